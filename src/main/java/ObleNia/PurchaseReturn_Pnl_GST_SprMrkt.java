/*
 * Turns the supermarket sale panel it extends into a supplier debit note by overriding its hooks:
 * the side flag, party group and table names, bill numbering, validation, save, load, delete, the
 * date-range report and printing. Numbering, save and load first refresh FormTypeGetId from
 * cboFormType, while search, delete and print use the value it already holds. Every bill query is
 * scoped by Global_2.COM_ID and Global_2.FIN_ID. Saving writes the header and then one line per
 * filled grid row; on an edit, the old lines are deleted before that. The saved number goes into
 * Global_2.BILL_NO, which delete and print read afterwards, and the supplier's invoice number
 * travels in an extra box added to jPanel_Extra.
 */
package ObleNia;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;

import LanlaTix.GST_A4_C_S_GST_PurchaseReturn;

import java.awt.EventQueue;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * Supermarket debit note, the purchase return (company type 27; Inventory › Debit Note): goods
 * sent back to the supplier (account group 32), entered by barcode or item search on the
 * Item_Medical batch rows the supermarket purchase stocked, at the purchase rate with the purchase
 * GST of the item. The supplier's invoice number is kept with it. Saved to Pur_Return and
 * Pur_Return_Details (ItemId holding Item_MId; PurchaseDate as yyyy-MM-dd and InventoryDate as
 * dd-MM-yyyy, as the purchase return of the other company types keeps them) and printed with the
 * A4 purchase return bill (GST_A4_C_S_GST_PurchaseReturn).
 */
public class PurchaseReturn_Pnl_GST_SprMrkt extends Sales_Barcode_SuperMrkt_Cess {

    /**
     * Keeps the sale panel built by super() and only relabels it: the first tab becomes Debit
     * Note, the party label and tooltip speak of the supplier, and an Invoice No box with the
     * rounded border is added to jPanel_Extra.
     */
    public PurchaseReturn_Pnl_GST_SprMrkt() {
        super();
        jTabbedPane1.setTitleAt(0, "Debit Note");
        lbl_Party.setText("Supplier");
        txtPartyName.setToolTipText("Search Supplier Name, Click here and Press Enter Key");
        txt_InvoiceNo = new JTextField(8);
        txt_InvoiceNo.setBorder(new RoundedCornerBorder());
        txt_InvoiceNo.setToolTipText("Supplier's Invoice No of the goods returned");
        jPanel_Extra.add(new JLabel("Invoice No"));
        jPanel_Extra.add(txt_InvoiceNo);
    }

    @Override
    protected boolean purchase_Side() {
        return true;
    }

    @Override
    protected String party_Group() {
        return "32";
    }

    /**
     * Search, numbering, save, load, delete and the report all take the header table name from
     * here, while the print queries name Pur_Return directly.
     */
    @Override
    protected String head_Table() {
        return "Pur_Return";
    }

    /** The table of the lines. */
    protected String detail_Table() {
        return "Pur_Return_Details";
    }

    /** Value of the lines' P_Return flag: 1 for a return. */
    protected String p_Return() {
        return "1";
    }

    @Override
    protected String billSearch_Sql(String str) {
        // Lists this form type's debit notes of the current company and year whose bill number,
        // cast to text, or supplier name contains str, newest first. For example, "12" matches
        // bills 12, 112 and 120 alike. A supplier with no customer row shows the name stored on
        // the bill.
        return "SELECT so.BillNo,so.PurchaseDate,isnull(customer.CustomerName,so.PartyName) as Supplier,so.NetAmount "
                + "FROM " + head_Table() + " so left JOIN customer ON customer.customerId = so.PartyID where so.FormType = '" + FormTypeGetId + "' and so.companyid = '"
                + Global_2.COM_ID + "' and so.FinYearId= '" + Global_2.FIN_ID + "' and (cast(so.BillNo as varchar(20)) like '%" + str
                + "%' or isnull(customer.CustomerName,so.PartyName) like '%" + str + "%') order by so.BillNo desc";
    }

    @Override
    protected String validate_Bill() {
        // The base checks run first and their message wins; the supplier is demanded only once
        // they pass, and null means nothing was found wrong.
        String msg = super.validate_Bill();
        if (msg == null && txtPartyId.getText().trim().isEmpty()) {
            msg = "Choose Supplier....";
        }
        return msg;
    }

