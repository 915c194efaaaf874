package GarlaNo;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.SearchDlgForm_Find;
import java.awt.Font;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.util.Date;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

public class PurchaseReturn_GST_Pnl extends JPanel {
    DecimalFormat df = new DecimalFormat("######0.00");
    
    DbConn con;
    int rowCount=1;
    String sql, sql1,strP_Rate, strSalesRate,strMRPRate;
    float txtTotal = 0, txtTax_Total = 0, MRP=0, MRPTotal=0, txtDisc = 0, txt_NetTotal = 0, DiscPer = 0, Disc = 0,        
        TaxableRs = 0,CGSTRs = 0, SGSTRs = 0,  IGSTRs = 0, t_GrandTotal = 0;

    
    private JComboBox cboBillType;
    private JComboBox cboFormType;
    private JComboBox cboPurchaseType;
   
    private JCheckBox chk_TaxOnMRP;
    
    private JXDatePicker datePurchase;
    private JXDatePicker date_Pur_From;
    private JXDatePicker date_Pur_To;
    private JXDatePicker dtp_date_S_From;
    private JXDatePicker dtp_date_S_To;
    
    private JLabel lblBillNo;
    
    private JTable tbl_PurchaseReturn;
    
    private JTextField txtAddDiscount;
    private JTextField txtBalance;
    private JTextField txtCash;
    private JTextField txtChange;
    private JTextField txtGrandTotal;
    private JTextField txtNetTotal;
    private JTextField txtPartyId;
    private JTextField txtPartyName;
    private JTextField txtPreBalance;
    private JTextField txtRoudOff;
    private JTextField txtTaxTotal;
    private JTextField txt_BillNo;
    private JTextField txt_InvoiceNo;
    private JTextField txt_MRP_Total;
    private JTextField txt_P_And_F;
    private JTextField txt_rpt_Cutsomer;
    private JTextField txt_rpt_CutsomerId;
    
    private void Reset_Purchase(){
        
        txt_rpt_CutsomerId.setText(null);
        txt_rpt_Cutsomer.setText(null);
        
        txtPartyId.setText("");
        txtPartyName.setText("");
        
        txt_BillNo.setText("");
        lblBillNo.setText("");
        txt_InvoiceNo.setText("");
        txtTaxTotal.setText("");
        txtRoudOff.setText("");
        txtAddDiscount.setText("");
        txtGrandTotal.setText("");
        txtNetTotal.setText("");
        txtBalance.setText("");
        txtPreBalance.setText("");
        txtCash.setText("");
        txtChange.setText("");
        txt_P_And_F.setText("0.00");
        
        InfineLib_2.setSelectedValue(cboBillType, 2);
        InfineLib_2.setSelectedValue(cboFormType, 1);
        InfineLib_2.setSelectedValue(cboPurchaseType, 1);
        
        datePurchase.setDate(new Date());
        chk_TaxOnMRP.setSelected(false);
        
         // amount
        txt_MRP_Total.setText("");
        // date  
        date_Pur_From.setDate(new Date());
        date_Pur_To.setDate(new Date());
        dtp_date_S_From.setDate(new Date());
        dtp_date_S_To.setDate(new Date());
        
            
        InfineLib_2.tbl_Align_Column_Center(tbl_PurchaseReturn, 8);        
        InfineLib_2.tbl_Align_Column_Center(tbl_PurchaseReturn, 9);        
        InfineLib_2.tbl_Align_Column_Center(tbl_PurchaseReturn, 10);        
        InfineLib_2.tbl_Align_Column_Center(tbl_PurchaseReturn, 7);        
        InfineLib_2.tbl_Align_Column_Center(tbl_PurchaseReturn, 14); 
        InfineLib_2.tbl_Align_Column_Right(tbl_PurchaseReturn, 18);         
        InfineLib_2.tbl_Align_Column_Right(tbl_PurchaseReturn, 12);
        InfineLib_2.tbl_Align_Column_Right(tbl_PurchaseReturn, 11);
        InfineLib_2.tbl_Align_Column_Right(tbl_PurchaseReturn, 20);
        InfineLib_2.tbl_Align_Column_Right(tbl_PurchaseReturn, 21);
        InfineLib_2.tbl_Align_Column_Right(tbl_PurchaseReturn, 22);
        InfineLib_2.tbl_Align_Column_Right(tbl_PurchaseReturn, 15);
        InfineLib_2.tbl_Align_Column_Right(tbl_PurchaseReturn, 23);

        tbl_PurchaseReturn.setRowHeight(25);
        tbl_PurchaseReturn.setFont(new java.awt.Font("Arial", Font.PLAIN, 15));
        
        delete_Row(tbl_PurchaseReturn);
    }
    
