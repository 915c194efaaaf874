/*
 * Prints a ledger report for one account head on portrait paper through java.awt.print. The
 * constructor copies connection settings from Global_2 into InfineLib_2, opens a DbConn, loads the
 * thank-you line into Global_2.ThankYou and lists the print services, and Autoprint then hands
 * this object to a PrinterJob. On each page call, print reloads the company and default-bank
 * details. On its first call it also sizes the row list from Global_2.rowSize and splits it into
 * 30-row pages; header then draws the title block and Navigation draws that page's slice of
 * Global_2.arr as a ruled table. Global_2.arr, rowSize, Ac_Head, FromDate and ToDate are read
 * while drawing, so they need values before printing starts.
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

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Page state lives in fields that outlast a single print call: pageBreaks and textLines are built
 * once per instance and reused by every later call, including later jobs on the same object.
 */
public class Ledger_Ac_Head_A4_Portrait implements Printable
{
   
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat  sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Amounts get at least one integer digit, exactly two decimals and no grouping, so 1234.5
     * prints as 1234.50 and 0 prints as 0.00.
     */
    DecimalFormat df = new DecimalFormat("########0.00");

    /**
     * Every query here runs on con.stmt; initTextLines swaps in a new DbConn on the first page
     * call, so the queries that follow go through that one.
     */
    DbConn con;

      private PrintService[] printService;
      
      private String text;
       /**
        * Copied from the print argument so that Navigation can pick the rows for the current page.
        */
       int  pageIndex;  
       /**
        * Holds the first row index of each page after the first; it stays null until the first
        * print call.
        */
       int[] pageBreaks;  
       /**
        * Only the array's length is used, as the total number of report rows; the entries
        * themselves stay null.
        */
       String[] textLines;  
       int rowCount=0;
   
       String Sdate,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalTax,FormPartyID;
       String VehicleNo,DriverID,DriverName,DriverDLNo;
         
        /**
         * Filled from the company query on each print call and read by header and Navigation.
         */
        String ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,Website,GSTIN,FSSAINo,DLNo,CSTNo,State,StateCode ;
        String CustomerName ="",custAddress1 ="",custAddress2 ="",custPinCode ="",custMobile ="",custtelOffice ="",custGSTIN ="";
        String custDLNo ="",custCSTNo ="",custState ="",custStateCode ="";
        String BankName ="",Branch ="",AcNo ="",IFSC ="";
      
        String Date,ACHead,Naration,VoucherType;
          double Amount =0,Debit =0,Credit =0;
      
