/*
 * Registers SB and FD accounts for customers, with type, term, dates, interest class, amount,
 * agent, charges, nominee and status, and lists the accounts of the chosen kind. The constructor
 * loads the combos and then attaches listeners: changing SB/FD reloads the interest classes, the
 * next reg number and the list, and changing the start date, term unit or term count recomputes
 * the end date. The customer and type are picked through Enter-key search dialogs into hidden id
 * fields; picking a type also copies its default term, amount and interest. Save inserts when the
 * hidden reg id is empty and updates otherwise, and a new account with a positive amount gets its
 * opening deposit through SBFD_Deposit.Insert_Deposit.
 */
package TORLEDOR;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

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
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

/**
 * SB/FD registration of a member (C_Customer): the type, start and end dates from the type's
 * term, the interest class, the amount, the agent, charges and nominee. Saving a new account also
 * records its amount as the account's first deposit in SBFD_Deposit, dated the start date, so the
 * SB/FD transactions and interest begin from it. Registration number SB/yy/n or FD/yy/n, as the
 * withdraw screen builds it.
 */
public class SBFD_Reg extends javax.swing.JPanel {

    /**
     * Writes and reads back the registration, start, end and closing dates as dd/MM/yyyy text, so
     * the parsing on row load depends on this same pattern.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Two decimals with no grouping, e.g. 5000 becomes "5000.00".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    DbConn con;
    /**
     * SBFD is "0" for SB or "1" for FD. It is set by loadcombo_Interest and by reset, and it
     * filters the interest classes, the numbering, the list and every saved row.
     */
    String sql = "", SBFD = "0";
    int rowCount = 1;

    /**
     * Column positions of tbl_Reg, in header order; RegId_Field is the hidden column read by the
     * row-click handler.
     */
    final int SlNo_Field = 0;
    final int RegNo_Field = 1;
    final int RegDate_Field = 2;
    final int Customer_Field = 3;
    final int Type_Field = 4;
    final int Amount_Field = 5;
    final int EndDate_Field = 6;
    final int Status_Field = 7;
    final int RegId_Field = 8;

