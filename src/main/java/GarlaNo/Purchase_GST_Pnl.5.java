package GarlaNo;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Panel that saves the rows of a GST purchase bill from tbl_Purchase into PurchaseDetails, keyed
 * by Global_2.BILL_NO, COM_ID and FIN_ID.
 */
public class Purchase_GST_Pnl extends JPanel {
    SimpleDateFormat dateFormat=new SimpleDateFormat("dd-MM-yyyy");
  
    DbConn con; 
    String sql;
    String sql1;
    String sql2;
    String InvoiceNo;
    String FormTypeId;
    String DatePurchase;
    String strSlno,strCode,strItemId,strUnitId,strUnitName,strCG,strSG,strIG,
            strP_Rate,strSalesRate,strMRPRate,strQty,strTotal,strDiscPer,strDiscRs,strTaxableVale,
            strCGRs,strSGRs,strIGRs,strGTotal,strCB;
    float DiscPer = 0;
    private JComboBox cboFormType;
    private JXDatePicker datePurchase;
    private JTable tbl_Purchase;
    private JTextField txt_InvoiceNo;

     private void SaveUpdateDelete_Row_TempTable() {
        try 
             {
               // Creates the ## global temp table only when it does not already exist. Being
               // global, it is shared by every session on the server, so rows are always tagged
               // with BillNo, companyid and FinYearID.
               sql="if not exists (\n"+
                "    select  * from tempdb.dbo.sysobjects o\n" +
                    "    where o.xtype in ('U')\n" +
                  "   and o.id = object_id(N'tempdb..##temp_PurchaseDetails')\n" +
                   ")\n"+
                "CREATE TABLE ##temp_PurchaseDetails\n" +
                "  ([Type] [varchar](20) NULL,\n" +
                "	[FormType] [varchar](50) NULL,\n" +
                "	[BillNo] [int] NULL,\n" +
                "	[slno] [int] NOT NULL,\n" +
                "	[PurchaseCode] [varchar](50) NULL,\n" +
                "	[InventoryDate] [varchar](50) NOT NULL,\n" +
                "	[PurchaseNo] [varchar](20) NULL,\n" +
                "	[CustId] [varchar](50) NULL,\n" +
                "	[ItemId] [varchar](20) NOT NULL,\n" +
                "	[MFGCode] [varchar](100) NULL,\n" +
                "	[BatchNo] [varchar](100) NULL,\n" +
                "	[PUnitId] [varchar](50) NULL,\n" +
                "	[PurchaseUnit] [varchar](100) NULL,\n" +
                "	[PCGST] [varchar](50) NULL,\n" +
                "	[PSGST] [varchar](50) NULL,\n" +
                "	[PIGST] [varchar](50) NULL,\n" +
                "	[P_Rate] [varchar](100) NULL,\n" +
                "	[SalesRate] [varchar](100) NULL,\n" +
                "	[MRPRate] [varchar](100) NULL,\n" +
                "	[Qty] [varchar](100) NULL,\n" +
                "	[G_Value] [varchar](50) NULL,\n" +
                "	[DiscPer] [varchar](100) NULL,\n" +
                "	[DiscRs] [varchar](150) NULL,\n" +
                "	[Net_value] [varchar](100) NULL,\n" +
                "	[PIGSTRs] [varchar](150) NULL,\n" +
                "	[PCGSTRs] [varchar](150) NULL,\n" +
                "	[PSGSTRs] [varchar](150) NULL,\n" +
                "	[G_total] [varchar](100) NULL,\n" +
                "	[P_Return] [int] NULL,\n" +
                "	[Freight] [varchar](50) NULL,\n" +
                "	[ExciseDuty] [varchar](50) NULL,\n" +
                "	[CancelFlag] [int] NULL,\n" +
                "	[CancelDate] [varchar](50) NULL,\n" +
                "	[Cess] [varchar](50) NULL,\n" +
                "	[UserId] [int] NOT NULL,\n" +
                "	[ExpiryDate] [datetime] NULL,\n" +
                "	[EditFlag] [int] NULL,\n" +
                "	[EditUserId] [int] NULL,\n" +
                "	[Editdate] [date] NULL,\n" +
                "	[companyid] [int] NOT NULL,\n" +
                "	[FinYearID] [int] NOT NULL     ) " ;
               System.out.println("table  Creation- "+ sql);
                 con.stmt.executeUpdate(sql);
                 
                 
             String sql2="";
             PreparedStatement pst = null;
                 String sql1="INSERT INTO  ##temp_PurchaseDetails( BillNo,InventoryDate,PurchaseNo,slno,Type,MFGCode,ItemId,PCGST,PSGST,PIGST,PUnitId,PurchaseUnit,P_Rate,SalesRate,MRPRate,Qty,G_Value,DiscPer,DiscRs,Net_value,PCGSTRs,PSGSTRs,PIGSTRs,G_total,P_Return,EditFlag,UserId,companyid,FinYearID) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                 pst = con.connection.prepareStatement(sql1);
                 InvoiceNo = txt_InvoiceNo.getText();
                DatePurchase = dateFormat.format(datePurchase.getDate());
                   System.out.println("aaaa");
                      // The last table row is never saved, because the loop stops at
                      // getRowCount()-1.
                      for (int i = 0; i < tbl_Purchase.getRowCount()-1; i++) {
                          // Only columns 1 and 24 may be null. A null in any other column read
                          // here throws from toString(), and the catch block reports it.
                          strSlno = tbl_Purchase.getValueAt(i, 0).toString(); //sl no
                            //Code
                            if (tbl_Purchase.getValueAt(i, 1)==null)
                                strCode = "0";
                            else
                                strCode = tbl_Purchase.getValueAt(i, 1).toString(); 
                          strItemId = tbl_Purchase.getValueAt(i, 4).toString();  //Item Id
                          // The percent sign is stripped so that only the numeric rate text is
                          // stored.
                          strCG = tbl_Purchase.getValueAt(i, 8).toString().replaceAll("%", ""); //CGST
                          strSG = tbl_Purchase.getValueAt(i, 9).toString().replaceAll("%", ""); //SGST
                          strIG = tbl_Purchase.getValueAt(i, 10).toString().replaceAll("%", ""); //IGST
                          strUnitId = tbl_Purchase.getValueAt(i, 6).toString();   //UnitId   
                          strUnitName = tbl_Purchase.getValueAt(i, 7).toString(); //UnitName     
                          strP_Rate = tbl_Purchase.getValueAt(i, 11).toString(); //PurchaseRate
                          strSalesRate = tbl_Purchase.getValueAt(i, 13).toString(); //Sales rate
                          strMRPRate = tbl_Purchase.getValueAt(i,12).toString();
                          // Item rates are written right away, one statement per row, before the
                          // batch runs. If an item appears on several rows, the last row's rates
                          // win. These updates are not undone if a later step fails.
                          if (Global_2.IsUpdateItemRates ==1)
                           {
                             update_Item_SalesRate(strItemId, strSalesRate,strP_Rate,strMRPRate);
                          }
                          strQty = tbl_Purchase.getValueAt(i, 14).toString(); //Qty
                          strTotal = tbl_Purchase.getValueAt(i, 15).toString(); //Total
                          strDiscPer = tbl_Purchase.getValueAt(i, 17).toString().replaceAll("%", ""); //DiscPer
                          strDiscRs = tbl_Purchase.getValueAt(i, 18).toString().replaceAll("%", "");  //DiscRs
                          strTaxableVale = tbl_Purchase.getValueAt(i, 19).toString(); // Taxable value
                          strCGRs = tbl_Purchase.getValueAt(i, 20).toString(); //CGST Rs
                          strSGRs = tbl_Purchase.getValueAt(i, 21).toString();  //SGST RS
                          strIGRs = tbl_Purchase.getValueAt(i, 22).toString();  //IGST Rs
                          strGTotal = tbl_Purchase.getValueAt(i, 23).toString();//G.Total
                            //CheckBox
                         if (tbl_Purchase.getValueAt(i, 24)==null)
                                strCB = "0";
                            else
                                strCB = "1";
                     // Values bind to the placeholders strictly by position, so this argument
                     // order must follow the INSERT column list.
                     addPurchaseRow(pst, Global_2.BILL_NO, DatePurchase, InvoiceNo, strSlno, strCode, strCode, strItemId, strCG, strSG, strIG, strUnitId, strUnitName, strP_Rate, strSalesRate, strMRPRate, strQty, strTotal, DiscPer, strDiscRs, strTaxableVale, strCGRs, strSGRs, strIGRs, strGTotal, strCB, "0", Global_2.USR_ID, Global_2.COM_ID, Global_2.FIN_ID);
           }
                       System.out.println(sql1);  
                        // Nothing reaches the temp table until this call. An exception inside the
                        // loop leaves the whole batch unsent.
                        pst.executeBatch();
                        pst.clearBatch();
                                  //Merge into main table: update, insert, delete
                    sql = "MERGE dbo.PurchaseDetails AS Target\n" +
                    "USING (SELECT BillNo,InventoryDate,PurchaseNo,slno,Type,MFGCode,ItemId,PCGST,PSGST,PIGST,PUnitId,PurchaseUnit,P_Rate,SalesRate,MRPRate,Qty,G_Value,DiscPer,DiscRs,Net_value,PCGSTRs,PSGSTRs,PIGSTRs,G_total,P_Return,EditFlag,UserId,companyid,FinYearID FROM ##temp_PurchaseDetails) AS Source\n" +
                    "ON (Target.BillNo = Source.BillNo AND Target.slno = Source.slno  AND Target.companyid = Source.companyid  AND Target.FinYearID = Source.FinYearID)\n" +
                    "WHEN MATCHED AND Target.slno IN(select slno FROM ##temp_PurchaseDetails) AND Target.BillNo  IN(select BillNo FROM ##temp_PurchaseDetails) AND Target.CompanyId  IN(select CompanyId FROM ##temp_PurchaseDetails) and Target.FinYearID  IN(select FinYearID FROM ##temp_PurchaseDetails)  THEN\n" +
                    "    UPDATE SET Target.BillNo=Source.BillNo,Target.InventoryDate =Source.InventoryDate,Target.PurchaseNo =Source.PurchaseNo,Target.slno =Source.slno,Target.Type =Source.Type,Target.MFGCode =Source.MFGCode,Target.ItemId =Source.ItemId,Target.PCGST =Source.PCGST,Target.PSGST =Source.PSGST,Target.PIGST =Source.PIGST,Target.PUnitId =Source.PUnitId,Target.PurchaseUnit =Source.PurchaseUnit,Target.P_Rate =Source.P_Rate,Target.SalesRate =Source.SalesRate,Target.MRPRate =Source.MRPRate,Target.Qty =Source.Qty,Target.G_Value =Source.G_Value,Target.DiscPer =Source.DiscPer,Target.DiscRs =Source.DiscRs,Target.Net_value =Source.Net_value,Target.PCGSTRs =Source.PCGSTRs,Target.PSGSTRs =Source.PSGSTRs,Target.PIGSTRs =Source.PIGSTRs,Target.G_total =Source.G_total,Target.P_Return =Source.P_Return,Target.EditFlag ='1',Target.EditUserId =Source.UserId,Target.companyid =Source.companyid,Target.FinYearID =Source.FinYearID \n" +
                    "WHEN NOT MATCHED BY TARGET THEN\n" +
                    "    INSERT (BillNo,InventoryDate,PurchaseNo,slno,Type,MFGCode,ItemId,PCGST,PSGST,PIGST,PUnitId,PurchaseUnit,P_Rate,SalesRate,MRPRate,Qty,G_Value,DiscPer,DiscRs,Net_value,PCGSTRs,PSGSTRs,PIGSTRs,G_total,P_Return,EditFlag,UserId,companyid,FinYearID  )\n" +
                    "    VALUES (Source.BillNo,Source.InventoryDate,Source.PurchaseNo,Source.slno,Source.Type,Source.MFGCode,Source.ItemId,\n" +
                    "Source.PCGST,Source.PSGST,Source.PIGST,Source.PUnitId,Source.PurchaseUnit,Source.P_Rate,Source.SalesRate,\n" +
                    "Source.MRPRate,Source.Qty,Source.G_Value,Source.DiscPer,Source.DiscRs,Source.Net_value,\n" +
                    "Source.PCGSTRs,Source.PSGSTRs,Source.PIGSTRs,Source.G_total,Source.P_Return,Source.EditFlag,\n" +
                    "Source.UserId,Source.companyid,Source.FinYearID )\n" +
                    "WHEN NOT MATCHED BY Source AND Target.slno not IN(select slno FROM ##temp_PurchaseDetails) AND Target.BillNo  IN(select BillNo FROM ##temp_PurchaseDetails) AND Target.CompanyId  IN(select CompanyId FROM ##temp_PurchaseDetails) and Target.FinYearID  IN(select FinYearID FROM ##temp_PurchaseDetails)  THEN\n" +
                    "DELETE  OUTPUT $action, Inserted.*, Deleted.*; ";
                    
                      System.out.println("Merge- "+ sql);
                      // executeQuery is used because the OUTPUT clause makes the MERGE return a
                      // result set.
                      con.connection.createStatement().executeQuery(sql);
                      
                        //Delete from TempPurchaseTable
                     sql = "delete ##temp_PurchaseDetails where  BillNo='"+Global_2.BILL_NO+"' and companyid='"+Global_2.COM_ID+"' and FinYearID='"+ Global_2.FIN_ID +"' ";  
                      System.out.println("sql- "+ sql);
                       con.stmt.executeUpdate(sql);
        } 
        
        catch (Exception e) {JOptionPane.showMessageDialog(this, e.getMessage());}
   }

