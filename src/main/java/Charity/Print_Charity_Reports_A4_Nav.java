/*
 * Prints a paged charity payment report with up to 50 rows per page. The PrinterJob calls print
 * once per page index. On the first call, print counts the rows of Global_2.print_Salesdetails and
 * works out where pages break. On every page, Navigation reloads all rows on a fresh connection,
 * draws a heading from the first row, then draws the rows for that page. While drawing, it adds
 * their paid amounts to Gtotal and recomputes DayTotal over all rows. footer prints both totals
 * under the last row and resets Gtotal for the next page.
 */
package Charity;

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

public class Print_Charity_Reports_A4_Nav implements Printable {

    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * DayTotal is printed through this pattern with two decimals. Gtotal is printed with
     * String.valueOf, so it shows the float's own form, such as "150.0".
     */
    DecimalFormat df = new DecimalFormat("###########0.00");
    DbConn con = new DbConn();

    /**
     * Copied from print's argument so Navigation can work out which rows belong to the current
     * page.
     */
    int pageIndex;
    /**
     * Holds the row index where each page after the first begins. It stays null until the first
     * print call fills it.
     */
    int[] pageBreaks;
    /**
     * Only the length is used, as the total row count. The entries themselves are never filled.
     */
    String[] textLines;
    private PrintService[] printService;
    private String text;
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount;
    String TotalTax, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo, FSSAINo;

    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custTinNo = "", custDLNo = "", custCSTNo = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * The baseline just after the last row drawn. Navigation sets it and footer draws 15 points
     * below it.
     */
    int FooterLine = 0;
    /**
     * Gtotal holds the current page's total until footer clears it. DayTotal is reset and
     * re-summed from every row on each Navigation call.
     */
    float Gtotal = 0, LoanAmt = 0, DayTotal = 0;
    int rowCount = 0;

