/*
 * Draws the Estimate and Form 8B printables onto page images and checks the page result, the
 * messages gathered while drawing and, for the logo, the pixels. Each test first stores a copy of
 * the sample bill under its own form type and copy count. Some tests then change the customer or
 * an item row through a DbConn, and every test then calls SampleBill.infineQueries() before
 * drawing. Pages are asked for by zero-based index, so index 1 is the second page. The logo test
 * swaps Global_2.Logopath and puts the old value back in a finally block.
 */
package Print;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Global.Global_2;
import InfineLib.DbConn;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.Test;
import testsupport.Books;
import testsupport.PrintPage;
import testsupport.SampleBill;

/** The Estimate and Form 8B layouts of package Print that Sales_Infine picks from its Settings row. */
class Form8BTest {

    /** The sample bill saved again as formType, for a customer saved without a GSTIN. */
    private static void billForCustomerWithoutGstin(String formType) throws Exception {
        // The second argument is how many times the sample bill's items are repeated; 1 keeps the
        // bill as it is.
        SampleBill.createCopy(formType, 1);
        DbConn con = new DbConn();
        try {
            // The customer is only inserted when it is missing, so a test that runs again reuses
            // the row. No GSTIN column is given.
            if (Books.value("SELECT CustomerId FROM Customer WHERE CustomerName=?", "Quayside Bakery") == null) {
                Books.update(con, "INSERT INTO Customer (customercode,CustomerName,GroupUnder,CustomerType,Address1,Address2,PinCode,Mobile,telOffice,"
                        + "Userid,EditFlag,CompanyId,FinYearId) VALUES (?,?,?,?,?,?,?,?,?,?,'0',?,?)",
                        "C2", "Quayside Bakery", "33", "1", "Jew Street", "Mattancherry", "682002", "9000000002", "", "1", "1", "1");
            }
            // The id is read again because the insert above may have been skipped.
            String id = Books.value("SELECT CustomerId FROM Customer WHERE CustomerName=?", "Quayside Bakery");
            // Only bill 1 of this form type is moved to the customer without a GSTIN.
            Books.update(con, "UPDATE sales SET PartyID=? WHERE BillNo='1' AND FormType=?", id, formType);
        } finally {
            con.close();
        }
        // Run after the rows are changed and before any page is drawn.
        SampleBill.infineQueries();
    }

    @Test
    void estimatesPrintTheWholePageForACustomerWithoutGstin() throws Exception {
        billForCustomerWithoutGstin("41");

        for (Printable bill : new Printable[] {new Estimate_A4(), new Estimate_A4_Logo()}) {
            PrintPage page = PrintPage.draw(bill);

            // Page 0 must exist and nothing may be reported while drawing it.
            assertEquals(Printable.PAGE_EXISTS, page.result);
            assertTrue(page.messages.isEmpty(), bill.getClass().getSimpleName() + ": " + page.messages);
        }
    }

    @Test
    void halfA4BankBillPrintsAnItemWhoseUnitWasRemoved() throws Exception {
        SampleBill.createCopy("42", 1);
        DbConn con = new DbConn();
        try {
            // The unit, the item and the unit's removal happen together, and only on the first
            // run; later runs find the item and reuse it.
            if (Books.value("SELECT ItemId FROM item WHERE ItemName=?", "Jaggery 1kg") == null) {
                Books.update(con, "INSERT INTO Unit (UnitName,FormalName,Qty,CompanyId) VALUES (?,?,?,?)", "Box", "Box", "1", "1");
                String unit = Books.value("SELECT Unitid FROM Unit WHERE UnitName=?", "Box");
                // The item's sales unit id is the new Box unit, which is deleted just after.
                Books.update(con, "INSERT INTO item (ItemCode,ItemName,Com_Code,Barcode,MFGCode,BatchNo,BrandName,Category,S_U_Value,SalesUnit,"
                        + "SCGST,SSGST,SIGST,SalesTax,P_Rate,MRPRate,SalesRate,Qty,CompanyId,FinYearID) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                        "J1", "Jaggery 1kg", "1701", "8901000000035", "M-103", "0", "0", "0", unit, "Box",
                        "2.5", "2.5", "5", "5", "60.00", "80.00", "70.00", "100", "1", "1");
                // The unit is removed from the unit list after the item was saved with it.
                Books.update(con, "DELETE FROM Unit WHERE Unitid=?", unit);
            }
            String item = Books.value("SELECT ItemId FROM item WHERE ItemName=?", "Jaggery 1kg");
            // Only the bill's second line (slno 2) is pointed at the item.
            Books.update(con, "UPDATE Salesdetails SET ItemId=? WHERE BillNo='1' AND FormType='42' AND slno='2'", item);
        } finally {
            con.close();
        }
        SampleBill.infineQueries();

        PrintPage page = PrintPage.draw(new Form8B_Terms_HalfA4_Bank());

        assertEquals(Printable.PAGE_EXISTS, page.result);
        assertTrue(page.messages.isEmpty(), page.messages.toString());
    }

