/*
 * Makes two bills on the item-commission sales screen: one with an agent and a 10% commission, and
 * one with neither. Then it opens the agent commission report. Each row of its sales-wise table is
 * turned into its cells joined by '|' and compared with the expected text. The first bill number
 * is taken before saving so the expected row can name it. Today's date in dd-MM-yyyy matches the
 * report's date column.
 */
package Reports;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Inventory_Price.AgentCommission_Pnl;
import Inventory_Price.Sales_Price_Pnl_Item_Commission;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import javax.swing.JTable;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import testsupport.Bills;
import testsupport.TradeGoods;
import testsupport.Screen;
import testsupport.Stock;

class AgentCommissionReportTest {

    @AfterEach
    void back() {
        TradeGoods.done();
    }

    /**
     * Reports › Agent Commission Reports (MANAKKIL BUILDWARE, company type 2), Sales Wise Report:
     * a bill of 2 tea (200 + 5% GST = 210) made on the commission sales screen for an agent at
     * 10% commission is listed with 21 for him; a bill without an agent (agentid 0) is not.
     */
    @Test
    void salesWiseReportListsTheAgentsBill() throws Exception {
        TradeGoods.trade(2, 8);
        // An agent for company 1 and financial year 1, picked by name on the sales screen below.
        TradeGoods.run("INSERT INTO C_Agent (AgentCode,AgentName,MobileNo,companyid,FinyearId) VALUES ('A1','Suresh Kumar','9847000001','1','1')");

        Sales_Price_Pnl_Item_Commission sale = Screen.open(Sales_Price_Pnl_Item_Commission::new);
        Bills.customer(sale);
        assertEquals(List.of(), Screen.key(sale, "txtAgentName", KeyEvent.VK_ENTER, "Suresh Kumar"));
        Bills.row(sale, 0, Stock.TEA_BARCODE, "2");
        // Column 28 of the sales grid takes the commission rate: 10% of the 210 bill gives the 21
        // on the report.
        assertEquals(List.of(), Screen.enterCell(sale, "tbl_Sales", 0, 28, "10"));
        // Taken before the save, for the bill number in the expected report row.
        String bill = Bills.next(sale);
        Bills.save(sale);
        // The second bill has no agent, so only one data row may come before the totals row.
        Bills.customer(sale);
        Bills.row(sale, 0, Stock.SOAP_BARCODE, "1");
        Bills.save(sale);

        AgentCommission_Pnl report = Screen.open(AgentCommission_Pnl::new);
        String today = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        // The bill row shows 210.0 and 21.0 while the totals row shows two decimal places.
        assertEquals(List.of("1|" + bill + "|Suresh Kumar|" + today + "|" + Stock.CUSTOMER + "|210.0|21.0", "-|-|-|-|Total-|210.00|21.00"),
                rows(Screen.get(report, "tbl_SalesWise_Receipt")));
    }

    /**
     * Appends each cell through StringBuilder.append(Object), so a null cell shows as 'null'; the
     * first cell has no leading '|'.
     */
    private static List<String> rows(JTable t) {
        List<String> rows = new ArrayList<>();
        for (int r = 0; r < t.getRowCount(); r++) {
            StringBuilder s = new StringBuilder();
            for (int c = 0; c < t.getColumnCount(); c++) {
                s.append(c == 0 ? "" : "|").append(t.getValueAt(r, c));
            }
            rows.add(s.toString());
        }
        return rows;
    }
}