      /**
       * Inserts all lines of a new bill directly into purchasedetails, with no prior delete.
       * Saving the same bill twice adds its rows again.
       */
      private void save_PurchaseTable() {
        try {
               // A null selection here throws before any row is touched, and the catch block
               // reports it.
               ComboItem FormType = (ComboItem)cboFormType.getSelectedItem();
                FormTypeId = FormType.getid();
                String sql2="";
                PreparedStatement pst = null;
                 String sql1="INSERT INTO  purchasedetails( BillNo,FormType,InventoryDate,PurchaseNo,slno,Type,MFGCode,ItemId,PCGST,PSGST,PIGST,PUnitId,PurchaseUnit,P_Rate,SalesRate,MRPRate,Qty,G_Value,DiscPer,DiscRs,Net_value,PCGSTRs,PSGSTRs,PIGSTRs,G_total,P_Return,EditFlag,UserId,companyid,FinYearID) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                 pst = con.connection.prepareStatement(sql1);
               InvoiceNo = txt_InvoiceNo.getText();
                // The date is stored as dd-MM-yyyy text. If no date is picked, getDate() gives
                // null and format throws.
                DatePurchase = dateFormat.format(datePurchase.getDate());
                   System.out.println("aaaa");
                      for (int i = 0; i < tbl_Purchase.getRowCount()-1; i++) {
                          strSlno = tbl_Purchase.getValueAt(i, 0).toString(); //sl no
                            //Code
                            if (tbl_Purchase.getValueAt(i, 1)==null)
                                strCode = "0";
                            else
                                strCode = tbl_Purchase.getValueAt(i, 1).toString(); 
                          strItemId = tbl_Purchase.getValueAt(i, 4).toString();  //Item Id
                          strCG = tbl_Purchase.getValueAt(i, 8).toString().replaceAll("%", ""); //CGST
                          strSG = tbl_Purchase.getValueAt(i, 9).toString().replaceAll("%", ""); //SGST
                          strIG = tbl_Purchase.getValueAt(i, 10).toString().replaceAll("%", ""); //IGST
                          strUnitId = tbl_Purchase.getValueAt(i, 6).toString();   //UnitId   
                          strUnitName = tbl_Purchase.getValueAt(i, 7).toString(); //UnitName     
                          strP_Rate = tbl_Purchase.getValueAt(i, 11).toString(); //PurchaseRate
                          strSalesRate = tbl_Purchase.getValueAt(i, 13).toString(); //Sales rate
                          strMRPRate = tbl_Purchase.getValueAt(i,12).toString();
                          if (Global_2.IsUpdateItemRates ==1)
                           {
                             update_Item_SalesRate(strItemId, strSalesRate,strP_Rate,strMRPRate);
                          }
                          strQty = tbl_Purchase.getValueAt(i, 14).toString(); //Qty
                          strTotal = tbl_Purchase.getValueAt(i, 15).toString(); //Total
                          strDiscPer = tbl_Purchase.getValueAt(i, 17).toString().replaceAll("%", ""); //DiscPer
                          strDiscRs = tbl_Purchase.getValueAt(i, 18).toString().replaceAll("%", "");  //DiscRs
                          strTaxableVale = tbl_Purchase.getValueAt(i, 19).toString(); // Taxable value
                          strCGRs = tbl_Purchase.getValueAt(i, 20).toString(); //CGST Rs
                          strSGRs = tbl_Purchase.getValueAt(i, 21).toString();  //SGST RS
                          strIGRs = tbl_Purchase.getValueAt(i, 22).toString();  //IGST Rs
                          strGTotal = tbl_Purchase.getValueAt(i, 23).toString();//G.Total
                            //CheckBox
                         if (tbl_Purchase.getValueAt(i, 24)==null)
                                strCB = "0";
                            else
                                strCB = "1";
                     addPurchaseRow(pst, Global_2.BILL_NO, FormTypeId, DatePurchase, InvoiceNo, strSlno, strCode, strCode, strItemId, strCG, strSG, strIG, strUnitId, strUnitName, strP_Rate, strSalesRate, strMRPRate, strQty, strTotal, DiscPer, strDiscRs, strTaxableVale, strCGRs, strSGRs, strIGRs, strGTotal, strCB, "0", Global_2.USR_ID, Global_2.COM_ID, Global_2.FIN_ID);
           }
                       System.out.println(sql1);  
                        // The batch runs only once the loop finishes, so a failure on any row
                        // stores none of the rows.
                        pst.executeBatch();
        } 
        
        catch (Exception e) {JOptionPane.showMessageDialog(this, e.getMessage());}
   }

