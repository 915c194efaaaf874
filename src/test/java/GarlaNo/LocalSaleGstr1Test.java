/*
 * Adds a 12% ghee item when it is missing, then bills 3 tea and 3 ghee on the default sales
 * screen. It then finds that bill's lines in the GSTR-1 item-wise table of the audit reports. It
 * gathers each line's rate and IGST, and sums the invoice values. The sum is compared with the
 * NetAmount and Roundoff saved in sales.
 */
package GarlaNo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;
import testsupport.Bills;
import testsupport.Screen;
import testsupport.Stock;

class LocalSaleGstr1Test {

    static final String GHEE = "Ghee 500ml", GHEE_BARCODE = "8900000000404";

    /**
     * Inventory > Sales to the customer of the company's own state: 3 tea at 5% (300 + 15.00) and
     * 3 ghee at 12% (360 + 43.20), 718.20 rounded to a net of 718.00. Inventory > Audit Reports'
     * GSTR-1 tab shows the two lines at 5 and 12 with no IGST, and their invoice values make the
     * bill's net less the round-off it saved.
     */
    @Test
    void localBillShowsInGstr1AtItsRatesAndNet() throws Exception {
        Stock.create();
        // Inserted only when missing, so running again on the same database adds no second ghee
        // item.
        if (Stock.value("SELECT MAX(ItemId) FROM item WHERE ItemName=?", GHEE) == null) {
            // Sales rate 120.00 at 6 + 6 GST: 3 ghee make 360.00 plus 43.20 tax.
            Stock.update("INSERT INTO item (ItemCode,ItemName,Com_Code,Barcode,MFGCode,BatchNo,BrandName,Category,S_U_Value,SalesUnit,P_U_Value,P_Unit,"
                    + "SCGST,SSGST,SIGST,SalesTax,PCGST,PSGST,PIGST,P_Tax,SCESS,PCESS,CPCESS,P_Rate,MRPRate,SalesRate,margin,S_Rate_Flag,DiscPerc,"
                    + "Qty,OpenDate,R_level,M_Level,I_Value,CompanyId,FinYearID) VALUES ('G500',?,'0405',?,'','','0','0','1','1','1','1',"
                    + "'6.00','6.00','12.00','12%','6.00','6.00','12.00','12%','0','0','0','100.00','140.00','120.00','0','1','0',"
                    + "'50','01-04-2026','0','0','1','1','1')", GHEE, GHEE_BARCODE);
        }
        Sales_GST_CCESS_SCESS_Pnl sales = Screen.open(Sales_GST_CCESS_SCESS_Pnl::new);
        Bills.customer(sales);
        Bills.row(sales, 0, Stock.TEA_BARCODE, "3");
        Bills.row(sales, 1, GHEE_BARCODE, "3");
        // 315.00 + 403.20 = 718.20, shown rounded.
        assertEquals("718.00", ((JTextField) Screen.get(sales, "txtNetTotal")).getText());
        // The bill number is read before saving, so its report rows can be found afterwards.
        String bill = Bills.next(sales);
        Bills.save(sales);

        Auditor_GST_Reports audit = Screen.open(Auditor_GST_Reports::new);
        JTable gstr1 = Screen.get(audit, "tbl_Sales_GST_ItemWise");
        List<String> rates = new ArrayList<>();
        BigDecimal invoices = BigDecimal.ZERO;
        for (int r = 0; r < gstr1.getRowCount(); r++) {
            // Column 2 holds the bill number, compared trimmed; rows of other bills are skipped.
            if (bill.equals(String.valueOf(gstr1.getValueAt(r, 2)).trim())) {
                rates.add(gstr1.getValueAt(r, 9) + " IGST " + gstr1.getValueAt(r, 11));
                // Column 4 is the line's invoice value, summed exactly as a BigDecimal.
                invoices = invoices.add(new BigDecimal(gstr1.getValueAt(r, 4).toString()));
            }
        }
        // Order matters: tea's line comes before ghee's.
        assertEquals(List.of("5.00 IGST 0.00", "12.00 IGST 0.00"), rates);
        BigDecimal net = new BigDecimal(Stock.value("SELECT NetAmount FROM sales WHERE BillNo=? AND FormType='1'", bill).trim());
        BigDecimal roundOff = new BigDecimal(Stock.value("SELECT Roundoff FROM sales WHERE BillNo=? AND FormType='1'", bill).trim());
        // BigDecimal equality also compares scale, so 718.20 and 718.2 would not match.
        assertEquals(net.subtract(roundOff), invoices);
    }
}
