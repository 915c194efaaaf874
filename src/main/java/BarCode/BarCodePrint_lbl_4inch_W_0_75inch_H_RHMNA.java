/*
 * Prints Code 128 barcode labels on a 4.1 by 0.75 inch page to a printer chosen by name. execute
 * copies the label values into instance fields, builds the page size, finds the print service and
 * starts the job. The print system then calls print, which reads those same fields, so they must
 * be set before the job runs. Each strip carries four copies, side by side, of the category line,
 * the barcode and the MRP text. print also writes the barcode as a PNG file in the working
 * directory.
 */
package BarCode;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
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

public class BarCodePrint_lbl_4inch_W_0_75inch_H_RHMNA implements Printable {

    /**
     * Barcode data, set by execute and encoded again by print each time it renders page 0.
     */
    String BrCode = "";
    String ItemName = "";
    String MRP = "";
    String CategoryName = "";
    /**
     * Number of passes the loop in print makes; with zero nothing is drawn, yet the page is still
     * reported as existing.
     */
    int Numbers = 0;

   /**
    * The parameters go into fields because print runs later, from inside pJob.print(), and has no
    * other way to reach them.
    */
   public void execute(int No, String Bcode, String PName, String IName, String CName, String Mrp, String PRate, String SRate) {
        try {
            this.BrCode = Bcode;
            this.ItemName = IName;
            this.MRP = Mrp;
            this.Numbers = No;
            this.CategoryName = CName;
            System.out.println("CategoryName" + this.CategoryName);
            // Java printing measures in points, 72 per inch, so the page is 295.2 by 54 points;
            // the imageable area covers the whole page with no margin.
            double maxWidth = 4.1 * 72;
            double maxHeight = 0.75 * 72;
            Paper paper = new Paper();
            paper.setSize(maxWidth, maxHeight);
            paper.setImageableArea(0, 0, maxWidth, maxHeight);
            PageFormat pFormat = new PageFormat();
            pFormat.setOrientation(PageFormat.PORTRAIT);
            pFormat.setPaper(paper);
            PrinterJob pJob = PrinterJob.getPrinterJob();
            pJob.setPrintable(this, pFormat);
            System.out.println("Bcode " + Bcode + " PName-" + PName);
            PrintServiceAttribute printerName = new PrinterName(PName, null);
            AttributeSet attr = new HashPrintServiceAttributeSet(printerName);
            System.out.println("qqq");
            // A null flavor matches services on the name attribute alone, so PName must equal the
            // name the print service reports; only the first match is used.
            PrintService[] printServiceArray = PrintServiceLookup.lookupPrintServices(null, attr);
            System.out.println("printServiceArray" + printServiceArray);
            // If no printer matches the name, the array is empty and nothing is printed.
            if (printServiceArray.length == 0) {
                System.err.println("No printer found named " + PName);
                return;
            }
            PrintService printService = printServiceArray[0];
            System.out.println("printService" + printService);
            pJob.setPrintService(printService);
            // Renders the job by calling print on this object; a PrinterException from
            // setPrintService or print is only reported on the consoles.
            pJob.print();
        } catch (PrinterException e) {
            System.out.println("" + e.getMessage());
            System.err.println("Error occurred in execute");
        }
    }

    
       @Override
       public int print(Graphics g, PageFormat pf, int pageIndex) {
        double scale = 0.60;
        int barHeight = 5;
        int barWidth = 1;
        int x = 5;
        int y = 12;
        Graphics2D g2 = (Graphics2D) g;
        g2.translate((int) pf.getImageableX(), (int) pf.getImageableY());
        g2.scale(scale, scale);
        if (pageIndex == 0) {
            Barcode barcode = null;
            try {
                // If creation throws, nothing is drawn and the job ends.
                barcode = BarcodeFactory.createCode128(BrCode);
            } catch (BarcodeException e) {
                e.printStackTrace();
                return Printable.NO_SUCH_PAGE;
            }
            try {
                // Resolution, bar height and bar width set how barbecue sizes the bars before the
                // 0.6 scale shrinks them.
                barcode.setResolution(110);
                barcode.setBarHeight(barHeight);
                barcode.setBarWidth(barWidth);
                // Each strip is four labels 120 units apart (72 points, one inch after scaling),
                // at x 5, 125, 245 and 365. y stays 12, so every pass draws at the same
                // coordinates. Worked numbers: the category baseline at 21 units lands 12.6 points
                // down, the barcode at 25 units lands at 15 points, and the MRP baseline at 72
                // units lands at 43.2 points, inside the 54-point height.
                for (int i = 1; i <= Numbers; i++) {
                    g.setFont(new Font("Sans Serif", Font.BOLD, 17));
                   
                    g.setFont(new Font("Sans Serif", Font.BOLD, 11));
                    g.drawString(this.CategoryName, x, y + 9);
                     g.drawString(this.CategoryName, x + 120, y + 9);
                      g.drawString(this.CategoryName, x + 240, y + 9);
                       g.drawString(this.CategoryName, x + 360, y + 9);
                    g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
                    // Sets the font barbecue uses for the readable text under the bars; this is
                    // separate from the Graphics font.
                    barcode.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                    barcode.draw(g2, x, y + 13);
                   barcode.draw(g2, x + 120, y + 13);
                     barcode.draw(g2, x + 240, y + 13);
                      barcode.draw(g2, x + 360, y + 13);
                    
                    g.setFont(new Font("Sans Serif", Font.BOLD, 13));
                    g.drawString("MRP : " + this.MRP, x, y + 60);
                    g.drawString("MRP : " + this.MRP, x + 120, y + 60);
                    g.drawString("MRP : " + this.MRP, x + 240, y + 60);
                    g.drawString("MRP : " + this.MRP, x + 360, y + 60);
                    System.out.println("Numbers-" + this.Numbers);
                }
                y = 0;
                Graphics2D g2d = (Graphics2D) g;
                g2d.translate(pf.getImageableX(), pf.getImageableY());
                g.setFont(new Font("Roman PS", Font.BOLD, 12));
                // Overwrites testsize.png in the working directory each time page 0 is rendered;
                // if the write fails, the error is printed and the page is still reported as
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

     
     public static void main(String[] args){
         // Prints one strip of sample values to a fixed printer name; if no printer has that name,
         // execute reports it and returns.
         BarCodePrint_lbl_4inch_W_0_75inch_H_RHMNA L=new BarCodePrint_lbl_4inch_W_0_75inch_H_RHMNA();
          L.execute(1, "1234", "Bar Code Printer T-9650 Plus", "WWWWW", "GGGGG","3333.00","111.00","333.00");
     }
}
