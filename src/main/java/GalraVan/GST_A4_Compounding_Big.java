/*
 * Prints one sales bill as an A4 "Bill of Supply" for a compounding taxpayer through the Java
 * print system. Autoprint hands this object to a PrinterJob, which calls print for each page
 * index, sometimes more than once. On each call print reruns the SQL held in Global_2 to fill the
 * bill, company, bank and customer fields, and on its first call it sizes the pages from the
 * detail row count. It then draws the page with header, next the page's detail rows through
 * Navigation, then footer. The running totals are instance fields that header clears and
 * Navigation adds to, so header must run before Navigation on every page.
 */
package GalraVan;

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
 * Implements Printable, so the PrinterJob sets the page order and may ask for the same index
 * again; the queries and page totals are redone on each call, so a repeated index draws the same
 * content.
 */
public class GST_A4_Compounding_Big implements Printable
{
    /**
     * Parses the database's yyyy-MM-dd sale date; sdf2 then reformats it as dd-MM-yyyy for the
     * header.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Two decimal places with no grouping separator, e.g. 1234.5 becomes 1234.50; used for the
     * invoice figure and the column totals.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * Shared connection, opened by the constructor; initTextLines and Navigation close it and
     * replace it with a fresh one before reading detail rows.
     */
    DbConn  con;
    private PrintService[] printService;
    private String text;
        /**
         * Page the PrinterJob is asking for, set at the start of print and read by Navigation to
         * choose its row range.
         */
        int pageIndex;
     
        /**
         * Start row of each page after the first, e.g. {20, 40} for 45 rows; null until the first
         * print call builds it, and not rebuilt after that for this object.
         */
        int pageBreaks[];
        /**
         * Only its length is used: one empty slot per detail row, so textLines.length is the row
         * count of the bill.
         */
        String[] textLines;
        int rowCount=0;

    /**
     * Bill, company and driver values read in print and drawn by header; they are null until a
     * matching row has been read.
     */
    String Sdate,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalTax,FormPartyID,VehicleNo,DriverID,DriverName,DriverDLNo,ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,Website,GSTIN,FSSAINo,DLNo,CSTNo,State,StateCode;
    /**
     * Receiver details start as empty strings, so header can still draw them when the bill carries
     * no customer ID.
     */
    String CustomerName="",custAddress1="",custAddress2="",custPinCode="",custMobile="",custtelOffice="",custGSTIN="",custDLNo="",custCSTNo="",
            custState="",custStateCode="";
    /**
     * Empty defaults remain when no default bank row is found, so the bank lines print with blank
     * values.
     */
    String BankName ="",Branch="",AcNo="",IFSC="";

