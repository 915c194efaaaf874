/*
 * Prints a landscape purchase report table, twenty rows per page, from row data and a row count
 * held in static fields of Crab_Purchase_ItemWiseReports. Autoprint builds a PrinterJob with this
 * object as its Printable and sends it either straight to a stored print service or through a
 * print dialog. For each page requested, print reloads the company and default bank details from
 * the database and computes page breaks on its first call. It then has header draw the company
 * block and date range, and Navigation draw the column headings, that page's rows, the grid lines
 * and the closing text. Connection settings, company id and print options come from static fields
 * of Global_2, so those and the report data must be filled before printing starts.
 */
package Harbour;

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
 * Instances are single-use: pageBreaks and textLines are fixed on the first print call and never
 * cleared, so a later job on the same object keeps the first job's row count.
 */
public class Crab_Bill implements Printable{
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Gives at least one integer digit, exactly two decimals and no grouping, so 0.5 becomes 0.50
     * and 1234.567 becomes 1234.57; negatives keep a leading minus.
     */
    DecimalFormat df= new DecimalFormat( "########0.00" );
    /**
     * Shared connection whose stmt runs every query here; initTextLines replaces it with a fresh
     * DbConn on the first page.
     */
    DbConn con;
    int rowCount = 0;
    String Sdate,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalTax;
    String FormPartyID,VehicleNo,DriverID,DriverName,DriverDLNo;
    String ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,Website,GSTIN,FSSAINo,DLNo,CSTNo,State,StateCode;
    String CustomerName="", custAddress1="", custAddress2="",custPinCode="",custMobile="",custtelOffice="",custGSTIN="",custDLNo="",custCSTNo="",custState="",custStateCode="";
    String BankName="",Branch="",AcNo="",IFSC="";

    /**
     * Each column has a current-cell field, overwritten per row, and a _total field that adds only
     * the positive cells of ordinary rows; nothing here resets the totals, so they carry over from
     * page to page.
     */
    float XL_total=0,XL=0,XXL_total=0,XXL=0,Big_total=0,Big=0,Mid_total=0,Mid=0,OCB_total=0,OCB=0,RF_total=0,RF=0,RB_total=0,RB=0,BW_total=0,BW=0,
            WL_total=0,WL=0,Local_total=0,Local=0,Amt_total=0,Amt=0,Advance_total=0,Advance=0,Balance_total=0,Balance=0;
            
     public Crab_Bill() 
    {
        // Copies Global_2's database name, host and credentials into InfineLib_2's static
        // settings; this happens before DbConn is constructed and before privilege runs its query.
        InfineLib_2.DatabaseName=Global_2.DatabaseName;InfineLib_2.localhost=Global_2.localhost;InfineLib_2.DUName=Global_2.UName;InfineLib_2.DPwd=Global_2.UPwd;
        con  = new DbConn();
        privilege();
        // Snapshot of installed print services taken once; Autoprint indexes it with
        // Global_2.PrintServiceId for direct printing.
        printService = PrinterJob.lookupPrintServices();
    }
     
    private PrintService[] printService; 
    private String text;
      
    /**
     * Set at the start of each print call so Navigation knows which slice of rows belongs to the
     * current page.
     */
    int pageIndex;
    /**
     * Row indexes where the second and later pages begin; stays null until the first print call,
     * which also makes it the flag for one-time setup.
     */
    int[] pageBreaks;
    /**
     * Only its length, taken from rowSize, is used for paging; its elements stay null.
     */
    String[] textLines;
      
