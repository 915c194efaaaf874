package GarlaNo;

import Global.Global_2;
import InfineLib.DbConn;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.jdesktop.swingx.JXDatePicker;

public class PurchaseReturn_GST_Pnl extends JPanel{private JXDatePicker datePurchase;
    private JTextField txt_InvoiceNo;
    private JTable tbl_PurchaseReturn;
  
    
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    DbConn con;
 
    String sql, sql1,sql2;
    String InvoiceNo,DatePurchase;
    String strSlno,strCode,strItemId, strUnitId,strUnitName,
    strCG,strSG,strIG,strP_Rate,strSalesRate,strMRPRate,strQty,strTotal,
    strDiscPer,strDiscRs,strTaxableVale,strCGRs,strSGRs,strIGRs,strGTotal,strCB;
    float DiscPer=0,Disc=0,TaxableRs=0,CGSTRs=0,SGSTRs=0,IGSTRs=0,t_GrandTotal=0;

    /***
    * Recomputes discount, taxable value, GST amounts and grand total of a row
    * after its discount amount (column 18) or discount percent was edited.
    */   
    private void Check_Disc_DiscPer_Status(float TotalRate,float CGST,float SGST,float IGST,float discPer,float disc,int row,int col)
    {
        try 
        {
            DiscPer=discPer;
            Disc=disc; 
                
            // Column 18 holds the discount amount, so the percent is derived from it. Any other
            // column is treated as a percent edit. For example, TotalRate 200 with Disc 20 gives
            // DiscPer 10. A TotalRate of 0 yields Infinity or NaN in float, not an exception.
            if(col==18)
            {
                DiscPer=(Disc*100/TotalRate);
            }
            else
            {
                 
                Disc=TotalRate*DiscPer/100;
            }
            
            TaxableRs=TotalRate-Disc;
            // IGST applies only when a customer is selected and its state differs from the company
            // state. Otherwise CGST and SGST split the tax. For example, taxable 180 at 9% CGST
            // plus 9% SGST gives 16.2 each, for a total of 212.4.
            if(Global_2.StateId!=Global_2.Customer_StateId && Global_2.CustomerId>0) // for Interstate Bill
            {
                    IGSTRs = TaxableRs* IGST /100;
                    CGSTRs=0; 
                    SGSTRs=0;
            }
            else
            {
                    IGSTRs=0;
                    CGSTRs=TaxableRs*CGST/100;
                    SGSTRs=TaxableRs*SGST/100;
            }
             
             
            // Chooses the total by whether IGST came out positive, not by the interstate test. So
            // an interstate row with a 0% IGST rate falls to the CGST+SGST branch, where both
            // amounts are 0, and still totals TaxableRs.
            if(IGSTRs>0)
            { 
                t_GrandTotal=IGSTRs+TaxableRs;
            }
            else
            {
                t_GrandTotal=CGSTRs+SGSTRs+TaxableRs;
            } 
            System.out.println("Disc = "+Disc);  
            System.out.println("DiscPer = "+DiscPer);  
        }
        catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    /**
     * Looks up the latest purchase return of this item to this party and loads its purchase, sales
     * and MRP rates into strP_Rate, strSalesRate and strMRPRate. If no row matches, those fields
     * keep their previous values.
     */
    private void Set_LastGet_PurchaseRate(String CustId,String ItemId)
    {
        try 
        {
            // Each column is an independent MAX over the group, so the rates may come from
            // different returns rather than from one line. The company and financial year are
            // fixed to '1' here, not taken from Global_2.
            sql="SELECT MAX( sd.ItemId ) as ItemId,MAX( s.PartyID ) as CustId, "
                    + " MAX( sd.InventoryDate ) AS InventoryDate,MAX( sd.BillNo ) AS BillNo, "
                    + "MAX( C.CustomerName ) AS CustomerName, MAX( Brand.B_Name ) AS  'Brand',"
                    +" MAX( Category.C_Name ) AS  'Category', MAX( Item.ItemName ) AS ItemName,"
                    +" MAX( sd.PIGST+  '%' ) AS SIGST,MAX( sd.Qty ) AS SalesQty,"
                    +" MAX( sd.SalesRate ) AS SalesRate,  MAX( sd.P_Rate ) AS PurchaseRate,"
                    +"MAX( sd.MRPRate ) AS MRPRate,MAX( CAST(sd.SalesRate AS FLOAT) *"
                    +" CAST(sd.Qty AS FLOAT) ) AS Total,MAX( (CAST(sd.SalesRate AS FLOAT)*"
                    +" CAST(sd.Qty AS FLOAT) )* (CASE  cast(sd.PIGST as float) "
                    +" WHEN 0 THEN cast(sd.PCGSTRs as float)+cast(sd.PSGSTRs as float)"
                    +" ELSE CAST(sd.PIGST AS FLOAT) END /100 )) AS TotalTax,"
                    +" MAX(  TotalTax + (CAST(sd.SalesRate AS FLOAT)"
                    +" *CAST( sd.Qty AS FLOAT) )) AS GrandTotal  FROM Pur_Return_Details sd "
                    +"INNER JOIN Pur_Return s ON s.BillNo = sd.BillNo LEFT JOIN Customer C "
                    +"ON C.CustomerId = s.PartyID INNER JOIN Item ON Item.Itemid = sd.ItemId"
                    +" LEFT JOIN Brand ON Item.BrandName = Brand.BrandId LEFT JOIN Category"
                    +" ON Category.CategoryId = Item.Category where sd.ItemId=?"
                    +" and s.PartyID=?"
                    +"  and  sd.companyid='1' and sd.FinYearID='1'"
                    +" GROUP BY sd.ItemId ";
            System.out.println("sql"+sql);
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, ItemId);
            ps.setString(2, CustId);
            ResultSet rs2 = ps.executeQuery();
            if(rs2.next())
            {
                // getString returns null for a NULL column, so toString() then throws. The catch
                // shows the resulting message in a dialog.
                strP_Rate = rs2.getString("PurchaseRate").toString().trim(); 
                strSalesRate = rs2.getString("SalesRate").toString().trim(); 
                strMRPRate = rs2.getString("MRPRate").toString().trim();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
 
    /**
     * Saves the whole grid for Global_2.BILL_NO. It buffers the rows in a temp table, then merges
     * them into Pur_Return_Details in one statement.
     */
    private void SaveUpdateDelete_Row_TempTable()
    {
        try 
        {
            // Creates the global temp table only if it does not already exist. Because it is a ##
            // table, it is shared across connections and outlives this call while any session
            // still references it.
            sql="if not exists ("
                + "\n    select  * from tempdb.dbo.sysobjects o" 
                + "\n    where o.xtype in ('U')"
                + "\n   and o.id = object_id(N'tempdb..##temp_Pur_Return_Details')" 
                + "\n)" 
                +"\nCREATE TABLE ##temp_Pur_Return_Details" 
                +"\n  ([Type] [varchar](20) NULL," 
                +"\n\t[FormType] [varchar](50) NULL,"
                +"\n\t[BillNo] [int] NULL,"
                +"\n\t[slno] [int] NOT NULL,"
                +"\n\t[PurchaseCode] [varchar](50) NULL,"
                +"\n\t[InventoryDate] [varchar](50) NOT NULL,"
                +"\n\t[PurchaseNo] [varchar](20) NULL,"
                +"\n\t[CustId] [varchar](50) NULL,"
                +"\n\t[ItemId] [varchar](20) NOT NULL,"
                +"\n\t[MFGCode] [varchar](100) NULL,"
                +"\n\t[BatchNo] [varchar](100) NULL,"
                +"\n\t[PUnitId] [varchar](50) NULL,"
                +"\n\t[PurchaseUnit] [varchar](100) NULL,"
                +"\n\t[PCGST] [varchar](50) NULL,"
                +"\n\t[PSGST] [varchar](50) NULL,"
                +"\n\t[PIGST] [varchar](50) NULL,"
                +"\n\t[P_Rate] [varchar](100) NULL,"
                +"\n\t[SalesRate] [varchar](100) NULL,"
                +"\n\t[MRPRate] [varchar](100) NULL,"
                +"\n\t[Qty] [varchar](100) NULL,"
                +"\n\t[G_Value] [varchar](50) NULL,"
                +"\n\t[DiscPer] [varchar](100) NULL,"
                +"\n\t[DiscRs] [varchar](150) NULL,"
                +"\n\t[Net_value] [varchar](100) NULL,"
                +"\n\t[PIGSTRs] [varchar](150) NULL,"
                +"\n\t[PCGSTRs] [varchar](150) NULL,"
                +"\n\t[PSGSTRs] [varchar](150) NULL,"
                +"\n\t[G_total] [varchar](100) NULL,"
                +"\n\t[P_Return] [int] NULL,"
                +"\n\t[Freight] [varchar](50) NULL,"
                +"\n\t[ExciseDuty] [varchar](50) NULL,"
                +"\n\t[CancelFlag] [int] NULL,"
                +"\n\t[CancelDate] [varchar](50) NULL,"
                +"\n\t[Cess] [varchar](50) NULL,"
                +"\n\t[UserId] [int] NOT NULL,"
                +"\n\t[ExpiryDate] [datetime] NULL,"
                +"\n\t[EditFlag] [int] NULL,"
                +"\n\t[EditUserId] [int] NULL,"
                +"\n\t[Editdate] [date] NULL,"
                +"\n\t[companyid] [int] NOT NULL,"
                +"\n\t[FinYearID] [int] NOT NULL "
                +"    ) ";
         System.out.println("table  Creation- " + sql);
            con.stmt.executeUpdate(sql); 
        
            // one parameter per inserted column; rows are sent as a batch
            String sql2="(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);";PreparedStatement pst=null;
            String sql1 = "INSERT INTO  ##temp_Pur_Return_Details("+
                    " BillNo,InventoryDate,PurchaseNo,slno,Type,MFGCode,"
                    + "ItemId,PCGST,PSGST,PIGST,PUnitId,"
                    + "PurchaseUnit,P_Rate,SalesRate,MRPRate,Qty,G_Value,DiscPer,"
                    + "DiscRs,Net_value,PCGSTRs,PSGSTRs,PIGSTRs,G_total,P_Return,"
                    + "EditFlag,UserId,companyid,FinYearID) VALUES ";

            InvoiceNo=txt_InvoiceNo.getText();
            // getDate() must be non-null. Otherwise format throws and nothing is saved.
            DatePurchase=dateFormat.format(datePurchase.getDate());
            System.out.println("aaaa");
            System.out.println(sql1 + sql2);
            pst = con.connection.prepareStatement(sql1 + sql2);
            // The loop stops one short of getRowCount(), so the last grid row is never saved. Rows
            // are read by fixed column index: 0 slno, 4 item, 8-10 GST percent, 11 purchase rate,
            // 12 MRP, 13 sales rate, 14 qty, 15 total, 17-18 discount, 19 taxable, 20-23 tax
            // amounts and grand total, 24 return flag. Reordering the table model columns breaks
            // this mapping.
            for (int i = 0; i <tbl_PurchaseReturn.getRowCount()-1; i++) { 
                strSlno=tbl_PurchaseReturn.getValueAt(i, 0).toString();
                if(tbl_PurchaseReturn.getValueAt(i, 1)==null)
                {
                    strCode="0";
                }
                else
                {
                    strCode=tbl_PurchaseReturn.getValueAt(i, 1).toString();
                }
                
                strItemId=tbl_PurchaseReturn.getValueAt(i, 4).toString();
                strCG=tbl_PurchaseReturn.getValueAt(i, 8).toString().replaceAll("%","");
                strSG=tbl_PurchaseReturn.getValueAt(i, 9).toString().replaceAll("%","");
                strIG=tbl_PurchaseReturn.getValueAt(i, 10).toString().replaceAll("%","");
                strUnitId=tbl_PurchaseReturn.getValueAt(i, 6).toString();
                strUnitName=tbl_PurchaseReturn.getValueAt(i, 7).toString(); 
                strP_Rate=tbl_PurchaseReturn.getValueAt(i, 11).toString();
                strSalesRate=tbl_PurchaseReturn.getValueAt(i, 13).toString();
                strMRPRate=tbl_PurchaseReturn.getValueAt(i, 12).toString(); 
                
                
                // When enabled, this updates the item master's rates row by row before the batch
                // is sent. Those updates are not undone if the merge later fails.
                if(Global_2.IsUpdateItemRates==1)
                {
                    update_Item_SalesRate(strItemId, strSalesRate,  strP_Rate,   strMRPRate);
                }
                
                strQty=tbl_PurchaseReturn.getValueAt(i, 14).toString();
                strTotal=tbl_PurchaseReturn.getValueAt(i, 15).toString();
                strDiscPer=tbl_PurchaseReturn.getValueAt(i, 17).toString().replaceAll("%","");
                 strDiscRs=tbl_PurchaseReturn.getValueAt(i, 18).toString().replaceAll("%","");
                 strTaxableVale=tbl_PurchaseReturn.getValueAt(i, 19).toString(); 
                strCGRs=tbl_PurchaseReturn.getValueAt(i, 20).toString(); 
                strSGRs=tbl_PurchaseReturn.getValueAt(i, 21).toString(); 
                strIGRs=tbl_PurchaseReturn.getValueAt(i, 22).toString(); 
                strGTotal=tbl_PurchaseReturn.getValueAt(i, 23).toString(); 
                
                // Column 24 counts as checked whenever it holds any non-null value, so even
                // Boolean false is stored as P_Return 1.
                if(tbl_PurchaseReturn.getValueAt(i, 24)==null)
                {
                    strCB="0";
                }
                else
                {
                    strCB="1";
                }
                // The order must match the column list in sql1 exactly. strCode is bound twice,
                // once into Type and once into MFGCode. EditFlag is always "0" on insert. There
                // are 29 values, matching the 29 placeholders.
                String[] values = { String.valueOf(Global_2.BILL_NO), DatePurchase, InvoiceNo,
                        strSlno, strCode, strCode, strItemId, strCG, strSG, strIG, strUnitId, strUnitName, strP_Rate, strSalesRate, strMRPRate, strQty, strTotal, strDiscPer, strDiscRs, strTaxableVale, strCGRs, strSGRs,
                            strIGRs, strGTotal, strCB, "0", String.valueOf(Global_2.USR_ID), String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID) };
                for (int k = 0; k < values.length; k++) {
                    pst.setString(k + 1, values[k]);
                }
                pst.addBatch();

            }

            pst.executeBatch();
            pst.clearBatch();
            
            // Upserts the buffered rows into Pur_Return_Details, keyed on BillNo, slno, companyid
            // and FinYearID. Matched rows are overwritten with EditFlag forced to '1' and
            // EditUserId taken from the row's UserId. Unmatched temp rows are inserted. A stored
            // row is deleted when its slno is no longer in the temp table but its bill, company
            // and year are, so removing a grid row removes its saved line. The temp table must
            // hold every remaining row of the bill before this runs, or the missing lines are
            // deleted.
            sql="MERGE dbo.Pur_Return_Details AS Target\nUSING (SELECT BillNo,InventoryDate,PurchaseNo,slno,Type,MFGCode,ItemId,PCGST,PSGST,PIGST,PUnitId,PurchaseUnit,P_Rate,SalesRate,MRPRate,Qty,G_Value,DiscPer,DiscRs,Net_value,PCGSTRs,PSGSTRs,PIGSTRs,G_total,P_Return,EditFlag,UserId,companyid,FinYearID FROM ##temp_Pur_Return_Details) AS Source\n" +
"ON (Target.BillNo = Source.BillNo AND Target.slno = Source.slno  AND Target.companyid = Source.companyid  AND Target.FinYearID = Source.FinYearID)\n" +
"WHEN MATCHED AND Target.slno IN(select slno FROM ##temp_Pur_Return_Details) AND Target.BillNo  IN(select BillNo FROM ##temp_Pur_Return_Details) AND Target.CompanyId  IN(select CompanyId FROM ##temp_Pur_Return_Details) and Target.FinYearID  IN(select FinYearID FROM ##temp_Pur_Return_Details)  THEN\n" +
"    UPDATE SET Target.BillNo=Source.BillNo,Target.InventoryDate =Source.InventoryDate,Target.PurchaseNo =Source.PurchaseNo,Target.slno =Source.slno,Target.Type =Source.Type,Target.MFGCode =Source.MFGCode,Target.ItemId =Source.ItemId,Target.PCGST =Source.PCGST,Target.PSGST =Source.PSGST,Target.PIGST =Source.PIGST,Target.PUnitId =Source.PUnitId,Target.PurchaseUnit =Source.PurchaseUnit,Target.P_Rate =Source.P_Rate,Target.SalesRate =Source.SalesRate,Target.MRPRate =Source.MRPRate,Target.Qty =Source.Qty,Target.G_Value =Source.G_Value,Target.DiscPer =Source.DiscPer,Target.DiscRs =Source.DiscRs,Target.Net_value =Source.Net_value,Target.PCGSTRs =Source.PCGSTRs,Target.PSGSTRs =Source.PSGSTRs,Target.PIGSTRs =Source.PIGSTRs,Target.G_total =Source.G_total,Target.P_Return =Source.P_Return,Target.EditFlag ='1',Target.EditUserId =Source.UserId,Target.companyid =Source.companyid,Target.FinYearID =Source.FinYearID \n" +
"WHEN NOT MATCHED BY TARGET THEN\n" +
"    INSERT (BillNo,InventoryDate,PurchaseNo,slno,Type,MFGCode,ItemId,PCGST,PSGST,PIGST,PUnitId,PurchaseUnit,P_Rate,SalesRate,MRPRate,Qty,G_Value,DiscPer,DiscRs,Net_value,PCGSTRs,PSGSTRs,PIGSTRs,G_total,P_Return,EditFlag,UserId,companyid,FinYearID  )\n" +
"    VALUES (Source.BillNo,Source.InventoryDate,Source.PurchaseNo,Source.slno,Source.Type,Source.MFGCode,Source.ItemId,\n" +
"Source.PCGST,Source.PSGST,Source.PIGST,Source.PUnitId,Source.PurchaseUnit,Source.P_Rate,Source.SalesRate,\n" +
"Source.MRPRate,Source.Qty,Source.G_Value,Source.DiscPer,Source.DiscRs,Source.Net_value,\n" +
"Source.PCGSTRs,Source.PSGSTRs,Source.PIGSTRs,Source.G_total,Source.P_Return,Source.EditFlag,\n" +
"Source.UserId,Source.companyid,Source.FinYearID )\n" +
"WHEN NOT MATCHED BY Source AND Target.slno not IN(select slno FROM ##temp_Pur_Return_Details) AND Target.BillNo  IN(select BillNo FROM ##temp_Pur_Return_Details) AND Target.CompanyId  IN(select CompanyId FROM ##temp_Pur_Return_Details) and Target.FinYearID  IN(select FinYearID FROM ##temp_Pur_Return_Details)  THEN\n" +
"DELETE  OUTPUT $action, Inserted.*, Deleted.*; "; 
            System.out.println("Merge- " + sql);
              // executeQuery is used because the OUTPUT clause makes the MERGE return a result
              // set.
              con.connection.createStatement().executeQuery(sql);
            // Clears this bill's rows from the shared temp table after the merge. Otherwise the
            // next save would merge stale rows of the same bill, and rows of other bills left here
            // would also feed the merge.
            sql="delete ##temp_Pur_Return_Details where  BillNo='"+Global_2.BILL_NO+"' and companyid='"+Global_2.COM_ID+"' and FinYearID='"+Global_2.FIN_ID+"' ";
            System.out.println("sql- " + sql);
            con.stmt.executeUpdate(sql);
              
        }
        catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }
 
}
