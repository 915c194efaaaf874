/*
 * Shows a Swing panel that lists stock transfer rows from a combined report view for a date range.
 * The rows can be narrowed by optional branch, brand, category, item and barcode text, and a
 * totals row is added under the quantity and amount columns. Each picker date change and each key
 * release in a filter field reads all five filter fields and calls one loader, which builds the
 * SQL text, runs it on the DbConn statement, rebuilds the table model and sums the last four
 * columns. The barcode filter and the other four exclude each other, since typing in either side
 * clears the other side. Reset clears the filters and reloads, export writes a timestamped
 * spreadsheet, and send writes and opens a fixed spreadsheet file.
 */
package Stock_Transfer;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;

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
import java.util.Calendar;
import java.util.Date;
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
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * The panel keeps one DbConn for its lifetime and every reload runs on its stmt field, so each new
 * query replaces the previous result set on that statement, as JDBC does when a Statement is
 * executed again.
 */
public class Stock_Transfer_Combined_Reports extends JPanel {

    /**
     * Digits before the point are optional except the last one, and the fraction is fixed at two
     * places, so 7 formats as 7.00 and 0 as 0.00.
     */
    DecimalFormat df = new DecimalFormat("########0.00");  //Create an decimal format//
    /**
     * Created in the constructor after the InfineLib_2 settings are copied from Global_2; the
     * loader sends every report query through its stmt.
     */
    DbConn con;                          //Create a DbConn object.//
    Color light_blue = Global_2.light_blue;     //Create a light blue Color//
    final int SlNo_Field = 0;
    final int VoucherNo_Field = 1;
    final int Date_Field = 2;
    final int AcHead_Field = 3;
    final int AcGroupName_Field = 4;
    final int Cr_Field = 5;
    final int Dr_Field = 6;
    final int Narration_Field = 7;
    String Cr;                           //Hold Value of Credit//
    String Dr;                           //Hold Value of Debit//
    float Diff_CrDr;                     //Hold Difference value of Cr and Dr//
    float DrTotal;
    float CrTotal;
    Vector data = new Vector();
    Vector<String> columnNames = new Vector<String>();
    private int currentRow = 0;
    /**
     * Serial number for the next loaded row. The loader starts each load with it at 1, adds one
     * per row and sets it back to 1 when the rows are read, so every reload numbers its rows 1, 2,
     * 3 and so on.
     */
    private int rowCount = 1;
    /**
     * The loader clears these four strings at the start of each call and then joins sql, sql1 and
     * sql3, in that order, into the text it executes.
     */
    String sql = "";
    String sql1 = "";
    String sql2 = "";
    String sql3 = "";
    String GroupUnderId;                 //Get  Value of GroupUnderId//
    String From;
    String To;
    String BillNo;                   //Get  Value of Bill No//
    String Stock_Types = "0";            //Get the value of Stock Types//
    String BranchNameId;
    String ItemName;            //Get  Value of Items//
    String Category;            //Get  Value of categories//
    String Brand;                        //Get  Value of brand//
    String Barcode;                     //Get  Value of Barcode//
    ResultSet rs;
    String PrintDate = "";
    private JPanel PanelAcHead;

    private JButton btnEdit;
    private JButton btnExport;
    private JButton btnPrint;
    private JButton btnReset;
    private JButton btn_Send;
    private JXDatePicker dtp_date_S_From;
    private JXDatePicker dtp_date_S_To;

    private JLabel jLabel23;
    private JLabel jLabel24;
    private JLabel jLabel25;
    private JLabel jLabel26;
    private JLabel jLabel27;
    private JLabel jLabel28;
    private JLabel jLabel34;
    private JPanel jPanel9;
    private JScrollPane jScrollPane3;
    private JTable tbl_Stock;
    private JTextField txt_BrandId;
    private JTextField txt_CategoryId;
    private JTextField txt_ItemID;

    private JTextField txt_rptItem_Branch;
    private JTextField txt_rpt_Barcode;
    private JTextField txt_rpt_Brand;
    private JTextField txt_rpt_Category;
    private JTextField txt_rpt_ItemName;

