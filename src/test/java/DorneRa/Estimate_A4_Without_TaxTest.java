/*
 * Draws the A4 estimate without tax for the sample bill, and checks the page and the values the
 * estimate read. The printer reads all its data through four SQL strings held in Global_2 fields,
 * and queries() fills them first. One test draws the bill as saved. The other first clears the
 * customer's GSTIN, then puts it back in a finally block, so the shared customer row keeps its
 * value for later tests.
 */
package DorneRa;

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
 * The A4 estimate without tax, which Inventory_Print_Bill_GST picks for the start-up Settings row
 * of form type 2 (A4, no logo, no emblem, Tax 2, GST 2), with the queries Inventory_Print_Bill_GST
 * sets, for bill 1.
 */
class Estimate_A4_Without_TaxTest {

    @Test
    void drawsTheSavedBill() throws Exception {
        // SampleBill.create comes first and queries() second. queries() reads the bill number,
        // form type, company and year from Global_2 at the moment it is called.
        SampleBill.create();
        queries();
        Estimate_A4_Without_Tax estimate = new Estimate_A4_Without_Tax();

        // PrintPage.draw renders one page and returns the print result, the messages raised and
        // the ink drawn.
        PrintPage page = PrintPage.draw(estimate);

        assertEquals(Printable.PAGE_EXISTS, page.result);
        // An empty message list means no message box was raised while drawing.
        assertTrue(page.messages.isEmpty(), page.messages.toString());
        assertEquals(SampleBill.NET_AMOUNT, estimate.NetAmount);
        // GrandTotal is 950.00, the amount before tax. The same bill shows 106.00 GST and a
        // 1056.00 net total on the dot-matrix layout.
        assertEquals("950.00", estimate.GrandTotal);
        assertEquals(SampleBill.CUSTOMER, estimate.CustomerName);
        // More than 1000 of ink rules out a page that is blank, or nearly so.
        assertTrue(page.ink() > 1000);
    }

    @Test
    void drawsTheHeaderForACustomerWithoutGstin() throws Exception {
        SampleBill.create();
        queries();
        DbConn con = new DbConn();
        try {
            // A customer with a NULL GSTIN sends the header through its empty-GSTIN case. That
            // case must raise no message.
            Books.update(con, "UPDATE Customer SET GSTIN=NULL WHERE CustomerName=?", SampleBill.CUSTOMER);

            PrintPage page = PrintPage.draw(new Estimate_A4_Without_Tax());

            assertTrue(page.messages.isEmpty(), page.messages.toString());
        } finally {
            // This restores the GSTIN, even if the draw fails, so the change does not outlive the
            // test.
            Books.update(con, "UPDATE Customer SET GSTIN='32BBBBB1111B1Z6' WHERE CustomerName=?", SampleBill.CUSTOMER);
            con.close();
        }
    }

