/*
 * Prints one sales bill as a half-A4 estimate through the java.awt.print API. Autoprint hands the
 * instance to a PrinterJob, and the job then calls print once per page index. Each call re-reads
 * the sale, company header, bank and customer rows into fields. The first call also counts the
 * detail rows and splits them into pages of five. print then calls header, salesBill_navigation
 * and footer in that order on the same Graphics, so all three share the origin that header
 * translates to. The fields pageIndex, pageBreaks and textLines carry the page layout from print
 * into salesBill_navigation.
 */
package DorneRa;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.numberToWord;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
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
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class Estimate_HalfA4_WithoutTax implements Printable
{

   private PrintService[] printService;
   private String text;
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    
    String Sdate;
    String NetAmount;
    String Roundoff;
    String GrandTotal;
    String AddDiscount;
    String TotalTax;
    String GrandValue;
    
    String FormPartyID;
    String VehicleNo;
    String DriverID;
    String DriverName;
    String DriverDLNo;
    
   
    String ComName;
    String Add1 ;
    String Add2 ;
    String Add3 ;
    String Pincode ;
    String Email ;
    String PhOff ;
    String PhRes;
    String Website ;
    String GSTIN ;
    String DLNo ;
    String CSTNo ;
    
    String CustomerName="";
    
    String custAddress1="";
    String custAddress2="";
    String custPinCode="";
    String custMobile="";
    String custtelOffice="";
    String custTinNo="";
    String custDLNo="";
    String custCSTNo="";
    
    String BankName="";
    String Branch="";
    String AcNo="";
    String IFSC="";

   
    /**
     * Shared connection opened in the constructor and used by privilege, initTextLines and print;
     * salesBill_navigation opens its own.
     */
    DbConn con;
    /**
     * Copied from the print argument on each call so that salesBill_navigation can pick its slice
     * of rows.
     */
    int pageIndex;
    /**
     * Row indexes where each page after the first starts; null until the first print call, then
     * kept, so later calls and later jobs on this instance reuse it.
     */
    int[]pageBreaks;
    /**
     * Only its length is read, as the total detail row count that ends the last page's slice.
     */
    String[] textLines;
    int rowCount=0;
    
    
    
    /**
     * The Global_2 database settings are copied into InfineLib_2 before the DbConn is created, and
     * privilege needs that connection, so the order of these steps is fixed.
     */
    public Estimate_HalfA4_WithoutTax() 
	 {
        
        InfineLib_2.DatabaseName=Global_2.DatabaseName;
        InfineLib_2.localhost=Global_2.localhost;
         
        con=new DbConn();
        
        
        
       privilege();
        
      printService = PrinterJob.lookupPrintServices();
		
	 }
     
    
    /**
     * Reads the Thankyou column of the privilege table into Global_2.ThankYou; with several rows
     * the last one wins, and with none the global is left as it was. Errors only show a dialog.
     */
    private void privilege()
    {
    try
    {
        InfineLib_2.sql="select Thankyou from privilege";
        ResultSet rs=con.stmt.executeQuery(InfineLib_2.sql);
        while(rs.next())
        {
            Global_2.ThankYou=rs.getString("Thankyou");
            
        }
        
        
         // Clears the shared SQL text after use.
         InfineLib_2.sql="";
    }
    catch (Exception e)
    {
    JOptionPane.showMessageDialog(null,e.getMessage());
    }
    
    
    }
	
	/**
	 * Runs only while textLines is null, so the count is taken once per instance. On an error
	 * textLines stays null, and the length read in print then throws and is caught there, so
	 * nothing is printed.
	 */
	private void initTextLines( Graphics g)
    {
        try
        {
        
        if (textLines == null)
        {
        
           
            // A scroll-insensitive cursor is used so that last() and
            // getRow() can count the rows. Only the count is kept. The array is sized here and
            // filled later in salesBill_navigation.
            Statement stmt=con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt=stmt.executeQuery(Global_2.print_Salesdetails);
            
            int rowSize=0;
            rslt.last();
            rowSize=rslt.getRow();
           rslt.beforeFirst();

            // An empty result gives a zero-length array, not null, so the null check above still
            // passes on later calls.
            int numLines = rowSize;
              textLines=new String[numLines];
              System.out.println("textLines-"+textLines);
            
         }
        }
        catch(Exception ex)
        {
           JOptionPane.showMessageDialog(null,ex.getMessage());
        }
        
    }
	  
    
    /**
     * Each call re-runs all the header queries even for a page already drawn, because the fields
     * are plain overwrites. The font metrics made here are not used further in this method.
     */
    public int print (Graphics g, PageFormat pf, int pIndex) throws java.awt.print.PrinterException 
	 {
        pageIndex=pIndex;

        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int h=metrics.getHeight();

      try
      {
          
            // If no sale row is found, the sale fields keep earlier values (null at first), and
            // footer's amount-in-words then fails and shows a dialog.
            ResultSet rs_sales=con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next())
            {
               // SalesDate comes in as yyyy-MM-dd and is stored as dd-MM-yyyy for the header; a
               // different format throws ParseException and the page is abandoned.
               String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
               System.out.println(ds2);
               Sdate=ds2;

               TotalTax=rs_sales.getString("TotalTax");
               Roundoff=rs_sales.getString("Roundoff");
               AddDiscount=rs_sales.getString("AddDiscount");
               GrandTotal=rs_sales.getString("GrandTotal");
               NetAmount=rs_sales.getString("NetAmount");


               FormPartyID=rs_sales.getString("PartyID");
               // PartyName is the fallback name; it is replaced below when a customer record is
               // found.
               CustomerName=rs_sales.getString("PartyName");
               VehicleNo=rs_sales.getString("VehicleNo");
               DriverID=rs_sales.getString("DriverID");
               DriverName=rs_sales.getString("DriverName");
               DriverDLNo=rs_sales.getString("DriverDLNo");

            }

            ResultSet rs_Header=con.stmt.executeQuery(Global_2.print_head);
            if (rs_Header.next())
            {
               ComName=rs_Header.getString("ComName");
               Add1=rs_Header.getString("Add1");
               Add2=rs_Header.getString("Add2");
               Add3=rs_Header.getString("Add3");
               Pincode=rs_Header.getString("Pincode");
               Email=rs_Header.getString("Email");
               PhOff=rs_Header.getString("PhOff");
               PhRes=rs_Header.getString("PhRes");
               Website=rs_Header.getString("Website");
               GSTIN=rs_Header.getString("GSTIN");
               DLNo=rs_Header.getString("DLNo");
               CSTNo=rs_Header.getString("CSTNo");
                
            }



            ResultSet rs_Bank=con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next())
            {
              BankName=rs_Bank.getString("BankName");
              Branch=rs_Bank.getString("Branch");
              AcNo=rs_Bank.getString("AcNo");
              IFSC=rs_Bank.getString("IFSC");

            }
            
            
            
        // A null or "0" party skips the lookup, so the customer address fields keep their previous
        // values (empty strings on a new instance).
        if( FormPartyID!=null&&!"0".equals(FormPartyID))
      {
         String CustomerSql="SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo FROM customer where CustomerId=?";
          System.out.println(CustomerSql);
         PreparedStatement ps_Customer=con.connection.prepareStatement(CustomerSql);
         ps_Customer.setString(1,FormPartyID);
         ResultSet rs_Customer=ps_Customer.executeQuery();
         if (rs_Customer.next())
         {
            CustomerName=rs_Customer.getString("CustomerName");

            custAddress1=rs_Customer.getString("Address1");
            custAddress2=rs_Customer.getString("Address2");
            custPinCode=rs_Customer.getString("PinCode");
            custMobile=rs_Customer.getString("Mobile");
            custtelOffice=rs_Customer.getString("telOffice");
            custTinNo=rs_Customer.getString("GSTIN");
            custDLNo=rs_Customer.getString("DLNo");
            custCSTNo=rs_Customer.getString("CSTNO");

         }
      }
        
        
        
        
             // Worked example: 12 detail rows give numBreaks = (12-1)/5 = 2 and pageBreaks = {5,
             // 10}, so pages 0, 1 and 2 print rows 0-4, 5-9 and 10-11. With 0 rows, (0-1)/5
             // truncates to 0, so one page prints with an empty table.
             if(pageBreaks==null)
                {
                    initTextLines(g);
                    System.out.println("rowCount1-"+textLines.length);

                    int linesPerPage = 5;
                    int numBreaks = (textLines.length-1)/linesPerPage;
                    pageBreaks = new int[numBreaks];
                    for (int b=0; b<numBreaks; b++) {
                       pageBreaks[b] = (b+1)*linesPerPage; 
                    }

                 }
       
        
            // The last valid index equals pageBreaks.length, because n breaks give n+1 pages.
            // Returning NO_SUCH_PAGE here ends printing. Any exception caught below also
            // returns NO_SUCH_PAGE.
            if (pageIndex > pageBreaks.length) 
            {

               return NO_SUCH_PAGE;
            }
            
            
            // Order matters: header performs the translate that the other two rely on.
            header( g,pf);
           salesBill_navigation( g,pf);
      		footer( g,pf);
			 
          

    }
		catch(Exception ex)
		{
		 JOptionPane.showMessageDialog(null,ex.getMessage());
		 return NO_SUCH_PAGE;
		}
        
		 return Printable.PAGE_EXISTS;
	}
       
    
    
    /**
     * Draws the top half of the page: company block, bill title, customer details, optional bank
     * and vehicle boxes, and the empty item table grid. A fresh font is set before each group,
     * because the Graphics keeps the last font set.
     */
    public void header(Graphics g,PageFormat pf) 
	 {
		
		try
		{
      Font font=new Font("Serif", Font.PLAIN, 10);
      FontMetrics fm = g.getFontMetrics(font);

      Graphics2D g2d = (Graphics2D)g;
      // User (0,0) is typically outside the imageable area, so we must
      // translate by the X and Y values in the PageFormat to avoid clipping
      g2d.translate(pf.getImageableX(), pf.getImageableY());



      // When Global_2.GST is 1, the company TIN and CST are printed, each only if non-null,
      // non-empty and not "0", plus a rule line centred at y 105.
      if(Global_2.GST ==1)
      {
          
          g.setFont(new Font("Sans Serif",Font.PLAIN,10));
               if (GSTIN!=null && !GSTIN.isEmpty()  && !GSTIN.equalsIgnoreCase("0")) 
               {
               g.drawString("TIN No  :-"+GSTIN,18,10);
               }
               if (CSTNo!=null && !CSTNo.isEmpty()  && !CSTNo.equalsIgnoreCase("0")) 
               {
               g.drawString("CST No:-"+CSTNo,18,25);
               }

                g.setFont(new Font("Sans Serif",Font.PLAIN,10));
             InfineLib_2.drawCenteredString("THE KERALA VALUE ADDED TAX RULES, 2005,[See rule 58(10)]",590,105,g);
      }




g.setFont(new Font("Sans Serif",Font.BOLD,20));
InfineLib_2.drawCenteredString(ComName,590,35,g);



g.setFont(new Font("Sans Serif",Font.PLAIN,10));
InfineLib_2.drawCenteredString(Add1+", "+Add2+", "+Pincode,590,65,g);
InfineLib_2.drawCenteredString(PhOff+", "+PhRes+","+Email,590,85,g);



g.setFont(new Font("Sans Serif",Font.BOLD,11));
InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase()+" CASH / CREDIT",590,125,g);
g.drawString("Invoice No : "+Global_2.BILL_NO,50,67);
g.drawString("Date :"+Sdate,455,67);
g.setFont(new Font("Sans Serif",Font.PLAIN,10));


g.drawString("Customer Name & Address",18,80);
g.drawLine(18,82,140,82);

// Null customer fields are drawn as the text "null" by string concatenation.
g.drawString(CustomerName+"-"+custMobile,18,95);
g.setFont(new Font("Sans Serif",Font.PLAIN,9));
g.drawString(custAddress1+","+custAddress2+","+custPinCode+" - "+custtelOffice,18,110);

 if (custTinNo!=null && !custTinNo.isEmpty()  && !custTinNo.equalsIgnoreCase("0")) 
 {
     g.drawString("TIN : "+custTinNo,17,125);
 }
if (custCSTNo!=null && !custCSTNo.isEmpty()  && !custCSTNo.equalsIgnoreCase("0")) 
 {
    g.drawString("CST : "+custCSTNo,120,125);
 }
    
    
        g.setFont(new Font("Sans Serif",Font.PLAIN,10));
        // Bank box occupies x 390-550, y 70-130, with labels at x 392 and values at x 437.
        if(Global_2.S_Bank==1)
        {

        g.drawLine(390,70,550,70);
        g.drawLine(390,130,550,130);

        g.drawLine(390,70,390,130);
        g.drawLine(550,70,550,130);

        g.drawString("Bank ",392,80);
        g.drawString( ": "+BankName,437,80);
        g.drawString("Branch",392,95);
        g.drawString(": "+Branch,437,95);
        g.drawString("A/c No",392,110);
        g.drawString(": "+AcNo,437,110);
        g.drawString("IFS Code",392,125);
        g.drawString(": "+IFSC,437,125);

        }      


        // With the bank box shown, the vehicle box sits to its left at x 218-390 and shares the x
        // 390 edge.
        if(Global_2.Vehicle==1 && Global_2.S_Bank==1) 
       {

        g.drawLine(218,70,390,70);
        g.drawLine(218,130,390,130);

        g.drawLine(218,70,218,130);
        g.drawLine(390,70,390,130);


        g.drawString("Veh.No",219,95);
        g.drawString(": "+VehicleNo,275,95);

        g.drawString( "Driver Name",219,110);
        g.drawString(": "+DriverName,275,110);


        g.drawString("DL. No",219,125);
        g.drawString(": "+DriverDLNo,275,125);
       }


        // With S_Bank set to 2, the vehicle box takes the bank box's place at x 390-550. For other
        // Vehicle and S_Bank combinations no vehicle details are drawn.
        if(Global_2.Vehicle==1 && Global_2.S_Bank==2)
        {
            g.drawLine(390,70,550,70);
            g.drawLine(390,130,550,130);

            g.drawLine(390,70,390,130);
            g.drawLine(550,70,550,130);

       g.drawString("Veh.No",392,95);
       g.drawString(": "+VehicleNo,447,95);

      g.drawString( "Driver Name",392,110);
      g.drawString(": "+DriverName,447,110);


       g.drawString("DL. No",392,125);
       g.drawString(": "+DriverDLNo,447,125);
       }

      // Column heading band runs between y 135 and y 150.
      g.drawLine(17,135,550,135);
     g.drawString("Sl No",18,145);
     g.drawString("Commodity/Code",70,145);
    g.drawString("Unit Price",375,145);
    g.drawString("Qty",450,145);
    g.drawString("Gross Value",492,145);
   g.drawLine(17,150,550,150);


    // Inner column dividers stop at y 260, while the outer borders run to y 275, leaving a
    // full-width strip where footer writes "E&OE" at y 272.
    g.drawLine(17,135,17,275);
    g.drawLine(45,135,45,260);
    g.drawLine(370,135,370,260);
    g.drawLine(425,135,425,260);
    g.drawLine(485,135,485,260);
    g.drawLine(550,135,550,275);

    g.drawLine(17,260,550,260);
    g.drawLine(17,275,550,275);
  



       
		}
		catch(Exception ex)
		{
		 JOptionPane.showMessageDialog(null,ex.getMessage());
		}
	
	}
    
    
    /**
     * Re-reads all detail rows on a separate connection into a String grid, then draws only the
     * rows from start up to end for the current page. Column 0 is the serial number, column 4 the
     * commodity, and columns 13, 14 and 15 rate, quantity and gross value.
     */
    public void salesBill_navigation(Graphics g,PageFormat pf)
    {
       
     try
     {   
        Font font = new Font("Serif", Font.PLAIN, 8);
       FontMetrics fm = g.getFontMetrics(font); 
        int h=fm.getHeight();
        
        
        // Page 0 starts at row 0. Page k ends at pageBreaks[k], or at the total row count on the
        // last page. With pageBreaks {5, 10}, page 1 covers rows 5 to 9.
        int start =   (pageIndex == 0) ?
                      0 : pageBreaks[pageIndex-1];
        int end   =   (pageIndex == pageBreaks.length) ?
                      textLines.length: pageBreaks[pageIndex];

         
      
        DbConn dc=new DbConn();
        Statement stmt=dc.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
        ResultSet rslt=stmt.executeQuery(Global_2.print_Salesdetails);

         int rowSize=0;
         rslt.last();
         rowSize=rslt.getRow();
         rslt.beforeFirst();
         ResultSetMetaData rsmd = rslt.getMetaData();
         int columnSize = rsmd.getColumnCount();

         String[][] arr = new String[rowSize][columnSize];
         int i=0;
         while(rslt.next())
         {
             for(int j=0;j<columnSize;j++)
             {
               // Guards against more rows arriving than were counted by last(), which would
               // otherwise overflow the array.
               if(i<rowSize)
               {
                  arr[i][j]=rslt.getString(j+1);
               } 

             } 
             i++;

         }
         rslt.close();
         stmt.close();
         // The connection is closed before drawing because all needed values are already copied
         // into arr.
         dc.connection.close();
     
         
          // Rows step 20 points down from y 170, so five rows land at 170, 190, 210, 230 and 250,
          // all above the y 260 table line.
          int yAxisChar = 170;
          g.setFont(new Font("Serif",Font.PLAIN,9));
          for (int line = start; line < end; line++)
          {
                
                g.drawString(arr[line][0],19,yAxisChar);//SlNo
                g.drawString(" ",50,yAxisChar);
                String line1=arr[line][4].toString();
                   InfineLib_2.drawString(g, line1, 47, yAxisChar, 125);
                    
                     
                    // Numbers are right-aligned by subtracting their width from a right edge: 420
                    // for rate, 480 for quantity and 545 for gross value. The widths come from fm,
                    // the 8-point metrics measured above.
                    int intSalesRate = fm.stringWidth(arr[line][13]);
                       g.drawString(arr[line][13],420-intSalesRate,yAxisChar);//Rate
                    
                    int intQty = fm.stringWidth(arr[line][14]);
                    g.drawString(arr[line][14],480-intQty,yAxisChar);//Qty
                    
                   int intTotal = fm.stringWidth(arr[line][15]);
                     g.drawString(arr[line][15],545-intTotal,yAxisChar);//Gross Amount
                    
                    
                    yAxisChar += 20;
                    
                    
       	}
           
            
            
       }
		catch(Exception ex)
		{
		 JOptionPane.showMessageDialog(null,ex.getMessage());
		}


}
    

 /**
  * Draws the bottom half: amount in words, grand total, the optional terms and declaration boxes,
  * and the signatory block. A null or non-numeric GrandTotal throws and is caught, skipping
  * everything after that point.
  */
 public void footer(Graphics g,PageFormat pf) 
	{
		
		try
		{
      // header already translates the same Graphics by the imageable origin, so the footer is
      // drawn in the same coordinates as the header.
      Graphics2D g2d = (Graphics2D)g;


      Font font=new Font("Serif", Font.PLAIN, 10);
      FontMetrics fm = g.getFontMetrics(font);

g.setFont(new Font("Sans Serif",Font.BOLD,10));


g.drawString("E&OE",18,272);

g.drawString("Amount in words : ",18,287);
String amt=GrandTotal;
String str1;
String str2="";
        numberToWord w = new numberToWord();
        // The part before the '.' is rupees; the first two digits after it are paise, so "10.5"
        // gives 50 paise. Without a '.', paise are 0.
        int rupees=Integer.parseInt(amt.split("\\.")[0]);
        // Example: "125.5" gives rupees 125, and the paise step pads "5" to "500" and keeps "50".
        // "125" has no '.', so paise is 0 and only the rupee words are printed, followed by "
        // Only".
        str1= w.convert(rupees);
        str1 = str1 + " Rupees ";
       
         int paise=amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
         
          // Zero paise adds nothing, so a whole amount reads as rupees only.
          if(paise!=0)
        {
        str2 = str2 + " and";
         str2=str2 + w.convert(paise);
         str2 = str2 + " Paise";
        }
        
        g.setFont(new Font("Sans Serif",Font.ITALIC,10));
        g.drawString(str1+str2+" Only",18,302);
        
        
        
 g.setFont(new Font("Sans Serif",Font.ITALIC,10));

         g.setFont(new Font("Sans Serif",Font.BOLD,10));
        g.drawString("Grant Total",440,287);

        // The width comes from the 10-point Serif metrics, and the total is right-aligned to x 545
        // like the gross values in the table.
        int intGrandValue= fm.stringWidth(GrandTotal);
        g.drawString(GrandTotal,545-intGrandValue,287);

g.setFont(new Font("Sans Serif",Font.PLAIN,10));

// Terms box covers x 17-200, y 305-390; its text is drawn in 8-point lines spaced 8 apart to fit
// inside.
if(Global_2.Terms==1)
{
        g.setFont(new Font("Sans Serif",Font.PLAIN,10));
        g.drawLine(17,305,200,305);
        g.drawLine(17,390,200,390);

        g.drawLine(17,305,17,390);
        g.drawLine(200,305,200,390);

    
       g.drawString("TERMS & CONDITIONS ",50,315);
        g.drawLine(50,317,155,317);


        g.setFont(new Font("Sans Serif",Font.PLAIN,8));
    g.drawString("1. Interest @24% will be charged. It will remain ",18,325);
    g.drawString("    up paid over 10 days after the delivery date.",18,333);
    g.drawString("2. Delivery Ex-Godown , Our risk and responsibility ",18,341);
    
        g.drawString("    ceases after goods leave up godown.",18,349);
        g.drawString("3. We are not responsible for any loss or damage ",18,357);
   
        g.drawString("    or leakage in travel as goods are dispatched ",18,365);
        g.drawString("    on account and risk of the purchaser.",18,373);
        g.drawString("4. Any disputes against this subject to",18,381);
    
        g.drawString("    Ernakulum Jurisdiction only.",18,388);

}

// Declaration box covers x 200-375 and shares the x 200 edge with the terms box, so the two sit
// side by side when both flags are 1.
if(Global_2.Declaration==1)
{
        g.drawLine(200,305,375,305);
        g.drawLine(200,390,375,390);

        g.drawLine(200,305,200,390);
        g.drawLine(375,305,375,390);


        g.setFont(new Font("Sans Serif",Font.PLAIN,11));
        g.drawString("DECLARATION  ",250,315);
        g.setFont(new Font("Sans Serif",Font.PLAIN,10));
        g.drawLine(250,317,330,317);

        g.setFont(new Font("Sans Serif",Font.PLAIN,9));
        g.drawString("(To be furnished by the seller)",201,325);
        g.drawString("Certified that all the particulars shown in",201,340);
        g.drawString("the above Tax Invoice are true and correct",201,355);
        g.drawString("and that my/our Registration under KVAT ",201,370);
        g.drawString("Act 2003 is valid as on the date of this Bill.",201,385);
}

        // Signatory block is drawn on every page, right of x 375, whatever the Terms and
        // Declaration flags are.
        g.setFont(new Font("Sans Serif",Font.BOLD,10)); 
        g.drawString("For "+ComName,378,320);


g.setFont(new Font("Sans Serif",Font.PLAIN,10));
g.drawString("Authorized Signatory ",405,370);
g.drawString("(with Status & Seal)",410,380);



         
		}
		catch(Exception ex)
		{
		 JOptionPane.showMessageDialog(null,ex.getMessage());
		}
	}
    
    
    /**
     * Shows the system print dialog; cancelling it prints nothing. job.print then calls print with
     * page indexes 0, 1, 2 and so on until it returns NO_SUCH_PAGE. A PrinterException is reported
     * in a dialog.
     */
    public void Autoprint() 
	 {
		PrinterJob job = PrinterJob.getPrinterJob();
			job.setPrintable(this);//this refers the printable of the class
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

    /**
     * Only sets a Swing look-and-feel property; it neither builds this class nor prints.
     */
    public static void main(String args[]) 
	{
		UIManager.put("swing.boldMetal", Boolean.FALSE);
   }



    
    
  }
