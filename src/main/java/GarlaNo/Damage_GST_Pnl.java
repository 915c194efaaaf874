package GarlaNo;

import Global.Global_2;
import MeldaRia.Voucher_Sales_Pur_A4_Landscape;
import java.util.Arrays;
import java.util.List;

/**
 * Damage entry with GST (Inventory > Damage for Com_Type_Id other than 27): the damaged or
 * spoiled stock, valued at the purchase rate with the purchase GST and cess of the item, taken
 * out of stock. Kept in Damage/DamageDetails (G_Total the row total the daily statements read).
 * Print prints the damage list on A4 through MeldaRia.Voucher_Sales_Pur_A4_Landscape.
 */
public class Damage_GST_Pnl extends GST_Bill_Pnl {

    public Damage_GST_Pnl() {
        super("Damage", "DamageDetails", "Damage");
    }

    /** A damage entry prints no bill; Print prints the damage list, enabled from the start. */
    @Override
    protected boolean printsBill() {
        // Returning false has three effects: the save path does not print, print_Bill leaves
        // Global_2.Prn_FormTypeId as it is, and Reset_Btn enables Print from the start.
        return false;
    }

    @Override
    protected String dateColumn() {
        return "DamageDate";
    }

    /** The item at its purchase rate, with the purchase GST and cess and the purchase unit. */
    @Override
    protected String itemQuery() {
        // The purchase GST and cess columns keep the sales aliases (SCGST, SSGST, SIGST, SCESS),
        // and SalesRate is the purchase rate, so Set_Item_Row fills the grid without change. The
        // unit is the purchase unit (P_U_Value).
        return "SELECT i.ItemId, i.ItemCode, i.ItemName, i.Com_Code, i.Barcode, i.BatchNo, i.MFGCode, u.UnitId, u.UnitName, "
                    + "ISNULL(i.PCGST,'0') AS SCGST, ISNULL(i.PSGST,'0') AS SSGST, ISNULL(i.PIGST,'0') AS SIGST, "
                    + "ISNULL(i.CPCESS,'0') AS CPCESS, ISNULL(i.PCESS,'0') AS SCESS, ISNULL(i.MRPRate,'0') AS MRPRate, ISNULL(i.P_Rate,'0') AS P_Rate, "
                    + "cast(ISNULL(i.P_Rate,'0') as float) AS SalesRate "
                    + "FROM item i left join Unit u On u.Unitid = i.P_U_Value where i.ItemId=? and i.I_Value='1' and i.CompanyId=?";
    }

    @Override
    protected String partyLabel() {
        return "Party / Narration";
    }

    @Override
    protected String rateHeader() {
        return "Pur. Rate";
    }

    /** The row total the daily statements read. */
    @Override
    protected String extraDetailColumns() {
        return ",G_Total";
    }

    @Override
    protected List<String> extraDetailValues(int i) {
        // This is the row's Grand Total cell with two decimals. A blank cell saves "0.00".
        return Arrays.asList(df.format(cellFloat(i, GrandTotal_Field)));
    }

    /**
     * There is no bill layout for a damage entry; Print prints the damage list of the Reports tab
     * on A4 landscape (MeldaRia.Voucher_Sales_Pur_A4_Landscape, voucher type "Damage"), whose
     * rows are SlNo, entry no, date, party, bill type, round off, discount, tax, gross, net and
     * narration.
     */
    @Override
    protected void print() throws Exception {
        // The report is refreshed first, so the print holds the rows of the current date range.
        SetTable_SalesReports();
        Global_2.VoucherType = "Damage";
        Global_2.FromDate = dateFormat.format(date_S_From.getDate());
        Global_2.ToDate = dateFormat.format(date_S_To.getDate());
        Global_2.rowSize = tbl_SalesReports.getRowCount();
        Global_2.arr = null;
        Global_2.arr = new String[Global_2.rowSize][11];
        // Each entry is the report column for one print column. fill_Report puts Slno at 0, so 8
        // is Roundoff, 7 AddDiscount, 9 TotalTax, 6 GrandTotal, 12 NetAmount and 5 the form name.
        int[] cols = {0, 1, 2, 3, 4, 8, 7, 9, 6, 12, 5};
        for (int i = 0; i < Global_2.rowSize; i++) {
            for (int j = 0; j < cols.length; j++) {
                // These are view indices, so a report the user has sorted prints in that order.
                // fill_Report stores no null, so toString always has a value.
                Global_2.arr[i][j] = tbl_SalesReports.getValueAt(i, cols[j]).toString();
            }
        }
        Voucher_Sales_Pur_A4_Landscape printer = new Voucher_Sales_Pur_A4_Landscape();
        printer.Autoprint();
    }

    public static void main(String[] args) {
        show(Damage_GST_Pnl::new);
    }
}
