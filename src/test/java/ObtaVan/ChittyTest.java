/*
 * Drives each chitty screen of company type 11 through testsupport's Screen helpers and checks the
 * rows they save with Members.value. Where a test needs earlier steps, it doesn't run those
 * screens: the static helpers chitty, reg and dividend insert the rows straight into C_Master,
 * C_Reg and C_setDivident, and Members adds members and agents. That way each test stands alone.
 * Printing is caught with PrintCatch and PrintPage. File choosers are answered by choose, which
 * clicks on its own thread and polls the open windows.
 */
package ObtaVan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Global.Global_2;
import java.awt.event.KeyEvent;
import java.awt.print.Printable;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testsupport.PrintCatch;
import testsupport.PrintPage;
import testsupport.Screen;

/** Sambadhyam (chitty) menu, company type 11, and Master › Customer for the chitty types. */
class ChittyTest {

    /**
     * Screens that only ask before saving, such as C_Customer_Pnl, are compared against a one-item
     * list instead.
     */
    static final List<String> SAVED = List.of("Do you want to Save?", "Saved Successfully....");

    @BeforeEach
    void login() throws Exception {
        // Runs before every test, so each one starts logged in with company type 11.
        Members.login(11);
    }

    /** Master › Customer: two members, each with the next member code. */
    @Test
    void savesTwoMembers() throws Exception {
        C_Customer_Pnl screen = Screen.open(C_Customer_Pnl::new);
        // Same first name and mobile both times; the distinct count of C_Code below shows the
        // second save got a new code instead of reusing the first.
        for (String last : new String[] {"Varghese", "Kurian"}) {
            Screen.type(screen, "txt_FirstName", "Mini");
            Screen.type(screen, "txt_LastName", last);
            Screen.type(screen, "txt_Mobile", "9447000001");
            assertEquals(List.of("Do you want to Save?"), Screen.click(screen, "btnSave"));
        }
        assertEquals("2", Members.value("SELECT COUNT(DISTINCT C_Code) FROM C_Customer WHERE C_FirstName='Mini' AND ContactNo='9447000001'"));
    }

    /** Sambadhyam Master: an empty code is refused; two chitties, the instalment and end date worked out. */
    @Test
    void savesTwoChittiesAfterEmptyCodeIsRefused() throws Exception {
        C_Master screen = Screen.open(C_Master::new);
        assertEquals(List.of("Please fill Chitty Code...."), Screen.click(screen, "btnSave"));
        for (String[] c : new String[][] {{"M1", "Onam Chitty", "10", "10000"}, {"M2", "Vishu Chitty", "20", "50000"}}) {
            Screen.type(screen, "txt_ChCode", c[0]);
            Screen.type(screen, "txt_ChChittyNam", c[1]);
            Screen.type(screen, "txt_ChDiv", c[2]);
            Screen.type(screen, "txt_ChSalaAmt", c[3]);
            // A key press sent after typing, so the field's key handling runs as it would for a
            // user.
            Screen.key(screen, "txt_ChSalaAmt", KeyEvent.VK_0);
            assertEquals(SAVED, Screen.click(screen, "btnSave"));
        }
        // Instalment is sala amount over divisions: 10000/10 = 1000.00 and 50000/20 = 2500.00.
        assertEquals("1000.00 2500.00", Members.value("SELECT GROUP_CONCAT(ChIstlmntAmt ORDER BY ChId SEPARATOR ' ') FROM C_Master WHERE ChCode IN ('M1','M2')"));
        // The start date is read back from the row, so the check holds for whatever day was
        // stored; the end date must be 10 months on, matching ChDiv 10.
        String start = Members.value("SELECT ChStartgDate FROM C_Master WHERE ChCode='M1'");
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("dd-MM-yyyy");
        java.util.Calendar end = java.util.Calendar.getInstance();
        end.setTime(f.parse(start));
        end.add(java.util.Calendar.MONTH, 10);
        assertEquals(f.format(end.getTime()), Members.value("SELECT ChEndgDat FROM C_Master WHERE ChCode='M1'"));
    }

