package SelteLix;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;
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

public class Purchase_GST_SuperMrkt_Pnl_Cess_Chemical extends JPanel {

    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");

    DbConn con;

    public String searchBillNo;

    String sql, sql1, sql2;    
    
    //For main table values
    String PartyId, PartyName;
    //For header Detail
    String BillNo, InvoiceNo, PreBalance, Cash, Change, TaxTotal, RoudOff, AddDiscount, GrandTotal, NetTotal, Balance;
    //For header and Bill footer detail
    String TotalMRP;
    String BillTypeId, BillTypeName, FormTypeId, FormTypeName, PurchaseTypeId, PurchaseTypeName;

    String DatePurchase, purchaseDate;

    String TaxBasedOn;

    String FormTypeGetId;
    String strCESS;
    float MRPTotal = 0;

    private JButton btnEdit;
    private JComboBox cboBillType;
    private JComboBox cboFormType;
    private JComboBox cboPurchaseType;
    private JCheckBox chk_TaxOnMRP;
    private JXDatePicker datePurchase;
    private JLabel lblBillNo;
    private JTable tbl_Purchase;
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
    private JTextField txt_CESS;
    private JTextField txt_InvoiceNo;
    private JTextField txt_MRP_Total;

    private PreparedStatement prepare(String query, Object... values) throws SQLException {
        PreparedStatement ps = con.stmt.getConnection().prepareStatement(query);
        for (int i = 0; i < values.length; i++) {
            ps.setString(i + 1, String.valueOf(values[i]));
        }
        return ps;
    }

