package SelteLix;

import Global.Global_2;
import InfineLib.DbConn;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * Panel for a purchase bill grid: barcode lookup fills a row, then per-row and bill totals are
 * recomputed. The float and string fields are shared scratch state between the methods, so call
 * order matters.
 */
public class Purchase_GST_SuperMrkt_Pnl_Cess_Chemical extends JPanel {
    
    
    DecimalFormat df = new DecimalFormat("#########0.00");
    DbConn con;
    int rowCount = 1;
    String sql, sql1, RoudOff, Barcode, strItemId, strP_Rate, strSalesRate, strMRPRate;
    float txtTotal = 0, txtTax_Total = 0, PCessRs = 0, MRP = 0, MRPTotal = 0, txtDisc = 0, txt_NetTotal = 0, DiscPer = 0, Disc=0 ;
    float  TaxableRs = 0, CGSTRs = 0, SGSTRs = 0, IGSTRs = 0, t_GrandTotal = 0;
    private JTable tbl_Purchase;
    private JTextField txtAddDiscount;
    private JTextField txtGrandTotal;
    private JTextField txtNetTotal;
    private JTextField txtPartyId;
    private JTextField txtRoudOff;
    private JTextField txtTaxTotal;
    
    
    private void Set_Barcode_PurchaseTable() {
        try {

            String CustId = txtPartyId.getText();
            if (CustId.isEmpty() || CustId == null) {
                CustId = "0";
            }

            tbl_Purchase.getValueAt(tbl_Purchase.getSelectedRow(), tbl_Purchase.getSelectedColumn()).toString();
            int Column = tbl_Purchase.getSelectedColumn();
            int row = tbl_Purchase.getSelectedRow();

            if (tbl_Purchase.getSelectedColumn() == 3) {
                StringBuilder str = new StringBuilder();
                String strSearch = tbl_Purchase.getValueAt(tbl_Purchase.getSelectedRow(), tbl_Purchase.getSelectedColumn()).toString();
                str.append(strSearch);
                strSearch = "";
                System.out.println(strSearch);

                sql = "SELECT ItemId ,ItemCode,Barcode,ItemName,P_Rate,P_Unit,P_Tax FROM item where Barcode LIKE '%"
                        + str
                        + "%' and companyid='" + Global_2.COM_ID + "' ";
                
                sql = "SELECT  IM.Item_MId,I.ItemId as ItemId,I.ItemName as ItemName,IM.BatchNo,IM.BarCode,IM.MFGCode ,IM.ExpiryDate,IM.Qty,IM.OpenDate,IM.P_Rate,IM.SalesRate ,IM.MRPRate  FROM  Item_Medical IM left join item  I on I.itemid =IM.ItemId where   IM.Barcode = ? and I.I_Value='1' and IM.CompanyId='" + Global_2.COM_ID + "'";
                System.out.println(sql);
                PreparedStatement ps = con.connection.prepareStatement(sql);
                ps.setString(1, str.toString());
                ResultSet rs = ps.executeQuery();
                // clear the previous match so an unknown barcode is not filled with the last item
                Barcode = "";
                while (rs.next()) {
                    Barcode = rs.getString("Barcode");
                    strItemId = rs.getString("Item_MId");

                }
                // Only the last row returned by the lookup is kept; when several batches share a
                // barcode the last one wins.
                if (!Barcode.isEmpty()) {
                    // Column 0 is set to the 1-based row number, e.g. grid row 2 shows 3.
                    rowCount = row + 1;

                    sql1 = "SELECT  DISTINCT IM.Item_MId as ItemId,I.ItemName as ItemName,IM.BatchNo,I.ItemCode,IM.BarCode,IM.MFGCode, CONVERT(VARCHAR(10),IM.ExpiryDate,103) as ExpiryDate,IM.Qty,IM.OpenDate,IM.P_Rate,IM.MRPRate,i.P_Unit,u.UnitId,u.UnitName as UnitName , i.SSGST,i.SCGST,i.SIGST, i.PCGST,i.PSGST,i.PIGST,IM.SalesRate AS SalesRate1,i.S_Rate_Flag, CASE I.S_Rate_Flag WHEN 0 THEN ((cast(IM.MRPRate as float)- ( (cast(IM.MRPRate as float) *40) /100 ) ) + ( ((cast(IM.MRPRate as float) - ( (cast(IM.MRPRate as float) *40) /100 ) ) *cast(i.margin as float)) /100))WHEN 1 THEN  cast(IM.SalesRate as float)ELSE (cast(IM.P_Rate as float) *cast(i.margin as float) /100) + cast(IM.P_Rate as float)  END AS SalesRate FROM  Item_Medical IM left join item  I on I.itemid =IM.ItemId  left join Unit u On u.Unitid= I.S_U_Value where   IM.Barcode=?    and I.I_Value='1' and IM.CompanyId='" + Global_2.COM_ID + "'";
                    System.out.println(sql1);
                    PreparedStatement ps1 = con.connection.prepareStatement(sql1);
                    ps1.setString(1, Barcode);
                    ResultSet rs1 = ps1.executeQuery();
                    while (rs1.next()) {

                        tbl_Purchase.setValueAt(rowCount, row, 0);
                        tbl_Purchase.setValueAt(rs1.getString("BatchNo"), row, 1);
                        tbl_Purchase.setValueAt(rs1.getString("Barcode"), row, 3);
                        tbl_Purchase.setValueAt(rs1.getString("ItemId"), row, 4);
                        tbl_Purchase.setValueAt(rs1.getString("ItemName"), row, 5);
                        tbl_Purchase.setValueAt(rs1.getString("PCGST").toString().replaceAll("%", "%"), row, 8);
                        tbl_Purchase.setValueAt(rs1.getString("PSGST").toString().replaceAll("%", "%"), row, 9);
                        tbl_Purchase.setValueAt(rs1.getString("PIGST").toString().replaceAll("%", "%"), row, 10);
                        tbl_Purchase.setValueAt(rs1.getString("UnitId"), row, 6);
                        tbl_Purchase.setValueAt(rs1.getString("UnitName"), row, 7);

                        strP_Rate = rs1.getString("P_Rate");
                        strSalesRate = rs1.getString("SalesRate1");
                        strMRPRate = rs1.getString("MRPRate");
                        // A party id above zero makes the last purchase from that party override
                        // the rates just read. An empty party id falls back to "0" above so this
                        // parse cannot fail on blank input, but non-numeric text throws and ends
                        // the method.
                        if (Integer.parseInt(CustId) > 0) {
                            Set_LastGet_PurchaseRate(CustId, rs1.getString("ItemId").toString());
                        }
                        // These write strP_Rate, strSalesRate and strMRPRate after
                        // Set_LastGet_PurchaseRate may have replaced them, so the order of the two
                        // steps is required.
                        tbl_Purchase.setValueAt(strP_Rate, row, 12);
                        tbl_Purchase.setValueAt(strSalesRate, row, 14);
                        tbl_Purchase.setValueAt(strMRPRate, row, 13);
                        tbl_Purchase.setValueAt(1, row, 15); 
                        tbl_Purchase.setValueAt('0', row, 18);
                        tbl_Purchase.setValueAt('0', row, 19);
                        
                       
                    }
                }
            }

            // Only one of quantity or rate needs to be present to enter; the parses below then
            // throw on the missing one and the outer catch shows the message, skipping the bill
            // totals.
            if (tbl_Purchase.getValueAt(row, 15) != null || tbl_Purchase.getValueAt(row, 12) != null) {

                txtTax_Total = 0;
                txtTotal = 0;

                float qty = Float.parseFloat(tbl_Purchase.getValueAt(row, 15).toString());

                float PurchaseRate = Float.parseFloat(tbl_Purchase.getValueAt(row, 12).toString());
                float CGST = Float.parseFloat(tbl_Purchase.getValueAt(row, 8).toString().replaceAll("%", ""));
                float SGST = Float.parseFloat(tbl_Purchase.getValueAt(row, 9).toString().replaceAll("%", ""));
                float IGST = Float.parseFloat(tbl_Purchase.getValueAt(row, 10).toString().replaceAll("%", ""));
                // Column 24 holds the cess percent and is never filled by the lookup above, so it
                // must already hold a number or this parse throws.
                float CESS = Float.parseFloat(tbl_Purchase.getValueAt(row, 24).toString().replaceAll("%", ""));
                float discPer = Float.parseFloat(tbl_Purchase.getValueAt(row, 18).toString().replaceAll("%", ""));
                float disc = Float.parseFloat(tbl_Purchase.getValueAt(row, 19).toString());
                if(tbl_Purchase.getValueAt(row, 13)== null){
                MRP=0;
                }else
                MRP = Float.parseFloat(tbl_Purchase.getValueAt(row, 13).toString());
                // E.g. MRP 50 and qty 3 give an MRP total of 150.00; a blank MRP counts as 0.
                MRPTotal = (MRP) * qty;
                
                float Total = PurchaseRate * qty;

                tbl_Purchase.setValueAt(df.format(Total), row, 16);
                tbl_Purchase.setValueAt(df.format(MRPTotal), row, 17);

                
                // This sets the shared DiscPer, Disc, TaxableRs, the tax amounts and t_GrandTotal,
                // which the next lines copy into the row.
                Check_Disc_DiscPer_Status(Total, CGST, SGST, IGST,CESS, discPer, disc, row, Column);
                tbl_Purchase.setValueAt(df.format(DiscPer), row, 18);
                tbl_Purchase.setValueAt(df.format(Disc), row, 19);
                tbl_Purchase.setValueAt(df.format(TaxableRs), row, 20);
                tbl_Purchase.setValueAt(df.format(CGSTRs), row, 21);
                tbl_Purchase.setValueAt(df.format(SGSTRs), row, 22);
                tbl_Purchase.setValueAt(df.format(IGSTRs), row, 23);
                tbl_Purchase.setValueAt(df.format(PCessRs), row, 25);
                tbl_Purchase.setValueAt(df.format(t_GrandTotal), row, 26);
                
                
           
            }

            // recompute the bill totals over all rows of the grid
            try {
                // This local Disc hides the field Disc written by Check_Disc_DiscPer_Status.
                float TaxRs = 0, Total = 0,Disc = 0;
                txtTotal = 0;
                txtTax_Total = 0;
                txtDisc = 0;
                int tbl_RowCount = tbl_Purchase.getRowCount();
                for (int i = 0; i < tbl_RowCount; i++) {
                         if(tbl_Purchase.getValueAt(i, 21)== null)
                               CGSTRs=0;
                         else
                        CGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 21).toString());
                           if(tbl_Purchase.getValueAt(i, 22)== null)
                        SGSTRs=0;
                           else
                        SGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 22).toString());
                            
