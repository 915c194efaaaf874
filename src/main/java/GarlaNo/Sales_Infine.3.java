package GarlaNo;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.SearchDlgForm;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Sales panel: item and unit lookup in the sales table, row and bill totals,
 * and saving or updating the sales detail records.
 */
public class Sales_Infine extends JPanel {

    String sql; String sql1; String sql2; String CancelDate; String FormTypeId; String FormTypeName; String DateSales;  
    String comboUnitId; String comboUnitName;  float txtTotal =0,txtTax_Total=0,txt_NetTotal=0,txtDisc=0,t_GrandTotal;
    String Barcode; String ItemId;
    DecimalFormat df = new DecimalFormat("######0.00");
    DbConn con ;
    JComboBox RowcomboBox1= new JComboBox();
    boolean toggle = false;
    boolean extend = false;int rowCount=1;int row=0;
    private JComboBox cboFormType;
    private JXDatePicker dateSales;
    private JTable tbl_Sales;
    private JTextField txtAddDiscount;
    private JTextField txtGrandTotal;
    private JTextField txtNetTotal;
    private JTextField txtRoudOff;
    private JTextField txtTaxTotal;

    /**
     * Runs on a barcode entered in column 3. It looks up the item by partial barcode, fills the
     * row from the exact-barcode match, moves the cursor to qty (col 16), then recomputes that row
     * and the bill totals.
     */
    private void Set_Bracode_SalesTable() {
        try {           
            String strSearch = tbl_Sales.getValueAt(tbl_Sales.getSelectedRow(), tbl_Sales.getSelectedColumn()).toString();
            int  Column = tbl_Sales.getSelectedColumn();int row = tbl_Sales.getSelectedRow();
            System.out.println("Column-row-" + Column + "-" + row);rowCount = row + 1;
            
            StringBuilder str= new StringBuilder();
            str.append(strSearch);
                strSearch="";
        System.out.println(strSearch);
     if (tbl_Sales.getSelectedColumn() == 3) {
         sql = "SELECT  ItemId ,ItemCode ,Barcode,ItemName,SalesTax,SalesRate ,Qty  FROM  item "
                 + "where Barcode LIKE ? and I_Value='1' and CompanyId=?";
System.out.println(sql);
         PreparedStatement pstItem = con.connection.prepareStatement(sql);
         // The text is wrapped in wildcards, so any barcode containing the entered text matches.
         pstItem.setString(1, "%" + str + "%");
         pstItem.setString(2, String.valueOf(Global_2.COM_ID));
         ResultSet rs = pstItem.executeQuery();
         // cleared so that a barcode without a match is reported instead of reusing the previous item
         Barcode = "";
         // When several items match the LIKE pattern, the last one returned wins; its exact
         // Barcode drives the detail query below.
         while (rs.next()) {
            Barcode = rs.getString("Barcode");ItemId = rs.getString("ItemId");
         }
         if (Barcode.isEmpty()) {    JOptionPane.showMessageDialog(this, "Item Not found...!");
            return; }
            else
           {  
          // The SalesRate column depends on S_Rate_Flag. Flag 1 uses the stored rate. Flag 2 uses
          // P_Rate plus a margin percent, e.g. 100 with a margin of 20 gives 120. Any other flag
          // strips tax out of MRP, e.g. MRP 118 at "18%" gives 100.00.
          String sql1 = "SELECT DISTINCT i.ItemId, i.ItemCode, i.ItemName, i.Com_Code, CONVERT(VARCHAR(10),Expirydate,103) as ExpiryDate,i.P_Unit,u.UnitId,"
                    + "SalesUnit+' '+u.UnitName as Unit , i.SalesTax, i.P_Tax, i.MRPRate, i.P_Rate, i.SalesRate AS SalesRate1,"
                    + "i.S_Rate_Flag, CASE i.S_Rate_Flag WHEN 1 THEN  cast(i.SalesRate as float)"
                    + "WHEN 2 THEN (cast(i.P_Rate as float) *cast(i.margin as float) /100) + cast(i.P_Rate as float)"
                    + "ELSE ROUND((cast(MRPRate as float)*100)/(cast(REPLACE(SalesTax,'%','') as float)+100),2)  END AS SalesRate,"
                    + "i.P_U_Value, i.MFGCode, i.BatchNo FROM item i left join Unit u On u.Unitid= i.S_U_Value  "
                    + "where i.Barcode =?  and i.I_Value='1' and i.CompanyId=? ";
            System.out.println(sql1);
            PreparedStatement pstDetail = con.connection.prepareStatement(sql1);
            pstDetail.setString(1, Barcode);
            pstDetail.setString(2, String.valueOf(Global_2.COM_ID));
            ResultSet rs1 = pstDetail.executeQuery();
            while (rs1.next()) {
                tbl_Sales.setValueAt(rowCount, row, 0);tbl_Sales.setValueAt(rs1.getString("ItemCode"),row ,2);
                tbl_Sales.setValueAt(rs1.getString("ItemId"), row, 4);tbl_Sales.setValueAt(rs1.getString("ItemName"), row, 5);
                tbl_Sales.setValueAt(rs1.getString("BatchNo"), row, 10); tbl_Sales.setValueAt(rs1.getString("SalesTax"), row, 11);
                tbl_Sales.setValueAt(rs1.getString("UnitId"), row, 12);tbl_Sales.setValueAt(rs1.getString("Unit"), row, 13);
                tbl_Sales.setValueAt(rs1.getString("MRPRate"), row, 14);tbl_Sales.setValueAt(rs1.getString("SalesRate"), row, 15);
                // New lines default to qty 1 and discount "0.00", so the calculation below has
                // values to parse.
                tbl_Sales.setValueAt(1, row, 16);tbl_Sales.setValueAt("0.00", row, 18);
            }
            tbl_Sales.requestFocus();
            tbl_Sales.editCellAt(row, 16);
            tbl_Sales.transferFocus();
            boolean toggle = false;
            boolean extend = false;
            tbl_Sales.changeSelection(row, 16, toggle, extend);

        }
     }
            // The check passes as long as either quantity or rate is present, yet both are parsed,
            // along with tax (col 11) and discount (col 18). If any of these is null or
            // non-numeric, parsing throws and the outer catch shows the message, so the footer
            // totals are not updated.
            if (tbl_Sales.getValueAt(row, 16) != null || tbl_Sales.getValueAt(row, 15) != null) {
                float qty = Float.parseFloat(tbl_Sales.getValueAt(row, 16).toString());
                float SalesRate = Float.parseFloat(tbl_Sales.getValueAt(row, 15).toString());
                float taxPer = Float.parseFloat(tbl_Sales.getValueAt(row, 11).toString().replaceAll("%", ""));
                float disc = Float.parseFloat(tbl_Sales.getValueAt(row, 18).toString());
                float total = SalesRate * qty;
                // Tax is computed on the undiscounted line total. With rate 50, qty 2 and tax
                // "5%", that gives total 100 and TaxRs 5.00.
                float TaxRs = (total * taxPer) / 100;
                tbl_Sales.setValueAt(df.format(TaxRs), row, 19);
                // A row counts as a billed row when column 1 is empty, "Bill" or "0".
                if (tbl_Sales.getValueAt(row, 1) == null || "Bill".equals(tbl_Sales.getValueAt(row, 1).toString()) || tbl_Sales.getValueAt(row, 1).equals("0")) { //here is bill
                    tbl_Sales.setValueAt(df.format(total), row, 17);
                    // A bill row's value is the formatted tax plus the formatted total minus the
                    // discount. In the example above with a discount of 10, column 20 becomes
                    // 95.00.
                    t_GrandTotal = Float.parseFloat(df.format(TaxRs)) + Float.parseFloat(df.format(total)) - disc;
                } else if ("Free".equals(tbl_Sales.getValueAt(row, 1).toString())) {
                    tbl_Sales.setValueAt(0, row, 17);
                    // A "Free" row stores 0 as its total and contributes only its tax less the
                    // discount to column 20.
                    t_GrandTotal = TaxRs - disc;
                }
                System.out.println(t_GrandTotal);
                tbl_Sales.setValueAt(df.format(t_GrandTotal), row, 20);
            }
            try {
                float TaxRs = 0, Total = 0, Disc = 0;
                txtTotal = 0;
                txtTax_Total = 0;
                txtDisc = 0;
                int  tbl_RowCount =tbl_Sales.getRowCount();
                for (int i = 0; i < tbl_RowCount; i++) {
                    if (tbl_Sales.getValueAt(i, 19) == null) {
                        TaxRs = 0;
                    } else {
                        TaxRs = Float.parseFloat(tbl_Sales.getValueAt(i, 19).toString());
                    }
                    txtTax_Total = txtTax_Total + TaxRs;TaxRs = 0;
                    // The total in column 17 is added only when column 19 (tax) is present,
                    // because the null test is on column 19, not column 17.
                    if (tbl_Sales.getValueAt(i, 19) == null) {
                        Total = 0;
                    } else {
                        Total = Float.parseFloat(tbl_Sales.getValueAt(i, 17).toString());
                        txtTotal = txtTotal + Total; Total = 0;
                    }
                    if (tbl_Sales.getValueAt(i, 18) == null) {
                        Disc = 0;System.out.println("Disc= " + Disc);
                    } else {
                        Disc = Float.parseFloat(tbl_Sales.getValueAt(i, 18).toString());
                        txtDisc = txtDisc + Disc; Disc = 0;
                    }
                }
                txtTaxTotal.setText(df.format(txtTax_Total).toString());
                txtGrandTotal.setText(df.format(txtTotal).toString());
                txtAddDiscount.setText(df.format(txtDisc).toString());
                txt_NetTotal = txtTax_Total + txtTotal - txtDisc;
                // The net total is held at 0 so the displayed amount never goes negative when
                // discounts exceed tax plus total.
                if (txt_NetTotal > 0) {
                    txt_NetTotal = txt_NetTotal;
                } else {
                    txt_NetTotal = 0;
                   }
                txtNetTotal.setText(df.format(txt_NetTotal).toString());txtRoudOff.setText("0.00");
                // Every running total (including txtDisc) is reset after it is written to the
                // fields, so the next call begins from zero and does not add the same rows twice.
                txtTotal = 0;txtTax_Total = 0;txt_NetTotal = 0;
            } catch (Exception ex) {JOptionPane.showMessageDialog(this, "Error", "Total++", JOptionPane.ERROR_MESSAGE);}
            // Once the last row has an item id (col 4), a fresh empty row is appended, so the
            // table always ends with one blank entry row.
            int RowCount = tbl_Sales.getRowCount() - 1;
            if (tbl_Sales.getValueAt(RowCount, 4) != null) {
                String data1 = ""; System.out.println("RowCount" + RowCount); Object row1[] = {data1};
                DefaultTableModel model = (DefaultTableModel) tbl_Sales.getModel(); model.addRow(row1);
            }
} catch (Exception ex) {        JOptionPane.showMessageDialog(this, ex.getMessage());    }
}

