/*
 * Prints a GST sales invoice on an A4 page through the Java printing API. Autoprint (or main)
 * first stores the SQL for the bill header, item lines, HSN summary and company in Global_2 fields
 * and the static GroupBy_HSN, then opens the print dialog. The printer calls print once or more
 * for each page. Each call reloads the sales, company, bank, customer and delivery rows into
 * fields. It computes page breaks once for the item table (17 rows a page) and the HSN summary (8
 * rows a page), then draws the frame in header and the tables and totals in Navigation. Running
 * totals live in fields and are zeroed after use, so each page starts its sums from zero.
 */
package ValsaNex;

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
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * An instance holds the state of one print job. The page-break arrays computed on the first print
 * call are reused for every later page, so a new instance is needed for each bill.
 */
public class KalloorStore_GST_A4_28052018 implements Printable{
    /**
     * Parses SalesDate as it comes from the database; sdf2 then renders the same date day-first
     * for the invoice.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Prints at least one integer digit and exactly two decimals, so 0.5f becomes 0.50 and 12f
     * becomes 12.00.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
     DbConn con;
    /**
     * Shared by initTextLines and Navigation; each one prepares, runs and closes its own call
     * before returning.
     */
    CallableStatement          callablestmt;
     private PrintService[] printService;
       private String text;
  /**
   * The page currently being printed. print sets it first, because Navigation reads it to pick the
   * slice of rows for this page.
   */
  int pageIndex;    
  /**
   * Start index of each item-table page after the first. It stays null until the first print call
   * fills it, so later calls reuse the same breaks.
   */
  int[] pageBreaks;  
  /**
   * Sized to the number of item rows, and only its length is read, for pagination; its elements
   * are never filled.
   */
  String[] textLines;
  
  /**
   * Page breaks for the HSN summary, computed the same way as pageBreaks but with 8 rows a page.
   */
  int[] pageBreaks2;  
  String[] textLines2;
  
  /**
   * Set to zero here and read nowhere in this class.
   */
  int    rowCount = 0;
  /**
   * Baseline of the next row being drawn. Navigation advances it by 12 for each item row and by 10
   * for each HSN row, and resets it to 0 when done.
   */
  int    yAxisChar = 0;
  
  /**
   * SQL for the grouped HSN summary. It is static, so Autoprint or main must assign it before
   * printing starts; initTextLines2 and Navigation both run it.
   */
  static String GroupBy_HSN="";
  
   String Sdate;
   String NetAmount;
   String Roundoff;
   String GrandTotal;
   String AddDiscount;
   String TotalTax;
String FormPartyID;
/**
 * Stays null until the sales row is read, then is forced to a trimmed string or "" so the later
 * "0" test cannot throw.
 */
String DeliveryId=null;
String VehicleNo;
String DriverID;
String DriverName;
String DriverDLNo;
String CessTotal;


//Shop Details
    String   ComName;
    String   Add1;
    String   Add2;
    String   Add3;
    String   Pincode;
    String   Email;
    String   PhOff;
    String   Mobile;
    String   Website;
    String   GSTIN;
    String   FSSAINo;
    String   DLNo;
    String   CSTNo;
    String   State;
    String   StateCode;
    
    /**
     * Starts empty so the header prints blanks, not "null", when no customer is looked up. When
     * PartyID is missing or "0", CustomerName keeps the PartyName read from the sales row.
     */
    String   CustomerName="";
    String   custAddress1="";
    String   custAddress2="";
    String   custPinCode="";
    String   custMobile="";
    String   custtelOffice="";
    String   custGSTIN="";
    String   custDLNo="";
    String   custCSTNo="";
    String   custState="";
    String   custStateCode="";
    
    /**
     * Filled only from the customer row matching DeliveryId; of these, the header prints only
     * DelcustAddress1.
     */
    String   DelCustomerName="";
    String   DelcustAddress1="";
    String   DelcustAddress2="";
    String   DelcustPinCode="";
    String   DelcustMobile="";
    String   DelcusttelOffice="";
    String   DelcustGSTIN="";
    String   DelcustDLNo="";
    String   DelcustCSTNo="";
    String   DelcustState="";
    String   DelcustStateCode="";
    
    
    //Taxes
    String  HSN;
    String  Taxable;
    String  C_Rate;
    String  C_Amt;
    String  S_Rate;
    String  S_Amt;
    String  Total_TaxAmt;
    
    
    
    //Bank Details
    String   BankName     ="";
    String   Branch       ="";
    String   AcNo         ="";
    String   IFSC         ="";  
    
    /**
     * Running sums for the HSN summary table. Navigation adds to them row by row and zeroes them
     * after printing the totals line, so the next page starts clean.
     */
    float G_total=0;
    float Gtotal=0;
    float Total_Taxable_value=0;
    float Total_S_Amount=0;
    float C_Amount=0;
    float Total_C_Amount=0;
    float S_Amount=0;
    float Taxable_value=0;
    
    /**
     * Each pair is a value for one item row and its running total. The row value is zeroed after
     * every row, and the totals are zeroed either in header or after Navigation prints them.
     */
    float disc_total=0;
    float disc=0;
    float qty_total=0;
    float qty=0;
    float total_total=0;
    float total=0;
    float sgst_total=0;
    float sgst=0;
    float Igst=0;
    float Igst_total=0;
    float cgst_total=0;
    float cgst=0;
    float GST=0;
    
    float gross_total=0;
    float gross=0;
    float MRP_total=0;
    float MRP=0;
    float MRP_GTotal=0;
 
    float SaleRate_total=0;
    float SaleRate=0;
    
    float TaxableValue_total=0;
    float TaxableValue=0;
    
    float GSTPer_total=0;
    float GSTPer=0;
    
    float GST_Total=0;
    
    float CGST_Amount=0;
    float SGST_Amount=0;
    
    float  Total_CGST_Amt=0;
    float  Total_SGST_Amt=0;

    
  
