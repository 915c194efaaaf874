package TaltaNia;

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

/**
 * Prints the NP receipt report in pages of up to 50 rows, each with a page total and a grand total of
 * all rows.
 */
public class Print_NP_Reports_A4_Nav implements Printable
{

    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    DecimalFormat df = new DecimalFormat("###########0.00");
    /**
     * Opened with whatever InfineLib_2 settings exist at construction; the methods below open
     * their own connections.
     */
    DbConn con = new DbConn();
    int pageIndex;
    /**
     * pageBreaks[k] is the first row index of page k+1; page count is pageBreaks.length + 1.
     */
    int[] pageBreaks; // array of page break line positions.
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

    String CustomerName = "";
    String custAddress1 = "";
    String custAddress2 = "";

    String custPinCode = "";
    String custMobile = "";
    String custtelOffice = "";
    String custTinNo = "";
    String custDLNo = "";
    String custCSTNo = "";

    String BankName = "";
    String Branch = "";
    String AcNo = "";
    String IFSC = "";
    int FooterLine = 0;
    float Gtotal = 0;
    float LoanAmt = 0;
    double DayTotal = 0;
    int rowCount = 0;

    public Print_NP_Reports_A4_Nav()
    {

        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Sizes textLines to the query's row count once; only its length is used, as the number of
     * rows to page.
     */
    private void initTextLines(Graphics g)
    {
        try
        {
            if (textLines == null)
            {
                InfineLib.InfineLib_2.localhost = Global.Global_2.localhost;
                InfineLib.InfineLib_2.DatabaseName = Global.Global_2.DatabaseName;
                DbConn con = new DbConn();
                // A scroll-insensitive result set is needed so last() and beforeFirst() can count
                // rows and rewind.
                Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(Global.Global_2.print_Salesdetails);
                int rowSize = 0;
                rslt.last();                      // Move to last row
                rowSize = rslt.getRow();   // Get row id
                rslt.beforeFirst();                        // Move to BOF for further data dumping

                int numLines = rowSize;
                textLines = new String[numLines];
                System.out.println("textLines-" + textLines);
            }
        }
        catch (Exception ex)
        {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Runs the query again on every page and renders only rows start to end of the current page.
     */
    public void Navigation(Graphics g, PageFormat pf)
    {
        try
        {
            Graphics2D g2d = (Graphics2D) g;

            g2d.translate(pf.getImageableX(), pf.getImageableY());
            /* Now we perform our rendering */
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            int lineheight = fm.getHeight();

            /*
             * To render only those lines on this page, figure the starting and
             * ending lines. If this is the first page, start at 0. Otherwise,
             * start where we left off. If this is the last page, end at the
             * last line. Otherwise, end at the line for this page.
             */
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            // The last page ends at the total row count; earlier pages end at their break.
            int end = (pageIndex == pageBreaks.length) ? textLines.length
                    : pageBreaks[pageIndex];

            System.out.println("start" + start);
            System.out.println("end" + end);
            InfineLib.InfineLib_2.localhost = Global.Global_2.localhost;
            InfineLib.InfineLib_2.DatabaseName = Global.Global_2.DatabaseName;
            DbConn con = new DbConn();
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global.Global_2.print_Salesdetails);
            System.out.println("Global.print_Salesdetails=======" + Global.Global_2.print_Salesdetails);

            int rowSize = 0;
            rslt.last();                      // Move to last row
            rowSize = rslt.getRow();   // Get row id
            rslt.beforeFirst();                        // Move to BOF for further data dumping

            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            String[][] arr = new String[rowSize][columnSize];
            int i = 0;
            DayTotal = 0;
            // The i < rowSize guard stops overflow if rows differ from the earlier count.
            while (rslt.next() && i < rowSize)
            {
                for (int j = 0; j < columnSize; j++)
                {
                    arr[i][j] = rslt.getString(j + 1);
                }
                i = i + 1;
                // DayTotal is the sum of all rows, recomputed for each page, so every footer shows
                // the same grand total.
                DayTotal = DayTotal + Double.parseDouble(rslt.getString("Amount"));
            }
            rslt.close();
            stmt.close();
            con.connection.close();

            int count = 1;
            int yAxisLine = 25;
            int xAxisLine = 20;
            float Total = 0;

            i = 0;

            //LoanDetails
            g.drawString("Customer Name ", 10, yAxisLine);
            // Header fields come from row 0 by column position; an empty result throws here and
            // the page shows only an error dialog.
            g.drawString(": " + arr[0][5], 100, yAxisLine);
            LoanAmt = Float.parseFloat(arr[0][6]);

            yAxisLine += 20;
            g.drawString("NP No ", 10, yAxisLine);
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

            /* We draw the rows that belong to this page. */
            for (int line = start; line < end; line++)
            {
                g.setFont(new Font("Roman PS", Font.PLAIN, 10));
                g.drawString(String.valueOf(count).toString(), 13, yAxisLine);
                g.drawString(arr[line][1], 50, yAxisLine);
                g.drawString(arr[line][2], 120, yAxisLine);
                int intRoundoff = fm.stringWidth(arr[line][3]);
                g.drawString(arr[line][3], 230 - intRoundoff, yAxisLine);
                int intDisc = fm.stringWidth(arr[line][4]);
                g.drawString(arr[line][4], 345 - intDisc, yAxisLine);
                int intBill = fm.stringWidth(arr[line][5]);
                int intMrp = fm.stringWidth(arr[line][6]);
                int intTax = fm.stringWidth(arr[line][7]);
                // total
                Total = Float.parseFloat(arr[line][4]);
                Gtotal = Gtotal + Total;
                Total = 0;
                count = count + 1;
                yAxisLine = yAxisLine + 15;
            }
            FooterLine = yAxisLine;
        }
        catch (Exception ex)
        {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * The framework calls this repeatedly from page 0 up until NO_SUCH_PAGE is returned; page
     * breaks are computed on the first call.
     */
    public int print(Graphics g, PageFormat pf, int pIndex)
            throws PrinterException
    {
        /*
         * Keep track of the page number. Pages are numbered 0,1,2,... The
         * printing framework calls this print() method repeatedly, starting
         * at page 0, until we return the NO_SUCH_PAGE code.
         */
        try
        {
            pageIndex = pIndex;

            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);
            int lineHeight = metrics.getHeight();

            /*
             * If this is the first call, then our array of pageBreak
             * positions has not been defined. So calculate it now from
             * the number of rows returned by the query.
             */
            if (pageBreaks == null)
            {
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                // Rows start at 85 and step by 15; the footer sits 15 below the row after the last.
                int linesPerPage = Math.min(50, (int) ((pf.getImageableHeight() - 100) / 15));
                // With 120 rows and 50 lines per page, numBreaks = 119 / 50 = 2, breaks at 50 and 100, giving three
                // pages; with 0 rows this is 0 and one empty page is still attempted.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                System.out.println("numBreaks" + numBreaks);
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++)
                {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                    System.out.println(" pageBreaks[b]" + pageBreaks[b]);
                }

            }

            /*
             * Now check if the requested page number is within the array
             * of pageBreaks. If not, then the page number we have been
             * asked to render does not exist, so we indicate that.
             */
            if (pageIndex > pageBreaks.length)
            {
                return NO_SUCH_PAGE;
            }
            Navigation(g, pf);
            footer(g, pf);

        }
        catch (Exception ex)
        {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        /*
         * Otherwise, if the page number is within the array of breaks,
         * we return the PAGE_EXISTS code, telling the printing
         * mechanism that this page does indeed exist.
         */
        return PAGE_EXISTS;
    }

    /**
     * Draws below the last row on this page; Gtotal is cleared so the next page total starts at
     * zero.
     */
    private void footer(Graphics g, PageFormat pf)
    {
        try
        {
            g.setFont(new Font("Roman PS", Font.BOLD, 13));
                
            // Page Total is printed via String.valueOf on the float, not df, so it may show one
            // decimal or exponent form.
            g.drawString("Page Total : " + String.valueOf(Gtotal) + "      Total : " + df.format(DayTotal), 150, FooterLine + 15);
            Gtotal = 0;
            g.setFont(new Font("Roman PS", Font.PLAIN, 10));
        }
        catch (Exception ex)
        {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void Autoprint()
    {

        try
        {
            PrinterJob pj = PrinterJob.getPrinterJob();
            PageFormat pf = pj.defaultPage();

            Paper paper = pf.getPaper();

            double margin = 1;
            double PaperWidth = 300;
            double PaperHeight = 800;
            System.out.println("paper.getWidth() " + paper.getWidth());
            System.out.println("paper.getHeight() " + paper.getHeight());

            // Leaves a 1-point margin on each side of the default paper; the PaperWidth and
            // PaperHeight values are not applied.
            paper.setImageableArea(margin, margin, paper.getWidth()
                    - margin * 2, paper.getHeight() - margin * 2);

            pf.setPaper(paper);
            Book book = new Book();
            book.append(this, pf);
            pj.setPageable(book);

            // Replaces the Book set just above, so the job uses this Printable with pf and print()
            // decides the page count.
            pj.setPrintable(this, pf);

            boolean ok = pj.printDialog();
            if (ok)
            {
                pj.print();
            }

        }
        catch (PrinterException ex)
        {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public static void main(String[] args)
    {
        UIManager.put("swing.boldMetal", Boolean.FALSE);

    }

}