      /**
       * Called by the print system with a zero-based page index, and returning NO_SUCH_PAGE ends
       * the job. Both database queries and the header drawing run again on every call.
       */
      public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException 
    { 
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        metrics.getHeight();
        System.out.println("aaaaa");
        // The state join is a left join, so a company with no matching state still returns a row,
        // with SName and SCode null and StateCode reading "Code : null".
        Global_2.print_head="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='"+Global_2.COM_ID+"'";
        // Only the bank flagged DefaultBnk 1 is used; if none matches, the bank fields keep their
        // empty-string defaults.
        Global_2.print_Bank="select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID+"'";
        try
        {    
            System.out.println("print_head "+Global_2.print_head);
            ResultSet rs_Header=con.stmt.executeQuery(Global_2.print_head);
            // Only the first company row is read. With no row, the header fields keep their
            // earlier values, which are null on the first page and print as the word null when
            // concatenated.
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
                StateCode="Code : "+rs_Header.getString("SCode");
            }
            
            System.out.println("print_Bank "+Global_2.print_Bank);
            ResultSet rs_Bank=con.stmt.executeQuery(Global_2.print_Bank);
            if(rs_Bank.next())
            {
                BankName=rs_Bank.getString("BankName");
                Branch=rs_Bank.getString("Branch");
                AcNo=rs_Bank.getString("AcNo");
                IFSC=rs_Bank.getString("IFSC");
            }
            
            if (pageBreaks == null) 
            {    
                // initTextLines must run before the length is read. If it fails, textLines stays
                // null, and the exception that follows ends the job through the catch below.
                initTextLines(g);
                System.out.println("rowCount1-"+textLines.length);
                int linesPerPage =20;
                // Breaks fall every 20 rows. 45 rows give (45-1)/20 = 2 and pageBreaks {20, 40},
                // so pages 0, 1 and 2 hold rows 0-19, 20-39 and 40-44. Exactly 40 rows give 39/20
                // = 1, a single break and two full pages. Zero rows give -1/20 = 0 by integer
                // truncation, which prints one page with no rows.
                int numBreaks = (textLines.length-1)/linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b=0; b<numBreaks; b++) 
                {   pageBreaks[b] = (b+1)*linesPerPage; }
            }

