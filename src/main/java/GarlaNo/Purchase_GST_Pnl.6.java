package GarlaNo;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;

import LanlaTix.Purchase_GST_A4_Auto_Footer_IGST;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

public class Purchase_GST_Pnl extends javax.swing.JPanel {

    /**
     * This is the bill number that SetTable_PurchaseBill_HeaderFooter loads.
     */
    public String searchBillNo ;
     // <editor-fold defaultstate="collapsed" desc="variable declaration">
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    DbConn con;
    String sql, sql1, sql2;
    String PurDate = "", PartyId, PartyName, BillNo, InvoiceNo, PreBalance, Cash, Change;
    String TaxTotal, RoudOff, AddDiscount, GrandTotal, NetTotal, Balance, TotalMRP, P_And_F, BillTypeId, BillTypeName,
            FormTypeId, FormTypeName, PurchaseTypeId, PurchaseTypeName, DatePurchase, purchaseDate, TaxBasedOn;

    /**
     * This holds one row's MRP value while the grid is filled, and is reset after each row.
     */
    float MRPTotal = 0;
    // </editor-fold>
     private void save_PurchaseHeadFooter() {
        // This validates the grid and header fields, then either updates the open bill or inserts
        // a new one with its details. Any exception is shown in a dialog rather than thrown.
        try {

            // An empty item cell in the first row means no items were entered, so nothing is
            // saved.
            if (tbl_Purchase.getValueAt(0, 4) == null) {
                JOptionPane.showMessageDialog(this, "Choose Items....");
                return;
            }

           set_RowAndHead_Amt();             
           boolean toggle = false;
           boolean extend = false;
           // The loop stops one row short because the table always ends with a blank entry row
           // (see the empty row added after loading), which must not be validated. Columns are
           // checked in the order 11, 14, 12, 13, 18, 17, and the first cell that fails gets
           // focus.
           for (int i = 0; i < tbl_Purchase.getRowCount() - 1; i++) {
                if (!InfineLib_2.FloatCheck_String(tbl_Purchase.getValueAt(i, 11).toString())) {
                    tbl_Purchase.editCellAt(i, 11);
                    tbl_Purchase.transferFocus();
                    tbl_Purchase.changeSelection(i, 11, toggle, extend);
                    return;
                }
                 if (!InfineLib_2.FloatCheck_String(tbl_Purchase.getValueAt(i, 14).toString())) {
                    tbl_Purchase.editCellAt(i, 14);
                    tbl_Purchase.transferFocus();
                    tbl_Purchase.changeSelection(i, 14, toggle, extend);
                    return;
                }

                if (!InfineLib_2.FloatCheck_String(tbl_Purchase.getValueAt(i, 12).toString())) {
                    tbl_Purchase.editCellAt(i, 12);
                    tbl_Purchase.transferFocus();
                    tbl_Purchase.changeSelection(i, 12, toggle, extend);
                    return;
                }

                if (!InfineLib_2.FloatCheck_String(tbl_Purchase.getValueAt(i, 13).toString())) {
                    tbl_Purchase.editCellAt(i, 13);
                    tbl_Purchase.transferFocus();
                    tbl_Purchase.changeSelection(i, 13, toggle, extend);
                    return;
                }
                 if (!InfineLib_2.FloatCheck_String(tbl_Purchase.getValueAt(i, 18).toString())) {
                    tbl_Purchase.editCellAt(i, 18);
                    tbl_Purchase.transferFocus();
                    tbl_Purchase.changeSelection(i, 18, toggle, extend);
                    return;
                }

                if (!InfineLib_2.FloatCheck_String(tbl_Purchase.getValueAt(i, 17).toString())) {
                    tbl_Purchase.editCellAt(i, 17);
                    tbl_Purchase.transferFocus();
                    tbl_Purchase.changeSelection(i, 17, toggle, extend);
                    return;
                }
            }
             // An empty party id or "0" means a walk-in party. The id is stored blank and the
             // typed name is kept. A real id stores a single space as the name, and the name comes
             // from the Customer join on reload.
             if (txtPartyId.getText().isEmpty() || txtPartyId.getText().equals("0")) {
                PartyId = "";
                PartyName = txtPartyName.getText();
            } else {
                PartyId = txtPartyId.getText();
                PartyName = " ";
            }
             InvoiceNo = txt_InvoiceNo.getText();
            if (InvoiceNo.toString().trim().isEmpty()) {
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

            //===========Set Date Format ================
            SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
            // The date is stored as yyyy-MM-dd. PurDate keeps the dd-MM-yyyy display form.
            DatePurchase = dateFormat1.format(datePurchase.getDate());
            PurDate = dateFormat.format(datePurchase.getDate());
             
            PreBalance = txtPreBalance.getText();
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
             //TaxBasedOn
            if (chk_TaxOnMRP.isSelected()) {
                TaxBasedOn = "1";
            } else {
                TaxBasedOn = "0";
            }  
             // Empty round-off, discount and P&F fields are stored as "0" rather than as blank
             // text.
             if (RoudOff.isEmpty() || RoudOff == null) {
                RoudOff = "0";
            }
             if (AddDiscount.isEmpty() || AddDiscount == null) {
                AddDiscount = "0";
            }
            // This field is written to the TotalExciseDuty column.
            if (P_And_F.isEmpty() || P_And_F == null) {
                P_And_F = "0";
            }
            
           
               // A disabled Edit button means an existing bill is open, so this branch updates it.
               // The method returns after this branch whether or not the user confirms, so it
               // never falls through to the insert.
               if (!btnEdit.isEnabled()) {
                int Update_response = JOptionPane.showConfirmDialog(null,
                        "Do you want to Update?", "Update",
                        JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {

                    BillNo = txt_BillNo.getText();
                    // Global_2.BILL_NO also serves as the bill key for the detail update and the
                    // SMS step.
                    Global_2.BILL_NO = txt_BillNo.getText().trim();
                    sql = "UPDATE purchase SET  InvoiceNo=?,BillType=?,PurchaseType=?,"
                            + "PartyID=?,PartyName=?,PurchaseDate=?"
                            + ",AddDiscount=?,TotalMRP=?, TotalTax=?"
                            + ",NetAmount=?,Roundoff=?,GrandTotal=?"
                            + ",Pre_bal=?,TotalExciseDuty=?,TaxBasedOn=?"
                            + ",EditFlag='1',EditUserId=? where BillNo=?"
                            + " and FormType=?  and companyid =? and FinYearID=?";
                    System.out.println(sql);
                    PreparedStatement ps = con.stmt.getConnection().prepareStatement(sql);
                    // The order must match the placeholders exactly: 15 SET values, then
                    // EditUserId, then BillNo, FormType, companyid and FinYearID for the WHERE
                    // clause. That makes 20 values. BillNo is bound from Global_2.BILL_NO, which
                    // was set from txt_BillNo just above.
                    String[] values = {InvoiceNo, BillTypeId, PurchaseTypeId, PartyId, PartyName, DatePurchase,
                        AddDiscount, TotalMRP, TaxTotal, NetTotal, RoudOff, GrandTotal, PreBalance, P_And_F, TaxBasedOn,
                        String.valueOf(Global_2.USR_ID), String.valueOf(Global_2.BILL_NO), FormTypeId,
                        String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID)};
                    for (int p = 0; p < values.length; p++) {
                        ps.setString(p + 1, values[p]);
                    }
                    ps.executeUpdate();
                    con.stmt.clearBatch();
                    // The detail rows are updated only after the header update has run.
                    update_PurchaseTable();
                    if (Global_2.isPurchaseSMS > 0) {
                        int SMS_response = JOptionPane.showConfirmDialog(null, "Do you want to Send Msg?", "SMS", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                        if (SMS_response == JOptionPane.YES_OPTION) {
                            Send_SMS();
                        }
                    }
                    // The form is reset after an update, whether or not an SMS was sent.
                    btnResetMouseClicked(null);
                }
                return;
            }
             
            
            int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (Save_response == JOptionPane.YES_OPTION) {
                // This must run before lblBillNo is read, because the new bill number is read from
                // that label into BillNo and Global_2.BILL_NO. Otherwise the header would be
                // stored under whatever number the label showed before.
                Purchase_BillNo();
   
                BillNo = lblBillNo.getText();
                Global_2.BILL_NO = lblBillNo.getText().trim();

                sql = "insert into Purchase (BillNo,InvoiceNo,BillType,PurchaseType,PartyID,"
                        + "PartyName,FormType,PurchaseDate,AddDiscount,TotalMRP,TotalTax,NetAmount,"
                        + "Roundoff,GrandTotal,Pre_bal,TotalExciseDuty,TaxBasedOn,EditFlag,UserId,companyid,FinYearID) "
                        + "VALUES ( ?, ?, ?, ?,?, ?,"
                        + "?, ?,?, ?,?, ?, ?"
                        + ", ?, ?, ?, ?,'0', ?, ?, ?)";
                System.out.println(sql);
                PreparedStatement ps = con.stmt.getConnection().prepareStatement(sql);
                // There are 20 values for 20 placeholders, in column order. EditFlag is the
                // literal '0' in the SQL, so it has no entry here. The header row is inserted
                // before save_PurchaseTable writes the detail rows.
                String[] values = {String.valueOf(Global_2.BILL_NO), InvoiceNo, BillTypeId, PurchaseTypeId, PartyId, PartyName,
                    FormTypeId, DatePurchase, AddDiscount, TotalMRP, TaxTotal, NetTotal, RoudOff,
                    GrandTotal, PreBalance, P_And_F, TaxBasedOn, String.valueOf(Global_2.USR_ID),
                    String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID)};
                for (int p = 0; p < values.length; p++) {
                    ps.setString(p + 1, values[p]);
                }
                ps.executeUpdate();
               
                save_PurchaseTable();
                
                if (Global_2.isPurchaseSMS > 0) {
                    int SMS_response = JOptionPane.showConfirmDialog(null, "Do you want to Send Msg?", "SMS", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    if (SMS_response == JOptionPane.YES_OPTION) {
                        Send_SMS();
                    }
                }
                btnResetMouseClicked(null);
            }
           
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }

    }
       private void Delete_PurchaseBill() {
                // This deletes the header row and then the detail rows for the bill, company and
                // financial year, after the user confirms.
                try {
                BillNo = txt_BillNo.getText();
                int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
                if (Delete_response == JOptionPane.YES_OPTION) {

                    sql = "DELETE FROM Purchase WHERE BillNo=? and CompanyId = ?  and FinYearID=? ";
                    sql1 = "DELETE FROM PurchaseDetails WHERE BillNo=? and CompanyId = ? and FinYearID=? ";

                    System.out.println(sql);
                    System.out.println(sql1);
                    // The same three keys are bound, in order, to both DELETE statements.
                    String[] keys = {String.valueOf(Global_2.BILL_NO), String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID)};
                    for (String query : new String[]{sql, sql1}) {
                        PreparedStatement ps = con.stmt.getConnection().prepareStatement(query);
                        for (int p = 0; p < keys.length; p++) {
                            ps.setString(p + 1, keys[p]);
                        }
                        ps.executeUpdate();
                    }
                    JOptionPane.showMessageDialog(null, "Deleted Successfully", "Delete", JOptionPane.INFORMATION_MESSAGE);
                    btnResetActionPerformed(null);
                }
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
            }

        
    }
   
       private void print_Bill() {
        try {
            String sql = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.BatchNo as BatchNo, s.Tax as Tax,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,"
                    + "(cast(s.Qty as float)+' '+ cast(u.UnitName as float) )as Qty, s.Total as Total,s.TaxTotal as TaxTotal,(cast(s.TaxTotal as float)+cast(s.Total as float)) as GrandTotal,s.MFGCode as MFGCode "
                    + "from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value WHERE s.Billno='" + Global_2.BILL_NO + "'  and s.FinYearId = '" + Global_2.FIN_ID + "' and s.Companyid = '" + Global_2.COM_ID + "' ";

            String sql1 = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";

            String headerSql = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo from company where CompanyId='" + Global_2.COM_ID + "'";

            // The print class uses Global_2.BILL_NO and Global_2.Prn_FormTypeId, so both are set
            // before Autoprint runs.
            Global_2.BILL_NO = txt_BillNo.getText();

            ComboItem FormType = (ComboItem) cboFormType.getSelectedItem();
            FormTypeId = FormType.getid();
            Global_2.Prn_FormTypeId = FormType.getid();

                     Purchase_GST_A4_Auto_Footer_IGST a4 = new Purchase_GST_A4_Auto_Footer_IGST();
                    a4.Autoprint();
        } catch (Exception ex) {

            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    /**
     * This loads the bill named by searchBillNo for the current company and financial year. It
     * fills the grid, then the header fields, then the party fields.
     */
    public void SetTable_PurchaseBill_HeaderFooter() {
        try {

            sql = "SELECT PD.slno,pd.Type,i.BatchNo,i.Barcode,PD.ItemId,I.ItemName,PD.PUnitId,PD.PurchaseUnit,PD.PCGST,PD.PSGST,PD.PIGST,PD.P_Rate,PD.SalesRate,PD.MRPRate,PD.Qty,PD.G_Value,PD.DiscPer,PD.DiscRs,PD.Net_value,PD.PIGSTRs,PD.PCGSTRs,PD.PSGSTRs,PD.G_total, PD.P_Return,i.ItemCode,i.ItemName,i.Com_Code,i.Barcode,PD.CancelFlag as CancelFlag "
                    + "  From Purchasedetails PD INNER JOIN Item i ON i.ItemId = PD.ItemId where  cast( PD.Billno as varchar)=?  and PD.companyid=? and PD.FinYearId = ? ORDER BY PD.slno";
            System.out.println(sql);
            PreparedStatement ps = con.stmt.getConnection().prepareStatement(sql);
            ps.setString(1, String.valueOf(searchBillNo));
            ps.setString(2, String.valueOf(Global_2.COM_ID));
            ps.setString(3, String.valueOf(Global_2.FIN_ID));
            ResultSet rs = ps.executeQuery();

            DefaultTableModel dm = (DefaultTableModel) tbl_Purchase.getModel();
            int tbl_rowCount = dm.getRowCount();
            // Rows are removed from the end so the indexes still to be removed do not shift.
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
                    row.addElement(rs.getString("MRPRate"));
                    row.addElement(rs.getString("SalesRate"));
                    
                    row.addElement(rs.getString("Qty"));
                    row.addElement(rs.getString("G_Value"));
                     if (rs.getString("MRPRate") != null) {
                        // The MRP value for a row is MRPRate times Qty. For example, 50.0 × 4
                        // gives 200.0. A null MRPRate gives 0, but a null Qty throws and ends the
                        // load at the catch.
                        MRPTotal = Float.valueOf(rs.getString("MRPRate").toString()) * Float.valueOf(rs.getString("Qty").toString());
                    } else {
                        MRPTotal = 0;
                    }
                    row.addElement(String.valueOf(MRPTotal));
                    // This resets the total so the next row starts from 0.
                    MRPTotal = 0;
                    
                    row.addElement(rs.getString("DiscPer"));
                    row.addElement(rs.getString("DiscRs"));
                    row.addElement(rs.getString("Net_value"));
                    
                    row.addElement(rs.getString("PCGSTRs"));
                    row.addElement(rs.getString("PSGSTRs"));
                    row.addElement(rs.getString("PIGSTRs"));
                    
                    row.addElement(rs.getString("G_total"));
               
                    // A P_Return value of "1", after trimming, shows as a checked box. Any other
                    // value shows as unchecked. A null value throws.
                    if (rs.getString("P_Return").toString().trim().matches("1")) {
                        row.addElement(true);
                    } else {
                        row.addElement(false);
                    }
                    
                 
                }
               
                dm.addRow(row);
            }
            // A trailing blank row is added for entering a new item. The save loop skips the last
            // row because of it.
            String data1 = "";
                    Object[] row1 = {data1};
                    dm.addRow(row1);
//============= Purchase header and totals ====================
            String sql1 = "SELECT PurchaseId,BillNo,InvoiceNo,PurchaseCode,PurchaseDate,BillType,PurchaseType,PartyID,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalMRP,TotalExciseDuty,TotalTax,Freight,Pre_bal,CancelFlag,CancelDate,Cess,FormType,TaxBasedOn,EditFlag,EditUserId,Editdate,UserId,companyid,FinYearID  FROM Purchase "
                    + " WHERE  Purchase.Billno =? and Purchase.Companyid = ? and Purchase.FinYearId = ?  ";
            System.out.println(sql1);
            PreparedStatement ps1 = con.stmt.getConnection().prepareStatement(sql1);
            ps1.setString(1, String.valueOf(searchBillNo));
            ps1.setString(2, String.valueOf(Global_2.COM_ID));
            ps1.setString(3, String.valueOf(Global_2.FIN_ID));
            ResultSet rs1 = ps1.executeQuery();
            while (rs1.next()) {
                // The combos are selected by numeric id. A non-numeric stored value makes parseInt
                // throw, and the error is shown by the catch below.
                InfineLib_2.setSelectedValue(cboBillType, Integer.parseInt(rs1.getString("BillType")));
                InfineLib_2.setSelectedValue(cboFormType, Integer.parseInt(rs1.getString("FormType")));
                 InfineLib_2.setSelectedValue(cboPurchaseType, Integer.parseInt(rs1.getString("PurchaseType")));
                
                // TaxBasedOn
                  if (rs1.getString("TaxBasedOn").equals("1")) {
                    chk_TaxOnMRP.setSelected(true);
                } else {
                    chk_TaxOnMRP.setSelected(false);
                }
                
                purchaseDate = rs1.getString("PurchaseDate");
                // The stored date is read back as yyyy-MM-dd, the same format the save writes, not
                // the dd-MM-yyyy display format.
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
//============ Party ===============================================
            String sql2 = "SELECT Purchase.PartyID, Customer.CustomerId, Customer.customercode, Customer.CustomerName FROM Purchase INNER JOIN Customer ON Customer.CustomerId = Purchase.PartyID "
                    + "WHERE  Purchase.billNo=? and Purchase.Companyid = ? and Purchase.FinYearId = ?  ";
            System.out.println(sql2);
            PreparedStatement ps2 = con.stmt.getConnection().prepareStatement(sql2);
            ps2.setString(1, String.valueOf(searchBillNo));
            ps2.setString(2, String.valueOf(Global_2.COM_ID));
            ps2.setString(3, String.valueOf(Global_2.FIN_ID));
            ResultSet rs2 = ps2.executeQuery();
            // The INNER JOIN returns no row when the bill has no matching customer. In that case
            // the party fields keep their earlier text.
            while (rs2.next()) {
                txtPartyId.setText(rs2.getString("PartyID"));
                txtPartyName.setText(rs2.getString("CustomerName"));
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }
    
     private javax.swing.JButton btnEdit;
    private javax.swing.JComboBox cboBillType;
    private javax.swing.JComboBox cboFormType;
    private javax.swing.JComboBox cboPurchaseType;
    private javax.swing.JCheckBox chk_TaxOnMRP;
    private org.jdesktop.swingx.JXDatePicker datePurchase;
    private javax.swing.JLabel lblBillNo;
    private javax.swing.JTable tbl_Purchase;
    private javax.swing.JTextField txtAddDiscount;
    private javax.swing.JTextField txtBalance;
    private javax.swing.JTextField txtCash;
    private javax.swing.JTextField txtChange;
    private javax.swing.JTextField txtGrandTotal;
    private javax.swing.JTextField txtNetTotal;
    private javax.swing.JTextField txtPartyId;
    private javax.swing.JTextField txtPartyName;
    private javax.swing.JTextField txtPreBalance;
    private javax.swing.JTextField txtRoudOff;
    private javax.swing.JTextField txtTaxTotal;
    private javax.swing.JTextField txt_BillNo;
    private javax.swing.JTextField txt_InvoiceNo;
    private javax.swing.JTextField txt_MRP_Total;
    private javax.swing.JTextField txt_P_And_F;
   
}
