/*
 * Prints one sales bill through java.awt.print. Autoprint, or main, first stores four SQL strings
 * in Global_2: the bill row, its detail rows, the company row and the default bank row, all
 * selected by the bill number, form type, company and financial year held there. It then hands
 * this object to a PrinterJob. On each page request, print re-reads the bill, company, bank and,
 * when a party id is set, customer rows into fields. It counts the detail rows once to fix page
 * breaks every 35 rows, then calls header, Navigation and footer in that order on the same
 * Graphics. The fields are the shared state: header reads what print loaded and resets the running
 * totals, Navigation adds the page's rows to them, and footer prints the profit total.
 */
package ValsaNex;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;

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
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class WeCare_GST_A4_Compounding_MRP_Logo implements Printable
{
    /**
     * sdf1 reads the database's year-month-day SalesDate and sdf2 writes it back as day-month-year
     * for the header.
     */
    SimpleDateFormat sdf1=new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2=new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Two decimals and no grouping, so 1234.5 prints as "1234.50" and 0.5 as "0.50".
     */
    DecimalFormat df=new DecimalFormat("########0.00");
   
    /**
     * The hh pattern gives a 12-hour clock with no AM/PM marker.
     */
    SimpleDateFormat sdf=new SimpleDateFormat("hh:mm:ss");
    /**
     * Taken once when the object is built, so every page and every later print on this object
     * shows the same time.
     */
    String STime=sdf.format(new Date());
    //------------------------------------------------------------------variable Decleration 
    DbConn con;
    private PrintService[] printService;
    private String text;
    
    /**
     * Copy of the page index from the last print call; Navigation reads it to choose its slice of
     * detail rows.
     */
    int pageIndex;
    /**
     * Holds the first row index of every page after the first. It stays null until the first print
     * call and is then reused, so repeated calls for the same or later pages do not count rows
     * again.
     */
    int[] pageBreaks;
    /**
     * Only the array's length is used, as the number of detail rows; its entries are never filled.
     */
    String[] textLines;
    int rowCount=0;
    //--------------------------------------------------------------------Header data
    String Sdate;
    //--------------------------------------------------------footerData
    String NetAmount; 
    /**
     * Starts as "0.00" but is overwritten by the bill's Pre_bal column, which header parses as a
     * float.
     */
    String Prebalance="0.00";
    String curbalance;
    String   Roundoff; 
    String   GrandTotal; 
    String   AddDiscount;
    String  TotalTax;
    String  FormPartyID;
    
    String VehicleNo,DriverID,DriverName,DriverDLNo;
    //----------------------------------------------------------------------Header Data
    String ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,Website,GSTIN,FSSAINo,DLNo,CSTNo,State,StateCode;
    /**
     * These start empty so the receiver box prints blanks when no customer row is read. A database
     * null read into them later prints as the text "null" when concatenated.
     */
    String CustomerName="",custAddress1="",custAddress2="",custPinCode="",custMobile="",custtelOffice="",custGSTIN="",custDLNo="",custCSTNo="",custState="",custStateCode="";
    String BankName="",Branch="",AcNo="",IFSC="";
    /**
     * Running totals that live across pages. header zeroes cgst, gross, sgst, total, disc and prof
     * totals before Navigation adds each row, so footer's profit covers only the current page.
     */
    float  disc_total=0, disc=0,qty_total=0,qty=0,total_total=0,total=0,sgst_total=0,sgst=0,cgst_total=0,cgst=0,gross_total=0,gross=0;
    float  MRP_total=0, MRP=0,MRP_GTotal=0,SaleRate_total=0,SaleRate=0,TaxableValue_total=0,TaxableValue=0,prof_total=0,prof=0;  
    /**
     * Copies Global_2's database name, host, user and password into InfineLib_2 before creating
     * DbConn. It then loads the thank-you text through that connection, so con must exist before
     * privilege runs.
     */
    public WeCare_GST_A4_Compounding_MRP_Logo() 
    {
            //----------------------------------DataBase Decleration
        InfineLib_2.DatabaseName=Global_2.DatabaseName;
        InfineLib_2.localhost=Global_2.localhost; 
        InfineLib_2.DUName=Global_2.UName; 
        InfineLib_2.DPwd=Global_2.UPwd;        
        con=new DbConn();
            privilege();
        // Collects the print services visible to this JVM when the object is built.
        printService = PrinterJob.lookupPrintServices();
    }
    /**
     * Called by the PrinterJob with a zero-based page index, possibly more than once for the same
     * page. It returns PAGE_EXISTS to print the page or NO_SUCH_PAGE to end the job.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException 
    {
      pageIndex = pIndex;
      Font font = new Font("Serif",Font.PLAIN,10);
      FontMetrics metrics = g.getFontMetrics(font);
      metrics.getHeight();
     
      ResultSet rs_sales,rs_Header,rs_Bank,rs_Customer;
      try
      {
        System.out.println("print_Sales "+Global_2.print_Sales);
         // Only the first row of the bill query is read. Running a new query on the same con.stmt
         // closes this ResultSet under JDBC rules, so all its columns must be copied into fields
         // before the next executeQuery.
         rs_sales= con.stmt.executeQuery(Global_2.print_Sales);
        if(rs_sales.next())
         {
          // SimpleDateFormat.parse reads from the start of the string and ignores trailing text,
          // so a date with a time part after it still parses.
          String ds2=sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
          System.out.println(ds2);
          Sdate=ds2;
          TotalTax=rs_sales.getString("TotalTax");
          Roundoff=rs_sales.getString("Roundoff"); 
          AddDiscount=rs_sales.getString("AddDiscount");
          GrandTotal=rs_sales.getString("GrandTotal");
          // A null Pre_bal makes the Float.parseFloat calls in header throw. header's own catch
          // then shows a dialog and skips the rest of the header drawing.
          Prebalance=rs_sales.getString("Pre_bal");
          NetAmount=rs_sales.getString("NetAmount");
          // Decides below whether the customer table is queried for the receiver details.
          FormPartyID=rs_sales.getString("PartyID");
          // The bill's own party name is drawn when no customer lookup happens; a successful
          // lookup replaces it.
          CustomerName  =rs_sales.getString("PartyName");
          VehicleNo  =rs_sales.getString("VehicleNo");
          DriverID  =rs_sales.getString("DriverID");
          DriverName  =rs_sales.getString("DriverName");
          DriverDLNo   =rs_sales.getString("DriverDLNo");
         } 
        System.out.println("print_head "+Global_2.print_head);
        rs_Header= con.stmt.executeQuery(Global_2.print_head);
        if(rs_Header.next())
            {
             ComName =rs_Header.getString("ComName");
             Add1 =rs_Header.getString("Add1");
             Add2   =rs_Header.getString("Add2");
             Add3   =rs_Header.getString("Add3");
             Pincode   =rs_Header.getString("Pincode");
             Email   =rs_Header.getString("Email");
             PhOff   =rs_Header.getString("PhOff");
             Mobile   =rs_Header.getString("Mobile");
             Website   =rs_Header.getString("Website");
             GSTIN   =rs_Header.getString("GSTIN");
             FSSAINo   =rs_Header.getString("FSSAINo");
             DLNo   =rs_Header.getString("DLNo");
             CSTNo   =rs_Header.getString("CSTNo");
             State   =rs_Header.getString("SName");
             // The state code is stored with its "Code : " label, so header concatenates it
             // without adding one.
             StateCode   ="Code : "+rs_Header.getString("SCode");
            }   
        System.out.println("print_Bank "+Global_2.print_Bank);
        // Reads the company's bank flagged DefaultBnk='1'. If there is none, the bank fields keep
        // their previous values, empty strings at first.
        rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if(rs_Bank.next())
                 {
                   BankName =rs_Bank.getString("BankName");
                  Branch =rs_Bank.getString("Branch");
                  AcNo   =rs_Bank.getString("AcNo");
                  IFSC   =rs_Bank.getString("IFSC");
                 }  
        // A null party id or "0" skips the lookup, leaving the customer fields as they were from
        // construction or an earlier call.
        if(FormPartyID != null && !"0".equals(FormPartyID) )
                 {
                    
                    // The LEFT JOIN keeps customers with no matching state, and ISNULL turns a
                    // missing state name or code into a single space. The customer id is bound to
                    // the ? placeholder rather than spliced into the text.
                    String CustomerSql="select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode"
                             +" from Customer C LEFT JOIN State S ON C.State=S.StateId "
                            + " where CustomerId=?";
                System.out.println(CustomerSql);
                // A separate PreparedStatement is used, so the rows already read from con.stmt are
                // not affected.
                PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
                ps_Customer.setString(1, FormPartyID);
                rs_Customer = ps_Customer.executeQuery();
                       if(rs_Customer.next())
                        {
                            CustomerName =rs_Customer.getString("CustomerName");
                            custAddress1 =rs_Customer.getString("Address1");
                            custAddress2 =rs_Customer.getString("Address2");
                            custPinCode   =rs_Customer.getString("PinCode");
                            custMobile =rs_Customer.getString("Mobile");
                            custtelOffice   =rs_Customer.getString("telOffice");
                            custGSTIN   =rs_Customer.getString("GSTIN");
                            custDLNo  =rs_Customer.getString("DLNo");
                            custState   =rs_Customer.getString("SName");
                            custStateCode   =rs_Customer.getString("SCode");
                           
                        }
                 }
        // The page breaks are fixed on the first call only. With 70 rows, numBreaks = 69/35 = 1
        // and pageBreaks = {35}, giving pages 0 and 1. With 35 rows, 34/35 = 0, giving one page.
        // With 0 rows, Java truncates -1/35 to 0, so one page with an empty table is printed.
        if (pageBreaks == null) 
            {
              initTextLines(g);
              // If initTextLines failed, textLines is null here. The exception is caught below and
              // the job ends with NO_SUCH_PAGE.
              System.out.println("rowCount1-"+textLines.length);
              int linesPerPage = 35;
              int numBreaks = (textLines.length-1)/linesPerPage;
              pageBreaks = new int[numBreaks];
              for (int b=0; b<numBreaks; b++) 
                  {
                    pageBreaks[b] = (b+1)*linesPerPage;
                  }
            }
        // With pageBreaks = {35}, index 2 ends the job. All the queries above still run on that
        // final call.
        if(pageIndex > pageBreaks.length)
            {
              return NO_SUCH_PAGE;
            }
            // header must come first. It moves the origin to the imageable area, which Navigation
            // and footer rely on for their coordinates, and it zeroes the totals before Navigation
            // adds to them.
            header (g,pf);
            Navigation(g,pf);
            footer(g, pf);
        }catch(Exception ex)
        {
            // Any failure shows the exception message and ends the job instead of printing a
            // partial page.
            JOptionPane.showMessageDialog(null,ex.getMessage());
            return NO_SUCH_PAGE;
        }
          return PAGE_EXISTS; 
    }
      /**
       * Reads the Thankyou column of every privilege row into Global_2.ThankYou, so the last row
       * wins. With no rows, the global keeps its previous value.
       */
      private void privilege() 
          {
        try
            {         
                  InfineLib_2.sql="select Thankyou from privilege";
                  ResultSet rs=con.stmt.executeQuery( InfineLib_2.sql);
                  System.out.println("privilege "+InfineLib_2.sql);
                    while(rs.next())
                        {
                            Global_2.ThankYou=rs.getString("Thankyou"); 
                        }
          }catch(Exception e) {
                        JOptionPane.showMessageDialog(null,e.getMessage());
                     }  
        }
      /**
       * Breaks text into lines of at most 28 characters and draws them 7 pixels apart. The first
       * line sits at y-3, since y is lowered by 10 and then raised by 7. A 60-character string
       * gives lines of 28, 28 and 4 characters at y-3, y+4 and y+11.
       */
      private void drawString(Graphics g, String text, int x, int y) 
        {
            y=y-10;
            // split into chunks of 28 characters, one per line
            for(String line : text.split("(?<=\\G.{28})"))
            {
                y = y + 7;
                {
                    g.drawString(line, x, y);
                }
            }

        }
    /**
     * Draws everything except the item rows and the profit figure: company block, logos, receiver
     * and bank boxes, table frame, amount lines and the bottom strip. It also fixes several
     * Global_2 layout switches, which stay set after printing.
     */
    public void header(Graphics g,PageFormat pf)
    {
         
           try
               {
                   
                          Font font = new Font("Serif",Font.PLAIN,10);
                          FontMetrics fm = g.getFontMetrics(font);
                          Graphics2D g2d = (Graphics2D)g;
                          // The translation stays on this Graphics object, so Navigation and
                          // footer also draw relative to the imageable area's corner.
                          g2d.translate(pf.getImageableX(),pf.getImageableY());
                          /*---------------------Header Top Value---------------------*/
                   
                           /*-----------------Draw Text----------------------*/
                    Global_2.GST=1;
                          // GST is set to 1 just above, so this branch always runs. The company
                          // GSTIN is printed only when it is non-null, non-empty and not "0".
                          if(Global_2.GST==1)
                                  {
                                         g.setFont(new Font("Sans Serif",Font.PLAIN,10));
                                        if(GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")){
                                            g.drawString("GSTIN  :"+GSTIN,20,93);
                                        }  
                                          
                                      g.setFont(new Font("Sans Serif",Font.PLAIN,11));
                                  }
                          
                          
                          /*-----------------Draw Text----------------------*/ 
                          g.setFont(new Font("Sans Serif", Font.BOLD, 20)); 
                          // The logo file path comes from Global_2.Logopath.
                          ImageIcon imgicon=new ImageIcon(Global_2.Logopath);
                     
                          java.awt.Image  img = imgicon.getImage();
                          img.getScaledInstance(50, 100, 50);
                          // getScaledInstance produces its image lazily. Wrapping it in an
                          // ImageIcon loads the 50x50 result fully before drawImage, which is
                          // passed no observer.
                          img = new ImageIcon(img.getScaledInstance(50, 50, java.awt.Image.SCALE_AREA_AVERAGING)).getImage();
                          g.drawImage(img, 20, 15,null);
                          
                           ImageIcon imgphone=new ImageIcon(Global_2.SmallLogo);
                     
                          java.awt.Image  imgph = imgphone.getImage();
                          imgph.getScaledInstance(50, 100, 50);
                          imgph = new ImageIcon(imgph.getScaledInstance(50, 50, java.awt.Image.SCALE_AREA_AVERAGING)).getImage();
                          // The small image is drawn beside the fixed bold number printed to its
                          // right.
                          g.drawImage(imgph, 410, 53,null);
                          g.setFont(new Font("Sans Serif",Font.BOLD,19));
                          g.drawString("9000 000 000",431, 68);
                          
                          g.setFont(new Font("Sans Serif", Font.BOLD, 22)); 
                          // Company name and the lines below are centred by
                          // InfineLib_2.drawCenteredString with 590 as its span argument and the
                          // given y as baseline.
                          InfineLib_2.drawCenteredString(ComName,590,29,g);
                          g.setFont(new Font("ML-TTKarthika", Font.BOLD, 16));
                          g.setFont(new Font("Sans Serif",Font.BOLD,12)); 
                          InfineLib_2.drawCenteredString("(A WOMEN ENTERPRISE)".toUpperCase(),590,70,g);
                          g.setFont(new Font("Sans Serif",Font.PLAIN,10));
                          InfineLib_2.drawCenteredString(Add1+", "+Add2+", "+Pincode,590,95,g);
                          InfineLib_2.drawCenteredString(State+" - "+StateCode+", "+Email,590,116,g);
                          
                          g.setFont(new Font("Sans Serif",Font.BOLD,11));
                           g.setFont(new Font("Sans Serif",Font.BOLD,13));
                          // The form title is fixed here and printed in upper case; the value
                          // stays in Global_2 afterwards.
                          Global_2.FormName="Bill of Supply";
                          InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(),590,195,g);
                          // The FSSAI number appears only when present and not "0".
                          if(FSSAINo != null && !FSSAINo.isEmpty() && !FSSAINo.equalsIgnoreCase("0")){
                              InfineLib_2.drawCenteredString("FSSAI No:"+FSSAINo,200,15,g);
                          }  
                          g.setFont(new Font("Sans Serif",Font.BOLD,10));
                          g.drawString("Invoice No : "+Global_2.BILL_NO,20, 105);
                          g.drawString("Date  :"+Sdate, 465, 95);//Print Date
                          g.drawString("Time :"+STime, 465, 105);//Print Time
                             // With Vehicle=2 and S_Bank=1 set here, the first branch below is the
                             // one drawn; the other three cover the remaining combinations of the
                             // two switches.
                             Global_2.Vehicle=2;
                          Global_2.S_Bank=1;
                    if(Global_2.Vehicle==2 && Global_2.S_Bank==1)//Without Vehicle detail and with Bank detail      //--------------------------Header Title Table
                          {
                              // Receiver box 353 wide on the left and bank box 175 wide on the
                              // right, both 65 high from y=115.
                              g.drawRoundRect(17, 115, 353, 65, 10, 10);
                              g.drawRoundRect(373, 115, 175, 65, 10, 10);
                               g.setFont(new Font("Sans Serif",Font.BOLD,10));
                               g.drawString("Details of Receiver(Billed to)",19,124);
                               g.drawLine(19, 126,145,126);
                               g.setFont(new Font("Sans Serif",Font.BOLD,10));// font
                               g.drawString(CustomerName,19,136);
                               g.setFont(new Font("Sans Serif",Font.PLAIN,9));// font
                               // Only the first address line is guarded against null; the other
                               // fields are concatenated as they are.
                               g.drawString(custAddress1 != null ? custAddress1 : "", 19, 146);
                               g.drawString(custAddress2+" - "+custPinCode, 19,156);
                               g.drawString("Ph: "+custMobile+" - "+custtelOffice, 19,166);
                                g.setFont(new Font("Sans Serif",Font.PLAIN,8));// font
                               // The receiver's GSTIN is shown only when present and not "0";
                               // otherwise just the state name and code are printed.
                               if(custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")){
                                    g.drawString("GSTIN :"+custGSTIN+" "+custState+"  "+custStateCode,19, 176);
                            }else{
                                    g.drawString(custState+"  "+custStateCode,19, 176);
                            }
                            
                                g.setFont(new Font("Sans Serif",Font.PLAIN,10));// font
                                g.drawString("Bank ",375, 136);
                                g.drawString(": "+BankName,435, 136);
                                g.drawString("A/c No",375, 151);
                                g.drawString(": "+AcNo,435, 151);
                                g.drawString("IFS Code",375, 166);
                                g.drawString(": "+IFSC,435, 166);
                              
                          }
                     else if(Global_2.Vehicle==1 && Global_2.S_Bank==1)//With Vehicle detail and with Bank detail      //--------------------------Header Title Table
                          {
                              // Three 175-wide boxes: receiver, bank and vehicle. The receiver's
                              // name, address and phones are joined into one string and wrapped by
                              // InfineLib_2.drawString to width 151.
                              g.drawRoundRect(17, 115, 175, 65, 10, 10);
                              g.drawRoundRect(195, 115, 175, 65, 10, 10);
                              g.drawRoundRect(373, 115, 175, 65, 10, 10);
                               g.setFont(new Font("Sans Serif",Font.BOLD,10));
                               g.drawString("Details of Receiver(Billed to)",19,124);
                               g.drawLine(19, 126,152,126);
                               g.setFont(new Font("Sans Serif",Font.PLAIN,9));// font
                               InfineLib_2.drawString(g, CustomerName+" "+custAddress1+" "+custAddress2+"  - "+custPinCode+" Ph: "+custMobile+" - "+custtelOffice, 19, 136,151);
                                g.setFont(new Font("Sans Serif",Font.PLAIN,8));// font
                               if(custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")){
                                   g.drawString("GSTIN :"+custGSTIN+" "+custState+"  "+custStateCode,19, 176);
                            }else{
                                   g.drawString(custState+"  "+custStateCode,19, 176);
                            }
                                g.setFont(new Font("Sans Serif",Font.PLAIN,10));// font
                                g.drawString("Veh.No",375, 136);
                                g.drawString(": "+VehicleNo,435, 136);
                                g.drawString("Driver",375, 151);
                                g.drawString(": "+DriverName,435, 151);
                                g.drawString("DL. No",375, 166);
                                g.drawString(": "+DriverDLNo,435, 166);
                                g.drawString("Bank ",197, 136);
                                g.drawString(": "+BankName,238, 136);
                                g.drawString("A/c No",197, 151);
                                g.drawString(": "+AcNo,238, 151);
                                g.drawString("IFS Code",197, 166);
                                g.drawString(": "+IFSC,238, 166);
                              
                          }
                   else if(Global_2.Vehicle==1 && Global_2.S_Bank==2)//With Vehicle detail and No Bank   //--------------------------Header Title Table
                          {
                              // Same receiver layout as the first branch, with vehicle and driver
                              // details in the right-hand box instead of the bank.
                              g.drawRoundRect(17, 115, 353, 65, 10, 10);
                               g.drawRoundRect(373, 115, 175, 65, 10, 10);
                               g.setFont(new Font("Sans Serif",Font.BOLD,10));
                               g.drawString("Details of Receiver(Billed to)",19,124);
                               g.drawLine(19, 126,145,126);
                               g.setFont(new Font("Sans Serif",Font.BOLD,10));// font
                               g.drawString(CustomerName,19,136);
                               g.setFont(new Font("Sans Serif",Font.PLAIN,9));// font
                               g.drawString(custAddress1 != null ? custAddress1 : "", 19, 146);
                               g.drawString(custAddress2+" - "+custPinCode, 19,156);
                               g.drawString("Ph: "+custMobile+" - "+custtelOffice, 19,166);
                                g.setFont(new Font("Sans Serif",Font.PLAIN,8));// font
                               if(custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")){
                                    g.drawString("GSTIN :"+custGSTIN+" "+custState+"  "+custStateCode,19, 176);
                            }else{
                                    g.drawString(custState+"  "+custStateCode,19, 176);
                            }
                            
                               
                                g.setFont(new Font("Sans Serif",Font.PLAIN,10));// font
                                g.drawString("Veh.No",375, 136);
                                g.drawString(": "+VehicleNo,435, 136);
                                g.drawString("Driver",375, 151);
                                g.drawString(": "+DriverName,435, 151);
                                g.drawString("DL. No",375, 166);
                                g.drawString(": "+DriverDLNo,435, 166);
                                
                              
                          }
                   else if(Global_2.Vehicle==2 && Global_2.S_Bank==2)//Without Vehicle detail and no Bank     //--------------------------Header Title Table
                          {
                              // A single full-width box holds only the receiver details.
                              g.drawRoundRect(17, 115, 534, 65, 10, 10);
                               g.setFont(new Font("Sans Serif",Font.BOLD,10));
                              g.drawString("Details of Receiver(Billed to)",19,124);
                               g.drawLine(19, 126,145,126);
                               g.setFont(new Font("Sans Serif",Font.BOLD,10));// font
                               g.drawString(CustomerName,19,136);
                             
                               g.setFont(new Font("Sans Serif",Font.PLAIN,9));// font
                               g.drawString(custAddress1 != null ? custAddress1 : "", 19, 146);
                               g.drawString(custAddress2+" - "+custPinCode, 19,156);
                               g.drawString("Ph: "+custMobile+" - "+custtelOffice, 19,166);
                              
                                g.setFont(new Font("Sans Serif",Font.PLAIN,8));// font
                               if(custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")){
                                    g.drawString("GSTIN :"+custGSTIN+" "+custState+"  "+custStateCode,19, 176);
                            }else{
                                    g.drawString(custState+"  "+custStateCode,19, 176);
                            }
                                
                          }
                         g.setFont(new Font("Sans Serif",Font.PLAIN,11));
                         // The item table frame runs from y=183 to 725. The vertical lines at
                         // x=50, 250, 310, 370, 430 and 490 separate the S.N, ITEM, HSN, MRP, QTY,
                         // ARP and TOTAL columns, and the rule at y=199 closes the title row.
                         g.drawRoundRect(17, 183, 534, 542, 10, 10);
                    
                    g.drawString("S.N", 18, 195);//S.No
                    g.drawString("ITEM", 60, 195);//ITEM
                    g.drawString("HSN", 270, 195);//HSN
                    g.drawString("MRP", 330, 195);
                    g.drawString("QTY", 390, 195);
                    g.drawString("ARP", 450, 195);
                    g.drawString("TOTAL", 510, 195);
                   
                        g.drawLine(17, 199, 550, 199);
                  g.drawLine(50, 183, 50, 725);
                  g.drawLine(250, 183, 250, 725);
                  g.drawLine(310, 183, 310, 725);
                  g.drawLine( 370,183, 370,725);
                  g.drawLine( 430,183, 430,725);
                  g.drawLine( 490,183, 490,725);
                         //----------------------------------------------------------------------------DRAW FOOTER TABLE
                        g.setFont(new Font("Sans Serif",Font.ITALIC,10));// font
                        // The complaint note is wrapped to width 350 below the table.
                        InfineLib_2.drawString(g,"In case of any complaints contact us within 48 hours",20,758,350);
                        
                     
                        if(!AddDiscount.isEmpty() && !AddDiscount.equalsIgnoreCase("0.00") && !AddDiscount.equalsIgnoreCase("0") )  
                                {
                                  fm.stringWidth(AddDiscount);
                                }
                        if(!Roundoff.isEmpty() && !Roundoff.equalsIgnoreCase("0.00")&& !Roundoff.equalsIgnoreCase("0") )
                                { 
                                  fm.stringWidth(Roundoff);
                                }  
                        
                          g.setFont(new Font("Sans Serif", Font.BOLD,13));//----------------NetAmount
                          g.drawString(":",461, 740);
                          // The width comes from fm, the plain 10-point Serif metrics, while the
                          // text is drawn in bold 13-point Sans Serif. The right edge near x=534
                          // therefore depends on the difference between the two fonts.
                          int intnetamount=fm.stringWidth(NetAmount);
                          g.drawString(NetAmount,534-intnetamount, 740);
                          
                          g.drawString("Total Amount",363, 740);
                           g.setFont(new Font("Sans Serif", Font.BOLD,10));
                           g.drawString(":",461, 758);
                          // The previous balance is reformatted to two decimals and right-aligned
                          // at x=542.
                          int intprevbalance=fm.stringWidth(df.format(Float.parseFloat(Prebalance)));
                          g.drawString(df.format(Float.parseFloat(Prebalance)),542-intprevbalance, 758);
                          g.drawString("Previous Balance",363, 758);
                          float curbalance1;
                          // Current balance = net amount + previous balance; 1500.00 + 250.50
                          // gives 1750.5, printed as "1750.50". A non-numeric or null value throws
                          // here and skips the rest of header, but print still goes on to
                          // Navigation.
                          curbalance1=Float.parseFloat(NetAmount.toString())+Float.parseFloat(Prebalance.toString());
                          g.drawString(":",461, 768);
                      curbalance=String.valueOf(curbalance1);
                          float curbalancea =Float.parseFloat(curbalance);
                         
                          int intcurbalance=fm.stringWidth(df.format(curbalancea));
                          g.drawString(df.format(curbalancea),542-intcurbalance, 768);
                          g.drawString("Current Balance",363, 768);
                          g.setFont(new Font("Sans Serif",Font.ITALIC,10));// font
                          
                          // Terms=2 and Declaration=2 match neither branch below, so no terms or
                          // declaration box is drawn.
                          Global_2.Terms=2;
                          Global_2.Declaration=2;
                          // Terms text from Global_2.S_TermsAndCondition is wrapped to width 200
                          // next to a declaration box wrapped to width 150.
                          if(Global_2.Terms==1 && Global_2.Declaration==1)
                          {
                             g.drawRoundRect(18, 682, 200, 75, 10, 10);//termscondition
                             g.drawRoundRect(220,682, 170, 75, 10, 10);//Declation
                              g.setFont(new Font("Sans Serif",Font.PLAIN,8));// font
                              g.drawString("TERMS & CONDITIONS ",20,693);//termscondition
                              g.setFont(new Font("Sans Serif",Font.BOLD,7));
                              String line1="1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. 2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. 3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser. 4. Any disputes against this subject to Ernakulum Jurisdiction only.";
                                InfineLib_2.drawString(g,Global_2.S_TermsAndCondition,20,706,200);
                              
                              
                              g.drawString("DECLARATION : ",227,693);//Declation
                              g.setFont(new Font("Sans Serif",Font.PLAIN,6));
                               String line2="(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                                InfineLib_2.drawString(g,line2,229,706,150);
                             
                          }
                          else if(Global_2.Terms==2 && Global_2.Declaration==1)//Without Terms, with Declaration detail
                          {
                                // Declaration only, in one 200-wide box on the left.
                                g.drawRoundRect(19, 682, 200, 75, 10, 10);//Declation
                              g.drawString("DECLARATION : ",20,693);//Declation
                              g.setFont(new Font("Sans Serif",Font.PLAIN,6));
                               String line2="(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                                InfineLib_2.drawString(g,line2,20,706,200);
                             
                          }
                   g.setFont(new Font("Sans Serif",Font.PLAIN,12));/*Thank You*/
                          // The thank-you text from privilege and the company website are centred
                          // at y=1590 and y=1620.
                          InfineLib_2.drawCenteredString(Global_2.ThankYou,590,1590,g);
                          
                          g.setFont(new Font("Sans Serif", Font.BOLD,13));
                          InfineLib_2.drawCenteredString(Website,590,1620,g);
                         
                    //-----------------------------------------------tOTAL VALUE
                         cgst_total=0;
                         gross_total=0;
                         sgst_total=0;
                         total_total=0;
                         disc_total=0;
                         prof_total=0;
                      // A thin box across the bottom holds the two compounding notes.
                      g.drawRoundRect(17, 772, 533, 15, 10, 10);
                      g.setFont(new Font("Sans Serif",Font.PLAIN,7));
                      g.drawString("COMPOUNTED TAX PAYER. ",19, 782);
                      g.drawString("COMPOUNTED TAX PAYER NOT ELIGIBLE TO COLLECT TAX",345, 782);
                  
               }catch(Exception ex)
               {
                   JOptionPane.showMessageDialog(null,ex.getMessage());
               }
    }
    
    /**
     * Counts the detail rows with a scroll-insensitive query, so last() and getRow() give the
     * count. It sizes textLines to that count and runs only while textLines is null. Closing the
     * statement also closes its ResultSet. On failure, textLines stays null.
     */
    private void initTextLines(Graphics g) 
        {
            try
                {
                        if (textLines == null) 
                                {
                                    System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);
                                    Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                                    ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
                                    int rowSize=0;
                                    rslt.last();    // moves cursor to the last row
                                    rowSize = rslt.getRow(); // get row id 
                                    rslt.beforeFirst();
                                    int numLines =rowSize;
                                    textLines = new String[numLines];
                                    stmt.close();
                                    System.out.println("textLines-"+textLines);
                                    } 
                }catch(Exception ex)
                {
                    JOptionPane.showMessageDialog(null,ex.getMessage());
                }
        }
    /**
     * Draws one page's detail rows and adds them to the running totals. Rows start at
     * pageBreaks[pageIndex-1], or 0 on the first page, and end before pageBreaks[pageIndex], or at
     * the row count on the last page. With pageBreaks = {35} and 70 rows, page 0 draws rows 0–34
     * and page 1 rows 35–69.
     */
    public void Navigation (Graphics g,PageFormat pf)
      {
            try
               {
                   Font font = new Font("Serif",Font.PLAIN,9);
                  FontMetrics fm = g.getFontMetrics(font);
                   Font font1 = new Font("Serif",Font.BOLD,10);
                  FontMetrics fm1 = g.getFontMetrics(font1);
                  fm.getHeight();
                  
                  System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);
                 int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex-1];
                 int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex]; 
                 // The whole detail query runs again on every page and is copied into a string
                 // matrix. If the row count changed since initTextLines, end can pass the matrix
                 // size, and the exception is caught below.
                 Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                 ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
                 int rowSize=0;
                 
                 rslt.last();    // moves cursor to the last row
                 rowSize = rslt.getRow(); // get row id 
                 rslt.beforeFirst();
                 ResultSetMetaData rsmd=rslt.getMetaData();
                 int columnSize=rsmd.getColumnCount();
                 // Columns are read by position in the print_Salesdetails query: 0 slno, 4
                 // ItemName, 5–8 DUnit, DQty, DUnit1, DQty1, 14 MRPRate, 15 SalesRate, 16 quantity
                 // with unit name, 17 Total, 28 Com_Code and 29 sQty.
                 String arr[][]= new String[rowSize][columnSize];
                  // Stops at whichever comes first, the end of the rows or the counted size.
                  for(int i=0;rslt.next() && i<rowSize;i++)
                       {
                            for(int j=0;j<columnSize;j++)
                                {
                                    arr[i][j]=rslt.getString(j+1);
                                }
                       }
                  stmt.close();
                  
                 // The first row's baseline is at y=209 and each row adds 15, so the 35th row
                 // lands at 209+34*15 = 719, inside the table's bottom at 725.
                 int yAxisChar=209;
              //----------------------------------------------------------------------Values
              g.setFont(new Font("Serif",Font.PLAIN,9));
              
               for ( int line = start; line < end; line++) 
                    {    
                       g.drawString(arr[line][0], 22, yAxisChar);//SNo
                       g.drawString(" ", 50, yAxisChar);//Item
                        // The item name is upper-cased and wrapped by InfineLib_2.drawString to
                        // width 250.
                        String line1=arr[line][4].toString().toUpperCase();
                        InfineLib_2.drawString(g,line1,52,yAxisChar,250);
                       // Builds the second line under the item from the two optional unit
                       // quantities. DQty 2, DUnit BOX, DQty1 10 and DUnit1 PCS give "( 2 BOX * 10
                       // PCS )"; each part equal to "0" is blanked. A null in any of these columns
                       // throws on toString and ends this page's rows through the catch.
                       String DQty=arr[line][6].toString();
                       String DQty1=arr[line][8].toString();
                      
                       String DUnit=arr[line][5].toString();
                       String DUnit1=arr[line][7].toString();
                       
                       if(DQty.equals("0"))
                          {
                            DQty="";
                          }
                          else
                          {
                             DQty="( "+DQty;
                          }
                         if(DQty1.equals("0"))
                          {
                            DQty1="";
                          }
                          else
                          {
                             DQty1="* "+DQty1;
                          }
                         if(DUnit.equals("0"))
                          {
                            DUnit="";
                          }
                        if(DUnit1.equals("0"))
                           {
                            DUnit1="";
                          }
                           else
                          {
                             DUnit1=DUnit1+" )";
                          }
                       
                        // Drawn 10 below the row baseline, in the gap before the next row at +15.
                        g.drawString(DQty+" "+DUnit+" "+DQty1+" "+DUnit1, 32, yAxisChar+10);//Dqty & Unit
                       g.setFont(new Font("Serif",Font.PLAIN,9));
                        // Column 28, Com_Code in the shown query, goes in the HSN column, blank
                        // when null.
                        g.drawString(arr[line][28] == null ? "" : arr[line][28], 254, yAxisChar);//HSN
                       // MRPRate is formatted to two decimals and right-aligned against x=365.
                       int intMRP=fm.stringWidth(df.format(Float.parseFloat(arr[line][14])));
                       g.drawString(df.format(Float.parseFloat(arr[line][14])), 365-intMRP, yAxisChar);
                       // MRP_total adds column 15, the sales rate, counting any value of zero or
                       // below as zero.
                       if(Float.parseFloat(arr[line][15])>0)
                           {
                             MRP=Float.parseFloat(arr[line][15]);
                           }
                       else
                           {
                             MRP=0.0f;
                           }
                       MRP_total=MRP_total+MRP;
                       MRP=0;
                       g.setFont(new Font("Serif",Font.PLAIN,9));
                       // The quantity text, which includes the unit name, is left-aligned at
                       // x=373; its measured width only goes to the console.
                       int intQty=fm.stringWidth(arr[line][16]);
                       System.out.println("intQty"+intQty);
                       g.drawString(arr[line][16], 373, yAxisChar);//Qty
                       // qty_total adds the numeric sQty, counting zero or negative as zero.
                       if(Float.parseFloat(arr[line][29])>0)
                           {
                             qty=Float.parseFloat(arr[line][29]);
                           }
                       else
                           {
                             qty=0.0f;
                           }
                       qty_total=qty_total+qty;
                       // The ARP column shows SalesRate, formatted to two decimals and
                       // right-aligned against x=487.
                       int intSalesRate=fm.stringWidth(df.format(Float.parseFloat(arr[line][15])));
                       g.drawString(df.format(Float.parseFloat(arr[line][15])), 487-intSalesRate, yAxisChar);//rate
                       if( Float.parseFloat(arr[line][15])>0)
                           {
                             SaleRate=Float.parseFloat(arr[line][15]);
                           }
                       else
                           {
                             SaleRate=0.0f;
                           }
                         SaleRate_total=SaleRate_total+SaleRate;
                       SaleRate=0;
                      // Total is printed exactly as stored, not reformatted, and right-aligned
                      // against x=547.
                      int intTotal=fm.stringWidth(arr[line][17]);
                      g.drawString(arr[line][17], 547-intTotal, yAxisChar);//Total
                      if(Float.parseFloat(arr[line][17])>0)
                           {
                             total=Float.parseFloat(arr[line][17]);
                           }
                       else
                           {
                             total=0.0f;
                           }
                       total_total=total_total+total;
                       
                       qty=0.0f;
                       MRP=0.0f;
                        total=0.0f;
                      // Profit = (MRPRate − SalesRate) × sQty; MRP 120, rate 100 and quantity 3
                      // give 60. A negative result counts as zero before it is added to
                      // prof_total.
                      float profit=Float.parseFloat(arr[line][14].toString())*Float.parseFloat(arr[line][29].toString())-Float.parseFloat(arr[line][15].toString())*Float.parseFloat(arr[line][29].toString()) ;
                       if(profit>0)
                               {
                                    prof=profit;
                               }
                           else
                               {
                                    prof=0.0f;
                               }
                            prof_total=prof_total+prof;
                            prof=0.0f;
                      
                       yAxisChar=yAxisChar+15;
                       
                    }
                    g.setFont(new Font("Serif",Font.BOLD,9));
                   fm1.stringWidth(df.format(qty_total));
                   
                    // The quantity and rate totals restart at zero after every page; total_total
                    // and prof_total are zeroed by header instead.
                    qty_total=0.0f;
                    fm1.stringWidth(df.format(SaleRate_total));
                    
                    SaleRate_total=0.0f;
                   
                    fm1.stringWidth(df.format(total_total));
                    
                   
          }catch(Exception ex)
          {
           JOptionPane.showMessageDialog(null,ex.getMessage());
          }
      }
     /**
      * Prints the page's profit total on the same baseline as Total Amount. It relies on
      * Navigation having filled prof_total since header zeroed it.
      */
     public void footer(Graphics g,PageFormat pf)
    {
           try
               {
                          Font font = new Font("Serif",Font.PLAIN,10);
                          FontMetrics fm = g.getFontMetrics(font);
                          Graphics2D g2d = (Graphics2D)g;
                      
                          g.setFont(new Font("Serif",Font.BOLD,13));
                          // Measured with the 10-point Serif metrics but drawn in bold 13-point
                          // Serif, right-aligned against x=130.
                          int intprofit=fm.stringWidth(df.format(prof_total));
                          g.drawString(df.format(prof_total), 130-intprofit, 740);
                          g.setFont(new Font("Sans Serif", Font.BOLD,12));
                          g.drawString("PROFIT",20 , 740);
                          g.drawString(":",60, 740);
                 
              }catch(Exception ex)
               {
                  JOptionPane.showMessageDialog(null,ex.getMessage());
               }
    }
     /**
      * Builds the four queries from Global_2's BILL_NO, Prn_FormTypeId, COM_ID and FIN_ID, so
      * those must be set first. It then shows the print dialog and prints. Cancelling the dialog
      * prints nothing. pageBreaks and textLines are kept from any earlier run on this object, so a
      * second call reuses the earlier row count.
      */
     public void Autoprint()
    {
        
         
      //------------------------------Peinting Details
     
        Global_2.print_Salesdetails="SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,"+
                                        "s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as"+
                                        " numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  s.SIGST  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))"+
                                        "ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))"+
                                        " END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty from Salesdetails  s "+
                                        " INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value "+
                                       " LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='"+Global_2.BILL_NO+"'"+
                                       " and s.FormType='"+Global_2.Prn_FormTypeId+"'  and s.Companyid = '"+Global_2.COM_ID+"' and s.FinYearId = '"+Global_2.FIN_ID+"' order by s.slno";   
         //------------------------------Peinting Details
         Global_2.print_Sales="select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate from sales  WHERE Billno='"+Global_2.BILL_NO+"'"
                                         +" and FormType='"+Global_2.Prn_FormTypeId+"' and FinYearId = '"+Global_2.FIN_ID+"' and Companyid = '"+Global_2.COM_ID+"' ";
   
         Global_2.print_head="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='"+Global_2.COM_ID+"'";

         Global_2.print_Bank="select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID+"'";
            
            // job.print drives the repeated calls to print until it returns NO_SUCH_PAGE; a
            // PrinterException is shown in a dialog.
            PrinterJob job = PrinterJob.getPrinterJob();
            job.setPrintable(this);
            boolean ok = job.printDialog();//Show print Dialog
            if (ok) 
               {
                  try {job.print();} catch (PrinterException ex) {JOptionPane.showMessageDialog(null,ex.getMessage());}
              }
        
    }
     
    /**
     * Prints a sample bill with a fixed bill number and form type; company and financial year come
     * from whatever Global_2 already holds.
     */
    public static void main(String []args)
    {
       
        // Makes Swing's Metal look use plain rather than bold text in the dialogs shown here.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        
         String BILL_NO="B4",Prn_FormTypeId="1";
        
        Global_2.BILL_NO=BILL_NO;
        Global_2.Prn_FormTypeId=Prn_FormTypeId;
       
        // Autoprint assigns these four queries again with the same text, so these values are
        // replaced before printing starts.
        Global_2.print_Salesdetails="SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,"+
                                        "s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as"+
                                        " numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  s.SIGST  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))"+
                                        "ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))"+
                                        " END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty from Salesdetails  s "+
                                        " INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value "+
                                       " LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='"+Global_2.BILL_NO+"'"+
                                       " and s.FormType='"+Global_2.Prn_FormTypeId+"'  and s.Companyid = '"+Global_2.COM_ID+"' and s.FinYearId = '"+Global_2.FIN_ID+"' order by s.slno";   
   
         
         Global_2.print_Sales="select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate from sales  WHERE Billno='"+Global_2.BILL_NO+"'"
                                         +" and FormType='"+Global_2.Prn_FormTypeId+"' and FinYearId = '"+Global_2.FIN_ID+"' and Companyid = '"+Global_2.COM_ID+"' ";
   
          Global_2.print_head="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='"+Global_2.COM_ID+"'";

         Global_2.print_Bank="select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID+"'";
   
      
         // Building the object opens the database connection and loads the thank-you text before
         // Autoprint runs.
         WeCare_GST_A4_Compounding_MRP_Logo Frm8=new WeCare_GST_A4_Compounding_MRP_Logo();
     
        Frm8.Autoprint();
    }
}