    /**
     * Copies the database settings from Global_2 into InfineLib_2 before the DbConn is created, so
     * the connection is built from the current settings. It then loads the thank-you text and
     * lists the available print services.
     */
    public KalloorStore_GST_A4_28052018(){
        InfineLib_2.DatabaseName  = Global_2.DatabaseName;
        InfineLib_2.localhost     = Global_2.localhost;
        InfineLib_2.DUName        = Global_2.UName;
        InfineLib_2.DPwd          = Global_2.UPwd;
        con=new DbConn();
        privilege();
        printService=PrinterJob.lookupPrintServices();
    }    
        
        
/**
 * Called by the printer for each page index, possibly more than once for the same index. Every
 * call re-runs the sales, company, bank and customer queries, so the fields always match the
 * current Global_2 queries. The method returns PAGE_EXISTS after drawing. It returns NO_SUCH_PAGE
 * once the index is past both tables' page counts, and also after any exception, which ends the
 * job.
 */
@Override
public int  print(Graphics g, PageFormat pf, int pIndex) throws PrinterException{ 
  // Stored before anything else, because Navigation slices the item and HSN rows by this index.
  pageIndex = pIndex;   
  Font font = new Font("Serif", Font.PLAIN, 10); 
  FontMetrics metrics = g.getFontMetrics(font);          
  try{
      
       System.out.println("print_Sales "+Global_2.print_Sales);
      // Only the first matching sales row is used. If no row matches, the fields keep their values
      // from the previous call.
      ResultSet rs_sales=con.stmt.executeQuery(Global_2.print_Sales);
   if(rs_sales.next()){
   // Converts the stored date to day-first form by parsing with sdf1 and formatting with sdf2. A
   // value in another format throws, which aborts this page.
   String ds2=sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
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
    DeliveryId=rs_sales.getString("DeliveryId");
    // A null id becomes "", and an id with spaces is trimmed. An empty id is not null and not "0",
    // so the delivery lookup below still runs with an empty CustomerId.
    DeliveryId=(DeliveryId == null) ? "" : DeliveryId.trim();
    CessTotal=rs_sales.getString("CessTotal"); 
     }
       //Company Details
      
       System.out.println("print_head "+Global_2.print_head);
      ResultSet rs_Header=con.stmt.executeQuery(Global_2.print_head);
       if(rs_Header.next()){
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
                // The state code is stored with its "Code : " label already attached, because the
                // header prints it as it stands.
                StateCode="Code : "+rs_Header.getString("SCode");
        }
      System.out.println("print_Bank "+Global_2.print_Bank);
      ResultSet rs_Bank=con.stmt.executeQuery(Global_2.print_Bank);
      // Only the first bank row is read. When no row matches, the empty defaults from the field
      // declarations are printed.
      if(rs_Bank.next()){
             BankName     =rs_Bank.getString("BankName");
             Branch       =rs_Bank.getString("Branch");
             AcNo         =rs_Bank.getString("AcNo");
             IFSC         =rs_Bank.getString("IFSC");
      }
       //Customer Details
       if(FormPartyID !=null && !FormPartyID.equals("0") ){
     
        // Looks up the billing party's full details. The LEFT JOIN with ISNULL turns a missing
        // state into a single space, so the header never shows "null" for state name or code.
        String CustomerSql="select CustomerName ,Address1 ,Address2 ,PinCode ,"
              +"District ,Mobile ,telOffice ,GSTIN,"
              +"CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C"
              +" LEFT JOIN State S ON C.State=S.StateId "
              +" where CustomerId='"+FormPartyID+"'";
                 System.out.println(CustomerSql);
        ResultSet rs_Customer=con.stmt.executeQuery(CustomerSql);
        if(rs_Customer.next()){
                 CustomerName         =rs_Customer.getString("CustomerName");        
                 custAddress1       =rs_Customer.getString("Address1");
                 custAddress2         =rs_Customer.getString("Address2");
                 custPinCode         =rs_Customer.getString("PinCode");
                 custMobile         =rs_Customer.getString("Mobile");
                 custtelOffice         =rs_Customer.getString("telOffice");
                 custGSTIN         =rs_Customer.getString("GSTIN");
                 custDLNo         =rs_Customer.getString("DLNo");
                 custState         =rs_Customer.getString("SName"); 
                 custStateCode    =rs_Customer.getString("SCode");
                
       }
       } 
       
       //Delivery Details
        if(DeliveryId !=null && !DeliveryId.equals("0") ){
        // Same lookup as for the billing party, keyed by DeliveryId, filling the Del fields used
        // for the ship-to text.
        String CustomerSql="select CustomerName ,Address1 ,Address2 ,PinCode ,"
              +"District ,Mobile ,telOffice ,GSTIN,"
              +"CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode "
              + " from Customer C"
              +" LEFT JOIN State S ON C.State=S.StateId"
           +" where CustomerId='"+DeliveryId+"'";
                 System.out.println(CustomerSql);
       ResultSet rs_Customer=con.stmt.executeQuery(CustomerSql);
       if(rs_Customer.next()){
                 DelCustomerName         =rs_Customer.getString("CustomerName");        
                 DelcustAddress1       =rs_Customer.getString("Address1");
                 DelcustAddress2         =rs_Customer.getString("Address2");
                 DelcustPinCode         =rs_Customer.getString("PinCode");
                 DelcustMobile         =rs_Customer.getString("Mobile");
                 DelcusttelOffice         =rs_Customer.getString("telOffice");
                 DelcustGSTIN         =rs_Customer.getString("GSTIN");
                 DelcustDLNo         =rs_Customer.getString("DLNo");
                 DelcustState         =rs_Customer.getString("SName");  
                 DelcustStateCode     =rs_Customer.getString("SCode");     
       }
       } 
       // Breaks are computed only on the first call. Worked example: 40 item rows give (40-1)/17 =
       // 2 breaks at 17 and 34, so pages 0, 1 and 2 hold rows 0-16, 17-33 and 34-39. With 0 rows,
       // (0-1)/17 truncates to 0, giving no breaks.
       if( pageBreaks == null){
       initTextLines(g);
       System.out.println("rowCount1-"+textLines.length);    
      int linesPerPage =17;
      int numBreaks = (textLines.length-1)/linesPerPage;
      pageBreaks = new int[numBreaks];
        for(int b=0; b<numBreaks; b++){
            pageBreaks[b] = (b+1)*linesPerPage; 
         }
        }
        // On the first call pageBreaks2 is still null, so this test cannot end the job before the
        // HSN breaks exist. On later calls it matches the test below.
        if(pageIndex > pageBreaks.length && pageBreaks2 != null && pageIndex > pageBreaks2.length){
        return Printable.NO_SUCH_PAGE;
        }
        
        //Grouping HSN
          if( pageBreaks2 == null){
       initTextLines2(g);
       System.out.println("rowCount1-"+textLines2.length);    
      // The HSN summary box fits 8 rows. For 20 groups, (20-1)/8 = 2 breaks at 8 and 16 give pages
      // of 8, 8 and 4 rows.
      int linesPerPage =8;
      int numBreaks = (textLines2.length-1)/linesPerPage;
      pageBreaks2 = new int[numBreaks];
        for(int b=0; b<numBreaks; b++){
            pageBreaks2[b] = (b+1)*linesPerPage; 
         }
        }
        // The job has as many pages as the longer of the two tables. A page past one table's range
        // still prints, with that table's slice empty.
        if(pageIndex > pageBreaks2.length && pageIndex > pageBreaks.length){
        return Printable.NO_SUCH_PAGE;
        }
        
        // The order matters: header translates the graphics origin to the imageable area, so
        // Navigation's coordinates are relative to that area. header also zeroes some running
        // totals before Navigation adds to them.
        header(g,pf);
        Navigation(g,pf);
        footer(g,  pf);
  }catch(Exception ex){JOptionPane.showMessageDialog(null,ex.getMessage());return Printable.NO_SUCH_PAGE;}
  return Printable.PAGE_EXISTS;
 }
     /**
      * Reads the thank-you line printed at the foot of the invoice into Global_2.ThankYou. If the
      * table has several rows, the last one wins; if it has none, the previous value stays.
      */
     private void privilege(){
         try{
             InfineLib_2.sql="select Thankyou from privilege";
             ResultSet rs=con.stmt.executeQuery(InfineLib_2.sql);  System.out.println("privilege "+InfineLib_2.sql);
             while(rs.next()){                 
                 Global_2.ThankYou =rs.getString("Thankyou");
              }
         }catch(Exception e){JOptionPane.showMessageDialog(null,e.getMessage());}
     }
     /**
      * Wraps text into 28-character pieces. The lookbehind with \G splits after every 28th
      * character. The first piece is drawn 3 pixels above y and each next piece 7 pixels lower, so
      * 60 characters give three lines at y-3, y+4 and y+11.
      */
     private void drawString(Graphics g, String text, int x, int y) {
    y -= 10;
    for (String line : text.split("(?<=\\G.{28})")) {
        y += 7;
        g.drawString(line, x, y);
    }
}
/**
 * Draws the fixed parts of the page: the seller and buyer box, the invoice reference grid, terms,
 * bank details, declaration and signature. It uses origin x=12, y=175, so y-155 is the top border
 * at 20 and y+10 the bottom border at 185.
 */
public void header(Graphics g,PageFormat pf)   { 
      try{
    Font font = new Font("Serif", Font.PLAIN, 10); 
    FontMetrics fm = g.getFontMetrics(font);  
    Graphics2D g2d      = (Graphics2D) g;
    // Moves the origin to the printable area once for this page. Every drawing call after this,
    // here and in Navigation, uses coordinates inside that area.
    g2d.translate(pf.getImageableX(), pf.getImageableY());
    
    int x=12,y=175;
     
    // Sets the shared GST flag to 1 on every page; the flag is not read in this class.
    Global_2.GST=1; 
    // The seller and buyer box is 554 wide and split at x+277. The left half holds seller then
    // buyer, and the right half holds the reference grid.
    g.drawLine(x, y-155, x+554,y-155 );
    g.drawLine(x, y-155, x,y+10);
    g.drawLine(x+277, y-155, x+277,y+10);
    g.drawLine(x+554, y-155, x+554,y+10);
    g.drawLine(x, y+10, x+554,y+10);
    g.setFont(new Font("Sans Serif", Font.BOLD, 13));
    g.drawString(ComName, x+3, y-144);
    
    g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
    g.drawString(Add1, x+3, y-130);
    g.drawString(Add2+", "+Pincode, x+3, y-115);
    g.drawString(State+" - "+Email+","+PhOff, x+3, y-100);
    g.drawString("GSTIN  :"+GSTIN+", "+Mobile, x+3, y-85);
    
   
    g.drawLine(x, y-80, x+277,y-80 );
    
    
    g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
    g.drawString("Details of Receiver(Billed to)", x+6, y-70);
    g.drawLine(x+6, y-68, x+132,y-68 );
     
    g.setFont(new Font("Sans Serif", Font.BOLD, 10));
    g.drawString(CustomerName, x+6, y-55);  
    
    g.setFont(new Font("Sans Serif", Font.PLAIN, 10)); 
    g.drawString(custAddress1 != null ? custAddress1 : "", x+6, y-40);
    g.drawString(custAddress2 != null ? custAddress2 : "", x+6, y-25);
    g.drawString(custPinCode+" - Ph: " +custMobile+" - "+custtelOffice, x+6, y-10);
    
    // A GSTIN that is null, empty or "0" counts as absent, so only the state and code are printed
    // on that line.
    if(custGSTIN == null || custGSTIN.isEmpty() || custGSTIN.equalsIgnoreCase("0")){
      g.drawString(custState+"  "+custStateCode, x+6, y+5); 
    }else{
      g.drawString("GSTIN :"+custGSTIN +" "+ custState+"  "+custStateCode, x+6, y+5); 
    }
    
      /////////////////////////////////////////////////////////
    g.drawLine(x+415, y-155, x+415,y+10); 
    // Five rules at 27-pixel steps from y-128 to y-20 split the right half into six label rows;
    // each label is drawn 11 pixels below a rule.
    g.drawLine(x+277, y-128, x+554, y-128);
    g.drawLine(x+277, y-101, x+554, y-101);
    g.drawLine(x+277, y-74, x+554, y-74);
    g.drawLine(x+277, y-47, x+554, y-47);
    g.drawLine(x+277, y-20, x+554, y-20);
    
    g.setFont(new Font("Sans Serif", Font.BOLD, 10));
    g.drawString("Invoice No ", x+281, y-144);
    g.drawString("Date ", x+418, y-144);
    g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
    g.drawString(Global_2.BILL_NO, x+281, y-132);
     g.drawString(Sdate, x+418, y-132);
    g.setFont(new Font("Sans Serif", Font.BOLD, 10));
    g.drawString("Delivery Note", x+281, y-117);
    g.drawString("Model Terms of Payment ", x+418, y-117);
    g.drawString("Suppliers Ref.", x+281, y-90);
    g.drawString("Other Reference ", x+418, y-90);
    g.drawString("Buyers Order No", x+281, y-63);
    g.drawString("Date ", x+418, y-63);
    g.drawString("Dispatch Document No", x+281, y-36);
    g.drawString("Delivery Note Date ", x+418, y-36);
    g.drawString("Dispatch Through", x+281, y-9);
    g.drawString("Designation ", x+418, y-9);
    //shipto 
   g.setFont(new Font("Sans Serif", Font.PLAIN, 8)); 
    // Of the delivery party's details, only the first address line is printed, in the last cell of
    // the reference grid.
    g.drawString(DelcustAddress1 != null ? DelcustAddress1 : "", x+418, y+3);
   /////////////////////////////////////////////////////////////////////////////////////
    
    g.drawLine(x, y+490, x+398, y+490);  
    // The terms box spans y+490 to y+554, beside the bank box from x+398 to x+554; both sit below
    // the item and HSN tables drawn by Navigation.
    g.drawLine(x, y+490, x, y+554); 
    g.setFont(new Font("Sans Serif", Font.BOLD, 10));
     g.drawString("TERMS & CONDITIONS ", x+6, y+503); 
    g.drawLine(x+6, y+505, x+118, y+505); 
    g.setFont(new Font("Sans Serif", Font.PLAIN, 8)); 
    String line1    ="1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. 2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. 3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser. 4. Any disputes against this subject to Ernakulum Jurisdiction only.";
    // The library helper wraps the terms paragraph within the given width of 400 pixels inside the
    // terms box.
    InfineLib_2.drawString(g,line1, x+6, y+515,400); 
    
    g.drawLine(x+398, y+490, x+554, y+490);  
    g.drawLine(x+398, y+490, x+398, y+554); 
    g.drawLine(x+554, y+490, x+554, y+554);
    g.setFont(new Font("Sans Serif", Font.BOLD, 10));
    g.drawString("Company's Bank Details ", x+401, y+503);
    g.drawLine(x+400, y+505, x+518, y+505); 
    g.setFont(new Font("Sans Serif", Font.BOLD, 9));
    g.drawString("Bank ", x+401, y+520);
    g.drawString("A/c No", x+401, y+535);
    g.drawString("IFS Code", x+401, y+550);
    
    g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
    g.drawString(": "+BankName, x+444, y+520);
    g.drawString(": "+AcNo, x+444, y+535);
    g.drawString(": "+IFSC, x+444, y+550);
     
    // The declaration and signature box runs from y+554 to y+619 and is split at x+277 like the
    // top box.
    g.drawLine(x, y+554, x+554,y+554 );
    g.drawLine(x, y+554, x,y+619);
    g.drawLine(x+277, y+554, x+277,y+619);
    g.drawLine(x+554, y+554, x+554,y+619);
    g.drawLine(x, y+619, x+554,y+619);
    
    
    g.setFont(new Font("Sans Serif", Font.BOLD, 10));
    g.drawString("DECLARATION  ", x+6, y+563);  
    g.drawLine(x+6, y+565, x+71, y+565);    
    g.setFont(new Font("Sans Serif", Font.PLAIN, 8)); 
    
    String line2="(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
    InfineLib_2.drawString(g,line2, x+6, y+575,280);  
    
    g.setFont(new Font("Sans Serif", Font.BOLD, 10));
    // Right-aligns the company line so it ends at x+536. Its width is measured with the 10-point
    // Serif metrics taken above, while the text is drawn in 10-point bold Sans Serif.
    int intCompName = fm.stringWidth("For "+ComName);
    g.drawString("For "+ComName, x+536 -intCompName, y+563); 
    int intSign = fm.stringWidth("Authorised Signatory");
    int intSeal = fm.stringWidth("(with Status & Seal)");
    g.drawString("Authorised Signatory", x+536 -intSign, y+595); 
    g.drawString("(with Status & Seal)", x+536 -intSeal, y+607);
    g.setFont(new Font("Sans Serif", Font.PLAIN, 9));  
    InfineLib_2.drawCenteredString(Global_2.ThankYou,590,1600,g);
    InfineLib_2.drawCenteredString(Website,590,1620,g);    
     
    // Zeroes these totals at the start of every page, before Navigation accumulates into the ones
    // it uses.
    cgst_total=0;gross_total=0;sgst_total=0;total_total=0;disc_total=0; GST_Total=0;
      }catch(Exception ex){JOptionPane.showMessageDialog(null,ex.getMessage());}
 }
 /**
  * Counts the bill's item rows. It moves a scrollable cursor to the last row and reads its number,
  * then allocates textLines of that size. It also runs pro_SalesBillNo with bill number, form
  * type, company and financial year, and discards the result. It does nothing once textLines
  * exists, and on error it shows a dialog and leaves textLines null.
  */
 private void initTextLines(Graphics g){
    try{
      if(textLines == null) {
         System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);
        Statement                  stmt=con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        ResultSet                  rslt=stmt.executeQuery(Global_2.print_Salesdetails);
        String                     strCalableStmt ="{call pro_SalesBillNo(?,?,?,?)}";
               System.out.println("pro_SalesBillNo");
               callablestmt=con.connection.prepareCall(strCalableStmt, ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);            
               callablestmt.setString(1, Global_2.BILL_NO);
               callablestmt.setString(2, Global_2.Prn_FormTypeId);
               callablestmt.setInt(3, Global_2.COM_ID);
               callablestmt.setInt(4, Global_2.FIN_ID);
               callablestmt.executeQuery();
          int rowSize=0;
          //Calculate table no of lines
          rslt.last();
          // getRow on the last row gives the row count; with no rows, last() finds nothing and
          // getRow returns 0.
          rowSize = rslt.getRow();
          rslt.beforeFirst();  
        int      numLines = rowSize;        
        textLines = new String[numLines];
        stmt.close();
        callablestmt.close();
       System.out.println("textLines-"+textLines +" rowSize="+rowSize);
      }
    }catch(Exception ex){JOptionPane.showMessageDialog(null,ex.getMessage());}
 }
  /**
   * Counts the HSN groups the same way, by moving to the last row of GroupBy_HSN. It sizes
   * textLines2 so print can compute pageBreaks2.
   */
  private void initTextLines2(Graphics g){
    try{
      if(textLines2 == null) {
         System.out.println("GroupBy_HSN "+GroupBy_HSN);
        Statement                  stmt=con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        ResultSet                  rslt=stmt.executeQuery(GroupBy_HSN);
          int rowSize=0;
          //Calculate table no of lines
          rslt.last();
          rowSize = rslt.getRow();
          rslt.beforeFirst();  
        int      numLines = rowSize;        
        textLines2 = new String[numLines];
        stmt.close();
       System.out.println("textLines-"+textLines2);
      }
    }catch(Exception ex){JOptionPane.showMessageDialog(null,ex.getMessage());}
 }
 /**
  * Draws the item table and the HSN tax summary for the current page. It re-runs the detail query
  * and copies every row into arr by column position. From the select list, the positions used are:
  * 0 slno, 4 ItemName, 10 SGST, 11 CGST, 13 SalesUnit, 15 SalesRate, 16 Qty with unit, 17 Total,
  * 20 TaxableValue, 21 SGSTRs, 22 CGSTRs, 24 GrandTotal, 28 Com_Code and 29 sQty. arr_HSN uses the
  * same positions from GroupBy_HSN.
  */
 public void Navigation(Graphics g,PageFormat pf)   {
     try{
  Font font = new Font("Serif", Font.PLAIN, 8);     
  FontMetrics fm = g.getFontMetrics(font);
  // Selects this page's slice. For 40 rows with breaks 17 and 34, page 1 gets start 17 and end 34,
  // and page 2 gets start 34 and end 40. Any page past the last break gets start = end = length,
  // so no item rows are drawn.
  int start  = (pageIndex == 0 ? 0 : pageIndex > pageBreaks.length ? textLines.length : pageBreaks[pageIndex-1]);
  int end      = (pageIndex >= pageBreaks.length? textLines.length : pageBreaks[pageIndex]);
        Statement                  stmt=con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        ResultSet                  rslt=stmt.executeQuery(Global_2.print_Salesdetails);
        String                     strCalableStmt ="{call pro_SalesBillNo(?,?,?,?)}";
               System.out.println("pro_SalesBillNo");
               callablestmt=con.connection.prepareCall(strCalableStmt, ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);            
               callablestmt.setString(1, Global_2.BILL_NO);
               callablestmt.setString(2, Global_2.Prn_FormTypeId);
               callablestmt.setInt(3, Global_2.COM_ID);
               callablestmt.setInt(4, Global_2.FIN_ID);
               callablestmt.executeQuery();
      int rowSize=0;
      System.out.println("rowSize- "+rowSize);
      rslt.last();
      rowSize = rslt.getRow();
       System.out.println("rowSize- "+rowSize);
        rslt.beforeFirst();
         ResultSetMetaData  rsmd=rslt.getMetaData();
       int columnSize=rsmd.getColumnCount();
       // Holds every item row of the bill as text, not just this page's, because the tax totals
       // below are summed over all rows.
       String[][] arr=new String[rowSize][columnSize];         
                       
  
        int row=0;
    
    Total_SGST_Amt=0;
    Total_CGST_Amt=0;
    SGST_Amount=0;
    CGST_Amount=0;
        // The tax total loop covers the whole bill. As a result, the CGST and SGST lines printed
        // under the item table show bill totals on every page.
        while (rslt.next() && row < rowSize){
                 for(int col=0;col<columnSize;col++){
                     arr[row][col]=rslt.getString(col+1);
                 }
                 row++;
                   // Each amount is parsed from text, so a null or non-numeric tax amount throws.
                   // That skips the rest of the page's drawing and shows the message instead.
                   if(Float.parseFloat(rslt.getString("SGSTRs")) >0){
                            CGST_Amount=Float.parseFloat(rslt.getString("SGSTRs"));
                         }else{
                            CGST_Amount=0;
                         }  
                         Total_CGST_Amt=  Total_CGST_Amt+CGST_Amount;
                    if(Float.parseFloat(rslt.getString("CGSTRs")) >0){
                            SGST_Amount=Float.parseFloat(rslt.getString("CGSTRs"));
                         }else{
                            SGST_Amount=0;
                         }
                            System.out.println("SGST_Amount="+SGST_Amount);
                            
                              Total_SGST_Amt=  Total_SGST_Amt+SGST_Amount;
                              SGST_Amount=0;
                              CGST_Amount=0;
        } 
        stmt.close();
        callablestmt.close();
        //Grouping
        int start2  = (pageIndex == 0 ? 0 : pageIndex > pageBreaks2.length ? textLines2.length : pageBreaks2[pageIndex-1]);
        // Slices the HSN summary by the same rule as the item table, using pageBreaks2 and
        // textLines2.
        int end2    = (pageIndex >= pageBreaks2.length? textLines2.length : pageBreaks2[pageIndex]);
        
        Statement                  stmt1=con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        ResultSet                  rs_HSN=stmt1.executeQuery(GroupBy_HSN);
          ResultSetMetaData  rsmd_HSN=rs_HSN.getMetaData();
       columnSize=rsmd_HSN.getColumnCount();
        // The HSN rows are copied by column position into arr_HSN, and only the slice start2 to
        // end2 is drawn below.
        String[][] arr_HSN=new String[rowSize][columnSize]; 
        rs_HSN.last();
        rowSize = rs_HSN.getRow();
        rs_HSN.beforeFirst();
         
         int hsnRow=0;
         while (rs_HSN.next() && hsnRow < rowSize){
                 for(int col=0;col<columnSize;col++){
                     arr_HSN[hsnRow][col]=rs_HSN.getString(col+1);
                 }
                 hsnRow++;
         }
         stmt1.close();
    
    int intTotal;
    int x=12,y=10;
    
    g.setFont(new Font("Sans Serif", Font.BOLD,10));
   
    g.drawString("S.", x+1, y+193); 
    g.drawString("N", x+1, y+203); 
    g.drawString("Commodity", x+108, y+200); 
    g.drawString("HSN/SAC", x+300, y+200); 
    g.drawString("GST ", x+360, y+193);
    g.drawString("%", x+365, y+203);
    g.drawString("Qty", x+395, y+200);
    g.drawString("Rate", x+432, y+200);
    g.drawString("Per", x+470, y+200);
    g.drawString("Amount", x+503, y+200);
    
        
    g.drawLine(x, y+180, x+554,y +180);  
    g.drawLine(x, y+210, x+554,y+210 );
    
    // The first item row's baseline is 10 pixels under the header rule at y+210, and each row adds
    // 12.
    yAxisChar = y+220;
    g.setFont(new Font("Serif", Font.PLAIN, 8));
     for (int line=start; line < end; line++) {
         g.drawString(arr[line][0],x+3,yAxisChar); 
         g.setFont(new Font("Serif", Font.PLAIN, 9));
         // Uses the item name as the commodity text, upper-cased and wrapped by the library helper
         // within 278 pixels.
         String line1 = arr[line][4].toString().toUpperCase();  
         //-----------------------------  Commodity
          InfineLib_2.drawString(g,line1, x+16, yAxisChar, 278 );
          
          //----------------------------- HSN
         g.drawString(arr[line][28] == null ? "" : arr[line][28],x+297,yAxisChar); 
         //----------------------------------- GST
          float GST =Float.parseFloat(arr[line][10])+Float.parseFloat(arr[line][11]);
           // The GST percentage shown is the sum of the SGST and CGST rates, so 2.5 and 2.5 print
           // as 5.00.
           g.drawString(df.format(GST),x+357,yAxisChar);
           //--------------------------------------- Qty
           g.setFont(new Font("Serif", Font.PLAIN, 9));
            // The quantity text includes the unit name and is left-aligned at x+387. The width
            // measured here is not used for placement.
            intTotal=fm.stringWidth(arr[line][16]);
          g.drawString(arr[line][16],x+387,yAxisChar);
          
           // The quantity total uses the numeric sQty column, not the displayed text, and counts
           // only positive values: -1 or 0 add nothing.
           if(Float.parseFloat(arr[line][29])>0){
             qty=Float.parseFloat(arr[line][29]);
           }else{
               qty=0;
           }
          qty_total+=qty;
          //---------------------------------------- Rate
           intTotal=fm.stringWidth(arr[line][15]);
          // Right-aligned so the rate ends at x+461. Only positive rates are added to
          // SaleRate_total, which is printed in the totals row.
          g.drawString(arr[line][15],x+461-intTotal,yAxisChar); 
            if(Float.parseFloat(arr[line][15])>0 ){
              SaleRate=Float.parseFloat(arr[line][15]);
           }else{
              SaleRate=0;
           }
           SaleRate_total+=SaleRate;
           //----------------------------------- Per
           g.drawString(arr[line][13],x+467,yAxisChar);
            //---------------------------------- amount
           intTotal=fm.stringWidth(arr[line][17]);
          // The line amount is Total, before discount, right-aligned to end at x+550.
          g.drawString(arr[line][17],x+550-intTotal,yAxisChar);
            
           if(Float.parseFloat(arr[line][17])>0){
             total=Float.parseFloat(arr[line][17]);
           }else{
               total=0;
           }
          total_total+=total;
          //------------------------------------------------
           qty=0;
           MRP=0;total=0;SaleRate=0;
        // Row spacing is 12 pixels. The item area runs from y+220 to the rule at y+456, which is
        // the room behind the 17-rows-per-page limit.
        yAxisChar += 12;     
     }  
  //CGST SGST CESS Roundoff
            System.out.println("Total_SGST_Amt="+Total_SGST_Amt);
            System.out.println("Total_CGST_Amt="+Total_CGST_Amt);
      g.setFont(new Font("Sans Serif", Font.PLAIN, 9)); 
      // The tax lines sit right under the last item row drawn, so their height changes with the
      // number of rows on the page.
      g.drawString("CGST", x+244, yAxisChar+10);
      g.drawString("SGST", x+244, yAxisChar+24);
      g.drawString("CESS", x+244, yAxisChar+38);
      g.drawString("Roundoff", x+244, yAxisChar+52);
      int intTotal_CGST_Amt=fm.stringWidth(df.format(Total_CGST_Amt)); 
      g.drawString(df.format(Total_CGST_Amt), x+545-intTotal_CGST_Amt, yAxisChar+10);
      int intTotal_SGST_Amt=fm.stringWidth(df.format(Total_SGST_Amt)); 
      g.drawString(df.format(Total_SGST_Amt), x+545-intTotal_SGST_Amt, yAxisChar+24);
      int intCessTotal=fm.stringWidth(CessTotal);
      g.drawString(CessTotal, x+545-intCessTotal, yAxisChar+38);
      // Roundoff must be numeric text, or this throws. Its sign is dropped, so -0.40 and 0.40 both
      // print as 0.40.
      float roundoff=Float.parseFloat(Roundoff);
      int intRoundoff=fm.stringWidth(df.format(Math.abs(roundoff)));
      g.drawString(df.format(Math.abs(roundoff)), x+545-intRoundoff, yAxisChar+52);
      
  g.setFont(new Font("Sans Serif", Font.BOLD, 10));  
    g.drawString("TOTAL ", x+303, y+467);  
    // NetAmount is printed as stored, right-aligned to end at x+543 on the TOTAL row.
    intTotal=fm.stringWidth(NetAmount);
    g.drawString(NetAmount, x+543-intTotal, y+467); 
    Total_SGST_Amt=0;
    Total_CGST_Amt=0;
    // Replaced with "0" after use, so any later page prints 0 for CESS unless print reloads it
    // from the sales row.
    CessTotal="0";
   
    g.setFont(new Font("Serif", Font.PLAIN,9)); 
    //Vertical Lines
     g.drawLine(x, y+180, x,y +470); 
     g.drawLine(x+13, y+180, x+13,y +456); 
     g.drawLine(x+294, y+180, x+294,y+470 );
     g.drawLine(x+354, y+180, x+354,y+470 );
     g.drawLine(x+384, y+180, x+384,y+470 );
     g.drawLine(x+424, y+180, x+424,y+470 );
     g.drawLine(x+464, y+180, x+464,y+470 );
     g.drawLine(x+494, y+180, x+494,y+470 );
     g.drawLine(x+554, y+180, x+554,y+470 );
     //Horizontal Lines
     g.drawLine(x, y+456, x+554,y +456);  
     g.drawLine(x, y+470, x+554,y+470 );
     
     // The quantity total is left-aligned at x+387 and then zeroed so the next page starts again.
     intTotal=fm.stringWidth(df.format(qty_total));
     
     g.drawString(df.format(qty_total),x+387,y+467);
     qty_total=0;
   intTotal=fm.stringWidth(df.format(SaleRate_total));
 g.drawString(df.format(SaleRate_total),x+457-intTotal,y+467); 
    
     SaleRate_total=0;
      
     g.setFont(new Font("Sans Serif", Font.BOLD, 11));
     g.drawString("E&OE", x+6, y+467); 
     g.drawString("Amount in words  ", x+6, y+480); 
    
     //amount in words
     g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
      String amt      = NetAmount;
      String str2			= "";
   numberToWord w  =new numberToWord();
  // Only the digits before the point become rupees: "1234.5" gives 1234. Text that is not an
  // integer there throws.
  int rupees                      = Integer.parseInt(amt.split("\\.")[0]);
  String str1                     = w.convert(rupees);
  str1                            +=" Rupees ";  
  // Paise come from the first two decimal digits, padded with zeros: ".5" gives "50", ".05" gives
  // 5, and no point gives 0. Paise text is added only when the result is non-zero.
  int paise                       = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
   if (paise != 0) {
			str2 +=" and";
                        str2=str2 + " " + w.convert(paise);
                      str2+=" Paise";
		}
   g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
    String line3           =str1+str2+" Only" ;
    // Wraps the amount in words within 540 pixels, starting just under the "Amount in words"
    // label.
    InfineLib_2.drawString(g,line3, x+7, y+490,540);  
    g.drawLine(x, y+505, x+554,y+505);
    g.drawLine(x+314, y+520, x+494,y+520);
    g.drawLine(x, y+535, x+554,y+535); 
    //Table Caption
    g.setFont(new Font("Sans Serif", Font.BOLD, 10));
    g.drawString("HSN/SAC", x+98, y+525); 
    g.drawString("Taxable", x+263, y+518); 
    g.drawString("value ", x+270, y+528); 
    g.drawString("Central Tax", x+330, y+515); 
    g.drawString("Rate", x+322, y+531); 
    g.drawString("Amount", x+360, y+531); 
    g.drawString("State Tax", x+421, y+515); 
    g.drawString("Rate", x+412, y+531); 
    g.drawString("Amount", x+450, y+531); 
    g.drawString("Total", x+507, y+518); 
    g.drawString("Tax Amt", x+501, y+528); 
     //Vertical Lines
     g.drawLine(x, y+505, x,y +653); 
     g.drawLine(x+254, y+505, x+254,y +653); 
     g.drawLine(x+314, y+505, x+314,y+653 );
     g.drawLine(x+354, y+520, x+354,y+653 );
     g.drawLine(x+404, y+505, x+404,y+653 );
     g.drawLine(x+444, y+520, x+444,y+653 );
     g.drawLine(x+494, y+505, x+494,y+653 );
     g.drawLine(x+554, y+505, x+554,y+653 );
     //Horizontal Lines
     g.drawLine(x, y+653, x+554,y +653);  
     g.drawLine(x, y+639, x+554,y +639); 
     
     // The HSN summary starts at y+545, below its caption. With 10-pixel rows, 8 rows end above
     // the totals rule at y+639.
     yAxisChar = y+545;
     
    for(int i = start2; i < end2; i++) {        
        //HSN
     g.setFont(new Font("Serif", Font.PLAIN, 8));
     // The HSN/SAC column shows Com_Code, the column the summary query groups by, so each row is
     // one code.
     g.drawString(arr_HSN[i][28] == null ? "" : arr_HSN[i][28],x+6,yAxisChar); 
     //Taxable
     intTotal=fm.stringWidth(arr_HSN[i][20]);
     g.drawString(arr_HSN[i][20],x+311-intTotal,yAxisChar);
       // Only positive taxable values are summed; the totals row prints the sum with two decimals
       // and then zeroes it.
       if(Float.parseFloat(arr_HSN[i][20])>0){
             Taxable_value=Float.parseFloat(arr_HSN[i][20]);
           }else{
               Taxable_value=0;
           }
          Total_Taxable_value+=Taxable_value;
          Taxable_value=0;
     //CRate
     intTotal=fm.stringWidth(arr_HSN[i][11]);
     g.drawString(arr_HSN[i][11],x+351-intTotal,yAxisChar); 
     //Cgst_Amt
      intTotal=fm.stringWidth(arr_HSN[i][22]);
     g.drawString(arr_HSN[i][22],x+401-intTotal,yAxisChar);  
       if(Float.parseFloat(arr_HSN[i][22])>0){
             C_Amount=Float.parseFloat(arr_HSN[i][22]);
           }else{
               C_Amount=0;
           }
          Total_C_Amount+=C_Amount;
     //SRate
      intTotal=fm.stringWidth(arr_HSN[i][10]);
     g.drawString(arr_HSN[i][10],x+441-intTotal,yAxisChar);   
     //SGST_AMt
       intTotal=fm.stringWidth(arr_HSN[i][21]);
     g.drawString(arr_HSN[i][21],x+491-intTotal,yAxisChar);
       if(Float.parseFloat(arr_HSN[i][21])>0){
             S_Amount=Float.parseFloat(arr_HSN[i][21]);
           }else{
               S_Amount=0;
           }
           Total_S_Amount+=S_Amount;
          // The row's total tax is the central plus state amount. It is printed with
          // String.valueOf, not df, so 12.5f prints as 12.5, not 12.50.
          Gtotal=S_Amount+C_Amount;
          S_Amount=0;C_Amount=0;
       intTotal=fm.stringWidth(String.valueOf(Gtotal));
     g.drawString(String.valueOf(Gtotal),x+551-intTotal,yAxisChar);
     
      if(Float.parseFloat(arr_HSN[i][24])>0){
             
           }else{
              
           }
          // G_total collects each row's total tax for the totals row, and the per-row value is
          // zeroed for the next group.
          G_total+=Gtotal;
          Gtotal=0;
     yAxisChar += 10;
    }
    
    g.setFont(new Font("Sans Serif", Font.BOLD, 10));
    yAxisChar=0;
     g.setFont(new Font("Serif", Font.PLAIN, 9));
      intTotal=fm.stringWidth(df.format(Total_Taxable_value));
      // The totals row at y+650 shows this page's sums of taxable value, central tax, state tax
      // and total tax. Each sum is zeroed after printing.
      g.drawString(df.format(Total_Taxable_value),x+311-intTotal,y+650);   
      Total_Taxable_value=0;
      
        intTotal=fm.stringWidth(df.format(Total_C_Amount));
      g.drawString(df.format(Total_C_Amount),x+401- intTotal,y+650);
      
       intTotal=fm.stringWidth(df.format(Total_S_Amount));
        g.drawString(df.format(Total_S_Amount),x+491 -intTotal,y+650);
                
      g.setFont(new Font("Serif", Font.PLAIN, 9));
      Total_C_Amount=0;
      Total_S_Amount=0;
      total_total=0;
      
      intTotal=fm.stringWidth(df.format(G_total));
      
      g.drawString(df.format(G_total),x+545- intTotal,y+650);
      
      G_total=0; 
      
      }catch(Exception ex){JOptionPane.showMessageDialog(null,ex.getMessage());}
}
/**
 * Draws nothing. It only takes font metrics and shifts the graphics origin again by the imageable
 * offset.
 */
