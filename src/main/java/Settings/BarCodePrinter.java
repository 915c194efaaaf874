/*
 * Prints Code 128 barcodes through the Java print API. execute stores the barcode text and a row
 * count in fields, finds the print service whose name equals Global_2.PrinterName, and starts a
 * job that calls back into print. print reads those fields, so execute must set them before the
 * job runs. Only page 0 is drawn, with two barcodes side by side in each row, and the barcode is
 * then also saved to testsize.png in the working directory.
 */
package Settings;

import Global.Global_2;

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

public class BarCodePrinter implements Printable {

    /**
     * Kept in fields because the print callback receives only the graphics, format and page index.
     */
    String BrCode = "";
    int Numbers = 0;

    public void execute(int No, String Bcode, String PName) {

        try {
            BrCode = Bcode;
            Numbers = No;
            PageFormat pFormat = new PageFormat();

            pFormat.setOrientation(PageFormat.PORTRAIT);

            //Get the job instance
            PrinterJob pJob = PrinterJob.getPrinterJob();
            // The job calls this object's print method for each page index it asks for.
            pJob.setPrintable(this, pFormat);
            //Create attribute set object
            PrintServiceAttribute printerName = new PrinterName(Global_2.PrinterName, null);
            // Only services whose name matches exactly are returned. If none match, nothing is
            // printed.
            AttributeSet attr = new HashPrintServiceAttributeSet(printerName);
            //Get the list of the print services.
            PrintService[] printServiceArray = PrintServiceLookup.lookupPrintServices(null, attr);
            // With no matching service the method returns before a service is set, so no job is
            // sent.
            if (printServiceArray.length == 0) {
                System.err.println("Error occurred in execute");
                return;
            }
            //Select the printer
            PrintService printService = printServiceArray[0];
            pJob.setPrintService(printService);
            //Send the print job to your printer

            pJob.print();
        } catch (PrinterException e) {

            System.err.println("Error occurred in execute");
        }
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) {
        // Everything drawn on g2 after this is shrunk to 57 percent, so the coordinates below are
        // in the scaled space.
        double scale = 0.57;
        int bheight = 50;
        int bwidth = 1;
        int x = 70;
        int y = 10;
        Graphics2D g2 = (Graphics2D) g;
        g2.translate((int) pf.getImageableX(), (int) pf.getImageableY());
        g2.scale(scale, scale);
        // Returning NO_SUCH_PAGE for every index past 0 makes the document one page long.
        if (pageIndex == 0) {
            Barcode barcode = null;
            try {

                /* Create a barcode object from the barcode number. */
                barcode = BarcodeFactory.createCode128B(BrCode);
            } catch (BarcodeException e) {
                e.printStackTrace();
                // Text that Code 128 B cannot encode reports the page as absent, so nothing
                // prints.
                return Printable.NO_SUCH_PAGE;
            }

            try {
                g.drawString("\r", x, y);
                g.drawString("\r", x, y);
                barcode.setResolution(96);
                /* Set a bar height. */
                barcode.setBarHeight(bheight);
                /* Set a bar width. */
                barcode.setBarWidth(bwidth);
                // Each pass draws one row of two barcodes at x 70 and 270, then moves down 136
                // units. With Numbers 3, rows start at y 10, 146 and 282. A Numbers of zero or
                // less draws no row.
                for (int i = 1; i <= Numbers; i++) {
                    barcode.draw(g2, x, y);

                    barcode.draw(g2, x + 200, y);

                    // When Global_2.Status is 1, Global_2.COM_Name is written 5 units above each
                    // barcode and 10 units to the right of its left edge.
                    if(Global_2.Status==1)
                    {
                        g.drawString(Global_2.COM_Name, x + 10, y - 5 );
                        g.drawString(Global_2.COM_Name, x + 200 + 10, y - 5);
                    }

                    y = y + 136;
                }
                y = 0;
                Graphics2D g2d = (Graphics2D) g;
                g2d.translate(pf.getImageableX(), pf.getImageableY());
                g.setFont(new Font("Roman PS", Font.BOLD, 12));

                File imgFile = new File("testsize.png");
                /*
                Save the image to a .png file with the PNG image handler.
                 */
                BarcodeImageHandler.savePNG(barcode, imgFile);
            } catch (OutputException e) {
                e.printStackTrace();
            }

            // PAGE_EXISTS is returned even when saving the PNG fails, because that error is only
            // logged.
            return Printable.PAGE_EXISTS;
        } else {

            return Printable.NO_SUCH_PAGE;
        }
    }

    public static void main(String args[]) {
    }

}
