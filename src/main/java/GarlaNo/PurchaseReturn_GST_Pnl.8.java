package GarlaNo;

import Global.Global_2;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * Purchase return form: total and tax calculations, the row-deletion menu,
 * the previous-balance lookup, and the SMS sending and logging helpers.
 */
public class PurchaseReturn_GST_Pnl extends javax.swing.JPanel {

    DbConn con;

    String sql;
    JPopupMenu popup;
    int rowCount = 1;
    String Message = "";
    String PurDate = "";
    String Mobile = "";
    String TaxTotal, RoudOff, AddDiscount, GrandTotal, P_And_F,FormTypeId;
    float txtTotal = 0, txtTax_Total = 0, TaxRs = 0, Disc = 0, txtDisc = 0, txt_NetTotal = 0;
    float CGSTRs = 0, SGSTRs = 0,IGSTRs=0;

    DecimalFormat df = new DecimalFormat("######0.00");

    private void Calc_Total() {
        try {
            // Every blank input field is read as 0 so that empty fields do not stop the sum.
            P_And_F = "0";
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
            P_And_F = txt_P_And_F.getText();
            if (P_And_F.isEmpty()) {
                P_And_F = "0";
            }
            System.out.println(RoudOff);
            // Net total is tax plus grand total plus round-off minus discount plus packing charge.
            // With tax 18, grand total 100, round-off 0.40, discount 5 and charge 2, it shows
            // 115.40. Non-numeric text throws NumberFormatException, which is reported in a dialog
            // and leaves the net total unchanged.
            float NetTotal = Float.valueOf(TaxTotal) + Float.valueOf(GrandTotal) + Float.valueOf(RoudOff) - Float.valueOf(AddDiscount) + Float.valueOf(P_And_F);
            txtNetTotal.setText(df.format(NetTotal).toString());

            // The string fields are blanked after use so that they only hold values during this
            // calculation.
            RoudOff = "";
            AddDiscount = "";
            TaxTotal = "";
            GrandTotal = "";
            P_And_F = "";

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(PurchaseReturn_GST_Pnl.this, ex.getMessage());
        }
    }

