/*
 * Drives the Committee screens and the type-30 member screens against the test database. A
 * once-per-class setup logs in, sets the company type to 30 and inserts two areas, two trades, a
 * committee and two Market Road members that later tests rely on. Each test opens a screen through
 * Screen, fills fields and table cells, clicks buttons and compares the reported messages with the
 * expected ones, then checks saved rows with ScreenData queries. The print tests set
 * Global_2.BILL_NO to a member code before building the form.
 */
package Merchant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Global.Global_2;
import java.awt.event.KeyEvent;
import java.awt.print.Printable;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import testsupport.PrintPage;
import testsupport.ScreenData;
import testsupport.Screen;
import testsupport.Session;

/** The Committee menu and Master > Customer of company type 30 (members of a merchants' association). */
class CommitteeTest {

    /**
     * The two messages a successful save reports, in order: the confirmation question, then the
     * success notice.
     */
    static final List<String> SAVED = List.of("Do you want to Save?", "Saved Successfully");

    /** Two areas, two trades, a committee and two members of the Market Road area. */
    @BeforeAll
    static void association() throws Exception {
        Session.login();
        // A static global, so it stays 30 for every test of the class after this setup runs once.
        Global_2.Com_Type_Id = 30;
        for (String area : new String[] {"Market Road", "Broadway"}) {
            ScreenData.row("INSERT INTO SetArea (Area) VALUES (?)", area);
        }
        for (String trade : new String[] {"Grocery", "Textiles"}) {
            ScreenData.row("INSERT INTO Trade (Trade) VALUES (?)", trade);
        }
        ScreenData.row("INSERT INTO Committee (CommitteeCode,CommitteeName,CompanyId,FinyearId) VALUES ('90','Welfare Committee',1,1)");
        for (String[] m : new String[][] {{"901", "Hameed", "Hameed Stores"}, {"902", "Thomas", "Thomas Textiles"}}) {
            // The cross join of SetArea and Trade, filtered to Market Road and Grocery, supplies
            // the area and trade ids. Each m array fills the three placeholders in order (code,
            // first name, business name), so 901 becomes Hameed of Hameed Stores.
            ScreenData.row("INSERT INTO C_Customer (C_Code,C_FirstName,C_MiddleName,C_LastName,ContactNo,C_ContactNo,BName,Area,Trade,companyid,FinYearId) "
                    + "SELECT ?,?,'','K','9000000800','',?,A.AreaId,T.tradeId,1,1 FROM SetArea A, Trade T WHERE A.Area='Market Road' AND T.Trade='Grocery'", m);
        }
    }

    /** Committee > Committee: an empty name is refused, two committees are saved. */
    @Test
    void committeesAreSaved() throws Exception {
        Committee committee = Screen.open(Committee::new);
        // With the name empty, only the refusal is reported, with no confirmation question before
        // it.
        assertEquals(List.of("Please enter Committee Name"), Screen.click(committee, "btnSave"));
        for (String name : new String[] {"Executive Committee", "Trade Fair Committee"}) {
            Screen.type(committee, "txt_CommitteeName", name);
            assertEquals(SAVED, Screen.click(committee, "btnSave"));
        }
        assertEquals(2, ScreenData.count("SELECT COUNT(*) FROM Committee WHERE CommitteeName IN ('Executive Committee','Trade Fair Committee') AND CompanyId=1"));
    }

    /** Master > Customer (type 30): two members registered with their shop, area and trade. */
    @Test
    void membersAreRegistered() throws Exception {
        C_Member_Pnl member = Screen.open(C_Member_Pnl::new);
        for (String[] m : new String[][] {{"Abdul", "Abdul Stores", "Grocery"}, {"Beena", "Beena Silks", "Textiles"}}) {
            Screen.type(member, "txt_C_FirstName", m[0]);
            Screen.type(member, "txt_ContactNo", "9000000810");
            Screen.type(member, "txt_BName", m[1]);
            // Both members go to Broadway, which keeps them out of the Market Road report checked
            // in the last test.
            ScreenData.pick(member, "cbo_Area", "Broadway");
            ScreenData.pick(member, "cbo_Trade", m[2]);
            assertEquals(SAVED, Screen.click(member, "btnSave"));
        }
        // Each business name is matched with its own trade, so a member saved under the other
        // trade is not counted.
        assertEquals(2, ScreenData.count("SELECT COUNT(*) FROM C_Customer C JOIN SetArea A ON A.AreaId=C.Area JOIN Trade T ON T.tradeId=C.Trade "
                + "WHERE (C.BName='Abdul Stores' AND T.Trade='Grocery' OR C.BName='Beena Silks' AND T.Trade='Textiles') AND A.Area='Broadway' AND C.companyid=1"));
    }

