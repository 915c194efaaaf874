/*
 * Prints a landscape sales report of crab items. The report shows a company header, the date
 * range, and a table of rows taken from the static data of Crab_Sales_ItemWiseReports, at 20 rows
 * per page. The constructor copies the database settings and opens a DbConn, loads the thank-you
 * text and lists the print services. Autoprint sets up the page and sends this Printable to a
 * printer. The printer then calls print once or more per page. Each call reloads the company and
 * bank rows, works out the page breaks on the first call, and then draws header before Navigation,
 * because header moves the origin that Navigation's coordinates depend on.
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
 * The printing system calls print with increasing page indexes until it gets NO_SUCH_PAGE. The
 * state kept in the fields (page breaks, current page index, running totals) carries over between
 * those calls for the life of this object.
 */
public class Crab_Bill_Sales implements Printable 
{
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Formats with exactly two decimals, at least one integer digit and no grouping, so 5.5 prints
     * as "5.50", 0.25 as "0.25" and 1234.5 as "1234.50".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    DbConn con;
    
    private PrintService[] printService;
    private String text;
    /**
     * pageIndex is the page being drawn, stored by print so that Navigation can pick which rows to
     * draw.
     */
    int pageIndex,rowCount=0;
    int[] pageBreaks; // array of page break line positions.
    /**
     * Only the length of textLines is used. It equals the report's row count and drives the paging
     * in print and Navigation; the slots themselves are never filled.
     */
    String[] textLines;
    String Sdate,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalTax;    
    String FormPartyID,VehicleNo,DriverID,DriverName,DriverDLNo;
    String ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,Website,GSTIN,FSSAINo,DLNo,CSTNo,State,StateCode;
    String CustomerName="",custAddress1="",custAddress2="",custPinCode="",custMobile="",custtelOffice="",custGSTIN="",
           custDLNo="",custCSTNo="",custState="",custStateCode="";
    String BankName="",Branch="",AcNo="",IFSC="";
    
    /**
     * Each pair holds the current row's value for one column and a running sum over the
     * non-summary rows drawn so far. Negative values add zero to the sum. The sums are never
     * reset, so they grow across pages and repeated print calls.
     */
    float XL_total=0,XL=0,XXL_total=0,XXL=0,Big_total=0,Big=0,Mid_total=0,Mid=0,OCB_total=0,OCB=0,RF_total=0,RF=0,
           RB_total=0,RB=0,BW_total=0,BW=0,WL_total=0,WL=0,Local_total=0,Local=0,Amt_total=0,Amt=0,
           Advance_total=0,Advance=0,Balance_total=0,Balance=0;
                    
    /**
     * The connection settings are copied from Global_2 into InfineLib_2 before the DbConn is
     * built. privilege() runs after con exists because it queries through con.stmt.
     */
    public Crab_Bill_Sales() 
    {    
         InfineLib_2.DatabaseName  = Global_2.DatabaseName;
         InfineLib_2.localhost     = Global_2.localhost;
         InfineLib_2.DUName        = Global_2.UName;
         InfineLib_2.DPwd          = Global_2.UPwd;
         con = new DbConn();
         
         privilege();
         // This array is kept so that Autoprint can pick a printer by the index in
         // Global_2.PrintServiceId when direct printing is on.
         printService = PrinterJob.lookupPrintServices();  
    }

