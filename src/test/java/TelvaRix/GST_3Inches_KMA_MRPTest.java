/*
 * Draws sample bill 1 with the 3-inch MRP printers and checks that they finish without messages.
 * The first test fills the Global_2 detail, sales, company and bank queries in full and checks the
 * net amount, the customer and the ink. The second swaps in slimmer queries whose Qty carries a
 * unit name. It runs both GST_3Inches_KMA_MRP and GST_3Inches_MRP_C_S_Apnabazar over them. Each
 * test calls SampleBill.create() before building its strings, since the strings copy the Global_2
 * bill, form, company and year at that moment.
 */
package TelvaRix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Global.Global_2;
import java.awt.print.Printable;
import org.junit.jupiter.api.Test;
import testsupport.PrintPage;
import testsupport.SampleBill;

/** The 3-inch MRP bill that Inventory_Print_Bill_GST picks for page size 3, print type 2 and TaxAmt 3, with the queries its main sets, for bill 1. */
class GST_3Inches_KMA_MRPTest {

    @Test
    void drawsTheSavedBill() throws Exception {
        SampleBill.create();
        // Qty here is the bare s.Qty with no unit, and the CASE compares SIGST cast to float.
        // GrandTotal is Total less Disc plus CGSTRs and SGSTRs when SIGST is 0, else plus IGSTRs:
        // 200 - 0 + 5 + 5 gives 210.00.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s."
                + "Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,"
                + "s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo, "
                + "s.SCGST as CGST,s.SSGST as SGST, s.SIGST as IGST,"
                + "s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty)as Qty, "
                + "s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,"
                + "cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,"
                + "s.SCGSTRs as CGSTRs,s.SSGSTRs as SGSTRs, s.SIGSTRs as IGSTRs,CASE  cast(s.SIGST as float) "
                + " WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))"
                + "ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,"
                + "ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,item.Com_Code "
                + "from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value "
                + " LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category "
                + "WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "' "
                + " and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "'"
                + " order by s.slno";
        // isnull turns a missing CessTotal into '0', so the printer reads a cess total even when
        // none was saved.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName"
                + ",DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount "
                + ",TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,"
                + "P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,"
                + "CurrentDate,isnull(CessTotal,'0') as CessTotal from sales  WHERE Billno='" + Global_2.BILL_NO + "' "
                + "and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,"
                + "Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C"
                + " left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1' "
                + " and CompanyId='" + Global_2.COM_ID + "'";
        GST_3Inches_KMA_MRP bill = new GST_3Inches_KMA_MRP();

        PrintPage page = PrintPage.draw(bill);

        // PAGE_EXISTS means the printer drew page 0 rather than reporting that no such page
        // exists.
        assertEquals(Printable.PAGE_EXISTS, page.result);
        assertTrue(page.messages.isEmpty(), page.messages.toString());
        assertEquals(SampleBill.NET_AMOUNT, bill.NetAmount);
        assertEquals(SampleBill.CUSTOMER, bill.CustomerName);
        assertTrue(page.ink() > 1000);
    }

    /** Inventory_Print_Bill_GST's detail query outside company type 27: Qty is the quantity and its unit name, sQty the quantity. */
    @Test
    void billsDrawTheirTotalsWhenTheQtyCarriesItsUnit() throws Exception {
        SampleBill.create();
        // One where-clause shared by both queries, naming the bill, form type, year and company.
        String bill = "Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId='" + Global_2.FIN_ID + "' and Companyid='" + Global_2.COM_ID + "'";
        Global_2.print_Sales = "select SalesDate,PartyID,PartyName,NetAmount,Roundoff,GrandTotal,AddDiscount,VehicleNo,DriverID,DriverName,"
                + "DLNo as DriverDLNo,isnull(CessTotal,'0') as CessTotal from sales where " + bill;
        // Prefixing s. and replacing each " and " with " and s." turns Billno=... and FormType=...
        // into s.Billno=... and s.FormType=..., qualifying every column with the detail alias.
        // sQty keeps the bare quantity beside the unit-bearing Qty.
        Global_2.print_Salesdetails = "select s.slno as slno,I.ItemName as ItemName,s.SCGST as CGST,s.SSGST as SGST,s.SIGST as IGST,s.MRPRate as MRPRate,"
                + "s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty,s.Total as Total,s.SCGSTRs as CGSTRs,s.SSGSTRs as SGSTRs,s.Qty as sQty"
                + " from Salesdetails s INNER JOIN Item I ON I.ItemId = s.ItemId left join Unit u On u.Unitid= I.S_U_Value where s." + bill.replace(" and ", " and s.");
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Website,GSTIN,DLNo,CSTNo,S.SName,S.SCode from company C"
                + " left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1' and CompanyId='" + Global_2.COM_ID + "'";

        // Both printers read the same Global_2 queries, so one setup serves both, and each draws
        // on its own page.
        for (Printable printer : new Printable[] {new GST_3Inches_KMA_MRP(), new GST_3Inches_MRP_C_S_Apnabazar()}) {
            PrintPage page = PrintPage.draw(printer);

            // The class name leads the message, so a failure shows which printer raised it.
            assertTrue(page.messages.isEmpty(), printer.getClass().getSimpleName() + ": " + page.messages);
        }
    }
}