public void footer(Graphics g,PageFormat pf)  {
     try{
  Font font = new Font("Serif", Font.PLAIN, 10);
  g.getFontMetrics(font);  
    Graphics2D g2d      = (Graphics2D) g;
    g2d.translate(pf.getImageableX(), pf.getImageableY());
        }catch(Exception ex){JOptionPane.showMessageDialog(null,ex.getMessage());}
 } 
 
 /**
  * Builds the queries print depends on, all keyed by bill number, form type, company and financial
  * year from Global_2, then shows the print dialog. The queries must be set before job.print,
  * because print reads them on every page. It does not assign Global_2.print_Bank, so the bank
  * query comes from whatever set it before.
  */
 public void Autoprint(){
    Global_2.print_Salesdetails="SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,"
      + "item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,"
      + "s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,"
      + "(s.Qty+' '+ u.UnitName )as Qty,"        
                 + " s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs,"
                 + " s.SIGSTRs as IGSTRs,CASE " 
                 + " cast(s.SIGST as float) "
                 + " WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))"
                 + "ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,"
                + "ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty,cast(s.SSGST "
               +" as float)+cast(s.SCGST as float)as GSTper from Salesdetails  s  INNER JOIN item"
                + " ON item.ItemId = s.ItemId "
                +" left join Unit u On u.Unitid= item.S_U_Value "
                + " LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='"+Global_2.BILL_NO+"' "
             + "and s.FormType='"+Global_2.Prn_FormTypeId+"'  "
              +"and s.Companyid = '"+Global_2.COM_ID+"' and s.FinYearId = '"+Global_2.FIN_ID+"' order by s.slno";
      
     // Groups the bill's lines by Item.Com_Code, summing amounts and taking max of descriptive
     // columns. The select list keeps the same column order as the detail query, so Navigation can
     // index both alike. The WHERE has two AND branches joined by OR, for lines with central and
     // state tax or with integrated tax.
     GroupBy_HSN="SELECT max(s.slno) as slno ,max(s.Type) as Type,max(s.SalesCode) as SalesCode,max(s.ItemId) as ItemId,"
      + "max(item.ItemName) as ItemName,max(s.DUnit) as DUnit,max(s.DQty) as DQty,max(s.DUnit1) as DUnit1,max(s.DQty1) as DQty1,max(s.BatchNo) as BatchNo,"
      + "max(s.SSGST) as SGST, max(s.SCGST )as CGST, max(s.SIGST) as IGST,max(s.SalesUnit) as SalesUnit,max(s.MRPRate) as MRPRate,max(s.SalesRate) as SalesRate,\n"
      + "max(s.Qty+' '+ u.UnitName)as Qty,"        
                 + "sum(cast(s.Total as float)) as Total,sum(cast(s.Disc as float)) as Disc,sum(cast(s.DiscPer as float)) as DiscPer,"
      + "sum(cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))) as TaxableValue,"
      + "round(sum(cast(s.SSGSTRs as float)),2) as SGSTRs,round(sum(cast(s.SCGSTRs as float)),2)as CGSTRs,round(sum(cast(s.SIGSTRs as float)),2) as IGSTRs,"
      + "CASE "
                 + " max(cast( s.SIGST as float)) "
                 + " WHEN 0 THEN sum(cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)))"
                 + "ELSE sum(cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))) END as GrandTotal,\n"
                 + "max(s.MFGCode) as MFGCode,"
                + "max(ISNULL(B.B_Name,'')) AS BrandName,max(ISNULL(C.C_Name,'')) AS Category ,max(Item.Com_Code)as Com_Code ,sum(cast(s.Qty as float))as sQty,\n"
               + "sum(cast(s.SSGST "
               +" as float)+cast(s.SCGST as float))as GSTper from Salesdetails  s  INNER JOIN item"
                + " ON item.ItemId = s.ItemId "
                +" left join Unit u On u.Unitid= item.S_U_Value "
                + " LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='"+Global_2.BILL_NO+"' "
             + "and s.FormType='"+Global_2.Prn_FormTypeId+"' and cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float) > 0 "
              +"and s.Companyid = '"+Global_2.COM_ID+"' and s.FinYearId = '"+Global_2.FIN_ID+"' or s.Billno='"+Global_2.BILL_NO+"'  "
              +"and s.FormType='"+Global_2.Prn_FormTypeId+"' "
              + "and  cast(s.SIGSTRs as float) >0 and s.Companyid = '"+Global_2.COM_ID+"' and s.FinYearId = '"+Global_2.FIN_ID+"' group by Item.Com_Code  order by max(s.slno)";
     
     // Reads the bill header. CessTotal falls back to '0' in SQL, so the CESS line never prints
     // null.
     Global_2.print_Sales="select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,"
                + "GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,"
                + "(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,"
                + "DLNo as DriverDLNo,EditFlag,CurrentDate,isnull(CessTotal,'0') as CessTotal from sales  "
                         + "WHERE Billno='"+Global_2.BILL_NO+"' and "
                         + "FormType='"+Global_2.Prn_FormTypeId+"' "
             + "and FinYearId = '"+Global_2.FIN_ID+"' and Companyid = '"+Global_2.COM_ID+"' ";
            
             Global_2.print_head="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S"
               +" ON S.StateId=C.StateId"
               +" where CompanyId='"+Global_2.COM_ID+"'"; 
             
    // print runs only if the user confirms the dialog. Cancelling prints nothing and raises no
    // error.
    PrinterJob job = PrinterJob.getPrinterJob();
    job.setPrintable(this);
    boolean ok = job.printDialog();
    if (ok) {
      try {
           job.print();
      } catch (PrinterException ex) {
       /* The job did not successfully complete */
          JOptionPane.showMessageDialog(null,ex.getMessage());
      }
    }
}
  
     /**
      * Stand-alone entry point. It fixes the bill and form type in Global_2, builds all queries
      * including the bank query, and prints through a new instance.
      */
     public static void main(String[] args) { 
   
     
      UIManager.put("swing.boldMetal", Boolean.FALSE);
      // These two values must be set before the SQL strings below are concatenated, because each
      // query embeds them as literals.
      Global_2.BILL_NO = "S1";
      Global_2.Prn_FormTypeId = "2";    
      Global_2.print_Salesdetails="SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,"
      + "item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,"
      + "s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,"
      + "(s.Qty+' '+ u.UnitName )as Qty,"        
                 + " s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs,"
                 + " s.SIGSTRs as IGSTRs,CASE " 
                 + " cast(s.SIGST as float) "
                 + " WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))"
                 + "ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,"
                + "ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty,cast(s.SSGST "
               +" as float)+cast(s.SCGST as float)as GSTper from Salesdetails  s  INNER JOIN item"
                + " ON item.ItemId = s.ItemId "
                +" left join Unit u On u.Unitid= item.S_U_Value "
                + " LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='"+Global_2.BILL_NO+"' "
             + "and s.FormType='"+Global_2.Prn_FormTypeId+"'  "
              +"and s.Companyid = '"+Global_2.COM_ID+"' and s.FinYearId = '"+Global_2.FIN_ID+"' order by s.slno";
      
     GroupBy_HSN="SELECT max(s.slno) as slno ,max(s.Type) as Type,max(s.SalesCode) as SalesCode,max(s.ItemId) as ItemId,"
      + "max(item.ItemName) as ItemName,max(s.DUnit) as DUnit,max(s.DQty) as DQty,max(s.DUnit1) as DUnit1,max(s.DQty1) as DQty1,max(s.BatchNo) as BatchNo,"
      + "max(s.SSGST) as SGST, max(s.SCGST )as CGST, max(s.SIGST) as IGST,max(s.SalesUnit) as SalesUnit,max(s.MRPRate) as MRPRate,max(s.SalesRate) as SalesRate,\n"
      + "max(s.Qty+' '+ u.UnitName)as Qty,"        
                 + "sum(cast(s.Total as float)) as Total,sum(cast(s.Disc as float)) as Disc,sum(cast(s.DiscPer as float)) as DiscPer,"
      + "sum(cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))) as TaxableValue,"
      + "sum(cast(s.SSGSTRs as float)) as SGSTRs,sum(cast(s.SCGSTRs as float))as CGSTRs,sum(cast(s.SIGSTRs as float)) as IGSTRs,"
      + "CASE "
                 + " max(cast(s.SIGST as float)) "
                 + " WHEN 0 THEN sum(cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)))"
                 + "ELSE sum(cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))) END as GrandTotal,\n"
                 + "max(s.MFGCode) as MFGCode,"
                + "max(ISNULL(B.B_Name,'')) AS BrandName,max(ISNULL(C.C_Name,'')) AS Category ,max(Item.Com_Code)as Com_Code ,sum(cast(s.Qty as float))as sQty,\n"
               + "sum(cast(s.SSGST "
               +" as float)+cast(s.SCGST as float))as GSTper from Salesdetails  s  INNER JOIN item"
                + " ON item.ItemId = s.ItemId "
                +" left join Unit u On u.Unitid= item.S_U_Value "
                + " LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='"+Global_2.BILL_NO+"' "
             + "and s.FormType='"+Global_2.Prn_FormTypeId+"' and cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float) > 0 "
              +"and s.Companyid = '"+Global_2.COM_ID+"' and s.FinYearId = '"+Global_2.FIN_ID+"' or s.Billno='"+Global_2.BILL_NO+"' "
              +"and s.FormType='"+Global_2.Prn_FormTypeId+"' "
              + "and cast(s.SIGSTRs as float) >0 and s.Companyid = '"+Global_2.COM_ID+"' and s.FinYearId = '"+Global_2.FIN_ID+"' group by Item.Com_Code  order by max(s.slno)";
      
                        Global_2.print_Sales="select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,"
                + "GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,"
                + "(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,"
                + "DLNo as DriverDLNo,EditFlag,CurrentDate,isnull(CessTotal,'0') as CessTotal from sales  "
                         + "WHERE Billno='"+Global_2.BILL_NO+"' and "
                         + "FormType='"+Global_2.Prn_FormTypeId+"' "
             + "and FinYearId = '"+Global_2.FIN_ID+"' and Companyid = '"+Global_2.COM_ID+"' ";
            
             Global_2.print_head="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S"
               +" ON S.StateId=C.StateId"
               +" where CompanyId='"+Global_2.COM_ID+"'"; 
             
              // Picks the company's bank row flagged with DefaultBnk '1'. main sets it here
              // because Autoprint does not.
              Global_2.print_Bank="select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID+"'";
        
      // Created after the Global_2 values are set, because the constructor copies the database
      // settings and opens the connection at that point.
      KalloorStore_GST_A4_28052018 Frm8 = new KalloorStore_GST_A4_28052018();
      Frm8.Autoprint();
      
    }	
}
