/*
 * Renders a sales estimate as a printed page through the Java printing API, taking its data from
 * SQL held in Global_2. Autoprint shows the printer dialog and hands this object to a PrinterJob,
 * which then calls print once per page index. Each print call reloads the sale, company, bank and
 * customer rows into fields. On its first call it also splits the item rows into pages of 13. It
 * then draws header, Navigation and footer, in that order, on the same Graphics. The page index,
 * page breaks and loaded fields are shared instance state, and the page breaks and item count are
 * worked out only once per instance. Errors are shown in message dialogs instead of being thrown.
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

public class Estimate_A4_Logo implements Printable
{

/**
 * sdf1 parses SalesDate as stored by the query, and sdf2 reformats it as day-month-year for
 * printing.
 */
SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
/**
 * This connection is replaced in the constructor after the connection settings are copied from
 * Global_2.
 */
DbConn                   con = new  DbConn();
private PrintService[] printService;
private String text;
/**
 * print sets this before the drawing methods run, and Navigation reads it to pick the rows for the
 * current page.
 */
int pageIndex ;
/**
 * Holds the row index where each page after the first starts, so the page count is length + 1;
 * print builds it once and then keeps it for every later page.
 */
int[] pageBreaks;
/**
 * Sized to the number of item rows; its entries stay empty and only its length is used, as the row
 * count.
 */
String textLines[];
int rowCount=0;
String Sdate,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalTax,FormPartyID,VehicleNo,DriverID,DriverName,DriverDLNo,ComName,Add1,
		Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo;
/**
 * The customer fields start empty so the header prints blanks when there is no customer record;
 * print fills them only when PartyID is set and not "0".
 */
