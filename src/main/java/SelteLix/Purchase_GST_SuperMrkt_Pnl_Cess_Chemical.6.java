package SelteLix;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import java.sql.PreparedStatement;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.jdesktop.swingx.JXDatePicker;

public class Purchase_GST_SuperMrkt_Pnl_Cess_Chemical extends JPanel {
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    DbConn con;
    String sql, sql1, sql2;
    String InvoiceNo, CancelDate, FormTypeId, DatePurchase;
    String strSlno, strCode, strItemId, strUnitId, strUnitName, strCG,
            strSG, strIG, strP_Rate, strSalesRate, strMRPRate;
    String strQty, strTotal, strDiscPer, strDiscRs, strTaxableVale, strCGRs,
            strSGRs, strIGRs, strGTotal, strCB,strCessPer,strCessRs,strPValue;
    float DiscPer = 0;
    private JComboBox cboFormType;
    private JXDatePicker datePurchase;
    private JTable tbl_Purchase;
    private JTextField txt_InvoiceNo;

  
    /**
     * Writes the sales, purchase and MRP rates onto the Item_Medical row for one item id. Note
     * that the SalesRate argument comes before P_Rate. Any error is shown in a dialog and
     * swallowed, so the caller's loop goes on.
     */
    private void update_ItemBatch_SalesRate(String strItemId, String SalesRate, String P_Rate, String MRP) {
        try {
            sql = "update Item_Medical set SalesRate=?,P_Rate=?,MRPRate=? where Item_MId =?";
            PreparedStatement pst = con.connection.prepareStatement(sql);
            pst.setString(1, SalesRate);
            pst.setString(2, P_Rate);
            pst.setString(3, MRP);
            pst.setString(4, strItemId);
            pst.executeUpdate();

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    /**
     * Builds a single VALUES tuple such as "(?,?,?)" for count 3. A count of 0 gives "()".
     */
    private static String rowPlaceholders(int count) {
        StringBuilder sb = new StringBuilder("(");
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append('?');
        }
        return sb.append(')').toString();
    }

    /**
     * Stages every grid row except the last in ##temp_PurchaseDetails, then merges them into
     * PurchaseDetails. Rows that match are updated with EditFlag set to '1', new rows are
     * inserted, and unmatched target rows are deleted.
     */
    private void SaveUpdateDelete_Row_TempTable() {
        try {
            // stage the rows in a global temp table, then merge them into PurchaseDetails
            sql = "if not exists (\n"
                    + "    select  * from tempdb.dbo.sysobjects o\n"
                    + "    where o.xtype in ('U')\n"
                    + "   and o.id = object_id(N'tempdb..##temp_PurchaseDetails')\n"
                    + ")\n"
                    + "CREATE TABLE ##temp_PurchaseDetails\n"
                    + "  ([Type] [varchar](20) NULL,\n"
                    + "	[FormType] [varchar](50) NULL,\n"
                    + "	[BillNo] [int] NULL,\n"
                    + "	[slno] [int] NOT NULL,\n"
                    + "	[PurchaseCode] [varchar](50) NULL,\n"
                    + "	[InventoryDate] [varchar](50) NOT NULL,\n"
                    + "	[PurchaseNo] [varchar](20) NULL,\n"
                    + "	[CustId] [varchar](50) NULL,\n"
                    + "	[ItemId] [varchar](20) NOT NULL,\n"
                    + "	[MFGCode] [varchar](100) NULL,\n"
                    + "	[BatchNo] [varchar](100) NULL,\n"
                    + "	[PUnitId] [varchar](50) NULL,\n"
                    + "	[PurchaseUnit] [varchar](100) NULL,\n"
                    + "	[PCGST] [varchar](50) NULL,\n"
                    + "	[PSGST] [varchar](50) NULL,\n"
                    + "	[PIGST] [varchar](50) NULL,\n"
                    + "	[P_Rate] [varchar](100) NULL,\n"
                    + "	[SalesRate] [varchar](100) NULL,\n"
                    + "	[MRPRate] [varchar](100) NULL,\n"
                    + "	[Qty] [varchar](100) NULL,\n"
                    + "	[G_Value] [varchar](50) NULL,\n"
                    + "	[DiscPer] [varchar](100) NULL,\n"
                    + "	[DiscRs] [varchar](150) NULL,\n"
                    + "	[Net_value] [varchar](100) NULL,\n"
                    + "	[PIGSTRs] [varchar](150) NULL,\n"
                    + "	[PCGSTRs] [varchar](150) NULL,\n"
                    + "	[PSGSTRs] [varchar](150) NULL,\n"
                    + "	[G_total] [varchar](100) NULL,\n"
                    + "	[P_Return] [int] NULL,\n"
                    + "	[Freight] [varchar](50) NULL,\n"
                    + "	[ExciseDuty] [varchar](50) NULL,\n"
                    + "	[CancelFlag] [int] NULL,\n"
                    + "	[CancelDate] [varchar](50) NULL,\n"
                    + "	[Cess] [varchar](50) NULL,\n"
                    + "	[UserId] [int] NOT NULL,\n"
                    + "	[ExpiryDate] [datetime] NULL,\n"
                    + "	[EditFlag] [int] NULL,\n"
                    + "	[EditUserId] [int] NULL,\n"
                    + "	[Editdate] [date] NULL,\n"
                    + "	[companyid] [int] NOT NULL,\n"
                    + "	[FinYearID] [int] NOT NULL     ) ";

            System.out.println("table  Creation- " + sql);
            con.stmt.executeUpdate(sql);
            
            String sql2 = "";
            PreparedStatement pst = null;
            String sql1 = "INSERT INTO  ##temp_PurchaseDetails( BillNo,InventoryDate,PurchaseNo,slno,Type,MFGCode,ItemId,"
                    + "PCGST,PSGST,PIGST,PUnitId,PurchaseUnit,P_Rate,SalesRate,"
                    + "MRPRate,Qty,G_Value,DiscPer,DiscRs,Net_value,PCGSTRs,PSGSTRs,"
                    + "PIGSTRs,G_total,P_Return,EditFlag,UserId,companyid,FinYearID) VALUES ";
            // There must be 29 placeholders, one for each column named in sql1. If a column is
            // added without changing this count, the prepare or the bind will fail.
            sql2 = rowPlaceholders(29);
            pst = con.connection.prepareStatement(sql1 + sql2);

            InvoiceNo = txt_InvoiceNo.getText();

            // The date is stored as dd-MM-yyyy text. A null picker date throws, and the catch then
            // shows the error in a dialog.
            DatePurchase = dateFormat.format(datePurchase.getDate());

            System.out.println("aaaa");
            // The loop stops one row short of getRowCount(), so the table's last row is never
            // saved; it is treated as the blank entry row. An empty table (zero rows) gives a
            // bound of -1 and saves nothing.
            for (int i = 0; i < tbl_Purchase.getRowCount() - 1; i++) {
                strSlno = tbl_Purchase.getValueAt(i, 0).toString();
                if (tbl_Purchase.getValueAt(i, 1) == null) {
                    strCode = "0";
                } else {
                    strCode = tbl_Purchase.getValueAt(i, 1).toString();
                }
             
                strItemId = tbl_Purchase.getValueAt(i, 4).toString();
                strCG = tbl_Purchase.getValueAt(i, 8).toString().replaceAll("%", "");
                strSG = tbl_Purchase.getValueAt(i, 9).toString().replaceAll("%", "");
                strIG = tbl_Purchase.getValueAt(i, 10).toString().replaceAll("%", "");
                strUnitId = tbl_Purchase.getValueAt(i, 6).toString();
                strUnitName = tbl_Purchase.getValueAt(i, 7).toString();

                strP_Rate = tbl_Purchase.getValueAt(i, 12).toString();
                strSalesRate = tbl_Purchase.getValueAt(i, 14).toString();
                strMRPRate = tbl_Purchase.getValueAt(i, 13).toString();
                
                // When the global flag is 1, the item master rates are overwritten from each row
                // as the loop goes, before the batch runs, so these updates happen even if the
                // batch later fails.
                if(Global_2.IsUpdateItemRates==1){
                update_ItemBatch_SalesRate(strItemId,strSalesRate,strP_Rate,strMRPRate);
                }

                strQty = tbl_Purchase.getValueAt(i, 15).toString();
                strTotal = tbl_Purchase.getValueAt(i, 16).toString();
                strDiscPer = tbl_Purchase.getValueAt(i, 18).toString().replaceAll("%", "");
                strDiscRs = tbl_Purchase.getValueAt(i, 19).toString().replaceAll("%", "");
                strTaxableVale = tbl_Purchase.getValueAt(i, 20).toString();

                strCGRs = tbl_Purchase.getValueAt(i, 21).toString();
                strSGRs = tbl_Purchase.getValueAt(i, 22).toString();
                strIGRs = tbl_Purchase.getValueAt(i, 23).toString();
                strGTotal = tbl_Purchase.getValueAt(i, 26).toString();

                // Both branches give "0", so column 27 never affects the value saved.
                if (tbl_Purchase.getValueAt(i, 27) == null) {
                    strCB = "0";
                } else {
                    strCB = "0";
                }
                System.out.println(sql2);
                // The order must follow the column list in sql1 one to one. strCode fills both
                // Type and MFGCode. DiscPer is the field value, not the row's strDiscPer, and
                // strCB always ends up as "0" and goes into P_Return.
                String[] values = {String.valueOf(Global_2.BILL_NO), DatePurchase, InvoiceNo, strSlno, strCode,
                        strCode, strItemId, strCG, strSG, strIG,
                        strUnitId, strUnitName, strP_Rate, strSalesRate, strMRPRate,
                        strQty, strTotal, String.valueOf(DiscPer), strDiscRs, strTaxableVale,
                        strCGRs, strSGRs, strIGRs,
                        strGTotal, strCB, "0", String.valueOf(Global_2.USR_ID), String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID)};
                for (int p = 0; p < values.length; p++) {
                    pst.setString(p + 1, values[p]);
                }
                pst.addBatch();
            }

            System.out.println(sql1 + sql2);

            // All rows go to the database in one batch. If the table had no saved rows, the batch
            // is empty.
            pst.executeBatch(); 
            pst.clearBatch();
           
            // The MERGE matches on BillNo, slno, companyid and FinYearID. Any PurchaseDetails row
            // with no match in the temp table is deleted, and that clause is not limited to the
            // current bill, so whatever the temp table holds when this runs decides what survives
            // across the whole table.
            sql = "MERGE dbo.PurchaseDetails AS Target\n"
                    + "USING (SELECT BillNo,InventoryDate,PurchaseNo,slno,Type,MFGCode,ItemId,"
                    + "PCGST,PSGST,PIGST,PUnitId,PurchaseUnit,P_Rate,SalesRate,"
                    + "MRPRate,Qty,G_Value,DiscPer,DiscRs,Net_value,PCGSTRs,PSGSTRs,PIGSTRs,G_total,P_Return,EditFlag,UserId,companyid,FinYearID "
                    + "FROM ##temp_PurchaseDetails) AS Source\n"
                    + "ON (Target.BillNo = Source.BillNo AND Target.slno = Source.slno  AND Target.companyid = Source.companyid  AND Target.FinYearID = Source.FinYearID)\n"
                    + "WHEN MATCHED THEN\n"
                    + "    UPDATE SET Target.BillNo=Source.BillNo,Target.InventoryDate =Source.InventoryDate,Target.PurchaseNo =Source.PurchaseNo,Target.slno =Source.slno,Target.Type =Source.Type,Target.MFGCode =Source.MFGCode,Target.ItemId =Source.ItemId,Target.PCGST =Source.PCGST,Target.PSGST =Source.PSGST,Target.PIGST =Source.PIGST,Target.PUnitId =Source.PUnitId,Target.PurchaseUnit =Source.PurchaseUnit,Target.P_Rate =Source.P_Rate,Target.SalesRate =Source.SalesRate,Target.MRPRate =Source.MRPRate,Target.Qty =Source.Qty,Target.G_Value =Source.G_Value,Target.DiscPer =Source.DiscPer,Target.DiscRs =Source.DiscRs,Target.Net_value =Source.Net_value,Target.PCGSTRs =Source.PCGSTRs,Target.PSGSTRs =Source.PSGSTRs,Target.PIGSTRs =Source.PIGSTRs,Target.G_total =Source.G_total,Target.P_Return =Source.P_Return,Target.EditFlag ='1',Target.EditUserId =Source.UserId,Target.companyid =Source.companyid,Target.FinYearID =Source.FinYearID \n"
                    + "WHEN NOT MATCHED BY TARGET THEN\n"
                    + "    INSERT (BillNo,InventoryDate,PurchaseNo,slno,Type,MFGCode,ItemId,PCGST,PSGST,PIGST,PUnitId,PurchaseUnit,P_Rate,SalesRate,MRPRate,Qty,G_Value,DiscPer,DiscRs,Net_value,PCGSTRs,PSGSTRs,PIGSTRs,G_total,P_Return,EditFlag,UserId,companyid,FinYearID  )\n"
                    + "    VALUES (Source.BillNo,Source.InventoryDate,Source.PurchaseNo,Source.slno,Source.Type,Source.MFGCode,Source.ItemId,\n"
                    + "Source.PCGST,Source.PSGST,Source.PIGST,Source.PUnitId,Source.PurchaseUnit,Source.P_Rate,Source.SalesRate,\n"
                    + "Source.MRPRate,Source.Qty,Source.G_Value,Source.DiscPer,Source.DiscRs,Source.Net_value,\n"
                    + "Source.PCGSTRs,Source.PSGSTRs,Source.PIGSTRs,Source.G_total,Source.P_Return,Source.EditFlag,\n"
                    + "Source.UserId,Source.companyid,Source.FinYearID )\n"
                    + "WHEN NOT MATCHED BY Source THEN\n"
                    + "DELETE  OUTPUT $action, Inserted.*, Deleted.*; ";

           System.out.println("Merge- " + sql);
            // executeQuery is used because the OUTPUT clause makes the MERGE return a result set.
            // The result set is not read.
            con.connection.createStatement().executeQuery(sql);
            // This clears this bill's staged rows only after the MERGE. Because the global temp
            // table is shared by every session, rows left behind would feed the next MERGE as
            // source rows.
            sql = "delete ##temp_PurchaseDetails where  BillNo=? and companyid=? and FinYearID=? ";
             System.out.println("sql- " + sql);
            PreparedStatement delPst = con.connection.prepareStatement(sql);
            delPst.setString(1, String.valueOf(Global_2.BILL_NO));
            delPst.setString(2, String.valueOf(Global_2.COM_ID));
            delPst.setString(3, String.valueOf(Global_2.FIN_ID));
            delPst.executeUpdate();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

/**
 * Inserts every grid row except the last straight into purchasedetails as new rows, together with
 * form type, purchase value and cess. It does nothing to rows that already exist.
 */
private void save_PurchaseTable() {
        try {
            // This assumes a ComboItem is selected. A null selection throws, and the error is
            // shown as a dialog.
            ComboItem FormType = (ComboItem) cboFormType.getSelectedItem();
            FormTypeId = FormType.getid();

            String sql2 = "";
            PreparedStatement pst = null;
            String sql1 = "INSERT INTO  purchasedetails( BillNo,InventoryDate,PurchaseNo,FormType,slno,Type,MFGCode,ItemId,"
                    + "PCGST,PSGST,PIGST,PUnitId,PurchaseUnit,PValue,P_Rate,SalesRate,"
                    + "MRPRate,Qty,G_Value,DiscPer,DiscRs,Net_value,PCGSTRs,PSGSTRs,"
                    + "PIGSTRs,CessPer,CessRs,G_total,P_Return,EditFlag,UserId,companyid,FinYearID) VALUES ";
            System.out.println("sql1 = " + sql1);
            // There must be 33 placeholders, matching the 33 columns in sql1 and the 33 entries in
            // values, in the same order.
            sql2 = rowPlaceholders(33);
            pst = con.connection.prepareStatement(sql1 + sql2);
            InvoiceNo = txt_InvoiceNo.getText();

            DatePurchase = dateFormat.format(datePurchase.getDate());

            System.out.println("aaaa");
            // The last grid row is skipped here, the same as in the temp-table path.
            for (int i = 0; i < tbl_Purchase.getRowCount() - 1; i++) {
                strSlno = tbl_Purchase.getValueAt(i, 0).toString().trim();
                if (tbl_Purchase.getValueAt(i, 1) == null) {
                    strCode = "0";
                } else {
                    strCode = tbl_Purchase.getValueAt(i, 1).toString().trim();
                }
                System.out.println("aaaaaeee");
                strItemId = tbl_Purchase.getValueAt(i, 4).toString().trim();
                strCG = tbl_Purchase.getValueAt(i, 8).toString().replaceAll("%", "").trim();
                strSG = tbl_Purchase.getValueAt(i, 9).toString().replaceAll("%", "").trim();
                strIG = tbl_Purchase.getValueAt(i, 10).toString().replaceAll("%", "").trim();
                System.out.println("ttttttttttttt");
                strCessPer = tbl_Purchase.getValueAt(i, 24).toString().replaceAll("%", "");
                strUnitId = tbl_Purchase.getValueAt(i, 6).toString().trim();
                strUnitName = tbl_Purchase.getValueAt(i, 7).toString().trim();

                System.out.println("ggggggg");
                // An empty purchase value cell is saved as "0.00" rather than left null.
                if (tbl_Purchase.getValueAt(i, 11) == null) {
                    strPValue = "0.00";
                } else {
                    strPValue = tbl_Purchase.getValueAt(i, 11).toString().trim();
                }
                System.out.println("ssssss");
                strP_Rate = tbl_Purchase.getValueAt(i, 12).toString().trim();
                strSalesRate = tbl_Purchase.getValueAt(i, 14).toString().trim();
                strMRPRate = tbl_Purchase.getValueAt(i, 13).toString().trim();
               System.out.println("bbbb");
                if(Global_2.IsUpdateItemRates==1){
                update_ItemBatch_SalesRate(strItemId,strSalesRate,strP_Rate,strMRPRate);
                }
                strQty = tbl_Purchase.getValueAt(i, 15).toString().trim();
                strTotal = tbl_Purchase.getValueAt(i, 16).toString().trim();
                strDiscPer = tbl_Purchase.getValueAt(i, 18).toString().replaceAll("%", "").trim();
                strDiscRs = tbl_Purchase.getValueAt(i, 19).toString().replaceAll("%", "").trim();
                System.out.println("cccccccc");
                strTaxableVale = tbl_Purchase.getValueAt(i, 20).toString().trim();

                strCGRs = tbl_Purchase.getValueAt(i, 21).toString().trim();
                strSGRs = tbl_Purchase.getValueAt(i, 22).toString().trim();
                strIGRs = tbl_Purchase.getValueAt(i, 23).toString();
                System.out.println("ddddddd");
                strCessRs = tbl_Purchase.getValueAt(i, 25).toString();
                strGTotal = tbl_Purchase.getValueAt(i, 26).toString().trim();

                if (tbl_Purchase.getValueAt(i, 27) == null) {
                    strCB = "0";
                } else {
                    strCB = "0";
                }
                System.out.println("sql2 = " + sql2);
                // FormTypeId comes right after InvoiceNo, and strPValue, strCessPer and strCessRs
                // sit where sql1 lists PValue, CessPer and CessRs. Keep this array aligned with
                // that list.
                String[] values = {String.valueOf(Global_2.BILL_NO), DatePurchase, InvoiceNo, FormTypeId, strSlno, strCode,
                        strCode, strItemId, strCG, strSG, strIG,
                        strUnitId, strUnitName, strPValue, strP_Rate, strSalesRate, strMRPRate,
                        strQty, strTotal, String.valueOf(DiscPer), strDiscRs, strTaxableVale,
                        strCGRs, strSGRs, strIGRs, strCessPer, strCessRs, strGTotal, strCB, "0",
                        String.valueOf(Global_2.USR_ID), String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID)};
                for (int p = 0; p < values.length; p++) {
                    pst.setString(p + 1, values[p]);
                }
                pst.addBatch();
            }

            System.out.println(sql1 + sql2);

            pst.executeBatch(); 

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }

    }

    /**
     * Updates the existing purchasedetails row for each grid row, matched on bill, slno, form
     * type, company and financial year. It runs one statement per row, and a row with no match
     * changes nothing and raises no error.
     */
    private void update_PurchaseTable() {
        try {
            ComboItem FormType = (ComboItem) cboFormType.getSelectedItem();
            FormTypeId = FormType.getid();
            String sql2 = "";
            PreparedStatement pst = null;

            InvoiceNo = txt_InvoiceNo.getText();

            DatePurchase = dateFormat.format(datePurchase.getDate());

            for (int i = 0; i < tbl_Purchase.getRowCount() - 1; i++) {
                strSlno = tbl_Purchase.getValueAt(i, 0).toString();
                if (tbl_Purchase.getValueAt(i, 1) == null) {
                    strCode = "0";
                } else {
                    strCode = tbl_Purchase.getValueAt(i, 1).toString();
                }
                strItemId = tbl_Purchase.getValueAt(i, 4).toString().trim();
                strCG = tbl_Purchase.getValueAt(i, 8).toString().replaceAll("%", "").trim();
                strSG = tbl_Purchase.getValueAt(i, 9).toString().replaceAll("%", "").trim();
                strIG = tbl_Purchase.getValueAt(i, 10).toString().replaceAll("%", "").trim();
                strCessPer = tbl_Purchase.getValueAt(i, 24).toString().replaceAll("%", "").trim();
                strUnitId = tbl_Purchase.getValueAt(i, 6).toString().trim();
                strUnitName = tbl_Purchase.getValueAt(i, 7).toString().trim();
                
                strP_Rate = tbl_Purchase.getValueAt(i, 12).toString().trim();
                strSalesRate = tbl_Purchase.getValueAt(i, 14).toString().trim();
                strMRPRate = tbl_Purchase.getValueAt(i, 13).toString().trim();
                
                if(Global_2.IsUpdateItemRates==1){
                update_ItemBatch_SalesRate(strItemId,strSalesRate,strP_Rate,strMRPRate);
                }
                
                strQty = tbl_Purchase.getValueAt(i, 15).toString().trim();
                strTotal = tbl_Purchase.getValueAt(i, 16).toString().trim();
                strDiscPer = tbl_Purchase.getValueAt(i, 18).toString().replaceAll("%", "").trim();
                strDiscRs = tbl_Purchase.getValueAt(i, 19).toString().replaceAll("%", "").trim();
                strTaxableVale = tbl_Purchase.getValueAt(i, 20).toString().trim();

                strCGRs = tbl_Purchase.getValueAt(i, 21).toString().trim();
                strSGRs = tbl_Purchase.getValueAt(i, 22).toString().trim();
                strIGRs = tbl_Purchase.getValueAt(i, 23).toString().trim();
                strCessRs = tbl_Purchase.getValueAt(i, 25).toString().trim();
                strGTotal = tbl_Purchase.getValueAt(i, 26).toString().trim();

                if (tbl_Purchase.getValueAt(i, 27) == null) {
                    strCB = "0";
                } else {
                    strCB = "0";
                }
                // strCB is always "0" at this point, so this branch sets CancelDate to the text
                // "NULL".
                if (strCB.toString() == "1") {
                    datePurchase.setDate(Calendar.getInstance().getTime());
                    datePurchase.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
                    CancelDate = dateFormat.format(datePurchase.getDate());
                } else {
                    CancelDate = "NULL";
                }
                sql = "UPDATE purchasedetails SET PurchaseNo=?,InventoryDate=?,Type=?,MFGCode=?,ItemId=?,PCGST=?,"
                        + "PSGST=?,PIGST=?,PUnitId=?,PurchaseUnit=?,P_Rate=?,SalesRate=?,MRPRate= ?,Qty=?,G_Value=?,"
                        + "DiscPer=?,DiscRs=?,PIGSTRs=?,PCGSTRs=?,PSGSTRs=?,CessPer=?,CessRs=?,Net_value=?,G_total=?,"
                        + "P_Return=?,CancelDate=? "
                        + " where BillNo=? and  slno=? and FormType=? and companyid=? and FinYearID=? ";
                // This order follows the SET list and then the WHERE list, so strTaxableVale goes
                // to Net_value and strCB goes to P_Return.
                String[] values = {InvoiceNo, DatePurchase, strCode, strCode, strItemId, strCG,
                        strSG, strIG, strUnitId, strUnitName, strP_Rate, strSalesRate, strMRPRate, strQty, strTotal,
                        strDiscPer, strDiscRs, strIGRs, strCGRs, strSGRs, strCessPer, strCessRs, strTaxableVale, strGTotal,
                        strCB, CancelDate,
                        String.valueOf(Global_2.BILL_NO), strSlno, FormTypeId, String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID)};
                System.out.println(sql);
                // A new statement is prepared for every row.
                pst = con.connection.prepareStatement(sql);
                for (int p = 0; p < values.length; p++) {
                    pst.setString(p + 1, values[p]);
                }
                pst.execute();
                
            }

            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }
}
