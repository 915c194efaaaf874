package Print;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Global.Global_2;
import java.awt.print.Printable;
import org.junit.jupiter.api.Test;
import testsupport.PrintPage;
import testsupport.SampleBill;

/** The A4 and half-A4 Form 8 layouts that Sales_Infine picks from its Settings row: Form8_Bank draws the saved bill. */
class Form8_BankTest {

    @Test
    void drawsTheSavedBillWithTheBankBlock() throws Exception {
        SampleBill.create();
        SampleBill.infineQueries();
        Form8_Bank bill = new Form8_Bank();

        PrintPage page = PrintPage.draw(bill);

        assertEquals(Printable.PAGE_EXISTS, page.result);
        assertTrue(page.messages.isEmpty(), page.messages.toString());
        assertEquals(SampleBill.NET_AMOUNT, bill.NetAmount);
        assertEquals("State Bank", bill.BankName);
        assertTrue(page.ink() > 1000);
    }

    /** The bill saved again with its two items seven times over: 14 item rows, one more than a page holds. */
    @Test
    void aBillOfFourteenRowsGoesOnToASecondPage() throws Exception {
        SampleBill.createCopy("9", 7);
        SampleBill.infineQueries();
        gstQueries();

        for (Printable bill : new Printable[] {new Form8_Bank(), new Form8_Terms_Bank(), new Form8_Emblem(), new Form8_Normal_A4(), new Form8_Terms()}) {
            PrintPage second = PrintPage.draw(bill, 1);

            assertTrue(second.messages.isEmpty(), second.messages.toString());
            assertEquals(Printable.PAGE_EXISTS, second.result, bill.getClass().getSimpleName());
            assertEquals(Printable.NO_SUCH_PAGE, PrintPage.draw(bill, 2).result, bill.getClass().getSimpleName());
        }
    }

    /** The bill with its two items three times over: 6 item rows, more than a half-A4 page holds. */
    @Test
    void aHalfA4BillOfSixRowsGoesOnToASecondPage() throws Exception {
        SampleBill.createCopy("45", 3);
        SampleBill.infineQueries();

        for (Printable bill : new Printable[] {new Form8_Terms_HalfA4(), new Form8_Terms_HalfA4_Bank()}) {
            PrintPage second = PrintPage.draw(bill, 1);

            assertTrue(second.messages.isEmpty(), second.messages.toString());
            assertEquals(Printable.PAGE_EXISTS, second.result, bill.getClass().getSimpleName());
            assertEquals(Printable.NO_SUCH_PAGE, PrintPage.draw(bill, 2).result, bill.getClass().getSimpleName());
        }
    }

    /** Adds the GST item columns and the company's state, which the mains of Form8_Terms and Form8B_Terms_HalfA4 query. */
    static void gstQueries() {
        Global_2.print_Salesdetails = Global_2.print_Salesdetails.replace("s.MFGCode as MFGCode", "s.MFGCode as MFGCode,item.Com_Code,s.SSGST as SGST,"
                + "s.SCGST as CGST,s.SIGST as IGST,s.Total as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs,s.SIGSTRs as IGSTRs");
        Global_2.print_head = Global_2.print_head.replace("FSSAINo from company", "FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId");
    }
}
