/*
 * Tests the reports of the manufacturing screens against a test database. The tests seed rows
 * through the TradeGoods and Stock helpers, open each screen and feed it input through Screen,
 * then flatten each report's JTable with rows into pipe-joined strings and compare them with the
 * expected lists. The first test changes the company type in the database, and the AfterEach
 * method sets it back to '0' after TradeGoods.done, so every test starts from the same company
 * row. The purchase helper shares bill headers between lines: a second line on a bill number that
 * already exists only adds a detail row.
 */
package LandaLin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ObleNia.Manufacture_SuperMrkt_New_Pnl;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.jdesktop.swingx.JXDatePicker;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import testsupport.TradeGoods;
import testsupport.Screen;
import testsupport.Session;
import testsupport.Stock;

class RegisterReportsTest {

    /**
     * Runs after every test, a failed one included, so a later test that never sets the company
     * type does not inherit type 27.
     */
    @AfterEach
    void back() throws Exception {
        TradeGoods.done();
        TradeGoods.run("UPDATE company SET CompanyType='0' WHERE CompanyId=1");
    }

    /**
     * The Reports menu of a batch-wise manufacturer (company type 27): two raw material batches
     * bought on 1 April (tea in two bills), then Production › Manufacturing uses 4 tea and 2 soap
     * to make 2 gift packs today. The raw material register lists what that entry consumed with
     * the product made; the lab register gives each raw material's receipts, issue and balance
     * from 1 April; the stock report values the stock at the average purchase rate.
     */
    @Test
    void registersFollowThePurchasesAndTheManufacture() throws Exception {
        Session.login();
        TradeGoods.run("UPDATE company SET CompanyType='27' WHERE CompanyId=1");
        TradeGoods.trade(27, 0);
        // The tea and soap batch ids are kept because the purchase lines refer to them; the gift
        // pack batch is only picked later by its batch number on the manufacturing screen.
        String tea = TradeGoods.batch(Stock.tea, "RM-T1", "7100000000011", "2030-12-31", "80.00", "100.00", "120.00");
        String soap = TradeGoods.batch(Stock.soap, "RM-S1", "7100000000028", "2030-12-31", "30.00", "40.00", "45.00");
        TradeGoods.batch(Stock.gift, "FG-G1", "7100000000035", "2030-12-31", "200.00", "240.00", "260.00");
        // Bill 1 gets tea 10 at 80.00 and soap 20 at 30.00, and bill 2 gets tea 10 at 92.00; the
        // lab register shows tea rising to 10 and then 20 from these two bills.
        purchase("1", tea, "RM-T1", "10", "80.00");
        purchase("1", soap, "RM-S1", "20", "30.00");
        purchase("2", tea, "RM-T1", "10", "92.00");

        Manufacture_SuperMrkt_New_Pnl mf = Screen.open(Manufacture_SuperMrkt_New_Pnl::new);
        // Each enterCell returns the messages the screen raised, and an empty list means the cell
        // took its value with no dialog; the text and the entry to pick fill column 2, and the
        // quantity goes in column 4.
        assertEquals(List.of(), Screen.enterCell(mf, "tbl_MF_Source", 0, 2, "Tea", "RM-T1"));
        assertEquals(List.of(), Screen.enterCell(mf, "tbl_MF_Source", 0, 4, "4"));
        assertEquals(List.of(), Screen.enterCell(mf, "tbl_MF_Source", 1, 2, "Soap", "RM-S1"));
        assertEquals(List.of(), Screen.enterCell(mf, "tbl_MF_Source", 1, 4, "2"));
        assertEquals(List.of(), Screen.enterCell(mf, "tbl_MF_Destination", 0, 2, "Gift", "FG-G1"));
        assertEquals(List.of(), Screen.enterCell(mf, "tbl_MF_Destination", 0, 4, "2"));
        // Both dialogs of a save are expected, the confirmation first and then the success
        // message.
        assertEquals(List.of("Do you want to Save?", "Saved Successfully"), Screen.click(mf, "btnSave"));
        // Entries made today carry the current date in dd-MM-yyyy form, and the expected rows
        // below are built with it.
        String today = new SimpleDateFormat("dd-MM-yyyy").format(new Date());

        MF_Raw_Material_Register_RPT raw = Screen.open(MF_Raw_Material_Register_RPT::new);
        // Value is quantity times rate: 4 × 80.00 = 320.00 for tea and 2 × 30.00 = 60.00 for soap,
        // which gives totals of 6.00 and 380.00; tea is taken at 80.00 here, not at the 86.00
        // average the stock report uses.
        assertEquals(List.of(
                "1|" + today + "|1|Tea Dust 250g|RM-T1|1 Nos|4.00|80.00|320.00|Tea Gift Pack (FG-G1)",
                "2|" + today + "|1|Soap Bar 100g|RM-S1|1 Nos|2.00|30.00|60.00|Tea Gift Pack (FG-G1)",
                "|||TOTAL|||6.00||380.00|"), rows(raw, "tbl_Register"));

        ROW_MATERIAL_REGISTER lab = Screen.open(ROW_MATERIAL_REGISTER::new);
        // new Date(126, 3, 1) counts the year from 1900 and the month from 0, so it is 1 April
        // 2026, the purchase date.
        Screen.run(() -> ((JXDatePicker) Screen.get(lab, "dtp_FromDate")).setDate(new Date(126, 3, 1)));
        // The start date is set before the action event on the item name field, so the load that
        // event triggers uses 1 April.
        Screen.run(((JTextField) Screen.get(lab, "txt_ItemName"))::postActionEvent);
        // Soap comes before Tea. Each item has a header row and then numbered lines whose last
        // three cells are received, issued and running balance; for tea these run 10, then 20,
        // then 20 − 4 = 16. A dash row and a blank row close each item except the last.
        assertEquals(List.of(
                "1|||Soap Bar 100g||||||",
                "1.1|01-04-2026|1|" + Stock.SUPPLIER + "|RM-S1|01-04-2026|31-12-2030|20.00|0.00|20.00",
                "1.2|" + today + "|1|Issued to Production|RM-S1|01-04-2026|31-12-2030|0.00|2.00|18.00",
                "-|-|-|-|-|-|-|-|-|-",
                " | | | | | | | | | ",
                "2|||Tea Dust 250g||||||",
                "2.1|01-04-2026|1|" + Stock.SUPPLIER + "|RM-T1|01-04-2026|31-12-2030|10.00|0.00|10.00",
                "2.2|01-04-2026|2|" + Stock.SUPPLIER + "|RM-T1|01-04-2026|31-12-2030|10.00|0.00|20.00",
                "2.3|" + today + "|1|Issued to Production|RM-T1|01-04-2026|31-12-2030|0.00|4.00|16.00"), rows(lab, "tbl_ROW_MATERIAL_REGISTER"));

        Diff_Methods_of_Stock_Reports stock = Screen.open(Diff_Methods_of_Stock_Reports::new);
        JComboBox<?> method = Screen.get(stock, "cbo_Method");
        // The selection change runs on the event thread and must raise no dialog.
        assertEquals(List.of(), Screen.run(() -> method.setSelectedIndex(1)));
        assertEquals("Average Purchase Rate", method.getSelectedItem().toString());
        // Value is quantity times rate. Tea averages (10 × 80 + 10 × 92) / 20 = 86.00, so 66 × 86
        // = 5676.00. The total is 2040 + 5676 + 10400 = 18116.00.
        assertEquals(List.of(
                "1|S100|Soap Bar 100g|||68.00|30.00|2040.00",
                "2|T250|Tea Dust 250g|||66.00|86.00|5676.00",
                "3|TG1|Tea Gift Pack|||52.00|200.00|10400.00",
                "||TOTAL|||||18116.00"), rows(stock, "tbl_Stock"));
    }