String CustomerName=""; 
String custAddress1="";
String  custAddress2="";
String  custPinCode="";
String  custMobile="";
String  custtelOffice="";
String  custTinNo="";
String  custDLNo="";
String  custCSTNo="";
String BankName="";
String  Branch="";
String  AcNo="";
String IFSC="";

    public Estimate_A4_Logo()
    {
	 // The settings are copied into InfineLib_2 before the DbConn below is created, so the new
	 // connection is built after they are in place.
	 InfineLib_2.localhost = Global_2.localhost;
	 InfineLib_2.DatabaseName = Global_2.DatabaseName;
	 InfineLib_2.DUName = Global_2.UName;
	 InfineLib_2.DPwd = Global_2.UPwd;
    	 con= new DbConn();
         printService = PrinterJob.lookupPrintServices();
    }
   
    // Draws the text wrapped into lines of 28 characters each
    private void drawString(Graphics g, String text, int x, int y) 
    {
        // Starting 10 points higher offsets the first advance, so the first line lands at y plus
        // the font height minus 13, and each later line is the font height minus 3 lower.
        y=y-10;
        // \G anchors each match at the end of the previous one, so a 60-character text splits into
        // lines of 28, 28 and 4 characters.
        for (String line : text.split("(?<=\\G.{" + 28 + "})")) 
        {
            g.drawString(line, x, y += g.getFontMetrics().getHeight()-3);
            
        }
    }
	
	public void header(Graphics g,PageFormat pf) 
	{
       try
		{
            Font font = new Font("Serif", Font.PLAIN, 10);
			g.getFontMetrics(font);
                
                Graphics2D g2d = (Graphics2D) g;
                // The translation stays on this Graphics for the rest of the page, so Navigation
                // and footer also draw relative to the printable area's origin.
                g2d.translate(pf.getImageableX() , pf.getImageableY());
                
                 g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
				 g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            	Font font1 = new Font("Serif", Font.BOLD, 20);
                g.getFontMetrics(font1);
  
    ImageIcon imgicon=new ImageIcon(Global_2.Logopath);
    Image img0= imgicon.getImage();
    img0.getScaledInstance(50, 100, 50);
    // The logo from Global_2.Logopath is scaled to 50 by 50 and drawn with its top-left corner at
    // (200, 10).
    img0 = new ImageIcon(img0.getScaledInstance(50, 50,Image.SCALE_AREA_AVERAGING)).getImage();
    g.drawImage(img0,200, 10,null);  
    
  	g.setFont(new Font("Sans Serif", Font.PLAIN, 10));            

	g.drawString(Add1+","+Add2,210, 70);
	g.drawString(Pincode+", "+PhOff,210,80);				
	g.drawString(Email,210, 90);

                 g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
                g.setFont(new Font("Sans Serif", Font.BOLD, 11));
		 g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
						
                  g.drawString("ESTIMATE",260, 145);
                      
                  g.setFont(new Font("Sans Serif", Font.BOLD, 11));
                  // The bill number comes from Global_2.BILL_NO, not from the loaded sales row.
                  g.drawString("Invoice No : " + Global_2.BILL_NO, 50,120);
                  g.drawString("Date :" + Sdate, 465,120);
                  g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                  g.drawString("Name And Address Of The Agent",17, 165); 

                  g.drawLine(17,167 ,185,167);
                  g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                  g.drawString(CustomerName, 17,180); 
                  g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                  g.drawString(custAddress1 +","+ custAddress2,17,195); 
                  g.drawString(custPinCode +" - "+custMobile+" - "+custtelOffice,17,210); 
                  // TIN is printed only when it is present, non-empty and not "0". The CST check below
                  // follows the same rule.
                  if(custTinNo != null && custTinNo.isEmpty() == false && custTinNo.equalsIgnoreCase("0") == false){
                   g.drawString("TIN : " + custTinNo,17,220);
		  }
                  
                 if(custCSTNo != null && custCSTNo.isEmpty() == false && custCSTNo.equalsIgnoreCase("0") == false){
                  g.drawString("CST : " + custCSTNo,150,220);
		  	}
                  
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));      
                      
                  // Starts the item table: the top edge is at 225, the headings run to 260 and the
                  // column-number row runs to 275.
                  g.drawLine(17,225 ,550,225);
 				  g.drawString("Sl No",18,240);
                  g.drawString("Commodity/Code",45,240);
                                    
                  g.drawString("Rate of ",162,240);
                  g.drawString("Tax",162,255);
                  
                  g.drawString("Unit Price",202,240);
                                   
                  g.drawString("Qty", 255,240);
                  
                  g.drawString("Total",505,240);
                  
                  g.drawLine(17,260,550,260);
                 
                  g.drawString("1",20,270);
                  g.drawString("2",100,270);
                 
                  g.drawString("3",185,270);
                 
                  g.drawString("4",275,270);
                  g.drawString("5",505,270);
                  g.drawLine(17,275,550,275);
                 
                  // The vertical rules run from 225 down to 555, and Navigation right-aligns its
                  // numbers just inside the 250, 300 and 550 rules.
                  g.drawLine(17,225 ,17,555);
                  g.drawLine(40,225 ,40,555);
                  g.drawLine(160,225 ,160,555);
                  g.drawLine(200,225 ,200,555);
                  g.drawLine(250,225 ,250,555);
                     g.drawLine(300,225 ,300,555);
                   
                  g.drawLine(550,225 ,550,555);
                  
                  // The band from 540 to 555 closes the table, and Navigation's 13th row at 530
                  // stays above it.
                  g.drawLine(17,540 ,550,540);
                  g.drawLine(17,555 ,550,555);
				}
		catch(Exception ex)
			{
				 JOptionPane.showMessageDialog(null,ex.getMessage());
			}
		}
       
       private void initTextLines(Graphics g)
       {
		try{
			// This runs only on the first call, so the row count is read once and reused for every
			// page.
			if (textLines == null) {
                Statement  stmt  = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
				ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
				int rowSize = 0;
				// Moving to the last row makes getRow return the row count, which needs the
				// scroll-insensitive result set created above; beforeFirst then rewinds it.
				rslt.last();
				rowSize    = rslt.getRow();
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
	
    public void Navigation(Graphics g,PageFormat pf) 
    {
		
		try
        {
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
 			fm.getHeight();
            // With 30 rows the breaks are 13 and 26, so page 0 covers rows 0 to 12, page 1 covers
            // rows 13 to 25, and page 2, the last, runs from 26 up to textLines.length.
            int start = pageIndex == 0 ? 0 : pageBreaks[pageIndex-1];
			int end = pageIndex == pageBreaks.length ? textLines.length : pageBreaks[pageIndex];
              
            // The detail query runs again on every page and all its rows are copied into arr, so
            // the indexes in arr match the row numbers used for start and end.
            Statement  stmt  = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);	
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize     = 0;
			rslt.last();
			rowSize    = rslt.getRow();
			rslt.beforeFirst();
            ResultSetMetaData rsmd =  rslt.getMetaData();        
        	int columnSize = rsmd.getColumnCount();
        	String arr[][] = new String[rowSize][columnSize];         
        	int i=0;
        	while(rslt.next() && i < rowSize)
        	{
				
				for(int j=0;j < columnSize;j++)
				{
				   // Columns are read with j + 1 because JDBC column numbers start at 1.
				   arr[i][j] = rslt.getString(j+1);
				   } 
				   i++;  
        	 } 
			int yAxisChar=290;
               g.setFont(new Font("Serif", Font.PLAIN, 9));
			// Rows are drawn 20 points apart starting at 290, so 13 rows end at 530.
			for (int line = start; line <end; line++) 
			{
				// Column 0 is the serial number and column 4 the commodity text, passed to
				// InfineLib_2.drawString with 125; columns 13, 14 and 15 sit under Unit Price, Qty
				// and Total.
				g.drawString(arr[line][0],19, yAxisChar);
			    
				String line1= arr[line][4].toString();
				InfineLib_2.drawString(g,line1,45, yAxisChar,125);
                             
			// Subtracting the measured width right-aligns the value, so a price 30 points wide
			// starts at 215 and ends at 245.
			int intSalesRate = fm.stringWidth(arr[line][13]);
			g.drawString(arr[line][13], 245-intSalesRate, yAxisChar);
                    
            int intQty = fm.stringWidth(arr[line][14]);
            g.drawString(arr[line][14], 294-intQty,yAxisChar);
	    
			  int intGrandTotal = fm.stringWidth(arr[line][15]);
			  g.drawString(arr[line][15], 545-intGrandTotal, yAxisChar);
          
            yAxisChar+=20;
			}
           
              }
        
        catch(Exception ex) 
	{
		JOptionPane.showMessageDialog(null,ex.getMessage());
	}
	
	} 
          
    public void footer(Graphics g,PageFormat pf) 
       {
           
			try
            {
			
                Graphics2D g2d = (Graphics2D) g;
                
                   Font font = new Font("Serif", Font.PLAIN, 10);
				   FontMetrics fm = g.getFontMetrics(font);
				
				g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
				g.drawString("E&OE",15, 570);
				
                  g.drawString("Amount in words : ",15,585);
                   // GrandTotal is loaded in print; if it is null the split below throws, the
                   // catch shows the message, and the rest of the footer is not drawn.
                   String amt = GrandTotal;
                   String s="";
                   String s1="";
                   numberToWord w=new numberToWord();
		   // Paise are the first two digits after the ".", so "1250.5" gives 50; without a ".",
		   // paise are 0.
		   String[] str = amt.split("\\.");
                   // Only the part before "." becomes rupees, so "1250.75" gives 1250 in words; an
                   // empty integer part, as in ".5", fails to parse and ends the footer through
                   // the catch.
                   int i = Integer.parseInt(str[0]);
                   s = w.convert(i);
                   s=s+" Rupees ";
                   // Appending "00" pads a single digit before the substring, so "1250.05" gives
                   // 5, and the -1 limit keeps an empty part, so "12." gives 0.
                   int j = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
		   // When the paise are 0, the words end with "Rupees" followed directly by " Only".
		   if( j != 0)
		   {
               s=s+" and";
               s1 = w.convert(j);
               s1=s1+" Paise";
               
			   }
           
				 g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
				g.drawString(s+s1+" Only",15,600);
				
				g.setFont(new Font("Sans Serif", Font.BOLD, 12));
				g.drawString("GrandTotal",400, 615);
				 // The total is right-aligned so that it ends at x = 530.
				 int intGrandTotal = fm.stringWidth(GrandTotal);
                g.drawString(GrandTotal, 530-intGrandTotal,615);
				
				 g.setFont(new Font("Sans Serif", Font.BOLD, 14));
                 g.drawString("For "+ComName,320,660);
                
                  g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
				 g.drawString("Authorized Signatory",375,720);
				 g.drawString("(with Status & Seal)",380,732);
				 
				g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
				 
				 g.drawString("Thank You for Making Business with Us",200,775);
				 // The website line is skipped when the company row has no Website value.
				 if (Website != null) g.drawString(Website,210,785);
			}
            catch(Exception ex) 
			{
			     JOptionPane.showMessageDialog(null,ex.getMessage());
			}
    
	}
  
    /**
     * The PrinterJob calls this for page indexes 0, 1, 2 and so on until it returns NO_SUCH_PAGE,
     * and it may call it more than once for the same index, which is why all data is reloaded on
     * each call.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException
    {
       pageIndex = pIndex;
       Font font = new Font("Serif", Font.PLAIN, 10);
       FontMetrics metrics = g.getFontMetrics(font);
       metrics.getHeight();
       ResultSet rs_sales=null;
       ResultSet rs_Header=null;
       ResultSet rs_Bank=null;
       ResultSet rs_Customer=null;
        try
        {
				 // The three queries share con.stmt, and running a new query on a JDBC Statement
				 // closes its previous ResultSet, so each row is copied into fields before the
				 // next query runs.
				 rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
               if (rs_sales.next())
               {
	       // SalesDate must be in yyyy-MM-dd form; if parsing fails, the catch below ends the job
	       // at this page.
	       String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
               System.out.println(ds2);
               Sdate = ds2;
               TotalTax=rs_sales.getString("TotalTax");
               Roundoff=rs_sales.getString("Roundoff");
               AddDiscount=rs_sales.getString("AddDiscount");
               GrandTotal=rs_sales.getString("GrandTotal");
               NetAmount=rs_sales.getString("NetAmount");
			   FormPartyID=rs_sales.getString("PartyID");
               CustomerName=rs_sales.getString("PartyName");
               VehicleNo=rs_sales.getString("VehicleNo");
               DriverID=rs_sales.getString("DriverID");
               DriverName=rs_sales.getString("DriverName");
               DriverDLNo=rs_sales.getString("DriverDLNo");
               }
               
                rs_Header = con.stmt.executeQuery(Global_2.print_head);
               if (rs_Header.next())
               {
               ComName=rs_Header.getString("ComName");
               Add1=rs_Header.getString("Add1");
               Add2=rs_Header.getString("Add2");
               Add3=rs_Header.getString("Add3");
               Pincode=rs_Header.getString("Pincode");
               Email=rs_Header.getString("Email");
               PhOff=rs_Header.getString("PhOff");
               Website=rs_Header.getString("Website");
               GSTIN=rs_Header.getString("GSTIN");
               DLNo=rs_Header.getString("DLNo");
               CSTNo=rs_Header.getString("CSTNo");
               }
               
                rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
               if (rs_Bank.next())
               {
               BankName=rs_Bank.getString("BankName");
               Branch=rs_Bank.getString("Branch");
               AcNo=rs_Bank.getString("AcNo");
               IFSC=rs_Bank.getString("IFSC");
               }
                       
             // When a customer record exists, its CustomerName overwrites the sale's PartyName;
             // with PartyID null or "0", PartyName stays.
             if(FormPartyID != null && !FormPartyID.equals("0")){
               
			 String CustomerSql="SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo FROM customer where CustomerId=?";
               System.out.println(CustomerSql);
               PreparedStatement psCustomer = con.connection.prepareStatement(CustomerSql);
               psCustomer.setString(1, FormPartyID);
               rs_Customer = psCustomer.executeQuery();
               if (rs_Customer.next())
                 {
			   CustomerName=rs_Customer.getString("CustomerName");
			   custAddress1=rs_Customer.getString("Address1");
			   custAddress2=rs_Customer.getString("Address2");
			   custPinCode=rs_Customer.getString("PinCode");
			   custMobile=rs_Customer.getString("Mobile");
			   custtelOffice=rs_Customer.getString("telOffice");
			   // The customer's GSTIN column is kept in custTinNo, which header prints with the
			   // "TIN" label.
			   custTinNo=rs_Customer.getString("GSTIN");
			   custDLNo=rs_Customer.getString("DLNo");
			   custCSTNo=rs_Customer.getString("CSTNO");
			}
			}
			
      	// Page breaks are computed on the first call only and then reused for later pages.
      	if (pageBreaks == null) 
         {
                 initTextLines(g);
                 System.out.println("rowCount1-"+textLines.length);
                 // 13 item rows fit on one page
                 int linesPerPage =13;
                 // With 30 rows, numBreaks = 29 / 13 = 2; with 13 rows it is 0, one page; with no
                 // rows, -1 / 13 truncates to 0, so one page still prints with no item rows.
                 int numBreaks = (textLines.length - 1) / linesPerPage;
                 pageBreaks = new int[numBreaks];
		 for (int b = 0; b < numBreaks; b++) 
		 {
			    pageBreaks[b] = (b + 1) * linesPerPage;
                }
           }
           // Page indexes run from 0 to pageBreaks.length, and any index above that tells the job
           // there are no more pages.
           if (pageIndex > pageBreaks.length)
		    {
                  return NO_SUCH_PAGE;
		     }
              
		// The order matters because header applies the translation that Navigation and footer rely
		// on.
		header(g,pf);
		Navigation(g,pf);
		footer(g,pf);
         }
         catch(Exception ex) 
	        {
				JOptionPane.showMessageDialog(null,ex.getMessage());
				// Any failure while loading or drawing ends the job at this page once the message
				// has been shown.
				return NO_SUCH_PAGE;
	         }
              return PAGE_EXISTS;
}

    public void Autoprint()
	{
		PrinterJob job = PrinterJob.getPrinterJob();
	    job.setPrintable(this);
        // printDialog returns false when the user cancels, and then nothing is printed.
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
    
    public static void main(String[] args)
    {
       // This only turns off bold fonts in the Metal look and feel; it builds no estimate and
       // prints nothing.
       UIManager.put("swing.boldMetal", Boolean.FALSE); 
    }
    
  }
