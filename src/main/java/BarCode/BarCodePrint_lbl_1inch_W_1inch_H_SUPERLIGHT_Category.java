/*
 * Prints item barcode labels on a printer chosen by name. execute copies the label values into
 * fields, runs P_Rate through InfineLib_2.SUPERLIGHT, finds the matching print service and starts
 * the job, which then calls print. print draws only page 0: Numbers rows, each with two labels
 * holding the company name, a Code 128C barcode, the category, the MRP and the converted rate, and
 * then saves the barcode as testsize.png. Because only page 0 exists, one job gives one page
 * whatever Numbers is.
 */
package BarCode;

import Global.Global_2;

import InfineLib.InfineLib_2;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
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

public class BarCodePrint_lbl_1inch_W_1inch_H_SUPERLIGHT_Category implements Printable { 

    /**
     * Written by execute and read by print; a later execute call replaces the values of an earlier
     * one.
     */
    String BrCode = "", ItemName = "", Category = "", MRP = "", PRate = "", SRate = "";
    int Numbers = 0;

    public BarCodePrint_lbl_1inch_W_1inch_H_SUPERLIGHT_Category() {

    }

    /**
     * The fields are filled before pJob.print() calls print(). A PName matching no service leaves
     * the array empty, and nothing is printed.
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
            // print draws this converted value, not the raw P_Rate.
            PRate = InfineLib_2.SUPERLIGHT(P_Rate);
            System.out.println("PRate-" + PRate);
            SRate = S_Rate;
            Numbers = No;

            // A default PageFormat holds letter-size paper with one-inch margins; print starts
            // drawing at its imageable corner.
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
            // A null flavor matches services of any flavor, so only the printer-name attribute
            // filters the list.
            PrintService[] printServiceArray
                    = PrintServiceLookup.lookupPrintServices(
                            null, // flavor
                            attr); // attribute set(printerName here)

            System.out.println("printServiceArray" + printServiceArray);
            // obtain a PrintService object .
            if (printServiceArray.length == 0) {
                System.err.println("Error occurred in execute");
                return;
            }
            printService = printServiceArray[0]; // printer found
            System.out.println("printService" + printService);
            pJob.setPrintService(printService);
            // The job calls print for page indices until NO_SUCH_PAGE; a PrinterException from it
            // lands in the catch below.
            pJob.print();

        } catch (PrinterException e) {
            System.out.println("" + e.getMessage());

            System.err.println("Error occurred in execute");
        }

    }

    public static void main(String[] args) {
    }

    /**
     * The printing system may call this more than once for the same page, so every position is a
     * local reset on each call and each call draws the same output.
     */
    public int print(Graphics g, PageFormat pf, int pageIndex) {
        // At scale 0.57 a 137-unit row step is about 78 points and the 250-unit column offset is
        // 142.5 points.
        double scale = 0.57;
        int BarHeight = 7, BarWidth = 2;

        int x = 80, y = 11, v = -50;
        Graphics2D g2 = (Graphics2D) g;
        g2.translate((int) pf.getImageableX(), (int) pf.getImageableY());
        g2.scale(scale, scale);

        // Only index 0 reports PAGE_EXISTS, so the job ends after one page.
        if (pageIndex == 0) {
            Barcode barcode = null;
            try {

                // If the library rejects BrCode for Code 128C, the page is reported missing and
                // nothing prints.
                barcode = BarcodeFactory.createCode128C(BrCode);
            } catch (BarcodeException e) {
                e.printStackTrace();
                return Printable.NO_SUCH_PAGE;
            }

            try {
                g.drawString("\r", x, y);
                barcode.setResolution(50);
                barcode.setBarHeight(BarHeight);
                barcode.setBarWidth(BarWidth);
                Graphics2D g2v = (Graphics2D) g;

                // With Numbers 3, rows start at y 11, 148 and 285, each holding labels at x 80 and
                // 330; with Numbers 0 the page is still reported but holds no labels.
                for (int i = 1; i <= Numbers; i++) {
                    g.setFont(new Font("Sans Serif", Font.BOLD, 14));
                    g.drawString(Global_2.COM_Name, x, y);
                    g.drawString(Global_2.COM_Name, x + 250, y);

                    barcode.draw(g2, x - 17, y + 3);
                    barcode.draw(g2, x - 17 + 250, y + 3);

                    g.setFont(new Font("Sans Serif", Font.BOLD, 14));
                    g.drawString(Category, x, y + 72);
                    g.drawString(Category, x + 250, y + 72);

                    g.setFont(new Font("Sans Serif", Font.BOLD, 15));
                    g.drawString("MRP:" + MRP, x, y + 85);
                    g.drawString("MRP:" + MRP, x + 250, y + 85);

                    g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                    // The converted rate goes in small plain type at the bottom of each label, 10
                    // units below the MRP.
                    g.drawString(PRate, x, y + 95);
                    g.drawString(PRate, x + 250, y + 95);

                    System.out.println("Numbers-" + Numbers);
                    y += 137;
                    v += 215;
                }
                y = 0;

                Graphics2D g2d = (Graphics2D) g;
                g2d.translate(pf.getImageableX(), pf.getImageableY());
                g.setFont(new Font("Roman PS", Font.PLAIN | Font.BOLD, 12));
                // Writes the barcode to testsize.png in the working directory, replacing the file
                // on every call; an OutputException is printed and the page is still reported as
                // existing.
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