    /**
     * Returns PAGE_EXISTS after drawing page pIndex, or NO_SUCH_PAGE once pIndex is past the last
     * break or any exception reaches this method's catch. header and Navigation catch their own
     * exceptions, so failures inside them still yield PAGE_EXISTS.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException 
    {
        // The index is saved in a field because Navigation reads it to find this page's start and
        // end rows.
        this.pageIndex = pIndex;
               
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        metrics.getHeight();
        
        System.out.println("aaaaa");        

    // Company header and default bank queries
        Global_2.print_head="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='"+Global_2.COM_ID+"'";
        // Only the bank row marked as default for the current company is read. The header query
        // above is built the same way, from Global_2.COM_ID.
        Global_2.print_Bank="select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID+"'";
        
    try{
        System.out.println("print_head "+Global_2.print_head);
        ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
        // Only the first company row is used. If there is none, the header fields keep their
        // earlier values, or null on the first call, and string concatenation then prints "null".
        if(rs_Header.next()){
                                ComName      = rs_Header.getString("ComName");
                                Add1         = rs_Header.getString("Add1");
                                Add2         = rs_Header.getString("Add2");
                                Add3         = rs_Header.getString("Add3");
                                Pincode      = rs_Header.getString("Pincode");
                                Email        = rs_Header.getString("Email");
                                PhOff        = rs_Header.getString("PhOff");
                                Mobile       = rs_Header.getString("Mobile");
                                Website      = rs_Header.getString("Website");
                                GSTIN        = rs_Header.getString("GSTIN");
                                FSSAINo      = rs_Header.getString("FSSAINo");
                                DLNo         = rs_Header.getString("DLNo");
                                CSTNo        = rs_Header.getString("CSTNo");
                                State        = rs_Header.getString("SName");
                                // The state code is stored already prefixed, so header prints it
                                // as "State - Code : xx".
                                StateCode    = "Code : "+rs_Header.getString("SCode");
                            }
        System.out.println("print_Bank "+Global_2.print_Bank);
        ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
        if(rs_Bank.next()){
                                BankName     = rs_Bank.getString("BankName");
                                Branch       = rs_Bank.getString("Branch");
                                AcNo         = rs_Bank.getString("AcNo");
                                IFSC         = rs_Bank.getString("IFSC");
                             }
        
        // Page breaks are computed only on the first call. Later calls for the same job reuse
        // them, so a change in rowSize after printing starts is not picked up.
        if (pageBreaks == null) 
        {
            initTextLines(g);
            System.out.println("rowCount1-"+textLines.length);
            int linesPerPage = 20;
            // Integer division gives one break per full 20 rows after the first row. For 45 rows,
            // (45-1)/20 = 2, so pageBreaks is {20, 40} and there are pages 0, 1 and 2. For 20 rows
            // or for 0 rows the result is 0 (Java truncates -1/20 to 0), so exactly one page is
            // printed.
            int numBreaks = (textLines.length - 1) / linesPerPage;
            pageBreaks = new int[numBreaks];
            for (int b = 0; b < numBreaks; b++) 
            {
                pageBreaks[b] = (b + 1) * linesPerPage;
            }
        }
        
        // With n breaks there are n+1 pages, numbered 0..n. So index n is still a page and only
        // indexes above n end the job.
        if (pageIndex > pageBreaks.length) 
        {
            return NO_SUCH_PAGE;
        }
        
        header(g, pf);
        Navigation(g, pf);
        
    }catch(Exception ex){
        // Any database or paging error is shown in a dialog and ends the print job, because
        // NO_SUCH_PAGE is returned.
        JOptionPane.showMessageDialog(null, ex.getMessage());
        return NO_SUCH_PAGE;
    }
    
        // Reached only when the header, bank and paging steps did not throw.
        return PAGE_EXISTS;   
    }
    
    /**
     * Loads the thank-you line that Navigation prints below the table. Errors only show a dialog,
     * which leaves Global_2.ThankYou unchanged.
     */
    private void privilege()
    {
        try
           {    
             InfineLib_2.sql = "select Thankyou from privilege";
             ResultSet rs = con.stmt.executeQuery(InfineLib_2.sql);
             System.out.println("privilege "+InfineLib_2.sql);          
             // Every row of privilege overwrites the value, so the last row returned wins. With no
             // rows, Global_2.ThankYou keeps whatever it held before.
             while(rs.next())
             {
                Global_2.ThankYou = rs.getString("Thankyou");
             }        
          }
          catch(Exception e)
          {
                 JOptionPane.showMessageDialog(null, e.getMessage());
          }      
    }
    
