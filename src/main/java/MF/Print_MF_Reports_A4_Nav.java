/*
 * Prints a multi-page A4 statement of a customer's MF payments from the
 * Global_2.print_Salesdetails query. On its first call, print() has initTextLines() count the
 * result rows and splits them into pages of 50. For each page, Navigation() re-runs the query on a
 * fresh connection, copies every row into a string table, sums the Amount column into DayTotal,
 * and draws the header from row 0 and that page's rows, adding up their paid amounts. footer()
 * then prints the page total and the overall total and clears the page total. Shared fields carry
 * state between these calls: pageIndex, pageBreaks, textLines, FooterLine, Gtotal and DayTotal.
 */
package MF;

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

public class Print_MF_Reports_A4_Nav implements Printable {


    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Always two fraction digits: 1234.5 formats as "1234.50" and 0 as "0.00".
     */
    DecimalFormat df = new DecimalFormat("###########0.00");
    /**
     * Opened when the object is built; initTextLines() and Navigation() each declare a local con
     * that hides this field.
     */
    DbConn con = new DbConn();
    int pageIndex;
    /**
     * Row index where each page after the first begins; null until the first print() call fills
     * it.
     */
    int pageBreaks[];
    /**
     * Only the length of this array is read, as the result's row count.
     */
    String textLines[];
    private PrintService printService[];
    private String text;
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax,  FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo, FSSAINo;
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "";
    String custTinNo = "", custDLNo = "", custCSTNo = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * FooterLine is the y set by Navigation() for footer(); Gtotal is the current page's sum and
     * is reset after each footer; DayTotal is the sum over all rows.
     */
    int FooterLine = 0;
    float Gtotal = 0,LoanAmt=0,DayTotal=0;
    int rowCount=0;

    public Print_MF_Reports_A4_Nav() {
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Runs its query only while textLines is null. A scrollable result lets last() and getRow()
     * give the row count: 120 rows give an array of 120, and an empty result gives 0. On failure,
     * textLines stays null and print() ends the job.
     */
    private void initTextLines(Graphics g) {
        try {
            if (textLines == null) {
                InfineLib_2.localhost = Global_2.localhost;
                InfineLib_2.DatabaseName = Global_2.DatabaseName;

                DbConn con = new DbConn();
                Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt=stmt.executeQuery(Global_2.print_Salesdetails);
                int rowSize=0;
                rslt.last();
                rowSize =rslt.getRow();
                rslt.beforeFirst();
                int numLines =rowSize;
                textLines = new String[numLines];
                System.out.println("textLines-"+textLines);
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
            // With 120 rows, pageBreaks is [50, 100]: page 0 covers rows 0 to 49, page 1 covers 50
            // to 99, and page 2, whose index equals the array length, covers 100 to 119.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length)
                    ? textLines.length : pageBreaks[pageIndex];

            System.out.println("start" + start);
            System.out.println("end" + end);
            InfineLib_2.localhost = Global_2.localhost;
            InfineLib_2.DatabaseName = Global_2.DatabaseName;

            // A new connection is opened for every page and closed once the rows are copied into
            // arr.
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
            // Reset and re-summed from the Amount column on every page, so each footer shows the
            // same total for all rows.
            DayTotal=0;
            while (rslt.next() && i < rowSize) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);

                }
                i++;

                DayTotal=DayTotal+Float.parseFloat(rslt.getString("Amount"));

            }
            rslt.close();
            stmt.close();
            con.connection.close();

            int count = 1;
            int yAxisLine = 25;
            int xAxisLine = 20;
            float Total = 0;
            i = 0;
            g.drawString("Customer Name ", 10, yAxisLine);
            // Reads the first row (index 0) for the header fields.
            g.drawString(": " + arr[0][5], 100, yAxisLine);
            // Column positions here are 0-based, so arr[0][6] is the query's seventh column.
            LoanAmt=Float.parseFloat(arr[0][6]);
            yAxisLine += 20;
            g.drawString("MF No ", 10, yAxisLine);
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

            // Columns 3 and 4 are right-aligned against x 230 and x 345 by subtracting their
            // widths, measured with the 8-point Serif metrics.
            for (int line = start; line < end; line++) {
                g.setFont(new Font("Roman PS", Font.PLAIN, 10));

                g.drawString(String.valueOf(count).toString(), 13, yAxisLine);
                g.drawString(arr[line][1], 50, yAxisLine);

                g.drawString(arr[line][2], 120, yAxisLine);
                int intRoundoff = metrics.stringWidth(arr[line][3]);
                g.drawString(arr[line][3], 230 - intRoundoff, yAxisLine);

                int intDisc = metrics.stringWidth(arr[line][4]);
                g.drawString(arr[line][4], 345 - intDisc, yAxisLine);
                int mfName = metrics.stringWidth(arr[line][5]);

                int mfAmount = metrics.stringWidth(arr[line][6]);
                int mfNo = metrics.stringWidth(arr[line][7]);

                // Column 4 is added to the page total that footer() prints; a non-numeric value
                // throws and is reported by the catch.
                Total = Float.parseFloat(arr[line][4]);
                Gtotal = Gtotal + Total;
                Total = 0;
                count = count + 1;
                yAxisLine += 15;

            }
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
            int lineHeight = metrics.getHeight();
            // Page breaks are computed once, 50 rows per page
            if (pageBreaks == null) {
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                int linesPerPage = 50;
                // Java integer division truncates toward zero: 120 rows give (119)/50 = 2 breaks
                // and three pages, 50 rows give 0 breaks and one page, and 0 rows give (-1)/50 =
                // 0, still one page.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                System.out.println("numBreaks" + numBreaks);
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                   System.out.println(" pageBreaks[b]" + pageBreaks[b]);
                }
            }
            // With two breaks, indexes 0, 1 and 2 are printed and index 3 ends the job.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }

