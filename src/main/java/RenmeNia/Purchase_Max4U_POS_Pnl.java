package RenmeNia;

import Global.Global_2;

import LanlaTix.Purchase_GST_A4_Auto_Footer_NIGST_HSNWise;

import ObleNia.PurchaseReturn_Pnl_GST_SprMrkt;

import java.awt.EventQueue;
import java.sql.PreparedStatement;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * POS purchase (company types other than 27, sales id 10; Inventory › Purchase): the supplier's
 * bill entered by barcode or item search on item rows at the purchase rate with purchase GST, as
 * the purchase return of PurchaseReturn_Pnl_GST_SprMrkt is, saved to Purchase and PurchaseDetails
 * (P_Return 0), the tables the stock views count as purchase. When IsUpdateItemRates is on, the
 * purchase rate and MRP of each line are written back to the item (the POS sale prices are kept
 * by Master › Update Item Rates). Printed with the A4 purchase bill
 * (Purchase_GST_A4_Auto_Footer_NIGST_HSNWise).
 */
public class Purchase_Max4U_POS_Pnl extends PurchaseReturn_Pnl_GST_SprMrkt {

    public Purchase_Max4U_POS_Pnl() {
        super();
        jTabbedPane1.setTitleAt(0, "Purchase");
    }

    @Override
    protected boolean isBatchItem() {
        return false;
    }

    @Override
    protected String head_Table() {
        return "Purchase";
    }

    @Override
    protected String detail_Table() {
        return "PurchaseDetails";
    }

    /**
     * "0" marks these rows as purchase rather than purchase return in the P_Return column.
     */
    @Override
    protected String p_Return() {
        return "0";
    }

    @Override
    protected String validate_Bill() {
        String msg = super.validate_Bill();
        // The invoice number is checked only after the inherited checks pass, so their message
        // comes first.
        if (msg == null && txt_InvoiceNo.getText().trim().isEmpty()) {
            msg = "Enter Invoice No";
        }
        return msg;
    }

    @Override
    protected void after_Save() {
        if (Global_2.IsUpdateItemRates != 1) {
            return;
        }
        try {
            // One statement is reused for every row. The bill's rate column holds the purchase
            // rate here, and it becomes the item's P_Rate. The sale prices are not touched.
            PreparedStatement pst = con.connection.prepareStatement("update item set P_Rate=?,MRPRate=? where ItemId=? and CompanyId=?");
            for (int i = 0; i < tbl_Sales.getRowCount(); i++) {
                bind(pst, cell(i, SalesRate_Field), cell(i, MRP_Field), cell(i, ItemId_Field), Global_2.COM_ID).executeUpdate();
            }
        } catch (Exception ex) {
            // A failure is only reported; the saved bill stays as it is.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    @Override
    protected void print_Bill() {
        try {
            // The form type is set on Global_2 before the printer is made, because the printer is
            // not given it as an argument.
            Global_2.Prn_FormTypeId = FormTypeGetId;
            Purchase_GST_A4_Auto_Footer_NIGST_HSNWise printer = new Purchase_GST_A4_Auto_Footer_NIGST_HSNWise();
            printer.Autoprint();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame frm = new JFrame();
                frm.add(new Purchase_Max4U_POS_Pnl());
                frm.pack();
                frm.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                frm.setVisible(true);
            }
        });
    }
}
