package GarlaNo;

import Global.Global_2;
import InfineLib.DbConn;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Panel that loads the purchase report tables and computes the totals shown
 * for purchases and the net amount.
 */
public class Purchase_GST_Pnl extends JPanel {
    DbConn con;
    DecimalFormat df = new DecimalFormat("######0.00");
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    int rowCount = 1;

    String sql;
    String sql1;
    String sql2;
    String sql3;
    String PartyId, TaxTotal, RoudOff, AddDiscount, GrandTotal, P_And_F;
    private JTable tbl_PurchaseReports;
    private JLabel lbl_Qty, lbl_Total, lbl_GrandTotal, lbl_TotalTax, lblAddDiscount, lblGrandTotal, lblNetAmount, lblTotalTax, lblRoundoff;
    private JXDatePicker date_Pur_From, date_Pur_To;
    private JTextField txt_rpt_CutsomerId, txtAddDiscount, txtGrandTotal, txtNetTotal, txtRoudOff, txtTaxTotal, txt_P_And_F;
    private JTable tbl_Itemwise_PurReports;
    private JXDatePicker dtp_date_S_From, dtp_date_S_To;

    public void SetTable_PurchaseReports() {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // Dates are formatted as yyyy-MM-dd so the quoted literals compare in the same order
            // as the dates in the BETWEEN range.
            String dateP_From = dateFormat.format(date_Pur_From.getDate());
            String dateP_To = dateFormat.format(date_Pur_To.getDate());
            PartyId = txt_rpt_CutsomerId.getText();
            List<String> params = new ArrayList<String>();
            if (dateP_From.isEmpty() == false && dateP_To.isEmpty() == false && PartyId.isEmpty()) {
                // With no party id the query binds no parameters, so params stays empty and the
                // loop at 63 sets nothing. The first two branches are exclusive on PartyId being
                // empty. If either date picker holds no date, format throws before this point and
                // the catch at 140 shows the message.
                sql = "SELECT P.BillNo,P.PurchaseDate ,P.InvoiceNo,C.CustomerName ,P.GrandTotal as NetAmount,P.AddDiscount,P.Roundoff, P.TotalExciseDuty,P.TotalTax,P.NetAmount as GrandTotal,P.PurchaseCode, case P.BillType when '1' then 'Cash' WHEN '2' THEN 'Credit' ELSE '' END AS BillType , case P.PurchaseType when '1' then 'Local' when '2' then 'Inter State' WHEN '3' THEN 'Export' ELSE '' END AS PurchaseType  "
                        + "FROM Purchase P left JOIN Customer C ON C.CustomerId = P.PartyID  where  P.PurchaseDate  between '" + dateP_From + "' and '" + dateP_To + "' and  P.Companyid = '" + Global_2.COM_ID + "' and P.FinYearID='" + Global_2.FIN_ID + "'  order by P.PurchaseDate, P.BillNo";
            }
            if (dateP_From.isEmpty() == false && dateP_To.isEmpty() == false && PartyId.isEmpty() == false) {
                // The single ? is the party id and is bound at 59. Keep the placeholder count
                // equal to params.size().
                sql = "SELECT P.BillNo,P.PurchaseDate ,P.InvoiceNo,C.CustomerName ,P.GrandTotal as NetAmount,P.AddDiscount,P.Roundoff, P.TotalExciseDuty,P.TotalTax,P.NetAmount as GrandTotal,P.PurchaseCode, case P.BillType when '1' then 'Cash' WHEN '2' THEN 'Credit' ELSE '' END AS BillType , case P.PurchaseType when '1' then 'Local' when '2' then 'Inter State' WHEN '3' THEN 'Export' ELSE '' END AS PurchaseType  "
                        + "FROM Purchase P left JOIN Customer C ON C.CustomerId = P.PartyID  where  P.PartyID = ? and P.PurchaseDate  between '" + dateP_From + "' and '" + dateP_To + "' and  P.Companyid = '" + Global_2.COM_ID + "' and P.FinYearID='" + Global_2.FIN_ID + "'  order by P.PurchaseDate,P.BillNo";
                params.add(PartyId);
            }
            System.out.println(sql);
            PreparedStatement ps = con.stmt.getConnection().prepareStatement(sql);
            for (int p = 0; p < params.size(); p++) {
                ps.setString(p + 1, params.get(p));
            }
            ResultSet rs = ps.executeQuery();
            DefaultTableModel dm = (DefaultTableModel) tbl_PurchaseReports.getModel();
            int tbl_rowCount = dm.getRowCount();
            int tbl_colCount = dm.getColumnCount();
            // Rows are removed from the last index down so each removal leaves the indices still
            // to be removed unchanged.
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
                Vector row = new Vector(cols);
                // rowCount is a field used as the serial number. It is reset to 1 at 91 so each
                // load numbers its rows from 1, and a later load on the same panel does not
                // continue the old count.
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            rowCount = 1;
            // setDataVector replaces both rows and columns. Column 0 is the added "Slno", so every
            // result column sits one index to the right of its position in the SELECT.
            dm.setDataVector(data, columnNames);
            float GrandTotal = 0, AddDiscount = 0, Roundoff = 0, TotalExciseDuty = 0, TotalTax = 0, Freight = 0, NetAmount = 0;
            float GrandTotalAmt = 0, AddDiscountAmt = 0, RoundoffAmt = 0, TotalExciseDutyAmt = 0, TotalTaxAmt = 0, NetAmountAmt = 0, FreightAmt = 0;
            int tbl_RowCount = tbl_PurchaseReports.getRowCount();
            for (int i = 0; i < tbl_RowCount; i++) {
                // With Slno at 0, the indices map as 5 = P.GrandTotal (aliased NetAmount), 6 =
                // AddDiscount, 7 = Roundoff, 8 = TotalExciseDuty, 9 = TotalTax and 10 =
                // P.NetAmount (aliased GrandTotal). Changing the SELECT column order shifts all of
                // these. Only column 10 is tested for null. A null or non-numeric value in the
                // other columns makes parseFloat throw, and the whole total is abandoned in the
                // catch.
                if (tbl_PurchaseReports.getValueAt(i, 10) == null) {
                    // A row with a null column 10 resets the running sums to zero, so the totals
                    // then hold only the rows that come after it.
                    GrandTotal = 0;
                    AddDiscount = 0;
                    Roundoff = 0;
                    TotalExciseDuty = 0;
                    TotalTax = 0;
                    Freight = 0;
                    NetAmount = 0;
                } else {
                    GrandTotalAmt = Float.parseFloat(tbl_PurchaseReports.getValueAt(i, 10).toString());
                    AddDiscountAmt = Float.parseFloat(tbl_PurchaseReports.getValueAt(i, 6).toString());
                    RoundoffAmt = Float.parseFloat(tbl_PurchaseReports.getValueAt(i, 7).toString());
                    TotalExciseDutyAmt = Float.parseFloat(tbl_PurchaseReports.getValueAt(i, 8).toString());
                    TotalTaxAmt = Float.parseFloat(tbl_PurchaseReports.getValueAt(i, 9).toString());
                    NetAmountAmt = Float.parseFloat(tbl_PurchaseReports.getValueAt(i, 5).toString());
                    // The label totals follow the SQL aliases. lblGrandTotal sums P.NetAmount and
                    // lblNetAmount sums P.GrandTotal.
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
            lblGrandTotal.setText("");
            lblAddDiscount.setText("");
            lblRoundoff.setText("");
            lblTotalTax.setText("");
            lblNetAmount.setText("");

            // These labels are set with plain float text, unlike the item-wise labels at 308,
            // which use the two-decimal df format.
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

    private void Purchase_Reports_KeyLisener(String B_Name, String C_Name, String ItemName, String Customer) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String dateS_From = dateFormat.format(dtp_date_S_From.getDate());
            String dateS_To = dateFormat.format(dtp_date_S_To.getDate());
            System.out.println("dateS_From" + dateS_From);
            String PartyId = txt_rpt_CutsomerId.getText();
            sql = "";
            sql1 = "";
            sql2 = "";
            sql3 = "";
            // TotalTax is the sum of two halves, each rounded to 2 decimals, on the base
            // P_Rate*Qty-DiscRs. When PIGSTRS is 0 or null the halves use PSGST and PCGST.
            // Otherwise each half is PIGST/2. For example, rate 100, qty 2 and DiscRs 20 give a
            // base of 180. With SGST 9 and CGST 9 the tax is 16.2 + 16.2 = 32.4 and GrandTotal is
            // 212.4. IGST 18 gives the same figures.
            sql = "select sd.InventoryDate,sd.BillNo,ISNULL(C.CustomerName,'') AS 'CustomerName',ISNULL(brand.B_Name,'') AS 'Brand',ISNULL(Category.C_Name,'')  AS 'Category', ISNULL(item.ItemName,'') AS ItemName,ISNULL(item.Com_Code,'')  AS HSN, sd.PSGST AS SGST ,sd.PCGST AS CGST ,sd.PIGST AS IGST, "
                    + "ISNULL(sd.PurchaseUnit,'') AS Unit,"
                    + " sd.P_Rate AS PurchaseRate,sd.Qty AS PurchaseQty, Cast (sd.P_Rate as float)* cast(sd.Qty as float) as Total,sd.DiscRs ,"
                    + " ROUND(((Cast (sd.P_Rate as float)* cast(sd.Qty as float))-cast(sd.DiscRs as float)) * (CASE CAST(isnull(sd.PIGSTRS,0) AS FLOAT) WHEN 0 THEN CAST(sd.PSGST AS FLOAT) ELSE CAST(sd.PIGST as float)/2 END)/100,2) +"
                    + "ROUND(((Cast (sd.P_Rate as float)* cast(sd.Qty as float))-cast(sd.DiscRs as float)) * (CASE CAST(isnull(sd.PIGSTRs,0) AS FLOAT) WHEN 0 THEN CAST(sd.PCGST AS FLOAT) ELSE CAST(sd.PIGST as float)/2 END)/100,2) As TotalTax,"
                    + "ROUND(((Cast (sd.P_Rate as float)* cast(sd.Qty as float))-cast(sd.DiscRs as float)) * (CASE CAST(isnull(sd.PIGSTRs,0) AS FLOAT) WHEN 0 THEN CAST(sd.PCGST AS FLOAT) ELSE CAST(sd.PIGST as float)/2 END)/100,2) +"
                    + "ROUND(((Cast (sd.P_Rate as float)* cast(sd.Qty as float))-cast(sd.DiscRs as float)) * (CASE CAST(isnull(sd.PIGSTRs,0) AS FLOAT) WHEN 0 THEN CAST(sd.PSGST AS FLOAT) ELSE CAST(sd.PIGST as float)/2 END)/100,2) +"
                    + "( (Cast (sd.P_Rate as float)* cast(sd.Qty as float))-cast(sd.DiscRs as float)) as GrandTotal "
                    + "from Purchasedetails  sd INNER JOIN Purchase P ON  P.Billno=sd.BillNo and P.FormType=sd.Formtype "
                    + "inner join Item on Item.ItemId= sd.ItemId  "
                    + " left join brand on item.BrandName=brand.BrandId "
                    + "left join category on category.CategoryId=item.Category left join Customer C on C.CustomerId=P.PartyId"
                    + " where  "
                    + " CONVERT(varchar(10),CONVERT(date, sd.InventoryDate,105),23)   between '" + dateS_From + "' and '" + dateS_To + "' ";
            System.out.println("sql" + sql);
            // sql3 must stay last because it carries the ORDER BY clause. The filters in sql1 are
            // spliced in between the date condition and this tail.
            sql3 = " and sd.companyid='" + Global_2.COM_ID + "' and sd.FinYearID='" + Global_2.FIN_ID + "' "
                    + "order by  CONVERT(varchar(10),CONVERT(date, sd.InventoryDate,105),23),sd.Billno ";
            List<String> params = new ArrayList<String>();
            // Each branch appends its LIKE clauses and adds the matching "%value%" params in the
            // same order as the ? marks. A mismatch in count or order binds values to the wrong
            // column or fails at execute. A filter value is matched as a substring anywhere in the
            // name.
            if (B_Name.isEmpty() && C_Name.isEmpty() && ItemName.isEmpty() && Customer.isEmpty()) {
                sql1 = "  ";

            } else if (B_Name.isEmpty() && C_Name.isEmpty() && ItemName.isEmpty() == false && Customer.isEmpty()) {
                sql1 = " and item.ItemName like ?  ";
                params.add("%" + ItemName + "%");
            } else if (B_Name.isEmpty() && C_Name.isEmpty() == false && ItemName.isEmpty() && Customer.isEmpty()) {
                sql1 = " and Category.C_Name like ? ";
                params.add("%" + C_Name + "%");
            } else if (B_Name.isEmpty() == false && C_Name.isEmpty() && ItemName.isEmpty() && Customer.isEmpty()) {
                sql1 = " and brand.B_Name like ?  ";
                params.add("%" + B_Name + "%");
            } else if (B_Name.isEmpty() == false && C_Name.isEmpty() == false && ItemName.isEmpty() && Customer.isEmpty()) {
                sql1 = " and brand.B_Name like ? and Category.C_Name like ? ";
                params.add("%" + B_Name + "%");
                params.add("%" + C_Name + "%");
            } else if (B_Name.isEmpty() == false && C_Name.isEmpty() && ItemName.isEmpty() == false && Customer.isEmpty()) {
                sql1 = " and brand.B_Name like ? and item.ItemName like ? ";
                params.add("%" + B_Name + "%");
                params.add("%" + ItemName + "%");
            } else if (B_Name.isEmpty() && C_Name.isEmpty() == false && ItemName.isEmpty() == false && Customer.isEmpty()) {
                sql1 = " and Category.C_Name like ? and item.ItemName like ?  ";
                params.add("%" + C_Name + "%");
                params.add("%" + ItemName + "%");
            } else if (B_Name.isEmpty() == false && C_Name.isEmpty() == false && ItemName.isEmpty() == false && Customer.isEmpty()) {
                // This combination appends four placeholders and binds Customer, which is empty in
                // this branch. "%%" matches any non-null name, but the inner LIKE drops rows whose
                // CustomerName is null.
                sql1 = " and brand.B_Name like ? and Category.C_Name like ? and item.ItemName like ? and C.CustomerName like ? ";
                params.add("%" + B_Name + "%");
                params.add("%" + C_Name + "%");
                params.add("%" + ItemName + "%");
                params.add("%" + Customer + "%");
            } else if (B_Name.isEmpty() && C_Name.isEmpty() && ItemName.isEmpty() && Customer.isEmpty() == false) {
                sql1 = " and C.CustomerName like ? ";
                params.add("%" + Customer + "%");
            } else if (B_Name.isEmpty() && C_Name.isEmpty() && ItemName.isEmpty() == false && Customer.isEmpty() == false) {
                sql1 = " and item.ItemName like ? and C.CustomerName like ? ";
                params.add("%" + ItemName + "%");
                params.add("%" + Customer + "%");
            } else if (B_Name.isEmpty() && C_Name.isEmpty() == false && ItemName.isEmpty() && Customer.isEmpty() == false) {
                sql1 = " and Category.C_Name like ? and C.CustomerName like ? ";
                params.add("%" + C_Name + "%");
                params.add("%" + Customer + "%");
            } else if (B_Name.isEmpty() == false && C_Name.isEmpty() && ItemName.isEmpty() && Customer.isEmpty() == false) {
                sql1 = " and brand.B_Name like ? and C.CustomerName like ? ";
                params.add("%" + B_Name + "%");
                params.add("%" + Customer + "%");
            } else if (B_Name.isEmpty() == false && C_Name.isEmpty() == false && ItemName.isEmpty() && Customer.isEmpty() == false) {
                sql1 = " and brand.B_Name like ? and Category.C_Name like ? and C.CustomerName like ? ";
                params.add("%" + B_Name + "%");
                params.add("%" + C_Name + "%");
                params.add("%" + Customer + "%");
            } else if (B_Name.isEmpty() == false && C_Name.isEmpty() && ItemName.isEmpty() == false && Customer.isEmpty() == false) {
                sql1 = " and brand.B_Name like ? and item.ItemName like ? and C.CustomerName like ? ";
                params.add("%" + B_Name + "%");
                params.add("%" + ItemName + "%");
                params.add("%" + Customer + "%");
            } else if (B_Name.isEmpty() && C_Name.isEmpty() == false && ItemName.isEmpty() == false && Customer.isEmpty() == false) {
                sql1 = " and Category.C_Name like ? and item.ItemName like ? and C.CustomerName like ? ";
                params.add("%" + C_Name + "%");
                params.add("%" + ItemName + "%");
                params.add("%" + Customer + "%");
            } else if (B_Name.isEmpty() == false && C_Name.isEmpty() == false && ItemName.isEmpty() == false && Customer.isEmpty() == false) {
                sql1 = " and brand.B_Name like ? and Category.C_Name like ? and item.ItemName like ? and C.CustomerName like ? ";
                params.add("%" + B_Name + "%");
                params.add("%" + C_Name + "%");
                params.add("%" + ItemName + "%");
                params.add("%" + Customer + "%");
            }
            sql = sql + sql1 + sql3;
            System.out.println("Item " + sql);
            PreparedStatement ps = con.stmt.getConnection().prepareStatement(sql);
            for (int p = 0; p < params.size(); p++) {
                ps.setString(p + 1, params.get(p));
            }
            ResultSet rs = ps.executeQuery();
            DefaultTableModel dm = (DefaultTableModel) tbl_Itemwise_PurReports.getModel();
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
                Vector row = new Vector(cols);
                // This uses the same rowCount field as the purchase report. It is reset to 1 at
                // 272.
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            rowCount = 1;
            dm.setDataVector(data, columnNames);
            float GrandTotal = 0, Qty = 0, Total = 0, Tax = 0;
            float T_GrandTotal = 0, T_Qty = 0, T_Total = 0, T_Tax = 0;
            int tbl_RowCount = tbl_Itemwise_PurReports.getRowCount();
            for (int i = 0; i < tbl_RowCount; i++) {
                // With Slno at 0, the indices map as 13 = PurchaseQty, 14 = Total, 16 = TotalTax
                // and 17 = GrandTotal. A row whose GrandTotal is null contributes zero to every
                // total and does not reset the sums already built.
                if (tbl_Itemwise_PurReports.getValueAt(i, 17) == null) {
                    GrandTotal = 0;
                    Total = 0;
                    Qty = 0;
                    Tax = 0;

                } else {
                    GrandTotal = Float.parseFloat(tbl_Itemwise_PurReports.getValueAt(i, 17).toString());
                    Tax = Float.parseFloat(tbl_Itemwise_PurReports.getValueAt(i, 16).toString());
                    Total = Float.parseFloat(tbl_Itemwise_PurReports.getValueAt(i, 14).toString());
                    Qty = Float.parseFloat(tbl_Itemwise_PurReports.getValueAt(i, 13).toString());

                }

                // The per-row values are cleared after each add, so a null row that follows a
                // parsed row cannot add that row's values twice.
                T_GrandTotal = T_GrandTotal + GrandTotal;
                T_Qty = T_Qty + Qty;
                T_Total = T_Total + Total;
                T_Tax = T_Tax + Tax;
                GrandTotal = 0;
                Total = 0;
                Qty = 0;
                Tax = 0;
            }
            // GrandTotal was cleared at 296, so this prints the last row's value after reset and
            // not the sum.
            System.out.println("GrandTotal" + GrandTotal);

            lbl_GrandTotal.setText("");
            lbl_Qty.setText("");
            lbl_Total.setText("");
            lbl_TotalTax.setText("");

            // df prints at least one integer digit and exactly two decimals. For example, 212.4
            // becomes "212.40".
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

    /**
     * Computes the net as TaxTotal + GrandTotal + RoundOff - AddDiscount + P_And_F, with any empty
     * field taken as 0. For example, tax 32.4, grand 180, round-off 0.6, discount 10 and P&F 5
     * give 208.00. Non-numeric text makes Float.valueOf throw, and the message is shown without
     * changing txtNetTotal.
     */
    private void Calc_Total() {
        try {
            float net_Total;
            P_And_F = "0";
            RoudOff = txtRoudOff.getText();
            if (RoudOff.isEmpty()) {
                RoudOff = "0";
            }
            AddDiscount = txtAddDiscount.getText();
            if (AddDiscount.isEmpty()) {
                AddDiscount = "0";
            }
            TaxTotal = txtTaxTotal.getText();
            if (TaxTotal.isEmpty()) {
                TaxTotal = "0";
            }
            GrandTotal = txtGrandTotal.getText();
            if (GrandTotal.isEmpty()) {
                GrandTotal = "0";
            }
            P_And_F = txt_P_And_F.getText();
            if (P_And_F.isEmpty()) {
                P_And_F = "0";
            }
            System.out.println(RoudOff);
            net_Total = Float.valueOf(TaxTotal) + Float.valueOf(GrandTotal) + Float.valueOf(RoudOff) - Float.valueOf(AddDiscount) + Float.valueOf(P_And_F);
            txtNetTotal.setText(df.format(net_Total));
            // The shared fields are cleared after use, so their values do not remain set between
            // calls.
            RoudOff = "";
            AddDiscount = "";
            TaxTotal = "";
            GrandTotal = "";
            P_And_F = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());

        }
    }
}