            // A break array of length n yields n+1 pages, indexes 0 to n; with pageBreaks {20,
            // 40}, index 3 ends the job.
            if (pageIndex> pageBreaks.length)
                return NO_SUCH_PAGE;
            // header must run first because it translates the Graphics origin to the imageable
            // area, and Navigation's coordinates rely on that shift.
            header(g,pf);
            Navigation(g,pf);
        }
        catch(Exception ex)
        {   JOptionPane.showMessageDialog(null,ex.getMessage());
        return Printable.NO_SUCH_PAGE; }
        // An exception is shown in a dialog and ends the job; otherwise the page is reported as existing.
        return Printable.PAGE_EXISTS;
    }
    
       /**
        * Loads the closing text into the shared Global_2.ThankYou. With several privilege rows the
        * last one read wins, and with none the global keeps its prior value. Errors appear in a
        * dialog and the constructor carries on.
        */
       private void privilege()
       {
           try
           {
                InfineLib_2.sql="select Thankyou from privilege";
                ResultSet rs=con.stmt.executeQuery(InfineLib_2.sql);
                System.out.println("privilege "+InfineLib_2.sql);
                while(rs.next())
                {
                    Global_2.ThankYou=rs.getString("Thankyou");
                }
           }
           catch(Exception e)
           {
               JOptionPane.showMessageDialog(null,e.getMessage());
           }
       }
    
    /**
     * Wraps text into 28-character pieces drawn 7 units apart. The lookbehind on \G splits after
     * every 28th character, and y starts 10 up so the first piece sits at y-3. For example, a
     * 60-character text gives pieces of 28, 28 and 4 characters at y-3, y+4 and y+11.
     */
    private void drawString(Graphics g, String text, int x, int y)
    {
        y -= 10;	
        for (String line : text.split("(?<=\\G.{28})"))
        {
            y += 7; g.drawString(line, x, y);
        }
    }
    
    /**
     * Draws the company name and address block through InfineLib_2.drawCenteredString and the date
     * range at the upper left, after shifting the origin. The translation stays on g and adds up,
     * so a second call on the same Graphics would shift everything again.
     */
    public void header(Graphics g,PageFormat pf) 
    { 
        try
        {
        
            Font font = new Font("Serif", Font.PLAIN, 10);
            g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(),pf.getImageableY());
            // Sets a program-wide flag as a side effect of drawing, so any code reading
            // Global_2.GST sees 1 once a page has printed.
            Global_2.GST=1;
			
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            g.setFont(new Font("Sans Serif", Font.BOLD, 30));
            InfineLib_2.drawCenteredString(ComName,770,70,g);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            InfineLib_2.drawCenteredString(Add1+", "+Add2+", "+Pincode,770,114,g);
            InfineLib_2.drawCenteredString(State+" - "+StateCode+" "+Email,770,135,g);
            InfineLib_2.drawCenteredString(PhOff+", "+Mobile,770,160,g);

            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            // FromDate and ToDate are read statically. A null value throws here, the catch shows
            // the message instead of the dates, and print still goes on to draw the table.
            g.drawString("From Date :"+Crab_Purchase_ItemWiseReports.FromDate.toString(),12,100);
            g.drawString("To Date :"+Crab_Purchase_ItemWiseReports.ToDate.toString(),150,100);
        }
        catch(Exception ex)
        {
            JOptionPane.showMessageDialog(null,ex.getMessage());
        }
    }
    
  /**
   * Does its work only while textLines is null, which means only on the first print call. It opens
   * a new connection that replaces con and sizes textLines to the report's row count.
   */
  private void initTextLines(Graphics g) {
      try
      {
        if (textLines == null)
        {
            // Calculate the number of rows in the page
            System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);

            con=new DbConn();
            con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

            // rowSize must not exceed the first dimension of arr, because Navigation indexes arr
            // up to textLines.length - 1.
            textLines = new String[Crab_Purchase_ItemWiseReports.rowSize];
            System.out.println("textLines-"+textLines);
        }
      }
          catch(Exception ex)
          {
              JOptionPane.showMessageDialog(null,ex.getMessage());
          }
    } 
    
    /**
     * Draws one page of the table: the headings, this page's rows from arr, a rule under each row,
     * vertical column lines down to the last row, then the thank-you text and website below.
     */
    public void Navigation(Graphics g,PageFormat pf)
    { 
        try
        {
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics metrics = g.getFontMetrics(font);
            Font fontbold = new Font("Serif", Font.BOLD, 8);
            g.getFontMetrics(fontbold);
            metrics.getHeight();

            // start and end bound this page's half-open row range. With pageBreaks {20, 40}, page
            // 0 covers rows 0-19, page 1 covers 20-39, and the last page runs to textLines.length.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex-1];
            int end   = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];

            g.setFont(new Font("Serif", Font.BOLD, 9));

            g.drawString("SlNo", 15, 118);
            g.drawString("Date", 56, 118);
            g.drawString("Customer Name", 105, 118);
            g.setFont(new Font("Serif", Font.BOLD, 8));

            g.drawString("XXL", 246, 118);
            g.drawString("XL", 285, 118);
            g.drawString("BIG", 323, 118);
            g.drawString("MID", 361, 118);
            g.drawString("OCB", 399, 118);
            g.drawString("RF", 439, 118);
            g.drawString("RB", 477, 118);
            g.drawString("B/W", 513, 118);
            g.drawString("W/L", 551, 118);
            g.drawString("LOCAL", 582, 118);
            g.setFont(new Font("Serif", Font.BOLD, 9));
            g.drawString("Amount", 625, 118);
            g.drawString("Advance", 675, 118);
            g.drawString("Balance", 725, 118);

            // The heading band runs from y 104 to 128; the vertical lines drawn after the loop
            // start at 104 to close it.
            g.drawLine(12, 104, 765, 104);
            g.drawLine(12, 128, 765, 128);

            // The first row's baseline is at 145 and each row sits 20 units lower, so the
            // twentieth row lands at 525.
            int YAxis =145;
            g.setFont(new Font("Serif",Font.PLAIN,9));

            for (int line=start; line<end; line++) 
            {
                // rows marked "-" in column 1 are total rows: bold figures only
                if (!(Crab_Purchase_ItemWiseReports.arr[line][1]).toString().matches("-"))
                {
                            g.setFont(new Font("Serif",Font.PLAIN,9));

                            // Column 0 goes at x 20, column 2 at 40 and column 3 at 100; column 1
                            // is only logged, never drawn.
                            g.drawString((Crab_Purchase_ItemWiseReports.arr[line][0]).toString(),20,YAxis);
                    System.out.println("arr[line][1]=="+(Crab_Purchase_ItemWiseReports.arr[line][1]).toString());
                            g.drawString((Crab_Purchase_ItemWiseReports.arr[line][2]).toString(),40,YAxis);
                    System.out.println("arr[line][2]=="+(Crab_Purchase_ItemWiseReports.arr[line][2]).toString());

                            g.drawString((Crab_Purchase_ItemWiseReports.arr[line][3]).toString(),100,YAxis);
                    System.out.println("arr[line][3]=="+(Crab_Purchase_ItemWiseReports.arr[line][3]).toString());

                    // Cells are parsed with Float.parseFloat, so a blank or non-numeric cell
                    // throws and the catch stops drawing the rest of the page. Each figure is
                    // right-aligned by subtracting its width from the column's right edge: 12.5
                    // formats as 12.50 and ends at x 272, just left of the grid line at 275.
                    XXL= Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][4].toString());
                    int intXXL= metrics.stringWidth(df.format(XXL));
                            g.drawString(df.format(XXL),272-intXXL,YAxis);
                    System.out.println("arr[line][4]=="+(Crab_Purchase_ItemWiseReports.arr[line][4]).toString());
                    // Negative cells are drawn as they are but count as 0 in the running total;
                    // for example, cells 5, -2 and 3 add 8 to XXL_total.
                    if(XXL>0){XXL=Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][4].toString());}else{XXL=0;}XXL_total=XXL_total+XXL; 

                    XL= Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][5].toString());
                    int intXL= metrics.stringWidth(df.format(XL));
                            g.drawString(df.format(XL), 310-intXL,YAxis);
                    System.out.println("arr[line][5]=="+(Crab_Purchase_ItemWiseReports.arr[line][5]).toString());
                    if(XL>0){XL=Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][5].toString());}else{XL=0;}XL_total=XL_total+XL; 

                    Big= Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][6].toString());
                    int intBIG= metrics.stringWidth(df.format(Big));
                            g.drawString(df.format(Big), 348-intBIG,YAxis);
                    System.out.println("arr[line][6]=="+(Crab_Purchase_ItemWiseReports.arr[line][6]).toString());
                    if(Big>0){Big=Big;}else{Big=0;}Big_total=Big_total+Big; 

                    Mid= Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][7].toString());
                    int intMID= metrics.stringWidth(df.format(Mid));
                            g.drawString(df.format(Mid), 386-intMID,YAxis);
                    System.out.println("arr[line][7]=="+(Crab_Purchase_ItemWiseReports.arr[line][7]).toString());
                    if(Mid>0){Mid=Mid;}else{Mid=0;}Mid_total=Mid_total+Mid; 

                    OCB= Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][8].toString());
                    int intOCB= metrics.stringWidth(df.format(OCB));
                            g.drawString(df.format(OCB), 424-intOCB,YAxis);
                    System.out.println("arr[line][8]=="+(Crab_Purchase_ItemWiseReports.arr[line][8]).toString());
                    if(OCB>0){OCB=OCB;}else{OCB=0;}OCB_total=OCB_total+OCB; 

                    RF= Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][9].toString());
                    int intRF= metrics.stringWidth(df.format(RF));
                            g.drawString(df.format(RF), 462-intRF,YAxis);
                    System.out.println("arr[line][9]=="+(Crab_Purchase_ItemWiseReports.arr[line][9]).toString());
                    if(RF>0){RF=RF;}else{RF=0;}RF_total=RF_total+RF; 

                    RB= Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][10].toString());
                    int intRB= metrics.stringWidth(df.format(RB));
                            g.drawString(df.format(RB), 500-intRB,YAxis);
                    System.out.println("arr[line][10]=="+(Crab_Purchase_ItemWiseReports.arr[line][10]).toString());
                    if(RB>0){RB=RB;}else{RB=0;}RB_total=RB_total+RB; 

                    BW= Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][11].toString());
                    int intBW= metrics.stringWidth(df.format(BW));
                            g.drawString(df.format(BW), 538-intBW,YAxis);
                    System.out.println("arr[line][11]=="+(Crab_Purchase_ItemWiseReports.arr[line][11]).toString());
                    if(BW>0){BW=BW;}else{BW=0;}BW_total=BW_total+BW; 

                    WL= Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][12].toString());
                    int intWL= metrics.stringWidth(df.format(WL));
                            g.drawString(df.format(WL), 576-intWL,YAxis);
                    System.out.println("arr[line][12]=="+(Crab_Purchase_ItemWiseReports.arr[line][12]).toString());
                    if(WL>0){WL=WL;}else{WL=0;}WL_total=WL_total+WL; 

                    Local= Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][13].toString());
                    int intLocal= metrics.stringWidth(df.format(Local));
                            g.drawString(df.format(Local), 612-intLocal,YAxis);
                    System.out.println("arr[line][13]=="+(Crab_Purchase_ItemWiseReports.arr[line][13]).toString());
                    if(Local>0){Local=Local;}else{Local=0;}Local_total=Local_total+Local; 

                    Amt= Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][14].toString());
                    int intAmt= metrics.stringWidth(df.format(Amt));
                            g.drawString(df.format(Amt), 662-intAmt,YAxis);
                    System.out.println("arr[line][14]=="+(Crab_Purchase_ItemWiseReports.arr[line][14]).toString());
                    if(Amt>0){Amt=Amt;}else{Amt=0;}Amt_total=Amt_total+Amt; 

                    Advance= Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][15].toString());
                    int intAdvance= metrics.stringWidth(df.format(Advance));
                            g.drawString(df.format(Advance), 712-intAdvance,YAxis);
                    if(Advance>0){Advance=Advance;}else{Advance=0;}Advance_total=Advance_total+Advance; 

                    Balance= Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][16].toString());
                    int intBalance= metrics.stringWidth(df.format(Balance));
                            g.drawString(df.format(Balance), 762-intBalance,YAxis);
                    if(Balance>0){Balance=Balance;}else{Balance=0;}Balance_total=Balance_total+Balance; 

                            // A rule 3 units below the baseline separates each row across the full
                            // width, from x 12 to 765.
                            g.drawLine(12, YAxis + 3, 765, YAxis + 3);  
                }
                else
                {
                    // Total rows draw only the thirteen numeric columns, in bold, and add nothing
                    // to the running totals.
                    g.setFont(new Font("Serif",Font.BOLD,9));
                    XXL= Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][4].toString());
                    int intXXL= metrics.stringWidth(df.format(XXL));
                            g.drawString(df.format(XXL),272-intXXL,YAxis);

                    XL= Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][5].toString());
                    int intXL= metrics.stringWidth(df.format(XL));
                            g.drawString(df.format(XL), 310-intXL,YAxis);

                    Big= Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][6].toString());
                    int intBIG= metrics.stringWidth(df.format(Big));
                            g.drawString(df.format(Big), 348-intBIG,YAxis);

                    Mid= Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][7].toString());
                    int intMID= metrics.stringWidth(df.format(Mid));
                            g.drawString(df.format(Mid), 386-intMID,YAxis);

                    OCB= Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][8].toString());
                    int intOCB= metrics.stringWidth(df.format(OCB));
                            g.drawString(df.format(OCB), 424-intOCB,YAxis);

                    RF= Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][9].toString());
                    int intRF= metrics.stringWidth(df.format(RF));
                            g.drawString(df.format(RF), 462-intRF,YAxis);

                    RB= Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][10].toString());
                    int intRB= metrics.stringWidth(df.format(RB));
                            g.drawString(df.format(RB), 500-intRB,YAxis);

                    BW= Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][11].toString());
                    int intBW= metrics.stringWidth(df.format(BW));
                            g.drawString(df.format(BW), 538-intBW,YAxis);

                    WL= Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][12].toString());
                    int intWL= metrics.stringWidth(df.format(WL));
                            g.drawString(df.format(WL), 576-intWL,YAxis);

                    Local= Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][13].toString());
                    int intLocal= metrics.stringWidth(df.format(Local));
                            g.drawString(df.format(Local), 612-intLocal,YAxis);

                    Amt= Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][14].toString());
                    int intAmt= metrics.stringWidth(df.format(Amt));
                            g.drawString(df.format(Amt), 662-intAmt,YAxis);

                    Advance= Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][15].toString());
                    int intAdvance= metrics.stringWidth(df.format(Advance));
                            g.drawString(df.format(Advance), 712-intAdvance,YAxis);

                    Balance= Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][16].toString());
                    int intBalance= metrics.stringWidth(df.format(Balance));
                            g.drawString(df.format(Balance), 762-intBalance,YAxis);

                    g.drawLine(12, YAxis + 3, 565, YAxis + 3);   
                       g.drawLine(12, YAxis + 3, 765, YAxis + 3);
                }
                
                   // The 20-unit step applies to both ordinary and total rows.
                   YAxis +=20;

            }
            
                    // YAxis has already stepped past the last row, so YAxis + 3 - 20 is that row's
                    // rule. Three rows leave YAxis at 205, and the lines stop at 188, which is 185
                    // + 3. With no rows they stop at 128, the heading band's lower edge.
                    g.drawLine(35, 104, 35, YAxis + 3-20);   
                    g.drawLine(95, 104, 95, YAxis + 3-20);
                    g.drawLine(232, 104, 232, YAxis + 3-20);
                    g.drawLine(275, 104, 275, YAxis + 3-20);
                    g.drawLine(313, 104, 313, YAxis + 3-20);
                    g.drawLine(351, 104, 351, YAxis + 3-20);
                    g.drawLine(389, 104, 389, YAxis + 3-20);
                    g.drawLine(427, 104, 427, YAxis + 3-20);
                    g.drawLine(465, 104, 465, YAxis + 3-20);
                    g.drawLine(503, 104, 503, YAxis + 3-20);
                    g.drawLine(541, 104, 541, YAxis + 3-20);
                    g.drawLine(579, 104, 579, YAxis + 3-20);
                    g.drawLine(615, 104, 615, YAxis + 3-20);
                    g.drawLine(665, 104, 665, YAxis + 3-20);
                    g.drawLine(715, 104, 715, YAxis + 3-20);
                    g.drawLine(12, 104, 12, YAxis + 3-20);
                    g.drawLine(765, 104, 765, YAxis + 3-20);

                g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                // The closing text sits 23 and 38 units below the next unused row position; null
                // values are skipped rather than printed.
                if (Global_2.ThankYou != null) g.drawString(Global_2.ThankYou,279,YAxis+23);
                if (Website != null) g.drawString(Website,326,YAxis+38);
                    
        }
        catch(Exception ex)
        {   JOptionPane.showMessageDialog(null,ex.getMessage()); }
    }
    
    /**
     * Applies only the same origin shift as header and draws nothing.
     */
    public void footer(Graphics g,PageFormat pf) 
    { 
        try
        {
            Font font = new Font("Serif", Font.PLAIN, 10);
            g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(),pf.getImageableY());
        }
        catch(Exception ex)
        {   JOptionPane.showMessageDialog(null,ex.getMessage()); }
    }
  
    /**
     * Starts the print job with this object as the Printable; the print system then calls print
     * for pages 0, 1 and so on until it returns NO_SUCH_PAGE.
     */
    public void Autoprint()
    {
        PrinterJob job;
        job=PrinterJob.getPrinterJob();
        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.LANDSCAPE);
        Paper pPaper = pageFormat.getPaper();
        // The imageable area starts at the paper's corner and spans the full width and the height
        // less 2 units, which leaves almost no margin.
        pPaper.setImageableArea(0,0,pPaper.getWidth(),(pPaper.getHeight())-2);
        pageFormat.setPaper(pPaper);
        
        job.setPrintable(this,pageFormat);
        // A DirectPrint value of 1 sends the job to the stored service without a dialog. Only
        // PrinterException is caught, so an index outside printService throws to the caller.
        if(Global_2.DirectPrint==1)
        {
            try
            {
                job.setPrintService(printService[Global_2.PrintServiceId]);
                job.print();
            }
            catch (PrinterException ex)
            {   JOptionPane.showMessageDialog(null,ex.getMessage()); }
        }
        else
        {
            // On the dialog route, cancelling returns false and nothing is printed.
            boolean ok = job.printDialog();
            if (ok)
            {
                try
                {
                     job.print();
                } 
                catch (PrinterException ex)
                {
                    JOptionPane.showMessageDialog(null,ex.getMessage());
                }
            }
        }
    }
    
    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) 
    {
        // Turns off bold Metal look-and-feel fonts before any dialog from this class appears.
        UIManager.put("swing.boldMetal", Boolean.FALSE); 
        Crab_Bill Frm8=new Crab_Bill();
        Frm8.Autoprint();
    }
    
}
