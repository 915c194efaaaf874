package SelteLix;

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

public class Purchase_GST_SuperMrkt_Pnl_Cess_Chemical extends JPanel {

    /**
     * Two decimals without grouping, e.g. 1234.5 becomes "1234.50" and 0.005 rounds by HALF_EVEN.
     */
    DecimalFormat df = new DecimalFormat("#########0.00");
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    DbConn con;
    int rowCount = 1;
    String sql, sql1, sql2, sql3;
    String PartyId, AddDiscount, GrandTotal;
    private JXDatePicker date_Pur_From;
    private JXDatePicker date_Pur_To;
    private JXDatePicker dtp_date_S_From;
    private JXDatePicker dtp_date_S_To;
    private JLabel lblAddDiscount;
    private JLabel lblGrandTotal;
    private JLabel lblRoundoff;
    private JLabel lblTotalTax;
    private JLabel lbl_GrandTotal;
    private JLabel lbl_Qty;
    private JLabel lbl_Total;
    private JLabel lbl_TotalTax;
    private JLabel lbl_rpt_NetAmount;
    private JTable tbl_Itemwise_PurReports;
    private JTable tbl_PurchaseReports;
    private JTextField txt_rpt_Cutsomer;
    private JTextField txt_rpt_CutsomerId;

    /**
     * Loads the purchases between the selected dates, optionally filtered by
     * customer name, into the report table, adds a total row and shows the
     * sums in the total labels.
     */
    public void SetTable_PurchaseReports() {
        try {
            String Cust = txt_rpt_Cutsomer.getText();
            // The local format shadows the dd-MM-yyyy field. yyyy-MM-dd text is what the BETWEEN
            // literals are compared against.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String dateP_From = dateFormat.format(date_Pur_From.getDate());
            String dateP_To = dateFormat.format(date_Pur_To.getDate());

            // PartyId is read but not used in either query. The customer filter works on the name
            // with LIKE.
            PartyId = txt_rpt_CutsomerId.getText();

            // Both branches build the same 13 columns in the same order, so the fixed indices used
            // in the summing loop hold for either. A date formatted from a picker is never empty,
            // so exactly one branch runs. An empty picker date makes format throw before this
            // point.
            if ((!dateP_From.isEmpty() && !dateP_To.isEmpty()) && (Cust.isEmpty())) {
                sql = "SELECT ISNULL(P.BillNo,'') AS BillNo,ISNULL(P.PurchaseDate,'') AS PurchaseDate "
                        + ",ISNULL(P.InvoiceNo,'') AS InvoiceNo,ISNULL(C.CustomerName ,'') AS CustomerName"
                        + ",ISNULL(P.GrandTotal,'') AS NetAmount,ISNULL(P.AddDiscount,'') AS AddDiscount"
                        + ",ISNULL(P.Roundoff,'') AS Roundoff, ISNULL(P.CESS,'') AS CESS,ISNULL(P.TotalTax,'')"
                        + " AS TotalTax,ISNULL(P.NetAmount,'') AS GrandTotal,ISNULL(P.PurchaseCode,'') AS PurchaseCode, case P.BillType"
                        + " when '1' then 'Cash' WHEN '2' THEN 'Credit' ELSE '' END AS BillType , case P.PurchaseType when '1' then 'Local'"
                        + " when '2' then 'Inter State' WHEN '3' THEN 'Export' ELSE '' END AS PurchaseType "
                        + " FROM Purchase P left JOIN Customer C ON C.CustomerId = P.PartyID "
                        + " where  P.PurchaseDate  between '" + dateP_From + "' and '" + dateP_To + "' and  P.Companyid = '" + Global.Global_2.COM_ID + "' and P.FinYearID='" + Global.Global_2.FIN_ID + "'  order by P.PurchaseDate, P.BillNo";

            }
            if ((!dateP_From.isEmpty() && !dateP_To.isEmpty()) && (!Cust.isEmpty())) {
                // quotes doubled so the name stays inside the SQL literal
                sql = "SELECT ISNULL(P.BillNo ,'') AS BillNo,ISNULL(P.PurchaseDate ,'')"
                        + " AS PurchaseDate ,ISNULL(P.InvoiceNo ,'') AS InvoiceNo,"
                        + "ISNULL(C.CustomerName ,'') AS CustomerName,ISNULL(P.GrandTotal,'') AS GrandTotal"
                        + ",ISNULL(P.AddDiscount,'') AS AddDiscount,ISNULL(P.Roundoff,'') AS Roundoff"
                        + ",ISNULL(P.CESS ,'') AS CESS,ISNULL(P.TotalTax,'') AS TotalTax"
                        + ",ISNULL(P.NetAmount,'') AS NetAmount,ISNULL(P.PurchaseCode,'') AS PurchaseCode , case P.BillType"
                        + " when '1' then 'Cash' WHEN '2' THEN 'Credit' ELSE '' END AS BillType , case P.PurchaseType when '1' then 'Local'"
                        + " when '2' then 'Inter State' WHEN '3' THEN 'Export' ELSE '' END AS PurchaseType "
                        + " FROM Purchase P left JOIN Customer C ON C.CustomerId = P.PartyID "
                        + " where  C.CustomerName like '%" + Cust.replace("'", "''") + "%' and P.PurchaseDate  between '" + dateP_From + "' and '" + dateP_To + "' and  P.Companyid = '" + Global.Global_2.COM_ID + "' and P.FinYearID='" + Global.Global_2.FIN_ID + "'  order by P.BillNo";
            }

            // Any failure from here on is caught below and shown in a message box. The table may
            // then already be cleared, or filled without its total row.
            System.out.println(sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_PurchaseReports.getModel();
            int tbl_rowCount = dm.getRowCount();
            dm.getColumnCount();
            // Rows are removed from the end, so each remaining index stays valid while the loop
            // runs.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector();
            int columnCount = md.getColumnCount();
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            Vector<Vector<Object>> data = new Vector();
            while (rs.next()) {
                // Each row gets Slno first, then every column as a string, so table index = result
                // column number.
                Vector row = new Vector(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            // rowCount is a field shared by both report methods. It is reset here so the next load
            // numbers its rows from 1 again.
            rowCount = 1;
            // Set data and columns to the JTable
            dm.setDataVector(data, columnNames);

            /**
             * Sums the amount columns of the report rows.
             */
            float GrandTotal = 0, AddDiscount = 0, Roundoff = 0, TotalExciseDuty = 0,
                    TotalTax = 0, Freight = 0, NetAmount = 0,
                    GrandTotalAmt = 0, AddDiscountAmt = 0, RoundoffAmt = 0,
                    TotalExciseDutyAmt = 0, TotalTaxAmt = 0, NetAmountAmt =0, FreightAmt = 0;
            int tbl_RowCount = tbl_PurchaseReports.getRowCount();

            for (int i = 0; i < tbl_RowCount; i++) {
                // Column 10 is the last amount column: the 0-based table index, with Slno at 0. A
                // row whose value there is null sets every running sum back to zero, so only rows
                // after the last such row count toward the totals.
                if (tbl_PurchaseReports.getValueAt(i, 10) == null) {
                    GrandTotal = 0;
                    AddDiscount = 0;
                    Roundoff = 0;
                    TotalExciseDuty = 0;
                    TotalTax = 0;
                    Freight = 0;
                    NetAmount = 0;

                } else {
                    // string to number conversion
                    GrandTotalAmt = Float.parseFloat(tbl_PurchaseReports.getValueAt(i, 5).toString());
                    AddDiscountAmt = Float.parseFloat(tbl_PurchaseReports.getValueAt(i, 6).toString());
                    RoundoffAmt = Float.parseFloat(tbl_PurchaseReports.getValueAt(i, 7).toString());
                    TotalExciseDutyAmt = Float.parseFloat(tbl_PurchaseReports.getValueAt(i, 8).toString());
                    TotalTaxAmt = Float.parseFloat(tbl_PurchaseReports.getValueAt(i, 9).toString());
                    NetAmountAmt = Float.parseFloat(tbl_PurchaseReports.getValueAt(i, 10).toString());

                    GrandTotal = GrandTotal + GrandTotalAmt;
                    AddDiscount = AddDiscount + AddDiscountAmt;
                    Roundoff = Roundoff + RoundoffAmt;
                    TotalExciseDuty = TotalExciseDuty + TotalExciseDutyAmt;
                    TotalTax = TotalTax + TotalTaxAmt;
                    NetAmount = NetAmount + NetAmountAmt;

                    GrandTotalAmt = 0;
                    AddDiscountAmt = 0;
                    RoundoffAmt = 0;
                    TotalExciseDutyAmt = 0;
                    TotalTaxAmt = 0;
                    NetAmountAmt = 0;
                    FreightAmt = 0;
                }

            }

            // The total row is added after the summing loop. Had it been in the table during the
            // loop, its "-" cells would fail Float.parseFloat. It has 14 cells, one per column:
            // Slno plus the 13 selected columns.
            dm.addRow(new Object[]{"-", "-", "-", "TOTAL", "-", df.format(GrandTotal), df.format(AddDiscount), df.format(Roundoff), df.format(TotalExciseDuty),
                df.format(TotalTax), df.format(NetAmount), "-", "-", "-" });

            /**
             * SET VAlUES TO LABEL
             */
            lblGrandTotal.setText("");
            lblAddDiscount.setText("");
            lblRoundoff.setText("");
            lblTotalTax.setText("");
            lbl_rpt_NetAmount.setText("");

            // Labels show the raw float text. The table total row uses the two-decimal pattern
            // instead.
            lblGrandTotal.setText(String.valueOf(GrandTotal).toString());
            lblAddDiscount.setText(String.valueOf(AddDiscount).toString());
            lblRoundoff.setText(String.valueOf(Roundoff).toString());
            lblTotalTax.setText(String.valueOf(TotalExciseDuty).toString());
            lblTotalTax.setText(String.valueOf(TotalTax).toString());
            lbl_rpt_NetAmount.setText(String.valueOf(NetAmount).toString());

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }


    /**
     * Loads the item-wise purchase rows between the selected dates, filtered
     * by brand, category and item name, adds a total row and shows the grand
     * total, quantity, total and tax sums in the labels.
     */
    private void Purchase_Reports_KeyLisener(String B_Name, String C_Name, String ItemName) {
        try {

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

            String dateS_From = dateFormat.format(dtp_date_S_From.getDate());
            String dateS_To = dateFormat.format(dtp_date_S_To.getDate());

            // quotes doubled so the filters stay inside the SQL literals
            B_Name = B_Name.replace("'", "''");
            C_Name = C_Name.replace("'", "''");
            ItemName = ItemName.replace("'", "''");

            txt_rpt_CutsomerId.getText();
            sql = "";
            sql1 = "";
            sql2 = "";
            sql3 = "";

            // InventoryDate is parsed with style 105 (dd-mm-yyyy) and rewritten with style 23
            // (yyyy-mm-dd). This makes the string BETWEEN compare in date order, matching the
            // yyyy-MM-dd bounds.
            sql = "select ISNULL(sd.InventoryDate,'') AS InventoryDate,ISNULL(sd.BillNo,'') AS BillNo,ISNULL(C.CustomerName,'') AS CustomerName, "
                    + "ISNULL(brand.B_Name ,'') AS 'Brand',ISNULL(Category.C_Name ,'') AS 'Category',ISNULL( item.ItemName,'') "
                    + "AS ItemName,ISNULL(item.Com_Code,'')  AS HSN"
                    + ",ISNULL(sd.PSGST ,'') AS SGST ,ISNULL(sd.PCGST ,'') AS CGST ,ISNULL(sd.PIGST ,'') AS IGST,ISNULL( sd.PurchaseUnit ,'') AS Unit,ISNULL(sd.SalesRate,'')  AS SalesRate,(cast(ISNULL(sd.SalesRate,0) as float)*cast(ISNULL(sd.Qty,0) as float)) as SalesTotal"
                    + ",ROUND(convert(real,((Cast (sd.SalesRate as float)* cast(sd.Qty as float))) * (CASE cast(sd.PIGST as float) WHEN 0 THEN CAST(sd.PSGST AS FLOAT) ELSE CAST(sd.PIGST as float)/2 END)/100),2) "
                    + "+ROUND(convert(real,((Cast (sd.SalesRate as float)* cast(sd.Qty as float))) *(CASE cast(sd.PIGST as float) WHEN 0 THEN CAST(sd.PCGST AS FLOAT) ELSE CAST(sd.PIGST as float)/2 END)/100) ,2) As GST"
                    + ",((ROUND(convert(real,((Cast (sd.SalesRate as float)* cast(sd.Qty as float))) * (CASE cast(sd.PIGST as float) WHEN 0 THEN CAST(sd.PSGST AS FLOAT) ELSE CAST(sd.PIGST as float)/2 END)/100),2) "
                    + "+ROUND(convert(real,((Cast (sd.SalesRate as float)* cast(sd.Qty as float))) *(CASE cast(sd.PIGST as float) WHEN 0 THEN CAST(sd.PCGST AS FLOAT) ELSE CAST(sd.PIGST as float)/2 END)/100) ,2))+(cast(ISNULL(sd.SalesRate,0) as float)*cast(ISNULL(sd.Qty,0) as float))) as GrandPur"
                    + ",ISNULL( sd.P_Rate,'')  AS PRate,ISNULL(sd.Qty ,'') AS PQty,  Cast (sd.P_Rate as float)* cast(sd.Qty as float) as Total,ISNULL(sd.DiscRs,'') AS DiscRs "
                    + ", Cast (sd.P_Rate as float)* cast(sd.Qty as float) as Total,sd.DiscRs "
                    + ", cast(ROUND(convert(real,((Cast (sd.P_Rate as float)* cast(sd.Qty as float))-cast(sd.DiscRs as float)) * (CASE cast(sd.PIGST  as float) WHEN 0 THEN CAST(sd.PSGST AS FLOAT) ELSE CAST(sd.PIGST as float)/2 END)/100),2)"
                    + " +ROUND(convert(real,((Cast (sd.P_Rate as float)* cast(sd.Qty as float))-cast(sd.DiscRs as float)) *(CASE cast(sd.PIGST as float) WHEN 0 THEN CAST(sd.PCGST AS FLOAT) ELSE CAST(sd.PIGST as float)/2 END)/100)+cast(sd.CessRs as float) ,2) as numeric(32,2)) As TotalTax,\n"
                    + "cast(ROUND(convert(real,((Cast (sd.P_Rate as float)* cast(sd.Qty as float))-cast(sd.DiscRs as float)) * (CASE cast(sd.PIGST as float) WHEN 0 THEN CAST(sd.PCGST AS FLOAT) ELSE CAST(sd.PIGST as float)/2 END)/100),2)"
                    + " +ROUND(convert(real,((Cast (sd.P_Rate as float)* cast(sd.Qty as float))-cast(sd.DiscRs as float)) * (CASE cast(sd.PIGST as float) WHEN 0 THEN CAST(sd.PSGST AS FLOAT) ELSE CAST(sd.PIGST as float)/2 END)/100),2)"
                    + " +( (Cast (sd.P_Rate as float)* cast(sd.Qty as float))-cast(sd.DiscRs as float)+cast(sd.CessRs as float)) as numeric(32,2)) as GrandTotal,\n"
                    + "(((ROUND(convert(real,((Cast (sd.SalesRate as float)* cast(sd.Qty as float))) * (CASE cast(sd.PIGST as float) WHEN 0 THEN CAST(sd.PSGST AS FLOAT) ELSE CAST(sd.PIGST as float)/2 END)/100),2) "
                    + "+ROUND(convert(real,((Cast (sd.SalesRate as float)* cast(sd.Qty as float))) *(CASE cast(sd.PIGST as float) WHEN 0 THEN CAST(sd.PCGST AS FLOAT) ELSE CAST(sd.PIGST as float)/2 END)/100) ,2))+(cast(ISNULL(sd.SalesRate,0) as float)*cast(ISNULL(sd.Qty,0) as float)))-(ROUND(convert(real,((Cast (sd.P_Rate as float)* cast(sd.Qty as float))-cast(sd.DiscRs as float)) * (CASE cast(sd.PIGST as float) WHEN 0 THEN CAST(sd.PCGST AS FLOAT) ELSE CAST(sd.PIGST as float)/2 END)/100),2) "
                    + "+ROUND(convert(real,((Cast (sd.P_Rate as float)* cast(sd.Qty as float))-cast(sd.DiscRs as float)) * (CASE cast(sd.PIGST as float) WHEN 0 THEN CAST(sd.PSGST AS FLOAT) ELSE CAST(sd.PIGST as float)/2 END)/100),2) +( (Cast (sd.P_Rate as float)* cast(sd.Qty as float))-cast(sd.DiscRs as float)))) as Profit"
                    + " from Purchasedetails  sd inner join Item_Medical on Item_Medical.Item_MId=sd.ItemId inner join Item on Item.ItemId= Item_Medical.ItemId "
                    + "  left join brand on item.BrandName=brand.BrandId left join category on category.CategoryId=item.Category left join Purchase P on P.BillNO=sd.BillNo and P.FormType=sd.FormType left join Customer C on C.CustomerID=P.PartyID"
                    + " where CONVERT(varchar(10),CONVERT(date, sd.InventoryDate,105),23)   between '" + dateS_From + "' and '" + dateS_To + "' ";

            // sql3 is appended after the filters so that ORDER BY stays at the end of the
            // statement.
            sql3 = " and sd.companyid='" + Global_2.COM_ID + "' and sd.FinYearID='" + Global_2.FIN_ID + "' order by CONVERT(varchar(10),CONVERT(date, sd.InventoryDate,105),23),sd.Billno ";
            // The eight branches cover every empty/non-empty combination of the three filters.
            // Each non-empty one adds an AND ... LIKE condition.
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

            // Statement order is base SELECT and date range, then the optional filters, then
            // company, year and ordering.
            sql = sql + sql1 + sql3;

            System.out.println("Item " + sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_Itemwise_PurReports.getModel();
            int tbl_rowCount = dm.getRowCount();
            dm.getColumnCount();
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector();
            int columnCount = md.getColumnCount();
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            Vector<Vector<Object>> data = new Vector();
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
            // Set data and columns to the JTable
            dm.setDataVector(data, columnNames);

            /**
             * total VALUE
             */
            float GrandTotal = 0, Qty = 0, Total = 0, Tax = 0, salestotal = 0, salestax = 0, grandsales = 0, profit = 0;

            float T_GrandTotal = 0, T_Qty = 0, T_Total = 0, T_Tax = 0, T_salestotal = 0, T_salestax = 0, T_grandsales = 0, T_profit = 0;
            // Table indices (Slno at 0) are SalesTotal 13, GST 14, GrandPur 15, PQty 17, the
            // second Total 20, TotalTax 22, GrandTotal 23 and Profit 24.
            int tbl_RowCount = tbl_Itemwise_PurReports.getRowCount();

            for (int i = 0; i < tbl_RowCount; i++) {
                // Here a row with a null GrandPur only adds zero. Totals built so far are kept,
                // because they live in the separate T_ sums.
                if (tbl_Itemwise_PurReports.getValueAt(i, 15) == null) {
                    GrandTotal = 0;
                    Total = 0;
                    Qty = 0;
                    Tax = 0;
                    salestotal = 0;
                    salestax = 0;
                    grandsales = 0;
                    profit = 0;
                } else {
                    // string to number conversion

                    GrandTotal = Float.parseFloat(tbl_Itemwise_PurReports.getValueAt(i, 23).toString());
                    Tax = Float.parseFloat(tbl_Itemwise_PurReports.getValueAt(i, 22).toString());
                    Total = Float.parseFloat(tbl_Itemwise_PurReports.getValueAt(i, 20).toString());
                    Qty = Float.parseFloat(tbl_Itemwise_PurReports.getValueAt(i, 17).toString());
                    salestotal = Float.parseFloat(tbl_Itemwise_PurReports.getValueAt(i, 13).toString());
                    salestax = Float.parseFloat(tbl_Itemwise_PurReports.getValueAt(i, 14).toString());
                    grandsales = Float.parseFloat(tbl_Itemwise_PurReports.getValueAt(i, 15).toString());
                    profit = Float.parseFloat(tbl_Itemwise_PurReports.getValueAt(i, 24).toString());

                }
                T_GrandTotal = T_GrandTotal + GrandTotal;
                T_Qty = T_Qty + Qty;
                T_Total = T_Total + Total;
                T_Tax = T_Tax + Tax;
                T_salestotal = T_salestotal + salestotal;
                T_salestax = T_salestax + salestax;
                T_grandsales = T_grandsales + grandsales;
                T_profit = T_profit + profit;

                // Only these four per-row values are cleared. The sales and profit values are
                // overwritten on the next row that is not null.
                GrandTotal = 0;
                Total = 0;
                Qty = 0;
                Tax = 0;
            }

            // The total row has 25 cells, one per table column. The sums land under their own
            // columns and "-" fills the rest.
            dm.addRow(new Object[]{"-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "TOTAL", "-", df.format(T_salestotal), df.format(T_salestax), df.format(T_grandsales), "-", df.format(T_Qty), "-", "-", df.format(T_Total), "-", df.format(T_Tax), df.format(T_GrandTotal), df.format(T_profit)});
            System.out.println("GrandTotal" + GrandTotal);
            /**
             * SET VAlUES TO LABEL
             */
            lbl_GrandTotal.setText("");
            lbl_Qty.setText("");
            lbl_Total.setText("");
            lbl_TotalTax.setText("");

            // These labels use the same two-decimal format as the total row.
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
