/*
 * Shows a Swing panel that sums sales per category, broken down by day, by month or by bill, and
 * lets the table be exported to an Excel file. The constructor builds the widgets, sets the static
 * database settings the DbConn uses, fills the mode combo and then runs Report once. Report builds
 * one of four grouped SQL queries, runs it with the category text as a LIKE filter, rebuilds the
 * table from the result metadata and appends a Total row. Changing the combo selection or
 * releasing a key in the category field reruns Report. Export writes the current table, Total row
 * included, to a file named after the chosen mode.
 */
package Reports;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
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
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * The panel fields hold the open connection, the last prepared statement and a running serial
 * number, all shared by Report calls on the Swing thread.
 */
public class Sales_Reports_Bill_Day_Month_Year extends javax.swing.JPanel {

    /**
     * Created once in the constructor, after the static InfineLib_2 settings are copied in, and
     * reused by every Report call.
     */
    DbConn con;
    /**
     * Kept between calls so Report can close the statement from the previous run before it
     * prepares a new one.
     */
    PreparedStatement pst = null;
    /**
     * Used by Report as the serial number for the Slno column. It starts at 1 for each run and is
     * set back to 1 after the rows are built.
     */
    int rowCount = 0;
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Formats the totals in the Total row with two decimals, so 1234.5 shows as 1234.50.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
String sql="";
String sql1="";
String sql2="";
String sql3="";
String FromDate;
String ToDate;
String Category;


    /**
     * The order matters here. The widgets must exist before Reset styles them. The static database
     * settings must be set before DbConn is constructed. The combo must be filled before its
     * listener is attached, so adding items does not start a query against a half-built combo.
     */
    public Sales_Reports_Bill_Day_Month_Year() {
        initComponents();

        // These static fields are read when the DbConn is created on the next line, so they have
        // to be set first.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        Reset();

        // The header styling is applied here for the initial model. Report applies it again
        // because setDataVector replaces the columns.
        InfineLib_2.setNewTableHead(tbl_Report);
        InfineLib_2.HeaderRenderer_Align(tbl_Report);
        Cbo_Choose();
         // The listener is added only after Cbo_Choose has filled the combo. Because of that, the
         // automatic selection of the first added item does not trigger a report.
         cbo_Choose.addActionListener(new Cbo_Reports_ActionListener());
        // The first run uses the Select entry, id "0", with an empty category, so the table opens
        // on per-category totals over every date.
        Report();

    }

