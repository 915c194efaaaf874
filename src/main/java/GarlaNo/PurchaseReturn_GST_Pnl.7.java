package GarlaNo;

import Global.Global_2;
import InfineLib.DbConn;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Vector;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Purchase-return report panel: builds report queries from the date and filter fields,
 * fills the report tables from the results and sums the totals shown in the labels.
 */
public class PurchaseReturn_GST_Pnl extends javax.swing.JPanel
{
    DecimalFormat df = new DecimalFormat("######0.00");
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    DbConn con;
    int  rowCount = 1;
    String sql,sql1,sql2,sql3;
    String PartyId,AddDiscount,GrandTotal;
    private JXDatePicker date_Pur_From;
    private JXDatePicker date_Pur_To;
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
    private JTable tbl_Itemwise_PurReturnReports;
    private JTable tbl_PurchaseReturnReports;
    private JTextField txt_rpt_CutsomerId;
    
    /**
     * Fills the purchase-return bill table for the picked date range and current company and
     * financial year, then totals the money columns into the labels. Any exception, including a
     * failed query or an unparsable cell, ends in one error dialog, so the table may be refilled
     * while the labels keep older totals.
     */
    public void SetTable_PurchaseReports() {
        try {
            // The pickers are formatted as yyyy-MM-dd so the text compares directly with
            // PurchaseDate in the BETWEEN clause. This local format shadows the dd-MM-yyyy field.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String dateP_From = dateFormat.format(date_Pur_From.getDate());
            String dateP_To = dateFormat.format(date_Pur_To.getDate());
            this.PartyId = txt_rpt_CutsomerId.getText();

            // With no party id the query covers every party. The next branch differs only by the
            // added PartyID filter, so both queries must keep the same column list and order.
            if (!dateP_From.isEmpty() && !dateP_To.isEmpty() && this.PartyId.isEmpty()) {
                sql  =  "SELECT P.BillNo,CONVERT(varchar(10), CONVERT(datetime, P.PurchaseDate, 120), 105) as  'PRtrn Date' ,P.InvoiceNo,C.CustomerName ,P.GrandTotal as NetAmount,P.AddDiscount,P.Roundoff, P.TotalExciseDuty,P.TotalTax,P.NetAmount as GrandTotal,"
                        + "P.PurchaseCode, case P.BillType when '1' then 'Cash' WHEN '2' THEN 'Credit' ELSE '' END AS BillType , case P.PurchaseType when '1' then 'Local' when '2' then 'Inter State' WHEN '3' THEN 'Export' ELSE '' END AS PurchaseType "
                        + " FROM Pur_Return P left JOIN Customer C ON C.CustomerId = P.PartyID  where "
                        + " P.PurchaseDate  between '" + dateP_From + "' and '" + dateP_To + "' and  P.Companyid = '" + Global_2.COM_ID + "' and P.FinYearID='" + Global_2.FIN_ID + "' "
                        + " order by P.PurchaseDate, P.BillNo";
            }
            // Single quotes in the party id are doubled so the text stays inside its SQL literal.
            if (!dateP_From.isEmpty() && !dateP_To.isEmpty() && !this.PartyId.isEmpty()) {
                sql  =  "SELECT P.BillNo,CONVERT(varchar(10), CONVERT(datetime, P.PurchaseDate, 120), 105) as  'PRtrn Date' ,P.InvoiceNo,C.CustomerName ,P.GrandTotal as NetAmount,P.AddDiscount,P.Roundoff, P.TotalExciseDuty,P.TotalTax,P.NetAmount as GrandTotal,"
                        + "P.PurchaseCode, case P.BillType when '1' then 'Cash' WHEN '2' THEN 'Credit' ELSE '' END AS BillType , case P.PurchaseType when '1' then 'Local' when '2' then 'Inter State' WHEN '3' THEN 'Export' ELSE '' END AS PurchaseType "
                        + " FROM Pur_Return P left JOIN Customer C ON C.CustomerId = P.PartyID  where "
                        + " P.PartyID ='" + PartyId.replace("'", "''") + "' and P.PurchaseDate  between '" + dateP_From + "' and '" + dateP_To + "' and  P.Companyid = '" + Global_2.COM_ID + "' and P.FinYearID='" + Global_2.FIN_ID + "' "
                        + " order by P.PurchaseDate,P.BillNo";
            }
            System.out.println(sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_PurchaseReturnReports.getModel();
            int tbl_rowCount = dm.getRowCount();
            dm.getColumnCount();

            // Rows are removed from the last index down, so the remaining indices stay valid while
            // removing.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector();
            Vector data = new Vector();
            int columnCount = md.getColumnCount();
            // Slno is put in front of the result columns. Result column n therefore sits at table
            // column n, which the fixed indices in the totals loop rely on.
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            while (rs.next()) {
                Vector row = new Vector(cols);
                // rowCount is a field used as the serial number. It starts at 1 and is reset after
                // the loop, so each refresh numbers its rows from 1 again.
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            rowCount = 1;
            dm.setDataVector(data, columnNames);

            //Labels Total
            float GrandTotal = 0;
            float AddDiscount = 0;
            float Roundoff = 0;
            float TotalExciseDuty = 0;
            float TotalTax = 0;
            float Freight = 0;
            float NetAmount = 0;

            float GrandTotalAmt = 0;
            float AddDiscountAmt = 0;
            float RoundoffAmt = 0;
            float TotalExciseDutyAmt = 0;
            float TotalTaxAmt = 0;
            float NetAmountAmt = 0;
            float FreightAmt = 0;

            int tbl_RowCount = tbl_PurchaseReturnReports.getRowCount();
            for (int i = 0; i < tbl_RowCount; i++) {
                // Table column 10 is the query's GrandTotal alias, which reads P.NetAmount. Column
                // 5 is the NetAmount alias, which reads P.GrandTotal. Columns 6 to 9 are
                // AddDiscount, Roundoff, TotalExciseDuty and TotalTax. A row whose column 10 is
                // null sets every running sum back to zero.
                if (tbl_PurchaseReturnReports.getValueAt(i, 10) == null) {
                    GrandTotal = 0;
                    AddDiscount = 0;
                    Roundoff = 0;
                    TotalExciseDuty = 0;
                    TotalTax = 0;
                    Freight = 0;
                    NetAmount = 0;
                } else {
                    // The column values come back as strings from getString and are parsed here. A
                    // null in columns 5 to 9 throws, and the error dialog catches it.
                    GrandTotalAmt = Float.parseFloat(tbl_PurchaseReturnReports.getValueAt(i, 10).toString());
                    AddDiscountAmt = Float.parseFloat(tbl_PurchaseReturnReports.getValueAt(i, 6).toString());
                    RoundoffAmt = Float.parseFloat(tbl_PurchaseReturnReports.getValueAt(i, 7).toString());
                    TotalExciseDutyAmt = Float.parseFloat(tbl_PurchaseReturnReports.getValueAt(i, 8).toString());
                    TotalTaxAmt = Float.parseFloat(tbl_PurchaseReturnReports.getValueAt(i, 9).toString());
                    NetAmountAmt = Float.parseFloat(tbl_PurchaseReturnReports.getValueAt(i, 5).toString());

                    GrandTotal +=  GrandTotalAmt;
                    AddDiscount +=  AddDiscountAmt;
                    Roundoff +=  RoundoffAmt;
                    TotalExciseDuty +=  TotalExciseDutyAmt;
                    TotalTax +=  TotalTaxAmt;
                    NetAmount += NetAmountAmt;

                    GrandTotalAmt = 0;
                    AddDiscountAmt = 0;
                    RoundoffAmt = 0;
                    TotalExciseDutyAmt = 0;
                    TotalTaxAmt = 0;
                    NetAmountAmt = 0;
                    FreightAmt = 0;
                }
            }
            lblGrandTotal.setText("");
            lblAddDiscount.setText("");
            lblRoundoff.setText("");
            lblTotalTax.setText("");
            lblNetAmount.setText("");

            // These totals are plain float text, so they are not fixed to two decimals like the
            // item-wise labels.
            lblGrandTotal.setText(String.valueOf(GrandTotal).toString());
            lblAddDiscount.setText(String.valueOf(AddDiscount).toString());
            lblRoundoff.setText(String.valueOf(Roundoff).toString());
            lblTotalTax.setText(String.valueOf(TotalExciseDuty).toString());
            lblTotalTax.setText(String.valueOf(TotalTax).toString());
            lblNetAmount.setText(String.valueOf(NetAmount).toString());

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }
	    
    /**
     * Fills the item-wise return table for the second date range. Each non-empty search text
     * becomes a LIKE filter on brand, category, item or customer name. The four quantity and money
     * columns are then summed into labels with two decimals.
     */
    private void Purchase_Reports_KeyLisener(String B_Name,String C_Name,String ItemName,String Customer) {
    try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String dateS_From = dateFormat.format(dtp_date_S_From.getDate());
            String dateS_To = dateFormat.format(dtp_date_S_To.getDate());
            System.out.println("dateS_From"+dateS_From);
            txt_rpt_CutsomerId.getText();
            // quote-escape the search texts before they go into the SQL literals
            B_Name = B_Name.replace("'", "''");
            // Doubling the quote keeps a name like O'Brien inside the literal. The LIKE wildcards
            // % and _ typed by the user still act as patterns.
            C_Name = C_Name.replace("'", "''");
            ItemName = ItemName.replace("'", "''");
            Customer = Customer.replace("'", "''");
            sql="";
            sql1="";
            sql2="";
            sql3="";

            // Taxable value is rate times qty minus DiscRs. When PIGSTRs is 0, the SGST and CGST
            // percents apply. Otherwise half of PIGST is used for each part. Each part is rounded
            // to 2 places before adding. Example: rate 100, qty 2, DiscRs 20 gives taxable 180.
            // SGST 9 and CGST 9 give 16.20 + 16.20 = 32.40 TotalTax and 212.40 GrandTotal. PIGST
            // 18 gives the same result.
            sql  =  "select sd.InventoryDate as  'PRtrn Date',sd.BillNo,ISNULL(C.CustomerName,'') AS 'CustomerName',ISNULL(brand.B_Name,'') AS 'Brand',ISNULL(Category.C_Name,'')  AS 'Category', ISNULL(item.ItemName,'') AS ItemName,ISNULL(item.Com_Code,'')  AS HSN,"
                        + " sd.PSGST AS SGST ,sd.PCGST AS CGST ,sd.PIGST AS IGST, ISNULL(sd.PurchaseUnit,'') AS Unit,"
                        + " sd.P_Rate AS PurchaseRate,sd.Qty AS PurchaseQty, Cast (sd.P_Rate as float)* cast(sd.Qty as float) as Total,sd.DiscRs , ROUND(((Cast (sd.P_Rate as float)* cast(sd.Qty as float))-cast(sd.DiscRs as float)) * (CASE CAST(isnull(sd.PIGSTRS,0) AS FLOAT) WHEN 0 THEN CAST(sd.PSGST AS FLOAT) ELSE CAST(sd.PIGST as float)/2 END)/100,2) +ROUND(((Cast (sd.P_Rate as float)* cast(sd.Qty as float))-cast(sd.DiscRs as float)) * (CASE CAST(isnull(sd.PIGSTRs,0) AS FLOAT) WHEN 0 THEN CAST(sd.PCGST AS FLOAT) ELSE CAST(sd.PIGST as float)/2 END)/100,2) As TotalTax,"
                        + "ROUND(((Cast (sd.P_Rate as float)* cast(sd.Qty as float))-cast(sd.DiscRs as float)) * (CASE CAST(isnull(sd.PIGSTRs,0) AS FLOAT) WHEN 0 THEN CAST(sd.PCGST AS FLOAT) ELSE CAST(sd.PIGST as float)/2 END)/100,2) +ROUND(((Cast (sd.P_Rate as float)* cast(sd.Qty as float))-cast(sd.DiscRs as float)) * (CASE CAST(isnull(sd.PIGSTRs,0) AS FLOAT) WHEN 0 THEN CAST(sd.PSGST AS FLOAT) ELSE CAST(sd.PIGST as float)/2 END)/100,2) +"
                        + "( (Cast (sd.P_Rate as float)* cast(sd.Qty as float))-cast(sd.DiscRs as float)) as GrandTotal"
                        + " from Pur_Return_Details  sd"
                        + " INNER JOIN Pur_Return P ON  P.Billno=sd.BillNo and P.FormType=sd.Formtype"
                        + " inner join Item on Item.ItemId= sd.ItemId  "
                        + " left join brand on item.BrandName=brand.BrandId"
                        + " left join category on category.CategoryId=item.Category"
                        + " left join Customer C on C.CustomerId=P.PartyId"
                        + " where "
                        + "  CONVERT(varchar(10),CONVERT(date, sd.InventoryDate,105),23) "
                        + "  between '" + dateS_From + "' and '" + dateS_To + "' ";
                        System.out.println("sql"+sql);

            // sql3 carries the company and year filter and the ORDER BY, so it must be appended
            // after every filter clause.
            sql3  = " and sd.companyid='" + Global_2.COM_ID + "' and sd.FinYearID='" + Global_2.FIN_ID + "' order by  CONVERT(varchar(10),CONVERT(date, sd.InventoryDate,105),23),sd.Billno "; 
        // filter clause for the filled-in search fields
        if (B_Name.isEmpty() && C_Name.isEmpty() && ItemName.isEmpty() && Customer.isEmpty()) {
            // One branch per combination of empty and filled search texts. When all four are
            // empty, no name filter is added.
            sql1 = "  ";
        } else if (B_Name.isEmpty() && C_Name.isEmpty() && !ItemName.isEmpty() && Customer.isEmpty()) {
            sql1= " and item.ItemName like '%" + ItemName + "%'  ";
        } else if (B_Name.isEmpty() && !C_Name.isEmpty() && ItemName.isEmpty() && Customer.isEmpty()) {
            sql1= " and Category.C_Name like '%" + C_Name + "%' ";
        } else if (!B_Name.isEmpty() && C_Name.isEmpty() && ItemName.isEmpty() && Customer.isEmpty()) {
            sql1= " and brand.B_Name like '%" + B_Name + "%'  ";
        } else if (!B_Name.isEmpty() && !C_Name.isEmpty() && ItemName.isEmpty() && Customer.isEmpty()) {
            sql1= " and brand.B_Name like '%" + B_Name + "%' and Category.C_Name like '%" + C_Name + "%' ";
        } else if (!B_Name.isEmpty() && C_Name.isEmpty() && !ItemName.isEmpty() && Customer.isEmpty()) {
            sql1= " and brand.B_Name like '%" + B_Name + "%' and item.ItemName like '%" + ItemName + "%' ";
        } else if (B_Name.isEmpty() && !C_Name.isEmpty() && !ItemName.isEmpty() && Customer.isEmpty()) {
            sql1= " and Category.C_Name like '%" + C_Name + "%' and item.ItemName like '%" + ItemName + "%'  ";
        } else if (!B_Name.isEmpty() && !C_Name.isEmpty() && !ItemName.isEmpty() && Customer.isEmpty()) {
            sql1= " and brand.B_Name like '%" + B_Name + "%' and Category.C_Name like '%" + C_Name + "%' and item.ItemName like '%" + ItemName + "%' and C.CustomerName like '%" + Customer + "%' ";
        } else if (B_Name.isEmpty() && C_Name.isEmpty() && ItemName.isEmpty() && !Customer.isEmpty()) {
            sql1= " and C.CustomerName like '%" + Customer + "%' ";
        } else if (B_Name.isEmpty() && C_Name.isEmpty() && !ItemName.isEmpty() && !Customer.isEmpty()) {
            sql1= " and item.ItemName like '%" + ItemName + "%' and C.CustomerName like '%" + Customer + "%' ";
        } else if (B_Name.isEmpty() && !C_Name.isEmpty() && ItemName.isEmpty() && !Customer.isEmpty()) {
            sql1= " and Category.C_Name like '%" + C_Name + "%' and C.CustomerName like '%" + Customer + "%' ";
        } else if (!B_Name.isEmpty() && C_Name.isEmpty() && ItemName.isEmpty() && !Customer.isEmpty()) {
            sql1= " and brand.B_Name like '%" + B_Name + "%' and C.CustomerName like '%" + Customer + "%' ";
        } else if (!B_Name.isEmpty() && !C_Name.isEmpty() && ItemName.isEmpty() && !Customer.isEmpty()) {
            sql1= " and brand.B_Name like '%" + B_Name + "%' and Category.C_Name like '%" + C_Name + "%' and C.CustomerName like '%" + Customer + "%' ";
        } else if (!B_Name.isEmpty() && C_Name.isEmpty() && !ItemName.isEmpty() && !Customer.isEmpty()) {
            sql1= " and brand.B_Name like '%" + B_Name + "%' and item.ItemName like '%" + ItemName + "%' and C.CustomerName like '%" + Customer + "%' ";
        } else if (B_Name.isEmpty() && !C_Name.isEmpty() && !ItemName.isEmpty() && !Customer.isEmpty()) {
            sql1= " and Category.C_Name like '%" + C_Name + "%' and item.ItemName like '%" + ItemName + "%' and C.CustomerName like '%" + Customer + "%' ";
        } else if (!B_Name.isEmpty() && !C_Name.isEmpty() && !ItemName.isEmpty() && !Customer.isEmpty()) {
            sql1= " and brand.B_Name like '%" + B_Name + "%' and Category.C_Name like '%" + C_Name + "%' and item.ItemName like '%" + ItemName + "%' and C.CustomerName like '%" + Customer + "%' ";
        } 
        // The order matters: the base query and date range come first, then the name filters, then
        // the company, year and sort.
        sql=sql+sql1+sql3;
            System.out.println("Item "+sql);
            ResultSet rs = con.stmt.executeQuery(sql);
             DefaultTableModel dm = (DefaultTableModel) tbl_Itemwise_PurReturnReports.getModel();
            int tbl_rowCount = dm.getRowCount();
            dm.getColumnCount();

            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector();
            Vector data = new Vector();
            int columnCount = md.getColumnCount();
            // Slno shifts the result columns by one. Table columns 13, 14, 16 and 17 are then
            // PurchaseQty, Total, TotalTax and GrandTotal.
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            while (rs.next()) {
                Vector row = new Vector(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            rowCount = 1;
            dm.setDataVector(data, columnNames);
            //Labels Total
            float GrandTotal = 0; 
            float Qty = 0; 
            float Total = 0; 
            float Tax = 0; 
            
            float T_GrandTotal = 0; 
            float T_Qty = 0; 
            float T_Total = 0; 
            float T_Tax = 0; 

            int tbl_RowCount = tbl_Itemwise_PurReturnReports.getRowCount();
            for (int i = 0; i < tbl_RowCount; i++) {
                // A row with a null GrandTotal adds zero to every total. A null in the other three
                // columns while GrandTotal is set fails the parse and ends in the error dialog.
                if (tbl_Itemwise_PurReturnReports.getValueAt(i, 17) == null) {
                    GrandTotal = 0;
                    Total  = 0;
                    Qty = 0;
                    Tax = 0;
                } else {
                    GrandTotal = Float.parseFloat(tbl_Itemwise_PurReturnReports.getValueAt(i, 17).toString());
                    Tax = Float.parseFloat(tbl_Itemwise_PurReturnReports.getValueAt(i, 16).toString());
                    Total= Float.parseFloat(tbl_Itemwise_PurReturnReports.getValueAt(i, 14).toString());
                    Qty = Float.parseFloat(tbl_Itemwise_PurReturnReports.getValueAt(i, 13).toString());
                }
                    T_GrandTotal +=  GrandTotal;
                    T_Qty +=  Qty;
                    T_Total +=  Total;
                    T_Tax +=  Tax;

                    GrandTotal = 0;
                    Total  = 0;
                    Qty = 0;
                    Tax = 0;
            }
                    System.out.println("GrandTotal"+GrandTotal);
            lbl_GrandTotal.setText("");
            lbl_Qty.setText("");
            lbl_Total.setText("");
            lbl_TotalTax.setText("");
            // df gives at least one integer digit and exactly two decimals, so 212.4 shows as
            // 212.40.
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
	    
}