    /** Registration: two members joined to a chitty, each picked in the search windows with the agent. */
    @Test
    void registersTwoMembers() throws Exception {
        String chitty = chitty("R1", "Regn Chitty", 10, "10000");
        Members.member("Anil", "Regnone");
        Members.member("Beena", "Regntwo");
        String agent = Members.agent("AR1", "Ravi Regn");
        C_Reg screen = Screen.open(C_Reg::new);
        for (String member : new String[] {"Regnone", "Regntwo"}) {
            // Enter with a search text picks the match in the screen's search window; each pass
            // fills chitty, member and agent afresh.
            Screen.key(screen, "txtN_RegChittyId", KeyEvent.VK_ENTER, "Regn Chitty");
            Screen.key(screen, "txtN_RegCustId", KeyEvent.VK_ENTER, member);
            Screen.key(screen, "txtN_RegClctnAgentid", KeyEvent.VK_ENTER, "Ravi Regn");
            assertEquals(SAVED, Screen.click(screen, "btnSave"));
        }
        // Both rows carry the chitty and agent ids that the search windows picked.
        assertEquals("2", Members.value("SELECT COUNT(*) FROM C_Reg WHERE RegChittyId=? AND RegClctnAgentid=?", chitty, agent));
        assertEquals("Anil Beena", Members.value("SELECT GROUP_CONCAT(C.C_FirstName ORDER BY R.RegId SEPARATOR ' ') FROM C_Reg R JOIN C_Customer C ON C.C_RegId=R.RegCustId WHERE R.RegChittyId=?", chitty));
    }

    /** Drawn & Auction: instalment 1 auctioned to one member, instalment 2 drawn by lot to the other. */
    @Test
    void auctionsThenDrawsByLot() throws Exception {
        String chitty = chitty("A1", "Auction Chitty", 10, "10000");
        String agent = Members.agent("AA1", "Asha Auction");
        reg(chitty, Members.member("Chacko", "Auctone"), agent);
        reg(chitty, Members.member("Daisy", "Aucttwo"), agent);
        C_Auct_Draw screen = Screen.open(C_Auct_Draw::new);

        Screen.key(screen, "txtN_ChittyId", KeyEvent.VK_ENTER, "Auction Chitty");
        // Index 2 of the draw-type combo is stored as DrawType 2, the auction, for instalment 1.
        Members.select(screen, "cbo_DrawType", 2);
        Screen.key(screen, "txtN_RegId", KeyEvent.VK_ENTER, "Auctone");
        Screen.type(screen, "txt_BidAmt", "1500");
        // Key press after the bid, as for the sala amount in the master test.
        Screen.key(screen, "txt_BidAmt", KeyEvent.VK_0);
        assertEquals(SAVED, Screen.click(screen, "btnSave"));

        // Loading the chitty again moves to instalment 2; btnDraw shows no message and chooses the
        // member by lot.
        Screen.key(screen, "txtN_ChittyId", KeyEvent.VK_ENTER, "Auction Chitty");
        assertEquals(List.of(), Screen.click(screen, "btnDraw"));
        assertEquals(SAVED, Screen.click(screen, "btnSave"));

        // Prize is the sala amount less the bid: 10000 - 1500 = 8500.00 for the auction, and the
        // full 10000.00 with bid 0 for the draw, DrawType 1.
        assertEquals("1:2:1500:8500.00 2:1:0:10000.00", Members.value("SELECT GROUP_CONCAT(CONCAT(A.InstlNo,':',A.DrawType,':',A.BidAmt,':',A.PrizeAmt) ORDER BY A.InstlNo SEPARATOR ' ') FROM C_AuctDraw A WHERE A.ChittyId=?", chitty));
        // Chacko already won instalment 1, and the lot for instalment 2 is asserted to fall on
        // Daisy.
        assertEquals("Daisy", Members.value("SELECT C.C_FirstName FROM C_AuctDraw A JOIN C_Reg R ON R.RegId=A.RegId JOIN C_Customer C ON C.C_RegId=R.RegCustId WHERE A.ChittyId=? AND A.InstlNo=2", chitty));
    }

