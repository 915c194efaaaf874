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
        TradeGoods.trade(18, 0);
        String item = "INSERT INTO M_Item(ItemNo,ItemDate,ItemName,ItemCode,Tax,Price,Unit,UserId,EditUserId,CompanyId,FinYearID) VALUES(?,'01/04/2026',?,?,'0',?,1,1,0,1,1)";
        TradeGoods.run(item, "7", "Reel Paper", "RP", "3");
        TradeGoods.run(item, "8", "Print Run", "PR", "20");
        String line = "INSERT INTO %s(MF_No,MF_Date,ItemId,Tax,UnitId,Price,Qty,Total,UserId,EditUserId,CompanyId,FinYearID) "
                + "SELECT 9004,'01/06/2026',ItemId,'0',1,Price,?,?,1,0,1,1 FROM M_Item WHERE ItemCode=?";
        TradeGoods.run(String.format(line, "M_MF_Source"), "10", "30.00", "RP");
        TradeGoods.run(String.format(line, "M_MF_Destn"), "4", "80.00", "PR");
        Mgzn_Manufacturing[] mf = new Mgzn_Manufacturing[1];
        Screen.run(() -> mf[0] = new Mgzn_Manufacturing());
        Screen.click(mf[0], "btnEdit");
        Screen.type(mf[0], "txt_ManfctrNo", "9004");
        assertEquals(List.of(), Screen.key(mf[0], "txt_ManfctrNo", KeyEvent.VK_ENTER, "9004"));
        assertEquals(List.of(), Screen.enterCell(mf[0], "tbl_Destn", 0, 7, "6"));
        assertEquals(List.of("Do you want to Update?"), Screen.click(mf[0], "btnSave"));
        String stored = "SELECT GROUP_CONCAT(CONCAT(I.ItemName,':',L.Qty,':',L.Total) SEPARATOR ' ') FROM %s L JOIN M_Item I ON I.ItemId=L.ItemId WHERE L.MF_No=9004";
        assertEquals("Print Run:6:120.00", Stock.value(String.format(stored, "M_MF_Destn")));
        assertEquals("Reel Paper:10:30.00", Stock.value(String.format(stored, "M_MF_Source")));
        mf[0].dispose();
    }

    /** A source and a destination line added to a loaded record are stored by Update beside the lines it had. */
    @Test
    void updateKeepsLinesAddedToARecord() throws Exception {
        TradeGoods.trade(18, 0);
        String item = "INSERT INTO M_Item(ItemNo,ItemDate,ItemName,ItemCode,Tax,Price,Unit,UserId,EditUserId,CompanyId,FinYearID) VALUES(?,'01/04/2026',?,?,'0',?,1,1,0,1,1)";
        TradeGoods.run(item, "9", "Ink Drum", "ID", "4");
        TradeGoods.run(item, "10", "Folded Sheet", "FS", "2");
        String line = "INSERT INTO %s(MF_No,MF_Date,ItemId,Tax,UnitId,Price,Qty,Total,UserId,EditUserId,CompanyId,FinYearID) "
                + "SELECT 9005,'01/06/2026',ItemId,'0',1,Price,?,?,1,0,1,1 FROM M_Item WHERE ItemCode=?";
        TradeGoods.run(String.format(line, "M_MF_Source"), "5", "20.00", "ID");
        TradeGoods.run(String.format(line, "M_MF_Destn"), "3", "6.00", "FS");
        Mgzn_Manufacturing[] mf = new Mgzn_Manufacturing[1];
        Screen.run(() -> mf[0] = new Mgzn_Manufacturing());
        Screen.click(mf[0], "btnEdit");
        Screen.type(mf[0], "txt_ManfctrNo", "9005");
        assertEquals(List.of(), Screen.key(mf[0], "txt_ManfctrNo", KeyEvent.VK_ENTER, "9005"));
        assertEquals(List.of(), Screen.enterCell(mf[0], "tbl_source", 1, 2, "Folded", "Folded Sheet"));
        assertEquals(List.of(), Screen.enterCell(mf[0], "tbl_Destn", 1, 2, "Ink", "Ink Drum"));
        assertEquals(List.of("Do you want to Update?"), Screen.click(mf[0], "btnSave"));
        String stored = "SELECT GROUP_CONCAT(CONCAT(I.ItemName,':',L.Qty) ORDER BY I.ItemNo SEPARATOR ' ') FROM %s L JOIN M_Item I ON I.ItemId=L.ItemId WHERE L.MF_No=9005";
        assertEquals("Ink Drum:5 Folded Sheet:1", Stock.value(String.format(stored, "M_MF_Source")));
        assertEquals("Ink Drum:1 Folded Sheet:3", Stock.value(String.format(stored, "M_MF_Destn")));
        mf[0].dispose();
    }
}
