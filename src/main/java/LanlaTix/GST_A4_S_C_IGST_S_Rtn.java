/*
 * Prints a GST sales-return invoice on A4 paper through the Java 2D printing API. Autoprint, or
 * main, stores four SQL query strings in Global_2 fields, hands this object to a PrinterJob and
 * shows the print dialog; the printing system then calls print once or more for each page index.
 * Each print call reads the bill, company, default bank and customer rows into fields. On the
 * first call it also sizes a page-break table from the detail row count at fourteen rows per page.
 * It then draws the header, the item table with its totals, and the summary and signature blocks.
 * Running totals live in float fields that Navigation adds to row by row and zeroes again after
 * drawing, so each call starts its sums from zero.
 */
package LanlaTix;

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
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * A Printable whose field values are filled by print and then read by header and Navigation, so
 * one instance holds the state of a single invoice print.
 */
public class GST_A4_S_C_IGST_S_Rtn implements Printable
{
    
    /**
     * Parses the stored sales date in year-month-day form; sdf2 below writes it back out as
     * day-month-year for the header.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * At least one integer digit, exactly two decimals and no grouping: 1234.5 gives "1234.50" and
     * 0 gives "0.00".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
   
    /**
     * Static, so changing it changes the font family for every instance; most text below is drawn
     * in this family.
     */
    public static String StrFontStyle = "Arial";
        
    /**
     * Created in the constructor; its stmt field runs the plain queries and its connection field
     * builds the prepared and scrollable statements.
     */
    DbConn con;
    private PrintService[] printService;
    private String text;
    /**
     * Copied from print's argument so that Navigation can pick which detail rows belong to the
     * page.
     */
    int pageIndex;
    /**
     * Index of the first detail row of each page after the first; null until the first print call
     * fills it, after which it is kept for the rest of the job.
     */
    int[] pageBreaks;
    /**
     * Sized to the number of detail rows; print and Navigation read only its length to find the
     * page count and the end of the last page.
     */
    String[] textLines;
    int rowCount = 0;
    
    /**
     * Bill-level values kept as the database strings; NetAmount, Roundoff and AddDiscount are
     * printed and compared as text rather than parsed.
     */
    String Sdate,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalTax;
    String FormPartyID,VehicleNo="",DriverID,DriverName="",DriverDLNo="";
    
    /**
     * Company header values from the print_head query; StateCode already carries the "Code : "
     * prefix when it is stored.
     */
    String ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,Website,GSTIN,FSSAINo,DLNo,CSTNo,State,StateCode;
    /**
     * Blank defaults so the receiver box prints empty text, rather than the word null, when no
     * customer row is read.
     */
    String CustomerName="",custAddress1="",custAddress2="",custPinCode="",custMobile="",custtelOffice="",custGSTIN="",custDLNo="",custCSTNo="",custState="",custStateCode="";
    String DeliveryId,DelName="",DelAddress1="",DelAddress2="",DelPinCode="",DelMobile="",DeltelOffice="",DelGSTIN="",DelDLNo="",DelCSTNo="",DelState="",DelStateCode="";
    String BankName="",Branch="",AcNo="",IFSC="";
    
    /**
     * Each pair holds a page-wide sum and the current row's value; a row value is zero when the
     * column is zero or negative, and only then is it added to the sum.
     */
    float disc_total=0,disc=0;
    float qty_total=0,qty=0;
    float total_total=0,total=0;
    float sgst_total=0,sgst=0;
    float Igst=0,Igst_total=0;
    float cgst_total=0,cgst=0;
    float gross_total=0,gross=0;
    float MRP_total=0,MRP=0,MRP_GTotal=0;
    float SaleRate_total=0,SaleRate=0;
    float TaxableValue_total=0,TaxableValue=0;
    
   
    /**
     * Connection settings are copied from Global_2 into InfineLib_2 before the DbConn is created,
     * and privilege runs after it because it queries through con.
     */
    public GST_A4_S_C_IGST_S_Rtn()
    {
       
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost=Global_2.localhost;
        InfineLib_2.DUName=Global_2.UName;
        InfineLib_2.DPwd=Global_2.UPwd;
        con = new DbConn();
        // Must follow the assignment of con; if it ran first, con.stmt would throw, and the catch
        // in privilege would show the error in a dialog.
        privilege();
       
        //To get installed printer's.
        printService = PrinterJob.lookupPrintServices();
           
    }