    @Override
    protected void Sales_BillNo() {
        try {
            FormTypeGetId = ((ComboItem) cboFormType.getSelectedItem()).getid();
            // MAX over this form type, company and year gives the last note number, and COALESCE
            // turns an empty table into 0. So the first note is 1, and after note 41 the box shows
            // 42. Any failure lands in the message dialog with the box unchanged.
            ResultSet rs = bind(con.connection.prepareStatement("SELECT COALESCE(MAX(BillNo), 0) as maxBillNo FROM " + head_Table() + " where FormType=? and Companyid=? and FinYearId=?"),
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
        // All values are read from the form before any statement runs, and BILL_NO is published in
        // Global_2 so that delete and print act on this bill afterwards.
        String BillNo = txtBillNo.getText().trim();
        FormTypeGetId = ((ComboItem) cboFormType.getSelectedItem()).getid();
        String BillTypeId = ((ComboItem) cboBillType.getSelectedItem()).getid();
        String PurchaseTypeId = ((ComboItem) cboSalesType.getSelectedItem()).getid();
        String PartyId = txtPartyId.getText().trim();
        String PartyName = txtPartyName.getText().trim();
        String PurchaseDate = sdf_Db.format(dateSales.getDate());
        String InvoiceNo = txt_InvoiceNo.getText().trim();
        // Bill discount and additional discount are stored summed in AddDiscount, so 10 and 5 are
        // stored as 15 after df formatting; loading takes the line discounts back out of it.
        String AddDiscount = df.format(toFloat(txtDiscount.getText()) + toFloat(txtAddDiscount.getText()));
        Global_2.BILL_NO = BillNo;
        // A disabled Edit button marks a note that was already saved and is being edited. Its
        // header is updated in place with EditFlag 1, and its old lines are deleted so the loop
        // below writes the whole grid again.
        if (!btnEdit.isEnabled()) {
            bind(con.connection.prepareStatement("UPDATE " + head_Table() + " SET InvoiceNo=?,BillType=?,PurchaseType=?,PartyID=?,PartyName=?,PurchaseDate=?,AddDiscount=?,"
                    + "TotalMRP=?,TotalTax=?,Cess=?,NetAmount=?,Roundoff=?,GrandTotal=?,EditFlag='1',EditUserId=? WHERE BillNo=? and FormType=? and Companyid=? and FinYearId=?"),
                    InvoiceNo, BillTypeId, PurchaseTypeId, PartyId, PartyName, PurchaseDate, AddDiscount, txtMRPTotal.getText(), txtTaxTotal.getText(),
                    txtCessTotal.getText(), txtNetTotal.getText(), txtRoudOff.getText(), txtGrandTotal.getText(), Global_2.USR_ID, BillNo, FormTypeGetId,
                    Global_2.COM_ID, Global_2.FIN_ID).executeUpdate();
            bind(con.connection.prepareStatement("DELETE FROM " + detail_Table() + " WHERE BillNo=? and FormType=? and companyid=? and FinYearID=?"),
                    BillNo, FormTypeGetId, Global_2.COM_ID, Global_2.FIN_ID).executeUpdate();
        } else {
            // A new note gets a full header row, with Pre_bal, TotalExciseDuty, TaxBasedOn,
            // EditFlag and CancelFlag fixed at 0 and the supplier's invoice number in InvoiceNo.
            bind(con.connection.prepareStatement("insert into " + head_Table() + " (BillNo,InvoiceNo,BillType,PurchaseType,PartyID,PartyName,FormType,PurchaseDate,AddDiscount,"
                    + "TotalMRP,TotalTax,Cess,NetAmount,Roundoff,GrandTotal,Pre_bal,TotalExciseDuty,TaxBasedOn,EditFlag,CancelFlag,UserId,companyid,FinYearID) "
                    + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'0','0','0','0','0',?,?,?)"),
                    BillNo, InvoiceNo, BillTypeId, PurchaseTypeId, PartyId, PartyName, FormTypeGetId, PurchaseDate, AddDiscount, txtMRPTotal.getText(),
                    txtTaxTotal.getText(), txtCessTotal.getText(), txtNetTotal.getText(), txtRoudOff.getText(), txtGrandTotal.getText(),
                    Global_2.USR_ID, Global_2.COM_ID, Global_2.FIN_ID).executeUpdate();
        }
        // The line date uses dateFormat while the header's PurchaseDate uses sdf_Db, so the same
        // day is written in two layouts. One statement is prepared and re-bound for each row.
        String InventoryDate = dateFormat.format(dateSales.getDate());
        PreparedStatement pst = con.connection.prepareStatement("INSERT INTO " + detail_Table() + " (BillNo,FormType,InventoryDate,PurchaseNo,slno,Type,MFGCode,ItemId,"
                + "PCGST,PSGST,PIGST,PUnitId,PurchaseUnit,P_Rate,SalesRate,MRPRate,Qty,G_Value,DiscPer,DiscRs,Net_value,PCGSTRs,PSGSTRs,PIGSTRs,G_Total,P_Return,"
                + "EditFlag,UserId,companyid,FinYearID,BatchNo,CancelFlag) VALUES (?,?,?,?,?,'Bill',?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'0',?,?,?,?,'0')");
        for (int i = 0; i < tbl_Sales.getRowCount(); i++) {
            // Rows without an item are skipped, but slno still follows the grid index. Items in
            // the first and third rows, with the second empty, are saved as slno 1 and 3.
            if (tbl_Sales.getValueAt(i, ItemId_Field) == null) {
                continue;
            }
            // The grid's rate column goes to P_Rate and the item master's sales rate to SalesRate.
            // The invoice number is repeated on each line in PurchaseNo, and an empty unit id is
            // saved as 0.
            bind(pst, BillNo, FormTypeGetId, InventoryDate, InvoiceNo, i + 1, cell(i, MFGCode_Field), cell(i, ItemId_Field), cell(i, CGST_Field),
                    cell(i, SGST_Field), cell(i, IGST_Field), cell(i, UnitId_Field).isEmpty() ? "0" : cell(i, UnitId_Field), cell(i, SaleUnit_Field),
                    cell(i, SalesRate_Field), sales_Rate(cell(i, ItemId_Field)), cell(i, MRP_Field), cell(i, Qty_Field), cell(i, Total_Field),
                    cell(i, DiscPer_Field), cell(i, Disc_Field), cell(i, TaxAbleValue_Field), cell(i, CGSTRs_Field), cell(i, SGSTRs_Field),
                    cell(i, IGSTRs_Field), cell(i, GrandTotal_Field), p_Return(), Global_2.USR_ID, Global_2.COM_ID, Global_2.FIN_ID, cell(i, BatchNo_Field));
            pst.executeUpdate();
        }
    }

    /** The sales rate of the line's item, kept with the line. */
    protected String sales_Rate(String itemId) throws SQLException {
        // isBatchItem picks the lookup: Item_Medical by Item_MId for batch items, otherwise item
        // by ItemId. A null SalesRate reads as '0', and an id with no row returns "0".
        ResultSet rs = bind(con.connection.prepareStatement(isBatchItem()
                ? "SELECT isnull(SalesRate,'0') as SalesRate FROM Item_Medical WHERE Item_MId=?"
                : "SELECT isnull(SalesRate,'0') as SalesRate FROM item WHERE ItemId=?"), itemId).executeQuery();
        return rs.next() ? rs.getString("SalesRate") : "0";
    }

    @Override
    public void SetTable_SalesBill_HeaderFooter() {
        try {
            // Loads the note numbered searchBillNo for the selected form type. Reset_Sales runs
            // only after the header row is found, so a missing number leaves the form as it was.
            FormTypeGetId = ((ComboItem) cboFormType.getSelectedItem()).getid();
            ResultSet rs = bind(con.connection.prepareStatement("SELECT * FROM " + head_Table() + " WHERE BillNo=? and FormType=? and Companyid=? and FinYearId=?"),
                    searchBillNo, FormTypeGetId, Global_2.COM_ID, Global_2.FIN_ID).executeQuery();
            if (!rs.next()) {
                JOptionPane.showMessageDialog(this, "Debit Note not found");
                return;
            }
            Reset_Sales();
            txtBillNo.setText(rs.getString("BillNo"));
            txt_InvoiceNo.setText(nz(rs.getString("InvoiceNo"), ""));
            // Null bill and purchase types fall back to 1 before parsing. A PartyID of 0 is shown
            // as an empty supplier id, with the stored name kept.
            InfineLib_2.setSelectedValue(cboBillType, Integer.parseInt(nz(rs.getString("BillType"), "1")));
            InfineLib_2.setSelectedValue(cboSalesType, Integer.parseInt(nz(rs.getString("PurchaseType"), "1")));
            String partyId = nz(rs.getString("PartyID"), "0");
            txtPartyId.setText("0".equals(partyId) ? "" : partyId);
            txtPartyName.setText(nz(rs.getString("PartyName"), ""));
            String date = rs.getString("PurchaseDate");
            // Only the first ten characters are parsed, which drops any time part after a
            // yyyy-MM-dd date; a null or shorter value keeps the date Reset_Sales set.
            if (date != null && date.length() >= 10) {
                dateSales.setDate(sdf_Db.parse(date.substring(0, 10)));
            }
            // The purchase columns are aliased to the sale names the shared line loader reads
            // (P_Rate as SalesRate, PCGST as SCGST and so on), and the barcode comes from
            // Item_Medical or item according to isBatchItem.
            ResultSet rsd = bind(con.connection.prepareStatement("SELECT SD.ItemId,I.ItemName,isnull(" + (isBatchItem() ? "IM.BarCode" : "I.Barcode") + ",'') as SalesCode,SD.BatchNo,SD.PUnitId as UnitId,"
                    + "SD.PurchaseUnit as SalesUnit,SD.MRPRate,SD.P_Rate as SalesRate,SD.Qty,SD.DiscPer,SD.DiscRs as Disc,SD.PCGST as SCGST,SD.PSGST as SSGST,"
                    + "SD.PIGST as SIGST,SD.MFGCode,SD.P_Rate as PurchaseRate FROM " + detail_Table() + " SD" + item_Join()
                    + "WHERE SD.BillNo=? and SD.FormType=? and SD.companyid=? and SD.FinYearID=? ORDER BY SD.slno"),
                    searchBillNo, FormTypeGetId, Global_2.COM_ID, Global_2.FIN_ID).executeQuery();
            // The values add_Saved_Line returns are summed and taken off the stored AddDiscount.
            // With 15 stored and 10 from the lines, 5 goes to finish_Load along with the stored
            // round-off.
            float lineDisc = 0;
            while (rsd.next()) {
                lineDisc += add_Saved_Line(rsd);
            }
            finish_Load(toFloat(rs.getString("AddDiscount")) - lineDisc, toFloat(rs.getString("Roundoff")));
        } catch (Exception ex) {
            // calculating is cleared here so that a failure part way through the load does not
            // leave it set.
            calculating = false;
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    @Override
    public void Delete_SalesBill() throws SQLException {
        // Deletes by Global_2.BILL_NO and the current FormTypeGetId, not by the bill number box,
        // removing the header first and then the lines.
        bind(con.connection.prepareStatement("DELETE FROM " + head_Table() + " WHERE BillNo=? and FormType=? and Companyid=? and FinYearID=?"),
                Global_2.BILL_NO, FormTypeGetId, Global_2.COM_ID, Global_2.FIN_ID).executeUpdate();
        bind(con.connection.prepareStatement("DELETE FROM " + detail_Table() + " WHERE BillNo=? and FormType=? and companyid=? and FinYearID=?"),
                Global_2.BILL_NO, FormTypeGetId, Global_2.COM_ID, Global_2.FIN_ID).executeUpdate();
    }

    @Override
    protected void SetTable_SalesReports() {
        try {
            // Lists the debit notes of the company and year dated within the chosen range,
            // whatever their form type. The supplier falls back to the stored PartyName when the
            // customer row is missing or its name is empty.
            ResultSet rs = bind(con.connection.prepareStatement("SELECT s.BillNo,s.PurchaseDate,"
                    + "CASE WHEN isnull(c.CustomerName,'')='' THEN isnull(s.PartyName,'') ELSE c.CustomerName END,isnull(s.InvoiceNo,''),"
                    + "s.GrandTotal,s.AddDiscount,s.TotalTax,isnull(s.Cess,'0'),s.Roundoff,s.NetAmount,s.FormType "
                    + "FROM " + head_Table() + " s LEFT JOIN Customer c ON c.CustomerId=s.PartyID "
                    + "WHERE s.PurchaseDate between ? and ? and s.Companyid=? and s.FinYearId=? ORDER BY s.PurchaseDate,s.BillNo"),
                    sdf_Db.format(date_S_From.getDate()), sdf_Db.format(date_S_To.getDate()), Global_2.COM_ID, Global_2.FIN_ID).executeQuery();
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            float net = 0;
            int slNo = 1;
            // Each row is a running serial number followed by the eleven selected columns,
            // matching the twelve headings below. Column 10, NetAmount, is summed into the total
            // shown beside the bill count.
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
            String[] names = {"Sl No", "Bill No", "Date", "Supplier", "Invoice No", "Total", "Discount", "Tax", "Cess", "Round Off", "Net Amount", "FormType"};
            for (String n : names) {
                cols.add(n);
            }
            ((DefaultTableModel) tbl_SalesReports.getModel()).setDataVector(data, cols);
            // Model column 11 holds FormType, which is kept in each row but hidden.
            hide_Column(tbl_SalesReports, 11);
            lblNetAmount.setText(df.format(net));
            lbl_BillCount.setText(String.valueOf(data.size()));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    @Override
    protected void print_Bill() {
        try {
            // The form type and four query strings for Global_2.BILL_NO are set in Global_2 before
            // the A4 printer is built and Autoprint is called.
            Global_2.Prn_FormTypeId = FormTypeGetId;
            // TaxableValue is G_Value minus DiscRs. GrandTotal adds the CGST and SGST amounts when
            // PIGST is 0, and otherwise the IGST amount. For example, G_Value 100 and DiscRs 10,
            // with 4.5 each of CGST and SGST, give 90.00 and 99.00. Quantity is shown with the
            // unit name appended.
            Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.PurchaseCode as PurchaseCode,"
                    + "s.ItemId as ItemId,item.ItemName as ItemName,s.BatchNo as BatchNo,s.PSGST as SGST, s.PCGST as CGST,"
                    + "s.PIGST as IGST,s.PurchaseUnit as PurchaseUnit,s.MRPRate as MRPRate,s.P_Rate as PurchaseRate,"
                    + "(s.Qty+' '+ u.UnitName )as Qty,s.G_Value as Total,s.DiscRs as Disc,s.DiscPer as DiscPer,"
                    + "cast(round(cast(s.G_Value as float)-cast(s.DiscRs as float),2) as numeric(36,2)) as TaxableValue,"
                    + "s.PSGSTRs as PGSTRs,s.PCGSTRs as CGSTRs, s.PIGSTRs as IGSTRs,CASE  s.PIGST  WHEN 0 THEN cast(round(cast(s.PCGSTRs as float)+cast(s.PSGSTRs as float)+cast(s.G_Value as float)-cast(s.DiscRs as float),2) as numeric(36,2))"
                    + "ELSE cast(round(cast(s.PIGSTRs as float)+cast(s.G_Value as float)-cast(s.DiscRs as float),2) as numeric(36,2)) END as GrandTotal,"
                    + "s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty  "
                    + "from Pur_Return_Details  s  INNER JOIN  Item_Medical IM ON IM.Item_MId = s.ItemId  "
                    + "Inner join Item on Item.ItemId=Im.ItemId "
                    + "left join Unit u On u.Unitid= item.S_U_Value  "
                    + "LEFT JOIN Brand B ON B.BrandId=Item.BrandName "
                    + "LEFT JOIN Category C ON C.CategoryId=Item.Category "
                    + "WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + FormTypeGetId + "' and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";
            // GrandValue adds TotalTax to GrandTotal.
            Global_2.print_Sales = "select PurchaseDate ,BillType ,PurchaseType ,FormType ,PartyID ,PartyName,"
                    + "GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,"
                    + "TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,"
                    + "CancelFlag ,CancelDate ,Cess ,Pre_bal,EditFlag,CurrentDate from Pur_Return s "
                    + "WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + FormTypeGetId + "' and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "'";
            Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,"
                    + "GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
            Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
            GST_A4_C_S_GST_PurchaseReturn printer = new GST_A4_C_S_GST_PurchaseReturn();
            printer.Autoprint();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    @Override
    protected void reset_Extra() {
        // txt_InvoiceNo is still null while super() runs, so any reset reached during that call
        // does nothing here.
        if (txt_InvoiceNo != null) {
            txt_InvoiceNo.setText("");
        }
    }

    /**
     * Opens the debit note panel on its own in a frame on the event thread, disposing the frame on
     * close.
     */
    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame frm = new JFrame();
                frm.add(new PurchaseReturn_Pnl_GST_SprMrkt());
                frm.pack();
                frm.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                frm.setVisible(true);
            }
        });
    }

    // Variables declaration
    protected JTextField txt_InvoiceNo;
    // End of variables declaration
}