    float disc_total=0;  
    float disc=0;   
    float qty_total=0;
    float qty=0;
    /**
     * Sum of positive row totals on the current page; cleared in header and built up by
     * Navigation.
     */
    float total_total=0;
    float total=0;
    /**
     * Sum of positive Total values over all detail rows, set once in initTextLines and printed as
     * the amount before adjustments and in words.
     */
    float invoice_total=0;
    float sgst_total=0;
    float sgst=0;   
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

    
    public GST_A4_Compounding_Big()
    {
        /**
         *   Connect With the Database 
         */
         InfineLib_2.DatabaseName=Global_2.DatabaseName;
         InfineLib_2.localhost=Global_2.localhost;
         InfineLib_2.DUName =  Global_2.UName;
         InfineLib_2.DPwd =  Global_2.UPwd;
         // The connection settings are copied from Global_2 into InfineLib_2 just above, before
         // this DbConn is created; privilege then runs on it, so ThankYou is loaded before any
         // page is drawn.
         con = new DbConn();
         
        /**
        *   Call the Privilege 
        */
         privilege();
        /**
         *   Look up the available print services
         */
         printService = PrinterJob.lookupPrintServices();
        
    }
     
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex)throws PrinterException 
    {
               
     // Kept in a field because Navigation needs the index but receives only the Graphics and
     // PageFormat.
     pageIndex=pIndex;
     Font font = new Font("Serif", Font.PLAIN, 10);
    FontMetrics metrics = g.getFontMetrics(font);
    metrics.getHeight();
     try
        {
            /**
            *   Sales Query Data Get
            */
            System.out.println("print_Sales "+Global_2.print_Sales);
            // Only the first row of the bill query is read, so the query should select a single
            // bill.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if(rs_sales.next())
            {   
                String SDATE=rs_sales.getString("SalesDate");
                // Turns the stored yyyy-MM-dd date into dd-MM-yyyy; a null or differently shaped
                // value throws, and the catch at the end of print reports it and ends the job.
                String ds2 = sdf2.format(sdf1.parse(SDATE));
                System.out.println(ds2);
                Sdate=ds2;
                TotalTax=rs_sales.getString("TotalTax");
                Roundoff=rs_sales.getString("Roundoff");
                AddDiscount=rs_sales.getString("AddDiscount");
                GrandTotal=rs_sales.getString("GrandTotal");
                NetAmount=rs_sales.getString("NetAmount");
                FormPartyID=rs_sales.getString("PartyID");
                // PartyName is the fallback receiver name; the Customer lookup below overwrites it
                // when the bill has a customer ID.
                CustomerName=rs_sales.getString("PartyName");
                VehicleNo=rs_sales.getString("VehicleNo");
                DriverID=rs_sales.getString("DriverID");
                DriverName=rs_sales.getString("DriverName");
                DriverDLNo=rs_sales.getString("DriverDLNo");
            }
            /**
            *   Company Header Data Get
            */
            System.out.println("print_head "+Global_2.print_head);
            ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
            if(rs_Header.next())
            {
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
                // The "Code : " label is added here, so header prints the state code as it stands
                // after the state name.
                StateCode="Code : "+rs_Header.getString("SCode");
            }
            /**
            *   Company Bank Data Get
            */
            System.out.println("print_Bank "+Global_2.print_Bank);
            // Only the first bank row is used; with none, the empty-string defaults stay in place.
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if(rs_Bank.next())
            {
                BankName=rs_Bank.getString("BankName");
                Branch=rs_Bank.getString("Branch");
                AcNo=rs_Bank.getString("AcNo");
                IFSC=rs_Bank.getString("IFSC");
            }
            /**
             *  Customer Data Get
             */
             if(FormPartyID!=null &&!FormPartyID.equals("0"))
             {
                // Runs only for a non-null PartyID other than "0". The ID is bound as a parameter,
                // and the LEFT JOIN with ISNULL gives a blank state name and code when the
                // customer has no matching state row.
                String CustomerSql="select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,"
                                + "CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN "
                                + "State S ON C.State=S.StateId  where CustomerId=?";
                System.out.println(CustomerSql);
                PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
                ps_Customer.setString(1, FormPartyID);
                ResultSet rs_Customer = ps_Customer.executeQuery();
                // With no customer row, the receiver fields keep their previous values.
                if(rs_Customer.next())
                {
                    CustomerName=rs_Customer.getString("CustomerName");
                    custAddress1=rs_Customer.getString("Address1");
                    custAddress2=rs_Customer.getString("Address2");
                    custPinCode=rs_Customer.getString("PinCode");
                    custMobile=rs_Customer.getString("Mobile");
                    custtelOffice=rs_Customer.getString("telOffice");
                    custGSTIN=rs_Customer.getString("GSTIN");
                    custDLNo=rs_Customer.getString("DLNo");
                    custState=rs_Customer.getString("SName");
                    custStateCode=rs_Customer.getString("SCode");
                }
             }
             // Paging is computed once per object: initTextLines counts the rows and the invoice
             // total, then a break is placed every 20 rows. With 45 rows, (45-1)/20 = 2 breaks at
             // 20 and 40, giving pages of 20, 20 and 5 rows. With 20 rows there is no break and
             // one page; with 0 rows, (-1)/20 truncates to 0, so one page with an empty grid is
             // still printed.
             if (pageBreaks == null)
             {
                    initTextLines(g);
                // If initTextLines failed, textLines is still null and this line throws; the catch
                // below then ends the job with NO_SUCH_PAGE.
                System.out.println("rowCount1-"+textLines.length);
                int linesPerPage = 20;
                int numBreaks = (textLines.length-1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                 for (int b=0; b<numBreaks; b++) 
                 {
                    pageBreaks[b] = (b+1)*linesPerPage; 
                }
              }
             // Valid indices run from 0 to pageBreaks.length, one page more than there are breaks;
             // with breaks {20, 40}, index 3 ends the job.
             if (pageIndex> pageBreaks.length) 
             {
                return NO_SUCH_PAGE;
             }
             /**
              *   Set The Header With Detail Grid
              */
             header(g,pf);
             /**
              *   Print The Detail Grid Data In Navigation 
              */
             Navigation(g,pf);
            /**
             *   Print Footer Data (Nill) 
             */
            footer(g,pf);
            
         }
         catch (Exception ex) 
         {
            // Any failure in the queries or in paging shows the message and returns NO_SUCH_PAGE,
            // which the PrinterJob takes as the end of the document.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
         }
         // An exception is shown in a dialog and ends the job; otherwise the page is reported as existing.
         return Printable.PAGE_EXISTS;
    }

    /**
     *  Select Privilage From DataBase
     */
     private void privilege()
     {
        try 
        {
            // Loads the thank-you text that header draws at the bottom of each page.
            InfineLib_2.sql = "select Thankyou from privilege";
            ResultSet rs = con.stmt.executeQuery(InfineLib_2.sql);
            System.out.println("privilege "+InfineLib_2.sql);
            // With several rows the last one wins; with none, Global_2.ThankYou keeps its earlier
            // value. Errors are only shown, so construction continues.
            while(rs.next())
            {
                Global_2.ThankYou=rs.getString("Thankyou");
            }   
        } 
        catch (Exception e) 
        {
            JOptionPane.showMessageDialog(null, e.getMessage());

        }
    } 
    
    /**
     * Wraps text every 28 characters: the lookbehind on \G splits after each full run of 28, so 60
     * characters give pieces of 28, 28 and 4. The first piece is drawn at y-3 (y-10+7) and each
     * later piece 7 units lower.
     */
    private void drawString(Graphics g, String text,int x, int y) 
    {
        y=y-10;
        for (String line : text.split("(?<=\\G.{28})")) 
        {
            y+=7;
            g.drawString(line, x, y);
        }
    }
    
    /**
     * Draws every part of a page except the detail rows: company block, the receiver, vehicle and
     * bank boxes chosen by Global_2.Vehicle and S_Bank, the empty grid with its column lines,
     * totals and amount in words, terms, declaration and the compounding notice. It also clears
     * the page totals that Navigation then fills.
     */
    public void header(Graphics g,PageFormat pf)
    {
        try
        {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            // lMarg = x = 0 at top left of printing area
            Graphics2D g2d = (Graphics2D)g;
            // Moves the origin to the top-left of the printable area, so all coordinates below are
            // measured from there; the translation stays on g for Navigation.
            g2d.translate(pf.getImageableX(),pf.getImageableY());
            // GST is set to 1 just before the test, so the GSTIN and FSSAI lines are always
            // considered; each one still prints only when its value is present and not "0".
            Global_2.GST=1;
            if (Global_2.GST==1)
            {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                if(GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0"))
                    g.drawString("GSTIN  :"+GSTIN,15,30);
                if(FSSAINo != null && !FSSAINo.isEmpty() && !FSSAINo.equalsIgnoreCase("0"))
                    g.drawString("FSSAI No:"+FSSAINo,15,45);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            }
            // Only the later of the two setFont calls takes effect, so the company name is drawn
            // in 25-point bold.
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
             g.setFont(new Font("Sans Serif", Font.BOLD, 25));
            InfineLib_2.drawCenteredString(ComName,590,64, g);
           g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            InfineLib_2.drawCenteredString(Add1+", "+Add2+", "+Pincode,590,111, g);
            InfineLib_2.drawCenteredString(State+" - "+ StateCode+" "+Email,590,132, g);
            InfineLib_2.drawCenteredString(PhOff+", " + Mobile,590,156, g);
           
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.setFont(new Font("Sans Serif", Font.BOLD, 13));
            // The title is fixed here and overwrites whatever Global_2.FormName held before.
            Global_2.FormName="Bill of Supply";
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(),590,198, g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Invoice No : "+Global_2.BILL_NO,20,100);
            g.drawString("Date"+" :"+Sdate, 445, 100);
            /**
             *   Print The Customer Details ,Vechial details ,Diver Detail , Bank Details With Border lines
             */
            if(Global_2.Vehicle==2 && Global_2.S_Bank==1 )
            { 
                // Vehicle 2 with S_Bank 1: a wide receiver box 353 units across, plus a bank box
                // at x 373; no vehicle details are drawn.
                g.drawRoundRect(17, 115, 353, 65, 10, 10);
                g.drawRoundRect(373,115,175,65,10,10);
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                g.drawString("Details of Receiver(Billed to)", 19, 124);
                g.drawLine(19,126,145,126);
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                g.drawString(CustomerName, 19, 136);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                g.drawString(custAddress1, 19, 146);
                g.drawString(custAddress2+" - "+custPinCode, 19, 156);
                g.drawString("Ph: "+custMobile+" - "+custtelOffice, 19, 166);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                // The receiver GSTIN is printed only when present and not "0"; otherwise just the
                // state and code.
                if(custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0"))
                    g.drawString("GSTIN :"+custGSTIN+" " + custState +"  "+ custStateCode , 19, 176);
                else 
                   g.drawString(custState+"  "+custStateCode , 19, 176); 
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                g.drawString("Bank ", 375, 136);
                g.drawString(": "+BankName, 435, 136);
                g.drawString("A/c No", 375, 151);
                g.drawString(": "+AcNo, 435, 151);
                g.drawString("IFS Code", 375, 166);
                g.drawString(": "+IFSC, 435, 166);
            }
            else if (Global_2.Vehicle==1 && Global_2.S_Bank==1 )
            { 
                // Vehicle 1 with S_Bank 1: three boxes 175 units wide for receiver, bank and
                // vehicle. The receiver fields are joined into one string and wrapped by
                // InfineLib_2.drawString to fit the narrow box.
                g.drawRoundRect(17, 115, 175, 65, 10, 10);
                g.drawRoundRect(195,115,175,65,10,10);
                g.drawRoundRect(373,115,175,65,10,10);
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                g.drawString("Details of Receiver(Billed to)", 19, 124);
                g.drawLine(19,126,152,126);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                InfineLib_2.drawString(g,CustomerName+" "+custAddress1+" "+ custAddress2+"  - "+custPinCode+" Ph: "+custMobile+" - "+custtelOffice,19, 136,151);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                if (custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0"))
                    g.drawString("GSTIN :"+custGSTIN+" " + custState +"  "+ custStateCode , 19, 176);
                else
                g.drawString(custState+"  "+custStateCode, 19, 176);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                g.drawString("Veh.No", 375, 136);
                g.drawString(": "+VehicleNo, 435, 136);
                g.drawString("Driver", 375, 151);
                g.drawString(": "+DriverName, 435, 151);
                g.drawString("DL. No", 375, 166);
                g.drawString(": "+DriverDLNo, 435, 166);
                g.drawString("Bank ", 197, 136);
                g.drawString(": "+BankName, 238, 136);
                g.drawString("A/c No", 197, 151);
                g.drawString(": "+AcNo, 238, 151);
                g.drawString("IFS Code", 197, 166);
                g.drawString(": "+IFSC, 238, 166);
            }   
            else if (Global_2.Vehicle==1 && Global_2.S_Bank==2 )
            { 
                // Vehicle 1 with S_Bank 2: wide receiver box plus the vehicle and driver box; the
                // bank lines are left out.
                g.drawRoundRect(17, 115, 353, 65, 10, 10);
                g.drawRoundRect(373,115,175,65,10,10);
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                g.drawString("Details of Receiver(Billed to)", 19, 124);
                g.drawLine(19,126,145,126);
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                g.drawString(CustomerName, 19, 136);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                g.drawString(custAddress1, 19, 146);
                g.drawString(custAddress2+" - "+custPinCode, 19, 156);
                g.drawString("Ph: "+custMobile+" - "+custtelOffice, 19, 166);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                if(custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0"))
                    g.drawString("GSTIN :"+custGSTIN+" " + custState +"  "+ custStateCode , 19, 176);
                else 
                    g.drawString(custState+"  "+custStateCode , 19, 176); 
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                g.drawString("Veh.No", 375, 136);
                g.drawString(": "+VehicleNo, 435, 136);
                g.drawString("Driver", 375, 151);
                g.drawString(": "+DriverName, 435, 151);
                g.drawString("DL. No", 375, 166);
                g.drawString(": "+DriverDLNo, 435, 166);
            }    
            else if (Global_2.Vehicle==0 && Global_2.S_Bank==0 )
            { 
                // Vehicle 0 with S_Bank 0: one full-width receiver box. Any other pairing of the
                // two flags draws no receiver section at all.
                g.drawRoundRect(17, 115, 534, 65, 10, 10);
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                g.drawString("Details of Receiver(Billed to)", 19, 124);
                g.drawLine(19,126,145,126);
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                g.drawString(CustomerName, 19, 136);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                g.drawString(custAddress1, 19, 146);
                g.drawString(custAddress2+" - "+custPinCode, 19, 156);
                g.drawString("Ph: "+custMobile+" - "+custtelOffice, 19, 166);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                if(custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0"))
                    g.drawString("GSTIN :"+custGSTIN+" " + custState +"  "+ custStateCode , 19, 176);
                else 
                   g.drawString(custState+"  "+custStateCode , 19, 176); 
            }    
             /**
             *   Drawing the Detail Grid
             */ 
             g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            // Grid frame from y 183 to 631. The column titles sit above the rule at 213,
            // Navigation starts rows at 223, and the rule at 617 separates the totals line drawn
            // near 629.
            g.drawRoundRect(17, 183, 534, 448, 10, 10);
            
             g.drawString("S.N", 18, 203);
             g.drawString("Commodity", 60, 203);
            g.drawString("HSN", 330, 203);

            g.drawString("QTY", 390, 203);
            g.drawString("Price", 450, 203);
            
            g.drawString("Total", 510, 203);
            
            g.drawLine(17, 213, 550, 213);
           
            // The S.N divider stops at 617 while the other dividers run to 631, leaving room on
            // the totals line for the word "Total".
            g.drawLine(50, 183, 50, 617);
            g.drawLine(310, 183, 310, 631);
            g.drawLine(370, 183, 370, 631);
            g.drawLine(430, 183, 430, 631);
            g.drawLine(490, 183, 490, 631);
            g.drawLine(17, 617, 550, 617);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Total", 160, 629);

            g.drawString("Amount in words  ", 20, 644);

            g.drawString(":", 110, 644);
            
            // invoice_total was set by initTextLines, which print runs before header, so this
            // figure covers the whole bill on every page.
            String amt = String.valueOf(invoice_total);
            String rupeeWords ="";
            String paiseWords ="";
            
            numberToWord w=new numberToWord();
            
            /**
             *  Draw Amount in Words box  in detail grid
             */
            g.drawRoundRect(17, 634, 373, 45, 10, 10); 
            g.drawRoundRect(393, 634, 160, 45, 10, 10); //Total Amount Before

            // Splits the float's text at the decimal point: "1234.5" gives 1234 rupees, and
            // "5"+"00" cut to two digits gives 50 paise; "1234.05" gives 5 paise. Paise words are
            // added only for a non-zero fraction.
            int rupees=Integer.parseInt(amt.split("\\.")[0]);
            rupeeWords= w.convert(rupees);
            rupeeWords=rupeeWords +" Rupees ";
            int paise=amt.contains(".")?Integer.parseInt((amt.split("\\.", -1)[1]+"00").substring(0,2)):0;
            if(paise != 0)
            {
                paiseWords=paiseWords+" and";
                paiseWords= paiseWords+" "+w.convert(paise);
                paiseWords=paiseWords+" Paise";
            }
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            String line3 = rupeeWords+paiseWords+" Only";
            InfineLib_2.drawString(g, line3, 20, 659, 350);
            
            // Amounts are right-aligned at x 545 by subtracting their measured width, taken from
            // the 10-point Serif metrics fetched at the top of this method.
            int intgross = fm.stringWidth(df.format(invoice_total));
            g.drawString(df.format(invoice_total),545-intgross, 644); 
            g.drawString("Total Amount Before",  398, 644);
            g.drawString(":",  490, 644);
            // AddDiscount, Roundoff and NetAmount come from the sales row read in print; the
            // discount and round-off lines are skipped when the value is empty, "0" or "0.00".
            if(!AddDiscount.isEmpty() && !AddDiscount.equalsIgnoreCase("0.00") && !AddDiscount.equalsIgnoreCase("0"))
            {
                int intdisc = fm.stringWidth(AddDiscount);
                g.drawString(AddDiscount, 545-intdisc, 654); 
                g.drawString("Total Disc", 398, 654);
                g.drawString(":",  490, 654);
            }
            if(!Roundoff.isEmpty() && !Roundoff.equalsIgnoreCase("0.00") && !Roundoff.equalsIgnoreCase("0"))
            {
                int intrountoff = fm.stringWidth(Roundoff);
                g.drawString(Roundoff, 545-intrountoff, 664); 
                g.drawString("Rountoff", 398, 664);
                g.drawString(":",  490, 664);
            }
            // The colon of the final line is always drawn, alongside NetAmount at y 674.
            g.drawString(":",  490, 674);
           
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
           
            int intnetamount = fm.stringWidth(NetAmount);
            g.drawString(NetAmount,545-intnetamount,674);
            g.drawString("Total Amount After",  398, 674);
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            
            g.drawRoundRect(393, 682, 160, 75, 10, 10); //Signatory Box
           g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // The company line is right-aligned to 531; the two signatory lines start at 545 minus
            // that same width, so they begin 14 units to the right of it.
            int intCompName = fm.stringWidth("For "+ComName+"");
            g.drawString("For "+ComName+"", 531-intCompName, 695);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            int intSign = fm.stringWidth("For "+ComName+"");
            g.drawString("Authorised Signatory", 545-intSign, 737);
            g.drawString("(with Status & Seal)", 545-intSign,749);
            
            // Both flags are set to 1 here, so the first layout below, with terms and declaration
            // boxes, is the one drawn.
            Global_2.Terms=1;
            Global_2.Declaration=1;
           
            /**
             *   Print the Terms and Condition With Border lines
             */
            if(Global_2.Terms==1 && Global_2.Declaration==1)
            { 
               g.drawRoundRect(18, 682, 200, 75, 10, 10);//Terms & Conditions Box
               g.drawRoundRect(220, 682, 170, 75, 10, 10);//Declaration Box

               g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
               g.drawString("TERMS & CONDITIONS ",20, 693);
               g.setFont(new Font("Sans Serif", Font.BOLD, 7));
               String line1 = "1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. 2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. 3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser. 4. Any disputes against this subject to Ernakulum Jurisdiction only."; 
               // The terms text comes from Global_2.S_TermsAndCondition and is wrapped by
               // InfineLib_2.drawString within 200 units.
               InfineLib_2.drawString(g,Global_2.S_TermsAndCondition,20, 706,200);
              
               g.drawString("DECLARATION : ",227,693);
               g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
               String line2 = "(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
               InfineLib_2.drawString(g, line2, 229, 706, 150);  
            }   
              else if (Global_2.Terms==2 && Global_2.Declaration==1)
                 { 
                    g.drawRoundRect(19, 682, 200, 75, 10, 10);
                   
                    g.drawString("DECLARATION : ",20,693);
                    g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
                    String line2 = "(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. "; 
                    InfineLib_2.drawString(g, line2, 20, 706, 200);
                     
                 }
            
             g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
             InfineLib_2.drawCenteredString(Global_2.ThankYou,590,1570, g);
             InfineLib_2.drawCenteredString(Website,590,1590, g);

            // Resets the running totals. Navigation, called next, then
            // accumulates only the current page's rows.
            cgst_total=0;
            gross_total=0;
            sgst_total=0;
            total_total=0;
            disc_total=0;
            // Bottom strip stating the compounding-taxpayer status, drawn on every page below the
            // signature boxes.
            g.drawRoundRect(17, 760, 533, 15, 10, 10);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 7));
            g.drawString("COMPOUNTED TAX PAYER. ",19, 770);
            g.drawString("COMPOUNTED TAX PAYER NOT ELIGIBLE TO COLLECT TAX",345, 770);
        }
        catch(Exception ex)
        {
            // A drawing error is only shown; print still goes on to Navigation and footer for the
            // same page.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    //Get Total No Of Datas in Table
    
     private void initTextLines(Graphics g) {
        // Its query runs once per object, because the null check skips it on later calls, so the
        // row count and invoice_total are fixed on the first print call. The statement is
        // scroll-insensitive because the count is taken with last() and getRow() and the cursor is
        // then rewound with beforeFirst().
        try
        {
           if (textLines == null)
            {
                System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);
                con.connection.close();
                con = new DbConn();  
                Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt=stmt.executeQuery(Global_2.print_Salesdetails); 
                int rowSize = 0;
                // With no rows there is no current row after last() and getRow() returns 0, so
                // textLines gets length 0.
                rslt.last();
                rowSize = rslt.getRow();
                rslt.beforeFirst(); 
                float sum=0;
                while(rslt.next())
                {
                    // Column 18 (1-based) is the same Total column that Navigation reads as index
                    // 17; only positive values are added, so zero or negative totals are left out
                    // of invoice_total.
                    if(Float.parseFloat(rslt.getString(18))>0)
                        sum+=Float.parseFloat(rslt.getString(18));
                }
                invoice_total=sum;
                        
                int numLines =  rowSize;
                textLines = new String[numLines];
                stmt.close();
                System.out.println("textLines-"+textLines);
            }
        }  
        catch(Exception ex)
        {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    
     /**
      * Draws the detail rows for pageIndex and the column totals on the totals line. It reruns the
      * detail query on a fresh connection, copies every row into a String array, then prints only
      * the slice from start to end.
      */
     public void Navigation(Graphics g,PageFormat pf)
    {
        try
        {
            Font font = new Font("Serif", Font.PLAIN, 9);
            FontMetrics fm = g.getFontMetrics(font);
            
            Font font1 = new Font("Serif", Font.BOLD, 10);
            FontMetrics fm1 = g.getFontMetrics(font1);
          
            fm.getHeight();
             System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);
            //lines to print  
             int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex-1];
             int end   = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];    
                
             con.connection.close();
             con = new DbConn();  
             Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
             ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);      
             int rowSize = 0;
             rslt.last();
             rowSize = rslt.getRow();
             rslt.beforeFirst();
                               
              ResultSetMetaData rsmd = rslt.getMetaData();
              int columnSize = rsmd.getColumnCount();  
              // Holds every detail row as text, indexed by row and 0-based column; the column
              // positions used below must match the select list in Global_2.print_Salesdetails.
              String[][] arr = new String[rowSize][columnSize]; 
                 int i=0;
             while(rslt.next()&& i<rowSize)
             { 
                 for(int j=0;j<columnSize;j++)
                 {          
                      arr[i][j]=rslt.getString(j+1);
                 }
                 i++;
             }  
             stmt.close();
                // The first row's baseline is 223 and each row is 20 lower, so a full page of 20
                // rows puts the last row at 603 and its pack line at 613, just above the rule at
                // 617.
                int yAxisChar = 223;
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                for(int line=start; line<end; line++)
                {
                   
                    g.drawString(arr[line][0],22, yAxisChar );    
                    g.drawString(" ",50, yAxisChar );
                    // Column 4 is the item text, upper-cased and wrapped within 250 units from x
                    // 52.
                    String line1 = arr[line][4].toString().toUpperCase();
                    InfineLib_2.drawString(g, line1, 52, yAxisChar,250);
                    String DQty  = arr[line][6].toString();
                    String DQty1 = arr[line][8].toString();
                    String DUnit = arr[line][5].toString();
                    String DUnit1= arr[line][7].toString();
                    // Builds the pack line under the item from columns 6, 5, 8 and 7, blanking any
                    // "0": DQty 2, DUnit BOX, DQty1 10, DUnit1 PCS gives "( 2 BOX * 10 PCS )";
                    // when all are "0" only spaces remain.
                    if(DQty.equals("0")){DQty="";}else{DQty="( "+DQty;}
                    if(DQty1.equals("0")){DQty1="";}else{DQty1="* "+DQty1;} 
                    if(DUnit.equals("0")){DUnit="";}
                    if(DUnit1.equals("0")){DUnit1="";}else{DUnit1=DUnit1+" )";} 
                       g.drawString(DQty+" "+DUnit+" "+DQty1+" "+DUnit1, 32, yAxisChar + 10 );
                    g.setFont(new Font("Serif", Font.PLAIN, 9));
                   // The HSN column prints column 28 as text.
                   g.drawString(arr[line][28],313, yAxisChar );//HSNCode
                     g.setFont(new Font("Serif", Font.PLAIN, 9));
                   
                    // Column 16 is printed left-aligned at 373, while the quantity added to the
                    // total comes from column 29; the measured width is only logged.
                    int intQty = fm.stringWidth(arr[line][16]);
                     System.out.println("intQty"+intQty);
                     g.drawString(arr[line][16], 373, yAxisChar );
                   // Zero or negative quantities, rates and totals count as 0 in the page sums but
                   // are still printed as they stand. Text that is not a number throws
                   // NumberFormatException, which the catch below shows, and the remaining rows of
                   // the page are not drawn.
                   if(Float.parseFloat(arr[line][29])>0) //Qty
                     qty=Float.parseFloat(arr[line][29]);
                   else
                    qty=0;
                   qty_total+=qty; 
                   
                    int intSalesRate = fm.stringWidth(arr[line][15]);
                     g.drawString(arr[line][15], 487 -intSalesRate, yAxisChar );
                   if(Float.parseFloat(arr[line][15]) > 0)
                       SaleRate=Float.parseFloat(arr[line][15]);
                   else
                        SaleRate=0;
                    SaleRate_total+= SaleRate;
                    
                   /// Total Total
                SaleRate=0;

                // Row total from column 17, right-aligned at 547.
                int intTotal = fm.stringWidth(arr[line][17]);
                g.drawString(arr[line][17], 547-intTotal, yAxisChar );
                if(Float.parseFloat(arr[line][17])>0)
                    total=Float.parseFloat(arr[line][17]);
                else
                    total=0; 
                 total_total+=total;

                 qty=0;
                 MRP=0;
                 total=0;
				
    
                yAxisChar+=20;
                } 
                g.setFont(new Font("Serif", Font.BOLD, 9));
                // Totals are right-aligned at 427, 487 and 547 using the 10-point bold Serif
                // metrics. The quantity and rate sums are cleared here, and total_total is cleared
                // in header before the next page.
                int intqty = fm1.stringWidth(df.format(qty_total));
                g.drawString(df.format(qty_total),(427- intqty), 630);//Total Qty
                 qty_total=0;
           
                 int intSaleRate= fm1.stringWidth(df.format(SaleRate_total));
                 g.drawString(df.format(SaleRate_total),(487- intSaleRate), 630);//Total Rate
                 SaleRate_total=0;
                 
                 int inttotal = fm1.stringWidth(df.format(total_total));
                 g.drawString(df.format(total_total),(547-inttotal), 630); //TOTAL AMT 
             
        }
        catch(Exception ex)
        {
            // The error is only shown; print still returns PAGE_EXISTS for this page.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
     
    /**
     * Measures a font and shifts the origin by the printable-area offset a second time; nothing is
     * drawn.
     */
    public void footer(Graphics g,PageFormat pf)
    {
        try
        {  
             Font font = new Font("Serif", Font.PLAIN, 10);
             g.getFontMetrics(font);
             Graphics2D g2d = (Graphics2D)g;
             g2d.translate(pf.getImageableX(),pf.getImageableY());
             
       }
        catch(Exception ex)
        {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
            
    }
    
     /**
      * Shows the system print dialog; only when the user confirms does job.print run, calling
      * print for index 0, 1 and onward until it returns NO_SUCH_PAGE. Cancelling prints nothing.
      */
     public  void Autoprint()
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
               JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
     
     
    
    /**
     * Sets up a sample bill in Global_2: bill number "2", form type "1", and the four queries that
     * print reads. The queries are built by joining in the Global_2 values, including COM_ID and
     * FIN_ID as they already stand.
     */
    public static void main(String args[])
    {
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.BILL_NO="2";
        /******************       SQL Query For Slip    ********************/
        Global_2.Prn_FormTypeId="1";
       // The order of this select list fixes the column indexes used by Navigation and
       // initTextLines: slno 0, ItemName 4, SalesRate 15, Qty with unit 16, Total 17, Com_Code 28
       // and sQty 29.
       Global_2.print_Salesdetails="SELECT s.slno as slno ,s.Type as Type,"
               + "s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,"
               + "s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,"
               + "s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer "
               + "as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,"
               + "s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  s.SIGST  WHEN 0 THEN "
               + "cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))"
               + "ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,"
               + "s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty from Salesdetails  s" 
               + "  INNER JOIN item ON item.ItemId = s.ItemId"
               + "  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName "
               + "LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='"+Global_2.BILL_NO+"' and s.FormType='"+Global_2.Prn_FormTypeId+"' "
               + " and s.Companyid = '"+Global_2.COM_ID+"' and s.FinYearId = '"+Global_2.FIN_ID+"' order by s.slno";
                 
               
        // DLNo is aliased as DriverDLNo, the name print reads, so it is kept apart from the
        // company's DLNo.
        Global_2.print_Sales="select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,"
                + "NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+"
                + " cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,"
                + "DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate from sales  WHERE Billno='"+Global_2.BILL_NO+"' and "
                + "FormType='"+Global_2.Prn_FormTypeId+"' and FinYearId = '"+Global_2.FIN_ID+"' and Companyid = '"+Global_2.COM_ID+"' ";
        
        
        Global_2.print_head="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join "
                            + "State S ON S.StateId=C.StateId where CompanyId='"+Global_2.COM_ID+"'";
        // Only the bank flagged DefaultBnk '1' for the company is selected, and print uses the
        // first such row.
        Global_2.print_Bank="select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID+"'";
       
        // Construction opens the connection and loads ThankYou before Autoprint starts the job.
        GST_A4_Compounding_Big Frm8 = new GST_A4_Compounding_Big();
        Frm8.Autoprint();
    }
    
}
