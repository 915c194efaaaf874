/*
 * Exercises the purchase screen that creates items inline. It first checks that each new-item
 * field, the Add button and the invoice field is shown at its full preferred height. Then it picks
 * a supplier, creates two items, and saves one bill. The bill number is read from the screen
 * before saving to find the Purchase row, and the new items are found by name to check their
 * stock. back runs TradeGoods.done after each test.
 */
package RenmeNia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import testsupport.Screen;
import testsupport.Stock;
import testsupport.TradeGoods;

class PurchaseItemCreationTest {

    @AfterEach
    void back() {
        TradeGoods.done();
    }

    /**
     * Inventory › Purchase(Item Creation) of a POS shop (sales id 10): the New Item fields, Add and
     * the Invoice No show at their full height; two items made there are bought on one bill, which
     * asks for the Invoice No first.
     */
    @Test
    void purchaseOfTwoNewItems() throws Exception {
        TradeGoods.trade(2, 10);
        Purchase_ItemCreation_Max4U_POS_Pnl purchase = Screen.open(Purchase_ItemCreation_Max4U_POS_Pnl::new);
        // A component clipped by its layout would have a visible height below its preferred
        // height.
        for (String name : new String[] {"txt_NewItemName", "txt_NewBarcode", "txt_NewPRate", "txt_NewMRP", "txt_NewSRate", "txt_NewGST",
            "btn_AddItem", "txt_InvoiceNo"}) {
            JComponent c = Screen.get(purchase, name);
            int[] shown = new int[2];
            // Sizes are read on the Swing event thread; the array carries both values out of the
            // lambda, since captured locals must be effectively final.
            SwingUtilities.invokeAndWait(() -> {
                shown[0] = c.getVisibleRect().height;
                shown[1] = c.getPreferredSize().height;
            });
            assertEquals(shown[1], shown[0], name);
        }

        String billNo = ((JTextField) Screen.get(purchase, "txtBillNo")).getText();
        Screen.type(purchase, "txtPartyName", Stock.SUPPLIER);
        // Enter in the party field takes the typed supplier; an empty list means no message was
        // shown.
        assertEquals(List.of(), Screen.key(purchase, "txtPartyName", KeyEvent.VK_ENTER, Stock.SUPPLIER));
        // Two items with distinct names and barcodes, each with purchase rate 100, sales rate 120
        // and GST 5; the MRP field is left empty.
        for (String[] i : new String[][] {{"Rice 5kg", "8905000000014"}, {"Dal 1kg", "8905000000021"}}) {
            Screen.type(purchase, "txt_NewItemName", i[0]);
            Screen.type(purchase, "txt_NewBarcode", i[1]);
            Screen.type(purchase, "txt_NewPRate", "100");
            Screen.type(purchase, "txt_NewSRate", "120");
            Screen.type(purchase, "txt_NewGST", "5");
            assertEquals(List.of(), Screen.click(purchase, "btn_AddItem"));
        }
        // Saving with a blank invoice number is refused with this single message; the second save,
        // after it is typed, goes through with both items.
        assertEquals(List.of("Enter Invoice No"), Screen.click(purchase, "btnSave"));
        Screen.type(purchase, "txt_InvoiceNo", "RS-118");
        List<String> said = Screen.click(purchase, "btnSave");
        assertTrue(said.contains("Do you want to Save?"), said.toString());

        assertEquals("RS-118", Stock.value("SELECT InvoiceNo FROM Purchase WHERE BillNo=? AND FormType='1'", billNo));
        // A balance of 1 for each item shows the bill bought one of each.
        assertEquals(1, Stock.balance(Stock.value("SELECT ItemId FROM item WHERE ItemName='Rice 5kg'")));
        assertEquals(1, Stock.balance(Stock.value("SELECT ItemId FROM item WHERE ItemName='Dal 1kg'")));
    }
}
