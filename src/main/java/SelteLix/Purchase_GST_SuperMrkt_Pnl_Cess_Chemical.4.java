package SelteLix;
import java.text.DecimalFormat;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

public class Purchase_GST_SuperMrkt_Pnl_Cess_Chemical extends JPanel {

    DecimalFormat df = new DecimalFormat("#########0.00");
    String RoudOff;
    String AddDiscount;
    float txtTotal = (float) 0.00;
    float txtTax_Total = (float) 0.00;
    float PCessPer = (float) 0.00;
    float PCessRs = (float) 0.00;
    float PCESS_Total = (float) 0.00;
    float MRP = (float) 0.00;
    float MRPTotal = (float) 0.00;
    float txtDisc = (float) 0.00;
    float txt_NetTotal = (float) 0.00;

    float TaxableRs = 0.00f;
    float DiscPer = 00.00f;
    float Disc = 00.00f;
    float t_GrandTotal = 00.00f;
    float CGSTRs = 00.00f;
    float SGSTRs = 00.00f;
    float IGSTRs = 00.00f;

    private void set_RowAndHead_Amt() {
        try {
            int row = 0;
            int totalRow = tbl_Purchase.getRowCount();
            boolean toggle = false;
            boolean extend = false;
            tbl_Purchase.changeSelection(row, totalRow + 1, toggle, extend);
            tbl_Purchase.editCellAt(totalRow + 1, 3);
            txtTax_Total = 0;
            txtTotal = 0;
            txtDisc = 0;
            MRPTotal = 0;
            for (int i = 0; i < totalRow; i++) {
                row = i;
                // The guard passes if either qty or rate is present, but both are parsed below,
                // and so are the GST, cess and discount columns. A null in any of them throws, the
                // catch shows the message, and every row after it is left unrecalculated.
                if (tbl_Purchase.getValueAt(row, 15) != null || tbl_Purchase.getValueAt(row, 12) != null) {
                    float qty = Float.parseFloat(tbl_Purchase.getValueAt(row, 15).toString());
                    float PurchaseRate = Float.parseFloat(tbl_Purchase.getValueAt(row, 12).toString());
                    float CGST = Float.parseFloat((tbl_Purchase.getValueAt(row, 8).toString()).replaceAll("%", ""));
                    float SGST = Float.parseFloat((tbl_Purchase.getValueAt(row, 9).toString()).replaceAll("%", ""));
                    float IGST = Float.parseFloat((tbl_Purchase.getValueAt(row, 10).toString()).replaceAll("%", ""));
                    float CESS = Float.parseFloat((tbl_Purchase.getValueAt(row, 24).toString()).replaceAll("%", ""));//24
                    float discPer = Float.parseFloat((tbl_Purchase.getValueAt(row, 18).toString()).replaceAll("%", ""));//18
                    float disc = Float.parseFloat(tbl_Purchase.getValueAt(row, 19).toString());//19
                    if (tbl_Purchase.getValueAt(row, 13) == null) {
                        MRP = 0.00f;//13
                    } else {
                        MRP = Float.parseFloat((tbl_Purchase.getValueAt(row, 13).toString()));
                    }
                    // MRPTotal is reused here as a per-row scratch value for column 17. It is
                    // overwritten on each row, so the running MRP total below must start over from
                    // column 17.
                    MRPTotal = MRP * qty;
                    float total = PurchaseRate * qty;
                    tbl_Purchase.setValueAt(df.format(total), row, 16);//Total Rate-16
                    tbl_Purchase.setValueAt(df.format(MRPTotal), row, 17);//MRPTotal-17
                    // Check_Disc_DiscPer_Status works through the shared fields DiscPer, Disc,
                    // TaxableRs, CGSTRs, SGSTRs, IGSTRs, PCessRs and t_GrandTotal, and they are
                    // read right after the call. The last argument is the edited column in
                    // Set_PValueTable and 0 here.
                    Check_Disc_DiscPer_Status(total, CGST, SGST, IGST, CESS, discPer, disc, row, 0);
                    tbl_Purchase.setValueAt(df.format(DiscPer), row, 18);//DiscPer-18
                    tbl_Purchase.setValueAt(df.format(Disc), row, 19);//disc-19
                    tbl_Purchase.setValueAt(df.format(TaxableRs), row, 20);//tax-20
                    tbl_Purchase.setValueAt(df.format(CGSTRs), row, 21);//CGST-21
                    tbl_Purchase.setValueAt(df.format(SGSTRs), row, 22);//SGST-22
                    tbl_Purchase.setValueAt(df.format(IGSTRs), row, 23);//IGST-23
                    tbl_Purchase.setValueAt(df.format(PCessRs), row, 25);//CESS-25
                    tbl_Purchase.setValueAt(df.format(t_GrandTotal), row, 26);//GrossTotal-26
                }
                if (tbl_Purchase.getValueAt(i, 21) == null) {
                    CGSTRs = 0.00f;
                } else {
                    CGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 21).toString());//21
                }
                if (tbl_Purchase.getValueAt(i, 22) == null) {
                    SGSTRs = 0.00f;
                } else {
                    SGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 22).toString());//22
                }
                if (tbl_Purchase.getValueAt(i, 23) == null) {
                    IGSTRs = 0.00f;
                } else {
                    IGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 23).toString());//23
                }
                // IGST and CGST+SGST are treated as mutually exclusive: any positive IGST on a row
                // replaces that row's CGST+SGST in the tax total.
                if (IGSTRs > 0.00f) {
                    txtTax_Total = txtTax_Total + IGSTRs;
                } else {
                    txtTax_Total = txtTax_Total + CGSTRs + SGSTRs;
                }
                if (tbl_Purchase.getValueAt(i, 25) == null) {
                    PCessRs = 0.00f;
                } else {
                    PCessRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 25).toString());//Cess-25
                }
                // PCESS_Total is not zeroed before this loop, so it depends on having been left at
                // 0 by the end of the previous run.
                PCESS_Total = PCESS_Total + PCessRs;
                float Total = 0;
                IGSTRs = 0.00f;
                CGSTRs = 0.00f;
                SGSTRs = 0.00f;
                PCessRs = 0.00f;
                // A row's rate total (col 16) is counted only when all three tax-amount columns
                // are filled, so a row never passed through the calculation adds nothing to the
                // grand total.
                if (tbl_Purchase.getValueAt(i, 21) != null && tbl_Purchase.getValueAt(i, 22) != null && tbl_Purchase.getValueAt(i, 23) != null) {
                    Total = Float.parseFloat(tbl_Purchase.getValueAt(i, 16).toString());//Need Total Rate
                    txtTotal = txtTotal + Total;
                    Total = 0.00f;
                } else {
                    Total = 0.00f;
                }
                Disc = 0.00f;
                if (tbl_Purchase.getValueAt(i, 19) == null) {//19disc
                    Disc = 0.00f;
                    System.out.println("Disc= " + Disc);
                } else {
                    Disc = Float.parseFloat(tbl_Purchase.getValueAt(i, 19).toString());//19// Disc- Rs
                    txtDisc = txtDisc + Disc;
                    Disc = 0.00f;
                }//Disc
                Disc = 0.00f;
                if (tbl_Purchase.getValueAt(i, 17) == null) {//17
                    Disc = 0.00f;
                } else {
                    Disc = Float.parseFloat(tbl_Purchase.getValueAt(i, 17).toString());
                }
                // Disc is used only as a temporary to read column 17 here. The running MRP total
                // therefore becomes this row's MRP total plus the sum of column 17.
                MRPTotal = MRPTotal + Disc;
                Disc = 0.00f;
            }//ForLoop
            txt_MRP_Total.setText(df.format(MRPTotal).toString());
            txtTaxTotal.setText(df.format(txtTax_Total).toString());
            txtGrandTotal.setText(df.format(txtTotal).toString());
            RoudOff = txtRoudOff.getText();
            AddDiscount = txtAddDiscount.getText();
            // The gap between the typed additional discount and the summed row discounts decides
            // which net formula applies. Example: typed 50.00, row discounts 30.00 gives 20.00.
            // The extra amount is reduced to two decimals through df before comparing.
            float Disc = (Math.abs(Float.parseFloat(AddDiscount) - Float.parseFloat(df.format(txtDisc))));
            System.out.println("Disc-" + Disc);
            if (Disc > 0) {
                txtAddDiscount.setText(df.format(Disc + txtDisc));
                // This branch does not add PCESS_Total, while the else branch does, so cess enters
                // the net only when there is no extra discount.
                txt_NetTotal = (txtTax_Total + txtTotal) - Disc + txtDisc + Float.parseFloat(RoudOff);
                System.out.println("txt_NetTotal A -" + txt_NetTotal);
            } else {
                txtAddDiscount.setText(df.format(txtDisc).toString());
                txt_NetTotal = (txtTax_Total + txtTotal) - txtDisc + Float.parseFloat(RoudOff) + PCESS_Total;
                System.out.println("txt_NetTotal B -" + txt_NetTotal);
            }
            System.out.println("txtTax_Total- " + txtTax_Total);
            System.out.println("txtTotal- " + txtTotal);
            System.out.println("txtDisc- " + txtDisc);
            System.out.println("RoudOff- " + RoudOff);
            System.out.println("txt_NetTotal RowAndHead_Amt- " + txt_NetTotal);
            // The net total is clamped at 0, so a discount larger than the bill shows 0.00.
            if (txt_NetTotal > 0) {
                txt_NetTotal = txt_NetTotal;
            } else {
                txt_NetTotal = 0.00f;
            }
            txt_CESS.setText(df.format(PCESS_Total).toString());
            txtNetTotal.setText(df.format(txt_NetTotal).toString());
            // The accumulators are fields shared with Set_PValueTable, so they are reset after
            // display so the next recalculation starts from zero.
            txtDisc = 0.00f;
            txtTotal = 0.00f;
            txtTax_Total = 0.00f;
            txt_NetTotal = 0.00f;
            MRPTotal = 0.00f;
            PCESS_Total = 0;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void Set_PValueTable() {
        try {
            String CustId = txtPartyId.getText();
            // CustId is tested with isEmpty before the null check, so a null party id would throw
            // first. The value is not used later in this method.
            if (CustId.isEmpty() || CustId == null) {
                CustId = "0";
            }
            // Reading the selected cell throws if nothing is selected (row -1) or the cell is
            // null, and that skips this whole method through the outer catch.
            tbl_Purchase.getValueAt(tbl_Purchase.getSelectedRow(), tbl_Purchase.getSelectedColumn()).toString();
            int Column = tbl_Purchase.getSelectedColumn();
            int row = tbl_Purchase.getSelectedRow();
            if (tbl_Purchase.getValueAt(row, 15) != null || tbl_Purchase.getValueAt(row, 12) != null) {
                txtTax_Total = 0.00f;
                txtTotal = 0.00f;
                float PValue = Float.parseFloat((tbl_Purchase.getValueAt(row, 11).toString()).replaceAll("%", ""));
                float qty = Float.parseFloat(tbl_Purchase.getValueAt(row, 15).toString());
                float disc = Float.parseFloat(tbl_Purchase.getValueAt(row, 19).toString());//Disc
                float CGST = Float.parseFloat((tbl_Purchase.getValueAt(row, 8).toString()).replaceAll("%", ""));
                float SGST = Float.parseFloat((tbl_Purchase.getValueAt(row, 9).toString()).replaceAll("%", ""));
                float IGST = Float.parseFloat((tbl_Purchase.getValueAt(row, 10).toString()).replaceAll("%", ""));
                PCessPer = Float.parseFloat((tbl_Purchase.getValueAt(row, 24).toString()).replaceAll("%", ""));//24
                // Strip GST and cess out of the per-unit price after taking off the per-unit discount
                float Each_Disc_Value = disc / qty;
                float Include_Gst_Value = PValue - Each_Disc_Value;
                float tax = CGST + SGST + PCessPer;
                // Back-calculates the pre-tax unit rate from the tax-inclusive price in column 11,
                // with the per-unit discount held out of the tax division and added back. Example:
                // PValue 118, disc 0, CGST 9, SGST 9, cess 0 gives 118*100/118 = 100.00. IGST is
                // not part of the divisor here, only CGST, SGST and cess.
                float PValue_GST = (Include_Gst_Value * 100) / (100 + tax) + Each_Disc_Value;
                System.out.println("PValue " + PValue + "  Each_Disc_Value " + Each_Disc_Value + " Include_Gst_Value " + Include_Gst_Value + " tax " + tax + " PValue_GST " + PValue_GST);
                tbl_Purchase.setValueAt(df.format(PValue_GST), row, 12);//PValue
                float CESS = Float.parseFloat((tbl_Purchase.getValueAt(row, 24).toString()).replaceAll("%", ""));
                float PurchaseRate = Float.parseFloat(tbl_Purchase.getValueAt(row, 12).toString());
                float discPer = Float.parseFloat((tbl_Purchase.getValueAt(row, 18).toString()).replaceAll("%", ""));//18DiscPer
                if (tbl_Purchase.getValueAt(row, 13) == null) {
                    MRP = 0.00f;//13
                } else {
                    MRP = Float.parseFloat((tbl_Purchase.getValueAt(row, 13).toString()));
                }
                MRPTotal = MRP * qty;
                float total = PurchaseRate * qty;
                tbl_Purchase.setValueAt(df.format(total), row, 16);//Total Rate-16
                tbl_Purchase.setValueAt(df.format(MRPTotal), row, 17);//MRPTotal-17
                Check_Disc_DiscPer_Status(total, CGST, SGST, IGST, CESS, discPer, disc, row, Column);
                // PCessPer is zeroed after the call so the field does not carry this row's cess
                // percentage into the next edit.
                PCessPer = 0;
                tbl_Purchase.setValueAt(df.format(DiscPer), row, 18);//DiscPer-18
                tbl_Purchase.setValueAt(df.format(Disc), row, 19);//disc-19
                tbl_Purchase.setValueAt(df.format(TaxableRs), row, 20);//Taxable-20
                tbl_Purchase.setValueAt(df.format(CGSTRs), row, 21);//CGST-21
                tbl_Purchase.setValueAt(df.format(SGSTRs), row, 22);//SGST-22
                tbl_Purchase.setValueAt(df.format(IGSTRs), row, 23);//IGST-23
                tbl_Purchase.setValueAt(df.format(PCessRs), row, 25);//CESS-25
                tbl_Purchase.setValueAt(df.format(t_GrandTotal), row, 26);//GrossTotal-26
            }
            try {
                float TaxRs = 0.00f;
                float Total = 0.00f;
                float Disc = 0.00f;
                txtTotal = 0.00f;
                txtTax_Total = 0.00f;
                txtDisc = 0.00f;
                MRPTotal = 0;
                int tbl_RowCount = tbl_Purchase.getRowCount();
                // Totals are rebuilt over every row, not only the edited one, so the header always
                // matches the table contents.
                for (int i = 0; i < tbl_RowCount; i++) {
                    if (tbl_Purchase.getValueAt(i, 21) == null) {
                        CGSTRs = 0.00f;
                    } else {
                        CGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 21).toString());//21
                    }
                    if (tbl_Purchase.getValueAt(i, 22) == null) {
                        SGSTRs = 0.00f;
                    } else {
                        SGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 22).toString());//22
                    }
                    if (tbl_Purchase.getValueAt(i, 23) == null) {
                        IGSTRs = 0.00f;
                    } else {
                        IGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 23).toString());
                    }
                    if (IGSTRs > 0.00f) {
                        txtTax_Total = txtTax_Total + IGSTRs;
                    } else {
                        txtTax_Total = txtTax_Total + CGSTRs + SGSTRs;
                    }
                    if (tbl_Purchase.getValueAt(i, 25) == null) {
                        PCessRs = 0.00f;
                    } else {
                        PCessRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 25).toString());//Cess-25
                    }
                    PCESS_Total = PCESS_Total + PCessRs;
                    IGSTRs = 0.00f;
                    CGSTRs = 0.00f;
                    SGSTRs = 0.00f;
                    PCessRs = 0.00f;
                    if (tbl_Purchase.getValueAt(i, 21) != null && tbl_Purchase.getValueAt(i, 22) != null && tbl_Purchase.getValueAt(i, 23) != null) {
                        Total = Float.parseFloat(tbl_Purchase.getValueAt(i, 16).toString());//Need Total Rate
                        txtTotal = txtTotal + Total;
                        Total = 0.00f;
                    } else {
                        Total = 0.00f;
                    }
                    if (tbl_Purchase.getValueAt(i, 19) == null) {//19disc
                        Disc = 0.00f;
                        System.out.println("Disc= " + Disc);
                    } else {
                        Disc = Float.parseFloat(tbl_Purchase.getValueAt(i, 19).toString());// Disc- Rs
                        txtDisc = txtDisc + Disc;
                        Disc = 0.00f;
                    }//Disc
                    Disc = 0.00f;
                    if (tbl_Purchase.getValueAt(i, 17) == null) {//17
                        Disc = 0.00f;
                    } else {
                        Disc = Float.parseFloat(tbl_Purchase.getValueAt(i, 17).toString());
                    }
                    MRPTotal = MRPTotal + Disc;
                    Disc = 0.00f;
                }//ForLoop
                System.out.println("txtTax_Total-" + txtTax_Total + "-" + "txtTotal-" + txtTotal + "-" + "txtDisc-" + txtDisc);
                txt_MRP_Total.setText(null);
                txtTaxTotal.setText(null);
                txtGrandTotal.setText(null);
                txtAddDiscount.setText(null);
                // The fields are written through df, then parsed back for the net total, so the
                // net uses the same two-decimal values the user sees.
                txt_MRP_Total.setText(df.format(MRPTotal).toString().trim());
                txtTaxTotal.setText(df.format(txtTax_Total).toString().trim());
                txtGrandTotal.setText(df.format(txtTotal).toString().trim());
                txtAddDiscount.setText(df.format(txtDisc).toString().trim());
                System.out.println("-" + txtTaxTotal.getText().trim());
                System.out.println("-" + txtGrandTotal.getText().trim());
                System.out.println("-" + txtAddDiscount.getText().trim());
                txt_NetTotal = 0.00f;
                // The net total here always includes cess and ignores the round-off field, which
                // is then reset to 0.00.
                txt_NetTotal = (Float.valueOf(txtTaxTotal.getText().toString().trim()) + Float.valueOf(txtGrandTotal.getText().toString().trim()) - Float.valueOf(txtAddDiscount.getText().toString().trim())) + PCESS_Total;
                if (txt_NetTotal > 0) {
                    txt_NetTotal = txt_NetTotal;
                } else {
                    txt_NetTotal = 0.00f;
                }
                System.out.println("txt_NetTotal" + txt_NetTotal + " df" + df.format(txt_NetTotal).trim());
                txt_CESS.setText(df.format(PCESS_Total).toString());
                // This sets the raw float string, not df, so the net total can show more or fewer
                // than two decimals.
                txtNetTotal.setText(String.valueOf(txt_NetTotal));
                txtRoudOff.setText("0.00");
                txtTotal = 0.00f;
                txtTax_Total = 0.00f;
                txt_NetTotal = 0.00f;
                MRPTotal = 0;
                PCESS_Total = (float) 0.00;
            } catch (Exception ex) {
                // A failure while totalling is reported on its own, and the empty-row check below
                // still runs.
                JOptionPane.showMessageDialog(this, "Error", "Toatl++" + ex.getMessage(), JOptionPane.ERROR_MESSAGE);
            }
            // Append an empty row once the last row has an item
            int RowCount = tbl_Purchase.getRowCount() - 1;
            // Column 4 of the last row decides it: a new blank row is added only after the last
            // row gets a value there, so there is always one empty row for the next item.
            if (tbl_Purchase.getValueAt(RowCount, 4) == null) {
            } else {
                String data1 = "";
                Object[] row1 = {data1};
                DefaultTableModel model = (DefaultTableModel) tbl_Purchase.getModel();
                model.addRow(row1);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private JTable tbl_Purchase;
    private JTextField txtAddDiscount;
    private JTextField txtGrandTotal;
    private JTextField txtNetTotal;
    private JTextField txtTaxTotal;
    private JTextField txt_MRP_Total;
    private JTextField txtPartyId;
    private JTextField txtRoudOff;
    private JTextField txt_CESS;
}
