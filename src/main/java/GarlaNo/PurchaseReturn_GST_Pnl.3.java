package GarlaNo;

import Global.Global_2;
import InfineLib.DbConn;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

public class PurchaseReturn_GST_Pnl extends javax.swing.JPanel {

    /**
     * Amounts are shown with two decimals and at least one integer digit, so 0.5 shows as "0.50".
     * Values read back from the table parse from this text.
     */
    DecimalFormat df = new DecimalFormat("######0.00");
    DbConn con;

    /**
     * This holds the serial number for the row being filled. It is set from the row index on each
     * successful lookup.
     */
    int rowCount = 1;

    String sql;
    String sql1;
    String RoudOff;
    String AddDiscount;
    String P_And_F;

    String Barcode;
    String strItemId;
    String strP_Rate;
    String strSalesRate;
    String strMRPRate;

    float txtTotal = 0.00f;
    float txtTax_Total = 0.00f;
    float MRP = 0.00f;
    float MRPTotal = 0.00f;
    float txtDisc = 0.00f;
    float txt_NetTotal = 0.00f;

    float DiscPer = 0.00f;
    float Disc = 0.00f;
    float TaxableRs = 0.00f;
    float CGSTRs = 0.00f;
    float SGSTRs = 0.00f;
    float IGSTRs = 0.00f;
    float t_GrandTotal = 0.00f;

    private JTable tbl_PurchaseReturn;
    private JTextField txtAddDiscount;
    private JTextField txtGrandTotal;
    private JTextField txtNetTotal;
    private JTextField txtPartyId;
    private JTextField txtRoudOff;
    private JTextField txtTaxTotal;
    private JTextField txt_MRP_Total;
    private JTextField txt_P_And_F;

