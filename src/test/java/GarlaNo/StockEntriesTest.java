package GarlaNo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;
import testsupport.Bills;
import testsupport.Screen;
import testsupport.Stock;

/** The entries that move stock without a party bill: damage and manufacturing. */
class StockEntriesTest {

    /** Inventory > Damage: 1 tea written off at its purchase rate; the stock goes down. */
    @Test
    void damageEntryTakesGoodsOutOfStock() throws Exception {
        Stock.create();
        double tea = Stock.balance(Stock.tea);
        Damage_GST_Pnl damage = Screen.open(Damage_GST_Pnl::new);
        assertEquals(List.of("Choose Items...."), Screen.click(damage, "btnSave"));
        Bills.row(damage, 0, Stock.TEA_BARCODE, "1");
        String bill = Bills.next(damage);
        Bills.save(damage);

        assertEquals("84.00", Stock.value("SELECT NetAmount FROM Damage WHERE BillNo=?", bill));
        assertEquals(tea - 1, Stock.balance(Stock.tea));
    }

    /** Production > Manufacturing: 4 tea used to make 2 gift packs; tea goes down, gift packs up. */
    @Test
    void manufacturingTurnsSourceIntoProduct() throws Exception {
        Stock.create();
        double tea = Stock.balance(Stock.tea), gift = Stock.balance(Stock.gift);
        Manufacture_Pnl mf = Screen.open(Manufacture_Pnl::new);
        // columns: 2 item name, 4 qty
        assertEquals(List.of(), Screen.enterCell(mf, "tbl_MF_Source", 0, 2, "Tea", Stock.TEA));
        assertEquals(List.of(), Screen.enterCell(mf, "tbl_MF_Source", 0, 4, "4"));
        assertEquals(List.of(), Screen.enterCell(mf, "tbl_MF_Destination", 0, 2, "Gift", Stock.GIFT));
        assertEquals(List.of(), Screen.enterCell(mf, "tbl_MF_Destination", 0, 4, "2"));
        assertEquals(List.of("Do you want to Save?", "Saved Successfully"), Screen.click(mf, "btnSave"));

        assertEquals(tea - 4, Stock.balance(Stock.tea));
        assertEquals(gift + 2, Stock.balance(Stock.gift));
    }

    /** Production > Manufacturing: an entry picked from the search list is the one Delete removes. */
    @Test
    void manufacturingEntryPickedFromSearchIsDeleted() throws Exception {
        Stock.create();
        Manufacture_Pnl mf = Screen.open(Manufacture_Pnl::new);
        String no = ((JTextField) Screen.get(mf, "txt_MF_NO")).getText();
        Screen.enterCell(mf, "tbl_MF_Source", 0, 2, "Tea", Stock.TEA);
        Screen.enterCell(mf, "tbl_MF_Source", 0, 4, "4");
        Screen.enterCell(mf, "tbl_MF_Destination", 0, 2, "Gift", Stock.GIFT);
        Screen.enterCell(mf, "tbl_MF_Destination", 0, 4, "2");
        Screen.click(mf, "btnSave");
        Screen.click(mf, "btnEdit");
        Screen.type(mf, "txt_MF_NO", "");
        assertEquals(List.of(), Screen.key(mf, "txt_MF_NO", KeyEvent.VK_ENTER, no));
        assertEquals(List.of("Do you want to Delete?", "Deleted Successfully"), Screen.click(mf, "btnDelete"));
        assertEquals(0.0, Stock.number("SELECT COUNT(*) FROM MF_Destination WHERE MF_Dest_No=?", no));
    }

    /** Production > Manufacturing: a quantity that is not a number stops the save; nothing is said saved and the entries stay. */
    @Test
    void manufacturingWithBadQuantityIsNotSaved() throws Exception {
        Stock.create();
        Manufacture_Pnl mf = Screen.open(Manufacture_Pnl::new);
        Screen.enterCell(mf, "tbl_MF_Source", 0, 2, "Tea", Stock.TEA);
        Screen.enterCell(mf, "tbl_MF_Source", 0, 4, "4");
        Screen.enterCell(mf, "tbl_MF_Destination", 0, 2, "Gift", Stock.GIFT);
        Screen.enterCell(mf, "tbl_MF_Destination", 0, 4, "2 packs");
        assertEquals(List.of("Do you want to Save?", "Enter a valid number : 2 packs"), Screen.click(mf, "btnSave"));
        assertEquals(Stock.GIFT, ((JTable) Screen.get(mf, "tbl_MF_Destination")).getValueAt(0, 2));
    }
}
