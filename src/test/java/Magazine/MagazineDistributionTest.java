/*
 * Tests the magazine screens of company type 18 and checks the rows they store in M_Distrbn and
 * M_Return. Some screens are reached through the real main window's menus and others are
 * constructed directly. The item helper walks the menu bar, open clicks a Magazine item and
 * recovers the screen behind the new internal frame, and find searches a component tree depth
 * first. The distributions and returns that the edit tests load are inserted with SQL under their
 * own numbers, 9001 to 9005, so each test finds only its own rows.
 */
package Magazine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Global.Global_2;
import Login.MDIFormTP;
import Master.Agent_Pnl;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.util.List;
import javax.swing.AbstractButton;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import testsupport.Screen;
import testsupport.Stock;
import testsupport.TradeGoods;

/** A magazine company (type 18) makes its agent on Master › Agent and distributes to it on Magazine › Distribution. */
class MagazineDistributionTest {

    /**
     * Runs after every test, a failed one included; each test disposes the windows it opened
     * itself.
     */
    @AfterEach
    void back() {
        TradeGoods.done();
    }

    @Test
    void distributesTwoItemsToTheAgentAndTakesOneBack() throws Exception {
        TradeGoods.trade(18, 0);
        // The item prices are 20 and 50, and the totals checked below follow from them.
        String item = "INSERT INTO M_Item(ItemNo,ItemDate,ItemName,ItemCode,Tax,Price,Unit,UserId,EditUserId,CompanyId,FinYearID) VALUES(?,'01/04/2026',?,?,'0',?,1,1,0,1,1)";
        TradeGoods.run(item, "1", "Coast Weekly", "CW", "20");
        TradeGoods.run(item, "2", "Coast Annual", "CA", "50");
        // The one-element array lets the lambda, run on the event thread, hand back the window it
        // builds.
        MDIFormTP[] main = new MDIFormTP[1];
        Screen.run(() -> main[0] = new MDIFormTP());

        assertEquals(List.of(), Screen.run(item(main[0], "Master", "Agent")::doClick));
        // The agent screen is searched for in the last tab of the tabbed pane, after the menu
        // click.
        Agent_Pnl agent = find(MDIFormTP.tabbedPane.getComponentAt(MDIFormTP.tabbedPane.getTabCount() - 1), Agent_Pnl.class);
        Screen.type(agent, "txt_AgentCode", "MA1");
        Screen.type(agent, "txt_AgentName", "Mohan Agent");
        assertEquals(List.of("Successfully Saved...."), Screen.click(agent, "btnSave"));
        // The new agent's id filters the distribution and return checks below.
        String agentId = Stock.value("SELECT AgentID FROM C_Agent WHERE AgentCode='MA1'");

        Mgzn_Distribution dist = open(main[0], "Distribution", Mgzn_Distribution.class);
        Screen.type(dist, "txt_AgentName", "Mohan");
        assertEquals(List.of(), Screen.key(dist, "txt_AgentName", KeyEvent.VK_ENTER, "Mohan Agent"));
        String[][] rows = {{"Coast Weekly", "10"}, {"Coast Annual", "4"}};
        for (int r = 0; r < rows.length; r++) {
            // Column 2 takes the item by typed text and pick, column 6 takes the quantity and
            // column 10 takes the customer; none of them may raise a dialog.
            assertEquals(List.of(), Screen.enterCell(dist, "tbl_Distrbn_Table", r, 2, "Coast", rows[r][0]));
            assertEquals(List.of(), Screen.enterCell(dist, "tbl_Distrbn_Table", r, 6, rows[r][1]));
            assertEquals(List.of(), Screen.enterCell(dist, "tbl_Distrbn_Table", r, 10, Stock.customer, Stock.CUSTOMER));
        }
        // 10 × 20 + 4 × 50 = 400.00.
        assertEquals("400.00", ((javax.swing.JLabel) Screen.get(dist, "lbl_Total")).getText());
        // The number is read before Save, and the check queries use it to find the saved rows.
        String distNo = ((javax.swing.JTextField) Screen.get(dist, "txt_DistrbnNo")).getText();
        // Only the confirmation appears; no success message follows it.
        assertEquals(List.of("Do you want to Save?"), Screen.click(dist, "btnSave"));
        // Each line total is quantity times price: 10 × 20 = 200.00 and 4 × 50 = 200.00, in
        // DistrbnId order.
        assertEquals("Coast Weekly:10:200.00 Coast Annual:4:200.00", Stock.value("SELECT GROUP_CONCAT(CONCAT(I.ItemName,':',D.Qty,':',D.Total) ORDER BY D.DistrbnId SEPARATOR ' ') "
                + "FROM M_Distrbn D JOIN M_Item I ON I.ItemId=D.ItemId WHERE D.DistrbnNo=? AND D.AgentId=?", distNo, agentId));

        Mgzn_Dist_Return ret = open(main[0], "Dist_Return", Mgzn_Dist_Return.class);
        Screen.type(ret, "txt_DistrbnNo", distNo);
        // Enter on the distribution number loads it, and then row 0 of the return table takes
        // Coast Annual and a quantity of 1 in column 8.
        assertEquals(List.of(), Screen.key(ret, "txt_DistrbnNo", KeyEvent.VK_ENTER, distNo));
        assertEquals(List.of(), Screen.enterCell(ret, "tbl_Retrn_Table", 0, 2, Stock.CUSTOMER, "Coast Annual"));
        assertEquals(List.of(), Screen.enterCell(ret, "tbl_Retrn_Table", 0, 8, "1"));
        assertEquals(List.of("Do you want to Save?"), Screen.click(ret, "btnSave"));
        // 1 × 50 = 50.00.
        assertEquals("Coast Annual:1:50.00", Stock.value("SELECT CONCAT(I.ItemName,':',R.Qty,':',R.Total) FROM M_Return R JOIN M_Item I ON I.ItemId=R.ItemId "
                + "WHERE R.DistrbnNo=? AND R.AgentId=?", distNo, agentId));
        main[0].dispose();
    }

