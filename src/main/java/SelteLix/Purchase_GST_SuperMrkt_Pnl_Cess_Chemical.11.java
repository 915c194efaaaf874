package SelteLix;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
import InfineLib.InfineLib_2;
import InfineLib.SearchDlgForm;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.sql.ResultSet;
import java.util.Date;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Purchase entry panel with bill search, party lookup, reports and Excel export.
 */
public class Purchase_GST_SuperMrkt_Pnl_Cess_Chemical extends JPanel
{

   DbConn con;
   public String searchBillNo;
   String sql, sql1;
   String BillNo;
   String FormTypeGetId;

   private static final Image iPrintManager = Toolkit.getDefaultToolkit().getImage("InfineIcon.png");

   

   private JButton btnDelete;

   private JButton btnEdit;

   private JButton btnExport;

   private JButton btnPrint;

   private JButton btnSave;

   private JComboBox cboFormType;

   private JXDatePicker dtp_date_S_From;

   private JXDatePicker dtp_date_S_To;

   private JLabel lblBillNo;

   private JTabbedPane tab_Purchase;

   private JTable tbl_Itemwise_PurReports;

   private JTable tbl_Purchase;

   private JTable tbl_PurchaseReports;

   private JTextField txtAddDiscount;

   private JTextField txtPartyId;

   private JTextField txtPartyName;

   private JTextField txt_BillNo;

   private JTextField txt_rpt_Brand;

   private JTextField txt_rpt_Category;

