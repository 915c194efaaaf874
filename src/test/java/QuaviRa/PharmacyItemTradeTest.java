/*
 * Runs a pharmacy's item from creation to sale. Two items with batch, expiry, GST and opening
 * stock are created in the item screen, bought through the purchase helper and sold by barcode.
 * The saved bill lines must keep each batch and expiry, and the stock balances must reflect
 * opening, purchase and sale quantities. The company row and trade settings are both switched to
 * pharmacy type 27 for the test and put back after it.
 */
package QuaviRa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Inventory_Price.Item_Price_Pnl;
import SelteLix.Purchase_GST_SuperMrkt_Pnl_Cess_Chemical;
import java.text.SimpleDateFormat;
import java.util.List;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.jdesktop.swingx.JXDatePicker;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import testsupport.Screen;
import testsupport.Session;
import testsupport.Stock;
import testsupport.TradeGoods;

class PharmacyItemTradeTest {

    @AfterEach
    void back() throws Exception {
        // Trade settings are undone first; the company type then goes back to 0, since the test
        // sets it to 27.
        TradeGoods.done();
        TradeGoods.run("UPDATE company SET CompanyType='0' WHERE CompanyId=1");
    }

    /**
     * A pharmacy (company type 27, sales id 8): two items made in Inventory › Item, each with its
     * batch and expiry, are bought in Inventory › Purchase and sold in Inventory › Sales, the bill
     * keeping the batch and expiry.
     */
    @Test
    void itemsMadeInItemScreenAreBoughtAndSoldByBatch() throws Exception {
        Session.login();
        // The company row's type is changed alongside the trade settings on the next line, so both
        // read 27.
        TradeGoods.run("UPDATE company SET CompanyType='27' WHERE CompanyId=1");
        TradeGoods.trade(27, 8);
        Item_Price_Pnl item = Screen.open(Item_Price_Pnl::new);
        JXDatePicker expiry = Screen.get(item, "dtpExpiry");
        for (String[] i : new String[][] {{"Paracetamol 500", "8903000000016", "PC-01", "2031-05-31"}, {"Cough Syrup 100ml", "8903000000023", "CS-07", "2030-11-30"}}) {
            Screen.type(item, "txtItemName", i[0]);
            Screen.type(item, "txtBarcode", i[1]);
            Screen.type(item, "txtBatchNo", i[2]);
            // The picker is set on the event thread and waits until done; ParseException is
            // wrapped because the Runnable cannot throw a checked exception.
            SwingUtilities.invokeAndWait(() -> {
                try {
                    expiry.setDate(new SimpleDateFormat("yyyy-MM-dd").parse(i[3]));
                } catch (java.text.ParseException e) {
                    throw new IllegalStateException(e);
                }
            });
            Screen.choose(item, "cboSalesGST", "12%");
            Screen.choose(item, "cboPurGST", "12%");
            Screen.type(item, "txtPRate", "20.00");
            Screen.type(item, "txtSalesRate", "30.00");
            // Each item starts with an opening stock of 5.
            Screen.type(item, "txtOpenQty", "5");
            assertEquals(List.of("Do you want to Save?", "Saved Successfully"), Screen.click(item, "btnSave"));
        }
        // MAX(ItemId) takes the newest item of that name, should earlier runs have left others
        // behind.
        String tablet = Stock.value("SELECT MAX(ItemId) FROM item WHERE ItemName='Paracetamol 500'");
        String syrup = Stock.value("SELECT MAX(ItemId) FROM item WHERE ItemName='Cough Syrup 100ml'");

        // Purchases 10 tablets and 3 bottles of syrup by barcode.
        Purchase_GST_SuperMrkt_Pnl_Cess_Chemical purchase = TradeGoods.purchase("8903000000016", "10", "8903000000023", "3");
        Screen.type(purchase, "txt_InvoiceNo", "CW-7002");
        assertEquals(List.of("Do you want to Save?"), Screen.click(purchase, "btnSave"));

        Sales_Barcode_Pharmacy sale = Screen.open(Sales_Barcode_Pharmacy::new);
        String billNo = ((JTextField) Screen.get(sale, "txtBillNo")).getText();
        // The tablet barcode is scanned twice to give a quantity of 2, the syrup once; every scan
        // must show no message.
        for (String code : new String[] {"8903000000016", "8903000000016", "8903000000023"}) {
            assertEquals(List.of(), TradeGoods.scan(sale, "txtBarcode", code));
        }
        List<String> said = Screen.click(sale, "btnSave");
        assertTrue(said.contains("Do you want to Save?"), said.toString());

        // Item_Medical joins the sales line back to the item id; CONCAT joins batch, expiry and
        // quantity with spaces into one string.
        String line = "SELECT CONCAT(SD.BatchNo,' ',SD.ExpiryDate,' ',SD.Qty) FROM Salesdetails SD JOIN Item_Medical IM ON IM.Item_MId=SD.ItemId "
                + "WHERE SD.BillNo=? AND SD.FormType='1' AND IM.ItemId=?";
        // The expiry is expected in dd/MM/yyyy form and the quantity with two decimals.
        assertEquals("PC-01 31/05/2031 2.00", Stock.value(line, billNo, tablet));
        assertEquals("CS-07 30/11/2030 1.00", Stock.value(line, billNo, syrup));
        // Tablets: 5 opening + 10 bought − 2 sold = 13; syrup below: 5 + 3 − 1 = 7.
        assertEquals(5 + 10 - 2, Stock.balance(tablet));
        assertEquals(5 + 3 - 1, Stock.balance(syrup));
    }
}
