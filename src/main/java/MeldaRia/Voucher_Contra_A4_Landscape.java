/*
 * Prints a paged table of vouchers (number, date, account head, customer, amount, narration and
 * cheque details) from rows already held in Global_2.arr, under a company heading read from the
 * database. Autoprint sets up a landscape PrinterJob, and the printing system then calls print one
 * or more times per page. Each print call reloads the company and default-bank rows, works out the
 * page breaks on its first use from Global_2.rowSize at 20 rows per page, and then draws header
 * and Navigation for that page. header must run before Navigation because the origin shift it
 * applies to the Graphics carries over into the table drawing. The fields pageIndex, pageBreaks
 * and the company strings carry state between these methods.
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

public class Voucher_Contra_A4_Landscape implements Printable {
    
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Amounts always get two decimals and no grouping, so 1234.5 prints as 1234.50. Navigation
     * measures this formatted text to right-align it.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    String VoucherType;
    DbConn con;
    private PrintService [] printService;
    private String text;   
    /**
     * pageIndex is the page currently being drawn. print sets it, and Navigation reads it to
     * choose its row range.
     */
    int pageIndex, rowCount=0;
    /**
     * Holds the first row index of every page after the first. It is built on the first print call
     * and reused afterwards, so a change in the row count after printing has started is not seen.
     */
    int[] pageBreaks;
    /**
     * Only the length of this array is used, as the total row count for paging. Its entries are
     * never filled.
     */
    String[] textLines;
   
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax;
    String FormPartyID,VehicleNo;
    String DriverID, DriverName, DriverDLNo;

    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;
    
    String CustomerName="", custAddress1="", custAddress2="", custPinCode="", custMobile="", custtelOffice="", custGSTIN="", custDLNo="", custCSTNo="", custState="", custStateCode="";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    
    String Date,ACHead,Naration,CheckNo,CheckDate,CBDate;
    double Amount=0;

    /**
     * Copies the connection settings from Global_2 into InfineLib_2 before DbConn is created, so
     * the new connection uses them. It then loads the thank-you text and the printer list that
     * Autoprint indexes into.
     */
    public Voucher_Contra_A4_Landscape() {
     
     InfineLib_2.DatabaseName = Global_2.DatabaseName;
     InfineLib_2.localhost = Global_2.localhost;
     InfineLib_2.DUName = Global_2.UName;
     InfineLib_2.DPwd = Global_2.UPwd;       
      con = new DbConn();
      privilege();
      printService = PrinterJob.lookupPrintServices();
 
    }
    
 @Override    
 public int print(Graphics g, PageFormat pf, int pIndex)
   throws PrinterException {      
    // Stored in a field so that Navigation, which receives no index, can pick this page's rows.
    pageIndex = pIndex;
    Font font = new Font("Serif", Font.PLAIN, 10);
    FontMetrics metrics = g.getFontMetrics(font);
    int lineHeight = metrics.getHeight();
    System.out.println("aaaaa");
    // Both queries are rebuilt from the current company id on every call. The printing system may
    // call print more than once for the same page, so they can run several times per page.
    Global_2.print_head="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='"+Global_2.COM_ID+"'";
    Global_2.print_Bank="select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID+"'";

        
   try{     
    ResultSet rs_Header;
    System.out.println("print_head "+Global_2.print_head);
        rs_Header = con.stmt.executeQuery(Global_2.print_head);        
        // Only the first company row is read. If there is none, the fields keep their earlier
        // values, which are null on the first call, and string concatenation in header then prints
        // the word null.
        if(rs_Header.next())
        {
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
            // The prefix is added here, so header prints a line such as "State - Code : 33 email".
            StateCode="Code : "+rs_Header.getString("SCode");
        
        }
        ResultSet rs_Bank;
    System.out.println("print_Bank "+Global_2.print_Bank);
        rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);        
        // If no bank is marked as default, the bank fields keep their initial empty strings.
        if(rs_Bank.next())
        {
            BankName=rs_Bank.getString("BankName");
            Branch=rs_Bank.getString("Branch");
            AcNo=rs_Bank.getString("AcNo");
            IFSC=rs_Bank.getString("IFSC");
        }
                
      if (pageBreaks == null)
      {
          // initTextLines must run before the length is read. If it fails, textLines stays null,
          // the next line throws, and the catch below ends the job.
          initTextLines(g);
          System.out.println("rowCount1-"+textLines.length);
          int linesPerPage = 20;
          // Example: 45 rows gives (45-1)/20 = 2 breaks, {20, 40}, so pages 0 to 2 exist. With 0
          // rows, (0-1)/20 truncates to 0, so a single page with headings and no rows is still
          // printed.
          int numBreaks = (textLines.length-1)/linesPerPage;
          pageBreaks = new int[numBreaks];
          for (int b=0; b<numBreaks; b++) {
            pageBreaks[b] = (b+1)*linesPerPage;
          }
          
      }
      // The valid page indexes are 0 through pageBreaks.length, one more than the number of
      // breaks.
      if (pageIndex > pageBreaks.length) {
        return NO_SUCH_PAGE;
      }

        // header translates the Graphics origin. Navigation draws with the translated origin, so
        // this order matters.
        header(g,pf);

        Navigation(g,pf);
    }
    catch(Exception ex)
    {
        // Any failure in the queries or the paging shows its message and reports the page as
        // missing, which stops the job.
        JOptionPane.showMessageDialog(null, ex.getMessage());
        return NO_SUCH_PAGE;
    }
   
    // An exception is shown in a dialog and ends the job; otherwise the page is reported as existing.
    return PAGE_EXISTS;
  }
    
    /**
     * Reads the thank-you text into Global_2.ThankYou. The loop keeps the value from the last row.
     * With no rows the global keeps its earlier value, and a failure only shows a dialog, so
     * construction still goes on.
     */
    private void privilege()
    {
        try {
            InfineLib_2.sql="select Thankyou from privilege";
            ResultSet rs= con.stmt.executeQuery(InfineLib_2.sql);
            System.out.println("privilege "+InfineLib_2.sql);
            while(rs.next())
            {
                Global_2.ThankYou=rs.getString("Thankyou");
            }            
        } catch (Exception e) {
           JOptionPane.showMessageDialog(null, e.getMessage());
        }

    }
    