     public Ledger_Ac_Head_A4_Portrait()
     {
	 
    	  InfineLib_2.DatabaseName = Global.Global_2.DatabaseName;
    	  InfineLib_2.localhost = Global.Global_2.localhost;
    	  InfineLib_2.DUName = Global.Global_2.UName;
    	  InfineLib_2.DPwd = Global.Global_2.UPwd;
        
        con = new DbConn();
        privilege();
        // Autoprint indexes this array with Global_2.PrintServiceId when direct printing is
        // chosen.
        printService = PrinterJob.lookupPrintServices();
        
    }
   
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException 
    {
	     pageIndex = pIndex;
	             
             
            Font font = new Font("Serif", Font.PLAIN, 10); 
            FontMetrics metrics = g.getFontMetrics(font);
            int lineHeight = metrics.getHeight(); 
            System.out.println("aaaaa");
             // Both queries are rebuilt on every call from Global_2.COM_ID and stored back into
             // Global_2.
             Global.Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='"+ Global.Global_2.COM_ID +"'";
             Global.Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global.Global_2.COM_ID+"'";
            try
            {    
             System.out.println("print_head " +Global.Global_2.print_head);    
              ResultSet rs_Header = con.stmt.executeQuery (Global.Global_2.print_head);
             // Only the first company row is read; if no row comes back, the fields keep whatever
             // they held before.
             if(rs_Header.next())
             { 
            	 ComName = rs_Header.getString("ComName");                   //Company name
                Add1 = rs_Header.getString("Add1");
                Add2 = rs_Header.getString("Add2");
                Add3 = rs_Header.getString("Add3");
                Pincode = rs_Header.getString("Pincode");               //address
                Email= rs_Header.getString("Email");
                PhOff = rs_Header.getString("PhOff");
                Mobile = rs_Header.getString("Mobile");                 //contact details 
                Website = rs_Header.getString("Website");                 //website
                GSTIN = rs_Header.getString("GSTIN");                  //GSTIN
                FSSAINo= rs_Header.getString("FSSAINo");
                DLNo = rs_Header.getString("DLNo");
                CSTNo = rs_Header.getString("CSTNo");
                State = rs_Header.getString("SName");
                StateCode = "Code : "+rs_Header.getString("SCode");
             }
             
             System.out.println("print_Bank " +Global.Global_2.print_Bank);
             // Running a second query on the same Statement closes rs_Header under JDBC rules,
             // which is why every company column is copied into a field first.
             ResultSet rs_Bank = con.stmt.executeQuery (Global.Global_2.print_Bank);
             if(rs_Bank.next())
             {
                BankName = rs_Bank.getString("BankName");                   //Bankname
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");                           //AcNo 
                IFSC = rs_Bank.getString("IFSC");                           //IFSC
           
             }
             
             
             // Breaks are computed only once, although PrinterJob may call print more than once
             // for the same page.
             if(pageBreaks == null)  
               {  
                    initTextLines(g);                 
                    
                     System.out.println("rowCount1-" +textLines.length);                
                    
                    int linesPerPage = 30; 
                    // For example, 65 rows give (65-1)/30 = 2 breaks, [30, 60], which makes pages
                    // 0 to 2. With no rows, -1/30 truncates to 0, so a single empty page still
                    // prints.
                    int numBreaks = (textLines.length-1)/linesPerPage;  
                    pageBreaks = new int[numBreaks];  
                    
                    for (int b=0; b<numBreaks; b++) 
                      {  
                        pageBreaks[b] = (b+1)*linesPerPage;  
                      }  
                }  
             
           
             
                // With breaks [30, 60], pageIndex 3 is past the last page, and returning here ends
                // the job.
                if (pageIndex > pageBreaks.length)
                {  
                    return NO_SUCH_PAGE;  
                } 
                
            // header shifts the origin to the imageable area, and Navigation draws with the same
            // Graphics, so its table coordinates depend on that shift having happened first.
            header(g,pf);
            Navigation(g,pf);
        
           }
            catch(Exception ex)
           {
                         JOptionPane.showMessageDialog( null, ex.getMessage());
                         return Printable.NO_SUCH_PAGE;
           }
     
        // An exception is shown in a dialog and ends the job; otherwise the page is reported as existing.
        return Printable.PAGE_EXISTS;
    }
     
    private void privilege()
    {
          try
            {
              // The loop keeps the Thankyou value of the last row; with no rows, Global_2.ThankYou
              // keeps its previous value.
              InfineLib_2.sql = "select Thankyou from privilege";
             ResultSet rs = con.stmt.executeQuery (InfineLib_2.sql);
             System.out.println("privilege "+InfineLib_2.sql);
             while(rs.next())
            {
               Global.Global_2.ThankYou = rs.getString("Thankyou");
            }
            }
            catch(Exception e)
            {
             JOptionPane.showMessageDialog( null, e.getMessage());
            }
    }
    
    
    /**
     * Cuts the text into 28-character chunks and prints each one 7 units below the previous one.
     * The first chunk sits at y-3, so a 60-character text lands at y-3, y+4 and y+11.
     */
    private void drawString(Graphics g, String text, int x, int y) 
     {
    
        y-=10;
      // The \G lookbehind splits after every 28th character without regard to word boundaries.
      for (String line : text.split("(?<=\\G.{" + 28 + "})")) 
        {
            y += 7;
         g.drawString(line, x, y);
         
        }
    }
    
