/*
 * Prints address labels, two per row, from the rows returned by the sales-details query held in
 * Global_2. The constructor copies Global_2's connection settings into InfineLib_2 before opening
 * a DbConn, so those globals must be set first. Autoprint shows the print dialog and starts the
 * job. The job's print callback sizes the job once from the row count, splits it into pages of
 * fourteen rows, and hands each page to Navigation, which runs the query again and draws that
 * page's rows. pageIndex, pageBreaks and textLines carry state from print to Navigation.
 */
package Magazine;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class Mgzn_Form8B_B_Logo_Nav implements Printable {

    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    DbConn con;
    /**
     * Index of the page being rendered; print sets it before calling Navigation, which reads it to
     * pick that page's rows.
     */
    int pageIndex;
    /**
     * Filled once, on the first print call; entry b is the first row of page b + 1, so page 0
     * always starts at row 0.
     */
    int[] pageBreaks;  // array of page break line positions.
    /*==========Text to be printed Lines Stored Here==========*/
    String[] textLines;
    private PrintService[] printService;
    private String text;
    String Sdate;
    String NetAmount;
    String Roundoff;
    String GrandTotal;
    String AddDiscount;
    String TotalTax;
    String FormPartyID;

    String VehicleNo;
    String DriverID;
    String DriverName;
    String DriverDLNo;

    String ComName;
    String Add1;
    String Add2;
    String Add3;
    String Pincode;
    String Email;
    String PhOff;
    String PhRes;
    String Website;
    String GSTIN;
    String DLNo;
    String CSTNo;
    String FSSAINo;

    String CustomerName="";
    String custAddress1="";
    String custAddress2="";
    String custPinCode="";
    String custMobile="";
    String custtelOffice="";
    String custTinNo="";
    String custDLNo="";
    String custCSTNo="";
    String BankName="";
    String Branch="";
    String AcNo="";
    String IFSC="";

    int rowCount=0;

    /*==========Constructor==========*/
    public Mgzn_Form8B_B_Logo_Nav() {
    // Global_2's host, database and credentials are copied into InfineLib_2's static fields before
    // the DbConn is built on the next lines.
    InfineLib_2.localhost=Global_2.localhost;
    InfineLib_2.DatabaseName=Global_2.DatabaseName;
    InfineLib_2.DUName=Global_2.UName;
    InfineLib_2.DPwd=Global_2.UPwd;
    con=new DbConn();

        printService = PrinterJob.lookupPrintServices();
    }

    private void initTextLines(Graphics g) {

        try {
            // Runs only once per instance, so later print calls reuse the array. The
            // scroll-insensitive result set lets last() and getRow() give the row count: 30 rows
            // give an array of 30 null entries, and only its length is read.
            if (textLines == null) {
                Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
                int rowSize = 0;
                rslt.last();
                rowSize = rslt.getRow();
                rslt.beforeFirst();
                int numLines = rowSize;
                textLines = new String[numLines];
                System.out.println("textLines-" + textLines);
            }
        } catch (Exception ex) {
            // On failure textLines stays null, so the textLines.length read in print throws and
            // the job ends with no pages.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void Navigation(Graphics g, PageFormat pf) {

        try {
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            int lineHeight = fm.getHeight();
            // according to the current page, calculate the position to print.
            int start = pageIndex == 0 ? 0 : pageBreaks[pageIndex - 1];
            int end = pageIndex == pageBreaks.length ? textLines.length : pageBreaks[pageIndex];

            // The query runs again for every page, and the print system may call print more than
            // once per page. All rows are loaded each time, but only rows start to end - 1 are
            // drawn.
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();

            int columnSize = rsmd.getColumnCount();
            String arr[][] = new String[rowSize][columnSize];

            int i = 0;
            // JDBC column j + 1 lands in arr[i][j], so arr[line][1] holds the second query column;
            // the first column is never drawn.
            while (rslt.next() && i < rowSize) {

                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
                i++;
            }

            // i counts rows on this page and count holds the next even i. Even rows go to the left
            // column at x 20, odd rows to the right column at x 300, and y moves down 110 after
            // each right-hand label. A full page of fourteen rows makes seven bands, the last
            // starting at y 685.
            int count = 0;
            int yAxisLine = 25;
            int xAxisLine = 20;
            i = 0;

            // addresses alternate between a left and a right column
            for (int line = start; line < end; line++) {

                if (i == count) {

                    xAxisLine = 20;

                    g.setFont(new Font("Roman PS", Font.BOLD, 12));
                    g.drawString("To,", xAxisLine, yAxisLine);
                    g.drawString(arr[line][1], xAxisLine + 15, yAxisLine + 15);
                    g.setFont(new Font("Roman PS", Font.PLAIN, 10));
                    g.drawString(arr[line][2], xAxisLine + 15, yAxisLine+30);
                    
                    g.drawString(arr[line][3]+"-"+arr[line][4], xAxisLine + 15, yAxisLine +45);
                    g.drawString("Contact No:"+arr[line][5], xAxisLine + 15, yAxisLine +60);
                    g.drawString(arr[line][6]+","+arr[line][7], xAxisLine + 15, yAxisLine +75);
                    count = count + 2;

                } else {

                    xAxisLine = 300;
                     g.setFont(new Font("Roman PS", Font.BOLD, 12));
                    g.drawString("To,", xAxisLine, yAxisLine);
                    g.drawString(arr[line][1], xAxisLine + 15, yAxisLine + 15);
                    g.setFont(new Font("Roman PS", Font.PLAIN, 10));
                    g.drawString(arr[line][2], xAxisLine + 15, yAxisLine+30);
                    
                    g.drawString(arr[line][3]+"-"+arr[line][4], xAxisLine + 15, yAxisLine +45);
                    g.drawString("Contact No:"+arr[line][5], xAxisLine + 15, yAxisLine +60);
                    g.drawString(arr[line][6]+","+arr[line][7], xAxisLine + 15, yAxisLine +75);
                    yAxisLine = yAxisLine + 110;
                }
                i++;
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {

        try {
            pageIndex = pIndex;
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);
            int lineHeight = metrics.getHeight();

            // (n - 1) / 14 breaks: 30 rows give breaks at 14 and 28, so three pages, and 28 rows
            // give one break. With no rows, Java's truncating division gives 0, so there is one
            // empty page.
            if (pageBreaks == null) {
                // compute the content, and then determine page breaks
                initTextLines(g);
                rowCount = 10;
                System.out.println("rowCount1-" + textLines.length);
                int linesPerPage = 14;
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];

                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }

            // Valid page indices run from 0 to pageBreaks.length inclusive, so there is one more
            // page than there are breaks.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }

            /*
             * User (0,0) is typically outside the imageable area, so we must translate by the X and Y values in the
             * PageFormat to avoid clipping.
             */
            Navigation(g, pf);

        } catch (Exception ex) {
            // Errors are shown in a dialog. Once the page breaks are known, PAGE_EXISTS is still
            // returned, so a failing query gives a blank page; without page breaks the job ends.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            if (pageBreaks == null) {
                return NO_SUCH_PAGE;
            }
        }

        /* tell the caller that this page is part of the printed document */
        return PAGE_EXISTS;
    }

    public void Autoprint() {

        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);

        // Printing starts only if the user confirms the dialog; if the user cancels, the method
        // returns without printing.
        boolean ok = job.printDialog();
        if (ok) {
            try {
                job.print();
            } catch (PrinterException ex) {
                /* The job did not successfully complete */
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    public static void main(String arg[]) {
        // Turns off bold fonts in Swing's Metal look and feel; main does nothing else and never
        // starts a print job.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
    }
}
