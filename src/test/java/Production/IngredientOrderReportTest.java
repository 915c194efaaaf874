/*
 * Sets trade to company type 2 with sales id 0, adds a hamper item, and writes three orders for it
 * dated today straight into the database, one of them cancelled. It then saves a recipe of two tea
 * and one soap in IngredientForm and checks that Order_Report multiplies the recipe by the
 * uncancelled hamper quantities. rows turns a JTable into trimmed strings so whole tables can be
 * compared with list literals.
 */
package Production;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import javax.swing.JTable;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import testsupport.TradeGoods;
import testsupport.Screen;
import testsupport.Stock;

class IngredientOrderReportTest {

    @AfterEach
    void back() {
        TradeGoods.done();
    }

    /**
     * Production › Ingredient refuses a recipe without product, then keeps the recipe of a hamper
     * (two tea, one soap); Production › Order_Report multiplies it by the hampers of today's orders
     * (3 and 2; a cancelled order of 4 is left out).
     */
    @Test
    void recipeAndWhatTheOrdersNeed() throws Exception {
        TradeGoods.trade(2, 0);
        String hamper = TradeGoods.item("HMP1", "Gift Hamper", "6400000000019", "250.00");
        // Orders are dated with the current day in yyyy-MM-dd form, matching the report's check
        // for today's orders.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        order("9001", today, hamper, "3", "0");
        order("9002", today, hamper, "2", "0");
        // This order has CancelFlag '1', so the expected total is 3 + 2 = 5 hampers, not 9.
        order("9003", today, hamper, "4", "1");

        IngredientForm recipe = Screen.open(IngredientForm::new);
        // Saving before a product is chosen gives only the "Choose Product" prompt.
        assertEquals(List.of("Choose Product"), Screen.click(recipe, "btnSave"));
        Screen.type(recipe, "txt_Product", "Hamper");
        // Enter picks the search match for the typed text; the last argument is the entry expected
        // to be chosen.
        Screen.key(recipe, "txt_Product", KeyEvent.VK_ENTER, "Gift Hamper");
        for (String name : new String[] {Stock.TEA, Stock.SOAP}) {
            // The first four letters of each item name serve as the search text.
            Screen.type(recipe, "txt_Ingredient", name.substring(0, 4));
            Screen.key(recipe, "txt_Ingredient", KeyEvent.VK_ENTER, name);
        }
        // Row 0, column 4 is changed to 2 for the first ingredient, tea; soap keeps the quantity
        // that the check below expects as 1.000.
        TradeGoods.edit(recipe, "tbl_Ingredient", 0, 4, "2");
        assertEquals(List.of("Do you want to Save?"), Screen.click(recipe, "btnSave"));
        String qty = "SELECT Qty FROM Ingredient WHERE ProductId=? AND ItemId=?";
        // Quantities come back from the Ingredient table with three decimals.
        assertEquals("2.000", Stock.value(qty, hamper, Stock.tea));
        assertEquals("1.000", Stock.value(qty, hamper, Stock.soap));

        Order_Report report = Screen.open(Order_Report::new);
        // One row is expected for the hamper, with 5.000 from the uncancelled 3 + 2.
        assertEquals(List.of(List.of("1", "Gift Hamper", "Nos", "2", "5.000", "2")), rows(Screen.get(report, "tbl_Orders")));
        // Required amounts are the recipe times the 5 hampers: tea 2 × 5 = 10.000 and soap 1 × 5 =
        // 5.000.
        assertEquals(List.of(List.of("1", Stock.TEA, "Nos", "10.000"), List.of("2", Stock.SOAP, "Nos", "5.000")),
                rows(Screen.get(report, "tbl_Required")));
    }

    /**
     * Each order is a SalesOrder header plus one detail line for the item; cancelled goes into
     * CancelFlag.
     */
    private static void order(String billNo, String date, String itemId, String qty, String cancelled) throws Exception {
        TradeGoods.run("INSERT INTO SalesOrder (BillNo,BillType,SalesType,PartyID,PartyName,FormType,SalesDate,NetAmount,CancelFlag,UserId,companyid,FinYearId) "
                + "VALUES (?,'1','1','0','','1',?,'0',?,'1','1','1')", billNo, date, cancelled);
        TradeGoods.run("INSERT INTO SalesOrderDetails (BillNo,InventoryDate,FormType,slno,Type,ItemId,Qty,companyid,FinYearID) "
                + "VALUES (?,?,'1','1','Bill',?,?,'1','1')", billNo, date, itemId, qty);
    }

    private static List<List<String>> rows(JTable t) {
        List<List<String>> rows = new ArrayList<>();
        for (int r = 0; r < t.getRowCount(); r++) {
            List<String> row = new ArrayList<>();
            for (int c = 0; c < t.getColumnCount(); c++) {
                // String.valueOf writes a null cell as "null", and trim removes padding so cells
                // compare equal to the plain literals.
                row.add(String.valueOf(t.getValueAt(r, c)).trim());
            }
            rows.add(row);
        }
        return rows;
    }
}
