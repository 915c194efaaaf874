/*
 * Prints Code 128 (character set B) barcode labels to a printer chosen by name, with the default
 * page format. execute stores the label values in instance fields and starts the job, and the
 * print system calls print, which reads them, so they must be set first. Each loop pass draws a
 * row of four labels, each with two fixed text lines, the barcode and the MRP, then steps down one
 * label height. print also saves the barcode as a PNG in the working directory.
 */
package QuadeZo;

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

public class BarCodePrint_lbl_1inch_W_3_4inch_H_RHMNA_1 implements Printable {

    String BrCode = "";
    String ItemName = "";
    String MRP = "";
    /**
     * Row count for print's loop; all rows are drawn on page 0 and none on a later page.
     */
    int Numbers = 0;

   /**
    * Without a Paper of its own, the job uses a default PageFormat's size and margins, and print
    * draws from its imageable origin.
    */
   public void execute(int No, String Bcode, String PName, String IName, String Mrp, String PRate, String SRate) {
        try {
            this.BrCode = Bcode;
            this.ItemName = IName;
            this.MRP = Mrp;
            this.Numbers = No;
            PageFormat pFormat = new PageFormat();
            pFormat.setOrientation(PageFormat.PORTRAIT);
            PrinterJob pJob = PrinterJob.getPrinterJob();
            pJob.setPrintable(this, pFormat);
            System.out.println("Bcode " + Bcode + " PName-" + PName);
            PrintServiceAttribute printerName = new PrinterName(PName, null);
            AttributeSet attr = new HashPrintServiceAttributeSet(printerName);
            System.out.println("qqq");
            // A null flavor matches services on the name attribute alone; the first match is the
            // one used.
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
            // Drives the rendering by calling print; a PrinterException from setPrintService or
            // print only reaches the consoles.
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
        int x = 20;
        int y = 13;
        Graphics2D g2 = (Graphics2D) g;
        g2.translate((int) pf.getImageableX(), (int) pf.getImageableY());
        g2.scale(scale, scale);
        if (pageIndex == 0) {
            Barcode barcode = null;
            try {
                // Builds Code 128 restricted to character set B (printable ASCII). If creation
                // throws, nothing is drawn and the job ends.
                barcode = BarcodeFactory.createCode128B(BrCode);
            } catch (BarcodeException e) {
                e.printStackTrace();
                return Printable.NO_SUCH_PAGE;
            }
            try {
                
                 g.drawString("\r", x , y);                                                                   
                 g.drawString("\r", x , y);
                // These settings size the bars in barbecue's own units; the 0.6 scale then shrinks
                // them.
                barcode.setResolution(110);
                barcode.setBarHeight(barHeight);
                barcode.setBarWidth(barWidth);
                // y += 90 moves each next row down 54 points, one 3/4-inch label.
                for (int i = 1; i <= Numbers; i++) {
                    // Worked numbers for row 1, with y at 13: the header baseline is 7.8 points
                    // down, the second line at 22 units is 13.2 points, the barcode at 26 units is
                    // 15.6 points and the MRP at 93 units is 55.8 points. Row 2 begins at y 103,
                    // which is 61.8 points.
                    g.setFont(new Font("Sans Serif", Font.BOLD, 17));
                     // Header columns are 120 units (72 points) apart from x 3, and the barcodes
                     // below are 110 units (66 points) apart.
                     g.drawString("Sample Traders", x -17 , y);
                      g.drawString("Sample Traders", x - 17 + 120, y);
                       g.drawString("Sample Traders", x - 17 + 240, y);
                        g.drawString("Sample Traders", x - 17 + 360, y);
                    g.setFont(new Font("Sans Serif", Font.BOLD, 14));
                    g.drawString("Sampleville" , x, y + 9);
                     g.drawString("Sampleville" , x + 110, y + 9);
                      g.drawString("Sampleville" , x + 230, y + 9);
                       g.drawString("Sampleville" , x + 350, y + 9);
                    g.setFont(new Font("Sans Serif", Font.BOLD, 13));
                    barcode.draw(g2, x - 17, y + 13);
                    barcode.draw(g2, x - 17 + 110, y + 13);
                     barcode.draw(g2, x - 17 + 230, y + 13);
                      barcode.draw(g2, x - 17 + 350, y + 13);
                    g.setFont(new Font("Sans Serif", Font.BOLD, 14));
                    g.drawString("MRP : " + this.MRP, x , y + 80);
                     g.drawString("MRP : " + this.MRP, x + 110, y + 80);
                      g.drawString("MRP : " + this.MRP, x + 220, y + 80);
                       g.drawString("MRP : " + this.MRP, x + 350, y + 80);
                    System.out.println("Numbers-" + this.Numbers);
                    y += 90;
                }
                y = 0;
                Graphics2D g2d = (Graphics2D) g;
                g2d.translate(pf.getImageableX(), pf.getImageableY());
                g.setFont(new Font("Roman PS", Font.BOLD, 12));
                // Writes testsize.png into the working directory on every render of page 0; a
                // failed write is printed and the page is still reported as existing.
                File imgFile = new File("testsize.png");
                BarcodeImageHandler.savePNG(barcode, imgFile);
            } catch (OutputException e) {
                e.printStackTrace();
            }
            return Printable.PAGE_EXISTS;
        }
        return Printable.NO_SUCH_PAGE;
    }

     
     /**
      * Does nothing when run; only execute starts a print job.
      */
     public static void main(String[] args){
     }
}
