package GarlaNo;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;

import CalmeTix.Inventory_Print_Bill_GST;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

public class Sales_Infine extends JPanel {

    DbConn con;
    public String searchBillNo;
    JComboBox RowcomboBox1 = new JComboBox();
    boolean toggle = false;
    boolean extend = false;
    int row = 0;
    String sql, sql1, FormTypeGetId = Global_2.FormTypeGetId;
    String PartyId, PartyName, BillNo, PreBalance, TaxTotal, RoudOff, AddDiscount, GrandTotal, NetTotal, Balance, SalesId, BillTypeId, BillTypeName, FormTypeId, FormTypeName, SalesTypeId, SalesTypeName, SalesDate, DateSales, DriverId, DriverName, DlNo, VehicleNo;
    String comboUnitId, comboUnitName;
    private JButton btnEdit;
    private JComboBox cboBillType;
    private JComboBox cboFormType;
    private JComboBox cboSalesType;
    private JXDatePicker dateSales;
    private JLabel lblBillNo;
    private JTable tbl_Sales;
    private JTextField txtAddDiscount;
    private JTextField txtBalance;
    private JTextField txtGrandTotal;
    private JTextField txtNetTotal;
    private JTextField txtPartyId;
    private JTextField txtPartyName;
    private JTextField txtRoudOff;
    private JTextField txtSalesId;
    private JTextField txtTaxTotal;
    private JTextField txt_RcvdAmt;

