/*
 * Prints a paged A4 report of the rows from the SQL query in Global_2.print_Salesdetails, as a
 * java.awt.print Printable started by Autoprint through the print dialog. On its first call print
 * counts the rows and caches a page break every 50 rows, then calls Navigation and footer for each
 * page. Navigation re-runs the query and sums the PaidAmt column over all rows into Gtotal for the
 * header. It then draws that page's rows and adds their sixth column into PageTotal. footer prints
 * PageTotal below the last row and clears it, so each page shows its own total beside the grand
 * total.
 */
package ObtaVan;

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
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class Print_C_Import_Clnt_Reports_A4_Nav implements Printable {

    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    DecimalFormat df = new DecimalFormat("#######00.00");
    int pageIndex;
    int pageBreaks[];  // Work array for page breaks.
    /**
     * Only the length is used, set to the query's row count by initTextLines; print and Navigation
     * page over it.
     */
    String textLines[];
    DbConn con;
    private PrintService[] printService;
    private String text;
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax,FormPartyID,VehicleNo,DriverID,DriverName,DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo, FSSAINo;
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custTinNo = "", custDLNo = "", custCSTNo = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * Baseline y below the last drawn row, left by Navigation for footer.
     */
    int FooterLine = 0;
    float Gtotal = 0;
    /**
     * Sum of the sixth column over the rows drawn on the current page; footer prints it and resets
     * it to 0.
     */
    float PageTotal  = 0;
    int rowCount = 0;

    public Print_C_Import_Clnt_Reports_A4_Nav() {
        //Get list of installed printers
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Counts rows only once, while textLines is null; on failure the message is shown, textLines
     * stays null and print reports no pages.
     */
    private void initTextLines(Graphics g) {
        try {
            if (textLines == null) {
                // A scrollable, read-only result set is requested so last() and beforeFirst() can
                // count rows without reading them.
                Statement stmt = con.connection.createStatement(1004, 1007);


                ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
                int rowSize = 0;
                rslt.last();
                rowSize = rslt.getRow();
                rslt.beforeFirst();
                int numLines = rowSize;
                textLines = new String[numLines];

                System.out.println("textLines-" + textLines + "-numLines-" + numLines);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws the page whose index print stored, rows start to end - 1. For example, with 75 rows
     * the single break is 50, so page 0 draws rows 0 to 49 and page 1 draws rows 50 to 74.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Graphics2D g2d = (Graphics2D) g;
            // Shifts the origin to the printable area so the fixed coordinates below start at its
            // top-left corner.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            int fontHeight = fm.getHeight();


            int start =
                    pageIndex == 0 ? 0 : pageBreaks[pageIndex - 1];
            int end =
                    pageIndex == pageBreaks.length
                    ? textLines.length : pageBreaks[pageIndex];

            System.out.println("end" + end);
            System.out.println("Start" + start);

            // The full query runs on every call, including repeated calls for the same page.
            Statement stmt = con.connection.createStatement(1004, 1007);


            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize = 0;
            rslt.last();

            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            String arr[][] = new String[rowSize][columnSize];
            int i = 0, j;
            
            
            // Grand total over all rows, shown in the header of every page
            Gtotal=0;

            // Each row is copied into arr, and its PaidAmt column, looked up by name, must parse
            // as a float; otherwise the exception skips the rest of this page.
            while (rslt.next() && i < rowSize) {
                for (j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
                i++;
                   Gtotal+= Float.parseFloat(rslt.getString("PaidAmt"));
            }
            
            
            
            

            int yAxisLine = 25, xAxisLine = 20;
            float Total = 0;
            int Count = 1;


            i = 0;

            g.setFont(new Font("Roman PS", Font.BOLD, 11));
            // The header text is the fourth column of the first row, so every page shows the same
            // value here.
            g.drawString(arr[0][3], 20, yAxisLine);
            g.drawString("Total Amount : " + String.valueOf(df.format(Gtotal)), 300, yAxisLine);

              
            g.setFont(new Font("Roman PS", Font.BOLD, 10));
               
                yAxisLine += 15;
            g.drawString("Sl No", 11, yAxisLine);
            g.drawString("Code", 50, yAxisLine);
            g.drawString("RegCode", 90, yAxisLine);
            g.drawString("Name", 150, yAxisLine);
            
            g.drawString("Date", 360, yAxisLine);
            g.drawString("Amt", 230, yAxisLine);
            g.drawString("PaidAmt", 470, yAxisLine);
            yAxisLine += 15;

            // Count is local, so serial numbers restart at 1 on every page.
            for (int line = start; line < end; line++) {

                g.setFont(new Font("Roman PS", Font.PLAIN, 10));

                

                g.drawString(String.valueOf(Count).toString(), 13, yAxisLine);

                g.drawString(arr[line][0], 50, yAxisLine);

                g.drawString(arr[line][1], 90, yAxisLine);

                g.drawString(arr[line][2], 150, yAxisLine);
               
                  g.drawString(arr[line][7], 360, yAxisLine);
                int intAmt = fm.stringWidth(arr[line][4]);
               // The amount is right-aligned to x = 250: a string 30 units wide starts at 220.
               g.drawString(arr[line][4],250 - intAmt, yAxisLine);


                int intPaidAmt = fm.stringWidth(arr[line][5]);
                g.drawString(arr[line][5], 500 - intPaidAmt, yAxisLine);
                // Unlike Gtotal, which counts every row, this adds only the rows drawn on this
                // page.
                Total = Float.parseFloat(arr[line][5]);
                PageTotal += Total;
                Total = 0;
                Count++;
                yAxisLine += 15;
            }

            // This is 15 below the last row's baseline.
            FooterLine = yAxisLine;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * The printer job may call this more than once per index; PAGE_EXISTS is returned for indexes
     * 0 through pageBreaks.length.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        try {
            pageIndex = pIndex;
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);
            int lineHeight = metrics.getHeight();

            // Breaks are computed on the first call only: (n - 1) / 50 of them at multiples of 50.
            // So 75 rows give {50} and two pages, and 0 rows give none because -1 / 50 is 0 in
            // Java.
            if (pageBreaks == null) {
                initTextLines(g);
                if (textLines == null) {
                    return Printable.NO_SUCH_PAGE;
                }

                System.out.println("rowCount1-" + textLines.length);
                int linesPerPage = 50;
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }
            if (pageIndex > pageBreaks.length) {
                return Printable.NO_SUCH_PAGE;
            }

            // footer depends on the FooterLine and PageTotal that Navigation leaves, so it must
            // come second.
            Navigation(g, pf); //Main Navigation
            footer(g, pf);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return Printable.NO_SUCH_PAGE;
        }
        // An exception is shown in a dialog and ends the job; otherwise the page is reported as existing.
        return Printable.PAGE_EXISTS;
    }

    /**
     * Prints the page total at FooterLine + 10, moved left by the width of the unformatted value.
     * Clearing PageTotal afterwards keeps totals from carrying into the next page.
     */
    private void footer(Graphics g, PageFormat pf) {
        try {

            Font font = new Font("Serif", Font.PLAIN, 13);
            FontMetrics fm = g.getFontMetrics(font);
            g.setFont(new Font("Roman PS", Font.BOLD, 13));

            Float Gt = PageTotal;
            int intGtotal = fm.stringWidth(String.valueOf(Gt));
            // With the #######00.00 pattern, 7.25 prints as 07.25 and 980.456 as 980.46.
            g.drawString("Page Total : " + df.format(Gt), 450 - intGtotal, FooterLine + 10);
            PageTotal = 0;

            g.setFont(new Font("Roman PS", Font.PLAIN, 10));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Sets InfineLib_2's host and database name from Global_2 before creating the DbConn that
     * every query here uses.
     */
    public void Autoprint() {

         InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        con = new DbConn();

        Gtotal = 0;

        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        // A cancelled dialog returns false, and no page is printed.
        boolean ok = job.printDialog();

        if (ok) {
            try {
                job.print();
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Disables bold Metal fonts for Swing dialogs, stores the report query in Global_2 and starts
     * printing.
     */
    public static void main(String args[]) {


        UIManager.put("swing.boldMetal", Boolean.FALSE);
         Global_2.print_Salesdetails = "SELECT TOP 100 Customercode, CustomerName,  Address1, Address2, PinCode,State.SName as State,District.DName as District, Mobile, TelOffice,PresidentName,PrsdntNo,SecretryName as Secretary,ScrtyNo,Remarks FROM  customer inner join State on State.StateId = Customer.State left join District on District.DistrictId=Customer.District  order by customercode asc ";
                 
        Print_C_Import_Clnt_Reports_A4_Nav A41 = new Print_C_Import_Clnt_Reports_A4_Nav();
        A41.Autoprint();

    }
}
