/*
 * Shows a company's items in a table with purchase rate, rate with GST, profit figures and current
 * discount percentage, and lets the user set a new discount for the listed rows and write it back.
 * Choosing a category or a margin band in either combo rebuilds one SQL query, runs it through the
 * shared DbConn statement and replaces the table model's data. Typing a value in the discount
 * field fills the discount column of every row. Save checks each row's discount against its
 * computed final profit percentage before any UPDATE runs, then reloads the table from the
 * database.
 */
package RenmeNia;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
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
import javax.swing.LayoutStyle;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Panel holding the filter combos, the discount field, the toolbar buttons and the item table. The
 * fields below are shared state between the loader, the listeners and the save handler, so a
 * maintainer changing one method must check the others that read the same field.
 */
public class Item_Discount_Update extends javax.swing.JPanel {

    /**
     * Shared connection whose stmt runs every query and update in this panel, so one result set is
     * open at a time.
     */
    DbConn con;
    DecimalFormat df = new DecimalFormat("######0.00");
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat dtpformat = new SimpleDateFormat("dd-MM-yyyy");
    Color light_blue = Global_2.light_blue;
    /**
     * Nothing in this class assigns ItemName, BrandId or ItemId, so their initial values decide
     * which WHERE branch in SetTable_tbl_WM_Normal_rpt is taken together with CategoryId and
     * MarginPerId.
     */
    String ItemName = "";
    String CategoryId = "0";
    String BrandId = "0";
    String ItemId = "";
    /**
     * Id of the selected margin band; SetTable_tbl_WM_Normal_rpt turns it into the MarginFrom and
     * MarginTo bounds.
     */
    String MarginPerId = "";
    String MarginFrom = "0";
    String MarginTo = "0";
    /**
     * Query text reused by every loader and by the save loop; each method overwrites it before
     * use, so it holds no state between calls.
     */
    String sql = "";
    String sql2 = "";
    /**
     * Serial counter written into the first table column; reset to 1 before and after each load.
     */
    int rowCount = 0;

    /**
     * Creates new form Item_Discount_Update
     */
    public Item_Discount_Update() {
        // Copies connection settings from Global_2 into InfineLib_2's static fields before the
        // DbConn is built.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        initComponents();
        // Both combos must be filled before the first load, because SetTable_tbl_WM_Normal_rpt
        // reads their selected items and casts them to ComboItem; an empty combo returns null and
        // the load fails into the error dialog.
        Category_loadcombo();

        MarginPer_loadcombo();
        Form_Style();

        // Listeners are attached only after the combos are filled, so adding items during loading
        // does not fire extra queries; one shared listener class serves both combos since both
        // only trigger a reload.
        cbo_Category.addActionListener(new Category_ActionListener());
        cbo_MarginPer.addActionListener(new Category_ActionListener());

        // Explicit first load, because no listener was attached when the combos selected their
        // first item.
        SetTable_tbl_WM_Normal_rpt();

    }

    private void btnToolsTipText() {
        btnPrint.setToolTipText("Print");
        btnReset.setToolTipText("Reset");
        btnExport.setToolTipText("Export to Excel");

        Reset_Btn();
    }