    private void billType_loadcombo() {
        try {
            cboBillType.removeAllItems();
            cboBillType.addItem(new ComboItem("1", "Cash"));
            cboBillType.addItem(new ComboItem("2", "Credit"));
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }
    
    private void formType_loadcombo() {
        try {
            cboFormType.removeAllItems();
            
            sql = "SELECT FormID,FormName FROM formType where companyid='" + Global_2.COM_ID + "'  ORDER BY FormID ASC";
            ResultSet rs = con.stmt.executeQuery(sql);
            
            while (rs.next()) {
                String id = rs.getString("FormID");
                String name = rs.getString("FormName");
                ComboItem comboItem = new ComboItem(id, name);
                cboFormType.addItem(comboItem);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }
    
    private void PurchaseType_loadcombo() {
        try {
            cboPurchaseType.removeAllItems();
            cboPurchaseType.addItem(new ComboItem("1", "Local"));
            cboPurchaseType.addItem(new ComboItem("2", "Inter State"));
            cboPurchaseType.addItem(new ComboItem("3", "Export"));

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }
    
    private void Set_PurchaseTable() {
        try {
            String CustId = txtPartyId.getText();

            if (CustId.isEmpty() || CustId == null) {
                CustId = "0";
            }
            tbl_PurchaseReturn.getValueAt(tbl_PurchaseReturn.getSelectedRow(), tbl_PurchaseReturn.getSelectedColumn()).toString();
            
            int Column=tbl_PurchaseReturn.getSelectedColumn();
            int row=tbl_PurchaseReturn.getSelectedRow();
            
            //Search Item
            if (tbl_PurchaseReturn.getSelectedColumn() == 5) {
               StringBuilder str = new StringBuilder();
               String strSearch= tbl_PurchaseReturn.getValueAt(tbl_PurchaseReturn.getSelectedRow(), tbl_PurchaseReturn.getSelectedColumn()).toString();
               str.append(strSearch);
               strSearch="";
               System.out.println(strSearch);
               // quotes doubled so the search text stays inside the SQL literal
               String strSql = str.toString().replace("'", "''");
            if (Global_2.COM_Name.matches("Example Motors Ltd.".trim())) {
                    sql = "SELECT  " +
                        " Item.ItemId,Item.ItemName,ISNULL(C.C_Name,'') AS Category,ISNULL(B.B_Name,'') AS Brand "+
                        " , Item.SalesRate,Item.MRPRate as MRP,  isnull(Item.YearFrom,'') as YearFrom ,isnull(Item.YearTo,'') as YearTo,isnull(Item.YearUp,'') as YearUp,isnull(Item.CountryofOrigin,'') as CountryofOrigin "
                        + "FROM  Item INNER JOIN   unit ON Item.S_U_Value = unit.UnitID left join Brand B on b.BrandId=Item.BrandName "
                        + "LEFT JOIN  Category C ON C.CategoryId =Item.Category where "
                        + "Item.ItemName LIKE '%" + strSql + "%' and Item.I_Value='1' and Item.CompanyId='" + Global_2.COM_ID + "' ";
                } else {
                    sql = "SELECT  MAX(ItemId) AS ItemId, MAX(Com_Code) AS Code, MAX(ItemName) AS ItemName, MAX(ISNULL(Brand,' ')) AS Brand,MAX(ISNULL(Category,' ')) AS Category,(sum(Abs(ItemQty))+sum(Abs(PurchaseQty))+sum(Abs(mf_Destination_Qty))-sum(Abs(SalesQty))-sum(Abs(mf_Destination_Qty))) as BQty, MAX(SalesRate) AS SalesRate "
                            + "FROM vw_stockview_all2 WHERE "
                            + " ItemName LIKE '%" + strSql + "%' and CompanyId='" + Global_2.COM_ID + "'  or Com_Code LIKE '%" + strSql + "%' and CompanyId='" + Global_2.COM_ID + "' or ItemCode LIKE '%" + strSql + "%' and CompanyId='" + Global_2.COM_ID + "' "
                            + "GROUP BY ItemId order by ItemName ";
                }
                System.out.println("sql" + sql);
                SearchDlgForm_Find sdf = new SearchDlgForm_Find(null, true);
                sdf.setTable_ColumnWidth(40, 00, 60, 150, 60, 60, 60, 20, 15);
                sdf.setTable(str.toString(), sql, String.valueOf(Global_2.COM_ID));
                sdf.setTitle("Search Items");
                sdf.setLocation(100, 200);
                sdf.setSize(700, 250);
                sdf.setVisible(true);                
                
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    System.out.println("Column-row-"+Column+"-"+row);
                    rowCount=row+1;
                    
                    sql1 = "SELECT  DISTINCT IM.Item_MId as ItemId,I.ItemName as ItemName,IM.BatchNo,I.ItemCode,IM.BarCode,IM.MFGCode, CONVERT(VARCHAR(10),IM.ExpiryDate,103) as ExpiryDate,IM.Qty,IM.OpenDate,IM.P_Rate,IM.MRPRate,i.P_Unit,u.UnitId,u.UnitName , i.SSGST,i.SCGST,i.SIGST, i.PCGST,i.PSGST,i.PIGST,IM.SalesRate AS SalesRate1,i.S_Rate_Flag, "
                            + "CASE I.S_Rate_Flag WHEN 0 THEN ((cast(IM.MRPRate as float)- ( (cast(IM.MRPRate as float) *40) /100 ) ) + ( ((cast(IM.MRPRate as float) - ( (cast(IM.MRPRate as float) *40) /100 ) ) *cast(i.margin as float)) /100))WHEN 1 THEN  cast(IM.SalesRate as float)ELSE (cast(IM.P_Rate as float) *cast(i.margin as float) /100) + cast(IM.P_Rate as float)  END AS SalesRate "
                            + "FROM  Item_Medical IM left join item  I on I.itemid =IM.ItemId  left join Unit u On u.Unitid= I.S_U_Value where   IM.Item_MId='" + sdf.IdValue1 + "'  "
                            + " and I.I_Value='1' and IM.CompanyId='" + Global_2.COM_ID + "'";

                    sql1 = "SELECT i.ItemId ,i.ItemCode,i.BatchNo,i.Barcode,ItemName,i.Com_Code,ExpiryDate,u.UnitId,u.UnitName,i.PIGST,i.PCGST,i.PSGST,i.SalesRate,i.P_Rate,i.MRPRate FROM item i "
                            + "left join Unit u On u.Unitid= i.P_U_Value where i.Itemid ='" + sdf.IdValue1 + "'  and i.I_Value='1' and i.companyid='" + Global_2.COM_ID + "'";

                    System.out.println(sql1);
                    ResultSet rs1 = con.stmt.executeQuery(sql1);
                    while (rs1.next()) {
                        
                        tbl_PurchaseReturn.setValueAt(rowCount, row, 0);
                        
                        tbl_PurchaseReturn.setValueAt(rs1.getString("BatchNo"), row, 1);                                                
                        tbl_PurchaseReturn.setValueAt(rs1.getString("Barcode"), row, 3);
                        tbl_PurchaseReturn.setValueAt(rs1.getString("ItemId"), row, 4);
                        tbl_PurchaseReturn.setValueAt(rs1.getString("ItemName"), row, 5);                        
                        tbl_PurchaseReturn.setValueAt(rs1.getString("PCGST").toString().replaceAll("%", "%"), row, 8);
                        tbl_PurchaseReturn.setValueAt(rs1.getString("PSGST").toString().replaceAll("%", "%"), row, 9);
                        tbl_PurchaseReturn.setValueAt(rs1.getString("PIGST").toString().replaceAll("%", "%"), row, 10);
                        tbl_PurchaseReturn.setValueAt(rs1.getString("UnitId"), row, 6);
                        tbl_PurchaseReturn.setValueAt(rs1.getString("UnitName"), row, 7);   
                        strP_Rate=rs1.getString("P_Rate");
                        strSalesRate=rs1.getString("SalesRate");
                        strMRPRate=rs1.getString("MRPRate");
                        if (Integer.parseInt(CustId) > 0) {
                            Set_LastGet_PurchaseRate(CustId, sdf.IdValue1);                                            
                        }  
                        tbl_PurchaseReturn.setValueAt(strP_Rate, row, 11);    
                        tbl_PurchaseReturn.setValueAt(strSalesRate, row, 13);
                        tbl_PurchaseReturn.setValueAt(strMRPRate, row, 12);
                        tbl_PurchaseReturn.setValueAt(1, row, 14);
                        tbl_PurchaseReturn.setValueAt('0', row, 17);
                        tbl_PurchaseReturn.setValueAt('0', row, 18);
                        
                    }
                }
            }
            
            //Find Tax, Discount, NetAmount
            if(tbl_PurchaseReturn.getValueAt(row, 14) != null || tbl_PurchaseReturn.getValueAt(row, 11) != null){
                
                //Change Qty, Rate, MRP, Tax  
                txtTax_Total = 0;
                txtTotal = 0;
                float qty = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 14).toString());
                float PurchaseRate = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 11).toString());
                float CGST = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 8).toString().replaceAll("%", ""));
                float SGST = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 9).toString().replaceAll("%", ""));
                float IGST = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 10).toString().replaceAll("%", ""));
                float discPer = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 17).toString().replaceAll("%", ""));
                float disc = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 18).toString());
                
                if(tbl_PurchaseReturn.getValueAt(row, 12) == null){
                    MRP = 0;
                }else{
                    MRP = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 12).toString());
                }
                                
                MRPTotal = (float) MRP * qty;
                
                float total = (float) PurchaseRate * qty;
                                
                tbl_PurchaseReturn.setValueAt(df.format(total), row, 15);
                tbl_PurchaseReturn.setValueAt(df.format(MRPTotal), row, 16);
                
                Check_Disc_DiscPer_Status(total, CGST, SGST, IGST, discPer, disc, row, Column);
                   
                tbl_PurchaseReturn.setValueAt(df.format(DiscPer), row, 17);
                tbl_PurchaseReturn.setValueAt(df.format(Disc), row, 18);
                tbl_PurchaseReturn.setValueAt(df.format(TaxableRs), row, 19);
                tbl_PurchaseReturn.setValueAt(df.format(CGSTRs), row, 20);
                tbl_PurchaseReturn.setValueAt(df.format(SGSTRs), row, 21);
                tbl_PurchaseReturn.setValueAt(df.format(IGSTRs), row, 22);
                tbl_PurchaseReturn.setValueAt(df.format(t_GrandTotal), row, 23);
            }
            

            //Find Grand Total  
            try {
                float   TaxRs = 0, Total = 0, Disc = 0;
                txtTotal = 0;
                txtTax_Total = 0;
                txtDisc = 0;
                MRPTotal = 0;
                
                int tbl_RowCount = tbl_PurchaseReturn.getRowCount();
                System.out.println("tbl_RowCount"+tbl_RowCount);
                
                for (int i  = 0; i < tbl_RowCount - 1; i++) {
                    //TAX
                    if (tbl_PurchaseReturn.getValueAt(i, 20) == null) {
                        CGSTRs = 0;
                    } else {
                        CGSTRs = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 20).toString());
                    }
                    if (tbl_PurchaseReturn.getValueAt(i, 21) == null) {
                        SGSTRs = 0;
                    } else {
                        SGSTRs = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 21).toString());
                    }
                    if (tbl_PurchaseReturn.getValueAt(i, 22) == null) {
                        IGSTRs = 0;
                    } else {
                        IGSTRs = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 22).toString());
                    }
                    //CalcTotalTax
                    if(IGSTRs > 0){
                        txtTax_Total = txtTax_Total + IGSTRs;
                    }else{
                        txtTax_Total = txtTax_Total + (CGSTRs + SGSTRs);
                    }    
                    System.out.println("txtTax_Total- "+txtTax_Total);
                    //SumTotal
                    IGSTRs = 0;
                    CGSTRs = 0;
                    SGSTRs = 0;
                    if(tbl_PurchaseReturn.getValueAt(i, 20) == null || tbl_PurchaseReturn.getValueAt(i, 21) == null || tbl_PurchaseReturn.getValueAt(i, 22) == null){
                        Total = 0;
                    }else{
                         Total = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 15).toString());
                         txtTotal = txtTotal + Total;
                         Total = 0;
                    }
                    System.out.println("txtTotal- "+txtTotal);
                    if (tbl_PurchaseReturn.getValueAt(i, 18) == null) {
                        Disc = 0;
                        System.out.println("Disc= "+Disc);
                    } else {
                        Disc = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 18).toString());
                        txtDisc = txtDisc + Disc;
                        Disc = 0;
                    }
                         
                    Disc = 0;
                    if (tbl_PurchaseReturn.getValueAt(i, 16) == null) {
                        Disc = 0;
                    } else {
                        Disc = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 16).toString());
                    }

                    MRPTotal = MRPTotal + Disc;
                    Disc = 0;

                }
                
                txt_MRP_Total.setText(df.format(MRPTotal).toString());
                txtTaxTotal.setText(df.format(txtTax_Total).toString());
                txtGrandTotal.setText(df.format(txtTotal).toString());
                txtAddDiscount.setText(df.format(txtDisc).toString());
                
                //Net Amount  
                txt_NetTotal = (txtTax_Total + txtTotal) - txtDisc;
                if (txt_NetTotal > 0) {
                    txt_NetTotal = txt_NetTotal;
                } else {
                    txt_NetTotal = 0;
                }
                txtNetTotal.setText(df.format(txt_NetTotal).toString());
                txtRoudOff.setText("0.00");
                
                txtTotal = 0;
                txtTax_Total = 0;
                txt_NetTotal = 0;
                MRPTotal=0;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, "Error", "Toatl++" + ex.getMessage(), JOptionPane.ERROR_MESSAGE);
            }

            int RowCount = tbl_PurchaseReturn.getRowCount() - 1;
            //add an empty row once the last row holds an item
             if (tbl_PurchaseReturn.getValueAt(RowCount, 4) != null) {
                
                String data1 ="";                
                Object row1[] = {data1};
                DefaultTableModel model = (DefaultTableModel) tbl_PurchaseReturn.getModel();
                model.addRow(row1);
            }           
           
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
}
