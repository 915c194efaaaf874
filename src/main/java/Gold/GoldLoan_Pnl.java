/*
 * Runs a Swing panel for gold loans with two tabs: an entry form for a loan header with a grid of
 * ornament lines, and a report tab that lists loans and their lines for a date range. The panel's
 * mode is held in btnEdit's enabled state. Enabled means a new loan with a generated number, and
 * disabled means a loaded loan under edit; save, update and delete all branch on it. Handlers copy
 * form and grid values into shared String fields, which the SQL helpers then bind, so those fields
 * must be filled before a statement runs. The grid always keeps one blank last row, and every loop
 * over it skips that row.
 */
package Gold;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.prompt.PromptSupport;

public class GoldLoan_Pnl extends javax.swing.JPanel {

    /**
     * Two integer digits and two decimals are required, so 4.5 prints as "04.50", 0 as "00.00" and
     * 72500 as "72500.00". Every weight, line amount and report total shown on the panel goes
     * through this pattern.
     */
    DecimalFormat df = new DecimalFormat( "#####00.00" );
    /**
     * Day/month/year text for the pickers and for the LoanDate, FromDate and ToDate strings
     * written to the database. set_LoanNo_Field parses the stored text back with this same object,
     * so the written and parsed layouts must stay identical.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Year-month-day text is used only for the report range bounds. The report queries convert
     * each stored date into the same shape, so their BETWEEN compares strings whose order matches
     * date order.
     */
    SimpleDateFormat sql_dF = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Reassigned by each insert, update and delete just before it executes. Nothing reads it
     * afterwards.
     */
    PreparedStatement pst = null;
    /**
     * Created once in the constructor. Its stmt runs the queries built as literal text, and its
     * connection prepares the parameterised ones.
     */
    DbConn con;
    /**
     * sql holds the statement being built. sql1 holds the WHERE tail that the report methods and
     * the ornament delete pick before appending it or running it.
     */
    String sql, sql1, sql2, sql3;
    /**
     * Scratch copies of form values that several methods share. Save_GoldLoan and Update_GoldLoan
     * load them from the fields and combos, then bind them, and insert_Ornament reads whatever
     * they hold at the time. The report methods reuse LoanNo, CustomerId, FromDate and ToDate for
     * their filters, so a report run overwrites the entry values.
     */
    String GoldLnId, LoanNo, LoanDate, Rate_gm, CustomerId, TotalWeight, Amount, Period, Periods, InterestId, OrmntId, Qty, Weight, Rate;
    /**
     * Per-line scratch values, refilled from tbl_Ormnts_Details on each pass of the save and
     * update loops. An empty GL_OrmntId is what makes Update_GoldLoan insert a line instead of
     * updating it.
     */
    String OrmntName, SlNo, GL_OrmntId, AmtIssued, FromDate, ToDate, StatusId;
    /**
     * Column indexes of tbl_Ormnts_Details. They follow the order of the model built in
     * initComponents and the order fill_OrmntTable adds values in, so a column change has to be
     * made in all three places.
     */
    final int SlNo_Field = 0;
    final int OrmntId_Field = 1;
    final int Name_Field = 2;
    final int Qty_Field = 3;
    final int Weight_Field = 4;
    final int Rate_Field = 5;
    final int GLOrmntId_Field = 6;
    /**
     * Cell the cursor was on when a key was last released in the ornament grid.
     * tbl_Ormnts_DetailsKeyReleased sets these before branching on the column.
     */
    int row = 0;
    int col = 0;

    /**
     * Counter used by several methods. Set_RegTable_OrmntName puts the 1-based serial of the
     * edited row here, and both report methods use it to number result rows from 1.
     */
    int rowCount = 0;

    /**
     * Creates new form GoldLoan_Pnl
     */
    public GoldLoan_Pnl() {
        // Must come first, because every component touched below is created inside initComponents.
        initComponents();
        // The server and database names are copied into the library's static settings before the
        // DbConn is constructed.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        con = new DbConn();
        // Each picker starts on today and uses dd/MM/yyyy, the same pattern dtpFormat uses when
        // the dates are read back for saving.
        dtp_GoldLnDate.setDate(Calendar.getInstance().getTime());
        dtp_GoldLnDate.setFormats(new DateFormat[]{
            new SimpleDateFormat("dd/MM/yyyy")});
        dtp_FromDate.setDate(Calendar.getInstance().getTime());
        dtp_FromDate.setFormats(new DateFormat[]{
            new SimpleDateFormat("dd/MM/yyyy")});
        dtp_ToDate.setDate(Calendar.getInstance().getTime());
        dtp_ToDate.setFormats(new DateFormat[]{
            new SimpleDateFormat("dd/MM/yyyy")});
        dtp_rpt_FromDate.setDate(Calendar.getInstance().getTime());
        dtp_rpt_FromDate.setFormats(new DateFormat[]{
            new SimpleDateFormat("dd/MM/yyyy")});
        dtp_rpt_ToDate.setDate(Calendar.getInstance().getTime());
        dtp_rpt_ToDate.setFormats(new DateFormat[]{
            new SimpleDateFormat("dd/MM/yyyy")});
        // The combos are filled before the first reset, which selects value 0 in each of them.
        loadcombo_Period();
        loadcombo_Interest();
        loadcombo_Status();
        // These fields stay hidden. They only carry database ids (loan id and customer ids) that
        // the search handlers fill in.
        txt_GoldLnId.setVisible(false);
        txt_CustomerId.setVisible(false);
        txt_rpt_CustomerId.setVisible(false);
        txt_rpt_GoldLnId.setVisible(false);
        // Weight and Amount are read-only because calc_rate writes the grid totals into them.
        txt_Weight.setEditable(false);
        txt_Amount.setEditable(false);
        Text_Style();
        btnToolsTipText();
        tool_tip();
        place_holder();
        // The first reset clears the form, takes the next loan number and runs both reports. The
        // listeners below are attached after it, so the date changes this reset makes reach none
        // of their handlers.
        btnResetActionPerformed(null);
        // Choosing a unit in cbo_periods recomputes ToDate from FromDate and the period. Changing
        // either loan date only reruns day_calc, and changing either report date reruns both
        // reports.
        cbo_periods.addActionListener(new datecalc_ActionListener());
        dtp_FromDate.addActionListener(new date_dayscalc_ActionListener());
        dtp_ToDate.addActionListener(new date_dayscalc_ActionListener());
        dtp_rpt_FromDate.addActionListener(new dateReports_ActionListener());
        dtp_rpt_ToDate.addActionListener(new dateReports_ActionListener());
        // The shared library helpers style the header and its alignment on all three grids.
        InfineLib_2.setNewTableHead(tbl_Ormnts_Details);
        InfineLib_2.HeaderRenderer_Align(tbl_Ormnts_Details);
        InfineLib_2.setNewTableHead(tbl_GoldLoan_Reports);
        InfineLib_2.HeaderRenderer_Align(tbl_GoldLoan_Reports);
        InfineLib_2.setNewTableHead(tbl_GL_Ormnts_Reports);
        InfineLib_2.HeaderRenderer_Align(tbl_GL_Ormnts_Reports);
    }