    /** The finished goods register lists only the items whose name starts with the text typed, and their lines within the dates picked. */
    @Test
    void finishedGoodsRegisterTakesTheNameAndDates() throws Exception {
        Session.login();
        // Two Tea Gift Pack rows fall in April and May and one Soap Gift Box row in April, so only
        // the April Tea row passes both the name filter and the date filter.
        for (String[] r : new String[][] {{"901", "Tea Gift Pack", "2026-04-05", "7"}, {"901", "Tea Gift Pack", "2026-05-10", "8"}, {"902", "Soap Gift Box", "2026-04-06", "9"}}) {
            TradeGoods.run("INSERT INTO FINISHED_GOODS_REGISTER (ItemId,ITEMNAME,SalesDate,BillNo,CustomerName,BatchNo,OpenDate,ExpiryDate,RECEIVED,SALES,BALANCE) "
                    + "VALUES (?,?,?,?,'Coast Traders','FG-1','01-04-2026','31-12-2030','0','2','0')", r);
        }
        FINISHED_GOODS_REGISTER fg = Screen.open(FINISHED_GOODS_REGISTER::new);
        // The date range runs from 1 April to 30 April 2026, with the year counted from 1900 and
        // the month from 0.
        Screen.run(() -> ((JXDatePicker) Screen.get(fg, "dtp_FromDate")).setDate(new Date(126, 3, 1)));
        Screen.run(() -> ((JXDatePicker) Screen.get(fg, "dtp_ToDate")).setDate(new Date(126, 3, 30)));
        Screen.type(fg, "txt_ItemName", "Tea");
        // Typing only sets the text; the key event that follows runs the search, and it must raise
        // no dialog.
        assertEquals(List.of(), Screen.key(fg, "txt_ItemName", KeyEvent.VK_A));
        // The balance shows -2.00, which is received 0 less sales 2, and not the stored BALANCE of
        // '0'; the sales date keeps the stored yyyy-MM-dd form.
        assertEquals(List.of("1|||Tea Gift Pack||||||", "1.1|2026-04-05|7|Coast Traders|FG-1|01-04-2026|31-12-2030|0|2|-2.00",
                "-|-|-|-|-|-|-|-|-|-", " | | | | | | | | | "), rows(fg, "tbl_ROW_MATERIAL_REGISTER"));
    }

