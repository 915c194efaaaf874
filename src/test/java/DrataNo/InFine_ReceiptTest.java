package DrataNo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import InfineLib.DbConn;
import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import testsupport.PrintCatch;
import testsupport.PrintPage;
import testsupport.SampleBill;

/**
 * The receipt that Inventory_Print_Bill_GST picks for form type 6 of "InFine Solutions", printed
 * through its own Autoprint queries to the test's printer (installed once: a second one in the same
 * JVM would not be the one picked).
 */
class InFine_ReceiptTest {

    private static PrintCatch printer;

    @BeforeAll
    static void install() {
        printer = PrintCatch.install();
    }

    @AfterAll
    static void uninstall() {
        printer.close();
    }

    /** A receipt of 12 lines (ten a page) shows the whole receipt's total, 6 x 950, in the footer of both pages. */
    @Test
    void footerTotalsTheWholeReceiptOnEveryPage() throws Exception {
        SampleBill.createCopy("34", 6);
        List<Float> totals = new ArrayList<>();
        InFine_Receipt receipt = new InFine_Receipt() {
            @Override
            public void footer(Graphics g, PageFormat pf) {
                totals.add(total_total);
                super.footer(g, pf);
            }
        };
        receipt.Autoprint();
        PrintPage.draw(receipt, 1);

        assertEquals(List.of(5700f, 5700f), totals);
    }

    /** The receipt's second line is an item saved without an HSN code (Com_Code), as the Max4U purchase screen saves one. */
    @Test
    void printsAnItemWithoutHsnCode() throws Exception {
        SampleBill.createCopy("35", 1);
        DbConn con = new DbConn();
        try {
            if (!con.stmt.executeQuery("SELECT 1 FROM item WHERE ItemCode='NH6'").next()) {
                con.stmt.executeUpdate("INSERT INTO item (ItemCode,ItemName,S_U_Value,SalesUnit,SalesRate,CompanyId,FinYearID) VALUES ('NH6','Site Visit','1','Nos','150.00','1','1')");
                con.stmt.executeUpdate("UPDATE Salesdetails SET ItemId=(SELECT ItemId FROM item WHERE ItemCode='NH6') WHERE BillNo='1' AND FormType='35' AND slno='2'");
            }
        } finally {
            con.close();
        }
        new InFine_Receipt().Autoprint();

        assertEquals(List.of(), printer.pages.get(printer.pages.size() - 1).messages);
    }
}
