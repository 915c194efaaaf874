package Magazine;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.KeyEvent;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import testsupport.Screen;
import testsupport.Stock;
import testsupport.TradeGoods;

/** Magazine › Manufacturing: a record's source and destination lines, loaded in edit mode. */
class MagazineManufacturingTest {

    @AfterEach
    void back() {
        TradeGoods.done();
    }

    /** A destination line's qty changed on a loaded record is what Update stores; the source line stays as it was. */
    @Test
    void updatesTheDestinationLineFromTheDestinationTable() throws Exception {
        Mgzn_Manufacturing mf = opened("9004", new String[] {"7", "Reel Paper", "RP", "3", "10", "30.00"}, new String[] {"8", "Print Run", "PR", "20", "4", "80.00"});
        assertEquals(List.of(), Screen.enterCell(mf, "tbl_Destn", 0, 7, "6"));
        assertEquals(List.of("Do you want to Update?"), Screen.click(mf, "btnSave"));
        String stored = "SELECT GROUP_CONCAT(CONCAT(I.ItemName,':',L.Qty,':',L.Total) SEPARATOR ' ') FROM %s L JOIN M_Item I ON I.ItemId=L.ItemId WHERE L.MF_No=9004";
        assertEquals("Print Run:6:120.00", Stock.value(String.format(stored, "M_MF_Destn")));
        assertEquals("Reel Paper:10:30.00", Stock.value(String.format(stored, "M_MF_Source")));
        mf.dispose();
    }

    /** A source and a destination line added to a loaded record are stored by Update beside the lines it had. */
    @Test
    void updateKeepsLinesAddedToARecord() throws Exception {
        Mgzn_Manufacturing mf = opened("9005", new String[] {"9", "Ink Drum", "ID", "4", "5", "20.00"}, new String[] {"10", "Folded Sheet", "FS", "2", "3", "6.00"});
        assertEquals(List.of(), Screen.enterCell(mf, "tbl_source", 1, 2, "Folded", "Folded Sheet"));
        assertEquals(List.of(), Screen.enterCell(mf, "tbl_Destn", 1, 2, "Ink", "Ink Drum"));
        assertEquals(List.of("Do you want to Update?"), Screen.click(mf, "btnSave"));
        String stored = "SELECT GROUP_CONCAT(CONCAT(I.ItemName,':',L.Qty) ORDER BY I.ItemNo SEPARATOR ' ') FROM %s L JOIN M_Item I ON I.ItemId=L.ItemId WHERE L.MF_No=9005";
        assertEquals("Ink Drum:5 Folded Sheet:1", Stock.value(String.format(stored, "M_MF_Source")));
        assertEquals("Ink Drum:1 Folded Sheet:3", Stock.value(String.format(stored, "M_MF_Destn")));
        mf.dispose();
    }

    /** Record no of a magazine company, stored with one source and one destination line ({item no, name, code, price, qty, total} each), then opened through Edit. */
    private static Mgzn_Manufacturing opened(String no, String[] source, String[] destn) throws Exception {
        TradeGoods.trade(18, 0);
        String item = "INSERT INTO M_Item(ItemNo,ItemDate,ItemName,ItemCode,Tax,Price,Unit,UserId,EditUserId,CompanyId,FinYearID) VALUES(?,'01/04/2026',?,?,'0',?,1,1,0,1,1)";
        String line = "INSERT INTO %s(MF_No,MF_Date,ItemId,Tax,UnitId,Price,Qty,Total,UserId,EditUserId,CompanyId,FinYearID) "
                + "SELECT ?,'01/06/2026',ItemId,'0',1,Price,?,?,1,0,1,1 FROM M_Item WHERE ItemCode=?";
        TradeGoods.run(item, source[0], source[1], source[2], source[3]);
        TradeGoods.run(item, destn[0], destn[1], destn[2], destn[3]);
        TradeGoods.run(String.format(line, "M_MF_Source"), no, source[4], source[5], source[2]);
        TradeGoods.run(String.format(line, "M_MF_Destn"), no, destn[4], destn[5], destn[2]);
        Mgzn_Manufacturing[] mf = new Mgzn_Manufacturing[1];
        Screen.run(() -> mf[0] = new Mgzn_Manufacturing());
        Screen.click(mf[0], "btnEdit");
        Screen.type(mf[0], "txt_ManfctrNo", no);
        assertEquals(List.of(), Screen.key(mf[0], "txt_ManfctrNo", KeyEvent.VK_ENTER, no));
        return mf[0];
    }
}