    /**
     * Reruns both reports with the current filter fields whenever either report date picker fires
     * an action.
     */
    class dateReports_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ae) {
            GoldLoan_Reports();
            GL_Ormnts_Reports();
        }

    }

    /**
     * Moves ToDate to FromDate plus txt_Period units of the kind chosen in cbo_periods, then
     * reruns day_calc.
     */
    class datecalc_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ae) {
            try {
                Date d1 = null;
                Date d2 = null;
                // Formatting and reparsing through dtpFormat drops the time of day, so the
                // calendar arithmetic starts from midnight of the picked From date.
                String dateStart = dtpFormat.format(dtp_FromDate.getDate());
                String dateEnd = dtpFormat.format(dtp_ToDate.getDate());

                d1 = dtpFormat.parse(dateStart);
                d2 = dtpFormat.parse(dateEnd);

                // Indexes 1 to 4 are the Days, Weeks, Months and Years entries from
                // loadcombo_Period, and index 0 (Select) leaves ToDate as it is. For example,
                // period 3 with Weeks adds 21 days. Period 2 with Months keeps the day of the
                // month when the target month has it, and otherwise Calendar uses that month's
                // last day.
                if (cbo_periods.getSelectedIndex() == 1) {
                    // An empty or non-numeric period throws NumberFormatException. The catch below
                    // shows its message and ToDate keeps its old value.
                    int period = Integer.parseInt(txt_Period.getText());
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(d1);
                    cal.add(Calendar.DAY_OF_YEAR, period);
                    System.out.println("ggggg-0-" + dtpFormat.format(cal.getTime()));
                    dtp_ToDate.setDate(cal.getTime());

                } else if (cbo_periods.getSelectedIndex() == 2) {
                    int period = Integer.parseInt(txt_Period.getText());
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(d1);
                    cal.add(Calendar.WEEK_OF_YEAR, period);
                    System.out.println("ggggg-1-" + dtpFormat.format(cal.getTime()));
                    dtp_ToDate.setDate(cal.getTime());

                } else if (cbo_periods.getSelectedIndex() == 3) {
                    int period = Integer.parseInt(txt_Period.getText());
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(d1);
                    cal.add(Calendar.MONTH, period);
                    System.out.println("ggggg-2 -" + dtpFormat.format(cal.getTime()));
                    dtp_ToDate.setDate(cal.getTime());

                } else if (cbo_periods.getSelectedIndex() == 4) {
                    int period = Integer.parseInt(txt_Period.getText());
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(d1);
                    cal.add(Calendar.YEAR, period);
                    System.out.println("ggggg-2 -" + dtpFormat.format(cal.getTime()));
                    dtp_ToDate.setDate(cal.getTime());
                }
                // Runs for every index, Select included, so the day gap is recomputed even when
                // ToDate did not move.
                day_calc();

            } catch (Exception e) {
                // Any failure ends here in a message box, such as an empty picker making format
                // fail or a bad period. No field is cleared.
                JOptionPane.showMessageDialog(null, e.getMessage());
            }
        }
    }

    /**
     * Reruns day_calc whenever FromDate or ToDate fires an action.
     */
    class date_dayscalc_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ae) {
            day_calc();

        }
    }

    /**
     * Computes the whole-day gap between FromDate and ToDate, prints it, and copies txt_AmtIssued
     * into the AmtIssued field.
     */
    private void day_calc() {
        try {
            Date d1 = null;
            Date d2 = null;
            String dateStart = dtpFormat.format(dtp_FromDate.getDate());
            String dateEnd = dtpFormat.format(dtp_ToDate.getDate());

            d1 = dtpFormat.parse(dateStart);
            d2 = dtpFormat.parse(dateEnd);

            //in milliseconds
            long diff = d2.getTime() - d1.getTime();

            // A day is 86,400,000 ms, and integer division drops any remainder. Dates ten days
            // apart give 864,000,000 / 86,400,000 = 10, and a To date before the From date gives a
            // negative count.
            long diffDays = diff / (24 * 60 * 60 * 1000);

            System.out.println("Diff " + diff);
            System.out.print(diffDays + " days, ");

            float intrst = 0, intrstamt = 0, amtissued = 0, tot_IntrstAmt = 0;

            AmtIssued = txt_AmtIssued.getText();

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Gives the six toolbar buttons their tooltips and makes them show only their icons. Border,
     * fill, focus ring and opacity are all turned off.
     */
    private void btnToolsTipText() {
        // Swing renders tooltip text that begins with <html> as HTML. Save, Delete and Edit
        // therefore get bold coloured labels, while Print and Reset stay plain.
        btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btnDelete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btnPrint.setToolTipText("Print");
        btnReset.setToolTipText("Reset");
        // Transparent 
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

        btnExport.setBorderPainted(false);
        btnExport.setContentAreaFilled(false);
        btnExport.setFocusPainted(false);
        btnExport.setOpaque(false);
    }

    /**
     * Applies the panel's look: rounded borders on the text fields, alignment for number fields,
     * the global light blue on every panel and grid viewport, etched borders on the panels, and
     * white lines around the scroll panes.
     */
    private void Text_Style() {
        try {
            txt_Amount.setBorder(new RoundedCornerBorder());
            txt_CustCode.setBorder(new RoundedCornerBorder());
            txt_CustName.setBorder(new RoundedCornerBorder());
            txt_GoldLnId.setBorder(new RoundedCornerBorder());
            txt_LoanNo.setBorder(new RoundedCornerBorder());
            txt_Period.setBorder(new RoundedCornerBorder());
            txt_Rate_gm.setBorder(new RoundedCornerBorder());
            txt_Weight.setBorder(new RoundedCornerBorder());
            txt_AmtIssued.setBorder(new RoundedCornerBorder());
            txt_rpt_CustomerName.setBorder(new RoundedCornerBorder());
            txt_rpt_LoanNo.setBorder(new RoundedCornerBorder());

            txt_Amount.setHorizontalAlignment(SwingConstants.RIGHT);
            txt_Weight.setHorizontalAlignment(SwingConstants.RIGHT);
            txt_AmtIssued.setHorizontalAlignment(SwingConstants.RIGHT);
            txt_LoanNo.setHorizontalAlignment(SwingConstants.CENTER);
            // txt_Weight was right-aligned a few lines above. This later call replaces that
            // setting, so the field shows its value centred.
            txt_Weight.setHorizontalAlignment(SwingConstants.CENTER);
            txt_Period.setHorizontalAlignment(SwingConstants.CENTER);
            txt_Rate_gm.setHorizontalAlignment(SwingConstants.CENTER);

            PanelAcHead.setBackground(Global_2.light_blue);
            jPanel1.setBackground(Global_2.light_blue);
            jPanel2.setBackground(Global_2.light_blue);
            jPanel3.setBackground(Global_2.light_blue);
            jPanel4.setBackground(Global_2.light_blue);
            jPanel5.setBackground(Global_2.light_blue);
            jPanel6.setBackground(Global_2.light_blue);
            jPanel7.setBackground(Global_2.light_blue);
            jPanel8.setBackground(Global_2.light_blue);
            jPanel9.setBackground(Global_2.light_blue);
            jPanel10.setBackground(Global_2.light_blue);
            jPanel11.setBackground(Global_2.light_blue);
            jPanel12.setBackground(Global_2.light_blue);
            jPanel13.setBackground(Global_2.light_blue);
            jPanel14.setBackground(Global_2.light_blue);

            jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            jPanel2.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            jPanel3.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            jPanel4.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            jPanel5.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            jPanel6.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            jPanel7.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            jPanel8.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            jPanel9.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            jPanel10.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            jPanel11.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            jPanel12.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            jPanel13.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            jPanel14.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));

            // The viewport is coloured, not the scroll pane, so the empty space below the last
            // grid row matches the panel.
            jScrollPane2.getViewport().setBackground(Global_2.light_blue);
            jScrollPane2.setBorder(new LineBorder(Color.WHITE, 1));

            jScrollPane3.getViewport().setBackground(Global_2.light_blue);
            jScrollPane3.setBorder(new LineBorder(Color.WHITE, 1));

            jScrollPane4.getViewport().setBackground(Global_2.light_blue);
            jScrollPane4.setBorder(new LineBorder(Color.WHITE, 1));

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Hover hints for the header fields the user types or searches in.
     */
    private void tool_tip() {
        try {

            txt_CustCode.setToolTipText("Search Customer Code...!");
            txt_CustName.setToolTipText("Search Customer Name...!");
            // The hint follows the handlers: btnEditActionPerformed makes txt_LoanNo editable, and
            // Enter in it opens the loan search.
            txt_LoanNo.setToolTipText("Click Edit button & Enter key for searching...!");
            txt_Period.setToolTipText("Type Period Here...!");
            txt_Rate_gm.setToolTipText("Type Gram Rate Here...!");
            txt_AmtIssued.setToolTipText("Type Amount Issued...!");

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * SwingX PromptSupport paints these hints inside the fields only while they are empty, so no
     * hint text reaches getText.
     */
    private void place_holder() {
        try {
            PromptSupport.setPrompt("Search Customer Code Here", txt_CustCode);
            PromptSupport.setPrompt("Search Customer Name Here", txt_CustName);
            PromptSupport.setPrompt("Click Edit Button & Press Enter key for searching", txt_LoanNo);
            PromptSupport.setPrompt("Type Period Here", txt_Period);
            PromptSupport.setPrompt("Type Amount Issued", txt_AmtIssued);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Puts the toolbar back in new-loan mode. Edit is enabled, which is the flag the save, update
     * and delete paths test. Delete and Print are turned off, and the loan number becomes
     * read-only because set_LoanNo generates it.
     */
    private void Reset_Btn() {
        btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
        btnPrint.setEnabled(false);
        txt_LoanNo.setEditable(false);
    }

    /**
     * The ids 1 to 4 are stored as GoldLoan.Periods and match the CASE the report queries use to
     * print Days, Weeks, Months or Year. Their positions in the list are what
     * datecalc_ActionListener tests.
     */
    private void loadcombo_Period() {
        try {
            cbo_periods.removeAllItems();
            cbo_periods.addItem(new ComboItem("0", "Select"));
            cbo_periods.addItem(new ComboItem("1", "Days"));
            cbo_periods.addItem(new ComboItem("2", "Weeks"));
            cbo_periods.addItem(new ComboItem("3", "Months"));
            cbo_periods.addItem(new ComboItem("4", "Years"));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Fills cbo_Interest with a Select entry (id 0), then with the Interest rows whose SBFD is 4.
     * Each label shows class letter, start date and rate; a row with Class 2 and IntrstPer 12
     * shows as "B : <StartDate> : 12%". Its Intrst_Id becomes the InterestId that is saved.
     */
    private void loadcombo_Interest() {
        try {
            cbo_Interest.removeAllItems();
            cbo_Interest.addItem(new ComboItem("0", "Select"));
            // Class 1 and 2 become A and B. Every other value, NULL included, falls to the ELSE
            // and becomes C. Rows are listed by class, then by start date.
            sql = "SELECT Intrst_Id,IntrstPer ,StartDate,CASE Class WHEN 1 THEN 'A' WHEN 2 THEN 'B' ELSE 'C' END AS 'Class' FROM Interest where SBFD='4' order by SBFD,Class,StartDate";
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                String id = rs.getString("Intrst_Id");
                String name = rs.getString("Class") + " : " + rs.getString("StartDate") + " : " + rs.getString("IntrstPer") + "%";
                ComboItem comboItem = new ComboItem(id, name);
                cbo_Interest.addItem(comboItem);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Status ids 0 (Open) and 1 (Closed) are saved as StatusId and match the CASE in
     * GoldLoan_Reports.
     */
    private void loadcombo_Status() {
        try {
            cbo_Status.removeAllItems();
            cbo_Status.addItem(new ComboItem("0", "Open"));
            cbo_Status.addItem(new ComboItem("1", "Closed"));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    // Binds each value, in order, as a string parameter of the statement
    private void bind_Params(PreparedStatement ps, Object... values) throws SQLException {
        for (int i = 0; i < values.length; i++) {
            // String.valueOf turns a null element into the text "null" rather than SQL NULL, and
            // numbers into their decimal text. Every value reaches the database as a string, so
            // any change to the column type happens on the database side.
            ps.setString(i + 1, String.valueOf(values[i]));
        }
    }

    // Inserts the ornament row held in LoanNo, LoanDate, SlNo, OrmntId, Qty, Weight and Rate
    private void insert_Ornament() throws SQLException {
        // There are ten markers. EditUserId is the literal '0' between UserId and FinYearId, so
        // the bound list goes straight from the user id to the year id.
        sql = "INSERT INTO GL_Ornaments(LoanNo,LoanDate,SlNo,OrmntId,Qty,Weight,Rate,UserId,EditUserId,FinYearId,CompanyId) "
                + "VALUES(?,?,?,?,?,?,?,?,'0',?,?)";
        System.out.println(sql);
        pst = con.connection.prepareStatement(sql);
        bind_Params(pst, LoanNo, LoanDate, SlNo, OrmntId, Qty, Weight, Rate,
                Global_2.USR_ID, Global_2.FIN_ID, Global_2.COM_ID);
        pst.execute();
        sql = "";
    }

    // Doubles single quotes so the text stays inside its SQL string literal
    private String quote_Escape(CharSequence text) {
        // Example: the search text Rose's becomes Rose''s, so LIKE '%Rose''s%' still reads as one
        // literal and matches names containing the apostrophe.
        return text.toString().replace("'", "''");
    }

    /**
     * Writes the next loan number for the current two-digit year into txt_LoanNo, in the form
     * GL/yy/n. With GL/yy/1 to GL/yy/7 on file for the company the field becomes GL/yy/8.
     */
    private void set_LoanNo() {
        try {
            // This local df hides the amount format field and yields only the two-digit year. The
            // prefix therefore changes when the year changes, and numbering starts again at 1.
            DateFormat df = new SimpleDateFormat("yy");
            String formattedDate = df.format(Calendar.getInstance().getTime());
            String prefix = "GL/" + formattedDate + "/";

            // The current-year prefix is stripped and the rest is cast to INT. COALESCE returns 0
            // when the company has no loans this year, so the first number becomes 1. The MAX
            // covers only the company's loans with the current-year prefix, so the cast needs each
            // of those LoanNo values to reduce to an integer once the prefix is removed.
            sql = "SELECT   COALESCE(MAX(CAST(REPLACE(LoanNo, '" + prefix + "', '')AS INT) ), 0)    as maxLoanNo FROM GoldLoan where CompanyId='" + Global_2.COM_ID + "' and LoanNo like '" + prefix + "%'";
            System.out.println(sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            // An aggregate with no GROUP BY returns exactly one row, so this body runs once.
            while (rs.next()) {
                int maxLoanNo = Integer.parseInt(rs.getString("maxLoanNo"));
                // firstNo is the starting sequence. It is used only when the maximum is 0.
                int firstNo = 1;
                // With a maximum of 7 this branch gives prefix + 8. With a maximum of 0 the else
                // branch gives prefix + 1.
                if (firstNo <= maxLoanNo) {
                    txt_LoanNo.setText(prefix + String.valueOf(maxLoanNo + 1).toString());
                } else {
                    txt_LoanNo.setText(prefix + String.valueOf(firstNo).toString());
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Inserts a new GoldLoan header built from the form, then one GL_Ornaments row per filled grid
     * line, and resets the form when every statement succeeds. A failure part-way shows its
     * message and skips the remaining lines and the reset.
     */
    private void Save_GoldLoan() {
        try {
            // In new-loan mode the number is generated again just before the insert, so it takes
            // account of loans saved since the form was last reset.
            if (btnEdit.isEnabled()) {
                set_LoanNo();
            }
            Amount = txt_Amount.getText();
            CustomerId = txt_CustomerId.getText();
            GoldLnId = txt_GoldLnId.getText();
            LoanNo = txt_LoanNo.getText();
            Period = txt_Period.getText();
            Rate_gm = txt_Rate_gm.getText();
            TotalWeight = txt_Weight.getText();
            // Dates are stored as dd/MM/yyyy text. set_LoanNo_Field parses them back in that
            // layout, and the report queries convert them from day-month-year order.
            LoanDate = dtpFormat.format(dtp_GoldLnDate.getDate());
            FromDate = dtpFormat.format(dtp_FromDate.getDate());
            ToDate = dtpFormat.format(dtp_ToDate.getDate());
            // Each combo holds ComboItem entries, and getid gives the stored code: Periods 0 to 4,
            // InterestId the chosen Intrst_Id, StatusId 0 or 1. The casts would fail if plain
            // strings were put in the combos.
            ComboItem period = (ComboItem) cbo_periods.getSelectedItem();
            Periods = period.getid();
            ComboItem Intrst = (ComboItem) cbo_Interest.getSelectedItem();
            InterestId = Intrst.getid();
            AmtIssued = txt_AmtIssued.getText();
            ComboItem status = (ComboItem) cbo_Status.getSelectedItem();
            StatusId = status.getid();

            sql = "INSERT INTO GoldLoan(LoanNo,LoanDate,Rate_gm,CustomerId,FromDate,ToDate,TotalWeight,Amount,Period,Periods,InterestId,AmtIssued,StatusId,UserId,EditUserId,FinYearId,CompanyId) "
                    + "VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,'0',?,?)";
            System.out.println(sql);
            pst = con.connection.prepareStatement(sql);
            bind_Params(pst, LoanNo, LoanDate, Rate_gm, CustomerId, FromDate, ToDate, TotalWeight, Amount, Period, Periods,
                    InterestId, AmtIssued, StatusId, Global_2.USR_ID, Global_2.FIN_ID, Global_2.COM_ID);
            pst.execute();
            sql = "";

            // The last grid row is the blank entry row, so the loop stops one short. A grid
            // holding only that row inserts no ornament lines.
            for (int i = 0; i < tbl_Ormnts_Details.getRowCount() - 1; i++) {
                // A null cell becomes an empty string, which bind_Params sends as '' and not as
                // NULL.
                if (tbl_Ormnts_Details.getValueAt(i, SlNo_Field) == null) {
                    SlNo = "";
                } else {
                    SlNo = tbl_Ormnts_Details.getValueAt(i, SlNo_Field).toString();
                }
                System.out.println("abc123");
                if (tbl_Ormnts_Details.getValueAt(i, OrmntId_Field) == null) {
                    OrmntId = "";
                } else {
                    OrmntId = tbl_Ormnts_Details.getValueAt(i, OrmntId_Field).toString();
                }
                if (tbl_Ormnts_Details.getValueAt(i, Name_Field) == null) {
                    OrmntName = "";
                } else {
                    OrmntName = tbl_Ormnts_Details.getValueAt(i, Name_Field).toString();
                }
                if (tbl_Ormnts_Details.getValueAt(i, Qty_Field) == null) {
                    Qty = "";
                } else {
                    Qty = tbl_Ormnts_Details.getValueAt(i, Qty_Field).toString();
                }
                if (tbl_Ormnts_Details.getValueAt(i, Weight_Field) == null) {
                    Weight = "";
                } else {
                    Weight = tbl_Ormnts_Details.getValueAt(i, Weight_Field).toString();
                }
                if (tbl_Ormnts_Details.getValueAt(i, Rate_Field) == null) {
                    Rate = "";
                } else {
                    Rate = tbl_Ormnts_Details.getValueAt(i, Rate_Field).toString();
                }
                if (tbl_Ormnts_Details.getValueAt(i, GLOrmntId_Field) == null) {
                    GL_OrmntId = "";
                } else {
                    GL_OrmntId = tbl_Ormnts_Details.getValueAt(i, GLOrmntId_Field).toString();
                }
                // insert_Ornament takes LoanNo and LoanDate from the header step above, and SlNo,
                // OrmntId, Qty, Weight and Rate from this pass. OrmntName and GL_OrmntId are read
                // but not inserted.
                insert_Ornament();
            }
            // The reset also generates the next loan number and refreshes both reports, so the new
            // loan shows up in the report grids.
            btnResetActionPerformed(null);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Rewrites the header row that matches LoanNo and CompanyId, then each ornament row by its
     * GL_OrmntId. A line added during editing has an empty GL_OrmntId, so it is inserted as a new
     * row instead.
     */
    private void Update_GoldLoan() {
        try {

            // In edit mode btnEdit is disabled, so a loaded loan keeps its number and the WHERE
            // clause below finds it. The number is only regenerated here when the panel is in the
            // new-loan state.
            if (btnEdit.isEnabled()) {
                set_LoanNo();
            }
            Amount = txt_Amount.getText();
            CustomerId = txt_CustomerId.getText();
            GoldLnId = txt_GoldLnId.getText();
            LoanNo = txt_LoanNo.getText();
            Period = txt_Period.getText();
            Rate_gm = txt_Rate_gm.getText();
            TotalWeight = txt_Weight.getText();
            LoanDate = dtpFormat.format(dtp_GoldLnDate.getDate());
            FromDate = dtpFormat.format(dtp_FromDate.getDate());
            ToDate = dtpFormat.format(dtp_ToDate.getDate());
            ComboItem period = (ComboItem) cbo_periods.getSelectedItem();
            Periods = period.getid();
            ComboItem Intrst = (ComboItem) cbo_Interest.getSelectedItem();
            InterestId = Intrst.getid();
            AmtIssued = txt_AmtIssued.getText();
            ComboItem status = (ComboItem) cbo_Status.getSelectedItem();
            StatusId = status.getid();

            // LoanNo appears only in the WHERE clause, so an update never renumbers a loan.
            // EditUserId records who made the change.
            sql = "Update GoldLoan set LoanDate=?,Rate_gm=?,CustomerId=?,FromDate=?,ToDate=?,"
                    + "TotalWeight=?,Amount=?,Period=?,Periods=?,InterestId=?,"
                    + "AmtIssued=?,StatusId=?,EditUserId=? "
                    + "where  LoanNo=?  and CompanyId =?";
            System.out.println(sql);
            pst = con.connection.prepareStatement(sql);
            // The thirteen SET values come first, then LoanNo and CompanyId for the WHERE clause,
            // in the same order as the markers.
            bind_Params(pst, LoanDate, Rate_gm, CustomerId, FromDate, ToDate, TotalWeight, Amount, Period, Periods,
                    InterestId, AmtIssued, StatusId, Global_2.USR_ID, LoanNo, Global_2.COM_ID);
            pst.execute();
            sql = "";
            for (int i = 0; i < tbl_Ormnts_Details.getRowCount() - 1; i++) {
                if (tbl_Ormnts_Details.getValueAt(i, SlNo_Field) == null) {
                    SlNo = "";
                } else {
                    SlNo = tbl_Ormnts_Details.getValueAt(i, SlNo_Field).toString();
                }
                System.out.println("abc123");
                if (tbl_Ormnts_Details.getValueAt(i, OrmntId_Field) == null) {
                    OrmntId = "";
                } else {
                    OrmntId = tbl_Ormnts_Details.getValueAt(i, OrmntId_Field).toString();
                }
                if (tbl_Ormnts_Details.getValueAt(i, Name_Field) == null) {
                    OrmntName = "";
                } else {
                    OrmntName = tbl_Ormnts_Details.getValueAt(i, Name_Field).toString();
                }
                if (tbl_Ormnts_Details.getValueAt(i, Qty_Field) == null) {
                    Qty = "";
                } else {
                    Qty = tbl_Ormnts_Details.getValueAt(i, Qty_Field).toString();
                }
                if (tbl_Ormnts_Details.getValueAt(i, Weight_Field) == null) {
                    Weight = "";
                } else {
                    Weight = tbl_Ormnts_Details.getValueAt(i, Weight_Field).toString();
                }
                if (tbl_Ormnts_Details.getValueAt(i, Rate_Field) == null) {
                    Rate = "";
                } else {
                    Rate = tbl_Ormnts_Details.getValueAt(i, Rate_Field).toString();
                }
                if (tbl_Ormnts_Details.getValueAt(i, GLOrmntId_Field) == null) {
                    GL_OrmntId = "";
                } else {
                    GL_OrmntId = tbl_Ormnts_Details.getValueAt(i, GLOrmntId_Field).toString();
                }
                if (GL_OrmntId.isEmpty()) {
                    insert_Ornament();
                    continue;
                }
                // Each existing line is matched by loan number, its own GL_OrmntId and company.
                // SlNo is not in the SET list, so a line keeps the serial number it was inserted
                // with.
                sql = "Update GL_Ornaments set LoanDate=?,OrmntId=?,Qty=?,"
                        + "Weight=?,Rate=?,EditUserId=? where  LoanNo=? and GL_OrmntId=? and CompanyId =?";

                System.out.println(sql);
                pst = con.connection.prepareStatement(sql);
                bind_Params(pst, LoanDate, OrmntId, Qty, Weight, Rate, Global_2.USR_ID, LoanNo, GL_OrmntId, Global_2.COM_ID);
                pst.execute();
                sql = "";
            }
            btnResetActionPerformed(null);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Returns the entry tab to its defaults: period 1, amounts and rate 0.00, today's dates, and
     * value 0 in each combo (Select, Select, Open). It also clears the report filters and leaves
     * the grid with a single blank row.
     */
    private void Refresh_GoldLoan() {
        txt_Amount.setText("0.00");
        txt_CustCode.setText(null);
        txt_CustName.setText(null);
        txt_CustomerId.setText(null);
        txt_GoldLnId.setText(null);
        txt_LoanNo.setText(null);
        txt_Period.setText("1");
        txt_Rate_gm.setText("0.00");
        txt_Weight.setText("0.00");
        dtp_GoldLnDate.setDate(new Date());
        InfineLib_2.setSelectedValue(cbo_periods, 0);
        InfineLib_2.setSelectedValue(cbo_Interest, 0);
        InfineLib_2.setSelectedValue(cbo_Status, 0);
        txt_AmtIssued.setText("0.00");
        txt_rpt_CustomerName.setText(null);
        txt_rpt_CustomerId.setText(null);
        txt_rpt_LoanNo.setText(null);
        dtp_FromDate.setDate(new Date());
        dtp_ToDate.setDate(new Date());
        dtp_rpt_FromDate.setDate(new Date());
        dtp_rpt_ToDate.setDate(new Date());

        DefaultTableModel model = (DefaultTableModel) tbl_Ormnts_Details.getModel();
        // Dropping to zero rows and then growing to one leaves exactly one row of nulls, whatever
        // the grid held before.
        model.setRowCount(0);
        model.setRowCount(1);
        // A structure change makes the JTable rebuild its columns from the model, which loses
        // earlier widths. That is why the column setup runs again right after.
        model.fireTableStructureChanged();
        table_Ormnt_ColumnWidth();

    }

    /**
     * Fixes SlNo at 50 px and collapses OrmntId (1) and GLOrmntId (6) to zero width. Their values
     * stay in the model, where the save and update loops read them.
     */
    private void table_Ormnt_ColumnWidth() {
        try {
            tbl_Ormnts_Details.getColumnModel().getColumn(0).setMinWidth(50);
            tbl_Ormnts_Details.getColumnModel().getColumn(0).setMaxWidth(50);

            tbl_Ormnts_Details.getColumnModel().getColumn(1).setMinWidth(0);
            tbl_Ormnts_Details.getColumnModel().getColumn(1).setMaxWidth(0);

            tbl_Ormnts_Details.getColumnModel().getColumn(6).setMinWidth(0);
            tbl_Ormnts_Details.getColumnModel().getColumn(6).setMaxWidth(0);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Runs on Enter in a Name cell. The typed text drives a LIKE search in a SearchDlgForm, and
     * the chosen ornament's id and name are written into that row together with its 1-based serial
     * number.
     */
    private void Set_RegTable_OrmntName(int row, int col) {
        try {
            // Serial shown in SlNo: row index 0 gives 1, and index 4 gives 5.
            rowCount = (row + 1);
            StringBuilder str = new StringBuilder();
            // A null Name cell throws here, and the catch shows the message before any search
            // runs.
            String strSearch = tbl_Ormnts_Details.getValueAt(row, col).toString();
            str.append(strSearch);
            strSearch = "";

            // The name column is selected three times. The typed text passes through quote_Escape
            // before it is placed in the LIKE literal.
            sql = "SELECT OrmntId,OrmntName,OrmntName,OrmntName FROM G_Ornaments where OrmntName like '%" + quote_Escape(str) + "%' ";
            System.out.println("sql" + sql);
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(str.toString(), sql);
            sdf.setTitle("Search Window");
            sdf.setTable_SalesPurchase();
            sdf.setLocation(100, 200);
            sdf.setSize(600, 150);
            sdf.setVisible(true);

            // The picked id is read back with a bound parameter. If IdValue1 matches no OrmntId,
            // no row comes back and the row's id and name cells stay as they were.
            sql = "SELECT OrmntId,OrmntName,OrmntName FROM G_Ornaments where OrmntId = ? ";
            System.out.println("sql- " + sql);
            tbl_Ormnts_Details.requestFocus();
            // Editing moves to the Qty column of the same row before the looked-up values are
            // written.
            tbl_Ormnts_Details.editCellAt(row, 3);
            PreparedStatement ps = con.connection.prepareStatement(sql);
            bind_Params(ps, sdf.IdValue1);
            ResultSet rs1 = ps.executeQuery();
            while (rs1.next()) {
                tbl_Ormnts_Details.setValueAt(rs1.getString("OrmntId"), row, OrmntId_Field);
                tbl_Ormnts_Details.setValueAt(rs1.getString("OrmntName"), row, Name_Field);
                tbl_Ormnts_Details.setValueAt(rowCount, row, SlNo_Field);
            }
            // This local hides the counter field and holds the index of the last row. Once that
            // row has an ornament id, a new blank row is added, so there is always an empty
            // trailing row for the next entry and for the loops that stop one short.
            int rowCount = tbl_Ormnts_Details.getRowCount() - 1;
            if (tbl_Ormnts_Details.getValueAt(rowCount, OrmntId_Field) != null) {
                String data = "";
                Object[] row1 = {data};
                DefaultTableModel model = (DefaultTableModel) tbl_Ormnts_Details.getModel();
                model.addRow(row1);
            }
            rowCount = 0;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Recomputes each line above the blank entry row, and the two totals, from the gram rate in
     * txt_Rate_gm.
     */
    private void calc_rate(int row) {
        try {

            float wght = 0, totalweight = 0, totalamount = 0, granttotal = 0, rate_gm = 0f;
            Rate_gm = txt_Rate_gm.getText();
            // An empty or non-numeric gram rate throws before any cell is written, so the grid and
            // totals stay as they were.
            rate_gm = Float.parseFloat(Rate_gm);

            // For example, weights 10.5 and 4 at rate 5000 write 52500.00 and 20000.00 into the
            // Rate column, then set Total Weight to 14.50 and Total Amount to 72500.00.
            for (int i = 0; i < tbl_Ormnts_Details.getRowCount() - 1; i++) {

                // An empty Weight cell counts as 0, and its Rate cell shows 00.00. A non-numeric
                // weight throws after earlier rows were updated, and the two total fields keep
                // their old values.
                if (tbl_Ormnts_Details.getValueAt(i, Weight_Field) == null) {
                    wght = 0;
                    totalamount = (wght * rate_gm);
                    tbl_Ormnts_Details.setValueAt(df.format(totalamount), i, Rate_Field);

                } else {
                    wght = Float.parseFloat(tbl_Ormnts_Details.getValueAt(i, Weight_Field).toString());
                    totalamount = (wght * rate_gm);
                    // The Rate column receives the line amount, weight times gram rate.
                    tbl_Ormnts_Details.setValueAt(df.format(totalamount), i, Rate_Field);
                }
                granttotal = granttotal + totalamount;
                System.out.println("weight" + granttotal);

                totalweight = totalweight + wght;
                System.out.println("totalweight" + totalweight);
            }
            txt_Weight.setText(df.format(totalweight));
            txt_Amount.setText(df.format(granttotal));
            granttotal = 0;
            totalamount = 0;
            totalweight = 0;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void calc_interest() {

    }

    /**
     * Loads one loan header, matched by id, number and company, into the entry fields, then loads
     * its ornament lines through fill_OrmntTable.
     */
    private void set_LoanNo_Field(int value, String LnNo) {
        try {
            sql = "select GoldLnId,LoanNo,LoanDate,Rate_gm,CustomerId,FromDate,ToDate,"
                    + "C_Customer.C_FirstName+' '+C_MiddleName+' '+C_LastName as CustomerName,"
                    + "C_Customer.C_Code,TotalWeight,Amount,Period,Periods,AmtIssued,InterestId,StatusId from GoldLoan "
                    + "inner join C_Customer on C_Customer.C_RegId = GoldLoan.CustomerId "
                    + "  where GoldLnId= ? and  LoanNo = ? and GoldLoan.CompanyId = ?";
            System.out.println(sql);
            PreparedStatement ps = con.connection.prepareStatement(sql);
            // value is the GoldLnId picked in the search dialog. bind_Params sends it as decimal
            // text, next to the loan number and company id.
            bind_Params(ps, value, LnNo, Global_2.COM_ID);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                txt_LoanNo.setText(rs.getString("LoanNo"));
                txt_CustomerId.setText(rs.getString("CustomerId"));
                txt_Amount.setText(rs.getString("Amount"));
                txt_AmtIssued.setText(rs.getString("AmtIssued"));
                txt_CustCode.setText(rs.getString("C_Code"));
                txt_CustName.setText(rs.getString("CustomerName"));
                txt_GoldLnId.setText(rs.getString("GoldLnId"));
                txt_Period.setText(rs.getString("Period"));
                txt_Rate_gm.setText(rs.getString("Rate_gm"));
                txt_Weight.setText(rs.getString("TotalWeight"));

                // Integer.valueOf fails on a NULL or non-numeric stored code. The load then ends
                // in the catch, with the fields above already filled.
                InfineLib_2.setSelectedValue(cbo_periods, Integer.valueOf(rs.getString("Periods")));
                // Stored dates need to be dd/MM/yyyy text as Save_GoldLoan writes it. Text in
                // another layout can make parse throw or give a different date.
                Date LoanDate = dtpFormat.parse(rs.getString("LoanDate"));
                dtp_GoldLnDate.setDate(LoanDate);

                Date FromDate = dtpFormat.parse(rs.getString("FromDate"));
                dtp_FromDate.setDate(FromDate);
                Date ToDate = dtpFormat.parse(rs.getString("ToDate"));
                dtp_ToDate.setDate(ToDate);

                InfineLib_2.setSelectedValue(cbo_Interest, Integer.valueOf(rs.getString("InterestId")));
                InfineLib_2.setSelectedValue(cbo_Status, Integer.valueOf(rs.getString("StatusId")));
            }
            System.out.println(sql);
            sql = "";
            // The ornament lines are loaded by loan number and company, whether or not a header
            // row matched above.
            fill_OrmntTable(LnNo);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Replaces the grid rows with the saved lines of one loan and appends an empty row for new
     * entries.
     */
    private void fill_OrmntTable(String LnNo) {
        try {
            sql = "SELECT GL_Ornaments.LoanNo,GL_OrmntId,GL_Ornaments.SlNo,O.OrmntId,O.OrmntName,Qty,Weight,Rate "
                    + "FROM GL_Ornaments inner join G_Ornaments O on O.OrmntId = GL_Ornaments.OrmntId  where GL_Ornaments.LoanNo = ? and GL_Ornaments.CompanyId = ?";
            System.out.println(sql);
            PreparedStatement ps = con.connection.prepareStatement(sql);
            bind_Params(ps, LnNo, Global_2.COM_ID);
            ResultSet rs = ps.executeQuery();
            DefaultTableModel dm = (DefaultTableModel) tbl_Ormnts_Details.getModel();
            // Removing rows from the last index down keeps the indexes still to be removed valid.
            int tbl_rowCount = dm.getRowCount(); //Remove rows one by one from the end of the table
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            System.out.println("cols" + cols);
            Vector row1 = new Vector(cols);
            while (rs.next()) {
                Vector row = new Vector(cols);
                for (int i = 1; i <= cols; i++) {
                    // Values are added in the grid's column order, SlNo through GLOrmntId. The
                    // hidden GLOrmntId column therefore holds each saved line's id, which
                    // Update_GoldLoan uses to choose update over insert.
                    row.addElement(rs.getString("SlNo"));
                    row.addElement(rs.getString("OrmntId"));
                    row.addElement(rs.getString("OrmntName"));
                    row.addElement(rs.getString("Qty"));
                    row.addElement(rs.getString("Weight"));
                    row.addElement(rs.getString("Rate"));
                    row.addElement(rs.getString("GL_OrmntId"));

                }
                dm.addRow(row);
            }
            // The empty Vector becomes a row of nulls once the model pads it. It is the blank
            // trailing entry row that the save, update and calc loops skip.
            dm.addRow(row1);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Lists loan headers on the report tab for the chosen date range, narrowed by loan number and
     * customer id when those are filled. It then shows the summed weight and amount issued.
     */
    public void GoldLoan_Reports() {
        try {

            LoanNo = txt_rpt_LoanNo.getText();
            CustomerId = txt_rpt_CustomerId.getText();
            // The bounds are formatted yyyy-MM-dd to match the CONVERT output in the WHERE clauses
            // below.
            FromDate = sql_dF.format(dtp_rpt_FromDate.getDate());
            ToDate = sql_dF.format(dtp_rpt_ToDate.getDate());
            // Term joins Period with a unit word picked by the Periods code, and Status turns 0
            // and 1 into Open and Closed. These aliases become the column headers of the report
            // grid.
            sql = "select GoldLoan.LoanNo,LoanDate,C_Customer.C_FirstName+' '+C_MiddleName+' '+C_LastName as CustomerName, TotalWeight,"
                    + "Amount,Period +case Periods when 1 then '  Days' when 2 then ' Weeks' when 3 then ' Months' when 4 then ' Year' end as Term  ,"
                    + " AmtIssued,case StatusId when 0 then 'Open' when 1 then 'Closed' end as Status from GoldLoan "
                    + "inner join C_Customer on C_Customer.C_RegId = GoldLoan.CustomerId ";

            Object[] params = {};
            // The four branches cover each mix of blank and filled loan number and customer id.
            // Each sets the WHERE tail and a params array in its marker order; a loan number alone
            // gives LoanNo, FromDate, ToDate.
            if (LoanNo.isEmpty() && CustomerId.isEmpty()) {
                // CONVERT style 105 reads the stored text in day-month-year order, and style 23
                // writes it as yyyy-mm-dd. BETWEEN then compares strings that sort like dates,
                // with both ends included.
                sql1 = "where convert(varchar(10),convert(date,LoanDate,105),23) between ? and ? order by LoanNo  ";
                params = new Object[]{FromDate, ToDate};
            } else if (!LoanNo.isEmpty() && CustomerId.isEmpty()) {
                sql1 = "where GoldLoan.LoanNo = ? and convert(varchar(10),convert(date,LoanDate,105),23) between ? and ? order by LoanNo ";
                params = new Object[]{LoanNo, FromDate, ToDate};
            } else if (LoanNo.isEmpty() && !CustomerId.isEmpty()) {
                sql1 = " where CustomerId = ? and convert(varchar(10),convert(date,LoanDate,105),23) between ? and ? order by LoanNo ";
                params = new Object[]{CustomerId, FromDate, ToDate};
            } else if (!LoanNo.isEmpty() && !CustomerId.isEmpty()) {
                sql1 = " where CustomerId = ? and GoldLoan.LoanNo = ? and convert(varchar(10),convert(date,LoanDate,105),23) between ? and ? order by LoanNo ";
                params = new Object[]{CustomerId, LoanNo, FromDate, ToDate};
            }
            sql = sql + sql1;
            System.out.println(sql);
            PreparedStatement ps = con.connection.prepareStatement(sql);
            // Passing the Object[] itself as the varargs argument spreads its elements, so two to
            // four markers are bound.
            bind_Params(ps, params);
            ResultSet rs = ps.executeQuery();
            DefaultTableModel dm = (DefaultTableModel) tbl_GoldLoan_Reports.getModel();
            int tbl_rowCount = dm.getRowCount(); //Remove rows one by one from the end of the table
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();
            // The columns are rebuilt from the query: a leading Slno, then the result names. The
            // grid order is Slno, LoanNo, LoanDate, CustomerName, TotalWeight, Amount, Term,
            // AmtIssued, Status.
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            String data;
            // The shared counter numbers rows from 1 and is set back to 1 after the loop.
            rowCount = 1;
            Vector<Vector<Object>> data1 = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector row = new Vector(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data1.add(row);
                rowCount++;
            }
            // setDataVector replaces both rows and column names on the existing model, so the
            // placeholder titles from initComponents disappear.
            dm.setDataVector(data1, columnNames);
            rowCount = 1;
            data = "";
            Object[] row1 = {data};
            // A blank row closes the list, following the entry grid's convention, and the totals
            // loop stops before it.
            dm.addRow(row1);
            float wghts = 0, amt = 0, totalwghts = 0, totalamt = 0;
            for (int i = 0; i < tbl_GoldLoan_Reports.getRowCount() - 1; i++) {

                // Index 4 is TotalWeight and index 7 is AmtIssued. A null counts as 0, and text
                // that is not a number throws into the catch, which adds an Error prefix. Two
                // loans weighing 12.5 and 7.5 with 40000 and 25000 issued show 20.00 and 65000.00.
                if (tbl_GoldLoan_Reports.getValueAt(i, 4) == null) {
                    wghts = 0;
                } else {
                    wghts = Float.parseFloat(tbl_GoldLoan_Reports.getValueAt(i, 4).toString());
                }
                if (tbl_GoldLoan_Reports.getValueAt(i, 7) == null) {
                    amt = 0;
                } else {
                    amt = Float.parseFloat(tbl_GoldLoan_Reports.getValueAt(i, 7).toString());
                }
                totalwghts = totalwghts + wghts;
                totalamt = totalamt + amt;
            }
            lbl_TotalAmtIssued.setText(df.format(totalamt));
            lbl_TotalWeights.setText(df.format(totalwghts));
            totalwghts = 0;
            totalamt = 0;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Lists ornament lines for the same filters, with each line joined to its ornament name and
     * its loan header. It then totals quantity and weight.
     */
    public void GL_Ormnts_Reports() {
        try {

            LoanNo = txt_rpt_LoanNo.getText();
            CustomerId = txt_rpt_CustomerId.getText();
            FromDate = sql_dF.format(dtp_rpt_FromDate.getDate());
            ToDate = sql_dF.format(dtp_rpt_ToDate.getDate());
            // The GoldLoan join supplies CustomerId for the customer filters.
            sql = "select GL_Ornaments.LoanNo,GL_Ornaments.LoanDate,O.OrmntName,GL_Ornaments.Qty,GL_Ornaments.Weight,GL_Ornaments.Rate "
                    + "FROM GL_Ornaments inner join G_Ornaments O on O.OrmntId = GL_Ornaments.OrmntId  inner join GoldLoan on GoldLoan.LoanNo = GL_Ornaments.LoanNo ";
            Object[] params = {};
            if (LoanNo.isEmpty() && CustomerId.isEmpty()) {
                // The date test uses the LoanDate stored on each ornament line, which
                // Save_GoldLoan and Update_GoldLoan copy from the header.
                sql1 = "where convert(varchar(10),convert(date,GL_Ornaments.LoanDate,105),23) between ? and ? order by GL_Ornaments.LoanNo  ";
                params = new Object[]{FromDate, ToDate};
            } else if (!LoanNo.isEmpty() && CustomerId.isEmpty()) {
                sql1 = "where GL_Ornaments.LoanNo = ? and convert(varchar(10),convert(date,GL_Ornaments.LoanDate,105),23) between ? and ? order by GL_Ornaments.LoanNo ";
                params = new Object[]{LoanNo, FromDate, ToDate};
            } else if (LoanNo.isEmpty() && !CustomerId.isEmpty()) {
                sql1 = " where CustomerId = ? and convert(varchar(10),convert(date,GL_Ornaments.LoanDate,105),23) between ? and ? order by GL_Ornaments.LoanNo ";
                params = new Object[]{CustomerId, FromDate, ToDate};
            } else if (!LoanNo.isEmpty() && !CustomerId.isEmpty()) {
                sql1 = " where CustomerId = ? and GL_Ornaments.LoanNo = ? and convert(varchar(10),convert(date,GL_Ornaments.LoanDate,105),23) between ? and ? order by GL_Ornaments.LoanNo ";
                params = new Object[]{CustomerId, LoanNo, FromDate, ToDate};
            }
            sql = sql + sql1;
            System.out.println(sql);
            PreparedStatement ps = con.connection.prepareStatement(sql);
            bind_Params(ps, params);
            ResultSet rs = ps.executeQuery();
            DefaultTableModel dm = (DefaultTableModel) tbl_GL_Ormnts_Reports.getModel();
            int tbl_rowCount = dm.getRowCount(); //Remove rows one by one from the end of the table
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }

            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();
            // Grid order is Slno, LoanNo, LoanDate, OrmntName, Qty, Weight, Rate, so index 4 is
            // Qty and index 5 is Weight in the totals loop.
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            String data;
            rowCount = 1;
            Vector<Vector<Object>> data1 = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector row = new Vector(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));

                }
                data1.add(row);
                rowCount++;
            }
            dm.setDataVector(data1, columnNames);
            rowCount = 1;
            data = "";
            Object[] row1 = {data};
            dm.addRow(row1);
            float wght = 0, qty = 0, totalwght = 0, totalqty = 0;
            for (int i = 0; i < tbl_GL_Ormnts_Reports.getRowCount() - 1; i++) {

                // For example, lines with Qty 2 and 3 and weights 10.5 and 4 show a total quantity
                // of 05.00 and a total weight of 14.50.
                if (tbl_GL_Ormnts_Reports.getValueAt(i, 5) == null) {
                    wght = 0;
                } else {
                    wght = Float.parseFloat(tbl_GL_Ormnts_Reports.getValueAt(i, 5).toString());
                }
                if (tbl_GL_Ormnts_Reports.getValueAt(i, 4) == null) {
                    qty = 0;
                } else {
                    qty = Float.parseFloat(tbl_GL_Ormnts_Reports.getValueAt(i, 4).toString());
                }
                totalwght = totalwght + wght;
                totalqty = totalqty + qty;
            }
            lbl_TotalQuantity.setText(df.format(totalqty));
            lbl_TotalWeight.setText(df.format(totalwght));
            totalwght = 0;
            totalqty = 0;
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

        PanelAcHead = new javax.swing.JPanel();
        btnSave = new javax.swing.JButton();
        btnEdit = new javax.swing.JButton();
        btnReset = new javax.swing.JButton();
        btnDelete = new javax.swing.JButton();
        btnPrint = new javax.swing.JButton();
        btnExport = new javax.swing.JButton();
        txt_Rate_gm = new javax.swing.JTextField();
        lbl_Rate_gm = new javax.swing.JLabel();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        dtp_GoldLnDate = new org.jdesktop.swingx.JXDatePicker();
        txt_LoanNo = new javax.swing.JTextField();
        lbl_Loanno = new javax.swing.JLabel();
        txt_GoldLnId = new javax.swing.JTextField();
        txt_CustomerId = new javax.swing.JTextField();
        jPanel4 = new javax.swing.JPanel();
        txt_CustName = new javax.swing.JTextField();
        txt_CustCode = new javax.swing.JTextField();
        lbl_CustCode = new javax.swing.JLabel();
        lbl_CustName = new javax.swing.JLabel();
        jPanel5 = new javax.swing.JPanel();
        txt_Period = new javax.swing.JTextField();
        cbo_periods = new javax.swing.JComboBox<>();
        cbo_Interest = new javax.swing.JComboBox<>();
        lbl_Interest = new javax.swing.JLabel();
        lbl_Period = new javax.swing.JLabel();
        jPanel6 = new javax.swing.JPanel();
        dtp_FromDate = new org.jdesktop.swingx.JXDatePicker();
        dtp_ToDate = new org.jdesktop.swingx.JXDatePicker();
        lbl_FromDate = new javax.swing.JLabel();
        lbl_ToDate = new javax.swing.JLabel();
        jPanel7 = new javax.swing.JPanel();
        txt_Weight = new javax.swing.JTextField();
        txt_Amount = new javax.swing.JTextField();
        lbl_Weight = new javax.swing.JLabel();
        lbl_Amount = new javax.swing.JLabel();
        jPanel8 = new javax.swing.JPanel();
        txt_AmtIssued = new javax.swing.JTextField();
        lbl_AmtIssued = new javax.swing.JLabel();
        jPanel9 = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        cbo_Status = new javax.swing.JComboBox<>();
        jTabbedPane2 = new javax.swing.JTabbedPane();
        jPanel10 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        tbl_Ormnts_Details = new javax.swing.JTable();
        jPanel11 = new javax.swing.JPanel();
        jPanel12 = new javax.swing.JPanel();
        lbl_rpt_LoanNo = new javax.swing.JLabel();
        txt_rpt_LoanNo = new javax.swing.JTextField();
        txt_rpt_CustomerName = new javax.swing.JTextField();
        lbl_rpt_CustomerName = new javax.swing.JLabel();
        lbl_rpt_FromDate = new javax.swing.JLabel();
        dtp_rpt_FromDate = new org.jdesktop.swingx.JXDatePicker();
        lbl_rpt_ToDate = new javax.swing.JLabel();
        dtp_rpt_ToDate = new org.jdesktop.swingx.JXDatePicker();
        txt_rpt_GoldLnId = new javax.swing.JTextField();
        txt_rpt_CustomerId = new javax.swing.JTextField();
        jScrollPane3 = new javax.swing.JScrollPane();
        tbl_GoldLoan_Reports = new javax.swing.JTable();
        jPanel13 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        lbl_TotalWeights = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        lbl_TotalAmtIssued = new javax.swing.JLabel();
        jScrollPane4 = new javax.swing.JScrollPane();
        tbl_GL_Ormnts_Reports = new javax.swing.JTable();
        jPanel14 = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        lbl_TotalQuantity = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        lbl_TotalWeight = new javax.swing.JLabel();

        PanelAcHead.setBackground(new java.awt.Color(255, 255, 255));
        PanelAcHead.setMaximumSize(new java.awt.Dimension(32767, 32));
        PanelAcHead.setMinimumSize(new java.awt.Dimension(0, 32));
        PanelAcHead.setName(""); // NOI18N

        btnSave.setBackground(new java.awt.Color(255, 255, 255));
        btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        btnSave.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                btnSaveMouseClicked(evt);
            }
        });
        // A click or keyboard activation of Save goes through btnSaveActionPerformed, which
        // chooses between insert and update from the panel mode.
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
        // Delete and Print start disabled. btnEditActionPerformed enables them, and Reset_Btn
        // turns them off again.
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

        btnExport.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/export3030.png"))); // NOI18N
        btnExport.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnExportActionPerformed(evt);
            }
        });

        lbl_Rate_gm.setText("Gold Rate/gm");

        javax.swing.GroupLayout PanelAcHeadLayout = new javax.swing.GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        // Toolbar row: the gold rate label and field on the left, a fixed 545 px gap, then the six
        // icon buttons.
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addGap(12, 12, 12)
                .addComponent(lbl_Rate_gm, javax.swing.GroupLayout.PREFERRED_SIZE, 78, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(txt_Rate_gm)
                .addGap(545, 545, 545)
                .addComponent(btnSave, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnEdit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnDelete, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnPrint, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnExport, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(btnEdit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnDelete, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnPrint, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnExport, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addGroup(PanelAcHeadLayout.createSequentialGroup()
                .addGap(11, 11, 11)
                .addGroup(PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_Rate_gm, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_Rate_gm)))
            .addComponent(btnSave, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        // Enter in the loan number field opens the loan search through txt_LoanNoKeyPressed.
        txt_LoanNo.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_LoanNoKeyPressed(evt);
            }
        });

        lbl_Loanno.setText("Loan No");

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addComponent(lbl_Loanno, javax.swing.GroupLayout.DEFAULT_SIZE, 114, Short.MAX_VALUE)
                        .addGap(54, 54, 54))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addComponent(txt_GoldLnId, javax.swing.GroupLayout.PREFERRED_SIZE, 17, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(txt_CustomerId, javax.swing.GroupLayout.PREFERRED_SIZE, 18, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(txt_LoanNo)
                    .addComponent(dtp_GoldLnDate, javax.swing.GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(dtp_GoldLnDate, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_GoldLnId, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_CustomerId, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_LoanNo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_Loanno))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Enter in either customer field opens a customer search. The pick fills the name, the
        // code and the hidden customer id.
        txt_CustName.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_CustNameKeyPressed(evt);
            }
        });

        txt_CustCode.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_CustCodeKeyPressed(evt);
            }
        });

        lbl_CustCode.setText("Customer Code");

        lbl_CustName.setText("Customer Name");

        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(lbl_CustCode, javax.swing.GroupLayout.DEFAULT_SIZE, 90, Short.MAX_VALUE)
                    .addComponent(lbl_CustName, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(40, 40, 40)
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(txt_CustName, javax.swing.GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE)
                    .addComponent(txt_CustCode))
                .addContainerGap())
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_CustName, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_CustName))
                .addGap(18, 18, 18)
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_CustCode, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_CustCode))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Placeholder items. loadcombo_Period, loadcombo_Interest and loadcombo_Status replace
        // them in the constructor with ComboItem entries.
        cbo_periods.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        cbo_Interest.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        lbl_Interest.setText("Interest(%)");

        lbl_Period.setText("Period");

        javax.swing.GroupLayout jPanel5Layout = new javax.swing.GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addComponent(lbl_Interest, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(54, 54, 54)
                        .addComponent(cbo_Interest, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addComponent(lbl_Period, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(58, 58, 58)
                        .addComponent(txt_Period, javax.swing.GroupLayout.PREFERRED_SIZE, 61, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(cbo_periods, javax.swing.GroupLayout.PREFERRED_SIZE, 71, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_Period, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(cbo_periods, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_Period))
                .addGap(18, 18, 18)
                .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(cbo_Interest, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_Interest))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        lbl_FromDate.setText("From Date");

        lbl_ToDate.setText("To Date");

        javax.swing.GroupLayout jPanel6Layout = new javax.swing.GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel6Layout.createSequentialGroup()
                        .addComponent(lbl_ToDate, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(58, 58, 58))
                    .addGroup(jPanel6Layout.createSequentialGroup()
                        .addComponent(lbl_FromDate, javax.swing.GroupLayout.DEFAULT_SIZE, 101, Short.MAX_VALUE)
                        .addGap(67, 67, 67)))
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(dtp_FromDate, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(dtp_ToDate, javax.swing.GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(dtp_FromDate, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_FromDate))
                .addGap(18, 18, 18)
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(dtp_ToDate, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_ToDate))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        lbl_Weight.setText("Total Weight");

        lbl_Amount.setText("Total Amount");

        javax.swing.GroupLayout jPanel7Layout = new javax.swing.GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(lbl_Weight, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lbl_Amount, javax.swing.GroupLayout.DEFAULT_SIZE, 72, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 58, Short.MAX_VALUE)
                .addGroup(jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(txt_Amount, javax.swing.GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE)
                    .addComponent(txt_Weight))
                .addContainerGap())
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_Weight, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_Weight))
                .addGap(18, 18, 18)
                .addGroup(jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_Amount, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_Amount))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        lbl_AmtIssued.setText("Amount Issued");

        javax.swing.GroupLayout jPanel8Layout = new javax.swing.GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        jPanel8Layout.setHorizontalGroup(
            jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel8Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lbl_AmtIssued, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(58, 58, 58)
                .addComponent(txt_AmtIssued, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel8Layout.setVerticalGroup(
            jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel8Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_AmtIssued, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_AmtIssued))
                .addContainerGap())
        );

        jLabel6.setText("Status");

        cbo_Status.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        javax.swing.GroupLayout jPanel9Layout = new javax.swing.GroupLayout(jPanel9);
        jPanel9.setLayout(jPanel9Layout);
        jPanel9Layout.setHorizontalGroup(
            jPanel9Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel9Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel6, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(cbo_Status, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel9Layout.setVerticalGroup(
            jPanel9Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel9Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel9Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel6)
                    .addComponent(cbo_Status, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(50, Short.MAX_VALUE))
        );

        // Header grid: loan number and date, loan dates and status on the left; customer and
        // totals in the middle; period, interest and amount issued on the right.
        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                    .addComponent(jPanel6, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel3, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel9, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(jPanel4, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel7, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel5, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel8, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(jPanel4, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel3, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel5, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(jPanel7, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel8, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel6, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jPanel9, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Starts with one all-null row, the blank entry row the rest of the class expects to find
        // at the end of the grid.
        tbl_Ormnts_Details.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null, null, null}
            },
            new String [] {
                "SlNo", "OrmntId", "Name", "Qty", "Weight", "Rate", "GLOrmntId"
            }
        ) {
            // Only Name, Qty and Weight can be edited. SlNo and Rate are filled by code, and the
            // two id columns are hidden.
            boolean[] canEdit = new boolean [] {
                false, false, true, true, true, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // Enter handling runs on key release through tbl_Ormnts_DetailsKeyReleased, which steps
        // the cursor through Name, Qty and Weight.
        tbl_Ormnts_Details.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                tbl_Ormnts_DetailsKeyReleased(evt);
            }
        });
        jScrollPane2.setViewportView(tbl_Ormnts_Details);

        javax.swing.GroupLayout jPanel10Layout = new javax.swing.GroupLayout(jPanel10);
        jPanel10.setLayout(jPanel10Layout);
        jPanel10Layout.setHorizontalGroup(
            jPanel10Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel10Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 953, Short.MAX_VALUE)
                .addContainerGap())
        );
        jPanel10Layout.setVerticalGroup(
            jPanel10Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel10Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE)
                .addContainerGap())
        );

        // The ornament grid sits in its own tab below the header fields.
        jTabbedPane2.addTab("   Ornament Details   ", jPanel10);

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jTabbedPane2, javax.swing.GroupLayout.Alignment.TRAILING))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTabbedPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // The entry form is the first tab, and the reports tab is added after it.
        jTabbedPane1.addTab("   Gold Loan   ", jPanel1);

        lbl_rpt_LoanNo.setText("Loan No");

        // The loan search for the reports runs from the key listener below when Enter is pressed.
        txt_rpt_LoanNo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_rpt_LoanNoActionPerformed(evt);
            }
        });
        txt_rpt_LoanNo.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_rpt_LoanNoKeyPressed(evt);
            }
        });

        txt_rpt_CustomerName.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_rpt_CustomerNameKeyPressed(evt);
            }
        });

        lbl_rpt_CustomerName.setText("Customer Name");

        lbl_rpt_FromDate.setText("From Date");

        lbl_rpt_ToDate.setText("To Date");

        javax.swing.GroupLayout jPanel12Layout = new javax.swing.GroupLayout(jPanel12);
        jPanel12.setLayout(jPanel12Layout);
        jPanel12Layout.setHorizontalGroup(
            jPanel12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel12Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(lbl_rpt_CustomerName, javax.swing.GroupLayout.DEFAULT_SIZE, 89, Short.MAX_VALUE)
                    .addComponent(lbl_rpt_LoanNo, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(txt_rpt_CustomerName, javax.swing.GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE)
                    .addComponent(txt_rpt_LoanNo))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel12Layout.createSequentialGroup()
                        .addComponent(txt_rpt_CustomerId, javax.swing.GroupLayout.PREFERRED_SIZE, 35, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(jPanel12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(lbl_rpt_ToDate, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(lbl_rpt_FromDate, javax.swing.GroupLayout.PREFERRED_SIZE, 67, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGap(36, 36, 36)
                        .addComponent(dtp_rpt_ToDate, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel12Layout.createSequentialGroup()
                        .addComponent(txt_rpt_GoldLnId, javax.swing.GroupLayout.PREFERRED_SIZE, 32, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(dtp_rpt_FromDate, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        jPanel12Layout.setVerticalGroup(
            jPanel12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel12Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(lbl_rpt_LoanNo)
                        .addComponent(txt_rpt_LoanNo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(txt_rpt_GoldLnId, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(dtp_rpt_FromDate, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(lbl_rpt_FromDate, javax.swing.GroupLayout.Alignment.TRAILING))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(dtp_rpt_ToDate, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_rpt_CustomerName, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_rpt_CustomerName)
                    .addComponent(txt_rpt_CustomerId, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_rpt_ToDate))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Placeholder model. GoldLoan_Reports replaces its rows and column names with
        // setDataVector on every run.
        tbl_GoldLoan_Reports.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane3.setViewportView(tbl_GoldLoan_Reports);

        jLabel2.setText("Total Weight:");

        // Totals labels start at 0.00. The report methods rewrite them after each query.
        lbl_TotalWeights.setText("0.00");

        jLabel1.setText("Total Amount Issued:");

        lbl_TotalAmtIssued.setText("0.00");

        javax.swing.GroupLayout jPanel13Layout = new javax.swing.GroupLayout(jPanel13);
        jPanel13.setLayout(jPanel13Layout);
        jPanel13Layout.setHorizontalGroup(
            jPanel13Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
            .addGroup(jPanel13Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jPanel13Layout.createSequentialGroup()
                    .addGap(319, 319, 319)
                    .addComponent(jLabel2)
                    .addGap(18, 18, 18)
                    .addComponent(lbl_TotalWeights)
                    .addGap(54, 54, 54)
                    .addComponent(jLabel1)
                    .addGap(18, 18, 18)
                    .addComponent(lbl_TotalAmtIssued)
                    .addContainerGap(319, Short.MAX_VALUE)))
        );
        jPanel13Layout.setVerticalGroup(
            jPanel13Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
            .addGroup(jPanel13Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jPanel13Layout.createSequentialGroup()
                    .addGap(14, 14, 14)
                    .addGroup(jPanel13Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel2)
                        .addComponent(lbl_TotalWeights)
                        .addComponent(jLabel1)
                        .addComponent(lbl_TotalAmtIssued))
                    .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
        );

        // Placeholder model. GL_Ormnts_Reports replaces its rows and column names with
        // setDataVector on every run.
        tbl_GL_Ormnts_Reports.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane4.setViewportView(tbl_GL_Ormnts_Reports);

        jLabel3.setText("Total Quantity:");

        lbl_TotalQuantity.setText("0.00");

        jLabel4.setText("Total Weight:");

        lbl_TotalWeight.setText("0.00");

        javax.swing.GroupLayout jPanel14Layout = new javax.swing.GroupLayout(jPanel14);
        jPanel14.setLayout(jPanel14Layout);
        jPanel14Layout.setHorizontalGroup(
            jPanel14Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel14Layout.createSequentialGroup()
                .addGap(248, 248, 248)
                .addComponent(jLabel3)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(lbl_TotalQuantity)
                .addGap(56, 56, 56)
                .addComponent(jLabel4)
                .addGap(18, 18, 18)
                .addComponent(lbl_TotalWeight)
                .addContainerGap(464, Short.MAX_VALUE))
        );
        jPanel14Layout.setVerticalGroup(
            jPanel14Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel14Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel14Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel3)
                    .addComponent(lbl_TotalQuantity)
                    .addComponent(jLabel4, javax.swing.GroupLayout.PREFERRED_SIZE, 14, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_TotalWeight))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The reports tab stacks the filters, the loan list with its totals, then the ornament
        // list with its totals.
        javax.swing.GroupLayout jPanel11Layout = new javax.swing.GroupLayout(jPanel11);
        jPanel11.setLayout(jPanel11Layout);
        jPanel11Layout.setHorizontalGroup(
            jPanel11Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel11Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel11Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane4, javax.swing.GroupLayout.DEFAULT_SIZE, 978, Short.MAX_VALUE)
                    .addComponent(jScrollPane3, javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jPanel12, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel14, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel13, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel11Layout.setVerticalGroup(
            jPanel11Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel11Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel12, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane3, javax.swing.GroupLayout.PREFERRED_SIZE, 154, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jPanel13, javax.swing.GroupLayout.PREFERRED_SIZE, 36, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane4, javax.swing.GroupLayout.PREFERRED_SIZE, 112, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jPanel14, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jTabbedPane1.addTab("   Reports   ", jPanel11);

        // The toolbar strip sits above, and the two-tab pane fills the rest of the panel.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jTabbedPane1))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTabbedPane1)
                .addContainerGap())
        );
    }// </editor-fold>//GEN-END:initComponents

    private void btnSaveMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnSaveMouseClicked
    }//GEN-LAST:event_btnSaveMouseClicked

    /**
     * Chooses insert or update from the panel mode. New-loan mode with a loan number asks to save
     * and calls Save_GoldLoan; any other state asks to update and calls Update_GoldLoan. Answering
     * No changes nothing.
     */
    private void btnSaveActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSaveActionPerformed
        try {
            LoanNo = txt_LoanNo.getText();
            // After a reset, set_LoanNo has already filled txt_LoanNo, so this branch is the usual
            // path for a new loan.
            if (btnEdit.isEnabled() && !LoanNo.isEmpty()) {
                System.out.println("abc123");
                int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION) {
                    Save_GoldLoan();
                }
            } else {
                int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {
                    Update_GoldLoan();
                }
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_btnSaveActionPerformed

    /**
     * Switches to edit mode. The form is reset first, and that reset re-enables Edit through
     * Reset_Btn; then Edit is disabled as the mode flag, Delete and Print are enabled, and the
     * loan number becomes editable for searching.
     */
    private void btnEditActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnEditActionPerformed
        try {
            btnResetActionPerformed(null);
            // While editing, Save shows the update icon and tooltip. Reset_Btn puts the save ones
            // back.
            btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/update30x30.png"))); // NOI18N
            btnSave.setToolTipText("Update");
            btnEdit.setEnabled(false);
            btnDelete.setEnabled(true);
            btnPrint.setEnabled(true);
            txt_LoanNo.setEditable(true);
            txt_LoanNo.requestFocus();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_btnEditActionPerformed

    private void btnResetMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnResetMouseClicked
        try {
            btnResetActionPerformed(null);
        } catch (Exception e) {
        }
    }//GEN-LAST:event_btnResetMouseClicked

    /**
     * Order matters. Refresh clears the form and grid, set_LoanNo then fills the cleared loan
     * number, Reset_Btn returns to new-loan mode, and the reports run with the cleared filters.
     */
    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnResetActionPerformed
        try {
            Refresh_GoldLoan();
            set_LoanNo();
            Reset_Btn();
            GoldLoan_Reports();
            GL_Ormnts_Reports();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnResetActionPerformed

    /**
     * Deletes the loaded loan, but only in edit mode (Edit disabled) and only when a loan number
     * is present, after a confirmation.
     */
    private void btnDeleteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnDeleteActionPerformed
        try {
            LoanNo = txt_LoanNo.getText();
            if (!btnEdit.isEnabled() && !LoanNo.isEmpty()) {
                System.out.println("LoanNo" + LoanNo);
                int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Delete_response == JOptionPane.YES_OPTION) {
                    // The NOT IN leaves out any header whose GoldLnId appears in GL_Receipt. A
                    // loan with receipts therefore deletes nothing, and result is 0.
                    sql = "Delete from GoldLoan where  LoanNo = ? and  CompanyId = ? AND GoldLnId NOT IN(Select GoldLnId from GL_Receipt) ";
                    System.out.println(sql);
                    pst = con.connection.prepareStatement(sql);
                    bind_Params(pst, LoanNo, Global_2.COM_ID);
                    int result = pst.executeUpdate();
                    System.out.println(sql);
                    int result1 = 0;
                    // Ornament lines are deleted only after the header row was removed.
                    if (result > 0) {
                        sql1 = "Delete from GL_Ornaments where  LoanNo = ? and  CompanyId = ? ";
                        pst = con.connection.prepareStatement(sql1);
                        bind_Params(pst, LoanNo, Global_2.COM_ID);
                        result1 = pst.executeUpdate();
                    }
                    // Success needs both counts above zero. Any other outcome shows the
                    // not-deleted message and leaves the form as it is.
                    if (result > 0 && result1 > 0) {
                        JOptionPane.showMessageDialog(null, "Deleted Successfully", "Delete", JOptionPane.INFORMATION_MESSAGE);
                        btnResetActionPerformed(null);
                    } else {
                        JOptionPane.showMessageDialog(null, "Sorry Can't delete, its being used by another section....!", "Not Deleted", JOptionPane.ERROR_MESSAGE);
                    }
                    sql = "";

                }
            } else {
                // New-loan mode, or a blank loan number, ends here without touching the database.
                JOptionPane.showMessageDialog(this, "can't delete");
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_btnDeleteActionPerformed

    private void btnPrintActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnPrintActionPerformed
    }//GEN-LAST:event_btnPrintActionPerformed

    private void btnExportActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnExportActionPerformed
    }//GEN-LAST:event_btnExportActionPerformed

    /**
     * Drives grid entry with Enter. In Name the ornament search runs and the cursor moves to Qty.
     * In Qty it moves to Weight. In Weight calc_rate refreshes amounts and totals, and the cursor
     * moves to Name on the next row.
     */
    private void tbl_Ormnts_DetailsKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_tbl_Ormnts_DetailsKeyReleased
        try {
            row = tbl_Ormnts_Details.getSelectedRow();
            col = tbl_Ormnts_Details.getSelectedColumn();
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                // Column numbers 2, 3 and 4 are Name_Field, Qty_Field and Weight_Field.
                if (col == 2) {
                    Set_RegTable_OrmntName(row, col);
                    tbl_Ormnts_Details.transferFocus();
                    tbl_Ormnts_Details.changeSelection(row, 3, false, false);
                } else if (col == 3) {
                    tbl_Ormnts_Details.requestFocus();
                    tbl_Ormnts_Details.editCellAt(row, 4);
                    tbl_Ormnts_Details.transferFocus();
                    tbl_Ormnts_Details.changeSelection(row, 4, false, false);
                } else if (col == 4) {
                    calc_rate(row);
                    tbl_Ormnts_Details.requestFocus();
                    // Editing moves to the Name cell of the next row, which is normally the blank
                    // row added when this row's ornament was picked.
                    tbl_Ormnts_Details.editCellAt(row + 1, 2);
                    tbl_Ormnts_Details.transferFocus();
                    tbl_Ormnts_Details.changeSelection(row + 1, 2, false, false);
                }
            }
        } catch (Exception e) {

            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_tbl_Ormnts_DetailsKeyReleased

    private void txt_rpt_LoanNoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_rpt_LoanNoActionPerformed
    }//GEN-LAST:event_txt_rpt_LoanNoActionPerformed

    /**
     * Enter searches the company's loans whose number contains the typed text. Picking one fills
     * the report filters with that loan's number, customer name and hidden customer id, then
     * reruns both reports.
     */
    private void txt_rpt_LoanNoKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_rpt_LoanNoKeyPressed
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_rpt_LoanNo.getText();
                str.append(strSearch);
                strSearch = "";

                // Only the typed text passes through quote_Escape before it is placed in the LIKE
                // literal.
                sql = "select GoldLoan.GoldLnId,GoldLoan.LoanNo,LoanDate,C_Customer.C_FirstName+' '+C_MiddleName+' '+C_LastName as CustomerName, TotalWeight,Amount,Period +case Periods when 1 then '  Days' when 2 then ' Weeks' when 3 then ' Months' when 4 then ' Year' end as Term  , AmtIssued "
                        + "from GoldLoan inner join C_Customer on C_Customer.C_RegId = GoldLoan.CustomerId  "
                        + "where GoldLoan.LoanNo like '%" + quote_Escape(str) + "%' and GoldLoan.companyid='" + Global_2.COM_ID + "'order by GoldLoan.LoanNo asc  ";
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(str.toString(), sql);
                sdf.table_ColumnWidth();

                sdf.setTitle("Search window");

                sdf.setLocation(100, 300);
                sdf.setSize(450, 150);
                sdf.setVisible(true);

                // A non-zero IdValue1 counts as a pick. IdValue2 then supplies the loan number,
                // the second column of the search query, for the exact lookup. Text that is not an
                // integer throws into the catch.
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    sql = "select GoldLoan.LoanNo,LoanDate,GoldLoan.CustomerId,C_Customer.C_FirstName+' '+C_Customer.C_MiddleName+' '+C_Customer.C_LastName as CustomerName, TotalWeight,Amount,Period +case Periods when 1 then '  Days' when 2 then ' Weeks' when 3 then ' Months' when 4 then ' Year' end as Term  , AmtIssued "
                            + " from GoldLoan "
                            + "inner join C_Customer on C_Customer.C_RegId = GoldLoan.CustomerId  "
                            + "where GoldLoan.LoanNo = ? and GoldLoan.companyid = ?";
                    System.out.println(sql);
                    PreparedStatement ps = con.connection.prepareStatement(sql);
                    bind_Params(ps, sdf.IdValue2, Global_2.COM_ID);
                    ResultSet rs = ps.executeQuery();
                    while (rs.next()) {
                        txt_rpt_CustomerId.setText(rs.getString("CustomerId"));
                        txt_rpt_CustomerName.setText(rs.getString("CustomerName"));
                        txt_rpt_LoanNo.setText(rs.getString("LoanNo"));
                    }
                    GoldLoan_Reports();
                    GL_Ormnts_Reports();
                }
                sdf.IdValue1 = "0";
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_txt_rpt_LoanNoKeyPressed

    /**
     * Same flow as the loan-number search, but the typed text is matched against the customer's
     * full name built from first, middle and last names.
     */
    private void txt_rpt_CustomerNameKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_rpt_CustomerNameKeyPressed
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_rpt_CustomerName.getText();
                str.append(strSearch);
                strSearch = "";

                // The name parts are joined with single spaces, so a search text containing a
                // space can span first and middle name.
                sql = "select GoldLoan.GoldLnId,GoldLoan.LoanNo,LoanDate,C_Customer.C_FirstName+' '+C_Customer.C_MiddleName+' '+C_Customer.C_LastName as CustomerName, TotalWeight,Amount,Period +case Periods when 1 then '  Days' when 2 then ' Weeks' when 3 then ' Months' when 4 then ' Year' end as Term  , AmtIssued  "
                        + "from GoldLoan inner join C_Customer on C_Customer.C_RegId = GoldLoan.CustomerId  "
                        + "where C_Customer.C_FirstName+' '+C_Customer.C_MiddleName+' '+C_Customer.C_LastName like '%" + quote_Escape(str) + "%' and GoldLoan.companyid='" + Global_2.COM_ID + "'order by GoldLoan.LoanNo asc  ";
                System.out.println("sql" + sql);
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(str.toString(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search window");

                sdf.setLocation(100, 300);
                sdf.setSize(450, 150);
                sdf.setVisible(true);

                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    sql = "select GoldLoan.LoanNo,LoanDate,GoldLoan.CustomerId,C_Customer.C_FirstName+' '+C_MiddleName+' '+C_LastName as CustomerName, TotalWeight,Amount,Period +case Periods when 1 then '  Days' when 2 then ' Weeks' when 3 then ' Months' when 4 then ' Year' end as Term  , AmtIssued  from GoldLoan inner join C_Customer on C_Customer.C_RegId = GoldLoan.CustomerId  where GoldLoan.LoanNo = ? and GoldLoan.companyid = ?";
                    System.out.println(sql);
                    PreparedStatement ps = con.connection.prepareStatement(sql);
                    bind_Params(ps, sdf.IdValue2, Global_2.COM_ID);
                    ResultSet rs = ps.executeQuery();
                    while (rs.next()) {
                        txt_rpt_CustomerId.setText(rs.getString("CustomerId"));
                        txt_rpt_CustomerName.setText(rs.getString("CustomerName"));
                        txt_rpt_LoanNo.setText(rs.getString("LoanNo"));
                    }
                    GoldLoan_Reports();
                    GL_Ormnts_Reports();
                }
                sdf.IdValue1 = "0";
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_txt_rpt_CustomerNameKeyPressed

    /**
     * Enter looks up the company's customers by full name. The chosen C_RegId fills the hidden id,
     * and the name and code are rewritten from the database.
     */
    private void txt_CustNameKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_CustNameKeyPressed
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_CustName.getText();
                str.append(strSearch);
                strSearch = "";

                // The typed text is escaped by quote_Escape and matched anywhere inside the joined
                // full name.
                sql = "SELECT C_RegId ,C_Code, C_FirstName+' '+C_MiddleName+' '+C_LastName as CustomerName,C_Address as 'Address', C_ContactNo FROM C_Customer where C_FirstName+' '+C_MiddleName+' '+C_LastName like '%"
                        + quote_Escape(str) + "%' and companyid='" + Global_2.COM_ID + "' order by C_RegId asc ";
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(str.toString(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search window");
                sdf.setLocation(100, 300);
                sdf.setSize(450, 150);
                sdf.setVisible(true);

                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    sql = "SELECT C_RegId ,C_Code, C_FirstName+' '+C_MiddleName+' '+C_LastName as CustomerName FROM C_Customer where C_RegId = ? and companyid = ?";
                    System.out.println(sql);
                    PreparedStatement ps = con.connection.prepareStatement(sql);
                    // Here IdValue1 is used as C_RegId, the first column of the search query,
                    // together with the company id.
                    bind_Params(ps, sdf.IdValue1, Global_2.COM_ID);
                    ResultSet rs = ps.executeQuery();
                    while (rs.next()) {
                        txt_CustomerId.setText(rs.getString("C_RegId"));
                        txt_CustName.setText(rs.getString("CustomerName"));
                        txt_CustCode.setText(rs.getString("C_Code"));
                    }
                }
                sdf.IdValue1 = "0";
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_txt_CustNameKeyPressed

    /**
     * Enter lists loans whose number contains the typed text. The pick passes GoldLnId (IdValue1)
     * and LoanNo (IdValue2) to set_LoanNo_Field, which loads the header and its ornament lines.
     */
    private void txt_LoanNoKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_LoanNoKeyPressed
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_LoanNo.getText();
                str.append(strSearch);
                strSearch = "";
                sql = "select GoldLnId,LoanNo,LoanDate,C.C_FirstName+' '+C.C_MiddleName+' '+C.C_LastName as CustomerName,TotalWeight,Amount  from GoldLoan GL"
                        + " inner join C_Customer C on C.C_RegId = GL.CustomerId where GL.LoanNo LIKE '%" + quote_Escape(str) + "%'  order by GL.LoanNo asc";
                System.out.println("LoanNo " + sql);
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(str.toString(), sql);
                sdf.table_ColumnWidth();

                sdf.setTitle("Search window");

                sdf.setLocation(100, 300);
                sdf.setSize(450, 150);
                sdf.setVisible(true);

                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    // parseInt turns IdValue1 into the integer GoldLnId that set_LoanNo_Field
                    // binds.
                    set_LoanNo_Field(Integer.parseInt(sdf.IdValue1), sdf.IdValue2);
                }
                sdf.IdValue1 = "0";
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_txt_LoanNoKeyPressed

    /**
     * The query matches the typed text against the customer's full name, not C_Code, the same as
     * txt_CustNameKeyPressed, and fills the same three fields.
     */
    private void txt_CustCodeKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_CustCodeKeyPressed
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_CustCode.getText();
                str.append(strSearch);
                strSearch = "";

                sql = "SELECT C_RegId ,C_Code, C_FirstName+' '+C_MiddleName+' '+C_LastName as CustomerName,C_Address as 'Address', C_ContactNo FROM C_Customer where C_FirstName+' '+C_MiddleName+' '+C_LastName like '%"
                        + quote_Escape(str) + "%' and companyid='" + Global_2.COM_ID + "' order by C_RegId asc ";
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(str.toString(), sql);
                sdf.table_ColumnWidth();

                sdf.setTitle("Search window");

                sdf.setLocation(100, 300);
                sdf.setSize(450, 150);
                sdf.setVisible(true);

                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    sql = "SELECT C_RegId ,C_Code, C_FirstName+' '+C_MiddleName+' '+C_LastName as CustomerName FROM C_Customer where C_RegId = ? and companyid = ?";
                    System.out.println(sql);
                    PreparedStatement ps = con.connection.prepareStatement(sql);
                    bind_Params(ps, sdf.IdValue1, Global_2.COM_ID);
                    ResultSet rs = ps.executeQuery();
                    while (rs.next()) {
                        txt_CustomerId.setText(rs.getString("C_RegId"));
                        txt_CustName.setText(rs.getString("CustomerName"));
                        txt_CustCode.setText(rs.getString("C_Code"));
                    }
                }
                sdf.IdValue1 = "0";
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_txt_CustCodeKeyPressed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Use the Nimbus look and feel when it is installed, otherwise keep the default */
        try {
            // Nimbus is applied only when it is installed; otherwise the default look stays. Each
            // failure is logged at SEVERE, and startup continues.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(GoldLoan_Pnl.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(GoldLoan_Pnl.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(GoldLoan_Pnl.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(GoldLoan_Pnl.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        EventQueue.invokeLater(new Runnable() {
            // Runs on the event thread and builds a 1030x620 frame around a new panel. Closing the
            // window disposes the frame.
            public void run() {
                InfineLib_2.DatabaseName = Global_2.DatabaseName;
                JFrame f = new JFrame();
                GoldLoan_Pnl p = new GoldLoan_Pnl();
                f.getContentPane().add(p);
                f.setSize(1030, 620);
                f.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel PanelAcHead;
    private javax.swing.JButton btnDelete;
    /**
     * Its enabled state is the panel's mode flag: enabled for a new loan, disabled while a loaded
     * loan is being edited.
     */
    private javax.swing.JButton btnEdit;
    private javax.swing.JButton btnExport;
    private javax.swing.JButton btnPrint;
    private javax.swing.JButton btnReset;
    private javax.swing.JButton btnSave;
    /**
     * Raw JComboBox types. All three combos hold ComboItem objects, which the save and update
     * paths cast back to read ids.
     */
    private javax.swing.JComboBox cbo_Interest;
    private javax.swing.JComboBox cbo_Status;
    private javax.swing.JComboBox cbo_periods;
    private org.jdesktop.swingx.JXDatePicker dtp_FromDate;
    private org.jdesktop.swingx.JXDatePicker dtp_GoldLnDate;
    private org.jdesktop.swingx.JXDatePicker dtp_ToDate;
    private org.jdesktop.swingx.JXDatePicker dtp_rpt_FromDate;
    private org.jdesktop.swingx.JXDatePicker dtp_rpt_ToDate;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel10;
    private javax.swing.JPanel jPanel11;
    private javax.swing.JPanel jPanel12;
    private javax.swing.JPanel jPanel13;
    private javax.swing.JPanel jPanel14;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JPanel jPanel9;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JTabbedPane jTabbedPane1;
    private javax.swing.JTabbedPane jTabbedPane2;
    private javax.swing.JLabel lbl_Amount;
    private javax.swing.JLabel lbl_AmtIssued;
    private javax.swing.JLabel lbl_CustCode;
    private javax.swing.JLabel lbl_CustName;
    private javax.swing.JLabel lbl_FromDate;
    private javax.swing.JLabel lbl_Interest;
    private javax.swing.JLabel lbl_Loanno;
    private javax.swing.JLabel lbl_Period;
    private javax.swing.JLabel lbl_Rate_gm;
    private javax.swing.JLabel lbl_ToDate;
    private javax.swing.JLabel lbl_TotalAmtIssued;
    private javax.swing.JLabel lbl_TotalQuantity;
    private javax.swing.JLabel lbl_TotalWeight;
    private javax.swing.JLabel lbl_TotalWeights;
    private javax.swing.JLabel lbl_Weight;
    private javax.swing.JLabel lbl_rpt_CustomerName;
    private javax.swing.JLabel lbl_rpt_FromDate;
    private javax.swing.JLabel lbl_rpt_LoanNo;
    private javax.swing.JLabel lbl_rpt_ToDate;
    private javax.swing.JTable tbl_GL_Ormnts_Reports;
    private javax.swing.JTable tbl_GoldLoan_Reports;
    /**
     * Entry grid of ornament lines. Its column indexes are the *_Field constants, and its last row
     * is kept blank.
     */
    private javax.swing.JTable tbl_Ormnts_Details;
    private javax.swing.JTextField txt_Amount;
    private javax.swing.JTextField txt_AmtIssued;
    private javax.swing.JTextField txt_CustCode;
    private javax.swing.JTextField txt_CustName;
    /**
     * Hidden. Holds the customer C_RegId that is saved as GoldLoan.CustomerId.
     */
    private javax.swing.JTextField txt_CustomerId;
    /**
     * Hidden. Holds the GoldLnId of a loaded loan.
     */
    private javax.swing.JTextField txt_GoldLnId;
    private javax.swing.JTextField txt_LoanNo;
    private javax.swing.JTextField txt_Period;
    private javax.swing.JTextField txt_Rate_gm;
    private javax.swing.JTextField txt_Weight;
    /**
     * Hidden. Holds the customer id used as a report filter.
     */
    private javax.swing.JTextField txt_rpt_CustomerId;
    private javax.swing.JTextField txt_rpt_CustomerName;
    private javax.swing.JTextField txt_rpt_GoldLnId;
    private javax.swing.JTextField txt_rpt_LoanNo;
    // End of variables declaration//GEN-END:variables
}
