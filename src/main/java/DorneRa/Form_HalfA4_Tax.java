/*
 * Prints a half-A4 sales tax invoice through the Java print API: Autoprint hands this object to a
 * PrinterJob, which calls print one or more times per page. Each print call re-reads the sale,
 * company header and bank rows through queries held in Global_2, looks up the customer when the
 * sale carries a party ID, then draws header, detail rows and footer in that order on one
 * Graphics. The page split is computed once per instance from the detail row count, five rows a
 * page, and kept in pageBreaks, while pageIndex passes the current page from print to
 * salesBill_navigation. Fields hold all fetched values between these calls, and flags in Global_2
 * choose which boxes appear.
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
import java.util.Date;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Implements Printable, so print must return NO_SUCH_PAGE past the last page for the job to stop.
 */
public class Form_HalfA4_Tax  implements Printable {
	private PrintService[] printService;
	private String text;
        /**
         * sdf1 reads SalesDate as year-month-day text; sdf2 rewrites it as day-month-year for the
         * invoice.
         */
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
         SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
        /**
         * Sale totals and transport fields, set from the first print_Sales row on each print call;
         * they are null until such a row is read.
         */
        String Sdate,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalTax,GrandValue,
               FormPartyID,VehicleNo,DriverID,DriverName,DriverDLNo;
        /**
         * Company header fields, set from the first print_head row.
         */
        String ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo;
        /**
         * Customer fields start empty so the header draws empty text, not "null", when no customer
         * row is read; CustomerName is first set from the sale's PartyName and replaced when the
         * customer lookup finds a row.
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
  
       /**
        * Bank details default to empty and are replaced from the first print_Bank row.
        */
       String BankName ="",Branch="",AcNo="",IFSC="";
       DbConn con;

