package BarCode;

import Global.Global_2;

import InfineLib.InfineLib_2;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.HashPrintServiceAttributeSet;
import javax.print.attribute.PrintServiceAttribute;
import javax.print.attribute.standard.PrinterName;

import net.sourceforge.barbecue.Barcode;
import net.sourceforge.barbecue.BarcodeException;
import net.sourceforge.barbecue.BarcodeFactory;
import net.sourceforge.barbecue.BarcodeImageHandler;
import net.sourceforge.barbecue.output.OutputException;

/**
 * Prints labels on page 0 only. Each of the Numbers rows holds two identical labels side by side.
 */
public class BarCodePrint_lbl_1_5inch_W_1inch_H_SUPERLIGHT_Category implements Printable {

    String BrCode = "", ItemName = "", Category = "", MRP = "", PRate = "", SRate = "";
    int Numbers = 0;

    public BarCodePrint_lbl_1_5inch_W_1inch_H_SUPERLIGHT_Category() {

    }

    /**
     * The fields are set before pJob.print(), which calls print() with them. If no service name
     * equals PName, the array is empty, an error is reported and nothing is printed.
     */
    public void execute(int No, String Bcode, String PName, String IName, String C_Name, String Mrp, String P_Rate, String S_Rate) {

        try {
            PrinterJob pJob;
            PrintService printService;
            BrCode = Bcode;
            ItemName = IName;
            Category = C_Name;
            MRP = Mrp;
            System.out.println("P_Rate-" + P_Rate);
            PRate = InfineLib_2.SUPERLIGHT(P_Rate);
            System.out.println("PRate-" + PRate);
            SRate = S_Rate;
            Numbers = No;

            PageFormat pFormat = new PageFormat();
            pFormat.setOrientation(pFormat.PORTRAIT);

            pJob = PrinterJob.getPrinterJob();
            pJob.setPrintable(this, pFormat);
            System.out.println("Bcode " + Bcode + " PName-" + PName);
            PrintServiceAttribute printerName
                    = new PrinterName(PName, null); // ATTR_PRINTER_NAME

            // create a set of printer attributes with ATTR_PRINTER_NAME
            AttributeSet attr = new HashPrintServiceAttributeSet(
                    printerName);
            System.out.println("qqq");
            PrintService[] printServiceArray
                    = PrintServiceLookup.lookupPrintServices(
                            null, // flavor
                            attr); // attribute set(printerName here)

            System.out.println("printServiceArray" + printServiceArray);
            // obtain a PrintService object .
            if (printServiceArray.length == 0) {
                System.err.println("No print service named " + PName);
                return;
            }
            printService = printServiceArray[0]; // printer found
            System.out.println("printService" + printService);
            pJob.setPrintService(printService);
            pJob.print();

        } catch (PrinterException e) {
            System.out.println("" + e.getMessage());

            System.err.println("Error occurred in execute");
        }

    }

    public static void main(String[] args) {
    }

    /**
     * Java printing may call print() more than once per page. The fields are only read here, so
     * each call draws the same page. Scale 0.57 maps 100 units to 57 points.
     */
    public int print(Graphics g, PageFormat pf, int pageIndex) {
        double scale = 0.57;
        int BarHeight = 7, BarWidth = 2;

        int x = 63, y = 12, v = -50;
        Graphics2D g2 = (Graphics2D) g;
        g2.translate((int) pf.getImageableX(), (int) pf.getImageableY());
        g2.scale(scale, scale);

        if (pageIndex == 0) {
            Barcode barcode = null;
            try {

                barcode = BarcodeFactory.createCode128B(BrCode);
            } catch (BarcodeException e) {
                e.printStackTrace();
                return Printable.NO_SUCH_PAGE;
            }

            try {
                g.drawString("\r", x, y);
                g.drawString("\r", x, y);
                g.drawString("\r", x, y);
                g.drawString("\r", x, y);
                barcode.setResolution(130);
                barcode.setBarHeight(BarHeight);
                barcode.setBarWidth(BarWidth);

                Graphics2D g2v = (Graphics2D) g;
                // One row per pass. The second label sits 205 units (about 117 points) to the
                // right, and y += 137 moves the next row down about 78 points.
                for (int i = 1; i <= Numbers; i++) {
                    g.setFont(new Font("Sans Serif", Font.BOLD, 25));
                    g.setColor(Color.BLUE);

                    // purchase rate is drawn rotated by 90 degrees along the label edge
                    AffineTransform defaultAt = g2v.getTransform();
                    // The rotation is added to the label's translate and scale, in the rate's own
                    // units: 215 of them to the 137 of a row. Quadrant rotation 1 maps (x, y) to
                    // (-y, x), so x + v is the vertical position and -360 and -680 give horizontal
                    // positions 360 and 680, at the right edge of each label. With v starting at
                    // -50 and adding 215 per row, the rates sit at 13, then 228, at each row's top.
                    AffineTransform at2 = AffineTransform.getQuadrantRotateInstance(1);
                    at2.scale(137.0 / 215, 137.0 / 215);
                    g2v.transform(at2);
                    g2v.drawString(PRate, x + v, -360);
                    g2v.drawString(PRate, x + v, -680);

                    // Restores the scaled transform before the rest of the label is drawn.
                    g2v.setTransform(defaultAt);
                    g.setFont(new Font("Sans Serif", Font.BOLD, 14));
                    g.drawString(Global_2.COM_Name, x, y);
                    g.drawString(Global_2.COM_Name, x + 205, y);

                    g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                    g.drawString(Category, x, y + 9);
                    g.drawString(Category, x + 205, y + 9);

                    // The bars start 17 units left of the text column.
                    barcode.draw(g2, x - 17, y + 13);
                    barcode.draw(g2, x - 17 + 200, y + 13);

                    g.setFont(new Font("Sans Serif", Font.BOLD, 18));
                    g.drawString("MRP : " + MRP, x, y + 85);
                    g.drawString("MRP : " + MRP, x + 205, y + 85);
                    System.out.println("Numbers-" + Numbers);
                    y += 137;
                    v += 215;

                }
                y = 0;

                Graphics2D g2d = (Graphics2D) g;
                g2d.translate(pf.getImageableX(), pf.getImageableY());
                g.setFont(new Font("Roman PS", Font.PLAIN | Font.BOLD, 12));
                // Writes the last barcode to testsize.png in the working directory on every call,
                // overwriting the previous file.
                File imgFile = new File("testsize.png");
                BarcodeImageHandler.savePNG(barcode, imgFile);

            } catch (OutputException e) {
                e.printStackTrace();
            }
            return Printable.PAGE_EXISTS;
        }
        return Printable.NO_SUCH_PAGE;

    }

}