    public Print_Charity_Reports_A4_Nav() {
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Runs only once, while textLines is null. It needs a scroll-insensitive result so that last()
     * and getRow() can give the row count. When the result is empty, getRow() returns 0 and
     * textLines gets length 0.
     */
    private void initTextLines(Graphics g) {
        try {

            if (textLines == null) {
                InfineLib_2.localhost = Global_2.localhost;
                InfineLib_2.DatabaseName = Global_2.DatabaseName;
                DbConn con = new DbConn();

                Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
                int rowSize = 0;
                rslt.last();    // moves cursor to the last row
                rowSize = rslt.getRow();

                rslt.beforeFirst();

                int numLines = rowSize;
                textLines = new String[numLines];
                con.connection.close();
                System.out.println("textLines-" + textLines);
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void Navigation(Graphics g, PageFormat pf) {

        try {
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics metrics = g.getFontMetrics(font);
            int lineHeight = metrics.getHeight();
            // With 120 rows the breaks are [50, 100]. Page 0 covers rows 0 to 50, page 1 covers 50
            // to 100, and page 2 matches pageBreaks.length and covers 100 to 120.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];
            System.out.println("start" + start);
            System.out.println("end" + end);

            InfineLib_2.localhost = Global_2.localhost;
            InfineLib_2.DatabaseName = Global_2.DatabaseName;
            DbConn con = new DbConn();

            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            System.out.println("Global.print_Salesdetails=======" + Global_2.print_Salesdetails);
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();

            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            String arr[][] = new String[rowSize][columnSize];
            int i = 0;
            DayTotal = 0;
            // Copies every column of every row as text, while DayTotal adds up the "Amount" column
            // across all pages.
            while (rslt.next() && i < rowSize) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
                i++;
                DayTotal = (DayTotal + Float.parseFloat(rslt.getString("Amount")));
            }
            rslt.close();
            stmt.close();
            con.connection.close();

            int count = 1;
            int yAxisLine = 25;
            int xAxisLine = 20;
            float Total = 0;
            i = 0;
             
            // The heading reads the first row's columns by position (indexes 5 to 8). An empty
            // result makes arr[0] throw. The catch then shows a dialog and the page is drawn
            // without rows.
            g.drawString("Customer Name ", 10, yAxisLine);
            g.drawString(": " + arr[0][5], 100, yAxisLine);           
            LoanAmt = Float.parseFloat(arr[0][6]);
            yAxisLine += 20;
            g.drawString("Charity No ", 10, yAxisLine);
            g.drawString(": " + arr[0][7], 100, yAxisLine); 
            g.drawString("Name", 250, yAxisLine);
            g.drawString(": " + arr[0][8], 350, yAxisLine); 
            yAxisLine += 20;
            g.drawString("Sl No", 11, yAxisLine);
            g.drawString("Date", 60, yAxisLine);           
            g.drawString("Bill No", 110, yAxisLine);
            g.drawString("Type", 200, yAxisLine); 
            g.drawString("Paid Amount", 300, yAxisLine);
            yAxisLine += 20;
            
            // Columns 1 and 2 are drawn left-aligned. Columns 3 and 4 are right-aligned to x 230
            // and 345, using widths from the 8-point Serif metrics.
            for (int line = start; line < end; line++) {
                g.setFont(new Font("Roman PS", Font.PLAIN, 10));
                g.drawString(String.valueOf(count).toString(), 13, yAxisLine);               
                g.drawString(arr[line][1], 50, yAxisLine);
                g.drawString(arr[line][2], 120, yAxisLine);
                
                int intRoundoff = metrics.stringWidth(arr[line][3]);             
                g.drawString(arr[line][3], 230 - intRoundoff, yAxisLine);
                
                int intDisc = metrics.stringWidth(arr[line][4]);
                g.drawString(arr[line][4], 345 - intDisc, yAxisLine); 
                
                int intCust = metrics.stringWidth(arr[line][5]);
                
                int intAmount = metrics.stringWidth(arr[line][6]);
                
                int intBillNo = metrics.stringWidth(arr[line][7]);
                
                // The page total adds column index 4, the value drawn under "Paid Amount". footer
                // resets it after printing.
                Total =  Float.parseFloat(arr[line][4]);     
                Gtotal += Total;
                 Total = 0;               
                count++;
                yAxisLine += 15;

            }
            
                // Saved for footer, so the totals line follows the last row on this page.
                FooterLine = yAxisLine;
            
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
            // Page breaks are worked out once and reused on later calls, so the row count is fixed
            // from the first call.
            if (pageBreaks == null) {
                initTextLines(g);

                System.out.println("rowCount1-" + textLines.length);

                // 50 rows per page
                int linesPerPage = 50;
                // With 120 rows, 119 / 50 gives 2 breaks, at [50, 100]. With 50 rows there are 0
                // breaks and one page. With 0 rows, -1 / 50 truncates to 0 in Java, so one page is
                // still printed.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                System.out.println("numBreaks" + numBreaks);
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                    System.out.println(" pageBreaks[b]" + pageBreaks[b]);
                }
            }

            // Valid indexes run from 0 up to pageBreaks.length, one page more than the number of
            // breaks.
            if (pageIndex > pageBreaks.length) {
                return Printable.NO_SUCH_PAGE;
            }

            Navigation(g, pf);
            footer(g, pf);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            // Any failure, including a failed row count that leaves textLines null, returns
            // NO_SUCH_PAGE, which ends the job.
            return Printable.NO_SUCH_PAGE;
        }

        return Printable.PAGE_EXISTS;
    }

    private void footer(Graphics g, PageFormat pf) {
      try{
          g.setFont(new Font("Roman PS", Font.BOLD, 13));
          // Prints the page total and the overall total. Gtotal is cleared after drawing so the
          // next page starts its sum from zero.
          g.drawString("Page Total : " + String.valueOf(Gtotal) + "      Total : "+ df.format(DayTotal), 150, FooterLine + 15);
          Gtotal = 0;
            g.setFont(new Font("Roman PS", Font.PLAIN, 10));
      } catch(Exception ex){
          JOptionPane.showMessageDialog(null, ex.getMessage());
      }
    }
    /**
     * Shrinks the default paper's margins to one point on each side. The later setPrintable call
     * replaces the one-page Book as the job's source, so pages are requested until print returns
     * NO_SUCH_PAGE.
     */
    public void Autoprint() {
        try {
            PrinterJob pj = PrinterJob.getPrinterJob();
            PageFormat pf = pj.defaultPage();
            Paper paper = pf.getPaper();
            double margin = 1;
            double PaperWidth = 300;
            double PaperHeight = 800;
            System.out.println("paper.getWidth() " + paper.getWidth());
            System.out.println("paper.getHeight() " + paper.getHeight());
            paper.setImageableArea(
                    margin,
                    margin,
                    paper.getWidth() - margin * 2,
                    paper.getHeight() - margin * 2);
            pf.setPaper(paper);

            Book book = new Book();
            book.append(this, pf);
            pj.setPageable(book);

            pj.setPrintable(this, pf);

            boolean ok = pj.printDialog();
            if (ok) {

                pj.print();
            }
        } catch (PrinterException ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Only turns off bold Metal fonts. No report object is created and nothing is printed.
     */
    public static void main(String[] args) {
        UIManager.put("swing.boldMetal", Boolean.FALSE);
    }

}
