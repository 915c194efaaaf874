/*
 * Draws one page of the category label with two rows of labels and checks, pixel by pixel, that no
 * ink falls outside the band those two rows cover.
 */
package BarCode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.awt.print.Printable;
import org.junit.jupiter.api.Test;
import testsupport.PrintPage;

class BarCodePrint_lbl_1_5inch_W_1inch_H_SUPERLIGHT_CategoryTest {

    /** The rotated purchase rates stay on their rows of labels: 137 * 0.57 points a row from the 72-point margin. */
    @Test
    void ratesStayOnTheirRows() throws Exception {
        BarCodePrint_lbl_1_5inch_W_1inch_H_SUPERLIGHT_Category label = new BarCodePrint_lbl_1_5inch_W_1inch_H_SUPERLIGHT_Category();
        label.BrCode = "1234";
        label.Category = "Tea";
        label.MRP = "10.00";
        label.PRate = "SUPER";
        label.Numbers = 2;
        PrintPage page = PrintPage.draw(label);
        assertEquals(Printable.PAGE_EXISTS, page.result);
        BufferedImage img = page.image;
        // A pixel counts as ink when its RGB, with alpha masked off by 0xffffff, is not pure
        // white. The allowed band runs from y 72 to 72 + 2 * 137 * 0.57 = 228.18, so rows 72 to
        // 228.
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                boolean ink = (img.getRGB(x, y) & 0xffffff) != 0xffffff;
                assertTrue(!ink || (y >= 72 && y < 72 + 2 * 137 * 0.57), "ink at " + x + "," + y);
            }
        }
    }
}
