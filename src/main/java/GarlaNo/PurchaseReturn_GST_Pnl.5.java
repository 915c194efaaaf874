package GarlaNo;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import java.sql.PreparedStatement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.jdesktop.swingx.JXDatePicker;

public class PurchaseReturn_GST_Pnl extends JPanel {

    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    DbConn con;
    String sql, sql1, sql2, InvoiceNo, FormTypeId, DatePurchase, strSlno, strCode, strItemId, strUnitId, strUnitName;
    String strCG, strSG, strIG, strP_Rate, strSalesRate, strMRPRate, strQty, strTotal, strDiscPer, strDiscRs, strTaxableVale;
    String strCGRs, strSGRs, strIGRs, strGTotal, strCB;
    float DiscPer = 0;
    private JComboBox cboFormType;
    private JXDatePicker datePurchase;
    private JTable tbl_PurchaseReturn;
    private JTextField txt_InvoiceNo;

    private void save_PurchaseTable() {
        try {
            // A null selection in the form-type combo throws here, before any database work.
            ComboItem FormType = (ComboItem) cboFormType.getSelectedItem();
            FormTypeId = FormType.getid();

            String sql2 = "";
            PreparedStatement pst = null;
            String sql1 = "INSERT INTO  Pur_Return_Details( BillNo,FormType,InventoryDate,PurchaseNo,slno,Type,MFGCode,ItemId,"
                    + "PCGST,PSGST,PIGST,PUnitId,PurchaseUnit,P_Rate,SalesRate,MRPRate,Qty,G_Value,DiscPer,DiscRs,Net_value,"
                    + "PCGSTRs,PSGSTRs,PIGSTRs,G_total,P_Return,EditFlag,UserId,companyid,FinYearID) VALUES ";
            // values bound to the placeholders of every row, in column order
            List<String> params = new ArrayList<>();

            InvoiceNo = txt_InvoiceNo.getText();
            // The purchase date is stored as dd-MM-yyyy text, for example 05-03-2024. A null date
            // makes format throw.
            DatePurchase = dateFormat.format(datePurchase.getDate());

            System.out.println("aaaa");
            {
                // The last table row is skipped, so with n rows only n-1 are saved. If the table
                // holds one row or none, sql2 stays empty, and the statement below fails and ends
                // in the message dialog.
                for (int i = 0; i < tbl_PurchaseReturn.getRowCount() - 1; i++) {
                    strSlno = tbl_PurchaseReturn.getValueAt(i, 0).toString();
                    // An empty code cell is stored as "0". The other cells read below have no such
                    // guard, so a null there throws, the rest of the save is skipped, and the
                    // dialog shows the message.
                    if (tbl_PurchaseReturn.getValueAt(i, 1) == null) {
                        strCode = "0";
                    } else {
                        strCode = tbl_PurchaseReturn.getValueAt(i, 1).toString();
                    }
                    strItemId = tbl_PurchaseReturn.getValueAt(i, 4).toString();
                    // A trailing percent sign is stripped from the GST rate cells before storing,
                    // so "9%" becomes "9".
                    strCG = tbl_PurchaseReturn.getValueAt(i, 8).toString().replaceAll("%", "");
                    strSG = tbl_PurchaseReturn.getValueAt(i, 9).toString().replaceAll("%", "");
                    strIG = tbl_PurchaseReturn.getValueAt(i, 10).toString().replaceAll("%", "");

                    strUnitId = tbl_PurchaseReturn.getValueAt(i, 6).toString();
                    strUnitName = tbl_PurchaseReturn.getValueAt(i, 7).toString();
                    strP_Rate = tbl_PurchaseReturn.getValueAt(i, 11).toString();
                    strSalesRate = tbl_PurchaseReturn.getValueAt(i, 13).toString();
                    strMRPRate = tbl_PurchaseReturn.getValueAt(i, 12).toString();
                    // When the global flag is 1, each row's rates are written back to the Item
                    // master before its insert is queued. Those updates are already done even if
                    // the final insert fails.
                    if (Global_2.IsUpdateItemRates == 1) {
                        update_Item_SalesRate(strItemId, strSalesRate, strP_Rate, strMRPRate);
                    }
                    strQty = tbl_PurchaseReturn.getValueAt(i, 14).toString();
                    strTotal = tbl_PurchaseReturn.getValueAt(i, 15).toString();
                    strDiscPer = tbl_PurchaseReturn.getValueAt(i, 17).toString().replaceAll("%", "");
                    strDiscRs = tbl_PurchaseReturn.getValueAt(i, 18).toString().replaceAll("%", "");
                    strTaxableVale = tbl_PurchaseReturn.getValueAt(i, 19).toString();
                    strCGRs = tbl_PurchaseReturn.getValueAt(i, 20).toString();
                    strSGRs = tbl_PurchaseReturn.getValueAt(i, 21).toString();
                    strIGRs = tbl_PurchaseReturn.getValueAt(i, 22).toString();
                    strGTotal = tbl_PurchaseReturn.getValueAt(i, 23).toString();

                    // Column 24 only matters as null or not null, and it is stored as "0" or "1"
                    // in P_Return.
                    if (tbl_PurchaseReturn.getValueAt(i, 24) == null) {
                        strCB = "0";
                    } else {
                        strCB = "1";
                    }

                    System.out.println(sql2);
                    // Each row adds 29 placeholders plus the literal '0' for EditFlag, so params
                    // must grow by exactly 29 values per row in this column order. Adding a column
                    // means changing the insert list, this tuple and the addAll list together, or
                    // every later value binds one slot off.
                    sql2 = sql2 + "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'0',?,?,?),";
                    // strCode is bound twice, once for Type and once for MFGCode. The DiscPer
                    // column gets the field DiscPer, which starts at 0, not the per-row strDiscPer
                    // read from column 17.
                    params.addAll(Arrays.asList(String.valueOf(Global_2.BILL_NO), FormTypeId, DatePurchase, InvoiceNo,
                            strSlno, strCode, strCode, strItemId, strCG, strSG, strIG, strUnitId, strUnitName,
                            strP_Rate, strSalesRate, strMRPRate, strQty, strTotal, String.valueOf(DiscPer),
                            strDiscRs, strTaxableVale, strCGRs, strSGRs, strIGRs, strGTotal, strCB,
                            String.valueOf(Global_2.USR_ID), String.valueOf(Global_2.COM_ID),
                            String.valueOf(Global_2.FIN_ID)));

                }
                // This drops the trailing comma left by the last tuple, so the batch becomes one
                // multi-row INSERT. For two rows it reads "(...),(...);".
                sql2 = sql2.substring(0, sql2.length() - 1) + ";";
                System.out.println(sql1 + sql2);
                pst = con.connection.prepareStatement(sql1 + sql2);
                // JDBC parameters are 1-based, so params[0] goes to placeholder 1. Every value is
                // bound as a string, whatever the column type is.
                for (int p = 0; p < params.size(); p++) {
                    pst.setString(p + 1, params.get(p));
                }
                pst.execute();
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void update_PurchaseTable() {
        try {
            ComboItem FormType = (ComboItem) cboFormType.getSelectedItem();
            FormTypeId = FormType.getid();

            String sql2 = "";
            PreparedStatement pst = null;

            // The update replaces the bill's rows: every detail row for this bill, company and
            // financial year is deleted, then the table is inserted again. The delete and insert
            // run as separate statements, so a failed insert leaves the bill with no rows unless
            // the connection is in a transaction.
            sql = "DELETE FROM Pur_Return_Details WHERE BillNo=? and CompanyId = ? and FinYearID=? ";
            PreparedStatement deletePst = con.connection.prepareStatement(sql);
            deletePst.setString(1, String.valueOf(Global_2.BILL_NO));
            deletePst.setString(2, String.valueOf(Global_2.COM_ID));
            deletePst.setString(3, String.valueOf(Global_2.FIN_ID));
            deletePst.executeUpdate();

            String sql1 = "INSERT INTO Pur_Return_Details( BillNo,FormType,InventoryDate,PurchaseNo,slno,Type,MFGCode,ItemId,"
                    + "PCGST,PSGST,PIGST,PUnitId,PurchaseUnit,P_Rate,SalesRate,MRPRate,Qty,G_Value,DiscPer,DiscRs,Net_value,"
                    + "PCGSTRs,PSGSTRs,PIGSTRs,G_total,P_Return,EditFlag,UserId,companyid,FinYearID) VALUES ";
            // values bound to the placeholders of every row, in column order
            List<String> params = new ArrayList<>();

            InvoiceNo = txt_InvoiceNo.getText();
            DatePurchase = dateFormat.format(datePurchase.getDate());

            System.out.println("aaaa");
            {
                // Same row walk as in save_PurchaseTable, which also skips the last table row.
                // Keep both methods' column indexes and bind order in step.
                for (int i = 0; i < tbl_PurchaseReturn.getRowCount() - 1; i++) {
                    strSlno = tbl_PurchaseReturn.getValueAt(i, 0).toString();
                    if (tbl_PurchaseReturn.getValueAt(i, 1) == null) {
                        strCode = "0";
                    } else {
                        strCode = tbl_PurchaseReturn.getValueAt(i, 1).toString();
                    }
                    strItemId = tbl_PurchaseReturn.getValueAt(i, 4).toString();
                    strCG = tbl_PurchaseReturn.getValueAt(i, 8).toString().replaceAll("%", "");
                    strSG = tbl_PurchaseReturn.getValueAt(i, 9).toString().replaceAll("%", "");
                    strIG = tbl_PurchaseReturn.getValueAt(i, 10).toString().replaceAll("%", "");

                    strUnitId = tbl_PurchaseReturn.getValueAt(i, 6).toString();
                    strUnitName = tbl_PurchaseReturn.getValueAt(i, 7).toString();
                    strP_Rate = tbl_PurchaseReturn.getValueAt(i, 11).toString();
                    strSalesRate = tbl_PurchaseReturn.getValueAt(i, 13).toString();
                    strMRPRate = tbl_PurchaseReturn.getValueAt(i, 12).toString();
                    if (Global_2.IsUpdateItemRates == 1) {
                        update_Item_SalesRate(strItemId, strSalesRate, strP_Rate, strMRPRate);
                    }
                    strQty = tbl_PurchaseReturn.getValueAt(i, 14).toString();
                    strTotal = tbl_PurchaseReturn.getValueAt(i, 15).toString();
                    strDiscPer = tbl_PurchaseReturn.getValueAt(i, 17).toString().replaceAll("%", "");
                    strDiscRs = tbl_PurchaseReturn.getValueAt(i, 18).toString().replaceAll("%", "");
                    strTaxableVale = tbl_PurchaseReturn.getValueAt(i, 19).toString();
                    strCGRs = tbl_PurchaseReturn.getValueAt(i, 20).toString();
                    strSGRs = tbl_PurchaseReturn.getValueAt(i, 21).toString();
                    strIGRs = tbl_PurchaseReturn.getValueAt(i, 22).toString();
                    strGTotal = tbl_PurchaseReturn.getValueAt(i, 23).toString();

                    if (tbl_PurchaseReturn.getValueAt(i, 24) == null) {
                        strCB = "0";
                    } else {
                        strCB = "1";
                    }

                    System.out.println(sql2);
                    sql2 = sql2 + "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'0',?,?,?),";
                    params.addAll(Arrays.asList(String.valueOf(Global_2.BILL_NO), FormTypeId, DatePurchase, InvoiceNo,
                            strSlno, strCode, strCode, strItemId, strCG, strSG, strIG, strUnitId, strUnitName,
                            strP_Rate, strSalesRate, strMRPRate, strQty, strTotal, String.valueOf(DiscPer),
                            strDiscRs, strTaxableVale, strCGRs, strSGRs, strIGRs, strGTotal, strCB,
                            String.valueOf(Global_2.USR_ID), String.valueOf(Global_2.COM_ID),
                            String.valueOf(Global_2.FIN_ID)));

                }
                // This drops the trailing comma. If no rows were read, the statement is invalid
                // and the bill stays deleted.
                sql2 = sql2.substring(0, sql2.length() - 1) + ";";
                System.out.println(sql1 + sql2);
                pst = con.connection.prepareStatement(sql1 + sql2);
                for (int p = 0; p < params.size(); p++) {
                    pst.setString(p + 1, params.get(p));
                }
                pst.execute();
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Overwrites the Item master's sales, purchase and MRP rates for one item with the values from
     * the table row. A failure is shown in a dialog and does not stop the caller's loop.
     */
    private void update_Item_SalesRate(String ItemId, String SalesRate, String PRate, String MRP) {
        try {
            sql = "update Item set SalesRate=?,P_Rate=?,MRPRate=? where ItemId =?";
            PreparedStatement pst = con.connection.prepareStatement(sql);
            pst.setString(1, SalesRate);
            pst.setString(2, PRate);
            pst.setString(3, MRP);
            pst.setString(4, ItemId);
            pst.executeUpdate();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
}
