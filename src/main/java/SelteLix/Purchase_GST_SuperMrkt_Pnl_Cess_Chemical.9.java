package SelteLix;

import Global.Global_2;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class Purchase_GST_SuperMrkt_Pnl_Cess_Chemical extends javax.swing.JPanel {

    JPopupMenu popup;
    int rowCount = 1;
    DecimalFormat df = new DecimalFormat("#########0.00");
    String TaxTotal;
    String RoudOff;
    String AddDiscount;
    String GrandTotal;
    float txtTotal = 0.0F;
    float txtTax_Total = 0.0F;
    float PCessRs = 0.0F;
    float TaxRs = 0.0F;
    float MRP = 0.0F;
    float MRPTotal = 0.0F;
    float Grand_Total = 0.0F;
    float total_Disc = 0.0F;
    float txtDisc = 0.0F;
    float txt_NetTotal = 0.0F;
    float txt_RoudOff = 0.0F;
    float DiscPer = 0.0F;
    float Disc = 0.0F;
    float TaxableRs = 0.0F;
    float CGSTRs = 0.0F;
    float SGSTRs = 0.0F;
    float IGSTRs = 0.0F;
    float t_GrandTotal = 0.0F;

   

    private void Calc_Total() {
        try {
            txt_RoudOff = 0;
            total_Disc = 0;
            txtTax_Total = 0;
            Grand_Total = 0;
            if (txtRoudOff.getText().isEmpty()) {
                txt_RoudOff = 0;
            } else {
                txt_RoudOff = Float.valueOf(txtRoudOff.getText());
            }

            if (txtAddDiscount.getText().isEmpty()) {
                total_Disc = 0;
            } else {
                total_Disc = Float.valueOf(txtAddDiscount.getText());
            }

            if (txtTaxTotal.getText().isEmpty()) {
                txtTax_Total = 0;
            } else {
                txtTax_Total = Float.valueOf(txtTaxTotal.getText());
            }
            if (txtGrandTotal.getText().isEmpty()) {
                Grand_Total = 0;
            } else {
                Grand_Total = Float.valueOf(txtGrandTotal.getText());

            }

            System.out.println(RoudOff);
            System.out.println("TaxTotal-" + txtTax_Total + "-GrandTotal-" + Grand_Total + "-RoudOff-" + txt_RoudOff + "-total_Disc-" + total_Disc);

            // The discount field is subtracted and round-off is added; either may be negative.
            // Each empty field counts as zero. Non-numeric text throws, and the message is shown
            // in a dialog.
            txtTotal = (Grand_Total + txtTax_Total) - total_Disc + (txt_RoudOff);
            System.out.println("txtTotal" + txtTotal);
            txtNetTotal.setText(String.valueOf(txtTotal));

            // These string fields are cleared so stale text is not reused by the next
            // recalculation.
            RoudOff = "0";
            AddDiscount = "0";
            TaxTotal = "0";
            GrandTotal = "0";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Adds a right-click "Delete" item to the given table. Deleting a row renumbers tbl_Purchase
     * column 0 from 1 and recomputes the footer totals.
     */
    public void delete_Row(final javax.swing.JTable tbl) {
        JMenuItem deleteItem = new JMenuItem("Delete");
        tbl.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseReleased(java.awt.event.MouseEvent e) {
                int r = tbl.rowAtPoint(e.getPoint());
                // The row under the mouse is selected first, so the popup acts on the clicked row.
                // A click outside any row clears the selection and shows no menu.
                if (r >= 0 && r < tbl.getRowCount()) {
                    tbl.setRowSelectionInterval(r, r);
                } else {
                    tbl.clearSelection();
                }

                int rowindex = tbl.getSelectedRow();

                if (rowindex < 0) {
                    return;
                }
                // The popup is only installed on the platform's popup-trigger release, not on
                // every click.
                if (e.isPopupTrigger() && e.getComponent() instanceof JTable) {
                    popup.removeAll();
                    popup.add(deleteItem);
                    tbl.setComponentPopupMenu(popup);
                }
            }
        });
        deleteItem.setForeground(Color.RED);
        deleteItem.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                int viewIndex = tbl.getSelectedRow();

                System.out.println("viewIndex" + viewIndex);
                if (viewIndex != -1) {
                    // The selected view row is converted to a model index so the right row is
                    // removed when the table is sorted or filtered.
                    int modelIndex = tbl.convertRowIndexToModel(viewIndex);

                    DefaultTableModel model = (DefaultTableModel) tbl.getModel();
                    model.removeRow(modelIndex);
                    // renumber the serial column after the removal
                    int RowCount = tbl_Purchase.getRowCount() - 1;
                    System.out.println("RowCount" + RowCount);
                    // Serials are rewritten 1..n in view order, and rowCount ends as the number of
                    // remaining rows. When the table becomes empty the loop does not run and
                    // rowCount keeps its old value.
                    for (int i = 0; i <= RowCount; i++) {
                        tbl_Purchase.setValueAt(i + 1, i, 0);
                        rowCount = i + 1;
                    }
                    calc_event();
                }
            }
        });
    }

    /**
     * Rebuilds the footer fields from every row's tax (21-23), taxable amount (20) and discount
     * (19) columns. Null cells count as zero.
     */
    private void calc_event() {
        try {
            float TaxRs = 0.0F;
            float Total = 0;
            float Disc = 0.0F;
            txtTotal = 0;
            txtTax_Total = 0.0F;
            txtDisc = 0.0F;
            int tbl_RowCount = tbl_Purchase.getRowCount();
            for (int i = 0; i < tbl_RowCount; i++) {
                if (tbl_Purchase.getValueAt(i, 21) == null) {
                    CGSTRs = 0.0F;
                } else {
                    CGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 21).toString());
                }
                if (tbl_Purchase.getValueAt(i, 22) == null) {
                    SGSTRs = 0.0F;
                } else {
                    SGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 22).toString());
                }
                if (tbl_Purchase.getValueAt(i, 23) == null) {
                    IGSTRs = 0.0F;
                } else {
                    IGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 23).toString());
                }
                // A row with any IGST counts only IGST toward tax; otherwise CGST plus SGST count.
                // So a row never adds both kinds.
                if (IGSTRs > 0.0F) {
                    txtTax_Total = txtTax_Total + IGSTRs;
                } else {
                    txtTax_Total = txtTax_Total + (CGSTRs + SGSTRs);
                }
                // Clearing these shared fields stops one row's values leaking into the next row's
                // sum when a cell is null.
                IGSTRs = CGSTRs = SGSTRs = TaxRs = 0.0F;
                if (tbl_Purchase.getValueAt(i, 20) == null) {
                    Total = 0.0F;
                } else {
                    Total = Float.parseFloat(tbl_Purchase.getValueAt(i, 20).toString());
                    txtTotal = txtTotal + Total;
                    Total = 0.0F;
                }
                if (tbl_Purchase.getValueAt(i, 19) == null) {
                    Disc = 0.0F;
                    System.out.println("Disc= " + Disc);
                } else {
                    Disc = Float.parseFloat(tbl_Purchase.getValueAt(i, 19).toString());
                    txtDisc = txtDisc + Disc;
                    Disc = 0.0F;
                }
            }

            

            txtTaxTotal.setText(df.format(txtTax_Total).toString());
            txtGrandTotal.setText(df.format(txtTotal).toString());
            txtAddDiscount.setText(df.format(txtDisc).toString());
            RoudOff = txtRoudOff.getText();
            // Float.parseFloat of an empty round-off field throws, so the whole recalculation
            // falls to the error dialog unless the field holds a number.
            txt_NetTotal = (txtTax_Total + txtTotal + Float.parseFloat(RoudOff));
            // Negative net totals are floored at zero before the optional rounding.
            if (txt_NetTotal > 0.0F) {
                txt_NetTotal = txt_NetTotal;
            } else {
                txt_NetTotal = 0.0F;
            }
            if (Global_2.IsRoudOff == 1) {
                // Math.round on a float rounds half up to a whole number, e.g. 112.5 becomes
                // 113.0.
                txt_NetTotal = Math.round(txt_NetTotal);
            }
            
            txtNetTotal.setText(df.format(txt_NetTotal).toString());
            RoudOff = "0";
            AddDiscount = "0";
            TaxTotal = "0";
            GrandTotal = "0";

            RoudOff = txtRoudOff.getText();
            if (RoudOff.isEmpty()) {
                RoudOff = "0";
            }
            AddDiscount = txtAddDiscount.getText();
            if (AddDiscount.isEmpty()) {
                AddDiscount = "0";
            }
            TaxTotal = txtTaxTotal.getText();
            if (TaxTotal.isEmpty()) {
                TaxTotal = "0";
            }
            GrandTotal = txtGrandTotal.getText();
            if (GrandTotal.isEmpty()) {
                GrandTotal = "0";
            }

            // Recomputed from the text fields just written above, so this value replaces the one
            // set before. Unlike the earlier figure it subtracts the footer discount and is not
            // clamped at zero or rounded even when Global_2.IsRoudOff is 1.
            float net_Total = Float.valueOf(TaxTotal) + Float.valueOf(GrandTotal) + Float.valueOf(RoudOff) - Float.valueOf(AddDiscount);
            
            txtNetTotal.setText(df.format(net_Total));
            RoudOff = "0";
            AddDiscount = "0";
            TaxTotal = "0";
            GrandTotal = "0";

            net_Total = txtTotal = 0;
            txtTax_Total = 0;
            txt_NetTotal = 0.0F;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, "Error", "Total++", JOptionPane.ERROR_MESSAGE);
        }

    }

    /**
     * Recomputes one edited row from quantity (15), rate (12), MRP (13), cess (24), discount %
     * (18) and discount (19). It writes the row's derived columns 16-26, then re-totals every row
     * into the footer fields.
     */
    private void tbl_KeyRelease_Calc(int row, int Column) {
        try {
            // Only one of these cells needs to be non-null for the block to run. Columns 15, 12,
            // 24, 18 and 19 are then all parsed, so any other null cell throws, and the catch
            // shows its message.
            if (tbl_Purchase.getValueAt(row, 15) != null || tbl_Purchase.getValueAt(row, 12) != null || tbl_Purchase.getValueAt(row, 18) != null || tbl_Purchase.getValueAt(row, 19) != null) {

                txtTax_Total = 0.0F;
                txtTotal = 0.0F;
                float CGST = 0.0F;
                float SGST = 0.0F;
                float IGST = 0.0F;
                System.out.println("GST over");
                float qty = Float.parseFloat(tbl_Purchase.getValueAt(row, 15).toString());
                float PurchaseRate = Float.parseFloat(tbl_Purchase.getValueAt(row, 12).toString());
                // Cess and discount percent may carry a trailing "%", which is removed before
                // parsing.
                float CESS = Float.parseFloat(tbl_Purchase.getValueAt(row, 24).toString().replaceAll("%", ""));
                float discPer = Float.parseFloat(tbl_Purchase.getValueAt(row, 18).toString().replaceAll("%", ""));
                float disc = Float.parseFloat(tbl_Purchase.getValueAt(row, 19).toString());
                
                if (tbl_Purchase.getValueAt(row, 13) == null) {
                    MRP = 0.0F;
                } else {
                    MRP = Float.parseFloat(tbl_Purchase.getValueAt(row, 13).toString());
                }

                // Example: MRP 50 and quantity 3 give an MRP total of 150, stored in column 17.
                // Rate times quantity goes into column 16.
                MRPTotal = (MRP * qty);
                float total = (PurchaseRate * qty);
                
                tbl_Purchase.setValueAt(df.format(total), row, 16);
                tbl_Purchase.setValueAt(df.format(MRPTotal), row, 17);
                
                // This call is expected to fill the DiscPer, Disc, TaxableRs, CGSTRs, SGSTRs,
                // IGSTRs, PCessRs and t_GrandTotal fields that are written back into the row
                // below. The zero CGST, SGST and IGST passed in are only starting values.
                Check_Disc_DiscPer_Status(total, CGST, SGST, IGST, CESS, discPer, disc, row, Column);

                tbl_Purchase.setValueAt(df.format(DiscPer), row, 18);
                tbl_Purchase.setValueAt(df.format(this.Disc), row, 19);
                tbl_Purchase.setValueAt(df.format(TaxableRs), row, 20);
                tbl_Purchase.setValueAt(df.format(CGSTRs), row, 21);
                tbl_Purchase.setValueAt(df.format(SGSTRs), row, 22);
                tbl_Purchase.setValueAt(df.format(IGSTRs), row, 23);
                tbl_Purchase.setValueAt(df.format(PCessRs), row, 25);
                tbl_Purchase.setValueAt(df.format(t_GrandTotal), row, 26);

                float TaxRs = 0.0F;
                float Total = 0;
                float Disc = 0.0F;
                txtTotal = 0;
                txtTax_Total = 0.0F;
                txtDisc = 0.0F;
                MRPTotal = 0.0F;
                int tbl_RowCount = tbl_Purchase.getRowCount();
                for (int i = 0; i < tbl_RowCount; i++) {
                    if (tbl_Purchase.getValueAt(i, 21) == null) {
                        CGSTRs = 0.0F;
                    } else {
                        CGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 21).toString());
                    }
                    if (tbl_Purchase.getValueAt(i, 22) == null) {
                        SGSTRs = 0.0F;
                    } else {
                        SGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 22).toString());
                    }
                    if (tbl_Purchase.getValueAt(i, 23) == null) {
                        IGSTRs = 0.0F;
                    } else {
                        IGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 23).toString());
                    }
                    if (IGSTRs > 0.0F) {
                        txtTax_Total = txtTax_Total + IGSTRs;
                    } else {
                        txtTax_Total = txtTax_Total + (CGSTRs + SGSTRs);
                    }
                    IGSTRs = CGSTRs = SGSTRs = 0 ;
                    // A row adds its column 16 amount to the total only when all three tax cells
                    // are filled. So a row whose taxes were never computed counts toward tax (as
                    // zero) but not toward the total.
                    if (tbl_Purchase.getValueAt(i, 21) == null || tbl_Purchase.getValueAt(i, 22)== null|| 
                            tbl_Purchase.getValueAt(i, 23)== null) {
                        Total = 0.0F;
                    } else {
                        Total = Float.parseFloat(tbl_Purchase.getValueAt(i, 16).toString());
                        txtTotal = txtTotal + Total;
                        Total = 0.0F;
                    }
                    
                    if (tbl_Purchase.getValueAt(i, 19) == null) {
                        Disc = 0.0F;
                        System.out.println("Disc= " + Disc);
                    } else {
                        Disc = Float.parseFloat(tbl_Purchase.getValueAt(i, 19).toString());
                        txtDisc = txtDisc + Disc;
                        Disc = 0.0F;
                           
                    }
                    // column 17 holds the MRP total of the row
                    Disc = 0.0F;
                    if (tbl_Purchase.getValueAt(i, 17) == null) {
                        Disc = 0.0F;
                    } else {
                        Disc = Float.parseFloat(tbl_Purchase.getValueAt(i, 17).toString());
                    }  
                    MRPTotal = MRPTotal + Disc;
                    Disc = 0.0F;
                }
                System.out.println("txtTax_Total-"+txtTax_Total+"-txtTotal-"+txtTotal+"-txtDisc-"+txtDisc);
                // The fields are cleared before being refilled with the fresh sums.
                txt_MRP_Total.setText(null);
                txtTaxTotal.setText(null);
                txtGrandTotal.setText(null);
                txtAddDiscount.setText(null);

                txt_MRP_Total.setText(df.format(MRPTotal).toString().trim());
                txtTaxTotal.setText(df.format(txtTax_Total).toString().trim());
                txtGrandTotal.setText(df.format(txtTotal).toString().trim());
                txtAddDiscount.setText(df.format(txtDisc).toString().trim());
                System.out.println("-"+txtTaxTotal.getText().trim());
                System.out.println("-"+txtGrandTotal.getText().trim());
                System.out.println("-"+txtAddDiscount.getText().trim());
                txt_NetTotal = 0.0F;
                // Net is tax plus taxable total minus discount, read back from the fields
                // formatted above. Round-off is left out here and the field is reset to 0.00
                // afterwards. Example: tax 18.00, total 100.00, discount 5.00 gives 113.0.
                txt_NetTotal = (Float.valueOf(txtTaxTotal.getText().toString().trim()) + Float.valueOf(txtGrandTotal.getText().toString().trim()) - Float.valueOf(txtAddDiscount.getText().toString().trim()));
                if (txt_NetTotal > 0.0F) {
                    txt_NetTotal = txt_NetTotal;
                } else {
                    txt_NetTotal = 0;
                }
                System.out.println("txt_NetTotal"+txt_NetTotal+ " df"+df.format(txt_NetTotal).trim());
                txtNetTotal.setText(String.valueOf(txt_NetTotal));
                txtRoudOff.setText("0.00");
                txtTotal = 0;
                txtTax_Total = 0;
                txt_NetTotal = 0.0F;
                MRPTotal = 0.0F;
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }


    private javax.swing.JTable tbl_Purchase;
    private javax.swing.JTextField txtAddDiscount;
    private javax.swing.JTextField txtGrandTotal;
    private javax.swing.JTextField txtNetTotal;
    private javax.swing.JTextField txtRoudOff;
    private javax.swing.JTextField txtTaxTotal;
    private javax.swing.JTextField txt_MRP_Total;
 
}