private void drawString(Graphics g, String text, int x, int y) {
    y-=10;
    // The \G lookbehind splits the text into pieces of 28 characters. Example: 60 characters give
    // pieces of 28, 28 and 4, drawn at y-3, y+4 and y+11, because y is first lowered by 10 and
    // each piece adds 7.
    for (String line : text.split("(?<=\\G.{28})")) {
    
        y += 7;
        g.drawString(line, x, y);
    }
}

  public void header(Graphics g,PageFormat pf){
        try
        {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);
            
            Graphics2D g2d = (Graphics2D)g;
            // Translations build on each other and stay in effect on this Graphics for the rest of
            // the page, including Navigation.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            // Every header draw sets the shared GST flag to 1 as a side effect.
            Global_2.GST=1;
                //COMPANY DETAILS
                g.setFont(new Font("Sans Serif", Font.BOLD, 20));
                InfineLib_2.drawCenteredString(ComName, 770, 70, g);
                
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                InfineLib_2.drawCenteredString(Add1+", "+Add2+", "+Pincode, 770, 114, g);
                InfineLib_2.drawCenteredString(State+" - "+StateCode+" "+Email, 770, 135, g);
                InfineLib_2.drawCenteredString(PhOff+", "+Mobile, 770, 160, g);
                g.setFont(new Font("Sans Serif", Font.BOLD, 12));                   
                // The title comes from Global_2.VoucherType, not from this class's VoucherType
                // field.
                InfineLib_2.drawCenteredString(Global_2.VoucherType, 770, 185, g);

                g.setFont(new Font("Sans Serif", Font.BOLD, 9));                   
                // If FromDate or ToDate is null, toString throws. The catch shows a dialog, and
                // the rest of the header is skipped.
                g.drawString("From Date :"+Global_2.FromDate.toString(),12,118);               
                g.drawString("To Date :"+Global_2.ToDate.toString(),150,118);

        }
        catch(Exception ex)
        {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
        
    }
 
  /**
   * Only sizes textLines, from Global_2.rowSize, and only on the first call. A negative rowSize
   * throws NegativeArraySizeException, which is caught here and leaves textLines null.
   */
  private  void initTextLines(Graphics g)
  {
      try
      {
        if (textLines == null)
        {
            
            System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);
            con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);

        int rowSize=0;
            
        int numLines =Global_2.rowSize;
        textLines = new String[numLines];
        

            System.out.println("textLines-"+textLines);
        }
      }
      catch(Exception ex)
      {
       JOptionPane.showMessageDialog(null, ex.getMessage());
      }


  }


    /**
     * Draws the column headings, one table line per row for the current page's range of
     * Global_2.arr, the column separators, and then the thank-you and website lines below the
     * table.
     */
    public void Navigation(Graphics g, PageFormat pf){
      try{
        int start,YAxisChar=0;
        Font font = new Font("Serif", Font.PLAIN, 9);
        FontMetrics fm = g.getFontMetrics(font);
        font = new Font("Serif", Font.BOLD, 8);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = fm.getHeight(); 

        // Example with breaks {20, 40}: page 1 covers rows 20 to 39, and page 2 covers rows 40 up
        // to textLines.length.
        start= (pageIndex == 0) ? 0 : pageBreaks[pageIndex-1];
        int end = (pageIndex == pageBreaks.length)
                  ? textLines.length : pageBreaks[pageIndex];
         
         g.setFont(new Font("Serif", Font.BOLD, 9));
                        g.setFont(new Font("Serif", Font.BOLD, 8));                   
                        g.drawString("SlNo",15,138);  
                        
                        g.drawString("Voucher",36,133);
                        g.drawString("No",42,143);
                         g.drawString("Date",76,138);
                        g.drawString("A/c Head",147,138);
                        g.drawString("Customer Name",295,138); 
                        g.drawString("Amount",390,138);
                        g.drawString("Narration",498,138); 
                        g.drawString("Check No",627,138); 
                        g.drawString("Check Date",676,138); 
                        g.drawString("CBDate",731,138); 
               
                          
                        // These lines frame the heading band between y 124 and 148. The vertical
                        // separators drawn after the loop start from y 124.
                        g.drawLine(12,124,765,124);
                        g.drawLine(12,148,765,148);                

                        // The first row's baseline is at 165, and each row after it is 20 points
                        // lower.
                        YAxisChar=165;
                        
                        
                        g.setFont(new Font("Serif", Font.PLAIN, 9));
                    // Each row needs at least ten columns, 0 to 9. A null cell or a non-numeric
                    // amount throws, and the catch stops drawing at that row.
                    for(int line=start;line<end;line++)
                    {
                        // rows whose voucher number is "-" are printed bold as summary rows
                        if(! Global_2.arr[line][1].toString().matches("-")){
                        g.setFont(new Font("Serif", Font.PLAIN, 9));
                        g.drawString(Global_2.arr[line][0].toString(),15,YAxisChar);
                        //Vouchar No
                        g.drawString(Global_2.arr[line][1].toString(),38,YAxisChar); 
                        //Vouchar Date
                        Date= Global_2.arr[line][2].toString();
                        g.drawString(Date,68,YAxisChar);
                        //ACHead
                        ACHead=Global_2.arr[line][3].toString();
                        // The wrapping columns start 9 points above the baseline used by the
                        // single-line columns of the same row.
                        InfineLib_2.drawString(g, ACHead, 113, YAxisChar-9,132);
                        //CustomerName
                        CustomerName=Global_2.arr[line][4].toString();
                        InfineLib_2.drawString(g, CustomerName, 248, YAxisChar-9,132);
                        // Amount
                        Amount=Double.parseDouble(Global_2.arr[line][5].toString());
                        int intAmount = fm.stringWidth(df.format(Amount));
                        // Example: if the amount text is 30 points wide, it runs from x 403 to x
                        // 433, which is where the amount column's separator sits.
                        g.drawString(df.format(Amount), 433-intAmount, YAxisChar);                                                                                           
                        //Naration
                        Naration=Global_2.arr[line][6].toString();
                         InfineLib_2.drawString(g, Naration, 436, YAxisChar-9,132); 
                        //CheckNo
                        CheckNo=Global_2.arr[line][7].toString();
                        g.drawString(CheckNo,618,YAxisChar);
                        //CheckDate
                        CheckDate=Global_2.arr[line][8].toString();
                        
                        g.drawString(CheckDate,678,YAxisChar);
                        //CBDate
                        CBDate=Global_2.arr[line][9].toString();
                        g.drawString(CBDate,723,YAxisChar);
                         g.drawLine(12,YAxisChar+3,765,YAxisChar+3);  
                        }
                        else{
                            g.setFont(new Font("Serif", Font.BOLD, 10));  
                        g.drawString(Global_2.arr[line][0].toString(),15,YAxisChar);
                        g.drawString(Global_2.arr[line][1].toString(),38,YAxisChar); 
                        //Voucher Date
                        Date= Global_2.arr[line][2].toString();
                        g.drawString(Date,68,YAxisChar);
                        //ACHead
                        ACHead=Global_2.arr[line][3].toString();
                        // Summary rows pass the baseline itself here, not the baseline minus 9.
                        InfineLib_2.drawString(g, ACHead, 113, YAxisChar,132);
                        //CustomerName
                        CustomerName=Global_2.arr[line][4].toString();
                        InfineLib_2.drawString(g, CustomerName, 248, YAxisChar,132);
                        // Amount
                        g.setFont(new Font("Serif", Font.BOLD, 10));
                        Amount=Double.parseDouble(Global_2.arr[line][5].toString());
                        int intAmount = fm.stringWidth(df.format(Amount));
                        // On summary rows the amount ends at x 430 instead of 433.
                        g.drawString(df.format(Amount), 430-intAmount, YAxisChar);                                    
                         g.drawLine(12,YAxisChar+3,765,YAxisChar+3);  
                        g.setFont(new Font("Serif", Font.BOLD, 9));                   
                        //Naration
                        Naration=Global_2.arr[line][6].toString();
                        InfineLib_2.drawString(g, Naration, 436, YAxisChar,132); 
                        //CheckNo
                        CheckNo=Global_2.arr[line][7].toString();
                        g.drawString(CheckNo,618,YAxisChar);
                        //CheckDate
                        CheckDate=Global_2.arr[line][8].toString();
                        
                        g.drawString(CheckDate,678,YAxisChar);
                        //CBDate
                        CBDate=Global_2.arr[line][9].toString();
                        g.drawString(CBDate,723,YAxisChar);
                        }
                       // Each row advances by 20, so after the loop YAxisChar is 20 below the last
                       // row's baseline.
                       YAxisChar=YAxisChar+20;
                    }
                             
                        // YAxisChar+3-20 is the underline of the last row. Example: 20 rows end at
                        // baseline 545, so the separators reach 548. With no rows they stop at
                        // 148, the bottom of the heading band.
                        g.drawLine(35,124,35,YAxisChar+3-20);
                        g.drawLine(65,124,65,YAxisChar+3-20);
                        g.drawLine(110,124,110,YAxisChar+3-20);
                        g.drawLine(245,124,245,YAxisChar+3-20);
                        g.drawLine(380,124,380,YAxisChar+3-20);
                        g.drawLine(433,124,433,YAxisChar+3-20); 
                        g.drawLine(615,124,615,YAxisChar+3-20); 
                        g.drawLine(675,124,675,YAxisChar+3-20);
                        g.drawLine(720,124,720,YAxisChar+3-20);
                        g.drawLine(12,124,12,YAxisChar+3-20); 
                        g.drawLine(765,124,765,YAxisChar+3-20);

                        //Thank You                        
                        g.setFont(new Font("Sans Serif", Font.PLAIN, 9)); 
                        // Both lines are placed relative to the table's bottom edge and are
                        // skipped when their text is null.
                        if (Global_2.ThankYou != null) g.drawString(Global_2.ThankYou,269,YAxisChar+13);
                        if (Website != null) g.drawString(Website, 316, YAxisChar+28); 
                        
                        
        }
        catch(Exception ex)
        {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
        
    }
    
    /**
     * Only shifts the origin to the imageable area. Because translations add up, calling this
     * after header would shift the origin twice.
     */
    public void footer(Graphics g,PageFormat pf){
        try
        {

            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);
            
            Graphics2D g2d = (Graphics2D)g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
                        
      }
        catch(Exception ex)
        {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    
    
    /**
     * Prints this object as a landscape job. It sends straight to a preset printer when
     * Global_2.DirectPrint is 1, and otherwise asks through the print dialog.
     */
    public void Autoprint(){
        PrinterJob job = PrinterJob.getPrinterJob();
        PageFormat pageFormat= new PageFormat();
        pageFormat.setOrientation(PageFormat.LANDSCAPE);
         
        Paper pPaper = pageFormat.getPaper();

        // The imageable area is set in the paper's own coordinates, from the corner and 2 points
        // short of the full height. The PageFormat applies the landscape rotation on top of this.
        pPaper.setImageableArea(0, 0, pPaper.getWidth(), pPaper.getHeight()- 2 );
        
        pageFormat.setPaper(pPaper);
        
        
        job.setPrintable(this,pageFormat);
        
        if(Global_2.DirectPrint==1){
            try{
                  // Global_2.PrintServiceId must index the printer list read in the constructor.
                  // An out-of-range index is not a PrinterException, so this catch does not handle
                  // it.
                  job.setPrintService(printService[Global_2.PrintServiceId]);     
                   job.print();
                  }                
                catch (PrinterException ex) {
                    JOptionPane.showMessageDialog(null, ex.getMessage());
                  }
        }
        else{
          // If the dialog is cancelled, nothing is printed.
          boolean ok = job.printDialog();
          if (ok) {
              try {
                   job.print();

              } catch (PrinterException ex) {
               /* The job did not successfully complete */
             JOptionPane.showMessageDialog(null, ex.getMessage());
              }
          }
        }
    }
    
  public static void main(String arg[]) {
      // Turns off bold Metal fonts for the Swing dialogs this class may show. Construction then
      // opens the connection and reads the thank-you text before printing starts.
      UIManager.put("swing.boldMetal", Boolean.FALSE); 
      Voucher_Contra_A4_Landscape Frm8 = new Voucher_Contra_A4_Landscape();
      Frm8.Autoprint();
      
 }
      
}