    /** Magazine › Distribution in edit mode: a distribution of two lines, found by its number, is deleted whole. */
    @Test
    void deletesBothLinesOfADistribution() throws Exception {
        TradeGoods.trade(18, 0);
        TradeGoods.run("INSERT INTO C_Agent(AgentCode,AgentName,companyid) VALUES('MA2','Mani Agent',1)");
        // Both lines share DistrbnNo 9001 and hold only an agent and a quantity.
        for (String qty : new String[] {"3", "5"}) {
            TradeGoods.run("INSERT INTO M_Distrbn(DistrbnNo,DistrbnDate,AgentId,Qty,CompanyId,FinYearID) SELECT 9001,'01/06/2026',AgentID,?,1,1 FROM C_Agent WHERE AgentCode='MA2'", qty);
        }
        Mgzn_Distribution[] dist = new Mgzn_Distribution[1];
        Screen.run(() -> dist[0] = new Mgzn_Distribution());
        Screen.click(dist[0], "btnEdit");
        Screen.type(dist[0], "txt_DistrbnNo", "9001");
        assertEquals(List.of(), Screen.key(dist[0], "txt_DistrbnNo", KeyEvent.VK_ENTER, "9001"));
        assertEquals(List.of("Do you want to Delete?"), Screen.click(dist[0], "btnDelete"));
        // After the delete, no row with 9001 may remain.
        assertEquals("0", Stock.value("SELECT COUNT(*) FROM M_Distrbn WHERE DistrbnNo=9001"));
        dist[0].dispose();
    }