      //Replace the stored purchase rows of the current bill
       private void update_PurchaseTable(){
        try {
                   ComboItem FormType = (ComboItem)cboFormType.getSelectedItem();
                   FormTypeId = FormType.getid();
                 String sql2="";
                PreparedStatement pst = null;
                   sql="DELETE FROM PurchaseDetails WHERE BillNo='"+ Global_2.BILL_NO+ "' and CompanyId = '"+ Global_2.COM_ID +"' and FinYearID='"+ Global_2.FIN_ID +"' ";
                   // This delete commits separately from the batch below. If the loop then fails,
                   // the bill is left with no rows.
                   con.stmt.executeUpdate(sql);
                   String sql1="INSERT INTO purchasedetails( BillNo,FormType,InventoryDate,PurchaseNo,slno,Type,MFGCode,ItemId,PCGST,PSGST,PIGST,PUnitId,PurchaseUnit,P_Rate,SalesRate,MRPRate,Qty,G_Value,DiscPer,DiscRs,Net_value,PCGSTRs,PSGSTRs,PIGSTRs,G_total,P_Return,EditFlag,UserId,companyid,FinYearID) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                   pst = con.connection.prepareStatement(sql1);
                   InvoiceNo = txt_InvoiceNo.getText();
                   DatePurchase = dateFormat.format(datePurchase.getDate());
                   System.out.println("aaaa");
                      for (int i = 0; i < tbl_Purchase.getRowCount()-1; i++) {
                          strSlno = tbl_Purchase.getValueAt(i, 0).toString(); //sl no
                            //Code
                            if (tbl_Purchase.getValueAt(i, 1)==null)
                                strCode = "0";
                            else
                                strCode = tbl_Purchase.getValueAt(i, 1).toString(); 
                          strItemId = tbl_Purchase.getValueAt(i, 4).toString();  //Item Id
                          strCG = tbl_Purchase.getValueAt(i, 8).toString().replaceAll("%", ""); //CGST
                          strSG = tbl_Purchase.getValueAt(i, 9).toString().replaceAll("%", ""); //SGST
                          strIG = tbl_Purchase.getValueAt(i, 10).toString().replaceAll("%", ""); //IGST
                          strUnitId = tbl_Purchase.getValueAt(i, 6).toString();   //UnitId   
                          strUnitName = tbl_Purchase.getValueAt(i, 7).toString(); //UnitName     
                          strP_Rate = tbl_Purchase.getValueAt(i, 11).toString(); //PurchaseRate
                          strSalesRate = tbl_Purchase.getValueAt(i, 13).toString(); //Sales rate
                          strMRPRate = tbl_Purchase.getValueAt(i,12).toString();
                          if (Global_2.IsUpdateItemRates ==1)
                           {
                             update_Item_SalesRate(strItemId, strSalesRate,strP_Rate,strMRPRate);
                          }
                          strQty = tbl_Purchase.getValueAt(i, 14).toString(); //Qty
                          strTotal = tbl_Purchase.getValueAt(i, 15).toString(); //Total
                          strDiscPer = tbl_Purchase.getValueAt(i, 17).toString().replaceAll("%", ""); //DiscPer
                          strDiscRs = tbl_Purchase.getValueAt(i, 18).toString().replaceAll("%", "");  //DiscRs
                          strTaxableVale = tbl_Purchase.getValueAt(i, 19).toString(); // Taxable value
                          strCGRs = tbl_Purchase.getValueAt(i, 20).toString(); //CGST Rs
                          strSGRs = tbl_Purchase.getValueAt(i, 21).toString();  //SGST RS
                          strIGRs = tbl_Purchase.getValueAt(i, 22).toString();  //IGST Rs
                          strGTotal = tbl_Purchase.getValueAt(i, 23).toString();//G.Total
                            //CheckBox
                         if (tbl_Purchase.getValueAt(i, 24)==null)
                                strCB = "0";
                            else
                                strCB = "1";
                     addPurchaseRow(pst, Global_2.BILL_NO, FormTypeId, DatePurchase, InvoiceNo, strSlno, strCode, strCode, strItemId, strCG, strSG, strIG, strUnitId, strUnitName, strP_Rate, strSalesRate, strMRPRate, strQty, strTotal, strDiscPer, strDiscRs, strTaxableVale, strCGRs, strSGRs, strIGRs, strGTotal, strCB, "0", Global_2.USR_ID, Global_2.COM_ID, Global_2.FIN_ID);
           }
                       System.out.println(sql1);  
                        pst.executeBatch();
        } 
        
        catch (Exception e) {JOptionPane.showMessageDialog(this, e.getMessage());}
   }
       
  //Bind one purchase row to the insert statement and queue it
       private void addPurchaseRow(PreparedStatement pst, Object... values) throws SQLException {
          for (int k = 0; k < values.length; k++) {
              // Each value fills the placeholder at its own position, so the number of values must
              // equal the number of placeholders.
              pst.setString(k + 1, String.valueOf(values[k]));
          }
          pst.addBatch();
       }

  //Update the item's sales, purchase and MRP rates
       private void update_Item_SalesRate(String ItemId, String SalesRate,String PRate, String MRP){
          try {
                    // All values are sent as text and the SQL Server column types decide how they
                    // are converted.
                    sql = "update Item set SalesRate=?,P_Rate=?,MRPRate=? where ItemId =?" ;  
                    PreparedStatement pst = con.connection.prepareStatement(sql);
                    pst.setString(1, SalesRate);
                    pst.setString(2, PRate);
                    pst.setString(3, MRP);
                    pst.setString(4, ItemId);
                    pst.executeUpdate();
              }
              catch (Exception ex) {JOptionPane.showMessageDialog(this, ex.getMessage());}
       }
}
