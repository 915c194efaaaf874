/*
 * Prints the bank estimate of a bill saved by SampleBill, after putting into Global_2 the four
 * query strings that the medical sales screen sets. It checks through PrintPage that a page comes
 * back drawn with no messages shown. One test checks the values the print object holds after
 * drawing its page, and the other checks how many pages a longer bill takes.
 */
package ObmeTec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Global.Global_2;
import java.awt.print.Printable;
import org.junit.jupiter.api.Test;
import testsupport.PrintPage;
import testsupport.SampleBill;

/** The medical sales screen's estimate with the bank block, with the screen's queries, for bill 1. */
class Estimate_BILL_BANKTest {

    @Test
    void drawsTheSavedBillWithTheBankBlock() throws Exception {
        SampleBill.create();
        useTheScreensQueries();
        Estimate_BILL_BANK bill = new Estimate_BILL_BANK();

        PrintPage page = PrintPage.draw(bill);

        assertEquals(Printable.PAGE_EXISTS, page.result);
        assertTrue(page.messages.isEmpty(), page.messages.toString());
        assertEquals(SampleBill.NET_AMOUNT, bill.NetAmount);
        assertEquals(SampleBill.CUSTOMER, bill.CustomerName);
        assertEquals("SBIN0000001", bill.IFSC);
        // More than 1000 of PrintPage's ink measure, so the page is not left nearly blank.
        assertTrue(page.ink() > 1000);
    }

    /** A bill of sixteen item rows prints on two pages, the second with the rows past fourteen. */
    @Test
    void longBillGoesOnToASecondPage() throws Exception {
        SampleBill.createCopy("28", 8);
        useTheScreensQueries();

        // Page index 1 is the second page; each draw uses a fresh print object.
        PrintPage second = PrintPage.draw(new Estimate_BILL_BANK(), 1);

        assertEquals(Printable.PAGE_EXISTS, second.result);
        assertTrue(second.messages.isEmpty(), second.messages.toString());
        // Index 2 giving NO_SUCH_PAGE shows the bill ends after exactly two pages.
        assertEquals(Printable.NO_SUCH_PAGE, PrintPage.draw(new Estimate_BILL_BANK(), 2).result);
    }

    /** The queries the medical sales screen sets for bill 1 before it prints this estimate. */
    private static void useTheScreensQueries() {
        // Global_2.BILL_NO, Prn_FormTypeId, COM_ID and FIN_ID are pasted in as they stand at this
        // call, so later changes to them never reach the queries. The expiry date prints as a
        // two-digit month and year: month 3 of a year ending in 30 gives '03' + '/' + '30', that
        // is 03/30. Value is Total less Disc, and GrandTotal is Total plus TaxTotal, both cast to
        // float.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.Com_Code as Com_Code,item.ItemName as ItemName,s.BatchNo as BatchNo,"
                + "s.Tax as Tax,s.SalesUnit as SalesUnit,convert(varchar,RIGHT('0'+RTRIM(MONTH(s.ExpiryDate)),2))+'/'+convert(varchar,right(Year(s.ExpiryDate),2)) as ExpiryDate,"
                + "s.MRPRate as MRPRate,s.SalesRate as SalesRate,s.FreeQty as FreeQty,s.Qty as Qty,"
                + " s.Total as Total,s.Disc as Disc,(cast(s.Total as float)-cast(s.Disc as float)) as Value,s.TaxTotal as TaxTotal,(cast(s.TaxTotal as float)+cast(s.Total as float)) as GrandTotal,s.MFGCode as MFGCode"
                + " from Salesdetails  s  INNER JOIN  Item_Medical IM ON IM.Item_MId =S.ItemId   INNER JOIN item ON item.ItemId = IM.ItemId"
                + "  left join Unit u On u.Unitid= item.S_U_Value WHERE s.Billno='" + Global_2.BILL_NO + "'"
                + " and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' "
                + "and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";
        // GrandValue adds TotalTax to GrandTotal; the row is picked by bill, form type, year and
        // company together.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag from sales "
                + " WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo from company where CompanyId='" + Global_2.COM_ID + "'";
        // Only the company's bank marked DefaultBnk='1' is read, which is where the asserted IFSC
        // comes from.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
    }
}