            Navigation(g, pf);
            footer(g, pf);
        } catch (Exception ex) {
            // Any failure here ends the job at this page instead of printing it.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        return PAGE_EXISTS;
    }

    private void footer(Graphics g, PageFormat pf) {
        try{
        g.setFont(new Font("Roman PS", Font.BOLD, 13));
        // The page total is printed as raw float text (1500.0) while the overall total goes
        // through df (1500.00). Clearing Gtotal afterwards starts each page from zero, even when
        // the same page index is rendered more than once.
        g.drawString("Page Total : " + String.valueOf(Gtotal) + "      Total : "+df.format(DayTotal), 150, FooterLine + 15);
       Gtotal=0;
        g.setFont(new Font("Roman PS", Font.PLAIN, 10));

        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    /**
     * Keeps the default paper size but narrows the margins to one point on each side. Calling
     * setPrintable after setPageable makes the job call print() until it returns NO_SUCH_PAGE,
     * rather than using the one-entry Book.
     */
    public void Autoprint() {
    try {
    PrinterJob pj = PrinterJob.getPrinterJob();
    PageFormat pf = pj.defaultPage();
    Paper paper = pf.getPaper();
    double margin = 1;
    double PaperWidth=300.0;
    double PaperHeight=800.0;
    System.out.println("paper.getWidth() "+paper.getWidth());
    System.out.println("paper.getHeight() "+paper.getHeight());
    paper.setImageableArea(margin, margin, paper.getWidth() - margin*2, paper.getHeight() - margin*2);
    pf.setPaper(paper);
      Book book = new Book();
        book.append(this, pf);

        pj.setPageable(book);
    pj.setPrintable(this, pf);


        boolean ok = pj.printDialog();

        if (ok) {
            pj.print();
        }

    } catch(PrinterException PrintException) {
        JOptionPane.showMessageDialog(null, PrintException.getMessage());
            /* The job did not successfully complete */

    }


}

    public static void main(String[] args) {
        // Only sets the Swing Metal font property; no report is printed from here.
        UIManager.put("swing.boldMetal", Boolean.FALSE);

    }
}