    private void save_SalesHeadFooter() {
        try {
                                                                                                         
            // If row 0 has nothing in column 4, no item has been picked, so nothing is saved.
            if (tbl_Sales.getValueAt(0, 4) == null) {
                JOptionPane.showMessageDialog(this, "Choose Items....");
                return;
            }
            // These locals hide the fields of the same name. Both are false here.
            boolean toggle = false;
            boolean extend = false;
            // Stops before the last row because the grid always keeps one blank entry row at the
            // bottom. Loading a bill appends an empty row, and a reset leaves exactly one row.
            for (int i = 0; i < tbl_Sales.getRowCount() - 1; i++) {
                // The first cell that fails the number check is put into edit mode and selected,
                // so the user lands on it. Columns are checked in the order 15, 16, 14, 18, and
                // only the first failure in a row is reported.
                if (InfineLib_2.FloatCheck_String(tbl_Sales.getValueAt(i, 15).toString()) == false) {
                    tbl_Sales.editCellAt(i, 15);
                    tbl_Sales.transferFocus();
                    // With toggle and extend both false, changeSelection selects just this one
                    // cell.
                    tbl_Sales.changeSelection(i, 15, toggle, extend);
                    return;
                }
                if (InfineLib_2.FloatCheck_String(tbl_Sales.getValueAt(i, 16).toString()) == false) {
                    tbl_Sales.editCellAt(i, 16);
                    tbl_Sales.transferFocus();
                    tbl_Sales.changeSelection(i, 16, toggle, extend);
                    return;
                }
                if (InfineLib_2.FloatCheck_String(tbl_Sales.getValueAt(i, 14).toString()) == false) {
                    tbl_Sales.editCellAt(i, 14);
                    tbl_Sales.transferFocus();
                    tbl_Sales.changeSelection(i, 14, toggle, extend);
                    return;
                }
                if (InfineLib_2.FloatCheck_String(tbl_Sales.getValueAt(i, 18).toString()) == false) {
                    tbl_Sales.editCellAt(i, 18);
                    tbl_Sales.transferFocus();
                    tbl_Sales.changeSelection(i, 18, toggle, extend);
                    return;
                }
            }

           SalesId = txtSalesId.getText();
            // An empty party id or "0" means no linked customer: the id is stored blank and the
            // typed name is kept. Any other id stores a single space as the name, so the name
            // comes from the customer record.
            if (txtPartyId.getText().isEmpty() || txtPartyId.getText().equals("0")) {
                PartyId = "";
                PartyName = txtPartyName.getText();
            } else {
                PartyId = txtPartyId.getText();
                PartyName = " ";
            }
            ComboItem BillType = (ComboItem) cboBillType.getSelectedItem();
            BillTypeId = BillType.getid();
            BillTypeName = BillType.getName();
            ComboItem FormType = (ComboItem) cboFormType.getSelectedItem();
            FormTypeId = FormType.getid();
            FormTypeName = FormType.getName();
            ComboItem SalesType = (ComboItem) cboSalesType.getSelectedItem();
            SalesTypeId = SalesType.getid();
            SalesTypeName = SalesType.getName();
            // Uses the same yyyy-MM-dd pattern that SetTable_SalesBill_HeaderFooter parses when a
            // bill is loaded. If one changes, the other must change too.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            DateSales = dateFormat.format(dateSales.getDate());
            // An empty received amount, tax total or balance is stored as "0". Round-off,
            // discount, grand total and net total are taken as typed.
            if (txt_RcvdAmt.getText().isEmpty()) {
                PreBalance = "0";
            } else {
                PreBalance = txt_RcvdAmt.getText();
            }
            if (txtTaxTotal.getText().isEmpty()) {
                TaxTotal = "0";
            } else {
                TaxTotal = txtTaxTotal.getText();
            }
            RoudOff = txtRoudOff.getText();
            AddDiscount = txtAddDiscount.getText();
            GrandTotal = txtGrandTotal.getText();
            NetTotal = txtNetTotal.getText();
            if (txtBalance.getText().isEmpty()) {
                Balance = "0";
            } else {
                Balance = txtBalance.getText();
            }                                           
            // The numeric checks run after the fields are read. A failure returns with no message
            // and nothing written.
            if (InfineLib_2.FloatCheck(txt_RcvdAmt) == false) {                
                return;
            }
            if (InfineLib_2.FloatCheck(txtTaxTotal) == false) {
                return;
            }
            if (InfineLib_2.FloatCheck(txtRoudOff) == false) {
                return;
            }
            if (InfineLib_2.FloatCheck(txtAddDiscount) == false) {
                return;
            }
            if (InfineLib_2.FloatCheck(txtGrandTotal) == false) {
                return;
            }
            if (InfineLib_2.FloatCheck(txtNetTotal) == false) {
                return;
            }
            // This pass only reads and checks each row. Any bad discount, tax or total aborts the
            // whole save before the database is touched.
            for (int i = 0; i < tbl_Sales.getRowCount() - 1; i++) {
                String ItemId_Code = tbl_Sales.getValueAt(i, 0).toString();
                
                String MRP = "0";
                if (tbl_Sales.getValueAt(i, 1) == null) {
                    MRP = "0";
                } else {
                    MRP = tbl_Sales.getValueAt(i, 1).toString();
                }

                String DispalyItem = tbl_Sales.getValueAt(i, 2).toString();                
                String BatchNo = tbl_Sales.getValueAt(i, 4).toString();
                String UomName = "0";
                if (tbl_Sales.getValueAt(i, 7) == null) {
                    UomName = "0";
                } else {
                    ComboItem comboUnit = (ComboItem) RowcomboBox1.getSelectedItem();
                    comboUnitId = comboUnit.getid();
                    comboUnitName = comboUnit.getName();
                    UomName = tbl_Sales.getValueAt(i, 7).toString();
                }

                String Qty = "0";
                if (tbl_Sales.getValueAt(i, 6) == null) {
                    Qty = "0";
                } else {
                    Qty = tbl_Sales.getValueAt(i, 6).toString();
                }
                
                String BatchRate = "0";
                if (tbl_Sales.getValueAt(i, 9) == null) {
                    BatchRate = "0";
                } else {
                    BatchRate = tbl_Sales.getValueAt(i, 9).toString();
                }
                String SlNo = "0";
                if (tbl_Sales.getValueAt(i, 8) == null) {
                    SlNo = "0";
                } else {
                    SlNo = tbl_Sales.getValueAt(i, 8).toString();
                }
                String ProdCode = "0";
                if (tbl_Sales.getValueAt(i, 10) == null) {
                    ProdCode = "0";
                } else {
                    ProdCode = tbl_Sales.getValueAt(i, 10).toString();
                }
               
                String FinalQty = tbl_Sales.getValueAt(i, 11).toString();
                String Amount = tbl_Sales.getValueAt(i, 12).toString();
                String GodownId = tbl_Sales.getValueAt(i, 13).toString();
                String SalesRate = "0";
                if (tbl_Sales.getValueAt(i, 14) == null) {
                    SalesRate = "0";
                } else {
                    SalesRate = tbl_Sales.getValueAt(i, 14).toString();
                }
                String Discount = tbl_Sales.getValueAt(i, 15).toString();
                String SGST_Per = tbl_Sales.getValueAt(i, 16).toString();
                String CGST_Per = tbl_Sales.getValueAt(i, 17).toString();
                String FinalTax = tbl_Sales.getValueAt(i, 18).toString();
                String GrandTotal = tbl_Sales.getValueAt(i, 19).toString();
                String CanOffer = "0";
                // Only whether column 21 is null matters. Any value, even false, gives "1".
                if (tbl_Sales.getValueAt(i, 21) == null) {
                    CanOffer = "0";
                } else {
                    CanOffer = "1";
                }
                if (InfineLib_2.FloatCheck_String(Discount) == false) {                    
                    return;
                }
                if (InfineLib_2.FloatCheck_String(SGST_Per) == false) {
                    return;
                }
                if (InfineLib_2.FloatCheck_String(CGST_Per) == false) {
                    return;
                }
                if (InfineLib_2.FloatCheck_String(FinalTax) == false) {
                    return;
                }
                if (InfineLib_2.FloatCheck_String(GrandTotal) == false) {
                    return;
                }               
            }
           // A disabled Edit button means an existing bill is loaded, so the header is updated
           // instead of inserted.
           if (btnEdit.isEnabled() == false) {
                int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION,
                        JOptionPane.QUESTION_MESSAGE);

                // showConfirmDialog returns 0 for YES_OPTION. Any other answer, or closing the
                // dialog, does nothing.
                if (Update_response == 0) {
                    // The row is found by Global_2.BILL_NO, form type, company and financial year.
                    // FormTypeId is bound twice, once in SET and once in WHERE. The edit flag is
                    // forced to '1'.
                    sql = "UPDATE sales SET BillType=?,SalesType=?,PartyID=?,PartyName=?,FormType=?,SalesDate=?,AddDiscount=?,TotalTax=?,NetAmount=?,Roundoff=?,GrandTotal=?,Pre_bal=?,VehicleNo =?,DriverID =?,DriverName =?,DLNo=?,EditFlag='1' ,EditUserId=?  where  BillNo=? and FormType=? and CompanyId = ? and FinYearID=? ";
                    System.out.println(sql);
                    // Every value is bound as text, as the quoted literals were
                    String[] updateParams = {String.valueOf(BillTypeId), String.valueOf(SalesTypeId), String.valueOf(PartyId), String.valueOf(PartyName), String.valueOf(FormTypeId), String.valueOf(DateSales), String.valueOf(AddDiscount), String.valueOf(TaxTotal), String.valueOf(NetTotal), String.valueOf(RoudOff), String.valueOf(GrandTotal), String.valueOf(PreBalance), String.valueOf(VehicleNo), String.valueOf(DriverId), String.valueOf(DriverName), String.valueOf(DlNo), String.valueOf(Global_2.USR_ID), String.valueOf(Global_2.BILL_NO), String.valueOf(FormTypeId), String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID)};
                    PreparedStatement ps = con.stmt.getConnection().prepareStatement(sql);
                    for (int p = 0; p < updateParams.length; p++) {
                        ps.setString(p + 1, updateParams[p]);
                    }
                    ps.executeUpdate();
                    ps.close();
                    // The header is written first, then the detail rows, then the bill is printed.
                    // Last, the form is reset so the next bill starts empty.
                    update_SalesTable();
                    System.out.println("print_Bill");
                    // The printer reads the form type from Global_2.Prn_FormTypeId, so this must
                    // be set before the print call.
                    Global_2.Prn_FormTypeId = FormType.getid();
                    Inventory_Print_Bill_GST prn = new Inventory_Print_Bill_GST();
                    prn.Inventory_Print_Bill();
                    btnResetActionPerformed(null);
                }
            } else {
                int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save",
                        JOptionPane.YES_NO_OPTION,

                        JOptionPane.QUESTION_MESSAGE);
                if (Save_response == 0) {
                    // 20 placeholders. TotalExciseDuty, Freight and EditFlag are fixed at '0' in
                    // the text and take no parameter. BillNo comes from Global_2.BILL_NO, not from
                    // the label.
                    sql = "insert into sales (BillNo,BillType,SalesType,PartyID,PartyName,FormType,SalesDate,AddDiscount,TotalTax,NetAmount,Roundoff,GrandTotal,Pre_bal,VehicleNo ,DriverID ,DriverName ,DLNo,TotalExciseDuty,Freight,EditFlag,UserId,companyid,FinYearID) VALUES ( ?, ?, ?,?, ?,?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?,'0', '0','0', ?, ?, ?)";
                    System.out.println(sql);
                    // Every value is bound as text, as the quoted literals were
                    String[] insertParams = {String.valueOf(Global_2.BILL_NO), String.valueOf(BillTypeId), String.valueOf(SalesTypeId), String.valueOf(PartyId), String.valueOf(PartyName), String.valueOf(FormTypeId), String.valueOf(DateSales), String.valueOf(AddDiscount), String.valueOf(TaxTotal), String.valueOf(NetTotal), String.valueOf(RoudOff), String.valueOf(GrandTotal), String.valueOf(PreBalance), String.valueOf(VehicleNo), String.valueOf(DriverId), String.valueOf(DriverName), String.valueOf(DlNo), String.valueOf(Global_2.USR_ID), String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID)};
                    PreparedStatement ps = con.stmt.getConnection().prepareStatement(sql);
                    for (int p = 0; p < insertParams.length; p++) {
                        ps.setString(p + 1, insertParams[p]);
                    }
                    ps.executeUpdate();
                    ps.close();
                    con.stmt.clearBatch();
                    save_SalesTable();