   private JTextField txt_rpt_ItemName;


private void btnSaveActionPerformed(java.awt.event.ActionEvent evt) {                                        
        try{
            
          if(btnEdit.isEnabled()==true)
          {
           
           //Btn btnEdit Enabled
           BillNo = lblBillNo.getText();
            Global_2.BILL_NO = lblBillNo.getText().trim();
            System.out.println("Save"+Global_2.BILL_NO);
          }else{
            BillNo = txt_BillNo.getText();
            Global_2.BILL_NO = txt_BillNo.getText();
            
            System.out.println("Update"+Global_2.BILL_NO);
          }
            save_PurchaseHeadFooter();
           
        }catch(Exception ex){
            JOptionPane.showMessageDialog(this,ex.getMessage());
        }
       
    }
private void btnEditActionPerformed(java.awt.event.ActionEvent evt) {                                        
        try{

            delete_Row(tbl_Purchase);
            //Enable The Bill No Field
            txt_BillNo.setEnabled(true);
             txt_BillNo.setVisible(true);
            txt_BillNo.setEditable(true);
            txt_BillNo.requestFocus();

            Global_2.btn_Settings(btnEdit, "Edit", Global_2.Form_Purchase, false);
            Global_2.btn_Settings(btnSave, "Save", Global_2.Form_Purchase, false);
            Global_2.btn_Settings(btnDelete, "Delete", Global_2.Form_Purchase, true);
            Global_2.btn_Settings(btnPrint, "Print", Global_2.Form_Purchase, true);
            Global_2.btn_Settings(btnExport, "Export", Global_2.Form_Purchase, true);
            //Change The BtnSave To Update
            btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/update30x30.png")));
            //And Focusable
            txt_BillNo.setFocusable(true);
        }
        catch(Exception e){
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }                   
private void btnResetMouseClicked(java.awt.event.MouseEvent evt)            {
         try{
            btnResetActionPerformed(null);
        }catch(Exception e){
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
          
        }
    }
 private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {
        try{
            
            txt_BillNo.setEnabled(false);
            txt_BillNo.setEditable(false);
            
            
            table_Reset();
            Reset_Purchase();
            Purchase_BillNo();
            cell_Combobox();
            Reset_Btn();
            if (tab_Purchase.getTitleAt(tab_Purchase.getSelectedIndex()).equals("   Reports   ")) {
                 SetTable_PurchaseReports();
             }else if(tab_Purchase.getTitleAt(tab_Purchase.getSelectedIndex()).equals("   ItemWise Reports  ")){
                    txt_rpt_Brand.setText("");
                    txt_rpt_Category.setText("");
                    txt_rpt_ItemName.setText("");
                    dtp_date_S_From.setDate(new Date());
                    dtp_date_S_To.setDate(new Date());
                    Purchase_Reports_KeyLisener("","","");
            }
            
        }catch(Exception e){
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }                     
private void btnDeleteActionPerformed(java.awt.event.ActionEvent evt) {                                          
        try{
            if(btnEdit.isEnabled()==false && (txt_BillNo.getText().isEmpty()!=true)){
            BillNo = txt_BillNo.getText();
            Global_2.BILL_NO = txt_BillNo.getText().trim();
            Delete_PurchaseBill();
            }else
            {
             JOptionPane.showMessageDialog(null, "Please Select Bill No", "Bill No", JOptionPane.INFORMATION_MESSAGE);
            }
        }
         catch(Exception e){
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }                                         

    private void btnPrintActionPerformed(java.awt.event.ActionEvent evt) {                                         
        try{
             int bln = Integer.parseInt(txt_BillNo.getText().trim());
            if (bln == 0 || txt_BillNo.getText().trim() == null || btnEdit.isEnabled() || !btnPrint.isEnabled()) {
                return;
            }
       }
         catch(Exception e){
             JOptionPane.showMessageDialog(this, e.getMessage());
         }
    }                                                      

    private void txt_BillNoKeyPressed(java.awt.event.KeyEvent evt) {                                      
        try{
         if(evt.getKeyCode()==evt.VK_ENTER){
                ComboItem FormType = (ComboItem)cboFormType.getSelectedItem();
                Global_2.Prn_FormTypeId = FormType.getid();
                 
                StringBuilder searchBuilder = new StringBuilder();
                String strSearch = txt_BillNo.getText();
                searchBuilder.append(strSearch);
                System.out.println(strSearch);
                // quotes are doubled so the search text stays inside the SQL literal
                String searchText = searchBuilder.toString().replace("'", "''");
                sql = "SELECT p.BillNo,p.PurchaseDate, c.CustomerName, p.NetAmount FROM Purchase p left JOIN customer c ON c.customerId = p.PartyID where "
                  + " P.FormType = '"+FormTypeGetId+"' and  p.companyid = '"+Global_2.COM_ID+"' and p.FinYearId= '"+Global_2.FIN_ID+"' and p.BillNo like '%" + searchText + "%' or "
                  + " P.FormType = '"+FormTypeGetId+"' and  p.companyid = '"+Global_2.COM_ID+"' and p.FinYearId= '"+Global_2.FIN_ID+"' and c.CustomerName like '%" + searchText + "%' ORDER BY cast(p.BillNo as int) asc ";
                System.out.println("BillNo- "+sql);

                SearchDlgForm ps = new SearchDlgForm((java.awt.Frame)null, true);
                ps.setTable(searchBuilder.toString(),sql);
                ps.setTitle("Search Window");
                ps.setLocation(100,250);
                ps.setSize(550,150);
                ps.setVisible(true);
                if(Integer.parseInt(ps.IdValue1)!= 0) {
                  System.out.println("abc"+ps.IdValue);

                  String sql1 = "Select PurchaseId ,BillNo,NetAmount from purchase where  FormType = '"+FormTypeGetId+"' and  BillNo='"+ps.IdValue1+"' and companyid = '"+Global_2.COM_ID+"' and FinYearId= '"+Global_2.FIN_ID+"'";
                  System.out.println(sql1);
                  ResultSet rs1 = con.stmt.executeQuery(sql1);
                    while(rs1.next()){
                        txt_BillNo.setText("");
                        txt_BillNo.setText(rs1.getString("BillNo"));
                      searchBillNo = rs1.getString("BillNo");
                    }
                 SetTable_PurchaseBill_HeaderFooter();
                System.out.println(ps.IdValue);
                 }
         }

        }catch(Exception ex){
            JOptionPane.showMessageDialog(this,ex.getMessage());
        }
    }                                     

    private void txtPartyNameKeyPressed(java.awt.event.KeyEvent evt) {                                        
         try{
            if(evt.getKeyCode()==evt.VK_ENTER){
              StringBuilder searchBuilder = new StringBuilder();
              String strSearch = txtPartyName.getText();
              searchBuilder.append(strSearch);
              strSearch = "";
              System.out.println(strSearch);
              // quotes are doubled so the search text stays inside the SQL literal
              String searchText = searchBuilder.toString().replace("'", "''");
                sql = "SELECT  CustomerId ,customercode,CustomerName,Address1 ,Address2 ,PinCode FROM  Customer where CustomerName LIKE '%" + searchText + "%' and GroupUnder='32'";

              sql = "SELECT  C.CustomerId ,C.CustomerName,C.customercode AS Code,C.Address1 +', '+C.Address2 +', '+C.PinCode as Address,"
                      + "ISNULL(C.Mobile,'') as Mobile,ISNULL(S.SName,'') AS State FROM Customer C LEFT join State S on S.StateId=C.State"
                      + " where C.CustomerName LIKE '%" + searchText + "%' and C.GroupUnder='32' or C.Address1 LIKE '%" + searchText + "%' and C.GroupUnder='32' "
                      + " or C.Mobile LIKE '%" + searchText + "%' and C.GroupUnder='32'  ";

              SearchDlgForm ps = new SearchDlgForm((java.awt.Frame)null, true);
              ps.setTable(searchBuilder.toString(),sql);
              ps.setTitle("Search Window");
              ps.table_ColumnWidth_ItemSearch();
              ps.setLocation(100,250);
              ps.setSize(500,150);
              ps.setVisible(true);
              if(Integer.parseInt(ps.IdValue1)!= 0) {
                  System.out.println("abc"+ps.IdValue);
                  
                  String sql1 = "Select CustomerId ,customercode,CustomerName from Customer where  CustomerId='"+ps.IdValue1+"' ";
                  System.out.println(sql1);
                  ResultSet rs1 = con.stmt.executeQuery(sql1);
                    while(rs1.next()){
                        txtPartyId.setText("");
                        txtPartyId.setText(rs1.getString("CustomerId"));
                        
                        txtPartyName.setText("");
                        txtPartyName.setText(rs1.getString("CustomerName"));
                    }
                 tbl_Purchase.editCellAt(0, 5);
                                tbl_Purchase.transferFocus();
                                boolean toggle = false;
                                boolean extend = false;
                                tbl_Purchase.changeSelection(0, 5, toggle, extend);


              }else{
                    JOptionPane.showMessageDialog(this, "Customer Not found....!","Customer",JOptionPane.INFORMATION_MESSAGE);
                    
                    tbl_Purchase.editCellAt(0, 5);
                                tbl_Purchase.transferFocus();
                                boolean toggle = false;
                                boolean extend = false;
                                tbl_Purchase.changeSelection(0, 5, toggle, extend);
              }


            }
         }catch(Exception ex){
                JOptionPane.showMessageDialog(this,ex.getMessage());
         }
    }                                       

    private void tbl_PurchaseMouseClicked(java.awt.event.MouseEvent evt) {                                          
       
    }                                         
private void tbl_PurchaseKeyPressed(java.awt.event.KeyEvent evt) {
        try{
            int row=tbl_Purchase.getSelectedRow();
 int col = tbl_Purchase.getSelectedColumn();
if (col == 3)
      {
          tbl_Purchase.editCellAt(row, col);
          tbl_Purchase.transferFocus();
          boolean toggle = false;
          boolean extend = false;
          tbl_Purchase.changeSelection(row, col, toggle, extend);
      } else if (col == 5)
      {
          tbl_Purchase.editCellAt(row, col);
          tbl_Purchase.transferFocus();
          boolean toggle = false;
          boolean extend = false;
          tbl_Purchase.changeSelection(row, col, toggle, extend);
      } else if (col == 13)
      {
          tbl_Purchase.editCellAt(row, col);
          tbl_Purchase.transferFocus();
          boolean toggle = false;
          boolean extend = false;
          tbl_Purchase.changeSelection(row, col, toggle, extend);
    
      } else if (col == 15)
      {
          tbl_Purchase.editCellAt(row, col);
          tbl_Purchase.transferFocus();
          boolean toggle = false;
          boolean extend = false;
          tbl_Purchase.changeSelection(row, col, toggle, extend);
      } else if (col == 12)
      {
          tbl_Purchase.editCellAt(row, col);
          tbl_Purchase.transferFocus();
          boolean toggle = false;
          boolean extend = false;
          tbl_Purchase.changeSelection(row, col, toggle, extend);
      }
      else if (col == 18)
      {
          tbl_Purchase.editCellAt(row, col);
          tbl_Purchase.transferFocus();
          boolean toggle = false;
          boolean extend = false;
          tbl_Purchase.changeSelection(row, col, toggle, extend);
      }
      else if (col == 19)
      {
          tbl_Purchase.editCellAt(row, col);
          tbl_Purchase.transferFocus();
          boolean toggle = false;
          boolean extend = false;
          tbl_Purchase.changeSelection(row, col, toggle, extend);
      }
            
}catch(Exception ex){
                JOptionPane.showMessageDialog(this,ex.getMessage());
         }

    }                                     

    private void tbl_PurchaseKeyReleased(java.awt.event.KeyEvent evt) {                                         
        try{
      int row = tbl_Purchase.getSelectedRow();
     int col = tbl_Purchase.getSelectedColumn();
     if (col == 12) {
       System.out.println("PurchaseRate_Field Released");
     }
     if (evt.getKeyCode() == 10) {
       if (col == 3) {
        Set_Barcode_PurchaseTable();
         tbl_Purchase.editCellAt(row, 15);
         tbl_Purchase.transferFocus();
         boolean toggle = false;
         boolean extend = false;
         tbl_Purchase.changeSelection(row, 15, toggle, extend);
       }else if (col == 5) {
        Set_PurchaseTable();
         tbl_Purchase.editCellAt(row, 15);
         tbl_Purchase.transferFocus();
         boolean toggle = false;
         boolean extend = false;
         tbl_Purchase.changeSelection(row, 15, toggle, extend);
       }
         else if (col == 11) {
        Set_PValueTable();
         tbl_Purchase.editCellAt(row, 15);
         tbl_Purchase.transferFocus();
         boolean toggle = false;
         boolean extend = false;
         tbl_Purchase.changeSelection(row, 15, toggle, extend);
       } else if (col == 12) {
        Set_PurchaseTable();
         tbl_Purchase.editCellAt(row, 15);
         tbl_Purchase.transferFocus();
         boolean toggle = false;
         boolean extend = false;
         tbl_Purchase.changeSelection(row, 15, toggle, extend);
       }
       else if (col == 13) {
        Set_PurchaseTable();
         tbl_Purchase.editCellAt(row, 15);
         tbl_Purchase.transferFocus();
         boolean toggle = false;
         boolean extend = false;
         tbl_Purchase.changeSelection(row, 15, toggle, extend);
       } else if (col == 15) {
        Set_PurchaseTable();
         tbl_Purchase.editCellAt(row + 1, 5);
         tbl_Purchase.transferFocus();
         boolean toggle = false;
         boolean extend = false;
         tbl_Purchase.changeSelection(row + 1, 5, toggle, extend);
       }else if (col == 18) {
        Set_PurchaseTable();
         tbl_Purchase.editCellAt(row + 1, 5);
         tbl_Purchase.transferFocus();
         boolean toggle = false;
         boolean extend = false;
         tbl_Purchase.changeSelection(row + 1, 5, toggle, extend);
       }
       else if (col == 19) {
        Set_PurchaseTable();
         tbl_Purchase.editCellAt(row + 1, 5);
         tbl_Purchase.transferFocus();
         boolean toggle = false;
         boolean extend = false;
         tbl_Purchase.changeSelection(row + 1, 5, toggle, extend);
       }else
       {
         tbl_Purchase.editCellAt(row + 1, 5);
         tbl_Purchase.transferFocus();
         boolean toggle = false;
         boolean extend = false;
         tbl_Purchase.changeSelection(row + 1, 5, toggle, extend);
       }
     }



          
         }catch(Exception ex){
                JOptionPane.showMessageDialog(this,ex.getMessage());
         }
    }                                        

   
    private void txtRoudOffKeyPressed(java.awt.event.KeyEvent evt) {                                      
        try{
            
            if(evt.getKeyCode()==evt.VK_ENTER){
                Calc_Total();
                txtAddDiscount.requestFocus();
            }
        }catch(Exception ex){
                JOptionPane.showMessageDialog(this,ex.getMessage());
         }
    }                                     

    private void txtAddDiscountKeyPressed(java.awt.event.KeyEvent evt) {                                          
       try{
           if(evt.getKeyCode()==evt.VK_ENTER){
                Calc_Total();
                txtAddDiscount.requestFocus();
                btnSaveActionPerformed(null);
            }
       }catch(Exception ex){
                JOptionPane.showMessageDialog(this,ex.getMessage());
         }
    }                                         

    private void txt_rpt_CutsomerKeyPressed(java.awt.event.KeyEvent evt) {                                            
        try{
             SetTable_PurchaseReports();
        }catch(Exception ex){
                JOptionPane.showMessageDialog(this,ex.getMessage());
        }
    }                                           

   private void btnExportActionPerformed(java.awt.event.ActionEvent evt) {  
       try{
            if (tab_Purchase.getTitleAt(tab_Purchase.getSelectedIndex()).equals("   Reports   ")) {
             Excel_Export exp = new Excel_Export();
             File file = new File("Purchase_Reports.xls");
              exp.exportTable(tbl_PurchaseReports, file);
               Excel_Opener opn=new Excel_Opener();
                opn.openTable(file);
            }else if(tab_Purchase.getTitleAt(tab_Purchase.getSelectedIndex()).equals("   ItemWise Reports  ")){
                Excel_Export exp = new Excel_Export();
                File file = new File("Purchase_ItemWise_Reports_Reports.xls");
                exp.exportTable(tbl_Itemwise_PurReports, file);
                Excel_Opener opn=new Excel_Opener();
                opn.openTable(file);
            }             
             
         }catch(Exception e)
         {
             e.printStackTrace();
             JOptionPane.showMessageDialog(this,e.getMessage());
         }
    }                                         

   private void txt_rpt_BrandKeyPressed(java.awt.event.KeyEvent evt) {                                         
       try{
           
       }catch(Exception ex){
                JOptionPane.showMessageDialog(this,ex.getMessage());
        }
    }                                        

    private void txt_rpt_BrandKeyReleased(java.awt.event.KeyEvent evt) {                                          
         try{
          StringBuilder itemNameBuilder = new StringBuilder();
          String strSearch = txt_rpt_ItemName.getText();
          itemNameBuilder.append(strSearch);
          strSearch = "";
          String ItemName = itemNameBuilder.toString();
          
          StringBuilder brandBuilder = new StringBuilder();
          String strSearch1 = txt_rpt_Brand.getText();
          brandBuilder.append(strSearch1);
          strSearch1 = "";
          String Brand = brandBuilder.toString();
          
          StringBuilder categoryBuilder = new StringBuilder();
          String strSearch2 = txt_rpt_Category.getText();
          categoryBuilder.append(strSearch2);
          strSearch2 = "";
          String Category = categoryBuilder.toString();
          
          Purchase_Reports_KeyLisener(Brand,Category,ItemName);
            
        }catch(Exception ex){
                JOptionPane.showMessageDialog(this,ex.getMessage());
         }
    }                                         

    private void txt_rpt_ItemNameKeyPressed(java.awt.event.KeyEvent evt) {                                            
        try{
           
        }catch(Exception ex){
                JOptionPane.showMessageDialog(this,ex.getMessage());
        }
    }                                           

    private void txt_rpt_ItemNameKeyReleased(java.awt.event.KeyEvent evt) {                                             
         try{
          StringBuilder itemNameBuilder = new StringBuilder();
          String strSearch = txt_rpt_ItemName.getText();
          itemNameBuilder.append(strSearch);
          strSearch = "";
          String ItemName = itemNameBuilder.toString();
          
          StringBuilder brandBuilder = new StringBuilder();
          String strSearch1 = txt_rpt_Brand.getText();
          brandBuilder.append(strSearch1);
          strSearch1 = "";
          String Brand = brandBuilder.toString();
          
          StringBuilder categoryBuilder = new StringBuilder();
          String strSearch2 = txt_rpt_Category.getText();
          categoryBuilder.append(strSearch2);
          strSearch2 = "";
          String Category = categoryBuilder.toString();
          
          Purchase_Reports_KeyLisener(Brand,Category,ItemName);
            
        }catch(Exception ex){
                JOptionPane.showMessageDialog(this,ex.getMessage());
         }
    }                                            

    private void txt_rpt_CategoryKeyReleased(java.awt.event.KeyEvent evt) {                                             
        try{
          StringBuilder itemNameBuilder = new StringBuilder();
          String strSearch = txt_rpt_ItemName.getText();
          itemNameBuilder.append(strSearch);
          strSearch = "";
          String ItemName = itemNameBuilder.toString();
          
          StringBuilder brandBuilder = new StringBuilder();
          String strSearch1 = txt_rpt_Brand.getText();
          brandBuilder.append(strSearch1);
          strSearch1 = "";
          String Brand = brandBuilder.toString();
          
          StringBuilder categoryBuilder = new StringBuilder();
          String strSearch2 = txt_rpt_Category.getText();
          categoryBuilder.append(strSearch2);
          strSearch2 = "";
          String Category = categoryBuilder.toString();
          
          Purchase_Reports_KeyLisener(Brand,Category,ItemName);
            
        }catch(Exception ex){
                JOptionPane.showMessageDialog(this,ex.getMessage());
        }
    }                                            

    private void txtRoudOffKeyReleased(java.awt.event.KeyEvent evt) {                                       
        try{
            Calc_Total();
        }catch(Exception ex){
                JOptionPane.showMessageDialog(this,ex.getMessage());
         }
    }                                      

    private void txtAddDiscountKeyReleased(java.awt.event.KeyEvent evt) {                                           
          try{
              Calc_Total();
        }catch(Exception ex){
                JOptionPane.showMessageDialog(this,ex.getMessage());
        }
    }                                          

    private void txt_rpt_CutsomerKeyReleased(java.awt.event.KeyEvent evt) {                                             
         SetTable_PurchaseReports();
    }                                            

   

  public static void main(String args[])
    {
      java.awt.EventQueue.invokeLater(new Runnable() {
        public void run() {
            InfineLib_2.localhost = Global_2.localhost;
            InfineLib_2.DatabaseName = Global_2.DatabaseName;
            javax.swing.JFrame f = new javax.swing.JFrame();
            Purchase_GST_SuperMrkt_Pnl_Cess_Chemical p = new Purchase_GST_SuperMrkt_Pnl_Cess_Chemical();
            f.getContentPane().add(p);
            Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
            f.setIconImage(iPrintManager);
            f.setSize(dim.width, 520);
            f.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
            f.setVisible(true);
        }
      });
    }
}