    /** Set Divident: instalment 1 takes its dividend from the auction bid, instalment 2 is typed. */
    @Test
    void setsTwoDividends() throws Exception {
        String chitty = chitty("D1", "Dividend Chitty", 10, "10000");
        String regId = reg(chitty, Members.member("Elsy", "Dvdone"), Members.agent("AD1", "Dinu Dividend"));
        // An auction row for instalment 1 with bid 1200 and prize 8800.00, so the dividend screen
        // has a bid to work from.
        Members.update("INSERT INTO C_AuctDraw(ChittyId,InstlNo,AuctnDate,DrawType,RegId,BidAmt,PrizeAmt,UserId,CompanyId,FinYearID) VALUES(?,1,'05-04-2026',2,?,'1200','8800.00',1,1,1)", chitty, regId);
        C_SetDvdnt screen = Screen.open(C_SetDvdnt::new);

        Screen.key(screen, "txtN_ChittyId", KeyEvent.VK_ENTER, "Dividend Chitty");
        // 120.00 is the bid of 1200 over the chitty's 10 divisions.
        assertEquals("120.00", Members.text(screen, "txt_AuctionDvdnt"));
        assertEquals(SAVED, Screen.click(screen, "btnSave"));

        Screen.key(screen, "txtN_ChittyId", KeyEvent.VK_ENTER, "Dividend Chitty");
        // Instalment 2 has no auction row, so the dividend is typed; it is stored as typed, 75
        // with no decimals.
        Screen.type(screen, "txt_AuctionDvdnt", "75");
        assertEquals(SAVED, Screen.click(screen, "btnSave"));

        assertEquals("1:120.00 2:75", Members.value("SELECT GROUP_CONCAT(CONCAT(InstlNo,':',AuctionDvdnt) ORDER BY DvdntId SEPARATOR ' ') FROM C_setDivident WHERE ChittyId=?", chitty));
        // Instalment 1's dividend row takes its date from the inserted auction row.
        assertEquals("05-04-2026", Members.value("SELECT AuctnDate FROM C_setDivident WHERE ChittyId=? AND InstlNo='1'", chitty));
    }

    /** Receipts: two instalments ticked (one with a late fee) on one receipt, and its printed receipt with its member and date. */
    @Test
    void receiptPaysTwoInstalmentsAndPrints() throws Exception {
        String chitty = chitty("P1", "Receipt Chitty", 10, "10000");
        // Two members who are never registered are saved before Fathima, so her customer row is
        // not the first one in the table.
        Members.member("Anil", "Rcptzero");
        Members.member("Beena", "SNair");
        String member = Members.member("Fathima", "Rcptone");
        String regId = reg(chitty, member, Members.agent("AP1", "Paul Receipt"));
        dividend(chitty, 1, "100.00");
        dividend(chitty, 2, "50.00");
        C_Rcpt screen = Screen.open(C_Rcpt::new);
        Screen.key(screen, "txt_RegCode", KeyEvent.VK_ENTER, "Rcptone");
        JTable rows = Screen.get(screen, "tbl_Instalments");
        // One row for each instalment given a dividend above.
        assertEquals(2, rows.getRowCount());
        SwingUtilities.invokeAndWait(() -> {
            // Column 7 takes the late fee and column 12 the tick; these are set on the event
            // thread, as Swing requires.
            rows.setValueAt("10", 0, 7);
            rows.setValueAt(Boolean.TRUE, 0, 12);
            rows.setValueAt(Boolean.TRUE, 1, 12);
        });
        // Each instalment is 1000.00 less its dividend plus its fee: 1000 - 100 + 10 = 910.00 and
        // 1000 - 50 = 950.00, giving 1860.00 in all.
        assertEquals("1860.00", Members.text(screen, "txt_Total"));
        // Read before Save, because the details are looked up under the number the screen showed.
        String rcptNo = Members.text(screen, "txt_RcptNo");
        // PrintCatch is closed when the block ends, even after a failed assertion.
        try (PrintCatch printer = PrintCatch.install()) {
            List<String> shown = Screen.click(screen, "btnSave");
            // Only the first two messages are fixed; any later ones are left unchecked.
            assertEquals(List.of("Do you want to Save?", "Do you want to Print?"), shown.subList(0, 2));

            assertEquals("910.00 950.00", Members.value("SELECT GROUP_CONCAT(Total ORDER BY SlNo SEPARATOR ' ') FROM C_Rcpt_Details WHERE RcptNo=? AND RegId=?", rcptNo, regId));
            assertEquals(1, printer.printed.size());
            Print_C_Receipt_HalfA4 receipt = assertInstanceOf(Print_C_Receipt_HalfA4.class, printer.printed.get(0));
            PrintPage page = printer.pages.get(0);
            assertEquals(Printable.PAGE_EXISTS, page.result);
            assertTrue(page.messages.isEmpty(), page.messages.toString());
            assertTrue(page.ink() > 500);
            // The receipt shows the member's C_Code, a dash, then the first and last name run
            // together.
            assertEquals(Members.value("SELECT C_Code FROM C_Customer WHERE C_RegId=?", member) + "- FathimaRcptone", Screen.get(receipt, "CustomerCode") + "- " + Screen.get(receipt, "CustomerName"));
            assertEquals(Members.value("SELECT RcptDate FROM C_Rcpt WHERE RcptNo=?", rcptNo), Screen.get(receipt, "Sdate"));
        }
    }