    // Looks up the barcode entered in column 3, fills the row with the item details
    // and recalculates the row amounts and the header totals.
    private void Set_Barcode_PurchaseTable() {
        try {
            String CustId = txtPartyId.getText();
            if (CustId.isEmpty() || CustId == null) {
                CustId = "0";
            }

            // The value is read only for its side effect. If no cell is selected or the selected
            // cell is empty, this call throws, and the outer catch shows the message.
            tbl_PurchaseReturn.getValueAt(tbl_PurchaseReturn.getSelectedRow(), tbl_PurchaseReturn.getSelectedColumn()).toString();
            int Column = tbl_PurchaseReturn.getSelectedColumn();

            int row = tbl_PurchaseReturn.getSelectedRow();

            // Only an edit in column 3 (barcode) triggers the item lookup. Edits in any other
            // column skip straight to the row and header recalculation.
            if (tbl_PurchaseReturn.getSelectedColumn() == 3) {
                StringBuilder str = new StringBuilder();
                String strSearch = tbl_PurchaseReturn.getValueAt(tbl_PurchaseReturn.getSelectedRow(), tbl_PurchaseReturn.getSelectedColumn()).toString();
                str.append(strSearch);
                strSearch = "";
                System.out.println(strSearch);
                sql = "SELECT ItemId ,ItemCode,Barcode,ItemName,P_Rate,P_Unit,P_Tax FROM item where Barcode LIKE ? and companyid=? ";
                sql = "SELECT  IM.Item_MId,I.ItemId as ItemId,I.ItemName as ItemName,IM.BatchNo,IM.BarCode,IM.MFGCode ,IM.ExpiryDate,IM.Qty,IM.OpenDate,IM.P_Rate,IM.SalesRate ,IM.MRPRate  "
                        + "FROM  Item_Medical IM left join item  I on I.itemid =IM.ItemId "
                        + "where   IM.Barcode LIKE ? and I.I_Value='1' and IM.CompanyId=?";
                sql = "SELECT ItemId ,ItemCode,Barcode,ItemName,P_Rate,P_Unit FROM item where Barcode = ? and companyid=? ";
                System.out.println(sql);

                // Barcode is cleared before the query, so a barcode with no match leaves the row
                // untouched. When several rows match, the last one read wins, along with its
                // strItemId.
                Barcode = "";
                PreparedStatement ps = con.stmt.getConnection().prepareStatement(sql);
                ps.setString(1, str.toString());
                ps.setString(2, String.valueOf(Global_2.COM_ID));
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    Barcode = rs.getString("Barcode");
                    strItemId = rs.getString("ItemId");
                }
                if (!Barcode.isEmpty()) {
                    // The serial number in column 0 is the table row index plus one. For example,
                    // row 0 shows 1.
                    rowCount = row + 1;

                    sql1 = "SELECT  DISTINCT IM.Item_MId as ItemId,I.ItemName as ItemName,IM.BatchNo,I.ItemCode,IM.BarCode,IM.MFGCode, CONVERT(VARCHAR(10),IM.ExpiryDate,103) as ExpiryDate,IM.Qty,IM.OpenDate,IM.P_Rate,IM.MRPRate,i.P_Unit,u.UnitId,u.UnitName as UnitName , "
                            + "i.SSGST,i.SCGST,i.SIGST, i.PCGST,i.PSGST,i.PIGST,IM.SalesRate AS SalesRate1,i.S_Rate_Flag, "
                            + "CASE I.S_Rate_Flag "
                            + "WHEN 0 THEN ((cast(IM.MRPRate as float)- ( (cast(IM.MRPRate as float) *40) /100 ) ) + ( ((cast(IM.MRPRate as float) - ( (cast(IM.MRPRate as float) *40) /100 ) ) *cast(i.margin as float)) /100))"
                            + "WHEN 1 THEN  cast(IM.SalesRate as float)"
                            //Otherwise SalesRate=(PurchaseRate+((PurchaseRate*margin)/100))
                            + "ELSE (cast(IM.P_Rate as float) *cast(i.margin as float) /100) + cast(IM.P_Rate as float)  END AS SalesRate"
                            + " FROM  Item_Medical IM left join item  I on I.itemid =IM.ItemId  "
                            + "left join Unit u On u.Unitid= I.S_U_Value "
                            + "where   IM.Barcode=?    and I.I_Value='1' and IM.CompanyId=?";

                    sql1 = "SELECT i.ItemId ,i.ItemCode,i.BatchNo,i.Barcode,ItemName,i.Com_Code,ExpiryDate,u.UnitId,u.UnitName ,i.PIGST,i.PCGST,i.PSGST,i.P_Rate,i.SalesRate,MRPRate FROM item i "
                            + "left join Unit u On u.Unitid= i.P_U_Value where i.Itemid =?  and i.I_Value='1' and i.companyid=?";
                    System.out.println(sql1);
                    PreparedStatement ps1 = con.stmt.getConnection().prepareStatement(sql1);
                    ps1.setString(1, strItemId);
                    ps1.setString(2, String.valueOf(Global_2.COM_ID));
                    ResultSet rs1 = ps1.executeQuery();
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
                        strP_Rate = rs1.getString("P_Rate");
                        strSalesRate = rs1.getString("SalesRate");
                        strMRPRate = rs1.getString("MRPRate");
                        // Set_LastGet_PurchaseRate runs only for a party id above zero. An empty
                        // party id was turned into "0" above, so it skips this step. A party id
                        // that is not a whole number makes parseInt throw, and the outer catch
                        // reports it.
                        if (Integer.parseInt(CustId) > 0) {
                            Set_LastGet_PurchaseRate(CustId, rs1.getString("ItemId").toString());
                        }
                        tbl_PurchaseReturn.setValueAt(strP_Rate, row, 11);
                        tbl_PurchaseReturn.setValueAt(strSalesRate, row, 13);
                        tbl_PurchaseReturn.setValueAt(strMRPRate, row, 12);
                        // A newly scanned item starts with quantity 1 and a discount percent and
                        // discount of 0. This means the parse steps below always find values in
                        // columns 14, 17 and 18.
                        tbl_PurchaseReturn.setValueAt(1, row, 14);
                        tbl_PurchaseReturn.setValueAt('0', row, 17);
                        tbl_PurchaseReturn.setValueAt('0', row, 18);

                    }
                }

            }
            // The row step parses columns 8 to 11, 14, 17 and 18. Any of them that is empty or not
            // a number throws, and the outer catch reports it. Column 12 (MRP) is the only one
            // that falls back to 0 when empty.
            if (tbl_PurchaseReturn.getValueAt(row, 14) != null || tbl_PurchaseReturn.getValueAt(row, 11) != null) {
                txtTax_Total = 0.00f;
                txtTotal = 0.00f;
                float qty = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 14).toString());
                float PurchaseRate = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 11).toString());
                float CGST = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 8).toString().replaceAll("%", ""));
                float SGST = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 9).toString().replaceAll("%", ""));
                float IGST = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 10).toString().replaceAll("%", ""));
                float discPer = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 17).toString().replaceAll("%", ""));
                float disc = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 18).toString());

                if (tbl_PurchaseReturn.getValueAt(row, 12) == null) {
                    MRP = 0.00f;
                } else {
                    MRP = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 12).toString());
                }
                // With qty 2, MRP 60 and purchase rate 50.5, column 16 gets "120.00" and column 15
                // gets "101.00".
                MRPTotal = MRP * qty;

                float total = PurchaseRate * qty;

                tbl_PurchaseReturn.setValueAt(df.format(total), row, 15);
                tbl_PurchaseReturn.setValueAt(df.format(MRPTotal), row, 16);

                // The values written to columns 17 to 23 come from the fields DiscPer, Disc,
                // TaxableRs, CGSTRs, SGSTRs, IGSTRs and t_GrandTotal. They must hold this row's
                // figures once this call returns. The selected column is passed in; the full
                // recalculation passes 0.
                Check_Disc_DiscPer_Status(total, CGST, SGST, IGST, discPer, disc, row, Column);

                tbl_PurchaseReturn.setValueAt(df.format(DiscPer), row, 17);     //DISC %
                tbl_PurchaseReturn.setValueAt(df.format(Disc), row, 18); //DISC
                tbl_PurchaseReturn.setValueAt(df.format(TaxableRs), row, 19); //Taxable amount
                tbl_PurchaseReturn.setValueAt(df.format(CGSTRs), row, 20);
                tbl_PurchaseReturn.setValueAt(df.format(SGSTRs), row, 21);
                tbl_PurchaseReturn.setValueAt(df.format(IGSTRs), row, 22);
                tbl_PurchaseReturn.setValueAt(df.format(t_GrandTotal), row, 23);

            }
            //to set Header Total
            try {
                // The header totals are rebuilt from scratch over every row, not adjusted for the
                // edited row alone.
                float TaxRs = 0.00f;
                float Total = 0.00f;
                float Disc = 0.00f;
                txtTotal = 0.00f;
                txtTax_Total = 0.00f;
                txtDisc = 0.00f;
                int tbl_RowCount = tbl_PurchaseReturn.getRowCount();
                for (int i = 0; i < tbl_RowCount; i++) {
                    if (tbl_PurchaseReturn.getValueAt(i, 20) == null) {
                        CGSTRs = 0.00f;
                    } else {
                        CGSTRs = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 20).toString());
                    }
                    if (tbl_PurchaseReturn.getValueAt(i, 21) == null) {
                        SGSTRs = 0.00f;
                    } else {
                        SGSTRs = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 21).toString());
                    }
                    if (tbl_PurchaseReturn.getValueAt(i, 22) == null) {
                        IGSTRs = 0.00f;
                    } else {
                        IGSTRs = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 22).toString());
                    }
                    // A row counts its IGST alone when IGST is above zero, and otherwise CGST plus
                    // SGST. For example, CGST 4.50, SGST 4.50 and IGST 0 add 9.00, while IGST 9.00
                    // adds 9.00.
                    if (IGSTRs > 0) {
                        txtTax_Total = txtTax_Total + IGSTRs;
                    } else {
                        txtTax_Total = txtTax_Total + (CGSTRs + SGSTRs);
                    }

                    CGSTRs = 0.00f;
                    SGSTRs = 0.00f;
                    IGSTRs = 0.00f;

                    // A row's gross amount from column 15 counts only once all three tax amount
                    // cells are filled, which means the row has been calculated. Blank rows add
                    // nothing.
                    if (tbl_PurchaseReturn.getValueAt(i, 20) == null || tbl_PurchaseReturn.getValueAt(i, 21) == null || tbl_PurchaseReturn.getValueAt(i, 22) == null) {
                        Total = 0.00f;
                    } else {
                        Total = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 15).toString());
                        txtTotal = txtTotal + Total;
                        Total = 0.00f;
                    }

                    if (tbl_PurchaseReturn.getValueAt(i, 18) == null) {
                        Disc = 0.00f;
                        System.out.println("Disc= " + Disc);
                    } else {
                        Disc = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 18).toString());
                        txtDisc = txtDisc + Disc;
                        Disc = 0.00f;
                    }

                }
                txtTaxTotal.setText(df.format(txtTax_Total).toString());
                txtGrandTotal.setText(df.format(txtTotal).toString());
                txtAddDiscount.setText(df.format(txtDisc).toString());
                RoudOff = txtRoudOff.getText();
                // Net equals tax plus gross, minus discount, minus round off, and is floored at
                // zero. For example, 9.00 + 101.00 - 5.00 - 0.00 gives 105.00. A round-off field
                // that is empty or not a number throws into the inner catch.
                txt_NetTotal = txtTax_Total + txtTotal - txtDisc - Float.parseFloat(RoudOff);
                if (txt_NetTotal > 0) {
                    txt_NetTotal = txt_NetTotal;
                } else {
                    txt_NetTotal = 0.00f;
                }
                txtNetTotal.setText(df.format(txt_NetTotal).toString());
                // The round-off field is reset to 0.00 after it is used, so each value entered
                // applies to one recalculation only.
                txtRoudOff.setText("0.00");

                // These fields are zeroed so the next recalculation does not start from the
                // previous totals.
                txtTotal = 0.00f;
                txtTax_Total = 0.00f;
                txt_NetTotal = 0.00f;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, "Error", "Toatl++" + ex.getMessage(), JOptionPane.ERROR_MESSAGE);
            }
            //Add an empty row once the last row holds an item
            int RowCount = tbl_PurchaseReturn.getRowCount() - 1;

            // A blank row is added only when the last row already holds an item id in column 4.
            // This keeps exactly one empty row ready for the next barcode.
            if (tbl_PurchaseReturn.getValueAt(RowCount, 4) != null) {
                String data1 = "";
                Object[] row1 = {data1};
                DefaultTableModel model = (DefaultTableModel) tbl_PurchaseReturn.getModel();
                model.addRow(row1);
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }
    //==========================================================================
    //Header and each ROwCalculations

    private void set_RowAndHead_Amt() {
        try {
            int row;
            row = 0;
            int tbl_RowCount = tbl_PurchaseReturn.getRowCount();
            boolean toggle = false;
            boolean extend = false;
            //To start after last row Purchase
            tbl_PurchaseReturn.changeSelection(row, tbl_RowCount + 1, toggle, extend);
            tbl_PurchaseReturn.editCellAt(tbl_RowCount + 1, 3);

            // The running totals are cleared before the loop because every row adds to them.
            txtTotal = 0.00f;
            txtTax_Total = 0.00f;
            txtDisc = 0.00f;
            MRPTotal = 0.00f;

            for (int i = 0; i < tbl_RowCount; i++) {
                row = i;
                //For Each row Calculations
                if (tbl_PurchaseReturn.getValueAt(row, 14) != null || tbl_PurchaseReturn.getValueAt(row, 11) != null) {
                    float qty = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 14).toString());
                    float PurchaseRate = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 11).toString());
                    float CGST = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 8).toString().replaceAll("%", ""));
                    float SGST = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 9).toString().replaceAll("%", ""));
                    float IGST = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 10).toString().replaceAll("%", ""));
                    float discPer = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 17).toString().replaceAll("%", ""));
                    float disc = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 18).toString());

                    if (tbl_PurchaseReturn.getValueAt(row, 12) == null) {
                        MRP = 0.00f;
                    } else {
                        MRP = Float.parseFloat(tbl_PurchaseReturn.getValueAt(row, 12).toString());
                    }
                    MRPTotal = MRP * qty;

                    float total = PurchaseRate * qty;
                    tbl_PurchaseReturn.setValueAt(df.format(total), row, 15);
                    tbl_PurchaseReturn.setValueAt(df.format(MRPTotal), row, 16);
                    Check_Disc_DiscPer_Status(total, CGST, SGST, IGST, discPer, disc, row, 0);
                    tbl_PurchaseReturn.setValueAt(df.format(DiscPer), row, 17);     //DISC %
                    tbl_PurchaseReturn.setValueAt(df.format(Disc), row, 18); //DISC
                    tbl_PurchaseReturn.setValueAt(df.format(TaxableRs), row, 19); //Taxable amount
                    tbl_PurchaseReturn.setValueAt(df.format(CGSTRs), row, 20);
                    tbl_PurchaseReturn.setValueAt(df.format(SGSTRs), row, 21);
                    tbl_PurchaseReturn.setValueAt(df.format(IGSTRs), row, 22);
                    tbl_PurchaseReturn.setValueAt(df.format(t_GrandTotal), row, 23);
                }

                // -------------------------------------------------------------------------------------------------------------------------------------------------------------//
                //Header totals
                float TaxRs = 0.00f;
                float Total = 0.00f;
                float Disc = 0.00f;

                if (tbl_PurchaseReturn.getValueAt(i, 20) == null) {
                    CGSTRs = 0.00f;
                } else {
                    CGSTRs = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 20).toString());
                }
                if (tbl_PurchaseReturn.getValueAt(i, 21) == null) {
                    SGSTRs = 0.00f;
                } else {
                    SGSTRs = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 21).toString());
                }
                if (tbl_PurchaseReturn.getValueAt(i, 22) == null) {
                    IGSTRs = 0.00f;
                } else {
                    IGSTRs = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 22).toString());
                }

                if (IGSTRs > 0) {
                    txtTax_Total = txtTax_Total + IGSTRs;
                } else {
                    txtTax_Total = txtTax_Total + (CGSTRs + SGSTRs);
                }
                System.out.println("txtTax_Total- " + txtTax_Total);
                IGSTRs = 0.00f;
                CGSTRs = 0.00f;
                SGSTRs = 0.00f;

                if (tbl_PurchaseReturn.getValueAt(i, 20) == null || tbl_PurchaseReturn.getValueAt(i, 21) == null || tbl_PurchaseReturn.getValueAt(i, 22) == null) {
                    Total = 0.00f;
                } else {
                    Total = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 15).toString());

                    txtTotal = txtTotal + Total;
                    Total = 0.00f;
                }
                System.out.println("txtTotal- " + txtTotal);

                if (tbl_PurchaseReturn.getValueAt(i, 18) == null) {
                    Disc = 0.00f;
                    System.out.println("Disc= " + Disc);
                } else {
                    Disc = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 18).toString());
                    System.out.println("Disc= " + Disc);

                    txtDisc = txtDisc + Disc;
                    Disc = 0.00f;
                }
                Disc = 0.00f;

                if (tbl_PurchaseReturn.getValueAt(i, 16) == null) {
                    Disc = 0.00f;
                } else {
                    Disc = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 16).toString()); //MRP total
                }
                MRPTotal = MRPTotal + Disc;
                Disc = 0.00f;
                // The header fields are rewritten on every pass. The values shown after the loop
                // are those from the last row.
                txt_MRP_Total.setText(df.format(MRPTotal).toString());

                txtTaxTotal.setText(df.format(txtTax_Total).toString());
                txtGrandTotal.setText(df.format(txtTotal).toString());

                // The P&F, round-off and additional discount fields are parsed on every row. If
                // any of them is empty or not a number, parseFloat throws and the catch shows the
                // message.
                P_And_F = txt_P_And_F.getText();

                RoudOff = txtRoudOff.getText();

                Disc = 0.00f;

                AddDiscount = txtAddDiscount.getText();
                Disc = Float.parseFloat(AddDiscount) - txtDisc;
                System.out.println("Disc-" + Disc + "txtDisc-" + txtDisc + " txtTotal-" + txtTotal + " txtTax_Total-" + txtTax_Total);

                // In this path, round off and P&F are added. For example, tax 9.00 + gross 101.00
                // - discount 5.00 + round off 0.40 + P&F 10.00 gives 115.40. A result at or below
                // zero shows 0.00.
                txt_NetTotal = txtTax_Total + txtTotal - txtDisc + Float.parseFloat(RoudOff) + Float.parseFloat(P_And_F);
                if (txt_NetTotal > 0) {
                    txt_NetTotal = txt_NetTotal;
                } else {
                    txt_NetTotal = 0.00f;
                }
                txtNetTotal.setText(df.format(txt_NetTotal).toString());

            }
            // The running fields are zeroed after the loop, so a later call starts from nothing.
            txtTotal = 0.00f;
            txtTax_Total = 0.00f;
            txt_NetTotal = 0.00f;
            MRPTotal = 0.00f;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

}
