/*
 * Swing panel with two tabs for recording an agent's daily collection and reporting on stored
 * collections. On the entry tab each table row pairs a chitty with a registration and a receipt
 * amount; Enter keys in the table and header fields open SearchDlgForm lookups, and a picked id
 * drives a follow-up query that fills the row or header. Saving writes the kept rows to
 * C_DailyCollection under one collection number, prints through Rcpt_DailyCollection_HalfA4, then
 * resets the page. The enabled state of btnEdit is the mode flag: enabled means a new collection
 * is inserted, disabled means an existing one is looked up, updated or deleted. The reports tab
 * filters stored rows by chitty, registration and agent ids held in hidden fields, then shows a
 * per-registration balance summary. Scratch fields such as sql, sql1, ChittyId, AgentId, rowCount
 * and Total_RcptAmt are shared and overwritten by many methods, so each method sets them before
 * use.
 */
package ObtaVan;

import Global.Global_2;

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
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

@SuppressWarnings("serial")
public class C_DC_AtOffice  extends javax.swing.JPanel {

    /**
     * Formats every total shown on this panel with exactly two decimals and at least one integer
     * digit, for example 1234.5 becomes "1234.50" and 0.456 becomes "0.46". Methods that declare a
     * local named df shadow it, which is why Set_ChittyTable and Set_CustomerTable write this.df.
     */
    DecimalFormat df = new DecimalFormat("######0.00");
    /**
     * Day-month-year pattern used both to write the collection date into the database on save and
     * to parse DailyColctnDate back when a collection is loaded, so the stored text must keep this
     * shape for loading to work.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Installed on the receipt amount column of the entry table by table_ColumnWidth; it has to be
     * installed again whenever the column model is rebuilt.
     */
    DefaultTableCellRenderer dtcrR = new DefaultTableCellRenderer();
    DefaultTableCellRenderer dtcrC = new DefaultTableCellRenderer();
    /**
     * Created in the constructor after the InfineLib_2 host and database names are copied; queries
     * built as plain strings run through con.stmt, while inserts, updates and deletes use prepared
     * statements from con.connection.
     */
    DbConn con;
    /**
     * Reused by save and delete; each use prepares a fresh statement into it before binding
     * parameters.
     */
    PreparedStatement pst = null;
    Color light_blue = Global_2.light_blue;
    /**
     * Shared query text buffers: most methods assign sql and some then clear it, and on save sql1
     * accumulates one VALUES group per kept row before being joined to the INSERT head.
     */
    String sql = "", sql1 = "", sql2 = "";
    /**
     * rowCount has several uses: the serial number written into column 0 of the row being filled
     * (selected row plus one), a running row counter while building report tables, and a counter
     * adjusted during save.
     */
    int rowCount = 0, RcptNo = 0;
    /**
     * Total_RcptAmt is a running sum that each totalling loop resets to 0 when done;
     * Fill_DCNo_From_DailyCollection relies on that reset because it adds to it without clearing
     * first. TaxRs holds one row's amount inside those loops.
     */
    double Total_RcptAmt = 0, TaxRs = 0, Total = 0, Disc = 0;
    /**
     * Holds the chitty id read either from column 2 of the edited entry row or from the hidden
     * report field, depending on which method set it last.
     */
    String ChittyId;
    /**
     * Column indexes of the entry table, in the same order as its model headers. Column 5 holds
     * the registration id picked in the customer search, and column 6 its registration code; both
     * id columns are shrunk to zero width but stay in the model for saving.
     */
    final int SlNo_Field = 0, RcptNo_Field = 1, ChittyId_Field = 2, ChittyCode_Field = 3, ChittyName_Field = 4, CustId_Field = 5, RegCode_Field = 6, CustName_Field = 7, RcptAmt_Field = 8;
    /**
     * During save, value through value4 carry one row's Slno, receipt number, chitty id,
     * registration id and amount into the parameter list.
     */
    String value, value1, value2, value3, value4, value5, value6, value7, value8, value9, value10, value11;
    /**
     * Working copies of header and filter values; AgentId is re-read from the text fields before
     * each use because Set_CustomerTable clears it after building its query.
     */
    String RegId, AgentId, CollectionNo, DailyColctnDate, RcptAmt;
    
    
    /**
     * Builds the panel, opens the database connection, and primes both tabs.
     */
    public C_DC_AtOffice() {
        // Must run first: every later step touches components that only exist after it.
        initComponents();
        // The host and database names are copied into InfineLib_2 before the DbConn is built, the
        // same order main follows.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        con = new DbConn();
        // Defaults the collection date to today and shows it in the same day-month-year pattern
        // used when saving.
        dtp_DailyColctn.setDate(Calendar.getInstance().getTime());
        dtp_DailyColctn.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        // The id fields stay hidden; users type names or codes in the visible fields, and searches
        // write the matching database id here for the queries to use.
        txt_AgentId.setVisible(false);
        txt_AgentId1.setVisible(false);
        txt_ChittyId1.setVisible(false);
        txt_RegId1.setVisible(false);
        // Read-only in new-entry mode, where it shows the next number; btnEdit makes it editable
        // so Enter can look up an existing collection.
        txt_CollectionNo.setEditable(false);
        btnToolsTipText();
        Text_Style();
        table_ColumnWidth();
        // Needs the connection opened above, since it queries the highest existing collection
        // number to fill in the next one.
        Reset_Page();
        // Clears the report filters and loads the report tables unfiltered; that refresh already
        // loads the balance table too, and the next line loads it once more.
        Reset_Page_Reports();
        
        SetTable_Daily_With_Rcpt_Reports();
        InfineLib_2.setNewTableHead(tbl_DailyCollection);
        InfineLib_2.HeaderRenderer_Align(tbl_DailyCollection);
        InfineLib_2.setNewTableHead(tbl_DailyCollection_Reports);
        InfineLib_2.HeaderRenderer_Align(tbl_DailyCollection_Reports);
        InfineLib_2.setNewTableHead(tbl_After_Paid_Rcpt_Reports1);
        InfineLib_2.HeaderRenderer_Align(tbl_After_Paid_Rcpt_Reports1);
        tbl_DailyCollection.setRowHeight(25);
        tbl_DailyCollection.setFont(new Font("Arial", Font.PLAIN, 15));
        tbl_DailyCollection_Reports.setRowHeight(25);
        tbl_DailyCollection_Reports.setFont(new Font("Arial", Font.PLAIN, 15));
        tbl_After_Paid_Rcpt_Reports1.setRowHeight(25);
        tbl_After_Paid_Rcpt_Reports1.setFont(new Font("Arial", Font.PLAIN, 15));
    }