    private void save_PurchaseHeadFooter() {

        try {
            // Row 0, column 4 holds the item id. When it is empty, no item has been entered yet,
            // so nothing is saved.
            if( tbl_Purchase.getValueAt(0, 4) == null){
                JOptionPane.showMessageDialog(this, "Choose Items....");
                return;
            }
            
            set_RowAndHead_Amt();

            boolean toggle = false;
            boolean extend = false;
            // The loop stops one row short because the table always ends with a blank row kept for
            // the next entry. That row has no values to check.
            for (int i = 0; i < tbl_Purchase.getRowCount() - 1; i++) {
                // Every numeric cell must parse as a float before anything is written. The first
                // bad cell is opened for editing and selected, and the save stops there. Cells are
                // checked in the order 12, 15, 13, 14, 19, 18, so that order decides which bad
                // cell the user sees first.
                if (!InfineLib_2.FloatCheck_String(tbl_Purchase.getValueAt(i, 12).toString())) {
                    tbl_Purchase.editCellAt(i, 12);
                    tbl_Purchase.transferFocus();
                    tbl_Purchase.changeSelection(i, 12, toggle, extend);
                    return;
                }
                if (!InfineLib_2.FloatCheck_String(tbl_Purchase.getValueAt(i, 15).toString())) {
                    tbl_Purchase.editCellAt(i, 15);
                    tbl_Purchase.transferFocus();
                    tbl_Purchase.changeSelection(i, 15, toggle, extend);
                    return;
                }
                if (!InfineLib_2.FloatCheck_String(tbl_Purchase.getValueAt(i, 13).toString())) {
                    tbl_Purchase.editCellAt(i, 13);
                    tbl_Purchase.transferFocus();
                    tbl_Purchase.changeSelection(i, 13, toggle, extend);
                    return;
                }
                if (!InfineLib_2.FloatCheck_String(tbl_Purchase.getValueAt(i, 14).toString())) {
                    tbl_Purchase.editCellAt(i, 14);
                    tbl_Purchase.transferFocus();
                    tbl_Purchase.changeSelection(i, 14, toggle, extend);
                    return;
                }
                if (!InfineLib_2.FloatCheck_String(tbl_Purchase.getValueAt(i, 19).toString())) {
                    tbl_Purchase.editCellAt(i, 19);
                    tbl_Purchase.transferFocus();
                    tbl_Purchase.changeSelection(i, 19, toggle, extend);
                    return;
                }
                if (!InfineLib_2.FloatCheck_String(tbl_Purchase.getValueAt(i, 18).toString())) {
                    tbl_Purchase.editCellAt(i, 18);
                    tbl_Purchase.transferFocus();
                    tbl_Purchase.changeSelection(i, 18, toggle, extend);
                    return;
                }
            }

            // An empty party id or "0" means a party that is not in the customer table, so only
            // the typed name is stored. A known party stores its id with a single-space name, and
            // the name comes back later through the Customer join.
            if (txtPartyId.getText().isEmpty() || txtPartyId.getText().equals("0")) {
                PartyId = "";
                PartyName = txtPartyName.getText();
            } else {
                PartyId = txtPartyId.getText();
                PartyName = " ";
            }
            InvoiceNo = txt_InvoiceNo.getText();
            if( InvoiceNo.toString().trim().isEmpty()){
                txt_InvoiceNo.requestFocus();
                JOptionPane.showMessageDialog(this, "Please fill Purchase Bill No");
                return;
            }
            //Bill Type 
            ComboItem BillType = (ComboItem) cboBillType.getSelectedItem();
            BillTypeId = BillType.getid();
            BillTypeName = BillType.getName();
            //Form Type
            ComboItem FormType = (ComboItem) cboFormType.getSelectedItem();
            FormTypeId = FormType.getid();
            FormTypeName = FormType.getName();
            //Purchase Type
            ComboItem PurchaseType = (ComboItem) cboPurchaseType.getSelectedItem();
            PurchaseTypeId = PurchaseType.getid();
            PurchaseTypeName = PurchaseType.getName();

            //Date
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            DatePurchase = dateFormat.format(datePurchase.getDate());

            PreBalance = txtPreBalance.getText();
            Cash = txtCash.getText();
            Change = txtChange.getText();

            TotalMRP = txt_MRP_Total.getText();
            TaxTotal = txtTaxTotal.getText();
            RoudOff = txtRoudOff.getText();
            AddDiscount = txtAddDiscount.getText();
            strCESS = txt_CESS.getText();
            GrandTotal = txtGrandTotal.getText();
            NetTotal = txtNetTotal.getText();
            Balance = txtBalance.getText();

            if (chk_TaxOnMRP.isSelected()) {
                TaxBasedOn = "1";
            } else {
                TaxBasedOn = "0";
            }

            // Round-off and extra discount default to "0" when blank, so the numeric columns get a
            // number instead of empty text.
            if ((RoudOff.isEmpty()) || (RoudOff == null)) {
                RoudOff = "0";
            }
            if ((AddDiscount.isEmpty()) || (AddDiscount == null)) {
                AddDiscount = "0";
            }
            // A disabled Edit button means an existing bill is loaded, so this path updates it. An
            // enabled button means a new bill is being inserted.
            if (!btnEdit.isEnabled()) {
                int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {
                    BillNo = txt_BillNo.getText();
                    // The bill number is also kept in Global_2.BILL_NO because the delete and the
                    // detail save key on that value.
                    Global_2.BILL_NO = txt_BillNo.getText();
                    //Purchase table Update

                    sql = "UPDATE purchase SET "
                            +" InvoiceNo=?,"
                            + "BillType=?,"
                            + "PurchaseType=?,"
                            + "PartyID=?,"
                            + "PartyName=?,"
                            + "PurchaseDate=?,"
                            + "AddDiscount=?,"
                            + "TotalMRP=?, "
                            + "TotalTax=?,"
                            + "CESS=?,"
                            + "NetAmount=?,"
                            + "Roundoff=?,"
                            + "GrandTotal=?,"
                            + "Pre_bal=?,"
                            + "TaxBasedOn=?,"
                            + "EditFlag='1',"
                            + "EditUserId=?"
                            + " where BillNo=? and FormType=? and companyid =? and FinYearID=?";
                    
                    System.out.println(sql);
                    PreparedStatement psUpdate = prepare(sql, InvoiceNo, BillTypeId, PurchaseTypeId, PartyId, PartyName,
                            DatePurchase, AddDiscount, TotalMRP, TaxTotal, strCESS, NetTotal, RoudOff, GrandTotal,
                            PreBalance, TaxBasedOn, Global_2.USR_ID, Global_2.BILL_NO, FormTypeId, Global_2.COM_ID, Global_2.FIN_ID);
                    psUpdate.executeUpdate();
                    psUpdate.close();
                    con.stmt.clearBatch();

                    // The detail lines are deleted after the header update and before
                    // save_PurchaseTable re-inserts them from the grid. Without this step an
                    // edited bill would keep its old lines next to the new ones.
                    sql = "DELETE FROM Purchasedetails WHERE BillNo=? and FormType=? and CompanyId = ? and FinYearID=? ";
                    System.out.println(sql);
                    PreparedStatement psDelete = prepare(sql, Global_2.BILL_NO, FormTypeId, Global_2.COM_ID, Global_2.FIN_ID);
                    psDelete.executeUpdate();
                    psDelete.close();

                    // The form is reset only after the details are written, because
                    // save_PurchaseTable reads the grid.
                    save_PurchaseTable();
                    btnResetMouseClicked(null);                    
                }
            } else {
                int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION) 
                {
                    // Purchase_BillNo must run first. It fills lblBillNo, and the new header row
                    // and its details take their bill number from that label.
                    Purchase_BillNo();
                    BillNo = lblBillNo.getText();
                    Global_2.BILL_NO = lblBillNo.getText().trim();
                    System.out.println("Save"+Global_2.BILL_NO);
                    
                    // TotalExciseDuty and EditFlag are written as the constant '0' for a new bill.
                    // An update later sets EditFlag to '1' together with the editing user.
                    sql="insert into Purchase "
                            +"(BillNo,InvoiceNo,BillType,PurchaseType,PartyID,PartyName,FormType,PurchaseDate,AddDiscount,TotalMRP,TotalTax,CESS,NetAmount,Roundoff,GrandTotal,Pre_bal,TotalExciseDuty,TaxBasedOn,EditFlag,UserId,companyid,FinYearID) "
                            + "VALUES ( ?, ?, ?, ?, ?, ?, ?, "
                            + "?, ?, ?, ?, ?, ?, ?, ?, ?, '0', ?, '0', ?, ?, ?)";
                    
                    System.out.println(sql);
                    // The arguments follow the column list above position by position, skipping
                    // the two constants. Adding or removing a column means changing both lists
                    // together.
                    PreparedStatement psInsert = prepare(sql, Global_2.BILL_NO, InvoiceNo, BillTypeId, PurchaseTypeId, PartyId,
                            PartyName, FormTypeId, DatePurchase, AddDiscount, TotalMRP, TaxTotal, strCESS, NetTotal,
                            RoudOff, GrandTotal, PreBalance, TaxBasedOn, Global_2.USR_ID, Global_2.COM_ID, Global_2.FIN_ID);
                    psInsert.executeUpdate();
                    psInsert.close();

                    save_PurchaseTable();
                    btnResetMouseClicked(null);
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Deletes one bill: the header first, then its detail lines. Both are matched on form type,
     * bill number, company and financial year.
     */
    private void Delete_PurchaseBill() {
        try {
            
            BillNo = txt_BillNo.getText();
            ComboItem FormType = (ComboItem) cboFormType.getSelectedItem();
            FormTypeId = FormType.getid();
            int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION,JOptionPane.WARNING_MESSAGE);
            // Nothing is removed unless the user confirms.
            if (Delete_response == JOptionPane.YES_OPTION) {
                sql = "DELETE FROM Purchase WHERE FormType =? and BillNo=? and CompanyId = ?  and FinYearID=? ";
                sql1 = "DELETE FROM PurchaseDetails WHERE FormType =? and BillNo=? and CompanyId = ? and FinYearID=? ";
                System.out.println(sql);
                System.out.println(sql1);
                PreparedStatement psHead = prepare(sql, FormTypeId, Global_2.BILL_NO, Global_2.COM_ID, Global_2.FIN_ID);
                psHead.executeUpdate();
                psHead.close();
                PreparedStatement psDetails = prepare(sql1, FormTypeId, Global_2.BILL_NO, Global_2.COM_ID, Global_2.FIN_ID);
                psDetails.executeUpdate();
                psDetails.close();
                JOptionPane.showMessageDialog(null, "Deleted Successfully", "Delete", JOptionPane.INFORMATION_MESSAGE);

                btnResetActionPerformed(null);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void print_Bill() {
        try {

            String sql = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,"
                    + "item.ItemName as ItemName,s.BatchNo as BatchNo, s.Tax as Tax,s.SalesUnit as SalesUnit,"
                    + "s.MRPRate as MRPRate,s.SalesRate as SalesRate,"
                    + "(cast(s.Qty as float)+' '+ cast(u.UnitName as float) )as Qty, "
                    + "s.Total as Total,s.TaxTotal as TaxTotal,(cast(s.TaxTotal as float)+cast(s.Total as float)) as GrandTotal,"
                    + "s.MFGCode as MFGCode from Salesdetails  s  "
                    + "INNER JOIN item ON item.ItemId = s.ItemId "
                    + " left join Unit u On u.Unitid= item.S_U_Value "
                    + "WHERE s.Billno='" + Global_2.BILL_NO + "'  and s.FinYearId = '" + Global_2.FIN_ID + "' and s.Companyid = '" + Global_2.COM_ID + "' ";

            String sql1 = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,"
                    + "AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,"
                    + "DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";

            String headerSql = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo"
                    + " from company where CompanyId='" + Global_2.COM_ID + "'";

            ComboItem FormType = (ComboItem) cboFormType.getSelectedItem();
            FormTypeId = FormType.getid();
            FormTypeName = FormType.getName();
            if (FormTypeName.equals("Form8") || FormTypeName.equals("Form8B") || FormTypeName.equals("Form8H") || FormTypeName.equals("Form8D")) {
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    /**
     * Loads the bill in searchBillNo with form type FormTypeGetId into the grid and the header
     * fields. Both values must be set before this is called.
     */
    public void SetTable_PurchaseBill_HeaderFooter() {
        try {
            sql = "SELECT Purchasedetails.Type,Purchasedetails.slno,Purchasedetails.InventoryDate,"
                    + "Purchasedetails.MFGCode,"
                    + "Purchasedetails.ItemId,Purchasedetails.P_Rate,Purchasedetails.MRPRate,"
                    + "Purchasedetails.PurchaseUnit,Purchasedetails.Qty,Purchasedetails.ExciseDuty,"
                    + "Purchasedetails.Tax,Purchasedetails.Freight,Purchasedetails.Cess,"
                    + "Purchasedetails.ExpiryDate,Purchasedetails.G_Value,Purchasedetails.Net_value,"
                    + "Purchasedetails.TaxAmtTotal,Purchasedetails.G_total,"
                    + " Purchasedetails.Discount,item.ItemCode,item.ItemName,item.Com_Code,item.Barcode,Purchasedetails.CancelFlag as CancelFlag "
                    + "  From Purchasedetails INNER JOIN item ON item.ItemId = Purchasedetails.ItemId "
                    + "where  Purchasedetails.Billno='" + searchBillNo + "'  and Purchasedetails.companyid='" + Global_2.COM_ID + "' and Purchasedetails.FinYearId = '" + Global_2.FIN_ID + "' ORDER BY Purchasedetails.slno";



            // Item names come through Item_Medical, so a detail line whose ItemId has no
            // Item_Medical row, or no matching Item row, is left out of the grid.
            sql = "SELECT PD.PurchaseId,PD.Type,PD.FormType,PD.BillNo,PD.slno,PD.PurchaseCode,PD.InventoryDate,PD.PurchaseNo,PD.CustId,"
                    + "PD.ItemId,PD.MFGCode,PD.BatchNo,PD.PUnitId,PD.PurchaseUnit,PD.PCGST,PD.PSGST,"
                    + "PD.PIGST,PD.PValue,PD.P_Rate,PD.SalesRate,PD.MRPRate,PD.Qty,PD.G_Value,"
                    + "PD.DiscPer,PD.DiscRs,PD.Net_value,PD.PIGSTRs,PD.PCGSTRs,PD.PSGSTRs,PD.G_total,"
                    + "PD.P_Return,I.ItemCode,I.ItemName,I.Com_Code,I.Barcode,I.BatchNo,PD.CessPer,PD.CessRs  "
                    + "FROM Purchasedetails PD INNER JOIN Item_Medical IM ON IM.Item_MId=PD.ItemId INNER JOIN Item I ON I.ItemId=IM.ItemId LEFT JOIN Unit u On u.Unitid= PD.PUnitId "                    
                    + " WHERE  "
                    + "PD.FormType = ? and PD.Billno=?  and PD.CompanyId=? and PD.FinYearID=? ORDER BY PD.slno";


                     System.out.println(sql);
            
            ResultSet rs = prepare(sql, FormTypeGetId, searchBillNo, Global_2.COM_ID, Global_2.FIN_ID).executeQuery();            
            DefaultTableModel dm = (DefaultTableModel) tbl_Purchase.getModel();
            int tbl_rowCount = dm.getRowCount();
            // Rows are removed from the last index down so the indices still to be removed do not
            // shift.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            while (rs.next()) {
                Vector row = new Vector(cols);
                for (int i = 1; i <= cols; i++) {

                    // Values are added in the grid's column order, so a new column needs its value
                    // inserted at the matching position here.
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
                    row.addElement(rs.getString("PValue"));
                    row.addElement(rs.getString("P_Rate"));
                    row.addElement(rs.getString("MRPRate"));
                    row.addElement(rs.getString("SalesRate"));
                    row.addElement(rs.getString("Qty"));                    
                    row.addElement(rs.getString("G_Value"));                    
                    
                    
                    // The line MRP is the rate times the quantity. For example, a rate of 12.5 and
                    // a quantity of 4 give 50.0. A null rate gives 0, and the field is reset
                    // afterwards so the next row starts from zero.
                    if (rs.getString("MRPRate") != null) {
                        MRPTotal = Float.valueOf(rs.getString("MRPRate").toString()) * Float.valueOf(rs.getString("Qty").toString());
                    } else {
                        MRPTotal = 0;
                    }
                    row.addElement(String.valueOf(MRPTotal));
                    MRPTotal = 0;
                    
                    row.addElement(rs.getString("DiscPer"));
                    row.addElement(rs.getString("DiscRs"));
                    row.addElement(rs.getString("Net_value"));
                    row.addElement(rs.getString("PCGSTRs"));
                    row.addElement(rs.getString("PCGSTRs"));
                    row.addElement(rs.getString("PIGSTRs"));
                    row.addElement(rs.getString("CessPer"));
                    row.addElement(rs.getString("CessRs"));
                    row.addElement(rs.getString("G_total"));
                    // The return column is always added as unticked, whatever P_Return holds.
                    if( rs.getString("P_Return").toString().trim().matches("1")){
                        row.addElement(false);
                    }else{
                        row.addElement(false);
                    }

                }

                dm.addRow(row);
            }

            // Empty row at the end for the next entry
            String data1 = "";

            // A one-cell blank row keeps the grid ready for a new item and matches the last row
            // that the save loop skips.
            Object[] row1 = {data1};
            dm.addRow(row1);

            String sql1 = "SELECT PurchaseId,BillNo,InvoiceNo,PurchaseCode,PurchaseDate,BillType,PurchaseType,"
                    + "PartyID,NetAmount,Roundoff,cess,GrandTotal,AddDiscount,TotalMRP,TotalExciseDuty,"
                    + "TotalTax,Freight,Pre_bal,CancelFlag,CancelDate,Cess,FormType,TaxBasedOn,"
                    + "EditFlag,EditUserId,Editdate,UserId,companyid,FinYearID "
                    + " FROM Purchase  WHERE  Purchase.FormType = ? and Purchase.Billno =? and Purchase.Companyid = ? and Purchase.FinYearId = ?  ";
            System.out.println(sql1);
            ResultSet rs1 = prepare(sql1, FormTypeGetId, searchBillNo, Global_2.COM_ID, Global_2.FIN_ID).executeQuery();

            while (rs1.next()) {
                
                // The stored type ids are parsed as integers to select the matching combo entries.
                // A non-numeric value throws, and the error is shown in the message dialog.
                InfineLib_2.setSelectedValue(cboBillType, Integer.parseInt(rs1.getString("BillType")));
                InfineLib_2.setSelectedValue(cboFormType, Integer.parseInt(rs1.getString("FormType")));
                InfineLib_2.setSelectedValue(cboPurchaseType, Integer.parseInt(rs1.getString("PurchaseType")));
               
                // TaxBasedOn "1" means tax was worked out on MRP, mirroring how the save step
                // writes it.
                if( rs1.getString("TaxBasedOn").equals("1")){
                    chk_TaxOnMRP.setSelected(true);
                }else{
                    chk_TaxOnMRP.setSelected(false);
                }


                purchaseDate = rs1.getString("PurchaseDate");
                // The purchase date is read with the same yyyy-MM-dd pattern that the save step
                // writes.
                Date Pur_date = new SimpleDateFormat("yyyy-MM-dd").parse(purchaseDate);
                datePurchase.setDate(Pur_date);
                System.out.println(Pur_date);
                txt_InvoiceNo.setText(rs1.getString("InvoiceNo"));
                txtPreBalance.setText(rs1.getString("Pre_bal"));
                txt_MRP_Total.setText(rs1.getString("TotalMRP"));
                txtTaxTotal.setText(rs1.getString("TotalTax"));
                txtRoudOff.setText(rs1.getString("Roundoff"));
                txtAddDiscount.setText(rs1.getString("AddDiscount"));
                
                txt_CESS.setText(rs1.getString("cess"));
                txtGrandTotal.setText(rs1.getString("GrandTotal"));
                txtNetTotal.setText(rs1.getString("NetAmount"));

                // The balance field is filled from the previous balance, the same stored value as
                // txtPreBalance.
                txtBalance.setText(rs1.getString("Pre_bal"));

            }
            
            // The party is looked up by id in Customer. A bill saved with a typed name and no id
            // matches no customer row, so the party fields keep whatever they held before.
            String sql2 = "SELECT Purchase.PartyID, Customer.CustomerId, Customer.customercode, Customer.CustomerName "
                    + "FROM Purchase INNER JOIN Customer ON Customer.CustomerId = Purchase.PartyID "
                    + "WHERE  Purchase.FormType = ? and Purchase.billNo=? and Purchase.Companyid = ? and Purchase.FinYearId = ?  ";
            System.out.println(sql2);
            ResultSet rs2 = prepare(sql2, FormTypeGetId, searchBillNo, Global_2.COM_ID, Global_2.FIN_ID).executeQuery();

            while (rs2.next()) {
                txtPartyId.setText(rs2.getString("PartyID"));
                txtPartyName.setText(rs2.getString("CustomerName"));
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

}