    /** Receipts: Edit pressed without loading a receipt, then Save, is refused and pays no instalment. */
    @Test
    void receiptUpdateWithoutLoadedReceiptPaysNothing() throws Exception {
        String chitty = chitty("U1", "Update Chitty", 10, "10000");
        String regId = reg(chitty, Members.member("Gopi", "Rcptedit"), Members.agent("AU1", "Uma Update"));
        dividend(chitty, 1, "100.00");
        C_Rcpt screen = Screen.open(C_Rcpt::new);
        Screen.key(screen, "txt_RegCode", KeyEvent.VK_ENTER, "Rcptedit");
        JTable rows = Screen.get(screen, "tbl_Instalments");
        SwingUtilities.invokeAndWait(() -> rows.setValueAt(Boolean.TRUE, 0, 12));
        // Edit with nothing loaded shows no message; the refusal comes only on Save, after the
        // update question.
        assertEquals(List.of(), Screen.click(screen, "btnEdit"));
        assertEquals(List.of("Do you want to Update?", "Receipt not found, please load the Receipt...."), Screen.click(screen, "btnSave"));
        // No detail row exists for the registration, so the ticked instalment was not paid.
        assertEquals("0", Members.value("SELECT COUNT(*) FROM C_Rcpt_Details WHERE RegId=?", regId));
    }

    /** Daily Collection at office: a loaded collection is updated with its second row changed and a third row added. */
    @Test
    void dailyCollectionUpdateKeepsAddedRow() throws Exception {
        String chitty = chitty("C1", "Collection Chitty", 10, "10000");
        String agent = Members.agent("AC1", "Cyril Collection");
        // Collection 77 starts with two rows, Slno 1 and 2, of 500 and 600, written straight to
        // C_DailyCollection.
        for (String[] r : new String[][] {{"1", reg(chitty, Members.member("Kavya", "Dcone"), agent), "500"}, {"2", reg(chitty, Members.member("Lissy", "Dctwo"), agent), "600"}}) {
            Members.update("INSERT INTO C_DailyCollection(CollectionNo,DailyColctnDate,AgentId,Slno,RcptNo,ChittyId,RegId,RcptAmt,UserId,EditUserId,CompanyId,FinYearID) "
                    + "VALUES('77','10-04-2026',?,?,'0',?,?,?,1,0,1,1)", agent, r[0], chitty, r[1], r[2]);
        }
        // A third member is registered but left out of the collection; picking Mary in the cell is
        // expected to fill this RegCode.
        String third = Members.value("SELECT RegCode FROM C_Reg WHERE RegId=?", reg(chitty, Members.member("Mary", "Dcthree"), agent));
        C_DC_AtOffice screen = Screen.open(C_DC_AtOffice::new);
        // Edit first, then the collection number and Enter, loads the two saved rows.
        assertEquals(List.of(), Screen.click(screen, "btnEdit"));
        Screen.type(screen, "txt_CollectionNo", "77");
        Screen.key(screen, "txt_CollectionNo", KeyEvent.VK_ENTER, "77");
        assertEquals(2, ((JTable) Screen.get(screen, "tbl_DailyCollection")).getRowCount());
        // Row 1 is the second saved row, its amount in column 8 changed from 600 to 650. Row 2 is
        // a new row, filled through its chitty, member and amount columns.
        Screen.enterCell(screen, "tbl_DailyCollection", 1, 8, "650");
        Screen.enterCell(screen, "tbl_DailyCollection", 2, 4, "Collection Chitty", "Collection Chitty");
        Screen.enterCell(screen, "tbl_DailyCollection", 2, 7, "Mary", third);
        Screen.enterCell(screen, "tbl_DailyCollection", 2, 8, "700");
        assertEquals("Do you want to Update?", Screen.click(screen, "btnSave").get(0));
        // In Slno order: the first row unchanged, the second changed, and the added row kept.
        assertEquals("500 650 700", Members.value("SELECT GROUP_CONCAT(RcptAmt ORDER BY Slno SEPARATOR ' ') FROM C_DailyCollection WHERE CollectionNo='77'"));
    }

