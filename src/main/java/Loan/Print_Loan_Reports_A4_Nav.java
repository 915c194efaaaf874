/*
 * Prints a paged loan payment statement from the query in Global_2.print_Salesdetails. On its
 * first call, print() counts the result rows through initTextLines() and splits them into pages of
 * 50 rows in pageBreaks. For each page, Navigation() reads all rows into an array, draws the
 * customer and loan header from the first row, and then draws that page's slice of rows. It adds
 * their paid amounts to Gtotal and records where the rows end in FooterLine. footer() then prints
 * the page total, the overall total and the remaining balance, and resets Gtotal. These shared
 * fields mean print() must set pageIndex before Navigation() runs, and footer() must run after it.
 */
package Loan;

import Global.Global_2;

import InfineLib.DbConn;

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

public class Print_Loan_Reports_A4_Nav implements Printable {

    //-----------------------variable declaration-----------------------
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * The pattern gives at least one integer digit and exactly two decimals, so 6500 prints as
     * "6500.00".
     */
    DecimalFormat df = new DecimalFormat("###########0.00");
    DbConn con = new DbConn();
    //-------------------------------------------------------------------
    int pageIndex;
    /**
     * Each entry is the first row index of a page after the first, so page n+1 starts at
     * pageBreaks[n].
     */
    int[] pageBreaks;
    /**
     * Only the array's length, the row count, is read. print() and Navigation() use it for page
     * layout.
     */
    String[] textLines;
    private PrintService[] printService;
    private String text;

    //------------variable declaration-----------------------
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo, FSSAINo;
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custTinNo = "", custDLNo = "", custCSTNo = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    //-------------------------------------------------------
    int FooterLine = 0;
    /**
     * Gtotal is the running total for the current page, and footer() resets it after printing.
     */
    float Gtotal = 0;
    float LoanAmt = 0;
    /**
     * DayTotal is the Amount sum over every row. Navigation() recomputes it on each page, so every
     * footer shows the same overall total.
     */
    float DayTotal = 0;
    int rowCount = 0;

    //----------constructor------------------------   
    public Print_Loan_Reports_A4_Nav() {
        printService = PrinterJob.lookupPrintServices();
    }
    //------------------------------------------

