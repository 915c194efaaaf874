package GarlaNo;

import Global.Global_2;
import InfineLib.DbConn;
import InfineLib.SearchDlgForm_Find;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

public class Purchase_GST_Pnl extends JPanel { 
 
   
    DecimalFormat df = new DecimalFormat("######0.00"); 
    DbConn con;
    int rowCount = 1;
    String sql;
    String sql1; 
    String strP_Rate,strSalesRate,strMRPRate; 
    float txtTotal = 0 ;
    float txtTax_Total = 0 ;
    float MRP = 0 ;
    float MRPTotal = 0 ;
    float txtDisc   = 0 ;
    float txt_NetTotal = 0 ;
    float DiscPer = 0 ,Disc = 0 ,TaxableRs = 0 ,CGSTRs = 0,SGSTRs = 0,IGSTRs = 0, t_GrandTotal = 0  ;  
    private JTable tbl_Purchase;
    private JTextField txtAddDiscount;
    private JTextField txtGrandTotal;
    private JTextField txtNetTotal;
    private JTextField txtPartyId;
    private JTextField txtRoudOff;
    private JTextField txtTaxTotal;
    private JTextField txt_MRP_Total;
 
    private void Set_PurchaseTable(){
        try{
             
        String CustId = txtPartyId.getText();
        if (CustId.isEmpty() || CustId == null) {
            CustId = "0";
        }
         
        tbl_Purchase.getValueAt(tbl_Purchase.getSelectedRow(), tbl_Purchase.getSelectedColumn()).toString(); 
        int Column = tbl_Purchase.getSelectedColumn();
        int row = tbl_Purchase.getSelectedRow(); 
         
        if (tbl_Purchase.getSelectedColumn() == 5) {
            String strSearch = "";
            StringBuilder searchText = new StringBuilder();
            String tableName;
            searchText.append(tbl_Purchase.getValueAt(tbl_Purchase.getSelectedRow(), tbl_Purchase.getSelectedColumn()).toString());
            System.out.println(strSearch);
            // Quotes are doubled so the typed text stays inside the SQL string literal
            String searchSql = searchText.toString().replace("'", "''");
            if (Global_2.COM_Name.matches("Example Spares Company".trim())) {
                sql = "SELECT  Item.ItemId,Item.ItemName,ISNULL(C.C_Name,'') AS Category,ISNULL(B.B_Name,'') AS Brand , Item.SalesRate,Item.MRPRate as MRP,  isnull(Item.YearFrom,'') as YearFrom ,isnull(Item.YearTo,'') as YearTo,isnull(Item.YearUp,'') as YearUp,isnull(Item.CountryofOrigin,'') as CountryofOrigin FROM  Item INNER JOIN   unit ON Item.S_U_Value = unit.UnitID left join Brand B on b.BrandId=Item.BrandName LEFT JOIN  Category C ON C.CategoryId =Item.Category where Item.ItemName LIKE '%" + searchSql + "%' and Item.I_Value='1' and Item.CompanyId='" + Global_2.COM_ID + "' ";
            } else {
            tableName = "vw_stockview_all2";
            sql = "SELECT  MAX(ItemId) AS ItemId, MAX(Com_Code) AS Code, MAX(ItemName) AS ItemName, MAX(ISNULL(Brand,' ')) AS Brand,MAX(ISNULL(Category,' ')) AS Category,(sum(Abs(ItemQty))+sum(Abs(PurchaseQty))+sum(Abs(mf_Destination_Qty))-sum(Abs(SalesQty))-sum(Abs(mf_Destination_Qty))) as BQty, MAX(SalesRate) AS SalesRate FROM "+tableName+" WHERE  ItemName LIKE '%" + searchSql + "%' and CompanyId='" + Global_2.COM_ID + "'  or Com_Code LIKE '%" + searchSql + "%' and CompanyId='" + Global_2.COM_ID + "' or ItemCode LIKE '%" + searchSql + "%' and CompanyId='" + Global_2.COM_ID + "' GROUP BY ItemId order by ItemName ";
            }
            System.out.println("sql" + sql);
            SearchDlgForm_Find sdf = new SearchDlgForm_Find(null, true);
            sdf.setTable_ColumnWidth(40, 0, 60, 150, 60, 60, 60,20,15);
            sdf.setTable(searchText.toString(), sql, String.valueOf(Global_2.COM_ID));
            sdf.setTitle("Search Items");
            sdf.setLocation(100, 200);
            sdf.setSize(700, 250);
            sdf.setVisible(true);
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                System.out.println("Column-row-" + Column + "-" + row); 
                rowCount = row + 1; 
                sql1 = "SELECT  DISTINCT IM.Item_MId as ItemId,I.ItemName as ItemName,IM.BatchNo,I.ItemCode,IM.BarCode,IM.MFGCode, CONVERT(VARCHAR(10),IM.ExpiryDate,103) as ExpiryDate,IM.Qty,IM.OpenDate,IM.P_Rate,IM.MRPRate,i.P_Unit,u.UnitId,u.UnitName , "
                        + " i.SSGST,i.SCGST,i.SIGST, i.PCGST,i.PSGST,i.PIGST,IM.SalesRate AS SalesRate1,i.S_Rate_Flag, CASE I.S_Rate_Flag WHEN 0 THEN ((cast(IM.MRPRate as float)- ( (cast(IM.MRPRate as float) *40) /100 ) ) + ( ((cast(IM.MRPRate as float) - ( (cast(IM.MRPRate as float) *40) /100 ) ) *cast(i.margin as float)) /100))" +
                        "WHEN 1 THEN  cast(IM.SalesRate as float)" +
                      "ELSE (cast(IM.P_Rate as float) *cast(i.margin as float) /100) + cast(IM.P_Rate as float)  END AS SalesRate"
                        + " FROM  Item_Medical IM left join item  I on I.itemid =IM.ItemId  left join Unit u On u.Unitid= I.S_U_Value where   IM.Item_MId='" + sdf.IdValue1 + "'   and I.I_Value='1' and IM.CompanyId='"+ Global_2.COM_ID +"'";
                sql1 = "SELECT i.ItemId ,i.ItemCode,i.BatchNo,i.Barcode,ItemName,i.Com_Code,ExpiryDate,u.UnitId,u.UnitName,i.PIGST,i.PCGST,i.PSGST,i.SalesRate,i.P_Rate,i.MRPRate FROM item i left join Unit u On u.Unitid= i.P_U_Value where i.Itemid ='" + sdf.IdValue1 + "'  and i.I_Value='1' and i.companyid='"+ Global_2.COM_ID +"'";
                System.out.println(sql1);
                ResultSet rs1 = con.stmt.executeQuery(sql1);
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
                    if (Integer.parseInt(CustId) > 0) { 
                        Set_LastGet_PurchaseRate(CustId, sdf.IdValue1);
                    } 
                    tbl_Purchase.setValueAt(strP_Rate, row, 11);
                    tbl_Purchase.setValueAt(strSalesRate, row, 13);
                    tbl_Purchase.setValueAt(strMRPRate, row, 12);
                    tbl_Purchase.setValueAt(1, row, 14);
                    tbl_Purchase.setValueAt('0', row, 17);
                    tbl_Purchase.setValueAt('0', row, 18);
                }
            }
        }
        
        
        if (tbl_Purchase.getValueAt(row, 14) != null || tbl_Purchase.getValueAt(row, 11) != null) {
            txtTax_Total = 0 ;
            txtTotal = 0 ;  
            float qty = Float.parseFloat(tbl_Purchase.getValueAt(row, 14).toString());
            float PurchaseRate = Float.parseFloat(tbl_Purchase.getValueAt(row, 11).toString());
            float CGST = Float.parseFloat(tbl_Purchase.getValueAt(row, 8).toString().replaceAll("%", ""));
            float SGST = Float.parseFloat(tbl_Purchase.getValueAt(row, 9).toString().replaceAll("%", ""));
            float IGST = Float.parseFloat(tbl_Purchase.getValueAt(row, 10).toString().replaceAll("%", "")); 
            float discPer = Float.parseFloat(tbl_Purchase.getValueAt(row, 17).toString().replaceAll("%", "")); 
            float disc = Float.parseFloat(tbl_Purchase.getValueAt(row, 18).toString());  
            if (tbl_Purchase.getValueAt(row, 12) == null) {
                MRP = 0 ;
            }  else { 
               MRP =  Float.parseFloat(tbl_Purchase.getValueAt(row, 12).toString());
            }  
            MRPTotal = MRP * qty;
            float total = PurchaseRate * qty;
            tbl_Purchase.setValueAt(df.format(total), row, 15);  
            tbl_Purchase.setValueAt(df.format(MRPTotal), row, 16); 
            Check_Disc_DiscPer_Status(total, CGST, SGST, IGST, discPer, disc, row,Column);
            tbl_Purchase.setValueAt(df.format(DiscPer), row, 17);  
            tbl_Purchase.setValueAt(df.format(Disc), row, 18);
            tbl_Purchase.setValueAt(df.format(TaxableRs), row, 19);
            tbl_Purchase.setValueAt(df.format(CGSTRs), row, 20);
            tbl_Purchase.setValueAt(df.format(SGSTRs), row, 21);
            tbl_Purchase.setValueAt(df.format(IGSTRs), row, 22);
            tbl_Purchase.setValueAt(df.format(t_GrandTotal), row, 23);
        }
        try{
            
            float TaxRs = 0,Total = 0, Disc = 0 ;
            txtTotal = 0 ;
            txtTax_Total = 0 ; 
            txtDisc = 0 ;
            MRPTotal = 0;
            int tbl_RowCount = tbl_Purchase.getRowCount();  
            System.out.println("tbl_RowCount" + tbl_RowCount);
            for (int i = 0; i < tbl_RowCount -1; i++) {
                    if (tbl_Purchase.getValueAt(i, 20) == null) {   
                      CGSTRs = 0 ;
                    } else {
                      CGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 20).toString());
                    } 
                    if (tbl_Purchase.getValueAt(i, 21) == null) {  
                      SGSTRs = 0 ;
                    } else {
                      SGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 21).toString());
                    }

                    if (tbl_Purchase.getValueAt(i, 22) == null) {  
                      IGSTRs = 0 ;
                    } else {
                      IGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 22).toString());
                    }
                    if(IGSTRs > 0){ 
                        txtTax_Total = txtTax_Total + IGSTRs;
                    }
                    else{ 
                      txtTax_Total = txtTax_Total + (CGSTRs + SGSTRs);
                    }
                    System.out.println("txtTax_Total- " + txtTax_Total );  
                    IGSTRs = 0;
                    CGSTRs = 0 ;
                    SGSTRs = 0 ;
                 
                    if (tbl_Purchase.getValueAt(i, 20) != null && tbl_Purchase.getValueAt(i, 21) != null && tbl_Purchase.getValueAt(i, 22) != null) {
                        Total = Float.parseFloat(tbl_Purchase.getValueAt(i, 15).toString()); 
                        txtTotal = txtTotal + Total;
                        Total = 0;  
                    } else {
                        Total = 0;  
                    }
                    System.out.println("txtTotal- " + txtTotal);   
                    if (tbl_Purchase.getValueAt(i, 18) == null) {
                        Disc = 0 ; 
                        System.out.println("Disc= " + Disc);   
                    } else {
                       Disc = Float.parseFloat(tbl_Purchase.getValueAt(i, 18).toString());
                        txtDisc =  txtDisc + Disc;  
                       Disc = 0 ;  
                    }  
                    Disc = 0 ; 
                    if (tbl_Purchase.getValueAt(i, 16) == null) {
                        Disc = 0 ; 
                    } else {
                       Disc = Float.parseFloat(tbl_Purchase.getValueAt(i, 16).toString());
                    }  
                    MRPTotal  = MRPTotal + Disc;  
                    Disc = 0 ; 
            } 
            txt_MRP_Total.setText(df.format(MRPTotal).toString());
            txtTaxTotal.setText(df.format(txtTax_Total).toString());
            txtGrandTotal.setText(df.format(txtTotal).toString());
            txtAddDiscount.setText(df.format(txtDisc).toString());
            txt_NetTotal = (txtTax_Total + txtTotal) - txtDisc;
            txt_NetTotal = (txt_NetTotal > 0 ? txt_NetTotal : 0 );
            txtNetTotal.setText(df.format(txt_NetTotal).toString());
            txtRoudOff.setText("0.00");
            txtTotal = 0 ;
            txtTax_Total = 0 ;
            txt_NetTotal = 0 ;
            MRPTotal = 0;
        } catch (Exception ex) {
        JOptionPane.showMessageDialog(this, "Error", "Toatl++" + ex.getMessage(), JOptionPane.ERROR_MESSAGE);
        } 
        int RowCount = tbl_Purchase.getRowCount() - 1;
        if (tbl_Purchase.getValueAt(RowCount, 4) != null) {
             String data1 ="";
            Object row1[] = {data1};
             DefaultTableModel model = (DefaultTableModel) tbl_Purchase.getModel();
             model.addRow(row1);
        } 
    }
    catch(Exception ex)
    {
        JOptionPane.showMessageDialog(this,ex.getMessage()); 
    }
    }
}
