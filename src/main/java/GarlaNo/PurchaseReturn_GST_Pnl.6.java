package GarlaNo;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;

import LanlaTix.GST_A4_S_C_IGST_P_Rtn;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;
import javax.swing.JButton;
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
   
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    DbConn con;
    public String searchBillNo;
    String sql, sql1, sql2;
    String  PurDate  ="";
    String PartyId, PartyName, BillNo, InvoiceNo,PreBalance, Cash, Change, TaxTotal,RoudOff, AddDiscount,GrandTotal,NetTotal,Balance, TotalMRP;
    String P_And_F, BillTypeId ,BillTypeName,FormTypeId ,FormTypeName,PurchaseTypeId ,PurchaseTypeName,DatePurchase,purchaseDate,TaxBasedOn;
    float MRPTotal = 0;
    private JButton btnEdit;
    private JComboBox cboBillType;
    private JComboBox cboFormType;
    private JComboBox cboPurchaseType;
    private JCheckBox chk_TaxOnMRP;
    private JXDatePicker datePurchase;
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
    
    /**
     * Every value is bound as text through String.valueOf, so numbers are sent in their Java
     * string form and a null argument is sent as the four-letter text "null", not as SQL NULL.
     * Callers must pass arguments in placeholder order.
     */
    private PreparedStatement prepare(String query, Object... values) throws SQLException {
        PreparedStatement ps = con.stmt.getConnection().prepareStatement(query);
        for (int i = 0; i < values.length; i++) {
            ps.setString(i + 1, String.valueOf(values[i]));
        }
        return ps;
    }
    
    /**
     * Saves the return bill shown on the panel. With Edit disabled it overwrites an existing bill,
     * otherwise it inserts a new one. It always asks for confirmation first, and answering No
     * writes nothing.
     */
    private void save_PurchaseHeadFooter() {
        try{
            
             // Column 4 of the first row is empty when no item has been picked, so the save is
             // refused before any totals are recalculated.
             if(tbl_PurchaseReturn.getValueAt(0, 4)==null){
                JOptionPane.showMessageDialog(this,"Choose Items....");
            }
            else {
            // Row and header amounts are recalculated before validation, so the text fields read
            // below hold current totals.
            set_RowAndHead_Amt();
            
            boolean toggle =false,extend =false;
            
            // every row except the trailing empty one must hold numeric values in the editable columns
            for(int i=0; i<tbl_PurchaseReturn.getRowCount()-1; i++){
                // Cells are checked per row in the order 11, 14, 12, 13, 18, 17. The first
                // non-numeric cell gets the edit cursor and the save stops, so the user fixes one
                // cell at a time.
                if(!InfineLib_2.FloatCheck_String(tbl_PurchaseReturn.getValueAt(i, 11).toString())) 
                {   
                    tbl_PurchaseReturn.editCellAt(i, 11);
                    tbl_PurchaseReturn.transferFocus();
                    tbl_PurchaseReturn.changeSelection(i, 11, toggle, extend);
                    return;
                }
                if(!InfineLib_2.FloatCheck_String(tbl_PurchaseReturn.getValueAt(i, 14).toString()))
                {   
                    tbl_PurchaseReturn.editCellAt(i, 14);
                    tbl_PurchaseReturn.transferFocus();
                    tbl_PurchaseReturn.changeSelection(i, 14, toggle, extend);
                    return;
                }
                
                 if(!InfineLib_2.FloatCheck_String(tbl_PurchaseReturn.getValueAt(i, 12).toString())) 
                {   
                    tbl_PurchaseReturn.editCellAt(i, 12);
                    tbl_PurchaseReturn.transferFocus();
                    tbl_PurchaseReturn.changeSelection(i, 12, toggle, extend);
                    return;
                }
                if(!InfineLib_2.FloatCheck_String(tbl_PurchaseReturn.getValueAt(i, 13).toString()))
                {   
                    tbl_PurchaseReturn.editCellAt(i, 13);
                    tbl_PurchaseReturn.transferFocus();
                    tbl_PurchaseReturn.changeSelection(i, 13, toggle, extend);
                    return;
                }
                if(!InfineLib_2.FloatCheck_String(tbl_PurchaseReturn.getValueAt(i, 18).toString()))
                {   
                    tbl_PurchaseReturn.editCellAt(i, 18);
                    tbl_PurchaseReturn.transferFocus();
                    tbl_PurchaseReturn.changeSelection(i, 18, toggle, extend);
                    return;
                }
                if(!InfineLib_2.FloatCheck_String(tbl_PurchaseReturn.getValueAt(i, 17).toString()))
                {   
                    tbl_PurchaseReturn.editCellAt(i, 17);
                    tbl_PurchaseReturn.transferFocus();
                    tbl_PurchaseReturn.changeSelection(i, 17, toggle, extend);
                    return;
                }
            } 
            
            // An empty or "0" party id stores the typed party name with a blank id. A real id
            // stores the id with a single-space name, so only one of the two carries the party.
            if(txtPartyId.getText().isEmpty() || txtPartyId.getText().equals("0"))
            {
                PartyId ="";
                PartyName = txtPartyName.getText();  
            }
            else {
                PartyId= txtPartyId.getText();
                PartyName = " ";
            }
            InvoiceNo = txt_InvoiceNo.getText();
            // The supplier's invoice number is mandatory, while every other header field may be
            // blank.
            if (InvoiceNo.toString().trim().isEmpty())
            {
                txt_InvoiceNo.requestFocus();
                JOptionPane.showMessageDialog(this, "Please fill Purchase Bill No");
                return;
            }

            ComboItem BillType = (ComboItem) cboBillType.getSelectedItem();
            BillTypeId = BillType.getid();
            BillTypeName = BillType.getName();

            ComboItem FormType = (ComboItem) cboFormType.getSelectedItem();
            FormTypeId = FormType.getid();
            FormTypeName = FormType.getName();

            ComboItem PurchaseType = (ComboItem) cboPurchaseType.getSelectedItem();
            PurchaseTypeId = PurchaseType.getid();
            PurchaseTypeName = PurchaseType.getName();

            // The database gets yyyy-MM-dd, and PurDate keeps the dd-MM-yyyy display form. Both
            // come from the same picker value, so a cleared picker fails here before anything is
            // written.
            SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
            DatePurchase = dateFormat1.format(datePurchase.getDate());
            PurDate = dateFormat.format(datePurchase.getDate());


            PreBalance =  txtPreBalance.getText() ;
            Cash = txtCash.getText();
            Change = txtChange.getText();
            TotalMRP = txt_MRP_Total.getText();
            TaxTotal = txtTaxTotal.getText();
            RoudOff = txtRoudOff.getText();
            AddDiscount = txtAddDiscount.getText();
            GrandTotal = txtGrandTotal.getText();
            NetTotal = txtNetTotal.getText();
            Balance = txtBalance.getText();
            P_And_F = txt_P_And_F.getText();
            // TaxBasedOn is stored as "1" when tax is computed on MRP and "0" otherwise. Loading a
            // bill reads it back with the same encoding.
            if(chk_TaxOnMRP.isSelected()){
                TaxBasedOn = "1";
             }
            else
            { TaxBasedOn ="0"; }

            // Round-off, additional discount and packing-and-forwarding default to "0" when blank,
            // so these numeric columns never receive an empty string.
            if(RoudOff.isEmpty() || RoudOff == null){
                RoudOff = "0";
            }

            if(AddDiscount.isEmpty() || AddDiscount == null){
                AddDiscount = "0";
            }

            if(P_And_F.isEmpty() || P_And_F == null){
                P_And_F = "0";
            }

             

            // a disabled Edit button means an existing bill is loaded for editing
            if(!btnEdit.isEnabled())
            {
                int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION)
                {
                // In the update path the bill number comes from the editable bill number field,
                // not from the label used for new bills.
                BillNo = txt_BillNo.getText();
                Global_2.BILL_NO = txt_BillNo.getText().trim();


                // P_And_F is written to the TotalExciseDuty column. Loading reads that column back
                // into the packing-and-forwarding field, so the two must stay paired.
                sql = "UPDATE Pur_Return SET  InvoiceNo=?,BillType=?,PurchaseType=?,PartyID=?" +
                        ",PartyName=?,PurchaseDate=?,AddDiscount=?,TotalMRP=?" +
                        ", TotalTax=?,NetAmount=?" +
                        ",Roundoff=?,GrandTotal=?,Pre_bal=?,TotalExciseDuty=?" + 
                        ",TaxBasedOn=?,EditFlag='1',EditUserId=?"+
                        " where BillNo=? and FormType=?  and companyid =?"+ 
                        " and FinYearID=?";

                        System.out.println(sql);
                        prepare(sql, InvoiceNo, BillTypeId, PurchaseTypeId, PartyId,
                                PartyName, DatePurchase, AddDiscount, TotalMRP,
                                TaxTotal, NetTotal,
                                RoudOff, GrandTotal, PreBalance, P_And_F,
                                TaxBasedOn, Global_2.USR_ID,
                                Global_2.BILL_NO, FormTypeId, Global_2.COM_ID,
                                Global_2.FIN_ID).executeUpdate();
                        con.stmt.clearBatch();

                          // Detail rows are removed and then rewritten by save_PurchaseTable
                          // instead of being updated in place. The delete must run first or the
                          // old lines would stay alongside the new ones.
                          sql1 = "DELETE FROM Pur_Return_Details WHERE BillNo=? and  FormType=? and CompanyId = ? and FinYearID=? ";
                          System.out.println("sql1 = " + sql1);
                          prepare(sql1, Global_2.BILL_NO, FormTypeId, Global_2.COM_ID, Global_2.FIN_ID).executeUpdate();

                          save_PurchaseTable();
                            // print_Bill takes the bill number from lblBillNo, not from
                            // txt_BillNo.
                            print_Bill();
                           // The form is reset only after printing, because printing still reads
                           // the selected form type.
                           btnResetMouseClicked(null);
                }
            }  else{

                int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION)
                {
                     // Purchase_BillNo runs before the insert and fills lblBillNo with the number
                     // the new header and detail rows are stored under.
                     Purchase_BillNo();
                     BillNo = lblBillNo.getText();
                     Global_2.BILL_NO = lblBillNo.getText().trim();


                // EditFlag is fixed at '0' for a new bill, and the update statement sets it to
                // '1'.
                sql = "insert into Pur_Return (BillNo,InvoiceNo,BillType,PurchaseType,PartyID,PartyName,FormType,PurchaseDate,AddDiscount,TotalMRP,TotalTax,NetAmount,Roundoff,GrandTotal,Pre_bal,TotalExciseDuty,TaxBasedOn,EditFlag,UserId,companyid,FinYearID) VALUES ( " +
                "?, ?, ?, ?," +
                "?, ?,?, ?,?, ?,?, ?, " + 
                "?, ?, ?, ?, ?,'0', ?, " 
                + "?, ?)";

                System.out.println(sql);
                prepare(sql, Global_2.BILL_NO, InvoiceNo, BillTypeId, PurchaseTypeId,
                        PartyId, PartyName, FormTypeId, DatePurchase, AddDiscount, TotalMRP, TaxTotal, NetTotal,
                        RoudOff, GrandTotal, PreBalance, P_And_F, TaxBasedOn, Global_2.USR_ID,
                        Global_2.COM_ID, Global_2.FIN_ID).executeUpdate();
                
                // The header is inserted before the detail rows. Both use the bill number held in
                // Global_2.BILL_NO.
                save_PurchaseTable();
                
                 // The SMS prompt appears only for new bills, and only when isPurchaseSMS is
                 // positive. Updates never offer it.
                 if(Global_2.isPurchaseSMS > 0){
                        int SMS_response = JOptionPane.showConfirmDialog(null, "Do you want to Send Msg?", "SMS",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                        if (SMS_response == JOptionPane.YES_OPTION)
                        {
                                 Send_SMS();
                        }
                  }
                  print_Bill();
                btnResetMouseClicked(null);
                 
                }
                }
            }
        } catch (Exception ex) {
            // Any failure, including a bad number in a total field or a database error, ends the
            // save with a message. Statements already executed before the failure stay as they
            // were.
            JOptionPane.showMessageDialog(this,ex.getMessage(), "Error",JOptionPane.ERROR_MESSAGE);
        }
    }
    
    /**
     * Deletes the header and its detail rows for the bill in the current company and financial
     * year, after confirmation. The form is then reset.
     */
    private void Delete_PurchaseBill() {
          try {
               BillNo = txt_BillNo.getText();
               int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete",JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
                if (Delete_response == JOptionPane.YES_OPTION)
                {
                  sql = "DELETE FROM Pur_Return WHERE BillNo=? and CompanyId = ?  and FinYearID=? ";
                  sql1 = "DELETE FROM Pur_Return_Details WHERE BillNo=? and CompanyId = ? and FinYearID=? ";
                  
                  System.out.println(sql);
                  System.out.println(sql1);
                   
                  prepare(sql, Global_2.BILL_NO, Global_2.COM_ID, Global_2.FIN_ID).executeUpdate();
                  prepare(sql1, Global_2.BILL_NO, Global_2.COM_ID, Global_2.FIN_ID).executeUpdate();
                  JOptionPane.showMessageDialog(null, "Deleted Successfully","Delete",JOptionPane.INFORMATION_MESSAGE);
                  
                  btnResetActionPerformed(null);
                } 

        } catch (Exception ex) {
          JOptionPane.showMessageDialog(this,ex.getMessage(), "Error",JOptionPane.ERROR_MESSAGE);
        }
    }
        
    /**
     * Sets the shared bill number from lblBillNo, then runs the A4 return print for it. The same
     * printer class is used whatever form type is selected.
     */
    private void print_Bill() { 
        try {
        BillNo = lblBillNo.getText();
        Global_2.BILL_NO = lblBillNo.getText().trim();
         System.out.println("Global.BILL_NO" + Global_2.BILL_NO);
        ComboItem FormType = (ComboItem) cboFormType.getSelectedItem();
        FormTypeId = FormType.getid();
        FormTypeName = FormType.getName();
        
       
                if (FormTypeName.equals("Form8") || FormTypeName.equals("Form8B") || FormTypeName.equals("Form8H") || FormTypeName.equals("Form8D")){
                } 
                            System.out.println("GST_A4_S_C_IGST_P_Rtn");
                        GST_A4_S_C_IGST_P_Rtn prn = new GST_A4_S_C_IGST_P_Rtn();    
                        prn.Autoprint();
     } catch (Exception ex) {
     JOptionPane.showMessageDialog(this,ex.getMessage());
    }
    }
  
    /**
     * Loads bill searchBillNo into the panel in three steps: detail rows into the table, header
     * fields into the controls, then the party name from Customer.
     */
    public void SetTable_PurchaseBill_HeaderFooter() { 
        try {
             
            sql = "SELECT PD.slno,pd.Type,i.BatchNo,i.Barcode,PD.ItemId,I.ItemName,PD.PUnitId,PD.PurchaseUnit,PD.PCGST,PD.PSGST,PD.PIGST,PD.P_Rate,PD.SalesRate,PD.MRPRate,PD.Qty,PD.G_Value,PD.DiscPer,PD.DiscRs,PD.Net_value,PD.PIGSTRs,PD.PCGSTRs,PD.PSGSTRs,PD.G_total, PD.P_Return,i.ItemCode,i.ItemName,i.Com_Code,i.Barcode,PD.CancelFlag as CancelFlag  "+   
	    " From Pur_Return_Details PD INNER JOIN Item i ON i.ItemId = PD.ItemId where  cast( PD.Billno as varchar)=?  and PD.companyid=? and PD.FinYearId = ? ORDER BY PD.slno";
            
            System.out.println(sql);
            ResultSet rs = prepare(sql, searchBillNo, Global_2.COM_ID, Global_2.FIN_ID).executeQuery();
            
            DefaultTableModel dm = (DefaultTableModel) tbl_PurchaseReturn.getModel();
            int tbl_rowCount = dm.getRowCount();
            // Rows are removed from the last index down, so the remaining indices stay valid while
            // deleting.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
               dm.removeRow(i);
            }

            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            
            
            while (rs.next()) {
                
                Vector row = new Vector(cols);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString("slno"));
                    row.addElement(rs.getString("Type"));
                    row.addElement(rs.getString("BatchNo"));
                    row.addElement(rs.getString("Barcode"));
                    row.addElement(rs.getString("ItemId"));
                    row.addElement(rs.getString("ItemName"));
                    row.addElement(rs.getString("PUnitId"));
                    row.addElement(rs.getString("PurchaseUnit"));
                    row.addElement(rs.getString("PCGST")); 
                    row.addElement(rs.getString("PSGST"));
                    row.addElement(rs.getString("PIGST"));
                    row.addElement(rs.getString("P_Rate"));
                    // MRPRate goes before SalesRate here, so table columns 12 and 13 hold MRP and
                    // sales rate in that order.
                    row.addElement(rs.getString("MRPRate"));
                    row.addElement(rs.getString("SalesRate"));
                    row.addElement(rs.getString("Qty"));
                    row.addElement(rs.getString("G_Value"));
                    if(rs.getString("MRPRate").toString() != null){
                    // Column 16 is the line MRP value, MRPRate times Qty. For example, 25.5 × 4
                    // gives "102.0".
                    MRPTotal = Float.valueOf(rs.getString("MRPRate").toString()) * Float.valueOf(rs.getString("Qty").toString()) ;
                    }else{  MRPTotal = 0; }
                    row.addElement(String.valueOf(MRPTotal));
                    MRPTotal = 0;
                    row.addElement(rs.getString("DiscPer"));
                    row.addElement(rs.getString("DiscRs"));
                    row.addElement(rs.getString("Net_value"));
                    row.addElement(rs.getString("PCGSTRs"));
                    row.addElement(rs.getString("PSGSTRs"));
                    row.addElement(rs.getString("PIGSTRs"));
                    row.addElement(rs.getString("G_total"));
                      // The last column is a checkbox, ticked only when P_Return is exactly "1".
                      if(!rs.getString("P_Return").toString().trim().matches("1"))   
                 {row.addElement(false); }
                  else{row.addElement(true);}
                }
                dm.addRow(row);
            }
            
            // trailing empty row for entering a new item
            String data1 = "";
            Object[] row1 = {data1 };
            dm.addRow(row1); 
            
           
           String sql1;
           //////////////////////////////// Details Set ////////////////////////
            sql1 = "SELECT PurchaseId,BillNo,InvoiceNo,PurchaseCode,PurchaseDate,BillType,PurchaseType,PartyID,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalMRP,TotalExciseDuty,TotalTax,Freight,Pre_bal,CancelFlag,CancelDate,Cess,FormType,TaxBasedOn,EditFlag,EditUserId,Editdate,UserId,companyid,FinYearID "+
                   " FROM Pur_Return  " +
                   " WHERE  Pur_Return.Billno =? and Pur_Return.Companyid = ? and Pur_Return.FinYearId = ?  " ;
            System.out.println(sql1);
            
            ResultSet rs1 = prepare(sql1, searchBillNo, Global_2.COM_ID, Global_2.FIN_ID).executeQuery();
             
            
            while (rs1.next())
            { 
                // Combo selections are matched by integer id, so these columns must hold whole
                // numbers or the load stops at this point.
                InfineLib_2.setSelectedValue(cboBillType, Integer.parseInt(rs1.getString("BillType"))) ; 
                InfineLib_2.setSelectedValue(cboFormType, Integer.parseInt(rs1.getString("FormType"))) ;
                InfineLib_2.setSelectedValue(cboPurchaseType, Integer.parseInt(rs1.getString("PurchaseType"))) ;
                  
                if(rs1.getString("TaxBasedOn").equals("1")){
                    chk_TaxOnMRP.setSelected(true);
                } else {
                     chk_TaxOnMRP.setSelected(false);
                }
                
                purchaseDate = rs1.getString("PurchaseDate");
                // PurchaseDate is parsed as yyyy-MM-dd, the same form the save writes.
                Date Pur_date = new SimpleDateFormat("yyyy-MM-dd").parse(purchaseDate);
                datePurchase.setDate(Pur_date);
                System.out.println(Pur_date);
                
                txt_InvoiceNo.setText(rs1.getString("InvoiceNo")); 
                txtPreBalance.setText(rs1.getString("Pre_bal")); 
                txt_MRP_Total.setText(rs1.getString("TotalMRP"));
                txtTaxTotal.setText(rs1.getString("TotalTax"));
                txtRoudOff.setText(rs1.getString("Roundoff"));
                txtAddDiscount.setText(rs1.getString("AddDiscount"));
                txt_P_And_F.setText(rs1.getString("TotalExciseDuty"));
                txtGrandTotal.setText(rs1.getString("GrandTotal")); 
                txtNetTotal.setText(rs1.getString("NetAmount")); 
                // The balance field is filled from Pre_bal, the same column as the previous
                // balance.
                txtBalance.setText(rs1.getString("Pre_bal")); 
            }
            
             
            // With an inner join, a PartyID that has no Customer row returns nothing. In that case
            // the party fields keep whatever text they held before.
            String sql2 = "SELECT Pur_Return.PartyID, Customer.CustomerId, Customer.customercode, "+
                     "Customer.CustomerName FROM Pur_Return INNER JOIN " +
                      "Customer ON Customer.CustomerId = Pur_Return.PartyID " +
                      "WHERE  Pur_Return.billNo=? and Pur_Return.Companyid = ? and Pur_Return.FinYearId = ?  " ;
            System.out.println(sql2);
            ResultSet rs2 = prepare(sql2, searchBillNo, Global_2.COM_ID, Global_2.FIN_ID).executeQuery();

             
            while (rs2.next())
            { 
               txtPartyId.setText(rs2.getString("PartyID"));
               txtPartyName.setText(rs2.getString("CustomerName"));
            }
             
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error"+e.getMessage());
        }

    }
}
