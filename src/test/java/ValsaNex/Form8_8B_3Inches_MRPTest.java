package ValsaNex;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Global.Global_2;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import org.junit.jupiter.api.Test;
import testsupport.PrintPage;
import testsupport.SampleBill;

/** The 3-inch MRP bill, with the Form 8 queries of Sales_Infine, for bill 1. */
class Form8_8B_3Inches_MRPTest {

    /** The saving line is the MRP total (2 x 280 + 3 x 175 = 1085) less the net amount 1056.00. */
    @Test
    void printsTheSavingAgainstMrp() throws Exception {
        SampleBill.create();
        SampleBill.infineQueries();
        Global_2.FormName = "Sales";
        PrintPage page = PrintPage.draw(new Form8_8B_3Inches_MRP());
        assertTrue(page.messages.isEmpty(), page.messages.toString());

        BufferedImage line = new BufferedImage(page.image.getWidth(), page.image.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = line.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, line.getWidth(), line.getHeight());
        g.setColor(Color.BLACK);
        g.setFont(new Font("Arial Unicode MS", Font.BOLD, 12));
        String saving = " \u0d32\u0d3e\u0d2d\u0d02 : 29.0";
        int x = 72 + 17, y = 72 + 142 + 2 * 20 + 75; // the page's margin, then the line below two items
        g.drawString(saving, x, y);
        FontMetrics fm = g.getFontMetrics();
        int w = fm.stringWidth(saving), top = y - fm.getAscent(), h = fm.getHeight();
        assertArrayEquals(line.getRGB(x, top, w, h, null, 0, w), page.image.getRGB(x, top, w, h, null, 0, w));
    }
}
