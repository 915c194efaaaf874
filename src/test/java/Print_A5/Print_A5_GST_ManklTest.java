/*
 * Draws the A5 GST bill for the sample sale into a PrintPage, with the four print queries in
 * Global_2 set as the report's main sets them. One test checks that the first page exists with no
 * messages and that the totals read while drawing are right. Another checks that a second draw
 * reuses the DbConn held in the bill's con field. A third checks that a company without GSTIN or
 * FSSAI number still prints. Each test recreates the sample bill and rebuilds the queries first,
 * because Global_2 is shared static state.
 */
package Print_A5;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Global.Global_2;
import InfineLib.DbConn;
import java.awt.print.Printable;
import org.junit.jupiter.api.Test;
import testsupport.PrintPage;
import testsupport.SampleBill;

/** The A5 GST bill that Inventory_Print_Bill_GST picks for page size 6 (no logo, no emblem, GST), with the queries its main sets, for bill 1. */
class Print_A5_GST_ManklTest {

    @Test
    void drawsTheSavedBill() throws Exception {
        // queries() copies Global_2.BILL_NO, Prn_FormTypeId, COM_ID and FIN_ID into the SQL text
        // when it runs, so whatever those hold at that moment decides which bill prints.
        SampleBill.create();
        queries();
        Print_A5_GST_Mankl bill = new Print_A5_GST_Mankl();

        PrintPage page = PrintPage.draw(bill);

        assertEquals(Printable.PAGE_EXISTS, page.result);
        assertTrue(page.messages.isEmpty(), page.messages.toString());
        assertEquals(SampleBill.NET_AMOUNT, bill.NetAmount);
        assertEquals(SampleBill.CUSTOMER, bill.CustomerName);
        // The GST total across both lines must be exactly 106; a float compared without a
        // tolerance must match exactly.
        assertEquals(106f, bill.gsttotal_total);
        assertTrue(page.ink() > 1000);
    }

    @Test
    void drawingThePageAgainOpensNoFurtherConnection() throws Exception {
        SampleBill.create();
        queries();
        Print_A5_GST_Mankl bill = new Print_A5_GST_Mankl();

        // The first draw fills con, and its reference is kept for the identity check below.
        assertEquals(Printable.PAGE_EXISTS, PrintPage.draw(bill).result);
        DbConn open = bill.con;
        PrintPage page = PrintPage.draw(bill);

        assertEquals(Printable.PAGE_EXISTS, page.result);
        assertTrue(page.messages.isEmpty(), page.messages.toString());
        // assertSame checks identity, so the test fails if the second draw replaced con with any
        // other object.
        assertSame(open, bill.con);
    }

    @Test
    void drawsTheBillOfACompanyWithoutGstinOrFssai() throws Exception {
        SampleBill.create();
        queries();
        // A separate connection changes the company row the bill's header query reads.
        DbConn con = new DbConn();
        try {
            // Both numbers are set to NULL, so the header must be drawn without either of them.
            con.stmt.executeUpdate("UPDATE company SET GSTIN=NULL, FSSAINo=NULL WHERE CompanyId=1");
            Print_A5_GST_Mankl bill = new Print_A5_GST_Mankl();

            PrintPage page = PrintPage.draw(bill);

            assertEquals(Printable.PAGE_EXISTS, page.result);
            assertTrue(page.messages.isEmpty(), page.messages.toString());
        } finally {
            // The finally block writes fixed values back whatever the row held before, then closes
            // the extra connection.
            con.stmt.executeUpdate("UPDATE company SET GSTIN='32AAAAA0000A1Z5', FSSAINo='' WHERE CompanyId=1");
            con.close();
        }
    }

    /** The queries its main sets, for bill 1. */
    private static void queries() {
        // TaxableValue is Total minus Disc. GrandTotal adds the CGST and SGST amounts when the
        // IGST rate is 0, and the IGST amount otherwise, each rounded to two places. GSTper adds
        // the SGST and CGST rates, and rows come in slno order.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  s.SIGST  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty,cast(s.SSGST  as float)+cast(s.SCGST as float)as GSTper from Salesdetails  s  inner join Item ON item.ItemId= s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";
        // GrandValue is GrandTotal plus TotalTax; isnull makes a null CessTotal read as '0'.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate,isnull(CessTotal,'0') as CessTotal from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
        // The left join keeps the company row even when its StateId matches no state, leaving
        // SName and SCode null.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='"+Global_2.COM_ID+"'";
        // Only the company's bank flagged DefaultBnk='1' is read.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID+"'";
    }
}