    /** Magazine › Distribution in edit mode: a distribution of two lines, loaded and one line's qty changed, keeps both lines on Update. */
    @Test
    void updatesEachLineOfADistributionOnItsOwn() throws Exception {
        TradeGoods.trade(18, 0);
        TradeGoods.run("INSERT INTO C_Agent(AgentCode,AgentName,companyid) VALUES('MA3','Manu Agent',1)");
        String item = "INSERT INTO M_Item(ItemNo,ItemDate,ItemName,ItemCode,Tax,Price,Unit,UserId,EditUserId,CompanyId,FinYearID) VALUES(?,'01/04/2026',?,?,'0',?,1,1,0,1,1)";
        TradeGoods.run(item, "3", "Bay Daily", "BD", "5");
        TradeGoods.run(item, "4", "Bay Monthly", "BM", "30");
        // The lines are BD 2 × 5 = 10.00 and BM 2 × 30 = 60.00.
        for (String[] line : new String[][] {{"BD", "2", "10.00"}, {"BM", "2", "60.00"}}) {
            TradeGoods.run("INSERT INTO M_Distrbn(DistrbnNo,DistrbnDate,AgentId,ItemId,UnitId,Tax,Price,Qty,Total,CustId,CompanyId,FinYearID) "
                    + "SELECT 9002,'01/06/2026',A.AgentID,I.ItemId,1,'0',I.Price,?,?,?,1,1 FROM C_Agent A, M_Item I WHERE A.AgentCode='MA3' AND I.ItemCode=?",
                    line[1], line[2], Stock.customer, line[0]);
        }
        Mgzn_Distribution[] dist = new Mgzn_Distribution[1];
        Screen.run(() -> dist[0] = new Mgzn_Distribution());
        Screen.click(dist[0], "btnEdit");
        Screen.type(dist[0], "txt_DistrbnNo", "9002");
        assertEquals(List.of(), Screen.key(dist[0], "txt_DistrbnNo", KeyEvent.VK_ENTER, "9002"));
        // Only row 0's quantity changes, to 6.
        assertEquals(List.of(), Screen.enterCell(dist[0], "tbl_Distrbn_Table", 0, 6, "6"));
        assertEquals(List.of("Do you want to Update?"), Screen.click(dist[0], "btnSave"));
        // 6 × 5 = 30.00, and Bay Monthly must stay at 2 and 60.00.
        assertEquals("Bay Daily:6:30.00 Bay Monthly:2:60.00", Stock.value("SELECT GROUP_CONCAT(CONCAT(I.ItemName,':',D.Qty,':',D.Total) ORDER BY D.DistrbnId SEPARATOR ' ') "
                + "FROM M_Distrbn D JOIN M_Item I ON I.ItemId=D.ItemId WHERE D.DistrbnNo=9002"));
        dist[0].dispose();
    }

    /** Magazine › Dist_Return in edit mode: a return of two lines, loaded and one line's qty changed, keeps both lines on Update. */
    @Test
    void updatesEachLineOfAReturnOnItsOwn() throws Exception {
        TradeGoods.trade(18, 0);
        TradeGoods.run("INSERT INTO C_Agent(AgentCode,AgentName,companyid) VALUES('MA4','Mini Agent',1)");
        String item = "INSERT INTO M_Item(ItemNo,ItemDate,ItemName,ItemCode,Tax,Price,Unit,UserId,EditUserId,CompanyId,FinYearID) VALUES(?,'01/04/2026',?,?,'0',?,1,1,0,1,1)";
        TradeGoods.run(item, "5", "Gulf Daily", "GD", "5");
        TradeGoods.run(item, "6", "Gulf Monthly", "GM", "30");
        // A distribution row with no item, which the return lines refer to by number.
        TradeGoods.run("INSERT INTO M_Distrbn(DistrbnNo,DistrbnDate,AgentId,CompanyId,FinYearID) SELECT 9003,'01/06/2026',AgentID,1,1 FROM C_Agent WHERE AgentCode='MA4'");
        for (String[] line : new String[][] {{"GD", "2", "10.00"}, {"GM", "1", "30.00"}}) {
            TradeGoods.run("INSERT INTO M_Return(RetrnNo,RetrnDate,DistrbnNo,AgentId,CustId,ItemId,Qty,Price,Total,CompanyId,FinYearID) "
                    + "SELECT 9003,'02/06/2026',9003,A.AgentID,?,I.ItemId,?,I.Price,?,1,1 FROM C_Agent A, M_Item I WHERE A.AgentCode='MA4' AND I.ItemCode=?",
                    Stock.customer, line[1], line[2], line[0]);
        }
        Mgzn_Dist_Return[] ret = new Mgzn_Dist_Return[1];
        Screen.run(() -> ret[0] = new Mgzn_Dist_Return());
        Screen.click(ret[0], "btnEdit");
        Screen.type(ret[0], "txt_ReturnNo", "9003");
        assertEquals(List.of(), Screen.key(ret[0], "txt_ReturnNo", KeyEvent.VK_ENTER, "9003"));
        // Row 0 gets a quantity of 3, so Gulf Daily becomes 3 × 5 = 15.00 while Gulf Monthly keeps
        // 1 and 30.00.
        assertEquals(List.of(), Screen.enterCell(ret[0], "tbl_Retrn_Table", 0, 8, "3"));
        assertEquals(List.of("Do you want to Update?"), Screen.click(ret[0], "btnSave"));
        assertEquals("Gulf Daily:3:15.00 Gulf Monthly:1:30.00", Stock.value("SELECT GROUP_CONCAT(CONCAT(I.ItemName,':',R.Qty,':',R.Total) ORDER BY I.ItemName SEPARATOR ' ') "
                + "FROM M_Return R JOIN M_Item I ON I.ItemId=R.ItemId WHERE R.RetrnNo=9003"));
        ret[0].dispose();
    }

