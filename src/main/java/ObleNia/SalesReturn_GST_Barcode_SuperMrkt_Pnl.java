/*
 * Turns the supermarket sale panel it extends into a customer credit note by overriding numbering,
 * validation, save, load, delete, the report and printing. Each bill query is scoped by form type,
 * Global_2.COM_ID and Global_2.FIN_ID. A sales bill number, typed or found by name in the extra
 * box, fills the grid from that bill's lines. Validation then caps each returned row at what that
 * bill sold. Saving writes the header and then one detail row per filled grid row, deleting the
 * old lines first on an edit. The saved number goes into Global_2.BILL_NO, which delete and print
 * use afterwards.
 */
package ObleNia;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import CalmeTix.SalesReturn_GST_BILL;

import java.awt.EventQueue;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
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
 * Supermarket credit note, the sales return (company type 27; Inventory › Credit Note): the goods
 * a customer brings back, entered like a sale (barcode or item search on Item_Medical batch rows)
 * or taken from the sales bill they were sold on: Enter in "Sales Bill No" brings that bill's
 * customer and lines, which are then cut down to what comes back. The return is saved to
 * SalesReturn and SalesReturn_Details (ItemId holding Item_MId), with the sales bill number in
 * SalesReturn.SalesBillNo, and printed with the sales return bill (SalesReturn_GST_BILL).
 */
public class SalesReturn_GST_Barcode_SuperMrkt_Pnl extends Sales_Barcode_SuperMrkt_Cess {