    /**
     * Called by the printing system with page indexes from zero upward, possibly more than once
     * per index. The header queries run again on every call. Any exception is shown in a dialog
     * and NO_SUCH_PAGE is returned, which ends the job.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex)throws PrinterException 
     {
          // Stored in the field because Navigation reads pageIndex rather than taking it as a
          // parameter.
          pageIndex = pIndex;
          Font font = new Font("Serif", Font.PLAIN, 10);
          FontMetrics metrics = g.getFontMetrics(font);
          int lineHeight = metrics.getHeight();
        try 
        {
            System.out.println("print_Sales "+Global_2.print_Sales);
            // The same Statement runs three queries in turn, and by JDBC rules each executeQuery
            // closes the previous ResultSet, so every result is read fully before the next query
            // starts.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) 
             {
                 // Converts the stored date string from yyyy-MM-dd to dd-MM-yyyy;
                 // SimpleDateFormat.parse reads only the leading date, so a trailing time part is
                 // ignored, while a null value throws and ends the page.
                 String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                 System.out.println(ds2);
                 Sdate=ds2;
                
                 TotalTax=rs_sales.getString("TotalTax");
                 Roundoff=rs_sales.getString("Roundoff");
                 AddDiscount=rs_sales.getString("AddDiscount");
                 GrandTotal=rs_sales.getString("GrandTotal");
                 NetAmount=rs_sales.getString("NetAmount");
                 // The party ID drives the customer lookup below; PartyName is kept as
                 // CustomerName in case that lookup finds no row.
                 FormPartyID=rs_sales.getString("PartyID");
                 CustomerName=rs_sales.getString("PartyName");
                 // Objects.toString with a blank default keeps the header from printing the word
                 // null when the vehicle or driver columns are empty.
                 VehicleNo=java.util.Objects.toString(rs_sales.getString("VehicleNo"), "");
                 DriverID=rs_sales.getString("DriverID");
                 DriverName=java.util.Objects.toString(rs_sales.getString("DriverName"), "");
                 DriverDLNo=java.util.Objects.toString(rs_sales.getString("DriverDLNo"), "");
                 
            }
            
            System.out.println("print_head "+Global_2.print_head);
            ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
            if (rs_Header.next()) 
            {
                ComName =  rs_Header.getString("ComName");
                Add1    =  rs_Header.getString("Add1");
                Add2    =  rs_Header.getString("Add2");
                Add3    =  rs_Header.getString("Add3");
                Pincode =  rs_Header.getString("Pincode");
                Email   =  rs_Header.getString("Email");
                PhOff   =  rs_Header.getString("PhOff");
                Mobile  =  rs_Header.getString("Mobile");
                Website =  rs_Header.getString("Website");
                GSTIN   =  rs_Header.getString("GSTIN");
                FSSAINo  = rs_Header.getString("FSSAINo");
                DLNo    =  rs_Header.getString("DLNo");
                CSTNo   =  rs_Header.getString("CSTNo");
                State   =  rs_Header.getString("SName");
                // The prefix is added here, so the header prints the state followed by "Code : "
                // and the code with no further label.
                StateCode   =  "Code : "+rs_Header.getString("SCode");
             }
             
            System.out.println("print_Bank "+Global_2.print_Bank);
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) 
            {
                BankName =  rs_Bank.getString("BankName");
                Branch   =  rs_Bank.getString("Branch");
                AcNo     =  rs_Bank.getString("AcNo");
                IFSC     =  rs_Bank.getString("IFSC");
            }
            // The customer lookup runs only when the bill has a party ID; a row found there
            // overrides the PartyName taken from the bill.
            if (FormPartyID!=null && FormPartyID!="0")
            {
                // The state is LEFT JOINed and defaulted to a single space by ISNULL, so a
                // customer with no state still returns a row.
                String CustomerSql ="select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                System.out.println(CustomerSql);
                PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
                ps_Customer.setString(1, FormPartyID);
                ResultSet rs_Customer = ps_Customer.executeQuery();
                // When no customer row matches, the cust fields keep whatever they held before:
                // their blank defaults, or the values from an earlier call on this object.
                if (rs_Customer.next())
                {
                    CustomerName = rs_Customer.getString("CustomerName"); 
                    custAddress1 = rs_Customer.getString("Address1"); 
                    custAddress2 = rs_Customer.getString("Address2"); 
                    custPinCode  = rs_Customer.getString("PinCode"); 
                    custMobile   = rs_Customer.getString("Mobile"); 
                    custtelOffice= rs_Customer.getString("telOffice"); 
                    custGSTIN    = rs_Customer.getString("GSTIN"); 
                    custDLNo     = rs_Customer.getString("DLNo");
                    custState   =  rs_Customer.getString("SName");
                    custStateCode   =  rs_Customer.getString("SCode");
                 }
             }
              
              // The page layout is computed once per object, on the first call, so that every
              // later call uses the same row split.
              if (pageBreaks == null)
              {
                initTextLines(g);
                System.out.println("rowCount1-"+textLines.length);
                int linesPerPage =14;
                // With 30 rows, (30 - 1) / 14 = 2 breaks at rows 14 and 28, which gives pages of
                // rows 0-13, 14-27 and 28-29. With 14 rows or fewer there are no breaks and one
                // page. Zero rows gives (-1) / 14 = 0 through Java's truncating division, so still
                // one page.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) 
                {
                  pageBreaks[b] = (b + 1) * linesPerPage;
                }
              }
              // There is one more page than there are breaks; with two breaks, indexes 0 to 2
              // print and index 3 ends the job.
              if (pageIndex > pageBreaks.length) 
               {
                   return NO_SUCH_PAGE;
               }
            // The header must run first, because its translate moves the origin to the imageable
            // area for the table and summary that Navigation draws next.
            header(g, pf);
            Navigation(g, pf);
            footer(g, pf);
        } 
        catch (Exception ex)
        {
            // A null parent centres the dialog on the screen; returning NO_SUCH_PAGE stops any
            // further pages.
            JOptionPane.showMessageDialog(null,ex.getMessage());
            return Printable.NO_SUCH_PAGE;
        } 
        return Printable.PAGE_EXISTS;      
    }  
    
     
    /**
     * Reads the Thankyou text into Global_2.ThankYou, which Navigation later draws at the foot of
     * the invoice.
     */
    private void privilege()
    {
        try
        {
            InfineLib_2.sql ="select Thankyou from privilege";
            ResultSet rs = con.stmt.executeQuery(InfineLib_2.sql);
            System.out.println("privilege "+InfineLib_2.sql);
            // Every row overwrites the global, so with several rows the last one read is kept, and
            // with no rows the earlier value stays.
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
     * Splits the text into 28-character pieces and draws them one under another, 7 points apart.
     * The \G lookbehind splits after every 28th character, so a 60-character text gives pieces of
     * 28, 28 and 4 characters.
     */
    private void drawString(Graphics g, String text, int x, int y) 
    {
      // Subtracting 10 and then adding 7 before the first draw puts the first piece 3 points above
      // y; in the 60-character example the pieces land at y-3, y+4 and y+11.
      y=y-10;
      for (String line : text.split("(?<=\\G.{28})"))
      {    
          y += 7;
          g.drawString(line, x, y);
      }
    }
        
    /**
     * Draws the company heading, the title, the invoice number and date, the receiver, vehicle and
     * bank boxes, and the item table's headings and grid. Coordinates are in printer points, 1/72
     * inch, measured from the translated origin.
     */
    public void header(Graphics g, PageFormat pf)
    { 
        try{
                Font font = new Font("Serif", Font.PLAIN, 10);
                FontMetrics metrics = g.getFontMetrics(font);
                Graphics2D g2d = (Graphics2D) g;
                // Moves (0,0) to the top-left of the printable area so that the fixed coordinates
                // below do not depend on the printer's margins.
                g2d.translate(pf.getImageableX(),pf.getImageableY());
                                         
                //GST!
                Global_2.GST =1;
                // GST is set to 1 on the line above, so this block runs on every call.
                if(Global_2.GST==1)
                {
                    g.setFont(new Font("Sans Serif",Font.PLAIN,10));
                    // A GSTIN that is null, empty or "0" counts as absent and leaves that slot
                    // blank; the same test is used for FSSAI and the customer GSTIN.
                    if(GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0"))
                        g.drawString("GSTIN  :"+GSTIN,15, 30);
                    if(FSSAINo != null && !FSSAINo.isEmpty() && !FSSAINo.equalsIgnoreCase("0"))
                        g.drawString("FSSAI No:"+FSSAINo, 15, 45);
                    g.setFont(new Font("Sans Serif",Font.PLAIN,11));
                }
                //Company Name and Address !
                g.setFont(new Font("Sans Serif",Font.BOLD,20));
                g.setFont(new Font(StrFontStyle,Font.BOLD,23));
                InfineLib_2.drawCenteredString(ComName, 590, 50, g);
                g.setFont(new Font(StrFontStyle,Font.BOLD,8));
                // String concatenation turns a null column into the text null, so a company with
                // no second address line prints that word in this line.
                InfineLib_2.drawCenteredString(Add1+", "+Add2+", "+Pincode, 590, 90, g);
                InfineLib_2.drawCenteredString(State +" - "+StateCode+" "+ Email, 590, 110, g);
                InfineLib_2.drawCenteredString(PhOff+", "+Mobile, 590, 130, g);
                g.setFont(new Font(StrFontStyle,Font.BOLD,10));
                // Sets the shared FormName global, which other code reading Global_2 will also see
                // after a print.
                Global_2.FormName="Sales Return";
                InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 590, 160, g);
                g.setFont(new Font(StrFontStyle,Font.BOLD,8));
                // BILL_NO is the same global value that was concatenated into the queries, so the
                // printed number matches the rows that were read.
                g.drawString("Invoice No : "+ Global_2.BILL_NO,10, 80);
                g.drawString("Date :"+Sdate,495, 80);
                
                //Receiver details!
		Global_2.Vehicle=1;
                Global_2.S_Bank=1;
                // Vehicle and S_Bank are both set to 1 just above, so only the three-box layout in
                // the second branch is drawn. Each layout's boxes span from x 6 to 562; here, for
                // example, 6 + 376 = 382 and then 387 + 175 = 562.
                if(Global_2.Vehicle==2 && Global_2.S_Bank==1)//Without Vehicle
                {
                    g.drawRoundRect(6,90, 376, 65, 10, 10);
                    g.drawRoundRect(387,90, 175, 65, 10, 10);
                    g.setFont(new Font(StrFontStyle,Font.BOLD,8));
                    g.drawString("Details of Receiver(Billed to)",8, 100);
                    g.drawLine(8, 102, 116, 102);
                    g.setFont(new Font(StrFontStyle,Font.BOLD,7));
                    g.drawString(CustomerName,8, 112);
                    g.drawString(custAddress1,8, 122);
                    g.drawString(custAddress2+" - "+custPinCode,8, 132);
                    g.drawString("Ph: " +custMobile+" - "+ custtelOffice,8, 142);
                    g.setFont(new Font(StrFontStyle,Font.PLAIN,8));
                    // With a usable customer GSTIN the last receiver line shows it before the
                    // state and code; otherwise it shows only the state and code.
                    if(custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0"))
                        g.drawString("GSTIN :"+custGSTIN+" "+custState+"  "+custStateCode,8, 152);
                    else
                        g.drawString(custState+"  "+custStateCode, 8,152);
                    g.setFont(new Font(StrFontStyle,Font.BOLD,8));
                    g.drawString("Bank ",395, 112);g.drawString(": "+BankName,455, 112);
                    g.drawString("A/c No",395, 127);g.drawString(": "+AcNo,455, 127);
                    g.drawString("IFS Code",395, 142);g.drawString(": "+IFSC,455, 142);
                
                }else if(Global_2.Vehicle==1 && Global_2.S_Bank==1)//Vehicle
                {
                    // Three boxes, spanning 6-195, 198-384 and 387-562, hold the receiver, vehicle
                    // and bank details.
                    g.drawRoundRect(6,90, 189, 65, 10, 10);
                    g.drawRoundRect(198,90, 186, 65, 10, 10);
                    g.drawRoundRect(387,90, 175, 65, 10, 10);
                    g.setFont(new Font(StrFontStyle,Font.BOLD,8));
                    g.drawString("Details of Receiver(Billed to)",8, 100);
                    g.drawLine(8, 102, 116, 102);
                    g.setFont(new Font(StrFontStyle,Font.BOLD,7));
                    g.drawString(CustomerName,8, 112);
                    g.drawString(custAddress1,8, 122);
                    g.drawString(custAddress2+" - "+custPinCode,8, 132);
                    g.drawString("Ph: " +custMobile+" - "+ custtelOffice,8, 142);
                    g.setFont(new Font(StrFontStyle,Font.PLAIN,8));
                    if(custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0"))
                        g.drawString("GSTIN :"+custGSTIN+" "+custState+"  "+custStateCode,8, 152);
                    else
                        g.drawString(custState+"  "+custStateCode, 8,152);
                    g.setFont(new Font(StrFontStyle,Font.BOLD,8));
                    g.setFont(new Font(StrFontStyle,Font.BOLD,8));
                    g.setFont(new Font(StrFontStyle,Font.BOLD,7));
                    // Vehicle labels sit at x 201 and their values at 261, inside the middle box
                    // that starts at 198.
                    g.drawString("Veh.No",201, 112);g.drawString(": "+VehicleNo,261, 112);
                    g.drawString("Driver",201, 127);g.drawString(": "+DriverName,261, 127);
                    g.drawString("DL. No",201, 142);g.drawString(": "+DriverDLNo,261, 142);
                    g.setFont(new Font(StrFontStyle,Font.BOLD,8));
                    g.drawString("Bank ",395, 112);g.drawString(": "+BankName,455, 112);
                    g.drawString("A/c No",395, 127);g.drawString(": "+AcNo,455, 127);
                    g.drawString("IFS Code",395, 142);g.drawString(": "+IFSC,455, 142);
                }else if(Global_2.Vehicle==1 && Global_2.S_Bank==2)//Vehicle, without bank
                {
                    // Without the bank, the right-hand box at 387 holds the vehicle details
                    // instead, so they are drawn from x 395 below.
                    g.drawRoundRect(6,90, 376, 65, 10, 10);
                    g.drawRoundRect(387,90, 175, 66, 10, 10);
                    g.setFont(new Font(StrFontStyle,Font.BOLD,8));
                    g.drawString("Details of Receiver(Billed to)",8, 100);
                    g.drawLine(8, 102, 116, 102);
                    g.setFont(new Font(StrFontStyle,Font.BOLD,7));
                    g.drawString(CustomerName,8, 112);
                    g.drawString(custAddress1,8, 122);
                    g.drawString(custAddress2+" - "+custPinCode,8, 132);
                    g.drawString("Ph: " +custMobile+" - "+ custtelOffice,8, 142);
                    g.setFont(new Font(StrFontStyle,Font.PLAIN,8));
                    if(custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0"))
                        g.drawString("GSTIN :"+custGSTIN+" "+custState+"  "+custStateCode,8, 152);
                    else
                        g.drawString(custState+"  "+custStateCode, 8,152);
                    g.setFont(new Font(StrFontStyle,Font.BOLD,8));
                    g.drawString("Veh.No",395, 112);g.drawString(": "+VehicleNo,455, 112);
                    g.drawString("Driver",395, 127);g.drawString(": "+DriverName,455, 127);
                    g.drawString("DL. No",395, 142);g.drawString(": "+DriverDLNo,455, 142);
                }else if(Global_2.Vehicle==0 && Global_2.S_Bank==0)//Without vehicle and bank
                {
                    // A single 556-point box spans the full table width when neither vehicle nor
                    // bank details are shown.
                    g.drawRoundRect(6,90, 556, 65, 10, 10);
                    g.setFont(new Font(StrFontStyle,Font.BOLD,8));
                    g.drawString("Details of Receiver(Billed to)",8, 100);
                    g.drawLine(8, 102, 116, 102);
                    g.setFont(new Font(StrFontStyle,Font.BOLD,7));
                    g.drawString(CustomerName,8, 112);
                    g.drawString(custAddress1,8, 122);
                    g.drawString(custAddress2+" - "+custPinCode,8, 132);
                    g.drawString("Ph: " +custMobile+" - "+ custtelOffice,8, 142);
                    g.setFont(new Font(StrFontStyle,Font.PLAIN,8));
                    if(custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0"))
                        g.drawString("GSTIN :"+custGSTIN+" "+custState+"  "+custStateCode,8, 152);
                    else
                        g.drawString(custState+"  "+custStateCode, 8,152);
                    g.setFont(new Font(StrFontStyle,Font.BOLD,8));
                }
                          
                    // Heading x positions sit between the vertical grid lines drawn below, for
                    // example Qty at 195 between the lines at 190 and 220.
                    g.setFont(new Font("Sans Serif",Font.PLAIN,11));
                    g.drawString("S.", 14, 171);
                    g.drawString("N", 14, 181);
                    g.drawString("Commodity", 60, 178);
                    g.drawString("HSN", 163, 178);
                    g.drawString("Qty", 195, 178);
                    g.drawString("Price", 225, 178);
                    g.drawString("Total", 262, 178);
                    g.drawString("Disc", 296, 178);
                    g.setFont(new Font("Sans Serif",Font.BOLD,8));
                    g.drawString("Taxable", 324, 171);
                    g.setFont(new Font("Sans Serif",Font.PLAIN,9));
                    g.drawString("Value", 326, 181);
                    //GST!
                    g.setFont(new Font("Sans Serif",Font.PLAIN,11));    
                    g.drawString("SGST", 372, 171);
                    g.drawString("%", 364, 186);
                    g.drawString("Amt", 387, 186);
                    g.drawString("CGST", 427, 171);
                    g.drawString("%", 421, 186);
                    g.drawString("Amt", 445, 186);
                    g.drawString("IGST", 485, 171);
                    g.drawString("%", 478, 186);
                    g.drawString("Amt", 500, 186);
                    g.setFont(new Font("Sans Serif",Font.PLAIN,11));
                    g.drawString("Gross", 531, 171);
                    g.drawString("Total", 533, 181);
                    // This rule at y 173 spans the three tax columns, splitting each tax heading
                    // from its % and Amt sub-headings; the % separators start at the same y.
                    g.drawLine(355, 173, 526, 173);
                    g.drawLine(7, 188, 562, 188);
                   
                    //Table Header !
                    g.drawRoundRect(6,158, 556, 458,10,10);//Table Border!
                    // The serial-number divider stops at 602 while the others run to 616, which
                    // leaves the left cell of the totals row open for the E&OE text.
                    g.drawLine(27, 158, 27, 602);//slno
                    g.drawLine(160, 158, 160, 616);//commodity
                    g.drawLine(190, 158, 190, 616);//HSN No
                    g.drawLine(220, 158, 220, 616);//Qty
                    g.drawLine(255, 158, 255, 616);//Price
                    g.drawLine(290, 158, 290, 616);//Total
                    g.drawLine(320, 158, 320, 616);//Disc
                    g.drawLine(355, 158, 355, 616);//Taxable Value
                    g.drawLine(377, 173, 377, 616);//Sgst %
                    g.drawLine(412, 158, 412, 616);//Sgst Amt
                    g.drawLine(434, 173, 434, 616);//Cgst %
                    g.drawLine(469, 158,469 , 616);//Cgst Amt
                    g.drawLine(491, 173, 491, 616);//Igst %
                    g.drawLine(526, 158, 526, 616);//Igst Amt/
                    // Separates the item rows from the totals row that Navigation draws at y 614.
                    g.drawLine(7, 602, 562, 602);
            
        }catch(Exception ex){
            JOptionPane.showMessageDialog(null,ex.getMessage());
            }
            
    }

    
    /**
     * Counts the detail rows by moving a scroll-insensitive cursor to the last row and reading its
     * row number, then sizes textLines to that count. It runs only while textLines is still null.
     */
    private void initTextLines(Graphics g) 
    { 
         try
         {
             if (textLines == null) 
             {
                 System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);
                 // last and beforeFirst need a scrollable cursor; on a forward-only result set the
                 // JDBC driver throws.
                 Statement stmt=con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
                 ResultSet rslt=stmt.executeQuery(Global_2.print_Salesdetails);
                 int rowSize = 0;
                 // On an empty result last() has no row to move to and getRow() returns 0, which
                 // gives a zero-length array.
                 rslt.last();
                 rowSize = rslt.getRow();
                 rslt.beforeFirst();
                 // Closing the Statement also closes its ResultSet under JDBC rules, so the count
                 // must be read before this point.
                 stmt.close();
                 int numLines = rowSize;
                 textLines = new String[numLines];
                 System.out.println("textLines-"+textLines);
            }
        }
        catch (Exception ex)
        {
           JOptionPane.showMessageDialog(null,ex.getMessage());
        }
    } 
    
    
    /**
     * Re-runs the detail query for every page, copies all of its rows into a string grid, and
     * draws only the rows from start to end. Below the table it draws the page totals, the net
     * amount in words, a tax summary, the signature box, terms and declaration, and the thank-you
     * and website lines.
     */
    public void Navigation(Graphics g, PageFormat pf)
    {
        try
        {
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            
            Font font1 = new Font(StrFontStyle, Font.PLAIN, 7);
            FontMetrics fm2 = g.getFontMetrics(font1);
                        
            int lineHeight = fm.getHeight();
            System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);
            // With breaks at 14 and 28, page 1 draws rows 14 up to 28, and page 2 draws rows 28 up
            // to textLines.length.
            int start = (pageIndex == 0) ? 0: pageBreaks[pageIndex-1];
            int end = (pageIndex == pageBreaks.length) ? textLines.length: pageBreaks[pageIndex];
        
            Statement stmt=con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt=stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            
            
            ResultSetMetaData rsmd=rslt.getMetaData();
            int columnSize=rsmd.getColumnCount();
            // Columns are zero-based in select-list order: 0 slno, 4 ItemName, 15 SalesRate, 16
            // Qty, 17 Total, 18 Disc, 20 TaxableValue, 21 CGSTRs, 22 SGSTRs, 23 IGSTRs, 24
            // GrandTotal and 28 Com_Code.
            String arr[][]=new String[rowSize][columnSize];
            
            
            
            int i=0,j=0;
            while(rslt.next())               // to move cursor in next
            {
              // Guards the array bound in case the cursor yields more rows than the row count read
              // before the loop.
              if(i<rowSize)
              {
                  for(j=0;j<columnSize;j++)       //for number of columns in a row
                  {
                   arr[i][j]=rslt.getString(j+1);   // array element add with string value
                  }
               }
               i++;
            }			
            stmt.close();
            
            int yAxisChar=198;
            String line;

            g.setFont(new Font("Serif",Font.PLAIN,9));
            // Rows are 20 points apart starting at y 198, so the fourteenth row of a page lands at
            // 198 + 13 × 20 = 458, well above the divider at 602.
            for (int line5 = start; line5 < end; line5++)
            {
                
                //slno!
                g.drawString(arr[line5][0],16, yAxisChar);
                //Type
                g.drawString(" ", 50, yAxisChar);
                //Item name
                line=arr[line5][4].toString().toUpperCase();
                // The item name is uppercased and passed to InfineLib_2.drawString with a width of
                // 130, which fits between the dividers at 27 and 160.
                InfineLib_2.drawString(g, line,29, yAxisChar, 130);
                g.setFont(new Font("Serif",Font.PLAIN,6));
                // Com_Code is printed under the HSN heading in a 6-point font, and the font goes
                // back to 9 points for the numbers that follow.
                g.drawString(arr[line5][28],163, yAxisChar);
                g.setFont(new Font("Serif",Font.PLAIN,9));
                //Qty!
                int intQty=fm.stringWidth(arr[line5][16]);
                g.drawString(arr[line5][16], 217-intQty, yAxisChar);
                // Float.parseFloat throws NumberFormatException on non-numeric text; the catch at
                // the end of the method then shows a dialog and skips the rest of this page's
                // drawing.
                if(Float.parseFloat(arr[line5][16])>0)
                   qty=Float.parseFloat(arr[line5][16]);
                else
                   qty=0;
                qty_total=qty_total+qty;
                //SalesRate
                int intSalesRate=fm.stringWidth(arr[line5][15]);
                g.drawString(arr[line5][15], 252-intSalesRate, yAxisChar);
                if(Float.parseFloat(arr[line5][15])>0)
                   SaleRate=Float.parseFloat(arr[line5][15]);
                else
                   SaleRate=0;
                SaleRate_total=SaleRate_total+SaleRate;
                //Total!
                int intTotal=fm.stringWidth(arr[line5][17]);
                g.drawString(arr[line5][17], 287-intTotal, yAxisChar);
                if(Float.parseFloat(arr[line5][17])>0)
                   total=Float.parseFloat(arr[line5][17]);
                else
                   total=0;
                total_total=total_total+total;
                qty=0;MRP=0;total=0;
                //Discount
                int intDisc=fm.stringWidth(arr[line5][18]);
                g.drawString(arr[line5][18], 317-intDisc, yAxisChar);
                if(Float.parseFloat(arr[line5][18])>0)
                   disc=Float.parseFloat(arr[line5][18]);
                else
                   disc=0;
                disc_total=disc_total+disc;
                disc=0;SaleRate=0;        
                
                //Taxable Value!
                int intValue=fm.stringWidth(arr[line5][20]);
                g.drawString(arr[line5][20], 352-intValue, yAxisChar);
                if(Float.parseFloat(arr[line5][20])>0)
                   TaxableValue=Float.parseFloat(arr[line5][20]);
                else
                   TaxableValue=0;
                TaxableValue_total=TaxableValue_total+TaxableValue;
                TaxableValue=0;
                
                //CGST,SGST,IGST
                //Sgst%!
                int intSGST=fm.stringWidth(arr[line5][11].replaceAll("%",""));
                g.drawString(arr[line5][11].replaceAll("%",""), 374-intSGST, yAxisChar);
                //Sgst Amount!
                int intSGSTRs=fm.stringWidth(arr[line5][22]);
                g.drawString(arr[line5][22], 409-intSGSTRs, yAxisChar);
                if(Float.parseFloat(arr[line5][22])>0)
                   sgst=Float.parseFloat(arr[line5][22]);
                else
                   sgst=0;
                sgst_total=sgst_total+sgst;
                sgst=0;
                //Cgst%!
                int intCGST=fm.stringWidth(arr[line5][10].replaceAll("%",""));
                g.drawString(arr[line5][10].replaceAll("%",""), 431-intCGST, yAxisChar);
                //Cgst Amount!
                int intCGSTRs=fm.stringWidth(arr[line5][21]);
                g.drawString(arr[line5][21], 466-intCGSTRs, yAxisChar);
                if(Float.parseFloat(arr[line5][21])>0)
                   cgst=Float.parseFloat(arr[line5][21]);
                else
                   cgst=0;
                cgst_total=cgst_total+cgst;
                cgst=0;
                //Igst%!
                int intIGST=fm.stringWidth(arr[line5][12].replaceAll("%",""));
                g.drawString(arr[line5][12].replaceAll("%",""),488-intIGST, yAxisChar);
                //Igst Ammount!
                int intIGSTRs=fm.stringWidth(arr[line5][23]);
                g.drawString(arr[line5][23],523-intIGSTRs, yAxisChar);
                if(Float.parseFloat(arr[line5][23])>0)
                    Igst=Float.parseFloat(arr[line5][23]);
                else
                   Igst=0;
                Igst_total=Igst_total+Igst;
                Igst=0;        
                //GrandTotal !
                int intGT=fm.stringWidth(arr[line5][24]);
                g.drawString(arr[line5][24],558-intGT, yAxisChar);
                if(Float.parseFloat(arr[line5][24])>0)
                   gross=Float.parseFloat(arr[line5][24]);
                else
                   gross=0;
                gross_total=gross_total+gross;
                gross=0;
                // Moves down one 20-point row for the next item.
                yAxisChar=yAxisChar+20;
            }
            //Totals

            //qty!
            int intqty=fm.stringWidth(df.format(qty_total));
            g.drawString(df.format(qty_total),217-intqty, 614);
            // Quantity, rate and taxable-value sums are zeroed as soon as they are drawn; the
            // other sums are still needed for the summary box and are zeroed at the end of the
            // method.
            qty_total=0;
            //SalesRate!
            int intSaleRate=fm.stringWidth(df.format(SaleRate_total));
            g.drawString(df.format(SaleRate_total), 252-intSaleRate, 614);
            SaleRate_total=0;
            //Total!
            int inttotal=fm.stringWidth(df.format(total_total));
            g.drawString(df.format(total_total),287-inttotal, 614);
            //Disc!
            int intdisc=fm.stringWidth(df.format(disc_total));
            g.drawString(df.format(disc_total),317-intdisc, 614);
            //TaxableValue!
            int intTaxableValue=fm.stringWidth(df.format(TaxableValue_total));
            g.drawString(df.format(TaxableValue_total),352-intTaxableValue, 614);
            TaxableValue_total=0;
            int intNetAmount=fm.stringWidth(NetAmount);
            //Sgst!
            int intsgst=fm.stringWidth(df.format(sgst_total));
            g.drawString(df.format(sgst_total), 409-intsgst, 614);
            //Cgst!
            int intcgst=fm.stringWidth(df.format(cgst_total));
            g.drawString(df.format(cgst_total), 466-intcgst, 614);
            //IGst!
            int intIgst=fm.stringWidth(df.format(Igst_total));
            g.drawString(df.format(Igst_total), 523-intIgst, 614);
            //GrossTotal!
            int intgross=fm.stringWidth(df.format(gross_total));
            g.drawString(df.format(gross_total), 558-intgross, 614);
            
            g.setFont(new Font(StrFontStyle, Font.BOLD,9));
            // Drawn in the left cell of the totals row that the shortened serial-number divider
            // leaves open.
            g.drawString("E&OE", 18, 614);
	    g.drawString("Amount in words  ",100, 638);
		       
            String amt = NetAmount;
            String str1 = "";
            String str2 = "";
            numberToWord w = new numberToWord();
            
            g.drawRoundRect(6,619,279, 92, 10, 10);
            g.drawRoundRect(289,619,273,92, 10, 10);
            // The part before the dot becomes whole rupees, so "1234.50" gives 1234;
            // Integer.parseInt limits this to values that fit in an int.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            // Pads the fraction with "00" and keeps two digits: ".50" gives "5000" and then 50,
            // ".5" gives "500" and then 50, and no dot gives 0.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            
            // When there are no paise, the words end after "Rupees" with only " Only" added;
            // 1234.50 reads as the rupee words, then "Rupees and", the paise words, "Paise Only".
            if(paise!=0)
            {
                str2 =str2 + " and";
                str2 =str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }
            
            g.setFont(new Font(StrFontStyle, Font.ITALIC, 8));
            String line3=str1+str2+" Only";
            InfineLib_2.drawString(g, line3, 10, 658, 270);
            //Rs.Details!
            g.setFont(new Font(StrFontStyle, Font.ITALIC, 8));
            // Summary values are right-aligned at x 555 inside the right-hand box that spans 289
            // to 562, one line every 12 points from y 635.
            int intgross1=fm2.stringWidth(df.format(total_total));
            g.drawString(df.format(total_total),555-intgross1, 635);
            g.drawString("Total Amount before", 301, 635);
            g.drawString(":", 420, 635);
            // df always yields at least "0.00", so a zero IGST sum prints the SGST and CGST lines
            // instead; a non-zero IGST sum prints the single IGST line.
            if(!df.format(Igst_total).isEmpty() && !df.format(Igst_total).equalsIgnoreCase("0.00") &&!df.format(Igst_total).equalsIgnoreCase("0"))
            {
                int intIgst1=fm2.stringWidth(df.format(Igst_total));
                g.drawString(df.format(Igst_total), 555-intIgst1, 647);
                g.drawString("Add IGST", 301, 647);
                g.drawString(":", 420, 647);
            }
            else
            {
                int intsgst1=fm2.stringWidth(df.format(sgst_total));
                g.drawString(df.format(sgst_total), 555-intsgst1, 647);
                g.drawString("Add SGST", 301, 647);
                g.drawString(":", 420, 647);
                int intcgst1=fm2.stringWidth(df.format(cgst_total));
                g.drawString(df.format(cgst_total), 555-intcgst1, 659);
                g.drawString("Add CGST", 301, 659);
                g.drawString(":", 420, 659);
            }
            // Whether the line appears depends on the bill-level AddDiscount, but the figure
            // printed is this page's sum of line discounts.
            if(!AddDiscount.isEmpty() && !AddDiscount.equalsIgnoreCase("0.00") &&!AddDiscount.equalsIgnoreCase("0"))
            {
                int intdisc1=fm2.stringWidth(df.format(disc_total));
                g.drawString(df.format(disc_total), 555-intdisc1, 671);
                g.drawString("Total Disc", 301, 671);
                g.drawString(":", 420, 671);
            }    
            // Roundoff is shown exactly as stored, and only when it is non-empty and not zero.
            if(!Roundoff.isEmpty() && !Roundoff.equalsIgnoreCase("0.00") &&!Roundoff.equalsIgnoreCase("0"))
            {
                int intrountoff=fm2.stringWidth(Roundoff);
                g.drawString(Roundoff, 555-intrountoff, 683);
                g.drawString("Rountoff", 301, 683);
                g.drawString(":", 420, 683);
            }
                // This colon belongs to the "Total Amount After" line drawn below, which is always
                // printed.
                g.drawString(":", 420, 695);
            
            g.setFont(new Font(StrFontStyle, Font.BOLD, 10));
            int intnetamount1=fm2.stringWidth(NetAmount);
            // NetAmount is the bill-level figure, so every page of a multi-page invoice shows the
            // same final total.
            g.drawString(NetAmount,549-intnetamount1, 695);
            g.drawString("Total Amount After", 301, 695);
		
            
            g.drawRoundRect(379,714, 183, 75, 10, 10);
            g.setFont(new Font(StrFontStyle, Font.BOLD, 9));
            
            // Ends the "For" line at x 521 inside the signature box, which runs from 379 to 562.
            int intCompName=fm.stringWidth("For "+ComName);
            g.drawString("For "+ComName,521-intCompName, 722);
            g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
            int intforComName=fm.stringWidth("For "+ComName);
            g.drawString("Authorised Signatory",438, 777);
            g.drawString("(with Status & Seal)",438, 786);
            
            Global_2.Terms =1;
            Global_2.Declaration =1;
            // Terms and Declaration are both set to 1 just above, so the two-box block runs and
            // the declaration-only block below does not. The terms text drawn comes from
            // Global_2.S_TermsAndCondition.
            if(Global_2.Terms ==1 && Global_2.Declaration ==1)
            {
                g.drawRoundRect(6,714, 206, 75, 10, 10);	
                g.drawRoundRect(215,714,160, 75, 10, 10);
		g.setFont(new Font(StrFontStyle,Font.BOLD,8));	
                g.drawString("TERMS & CONDITIONS ",18, 727);
		g.setFont(new Font(StrFontStyle,Font.PLAIN,6));
                line="1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. 2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. 3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser. 4. Any disputes against this subject to Ernakulum Jurisdiction only.";
                InfineLib_2.drawString(g, Global_2.S_TermsAndCondition,10, 734, 200);
                g.setFont(new Font(StrFontStyle,Font.BOLD,8));
                g.drawString("DECLARATION : ",227, 727);
                g.setFont(new Font(StrFontStyle,Font.PLAIN,6));
                line="(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                InfineLib_2.drawString(g, line,225, 736, 150);
            }
            if(Global_2.Terms ==0 && Global_2.Declaration ==1)
            {
                g.drawRoundRect(6,714, 206, 75, 10, 10);
		g.setFont(new Font(StrFontStyle,Font.BOLD,8));
                g.drawString("DECLARATION : ",18, 727);
                g.setFont(new Font(StrFontStyle,Font.PLAIN,6));
                line="(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                InfineLib_2.drawString(g, line,10, 736, 200); 
            }
            g.setFont(new Font(StrFontStyle,Font.BOLD,7));
            // Both centred lines take their text from globals: ThankYou is filled by privilege and
            // Website by the header query.
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1600,g);	
            InfineLib_2.drawCenteredString(Website, 590, 1620,g);
	    
            // Zeroing here makes a repeated call for the same page print the same figures instead
            // of doubled ones, and it makes each page's totals cover only that page's rows.
            cgst_total=0;
            gross_total=0;
            sgst_total=0;
            Igst_total=0;
            total_total=0;
            disc_total=0;
        }
        catch(Exception ex)
        {
            JOptionPane.showMessageDialog(null,ex.getMessage());
        }
            
    }
     
     /*footer*/
    public void footer(Graphics g, PageFormat pf) 
    { 
       // Shifts the Graphics origin by the imageable offset once more; because it runs after
       // Navigation, the shift affects only drawing done later with this Graphics.
       try
	{
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        Graphics2D g2d = (Graphics2D) g;
        g2d.translate(pf.getImageableX(),pf.getImageableY());
	}
        catch(Exception ex)
        {
            JOptionPane.showMessageDialog(null,ex.getMessage());
        }
    }
   
     
    /**
     * BILL_NO, Prn_FormTypeId, COM_ID, FIN_ID and StateId are concatenated into the SQL text, so
     * they must hold the wanted values before the call. In the detail query, a customer whose
     * state equals StateId or is 0 gets SGST and CGST with IGST at 0; any other state gets only
     * IGST. GrandTotal is Total minus Disc plus the matching tax: a Total of 100 and a Disc of 10
     * with SGST 4.5 and CGST 4.5 give 99.00, and so does IGST 9.
     */
    public void Autoprint()
    {
        /*Print Sales Details !*/
        Global_2.print_Salesdetails = "select SD.slno as slno ,SD.Type as Type,SD.SalesCode as SalesCode,SD.ItemId as ItemId,I.ItemName as ItemName,SD.DUnit,SD.DQty,SD.DUnit1,SD.DQty1,'0' as BatchNo,  CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(sd.SSGST AS FLOAT) WHEN 0  THEN CAST(sd.SSGST AS FLOAT) ELSE 0 END as SGST,\n" +
        "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "   THEN CAST(sd.SCGST AS FLOAT) WHEN 0  THEN CAST(sd.SCGST AS FLOAT) ELSE 0 END as CGST,\n" +
        "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "   THEN 0 WHEN 0 THEN 0 ELSE CAST(sd.SIGST AS FLOAT) END as IGST ,\n" +
        "SD.SalesUnit as SalesUnit,SD.MRPRate as MRPRate,SD.SalesRate as SalesRate,SD.Qty as Qty, SD.Total as Total,SD.Disc,SD.DiscPer,cast(round(cast(SD.Total as float)-cast(SD.Disc as float),2) as numeric(36,2)) as TaxableValue,CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "   THEN CAST(SD.SCGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) ELSE 0 END as CGSTRs ,\n" +
        "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "   THEN CAST(SD.SSGSTRs AS FLOAT) WHEN 0  THEN CAST(sd.SSGSTRs AS FLOAT) ELSE 0 END as SGSTRs,\n" +
        "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "   THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGSTRs AS FLOAT) END as IGSTRs ,\n" +
        "CASE  cast(isnull(Cu.State,0) as float) WHEN " + Global_2.StateId + "  THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END as GrandTotal,\n" +
        "sd.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,I.Com_Code,I.SalesUnit As Unit from SalesReturn_Details SD INNER JOIN  SalesReturn S ON S.BillNo=SD.BillNo  and S.FormType= SD.FormType INNER JOIN Item I ON I.ItemId=SD.ItemId LEFT JOIN Unit u On u.Unitid= SD.UnitId LEFT JOIN Brand B ON B.BrandId=I.BrandName LEFT JOIN Category C ON C.CategoryId=I.Category " +
        " left join Customer Cu on Cu.CustomerId=s.PartyID \n" +
        "left join State st on st.StateId=Cu.State " +
        " WHERE SD.Billno='" + Global_2.BILL_NO + "'  and SD.FormType='" + Global_2.Prn_FormTypeId + "'  and SD.CompanyId='" + Global_2.COM_ID + "' and SD.FinYearID='" + Global_2.FIN_ID + "' ORDER BY SD.slno";
            /* Main Sales Details*/
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,PONo,CurrentDate from SalesReturn " +
        " WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
        /*Company Details !*/
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
            /*Default Bank Details !*/
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
        
        // The job calls print on this object for each page index until print returns NO_SUCH_PAGE.
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        // printDialog returns false when the user cancels, and then nothing is printed.
        boolean ok = job.printDialog();
        if (ok) {  
                try {
                     job.print();
                } catch (PrinterException ex) {
                   // Printing errors raised by the job itself are shown in a dialog; errors inside
                   // print are already caught there.
                   JOptionPane.showMessageDialog(null,ex.getMessage());
                  }
             }
    }
    
    
    /** main method */
    public static void main(String args[])
    {    
        // Tells the Metal look and feel to draw its standard text in plain rather than bold fonts,
        // which affects the print dialog and the message boxes.
        UIManager.put("swing.boldMetal", Boolean.FALSE);  
        
        // A fixed bill number and form type for a standalone run; COM_ID, FIN_ID and StateId are
        // used as Global_2 already holds them.
        Global_2.BILL_NO="1";
        Global_2.Prn_FormTypeId="1";
        
       /*Print Sales Details !*/
Global_2.print_Salesdetails = "select SD.slno as slno ,SD.Type as Type,SD.SalesCode as SalesCode,SD.ItemId as ItemId,I.ItemName as ItemName,SD.DUnit,SD.DQty,SD.DUnit1,SD.DQty1,'0' as BatchNo,  CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(sd.SSGST AS FLOAT) WHEN 0  THEN CAST(sd.SSGST AS FLOAT) ELSE 0 END as SGST,\n" +
        "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "   THEN CAST(sd.SCGST AS FLOAT) WHEN 0  THEN CAST(sd.SCGST AS FLOAT) ELSE 0 END as CGST,\n" +
        "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "   THEN 0 WHEN 0 THEN 0 ELSE CAST(sd.SIGST AS FLOAT) END as IGST ,\n" +
        "SD.SalesUnit as SalesUnit,SD.MRPRate as MRPRate,SD.SalesRate as SalesRate,SD.Qty as Qty, SD.Total as Total,SD.Disc,SD.DiscPer,cast(round(cast(SD.Total as float)-cast(SD.Disc as float),2) as numeric(36,2)) as TaxableValue,CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "   THEN CAST(SD.SCGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) ELSE 0 END as CGSTRs ,\n" +
        "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "   THEN CAST(SD.SSGSTRs AS FLOAT) WHEN 0  THEN CAST(sd.SSGSTRs AS FLOAT) ELSE 0 END as SGSTRs,\n" +
        "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "   THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGSTRs AS FLOAT) END as IGSTRs ,\n" +
        "CASE  cast(isnull(Cu.State,0) as float) WHEN " + Global_2.StateId + "  THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END as GrandTotal,\n" +
        "sd.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,I.Com_Code,I.SalesUnit As Unit from SalesReturn_Details SD INNER JOIN  SalesReturn S ON S.BillNo=SD.BillNo  and S.FormType= SD.FormType INNER JOIN Item I ON I.ItemId=SD.ItemId LEFT JOIN Unit u On u.Unitid= SD.UnitId LEFT JOIN Brand B ON B.BrandId=I.BrandName LEFT JOIN Category C ON C.CategoryId=I.Category " +
        " left join Customer Cu on Cu.CustomerId=s.PartyID \n" +
        "left join State st on st.StateId=Cu.State " +
        " WHERE SD.Billno='" + Global_2.BILL_NO + "'  and SD.FormType='" + Global_2.Prn_FormTypeId + "'  and SD.CompanyId='" + Global_2.COM_ID + "' and SD.FinYearID='" + Global_2.FIN_ID + "' ORDER BY SD.slno";
            /* Main Sales Details*/
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,PONo,CurrentDate from SalesReturn " +
        " WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
        /*Company Details !*/
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
            /*Default Bank Details !*/
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
        
        // The constructor opens the connection and reads the thank-you text; Autoprint then builds
        // the same four query strings again from the same globals and starts the job.
        GST_A4_S_C_IGST_S_Rtn Frm8 =new GST_A4_S_C_IGST_S_Rtn();
        Frm8.Autoprint();
        
    }
}