    public void header(Graphics g,PageFormat pf)
    {
 
     
        try
        {
    	
         Font font = new Font("Serif", Font.PLAIN, 10); 
         FontMetrics metrics = g.getFontMetrics(font);
        
        Graphics2D g2d = (Graphics2D)g;
        g2d.translate(pf.getImageableX(), pf.getImageableY());
       
        // The GST flag in Global_2 is set to 1 every time a header is drawn.
        Global.Global_2.GST = 1;
        
        g.setFont(new Font("Sans Serif",Font.BOLD,20));
        g.setFont(new Font("Sans Serif",Font.BOLD,30));
        
       // The company block is centred across a width of 590, with baselines at 70, 114, 135 and
       // 160.
       InfineLib_2.drawCenteredString(ComName, 590, 70, g);
       
       g.setFont(new Font("Sans Serif",Font.PLAIN,10));
       InfineLib_2.drawCenteredString(Add1+", "+Add2+", "+Pincode, 590, 114, g);
       InfineLib_2.drawCenteredString(State+" - "+StateCode+" "+Email, 590, 135, g);
       
       InfineLib_2.drawCenteredString(PhOff+", "+Mobile, 590, 160, g);
       
       
        g.setFont(new Font("Sans Serif",Font.BOLD,12));
        InfineLib_2.drawCenteredString("Ledger", 590, 190, g);
           
        g.setFont(new Font("Sans Serif",Font.BOLD,9));
        // If Ac_Head, FromDate or ToDate is null, toString throws; the catch then shows the
        // message and skips the rest of the header.
        g.drawString("A/C Head :"+Global.Global_2.Ac_Head.toString(),12,118);
        g.drawString("From Date :"+Global.Global_2.FromDate.toString(),365,118);
         g.drawString("To Date :"+Global.Global_2.ToDate.toString(),476,118);
               
        }
        catch(Exception ex)
        {
            JOptionPane.showMessageDialog( null, ex.getMessage());
        } 
    }
    