        /**
         * Adds a right-click Delete menu to the given table. Each call adds another mouse
         * listener, so it should be called once per table.
         */
        public void delete_Row(final JTable tbl) {
        JMenuItem deleteItem = new JMenuItem("Delete");

        tbl.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent e) {
                // The row under the pointer is selected first, so Delete acts on the clicked row
                // and not on an earlier selection.
                int r = tbl.rowAtPoint(e.getPoint());
                if (r >= 0 && r < tbl.getRowCount()) {
                    tbl.setRowSelectionInterval(r, r);
                } else {
                    tbl.clearSelection();
                }

                final int rowindex = tbl.getSelectedRow();
                if (rowindex < 0) {
                    return;
                }
                // The popup is only attached on the platform's popup trigger, and only when a row
                // was hit.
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
                    // The view index is converted to a model index so deletion stays correct when
                    // the table is sorted or filtered.
                    int modelIndex = tbl.convertRowIndexToModel(viewIndex);
                    DefaultTableModel model = (DefaultTableModel) tbl.getModel();
                    model.removeRow(modelIndex);

                    // renumber the serial column after the removal
                    int RowCount = tbl_PurchaseReturn.getRowCount() - 1;
                    System.out.println("RowCount" + RowCount);
                    for (int i = 0; i <= RowCount; i++) {
                        tbl_PurchaseReturn.setValueAt(i + 1, i, 0);
                        rowCount = i + 1;
                    }
                    // Totals are recomputed after every deletion so the footer fields match the
                    // remaining rows.
                    calc_event();
                }
            }

        });

    }

    private void calc_event() {
        try {
            float TaxRs = 0;
            float Total = 0;
            float Disc = 0;
            txtTotal = 0;
            txtTax_Total = 0;
            txtDisc = 0;
            int tbl_RowCount = tbl_PurchaseReturn.getRowCount();

            // columns 18-22 hold discount, total, CGST, SGST and IGST amounts
            for (int i = 0; i < tbl_RowCount; i++) {
                // Per row, IGST is used when it is positive and replaces CGST plus SGST; otherwise
                // CGST and SGST are added. A row with IGST 18.00 and CGST 9.00 adds only 18.00 to
                // the tax total.
                if (tbl_PurchaseReturn.getValueAt(i, 20) == null) {
                    CGSTRs = 0;
                } else {
                    CGSTRs = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 20).toString());
                }

                if (tbl_PurchaseReturn.getValueAt(i, 21) == null) {
                    SGSTRs = 0;
                } else {
                    SGSTRs = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 21).toString());
                }

                if (tbl_PurchaseReturn.getValueAt(i, 22) == null) {
                    IGSTRs = 0;
                } else {
                    IGSTRs = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 22).toString());
                }

                if (IGSTRs > 0) {
                    txtTax_Total = txtTax_Total + (IGSTRs);
                } else {
                    {
                        txtTax_Total = txtTax_Total + (CGSTRs) + (SGSTRs);
                    }
                }

                IGSTRs = 0;
                CGSTRs = 0;
                SGSTRs = 0;
                TaxRs = 0;
                if (tbl_PurchaseReturn.getValueAt(i, 19) == null) {
                    Total = 0;
                } else {
                    Total = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 19).toString());
                    txtTotal = txtTotal + Total;
                    Total = 0;
                }
                if (tbl_PurchaseReturn.getValueAt(i, 18) == null) {
                    Disc = 0;
                    System.out.println("Disc= " + Disc);
                } else {
                    Disc = Float.parseFloat(tbl_PurchaseReturn.getValueAt(i, 18).toString());
                    txtDisc = txtDisc + Disc;
                    Disc = 0;
                }
            }
            txtTaxTotal.setText(df.format(txtTax_Total).toString());
            txtGrandTotal.setText(df.format(txtTotal).toString());
            txtAddDiscount.setText(df.format(txtDisc).toString());
            RoudOff = txtRoudOff.getText();
            // Net total here is tax plus line totals plus round-off, without the discount or
            // packing charge that Calc_Total applies. Float.parseFloat throws on an empty
            // round-off field, which lands in the generic error dialog.
            txt_NetTotal = (txtTax_Total + txtTotal + (Float.parseFloat(RoudOff)));
            // A negative or zero net total is clamped to 0 before rounding and display.
            if (txt_NetTotal > 0) {
                txt_NetTotal = (txt_NetTotal);
            } else {
                txt_NetTotal = 0;
            }

            // With round-off on, the net total is rounded to the nearest whole unit, so 1234.56
            // shows as 1235.00.
            if (Global_2.IsRoudOff == 1) {
                txt_NetTotal = Math.round(txt_NetTotal);
            }
            txtNetTotal.setText(df.format(txt_NetTotal).toString());
            // Round-off is reset to 0.00 after each recalculation, so a value typed earlier does
            // not carry into the next total.
            txtRoudOff.setText("0.00");
            // These fields are cleared so the next run of this method starts its sums from zero.
            txtTotal = 0;
            txtTax_Total = 0;
            txt_NetTotal = 0;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, "Error", "Total++", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Shows the ledger balance (debit minus credit) for one customer. GROUP BY CustomerId gives at
     * most one row; when there are no ledger rows the field keeps its previous text.
     */
    private void Customer_PrevBalance(String CustId) {
        try {
            sql = "select max(V_Date) as V_Date,max(VNo) as VNo "
                    + ",SUM(cast(dr as float)) AS Dr,SUM(CAST(cr AS FLOAT)) AS Cr"
                    + ",SUM(cast(dr as float)) -SUM(CAST(cr AS FLOAT)) AS BALANCE "
                    + ",MAX(ISNULL(GroupName,' ') )AS GroupName,MAX(ISNULL(CustomerName,' ')) AS CustomerName "
                    + " from VW_Combined_Ledger WHERE CustomerId = ?  GROUP BY CustomerId ";

            System.out.println(sql);
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, CustId);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                txtPreBalance.setText(null);
                txtPreBalance.setText(rs.getString("BALANCE"));

            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    private void Send_SMS() {
        try {

            try {
                // An HTTP request to a public site is used as an internet check. Any failure stops
                // sending and shows a notice, but a non-200 response still goes on.
                URL url = new URL("http://www.google.com");
                HttpURLConnection con = (HttpURLConnection) url.openConnection();
                con.connect();
                if (con.getResponseCode() == 200) {
                    System.out.println("Connection established!!");
                }
            } catch (Exception exception) {
                JOptionPane.showMessageDialog(null, "No Connection, Please check Internet Connection", "Internet Connection", JOptionPane.INFORMATION_MESSAGE);
                return;
            }

            // The message is built in order: purchase date, party name, one line per item with
            // quantity, then amount, previous balance and current balance.
            Message = "";
            Message = Message + PurDate + "\n";
            sql = "select P.InvoiceNo,P.NetAmount,P.GrandTotal,P.Pre_bal,cast(P.GrandTotal as float)-cast(P.Pre_bal as float ) as Balance,C.CustomerName " +
"from Pur_Return P left join Customer C on C.CustomerId=P.PartyID " +
"WHERE FORMTYPE=? AND BILLNO=? ";
             System.out.println("CustomerName"+sql);
            PreparedStatement ps2 = con.connection.prepareStatement(sql);
            ps2.setString(1, FormTypeId);
            // Both lookups are keyed on the global bill number together with FormTypeId, so these
            // must point to the saved return before this method runs.
            ps2.setString(2, String.valueOf(Global_2.BILL_NO));
            ResultSet rs2 = ps2.executeQuery();
            while (rs2.next()) {
                Message = Message + rs2.getString("CustomerName") + " \n";
            }

            sql = "SELECT BillNo,SLNO,I.ItemName,SD.Qty,SD.InventoryDate "
                    + "FROM Pur_Return_Details SD INNER JOIN ITEM I ON I.ITEMID=SD.ITEMID "
                    + " WHERE FORMTYPE=? AND BILLNO=?";
            System.out.println("sql-"+sql);
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, FormTypeId);
            ps.setString(2, String.valueOf(Global_2.BILL_NO));
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                Message = Message + rs.getString("ItemName") + " - " + rs.getString("Qty") + "\n";
            }

            sql = "select P.InvoiceNo,P.NetAmount,P.GrandTotal,P.Pre_bal,cast(P.GrandTotal as float)-cast(P.Pre_bal as float ) as Balance,C.CustomerName " +
"from Pur_Return P left join Customer C on C.CustomerId=P.PartyID " +
"WHERE FORMTYPE=? AND BILLNO=? ";
            PreparedStatement ps1 = con.connection.prepareStatement(sql);
            ps1.setString(1, FormTypeId);
            ps1.setString(2, String.valueOf(Global_2.BILL_NO));
            ResultSet rs1 = ps1.executeQuery();
            while (rs1.next()) {
                Message = Message + "Amount: " + rs1.getString("GrandTotal") + " \n";                
                Message = Message + "Balance: " + rs1.getString("Pre_bal") + " \n";
                Message = Message + "Current Balance: " + rs1.getString("Balance") + " \n";
                
            }
            System.out.println("Msg- "+Message);
            System.out.println("SMS-"+sql);
            // The text is built even when there is no mobile number; only the send is skipped and
            // an error is shown.
            if (Mobile == null || Mobile.isEmpty()) {
                JOptionPane.showMessageDialog(null, "Mobile No nill, Can't Send SMS...", "Send SMS", JOptionPane.ERROR_MESSAGE);
            } else {
                InfineLib_2.send_sms_Transactional(Mobile, Message, Global_2.sms_authkey, Global_2.sms_SenderId);
            }
        } catch (Exception ex) {
          JOptionPane.showMessageDialog(PurchaseReturn_GST_Pnl.this,ex.getMessage());
                            
        }

    }

    /**
     * Records one sent message against the current user, company and financial year taken from
     * Global_2. Errors are shown in a dialog and are not rethrown.
     */
    private void Save_Msg(String RecordNo, String SendDate, String Msg) {
        try {
            sql = "INSERT INTO MsgSend (RecordNo,Message,SendDate,UserId,CompanyId,FinyearId) "
                    + "VALUES ( ?, ?, ?, ?, ?, ?)";
            System.out.println(sql);
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, RecordNo);
            ps.setString(2, Msg);
            ps.setString(3, SendDate);
            ps.setString(4, String.valueOf(Global_2.USR_ID));
            ps.setString(5, String.valueOf(Global_2.COM_ID));
            ps.setString(6, String.valueOf(Global_2.FIN_ID));
            ps.executeUpdate();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(PurchaseReturn_GST_Pnl.this,ex.getMessage());
                            }
    }

    private javax.swing.JTable tbl_PurchaseReturn;
    private javax.swing.JTextField txtAddDiscount, txtGrandTotal, txtNetTotal, txtPreBalance, txtRoudOff, txtTaxTotal, txt_P_And_F;
}