    /**
     * The connection settings are copied into InfineLib_2 before the DbConn is created; the combos
     * are filled before the listeners are attached, so filling them does not fire those listeners.
     */
    public SBFD_Reg() {
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        initComponents();

        for (org.jdesktop.swingx.JXDatePicker d : new org.jdesktop.swingx.JXDatePicker[]{dtp_RegDate, dtp_StartDate, dtp_EndDate}) {
            d.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd/MM/yyyy")});
        }
        txt_SBFD_RegNo.setEditable(false);
        txt_CustomerName.setToolTipText("Press Enter key for searching...!");
        txt_SBFDCode.setToolTipText("Press Enter key for searching...!");
        Text_Style();
        btnToolsTipText();
        // The first item added to the empty SB/FD combo becomes selected, so loadcombo_Interest
        // below starts with SB.
        loadcombo_SBFD();
        loadcombo_Term();
        loadcombo_Agent();
        loadcombo_Status();
        loadcombo_Interest();
        // A change of kind does not clear the form; it refreshes the interest list, with SBFD,
        // then the proposed number and then the list, in the order that lets each use the new
        // SBFD.
        cbo_SBorFD.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                loadcombo_Interest();
                set_SBFD_RegNo();
                setTable_Reg();
            }
        });
        // One listener serves the start date, the term unit and the term count field; a text field
        // fires it when Enter is pressed.
        java.awt.event.ActionListener EndDate = new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                EndDate_cal();
            }
        };
        dtp_StartDate.addActionListener(EndDate);
        cbo_Term.addActionListener(EndDate);
        txt_Terms.addActionListener(EndDate);
        // The initial state: cleared fields, today's dates, next reg number and the account list.
        btnResetActionPerformed(null);
    }

    /**
     * Flat, icon-only buttons whose tool tips carry the labels.
     */
    private void btnToolsTipText() {
        btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btnDelete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btnReset.setToolTipText("Reset");
        for (JButton b : new JButton[]{btnSave, btnDelete, btnReset}) {
            b.setBorderPainted(false);
            b.setContentAreaFilled(false);
            b.setFocusPainted(false);
            b.setOpaque(false);
        }
    }

    /**
     * Rounded borders on the visible text fields, right-aligned money fields, and the shared light
     * blue background and table header style.
     */
    private void Text_Style() {
        for (JTextField t : new JTextField[]{txt_SBFD_RegNo, txt_CustomerName, txt_SBFDCode, txt_SBFD_Name, txt_Terms, txt_SBFD_Amount,
            txt_BookChrge, txt_RegChrge, txt_Narration, txt_Nominee, txt_nAdd1, txt_nAdd2, txt_nPin, txt_nContact, txt_nRltn}) {
            t.setBorder(new RoundedCornerBorder());
        }
        txt_SBFD_Amount.setHorizontalAlignment(SwingConstants.RIGHT);
        txt_BookChrge.setHorizontalAlignment(SwingConstants.RIGHT);
        txt_RegChrge.setHorizontalAlignment(SwingConstants.RIGHT);
        PanelAcHead.setBackground(Global_2.light_blue);
        jPanel1.setBackground(Global_2.light_blue);
        jScrollPane1.getViewport().setBackground(Global_2.light_blue);
        tbl_Reg.setRowHeight(25);
        InfineLib_2.setNewTableHead(tbl_Reg);
        InfineLib_2.HeaderRenderer_Align(tbl_Reg);
    }

    private void loadcombo_SBFD() {
        cbo_SBorFD.removeAllItems();
        cbo_SBorFD.addItem(new ComboItem("0", "SB"));
        cbo_SBorFD.addItem(new ComboItem("1", "FD"));
    }

    /**
     * Ids 1 to 4 select the day, week, month and year branches of EndDate_cal; "Select" (0)
     * matches none of them, so the end date equals the start date.
     */
    private void loadcombo_Term() {
        cbo_Term.removeAllItems();
        cbo_Term.addItem(new ComboItem("0", "Select"));
        cbo_Term.addItem(new ComboItem("1", "Days"));
        cbo_Term.addItem(new ComboItem("2", "week"));
        cbo_Term.addItem(new ComboItem("3", "Month"));
        cbo_Term.addItem(new ComboItem("4", "Year"));
    }

    /**
     * Status id "2" means closed; save and the list both test for exactly that value.
     */
    private void loadcombo_Status() {
        cbo_Status.removeAllItems();
        cbo_Status.addItem(new ComboItem("1", "Active"));
        cbo_Status.addItem(new ComboItem("2", "Closed"));
    }

    /**
     * Agents of the current company, sorted by name. "Select" has id 0, which is saved as AgentId
     * 0 when no agent is chosen.
     */
    private void loadcombo_Agent() {
        try {
            cbo_Agent.removeAllItems();
            cbo_Agent.addItem(new ComboItem("0", "Select"));
            PreparedStatement ps = con.connection.prepareStatement("select AgentID,AgentName from C_Agent where companyid = ? order by AgentName");
            ps.setInt(1, Global_2.COM_ID);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                cbo_Agent.addItem(new ComboItem(rs.getString("AgentID"), rs.getString("AgentName")));
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Also sets SBFD from the combo, which the other loaders then rely on. The Class codes 1 and 2
     * are shown as A and B, and any other code as C. Each item's text is "class : rate% : start
     * date"; its id is Intrst_Id, the value stored and reselected.
     */
    private void loadcombo_Interest() {
        try {
            if (cbo_SBorFD.getSelectedItem() == null) {
                return;
            }
            SBFD = ((ComboItem) cbo_SBorFD.getSelectedItem()).getid();
            cbo_Interest.removeAllItems();
            cbo_Interest.addItem(new ComboItem("0", "Select"));
            sql = "SELECT Intrst_Id,IntrstPer,StartDate,CASE Class WHEN '1' THEN 'A' WHEN '2' THEN 'B' ELSE 'C' END AS Class FROM Interest where SBFD=? order by Class,StartDate";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, SBFD);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                cbo_Interest.addItem(new ComboItem(rs.getString("Intrst_Id"), rs.getString("Class") + " : " + rs.getString("IntrstPer") + "% : "
                        + InfineLib_2.formatDate_String(String.valueOf(rs.getString("StartDate")), "yyyy-MM-dd", "dd/MM/yyyy")));
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Next number of the year for SB or FD: SB/yy/n or FD/yy/n.
     */
    private void set_SBFD_RegNo() {
        try {
            // The prefix is FD/ or SB/ plus the two-digit current year and a slash; the year comes
            // from the clock, not from the registration date.
            String Dsply = (Integer.parseInt(SBFD) > 0 ? "FD/" : "SB/") + new SimpleDateFormat("yy").format(Calendar.getInstance().getTime()) + "/";
            PreparedStatement ps = con.connection.prepareStatement("SELECT SBFD_RegNo FROM SBFD_Reg where SBFD=? and SBFD_RegNo like ?");
            ps.setString(1, SBFD);
            ps.setString(2, Dsply + "%");
            ResultSet rs = ps.executeQuery();
            int No = 0;
            // The maximum is numeric, so numbers 3 and 12 under the prefix lead to 13, whereas a
            // text sort would rank 3 higher. A suffix that does not parse is printed and skipped.
            while (rs.next()) {
                try {
                    No = Math.max(No, Integer.parseInt(rs.getString("SBFD_RegNo").substring(Dsply.length()).trim()));
                } catch (NumberFormatException ex) {
                    System.out.println("set_SBFD_RegNo " + ex.getMessage());
                }
            }
            txt_SBFD_RegNo.setText(Dsply + (No + 1));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * End date = start date plus the term in days, weeks, months or years.
     */
    private void EndDate_cal() {
        try {
            // Returns without change while the start date is empty, no term unit is selected or
            // the term count is not a number.
            if (dtp_StartDate.getDate() == null || cbo_Term.getSelectedItem() == null || !isNumber(txt_Terms.getText().trim())) {
                return;
            }
            // A fractional count is truncated, so "2.7" counts as 2.
            int Terms = (int) Float.parseFloat(txt_Terms.getText().trim());
            int TermId = Integer.parseInt(((ComboItem) cbo_Term.getSelectedItem()).getid());
            Calendar c = Calendar.getInstance();
            c.setTime(dtp_StartDate.getDate());
            if (TermId == 1) {
                c.add(Calendar.DATE, Terms);
            } else if (TermId == 2) {
                c.add(Calendar.DATE, Terms * 7);
            } else if (TermId == 3) {
                // Calendar clamps month and year steps to the length of the target month, so the
                // 31st plus one month lands on the last day of a shorter month.
                c.add(Calendar.MONTH, Terms);
            } else if (TermId == 4) {
                c.add(Calendar.YEAR, Terms);
            }
            dtp_EndDate.setDate(c.getTime());
        } catch (Exception ex) {
            // Errors here are printed only, so a bad input leaves the end date as it was.
            System.out.println("EndDate_cal " + ex.getMessage());
        }
    }

    /**
     * Lists the accounts of the current kind in id order. The dates are shown as their stored
     * text, and any status other than "2" is shown as Active.
     */
    private void setTable_Reg() {
        try {
            sql = "select R.SBFD_RegId,R.SBFD_RegNo,R.SBFD_RegDate,C.C_FirstName+' '+isnull(C.C_MiddleName,'')+' '+isnull(C.C_LastName,'') as CustomerName,"
                    + "T.SBFD_Name,R.SBFD_Amt,R.SBFD_EndDate,R.SBFD_Status from SBFD_Reg R inner join C_Customer C on C.C_RegId = R.CustomerId "
                    + "inner join SBFD_Types T on T.SBFD_Id = R.SBFD_Id where R.SBFD = ? order by R.SBFD_RegId";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, SBFD);
            ResultSet rs = ps.executeQuery();
            DefaultTableModel dm = (DefaultTableModel) tbl_Reg.getModel();
            for (int i = dm.getRowCount() - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            rowCount = 1;
            while (rs.next()) {
                dm.addRow(new Object[]{rowCount, rs.getString("SBFD_RegNo"), rs.getString("SBFD_RegDate"), rs.getString("CustomerName"),
                    rs.getString("SBFD_Name"), rs.getString("SBFD_Amt"), rs.getString("SBFD_EndDate"),
                    "2".equals(rs.getString("SBFD_Status")) ? "Closed" : "Active", rs.getString("SBFD_RegId")});
                rowCount++;
            }
            rowCount = 1;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Sets the hidden customer id, which Save checks, and the displayed name. Nothing changes if
     * no customer matches, and a non-numeric id throws to the caller.
     */
    private void Fill_Customer(String Id) throws Exception {
        PreparedStatement ps = con.connection.prepareStatement("select C_RegId,C_FirstName+' '+isnull(C_MiddleName,'')+' '+isnull(C_LastName,'') as CustomerName from C_Customer where C_RegId = ?");
        ps.setInt(1, Integer.parseInt(Id));
        ResultSet rs = ps.executeQuery();
        if (rs.next()) {
            txt_CustomerId.setText(rs.getString("C_RegId"));
            txt_CustomerName.setText(rs.getString("CustomerName"));
        }
    }

    /**
     * Copies the type's defaults into the form, including the term count and unit and the amount,
     * so any amount already entered is replaced. The interest class is selected only when the
     * type's value is numeric, and the end date is then recomputed from the new term.
     */
    private void Fill_Type(String Id) throws Exception {
        PreparedStatement ps = con.connection.prepareStatement("select SBFD_Id,SBFD_Code,SBFD_Name,SBFD_Term,SBFD_TermId,SBFD_Amount,SBFD_Interest FROM SBFD_Types where SBFD_Id = ?");
        ps.setInt(1, Integer.parseInt(Id));
        ResultSet rs = ps.executeQuery();
        if (rs.next()) {
            txt_SBFD_Id.setText(rs.getString("SBFD_Id"));
            txt_SBFDCode.setText(rs.getString("SBFD_Code"));
            txt_SBFD_Name.setText(rs.getString("SBFD_Name"));
            txt_Terms.setText(rs.getString("SBFD_Term"));
            txt_SBFD_Amount.setText(rs.getString("SBFD_Amount"));
            InfineLib_2.setSelectedValue(cbo_Term, rs.getInt("SBFD_TermId"));
            String Interest = rs.getString("SBFD_Interest");
            if (isNumber(Interest)) {
                InfineLib_2.setSelectedValue(cbo_Interest, Integer.parseInt(Interest.trim()));
            }
            EndDate_cal();
        }
    }

    /**
     * Enter opens a modal search over all customers, passing the typed text to the dialog. A
     * nonzero IdValue1 after it closes is loaded as the customer id, and it is then set back to
     * "0".
     */
    private void txt_CustomerNameKeyPressed(java.awt.event.KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(txt_CustomerName.getText(), "select C_RegId,C_Code,C_FirstName+' '+isnull(C_MiddleName,'')+' '+isnull(C_LastName,'') as CustomerName,C_Address,C_ContactNo from C_Customer order by C_RegId asc");
                sdf.setSize(550, 300);
                sdf.setVisible(true);
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    Fill_Customer(sdf.IdValue1);
                }
                sdf.IdValue1 = "0";
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Same pattern as the customer search, over SB/FD types; a chosen id fills the type fields and
     * recomputes the end date.
     */
    private void txt_SBFDCodeKeyPressed(java.awt.event.KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(txt_SBFDCode.getText(), "select SBFD_Id,SBFD_No,SBFD_Code,SBFD_Name,SBFD_Term,SBFD_Amount FROM SBFD_Types order by SBFD_Id asc");
                sdf.setSize(450, 250);
                sdf.setVisible(true);
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    Fill_Type(sdf.IdValue1);
                }
                sdf.IdValue1 = "0";
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Null-safe trimmed text, so the checks below can use isEmpty and an empty field is saved as
     * an empty string.
     */
    private String text(JTextField t) {
        return t.getText() == null ? "" : t.getText().trim();
    }

    private void btnSaveActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // The hidden ids are set only through the search dialogs or by loading a row, so typed
            // names do not count as a choice.
            if (text(txt_CustomerId).isEmpty()) {
                JOptionPane.showMessageDialog(null, "Error you didn't Choose Customer , please try again...!", "Customer Error", JOptionPane.ERROR_MESSAGE);
                txt_CustomerName.requestFocus();
                return;
            }
            if (text(txt_SBFD_Id).isEmpty()) {
                JOptionPane.showMessageDialog(null, "Please choose the SB/FD type...!");
                txt_SBFDCode.requestFocus();
                return;
            }
            // The InfineLib_2 number check handles invalid input itself; the save simply stops
            // when the amount or the term count fails it.
            if (!InfineLib_2.FloatCheck(txt_SBFD_Amount) || !InfineLib_2.FloatCheck(txt_Terms)) {
                return;
            }
            // Unlike the amount, invalid or blank charges do not block the save; they are replaced
            // with 0.00.
            if (!isNumber(text(txt_BookChrge))) {
                txt_BookChrge.setText("0.00");
            }
            if (!isNumber(text(txt_RegChrge))) {
                txt_RegChrge.setText("0.00");
            }
            String Amount = df.format(Double.parseDouble(text(txt_SBFD_Amount)));
            // An empty hidden reg id means a new account; one loaded from the list has its id set,
            // so Save updates it.
            boolean isNew = text(txt_SBFD_RegId).isEmpty();
            if (isNew) {
                sql = "INSERT INTO SBFD_Reg(SBFD,SBFD_RegNo,SBFD_RegDate,SBFD_Id,CustomerId,SBFD_StartDate,SBFD_EndDate,SBFD_Terms,SBFD_Termsid,Intrst_Id,"
                        + "SBFD_Amt,AgentId,BookChrge,RegChrge,Narration,SBFD_Nominee,SBFD_nAdd1,SBFD_nAdd2,SBFD_nPin,SBFD_nContact,SBFD_nRltn,SBFD_Status,SBFD_ClosedDate) "
                        + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            } else {
                // In the UPDATE, SBFD_Status inside the CASE is the value before the update. An
                // account that was closed and stays closed keeps its closing date; one being
                // closed gets today's date, and one saved as Active gets an empty string.
                sql = "UPDATE SBFD_Reg SET SBFD=?,SBFD_RegNo=?,SBFD_RegDate=?,SBFD_Id=?,CustomerId=?,SBFD_StartDate=?,SBFD_EndDate=?,SBFD_Terms=?,SBFD_Termsid=?,Intrst_Id=?,"
                        + "SBFD_Amt=?,AgentId=?,BookChrge=?,RegChrge=?,Narration=?,SBFD_Nominee=?,SBFD_nAdd1=?,SBFD_nAdd2=?,SBFD_nPin=?,SBFD_nContact=?,SBFD_nRltn=?,"
                        + "SBFD_Status=?,SBFD_ClosedDate=CASE WHEN SBFD_Status='2' AND ?='2' THEN SBFD_ClosedDate ELSE ? END WHERE SBFD_RegId=?";
            }
            String Status = ((ComboItem) cbo_Status.getSelectedItem()).getid();
            PreparedStatement ps = con.connection.prepareStatement(sql);
            // Parameters 1 to 22 are the same in both statements; only the tail differs.
            ps.setString(1, SBFD);
            ps.setString(2, text(txt_SBFD_RegNo));
            ps.setString(3, dtpFormat.format(dtp_RegDate.getDate()));
            ps.setInt(4, Integer.parseInt(text(txt_SBFD_Id)));
            ps.setInt(5, Integer.parseInt(text(txt_CustomerId)));
            ps.setString(6, dtpFormat.format(dtp_StartDate.getDate()));
            ps.setString(7, dtpFormat.format(dtp_EndDate.getDate()));
            // The term count is stored as a whole number in text, so "2.7" is saved as "2".
            ps.setString(8, String.valueOf((int) Float.parseFloat(text(txt_Terms))));
            ps.setInt(9, Integer.parseInt(((ComboItem) cbo_Term.getSelectedItem()).getid()));
            // A "Select" entry in the term, interest or agent combo stores its id 0.
            ps.setInt(10, Integer.parseInt(((ComboItem) cbo_Interest.getSelectedItem()).getid()));
            ps.setString(11, Amount);
            ps.setInt(12, Integer.parseInt(((ComboItem) cbo_Agent.getSelectedItem()).getid()));
            ps.setString(13, text(txt_BookChrge));
            ps.setString(14, text(txt_RegChrge));
            ps.setString(15, text(txt_Narration));
            ps.setString(16, text(txt_Nominee));
            ps.setString(17, text(txt_nAdd1));
            ps.setString(18, text(txt_nAdd2));
            ps.setString(19, text(txt_nPin));
            ps.setString(20, text(txt_nContact));
            ps.setString(21, text(txt_nRltn));
            ps.setString(22, Status);
            // Insert: parameter 23 is the closing date. Update: 23 repeats the status for the CASE
            // test, 24 is the closing date and 25 is the SBFD_RegId in the WHERE.
            int p = 23;
            if (!isNew) {
                ps.setString(p++, Status);
            }
            ps.setString(p++, Status.equals("2") ? dtpFormat.format(new Date()) : "");
            if (!isNew) {
                ps.setInt(p, Integer.parseInt(text(txt_SBFD_RegId)));
            }
            ps.executeUpdate();

            // Only a new account with an amount above 0 gets a deposit, so "0.00" creates none and
            // an update never changes deposits. The new SBFD_RegId is looked up by reg number and
            // kind, taking the highest if several match. The deposit is dated the start date with
            // the current time, numbered by Insert_Deposit and narrated "Opening Deposit". If this
            // insert fails, the account row is already written and the catch shows the error
            // without resetting the form.
            if (isNew && Float.parseFloat(Amount) > 0) {
                // The opening amount is the account's first deposit.
                PreparedStatement psId = con.connection.prepareStatement("select max(SBFD_RegId) as SBFD_RegId from SBFD_Reg where SBFD_RegNo = ? and SBFD = ?");
                psId.setString(1, text(txt_SBFD_RegNo));
                psId.setString(2, SBFD);
                ResultSet rs = psId.executeQuery();
                if (rs.next()) {
                    SBFD_Deposit.Insert_Deposit(con, SBFD, rs.getInt("SBFD_RegId"), text(txt_SBFD_RegNo),
                            Global_2.DtpFormat_yyyy_MM_dd.format(dtp_StartDate.getDate()) + " " + Global_2.DtpFormat_H_M_S.format(Calendar.getInstance().getTime()),
                            Amount, "Opening Deposit");
                }
            }
            JOptionPane.showMessageDialog(this, isNew ? "Saved Successfully...." : "Updated Successfully....");
            btnResetActionPerformed(null);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * An account that has withdrawals is not deleted; its deposits go with it.
     */
    private void btnDeleteActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // With no account loaded the id is empty, the parse fails and the error is shown as a
            // message.
            int RegId = Integer.parseInt(text(txt_SBFD_RegId));
            PreparedStatement ps = con.connection.prepareStatement("select count(*) as Cnt from SBFD_Withdarw where SBFD_RegId = ?");
            ps.setInt(1, RegId);
            ResultSet rs = ps.executeQuery();
            // Any withdrawal row for the account blocks the delete before confirmation is asked.
            if (rs.next() && rs.getInt("Cnt") > 0) {
                JOptionPane.showMessageDialog(this, "This account has withdrawals, it can't be deleted....");
                return;
            }
            int response = JOptionPane.showConfirmDialog(null, "Do you want to Delete ?", "Confirm", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (response == JOptionPane.YES_OPTION) {
                // Deposits are removed before the account row, so none remain pointing at a
                // deleted SBFD_RegId.
                ps = con.connection.prepareStatement("Delete from SBFD_Deposit where SBFD_RegId = ?");
                ps.setInt(1, RegId);
                ps.executeUpdate();
                ps = con.connection.prepareStatement("Delete from SBFD_Reg where SBFD_RegId = ?");
                ps.setInt(1, RegId);
                ps.executeUpdate();
                JOptionPane.showMessageDialog(this, "Deleted Successfully....");
                btnResetActionPerformed(null);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Clearing the hidden ids puts Save in insert mode. The term count starts at 1, money fields
     * at 0.00, all dates at today, status at Active and the other combos at "Select"; SBFD is then
     * re-read before the reg number and the list, which use it.
     */
    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnDelete.setEnabled(false);
        for (JTextField t : new JTextField[]{txt_SBFD_RegId, txt_CustomerId, txt_CustomerName, txt_SBFD_Id, txt_SBFDCode, txt_SBFD_Name,
            txt_Narration, txt_Nominee, txt_nAdd1, txt_nAdd2, txt_nPin, txt_nContact, txt_nRltn}) {
            t.setText(null);
        }
        txt_Terms.setText("1");
        txt_SBFD_Amount.setText("0.00");
        txt_BookChrge.setText("0.00");
        txt_RegChrge.setText("0.00");
        dtp_RegDate.setDate(new Date());
        dtp_StartDate.setDate(new Date());
        dtp_EndDate.setDate(new Date());
        InfineLib_2.setSelectedValue(cbo_Term, 0);
        InfineLib_2.setSelectedValue(cbo_Interest, 0);
        InfineLib_2.setSelectedValue(cbo_Agent, 0);
        InfineLib_2.setSelectedValue(cbo_Status, 1);
        SBFD = ((ComboItem) cbo_SBorFD.getSelectedItem()).getid();
        set_SBFD_RegNo();
        setTable_Reg();
    }

    private void tbl_RegMouseClicked(java.awt.event.MouseEvent evt) {
        try {
            // A single click is enough to load a row here.
            int row = tbl_Reg.getSelectedRow();
            if (row < 0) {
                return;
            }
            sql = "SELECT SBFD_RegId,SBFD_RegNo,SBFD_RegDate,SBFD_Id,CustomerId,SBFD_StartDate,SBFD_EndDate,SBFD_Terms,SBFD_Termsid,Intrst_Id,SBFD_Amt,"
                    + "AgentId,BookChrge,RegChrge,Narration,SBFD_Nominee,SBFD_nAdd1,SBFD_nAdd2,SBFD_nPin,SBFD_nContact,SBFD_nRltn,SBFD_Status FROM SBFD_Reg where SBFD_RegId = ?";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setInt(1, Integer.parseInt(String.valueOf(tbl_Reg.getValueAt(row, RegId_Field))));
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                txt_SBFD_RegId.setText(rs.getString("SBFD_RegId"));
                // Fill_Type runs first and copies the type's defaults; the stored terms, unit, end
                // date, interest and amount set afterwards replace them, so the form shows the
                // account's own values.
                Fill_Customer(rs.getString("CustomerId"));
                Fill_Type(rs.getString("SBFD_Id"));
                txt_SBFD_RegNo.setText(rs.getString("SBFD_RegNo"));
                // The stored dates must be dd/MM/yyyy text; a parse failure jumps to the message
                // and leaves the form partly filled.
                dtp_RegDate.setDate(dtpFormat.parse(rs.getString("SBFD_RegDate")));
                dtp_StartDate.setDate(dtpFormat.parse(rs.getString("SBFD_StartDate")));
                txt_Terms.setText(rs.getString("SBFD_Terms"));
                InfineLib_2.setSelectedValue(cbo_Term, rs.getInt("SBFD_Termsid"));
                dtp_EndDate.setDate(dtpFormat.parse(rs.getString("SBFD_EndDate")));
                InfineLib_2.setSelectedValue(cbo_Interest, rs.getInt("Intrst_Id"));
                txt_SBFD_Amount.setText(rs.getString("SBFD_Amt"));
                InfineLib_2.setSelectedValue(cbo_Agent, rs.getInt("AgentId"));
                txt_BookChrge.setText(rs.getString("BookChrge"));
                txt_RegChrge.setText(rs.getString("RegChrge"));
                txt_Narration.setText(rs.getString("Narration"));
                txt_Nominee.setText(rs.getString("SBFD_Nominee"));
                txt_nAdd1.setText(rs.getString("SBFD_nAdd1"));
                txt_nAdd2.setText(rs.getString("SBFD_nAdd2"));
                txt_nPin.setText(rs.getString("SBFD_nPin"));
                txt_nContact.setText(rs.getString("SBFD_nContact"));
                txt_nRltn.setText(rs.getString("SBFD_nRltn"));
                // Any status other than "2" is shown as Active, matching the list.
                InfineLib_2.setSelectedValue(cbo_Status, "2".equals(rs.getString("SBFD_Status")) ? 2 : 1);
                btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png")));
                btnDelete.setEnabled(true);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * True when the text is a number (no message, unlike InfineLib_2.FloatCheck_String).
     */
    private static boolean isNumber(String value) {
        // A null value throws inside the try and so gives false. Float.parseFloat also accepts
        // forms such as "1e3", which count as numbers here.
        try {
            Float.parseFloat(value.trim());
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * The panel is built by hand; txt_SBFD_RegId, txt_CustomerId and txt_SBFD_Id are never added
     * to a container and only hold ids.
     */
    private void initComponents() {
        PanelAcHead = new JPanel();
        jPanel1 = new JPanel();
        cbo_SBorFD = new JComboBox();
        cbo_Term = new JComboBox();
        cbo_Interest = new JComboBox();
        cbo_Agent = new JComboBox();
        cbo_Status = new JComboBox();
        txt_SBFD_RegId = new JTextField();
        txt_CustomerId = new JTextField();
        txt_SBFD_Id = new JTextField();
        txt_SBFD_RegNo = new JTextField(10);
        txt_CustomerName = new JTextField(16);
        txt_SBFDCode = new JTextField(8);
        txt_SBFD_Name = new JTextField(14);
        txt_Terms = new JTextField(4);
        txt_SBFD_Amount = new JTextField(10);
        txt_BookChrge = new JTextField(8);
        txt_RegChrge = new JTextField(8);
        txt_Narration = new JTextField(16);
        txt_Nominee = new JTextField(14);
        txt_nAdd1 = new JTextField(14);
        txt_nAdd2 = new JTextField(14);
        txt_nPin = new JTextField(8);
        txt_nContact = new JTextField(10);
        txt_nRltn = new JTextField(10);
        dtp_RegDate = new org.jdesktop.swingx.JXDatePicker();
        dtp_StartDate = new org.jdesktop.swingx.JXDatePicker();
        dtp_EndDate = new org.jdesktop.swingx.JXDatePicker();
        btnSave = new JButton();
        btnDelete = new JButton();
        btnReset = new JButton();
        jScrollPane1 = new JScrollPane();
        tbl_Reg = new JTable();

        setLayout(new BorderLayout(0, 5));
        setPreferredSize(new Dimension(830, 550));

        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });
        btnDelete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png")));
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
        txt_CustomerName.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_CustomerNameKeyPressed(evt);
            }
        });
        txt_SBFDCode.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_SBFDCodeKeyPressed(evt);
            }
        });
        tbl_Reg.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_RegMouseClicked(evt);
            }
        });

        PanelAcHead.setLayout(new FlowLayout(FlowLayout.RIGHT));
        PanelAcHead.add(btnSave);
        PanelAcHead.add(btnDelete);
        PanelAcHead.add(btnReset);

        txt_SBFD_Name.setEditable(false);
        // Six columns hold three label and field pairs per row; the 23 pairs fill eight rows, the
        // last with two pairs.
        jPanel1.setLayout(new GridLayout(0, 6, 6, 5));
        Object[][] fields = {
            {"SB / FD", cbo_SBorFD}, {"Reg No", txt_SBFD_RegNo}, {"Reg Date", dtp_RegDate},
            {"Customer", txt_CustomerName}, {"Type Code", txt_SBFDCode}, {"Type", txt_SBFD_Name},
            {"Terms", txt_Terms}, {"Term", cbo_Term}, {"Interest", cbo_Interest},
            {"Start Date", dtp_StartDate}, {"End Date", dtp_EndDate}, {"Amount", txt_SBFD_Amount},
            {"Agent", cbo_Agent}, {"Book Charge", txt_BookChrge}, {"Reg Charge", txt_RegChrge},
            {"Nominee", txt_Nominee}, {"Relation", txt_nRltn}, {"Contact", txt_nContact},
            {"Address", txt_nAdd1}, {"", txt_nAdd2}, {"Pin", txt_nPin},
            {"Narration", txt_Narration}, {"Status", cbo_Status}};
        for (Object[] f : fields) {
            jPanel1.add(new JLabel((String) f[0]));
            jPanel1.add((java.awt.Component) f[1]);
        }

        JPanel top = new JPanel(new BorderLayout());
        top.setOpaque(false);
        top.add(PanelAcHead, BorderLayout.NORTH);
        top.add(jPanel1, BorderLayout.CENTER);
        add(top, BorderLayout.NORTH);

        // Cells are read-only, so a click only selects the row for the load handler.
        tbl_Reg.setModel(new DefaultTableModel(new Object[][]{},
                new String[]{"Slno", "Reg No", "Reg Date", "Customer Name", "Type", "Amount", "End Date", "Status", "Id"}) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        // A zero width hides the Id column while getValueAt can still read it.
        tbl_Reg.getColumnModel().getColumn(RegId_Field).setMinWidth(0);
        tbl_Reg.getColumnModel().getColumn(RegId_Field).setMaxWidth(0);
        jScrollPane1.setViewportView(tbl_Reg);
        add(jScrollPane1, BorderLayout.CENTER);
    }

    /**
     * Opens the panel alone in a frame on the event thread.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new SBFD_Reg());
                f.pack();
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    private JPanel PanelAcHead;
    private JPanel jPanel1;
    private JComboBox cbo_SBorFD;
    private JComboBox cbo_Term;
    private JComboBox cbo_Interest;
    private JComboBox cbo_Agent;
    private JComboBox cbo_Status;
    /**
     * Empty for a new account; set when a row is loaded, which makes Save update and enables
     * Delete.
     */
    private JTextField txt_SBFD_RegId;
    /**
     * C_RegId of the chosen customer, set only by Fill_Customer.
     */
    private JTextField txt_CustomerId;
    /**
     * SBFD_Id of the chosen type, set only by Fill_Type.
     */
    private JTextField txt_SBFD_Id;
    private JTextField txt_SBFD_RegNo;
    private JTextField txt_CustomerName;
    private JTextField txt_SBFDCode;
    private JTextField txt_SBFD_Name;
    private JTextField txt_Terms;
    private JTextField txt_SBFD_Amount;
    private JTextField txt_BookChrge;
    private JTextField txt_RegChrge;
    private JTextField txt_Narration;
    private JTextField txt_Nominee;
    private JTextField txt_nAdd1;
    private JTextField txt_nAdd2;
    private JTextField txt_nPin;
    private JTextField txt_nContact;
    private JTextField txt_nRltn;
    private org.jdesktop.swingx.JXDatePicker dtp_RegDate;
    private org.jdesktop.swingx.JXDatePicker dtp_StartDate;
    private org.jdesktop.swingx.JXDatePicker dtp_EndDate;
    private JButton btnSave;
    private JButton btnDelete;
    private JButton btnReset;
    private JScrollPane jScrollPane1;
    private JTable tbl_Reg;
}
