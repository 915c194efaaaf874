/*
 * Prints a sales tax invoice laid out as Kerala VAT Form No. 8 through the Java printing API.
 * Autoprint shows the print dialog, and the PrinterJob then calls print once per page. On each
 * call, print reloads the sale, company, bank and customer rows into fields. It splits the item
 * rows into pages of twelve and then draws the header, that page's items and the footer. The three
 * drawing methods share only these fields and the Graphics origin that header moves, and each one
 * reports its own errors in a message dialog.
 */
package Print;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.numberToWord;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Printable whose print(...) is driven by a PrinterJob. textLines and pageBreaks are built on the
 * first call and kept for the object's life, so each bill needs its own instance.
 */
public class Form8_B_Logo implements Printable
{
    /**
     * Parses the sale date as stored by the query (year-month-day), and sdf2 below reformats it
     * day-month-year for printing.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
            
    DbConn con;
    
     private PrintService[] printService;
     private String text;
     /**
      * Index of the page being drawn, set by print before Navigation reads it to pick its slice of
      * item rows.
      */
     int pageIndex;
     /**
      * Item index at which each page after the first starts; its length plus one is the page
      * count.
      */
     int[] pageBreaks;
     /**
      * Only the length of this array is used, as the number of item rows; its elements stay null.
      */
     String[] textLines;
     int rowCount = 0;
     String Sdate,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalTax,FormPartyID;
     String VehicleNo,DriverID,DriverName,DriverDLNo;
     String ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo;
     String CustomerName,custAddress1,custAddress2,custPinCode,custMobile,custtelOffice,custTinNo,custDLNo,custCSTNo;
     String BankName,Branch,AcNo,IFSC;
    
     
     
     
    public Form8_B_Logo() 
    {
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        // The host, database name and credentials are copied into InfineLib_2 before the DbConn is
        // created.
        con = new DbConn();
        // Starting these at "" keeps the word "null" out of the header's concatenations when the
        // sale has no customer row to fill them.
        CustomerName = ""; custAddress1 = ""; custAddress2 = ""; custPinCode = ""; custMobile = ""; custtelOffice = ""; custTinNo = ""; custDLNo = ""; custCSTNo = "";
        BankName = ""; Branch = ""; AcNo = ""; IFSC = "";
        printService = PrinterJob.lookupPrintServices();
       
    }
    
     // Draws the text in chunks of 28 characters, one below the other
     private void drawString(Graphics g, String text, int x, int y) 
    {
        // The first chunk lands at y-3 (y-10+7), and each further chunk is 7 units lower; a
        // 60-character text gives chunks of 28, 28 and 4 at y-3, y+4 and y+11.
        y -=10;
    // The lookbehind on \G.{28} splits after every 28th character without dropping any, and the
    // last chunk holds whatever remains.
    for (String line : text.split("(?<=\\G.{28})"))
    {    
        y+=7;
        g.drawString(line, x, y);
        }
    }    
    
