/*
 * Prints labels showing an item name, a Code 128 barcode and an MRP line, two labels per row, on
 * the printer named by the caller. execute copies its arguments into fields, looks up the print
 * service with that name and starts a job. The job then calls print, which reads those fields, so
 * they must be set first. Only page 0 is drawn, and afterwards the barcode is also written to
 * testsize.png in the working directory.
 */
package Settings;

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

public class BarCodePrinter_Lbl_Ok implements Printable {

    /**
     * State passed from execute to print, since the print callback gets only the graphics, format
     * and page index.
     */
    String BrCode = "";
    String ItemName = "";
    String MRP = "";
    int Numbers = 0;

    /**
     * PName must match an installed printer name exactly. If none matches, an error is reported
     * and nothing is printed.
     */
    public void execute(int No, String Bcode, String PName,String IName,String Mrp) {

        try {
            BrCode = Bcode;
            ItemName=IName;
            MRP=Mrp;
            Numbers = No;
            PageFormat pFormat = new PageFormat();

            pFormat.setOrientation(PageFormat.PORTRAIT);

            //Get the job instance
            PrinterJob pJob = PrinterJob.getPrinterJob();
            pJob.setPrintable(this, pFormat);
            //Create attribute set object
            System.out.println("Bcode "+Bcode+" PName-"+PName);
            PrintServiceAttribute printerName = new PrinterName(PName, null);
            AttributeSet attr = new HashPrintServiceAttributeSet(printerName);
            //Get the list of the print services.
            PrintService[] printServiceArray = PrintServiceLookup.lookupPrintServices(null, attr);
            if (printServiceArray.length == 0) {
                System.err.println("Error occurred in execute: printer not found - " + PName);
                return;
            }
            //Select the printer
            PrintService printService = printServiceArray[0];
            // The first matching service is used, and the job is sent to it.
            pJob.setPrintService(printService);
            //Send the print job to your printer

            pJob.print();
        } catch (PrinterException e) {

            System.err.println("Error occurred in execute");
        }
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) {
        double scale = 0.57;
        // Bar height 5, bar width 1 and the resolution of 150 set below fix the barcode's size
        // before the 57 percent scaling applies.
        int bheight = 5;
        int bwidth = 1;
        int x = 65;
        int y = 15;
        Graphics2D g2 = (Graphics2D) g;
        g2.translate((int) pf.getImageableX(), (int) pf.getImageableY());
        g2.scale(scale, scale);
        if (pageIndex == 0) {
            Barcode barcode = null;
            try {

                /* Create a barcode object from the barcode number. */
                barcode = BarcodeFactory.createCode128(BrCode);
            } catch (BarcodeException e) {
                e.printStackTrace();
                // Text the barcode factory rejects makes the page report as absent, so nothing
                // prints.
                return Printable.NO_SUCH_PAGE;
            }

            try {
                g.drawString("\r", x, y);
                g.drawString("\r", x, y);
                barcode.setResolution(150);
                /* Set a bar height. */
                barcode.setBarHeight(bheight);
                /* Set a bar width. */
                barcode.setBarWidth(bwidth);
                // Rows start at y 15 and step down 137 units, so with Numbers 2 they start at y 15
                // and 152. Each row repeats one label at x 65 and again 200 units to the right.
                for (int i = 1; i <= Numbers; i++) {
                    g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                    InfineLib_2.drawString(g,ItemName, x, y-5,150);
                    InfineLib_2.drawString(g,ItemName, x + 200, y-5,150);
                    
                    g.setFont(new Font("Sans Serif", Font.BOLD, 9));
                    // Sets the font the barcode uses for its own text, separate from the font set
                    // on the Graphics.
                    barcode.setFont(new Font("Sans Serif", Font.PLAIN, 8));                    
                    // The barcode sits 10 units left of the name and 5 units below the row's y,
                    // which for the first row is x 55, y 20.
                    barcode.draw(g2, x-10, y+5);                    
                    barcode.draw(g2, x+200-10, y+5);
                    
                    g.setFont(new Font("Sans Serif", Font.BOLD, 14));
                    g.drawString("MRP : "+MRP, x , y-7 + 65);
                    g.drawString("MRP : "+MRP, x + 200 , y-7 + 65);
                    System.out.println("Numbers");
                    y = y + 137;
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

            // The page still counts as printed when saving the PNG fails, because that error is
            // only logged.
            return Printable.PAGE_EXISTS;
        } else {

            return Printable.NO_SUCH_PAGE;
        }
    }

    public static void main(String args[]) {
    }

}