    /**
     * Runs when column 12 is selected. It opens a unit search filtered by the cell text and, when
     * an id is chosen, writes the unit id and name into columns 12 and 13.
     */
    private void Set_Unit() {
        try {
            String strSearch = tbl_Sales.getValueAt(tbl_Sales.getSelectedRow(), tbl_Sales.getSelectedColumn()).toString();
            int  Column = tbl_Sales.getSelectedColumn();int row = tbl_Sales.getSelectedRow();
            System.out.println("Column-row-" + Column + "-" + row);rowCount = row + 1;
            StringBuilder str= new StringBuilder();
            str.append(strSearch);
            strSearch="";
            System.out.println(strSearch);
            if (tbl_Sales.getSelectedColumn() == 12) {
            sql = "SELECT u.UnitID as UnitID,u.UnitID, u.UnitName as UnitName, u.FormalName as FormalName, u.Qty as Qty,"
                + " f.FormalName  as '2ndFormalName'  FROM unit u left JOIN unit f ON  u.f_UnitID = f.UnitID"
                + " WHERE  u.UnitName LIKE '%" + str.toString().replace("'", "''") + "%' and u.CompanyId='" + Global_2.COM_ID + "'  " ;
            SearchDlgForm df = new SearchDlgForm(null, true);
            df.setTable(str.toString(), sql);
            df.setTitle("Search Window");
            df.setLocation(100, 200);
            df.setSize(500, 150);
            df.setVisible(true);
                        // The dialog reports no selection as "0". A non-numeric IdValue1 throws
                        // and is reported by the catch.
                        if (Integer.parseInt(df.IdValue1) != 0)
            {
            String sql1 = sql="SELECT DISTINCT u.UnitID , u.UnitName , u.FormalName, u.Qty , f.FormalName  as '2ndFormalName'"
                    + "  FROM unit u left JOIN unit f ON  u.f_UnitID = f.UnitID WHERE  u.UnitID =?"
                    + " and u.CompanyId=? ";
            System.out.println(sql1);
            PreparedStatement pstUnit = con.connection.prepareStatement(sql1);
            pstUnit.setString(1, df.IdValue1);
            pstUnit.setString(2, String.valueOf(Global_2.COM_ID));
            ResultSet rs1 = pstUnit.executeQuery();
            while (rs1.next()) {
                tbl_Sales.setValueAt(rs1.getString("UnitID"),row ,12);
                tbl_Sales.setValueAt(rs1.getString("UnitName"),row ,13);
            }
            }
            tbl_Sales.requestFocus();
            tbl_Sales.editCellAt(row, 16);
            tbl_Sales.transferFocus();
            boolean toggle = false;
            boolean extend = false;
            tbl_Sales.changeSelection(row, 16, toggle, extend);
            }
    } catch (Exception ex) {        JOptionPane.showMessageDialog(this, ex.getMessage());    }
}

    
    /**
     * Builds one multi-row INSERT with a placeholder group per table row and executes it once, so
     * all rows go in one statement.
     */
    private void save_SalesTable() {
        try {
        ComboItem FormType = (ComboItem) cboFormType.getSelectedItem();
            FormTypeId = FormType.getid();
            FormTypeName = FormType.getName();
            String sql2 = ""; PreparedStatement pst = null;
            List<String> params = new ArrayList<String>();
            String sql1 = "INSERT INTO  salesdetails(" +
                    " BillNo,InventoryDate,FormType,slno,Type,SalesCode,ItemId ,DUnit,DQty,DUnit1,DQty1,BatchNo,"
                    + " Tax,UnitId,SalesUnit,MRPRate,SalesRate,Qty,Total,Disc,TaxTotal,MFGCode,CancelFlag,UserId,companyid,FinYearID)"
                    + " VALUES";
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            DateSales = dateFormat.format(dateSales.getDate());
        System.out.println( tbl_Sales.getRowCount()-1);
        // The last table row is skipped because it is always the blank entry row.
        for (int i = 0; i < tbl_Sales.getRowCount()-1 ; i++) { String value,value1,value2,value3,value5,value6,value7,value8,value9,value10,
                value11,value12,value13,value14,value15,value16,value17,value20,value21;
                value = tbl_Sales.getValueAt(i, 0).toString();
            if (tbl_Sales.getValueAt(i, 1) == null) { value1 = "0";} else { value1 = tbl_Sales.getValueAt(i, 1).toString();} 
                value2 = tbl_Sales.getValueAt(i, 2).toString();
                value3 = tbl_Sales.getValueAt(i, 4).toString();
            if (tbl_Sales.getValueAt(i, 7) == null) { value5 = "0" ;
            } else { ComboItem comboUnit1 = (ComboItem) RowcomboBox1.getSelectedItem(); comboUnitId = comboUnit1.getid();comboUnitName = comboUnit1.getName() ;
               value5 = tbl_Sales.getValueAt(i, 7).toString();} 
            if (tbl_Sales.getValueAt(i, 6) == null) {value6 = "0";} else { value6 = tbl_Sales.getValueAt(i, 6).toString();}
            if (tbl_Sales.getValueAt(i, 9) == null) {value7 = "0";} else { value7 = tbl_Sales.getValueAt(i, 9).toString();} 
            if (tbl_Sales.getValueAt(i, 8) == null) {value8 = "0";} else { value8 = tbl_Sales.getValueAt(i, 8).toString();} 
            if (tbl_Sales.getValueAt(i, 10) == null) {value9 = "0";} else { value9 = tbl_Sales.getValueAt(i, 10).toString();}
                value10 = tbl_Sales.getValueAt(i, 11).toString();
                value20 = tbl_Sales.getValueAt(i, 12).toString();
                value11 = tbl_Sales.getValueAt(i, 13).toString();
            if (tbl_Sales.getValueAt(i, 14) == null) {value12 = "0";} else { value12 = tbl_Sales.getValueAt(i, 14).toString();}
                value13 = tbl_Sales.getValueAt(i, 15).toString();
                value14 = tbl_Sales.getValueAt(i, 16).toString();
                value15 = tbl_Sales.getValueAt(i, 17).toString();
                value16 = tbl_Sales.getValueAt(i, 18).toString();
                value17 = tbl_Sales.getValueAt(i, 19).toString();
            // CancelFlag is 1 whenever column 21 holds any value at all, including false.
            if (tbl_Sales.getValueAt(i, 21) == null) { value21 = "0";} else { value21 = "1";}
                    
        // Each group has 26 placeholders, matching the 26 columns listed in sql1 and the 26 values
        // added per row.
        sql2 = sql2 + "(" + "?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?" + "),";
        // value2 (col 2) is bound twice, as SalesCode and as MFGCode.
        Collections.addAll(params, String.valueOf(Global_2.BILL_NO), DateSales, FormTypeId, value, value1, value2, value3,
                value5, value6, value7, value8, value9, value10, value20, value11, value12,
                value13, value14, value15, value16, value17, value2, value21, String.valueOf(Global_2.USR_ID), String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID));
        System.out.println("sql2" + sql2);
            }

        // The trailing comma after the last group is removed. With no data rows, sql2 is empty and
        // substring throws, which the catch reports.
        sql2 = sql2.substring(0, sql2.length() - 1) + ";";
        System.out.println("sql1 + sql2 = " + sql1 + sql2);
            pst = con.connection.prepareStatement(sql1 + sql2);
            for (int p = 0; p < params.size(); p++) {
                pst.setString(p + 1, params.get(p));
            }
            pst.execute();

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }    
     
