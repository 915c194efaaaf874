/*
 * Prints sample bills through this package's A4 printables with no printer, then checks the fields
 * they fill and that drawing showed no messages. SampleBill writes the bill's rows, setQueries
 * builds the Global_2 query strings the printers read, and PrintPage.draw renders a page and
 * collects any messages. The GreenMedia test calls Autoprint, which runs its own queries, and
 * catches its page through PrintCatch.
 */
package ValsaNex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Global.Global_2;
import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import testsupport.PrintCatch;
import testsupport.PrintPage;
import testsupport.SampleBill;

/**
 * The A4 delivery note that the Qatar job-card sales screen (JOBCard.Sales_Price_POS_M4U_TXT_Qatar)
 * prints with its "Delivery Note" button, with the queries that button sets, for bill 1.
 */
class A4_Qatar_DeliveryNoteTest {

    @Test
    void drawsTheSavedBill() throws Exception {
        SampleBill.create();
        // setQueries builds its strings from the current Global_2 bill, form, year and company
        // values, so it runs after the bill is created.
        setQueries();
        A4_Qatar_DeliveryNote note = new A4_Qatar_DeliveryNote();

        PrintPage page = PrintPage.draw(note);

        assertEquals(Printable.PAGE_EXISTS, page.result);
        // An empty message list means drawing showed no dialog; the list is the failure text.
        assertTrue(page.messages.isEmpty(), page.messages.toString());
        assertEquals(SampleBill.NET_AMOUNT, note.NetAmount);
        assertEquals(SampleBill.CUSTOMER, note.CustomerName);
        assertEquals("106.00", note.TotalTax);
        // More than 1000 of ink means the page has real printed content and is not almost blank.
        assertTrue(page.ink() > 1000);
    }

    /** The bill's second line is an item saved without an HSN code (Com_Code). */
    @Test
    void printsAnItemWithoutHsnCode() throws Exception {
        SampleBill.createCopy("31", 1);
        // Adds the bill's second line, whose item has no Com_Code, to the copied bill.
        SampleBill.lineWithoutHsn("31", "NH1", "Loose Jaggery");
        setQueries();

        // Both printers read the same queries, and each must draw the bill without showing a
        // message.
        for (Printable printer : new Printable[] {new A4_Qatar_DeliveryNote(), new Compounding_GST_A4_AVANTIKA()}) {
            PrintPage page = PrintPage.draw(printer);
            assertEquals(Printable.PAGE_EXISTS, page.result);
            assertTrue(page.messages.isEmpty(), printer.getClass().getSimpleName() + page.messages);
        }
    }

    /** Compounding_GST_A4_AVANTIKA draws the whole invoice's total before and in words on both pages of a 22-line bill. */
    @Test
    void avantikaTotalsTheWholeInvoiceOnEveryPage() throws Exception {
        SampleBill.createCopy("33", 11);
        setQueries();
        List<Float> totals = new ArrayList<>();
        // The override records total_total each time header runs, which happens once for each page
        // drawn.
        Compounding_GST_A4_AVANTIKA bill = new Compounding_GST_A4_AVANTIKA() {
            @Override
            public void header(Graphics g, PageFormat pf) {
                totals.add(total_total);
                super.header(g, pf);
            }
        };

        // The same instance draws pages 0 and 1, so both headers must see the whole invoice's
        // 10450 and not a per-page sum.
        PrintPage.draw(bill, 0);
        PrintPage.draw(bill, 1);

        assertEquals(List.of(10450f, 10450f), totals);
    }

    /** A4_GreenMedia_HeaderFooter, through its own Autoprint queries, prints a bill saved without a PO date. */
    @Test
    void greenMediaPrintsABillWithoutPoDate() throws Exception {
        SampleBill.create();
        try (PrintCatch printer = PrintCatch.install()) {
            // Autoprint builds and runs its own queries, so setQueries isn't called here.
            new A4_GreenMedia_HeaderFooter().Autoprint();

            assertEquals(Printable.PAGE_EXISTS, printer.pages.get(0).result);
            assertTrue(printer.pages.get(0).messages.isEmpty(), printer.pages.get(0).messages.toString());
        }
    }

    /**
     * Builds the strings by concatenating Global_2 values. GrandValue adds GrandTotal and TotalTax
     * as floats. TaxableValue and GrandTotal are each Total minus Disc, rounded to two places.
     */
    private static void setQueries() {
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,isnull(DeliveryId,0) as DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,"
                + "(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,PONo,CurrentDate "
                + "from sales WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,"
                + "s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ isnull(u.UnitName,'') )as Qty, s.Total as Total,"
                + "s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,"
                + "cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty "
                + "from Salesdetails s INNER JOIN item ON item.ItemId = s.ItemId left join Unit u On u.Unitid= item.S_U_Value LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category "
                + "WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "' and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";
        // Company header with its state name and code, through a left join on StateId.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        // The company's bank marked as default (DefaultBnk='1').
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
    }
}