    public void header(Graphics g, PageFormat pf) {
           
   
        try
            {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);
            Graphics2D g2d =  (Graphics2D)g;
		// Moving the origin to the printable area's corner makes every later coordinate, in
		// Navigation and footer too, relative to that area, so header must be drawn first.
		g2d.translate(pf.getImageableX(),pf.getImageableY());
		g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                 // The TIN and CST lines are printed only when the value is present, non-empty and
                 // not "0"; the same rule applies to the customer's TIN and CST below.
                 if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) 
                 {g.drawString("TIN No :"+GSTIN,15,20);}
                if (CSTNo != null && !CSTNo.isEmpty() && !CSTNo.equalsIgnoreCase("0")) 
                {g.drawString("CST No:"+CSTNo,15,35);}
                g.setFont(new Font("Sans Serif",Font.BOLD,20));
                 Font headerfont = new Font("Serif", Font.BOLD, 20);
                 FontMetrics headerfontmetrics = g.getFontMetrics(headerfont);
                ImageIcon imgicon = new ImageIcon(Global_2.Logopath);
                Image img=imgicon.getImage() ;  
                // getScaledInstance returns a new image, so the scaled result is kept in img.
                img=img.getScaledInstance(50,100,java.awt.Image.SCALE_SMOOTH);
                // Wrapping the second scaled image in an ImageIcon waits for it to load, so
                // drawImage with a null observer gets a complete 50x50 logo.
                img=new ImageIcon(img.getScaledInstance(50,50,java.awt.Image.SCALE_AREA_AVERAGING)).getImage();
                 g.drawImage(img, 200, 10, null);
                g.setFont(new Font("Sans Serif",Font.PLAIN,10));
                g.drawString(Add1+","+Add2,210,70);
                g.drawString(Pincode+", "+PhOff,210,80);
                 g.drawString(Email,210,90);
                g.setFont(new Font("Sans Serif",Font.PLAIN,11));
                g.drawString("THE KERALA VALUE ADDED TAX RULES, 2005",181,100);
                g.setFont(new Font("Sans Serif",Font.BOLD,11));
                                                  
                g.drawString("FORM NO.8",264,115);
                g.setFont(new Font("Sans Serif",Font.PLAIN,11));
                g.drawString("[See rule 58(10)]",255,130);
                g.drawString("(For VAT Dealers other than Manufacturers)",200,145);
                g.setFont(new Font("Sans Serif",Font.BOLD,11));
                g.drawString("TAX INVOICE - CASH / CREDIT",218,160);
               
                g.drawString("Invoice No : "+Global_2.BILL_NO,50,120);
                g.drawString("Date :"+Sdate,465,120);
                g.setFont(new Font("Sans Serif",Font.PLAIN,10));
                g.drawString("Name And Address Of The Agent",17,165);
         g.drawLine(17,167, 185,167);

                g.setFont(new Font("Sans Serif",Font.BOLD,10));
                g.drawString(CustomerName,17,180);
                 g.setFont(new Font("Sans Serif",Font.PLAIN,9));
                g.drawString(custAddress1+","+custAddress2,17,195);
                g.drawString(custPinCode+" - "+custMobile+" - "+custtelOffice,17,210);
                 if (custTinNo != null && !custTinNo.isEmpty() && !custTinNo.equalsIgnoreCase("0")) 
                    {g.drawString("TIN : "+custTinNo,17,220);}
                if (custCSTNo != null && !custCSTNo.isEmpty() && !custCSTNo.equalsIgnoreCase("0")) 
                    {g.drawString("CST : "+custCSTNo,150,220);}


                // Box from x 250 to 550 and y 165 to 215, with three rows split at x 400: bank
                // details on the left and vehicle and driver on the right.
                g.drawLine(250,165, 550,165);
                g.drawLine(250,181, 550,181);
                g.drawLine(250,197, 550,197);
                g.drawLine(250,215, 550,215);
                 g.drawLine(250,165,250,215);
                g.drawLine(400,165,400,215);
                g.drawLine(550,165,550,215);
                g.drawString("Bank ",252,180);
                g.drawString(": "+BankName,295,180);
                 g.drawString("A/c No",252,196);g.drawString(": "+AcNo,295,196);
                 g.drawString("IFS Code",252,212);
                g.drawString(": "+IFSC,295,212);
                 g.drawString("Veh.No",402,180); 
                g.drawString(": "+VehicleNo,472,180);
                 g.drawString("Driver Name",402,196); 
                g.drawString(": "+DriverName,472,196);
                 g.drawString("DL. No",402,212); 
                g.drawString(": "+DriverDLNo,472,212);
                
                g.setFont(new Font("Sans Serif",Font.PLAIN,11));
                g.drawLine(17,225, 550,225);
                 g.drawString("Sl No",18,240);
                g.drawString("SCH.",52,240);
                g.drawString("With ",52,255);
               
