package GarlaNo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Global.Global_2;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import javax.swing.JTable;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import testsupport.Bills;
import testsupport.Screen;
import testsupport.Stock;

/** The audit, GSTR-3B, item-quantity and sales/purchase reports over today's bills, and a spreadsheet export. */
class ReportsTest {

    static String sale;

    /** Today: a sale of 2 tea and 3 soap to the customer, a purchase of 10 tea and 5 soap (supplier's bill CW-5001). */
    @BeforeAll
    static void billsOfToday() throws Exception {
        Stock.create();
        sale = Bills.saveTeaAndSoap(Screen.open(Sales_GST_CCESS_SCESS_Pnl::new), "sales", "Salesdetails");
        Purchase_GST_Pnl purchase = Screen.open(Purchase_GST_Pnl::new);
        PurchaseTest.supplier(purchase);
        PurchaseTest.row(purchase, "tbl_Purchase", 0, Stock.TEA_BARCODE, "10");
        PurchaseTest.row(purchase, "tbl_Purchase", 1, Stock.SOAP_BARCODE, "5");
        Screen.type(purchase, "txt_InvoiceNo", "CW-5001");
        assertEquals(List.of("Do you want to Save?"), Screen.click(purchase, "btnSave"));
    }

    /** The item-wise audit reports of a company type 27, whose sales rows name a batch, load without an error. */
    @Test
    void itemWiseAuditOfBatchTradeLoads() throws Exception {
        int type = Global_2.Com_Type_Id;
        Global_2.Com_Type_Id = 27;
        try {
            Screen.open(Auditor_GST_Reports_16062026::new);
        } finally {
            Global_2.Com_Type_Id = type;
        }
    }

    /** Inventory > Audit Reports: the sale with its 5% and 18% taxable values, the purchase by the supplier's bill. */
    @Test
    void auditReportListsTheBills() throws Exception {
        Auditor_GST_Reports audit = Screen.open(Auditor_GST_Reports::new);
        assertRow(audit, "tbl_Sales_GST", sale, Stock.CUSTOMER, "200.00", "10.00", "120.00", "21.60");
        assertRow(audit, "tbl_Purchase_GST", "CW-5001", Stock.SUPPLIER);
    }

    /** Inventory > Auditor Reports, Sales Return: the sale's rows, once cancelled, are listed for a range of this month and the next one's first day. */
    @Test
    void salesReturnListsCancelledRowsOfTheRange() throws Exception {
        Stock.update("UPDATE Salesdetails SET CancelFlag='1' WHERE BillNo=? AND FormType='1'", sale);
        try {
            Auditor_Reports_Pnl audit = Screen.open(Auditor_Reports_Pnl::new);
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.set(java.util.Calendar.DAY_OF_MONTH, 1);
            SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy");
            testsupport.ScreenData.date(audit, "date_S_From1", f.format(c.getTime()));
            c.add(java.util.Calendar.MONTH, 1);
            testsupport.ScreenData.date(audit, "date_S_To1", f.format(c.getTime()));
            assertEquals(List.of(), Screen.run(audit::SetTable_Sales_Return));
            assertRow(audit, "tbl_SalesReturn", sale, Stock.tea);
        } finally {
            Stock.update("UPDATE Salesdetails SET CancelFlag='0' WHERE BillNo=? AND FormType='1'", sale);
        }
    }

    /** Inventory > GSTR-3B Reports: the intra-state sales and purchases of the day, by the party's GST type. */
    @Test
    void gstr3bReportSumsTheDay() throws Exception {
        GSTR_3B_Reports gstr = Screen.open(GSTR_3B_Reports::new);
        assertRow(gstr, "tbl_GSTR_3B_Sales_INTRA", "Regular");
        assertRow(gstr, "tbl_GSTR_3B_Pur_INTRA", "Regular");
    }

    /** Inventory > Item Qty Wise Reports: the quantity of tea sold today. */
    @Test
    void itemQuantityReportCountsTea() throws Exception {
        Audit_GST_ItemWise_Reports qty = Screen.open(Audit_GST_ItemWise_Reports::new);
        JTable t = Screen.get(qty, "tbl_Sales_GST_ItemWise");
        int r = assertRow(qty, "tbl_Sales_GST_ItemWise", Stock.TEA);
        double sold = Stock.number("SELECT SUM(CAST(Qty AS FLOAT)) FROM Salesdetails WHERE ItemId=? AND FormType='1' AND InventoryDate=?",
                Stock.tea, new SimpleDateFormat("dd-MM-yyyy").format(new Date()));
        assertEquals(sold, Double.parseDouble(t.getValueAt(r, 7).toString()));
    }

    /** Inventory > Sales Pur Reports: the sales register lists the bill, and Export writes it to a spreadsheet file. */
    @Test
    void salesRegisterExportedToSpreadsheet() throws Exception {
        SalesPur_Reports_Pnl register = Screen.open(SalesPur_Reports_Pnl::new);
        assertRow(register, "tbl_Reports", sale, Stock.CUSTOMER, "352.00");
        File file = new File("Sales_Register.xls");
        file.delete();
        try {
            List<String> shown = Screen.click(register, "btnExport");
            // then the file is opened with the desktop's spreadsheet program, where there is one
            shown.removeIf(m -> m.startsWith("Failed to show URI:"));
            assertEquals(List.of(), shown);
            List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
            assertEquals("SlNo\tBill No\tDate\tParty Name\tBill Type\tRound Off\tAdd Discount\tTotal Tax\tGrand Total\tNet Total\tNarration", lines.get(0));
            assertTrue(lines.stream().anyMatch(l -> l.contains("\t" + sale + "\t") && l.contains(Stock.CUSTOMER) && l.contains("\t352.00\t")), lines.toString());
        } finally {
            file.delete();
        }
        Screen.choose(register, "cboVoucherType", "Purchase");
        assertRow(register, "tbl_Reports", Stock.SUPPLIER, "1017.00", "Inv. CW-5001");
    }

    /** The index of the first row of the report table holding all these cells. */
    static int assertRow(Object screen, String table, String... cells) {
        JTable t = Screen.get(screen, table);
        for (int r = 0; r < t.getRowCount(); r++) {
            List<String> row = new java.util.ArrayList<>();
            for (int c = 0; c < t.getColumnCount(); c++) {
                row.add(String.valueOf(t.getValueAt(r, c)).trim());
            }
            if (row.containsAll(Arrays.asList(cells))) {
                return r;
            }
        }
        throw new AssertionError(table + " has no row with " + Arrays.toString(cells));
    }
}
