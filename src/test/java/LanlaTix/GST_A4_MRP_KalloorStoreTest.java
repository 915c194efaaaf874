/*
 * Renders the Kalloor Store A4 invoice twice for the same bill and checks that the second
 * rendering matches the first pixel for pixel. The sample bill is created first, and its two lines
 * are rewritten as IGST lines. The Global_2 query strings are then assigned before the printable
 * is constructed.
 */
package LanlaTix;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Global.Global_2;
import InfineLib.DbConn;
import java.awt.print.Printable;
import org.junit.jupiter.api.Test;
import testsupport.Books;
import testsupport.PrintPage;
import testsupport.SampleBill;

/** The Kalloor Store A4 invoice of bill 1, with the queries its main sets. */
class GST_A4_MRP_KalloorStoreTest {

    /** Bill 1 sold out of state (IGST 5% and 18%), its page drawn twice as a printer job may ask for it. */
    @Test
    void anIgstBillDrawsTheSamePageEachTime() throws Exception {
        SampleBill.create();
        DbConn con = new DbConn();
        // Zeroes the SGST and CGST rates and amounts of one line and sets its IGST rate and
        // amount, picked by bill number and slno.
        String igst = "UPDATE Salesdetails SET SSGST='0.00', SCGST='0.00', SSGSTRs='0.00', SCGSTRs='0.00', SIGST=?, SIGSTRs=? WHERE BillNo=? AND slno=?";
        Books.update(con, igst, "5.00", "25.00", SampleBill.BILL_NO, "1");
        Books.update(con, igst, "18.00", "81.00", SampleBill.BILL_NO, "2");
        con.close();
        // The Global_2 values are concatenated into the string when this line runs, so changing
        // BILL_NO or the other keys afterwards does not change the query. Each line's GrandTotal
        // adds CGST and SGST when IGST is 0, and IGST otherwise, to total minus discount.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  s.SIGST  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
        GST_A4_MRP_KalloorStore bill = new GST_A4_MRP_KalloorStore();

        // The second draw must give PAGE_EXISTS, no messages and the same pixels as the first, so
        // nothing the first draw leaves behind may change the page.
        PrintPage first = PrintPage.draw(bill);
        PrintPage again = PrintPage.draw(bill);

        assertEquals(Printable.PAGE_EXISTS, again.result);
        assertTrue(again.messages.isEmpty(), again.messages.toString());
        // getRGB over the whole image compares every pixel, and arrays of different length also
        // fail, so the two pages must have the same size.
        assertArrayEquals(first.image.getRGB(0, 0, first.image.getWidth(), first.image.getHeight(), null, 0, first.image.getWidth()),
                again.image.getRGB(0, 0, again.image.getWidth(), again.image.getHeight(), null, 0, again.image.getWidth()));
    }
}
