/*
 * Tests that the medical A4 GST bill runs onto a second page and stops there when it has 14 item
 * rows. The test sets the four print queries in Global_2 that the bill's printing reads, after
 * LongBill has set the bill number, form type, company and year. It draws page 0 and then asks for
 * pages 1 and 2.
 */
package CalmeTix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Global.Global_2;
import java.awt.print.Printable;
import org.junit.jupiter.api.Test;
import testsupport.PrintPage;

/** The A4 GST bill with batch and expiry that the medical sales screen prints, with the queries its main sets. */
class FormGST_SRMTest {

    @Test
    void aBillOfFourteenItemsGoesOnToASecondPage() throws Exception {
        // This must come first, because each query below copies the Global_2 bill number, form
        // type, company and year at the moment it is built.
        LongBill.create();
        // Item names come from Item through Item_Medical, whose Item_MId is matched to the sales
        // row's ItemId.
        Global_2.print_Salesdetails="select SD.slno as slno ,SD.Type as Type,SD.SalesCode as SalesCode,IM.Barcode,SD.ItemId as ItemId,I.ItemName as ItemName,SD.DUnit,SD.DQty,SD.DUnit1,SD.DQty1,SD.BatchNo as BatchNo,SD.SCGST as CGST,SD.SSGST as SGST, SD.SIGST as IGST,SD.SalesUnit,SD.MRPRate as MRPRate,SD.SalesRate as SalesRate,SD.Qty as Qty, SD.Total as Total,SD.DiscPer,SD.Disc,SD.SCGSTRs as CGSTRs,SD.SSGSTRs as SGSTRs, SD.SIGSTRs as IGSTRs,CASE CAST(SD.DiscPer AS FLOAT)WHEN 0 THEN SD.Total ELSE ( CAST(SD.Total AS FLOAT)-CAST(SD.Disc AS FLOAT)) END AS TaxableValue,round( CASE CAST(SD.DiscPer AS FLOAT)WHEN 0 THEN SD.Total ELSE ( CAST(SD.Total AS FLOAT)-CAST(SD.Disc AS FLOAT)) END +CASE CAST(SD.SIGSTRs AS FLOAT) WHEN 0 THEN CAST(SD.SSGSTRs AS FLOAT)+CAST(SD.SCGSTRs AS FLOAT) ELSE SD.SIGSTRs  END,2) as GrandTotal,IM.MFGCode as MFGCode, SD.CancelFlag as CancelFlag,I.Com_Code ,IM.ExpiryDate,SD.FreeQty"
                + " from SalesDetails SD INNER JOIN Item_Medical IM ON IM.Item_MId=SD.ItemId INNER JOIN Item I ON I.ItemId=IM.ItemId LEFT JOIN Unit u On u.Unitid= SD.UnitId "
                + " WHERE sd.Billno='"+Global_2.BILL_NO+"' and sd.FormType='"+Global_2.Prn_FormTypeId+"'  and sd.Companyid = '"+Global_2.COM_ID+"' and sd.FinYearId = '"+Global_2.FIN_ID+"' order by sd.slno";
        Global_2.print_Sales="select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,"
                + "(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate"
                + " from sales  WHERE Billno='"+Global_2.BILL_NO+"' and FormType='"+Global_2.Prn_FormTypeId+"' and FinYearId = '"+Global_2.FIN_ID+"' and Companyid = '"+Global_2.COM_ID+"' ";
        Global_2.print_head="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='"+Global_2.COM_ID+"'";
        Global_2.print_Bank="select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID+"'";
        // The bill is built only after the queries are set, because it prints from them.
        FormGST_SRM bill = new FormGST_SRM();

        PrintPage first = PrintPage.draw(bill);

        assertEquals(Printable.PAGE_EXISTS, first.result);
        assertTrue(first.messages.isEmpty(), first.messages.toString());
        // Page index 1 exists and index 2 does not, so the 14 rows take exactly two pages.
        assertEquals(Printable.PAGE_EXISTS, LongBill.page(bill, 1));
        assertEquals(Printable.NO_SUCH_PAGE, LongBill.page(bill, 2));
    }
}