    /**
     * Draws text wrapped into 28-character pieces, one piece per line, 7 units apart.
     */
    private void drawString(Graphics g, String text, int x, int y) 
    {
        // The first piece lands 3 units above y, because of -10 here and then +7. For 60
        // characters the pieces of 28, 28 and 4 go at y-3, y+4 and y+11.
        y-=10;
        // The lookbehind with \G matches the empty position after each run of 28 characters, so
        // split cuts the text there without dropping any character.
        for (String line : text.split("(?<=\\G.{" + 28 + "})"))
        {
            y += 7;
            g.drawString(line, x, y);
        }
    }
      
    /**
     * Moves the origin to the imageable area, then draws the company block centred at the top and
     * the From/To dates on the left. The translation stays on g, so every coordinate Navigation
     * uses is relative to this shifted origin. That is why print calls header first.
     */
    public void header(Graphics g, PageFormat pf)
    {
     try {
        Font font = new Font("Serif", Font.PLAIN, 10);
         g.getFontMetrics(font);
         
         Graphics2D g2d = (Graphics2D) g;
         // Translation adds up on the same Graphics. Calling header twice on one g, or calling
         // footer after it, would shift the drawing twice.
         g2d.translate(pf.getImageableX(), pf.getImageableY());
         
         Global_2.GST = 1;
         
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
           
            g.setFont(new Font("Sans Serif", Font.BOLD, 30));
            // The company name is drawn at 30 points; the address, state, e-mail and phone lines
            // below it use 10 points.
            InfineLib_2.drawCenteredString(ComName, 770, 70, g);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            InfineLib_2.drawCenteredString(Add1+", "+Add2+", "+Pincode, 770, 114, g);
            
            InfineLib_2.drawCenteredString(State+" - "+StateCode+" "+Email, 770, 135, g);
            InfineLib_2.drawCenteredString(PhOff+", "+Mobile, 770, 160, g);
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            
            // The dates come from static fields of Crab_Sales_ItemWiseReports. If either is null,
            // the toString call throws and the catch shows a dialog, skipping the rest of the
            // header.
            g.drawString("From Date :"+Crab_Sales_ItemWiseReports.FromDate.toString(),12,100);
            g.drawString("To Date :"+Crab_Sales_ItemWiseReports.ToDate.toString(),150,100);  
            
     }catch(Exception ex){ JOptionPane.showMessageDialog(null, ex.getMessage()); }
} 
    
    /**
     * Allocates textLines once, sized from the report's row count. print relies on it being
     * non-null right after this call, and uses its length for paging.
     */
    private void initTextLines(Graphics g) 
    {
        try{
        if (textLines == null) 
        {

            // A rowSize of zero gives an empty array, and that one page then prints with column
            // headings and no rows.
            textLines= new String[Crab_Sales_ItemWiseReports.rowSize];
            
            System.out.println("textLines-"+textLines);            
        }
        }catch(Exception ex)
        { 
            JOptionPane.showMessageDialog(null, ex.getMessage()); 
        }
    }
    
