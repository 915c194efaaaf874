/*
 * Prints one sales bill as a half-A4 GST tax invoice through java.awt.print. Autoprint first
 * stores the detail, sales, company and bank SQL in Global_2 and opens the print dialog. The print
 * system then calls print one or more times per page index, and print reloads the bill, company,
 * bank, bill-to and ship-to parties into fields before header, Navigation and footer draw from
 * them. Detail rows are read again by each drawing method through openSalesDetails and laid out
 * four per page, with the page ranges kept in pageBreaks after the first call. createImage and
 * Imprimir separately turn a PDF page into a JPEG file and send a JPEG file to the default
 * printer.
 */
package QuaviRa;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.numberToWord;

import com.sun.pdfview.PDFPage;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.imageio.ImageIO;
import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * A PrinterJob pulls pages from this Printable. All bill data lives in instance fields that print
 * fills, and pageBreaks and textLines are computed only on the first print call, so one instance
 * serves one bill's layout.
 */
public class GST_A4_Half_Sales_Pearl_06052020 implements Printable{
    /**
     * Reads the database sales date in year-month-day order, and sdf2 rewrites it as
     * day-month-year for the invoice.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Gives two fixed decimals with no grouping, so 1234.5 formats as 1234.50; it is used for the
     * CGST, SGST and discount totals.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
     /**
      * Font family for most invoice text; it is public and static, so a change affects every
      * instance.
      */
     public static String StrFontStyle ="Sans Serif";
    DbConn con;
    private PrintService[] printService;
    private String text;
    /**
     * Page being drawn, copied from print so that header and Navigation, which take no index, pick
     * the same row range.
     */
    int pageIndex;
    /**
     * Exclusive end row of every page except the last. For example, 10 rows give {4, 8}, so page 0
     * covers rows 0-3, page 1 rows 4-7 and page 2 rows 8-9. It stays null until the first print
     * call.
     */
    int[] pageBreaks;
    /**
     * Only its length is read: it equals the detail row count and marks where the last page ends.
     */
    String[] textLines;
    int rowCount=0;
                  /**
                   * Bill header values from print_Sales. They keep their earlier values (null at
                   * first) when that query returns no row.
                   */
                  String Sdate;
		  String NetAmount;
		  String Roundoff;
		  String GrandTotal;
                  String AddDiscount;
                  String TotalTax;
                  String FormPartyID;
                  String VehicleNo="";
                  String DriverID;
                  String DriverName="";
                  String DriverDLNo="";
                
		  /**
		   * Company details from the first row of print_head, drawn in the heading and the
		   * signature box.
		   */
		  String ComName;
                  String Add1;
		  String Add2;
		  String Add3;
		  String Pincode;
                  String Email;
		  String PhOff;
		  String Mobile;
                  String Website;
		  
		  String GSTIN;
                  String FSSAINo;
		  String DLNo;
                  String CSTNo;
                  String State;
                  String StateCode;
                 
		   /**
		    * Bill-to party. The name is first taken from the sale's PartyName and then replaced
		    * from the Customer table when PartyID is set and not "0". The empty defaults make an
		    * absent party print blank.
		    */
		   String CustomerName="";
		  String custAddress1="";
                  String custAddress2="";
		  String custPinCode="";
                  String custMobile="";
		  String custtelOffice="";
                  String custGSTIN="";
		  String custDLNo="";
                  String custCSTNo="";
                  String custState="";
                  String custStateCode="";
                  String DeliveryId;
                 
		  /**
		   * Ship-to party, loaded from the Customer row named by DeliveryId. These fields stay
		   * empty when DeliveryId is null or "0".
		   */
		  String DelName="";
		  String DelAddress1="";
                  String DelAddress2="";
		  String DelPinCode="";
                  String DelMobile="";
		  String DeltelOffice="";
                  String DelGSTIN="";
		  String DelDLNo="";
                  String DelCSTNo="";
                  String DelState="";
                  String DelStateCode="";
                 
                 
                  
                 /**
                  * Company default bank, printed in the Bank Details box.
                  */
                 String BankName="";
		 String Branch="";
                  String AcNo="";
		  String IFSC="";
                /**
                 * Running totals and per-row scratch values. header resets cgst_total and
                 * sgst_total, and Navigation resets Igst_total and disc_total at its end. The
                 * other totals are never reset, so they keep growing across pages and repeated
                 * print calls.
                 */
                float disc_total=0;
				float disc=0;
                float qty_total=0;
				float qty=0;
                float total_total=0;
				float total=0;
                float sgst_total=0;
				 float sgt=0;
				 float cgt=0;
				 float sgst=0;
				 float Igst=0;
				 float Igst_total=0;
                float cgst_total=0;
				float cgst=0;
				float gross_total=0;
				float gross=0;
				
				float MRP_total=0;
				float MRP=0;
                
                float MRP_GTotal=0;
                float SaleRate_total=0;
				float SaleRate=0;
                
