package SelteLix;

import GarlaNo.GST_Bill_Pnl;
import Global.Global_2;

/**
 * Barcode sales with cess for the chemical supermarket (Inventory > Sales for Com_Type_Id 27 and
 * P_SalesId 1). The rows are batches of Item_Medical (Salesdetails.ItemId holds Item_MId, as the
 * chemical purchase screen saves them), picked by batch barcode or by name. Each row has GST,
 * the state cess (Salesdetails.Cess, the "KCESS" of the print) and the central cess
 * (Salesdetails.CSCess). Printed through SelteLix.GST_A4_Half_Full_AutoFooter_Cess.
 */
public class Sales_Barcode_SuperMrkt_Cess_Chemical extends GST_Bill_Pnl {

    /**
     * Creates new form Sales_Barcode_SuperMrkt_Cess_Chemical
     */
    public Sales_Barcode_SuperMrkt_Cess_Chemical() {
        super("sales", "Salesdetails", "Sales");
    }

    /** The batch, at its own rates, with the GST and cess of its item (Item_MId, company). */
    @Override
    protected String itemQuery() {
        // The parameters are Item_MId, then company. The sales rate follows i.S_Rate_Flag. Flag 1
        // takes the batch SalesRate. Flag 2 adds the margin percent to P_Rate, so P_Rate 100 with
        // margin 20 gives 120. Any other flag takes CGST and SGST out of the MRP, rounded to 2
        // places, so MRP 118 with 9 and 9 gives 100.00. IGST is not part of that split. Batches
        // whose item has I_Value other than '1' are not found.
        return "SELECT IM.Item_MId AS ItemId, i.ItemCode, i.ItemName, i.Com_Code, IM.BarCode AS Barcode, IM.BatchNo, IM.MFGCode, u.UnitId, u.UnitName, "
                    + "ISNULL(i.SCGST,'0') AS SCGST, ISNULL(i.SSGST,'0') AS SSGST, ISNULL(i.SIGST,'0') AS SIGST, "
                    + "ISNULL(i.CPCESS,'0') AS CPCESS, ISNULL(i.SCESS,'0') AS SCESS, ISNULL(IM.MRPRate,'0') AS MRPRate, ISNULL(IM.P_Rate,'0') AS P_Rate, "
                    + "CASE i.S_Rate_Flag WHEN 1 THEN cast(IM.SalesRate as float) "
                    + "WHEN 2 THEN (cast(IM.P_Rate as float) * cast(i.margin as float) / 100) + cast(IM.P_Rate as float) "
                    + "ELSE ROUND((cast(IM.MRPRate as float) * 100) / (cast(ISNULL(i.SCGST,'0') as float) + cast(ISNULL(i.SSGST,'0') as float) + 100), 2) END AS SalesRate "
                    + "FROM Item_Medical IM left join item i on i.ItemId = IM.ItemId left join Unit u On u.Unitid = i.S_U_Value where IM.Item_MId=? and i.I_Value='1' and IM.CompanyId=?";
    }

    @Override
    protected String itemSearchQuery() {
        // Every batch of the company's items with I_Value '1', ordered as in the batch master.
        return "SELECT IM.Item_MId, Item.ItemName, IM.BatchNo, ISNULL(IM.BarCode,'') AS Barcode, IM.SalesRate, IM.MRPRate FROM Item_Medical IM "
                + "INNER JOIN Item ON Item.ItemId = IM.ItemId where Item.I_Value='1' and IM.CompanyId=" + Global_2.COM_ID + " ORDER BY Item.ItemName, IM.BatchNo";
    }

    @Override
    protected String barcodeQuery() {
        // Barcodes belong to batches, so a scan resolves to Item_MId, not to the item.
        return "SELECT Item_MId AS ItemId FROM Item_Medical where BarCode=? and CompanyId=?";
    }

    @Override
    protected String itemRateQuery() {
        // Looked up by Item_MId alone, without the company.
        return "SELECT ISNULL(MFGCode,'0') AS MFGCode, ISNULL(P_Rate,'0') AS P_Rate FROM Item_Medical where Item_MId=?";
    }

    @Override
    protected String itemJoin(String alias) {
        // sd.ItemId holds Item_MId, so detail rows reach the item through their batch. The alias
        // names the item table.
        return "INNER JOIN Item_Medical IM ON IM.Item_MId = sd.ItemId INNER JOIN item " + alias + " ON " + alias + ".ItemId = IM.ItemId";
    }

    @Override
    protected String barcodeColumn() {
        return "IM.BarCode AS Barcode";
    }

    /** The central cess is kept in Salesdetails.CSCess and CSCessRs. */
    @Override
    protected String ccessColumn() {
        return "CSCess";
    }

    /**
     * Prints the bill in Global_2.BILL_NO on the half/full A4 layout with the cess totals
     * (SelteLix.GST_A4_Half_Full_AutoFooter_Cess), which sets its own queries.
     */
    @Override
    protected void print() throws Exception {
        GST_A4_Half_Full_AutoFooter_Cess printer = new GST_A4_Half_Full_AutoFooter_Cess();
        printer.Autoprint();
    }

    public static void main(String[] args) {
        show(Sales_Barcode_SuperMrkt_Cess_Chemical::new);
    }
}