    /**
     * Draws the column headings, this page's slice of rows, the grid lines and the closing text.
     * Rows come from Crab_Sales_ItemWiseReports.arr at indexes start to end-1, and each row's
     * columns 4 to 16 are numbers drawn right-aligned.
     */
    public void Navigation(Graphics g, PageFormat pf)
    {
      try{
        Font font = new Font("Serif", Font.PLAIN, 8);
        FontMetrics metrics = g.getFontMetrics(font);
        Font font1 = new Font("Serif", Font.BOLD, 8);
        g.getFontMetrics(font1);
        
        metrics.getHeight();

        // With breaks {20, 40}, page 0 starts at row 0, page 1 at row 20 and page 2 at row 40.
        int start = (pageIndex == 0) ?
        0 : pageBreaks[pageIndex - 1];
        // The last page runs to the total row count. Other pages end at their own break, so with
        // {20, 40} and 45 rows page 1 draws rows 20 to 39 and page 2 draws rows 40 to 44.
        int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];
        int YAxisChar;       
            
        g.setFont(new java.awt.Font("Serif", Font.BOLD, 9));          
        g.drawString("SlNo",15,118);
        g.drawString("Date",56,118);
        g.drawString("Customer Name",105,118);
        
        g.setFont(new java.awt.Font("Serif", Font.BOLD, 8));
        g.drawString("XXL",246,118);
        g.drawString("XL",285,118);
        g.drawString("BIG",323,118);
        g.drawString("MID",361,118);
        g.drawString("OCB",399,118);
        g.drawString("RF",439,118);
        g.drawString("RB",477,118);
        g.drawString("B/W",513,118);
        g.drawString("W/L",551,118);
        g.drawString("LOCAL",582,118);
        
        g.setFont(new java.awt.Font("Serif", Font.BOLD, 9)); 
        g.drawString("Amount",625,118);
        g.drawString("Advance",675,118);
        g.drawString("Balance",725,118);
                
        g.drawLine(12, 104, 765, 104);
        g.drawLine(12, 128, 765, 128);
        
        // The first data row's baseline sits 17 units below the heading underline at 128. Each
        // later row is 20 units lower.
        YAxisChar = 145;
        
        int intXXL,intXL,intBIG,intMID,intOCB,intRF,intRB,intBW,intWL,intLocal,intAmt,intAdvance,intBalance;
        
         g.setFont(new java.awt.Font("Serif", Font.PLAIN, 9));
         for (int line = start; line < end; line++) {  
             // rows whose date column is "-" are printed as bold summary rows
             if(!Crab_Sales_ItemWiseReports.arr[line][1].toString(). matches("-")){
	         g.setFont(new java.awt.Font("Serif", Font.PLAIN, 9));
	         // Column 0 is drawn as the serial number and columns 2 and 3 as date and customer
	         // name. Column 1 is only tested for the summary marker and logged, never drawn.
	         g.drawString(Crab_Sales_ItemWiseReports.arr[line][0].toString(),20,YAxisChar);
                 System.out.println("arr[line][1]=="+Crab_Sales_ItemWiseReports.arr[line][1].toString());
                 
                 g.drawString(Crab_Sales_ItemWiseReports.arr[line][2].toString(),40,YAxisChar);
                 System.out.println("arr[line][2]=="+Crab_Sales_ItemWiseReports.arr[line][2].toString());
                 
                 g.drawString(Crab_Sales_ItemWiseReports.arr[line][3].toString(),100,YAxisChar);
                 System.out.println("arr[line][3]=="+Crab_Sales_ItemWiseReports.arr[line][3].toString());
                 
                 
                 
                 XXL = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][4].toString());
                 // Right alignment: the text width is subtracted from the column's right edge. A
                 // width of 20 gives x = 272-20 = 252, so every value ends at 272. Widths come
                 // from the 8-point metrics even though rows are drawn at 9 points.
                 intXXL = metrics.stringWidth(df.format(XXL));
                 g.drawString(df.format(XXL),272-intXXL,YAxisChar);
                 System.out.println("arr[line][4]=="+Crab_Sales_ItemWiseReports.arr[line][4].toString());
                 
                 // Only positive values are added to the running total; zero and negative values
                 // add 0.
                 if(XXL>0){XXL=Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][4].toString()); }else{ XXL=0; } XXL_total=XXL_total+XXL;
                 
                 
                 XL = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][5].toString());
                 intXL = metrics.stringWidth(df.format(XL));
                 g.drawString(df.format(XL),310-intXL,YAxisChar);
                 System.out.println("arr[line][5]=="+Crab_Sales_ItemWiseReports.arr[line][5].toString());
                 
                 if(XL>0){XL=Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][5].toString()); }else{ XL=0; } XL_total=XL_total+XL;
                 
                 
                 Big = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][6].toString());
                 intBIG = metrics.stringWidth(df.format(Big));
                 g.drawString(df.format(Big),348-intBIG,YAxisChar);
                 System.out.println("arr[line][6]=="+Crab_Sales_ItemWiseReports.arr[line][6].toString());
                 
                 // The same clamp as for XXL, so a value of -3.00 still prints as -3.00 but adds
                 // nothing to Big_total.
                 if(Big>0){Big=Big; }else{ Big=0; } Big_total=Big_total+Big;
                 
                 
                 Mid = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][7].toString());
                 intMID = metrics.stringWidth(df.format(Mid));
                 g.drawString(df.format(Mid),386-intMID,YAxisChar);
                 System.out.println("arr[line][7]=="+Crab_Sales_ItemWiseReports.arr[line][7].toString());
                 
                 if(Mid>0){Mid=Mid; }else{ Mid=0; } Mid_total=Mid_total+Mid;
                 
                 
                 OCB = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][8].toString());
                 intOCB = metrics.stringWidth(df.format(OCB));
                 g.drawString(df.format(OCB),424-intOCB,YAxisChar);
                 System.out.println("arr[line][8]=="+Crab_Sales_ItemWiseReports.arr[line][8].toString());
                 
                 if(OCB>0){OCB=OCB; }else{ OCB=0; } OCB_total=OCB_total+OCB;
                 
                 
                 RF = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][9].toString());
                 intRF = metrics.stringWidth(df.format(RF));
                 g.drawString(df.format(RF),462-intRF,YAxisChar);
                 System.out.println("arr[line][9]=="+Crab_Sales_ItemWiseReports.arr[line][9].toString());
                 
                 if(RF>0){RF=RF; }else{ RF=0; } RF_total=RF_total+RF;
                 
                 
                 RB = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][10].toString());
                 intRB = metrics.stringWidth(df.format(RB));
                 g.drawString(df.format(RB),500-intRB,YAxisChar);
                 System.out.println("arr[line][10]=="+Crab_Sales_ItemWiseReports.arr[line][10].toString());
                 
                 if(RB>0){RB=RB; }else{ RB=0; } RB_total=RB_total+RB;
                 
                 
                 BW = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][11].toString());
                 intBW = metrics.stringWidth(df.format(BW));
                 g.drawString(df.format(BW),538-intBW,YAxisChar);
                 System.out.println("arr[line][11]=="+Crab_Sales_ItemWiseReports.arr[line][11].toString());
                 
                 if(BW>0){BW=BW; }else{ BW=0; } BW_total=BW_total+BW;
                 
                 
                 WL = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][12].toString());
                 intWL = metrics.stringWidth(df.format(WL));
                 g.drawString(df.format(WL),576-intWL,YAxisChar);
                 System.out.println("arr[line][12]=="+Crab_Sales_ItemWiseReports.arr[line][12].toString());
                 
                 if(WL>0){WL=WL; }else{ WL=0; } WL_total=WL_total+WL;
                 
                 
                 Local = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][13].toString());
                 intLocal = metrics.stringWidth(df.format(Local));
                 g.drawString(df.format(Local),612-intLocal,YAxisChar);
                 System.out.println("arr[line][13]=="+Crab_Sales_ItemWiseReports.arr[line][13].toString());
                 
                 if(Local>0){Local=Local; }else{ Local=0; } Local_total=Local_total+Local;
                 
                 
                 Amt = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][14].toString());
                 intAmt = metrics.stringWidth(df.format(Amt));
                 g.drawString(df.format(Amt),662-intAmt,YAxisChar);
                 System.out.println("arr[line][14]=="+Crab_Sales_ItemWiseReports.arr[line][14].toString());
                 
                 if(Amt>0){Amt=Amt; }else{ Amt=0; } Amt_total=Amt_total+Amt;
                 
                 
                 Advance = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][15].toString());
                 intAdvance = metrics.stringWidth(df.format(Advance));
                 g.drawString(df.format(Advance),712-intAdvance,YAxisChar);
                 
                 if(Advance>0){Advance=Advance; }else{ Advance=0; } Advance_total=Advance_total+Advance;
                 
                 
                 Balance = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][16].toString());
                 intBalance = metrics.stringWidth(df.format(Balance));
                 g.drawString(df.format(Balance),762-intBalance,YAxisChar);
                 // Balance is the last column; its right edge at 762 sits just inside the table
                 // border at 765.
                 if(Balance>0){Balance=Balance; }else{ Balance=0; } Balance_total=Balance_total+Balance;
                 
                 g.drawLine(12, YAxisChar+3, 765, YAxisChar+3);
                 
                 
             }else{
                     // Summary rows draw only the numeric columns, in bold. They leave out serial,
                     // date and name, and do not add to any running total.
                     g.setFont(new java.awt.Font("Serif", Font.BOLD, 9));
                     
                     XXL = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][4].toString());
                     intXXL = metrics.stringWidth(df.format(XXL));
                     g.drawString(df.format(XXL),272-intXXL,YAxisChar);
                     
                     XL = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][5].toString());
                     intXL = metrics.stringWidth(df.format(XL));
                     g.drawString(df.format(XL),310-intXL,YAxisChar);
                     
                     Big = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][6].toString());
                     intBIG = metrics.stringWidth(df.format(Big));
                     g.drawString(df.format(Big),348-intBIG,YAxisChar);
                     
                     Mid = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][7].toString());
                     intMID = metrics.stringWidth(df.format(Mid));
                     g.drawString(df.format(Mid),386-intMID,YAxisChar);
                     
                     OCB = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][8].toString());
                     intOCB = metrics.stringWidth(df.format(OCB));
                     g.drawString(df.format(OCB),424-intOCB,YAxisChar);
                     
                     RF = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][9].toString());
                     intRF = metrics.stringWidth(df.format(RF));
                     g.drawString(df.format(RF),462-intRF,YAxisChar);
                     
                     RB = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][10].toString());
                     intRB = metrics.stringWidth(df.format(RB));
                     g.drawString(df.format(RB),500-intRB,YAxisChar);
                     
                     BW = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][11].toString());
                     intBW = metrics.stringWidth(df.format(BW));
                     g.drawString(df.format(BW),538-intBW,YAxisChar);
                     
                     WL = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][12].toString());
                     intWL = metrics.stringWidth(df.format(WL));
                     g.drawString(df.format(WL),576-intWL,YAxisChar);
                     
                     Local = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][13].toString());
                     intLocal = metrics.stringWidth(df.format(Local));
                     g.drawString(df.format(Local),612-intLocal,YAxisChar);
                     
                     Amt = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][14].toString());
                     intAmt = metrics.stringWidth(df.format(Amt));
                     g.drawString(df.format(Amt),662-intAmt,YAxisChar);
                     
                     Advance = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][15].toString());
                     intAdvance = metrics.stringWidth(df.format(Advance));
                     g.drawString(df.format(Advance),712-intAdvance,YAxisChar);
                     
                     Balance = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][16].toString());
                     intBalance = metrics.stringWidth(df.format(Balance));
                     g.drawString(df.format(Balance),762-intBalance,YAxisChar);
                     
                     // Both underlines start at 12; the second one runs to the full table width of
                     // 765.
                     g.drawLine(12, YAxisChar+3, 565, YAxisChar+3);
                     g.drawLine(12, YAxisChar+3, 765, YAxisChar+3); 
                     
                   }
                 
         
         // The row pitch is 20 units. After the loop YAxisChar points one row below the last row
         // drawn, which the grid and footer lines below account for.
         YAxisChar=YAxisChar+20;
         System.out.println("aaaaaaaaa");
        }
            // Each vertical line runs from the top border at 104 down to the last row's underline,
            // which is YAxisChar+3-20. With no rows YAxisChar stays at 145, so the lines stop at
            // 128, the heading underline.
            g.drawLine(35, 104, 35, YAxisChar+3-20);
            g.drawLine(95, 104, 95, YAxisChar+3-20);
            
            g.drawLine(232, 104, 232, YAxisChar+3-20);
            
            g.drawLine(275, 104, 275, YAxisChar+3-20);
            g.drawLine(313, 104, 313, YAxisChar+3-20);
            g.drawLine(351, 104, 351, YAxisChar+3-20);
            g.drawLine(389, 104, 389, YAxisChar+3-20);
            g.drawLine(427, 104, 427, YAxisChar+3-20);
            g.drawLine(465, 104, 465, YAxisChar+3-20);
            g.drawLine(503, 104, 503, YAxisChar+3-20);
            g.drawLine(541, 104, 541, YAxisChar+3-20);
            g.drawLine(579, 104, 579, YAxisChar+3-20);
            
            g.drawLine(615, 104, 615, YAxisChar+3-20);
            
            g.drawLine(665, 104, 665, YAxisChar+3-20);
            
            g.drawLine(715, 104, 715, YAxisChar+3-20);
            
            g.drawLine(12, 104, 12, YAxisChar+3-20);
            g.drawLine(765, 104, 765, YAxisChar+3-20);
            
         g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 9));  
         
         // The thank-you text and the website are placed 23 and 38 units below the next unused row
         // position. Each is skipped when null.
         if (Global_2.ThankYou != null) g.drawString(Global_2.ThankYou,279,YAxisChar+23);
         if (Website != null) g.drawString(Website,326,YAxisChar+38);
      }catch(Exception ex){ JOptionPane.showMessageDialog(null, ex.getMessage()); }     
   }