    /** A purchase line of a batch (Item_MId) dated 1 April, on its bill from the supplier, as the batch-wise purchase saves them. */
    private static void purchase(String billNo, String batchId, String batchNo, String qty, String rate) throws Exception {
        // The header row is inserted only when no bill with this number and FormType 1 exists yet.
        if (Stock.value("SELECT BillNo FROM Purchase WHERE BillNo=? AND FormType=1", billNo) == null) {
            TradeGoods.run("INSERT INTO Purchase (BillNo,InvoiceNo,PartyID,PartyName,FormType,PurchaseDate,companyid,FinYearID) "
                    + "VALUES (?,?,?,' ',1,'2026-04-01',1,1)", billNo, "CW-" + billNo, Stock.supplier);
        }
        // slno is one more than the number of lines already on the bill, so the two lines of bill
        // 1 get 1 and 2.
        TradeGoods.run("INSERT INTO PurchaseDetails (BillNo,InventoryDate,FormType,slno,ItemId,BatchNo,P_Rate,Qty,P_Return,companyid,FinYearID) "
                + "VALUES (?,'01-04-2026','1',(SELECT COUNT(*)+1 FROM PurchaseDetails WHERE BillNo=?),?,?,?,?,'0',1,1)", billNo, billNo, batchId, batchNo, rate, qty);
    }

    /** The rows a report table shows, cells joined by "|". */
    private static List<String> rows(Object screen, String table) {
        JTable t = Screen.get(screen, table);
        List<String> rows = new ArrayList<>();
        for (int r = 0; r < t.getRowCount(); r++) {
            StringBuilder s = new StringBuilder();
            for (int c = 0; c < t.getColumnCount(); c++) {
                // getValueAt is appended as it stands, so a null cell reads "null" and an empty
                // string reads as nothing; the expected strings rely on this.
                s.append(c == 0 ? "" : "|").append(t.getValueAt(r, c));
            }
            rows.add(s.toString());
        }
        return rows;
    }
}