    private void initTextLines(Graphics g)
    {  
      try
      {
          // Only the first call allocates the array, so later pages reuse the same row count.
          if(textLines == null) 
               {  
          System.out.println("print_Salesdetails " +Global.Global_2.print_Salesdetails);
          
                con=new DbConn();

                con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);  
                      
                 int rowSize = 0;
                 // Global_2.rowSize decides how many rows the report has and therefore how many
                 // pages it spans.
                 int numLines=Global.Global_2.rowSize;
                textLines = new String[numLines]; 
                
                System.out.println("textLines-" +textLines);
                
               }
              }
            catch(Exception ex)
           {
               JOptionPane.showMessageDialog(null,ex.getMessage());
            }
    }  
    
   
    public void Navigation(Graphics g,PageFormat pf)
    {
    
        try
        {
         Font font = new Font("Serif", Font.PLAIN, 9);  
         FontMetrics fm = g.getFontMetrics(font);
         
         Font fontbold = new Font("Serif", Font.BOLD, 8); 
         g.getFontMetrics(fontbold);
         
         int lineHeight = fm.getHeight(); 
    
        int start,end;
                  
        // With breaks [30, 60], page 1 draws rows 30 to 59, and the last page, 2, runs from 60 up
        // to textLines.length.
        start= (pageIndex == 0) ? 0 : pageBreaks[pageIndex-1];  
        end= (pageIndex == pageBreaks.length)? textLines.length : pageBreaks[pageIndex]; 
        
        g.setFont(new Font("Serif",Font.BOLD,9));

        g.setFont(new Font("Serif",Font.BOLD,8));
        // Column titles sit between the rules at 124 and 148; "Voucher" and "No" are split over
        // two baselines to fit the narrow second column.
        g.drawString("SlNo",15,138);
        g.drawString("Voucher",36,133);
        g.drawString("No",42,143);
        g.drawString("Date",76,138);
        g.drawString("Customer Name",180,138);
        g.drawString("Debit",320,138);
        g.drawString("Credit",405,138);
        g.drawString("Voucher Type",480,138);
        
        
        
       
        g.drawLine(12,124,565,124);
        g.drawLine(12,148,565,148); 

        // The first row's baseline is 17 below the rule at 148, and each row moves down 20, so 30
        // rows put the last baseline at 745.
        int YAxisChar=165;
        
         
        g.setFont(new Font("Serif",Font.PLAIN,9));
       
        for(int line=start;line<end;line++)
        {
         
            // rows whose voucher number is "-" are drawn bold with the account head
            if(!Global.Global_2.arr[line][1].toString().matches("-")){
    	    g.setFont(new Font("Serif",Font.PLAIN,9));
             g.drawString(Global.Global_2.arr[line][0].toString(),15,YAxisChar);
             g.drawString(Global.Global_2.arr[line][1].toString(),38,YAxisChar);
            
            Date = Global.Global_2.arr[line][2].toString();
            g.drawString(Date,68,YAxisChar);
            
            CustomerName=Global.Global_2.arr[line][3].toString();
            // The customer name is wrapped within a width of 175, starting 9 units above the row's
            // baseline.
            InfineLib_2.drawString(g,CustomerName,113,YAxisChar-9,175);
            
            
            // Debit and Credit must hold text that parses as a number; otherwise the exception ends
            // drawing for the rest of this page.
            Debit=Double.parseDouble(Global.Global_2.arr[line][5].toString());
           // Each amount is right-aligned by subtracting its width in fm (Serif plain 9) from 372,
           // 3 units left of the divider at 375. Credit does the same against 457, next to the
           // divider at 460.
           int intAmount=fm.stringWidth(df.format(Debit));
            g.drawString(df.format(Debit),372- intAmount,YAxisChar);
            
            
            Credit=Double.parseDouble(Global.Global_2.arr[line][6].toString());
            int intCredit=fm.stringWidth(df.format(Credit));
             g.drawString(df.format(Credit),457-intCredit,YAxisChar);
            
            VoucherType=Global.Global_2.arr[line][7].toString();
            g.drawString(VoucherType,463,YAxisChar);
            

            // Each row is underlined 3 units below its baseline, across the full table width.
            g.drawLine(12,YAxisChar+3,565,YAxisChar+3); 
            
            }
            else
            {
                
                // In these bold rows column 3 is read but not drawn; the account head from column
                // 4 appears at x 250 in its place.
                g.setFont(new Font("Serif",Font.BOLD,10));
             	 g.drawString(Global.Global_2.arr[line][0].toString(),15,YAxisChar);
                 g.drawString(Global.Global_2.arr[line][1].toString(),38,YAxisChar);
                 
                Date = Global.Global_2.arr[line][2].toString();
                g.drawString(Date,68,YAxisChar);
                
                CustomerName=Global.Global_2.arr[line][3].toString();
                ACHead=Global.Global_2.arr[line][4].toString();
                 InfineLib_2.drawString(g,ACHead,250,YAxisChar,132);
                
                Debit=Double.parseDouble(Global.Global_2.arr[line][5].toString());
                 int intAmount=fm.stringWidth(df.format(Debit));
                 
                g.drawString(df.format(Debit),372- intAmount,YAxisChar);
                
                Credit=Double.parseDouble(Global.Global_2.arr[line][6].toString());
                 int intCredit=fm.stringWidth(df.format(Credit));
                 
                 	 g.drawString(df.format(Credit),457-intCredit,YAxisChar);
                 
                VoucherType=Global.Global_2.arr[line][7].toString();
                InfineLib_2.drawString(g,VoucherType,463,YAxisChar,132);
                
                
                g.drawLine(12,YAxisChar+3,565,YAxisChar+3); 

            }
            // This step of 20 must stay in line with the vertical rules below, which take back one
            // step to find the last underline.
            YAxisChar=YAxisChar+20;
          }
         
        
            
                // YAxisChar+3-20 equals 148 plus 20 per row, which is the last row's underline.
                // With 30 rows the dividers end at 748; with no rows they end at the header rule
                // at 148.
                g.drawLine(35,124,35,YAxisChar+3-20); 
                g.drawLine(65,124,65,YAxisChar+3-20); 
                g.drawLine(110,124,110,YAxisChar+3-20); 
                
                
                g.drawLine(290,124,290,YAxisChar+3-20); 
                g.drawLine(375,124,375,YAxisChar+3-20); 
                g.drawLine(460,124,460,YAxisChar+3-20); 
                
                g.drawLine(12,124,12,YAxisChar+3-20); 
                g.drawLine(565,124,565,YAxisChar+3-20); 
            
        
            
            
            
         // The thank-you line and the website are placed 5 and 18 units below the next unused row
         // baseline.
         g.setFont(new Font("Sans Serif",Font.PLAIN,9));
         // A null ThankYou or Website is left out.
         if (Global.Global_2.ThankYou != null) g.drawString(Global.Global_2.ThankYou,205,YAxisChar+5);
         if (Website != null) g.drawString(Website,245,YAxisChar+18);
        
          }
        catch(Exception ex)
        {
            JOptionPane.showMessageDialog( null,ex.getMessage());
        }   
    }
    
    
    
    /**
     * Moves the origin to the imageable area; Graphics2D translations add up, so it would add to
     * any shift header has already applied to the same Graphics.
     */
    public void footer(Graphics g,PageFormat pf)
    {
 
        try
        {
        Font font = new Font("Serif", Font.PLAIN, 10); 
        FontMetrics metrics = g.getFontMetrics(font);
        
        Graphics2D g2d = (Graphics2D)g;
        g2d.translate(pf.getImageableX(), pf.getImageableY());
        
        }
        catch(Exception ex)
        {    
            JOptionPane.showMessageDialog( null, ex.getMessage());
        }     
    }
     
    /**
     * Builds a portrait page format, then either prints straight to a chosen service or asks the
     * user first; PrinterJob then calls print once or more for each page index.
     */
    public void Autoprint()
    {
	
        PrinterJob job = PrinterJob.getPrinterJob();
        PageFormat pageFormat = new PageFormat();
         pageFormat.setOrientation(PageFormat.PORTRAIT);
         
               Paper pPaper = pageFormat.getPaper();
         double margin= 0;

          // The imageable area starts at 0,0 and covers the whole paper width and all but 2 points
          // of its height.
          pPaper.setImageableArea(margin, margin, pPaper.getWidth(), pPaper.getHeight()-2);   
            pageFormat.setPaper(pPaper);
                 
               
        job.setPrintable(this,pageFormat);
   
        
            // When DirectPrint is 1, the job goes to the service at PrintServiceId without showing
            // a dialog.
            if(Global.Global_2.DirectPrint==1)
            {
                try
                {
                    job.setPrintService(printService[Global.Global_2.PrintServiceId]);
                    job.print();
                }
                catch (PrinterException ex)
                {
                    JOptionPane.showMessageDialog(null,ex.getMessage()); 
                }
            }
            else
            {
        // If the user cancels the dialog, nothing is printed.
        boolean ok = job.printDialog();
        if (ok) 
        {
            try 
            {
                job.print();
            }
            catch (PrinterException ex) 
            {
                JOptionPane.showMessageDialog( null,ex.getMessage());
            }
        }
            }
    }
   
    public static void main(String[] args)
    {  
        // Turns off bold Metal fonts before any Swing dialog appears, then prints a ledger with
        // whatever is currently held in Global_2.
        UIManager.put("swing.boldMetal",Boolean.FALSE);
       Ledger_Ac_Head_A4_Portrait Frm8 = new Ledger_Ac_Head_A4_Portrait();
       Frm8.Autoprint();
      
    }
    
}
