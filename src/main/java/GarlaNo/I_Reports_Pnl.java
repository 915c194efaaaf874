/*
 * A six-tab Swing report panel. It queries database views and fills tables, two account trees and
 * a bar chart from the results. The constructor builds the components, styles them, and loads the
 * ledger, stock, balance-sheet trees, chart and cash-flow table once. After that, buttons, key
 * presses in the filter boxes and date-picker actions call the same loaders again. Hidden id
 * fields, set when a search dialog returns a choice, carry the stock and ledger filters, while
 * typed text drives the live ledger and cash-flow filters. The SQL strings, the ResultSet field
 * and the connection are shared fields that every loader reuses.
 */
package GarlaNo;

import BalanceSheet.MyAbstractTreeTableModel;
import BalanceSheet.MyDataModel;
import BalanceSheet.MyDataNode;
import BalanceSheet.MyTreeTable;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.RoundedCornerBorder_Search;
import InfineLib.SearchDlgForm;

import PDF.Ledger_PDF;
import PDF.SendEmail;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;

/**
 * All report state lives on the panel itself. Each loader clears and rebuilds its table from a
 * fresh query, so calling a loader twice shows the same rows rather than appending to them.
 */
public class I_Reports_Pnl extends javax.swing.JPanel {

    /**
     * Formats every total with exactly two decimals, no grouping separators and the default
     * locale's symbols. The trailing 0 before the point forces at least one integer digit, so
     * 1234.5f prints as 1234.50 and 0 prints as 0.00.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * Shared connection. Its stmt runs the plain queries and supplies the Connection on which
     * queryWithParams prepares statements. createDataStructure_Asset and
     * createDataStructure_Liability each store a new DbConn here, so once the constructor
     * finishes, every later query goes through the one made last.
     */
    DbConn con;
    /**
     * Read from Global_2 once, when the panel is built. Reassigning Global_2.light_blue afterwards
     * does not recolour this panel.
     */
    java.awt.Color light_blue = Global_2.light_blue;
    final int SlNo_Field = 0;
    final int VoucherNo_Field = 1;
    final int Date_Field = 2;
    final int AcHead_Field = 3;
    final int AcGroupName_Field = 4;
    final int Cr_Field = 5;
    final int Dr_Field = 6;
    final int Narration_Field = 7;
    /**
     * The loaders compute their debit, credit and balance totals in local variables of the same
     * names, which hide these fields inside those methods.
     */
    String Cr;
    String Dr;
    float Diff_CrDr;
    float DrTotal;
    float CrTotal;
    /**
     * The stock loaders declare local data and columnNames vectors that hide these two fields
     * while a table is being rebuilt.
     */
    Vector data = new Vector<>();
    Vector<String> columnNames = new Vector<>();

    /**
     * Order matters here. initComponents must run first because every later step reads its
     * components. Style_Form relies on the eight-column ledger and cash-flow models installed
     * there, since it addresses columns up to index 6.
     */
    public I_Reports_Pnl() {
        initComponents();
        // The four InfineLib_2 static fields are assigned before new DbConn() runs, so they
        // already hold this session's host, database and credentials when the connection object is
        // made. The tree builders repeat the host and database assignment before making their own.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        // These id fields are never shown. Search dialogs write the chosen id into them and the
        // stock and ledger loaders filter on their text, so the user sees only the matching name
        // boxes. An empty id means that filter is not applied.
        txt_ItemID.setVisible(false);
        txt_BrandId.setVisible(false);
        txt_CategoryId.setVisible(false);
        txt_CustId.setVisible(false);
        txt_AC_HeadId.setVisible(false);
        txt_AC_HeadId_CF.setVisible(false);
        txt_CustId_CF.setVisible(false);
        btnToolsTipText();
        // All four pickers start at the current moment and display dd-MM-yyyy. The loaders
        // reformat the picked Date as yyyy-MM-dd for SQL, so the display pattern has no effect on
        // the queries.
        dtp_Ldg_From.setDate(java.util.Calendar.getInstance().getTime());
        dtp_Ldg_From.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_Ldg_To.setDate(java.util.Calendar.getInstance().getTime());
        dtp_Ldg_To.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_Ldg_From_CF.setDate(java.util.Calendar.getInstance().getTime());
        dtp_Ldg_From_CF.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_Ldg_To_CF.setDate(java.util.Calendar.getInstance().getTime());
        dtp_Ldg_To_CF.setFormats(new SimpleDateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});

        // The initial loads run here, and the date listeners are attached only afterwards. Picker
        // changes made above therefore never reach the loaders through those listeners.
        AcHead_loadcombo();
        Stock_Types_loadcombo();
        Style_Form();
        setTable_Ledger_New();
        // String.matches treats the literal as a regular expression that must match the whole of
        // COM_Name, so a longer name fails and each dot matches any character. The matching
        // company gets its own stock layout; every other company gets the generic one.
        if (Global_2.COM_Name.matches("AutoZone Trading & Contracting W.L.L.".trim())) {
            SetTable_Stock_AutoZone();
        } else {
            SetTable_Stock();
        }

        // The ledger pickers reload through setTable_Ledger_New, which filters on the hidden ids.
        // The cash-flow pickers reload through setTable_CashFlow_Str, which filters on the typed
        // customer and head text.
        dtp_Ldg_From.addActionListener(new dateReports_ActionListener());
        dtp_Ldg_To.addActionListener(new dateReports_ActionListener());

        dtp_Ldg_From_CF.addActionListener(new CashFlow_ActionListener());
        dtp_Ldg_To_CF.addActionListener(new CashFlow_ActionListener());

        // Asset fills scrollPane2, the right pane of the balance sheet tab, and Liability fills
        // scrollPane1, the left pane. Each call builds a fresh tree from the database, and each
        // replaces the shared con field while doing so.
        Asset();
        Liability();
        Chart();

