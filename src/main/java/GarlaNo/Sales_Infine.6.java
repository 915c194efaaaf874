package GarlaNo;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import java.awt.Desktop;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

public class Sales_Infine extends JPanel {
    /**
     * Two fixed decimals with no grouping. For example, 1234.5 is shown as "1234.50".
     */
    DecimalFormat df = new DecimalFormat("######0.00");
    DbConn con;

    int rowCount = 1;
    int row = 0;
    String sql, sql1, sql2, sql3;
    String AddDiscount, GrandTotal;
    private JButton btnEdit;
    private JComboBox cbo_rpt_BillType;
    private JComboBox cbo_rpt_FormType;
    private JXDatePicker date_S_From;
    private JXDatePicker date_S_To;
    private JXDatePicker dtp_date_S_From;
    private JXDatePicker dtp_date_S_To;
    private JLabel lblAddDiscount;
    private JLabel lblGrandTotal;
    private JLabel lblNetAmount;
    private JLabel lblRoundoff;
    private JLabel lblTotalTax;
    private JLabel lbl_GrandTotal;
    private JLabel lbl_Qty;
    private JLabel lbl_Total;
    private JLabel lbl_TotalTax;
    private JTable tbl_SalesReports;
    private JTable tbl_Sales_ItemWise_Reports;
    private JTextField txt_rpt_CutsomerId;
 