                g.drawString("Entry No",52,270);
                g.drawString("Commodity/Code",105,240);
                g.drawString("HSN",255,240);
                g.drawString("Code",255,255);
                g.drawString("Rate of ",305,240);
                g.drawString(" Tax",305,255);
                g.drawString("Unit Price",352,240);
                g.drawString("Qty",415,240);
                g.drawString("Gross",455,240);
                g.drawString("Value",455,255);
                g.drawString("Qty Disc ",505,240);
                g.drawString(" /Free",505,255);
                 
                g.drawLine(17,275, 550,275);
                 g.drawString("1",25,285);
                g.drawString("2",75,285);
                g.drawString("3",175,285);
                g.drawString("4",275,285);
                g.drawString("5",325,285);
                g.drawString("6",375,285);
                 
                g.drawString("7",425,285);
                // Column 8 is the gross value, the unit price of column 6 times the quantity of
                // column 7.
                g.drawString("8=(6*7)",455,285);
                g.drawString("9",525,285);
               
                
                g.drawLine(17,290, 550,290);
                // Vertical rules at x 17, 50, 100, 250 … 550 run from 225 to 555 and form the item
                // table; Navigation writes rows between these columns.
                g.drawLine(17,225, 17,555);
                g.drawLine(50,225, 50,555);
                g.drawLine(100,225, 100,555);
                
                g.drawLine(250,225, 250,555);
                g.drawLine(300,225, 300,555);
                g.drawLine(350,225, 350,555);
                g.drawLine(400,225, 400,555);
                g.drawLine(450,225, 450,555);
                g.drawLine(500,225, 500,555);
                 g.drawLine(550,225, 550,555);
               