/**
 * Only moves the origin to the imageable area and draws nothing.
 */
public void footer(Graphics g, PageFormat pf)
{
 try {
        Font font = new Font("Serif", Font.PLAIN, 10);
        g.getFontMetrics(font);
        
        Graphics2D g2d = (Graphics2D) g;
        g2d.translate(pf.getImageableX(), pf.getImageableY());
        
      }catch(Exception ex){ JOptionPane.showMessageDialog(null, ex.getMessage()); }
}

        /**
         * Prints this report on landscape paper. When Global_2.DirectPrint is 1 it goes straight
         * to the service chosen by Global_2.PrintServiceId; otherwise the user confirms in a print
         * dialog first.
         */
        public void Autoprint()
        {
            // Get a PrinterJob
            //
            PrinterJob job = PrinterJob.getPrinterJob();

            // Landscape page format
            // 
            PageFormat pageFormat = new PageFormat();
            // In landscape, the x and y that print and its helpers use run along the paper's long
            // edge, which is what the table width up to 765 is laid out for.
            pageFormat.setOrientation(PageFormat.LANDSCAPE);
            
            Paper pPaper = pageFormat.getPaper();
            
                // The imageable area covers the whole sheet except 2 units at the bottom, so the
                // origin that header translates to is the paper corner.
                pPaper.setImageableArea(0,0, pPaper.getWidth(), pPaper.getHeight()-2);
            
            pageFormat.setPaper(pPaper);

            // Set print component
            //
            job.setPrintable(this, pageFormat);
            
    if(Global_2.DirectPrint==1){
            try {
                // Only PrinterException is caught here. An index outside the services found at
                // construction, for example when none were found, throws out of Autoprint.
                job.setPrintService(printService[Global_2.PrintServiceId]);
		job.print();
            } catch (PrinterException ex) {
		JOptionPane.showMessageDialog(null, ex.getMessage());
            }
    }else{  
            // Show a print dialog to the user. If the user clicks the
            // print button, then print, otherwise cancel the print job
            //
            boolean ok = job.printDialog();
            // Cancelling the dialog returns false, and nothing is printed.
            if (ok) {
                try{
                job.print();
                } catch (PrinterException ex) { JOptionPane.showMessageDialog(null, ex.getMessage()); }
            }
    }
        } 
        
    public static void main(String[] args) 
    {
        // Turns off bold text in Swing's Metal look and feel, which affects the error and print
        // dialogs this class may show.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Crab_Bill_Sales Frm8 = new Crab_Bill_Sales();
        // Builds the report, which already connects to the database and loads the thank-you text,
        // then prints it at once.
        Frm8.Autoprint();
    }
}
