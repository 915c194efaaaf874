/*
 * Swing panel for recording loan repayments. Its first tab takes a receipt against a chosen loan
 * and lists that loan's earlier receipts with a running total, and its second tab lists receipts
 * filtered by loan, customer and a date range. The panel runs in two modes keyed off whether the
 * Edit button is enabled: enabled means a new receipt, numbered one past the highest stored
 * number; disabled means an existing receipt, loaded through a search dialog, can be updated,
 * deleted or printed. A search handler passes the picked id to a loader that fills the form and
 * then calls Loan_Receipt_Customer_Reports, which rebuilds the history table and suggests a
 * payment. Every query in the panel goes through the one statement held by con and through shared
 * string fields such as sql, so each method finishes reading its rows before calling the next
 * loader, and saving or deleting ends by resetting the form.
 */
package Loan;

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
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * Embedded as a panel in a host window; main below only wraps it in a plain frame so it can run
 * alone. Handlers and loaders run their queries inline on the thread that fires the event, so a
 * slow query holds up the form until it returns.
 */
public class Loan_Rcpt_Pnl extends javax.swing.JPanel {

    /**
     * Popup search helper that only txt_ReceiptNo_Search wires up; that method reads its
     * searchTable and popup and passes the picked value through its IdValue1 field.
     */
    SearchEvtForm_Txt sef = new SearchEvtForm_Txt();
    /**
     * Two-decimal text format for amounts, with at least one integer digit and exactly two
     * decimals: 6000 becomes 6000.00 and 0.5 becomes 0.50. Rounding uses DecimalFormat's default
     * half-even mode.
     */
    DecimalFormat df = new DecimalFormat("##########0.00");
    /**
     * Day/month/year pattern used both to parse date text read from the database and to format
     * picker dates for SQL. It matches style 103, which the queries pass to CONVERT, so the
     * pattern and the style must change together.
     */
    SimpleDateFormat dtpformat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Database handle built in the constructor. All reads go through its single shared statement,
     * and running a new query on a JDBC statement closes any result set it returned earlier, so
     * each method reads its rows to the end before it calls another loader.
     */
    DbConn con;

    /**
     * Copied once from Global_2 when the panel is built, so a later reassignment of
     * Global_2.light_blue does not reach this panel.
     */
    Color light_blue = Global_2.light_blue;
    /**
     * Scratch query text shared by every method. Each loader overwrites sql before use and several
     * clear it afterwards; sql1 holds the WHERE tail that Loan_Receipt__Reports appends.
     */
    String sql, sql1, sql2;
    /**
     * Snapshot of form values taken by Save_Receipt and delete_LoanRcpt just before they write.
     * Loan_Receipt__Reports also overwrites LoanId and CustomerId from the hidden report fields,
     * so their values depend on which method ran last. For that reason the writers read txt_LoanId
     * again instead of relying on the field.
     */
    String LoanId, ReceiptNo, ReceiptDate, PaymentMode, ReceiptId, CustomerId;
    /**
     * Serial number written into the Slno column while a table is filled. It starts at 1 for each
     * fill and is set back to 1 afterwards.
     */
    int rowCount = 0;
    /**
     * Receipt amounts are kept as text because bindStrings sends every parameter as a string.
     * PaymentAmt is set from the payment field both on save and on each key release in that field.
     */
    String MonthlyIntrst, mnthlyIntrst, PaymentAmt, totalPendingAmt, pendingAmt;
    /**
     * Loan and EMI values kept as text. The history loader and the payment key handler both
     * refresh LoanAmount from txt_LoanAmount, and LoanInterest is bound into the LoanIntrst column
     * on insert.
     */
    String LoanAmount, LoanInterest, emi, emiIntrst, Totalemi, mnthlyemiIntrst, LoanTerm,
            penalityIntrst, PenalityIntrst;
    /**
     * Values bound into the receipt row on insert and update. Balance comes from txt_Balance at
     * save time, and Loan_Receipt_Customer_Reports sets TotalEMI to "0" each time the history
     * loads.
     */
    String PenalityAmt, TotalPendingAmt, PendingAmt, TotalEMI, Balance, EMI;
    /**
     * Text of the previous-balance label, which the payment key handler reads back as a number.
     */
    String PrevBalAmt;
    /**
     * Last balance computed by the payment key handler. The value saved is the txt_Balance text,
     * not this float.
     */
    float balance = 0;
    float penalityAmt = 0;

    /**
     * Builds the form in a fixed order: connection settings, connection, components, default
     * values, combo contents, mode, first data load, styling and listeners.
     */
    public Loan_Rcpt_Pnl() {
        // The four InfineLib_2 statics are copied from Global_2 before the DbConn is created. con
        // must exist before loadcombo_Interest and Refresh_Receipt run their queries further down.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // Every component field is null until this call, so all setup that touches a component has
        // to come after it.
        initComponents();
        // These hidden fields still hold the keys the code works with: the receipt id that decides
        // between update and insert, the loan id saved with a receipt, and the customer and loan
        // ids that filter the report tab.
        txt_ReceiptId.setVisible(false);
        txt_LoanId.setVisible(false);
        txt_rpt_CustomerId.setVisible(false);
        txt_rpt_LoanId.setVisible(false);
        // The receipt number stays read-only in new-entry mode, where set_ReceiptNO fills it.
        // btnEditActionPerformed makes it editable so that pressing Enter can search by it.
        txt_ReceiptNo.setEditable(false);
        // A non-editable combo refuses typed text but can still be changed by picking from its
        // list.
        cbo_LoanTerms.setEditable(false);
        txt_Balance.setEditable(false);
        txt_LoanTerm.setEditable(false);
        dtp_LoanEndDate.setEditable(false);
        dtp_LoanStartDate.setEditable(false);
        // Each date picker starts on today's date and displays day/month/year, the same pattern
        // dtpformat uses when the dates are read back.
        dtp_L_ReceiptDate.setDate(Calendar.getInstance().getTime());
        dtp_L_ReceiptDate.setFormats(new SimpleDateFormat("dd/MM/yyyy"));
        dtp_LoanStartDate.setDate(Calendar.getInstance().getTime());
        dtp_LoanStartDate.setFormats(new SimpleDateFormat("dd/MM/yyyy"));
        dtp_LoanEndDate.setDate(Calendar.getInstance().getTime());
        dtp_LoanEndDate.setFormats(new SimpleDateFormat("dd/MM/yyyy"));
        dtp_From.setDate(Calendar.getInstance().getTime());
        dtp_From.setFormats(new SimpleDateFormat("dd/MM/yyyy"));
        dtp_To.setDate(Calendar.getInstance().getTime());
        dtp_To.setFormats(new SimpleDateFormat("dd/MM/yyyy"));
        // These calls replace the builder's placeholder entries, Item 1 to Item 4. They must run
        // before Refresh_Receipt, which selects the value 0 in each combo.
        loadcombo_LoanTerms();
        loadcombo_PaymentType();
        loadcombo_Interest();
        // Puts the form in new-entry mode first, because Refresh_Receipt ends in
        // Loan_Receipt_Customer_Reports, which fills the payment amount only while btnEdit is
        // enabled.
        Reset_Btn();
        // First load: the next receipt number, an empty history for loan 0, and a report of
        // receipts dated today.
        Refresh_Receipt();
        Text_Style();
        // Added after the first load; from then on, an action on either picker reruns the report
        // with the current filters.
        dtp_From.addActionListener(new CustomActionListener());
        dtp_To.addActionListener(new CustomActionListener());
        // Header styling is applied here and again after every reload, because replacing a model's
        // data vector rebuilds the table's columns.
        InfineLib_2.setNewTableHead(tbl_LoanReceipt_);
        InfineLib_2.HeaderRenderer_Align(tbl_LoanReceipt_);
        InfineLib_2.setNewTableHead(tbl_Receipt_Reports);
        InfineLib_2.HeaderRenderer_Align(tbl_Receipt_Reports);
        // Runs after Reset_Btn, so btnSave starts with the HTML tooltip. The first reset replaces
        // it with plain Save, and edit mode replaces it with Update.
        btnToolsTipText();
    }

