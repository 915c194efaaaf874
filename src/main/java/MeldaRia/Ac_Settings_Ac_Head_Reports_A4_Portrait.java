/*
 * Prints an account-head report in portrait format, one table row per entry of the shared
 * Global_2.arr, 30 rows per page. Autoprint hands this object to a PrinterJob, either sending it
 * straight to a stored print service or showing the print dialog. The job then calls print once
 * per page. Each call reloads the company header and default bank, computes page breaks on the
 * first call, then draws the header and the table rows for that page. Global_2.rowSize and
 * Global_2.arr must be filled with at least five columns per row before printing starts, because
 * pagination and drawing read them directly.
 */
package MeldaRia;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class Ac_Settings_Ac_Head_Reports_A4_Portrait implements Printable{
    //--------Field declaration-------------------
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Day-first format, used only for the print date drawn in the header.
     */
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Two decimals with no grouping: 1234.5 becomes "1234.50" and 0 becomes "0.00".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    
    String Ac_Head;
    double Open_Bal;
 
    DbConn con;
    private PrintService printService[];
    private String text;
    /**
     * Set by print for every page so that Navigation can pick that page's slice of rows.
     */
    int pageIndex;
    int pageBreaks[];  // index of the first text line of each following page
    String textLines[]; // one entry per line
    int rowCount=0;
    String Sdate,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalTax,FormPartyID,VehicleNo, DriverID,DriverName,DriverDLNo;
    String ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,Website,GSTIN,FSSAINo,DLNo,CSTNo,State,StateCode;
    String CustomerName = "",custAddress1="",custAddress2="", custPinCode="", custMobile="";
    String  custtelOffice="", custGSTIN="",    custDLNo="",      custCSTNo="", 
            custState="", custStateCode="";
    String BankName="",Branch="",AcNo="",IFSC="";
    String Date, ACHead,Naration;
    float Amount=0;

    public Ac_Settings_Ac_Head_Reports_A4_Portrait(){
         // The connection settings are copied before the DbConn is built, and the DbConn must
         // exist before privilege() queries through it.
         InfineLib_2.DatabaseName = Global_2.DatabaseName;
         InfineLib_2.localhost = Global_2.localhost;
         InfineLib_2.DUName = Global_2.UName;
         InfineLib_2.DPwd = Global_2.UPwd;
         con=new DbConn();
         privilege();
         // Looked up once, at construction; Autoprint indexes this array with
         // Global_2.PrintServiceId.
         printService = PrinterJob.lookupPrintServices();
    }   
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        // Stored in a field because Navigation reads it rather than taking it as a parameter.
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        metrics.getHeight();
        System.out.println("aaaaa");
        // Both queries are rebuilt on every print call, so they use whatever Global_2.COM_ID holds
        // at that moment.
        Global_2.print_head="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='"+Global_2.COM_ID+"'";       
        Global_2.print_Bank="select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID+"'";      
        try{
            System.out.println("print_head "+Global_2.print_head);            
            ResultSet rs_Header=con.stmt.executeQuery(Global_2.print_head);
            // If no company row matches, the header fields keep their previous values, which are
            // null on the first page.
            if(rs_Header.next()){
           
            ComName=rs_Header.getString("ComName");
            Add1=rs_Header.getString("Add1");
            Add2=rs_Header.getString("Add2");
            Add3=rs_Header.getString("Add3");
            Pincode=rs_Header.getString("Pincode");
            Email=rs_Header.getString("Email");
            PhOff=rs_Header.getString("PhOff");
            Mobile=rs_Header.getString("Mobile");
            Website=rs_Header.getString("Website");
            GSTIN=rs_Header.getString("GSTIN");
            FSSAINo=rs_Header.getString("FSSAINo");
            DLNo=rs_Header.getString("DLNo");
            CSTNo=rs_Header.getString("CSTNo");
            State=rs_Header.getString("SName");
            // SCode is shown with a "Code : " prefix, so a missing code prints as "Code : null".
            StateCode="Code : "+rs_Header.getString("SCode");
       }
      
            System.out.println("print_Bank "+Global_2.print_Bank);
            ResultSet rs_Bank=con.stmt.executeQuery(Global_2.print_Bank);
            // With no default bank row, the bank fields keep their empty-string initial values.
            if(rs_Bank.next()){
            BankName=rs_Bank.getString("BankName");
            Branch=rs_Bank.getString("Branch");
            AcNo=rs_Bank.getString("AcNo");
            IFSC=rs_Bank.getString("IFSC");
          }
        
         // Pagination runs only once per job: with 65 lines, numBreaks is (65-1)/30 = 2 and
         // pageBreaks is {30, 60}, giving pages 0 to 2. With 0 lines, (0-1)/30 truncates to 0, so
         // there is one page with no rows.
         if (pageBreaks == null) {
                initTextLines(g);
                System.out.println( "rowCount1-"+textLines.length);
                int linesPerPage = 30;
                int numBreaks = (textLines.length-1)/linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b=0; b<numBreaks; b++) {
                pageBreaks[b] = (b+1)*linesPerPage;
                }
         }
                // Valid page indexes run from 0 to pageBreaks.length inclusive, so one page exists
                // beyond the last break.
                if (pageIndex > pageBreaks.length) {  
                    return Printable.NO_SUCH_PAGE;
                }
                // The header must run first, because it translates the Graphics origin to the
                // imageable area, and the table drawn by Navigation relies on that shifted origin.
                header( g,  pf);
                Navigation(g, pf);
        }catch(Exception ex){
            JOptionPane.showMessageDialog(null, ex.getMessage());
            // Returning NO_SUCH_PAGE after any failure ends the print job at this page.
            return Printable.NO_SUCH_PAGE;
        }
        return Printable.PAGE_EXISTS;
            
    } 
    
        private void privilege(){
            try{
           InfineLib_2.sql= "select Thankyou from privilege";
           ResultSet rs = con.stmt.executeQuery(InfineLib_2.sql);
           System.out.println("privilege "+InfineLib_2.sql);
           // If several rows exist, the last one read wins; an empty table leaves
           // Global_2.ThankYou unchanged.
           while(rs.next()){
               Global_2.ThankYou = rs.getString("Thankyou");
           }
           }catch(Exception e){
               JOptionPane.showMessageDialog(null, e.getMessage());
           }
           
       }
    // Draws the text wrapped into chunks of 28 characters, 7 pixels apart
    private void drawString(Graphics g, String text, int x, int y) {
         // Each chunk adds 7 before drawing, so the first chunk sits at y-3. A 60-character text
         // splits into chunks of 28, 28 and 4 characters, drawn at y-3, y+4 and y+11.
         y=y-10;
        for (String line : text.split("(?<=\\G.{28})"))
        {
            y+=7; 
            g.drawString(line, x, y);
            
        }
    }
     public void header(Graphics g, PageFormat pf) {
        try {
        Font font = new Font("Serif", Font.PLAIN, 10);
        g.getFontMetrics(font);
        Graphics2D g2d = (Graphics2D)g;                
        g2d.translate(pf.getImageableX(), pf.getImageableY());
        // Sets the shared Global_2.GST flag to 1 every time a page header is drawn.
        Global_2.GST = 1;
        g.setFont(new Font("Sans Serif", Font.BOLD, 20));
         g.setFont(new Font("Sans Serif", Font.BOLD, 30));        
        InfineLib_2.drawCenteredString(ComName, 590, 70, g);
        g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
        InfineLib_2.drawCenteredString(Add1+", "+Add2+", "+Pincode, 590, 114, g);
        InfineLib_2.drawCenteredString(State+" - "+StateCode+" "+Email, 590, 135, g);
        InfineLib_2.drawCenteredString(PhOff +", "+ Mobile, 590, 160, g); 
        g.setFont(new Font("Sans Serif", Font.BOLD, 12));
        InfineLib_2.drawCenteredString("A/c Head Report" , 590, 190, g);
       
        g.setFont(new Font("Sans Serif", Font.BOLD, 9));
        // The print date is left-aligned and uses today's date, not a date taken from the report
        // data.
        g.drawString("Date :"+sdf2.format(new Date()), 12,118); 
         
      
       } catch (Exception ex) {
         JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    private void initTextLines(Graphics g) {
        try{
           // Only allocates the array; its entries stay null. The array's length alone drives the
           // page count, while the row contents come from Global_2.arr.
           if (textLines == null) {
              System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);
              con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
              int rowSize = 0;
              // Global_2.arr must have at least this many rows, or Navigation indexes past its
              // end.
              int numLines = Global_2.rowSize;
              textLines = new String[numLines];                
              System.out.println("textLines-"+textLines);
        }        
        }catch(Exception ex){
                   JOptionPane.showMessageDialog(null, ex.getMessage());
        }    
    }   
    public void Navigation(Graphics g, PageFormat pf) {
        try {                   
               Font font = new Font("Serif", Font.PLAIN, 9);
               FontMetrics metrics = g.getFontMetrics(font);
               
               Font font1 = new Font("Serif", Font.BOLD, 8);
               g.getFontMetrics(font1);
               metrics.getHeight();
               
               // The page's row range is the half-open interval [start, end). With pageBreaks {30,
               // 60}, page 1 covers rows 30 to 59 and page 2 covers rows 60 up to
               // textLines.length.
               int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex-1];
               int end   = (pageIndex == pageBreaks.length)
                            ? textLines.length : pageBreaks[pageIndex];
               
               g.setFont(new Font("Serif", Font.BOLD, 9));
               g.drawString("SlNo", 15, 138); 
               g.drawString("Account Head", 130, 138); 
               g.drawString("Account Under", 330, 138); 
               g.drawString("Open Balance", 452, 138); 
               g.drawString("Cr/Dr", 525, 142); 
               
               g.drawLine(12, 124, 565, 124);
               g.drawLine(12, 148, 565, 148);              
                        
               // The first row's baseline is at 165, and each further row is 20 points lower.
               int YAxisChar=165;
              
             g.setFont(new Font("Serif", Font.PLAIN, 9));
              for (int line=start; line<end; line++) {                 
                 
                 // Rows with "-" as account head are drawn as bold heading rows
                 if(Global_2.arr[line][1].toString().matches("-")==false){
                     g.setFont(new Font("Serif", Font.PLAIN, 9));
                     g.drawString(Global_2.arr[line][0].toString(), 15,YAxisChar); 
                     Ac_Head = Global_2.arr[line][1].toString();
                     InfineLib_2.drawString(g,Ac_Head,38,YAxisChar-9,255);
                     g.drawString(Global_2.arr[line][2].toString(),298,YAxisChar); 
                     
                     // The opening balance must parse as a number in plain rows; otherwise the
                     // exception ends the rest of the page and a dialog shows the message.
                     Open_Bal =Double.parseDouble(Global_2.arr[line][3].toString());
                     // Right-aligns the balance against x = 512 using the plain 9-point Serif
                     // metrics. If "1234.50" measures 30 points wide, it is drawn starting at x =
                     // 482.
                     int intOpen_Bal=metrics.stringWidth(df.format(Open_Bal));
                     
                     g.drawString(df.format(Open_Bal),512-intOpen_Bal, YAxisChar);
                     g.drawString(Global_2.arr[line][4].toString(),518, YAxisChar); 
                     g.drawLine(12, YAxisChar+3, 565, YAxisChar+3);
                 }else{
                     g.setFont(new Font("Serif", Font.BOLD, 10));
                     g.drawString(Global_2.arr[line][0].toString(), 15,YAxisChar); 
                     Ac_Head = Global_2.arr[line][1].toString();
                     InfineLib_2.drawString(g,Ac_Head,38,YAxisChar,255);
                     g.drawString(Global_2.arr[line][2].toString(),298,YAxisChar); 
                     // Heading rows draw column 3 as raw text, without parsing, so it need not be
                     // a number.
                     g.drawString(Global_2.arr[line][3].toString(), 448,YAxisChar); 
                     g.drawString(Global_2.arr[line][4].toString(),518, YAxisChar);
                     g.drawLine(12, YAxisChar+3, 565, YAxisChar+3);
                 }    
                 YAxisChar+=20;
              }//----Table End------
              
              // The column lines stop at the last row's underline (YAxisChar-20+3). On a page with
              // no rows, this is 148, the bottom line of the column headings.
              g.drawLine(35, 124, 35, YAxisChar+3-20);  
              g.drawLine(295, 124, 295, YAxisChar+3-20);
              g.drawLine(445, 124, 445, YAxisChar+3-20);  
              g.drawLine(515, 124, 515, YAxisChar+3-20);
              g.drawLine(12,124, 12, YAxisChar+3-20);
              g.drawLine(565,124, 565, YAxisChar+3-20);  
              g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
              // The thank-you text and the website are drawn just below the table, so their
              // position follows the number of rows on the page.
              if (Global_2.ThankYou != null) g.drawString(Global_2.ThankYou, 205,YAxisChar+5);
              if (Website != null) g.drawString(Website, 245, YAxisChar+18);
        } catch (Exception ex) {
        JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void footer(Graphics g, PageFormat pf) {
        try{
        Font font = new Font("Serif", Font.PLAIN, 10);
        g.getFontMetrics(font);
        Graphics2D g2d = (Graphics2D)g;             
        // Shifts the origin just as header does; calling both on the same Graphics would apply the
        // shift twice.
        g2d.translate(pf.getImageableX(), pf.getImageableY());
        }catch(Exception ex){
             JOptionPane.showMessageDialog(null, ex.getMessage());
        }
        
    }
    public void Autoprint() {
         PrinterJob job = PrinterJob.getPrinterJob();
         PageFormat pageFormat = new PageFormat();
         pageFormat.setOrientation(PageFormat.PORTRAIT);         
         Paper pPaper = pageFormat.getPaper();
         // The imageable area covers the whole paper except the bottom 2 points, so header drawing
         // starts at the paper's top-left corner.
         pPaper.setImageableArea(0,0, pPaper.getWidth(), pPaper.getHeight()-2);
         pageFormat.setPaper(pPaper);                    
         job.setPrintable(this, pageFormat);         
         // When DirectPrint is 1, the job goes without a dialog to the stored service; only a
         // PrinterException is caught there. Any other value shows the dialog, and cancelling it
         // prints nothing.
         if(Global_2.DirectPrint==1){
                try {                    
                	job.setPrintService(printService[Global_2.PrintServiceId]);
                    job.print();
                } catch (PrinterException ex) {
                     JOptionPane.showMessageDialog(null, ex.getMessage());
                }
        }else{
             boolean ok = job.printDialog();
             if (ok) {
                try {      
                    job.print();
                } catch (PrinterException ex) {
                     JOptionPane.showMessageDialog(null, ex.getMessage());
                }
            }
        }
    }
    public static void main(String args[]) {
    	// This UI setting is applied before any dialog can appear, so Metal look-and-feel dialogs
    	// use non-bold fonts.
    	UIManager.put("swing.boldMetal", Boolean.FALSE);
        Ac_Settings_Ac_Head_Reports_A4_Portrait Frm8=new Ac_Settings_Ac_Head_Reports_A4_Portrait();
        Frm8.Autoprint();
    }
}