    // Reports
    private void SetTable_SalesReports()
    {
        try {

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // getDate() must return a date here. A null from the picker throws, and the catch
            // below turns that into an error dialog.
            String dateS_From = dateFormat.format(date_S_From.getDate());
            String dateS_To = dateFormat.format(date_S_To.getDate());
            // single quotes doubled so the text stays inside its SQL literal
            String rpt_CutsomerId = txt_rpt_CutsomerId.getText().replace("'", "''");
            // The casts assume the combo boxes hold ComboItem entries.
            ComboItem rpt_BillType = (ComboItem) cbo_rpt_BillType.getSelectedItem();
            rpt_BillType.getid();
            ComboItem rpt_FormType = (ComboItem) cbo_rpt_FormType.getSelectedItem();
            String rpt_FormTypeId = rpt_FormType.getid();

            // BillType '1' is shown as Cash and anything else as Credit. SalesType '1' is Local,
            // '2' is Inter State and anything else is Export.
            sql = "select s.Billno,CONVERT(VARCHAR(10),s.SalesDate,103) as  SalesDate ,C.CustomerName ,s.GrandTotal ,s.AddDiscount ,s.Roundoff ,s.TotalExciseDuty ,s.TotalTax ,s.Freight ,s.NetAmount ,s.Pre_bal ,s.VehicleNo ,s.DriverName ,s.DLNo,case s.BillType when '1' then 'Cash' ELSE 'Credit' END AS BillType ,case s.SalesType when '1' then 'Local' when '2' then 'Inter State' ELSE 'Export' END AS SalesType,F.FormName "
                    + "from sales s "
                    + "left JOIN Customer C ON C.CustomerId = s.PartyID "
                    + "left join formtype f ON f.FormID=s.FormType  ";

            // This begins with "and", so it only works after a sql2 that opens the where clause.
            // The order by must stay at the end of the appended text.
            sql3 = " and s.companyid='" + Global_2.COM_ID + "' and s.FinYearID='" + Global_2.FIN_ID + "' order by s.Billno ";

            // When btnEdit is enabled, the filter is the date range alone, or the date range plus
            // the customer if one was typed. When it is disabled, the chosen form type is always
            // part of the filter.
            if (btnEdit.isEnabled() && !dateS_From.isEmpty() && !dateS_To.isEmpty() && rpt_CutsomerId.isEmpty()) {
                sql2 = " where s.SalesDate   between '" + dateS_From + "' and '" + dateS_To + "' ";

                sql = sql + sql2 + sql3;

            } else if (btnEdit.isEnabled() && !rpt_CutsomerId.isEmpty()) {
                sql2 = " where s.PartyID='" + rpt_CutsomerId + "'  and s.SalesDate   between '" + dateS_From + "' and '" + dateS_To + "' ";

                sql = sql + sql2 + sql3;
            } else if (!btnEdit.isEnabled() && rpt_CutsomerId.isEmpty()) {
                sql2 = " where s.Formtype='" + rpt_FormTypeId + "'  and s.SalesDate   between '" + dateS_From + "' and '" + dateS_To + "' ";

                sql = sql + sql2 + sql3;
            } else {
                sql2 = " where s.Formtype='" + rpt_FormTypeId + "'  and s.PartyID='" + rpt_CutsomerId + "'  and s.SalesDate   between '" + dateS_From + "' and '" + dateS_To + "' ";
                sql = sql + sql2 + sql3;

            }

          System.out.println(sql);            
          ResultSet rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_SalesReports.getModel();
            int tbl_rowCount = dm.getRowCount();
            dm.getColumnCount();

            // Rows are removed from the last to the first so that each removal leaves the indices
            // still to be removed unchanged.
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
                Vector row = new Vector<Object>(cols);
                // Each row starts with a running serial number, so each query column sits one
                // place to the right in the table.
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));

                }
                data.add(row);
                rowCount++;
            }
            // Reset so the next report starts numbering from 1 again.
            rowCount = 1;
            // This replaces both rows and headers. The headers are "Slno" followed by the query's
            // column names.
            dm.setDataVector(data, columnNames);    
            // Code for Total Amount//

            float GrandTotal = 0, AddDiscount = 0, Roundoff = 0, TotalExciseDuty = 0, TotalTax = 0, Freight = 0,NetAmount = 0;
            float GrandTotalAmt = 0, AddDiscountAmt = 0, RoundoffAmt = 0, TotalExciseDutyAmt = 0, TotalTaxAmt = 0,
                   NetAmountAmt = 0,FreightAmt=0;
            int tbl_RowCount = tbl_SalesReports.getRowCount();
            for (int i = 0; i < tbl_RowCount; i++) {
                // Table column 10 is NetAmount, because every row starts with the Slno cell. A row
                // whose NetAmount is null adds nothing to any total. Every other column read below
                // is then parsed as a float and must hold a number.
                if (tbl_SalesReports.getValueAt(i, 10) == null) {
                    GrandTotal = 0;
                    AddDiscount = 0;
                    Roundoff = 0;
                    TotalExciseDuty = 0;
                    TotalTax = 0;
                    Freight=0;
                    NetAmount = 0;
                }else {
              
                    // Table indices run one past the query columns because of Slno. Index 4 is
                    // GrandTotal, and indices 5 to 10 are AddDiscount, Roundoff, TotalExciseDuty,
                    // TotalTax, Freight and NetAmount.
                    GrandTotalAmt = Float.parseFloat(tbl_SalesReports.getValueAt(i, 4).toString());
                    AddDiscountAmt = Float.parseFloat(tbl_SalesReports.getValueAt(i, 5).toString());
                    RoundoffAmt = Float.parseFloat(tbl_SalesReports.getValueAt(i, 6).toString());
                    TotalExciseDutyAmt = Float.parseFloat(tbl_SalesReports.getValueAt(i, 7).toString());
                    TotalTaxAmt = Float.parseFloat(tbl_SalesReports.getValueAt(i, 8).toString());
                    FreightAmt= Float.parseFloat(tbl_SalesReports.getValueAt(i, 9).toString());
                    NetAmountAmt = Float.parseFloat(tbl_SalesReports.getValueAt(i, 10).toString());

                    GrandTotal = GrandTotal + GrandTotalAmt;
                    AddDiscount = AddDiscount + AddDiscountAmt;
                    Roundoff = Roundoff + RoundoffAmt;
                    TotalExciseDuty = TotalExciseDuty + TotalExciseDutyAmt;
                    TotalTax = TotalTax + TotalTaxAmt;
                    Freight=Freight +FreightAmt;
                    NetAmount = NetAmount + NetAmountAmt;
                    
                    
                    GrandTotalAmt = 0;
                    AddDiscountAmt = 0;
                    RoundoffAmt = 0;
                    TotalExciseDutyAmt = 0;
                    TotalTaxAmt = 0;
                    NetAmountAmt = 0;
               
                    FreightAmt=0;
                }

            }
            
            lblGrandTotal.setText("");
            lblAddDiscount.setText("");
            lblRoundoff.setText("");
            lblTotalTax.setText("");
            lblNetAmount.setText("");
            
            lblGrandTotal.setText(df.format(GrandTotal).toString());
            lblAddDiscount.setText(df.format(AddDiscount).toString());
            lblRoundoff.setText(df.format(Roundoff).toString());
            lblTotalTax.setText(df.format(TotalTax).toString());
            lblNetAmount.setText(df.format(NetAmount).toString());
           

            /////// END  of Total//////
        } catch (Exception e) {
            // Any failure is only shown in a dialog. The table may then have been cleared while
            // the totals labels still show the earlier values.
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }

    }
    
    
    
    ///////////// Sales Item Wise Reports
    private void Sales_Reports_KeyLisener(String B_Name, String C_Name, String ItemName) {

        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String dateS_From = dateFormat.format(dtp_date_S_From.getDate());

            String dateS_To = dateFormat.format(dtp_date_S_To.getDate());
            txt_rpt_CutsomerId.getText();
            ComboItem rpt_BillType = (ComboItem) cbo_rpt_BillType.getSelectedItem();
            rpt_BillType.getid();
            ComboItem rpt_FormType = (ComboItem) cbo_rpt_FormType.getSelectedItem();
            rpt_FormType.getid();

            // single quotes doubled so the filters stay inside their SQL literals
            B_Name = B_Name.replace("'", "''");
            C_Name = C_Name.replace("'", "''");
            ItemName = ItemName.replace("'", "''");

            sql = "";
            sql1="";
            sql2="";
            sql3="";
            
            // The derived columns come from rate, quantity and tax percent. For example, rate 100,
            // qty 2 and tax 5 give Total 200, TotalTax 10 and GrandTotal 210.
            sql = "select sd.InventoryDate,sd.BillNo,brand.B_Name AS 'Brand',Category.C_Name AS 'Category', "
                    + "item.ItemName,sd.MFGCode AS MFGCode,sd.Tax AS SalesTax,sd.SalesUnit AS Unit, "
                    + "sd.SalesRate AS SalesRate,sd.Qty AS SalesQty,  Cast (sd.SalesRate as float)* cast(sd.Qty as float) as Total, Cast (sd.SalesRate as float)* cast(sd.Qty as float) * Cast (sd.Tax as float)/100 As TotalTax, Cast (sd.SalesRate as float)* cast(sd.Qty as float) * Cast (sd.Tax as float)/100+ Cast (sd.SalesRate as float)* cast(sd.Qty as float) as GrandTotal "
                    + " from salesdetails  sd inner join item on item.itemid=sd.ItemId "
                    + "  left join brand on item.BrandName=brand.BrandId left join category on category.CategoryId=item.Category "
                    + " where "
                    + "  CONVERT(varchar(10),CONVERT(date, sd.InventoryDate,105),23)   between '" + dateS_From + "' and '" + dateS_To + "' ";
           

            // Limits the rows to the current company and financial year from Global_2, and orders
            // them by bill number.
            sql3 = " and sd.companyid='" + Global_2.COM_ID + "' and sd.FinYearID='" + Global_2.FIN_ID + "' order by sd.Billno ";

            // The eight branches cover every mix of empty and non-empty brand, category and item
            // filters. Each non-empty filter adds a "like" match on any part of its name.
            if (B_Name.isEmpty() && C_Name.isEmpty() && ItemName.isEmpty()) {

                sql1 = " ";
            } else if (B_Name.isEmpty() && C_Name.isEmpty() && !ItemName.isEmpty()) {
                sql1 = " and item.ItemName like '%" + ItemName + "%' ";

            } else if (B_Name.isEmpty() && !C_Name.isEmpty() && ItemName.isEmpty()) {
                sql1 = " and Category.C_Name like '%" + C_Name + "%' ";

            } else if (!B_Name.isEmpty() && C_Name.isEmpty() && ItemName.isEmpty()) {
                sql1 = " and brand.B_Name like '%" + B_Name + "%' ";

            } else if (!B_Name.isEmpty() && !C_Name.isEmpty() && ItemName.isEmpty()) {
                sql1 = " and brand.B_Name like '%" + B_Name + "%' and Category.C_Name like '%" + C_Name + "%' ";

            } else if (!B_Name.isEmpty() && C_Name.isEmpty() && !ItemName.isEmpty()) {
                sql1 = " and brand.B_Name like '%" + B_Name + "%' and item.ItemName like '%" + ItemName + "%' ";

            } else if (B_Name.isEmpty() && !C_Name.isEmpty() && !ItemName.isEmpty()) {
                sql1 = " and Category.C_Name like '%" + C_Name + "%' and item.ItemName like '%" + ItemName + "%' ";

            } else if (!B_Name.isEmpty() && !C_Name.isEmpty() && !ItemName.isEmpty()) {
                sql1 = " and brand.B_Name like '%" + B_Name + "%' and Category.C_Name like '%" + C_Name + "%' and item.ItemName like '%" + ItemName + "%' ";
            }
            // sql1 is inserted before sql3, so the filters come ahead of the order by. Both start
            // with "and" to follow the date condition in the base where clause.
            sql = sql + sql1 + sql3;
           
            System.out.println("Item " + sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_Sales_ItemWise_Reports.getModel();
            int tbl_rowCount = dm.getRowCount();
            dm.getColumnCount();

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
                Vector row = new Vector<Object>(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));

                }
                data.add(row);
                rowCount++;

            }

            rowCount = 1;
            dm.setDataVector(data, columnNames);

            // A blank row is appended after the data. Its column 13 is null, so the totals loop
            // counts it as zero.
            String data1 = "";
            Object[] row1 = {data1};
            dm.addRow(row1);
            //////add new row ////////////
            // Code for Total Amount//
            float GrandTotal = 0, Qty = 0, Total = 0, Tax = 0, T_GrandTotal = 0, T_Qty = 0, T_Total = 0, T_Tax = 0;

            int tbl_RowCount = tbl_Sales_ItemWise_Reports.getRowCount();
            for (int i = 0; i < tbl_RowCount; i++) {
                // Table index 13 is GrandTotal, 12 is TotalTax, 11 is Total and 10 is SalesQty.
                // Each is offset by the leading Slno cell. A null GrandTotal makes the whole row
                // count as zero.
                if (tbl_Sales_ItemWise_Reports.getValueAt(i, 13) == null) {
                    GrandTotal = 0;
                    Total = 0;
                    Qty = 0;
                    Tax = 0;
                } else {

                    GrandTotal = Float.parseFloat(tbl_Sales_ItemWise_Reports.getValueAt(i, 13).toString());
                    Tax = Float.parseFloat(tbl_Sales_ItemWise_Reports.getValueAt(i, 12).toString());
                    Total = Float.parseFloat(tbl_Sales_ItemWise_Reports.getValueAt(i, 11).toString());
                    Qty = Float.parseFloat(tbl_Sales_ItemWise_Reports.getValueAt(i, 10).toString());

                }

                // The totals are added for every row. For a null row the per-row values are
                // already zero, so adding them changes nothing.
                T_GrandTotal = T_GrandTotal + GrandTotal;

                T_Qty = T_Qty + Qty;
                T_Total = T_Total + Total;
                T_Tax = T_Tax + Tax;

                // The per-row values are cleared so the next row cannot carry these amounts
                // forward.
                GrandTotal = 0;
                Total = 0;
                Qty = 0;
                Tax = 0;
            }

            System.out.println("GrandTotal" + GrandTotal);

            lbl_GrandTotal.setText("");
            lbl_Qty.setText("");
            lbl_Total.setText("");
            lbl_TotalTax.setText("");

            // The labels show sums over every table row, including the blank row appended above.
            lbl_GrandTotal.setText(df.format(T_GrandTotal).toString());
            lbl_Qty.setText(df.format(T_Qty).toString());
            lbl_Total.setText(df.format(T_Total).toString());
            lbl_TotalTax.setText(df.format(T_Tax).toString());

            T_GrandTotal = 0;
            T_Qty = 0;
            T_Total = 0;
            T_Tax = 0;

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }

    }

    public static void openWebpage(URI uri) {
        // Stays null when the platform has no desktop support. In that case, or when browsing is
        // not supported, nothing is opened.
        Desktop desktop = Desktop.isDesktopSupported() ? Desktop.getDesktop() : null;
        if (desktop != null && desktop.isSupported(Desktop.Action.BROWSE)) {
            try {
                // Failures here are only printed and are never passed back to the caller.
                desktop.browse(uri);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
    }

    /**
     * Converts the URL and passes it to the URI overload. A URL that is not valid as a URI is
     * printed and then ignored.
     */
    public static void openWebpage(URL url) {
        try {
            openWebpage(url.toURI());
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

}