    /**
     * Sets the toolbar tooltips and turns the five buttons into bare icons.
     */
    private void btnToolsTipText() {
        btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btnDelete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btnPrint.setToolTipText("Print");
        btnReset.setToolTipText("Reset");
        // The same four calls for each button remove the border, the background fill, the focus
        // ring and the opacity, leaving only the icon visible.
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
     * Applies the shared colour scheme and borders. It runs once from the constructor; tables
     * whose columns are rebuilt later get their header styling again from the table loaders, not
     * from here.
     */
    private void Text_Style() {

        tbl_LoanReceipt_.getTableHeader().setBackground(light_blue);
        tbl_LoanReceipt_.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        // Colouring the viewport as well as the table fills the empty area below the last row.
        jScrollPane2.getViewport().setBackground(light_blue);
        jScrollPane2.setBorder(new LineBorder(Color.WHITE, 1));

        tbl_Receipt_Reports.getTableHeader().setBackground(light_blue);
        tbl_Receipt_Reports.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        jScrollPane3.getViewport().setBackground(light_blue);
        jScrollPane3.setBorder(new LineBorder(Color.WHITE, 1));
        // Rounded borders also go on the hidden id fields, where they have no visible effect while
        // those fields stay hidden.
        txt_Balance.setBorder(new RoundedCornerBorder());
        txt_CustomerCode.setBorder(new RoundedCornerBorder());
        txt_CustomerName.setBorder(new RoundedCornerBorder());
        txt_LoanAmount.setBorder(new RoundedCornerBorder());
        txt_LoanId.setBorder(new RoundedCornerBorder());
        txt_LoanTerm.setBorder(new RoundedCornerBorder());
        txt_PaymentAmount.setBorder(new RoundedCornerBorder());
        txt_ReceiptId.setBorder(new RoundedCornerBorder());
        txt_ReceiptNo.setBorder(new RoundedCornerBorder());
        txt_Rpt_CustCode.setBorder(new RoundedCornerBorder());
        txt_Rpt_CustName.setBorder(new RoundedCornerBorder());
        // Amounts are right-aligned so that their decimal points line up.
        txt_LoanAmount.setHorizontalAlignment(SwingConstants.RIGHT);
        txt_PaymentAmount.setHorizontalAlignment(SwingConstants.RIGHT);
        txt_Balance.setHorizontalAlignment(SwingConstants.RIGHT);
        PanelAcHead.setBackground(light_blue);
        jPanel2.setBackground(light_blue);
        jPanel5.setBackground(light_blue);
        jPanel6.setBackground(light_blue);
        jPanel7.setBackground(light_blue);
        jPanel8.setBackground(light_blue);
        jPanel9.setBackground(light_blue);
        jPanel11.setBackground(light_blue);
        jPanel12.setBackground(light_blue);
        jPanel13.setBackground(light_blue);
        jPanel14.setBackground(light_blue);
        // createEtchedBorder with type 1 is EtchedBorder.LOWERED, which draws a sunken edge around
        // each group.
        jPanel2.setBorder(javax.swing.BorderFactory.createEtchedBorder(1));
        jPanel5.setBorder(javax.swing.BorderFactory.createEtchedBorder(1));
        jPanel6.setBorder(javax.swing.BorderFactory.createEtchedBorder(1));
        jPanel7.setBorder(javax.swing.BorderFactory.createEtchedBorder(1));
        jPanel8.setBorder(javax.swing.BorderFactory.createEtchedBorder(1));
        jPanel9.setBorder(javax.swing.BorderFactory.createEtchedBorder(1));
        jPanel11.setBorder(javax.swing.BorderFactory.createEtchedBorder(1));
        jPanel12.setBorder(javax.swing.BorderFactory.createEtchedBorder(1));
        jPanel13.setBorder(javax.swing.BorderFactory.createEtchedBorder(1));
        jPanel14.setBorder(javax.swing.BorderFactory.createEtchedBorder(1));
    }

    /**
     * Payment mode ids are "0", "1" and "2". Save_Receipt stores the selected id text in the
     * PaymentMode column, and the loaders reselect an entry by passing the stored number back to
     * InfineLib_2.setSelectedValue.
     */
    private void loadcombo_PaymentType() {
        cbo_PaymentMode.removeAllItems();
        cbo_PaymentMode.addItem(new ComboItem("0", "Select"));
        cbo_PaymentMode.addItem(new ComboItem("1", "Cash"));
        cbo_PaymentMode.addItem(new ComboItem("2", "Bank"));
    }

    /**
     * Term units with ids 0 to 4, where 0 is the Select placeholder. A loaded loan's Terms or
     * LoanTerms number selects the matching entry.
     */
    private void loadcombo_LoanTerms() {
        cbo_LoanTerms.removeAllItems();
        cbo_LoanTerms.addItem(new ComboItem("0", "Select"));
        cbo_LoanTerms.addItem(new ComboItem("1", "Days"));
        cbo_LoanTerms.addItem(new ComboItem("2", "Weeks"));
        cbo_LoanTerms.addItem(new ComboItem("3", "Month"));
        cbo_LoanTerms.addItem(new ComboItem("4", "Year"));
    }


    /**
     * Fills the interest combo from the Interest table, limited to SBFD 3 and ordered by class and
     * then start date. Each entry keeps Intrst_Id as its id, which the loan loaders match against
     * L_Loan.InterestTypes.
     */
    private void loadcombo_Interest() {
        try {
            cbo_Interest.removeAllItems();
            cbo_Interest.addItem(new ComboItem("0", "Select"));
            // The CASE maps Class 1 to A, Class 2 to B, and any other value, null included, to C.
            // A row with Class 2 and IntrstPer 12 shows as B : start date : 12%.
            sql = "SELECT Intrst_Id,IntrstPer ,StartDate,CASE Class WHEN 1 THEN 'A' WHEN 2 THEN 'B' ELSE 'C' END AS 'Class' FROM Interest where SBFD='3' order by SBFD,Class,StartDate";
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                String id = rs.getString("Intrst_Id");
                String name = rs.getString("Class") + " : " + rs.getString("StartDate") + " : " + rs.getString("IntrstPer") + "%";
                ComboItem comboItem = new ComboItem(id, name);
                cbo_Interest.addItem(comboItem);
            }
        } catch (Exception ex) {
            // On failure the combo keeps Select plus whatever rows were added before the error.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Returns the panel to new-entry mode. Throughout the panel, an enabled btnEdit means a new
     * receipt, and a disabled one means an existing receipt is loaded for update, delete and
     * print. Save_Receipt, delete_LoanRcpt and the history loader all branch on this state.
     */
    private void Reset_Btn() {

        // Restores the save icon that btnEditActionPerformed swaps for the update icon.
        btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
        btnPrint.setEnabled(false);
    }

    /**
     * Proposes the next receipt number as one more than the highest stored number. It runs from
     * Refresh_Receipt, again from the reset handler, and from Save_Receipt in new-entry mode just
     * before the number is read.
     */
    private void set_ReceiptNO() {
        try {
            // COALESCE turns the MAX of an empty table into 0, and an aggregate without GROUP BY
            // returns exactly one row, so the loop body runs once.
            sql = "SELECT    COALESCE(MAX(ReceiptNo), 0) as maxRcptNO FROM L_Receipt ";
            System.out.println(sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                // The stored maximum must parse as an integer; otherwise the exception message is
                // shown and the field keeps its previous text.
                int maxRcptNO = Integer.parseInt(rs.getString("maxRcptNO"));
                int RcptNo = 1;
                // With RcptNo fixed at 1, this takes max plus one whenever a receipt exists: a
                // maximum of 57 gives 58. An empty table, with maximum 0, falls to the else branch
                // and gives 1.
                if (RcptNo <= maxRcptNO) {
                    txt_ReceiptNo.setText(String.valueOf(maxRcptNO + 1).toString());
                } else {
                    txt_ReceiptNo.setText(String.valueOf(RcptNo).toString());
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Loads a receipt by its receipt number, together with its loan, customer and loan type, and
     * fills the entry form. Each returned row overwrites the same fields, so the last row wins
     * when several match, and the form is left as it was when none match. txt_ReceiptId is left
     * untouched here.
     */
    private void set_ReceiptNo_Field(int value) {
        try {
            // The number is quoted as text in the WHERE clause. The inner joins drop any receipt
            // whose loan, customer or loan type row is missing.
            sql = "select L_Receipt.LoanId,L_Loan.LnStartDate,L_Loan.LnEndDate,L_Receipt.ReceiptNo,L_Receipt.ReceiptDate,L_Receipt.PenalityIntrst,L_Receipt.EMI,L_Receipt.MnthlyIntrst,L_Receipt.TotalEMI,L_Receipt.PendingAmt,"
                    + "L_Receipt.PenalityAmt,L_Receipt.TotalPendingAmt,L_Receipt.PaymentMode,L_Receipt.PaymentAmt,L_Receipt.Balance,Customer.CustomerCode,Customer.CustomerName,L_TypesOfLoan.LoanName,"
                    + "L_TypesOfLoan.LoanAmount,L_TypesOfLoan.LoanInterest,L_TypesOfLoan.LoanTerm,L_TypesOfLoan.LoanTerms "
                    + "from L_Receipt  inner join L_Loan on L_Receipt.LoanId = L_Loan.LoanId "
                    + "inner join Customer on L_Loan.CustomerId = Customer.CustomerId "
                    + "inner join L_TypesOfLoan on L_Loan.LoanTypeId = L_TypesOfLoan.LoanTypeId "
                    + "where L_Receipt.ReceiptNo = '" + value + "' ";
            System.out.println(sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                txt_LoanId.setText(rs.getString("LoanId"));
                // Stored dates are text parsed with the day/month/year pattern. A value in another
                // form throws ParseException and the message is shown, while fields already set
                // from the same row keep their new values.
                Date LoanStartdate = dtpformat.parse(rs.getString("LnStartDate"));
                dtp_LoanStartDate.setDate(LoanStartdate);
                Date Loanenddate = dtpformat.parse(rs.getString("LnEndDate"));
                dtp_LoanEndDate.setDate(Loanenddate);
                txt_ReceiptNo.setText(rs.getString("ReceiptNo"));
                Date Rcptdate = dtpformat.parse(rs.getString("ReceiptDate"));
                dtp_L_ReceiptDate.setDate(Rcptdate);
                txt_PaymentAmount.setText(rs.getString("PaymentAmt"));
                txt_Balance.setText(rs.getString("Balance"));
                txt_CustomerCode.setText(rs.getString("CustomerCode"));
                txt_CustomerName.setText(rs.getString("CustomerName"));
                txt_LoanAmount.setText(rs.getString("LoanAmount"));
                txt_LoanTerm.setText(rs.getString("LoanTerm"));
                // Integer.valueOf needs numeric column text. A null or blank PaymentMode,
                // LoanTerms or LoanInterest throws NumberFormatException, which ends the load at
                // that line.
                InfineLib_2.setSelectedValue(cbo_PaymentMode, Integer.valueOf(rs.getString("PaymentMode")));
                InfineLib_2.setSelectedValue(cbo_LoanTerms, Integer.valueOf(rs.getString("LoanTerms")));
                InfineLib_2.setSelectedValue(cbo_Interest, Integer.valueOf(rs.getString("LoanInterest")));

            }
            // Cleared so that a later reader of sql does not see this query.
            sql = "";
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Wires a type-ahead popup onto txt_ReceiptNo. In edit mode, text changes show the popup; a
     * double click or Enter on a result loads that receipt; the down arrow moves focus into the
     * results. Each call adds another set of listeners, so it should be wired only once per panel.
     */
    private void txt_ReceiptNo_Search() {
        try {
            String Q1 = "SELECT ReceiptId,ReceiptNo,ReceiptDate,EMI FROM L_Receipt ";
            // Hands the base query and the text field to the helper, which owns the search table
            // shown in the popup.
            sef.tbl_Lisener(txt_ReceiptNo, Q1);
            // All three document callbacks do the same thing. The popup appears only while btnEdit
            // is disabled, so the numbers that set_ReceiptNO writes in new-entry mode do not
            // trigger it.
            txt_ReceiptNo.getDocument().addDocumentListener(new DocumentListener() {
                @Override
                public void changedUpdate(DocumentEvent e) {
                    if (btnEdit.isEnabled() == false) {
                        sef.showPopup(e, 450, 50);
                    }
                }

                @Override
                public void insertUpdate(DocumentEvent e) {
                    if (btnEdit.isEnabled() == false) {
                        sef.showPopup(e, 450, 50);
                    }
                }

                @Override
                public void removeUpdate(DocumentEvent e) {
                    if (btnEdit.isEnabled() == false) {
                        sef.showPopup(e, 450, 50);
                    }
                }
            });
            // A double click loads the row; a single click only moves the selection.
            sef.searchTable.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent evt) {

                    int row = sef.searchTable.rowAtPoint(evt.getPoint());
                    int col = sef.searchTable.columnAtPoint(evt.getPoint());
                    if (evt.getClickCount() == 2) {
                        // The value in column index 2 of the chosen row is read as a receipt
                        // number. A value of 0 counts as no choice, and non-numeric text throws
                        // NumberFormatException.
                        sef.IdValue1 = sef.searchTable.getValueAt(row, 2).toString();
                        if (Integer.parseInt(sef.IdValue1) != 0) {
                            // Disabling Edit before the load keeps the form in edit mode, so
                            // further typing in the field keeps showing the popup.
                            btnEdit.setEnabled(false);
                            set_ReceiptNo_Field(Integer.parseInt(sef.IdValue1));
                            sef.popup.setVisible(false);
                        }
                    }
                }
            });
            // Enter on the results does the same as a double click, using the selected row.
            sef.searchTable.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent evt) {
                    int row = sef.searchTable.getSelectedRow();
                    if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                        System.out.println("row==" + row);
                        sef.IdValue1 = sef.searchTable.getValueAt(row, 2).toString();
                        if (Integer.parseInt(sef.IdValue1) != 0) {
                            btnEdit.setEnabled(false);
                            set_ReceiptNo_Field(Integer.parseInt(sef.IdValue1));
                            sef.popup.setVisible(false);
                        }
                    }
                }
            });
            // The down arrow moves focus from the text field into the results and selects the
            // first row, so Enter can pick it without the mouse.
            txt_ReceiptNo.addKeyListener(new KeyAdapter() {
                public void keyReleased(KeyEvent e) {
                    if (e.getKeyCode() == KeyEvent.VK_DOWN) {
                        sef.searchTable.requestFocus();
                        sef.searchTable.changeSelection(0, 1, false, false);
                    }
                }
            });
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Fills the entry form from a loan picked in a customer search, then reloads that loan's
     * receipt history. The LEFT JOIN to L_Receipt yields one row per receipt, or a single row when
     * the loan has no receipts. Every row writes the same loan fields, so repeated rows change
     * nothing.
     */
    private void set_Customer_Loan_field(int value) {
        try {
            sql = "SELECT L_Receipt.ReceiptId,L.LoanTerm,L.Terms,L.LoanNo AS LoanNo,L.LoanId AS LoanId,L.PymntAmt,L.InterestTypes,L.LnStartDate AS LnStartDate,  "
                    + "L.LnEndDate AS LnEndDate,  "
                    + "L.CustomerId AS CustomerId,  C.C_Code as CustomerCode, C.C_FirstName+' '+ C.C_MiddleName+' '+C.C_LastName as CustomerName,  "
                    + "L_Receipt.ReceiptNo AS ReceiptNo,  L_Receipt.ReceiptId AS ReceiptId,  L_Receipt.ReceiptDate AS ReceiptDate,CAST(L_Receipt.PaymentAmt AS FLOAT) AS PaymentAmt, cast(L_Receipt.Balance AS FLOAT) AS Balance,PaymentMode FROM  L_Loan L INNER JOIN"
                    + "  C_Customer C ON L.CustomerId = C.C_RegId LEFT JOIN L_Receipt ON L.LoanId = L_Receipt.LoanId "
                    + " where L.LoanId  =  '" + value + "' ";
            System.out.println("aaa" + sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                txt_LoanId.setText(rs.getString("LoanId"));
                txt_CustomerCode.setText(rs.getString("CustomerCode"));
                txt_CustomerName.setText(rs.getString("CustomerName"));
                // The loan's PymntAmt goes into the loan amount field, which
                // Loan_Receipt_Customer_Reports then uses as the base for the remaining balance.
                txt_LoanAmount.setText(rs.getString("PymntAmt"));
                Date LoanStartdate = dtpformat.parse(rs.getString("LnStartDate"));
                dtp_LoanStartDate.setDate(LoanStartdate);
                Date Loanenddate = dtpformat.parse(rs.getString("LnEndDate"));
                dtp_LoanEndDate.setDate(Loanenddate);
                txt_LoanTerm.setText(rs.getString("LoanTerm"));
                // Terms picks the unit in the term combo, and InterestTypes picks the Intrst_Id in
                // the interest combo. Both must be numeric text, or Integer.valueOf throws.
                InfineLib_2.setSelectedValue(cbo_LoanTerms, Integer.valueOf(rs.getString("Terms")));
                InfineLib_2.setSelectedValue(cbo_Interest, Integer.valueOf(rs.getString("InterestTypes")));
            }
            sql = "";
            // Called only after the loop has read every row, because the history query reuses the
            // shared statement and would close this result set.
            Loan_Receipt_Customer_Reports(value);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Loads an existing receipt, chosen by its ReceiptId, into the form together with its loan and
     * customer, then reloads that loan's history. This loader fills txt_ReceiptId, which is what
     * lets Save_Receipt update the receipt and delete_LoanRcpt remove it.
     */
    private void set_RcptNo_Loan_field(int value) {
        try {
            // Stays 0 if no row matches, and the history reload then finds nothing for loan 0.
            // This local variable hides the LoanId field of the same name.
            int LoanId = 0;
            // The inner joins on Interest and C_Customer drop any receipt whose loan lacks either
            // row.
            sql = "SELECT R.ReceiptId,R.ReceiptDate,R.ReceiptNo,R.PaymentMode,R.PaymentAmt,L.LoanId,L.LoanNo,C.C_Code,C.C_FirstName+' '+C.C_MiddleName+' '+C.C_LastName as CustomerName,"
                    + "cast(I.Class as varchar)+' : '+cast(I.StartDate as varchar)+' : '+cast(I.IntrstPer as varchar)+'%' AS Interest ,L.Terms,L.InterestTypes,L.LoanTerm,L.PymntAmt,L.LnStartDate,L.LnEndDate FROM L_Loan L "
                    + "INNER JOIN Interest I ON I.Intrst_Id=L.InterestTypes  inner join C_Customer C on C.C_RegId = L.CustomerId  "
                    + "INNER JOIN L_Receipt R ON L.LoanId = R.LoanId   where R.ReceiptId =  '" + value + "' ";
            System.out.println("aaa" + sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                txt_ReceiptId.setText(rs.getString("ReceiptId"));
                Date rcptdate = dtpformat.parse(rs.getString("ReceiptDate"));
                dtp_L_ReceiptDate.setDate(rcptdate);
                txt_ReceiptNo.setText(rs.getString("ReceiptNo"));
                txt_LoanId.setText(rs.getString("LoanId"));
                txt_CustomerCode.setText(rs.getString("C_Code"));
                txt_CustomerName.setText(rs.getString("CustomerName"));
                txt_LoanAmount.setText(rs.getString("PymntAmt"));
                Date LoanStartdate = dtpformat.parse(rs.getString("LnStartDate"));
                dtp_LoanStartDate.setDate(LoanStartdate);
                Date Loanenddate = dtpformat.parse(rs.getString("LnEndDate"));
                dtp_LoanEndDate.setDate(Loanenddate);
                txt_LoanTerm.setText(rs.getString("LoanTerm"));
                InfineLib_2.setSelectedValue(cbo_LoanTerms, Integer.valueOf(rs.getString("Terms")));
                InfineLib_2.setSelectedValue(cbo_Interest, Integer.valueOf(rs.getString("InterestTypes")));
                InfineLib_2.setSelectedValue(cbo_PaymentMode, Integer.valueOf(rs.getString("PaymentMode")));
                txt_PaymentAmount.setText(rs.getString("PaymentAmt"));
                // Kept for the history call after the loop, by which point the result set is no
                // longer needed.
                LoanId = Integer.valueOf(rs.getString("LoanId").toString());

            }
            sql = "";
            // In edit mode the history reload leaves the loaded payment amount alone; in new-entry
            // mode it would overwrite it with the remaining balance.
            Loan_Receipt_Customer_Reports(LoanId);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }


    /**
     * Validates the payment and then either inserts a new receipt or updates the loaded one,
     * prints it, and resets the form. The branch depends on the Edit button and the hidden receipt
     * id together. Edit enabled with an empty id inserts, Edit disabled with an id updates, and
     * any other combination returns without writing or showing a message.
     */
    private void Save_Receipt() {
        try {
            if (btnEdit.isEnabled()) {
                // Reads the highest number again just before saving, so a form opened at 58 saves
                // as 59 if receipt 58 was saved in the meantime.
                set_ReceiptNO();
            }
            ReceiptId = txt_ReceiptId.getText();
            LoanId = txt_LoanId.getText();
            // Also stored in Global_2.BILL_NO, which print_Loan_Rcpt uses to find the receipt it
            // prints after the save.
            Global_2.BILL_NO = ReceiptNo = txt_ReceiptNo.getText();
            // The date goes to the database as day/month/year text, the same form the loaders
            // parse and the reports convert with style 103.
            ReceiptDate = dtpformat.format(dtp_L_ReceiptDate.getDate());
            ComboItem c_PymntMode = (ComboItem) cbo_PaymentMode.getSelectedItem();
            // The Select entry gives "0" here; the checks below look only at the amount.
            PaymentMode = c_PymntMode.getid();
            PaymentAmt = txt_PaymentAmount.getText();
            // Empty text or an amount of zero or less stops the save. Text that is not a number
            // makes parseFloat throw before InfineLib_2.FloatCheck is reached, and the outer catch
            // shows the exception message. So FloatCheck only sees text that has already parsed as
            // a positive number.
            if (txt_PaymentAmount.getText().isEmpty() || Float.parseFloat(txt_PaymentAmount.getText()) <= 0) {
                JOptionPane.showMessageDialog(this, "Please Enter Received Amount....! ", "Receipt", JOptionPane.INFORMATION_MESSAGE);
                txt_PaymentAmount.requestFocus();
                return;
            } else if (!InfineLib_2.FloatCheck(txt_PaymentAmount)) {
                return;
            }
            // Saved as shown, which is whatever the payment key handler last computed or a loader
            // last set.
            Balance = txt_Balance.getText();

            if (btnEdit.isEnabled() && ReceiptId.isEmpty()) {
                int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION) {
                    // Eighteen columns but seventeen markers: EditUserId is the literal '0' on
                    // insert, and UserId, CompanyId and FinYearID take the last three bound
                    // values.
                    sql = "INSERT INTO L_Receipt(LoanId,ReceiptNo,ReceiptDate,PenalityIntrst,LoanIntrst,EMI,MnthlyIntrst,TotalEMI,PendingAmt,PenalityAmt,TotalPendingAmt,PaymentMode,PaymentAmt,Balance,"
                            + "UserId,EditUserId,CompanyId,FinYearID)values("
                            + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'0', ?, ?)";
                    System.out.println(sql);
                    // The prepared statement comes from the connection behind the shared
                    // statement, and try-with-resources closes it even if the insert throws.
                    try (PreparedStatement ps = con.stmt.getConnection().prepareStatement(sql)) {
                        // Values are bound in the column order of the INSERT, so moving a column
                        // means moving its value here as well.
                        bindStrings(ps, LoanId, ReceiptNo, ReceiptDate, PenalityIntrst, LoanInterest, EMI, MonthlyIntrst, TotalEMI, PendingAmt,
                                PenalityAmt, TotalPendingAmt, PaymentMode, PaymentAmt, Balance, Global_2.USR_ID, Global_2.COM_ID, Global_2.FIN_ID);
                        ps.executeUpdate();
                    }
                    sql = "";
                    // Printing runs before the reset. The reset then proposes the next receipt
                    // number and clears the form.
                    print_Loan_Rcpt();
                    btnResetActionPerformed(null);
                }
            } else if (btnEdit.isEnabled() == false && !ReceiptId.isEmpty()) {
                int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {
                    // The update leaves LoanIntrst, UserId and FinYearID unchanged. The CompanyId
                    // condition limits the change to a receipt of the current company.
                    sql = "Update L_Receipt set LoanId= ?,ReceiptNo=?,ReceiptDate=?,"
                            + "PenalityIntrst=?,EMI=?,MnthlyIntrst=?,TotalEMI=?,PendingAmt=?,"
                            + "PenalityAmt=?,TotalPendingAmt=?,PaymentMode=?,PaymentAmt=?,"
                            + "Balance=?,EditUserId=? "
                            + "where ReceiptId = ? and  CompanyId = ?";
                    System.out.println(sql);
                    try (PreparedStatement ps = con.stmt.getConnection().prepareStatement(sql)) {
                        // Sixteen values for sixteen markers; the last two, ReceiptId and
                        // Global_2.COM_ID, fill the WHERE clause.
                        bindStrings(ps, LoanId, ReceiptNo, ReceiptDate, PenalityIntrst, EMI, MonthlyIntrst, TotalEMI, PendingAmt,
                                PenalityAmt, TotalPendingAmt, PaymentMode, PaymentAmt, Balance, Global_2.USR_ID, ReceiptId, Global_2.COM_ID);
                        ps.executeUpdate();
                    }
                    sql = "";
                    print_Loan_Rcpt();
                    btnResetActionPerformed(null);
                }
            }

        } catch (Exception ex) {
            // Any exception, whether from parsing, the database or the print step, is shown as its
            // message.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }


    /**
     * Binds each value as text, through String.valueOf, to the marker at the same position
     * counting from 1, so a null value arrives as the text null. The number of values must equal
     * the number of markers: an extra index makes setString throw, and an unbound marker fails
     * when the statement executes.
     */
    private void bindStrings(PreparedStatement ps, Object... values) throws SQLException {
        for (int i = 0; i < values.length; i++) {
            ps.setString(i + 1, String.valueOf(values[i]));
        }
    }

    /**
     * Clears both tabs back to their starting state. The entry fields are emptied with zero
     * amounts, placeholders are selected in the combos, and a fresh receipt number is proposed.
     * The history shows loan 0, and the report shows today's receipts with no loan or customer
     * filter.
     */
    private void Refresh_Receipt() {
        try {
            txt_ReceiptId.setText(null);
            dtp_L_ReceiptDate.setDate(new Date());
            txt_LoanId.setText(null);
            txt_CustomerCode.setText(null);
            txt_CustomerName.setText(null);
            // Amounts start as 0.00 rather than empty, because the history and payment handlers
            // parse these fields as numbers.
            txt_LoanAmount.setText("0.00");
            dtp_LoanEndDate.setDate(new Date());
            dtp_LoanStartDate.setDate(new Date());
            txt_PaymentAmount.setText("0.00");
            txt_Balance.setText("0.00");
            txt_LoanTerm.setText("0");
            // The labels are emptied here, and the history call below sets the previous-balance
            // pair again.
            lbl_Pending.setText(null);
            lbl_PreviousBalAmt.setText(null);
            lbl_PreviousBalance.setText(null);
            InfineLib_2.setSelectedValue(cbo_LoanTerms, 0);
            InfineLib_2.setSelectedValue(cbo_Interest, 0);
            InfineLib_2.setSelectedValue(cbo_PaymentMode, 0);
            // Proposes the next number for the cleared form.
            set_ReceiptNO();
            txt_rpt_CustomerId.setText(null);
            txt_rpt_LoanId.setText(null);
            txt_Rpt_CustCode.setText(null);
            txt_Rpt_CustName.setText(null);
            dtp_From.setDate(new Date());
            dtp_To.setDate(new Date());
            // Loan 0 matches no receipts, so this builds a table with only the separator and total
            // rows and totals of 0.00. In new-entry mode it also sets a payment of 0.00.
            Loan_Receipt_Customer_Reports(0);
            // The hidden report ids were just cleared and both pickers set to today, so this lists
            // every receipt dated today.
            Loan_Receipt__Reports();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Rebuilds the history table for one loan from VW_Loan_Rcpt_Daily_New and appends a blank row
     * and a total row. In new-entry mode it suggests the remaining balance as the payment. It also
     * shows the total received in the previous-balance labels and leaves a print query in
     * Global_2.print_Salesdetails. A value of 0 gives an empty history.
     */
    private void Loan_Receipt_Customer_Reports(int Value) {
        try {
            sql = "SELECT     R.ReceiptNo,'Office' as 'ColletionType', R.ReceiptDate, L.LoanNo,R.EMI, R.MnthlyIntrst, R.TotalEMI, R.PaymentAmt AS 'Amount', R.Balance FROM L_Receipt R "
                    + "INNER JOIN  L_Loan L ON R.LoanId = L.LoanId "
                    + " INNER JOIN  C_Customer C ON L.CustomerId = C.C_RegId where L.LoanId='" + Value + "' order by CONVERT(date,R.ReceiptDate,103)  ASC";
            // This view query is the one that runs. It returns nine columns, with EMI,
            // MnthlyIntrst, TotalEMI and Balance fixed at 0.00, ordered by EntryDate read as
            // day/month/year text through CONVERT style 103.
            sql = "SELECT ReceiptNo,ColletionType,EntryDate,RegNo,'0.00' AS EMI,'0.00' AS MnthlyIntrst, '0.00' AS TotalEMI,PaidAmt AS 'Amount','0.00' AS Balance  from VW_Loan_Rcpt_Daily_New WHERE LoanId='" + Value + "' order by CONVERT(date,EntryDate,103)  ASC ";
            System.out.println("sql- " + sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_LoanReceipt_.getModel();
            int tbl_rowCount = dm.getRowCount();
            // Rows are removed from the end, so the indexes of rows not yet removed stay valid.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<>();
            int columnCount = md.getColumnCount();
            // Slno is added first, so together with the nine query columns the table has ten: Slno
            // 0, ReceiptNo 1, ColletionType 2, EntryDate 3, RegNo 4, EMI 5, MnthlyIntrst 6,
            // TotalEMI 7, Amount 8 and Balance 9. The column indexes used below depend on this
            // order.
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            rowCount = 1;
            // Stays empty. It is added later as a blank separator row, which DefaultTableModel
            // pads with nulls to the column count.
            Vector row1 = new Vector(cols);
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector row = new Vector(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    // Every cell is read as text, so the total below has to parse the Amount
                    // column back into a number.
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            // Replacing the data vector rebuilds the table columns and drops earlier renderers and
            // header styling, so both are applied again after this.
            dm.setDataVector(data, columnNames);
            rowCount = 1;
            InfineLib_2.setNewTableHead(tbl_LoanReceipt_);
            InfineLib_2.HeaderRenderer_Align(tbl_LoanReceipt_);
            float GrandTotalAmt = 0.00f, Amt = 0.00f;

            // Sums the Amount column over the data rows only, because the separator and total rows
            // are added afterwards. A null amount counts as 0 and a non-numeric one throws. For
            // receipts of 2500 and 1500 the total is 4000.
            for (int i = 0; i < tbl_LoanReceipt_.getRowCount(); i++) {
                if (tbl_LoanReceipt_.getValueAt(i, 8) == null) {
                    Amt = 0.00f;
                } else {
                    Amt = Float.parseFloat(tbl_LoanReceipt_.getValueAt(i, 8).toString());
                }
                GrandTotalAmt += Amt;
                Amt = 0.00f;
            }
            // An empty loan amount counts as 0.00, so parseFloat below does not throw.
            LoanAmount = txt_LoanAmount.getText();
            if (LoanAmount.isEmpty()) {
                LoanAmount = "0.00";
            }
            // The remaining balance is the loan amount minus the total received: a loan of 10000
            // with 4000 received leaves 6000, shown as 6000.00.
            float bal = Float.parseFloat(LoanAmount) - GrandTotalAmt;
            dm.addRow(row1);
            // Ten cells, one per column: the label sits under TotalEMI (7), the total received
            // under Amount (8), and the remaining balance under Balance (9).
            dm.addRow(new Object[]{"-", "-", "-", "-", "-", "-", "-", "Total ", df.format(GrandTotalAmt), df.format(bal)});

            // In new-entry mode the remaining balance is offered as the payment. Setting text
            // fires no key event, so txt_Balance is not recalculated until a key is released in
            // the payment field.
            if (btnEdit.isEnabled()) {
                txt_PaymentAmount.setText(df.format(bal));
            }
            Date startDate = dtp_LoanStartDate.getDate();
            Date endDate = dtp_L_ReceiptDate.getDate();
            float balance = 0.00f;

            System.out.println("GrandTotalAmt" + GrandTotalAmt);
            System.out.println("Days" + InfineLib_2.getWorkingDaysBetweenTwoDates(startDate, endDate));
            // Sets the shared TotalEMI field to "0", which is also the value Save_Receipt later
            // binds for the TotalEMI column. As a result, pendingAmt below is 0 for any day count.
            TotalEMI = "0";
            if (TotalEMI.isEmpty()) {
                TotalEMI = "0";
            }

            // Adds 1 to the count that InfineLib_2.getWorkingDaysBetweenTwoDates returns from the
            // loan start date to the receipt date.
            int diffInDays = InfineLib_2.getWorkingDaysBetweenTwoDates(startDate, endDate) + 1;
            float pendingAmt = Float.parseFloat(TotalEMI) * diffInDays;

            // The previous-balance labels show the total received, not the remaining balance. With
            // 4000 received they read 4000.00 in blue; only a negative total turns them red.
            float G_Bal = GrandTotalAmt;
            bal = 0.00f;
            
            // A new 20-point Serif font is applied on every reload.
            Font font = new Font("Serif", Font.PLAIN, 20);
            lbl_PreviousBalance.setFont(font);
            lbl_PreviousBalAmt.setFont(font);
            if (G_Bal < 0.00f) {
                lbl_PreviousBalance.setForeground(Color.red);
                lbl_PreviousBalAmt.setForeground(Color.red);
            } else {
                lbl_PreviousBalance.setForeground(Color.BLUE);
                lbl_PreviousBalAmt.setForeground(Color.BLUE);
            }
            lbl_PreviousBalance.setText("Pre. Balance :");
            lbl_PreviousBalAmt.setText(df.format(G_Bal));            
            G_Bal = 0.00f;
            balance = 0.00f;
            pendingAmt = 0.00f;
            diffInDays = 0;
            // Right alignment goes on the three amount columns after the columns are rebuilt.
            // getColumn throws if the view query ever returns fewer than ten columns, counting
            // Slno.
            DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
            rightRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
            tbl_LoanReceipt_.getColumnModel().getColumn(7).setCellRenderer(rightRenderer);
            tbl_LoanReceipt_.getColumnModel().getColumn(8).setCellRenderer(rightRenderer);
            tbl_LoanReceipt_.getColumnModel().getColumn(9).setCellRenderer(rightRenderer);

            // Leaves a report query in the shared global for the print step. print_Loan_Rcpt
            // overwrites it with its own query, so the value held at any moment comes from
            // whichever of the two ran last.
            Global_2.print_Salesdetails = "SELECT ReceiptNo, ReceiptDate,ReceiptNo,ColletionType,Amount,CustomerName,LoanAmount ,LoanNo,LoanName,LnStartDate,LnEndDate "
                    + "FROM VW_Loan_Reports_New "
                    + "where LoanId='" + Value + "' order by CONVERT(date,ReceiptDate,103)  ASC ";

        } catch (Exception e) {
            // A failure partway through leaves the table, the labels and the payment in whatever
            // state they had reached, and the message is shown with an Error prefix.
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Fills the report tab with receipts joined to their loan, customer and interest rate. It
     * filters by the hidden loan and customer ids and by the From and To pickers. It runs from
     * Refresh_Receipt, from an action on either picker, and after a customer or loan is chosen for
     * the report.
     */
    private void Loan_Receipt__Reports() {
        try {
            // Overwrites the shared LoanId and CustomerId fields with the report filters; empty
            // text means no filter on that id.
            LoanId = txt_rpt_LoanId.getText();
            CustomerId = txt_rpt_CustomerId.getText();
            // Picker dates become day/month/year text to match CONVERT style 103 in the WHERE
            // clause. A cleared picker gives a null date, the formatting throws, and no report is
            // run.
            String date_From = dtpformat.format(dtp_From.getDate());
            String date_To = dtpformat.format(dtp_To.getDate());

            sql = "SELECT ReceiptId,LoanId,ReceiptNo,ReceiptDate,LoanIntrst,PenalityIntrst,EMI,MnthlyIntrst,TotalEMI,PendingAmt,PenalityAmt,TotalPendingAmt,PaymentMode,PaymentAmt,Balance  "
                    + "FROM L_Receipt";
            sql = "SELECT     L_Loan.LnStartDate, L_Loan.LnEndDate, L_Receipt.ReceiptNo, L_Receipt.ReceiptDate, L_Receipt.ReceiptId,"
                    + " L_Receipt.LoanId,L_Loan.EMI,cast(L_Loan.EMI as float)*DATEDIFF(MONTH,dbo.fnFormatDate ( L_Loan.LnStartDate,'YYYY/DD/MM'),GETDATE() ) as 'Due Amt',"
                    + " L_Receipt.PaymentAmt,cast(L_Loan.EMI as float)*DATEDIFF(MONTH,dbo.fnFormatDate ( L_Loan.LnStartDate,'YYYY/DD/MM') ,GETDATE() )-CAST(L_Receipt.PaymentAmt as float) as 'Balance'"
                    + " FROM L_Loan INNER JOIN L_Receipt ON L_Loan.LoanId = L_Receipt.LoanId ";

            // Its WHERE clause is appended below as sql1. The Interest label is built in SQL from
            // the class, start date and rate, joined by colons and followed by a percent sign.
            sql = "SELECT     R.ReceiptNo, R.ReceiptDate,C.C_FirstName+' '+C.C_MiddleName+' '+ C.C_LastName as CustomerName,  "
                    + "L.LoanNo,L.LnStartDate, L.LnEndDate, R.EMI, R.MnthlyIntrst, R.TotalEMI, R.PaymentAmt, R.Balance, "
                    + "cast(I.Class as varchar)+' : '+cast(I.StartDate as varchar)+' : '+cast(I.IntrstPer as varchar)+'%' AS Interest  "
                    + "FROM L_Receipt R INNER JOIN  L_Loan L ON R.LoanId = L.LoanId "
                    + "INNER JOIN  C_Customer C ON L.CustomerId = C.C_RegId "
                    + "INNER JOIN Interest I ON I.Intrst_Id=L.InterestTypes ";

            // The report filter depends on which hidden ids are filled: loan only, customer only,
            // both, or neither. Every case is limited to the From..To receipt dates, compared as
            // dates converted from the day/month/year text held in ReceiptDate.
            if (!LoanId.isEmpty() && CustomerId.isEmpty()) {
                sql1 = "where L.LoanId  = '" + LoanId + "' and CONVERT(date,R.ReceiptDate,103)   between CONVERT(date,'" + date_From + "',103) and CONVERT(date,'" + date_To + "',103) order by L.LoanNo ";
            } else if (LoanId.isEmpty() && !CustomerId.isEmpty()) {
                sql1 = "where L.CustomerId = '" + CustomerId + "' and CONVERT(date,R.ReceiptDate,103)   between CONVERT(date,'" + date_From + "',103) and CONVERT(date,'" + date_To + "',103) order by L.LoanNo ";
            } else if (!LoanId.isEmpty() && !CustomerId.isEmpty()) {
                sql1 = "where L.LoanId  = '" + LoanId + "' and L.CustomerId = '" + CustomerId + "' and CONVERT(date,R.ReceiptDate,103)   between CONVERT(date,'" + date_From + "',103) and CONVERT(date,'" + date_To + "',103) order by L.LoanNo ";
            } else {
                sql1 = "where  CONVERT(date,R.ReceiptDate,103)   between CONVERT(date,'" + date_From + "',103) and CONVERT(date,'" + date_To + "',103) order by L.LoanNo ";
            }
            // The FROM part ends with a space, so the appended WHERE clause joins cleanly. Results
            // are ordered by loan number.
            sql = sql + sql1;
            System.out.println("sql- " + sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            // The same clear and refill as the history table, without the separator and total
            // rows.
            DefaultTableModel dm = (DefaultTableModel) tbl_Receipt_Reports.getModel();
            int tbl_rowCount = dm.getRowCount();
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<>();
            int columnCount = md.getColumnCount();
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector row = new Vector(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            // Rebuilds the columns from the query's twelve fields plus Slno.
            dm.setDataVector(data, columnNames);
            rowCount = 1;
            // Applied again after the rebuild, as in the constructor.
            InfineLib_2.setNewTableHead(tbl_Receipt_Reports);
            InfineLib_2.HeaderRenderer_Align(tbl_Receipt_Reports);

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Looks up a loan type by id, copies its LoanTypeId into the hidden report loan field, and
     * reruns the report with that value as the loan filter. When no row matches, the hidden field
     * keeps its previous text.
     */
    private void set_Loan_rpt_Field(int value) {
        try {
            sql = "select LoanTypeId,LoanCode,LoanName,LoanTerm "
                    + "FROM  L_TypesOfLoan "
                    + "where LoanTypeId = '" + value + "'";
            System.out.println(sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                txt_rpt_LoanId.setText(rs.getString("LoanTypeId"));
            }
            Loan_Receipt__Reports();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Fills the report's customer fields from a C_Customer id picked in a report search, then
     * reruns the report filtered to that customer. When no row matches, the fields keep their
     * previous text and the report still reruns.
     */
    private void set_Customer_rpt_Field(int value) {
        try {
            sql = "SELECT C_RegId,C_Code,C_FirstName+' '+C_MiddleName+' '+C_LastName as CustomerName "
                    + "FROM  C_Customer "
                    + "where C_RegId = '" + value + "'";
            System.out.println(sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                // This hidden id is what Loan_Receipt__Reports filters on; the code and name
                // fields are only for display.
                txt_rpt_CustomerId.setText(rs.getString("C_RegId"));
                txt_Rpt_CustName.setText(rs.getString("CustomerName"));
                txt_Rpt_CustCode.setText(rs.getString("C_Code"));
            }
            Loan_Receipt__Reports();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Listener for both report date pickers; any action from either one reruns the report with the
     * current filters.
     */
    class CustomActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            Loan_Receipt__Reports();
        }
    }

    /**
     * Deletes the receipt loaded in edit mode after confirmation, then resets the form. It needs
     * btnEdit disabled and a receipt id in the hidden field, which set_RcptNo_Loan_field provides;
     * otherwise it only shows a message.
     */
    private void delete_LoanRcpt() {
        try {
            LoanId = txt_LoanId.getText();
            ReceiptNo = txt_ReceiptNo.getText();
            ReceiptId = txt_ReceiptId.getText();
            if (btnEdit.isEnabled() == false && !ReceiptId.isEmpty()) {
                int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Delete_response == JOptionPane.YES_OPTION) {
                    // The row must match the receipt id, loan id, receipt number and current
                    // company all at once. If any of them differs, nothing is deleted and no
                    // message says so.
                    sql = "Delete from L_Receipt where ReceiptId=? and LoanId = ? and ReceiptNo = ?"
                            + " and CompanyId = ?";
                    System.out.println(sql);
                    try (PreparedStatement ps = con.stmt.getConnection().prepareStatement(sql)) {
                        bindStrings(ps, ReceiptId, LoanId, ReceiptNo, Global_2.COM_ID);
                        ps.executeUpdate();
                    }
                    sql = "";
                    // The reset runs only after a confirmed delete, returning to new-entry mode
                    // with the next receipt number.
                    btnResetActionPerformed(null);
                }
            } else {
                JOptionPane.showMessageDialog(this, "can't delete");
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Creates the A4 loan report form and starts its automatic print.
     */
    private void print_Bill() {
        try {
            Print_Loan_Reports_A4_Nav prn = new Print_Loan_Reports_A4_Nav();
            prn.Autoprint();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Prepares the shared print queries for the receipt numbered Global_2.BILL_NO and reads the
     * receipt print settings. It then creates the half-A4 receipt form and starts its automatic
     * print. Save_Receipt calls it after a save, once BILL_NO has been set.
     */
    private void print_Loan_Rcpt() {
        try {

            // Defaults kept when no settings row exists for form type 3 and this company.
            int S_Id = 0, S_FormType = 0, S_PageSize = 0, S_Bank = 0, Terms = 0, Logo = 0, Emblem = 0, Declaration = 0;
            String S_FormName = "";

            // Selects the receipt by its number within the current company, with any single quotes
            // in the number doubled for the SQL literal.
            Global_2.print_Salesdetails = "SELECT R.ReceiptId,R.ReceiptDate,R.ReceiptNo,R.PaymentMode,R.PaymentAmt,L.LoanId,L.LoanNo,C.C_Code,C.C_FirstName+' '+C.C_MiddleName+' '+C.C_LastName as CustomerName,I.IntrstPer, "
                    + "cast(I.Class as varchar)+' : '+cast(I.StartDate as varchar)+' : '+cast(I.IntrstPer as varchar)+'%' AS Interest "
                    + ",L.Terms,L.InterestTypes,L.LoanTerm,L.PymntAmt,L.LnStartDate,L.LnEndDate,LT.Loancode,LT.LoanName,LT.LoanCode FROM L_Loan L INNER JOIN Interest I ON I.Intrst_Id=L.InterestTypes  "
                    + "inner join C_Customer C on C.C_RegId = L.CustomerId  INNER JOIN L_Receipt R ON L.LoanId = R.LoanId  "
                    + " INNER JOIN L_TypesOfLoan LT ON L.LoanTypeId = LT.LoanTypeId   where R.ReceiptNo =  '" + Global_2.BILL_NO.replace("'", "''") + "'  AND R.companyid='" + Global_2.COM_ID + "' ";
            System.out.println("Global.print_Salesdetails " + Global_2.print_Salesdetails);
            // Company heading query for the print, limited to the current company.
            Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from Company where CompanyId='" + Global_2.COM_ID + "'";

            // Bank details query, limited to the company's default bank row.
            Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from Bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";

            // Receipt print settings are the ones stored for FormType 3; when there are several
            // rows, the last one read wins.
            sql = "SELECT  s.id, s.FormType,f.FormName,s.PageSize ,s.Copies,s.Bank,s.Terms,s.Declaration,s.Logo,s.LogoPath,s.Emblem,s.FinYearID FROM Settings s left join Formtype f on s.FormType=f.FormID where s.FormType='3' and s.CompanyId='" + Global_2.COM_ID + "'";
            System.out.println(sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                S_Id = Integer.parseInt(rs.getString("id"));
                S_FormType = Integer.parseInt(rs.getString("FormType"));
                // FormName comes through a LEFT JOIN, so a settings row without a matching form
                // type gives null here. trim then throws, the message is shown, and nothing is
                // printed.
                S_FormName = rs.getString("FormName").trim();
                S_PageSize = Integer.parseInt(rs.getString("PageSize"));
                S_Bank = Integer.parseInt(rs.getString("Bank"));
                Terms = Integer.parseInt(rs.getString("Terms"));
                Logo = Integer.parseInt(rs.getString("Logo"));
                // Of the settings read here, only LogoPath is copied to a shared global.
                Global_2.Logopath = rs.getString("LogoPath");
                Emblem = Integer.parseInt(rs.getString("Emblem"));
                Declaration = Integer.parseInt(rs.getString("Declaration"));
            }
            sql = "";
            // Created only after every global above has been assigned.
            Loan_Rcpt_HalfA4 Frm8 = new Loan_Rcpt_HalfA4();
            Frm8.Autoprint();

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Builder-generated layout. The placeholder combo entries and table models set here are
     * replaced at runtime by the loadcombo methods and by each table reload. The tab titles set
     * here are compared as text by the print handler.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        PanelAcHead = new javax.swing.JPanel();
        btnSave = new javax.swing.JButton();
        btnEdit = new javax.swing.JButton();
        btnReset = new javax.swing.JButton();
        btnDelete = new javax.swing.JButton();
        btnPrint = new javax.swing.JButton();
        lbl_Pending = new javax.swing.JLabel();
        txt_LoanId = new javax.swing.JTextField();
        txt_ReceiptId = new javax.swing.JTextField();
        lbl_PreviousBalAmt = new javax.swing.JLabel();
        lbl_PreviousBalance = new javax.swing.JLabel();
        tab_LoanReceipt = new javax.swing.JTabbedPane();
        jPanel14 = new javax.swing.JPanel();
        jPanel6 = new javax.swing.JPanel();
        jPanel7 = new javax.swing.JPanel();
        dtp_L_ReceiptDate = new org.jdesktop.swingx.JXDatePicker();
        txt_ReceiptNo = new javax.swing.JTextField();
        lbl_ReceiptNo = new javax.swing.JLabel();
        jPanel8 = new javax.swing.JPanel();
        txt_CustomerCode = new javax.swing.JTextField();
        txt_CustomerName = new javax.swing.JTextField();
        lbl_CustomerCode = new javax.swing.JLabel();
        lbl_CustomerName = new javax.swing.JLabel();
        jPanel9 = new javax.swing.JPanel();
        txt_LoanTerm = new javax.swing.JTextField();
        cbo_LoanTerms = new javax.swing.JComboBox<>();
        lbl_LongTerm = new javax.swing.JLabel();
        lbl_LoanInterest = new javax.swing.JLabel();
        cbo_Interest = new javax.swing.JComboBox<>();
        jPanel11 = new javax.swing.JPanel();
        dtp_LoanStartDate = new org.jdesktop.swingx.JXDatePicker();
        dtp_LoanEndDate = new org.jdesktop.swingx.JXDatePicker();
        jLabel2 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jPanel12 = new javax.swing.JPanel();
        txt_LoanAmount = new javax.swing.JTextField();
        lbl_LoanAmount = new javax.swing.JLabel();
        lbl_PaymentAmount = new javax.swing.JLabel();
        txt_PaymentAmount = new javax.swing.JTextField();
        jPanel13 = new javax.swing.JPanel();
        cbo_PaymentMode = new javax.swing.JComboBox<>();
        lbl_PaymentMode = new javax.swing.JLabel();
        txt_Balance = new javax.swing.JTextField();
        lbl_Balance = new javax.swing.JLabel();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        jScrollPane2 = new javax.swing.JScrollPane();
        tbl_LoanReceipt_ = new javax.swing.JTable();
        jPanel2 = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        txt_Rpt_CustName = new javax.swing.JTextField();
        txt_Rpt_CustCode = new javax.swing.JTextField();
        lbl_CustomerCode1 = new javax.swing.JLabel();
        lbl_CustomerName1 = new javax.swing.JLabel();
        txt_rpt_LoanId = new javax.swing.JTextField();
        txt_rpt_CustomerId = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        dtp_From = new org.jdesktop.swingx.JXDatePicker();
        jLabel4 = new javax.swing.JLabel();
        dtp_To = new org.jdesktop.swingx.JXDatePicker();
        jScrollPane3 = new javax.swing.JScrollPane();
        tbl_Receipt_Reports = new javax.swing.JTable();

        PanelAcHead.setBackground(new java.awt.Color(255, 255, 255));

        btnSave.setBackground(new java.awt.Color(255, 255, 255));
        // Icons load from /Images on the classpath. A missing file gives a null URL, and ImageIcon
        // then throws while the panel is being built.
        btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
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
        // Reset has both a mouse listener and an action listener, and each calls the reset. A
        // mouse click reaches both, while keyboard activation reaches only the action listener.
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
        // Delete and Print start disabled, matching the new-entry mode that Reset_Btn sets.
        btnDelete.setEnabled(false);
        btnDelete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnDeleteActionPerformed(evt);
            }
        });

        btnPrint.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        // Print starts disabled; only btnEditActionPerformed enables it.
        btnPrint.setEnabled(false);
        btnPrint.setMaximumSize(new java.awt.Dimension(75, 23));
        btnPrint.setMinimumSize(new java.awt.Dimension(75, 23));
        btnPrint.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnPrintActionPerformed(evt);
            }
        });

        lbl_Pending.setText(".");

        txt_LoanId.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_LoanIdActionPerformed(evt);
            }
        });

        lbl_PreviousBalAmt.setText(".");

        lbl_PreviousBalance.setText(".");

        javax.swing.GroupLayout PanelAcHeadLayout = new javax.swing.GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addComponent(lbl_Pending, javax.swing.GroupLayout.DEFAULT_SIZE, 35, Short.MAX_VALUE)
                .addGap(18, 18, 18)
                .addComponent(txt_LoanId, javax.swing.GroupLayout.PREFERRED_SIZE, 46, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(txt_ReceiptId, javax.swing.GroupLayout.PREFERRED_SIZE, 54, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(115, 115, 115)
                .addComponent(lbl_PreviousBalance, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lbl_PreviousBalAmt, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(175, 175, 175)
                .addComponent(btnSave, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnEdit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnDelete, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnPrint, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(43, 43, 43))
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(PanelAcHeadLayout.createSequentialGroup()
                .addGroup(PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(btnSave, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnEdit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnDelete, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnPrint, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(PanelAcHeadLayout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(lbl_Pending)
                            .addComponent(txt_LoanId, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(txt_ReceiptId, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addGroup(PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(lbl_PreviousBalAmt)
                        .addComponent(lbl_PreviousBalance)))
                .addContainerGap())
        );

        // Enter in the receipt number field runs the receipt search; the field is editable only in
        // edit mode.
        txt_ReceiptNo.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_ReceiptNoKeyPressed(evt);
            }
        });

        lbl_ReceiptNo.setText("Receipt No");

        javax.swing.GroupLayout jPanel7Layout = new javax.swing.GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lbl_ReceiptNo, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(40, 40, 40)
                .addGroup(jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(txt_ReceiptNo)
                    .addComponent(dtp_L_ReceiptDate, javax.swing.GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(dtp_L_ReceiptDate, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addGroup(jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_ReceiptNo, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_ReceiptNo))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Enter in the customer code field opens a loan search for the entry form.
        txt_CustomerCode.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_CustomerCodeKeyPressed(evt);
            }
        });

        txt_CustomerName.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_CustomerNameActionPerformed(evt);
            }
        });
        // Enter in the customer name field opens a loan search by name; the release handler does
        // nothing.
        txt_CustomerName.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_CustomerNameKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_CustomerNameKeyReleased(evt);
            }
        });

        lbl_CustomerCode.setText("Customer Code");

        lbl_CustomerName.setText("Customer Name");

        javax.swing.GroupLayout jPanel8Layout = new javax.swing.GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        jPanel8Layout.setHorizontalGroup(
            jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel8Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel8Layout.createSequentialGroup()
                        .addComponent(lbl_CustomerCode)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(lbl_CustomerName, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(txt_CustomerName, javax.swing.GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE)
                    .addComponent(txt_CustomerCode))
                .addContainerGap())
        );
        jPanel8Layout.setVerticalGroup(
            jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel8Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_CustomerCode, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_CustomerCode))
                .addGap(18, 18, 18)
                .addGroup(jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_CustomerName, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_CustomerName))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Placeholder entries, replaced by loadcombo_LoanTerms in the constructor.
        cbo_LoanTerms.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        lbl_LongTerm.setText("Loan Term");

        lbl_LoanInterest.setText("Loan Interest%");

        // Placeholder entries, replaced by loadcombo_Interest in the constructor.
        cbo_Interest.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        javax.swing.GroupLayout jPanel9Layout = new javax.swing.GroupLayout(jPanel9);
        jPanel9.setLayout(jPanel9Layout);
        jPanel9Layout.setHorizontalGroup(
            jPanel9Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel9Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel9Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(lbl_LoanInterest, javax.swing.GroupLayout.PREFERRED_SIZE, 85, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_LongTerm, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel9Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel9Layout.createSequentialGroup()
                        .addComponent(txt_LoanTerm, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(cbo_LoanTerms, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(cbo_Interest, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        jPanel9Layout.setVerticalGroup(
            jPanel9Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel9Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel9Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_LoanTerm, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(cbo_LoanTerms, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_LongTerm))
                .addGap(18, 18, 18)
                .addGroup(jPanel9Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_LoanInterest)
                    .addComponent(cbo_Interest, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jLabel2.setText("Loan End Date");

        jLabel1.setText("Loan Start Date");

        javax.swing.GroupLayout jPanel11Layout = new javax.swing.GroupLayout(jPanel11);
        jPanel11.setLayout(jPanel11Layout);
        jPanel11Layout.setHorizontalGroup(
            jPanel11Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel11Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel11Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel11Layout.createSequentialGroup()
                        .addComponent(jLabel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(40, 40, 40)
                        .addComponent(dtp_LoanStartDate, javax.swing.GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel11Layout.createSequentialGroup()
                        .addComponent(jLabel2)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(dtp_LoanEndDate, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        jPanel11Layout.setVerticalGroup(
            jPanel11Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel11Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel11Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(dtp_LoanStartDate, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1))
                .addGap(18, 18, 18)
                .addGroup(jPanel11Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(dtp_LoanEndDate, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        txt_LoanAmount.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_LoanAmountActionPerformed(evt);
            }
        });

        lbl_LoanAmount.setText("Loan Amount");

        lbl_PaymentAmount.setText("Rcpt Amount");

        // Each key release recomputes the balance from the loan amount, the previous-balance label
        // and this payment.
        txt_PaymentAmount.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_PaymentAmountKeyReleased(evt);
            }
        });

        javax.swing.GroupLayout jPanel12Layout = new javax.swing.GroupLayout(jPanel12);
        jPanel12.setLayout(jPanel12Layout);
        jPanel12Layout.setHorizontalGroup(
            jPanel12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel12Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel12Layout.createSequentialGroup()
                        .addComponent(lbl_LoanAmount, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 10, Short.MAX_VALUE)
                        .addComponent(txt_LoanAmount, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel12Layout.createSequentialGroup()
                        .addComponent(lbl_PaymentAmount, javax.swing.GroupLayout.PREFERRED_SIZE, 101, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(txt_PaymentAmount, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        jPanel12Layout.setVerticalGroup(
            jPanel12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel12Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_LoanAmount, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_LoanAmount))
                .addGap(18, 18, 18)
                .addGroup(jPanel12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_PaymentAmount)
                    .addComponent(txt_PaymentAmount, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Placeholder entries, replaced by loadcombo_PaymentType in the constructor.
        cbo_PaymentMode.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        lbl_PaymentMode.setText("Payment Mode");

        lbl_Balance.setText("Balance");

        javax.swing.GroupLayout jPanel13Layout = new javax.swing.GroupLayout(jPanel13);
        jPanel13.setLayout(jPanel13Layout);
        jPanel13Layout.setHorizontalGroup(
            jPanel13Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel13Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel13Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel13Layout.createSequentialGroup()
                        .addComponent(lbl_PaymentMode, javax.swing.GroupLayout.PREFERRED_SIZE, 81, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(cbo_PaymentMode, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel13Layout.createSequentialGroup()
                        .addComponent(lbl_Balance, javax.swing.GroupLayout.PREFERRED_SIZE, 88, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 56, Short.MAX_VALUE)
                        .addComponent(txt_Balance, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        jPanel13Layout.setVerticalGroup(
            jPanel13Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel13Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel13Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(cbo_PaymentMode, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_PaymentMode))
                .addGap(18, 18, 18)
                .addGroup(jPanel13Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_Balance, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_Balance))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout jPanel6Layout = new javax.swing.GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(jPanel11, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel7, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(jPanel12, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jPanel8, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel9, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel13, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(jPanel8, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel7, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel9, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel11, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel12, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel13, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // Placeholder 4 by 4 model; Loan_Receipt_Customer_Reports replaces its rows and columns.
        tbl_LoanReceipt_.setModel(new javax.swing.table.DefaultTableModel(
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
        jScrollPane2.setViewportView(tbl_LoanReceipt_);

        jTabbedPane1.addTab("   Transactions   ", jScrollPane2);

        javax.swing.GroupLayout jPanel14Layout = new javax.swing.GroupLayout(jPanel14);
        jPanel14.setLayout(jPanel14Layout);
        jPanel14Layout.setHorizontalGroup(
            jPanel14Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel14Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel14Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jTabbedPane1)
                    .addComponent(jPanel6, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel14Layout.setVerticalGroup(
            jPanel14Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel14Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel6, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jTabbedPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 184, Short.MAX_VALUE)
                .addContainerGap())
        );

        // btnPrintActionPerformed compares against this exact title, spaces included, before
        // printing.
        tab_LoanReceipt.addTab("   Loan Receipt   ", jPanel14);

        txt_Rpt_CustName.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_Rpt_CustNameActionPerformed(evt);
            }
        });
        // Enter in the report's customer name field opens the report customer search.
        txt_Rpt_CustName.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_Rpt_CustNameKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_Rpt_CustNameKeyReleased(evt);
            }
        });

        // Enter in the report's customer code field opens the same search, matching by code.
        txt_Rpt_CustCode.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_Rpt_CustCodeKeyPressed(evt);
            }
        });

        lbl_CustomerCode1.setText("Customer Code");

        lbl_CustomerName1.setText("Customer Name");

        jLabel3.setText("From");

        jLabel4.setText("To");

        javax.swing.GroupLayout jPanel5Layout = new javax.swing.GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(lbl_CustomerCode1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lbl_CustomerName1, javax.swing.GroupLayout.DEFAULT_SIZE, 82, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(txt_Rpt_CustCode, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_Rpt_CustName, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addGap(260, 260, 260)
                        .addComponent(jLabel4, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addGap(260, 260, 260)
                        .addComponent(jLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 34, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(dtp_From, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(dtp_To, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 228, Short.MAX_VALUE)
                .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(txt_rpt_LoanId, javax.swing.GroupLayout.PREFERRED_SIZE, 38, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_rpt_CustomerId, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 32, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addComponent(txt_rpt_LoanId, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(txt_rpt_CustomerId, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel5Layout.createSequentialGroup()
                                .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                    .addComponent(jLabel3)
                                    .addComponent(dtp_From, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                    .addComponent(jLabel4)
                                    .addComponent(dtp_To, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)))
                            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel5Layout.createSequentialGroup()
                                .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                    .addComponent(lbl_CustomerCode1)
                                    .addComponent(txt_Rpt_CustCode, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                    .addComponent(lbl_CustomerName1)
                                    .addComponent(txt_Rpt_CustName, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))))
                        .addGap(155, 155, 155))))
        );

        // Placeholder 4 by 4 model; Loan_Receipt__Reports replaces its rows and columns.
        tbl_Receipt_Reports.setModel(new javax.swing.table.DefaultTableModel(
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
        jScrollPane3.setViewportView(tbl_Receipt_Reports);

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jPanel5, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane3, javax.swing.GroupLayout.Alignment.LEADING))
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel5, javax.swing.GroupLayout.PREFERRED_SIZE, 74, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane3, javax.swing.GroupLayout.DEFAULT_SIZE, 309, Short.MAX_VALUE)
                .addContainerGap())
        );

        tab_LoanReceipt.addTab("   Reports   ", jPanel2);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(tab_LoanReceipt)
                    .addContainerGap()))
        );
        // The 32-pixel header strip sits at the top, and the tabbed pane starts 54 pixels down
        // with a fixed height of 444.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, javax.swing.GroupLayout.PREFERRED_SIZE, 32, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(466, Short.MAX_VALUE))
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(54, 54, 54)
                    .addComponent(tab_LoanReceipt, javax.swing.GroupLayout.PREFERRED_SIZE, 444, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Delegates to Save_Receipt, which catches its own exceptions.
     */
    private void btnSaveActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSaveActionPerformed
        try {
            Save_Receipt();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e);
        }

    }//GEN-LAST:event_btnSaveActionPerformed

    /**
     * Switches to edit mode. The receipt number becomes editable so Enter can search for an
     * existing receipt, Save shows the update icon, and Delete and Print are enabled.
     */
    private void btnEditActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnEditActionPerformed
        try {
            txt_ReceiptNo.requestFocus();
            txt_ReceiptNo.setEditable(true);
            btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/update30x30.png")));
            btnSave.setToolTipText("Update");
            // Disabling Edit is the switch itself; Save_Receipt, delete_LoanRcpt and the history
            // loader read it as edit mode.
            btnEdit.setEnabled(false);
            btnDelete.setEnabled(true);
            btnPrint.setEnabled(true);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }

    }//GEN-LAST:event_btnEditActionPerformed

    /**
     * Mouse-click path to the same reset as the action listener.
     */
    private void btnResetMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnResetMouseClicked
        try {
            btnResetActionPerformed(null);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }

    }//GEN-LAST:event_btnResetMouseClicked

    /**
     * Returns everything to new-entry mode. Refresh_Receipt clears both tabs, the receipt number
     * is proposed again, the field is locked, and the history table is cut down to one blank row.
     */
    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnResetActionPerformed
        try {
            Refresh_Receipt();
            set_ReceiptNO();
            txt_ReceiptNo.setEditable(false);
            Reset_Btn();
            DefaultTableModel model = (DefaultTableModel) tbl_LoanReceipt_.getModel();
            // Clearing and then setting one row leaves a single empty row, replacing the history
            // that Refresh_Receipt just built. Firing a structure change rebuilds the columns, so
            // the right-aligned amount renderers are gone until the next history load.
            model.setRowCount(0);
            model.setRowCount(1);
            model.fireTableStructureChanged();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnResetActionPerformed

    private void btnDeleteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnDeleteActionPerformed
        try {
            delete_LoanRcpt();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }

    }//GEN-LAST:event_btnDeleteActionPerformed

    /**
     * Prints only from the Loan Receipt tab, matched by its full padded title; on the Reports tab
     * the button does nothing.
     */
    private void btnPrintActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnPrintActionPerformed
        try {
            if (tab_LoanReceipt.getTitleAt(tab_LoanReceipt.getSelectedIndex()).equals("   Loan Receipt   ")) {
                print_Bill();
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnPrintActionPerformed

    private void txt_LoanIdActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_LoanIdActionPerformed
    }//GEN-LAST:event_txt_LoanIdActionPerformed

    private void txt_Rpt_CustNameActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_Rpt_CustNameActionPerformed
    }//GEN-LAST:event_txt_Rpt_CustNameActionPerformed

    /**
     * Enter searches loans by the customer's full name, with first, middle and last names joined
     * by spaces, and puts the picked customer into the report filter. Each result row is one loan,
     * so a customer with several loans appears several times.
     */
    private void txt_Rpt_CustNameKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_Rpt_CustNameKeyPressed
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_Rpt_CustName.getText();
                str.append(strSearch);
                strSearch = "";
                sql = "SELECT C.C_RegId,L.LoanNo,C.C_FirstName+' '+C.C_MiddleName+' '+C.C_LastName as CustomerName,cast(I.Class as varchar)+' : '+cast(I.StartDate as varchar)+' : '+cast(I.IntrstPer as varchar)+'%' AS Interest  "
                        + "FROM L_Loan L INNER JOIN Interest I ON I.Intrst_Id=L.InterestTypes  "
                        + "inner join C_Customer C on C.C_RegId = L.CustomerId  "
                        + " where C.C_FirstName+' '+C.C_MiddleName+' '+C.C_LastName LIKE '%" + str.toString().replace("'", "''") + "%'  order by L.LoanId asc";
                // The value picked in the dialog is read from its IdValue1 once the setVisible
                // call returns, and is taken as a C_Customer id.
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(str.toString(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search Customer Name");
                sdf.setLocation(100, 300);
                sdf.setSize(450, 150);
                sdf.setVisible(true);
                // A value of 0 means nothing was picked. Any non-numeric text makes parseInt
                // throw, and the message is shown.
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    set_Customer_rpt_Field(Integer.parseInt(sdf.IdValue1));
                }
                // Set back to 0 once the value has been used.
                sdf.IdValue1 = "0";
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_txt_Rpt_CustNameKeyPressed

    private void txt_Rpt_CustNameKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_Rpt_CustNameKeyReleased
    }//GEN-LAST:event_txt_Rpt_CustNameKeyReleased

    /**
     * Same search as the report name field, but matching any part of the customer code.
     */
    private void txt_Rpt_CustCodeKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_Rpt_CustCodeKeyPressed
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_Rpt_CustCode.getText();
                str.append(strSearch);
                strSearch = "";
                sql = "SELECT C.C_RegId,L.LoanNo,C.C_FirstName+' '+C.C_MiddleName+' '+C.C_LastName as CustomerName,cast(I.Class as varchar)+' : '+cast(I.StartDate as varchar)+' : '+cast(I.IntrstPer as varchar)+'%' AS Interest  "
                        + "FROM L_Loan L INNER JOIN Interest I ON I.Intrst_Id=L.InterestTypes  "
                        + "inner join C_Customer C on C.C_RegId = L.CustomerId  "
                        + " where C.C_Code LIKE '%" + str.toString().replace("'", "''") + "%'  order by L.LoanId asc";
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(str.toString(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search Customer Name");
                sdf.setLocation(100, 300);
                sdf.setSize(450, 150);
                sdf.setVisible(true);
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    set_Customer_rpt_Field(Integer.parseInt(sdf.IdValue1));
                }
                sdf.IdValue1 = "0";
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_txt_Rpt_CustCodeKeyPressed

    /**
     * Recalculates the balance on every key release as the loan amount, minus the previous-balance
     * figure, minus this payment: 10000 minus 4000 minus 1500 gives 4500.00. A blank or
     * non-numeric value in any of the three makes parseFloat throw, and the balance keeps its last
     * value.
     */
    private void txt_PaymentAmountKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_PaymentAmountKeyReleased
        PrevBalAmt = lbl_PreviousBalAmt.getText();
        PaymentAmt = txt_PaymentAmount.getText();
        LoanAmount = txt_LoanAmount.getText();
        Totalemi = "0";
        balance = Float.parseFloat(LoanAmount) - Float.parseFloat(PrevBalAmt) - Float.parseFloat(PaymentAmt);
        txt_Balance.setText(df.format(balance));
    }//GEN-LAST:event_txt_PaymentAmountKeyReleased

    private void txt_LoanAmountActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_LoanAmountActionPerformed
    }//GEN-LAST:event_txt_LoanAmountActionPerformed

    private void txt_CustomerNameKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_CustomerNameKeyReleased
    }//GEN-LAST:event_txt_CustomerNameKeyReleased

    /**
     * Enter searches loans whose customer full name contains the typed text, leaving out loans
     * with LoanStatus 1, and loads the picked loan into the entry form. The picked value is passed
     * on as a loan id.
     */
    private void txt_CustomerNameKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_CustomerNameKeyPressed
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_CustomerName.getText();
                str.append(strSearch);
                strSearch = "";
                sql = "select L.LoanId,L.LoanNo,C.C_Code as Code,C.C_FirstName+' '+C.C_MiddleName+' '+C.C_LastName as CustomerName,L.LoanDate "
                        + "from L_Loan L inner join C_Customer C on C.C_RegId = L.CustomerId  "
                        + "where C.C_FirstName+' '+C.C_MiddleName+' '+C.C_LastName "
                        + " LIKE '%" + str.toString().replace("'", "''") + "%'  and L.LoanStatus not in(1) order by L.LoanId asc";
                System.out.println(sql);
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(str.toString(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search Loan Name");
                sdf.setLocation(100, 300);
                sdf.setSize(450, 150);
                sdf.setVisible(true);
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    set_Customer_Loan_field(Integer.parseInt(sdf.IdValue1));
                }
                sdf.IdValue1 = "0";
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_txt_CustomerNameKeyPressed

    private void txt_CustomerNameActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_CustomerNameActionPerformed
    }//GEN-LAST:event_txt_CustomerNameActionPerformed

    /**
     * Enter searches receipts whose number contains the typed text, each shown with its loan,
     * customer and interest label. The picked receipt is loaded by its ReceiptId, so the form can
     * update or delete it.
     */
    private void txt_ReceiptNoKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_ReceiptNoKeyPressed
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_ReceiptNo.getText();
                str.append(strSearch);
                strSearch = "";
                sql = "SELECT L_Receipt.ReceiptId,L_Receipt.ReceiptNo, C_Customer.C_Code as CustomerCode, C_Customer.C_FirstName+' '+ C_Customer.C_MiddleName+' '+C_Customer.C_LastName as CustomerName, "
                        + "FROM  L_Loan INNER JOIN  C_Customer ON L_Loan.CustomerId = C_Customer.C_RegId LEFT JOIN L_Receipt ON L_Loan.LoanId = L_Receipt.LoanId "
                        + " where L_Receipt.ReceiptNo "
                        + " LIKE '%" + str.toString().replace("'", "''") + "%' order by L_Receipt.ReceiptId ";
                sql = "SELECT R.ReceiptId,R.ReceiptNo,L.LoanNo,C.C_FirstName+' '+C.C_MiddleName+' '+C.C_LastName as CustomerName,cast(I.Class as varchar)+' : '+cast(I.StartDate as varchar)+' : '+cast(I.IntrstPer as varchar)+'%' AS Interest  "
                        + "FROM L_Loan L INNER JOIN Interest I ON I.Intrst_Id=L.InterestTypes  "
                        + "inner join C_Customer C on C.C_RegId = L.CustomerId  "
                        + "INNER JOIN L_Receipt R ON L.LoanId = R.LoanId   "
                        + "where R.ReceiptNo  LIKE '%" + str.toString().replace("'", "''") + "%' order by L.LoanId asc";
                System.out.println(sql);
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(str.toString(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search Loan Name");
                sdf.setLocation(100, 300);
                sdf.setSize(450, 150);
                sdf.setVisible(true);
                // The picked value goes to set_RcptNo_Loan_field, which matches it against
                // ReceiptId.
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    set_RcptNo_Loan_field(Integer.parseInt(sdf.IdValue1));
                }
                sdf.IdValue1 = "0";
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_txt_ReceiptNoKeyPressed

    /**
     * Enter searches loans by customer code or loan number containing the typed text and loads the
     * picked loan into the entry form.
     */
    private void txt_CustomerCodeKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_CustomerCodeKeyPressed
        try {

            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_CustomerCode.getText();
                str.append(strSearch);
                strSearch = "";
                // In SQL, AND binds tighter than OR, so the LoanStatus condition applies only to
                // the loan-number match; a code match returns loans of any status.
                sql = "select L.LoanId,L.LoanNo,C.C_Code as Code,C.C_FirstName+' '+C.C_MiddleName+' '+C.C_LastName as CustomerName,L.LoanDate "
                        + "from L_Loan L inner join C_Customer C on C.C_RegId = L.CustomerId  "
                        + "where C.C_Code "
                        + " LIKE '%" + str.toString().replace("'", "''") + "%' or  L.LoanNo like '%" + str.toString().replace("'", "''") + "%'and L.LoanStatus not in(1) order by L.LoanId asc";
                System.out.println(sql);
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(str.toString(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search Loan Name");
                sdf.setLocation(100, 300);
                sdf.setSize(450, 150);
                sdf.setVisible(true);
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    set_Customer_Loan_field(Integer.parseInt(sdf.IdValue1));
                }
                sdf.IdValue1 = "0";
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_txt_CustomerCodeKeyPressed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Picks Nimbus if it is installed; otherwise the default look and feel stays, and any
            // failure is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(LoanReg_Pnl.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(LoanReg_Pnl.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(LoanReg_Pnl.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(LoanReg_Pnl.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // Builds the panel on the event thread and shows it in a 1000 by 540 frame that is
            // disposed when closed. The constructor copies the full connection settings itself.
            public void run() {
                InfineLib_2.localhost = Global_2.localhost;
                InfineLib_2.DatabaseName = Global_2.DatabaseName;
                JFrame f = new JFrame();
                Loan_Rcpt_Pnl p = new Loan_Rcpt_Pnl();
                f.getContentPane().add(p);
                f.setSize(1000, 540);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel PanelAcHead;
    private javax.swing.JButton btnDelete;
    /**
     * Its enabled state is the panel's mode flag: enabled for a new receipt, disabled for an
     * existing receipt loaded for update, delete or print.
     */
    private javax.swing.JButton btnEdit;
    private javax.swing.JButton btnPrint;
    private javax.swing.JButton btnReset;
    private javax.swing.JButton btnSave;
    private javax.swing.JComboBox cbo_Interest;
    private javax.swing.JComboBox cbo_LoanTerms;
    private javax.swing.JComboBox cbo_PaymentMode;
    private org.jdesktop.swingx.JXDatePicker dtp_From;
    private org.jdesktop.swingx.JXDatePicker dtp_L_ReceiptDate;
    private org.jdesktop.swingx.JXDatePicker dtp_LoanEndDate;
    private org.jdesktop.swingx.JXDatePicker dtp_LoanStartDate;
    private org.jdesktop.swingx.JXDatePicker dtp_To;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JPanel jPanel11;
    private javax.swing.JPanel jPanel12;
    private javax.swing.JPanel jPanel13;
    private javax.swing.JPanel jPanel14;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JPanel jPanel9;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JTabbedPane jTabbedPane1;
    private javax.swing.JLabel lbl_Balance;
    private javax.swing.JLabel lbl_CustomerCode;
    private javax.swing.JLabel lbl_CustomerCode1;
    private javax.swing.JLabel lbl_CustomerName;
    private javax.swing.JLabel lbl_CustomerName1;
    private javax.swing.JLabel lbl_LoanAmount;
    private javax.swing.JLabel lbl_LoanInterest;
    private javax.swing.JLabel lbl_LongTerm;
    private javax.swing.JLabel lbl_PaymentAmount;
    private javax.swing.JLabel lbl_PaymentMode;
    private javax.swing.JLabel lbl_Pending;
    private javax.swing.JLabel lbl_PreviousBalAmt;
    private javax.swing.JLabel lbl_PreviousBalance;
    private javax.swing.JLabel lbl_ReceiptNo;
    private javax.swing.JTabbedPane tab_LoanReceipt;
    /**
     * Receipt history for the loan in the entry form, ending with a blank row and a total row.
     */
    private javax.swing.JTable tbl_LoanReceipt_;
    /**
     * Report list on the second tab, refilled by Loan_Receipt__Reports.
     */
    private javax.swing.JTable tbl_Receipt_Reports;
    private javax.swing.JTextField txt_Balance;
    private javax.swing.JTextField txt_CustomerCode;
    private javax.swing.JTextField txt_CustomerName;
    private javax.swing.JTextField txt_LoanAmount;
    /**
     * Hidden loan id saved with a new or updated receipt and used to match the row on delete.
     */
    private javax.swing.JTextField txt_LoanId;
    private javax.swing.JTextField txt_LoanTerm;
    private javax.swing.JTextField txt_PaymentAmount;
    /**
     * Hidden receipt id, filled only by set_RcptNo_Loan_field and cleared by Refresh_Receipt.
     * Whether it is empty decides between insert and update.
     */
    private javax.swing.JTextField txt_ReceiptId;
    private javax.swing.JTextField txt_ReceiptNo;
    private javax.swing.JTextField txt_Rpt_CustCode;
    private javax.swing.JTextField txt_Rpt_CustName;
    /**
     * Hidden report filters read by Loan_Receipt__Reports; empty text means no filter on that id.
     */
    private javax.swing.JTextField txt_rpt_CustomerId;
    private javax.swing.JTextField txt_rpt_LoanId;
    // End of variables declaration//GEN-END:variables
}