                float TaxableValue_total=0;
				float TaxableValue=0;
                String DBBkupPath="";
                
                
                 String pdfName ="";
                    String ImgName ="";
                    
                
    /**
     * Copies the database name, host, user and password from Global_2 into InfineLib_2 statics,
     * then creates DbConn, reads the thank-you text and looks up print services.
     */
    public GST_A4_Half_Sales_Pearl_06052020() {
        InfineLib_2.DatabaseName = Global_2.DatabaseName; 
        InfineLib_2.localhost =Global_2.localhost;   
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        privilege();
        printService = PrinterJob.lookupPrintServices();
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        // Stored so that header and Navigation draw the same page's rows.
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN,10);
        FontMetrics metrics = g.getFontMetrics(font);
        metrics.getHeight();

                
         try{
            
            
                System.out.println("print_Sales "+Global_2.print_Sales);
                // Loads the bill header by bill number and form type, so Global_2.print_Sales must
                // already be set, as Autoprint does. These lookups run on every print call,
                // including repeated calls for the same page.
                PreparedStatement ps_sales = con.connection.prepareStatement(Global_2.print_Sales);
                ps_sales.setString(1, Global_2.BILL_NO);
                ps_sales.setString(2, Global_2.Prn_FormTypeId);
                ResultSet rs_sales = ps_sales.executeQuery();
                  if (rs_sales.next()) {
                      
                  // SalesDate is parsed as year-month-day and reprinted as day-month-year. A value
                  // that does not parse throws ParseException, which the catch below turns into a
                  // dialog.
                  String ds2= sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
               System.out.println(ds2);
                Sdate=ds2;
                 TotalTax=rs_sales.getString("TotalTax");
                 Roundoff=rs_sales.getString("Roundoff");
                  AddDiscount= rs_sales.getString("AddDiscount");
              GrandTotal=rs_sales.getString("GrandTotal");
            NetAmount=  rs_sales.getString("NetAmount");    
                  FormPartyID=rs_sales.getString("PartyID");
                   DeliveryId=rs_sales.getString("DeliveryId");
                   CustomerName=rs_sales.getString("PartyName");
                    VehicleNo =rs_sales.getString("VehicleNo");
                    
                  }
                  
                  System.out.println("print_head "+Global_2.print_head);
                // Only the first company row is used.
                ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
                  if (rs_Header.next()) {
                      ComName=rs_Header.getString("ComName");
                    Add1=rs_Header.getString("Add1");
                    Add2=rs_Header.getString("Add2");
                     Add3 =rs_Header.getString("Add3");
                      Pincode=rs_Header.getString("Pincode");
                    Email=rs_Header.getString("Email");
                    PhOff=rs_Header.getString("PhOff");
                    Mobile=rs_Header.getString("Mobile");
                    Website =rs_Header.getString("Website");
                     GSTIN=rs_Header.getString("GSTIN");
                    FSSAINo=rs_Header.getString("FSSAINo");
                    DLNo =rs_Header.getString("DLNo");
                     CSTNo =rs_Header.getString("CSTNo");
                     State =rs_Header.getString("SName");
                     StateCode =rs_Header.getString("SCode");
                   }
                  System.out.println("print_Bank "+Global_2.print_Bank);
                 // Only the first default bank row is used. If none exists, the bank fields keep
                 // their empty defaults.
                 ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
                   if (rs_Bank.next()) {
                        BankName=rs_Bank.getString("BankName");
                      Branch=rs_Bank.getString("Branch");
                     AcNo =rs_Bank.getString("AcNo");
                     IFSC=rs_Bank.getString("IFSC");
                   }
                  
                    // A missing PartyID, or "0", means there is no customer record, so the printed
                    // name stays the sale's PartyName.
                    if(FormPartyID!=null&&!FormPartyID.equals("0")){
                        // When the customer has no matching state, ISNULL makes the state name and
                        // code a single space.
                        String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId "
                                + " where CustomerId=?";
                    System.out.println(CustomerSql);
                    PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
                    ps_Customer.setString(1, FormPartyID);
                    ResultSet rs_Customer = ps_Customer.executeQuery();
                    if (rs_Customer.next()) {
                        CustomerName = rs_Customer.getString("CustomerName");
                        custAddress1 = rs_Customer.getString("Address1");
                        custAddress2 = rs_Customer.getString("Address2");
                        custPinCode = rs_Customer.getString("PinCode");
                        custMobile = rs_Customer.getString("Mobile");
                        custtelOffice = rs_Customer.getString("telOffice");
                        custGSTIN = rs_Customer.getString("GSTIN");
                        custDLNo = rs_Customer.getString("DLNo");
                        custState = rs_Customer.getString("SName");
                        custStateCode = rs_Customer.getString("SCode");
                    }
                }
                  
                  // The same Customer query supplies the ship-to party; it is skipped for a null
                  // or "0" DeliveryId.
                  if(DeliveryId!=null&&!DeliveryId.equals("0")){
                         String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId "
                                + " where CustomerId=?";
                    System.out.println("Delivery=="+CustomerSql);
                       System.out.println("123456789");
                    PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
                    ps_Customer.setString(1, DeliveryId);
                    ResultSet rs_Customer = ps_Customer.executeQuery();
                    if (rs_Customer.next()) {
                        DelName = rs_Customer.getString("CustomerName");
                        DelAddress1 = rs_Customer.getString("Address1");
                        DelAddress2 = rs_Customer.getString("Address2");
                        DelPinCode = rs_Customer.getString("PinCode");
                        DelMobile = rs_Customer.getString("Mobile");
                        DeltelOffice = rs_Customer.getString("telOffice");
                        DelGSTIN = rs_Customer.getString("GSTIN");
                        DelDLNo = rs_Customer.getString("DLNo");
                        DelState = rs_Customer.getString("SName");
                        DelStateCode = rs_Customer.getString("SCode");
                    }
                  }
                  
              
      // Pagination is computed once per instance, with four rows per page and numBreaks = (n - 1)
      // / 4. 10 rows give 2 breaks {4, 8} and three pages. 4 rows give 0 breaks and one page. 0
      // rows give (-1) / 4 = 0 in Java integer division, which is still one page.
      if (pageBreaks == null) {
                    initTextLines(g);
                    System.out.println("rowCount1-"+ textLines.length);
                    int linesPerPage = 4;
                    int numBreaks = (textLines.length - 1) / linesPerPage;
                    pageBreaks = new int[numBreaks];
                    for (int b = 0; b < numBreaks; b++) {
                        pageBreaks[b] = (b + 1) * linesPerPage;
                    }
                }

                // Valid page indexes run from 0 to pageBreaks.length; any higher index tells the
                // PrinterJob the document has ended.
                if (pageIndex > pageBreaks.length) {
                    return Printable.NO_SUCH_PAGE;
                }
            // header must run first: it moves the origin to the imageable area, and Navigation's
            // fixed coordinates are drawn relative to that moved origin.
            header(g,pf);
            Navigation(g,pf);
            footer(g,pf);
            
        } catch (Exception ex) {
                            JOptionPane.showMessageDialog(null, ex.getMessage());
                            return NO_SUCH_PAGE;
                        }
        