    /**
     * After the base panel is built, the first tab is renamed and a Sales Bill No box that reacts
     * to Enter is added to jPanel_Extra. The reset handler then runs, so the form starts from its
     * reset state with the new box in place.
     */
    public SalesReturn_GST_Barcode_SuperMrkt_Pnl() {
        super();
        jTabbedPane1.setTitleAt(0, "Credit Note");
        txt_SalesBillNo = new JTextField(6);
        txt_SalesBillNo.setBorder(new RoundedCornerBorder());
        txt_SalesBillNo.setToolTipText("Sales Bill No, Press Enter Key to bring its lines");
        txt_SalesBillNo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                // Only Enter acts; other keys just type into the box.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    txt_SalesBillNoKeyPressed();
                }
            }
        });
        jPanel_Extra.add(new JLabel("Sales Bill No"));
        jPanel_Extra.add(txt_SalesBillNo);
        btnResetActionPerformed(null);
    }

    @Override
    protected void Sales_BillNo() {
        try {
            FormTypeGetId = ((ComboItem) cboFormType.getSelectedItem()).getid();
            // Credit note numbers run per form type, company and year. COALESCE gives 0 when none
            // exist, so the first note is 1 and after 7 the box shows 8.
            ResultSet rs = bind(con.connection.prepareStatement("SELECT COALESCE(MAX(BillNo), 0) as maxBillNo FROM SalesReturn where FormType=? and Companyid=? and FinYearId=?"),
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
    protected String head_Table() {
        return "SalesReturn";
    }

    /** Brings the customer and the lines of the sales bill typed in "Sales Bill No". */
    public boolean load_SalesBill(String salesBillNo) {
        try {
            // When the sales bill is not found for the selected form type, company and year, the
            // method returns false and the form is untouched, because the grid is cleared only
            // after the header row exists.
            FormTypeGetId = ((ComboItem) cboFormType.getSelectedItem()).getid();
            ResultSet rs = bind(con.connection.prepareStatement("SELECT PartyID,PartyName,SalesType FROM sales WHERE BillNo=? and FormType=? and Companyid=? and FinYearId=?"),
                    salesBillNo, FormTypeGetId, Global_2.COM_ID, Global_2.FIN_ID).executeQuery();
            if (!rs.next()) {
                JOptionPane.showMessageDialog(this, "Sales Bill not found : " + salesBillNo);
                return false;
            }
            // calculating is held true only while the rows are removed, and is dropped before the
            // sold lines are added.
            calculating = true;
            ((DefaultTableModel) tbl_Sales.getModel()).setRowCount(0);
            calculating = false;
            String partyId = nz(rs.getString("PartyID"), "0");
            // A bill with a real customer loads that customer through set_Customer. A cash bill
            // with PartyID 0 clears the id and keeps only the name stored on the bill.
            if (!"0".equals(partyId)) {
                set_Customer(partyId);
            } else {
                txtPartyId.setText("");
                txtPartyName.setText(nz(rs.getString("PartyName"), ""));
            }
            InfineLib_2.setSelectedValue(cboSalesType, Integer.parseInt(nz(rs.getString("SalesType"), "1")));
            // SD.* gives the shared line loader the sales lines under their own column names, in
            // saved serial order, and every line comes over in full.
            ResultSet rsd = bind(con.connection.prepareStatement("SELECT SD.*,I.ItemName FROM SalesDetails SD" + item_Join()
                    + "WHERE SD.BillNo=? and SD.FormType=? and SD.CompanyId=? and SD.FinYearID=? ORDER BY SD.slno"),
                    salesBillNo, FormTypeGetId, Global_2.COM_ID, Global_2.FIN_ID).executeQuery();
            while (rsd.next()) {
                add_Saved_Line(rsd);
            }
            // The box is set to the number actually loaded, which matters when it came from the
            // search dialog, and totals are then recomputed from the new rows.
            txt_SalesBillNo.setText(salesBillNo);
            calc_Totals();
            return true;
        } catch (Exception ex) {
            calculating = false;
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
        return false;
    }

    private void txt_SalesBillNoKeyPressed() {
        try {
            // An entry that is all digits, such as 125, is taken as a bill number and loaded at
            // once. Anything else is a customer name to search for: "ram" lists the bills whose
            // customer name contains it.
            String str = txt_SalesBillNo.getText().trim();
            if (str.matches("\\d+")) {
                load_SalesBill(str);
                return;
            }
            // Single quotes are doubled so that a name with an apostrophe stays inside the quoted
            // LIKE pattern.
            str = str.replace("'", "''");
            // Dates show as dd-mm-yyyy through SQL Server's CONVERT style 105, newest bill first,
            // for the FormTypeGetId already held.
            sql = "SELECT so.BillNo,CONVERT(varchar(10),so.SalesDate,105) as SalesDate,isnull(customer.CustomerName,so.PartyName) as CustomerName,so.NetAmount "
                    + "FROM sales so left JOIN customer ON customer.customerId = so.PartyID where so.FormType = '" + FormTypeGetId + "' and so.companyid = '"
                    + Global_2.COM_ID + "' and so.FinYearId= '" + Global_2.FIN_ID + "' and isnull(customer.CustomerName,so.PartyName) like '%" + str + "%' order by so.BillNo desc";
            SearchDlgForm ps = new SearchDlgForm(null, true);
            ps.setTable(str, sql);
            ps.setTitle("Search Sales Bill");
            ps.setLocation(100, 250);
            ps.setSize(500, 300);
            ps.setVisible(true);
            // IdValue1 is the bill picked in the dialog; a value of 0 loads nothing, and a value
            // that is not a number ends in the message dialog.
            if (Integer.parseInt(ps.IdValue1) != 0) {
                load_SalesBill(ps.IdValue1);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** A return of a sales bill takes back at most what the bill sold of each line. */
    @Override
    protected String validate_Bill() {
        // Base checks come first. Without a sales bill number the return stands alone, and no
        // quantity limit applies.
        String msg = super.validate_Bill();
        if (msg != null) {
            return msg;
        }
        String salesBillNo = txt_SalesBillNo.getText().trim();
        if (salesBillNo.isEmpty()) {
            return null;
        }
        try {
            for (int i = 0; i < tbl_Sales.getRowCount(); i++) {
                // For each grid row, every line of the sales bill with the same ItemId is summed,
                // since one item can sit on several lines. A statement is prepared for each row,
                // and a database error is returned as the message.
                ResultSet rs = bind(con.connection.prepareStatement("SELECT Qty FROM SalesDetails WHERE BillNo=? and FormType=? and ItemId=? and CompanyId=? and FinYearID=?"),
                        salesBillNo, FormTypeGetId, cell(i, ItemId_Field), Global_2.COM_ID, Global_2.FIN_ID).executeQuery();
                float sold = 0;
                boolean found = false;
                while (rs.next()) {
                    sold += toFloat(rs.getString("Qty"));
                    found = true;
                }
                // Sold lines of 2 and 3 make 5, so returning 6 fails while 5 passes. An item the
                // bill never had leaves found false and is not limited. The first row over its
                // limit stops the check, naming the item and the df-formatted sold quantity.
                if (found && toFloat(tbl_Sales.getValueAt(i, Qty_Field)) > sold) {
                    return "Return Qty of " + cell(i, ItemName_Field) + " is more than sold (" + df.format(sold) + ")";
                }
            }
        } catch (SQLException ex) {
            return ex.getMessage();
        }
        return null;
    }

    @Override
    public void save_SalesBill() throws SQLException {
        String BillNo = txtBillNo.getText().trim();
        FormTypeGetId = ((ComboItem) cboFormType.getSelectedItem()).getid();
        String BillTypeId = ((ComboItem) cboBillType.getSelectedItem()).getid();
        String SalesTypeId = ((ComboItem) cboSalesType.getSelectedItem()).getid();
        // A blank customer id is saved as 0, the value the load path turns back into an empty id.
        String PartyId = txtPartyId.getText().trim().isEmpty() ? "0" : txtPartyId.getText().trim();
        String PartyName = txtPartyName.getText().trim();
        String SalesDate = sdf_Db.format(dateSales.getDate());
        // Bill discount and additional discount go summed into AddDiscount, so 10 and 2.5 are
        // stored as 12.5 after df formatting.
        String AddDiscount = df.format(toFloat(txtDiscount.getText()) + toFloat(txtAddDiscount.getText()));
        Global_2.BILL_NO = BillNo;
        // With Edit disabled, the note is taken as already saved: its header is updated with
        // EditFlag 1 and its lines are deleted, so the insert loop below rewrites them all.
        // Otherwise a new header is inserted.
        if (!btnEdit.isEnabled()) {
            // SalesDate gets the day in sdf_Db and SalesRtrnDate the same day in dateFormat, and
            // txtCessTotal fills both Cess and CessTotal; the insert below keeps the same pairs.
            bind(con.connection.prepareStatement("UPDATE SalesReturn SET Billtype=?,SalesType=?,PartyID=?,PartyName=?,SalesDate=?,SalesRtrnDate=?,SalesBillNo=?,"
                    + "AddDiscount=?,TotalMRP=?,TotalTax=?,NetAmount=?,Roundoff=?,GrandTotal=?,Cess=?,CessTotal=?,EditFlag='1',EditUserId=? "
                    + "WHERE BillNo=? and FormType=? and Companyid=? and FinYearId=?"),
                    BillTypeId, SalesTypeId, PartyId, PartyName, SalesDate, dateFormat.format(dateSales.getDate()), txt_SalesBillNo.getText().trim(),
                    AddDiscount, txtMRPTotal.getText(), txtTaxTotal.getText(), txtNetTotal.getText(), txtRoudOff.getText(), txtGrandTotal.getText(),
                    txtCessTotal.getText(), txtCessTotal.getText(), Global_2.USR_ID, BillNo, FormTypeGetId, Global_2.COM_ID, Global_2.FIN_ID).executeUpdate();
            bind(con.connection.prepareStatement("DELETE FROM SalesReturn_Details WHERE BillNo=? and FormType=? and CompanyId=? and FinYearID=?"),
                    BillNo, FormTypeGetId, Global_2.COM_ID, Global_2.FIN_ID).executeUpdate();
        } else {
            // Pre_bal, TotalExciseDuty, Freight, DeliveryId, DriverID, EditFlag and CancelFlag
            // start at 0 on a new note.
            bind(con.connection.prepareStatement("INSERT INTO SalesReturn (BillNo,Billtype,SalesType,PartyID,PartyName,FormType,SalesDate,SalesRtrnDate,SalesBillNo,"
                    + "AddDiscount,TotalMRP,TotalTax,NetAmount,Roundoff,GrandTotal,Pre_bal,Cess,CessTotal,TotalExciseDuty,Freight,DeliveryId,DriverID,"
                    + "EditFlag,CancelFlag,UserId,Companyid,FinYearId) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'0',?,?,'0','0','0','0','0','0',?,?,?)"),
                    BillNo, BillTypeId, SalesTypeId, PartyId, PartyName, FormTypeGetId, SalesDate, dateFormat.format(dateSales.getDate()),
                    txt_SalesBillNo.getText().trim(), AddDiscount, txtMRPTotal.getText(), txtTaxTotal.getText(), txtNetTotal.getText(),
                    txtRoudOff.getText(), txtGrandTotal.getText(), txtCessTotal.getText(), txtCessTotal.getText(),
                    Global_2.USR_ID, Global_2.COM_ID, Global_2.FIN_ID).executeUpdate();
        }
        // One statement is prepared and re-bound for each row. Rows without an item are skipped
        // while slno keeps the grid index, so a blank second row leaves a gap between 1 and 3.
        String InventoryDate = dateFormat.format(dateSales.getDate());
        PreparedStatement pst = con.connection.prepareStatement("INSERT INTO SalesReturn_Details (BillNo,InventoryDate,FormType,slno,Type,SalesCode,ItemId,"
                + "BatchNo,SCGST,SSGST,SIGST,UnitId,SalesUnit,MRPRate,SalesRate,Qty,Total,Disc,DiscPer,SCGSTRs,SSGSTRs,SIGSTRs,Cess,CessRs,MFGCode,"
                + "CompanyId,FinYearID) VALUES (?,?,?,?,'Bill',?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        for (int i = 0; i < tbl_Sales.getRowCount(); i++) {
            if (tbl_Sales.getValueAt(i, ItemId_Field) == null) {
                continue;
            }
            // The barcode column is saved as SalesCode and the cess percent as Cess, and an empty
            // unit id is saved as 0.
            bind(pst, BillNo, InventoryDate, FormTypeGetId, i + 1, cell(i, Barcode_Field), cell(i, ItemId_Field), cell(i, BatchNo_Field),
                    cell(i, CGST_Field), cell(i, SGST_Field), cell(i, IGST_Field), cell(i, UnitId_Field).isEmpty() ? "0" : cell(i, UnitId_Field),
                    cell(i, SaleUnit_Field), cell(i, MRP_Field), cell(i, SalesRate_Field), cell(i, Qty_Field), cell(i, Total_Field),
                    cell(i, Disc_Field), cell(i, DiscPer_Field), cell(i, CGSTRs_Field), cell(i, SGSTRs_Field), cell(i, IGSTRs_Field),
                    cell(i, CessPer_Field), cell(i, CessRs_Field), cell(i, MFGCode_Field), Global_2.COM_ID, Global_2.FIN_ID);
            pst.executeUpdate();
        }
    }

    @Override
    public void SetTable_SalesBill_HeaderFooter() {
        try {
            // Loads credit note searchBillNo. Reset_Sales runs only once the header row is found,
            // so a missing number leaves the form as it was.
            FormTypeGetId = ((ComboItem) cboFormType.getSelectedItem()).getid();
            ResultSet rs = bind(con.connection.prepareStatement("SELECT * FROM SalesReturn WHERE BillNo=? and FormType=? and Companyid=? and FinYearId=?"),
                    searchBillNo, FormTypeGetId, Global_2.COM_ID, Global_2.FIN_ID).executeQuery();
            if (!rs.next()) {
                JOptionPane.showMessageDialog(this, "Credit Note not found");
                return;
            }
            Reset_Sales();
            txtBillNo.setText(rs.getString("BillNo"));
            InfineLib_2.setSelectedValue(cboBillType, Integer.parseInt(nz(rs.getString("Billtype"), "1")));
            InfineLib_2.setSelectedValue(cboSalesType, Integer.parseInt(nz(rs.getString("SalesType"), "1")));
            String partyId = nz(rs.getString("PartyID"), "0");
            txtPartyId.setText("0".equals(partyId) ? "" : partyId);
            txtPartyName.setText(nz(rs.getString("PartyName"), ""));
            // The sales bill number is restored, so validation limits quantities again on a later
            // save. The date comes from SalesDate, cut to its first ten characters before parsing.
            txt_SalesBillNo.setText(nz(rs.getString("SalesBillNo"), ""));
            String salesDate = rs.getString("SalesDate");
            if (salesDate != null && salesDate.length() >= 10) {
                dateSales.setDate(sdf_Db.parse(salesDate.substring(0, 10)));
            }
            ResultSet rsd = bind(con.connection.prepareStatement("SELECT SD.*,I.ItemName FROM SalesReturn_Details SD" + item_Join()
                    + "WHERE SD.BillNo=? and SD.FormType=? and SD.CompanyId=? and SD.FinYearID=? ORDER BY SD.slno"),
                    searchBillNo, FormTypeGetId, Global_2.COM_ID, Global_2.FIN_ID).executeQuery();
            // The values add_Saved_Line returns are summed and taken off the stored AddDiscount
            // before finish_Load. With 12.5 stored and 10 from the lines, 2.5 is passed on.
            float lineDisc = 0;
            while (rsd.next()) {
                lineDisc += add_Saved_Line(rsd);
            }
            finish_Load(toFloat(rs.getString("AddDiscount")) - lineDisc, toFloat(rs.getString("Roundoff")));
        } catch (Exception ex) {
            // Clears calculating in case the failure came while a load had it set.
            calculating = false;
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    @Override
    public void Delete_SalesBill() throws SQLException {
        // Deletes by Global_2.BILL_NO and the current FormTypeGetId, header first and then lines;
        // the bill number box is not read.
        bind(con.connection.prepareStatement("DELETE FROM SalesReturn WHERE BillNo=? and FormType=? and CompanyId=? and FinYearID=?"),
                Global_2.BILL_NO, FormTypeGetId, Global_2.COM_ID, Global_2.FIN_ID).executeUpdate();
        bind(con.connection.prepareStatement("DELETE FROM SalesReturn_Details WHERE BillNo=? and FormType=? and CompanyId=? and FinYearID=?"),
                Global_2.BILL_NO, FormTypeGetId, Global_2.COM_ID, Global_2.FIN_ID).executeUpdate();
    }

    @Override
    protected void SetTable_SalesReports() {
        try {
            // The date shown is SalesRtrnDate, while filtering and ordering use SalesDate with the
            // bounds in sdf_Db. Notes of every form type in the company and year are listed, and
            // the Cess column shows CessTotal.
            ResultSet rs = bind(con.connection.prepareStatement("SELECT s.BillNo,isnull(s.SalesRtrnDate,''),"
                    + "CASE WHEN isnull(c.CustomerName,'')='' THEN isnull(s.PartyName,'') ELSE c.CustomerName END,isnull(s.SalesBillNo,''),"
                    + "s.GrandTotal,s.AddDiscount,s.TotalTax,isnull(s.CessTotal,'0'),s.Roundoff,s.NetAmount,s.FormType "
                    + "FROM SalesReturn s LEFT JOIN Customer c ON c.CustomerId=s.PartyID "
                    + "WHERE s.SalesDate between ? and ? and s.Companyid=? and s.FinYearId=? ORDER BY s.SalesDate,s.BillNo"),
                    sdf_Db.format(date_S_From.getDate()), sdf_Db.format(date_S_To.getDate()), Global_2.COM_ID, Global_2.FIN_ID).executeQuery();
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            float net = 0;
            int slNo = 1;
            // A serial number plus the eleven columns fills the twelve headings; column 10,
            // NetAmount, feeds the total label.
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
            String[] names = {"Sl No", "Bill No", "Date", "Customer", "Sales Bill No", "Total", "Discount", "Tax", "Cess", "Round Off", "Net Amount", "FormType"};
            for (String n : names) {
                cols.add(n);
            }
            ((DefaultTableModel) tbl_SalesReports.getModel()).setDataVector(data, cols);
            // FormType sits in model column 11 and is hidden.
            hide_Column(tbl_SalesReports, 11);
            lblNetAmount.setText(df.format(net));
            lbl_BillCount.setText(String.valueOf(data.size()));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Prints the credit note Global_2.BILL_NO with the sales return bill. */
    @Override
    protected void print_Bill() {
        try {
            // Global_2 receives the form type and four query strings for Global_2.BILL_NO before
            // SalesReturn_GST_BILL is built and Autoprint is called; the queries filter on
            // Prn_FormTypeId, which is set just here.
            Global_2.Prn_FormTypeId = FormTypeGetId;
            // TaxableValue is Total minus Disc. GrandTotal adds the CGST and SGST amounts when
            // SIGST is 0, and otherwise the IGST amount. For example, Total 200 and Disc 20, with
            // 9 each of CGST and SGST, give 180.00 and 198.00.
            Global_2.print_Salesdetails = "select SD.slno as slno ,SD.Type as Type,SD.SalesCode as SalesCode,SD.ItemId as ItemId,I.ItemName as ItemName,SD.DUnit,SD.DQty,SD.DUnit1,SD.DQty1,SD.BatchNo as BatchNo,  SD.SCGST as CGST,SD.SSGST as SGST, SD.SIGST as IGST,SD.SalesUnit as SalesUnit,SD.MRPRate as MRPRate,SD.SalesRate as SalesRate,SD.Qty as Qty, SD.Total as Total,SD.Disc,SD.DiscPer,cast(round(cast(SD.Total as float)-cast(SD.Disc as float),2) as numeric(36,2)) as TaxableValue,SD.SCGSTRs as CGSTRs,SD.SSGSTRs as SGSTRs, SD.SIGSTRs as IGSTRs,CASE  SD.SIGST  WHEN 0 THEN cast(round(cast(SD.SCGSTRs as float)+cast(SD.SSGSTRs as float)+cast(SD.Total as float)-cast(SD.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(SD.SIGSTRs as float)+cast(SD.Total as float)-cast(SD.Disc as float),2) as numeric(36,2)) END as GrandTotal,sd.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,I.Com_Code,I.SalesUnit As Unit from SalesReturn_Details SD"
                    + item_Join() + " LEFT JOIN Unit u On u.Unitid= SD.UnitId LEFT JOIN Brand B ON B.BrandId=I.BrandName LEFT JOIN Category C ON C.CategoryId=I.Category  WHERE SD.Billno='" + Global_2.BILL_NO + "'  and SD.FormType='" + Global_2.Prn_FormTypeId + "'  and SD.CompanyId='" + Global_2.COM_ID + "' and SD.FinYearID='" + Global_2.FIN_ID + "' ORDER BY SD.slno";
            // GrandValue adds TotalTax to GrandTotal.
            Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,PONo,CurrentDate,CessTotal from SalesReturn  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
            Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
            Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
            SalesReturn_GST_BILL printer = new SalesReturn_GST_BILL();
            printer.Autoprint();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    @Override
    protected void reset_Extra() {
        // txt_SalesBillNo is null until the constructor body assigns it, so a call made while
        // super() runs does nothing here.
        if (txt_SalesBillNo != null) {
            txt_SalesBillNo.setText("");
        }
    }

    /**
     * Opens the credit note panel on its own in a frame on the event thread, disposing the frame
     * on close.
     */
    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame frm = new JFrame();
                frm.add(new SalesReturn_GST_Barcode_SuperMrkt_Pnl());
                frm.pack();
                frm.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                frm.setVisible(true);
            }
        });
    }

    // Variables declaration
    protected JTextField txt_SalesBillNo;
    // End of variables declaration
}
