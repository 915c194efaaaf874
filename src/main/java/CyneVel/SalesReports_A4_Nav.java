/*
 * Prints a multi-page sales listing from Global_2.print_Salesdetails, 50 rows per page, with a
 * page total and a day total under each page. print works out the page breaks once from a row
 * count taken by initTextLines, then stores the requested page in the pageIndex field. Navigation
 * reads that field to pick its rows, draws them, adds their GTotal into Gtotal and records the
 * next baseline in FooterLine. footer prints Gtotal and DayTotal and then resets Gtotal, so each
 * page's sum starts from zero.
 */
package CyneVel;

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
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class SalesReports_A4_Nav implements Printable{
   SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    DbConn con;
    int pageIndex;
    int[] pageBreaks;
    String[] textLines;
    private PrintService[] printService;
    private String text;
    String Sdate,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalTax,FormPartyID;
    String VehicleNo,DriverID,DriverName,DriverDLNo;
    String ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo;
    String CustomerName="",custAddress1="",custAddress2="",custPinCode="",custMobile="",custtelOffice="",custTinNo="",custDLNo="",custCSTNo="";
    String BankName="",Branch="",AcNo="",IFSC="";
    /**
     * Navigation writes these and footer reads them, so the two must be called in that order for
     * each page.
     */
    int FooterLine=0;float Gtotal=0.0f;float DayTotal=0.0f;
     int rowCount=0;
    public SalesReports_A4_Nav()
    {
        // The connection settings are copied into the InfineLib_2 static fields before DbConn is
        // created.
        InfineLib_2.localhost=Global_2.localhost ;
        InfineLib_2.DatabaseName=Global_2.DatabaseName;
        InfineLib_2.DUName=Global_2.UName;
        InfineLib_2.DPwd=Global_2.UPwd;
        con=new DbConn();
        printService = PrinterJob.lookupPrintServices();
    }
     private void initTextLines(Graphics g) {
        try
        {
        // Runs only once. textLines is sized to the row count, but its entries stay null; only its
        // length is used for paging.
        if (textLines == null) {
        Statement stmt=con.connection.createStatement(1004,1007);
        ResultSet rslt=stmt.executeQuery(Global_2.print_Salesdetails);
        int rowSize=0;
        // Counts rows by moving to the last row of a scrollable, read-only result and reading its
        // number; an empty result gives 0.
        rslt.last();
        rowSize=rslt.getRow();
        rslt.beforeFirst();
        int numLines = rowSize;
        textLines = new String[numLines];
        System.out.println("textLines-"+textLines);
       
        }   
        }
        catch(Exception ex)
        {
          JOptionPane.showMessageDialog(null,ex.getMessage());
        }
    }
    public void Navigation(Graphics g, PageFormat pf) {
        try
        {
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            fm.getHeight();
            // start is the previous break, and end is the next break or, on the last page, the
            // total row count. With 120 rows the breaks are [50, 100], so page 1 draws rows 50–99
            // and page 2 draws rows 100–119.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length)
			? textLines.length : pageBreaks[pageIndex];
            System.out.println("start"+start);
            System.out.println("end"+end);
           
              // The whole result is read again on every page, and all rows are copied into arr
              // before the page's slice is drawn.
              Statement stmt=con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
              ResultSet rslt=stmt.executeQuery(Global_2.print_Salesdetails);
              System.out.println("Global.print_Salesdetails======="+Global_2.print_Salesdetails);
              int rowSize=0;
              rslt.last();
               rowSize=rslt.getRow();
               rslt.beforeFirst();
              ResultSetMetaData rsmd=rslt.getMetaData();
              int columnSize=rsmd.getColumnCount();
              String[][] arr=new String[rowSize][columnSize];
              int i=0;
              // DayTotal is reset, then summed over every row, not just this page's rows, so each
              // footer shows the same day figure.
              DayTotal=0.0f;
              
              while (rslt.next() && i<rowSize)
              {
                for(int j=0;j<columnSize;j++)
                {
                    // Columns are copied by position, and the drawing below uses indices 1–7 under
                    // the headings Date through GTotal. The query's column order must therefore
                    // match those headings.
                    arr[i][j]=rslt.getString(j+1);
                }
                i++;
                // A non-numeric or null GTotal makes parseFloat throw. The catch below then shows
                // the message, and this page gets no rows.
                DayTotal = DayTotal+Float.parseFloat(rslt.getString("GTotal"));
              }
              int count=1;
              int yAxisLine=25;
              int xAxisLine=20;
              float Total=0.0f;
              i=0;
               g.drawString("Sl No", 11,yAxisLine);
              g.drawString("Date", 60,yAxisLine);
              g.drawString("Bill No", 110,yAxisLine);
              g.drawString("RoundOff", 150,yAxisLine);
              g.drawString("Discount", 230,yAxisLine);
              g.drawString("TaxTotal", 300,yAxisLine);
              g.drawString("NTotal", 370,yAxisLine);
              g.drawString("GTotal", 450,yAxisLine);
              yAxisLine+=15;
            for ( int line = start; line < end; line++) {
                g.setFont(new Font("Roman PS",Font.PLAIN,10));
                g.drawString(String.valueOf(count).toString(),13, yAxisLine);
                g.drawString(arr[line][1],50, yAxisLine);
                g.drawString(arr[line][2],120, yAxisLine);
                // Values are right-aligned using Serif 8 metrics, with right edges at 175, 245,
                // 345, 420 and 495.
                int intRoundoff = fm.stringWidth(arr[line][3]);
                g.drawString(arr[line][3],175-intRoundoff, yAxisLine);
                int intDisc = fm.stringWidth(arr[line][4]);
                g.drawString(arr[line][4],245-intDisc, yAxisLine);
                int intTax = fm.stringWidth(arr[line][5]);
                g.drawString(arr[line][5],345-intTax, yAxisLine);
                int intNtotal = fm.stringWidth(arr[line][6]);
                g.drawString(arr[line][6],420-intNtotal, yAxisLine);
                int intGtotal = fm.stringWidth(arr[line][7]);
                g.drawString(arr[line][7],495-intGtotal, yAxisLine);
                Total=Float.parseFloat(arr[line][7]);
                // Gtotal sums only this page's GTotal values; footer clears it after drawing.
                Gtotal=Gtotal+Total;
                Total=0.0f;
                count++;
                yAxisLine+=15;
            }
            // FooterLine is the baseline after the last row. A full 50-row page gives 40 + 50 × 15
            // = 790, so the footer is drawn at 805.
            FooterLine=yAxisLine;
                
        }
        catch(Exception ex)
        {
       JOptionPane.showMessageDialog(null,ex.getMessage());
        }
    }
  
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
      try
      {
        
          // The page number is set before Navigation runs, so the field matches the page being
          // drawn.
          pageIndex = pIndex;
         
           Font font = new Font("Serif", Font.PLAIN, 10);
           FontMetrics metrics = g.getFontMetrics(font);

           int lineHeight = metrics.getHeight();
           // Breaks are computed on the first call and reused for every later call on this
           // instance, including later print jobs.
           if (pageBreaks == null) {
           initTextLines(g);
           System.out.println("rowCount1-"+textLines.length);
           // rows printed on each page
           int linesPerPage = 50;
           
           // Integer division decides the break count. 120 rows give 119/50 = 2 breaks [50, 100],
           // which makes 3 pages. 50 rows give 0 breaks and one page. 0 rows give -1/50 = 0 in
           // Java, so one page with only the headings and footer.
           int numBreaks = (textLines.length-1)/linesPerPage;
           System.out.println("numBreaks"+numBreaks);
           pageBreaks = new int[numBreaks];
           for (int b=0; b < numBreaks; b++) {
           pageBreaks[b] = (b+1)*linesPerPage;
           System.out.println(" pageBreaks[b]"+ pageBreaks[b]);
           }
          
           }
           
           // Pages 0 through pageBreaks.length exist; any higher index ends the job.
           if (pageIndex > pageBreaks.length) {
           return NO_SUCH_PAGE;
           }
           
            Navigation(g,pf);
            footer(g,pf);
      }
        catch(Exception ex)
        {
          JOptionPane.showMessageDialog(null,ex.getMessage());
          // Any failure ends the job at this page.
          return NO_SUCH_PAGE;
        }
    // Reached only when the page layout was computed, so the page is reported as existing.
    return PAGE_EXISTS;
    }
    
    private void footer(Graphics g, PageFormat pf)
    {
       try
       {
          
          g.setFont(new Font("Roman PS",Font.BOLD,13));
          // The footer is drawn 15 below FooterLine, the baseline that Navigation left after its
          // last row.
          g.drawString("Page Total"+" : "+String.valueOf(Gtotal)+"      "+"Day Total"+" : "+DayTotal,200,FooterLine+15);
          Gtotal=0.0f;
          g.setFont(new Font("Roman PS",Font.PLAIN,10));
    }
    catch(Exception ex)
        {
          JOptionPane.showMessageDialog(null,ex.getMessage());
        }
    }
    public void Autoprint()
    {
                try{
        PrinterJob pj = PrinterJob.getPrinterJob();
        PageFormat pf = pj.defaultPage();

        Paper paper=  pf.getPaper();

        // The one-point margin on every side leaves almost the whole paper as imageable area.
        double margin = 1;

        double PaperWidth = 300;
        double PaperHeight = 800;

        System.out.println("paper.getWidth() "+paper.getWidth());
        System.out.println("paper.getHeight() "+paper.getHeight());
        paper.setImageableArea(margin, margin, paper.getWidth()- margin * 2, paper.getHeight() - margin * 2);
        pf.setPaper(paper);

      
        // The Book holds this printable with the adjusted one-point-margin format.
        Book book = new Book();
        book.append(this,pf);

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
          
      
   
    public static void main(String[] args) {
       
         // Only sets a Swing UI property; nothing is printed from here.
         UIManager.put("swing.boldMetal", Boolean.FALSE);
    }
        
    
}