        // A builder holding one space has length 1. setTable_CashFlow_Str therefore takes its
        // two-fragment branch and applies LIKE '% %' to both CustomerName and GroupName, which
        // keeps only rows in the current date range whose customer and group names each contain a
        // space.
        StringBuilder aa = new StringBuilder(" ");
        setTable_CashFlow_Str(aa, aa);
    }

    /**
     * Colours the headers, panels and scroll panes, gives the text fields rounded borders, and
     * sets alignment and widths on the ledger and cash-flow columns. Those two tables are later
     * filled only through addRow and removeRow, which leave the column model alone, so these
     * settings made once stay in force.
     */
    private void Style_Form() {
        tbl_Ledger_New.getTableHeader().setBackground(light_blue);
        tbl_Ledger_New.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        tbl_CashFlow.getTableHeader().setBackground(light_blue);
        tbl_CashFlow.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        scrollPane1.setBackground(light_blue);
        scrollPane2.setBackground(light_blue);

        scrollPane_PL1.setBackground(light_blue);
        scrollPane_PL2.setBackground(light_blue);
        pnl_BalanceSheet.setBackground(light_blue);
        pnl_BalanceSheet1.setBackground(light_blue);

        pnl_Chart.setBackground(light_blue);
        tbl_Stock.getTableHeader().setBackground(light_blue);
        tbl_Stock.getTableHeader().setBorder(BorderFactory.createEmptyBorder());

        // jScrollPane7, 5 and 6 wrap the cash-flow, stock and ledger tables. Colouring each
        // viewport paints the area below the last row, where the table itself does not reach.
        jScrollPane7.getViewport().setBackground(light_blue);
        jScrollPane7.setBorder(new LineBorder(Color.WHITE, 1));
        jScrollPane5.getViewport().setBackground(light_blue);
        jScrollPane5.setBorder(new LineBorder(Color.WHITE, 1));

        jScrollPane6.getViewport().setBackground(light_blue);
        jScrollPane6.setBorder(new LineBorder(Color.WHITE, 1));
        txt_ItemID.setBorder(new RoundedCornerBorder());
        txt_ItemName.setBorder(new RoundedCornerBorder());

        txt_BrandId.setBorder(new RoundedCornerBorder());
        txt_BrandName.setBorder(new RoundedCornerBorder());

        txt_CategoryId.setBorder(new RoundedCornerBorder());
        txt_Category.setBorder(new RoundedCornerBorder());

        txt_Led_Name.setBorder(new RoundedCornerBorder());
        txt_LgAC_Head.setBorder(new RoundedCornerBorder());
        txt_Led_Name_CF.setBorder(new RoundedCornerBorder());
        txt_LgAC_Head_CF.setBorder(new RoundedCornerBorder());

        lbl_SearchItem.setOpaque(true);
        lbl_SearchItem.setBorder(new RoundedCornerBorder_Search());
        lbl_SearchItem.setBackground(Color.white);
        // The search icon is loaded from the classpath folder /Images, the same folder that
        // supplies the toolbar icons in initComponents.
        lbl_SearchItem.setIcon(new ImageIcon(getClass().getResource("/Images/Search_18x18.png")));

        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
        jPanel3.setBackground(light_blue);
        jPanel4.setBackground(light_blue);
        jPanel5.setBackground(light_blue);
        jPanel7.setBackground(light_blue);
        jPanel8.setBackground(light_blue);
        jPanel9.setBackground(light_blue);
        jPanel11.setBackground(light_blue);
        jPanel12.setBackground(light_blue);
        jPanel13.setBackground(light_blue);
        jPanel14.setBackground(light_blue);
        jPanel15.setBackground(light_blue);
        jPanel16.setBackground(light_blue);
        jPanel17.setBackground(light_blue);

        // Of the three renderers built here, only the right-aligned one is installed. It goes on
        // Debit and Credit, index 5 and 6, so that amounts with two decimals line up on the right.
        DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
        rightRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
        DefaultTableCellRenderer LeftRenderer = new DefaultTableCellRenderer();
        LeftRenderer.setHorizontalAlignment(SwingConstants.LEFT);
        DefaultTableCellRenderer CenterRenderer = new DefaultTableCellRenderer();
        CenterRenderer.setHorizontalAlignment(SwingConstants.CENTER);

        tbl_Ledger_New.getColumnModel().getColumn(5).setCellRenderer(rightRenderer);
        tbl_Ledger_New.getColumnModel().getColumn(6).setCellRenderer(rightRenderer);
        InfineLib_2.setNewTableHead(tbl_Ledger_New);
        InfineLib_2.HeaderRenderer_Align(tbl_Ledger_New);

        // Giving a column equal minimum and maximum widths fixes it: Slno at 60 px, and voucher
        // number, date, debit and credit at 100 px each. Name, account head and voucher type,
        // index 3, 4 and 7, stay free and share the remaining width.
        tbl_Ledger_New.getColumnModel().getColumn(0).setMinWidth(60);
        tbl_Ledger_New.getColumnModel().getColumn(0).setMaxWidth(60);

        tbl_Ledger_New.getColumnModel().getColumn(1).setMinWidth(100);
        tbl_Ledger_New.getColumnModel().getColumn(1).setMaxWidth(100);

        tbl_Ledger_New.getColumnModel().getColumn(2).setMinWidth(100);
        tbl_Ledger_New.getColumnModel().getColumn(2).setMaxWidth(100);

        tbl_Ledger_New.getColumnModel().getColumn(5).setMinWidth(100);
        tbl_Ledger_New.getColumnModel().getColumn(5).setMaxWidth(100);

        tbl_Ledger_New.getColumnModel().getColumn(6).setMinWidth(100);
        tbl_Ledger_New.getColumnModel().getColumn(6).setMaxWidth(100);

        // The cash-flow table gets the same alignment and widths as the ledger table because
        // initComponents gives both the same eight headers in the same order.
        tbl_CashFlow.getColumnModel().getColumn(5).setCellRenderer(rightRenderer);
        tbl_CashFlow.getColumnModel().getColumn(6).setCellRenderer(rightRenderer);
        InfineLib_2.setNewTableHead(tbl_CashFlow);
        InfineLib_2.HeaderRenderer_Align(tbl_CashFlow);

        tbl_CashFlow.getColumnModel().getColumn(0).setMinWidth(60);
        tbl_CashFlow.getColumnModel().getColumn(0).setMaxWidth(60);

        tbl_CashFlow.getColumnModel().getColumn(1).setMinWidth(100);
        tbl_CashFlow.getColumnModel().getColumn(1).setMaxWidth(100);

        tbl_CashFlow.getColumnModel().getColumn(2).setMinWidth(100);
        tbl_CashFlow.getColumnModel().getColumn(2).setMaxWidth(100);

        tbl_CashFlow.getColumnModel().getColumn(5).setMinWidth(100);
        tbl_CashFlow.getColumnModel().getColumn(5).setMaxWidth(100);

        tbl_CashFlow.getColumnModel().getColumn(6).setMinWidth(100);
        tbl_CashFlow.getColumnModel().getColumn(6).setMaxWidth(100);

    }

    /**
     * Sets tooltips and strips the border, fill, focus ring and opacity from the toolbar buttons,
     * so only their icons show. btn_Send gets the flat look but no tooltip. The Edit tooltip is an
     * HTML string, which Swing renders as bold blue text.
     */
    public void btnToolsTipText() {
        btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btnPrint.setToolTipText("Print");
        btnReset.setToolTipText("Reset");
        btnView.setToolTipText("View");
        btnExport.setToolTipText("Export");

        btnExport.setBorderPainted(false);
        btnExport.setContentAreaFilled(false);
        btnExport.setFocusPainted(false);
        btnExport.setOpaque(false);

        btnView.setBorderPainted(false);
        btnView.setContentAreaFilled(false);
        btnView.setFocusPainted(false);
        btnView.setOpaque(false);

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

        btn_Send.setBorderPainted(false);
        btn_Send.setContentAreaFilled(false);
        btn_Send.setFocusPainted(false);
        btn_Send.setOpaque(false);
    }

    /**
     * Returns the toolbar to its idle state after a reset. Edit, which btnEditActionPerformed
     * disables, becomes usable again, and Print is switched off.
     */
    private void Reset_Btn() {
        btnEdit.setEnabled(true);
        btnPrint.setEnabled(false);
    }

    /**
     * Clears the stock item, brand and category boxes and the customer and account-head boxes on
     * both ledger tabs, including every hidden id, and sets all four pickers to now. Clearing the
     * hidden ids is what actually lifts the stock and ledger filters, because those loaders test
     * the ids, not the visible names.
     */
    private void Reset_Stock() {
        txt_ItemName.setText(null);
        txt_ItemID.setText(null);
        txt_BrandId.setText(null);
        txt_BrandName.setText(null);
        txt_Category.setText(null);
        txt_CategoryId.setText(null);
        // Focus goes to the item name box at this point. The fields cleared after it do not take
        // focus, so it stays there.
        txt_ItemName.requestFocus();
        txt_AC_HeadId.setText(null);
        txt_LgAC_Head.setText(null);
        txt_AC_HeadId_CF.setText(null);
        txt_LgAC_Head_CF.setText(null);
        txt_CustId.setText(null);
        txt_CustId_CF.setText(null);
        txt_Led_Name.setText(null);
        txt_Led_Name_CF.setText(null);
        dtp_Ldg_To.setDate(new Date());
        dtp_Ldg_From.setDate(new Date());
        dtp_Ldg_To_CF.setDate(new Date());
        dtp_Ldg_From_CF.setDate(new Date());
    }

    /**
     * Scratch strings for building SQL. A loader writes the select part into sql and the filter
     * into sql1 or sql2, joins them, runs the query, and blanks the parts again. Every loader and
     * search handler writes sql, so its value is meaningful only inside the method that has just
     * set it.
     */
    String sql = "";
    String sql1 = "";
    String sql2 = "";
    String sql3 = "";
    /**
     * Filter ids copied from the hidden fields at the start of each stock loader. An empty string
     * leaves that filter out of the WHERE clause.
     */
    String ItemId;
    String CategoryId;
    String BrandId;
    String GroupUnderId;
    String From;
    String To;
    String BillNo;
    /**
     * Id of the stock-type entry that was selected when View was last pressed on the stock tab.
     */
    String Stock_Types;
    String CustomerId;
    /**
     * Result set used only by the two balance-sheet tree builders, where each query replaces the
     * previous one. The other loaders declare their own local rs.
     */
    ResultSet rs;

    /**
     * Reads every account head except those with GroupUnder '0' or GroupId '1', ordered by name,
     * and wraps each id and name pair in a ComboItem. The local rs hides the field of the same
     * name. A database error is shown in a dialog, and the constructor then carries on.
     */
    private void AcHead_loadcombo() {
        try {
            sql = "SELECT GroupId,GroupName FROM accountHead where GroupUnder not in ('0') and Groupid not in('1') ORDER BY GroupName ASC";
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                String id = rs.getString("GroupId");
                String name = rs.getString("GroupName");
                ComboItem item = new ComboItem(id, name);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e);
        }
    }

    /**
     * Attached to both ledger pickers. Any action on either one reloads the ledger using the
     * hidden customer and head ids and the new date range.
     */
    class dateReports_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ae) {
            setTable_Ledger_New();
        }
    }

    /**
     * Attached to both cash-flow pickers. The customer and head text is read afresh on each
     * action, so a date change keeps whatever fragments the user has typed as LIKE filters.
     */
    class CashFlow_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ae) {
            StringBuilder Group = new StringBuilder();
            String GroupSearch = txt_LgAC_Head_CF.getText();
            Group.append(GroupSearch);
            GroupSearch = "";

            StringBuilder Cust = new StringBuilder();
            String CustSearch = txt_Led_Name_CF.getText();
            Cust.append(CustSearch);
            CustSearch = "";
            setTable_CashFlow_Str(Cust, Group);
        }
    }

    /**
     * Performs the same reload as dateReports_ActionListener for any component that fires an
     * ActionEvent.
     */
    class Ledger_Reports_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ae) {
            setTable_Ledger_New();
        }
    }

    /**
     * A combo box change fires DESELECTED for the old item and then SELECTED for the new one.
     * Testing for state 1, which is ItemEvent.SELECTED, skips the first event, so the ledger loads
     * once per change.
     */
    class Ledger_Item_ChangeListener implements ItemListener {

        @Override
        public void itemStateChanged(ItemEvent event) {
            if (event.getStateChange() == 1) {
                Object item = event.getItem();
                setTable_Ledger_New();
            }
        }
    }

    /**
     * Replaces the designer's four placeholder strings with two ComboItem entries whose ids are 1
     * and 2. btnViewActionPerformed casts the selection to ComboItem, so a leftover String entry
     * would make that cast throw.
     */
    private void Stock_Types_loadcombo() {
        try {
            cbo_Stock_Types.removeAllItems();
            cbo_Stock_Types.addItem(new ComboItem("1", "Normal"));
            cbo_Stock_Types.addItem(new ComboItem("2", "Details"));

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }
    /**
     * rowCount numbers the stock rows. Each stock loader sets it to 1, places it in the Slno
     * column of every row and increments it, then sets it back to 1. The ledger loaders use a
     * local rowCount that hides this field.
     */
    private int currentRow = 0;
    private int rowCount = 1;

    /**
     * Prepares the query on the Connection behind con.stmt and binds the list entries in order to
     * the ? placeholders, counting from 1 as JDBC requires. Every value, including the numeric
     * company id, is bound with setString. Callers must build the list in the same order as the
     * placeholders appear in their SQL.
     */
    private ResultSet queryWithParams(String query, List<String> params) throws SQLException {
        PreparedStatement ps = con.stmt.getConnection().prepareStatement(query);
        for (int i = 0; i < params.size(); i++) {
            ps.setString(i + 1, params.get(i));
        }
        return ps.executeQuery();
    }

    /**
     * Loads tbl_Stock for every company except the special-cased one, which it hands straight to
     * SetTable_Stock_AutoZone. The select list depends on Reports_Id, and Com_Type_Id 27 overrides
     * it with the batch-wise view. The WHERE and GROUP BY depend on which hidden ids are filled.
     * The query runs through queryWithParams, and tbl_Stock is rebuilt from the result metadata,
     * so the columns follow whatever query ran.
     */
    public void SetTable_Stock() {
        try {
            // The early return keeps the two column layouts apart. The column hidden after loading
            // is index 16 in this method's layouts and index 18 in the other one.
            if (Global_2.COM_Name.matches("AutoZone Trading & Contracting W.L.L.".trim())) {
                SetTable_Stock_AutoZone();
                return;
            }
            // All three filters come from the hidden id fields filled by the search dialogs. The
            // visible brand and category boxes play no part in this query.
            ItemId = "";
            ItemId = txt_ItemID.getText();
            CategoryId = txt_CategoryId.getText();
            BrandId = txt_BrandId.getText();
            sql = "";
            sql2 = "";
            System.out.println("Global.Reports_Id " + Global_2.Reports_Id);
            if (Global_2.COM_Name.matches("AutoZone Trading & Contracting W.L.L.".trim())) {
                sql = "SELECT ISNULL(MAX(ItemCode),' ') AS ItemCode ,"
                        + "MAX(ItemName)as ItemName ,"
                        + "ISNULL(MAX(Com_Code),' ') AS PartNo ,"
                        + "ISNULL(MAX(Vehicle),' ') AS Vehicle ,"
                        + "ISNULL(MAX(YearFrom),' ') AS YearFrom ,"
                        + "ISNULL(MAX(YearTo),' ') AS YearTo ,"
                        + "ISNULL(MAX(CountryofOrigin),' ') AS CountryofOrigin ,"
                        + "ISNULL(MAX(Brand),' ') AS 'Brand', ISNULL(MAX(Category),' ') AS 'Category',"
                        + "  ISNULL(MAX(LandingPrice),'0.00') as LandingPrice, "
                        + " sum(Abs(DamageQty)) as Damage_Qty, sum(Abs(ItemQty)) as Open_Qty,sum(Abs(PurchaseQty)) as P_Qty,"
                        + "sum(Abs(PurRtrnQty)) as PurRtrnQty, sum(Abs(SalesQty)) as Sales_Qty, "
                        + "sum(Abs(SalesRtrnQty)) as SalesRtrnQty, "
                        + "(sum(Abs(ItemQty))+sum(Abs(PurchaseQty))+sum(Abs(SalesRtrnQty))-sum(Abs(SalesQty))"
                        + "-sum(Abs(DamageQty))-sum(Abs(PurRtrnQty))) as BQty,   "
                        + " MAX(M_Level) as M_Level "
                        + "FROM vw_stockview_AutoZoneDubai SW ";

            } else if (Global_2.Reports_Id == 0) {
                // Groups the view's movement rows by item. Text columns take MAX, falling back to
                // one space through ISNULL, and each quantity sums Abs values, so the sign stored
                // in the view does not matter. BQty = opening + purchase + sales return − sales −
                // damage − purchase return, for example 10 + 5 + 1 − 7 − 1 − 2 = 6. Profit = sales
                // qty × max sales rate − purchase qty × max purchase rate, for example 7 × 12 − 5
                // × 8 = 44.
                sql = "SELECT  ISNULL(MAX(ItemCode),' ') AS ItemCode ,ISNULL(MAX(Com_Code),' ') AS HSNCode ,"
                        + "MAX(ItemName)as ItemName ,ISNULL(MAX(Brand),' ') AS 'Brand', ISNULL(MAX(Category),' ') AS 'Category',"
                        + "  MAX(SalesRate) as SalesRate, MAX(P_Rate) as PurchaseRate, "
                        + "MAX( MRPRate)as MRPRate, sum(Abs(DamageQty)) as Damage_Qty, sum(Abs(ItemQty)) as Open_Qty,"
                        + "sum(Abs(PurchaseQty)) as P_Qty,"
                        + "sum(Abs(PurRtrnQty)) as PurRtrnQty, sum(Abs(SalesQty)) as Sales_Qty, "
                        + "sum(Abs(SalesRtrnQty)) as SalesRtrnQty, "
                        + "(sum(Abs(ItemQty))+sum(Abs(PurchaseQty))+sum(Abs(SalesRtrnQty))-sum(Abs(SalesQty))-sum(Abs(DamageQty))-sum(Abs(PurRtrnQty))) as BQty,   "
                        + " MAX(M_Level) as M_Level,"
                        + "sum(Abs(PurchaseQty))*  Abs(MAX(P_Rate)) as PurchaseTotal, "
                        + "sum(Abs(SalesQty))*Abs(MAX(SalesRate)) as SalesTotal, "
                        + " sum(Abs(SalesQty))*Abs(MAX(SalesRate))-sum(Abs(PurchaseQty))*Abs(MAX(P_Rate)) AS Profit "
                        + " FROM vw_stockview_all2 SW ";
                System.out.println("Global.Reports_Id " + sql);

            } else if (Global_2.Reports_Id == 1) {
                // Same view, columns and formulas as the Reports_Id 0 select, laid out over more
                // lines. It returns the same 19 columns, so the indices used after loading are the
                // same too.
                sql = "SELECT ISNULL(MAX(ItemCode),' ') AS ItemCode ,"
                        + "ISNULL(MAX(Com_Code),' ') AS HSNCode ,"
                        + "MAX(ItemName)as ItemName ,"
                        + "ISNULL(MAX(Brand),' ') AS 'Brand', ISNULL(MAX(Category),' ') AS 'Category',"
                        + "  MAX(SalesRate) as SalesRate, "
                        + "MAX(P_Rate) as PurchaseRate, "
                        + "MAX( MRPRate)as MRPRate, "
                        + "sum(Abs(DamageQty)) as Damage_Qty, "
                        + "sum(Abs(ItemQty)) as Open_Qty,"
                        + "sum(Abs(PurchaseQty)) as P_Qty,"
                        + "sum(Abs(PurRtrnQty)) as PurRtrnQty, "
                        + "sum(Abs(SalesQty)) as Sales_Qty, "
                        + "sum(Abs(SalesRtrnQty)) as SalesRtrnQty, "
                        + "(sum(Abs(ItemQty))+"
                        + "sum(Abs(PurchaseQty))+"
                        + "sum(Abs(SalesRtrnQty))-"
                        + "sum(Abs(SalesQty))-"
                        + "sum(Abs(DamageQty))-"
                        + "sum(Abs(PurRtrnQty))"
                        + ") as BQty,   "
                        + " MAX(M_Level) as M_Level,"
                        + "sum(Abs(PurchaseQty))*  "
                        + "Abs(MAX(P_Rate)) as PurchaseTotal, "
                        + "sum(Abs(SalesQty))*"
                        + "Abs(MAX(SalesRate)) as SalesTotal, "
                        + " sum(Abs(SalesQty))*Abs(MAX(SalesRate))-"
                        + "sum(Abs(PurchaseQty))*"
                        + "Abs(MAX(P_Rate)) AS Profit "
                        + " FROM vw_stockview_all2 SW ";

            } else if (Global_2.Reports_Id == 3) {
            }

            // For Com_Type_Id 27 this select replaces whatever Reports_Id chose and reads the
            // batch-wise view. Each quantity is wrapped in ISNULL(…, 0) before summing, so a NULL
            // movement counts as zero; in the other selects a SUM over only NULLs is NULL, and so
            // is any BQty built from it. Profit here also subtracts damaged quantity at the
            // purchase rate: with the figures above, 44 − 1 × 8 = 36. BatchNo takes HSNCode's
            // position, so BQty keeps its index.
            if (Global_2.Com_Type_Id == 27) {
                sql = "   SELECT  ISNULL(MAX(ItemCode),' ') AS ItemCode ,"
                        + "ISNULL(MAX(BatchNo),' ') AS BatchNo ,"
                        + "MAX(ItemName)as ItemName ,"
                        + "ISNULL(MAX(Brand),' ') AS 'Brand',"
                        + " ISNULL(MAX(Category),' ') AS 'Category',  "
                        + "MAX(SalesRate) as SalesRate, MAX(P_Rate) as PurchaseRate, MAX( MRPRate)as MRPRate,"
                        + "sum(Abs(ISNULL(DamageQty,0))) as Damage_Qty, sum(Abs(ISNULL(ItemQty,0))) as Open_Qty, "
                        + "sum(Abs(ISNULL(PurchaseQty,0))) as P_Qty,"
                        + "sum(Abs(ISNULL(PurRtrnQty,0))) as PurRtrnQty, sum(Abs(ISNULL(SalesQty,0))) as Sales_Qty, "
                        + "sum(Abs(ISNULL(SalesRtrnQty ,0))) as SalesRtrnQty, "
                        + "(sum(Abs(ISNULL(ItemQty,0)))+"
                        + "sum(Abs(ISNULL(PurchaseQty,0)))+"
                        + "sum(Abs(ISNULL(SalesRtrnQty,0)))-"
                        + "sum(Abs(ISNULL(SalesQty,0)))-"
                        + "sum(Abs(ISNULL(DamageQty,0)))-"
                        + "sum(Abs(ISNULL(PurRtrnQty,0)))"
                        + ") as BQty,    "
                        + " ISNULL(MAX(M_Level),0) as M_Level,"
                        + "sum(Abs(ISNULL(PurchaseQty,0)))*  "
                        + "Abs(ISNULL(MAX(P_Rate),0)) as PurchaseTotal, "
                        + "sum(Abs(ISNULL(SalesQty,0)))*"
                        + "Abs(ISNULL(MAX(SalesRate),0)) as SalesTotal, "
                        + " sum(Abs(ISNULL(SalesQty,0)))*Abs( ISNULL(MAX(SalesRate),0))-"
                        + "sum(Abs(ISNULL(PurchaseQty,0)))*Abs( ISNULL(MAX(P_Rate),0)) -"
                        + "sum(Abs(ISNULL(DamageQty,0)))*Abs( ISNULL(MAX(P_Rate),0))  AS Profit "
                        + " FROM VW_Item_Batchwise_StockView  ";

            }

            // The values below are appended in a fixed order: item, category, brand, then company.
            // Every WHERE branch lists its placeholders in that same order, so the ? marks line up
            // with the list whichever ids are filled.
            List<String> params = new ArrayList<String>();
            // The matching company is handed to SetTable_Stock_AutoZone at the top, so this
            // check always holds here.
            if (!Global_2.COM_Name.matches("AutoZone Trading & Contracting W.L.L.".trim())) {
                // The first seven branches cover each combination of filled ids, and the final
                // else covers none filled, which leaves only the company filter. For example, item
                // and brand set with category empty gives "ItemId =? and BrandId =? and
                // …CompanyId=?" and the params [item, brand, company id].
                if ((!ItemId.isEmpty()) && (CategoryId.isEmpty()) && (BrandId.isEmpty())) {
                    // The batch-wise select has no SW alias, so in its branches CompanyId is
                    // qualified with the full view name, and rows are also ordered by BatchNo
                    // within each item name.
                    if (Global_2.Com_Type_Id == 27) {
                        sql2 = " where ItemId =? and VW_Item_Batchwise_StockView.CompanyId=?  group by ItemId order by ItemName,BatchNo ";
                    } else {
                        sql2 = " where ItemId =? and SW.CompanyId=?  group by ItemId order by ItemName ";
                    }
                } else if ((ItemId.isEmpty()) && (!CategoryId.isEmpty()) && (BrandId.isEmpty())) {
                    if (Global_2.Com_Type_Id == 27) {
                        sql2 = " where CategoryId =? and VW_Item_Batchwise_StockView.CompanyId=?  group by ItemId order by ItemName,BatchNo ";
                    } else {
                        sql2 = " where CategoryId =? and SW.CompanyId=?  group by ItemId order by ItemName ";
                    }
                } else if ((ItemId.isEmpty()) && (CategoryId.isEmpty()) && (!BrandId.isEmpty())) {
                    if (Global_2.Com_Type_Id == 27) {
                        sql2 = " where BrandId =? and VW_Item_Batchwise_StockView.CompanyId=?  group by ItemId order by ItemName,BatchNo";
                    } else {
                        sql2 = " where BrandId =? and SW.CompanyId=?  group by ItemId order by ItemName ";
                    }
                } else if ((!ItemId.isEmpty()) && (!CategoryId.isEmpty()) && (BrandId.isEmpty())) {
                    if (Global_2.Com_Type_Id == 27) {
                        sql2 = " where ItemId =? and CategoryId =? and VW_Item_Batchwise_StockView.CompanyId=?  group by ItemId order by ItemName,BatchNo ";
                    } else {
                        sql2 = " where ItemId =? and CategoryId =? and SW.CompanyId=?  group by ItemId order by ItemName ";
                    }
                } else if ((!ItemId.isEmpty()) && (CategoryId.isEmpty()) && (!BrandId.isEmpty())) {
                    if (Global_2.Com_Type_Id == 27) {
                        sql2 = " where ItemId =? and BrandId =? and VW_Item_Batchwise_StockView.CompanyId=?  group by ItemId order by ItemName,BatchNo ";
                    } else {
                        sql2 = " where ItemId =? and BrandId =? and SW.CompanyId=?  group by ItemId order by ItemName ";
                    }
                } else if ((!ItemId.isEmpty()) && (!CategoryId.isEmpty()) && (!BrandId.isEmpty())) {
                    if (Global_2.Com_Type_Id == 27) {
                        sql2 = " where ItemId =? and CategoryId =? and BrandId =? and VW_Item_Batchwise_StockView.CompanyId=?  group by ItemId order by ItemName,BatchNo ";
                    } else {
                        sql2 = " where ItemId =? and CategoryId =? and BrandId =? and SW.CompanyId=?  group by ItemId order by ItemName ";
                    }
                } else if ((ItemId.isEmpty()) && (!CategoryId.isEmpty()) && (!BrandId.isEmpty())) {
                    if (Global_2.Com_Type_Id == 27) {
                        sql2 = " where CategoryId =? and BrandId =? and VW_Item_Batchwise_StockView.CompanyId=?  group by ItemId order by ItemName,BatchNo ";
                    } else {
                        sql2 = " where CategoryId =? and BrandId =? and SW.CompanyId=?  group by ItemId order by ItemName ";
                    }
                } else {
                    if (Global_2.Com_Type_Id == 27) {
                        sql2 = " where VW_Item_Batchwise_StockView.CompanyId=?  group by ItemId order by ItemName,BatchNo ";
                    } else {
                        sql2 = " where SW.CompanyId=?  group by ItemId order by ItemName ";
                    }
                }
                // Adding only the non-empty ids, in this order, produces exactly as many values as
                // the chosen branch has ? marks, with the company id always last.
                if (!ItemId.isEmpty()) {
                    params.add(ItemId);
                }
                if (!CategoryId.isEmpty()) {
                    params.add(CategoryId);
                }
                if (!BrandId.isEmpty()) {
                    params.add(BrandId);
                }
                params.add(String.valueOf(Global_2.COM_ID));
            }

            // The select and the filter are joined only here. Both parts are cleared right after
            // the query runs, so the next handler starts from empty strings.
            sql = sql + sql2;
            sql2 = "";
            System.out.println("Stock- " + sql);
            ResultSet rs = queryWithParams(sql, params);

            sql = "";
            sql2 = "";

            // Rows are removed from the last index down, so each removeRow leaves the indices
            // still waiting to be removed valid.
            DefaultTableModel dm = (DefaultTableModel) tbl_Stock.getModel();
            int tbl_rowCount = dm.getRowCount();
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            // Column names come from the result metadata with "Slno" put in front, so 19 selected
            // columns give a 20-column table.
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();
            columnNames.add("Slno");

            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            // Each row starts with the running serial number, followed by every selected value as
            // the string getString returns. NULLs therefore become null cells.
            while (rs.next()) {
                Vector row = new Vector(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }

            // setDataVector fires a structure change, and JTable by default rebuilds its columns
            // from the model at that point, dropping earlier renderers and widths. That is why the
            // header, renderer and width calls come after it on every load.
            dm.setDataVector(data, columnNames);
            rowCount = 1;
            InfineLib_2.setNewTableHead(tbl_Stock);
            // The renderer call does not depend on i, so each pass repeats the same setting for
            // column 15.
            for (int i = 0; i <= tbl_Stock.getRowCount(); i++) {
                InfineLib_2.setNewRenderedTable_Stock(tbl_Stock, 15);
            }
            // Setting both min and max width to 0 hides view column 16 while keeping it in the
            // model. For the queries above, Slno plus 19 query columns puts M_Level at index 16
            // and BQty at 15, the index passed to the renderer. A result with fewer than 17
            // columns makes getColumn(16) throw, and the catch below reports it as a dialog.
            tbl_Stock.getColumnModel().getColumn(16).setMinWidth(0);
            tbl_Stock.getColumnModel().getColumn(16).setMaxWidth(0);
            DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
            rightRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
            DefaultTableCellRenderer LeftRenderer = new DefaultTableCellRenderer();
            LeftRenderer.setHorizontalAlignment(SwingConstants.LEFT);
            DefaultTableCellRenderer CenterRenderer = new DefaultTableCellRenderer();
            CenterRenderer.setHorizontalAlignment(SwingConstants.CENTER);

            InfineLib_2.HeaderRenderer_Align(tbl_Stock);
        } catch (Exception e) {
            // Any SQL or column-index failure ends the load here and its message is shown in a
            // dialog. The table stays in whatever state it reached, which is an empty table if the
            // failure came after the old rows were removed.
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Loads tbl_Stock for the special-cased company from its own stock view. That view adds part
     * number, vehicle, year range, origin and landing price but has no rates, totals or profit.
     * Unlike SetTable_Stock, it can search by free text when no hidden id is filled. The
     * key-released handlers call it on every keystroke, so the table follows the typing.
     */
    public void SetTable_Stock_AutoZone() {
        try {

            // The item name is trimmed, so a box holding only spaces counts as empty and the
            // id-based branches decide the filter.
            String ItemName = "";
            ItemId = "";
            ItemId = txt_ItemID.getText();
            ItemName = txt_ItemName.getText().trim();
            CategoryId = txt_CategoryId.getText();
            BrandId = txt_BrandId.getText();
            sql = "";
            sql2 = "";
            System.out.println("Global.Reports_Id " + Global_2.Reports_Id);
            // Eighteen columns. With Slno in front, BQty sits at index 17 and M_Level at 18, the
            // two indices used after loading. When every row of a group is NULL, LandingPrice
            // falls back to the text '0.00' and the other text columns to a single space.
            sql = "SELECT ISNULL(MAX(ItemCode),' ') AS ItemCode ,"
                    + "MAX(ItemName)as ItemName ,"
                    + "ISNULL(MAX(Com_Code),' ') AS PartNo ,"
                    + "ISNULL(MAX(Vehicle),' ') AS Vehicle ,"
                    + "ISNULL(MAX(YearFrom),' ') AS YearFrom ,"
                    + "ISNULL(MAX(YearTo),' ') AS YearTo ,"
                    + "ISNULL(MAX(CountryofOrigin),' ') AS CountryofOrigin ,"
                    + "ISNULL(MAX(Brand),' ') AS 'Brand', ISNULL(MAX(Category),' ') AS 'Category',"
                    + "  ISNULL(MAX(LandingPrice),'0.00') as LandingPrice, "
                    + " sum(Abs(DamageQty)) as Damage_Qty, sum(Abs(ItemQty)) as Open_Qty,sum(Abs(PurchaseQty)) as P_Qty,"
                    + "sum(Abs(PurRtrnQty)) as PurRtrnQty, sum(Abs(SalesQty)) as Sales_Qty, "
                    + "sum(Abs(SalesRtrnQty)) as SalesRtrnQty, "
                    + "(sum(Abs(ItemQty))+sum(Abs(PurchaseQty))+sum(Abs(SalesRtrnQty))-sum(Abs(SalesQty))"
                    + "-sum(Abs(DamageQty))-sum(Abs(PurRtrnQty))) as BQty,   "
                    + " MAX(M_Level) as M_Level "
                    + "FROM vw_stockview_AutoZoneDubai SW ";

            List<String> params = new ArrayList<String>();
            String companyId = String.valueOf(Global_2.COM_ID);
            if ((ItemId.isEmpty()) && (CategoryId.isEmpty()) && (BrandId.isEmpty()) && !ItemName.isEmpty()) {
                // In SQL, AND binds tighter than OR, so the seven LIKE tests are grouped in
                // parentheses and the company filter applies to all of them.
                sql2 = " where (ItemName like ? or Com_Code like ? "
                        + "or Vehicle like ? or YearFrom like ? "
                        + "or YearTo like ? or Brand like ? "
                        + "or Category like ?) and SW.CompanyId=?  group by ItemId order by ItemName ";
                // The same pattern is bound seven times, once per LIKE, followed by the company
                // id. Typing abc gives %abc%, which matches the text anywhere in any of the seven
                // columns.
                String pattern = "%" + ItemName + "%";
                for (int i = 0; i < 7; i++) {
                    params.add(pattern);
                }
                params.add(companyId);

            } else if ((!ItemId.isEmpty()) && (CategoryId.isEmpty()) && (BrandId.isEmpty())) {
                sql2 = " where ItemId =? and SW.CompanyId=?  group by ItemId order by ItemName ";
                params.add(ItemId);
                params.add(companyId);
            } else if ((ItemId.isEmpty()) && (!CategoryId.isEmpty()) && (BrandId.isEmpty())) {
                sql2 = " where CategoryId =? and SW.CompanyId=?  group by ItemId order by ItemName ";
                params.add(CategoryId);
                params.add(companyId);
            } else if ((ItemId.isEmpty()) && (CategoryId.isEmpty()) && (!BrandId.isEmpty())) {
                sql2 = " where BrandId =? and SW.CompanyId=?  group by ItemId order by ItemName ";
                params.add(BrandId);
                params.add(companyId);
            } else if ((!ItemId.isEmpty()) && (!CategoryId.isEmpty()) && (!BrandId.isEmpty())) {
                sql2 = " where ItemId =? and CategoryId =? and BrandId =? and SW.CompanyId=?  group by ItemId order by ItemName ";
                params.add(ItemId);
                params.add(CategoryId);
                params.add(BrandId);
                params.add(companyId);
            } else if ((!ItemId.isEmpty()) && (CategoryId.isEmpty()) && (!BrandId.isEmpty())) {
                sql2 = " where ItemId =? and BrandId =? and SW.CompanyId=?  group by ItemId order by ItemName ";
                params.add(ItemId);
                params.add(BrandId);
                params.add(companyId);
            } else if (ItemId.isEmpty() || CategoryId.isEmpty() || BrandId.isEmpty()) {
                if ((ItemId.isEmpty()) && !CategoryId.isEmpty() && !BrandId.isEmpty()) {
                    sql2 = " where CategoryId =? and BrandId =? and SW.CompanyId=?  group by ItemId order by ItemName ";
                    params.add(CategoryId);
                    params.add(BrandId);
                    params.add(companyId);
                } else if ((!ItemId.isEmpty()) && !CategoryId.isEmpty() && BrandId.isEmpty()) {
                    sql2 = " where ItemId =? and CategoryId =? and SW.CompanyId=?  group by ItemId order by ItemName ";
                    params.add(ItemId);
                    params.add(CategoryId);
                    params.add(companyId);
                } else {
                    sql2 = " where SW.CompanyId=?  group by ItemId order by ItemName ";
                    params.add(companyId);
                }
            }
            sql = sql + sql2;
            sql2 = "";
            System.out.println("Stock- " + sql);
            ResultSet rs = queryWithParams(sql, params);

            sql = "";
            sql2 = "";
            DefaultTableModel dm = (DefaultTableModel) tbl_Stock.getModel();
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

            dm.setDataVector(data, columnNames);
            rowCount = 1;
            InfineLib_2.setNewTableHead(tbl_Stock);
            for (int i = 0; i <= tbl_Stock.getRowCount(); i++) {
                InfineLib_2.setNewRenderedTable_Stock(tbl_Stock, 17);
            }
            // In this layout index 17 is BQty, and index 18, the last column, is M_Level. Pinning
            // its width to 0 hides M_Level while its values stay in the model.
            tbl_Stock.getColumnModel().getColumn(18).setMinWidth(0);
            tbl_Stock.getColumnModel().getColumn(18).setMaxWidth(0);
            DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
            rightRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
            DefaultTableCellRenderer LeftRenderer = new DefaultTableCellRenderer();
            LeftRenderer.setHorizontalAlignment(SwingConstants.LEFT);
            DefaultTableCellRenderer CenterRenderer = new DefaultTableCellRenderer();
            CenterRenderer.setHorizontalAlignment(SwingConstants.CENTER);

            InfineLib_2.HeaderRenderer_Align(tbl_Stock);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Stock loader over the return-aware views. It picks the select by Reports_Id 0, 1 or 3 and
     * the filter by which hidden ids are filled, then rebuilds tbl_Stock the same way
     * SetTable_Stock does. It hides no column and passes index 14 to the renderer.
     */
    private void SetTable_Stock_S_P_Return() {
        try {
            ItemId = "";
            ItemId = txt_ItemID.getText();
            CategoryId = txt_CategoryId.getText();
            BrandId = txt_BrandId.getText();
            sql = "";
            sql2 = "";
            if (Global_2.Reports_Id == 0) {
                // BQty adds mf_Destination_Qty and then subtracts it, so those terms cancel: BQty
                // = opening + purchase − sales + sales return − purchase return, for example 10 +
                // 5 − 7 + 1 − 2 = 7. PurchaseTotal and Profit count opening stock as bought at the
                // purchase rate, so (5 + 10) × 8 = 120, and 7 sales at 12 give a Profit of 84 −
                // 120 = −36.
                sql = "SELECT   MAX(ItemName)as ItemName ,MAX(Brand) AS 'Brand',MAX(Category) AS 'Category',"
                        + "  MAX(MFGCode) as MFGCode,MAX(Unit) as Unit, MAX(SalesRate) as SalesRate, "
                        + "MAX(PurchaseRate) as PurchaseRate,         MAX( MRPRate)as MRPRate,sum(Abs(ItemQty)) as Open_Qty,sum(Abs(PurchaseQty)) as P_Qty, "
                        + "        sum(Abs(SalesQty)) as Sales_Qty,sum(Abs(SReturnQty)) as SReturnQty,sum(Abs(PReturnQty)) as PReturnQty,"
                        + "        (sum(Abs(ItemQty))+sum(Abs(PurchaseQty))+sum(Abs(mf_Destination_Qty))-sum(Abs(SalesQty))+sum(Abs(SReturnQty))-sum(Abs(PReturnQty))-sum(Abs(mf_Destination_Qty))) as BQty, "
                        + "        ((sum(Abs(PurchaseQty))+sum(Abs(ItemQty))))*  Abs(MAX(PurchaseRate)) as PurchaseTotal, "
                        + "       sum(Abs(SalesQty))*Abs(MAX(SalesRate)) as SalesTotal, "
                        + "        sum(Abs(SalesQty))*Abs(MAX(SalesRate))-((sum(Abs(PurchaseQty))+sum(Abs(ItemQty)))*Abs(MAX(PurchaseRate)))  AS Profit "
                        + "        from vw_Stockview_S_P_Return ";
            } else if (Global_2.Reports_Id == 1) {
                // Adds the manufacturing source and destination sums and two tax columns. In this
                // variant PurchaseTotal and Profit count purchased quantity only, so with the
                // figures above Profit is 84 − 5 × 8 = 44. The extra columns push BQty to index 16
                // once Slno is added.
                sql = "SELECT   MAX(ItemName)as ItemName ,MAX(Brand) AS 'Brand',MAX(Category) AS 'Category',"
                        + "  MAX(MFGCode) as MFGCode,MAX(Unit) as Unit, MAX(SalesRate) as SalesRate, MAX(PurchaseRate) as PurchaseRate,        "
                        + " MAX( MRPRate)as MRPRate,sum(Abs(ItemQty)) as Open_Qty,sum(Abs(PurchaseQty)) as P_Qty, "
                        + "        sum(Abs(SalesQty)) as Sales_Qty,sum(Abs(SReturnQty)) as SReturnQty,sum(Abs(PReturnQty)) as PReturnQty,        "
                        + " sum(Abs(Mf_Source_Qty)) as Mf_Source_Qty,        "
                        + " sum(Abs(mf_Destination_Qty)) as mf_Destination_Qty,"
                        + "        (sum(Abs(ItemQty))+sum(Abs(PurchaseQty))+sum(Abs(mf_Destination_Qty))-sum(Abs(SalesQty))+sum(Abs(SReturnQty))"
                        + "-sum(Abs(PReturnQty))-sum(Abs(mf_Destination_Qty))) as BQty,         sum(Abs(PurchaseQty))*  Abs(MAX(PurchaseRate)) as PurchaseTotal,       "
                        + " sum(Abs(SalesQty))*Abs(MAX(SalesRate)) as SalesTotal, "
                        + "        sum(Abs(SalesQty))*Abs(MAX(SalesRate))-sum(Abs(PurchaseQty))*Abs(MAX(PurchaseRate)) AS Profit,"
                        + "        MAX(SalesTax) as SalesTax, MAX(P_Tax) as P_Tax from vw_Stockview_S_P_Return ";
            } else if (Global_2.Reports_Id == 3) {
                // Reads the batch-wise view and also subtracts free quantity from BQty. Its first
                // selected column is an empty SlNo text, so the table shows both the generated
                // Slno and this blank column.
                sql = "SELECT   '' as SlNo,MAX(ItemName)as ItemName ,MAX(Brand) AS 'Brand',MAX(Category) AS 'Category',  MAX(MFGCode) as MFGCode,MAX(Unit) as Unit, MAX(SalesRate) as SalesRate, MAX(P_Rate) as PurchaseRate,  MAX( MRPRate)as MRPRate,"
                        + "sum(Abs(ItemQty)) as Open_Qty,sum(Abs(PurchaseQty)) as P_Qty, sum(Abs(SalesQty)) as Sales_Qty, "
                        + "sum(Abs(FreeQty)) as Free_Qty, sum(Abs(Mf_Source_Qty)) as Mf_Source_Qty, sum(Abs(mf_Destination_Qty)) as mf_Destination_Qty, "
                        + "(sum(Abs(ItemQty))+sum(Abs(PurchaseQty))+sum(Abs(mf_Destination_Qty))-sum(Abs(SalesQty)) "
                        + "+sum(Abs(SReturnQty))-sum(Abs(PReturnQty))-sum(Abs(mf_Destination_Qty))-sum(Abs(FreeQty))) as BQty,  sum(Abs(PurchaseQty))*  Abs(MAX(P_Rate)) as PurchaseTotal,"
                        + " sum(Abs(SalesQty))*Abs(MAX(SalesRate)) as SalesTotal,  sum(Abs(SalesQty))*Abs(MAX(SalesRate))-sum(Abs(PurchaseQty))*Abs(MAX(P_Rate)) AS Profit, MAX(SalesTax) as SalesTax, MAX(P_Tax) as P_Tax "
                        + "from VW_Item_Batchwise_StockView ";
            }

            // The Reports_Id 3 select names the batch-wise view with no alias, so its CompanyId is
            // qualified with that view's name; the other two selects qualify CompanyId with
            // vw_Stockview_S_P_Return. Id combinations are split as in SetTable_Stock, with the
            // category-and-brand pair and the no-id case sharing the final else.
            if ((!ItemId.isEmpty()) && (CategoryId.isEmpty()) && (BrandId.isEmpty())) {
                if (Global_2.Reports_Id == 3) {
                    sql2 = " where ItemId =? and VW_Item_Batchwise_StockView.CompanyId=?  group by ItemId order by ItemName ";
                } else {
                    sql2 = " where ItemId =? and vw_Stockview_S_P_Return.CompanyId=?  group by ItemId order by ItemName ";
                }

            } else if ((ItemId.isEmpty()) && (!CategoryId.isEmpty()) && (BrandId.isEmpty())) {
                if (Global_2.Reports_Id == 3) {
                    sql2 = " where CategoryId =? and VW_Item_Batchwise_StockView.CompanyId=?  group by ItemId order by ItemName ";
                } else {
                    sql2 = " where CategoryId =? and vw_Stockview_S_P_Return.CompanyId=?  group by ItemId order by ItemName ";
                }
            } else if ((ItemId.isEmpty()) && (CategoryId.isEmpty()) && (!BrandId.isEmpty())) {
                if (Global_2.Reports_Id == 3) {
                    sql2 = " where BrandId =? and VW_Item_Batchwise_StockView.CompanyId=?  group by ItemId order by ItemName ";
                } else {
                    sql2 = " where BrandId =? and vw_Stockview_S_P_Return.CompanyId=?  group by ItemId order by ItemName ";
                }

            } else if ((!ItemId.isEmpty()) && (!CategoryId.isEmpty()) && (BrandId.isEmpty())) {
                if (Global_2.Reports_Id == 3) {
                    sql2 = " where ItemId =? and CategoryId =? and VW_Item_Batchwise_StockView.CompanyId=?  group by ItemId order by ItemName ";
                } else {
                    sql2 = " where ItemId =? and CategoryId =? and vw_Stockview_S_P_Return.CompanyId=?  group by ItemId order by ItemName ";
                }

            } else if ((!ItemId.isEmpty()) && (CategoryId.isEmpty()) && (!BrandId.isEmpty())) {
                if (Global_2.Reports_Id == 3) {
                    sql2 = " where ItemId =? and BrandId =? and VW_Item_Batchwise_StockView.CompanyId=?  group by ItemId order by ItemName ";
                } else {
                    sql2 = " where ItemId =? and BrandId =? and vw_Stockview_S_P_Return.CompanyId=?  group by ItemId order by ItemName ";
                }

            } else if ((!ItemId.isEmpty()) && (!CategoryId.isEmpty()) && (!BrandId.isEmpty())) {
                if (Global_2.Reports_Id == 3) {
                    sql2 = " where ItemId =? and CategoryId =? and BrandId =? and VW_Item_Batchwise_StockView.CompanyId=?  group by ItemId order by ItemName ";
                } else {
                    sql2 = " where ItemId =? and CategoryId =? and BrandId =? and vw_Stockview_S_P_Return.CompanyId=?  group by ItemId order by ItemName ";
                }

            } else {
                if ((ItemId.isEmpty()) && (!CategoryId.isEmpty()) && (!BrandId.isEmpty())) {
                    if (Global_2.Reports_Id == 3) {
                        sql2 = " where CategoryId =? and BrandId =? and VW_Item_Batchwise_StockView.CompanyId=?  group by ItemId order by ItemName ";
                    } else {
                        sql2 = " where CategoryId =? and BrandId =? and vw_Stockview_S_P_Return.CompanyId=?  group by ItemId order by ItemName ";
                    }
                } else {
                    if (Global_2.Reports_Id == 3) {
                        sql2 = " where VW_Item_Batchwise_StockView.CompanyId=?  group by ItemId order by ItemName ";
                    } else {
                        sql2 = " where vw_Stockview_S_P_Return.CompanyId=?  group by ItemId order by ItemName ";
                    }
                }
            }
            // The values follow the same item, category, brand, company order as the WHERE
            // clauses, so their count always equals the number of placeholders.
            List<String> params = new ArrayList<String>();
            if (!ItemId.isEmpty()) {
                params.add(ItemId);
            }
            if (!CategoryId.isEmpty()) {
                params.add(CategoryId);
            }
            if (!BrandId.isEmpty()) {
                params.add(BrandId);
            }
            params.add(String.valueOf(Global_2.COM_ID));

            sql = sql + sql2;
            sql2 = "";
            System.out.println(sql);
            ResultSet rs = queryWithParams(sql, params);
            sql = "";
            sql2 = "";
            DefaultTableModel dm = (DefaultTableModel) tbl_Stock.getModel();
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

            dm.setDataVector(data, columnNames);
            rowCount = 1;
            InfineLib_2.setNewTableHead(tbl_Stock);
            // In the Reports_Id 0 layout, index 14 is BQty: Slno plus thirteen selected columns
            // come before it.
            for (int i = 0; i <= tbl_Stock.getRowCount(); i++) {
                InfineLib_2.setNewRenderedTable(tbl_Stock, 14);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Lists ledger entries between the two ledger dates, narrowed by the hidden customer id and
     * account-head id when they are filled, using bound parameters. It then totals the debit and
     * credit columns into the three labels under the table. The date listeners, View, Reset and
     * the two ledger search dialogs use this id-based loader.
     */
    private void setTable_Ledger_New() {
        try {
            // The picked dates are formatted as yyyy-MM-dd and bound as strings, and BETWEEN
            // includes both end values. A cleared picker makes format throw, and the catch shows
            // the message.
            SimpleDateFormat sql_dF = new SimpleDateFormat("yyyy-MM-dd");
            String CustId = txt_CustId.getText();
            String Ac_HeadId = txt_AC_HeadId.getText();

            String FromDate = sql_dF.format(dtp_Ldg_From.getDate());
            String ToDate = sql_dF.format(dtp_Ldg_To.getDate());
            sql = "select VNo, V_Date,CustomerName,dr,cr,Voucher,GroupName  from VW_Combined_Ledger ";

            // Of the thirteen columns selected, the row builder reads seven by name: VNo, V_Date,
            // CustomerName, GroupName, dr, cr and Voucher.
            sql = "select V_Date ,ISNULL(Voucher,' ') AS Voucher,ChequeNo,dr,cr,"
                    + "ISNULL(GroupName,' ') AS GroupName,ISNULL(CustomerName,' ') AS CustomerName,"
                    + "Address1,Address2,Pincode,Mobile,VNo,Email   from VW_Combined_Ledger ";

            List<String> params = new ArrayList<String>();
            // The four branches cover the four combinations of the two ids, and each adds its
            // values in placeholder order. For example, customer and head both set gives
            // [customer, head, from, to].
            if ((CustId.isEmpty() && Ac_HeadId.isEmpty())) {
                sql1 = " where V_Date between ? and ? order by V_Date  ";
                params.add(FromDate);
                params.add(ToDate);
            } else if (!CustId.isEmpty() && Ac_HeadId.isEmpty()) {
                sql1 = "where CustomerId = ? and V_Date between ? and ? order by V_Date ";
                params.add(CustId);
                params.add(FromDate);
                params.add(ToDate);
            } else if ((CustId.isEmpty()) && (!Ac_HeadId.isEmpty())) {
                sql1 = " where GroupId = ? and V_Date between ? and ? order by V_Date  ";
                params.add(Ac_HeadId);
                params.add(FromDate);
                params.add(ToDate);
            } else if ((!CustId.isEmpty()) && (!Ac_HeadId.isEmpty())) {
                sql1 = " where CustomerId = ? and GroupId = ? and V_Date between ? and ? order by V_Date ";
                params.add(CustId);
                params.add(Ac_HeadId);
                params.add(FromDate);
                params.add(ToDate);
            } else {
                sql1 = " order by V_Date ";
            }

            sql = sql + sql1;
            System.out.println(sql);
            ResultSet rs = queryWithParams(sql, params);

            DefaultTableModel dm = (DefaultTableModel) tbl_Ledger_New.getModel();
            int rowCount = dm.getRowCount();
            for (int i = rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            int rowSlno = 1;
            Vector row = new Vector(cols);

            // Each row holds Slno, then VNo, V_Date, CUSTOMERNAME, GroupName, dr, cr and Voucher,
            // matching the headers from Voucher No to Voucher Type. JDBC matches column labels
            // regardless of case, so CUSTOMERNAME finds CustomerName. The inner loop appends the
            // seven values once per selected column, and addRow trims each row to the model's
            // eight columns, so only Slno and the first seven values are kept.
            while (rs.next()) {
                row = new Vector(cols);
                row.addElement(rowSlno);
                for (int i = 1; i <= cols; i++) {

                    row.addElement(rs.getString("VNo"));
                    row.addElement(rs.getString("V_Date"));
                    row.addElement(rs.getString("CUSTOMERNAME"));
                    row.addElement(rs.getString("GroupName"));
                    row.addElement(rs.getString("dr"));
                    row.addElement(rs.getString("cr"));
                    row.addElement(rs.getString("Voucher"));
                }
                dm.addRow(row);
                rowSlno++;
            }
            // Totals are read back from the table once all rows are in place. A null cell counts
            // as 0, but an empty string or other non-numeric text makes parseFloat throw, and the
            // labels then keep their old values. Example: debits of 100.00 and 150.00 with one
            // credit of 100.50 give 250.00, 100.50 and a balance of 149.50.
            float Cr = 0;
            float Dr = 0;
            float totalCr = 0;
            float totalDr = 0;
            float bal = 0;
            // column 5 holds the debit amount, column 6 the credit amount
            for (int i = 0; i < tbl_Ledger_New.getRowCount(); i++) {

                if (tbl_Ledger_New.getValueAt(i, 5) == null) {
                    Dr = 0;
                } else {
                    Dr = Float.parseFloat(tbl_Ledger_New.getValueAt(i, 5).toString());
                }
                if (tbl_Ledger_New.getValueAt(i, 6) == null) {
                    Cr = 0;
                } else {
                    Cr = Float.parseFloat(tbl_Ledger_New.getValueAt(i, 6).toString());
                }

                totalCr = totalCr + Cr;
                totalDr = totalDr + Dr;
            }
            bal = totalDr - totalCr;

            lbl_TotalCreditAmt.setText(df.format(totalCr));
            lbl_TotalDebitAmt.setText(df.format(totalDr));
            lbl_Balance.setText(df.format(bal));
            totalCr = 0;
            totalDr = 0;
            bal = 0;

            con.stmt.clearBatch();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Live-filter version of the ledger loader, called on every key release in the customer and
     * account-head boxes with their current text. It matches the typed fragments with LIKE inside
     * the SQL text instead of filtering by id. It also saves a matching totals query in
     * Global_2.print_Salesdetails before the rows are loaded.
     */
    private void setTable_Ledger_New_Str(StringBuilder Cust, StringBuilder Group) {
        try {
            SimpleDateFormat sql_dF = new SimpleDateFormat("yyyy-MM-dd");

            String CustId = txt_CustId.getText();
            String Ac_HeadId = txt_AC_HeadId.getText();

            String FromDate = sql_dF.format(dtp_Ldg_From.getDate());
            String ToDate = sql_dF.format(dtp_Ldg_To.getDate());
            sql = "select VNo, V_Date,ISNULL(CustomerName,' ') AS CustomerName,dr,cr,Voucher,GroupName  from VW_Ledger_Combined ";

            sql = "select V_Date ,ISNULL(Voucher,' ') AS Voucher,"
                    + "ChequeNo,dr,cr,GroupName,"
                    + "ISNULL(CustomerName,' ') AS CustomerName,"
                    + "Address1,Address2,Pincode,Mobile,"
                    + "VNo,Email   from VW_Combined_Ledger ";

            // The fragments are embedded as '%…%' literals. Doubling each single quote keeps the
            // text inside its literal, so typing ab'c becomes '%ab''c%'. Any fragment keeps the
            // ledger date range, but with both boxes empty the last branch has no WHERE at all, so
            // the whole view is listed with no date limit.
            if (Cust.length() > 0 && Group.length() > 0) {

                sql1 = "where CustomerName like '%" + Cust.toString().replace("'", "''") + "%' and "
                        + "GroupName like '%" + Group.toString().replace("'", "''") + "%'  and "
                        + "V_Date between '" + FromDate + "' "
                        + "and '" + ToDate + "' order by V_Date ";

            } else if (Cust.length() <= 0 && Group.length() > 0) {

                sql1 = "where  GroupName like '%" + Group.toString().replace("'", "''") + "%'  and "
                        + "V_Date between '" + FromDate + "' "
                        + "and '" + ToDate + "' order by V_Date ";

            } else if (Cust.length() > 0 && Group.length() <= 0) {

                sql1 = "where CustomerName like '%" + Cust.toString().replace("'", "''") + "%'  and "
                        + "V_Date between '" + FromDate + "' "
                        + "and '" + ToDate + "' order by V_Date ";

            } else {
                sql1 = " order by V_Date ";
            }

            sql = sql + sql1;
            System.out.println(sql);
            // The totals query reuses the same WHERE text with "order by V_Date" cut out. An
            // aggregate query without GROUP BY cannot also be ordered by a plain column. The
            // summed dr, cr and dr − cr therefore cover exactly the rows listed, or the whole view
            // when no fragment is typed.
            Global_2.print_Salesdetails = "select SUM(dr) AS Dr,SUM(cr) AS Cr,(SUM(dr) - SUM(cr)) AS Balance from VW_Combined_Ledger  "
                    + sql1.replace("order by V_Date", "");

            // This runs as a plain statement on the shared con.stmt because the fragments are
            // already part of the SQL text.
            ResultSet rs = con.stmt.executeQuery(sql);

            DefaultTableModel dm = (DefaultTableModel) tbl_Ledger_New.getModel();
            int rowCount = dm.getRowCount();
            for (int i = rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            int rowSlno = 1;
            Vector row = new Vector(cols);

            // Rows are assembled exactly as in setTable_Ledger_New, so both ledger loaders fill
            // the same eight columns in the same order.
            while (rs.next()) {
                row = new Vector(cols);
                row.addElement(rowSlno);
                for (int i = 1; i <= cols; i++) {

                    row.addElement(rs.getString("VNo"));
                    row.addElement(rs.getString("V_Date"));
                    row.addElement(rs.getString("CUSTOMERNAME"));
                    row.addElement(rs.getString("GroupName"));
                    row.addElement(rs.getString("dr"));
                    row.addElement(rs.getString("cr"));
                    row.addElement(rs.getString("Voucher"));
                }
                dm.addRow(row);
                rowSlno++;
            }
            float Cr = 0;
            float Dr = 0;
            float totalCr = 0;
            float totalDr = 0;
            float bal = 0;
            // Unlike setTable_Ledger_New, empty cells also count as 0 here, so only non-numeric
            // text makes parseFloat throw.
            for (int i = 0; i < tbl_Ledger_New.getRowCount(); i++) {

                if (tbl_Ledger_New.getValueAt(i, 5) == null
                        || tbl_Ledger_New.getValueAt(i, 5).toString().isEmpty()) {
                    Dr = 0;
                } else {
                    Dr = Float.parseFloat(tbl_Ledger_New.getValueAt(i, 5).toString());
                }
                if (tbl_Ledger_New.getValueAt(i, 6) == null
                        || tbl_Ledger_New.getValueAt(i, 6).toString().isEmpty()) {
                    Cr = 0;
                } else {
                    Cr = Float.parseFloat(tbl_Ledger_New.getValueAt(i, 6).toString());
                }

                totalCr = totalCr + Cr;
                totalDr = totalDr + Dr;
            }
            bal = totalDr - totalCr;

            lbl_TotalCreditAmt.setText(df.format(totalCr));
            lbl_TotalDebitAmt.setText(df.format(totalDr));
            lbl_Balance.setText(df.format(bal));
            totalCr = 0;
            totalDr = 0;
            bal = 0;

            con.stmt.clearBatch();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());

        }
    }

    /**
     * Loads the cash-flow tab from its own view, using the same LIKE filtering on typed fragments
     * as setTable_Ledger_New_Str. It totals debit and credit into this tab's labels, then appends
     * a blank row, a total row and a balance row to the table itself, so anything exported from
     * this table includes the summary.
     */
    private void setTable_CashFlow_Str(StringBuilder Cust, StringBuilder Group) {
        try {
            SimpleDateFormat sql_dF = new SimpleDateFormat("yyyy-MM-dd");

            String FromDate = sql_dF.format(dtp_Ldg_From_CF.getDate());
            String ToDate = sql_dF.format(dtp_Ldg_To_CF.getDate());

            sql = "select V_Date ,ISNULL(Voucher,' ') AS Voucher,ChequeNo,dr,cr,"
                    + "GroupName,ISNULL(CustomerName,' ') AS CustomerName,"
                    + "Address1,Address2,Pincode,Mobile,VNo,Email   from VW_Combined_CashFlow ";

            if (Cust.length() > 0 && Group.length() > 0) {

                sql1 = "where CustomerName like '%" + Cust.toString().replace("'", "''") + "%' and "
                        + "GroupName like '%" + Group.toString().replace("'", "''") + "%'  and "
                        + "V_Date between '" + FromDate + "' "
                        + "and '" + ToDate + "' order by V_Date ";

            } else if (Cust.length() <= 0 && Group.length() > 0) {

                sql1 = "where  GroupName like '%" + Group.toString().replace("'", "''") + "%'  and "
                        + "V_Date between '" + FromDate + "' "
                        + "and '" + ToDate + "' order by V_Date ";

            } else if (Cust.length() > 0 && Group.length() <= 0) {

                sql1 = "where CustomerName like '%" + Cust.toString().replace("'", "''") + "%'  and "
                        + "V_Date between '" + FromDate + "' "
                        + "and '" + ToDate + "' order by V_Date ";

            } else {
                // Unlike the ledger live filter, the case with no fragments still limits rows to
                // the cash-flow date range.
                sql1 = "where V_Date between '" + FromDate + "' "
                        + "and '" + ToDate + "'"
                        + "order by V_Date ";
            }

            sql = sql + sql1;
            System.out.println(sql);
            // The saved totals query sums dr and cr from VW_Combined_Ledger using this tab's WHERE
            // text exactly as built, order clause included.
            Global_2.print_Salesdetails = "select SUM(dr) AS Dr,SUM(cr) AS Cr,(SUM(dr) - SUM(cr)) AS Balance from VW_Combined_Ledger  "
                    + sql1;

            ResultSet rs = con.stmt.executeQuery(sql);

            DefaultTableModel dm = (DefaultTableModel) tbl_CashFlow.getModel();
            int rowCount = dm.getRowCount();
            for (int i = rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            int rowSlno = 1;
            Vector row = new Vector(cols);
            while (rs.next()) {
                row = new Vector(cols);
                row.addElement(rowSlno);
                for (int i = 1; i <= cols; i++) {

                    row.addElement(rs.getString("VNo"));
                    row.addElement(rs.getString("V_Date"));
                    row.addElement(rs.getString("CUSTOMERNAME"));
                    row.addElement(rs.getString("GroupName"));
                    row.addElement(rs.getString("dr"));
                    row.addElement(rs.getString("cr"));
                    row.addElement(rs.getString("Voucher"));
                }
                dm.addRow(row);
                rowSlno++;
            }
            float Cr = 0;
            float Dr = 0;
            float totalCr = 0;
            float totalDr = 0;
            float bal = 0;
            // The summary rows are appended only after this loop, so their labels are never parsed
            // as amounts. The next load removes them along with the data rows before it totals
            // again.
            for (int i = 0; i < tbl_CashFlow.getRowCount(); i++) {

                if (tbl_CashFlow.getValueAt(i, 5) == null
                        || tbl_CashFlow.getValueAt(i, 5).toString().isEmpty()) {
                    Dr = 0;
                } else {
                    Dr = Float.parseFloat(tbl_CashFlow.getValueAt(i, 5).toString());
                }
                if (tbl_CashFlow.getValueAt(i, 6) == null
                        || tbl_CashFlow.getValueAt(i, 6).toString().isEmpty()) {
                    Cr = 0;
                } else {
                    Cr = Float.parseFloat(tbl_CashFlow.getValueAt(i, 6).toString());
                }

                totalCr = totalCr + Cr;
                totalDr = totalDr + Dr;
            }
            bal = totalDr - totalCr;

            lbl_TotalCreditAmt_CF.setText(df.format(totalCr));
            lbl_TotalDebitAmt_CF.setText(df.format(totalDr));
            lbl_Balance_CF.setText(df.format(bal));

            // blank separator row followed by the total and balance rows
            row = new Vector(cols);
            // Each summary row has eight cells, one per column. The total row puts its label under
            // A/c Head and the totals under Debit and Credit; the balance row puts its figure
            // under Credit. For totals of 250.00 and 100.50 they read "Total Amt : 250.00 100.50"
            // and "Bal Amt : 149.50".
            dm.addRow(new Object[]{" ", " ", " ", " ", " ", " ", " ", " "});
            dm.addRow(new Object[]{" ", " ", " ", " ", "Total Amt : ", df.format(totalDr), df.format(totalCr), " "});
            dm.addRow(new Object[]{" ", " ", " ", " ", "Bal Amt : ", " ", df.format(bal), " "});

            totalCr = 0;
            totalDr = 0;
            bal = 0;
            con.stmt.clearBatch();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());

        }
    }

    /**
     * Looks up one item by numeric id within the current company and copies its id and name into
     * the hidden id field and the name box. If no row matches, both fields keep their previous
     * text. The local sql1 hides the shared field, and only ItemId and ItemName are read from the
     * wide column list.
     */
    private void Fill_Items(int Value) {
        try {
            ResultSet rs1;
            String sql1 = "Select ItemId ,ItemCode ,I_Value ,ItemName ,Category ,Com_Code ,BrandName ,ItemType ,ISNULL(ExpiryDate,0) AS ExpiryDate"
                    + "  ,SalesUnit ,S_U_Value ,P_Unit ,P_U_Value ,SalesTax ,P_Tax ,SalesRate ,P_Rate ,MRPRate ,S_Rate_Flag"
                    + " ,MFGCode ,Qty ,OpenDate,Total_MRP_Rate ,Total_Sale_Rate ,BatchNo ,Size ,Margin ,R_level"
                    + " ,M_Level ,Inches ,MM,Barcode,BarcodeType  from item where  itemid='" + Value + "' and  CompanyId='" + Global_2.COM_ID + "' ";
            System.out.println(sql1);
            rs1 = con.stmt.executeQuery(sql1);
            while (rs1.next()) {
                txt_ItemID.setText("");
                txt_ItemID.setText(rs1.getString("ItemId"));
                txt_ItemName.setText("");
                txt_ItemName.setText(rs1.getString("ItemName"));

            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());

        }
    }

    /**
     * Wraps the asset tree in a MyTreeTable, gives the first of three columns a preferred 150 px
     * and the other two 50 px, and adds it to scrollPane2. java.awt.ScrollPane holds a single
     * child, so adding another tree replaces the one shown.
     */
    private void Asset() {
        try {

            TableColumn column = null;
            int i = 0;
            // createDataStructure_Asset runs all of its queries here, before the tree table
            // exists.
            MyAbstractTreeTableModel treeTableModel = new MyDataModel(createDataStructure_Asset());
            MyTreeTable myTreeTable = new MyTreeTable(treeTableModel);
            for (i = 0; i < 3; i++) {
                column = myTreeTable.getColumnModel().getColumn(i);
                if (i == 0) {
                    column.setPreferredWidth(150);
                } else {
                    column.setPreferredWidth(50);
                }

            }

            scrollPane2.add(myTreeTable);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());

        }
    }

    /* Data structure setup */
    private MyDataNode createDataStructure_Asset() {
        // Builds the ASSETS tree from VW_Combined_Ledger_BS. It has two fixed cash nodes, a FIXED
        // ASSETS node, an Investment node over the GroupUnder 21 rows, and a CURRENT ASSETS node.
        // That node has two children for GroupUnder 33: a debit node over the "Sales Inv.No" list
        // and a credit node over the receipt list. The root is built after the try block, so a
        // failure part-way still returns a tree with the nodes added before it.
        List<MyDataNode> rootNodes = new ArrayList<MyDataNode>();

        List<MyDataNode> BillsReceivablesList = new ArrayList<MyDataNode>();
        List<MyDataNode> SundryDebtors = new ArrayList<MyDataNode>();
        List<MyDataNode> SundryDebtorsList = new ArrayList<MyDataNode>();
        List<MyDataNode> SundryCreditors = new ArrayList<MyDataNode>();
        List<MyDataNode> SundryCreditorsList = new ArrayList<MyDataNode>();
        List<MyDataNode> InvestmentList = new ArrayList<MyDataNode>();

        try {
            InfineLib_2.localhost = Global_2.localhost;
            InfineLib_2.DatabaseName = Global_2.DatabaseName;
            System.out.println("DatabaseName");
            // The new connection replaces the shared field. Liability runs next in the constructor
            // and does the same, so its connection is the one the panel keeps.
            con = new DbConn();

            // The two cash nodes show 0.00 and have no children. Every node here gets the current
            // time as its date argument except the CURRENT ASSETS node and the root, which get
            // null.
            rootNodes.add(new MyDataNode("Cash in Hand : ", "", new Date(), String.valueOf("0.00"), null));
            rootNodes.add(new MyDataNode("Cash at Bank :", "", new Date(), String.valueOf("0.00"), null));

            // Each GroupUnder 33 row becomes one child labelled "Sales Inv.No: " plus its voucher
            // number, carrying that row's Dr text.
            sql = "SELECT VNo,V_Date,CustomerName,GroupName,AH,Cr,Dr  FROM VW_Combined_Ledger_BS where GroupUnder=33";

            rs = con.stmt.executeQuery(sql);

            System.out.println("sql- " + sql);
            while (rs.next()) {
                SundryDebtorsList.add(new MyDataNode("Sales Inv.No: " + rs.getString("VNo"), rs.getString("CustomerName"), new Date(), rs.getString("Dr"), null));
            }
            // Only rows whose Cr casts to a float above zero become receipt nodes, so one row can
            // appear in both lists, once for its debit and once for its credit.
            sql = "SELECT VNo,V_Date,CustomerName,GroupName,AH,Cr,Dr  FROM VW_Combined_Ledger_BS where GroupUnder=33 and CAST(Cr as float)>0 ";
            rs = con.stmt.executeQuery(sql);
            System.out.println("sql- " + sql);
            while (rs.next()) {
                BillsReceivablesList.add(new MyDataNode("Rcpt No: " + rs.getString("VNo"), rs.getString("CustomerName"), new Date(), rs.getString("Cr"), null));
            }

            // Grouping by GroupUnder under a single-value WHERE yields at most one row, with
            // Balance = SUM(Cr) − SUM(Dr), for example 300 − 1000 = −700. With no GroupUnder 33
            // rows there is no summary row, so neither child node is added.
            sql = "SELECT MAX(GroupName) AS GroupName ,MAX(AH ) AS AH,SUM(CAST(Cr AS FLOAT)) AS CR,SUM(CAST(Dr AS FLOAT))AS DR,SUM(cast(Cr as float))-SUM(cast(Dr as float))as 'Balance'  FROM VW_Combined_Ledger_BS where GroupUnder=33 group by GroupUnder";

            rs = con.stmt.executeQuery(sql);
            System.out.println("sql- " + sql);
            while (rs.next()) {

                // getString("Dr") finds the DR alias because JDBC matches labels regardless of
                // case. The AH value becomes the label of the debit node.
                SundryDebtors.add(new MyDataNode(rs.getString("AH"), rs.getString("GroupName"), new Date(), rs.getString("Dr"), SundryDebtorsList));
                SundryDebtors.add(new MyDataNode("Bills Receivables", rs.getString("GroupName"), new Date(), rs.getString("Cr"), BillsReceivablesList));
            }
            rootNodes.add(new MyDataNode("FIXED ASSETS :", " ", new Date(), String.valueOf("0.00"), SundryCreditors));

            // Each GroupUnder 21 row adds a node carrying its Dr, plus a second node with its Cr
            // when Cr parses above 0. Dr 500 with Cr 0 gives one node; with Cr 200 it gives two. A
            // NULL Cr makes parseFloat throw, which ends the whole build at the catch.
            sql = "SELECT VNo,V_Date,CustomerName,GroupName,AH,Cr,Dr  FROM VW_Combined_Ledger_BS where GroupUnder=21 ";
            rs = con.stmt.executeQuery(sql);
            System.out.println("sql- " + sql);
            while (rs.next()) {

                InvestmentList.add(new MyDataNode((rs.getString("GroupName")), rs.getString("CustomerName"), new Date(), rs.getString("Dr"), null));
                if (Float.parseFloat(rs.getString("Cr")) > 0) {

                    InvestmentList.add(new MyDataNode((rs.getString("GroupName")), rs.getString("CustomerName"), new Date(), rs.getString("Cr"), null));
                }
            }
            // The Investment node's own amount is fixed at 0.00; the figures are on its children.
            rootNodes.add(new MyDataNode("Investment :", "", new Date(), "0.00", InvestmentList));

            // The same summary query runs again, giving the CURRENT ASSETS node its Balance and
            // the children collected in SundryDebtors above.
            sql = "SELECT MAX(GroupName) AS GroupName ,MAX(AH ) AS AH,SUM(CAST(Cr AS FLOAT)) AS CR,SUM(CAST(Dr AS FLOAT))AS DR,SUM(cast(Cr as float))-SUM(cast(Dr as float))as 'Balance'  FROM VW_Combined_Ledger_BS where GroupUnder=33 group by GroupUnder";

            rs = con.stmt.executeQuery(sql);
            System.out.println("sql- " + sql);
            while (rs.next()) {
                rootNodes.add(new MyDataNode("CURRENT ASSETS :", " ", null, rs.getString("Balance"), SundryDebtors));
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());

        }

        // The root's amount argument is the text "Amount", not a number.
        MyDataNode root = new MyDataNode("ASSETS", "", null, "Amount", rootNodes);
        return root;
    }

    /**
     * Mirror of Asset for the liability tree: the first column gets 170 px, and the tree goes into
     * scrollPane1, the left pane of the balance sheet tab.
     */
    private void Liability() {
        try {

            TableColumn column = null;
            int i = 0;
            MyAbstractTreeTableModel treeTableModel = new MyDataModel(createDataStructure_Liability());
            MyTreeTable myTreeTable = new MyTreeTable(treeTableModel);
            for (i = 0; i < 3; i++) {
                column = myTreeTable.getColumnModel().getColumn(i);
                if (i == 0) {
                    column.setPreferredWidth(170);
                } else {
                    column.setPreferredWidth(50);
                }

            }

            scrollPane1.add(myTreeTable);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());

        }
    }

    /* Data structure setup */
    private MyDataNode createDataStructure_Liability() {
        // Builds the LIABILITY tree the same way as the asset tree. It has fixed CAPITAL, net
        // profit and drawings nodes at 0.00, a LOAN LIABILITY node over the GroupUnder 21 rows,
        // and a CURRENT LIABILITY node whose two children summarise the GroupUnder 32 rows. Both
        // trees use the same GroupUnder 21 query, so those rows appear under Investment on one
        // side and under LOAN LIABILITY on the other.
        List<MyDataNode> rootNodes = new ArrayList<MyDataNode>();

        List<MyDataNode> BillsReceivablesList = new ArrayList<MyDataNode>();
        List<MyDataNode> SundryDebtors = new ArrayList<MyDataNode>();
        List<MyDataNode> SundryDebtorsList = new ArrayList<MyDataNode>();
        List<MyDataNode> SundryCreditors = new ArrayList<MyDataNode>();
        List<MyDataNode> SundryCreditorsList = new ArrayList<MyDataNode>();
        List<MyDataNode> LoanLiability = new ArrayList<MyDataNode>();

        try {
            InfineLib_2.localhost = Global_2.localhost;
            InfineLib_2.DatabaseName = Global_2.DatabaseName;
            System.out.println("DatabaseName");
            // Like the asset builder, this replaces con. The constructor calls Liability after
            // Asset, so this is the connection left in con afterwards.
            con = new DbConn();

            rootNodes.add(new MyDataNode("CAPITAL : ", "", new Date(), String.valueOf("0.00"), null));
            rootNodes.add(new MyDataNode("(+) Net Profit : ", "", new Date(), String.valueOf("0.00"), null));
            rootNodes.add(new MyDataNode("(-) Drawings :", "", new Date(), String.valueOf("0.00"), null));

            // Each GroupUnder 32 row becomes a "Pur. Inv.No: " node carrying its Dr amount.
            sql = "SELECT VNo,V_Date,CustomerName,GroupName,AH,Cr,Dr  FROM VW_Combined_Ledger_BS where GroupUnder=32";
            rs = con.stmt.executeQuery(sql);
            System.out.println("sql- " + sql);
            while (rs.next()) {
                SundryCreditorsList.add(new MyDataNode("Pur. Inv.No: " + rs.getString("VNo"), rs.getString("CustomerName"), new Date(), rs.getString("Dr"), null));
            }
            // Rows with a positive Cr become "Pymt No: " nodes. They are collected in the list
            // named BillsReceivablesList, which becomes the children of the Bills Payable node.
            sql = "SELECT VNo,V_Date,CustomerName,GroupName,AH,Cr,Dr  FROM VW_Combined_Ledger_BS where GroupUnder=32 and CAST(Cr as float)>0 ";
            rs = con.stmt.executeQuery(sql);
            System.out.println("sql- " + sql);
            while (rs.next()) {
                BillsReceivablesList.add(new MyDataNode("Pymt No: " + rs.getString("VNo"), rs.getString("CustomerName"), new Date(), rs.getString("Cr"), null));
            }

            sql = "SELECT MAX(GroupName) AS GroupName ,MAX(AH ) AS AH,SUM(CAST(Cr AS FLOAT)) AS CR,SUM(CAST(Dr AS FLOAT))AS DR,SUM(cast(Cr as float))-SUM(cast(Dr as float))as 'Balance'  FROM VW_Combined_Ledger_BS where GroupUnder=32 group by GroupUnder";

            rs = con.stmt.executeQuery(sql);
            System.out.println("sql- " + sql);
            while (rs.next()) {

                SundryCreditors.add(new MyDataNode(rs.getString("AH"), rs.getString("GroupName"), new Date(), rs.getString("Dr"), SundryCreditorsList));
                SundryCreditors.add(new MyDataNode("Bills Payable", rs.getString("GroupName"), new Date(), rs.getString("Cr"), BillsReceivablesList));
            }
            // The same GroupUnder 21 rule as in the asset tree applies: one node for Dr, and a
            // second for Cr when Cr parses above 0.
            sql = "SELECT VNo,V_Date,CustomerName,GroupName,AH,Cr,Dr  FROM VW_Combined_Ledger_BS where GroupUnder=21 ";
            rs = con.stmt.executeQuery(sql);
            System.out.println("sql- " + sql);
            while (rs.next()) {

                LoanLiability.add(new MyDataNode((rs.getString("GroupName")), rs.getString("CustomerName"), new Date(), rs.getString("Dr"), null));
                if (Float.parseFloat(rs.getString("Cr")) > 0) {

                    LoanLiability.add(new MyDataNode((rs.getString("GroupName")), rs.getString("CustomerName"), new Date(), rs.getString("Cr"), null));
                }
            }
            rootNodes.add(new MyDataNode("LOAN LIABILITY :", " ", new Date(), String.valueOf("0.00"), LoanLiability));
            // Balance here is SUM(Cr) − SUM(Dr) over GroupUnder 32; for example, credits of 1000
            // and debits of 400 give 600.
            sql = "SELECT MAX(GroupName) AS GroupName ,MAX(AH ) AS AH,SUM(CAST(Cr AS FLOAT)) AS CR,SUM(CAST(Dr AS FLOAT))AS DR,SUM(cast(Cr as float))-SUM(cast(Dr as float))as 'Balance'  FROM VW_Combined_Ledger_BS where GroupUnder=32 group by GroupUnder";

            rs = con.stmt.executeQuery(sql);
            System.out.println("sql- " + sql);
            while (rs.next()) {
                rootNodes.add(new MyDataNode("CURRENT LIABILITY :", " ", null, rs.getString("Balance"), SundryCreditors));
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());

        }

        MyDataNode root = new MyDataNode("LIABILITY", "", null, "Amount", rootNodes);
        return root;
    }

    /**
     * Builds a vertical bar chart with legend and tooltips from createDataset and adds it to
     * pnl_Chart, replacing the designer's GroupLayout with GridLayout(1, 2). When the row count is
     * non-zero, GridLayout derives the column count from the number of components, so the single
     * chart panel fills the whole width.
     */
    private void Chart() {
        try {
            String applicationTitle = "ACME REPORTS";
            String chartTitle = "BAR CHART";

            JFreeChart barChart = ChartFactory.createBarChart(
                    chartTitle,
                    "Category",
                    "Score",
                    createDataset(),
                    PlotOrientation.VERTICAL,
                    true, true, false);
            barChart.setBackgroundPaint(light_blue);
            // ImageIO.read throws when the resource is missing, because getResource then returns
            // null. This comes before the chart panel is added, so in that case the chart never
            // reaches pnl_Chart.
            BufferedImage image = ImageIO.read(this.getClass().getResource("/Images/Bg600X396.gif"));

            ChartPanel chartPanel = new ChartPanel(barChart);
            chartPanel.setPreferredSize(new java.awt.Dimension(560, 367));
            chartPanel.setBackground(light_blue);
            pnl_Chart.setLayout(new GridLayout(1, 2));
            pnl_Chart.add(chartPanel);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());

        }

    }

    /**
     * Charts the summed ItemQty of the first five items by name for CompanyId '1'. TOP 5 is taken
     * after ORDER BY ItemName, so these are the alphabetically first items, not the largest. The
     * item name serves as both series and category, giving each bar its own colour and legend
     * entry. A NULL Item_Qty makes Float.valueOf throw; the dialog appears and the bars already
     * added are kept.
     */
    private CategoryDataset createDataset() {
        DefaultCategoryDataset dataset = new DefaultCategoryDataset();
        try {
            final String fiat = "FIAT";
            final String audi = "AUDI";
            final String ford = "FORD";
            final String Maruthi = "Maruthi";
            final String speed = "Speed";
            final String millage = "Millage";
            final String userrating = "User Rating";
            final String safety = "safety";
            // Only ItemName and Item_Qty are read from each row; the other columns use the same
            // formulas as the stock queries.
            sql = "SELECT   TOP 5 MAX(ItemName)as ItemName ,ISNULL(MAX(Brand),' ') AS 'Brand',ISNULL(MAX(Category),' ') AS 'Category',  "
                    + "ISNULL(MAX(MFGCode),' ') as MFGCode, MAX(SalesRate) as SalesRate, MAX(P_Rate) as PurchaseRate,  MAX( MRPRate)as MRPRate,sum(Abs(ItemQty)) as Item_Qty,"
                    + "sum(Abs(PurchaseQty)) as P_Qty, sum(Abs(SalesQty)) as Sales_Qty, "
                    + "(sum(Abs(ItemQty))+sum(Abs(PurchaseQty))+sum(Abs(mf_Destination_Qty))-sum(Abs(SalesQty))-sum(Abs(mf_Destination_Qty))) as BQty,  MAX(M_Level) as M_Level,"
                    + "sum(Abs(PurchaseQty))*  Abs(MAX(P_Rate)) as PurchaseTotal, sum(Abs(SalesQty))*Abs(MAX(SalesRate)) as SalesTotal,  (sum(Abs(SalesQty))*Abs(MAX(SalesRate)))-((sum(Abs(PurchaseQty))+sum(Abs(ItemQty)))*Abs(MAX(P_Rate))) AS Profit  "
                    + "from vw_StockView_All2  where vw_StockView_All2.CompanyId='1'  group by ItemId order by ItemName ";

            ResultSet rs = con.stmt.executeQuery(sql);

            while (rs.next()) {
                dataset.addValue(Float.valueOf(rs.getString("Item_Qty")), (rs.getString("ItemName")), (rs.getString("ItemName")));
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());

        }

        return dataset;
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        PanelAcHead = new javax.swing.JPanel();
        btnView = new javax.swing.JButton();
        btnEdit = new javax.swing.JButton();
        btnReset = new javax.swing.JButton();
        btnExport = new javax.swing.JButton();
        btnPrint = new javax.swing.JButton();
        btn_Send = new javax.swing.JButton();
        // Tab titles carry three spaces on each side. The View, Edit, Reset, Export and Send
        // handlers compare getTitleAt with these exact strings, so a title change must be made
        // there as well.
        tab_Reports = new javax.swing.JTabbedPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        jLabel47 = new javax.swing.JLabel();
        txt_ItemName = new javax.swing.JTextField();
        jLabel48 = new javax.swing.JLabel();
        txt_BrandName = new javax.swing.JTextField();
        jLabel49 = new javax.swing.JLabel();
        txt_Category = new javax.swing.JTextField();
        txt_ItemID = new javax.swing.JTextField();
        txt_BrandId = new javax.swing.JTextField();
        txt_CategoryId = new javax.swing.JTextField();
        lbl_SearchItem = new javax.swing.JLabel();
        cbo_Stock_Types = new javax.swing.JComboBox<>();
        jScrollPane5 = new javax.swing.JScrollPane();
        tbl_Stock = new javax.swing.JTable();
        jPanel11 = new javax.swing.JPanel();
        jPanel12 = new javax.swing.JPanel();
        jLabel7 = new javax.swing.JLabel();
        txt_CustId = new javax.swing.JTextField();
        txt_Led_Name = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        txt_AC_HeadId = new javax.swing.JTextField();
        txt_LgAC_Head = new javax.swing.JTextField();
        dtp_Ldg_To = new org.jdesktop.swingx.JXDatePicker();
        jLabel10 = new javax.swing.JLabel();
        dtp_Ldg_From = new org.jdesktop.swingx.JXDatePicker();
        jLabel9 = new javax.swing.JLabel();
        jScrollPane6 = new javax.swing.JScrollPane();
        tbl_Ledger_New = new javax.swing.JTable();
        jPanel13 = new javax.swing.JPanel();
        jLabel14 = new javax.swing.JLabel();
        lbl_TotalDebitAmt = new javax.swing.JLabel();
        lbl_TotalCreditAmt = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        lbl_Balance = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jPanel7 = new javax.swing.JPanel();
        pnl_BalanceSheet = new javax.swing.JPanel();
        scrollPane1 = new java.awt.ScrollPane();
        scrollPane2 = new java.awt.ScrollPane();
        jPanel4 = new javax.swing.JPanel();
        jPanel8 = new javax.swing.JPanel();
        pnl_Chart = new javax.swing.JPanel();
        jPanel9 = new javax.swing.JPanel();
        jPanel14 = new javax.swing.JPanel();
        pnl_BalanceSheet1 = new javax.swing.JPanel();
        scrollPane_PL1 = new java.awt.ScrollPane();
        scrollPane_PL2 = new java.awt.ScrollPane();
        jPanel15 = new javax.swing.JPanel();
        jPanel16 = new javax.swing.JPanel();
        jLabel12 = new javax.swing.JLabel();
        txt_CustId_CF = new javax.swing.JTextField();
        txt_Led_Name_CF = new javax.swing.JTextField();
        jLabel13 = new javax.swing.JLabel();
        txt_AC_HeadId_CF = new javax.swing.JTextField();
        txt_LgAC_Head_CF = new javax.swing.JTextField();
        dtp_Ldg_To_CF = new org.jdesktop.swingx.JXDatePicker();
        jLabel15 = new javax.swing.JLabel();
        dtp_Ldg_From_CF = new org.jdesktop.swingx.JXDatePicker();
        jLabel16 = new javax.swing.JLabel();
        jScrollPane7 = new javax.swing.JScrollPane();
        tbl_CashFlow = new javax.swing.JTable();
        jPanel17 = new javax.swing.JPanel();
        jLabel18 = new javax.swing.JLabel();
        lbl_TotalDebitAmt_CF = new javax.swing.JLabel();
        lbl_TotalCreditAmt_CF = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        lbl_Balance_CF = new javax.swing.JLabel();

        PanelAcHead.setBackground(new java.awt.Color(255, 255, 255));
        PanelAcHead.setMaximumSize(new java.awt.Dimension(35, 32767));

        btnView.setBackground(new java.awt.Color(255, 255, 255));
        btnView.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/View.png"))); // NOI18N
        btnView.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnViewActionPerformed(evt);
            }
        });

        btnEdit.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/edit.png"))); // NOI18N
        btnEdit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnEditActionPerformed(evt);
            }
        });

        btnReset.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        // A mouse click on the button raises both mouseClicked and actionPerformed, so one click
        // runs btnResetActionPerformed through each listener. A keyboard press fires only the
        // action.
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

        btnExport.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/export3030.png"))); // NOI18N
        btnExport.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnExportActionPerformed(evt);
            }
        });

        btnPrint.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        btnPrint.setMaximumSize(new java.awt.Dimension(75, 23));
        btnPrint.setMinimumSize(new java.awt.Dimension(75, 23));

        btn_Send.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Email25x25.png"))); // NOI18N
        btn_Send.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_SendActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout PanelAcHeadLayout = new javax.swing.GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btnView, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnEdit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnExport, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnPrint, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btn_Send, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(btnView, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnEdit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnExport, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnPrint, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btn_Send, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        jPanel5.setMaximumSize(new java.awt.Dimension(32767, 40));

        jLabel47.setText("Item Name");

        // keyPressed opens the item search on Enter and reloads the stock table. keyReleased
        // reloads only for the special-cased company, which gives that company search as you type.
        txt_ItemName.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_ItemNameKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_ItemNameKeyReleased(evt);
            }
        });

        jLabel48.setText("Brand");

        txt_BrandName.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_BrandNameKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_BrandNameKeyReleased(evt);
            }
        });

        jLabel49.setText("Category");

        txt_Category.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_CategoryKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_CategoryKeyReleased(evt);
            }
        });

        lbl_SearchItem.setBackground(new java.awt.Color(204, 255, 204));
        lbl_SearchItem.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        lbl_SearchItem.setMaximumSize(new java.awt.Dimension(30, 19));
        lbl_SearchItem.setMinimumSize(new java.awt.Dimension(30, 19));
        lbl_SearchItem.setPreferredSize(new java.awt.Dimension(30, 19));
        lbl_SearchItem.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_SearchItemMouseClicked(evt);
            }
        });
        lbl_SearchItem.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                lbl_SearchItemKeyPressed(evt);
            }
        });

        // These four placeholder strings are replaced at start-up by the two ComboItem entries
        // from Stock_Types_loadcombo.
        cbo_Stock_Types.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        javax.swing.GroupLayout jPanel5Layout = new javax.swing.GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addGap(80, 80, 80)
                        .addComponent(cbo_Stock_Types, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jLabel49)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(txt_Category, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addGap(55, 55, 55)
                .addComponent(jLabel48)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_BrandName, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(109, 109, 109)
                .addComponent(jLabel47)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_ItemName, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lbl_SearchItem, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(31, 31, 31)
                .addComponent(txt_ItemID, javax.swing.GroupLayout.PREFERRED_SIZE, 16, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_BrandId, javax.swing.GroupLayout.PREFERRED_SIZE, 15, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_CategoryId, javax.swing.GroupLayout.PREFERRED_SIZE, 17, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel5Layout.createSequentialGroup()
                .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel49)
                            .addComponent(txt_Category, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addComponent(cbo_Stock_Types, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(lbl_SearchItem, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                .addComponent(jLabel47)
                                .addComponent(txt_ItemName, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(jLabel48)
                                .addComponent(txt_BrandName, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(txt_ItemID, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(txt_BrandId, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(txt_CategoryId, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))))
                .addContainerGap())
        );

        // Four placeholder columns. The first stock load replaces both the data and the column
        // names through setDataVector.
        tbl_Stock.setModel(new javax.swing.table.DefaultTableModel(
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
        jScrollPane5.setViewportView(tbl_Stock);

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel5, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane5))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel5, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane5, javax.swing.GroupLayout.DEFAULT_SIZE, 359, Short.MAX_VALUE)
                .addContainerGap())
        );

        // The spelling "Summery" here is the exact key the handlers compare against.
        tab_Reports.addTab("   Stock Summery   ", jPanel1);

        jLabel7.setText("CustName");

        txt_Led_Name.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_Led_NameKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_Led_NameKeyReleased(evt);
            }
        });

        jLabel8.setText("A/C Head");

        txt_LgAC_Head.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_LgAC_HeadKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_LgAC_HeadKeyReleased(evt);
            }
        });

        jLabel10.setText("To Date");

        jLabel9.setText("From Date");

        javax.swing.GroupLayout jPanel12Layout = new javax.swing.GroupLayout(jPanel12);
        jPanel12.setLayout(jPanel12Layout);
        jPanel12Layout.setHorizontalGroup(
            jPanel12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel12Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel7, javax.swing.GroupLayout.PREFERRED_SIZE, 66, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_CustId, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_Led_Name, javax.swing.GroupLayout.PREFERRED_SIZE, 151, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jLabel8, javax.swing.GroupLayout.PREFERRED_SIZE, 58, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_AC_HeadId, javax.swing.GroupLayout.PREFERRED_SIZE, 17, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_LgAC_Head, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 178, Short.MAX_VALUE)
                .addComponent(jLabel9, javax.swing.GroupLayout.PREFERRED_SIZE, 62, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(dtp_Ldg_From, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLabel10, javax.swing.GroupLayout.PREFERRED_SIZE, 54, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(dtp_Ldg_To, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel12Layout.setVerticalGroup(
            jPanel12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel12Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_Led_Name, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel7)
                    .addComponent(txt_CustId, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel8)
                    .addComponent(txt_LgAC_Head, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_AC_HeadId, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel10)
                    .addComponent(dtp_Ldg_To, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(dtp_Ldg_From, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel9))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // These headers fix the column order the ledger loaders rely on: Debit is index 5 and
        // Credit index 6. The model trims or pads every added row to these eight columns.
        tbl_Ledger_New.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null}
            },
            new String [] {
                "Slno", "Voucher No", "Date", "Name", "A/c Head", "Debit", "Credit", "Voucher Type"
            }
        ) {
            // All eight cells are read-only, so double-clicking a ledger row never opens an
            // editor.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane6.setViewportView(tbl_Ledger_New);

        jLabel14.setText("Total Debit Amount:");

        lbl_TotalDebitAmt.setText("0.00");

        lbl_TotalCreditAmt.setText("0.00");

        jLabel17.setText("Total Credit Amount:");

        jLabel11.setText("Balance:");

        lbl_Balance.setText("0.00");

        javax.swing.GroupLayout jPanel13Layout = new javax.swing.GroupLayout(jPanel13);
        jPanel13.setLayout(jPanel13Layout);
        jPanel13Layout.setHorizontalGroup(
            jPanel13Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel13Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel14)
                .addGap(18, 18, 18)
                .addComponent(lbl_TotalDebitAmt)
                .addGap(72, 72, 72)
                .addComponent(jLabel17)
                .addGap(18, 18, 18)
                .addComponent(lbl_TotalCreditAmt)
                .addGap(130, 130, 130)
                .addComponent(jLabel11)
                .addGap(18, 18, 18)
                .addComponent(lbl_Balance)
                .addGap(93, 93, 93))
        );
        jPanel13Layout.setVerticalGroup(
            jPanel13Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel13Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel13Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel13Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel17)
                        .addComponent(lbl_TotalCreditAmt))
                    .addGroup(jPanel13Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel14)
                        .addComponent(lbl_TotalDebitAmt))
                    .addGroup(jPanel13Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel11)
                        .addComponent(lbl_Balance)))
                .addContainerGap())
        );

        javax.swing.GroupLayout jPanel11Layout = new javax.swing.GroupLayout(jPanel11);
        jPanel11.setLayout(jPanel11Layout);
        jPanel11Layout.setHorizontalGroup(
            jPanel11Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel11Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel11Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel12, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane6)
                    .addComponent(jPanel13, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel11Layout.setVerticalGroup(
            jPanel11Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel11Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel12, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane6, javax.swing.GroupLayout.DEFAULT_SIZE, 335, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel13, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        tab_Reports.addTab("   Ledger   ", jPanel11);

        jPanel7.setMaximumSize(new java.awt.Dimension(32767, 40));

        javax.swing.GroupLayout jPanel7Layout = new javax.swing.GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 40, Short.MAX_VALUE)
        );

        // Each balance-sheet pane keeps at least 450 × 361 px, so the two trees sit side by side
        // without shrinking below that.
        scrollPane1.setMinimumSize(new java.awt.Dimension(450, 361));

        scrollPane2.setMinimumSize(new java.awt.Dimension(450, 361));
        scrollPane2.setName(""); // NOI18N

        javax.swing.GroupLayout pnl_BalanceSheetLayout = new javax.swing.GroupLayout(pnl_BalanceSheet);
        pnl_BalanceSheet.setLayout(pnl_BalanceSheetLayout);
        pnl_BalanceSheetLayout.setHorizontalGroup(
            pnl_BalanceSheetLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnl_BalanceSheetLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(scrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(scrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        pnl_BalanceSheetLayout.setVerticalGroup(
            pnl_BalanceSheetLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnl_BalanceSheetLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pnl_BalanceSheetLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(scrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(scrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(pnl_BalanceSheet, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel7, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel7, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(pnl_BalanceSheet, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        tab_Reports.addTab("   Balance Sheet   ", jPanel3);

        jPanel8.setMaximumSize(new java.awt.Dimension(32767, 40));

        javax.swing.GroupLayout jPanel8Layout = new javax.swing.GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        jPanel8Layout.setHorizontalGroup(
            jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1056, Short.MAX_VALUE)
        );
        jPanel8Layout.setVerticalGroup(
            jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 40, Short.MAX_VALUE)
        );

        javax.swing.GroupLayout pnl_ChartLayout = new javax.swing.GroupLayout(pnl_Chart);
        pnl_Chart.setLayout(pnl_ChartLayout);
        pnl_ChartLayout.setHorizontalGroup(
            pnl_ChartLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        pnl_ChartLayout.setVerticalGroup(
            pnl_ChartLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 381, Short.MAX_VALUE)
        );

        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel8, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(pnl_Chart, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel8, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(pnl_Chart, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        tab_Reports.addTab("   Stock Chart   ", jPanel4);

        javax.swing.GroupLayout jPanel14Layout = new javax.swing.GroupLayout(jPanel14);
        jPanel14.setLayout(jPanel14Layout);
        jPanel14Layout.setHorizontalGroup(
            jPanel14Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        jPanel14Layout.setVerticalGroup(
            jPanel14Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 53, Short.MAX_VALUE)
        );

        scrollPane_PL1.setMinimumSize(new java.awt.Dimension(450, 361));

        scrollPane_PL2.setMinimumSize(new java.awt.Dimension(450, 361));
        scrollPane_PL2.setName(""); // NOI18N

        javax.swing.GroupLayout pnl_BalanceSheet1Layout = new javax.swing.GroupLayout(pnl_BalanceSheet1);
        pnl_BalanceSheet1.setLayout(pnl_BalanceSheet1Layout);
        pnl_BalanceSheet1Layout.setHorizontalGroup(
            pnl_BalanceSheet1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnl_BalanceSheet1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(scrollPane_PL1, javax.swing.GroupLayout.DEFAULT_SIZE, 523, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(scrollPane_PL2, javax.swing.GroupLayout.DEFAULT_SIZE, 523, Short.MAX_VALUE)
                .addContainerGap())
        );
        pnl_BalanceSheet1Layout.setVerticalGroup(
            pnl_BalanceSheet1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnl_BalanceSheet1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pnl_BalanceSheet1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(scrollPane_PL1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(scrollPane_PL2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );

        javax.swing.GroupLayout jPanel9Layout = new javax.swing.GroupLayout(jPanel9);
        jPanel9.setLayout(jPanel9Layout);
        jPanel9Layout.setHorizontalGroup(
            jPanel9Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel9Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel14, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
            .addComponent(pnl_BalanceSheet1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        jPanel9Layout.setVerticalGroup(
            jPanel9Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel9Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel14, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(pnl_BalanceSheet1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        tab_Reports.addTab("   Profit & Loss   ", jPanel9);

        jLabel12.setText("CustName");

        txt_Led_Name_CF.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_Led_Name_CFKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_Led_Name_CFKeyReleased(evt);
            }
        });

        jLabel13.setText("A/C Head");

        txt_LgAC_Head_CF.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_LgAC_Head_CFKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_LgAC_Head_CFKeyReleased(evt);
            }
        });

        jLabel15.setText("To Date");

        jLabel16.setText("From Date");

        javax.swing.GroupLayout jPanel16Layout = new javax.swing.GroupLayout(jPanel16);
        jPanel16.setLayout(jPanel16Layout);
        jPanel16Layout.setHorizontalGroup(
            jPanel16Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel16Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel12, javax.swing.GroupLayout.PREFERRED_SIZE, 66, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_CustId_CF, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_Led_Name_CF, javax.swing.GroupLayout.PREFERRED_SIZE, 151, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jLabel13, javax.swing.GroupLayout.PREFERRED_SIZE, 58, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_AC_HeadId_CF, javax.swing.GroupLayout.PREFERRED_SIZE, 17, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_LgAC_Head_CF, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 178, Short.MAX_VALUE)
                .addComponent(jLabel16, javax.swing.GroupLayout.PREFERRED_SIZE, 62, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(dtp_Ldg_From_CF, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLabel15, javax.swing.GroupLayout.PREFERRED_SIZE, 54, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(dtp_Ldg_To_CF, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel16Layout.setVerticalGroup(
            jPanel16Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel16Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel16Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_Led_Name_CF, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel12)
                    .addComponent(txt_CustId_CF, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel13)
                    .addComponent(txt_LgAC_Head_CF, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_AC_HeadId_CF, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel15)
                    .addComponent(dtp_Ldg_To_CF, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(dtp_Ldg_From_CF, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel16))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Same eight headers as the ledger table, so Style_Form and the cash-flow loader use the
        // same indices: 5 for Debit and 6 for Credit.
        tbl_CashFlow.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null}
            },
            new String [] {
                "Slno", "Voucher No", "Date", "Name", "A/c Head", "Debit", "Credit", "Voucher Type"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane7.setViewportView(tbl_CashFlow);

        jLabel18.setText("Total Debit Amount:");

        lbl_TotalDebitAmt_CF.setText("0.00");

        lbl_TotalCreditAmt_CF.setText("0.00");

        jLabel19.setText("Total Credit Amount:");

        jLabel20.setText("Balance:");

        lbl_Balance_CF.setText("0.00");

        javax.swing.GroupLayout jPanel17Layout = new javax.swing.GroupLayout(jPanel17);
        jPanel17.setLayout(jPanel17Layout);
        jPanel17Layout.setHorizontalGroup(
            jPanel17Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel17Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel18)
                .addGap(18, 18, 18)
                .addComponent(lbl_TotalDebitAmt_CF)
                .addGap(72, 72, 72)
                .addComponent(jLabel19)
                .addGap(18, 18, 18)
                .addComponent(lbl_TotalCreditAmt_CF)
                .addGap(130, 130, 130)
                .addComponent(jLabel20)
                .addGap(18, 18, 18)
                .addComponent(lbl_Balance_CF)
                .addGap(93, 93, 93))
        );
        jPanel17Layout.setVerticalGroup(
            jPanel17Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel17Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel17Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel17Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel19)
                        .addComponent(lbl_TotalCreditAmt_CF))
                    .addGroup(jPanel17Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel18)
                        .addComponent(lbl_TotalDebitAmt_CF))
                    .addGroup(jPanel17Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel20)
                        .addComponent(lbl_Balance_CF)))
                .addContainerGap())
        );

        javax.swing.GroupLayout jPanel15Layout = new javax.swing.GroupLayout(jPanel15);
        jPanel15.setLayout(jPanel15Layout);
        jPanel15Layout.setHorizontalGroup(
            jPanel15Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel15Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel15Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel16, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane7)
                    .addComponent(jPanel17, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel15Layout.setVerticalGroup(
            jPanel15Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel15Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel16, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane7, javax.swing.GroupLayout.DEFAULT_SIZE, 335, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel17, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        tab_Reports.addTab("   Cash Flow   ", jPanel15);

        // The toolbar sits above the tabs, which have a fixed height of 477 px. Any extra vertical
        // space goes to the trailing gap, not to the tabs.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(tab_Reports)
                    .addComponent(PanelAcHead, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tab_Reports, javax.swing.GroupLayout.PREFERRED_SIZE, 477, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Reloads the visible tab's data. On the stock tab this happens only when the selected stock
     * type's id ends in 1, on the ledger tab always, and on the other tabs never. The search
     * handlers also call this with a null event after a selection.
     */
    private void btnViewActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnViewActionPerformed
        try {
            if (tab_Reports.getTitleAt(tab_Reports.getSelectedIndex()).equals("   Stock Summery   ")) {
                System.out.println("   Stock Summery   ");
                // A null selection or a non-ComboItem entry makes this line throw, and the catch
                // reports it. Stock_Types_loadcombo fills the combo so that it holds only
                // ComboItems.
                ComboItem StockType = (ComboItem) cbo_Stock_Types.getSelectedItem();
                Stock_Types = StockType.getid();
                if (Stock_Types.endsWith("1")) {

                    SetTable_Stock();
                }

            } else if (tab_Reports.getTitleAt(tab_Reports.getSelectedIndex()).equals("   Ledger   ")) {
                System.out.println("   Ledger   ");
                setTable_Ledger_New();
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnViewActionPerformed

    /**
     * Switches the toolbar to edit mode. View loses its text, Edit is disabled until Reset_Btn
     * enables it again, and Export is enabled. On the stock tab the item name box is enabled; the
     * ledger branch only logs.
     */
    private void btnEditActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnEditActionPerformed
        try {

            btnView.setText("");
            btnEdit.setEnabled(false);
            btnExport.setEnabled(true);
            if (tab_Reports.getTitleAt(tab_Reports.getSelectedIndex()).equals("   Stock Summery   ")) {
                System.out.println("   Stock Summery   ");
                txt_ItemName.setEnabled(true);

            } else if (tab_Reports.getTitleAt(tab_Reports.getSelectedIndex()).equals("   Ledger   ")) {
                System.out.println("   Ledger   ");
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_btnEditActionPerformed

    /**
     * Passes a null event to the action handler, which never reads its event.
     */
    private void btnResetMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnResetMouseClicked
        try {
            btnResetActionPerformed(null);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_btnResetMouseClicked

    /**
     * On the stock tab, it empties the model's data vector, clears every filter field and reloads
     * the stock table. On the ledger tab, it clears the filters and reloads the ledger.
     * Reset_Stock also clears the cash-flow filters whichever of these two tabs is active, and
     * Reset_Btn runs for every tab.
     */
    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnResetActionPerformed

        try {
            if (tab_Reports.getTitleAt(tab_Reports.getSelectedIndex()).equals("   Stock Summery   ")) {
                DefaultTableModel dm = (DefaultTableModel) tbl_Stock.getModel();
                // Emptying getDataVector directly raises no row events, so a structure change is
                // fired to make the table notice. SetTable_Stock then rebuilds the columns from
                // its own query.
                dm.getDataVector().removeAllElements();
                dm.fireTableStructureChanged();
                Reset_Stock();
                SetTable_Stock();
            } else if (tab_Reports.getTitleAt(tab_Reports.getSelectedIndex()).equals("   Ledger   ")) {
                System.out.println("ledger");
                Reset_Stock();
                setTable_Ledger_New();
            }

            Reset_Btn();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnResetActionPerformed

    /**
     * Exports the active tab's table to a fixed .xls file name through Global_2.Export_to_Excel.
     * The balance sheet, chart and profit-and-loss tabs export nothing, and a cash-flow export
     * includes the three summary rows.
     */
    private void btnExportActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnExportActionPerformed
        try {

            if (tab_Reports.getTitleAt(tab_Reports.getSelectedIndex()).equals("   Stock Summery   ")) {

                Global_2.Export_to_Excel(tbl_Stock, "Stock_Reports.xls");

            } else if (tab_Reports.getTitleAt(tab_Reports.getSelectedIndex()).equals("   Ledger   ")) {
                System.out.println("ledger");

                Global_2.Export_to_Excel(tbl_Ledger_New, "Ledger_Reports.xls");

            } else if (tab_Reports.getTitleAt(tab_Reports.getSelectedIndex()).equals("   Cash Flow   ")) {
                System.out.println("CashFlow_Reports");

                Global_2.Export_to_Excel(tbl_CashFlow, "CashFlow_Reports.xls");

            }

        } catch (Exception e) {

            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnExportActionPerformed

    private void txt_ItemNameKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_ItemNameKeyPressed
        try {
            // Only Enter opens the search dialog, but the stock reload at
            // the end runs on every key press.
            if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_ItemName.getText();
                str.append(strSearch);
                strSearch = "";
                if (Global_2.Com_Type_Id == 27) {
                    // The batch search joins Item_Medical to item, keeps I_Value '1' rows of the
                    // current company, and matches the fragment against the item name or the batch
                    // number. Quotes are doubled as in the ledger live filter.
                    sql = "SELECT  I.ItemId,IM.BatchNo,I.ItemName as ItemName,IM.ExpiryDate,IM.Qty,IM.P_Rate,IM.SalesRate ,IM.MRPRate"
                            + "  FROM  Item_Medical IM left join item  I on I.itemid =IM.ItemId where   (I.ItemName LIKE '%" + str.toString().replace("'", "''")
                            + "%' or IM.BatchNo  LIKE '%" + str.toString().replace("'", "''") + "%') and I.I_Value='1' and IM.CompanyId='" + Global_2.COM_ID + "' ORDER BY I.itemid,IM.BatchNo ASC";
                } else {
                    sql = "SELECT  ItemId ,ItemCode ,ItemName,SalesUnit, P_Rate,SalesRate  "
                            + "FROM  item "
                            + " where ItemName LIKE '%" + str.toString().replace("'", "''") + "%' and "
                            + " CompanyId='" + Global_2.COM_ID + "' and  CompanyId='" + Global_2.COM_ID + "' ";
                }
                // The local df here is the search dialog and hides the DecimalFormat field inside
                // this method. IdValue1 is read once setVisible(true) returns, and a non-numeric
                // value makes parseInt throw into the catch.
                SearchDlgForm df = new SearchDlgForm(null, true);
                df.setTable(str.toString(), sql);
                df.setTitle("Search Window");
                df.setTable_SalesPurchase();
                df.setLocation(100, 250);
                df.setSize(600, 150);
                df.setVisible(true);
                if (Integer.parseInt(df.IdValue1) != 0) {
                    // The chosen item is fetched by id with no company filter. The hidden id field
                    // it fills is what the stock loaders then filter on.
                    sql = "Select ItemId ,ItemCode ,ItemName,SalesUnit, P_Rate,SalesRate  "
                            + "FROM  item  where  ItemId ='" + df.IdValue1 + "' order by ItemName asc";
                    System.out.println(sql);
                    df.IdValue = "0";
                    ResultSet rs = con.stmt.executeQuery(sql);
                    while (rs.next()) {
                        txt_ItemID.setText(rs.getString("ItemId"));
                        txt_ItemName.setText(rs.getString("ItemName"));

                    }
                    txt_Category.requestFocus();
                    // View reloads only on the stock tab when the type with id 1 is selected, and
                    // the reload after this if runs as well. An Enter that picks an item can
                    // therefore load the table twice.
                    btnViewActionPerformed(null);
                }
            }
            if (Global_2.COM_Name.matches("AutoZone Trading & Contracting W.L.L.".trim())) {
                SetTable_Stock_AutoZone();
            } else {
                SetTable_Stock();
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());

        }
    }//GEN-LAST:event_txt_ItemNameKeyPressed

    /**
     * Same flow as the item search, over the current company's Brand rows. A chosen BrandId fills
     * the hidden brand field and the brand box, focus moves to the item name box, and View runs.
     */
    private void txt_BrandNameKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_BrandNameKeyPressed
        try {
            if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_BrandName.getText();
                str.append(strSearch);
                strSearch = "";
                sql = "SELECT  BrandId ,B_Name ,B_Code,B_Under from Brand "
                        + " where B_Name LIKE '%" + str.toString().replace("'", "''") + "%' and  CompanyId='" + Global_2.COM_ID + "' ";
                SearchDlgForm df = new SearchDlgForm(null, true);
                df.setTable(str.toString(), sql);
                df.setTitle("Search Window");
                df.setTable_SalesPurchase();
                df.setLocation(100, 250);
                df.setSize(600, 150);
                df.setVisible(true);
                if (Integer.parseInt(df.IdValue1) != 0) {
                    sql = "Select BrandId ,B_Name ,B_Code,B_Under from Brand "
                            + " where  BrandId ='" + df.IdValue1 + "' and  CompanyId='" + Global_2.COM_ID + "'";
                    System.out.println(sql);
                    df.IdValue = "0";
                    ResultSet rs = con.stmt.executeQuery(sql);
                    while (rs.next()) {
                        txt_BrandId.setText(rs.getString("BrandId"));
                        txt_BrandName.setText(rs.getString("B_Name"));
                    }
                    txt_ItemName.requestFocus();
                    btnViewActionPerformed(null);
                }
            }
            if (Global_2.COM_Name.matches("AutoZone Trading & Contracting W.L.L.".trim())) {
                SetTable_Stock_AutoZone();
            } else {
                SetTable_Stock();
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());

        }
    }//GEN-LAST:event_txt_BrandNameKeyPressed

    /**
     * A chosen category fills the hidden category id and the category box, and focus moves to the
     * brand box. Unlike the item and brand searches this does not call View, but the stock reload
     * after the if still applies the new category.
     */
    private void txt_CategoryKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_CategoryKeyPressed
        try {
            if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_Category.getText();
                str.append(strSearch);
                strSearch = "";
                sql = "SELECT CategoryId, C_Code,C_Name ,C_Under from Category"
                        + " where C_Name LIKE '%" + str.toString().replace("'", "''") + "%' and  CompanyId='" + Global_2.COM_ID + "' ";
                SearchDlgForm df = new SearchDlgForm(null, true);
                df.setTable(str.toString(), sql);
                df.setTitle("Search Window");
                df.setTable_SalesPurchase();
                df.setLocation(100, 250);
                df.setSize(600, 150);
                df.setVisible(true);
                if (Integer.parseInt(df.IdValue1) != 0) {
                    sql = "Select CategoryId, C_Code,C_Name ,C_Under from Category "
                            + " where  CategoryId ='" + df.IdValue1 + "' and  CompanyId='" + Global_2.COM_ID + "'";
                    System.out.println(sql);
                    df.IdValue1 = "0";
                    ResultSet rs = con.stmt.executeQuery(sql);
                    while (rs.next()) {
                        txt_CategoryId.setText(rs.getString("CategoryId"));
                        txt_Category.setText(rs.getString("C_Name"));
                    }
                    txt_BrandName.requestFocus();
                }
            }
            if (Global_2.COM_Name.matches("AutoZone Trading & Contracting W.L.L.".trim())) {
                SetTable_Stock_AutoZone();
            } else {
                SetTable_Stock();
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());

        }
    }//GEN-LAST:event_txt_CategoryKeyPressed

    /**
     * Clicking the search label runs the plain item search without waiting for Enter. It then
     * always reloads through SetTable_Stock, which hands off to the special-company loader when
     * the name matches.
     */
    private void lbl_SearchItemMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_SearchItemMouseClicked
        try {
            StringBuilder str = new StringBuilder();
            String strSearch = txt_ItemName.getText();
            str.append(strSearch);
            strSearch = "";
            sql = "SELECT  ItemId ,ItemCode ,ItemName,SalesUnit, P_Rate,SalesRate  "
                    + "FROM  item  where ItemName LIKE '%" + str.toString().replace("'", "''") + "%' and "
                    + " CompanyId='" + Global_2.COM_ID + "' and  CompanyId='" + Global_2.COM_ID + "' ";
            SearchDlgForm df = new SearchDlgForm(null, true);
            df.setTable(str.toString(), sql);
            df.setTitle("Search Window");
            df.setTable_SalesPurchase();
            df.setLocation(100, 250);
            df.setSize(600, 150);
            df.setVisible(true);
            if (Integer.parseInt(df.IdValue1) != 0) {
                sql = "Select ItemId ,ItemCode ,ItemName,SalesUnit, P_Rate,SalesRate  "
                        + "FROM  item  where  ItemId ='" + df.IdValue1 + "' order by ItemName asc";
                System.out.println(sql);
                df.IdValue = "0";
                ResultSet rs = con.stmt.executeQuery(sql);
                while (rs.next()) {
                    txt_ItemID.setText(rs.getString("ItemId"));
                    txt_ItemName.setText(rs.getString("ItemName"));

                }
                txt_BrandName.requestFocus();
            }
            SetTable_Stock();

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());

        }
    }//GEN-LAST:event_lbl_SearchItemMouseClicked

    private void lbl_SearchItemKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_lbl_SearchItemKeyPressed
    }//GEN-LAST:event_lbl_SearchItemKeyPressed

    /**
     * On Enter, lists customers from VW_Inventory_Ledger whose name contains the typed text, one
     * line per CustomerId. A chosen customer fills the hidden customer id and the name box, and
     * the ledger reloads by id.
     */
    private void txt_Led_NameKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_Led_NameKeyPressed
        try {
            if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_Led_Name.getText();
                str.append(strSearch);
                strSearch = "";
                sql = "select max(VW_IL.CustomerId) as CustomerId,max(V_Date) as V_date,max(VW_IL.CustomerName) as CustomerName,max(dr) as dr,max(cr) as cr,max(Voucher) as Voucher from VW_Inventory_Ledger VW_IL inner join Customer on Customer.CustomerId = VW_IL.CustomerId where VW_IL.CustomerName LIKE '%" + str.toString().replace("'", "''") + "%'  group by VW_IL.CustomerId ";
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(str.toString(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search window");
                sdf.setLocation(100, 300);
                sdf.setSize(450, 150);
                sdf.setVisible(true);
                if (Integer.parseInt(sdf.IdValue1) != 0) {

                    // Every row this query returns has the same CustomerId, so the hidden id is
                    // the same whichever row the loop reads last.
                    sql = "select VNo,VW_IL.CustomerId, V_Date,VW_IL.CustomerName as CustomerName,Customer.CustomerId,dr,cr,Voucher,GroupName  from VW_Inventory_Ledger VW_IL inner join Customer on Customer.CustomerId = VW_IL.CustomerId  where VW_IL.CustomerId ='" + sdf.IdValue1 + "' ";
                    System.out.println(sql);
                    ResultSet rs = con.stmt.executeQuery(sql);

                    while (rs.next()) {
                        txt_CustId.setText(rs.getString("CustomerId"));
                        txt_Led_Name.setText(rs.getString("CustomerName"));

                    }
                    setTable_Ledger_New();
                }
                sdf.IdValue1 = "0";
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());

        }
    }//GEN-LAST:event_txt_Led_NameKeyPressed

    /**
     * On Enter, shows account heads in a SearchDlgForm. A chosen GroupId fills the hidden head id
     * and the head box from VW_Inventory_Ledger, and the ledger then reloads by id.
     */
    private void txt_LgAC_HeadKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_LgAC_HeadKeyPressed
        try {
            if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_LgAC_Head.getText();
                str.append(strSearch);
                strSearch = "";
                sql = "select MAX(VW_IL.GroupId), MAX(VW_IL.CustomerName),MAX(VW_IL.GroupName) from VW_Inventory_Ledger VW_IL inner join AccountHead AH on AH.GroupId = VW_IL.GroupId where VW_IL.GroupName LIKE '%" + str + "%'  GROUP BY CustomerId,GroupId order by VNo asc";
                // This listing has no WHERE clause and returns one line per CustomerId with the
                // largest GroupId, date, customer and group name. The typed text reaches the
                // dialog only as setTable's first argument.
                sql = "SELECT MAX(VW_IL.GroupId) as GroupId, MAX(VW_IL.V_Date) as Date, MAX(VW_IL.CustomerName) AS CustomerName,MAX(VW_IL.GroupName) AS GroupName FROM VW_Inventory_Ledger VW_IL  GROUP BY  VW_IL.CustomerId ";
                System.out.println("sql" + sql);
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(str.toString(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search window");
                sdf.setLocation(100, 300);
                sdf.setSize(450, 150);
                sdf.setVisible(true);
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    sql = "select VNo,VW_IL.GroupId, V_Date,VW_IL.CustomerName,dr,cr,Voucher,VW_IL.GroupName from VW_Inventory_Ledger VW_IL inner join AccountHead AH on AH.GroupId = VW_IL.GroupId  where VW_IL.GroupId ='" + sdf.IdValue1 + "' ";
                    System.out.println(sql);
                    ResultSet rs = con.stmt.executeQuery(sql);

                    while (rs.next()) {
                        txt_AC_HeadId.setText(rs.getString("GroupId"));
                        txt_LgAC_Head.setText(rs.getString("GroupName"));

                    }
                    setTable_Ledger_New();
                }
                sdf.IdValue1 = "0";

            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());

        }
    }//GEN-LAST:event_txt_LgAC_HeadKeyPressed

    /**
     * Every key release in the head box reruns the live ledger filter with both the head text and
     * the customer text.
     */
    private void txt_LgAC_HeadKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_LgAC_HeadKeyReleased
        try {

            StringBuilder Group = new StringBuilder();
            String GroupSearch = txt_LgAC_Head.getText();
            Group.append(GroupSearch);
            GroupSearch = "";

            StringBuilder Cust = new StringBuilder();
            String CustSearch = txt_Led_Name.getText();
            Cust.append(CustSearch);
            CustSearch = "";

            setTable_Ledger_New_Str(Cust, Group);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());

        }
    }//GEN-LAST:event_txt_LgAC_HeadKeyReleased

    /**
     * Same live reload as the head box, so typing in either box filters on both fragments at once.
     */
    private void txt_Led_NameKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_Led_NameKeyReleased
        try {

            StringBuilder Group = new StringBuilder();
            String GroupSearch = txt_LgAC_Head.getText();
            Group.append(GroupSearch);
            GroupSearch = "";

            StringBuilder Cust = new StringBuilder();
            String CustSearch = txt_Led_Name.getText();
            Cust.append(CustSearch);
            CustSearch = "";

            setTable_Ledger_New_Str(Cust, Group);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());

        }
    }//GEN-LAST:event_txt_Led_NameKeyReleased

    /**
     * On the stock tab, writes tbl_Stock to Stock_Reports.xls in the working directory and opens
     * it. On the ledger tab it asks both questions, PDF and email, before doing anything. Sending
     * sits inside the PDF branch, so email goes out only when both answers are yes.
     */
    private void btn_SendActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_SendActionPerformed
        try {

            if (tab_Reports.getTitleAt(tab_Reports.getSelectedIndex()).equals("   Stock Summery   ")) {
                Excel_Export exp = new Excel_Export();
                File file = new File("Stock_Reports.xls");
                exp.exportTable(this.tbl_Stock, file);

                Excel_Opener opn = new Excel_Opener();
                opn.openTable(file);
            } else if (tab_Reports.getTitleAt(tab_Reports.getSelectedIndex()).equals("   Ledger   ")) {
                int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Create PDF ?", "PDF", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                int Update_response1 = JOptionPane.showConfirmDialog(null, "Do you want to Send Mail?", "Email", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {
                    // The PDF receives the ledger range formatted with Global_2's dd-MM-yyyy
                    // formatter, not the yyyy-MM-dd form the queries use.
                    String FromDate = Global_2.DtpFormat_dd_MM_yyyy.format(dtp_Ldg_From.getDate());
                    String ToDate = Global_2.DtpFormat_dd_MM_yyyy.format(dtp_Ldg_To.getDate());

                    Ledger_PDF pdf = new Ledger_PDF();
                    pdf.Ledger_PDF(FromDate, ToDate);

                    System.out.println(Global_2.EmailBody);
                    System.out.println(Global_2.ChittyExportPath);
                    System.out.println(Global_2.FileName);
                    System.out.println(Global_2.Subject);

                    if (Update_response1 == JOptionPane.YES_OPTION) {
                        SendEmail mail = new SendEmail();
                        // The recipient, file name, subject, body and sender details all come from
                        // Global_2 fields read after the PDF step; this handler sets none of them.
                        mail.Send(Global_2.RESULT, Global_2.FileName, Global_2.Subject, Global_2.EmailBody, Global_2.SentFrom, Global_2.SenderPwd, Global_2.SentTo);
                    }
                }

            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }

    }//GEN-LAST:event_btn_SendActionPerformed

    private void txt_Led_Name_CFKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_Led_Name_CFKeyPressed

    }//GEN-LAST:event_txt_Led_Name_CFKeyPressed

    /**
     * Each key release in either cash-flow box reloads the tab with both current fragments. The
     * key-pressed handlers for these boxes are empty, so release events alone drive this filter.
     */
    private void txt_Led_Name_CFKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_Led_Name_CFKeyReleased
        try {

            StringBuilder Group = new StringBuilder();
            String GroupSearch = txt_LgAC_Head_CF.getText();
            Group.append(GroupSearch);
            GroupSearch = "";

            StringBuilder Cust = new StringBuilder();
            String CustSearch = txt_Led_Name_CF.getText();
            Cust.append(CustSearch);
            CustSearch = "";

            setTable_CashFlow_Str(Cust, Group);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());

        }
    }//GEN-LAST:event_txt_Led_Name_CFKeyReleased

    private void txt_LgAC_Head_CFKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_LgAC_Head_CFKeyPressed

    }//GEN-LAST:event_txt_LgAC_Head_CFKeyPressed

    /**
     * Same reload as the customer box, so the order in which the two boxes are typed into does not
     * matter.
     */
    private void txt_LgAC_Head_CFKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_LgAC_Head_CFKeyReleased
        try {

            StringBuilder Group = new StringBuilder();
            String GroupSearch = txt_LgAC_Head_CF.getText();
            Group.append(GroupSearch);
            GroupSearch = "";

            StringBuilder Cust = new StringBuilder();
            String CustSearch = txt_Led_Name_CF.getText();
            Cust.append(CustSearch);
            CustSearch = "";
            setTable_CashFlow_Str(Cust, Group);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());

        }
    }//GEN-LAST:event_txt_LgAC_Head_CFKeyReleased

    /**
     * Only the special-cased company gets search as you type here. For every other company the
     * item box reacts through txt_ItemNameKeyPressed.
     */
    private void txt_ItemNameKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_ItemNameKeyReleased
        if (Global_2.COM_Name.matches("AutoZone Trading & Contracting W.L.L.".trim())) {
            SetTable_Stock_AutoZone();
        }
    }//GEN-LAST:event_txt_ItemNameKeyReleased

    /**
     * SetTable_Stock_AutoZone does not read the brand box; it filters on the hidden ids and the
     * item name text. Typing a brand name therefore reloads with unchanged filters until a brand
     * is chosen with Enter.
     */
    private void txt_BrandNameKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_BrandNameKeyReleased
        if (Global_2.COM_Name.matches("AutoZone Trading & Contracting W.L.L.".trim())) {
            SetTable_Stock_AutoZone();
        }
    }//GEN-LAST:event_txt_BrandNameKeyReleased

    /**
     * As with the brand box, the category text itself is not a filter; only a category chosen with
     * Enter changes the result.
     */
    private void txt_CategoryKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_CategoryKeyReleased
        if (Global_2.COM_Name.matches("AutoZone Trading & Contracting W.L.L.".trim())) {
            SetTable_Stock_AutoZone();
        }
    }//GEN-LAST:event_txt_CategoryKeyReleased

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // Stand-alone launcher. It sets the host and database name, then places the panel in a
            // frame as wide as the screen and 500 px high, which is disposed on close. The
            // constructor queries the database at once, so the Global_2 connection settings must
            // already hold usable values.
            public void run() {
                InfineLib_2.localhost = Global_2.localhost;
                InfineLib_2.DatabaseName = Global_2.DatabaseName;
                JFrame f = new JFrame();
                I_Reports_Pnl p = new I_Reports_Pnl();
                f.getContentPane().add(p);
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                f.setSize(dim.width, 500);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel PanelAcHead;
    private javax.swing.JButton btnEdit;
    private javax.swing.JButton btnExport;
    private javax.swing.JButton btnPrint;
    private javax.swing.JButton btnReset;
    private javax.swing.JButton btnView;
    private javax.swing.JButton btn_Send;
    /**
     * A raw JComboBox, so it can hold both the designer's placeholder strings and the ComboItem
     * entries that replace them.
     */
    private javax.swing.JComboBox cbo_Stock_Types;
    /**
     * The From and To pickers of the ledger tab; any action on them reloads the ledger by id.
     */
    private org.jdesktop.swingx.JXDatePicker dtp_Ldg_From;
    /**
     * The cash-flow pickers, used only by setTable_CashFlow_Str and its listener.
     */
    private org.jdesktop.swingx.JXDatePicker dtp_Ldg_From_CF;
    private org.jdesktop.swingx.JXDatePicker dtp_Ldg_To;
    private org.jdesktop.swingx.JXDatePicker dtp_Ldg_To_CF;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel47;
    private javax.swing.JLabel jLabel48;
    private javax.swing.JLabel jLabel49;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel11;
    private javax.swing.JPanel jPanel12;
    private javax.swing.JPanel jPanel13;
    private javax.swing.JPanel jPanel14;
    private javax.swing.JPanel jPanel15;
    private javax.swing.JPanel jPanel16;
    private javax.swing.JPanel jPanel17;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JPanel jPanel9;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JScrollPane jScrollPane6;
    private javax.swing.JScrollPane jScrollPane7;
    private javax.swing.JLabel lbl_Balance;
    private javax.swing.JLabel lbl_Balance_CF;
    private javax.swing.JLabel lbl_SearchItem;
    private javax.swing.JLabel lbl_TotalCreditAmt;
    private javax.swing.JLabel lbl_TotalCreditAmt_CF;
    private javax.swing.JLabel lbl_TotalDebitAmt;
    private javax.swing.JLabel lbl_TotalDebitAmt_CF;
    private javax.swing.JPanel pnl_BalanceSheet;
    private javax.swing.JPanel pnl_BalanceSheet1;
    private javax.swing.JPanel pnl_Chart;
    /**
     * AWT scroll panes that each hold one tree table added at run time: scrollPane1 the liability
     * tree and scrollPane2 the asset tree.
     */
    private java.awt.ScrollPane scrollPane1;
    private java.awt.ScrollPane scrollPane2;
    private java.awt.ScrollPane scrollPane_PL1;
    private java.awt.ScrollPane scrollPane_PL2;
    private javax.swing.JTabbedPane tab_Reports;
    /**
     * Holds the cash-flow rows plus the three summary rows appended after each load.
     */
    private javax.swing.JTable tbl_CashFlow;
    private javax.swing.JTable tbl_Ledger_New;
    private javax.swing.JTable tbl_Stock;
    /**
     * Hidden account-head id. setTable_Ledger_New filters on it when it is not empty.
     */
    private javax.swing.JTextField txt_AC_HeadId;
    /**
     * Hidden ids for the cash-flow tab. Reset_Stock clears them, but the cash-flow loader filters
     * on the visible text boxes instead.
     */
    private javax.swing.JTextField txt_AC_HeadId_CF;
    private javax.swing.JTextField txt_BrandId;
    private javax.swing.JTextField txt_BrandName;
    private javax.swing.JTextField txt_Category;
    private javax.swing.JTextField txt_CategoryId;
    /**
     * Hidden customer id, filled by the ledger customer search and used as a bound filter by
     * setTable_Ledger_New.
     */
    private javax.swing.JTextField txt_CustId;
    private javax.swing.JTextField txt_CustId_CF;
    /**
     * Hidden item id chosen in a search dialog, and the item filter for every stock loader.
     */
    private javax.swing.JTextField txt_ItemID;
    private javax.swing.JTextField txt_ItemName;
    private javax.swing.JTextField txt_Led_Name;
    private javax.swing.JTextField txt_Led_Name_CF;
    private javax.swing.JTextField txt_LgAC_Head;
    private javax.swing.JTextField txt_LgAC_Head_CF;
    // End of variables declaration//GEN-END:variables
}
