/*
 * Prints item barcode labels four across per row on a printer chosen by name. execute stores the
 * barcode text, MRP, category and count in fields, finds the named print service and starts the
 * job, which then calls print. print draws only page 0: Numbers rows, each repeating four columns
 * of a fixed name string, the category, a Code 128B barcode and the MRP, and then saves the
 * barcode as testsize.png. One job therefore gives one page, whatever Numbers is.
 */
package BarCode;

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

public class BarCodePrint_lbl_1inch_W_3_4inch_H_RHMNA_ implements Printable {

    /**
     * Set by execute and read by print; a later execute call replaces the values of an earlier
     * one.
     */
    String BrCode = "", ItemName = "", MRP = "", CategoryName = "";
    int Numbers = 0;

    public BarCodePrint_lbl_1inch_W_3_4inch_H_RHMNA_() {

    }

    /**
     * The label data is stored in fields for print(). If PName matches no print service, the array
     * is empty and the method reports an error and returns without printing.
     */
    public void execute(int No, String Bcode, String PName, String IName, String CName, String Mrp, String PRate, String SRate) {

        try {
            PrinterJob pJob;
            PrintService printService;
            BrCode = Bcode;
            ItemName = IName;
            MRP = Mrp;
            Numbers = No;
            CategoryName = CName;
            System.out.println("CategoryName" + CategoryName);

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
            // The job calls print for page indices until NO_SUCH_PAGE; a PrinterException lands in
            // the catch below and is reported on both output streams.
            pJob.print();

        } catch (PrinterException e) {
            System.out.println("" + e.getMessage());

            System.err.println("Error occurred in execute");
        }

    }

    public static void main(String[] args) {
    }

      /**
       * The printing system may call this more than once for the same page, so positions are
       * locals reset on each call and every call draws the same output.
       */
      public  int print(Graphics g, PageFormat pf, int pageIndex) {
        // At scale 0.6 the 120-unit column pitch is 72 points, one inch, one label width per
        // column.
        double scale = 0.6;
        int BarHeight = 5, BarWidth = 1;

        int x = 35, y = 13;
        Graphics2D g2 = (Graphics2D) g;
        // Translating before scaling keeps the origin shift in device points; the cast drops any
        // fractional margin.
        g2.translate((int) pf.getImageableX(), (int) pf.getImageableY());
        g2.scale(scale, scale);

        // Only index 0 draws and reports PAGE_EXISTS; the transform above is applied on every call
        // either way.
        if (pageIndex == 0) {
            Barcode barcode = null;
            try {

                // Code 128B; if the library rejects BrCode the page is reported missing and
                // nothing prints.
                barcode = BarcodeFactory.createCode128B(BrCode);
            } catch (BarcodeException e) {
                e.printStackTrace();
                return Printable.NO_SUCH_PAGE;
            }

            try {
                g.drawString("\r", x, y);
                g.drawString("\r", x, y);
                g.drawString("\r", x, y);
                // These settings are made once and reused for all four copies in every row.
                barcode.setResolution(110);
                barcode.setBarHeight(BarHeight);
                barcode.setBarWidth(BarWidth);

                // With x = 35, names start at 18, 138, 258 and 378. Barcodes start at 18, 128, 248
                // and 368. Category sits at 25, 145, 265 and 385, and MRP at 18, 145, 265 and 385.
                // Moving a column means changing each of these offsets. y += 90 moves the next row
                // down 54 points, one 3/4-inch label.
                for (int i = 1; i <= Numbers; i++) {

                    g.setFont(new Font("Sans Serif", Font.BOLD, 13));
                    // The four names are fixed text taken from no parameter, so every row prints
                    // the same four.
                    g.drawString("" + "Storefront1", x - 17, y);
                    g.drawString("" + "Storefront2", x - 17 + 120, y);
                    g.drawString("" + "Storefront3", x - 17 + 240, y);
                    g.drawString("" + "Storefront4", x - 17 + 360, y);

                    g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                    // Category sits 9 units under the names in 10-point bold.
                    g.drawString(CategoryName, x - 10, y + 9);
                    g.drawString(CategoryName, x + 110, y + 9);
                    g.drawString(CategoryName, x + 230, y + 9);
                    g.drawString(CategoryName, x + 350, y + 9);

                    
                    g.setFont(new Font("Sans Serif", Font.BOLD, 13));

                    // Each barcode starts 13 units below its row's name line; with y at 13 for the
                    // first row and 103 for the second, barcodes start at 26 and 116.
                    barcode.draw(g2, x - 17, y + 13);
                    barcode.draw(g2, x - 17 + 110, y + 13);
                    barcode.draw(g2, x - 17 + 230, y + 13);
                    barcode.draw(g2, x - 17 + 350, y + 13);

                    g.setFont(new Font("Sans Serif", Font.BOLD, 12));
                    // MRP sits 75 units below the row's name line, under the barcode.
                    g.drawString("MRP:" + MRP, x - 17, y + 75);
                    g.drawString("MRP:" + MRP, x + 110, y + 75);
                    g.drawString("MRP:" + MRP, x + 230, y + 75);
                    g.drawString("MRP:" + MRP, x + 350, y + 75);

                    System.out.println("Numbers-" + Numbers);
                    y += 90;
                }
                y = 0;
                System.out.println("wwww");
                Graphics2D g2d = (Graphics2D) g;
                g2d.translate(pf.getImageableX(), pf.getImageableY());
                g.setFont(new Font("Roman PS", Font.PLAIN | Font.BOLD, 12));
                File imgFile = new File("testsize.png");
                // Writes the barcode to testsize.png in the working directory, replacing the file
                // on every call; an OutputException is printed and the page is still reported as
                // existing.
                BarcodeImageHandler.savePNG(barcode, imgFile);
                System.out.println("eee");
            } catch (OutputException e) {
                e.printStackTrace();
            }
            return Printable.PAGE_EXISTS;
        }
        // Any index past 0 ends the job.
        return Printable.NO_SUCH_PAGE;
    }
    }