    /** Export Daily writes the agent's registrations to a file; Import Daily reads the machine's file back. */
    @Test
    void exportsAndImportsTheDailyCollection(@TempDir Path dir) throws Exception {
        String chitty = chitty("X1", "Export Chitty", 10, "10000");
        String agent = Members.agent("AX9", "Xavier Export");
        reg(chitty, Members.member("Gigi", "Exportone"), agent);
        reg(chitty, Members.member("Hari", "Exporttwo"), agent);
        // The export folder is a shared global. It points at the temp folder only for the click
        // and is put back straight after, before any assertion can fail.
        String folder = Global_2.ChittyExportPath;
        Global_2.ChittyExportPath = dir.toString();

        Export_DailyCollection_Pnl export = Screen.open(Export_DailyCollection_Pnl::new);
        Screen.key(export, "txt_Agent", KeyEvent.VK_ENTER, "Xavier Export");
        List<String> shown = Screen.click(export, "btnExport");
        Global_2.ChittyExportPath = folder;
        File[] files = dir.toFile().listFiles();
        assertEquals(1, files.length);
        assertEquals(List.of("Exported 2 registrations to " + files[0].getAbsolutePath()), shown);
        List<String> lines = Files.readAllLines(files[0].toPath());
        // A header line plus one line for each of the agent's registrations.
        assertEquals(3, lines.size());
        assertTrue(lines.get(1).contains("Exportone") && lines.get(2).contains("Exporttwo"), lines.toString());

        // Builds the file read on import: each exported line with paid amount, receipt number and
        // date appended, and the header extended to match.
        List<String> collected = new ArrayList<>();
        collected.add(lines.get(0) + ",PaidAmt,ReceiptNo,Date");
        collected.add(lines.get(1) + ",1000,XR1,10-04-2026");
        collected.add(lines.get(2) + ",500,XR2,10-04-2026");
        Path machine = Files.write(dir.resolve("collected.csv"), collected);

        C_ImportDaily_Pnl in = Screen.open(C_ImportDaily_Pnl::new);
        Screen.key(in, "txt_Agent", KeyEvent.VK_ENTER, "Xavier Export");
        choose(in, "btnOpen", machine.toFile());
        String importNo = Members.text(in, "txt_ImportNo");
        // The import number is read from the screen before Save, and the success message must
        // quote it.
        assertEquals(List.of("Do you want to Save?", "Imported 2 collections as import " + importNo + "...."), Screen.click(in, "btnSave"));
        // Paid amounts 1000 and 500 come back in ImportId order as 1000.00 and 500.00.
        assertEquals("1000.00 500.00", Members.value("SELECT GROUP_CONCAT(PaidAmt ORDER BY ImportId SEPARATOR ' ') FROM C_ImportDaily WHERE AgentId=? AND ImportNo=?", agent, importNo));
    }

    /** Reports: every report of the menu runs; registrations, dividends and dues list the chitty's rows. */
    @Test
    void reportsListTheChitty() throws Exception {
        String chitty = chitty("Q1", "Report Chitty", 10, "10000");
        String agent = Members.agent("AQ1", "Quinn Report");
        reg(chitty, Members.member("Indu", "Reportone"), agent);
        reg(chitty, Members.member("Jose", "Reporttwo"), agent);
        dividend(chitty, 1, "100.00");
        C_Reports_Pnl screen = Screen.open(C_Reports_Pnl::new);
        Screen.key(screen, "txt_Chitty", KeyEvent.VK_ENTER, "Report Chitty");
        JTable table = Screen.get(screen, "tbl_Reports");
        // One entry per report in the combo, and -1 skips the row count for that report. The
        // counts checked are the two registrations, the one dividend and, last, the two members'
        // dues.
        int[] expected = {2, -1, 1, -1, -1, -1, 2};
        for (int r = 0; r < expected.length; r++) {
            assertEquals(List.of(), Members.select(screen, "cbo_Report", r), "report " + (r + 1));
            if (expected[r] >= 0) {
                assertEquals(expected[r], table.getRowCount(), "rows of report " + (r + 1));
            }
        }
        // The table still holds the last report, the dues: the 1000 instalment less the 100
        // dividend gives 900 for the first member.
        assertEquals(900, Double.parseDouble(String.valueOf(table.getValueAt(0, 4))), "due of the first member");
    }