    /**
     * Reruns the report whenever the combo selection changes, which is the only way to switch
     * modes.
     */
    class Cbo_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent ae) {

            Report();
        }
    }
  
        /**
         * Fills the combo with ComboItem entries. Report and Export read their ids ("0" to "3") to
         * pick the query and the export file name, so ids and their order here must stay in step
         * with those branches.
         */
        private void Cbo_Choose()
    {
        try
        {
             cbo_Choose.removeAllItems();
             // Id "0" is not a blank choice. Report treats it as "totals per category over all
             // dates" and Export names its file YearWise.
             cbo_Choose.addItem(new ComboItem("0", "Select"));
             cbo_Choose.addItem(new ComboItem("1", "Days wise Total"));
             cbo_Choose.addItem(new ComboItem("2", "Month wise Total"));
             cbo_Choose.addItem(new ComboItem("3", "Bill wise Total")); 
        }
        catch(Exception ex)
        {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

   

    class Report_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent ae) {

            Report();
        }
    }

    /**
     * Puts the toolbar back in its browse state: a Save icon, Edit enabled, and Delete and Print
     * disabled. This undoes what btn_EditActionPerformed switches on. It does not rerun the report
     * or clear the filters.
     */
    private void Reset() {
        btn_Save.setIcon((new ImageIcon(getClass().getResource("/Images/save_3030.png"))));
        btn_Save.setToolTipText("Save");
        btn_Edit.setEnabled(true);
        btn_Delete.setEnabled(false);
        btn_Print.setEnabled(false);

        // The flat, borderless style lets only the icons show on the light toolbar.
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
        
        btn_Export.setBorderPainted(false);
        btn_Export.setContentAreaFilled(false);
        btn_Export.setFocusPainted(false);
        btn_Export.setOpaque(false);
        Text_Style();
    }

    /**
     * Applies the shared colour scheme from Global_2 to the table viewport, the header, the filter
     * field and both panels. Any exception is shown in a dialog instead of stopping the
     * constructor.
     */
    private void Text_Style()
    {
        try
        {
            jScrollPane1.getViewport().setBackground(Global_2.light_blue);
            jScrollPane1.setBorder(new LineBorder(Color.BLACK,1));
            tbl_Report.getTableHeader().setBackground(Global_2.light_blue);
            tbl_Report.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
            txt_Category.setBorder(new RoundedCornerBorder());
            jPanel1.setBackground(Global_2.light_blue);
            jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            PanelAcHead.setBackground(Global_2.light_blue);
        }
        catch(Exception ex)
        {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    /**
     * Builds and shows one report. It reads the mode id and category text, prepares the matching
     * grouped query with the category as its only parameter, copies every result row into a new
     * table model with a leading serial number, runs the same query a second time to add up the
     * three money columns, and appends them as a Total row. Any failure at any step is shown in a
     * message dialog.
     */
    private void Report() {
        try {
String Category = txt_Category.getText();
String Chooseid = "";
   

// The selected entry must be a ComboItem. Cbo_Choose always fills the combo with ComboItem
// entries, so the cast holds.
ComboItem Choose = (ComboItem) cbo_Choose.getSelectedItem();

if (Chooseid != null) {
    Chooseid = Choose.getid();
}


            System.out.println("123456");

            SimpleDateFormat dtf = new SimpleDateFormat("yyyy-MM-dd");
// The category text is read again here. Only this local value is bound to the query parameter
// below.
Category=txt_Category.getText();
                // All four queries compute the money columns the same way. TaxableValue is the sum
                // of SalesRate times Qty. TaxValue uses SIGSTRs when it is non-zero (null counts
                // as 0), and otherwise uses SCGSTRs plus SSGSTRs. GrandValue is taxable plus tax.
                // Example: rate 10 and qty 3 give 30. With SIGSTRs null and 0.9 each for CGST and
                // SGST, tax is 1.8 and grand is 31.8.
                if (Chooseid.matches("0")) {
                    // Groups only by category, so each row is one category's total over every
                    // sale. The date and brand shown are just the largest values in the group.
                    // CONVERT style 105 reads dd-mm-yyyy text, and style 23 prints it as
                    // yyyy-mm-dd.
                    sql="select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)) as Date ,max(brand.B_Name) AS 'Brand',max(Category.C_Name) AS 'Category',\n" +
"ROUND(sum(cast(SD.SalesRate as float) *cast(SD.Qty as float)),2) as TaxableValue,\n" +
"ROUND( sum(CASE cast(isnull(sd.SIGSTRs,0) as float) WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) +CAST(SD.SSGSTRs AS FLOAT) ELSE CAST(SD.SIGSTRs AS FLOAT) END),2) as TaxValue,\n" +
"ROUND( sum(CASE cast(isnull(sd.SIGSTRs,0) as float) WHEN 0  THEN (cast(SD.SalesRate as float) *cast(SD.Qty as float)) +(CAST(SD.SCGSTRs AS FLOAT) +CAST(SD.SSGSTRs AS FLOAT) ) ELSE( (cast(SD.SalesRate as float) *cast(SD.Qty as float)) +CAST(SD.SIGSTRs AS FLOAT) )END),2) as GrandValue\n" +
"\n" +
"from SalesDetails SD INNER JOIN Item_Medical IM ON IM.Item_MId=SD.ItemId INNER JOIN Item I ON I.ItemId=IM.ItemId LEFT JOIN Unit u On u.Unitid= SD.UnitId LEFT JOIN brand ON brand.BrandId=I.BrandName LEFT JOIN Category ON Category.CategoryId=I.Category   where (SD.Qty <> '0')  and Category.C_Name like ?  group by Category.CategoryId order by Category.CategoryId asc ";
                } else {
                    if (Chooseid.matches("1")) {
                        // Groups by sale date and category, giving one row per category per day,
                        // in date order. Rows with a quantity of zero are left out, as in mode
                        // "0".
                        sql="select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)) as Day ,max(brand.B_Name) AS 'Brand',max(Category.C_Name) AS 'Category',\n" +
"ROUND(sum(cast(SD.SalesRate as float) *cast(SD.Qty as float)),2) as TaxableValue,\n" +
"ROUND( sum(CASE cast(isnull(sd.SIGSTRs,0) as float) WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) +CAST(SD.SSGSTRs AS FLOAT) ELSE CAST(SD.SIGSTRs AS FLOAT) END),2) as TaxValue,\n" +
"ROUND( sum(CASE cast(isnull(sd.SIGSTRs,0) as float) WHEN 0  THEN (cast(SD.SalesRate as float) *cast(SD.Qty as float)) +(CAST(SD.SCGSTRs AS FLOAT) +CAST(SD.SSGSTRs AS FLOAT) ) ELSE( (cast(SD.SalesRate as float) *cast(SD.Qty as float)) +CAST(SD.SIGSTRs AS FLOAT) )END),2) as GrandValue\n" +
"\n" +
"from SalesDetails SD INNER JOIN Item_Medical IM ON IM.Item_MId=SD.ItemId INNER JOIN Item I ON I.ItemId=IM.ItemId LEFT JOIN Unit u On u.Unitid= SD.UnitId LEFT JOIN brand ON brand.BrandId=I.BrandName LEFT JOIN Category ON Category.CategoryId=I.Category  where (SD.Qty <> '0')  and Category.C_Name like ?  group by CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23),Category.CategoryId order by  CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23),Category.CategoryId asc ";
                        
                    } else if(Chooseid.matches("2")){
                        // Groups by year, month and category, but shows only the month number, 1
                        // to 12. The same month in two years gives two rows that look alike and
                        // differ only by their order, which is year first. This query has no
                        // zero-quantity filter.
                        sql="select max(MONTH(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))) as Month ,max(brand.B_Name) AS 'Brand',max(Category.C_Name) AS 'Category',\n" +
"ROUND(sum(cast(SD.SalesRate as float) *cast(SD.Qty as float)),2) as TaxableValue,\n" +
"ROUND( sum(CASE cast(isnull(sd.SIGSTRs,0) as float) WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) +CAST(SD.SSGSTRs AS FLOAT) ELSE CAST(SD.SIGSTRs AS FLOAT) END),2) as TaxValue,\n" +
"ROUND( sum(CASE cast(isnull(sd.SIGSTRs,0) as float) WHEN 0  THEN (cast(SD.SalesRate as float) *cast(SD.Qty as float)) +(CAST(SD.SCGSTRs AS FLOAT) +CAST(SD.SSGSTRs AS FLOAT) ) ELSE( (cast(SD.SalesRate as float) *cast(SD.Qty as float)) +CAST(SD.SIGSTRs AS FLOAT) )END),2) as GrandValue\n" +
"\n" +
"from SalesDetails SD INNER JOIN Item_Medical IM ON IM.Item_MId=SD.ItemId INNER JOIN Item I ON I.ItemId=IM.ItemId LEFT JOIN Unit u On u.Unitid= SD.UnitId LEFT JOIN brand ON brand.BrandId=I.BrandName LEFT JOIN Category ON Category.CategoryId=I.Category where  Category.C_Name like ? group by MONTH(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)),YEAR(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)),Category.CategoryId order by YEAR(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)),MONTH(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23)),Category.CategoryId  ";
        } else if (Chooseid.matches("3")) {
                         // Groups by date, bill number and category and labels each row as date, "
                         // / ", bill number. Within a date and category, bills are sorted by their
                         // integer value, so bill 9 comes before bill 10. This query has no
                         // zero-quantity filter.
                         sql="select max(CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23))+' / '+max(sd.billNo) as 'Date/BillNo' ,max(brand.B_Name) AS 'Brand',max(Category.C_Name) AS 'Category',\n" +
"ROUND(sum(cast(SD.SalesRate as float) *cast(SD.Qty as float)),2) as TaxableValue,\n" +
"ROUND( sum(CASE cast(isnull(sd.SIGSTRs,0) as float) WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) +CAST(SD.SSGSTRs AS FLOAT) ELSE CAST(SD.SIGSTRs AS FLOAT) END),2) as TaxValue,\n" +
"ROUND( sum(CASE cast(isnull(sd.SIGSTRs,0) as float) WHEN 0  THEN (cast(SD.SalesRate as float) *cast(SD.Qty as float)) +(CAST(SD.SCGSTRs AS FLOAT) +CAST(SD.SSGSTRs AS FLOAT) ) ELSE( (cast(SD.SalesRate as float) *cast(SD.Qty as float)) +CAST(SD.SIGSTRs AS FLOAT) )END),2) as GrandValue\n" +
"\n" +
"from SalesDetails SD INNER JOIN Item_Medical IM ON IM.Item_MId=SD.ItemId INNER JOIN Item I ON I.ItemId=IM.ItemId LEFT JOIN Unit u On u.Unitid= SD.UnitId LEFT JOIN brand ON brand.BrandId=I.BrandName LEFT JOIN Category ON Category.CategoryId=I.Category where  Category.C_Name like ? group by CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23),sd.billNo,Category.CategoryId order by CONVERT(varchar(10),CONVERT(date,sd.InventoryDate,105),23),Category.CategoryId,cast(sd.billNo as int)  ";
        }
        }
// When the id is none of "0" to "3", sql still holds the previous run's query, which starts as an
// empty string.
System.out.println("sql"+sql);
            // the category filter is bound as a parameter instead of being spliced into the query
if (pst != null) {
    // The previous run's statement is closed before this field is overwritten.
    pst.close();
}
pst = con.stmt.getConnection().prepareStatement(sql);
// The text is wrapped in % on both sides, so it matches anywhere in the category name. An empty
// field matches every non-null name. Sales whose item has no matching category row get a null
// C_Name, and LIKE never matches null, so those sales never appear in any mode. A % or _ typed by
// the user acts as a wildcard.
pst.setString(1, "%" + Category + "%");
ResultSet rs = pst.executeQuery();

            DefaultTableModel dm = (DefaultTableModel) tbl_Report.getModel();
            int tbl_rowCount = dm.getRowCount();

            // Rows are removed from the last one back to the first so that each index is still
            // valid when it is removed.
            for (int i = tbl_rowCount - 1; i >= 0; i--)
            {
                dm.removeRow(i);
            }
           
                     ResultSetMetaData md = rs.getMetaData();
       
int cols = md.getColumnCount();

// The column names come from the query's own aliases, with Slno added first. Each mode therefore
// gets its own first data column: Date, Day, Month or Date/BillNo.
Vector<String> columnNames = new Vector<>();
int columnCount = md.getColumnCount();
       columnNames.add("Slno");
for (int column = 1; column <= columnCount; column++) {
    columnNames.add(md.getColumnName(column));
}
     rowCount=1;
        Vector<Vector<Object>> data = new Vector<>();
     
        while (rs.next()) {
            // Each row holds the serial number followed by every result column as a string.
            // Numbers such as TaxValue arrive as the driver's text form of the rounded float.
            Vector row = new Vector(cols);
            row.addElement(rowCount);
            for (int i = 1; i <= cols; i++) {
                row.addElement(rs.getString(i));
            }
            data.add(row);
          rowCount++;
        }
       // This replaces both the rows and the column set, which discards any renderers and widths
       // set on the old columns. That is why the alignment and header styling below are applied
       // again after it.
       dm.setDataVector(data, columnNames);
  rowCount=1;
            double Taxvalue=0;
             double TaxableValue=0 ;
             double GrandValue =0;
            // The query is run a second time because the first ResultSet was read to the end while
            // filling the table. Each sum adds up the rounded values of the group rows.
            ResultSet rs1 = pst.executeQuery();
            while (rs1.next()) {
                 
                // parseDouble throws on a null sum, for example when every amount in a group is
                // null. That exception goes to the dialog below, after the rows have already been
                // shown.
                TaxableValue += Double.parseDouble(rs1.getString("TaxableValue"));
                Taxvalue += Double.parseDouble(rs1.getString("TaxValue"));
                GrandValue += Double.parseDouble(rs1.getString("GrandValue"));
              
            }

            // The Total row has seven cells, one for Slno and one for each of the six query
            // columns. Its totals land in columns 4 to 6, the three money columns.
            dm.addRow(new Object[]{"Total", "-", "-", "-", df.format(TaxableValue),df.format(Taxvalue),df.format(GrandValue)});
            DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
            rightRenderer.setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
            // Columns 4, 5 and 6 are TaxableValue, TaxValue and GrandValue in every mode.
            // Right-aligning them lines the decimals up with the Total row.
            tbl_Report.getColumnModel().getColumn(4).setCellRenderer(rightRenderer);
            tbl_Report.getColumnModel().getColumn(5).setCellRenderer(rightRenderer);
            tbl_Report.getColumnModel().getColumn(6).setCellRenderer(rightRenderer);

            InfineLib_2.setNewTableHead(tbl_Report); 
    InfineLib_2.HeaderRenderer_Align(tbl_Report);
// The serial column and the first data column get fixed widths. The other columns share the rest
// of the width.
tbl_Report.getColumnModel().getColumn(0).setMinWidth(80);
tbl_Report.getColumnModel().getColumn(0).setMaxWidth(80);
tbl_Report.getColumnModel().getColumn(1).setMinWidth(150);
tbl_Report.getColumnModel().getColumn(1).setMaxWidth(150);
              
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }


    /**
     * Builds the toolbar panel of six icon buttons above a filter panel, which holds the mode
     * combo, the category field and the scrolling report table, using GroupLayout. The placeholder
     * table model and combo strings set here are replaced by Report and Cbo_Choose.
     */
    private void initComponents() {
        PanelAcHead = new JPanel();
        btn_Save = new JButton();
        btn_Edit = new JButton();
        btn_Reset = new JButton();
        btn_Delete = new JButton();
        btn_Print = new JButton();
        btn_Export = new JButton();
        jPanel1 = new JPanel();
        txt_Category = new JTextField();
        jScrollPane1 = new JScrollPane();
        tbl_Report = new JTable();
        cbo_Choose = new JComboBox<>();
        jLabel3 = new JLabel();

        PanelAcHead.setBackground(new Color(234, 229, 224));

        btn_Save.setBackground(new Color(255, 255, 255));
        btn_Save.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btn_Save.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_SaveActionPerformed(evt);
            }
        });

        btn_Edit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png")));
        btn_Edit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_EditActionPerformed(evt);
            }
        });

        btn_Reset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        // The button has both a mouse-click and an action listener, so a mouse click runs Reset
        // twice. Reset only restyles the controls, so the end state is the same.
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

        btn_Delete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png")));
        btn_Delete.setEnabled(false);
        btn_Delete.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_DeleteActionPerformed(evt);
            }
        });

        btn_Print.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png")));
        btn_Print.setEnabled(false);
        btn_Print.setMaximumSize(new Dimension(75, 23));
        btn_Print.setMinimumSize(new Dimension(75, 23));
        btn_Print.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_PrintActionPerformed(evt);
            }
        });

        btn_Export.setIcon(new ImageIcon(getClass().getResource("/Images/export3030.png")));
        btn_Export.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_ExportActionPerformed(evt);
            }
        });

        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(-1, Short.MAX_VALUE)
                .addComponent(btn_Save, -2, 31, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btn_Edit, -2, 31, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btn_Reset, -2, 31, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btn_Delete, -2, 27, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btn_Print, -2, 33, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btn_Export, -2, 27, -2)
                .addGap(6, 6, 6))
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(PanelAcHeadLayout.createSequentialGroup()
                .addGroup(PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(btn_Save, -2, 31, -2)
                    .addComponent(btn_Edit, -2, 31, -2)
                    .addComponent(btn_Reset, -2, 31, -2)
                    .addComponent(btn_Delete, -2, 31, -2)
                    .addComponent(btn_Print, -2, 31, -2)
                    .addComponent(btn_Export, -2, 31, -2))
                .addContainerGap())
        );

        // The report reruns on every key release in this field, so each keystroke runs a fresh
        // query with the updated filter.
        txt_Category.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                txt_CategoryKeyReleased(evt);
            }
        });

        // This four-column model is only shown until the constructor's first Report call replaces
        // it with setDataVector.
        tbl_Report.setModel(new DefaultTableModel(
            new Object[][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String[] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jScrollPane1.setViewportView(tbl_Report);

        cbo_Choose.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        jLabel3.setText("Category");

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(cbo_Choose, -2, 150, -2)
                .addGap(18, 18, 18)
                .addComponent(jLabel3)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_Category, -2, 150, -2)
                .addContainerGap(-1, Short.MAX_VALUE))
            .addComponent(jScrollPane1, GroupLayout.Alignment.TRAILING, -1, 1147, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(cbo_Choose, -2, -1, -2)
                    .addComponent(txt_Category, -2, -1, -2)
                    .addComponent(jLabel3))
                .addGap(9, 9, 9)
                .addComponent(jScrollPane1, -2, 417, -2)
                .addContainerGap(-1, Short.MAX_VALUE))
        );

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead, -1, -1, Short.MAX_VALUE)
                    .addComponent(jPanel1, -1, -1, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel1, -2, -1, -2)
                .addContainerGap(-1, Short.MAX_VALUE))
        );
    }

    private void btn_SaveActionPerformed(ActionEvent evt) {
       
    }

    /**
     * Switches the toolbar into its edit state: the Save icon becomes an Update icon, Edit turns
     * off, and Delete and Print turn on. Reset switches these back. Any exception, for example a
     * missing icon resource, is ignored.
     */
    private void btn_EditActionPerformed(ActionEvent evt) {
         try {
            btn_Save.setIcon((new ImageIcon(getClass().getResource("/Images/update30x30.png"))));
            btn_Save.setToolTipText("Update");

            btn_Edit.setEnabled(false);
            btn_Delete.setEnabled(true);
            btn_Print.setEnabled(true);
        } catch (Exception e) {
        }
    }

    private void btn_ResetMouseClicked(MouseEvent evt) {
        try {
            // The event is passed as null, which the action handler never reads.
            btn_ResetActionPerformed(null);
        } catch (Exception e) {

        }
    }

    private void btn_ResetActionPerformed(ActionEvent evt) {
        try
        {
            Reset();
        }
        catch(Exception ex)
        {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void btn_DeleteActionPerformed(ActionEvent evt) {
      
    }

    private void btn_PrintActionPerformed(ActionEvent evt) {
     
    }

    /**
     * Writes the table as shown, Total row included, to an .xls file named after the mode, then
     * opens it. Mode "2" gives MonthWise_Report.xls. The relative path puts the file in the
     * process working directory, and each export to the same mode writes to the same name.
     */
    private void btn_ExportActionPerformed(ActionEvent evt) {
        try {
        String ChooseId = "";
            String Name = "";
// The mode ids are the ones Cbo_Choose assigns. If none of the branches matches, Name stays empty
// and the file is called _Report.xls.
ComboItem Choose = (ComboItem) cbo_Choose.getSelectedItem();

if (ChooseId != null) {
    ChooseId = Choose.getid();
}
if (ChooseId.matches("0")) {
                Name="YearWise";
                } else {
                if (ChooseId.matches("1")) {
                 Name="DayWise";
                } else if (ChooseId.matches("2")) {
                   Name="MonthWise";
                } else if (ChooseId.matches("3")) {
                  Name="BillWise";
                }} 
                Excel_Export exp = new Excel_Export();
           File file = new File(Name+"_Report.xls");
           exp.exportTable(tbl_Report,file);
           System.out.println("file "+file);
            Excel_Opener  opn = new Excel_Opener();
            opn.openTable(file);
        } catch (Exception e) {
            // The stack trace goes to the console and the message goes to a dialog, so a failed
            // write or open does not close the panel.
            e.printStackTrace();
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Each release reruns Report with the field's current text. Report shows its own errors in a
     * dialog, so this catch only sees failures from outside Report.
     */
    private void txt_CategoryKeyReleased(KeyEvent evt) {
        try
        {
            Report();
        }
        catch(Exception ex)
        {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    /**
     * Starts the panel alone in a frame, created on the Swing event thread. The panel builds its
     * connection and runs its first report during construction, so the database must be reachable
     * at startup.
     */
    public static void main(String[] args)
    {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame frm = new JFrame();
                frm.add(new Sales_Reports_Bill_Day_Month_Year());
                // DISPOSE_ON_CLOSE only disposes this frame and does not call System.exit.
                frm.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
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
     * Holds ComboItem entries after Cbo_Choose runs. Report and Export cast the selected item to
     * ComboItem.
     */
    private JComboBox cbo_Choose;
    private JLabel jLabel3;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    /**
     * Its model is replaced on each Report run. Column count and widths are set again every time.
     */
    private JTable tbl_Report;
    /**
     * The text here becomes the LIKE filter on the category name.
     */
    private JTextField txt_Category;

}