    /** Magazine › Dist_Return: a new return whose distribution number is typed but not looked up, so no agent is chosen, is refused and keeps its row. */
    @Test
    void newReturnWithoutAgentKeepsItsRow() throws Exception {
        TradeGoods.trade(18, 0);
        TradeGoods.run("INSERT INTO C_Agent(AgentCode,AgentName,companyid) VALUES('MA5','Maya Agent',1)");
        TradeGoods.run("INSERT INTO M_Item(ItemNo,ItemDate,ItemName,ItemCode,Tax,Price,Unit,UserId,EditUserId,CompanyId,FinYearID) VALUES('7','01/04/2026','Port Weekly','PW','0','8',1,1,0,1,1)");
        TradeGoods.run("INSERT INTO M_Distrbn(DistrbnNo,DistrbnDate,AgentId,ItemId,UnitId,Tax,Price,Qty,Total,CustId,CompanyId,FinYearID) "
                + "SELECT 9004,'01/06/2026',A.AgentID,I.ItemId,1,'0',I.Price,'2','16.00',?,1,1 FROM C_Agent A, M_Item I WHERE A.AgentCode='MA5' AND I.ItemCode='PW'", Stock.customer);
        Mgzn_Dist_Return[] ret = new Mgzn_Dist_Return[1];
        Screen.run(() -> ret[0] = new Mgzn_Dist_Return());
        // The number is typed without Enter, so it is never looked up and no agent is set.
        Screen.type(ret[0], "txt_DistrbnNo", "9004");
        assertEquals(List.of(), Screen.enterCell(ret[0], "tbl_Retrn_Table", 0, 2, Stock.CUSTOMER, "Port Weekly"));
        assertEquals(List.of("Please fill Distribution No and Agent"), Screen.click(ret[0], "btnSave"));
        // The refused save leaves the item name in column 4 of row 0.
        assertEquals("Port Weekly", ((javax.swing.JTable) Screen.get(ret[0], "tbl_Retrn_Table")).getValueAt(0, 4));
        // Nothing may be stored for distribution 9004.
        assertEquals("0", Stock.value("SELECT COUNT(*) FROM M_Return WHERE DistrbnNo='9004'"));
        ret[0].dispose();
    }

