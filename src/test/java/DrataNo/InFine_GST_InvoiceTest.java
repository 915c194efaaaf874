/*
 * Draws the company's GST invoice for the sample bill, and checks the totals, the customer and the
 * bank it read. queries() sets the four SQL strings the invoice reads, with ? placeholders that
 * the print class binds. The second test turns the bill into a cash bill by setting PartyID to 0.
 * It checks that the tax grid still sums CGST and SGST, then restores the party in a finally
 * block.
 */
package DrataNo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Global.Global_2;
import InfineLib.DbConn;
import java.awt.print.Printable;
import org.junit.jupiter.api.Test;
import testsupport.Books;
import testsupport.PrintPage;
import testsupport.SampleBill;

/**
 * The GST invoice that Inventory_Print_Bill_GST picks for form type 1 of the company "InFine
 * Solutions", with the queries its Autoprint sets (bill, form type, year and company bound by
 * print), for bill 1.
 */
class InFine_GST_InvoiceTest {

    @Test
    void drawsTheSavedBillWithCustomerAndBank() throws Exception {
        SampleBill.create();
        queries();
        InFine_GST_Invoice bill = new InFine_GST_Invoice();

        // Drawing the page fills the public fields checked below.
        PrintPage page = PrintPage.draw(bill);

        assertEquals(Printable.PAGE_EXISTS, page.result);
        assertTrue(page.messages.isEmpty(), page.messages.toString());
        assertEquals(SampleBill.NET_AMOUNT, bill.NetAmount);
        assertEquals(SampleBill.CUSTOMER, bill.CustomerName);
        assertEquals("State Bank", bill.BankName);
        // The line totals sum to 950, and CGST and SGST are 53 each. Together 950 + 53 + 53 makes
        // the 1056.00 net of this bill.
        assertEquals(950f, bill.total_total);
        assertEquals(53f, bill.sgstnet);
        assertEquals(53f, bill.cgstnet);
        assertTrue(page.ink() > 1000);
    }

    @Test
    void drawsTheTaxGridOfACashBill() throws Exception {
        SampleBill.create();
        queries();
        DbConn con = new DbConn();
        try {
            // PartyID '0' leaves the bill with no customer. The CGST and SGST totals must still
            // come to 53 each.
            Books.update(con, "UPDATE sales SET PartyID='0' WHERE BillNo=?", SampleBill.BILL_NO);
            InFine_GST_Invoice bill = new InFine_GST_Invoice();

            PrintPage page = PrintPage.draw(bill);

            assertTrue(page.messages.isEmpty(), page.messages.toString());
            assertEquals(53f, bill.sgstnet);
            assertEquals(53f, bill.cgstnet);
        } finally {
            // This puts the party back even if the draw fails, so later tests see the bill as
            // created.
            Books.update(con, "UPDATE sales SET PartyID='1' WHERE BillNo=?", SampleBill.BILL_NO);
            con.close();
        }
    }

    /** The queries of Inventory_Print_Bill_GST's Autoprint for this layout. */
    private static void queries() {
        // The placeholders run in the order bill, form type, company, year. For each line,
        // GrandTotal is CGST + SGST + Total − Disc when SIGST is 0, otherwise IGST + Total − Disc.
        // Both are rounded to 2 places.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,ISNULL(s.SalesCode,'') as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,ISNULL(s.DUnit,'0') as DUnit,ISNULL(s.DQty,'0') as DQty,ISNULL(s.DUnit1,'0') as DUnit1,ISNULL(s.DQty1,'0') as DQty1,ISNULL(s.BatchNo,'0') as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  cast(s.SIGST as float)  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,ISNULL(s.MFGCode,'0') as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value "
                + " LEFT JOIN Brand B ON B.BrandId=Item.BrandName"
                + " LEFT JOIN Category C ON C.CategoryId=Item.Category "
                + " WHERE s.Billno=? and s.FormType=?  and s.Companyid = ?"
                + " and s.FinYearId = ? order by s.slno";
        // Here the order is bill, form type, year, company, which is not the order used in the
        // details query. Binding must follow each query's own order.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,ISNULL(Cess,'0') AS Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate from sales  WHERE Billno=? and FormType=? and FinYearId = ? and Companyid = ? ";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId=?";
        // Both take only the company id. The bank query keeps the default bank only.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId=?";
    }
}
