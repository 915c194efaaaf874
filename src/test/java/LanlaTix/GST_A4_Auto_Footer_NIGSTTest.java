/*
 * Prints saved bills through two A4 invoice classes with PrintPage and checks each drawn page: its
 * result, that no messages were raised, and how much it drew. Before drawing, each test creates
 * its bill with SampleBill and assigns the four Global_2 query strings the invoice reads, for item
 * rows, the bill header, the company heading and the default bank. The strings take the values of
 * BILL_NO, Prn_FormTypeId, COM_ID and FIN_ID at the moment they are assigned, so they are built
 * after the bill data is created. The two long-bill tests share that setup through longBill.
 */
package LanlaTix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Global.Global_2;
import java.awt.print.Printable;
import org.junit.jupiter.api.Test;
import testsupport.PrintPage;
import testsupport.SampleBill;

/**
 * The A4 GST invoice that the start-up Settings row of form type 1 picks (Inventory_Print_Bill_GST:
 * A4, no logo, no emblem, tax with tax amounts), with the queries its main sets, for bill 1.
 */
class GST_A4_Auto_Footer_NIGSTTest {

    @Test
    void drawsTheSavedBillWithCustomerAndBank() throws Exception {
        SampleBill.create();
        // Each row's TaxableValue is Total less Disc, rounded to two places. GrandTotal adds the
        // CGST and SGST amounts when the IGST amount is 0, and the IGST amount otherwise, so a row
        // of Total 100, Disc 0, CGST 9, SGST 9, IGST 0 gives 118.00.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  cast(s.SIGSTRs as float)  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,Item.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";
        // GrandValue is GrandTotal plus TotalTax taken as floats; a null CessTotal or
        // LessScrapValue comes back as '0'.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate,isnull(CessTotal,'0') as CessTotal,isnull(LessScrapValue,'0')  AS LessScrapValue  from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
        // The left join keeps the company row even when it has no matching state, leaving the
        // state name and code null.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        // Only the company's bank rows flagged DefaultBnk '1' are read.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
        GST_A4_Auto_Footer_NIGST bill = new GST_A4_Auto_Footer_NIGST();

        // Without a page index, PrintPage draws the first page.
        PrintPage page = PrintPage.draw(bill);

        assertEquals(Printable.PAGE_EXISTS, page.result);
        assertTrue(page.messages.isEmpty(), page.messages.toString());
        // The net amount and customer name must match the values SampleBill saved, and the bank
        // name must match the default bank's.
        assertEquals(SampleBill.NET_AMOUNT, bill.NetAmount);
        assertEquals(SampleBill.CUSTOMER, bill.CustomerName);
        assertEquals("State Bank", bill.BankName);
        // A floor on page.ink(), which a page carrying the bill's header, rows and totals is
        // expected to pass.
        assertTrue(page.ink() > 1000);
    }

    /** Eighteen item rows fit on the first page above the totals; a 46-row bill goes on over three pages. */
    @Test
    void aBillOfFortySixItemsGoesOnToAThirdPage() throws Exception {
        longBill();
        GST_A4_Auto_Footer_NIGST bill = new GST_A4_Auto_Footer_NIGST();

        // The first page is drawn on the same object before the third, in page order, as a print
        // job asks for pages.
        assertTrue(PrintPage.draw(bill).messages.isEmpty());
        // Page indexes count from 0, so 2 is the third page.
        PrintPage third = PrintPage.draw(bill, 2);
        assertTrue(third.messages.isEmpty(), third.messages.toString());
        assertEquals(Printable.PAGE_EXISTS, third.result);
    }

    /** The A4 auto-footer invoice puts rows 22 to 46 and the totals of a 46-row bill on its second page. */
    @Test
    void theSecondPageOfTheAutoFooterInvoiceHoldsTheRestOfTheRows() throws Exception {
        longBill();
        GST_A4_Auto_Footer bill = new GST_A4_Auto_Footer();

        PrintPage first = PrintPage.draw(bill);
        // Index 1 is the second page, which should hold rows 22 to 46 and the totals.
        PrintPage second = PrintPage.draw(bill, 1);

        assertTrue(second.messages.isEmpty(), second.messages.toString());
        assertEquals(Printable.PAGE_EXISTS, second.result);
        // The second page must draw more than half as much as the first page of the same object,
        // so it cannot be left near empty.
        assertTrue(second.ink() > first.ink() / 2, second.ink() + " of " + first.ink());
    }

    /** Bill 1 saved again as form type 27 with its two items 23 times over (46 rows); Global_2 set to print it. */
    private static void longBill() throws Exception {
        // Form type 27 with the two items repeated 23 times gives 46 rows.
        SampleBill.createCopy("27", 23);
        // These are the same item, header, company and bank queries as in the single-bill test,
        // rebuilt here so they pick up the global ids as they stand after the copy is made.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  cast(s.SIGSTRs as float)  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,Item.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate,isnull(CessTotal,'0') as CessTotal,isnull(LessScrapValue,'0')  AS LessScrapValue  from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
    }
}
