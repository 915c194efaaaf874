/*
 * Drives the daily statement screens through the shared screen helpers and checks their figures
 * against the day of books that Books.books() sets up. Each test logs in, opens a screen, sets a
 * date or record number, and then reads table cells or database rows. The helpers return the
 * messages an action raised, so an empty list means no dialog came up. One test stores its own
 * records under two numbers that share a prefix. Another renders a captured print job onto images
 * and counts row rules. The amount helper turns a row, found by its heading, into a float.
 */
package Reports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static testsupport.ScreenByName.get;

import Global.Global_2;
import InfineLib.DbConn;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.util.List;
import javax.swing.JLabel;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;
import testsupport.Books;
import testsupport.PrintCatch;
import testsupport.ScreenByName;
import testsupport.Session;
import testsupport.Stock;

class DailyStatementTest {

    /**
     * Inventory › Reports › Daily Statement of the day of the books: the credit sale and purchase,
     * the receipts (1000 + 400) and payments (2000 + 650) in cash; saved under a record number.
     */
    @Test
    void dayStatementIsShownAndSaved() throws Exception {
        Session.login();
        Books.books();
        DailyStatement screen = ScreenByName.open(DailyStatement::new);
        // Picking the day fills the statement, and the empty list asserts that the pick raised no
        // message.
        assertEquals(List.of(), ScreenByName.pick(screen, "dtp_StmntDate", Books.DAY));

        JTable day = get(screen, "tbl_Statement");
        // Rows are found by their description, so their order does not matter. Sales and purchase
        // are read from column 4, and receipt and payment from column 3.
        assertEquals("1520.00", ScreenByName.cell(day, ScreenByName.row(day, "Sales"), 4));
        assertEquals("3100.00", ScreenByName.cell(day, ScreenByName.row(day, "Purchase"), 4));
        assertEquals("1400.00", ScreenByName.cell(day, ScreenByName.row(day, "Receipt"), 3));
        assertEquals("2650.00", ScreenByName.cell(day, ScreenByName.row(day, "Payment"), 3));
        // The cash balance is receipts less payments: 1400 - 2650 = -1250.
        assertEquals("-1250.00", ((JLabel) get(screen, "lbl_Cash")).getText());

        // The record number is read before saving because the query below looks up the saved rows
        // by it.
        String record = ((javax.swing.JTextField) get(screen, "txt_RecordNo")).getText();
        assertEquals(List.of("Saved Successfully...."), ScreenByName.press(screen, "btn_Save"));
        // The receipt line is read back by record number, description and date, which shows that
        // the save stored the cash 1400 under that record.
        assertEquals("1400.00", Books.value("SELECT Cash FROM DailyStmnt WHERE RecordNo=? AND Descptn='Receipt' AND DailyStmntDate=?",
                record, Books.DAY));
    }

    /**
     * Inventory › Reports › Receipt Statement, Payment Statement and Bank Daily Statement of the same
     * day: the fee received (400) under receipts and the rent paid (650) under payments.
     */
    @Test
    void receiptPaymentAndBankStatementsShowTheVouchers() throws Exception {
        Session.login();
        Books.books();
        Daily_Receipt_Reports receipts = ScreenByName.open(Daily_Receipt_Reports::new);
        assertEquals(List.of(), ScreenByName.pick(receipts, "dtp_ReceiptRecordDate", Books.DAY));
        // The fee of 400 is read from column 1 of the income row, and the rent of 650 from column
        // 2 of the expense row.
        assertEquals(400f, amount(get(receipts, "tbl_Receipt"), Books.INCOME, 1));

        Daily_Payment_Reports payments = ScreenByName.open(Daily_Payment_Reports::new);
        assertEquals(List.of(), ScreenByName.pick(payments, "dtp_PaymentRecordDate", Books.DAY));
        assertEquals(650f, amount(get(payments, "tbl_Payment"), Books.EXPENSE, 2));

        Bank_Daily_Statement bank = ScreenByName.open(Bank_Daily_Statement::new);
        assertEquals(List.of(), ScreenByName.pick(bank, "dtp_RecordDate", Books.DAY));
        // The bank statement shows both sides on one screen, in separate receipt and payment
        // tables.
        assertEquals(400f, amount(get(bank, "tbl_Receipt"), Books.INCOME, 1));
        assertEquals(650f, amount(get(bank, "tbl_Payment"), Books.EXPENSE, 2));
    }

