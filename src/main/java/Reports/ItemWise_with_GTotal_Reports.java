/*
 * Builds a Swing panel with four tabbed GST reports: sales item-wise, purchase item-wise, sales
 * tax-wise and purchase tax-wise, each read by SQL from the sales or purchase detail tables joined
 * to item, customer, state, category and brand rows. The constructor fills the filter combos, runs
 * all four reports once for today's date and then attaches listeners, so later date or combo
 * changes re-query only the tab that owns that control. Every report method writes the shared sql
 * and sql1 fields, runs its query on the single statement held by con, and rebuilds its JTable's
 * model with a leading serial-number column counted through the shared rowCount field. The
 * toolbar's reset and export handlers pick which tab to act on by comparing the selected tab's
 * title text, so those titles and the compared strings must stay identical.
 */
package Reports;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
import InfineLib.InfineLib_2;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Runs as a plain JPanel, either embedded by a host window or placed in a frame by main. Every
 * query runs synchronously inside event handlers on the Swing event thread, so the UI waits while
 * a report loads.
 */
public class ItemWise_with_GTotal_Reports extends javax.swing.JPanel
{
  // Database Connection object
                    DbConn con;
                    // SQL Variables
                    String sql = "", sql1 = "", sql2 = "";
                    /**
                     * With this pattern a number prints with at least two integer digits and
                     * exactly two decimals, so 5.5 becomes "05.50" and 1234.567 becomes "1234.57".
                     */
                    DecimalFormat df = new DecimalFormat("############00.00");
                    /**
                     * Serial-number counter shared by all four report methods; each fill starts
                     * from 1, adds one per result row and sets it back to 1 afterwards, so the
                     * next report's Slno column also starts at 1.
                     */
                    int rowCount = 1;

                    /**
                     * The order of steps matters: connection settings, then components, then date
                     * pickers, then combo loading, then styling, then the first run of each
                     * report, and only last the listeners, so that loading combos and setting
                     * dates here does not trigger queries.
                     */
                    public ItemWise_with_GTotal_Reports()
                    {
                        // The four static connection settings on InfineLib_2 are assigned from
                        // Global_2 ahead of the DbConn creation on the next lines.
                        InfineLib_2.DatabaseName = Global_2.DatabaseName;
                        InfineLib_2.localhost = Global_2.localhost;
                        InfineLib_2.DUName = Global_2.UName;
                        InfineLib_2.DPwd = Global_2.UPwd;
                        con = new DbConn();
                        // Creates every Swing component; each later line that touches a picker,
                        // combo, table or panel depends on this having run first.
                        initComponents();
                        // All pickers start at today and display dd-MM-yyyy; the report methods
                        // reformat the chosen dates to yyyy-MM-dd before putting them into SQL.
                        dtp_From.setDate(Calendar.getInstance().getTime());
                        dtp_From.setFormats(new SimpleDateFormat("dd-MM-yyyy"));

                        dtp_To.setDate(Calendar.getInstance().getTime());
                        dtp_To.setFormats(new SimpleDateFormat("dd-MM-yyyy"));

                        dtp_Pur_From.setDate(Calendar.getInstance().getTime());
                        dtp_Pur_To.setDate(Calendar.getInstance().getTime());
                        dtp_Pur_From.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
                        dtp_Pur_To.setFormats(new SimpleDateFormat("dd-MM-yyyy"));

                        dtp_From1.setDate(Calendar.getInstance().getTime());
                        dtp_From1.setFormats(new SimpleDateFormat("dd-MM-yyyy"));

                        dtp_To1.setDate(Calendar.getInstance().getTime());
                        dtp_To1.setFormats(new SimpleDateFormat("dd-MM-yyyy"));

                        dtp_Pur_From1.setDate(Calendar.getInstance().getTime());
                        dtp_Pur_To1.setDate(Calendar.getInstance().getTime());
                        dtp_Pur_From1.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
                        dtp_Pur_To1.setFormats(new SimpleDateFormat("dd-MM-yyyy"));


                        // The combos must hold ComboItem objects before any report runs, because
                        // each report casts the selected item to ComboItem; initComponents leaves
                        // them filled with placeholder Strings, which would fail that cast and
                        // surface as an error dialog.
                        FormType_Sales_ItemWise_loadcombo();

                        CustomerType_Sales_loadcombo();

                        FormType_Sales_ItemWise_loadcombo_Tax();

                        CustomerType_Sales_loadcombo_Tax();
                        // Runs after initComponents, so its light-blue backgrounds replace the
                        // white background the generated code gave PanelAcHead.
                        Text_Style();
                        btnToolsTipText();

                        // First run of each report with both dates at today and the first form
                        // type and the "Select" customer type selected, so each tab opens with
                        // today's data.
                        Sales_GST_ItemWise_Reports();
                        Purchase_GST_ItemWise_Reports();

                        Sales_GST_ItemWise_Reports_Tax();
                        Purchase_GST_ItemWise_Reports_Tax();

                        // Each sales-tab control gets its own listener instance; a committed date
                        // in either picker or a new selection in either combo reruns only the
                        // sales item-wise report.
                        this.dtp_From.addActionListener(new Sales_ItemWise_Reports_Date_ActionListener());
                        this.dtp_To.addActionListener(new Sales_ItemWise_Reports_Date_ActionListener());
                        this.cbo_FormType.addActionListener(new Sales_ItemWise_Reports_Date_ActionListener());
                        this.cbo_CustomerType.addActionListener(new Sales_ItemWise_Reports_Date_ActionListener());

                        // The purchase item-wise tab reruns on its two dates only; the form-type
                        // combo it reads belongs to the sales tab and has no purchase listener, so
                        // changing it does not refresh this tab.
                        this.dtp_Pur_From.addActionListener(new Purchase_ItemWise_Reports_Date_ActionListener());
                        this.dtp_Pur_To.addActionListener(new Purchase_ItemWise_Reports_Date_ActionListener());

                        // Same wiring for the tax-wise sales tab, driven by its own pickers and by
                        // the combos whose names end in 1.
                        this.dtp_From1.addActionListener(new Sales_ItemWise_Reports_Date_ActionListener_Tax());
                        this.dtp_To1.addActionListener(new Sales_ItemWise_Reports_Date_ActionListener_Tax());
                        this.cbo_FormType1.addActionListener(new Sales_ItemWise_Reports_Date_ActionListener_Tax());
                        this.cbo_CustomerType1.addActionListener(new Sales_ItemWise_Reports_Date_ActionListener_Tax());

                        // The tax-wise purchase tab reruns on its dates only; the form-type combo
                        // it reads has no purchase listener attached.
                        this.dtp_Pur_From1.addActionListener(new Purchase_ItemWise_Reports_Date_ActionListener_Tax());
                        this.dtp_Pur_To1.addActionListener(new Purchase_ItemWise_Reports_Date_ActionListener_Tax());
                    }

                    /**
                     * Applies the light-blue theme to the four table headers, scroll panes and
                     * container panels, and removes the header borders so they blend with the
                     * panel.
                     */
                    private void Text_Style()
                    {
                        tbl_Sales_GST_ItemWise.getTableHeader().setBackground(Global_2.light_blue);
                        tbl_Sales_GST_ItemWise.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
                        tbl_Purchase_GST_ItemWise.getTableHeader().setBackground(Global_2.light_blue);
                        tbl_Purchase_GST_ItemWise.getTableHeader().setBorder(BorderFactory.createEmptyBorder());

                        tbl_Sales_GST_ItemWise1.getTableHeader().setBackground(Global_2.light_blue);
                        tbl_Sales_GST_ItemWise1.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
                        tbl_Purchase_GST_ItemWise1.getTableHeader().setBackground(Global_2.light_blue);
                        tbl_Purchase_GST_ItemWise1.getTableHeader().setBorder(BorderFactory.createEmptyBorder());

                        // The viewport background is what shows below the last row when a report
                        // has few rows, so it is set to match the table header; the one-pixel
                        // white line border frames each table.
                        this.jScrollPane1.getViewport().setBackground(Global_2.light_blue);
                        jScrollPane1.setBorder(new LineBorder(Color.white, 1));
                        this.jScrollPane2.getViewport().setBackground(Global_2.light_blue);
                        jScrollPane2.setBorder(new LineBorder(Color.white, 1));
                        this.jScrollPane3.getViewport().setBackground(Global_2.light_blue);
                        jScrollPane3.setBorder(new LineBorder(Color.white, 1));
                        this.jScrollPane4.getViewport().setBackground(Global_2.light_blue);
                        jScrollPane4.setBorder(new LineBorder(Color.white, 1));
                        PanelAcHead.setBackground(Global_2.light_blue);
                        jPanel1.setBackground(Global_2.light_blue);
                        jPanel2.setBackground(Global_2.light_blue);
                        jPanel3.setBackground(Global_2.light_blue);
                        jPanel4.setBackground(Global_2.light_blue);
                        jPanel6.setBackground(Global_2.light_blue);
                        jPanel7.setBackground(Global_2.light_blue);
                        jPanel10.setBackground(Global_2.light_blue);
                        jPanel8.setBackground(Global_2.light_blue);
                        jPanel12.setBackground(Global_2.light_blue);
                    }

