/*
 * A supermarket damage screen built on the sales barcode screen it extends. It keeps the inherited
 * entry, search and report UI and overrides the hooks that touch the database, so entries are
 * numbered, saved, loaded, deleted and listed in Damage and DamageDetails. Saving writes or
 * updates the header and then rewrites every detail line; loading reads the header by searchBillNo
 * and rebuilds the lines through add_Saved_Line and finish_Load. FormTypeGetId is read from the
 * form type combo before numbering, saving and loading, and Global_2.BILL_NO, set on save, is the
 * number Delete_SalesBill removes. Print reloads the Reports tab and copies its rows into Global_2
 * for the A4 printer.
 */
package ObleNia;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.InfineLib_2;

import MeldaRia.Voucher_Sales_Pur_A4_Landscape;

import java.awt.EventQueue;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

/**
 * Supermarket damage entry (company type 27; Inventory › Damage): the damaged or spoiled stock of
 * Item_Medical batches, scanned or searched as in the sales screen, valued at the purchase rate
 * with the purchase GST and cess of the item, and taken out of stock. It is kept in Damage and
 * DamageDetails with the columns of the damage entry of the other company types
 * (GarlaNo.Damage_GST_Pnl; DamageDetails.ItemId holds Item_MId here, G_Total the line total the
 * daily statements read). Print prints the damage list of the Reports tab on A4 landscape
 * (Voucher_Sales_Pur_A4_Landscape), as that entry does; a damage entry has no bill.
 */
public class Damage_GST_SuperMrkt_Pnl1 extends Sales_Barcode_SuperMrkt_Cess {

    /**
     * Relabels the first tab and the party label after the base constructor has built the screen.
     */
    public Damage_GST_SuperMrkt_Pnl1() {
        super();
        jTabbedPane1.setTitleAt(0, "Damage");
        lbl_Party.setText("Party");
    }

    @Override
    protected boolean purchase_Side() {
        return true;
    }

    /** A damage entry has no bill; its list is printed from the Print button. */
    @Override
    protected boolean print_After_Save() {
        return false;
    }

    @Override
    protected String head_Table() {
        return "Damage";
    }

    /**
     * The search lists the bill number, the date as dd-mm-yyyy (style 105), the customer's name or
     * the stored PartyName when no customer matches, and the net amount, newest first. str matches
     * any part of the number, so "12" finds 12, 112 and 120.
     */
    @Override
    protected String billSearch_Sql(String str) {
        return "SELECT so.BillNo,CONVERT(varchar(10),CONVERT(date,so.DamageDate),105) as DamageDate,isnull(customer.CustomerName,so.PartyName) as Party,so.NetAmount "
                + "FROM Damage so left JOIN customer ON customer.customerId = so.PartyID where so.FormType = '" + FormTypeGetId + "' and so.companyid = '"
                + Global_2.COM_ID + "' and so.FinYearId= '" + Global_2.FIN_ID + "' and cast(so.BillNo as varchar(20)) like '%" + str + "%' order by so.BillNo desc";
    }