    /**
     * Passes each toolbar button with its label and Global_2.Form_Item to Global_2.btn_Settings;
     * any exception from that call is shown in a dialog and the remaining buttons in this try
     * block are skipped.
     */
    private void Reset_Btn() {
        try {
            Global_2.btn_Settings(btnReset, "Reset", Global_2.Form_Item, true);
            Global_2.btn_Settings(btnPrint, "Print", Global_2.Form_Item, true);
            Global_2.btn_Settings(btnExport, "Export", Global_2.Form_Item, true);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void Btn_Style() {
        btnToolsTipText();
        PanelAcHead.setBackground(light_blue);
        btnExport.setBackground(light_blue);
        btnPrint.setBackground(light_blue);
        btnReset.setBackground(light_blue);
    }

    /**
     * Applies colours and borders to the panels and base styling to the table; the same table
     * styling is repeated after every load because replacing the model data rebuilds the table
     * columns.
     */
    private void Form_Style() {
        try {
            Btn_Style();

            jPanel1.setBackground(light_blue);
            jPanel1.setBorder(BorderFactory.createEtchedBorder(1));
            jScrollPane6.getViewport().setBackground(light_blue);
            jScrollPane6.setBorder(new LineBorder(Color.WHITE, 1));
            tbl_WM_Normal_rpt.getTableHeader().setBackground(light_blue);
            tbl_WM_Normal_rpt.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
            // Header renderer setup from InfineLib_2 is applied here for the placeholder columns
            // and again after each load.
            InfineLib_2.setNewTableHead(tbl_WM_Normal_rpt);
            InfineLib_2.HeaderRenderer_Align(tbl_WM_Normal_rpt);
            tbl_WM_Normal_rpt.setRowHeight(25);
            tbl_WM_Normal_rpt.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 13));
            tbl_WM_Normal_rpt.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            tbl_WM_Normal_rpt.setPreferredScrollableViewportSize(Toolkit.getDefaultToolkit().getScreenSize());

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Fills the category combo with a "Primary" entry of id 0 followed by the company's categories
     * sorted by name; id 0 is what the loader treats as no category filter.
     */
    private void Category_loadcombo() {
        try {

            cbo_Category.removeAllItems();
            // Only categories whose CompanyId equals Global_2.COM_ID are listed, matching the
            // company filter used on items.
            sql = "SELECT CategoryId ,C_Name FROM Category WHERE  CompanyId='" + Global_2.COM_ID + "' ORDER BY C_Name ASC";
            ComboItem comboItem2 = new ComboItem("0", "Primary");
            cbo_Category.addItem(comboItem2);
            ResultSet rs = con.stmt.executeQuery(sql);

            while (rs.next()) {
                String id = rs.getString("CategoryId");
                String name = rs.getString("C_Name");
                ComboItem comboItem = new ComboItem(id, name);
                cbo_Category.addItem(comboItem);
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e);
        }
    }

    /**
     * Fixed margin bands; each id here has a matching branch in SetTable_tbl_WM_Normal_rpt that
     * sets the numeric bounds, so adding or changing a band needs both places edited.
     */
    private void MarginPer_loadcombo() {
        try {

            cbo_MarginPer.removeAllItems();

            // Id 0 means no margin filter; the loader maps it to bounds 0 and 0 but only adds the
            // margin condition when the id is above 0.
            ComboItem comboItem2 = new ComboItem("0", "Primary");
            cbo_MarginPer.addItem(comboItem2);
            ComboItem comboItem = new ComboItem("1", "0% - 5%");
            cbo_MarginPer.addItem(comboItem);

            ComboItem comboItem3 = new ComboItem("2", "6% - 10%");
            cbo_MarginPer.addItem(comboItem3);

            ComboItem comboItem4 = new ComboItem("3", "11% - 15%");
            cbo_MarginPer.addItem(comboItem4);

            ComboItem comboItem5 = new ComboItem("4", "16% - 20%");
            cbo_MarginPer.addItem(comboItem5);

            ComboItem comboItem6 = new ComboItem("5", "21% - 25%");
            cbo_MarginPer.addItem(comboItem6);

            ComboItem comboItem7 = new ComboItem("6", "26% - 30%");
            cbo_MarginPer.addItem(comboItem7);

            ComboItem comboItem8 = new ComboItem("7", "31% - 35%");
            cbo_MarginPer.addItem(comboItem8);

            ComboItem comboItem9 = new ComboItem("8", "36% - 40%");
            cbo_MarginPer.addItem(comboItem9);

            ComboItem comboItem10 = new ComboItem("9", "41% - 45%");
            cbo_MarginPer.addItem(comboItem10);

            ComboItem comboItem11 = new ComboItem("10", "46% - 50%");
            cbo_MarginPer.addItem(comboItem11);

            ComboItem comboItem12 = new ComboItem("11", "Above 50%");
            cbo_MarginPer.addItem(comboItem12);

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e);
        }
    }

    /**
     * Reloads the table whenever either combo fires an action event; errors are shown in a dialog
     * with no parent component.
     */
    class Category_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            try {
                SetTable_tbl_WM_Normal_rpt();
            } catch (Exception exe) {
                JOptionPane.showMessageDialog(null, exe.getMessage() + "abc");
            }
        }
    }

    /**
     * Builds the item query from the selected category and margin band, runs it and replaces the
     * table's rows and columns with the result, then restyles the table. Every column value is
     * stored as an upper-cased, trimmed string, so later code that reads cells gets text and must
     * parse numbers itself.
     */
    private void SetTable_tbl_WM_Normal_rpt() {
        try {
            sql = "";
            sql2 = "";
            ComboItem Category = (ComboItem) cbo_Category.getSelectedItem();
            CategoryId = Category.getid();
            ComboItem MarginPer = (ComboItem) cbo_MarginPer.getSelectedItem();
            MarginPerId = MarginPer.getid();

            // Maps the band id to inclusive whole-number bounds used with SQL BETWEEN. Example: id
            // 5 gives MarginFrom 21 and MarginTo 25, so an item whose rounded final profit
            // percentage is 22 is kept. String.matches on a plain digit pattern acts as an exact
            // comparison here, so "1" does not match "10" or "11".
            if (MarginPerId.matches("0")) {
                MarginFrom = "0";
                MarginTo = "0";
            } else if (MarginPerId.matches("1")) {
                MarginFrom = "0";
                MarginTo = "5";
            } else if (MarginPerId.matches("2")) {
                MarginFrom = "6";
                MarginTo = "10";
            } else if (MarginPerId.matches("3")) {
                MarginFrom = "11";
                MarginTo = "15";
            } else if (MarginPerId.matches("4")) {
                MarginFrom = "16";
                MarginTo = "20";
            } else if (MarginPerId.matches("5")) {
                MarginFrom = "21";
                MarginTo = "25";
            } else if (MarginPerId.matches("6")) {
                MarginFrom = "26";
                MarginTo = "30";
            } else if (MarginPerId.matches("7")) {
                MarginFrom = "31";
                MarginTo = "35";
            } else if (MarginPerId.matches("8")) {
                MarginFrom = "36";
                MarginTo = "40";
            } else if (MarginPerId.matches("9")) {
                MarginFrom = "41";
                MarginTo = "45";
            } else if (MarginPerId.matches("10")) {
                MarginFrom = "46";
                MarginTo = "50";
            } else if (MarginPerId.matches("11")) {
                // The top band uses 250 as its upper bound, so percentages above 250 fall outside
                // every band.
                MarginFrom = "51";
                MarginTo = "250";
            }

            // Computes per item: rate with GST = P_Rate + P_Rate*SIGST/100; profit with GST =
            // MRPRate minus that; "PROFIT + GST" = profit * SIGST/100; final profit = profit minus
            // that amount; final profit % = final profit / rate with GST * 100 rounded to a whole
            // number. Example: P_Rate 100, SIGST 18, MRPRate 150 gives 118.00, 32.00, 5.76, 26.24
            // and 22 percent. The percentage is 0 when MRPRate equals P_Rate or the rate with GST
            // is 0, which also avoids dividing by zero. Every source column is wrapped in isnull
            // so missing values count as 0 or empty text.
            sql = "Select  isnull(ItemId,'0') as 'ItemId',isnull(ItemCode,'0') as 'Item No',isnull(ItemName,'') as Name,"
                    + "isnull(Com_Code,'0') as  HSN,isnull(Barcode,'0') as  Barcode,isnull(c.C_Name,'0') as  Category,"
                    + "isnull(SIGST,'0') as 'GST',isnull(MRPRate,'0') as ' MRP',isnull(P_Rate,'0') as 'P.Rate',"
                    + "CAST(cast(isnull(P_Rate,'0') as float)+(cast(isnull(P_Rate,'0') as float)*cast(isnull(SIGST,'0') as float)/100)AS numeric(36,2)) as 'P.Rate with GST',"
                    + "CAST(cast(isnull(MRPRate,'0') as float)-(cast(isnull(P_Rate,'0') as float)+(cast(isnull(P_Rate,'0') as float)*cast(isnull(SIGST,'0') as float)/100))AS numeric(36,2)) as 'PROFIT WITH GST',"
                    + "CAST(((cast(isnull(MRPRate,'0') as float)-(cast(isnull(P_Rate,'0') as float)+(cast(isnull(P_Rate,'0') as float)*cast(isnull(SIGST,'0') as float)/100)))*cast(isnull(SIGST,'0') as float)/100)AS numeric(36,2)) as 'PROFIT + GST',"
                    + "CAST(cast(isnull(MRPRate,'0') as float)-(cast(isnull(P_Rate,'0') as float)+(cast(isnull(P_Rate,'0') as float)*cast(isnull(SIGST,'0') as float)/100)) "
                    + "- ((cast(isnull(MRPRate,'0') as float)-(cast(isnull(P_Rate,'0') as float)+(cast(isnull(P_Rate,'0') as float)*cast(isnull(SIGST,'0') as float)/100)))*cast(isnull(SIGST,'0') as float)/100)AS numeric(36,2)) as 'FINAL PROFIT',"
                    + " CASE WHEN (cast(isnull(MRPRate,'0') as float)-cast(isnull(P_Rate,'0') as float)) = 0 OR CAST(cast(isnull(P_Rate,'0') as float)+(cast(isnull(P_Rate,'0') as float)*cast(isnull(SIGST,'0') as float)/100)AS numeric(36,2)) = 0 THEN 0 ELSE \n" 
                    + " CAST( CAST(cast(isnull(MRPRate,'0') as float)-(cast(isnull(P_Rate,'0') as float)+(cast(isnull(P_Rate,'0') as float)*cast(isnull(SIGST,'0') as float)/100)) "
                    + "- ((cast(isnull(MRPRate,'0') as float)-(cast(isnull(P_Rate,'0') as float)+(cast(isnull(P_Rate,'0') as float)*cast(isnull(SIGST,'0') as float)/100)))*cast(isnull(SIGST,'0') as float)/100)AS numeric(36,2))  / CAST(cast(isnull(P_Rate,'0') as float)+(cast(isnull(P_Rate,'0') as float)*cast(isnull(SIGST,'0') as float)/100)AS numeric(36,2)) *100 AS numeric(36,0))   END AS 'FINAL PROFIT %',"
                    + " isnull(DiscPerc,'0') as 'Disc %' " + "  from Item I LEFT JOIN unit SU ON I.S_U_Value = SU.UnitID "
                    + "LEFT JOIN unit PU ON I.P_U_Value = PU.UnitID "
                    + "  LEFT JOIN Brand b ON I.BrandName = b.BrandId "
                    + " LEFT JOIN Category c ON I.Category = c.CategoryId ";

System.out.println("CategoryId="+CategoryId);
            // Branch for a chosen category with no margin band: items of that category for the
            // current company, ordered by ItemId.
            if (ItemName.isEmpty() && Integer.parseInt(BrandId) == 0 && Integer.parseInt(CategoryId) > 0 && Integer.parseInt(MarginPerId) == 0) {
                sql2 = " where   c.CategoryId  = '" + CategoryId + "'   and I.CompanyId='" + Global_2.COM_ID + "' ";
                sql2 = sql2  + "  order by I.ItemId ";

            } else if (ItemName.isEmpty() && Integer.parseInt(BrandId) == 0 && Integer.parseInt(CategoryId) > 0 && Integer.parseInt(MarginPerId) > 0) {
                // Filter on the computed final profit % falling inside the selected margin range
                sql2 = " where" + "   c.CategoryId  = '" + CategoryId + "'   and"
                        + " CASE WHEN (cast(isnull(MRPRate,'0') as float)-cast(isnull(P_Rate,'0') as float)) = 0 OR CAST(cast(isnull(P_Rate,'0') as float)+(cast(isnull(P_Rate,'0') as float)*cast(isnull(SIGST,'0') as float)/100)AS numeric(36,2)) = 0 THEN 0 ELSE \n" 
                    + " CAST( CAST(cast(isnull(MRPRate,'0') as float)-(cast(isnull(P_Rate,'0') as float)+(cast(isnull(P_Rate,'0') as float)*cast(isnull(SIGST,'0') as float)/100)) "
                    + "- ((cast(isnull(MRPRate,'0') as float)-(cast(isnull(P_Rate,'0') as float)+(cast(isnull(P_Rate,'0') as float)*cast(isnull(SIGST,'0') as float)/100)))*cast(isnull(SIGST,'0') as float)/100)AS numeric(36,2))  / CAST(cast(isnull(P_Rate,'0') as float)+(cast(isnull(P_Rate,'0') as float)*cast(isnull(SIGST,'0') as float)/100)AS numeric(36,2)) *100 AS numeric(36,0))   END"
                        + " between "+  MarginFrom + " and  " + MarginTo +" and I.CompanyId='" + Global_2.COM_ID + "' ";

                sql2 = sql2 + "  order by I.ItemId ";

            } else if (ItemId.isEmpty() && Integer.parseInt(BrandId) == 0 && Integer.parseInt(CategoryId) == 0) {
                sql2 = " where I.CompanyId='" + Global_2.COM_ID + "' ";
                if (Integer.parseInt(MarginPerId) > 0) {
                    sql2 = sql2 + " and"
                        + " CASE WHEN (cast(isnull(MRPRate,'0') as float)-cast(isnull(P_Rate,'0') as float)) = 0 OR CAST(cast(isnull(P_Rate,'0') as float)+(cast(isnull(P_Rate,'0') as float)*cast(isnull(SIGST,'0') as float)/100)AS numeric(36,2)) = 0 THEN 0 ELSE \n"
                        + " CAST( CAST(cast(isnull(MRPRate,'0') as float)-(cast(isnull(P_Rate,'0') as float)+(cast(isnull(P_Rate,'0') as float)*cast(isnull(SIGST,'0') as float)/100)) "
                        + "- ((cast(isnull(MRPRate,'0') as float)-(cast(isnull(P_Rate,'0') as float)+(cast(isnull(P_Rate,'0') as float)*cast(isnull(SIGST,'0') as float)/100)))*cast(isnull(SIGST,'0') as float)/100)AS numeric(36,2))  / CAST(cast(isnull(P_Rate,'0') as float)+(cast(isnull(P_Rate,'0') as float)*cast(isnull(SIGST,'0') as float)/100)AS numeric(36,2)) *100 AS numeric(36,0))   END"
                        + " between " + MarginFrom + " and " + MarginTo + " ";
                }

                sql2 = sql2 + "  order by I.ItemId ";
            }
            // If no branch matched, sql2 stays empty and the query has no WHERE or ORDER BY; with
            // the field values this class sets, one of the three branches always applies.
            sql = sql  + sql2;
            sql2 = "";

            System.out.println("Item_search_rpt= " + sql);
            ResultSet rs = con.stmt.executeQuery(sql);

            DefaultTableModel dm = (DefaultTableModel) tbl_WM_Normal_rpt.getModel();
            int tbl_rowCount = dm.getRowCount();
            // Rows are removed from the last index down so each remaining index stays valid while
            // removing.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            //Display header            
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();

            int i, column;
            Vector columnNames = new Vector();
            // Get the column names
            int columnCount = md.getColumnCount();
            // The serial column is added first, so result column n of the query lands at table
            // column n; this is why ItemId is table column 1, FINAL PROFIT % is 14 and Disc % is
            // 15, the indexes the save handler relies on.
            columnNames.add("Sl No".toUpperCase());

            for (column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column).toUpperCase());

            }
            // Serial numbers start at 1 and rise by one per result row.
            rowCount = 1;
            Vector data = new Vector();
            while (rs.next()) {
                Vector row = new Vector(cols);
                row.addElement(rowCount);

                for (i = 1; i <= cols; i++) {
                    // Values are stored as strings; a numeric cell such as 22 or 26.24 is
                    // therefore text when read back from the table.
                    row.addElement(rs.getString(i).toString().toUpperCase().trim());
                }

                data.add(row);
                rowCount++;
            }

            // setDataVector keeps the same model instance, so the editable flags defined in
            // initComponents still apply: table columns 13 and 15 can be edited, all others
            // cannot.
            dm.setDataVector(data, columnNames);

            rowCount = 1;

            // Replacing the data vector fires a structure change that recreates the table columns,
            // so alignment, header renderers and widths set earlier are lost and must be applied
            // again after every load.
            InfineLib_2.tbl_Align_Column_Right(tbl_WM_Normal_rpt, 6);
            InfineLib_2.tbl_Align_Column_Right(tbl_WM_Normal_rpt, 7);
            InfineLib_2.tbl_Align_Column_Right(tbl_WM_Normal_rpt, 8);
            InfineLib_2.tbl_Align_Column_Right(tbl_WM_Normal_rpt, 9);
            InfineLib_2.tbl_Align_Column_Right(tbl_WM_Normal_rpt, 10);
            InfineLib_2.tbl_Align_Column_Right(tbl_WM_Normal_rpt, 11);
            InfineLib_2.tbl_Align_Column_Right(tbl_WM_Normal_rpt, 12);
            InfineLib_2.tbl_Align_Column_Right(tbl_WM_Normal_rpt, 13);
            InfineLib_2.tbl_Align_Column_Right(tbl_WM_Normal_rpt, 14);
            InfineLib_2.tbl_Align_Column_Right(tbl_WM_Normal_rpt, 15);
            InfineLib_2.setNewTableHead(tbl_WM_Normal_rpt);

            InfineLib_2.HeaderRenderer_Align(tbl_WM_Normal_rpt);
            tbl_WM_Normal_rpt.setRowHeight(25);
            tbl_WM_Normal_rpt.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 13));
            tbl_WM_Normal_rpt.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            tbl_WM_Normal_rpt.setPreferredScrollableViewportSize(Toolkit.getDefaultToolkit().getScreenSize());

            // Each call sets a minimum and, when the maximum string is not empty, a maximum width
            // for one column. Column 1 gets 0 and 0, which hides ItemId while keeping it in the
            // model for the save handler; column 3 has no maximum so the item name can widen.
            set_ColumnWith(tbl_WM_Normal_rpt, 0, "40", "50");
            set_ColumnWith(tbl_WM_Normal_rpt, 1, "0", "0");
            set_ColumnWith(tbl_WM_Normal_rpt, 2, "40", "60");
            set_ColumnWith(tbl_WM_Normal_rpt, 3, "40", "");
            set_ColumnWith(tbl_WM_Normal_rpt, 4, "40", "200");
            set_ColumnWith(tbl_WM_Normal_rpt, 5, "40", "200");
            set_ColumnWith(tbl_WM_Normal_rpt, 6, "60", "200");
            set_ColumnWith(tbl_WM_Normal_rpt, 7, "60", "200");
            set_ColumnWith(tbl_WM_Normal_rpt, 8, "60", "200");
            set_ColumnWith(tbl_WM_Normal_rpt, 9, "60", "200");
            set_ColumnWith(tbl_WM_Normal_rpt, 10, "60", "200");
            set_ColumnWith(tbl_WM_Normal_rpt, 11, "60", "200");
            set_ColumnWith(tbl_WM_Normal_rpt, 12, "60", "200");
            set_ColumnWith(tbl_WM_Normal_rpt, 13, "60", "200");
            set_ColumnWith(tbl_WM_Normal_rpt, 14, "60", "200");
            set_ColumnWith(tbl_WM_Normal_rpt, 15, "60", "200");

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Renames the file at the first path to the second using File.renameTo, which reports failure
     * by returning false; the outcome is only printed to the console, not shown to the user.
     */
    private void File_Extension_Change(String OldFileName, String NewFileName) {
        try {
            File file = new File(OldFileName);
            File newFile = new File(NewFileName);
            System.out.println("OldFileName" + OldFileName);
            System.out.println("NewFileName" + NewFileName);
            if (file.renameTo(newFile)) {
                System.out.println("File rename success");
            } else {
                System.out.println("File rename failed");
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    //Set Column With
    private void set_ColumnWith(JTable tbl, int Col, String Min, String Max) {
        try {
            if (Min.length() >= 0) {
                tbl.getColumnModel().getColumn(Col).setMinWidth(Integer.valueOf(Min));
            }
            System.out.println("Max.length()" + Max.length());
            if (!(Max.isEmpty())) {
                tbl.getColumnModel().getColumn(Col).setMaxWidth(Integer.valueOf(Max));

            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    /**
     * Starts editing the given cell and selects it. When asked for column 17 it moves instead to
     * column 7 of the next row, so Enter on the last handled column wraps to the next row.
     * Example: row 2, column 17 edits row 3, column 7.
     */
    private void Focus_Column(JTable tbl, int row, int col) {
        try {
            if (col == 17) {
                tbl.editCellAt(row + 1, 7);
                // transferFocus moves keyboard focus from the table to the next component in the
                // focus order.
                tbl.transferFocus();
                boolean toggle = false;
                boolean extend = false;
                tbl.changeSelection(row + 1, 7, toggle, extend);
            } else {
                tbl.editCellAt(row, col);
                tbl.transferFocus();
                boolean toggle = false;
                boolean extend = false;
                tbl.changeSelection(row, col, toggle, extend);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    /**
     * Builds the form's components and layout.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Creates the components; the order here only matters in that every component exists
        // before the layout groups below reference it.
        PanelAcHead = new JPanel();
        btnPrint = new JButton();
        btnExport = new JButton();
        btnReset = new JButton();
        btnSave = new JButton();
        jScrollPane6 = new JScrollPane();
        tbl_WM_Normal_rpt = new JTable();
        jPanel1 = new JPanel();
        cbo_Category = new JComboBox<>();
        jLabel1 = new JLabel();
        cbo_MarginPer = new JComboBox<>();
        jLabel2 = new JLabel();
        txt_DiscPer = new JTextField();
        jLabel3 = new JLabel();

        PanelAcHead.setBackground(new Color(255, 255, 255));

        // Icons are loaded from the classpath; getResource returns null for a missing image and
        // ImageIcon then fails, so these paths must exist in the built resources.
        btnPrint.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        btnPrint.setMaximumSize(new Dimension(75, 23));
        btnPrint.setMinimumSize(new Dimension(75, 23));
        btnPrint.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPrintActionPerformed(evt);
            }
        });

        btnExport.setIcon(new ImageIcon(getClass().getResource("/Images/export3030.png"))); // NOI18N
        btnExport.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnExportActionPerformed(evt);
            }
        });

        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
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

        btnSave.setBackground(new Color(255, 255, 255));
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        btnSave.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });

        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                    .addComponent(btnPrint, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(btnExport, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap())
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(btnSave, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                .addComponent(btnPrint, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                .addComponent(btnExport, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
        );

        // Placeholder model with 16 columns and 4 empty rows; its headers are replaced on the
        // first load, but the anonymous subclass and its canEdit flags stay for the life of the
        // table.
        tbl_WM_Normal_rpt.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null}
            },
            new String [] {
                "PLU No", "Name", "UNIT", "RATE", "STOCK", "Gst Enable", "Gst Perc", "Gst Inc", "Disc Perc", "Barcode", "Title 11", "Title 12", "Title 13", "Title 14", "Title 15", "Title 16"
            }
        ) {
            // Index 13 and index 15 are the only editable columns; after a load these are FINAL
            // PROFIT and Disc %. The array length must stay at least the column count, or
            // isCellEditable throws for higher indexes.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false, false, false, false, true, false, true
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        tbl_WM_Normal_rpt.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tbl_WM_Normal_rptMouseClicked(evt);
            }
        });
        tbl_WM_Normal_rpt.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                tbl_WM_Normal_rptKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                tbl_WM_Normal_rptKeyReleased(evt);
            }
        });
        jScrollPane6.setViewportView(tbl_WM_Normal_rpt);

        cbo_Category.setFont(new Font("Tahoma", 0, 14)); // NOI18N

        jLabel1.setText("Category");

        cbo_MarginPer.setFont(new Font("Tahoma", 0, 14)); // NOI18N

        jLabel2.setText("Margin%");

        // Enter in the discount field copies its text into every row's discount column.
        txt_DiscPer.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txt_DiscPerActionPerformed(evt);
            }
        });

        jLabel3.setText("Disc %");

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                            .addComponent(jLabel1)
                            .addGap(18, 18, 18)
                            .addComponent(cbo_Category, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
                        .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                            .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 57, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(cbo_MarginPer, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)))
                    .addGap(66, 66, 66)
                    .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 47, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(txt_DiscPer, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel1)
                        .addComponent(cbo_Category, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(cbo_MarginPer, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel2)
                        .addComponent(txt_DiscPer, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel3))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Vertical order is toolbar, filter panel, then the scrolling table, which takes the
        // remaining height.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(PanelAcHead, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jScrollPane6, GroupLayout.DEFAULT_SIZE, 1018, Short.MAX_VALUE)
                        .addComponent(jPanel1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(PanelAcHead, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jScrollPane6, GroupLayout.DEFAULT_SIZE, 340, Short.MAX_VALUE)
                    .addContainerGap())
        );
    }

    /**
     * Routes a mouse click on Reset to the same reload as the action handler; passing null is fine
     * because the action handler does not read its event.
     */
    private void btnResetMouseClicked(MouseEvent evt) {
        try {
            btnResetActionPerformed(null);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error",
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Reset rebuilds the table from the database with the current combo selections, discarding any
     * discount values typed but not saved.
     */
    private void btnResetActionPerformed(ActionEvent evt) {
        try {

            SetTable_tbl_WM_Normal_rpt();

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnPrintActionPerformed(ActionEvent evt) {

    }

    /**
     * Formats the current time as year, month, day, underscore, hour, minute, second and prints it
     * to the console.
     */
    private void btnExportActionPerformed(ActionEvent evt) {
        try {

            DateFormat timeFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
            Date date = new Date();
            String date_time = (timeFormat.format(date)).trim();
            System.out.println("date_time=" + date_time);
        } catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void tbl_WM_Normal_rptMouseClicked(MouseEvent evt) {
    }

    private void tbl_WM_Normal_rptKeyPressed(KeyEvent evt) {
    }

    /**
     * On Enter, moves editing two columns to the right: 7 to 9, 9 to 11, 11 to 13, 13 to 15, and
     * 15 to 17, which Focus_Column turns into column 7 of the next row. Other columns are left to
     * the table's default Enter handling.
     */
    private void tbl_WM_Normal_rptKeyReleased(KeyEvent evt) {
        int row = tbl_WM_Normal_rpt.getSelectedRow();
        int col = tbl_WM_Normal_rpt.getSelectedColumn();

        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {  //to handle a 'Enter' key event.

            System.out.println("row =" + row + " col =" + col + " First_Field ");
            // Enter moves focus two columns to the right
            if (col == 7) {
                {
                    Focus_Column(tbl_WM_Normal_rpt, row, 9);
                }
            } else if (col == 9) {
                {
                    Focus_Column(tbl_WM_Normal_rpt, row, 11);
                }
            } else if (col == 11) {
                {
                    Focus_Column(tbl_WM_Normal_rpt, row, 13);
                }
            } else if (col == 13) {
                {
                    Focus_Column(tbl_WM_Normal_rpt, row, 15);
                }
            } else if (col == 15) {
                {
                    Focus_Column(tbl_WM_Normal_rpt, row, 17);
                }
            } else if (col == 17) {
                {
                    Focus_Column(tbl_WM_Normal_rpt, row, 17);
                }
            }

        }
    }

    /**
     * Saves the discount column for every row shown. Validation runs over all rows before any
     * update, so one invalid row stops the whole save and nothing is written.
     */
    private void btnSaveActionPerformed(ActionEvent evt) {
        try {
            // Stops an active cell edit first so the value still in the editor is committed to the
            // model before rows are read.
            if (tbl_WM_Normal_rpt.isEditing()) {
                tbl_WM_Normal_rpt.getCellEditor().stopCellEditing();
            }
            for(int i = 0; i < tbl_WM_Normal_rpt.getRowCount();i++){
                // Reads Disc % from column 15 and the whole-number final profit percentage from
                // column 14, both as strings parsed with Float.valueOf; a non-numeric or empty
                // cell throws and the error text is shown instead.
                String DiscPer = tbl_WM_Normal_rpt.getValueAt(i, 15).toString();
                String Margin = tbl_WM_Normal_rpt.getValueAt(i, 14).toString();   
                
                // Example: discount 25 against a final profit percentage of 22 blocks the save; 22
                // against 22 is allowed because only a strictly greater discount is refused.
                if(Float.valueOf(DiscPer) > Float.valueOf(Margin)){
                    JOptionPane.showMessageDialog(this, "Can't update Disc% Greater than Actual Margin");
                    return;
                }
            }
            // The confirm dialog has no parent component, so it centres on the screen rather than
            // on this panel.
            int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION,
                    JOptionPane.QUESTION_MESSAGE);
            if (Update_response == JOptionPane.YES_OPTION) {
                   for(int i = 0; i < tbl_WM_Normal_rpt.getRowCount();i++){
                    
                    // ItemId comes from the hidden column 1; this local variable shadows the
                    // ItemId field.
                    String ItemId = tbl_WM_Normal_rpt.getValueAt(i, 1).toString();
                    String DiscPer = tbl_WM_Normal_rpt.getValueAt(i, 15).toString();   
                    String Margin = tbl_WM_Normal_rpt.getValueAt(i, 14).toString();   
                    // The update matches on ItemId, company and the current financial year from
                    // Global_2, a condition the loading query does not apply, so an item shown in
                    // the table is only updated when its FinYearID equals Global_2.FIN_ID.
                    sql = "UPDATE item SET DiscPerc='" + DiscPer + "' where   ItemId= '" + ItemId + "' and  CompanyId='" + Global_2.COM_ID + "' and FinYearID='" + Global_2.FIN_ID + "'";
                    System.out.println(sql);                    
                    con.stmt.executeUpdate(sql);
                    con.stmt.clearBatch();
                }
                
                                
                // Reloads the table so it shows the stored DiscPerc values and recomputed figures.
                btnResetMouseClicked(null);
                
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Sets the typed discount text in column 15 of every row, replacing any per-row edits; nothing
     * is written to the database until Save.
     */
    private void txt_DiscPerActionPerformed(ActionEvent evt) {
        try {
            String DiscPer = txt_DiscPer.getText().toString();
            for(int i = 0; i < tbl_WM_Normal_rpt.getRowCount();i++){
                // setValueAt on column 15 fails if the table has fewer than 16 columns; any
                // exception is shown in a dialog.
                tbl_WM_Normal_rpt.setValueAt(DiscPer, i, 15); 
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
         
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {

        // Builds the frame on the Swing event thread; only the host and database name are copied
        // here, and the panel constructor then copies the full connection settings from Global_2
        // again.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                InfineLib_2.localhost = Global_2.localhost;
                InfineLib_2.DatabaseName = Global_2.DatabaseName;
                JFrame f = new JFrame();
                Item_Discount_Update p = new Item_Discount_Update();
                f.getContentPane().add(p);
                f.setSize(960, 580);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }
    private JPanel PanelAcHead;
    private JButton btnExport;
    private JButton btnPrint;
    private JButton btnReset;
    private JButton btnSave;
    private JComboBox cbo_Category;
    private JComboBox cbo_MarginPer;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JPanel jPanel1;
    private JScrollPane jScrollPane6;
    /**
     * Item table whose model is the editable-flag subclass from initComponents; its data and
     * columns are replaced on every load.
     */
    private JTable tbl_WM_Normal_rpt;
    /**
     * Discount text applied to all rows by pressing Enter.
     */
    private JTextField txt_DiscPer;

}