    /** Master > Customer (type 30): a member saved without a gender, opened after one with a gender, is updated without one. */
    @Test
    void memberOpenedAfterAnotherKeepsItsOwnGender() throws Exception {
        C_Member_Pnl member = Screen.open(C_Member_Pnl::new);
        // The second member keeps 'Select' as gender, the choice the final check expects to be
        // stored as an empty string.
        for (String[] m : new String[][] {{"Girish", "Male"}, {"Hema", "Select"}}) {
            Screen.type(member, "txt_C_FirstName", m[0]);
            Screen.type(member, "txt_ContactNo", "9000000820");
            Screen.type(member, "txt_BName", m[0] + " Stores");
            ScreenData.pick(member, "cbo_Gender", m[1]);
            ScreenData.pick(member, "cbo_Area", "Broadway");
            ScreenData.pick(member, "cbo_Trade", "Grocery");
            assertEquals(SAVED, Screen.click(member, "btnSave"));
        }
        for (String name : new String[] {"Girish", "Hema"}) {
            int id = ScreenData.count("SELECT C_RegId FROM C_Customer WHERE C_FirstName=?", name);
            // Loads Girish and then Hema into the same panel, so the form ends on Hema right after
            // showing a member marked Male; neither load may raise a message.
            assertEquals(List.of(), Screen.run(() -> member.Refill(id)));
        }
        assertEquals(List.of("Do you want to Update?", "Updated Successfully"), Screen.click(member, "btnSave"));
        assertEquals("", ScreenData.value("SELECT Gender FROM C_Customer WHERE C_FirstName='Hema'"));
    }

    /** Chitty master customers in edit mode: a code picked from a part typed, a member added to it, Update saves that member under the code. */
    @Test
    void memberAddedToALoadedCodeIsSaved() throws Exception {
        ScreenData.row("INSERT INTO C_Master (ChCode,ChChittyNam,ChSalaAmt,CompanyId,FinYearID) VALUES ('M77','Gold Chitty','100000',1,1)");
        // Links customer 901 to the new master under customer code 77, the existing row the later
        // Update must keep.
        ScreenData.row("INSERT INTO C_MstrCstmr (SlNo,C_MstrCustCode,C_MstrId,C_CustId,UserId,EditUserId,CompanyId,FinYearId) "
                + "SELECT 1,'77',M.ChId,C.C_RegId,1,0,1,1 FROM C_Master M, C_Customer C WHERE M.ChCode='M77' AND C.C_Code='901'");
        Chitty_Master_Customer screen = Screen.open(Chitty_Master_Customer::new);
        Screen.click(screen, "btnEdit");
        Screen.type(screen, "txt_Code", "7");
        // Enter on the partial code '7' must raise no message; the last argument is the entry '77'
        // taken from what it offers.
        assertEquals(List.of(), Screen.key(screen, "txt_Code", KeyEvent.VK_ENTER, "77"));
        // Row 1, the row after the loaded member, gets the master code in column 2 and then member
        // 902 in column 5.
        assertEquals(List.of(), Screen.enterCell(screen, "tbl_Chitty", 1, 2, "M77", "M77"));
        assertEquals(List.of(), Screen.enterCell(screen, "tbl_Chitty", 1, 5, "902", "902"));
        // Only the confirmation question is reported, and the check below requires both 901 and
        // 902 under code 77, so the loaded member survives the update.
        assertEquals(List.of("Do you want to Update?"), Screen.click(screen, "btn_Save"));
        assertEquals("901,902", ScreenData.value("SELECT GROUP_CONCAT(C.C_Code ORDER BY C.C_Code) FROM C_MstrCstmr M JOIN C_Customer C ON C.C_RegId=M.C_CustId WHERE M.C_MstrCustCode='77'"));
    }

    /** Master > Customer (type 30) > Print: the member form of a member saved without DOB, blood group, nominee or photo draws whole. */
    @Test
    void memberFormPrintsWithEmptyColumns() throws Exception {
        // The member code 901 was inserted in setup without DOB, blood group, nominee or photo.
        Global_2.BILL_NO = "901";
        Chitty_Member_Bill_A4 form = new Chitty_Member_Bill_A4();
        assertTrue(ScreenData.printed(Screen.run(form::Autoprint)));
        PrintPage page = PrintPage.draw(form);
        assertEquals(Printable.PAGE_EXISTS, page.result);
        assertEquals(List.of(), page.messages);
    }