    /** Magazine › Dist_Return: a new return whose second customer is typed but not picked stores none of its rows, so the return saved after the pick is its only copy. */
    @Test
    void newReturnStoppedAtAnUnpickedCustomerStoresNoRow() throws Exception {
        TradeGoods.trade(18, 0);
        TradeGoods.run("INSERT INTO C_Agent(AgentCode,AgentName,companyid) VALUES('MA6','Meena Agent',1)");
        TradeGoods.run("INSERT INTO M_Item(ItemNo,ItemDate,ItemName,ItemCode,Tax,Price,Unit,UserId,EditUserId,CompanyId,FinYearID) VALUES('8','01/04/2026','Reef Weekly','RW','0','6',1,1,0,1,1)");
        TradeGoods.run("INSERT INTO M_Distrbn(DistrbnNo,DistrbnDate,AgentId,ItemId,UnitId,Tax,Price,Qty,Total,CustId,CompanyId,FinYearID) "
                + "SELECT 9005,'01/06/2026',A.AgentID,I.ItemId,1,'0',I.Price,'3','18.00',?,1,1 FROM C_Agent A, M_Item I WHERE A.AgentCode='MA6' AND I.ItemCode='RW'", Stock.customer);
        Mgzn_Dist_Return[] ret = new Mgzn_Dist_Return[1];
        Screen.run(() -> ret[0] = new Mgzn_Dist_Return());
        Screen.type(ret[0], "txt_DistrbnNo", "9005");
        assertEquals(List.of(), Screen.key(ret[0], "txt_DistrbnNo", KeyEvent.VK_ENTER, "9005"));
        assertEquals(List.of(), Screen.enterCell(ret[0], "tbl_Retrn_Table", 0, 2, Stock.CUSTOMER, "Reef Weekly"));
        // Row 1's customer search closes without a pick, and that close is the only message.
        assertEquals(List.of("closed: Search Window"), Screen.enterCell(ret[0], "tbl_Retrn_Table", 1, 2, "Lake"));
        // Save still asks for confirmation, but the check below shows that no row is stored.
        assertEquals(List.of("Do you want to Save?"), Screen.click(ret[0], "btnSave"));
        assertEquals("0", Stock.value("SELECT COUNT(*) FROM M_Return WHERE DistrbnNo='9005'"));
        // Row 1's customer is now picked, and the save that follows stores both rows.
        assertEquals(List.of(), Screen.enterCell(ret[0], "tbl_Retrn_Table", 1, 2, Stock.CUSTOMER, "Reef Weekly"));
        assertEquals(List.of("Do you want to Save?"), Screen.click(ret[0], "btnSave"));
        // One distinct return number with 2 rows shows a single saved copy.
        assertEquals("1:2", Stock.value("SELECT CONCAT(COUNT(DISTINCT RetrnNo),':',COUNT(*)) FROM M_Return WHERE DistrbnNo='9005'"));
        ret[0].dispose();
    }

    /** The item of a menu on the main window's bar. */
    static JMenuItem item(MDIFormTP main, String menu, String text) {
        for (int m = 0; m < main.getJMenuBar().getMenuCount(); m++) {
            JMenu bar = main.getJMenuBar().getMenu(m);
            // The inner loop runs only for the menu whose trimmed text matches; item text must
            // match exactly.
            for (int i = 0; bar.getText().trim().equals(menu) && i < bar.getItemCount(); i++) {
                // getItem gives null for a separator, so separators are skipped.
                if (bar.getItem(i) != null && bar.getItem(i).getText().equals(text)) {
                    return bar.getItem(i);
                }
            }
        }
        // A missing item fails the test instead of returning null.
        throw new AssertionError(menu + " › " + text + " is not on the bar");
    }

    /** Opens a Magazine item; gives the screen whose content its internal frame shows (the frame's buttons call back into it). */
    static <T> T open(MDIFormTP main, String text, Class<T> type) throws Exception {
        // The frames open before the click are recorded, so the new one can be told apart.
        List<JInternalFrame> before = List.of(Global_2.theDesktop.getAllFrames());
        assertEquals(List.of(), Screen.run(item(main, "Magazine", text)::doClick));
        JInternalFrame frame = null;
        for (JInternalFrame f : Global_2.theDesktop.getAllFrames()) {
            // Keeps the last frame that was not open before; if there is none, frame stays null
            // and the next line throws.
            frame = before.contains(f) ? frame : f;
        }
        // The first button found depth first is taken, and its first listener must lead back to
        // the screen.
        AbstractButton save = find(frame.getContentPane(), AbstractButton.class);
        Object listener = save.getActionListeners()[0];
        // this$0 is the enclosing-instance field of an inner class; a listener of any other class
        // makes getDeclaredField throw.
        Field owner = listener.getClass().getDeclaredField("this$0");
        owner.setAccessible(true);
        return type.cast(owner.get(listener));
    }

    /**
     * Searches pre-order: first the component itself, then each child in turn, returning the first
     * match; null means no match.
     */
    private static <T> T find(Component c, Class<T> type) {
        if (type.isInstance(c)) {
            return type.cast(c);
        }
        // A component that is not a Container has no children to search.
        for (Component k : c instanceof Container ? ((Container) c).getComponents() : new Component[0]) {
            T t = find(k, type);
            if (t != null) {
                return t;
            }
        }
        return null;
    }
}