                // The band from 540 to 555 closes the table; item rows start at y 300 and are 20
                // apart, so twelve rows end at 520, above this line.
                g.drawLine(17,540,550,540);
                g.drawLine(17,555,550,555);
                
                
               
                }
            
        catch (Exception ex)
                {
                    JOptionPane.showMessageDialog(null, ex.getMessage());
                    
                }
        
    }
   private void initTextLines(Graphics g) {
       
        try
            {
                 // The row count is taken only once, because print calls this only while
                 // pageBreaks is still null.
                 if (textLines == null) 
                 {
                     
               Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
               ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
               int rowSize = 0;                                
                // The cursor is scrolled to the last row and getRow gives the row count; this
                // needs the scroll-insensitive statement created above.
                rslt.last();
                rowSize=rslt.getRow();
                rslt.beforeFirst();
                int numLines = rowSize;
                textLines = new String[numLines];
                System.out.println("textLines-"+textLines);
                 }
            }
        catch (Exception ex)
                {
                    // After a failure here textLines stays null, so the textLines.length in print
                    // throws, and print's catch ends the job.
                    JOptionPane.showMessageDialog(null, ex.getMessage());
                    
                }
      
    }
   public void Navigation(Graphics g, PageFormat pf)
   {
       try
       {
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics metrics = g.getFontMetrics(font);
            int lineHeight = metrics.getHeight();
        
        // With 30 items pageBreaks is {12, 24}, so page 0 draws rows 0–12, page 1 rows 12–24 and
        // page 2 (index equal to pageBreaks.length) rows 24–30.
        int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
        int end = (pageIndex == pageBreaks.length)
                ? textLines.length : pageBreaks[pageIndex];
               // The item query is run again on every page, and all its rows are copied as strings
               // into arr; the page's slice is then taken from arr.
               Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
               ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
               int rowSize = 0;                                
                rslt.last();
                rowSize=rslt.getRow();
                rslt.beforeFirst();
                ResultSetMetaData rsmd = rslt.getMetaData();
                int columnSize = rsmd.getColumnCount();
                String[][] arr = new String[rowSize][columnSize];
                for (int i = 0; rslt.next() && i < rowSize; i++)
                {
                    for(int j = 0; j <columnSize; j++)
                    {
                      arr[i][j] = rslt.getString(j+1);
                    }
                 }
                int yAxisChar = 300;
                g.setFont(new Font("Serif",Font.PLAIN,9));
                 for (int line = start; line < end; line++) 
                    {
                      // Columns are read by position: 0 is the serial number, 4 the item name, 10
                      // the tax rate, 13 the unit price, 14 the quantity and 15 the gross value.
                      // The query's column order must match.
                      g.drawString(arr[line][0],22,yAxisChar);
                      g.drawString(" ",50,yAxisChar);
                     String line1 = arr[line][4].toString();
                      InfineLib_2.drawString(g,line1,102, yAxisChar,125);
                       g.drawString(" ",250,yAxisChar);
                       // Any % in the stored rate is removed and a single one added, so both "5"
                       // and "5%" print as "5%".
                       g.drawString(arr[line][10].replaceAll("%","")+"%",315,yAxisChar);
                       // Numbers are right-aligned by starting at the column's right edge minus
                       // their width, which is measured with the 8-point Serif metrics taken
                       // above.
                       int intSalesRate = metrics.stringWidth(arr[line][13]);
                       g.drawString(arr[line][13],395-intSalesRate,yAxisChar);
                       int intQty = metrics.stringWidth(arr[line][14]);
                       g.drawString(arr[line][14],445-intQty,yAxisChar);
                       int intTotal = metrics.stringWidth(arr[line][15]);
                       g.drawString(arr[line][15],495-intTotal,yAxisChar);
                       g.drawString(" ",550,yAxisChar);
                      // Rows are 20 units apart, fixed, whatever InfineLib_2.drawString did with a
                      // long item name.
                      yAxisChar += 20;
                      
                    }
       }
   catch (Exception ex)
                {
                    JOptionPane.showMessageDialog(null, ex.getMessage());
                    
                }
   }
     public void footer(Graphics g, PageFormat pf){
      
        try
            {
               Graphics2D g2d =  (Graphics2D)g;
		Font font = new Font("Serif", Font.PLAIN, 10);
                FontMetrics metrics = g.getFontMetrics(font);
                g.setFont(new Font("Sans Serif",Font.PLAIN,11));
                 g.drawString("E&OE",15,570);
                g.drawString("Amount in words : ",15,585);
                // A null NetAmount or one holding other than digits and a point makes the parsing
                // below throw. The catch then shows the message, and the rest of the footer is not
                // drawn.
                String amt=NetAmount;
                String str1 = "",str2="";
                numberToWord w = new numberToWord();
                // The part before the decimal point becomes rupees and the first two digits after it
                // are paise, so "1250.50" gives 1250 rupees and 50 paise. Without a point, paise are 0.
                int rupees = Integer.parseInt(amt.split("\\.")[0]);
                str1 = w.convert(rupees);
                 str1 = str1+" Rupees ";
                 // Splitting with limit -1 and padding with "00" fixes the paise to two digits:
                 // "12.5" gives "500", so 50 paise; "12." gives "00", so 0.
                 int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
                 // The "and … Paise" part is added only for a non-zero paise value, so a whole
                 // amount reads "… Rupees  Only".
                 if (paise!=0)
                 {
                 str2 = str2+" and";
                 str2 = str2+w.convert(paise);
                 str2 = str2+" Paise";
                 }
                 g.setFont(new Font("Sans Serif",Font.ITALIC,10));
                g.drawString(str1+str2+" Only",15,600);
                 g.setFont(new Font("Sans Serif",Font.PLAIN,11));
                  g.drawString("Tax",400,570);
                // Each total is right-aligned to x 530 by subtracting its width, measured with the
                // 10-point Serif metrics taken at the start of this method.
                int actual_width = metrics.stringWidth(TotalTax);
                 g.drawString(TotalTax,530-actual_width,570);
                 
                g.drawString("AddDiscount",400,585);
                int intAddDiscount = metrics.stringWidth(AddDiscount);
                g.drawString(AddDiscount,530-intAddDiscount,585);
                g.drawString("Roundoff",400,600);
                 int intRoundoff = metrics.stringWidth(Roundoff);
                g.drawString(Roundoff,530-intRoundoff,600);
                 g.drawString("GrandTotal",400,615);
                 int intGrandTotal = metrics.stringWidth(GrandTotal);
                g.drawString(GrandTotal,530-intGrandTotal,615);
                g.setFont(new Font("Sans Serif",Font.BOLD,12));
                
                g.drawString("NetAmount",400,630);
                int intNetAmount = metrics.stringWidth(NetAmount);
                
                // NetAmount is right-aligned to 525 instead of 530, and in bold 12, but its width
                // still comes from the 10-point metrics.
                g.drawString(NetAmount,525-intNetAmount,630);
                 g.setFont(new Font("Sans Serif",Font.BOLD,14));
                 g.drawString("For "+ComName,320,660);
                g.setFont(new Font("Sans Serif",Font.PLAIN,10));
                  g.drawString("Authorized Signatory",375,720);
                  g.drawString("(with Status & Seal)",380,732);
                 g.drawRect(12,610,300,60);
                 g.drawString("DECLARATION : ",17,620);
              
                 g.drawLine(17,622, 100,622);
                 g.setFont(new Font("Sans Serif",Font.PLAIN,9));
                 g.drawString("(To be furnished by the seller)",17,635);
                 g.drawString("Certified that all the particulars shown in the above Tax Invoice are true",17,645);
                 g.drawString("and correct and that my/our Registration under KVAT Act 2003 is valid ",17,655);
                 g.drawString("as on the date of this Bill.",17,665);
                 
                 g.setFont(new Font("Sans Serif",Font.PLAIN,11));
                 g.drawString("Thank You for Making Business with Us",200,775);
                 // A null Website is skipped, since drawString cannot draw a null string.
                 if (Website != null) g.drawString(Website,210,785);
            }
        catch (Exception ex)
                {
                    JOptionPane.showMessageDialog(null, ex.getMessage());
                    
                }
   }
    /**
     * Called by the PrinterJob for page indices 0, 1, … until it returns NO_SUCH_PAGE. The lookups
     * are repeated on each call, so every page shows the same header and footer data.
     */
    @Override
  public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
    pageIndex = pIndex;
    Font font = new Font("Serif", Font.PLAIN, 10);
    FontMetrics metrics = g.getFontMetrics(font);
    int lineHeight = metrics.getHeight();
    try
    {
        // The three queries share con.stmt, and a JDBC Statement closes its open ResultSet when it
        // runs the next query. So each result is read into fields before the next executeQuery.
        ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
                       if (rs_sales.next())
                          {
                              // The stored date is parsed as year-month-day and reformatted
                              // day-month-year; text in another format makes parse throw, which
                              // ends the job through the catch.
                              String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                              System.out.println(ds2);
                            Sdate=ds2;
                            TotalTax=rs_sales.getString("TotalTax");
                            Roundoff=rs_sales.getString("Roundoff");
                            AddDiscount=rs_sales.getString("AddDiscount");
                            GrandTotal=rs_sales.getString("GrandTotal");
                            NetAmount=rs_sales.getString("NetAmount");
                            FormPartyID=rs_sales.getString("PartyID");
                            // The party name from the sale is printed as is when there is no
                            // matching customer row; the customer lookup below overrides it when
                            // there is one.
                            CustomerName=rs_sales.getString("PartyName");
                            VehicleNo=rs_sales.getString("VehicleNo");
                            DriverID=rs_sales.getString("DriverID");
                            DriverName=rs_sales.getString("DriverName");
                            DriverDLNo=rs_sales.getString("DriverDLNo");
                         }
        ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
            if (rs_Header.next())
            {
              ComName= rs_Header.getString("ComName");
              Add1= rs_Header.getString("Add1");
              Add2= rs_Header.getString("Add2");
              Add3= rs_Header.getString("Add3");
              Pincode= rs_Header.getString("Pincode");
              Email= rs_Header.getString("Email");
              PhOff= rs_Header.getString("PhOff");
              Website= rs_Header.getString("Website");
              GSTIN= rs_Header.getString("GSTIN");
              DLNo= rs_Header.getString("DLNo");    
              CSTNo= rs_Header.getString("CSTNo"); 
            }
            
            
        ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next())
            {
               BankName= rs_Bank.getString("BankName");
               Branch= rs_Bank.getString("Branch");
               AcNo= rs_Bank.getString("AcNo");
               IFSC= rs_Bank.getString("IFSC");
                
                
            }
       
            
          // The customer row is fetched only for a party ID that is set and not "0". The ID is
          // bound as a parameter, and otherwise the address fields keep their earlier values.
          if (FormPartyID!=null  && !"0".equals(FormPartyID))
          {
              String  CustomerSql = "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo FROM customer where CustomerId=?";
              System.out.println(CustomerSql);
              PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
              ps_Customer.setString(1, FormPartyID);
              ResultSet rs_Customer = ps_Customer.executeQuery();
            if (rs_Customer.next())
            {
                   CustomerName= rs_Customer.getString("CustomerName");
                   custAddress1= rs_Customer.getString("Address1");
                   custAddress2= rs_Customer.getString("Address2");
                   custPinCode= rs_Customer.getString("PinCode");
                   custMobile= rs_Customer.getString("Mobile"); 
                   custtelOffice= rs_Customer.getString("telOffice"); 
                   custTinNo= rs_Customer.getString("GSTIN");
                   custDLNo= rs_Customer.getString("DLNo");  
                   custCSTNo= rs_Customer.getString("CSTNO"); 
            }
          }
        // Split the item lines into pages of 12 lines each
        if (pageBreaks == null) {
      initTextLines(g);
      System.out.println("rowCount1-"+textLines.length);
      int linesPerPage = 12;
      // A page holds twelve rows, so 12 items give no breaks and one page, and 13 items give a
      // break at 12 and two pages. Zero items give (0-1)/12, which is 0 in integer division, so
      // one page with an empty table.
      int numBreaks = (textLines.length-1)/linesPerPage;
      pageBreaks = new int[numBreaks];
      for (int b=0; b<numBreaks; b++) {
        pageBreaks[b] = (b+1)*linesPerPage;
       
      }
    }

    // Valid indices are 0 to pageBreaks.length; anything beyond tells the job the document has
    // ended.
    if (pageIndex > pageBreaks.length) {
      return NO_SUCH_PAGE;
    }

   // Order matters: header moves the origin that Navigation and footer draw against. Each of the
   // three catches its own exceptions, so a failure inside them still returns PAGE_EXISTS.
   header(g, pf);
    Navigation(g,pf);
   
    footer(g, pf);
    }
         catch (Exception ex)
                {
                    JOptionPane.showMessageDialog(null, ex.getMessage());
                    return NO_SUCH_PAGE;
                    
                }
                        // An exception shown in the dialog ends the job instead.
                        return PAGE_EXISTS;
                }
  /**
   * Nothing is printed unless the user confirms the print dialog. job.print() then calls
   * print(...) for each page, and a PrinterException is shown in a message dialog.
   */
  public void Autoprint()
  {
            PrinterJob job = PrinterJob.getPrinterJob();
            job.setPrintable(this);
            boolean ok = job.printDialog();
            if (ok) 
            {
                try {
                     job.print();
                } 
                catch (PrinterException ex) 
                {
                     JOptionPane.showMessageDialog(null, ex.getMessage());
                }
            }
  }
   public static void main(String[] args)
   {
    // Only sets the Metal look-and-feel property that turns off bold fonts; no invoice is printed
    // from here.
    UIManager.put("swing.boldMetal", Boolean.FALSE); 
   }
      
}