    @Test
    void form8BBankBillsOfFourteenRowsGoOnToASecondPage() throws Exception {
        // Seven copies of the two items give 14 item rows.
        SampleBill.createCopy("44", 7);
        SampleBill.infineQueries();

        for (Printable bill : new Printable[] {new Form8B_Bank(), new Form8B_Terms_Bank()}) {
            // Index 1 must exist and index 2 must not, so the rows fill exactly two pages.
            PrintPage second = PrintPage.draw(bill, 1);
            PrintPage third = PrintPage.draw(bill, 2);

            String name = bill.getClass().getSimpleName();
            assertEquals(Printable.PAGE_EXISTS, second.result, name);
            assertTrue(second.messages.isEmpty(), name + ": " + second.messages);
            assertEquals(Printable.NO_SUCH_PAGE, third.result, name);
        }
    }

    /** The bill with its two items three times over: 6 item rows, more than a half-A4 page holds. */
    @Test
    void form8BHalfA4BillsOfSixRowsGoOnToASecondPage() throws Exception {
        SampleBill.createCopy("45", 3);
        SampleBill.infineQueries();
        // Form8B_Terms_HalfA4 queries the GST columns and the state that these queries add.
        Form8_BankTest.gstQueries();

        for (Printable bill : new Printable[] {new Form8B_Terms_HalfA4(), new Form8B_Terms_HalfA4_Bank()}) {
            PrintPage second = PrintPage.draw(bill, 1);

            String name = bill.getClass().getSimpleName();
            assertEquals(Printable.PAGE_EXISTS, second.result, name);
            assertTrue(second.messages.isEmpty(), name + ": " + second.messages);
            assertEquals(Printable.NO_SUCH_PAGE, PrintPage.draw(bill, 2).result, name);
        }
    }

    @Test
    void estimateLogoIsDrawnAtItsScaledSize() throws Exception {
        SampleBill.createCopy("43", 1);
        SampleBill.infineQueries();
        File logo = new File("target/form8b-logo.png").getAbsoluteFile();
        // The whole square is black, so any of its pixels that lands on the page counts as ink.
        BufferedImage square = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = square.createGraphics();
        g.setColor(Color.BLACK);
        g.fillRect(0, 0, 200, 200);
        g.dispose();
        ImageIO.write(square, "png", logo);
        // Restored in the finally block so later tests draw with the old path.
        String before = Global_2.Logopath;
        Global_2.Logopath = logo.getPath();
        try {
            PrintPage page = PrintPage.draw(new Estimate_A4_Logo());

            assertTrue(page.messages.isEmpty(), page.messages.toString());
            // The logo sits at (200, 10) of the printable area and is 50 x 50 when scaled; the band
            // to its right, above the address lines at y 70, holds nothing else.
            PageFormat pf = new PageFormat();
            // Offsets are taken from a default PageFormat's imageable origin.
            int x0 = (int) pf.getImageableX(), y0 = (int) pf.getImageableY();
            int ink = 0;
            // The band spans x 260 to 389 and y 15 to 54. A logo drawn unscaled at 200 x 200 from
            // (200, 10) would reach x 400 and y 210, covering this band, whereas the scaled logo
            // ends at x 250 and y 60.
            for (int y = y0 + 15; y < y0 + 55; y++) {
                for (int x = x0 + 260; x < x0 + 390; x++) {
                    // Alpha is masked off, so only pure white counts as blank.
                    if ((page.image.getRGB(x, y) & 0xffffff) != 0xffffff) {
                        ink++;
                    }
                }
            }
            assertEquals(0, ink);
            // (225, 35) is the middle of the scaled logo: 200 + 50 / 2 and 10 + 50 / 2.
            assertTrue((page.image.getRGB(x0 + 225, y0 + 35) & 0xffffff) != 0xffffff, "the scaled logo is drawn");
        } finally {
            Global_2.Logopath = before;
        }
    }
}