                            if(tbl_Purchase.getValueAt(i, 23)== null)
                            IGSTRs=0;
                            else
                       IGSTRs=Float.parseFloat(tbl_Purchase.getValueAt(i, 23).toString());
                   
                    
                    // A row with IGST counts only IGST; otherwise CGST plus SGST, so inter-state
                    // and intra-state tax are never added together. Cess is not part of this tax
                    // total.
                    if(IGSTRs > 0){
                       txtTax_Total+=IGSTRs;
                    }
                    else{
                       txtTax_Total+=CGSTRs+SGSTRs;
                    }
                    IGSTRs=0;
                    CGSTRs=0;
                    SGSTRs=0;
                    // The row's amount counts only when all three tax cells are filled, so rows
                    // not yet computed do not add to the gross.
                    if(tbl_Purchase.getValueAt(i, 21)!= null && tbl_Purchase.getValueAt(i, 22)!= null && tbl_Purchase.getValueAt(i, 23)!= null){
                    Total = Float.parseFloat(tbl_Purchase.getValueAt(i, 16).toString());
                   txtTotal+=Total;
                   Total=0;
                    }else
                        Total=0;
                    if(tbl_Purchase.getValueAt(i, 19) == null){
                        Disc = 0;
                        System.out.println("Disc= "+Disc);
                       
                      }  else{
                       Disc = Float.parseFloat(tbl_Purchase.getValueAt(i, 19).toString());
                       txtDisc+=Disc;
                       Disc=0;
                    }
                }
                txtTaxTotal.setText(df.format(txtTax_Total).toString());
                txtGrandTotal.setText(df.format(txtTotal).toString());
                txtAddDiscount.setText(df.format(txtDisc).toString());
               
                RoudOff = txtRoudOff.getText();
                // Net is tax plus gross minus discount plus the round-off text; an empty or
                // non-numeric round-off throws and the error dialog is shown. A negative result is
                // clamped to 0.
                txt_NetTotal = txtTax_Total + txtTotal - txtDisc + Float.parseFloat(RoudOff);
                if (txt_NetTotal > 0) {
                    txt_NetTotal = txt_NetTotal;
                } else {
                    txt_NetTotal = 0;
                }
               
                txtNetTotal.setText(df.format(txt_NetTotal).toString());
                // The fields are zeroed so the next call starts its sums fresh.
                txtTotal = 0;
                txtTax_Total = 0;
                txt_NetTotal = 0;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, "Error", "Toatl++" + ex.getMessage(), JOptionPane.ERROR_MESSAGE);
            }

            // keep an empty row at the end of the grid for the next entry
            int RowCount = tbl_Purchase.getRowCount() - 1;
            // A new blank row is added only when the last row already has an item id, so at most
            // one empty row trails the grid.
            if (tbl_Purchase.getValueAt(RowCount, 4) != null) {
                String data1 = "";
                Object[] row1 = {data1,};
                DefaultTableModel model = (DefaultTableModel) tbl_Purchase.getModel();
                model.addRow(row1);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
     /**
      * Works out discount, taxable amount, tax and row total from the row amount. A positive
      * amount discount wins and its percent is derived; otherwise the percent drives the amount.
      * E.g. total 200 with disc 20 gives 10%, taxable 180; at CGST 9 and SGST 9 each is 16.20 and
      * the row total is 212.40 plus cess.
      */
     private void Check_Disc_DiscPer_Status(float TotalRate, float CGST, float SGST, float IGST,float CESS, float discPer, float disc, int row, int col) {

        try {
            DiscPer = discPer;            
            Disc = disc;

            if (Disc > 0) {
                // With a zero total and a positive discount this float division gives Infinity or
                // NaN rather than throwing.
                DiscPer = (Disc * 100) / TotalRate;
                
            } else {
                Disc = TotalRate * DiscPer / 100;
                
            }
            TaxableRs = TotalRate - Disc;
            CGSTRs = (TaxableRs * CGST) / 100;
            SGSTRs = (TaxableRs * SGST) / 100;
            IGSTRs = (TaxableRs * IGST) / 100;
            PCessRs = CESS*TaxableRs/100;
            
           // IGST replaces CGST plus SGST in the row total, matching the rule used for the bill
           // tax total. Cess is added in both cases.
           if(IGST > 0){
            t_GrandTotal = IGSTRs + TaxableRs+PCessRs;
               }
               else{
            t_GrandTotal = CGSTRs + SGSTRs + TaxableRs+PCessRs;
           }
           System.out.println("Disc = "+Disc );
           System.out.println("DiscPer = "+DiscPer );
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }

    } 
      /**
       * Replaces strP_Rate, strSalesRate and strMRPRate with the figures from earlier purchases of
       * this item from this party. With no earlier purchase the rates are left as they were.
       */
      private void Set_LastGet_PurchaseRate(String CustId, String ItemId) {
        try {

            // Each column is an independent MAX over the group, so the rates may come from
            // different bills rather than from the latest one. Company and financial year are
            // fixed at 1 here, unlike the lookups above that use Global_2.COM_ID.
            sql = "SELECT MAX( sd.ItemId ) as ItemId,MAX( s.PartyID ) as CustId,  MAX( sd.InventoryDate ) AS InventoryDate,MAX( sd.BillNo ) AS BillNo, MAX( C.CustomerName ) AS CustomerName, MAX( Brand.B_Name ) AS  'Brand', MAX( Category.C_Name ) AS  'Category', MAX( Item.ItemName ) AS ItemName, MAX( sd.PIGST+  '%' ) AS SIGST,MAX( sd.Qty ) AS SalesQty, MAX( sd.SalesRate ) AS SalesRate,  MAX( sd.P_Rate ) AS PurchaseRate,MAX( sd.MRPRate ) AS MRPRate,MAX( CAST(sd.SalesRate AS FLOAT) * CAST(sd.Qty AS FLOAT) ) AS Total,MAX( (CAST(sd.SalesRate AS FLOAT)* CAST(sd.Qty AS FLOAT) )* (CASE  sd.PIGST  WHEN 0 THEN cast(sd.PCGSTRs as float)+cast(sd.PSGSTRs as float) ELSE CAST(sd.PIGST AS FLOAT) END /100 )) AS TotalTax, MAX(  TotalTax + (CAST(sd.SalesRate AS FLOAT) *CAST( sd.Qty AS FLOAT) )) AS GrandTotal  FROM PurchaseDetails sd INNER JOIN Purchase s ON s.BillNo = sd.BillNo LEFT JOIN Customer C ON C.CustomerId = s.PartyID INNER JOIN Item ON Item.Itemid = sd.ItemId LEFT JOIN Brand ON Item.BrandName = Brand.BrandId LEFT JOIN Category ON Category.CategoryId = Item.Category where sd.ItemId='" + ItemId + "' and s.PartyID='" + CustId + "'  and  sd.companyid='" + 1 + "' " + "and sd.FinYearID='" + 1 + "' GROUP BY sd.ItemId ";
            System.out.println("sql" + sql);

            ResultSet rs2 = con.connection.createStatement().executeQuery(sql);
            if (rs2.next()) {

                strP_Rate = rs2.getString("PurchaseRate").toString().trim();
                strSalesRate = rs2.getString("SalesRate").toString().trim();
                strMRPRate = rs2.getString("MRPRate").toString().trim();

            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
}
