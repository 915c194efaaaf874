package BarCode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Global.Global_2;
import InfineLib.DbConn;
import java.awt.print.Printable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import org.junit.jupiter.api.Test;
import testsupport.PrintPage;
import testsupport.SampleBill;

/**
 * A label sheet for the two items of the saved bill: each item is found by its barcode as the
 * barcode screen finds it, its fields are filled as execute fills them, and its page is drawn.
 */
class BarCodePrint_lbl_1inch_W_3_4inch_H_RHMNA_Test {

    @Test
    void drawsALabelRowForEachItem() throws Exception {
        SampleBill.create();
        DbConn con = new DbConn();
        PreparedStatement ps = con.connection.prepareStatement(
                "SELECT ItemName, isnull(Category,'') as Category, isnull(MRPRate,'0') as MRPRate FROM item where Barcode = ? and companyid=?");
        String[][] items = {{"8901000000011", SampleBill.ITEM1, "280.00"}, {"8901000000028", SampleBill.ITEM2, "175.00"}};
        for (String[] item : items) {
            ps.setString(1, item[0]);
            ps.setString(2, String.valueOf(Global_2.COM_ID));
            ResultSet rs = ps.executeQuery();
            assertTrue(rs.next(), item[0]);
            BarCodePrint_lbl_1inch_W_3_4inch_H_RHMNA_ label = new BarCodePrint_lbl_1inch_W_3_4inch_H_RHMNA_();
            label.BrCode = item[0];
            label.ItemName = rs.getString("ItemName");
            label.CategoryName = rs.getString("Category");
            label.MRP = rs.getString("MRPRate");
            label.Numbers = 1;

            PrintPage page = PrintPage.draw(label);

            assertEquals(Printable.PAGE_EXISTS, page.result);
            assertEquals(item[1], label.ItemName);
            assertEquals(item[2], label.MRP);
            assertTrue(page.ink() > 500);
        }
        con.close();
    }

    /** Two rows of labels are drawn one under the other, not over each other. */
    @Test
    void secondRowIsDrawnBelowTheFirst() throws Exception {
        BarCodePrint_lbl_1inch_W_3_4inch_H_RHMNA_ label = new BarCodePrint_lbl_1inch_W_3_4inch_H_RHMNA_();
        label.BrCode = "8901000000011";
        label.CategoryName = "Tea";
        label.MRP = "280.00";
        label.Numbers = 1;
        int oneRow = PrintPage.draw(label).ink();
        label.Numbers = 2;
        assertTrue(PrintPage.draw(label).ink() > oneRow * 3 / 2);
    }
}