    /**
     * Gives the toolbar buttons tooltips and makes them icon-only by turning off border, fill,
     * focus ring and opacity. Reset_Btn later replaces the Save tooltip with plain text.
     */
    public void btnToolsTipText() {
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
     * Puts the toolbar back into new-entry mode. btnEdit being enabled is the flag that Save,
     * Delete and the collection-number lookup test, so enabling it here switches save back to
     * inserting; Delete and Print are disabled and the Save icon returns from the update icon.
     */
    private void Reset_Btn() {
        txt_CollectionNo.setEditable(false);
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
        btnPrint.setEnabled(false);

        btnDelete.setBackground(light_blue);
        btnEdit.setBackground(light_blue);
        btnExport.setBackground(light_blue);
        btnPrint.setBackground(light_blue);
        btnReset.setBackground(light_blue);
        btnSave.setBackground(light_blue);
        btnView.setBackground(light_blue);
    }

    /**
     * Applies the panel's colour, rounded borders on the text fields and alignment: collection
     * number and agent code centred, money totals right-aligned.
     */
    private void Text_Style() {
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_DailyCollection.getTableHeader().setBackground(light_blue);
        tbl_DailyCollection.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        
        jScrollPane2.getViewport().setBackground(light_blue);
        jScrollPane2.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_DailyCollection_Reports.getTableHeader().setBackground(light_blue);
        tbl_DailyCollection_Reports.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        
        
        txt_CollectionNo.setBorder(new RoundedCornerBorder());
        txt_AgentId.setBorder(new RoundedCornerBorder());
        txt_AgentName.setBorder(new RoundedCornerBorder());
        txt_Total_RcptAmt.setBorder(new RoundedCornerBorder());
        txt_TotalAmt.setBorder(new RoundedCornerBorder());
        txt_AgentCode.setBorder(new RoundedCornerBorder());
        txt_AgentId1.setBorder(new RoundedCornerBorder());
        txt_AgentName1.setBorder(new RoundedCornerBorder());
        txt_AgentCode1.setBorder(new RoundedCornerBorder());
        txt_CustCode1.setBorder(new RoundedCornerBorder());
        txt_CustName1.setBorder(new RoundedCornerBorder());
        txt_ChittyCode1.setBorder(new RoundedCornerBorder());
        txt_ChittyName1.setBorder(new RoundedCornerBorder());
        
        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
        jPanel2.setBackground(light_blue);
        jPanel3.setBackground(light_blue);
        jPanel4.setBackground(light_blue);
        jPanel5.setBackground(light_blue);
        jPanel6.setBackground(light_blue);
        jPanel7.setBackground(light_blue);
        
        
        txt_CollectionNo.setHorizontalAlignment(SwingConstants.CENTER);
        txt_AgentCode.setHorizontalAlignment(SwingConstants.CENTER);
        txt_Total_RcptAmt.setHorizontalAlignment(SwingConstants.RIGHT);
        txt_TotalAmt.setHorizontalAlignment(SwingConstants.RIGHT);
    }

    /**
     * Fixes column widths of the entry table. Columns 2 and 5 get a minimum and maximum of 0 so
     * the chitty id and registration id stay out of sight while remaining readable by save. It
     * must be called again after fireTableStructureChanged, which rebuilds the columns and drops
     * these widths and the renderer. If the model has fewer than nine columns, getColumn throws
     * and the message is shown.
     */
    private void table_ColumnWidth() {
        try {
            tbl_DailyCollection.getColumnModel().getColumn(0).setMinWidth(40);//SlNo
            tbl_DailyCollection.getColumnModel().getColumn(0).setMaxWidth(40);//SlNo
            tbl_DailyCollection.getColumnModel().getColumn(1).setMinWidth(100);//rcptNo
            tbl_DailyCollection.getColumnModel().getColumn(1).setMaxWidth(100);//rcptNo
            tbl_DailyCollection.getColumnModel().getColumn(2).setMinWidth(0);//id
            tbl_DailyCollection.getColumnModel().getColumn(2).setMaxWidth(0);//id
            tbl_DailyCollection.getColumnModel().getColumn(4).setMinWidth(150);//Name 
            tbl_DailyCollection.getColumnModel().getColumn(4).setMaxWidth(200);//Name
            tbl_DailyCollection.getColumnModel().getColumn(3).setMinWidth(80);//code
            tbl_DailyCollection.getColumnModel().getColumn(3).setMaxWidth(80);//code

            tbl_DailyCollection.getColumnModel().getColumn(5).setMinWidth(0);//reg id
            tbl_DailyCollection.getColumnModel().getColumn(5).setMaxWidth(0);//reg Id

            tbl_DailyCollection.getColumnModel().getColumn(7).setMinWidth(150);//Cst Name
            tbl_DailyCollection.getColumnModel().getColumn(7).setMaxWidth(350);//cst Name

            tbl_DailyCollection.getColumnModel().getColumn(6).setMinWidth(100);//code
            tbl_DailyCollection.getColumnModel().getColumn(6).setMaxWidth(100);//code
            tbl_DailyCollection.getColumnModel().getColumn(8).setMinWidth(100);//Rcpt Amt
            tbl_DailyCollection.getColumnModel().getColumn(8).setMaxWidth(150);//Rcpt Amt
            tbl_DailyCollection.getColumnModel().getColumn(8).setCellRenderer(dtcrR);//right

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Doubles each single quote so text typed into a search field stays inside its quoted SQL
     * literal, for example O'Neil becomes O''Neil.
     */
    private static String escapeSqlLiteral(String text) {
        return text.replace("'", "''");
    }

    /**
     * A cell counts as blank when it is null or holds only whitespace. Save uses this on the
     * chitty id and registration id columns to skip incomplete rows, such as the empty row kept at
     * the bottom of the table.
     */
    private boolean isBlankCell(int row, int col) {
        Object cell = tbl_DailyCollection.getValueAt(row, col);
        return cell == null || cell.toString().trim().isEmpty();
    }

    /**
     * Proposes the next collection number for the current company as the highest stored number
     * plus one. COALESCE turns an empty table into 0, so the first collection gets 1; with a
     * stored maximum of 41 the field shows 42. The number is computed when the page is reset, not
     * when it is saved.
     */
    private void set_DailyCollectionNo() {
        try {
            sql = "SELECT    COALESCE(MAX(CollectionNo), 0) as maxCollectionNo FROM C_DailyCollection where  companyid='" + Global_2.COM_ID + "' ";
            System.out.println(sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            int maxCollectionNo;
            while (rs.next()) {
                // The aggregate row always exists, so the loop runs once; a stored value that is
                // not an integer makes parseInt throw and the message is shown.
                maxCollectionNo = Integer.parseInt(rs.getString("maxCollectionNo"));
                int IntCollectionNo = 1;
                // IntCollectionNo is fixed at 1, so any maximum of 1 or more yields maximum plus
                // one and a maximum of 0 yields 1.
                if (IntCollectionNo <= maxCollectionNo) {
                    txt_CollectionNo.setText(String.valueOf(maxCollectionNo + 1).toString());

                } else {
                    txt_CollectionNo.setText(String.valueOf(IntCollectionNo).toString());
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Clears the entry header and refills the collection number; the table rows are cleared by the
     * caller, not here.
     */
    private void Reset_Page() {
        try {
            dtp_DailyColctn.setDate(new Date());
            txt_AgentCode.setText(null);
            txt_AgentId.setText(null);
            txt_AgentName.setText(null);
            // Emptied first so that if the number query fails the field is left blank rather than
            // showing the previous number.
            txt_CollectionNo.setText(null);
            txt_Total_RcptAmt.setText("0.00");
            set_DailyCollectionNo();
            RcptNo = 0;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
    /**
     * Clears every report filter, including the hidden ids, so the report query that follows falls
     * into its unfiltered branch; the code label returns to "Cust Code" because
     * set_CustName_FormRcpt1 may have switched it.
     */
    private void Reset_Page_Reports() {
        try {
            lbl_CustCode.setText("Cust Code");
            txt_AgentId1.setText(null);
            txt_AgentCode1.setText(null);
            txt_AgentName1.setText(null);
            txt_RegId1.setText(null);
            txt_CustCode1.setText(null);
            txt_CustName1.setText(null);
            txt_ChittyId1.setText(null);
            txt_ChittyCode1.setText(null);
            txt_ChittyName1.setText(null);
            SetTable_DailyCollection_Reports();

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
    /**
     * Runs when Enter is pressed in the chitty name column. The text already in the selected cell
     * is the search term; if that cell is null, toString throws and the catch shows the message. A
     * picked chitty overwrites the row's chitty columns and clears its customer columns, then the
     * total is recomputed.
     */
    private void Set_ChittyTable() {
        try {

            String Value = tbl_DailyCollection.getValueAt(tbl_DailyCollection.getSelectedRow(), tbl_DailyCollection.getSelectedColumn()).toString();
            int Column = tbl_DailyCollection.getSelectedColumn();
            int row = tbl_DailyCollection.getSelectedRow();
            System.out.println("Column-row-" + Column + "-" + row);
            // Serial number written into column 0 is the table row index plus one, so row 0
            // becomes 1.
            rowCount = row + 1;

            StringBuilder str = new StringBuilder();
            String strSearch = tbl_DailyCollection.getValueAt(tbl_DailyCollection.getSelectedRow(), tbl_DailyCollection.getSelectedColumn()).toString();
            str.append(strSearch);
            strSearch = "";
            System.out.println(strSearch);
            if (tbl_DailyCollection.getSelectedColumn() == 4) {
                //ChittyNam_Dlg_Search 
                sql = "SELECT ChId,ChChittyNam as 'Chitty Name', ChCode as 'Code', ChSalaAmt as 'Sala Amt',ChStartgDate as 'Start Date',ChEndgDat as 'End Date' FROM "
                        + "  C_Master where  ChChittyNam like '%" + escapeSqlLiteral(str.toString()) + "%' and ChStatus in(0) and CompanyId='" + Global_2.COM_ID + "'  ORDER BY ChId";
                System.out.println("sql==" + sql);

                SearchDlgForm df = new SearchDlgForm(null, true); // to access the form
                df.setTable(str.toString(), sql); //passing the queries

                df.setTitle("Search Window");
                df.table_ColumnWidth();
                df.setLocation(100, 200);
                df.setSize(470, 150);
                df.setVisible(true);

                // for non selection in search sql .. 
                if (Integer.parseInt(df.IdValue1) != 0) {
                    sql1 = "SELECT ChId,ChChittyNam, ChCode, ChSalaAmt FROM  C_Master where  ChId = '" + df.IdValue1 + "' and CompanyId='" + Global_2.COM_ID + "'  ";
                    System.out.println(sql1);
                    ResultSet rs1 = con.stmt.executeQuery(sql1);
                    while (rs1.next()) {
                        // The receipt number is reset to "0" and the registration columns are
                        // emptied, because a registration picked earlier belongs to the previous
                        // chitty; the amount restarts at 0.00.
                        tbl_DailyCollection.setValueAt(rowCount, row, 0);
                        tbl_DailyCollection.setValueAt("0", row, RcptNo_Field);
                        tbl_DailyCollection.setValueAt(rs1.getString("ChId"), row, ChittyId_Field);
                        tbl_DailyCollection.setValueAt(rs1.getString("ChChittyNam"), row, ChittyName_Field);
                        tbl_DailyCollection.setValueAt(rs1.getString("ChCode"), row, ChittyCode_Field);
                        tbl_DailyCollection.setValueAt("", row, 5);
                        tbl_DailyCollection.setValueAt("", row, 7);
                        tbl_DailyCollection.setValueAt("", row, 6);
                        tbl_DailyCollection.setValueAt("0.00", row, 8);
                    }
                }
            }

            // Recomputes the footer total from the amount column of every row; null cells count as
            // zero, while an empty or non-numeric string makes parseFloat throw and the total is
            // left as it was. Rows of 100.00, 250.50 and null give 350.50.
            Total_RcptAmt = 0;
            int tbl_RowCount = tbl_DailyCollection.getRowCount();
            for (int i = 0; i < tbl_RowCount; i++) {
                if (tbl_DailyCollection.getValueAt(i, RcptAmt_Field) == null) {
                    TaxRs = 0;
                } else {
                    TaxRs = Float.parseFloat(tbl_DailyCollection.getValueAt(i, RcptAmt_Field).toString());
                }
                Total_RcptAmt += TaxRs;
                TaxRs = 0;
            }
            txt_Total_RcptAmt.setText(this.df.format(Total_RcptAmt).toString());
            // Reset to zero so the next totalling loop, which may add without clearing first,
            // starts from nothing.
            Total_RcptAmt = 0;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
    /**
     * Runs when Enter is pressed in the customer name or receipt amount column. It requires the
     * row to already have a chitty id and the header to have an agent; otherwise it explains what
     * is missing, moves focus there and stops. The customer search only runs from the customer
     * name column; from the amount column the method just recomputes the total, may append a row
     * and keeps editing the amount.
     */
    private void Set_CustomerTable() {
        try {
            String Value = tbl_DailyCollection.getValueAt(tbl_DailyCollection.getSelectedRow(), tbl_DailyCollection.getSelectedColumn()).toString();
            int Column = tbl_DailyCollection.getSelectedColumn();
            int row = tbl_DailyCollection.getSelectedRow();
            System.out.println("Column-row-" + Column + "-" + row);
            rowCount = row + 1;

            StringBuilder str = new StringBuilder();
            String strSearch = tbl_DailyCollection.getValueAt(tbl_DailyCollection.getSelectedRow(), tbl_DailyCollection.getSelectedColumn()).toString();
            str.append(strSearch);
            strSearch = "";
            System.out.println(strSearch);
            // Column 2 is filled only by Set_ChittyTable, so an empty value here means no chitty
            // was picked for this row.
            ChittyId = tbl_DailyCollection.getValueAt(row, 2) == null ? null : tbl_DailyCollection.getValueAt(row, 2).toString();
            if (ChittyId == null || ChittyId.isEmpty()) {
                JOptionPane.showMessageDialog(C_DC_AtOffice.this, "Please select Chitty fields ...! ", "Daily Collection", JOptionPane.INFORMATION_MESSAGE);
                // Sends the user back to the chitty name cell of the same row before returning.
                tbl_DailyCollection.editCellAt(row, 4);
                tbl_DailyCollection.transferFocus();
                boolean toggle = false;
                boolean extend = false;
                tbl_DailyCollection.changeSelection(row, 4, toggle, extend);
                return;
            }
            AgentId = txt_AgentId.getText();
            if (AgentId == null || AgentId.isEmpty()) {
                JOptionPane.showMessageDialog(C_DC_AtOffice.this, "Please select Agent ...! ", "Daily Collection", JOptionPane.INFORMATION_MESSAGE);
                txt_AgentName.requestFocus();
                return;
            }
            
            if (tbl_DailyCollection.getSelectedColumn() == 7) {
                // Offers only registrations that belong to the row's chitty and are collected by
                // the selected agent within the company, matched on customer first name; the
                // customer name shown joins first, middle and last names with spaces.
                sql = "SELECT      C_Reg.RegId,C_Customer.C_FirstName+' '+C_Customer.C_MiddleName+' '+C_Customer.C_LastName as CustomerName, C_Reg.RegCode, C_Master.ChChittyNam, C_Master.ChSalaAmt FROM  "
                        + "C_Customer INNER JOIN  C_Reg ON C_Customer.C_RegId = C_Reg.RegCustId INNER JOIN "
                        + "C_Master ON C_Reg.RegChittyId = C_Master.ChId where C_Customer.C_FirstName like '%" + escapeSqlLiteral(str.toString()) + "%' and C_Reg.RegChittyId='" + escapeSqlLiteral(ChittyId) + "' and C_Reg.RegClctnAgentid='" + escapeSqlLiteral(AgentId) + "' and C_Reg.companyid='" + Global_2.COM_ID + "' ORDER BY RegCode";
                // Cleared once the query text is built; save reads the agent id from the text
                // field again, not from this field.
                AgentId = "";
                System.out.println("sql==" + sql);

                SearchDlgForm df = new SearchDlgForm(null, true); // to access the form
                df.setTable(str.toString(), sql); //passing the queries

                df.setTitle("Search Window");
                df.table_ColumnWidth();
                df.setLocation(100, 200);
                df.setSize(450, 150);
                df.setVisible(true);

                // for non selection in search sql .. 
                if (Integer.parseInt(df.IdValue1) != 0) {
                    // Re-reads the picked registration, still requiring it to belong to the row's
                    // chitty, before writing its id, name and code into the row.
                    sql1 = "SELECT    C_Reg.RegId,C_Customer.C_FirstName+' '+C_Customer.C_MiddleName+' '+C_Customer.C_LastName as CustomerName, C_Reg.RegCode, C_Master.ChChittyNam, C_Master.ChSalaAmt, C_Master.ChCode FROM  "
                            + "C_Customer INNER JOIN  C_Reg ON C_Customer.C_RegId = C_Reg.RegCustId INNER JOIN "
                            + "C_Master ON C_Reg.RegChittyId = C_Master.ChId where C_Reg.RegId ='" + df.IdValue1 + "' and C_Reg.RegChittyId='" + ChittyId + "' and C_Reg.companyid='" + Global_2.COM_ID + "' ";
                    System.out.println(sql1);
                    ResultSet rs1 = con.stmt.executeQuery(sql1);
                    while (rs1.next()) {
                        tbl_DailyCollection.setValueAt(rowCount, row, 0);
                        tbl_DailyCollection.setValueAt(rs1.getString("RegId"), row, 5);
                        tbl_DailyCollection.setValueAt(rs1.getString("CustomerName"), row, 7);
                        tbl_DailyCollection.setValueAt(rs1.getString("RegCode"), row, 6);
                        // The amount restarts at 0.00 whenever a customer is picked, so the user
                        // enters it next.
                        tbl_DailyCollection.setValueAt("0.00", row, 8);
                    }
                }
            }


            // These locals shadow the fields of the same names for the rest of the method; only
            // Total_RcptAmt still refers to the field.
            float TaxRs = 0, Total = 0, Disc = 0;
            Total_RcptAmt = 0;
            int tbl_RowCount = tbl_DailyCollection.getRowCount();
            for (int i = 0; i < tbl_RowCount; i++) {
                if (tbl_DailyCollection.getValueAt(i, RcptAmt_Field) == null) {
                    TaxRs = 0;
                } else {
                    TaxRs = Float.parseFloat(tbl_DailyCollection.getValueAt(i, RcptAmt_Field).toString());
                }
                Total_RcptAmt += TaxRs;
                TaxRs = 0;
            }
            txt_Total_RcptAmt.setText(this.df.format(Total_RcptAmt).toString());
            Total_RcptAmt = 0;


            // Append an empty row once the last row has a customer
            int RowCount = tbl_DailyCollection.getRowCount() - 1;
            // The test is against null only: a row appended here starts with null in column 5,
            // while Set_ChittyTable writes an empty string there, so a last row with a chitty but
            // no customer also counts as filled and gets a new row below it.
            if (tbl_DailyCollection.getValueAt(RowCount, 5) != null) {
                String data1 = "";
                System.out.println("RowCount" + RowCount);
                // DefaultTableModel pads the one-element row to the full column count with nulls,
                // so the new row has "" as its serial number and null elsewhere.
                Object[] row1 = {data1};
                DefaultTableModel model = (DefaultTableModel) tbl_DailyCollection.getModel();
                model.addRow(row1);
            }
            // Leaves the cursor in the amount cell of the current row so the receipt amount can be
            // typed straight away.
            tbl_DailyCollection.editCellAt(row, RcptAmt_Field);
            tbl_DailyCollection.transferFocus();
            boolean toggle = false;
            boolean extend = false;
            tbl_DailyCollection.changeSelection(row, RcptAmt_Field, toggle, extend);


        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Writes the entry table to C_DailyCollection, then prints and resets. Rows with a blank
     * chitty id or registration id are skipped. In new-entry mode all kept rows go into one
     * multi-row INSERT; in edit mode each kept row is updated by collection number, Slno and
     * company, and inserted on its own when no stored row matched.
     */
    private void Save_DailyCollection() {
        try {
            // An agent is required because its id is stored on every row of the collection.
            if (txt_AgentId.getText().isEmpty()) {
                JOptionPane.showMessageDialog(C_DC_AtOffice.this, "Please select Agent....! ", "Daily Collection", JOptionPane.INFORMATION_MESSAGE);
                txt_AgentName.requestFocus();
                return;
            }
            AgentId = txt_AgentId.getText();
            
            // BILL_NO is set here because print_DC builds its detail query from it after the save.
            Global_2.BILL_NO = CollectionNo = txt_CollectionNo.getText();
            // Stored as day-month-year text, the same pattern Fill_DCNo_From_DailyCollection
            // parses when the collection is loaded back.
            DailyColctnDate = sdf.format(dtp_DailyColctn.getDate());
            RcptAmt = txt_Total_RcptAmt.getText();
            sql = "";
            sql1 = "";
            System.out.println(sql);
            int tbl_RowCount = tbl_DailyCollection.getRowCount();
            System.out.println("tbl_RowCount" + tbl_RowCount);
            int ChkedRowCount = 1;
            // Every kept row adds exactly eleven strings here, in the order of the INSERT column
            // list with EditUserId left out; the update branch depends on that fixed size of
            // eleven to find the current row's values.
            List<String> insertParams = new ArrayList<String>();
            

            // This pass only adjusts rowCount and logs it; no row is written in this loop.
            for (int i = 0; i < tbl_RowCount; i++) {
                if (isBlankCell(i, ChittyId_Field)
                        || isBlankCell(i, CustId_Field)) {                   
                    rowCount = rowCount - ChkedRowCount;
                    System.out.println("rowCount=" + rowCount + "ChkedRowCount=" + ChkedRowCount);
                    System.out.println("Counting 1st=" + rowCount);
                } else {
                    rowCount = tbl_RowCount;
                    System.out.println("rowCount=" + rowCount + "ChkedRowCount=" + ChkedRowCount);
                    System.out.println("Counting 2nd=" + rowCount);
                }
            }
            System.out.println("ChkedRowCount+= " + ChkedRowCount + "tbl_RowCount-" + rowCount);
            for (int i = 0; i < tbl_RowCount; i++) {
                if (isBlankCell(i, ChittyId_Field) || isBlankCell(i, CustId_Field)) {
                    continue;
                }
                // Slno is read without a null check; rows filled through the chitty search always
                // have it set, while a null here makes toString throw and the save stops with the
                // error message.
                System.out.println("SlNo_Field" + SlNo_Field + " Row Count-" + tbl_DailyCollection.getRowCount() + " tbl_DailyCollection- " + tbl_DailyCollection.getValueAt(i, SlNo_Field).toString());
                value = tbl_DailyCollection.getValueAt(i, SlNo_Field).toString();
                System.out.println(value);
                if (tbl_DailyCollection.getValueAt(i, RcptNo_Field) == null) {
                    value1 = "0";
                } else {
                    value1 = tbl_DailyCollection.getValueAt(i, RcptNo_Field).toString();
                }
                if (tbl_DailyCollection.getValueAt(i, ChittyId_Field) == null) {
                    value2 = "0";
                } else {
                    value2 = tbl_DailyCollection.getValueAt(i, ChittyId_Field).toString();
                }
                if (tbl_DailyCollection.getValueAt(i, 5) == null) {
                    value3 = "0";
                } else {
                    value3 = tbl_DailyCollection.getValueAt(i, 5).toString();
                }
                if (tbl_DailyCollection.getValueAt(i, RcptAmt_Field) == null) {
                    value4 = "0";
                } else {
                    value4 = tbl_DailyCollection.getValueAt(i, RcptAmt_Field).toString();
                }

                // One placeholder group per kept row, with EditUserId fixed to '0' in the text;
                // the trailing comma is removed before the statement runs.
                sql1 = sql1 + "(?,?,?,?,?,?,?,?,?,'0',?,? )" + ",";
                insertParams.add(CollectionNo);
                insertParams.add(DailyColctnDate);
                insertParams.add(AgentId);
                insertParams.add(value);
                insertParams.add(value1);
                insertParams.add(value2);
                insertParams.add(value3);
                insertParams.add(value4);
                insertParams.add(String.valueOf(Global_2.USR_ID));
                insertParams.add(String.valueOf(Global_2.COM_ID));
                insertParams.add(String.valueOf(Global_2.FIN_ID));
               
                // Edit mode is signalled by btnEdit being disabled.
                if (!btnEdit.isEnabled()) {
                    // Rows are matched by collection number, Slno and company; the collection
                    // number itself and UserId are not changed, and EditUserId records the current
                    // user.
                    sql = "UPDATE  C_DailyCollection  SET DailyColctnDate=?,AgentId=?,RcptNo =? ,ChittyId=?,RegId=?,RcptAmt=? ,EditUserId=? WHERE CollectionNo=? AND Slno=? AND CompanyId= ? ";
                    System.out.println("UPDATE-"+sql);
                    pst = con.connection.prepareStatement(sql);
                    pst.setString(1, DailyColctnDate);
                    pst.setString(2, AgentId);
                    pst.setString(3, value1);
                    pst.setString(4, value2);
                    pst.setString(5, value3);
                    pst.setString(6, value4);
                    pst.setString(7, String.valueOf(Global_2.USR_ID));
                    pst.setString(8, CollectionNo);
                    pst.setString(9, value);
                    pst.setString(10, String.valueOf(Global_2.COM_ID));
                    // No stored row for this collection number and Slno means the row was added
                    // during editing, so it is inserted instead.
                    if (pst.executeUpdate() == 0) {
                        pst = con.connection.prepareStatement("INSERT INTO C_DailyCollection (CollectionNo,DailyColctnDate,AgentId,Slno,RcptNo,ChittyId,RegId,RcptAmt,UserId,EditUserId,CompanyId,FinYearID ) VALUES (?,?,?,?,?,?,?,?,?,'0',?,? )");
                        for (int p = 0; p < 11; p++) {
                            // Takes the last eleven parameters, which are the ones just added for
                            // this row; for the third kept row the list holds 33 entries and
                            // indexes 22 to 32 are used.
                            pst.setString(p + 1, insertParams.get(insertParams.size() - 11 + p));
                        }
                        pst.execute();
                    }
                }
               
            }
            // New-entry mode: all kept rows go in one statement.
            if (btnEdit.isEnabled()) {
                sql = "INSERT INTO C_DailyCollection (CollectionNo,DailyColctnDate,AgentId,Slno,RcptNo,ChittyId,RegId,RcptAmt,UserId,EditUserId,CompanyId,FinYearID ) VALUES ";
                // Drops the trailing comma and ends the statement. If no row was kept, sql1 is
                // empty, substring gets a negative end index and throws, and nothing is inserted.
                sql1 = sql1.substring(0, sql1.length() - 1) + ";";
                sql = sql+sql1;
                System.out.println("sql"+sql);
                pst = con.connection.prepareStatement(sql);
                // Binds the collected strings in order; two kept rows give 22 placeholders and 22
                // values.
                for (int p = 0; p < insertParams.size(); p++) {
                    pst.setString(p + 1, insertParams.get(p));
                }
                sql = "";
                sql1 = "";
                pst.execute();
                
                System.out.println("abddddddddddddddd");
                print_DC();
                // Save is only offered on the entry tab, so this reset clears the entry table and
                // proposes the next collection number.
                btnResetActionPerformed(null);
            } else {

                print_DC();
                btnResetActionPerformed(null);
            }



        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error " + e.getMessage());

        }
    }

    /**
     * Loads a saved collection into the entry tab for editing, ordered by Slno. The inner joins
     * mean only rows whose registration, chitty, customer and agent all exist are shown. Existing
     * table rows are removed first, then one row is added per result and the header fields are
     * overwritten from each result, so the last row's values remain.
     */
    private void Fill_DCNo_From_DailyCollection(int value) {
        try {

            sql = "SELECT C_Customer.C_FirstName+' '+C_Customer.C_MiddleName+' '+C_Customer.C_LastName as CustomerName, C_Customer.C_Code, C_Reg.RegCode, C_Master.ChChittyNam, C_Master.ChCode, C_Master.ChSalaAmt, C_DailyCollection.ChittyId, C_DailyCollection.RcptNo, C_DailyCollection.AgentId,C_Agent.AgentName, C_Agent.AgentCode,C_DailyCollection.CollectionNo, "
                    + "C_DailyCollection.Slno, C_DailyCollection.DailyColctnDate, C_DailyCollection.CollectionNo, C_DailyCollection.DailyCltnId, C_DailyCollection.RcptAmt,  C_DailyCollection.RegId FROM  C_DailyCollection "
                    + "INNER JOIN C_Reg ON C_DailyCollection.RegId = C_Reg.RegId INNER JOIN C_Master ON C_Reg.RegChittyId = C_Master.ChId INNER JOIN  C_Customer ON "
                    + "C_Reg.RegCustId = C_Customer.C_RegId INNER JOIN C_Agent ON C_DailyCollection.AgentId = C_Agent.AgentID WHERE C_DailyCollection.CollectionNo = '" + value + "'  AND C_DailyCollection.companyid='" + Global_2.COM_ID + "' order by C_DailyCollection.Slno asc";

            System.out.println("C_DailyCollection-" + sql);

            ResultSet rs1 = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_DailyCollection.getModel();
            int tbl_rowCount = dm.getRowCount();
            // Rows are removed from the end backwards so the remaining indexes stay valid while
            // deleting.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs1.getMetaData();
            int cols = md.getColumnCount();

            Vector columnNames = new Vector(cols);
            while (rs1.next()) {
                Vector row = new Vector(cols);
                for (int i = 1; i <= cols; i++) {
                    // Values are added in the entry table's column order: serial number, receipt
                    // number, chitty id, chitty code, chitty name, registration id, registration
                    // code, customer name, amount.
                    row.addElement(rs1.getString("SlNo"));
                    row.addElement(rs1.getString("RcptNo"));
                    row.addElement(rs1.getString("ChittyId"));
                    row.addElement(rs1.getString("ChCode"));
                    row.addElement(rs1.getString("ChChittyNam"));
                    row.addElement(rs1.getString("RegId"));
                    row.addElement(rs1.getString("RegCode"));
                    row.addElement(rs1.getString("CustomerName"));
                    row.addElement(rs1.getString("RcptAmt"));

                }
                dm.addRow(row);
                txt_AgentId.setText(rs1.getString("AgentId"));
                txt_AgentCode.setText(rs1.getString("AgentCode"));
                txt_AgentName.setText(rs1.getString("AgentName"));

                txt_CollectionNo.setText(rs1.getString("CollectionNo"));
                // Parsed with the same day-month-year pattern save uses; a stored date in another
                // shape throws ParseException and the message is shown.
                Date DC_date = sdf.parse(rs1.getString("DailyColctnDate"));
                dtp_DailyColctn.setDate(DC_date);
                txt_Total_RcptAmt.setText("0.00");
            }
            int tbl_RowCount = tbl_DailyCollection.getRowCount();

            // No clearing of Total_RcptAmt before this loop; it relies on every other totalling
            // loop having left it at zero.
            for (int i = 0; i < tbl_RowCount; i++) {
                if (tbl_DailyCollection.getValueAt(i, RcptAmt_Field) == null) {
                    TaxRs = 0;
                } else {
                    TaxRs = Float.parseFloat(tbl_DailyCollection.getValueAt(i, RcptAmt_Field).toString());
                }
                Total_RcptAmt += TaxRs;
                TaxRs = 0;
            }
            txt_Total_RcptAmt.setText(df.format(Total_RcptAmt).toString());
            Total_RcptAmt = 0;

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());

        }

    }
    
    /**
     * Fills the report's chitty filter from the picked chitty id and clears the customer filter,
     * since a registration filter picked earlier belongs to the previous chitty, then reloads the
     * report.
     */
    private void set_Chitty_FormRcpt1(int value) {
        try {
            sql = "SELECT ChId,ChChittyNam, ChCode, ChSalaAmt FROM  C_Master where  ChId = '" + value + "' and CompanyId='" + Global_2.COM_ID + "'  ";
            System.out.println(sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                txt_ChittyId1.setText(rs.getString("ChId"));
                txt_ChittyName1.setText(rs.getString("ChChittyNam"));
                txt_ChittyCode1.setText(rs.getString("ChCode"));
            }
            txt_RegId1.setText(null);
            txt_CustCode1.setText(null);
            txt_CustName1.setText(null);
            txt_CustName1.requestFocus();
            SetTable_DailyCollection_Reports();

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }

    }
    
    /**
     * Fills the report's customer filter from the id picked in the customer search. When a chitty
     * filter is set the id is a registration id and the label reads "Reg Code"; otherwise it is a
     * customer id and the label reads "Cust Code". Both queries alias their columns as C_RegId and
     * C_Code so the loop below reads the same labels either way.
     */
    private void set_CustName_FormRcpt1(int value) {
        try {

            // The chitty field is read again here, so it must not change between the customer
            // search and this call for the id to be read in the same sense.
            ChittyId = txt_ChittyId1.getText();
            if (!ChittyId.isEmpty()) {
                sql = "SELECT C_Reg.RegId as 'C_RegId',C_Customer.C_FirstName+' '+C_Customer.C_MiddleName+' '+C_Customer.C_LastName as CustomerName, C_Reg.RegCode as 'C_Code', C_Master.ChChittyNam, C_Master.ChSalaAmt, C_Master.ChCode "
                        + "FROM  C_Reg INNER JOIN C_Customer ON C_Customer.C_RegId = C_Reg.RegCustId INNER JOIN "
                        + "C_Master ON C_Reg.RegChittyId = C_Master.ChId where C_Reg.RegId ='" + value + "' and C_Reg.RegChittyId='" + ChittyId + "' and C_Reg.companyid='" + Global_2.COM_ID + "' order by C_Master.ChId,C_Reg.RegId  asc";
                lbl_CustCode.setText("Reg Code");
            } else {
                sql = "SELECT C_Customer.C_RegId,C_Customer.C_FirstName+' '+C_Customer.C_MiddleName+' '+C_Customer.C_LastName as CustomerName,  C_Customer.C_Code, C_Reg.RegCode FROM C_Customer INNER JOIN C_Reg ON "
                        + "C_Customer.C_RegId = C_Reg.RegCustId where C_Customer.C_RegId ='" + value + "' and C_Reg.companyid='" + Global_2.COM_ID + "' order by C_Customer.C_RegId,C_Reg.RegId  asc";
                lbl_CustCode.setText("Cust Code");
            }
            System.out.println(sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                txt_RegId1.setText(rs.getString("C_RegId"));
                txt_CustName1.setText(rs.getString("CustomerName"));
                txt_CustCode1.setText(rs.getString("C_Code"));

            }
            SetTable_DailyCollection_Reports();

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }

    }
    
    /**
     * Loads the collection report for the current filters and shows its amount total, then reloads
     * the balance table. Each of the three hidden ids is used only when non-empty, giving eight
     * branches that cover every combination; with all three empty every stored row is listed.
     * Without a chitty filter the registration field holds a customer id and is matched against
     * Cus.C_RegId; with a chitty it is matched against Reg.RegId.
     */
    private void SetTable_DailyCollection_Reports() {
        try {
            ChittyId = txt_ChittyId1.getText();
            RegId = txt_RegId1.getText();
            AgentId = txt_AgentId1.getText();
            sql = "";
            sql1 = "";

            // Nested joins: each collection row is joined to its registration on both chitty id
            // and registration id, the registration to its chitty and customer, and the agent to
            // the collection row.
            sql = "SELECT DC.DailyColctnDate as 'Date' ,DC.CollectionNo as 'Clctn No', DC.Slno, DC.RcptNo, DC.RcptAmt, Cus.C_FirstName+' '+ Cus.C_MiddleName+' '+ Cus.C_LastName as CustomerName, Cus.C_Code as 'Cus Code', Reg.RegCode, C_Agent.AgentName, CM.ChChittyNam as 'Chitty Name',  CM.ChSalaAmt as 'Sala',  "
                    + "CM.ChIstlmntAmt  as 'IstlmntAmt' FROM C_Agent "
                    + "INNER JOIN  C_DailyCollection AS DC INNER JOIN  C_Reg AS Reg INNER JOIN  C_Master AS CM "
                    + "ON Reg.RegChittyId = CM.ChId INNER JOIN  C_Customer AS Cus ON Reg.RegCustId = Cus.C_RegId "
                    + "ON DC.ChittyId = Reg.RegChittyId AND DC.RegId = Reg.RegId ON C_Agent.AgentID = DC.AgentId ";

            if (!ChittyId.isEmpty() && RegId.isEmpty() && AgentId.isEmpty()) {

                sql1 = "where DC.ChittyId='" + ChittyId + "' order by DC.CollectionNo,DC.Slno,DC.RcptNo";

            } else if (ChittyId.isEmpty() && !RegId.isEmpty() && AgentId.isEmpty()) {

                sql1 = " where Cus.C_RegId='" + RegId + "' order by DC.CollectionNo,DC.Slno,DC.RcptNo";

            } else if (!ChittyId.isEmpty() && !RegId.isEmpty() && AgentId.isEmpty()) {


                sql1 = " where  Reg.RegId='" + RegId + "' and DC.ChittyId='" + ChittyId + "' order by DC.CollectionNo,DC.Slno,DC.RcptNo";

            } else if (ChittyId.isEmpty() && !RegId.isEmpty() && !AgentId.isEmpty()) {

                sql1 = " where Cus.C_RegId='" + RegId + "' and DC.AgentId='" + AgentId + "' order by DC.CollectionNo,DC.Slno,DC.RcptNo";
                
            } else if (!ChittyId.isEmpty() && RegId.isEmpty() && !AgentId.isEmpty()) {
                sql1 = " where DC.ChittyId='" + ChittyId + "'  and DC.AgentId='" + AgentId + "' order by DC.CollectionNo,DC.Slno,DC.RcptNo";
            } else if (!ChittyId.isEmpty() && !RegId.isEmpty() && !AgentId.isEmpty()) {
                sql1 = " where DC.ChittyId='" + ChittyId + "' and Reg.RegId ='" + RegId + "' and  DC.AgentId='" + AgentId + "' order by DC.CollectionNo,DC.Slno,DC.RcptNo";
            } else if (ChittyId.isEmpty() && RegId.isEmpty() && !AgentId.isEmpty()) {
                sql1 = " where  DC.AgentId='" + AgentId + "' order by DC.CollectionNo,DC.Slno,DC.RcptNo";
            } else {
                sql1 = " order by DC.CollectionNo,DC.Slno,DC.RcptNo";
            }
                
            sql = sql + sql1;
            System.out.println(sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            sql = "";
            sql1 = "";

            DefaultTableModel dm = (DefaultTableModel) tbl_DailyCollection_Reports.getModel();
            int tbl_rowCount = dm.getRowCount();
            // Rows are removed from the end backwards so indexes stay valid while deleting.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();


            Vector< String> columnNames = new Vector<String>();

            // Create columns names
            int columnCount = md.getColumnCount();
            // setDataVector replaces the designer headers with "Slno" followed by the query's
            // column names, so every column index used below is shifted by one against the query.
            columnNames.add("Slno");// To add Slno in first column

            // Retrieving the column names      
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            rowCount = 1;
            Vector data = new Vector();
            while (rs.next()) {
                Vector row = new Vector(cols);
                // Each table row starts with a running number from 1 ahead of the query columns.
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {

                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            dm.setDataVector(data, columnNames);
            rowCount = 1;
            Total_RcptAmt = 0;
            int tbl_RowCount = tbl_DailyCollection_Reports.getRowCount();
            for (int i = 0; i < tbl_RowCount; i++) {
                // Column 5 is DC.RcptAmt once the leading Slno column is counted; null cells count
                // as zero, and non-numeric text throws before the total is shown.
                if (tbl_DailyCollection_Reports.getValueAt(i, 5) == null) {
                    TaxRs = 0;
                } else {
                    TaxRs = Double.parseDouble(tbl_DailyCollection_Reports.getValueAt(i, 5).toString());
                }
                Total_RcptAmt += TaxRs;
                TaxRs = 0;
            }
            txt_TotalAmt.setText(df.format(Total_RcptAmt).toString());
            Total_RcptAmt = 0;
            // The balance table is refreshed with every report refresh so both tables follow the
            // same chitty filter.
            SetTable_Daily_With_Rcpt_Reports();

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }
    
    
    /**
     * Builds one row per registration from C_vw_RcptAndDailyColl, summing its daily collection and
     * receipt totals and showing their difference as the balance; descriptive columns use MAX
     * because they are constant within a registration. Of the three filters only the chitty id
     * narrows this query. The balance column is summed into lbl_BalanceAmt.
     */
    private void SetTable_Daily_With_Rcpt_Reports() {
        try {
            ChittyId = txt_ChittyId1.getText();
            RegId = txt_RegId1.getText();
            AgentId = txt_AgentId1.getText();
            sql = "";
            sql1 = "";
            sql2 = "";
           sql = "SELECT  MAX( C_Master.ChChittyNam) as ChChittyNam, MAX(C_Master.ChCode) as ChCode,MAX(C_Master.ChSalaAmt) as ChSalaAmt,"
                    + "MAX(C_Reg.RegCode) as RegCode,MAX(Cus.C_Code) as Code,MAX(Cus.C_FirstName) as CustomerName, sum(DailyColl_Total_Amt) AS 'DailyColl_Total_Amt',sum(vwR_DC.Total_Rcpt_Amt) AS 'Total_Rcpt_Amt',"
                    + "(sum(vwR_DC.DailyColl_Total_Amt)-sum(vwR_DC.Total_Rcpt_Amt)) as BalnceAmt  FROM    "
                    + "C_vw_RcptAndDailyColl vwR_DC INNER JOIN C_Reg ON vwR_DC.RegId = C_Reg.RegId AND vwR_DC.ChittyId = C_Reg.RegChittyId INNER JOIN  C_Master ON C_Reg.RegChittyId = C_Master.ChId INNER JOIN  "
                    + "C_Customer Cus ON C_Reg.RegCustId = Cus.C_RegId ";

            
            // Grouping by registration id gives one summary row per registration; for example
            // daily totals of 500 and receipts of 300 show a balance of 200.
            sql2 = " GROUP BY vwR_DC.REGID ";
            if (!ChittyId.isEmpty()) {
          sql1 = "where vwR_DC.ChittyId='" + ChittyId + "' ";

            } else {
                sql1 = " ";
            }

           
            sql = sql + sql1 + sql2;
            System.out.println(sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            sql = "";
            sql1 = "";
            sql2 = "";

            DefaultTableModel dm = (DefaultTableModel) tbl_After_Paid_Rcpt_Reports1.getModel();
            int tbl_rowCount = dm.getRowCount();
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();


            Vector< String> columnNames = new Vector<String>();

            // Create columns names
            int columnCount = md.getColumnCount();
            columnNames.add("Slno");// To add Slno in first column

            // Retrieving the column names      
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            rowCount = 1;
            Vector data = new Vector();
            while (rs.next()) {
                Vector row = new Vector(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {

                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            dm.setDataVector(data, columnNames);
            rowCount = 1;
            Total_RcptAmt = 0;
            int tbl_RowCount = tbl_After_Paid_Rcpt_Reports1.getRowCount();
            for (int i = 0; i < tbl_RowCount; i++) {
                // Column 9 is BalnceAmt once the leading Slno column is counted; null cells count
                // as zero.
                if (tbl_After_Paid_Rcpt_Reports1.getValueAt(i, 9) == null) {
                    TaxRs = 0;
                } else {
                    TaxRs = Double.parseDouble(tbl_After_Paid_Rcpt_Reports1.getValueAt(i, 9).toString());
                }
                Total_RcptAmt += TaxRs;
                TaxRs = 0;
            }
            lbl_BalanceAmt.setText(df.format(Total_RcptAmt).toString());
            Total_RcptAmt = 0;
           

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }
    
    /**
     * After confirmation, deletes every stored row of the current collection number for the
     * current company and financial year, reports whether any row was removed, and resets the
     * entry tab. A result of 0 rows shows the not-deleted message.
     */
    private void Delete_DailyCollection() {
        try {
            CollectionNo = txt_CollectionNo.getText();
            AgentId = txt_AgentId.getText();
            int Delete_response;
            Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
            if (Delete_response == JOptionPane.YES_OPTION) {
                
                sql = "DELETE FROM C_DailyCollection WHERE CollectionNo=?  and CompanyId = ?  and FinYearID=? ";
                System.out.println(sql);;
                pst = con.connection.prepareStatement(sql);
                pst.setString(1, CollectionNo);
                pst.setString(2, String.valueOf(Global_2.COM_ID));
                pst.setString(3, String.valueOf(Global_2.FIN_ID));
                int result = pst.executeUpdate();
                if (result > 0) {

                    JOptionPane.showMessageDialog(null, "Deleted Successfully", "Delete", JOptionPane.INFORMATION_MESSAGE);
                } else {
                    JOptionPane.showMessageDialog(null, "Sorry Can't delete, its being used by another section....!", "Not Deleted", JOptionPane.ERROR_MESSAGE);
                }
                btnResetActionPerformed(null);

            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }
    
    /**
     * Prepares the queries used for printing in Global_2 and reads the print settings for FormType
     * 3 of the company, then creates the receipt print form and calls Autoprint. A settings column
     * that is null or not a number makes parseInt throw, and then no print form is created.
     */
    private void print_DC() {
        try {
            int S_Id = 0, S_FormType = 0, S_PageSize = 0, S_Bank = 0, Terms = 0, Logo = 0, Emblem = 0;
            int Declaration = 0;
            String S_FormName = "";
            Global_2.print_Salesdetails = "SELECT V_No ,V_Date ,AcHead,V_Amt,T_Type,V_Narration,checkNo,checkDate,"
                    + "Clear_Bounce,CB_Date,PartyId FROM v_contra WHERE v_contra.V_No='" + escapeSqlLiteral(String.valueOf(Global_2.BILL_NO)) + "'  and "
                    + "v_contra.Companyid = '" + Global_2.COM_ID + "' and  T_Type='1' order by V_No asc";
            // Selects the same joined rows as Fill_DCNo_From_DailyCollection, keyed by the
            // collection number save placed in BILL_NO, ordered by Slno.
            Global_2.print_Salesdetails = "SELECT C_Customer.C_FirstName+' '+C_Customer.C_MiddleName+' '+C_Customer.C_LastName as CustomerName, C_Customer.C_Code, C_Reg.RegCode, C_Master.ChChittyNam, C_Master.ChCode, C_Master.ChSalaAmt, C_DailyCollection.ChittyId, C_DailyCollection.RcptNo, C_DailyCollection.AgentId,C_Agent.AgentName, C_Agent.AgentCode,C_DailyCollection.CollectionNo, "
                    + "C_DailyCollection.Slno, C_DailyCollection.DailyColctnDate, C_DailyCollection.CollectionNo, C_DailyCollection.DailyCltnId, C_DailyCollection.RcptAmt,  C_DailyCollection.RegId FROM  C_DailyCollection "
                    + "INNER JOIN C_Reg ON C_DailyCollection.RegId = C_Reg.RegId INNER JOIN C_Master ON C_Reg.RegChittyId = C_Master.ChId INNER JOIN  C_Customer ON "
                    + "C_Reg.RegCustId = C_Customer.C_RegId INNER JOIN C_Agent ON C_DailyCollection.AgentId = C_Agent.AgentID WHERE C_DailyCollection.CollectionNo = '" + escapeSqlLiteral(String.valueOf(Global_2.BILL_NO)) + "'  AND C_DailyCollection.companyid='" + Global_2.COM_ID + "' order by C_DailyCollection.Slno asc";

            System.out.println("Global.print_Salesdetails " + Global_2.print_Salesdetails);
            // Company Details ****************
            Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from Company where CompanyId='" + Global_2.COM_ID + "'";

            // Bank Details *******************
            Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from Bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";

            sql = "SELECT  s.id, s.FormType,f.FormName,s.PageSize ,s.Copies,s.Bank,s.Terms,s.Declaration,s.Logo,s.LogoPath,s.Emblem,s.FinYearID "
                    + "FROM Settings s left join Formtype f on s.FormType=f.FormID where s.FormType='3' and s.CompanyId='" + Global_2.COM_ID + "'";
            System.out.println(sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                S_Id = Integer.parseInt(rs.getString("id"));
                S_FormType = Integer.parseInt(rs.getString("FormType"));
                S_FormName = rs.getString("FormName").trim();
                S_PageSize = Integer.parseInt(rs.getString("PageSize"));

                S_Bank = Integer.parseInt(rs.getString("Bank"));
                Terms = Integer.parseInt(rs.getString("Terms"));
                Logo = Integer.parseInt(rs.getString("Logo"));
                // Of the settings read in this loop, only the logo path is placed in Global_2; the
                // others stay in local variables.
                Global_2.Logopath = rs.getString("LogoPath");
                Emblem = Integer.parseInt(rs.getString("Emblem"));
                Declaration = Integer.parseInt(rs.getString("Declaration"));

            }
            sql = "";

                
                // The print form is created after all Global_2 query strings and the logo path are
                // set.
                Rcpt_DailyCollection_HalfA4 Frm8 = new Rcpt_DailyCollection_HalfA4();
                Frm8.Autoprint();


        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());

        }
    }
    /**
     * This method is called from within the constructor to initialize the form. WARNING: Do NOT modify this code. The
     * content of this method is always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // All component fields are created before any of them is configured or placed in a layout.
        PanelAcHead = new JPanel();
        btnDelete = new JButton();
        btnEdit = new JButton();
        btnSave = new JButton();
        btnPrint = new JButton();
        btnReset = new JButton();
        btnView = new JButton();
        btnExport = new JButton();
        tab_DailyCollection = new JTabbedPane();
        jPanel1 = new JPanel();
        jPanel4 = new JPanel();
        jLabel1 = new JLabel();
        dtp_DailyColctn = new JXDatePicker();
        jLabel2 = new JLabel();
        txt_AgentName = new JTextField();
        jLabel3 = new JLabel();
        txt_CollectionNo = new JTextField();
        txt_AgentId = new JTextField();
        txt_AgentCode = new JTextField();
        jLabel4 = new JLabel();
        jScrollPane1 = new JScrollPane();
        tbl_DailyCollection = new JTable();
        jPanel3 = new JPanel();
        jLabel6 = new JLabel();
        txt_Total_RcptAmt = new JTextField();
        jPanel2 = new JPanel();
        jPanel7 = new JPanel();
        txt_ChittyName1 = new JTextField();
        jLabel15 = new JLabel();
        txt_ChittyCode1 = new JTextField();
        jLabel16 = new JLabel();
        jLabel17 = new JLabel();
        txt_CustName1 = new JTextField();
        lbl_CustCode = new JLabel();
        txt_CustCode1 = new JTextField();
        jLabel5 = new JLabel();
        txt_AgentName1 = new JTextField();
        jLabel7 = new JLabel();
        txt_AgentCode1 = new JTextField();
        txt_ChittyId1 = new JTextField();
        txt_RegId1 = new JTextField();
        txt_AgentId1 = new JTextField();
        jScrollPane2 = new JScrollPane();
        tbl_DailyCollection_Reports = new JTable();
        jPanel5 = new JPanel();
        jLabel8 = new JLabel();
        txt_TotalAmt = new JTextField();
        jScrollPane4 = new JScrollPane();
        tbl_After_Paid_Rcpt_Reports1 = new JTable();
        jPanel6 = new JPanel();
        jLabel9 = new JLabel();
        lbl_BalanceAmt = new JLabel();

        PanelAcHead.setBackground(new Color(255, 255, 255));

        btnDelete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png"))); // NOI18N
        // Delete and Print start disabled; btnEdit enables them when edit mode starts and
        // Reset_Btn disables them again.
        btnDelete.setEnabled(false);
        btnDelete.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnDeleteActionPerformed(evt);
            }
        });

        btnEdit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png"))); // NOI18N
        btnEdit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnEditActionPerformed(evt);
            }
        });

        btnSave.setBackground(new Color(255, 255, 255));
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        btnSave.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });

        btnPrint.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        btnPrint.setEnabled(false);
        btnPrint.setMaximumSize(new Dimension(75, 23));
        btnPrint.setMinimumSize(new Dimension(75, 23));
        btnPrint.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPrintActionPerformed(evt);
            }
        });

        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        // The reset button has both a mouse listener and an action listener, so a mouse click runs
        // the reset twice, while activation from the keyboard runs it once.
        btnReset.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                btnResetMouseClicked(evt);
            }
        });
        btnReset.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });

        btnView.setBackground(new Color(255, 255, 255));
        btnView.setIcon(new ImageIcon(getClass().getResource("/Images/View.png"))); // NOI18N
        btnView.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnViewActionPerformed(evt);
            }
        });

        btnExport.setIcon(new ImageIcon(getClass().getResource("/Images/export3030.png"))); // NOI18N
        btnExport.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnExportActionPerformed(evt);
            }
        });

        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(-1, Short.MAX_VALUE)
                .addComponent(btnSave, -2, 31, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnEdit, -2, 31, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnReset, -2, 31, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnDelete, -2, 27, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnPrint, -2, 33, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnView, -2, 31, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnExport, -2, 27, -2)
                .addGap(16, 16, 16))
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(btnSave, -2, 31, -2)
            .addComponent(btnEdit, -2, 31, -2)
            .addComponent(btnReset, -2, 31, -2)
            .addComponent(btnDelete, -2, 31, -2)
            .addComponent(btnPrint, -2, 31, -2)
            .addComponent(btnView, -2, 31, -2)
            .addComponent(btnExport, -2, 31, -2)
        );

        jLabel1.setText("Date");

        jLabel2.setText("Agent Name");

        // Enter in the agent name field opens the agent search for the entry header.
        txt_AgentName.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_AgentNameKeyPressed(evt);
            }
        });

        jLabel3.setText("Collection No");

        // Enter here looks up a stored collection, but only in edit mode.
        txt_CollectionNo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_CollectionNoKeyPressed(evt);
            }
        });

        txt_AgentCode.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_AgentCodeKeyPressed(evt);
            }
        });

        jLabel4.setText("Agent Code");

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel3)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_CollectionNo, -2, 67, -2)
                .addGap(18, 18, 18)
                .addComponent(jLabel2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(txt_AgentName, -2, 149, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLabel4)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_AgentCode, -2, 80, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 107, Short.MAX_VALUE)
                .addComponent(txt_AgentId, -2, 66, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(dtp_DailyColctn, -2, -1, -2)
                .addContainerGap())
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(dtp_DailyColctn, -2, -1, -2)
                    .addComponent(jLabel2)
                    .addComponent(txt_AgentName, -2, -1, -2)
                    .addComponent(jLabel3)
                    .addComponent(txt_CollectionNo, -2, -1, -2)
                    .addComponent(txt_AgentId, -2, -1, -2)
                    .addComponent(txt_AgentCode, -2, -1, -2)
                    .addComponent(jLabel4))
                .addContainerGap(-1, Short.MAX_VALUE))
        );

        // The entry table starts with one empty row. The edit flags keep the chitty id, chitty
        // code, registration id and registration code columns read-only, so those cells change
        // only through the searches.
        tbl_DailyCollection.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null, null, null, null, null}
            },
            new String [] {
                "Slno", "Receipt No", "ChittyId", "Chitty Code", "Chitty Name", "CustId", "Cust Code ", "Customer  Name", "Receipt Amt"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                true, true, false, false, true, false, false, true, true
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // Key release drives the Enter navigation between cells and the searches.
        tbl_DailyCollection.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                tbl_DailyCollectionKeyReleased(evt);
            }
        });
        jScrollPane1.setViewportView(tbl_DailyCollection);

        jLabel6.setText("Total Amount");

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                .addContainerGap(-1, Short.MAX_VALUE)
                .addComponent(jLabel6)
                .addGap(26, 26, 26)
                .addComponent(txt_Total_RcptAmt, -2, 150, -2)
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_Total_RcptAmt, -2, -1, -2)
                    .addComponent(jLabel6))
                .addContainerGap(-1, Short.MAX_VALUE))
        );

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel4, -1, -1, Short.MAX_VALUE)
                    .addComponent(jScrollPane1)
                    .addComponent(jPanel3, -1, -1, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel4, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, -1, 374, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel3, -2, -1, -2)
                .addContainerGap())
        );

        // Tab titles, spaces included, are compared as exact strings by the toolbar handlers, so
        // changing a title changes which branch those handlers take.
        tab_DailyCollection.addTab("   Daily Collection   ", jPanel1);

        // Enter in the report's chitty name field opens the chitty search for the report filter.
        txt_ChittyName1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_ChittyName1KeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txt_ChittyName1KeyReleased(evt);
            }
        });

        jLabel15.setText("Chitty Name");

        // The chitty code search reacts on key release, unlike the name field, which reacts on key
        // press.
        txt_ChittyCode1.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                txt_ChittyCode1KeyReleased(evt);
            }
        });

        jLabel16.setText("Chitty Code");

        jLabel17.setText("Customer Name");

        txt_CustName1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_CustName1KeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txt_CustName1KeyReleased(evt);
            }
        });

        lbl_CustCode.setText("Cust Code");

        txt_CustCode1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_CustCode1KeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txt_CustCode1KeyReleased(evt);
            }
        });

        jLabel5.setText("Agent Name");

        txt_AgentName1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_AgentName1KeyPressed(evt);
            }
        });

        jLabel7.setText("Agent Code");

        txt_AgentCode1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_AgentCode1KeyPressed(evt);
            }
        });

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel7Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(txt_ChittyId1, -2, 20, -2))
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel7Layout.createSequentialGroup()
                        .addGap(14, 14, 14)
                        .addComponent(txt_AgentId1, -2, 16, -2)))
                .addGap(10, 10, 10)
                .addComponent(txt_RegId1, -2, 18, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel7Layout.createSequentialGroup()
                        .addComponent(jLabel7)
                        .addGap(18, 18, 18)
                        .addComponent(txt_AgentCode1, -2, 151, -2))
                    .addGroup(jPanel7Layout.createSequentialGroup()
                        .addComponent(jLabel5)
                        .addGap(18, 18, 18)
                        .addComponent(txt_AgentName1, -2, 149, -2)))
                .addGap(32, 32, 32)
                .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel7Layout.createSequentialGroup()
                        .addComponent(jLabel17)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(txt_CustName1, -2, 150, -2))
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel7Layout.createSequentialGroup()
                        .addComponent(jLabel15)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                        .addComponent(txt_ChittyName1, -2, 150, -2)))
                .addGap(20, 20, 20)
                .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel7Layout.createSequentialGroup()
                        .addComponent(lbl_CustCode)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(txt_CustCode1, -2, 75, -2))
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel7Layout.createSequentialGroup()
                        .addComponent(jLabel16)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(txt_ChittyCode1, -2, 75, -2)))
                .addContainerGap())
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel16)
                    .addComponent(txt_ChittyCode1, -2, -1, -2)
                    .addComponent(txt_ChittyName1, -2, -1, -2)
                    .addComponent(jLabel15)
                    .addComponent(txt_AgentName1, -2, -1, -2)
                    .addComponent(jLabel5)
                    .addComponent(txt_AgentId1, -2, -1, -2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel17)
                    .addComponent(txt_CustName1, -2, -1, -2)
                    .addComponent(lbl_CustCode)
                    .addComponent(txt_CustCode1, -2, -1, -2)
                    .addComponent(txt_ChittyId1, -2, -1, -2)
                    .addComponent(txt_RegId1, -2, -1, -2)
                    .addComponent(txt_AgentCode1, -2, -1, -2)
                    .addComponent(jLabel7))
                .addContainerGap(-1, Short.MAX_VALUE))
        );

        // These designer headers only show until the first report refresh, which replaces them
        // through setDataVector.
        tbl_DailyCollection_Reports.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null, null, null, null, null}
            },
            new String [] {
                "Slno", "Receipt No", "ChittyId", "Chitty Code", "Chitty Name", "CustId", "Cust Code ", "Customer  Name", "Receipt Amt"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                true, true, false, false, true, false, false, true, true
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        tbl_DailyCollection_Reports.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                tbl_DailyCollection_ReportsKeyReleased(evt);
            }
        });
        jScrollPane2.setViewportView(tbl_DailyCollection_Reports);

        jLabel8.setText("Total Amount");

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap(524, Short.MAX_VALUE)
                .addComponent(jLabel8)
                .addGap(18, 18, 18)
                .addComponent(txt_TotalAmt, -2, 150, -2)
                .addGap(98, 98, 98))
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel8)
                    .addComponent(txt_TotalAmt, -2, -1, -2))
                .addContainerGap(-1, Short.MAX_VALUE))
        );

        // Also replaced on the first balance refresh by the summary query's columns.
        tbl_After_Paid_Rcpt_Reports1.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null, null, null, null, null}
            },
            new String [] {
                "Slno", "Receipt No", "ChittyId", "Chitty Code", "Chitty Name", "CustId", "Cust Code ", "Customer  Name", "Receipt Amt"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                true, true, false, false, true, false, false, true, true
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        tbl_After_Paid_Rcpt_Reports1.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                tbl_After_Paid_Rcpt_Reports1KeyReleased(evt);
            }
        });
        jScrollPane4.setViewportView(tbl_After_Paid_Rcpt_Reports1);

        jLabel9.setText("Balance Amount");

        // Shows zero until the balance table is first loaded.
        lbl_BalanceAmt.setText("0.00");

        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel6Layout.createSequentialGroup()
                .addContainerGap(-1, Short.MAX_VALUE)
                .addComponent(jLabel9)
                .addGap(18, 18, 18)
                .addComponent(lbl_BalanceAmt, -2, 135, -2)
                .addGap(111, 111, 111))
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel9)
                    .addComponent(lbl_BalanceAmt))
                .addContainerGap(-1, Short.MAX_VALUE))
        );

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel7, -1, -1, Short.MAX_VALUE)
                    .addComponent(jScrollPane2)
                    .addComponent(jPanel5, -1, -1, Short.MAX_VALUE)
                    .addComponent(jScrollPane4)
                    .addComponent(jPanel6, -1, -1, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel7, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane2, -1, 228, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel5, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane4, -2, 85, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel6, -2, -1, -2)
                .addContainerGap())
        );

        // Reports tab: filter fields, collection report with its total, and the per-registration
        // balance table.
        tab_DailyCollection.addTab("   Reports   ", jPanel2);

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead, -1, -1, Short.MAX_VALUE)
                    .addComponent(tab_DailyCollection))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tab_DailyCollection)
                .addContainerGap())
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Deletion only happens from the entry tab and only in edit mode, when btnEdit is disabled.
     */
    private void btnDeleteActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDeleteActionPerformed
        try {
            if (tab_DailyCollection.getTitleAt(tab_DailyCollection.getSelectedIndex()).equals("   Daily Collection   ")) {
                if (btnEdit.isEnabled() == false) {
                    Delete_DailyCollection();

                }
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnDeleteActionPerformed

    /**
     * Switches to edit mode: the collection number becomes editable so Enter can load a stored
     * collection, Save shows the update icon, and Delete and Print become available. It loads no
     * data by itself.
     */
    private void btnEditActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnEditActionPerformed
        try {

            txt_CollectionNo.setEditable(true);
            btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
            btnSave.setToolTipText("Update");
            btnEdit.setEnabled(false);
            btnDelete.setEnabled(true);
            btnPrint.setEnabled(true);

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_btnEditActionPerformed

    /**
     * Asks Save or Update according to the mode, but both confirmations call the same method,
     * which checks the mode again to choose insert or update.
     */
    private void btnSaveActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnSaveActionPerformed
        try {
            if (tab_DailyCollection.getTitleAt(tab_DailyCollection.getSelectedIndex()).equals("   Daily Collection   ")) {
                if (btnEdit.isEnabled()) {
                    int Save_response;
                    Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    if (Save_response == JOptionPane.YES_OPTION) {
                        Save_DailyCollection();
                    }
                } else {

                    int Update_response;
                    Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    if (Update_response == JOptionPane.YES_OPTION) {
                        Save_DailyCollection();
                    }
                }

            }



        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, "Error" + ex.getMessage());
        }
    }//GEN-LAST:event_btnSaveActionPerformed

    private void btnPrintActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnPrintActionPerformed
    
    }//GEN-LAST:event_btnPrintActionPerformed

    /**
     * Runs the same reset as the action listener.
     */
    private void btnResetMouseClicked(MouseEvent evt) {//GEN-FIRST:event_btnResetMouseClicked
        try {
          
        btnResetActionPerformed(null);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_btnResetMouseClicked

    /**
     * Resets whichever tab is selected; afterwards the collection report is reloaded in both
     * cases.
     */
    private void btnResetActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnResetActionPerformed
        try {
            if (tab_DailyCollection.getTitleAt(tab_DailyCollection.getSelectedIndex()).equals("   Daily Collection   ")) {
                 DefaultTableModel model = (DefaultTableModel) tbl_DailyCollection.getModel();
                                   // Emptying the model and setting one row leaves a single
                                   // all-null row, matching the table's starting state.
                                   model.setRowCount(0);
                                   model.setRowCount(1);
                                   // Rebuilding the structure drops the column widths and
                                   // renderer, so table_ColumnWidth has to follow.
                                   model.fireTableStructureChanged();
                                   table_ColumnWidth();

                // Back to new-entry mode before Reset_Page proposes the next collection number.
                Reset_Btn();
                Reset_Page();

            }
            else if (tab_DailyCollection.getTitleAt(tab_DailyCollection.getSelectedIndex()).equals("   Reports   ")) {
                // Reset_Page_Reports already reloads the report; the data is then cleared, and the
                // unconditional reload below fills it again without filters.
                Reset_Page_Reports();
                Reset_Btn();
                DefaultTableModel dm = (DefaultTableModel) tbl_DailyCollection_Reports.getModel();
                dm.getDataVector().removeAllElements();
                dm.fireTableStructureChanged();
            }
            SetTable_DailyCollection_Reports();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnResetActionPerformed

    /**
     * View reloads the collection report with the current filters, and with it the balance table.
     */
    private void btnViewActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnViewActionPerformed
        try {
            if (tab_DailyCollection.getTitleAt(tab_DailyCollection.getSelectedIndex()).equals("   Reports   ")) {
            
              SetTable_DailyCollection_Reports();
         }  
               else if (tab_DailyCollection.getTitleAt(tab_DailyCollection.getSelectedIndex()).equals("")) {
               }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnViewActionPerformed

    private void btnExportActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnExportActionPerformed
        try {
            if (tab_DailyCollection.getTitleAt(tab_DailyCollection.getSelectedIndex()).equals("   Reports   ")
                    || tab_DailyCollection.getTitleAt(tab_DailyCollection.getSelectedIndex()).equals("Purchase Reports")) {
            }

        } catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnExportActionPerformed

    /**
     * Enter in the header agent name field searches agents of the company by any part of the name.
     * A picked agent fills the hidden id, name and code, and editing moves to the receipt number
     * cell of the first row.
     */
    private void txt_AgentNameKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txt_AgentNameKeyPressed
         try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_AgentName.getText();
                str.append(strSearch);
                strSearch = "";
                sql = "SELECT AgentID,AgentCode,AgentName,PhoneNo,MobileNo FROM C_Agent where "
                        + "AgentName LIKE '%" + escapeSqlLiteral(str.toString()) + "%' and companyid='" + Global_2.COM_ID + "'  order by AgentID asc";
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(str.toString(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search Agent ");
                sdf.setLocation(100, 300);
                sdf.setSize(400, 150);
                sdf.setVisible(true);
                // An IdValue1 of 0 is treated as no choice made; the header fields then keep their
                // old values.
                if (Integer.parseInt(sdf.IdValue1) != 0) {

                    sql = "SELECT AgentID,AgentCode,AgentName,Address1,Address2,PinCode,Sex,PhoneNo,"
                            + "MobileNo  FROM C_Agent where AgentID ='" + sdf.IdValue1 + "' "
                            + "and companyid='" + Global_2.COM_ID + "' ";

                    ResultSet rs = con.stmt.executeQuery(sql);
                    while (rs.next()) {

                        txt_AgentId.setText(rs.getString("AgentID"));
                        txt_AgentName.setText(rs.getString("AgentName"));
                        txt_AgentCode.setText(rs.getString("AgentCode"));
                    }

                    tbl_DailyCollection.editCellAt(0, RcptNo_Field);
                    tbl_DailyCollection.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_DailyCollection.changeSelection(0, RcptNo_Field, toggle, extend);
                    
                }
                sdf.IdValue = "0";
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_txt_AgentNameKeyPressed

    /**
     * In edit mode, Enter searches stored collections of the company by any part of the collection
     * number, listing their date, total amount and agent name. The chosen value is used as the
     * collection number to load.
     */
    private void txt_CollectionNoKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txt_CollectionNoKeyPressed
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER && btnEdit.isEnabled() == false) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_CollectionNo.getText();
                str.append(strSearch);
                strSearch = "";
                sql = "SELECT CDC.CollectionNo,CDC.CollectionNo as CollectionNo,max(CDC.DailyColctnDate) As 'Rcpt Date',"
                        + "sum(cast(CDC.RcptAmt as float)) AS 'Total Amt',MAX(C_Agent.AgentName) As ChittyName FROM C_DailyCollection CDC INNER JOIN "
                        + " C_Agent ON CDC.AgentId = C_Agent.AgentID INNER JOIN C_Master ON CDC.ChittyId = C_Master.ChId  where CDC.CollectionNo like '%" + escapeSqlLiteral(str.toString()) + "%'  and CDC.companyid='" + Global_2.COM_ID + "' GROUP BY CDC.CollectionNo order by CDC.CollectionNo asc ";
                System.out.println("sql" + sql);
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(str.toString(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search Receipt No");
                sdf.setLocation(100, 300);
                sdf.setSize(400, 120);
                sdf.setVisible(true);
                System.out.println("sdf.IdValue- " + sdf.IdValue1);
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    // Clears the header first; the next-number lookup inside it is then
                    // overwritten by the loaded collection number.
                    Reset_Page();
                    Fill_DCNo_From_DailyCollection(Integer.parseInt(sdf.IdValue1));
                }
                sdf.IdValue = "0";
                sql = "";

            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_txt_CollectionNoKeyPressed

    /**
     * Same as the agent name search but matched on agent code, and editing then moves to the
     * chitty name cell of the first row.
     */
    private void txt_AgentCodeKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txt_AgentCodeKeyPressed
         try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_AgentCode.getText();
                str.append(strSearch);
                strSearch = "";
                sql = "SELECT AgentID,AgentCode,AgentName,PhoneNo,MobileNo FROM C_Agent where "
                        + "AgentCode LIKE '%" + escapeSqlLiteral(str.toString()) + "%' and companyid='" + Global_2.COM_ID + "'  order by AgentID asc";
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(str.toString(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search Agent ");
                sdf.setLocation(100, 300);
                sdf.setSize(400, 150);
                sdf.setVisible(true);
                if (Integer.parseInt(sdf.IdValue1) != 0) {


                    sql = "SELECT AgentID,AgentCode,AgentName,Address1,Address2,PinCode,Sex,PhoneNo,"
                            + "MobileNo  FROM C_Agent where AgentID ='" + sdf.IdValue1 + "' "
                            + "and companyid='" + Global_2.COM_ID + "' ";

                    ResultSet rs = con.stmt.executeQuery(sql);
                    while (rs.next()) {
                        txt_AgentId.setText(rs.getString("AgentID"));
                        txt_AgentName.setText(rs.getString("AgentName"));
                        txt_AgentCode.setText(rs.getString("AgentCode"));
                    }

                    tbl_DailyCollection.editCellAt(0, ChittyName_Field);
                    tbl_DailyCollection.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_DailyCollection.changeSelection(0, ChittyName_Field, toggle, extend);
                }
                sdf.IdValue = "0";

            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_txt_AgentCodeKeyPressed

    /**
     * Enter moves through a row in order: receipt number to chitty name, chitty name runs the
     * chitty search and goes to customer name, customer name runs the customer search, which
     * itself moves to the amount cell, and the amount cell recomputes the total and moves to the
     * receipt number of the next row.
     */
    private void tbl_DailyCollectionKeyReleased(KeyEvent evt) {//GEN-FIRST:event_tbl_DailyCollectionKeyReleased
        try {
            int row = tbl_DailyCollection.getSelectedRow();
            int col = tbl_DailyCollection.getSelectedColumn();
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
               
                if (col == RcptNo_Field) {
                    tbl_DailyCollection.editCellAt(row, ChittyName_Field);
                    tbl_DailyCollection.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_DailyCollection.changeSelection(row, ChittyName_Field, toggle, extend);
                }
                else if (col == ChittyName_Field) {
                    Set_ChittyTable();
                    tbl_DailyCollection.editCellAt(row, CustName_Field);
                    tbl_DailyCollection.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_DailyCollection.changeSelection(row, CustName_Field, toggle, extend);
                }
                else if (col == CustName_Field) {
                    Set_CustomerTable();
                   
                }
                else if (col == RcptAmt_Field) {
                        // Called from the amount column, the customer search branch is skipped;
                        // the call recomputes the total and appends an empty row when the last row
                        // is filled, so the row below usually exists.
                        Set_CustomerTable();
                    tbl_DailyCollection.editCellAt(row + 1, 1);
                    tbl_DailyCollection.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_DailyCollection.changeSelection(row + 1, 1, toggle, extend);
                    
                   
                }

            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_tbl_DailyCollectionKeyReleased

    /**
     * Report chitty search by name, limited to the current company and financial year; a picked
     * chitty goes through set_Chitty_FormRcpt1.
     */
    private void txt_ChittyName1KeyPressed(KeyEvent evt) {//GEN-FIRST:event_txt_ChittyName1KeyPressed
      try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_ChittyName1.getText();
                str.append(strSearch);
                strSearch = "";
                sql = "SELECT ChId,ChDate,ChChittyNam,ChCode,ChDiv,ChSalaAmt,ChStartgDate,ChEndgDat FROM "
                        + "C_Master where ChChittyNam like '%" + escapeSqlLiteral(str.toString()) + "%' and companyid='" + Global_2.COM_ID + "' "
                        + "and FinYearID='" + Global_2.FIN_ID + "' order by ChId asc";
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(str.toString(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search Chitty Name");
                sdf.setLocation(100, 300);
                sdf.setSize(400, 120);
                sdf.setVisible(true);
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    set_Chitty_FormRcpt1(Integer.parseInt(sdf.IdValue1));
                }
                sdf.IdValue = "0";
                sql = "";
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_txt_ChittyName1KeyPressed

    private void txt_ChittyName1KeyReleased(KeyEvent evt) {//GEN-FIRST:event_txt_ChittyName1KeyReleased
       
    }//GEN-LAST:event_txt_ChittyName1KeyReleased

    /**
     * Report chitty search by code, with the same company and financial-year limits as the name
     * search.
     */
    private void txt_ChittyCode1KeyReleased(KeyEvent evt) {//GEN-FIRST:event_txt_ChittyCode1KeyReleased
         try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_ChittyCode1.getText();
                str.append(strSearch);
                strSearch = "";
                sql = "SELECT ChId,ChDate,ChChittyNam,ChCode,ChDiv,ChSalaAmt,ChStartgDate,ChEndgDat FROM C_Master where "
                        + "ChCode like '%" + escapeSqlLiteral(str.toString()) + "%' and companyid='" + Global_2.COM_ID + "' and FinYearID='" + Global_2.FIN_ID + "'";
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(str.toString(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search Chitty Code");
                sdf.setLocation(100, 300);
                sdf.setSize(400, 120);
                sdf.setVisible(true);
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    set_Chitty_FormRcpt1(Integer.parseInt(sdf.IdValue1));
                }
                sdf.IdValue = "0";
                sql = "";
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_txt_ChittyCode1KeyReleased

    /**
     * Report customer search by first name. With a chitty filter set, the first column offered is
     * the registration id of that chitty; without one it is the customer id.
     * set_CustName_FormRcpt1 reads the chitty field again and takes the same branch.
     */
    private void txt_CustName1KeyPressed(KeyEvent evt) {//GEN-FIRST:event_txt_CustName1KeyPressed
         try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_CustName1.getText();
                str.append(strSearch);
                strSearch = "";

                ChittyId = txt_ChittyId1.getText();
                if (!ChittyId.isEmpty()) {
                    sql = "SELECT C_Reg.RegId,C_Customer.C_FirstName+' '+C_Customer.C_MiddleName+' '+C_Customer.C_LastName as CustomerName, C_Reg.RegCode, C_Master.ChChittyNam, C_Master.ChSalaAmt, C_Master.ChCode "
                            + "FROM  C_Reg INNER JOIN C_Customer ON C_Customer.C_RegId = C_Reg.RegCustId INNER JOIN "
                            + "C_Master ON C_Reg.RegChittyId = C_Master.ChId where C_Customer.C_FirstName like '%" + escapeSqlLiteral(str.toString()) + "%' and C_Reg.RegChittyId='" + escapeSqlLiteral(ChittyId) + "' and C_Reg.companyid='" + Global_2.COM_ID + "' order by C_Master.ChId,C_Reg.RegId  asc";
                } else {
                    sql = "SELECT C_Customer.C_RegId,C_Customer.C_FirstName+' '+C_Customer.C_MiddleName+' '+C_Customer.C_LastName as CustomerName,  C_Customer.C_Code, C_Reg.RegCode FROM C_Customer INNER JOIN C_Reg ON "
                            + "C_Customer.C_RegId = C_Reg.RegCustId where C_Customer.C_FirstName like '%" + escapeSqlLiteral(str.toString()) + "%'  and C_Reg.companyid='" + Global_2.COM_ID + "' order by C_Customer.C_RegId,C_Reg.RegId  asc";
                }

                System.out.println(sql);

                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(str.toString(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search Customer");
                sdf.setLocation(100, 300);
                sdf.setSize(400, 120);
                sdf.setVisible(true);
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    set_CustName_FormRcpt1(Integer.parseInt(sdf.IdValue1));
                }
                sdf.IdValue = "0";

                sql = "";
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_txt_CustName1KeyPressed

    private void txt_CustName1KeyReleased(KeyEvent evt) {//GEN-FIRST:event_txt_CustName1KeyReleased
    }//GEN-LAST:event_txt_CustName1KeyReleased

    /**
     * Report customer search by customer code; with a chitty filter the matches are limited to
     * that chitty's registrations, and the picked id is passed to set_CustName_FormRcpt1.
     */
    private void txt_CustCode1KeyPressed(KeyEvent evt) {//GEN-FIRST:event_txt_CustCode1KeyPressed
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_CustCode1.getText();
                str.append(strSearch);
                strSearch = "";

                ChittyId = txt_ChittyId1.getText();
                if (!ChittyId.isEmpty()) {
                    sql = "SELECT C_Customer.C_RegId, C_Customer.C_FirstName+' '+C_Customer.C_MiddleName+' '+C_Customer.C_LastName as CustomerName, C_Customer.C_Code, C_Reg.RegCode, C_Master.ChChittyNam, C_Master.ChCode, C_Master.ChSalaAmt "
                            + "FROM  C_Reg "
                            + "INNER JOIN C_Customer ON C_Customer.C_RegId = C_Reg.RegCustId INNER JOIN "
                            + "C_Master ON C_Reg.RegChittyId = C_Master.ChId where C_Customer.C_Code like '%" + escapeSqlLiteral(str.toString()) + "%' and C_Reg.RegChittyId='" + escapeSqlLiteral(ChittyId) + "' and C_Reg.companyid='" + Global_2.COM_ID + "' order by C_Reg.RegCode asc";
                } else {
                    sql = "SELECT C_Customer.C_RegId,C_Customer.C_FirstName+' '+C_Customer.C_MiddleName+' '+C_Customer.C_LastName as CustomerName,  C_Customer.C_Code, C_Reg.RegCode"
                            + " FROM C_Customer INNER JOIN C_Reg ON "
                            + "C_Customer.C_RegId = C_Reg.RegCustId where C_Customer.C_Code like '%" + escapeSqlLiteral(str.toString()) + "%'  and C_Reg.companyid='" + Global_2.COM_ID + "' order by C_Customer.C_RegId,C_Reg.RegId  asc";
                }

                System.out.println(sql);

                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(str.toString(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search Customer");
                sdf.setLocation(100, 300);
                sdf.setSize(400, 120);
                sdf.setVisible(true);
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    set_CustName_FormRcpt1(Integer.parseInt(sdf.IdValue1));
                }
                sdf.IdValue = "0";

                sql = "";
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_txt_CustCode1KeyPressed

    private void txt_CustCode1KeyReleased(KeyEvent evt) {//GEN-FIRST:event_txt_CustCode1KeyReleased
    }//GEN-LAST:event_txt_CustCode1KeyReleased

    /**
     * Report agent search by name; a picked agent fills the hidden agent id used as a report
     * filter. The report is reloaded whether or not an agent was picked.
     */
    private void txt_AgentName1KeyPressed(KeyEvent evt) {//GEN-FIRST:event_txt_AgentName1KeyPressed
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_AgentName1.getText();
                str.append(strSearch);
                strSearch = "";
                sql = "SELECT AgentID,AgentCode,AgentName,PhoneNo,MobileNo FROM C_Agent where "
                        + "AgentName LIKE '%" + escapeSqlLiteral(str.toString()) + "%' and companyid='" + Global_2.COM_ID + "'  order by AgentID asc";
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(str.toString(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search Agent ");
                sdf.setLocation(100, 300);
                sdf.setSize(400, 150);
                sdf.setVisible(true);
                if (Integer.parseInt(sdf.IdValue1) != 0) {

                    sql = "SELECT AgentID,AgentCode,AgentName,Address1,Address2,PinCode,Sex,PhoneNo,"
                            + "MobileNo  FROM C_Agent where AgentID ='" + sdf.IdValue1 + "' "
                            + "and companyid='" + Global_2.COM_ID + "' ";

                    ResultSet rs = con.stmt.executeQuery(sql);
                    while (rs.next()) {

                        txt_AgentId1.setText(rs.getString("AgentID"));
                        txt_AgentName1.setText(rs.getString("AgentName"));
                        txt_AgentCode1.setText(rs.getString("AgentCode"));
                    }
                }
                sdf.IdValue = "0";
                txt_ChittyName1.requestFocus();
                SetTable_DailyCollection_Reports();

            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_txt_AgentName1KeyPressed

    /**
     * Same as the report agent name search but matched on agent code.
     */
    private void txt_AgentCode1KeyPressed(KeyEvent evt) {//GEN-FIRST:event_txt_AgentCode1KeyPressed
       try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_AgentCode1.getText();
                str.append(strSearch);
                strSearch = "";
                sql = "SELECT AgentID,AgentCode,AgentName,PhoneNo,MobileNo FROM C_Agent where "
                        + "AgentCode LIKE '%" + escapeSqlLiteral(str.toString()) + "%' and companyid='" + Global_2.COM_ID + "'  order by AgentID asc";
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(str.toString(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search Agent ");
                sdf.setLocation(100, 300);
                sdf.setSize(400, 150);
                sdf.setVisible(true);
                if (Integer.parseInt(sdf.IdValue1) != 0) {


                    sql = "SELECT AgentID,AgentCode,AgentName,Address1,Address2,PinCode,Sex,PhoneNo,"
                            + "MobileNo  FROM C_Agent where AgentID ='" + sdf.IdValue1 + "' "
                            + "and companyid='" + Global_2.COM_ID + "' ";

                    ResultSet rs = con.stmt.executeQuery(sql);
                    while (rs.next()) {               
                        txt_AgentId1.setText(rs.getString("AgentID"));
                        txt_AgentName1.setText(rs.getString("AgentName"));
                        txt_AgentCode1.setText(rs.getString("AgentCode"));
                    }
                }
                sdf.IdValue = "0";
                txt_ChittyName1.requestFocus();
                SetTable_DailyCollection_Reports();

            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_txt_AgentCode1KeyPressed

    private void tbl_DailyCollection_ReportsKeyReleased(KeyEvent evt) {//GEN-FIRST:event_tbl_DailyCollection_ReportsKeyReleased
    }//GEN-LAST:event_tbl_DailyCollection_ReportsKeyReleased

    private void tbl_After_Paid_Rcpt_Reports1KeyReleased(KeyEvent evt) {//GEN-FIRST:event_tbl_After_Paid_Rcpt_Reports1KeyReleased
    }//GEN-LAST:event_tbl_After_Paid_Rcpt_Reports1KeyReleased
   
    
    /**
     * Runs the panel alone in a frame on the event dispatch thread, copying the connection
     * settings before the panel is built; closing the frame disposes it.
     */
    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {

            public void run() {
                InfineLib_2.localhost = Global_2.localhost;
                InfineLib_2.DatabaseName = Global_2.DatabaseName;
                JFrame f = new JFrame();
                C_DC_AtOffice p = new C_DC_AtOffice();
                f.getContentPane().add(p);
                f.setSize(960, 580);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);

            }
        });


    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JPanel PanelAcHead;
    private JButton btnDelete;
    private JButton btnEdit;
    private JButton btnExport;
    private JButton btnPrint;
    private JButton btnReset;
    private JButton btnSave;
    private JButton btnView;
    private JXDatePicker dtp_DailyColctn;
    private JLabel jLabel1;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JPanel jPanel7;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane4;
    private JLabel lbl_BalanceAmt;
    private JLabel lbl_CustCode;
    private JTabbedPane tab_DailyCollection;
    private JTable tbl_After_Paid_Rcpt_Reports1;
    /**
     * Entry grid whose column positions are fixed by the *_Field constants; save reads it row by
     * row.
     */
    private JTable tbl_DailyCollection;
    private JTable tbl_DailyCollection_Reports;
    private JTextField txt_AgentCode;
    private JTextField txt_AgentCode1;
    /**
     * Hidden header field holding the database id of the chosen agent; save stores it on every
     * row.
     */
    private JTextField txt_AgentId;
    /**
     * Hidden report filters: together with the chitty and registration id fields below they decide
     * which branch the report query takes.
     */
    private JTextField txt_AgentId1;
    private JTextField txt_AgentName;
    private JTextField txt_AgentName1;
    private JTextField txt_ChittyCode1;
    private JTextField txt_ChittyId1;
    private JTextField txt_ChittyName1;
    private JTextField txt_CollectionNo;
    private JTextField txt_CustCode1;
    private JTextField txt_CustName1;
    private JTextField txt_RegId1;
    private JTextField txt_TotalAmt;
    private JTextField txt_Total_RcptAmt;
    // End of variables declaration//GEN-END:variables
}
