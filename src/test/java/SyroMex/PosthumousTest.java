/*
 * Registers members under the posthumous fund and takes receipts from them through the screens,
 * then reads the database to check what each save stored. Each test logs in afresh and creates any
 * member it needs through Members, so no test relies on rows another test made.
 */
package SyroMex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ObtaVan.Members;
import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JTable;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import testsupport.Screen;
import testsupport.ScreenByName;

/** Posthumous Fund menu, company type 11: registrations and their receipts. */
class PosthumousTest {

    @BeforeEach
    void login() throws Exception {
        Members.login(11);
    }

    /** Registration: no member is refused; then two members registered with their nominees. */
    @Test
    void registersTwoMembersAfterNoMemberIsRefused() throws Exception {
        // member gives the new member's id, which filters the check at the end of the test.
        String one = Members.member("Gopi", "Fundone");
        String two = Members.member("Hema", "Fundtwo");
        SyroMex_Reg_Pnl screen = Screen.open(SyroMex_Reg_Pnl::new);
        assertEquals(List.of("Please choose Member....."), Screen.click(screen, "btnSave"));
        for (String[] m : new String[][] {{"Gopi", "Fundone", "Radha"}, {"Hema", "Fundtwo", "Raghu"}}) {
            Screen.type(screen, "txt_MemberName", m[0]);
            // Enter, with the surname as the extra argument, loads the member whose first name was
            // typed.
            Screen.key(screen, "txt_MemberName", KeyEvent.VK_ENTER, m[1]);
            Screen.type(screen, "txt_NomineeName", m[2]);
            // Relations are picked by id, so 2 is what the final query reads back as RelationId.
            Members.pickId(screen, "cbo_Relations", "2");
            Screen.type(screen, "txt_PymntAmt", "250");
            assertEquals(List.of("Do you want to Save?"), Screen.click(screen, "btnSave"));
        }
        // GROUP_CONCAT ordered by RegId lists the two registrations in the order they were saved,
        // as nominee, relation and amount.
        assertEquals("Radha:2:250 Raghu:2:250", Members.value("SELECT GROUP_CONCAT(CONCAT(NomineeName,':',RelationId,':',PymntAmt) ORDER BY RegId SEPARATOR ' ') "
                + "FROM Posthumous WHERE MemberId IN (?,?) AND RegAnulTypeId=1", one, two));
    }

    /** Receipts: a registration and a subscription received from a registered member. */
    @Test
    void takesTwoReceipts() throws Exception {
        String member = Members.member("Indira", "Fundrcpt");
        // The registration is written directly, with RegNo set one above the highest numeric
        // RegNo, or 1 when there are none.
        Members.update("INSERT INTO Posthumous (RegNo,PosthumousDate,MemberId,RegAnulTypeId,NomineeName,NomineeAdd1,NomineeAdd2,RelationId,PymntAmt,UserId,EditUserId,CompanyId,FinYearID) "
                + "VALUES((SELECT COALESCE(MAX(CAST(RegNo AS INT)),0)+1 FROM Posthumous),'01-04-2026',?,1,'Jaya','','',2,'250',1,0,1,1)", member);
        String reg = Members.value("SELECT RegId FROM Posthumous WHERE MemberId=?", member);
        Posthumous_Rcpt screen = Screen.open(Posthumous_Rcpt::new);
        for (String[] r : new String[][] {{"2", "250"}, {"1", "100"}}) {
            Screen.type(screen, "txt_PosthumousMemberName", "Fundrcpt");
            Screen.key(screen, "txt_PosthumousMemberName", KeyEvent.VK_ENTER, "Fundrcpt");
            // Receipt types are picked by id: 2 with 250, then 1 with 100.
            Members.pickId(screen, "cbo_RcptType", r[0]);
            Screen.type(screen, "txt_RcptAmt", r[1]);
            // Only the first two messages are compared, since more may follow them.
            assertEquals(List.of("Do you want to Save?", "Successfully Saved "), Screen.click(screen, "btn_Save").subList(0, 2));
        }
        // Both receipts point at the one registration and are listed in receipt-number order.
        assertEquals("2:250 1:100", Members.value("SELECT GROUP_CONCAT(CONCAT(RcptType,':',Amt) ORDER BY RcptNo SEPARATOR ' ') FROM Posthumous_Rcpt WHERE PosthumousId=?", reg));
    }

    /** Receipts: Export writes the receipt list to a spreadsheet file, titles first, one line a receipt. */
    @Test
    void exportsTheReceiptList() throws Exception {
        Posthumous_Rcpt screen = Screen.open(Posthumous_Rcpt::new);
        JTable receipts = Screen.get(screen, "tbl_Receipt_Bill");
        // export gives the lines of the written file.
        List<String> lines = ScreenByName.export(screen, "btn_Export", "Receipt_Bill_Reports.xls");
        assertEquals("Slno\tRcptNo\tRcptDate\tRegNo\tCode\tMember Name\tRcptType\tAmt", lines.get(0));
        // The file holds one title line plus one line for each table row.
        assertEquals(receipts.getRowCount() + 1, lines.size());
    }
}
