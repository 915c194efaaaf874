package GarlaNo;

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
 * Purchase entry panel with GST: barcode lookup in the purchase table,
 * row and header totals, GST and discount computation per row, and the
 * last purchase rate of an item for a party.
 */
public class Purchase_GST_Pnl extends JPanel {

    DecimalFormat df = new DecimalFormat("######0.00");
    DbConn con;
    int rowCount = 1;
    String sql;
    String sql1;
    String RoudOff;
    String AddDiscount;
    String P_And_F;
    String Barcode;
    String strItemId;
    String strP_Rate;
    String strSalesRate;
    String strMRPRate;
    float txtTotal = 0;
    float txtTax_Total = 0;
    float MRP = 0;
    float MRPTotal = 0;
    float txtDisc = 0;
    float txt_NetTotal = 0;
    float DiscPer = 0;
    float Disc = 0;
    float TaxableRs = 0;
    float CGSTRs = 0;
    float SGSTRs = 0;
    float IGSTRs = 0;
    float t_GrandTotal = 0;

    /**
     * Looks up the barcode typed in the selected row, fills the row with the
     * item's data, recalculates that row and refreshes the header totals.
     */
    private void Set_Barcode_PurchaseTable() {
        try {
            String CustId = txtPartyId.getText();
            if (CustId.isEmpty() || CustId == null) {
                CustId = "0";
            }
            String strSearch = tbl_Purchase.getValueAt(tbl_Purchase.getSelectedRow(),
                    tbl_Purchase.getSelectedColumn()).toString();
            int Column = tbl_Purchase.getSelectedColumn();
            int row = tbl_Purchase.getSelectedRow();
            if (tbl_Purchase.getSelectedColumn() == 3) {
                StringBuilder str = new StringBuilder();
                strSearch = tbl_Purchase.getValueAt(tbl_Purchase.getSelectedRow(),
                        tbl_Purchase.getSelectedColumn()).toString();
                str.append(strSearch);
                strSearch = "";
                System.out.println(strSearch);
                sql = "SELECT ItemId ,ItemCode,Barcode,ItemName,P_Rate,P_Unit,P_Tax FROM item where Barcode LIKE '%" + str + "%' and companyid='" + Global_2.COM_ID + "' ";

                sql = "SELECT  IM.Item_MId,I.ItemId as ItemId,I.ItemName as ItemName,IM.BatchNo,IM.BarCode,IM.MFGCode ,IM.ExpiryDate,IM.Qty,IM.OpenDate,IM.P_Rate,IM.SalesRate ,IM.MRPRate"
                        + "  FROM  Item_Medical IM left join item  I on I.itemid =IM.ItemId where   IM.Barcode LIKE '" + str + "%' and I.I_Value='1' and IM.CompanyId='" + Global_2.COM_ID + "'";

                sql = "SELECT ItemId ,ItemCode,Barcode,ItemName,P_Rate,P_Unit FROM item where Barcode = ? and companyid=? ";
                System.out.println(sql);
                PreparedStatement ps = con.connection.prepareStatement(sql);
                ps.setString(1, str.toString());
                ps.setString(2, String.valueOf(Global_2.COM_ID));
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    Barcode = rs.getString("Barcode");
                    // Only the last matching row counts; with no match Barcode and strItemId keep
                    // the values from the previous lookup, and if Barcode was never set the
                    // isEmpty check below throws and the outer handler shows the message.
                    strItemId = rs.getString("ItemId");
                }
                // The fill below runs only for column 3 edits; edits in other columns skip
                // straight to the row recalculation.
                if (!Barcode.isEmpty()) {
                    rowCount = row + 1;
                    sql1 = "SELECT  DISTINCT IM.Item_MId as ItemId,I.ItemName as ItemName,IM.BatchNo,I.ItemCode,IM.BarCode,IM.MFGCode, CONVERT(VARCHAR(10),IM.ExpiryDate,103) as ExpiryDate,IM.Qty,IM.OpenDate,IM.P_Rate,IM.MRPRate,i.P_Unit,u.UnitId,u.UnitName as UnitName "
                            + ", i.SSGST,i.SCGST,i.SIGST, i.PCGST,i.PSGST,i.PIGST,IM.SalesRate AS SalesRate1,i.S_Rate_Flag"
                            + ", CASE I.S_Rate_Flag "
                            + "WHEN 0 THEN ((cast(IM.MRPRate as float)- ( (cast(IM.MRPRate as float) *40) /100 ) )"
                                + " + ( ((cast(IM.MRPRate as float) - ( (cast(IM.MRPRate as float) *40) /100 ) ) *cast(i.margin as float)) /100))"
                            + "WHEN 1 THEN  cast(IM.SalesRate as float)"
                            + "ELSE (cast(IM.P_Rate as float) *cast(i.margin as float) /100) + cast(IM.P_Rate as float) "
                            + " END AS SalesRate"
                            + " FROM  Item_Medical IM left join item  I on I.itemid =IM.ItemId  left join Unit u On u.Unitid= I.S_U_Value where   IM.Barcode='" + Barcode + "'    and I.I_Value='1' and IM.CompanyId='" + Global_2.COM_ID + "'";

                    sql1 = "SELECT i.ItemId ,i.ItemCode,i.BatchNo,i.Barcode,ItemName,i.Com_Code,ExpiryDate,u.UnitId,u.UnitName ,i.PIGST,i.PCGST,i.PSGST,i.P_Rate,i.SalesRate,MRPRate FROM item i left join Unit u On u.Unitid= i.P_U_Value where i.Itemid = ?  and i.I_Value='1' and i.companyid= ?";
                    System.out.println(sql1);
                    PreparedStatement ps1 = con.connection.prepareStatement(sql1);
                    ps1.setString(1, strItemId);
                    ps1.setString(2, String.valueOf(Global_2.COM_ID));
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
                        strSalesRate = rs1.getString("SalesRate");
                        strMRPRate = rs1.getString("MRPRate");
                        // CustId was forced to "0" when the party field is empty, so parseInt
                        // succeeds and the party's last rates are only looked up for a real party
                        // id.
                        if (Integer.parseInt(CustId) > 0) {
                            Set_LastGet_PurchaseRate(CustId, rs1.getString("ItemId").toString());
                        }
                        // Written after the optional last-rate lookup so the party's last
                        // purchase, sales and MRP rates replace the item master rates when that
                        // party has bought the item before.
                        tbl_Purchase.setValueAt(strP_Rate, row, 11);
                        tbl_Purchase.setValueAt(strSalesRate, row, 13);
                        tbl_Purchase.setValueAt(strMRPRate, row, 12);
                        // A freshly scanned item starts with quantity 1 and zero discount percent
                        // and amount, so the recalculation below can parse every input column.
                        tbl_Purchase.setValueAt( 1, row, 14);
                        tbl_Purchase.setValueAt('0', row, 17);
                        tbl_Purchase.setValueAt('0', row, 18);
                    }
                }
            }