                    Global_2.Prn_FormTypeId = FormType.getid();
                    Inventory_Print_Bill_GST prn = new Inventory_Print_Bill_GST();
                    prn.Inventory_Print_Bill();
                    btnResetActionPerformed(null);
                }
            }
           
        } catch (Exception ex) {
            // Any failure, including a bad cast or a null cell, is shown as a message. Any
            // statements already executed stay executed.
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }

    }

    /**
     * Fills the grid and the header fields for the bill in searchBillNo under the current form
     * type, company and financial year.
     */
    public void SetTable_SalesBill_HeaderFooter() {
        try {
            // GrandTotal per row is TaxTotal + Total rounded to 2 places. For example, 18.00 +
            // 100.00 gives 118.00.
            sql = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,item.Barcode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit,s.DQty,s.DUnit1,s.DQty1,s.BatchNo as BatchNo, s.Tax as Tax,u.UnitId,(item.SalesUnit+' '+u.unitname) as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,s.Qty as Qty, s.Total as Total,s.Disc,s.TaxTotal as TaxTotal,cast(ROUND((cast(s.TaxTotal as float)+cast(s.Total as float)),2)as numeric(36,2)) as GrandTotal,s.MFGCode as MFGCode, s.CancelFlag as CancelFlag from salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= s.UnitId WHERE s.Billno=?  and s.FormType=?  and s.companyid=? and s.FinYearID=? ORDER BY s.slno";
            System.out.println("test" + sql);
            ResultSet rs = prepareBillQuery(sql).executeQuery();            
            DefaultTableModel dm = (DefaultTableModel) tbl_Sales.getModel();
            int tbl_rowCount = dm.getRowCount();
            // Rows are removed from the end so the remaining indices stay valid while deleting.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector row1 = new Vector(cols);
            while (rs.next()) {
                Vector row = new Vector(cols);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString("slno"));
                    row.addElement(rs.getString("Type"));
                    row.addElement(rs.getString("SalesCode"));
                    row.addElement(rs.getString("Barcode"));
                    row.addElement(rs.getString("ItemId"));
                    row.addElement(rs.getString("ItemName"));
                    row.addElement(rs.getString("DQty"));
                    row.addElement(rs.getString("DUnit"));
                    row.addElement(rs.getString("DQty1"));
                    row.addElement(rs.getString("DUnit1"));
                    row.addElement(rs.getString("BatchNo"));
                    row.addElement(rs.getString("Tax"));
                    row.addElement(rs.getString("UnitId"));
                    row.addElement(rs.getString("SalesUnit"));
                    row.addElement(rs.getString("MRPRate"));
                    row.addElement(rs.getString("SalesRate"));
                    row.addElement(rs.getString("Qty"));
                    row.addElement(rs.getString("Total"));
                    row.addElement(rs.getString("Disc"));
                    row.addElement(rs.getString("TaxTotal"));
                    row.addElement(rs.getString("GrandTotal"));
                    // A CancelFlag of "1" becomes a checked box. Any other value unchecks it. A
                    // null flag throws and goes to the error dialog.
                    if (rs.getString("CancelFlag").toString().trim().matches("1")) {
                        row.addElement(true);
                    } else {
                        row.addElement(false);
                        System.out.println("false = "+rs.getString("CancelFlag")+ rs.getString("GrandTotal"));
                    }
                }
                dm.addRow(row);
            }

            // Adds the trailing blank row that the save loops skip.
            dm.addRow(row1);
            String sql1 = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo,EditFlag from sales  WHERE Billno=? and FormType=?   and companyid=? and FinYearID=? ";

            String sqlParty = "select s.PartyID ,cu.CustomerName from sales s inner JOIN customer  cu ON cu.customerId = s.partyid WHERE s.Billno=? and s.FormType=? and s.companyid=? and s.FinYearID=? ";
            System.out.println(sql1);
            ResultSet rs_Party = prepareBillQuery(sqlParty).executeQuery();
            // If no customer matches, the party fields keep their earlier text. If several match,
            // the last row wins.
            while (rs_Party.next()) {
                txtPartyId.setText("");
                txtPartyName.setText("");
                txtPartyId.setText(rs_Party.getString("PartyID"));
                txtPartyName.setText(rs_Party.getString("CustomerName"));
            }
            ResultSet rs1 = prepareBillQuery(sql1).executeQuery();

            while (rs1.next()) {
                // Combos are matched by numeric id. A non-numeric stored value throws
                // NumberFormatException.
                InfineLib_2.setSelectedValue(cboBillType, Integer.parseInt(rs1.getString("BillType")));
                InfineLib_2.setSelectedValue(cboFormType, Integer.parseInt(rs1.getString("FormType")));
                InfineLib_2.setSelectedValue(cboSalesType, Integer.parseInt(rs1.getString("SalesType")));
                SalesDate = rs1.getString("SalesDate");
                Date Sale_date = new SimpleDateFormat("yyyy-MM-dd").parse(SalesDate);
                dateSales.setDate(Sale_date);
                System.out.println(Sale_date);
                txt_RcvdAmt.setText(rs1.getString("Pre_bal"));
                txtTaxTotal.setText(rs1.getString("TotalTax"));
                txtRoudOff.setText(rs1.getString("Roundoff"));
                txtAddDiscount.setText(rs1.getString("AddDiscount"));
                txtGrandTotal.setText(rs1.getString("GrandTotal"));
                txtNetTotal.setText(rs1.getString("NetAmount"));
                // The balance box shows Pre_bal, the same value as the received amount.
                txtBalance.setText(rs1.getString("Pre_bal"));
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }


    }

    /**
     * Binds bill number, form type, company and financial year as parameters 1 to 4. Any query
     * passed here must use its four placeholders in that order.
     */
    private PreparedStatement prepareBillQuery(String query) throws Exception {
        PreparedStatement ps = con.stmt.getConnection().prepareStatement(query);
        ps.setString(1, String.valueOf(searchBillNo));
        ps.setString(2, String.valueOf(FormTypeGetId));
        ps.setString(3, String.valueOf(Global_2.COM_ID));
        ps.setString(4, String.valueOf(Global_2.FIN_ID));
        return ps;
    }

    private void Sales_BillNo() {
        try {
            // COALESCE returns 0 when the form type, company and year have no bills yet. The next
            // number then falls back to 1.
            sql = "SELECT    COALESCE(MAX(BillNo), 0) as maxBillNo FROM sales where  FormType=? and companyid=? and FinYearId= ?";
            System.out.println(sql);
            PreparedStatement ps = con.stmt.getConnection().prepareStatement(sql);
            ps.setString(1, String.valueOf(FormTypeGetId));
            ps.setString(2, String.valueOf(Global_2.COM_ID));
            ps.setString(3, String.valueOf(Global_2.FIN_ID));
            ResultSet rs = ps.executeQuery();
            int maxBillNo = 0;
            int BillNo = 1;

            while (rs.next()) {
                maxBillNo = Integer.parseInt(rs.getString("maxBillNo"));
                // The next number is max + 1 when a bill exists, otherwise 1. For example, max 41
                // shows 42, and max 0 shows 1.
                if (BillNo <= maxBillNo) {
                    lblBillNo.setText(String.valueOf(maxBillNo + 1).toString());
                } else {
                    lblBillNo.setText(String.valueOf(BillNo).toString());
                }

            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

   /**
    * Runs the given SQL directly. It must return a column named maxBillNo. After that, the grid is
    * cleared to one blank row.
    */
   private void Sales_BillNo(String sql) {
        try {
           
            ResultSet rs = con.stmt.executeQuery(sql);
            int maxBillNo = 0;
            int BillNo = 1;

            while (rs.next()) {
                maxBillNo = Integer.parseInt(rs.getString("maxBillNo"));
                if (BillNo <= maxBillNo) {
                    lblBillNo.setText(String.valueOf(maxBillNo + 1).toString());
                } else {
                    lblBillNo.setText(String.valueOf(BillNo).toString());
                }

            }
            DefaultTableModel model = (DefaultTableModel) this.tbl_Sales.getModel();
            model.setRowCount(0);
            model.setRowCount(1);
            // A structure change rebuilds the columns and loses their widths, so the widths are
            // applied again right after.
            model.fireTableStructureChanged();
            table_ColumnWidth();

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

  private void table_ColumnWidth() {
        try {
            // A SalesTable_Id of 2 selects the alternate layout. Every other value uses the normal
            // one.
            if (Global_2.SalesTable_Id == 2) {

                table_ColumnWidth_Alwyn();

            } else {
                Table_ColumnWidth_Normal();             
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void Table_ColumnWidth_Normal() {
        try {            
            // From index - 0 to 21 = 22
            tbl_Sales.getColumnModel().getColumn(0).setMinWidth(50);//slno
            tbl_Sales.getColumnModel().getColumn(1).setMinWidth(15);//Type
            tbl_Sales.getColumnModel().getColumn(2).setMinWidth(15);//SalesCode
            tbl_Sales.getColumnModel().getColumn(3).setMinWidth(50); //Barcode
            // Setting both min and max width to 0 hides the column while its value stays in the
            // model for saving.
            tbl_Sales.getColumnModel().getColumn(4).setMinWidth(0);//ItemId
            tbl_Sales.getColumnModel().getColumn(4).setMaxWidth(0);//ItemId
            tbl_Sales.getColumnModel().getColumn(5).setMinWidth(150);//ItemName
            tbl_Sales.getColumnModel().getColumn(6).setMinWidth(0);//DQty
            tbl_Sales.getColumnModel().getColumn(6).setMaxWidth(0);//DQty
            tbl_Sales.getColumnModel().getColumn(7).setMinWidth(0);//DUnit
            tbl_Sales.getColumnModel().getColumn(7).setMaxWidth(0);//DUnit
            tbl_Sales.getColumnModel().getColumn(8).setMinWidth(0);//DQty1
            tbl_Sales.getColumnModel().getColumn(8).setMaxWidth(0);//DQty1
            tbl_Sales.getColumnModel().getColumn(9).setMinWidth(0);//DUnit1
            tbl_Sales.getColumnModel().getColumn(9).setMaxWidth(0);//DUnit1
            tbl_Sales.getColumnModel().getColumn(10).setMinWidth(40);//BatchNo
            tbl_Sales.getColumnModel().getColumn(11).setMinWidth(40);//Tax
            tbl_Sales.getColumnModel().getColumn(12).setMinWidth(0);//UnitId
            tbl_Sales.getColumnModel().getColumn(12).setMaxWidth(0);//UnitId
            tbl_Sales.getColumnModel().getColumn(13).setMinWidth(60);//SalesUnit
            tbl_Sales.getColumnModel().getColumn(14).setMinWidth(0);//MRPRate
            tbl_Sales.getColumnModel().getColumn(14).setMaxWidth(0);//MRPRate
            tbl_Sales.getColumnModel().getColumn(15).setMinWidth(80);//SalesRate
            tbl_Sales.getColumnModel().getColumn(16).setMinWidth(60);//Qty
            tbl_Sales.getColumnModel().getColumn(17).setMinWidth(80);//Total
            tbl_Sales.getColumnModel().getColumn(18).setMinWidth(20);//Disc
            tbl_Sales.getColumnModel().getColumn(19).setMinWidth(80);//TaxTotal
            tbl_Sales.getColumnModel().getColumn(20).setMinWidth(80);//GrandTotal
            tbl_Sales.getColumnModel().getColumn(21).setMinWidth(30);//CancelFlag
            // Runs after the widths are set, within the same try block. A failure here is shown
            // like a width failure.
            Table_DispalyUnit();         

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

 }
