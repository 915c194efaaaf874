/*
 * Prints a payment report for one insurance record, paged at 50 rows. On its first call print
 * counts the rows of Global_2.print_Salesdetails through initTextLines and records a break index
 * every 50 rows in pageBreaks. For each page Navigation runs the query again, loads every row into
 * a string grid, sums the Amount column into DayTotal, and draws the customer heading from row 0
 * and the rows in that page's break range, adding their paid amounts to Gtotal and leaving the
 * next free line in FooterLine. footer then draws the page total and the overall total and clears
 * Gtotal, so it must follow Navigation for each page.
 */
package Insurance;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class Print_Insu_Reports_A4_Nav implements Printable {

    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    DecimalFormat df = new DecimalFormat("###########0.00");
    /**
     * Created when the object is built; initTextLines and Navigation each open their own DbConn
     * instead.
     */
    DbConn con = new DbConn();
    /**
     * Copied from print's page argument so Navigation can pick the row range for that page.
     */
    int pageIndex;
    /**
     * Row index at which each page after the first begins; null until the first print call fills
     * it.
     */
    int[] pageBreaks;
    /**
     * Only its length is used, as the total row count; its entries are never filled.
     */
    String[] textLines;
    private PrintService[] printService;
    private String text;
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax;
    String  FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo, FSSAINo;
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custTinNo = "", custDLNo = "", custCSTNo = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * y position just below the last drawn row, written by Navigation and read by footer.
     */
    int FooterLine = 0;
    /**
     * Sum of the paid amounts on the current page; cleared in footer after each page.
     */
    float Gtotal = 0, LoanAmt=0;
    /**
     * Sum of the Amount column over every row of the query, rebuilt each time Navigation runs, so
     * every page shows the same figure.
     */
    float DayTotal=0;
    int rowCount=0;

    public Print_Insu_Reports_A4_Nav() {
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Runs only while textLines is null, so the row count is taken once per object.
     */
    private void initTextLines(Graphics g) {
        try {
            if (textLines == null) {
                InfineLib_2.localhost = Global_2.localhost;
                InfineLib_2.DatabaseName = Global_2.DatabaseName;
                DbConn con = new DbConn();
                // A scroll-insensitive result set is needed because the rows are counted by
                // jumping to the last row and reading its number before rewinding.
                Statement stmt = con.connection.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
                int rowSize = 0;
                rslt.last();
                rowSize = rslt.getRow();
                rslt.beforeFirst();
                
                int numLines = rowSize;
                textLines = new String[numLines];
                System.out.println("textLines-"+textLines);
               
                
            }
        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void Navigation(Graphics g, PageFormat pf) {

        try {

            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            fm.getHeight();
            // range of rows that belong to this page
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            // With breaks [50, 100], page 1 covers rows 50 to 99 and page 2 runs from 100 to the
            // end of the data.
            int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];
            System.out.println("start" + start);
            System.out.println("end" + end);
            InfineLib_2.localhost = Global_2.localhost;
            InfineLib_2.DatabaseName = Global_2.DatabaseName;
            DbConn con = new DbConn();
            Statement stmt = con.connection.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
            // The query is run again for every page, so each page reads the data as it stands when
            // that page is printed.
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
             System.out.println(  "Global.print_Salesdetails=======" + Global_2.print_Salesdetails);
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            // The grid holds every row and column as strings, with column j of the query at index
            // j - 1.
            String[][] arr = new String[rowSize][columnSize];

            int i = 0;
            DayTotal=0;
            while (rslt.next() && i < rowSize) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
                i++;
                // DayTotal takes every row's Amount column, not only the rows on this page.
                DayTotal=DayTotal+Float.parseFloat(rslt.getString("Amount"));
            }
            rslt.close();
            stmt.close();
            // The connection is closed here; drawing below uses only the copied grid.
            con.connection.close();
            int count = 1;
            int yAxisLine = 25;
            int xAxisLine = 20;
            float Total = 0;
            i = 0;
            g.drawString("Customer Name ", 10, yAxisLine);
            // The customer details come from the first row of the query.
            g.drawString(": " + arr[0][5], 100, yAxisLine);
            // With no rows, arr[0] throws here, the catch shows the message and nothing past this
            // point is drawn.
            LoanAmt=Float.parseFloat(arr[0][6]);

            yAxisLine = yAxisLine + 20;
            g.drawString("INSU No ", 10, yAxisLine);
            g.drawString(": " + arr[0][7], 100, yAxisLine);
            g.drawString("Name", 250, yAxisLine);
            g.drawString(": " + arr[0][8], 350, yAxisLine);

            yAxisLine = yAxisLine + 20;
            g.drawString("Sl No", 11, yAxisLine);
            g.drawString("Date", 60, yAxisLine);
            g.drawString("Bill No", 110, yAxisLine);
            g.drawString("Type", 200, yAxisLine);
            g.drawString("Paid Amount", 300, yAxisLine);

            yAxisLine = yAxisLine + 20;
            // Each row shows date, bill number, type and paid amount from grid columns 1 to 4;
            // count restarts at 1 on every page.
            for (int line = start; line < end; line++) {

                g.setFont(new Font("Roman PS", Font.PLAIN, 10));
                g.drawString(String.valueOf(count).toString(), 13, yAxisLine);
                g.drawString(arr[line][1], 50, yAxisLine);
                g.drawString(arr[line][2], 120, yAxisLine);

                int intRoundoff = fm.stringWidth(arr[line][3]);
                // Type and paid amount are right-aligned, ending at x 230 and 345: a width of 20
                // starts the text at 210 and 325.
                g.drawString(arr[line][3], 230 - intRoundoff, yAxisLine);

                int intDisc = fm.stringWidth(arr[line][4]);
                g.drawString(arr[line][4], 345 - intDisc, yAxisLine);

                fm.stringWidth(arr[line][5]);
                fm.stringWidth(arr[line][6]);
                fm.stringWidth(arr[line][7]);

                // Paid amount is grid column 4; a null or non-numeric value throws and is caught
                // below.
                Total = Float.parseFloat(arr[line][4]);

                Gtotal = Gtotal + Total;
                Total = 0;

                count = count + 1;

                yAxisLine = yAxisLine + 15;
            }
            // Left 15 points below the last row, for footer to draw under.
            FooterLine = yAxisLine;
        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
         try {

        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        metrics.getHeight();
         
        // Pages are laid out only on the first call, and later calls reuse pageBreaks.
        if (pageBreaks == null) {
            initTextLines(g);
           
            System.out.println("rowCount1-"+textLines.length);
            //determine number of lines and lines per page 
            int linesPerPage = 50;
            // Breaks are computed as (rows - 1) / 50: 120 rows give 2 breaks at 50 and 100, three
            // pages; 50 rows give none, one page; 0 rows give -1 / 50 = 0 in integer division,
            // also one page.
            int numBreaks = (textLines.length - 1) / linesPerPage;
            System.out.println("numBreaks"+numBreaks);
            pageBreaks = new int[numBreaks];
            
            for (int b = 0; b < numBreaks; b++) {
                pageBreaks[b] = (b + 1) * linesPerPage;
                System.out.println(" pageBreaks[b]" + pageBreaks[b]);
            }
        }

        // if this page is beyond the last page break,
        // tell the printer in this case there is no such page 
        if (pageIndex > pageBreaks.length) {
            return Printable.NO_SUCH_PAGE;
        }
        // Navigation must run before footer because footer reads the FooterLine and Gtotal it
        // leaves behind.
        Navigation(g, pf);
        footer(g, pf);

    } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(null, ex.getMessage());
            // Any error ends the job by reporting that the page does not exist.
            return Printable.NO_SUCH_PAGE;
        }
        return Printable.PAGE_EXISTS;
    }

    /**
     * Draws both totals 15 points below the last row; Gtotal is printed with String.valueOf, while
     * DayTotal goes through df with two decimals.
     */
    private void footer(Graphics g, PageFormat pf) {

        try {
            g.setFont(new Font("Roman PS", Font.BOLD, 13));
            g.drawString("Page Total : " + String.valueOf(Gtotal) +"      "+ "Total : " + df.format(DayTotal), 150, FooterLine + 15);
            // Clearing the page total here keeps the next page's sum from including this page's
            // rows.
            Gtotal = 0;
            g.setFont(new Font("Roman PS", Font.PLAIN, 10));
        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void Autoprint() {
        try {
            PrinterJob pj = PrinterJob.getPrinterJob();

            // First we get the default page. 
            PageFormat pf = pj.defaultPage();
            // Next, use the paper object contained in the page format to set the imageable area. Make the size account for the paper margins. 
            Paper paper = pf.getPaper();
            double margin = 1d;
            double PaperWidth=300;
            double PaperHeight=800;
            System.out.println("paper.getWidth() " + paper.getWidth());
            System.out.println("paper.getHeight() " + paper.getHeight());

            // The printable area is the default paper less a 1-point margin on each side.
            paper.setImageableArea(margin, margin, paper.getWidth() - margin * 2, paper.getHeight() - margin * 2);
            pf.setPaper(paper);

            // The Book gets this Printable with the adjusted page format, and the job is then
            // given that Book.
            Book book = new Book();
            //append the pages of our PrintObject to the book 
            book.append(this, pf);

            pj.setPageable(book);
            pj.setPrintable(this, pf);

            // Printing happens only if the user confirms the dialog.
            boolean ok = pj.printDialog();
            if (ok) {
                pj.print();
            }
        } catch (PrinterException ex) {
            /* The job did not successfully complete */
            javax.swing.JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public static void main(String[] args) {
        // Only the Swing bold-font property is set here; nothing is printed from main.
        UIManager.put("swing.boldMetal", Boolean.FALSE);

    }
}
