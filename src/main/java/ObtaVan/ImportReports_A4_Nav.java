/*
 * Prints a paged A4 report of the rows returned by the SQL query held in
 * Global_2.print_Salesdetails, acting as a java.awt.print Printable. Autoprint opens the DbConn
 * and, after the print dialog, runs a PrinterJob that calls print once or more for each page
 * index. On its first call print counts the rows and caches a page break every 50 rows. For each
 * page it then calls Navigation, which re-runs the query, draws a header and that page's rows, and
 * adds each row's paid amount into Gtotal. It then calls footer, which prints that sum below the
 * last row and clears it.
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

public class ImportReports_A4_Nav implements Printable {

    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    DecimalFormat df = new DecimalFormat("#######00.00");
    DbConn con;
    int pageIndex;
    int pageBreaks[];  // Work array for page breaks.
    /**
     * Only the length matters: initTextLines sizes it to the query's row count with every slot
     * left null, and print and Navigation use that length for paging.
     */
    String textLines[]; 
    private PrintService[] printService;
    private String text;
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax,FormPartyID,VehicleNo,DriverID,DriverName,DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo, FSSAINo;
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custTinNo = "", custDLNo = "", custCSTNo = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * Baseline y just below the last drawn row, set by Navigation and read by footer to place the
     * total line.
     */
    int FooterLine = 0;
    /**
     * Running sum of paid amounts drawn since the last footer; Autoprint and footer both set it
     * back to 0.
     */
    float Gtotal = 0;
    int rowCount = 0;

    public ImportReports_A4_Nav() {
        //Get list of installed printers
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Runs only while textLines is null, so the row count is taken once per instance. On any
     * exception the message is shown and textLines stays null, which makes print report that no
     * page exists.
     */
    private void initTextLines(Graphics g) {
        try {
            if (textLines == null) {
                // The JDBC constants ask for a scrollable, read-only result set, which last() and
                // beforeFirst() below need in order to count rows without reading them.
                Statement stmt = con.connection.createStatement(1004, 1007);
            

               
                ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
                System.out.println("initTextLines");
                System.out.println("rslt initTextLines");
                System.out.println("-- " + Global_2.print_Salesdetails);
                int rowSize = 0;
                // Jumping to the last row and reading its number gives the row count; an empty
                // result leaves getRow at 0, so the array gets length 0.
                rslt.last();
                System.out.println("rslt");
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
     * Draws one page for the index stored by print, covering rows start to end - 1 of the full
     * result. For example, with 120 rows and breaks {50, 100}, page 1 draws rows 50 to 99 and page
     * 2 draws rows 100 to 119.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Graphics2D g2d = (Graphics2D) g;
            // Moves the origin to the printable area so the fixed x and y positions below are
            // measured from its top-left corner.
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

            System.out.println("Navigation");
            // The query runs again on every call, and the whole result is copied into arr even
            // though only one page of it is drawn.
            Statement stmt = con.connection.createStatement(1004, 1007);

           
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            System.out.println("rslt Navigation");
            int rowSize = 0;
            rslt.last();

            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            String arr[][] = new String[rowSize][columnSize];
            int i = 0, j;
            // Stops at whichever comes first, the end of the result or rowSize rows, so arr is
            // never written past its length.
            for (i = 0; rslt.next() && i < rowSize; i++) {
                for (j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }
            int yAxisLine = 25, xAxisLine = 20;
            float Total = 0;
            int Count=1;
            

            i = 0;
            
             g.setFont(new Font("Roman PS", Font.BOLD, 11));
               g.drawString(Global_2.AgentName, 100, yAxisLine);   
              // The header's right-hand value is the eighth column of the first row, so this line
              // reads row 0 whatever the page.
              g.drawString(arr[0][7], 400, yAxisLine);      
               g.setFont(new Font("Roman PS", Font.BOLD, 10));
                yAxisLine += 15;
               g.drawString("Sl No", 11, yAxisLine);                
               g.drawString("Code", 50, yAxisLine);     
               g.drawString("RegCode", 90, yAxisLine);      
               g.drawString("Name", 150, yAxisLine);      
               g.drawString("CustomerName", 230, yAxisLine);               
               g.drawString("Amt", 360, yAxisLine);               
               g.drawString("PaidAmt", 470, yAxisLine);               
                yAxisLine+=15;
                
            // Count is local, so serial numbers restart at 1 on each page.
            for (int line = start; line < end; line++) {

                g.setFont(new Font("Roman PS", Font.PLAIN, 10));

               g.drawString(String.valueOf(Count).toString(), 13, yAxisLine); 

                g.drawString(arr[line][0], 50, yAxisLine);     
                
               g.drawString(arr[line][1], 90, yAxisLine);      
         
                g.drawString(arr[line][2], 150, yAxisLine);      
               
                g.drawString(arr[line][3], 230, yAxisLine);                               
            
               g.drawString(arr[line][4], 360, yAxisLine); 

                   // Paid amount is right-aligned at x = 500
                   int intPaidAmt = fm.stringWidth(arr[line][5]);
                g.drawString(arr[line][5], 500 - intPaidAmt, yAxisLine);                
                // The sixth column must parse as a float; if it does not, the exception skips the
                // rest of the page and its message is shown.
                Total = Float.parseFloat( arr[line][5]);
                Gtotal+=Total;
                      Total=0;
                      Count++;
                yAxisLine += 15;
            }
            
            // This is 15 below the last row's baseline, or below the column headings when the page
            // has no rows.
            FooterLine =  yAxisLine;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

 
    /**
     * The printer job calls this with increasing page indexes, possibly more than once for the
     * same index. It returns PAGE_EXISTS for indexes 0 through pageBreaks.length.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        
        try {
            pageIndex = pIndex;
  Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);
            int lineHeight = metrics.getHeight();

            // Breaks are computed once and kept for later calls, at 50, 100 and so on, (n - 1) /
            // 50 of them for n rows. So 120 rows give {50, 100} and three pages, and 50 rows give
            // none and one page. 0 rows also give none, because Java integer division of -1 by 50
            // is 0.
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

            // Order matters: Navigation sets FooterLine and fills Gtotal, and footer then reads
            // both.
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
     * Draws the sum at FooterLine + 10, shifted left by the width of the unformatted value. It
     * then clears Gtotal so the next page starts its own sum.
     */
    private void footer(Graphics g, PageFormat pf) {
        try {

              Font font = new Font("Serif", Font.PLAIN, 13);
              FontMetrics fm = g.getFontMetrics(font); 
                g.setFont(new Font("Roman PS", Font.BOLD, 13));               
               
               Float Gt =  Gtotal;
               int intGtotal = fm.stringWidth(String.valueOf(Gt));
               // The pattern keeps at least two integer digits and exactly two decimals, so 5.5
               // prints as 05.50 and 1234.567 as 1234.57.
               g.drawString("Day Total : "+ df.format(Gt),450 - intGtotal, FooterLine+10);  
                Gtotal = 0;

              g.setFont(new Font("Roman PS", Font.PLAIN, 10));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Copies host and database name from Global_2 into InfineLib_2 before building the DbConn that
     * initTextLines and Navigation both query through.
     */
    public void Autoprint() {

        InfineLib_2.localhost = Global_2.localhost;
                    InfineLib_2.DatabaseName = Global_2.DatabaseName;
        con = new DbConn();

        Gtotal = 0;

        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        // If the dialog is cancelled, printDialog returns false and nothing is printed.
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
     * Turns off bold Metal fonts for the Swing dialogs, sets the report query and starts printing.
     */
    public static void main(String args[]) {


UIManager.put("swing.boldMetal", Boolean.FALSE);
       Global_2.print_Salesdetails = "SELECT TOP 100 Customercode, CustomerName,  Address1, Address2, PinCode,State.SName as State,District.DName as District, Mobile, TelOffice,PresidentName,PrsdntNo,SecretryName as Secretary,ScrtyNo,Remarks FROM  customer inner join State on State.StateId = Customer.State left join District on District.DistrictId=Customer.District  order by customercode asc ";
        ImportReports_A4_Nav A41 = new ImportReports_A4_Nav();
        A41.Autoprint();

    }
}
