/*
 * Runs the 8-inch dot-matrix bill's main and reads the raw text it writes to a temporary file,
 * which is set as the printer. Each run happens inside PrintPage.draw, whose lambda calls main and
 * reports one page. The second test copies bill 1 into a second financial year with only its first
 * line. It switches Global_2.FIN_ID to that year, and expects only that item. The finally block
 * restores the year and deletes the copied rows, details before the header.
 */
package ElriNor;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Global.Global_2;
import InfineLib.DbConn;
import java.awt.print.Printable;
import java.io.File;
import java.nio.file.Files;
import org.junit.jupiter.api.Test;
import testsupport.PrintPage;
import testsupport.SampleBill;

/**
 * The 8-inch dot-matrix bill, which no Settings row picks: its main prints bill 1 as raw text to
 * the printer of the print settings, here a file. (Run inside PrintPage.draw, so that a message box
 * of the class is closed and kept.)
 */
class GST_8Inches_dotMtrxTest {

    @Test
    void mainPrintsBillOneToTheSettingsPrinter() throws Exception {
        SampleBill.create();
        File printer = File.createTempFile("dotmatrix", ".txt");
        printer.deleteOnExit();
        // main writes to whatever path is in setPrinterName, so the test can read the text back
        // afterwards.
        Global_2.setPrinterName = printer.getPath();

        PrintPage page = PrintPage.draw((g, pf, i) -> {
            GST_8Inches_dotMtrx.main(new String[0]);
            return Printable.PAGE_EXISTS;
        });

        assertTrue(page.messages.isEmpty(), page.messages.toString());
        String text = Files.readString(printer.toPath());
        assertTrue(text.contains(SampleBill.CUSTOMER + ", Beach Road,Fort Kochi"), text);
        assertTrue(text.contains(SampleBill.ITEM1) && text.contains(SampleBill.ITEM2), text);
        // GST is 53 CGST + 53 SGST = 106.00, and the net is 950 + 106 = 1056.00.
        assertTrue(text.contains("GST Total: 106.00"), text);
        assertTrue(text.contains("Net Total :  1056.00"), text);
    }

    @Test
    void itemsAreThoseOfTheBillOfTheFinancialYear() throws Exception {
        SampleBill.create();
        File printer = File.createTempFile("dotmatrix", ".txt");
        printer.deleteOnExit();
        Global_2.setPrinterName = printer.getPath();
        DbConn con = new DbConn();
        int finId = Global_2.FIN_ID;
        try {
            // Bill 1 of the next financial year, with only the first item of bill 1 of this year.
            con.stmt.executeUpdate("insert into sales (BillNo,BillType,SalesType,PartyID,PartyName,FormType,SalesDate,AddDiscount,TotalTax,"
                    + "NetAmount,Roundoff,GrandTotal,companyid,FinYearID) select BillNo,BillType,SalesType,PartyID,PartyName,FormType,SalesDate,"
                    + "AddDiscount,TotalTax,NetAmount,Roundoff,GrandTotal,companyid,'2' from sales where BillNo='1' and FinYearID='1'");
            // Only slno 1 is copied, so year 2's bill 1 holds only the first item.
            con.stmt.executeUpdate("insert into Salesdetails (BillNo,FormType,slno,Type,SalesCode,ItemId,BatchNo,SCGST,SSGST,SIGST,SalesRate,Qty,"
                    + "Total,Disc,DiscPer,SCGSTRs,SSGSTRs,SIGSTRs,Companyid,FinYearId) select BillNo,FormType,slno,Type,SalesCode,ItemId,BatchNo,"
                    + "SCGST,SSGST,SIGST,SalesRate,Qty,Total,Disc,DiscPer,SCGSTRs,SSGSTRs,SIGSTRs,Companyid,'2' from Salesdetails "
                    + "where BillNo='1' and FinYearId='1' and slno='1'");
            // With the year switched, finding the second item would mean the detail rows were read
            // without a year filter.
            Global_2.FIN_ID = 2;

            PrintPage page = PrintPage.draw((g, pf, i) -> {
                GST_8Inches_dotMtrx.main(new String[0]);
                return Printable.PAGE_EXISTS;
            });

            assertTrue(page.messages.isEmpty(), page.messages.toString());
            String text = Files.readString(printer.toPath());
            assertTrue(text.contains(SampleBill.ITEM1), text);
            assertFalse(text.contains(SampleBill.ITEM2), text);
        } finally {
            // Year and rows are restored even if the draw fails. The detail rows go before the
            // sales row.
            Global_2.FIN_ID = finId;
            con.stmt.executeUpdate("delete from Salesdetails where BillNo='1' and FinYearId='2'");
            con.stmt.executeUpdate("delete from sales where BillNo='1' and FinYearID='2'");
            con.close();
        }
    }
}
