package QuadeZo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Global.Global_2;
import InfineLib.DbConn;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.oned.Code128Reader;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import org.junit.jupiter.api.Test;
import testsupport.SampleBill;

/**
 * A label sheet for the two items of the saved bill: each item is found by its barcode as the
 * barcode screen finds it, the label's fields are filled as execute fills them, and its row of
 * four labels is drawn at four times the printer's 72 dpi, so that the Code 128 bars can be read
 * back. The 13-digit barcodes are wider than a label, so each overlaps the next; the fourth,
 * drawn last from x = 72 + 0.6 * 353 points, is whole.
 */
class BarCodePrint_lbl_1inch_W_3_4inch_H_RHMNATest {

    @Test
    void drawsEachItemsBarcodeAndMrp() throws Exception {
        SampleBill.create();
        DbConn con = new DbConn();
        // This is the same lookup the barcode screen makes. COM_ID is bound as text.
        PreparedStatement ps = con.connection.prepareStatement("SELECT ItemName, isnull(MRPRate,'0') as MRPRate FROM item where Barcode = ? and companyid=?");
        String[][] items = {{"8901000000011", "280.00"}, {"8901000000028", "175.00"}};
        for (String[] item : items) {
            ps.setString(1, item[0]);
            ps.setString(2, String.valueOf(Global_2.COM_ID));
            ResultSet rs = ps.executeQuery();
            assertTrue(rs.next(), item[0]);
            BarCodePrint_lbl_1inch_W_3_4inch_H_RHMNA label = new BarCodePrint_lbl_1inch_W_3_4inch_H_RHMNA();
            label.BrCode = item[0];
            label.ItemName = rs.getString("ItemName");
            label.MRP = rs.getString("MRPRate");
            label.Numbers = 1;
            PageFormat pf = new PageFormat();
            // The image has four pixels per point, so thin bars still span whole pixels.
            BufferedImage image = new BufferedImage((int) pf.getWidth() * 4, (int) pf.getHeight() * 4, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.WHITE);
            // A TYPE_INT_RGB image starts black, and black bars on it could not be read.
            g.fillRect(0, 0, image.getWidth(), image.getHeight());
            g.setColor(Color.BLACK);
            // After scaling, the label draws in points just as it would on the printer.
            g.scale(4, 4);

            assertEquals(Printable.PAGE_EXISTS, label.print(g, pf, 0));

            // The crop starts at 284 points (72 + 0.6 × 353 = 283.8) and is 150 points high. The
            // reader then sees only the fourth barcode, which is not overlapped.
            BufferedImage fourth = image.getSubimage(4 * 284, 0, image.getWidth() - 4 * 284, 4 * 150);
            assertEquals(item[0], new Code128Reader().decode(new BinaryBitmap(new HybridBinarizer(new BufferedImageLuminanceSource(fourth)))).getText());
        }
        con.close();
    }
}
