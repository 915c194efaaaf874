package SelteLix;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.SearchDlgForm_Find;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

public class Purchase_GST_SuperMrkt_Pnl_Cess_Chemical extends JPanel {

    DecimalFormat df = new DecimalFormat("#########0.00");
    DbConn con;
    int rowCount = 1;
    String sql;
    String sql1;
    String strP_Rate;
    String strSalesRate;
    String strMRPRate;
    float txtTotal = 0;
    float txtTax_Total = 0,PCessPer=0,PCessRs=0,PCESS_Total=0;
    float MRP = 0, MRPTotal = 0;
    float txtDisc = 0;
    float txt_NetTotal = 0;
    float DiscPer = 0;
    float Disc = 0;
    float TaxableRs = 0;
    float CGSTRs = 0;
    float SGSTRs = 0;
    float IGSTRs = 0;
    float t_GrandTotal = 0;
    private JComboBox cboPurchaseType;
    private JTable tbl_Purchase;
    private JTextField txtAddDiscount;
    private JTextField txtGrandTotal;
    private JTextField txtNetTotal;
    private JTextField txtPartyId;
    private JTextField txtRoudOff;
    private JTextField txtTaxTotal;
    private JTextField txt_CESS;
    private JTextField txt_MRP_Total;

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
            tbl_Purchase.getValueAt(tbl_Purchase.getSelectedRow(), tbl_Purchase.getSelectedColumn()).toString();
            int Column = tbl_Purchase.getSelectedColumn();
            int row = tbl_Purchase.getSelectedRow();
            // editing the item name column opens the item search dialog and fills the row from the chosen item

