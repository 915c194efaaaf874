package GarlaNo;

import Global.Global_2;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;

import java.awt.Color;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class Purchase_GST_Pnl extends javax.swing.JPanel {

    String FormTypeId;
    
    DecimalFormat df=new DecimalFormat("######0.00");
    DbConn con;
    JPopupMenu popup;
    int rowCount = 1;//serial number count for first records
    String sql;
    String Message = "";
    String PurDate = "";
    String Mobile = "";
    String RoudOff;

    float txtTotal = 0;
    float txtTax_Total = 0;
    float TaxRs = 0;
    float txtDisc = 0;
    float txt_NetTotal = 0;
    float Disc=0;    
    float CGSTRs=0,SGSTRs=0,IGSTRs=0;
   
    
        /**
         * Attaches a right-click Delete menu to the table; deleting a row renumbers column 0 and
         * recomputes the totals.
         */
        public void delete_Row(JTable tbl) {
         JMenuItem deleteItem = new JMenuItem("Delete");
                tbl.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseReleased(java.awt.event.MouseEvent e) {
                // Select the row under the mouse before any popup check so that a right click also
                // acts on the row clicked.
                int r = tbl.rowAtPoint(e.getPoint());/*To select row automatic at right click(setRowSelectionInterval)*/
                if (r >= 0 && r < tbl.getRowCount()) {
                    tbl.setRowSelectionInterval(r, r);
                } else {
                    tbl.clearSelection();
                }

                int rowindex = tbl.getSelectedRow();
                if (rowindex < 0) {
                    return;
                }
                // The popup is rebuilt with only the Delete item on each popup trigger, and only
                // when the click lands on a selected row.
                if (e.isPopupTrigger() && e.getComponent() instanceof JTable) {
                    popup.removeAll();
                    popup.add(deleteItem);
                    tbl.setComponentPopupMenu(popup);
                }
            }

        });


        deleteItem.setForeground(Color.RED);
        deleteItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                int viewIndex = tbl.getSelectedRow();
                System.out.println("viewIndex" + viewIndex);
                if (viewIndex != -1)
                {
                    // Convert the view index to a model index because sorting or filtering can
                    // make the two differ.
                    int modelIndex = tbl.convertRowIndexToModel(viewIndex);
                    DefaultTableModel model = (DefaultTableModel) tbl.getModel();
                    model.removeRow(modelIndex);
                    // renumber the serial number column after the removed row
                    int RowCount = tbl_Purchase.getRowCount() - 1;
                    System.out.println("RowCount" + RowCount);
                    for (int i = 0; i <= RowCount; i++) {
                        tbl_Purchase.setValueAt(i + 1, i, 0);
                        // rowCount ends as the number of remaining rows; if the table is emptied
                        // the loop never runs and rowCount keeps its old value.
                        rowCount = i + 1;
                    }
                    calc_event();
                }
            }
        });
    }
    
        /**
         * Recomputes tax, grand total, discount and net total from every row of tbl_Purchase and
         * writes them to the summary fields.
         */
        private void calc_event() {
        try {
            float TaxRs = 0;
            float Total = 0;
            float Disc=0;
            txtTotal = 0;
            txtTax_Total = 0;
            txtDisc=0;
            int tbl_RowCount = tbl_Purchase.getRowCount();
            // columns: 18 discount, 19 total, 20 CGST, 21 SGST, 22 IGST
            for (int i = 0; i < tbl_RowCount; i++) {
                // Null cells count as zero, but a non-null cell that is not a number makes
                // parseFloat throw, and the whole calculation stops at the error dialog.
                if(tbl_Purchase.getValueAt(i, 20)==null){
                    CGSTRs=0;
                }else{                
                    CGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 20).toString());
                }
                if(tbl_Purchase.getValueAt(i, 21)==null){
                    SGSTRs=0;
                }else{                
                    SGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 21).toString());
                }                
                if(tbl_Purchase.getValueAt(i, 22)==null){
                    IGSTRs=0;
                }else{                
                    IGSTRs = Float.parseFloat(tbl_Purchase.getValueAt(i, 22).toString());
                }
                // A row carries either interstate or intrastate tax: when IGST is positive only
                // IGST is counted and that row's CGST and SGST are ignored, e.g. IGST 18, CGST 9,
                // SGST 9 adds 18, not 36.
                if(IGSTRs>0){
                    txtTax_Total = txtTax_Total + IGSTRs;
                }else{
                 txtTax_Total = txtTax_Total + CGSTRs + SGSTRs;
                }
                
                IGSTRs=0;CGSTRs=0;SGSTRs=0;TaxRs=0;
                if (tbl_Purchase.getValueAt(i, 19) == null) {
                    Total = 0;
                } else {
                    Total = Float.parseFloat(tbl_Purchase.getValueAt(i, 19).toString());                    
                    txtTotal = txtTotal + Total;
                    Total = 0;                  
                }
                if (tbl_Purchase.getValueAt(i, 18) == null) {
                    Disc = 0;
                    System.out.println("Disc= " + Disc);
                }else{
                    Disc = Float.parseFloat(tbl_Purchase.getValueAt(i, 18).toString());
                    txtDisc = txtDisc + Disc;
                    Disc = 0;                        
                }               
            }
            txtTaxTotal.setText(df.format(txtTax_Total).toString());
            txtGrandTotal.setText(df.format(txtTotal).toString());
            txtAddDiscount.setText(df.format(txtDisc).toString());
            RoudOff = txtRoudOff.getText();
            // Net total is tax plus line totals plus the round-off typed by the user; the summed
            // discount column is shown but never subtracted here. A non-numeric round-off throws
            // and lands in the catch below.
            txt_NetTotal = txtTax_Total + txtTotal + Float.parseFloat(RoudOff);
            // A negative net total is clamped to zero before it is displayed.
            if (txt_NetTotal > 0) {
                txt_NetTotal = txt_NetTotal;
            }//end if
            else {
                txt_NetTotal = 0;
            }
            if(Global_2.IsRoudOff==0) {}
            else {
                    // With rounding enabled the net total becomes a whole number, e.g. 1234.56
                    // shows as 1235.00.
                    txt_NetTotal=Math.round(txt_NetTotal);
                }
            txtNetTotal.setText(df.format(txt_NetTotal).toString());
            // Round-off is applied once and then reset to 0.00, so running the calculation again
            // (for example after a row delete) drops the earlier adjustment.
            txtRoudOff.setText("0.00");
            // These running totals are zeroed after display so that the fields hold no stale sums
            // between runs.
            txtTotal = 0;
            txtTax_Total = 0;
            txt_NetTotal = 0;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, "Error", "Total++", JOptionPane.ERROR_MESSAGE);

        }
    }//----------------End Calculation Event------------------//    

     private void Customer_PrevBalance(String CustId) {
        try {
            
            // Balance is total debit minus total credit over the combined ledger for one customer;
            // grouping by CustomerId gives at most one row.
            sql="select max(V_Date) as V_Date,max(VNo) as VNo ,SUM(cast(dr as float)) AS Dr,SUM(CAST(cr AS FLOAT)) AS Cr,SUM(cast(dr as float)) -SUM(CAST(cr AS FLOAT)) AS BALANCE ,MAX(ISNULL(GroupName,' ') )AS GroupName,MAX(ISNULL(CustomerName,' ')) AS CustomerName  from VW_Combined_Ledger WHERE CustomerId = ? ";
            sql+=" GROUP BY CustomerId ";
            System.out.println(sql);
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, String.valueOf(CustId));
            ResultSet rs = ps.executeQuery();
            // When the customer has no ledger rows the loop does not run and the previous balance
            // field keeps whatever it showed before.
            while (rs.next()) {
                txtPreBalance.setText(null);
                txtPreBalance.setText(rs.getString("BALANCE"));
            }//end while
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

      /**
       * Builds a text from the purchase date, party name, item lines and amounts of the current
       * bill and sends it as an SMS to Mobile.
       */
      private void Send_SMS() {
        try {
            try {
                // A failed request to a public site is taken as no internet, and the method
                // returns before any query or send.
                URL url = new URL("http://www.google.com");
                // This local connection hides the database field con inside this block only; the
                // queries below use the field again.
                HttpURLConnection con = (HttpURLConnection) url.openConnection();
                con.connect();
                if (con.getResponseCode() == 200) {
                    System.out.println("Connection established!!");
                }
            } catch (Exception exception) {
                JOptionPane.showMessageDialog(null, "No Connection, Please check Internet Connection", "Internet Connection", JOptionPane.INFORMATION_MESSAGE);
                return;
            }//end catch

            Message = "";
            //Message add
            Message=Message+PurDate+"\n";
             
            sql = "select P.InvoiceNo,P.NetAmount,P.GrandTotal,P.Pre_bal,cast(P.GrandTotal as float)-cast(P.Pre_bal as float ) as Balance,C.CustomerName from purchase P left join Customer C on C.CustomerId=P.PartyID WHERE FORMTYPE=? AND BILLNO=? ";
            System.out.println("CustomerName" + sql);
            PreparedStatement ps2 = con.connection.prepareStatement(sql);
            ps2.setString(1, String.valueOf(FormTypeId));
            ps2.setString(2, String.valueOf(Global_2.BILL_NO));
            ResultSet rs2 = ps2.executeQuery();
            // Each matching purchase row appends the party name, so duplicate bill rows would
            // repeat it in the text.
            while (rs2.next()) {
                 Message = Message  +rs2.getString("CustomerName") + " \n";
            }            
            sql = "SELECT BillNo,SLNO,I.ItemName,SD.Qty,SD.InventoryDate FROM purchasedetails SD INNER JOIN ITEM I ON I.ITEMID=SD.ITEMID  WHERE FORMTYPE=? AND BILLNO=?" ;
            System.out.println("sql-" + sql);
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, String.valueOf(FormTypeId));
            ps.setString(2, String.valueOf(Global_2.BILL_NO));
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                 Message = Message  +rs.getString("ItemName") + " - " + rs.getString("Qty")+ "\n"; 
            }

            sql = "select P.InvoiceNo,P.NetAmount,P.GrandTotal,P.Pre_bal,cast(P.GrandTotal as float)-cast(P.Pre_bal as float ) as Balance,C.CustomerName from purchase P left join Customer C on C.CustomerId=P.PartyID WHERE FORMTYPE=? AND BILLNO=? ";
            PreparedStatement ps1 = con.connection.prepareStatement(sql);
            ps1.setString(1, String.valueOf(FormTypeId));
            ps1.setString(2, String.valueOf(Global_2.BILL_NO));
            ResultSet rs1 = ps1.executeQuery();
            while (rs1.next()) {
                Message = Message + "Amount: " + rs1.getString("GrandTotal") + " \n";
                // The line labelled Balance carries Pre_bal, and Current Balance is GrandTotal
                // minus Pre_bal as computed in the query.
                Message = Message + "Balance: " + rs1.getString("Pre_bal") + " \n";
                Message = Message + "Current Balance: " + rs1.getString("Balance") + " \n"; 
            }
            System.out.println("Msg- " + Message);
            System.out.println("SMS-" + sql);
            // The whole text is built and the queries run before the mobile number is checked.
            if (Mobile == null || Mobile.isEmpty()) {
                JOptionPane.showMessageDialog(null, "Mobile No nill, Can't Send SMS...", "Send SMS", JOptionPane.ERROR_MESSAGE);
            } else {
                InfineLib_2.send_sms_Transactional(Mobile,Message, Global_2.sms_authkey,Global_2.sms_SenderId);
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }//END send 

      /**
       * Records one sent message along with the current user, company and financial year ids;
       * errors are shown and not rethrown.
       */
      private void Save_Msg(String RecordNo, String SendDate, String Msg) {
        try {
            sql = "INSERT INTO MsgSend (RecordNo,Message,SendDate,UserId,CompanyId,FinyearId) VALUES ( ?, ?, ?, ?, ?, ?)";
            System.out.println(sql);
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, String.valueOf(RecordNo));
            ps.setString(2, String.valueOf(Msg));
            ps.setString(3, String.valueOf(SendDate));
            ps.setString(4, String.valueOf(Global_2.USR_ID));
            ps.setString(5, String.valueOf(Global_2.COM_ID));
            ps.setString(6, String.valueOf(Global_2.FIN_ID));
            ps.executeUpdate();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }
    
    private javax.swing.JTextField txtAddDiscount;
    private javax.swing.JTextField txtGrandTotal;
    private javax.swing.JTextField txtNetTotal;
    private javax.swing.JTextField txtPreBalance;
    private javax.swing.JTextField txtRoudOff;
    private javax.swing.JTextField txtTaxTotal;
 
    private javax.swing.JTable tbl_Purchase;
      
}