            // Guarded with OR, so a row with only one of quantity or rate set still reaches
            // parseFloat on the other and throws to the outer handler.
            if (tbl_Purchase.getValueAt(row, 14) != null || tbl_Purchase.getValueAt(row, 11) != null) {
                float total = 0;
                // These totals are rebuilt from every row in the next block, so the partial values
                // are cleared here.
                txtTax_Total=0;
                txtTotal=0;
                 float qty=0,PurchaseRate=0,CGST=0,SGST=0,IGST=0,discPer=0,disc=0;
                  qty = Float.parseFloat(tbl_Purchase.getValueAt(row, 14).toString());
                 PurchaseRate = Float.parseFloat(tbl_Purchase.getValueAt(row, 11).toString());
                 CGST = Float.parseFloat(tbl_Purchase.getValueAt(row, 8).toString().replaceAll("%", ""));
                 SGST = Float.parseFloat(tbl_Purchase.getValueAt(row, 9).toString().replaceAll("%", ""));
                 IGST = Float.parseFloat(tbl_Purchase.getValueAt(row, 10).toString().replaceAll("%", ""));
                 discPer = Float.parseFloat(tbl_Purchase.getValueAt(row, 17).toString().replaceAll("%", ""));
                 disc = Float.parseFloat(tbl_Purchase.getValueAt(row, 18).toString());
                if (tbl_Purchase.getValueAt(row, 12) == null) {
                    MRP = 0;
                } else {
                    MRP = Float.parseFloat(tbl_Purchase.getValueAt(row, 12).toString());
                }
                // Example: MRP 120 and quantity 3 give an MRP total of 360.00; a blank MRP cell
                // counts as 0.
                MRPTotal = MRP * qty;
                  total = PurchaseRate * qty;            
                tbl_Purchase.setValueAt(df.format(total), row, 15);
                tbl_Purchase.setValueAt(df.format(MRPTotal), row, 16);
                // Column tells the helper which of discount percent or discount amount the user
                // just edited; the helper writes its results into the shared fields read on the
                // next lines.
                Check_Disc_DiscPer_Status(total, CGST, SGST, IGST, discPer,disc,row,Column);
                tbl_Purchase.setValueAt(df.format(DiscPer), row, 17);
                tbl_Purchase.setValueAt(df.format(Disc), row, 18);
                tbl_Purchase.setValueAt(df.format(TaxableRs), row, 19);
                tbl_Purchase.setValueAt(df.format(CGSTRs), row, 20);
                tbl_Purchase.setValueAt(df.format(SGSTRs), row, 21);
                tbl_Purchase.setValueAt(df.format(IGSTRs), row, 22);
                tbl_Purchase.setValueAt(df.format(t_GrandTotal), row, 23);
            }
            //Set Column Total  and Grand Total
            try {
                float TaxRs = 0;
                float Total = 0;
                float Disc = 0;
                txtTotal = 0;
                txtTax_Total = 0;
                txtDisc = 0;
                int tbl_RowCount = tbl_Purchase.getRowCount();
                for (int i = 0; i < tbl_RowCount; i++) {
                    // A blank GST amount cell counts as 0, so rows not yet calculated add nothing
                    // to the tax total.
                    if (tbl_Purchase.getValueAt(i, 20) == null) {
                        CGSTRs = 0;
                    } else {
                        CGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 20).toString());
                    }
                    if (tbl_Purchase.getValueAt(i, 21) == null) {
                        SGSTRs = 0;
                    } else {
                        SGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 21).toString());
                    }
                    if (tbl_Purchase.getValueAt(i, 22) == null) {
                        IGSTRs = 0;
                    } else {
                        IGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 22).toString());
                    }
                    // A row carries either IGST or CGST plus SGST, so IGST is added alone when
                    // present to avoid counting tax twice.
                    if (IGSTRs > 0) {
                        txtTax_Total += IGSTRs;
                    } else {
                        txtTax_Total += CGSTRs + SGSTRs;
                    }
                    IGSTRs = 0;
                    CGSTRs = 0;
                    SGSTRs = 0;
                    // A row's amount joins the gross total only when all three GST amount cells
                    // are filled, i.e. the row has been calculated.
                    if (tbl_Purchase.getValueAt(i, 20) != null && tbl_Purchase.getValueAt(i, 21) != null && tbl_Purchase.getValueAt(i, 22) != null) {
                        Total = Float.parseFloat(tbl_Purchase.getValueAt(i, 15).toString());
                        txtTotal += Total;
                        Total = 0;
                    } else {
                        Total = 0;
                    }

                    if (tbl_Purchase.getValueAt(i, 18) == null) {
                        Disc = 0;
                        System.out.println("Disc= " + Disc);
                    } else {
                        Disc = Float.parseFloat(tbl_Purchase.getValueAt(i, 18).toString());
                        txtDisc += Disc;
                        Disc = 0;
                    }
                }
                txtTaxTotal.setText(df.format(txtTax_Total).toString());
                txtGrandTotal.setText(df.format(txtTotal).toString());
                txtAddDiscount.setText(df.format(txtDisc).toString());
                RoudOff = txtRoudOff.getText();

                // Example: tax 18, total 100, discount 10 and round off 0.50 give a net of 107.50;
                // the result is clamped at 0.
                txt_NetTotal = txtTax_Total + txtTotal - txtDisc - Float.parseFloat(RoudOff);
                if (txt_NetTotal > 0) {
                    txt_NetTotal = txt_NetTotal;
                } else {
                    txt_NetTotal = 0;
                }
                txtNetTotal.setText(df.format(txt_NetTotal).toString());
                // The round off is consumed once and reset to 0.00, so the next recalculation does
                // not subtract it again.
                txtRoudOff.setText("0.00");
                txtTotal = 0;
                txtTax_Total = 0;
                txt_NetTotal = 0;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, "Error", "Toatl++" + ex.getMessage(), JOptionPane.ERROR_MESSAGE);

            }
            // Append an empty row once the last row holds an item
            int RowCount = tbl_Purchase.getRowCount() - 1;
            // Once the last row holds an item id, a blank row is appended so the next barcode can
            // be scanned without adding rows by hand.
            if (tbl_Purchase.getValueAt(RowCount, 4) != null) {
                String data1 = "";
                Object[] row1 = {data1};
                DefaultTableModel model = (DefaultTableModel) tbl_Purchase.getModel();
                model.addRow(row1);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Recalculates every row of the purchase table and the header totals.
     */
    private void set_RowAndHead_Amt() {
        try {
            int row = 0;
            int tbl_RowCount = tbl_Purchase.getRowCount();
            boolean toggle = false, extend = false;
            // Moves the selection to row 0 and asks to edit past the last row, which fails
            // silently; the intent is likely to commit or stop any open cell edit before the table
            // is read.
            tbl_Purchase.changeSelection(row, tbl_RowCount + 1, toggle, extend);
            tbl_Purchase.editCellAt(tbl_RowCount + 1, 3);
            txtTotal = 0;
            txtTax_Total = 0;
            txtDisc = 0;
            MRPTotal = 0;
            boolean CompareSatus = false;
            int Column = 0;
            float qty = 0, PurchaseRate = 0, CGST = 0, SGST = 0, IGST = 0, discPer = 0, disc = 0;
            for (int i = 0; i < tbl_RowCount; i++) {
                row = i;
                // Skipped only when both quantity and rate are blank; a row with just one of them
                // throws on parse and aborts the whole pass.
                if (tbl_Purchase.getValueAt(row, 14) == null && tbl_Purchase.getValueAt(row, 11) == null) {
                    CompareSatus = false;
                } else {
                    CompareSatus = true;
                    // Column 0 makes every row recompute its discount amount from the stored
                    // discount percent.
                    Column = 0;
                }
                if (CompareSatus) {
                    qty = Float.parseFloat(tbl_Purchase.getValueAt(row, 14).toString());
                    PurchaseRate = Float.parseFloat(tbl_Purchase.getValueAt(row, 11).toString());
                    CGST = Float.parseFloat(tbl_Purchase.getValueAt(row, 8).toString().replaceAll("%", ""));
                    SGST = Float.parseFloat(tbl_Purchase.getValueAt(row, 9).toString().replaceAll("%", ""));
                    IGST = Float.parseFloat(tbl_Purchase.getValueAt(row, 10).toString().replaceAll("%", ""));
                    discPer = Float.parseFloat(tbl_Purchase.getValueAt(row, 17).toString().replaceAll("%", ""));
                    disc = Float.parseFloat(tbl_Purchase.getValueAt(row, 18).toString());
                    
                    //set MRP Total and Tot Rate
                    if (tbl_Purchase.getValueAt(row, 12) == null) {
                        MRP = 0;
                    } else {
                        MRP = Float.parseFloat(tbl_Purchase.getValueAt(row, 12).toString());
                    }
                  
                    MRPTotal = MRP * qty;
                     float total = PurchaseRate * qty;
                    tbl_Purchase.setValueAt(df.format(total), row, 15);
                    tbl_Purchase.setValueAt(df.format(MRPTotal), row, 16);
                    Check_Disc_DiscPer_Status(total, CGST, SGST, IGST, discPer,disc,row,Column);
                    tbl_Purchase.setValueAt(df.format(DiscPer), row, 17);
                    tbl_Purchase.setValueAt(df.format(Disc), row, 18);
                    tbl_Purchase.setValueAt(df.format(TaxableRs), row, 19);
                    tbl_Purchase.setValueAt(df.format(CGSTRs), row, 20);
                    tbl_Purchase.setValueAt(df.format(SGSTRs), row, 21);
                    tbl_Purchase.setValueAt(df.format(IGSTRs), row, 22);
                    tbl_Purchase.setValueAt(df.format(t_GrandTotal), row, 23);
                }
                // The totals below read columns 15, 16, 18 and 20 to 22, which the block above has
                // just rewritten for calculated rows.
                float TaxRs = 0;
                float Total = 0;
                float Disc = 0;
                if (tbl_Purchase.getValueAt(i, 20) == null) {
                    CGSTRs = 0;
                } else {
                    CGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 20).toString());
                }
                if (tbl_Purchase.getValueAt(i, 21) == null) {
                    SGSTRs = 0;
                } else {
                    SGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 21).toString());
                }
                if (tbl_Purchase.getValueAt(i, 22) == null) {
                    IGSTRs = 0;
                } else {
                    IGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 22).toString());
                }
                if (IGSTRs > 0) {
                    txtTax_Total += IGSTRs;
                } else {
                    txtTax_Total += CGSTRs + SGSTRs;
                }
                System.out.println("txtTax_Total- " + txtTax_Total);
                IGSTRs = 0;
                CGSTRs = 0;
                SGSTRs = 0;
                if (tbl_Purchase.getValueAt(i, 20) != null && tbl_Purchase.getValueAt(i, 21) != null && tbl_Purchase.getValueAt(i, 22) != null) {
                    Total = Float.parseFloat(tbl_Purchase.getValueAt(i, 15).toString());
                    txtTotal += Total;
                    Total = 0;
                } else {
                    Total = 0;
                }
                System.out.println("txtTotal- " + txtTotal);
                if (tbl_Purchase.getValueAt(i, 18) == null) {
                    Disc = 0;
                    System.out.println("Disc= " + Disc);
                } else {
                    Disc = Float.parseFloat(tbl_Purchase.getValueAt(i, 18).toString());
                    System.out.println("Disc= " + Disc);
                    txtDisc += Disc;
                    Disc = 0;
                }

                Disc = 0;
                if (tbl_Purchase.getValueAt(i, 16) == null) {
                    Disc = 0;
                } else {
                    Disc = Float.parseFloat(tbl_Purchase.getValueAt(i, 16).toString());
                }
                // Reuses Disc as a scratch value for the row's MRP total; MRPTotal was set to this
                // row's MRP times quantity just above, so a calculated row's MRP is counted twice
                // in the running total.
                MRPTotal += Disc;
                Disc = 0;
                // The header fields are refreshed on every row, so after the loop they show the
                // totals over all rows.
                txt_MRP_Total.setText(df.format(MRPTotal).toString());
                txtTaxTotal.setText(df.format(txtTax_Total).toString());
                txtGrandTotal.setText(df.format(txtTotal).toString());
                P_And_F = txt_P_And_F.getText();
                RoudOff = txtRoudOff.getText();
                Disc = 0;

                AddDiscount = txtAddDiscount.getText();
                // Computed but not used; the net total below subtracts the summed row discounts.
                Disc = Float.parseFloat(AddDiscount) - txtDisc;
                System.out.println("Disc-" + Disc + "txtDisc-" + txtDisc + " txtTotal-" + txtTotal + " txtTax_Total-" + txtTax_Total);
                // Unlike the barcode path, round off and packing and forwarding are added here and
                // the round off field is not reset.
                txt_NetTotal = txtTax_Total + txtTotal - txtDisc + Float.parseFloat(RoudOff) + Float.parseFloat(P_And_F);
                if (txt_NetTotal > 0) {
                    txt_NetTotal = txt_NetTotal;
                } else {
                    txt_NetTotal = 0;
                }
                txtNetTotal.setText(df.format(txt_NetTotal).toString());
            }
            // The running totals are shared fields, so they are cleared for the next pass once the
            // header holds the results.
            txtTotal = 0;
            txtTax_Total = 0;
            txt_NetTotal = 0;
            MRPTotal = 0;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Computes discount, discount percent, taxable amount, GST amounts and
     * the row grand total. Column 18 means the discount amount was edited.
     */
    private void Check_Disc_DiscPer_Status(float TotalRate, float CGST, float SGST, float IGST, float discPer, float disc, int row, int col) {
        try {
            DiscPer = discPer;
            Disc = disc;
            // Example for total 200: a discount amount of 10 gives 5 percent; otherwise 5 percent
            // gives an amount of 10. A zero total with column 18 gives an infinite or NaN percent,
            // since float division does not throw.
            if (col == 18) { // based on discount 
                DiscPer = (Disc * 100) / TotalRate;
            } else { // based on discount Per 
                Disc = (TotalRate * DiscPer) / 100;
            }
            TaxableRs = TotalRate - Disc;
             // IGST applies only to a customer, with an id above 0, from another state; otherwise
             // the CGST and SGST halves apply.
             if( Global_2.StateId !=Global_2.Customer_StateId && Global_2.CustomerId > 0){
                // Example: taxable 190 at 18 percent IGST gives 34.20; within the state at 9 and 9
                // percent gives 17.10 each.
                IGSTRs = (TaxableRs * IGST) / 100;
                CGSTRs = 0;
                SGSTRs = 0;
            } else {
                IGSTRs = 0;
                CGSTRs = (TaxableRs * CGST) / 100;
                SGSTRs = (TaxableRs * SGST) / 100;
            }
            // IGST and CGST with SGST are never both non-zero after the branch above, so the grand
            // total adds only the set in use.
            if(IGSTRs >0 ){
                t_GrandTotal = IGSTRs + TaxableRs;
            }else{
                t_GrandTotal = CGSTRs + SGSTRs + TaxableRs;
            }
              System.out.println("Disc = " + Disc);
         System.out.println("DiscPer = " + DiscPer);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Loads the last purchase, sales and MRP rates of an item bought from
     * the given party into strP_Rate, strSalesRate and strMRPRate.
     */
    private void Set_LastGet_PurchaseRate(String CustId, String ItemId) {

        try {
            // Every column is aggregated separately with MAX over the party's purchases of the
            // item, so the rates returned are the highest seen, not necessarily from the latest
            // bill, and may come from different bills.
            sql = "SELECT MAX( sd.ItemId ) as ItemId,MAX( s.PartyID ) as CustId,  MAX( sd.InventoryDate ) AS InventoryDate,"
                        + "MAX( sd.BillNo ) AS BillNo, "
                        + "MAX( C.CustomerName ) AS CustomerName, "
                        + "MAX( Brand.B_Name ) AS  'Brand', "
                        + "MAX( Category.C_Name ) AS  'Category', "
                        + "MAX( Item.ItemName ) AS ItemName, "
                        + "MAX( sd.PIGST+  '%' ) AS SIGST,"
                        + "MAX( sd.Qty ) AS SalesQty, "
                        + "MAX( sd.SalesRate ) AS SalesRate,  MAX( sd.P_Rate ) AS PurchaseRate,"
                        + "MAX( sd.MRPRate ) AS MRPRate,"
                        + "MAX( CAST(sd.SalesRate AS FLOAT) * CAST(sd.Qty AS FLOAT) ) AS Total,"
                        + "MAX( (CAST(sd.SalesRate AS FLOAT)* CAST(sd.Qty AS FLOAT) )* (CASE  cast(sd.PIGST as float)  WHEN 0 THEN cast(sd.PCGSTRs as float)+cast(sd.PSGSTRs as float) ELSE CAST(sd.PIGST AS FLOAT) END /100 )) AS TotalTax, "
                        + "MAX(  TotalTax + (CAST(sd.SalesRate AS FLOAT) *CAST( sd.Qty AS FLOAT) )) AS GrandTotal  "
                        + "FROM PurchaseDetails sd INNER JOIN Purchase s ON s.BillNo = sd.BillNo LEFT JOIN Customer C ON C.CustomerId = s.PartyID "
                        + "INNER JOIN Item ON Item.Itemid = sd.ItemId LEFT JOIN Brand ON Item.BrandName = Brand.BrandId "
                        + "LEFT JOIN Category ON Category.CategoryId = Item.Category where sd.ItemId= ? and s.PartyID= ? "
                        + " and  sd.companyid='1' and sd.FinYearID='1' "
                        + "GROUP BY sd.ItemId ";
                System.out.println("sql" + sql);
                PreparedStatement ps2 = con.connection.prepareStatement(sql);
                ps2.setString(1, ItemId);
                ps2.setString(2, CustId);
                ResultSet rs2 = ps2.executeQuery();
                // With no earlier purchase from this party no row comes back, and the rates loaded
                // from the item master are kept.
                if (rs2.next()) {
                    strP_Rate = rs2.getString("PurchaseRate").toString().trim();
                    strSalesRate = rs2.getString("SalesRate").toString().trim();
                    strMRPRate = rs2.getString("MRPRate").toString().trim();
                }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }


    private JTable tbl_Purchase;
    private JTextField txtAddDiscount;
    private JTextField txtGrandTotal;
    private JTextField txtNetTotal;
    private JTextField txtPartyId;
    private JTextField txtRoudOff;
    private JTextField txtTaxTotal;
    private JTextField txt_MRP_Total;
    private JTextField txt_P_And_F;
}