    /** The queries Inventory_Print_Bill_GST sets, for bill 1. */
    private static void queries() {
        // The values are pasted into the SQL as quoted literals, not bound as parameters, so no
        // later binding step is needed.
        String bill = Global_2.BILL_NO, form = Global_2.Prn_FormTypeId, com = String.valueOf(Global_2.COM_ID), fin = String.valueOf(Global_2.FIN_ID);
        // state is the company's state id, and the CASE expressions below compare each customer's
        // state with it.
        int state = Global_2.StateId;
        // GrandValue adds TotalTax to GrandTotal after casting both to float. ISNULL gives Cess,
        // VehicleNo, DriverDLNo and CessTotal a value on every row.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,ISNULL(Cess,'0') as Cess ,Pre_bal ,isnull(VehicleNo,'') as VehicleNo,DriverID ,DriverName ,isnull(DLNo,'') as DriverDLNo,EditFlag,PONo,isnull(CessTotal,'0') as CessTotal,CurrentDate,TokenNo from sales " + " WHERE Billno='" + bill + "' and FormType='" + form + "' and FinYearId = '" + fin + "' and Companyid = '" + com + "' ";
        // For each line, CGST and SGST are kept and IGST is 0 when the customer's state equals the
        // company's state, or is unset (0). Otherwise only IGST is kept. TaxableValue is Total −
        // Disc, rounded to 2 places, so Total 100.00 and Disc 10.00 give 90.00. UnitPrice is
        // SalesRate × (1 + (SCGST + SSGST + Cess)/100), so rate 100 at 2.5 + 2.5 + 0 gives 105.00.
        // The rows come in slno order.
        Global_2.print_Salesdetails = "SELECT sd.slno as slno ,sd.Type as Type,"
                + "ISNULL(sd.SalesCode,'0') as SalesCode,sd.ItemId as ItemId,I.ItemName as ItemName,"
                + "ISNULL(sd.DUnit,'0') as DUnit,ISNULL(sd.DQty,'0') as DQty,"
                + "ISNULL(sd.DUnit1,'0') as DUnit1,ISNULL(sd.DQty1,'0') as DQty1,ISNULL(sd.BatchNo,'0') as BatchNo, "
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + state + "  THEN CAST(SD.SCGST AS FLOAT) WHEN 0  THEN CAST(SD.SCGST AS FLOAT) ELSE 0 END as CGST ,"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + state + "  THEN CAST(SD.SSGST AS FLOAT) WHEN 0  THEN CAST(SD.SSGST AS FLOAT) ELSE 0 END as SGST,"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + state + "  THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGST AS FLOAT) END as IGST ,"
                + "sd.SalesUnit as SalesUnit,sd.MRPRate as MRPRate,sd.SalesRate as SalesRate,(sd.Qty+' '+ u.UnitName )as Qty, sd.Total as Total,"
                + "sd.Disc as Disc,sd.DiscPer as DiscPer,"
                + "cast(round(cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) as TaxableValue,"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + state + "  THEN CAST(SD.SCGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) ELSE 0 END"
                + " as CGSTRs ,CASE cast(isnull(Cu.State,0) as float)  WHEN " + state + "  THEN CAST(SD.SSGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SSGSTRs AS FLOAT) ELSE 0 END"
                + " as SGSTRs,"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + state + "  THEN 0 "
                + "WHEN 0 THEN 0 ELSE CAST(SD.SIGSTRs AS FLOAT) END as IGSTRs ,"
                + "CASE  cast(isnull(Cu.State,0) as float)  WHEN " + state + "  THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+ISNULL(sd.CessRs ,'0')+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+ISNULL(sd.CessRs ,'0')+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) "
                + "ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END as GrandTotal,"
                + "isnull(I.MFGCode,'0') as MFGCode,"
                + "ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,"
                + "I.Com_Code,sd.Qty as sQty, "
                + "isnull(I.Vehicle,0) as Vehicle ,"
                + "ISNULL(sd.Cess ,'0') AS Cess, "
                + "ISNULL(sd.CessRs ,'0') AS CessRs,"
                + " cast( cast(sd.SalesRate as float)+(cast(sd.SalesRate as float)*(CAST(SD.SCGST AS FLOAT)+ CAST(SD.SSGST AS FLOAT)+CAST(SD.Cess AS FLOAT))/100)  as numeric(36,2))as UnitPrice,ISNULL(sd.CCessRs,0) as CCessRs,"
                + "ISNULL(sd.CCess,0) as CCess,sd.Qty as IntQty,sd.PurchaseRate,"
                + " (cast(sd.Qty as float) * cast(sd.PurchaseRate as float)) as Base_Total,"
                + "round(cast(((CASE  cast(isnull(Cu.State,0) as float)  "
                + "WHEN 32  THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+ISNULL(sd.CessRs ,'0')+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) "
                + "WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+ISNULL(sd.CessRs ,'0')+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) "
                + "ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END ))/ ISNULL(sd.Qty,1) as numeric(36,2)),0) as UnitPrice_Round "
                + ",round(CASE  cast(isnull(Cu.State,0) as float)  "
                + "WHEN 32  THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+ISNULL(sd.CessRs ,'0')+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) "
                + "WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+ISNULL(sd.CessRs ,'0')+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) "
                + "ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END,0) as GrandTotal_Round "
                + "from Salesdetails  sd  INNER JOIN Item I ON I.ItemId = sd.ItemId  left join Unit u On u.Unitid= I.S_U_Value  LEFT JOIN Brand B ON B.BrandId=I.BrandName LEFT JOIN Category C ON C.CategoryId=I.Category "
                + "INNER JOIN Sales s ON S.BillNo=sd.BillNo AND Sd.FormType=s.FormType left join Customer Cu on Cu.CustomerId=s.PartyID left join State st on st.StateId=Cu.State"
                + " WHERE sd.Billno='" + bill + "' and sd.FormType='" + form + "'  "
                + "and sd.Companyid = '" + com + "' and sd.FinYearId = '" + fin + "' order by sd.slno";
        // The state is joined with a LEFT JOIN and ISNULL, so a company with no state still
        // returns its row, with an empty SName and SCode.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,isnull(DLNo,'') as DLNo,CSTNo,FSSAINo,ISNULL(S.SName,'') AS SName,ISNULL(S.SCode,'') AS SCode from company C"
                + " left join State S ON S.StateId=C.StateId where CompanyId='" + com + "'";
        // Only the company's bank rows marked DefaultBnk='1' are read.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank" + " where DefaultBnk='1'  and CompanyId='" + com + "'";
    }
}
