/*
 * Tests the A4 GST bill form by building sample data, filling the global SQL strings the form
 * prints from, and drawing a page. Each test runs SampleBill.create(), then queries(), then
 * constructs the form, in that order. The first test checks only the page result and the messages
 * the draw collected. The second draws once, then calls Navigation again on a Graphics that
 * records the strings given for the first item row instead of painting them.
 */
package CalmeTix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Global.Global_2;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.util.ArrayList;
import java.util.List;
import javax.swing.DebugGraphics;
import org.junit.jupiter.api.Test;
import testsupport.PrintPage;
import testsupport.SampleBill;

/** The A4 GST bill with the emblem and no gross column, with the queries its main sets for bill 1. */
class FormGST_LEmblem_NoGross_A4Test {

    @Test
    void drawsTheItemRowsWithNoErrorBox() throws Exception {
        SampleBill.create();
        // queries() pastes the current values of BILL_NO, Prn_FormTypeId, COM_ID and FIN_ID into
        // the SQL text, so it runs after SampleBill.create() and filters on whatever that call
        // left in those fields.
        queries();
        FormGST_LEmblem_NoGross_A4 bill = new FormGST_LEmblem_NoGross_A4();

        PrintPage page = PrintPage.draw(bill);

        assertEquals(Printable.PAGE_EXISTS, page.result);
        // The messages list is passed as the failure text, so a failing run shows the error boxes
        // that were raised.
        assertTrue(page.messages.isEmpty(), page.messages.toString());
    }

    /** The first item's row: HSN, qty, price, total, discount, taxable value and the SGST, CGST and IGST rates and amounts under their headings. */
    @Test
    void printsEachValueOfAnItemUnderItsHeading() throws Exception {
        SampleBill.create();
        queries();
        FormGST_LEmblem_NoGross_A4 bill = new FormGST_LEmblem_NoGross_A4();
        // Navigation is called only after one full draw, so it runs on whatever state that draw
        // left in the form.
        PrintPage.draw(bill);
        List<String> row = new ArrayList<>();
        Graphics g = new BufferedImage(600, 800, BufferedImage.TYPE_INT_RGB).getGraphics();
        // Only drawString is overridden, and it never calls super, so nothing is painted; the
        // BufferedImage just gives DebugGraphics a Graphics to wrap.
        bill.Navigation(new DebugGraphics(g) {
            @Override
            public void drawString(String text, int x, int y) {
                // y == 270 is the baseline of the first item row, and x > 150 drops the strings at
                // the left of that row, leaving the twelve value columns.
                if (y == 270 && x > 150) {
                    row.add(text);
                }
            }
        }, new PageFormat());

        // Traced: 2 Nos at 250.00 gives a total of 500.00; less a discount of 0.00 that is a
        // taxable value of 500.00; 2.50 percent of that is 12.50 for each of SGST and CGST, and
        // IGST stays 0.00.
        assertEquals(List.of("1006", "2 Nos", "250.00", "500.00", "0.00", "500.00", "2.50", "12.50", "2.50", "12.50", "0.00", "0.00"), row);
    }

    /**
     * The strings are built by concatenation when this runs, so later changes to the Global_2 ids
     * do not reach them.
     */
    private static void queries() {
        // TaxableValue is Total minus Disc rounded to two places; GrandTotal adds the SGST and
        // CGST amounts when SIGST is 0 and the IGST amount otherwise, so the first item comes to
        // 500.00 + 12.50 + 12.50 = 525.00.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo, s.SCGST as SGST,s.SSGST as SGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SCGSTRs as SGSTRs,s.SSGSTRs as SGSTRs, s.SIGSTRs as IGSTRs,CASE  s.SIGST  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";
        // GrandValue adds TotalTax to GrandTotal as floats and is read alongside the stored
        // GrandTotal.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate,isnull(CessTotal,'0') as CessTotal from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        // Only the company's bank row whose DefaultBnk is '1' is selected.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
    }
}