    private void initTextLines(Graphics g) {
        try {
            // The rows are counted only once, so later pages keep the first count even if the data
            // changes while printing.
            if (textLines == null) {
                // The Global_2 connection settings are copied into the InfineLib_2 statics before
                // a fresh DbConn is created.
                InfineLib.InfineLib_2.localhost = Global_2.localhost;
                InfineLib.InfineLib_2.DatabaseName = Global_2.DatabaseName;
                DbConn con = new DbConn();
                // A scroll-insensitive cursor is needed because last() and beforeFirst() are not
                // allowed on a forward-only result.
                Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
                int rowSize = 0;
                // Moving to the last row and reading its number gives the row count. An empty
                // result gives 0, so textLines has length 0.
                rslt.last();
                rowSize = rslt.getRow();
                rslt.beforeFirst();
                int numLines = rowSize;

                textLines = new String[numLines];
                System.out.println("textLines-" + textLines);
            }
        } catch (Exception ex) {
            // On failure textLines stays null, and print() then returns NO_SUCH_PAGE.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //-----------------------------------------
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            int LineHeight = fm.getHeight() - 2;
            //Table Values
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length)
                    ? textLines.length : pageBreaks[pageIndex];
            System.out.println("start" + start);
            System.out.println("end" + end);
            InfineLib.InfineLib_2.localhost = Global_2.localhost;
            InfineLib.InfineLib_2.DatabaseName = Global_2.DatabaseName;
            // Each page opens its own connection and closes it once the rows are copied.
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
            String[][] arr = new String[rowSize][columnSize];
            int i = 0;
            DayTotal = 0;
            // Every column is copied as text, and the Amount column must parse as a float. A null
            // or non-numeric value throws, and the page shows only the error dialog.
            while (rslt.next() && i < rowSize) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
                i++;
                DayTotal = DayTotal + Float.parseFloat(rslt.getString("Amount"));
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
            // The header reads row index 0, the first row, so at least one row is needed. With
            // no rows an index error goes to the catch and only the dialog shows.
            g.drawString(": " + arr[0][5], 150, yAxisLine);

            g.drawString("Loan Amt ", 250, yAxisLine);
            g.drawString(": " + arr[0][6], 350, yAxisLine);
            // Column 6 of the first row is the loan amount, and footer() subtracts DayTotal from
            // it for the balance.
            LoanAmt = Float.parseFloat(arr[0][6]);
            yAxisLine = yAxisLine + 20;

            g.drawString("Loan No ", 10, yAxisLine);
            g.drawString(": " + arr[0][7], 150, yAxisLine);


            g.drawString("Loan Name", 250, yAxisLine);
            g.drawString(": " + arr[0][8], 350, yAxisLine);
            yAxisLine = yAxisLine + 20;

            g.drawString("Sl No", 11, yAxisLine);
            g.drawString("Date", 60, yAxisLine);
            g.drawString("Bill No", 110, yAxisLine);
            g.drawString("Type", 200, yAxisLine);
            g.drawString("Paid Amount", 300, yAxisLine);
            yAxisLine = yAxisLine + 20;

            for (int line = start; line < end; line++) {
                g.setFont(new Font("Roman PS", Font.PLAIN, 10));
                g.drawString(String.valueOf(count).toString(), 13, yAxisLine);
                // Each row draws column 1 (date) and column 2 (bill number). Column 3 is
                // right-aligned to x=230 and column 4 (the paid amount) to x=345, measured with
                // the Serif 8 metrics.
                g.drawString(arr[line][1], 50, yAxisLine);
                g.drawString(arr[line][2], 120, yAxisLine);

                int intRoundoff = fm.stringWidth(arr[line][3]);
                g.drawString(arr[line][3], 230 - intRoundoff, yAxisLine);
                int intDisc = fm.stringWidth(arr[line][4]);

                g.drawString(arr[line][4], 345 - intDisc, yAxisLine);

                int intCrAmount = fm.stringWidth(arr[line][5]);
                int intTotal = fm.stringWidth(arr[line][6]);
                int intRValue = fm.stringWidth(arr[line][7]);

                // Column 4 also feeds the page total, so it must parse as a float.
                Total = Float.parseFloat(arr[line][4]);
                Gtotal = Gtotal + Total;
                Total = 0;
                count++;
                // Rows step 15 points from y=85. A full page of 50 rows puts the last row at 820
                // and FooterLine at 835.
                yAxisLine += 15;


            }
            FooterLine = yAxisLine;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //-----------------------------------------------
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
       
        try {
            // The index is kept in a field because Navigation() reads it to pick the page's row
            // slice.
            pageIndex = pIndex;
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);
            int LineHeight = metrics.getHeight() + 8;
            if (pageBreaks == null) {
                initTextLines(g);
                if (textLines == null) {
                    return NO_SUCH_PAGE;
                }
                System.out.println("rowCount1-" + textLines.length);

                int linesPerPage = 50;
                // The number of breaks is (rows − 1) / 50. 120 rows give 2 breaks and 3 pages, and
                // 50 rows give 0 breaks and one page. 0 rows also give 0 breaks, so one page is
                // attempted and fails at the first-row header.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                System.out.println("numBreaks" + numBreaks);
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                    System.out.println(" pageBreaks[b]" + pageBreaks[b]);
                }
            }
            // The last valid page index equals pageBreaks.length.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }
            Navigation(g, pf);

            footer(g, pf);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            // Any exception ends the job at this page.
            return NO_SUCH_PAGE;
        }
        
        // An exception is shown in a dialog and ends the job; otherwise the page is reported as existing.
        return PAGE_EXISTS;

    }

    //**********************************************************
    private void footer(Graphics g, PageFormat pf) {
        try {
            g.setFont(new Font("Roman PS", Font.BOLD, 13));

            // The page total uses String.valueOf, so 1500 prints as "1500.0", while the other two
            // values go through df. A loan of 10000 with 3500 paid shows "Balance : 6500.00".
            g.drawString("Page Total : " + String.valueOf(Gtotal) + "      Total : " + df.format(DayTotal) + "   Balance : " + df.format(LoanAmt - DayTotal), 150, FooterLine + 15);
            // Resetting here makes the next page's total start from zero.
            Gtotal = 0;
            g.setFont(new Font("Roman PS", Font.PLAIN, 10));

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //************************************************* 
    public void Autoprint() {

        try {
            PrinterJob pj = PrinterJob.getPrinterJob();
            PageFormat pf = pj.defaultPage();
            Paper paper = pf.getPaper();
            double margin = 1; // 72 points/inch
            double PaperWidth = 300;
            double PaperHeight = 800;
            System.out.println("paper.getWidth() " + paper.getWidth());
            System.out.println("paper.getHeight() " + paper.getHeight());
            // The imageable area becomes the whole sheet minus 1 point on every side, so a 595×842
            // sheet gives 593×840 starting at (1, 1).
            paper.setImageableArea(margin, margin, paper.getWidth() - margin * 2, paper.getHeight() - margin * 2);
            pf.setPaper(paper);
            Book book = new Book();
            book.append(this, pf);
            pj.setPageable(book);
            pj.setPrintable(this, pf);
            // The job prints only if the user confirms the dialog.
            boolean ok = pj.printDialog();
            if (ok) {
                pj.print();
            }
        } catch (PrinterException ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //---------------------------------
    public static void main(String[] args) {
        // This only turns off bold fonts in the Metal look and feel. Nothing is printed.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
    }
}