       /**
        * Page being drawn; print stores it before calling salesBill_navigation, which reads it to
        * pick its slice of rows.
        */
       int pageIndex;
	/**
	 * Row index where each page after the first begins; null until the first print call, then
	 * fixed for the life of the object.
	 */
	int[] pageBreaks;
	/**
	 * Sized to the detail row count; only its length is read, to count pages.
	 */
	String[] textLines;
	 int rowCount = 0;
    /**
     * Copies Global_2's database name and host into InfineLib_2, then opens DbConn and loads the
     * thank-you text into Global_2.
     */
    public Form_HalfA4_Tax() {
     InfineLib_2.DatabaseName = Global_2.DatabaseName;
      InfineLib_2.localhost= Global_2.localhost;
         con = new DbConn();
         privilege();
        printService = PrinterJob.lookupPrintServices();
    }
    /**
     * Reads the Thankyou column of privilege into Global_2.ThankYou; with several rows the last
     * one read wins, and with none the global keeps its old value. Errors only show a dialog.
     */
    private void privilege(){
        try {
             InfineLib_2.sql="select "
                           +"Thankyou"
                           +" from privilege";
                ResultSet rs= con.stmt.executeQuery(InfineLib_2.sql);
                while(rs.next()){
                Global_2.ThankYou=rs.getString("Thankyou");
              }
                 InfineLib_2.sql="";
        } catch (Exception e) {
        JOptionPane.showMessageDialog(null, e.getMessage());
        }
   }
     /**
      * Counts detail rows once: the scroll-insensitive cursor can jump to the last row, read its
      * number as the count, and rewind. An empty result gives getRow 0 and a zero-length array. If
      * the query throws, textLines stays null and print fails into its catch at the length check,
      * ending the job.
      */
     private void initTextLines(Graphics g) 
    {
        try
        {
            if (textLines == null) 
            {
                Statement stmt=con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt=stmt.executeQuery(Global_2.print_Salesdetails);
               int rowSize = 0;
                  rslt.last();
                     rowSize = rslt.getRow();
                     rslt.beforeFirst();
            
               int numLines = rowSize;
               textLines = new String[numLines];
                System.out.println("textLines-"+textLines);

            }
        }
        catch (Exception ex)
        {
          JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
     @Override
          public int print(Graphics g, PageFormat pf, int pIndex)throws PrinterException {
              pageIndex = pIndex;
	  java.awt.Font font = new java.awt.Font("Serif",Font.PLAIN, 10);
		FontMetrics metrics = g.getFontMetrics(font);
		int lineHeight = metrics.getHeight();
         try {
             
             // Only the first row of each of the three queries is used.
             ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);  

               if(rs_sales.next()){ 
                   String date=rs_sales.getString("SalesDate");
            Date d;
                  // A null or unparseable SalesDate throws here, and the catch below turns that
                  // into a dialog and NO_SUCH_PAGE, so nothing prints.
                  d = sdf1.parse(date);
String ds2 = sdf2.format(d);
        System.out.println(ds2);
                   
                    Sdate=ds2;          
                       TotalTax= rs_sales.getString("TotalTax");
                   Roundoff= rs_sales.getString("Roundoff");
                       AddDiscount= rs_sales.getString("AddDiscount");
                      GrandTotal= rs_sales.getString("GrandTotal");
                         NetAmount= rs_sales.getString("NetAmount");
                     FormPartyID= rs_sales.getString("PartyID");
                  CustomerName= rs_sales.getString("PartyName");
                       VehicleNo= rs_sales.getString("VehicleNo");
                       DriverID= rs_sales.getString("DriverID");
                   DriverName= rs_sales.getString("DriverName");
                   DriverDLNo= rs_sales.getString("DriverDLNo");
               }
               ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);  
                 if(rs_Header.next()){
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
                   ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);  
                 if(rs_Bank.next()){
                    BankName =rs_Bank.getString("BankName");
                    Branch=rs_Bank.getString("Branch");
                    AcNo=rs_Bank.getString("AcNo");
                    IFSC=rs_Bank.getString("IFSC");
                    
                 }
                      // The customer table is read only for a real party ID; a null or "0" ID
                      // keeps PartyName from the sale and the empty defaults. The ID is bound as a
                      // parameter rather than joined into the SQL.
                      if(FormPartyID!= null && !"0".equals(FormPartyID)){
                String CustomerSql=("SELECT "+ 
                       "CustomerName"+
                       " ,Address1"
                       + " ,Address2"
                       + " ,PinCode" 
                       + " ,District"
                       + " ,Mobile" 
                       + " ,telOffice"
                       + " ,GSTIN"
                       + ",CSTNO"
                       + ",DLNo"  +" FROM customer where CustomerId=?");
                       System.out.println(CustomerSql);
                       PreparedStatement ps = con.connection.prepareStatement(CustomerSql);
                       ps.setString(1, FormPartyID);
                       ResultSet rs_Customer = ps.executeQuery();
                       if(rs_Customer.next()) {
                      CustomerName= rs_Customer.getString("CustomerName");
                      custAddress1= rs_Customer.getString("Address1");
                      custAddress2= rs_Customer.getString("Address2");
                      custPinCode= rs_Customer.getString("PinCode");
                      custMobile= rs_Customer.getString("Mobile");
                      custtelOffice= rs_Customer.getString("telOffice");
                      custTinNo= rs_Customer.getString("GSTIN");
                      custDLNo= rs_Customer.getString("DLNo");
                      custCSTNo= rs_Customer.getString("CSTNO");
                       
                       }}
                             // Page split is computed only on the first call. With 12 rows
                             // numBreaks is 11/5 = 2 and pageBreaks is {5, 10}, giving pages 0, 1
                             // and 2. With 5 rows or fewer, including none, (n-1)/5 is 0 in Java's
                             // integer division, so there is one page.
                             if(pageBreaks == null)
		{
			initTextLines(g);
                        System.out.println("rowCount1-"+textLines.length);
			int linesPerPage = 5;
			int numBreaks = (textLines.length-1)/linesPerPage;
			pageBreaks = new int[numBreaks];
			for(int b=0; b<numBreaks; b++) {
				pageBreaks[b] = (b+1)*linesPerPage;
                        }
		}
                         // Pages run from 0 to pageBreaks.length, so with breaks {5, 10} page 3 is
                         // the first that does not exist and ends the job.
                         if(pageIndex > pageBreaks.length){
			return NO_SUCH_PAGE;
		}

          // Each of the three methods catches its own errors, so a failure in one still lets the
          // others draw and the page is still reported as existing.
          header(g,pf);
          salesBill_navigation(g,pf);
          footer(g,pf);
         } catch (Exception ex) {
          JOptionPane.showMessageDialog(null, ex.getMessage());
          return NO_SUCH_PAGE;
         }
          // A failed query or parse ends the job in the catch above, so only a page that got
          // past the page count check reaches here.
          return PAGE_EXISTS;
          }
    
  
    /**
     * Draws the fixed top of the page: company block, invoice number and date, customer block, the
     * optional bank and vehicle boxes, and the grid of the item table.
     */
    public void header(Graphics g,PageFormat pf){
      try {
          java.awt.Font font = new java.awt.Font("Serif",Font.PLAIN, 10);
		g.getFontMetrics(font);
             Graphics2D g2d = (Graphics2D)g;
             // This moves the origin to the printable area. The detail rows and the footer drawn
             // after it on the same Graphics use this single offset.
             g2d.translate(pf.getImageableX(), pf.getImageableY());
             // GST flag 1 adds the seller's tax numbers and the rules caption; any other value
             // leaves them out.
             if (Global_2.GST == 1) {
                  g.setFont(new Font("Sans Serif",Font.PLAIN, 10));
                // A value that is empty or "0" counts as not registered, so the line is left out.
                if(GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")){
             g.drawString("TIN No  :-"+GSTIN,18, 10);
             }
             if(CSTNo != null && !CSTNo.isEmpty() && !CSTNo.equalsIgnoreCase("0")){
             g.drawString("CST No:-"+CSTNo,18,25);
             }
                  g.setFont(new Font("Sans Serif",Font.PLAIN, 10));
                     InfineLib_2.drawCenteredString("THE KERALA VALUE ADDED TAX RULES, 2005,[See rule 58(10)]", 590, 105, g);
             }
             g.setFont(new Font("Sans Serif",Font.BOLD, 20));
                 InfineLib_2.drawCenteredString(ComName, 590, 35, g);
                 g.setFont(new Font("Sans Serif",Font.PLAIN, 10));
                 InfineLib_2.drawCenteredString(Add1+", "+Add2+", "+Pincode, 590, 65, g);
                 InfineLib_2.drawCenteredString(PhOff+", "+PhRes+","+Email, 590, 85, g);
                    g.setFont(new Font("Sans Serif",Font.BOLD, 11));
                   InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase()+" CASH / CREDIT", 590, 125, g);
                 
                // The bill number comes from Global_2, not from the sales query.
                g.drawString("Invoice No : "+Global_2.BILL_NO,50,67);
                g.drawString("Date :"+Sdate,450+5,67);
                 g.setFont(new Font("Sans Serif",Font.PLAIN, 10));
                g.drawString("Customer Name & Address",18,80);
                g.drawLine(18,82,140,82);
               
                g.drawString(CustomerName+"-"+custMobile,18,95);
                g.setFont(new Font("Sans Serif",Font.PLAIN, 9));
                g.drawString(custAddress1+","+custAddress2+","+custPinCode+" - "+custtelOffice,18,110);
                 // Customer tax numbers follow the same empty-or-"0" rule as the seller's.
                 if(custTinNo != null && !custTinNo.isEmpty() && !custTinNo.equalsIgnoreCase("0")){
            g.drawString("TIN : "+custTinNo, 17, 125); }
                             if(custCSTNo != null && !custCSTNo.isEmpty() && !custCSTNo.equalsIgnoreCase("0"))
             g.drawString("CST : "+custCSTNo, 120, 125);
                 
                g.setFont(new Font("Sans Serif",Font.PLAIN, 10));
                // S_Bank 1 draws the bank box at x 390 to 550.
                if(Global_2.S_Bank == 1){
                 g.drawLine(390,70,550,70);
                 g.drawLine(390,130,550,130);
                 g.drawLine(390,70,390,130);
                 g.drawLine(550,70,550,130);
                 g.drawString("Bank ",392, 80);
                 g.drawString(": "+BankName,437, 80);
                  g.drawString("Branch",392,95);
                 g.drawString(": "+Branch,437, 95);
                  g.drawString("A/c No",392, 110);
                 g.drawString(": "+AcNo,437, 110);
                  g.drawString("IFS Code",392, 125);
                 g.drawString(": "+IFSC,437, 125);
                }
                  // With both vehicle and bank on, the vehicle box sits to the left at x 218 to
                  // 390, sharing the bank box's left edge.
                  if(Global_2.Vehicle == 1 &&  Global_2.S_Bank == 1){
                 g.drawLine(218,70,390,70);
                 g.drawLine(218,130,390,130);
                 g.drawLine(218,70,218,130);
                 g.drawLine(390,70,390,130);
                 g.drawString("Veh.No",219, 95);
                 g.drawString(": "+VehicleNo,275, 95);
                  g.drawString("Driver Name",219,110);
                 g.drawString(": "+DriverName,275, 110);
                  g.drawString("DL. No",219, 125);
                 g.drawString(": "+DriverDLNo,275, 125);
                 }
                  // S_Bank 2 with the vehicle flag on puts the vehicle box where the bank box
                  // would be; a vehicle flag with any other S_Bank value draws no vehicle box.
                  if(Global_2.Vehicle == 1 &&  Global_2.S_Bank == 2){
                 g.drawLine(390,70,550,70);
                 g.drawLine(390,130,550,130);
                 g.drawLine(390,70,390,130);
                 g.drawLine(550,70,550,130);
                 g.drawString("Veh.No",392, 95);
                 g.drawString(": "+VehicleNo,447, 95);
                  g.drawString("Driver Name",392,110);
                 g.drawString(": "+DriverName,447, 110);
                  g.drawString("DL. No",392, 125);
                 g.drawString(": "+DriverDLNo,447, 125);
                 }
                // Column lines at x 17, 50, 295, 340, 410, 475 and 550 bound Sl No, commodity,
                // tax, unit price, qty and gross value. Inner lines stop at 260 while the outer
                // ones run to 275, leaving an open band from 260 to 275 where footer writes the
                // totals.
                g.drawLine(17,135,550,135);
                  g.drawString("Sl No",18, 145);
                  g.drawString("Commodity/Code",100, 145);
                  g.drawString("Tax %",302, 145);
                  g.drawString("Unit Price",350, 145);
                  g.drawString("Qty",435, 145);
                  g.drawString("Gross Value",480, 145);
                  
                g.drawLine(17, 150, 550, 150);
               g.drawLine(17,135,17,275);
               g.drawLine(50,135,50,260);
               g.drawLine(295,135,295,260);
                g.drawLine(340,135,340,260);
                 g.drawLine(410,135,410,260);
                 g.drawLine(475,135,475,260);
               g.drawLine(550,135,550,275);
               g.drawLine(17,260,550,260);
                  
                g.drawLine(17, 275,550, 275);
           
        } catch (Exception ex) {
           JOptionPane.showMessageDialog(null, ex.getMessage());
            }
   
    } 
      /**
       * Draws the detail rows of the current page, from start up to but not including end. With
       * breaks {5, 10} and 12 rows, page 0 gets rows 0 to 4, page 1 gets 5 to 9, and page 2, the
       * last, gets 10 and 11.
       */
      public void salesBill_navigation(Graphics g,PageFormat pf){
     try {
          java.awt.Font font = new java.awt.Font("Serif",Font.PLAIN, 8);
		FontMetrics fm = g.getFontMetrics(font);
		int lineHeight = fm.getHeight();
                int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex-1];
               int end   = (pageIndex == pageBreaks.length)
               		  ? textLines.length : pageBreaks[pageIndex];
                     // The detail query runs again and is copied into a string table, since
                     // initTextLines kept only the count and no values.
                     Statement stmt=con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
                     ResultSet rslt=stmt.executeQuery(Global_2.print_Salesdetails); 
                     
                      int rowSize = 0;
                  rslt.last();
                     rowSize = rslt.getRow();
                     rslt.beforeFirst();
                    ResultSetMetaData rsmd= rslt.getMetaData();
                      int columnSize = rsmd.getColumnCount();
                      String[][] arr=new String[rowSize][columnSize];
                         int i=0;
                     // JDBC columns are 1-based, hence j+1 for table column j.
                     while(rslt.next() && i<rowSize){
                            int j=0;
             
              while (j < columnSize ) {
               arr[i][j]=rslt.getString(j+1);
                j++;
                     }
                i++;
            }   
                    stmt.close();
                    // The first row's baseline is 165 and each row adds 20, so five rows land at
                    // 165, 185, 205, 225 and 245, all above the table's bottom line at 260.
                    int yAxisChar = 165;
                             int intSalesRate,intQty,intTotal;
                             g.setFont(new Font("Serif",Font.PLAIN,9));
          for(int line = start; line < end; line++) {
                          
                             // Columns drawn: 0 serial number, 4 item text, 10 tax rate, 13 unit
                             // price, 14 qty, 15 gross value. A null in any of them throws, the
                             // dialog shows and the page's remaining rows are skipped.
                             g.drawString(arr[line][0],22,yAxisChar);
                            
                          g.drawString(" ",50,yAxisChar);
                           String line1=arr[line][4].toString();
                                  // wrap the text to 125 pixels
                          InfineLib_2.drawString(g, line1,57,yAxisChar, 125);
                              
                                   // Any % already in the rate is removed and one is added, so "5"
                                   // and "5%" both print as "5%".
                                   g.drawString(arr[line][10].replaceAll("%", "")+"%",325,yAxisChar);
                             // Numbers are right-aligned by subtracting their width from a right
                             // edge: 405, 470 and 545 sit 5 units inside the column lines at 410,
                             // 475 and 550.
                             intSalesRate=fm.stringWidth(arr[line][13]);
                           g.drawString(arr[line][13],405-intSalesRate,yAxisChar);
                            intQty=fm.stringWidth(arr[line][14]);
                             g.drawString(arr[line][14],470-intQty,yAxisChar);
                            intTotal=fm.stringWidth(arr[line][15]);
                           g.drawString(arr[line][15],545-intTotal,yAxisChar);
            
                yAxisChar += 20;
           } 
            
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
         }
  }
      
      /**
       * Draws the totals band, the amount in words, the optional terms and declaration boxes and
       * the signature block.
       */
      public void footer(Graphics g,PageFormat pf){
        try {
            Graphics2D g2d = (Graphics2D)g;
           java.awt.Font font = new java.awt.Font("Serif",Font.PLAIN, 10);
		FontMetrics fm = g.getFontMetrics(font);
                 g.setFont(new Font("Sans Serif",Font.BOLD, 10));
                     // y 272 lies in the band between the lines at 260 and 275 drawn by header.
                     g.drawString("E&OE",18,272);
                     g.drawString("Amount in words : ", 18, 287);
                 // NetAmount is the value spelled out; if it is null or not a plain decimal,
                 // parsing below throws and nothing after that point in footer is drawn.
                 String amt=NetAmount;
                   String str1=""; String  str2="";
                 numberToWord w=new numberToWord();
                 // "150.50" and "150.5" give 150 rupees and 50 paise, and "150" gives 0 paise.
                 int rupees=Integer.parseInt(amt.split("\\.")[0]);
                 str1=w.convert(rupees);
                 str1 = str1 + " Rupees ";
                 // The -1 limit keeps an empty part after a trailing dot, so "150." gives "00" and
                 // 0 paise; digits past the second are cut, not rounded, so "150.509" gives 50.
                 int paise=amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
                 // Zero paise leaves str2 empty, so the line reads as the rupee words followed by
                 // "Only".
                 if(paise!=0){
                     str2=str2 +" "+ "and";
                     str2=str2 +" "+ w.convert(paise); 
                     str2=str2 + " Paise"; 
                 }
                  g.setFont(new Font("Sans Serif",Font.ITALIC, 10));
                   g.drawString(str1+str2+" "+"Only",18,302);
              int intTotalTax;  
                   g.setFont(new Font("Sans Serif",Font.ITALIC, 10));
                  g.drawString("Tax Total",400,272);
                   // Each total is right-aligned by taking its width off a fixed right edge: 495,
                   // 330, 430, 350 and 545 in turn.
                   intTotalTax=fm.stringWidth(TotalTax);
                  g.drawString(TotalTax,495-intTotalTax,272);
              int intaddDisc; 
                   g.drawString("AddDiscount",240,287);
                   intaddDisc=fm.stringWidth(AddDiscount);
                   g.drawString(AddDiscount,330-intaddDisc,287);
               int intRndOff; 
                  g.drawString("Roundoff",340,287);
                   intRndOff=fm.stringWidth(Roundoff);
                  g.drawString(Roundoff,430-intRndOff,287);
               int intGrandValue; 
                 g.drawString("Grant Total",240,272);
                   intGrandValue=fm.stringWidth(GrandTotal);
                  g.drawString(GrandTotal, 350-intGrandValue, 272);
             int intNetAmt;
                g.setFont(new Font("Sans Serif",Font.BOLD, 10));   
                 g.drawString("NetAmount",440,287);
                  intNetAmt=fm.stringWidth(NetAmount);
                 g.drawString(NetAmount, 545-intNetAmt, 287);
              g.setFont(new Font("Sans Serif",Font.PLAIN, 10));
                // Terms flag 1 draws a box at x 17 to 200 and y 305 to 390 holding fixed text.
                if(Global_2.Terms == 1){
           g.setFont(new Font("Sans Serif",Font.PLAIN, 10));
                   g.drawLine(17,305,200,305);
                    g.drawLine(17,390,200,390);
                    g.drawLine(17,305,17,390);
                    
                   g.drawLine(200,305,200,390);
                   g.drawString("TERMS & CONDITIONS ",50,315);
                    g.drawLine(50,317,155,317);
                    g.setFont(new Font("Sans Serif",Font.PLAIN, 8));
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
                // Declaration flag 1 draws a box at x 200 to 375, sharing the x 200 edge with the
                // terms box, whether or not that box is drawn.
                if(Global_2.Declaration == 1){
                  g.drawLine(200,305,375,305);
                    g.drawLine(200,390,375,390);
                    g.drawLine(200,305,200,390);
                    
                   g.drawLine(375,305,375,390);
                   g.setFont(new Font("Sans Serif",Font.PLAIN, 11));
                   g.drawString("DECLARATION  ",250,315);
                    g.setFont(new Font("Sans Serif",Font.PLAIN, 10));
                    g.drawLine(250,317,330,317);
                    g.setFont(new Font("Sans Serif",Font.PLAIN, 9));
                    g.drawString("(To be furnished by the seller)",201,325);
                    g.drawString("Certified that all the particulars shown in",201,340);
                    
                    g.drawString("the above Tax Invoice are true and correct",201,355);
                    g.drawString("and that my/our Registration under KVAT ",201,370);
                    g.drawString("Act 2003 is valid as on the date of this Bill.",201,385);
                     }
              // The signature block starts right of x 375, so it clears both boxes.
              g.setFont(new Font("Sans Serif",Font.BOLD, 10));
               g.drawString("For "+ComName,378,320);
                      
                  g.setFont(new Font("Sans Serif",Font.PLAIN, 10));
                     g.drawString("Authorized Signatory ",405,370);
                     g.drawString("(with Status & Seal)",410,380); 
         
           
        } catch (Exception ex) {
             JOptionPane.showMessageDialog(null, ex.getMessage());
        }
  
	}
  /**
   * Shows the system print dialog and prints only if the user confirms; cancelling does nothing.
   * PrinterJob then calls print for each page until it returns NO_SUCH_PAGE.
   */
  public void Autoprint() {
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        boolean ok = job.printDialog();
        if (ok) {
            try {
                job.print();
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null,ex.getMessage());
            }
        }
    }
   /**
    * Only turns off bold fonts in Swing's Metal look and feel; it creates no invoice and prints
    * nothing.
    */
   public static void main(String[] args) {
        UIManager.put("swing.boldMetal", Boolean.FALSE);
    }

}
