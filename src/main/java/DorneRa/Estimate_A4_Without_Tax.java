/*
 * Prints a sales estimate on an A4 page through the Java printing API, pulling every value from
 * the database through queries held in Global_2. The constructor opens a DbConn and loads the
 * thank-you line. Autoprint hands the object to a PrinterJob, which then calls print once per page
 * index. Each print call re-reads the sale, company, bank and customer rows into fields. On its
 * first call it counts the detail rows and fixes the page breaks at 14 rows per page, then draws
 * the page by calling header, Navigation and footer in that order.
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

public class Estimate_A4_Without_Tax implements Printable
{
    /**
     * sdf1 parses the SalesDate column as the database returns it, and sdf2 re-formats it day
     * first for display in the header.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Shared by every query in the class; initTextLines replaces it with a new DbConn, and later
     * print calls then run on that new connection.
     */
    DbConn con;
    private PrintService[] printService;
    private String text;
    /**
     * Set by print before drawing and read by Navigation to choose which detail rows belong to
     * this page.
     */
    int pageIndex;
    /**
     * Stays null until the first print call; pageBreaks[b] is the first row index of page b+1, so
     * the page count is its length plus one.
     */
    int[] pageBreaks;  // array of page break line positions.
    /**
     * Only the length of this array is read, as the number of detail rows; its entries are never
     * filled.
     */
    String[] textLines;
    int rowCount=0;
     
    /**
     * These fields are refilled from the print_Sales row on every print call and keep their old
     * values when that query returns no row.
     */
    String Sdate;
    String NetAmount,Roundoff,GrandTotal,AddDiscount,TotalTax;
    String FormPartyID,VehicleNo,DriverID,DriverName,DriverDLNo;
    
    String ComName;// company
    String Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo;
    
    /**
     * Start empty so the header prints blanks when there is no customer row; they are overwritten
     * only by the customer lookup in print.
     */
    String CustomerName="";
    String custAddress1="";
    String custAddress2="";
    String custPinCode="";
    String custMobile="";
    String custtelOffice="";
    String custTinNo="";
    String custDLNo="";
    String custCSTNo="";
    
    String BankName ="";
    String Branch="";
    String AcNo="";
    String IFSC="";
    
    //sum
    float Page_TaxableValue_total=0, Page_qty_total=0, Page_SaleRate_total=0, Page_disc_total=0,  Page_sgst_total=0, Page_cgst_total=0, Page_gross_total=0;
   
    /**
     * Copies the database name and host from Global_2 into InfineLib_2 before the DbConn is
     * created, then loads the thank-you text once for all pages.
     */
    public Estimate_A4_Without_Tax()
    {
        InfineLib_2.DatabaseName=Global_2.DatabaseName;
        InfineLib_2.localhost=Global_2.localhost;
        con= new DbConn();
        privilege();
        printService = PrinterJob.lookupPrintServices();
    }
    
    /**
     * Reads Thankyou into Global_2.ThankYou; with several rows the last one wins, and with none
     * the global keeps its earlier value. An error only shows a dialog, and construction goes on.
     */
    private void privilege()
    {
        try
        {
            InfineLib_2.sql="select Thankyou from privilege";
            System.out.println("sql"+InfineLib_2.sql);
            ResultSet rs=con.stmt.executeQuery(InfineLib_2.sql);
            while(rs.next())
            {
                Global_2.ThankYou=rs.getString("Thankyou");
            }
            
        }
        catch(Exception e)
        {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
       
    }
     
    /**
     * Breaks text into 28-character pieces with a lookbehind on \G and draws them 7 points apart.
     * A 60-character string gives pieces of 28, 28 and 4 characters at y-3, y+4 and y+11.
     */
    private void drawString(Graphics g, String text, int x, int y)
    {
        y=y-10;
        for (String line : text.split("(?<=\\G.{28})"))
        {
            y = y+7;
            g.drawString(line, x, y);
        }
    }
   
     public void header(Graphics g, PageFormat pf)
     {
         try
         {
            Font font = new Font("Serif", Font.PLAIN, 10);  //Font to be used  for drawing
            FontMetrics metrics = g.getFontMetrics( font ); //FontMetrics object
            Graphics2D g2d=(Graphics2D)g;
            // Moves the origin to the printable area so the fixed coordinates below are relative
            // to it. Navigation and footer draw on the same Graphics and rely on this
            // translation.
            g2d.translate(pf.getImageableX(),pf.getImageableY());

            // With GST set to 1, the seller's tax numbers and the rule captions are added. Each
            // number is skipped when it is null, empty or "0".
            if(Global_2.GST==1)
            {
                g.setFont (new Font("Sans Serif", Font.PLAIN, 10));
                if(GSTIN!=null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0"))
                    g.drawString("TIN No :" + GSTIN,15,20);
                if(CSTNo!=null && !CSTNo.isEmpty() && !CSTNo.equalsIgnoreCase("0"))
                    g.drawString("CST No:" + CSTNo,15,35);

                g.setFont (new Font("Sans Serif", Font.PLAIN, 11));
                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
                InfineLib_2.drawCenteredString("[See rule 58(10)]", 590, 216,g);
                InfineLib_2.drawCenteredString("(For VAT Dealers other than Manufacturers)", 590, 244,g);
            }
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            InfineLib_2.drawCenteredString(ComName, 590, 60,g);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2+", "+Pincode, 590, 100,g);
            InfineLib_2.drawCenteredString( PhOff+", " + PhRes, 590, 126,g);
            InfineLib_2.drawCenteredString( Email, 590, 150,g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            InfineLib_2.drawCenteredString("Estimate".toUpperCase(), 590, 272,g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            // BILL_NO comes from Global_2 and Sdate from the last print call, so print must fill
            // the fields before header runs.
            g.drawString(" No : " +Global_2.BILL_NO,50,120);
            g.drawString("Date :" +Sdate,465,120);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Customer Name & Address",17,165);
            g.drawLine(17,167,140,167);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString(CustomerName,17,180);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString( custAddress1 +"," +custAddress2,17,195);
            g.drawString( custPinCode +" - "+custMobile +" - "+custtelOffice,17,210);
            // As with the seller's numbers, the customer's TIN and CST lines are left out when the
            // value is null, empty or "0".
            if(custTinNo!=null && !custTinNo.isEmpty() && !custTinNo.equalsIgnoreCase("0"))
                g.drawString( "TIN : "+custTinNo,17,220);
            if(custCSTNo!=null && !custCSTNo.isEmpty() && !custCSTNo.equalsIgnoreCase("0"))
            g.drawString( "CST : "+custCSTNo,150,220);
          
            // The bank box spans x 400 to 550 with three rows between y 165 and 215. It is drawn
            // only when S_Bank is 1.
            if(Global_2.S_Bank==1)
            {
                //Bank box
                g.drawLine(400,165,550,165);
                g.drawLine(400,181,550,181);
                g.drawLine(400,197,550,197);
                g.drawLine(400,215,550,215);

                g.drawLine(400,165,400,215);
                g.drawLine(550,165,550,215);

                g.drawString("Bank ",402,180);
                g.drawString(": "+BankName,450,180);
                g.drawString("A/c No",402,196);
                g.drawString(": "+AcNo,450,196);
                g.drawString("IFS Code",402,212);
                g.drawString(": "+IFSC,450,212);
            }
            // When both boxes are enabled, the vehicle box sits directly left of the bank box at x
            // 250 to 400 and shares its border at x 400.
            if(Global_2.Vehicle==1 && Global_2.S_Bank==1 )
            {
                //Vehicle box, left of the bank box
                g.drawLine(250,165,400,165);
                g.drawLine(250,181,400,181);
                g.drawLine(250,197,400,197);
                g.drawLine(250,215,400,215);

                g.drawLine(250,165,250,215);
                g.drawLine(400,165,400,215);

                g.drawString("Veh.No",252,180);
                g.drawString(": "+VehicleNo,300,180);
                g.drawString("Driver Name",252,196);
                g.drawString(": "+DriverName,300,196);
                g.drawString("DL. No",252,212);
                g.drawString(": "+DriverDLNo,300,212);
            }
            // With S_Bank set to 2, the vehicle box takes the bank box's place. For any other
            // S_Bank value, neither a bank box nor a vehicle box is drawn.
            if(Global_2.Vehicle==1 && Global_2.S_Bank==2)
            {
                //Vehicle box in place of the bank box
                g.drawLine(400,165,550,165);
                g.drawLine(400,181,550,181);
                g.drawLine(400,197,550,197);
                g.drawLine(400,215,550,215);

                g.drawLine(400,165,400,215);
                g.drawLine(550,165,550,215);

                g.drawString("Veh.No",402,180);
                g.drawString(": "+VehicleNo,455,180);
                g.drawString("Driver Name",402,196);
                g.drawString(": "+DriverName,455,196);
                g.drawString("DL. No",402,212);
                g.drawString(": "+DriverDLNo,455,212);
            }
            //For Table Header
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11)); 
            // The column titles sit between the rules at y 225 and 250; the detail rows drawn by
            // Navigation begin at y 270.
            g.drawLine(17,225,550,225);
            g.drawString("Sl No",18,240);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("SCH. With Entry No",60,240);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("Commodity/Code",150,240);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("HSN Code",245,240);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("Unit Price",350,240);
            g.drawString("Qty",435,240);
            g.drawString("Gross Value",480,240);
            g.drawLine(17,250,550,250);
            
            //column lines
            g.drawLine(17,225,17,555);
            g.drawLine(50,225,50,555);
            // The dividers at x 340, 410, 475 and 550 sit just right of the points 405, 470 and
            // 545 that Navigation uses to right-align rate, quantity and amount.
            g.drawLine(340,225,340,555);
            g.drawLine(410,225,410,555);
            g.drawLine(475,225,475,555);
            g.drawLine(550,225,550,555);
            g.drawLine(17,555,550,555);
           
            

         }
         catch(Exception ex)
         {
             JOptionPane.showMessageDialog(null,ex.getMessage());
         }
     }
    
    /**
     * Runs its query only while textLines is null, so the row count is fixed by the first print
     * call. If the query throws, textLines stays null, and print's catch turns the resulting
     * failure into NO_SUCH_PAGE.
     */
    private void initTextLines(Graphics g)//Called to size array textLines by the number of detail rows.
    { 
      try
      {  
         if(textLines==null)//textLines not initialised already
         { 
             // Replaces the shared connection, so every later query in this object goes through
             // this new DbConn.
             con = new DbConn();
             Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);//-----moveto last
             ResultSet rslt=stmt.executeQuery(Global_2.print_Salesdetails);
       
             int rowSize=0;  //Total Rows
             // The scroll-insensitive result set allows last() and getRow() to give the row count.
             // An empty result gives 0 and a zero-length array.
             rslt.last();
             rowSize = rslt.getRow();
             rslt.beforeFirst();
             
             int numLines = rowSize; 
             textLines  = new String[numLines];
             System.out.println("textLines-"+textLines);
          }
      }
      catch(Exception ex)
      {
          JOptionPane.showMessageDialog(null,ex.getMessage());
      }
   }
    
     /**
      * Draws the detail rows from index start up to, but not including, end, for the page held in
      * pageIndex. It re-runs the detail query on every page.
      */
     public void Navigation(Graphics g, PageFormat pf)//details
    {
        try
        {
            Font font = new Font("Serif", Font.PLAIN, 8);  //Font to be used  for drawing
            FontMetrics fm = g.getFontMetrics( font ); //FontMetrics object
            int height = fm.getHeight( );

            // With 30 rows, pageBreaks is {14, 28}, so page 0 covers rows 0 to 13, page 1 covers
            // rows 14 to 27, and page 2 (the index equal to the array length) covers rows 28 and
            // 29.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex-1];
            int end   = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];

            if (con == null) con = new DbConn();
            // A scrollable statement is needed so the rows can be counted with last() before they
            // are copied.
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);//-----moveto last
            ResultSet rslt=stmt.executeQuery(Global_2.print_Salesdetails);
            System.out.println("sql"+Global_2.print_Salesdetails);
            int rowSize=0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize=rsmd.getColumnCount();
            // Copies the whole result into strings so columns can be read by zero-based index.
            // Index 0 is the serial number, 4 the product name, 15 the rate, 16 the quantity and
            // 17 the amount, which are result columns 1, 5, 16, 17 and 18.
            String[][] arr=new String[rowSize][columnSize];
            // The loop ends at rowSize or at the end of the result, whichever comes first.
            for(int i=0;rslt.next() && i<rowSize;i++)
            {
                for(int j=0;j<columnSize;j++)
                {
                    arr[i][j]=rslt.getString(j+1);
                }
            }
            stmt.close();
            int yAxisChar=270;
            g.setFont (new Font("Serif", Font.PLAIN, 9)); 
             Page_TaxableValue_total =0; Page_qty_total=0; Page_SaleRate_total=0; Page_disc_total=0;  Page_sgst_total=0; Page_cgst_total=0; Page_gross_total=0;

            for (int line=start; line<end; line++)
            {
                //sl no
                g.drawString(arr[line][0],22,yAxisChar);
                //schm.entryNO
                g.drawString(" " ,50,yAxisChar);
                //Pname
                String line1 = arr[line][4].toString();
                InfineLib_2.drawString(g, line1, 57, yAxisChar, 125);//line, x, y
                g.drawString(" " ,318,yAxisChar);
                //SaleRate              
                int intSalesRate = fm.stringWidth(arr[line][15]);
                g.drawString(arr[line][15],405-intSalesRate,yAxisChar);

                int intQty = fm.stringWidth(arr[line][16]);
                g.drawString(arr[line][16] ,470-intQty,yAxisChar);//qty
                int intTotal = fm.stringWidth(arr[line][17]);
                g.drawString(arr[line][17] ,545-intTotal,yAxisChar);//amt
                
                // Rows are 20 points apart, so the 14 rows of a full page run from y 270 to y 530
                // and stay above the table's bottom rule at y 555.
                yAxisChar=yAxisChar + 20;//line size
            }
            
        }
        catch(Exception ex)
        {
            JOptionPane.showMessageDialog(null,ex.getMessage());
        }
    }
     
     /**
      * Draws the totals, the amount in words, the signature block, and the optional terms and
      * declaration boxes. It relies on GrandTotal, Roundoff and ComName having been set by print.
      */
     public void footer(Graphics g, PageFormat pf)
     {
         try
           {
            Graphics2D g2d=(Graphics2D)g;
            // For Text Formating
            Font font = new Font("Serif", Font.PLAIN, 10);  //Font to be used  for drawing
            FontMetrics fm = g.getFontMetrics( font ); //FontMetrics object
          //------------------Footer Start-----------------------------------------------
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11)); 
            
            g.drawString("E&OE",15,570);
            g.drawString("Amount in words : ",15,585);
            String amt=GrandTotal;
            String str2 = "";
            numberToWord w = new numberToWord();
            
            // "1250.50" gives rupees 1250 and paise 50; a value with no '.' gives 0 paise. A null
            // throws on split, which is caught below and the rest of the footer is not drawn.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
	    // numberToWord turns the whole-rupee part into words, and the word Rupees is appended
	    // after it.
	    String str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            // Paise are the first two digits of the fraction, so "1250.5" gives 50 paise.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            
            // A zero paise part is left out, so "1250.00" and "1250" both end with "Rupees Only".
            if(paise!=0)
            {
                str2=str2+" and";
		str2 = str2 + w.convert(paise);
                str2=str2 + " Paise";
		
            }
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10)); //amtword
            g.drawString(str1+str2+" Only",15,600);
	
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("Roundoff",400,575);
            // Roundoff and GrandTotal are right-aligned near x 532 and x 528 using the width from
            // the 10-point Serif metrics in fm.
            int intRoundoff = fm.stringWidth(Roundoff);
            g.drawString(Roundoff,532-intRoundoff,575);
            g.setFont(new Font("Sans Serif", Font.BOLD, 12)); //gtotal
            g.drawString("GrandTotal",400,590);
            int intGrandTotal = fm.stringWidth(GrandTotal);
            g.drawString(GrandTotal,528-intGrandTotal,590);

            g.setFont(new Font("Sans Serif", Font.BOLD, 14));
            // "For " plus the company name is placed so that it ends near x 460, using its
            // measured width.
            int intCompName = fm.stringWidth("For " + ComName);
            g.drawString("For " + ComName,460-intCompName,660);
            
            
            g.setFont (new Font("Sans Serif", Font.PLAIN, 10)); 
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10)); 
            // The same width is reused, so the signatory lines start 25 points right of where the
            // company line starts.
            int intSign = fm.stringWidth("For " + ComName);
            g.drawString("Authorised Signatory" ,485-intSign,720);//signature
            g.drawString("(with Status & Seal)",485-intSign,732);
           
       // Terms and Conditions
         if(Global_2.Terms==1)
            {
                g.drawRect(12,625,300,75);
                g.drawString("TERMS & CONDITIONS ",15,620);
                g.drawLine(15,622,100,622);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                g.drawString("1. Interest @24% will be charged. It will remain up paid over 10 days",15,635);
                g.drawString("    after the delivery date.",15,645);
                g.drawString("2. Delivery Ex-Godown , Our risk and responsibility ceases after ",15,655);
                g.drawString("    goods leave up godown.",15,665);
                g.drawString("3. We are not responsible for any loss or damage or leakage in travel as",15,675);
                g.drawString("    goods are dispatched on account and risk of the purchaser.",15,685);
                g.drawString("4. Any disputes against this subject to Ernakulum Jurisdiction only.",15,695);
            }
          // Declaration
         if(Global_2.Declaration==1)
            {
                g.drawRect(12,700,300,60);
               g.drawString("DECLARATION : ",17,710);
               g.drawLine(17,712,100,712);
               g.setFont(new Font("Sans Serif", Font.PLAIN, 9));

               g.drawString("(To be furnished by the seller)",17,725);
               g.drawString("Certified that all the particulars shown in the above Tax Invoice are true",17,735);
               g.drawString("and correct and that my/our Registration under KVAT Act 2003 is valid ",17,745);
               g.drawString("as on the date of this Bill.",17,755);
            }
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11)); 
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1550,g);
            InfineLib_2.drawCenteredString(Website, 590, 1570,g);
          //------------------Footer Finish-----------------------------------------------
       }
        catch(Exception ex)
        {
            JOptionPane.showMessageDialog(null,ex.getMessage());
        }
    }
    
    /**
     * Called by the printer job for page 0, 1, 2 and so on until it returns NO_SUCH_PAGE. Every
     * call re-runs all the lookups before checking whether the page exists.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException
    {
	// Stored in a field because Navigation takes no page argument.
	pageIndex = pIndex;//field 
        
	Font font = new Font("Serif", Font.PLAIN, 10);  //Font to be used  for drawing
	FontMetrics metrics = g.getFontMetrics(font); //FontMetrics object
        metrics.getHeight( );
        try
        {
           System.out.println("Print");
          // If no sale row is found, the sale fields keep whatever the previous call set.
          ResultSet rs_sales=con.stmt.executeQuery(Global_2.print_Sales);
          System.out.println("Global.print_Sales"+Global_2.print_Sales);
	  if (rs_sales.next())
	  {
                // A SalesDate that sdf1 cannot parse throws here, and the catch below then returns
                // NO_SUCH_PAGE.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate=ds2;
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
	 //Retrive from Print_head
         ResultSet rs_Header=con.stmt.executeQuery(Global_2.print_head);
         System.out.println("Global.print_head"+Global_2.print_head);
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
        // For Bank Details Reteive from  Bank
          ResultSet rs_Bank=con.stmt.executeQuery(Global_2.print_Bank);
          System.out.println("print_Bank "+Global_2.print_Bank);
	  if (rs_Bank.next())
	  {
		BankName=rs_Bank.getString("BankName");
		Branch=rs_Bank.getString("Branch");
                AcNo=rs_Bank.getString("AcNo");
		IFSC=rs_Bank.getString("IFSC");
	  }
         //retrive from Customer          
         if(FormPartyID!=null && !"0".equals(FormPartyID))
	  {
            String sql4;
            sql4="SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo FROM customer where CustomerId=?";
            System.out.println(sql4);
            // The party id is bound as a parameter rather than joined into the SQL text.
            PreparedStatement psCustomer=con.connection.prepareStatement(sql4);
            psCustomer.setString(1, FormPartyID);
            ResultSet rs_Customer=psCustomer.executeQuery();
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
       // Pagination is worked out once per object, so a second job on the same object reuses the
       // first row count.
       if (pageBreaks == null)
       {
             initTextLines(g);
             System.out.println("rowCount1-"+textLines.length);
                // Break into pages.
                int linesPerPage = 14;
	        // With 14 rows this gives (14-1)/14 = 0 breaks and one page, while 15 rows give one
	        // break at 14 and two pages. Zero rows give -1/14, which is 0 in Java integer
	        // division, so one page prints with no detail rows.
	        int numBreaks = (textLines.length-1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b=0; b<numBreaks; b++) {
                    pageBreaks[b] = (b+1)*linesPerPage; }
        }
        //Next page Check
        if (pageIndex > pageBreaks.length) {return NO_SUCH_PAGE;}
        // header must run first because it translates the origin that Navigation and footer draw
        // against.
        header(g,pf);
        Navigation(g,pf);
        footer(g, pf);
      }
     catch(Exception ex)
     {
         JOptionPane.showMessageDialog(null,ex.getMessage());
         return NO_SUCH_PAGE;
     }
    // PAGE_EXISTS is returned only when the try above completes; a failure inside the try
    // ends the printer job.
    return PAGE_EXISTS;
    }
    
    /**
     * Shows the system print dialog. Cancelling returns without printing; otherwise job.print
     * drives the calls to print, and a PrinterException is reported in a dialog.
     */
    public void Autoprint()
        {
            PrinterJob job = PrinterJob.getPrinterJob();
            job.setPrintable(this);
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
     * Only sets the Metal look and feel to non-bold fonts; it does not create or print an
     * estimate.
     */
    public static void main(String[] args) 
    {
        UIManager.put("swing.boldMetal", Boolean.FALSE);
    }
}