    /**
     * The order of steps matters here: initComponents creates every component used below, and both
     * pickers get a date before the first load, because the loader formats getDate() from both of
     * them.
     */
    public Stock_Transfer_Combined_Reports() {
        initComponents();
        // Copies host, database, user name and password from Global_2 into InfineLib_2; this
        // happens before the DbConn below is constructed.
        InfineLib_2.localhost = Global_2.localhost;                           //set the local Host Name....//
        InfineLib_2.DatabaseName = Global_2.DatabaseName;                     //set the Database Name.....//
        InfineLib_2.DUName = Global_2.UName;                         //set the Database UserName.....//
        InfineLib_2.DPwd = Global_2.UPwd;                         //set the Database Password.....//

        con = new DbConn();
        // Both pickers start at the current day and display as dd-MM-yyyy. The loader formats them
        // again as yyyy-MM-dd for the query, so the display format can change without touching the
        // SQL.
        dtp_date_S_From.setDate(Calendar.getInstance().getTime());
        dtp_date_S_From.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_date_S_To.setDate(Calendar.getInstance().getTime());
        dtp_date_S_To.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});

        System.out.println("aaaaaa");
        System.out.println("bbbbb");
        // The three id fields stay hidden. Only reset and the barcode handler clear them, and the
        // loader never reads them, so they play no part in the query.
        txt_ItemID.setVisible(false);
        txt_BrandId.setVisible(false);
        txt_CategoryId.setVisible(false);

        txt_rpt_ItemName.requestFocus();
        btnToolsTipText();
        Style_Form();

        //Reload the report when a date changes//
        dtp_date_S_From.addActionListener(new Item_Reports_Date_ActionListener());
        dtp_date_S_To.addActionListener(new Item_Reports_Date_ActionListener());

        //Initial load without filters//
        Stock_Trfr_From_Reports_KeyLisener("", "", "", "", "");
    }
    
    /****************************************************************************************
        Method Name : Style_Form()
        Description : Applies colours, borders and table styling to the form
    ***************************************************************************************/
    private void Style_Form() {
        // The viewport background shows beneath the last row when the table is short, so it gets
        // the same light blue as the header and the two panels.
        jScrollPane3.setBorder(new LineBorder(Color.WHITE, 1));
        jScrollPane3.getViewport().setBackground(light_blue);
        tbl_Stock.getTableHeader().setBackground(light_blue);
        tbl_Stock.getTableHeader().setBorder(BorderFactory.createEmptyBorder());

        // Every text field gets the rounded border, including the three hidden id fields.
        txt_rptItem_Branch.setBorder(new RoundedCornerBorder());
        txt_ItemID.setBorder(new RoundedCornerBorder());
        txt_rpt_ItemName.setBorder(new RoundedCornerBorder());
        txt_BrandId.setBorder(new RoundedCornerBorder());
        txt_rpt_Brand.setBorder(new RoundedCornerBorder());
        txt_CategoryId.setBorder(new RoundedCornerBorder());
        txt_rpt_Category.setBorder(new RoundedCornerBorder());
        txt_rpt_Barcode.setBorder(new RoundedCornerBorder());

        PanelAcHead.setBackground(light_blue);
        jPanel9.setBackground(light_blue);

        DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
        rightRenderer.setHorizontalAlignment(SwingConstants.RIGHT);

        DefaultTableCellRenderer LeftRenderer = new DefaultTableCellRenderer();
        LeftRenderer.setHorizontalAlignment(SwingConstants.LEFT);

        DefaultTableCellRenderer CenterRenderer = new DefaultTableCellRenderer();
        CenterRenderer.setHorizontalAlignment(SwingConstants.CENTER);

        InfineLib_2.setNewTableHead(tbl_Stock);          //set table Header Style....//
        InfineLib_2.HeaderRenderer_Align(tbl_Stock);
        // Row height and font belong to the JTable itself, so they survive the column rebuild that
        // each load causes, unlike the first column's width, which the loader sets again after
        // every load.
        tbl_Stock.setRowHeight(25);
        tbl_Stock.setFont(new java.awt.Font("Arial", Font.PLAIN, 15));
    }

    /**
     * Gives four buttons a tooltip (btn_Send gets none) and makes all five draw only their icon,
     * with no border, no filled background and no focus outline.
     */
    public void btnToolsTipText() {
        // Swing renders tooltip text that starts with html as HTML, so this one shows as bold
        // blue.
        btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btnPrint.setToolTipText("Print");
        btnReset.setToolTipText("Reset");
        btnExport.setToolTipText("Export");

        btnExport.setBorderPainted(false);
        btnExport.setContentAreaFilled(false);
        btnExport.setFocusPainted(false);
        btnExport.setOpaque(false);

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
     * =============================================
     * Reset_Btn(); restores the button states
     * =============================================
     */
    private void Reset_Btn() {
        // Runs at the end of reset, after the reload. It turns Edit back on, which the Edit
        // handler had disabled, and keeps Print disabled; Export is left as it is.
        btnEdit.setEnabled(true);
        btnPrint.setEnabled(false);
    }

    /**
     * =============================================
     * Reset_Stock(); clears the filter fields
     * =============================================
     */
    private void Reset_Stock() {
        // setText(null) empties a JTextField, so a later getText() returns an empty string and the
        // loader treats that filter as unset.
        txt_rpt_ItemName.setText(null);
        txt_ItemID.setText(null);
        txt_BrandId.setText(null);
        txt_rpt_Brand.setText(null);
        txt_rpt_Category.setText(null);
        txt_CategoryId.setText(null);
        txt_rptItem_Branch.setText(null);
        txt_rpt_Barcode.setText(null);
        txt_rpt_ItemName.requestFocus();
    }

    /**
     * =============================================
     * Loads the stock transfer report for the selected dates and filters,
     * followed by a totals row
     * =============================================
     */
    private void Stock_Trfr_From_Reports_KeyLisener(String Brand, String Category, String ItemName, String BranchName, String Barcode) {
        try {
            // yyyy-MM-dd text sorts in the same order as the dates it stands for, and the between
            // test in the query relies on that ordering.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String dateS_From = dateFormat.format(dtp_date_S_From.getDate());
            String dateS_To = dateFormat.format(dtp_date_S_To.getDate());

            //Double single quotes so filter text stays inside the SQL literals//
            Brand = Brand.replace("'", "''");
            Category = Category.replace("'", "''");
            ItemName = ItemName.replace("'", "''");
            BranchName = BranchName.replace("'", "''");
            Barcode = Barcode.replace("'", "''");

            //SQL QUERY//
            sql = "";
            sql1 = "";
            sql2 = "";
            sql3 = "";
            // The stored date is read with SQL Server style 105 (dd-mm-yyyy) and written back as
            // style 23 (yyyy-mm-dd) text, so both sides of the between test have the same format.
            // Both bounds are inclusive, so equal From and To dates give exactly that day. The
            // trailing space lets sql1 or sql3 be appended directly.
            sql = "select Stock_Trfr_Date,Stock_Trfr_No,BranchName as Location,Brand,Category,ItemName,HSN,Barcode,SGST,CGST,IGST,Unit,SalesRate,Stock_Trfr_FromQty,Total,TotalTax,GrandTotal from VW_Stock_Trfr_Combined_Report  where   CONVERT(varchar(10),CONVERT(date, Stock_Trfr_Date,105),23)   between '" + dateS_From + "' and '" + dateS_To + "' ";
            // Sorts by date, then by transfer number as an integer, so 10 follows 9 rather than 1.
            // A null number becomes an empty string, which SQL Server casts to 0, so such rows
            // come first within their date.
            sql3 = "order by CONVERT(varchar(10),CONVERT(date, Stock_Trfr_Date,105),23),cast(isnull(Stock_Trfr_No,'') as int) ";
            // The branches add one substring LIKE clause, joined by and, for each non-empty field.
            // Barcode is used only when the other four are all empty, because the later branches
            // don't test it. For example, brand ab and branch x give " and Brand like '%ab%' and
            // BranchName like '%x%'". Each combination of the four fields has its own branch, and
            // the first branch covers the case where all five are empty.
            if ((Brand.isEmpty()) && (Category.isEmpty()) && (ItemName.isEmpty()) && (BranchName.isEmpty()) && (Barcode.isEmpty())) {
                sql1 = " ";
            } else if ((Brand.isEmpty()) && (Category.isEmpty()) && (ItemName.isEmpty()) && (BranchName.isEmpty()) && (!Barcode.isEmpty())) {
                sql1 = " and Barcode like '%" + Barcode + "%' ";
            } else if ((Brand.isEmpty()) && (Category.isEmpty()) && (!ItemName.isEmpty()) && (BranchName.isEmpty())) {
                sql1 = " and ItemName like '%" + ItemName + "%' ";
            } else if ((Brand.isEmpty()) && (!Category.isEmpty()) && (ItemName.isEmpty()) && (BranchName.isEmpty())) {
                sql1 = " and Category like '%" + Category + "%' ";
            } else if ((!Brand.isEmpty()) && (Category.isEmpty()) && (ItemName.isEmpty()) && (BranchName.isEmpty())) {
                sql1 = " and Brand like '%" + Brand + "%'  ";
            } else if ((!Brand.isEmpty()) && (!Category.isEmpty()) && (ItemName.isEmpty()) && (BranchName.isEmpty())) {
                sql1 = " and Brand like '%" + Brand + "%' and Category like '%" + Category + "%'  ";
            } else if ((!Brand.isEmpty()) && (Category.isEmpty()) && (!ItemName.isEmpty()) && (BranchName.isEmpty())) {
                sql1 = " and Brand like '%" + Brand + "%' and ItemName like '%" + ItemName + "%'  ";

            } else if ((Brand.isEmpty()) && (!Category.isEmpty()) && (!ItemName.isEmpty()) && (BranchName.isEmpty())) {
                sql1 = " and Category like '%" + Category + "%' and ItemName like '%" + ItemName + "%'  ";
            } else if ((!Brand.isEmpty()) && (!Category.isEmpty()) && (!ItemName.isEmpty()) && (BranchName.isEmpty())) {
                sql1 = " and Brand like '%" + Brand + "%' and Category like '%" + Category + "%' and ItemName like '%" + ItemName + "%'  ";
            } else if ((Brand.isEmpty()) && (Category.isEmpty()) && (ItemName.isEmpty()) && (!BranchName.isEmpty())) {
                sql1 = " and BranchName like '%" + BranchName + "%'  ";
            } else if ((Brand.isEmpty()) && (Category.isEmpty()) && (!ItemName.isEmpty()) && (!BranchName.isEmpty())) {
                sql1 = " and ItemName like '%" + ItemName + "%'  and BranchName like '%" + BranchName + "%'  ";

            } else if ((Brand.isEmpty()) && (!Category.isEmpty()) && (ItemName.isEmpty()) && (!BranchName.isEmpty())) {
                sql1 = " and Category like '%" + Category + "%'  and BranchName like '%" + BranchName + "%'  ";
            } else if ((!Brand.isEmpty()) && (Category.isEmpty()) && (ItemName.isEmpty()) && (!BranchName.isEmpty())) {
                sql1 = " and Brand like '%" + Brand + "%' and BranchName like '%" + BranchName + "%'  ";
            } else if ((!Brand.isEmpty()) && (!Category.isEmpty()) && (ItemName.isEmpty()) && (!BranchName.isEmpty())) {
                sql1 = " and Brand like '%" + Brand + "%' and Category like '%" + Category + "%' and BranchName like '%" + BranchName + "%'  ";
            } else if ((!Brand.isEmpty()) && (Category.isEmpty()) && (!ItemName.isEmpty()) && (!BranchName.isEmpty())) {
                sql1 = " and Brand like '%" + Brand + "%' and ItemName like '%" + ItemName + "%' and BranchName like '%" + BranchName + "%'   ";

            } else if ((Brand.isEmpty()) && (!Category.isEmpty()) && (!ItemName.isEmpty()) && (!BranchName.isEmpty())) {
                sql1 = " and Category like '%" + Category + "%' and ItemName like '%" + ItemName + "%' and BranchName like '%" + BranchName + "%'  ";
            } else if ((!Brand.isEmpty()) && (!Category.isEmpty()) && (!ItemName.isEmpty()) && (!BranchName.isEmpty())) {
                sql1 = " and Brand like '%" + Brand + "%' and Category like '%" + Category + "%' and ItemName like '%" + ItemName + "%' and BranchName like '%" + BranchName + "%'  ";

            }

            // With no filter set, sql1 is a single space, so the statement is just the date range
            // followed by the ordering.
            sql = sql + sql1 + sql3;
            System.out.println("Item " + sql);

            // If the query fails, nothing below runs and the table keeps its previous rows, totals
            // row included, while the catch shows the message.
            ResultSet rs = con.stmt.executeQuery(sql);

            DefaultTableModel dm = (DefaultTableModel) tbl_Stock.getModel();       //Get the table model and clear its rows//
            int tbl_rowCount = dm.getRowCount();
            dm.getColumnCount();
            // Rows are removed from the last index down, so each removal leaves the indices still
            // to be removed unchanged.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }

            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            // Column names come from the result set, so the table's columns follow the select list
            // with Slno put in front. The table is therefore one column wider than the query:
            // Location is at index 3, Stock_Trfr_FromQty at 14 and GrandTotal at 17.
            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();

            columnNames.add("Slno");

            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();

            // Each row holds its serial number followed by every query column read as a String.
            // Numbers therefore arrive as text and SQL nulls as null, and the totals loop below
            // parses that text back into floats.
            while (rs.next()) {
                Vector row = new Vector(cols);
                row.addElement(rowCount);

                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }

            // Sets the counter back so the next load numbers from 1 again; without this the
            // numbering would carry on from where the last load stopped.
            rowCount = 1;
            // setDataVector replaces rows and columns together and reports a structure change, so
            // the JTable rebuilds its column objects from these names and loses widths set on the
            // old ones.
            dm.setDataVector(data, columnNames);

            //-----------------------------------------------------------------//
            //----------TOTAL GrandTotal,Qty,Total,Tax-----------------------------//
            float GrandTotal = 0, Qty = 0, Total = 0, Tax = 0;
            float T_GrandTotal = 0, T_Qty = 0, T_Total = 0, T_Tax = 0;
            
            // The count is taken before the totals row exists, so the sums cover only the query
            // rows. Reads go through the view, whose order may differ from the model's under the
            // row sorter, which doesn't change a sum.
            int tbl_RowCount = tbl_Stock.getRowCount();
            for (int i = 0; i < tbl_RowCount; i++) {

                // A row with a null in column 15 adds zero to every total. A non-numeric value in
                // any of columns 14 to 17 throws NumberFormatException, which skips the totals row
                // and shows the error dialog.
                if (tbl_Stock.getValueAt(i, 15) == null) {
                    GrandTotal = 0;
                    Total = 0;
                    Qty = 0;
                    Tax = 0;
                } else {
                    GrandTotal = Float.parseFloat(tbl_Stock.getValueAt(i, 17).toString());
                    Tax = Float.parseFloat(tbl_Stock.getValueAt(i, 16).toString());
                    Total = Float.parseFloat(tbl_Stock.getValueAt(i, 15).toString());
                    Qty = Float.parseFloat(tbl_Stock.getValueAt(i, 14).toString());

                }
                // For example, two rows with quantity 2 and 3 and total 100 and 150 leave T_Qty at
                // 5 and T_Total at 250, shown as 5.00 and 250.00.
                T_GrandTotal = T_GrandTotal + GrandTotal;
                T_Qty = T_Qty + Qty;
                T_Total = T_Total + Total;
                T_Tax = T_Tax + Tax;

                GrandTotal = 0;
                Total = 0;
                Qty = 0;
                Tax = 0;
            }

            System.out.println("GrandTotal" + GrandTotal);

            // The totals row is a normal model row, so sorting, export and mail include it. Sums
            // use two decimals with no grouping, so 1234.5 prints as 1234.50. Its cells line up
            // with the table's columns, the sums under their own columns.
            dm.addRow(new Object[]{"-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "Total-", df.format(T_Qty), df.format(T_Total), df.format(T_Tax), df.format(T_GrandTotal)});

            T_GrandTotal = 0;
            T_Qty = 0;
            T_Total = 0;
            T_Tax = 0;
            // Width lives on the column objects that setDataVector just rebuilt, so it has to be
            // set again after every load. Equal minimum and maximum widths pin the serial column
            // at 40 pixels.
            tbl_Stock.getColumnModel().getColumn(0).setMinWidth(40);
            tbl_Stock.getColumnModel().getColumn(0).setMaxWidth(40);

        } catch (Exception e) {
            // A parse failure in the totals loop ends here after the new rows are already in the
            // model, so the table then shows them without a totals row.
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());

        }

    }

    /**
     * Both pickers share this listener. On a date action it reads all five filter fields and
     * reloads, so the current filters carry over to the new range. Unlike the key handlers, it
     * clears no field first.
     */
    class Item_Reports_Date_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            // JTextField.getText() returns an empty string rather than null for an empty field, so
            // each value passed on is non-null, which the loader's replace and isEmpty calls need.
            StringBuilder strC = new StringBuilder();
            String strSearchC = txt_rptItem_Branch.getText();
            strC.append(strSearchC);
            strSearchC = "";
            String BranchName = strC.toString();

            StringBuilder str = new StringBuilder();
            String strSearch = txt_rpt_ItemName.getText();
            str.append(strSearch);
            strSearch = "";
            String ItemName = str.toString();

            StringBuilder str1 = new StringBuilder();
            String strSearch1 = txt_rpt_Brand.getText();
            str1.append(strSearch1);
            strSearch1 = "";
            String Brand = str1.toString();

            StringBuilder str2 = new StringBuilder();
            String strSearch2 = txt_rpt_Category.getText();
            str2.append(strSearch2);
            strSearch2 = "";
            String Category = str2.toString();

            StringBuilder str3 = new StringBuilder();
            String strSearch3 = txt_rpt_Barcode.getText();
            str3.append(strSearch3);
            strSearch3 = "";
            String Barcode = str3.toString();
            Stock_Trfr_From_Reports_KeyLisener(Brand, Category, ItemName, BranchName, Barcode);

        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        PanelAcHead = new JPanel();
        btnEdit = new JButton();
        btnReset = new JButton();
        btnExport = new JButton();
        btnPrint = new JButton();
        btn_Send = new JButton();
        txt_BrandId = new JTextField();
        txt_ItemID = new JTextField();
        txt_CategoryId = new JTextField();
        jPanel9 = new JPanel();
        jLabel24 = new JLabel();
        dtp_date_S_From = new JXDatePicker();
        jLabel25 = new JLabel();
        dtp_date_S_To = new JXDatePicker();
        txt_rpt_Brand = new JTextField();
        jLabel26 = new JLabel();
        jLabel27 = new JLabel();
        txt_rpt_ItemName = new JTextField();
        jLabel23 = new JLabel();
        txt_rpt_Category = new JTextField();
        txt_rptItem_Branch = new JTextField();
        jLabel34 = new JLabel();
        txt_rpt_Barcode = new JTextField();
        jLabel28 = new JLabel();
        jScrollPane3 = new JScrollPane();
        tbl_Stock = new JTable();

        PanelAcHead.setBackground(new Color(255, 255, 255));
        PanelAcHead.setMaximumSize(new Dimension(35, 32767));

        // Icons load from /Images on the classpath. A missing file makes getResource return null
        // and the ImageIcon constructor throw, which stops the panel from being built.
        btnEdit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png"))); // NOI18N
        btnEdit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnEditActionPerformed(evt);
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

        btnExport.setIcon(new ImageIcon(getClass().getResource("/Images/export3030.png"))); // NOI18N
        btnExport.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnExportActionPerformed(evt);
            }
        });

        btnPrint.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        btnPrint.setMaximumSize(new Dimension(75, 23));
        btnPrint.setMinimumSize(new Dimension(75, 23));
        btnPrint.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPrintActionPerformed(evt);
            }
        });

        btn_Send.setIcon(new ImageIcon(getClass().getResource("/Images/Email25x25.png"))); // NOI18N
        btn_Send.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_SendActionPerformed(evt);
            }
        });

        // The three hidden id fields sit at the left of the button bar, and the stretchable gap
        // after them pushes the five buttons to the right edge.
        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
      PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addGroup(GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
          .addGap(23, 23, 23)
          .addComponent(txt_BrandId, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
          .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
          .addComponent(txt_ItemID, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
          .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
          .addComponent(txt_CategoryId, GroupLayout.PREFERRED_SIZE, 17, GroupLayout.PREFERRED_SIZE)
          .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
          .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
          .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
          .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
          .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
          .addComponent(btnExport, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
          .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
          .addComponent(btnPrint, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
          .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
          .addComponent(btn_Send, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
          .addContainerGap())
    );
        PanelAcHeadLayout.setVerticalGroup(
      PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addGroup(PanelAcHeadLayout.createSequentialGroup()
          .addGroup(PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
            .addGroup(PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
              .addComponent(txt_ItemID, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
              .addComponent(txt_CategoryId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
              .addComponent(txt_BrandId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            )
            .addGroup(PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
              .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
              .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
              .addComponent(btnExport, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
              .addComponent(btnPrint, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
              .addComponent(btn_Send, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            )
          )
          .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        )
    );

        jPanel9.setMaximumSize(new Dimension(32767, 50));
        jPanel9.setMinimumSize(new Dimension(100, 50));

        jLabel24.setText("From Date");

        jLabel25.setText("To Date");

        // The brand, item and barcode fields listen for both key press and key release, but only
        // the release handlers do any work: each release runs a full query.
        txt_rpt_Brand.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_rpt_BrandKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txt_rpt_BrandKeyReleased(evt);
            }
        });

        jLabel26.setText("Brand");

        jLabel27.setText("Item");

        txt_rpt_ItemName.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_rpt_ItemNameKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txt_rpt_ItemNameKeyReleased(evt);
            }
        });

        jLabel23.setText("Category");

        txt_rpt_Category.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                txt_rpt_CategoryKeyReleased(evt);
            }
        });

        txt_rptItem_Branch.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                txt_rptItem_BranchKeyReleased(evt);
            }
        });

        jLabel34.setText("Branch Name");

        txt_rpt_Barcode.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_rpt_BarcodeKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txt_rpt_BarcodeKeyReleased(evt);
            }
        });

        jLabel28.setText("Barcode");

        GroupLayout jPanel9Layout = new GroupLayout(jPanel9);
        jPanel9.setLayout(jPanel9Layout);
        // Left to right: branch, then brand above category, then item above barcode, then the From
        // and To pickers at the right.
        jPanel9Layout.setHorizontalGroup(
      jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addGroup(jPanel9Layout.createSequentialGroup()
          .addContainerGap()
          .addComponent(jLabel34)
          .addGap(18, 18, 18)
          .addComponent(txt_rptItem_Branch, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
          .addGap(37, 37, 37)
          .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jLabel26, GroupLayout.PREFERRED_SIZE, 41, GroupLayout.PREFERRED_SIZE)
            .addComponent(jLabel23)
          )
          .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
          .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
            .addComponent(txt_rpt_Category, GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE)
            .addComponent(txt_rpt_Brand)
          )
          .addGap(24, 24, 24)
          .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
            .addGroup(jPanel9Layout.createSequentialGroup()
              .addComponent(jLabel27, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
              .addGap(18, 18, 18)
              .addComponent(txt_rpt_ItemName, GroupLayout.PREFERRED_SIZE, 151, GroupLayout.PREFERRED_SIZE)
            )
            .addGroup(jPanel9Layout.createSequentialGroup()
              .addComponent(jLabel28, GroupLayout.PREFERRED_SIZE, 47, GroupLayout.PREFERRED_SIZE)
              .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
              .addComponent(txt_rpt_Barcode, GroupLayout.PREFERRED_SIZE, 151, GroupLayout.PREFERRED_SIZE)
            )
          )
          .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 53, Short.MAX_VALUE)
          .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
            .addGroup(jPanel9Layout.createSequentialGroup()
              .addComponent(jLabel25)
              .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
              .addComponent(dtp_date_S_To, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            )
            .addGroup(jPanel9Layout.createSequentialGroup()
              .addComponent(jLabel24)
              .addGap(18, 18, 18)
              .addComponent(dtp_date_S_From, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            )
          )
          .addContainerGap()
        )
    );
        jPanel9Layout.setVerticalGroup(
      jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addGroup(GroupLayout.Alignment.TRAILING, jPanel9Layout.createSequentialGroup()
          .addContainerGap()
          .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
              .addComponent(dtp_date_S_From, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
              .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabel24)
                .addComponent(txt_rpt_ItemName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
              )
            )
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
              .addComponent(jLabel27)
              .addComponent(txt_rptItem_Branch, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
              .addComponent(jLabel34)
              .addComponent(txt_rpt_Brand, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
              .addComponent(jLabel26)
            )
          )
          .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
          .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
            .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
              .addComponent(dtp_date_S_To, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
              .addComponent(jLabel25)
              .addComponent(txt_rpt_Category, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
              .addComponent(jLabel23)
            )
            .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
              .addComponent(txt_rpt_Barcode, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
              .addComponent(jLabel28, GroupLayout.Alignment.TRAILING)
            )
          )
          .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        )
    );

        // With auto row sorting, clicking a column header sorts the view, while the model keeps
        // the order from the query's order by clause.
        tbl_Stock.setAutoCreateRowSorter(true);
        // This four-column placeholder model is replaced by the first load, which runs in the
        // constructor.
        tbl_Stock.setModel(new DefaultTableModel(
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
        jScrollPane3.setViewportView(tbl_Stock);

        // Top to bottom: the button bar, the filter panel, then the table's scroll pane, the only
        // part that grows with extra height.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
      layout.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addGroup(layout.createSequentialGroup()
          .addContainerGap()
          .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane3, GroupLayout.Alignment.TRAILING)
            .addComponent(jPanel9, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(PanelAcHead, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
          )
          .addContainerGap()
        )
    );
        layout.setVerticalGroup(
      layout.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addGroup(layout.createSequentialGroup()
          .addContainerGap()
          .addComponent(PanelAcHead, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
          .addComponent(jPanel9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
          .addComponent(jScrollPane3, GroupLayout.DEFAULT_SIZE, 304, Short.MAX_VALUE)
          .addContainerGap()
        )
    );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Disables itself and enables Export and the item field; it doesn't reload. Reset_Btn turns
     * Edit back on later.
     */
    private void btnEditActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnEditActionPerformed

        try {
            btnEdit.setEnabled(false);
            btnExport.setEnabled(true);
            System.out.println("   Stock Summery   ");
            txt_rpt_ItemName.setEnabled(true);

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);

        }
    }//GEN-LAST:event_btnEditActionPerformed

    /**
     * Passes a null event to the reset action handler, which never reads its event argument.
     */
    private void btnResetMouseClicked(MouseEvent evt) {//GEN-FIRST:event_btnResetMouseClicked

        try {
            btnResetActionPerformed(null);

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_btnResetMouseClicked

    /**
     * Empties the table, clears every filter field, reloads the whole date range with all five
     * filters empty, and then restores the button states.
     */
    private void btnResetActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnResetActionPerformed
        try {
            DefaultTableModel dm = (DefaultTableModel) tbl_Stock.getModel();//Get the table model//
            // Removing elements straight from the data vector raises no model event of its own, so
            // the structure-change call after it is what makes the table redraw empty.
            dm.getDataVector().removeAllElements();//Remove all elemnts in the Data Vector//
            dm.fireTableStructureChanged();
            Reset_Stock();
            //Reload without filters//
            Stock_Trfr_From_Reports_KeyLisener("", "", "", "", "");
            Reset_Btn();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnResetActionPerformed

    private void btnExportActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnExportActionPerformed
        try {
            DateFormat timeFormat = new SimpleDateFormat("hh.mm.aa");
            DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            Date date = new Date();
            String strtime = timeFormat.format(date);
            String strdate = dateFormat.format(date);
            Global_2.Export_to_Excel(tbl_Stock, "CLOSING_STOCK-" + strdate + "@" + strtime + ".xls");

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }

    }//GEN-LAST:event_btnExportActionPerformed

    /**
     * Writes the table to Stock_Reports.xls, a relative path resolved against the JVM's working
     * directory, opens that file, and then asks two yes/no questions in turn.
     */
    private void btn_SendActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btn_SendActionPerformed
        try {
            Excel_Export exp = new Excel_Export();
            File file = new File("Stock_Reports.xls");
            exp.exportTable(tbl_Stock, file);
            Excel_Opener opn = new Excel_Opener();
            opn.openTable(file);
            int dialogButton = JOptionPane.YES_NO_OPTION;
            // A null parent centres each dialog on the screen rather than over this panel.
            JOptionPane.showConfirmDialog(null, "Do you want to Create PDF ?", "PDF", dialogButton, JOptionPane.QUESTION_MESSAGE);
            JOptionPane.showConfirmDialog(null, "Do you want to Send Mail?", "Email", dialogButton, JOptionPane.QUESTION_MESSAGE);

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btn_SendActionPerformed

    private void btnPrintActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnPrintActionPerformed
    }//GEN-LAST:event_btnPrintActionPerformed

    private void txt_rpt_BrandKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txt_rpt_BrandKeyPressed
    }//GEN-LAST:event_txt_rpt_BrandKeyPressed

    /**
     * Clears the barcode first, so the barcode value read below is empty and the loader builds its
     * clause from the other four fields. A query runs on every key release, including keys such as
     * arrows that leave the text unchanged.
     */
    private void txt_rpt_BrandKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txt_rpt_BrandKeyReleased
        try {

            txt_rpt_Barcode.setText(null);
            StringBuilder strC = new StringBuilder();
            String strSearchC = txt_rptItem_Branch.getText();
            strC.append(strSearchC);
            strSearchC = "";
            String BranchName = strC.toString();

            StringBuilder str = new StringBuilder();
            String strSearch = txt_rpt_ItemName.getText();
            str.append(strSearch);
            strSearch = "";
            String ItemName = str.toString();

            StringBuilder str1 = new StringBuilder();
            String strSearch1 = txt_rpt_Brand.getText();
            str1.append(strSearch1);
            strSearch1 = "";
            String Brand = str1.toString();

            StringBuilder str2 = new StringBuilder();
            String strSearch2 = txt_rpt_Category.getText();
            str2.append(strSearch2);
            strSearch2 = "";
            String Category = str2.toString();

            StringBuilder str3 = new StringBuilder();
            String strSearch3 = txt_rpt_Barcode.getText();
            str3.append(strSearch3);
            strSearch3 = "";
            String Barcode = str3.toString();

            Stock_Trfr_From_Reports_KeyLisener(Brand, Category, ItemName, BranchName, Barcode);
        } catch (Exception ex) {   //Catch an exception//
            JOptionPane.showMessageDialog(this, ex.getMessage());//Show the message of the exception in JoptionPane//
        }
    }//GEN-LAST:event_txt_rpt_BrandKeyReleased

    private void txt_rpt_ItemNameKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txt_rpt_ItemNameKeyPressed
    }//GEN-LAST:event_txt_rpt_ItemNameKeyPressed

    /**
     * Follows the same steps as the brand handler: clear the barcode, read all five fields,
     * reload. Typing in the item field therefore keeps any brand, category or branch text as extra
     * conditions.
     */
    private void txt_rpt_ItemNameKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txt_rpt_ItemNameKeyReleased
        try {
            txt_rpt_Barcode.setText(null);
            StringBuilder strC = new StringBuilder();
            String strSearchC = txt_rptItem_Branch.getText();
            strC.append(strSearchC);
            strSearchC = "";
            String BranchName = strC.toString();

            StringBuilder str = new StringBuilder();
            String strSearch = txt_rpt_ItemName.getText();
            str.append(strSearch);
            strSearch = "";
            String ItemName = str.toString();

            StringBuilder str1 = new StringBuilder();
            String strSearch1 = txt_rpt_Brand.getText();
            str1.append(strSearch1);
            strSearch1 = "";
            String Brand = str1.toString();

            StringBuilder str2 = new StringBuilder();
            String strSearch2 = txt_rpt_Category.getText();
            str2.append(strSearch2);
            strSearch2 = "";
            String Category = str2.toString();

            StringBuilder str3 = new StringBuilder();
            String strSearch3 = txt_rpt_Barcode.getText();
            str3.append(strSearch3);
            strSearch3 = "";
            String Barcode = str3.toString();

            Stock_Trfr_From_Reports_KeyLisener(Brand, Category, ItemName, BranchName, Barcode);

        } catch (Exception ex) {   //Catch an exception//
            JOptionPane.showMessageDialog(this, ex.getMessage());//Show the message of the exception in JoptionPane//
        }
    }//GEN-LAST:event_txt_rpt_ItemNameKeyReleased

    /**
     * Category text is kept alongside the other three text filters. Clearing the barcode first
     * means an earlier barcode search is dropped once the user types here.
     */
    private void txt_rpt_CategoryKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txt_rpt_CategoryKeyReleased
        try {
            txt_rpt_Barcode.setText(null);
            StringBuilder strC = new StringBuilder();
            String strSearchC = txt_rptItem_Branch.getText();
            strC.append(strSearchC);
            strSearchC = "";
            String BranchName = strC.toString();

            StringBuilder str = new StringBuilder();
            String strSearch = txt_rpt_ItemName.getText();
            str.append(strSearch);
            strSearch = "";
            String ItemName = str.toString();

            StringBuilder str1 = new StringBuilder();
            String strSearch1 = txt_rpt_Brand.getText();
            str1.append(strSearch1);
            strSearch1 = "";
            String Brand = str1.toString();

            StringBuilder str2 = new StringBuilder();
            String strSearch2 = txt_rpt_Category.getText();
            str2.append(strSearch2);
            strSearch2 = "";
            String Category = str2.toString();

            StringBuilder str3 = new StringBuilder();
            String strSearch3 = txt_rpt_Barcode.getText();
            str3.append(strSearch3);
            strSearch3 = "";
            String Barcode = str3.toString();

            Stock_Trfr_From_Reports_KeyLisener(Brand, Category, ItemName, BranchName, Barcode);
        } catch (Exception ex) {   //Catch an exception//
            JOptionPane.showMessageDialog(this, ex.getMessage());//Show the message of the exception in JoptionPane//
        }
    }//GEN-LAST:event_txt_rpt_CategoryKeyReleased

    /**
     * Branch text is matched against the view's BranchName column, which the report shows as
     * Location, so a partial name such as a prefix is enough.
     */
    private void txt_rptItem_BranchKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txt_rptItem_BranchKeyReleased
        try {
            txt_rpt_Barcode.setText(null);
            StringBuilder strC = new StringBuilder();
            String strSearchC = txt_rptItem_Branch.getText();
            strC.append(strSearchC);
            strSearchC = "";
            String BranchName = strC.toString();

            StringBuilder str = new StringBuilder();
            String strSearch = txt_rpt_ItemName.getText();
            str.append(strSearch);
            strSearch = "";
            String ItemName = str.toString();

            StringBuilder str1 = new StringBuilder();
            String strSearch1 = txt_rpt_Brand.getText();
            str1.append(strSearch1);
            strSearch1 = "";
            String Brand = str1.toString();

            StringBuilder str2 = new StringBuilder();
            String strSearch2 = txt_rpt_Category.getText();
            str2.append(strSearch2);
            strSearch2 = "";
            String Category = str2.toString();

            StringBuilder str3 = new StringBuilder();
            String strSearch3 = txt_rpt_Barcode.getText();
            str3.append(strSearch3);
            strSearch3 = "";
            String Barcode = str3.toString();

            Stock_Trfr_From_Reports_KeyLisener(Brand, Category, ItemName, BranchName, Barcode);
        } catch (Exception ex) {   //Catch an exception//
            JOptionPane.showMessageDialog(this, ex.getMessage());//Show the message of the exception in JoptionPane//
        }
    }//GEN-LAST:event_txt_rptItem_BranchKeyReleased

    private void txt_rpt_BarcodeKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txt_rpt_BarcodeKeyPressed
    }//GEN-LAST:event_txt_rpt_BarcodeKeyPressed

    /**
     * Clears the four text filters and the three hidden ids before reading, so only the barcode
     * reaches the loader and its barcode-only branch applies. For example, typing 123 while a
     * brand is set erases the brand and queries Barcode like '%123%'.
     */
    private void txt_rpt_BarcodeKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txt_rpt_BarcodeKeyReleased
        try {
            txt_rpt_ItemName.setText(null);
            txt_ItemID.setText(null);
            txt_BrandId.setText(null);
            txt_rpt_Brand.setText(null);
            txt_rpt_Category.setText(null);
            txt_CategoryId.setText(null);
            txt_rptItem_Branch.setText(null);

            StringBuilder strC = new StringBuilder();
            String strSearchC = txt_rptItem_Branch.getText();
            strC.append(strSearchC);
            strSearchC = "";
            String BranchName = strC.toString();

            StringBuilder str = new StringBuilder();
            String strSearch = txt_rpt_ItemName.getText();
            str.append(strSearch);
            strSearch = "";
            String ItemName = str.toString();

            StringBuilder str1 = new StringBuilder();
            String strSearch1 = txt_rpt_Brand.getText();
            str1.append(strSearch1);
            strSearch1 = "";
            String Brand = str1.toString();

            StringBuilder str2 = new StringBuilder();
            String strSearch2 = txt_rpt_Category.getText();
            str2.append(strSearch2);
            strSearch2 = "";
            String Category = str2.toString();

            StringBuilder str3 = new StringBuilder();
            String strSearch3 = txt_rpt_Barcode.getText();
            str3.append(strSearch3);
            strSearch3 = "";
            String Barcode = str3.toString();
            Stock_Trfr_From_Reports_KeyLisener(Brand, Category, ItemName, BranchName, Barcode);
        } catch (Exception ex) {   //Catch an exception//
            JOptionPane.showMessageDialog(this, ex.getMessage());//Show the message of the exception in JoptionPane//
        }
    }//GEN-LAST:event_txt_rpt_BarcodeKeyReleased

    /**
     * Launches the panel alone, built on the event thread inside a frame as wide as the screen and
     * 500 pixels high. Only host and database name are set here; the constructor sets them again
     * along with user name and password.
     */
    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {

            public void run() {
                InfineLib_2.localhost = Global_2.localhost;
                InfineLib_2.DatabaseName = Global_2.DatabaseName;
                JFrame f = new JFrame();
                Stock_Transfer_Combined_Reports p = new Stock_Transfer_Combined_Reports();
                f.getContentPane().add(p);
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                f.setSize(dim.width, 500);
                // DISPOSE_ON_CLOSE releases the frame when it is closed; the JVM exits once no
                // other windows or non-daemon threads remain.
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }
}
