package GarlaNo;

import Global.Global_2;
import Print.Estimate;
import Print.Estimate_Logo;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.List;

/**
 * GST sales order (Inventory > Sales Order): the grid of the default sales screen, kept in
 * SalesOrder/SalesOrderDetails, which also keep each row's whole GST rate and amount in Tax and
 * TaxTotal for the sales order print. An order moves no stock and no ledger. It is printed
 * through Print.Estimate or Print.Estimate_Logo.
 */
public class Sales_Order_Pnl extends GST_Bill_Pnl {

    public Sales_Order_Pnl() {
        super("SalesOrder", "SalesOrderDetails", "Sales Order");
    }

    /** Each row's whole GST rate and amount, kept for the sales order print. */
    @Override
    protected String extraDetailColumns() {
        // Starts with a comma because it is appended after the base detail columns. The two names
        // must match the two values of extraDetailValues, in the same order.
        return ",Tax,TaxTotal";
    }

    @Override
    protected List<String> extraDetailValues(int i) {
        // Rate is CGST % + SGST % when the row has any CGST or SGST amount, else the IGST %. For
        // example 9 + 9 gives 18, or an IGST-only row at 18 gives 18. The amount adds all three,
        // e.g. 45 + 45 + 0 = 90.
        return Arrays.asList(
                df.format(cellFloat(i, CGSTRs_Field) + cellFloat(i, SGSTRs_Field) > 0 ? cellFloat(i, CGSTPer_Field) + cellFloat(i, SGSTPer_Field) : cellFloat(i, IGSTPer_Field)),
                df.format(cellFloat(i, CGSTRs_Field) + cellFloat(i, SGSTRs_Field) + cellFloat(i, IGSTRs_Field)));
    }

    /**
     * Prints the sales order in Global_2.BILL_NO on the estimate layout of package Print: with
     * the logo (Settings row of the form type) Print.Estimate_Logo, otherwise Print.Estimate. Both
     * read the queries their caller puts in Global_2; these are the queries the two classes keep
     * for the sales order tables. The bill number, form type, company and year in them are
     * integers.
     */
    @Override
    protected void print() throws Exception {
        // Rewrites the bill number as a plain integer, e.g. " 0012 " becomes "12", so it matches
        // in the quoted WHERE clauses below. A non-numeric number throws NumberFormatException
        // before any query runs.
        Global_2.BILL_NO = String.valueOf(Integer.parseInt(Global_2.BILL_NO.trim()));
        int S_Logo = 0;
        sql = "SELECT Logo, ISNULL(LogoPath,'') AS LogoPath FROM Settings where FormType=? and CompanyId=?";
        PreparedStatement ps = con.connection.prepareStatement(sql);
        ps.setString(1, Global_2.Prn_FormTypeId);
        ps.setString(2, String.valueOf(Global_2.COM_ID));
        ResultSet rs = ps.executeQuery();
        // With no Settings row the plain Estimate layout is used and Logopath keeps its previous
        // value.
        if (rs.next()) {
            S_Logo = rs.getInt("Logo");
            Global_2.Logopath = rs.getString("LogoPath");
        }
        // Qty is built as text from the quantity and the unit name. Value is Total less Disc, and
        // GrandTotal is Total plus TaxTotal, both cast to float; e.g. Total 1000, Disc 50,
        // TaxTotal 180 gives Value 950 and GrandTotal 1180.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,"
                + "s.BatchNo as BatchNo, s.Tax as Tax,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,"
                + "(cast(s.Total as float)-cast(s.Disc as float)) as Value,s.TaxTotal as TaxTotal,(cast(s.TaxTotal as float)+cast(s.Total as float)) as GrandTotal,"
                + "s.MFGCode as MFGCode from SalesOrderdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value "
                + "WHERE s.Billno='"+Global_2.BILL_NO+"'  and s.FormType='"+Global_2.Prn_FormTypeId+"' and s.Companyid = '"+Global_2.COM_ID+"' and s.FinYearId = '"+ Global_2.FIN_ID+"' ";
        // GrandValue adds TotalTax to GrandTotal.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,"
                + "GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+"
                + " cast(TotalTax as float)) as GrandValue,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,"
                + "DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag from salesOrder "
                + " WHERE Billno='"+Global_2.BILL_NO+"' and  FormType='"+Global_2.Prn_FormTypeId+"' and FinYearId = '"+ Global_2.FIN_ID+"' and Companyid = '"+Global_2.COM_ID+"' ";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo from company where CompanyId='"+Global_2.COM_ID +"'";
        // Only the bank marked DefaultBnk = '1' is printed.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and  CompanyId='"+Global_2.COM_ID +"'";
        // Only a Logo of exactly 1 picks the logo layout; any other value prints the plain
        // estimate.
        if (S_Logo == 1) {
            Estimate_Logo printer = new Estimate_Logo();
            printer.Autoprint();
        } else {
            Estimate printer = new Estimate();
            printer.Autoprint();
        }
    }

    public static void main(String[] args) {
        show(Sales_Order_Pnl::new);
    }
}
