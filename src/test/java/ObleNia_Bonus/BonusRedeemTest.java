/*
 * Drives the bonus setting screen and the supermarket redeem sales screen through testsupport's
 * Screen helpers, on the database that TradeGoods prepares. It then reads the saved rows back with
 * Stock.value to check what the screens wrote. The steps run in order: the setting is saved before
 * the first bill, and the first bill is saved before the second bill shows any bonus available.
 */
package ObleNia_Bonus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JTextField;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import testsupport.TradeGoods;
import testsupport.Screen;
import testsupport.Stock;

class BonusRedeemTest {

    /**
     * Runs TradeGoods.done after every test, including one that failed.
     */
    @AfterEach
    void back() {
        TradeGoods.done();
    }

    /**
     * Master › Bonus Setting and Inventory › Sales of a supermarket with bonus (company type 27,
     * sales id 7): the setting refuses an empty Bonus %, then 10% of bills of 100 or more is set; a
     * bill of two items earns the customer 25.70, and the next bill redeems 20 of it after the
     * screen refuses 30.
     */
    @Test
    void bonusIsSetEarnedAndRedeemed() throws Exception {
        TradeGoods.trade(27, 7);
        TradeGoods.batch(Stock.tea, "BN-T1", "6300000000015", "2030-12-31", "80.00", "100.00", "120.00");
        TradeGoods.batch(Stock.soap, "BN-S1", "6300000000022", "2030-12-31", "30.00", "40.00", "45.00");
        String member = TradeGoods.customer("Bonus Club Member");

        Add_Bonus setting = Screen.open(Add_Bonus::new);
        // An empty Bonus % is refused with one message, before any confirm question.
        assertEquals(List.of("Enter Bonus %"), Screen.click(setting, "btnSave"));
        Screen.type(setting, "txt_BonusPer", "10");
        Screen.type(setting, "txt_MinAmount", "100");
        assertEquals(List.of("Do you want to Save?"), Screen.click(setting, "btnSave"));
        // Newest setting row first, so the check reads the row this save just wrote even if older
        // rows exist.
        assertEquals("10.00 100.00", Stock.value("SELECT CONCAT(Bonus_Per,' ',Min_Amount) FROM Bonus_Setting ORDER BY BonusId DESC"));

        Sales_Barcode_SuperMrkt_Redeem_Pnl sale = Screen.open(Sales_Barcode_SuperMrkt_Redeem_Pnl::new);
        bill(sale, "6300000000015", "6300000000022");
        List<String> said = Screen.click(sale, "btnSave");
        // Only checks that the confirm question is among the messages; others may follow it.
        assertTrue(said.contains("Do you want to Save?"), said.toString());

        // Read after the first save, so this is the number shown for the next bill; the final
        // query finds the second, redeeming bill under it.
        String billNo = ((JTextField) Screen.get(sale, "txtBillNo")).getText();
        bill(sale, "6300000000015", "6300000000022");
        // 25.70 is 10% of the first bill's net of 257.00, which clears the 100 minimum.
        assertEquals("25.70", ((JTextField) Screen.get(sale, "txt_BonusAvailable")).getText());
        Screen.type(sale, "txt_Redeem", "30");
        assertEquals(List.of("Redeem is more than the bonus available"), Screen.click(sale, "btnSave"));
        Screen.type(sale, "txt_Redeem", "20");
        said = Screen.click(sale, "btnSave");
        assertTrue(said.contains("Do you want to Save?"), said.toString());

        // Bonus holds the redeemed 20.00, and NetAmount 257.00 shows that the same items give the
        // same net.
        assertEquals(member + " 20.00 257.00", Stock.value("SELECT CONCAT(PartyID,' ',Bonus,' ',NetAmount) FROM sales WHERE BillNo=? AND FormType='1'", billNo));
    }

    /**
     * Picks the customer through the party search, then scans each code and the first code once
     * more, so tea and soap bill as two tea and one soap.
     */
    private static void bill(Sales_Barcode_SuperMrkt_Redeem_Pnl sale, String... codes) throws Exception {
        Screen.type(sale, "txtPartyName", "Bonus Club");
        Screen.key(sale, "txtPartyName", KeyEvent.VK_ENTER, "Bonus Club Member");
        for (String code : codes) {
            TradeGoods.scan(sale, "txtBarcode", code);
        }
        TradeGoods.scan(sale, "txtBarcode", codes[0]);
    }
}