    /**
     * Gives each toolbar button a tooltip (Edit's in HTML, bold and blue) and strips border, fill,
     * focus painting and opacity so only each button's icon is drawn on the panel.
     */
    public void btnToolsTipText()
    {
        btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btnPrint.setToolTipText("Print");
        btnReset.setToolTipText("Reset");
        btnExport.setToolTipText("Export");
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
     * Restores the toolbar to its starting state: Edit enabled and Export disabled, the reverse of
     * btnEditActionPerformed. Whichever tab was reset, it also sets the sales item-wise dates back
     * to today and passes 1 to setSelectedValue for that tab's form-type combo.
     */
    private void Rest_Btn()
    {
        btnEdit.setEnabled(true);
        btnExport.setEnabled(false);
        dtp_From.setDate(new Date());
        dtp_To.setDate(new Date());
        InfineLib_2.setSelectedValue(cbo_FormType, 1);
    }

    /**
     * Fills the sales item-wise customer-type combo with fixed ids 0 to 4.
     * Sales_GST_ItemWise_Reports parses the selected id: 0 adds no customer filter, 1 takes its
     * own branch, and 2 to 4 filter on that exact C.CustomerType value.
     */
    private void CustomerType_Sales_loadcombo()
    {
        try {
            // Clears the placeholder Strings left by initComponents; after this, the first added
            // item, "Select" with id 0, becomes the selected one in the default model.
            cbo_CustomerType.removeAllItems();
            cbo_CustomerType.addItem(new ComboItem("0", "Select"));
            cbo_CustomerType.addItem(new ComboItem("1", "Consumer"));
            cbo_CustomerType.addItem(new ComboItem("2", "Regular"));
            cbo_CustomerType.addItem(new ComboItem("3", "Composition"));
            cbo_CustomerType.addItem(new ComboItem("4", "UnRegistered"));
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Same fixed list for the tax-wise combo; each combo gets its own ComboItem instances, and the
     * ids carry the same meaning in Sales_GST_ItemWise_Reports_Tax.
     */
    private void CustomerType_Sales_loadcombo_Tax()
    {
        try {
            cbo_CustomerType1.removeAllItems();
            cbo_CustomerType1.addItem(new ComboItem("0", "Select"));
            cbo_CustomerType1.addItem(new ComboItem("1", "Consumer"));
            cbo_CustomerType1.addItem(new ComboItem("2", "Regular"));
            cbo_CustomerType1.addItem(new ComboItem("3", "Composition"));
            cbo_CustomerType1.addItem(new ComboItem("4", "UnRegistered"));
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Loads the form types of the current company into the sales item-wise combo, ordered by
     * FormID, so the lowest FormID ends up selected. If the query returns no rows the combo is
     * left empty, the selected item is null, and the report's getid call throws into its error
     * dialog.
     */
    private void FormType_Sales_ItemWise_loadcombo()
    {
        try {
            cbo_FormType.removeAllItems();
            {
                // Overwrites the shared sql field; Global_2.COM_ID is placed between quotes as
                // text in the WHERE clause.
                sql = "SELECT FormID,FormName FROM Formtype where CompanyId='" + Global_2.COM_ID + "' ORDER BY FormID ASC";
                ResultSet rs = con.stmt.executeQuery(sql);
                // Each row becomes a ComboItem of FormID and FormName; the report and export
                // methods pass the id to Integer.parseInt, so a non-numeric FormID would make them
                // fail with a NumberFormatException shown as a dialog.
                while (rs.next()) {
                    String id = rs.getString("FormID");
                    String name = rs.getString("FormName");
                    ComboItem comboItem = new ComboItem(id, name);
                    this.cbo_FormType.addItem(comboItem);
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Identical load for the tax-wise tab's form-type combo, running the same query again so the
     * two tabs keep independent selections.
     */
    private void FormType_Sales_ItemWise_loadcombo_Tax()
    {
        try {
            cbo_FormType1.removeAllItems();
            {
                sql = "SELECT FormID,FormName FROM Formtype where CompanyId='" + Global_2.COM_ID + "' ORDER BY FormID ASC";
                ResultSet rs = con.stmt.executeQuery(sql);
                while (rs.next()) {
                    String id = rs.getString("FormID");
                    String name = rs.getString("FormName");
                    ComboItem comboItem = new ComboItem(id, name);
                    this.cbo_FormType1.addItem(comboItem);
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Inner (non-static) listener classes so actionPerformed can call the outer panel's report
     * methods; each one maps a control event to exactly one report refresh.
     */
    class Sales_ItemWise_Reports_Date_ActionListener implements ActionListener
    {
        @Override
        public void actionPerformed(ActionEvent e)
        {
            Sales_GST_ItemWise_Reports();
        }
    }

    /**
     * Refreshes the tax-wise sales table when a tax-tab date or combo fires.
     */
    class Sales_ItemWise_Reports_Date_ActionListener_Tax implements ActionListener
    {
        @Override
        public void actionPerformed(ActionEvent e)
        {
            Sales_GST_ItemWise_Reports_Tax();
        }
    }

    /**
     * Refreshes the item-wise purchase table when a purchase date picker fires.
     */
    class Purchase_ItemWise_Reports_Date_ActionListener implements ActionListener
    {
        @Override
        public void actionPerformed(ActionEvent e)
        {
            Purchase_GST_ItemWise_Reports();
        }
    }

    /**
     * Refreshes the tax-wise purchase table when a tax-tab purchase date picker fires.
     */
    class Purchase_ItemWise_Reports_Date_ActionListener_Tax implements ActionListener
    {
        @Override
        public void actionPerformed(ActionEvent e)
        {
            Purchase_GST_ItemWise_Reports_Tax();
        }
    }

    /**
     * Produces one row per sales detail line in the chosen date range for the chosen form type,
     * optionally narrowed by customer type, and loads it into tbl_Sales_GST_ItemWise. Any
     * exception, from parsing, casting or SQL, ends the method early and is shown as a message
     * dialog, leaving the table as it was unless the old rows were already removed.
     */
    private void Sales_GST_ItemWise_Reports()
    {
        try {
            String FrmID = "";
            String CustomerTypeId = "";
            // yyyy-MM-dd text matches what CONVERT style 23 produces in the WHERE clause, so the
            // BETWEEN comparison of two strings follows calendar order: year, month and day are
            // fixed-width and ordered from most to least significant.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String dateS_From = dateFormat.format(this.dtp_From.getDate());
            String dateS_To = dateFormat.format(this.dtp_To.getDate());
            // Reads the ids of the selected form type and customer type; both are Strings and are
            // parsed as ints below.
            ComboItem rpt_s_FormType = (ComboItem) this.cbo_FormType.getSelectedItem();
            FrmID = rpt_s_FormType.getid();
            ComboItem rpt_CustomerType = (ComboItem) this.cbo_CustomerType.getSelectedItem();
            CustomerTypeId = rpt_CustomerType.getid();
            // The SQL text is assigned only when the form id is above zero; a loaded FormType list
            // normally yields positive ids.
            if (Integer.parseInt(FrmID) > 0) {
                // Global_2.Com_Type_Id picks the item join: at 27 the detail's ItemId is matched
                // to Item_Medical.Item_MId and then through IM.ItemId to Item, otherwise
                // SalesDetails.ItemId joins Item directly. The selected columns are the same in
                // both branches.
                if (Global_2.Com_Type_Id == 27) {
                // Invoice Value depends on the customer's State, with a missing customer or state
                // read as 0: at 0 it is SCGSTRs + SSGSTRs + Total - Disc, otherwise SIGSTRs +
                // Total - Disc, rounded to two places. For example, Total 1000, Disc 100 and 45
                // plus 45 CGST/SGST at state 0 give 990.00. Rate is SCGST + SSGST, so 9 and 9 show
                // as 18. IGST is zero when the state equals Global_2.StateId or is 0, and CGST and
                // SGST are non-zero only in those two cases.
                sql = "select ISNULL(C.GSTIN,'') as 'GSTIN/UIN of Recipient',SD.BillNo as 'Invoice Number',sd.InventoryDate as 'Invoice date',"
                        + "CASE cast(isnull(C.State,0) as float) WHEN 0 THEN cast(ROUND((cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2))"
                        + " ELSE cast(ROUND((cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2)) END as 'Invoice Value',"
                        + "ISNULL(st.SCode,'')+'-'+ISNULL(st.SName,'')  as 'Place Of Supply','N' as 'Reverse Charge', case C.CustomerType when 1 THEN 'Consumer'"
                        + " WHEN 2 THEN 'Regular' WHEN 3 THEN 'Composition' WHEN 4 THEN  'UnRegistered' ELSE '-' END as 'Invoice Type','' as 'E-Commerce GSTIN',ISNULL(I.Com_Code,'') AS 'HSN CODE',(cast(sd.SCGST as float)+cast(sd.SSGST as float)) as "
                        + "'Rate',cast(ROUND((cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2))"
                        + "  as 'Taxable Value',S.NetAmount as GrandTotal,"
                        + "CASE cast(isnull(C.State,0) as float)  WHEN " + Global_2.StateId + "  THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGSTRs AS FLOAT) END as IGST ,\n"
                        + "CASE cast(isnull(C.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(SD.SCGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) ELSE 0 END as CGST ,\n"
                        + "CASE cast(isnull(C.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(SD.SSGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SSGSTRs AS FLOAT) ELSE 0 END as SGST,"
                        + ""
                        + "'' as 'Cess Amount', I.ItemName ,ISNULL(CG.C_Name,'') AS Category ,ISNULL(B.B_Name,'') AS BRAND  "
                        + " from SalesDetails SD INNER JOIN Sales S ON S.BillNo=SD.BillNo AND S.FormType=SD.FormType"
                        + " INNER JOIN Item_Medical IM ON IM.Item_MId=SD.ItemId INNER JOIN Item I on i.ItemId=IM.ItemId"
                        + " left join Customer C on C.CustomerId=S.PartyID INNER JOIN FormType F ON F.FormID=SD.FormType"
                        + " left join State st on st.StateId=C.State left join Category CG on CG.CategoryId=I.Category"
                        + " left join Brand B on B.BrandId =I.BrandName"
                        + " WHERE SD.FormType= '" + FrmID + "' AND CONVERT(varchar(10),CONVERT(date, SD.InventoryDate,105),23) BETWEEN '" + dateS_From + "' and '" + dateS_To + "' ";
                } else{
                // Same column list as the branch above; only the join from SalesDetails to Item
                // differs. SalesDetails and Sales are matched on both BillNo and FormType, so
                // equal bill numbers under different form types stay apart, and left joins keep
                // lines whose customer, state, category or brand is missing.
                sql = "select ISNULL(C.GSTIN,'') as 'GSTIN/UIN of Recipient',SD.BillNo as 'Invoice Number',sd.InventoryDate as 'Invoice date',"
                        + "CASE cast(isnull(C.State,0) as float) WHEN 0 THEN cast(ROUND((cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2))"
                        + " ELSE cast(ROUND((cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2)) END as 'Invoice Value',"
                        + "ISNULL(st.SCode,'')+'-'+ISNULL(st.SName,'')  as 'Place Of Supply','N' as 'Reverse Charge', case C.CustomerType when 1 THEN 'Consumer'"
                        + " WHEN 2 THEN 'Regular' WHEN 3 THEN 'Composition' WHEN 4 THEN  'UnRegistered' ELSE '-' END as 'Invoice Type','' as 'E-Commerce GSTIN',ISNULL(I.Com_Code,'') AS 'HSN CODE',(cast(sd.SCGST as float)+cast(sd.SSGST as float)) as "
                        + "'Rate',cast(ROUND((cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2))"
                        + "  as 'Taxable Value',S.NetAmount as GrandTotal,"
                        + "CASE cast(isnull(C.State,0) as float)  WHEN " + Global_2.StateId + "  THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGSTRs AS FLOAT) END as IGST ,\n"
                        + "CASE cast(isnull(C.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(SD.SCGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) ELSE 0 END as CGST ,\n"
                        + "CASE cast(isnull(C.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(SD.SSGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SSGSTRs AS FLOAT) ELSE 0 END as SGST,"
                        + ""
                        + "'' as 'Cess Amount'  ,i.ItemName ,ISNULL(CG.C_Name,'') AS Category ,ISNULL(B.B_Name,'') AS BRAND "
                        + " from SalesDetails SD INNER JOIN Sales S ON S.BillNo=SD.BillNo AND S.FormType=SD.FormType"
                        + " INNER JOIN Item I ON I.ItemId=SD.ItemId left join Customer C on C.CustomerId=S.PartyID"
                        + " left join State st on st.StateId=C.State INNER join FormType F on F.FormID=sd.FormType"
                        + " left join Category CG on CG.CategoryId=I.Category left join Brand B on B.BrandId =I.BrandName"
                        + " WHERE SD.FormType= '" + FrmID + "' AND CONVERT(varchar(10),CONVERT(date, SD.InventoryDate,105),23) BETWEEN '" + dateS_From + "' and '" + dateS_To + "' ";
                }
            }

            // Customer ids 2 to 4 add an equality test on C.CustomerType; choosing "Composition"
            // (id 3), for example, appends and C.CustomerType='3'. Because the test sits in WHERE,
            // lines without a matching customer row drop out.
            if (Integer.parseInt(CustomerTypeId) > 1) {
                // Rows are ordered by date, then by the bill number with the form's FormBillNo
                // text removed and cast to int. For BillNo "X9" and "X12" with FormBillNo "X" this
                // yields 9 and 12, so X9 comes before X12 instead of sorting as text; a bill
                // number that is not numeric once the prefix is gone makes the cast, and so the
                // query, fail.
                sql1 = " and C.CustomerType='" + CustomerTypeId + "' order by CONVERT(varchar(10),CONVERT(date, SD.InventoryDate,105),23) ,cast(REPLACE(SD.BillNo, isnull(F.FormBillNo,''),'') as int) asc ";
            } else if (Integer.parseInt(CustomerTypeId) == 1) {
                // Id 1 ("Consumer") takes its own branch: C.CustomerType is wrapped in ISNULL with
                // '-' and tested for membership in the list (1,'-'), and the same ordering
                // follows.
                sql1 = "AND  ISNULL(C.CustomerType,'-') IN(1,'-') order by CONVERT(varchar(10),CONVERT(date, SD.InventoryDate,105),23) ,cast(REPLACE(SD.BillNo, isnull(F.FormBillNo,''),'') as int) asc ";
            } else {
                // Id 0 ("Select") applies no customer filter, only the ordering.
                sql1 = " order by CONVERT(varchar(10),CONVERT(date, SD.InventoryDate,105),23) ,cast(REPLACE(SD.BillNo, isnull(F.FormBillNo,''),'') as int) asc ";
            }

            // Each base query ends with a space after the closing date quote, which keeps the
            // joined text valid even where sql1 starts directly with AND.
            sql = sql + sql1;
            // Prints the complete SQL to standard output each time the report runs.
            System.out.println("Sales ItemWise " + sql);
            // All reports share con.stmt; under JDBC, executing another query on the same
            // Statement closes its open ResultSet, so each method reads its results fully before
            // any other report runs, which the single-threaded event handling ensures.
            ResultSet rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) this.tbl_Sales_GST_ItemWise.getModel();
            int tbl_rowCount = dm.getRowCount();
            int tbl_colCount = dm.getColumnCount();

            // Removes existing rows from the last index down, so each removal leaves the indexes
            // still to be removed unchanged.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            // Column headers come from the result set's metadata, so the table's columns follow
            // whatever the SELECT list returns.
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();
            // "Slno" is inserted as the first header, so each data row below must start with the
            // serial number to stay aligned with the headers.
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }

            // Each result row becomes a Vector holding the serial number followed by every column
            // read as a String.
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>(cols);
                // Adds the running serial number as the row's first cell, then advances it after
                // the row is stored.
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    // Reading every column with getString makes each cell text, so numeric columns
                    // display in the driver's string form and not through df.
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            // Puts the shared counter back at 1 so the next report, on any tab, numbers from 1.
            rowCount = 1;
            // Replaces both the column headers and the rows in one call, which discards the four
            // placeholder columns and rows set up in initComponents.
            dm.setDataVector(data, columnNames);
            // setDataVector changes the model structure, which by Swing's default makes the JTable
            // rebuild its columns, so header styling and alignment must be applied again after
            // every fill.
            InfineLib_2.setNewTableHead(this.tbl_Sales_GST_ItemWise);
            InfineLib_2.HeaderRenderer_Align(this.tbl_Sales_GST_ItemWise);

        } catch (Exception ex) {
            // Shows the exception message alone, with no title or stack trace.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    /**
     * Produces one row per purchase detail line in the chosen purchase date range and loads it
     * into tbl_Purchase_GST_ItemWise, using the same fill steps as the sales report.
     */
    private void Purchase_GST_ItemWise_Reports()
    {
        try {
            String FrmID = "";
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String dateS_From = dateFormat.format(this.dtp_Pur_From.getDate());
            String dateS_To = dateFormat.format(this.dtp_Pur_To.getDate());

            // Reads the form type from the sales tab's cbo_FormType; here the id only decides
            // whether the SQL is assigned, and the purchase WHERE clause filters by date alone.
            ComboItem rpt_s_FormType = (ComboItem) this.cbo_FormType.getSelectedItem();
            FrmID = rpt_s_FormType.getid();

            if (Integer.parseInt(FrmID) > 0) {
                // As in the sales report, Com_Type_Id 27 joins PurchaseDetails.ItemId through
                // Item_Medical to Item; the other branch joins Item directly.
                if (Global_2.Com_Type_Id == 27) {
                // In this branch the SELECT has no GrandTotal column, so the table's column set
                // differs from the other branch. Any customer type other than 1, 2 or 3, including
                // a missing customer, is labelled 'UnRegistered'. Taxable Value is G_Value -
                // DiscRs, rounded to two places, for example 500.456 - 0 giving 500.46, and the
                // IGST, CGST and SGST columns follow the same state test against Global_2.StateId
                // as the sales report.
                sql = "select ISNULL(C.GSTIN,'') as 'GSTIN/UIN of Recipient',PD.PurchaseNo as 'Invoice Number',PD.InventoryDate as 'Invoice date',"
                        + "CASE cast(isnull(C.State,0) as float) WHEN 0 THEN cast(ROUND((cast(PD.PCGSTRs as float)+cast(PD.PSGSTRs as float)+cast(PD.G_Value as float)-cast(PD.DiscRs as float)),2)as numeric(36,2))"
                        + " ELSE cast(ROUND((cast(PD.PIGSTRs as float)+cast(PD.G_Value as float)-cast(PD.DiscPer as float)),2)as numeric(36,2)) END as 'Invoice Value',"
                        + "ISNULL(st.SCode,'')+'-'+ISNULL(st.SName,'')  as 'Place Of Supply','N' as 'Reverse Charge', case C.CustomerType when 1 THEN 'Consumer'"
                        + " WHEN 2 THEN 'Regular' WHEN 3 THEN 'Composition' ELSE 'UnRegistered' END as 'Invoice Type','' as 'E-Commerce GSTIN',ISNULL(I.Com_Code,'') AS 'HSN CODE',(cast(PD.PCGST as float)+cast(PD.PSGST as float)) as 'Rate',"
                        + "cast(ROUND((cast(PD.G_Value as float)-cast(PD.DiscRs as float)),2)as numeric(36,2))  as 'Taxable Value',"
                        + "CASE cast(isnull(C.State,0) as float)  WHEN " + Global_2.StateId + "  THEN 0 WHEN 0 THEN 0 ELSE CAST(PD.PIGSTRs AS FLOAT) END as IGST ,\n"
                        + "CASE cast(isnull(C.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(PD.PCGSTRs AS FLOAT) WHEN 0  THEN CAST(PD.PCGSTRs AS FLOAT) ELSE 0 END as CGST ,\n"
                        + "CASE cast(isnull(C.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(PD.PSGSTRs AS FLOAT) WHEN 0  THEN CAST(PD.PCGSTRs AS FLOAT) ELSE 0 END as SGST,"
                        + ""
                        + "'' as 'Cess Amount' ,i.ItemName ,ISNULL(CG.C_Name,'') AS Category ,ISNULL(B.B_Name,'') AS BRAND "
                        + " from  PurchaseDetails PD INNER JOIN Purchase P ON P.BillNo=PD.BillNo  and P.FormType=PD.FormType INNER JOIN  Item_Medical IM on IM.Item_MId=PD.ItemId INNER JOIN Item I ON I.ItemId=IM.ItemId "
                        + "left join Customer C on C.CustomerId=P.PartyID left join State st on st.StateId=C.State left join Category CG on CG.CategoryId=I.Category left join Brand B on B.BrandId =I.BrandName"
                        + " WHERE CONVERT(varchar(10),CONVERT(date, PD.InventoryDate,105),23) BETWEEN '" + dateS_From + "' and '" + dateS_To + "' ";
                } else{
                // Same columns as the Com_Type_Id 27 branch, plus P.NetAmount as GrandTotal placed
                // after Taxable Value; Purchase and PurchaseDetails are matched on BillNo and
                // FormType together.
                sql = "select ISNULL(C.GSTIN,'') as 'GSTIN/UIN of Recipient',PD.PurchaseNo as 'Invoice Number',PD.InventoryDate as 'Invoice date',"
                        + "CASE cast(isnull(C.State,0) as float) WHEN 0 THEN cast(ROUND((cast(PD.PCGSTRs as float)+cast(PD.PSGSTRs as float)+cast(PD.G_Value as float)-cast(PD.DiscRs as float)),2)as numeric(36,2))"
                        + " ELSE cast(ROUND((cast(PD.PIGSTRs as float)+cast(PD.G_Value as float)-cast(PD.DiscPer as float)),2)as numeric(36,2)) END as 'Invoice Value',"
                        + "ISNULL(st.SCode,'')+'-'+ISNULL(st.SName,'')  as 'Place Of Supply','N' as 'Reverse Charge', case C.CustomerType when 1 THEN 'Consumer'"
                        + " WHEN 2 THEN 'Regular' WHEN 3 THEN 'Composition' ELSE 'UnRegistered' END as 'Invoice Type','' as 'E-Commerce GSTIN',ISNULL(I.Com_Code,'') AS 'HSN CODE',(cast(PD.PCGST as float)+cast(PD.PSGST as float)) as 'Rate',"
                        + "cast(ROUND((cast(PD.G_Value as float)-cast(PD.DiscRs as float)),2)as numeric(36,2))  as 'Taxable Value',"
                         + "P.NetAmount as GrandTotal,"
                        + "CASE cast(isnull(C.State,0) as float)  WHEN " + Global_2.StateId + "  THEN 0 WHEN 0 THEN 0 ELSE CAST(PD.PIGSTRs AS FLOAT) END as IGST ,\n"
                        + "CASE cast(isnull(C.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(PD.PCGSTRs AS FLOAT) WHEN 0  THEN CAST(PD.PCGSTRs AS FLOAT) ELSE 0 END as CGST ,\n"
                        + "CASE cast(isnull(C.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(PD.PSGSTRs AS FLOAT) WHEN 0  THEN CAST(PD.PCGSTRs AS FLOAT) ELSE 0 END as SGST,"
                        + ""
                        + "'' as 'Cess Amount' ,i.ItemName ,ISNULL(CG.C_Name,'') AS Category ,ISNULL(B.B_Name,'') AS BRAND "
                        + " from  PurchaseDetails PD INNER JOIN Purchase P ON P.BillNo=PD.BillNo  and P.FormType=PD.FormType INNER JOIN Item I ON I.ItemId=PD.ItemId "
                        + "left join Customer C on C.CustomerId=P.PartyID left join State st on st.StateId=C.State left join Category CG on CG.CategoryId=I.Category left join Brand B on B.BrandId =I.BrandName"
                        + " WHERE CONVERT(varchar(10),CONVERT(date, PD.InventoryDate,105),23) BETWEEN '" + dateS_From + "' and '" + dateS_To + "' ";

                }
            }
            // Orders by date, then by PD.BillNo cast to int, so purchase bill numbers sort
            // numerically, such as 9 before 12; a non-numeric BillNo makes the query fail.
            sql1=" order by CONVERT(varchar(10),CONVERT(date, PD.InventoryDate,105),23),cast(PD.BillNo as int) asc ";
            sql=sql+sql1;
            System.out.println("Purchase ItemWise "+sql);
            // From here the fill follows the same steps as the sales report: clear rows, read
            // metadata, prepend Slno, copy cells as Strings, reset rowCount and restyle the
            // header.
            ResultSet rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) this.tbl_Purchase_GST_ItemWise.getModel();
            int tbl_rowCount = dm.getRowCount();
            int tbl_colCount = dm.getColumnCount();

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

            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            // Resets the shared serial counter for the next report.
            rowCount = 1;
            dm.setDataVector(data, columnNames);

            // Header styling is reapplied because setDataVector rebuilt the purchase table's
            // columns.
            InfineLib_2.setNewTableHead(this.tbl_Purchase_GST_ItemWise);
            InfineLib_2.HeaderRenderer_Align(this.tbl_Purchase_GST_ItemWise);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    /**
     * Loads tbl_Sales_GST_ItemWise1 from the tax-tab controls. Outside Com_Type_Id 27 the query
     * groups detail lines so each bill yields one row per combined tax rate, with amounts summed
     * within the group.
     */
    private void Sales_GST_ItemWise_Reports_Tax()
    {
        try {
            String FrmID = "";
            String CustomerTypeId = "";
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String dateS_From = dateFormat.format(this.dtp_From1.getDate());
            String dateS_To = dateFormat.format(this.dtp_To1.getDate());
            // Takes form and customer type from the tax tab's own combos, independent of the
            // item-wise tab's selections.
            ComboItem rpt_s_FormType = (ComboItem) this.cbo_FormType1.getSelectedItem();
            FrmID = rpt_s_FormType.getid();
            ComboItem rpt_CustomerType = (ComboItem) this.cbo_CustomerType1.getSelectedItem();
            CustomerTypeId = rpt_CustomerType.getid();

            if (Integer.parseInt(FrmID) > 0) {
                // With Com_Type_Id 27 the select list matches the item-wise sales query (joined
                // through Item_Medical), and the grouping clause built below is appended to it as
                // well.
                if (Global_2.Com_Type_Id == 27) {
                sql = "select ISNULL(C.GSTIN,'') as 'GSTIN/UIN of Recipient',SD.BillNo as 'Invoice Number',sd.InventoryDate as 'Invoice date',"
                        + "CASE cast(isnull(C.State,0) as float) WHEN 0 THEN cast(ROUND((cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2))"
                        + " ELSE cast(ROUND((cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2)) END as 'Invoice Value',"
                        + "ISNULL(st.SCode,'')+'-'+ISNULL(st.SName,'')  as 'Place Of Supply','N' as 'Reverse Charge', case C.CustomerType when 1 THEN 'Consumer'"
                        + " WHEN 2 THEN 'Regular' WHEN 3 THEN 'Composition' WHEN 4 THEN  'UnRegistered' ELSE '-' END as 'Invoice Type','' as 'E-Commerce GSTIN',ISNULL(I.Com_Code,'') AS 'HSN CODE',(cast(sd.SCGST as float)+cast(sd.SSGST as float)) as "
                        + "'Rate',cast(ROUND((cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2))"
                        + "  as 'Taxable Value',S.NetAmount as GrandTotal,"
                        + "CASE cast(isnull(C.State,0) as float)  WHEN " + Global_2.StateId + "  THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGSTRs AS FLOAT) END as IGST ,\n"
                        + "CASE cast(isnull(C.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(SD.SCGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) ELSE 0 END as CGST ,\n"
                        + "CASE cast(isnull(C.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(SD.SSGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SSGSTRs AS FLOAT) ELSE 0 END as SGST,"
                        + ""
                        + "'' as 'Cess Amount', I.ItemName ,ISNULL(CG.C_Name,'') AS Category ,ISNULL(B.B_Name,'') AS BRAND  "
                        + " from SalesDetails SD INNER JOIN Sales S ON S.BillNo=SD.BillNo AND S.FormType=SD.FormType"
                        + " INNER JOIN Item_Medical IM ON IM.Item_MId=SD.ItemId INNER JOIN Item I on i.ItemId=IM.ItemId"
                        + " left join Customer C on C.CustomerId=S.PartyID INNER JOIN FormType F ON F.FormID=SD.FormType"
                        + " left join State st on st.StateId=C.State left join Category CG on CG.CategoryId=I.Category"
                        + " left join Brand B on B.BrandId =I.BrandName"
                        + " WHERE SD.FormType= '" + FrmID + "' AND CONVERT(varchar(10),CONVERT(date, SD.InventoryDate,105),23) BETWEEN '" + dateS_From + "' and '" + dateS_To + "' ";
                } else{
                // Per-bill values that are alike on every line, such as GSTIN, date, place of
                // supply, customer type and NetAmount, are taken with MAX; money columns are
                // summed. For a bill with lines taxed at 18, 18 and 12, two rows come back: one
                // adding up the two 18 lines and one for the 12 line, each showing the bill's
                // NetAmount as GrandTotal. Item name, HSN, category and brand are not selected,
                // since one row can cover several items.
                sql = "select MAX(ISNULL(C.GSTIN,'')) as 'GSTIN/UIN of Recipient',SD.BillNo as 'Invoice Number',MAX(sd.InventoryDate) as 'Invoice date',"
                        + "CASE MAX(cast(isnull(C.State,0) as float)) WHEN 0 THEN SUM(cast(ROUND((cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2)))"
                        + " ELSE SUM(cast(ROUND((cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2))) END as 'Invoice Value',"
                        + "MAX(ISNULL(st.SCode,'')+'-'+ISNULL(st.SName,''))  as 'Place Of Supply','N' as 'Reverse Charge', case MAX(C.CustomerType) when 1 THEN 'Consumer'"
                        + " WHEN 2 THEN 'Regular' WHEN 3 THEN 'Composition' WHEN 4 THEN  'UnRegistered' ELSE '-' END as 'Invoice Type','' as 'E-Commerce GSTIN',"
                        + "max((cast(sd.SCGST as float)+cast(sd.SSGST as float))) as "
                        + "'Rate',sum(cast(ROUND((cast(sd.Total as float)-cast(sd.Disc as float)),2)as numeric(36,2)))"
                        + "  as 'Taxable Value',max(cast(S.NetAmount as float)) as GrandTotal,"
                        + "CASE max(cast(isnull(C.State,0) as float))  WHEN " + Global_2.StateId + "  THEN 0 WHEN 0 THEN 0 ELSE sum(CAST(SD.SIGSTRs AS FLOAT)) END as IGST ,\n"
                        + "CASE max(cast(isnull(C.State,0) as float))  WHEN " + Global_2.StateId + "  THEN sum(CAST(SD.SCGSTRs AS FLOAT)) WHEN 0  THEN sum(CAST(SD.SCGSTRs AS FLOAT)) ELSE 0 END as CGST ,\n"
                        + "CASE max(cast(isnull(C.State,0) as float))  WHEN " + Global_2.StateId + "  THEN sum(CAST(SD.SSGSTRs AS FLOAT)) WHEN 0  THEN sum(CAST(SD.SSGSTRs AS FLOAT)) ELSE 0 END as SGST,"
                        + ""
                        + "'' as 'Cess Amount' "
                        + " from SalesDetails SD INNER JOIN Sales S ON S.BillNo=SD.BillNo AND S.FormType=SD.FormType"
                        + " INNER JOIN Item I ON I.ItemId=SD.ItemId left join Customer C on C.CustomerId=S.PartyID"
                        + " left join State st on st.StateId=C.State INNER join FormType F on F.FormID=sd.FormType"
                        + " left join Category CG on CG.CategoryId=I.Category left join Brand B on B.BrandId =I.BrandName"
                        + " WHERE SD.FormType= '" + FrmID + "' AND CONVERT(varchar(10),CONVERT(date, SD.InventoryDate,105),23) BETWEEN '" + dateS_From + "' and '" + dateS_To + "' ";

                }
            }
            // Customer filters match the item-wise report's; each variant also adds the grouping
            // by bill number and combined rate SCGST + SSGST.
            if (Integer.parseInt(CustomerTypeId) > 1) {
                // ORDER BY wraps the date and bill number in max() because after GROUP BY only
                // grouped columns or aggregates may appear there; the numeric sort with the
                // FormBillNo prefix removed works as in the item-wise report.
                sql1 = " and C.CustomerType='" + CustomerTypeId + "' group by sd.billno,(cast(sd.SCGST as float)+cast(sd.SSGST as float)) order by CONVERT(varchar(10),CONVERT(date, max(SD.InventoryDate),105),23) ,cast(REPLACE(max(SD.BillNo), isnull(max(F.FormBillNo),''),'') as int) asc ";
            } else if (Integer.parseInt(CustomerTypeId) == 1) {
                sql1 = " AND  ISNULL(C.CustomerType,'-') IN(1,'-') group by sd.billno,(cast(sd.SCGST as float)+cast(sd.SSGST as float)) "
                        + " order by CONVERT(varchar(10),CONVERT(date, max(SD.InventoryDate),105),23) ,cast(REPLACE(max(SD.BillNo), isnull(max(F.FormBillNo),''),'') as int) asc ";
            } else {
                // With customer type "Select" the grouping and ordering are appended with no
                // customer filter.
                sql1 = " group by sd.billno,(cast(sd.SCGST as float)+cast(sd.SSGST as float)) "
                        + "  order by CONVERT(varchar(10),CONVERT(date, max(SD.InventoryDate),105),23) ,cast(REPLACE(max(SD.BillNo), isnull(max(F.FormBillNo),''),'') as int) asc ";
            }
            // Joined the same way as the item-wise report; the base query ends in a space before
            // the appended clause.
            sql = sql + sql1;
            System.out.println("Sales ItemWise111 " + sql);
            // Runs on the shared statement; the rows are then copied into the table with the
            // serial-number column as in the other reports.
            ResultSet rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) this.tbl_Sales_GST_ItemWise1.getModel();
            int tbl_rowCount = dm.getRowCount();
            int tbl_colCount = dm.getColumnCount();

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

            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            // Resets the shared serial counter after the tax-wise sales fill.
            rowCount = 1;
            dm.setDataVector(data, columnNames);

            // Restyles the header after setDataVector rebuilt the columns.
            InfineLib_2.setNewTableHead(this.tbl_Sales_GST_ItemWise1);
            InfineLib_2.HeaderRenderer_Align(this.tbl_Sales_GST_ItemWise1);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Loads tbl_Purchase_GST_ItemWise1 for the tax-tab purchase dates, grouping purchase lines by
     * bill and combined rate outside Com_Type_Id 27. The form-type id comes from cbo_FormType1 and
     * only decides whether the SQL is assigned; the WHERE clause filters by date alone.
     */
    private void Purchase_GST_ItemWise_Reports_Tax()
    {
        try {
            String FrmID = "";
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String dateS_From = dateFormat.format(this.dtp_Pur_From1.getDate());
            String dateS_To = dateFormat.format(this.dtp_Pur_To1.getDate());

            ComboItem rpt_s_FormType = (ComboItem) this.cbo_FormType1.getSelectedItem();
            FrmID = rpt_s_FormType.getid();

            if (Integer.parseInt(FrmID) > 0) {
              if (Global_2.Com_Type_Id == 27) {
                // The Com_Type_Id 27 select list matches the item-wise purchase query, joined
                // through Item_Medical and without GrandTotal.
                sql = "select ISNULL(C.GSTIN,'') as 'GSTIN/UIN of Recipient',PD.PurchaseNo as 'Invoice Number',PD.InventoryDate as 'Invoice date',"
                        + "CASE cast(isnull(C.State,0) as float) WHEN 0 THEN cast(ROUND((cast(PD.PCGSTRs as float)+cast(PD.PSGSTRs as float)+cast(PD.G_Value as float)-cast(PD.DiscRs as float)),2)as numeric(36,2))"
                        + " ELSE cast(ROUND((cast(PD.PIGSTRs as float)+cast(PD.G_Value as float)-cast(PD.DiscPer as float)),2)as numeric(36,2)) END as 'Invoice Value',"
                        + "ISNULL(st.SCode,'')+'-'+ISNULL(st.SName,'')  as 'Place Of Supply','N' as 'Reverse Charge', case C.CustomerType when 1 THEN 'Consumer'"
                        + " WHEN 2 THEN 'Regular' WHEN 3 THEN 'Composition' ELSE 'UnRegistered' END as 'Invoice Type','' as 'E-Commerce GSTIN',ISNULL(I.Com_Code,'') AS 'HSN CODE',(cast(PD.PCGST as float)+cast(PD.PSGST as float)) as 'Rate',"
                        + "cast(ROUND((cast(PD.G_Value as float)-cast(PD.DiscRs as float)),2)as numeric(36,2))  as 'Taxable Value',"
                        + "CASE cast(isnull(C.State,0) as float)  WHEN " + Global_2.StateId + "  THEN 0 WHEN 0 THEN 0 ELSE CAST(PD.PIGSTRs AS FLOAT) END as IGST ,\n"
                        + "CASE cast(isnull(C.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(PD.PCGSTRs AS FLOAT) WHEN 0  THEN CAST(PD.PCGSTRs AS FLOAT) ELSE 0 END as CGST ,\n"
                        + "CASE cast(isnull(C.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(PD.PSGSTRs AS FLOAT) WHEN 0  THEN CAST(PD.PCGSTRs AS FLOAT) ELSE 0 END as SGST,"
                        + ""
                        + "'' as 'Cess Amount' ,i.ItemName ,ISNULL(CG.C_Name,'') AS Category ,ISNULL(B.B_Name,'') AS BRAND "
                      + " from  PurchaseDetails PD INNER JOIN Purchase P ON P.BillNo=PD.BillNo  and P.FormType=PD.FormType INNER JOIN  Item_Medical IM on IM.Item_MId=PD.ItemId INNER JOIN Item I ON I.ItemId=IM.ItemId "
                        + "left join Customer C on C.CustomerId=P.PartyID left join State st on st.StateId=C.State left join Category CG on CG.CategoryId=I.Category left join Brand B on B.BrandId =I.BrandName"
                        + " WHERE CONVERT(varchar(10),CONVERT(date, PD.InventoryDate,105),23) BETWEEN '" + dateS_From + "' and '" + dateS_To + "' ";
              
              
              } else{
                // Aggregated form: MAX over per-bill columns including PurchaseNo and NetAmount,
                // SUM over Invoice Value, Taxable Value and the state-dependent IGST, CGST and
                // SGST amounts. For a purchase bill with lines at rates 5 and 5 and one at 12, two
                // rows result.
                sql = "select max(ISNULL(C.GSTIN,'')) as 'GSTIN/UIN of Recipient',max(PD.PurchaseNo) as 'Invoice Number',max(PD.InventoryDate) as 'Invoice date',"
                        + "CASE max(cast(isnull(C.State,0) as float)) WHEN 0 THEN sum(cast(ROUND((cast(PD.PCGSTRs as float)+cast(PD.PSGSTRs as float)+cast(PD.G_Value as float)-cast(PD.DiscRs as float)),2)as numeric(36,2)))"
                        + " ELSE sum(cast(ROUND((cast(PD.PIGSTRs as float)+cast(PD.G_Value as float)-cast(PD.DiscPer as float)),2)as numeric(36,2))) END as 'Invoice Value',"
                        + "max(ISNULL(st.SCode,'')+'-'+ISNULL(st.SName,''))  as 'Place Of Supply','N' as 'Reverse Charge', case max(C.CustomerType) when 1 THEN 'Consumer'"
                        + " WHEN 2 THEN 'Regular' WHEN 3 THEN 'Composition' ELSE 'UnRegistered' END as 'Invoice Type','' as 'E-Commerce GSTIN',max((cast(PD.PCGST as float)+cast(PD.PSGST as float))) as 'Rate',"
                        + "sum(cast(ROUND((cast(PD.G_Value as float)-cast(PD.DiscRs as float)),2)as numeric(36,2)))  as 'Taxable Value',"
                        + "max(P.NetAmount) as GrandTotal,"
                        + "CASE max(cast(isnull(C.State,0) as float))  WHEN " + Global_2.StateId + "  THEN 0 WHEN 0 THEN 0 ELSE sum(CAST(PD.PIGSTRs AS FLOAT)) END as IGST ,\n"
                        + "CASE max(cast(isnull(C.State,0) as float))  WHEN " + Global_2.StateId + "  THEN sum(CAST(PD.PCGSTRs AS FLOAT)) WHEN 0  THEN sum(CAST(PD.PCGSTRs AS FLOAT)) ELSE 0 END as CGST ,\n"
                        + "CASE max(cast(isnull(C.State,0) as float))  WHEN " + Global_2.StateId + "  THEN sum(CAST(PD.PSGSTRs AS FLOAT)) WHEN 0  THEN sum(CAST(PD.PCGSTRs AS FLOAT)) ELSE 0 END as SGST,"
                        + ""
                        + "'' as 'Cess Amount' "
                        + " from  PurchaseDetails PD INNER JOIN Purchase P ON P.BillNo=PD.BillNo  and P.FormType=PD.FormType INNER JOIN Item I ON I.ItemId=PD.ItemId "
                        + "left join Customer C on C.CustomerId=P.PartyID left join State st on st.StateId=C.State left join Category CG on CG.CategoryId=I.Category left join Brand B on B.BrandId =I.BrandName"
                        + " WHERE CONVERT(varchar(10),CONVERT(date,PD.InventoryDate,105),23) BETWEEN '" + dateS_From + "' and '" + dateS_To + "' ";

              
              }
            }
            // Groups by PD.BillNo and the combined rate PCGST + PSGST, then orders by the grouped
            // date and max(PD.BillNo) cast to int, so bill numbers sort numerically.
            sql1 = " group by PD.BillNo,(cast(PD.PCGST as float)+cast(PD.PSGST as float)) order by CONVERT(varchar(10),CONVERT(date, max(PD.InventoryDate),105),23),cast(max(PD.BillNo) as int) asc ";
            sql = sql + sql1;
            System.out.println("Purchase ItemWise tax " + sql);
            // Executes on the shared statement and refills the table with the serial-number
            // column, as in the other reports.
            ResultSet rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) this.tbl_Purchase_GST_ItemWise1.getModel();
            int tbl_rowCount = dm.getRowCount();
            int tbl_colCount = dm.getColumnCount();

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

            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            // Resets the shared serial counter after the tax-wise purchase fill.
            rowCount = 1;
            dm.setDataVector(data, columnNames);

            // Restyles the rebuilt header of the tax-wise purchase table.
            InfineLib_2.setNewTableHead(this.tbl_Purchase_GST_ItemWise1);
            InfineLib_2.HeaderRenderer_Align(this.tbl_Purchase_GST_ItemWise1);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
                    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
                    private void initComponents()
                    {

                        // Builds the toolbar (PanelAcHead with four icon buttons), the tab pane
                        // and, for each of the four tabs, a filter panel with date pickers (and,
                        // on the sales tabs, combos) above a scrollable table.
                        PanelAcHead = new javax.swing.JPanel();
                        btnEdit = new javax.swing.JButton();
                        btnReset = new javax.swing.JButton();
                        btnExport = new javax.swing.JButton();
                        btnPrint = new javax.swing.JButton();
                        tab_AuditReports = new javax.swing.JTabbedPane();
                        jPanel2 = new javax.swing.JPanel();
                        jPanel3 = new javax.swing.JPanel();
                        cbo_FormType = new javax.swing.JComboBox<>();
                        dtp_To = new org.jdesktop.swingx.JXDatePicker();
                        jLabel1 = new javax.swing.JLabel();
                        dtp_From = new org.jdesktop.swingx.JXDatePicker();
                        jLabel2 = new javax.swing.JLabel();
                        jLabel3 = new javax.swing.JLabel();
                        cbo_CustomerType = new javax.swing.JComboBox<>();
                        jLabel13 = new javax.swing.JLabel();
                        jScrollPane1 = new javax.swing.JScrollPane();
                        tbl_Sales_GST_ItemWise = new javax.swing.JTable();
                        jPanel4 = new javax.swing.JPanel();
                        jScrollPane2 = new javax.swing.JScrollPane();
                        tbl_Purchase_GST_ItemWise = new javax.swing.JTable();
                        jPanel6 = new javax.swing.JPanel();
                        dtp_Pur_To = new org.jdesktop.swingx.JXDatePicker();
                        jLabel4 = new javax.swing.JLabel();
                        dtp_Pur_From = new org.jdesktop.swingx.JXDatePicker();
                        jLabel5 = new javax.swing.JLabel();
                        jPanel7 = new javax.swing.JPanel();
                        jPanel10 = new javax.swing.JPanel();
                        cbo_FormType1 = new javax.swing.JComboBox<>();
                        dtp_To1 = new org.jdesktop.swingx.JXDatePicker();
                        jLabel6 = new javax.swing.JLabel();
                        dtp_From1 = new org.jdesktop.swingx.JXDatePicker();
                        jLabel7 = new javax.swing.JLabel();
                        jLabel8 = new javax.swing.JLabel();
                        cbo_CustomerType1 = new javax.swing.JComboBox<>();
                        jLabel14 = new javax.swing.JLabel();
                        jScrollPane3 = new javax.swing.JScrollPane();
                        tbl_Sales_GST_ItemWise1 = new javax.swing.JTable();
                        jPanel8 = new javax.swing.JPanel();
                        jPanel12 = new javax.swing.JPanel();
                        dtp_Pur_To1 = new org.jdesktop.swingx.JXDatePicker();
                        jLabel9 = new javax.swing.JLabel();
                        dtp_Pur_From1 = new org.jdesktop.swingx.JXDatePicker();
                        jLabel10 = new javax.swing.JLabel();
                        jScrollPane4 = new javax.swing.JScrollPane();
                        tbl_Purchase_GST_ItemWise1 = new javax.swing.JTable();
                        jPanel1 = new javax.swing.JPanel();

                        // This white background is replaced by Text_Style, which runs after
                        // initComponents in the constructor.
                        PanelAcHead.setBackground(new java.awt.Color(255, 255, 255));
                        PanelAcHead.setMaximumSize(new java.awt.Dimension(35, 32767));

                        // Button icons are loaded from /Images on the classpath, so those image
                        // files must ship with the application's resources.
                        btnEdit.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/edit.png"))); // NOI18N
                        // A click on Edit goes to btnEditActionPerformed, which enables Export.
                        btnEdit.addActionListener(new java.awt.event.ActionListener()
                        {
                            public void actionPerformed(java.awt.event.ActionEvent evt)
                            {
                                btnEditActionPerformed(evt);
                            }
                        });

                        btnReset.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
                        // Mouse clicks on Reset are routed into the same reset handler, passing a
                        // null event.
                        btnReset.addMouseListener(new java.awt.event.MouseAdapter()
                        {
                            public void mouseClicked(java.awt.event.MouseEvent evt)
                            {
                                btnResetMouseClicked(evt);
                            }
                        });
                        // Keyboard or mouse activation of Reset runs btnResetActionPerformed for
                        // the currently selected tab.
                        btnReset.addActionListener(new java.awt.event.ActionListener()
                        {
                            public void actionPerformed(java.awt.event.ActionEvent evt)
                            {
                                btnResetActionPerformed(evt);
                            }
                        });

                        btnExport.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/export3030.png"))); // NOI18N
                        // Export writes the table of the currently selected tab to an .xls file
                        // and opens it.
                        btnExport.addActionListener(new java.awt.event.ActionListener()
                        {
                            public void actionPerformed(java.awt.event.ActionEvent evt)
                            {
                                btnExportActionPerformed(evt);
                            }
                        });

                        btnPrint.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
                        btnPrint.setMaximumSize(new java.awt.Dimension(75, 23));
                        btnPrint.setMinimumSize(new java.awt.Dimension(75, 23));

                        // A flexible leading gap pushes the four buttons to the right edge, with a
                        // fixed 43-pixel gap after Print.
                        javax.swing.GroupLayout PanelAcHeadLayout = new javax.swing.GroupLayout(PanelAcHead);
                        PanelAcHead.setLayout(PanelAcHeadLayout);
                        PanelAcHeadLayout.setHorizontalGroup(
                                PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                                                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .addComponent(btnEdit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(btnExport, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(btnPrint, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addGap(43, 43, 43))
                        );
                        PanelAcHeadLayout.setVerticalGroup(
                                PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addComponent(btnEdit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addComponent(btnExport, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addComponent(btnPrint, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                        );

                        // Placeholder items only; FormType_Sales_ItemWise_loadcombo replaces them
                        // with ComboItem entries before any report reads this combo.
                        cbo_FormType.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));

                        jLabel1.setText("To");

                        jLabel2.setText("From");

                        jLabel3.setText("GST Type");

                        // Placeholder items replaced by CustomerType_Sales_loadcombo with the
                        // fixed 0 to 4 list.
                        cbo_CustomerType.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));

                        jLabel13.setText("Customer Type ");

                        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
                        jPanel3.setLayout(jPanel3Layout);
                        // One row of sales filters: form type, a stretchable gap, customer type,
                        // then From and To pickers; the vertical group aligns them on a shared
                        // baseline.
                        jPanel3Layout.setHorizontalGroup(
                                jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGroup(jPanel3Layout.createSequentialGroup()
                                                .addContainerGap()
                                                .addComponent(jLabel3)
                                                .addGap(18, 18, 18)
                                                .addComponent(cbo_FormType, javax.swing.GroupLayout.PREFERRED_SIZE, 147, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 161, Short.MAX_VALUE)
                                                .addComponent(jLabel13, javax.swing.GroupLayout.PREFERRED_SIZE, 130, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addGap(18, 18, 18)
                                                .addComponent(cbo_CustomerType, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addGap(46, 46, 46)
                                                .addComponent(jLabel2)
                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(dtp_From, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addGap(18, 18, 18)
                                                .addComponent(jLabel1)
                                                .addGap(18, 18, 18)
                                                .addComponent(dtp_To, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addContainerGap())
                        );
                        jPanel3Layout.setVerticalGroup(
                                jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGroup(jPanel3Layout.createSequentialGroup()
                                                .addContainerGap()
                                                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                                        .addComponent(dtp_To, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(jLabel1)
                                                        .addComponent(dtp_From, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(jLabel2)
                                                        .addComponent(cbo_FormType, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(jLabel3)
                                                        .addComponent(cbo_CustomerType, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(jLabel13))
                                                .addContainerGap(23, Short.MAX_VALUE))
                        );

                        // Placeholder four-by-four model; the first report run swaps it out
                        // through setDataVector with the query's real columns.
                        tbl_Sales_GST_ItemWise.setModel(new javax.swing.table.DefaultTableModel(
                                new Object[][]{
                                        {null, null, null, null},
                                        {null, null, null, null},
                                        {null, null, null, null},
                                        {null, null, null, null}
                                },
                                new String[]{
                                        "Title 1", "Title 2", "Title 3", "Title 4"
                                }
                        ));
                        jScrollPane1.setViewportView(tbl_Sales_GST_ItemWise);

                        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
                        jPanel2.setLayout(jPanel2Layout);
                        jPanel2Layout.setHorizontalGroup(
                                jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGroup(jPanel2Layout.createSequentialGroup()
                                                .addContainerGap()
                                                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                        .addComponent(jPanel3, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(jScrollPane1))
                                                .addContainerGap())
                        );
                        jPanel2Layout.setVerticalGroup(
                                jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGroup(jPanel2Layout.createSequentialGroup()
                                                .addContainerGap()
                                                .addComponent(jPanel3, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 382, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        );

                        // These padded tab titles are compared character for character in the
                        // reset and export handlers; changing one here without changing those
                        // strings makes both buttons do nothing on that tab.
                        tab_AuditReports.addTab("   Sales Item Wise Reports   ", jPanel2);

                        // Placeholder model for the purchase item-wise table, replaced on its
                        // first report run.
                        tbl_Purchase_GST_ItemWise.setModel(new javax.swing.table.DefaultTableModel(
                                new Object[][]{
                                        {null, null, null, null},
                                        {null, null, null, null},
                                        {null, null, null, null},
                                        {null, null, null, null}
                                },
                                new String[]{
                                        "Title 1", "Title 2", "Title 3", "Title 4"
                                }
                        ));
                        jScrollPane2.setViewportView(tbl_Purchase_GST_ItemWise);

                        jLabel4.setText("To");

                        jLabel5.setText("From");

                        javax.swing.GroupLayout jPanel6Layout = new javax.swing.GroupLayout(jPanel6);
                        jPanel6.setLayout(jPanel6Layout);
                        jPanel6Layout.setHorizontalGroup(
                                jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGroup(jPanel6Layout.createSequentialGroup()
                                                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .addComponent(jLabel5)
                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(dtp_Pur_From, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addGap(18, 18, 18)
                                                .addComponent(jLabel4)
                                                .addGap(18, 18, 18)
                                                .addComponent(dtp_Pur_To, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addContainerGap())
                        );
                        jPanel6Layout.setVerticalGroup(
                                jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGroup(jPanel6Layout.createSequentialGroup()
                                                .addContainerGap()
                                                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                                        .addComponent(dtp_Pur_To, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(jLabel4)
                                                        .addComponent(dtp_Pur_From, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(jLabel5))
                                                .addContainerGap(18, Short.MAX_VALUE))
                        );

                        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
                        jPanel4.setLayout(jPanel4Layout);
                        jPanel4Layout.setHorizontalGroup(
                                jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGroup(jPanel4Layout.createSequentialGroup()
                                                .addContainerGap()
                                                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                        .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 960, Short.MAX_VALUE)
                                                        .addComponent(jPanel6, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                                .addContainerGap())
                        );
                        jPanel4Layout.setVerticalGroup(
                                jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGroup(jPanel4Layout.createSequentialGroup()
                                                .addContainerGap()
                                                .addComponent(jPanel6, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE)
                                                .addContainerGap())
                        );

                        // Title matched by the purchase branches of the reset and export handlers.
                        tab_AuditReports.addTab("   Purchase Item Wise Reports   ", jPanel4);

                        // Placeholder items replaced by FormType_Sales_ItemWise_loadcombo_Tax.
                        cbo_FormType1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));

                        jLabel6.setText("To");

                        jLabel7.setText("From");

                        jLabel8.setText("GST Type");

                        // Placeholder items replaced by CustomerType_Sales_loadcombo_Tax.
                        cbo_CustomerType1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));

                        jLabel14.setText("Customer Type ");

                        javax.swing.GroupLayout jPanel10Layout = new javax.swing.GroupLayout(jPanel10);
                        jPanel10.setLayout(jPanel10Layout);
                        jPanel10Layout.setHorizontalGroup(
                                jPanel10Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGroup(jPanel10Layout.createSequentialGroup()
                                                .addContainerGap()
                                                .addComponent(jLabel8)
                                                .addGap(18, 18, 18)
                                                .addComponent(cbo_FormType1, javax.swing.GroupLayout.PREFERRED_SIZE, 147, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 161, Short.MAX_VALUE)
                                                .addComponent(jLabel14, javax.swing.GroupLayout.PREFERRED_SIZE, 130, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addGap(18, 18, 18)
                                                .addComponent(cbo_CustomerType1, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addGap(46, 46, 46)
                                                .addComponent(jLabel7)
                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(dtp_From1, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addGap(18, 18, 18)
                                                .addComponent(jLabel6)
                                                .addGap(18, 18, 18)
                                                .addComponent(dtp_To1, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addContainerGap())
                        );
                        jPanel10Layout.setVerticalGroup(
                                jPanel10Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGroup(jPanel10Layout.createSequentialGroup()
                                                .addContainerGap()
                                                .addGroup(jPanel10Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                                        .addComponent(dtp_To1, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(jLabel6)
                                                        .addComponent(dtp_From1, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(jLabel7)
                                                        .addComponent(cbo_FormType1, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(jLabel8)
                                                        .addComponent(cbo_CustomerType1, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(jLabel14))
                                                .addContainerGap(18, Short.MAX_VALUE))
                        );

                        // Placeholder model for the tax-wise sales table, replaced on its first
                        // report run.
                        tbl_Sales_GST_ItemWise1.setModel(new javax.swing.table.DefaultTableModel(
                                new Object[][]{
                                        {null, null, null, null},
                                        {null, null, null, null},
                                        {null, null, null, null},
                                        {null, null, null, null}
                                },
                                new String[]{
                                        "Title 1", "Title 2", "Title 3", "Title 4"
                                }
                        ));
                        jScrollPane3.setViewportView(tbl_Sales_GST_ItemWise1);

                        javax.swing.GroupLayout jPanel7Layout = new javax.swing.GroupLayout(jPanel7);
                        jPanel7.setLayout(jPanel7Layout);
                        jPanel7Layout.setHorizontalGroup(
                                jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGroup(jPanel7Layout.createSequentialGroup()
                                                .addContainerGap()
                                                .addGroup(jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                        .addComponent(jPanel10, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(jScrollPane3, javax.swing.GroupLayout.DEFAULT_SIZE, 960, Short.MAX_VALUE))
                                                .addContainerGap())
                        );
                        jPanel7Layout.setVerticalGroup(
                                jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel7Layout.createSequentialGroup()
                                                .addContainerGap()
                                                .addComponent(jPanel10, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(jScrollPane3, javax.swing.GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE)
                                                .addContainerGap())
                        );

                        // Title matched by the "Sales Tax Wise" branches of reset and export.
                        tab_AuditReports.addTab("   Sales Tax Wise Reports   ", jPanel7);

                        jLabel9.setText("To");

                        jLabel10.setText("From");

                        javax.swing.GroupLayout jPanel12Layout = new javax.swing.GroupLayout(jPanel12);
                        jPanel12.setLayout(jPanel12Layout);
                        jPanel12Layout.setHorizontalGroup(
                                jPanel12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGroup(jPanel12Layout.createSequentialGroup()
                                                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .addComponent(jLabel10)
                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(dtp_Pur_From1, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addGap(18, 18, 18)
                                                .addComponent(jLabel9)
                                                .addGap(18, 18, 18)
                                                .addComponent(dtp_Pur_To1, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addContainerGap())
                        );
                        jPanel12Layout.setVerticalGroup(
                                jPanel12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGroup(jPanel12Layout.createSequentialGroup()
                                                .addContainerGap()
                                                .addGroup(jPanel12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                                        .addComponent(dtp_Pur_To1, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(jLabel9)
                                                        .addComponent(dtp_Pur_From1, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(jLabel10))
                                                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        );

                        // Placeholder model for the tax-wise purchase table, replaced on its first
                        // report run.
                        tbl_Purchase_GST_ItemWise1.setModel(new javax.swing.table.DefaultTableModel(
                                new Object[][]{
                                        {null, null, null, null},
                                        {null, null, null, null},
                                        {null, null, null, null},
                                        {null, null, null, null}
                                },
                                new String[]{
                                        "Title 1", "Title 2", "Title 3", "Title 4"
                                }
                        ));
                        jScrollPane4.setViewportView(tbl_Purchase_GST_ItemWise1);

                        javax.swing.GroupLayout jPanel8Layout = new javax.swing.GroupLayout(jPanel8);
                        jPanel8.setLayout(jPanel8Layout);
                        jPanel8Layout.setHorizontalGroup(
                                jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGroup(jPanel8Layout.createSequentialGroup()
                                                .addContainerGap()
                                                .addGroup(jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                        .addComponent(jPanel12, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(jScrollPane4, javax.swing.GroupLayout.DEFAULT_SIZE, 960, Short.MAX_VALUE))
                                                .addContainerGap())
                        );
                        jPanel8Layout.setVerticalGroup(
                                jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGroup(jPanel8Layout.createSequentialGroup()
                                                .addContainerGap()
                                                .addComponent(jPanel12, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(jScrollPane4, javax.swing.GroupLayout.DEFAULT_SIZE, 387, Short.MAX_VALUE)
                                                .addContainerGap())
                        );

                        // Title matched by the last branch of reset and export.
                        tab_AuditReports.addTab("   Purchase Tax Wise Reports   ", jPanel8);

                        // jPanel1 holds no components; its layout only reserves a 38-pixel strip
                        // below the tab pane.
                        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
                        jPanel1.setLayout(jPanel1Layout);
                        jPanel1Layout.setHorizontalGroup(
                                jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGap(0, 0, Short.MAX_VALUE)
                        );
                        jPanel1Layout.setVerticalGroup(
                                jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGap(0, 38, Short.MAX_VALUE)
                        );

                        // Stacks toolbar, tab pane and bottom strip vertically; the tab pane has a
                        // fixed preferred height of 492 pixels and all three stretch horizontally.
                        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
                        this.setLayout(layout);
                        layout.setHorizontalGroup(
                                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGroup(layout.createSequentialGroup()
                                                .addContainerGap()
                                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                        .addComponent(PanelAcHead, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(tab_AuditReports)
                                                        .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                                .addContainerGap())
                        );
                        layout.setVerticalGroup(
                                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGroup(layout.createSequentialGroup()
                                                .addContainerGap()
                                                .addComponent(PanelAcHead, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(tab_AuditReports, javax.swing.GroupLayout.PREFERRED_SIZE, 492, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addContainerGap())
                        );
                    }// </editor-fold>//GEN-END:initComponents

    /**
     * Disables Edit and enables Export; Rest_Btn reverses both, so the two buttons toggle between
     * these states.
     */
    private void btnEditActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_btnEditActionPerformed
        try {
            btnEdit.setEnabled(false);
            btnExport.setEnabled(true);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_btnEditActionPerformed

    /**
     * Delegates a mouse click on Reset to the action handler with a null event, which that handler
     * never reads.
     */
    private void btnResetMouseClicked(java.awt.event.MouseEvent evt)
    {//GEN-FIRST:event_btnResetMouseClicked
       try {
            btnResetActionPerformed(null);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_btnResetMouseClicked

    /**
     * Resets the filters of the selected tab to today (and, on the sales tabs, the default combo
     * selections), reruns that tab's report, then calls Rest_Btn.
     */
    private void btnResetActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_btnResetActionPerformed
        try {
            // The selected tab is identified by its exact padded title text, so these strings must
            // match the addTab titles in initComponents.
            if (tab_AuditReports.getTitleAt(tab_AuditReports.getSelectedIndex()).equals("   Sales Item Wise Reports   ")) {
                // Passes 1 for the form-type combo and 0 for the customer-type combo, where 0 is
                // the "Select" id that applies no customer filter.
                InfineLib_2.setSelectedValue(cbo_FormType, 1);
                InfineLib_2.setSelectedValue(cbo_CustomerType, 0);
                dtp_From.setDate(new Date());
                dtp_To.setDate(new Date());
                Sales_GST_ItemWise_Reports();
            } else if (tab_AuditReports.getTitleAt(tab_AuditReports.getSelectedIndex()).equals("   Purchase Item Wise Reports   ")) {
                // The purchase tabs have only dates to reset before rerunning the report.
                dtp_Pur_From.setDate(new Date());
                dtp_Pur_To.setDate(new Date());
                Purchase_GST_ItemWise_Reports();
            } else if (tab_AuditReports.getTitleAt(tab_AuditReports.getSelectedIndex()).equals("   Sales Tax Wise Reports   ")) {
                InfineLib_2.setSelectedValue(cbo_FormType1, 1);
                InfineLib_2.setSelectedValue(cbo_CustomerType1, 0);
                dtp_From1.setDate(new Date());
                dtp_To1.setDate(new Date());
                Sales_GST_ItemWise_Reports_Tax();
            } else if (tab_AuditReports.getTitleAt(tab_AuditReports.getSelectedIndex()).equals("   Purchase Tax Wise Reports   ")) {
                dtp_Pur_From1.setDate(new Date());
                dtp_Pur_To1.setDate(new Date());
                Purchase_GST_ItemWise_Reports_Tax();
            }
            // Runs after any branch, so it also resets the sales item-wise dates and form type
            // whichever tab was reset.
            Rest_Btn();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnResetActionPerformed

    /**
     * Exports the selected tab's table to an .xls file named after the report, the filters and the
     * date range, then opens it. Any failure prints a stack trace and shows its message.
     */
    private void btnExportActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_btnExportActionPerformed
        try {
            String FrmID = "";
            String FrmName = "";
            String CustomerTypeId = "";
            String CustomerTypeName = "";
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            if (tab_AuditReports.getTitleAt(tab_AuditReports.getSelectedIndex()).equals("   Sales Item Wise Reports   ")) {
                ComboItem rpt_s_FormType = (ComboItem) this.cbo_FormType.getSelectedItem();
                FrmID = rpt_s_FormType.getid();
                CustomerTypeName = "";
                ComboItem rpt_CustomerType1 = (ComboItem) this.cbo_CustomerType.getSelectedItem();
                CustomerTypeId = rpt_CustomerType1.getid();
                // The customer-type name joins the file name only when an id above 0 is selected;
                // with "Select" it stays empty.
                if (Integer.parseInt(CustomerTypeId) > 0) {
                    CustomerTypeName = rpt_CustomerType1.getName().trim();
                }
                String dateS_From = dateFormat.format(this.dtp_From.getDate());
                String dateS_To = dateFormat.format(this.dtp_To.getDate());

                Excel_Export exp = new Excel_Export();
                // A form id of 0 yields a name with the dates only; otherwise the form and
                // customer names are included. With form "F", customer "Regular" and both dates
                // given as yyyy-MM-dd, the name is
                // Sales_ItemWise_With_GTotal_F_FROM_<from>_TO_<to>_Regular_Reports.xls, and with
                // "Select" the customer part is empty, leaving two underscores before Reports.
                if (Integer.parseInt(FrmID) == 0) {
                    FrmName = "Sales_ItemWise_With_GTotal_FROM_" + dateS_From + "_TO_" + dateS_To + "_Reports.xls";
                } else {
                    FrmName = "Sales_ItemWise_With_GTotal_" + rpt_s_FormType.getName().trim() + "_FROM_" + dateS_From + "_TO_" + dateS_To + "_" + CustomerTypeName + "_Reports.xls";
                }
                // A bare file name resolves against the process's working directory, and a second
                // export with the same filters targets the same path.
                File file = new File(FrmName);
                // The export reads the on-screen table, so it holds whatever the last report run
                // loaded, which may not reflect filter edits made since.
                exp.exportTable(tbl_Sales_GST_ItemWise, file);
                Excel_Opener opn = new Excel_Opener();
                opn.openTable(file);
            } else if (tab_AuditReports.getTitleAt(tab_AuditReports.getSelectedIndex()).equals("   Purchase Item Wise Reports   ")) {
                // Purchase file names use only the purchase date range, since this tab has no
                // other filters.
                String dateS_From = dateFormat.format(this.dtp_Pur_From.getDate());
                String dateS_To = dateFormat.format(this.dtp_Pur_To.getDate());
                Excel_Export exp = new Excel_Export();
                FrmName = "Purchase_ItemWise_With_GTotal_FROM_" + dateS_From + "_TO_" + dateS_To + "_Reports.xls";
                File file = new File(FrmName);
                exp.exportTable(tbl_Purchase_GST_ItemWise, file);
                Excel_Opener opn = new Excel_Opener();
                opn.openTable(file);
            } else if (tab_AuditReports.getTitleAt(tab_AuditReports.getSelectedIndex()).equals("   Sales Tax Wise Reports   ")) {
                // Same naming scheme as the item-wise sales export, with the Tax_Wise prefix and
                // the tax tab's combos and pickers.
                ComboItem rpt_s_FormType = (ComboItem) this.cbo_FormType1.getSelectedItem();
                FrmID = rpt_s_FormType.getid();
                CustomerTypeName = "";
                ComboItem rpt_CustomerType1 = (ComboItem) this.cbo_CustomerType1.getSelectedItem();
                CustomerTypeId = rpt_CustomerType1.getid();
                if (Integer.parseInt(CustomerTypeId) > 0) {
                    CustomerTypeName = rpt_CustomerType1.getName().trim();
                }
                String dateS_From = dateFormat.format(this.dtp_From1.getDate());
                String dateS_To = dateFormat.format(this.dtp_To1.getDate());

                Excel_Export exp = new Excel_Export();
                if (Integer.parseInt(FrmID) == 0) {
                    FrmName = "Sales_ItemWise_With_Tax_Wise_FROM_" + dateS_From + "_TO_" + dateS_To + "_Reports.xls";
                } else {
                    FrmName = "Sales_ItemWise_With_Tax_Wise_" + rpt_s_FormType.getName().trim() + "_FROM_" + dateS_From + "_TO_" + dateS_To + "_" + CustomerTypeName + "_Reports.xls";
                }
                File file = new File(FrmName);
                exp.exportTable(tbl_Sales_GST_ItemWise1, file);
                Excel_Opener opn = new Excel_Opener();
                opn.openTable(file);
            } else if (tab_AuditReports.getTitleAt(tab_AuditReports.getSelectedIndex()).equals("   Purchase Tax Wise Reports   ")) {
                // Tax-wise purchase export, named from its own two dates.
                String dateS_From = dateFormat.format(this.dtp_Pur_From1.getDate());
                String dateS_To = dateFormat.format(this.dtp_Pur_To1.getDate());
                Excel_Export exp = new Excel_Export();
                FrmName = "Purchase_ItemWise_With_Tax_Wise_FROM_" + dateS_From + "_TO_" + dateS_To + "_Reports.xls";
                File file = new File(FrmName);
                exp.exportTable(tbl_Purchase_GST_ItemWise1, file);
                Excel_Opener opn = new Excel_Opener();
                opn.openTable(file);
            }
        } catch (Exception e) {
// Prints the stack trace to standard error before showing the message to the user.
e.printStackTrace();
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnExportActionPerformed

                    /**
                     * @param args the command line arguments
                     */
                    public static void main(String args[])
                    {

                        /* Create and display the form */
                        java.awt.EventQueue.invokeLater(new Runnable() {
                            // Runs through invokeLater so the panel and frame are created on the
                            // Swing event thread.
                            public void run()
                            {

                                // Sets two connection settings from Global_2; the constructor then
                                // assigns all four from Global_2 as well.
                                InfineLib_2.localhost = Global_2.localhost;
                                InfineLib_2.DatabaseName = Global_2.DatabaseName;
                                JFrame f = new JFrame();
                                ItemWise_with_GTotal_Reports p = new ItemWise_with_GTotal_Reports();
                                f.getContentPane().add(p);
                                // Fixed 1085 by 530 frame; DISPOSE_ON_CLOSE releases only this
                                // window when it closes.
                                f.setSize(1085, 530);
                                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                                f.setVisible(true);
                            }
                        });
                    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel PanelAcHead;
    /**
     * Edit and Export swap enabled state through btnEditActionPerformed and Rest_Btn.
     */
    private javax.swing.JButton btnEdit;
    private javax.swing.JButton btnExport;
    /**
     * Print is sized and styled but has no listener attached in this class.
     */
    private javax.swing.JButton btnPrint;
    private javax.swing.JButton btnReset;
    /**
     * Raw JComboBox types: after loading, the customer-type and form-type combos hold ComboItem
     * objects, which every reader casts back.
     */
    private javax.swing.JComboBox cbo_CustomerType;
    private javax.swing.JComboBox cbo_CustomerType1;
    private javax.swing.JComboBox cbo_FormType;
    private javax.swing.JComboBox cbo_FormType1;
    /**
     * Pickers without a suffix belong to the sales item-wise tab; those ending in 1 belong to the
     * tax-wise tabs, and the Pur_ pickers to the purchase tabs.
     */
    private org.jdesktop.swingx.JXDatePicker dtp_From;
    private org.jdesktop.swingx.JXDatePicker dtp_From1;
    private org.jdesktop.swingx.JXDatePicker dtp_Pur_From;
    private org.jdesktop.swingx.JXDatePicker dtp_Pur_From1;
    private org.jdesktop.swingx.JXDatePicker dtp_Pur_To;
    private org.jdesktop.swingx.JXDatePicker dtp_Pur_To1;
    private org.jdesktop.swingx.JXDatePicker dtp_To;
    private org.jdesktop.swingx.JXDatePicker dtp_To1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel10;
    private javax.swing.JPanel jPanel12;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    /**
     * The selected tab's title decides which report the reset and export handlers act on.
     */
    private javax.swing.JTabbedPane tab_AuditReports;
    /**
     * Each table's model is replaced on every refresh of its report, so column indexes depend on
     * the SELECT list that produced the current data.
     */
    private javax.swing.JTable tbl_Purchase_GST_ItemWise;
    private javax.swing.JTable tbl_Purchase_GST_ItemWise1;
    private javax.swing.JTable tbl_Sales_GST_ItemWise;
    private javax.swing.JTable tbl_Sales_GST_ItemWise1;
    // End of variables declaration//GEN-END:variables
}