    /** Master > Customer (type 30) > Print, page 2: a member in twelve KMWS chitties and one KVVES chitty gets a second page for the KMWS rows past ten. */
    @Test
    void memberChittiesGoOnToASecondPage() throws Exception {
        ScreenData.row("INSERT INTO C_Customer (C_Code,C_RegDate,C_FirstName,C_MiddleName,C_LastName,ContactNo,C_ContactNo,BName,Benevolent,DeathBenifit,"
                + "DistrictShemaNidhi,StateShemaNidhi,HealthInsurance,Insurance,LEducational,LPersonal,companyid,FinYearId) "
                + "VALUES ('903','2026-04-10','Rasheed','','K','9000000830','','Rasheed Stores','1','0','1','0','0','1','0','0',1,1)");
        ScreenData.row("INSERT INTO C_Master (ChCode,ChChittyNam,ChSalaAmt,CompanyId,FinYearID) VALUES ('K12','Welfare Chitty','50000',1,1)");
        // Inserts the same KMWS link twelve times, giving the member twelve rows, two more than
        // the first page takes.
        for (int i = 0; i < 12; i++) {
            ScreenData.row("INSERT INTO C_KMWS (C_CustId,C_MstrCustCode,C_MstrId) SELECT C.C_RegId,'903',M.ChId FROM C_Customer C, C_Master M "
                    + "WHERE C.C_Code='903' AND C.C_FirstName='Rasheed' AND M.ChCode='K12'");
        }
        ScreenData.row("INSERT INTO C_KVVES (C_CustId,C_MstrCustCode,C_MstrId) SELECT C.C_RegId,'903',M.ChId FROM C_Customer C, C_Master M "
                + "WHERE C.C_Code='903' AND C.C_FirstName='Rasheed' AND M.ChCode='K12'");
        Global_2.BILL_NO = "903";
        Chitty_Member_Page2_Bill_A4 form = new Chitty_Member_Page2_Bill_A4();
        assertTrue(ScreenData.printed(Screen.run(form::Autoprint)));
        // Page index 1 is the second page, since Printable numbers pages from 0. Index 2 must be
        // NO_SUCH_PAGE, so the rows fit on exactly two pages.
        PrintPage second = PrintPage.draw(form, 1);
        assertEquals(Printable.PAGE_EXISTS, second.result);
        assertEquals(List.of(), second.messages);
        assertEquals(Printable.NO_SUCH_PAGE, PrintPage.draw(form, 2).result);
    }

    /** Committee > Committee Master: two members take posts in a committee (sent to print); the committee report and the area-wise report list them. */
    @Test
    void committeeGetsMembersAndReportsListThem() throws Exception {
        MemberAdding adding = Screen.open(MemberAdding::new);
        // The committee number shown by the fresh screen is kept so the saved rows can be found
        // afterwards.
        String no = ((JTextField) Screen.get(adding, "txt_CommitteeNo")).getText();
        ScreenData.pick(adding, "cbo_Committee", "Welfare Committee");
        String[][] posts = {{"Hameed", "901", "President"}, {"Thomas", "902", "Secretary"}};
        for (int row = 0; row < 2; row++) {
            // Column 3 gets each member by first name, picking the one with the given code, and no
            // message may appear.
            assertEquals(List.of(), Screen.enterCell(adding, "tbl_CommitteAdding", row, 3, posts[row][0], posts[row][1]));
            String post = posts[row][2];
            int r = row;
            JTable t = Screen.get(adding, "tbl_CommitteAdding");
            // On the event thread, any editor still open from the member cell is cancelled first;
            // otherwise stopping it later could write its value back over the post set in column
            // 7.
            SwingUtilities.invokeAndWait(() -> {
                if (t.isEditing()) {
                    t.getCellEditor().cancelCellEditing();
                }
                t.setValueAt(post, r, 7);
            });
        }
        // Saving asks for confirmation and sends the committee to print, which ScreenData.printed
        // looks for in the reported messages.
        List<String> said = Screen.click(adding, "btn_Save");
        assertEquals("Do you want to Save?", said.get(0));
        assertTrue(ScreenData.printed(said), said.toString());
        assertEquals("Hameed President,Thomas Secretary", ScreenData.value("SELECT GROUP_CONCAT(CONCAT(C.C_FirstName,' ',M.Designation) ORDER BY C.C_FirstName) "
                + "FROM CommitteeMAdd M JOIN C_Customer C ON C.C_RegId=M.MemberId JOIN Committee K ON K.CommitteeId=M.CommitteeId "
                + "WHERE M.CommitteeNo=? AND K.CommitteeName='Welfare Committee'", no));

        CommiteeMember_Rpt report = Screen.open(CommiteeMember_Rpt::new);
        ScreenData.pick(report, "cbo_Committee", "Welfare Committee");
        // Columns 2 and 6 hold name and post. The name text joins first name, an empty middle name
        // and K, hence the double space.
        assertEquals(List.of("Hameed  K President", "Thomas  K Secretary"), rows(Screen.get(report, "tbl_CommiteeMember_Rpt"), 2, 6));

        ChittyCustomerreport area = Screen.open(ChittyCustomerreport::new);
        ScreenData.pick(area, "cbo_Area", "Market Road");
        // Only the two setup members are in Market Road; the members saved by the other tests use
        // Broadway.
        assertEquals(List.of("Hameed Stores", "Thomas Textiles"), rows(Screen.get(area, "tbl_Members"), 6));
    }

    /** The text of the given columns of each filled row, joined by a space. */
    private static List<String> rows(JTable t, int... cols) {
        List<String> out = new ArrayList<>();
        for (int r = 0; r < t.getRowCount(); r++) {
            // Rows whose first requested column is null are treated as unfilled and skipped.
            if (t.getValueAt(r, cols[0]) == null) {
                continue;
            }
            StringBuilder b = new StringBuilder();
            for (int c : cols) {
                // A space goes before every value except the first, judged by whether the builder
                // is still empty. A first value that prints as empty text therefore gets no space
                // before the next value.
                b.append(b.length() == 0 ? "" : " ").append(t.getValueAt(r, c));
            }
            out.add(b.toString());
        }
        return out;
    }
}