        // An exception is shown in a dialog and ends the job; otherwise the page is reported as existing.
        return  PAGE_EXISTS;
    }
 /**
  * Copies Thankyou from each privilege row into Global_2.ThankYou, so the last row read wins. A
  * failure only shows a dialog.
  */
 private void privilege() {

          try {
                InfineLib_2.sql = "select Thankyou from privilege";
                
                ResultSet rs = con.stmt.executeQuery(InfineLib_2.sql); 
                System.out.println("privilege "+InfineLib_2.sql);
                while(rs.next()) {
                    
                    Global_2.ThankYou = rs.getString("Thankyou") ;
                    
                }
                
            }
            catch(Exception e) { JOptionPane.showMessageDialog(null, e.getMessage()); }
    }
 /**
  * Runs the detail query for the current bill and form type with a scrollable, read-only cursor.
  * Callers need that cursor to jump to the last row to count rows and then rewind before reading.
  * Each caller closes the statement through getStatement() when done.
  */
 private ResultSet openSalesDetails() throws SQLException {
        PreparedStatement ps = con.connection.prepareStatement(Global_2.print_Salesdetails,
                ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        ps.setString(1, Global_2.BILL_NO);
        ps.setString(2, Global_2.Prn_FormTypeId);
        return ps.executeQuery();
    }
  /**
   * Splits text into 28-character pieces with a \G lookbehind and draws each piece 7 points lower,
   * the first one 3 points above y. A 60-character string gives pieces of 28, 28 and 4 characters
   * at y-3, y+4 and y+11.
   */
  private void drawString(Graphics g, String text, int x, int y) {
        y -= 10;
                  for (String line: text.split("(?<=\\G.{28})")){
                      y += 7;
                      g.drawString(line, x, y);}
                     
    }
  /**
   * Draws the company heading, the invoice and party boxes, the table headings and grid, and, on
   * the last page only, the CGST and SGST totals.
   */
  public void header(Graphics g, PageFormat pf) {
      try{
                // Reset because the loops below re-add these totals from row 0 on every call.
                cgst_total=0;
                sgst_total=0;
                Font font = new Font("Serif", Font.PLAIN,10);
                FontMetrics fm = g.getFontMetrics(font);
                System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);
                
                // Exclusive end row of the current page; the last page ends at the row count.
                int end= (pageIndex == pageBreaks.length)?textLines.length:pageBreaks[pageIndex];

            ResultSet rslt = openSalesDetails();
            int rowSize = 0;
            // Counts rows by moving to the last one, then rewinds so that next() starts again at
            // the first row.
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();

            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();

            // Every column is read as a string into arr[row][column]. The indexes follow the
            // select list built in Autoprint; for example, 21 is CGSTRs and 22 is SGSTRs.
            String arr[][] = new String[rowSize][columnSize];
            for (int i = 0; rslt.next() && i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }
            rslt.getStatement().close();

            g.setFont(new Font("Serif", Font.PLAIN,8));
            Graphics2D g2d = (Graphics2D) g;
             // Shifts the origin to the printable area's corner, so every coordinate below is
             // relative to it.
             g2d.translate(pf.getImageableX(),pf.getImageableY());
             // The flag is set to 1 right before the test, so the block below runs on every call.
             Global_2.GST = 1;
              if(Global_2.GST==1){
               g.setFont(new Font("Sans Serif", Font.PLAIN,10));
               // A null GSTIN or FSSAINo counts as empty.
               if(GSTIN == null || GSTIN.isEmpty() || GSTIN.equalsIgnoreCase("0")){
                            }
               else{
                            }
               if(FSSAINo == null || FSSAINo.isEmpty() || FSSAINo.equalsIgnoreCase("0")){
                            }
               else{
                                // Drawn only when FSSAINo is non-empty and is not "0".
                                g.drawString("FSSAI No:"+FSSAINo,15,45); 
                            }
                g.setFont(new Font("Sans Serif", Font.PLAIN,11));
                            
               }
                         g.setFont(new Font("Sans Serif", Font.BOLD,20));
                g.setFont(new Font(StrFontStyle, Font.BOLD,20));
                    // The company name is drawn in 20-point bold, followed by the address, contact
                    // and state lines in 8-point bold.
                    InfineLib_2.drawCenteredString(ComName, 610, 50, g); 
                     g.setFont(new Font(StrFontStyle,Font.BOLD,8));
                     InfineLib_2.drawCenteredString(Add1+", "+Add2+", "+Pincode, 610, 90, g); 
                    InfineLib_2.drawCenteredString(Email+" "+PhOff+", "+Mobile, 610, 110, g); 
                    InfineLib_2.drawCenteredString(State+" - "+ StateCode, 610, 130, g);  
                    g.setFont(new Font(StrFontStyle,Font.BOLD,8));
                    Global_2.FormName = "TAX INVOICE";    
                     InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 610, 160, g);
                     // The invoice-details box runs from x 18 to 564 and y 90 to 120. The line at
                     // y 105 splits it into two rows, and verticals at 130, 255, 388 and 510 split
                     // it into columns. The line at 255 runs down to 165 to separate bill-to from
                     // ship-to.
                     g.drawRect(18,90,546,30);
                     g.drawLine(18,105,563,105);
                     g.drawLine(130,120, 130, 90);
                     g.drawLine(255,165, 255, 90);
                     g.drawLine(388,120, 388, 90);
                     g.drawLine(510, 105,510,90);
                     
                     //bill to party details
                      g.setFont(new Font(StrFontStyle,Font.PLAIN,8));
                     // Bill-to details sit left of x 255 and ship-to details right of it, on
                     // matching rows at y 140, 152 and 164.
                     g.drawString("Bill TO Party",118,130);
                     g.drawString("Name",22,140);
                     g.drawString(": "+CustomerName,63,140);
                     g.drawString("Address ",22,152);
                     g.drawString(": "+custAddress1+","+custAddress2,63,152);
                    
                     g.drawString("GSTIN NO :"+custGSTIN,22,164);
                        g.setFont(new Font(StrFontStyle,Font.PLAIN,8));
                    g.drawString("STATE : "+custState,145,164);
                     g.drawString("Code: "+custStateCode,220,164);
                       g.setFont(new Font(StrFontStyle,Font.PLAIN,8));
                     g.drawString("Ship To Party ",360,130);
                     g.drawString("Name ",258,140);
                     g.drawString(": "+DelName,299,140);
                     g.drawString("Address ",258,152);
                     g.drawString(": "+DelAddress1,299,152);
                     g.drawString("GSTIN NO :"+DelGSTIN,258,164);
                     g.setFont(new Font(StrFontStyle,Font.PLAIN,8));
                     g.drawString("STATE: "+DelState,450,164);
                     g.drawString("Code : "+DelStateCode,530,164);
                   
                     
                     g.setFont(new Font(StrFontStyle,Font.PLAIN,8));
                     g.drawString("Invoice No : "+Global_2.BILL_NO,22,100);
                     g.drawString("Invoice Date : "+Sdate,22,115);
                     g.setFont(new Font(StrFontStyle,Font.PLAIN,8));
                     g.drawString("Transport Mode: ",132,100);
                     g.setFont(new Font(StrFontStyle,Font.PLAIN,8));
                     g.drawString("Vehicle No :"+VehicleNo,132,115);
                     g.setFont(new Font(StrFontStyle,Font.PLAIN,8));
                     g.drawString("Reverse Charge:",257,100);
                     g.drawString("Date of Supply:"+Sdate,257,115);
                     
                      g.setFont(new Font(StrFontStyle,Font.PLAIN,8));
                      g.drawString("code: "+StateCode,512,100);
                     g.drawString("State:"+State,392,100);
                     g.drawString("Prescribed By : Dr.  ",392,115);
                     
                          // Sums CGST amounts (column 21) from row 0 up to this page's end, not
                          // from the page start. Only the last page shows the total, and there end
                          // is the row count, so the sum covers the whole bill; for example, 10
                          // rows on page 2 add rows 0-9.
                          for (int line= 0; line<end; line++) {        
                         
                     cgst=Float.parseFloat(arr[line][21]);
                    cgst_total = cgst_total + cgst;
                    cgst=0;             
                }
             
                // Accumulates SGST amounts from column 22 over the same range.
                for ( int start= 0; start<end; start++) {      	
                     sgst=Float.parseFloat(arr[start][22]);
                    sgst_total = sgst_total + sgst;
                    sgst=0;                
                }
                // These total rows appear only on the last page. Each is right-aligned at x 562 by
                // subtracting its width measured with fm, so text 25 points wide starts at 537.
                if(pageIndex == pageBreaks.length){
                g.drawString("Add CGST", 417,309);
                 g.drawString(":", 520,309);
                 int intcgst_total = fm.stringWidth(df.format(cgst_total));
              g.drawString(df.format(cgst_total), 562 - intcgst_total,309);
                g.drawString("Add SGST", 417,324);
                g.drawString(":", 520,324);
                int intsgst_total = fm.stringWidth(df.format(sgst_total));
               g.drawString(df.format(sgst_total), 562 - intsgst_total,324);
                }
                Global_2.Vehicle = 1;
                Global_2.S_Bank = 1;
                 if(Global_2.Vehicle==2 && Global_2.S_Bank==1){
                    g.drawRoundRect(6,90,376,65,10,10);
                    g.drawRoundRect(387,90,175,65,10,10);
                }
                 
                
             
               
                // Column headings; each x falls inside a column bounded by the verticals drawn
                // below.
                g.setFont(new Font("Sans Serif", Font.PLAIN,8));
                g.drawString("S.", 20,175); 
                g.drawString( "No", 20,185); 
                    g.drawString("Product Description",65,180); 
                g.setFont(new Font("Sans Serif", Font.PLAIN,8));
                  g.drawString( "HSN",178, 175); 
                  g.setFont(new Font("Sans Serif", Font.PLAIN,8));             
                  g.drawString("code",178,185);
                    g.drawString("Qty", 212,180); 
                  g.drawString( "Rate",240, 180); 
                     g.drawString("Amount", 275,180); 
                     g.drawString("Batch No", 318,180);
                    g.drawString("Mfg Date", 364,180);
                    g.setFont(new Font("Sans Serif", Font.PLAIN,8));
                    g.drawString("Exp Date", 405,180);
                    g.setFont(new Font("Sans Serif", Font.PLAIN,8));
                    g.drawString("CGST",452, 175);
                    g.setFont(new Font("Sans Serif", Font.PLAIN,8));
                    g.drawString("Rate",443, 187);
                      g.setFont(new Font("Sans Serif", Font.PLAIN,8));
                    g.drawString("Amt",465, 187);
                    g.setFont(new Font("Sans Serif", Font.PLAIN,8));
                  g.drawString("SGST", 498,175); 
                    g.setFont(new Font("Sans Serif", Font.PLAIN,8));
                    g.drawString("Rate",486, 187);
                      g.setFont(new Font("Sans Serif", Font.PLAIN,8));
                    g.drawString("Amt",509, 187);
                     g.setFont(new Font("Sans Serif", Font.PLAIN,8));
                    g.drawString("Total",538,180);
                     
                     
                     // Table grid: the heading band runs from y 166 to 190, the row area from 190
                     // to 262, and the total row from 262 to 275. Row verticals stop at 262,
                     // except the outer edges and the line at 530, which reach the total row.
                     // Short lines from y 178 split the CGST and SGST columns into rate and
                     // amount.
                     g.drawLine(18,166,563,166);
                   g.drawLine(18, 190, 563, 190);
		     g.drawLine(18,262,563,262);
                   g.drawLine(18,275,563,275);
                    g.drawLine(18,166,18, 274);

                   g.drawLine(31,166,31,262);

                   g.drawLine(170,166,170,262);
                   g.drawLine(203,166,203,262);
                   g.drawLine(228,166,228,262);
                  g.drawLine(270,166,270,262);
                   g.drawLine(309,166,309,262);
                    g.drawLine(358,166,358,262);
                    g.drawLine(400,166,400,262);
                    g.drawLine(442,166,442,262);
                      g.drawLine(461,178,461,262);
                      g.drawLine(485,166,485,262);
                      g.drawLine(505,178,505,262);
                      g.drawLine(530, 166, 530, 274);
                     g.drawLine(563, 166, 563, 274);
                     g.drawLine(442,178,530,178);
        
              
                
            }catch(Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
      
    }
  /**
   * Runs only while textLines is null. It counts detail rows with the same scrollable query and
   * sizes textLines to that count, leaving the entries null. On failure, a dialog is shown and
   * textLines stays null, so reading its length in print throws and print's catch ends the job.
   */
  private void initTextLines(Graphics g) {
        try {
            if (textLines == null) {
                 System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);

                    ResultSet rslt = openSalesDetails();

                    int rowSize = 0;
                    rslt.last();
                    rowSize = rslt.getRow();
                    rslt.beforeFirst();
              

                rslt.getStatement().close();
                int numLines = rowSize;
                textLines = new String[numLines];
               System.out.println("textLines-"+textLines);
               
            }
        } catch(Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    } 
    
   /**
    * Draws this page's rows and, on the last page, the bill totals. On every page it also draws
    * the amount in words, the bank, payment, terms and signature boxes, and the website line.
    */
   public void Navigation(Graphics g, PageFormat pf){
        try{
     
        Font font = new Font("Serif", Font.PLAIN,8);
        FontMetrics fm = g.getFontMetrics(font);
         Font font1 = new Font(StrFontStyle, Font.PLAIN,7);
        FontMetrics fm2 = g.getFontMetrics(font1);
	fm.getHeight();
          
         System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);  
      
      // Row range for this page: start is the previous break, or 0 on the first page. With breaks
      // {4, 8}, page 1 draws rows 4 to 7.
      int start= (pageIndex == 0)?0:pageBreaks[pageIndex-1];
                int end= (pageIndex == pageBreaks.length)?textLines.length:pageBreaks[pageIndex];
               

            ResultSet rslt = openSalesDetails();
                System.out.println("start"+start);
                System.out.println("end"+end);

            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();

            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();

            String arr[][] = new String[rowSize][columnSize];
            for (int i = 0; rslt.next() && i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            } 
            rslt.getStatement().close();
	// Baseline of the first row; each row adds 20, so four rows land at 200, 220, 240 and 260,
	// inside the row area that ends at 262.
	int yAxisChar=200;
        g.setFont(new Font("Serif", Font.PLAIN,8));
         for ( int line= start; line<end; line++) {
              // Column 0 is the serial number, and column 4, the item name, is upper-cased and
              // wrapped by InfineLib_2.drawString within 140.
              g.drawString(arr[line][0],22,yAxisChar);
              g.drawString(" ",50,yAxisChar);
         
        String line1 = arr[line][4].toString().toUpperCase();
           InfineLib_2.drawString( g, line1, 33 ,yAxisChar, 140);
         // Column 28 (Com_Code) goes under the HSN heading.
         g.drawString(arr[line][28], 164, yAxisChar);
        
	g.setFont(new Font("Serif", Font.PLAIN,8));
              // Numbers are right-aligned by drawing at the column's right edge minus the measured
              // width, so a quantity 12 points wide starts at 206 and ends at 218.
              int intQty = fm.stringWidth(arr[line][16]);
                        g.drawString(arr[line][16],218- intQty, yAxisChar);
                        // A zero or negative quantity adds nothing to qty_total. A null or
                        // non-numeric value throws, and the catch shows a dialog, so the rest of
                        // this page is not drawn.
                        if(Float.parseFloat(arr[line][16])>0)
                        {
                         qty = Float.parseFloat(arr[line][16]) ; 
                        }
       else{qty = 0 ;  }
                        qty_total = qty_total + qty;
                         // Column 30 (OpenDate) fills the Mfg Date column and ends at 398.
                         int intMfg = fm.stringWidth(arr[line][30]);
                        g.drawString(arr[line][30],398-intMfg, yAxisChar);
        
                          // MRP from column 14 is summed only when positive; it is not drawn.
                          if(Float.parseFloat(arr[line][14])>0)
                        {
                         MRP = Float.parseFloat(arr[line][14]) ; 
                        }
                        else{MRP = 0 ;  }
                          MRP_total = MRP_total + MRP;
                        
                       // Column 15, the sale rate, is drawn under Rate and ends at 267.
                       int intSalesRate = fm.stringWidth(arr[line][15]);
                        g.drawString(arr[line][15],267- intSalesRate, yAxisChar);
                        if(Float.parseFloat(arr[line][15])>0)
                        {
                         SaleRate = Float.parseFloat(arr[line][15]) ; 
                        }
                       else{SaleRate = 0 ;  }
                         SaleRate_total = SaleRate_total + SaleRate;
                        
                       // Column 24, the per-row GrandTotal from the query, ends at 560 under
                       // Total, while total_total sums column 17, the Total before discount and
                       // tax.
                       int intTotal = fm.stringWidth(arr[line][24]);
                        g.drawString(arr[line][24],560- intTotal, yAxisChar);
                         if(Float.parseFloat(arr[line][17])>0)
			{
  			 total = Float.parseFloat(arr[line][17]) ;
                         total_total = total_total +total;
			} 
			else{total = 0 ;}
	                qty=0;
                          MRP=0;
                          System.out.println("totakl"+total_total);
		          total=0;
                          
                       // Column 9, the batch number, ends at 350.
                       int intbatchno = fm.stringWidth(arr[line][9]);
                        g.drawString(arr[line][9],350- intbatchno, yAxisChar);
                         // Column 18 is the row discount; positive values go into disc_total,
                         // which the discount line below prints.
                         if(Float.parseFloat(arr[line][18])>0)
			{
  			 disc = Float.parseFloat(arr[line][18]) ;
			} 
			else{disc = 0 ;}
			disc_total = disc_total +disc;
			disc=0;
                        
			SaleRate=0;
                        
                        // Column 31 (ExpiryDate) ends at 440 under Exp Date.
                        int intexp = fm.stringWidth(arr[line][31]);
                        g.drawString(arr[line][31],440- intexp, yAxisChar);
                         if(Float.parseFloat(arr[line][18])>0)
			{
  			 TaxableValue = Float.parseFloat(arr[line][18]) ;
			} 
			else{TaxableValue = 0 ;}
			TaxableValue_total = TaxableValue_total +TaxableValue;
			TaxableValue=0;
                        
                       // Rate columns 11 (CGST) and 10 (SGST) are printed without their percent
                       // sign, followed by amounts 21 and 22. For a customer in another state, the
                       // query makes all four of these columns 0.
                       int intCGST = fm.stringWidth(arr[line][11].replaceAll("%",""));
                        g.drawString(arr[line][11].replaceAll("%",""),460- intCGST, yAxisChar);
                        
                        int intCGSTRs = fm.stringWidth(arr[line][21]);
                        g.drawString(arr[line][21],484- intCGSTRs, yAxisChar);
                        
                     int intSGST = fm.stringWidth(arr[line][10].replaceAll("%",""));
                        g.drawString(arr[line][10].replaceAll("%",""),502- intSGST, yAxisChar);
                 int intSGSTRs = fm.stringWidth(arr[line][22]);
		      g.drawString(arr[line][22],529-intSGSTRs, yAxisChar); 
		     
		        // The IGST amount from column 23 is summed into Igst_total.
		        if(Float.parseFloat(arr[line][23])>0)
			{
  			 Igst = Float.parseFloat(arr[line][23]) ;
			} 
			else{Igst = 0 ;}
			Igst_total = Igst_total + Igst;
			Igst=0;
                       // Column 17, the row Total, ends at 308 under Amount.
                       int intGT = fm.stringWidth(arr[line][17]);
                        g.drawString(arr[line][17],308- intGT, yAxisChar);
		   
		
		       if(Float.parseFloat(arr[line][24])>0)
			{
  			 gross = Float.parseFloat(arr[line][24]) ;
			} 
			else{gross = 0 ;}
			gross_total = gross_total + gross;
			gross=0;
                        // The totals block sits inside the row loop, so on the last page it is
                        // drawn once per row at the same fixed positions, and not at all when the
                        // bill has no rows. NetAmount appears on the TOTAL row and as Total Amount
                        // After Tax, while GrandTotal is shown as the amount before tax.
                        if(pageIndex == pageBreaks.length){
                 g.drawString("TOTAL",22,271);
                 int intGrandTotal = fm.stringWidth(NetAmount);
                   g.drawString(NetAmount, 560 - intGrandTotal, 271);
                 g.drawString("Total Amount Before Tax",417,294);
                 g.drawString(":",520,294);
                 int intGrand = fm.stringWidth(GrandTotal);
                   g.drawString(GrandTotal, 560 - intGrand, 294);
                   g.drawString("Total Tax Amount ",417,339);
                 g.drawString(":",520,339);
                 int intTotalTax = fm.stringWidth(TotalTax);
                   g.drawString(TotalTax, 560 - intTotalTax, 339);  
                   g.drawString("GST on Reverse Charge",417,369);
                 
              // The after-tax line uses bold 9-point text but is aligned with fm's 8-point Serif
              // widths. The two rules from the amount's start to 560 form a double underline under
              // it.
              g.setFont(new Font(StrFontStyle,Font.BOLD,9));
                 g.drawString("Total Amount After Tax",417,354);
                 g.drawString(":",520,354);
                 int intNetAmount = fm.stringWidth(NetAmount);
                   g.drawString(NetAmount, 555 - intNetAmount, 354);
                 g.drawLine(555-intNetAmount,355,560,355);
                 g.drawLine(555-intNetAmount,357,560,357);}
                 
                   yAxisChar= yAxisChar + 20; 
            }
              //amount in words
                       String amt=NetAmount;
                 // The words come from NetAmount. A null NetAmount throws at the split below, and
                 // the remaining boxes on the page are not drawn.
                 String str1 = "";
                 String str2="";
                 String concat="";
                 numberToWord w = new numberToWord();
                    // For a value like "1250.50", the number is split into 1250 for rupees and 50
                    // for paise. Paise are the first two digits after the dot ("1250.5" gives 50), and 0
                    // without a dot.
                    int rupees = Integer.parseInt(amt.split("\\.")[0]);
                    str1 = w.convert(rupees);
                    str1 = str1 + " Rupees ";
                    int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
                    // Zero paise leave str2 empty, so a value such as 1250.00 prints only the
                    // rupee words followed by Only.
                    if(paise!=0){
                     concat = " and";
                     str2 = str2 + concat;
                      str2 = str2 + w.convert(paise);
                    str2 = str2 + " Paise"; 
                    }
                   g.setFont(new Font(StrFontStyle,Font.ITALIC,8));
                    String line3 = str1 + str2 + " Only";
	// Wrapped by InfineLib_2.drawString within 240 from x 120, to the right of the Amount in words
	// label drawn further down at x 22.
	InfineLib_2.drawString( g, line3, 120 ,284, 240);
           g.setFont(new Font(StrFontStyle,Font.ITALIC,8));
                      fm2.stringWidth(df.format(total_total));
                  // AddDiscount decides whether the discount line prints. Empty, "0" and "0.00"
                  // hide it, while any other text, such as "0.0", shows disc_total. A null
                  // AddDiscount throws here and skips the boxes below.
                  if((AddDiscount.isEmpty() || AddDiscount.equalsIgnoreCase("0.00")||AddDiscount.equalsIgnoreCase("0"))  ){
                          }
                  else{
                      // disc_total is right-aligned at 555 using the 7-point widths from fm2.
                      int intdisc1 = fm2.stringWidth(df.format(disc_total));
                      g.drawString(df.format(disc_total), 555 - intdisc1, 671);
                         g.drawString("Total Disc", 301,671);
                            g.drawString(":",420,671);
                       }
				 
		     // The bank box spans x 18 to 280 and y 287 to 310, next to the payment box that
		     // starts at 282.
		     g.drawRoundRect(18,287,262,23,10,10);
		     
		     g.setFont(new Font(StrFontStyle,Font.BOLD,9));
		     g.drawString( "Bank Details ",22,298);
		     g.setFont(new Font(StrFontStyle,Font.PLAIN,8));
		     g.drawString("Bank Name :"+BankName,22,307);
                     g.drawString("A/c No : " +AcNo,150,298);
                     g.drawString("IFS Code : "+IFSC,150,307);
                     
                     
                     g.drawRoundRect(282,287,130,23,10,10); //payment
                      g.setFont(new Font(StrFontStyle,Font.BOLD,8));
                      g.drawString("PAYMENT",313,295);
                      g.setFont(new Font(StrFontStyle,Font.PLAIN,8));
                      g.drawString("Cash     Cheque    RGTS   Other     ",282,305);
                      // Four empty tick boxes placed after the Cash, Cheque, RGTS and Other
                      // labels.
                      g.drawRect(302,299,8,7);
                      g.drawRect(340,299,8,7);
                      g.drawRect(372,299,7,7);
                      g.drawRect(400,299,8,7);
                    
		    // The terms box holds the company GSTIN and the declaration. The 54-wide Common Seal
		    // box follows at 226, then the signature box at 282.
		    g.drawRoundRect(18,314,205,55,10,10);
                    g.setFont(new Font(StrFontStyle,Font.BOLD,8));
                    g.drawString( "Terms & Conditions", 22, 322); 
		    g.setFont(new Font(StrFontStyle,Font.PLAIN,8));
		    g.drawString("Goods Once Sold will Not Be Taken Back", 22, 333); 
                    g.drawString("GSTIN :"+GSTIN,22,345);
                   
                   InfineLib_2.drawString(g,"Certified That The Given Particular Shown are True&Correct",22,356,200);
                     g.drawRoundRect(226,314,54,55,10,10);
                    g.setFont(new Font(StrFontStyle,Font.PLAIN,8));
                    g.drawString("Common Seal",228,365);
		     g.drawRoundRect(282,314,130,55,10,10);
                     g.setFont(new Font(StrFontStyle,Font.PLAIN,8));
		     g.drawString("For "+ComName, 300, 322); 
                     g.setFont(new Font(StrFontStyle,Font.PLAIN,8));
                     g.drawString("Authorised Signatury",310,365);
                     
                     
                     g.drawString("Amount in words  ", 22, 284); 
                        g.setFont(new Font(StrFontStyle,Font.BOLD,10));
                      Global_2.Terms =1;
                         Global_2.Declaration = 1;
                 
                          if(Global_2.Terms==1 && Global_2.Declaration==1){ 
                          }
                 if(Global_2.Terms==0 && Global_2.Declaration==1){ 
                          }
              
               
                  
                    g.setFont(new Font(StrFontStyle,Font.BOLD,7));
                  // The website is centred near the foot of the page, at y 748, in 7-point bold.
                  InfineLib_2.drawCenteredString(Website,590, 748, g);  
                     // Only these two totals are reset here; header resets cgst_total and
                     // sgst_total.
                     Igst_total=0;
                    
                     disc_total=0;
            
        }catch(Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
   }
   /**
    * Draws nothing itself; it only shifts the origin again by the imageable offset, which would
    * affect only later drawing on this Graphics.
    */
   public void footer(Graphics g, PageFormat pf) {
        try{
                Font font = new Font("Serif", Font.PLAIN,8);
                g.getFontMetrics(font);
                                  
                Graphics2D g2d = (Graphics2D) g;
                g2d.translate(pf.getImageableX(),pf.getImageableY());
            
        }catch(Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
   }
        /**
         * Builds the four queries into Global_2, then opens the print dialog; job.print calls
         * print for each page until it returns NO_SUCH_PAGE. Bill number and form type are bound
         * later as parameters. Company, financial year and state ids are concatenated now, so they
         * must already be set in Global_2.
         */
        public void Autoprint() {
       
            // When the customer's state equals Global_2.StateId, or is missing (0), the query
            // returns CGST and SGST with zero IGST; any other state gets IGST with zero CGST and
            // SGST. GrandTotal is CGSTRs + SGSTRs + Total - Disc, or IGSTRs + Total - Disc,
            // rounded to two places; for example, 9 + 9 + 200 - 20 = 198. The order of the select
            // list fixes the arr column indexes.
            Global_2.print_Salesdetails = "select SD.slno as slno ,SD.Type as Type,SD.SalesCode as SalesCode,SD.ItemId as ItemId,I.ItemName as ItemName,SD.DUnit,SD.DQty,SD.DUnit1,SD.DQty1,m.BatchNo as BatchNo,  "
                    + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(sd.SSGST AS FLOAT) WHEN 0  THEN CAST(sd.SSGST AS FLOAT) ELSE 0 END as SGST,\n"
                    + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "   THEN CAST(sd.SCGST AS FLOAT) WHEN 0  THEN CAST(sd.SCGST AS FLOAT) ELSE 0 END as CGST,\n"
                    + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "   THEN 0 WHEN 0 THEN 0 ELSE CAST(sd.SIGST AS FLOAT) END as IGST ,\n"
                    + "SD.SalesUnit as SalesUnit,SD.MRPRate as MRPRate,SD.SalesRate as SalesRate,SD.Qty as Qty, SD.Total as Total,SD.Disc,SD.DiscPer,cast(round(cast(SD.Total as float)-cast(SD.Disc as float),2) as numeric(36,2)) as TaxableValue,"
                    + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "   THEN CAST(SD.SCGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) ELSE 0 END as CGSTRs ,\n"
                    + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "   THEN CAST(SD.SSGSTRs AS FLOAT) WHEN 0  THEN CAST(sd.SSGSTRs AS FLOAT) ELSE 0 END as SGSTRs,\n"
                    + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "   THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGSTRs AS FLOAT) END as IGSTRs ,\n"
                    + "CASE  cast(isnull(Cu.State,0) as float) WHEN " + Global_2.StateId + "  THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END as GrandTotal,\n"
                    + "sd.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,I.Com_Code,I.SalesUnit As Unit,m.OpenDate as OpenDate,m.ExpiryDate as ExpiryDate"
                    + " from salesdetails SD INNER JOIN sales S ON S.BillNo=SD.BillNo  and S.FormType= SD.FormType"
                    + " INNER JOIN Item_Medical m ON m.Item_MId = SD.ItemId" + 
                 " INNER JOIN Item I ON I.ItemId = m.ItemId LEFT JOIN Unit u On u.Unitid= SD.UnitId LEFT JOIN Brand B ON B.BrandId=I.BrandName LEFT JOIN Category C ON C.CategoryId=I.Category  left join Customer Cu on Cu.CustomerId=s.PartyID \n" + 
                    "left join State st on st.StateId=Cu.State " +
                   " WHERE SD.Billno=? "
                    + " and SD.FormType=?  and SD.CompanyId='" + Global_2.COM_ID + "' "
                    + "and SD.FinYearID='" + Global_2.FIN_ID + "' ORDER BY SD.slno";
            
                // GrandValue adds GrandTotal and TotalTax. The two placeholders are the bill
                // number and form type, in the order print binds them.
                Global_2.print_Sales ="select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,PONo,CurrentDate "
                        + "from Sales  WHERE Billno=?" +   
                        " and FormType=? and FinYearId = '"+Global_2.FIN_ID+"' and Companyid = '"+Global_2.COM_ID+"' ";
            
                 // Company heading for the current company, with its state name and code from a
                 // left join.
                 Global_2.print_head ="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='"+Global_2.COM_ID+"'";
                     
                // Only the company's bank flagged DefaultBnk '1' is selected.
                Global_2.print_Bank ="select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID+"'";
                   PrinterJob job = PrinterJob.getPrinterJob();
                    job.setPrintable(this);
                   // printDialog returns false when the user cancels, and then nothing is printed.
                   boolean ok = job.printDialog();
	if (ok) {
                        try {
		     job.print();
		} catch (PrinterException ex) {
                             JOptionPane.showMessageDialog(null, ex.getMessage());
		}
	}
            }
            
/**
 * Renders a PDF page into a 900 by 1100 RGB image and writes it as a JPEG to destination. The clip
 * is the page's whole bounding box, so the full page is scaled to that fixed size whatever its
 * proportions. The two true flags ask for a drawn background and for getImage to wait until
 * rendering ends.
 */
public static void createImage(final PDFPage page,final String destination)throws IOException {
		//create image to be writen as a file
		final Rectangle rect = new Rectangle(0,0,(int)page.getBBox().getWidth(),(int)page.getBBox().getHeight());
                
                int width=900;
                int ht=1100;
		final BufferedImage bufferedImage = new BufferedImage(width, ht,BufferedImage.TYPE_INT_RGB);
                        System.out.println("rect.width"+rect.width +"fdgf"+"rect.height"+rect.height);
                final Image image = page.getImage(width, ht, rect,null, true, true);		
                Graphics2D bufImageGraphics = bufferedImage.createGraphics();
		bufImageGraphics.drawImage(image,0,0,null);
		 // Writing happens before the page and graphics are released below, and an ImageIO failure
		 // propagates as IOException.
		 ImageIO.write(bufferedImage,"JPG",(new File(destination)));
		
                //stop showing this page
		page.finish();
		//dispose graphics and image
		bufImageGraphics.dispose();
		image.flush();
                bufferedImage.flush();

	}
            /**
             * Sends a JPEG file straight to the default print service. It returns true only when
             * the file opened, a default printer exists and the job was accepted; each failure
             * prints a trace or message and leaves correct false.
             */
            public Boolean Imprimir(String filePath) {
            Boolean correct = true;
             
            FileInputStream psStream = null;
            
            try {
                psStream = new FileInputStream(filePath);
               
            } catch (FileNotFoundException ex) {
                ex.printStackTrace();
                correct = false;
            }
            if (psStream != null) {
                // The stream is declared as JPEG, and a printer service that rejects that flavor
                // makes print throw PrintException.
                DocFlavor psInFormat = DocFlavor.INPUT_STREAM.JPEG;
                Doc myDoc = new SimpleDoc(psStream, psInFormat, null);

                PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
                // Requests a printable area of 400 by 100 inches starting at 10, 1, with all
                // values given in inches.
                aset.add(new MediaPrintableArea(10, 1, 400, 100, MediaPrintableArea.INCH));
                    PrintService services = PrintServiceLookup.lookupDefaultPrintService();
                PrintService myPrinter = null;
                myPrinter = services;
                System.out.println("myPrinter"+myPrinter);
                if (myPrinter != null) {
                     DocPrintJob job = myPrinter.createPrintJob();
                    try {
                         job.print(myDoc,aset);
			
                    } catch (PrintException ex) {
                        ex.printStackTrace();
                        correct = false;
                    }
                } else {
                    System.out.println("No printer services found");
                    correct = false;
                }
            }
            else{
                 correct = false;
            }
            return correct;
           
        }
    /**
     * Prints the invoice for fixed sample bill, form type, company, financial year and state
     * values by calling Autoprint.
     */
    public static void main(String[] args) {
        // Turns off bold fonts in Swing's Metal look and feel, which the print dialog uses.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.BILL_NO ="B3";
        Global_2.Prn_FormTypeId = "1";
        Global_2.COM_ID=1;
        Global_2.FIN_ID=1;
        Global_2.StateId=32;
        new GST_A4_Half_Sales_Pearl_06052020 ().Autoprint();
        
    }
}