    /**
     * The next number is the highest numeric BillNo for this form type, company and year plus one,
     * so 8, 9 and 10 give 11 and an empty table gives 1. The form type is read from the combo
     * first because numbering is kept per type.
     */
    @Override
    protected void Sales_BillNo() {
        try {
            FormTypeGetId = ((ComboItem) cboFormType.getSelectedItem()).getid();
            ResultSet rs = bind(con.connection.prepareStatement("SELECT COALESCE(MAX(CAST(BillNo AS INT)), 0) as maxBillNo FROM Damage where FormType=? and companyid=? and FinYearId=?"),
                    FormTypeGetId, Global_2.COM_ID, Global_2.FIN_ID).executeQuery();
            int maxBillNo = 0;
            while (rs.next()) {
                maxBillNo = Integer.parseInt(rs.getString("maxBillNo"));
            }
            txtBillNo.setText(String.valueOf(maxBillNo + 1));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    @Override
    public void save_SalesBill() throws SQLException {
        // The number is stored in Global_2.BILL_NO before any write, so a later Delete_SalesBill
        // acts on this entry.
        String BillNo = txtBillNo.getText().trim();
        FormTypeGetId = ((ComboItem) cboFormType.getSelectedItem()).getid();
        String BillTypeId = ((ComboItem) cboBillType.getSelectedItem()).getid();
        String SalesTypeId = ((ComboItem) cboSalesType.getSelectedItem()).getid();
        // An empty party id is stored as "0", which the load turns back into an empty field.
        String PartyId = txtPartyId.getText().trim().isEmpty() ? "0" : txtPartyId.getText().trim();
        String PartyName = txtPartyName.getText().trim();
        String DamageDate = sdf_Db.format(dateSales.getDate());
        // The two discount fields are stored as one AddDiscount, so 5 and 2.5 give 7.5 (formatted
        // by df); the load splits them again.
        String AddDiscount = df.format(toFloat(txtDiscount.getText()) + toFloat(txtAddDiscount.getText()));
        Global_2.BILL_NO = BillNo;
        // Edit disabled means a saved entry is open. Its header is updated with EditFlag '1' and
        // the editing user, and all its detail lines are deleted, so the loop below writes the
        // current lines in their place rather than beside them.
        if (!btnEdit.isEnabled()) {
            bind(con.connection.prepareStatement("UPDATE Damage SET BillType=?,SalesType=?,PartyID=?,PartyName=?,DamageDate=?,AddDiscount=?,TotalTax=?,NetAmount=?,"
                    + "Roundoff=?,GrandTotal=?,TotalMRP=?,CessTotal=?,EditFlag='1',EditUserId=? where BillNo=? and FormType=? and CompanyId=? and FinYearID=?"),
                    BillTypeId, SalesTypeId, PartyId, PartyName, DamageDate, AddDiscount, txtTaxTotal.getText(), txtNetTotal.getText(), txtRoudOff.getText(),
                    txtGrandTotal.getText(), txtMRPTotal.getText(), txtCessTotal.getText(), Global_2.USR_ID, BillNo, FormTypeGetId, Global_2.COM_ID, Global_2.FIN_ID).executeUpdate();
            bind(con.connection.prepareStatement("DELETE FROM DamageDetails WHERE BillNo=? and FormType=? and CompanyId=? and FinYearID=?"),
                    BillNo, FormTypeGetId, Global_2.COM_ID, Global_2.FIN_ID).executeUpdate();
        } else {
            // A new entry fills the columns this screen has no field for (Pre_bal, P_And_F,
            // CCessTotal, TotalExciseDuty, Freight, EditFlag) with '0', and CurrentDate with
            // today.
            bind(con.connection.prepareStatement("insert into Damage (BillNo,BillType,SalesType,PartyID,PartyName,FormType,DamageDate,AddDiscount,TotalTax,NetAmount,"
                    + "Roundoff,GrandTotal,Pre_bal,TotalMRP,P_And_F,CessTotal,CCessTotal,TotalExciseDuty,Freight,EditFlag,UserId,companyid,FinYearID,CurrentDate) "
                    + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,'0',?,'0',?,'0','0','0','0',?,?,?,?)"),
                    BillNo, BillTypeId, SalesTypeId, PartyId, PartyName, FormTypeGetId, DamageDate, AddDiscount, txtTaxTotal.getText(), txtNetTotal.getText(),
                    txtRoudOff.getText(), txtGrandTotal.getText(), txtMRPTotal.getText(), txtCessTotal.getText(), Global_2.USR_ID, Global_2.COM_ID,
                    Global_2.FIN_ID, sdf_Db.format(new java.util.Date())).executeUpdate();
        }
        String InventoryDate = dateFormat.format(dateSales.getDate());
        // One statement is prepared and rebound for every line. Type is always 'Bill'; CCess,
        // CCessRs and CancelFlag are always '0'; and PurchaseRate takes the same SalesRate cell as
        // SalesRate.
        PreparedStatement pst = con.connection.prepareStatement("INSERT INTO DamageDetails (BillNo,InventoryDate,FormType,slno,Type,SalesCode,ItemId,BatchNo,SCGST,SSGST,SIGST,"
                + "UnitId,SalesUnit,MRPRate,SalesRate,Qty,Total,Disc,DiscPer,SCGSTRs,SSGSTRs,SIGSTRs,CCess,CCessRs,Cess,CessRs,MFGCode,PartyID,PurchaseRate,"
                + "CancelFlag,UserId,Companyid,FinYearId,G_Total) VALUES (?,?,?,?,'Bill',?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'0','0',?,?,?,?,?,'0',?,?,?,?)");
        for (int i = 0; i < tbl_Sales.getRowCount(); i++) {
            // Rows without an item id are skipped, but slno keeps the table position i + 1, so
            // saving rows 0 and 2 gives slno 1 and 3.
            if (tbl_Sales.getValueAt(i, ItemId_Field) == null) {
                continue;
            }
            bind(pst, BillNo, InventoryDate, FormTypeGetId, i + 1, cell(i, Barcode_Field), cell(i, ItemId_Field), cell(i, BatchNo_Field),
                    cell(i, CGST_Field), cell(i, SGST_Field), cell(i, IGST_Field), cell(i, UnitId_Field).isEmpty() ? "0" : cell(i, UnitId_Field),
                    cell(i, SaleUnit_Field), cell(i, MRP_Field), cell(i, SalesRate_Field), cell(i, Qty_Field), cell(i, Total_Field), cell(i, Disc_Field),
                    cell(i, DiscPer_Field), cell(i, CGSTRs_Field), cell(i, SGSTRs_Field), cell(i, IGSTRs_Field), cell(i, CessPer_Field), cell(i, CessRs_Field),
                    cell(i, MFGCode_Field), PartyId, cell(i, SalesRate_Field), Global_2.USR_ID, Global_2.COM_ID, Global_2.FIN_ID, cell(i, GrandTotal_Field));
            pst.executeUpdate();
        }
    }

    @Override
    public void SetTable_SalesBill_HeaderFooter() {
        try {
            FormTypeGetId = ((ComboItem) cboFormType.getSelectedItem()).getid();
            ResultSet rs = bind(con.connection.prepareStatement("SELECT * FROM Damage WHERE BillNo=? and FormType=? and Companyid=? and FinYearId=?"),
                    searchBillNo, FormTypeGetId, Global_2.COM_ID, Global_2.FIN_ID).executeQuery();
            // An unknown number shows a message and returns before Reset_Sales, leaving the screen
            // as it was.
            if (!rs.next()) {
                JOptionPane.showMessageDialog(this, "Damage entry not found");
                return;
            }
            Reset_Sales();
            txtBillNo.setText(rs.getString("BillNo"));
            // A null BillType or SalesType selects id 1.
            InfineLib_2.setSelectedValue(cboBillType, Integer.parseInt(nz(rs.getString("BillType"), "1")));
            InfineLib_2.setSelectedValue(cboSalesType, Integer.parseInt(nz(rs.getString("SalesType"), "1")));
            String partyId = nz(rs.getString("PartyID"), "0");
            txtPartyId.setText("0".equals(partyId) ? "" : partyId);
            txtPartyName.setText(nz(rs.getString("PartyName"), ""));
            String date = rs.getString("DamageDate");
            // Only the first ten characters of the stored date are parsed with sdf_Db; a shorter
            // or null value leaves the date picker unchanged.
            if (date != null && date.length() >= 10) {
                dateSales.setDate(sdf_Db.parse(date.substring(0, 10)));
            }
            ResultSet rsd = bind(con.connection.prepareStatement("SELECT SD.*,I.ItemName FROM DamageDetails SD" + item_Join()
                    + "WHERE SD.BillNo=? and SD.FormType=? and SD.CompanyId=? and SD.FinYearID=? ORDER BY SD.slno"),
                    searchBillNo, FormTypeGetId, Global_2.COM_ID, Global_2.FIN_ID).executeQuery();
            float lineDisc = 0;
            // add_Saved_Line adds each line to the table in slno order, and the value it returns
            // is summed into lineDisc.
            while (rsd.next()) {
                lineDisc += add_Saved_Line(rsd);
            }
            // The stored AddDiscount holds both discounts, so lineDisc is taken off to recover the
            // extra one; for example, 7.5 stored with line discounts summing to 5 passes 2.5.
            finish_Load(toFloat(rs.getString("AddDiscount")) - lineDisc, toFloat(rs.getString("Roundoff")));
        } catch (Exception ex) {
            // calculating is cleared so that a failed load does not leave it set.
            calculating = false;
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    @Override
    public void Delete_SalesBill() throws SQLException {
        // Both deletes use Global_2.BILL_NO and FormTypeGetId as last set, for example by
        // save_SalesBill.
        bind(con.connection.prepareStatement("DELETE FROM Damage WHERE BillNo=? and FormType=? and CompanyId=? and FinYearID=?"),
                Global_2.BILL_NO, FormTypeGetId, Global_2.COM_ID, Global_2.FIN_ID).executeUpdate();
        bind(con.connection.prepareStatement("DELETE FROM DamageDetails WHERE BillNo=? and FormType=? and CompanyId=? and FinYearID=?"),
                Global_2.BILL_NO, FormTypeGetId, Global_2.COM_ID, Global_2.FIN_ID).executeUpdate();
    }

    @Override
    protected void SetTable_SalesReports() {
        try {
            // Lists every form type between the two report dates. Query column n lands in table
            // column n because Sl No takes column 0, so NetAmount (query column 10) is summed into
            // net and FormType (column 11) is hidden.
            ResultSet rs = bind(con.connection.prepareStatement("SELECT s.BillNo,CONVERT(varchar(10),CONVERT(date,s.DamageDate),105),"
                    + "CASE WHEN isnull(c.CustomerName,'')='' THEN isnull(s.PartyName,'') ELSE c.CustomerName END,"
                    + "CASE s.BillType WHEN '2' THEN 'Credit' ELSE 'Cash' END,s.GrandTotal,s.AddDiscount,s.TotalTax,isnull(s.CessTotal,'0'),s.Roundoff,s.NetAmount,s.FormType "
                    + "FROM Damage s LEFT JOIN Customer c ON c.CustomerId=s.PartyID "
                    + "WHERE s.DamageDate between ? and ? and s.Companyid=? and s.FinYearId=? ORDER BY s.DamageDate,s.BillNo"),
                    sdf_Db.format(date_S_From.getDate()), sdf_Db.format(date_S_To.getDate()), Global_2.COM_ID, Global_2.FIN_ID).executeQuery();
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            float net = 0;
            int slNo = 1;
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>();
                row.add(slNo++);
                for (int c = 1; c <= 11; c++) {
                    row.add(rs.getString(c));
                }
                net += toFloat(rs.getString(10));
                data.add(row);
            }
            Vector<String> cols = new Vector<String>();
            String[] names = {"Sl No", "Bill No", "Date", "Party", "Bill Type", "Total", "Discount", "Tax", "Cess", "Round Off", "Net Amount", "FormType"};
            for (String n : names) {
                cols.add(n);
            }
            ((DefaultTableModel) tbl_SalesReports.getModel()).setDataVector(data, cols);
            hide_Column(tbl_SalesReports, 11);
            lblNetAmount.setText(df.format(net));
            lbl_BillCount.setText(String.valueOf(data.size()));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Prints the damage list of the Reports tab (its dates) on A4 landscape. */
    @Override
    protected void print_Bill() {
        try {
            // The report is reloaded first, so the printed rows match the dates now set on the
            // Reports tab.
            SetTable_SalesReports();
            Global_2.VoucherType = "Damage";
            Global_2.FromDate = dateFormat.format(date_S_From.getDate());
            Global_2.ToDate = dateFormat.format(date_S_To.getDate());
            Global_2.rowSize = tbl_SalesReports.getRowCount();
            // Each row has eleven columns: ten copied through cols, and the last left empty.
            Global_2.arr = new String[Global_2.rowSize][11];
            // SlNo, entry no, date, party, bill type, round off, discount, tax, gross, net, narration
            int[] cols = {0, 1, 2, 3, 4, 9, 6, 7, 5, 10};
            for (int i = 0; i < Global_2.rowSize; i++) {
                for (int j = 0; j < cols.length; j++) {
                    Object value = tbl_SalesReports.getValueAt(i, cols[j]);
                    Global_2.arr[i][j] = value == null ? "" : value.toString();
                }
                Global_2.arr[i][10] = "";
            }
            // Every Global_2 value above is set before the printer is created and Autoprint is
            // called.
            Voucher_Sales_Pur_A4_Landscape printer = new Voucher_Sales_Pur_A4_Landscape();
            printer.Autoprint();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Opens the panel on its own in a frame, on the event thread.
     */
    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame frm = new JFrame();
                frm.add(new Damage_GST_SuperMrkt_Pnl1());
                frm.pack();
                frm.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                frm.setVisible(true);
            }
        });
    }
}
