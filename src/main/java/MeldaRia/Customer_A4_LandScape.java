/*
 * Prints a landscape customer list through the Java print API. Autoprint sets up a landscape page
 * whose printable area covers nearly the whole sheet and gives this object to a PrinterJob. The
 * job then goes either straight to a preselected service or through the print dialog. For each
 * page the job calls print, which reloads company and default-bank details, works out the page
 * breaks once, and then draws the header and that page's slice of rows. Rows come from the shared
 * array Global_2.arr, and Global_2.rowSize gives how many rows are printed. The constructor copies
 * connection settings from Global_2 into InfineLib_2, opens the DbConn, and loads the thank-you
 * line into Global_2.ThankYou.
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

public class Customer_A4_LandScape implements Printable{
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Day-first pattern used for today's date in the header.
     */
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    DecimalFormat df = new DecimalFormat("########0.00");
    DbConn con;
    /**
     * Services found when the object is built; for direct printing Autoprint indexes this with
     * Global_2.PrintServiceId, so that id must fall inside the array.
     */
    private PrintService[] printService;
    private String text;
    
    /**
     * Copied from each print call because Navigation reads this field to pick its slice of rows.
     */
    int pageIndex;
    /**
     * Start row of every page after the first; it stays null until the first print call and is
     * then reused for the rest of the job.
     */
    int[] pageBreaks;
    /**
     * Only the length matters: it is the number of rows to print, taken from Global_2.rowSize.
     */
    String[] textLines;
    int rowCount=0; 

    /**
     * Filled from the company query; if no company row matches they stay null, and string
     * concatenation in header then prints the word null.
     */
    String Sdate,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalTax,FormPartyID,VehicleNo,DriverID,DriverName,DriverDLNo,
         ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,Website,GSTIN,FSSAINo,DLNo,CSTNo,State,StateCode;
    
    String CustomerName="",custAddress1="",custAddress2="",custPinCode="",custMobile="",custtelOffice="",custGSTIN="",custDLNo="",custCSTNo="",custState="",custStateCode="";
    
    /**
     * These start empty and are replaced only when a default bank row exists.
     */
    String BankName="",Branch="",AcNo="",IFSC="";
    
    float A_total=0,A=0,B_total=0,B=0,C_total=0,C=0,D_total=0,D=0,E_total=0,E=0,F_total=0,F=0,G_total=0,G=0,H_total=0,H=0,I_total=0,I=0,J_total=0,J=0,K_total=0,K=0,L_total=0,L=0,M_total=0,M=0;
    
    /**
     * The InfineLib_2 settings are assigned before the DbConn is created, and privilege then runs
     * its query on that connection.
     */
    public Customer_A4_LandScape()
    {
        //DB CONN
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        privilege();
        printService = PrinterJob.lookupPrintServices();
    }
    
    @Override
    public int print(Graphics g,PageFormat pf,int pIndex) throws PrinterException
    {               
       pageIndex = pIndex;
       Font font = new Font("Serif", Font.PLAIN, 10);
       FontMetrics metrics = g.getFontMetrics(font); 
       
       int lineHeight = metrics.getHeight();
       System.out.println("aaaaa");
       // Joins State so the company's state name and code come back in the same row; the company
       // id is placed into the SQL text.
       Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join"
       + " State S ON S.StateId=C.StateId where CompanyId='"+Global_2.COM_ID+"'"; 
       
        // Picks the bank flagged DefaultBnk = '1' for the current company; only the first returned
        // row is read.
        Global_2.print_Bank= "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID+"'";       
                      
        try{
            System.out.println("print_head "+Global_2.print_head);
        ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
        // With no matching row, the fields keep the values from the previous page call, or null on
        // the first call.
        if(rs_Header.next())
        {
           ComName = rs_Header.getString("ComName");
           Add1 = rs_Header.getString("Add1");
           Add2 = rs_Header.getString("Add2");
           Add3 = rs_Header.getString("Add3");
           Pincode = rs_Header.getString("Pincode");
           Email = rs_Header.getString("Email");
           PhOff = rs_Header.getString("PhOff");
           Mobile = rs_Header.getString("Mobile");  
           Website = rs_Header.getString("Website");
           GSTIN = rs_Header.getString("GSTIN");            
           FSSAINo = rs_Header.getString("FSSAINo");
           DLNo = rs_Header.getString("DLNo");            
           CSTNo = rs_Header.getString("CSTNo");
           State = rs_Header.getString("SName");
           StateCode = "Code : "+ rs_Header.getString("SCode");           
        }
        
        System.out.println("print_Bank "+Global_2.print_Bank);
        ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
        if(rs_Bank.next())
        {
            BankName = rs_Bank.getString("BankName");
            Branch = rs_Bank.getString("Branch");
            AcNo = rs_Bank.getString("AcNo");
            IFSC = rs_Bank.getString("IFSC");
        }
                 
            // Breaks are computed only on the first call, so every later page reuses the same
            // layout.
            if (pageBreaks == null)
            {
              initTextLines( g );
              System.out.println("rowCount1-"+textLines.length);
              int linesPerPage=20;
              // Twenty rows per page. For 45 rows: (45-1)/20 = 2 breaks, {20, 40}, which gives
              // three pages. For 20 rows: 19/20 = 0 breaks, one page. For 0 rows, Java integer
              // division gives -1/20 = 0, so one page with an empty grid.
              int numBreaks = (textLines.length-1)/linesPerPage;
              pageBreaks = new int[numBreaks];
              for (int b=0; b<numBreaks; b++)
                  pageBreaks[b] = (b+1)*linesPerPage;
            }

            // Valid indexes run from 0 to pageBreaks.length. With breaks {20, 40}, index 3 ends
            // the job.
            if (pageIndex > pageBreaks.length)
            {
              return NO_SUCH_PAGE;
            }

          // header moves the graphics origin to the printable corner, so it must run before
          // Navigation, whose coordinates rely on that origin.
          header(g, pf);

            Navigation(g, pf);            
            
          } catch(Exception ex){
              // Any failure shows a dialog and returns NO_SUCH_PAGE, which stops the job at this
              // page.
              JOptionPane.showMessageDialog(null ,ex.getMessage()); 
              return NO_SUCH_PAGE;
          }
        
      return(PAGE_EXISTS);
    }   

    /**
     * Loads the thank-you text; the loop keeps the last row's value, and Navigation prints it only
     * when it is not null.
     */
    private void privilege()
    {
        try
        {
            InfineLib_2.sql="select Thankyou from privilege";
            ResultSet rs = con.stmt.executeQuery(InfineLib_2.sql);
            System.out.println("privilege "+InfineLib_2.sql);
            while(rs.next())
            {                
                Global_2.ThankYou= rs.getString("Thankyou");                   
            }            
        }
        catch(Exception e)
        {
            JOptionPane.showMessageDialog(null,e.getMessage());
        }
    }
    /**
     * Splits text into 28-character pieces with a \G lookbehind, each match starting where the
     * previous one ended. Lines are 7 points apart and the first sits 3 above y. For 60 characters
     * the pieces are 28, 28 and 4 characters, drawn at y-3, y+4 and y+11.
     */
    private void drawString(Graphics g,String text, int x, int y) {
        y-=10;
        // wraps the text every 28 characters
        for (String line : text.split("(?<=\\G.{" + 28 + "})"))
        {
            y += 7;
            g.drawString(line, x, y);
        }
    }
    /**
     * Draws the company block at baselines 70, 114, 135 and 160, the title at 185, and the print
     * date on the left. It also sets Global_2.GST to 1 as a side effect.
     */
    public void header(Graphics g,PageFormat pf)
    {                
        try{
            Font font = new Font("Serif", Font.PLAIN, 10);
         FontMetrics metrics = g.getFontMetrics(font);                

             Graphics2D g2d = (Graphics2D)g;             
            g2d.translate(pf.getImageableX(), pf.getImageableY());          

            Global_2.GST = 1;
                               
            g.setFont(new Font("Sans Serif",Font.BOLD,20));
            g.setFont(new Font("Sans Serif",Font.BOLD,30));
            InfineLib_2.drawCenteredString(ComName,770, 70, g);
            g.setFont(new Font("Sans Serif",Font.PLAIN,10));
            InfineLib_2.drawCenteredString(Add1+", "+Add2+", "+Pincode,770, 114, g);

            InfineLib_2.drawCenteredString(State+" - "+StateCode+" "+Email,770, 135, g);

            InfineLib_2.drawCenteredString(PhOff+", "+Mobile,770, 160, g);            

            g.setFont(new Font("Sans Serif",Font.BOLD,12));
            InfineLib_2.drawCenteredString("Customer Report",770, 185, g);
            g.setFont(new Font("Sans Serif",Font.BOLD,9));

            // Today's date is used, not a report date, formatted day-month-year.
            g.drawString("Date :"+sdf2.format(new Date()),12, 100);            

            } catch(Exception ex)
            {
                JOptionPane.showMessageDialog(null ,ex.getMessage());
            }
    }            
   
 /**
  * Allocates the row array once, with Global_2.rowSize entries; the entries stay null because only
  * the count drives paging.
  */
 private void initTextLines(Graphics g)
 {
    try{
     if (textLines == null)
    {
        System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);        
        con.connection.createStatement
         ( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );

        int rowSize=0;
        int numLines = Global_2.rowSize;   
         textLines = new String [numLines];
            System.out.println("textLines-"+textLines);
    }
    }catch(Exception ex){
        JOptionPane.showMessageDialog(null ,ex.getMessage()); 
    }
 }
   /**
    * Draws column headings at baseline 118 with rules 14 above and 10 below, then one table row
    * every 20 points starting at 145. Afterwards it draws the vertical column lines and the
    * closing text.
    */
   public void Navigation(Graphics g,PageFormat pf)
            {
                try{
                        Font font = new Font("Serif", Font.PLAIN, 8);
                        FontMetrics metrics = g.getFontMetrics( font );                
                        Font fontH = new Font("Serif",Font.BOLD,8);
                        FontMetrics metricsH = g.getFontMetrics( fontH );
                        int lineHeight = metrics.getHeight();
                        
                        // With breaks {20, 40}, page 1 covers rows 20 to 39, and the last page
                        // runs from 40 to the end of textLines.
                        int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex-1];
                        int end   = (pageIndex == pageBreaks.length)? textLines.length
                                                                   : pageBreaks[pageIndex];
                        int YAxisChar=118;                        
                                                
                        g.setFont(new Font("Serif",Font.BOLD,8));
                        g.drawString("SlNo", 15,YAxisChar);
                        g.drawString("Code",51,YAxisChar);
                        g.drawString("Name",135,YAxisChar);
                        g.drawString("Address",275,YAxisChar);
                        
                        g.drawString("Mobile No",395,YAxisChar);
                        g.drawString("Tel Office",472,YAxisChar);
                        g.drawString("GSTIN & State",547,YAxisChar);
                        g.drawString("Type",636,YAxisChar);
                        g.drawString("Group Under",700,YAxisChar);                                                
                        

                         g.drawLine(12, YAxisChar-14, 765, YAxisChar-14);
                         g.drawLine(12, YAxisChar+10, 765, YAxisChar+10);                        
                        
                        int YAxisChar2=145;
                        g.setFont(new Font("Serif", Font.PLAIN, 9));
                        
                        for (int line=start; line< end; line++)
                        {
                            
                            // matches("-") is true only when column 1 is exactly "-". Those rows
                            // show column 6 alone; every other row adds column 9 after column 6 in
                            // the GSTIN & State column.
                            if(!Global_2.arr[line][1].toString().matches("-"))
                            {    
                    
                            g.setFont(new Font("Serif",Font.PLAIN,9));             
                        
                            g.drawString( Global_2.arr[line][0].toString(), 15,YAxisChar2);   
                            g.drawString( Global_2.arr[line][1].toString(), 38,YAxisChar2);    
                            // The wrapped columns get a y 9 points above the row baseline and a
                            // width limit of 112, 172 or 74.
                            InfineLib_2.drawString(g, Global_2.arr[line][2].toString(), 93, YAxisChar2-9, 112);                        
                            InfineLib_2.drawString(g, Global_2.arr[line][3].toString(), 208, YAxisChar2-9, 172);                                                 
                            g.drawString( Global_2.arr[line][4].toString(), 383,YAxisChar2);    
                            g.drawString( Global_2.arr[line][5].toString(), 460,YAxisChar2);
                            InfineLib_2.drawString(g, Global_2.arr[line][6].toString()+" "+Global_2.arr[line][9].toString(), 537, YAxisChar2-9, 74); 
                            g.drawString( Global_2.arr[line][7].toString(), 614,YAxisChar2); 
                            g.drawString( Global_2.arr[line][8].toString(), 691,YAxisChar2);
                            
                            g.drawLine(12, YAxisChar2+3, 765, YAxisChar2+3);                            
                           
                            }
                            else
                            {
                            g.drawString( Global_2.arr[line][0].toString(), 15,YAxisChar2);   
                            g.drawString( Global_2.arr[line][1].toString(), 38,YAxisChar2);    
                            InfineLib_2.drawString(g, Global_2.arr[line][2].toString(), 93, YAxisChar2-9, 112);                        
                            InfineLib_2.drawString(g, Global_2.arr[line][3].toString(), 208, YAxisChar2-9, 172);                                                 
                            g.drawString( Global_2.arr[line][4].toString(), 383,YAxisChar2);    
                            g.drawString( Global_2.arr[line][5].toString(), 460,YAxisChar2);
                            InfineLib_2.drawString(g, Global_2.arr[line][6].toString(), 537, YAxisChar2-9, 74); 
                            g.drawString( Global_2.arr[line][7].toString(), 614,YAxisChar2); 
                            g.drawString( Global_2.arr[line][8].toString(), 691,YAxisChar2);
                            
                            g.drawLine(12, YAxisChar2+3, 765, YAxisChar2+3);                                                
                            }
                            // A 20-point step; a full page of 20 rows puts the last baseline at
                            // 145 + 19*20 = 525.
                            YAxisChar2=YAxisChar2+20;    
                        }
                         // YAxisChar2 has already moved one step past the last row, so subtracting
                         // 20 and adding 3 ends each vertical line on that row's underline. On an
                         // empty page this is 128, which is the heading's lower rule.
                         g.drawLine(35, YAxisChar-14, 35, YAxisChar2+3-20);
                         g.drawLine(90, YAxisChar-14, 90, YAxisChar2+3-20);
                         g.drawLine(205, YAxisChar-14, 205, YAxisChar2+3-20);
                         
                         g.drawLine(380, YAxisChar-14, 380, YAxisChar2+3-20);
                         g.drawLine(457, YAxisChar-14, 457, YAxisChar2+3-20);
                         g.drawLine(534, YAxisChar-14, 534, YAxisChar2+3-20);
                         g.drawLine(611, YAxisChar-14, 611, YAxisChar2+3-20);
                         g.drawLine(688, YAxisChar-14, 688, YAxisChar2+3-20);
                         
                         g.drawLine(12, YAxisChar-14, 12, YAxisChar2+3-20);
                         g.drawLine(765, YAxisChar-14, 765, YAxisChar2+3-20);
                         
                        
                         g.setFont(new Font("Sans Serif",Font.PLAIN,9));
                         // The thank-you line and website are placed 23 and 38 points below the
                         // next unused row baseline.
                         if (Global_2.ThankYou != null) g.drawString(Global_2.ThankYou,279, YAxisChar2+23);
                         if (Website != null) g.drawString(Website,326, YAxisChar2+38);                         
                } catch(Exception ex) {
                   JOptionPane.showMessageDialog(null ,ex.getMessage()); 
                }
            }
   /**
    * Only moves the origin to the printable corner; it draws nothing.
    */
   public void footer(Graphics g,PageFormat pf)
   {
       try{
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics( font );                
            Graphics2D g2d = (Graphics2D)g;

            g2d.translate(pf.getImageableX(), pf.getImageableY());       
       } catch(Exception ex)
       {
           JOptionPane.showMessageDialog(null ,ex.getMessage()); 
       }
    }
      /**
       * Landscape page whose printable area starts at the paper's corner and spans its full width
       * and all but 2 points of its height.
       */
      public void Autoprint()
    {
        PrinterJob job = PrinterJob.getPrinterJob();
        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.LANDSCAPE);
        Paper pPaper = pageFormat.getPaper();
        pPaper.setImageableArea(0, 0, pPaper.getWidth(), pPaper.getHeight() - 2);
        pageFormat.setPaper(pPaper);     
        job.setPrintable(this,pageFormat);
       
        // When DirectPrint is 1 the dialog is skipped and the service chosen by
        // Global_2.PrintServiceId is used.
        if(Global_2.DirectPrint==1)
        {
            try{                
                job.setPrintService(printService[Global_2.PrintServiceId]);
                job.print();
            }
            catch(PrinterException ex) {
                JOptionPane.showMessageDialog(null ,ex.getMessage()); 
            }            
        }
        else
        {
            // printDialog returns false when the user cancels, and then nothing is printed.
            boolean ok = job.printDialog();
            if (ok) 
            {
                try {
                job.print();
                } 
                catch (PrinterException ex) 
                {
                 JOptionPane.showMessageDialog(null ,ex.getMessage()); 
                /* The job did not successfully complete */
                }
            }
        }    
    }    

    public static void main(String[] args) {        
        // Turns off bold Metal fonts for the Swing dialogs before building the report and printing
        // it.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Customer_A4_LandScape Frm8 = new Customer_A4_LandScape();
       Frm8.Autoprint();
    }
    
}
