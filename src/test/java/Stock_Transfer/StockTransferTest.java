package Stock_Transfer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.util.List;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import testsupport.PrintPage;
import testsupport.TradeGoods;
import testsupport.Screen;
import testsupport.Stock;

class StockTransferTest {

    /** The transfer that a bill test saved: removed after the test, so that the reports test counts only its own. */
    private String saved;

    @AfterEach
    void back() throws Exception {
        TradeGoods.done();
        if (saved != null) {
            TradeGoods.run("DELETE FROM Stock_Trfr_To_Details WHERE Stock_Trfr_No=?", saved);
            TradeGoods.run("DELETE FROM Stock_Trfr_To WHERE Stock_Trfr_No=?", saved);
        }
    }

    /**
     * Stock Transfer (company type 2): Location refuses an empty name, then keeps two locations;
     * two items go out to the godown (Stock Transfer To, which first asks for a location) and come
     * in from the branch (Stock Transfer From). The transfer reports list them, the Stock Summary tab
     * counts them out of and into stock, and Stock Transfer summary shows the lines sent.
     */
    @Test
    void transferOutAndInWithReports() throws Exception {
        TradeGoods.trade(2, 0);

        Branch_Pnl branch = Screen.open(Branch_Pnl::new);
        assertEquals(List.of("Enter Location Name"), Screen.click(branch, "btnSave"));
        for (String name : new String[] {"North Godown", "Town Branch"}) {
            Screen.type(branch, "txt_BranchName", name);
            Screen.type(branch, "txt_Address1", "Market Road");
            assertEquals(List.of("Do you want to Save?"), Screen.click(branch, "btnSave"));
        }

        Stock_Transfer_To_Pnl out = Screen.open(Stock_Transfer_To_Pnl::new);
        String outNo = ((JTextField) Screen.get(out, "txt_TrfrNo")).getText();
        TradeGoods.scan(out, "txt_Barcode", Stock.TEA_BARCODE);
        TradeGoods.scan(out, "txt_Barcode", Stock.TEA_BARCODE);
        TradeGoods.scan(out, "txt_Barcode", Stock.SOAP_BARCODE);
        assertEquals(List.of("Choose Location...."), Screen.click(out, "btnSave"));
        TradeGoods.pick(out, "cbo_Branch", "North Godown");
        List<String> said = Screen.click(out, "btnSave");
        assertTrue(said.contains("Do you want to Save?"), said.toString());

        Stock_Transfer_From_Pnl in = Screen.open(Stock_Transfer_From_Pnl::new);
        String inNo = ((JTextField) Screen.get(in, "txt_TrfrNo")).getText();
        TradeGoods.scan(in, "txt_Barcode", Stock.TEA_BARCODE);
        TradeGoods.scan(in, "txt_Barcode", Stock.SOAP_BARCODE);
        TradeGoods.pick(in, "cbo_Branch", "Town Branch");
        assertEquals(List.of("Do you want to Save?", "Saved Stock Transfer From No " + inNo), Screen.click(in, "btnSave"));

        String head = "SELECT CONCAT(B.BranchName,' ',T.NetAmount) FROM %s T JOIN BRANCH B ON B.BranchId=T.BranchId WHERE T.Stock_Trfr_No=?";
        assertEquals("North Godown 257.00", Stock.value(String.format(head, "Stock_Trfr_To"), outNo));
        assertEquals("Town Branch 152.00", Stock.value(String.format(head, "Stock_Trfr_From"), inNo));

        assertTrue(hasRow(Screen.get(out, "tbl_Reports"), outNo, "North Godown"), "Stock Transfer To reports list the transfer");
        assertTrue(hasRow(Screen.get(in, "tbl_Reports"), inNo, "Town Branch"), "Stock Transfer From reports list the transfer");

        JTabbedPane tabs = Screen.get(out, "tab_Transfer");
        SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(2));
        JTable summary = Screen.get(tabs.getComponentAt(2), "tbl_Stock");
        int row = rowOf(summary, Stock.TEA);
        assertEquals(2.0, Double.parseDouble(cell(summary, row, "Trsfr_To")), 0.001);