            if (tbl_Purchase.getSelectedColumn() == 5)
            {
                StringBuilder str = new StringBuilder();
                String strSearch = tbl_Purchase.getValueAt(tbl_Purchase.getSelectedRow(), tbl_Purchase.getSelectedColumn()).toString();
                str.append(strSearch);
                strSearch ="";
                System.out.println(strSearch);
                // quotes are doubled so the search text stays inside the SQL literal
                String strLike = str.toString().replace("'", "''");
                 sql = "SELECT  IM.Item_MId,IM.BatchNo,I.ItemName as ItemName,IM.ExpiryDate,IM.Qty,IM.P_Rate,IM.SalesRate ,IM.MRPRate  "
                          + "FROM  Item_Medical IM left join item  I on I.itemid =IM.ItemId "
                           + "where   (I.ItemName LIKE '%" + strLike + "%' or IM.Barcode LIKE '%" + strLike + "%')and I.I_Value='1' and IM.CompanyId='" + Global_2.COM_ID + "'"
                         + " ORDER BY I.itemid,IM.BatchNo ASC";
                
               
                System.out.println("sql" + sql);
                SearchDlgForm_Find sdf = new SearchDlgForm_Find(null, true);
                sdf.setTable_ColumnWidth(40, 0, 60, 150, 60, 60, 60, 20,15);
                
                sdf.setTable(str.toString(), sql, String.valueOf(Global_2.COM_ID));
             
                sdf.setTitle("Search Items");
                sdf.setLocation(100, 200);
                sdf.setSize(650, 250);
                sdf.setVisible(true);
               

                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    System.out.println("Column-row-" + Column + "-" + row);
                    rowCount = row + 1;
                    sql1 = "SELECT  DISTINCT IM.Item_MId as ItemId,I.ItemName as ItemName,IM.BatchNo,I.ItemCode,"
                            + "IM.BarCode,IM.MFGCode, CONVERT(VARCHAR(10),IM.ExpiryDate,103) as"
                            + " ExpiryDate,IM.Qty,IM.OpenDate,IM.P_Rate,IM.MRPRate,i.P_Unit,"
                            + "u.UnitId,u.UnitName , i.SSGST,i.SCGST,i.SIGST, i.PCGST,i.PSGST,i.PIGST,"
                            + "ISNULL(I.PCESS,0) AS PCESS," 
                            + "ISNULL(I.CPCESS,0) AS CPCESS," 
                            + "ISNULL(I.SCESS,0) AS SCESS,"                      
                            + "IM.SalesRate AS SalesRate1,i.S_Rate_Flag, CASE I.S_Rate_Flag WHEN 0 THEN"
                            + " ((cast(IM.MRPRate as float)- ( (cast(IM.MRPRate as float) *40) /100 ) ) "
                            + "+ ( ((cast(IM.MRPRate as float) - ( (cast(IM.MRPRate as float) *40) /100 ) )"
                            + " *cast(i.margin as float)) /100))"
                            + "WHEN 1 THEN  cast(IM.SalesRate as float)"
                            + "ELSE (cast(IM.P_Rate as float) *cast(i.margin as float) /100) + cast(IM.P_Rate as float)"
                            + "  END AS SalesRate "
                            + "FROM  Item_Medical IM left join item  I on I.itemid =IM.ItemId  left join"
                            + " Unit u On u.Unitid= I.S_U_Value where   IM.Item_MId='" + sdf.IdValue1 + "' "
                            + "  and I.I_Value='1' and IM.CompanyId='" + Global_2.COM_ID + "'";

                    System.out.println(sql1);
                    ResultSet rs1 = con.stmt.executeQuery(sql1);

                    while (rs1.next()) {

                        tbl_Purchase.setValueAt(rowCount, row,0);
                        tbl_Purchase.setValueAt(rs1.getString("BatchNo"), row, 1);
                        tbl_Purchase.setValueAt(rs1.getString("Barcode"), row, 3);
                        tbl_Purchase.setValueAt(rs1.getString("ItemId"), row, 4);
                        tbl_Purchase.setValueAt(rs1.getString("ItemName"), row, 5);
                        tbl_Purchase.setValueAt(rs1.getString("PCGST").toString().replaceAll("%", "%"), row, 8);
                        tbl_Purchase.setValueAt(rs1.getString("PSGST").toString().replaceAll("%", "%"), row, 9);
                        tbl_Purchase.setValueAt(rs1.getString("PIGST").toString().replaceAll("%", "%"), row, 10);
                        tbl_Purchase.setValueAt(rs1.getString("UnitId"), row, 6);
                        tbl_Purchase.setValueAt(rs1.getString("UnitName"), row, 7);
                        tbl_Purchase.setValueAt(rs1.getString("CPCESS"), row, 24);
                        
                       
                        
                        
                        strP_Rate = (rs1.getString("P_Rate"));
                        strSalesRate = (rs1.getString("SalesRate1"));
                        strMRPRate = (rs1.getString("MRPRate"));
                        if (Integer.parseInt(CustId) > 0) {
                            Set_LastGet_PurchaseRate(CustId, sdf.IdValue1);
                        }

                        tbl_Purchase.setValueAt(strP_Rate, row, 12);
                        tbl_Purchase.setValueAt(strSalesRate, row, 14);
                        tbl_Purchase.setValueAt(strMRPRate, row, 13);
                        tbl_Purchase.setValueAt(1, row, 15);
                        tbl_Purchase.setValueAt('0', row, 18);
                        tbl_Purchase.setValueAt('0', row, 19);
                     

                    }

                }

            }
             if(tbl_Purchase.getValueAt(row, 15)!= null || tbl_Purchase.getValueAt(row, 12)!=  null)
             {

                txtTax_Total = 0;
                txtTotal = 0;

                float qty = Float.parseFloat(tbl_Purchase.getValueAt(row, 15).toString());
                float PurchaseRate = Float.parseFloat(tbl_Purchase.getValueAt(row, 12).toString());
                float CGST = Float.parseFloat(tbl_Purchase.getValueAt(row, 8).toString().replaceAll("%", ""));
                float SGST = Float.parseFloat(tbl_Purchase.getValueAt(row, 9).toString().replaceAll("%", ""));
                float IGST = Float.parseFloat(tbl_Purchase.getValueAt(row, 10).toString().replaceAll("%", ""));
                
                
                
                float CESS = Float.parseFloat(tbl_Purchase.getValueAt(row, 24).toString().replaceAll("%", ""));
                float discPer = Float.parseFloat(tbl_Purchase.getValueAt(row, 18).toString().replaceAll("%", ""));
                float disc = Float.parseFloat(tbl_Purchase.getValueAt(row, 19).toString());

                if (tbl_Purchase.getValueAt(row, 13) == null) {
                    MRP = 0;
                } else {
                    MRP = Float.parseFloat(tbl_Purchase.getValueAt(row, 13).toString());
                }
                MRPTotal = MRP * qty;
                float total = PurchaseRate * qty;
                tbl_Purchase.setValueAt(df.format(total), row, 16);
                tbl_Purchase.setValueAt(df.format(MRPTotal), row, 17);
                Check_Disc_DiscPer_Status(total, CGST, SGST, IGST,CESS, discPer, disc, row, Column);
                PCessPer=0;
                tbl_Purchase.setValueAt(df.format(DiscPer), row, 18);
                tbl_Purchase.setValueAt(df.format(Disc), row, 19);
                tbl_Purchase.setValueAt(df.format(TaxableRs), row, 20);
                tbl_Purchase.setValueAt(df.format(CGSTRs), row, 21);
                tbl_Purchase.setValueAt(df.format(SGSTRs), row, 22);
                tbl_Purchase.setValueAt(df.format(IGSTRs), row, 23);
                tbl_Purchase.setValueAt(df.format(PCessRs), row, 25);
                tbl_Purchase.setValueAt(df.format(t_GrandTotal), row, 26);

               
               
            }
            try{
                
            //////////////////////  Total Of Purchase Rate and MRP And TAx Rate ////////////////////////////////
            float TaxRs = 0;
            float Total = 0;
            float Disc = 0;

            txtTotal = 0;
            txtTax_Total = 0;
            txtDisc = 0;
            MRPTotal = 0;

            int tbl_RowCount = tbl_Purchase.getRowCount();
            for (int i = 0; i < tbl_RowCount; i++) {

                if (tbl_Purchase.getValueAt(i, 21) == null) {
                    CGSTRs = 0;
                } else {
                    CGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 21).toString());
                }
                if (tbl_Purchase.getValueAt(i, 22) == null) {
                    SGSTRs = 0;
                } else {
                    SGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 22).toString());
                }
                if (tbl_Purchase.getValueAt(i, 23) == null) {
                    IGSTRs = 0;
                } else {
                    IGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 23).toString());
                }
                if(IGSTRs>0)
                {
                    txtTax_Total=txtTax_Total+IGSTRs;
                }
                else {
                    txtTax_Total += CGSTRs + SGSTRs;
                }
                
                 if (tbl_Purchase.getValueAt(i, 25) == null) {
                    PCessRs = 0;
                } else {
                    PCessRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 25).toString());
                }
                  
               
                PCESS_Total+=PCessRs;
              
                
                IGSTRs = 0;
                CGSTRs = 0;
                SGSTRs = 0;
                PCessRs=0;
                
                
                

                if (tbl_Purchase.getValueAt(i, 21) != null && tbl_Purchase.getValueAt(i, 22) != null && tbl_Purchase.getValueAt(i, 23) != null) {
                    Total = Float.parseFloat(tbl_Purchase.getValueAt(i, 16).toString());
                    
                    txtTotal += Total;
                    Total = 0;
                } else {
                    Total = 0;
                }
                if (tbl_Purchase.getValueAt(i, 19) == null) {
                    Disc = 0;
                    System.out.println("Disc= " + Disc);
                } else {
                    Disc = Float.parseFloat(tbl_Purchase.getValueAt(i, 19).toString());
                    txtDisc += Disc;
                    Disc = 0;
                }
                Disc = 0;
                if (tbl_Purchase.getValueAt(i, 17) == null) {
                    Disc = 0;
                } else {
                    Disc = Float.parseFloat(tbl_Purchase.getValueAt(i, 17).toString());
                }
                MRPTotal += Disc;
                Disc = 0;

            }
              System.out.println("txtTax_Total-"+txtTax_Total+"-txtTotal-"+txtTotal+"-txtDisc-"+txtDisc);
            txt_MRP_Total.setText(null);
            txtTaxTotal.setText(null);
            txtGrandTotal.setText(null);
            txtAddDiscount.setText(null);
            txt_MRP_Total.setText(df.format(MRPTotal).toString().trim());
            txtTaxTotal.setText(df.format(txtTax_Total).toString().trim());
            txtGrandTotal.setText(df.format(txtTotal).toString().trim());
            txtAddDiscount.setText(df.format(txtDisc).toString().trim());
            System.out.println("-" + txtTaxTotal.getText().trim());
            System.out.println("-" + txtGrandTotal.getText().trim());
            System.out.println("-" + txtAddDiscount.getText().trim());
            txt_NetTotal = 0;
            txt_NetTotal = (Float.valueOf(txtTaxTotal.getText().toString().trim()) + Float.valueOf(txtGrandTotal.getText().toString().trim())) - Float.valueOf(txtAddDiscount.getText().toString().trim())+PCESS_Total;
            if (txt_NetTotal > 0) {
                txt_NetTotal = txt_NetTotal;
            } else {
                txt_NetTotal = 0;
            }
            System.out.println("txt_NetTotal" + txt_NetTotal +" df"+df.format(txt_NetTotal).trim());
           txt_CESS.setText(df.format(PCESS_Total).toString());
            txtNetTotal.setText(String.valueOf(txt_NetTotal));
            txtRoudOff.setText("0.00");
            txtTotal = 0;
            txtTax_Total = 0;
            txt_NetTotal = 0;
            MRPTotal = 0;
            PCESS_Total=0;
            
            
              }
            catch(Exception ex)
              {
                  JOptionPane.showMessageDialog(this, "Error", "Toatl++"+ex.getMessage(), JOptionPane.ERROR_MESSAGE);
              }
           
////////////////////// New Row Creation //////////////////////////////////////
            int RowCount = tbl_Purchase.getRowCount()-1;
            if (tbl_Purchase.getValueAt(RowCount, 4) != null) {

                String data1 = "";
                Object row1[] = {data1};
                final DefaultTableModel model=(DefaultTableModel)tbl_Purchase.getModel();
                model.addRow(row1);

            
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
}
