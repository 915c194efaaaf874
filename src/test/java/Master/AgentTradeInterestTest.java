/*
 * Opens three master screens in turn, fills the required fields, saves, and finds the new row in
 * the screen's grid by column index. One test first inserts an agent whose code is ahead of the
 * count, then checks that the code the screen proposes still saves. The tests share company 1 and
 * run in no fixed order, so the grids are searched by value or read at their last row.
 */
package Master;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import javax.swing.JTable;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import testsupport.Screen;
import testsupport.Session;
import testsupport.Stock;

/** Master › Agent, Trade Name and Interest Setting: Save adds a row and the screen's grid lists it. */
class AgentTradeInterestTest {

    @BeforeAll
    static void login() throws Exception {
        Session.login();
    }

    @Test
    void agentIsSavedAndListed() throws Exception {
        Agent_Pnl a = Screen.open(Agent_Pnl::new);
        Screen.type(a, "txt_AgentName", "Suresh Kumar");
        Screen.type(a, "txt_MobileNo", "9847000001");
        Screen.type(a, "txt_CollectionArea", "Fort Kochi");
        assertEquals(List.of("Successfully Saved...."), Screen.click(a, "btnSave"));

        // Columns 3, 8, 9 and 10 hold name, mobile, gender and area. Male is expected though
        // nothing was chosen, so it is the screen's default.
        String[] row = last(Screen.get(a, "tbl_Agent"));
        assertEquals(List.of("Suresh Kumar", "9847000001", "Male", "Fort Kochi"), List.of(row[3], row[8], row[9], row[10]));
    }

    /** An agent code taken out of turn (an earlier agent deleted) is not proposed again: the new agent saves. */
    @Test
    void proposedAgentCodeIsFree() throws Exception {
        // With, say, 4 agents in company 1 this inserts code 6, one ahead of the next count-based
        // code. Save succeeding shows that the proposed code did not clash with it.
        String next = String.valueOf(Integer.parseInt(Stock.value("SELECT COUNT(*) FROM C_Agent WHERE companyid=1")) + 2);
        Stock.update("INSERT INTO C_Agent (AgentCode,AgentName,companyid,FinyearId) VALUES (?,'Jose Mathew',1,1)", next);
        Agent_Pnl a = Screen.open(Agent_Pnl::new);
        Screen.type(a, "txt_AgentName", "Ramesh Pillai");
        assertEquals(List.of("Successfully Saved...."), Screen.click(a, "btnSave"));
    }

    @Test
    void tradeIsSavedAndListed() throws Exception {
        Trade t = Screen.open(Trade::new);
        Screen.type(t, "txt_Trade", "Fisheries");
        assertEquals(List.of("Successfully Saved...."), Screen.click(t, "btnSave"));

        JTable trades = Screen.get(t, "tbl_Trade");
        boolean listed = false;
        for (int r = 0; r < trades.getRowCount(); r++) {
            // Any row with Fisheries in column 2 counts, since other tests may have added rows.
            listed |= "Fisheries".equals(trades.getValueAt(r, 2));
        }
        assertEquals(true, listed);
    }

    @Test
    void interestIsSavedAndListed() throws Exception {
        Interest i = Screen.open(Interest::new);
        AdminTest.pick(i, "cbo_SBFD", "FD");
        AdminTest.pick(i, "cbo_Class", "B");
        Screen.type(i, "txt_IntrstPer", "7.25");
        assertEquals(List.of("Successfully Saved...."), Screen.click(i, "btnSave"));

        JTable rates = Screen.get(i, "tbl_Interest");
        String[] row = null;
        for (int r = 0; r < rates.getRowCount(); r++) {
            // The last row with FD in column 3 wins; if none matches, row stays null and the check
            // below fails.
            row = "FD".equals(rates.getValueAt(r, 3)) ? cells(rates, r) : row;
        }
        // The saved date must be today's in yyyy-MM-dd form, and the 365 in column 7 is not typed,
        // so it comes from the screen.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(List.of("FD", "B", "7.25", "365", today), List.of(row[3], row[5], row[6], row[7], row[8]));
    }

    private static String[] last(JTable t) {
        return cells(t, t.getRowCount() - 1);
    }

    /**
     * Every cell is converted with String.valueOf, so a null cell reads as "null".
     */
    private static String[] cells(JTable t, int r) {
        String[] row = new String[t.getColumnCount()];
        for (int c = 0; c < row.length; c++) {
            row[c] = String.valueOf(t.getValueAt(r, c));
        }
        return row;
    }
}