        Stock_Transfer_Combined_Reports lines = Screen.open(Stock_Transfer_Combined_Reports::new);
        JTable table = Screen.get(lines, "tbl_Stock");
        assertTrue(hasRow(table, outNo, "North Godown", Stock.TEA), "Stock Transfer summary lists the tea line");
        assertTrue(hasRow(table, outNo, "North Godown", Stock.SOAP), "Stock Transfer summary lists the soap line");
        assertEquals("257.20", cell(table, table.getRowCount() - 1, "GrandTotal"), "the totals row sums the grand totals");
        assertEquals(1.0, Double.parseDouble(cell(summary, row, "Trsfr_From")), 0.001);

        // Edit pressed but no transfer loaded: Save refuses instead of writing lines under no number
        TradeGoods.scan(out, "txt_Barcode", Stock.TEA_BARCODE);
        TradeGoods.pick(out, "cbo_Branch", "North Godown");
        Screen.click(out, "btnEdit");
        assertEquals(List.of("Search and Load a Transfer to Update...."), Screen.click(out, "btnSave"));
    }

    /** The transfer bill's first page draws the transfer's totals in its summary box, not zero. */
    @Test
    void transferBillSummaryHoldsTheTotals() throws Exception {
        savedTransfer("East Godown");

        List<Float> box = new java.util.ArrayList<>();
        PrintPage.draw(new GST_A4_Stock_Transfer_NIGST() {
            @Override
            public void header(Graphics g, PageFormat pf) {
                box.addAll(List.of(total_total, sgst_total, cgst_total, disc_total));
                super.header(g, pf);
            }
        });
        assertEquals(List.of(140f, 6.1f, 6.1f, 0f), box);
    }

    /** The transfer bill prints a line whose item was saved without an HSN code (Com_Code), as Purchase (Item Creation) saves one. */
    @Test
    void transferBillPrintsAnItemWithoutHsnCode() throws Exception {
        String no = savedTransfer("West Godown");
        TradeGoods.run("INSERT INTO item (ItemCode,ItemName,S_U_Value,SalesUnit,SalesRate,CompanyId,FinYearID) VALUES ('NH7','Loose Rice','1','Nos','40.00','1','1')");
        TradeGoods.run("UPDATE Stock_Trfr_To_Details SET ItemId=(SELECT ItemId FROM item WHERE ItemCode='NH7') WHERE Stock_Trfr_No=? AND ItemId=?", no, Stock.soap);

        assertEquals(List.of(), PrintPage.draw(new GST_A4_Stock_Transfer_NIGST()).messages);
    }

    /** Saves a transfer of a tea and a soap to a new location (which also sets the bill's queries for it); gives its number. */
    private String savedTransfer(String location) throws Exception {
        TradeGoods.trade(2, 0);
        Branch_Pnl branch = Screen.open(Branch_Pnl::new);
        Screen.type(branch, "txt_BranchName", location);
        Screen.click(branch, "btnSave");
        Stock_Transfer_To_Pnl out = Screen.open(Stock_Transfer_To_Pnl::new);
        String no = ((JTextField) Screen.get(out, "txt_TrfrNo")).getText();
        TradeGoods.scan(out, "txt_Barcode", Stock.TEA_BARCODE);
        TradeGoods.scan(out, "txt_Barcode", Stock.SOAP_BARCODE);
        TradeGoods.pick(out, "cbo_Branch", location);
        Screen.click(out, "btnSave");
        saved = no;
        return no;
    }

    /** On company type 27 (batch stock) both stock reports open without an error. */
    @Test
    void batchStockReportsOpen() throws Exception {
        TradeGoods.trade(27, 0);
        Screen.open(Stock_Summary_Trfr_From_and_To::new);
        Screen.open(Stock_Branches_Sales_Reports_pnl::new);
    }

    private static boolean hasRow(JTable t, String... cells) {
        for (int r = 0; r < t.getRowCount(); r++) {
            List<String> row = new java.util.ArrayList<>();
            for (int c = 0; c < t.getColumnCount(); c++) {
                row.add(String.valueOf(t.getValueAt(r, c)).trim());
            }
            if (row.containsAll(List.of(cells))) {
                return true;
            }
        }
        return false;
    }

    private static int rowOf(JTable t, String name) {
        for (int r = 0; r < t.getRowCount(); r++) {
            for (int c = 0; c < t.getColumnCount(); c++) {
                if (name.equals(String.valueOf(t.getValueAt(r, c)).trim())) {
                    return r;
                }
            }
        }
        throw new AssertionError(name + " not in the stock summary");
    }

    private static String cell(JTable t, int row, String column) {
        return String.valueOf(t.getValueAt(row, t.getColumnModel().getColumnIndex(column))).trim();
    }
}