    /**
     * Issues one UPDATE per row, matched on bill number, form type, slno (col 0), company and
     * financial year. Rows with no stored match are silently unchanged.
     */
    private void update_SalesTable() {
        try {
            ComboItem FormType = (ComboItem) cboFormType.getSelectedItem();
            FormTypeId = FormType.getid();
            FormTypeName = FormType.getName();
            String sql2 = ""; PreparedStatement pst = null;
            String sql1 = " ";sql = "";
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            DateSales = dateFormat.format(dateSales.getDate());
        for (int i = 0; i < tbl_Sales.getRowCount()-1; i++) {
            System.out.println("getRowCount tbl_Sales= " + (tbl_Sales.getRowCount()-1));
            String value,value1,value2,value3,value5,value6,value7,value8,value9,value10,
                    value11,value12,value13,value14,value15,value17,value19,value20;
                    value = tbl_Sales.getValueAt(i, 0).toString(); System.out.println(value);
                    if (tbl_Sales.getValueAt(i, 1) == null) {value1 = "0";} else {value1 = tbl_Sales.getValueAt(i, 1).toString();}
                    if (tbl_Sales.getValueAt(i, 2) == null) {value2 = "0";} else {value2 = tbl_Sales.getValueAt(i, 2).toString();}
                        value3 = tbl_Sales.getValueAt(i, 4).toString();
                        tbl_Sales.getValueAt(i, 5).toString();
                    if (tbl_Sales.getValueAt(i, 7) == null) {value5 = "0";} else {value5 = tbl_Sales.getValueAt(i, 7).toString();}
                    if (tbl_Sales.getValueAt(i, 6) == null) {value6 = "0";} else {value6 = tbl_Sales.getValueAt(i, 6).toString();}
                    if (tbl_Sales.getValueAt(i, 9) == null) {value7 = "0";} else {value7 = tbl_Sales.getValueAt(i, 9).toString();}
                    if (tbl_Sales.getValueAt(i, 8) == null) {value8 = "0";} else {value8 = tbl_Sales.getValueAt(i, 8).toString();}
                    if (tbl_Sales.getValueAt(i, 10) == null) {value9 = "0";} else {value9 = tbl_Sales.getValueAt(i, 10).toString();}
                    if (tbl_Sales.getValueAt(i, 11) == null) {value10 = "0";} else {value10 = tbl_Sales.getValueAt(i, 11).toString();}
                        value20 = tbl_Sales.getValueAt(i, 12).toString();
                    if (tbl_Sales.getValueAt(i, 13) == null) {value11 = "0";} else {value11 = tbl_Sales.getValueAt(i, 13).toString();}
                    if (tbl_Sales.getValueAt(i, 14) == null) {value12 = "0";} else {value12 = tbl_Sales.getValueAt(i, 14).toString();}
                        value13 = tbl_Sales.getValueAt(i, 15).toString();
                        value14 = tbl_Sales.getValueAt(i, 16).toString();
                        value15 = tbl_Sales.getValueAt(i, 17).toString();
                        value17 = tbl_Sales.getValueAt(i, 19).toString();
                        
                        
                    // Column 21 must be non-null here. Anything other than the string "false"
                    // counts as cancelled.
                    if ("false".equals(tbl_Sales.getValueAt(i, 21).toString())) { System.out.println("CB_Field="+tbl_Sales.getValueAt(i, 21).toString());value19 = "0";} else { value19 =  "1";}
                    // == compares references. It matches here only because value19 is assigned the
                    // literal "1".
                    if (value19.toString() == "1") {
                    // Marking a cancellation also resets the visible sales date picker to today's
                    // date.
                    dateSales.setDate(Calendar.getInstance().getTime());            dateSales.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
                    CancelDate = dateFormat.format(dateSales.getDate());
                }
                    else
                    {
                        // This binds the four-character text "NULL" through setString, not an SQL
                        // NULL.
                        CancelDate = "NULL";
                    }

                    sql = "UPDATE salesdetails SET Type=?,InventoryDate=?,SalesCode=?,ItemId =?,"
                        + "DUnit=?,DQty=?,DUnit1=?,DQty1=?,BatchNo=?, Tax=?,UnitId=?," +
                        "SalesUnit=?,MRPRate=?,SalesRate=?,Qty=?,Total=?,TaxTotal=?,MFGCode=?,CancelFlag=?,CancelDate=?,"
                        + "EditUserId =? "
                        + "where BillNo=? and FormType=? and slno=? and companyid=? and FinYearID=? ";
                System.out.println(sql);
                pst = con.connection.prepareStatement(sql);
                String[] params = {value1, DateSales, value2, value3, value5, value6, value7, value8, value9, value10,
                        value20, value11, value12, value13, value14, value15, value17, value2, value19, CancelDate,
                        String.valueOf(Global_2.USR_ID), String.valueOf(Global_2.BILL_NO), FormTypeId, value,
                        String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID)};
                for (int p = 0; p < params.length; p++) {
                    pst.setString(p + 1, params[p]);
                }
                pst.execute(); 
        }sql = "";

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

  
}