    // ---- the rows the screens above start from, as C_Master, C_Reg and C_SetDvdnt save them ----

    static String chitty(String code, String name, int div, String sala) throws Exception {
        // Sala amount over divisions to two places: 10000 / 10 gives 1000.00.
        String instalment = new java.text.DecimalFormat("######0.00").format(Float.parseFloat(sala) / div);
        Members.update("INSERT INTO C_Master(ChDate,ChCode,ChStatus,ChChittyNam,ChDiv,ChSalaAmt,ChIstlmntAmt,ChStartgDate,ChEndgDat,CompanyId,FinYearID) "
                + "VALUES('01-04-2026',?,'0',?,?,?,?,'01-04-2026','01-02-2027',1,1)", code, name, String.valueOf(div), sala, instalment);
        // The largest ChId for the code is the row just inserted.
        return Members.value("SELECT MAX(ChId) FROM C_Master WHERE ChCode=?", code);
    }

    static String reg(String chitty, String member, String agent) throws Exception {
        // RegCode is one above the highest numeric code so far; COALESCE makes the first code 1 on
        // an empty table.
        Members.update("INSERT INTO C_Reg(RegCode,RegChittyId,RegCustId,RegClctnAgentid,companyid) "
                + "VALUES((SELECT COALESCE(MAX(CAST(RegCode AS INT)),0)+1 FROM C_Reg),?,?,?,1)", chitty, member, agent);
        // The newest registration of the chitty, the one just inserted.
        return Members.value("SELECT MAX(RegId) FROM C_Reg WHERE RegChittyId=?", chitty);
    }

    static void dividend(String chitty, int instalment, String amount) throws Exception {
        // The amount is stored as given, as text; the receipt and report tests read dues off it.
        Members.update("INSERT INTO C_setDivident(ChittyId,InstlNo,AuctnDate,AuctionDvdnt) VALUES(?,?,'05-04-2026',?)", chitty, String.valueOf(instalment), amount);
    }

    /** Clicks a button that opens a file chooser and chooses the file in it. */
    static void choose(Object screen, String button, File file) throws Exception {
        javax.swing.AbstractButton b = Screen.get(screen, button);
        // The click runs on its own thread because a file chooser dialog blocks its caller until
        // answered; it is a daemon so a stuck click can't keep the JVM alive.
        Thread t = new Thread(b::doClick, "screen-action");
        t.setDaemon(true);
        t.start();
        // Polls every 50 ms for up to 30 s. It searches each showing dialog for a JFileChooser
        // and, on the event thread, selects the file and approves it.
        long end = System.currentTimeMillis() + 30000;
        while (t.isAlive() && System.currentTimeMillis() < end) {
            for (java.awt.Window w : java.awt.Window.getWindows()) {
                JFileChooser chooser = w instanceof JDialog && w.isShowing() ? find((JDialog) w) : null;
                if (chooser != null) {
                    SwingUtilities.invokeAndWait(() -> {
                        chooser.setSelectedFile(file);
                        chooser.approveSelection();
                    });
                }
            }
            Thread.sleep(50);
        }
        // Waits up to one more second for the click to finish; a thread still alive means no
        // chooser was answered in time.
        t.join(1000);
        assertTrue(!t.isAlive(), "the file chooser was not answered");
    }

    /**
     * Searches depth-first through nested containers and returns the first JFileChooser found, or
     * null when the dialog holds none.
     */
    private static JFileChooser find(java.awt.Container c) {
        for (java.awt.Component k : c.getComponents()) {
            if (k instanceof JFileChooser) {
                return (JFileChooser) k;
            }
            if (k instanceof java.awt.Container) {
                JFileChooser f = find((java.awt.Container) k);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