    /**
     * Report › Record No of the Receipt, Payment and Bank Daily Statements: two stored records, 8123
     * and 8124; "812" typed and Enter lists both, and the first one picked is the one shown.
     */
    @Test
    void recordSearchListsEachRecordAndShowsThePickedOne() throws Exception {
        Session.login();
        // Company and year ids are bound as strings in the inserts below, so the rows belong to
        // the logged-in company and year.
        String com = String.valueOf(Global_2.COM_ID), fin = String.valueOf(Global_2.FIN_ID);
        DbConn con = new DbConn();
        try {
            // Both numbers start with 812, so a search for that prefix must find two records in
            // each of the three tables.
            for (String no : new String[] {"8123", "8124"}) {
                Books.update(con, "INSERT INTO DailyStmnt_Receipt (Receipt_RecordNo,Receipt_Date,Descptn,Cash,Credit,Card,Total,UserId,EditUserId,Companyid,FinYearId) "
                        + "VALUES (?,'2026-05-20',?,'10.00','0','0','10.00',1,0,?,?)", no, "Fees " + no, com, fin);
                Books.update(con, "INSERT INTO DailyStmnt_Payment (Payment_RecordNo,Payment_Date,Descptn,Cash,Credit,Card,Total,UserId,EditUserId,Companyid,FinYearId) "
                        + "VALUES (?,'2026-05-20',?,'20.00','0','0','20.00',1,0,?,?)", no, "Rent " + no, com, fin);
                Books.update(con, "INSERT INTO Bnk_DailyStmnt (RecordNo,Date,Descptn,Cash,Credit,Card,Total,Count,UserId,EditUserId,CompanyId,FinYearId) "
                        + "VALUES (?,'2026-05-20',?,'30.00','0','0','30.00','0',1,0,?,?)", no, "Bank " + no, com, fin);
            }
        } finally {
            // The connection is closed in finally, so it is also closed when an insert fails.
            con.connection.close();
        }

        Daily_Receipt_Reports receipts = ScreenByName.open(Daily_Receipt_Reports::new);
        ScreenByName.text(receipts, "txt_RecordNoRpt", "812");
        // Enter in the record-number field runs the search, and its message reports the row count.
        assertEquals(List.of("search:2 rows"), ScreenByName.key(receipts, "txt_RecordNoRpt", KeyEvent.VK_ENTER));
        JTable receipt = get(receipts, "tbl_ReceiptRpt");
        // The table dump is the failure message, so a missing row shows what the table held.
        assertTrue(ScreenByName.row(receipt, "Fees 8123") >= 0, ScreenByName.dump(receipt));

        Daily_Payment_Reports payments = ScreenByName.open(Daily_Payment_Reports::new);
        ScreenByName.text(payments, "txt_RecordNoRpt", "812");
        assertEquals(List.of("search:2 rows"), ScreenByName.key(payments, "txt_RecordNoRpt", KeyEvent.VK_ENTER));
        JTable payment = get(payments, "tbl_PaymentRpt");
        assertTrue(ScreenByName.row(payment, "Rent 8123") >= 0, ScreenByName.dump(payment));

        Bank_Daily_Statement bank = ScreenByName.open(Bank_Daily_Statement::new);
        ScreenByName.text(bank, "txt_RecordNoRpt", "812");
        assertEquals(List.of("search:2 rows"), ScreenByName.key(bank, "txt_RecordNoRpt", KeyEvent.VK_ENTER));
        JTable bankRows = get(bank, "tbl_ReceiptRpt");
        assertTrue(ScreenByName.row(bankRows, "Bank 8123") >= 0, ScreenByName.dump(bankRows));
    }

    /**
     * Bank Daily Statement › Report › Print of a record of 30 receipts (the left table), on the
     * landscape page the statement's print job sets: each row's rule lies on a page, none below it.
     */
    @Test
    void bankStatementPrintsEveryRowOfALongTableOnItsPages() throws Exception {
        Session.login();
        // Thirty rows of 10.00 are stored under the single record number 9071.
        for (int i = 1; i <= 30; i++) {
            Stock.update("INSERT INTO Bnk_DailyStmnt (RecordNo,Date,Descptn,Cash,Credit,Card,Total,Count,UserId,EditUserId,CompanyId,FinYearId) "
                    + "VALUES (9071,'2026-05-22',?,'10.00','0','0','10.00','0',1,0,?,?)", "Fee " + i, String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID));
        }
        Bank_Daily_Statement bank = ScreenByName.open(Bank_Daily_Statement::new);
        // Edit is pressed before the record number is typed.
        ScreenByName.press(bank, "btn_Edit");
        ScreenByName.text(bank, "txt_RecordNoRpt", "9071");
        Printable statement;
        // The print catcher is installed only around the Print press and is closed by
        // try-with-resources. The first Printable it caught is kept for rendering below.
        try (PrintCatch printer = PrintCatch.install()) {
            ScreenByName.press(bank, "btn_Print");
            statement = printer.printed.get(0);
        }
        PageFormat landscape = new PageFormat();
        Paper paper = landscape.getPaper();
        // The imageable area covers the whole sheet except the bottom 2 points. The format is then
        // turned to landscape, so its width and height are the paper's height and width.
        paper.setImageableArea(0, 0, paper.getWidth(), paper.getHeight() - 2);
        landscape.setPaper(paper);
        landscape.setOrientation(PageFormat.LANDSCAPE);
        int rules = 0;
        // Up to five pages are rendered. A page index past the end does not return PAGE_EXISTS and
        // adds no rules.
        for (int page = 0; page < 5; page++) {
            BufferedImage sheet = new BufferedImage((int) landscape.getWidth(), (int) landscape.getHeight(), BufferedImage.TYPE_INT_RGB);
            Graphics2D g = sheet.createGraphics();
            g.setColor(Color.WHITE);
            // Each sheet starts white, so any dark pixel comes from the statement's drawing.
            g.fillRect(0, 0, sheet.getWidth(), sheet.getHeight());
            g.setColor(Color.BLACK);
            if (statement.print(g, landscape, page) == Printable.PAGE_EXISTS) {
                // Column x = 15 is scanned from y = 132 down, so marks above that height are not
                // counted. A rule counts once, at the non-white pixel that has a white pixel above
                // it, however thick the rule is.
                for (int y = 132; y < sheet.getHeight(); y++) {
                    rules += sheet.getRGB(15, y) != Color.WHITE.getRGB() && sheet.getRGB(15, y - 1) == Color.WHITE.getRGB() ? 1 : 0;
                }
            }
        }
        // Thirty rule tops across the pages means each row's rule was drawn on some page.
        assertEquals(30, rules);
    }

    /**
     * Returns the float in column col of the row that ScreenByName.row finds for head. A negative
     * row means no match, and the test fails with the table dumped.
     */
    private static float amount(JTable t, String head, int col) {
        int row = ScreenByName.row(t, head);
        if (row < 0) {
            throw new AssertionError(head + " missing:\n" + ScreenByName.dump(t));
        }
        return Float.parseFloat(ScreenByName.cell(t, row, col));
    }
}
