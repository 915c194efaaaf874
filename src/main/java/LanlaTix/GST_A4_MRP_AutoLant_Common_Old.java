/*
 * Prints one sales bill as a GST tax invoice through the Java printing API, paging the item rows
 * twelve to a sheet. Each call to print re-reads the bill header, company, default bank and
 * customer rows into fields. It counts the detail rows once and caches the page breaks. It then
 * draws the item table on a translated copy of the Graphics object, and draws the header,
 * receiver, bank/vehicle boxes and totals on the original. Navigation adds the per-page sums into
 * shared float fields, and header reads them and resets some of them, so Navigation must run
 * before header on each page. The queries come from Global_2 strings that main fills in before
 * calling Autoprint.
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

public  class GST_A4_MRP_AutoLant_Common_Old implements Printable 
{
    /**
     * Reads dates stored as yyyy-MM-dd; sdf2 writes them back as dd-MM-yyyy for the invoice.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Always prints two decimals with no grouping, so 5 becomes "5.00" and 1234.5 becomes
     * "1234.50".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    // Connecting to Database
    DbConn con;
    // Instance Variables/Fields
    private PrintService[] printService;
    private String text;
    /**
     * Copied from the print argument before Navigation runs; Navigation uses it to pick which
     * slice of rows to draw.
     */
    int pageIndex;
    /**
     * Holds the first row index of every page after the first. It is built on the first print call
     * and reused on later calls, so the page count is fixed for the life of the object.
     */
    int[] pageBreaks;
    /**
     * Only its length is used, as the count of detail rows; its entries stay null.
     */
    String[] textLines;
    int rowCount = 0;      
    
    /**
     * Filled from the sales header row on every print call and drawn by header, with NetAmount
     * also spelled out in words there.
     */
    String Sdate,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalTax,FormPartyID,VehicleNo,DriverID,DriverName,DriverDLNo;
    //ComAdd
    String ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,Website,GSTIN,FSSAINo,DLNo,CSTNo,State,StateCode;
    //PartyAdd
    String CustomerName = "",custAddress1 = "",custAddress2 = "",custPinCode = "",custMobile = "",custtelOffice = "",custGSTIN = "",custDLNo = "",custCSTNo = "",custState = "",custStateCode ="";
    //Bank
    String BankName = "",Branch = "",AcNo = "",IFSC  = "";
    
    //Declare Total and items //
    float disc_total = 0;
    /**
     * Each per-row value below is paired with a running sum: the row value is parsed from one
     * result column, clamped to zero when not positive, added to the sum, and then zeroed.
     */
    float disc = 0;
    
    float qty_total = 0;
    float qty = 0;
    
    float total_total = 0;
    float total  = 0;
    
    float sgst_total = 0;
    float sgst  = 0;
    
    float Igst = 0;
    float Igst_total  = 0;
    
    float cgst_total  = 0;
    float cgst  = 0;
    
    float gross_total = 0;
    float gross = 0;
    
    float MRP_total = 0;
    float MRP = 0;
    
    /**
     * Declared alongside the other totals, but never added to or drawn by the code that follows.
     */
    float MRP_GTotal = 0;
    
    float SaleRate_total = 0;
    float SaleRate = 0;
    
    float TaxableValue_total = 0;
    float TaxableValue = 0;

    /**
     * The four database settings are copied into InfineLib_2 ahead of creating the DbConn.
     * privilege then runs on that connection, so the thank-you text is loaded before any page
     * prints.
     */
    public GST_A4_MRP_AutoLant_Common_Old() {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        privilege();
        this.printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Any exception here ends the job with NO_SUCH_PAGE after a message dialog. Exceptions inside
     * header, Navigation and footer are caught by those methods, so the page is still reported as
     * existing.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException 
    {
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        metrics.getHeight();
        try {
            System.out.println("print_Sales "+Global_2.print_Sales);
            // The header, company and bank queries run again on every call, and each call keeps
            // only the first row of each.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next())
            {        String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                    System.out.println(ds2);
                    
                    Sdate = ds2;
                    TotalTax = rs_sales.getString("TotalTax");
                    Roundoff = rs_sales.getString("Roundoff");
                    AddDiscount = rs_sales.getString("AddDiscount");
                    GrandTotal=rs_sales.getString("GrandTotal");
                    NetAmount=rs_sales.getString("NetAmount");
                    FormPartyID=rs_sales.getString("PartyID");
                    CustomerName=rs_sales.getString("PartyName");
                    VehicleNo=rs_sales.getString("VehicleNo");
                    DriverID=rs_sales.getString("DriverID");
                    DriverName=rs_sales.getString("DriverName");
                    DriverDLNo= rs_sales.getString("DriverDLNo"); 
                    
            } 
            System.out.println("print_head "+Global_2.print_head);
            ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
            if (rs_Header.next())
            {    ComName= rs_Header.getString("ComName");
                    Add1= rs_Header.getString("Add1");
                    Add2= rs_Header.getString("Add2");
                    Add3= rs_Header.getString("Add3");
                    Pincode= rs_Header.getString("Pincode");
                    Email= rs_Header.getString("Email");
                    PhOff= rs_Header.getString("PhOff");
                    Mobile= rs_Header.getString("Mobile");
                    Website= rs_Header.getString("Website");
                    GSTIN = rs_Header.getString("GSTIN");
                    FSSAINo = rs_Header.getString("FSSAINo");
                    DLNo = rs_Header.getString("DLNo");
                    CSTNo = rs_Header.getString("CSTNo");
                    State = rs_Header.getString("SName");
                    // The state code is stored with its "Code : " prefix already added, so header
                    // prints it as is.
                    StateCode = "Code : "+rs_Header.getString("SCode");
            }
            System.out.println("print_Bank "+Global_2.print_Bank);
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next())
            {     
                    BankName =  rs_Bank.getString("BankName");
                    Branch = rs_Bank.getString("Branch"); 
                    AcNo = rs_Bank.getString("AcNo");
                    IFSC = rs_Bank.getString("IFSC");
            }
            // A missing or "0" party id means no customer record is looked up. The name then stays
            // as the PartyName from the sales row, and the address fields keep their previous
            // values, which start as empty strings.
            if (FormPartyID != null && !"0".equals(FormPartyID)) 
            {
               String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo," + 
                                               "ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C " + 
                                               "LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
               System.out.println(CustomerSql);
               // The customer id is bound as a parameter rather than joined into the SQL text.
               // State name and code fall back to a single space when the join finds no state.
               PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
               ps_Customer.setString(1, FormPartyID);
               ResultSet rs_Customer = ps_Customer.executeQuery();
               if (rs_Customer.next())
               {       CustomerName = rs_Customer.getString("CustomerName"); 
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
            // Pages are worked out on the first call only. With n rows there are (n-1)/12 breaks,
            // using Java integer division. For example, 25 rows gives 2 breaks at 12 and 24, so
            // pages 0, 1 and 2 show rows 0-11, 12-23 and 24. With 0 rows, (-1)/12 truncates to 0,
            // so one empty page still prints.
            if (pageBreaks == null) 
            {
                initTextLines(g);
                System.out.println("rowCount1-"+textLines.length);
                int linesPerPage = 12;
                int numBreaks = (textLines.length-1)/linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b=0; b<numBreaks; b++)
                    pageBreaks[b] = (b+1)*linesPerPage; 
            }
            // Valid pages run from 0 to pageBreaks.length, one more than the number of breaks.
            if (pageIndex > pageBreaks.length) 
            {
                return Printable.NO_SUCH_PAGE;
            }

            {
                // The table is drawn on a copy so that its translation does not stack with the one
                // header applies to g itself. Disposing the copy leaves g untouched for header and
                // footer.
                Graphics2D gNav = (Graphics2D) g.create();
                gNav.translate(pf.getImageableX(), pf.getImageableY());
                Navigation(gNav,pf); //Table Value print
                gNav.dispose();
                // header must follow Navigation, because it prints total_total, sgst_total,
                // cgst_total and disc_total as summed by Navigation for this page, then sets them
                // back to zero.
                header(g,pf); //header
                footer(g,pf); //footer
            }
        } 
        catch (Exception ex)
         {
                JOptionPane.showMessageDialog(null,ex.getMessage());
                return Printable.NO_SUCH_PAGE;
         }
        return Printable.PAGE_EXISTS;
    }
    
    /**
     * Reads every row of the privilege table and keeps the Thankyou value of the last one. If the
     * table is empty, Global_2.ThankYou keeps whatever it held before.
     */
    private void privilege()
    {
        try 
        {
            InfineLib_2.sql = "select Thankyou from privilege";
            ResultSet rs = con.stmt.executeQuery(InfineLib_2.sql);
             System.out.println("privilege " +InfineLib_2.sql);
            while (rs.next())
            {
                Global_2.ThankYou = rs.getString("Thankyou");
               
            }
        } 
        catch (Exception e) 
        {
           JOptionPane.showMessageDialog(null,e.getMessage());
        }
    }
    
    // Draws the text wrapped every 28 characters, 7 points per line
    private void drawString(Graphics g, String text, int x, int y)
    {
        // Lines land at y-3, y+4, y+11 and so on. For example, a 60-character text splits into
        // chunks of 28, 28 and 4 characters drawn at those three heights.
        y = y - 10;
        // The \G lookbehind splits after every 28th character without consuming any, so no text is
        // lost between chunks.
        for (String line : text.split("(?<=\\G.{28})"))
        {
            y += 7;
            g.drawString(line, x, y);
        }

    }
    
    public void header(Graphics g, PageFormat pf) 
    {
        try
        {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            // Shifts g itself to the printable area, and every later coordinate in this method is
            // relative to that origin. The shift stays on g after the method returns.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            
            // The flag is set to 1 just before it is tested, so the GSTIN/FSSAI block runs on
            // every page.
            Global_2.GST = 1;
            if (Global_2.GST == 1)
            {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                // The seller's GSTIN and FSSAI number are printed only when non-null, non-empty
                // and not "0".
                if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) 
                {
                    g.drawString("GSTIN  :"+GSTIN, 15, 30);
                }
                if (FSSAINo != null && !FSSAINo.isEmpty() && !FSSAINo.equalsIgnoreCase("0")) 
                {
                    g.drawString("FSSAI No:"+FSSAINo,  15, 45); 
                }
                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
                
            }
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 30));
            InfineLib_2.drawCenteredString(ComName, 590, 100, g);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 590, 164, g);
            InfineLib_2.drawCenteredString(State + " - " + StateCode + " " + Email, 590, 185, g);
            InfineLib_2.drawCenteredString(PhOff + ", " + Mobile, 590, 210, g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
                           
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 13));
            Global_2.FormName = "Form GST INVOICE-CASH / CREDIT";
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 590, 260, g);
            g.drawString("Invoice No : "+Global_2.BILL_NO, 20, 156);
            g.drawString("Date :" + Sdate, 445, 156);
            
            //**************************Customer Address*******************************************//
            
            {
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Details of Receiver(Billed to)", 18, 198);
            g.drawLine(18, 200, 144, 200);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString(CustomerName, 18, 209);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(custAddress1, 18, 220);
            g.drawString(custAddress2 + " - " + custPinCode, 18, 230);
            g.drawString("Ph: " + custMobile + " - " + custtelOffice, 18, 240);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                // The receiver's GSTIN is printed only when it is present and not "0"; otherwise
                // just the state and state code appear on that line.
                if (custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0"))
                {
                    g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 18, 250);
                } else {
                    g.drawString(custState + "  " + custStateCode, 18, 250);
                }
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            }
            //**************************Customer Address End*******************************************//
            //************************* Travel And Bank Details ***********************//
            if (Global_2.Vehicle == 2 && Global_2.S_Bank == 1)
            {
                g.drawRoundRect(17, 188, 353, 65, 10, 10);
                g.drawRoundRect(373, 188, 175, 65, 10, 10);
                g.drawString("Bank ", 374, 209);
                g.drawString(": "+BankName, 435, 209);
                
                g.drawString("A/c No", 374, 224);
                g.drawString(": "+AcNo, 435, 224);
                
                g.drawString("IFS Code", 374, 240);
                g.drawString(": "+IFSC, 435, 240);
            }
            else if (Global_2.Vehicle == 1 && Global_2.S_Bank == 1)
            {
                g.drawRoundRect(17, 188, 175, 65, 10, 10);
                g.drawRoundRect(195, 188, 175, 65, 10, 10);
                g.drawRoundRect(373, 188, 175, 65, 10, 10);
                       g.drawString("Veh.No", 374, 209);
                       g.drawString(": " + VehicleNo, 435, 209);

                       g.drawString("Driver", 374, 224);
                       g.drawString(": " + DriverName, 435, 224);

                       g.drawString("DL. No", 374, 240);
                       g.drawString(": " + DriverDLNo, 435, 240);
                       
                       g.drawString("Bank ", 196, 209);
                       g.drawString(": "+BankName, 238, 209);

                       g.drawString("A/c No", 196, 224);
                       g.drawString(": "+AcNo, 238, 224);

                       g.drawString("IFS Code", 196, 240);
                       g.drawString(": "+IFSC, 238, 240);
            } else if (Global_2.Vehicle == 1 && Global_2.S_Bank == 2) {
                        
                g.drawRoundRect(17, 188, 353, 65, 10, 10);
                g.drawRoundRect(373, 188, 175, 65, 10, 10);
                       g.drawString("Veh.No", 374, 209);
                       g.drawString(": " + VehicleNo, 435, 209);
                       
                       g.drawString("Driver", 374, 224);
                       g.drawString(": " + DriverName, 435, 224);

                       g.drawString("DL. No", 374, 240);
                       g.drawString(": " + DriverDLNo, 435, 240);

                   }
            //******************************************************************//

            ////*******************Table Header Details*******************//////////
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            
            //*************************Table Top 1 Column****************///
            
            g.drawString("S.", 18, 270);
            g.drawString("N", 18, 280);
            g.drawString("Commodity", 60, 277);
            g.drawString("HSN", 176, 277);
            
            g.drawString("Qty", 214, 277);
            g.drawString("Price", 245, 277);
            g.drawString("Total", 275, 277);
            g.drawString("Disc", 309, 277);
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 8));
            g.drawString("Taxable", 337, 270);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("Value", 339, 280);
            
            //*************************Table Top 2 Column****************///
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("SGST", 374, 270);
            g.drawString("%", 374, 285);
            g.drawString("Amt", 392, 285);
            g.drawString("CGST", 422, 270);
            g.drawString("%", 418, 285);
            g.drawString("Amt", 438, 285);
            
            g.drawString("IGST", 471, 270);
            g.drawString("%", 466, 285);
            g.drawString("Amt", 486, 285);
            
            g.drawString("Gross", 513, 270);
            g.drawString("Total", 517, 280);
            // This horizontal line spans only the tax columns, dividing each GST heading from its
            // "%" and "Amt" sub-columns below.
            g.drawLine(366, 272, 510, 272);
            g.drawLine(17, 287, 550, 287);
            // The table frame runs from y 257 to 552. Item rows are drawn between the header rule
            // at 287 and the totals rule at 538, and Navigation writes the column totals at y 550.
            g.drawRoundRect(17, 257, 534, 295, 10, 10);
            g.drawLine(30, 257, 30, 538);
            
            g.drawLine(163, 257, 163, 552);
            
            g.drawLine(211, 257, 211, 552);
            g.drawLine(241, 257, 241, 552);
            g.drawLine(271, 257, 271, 552);
            g.drawLine(306, 257, 306, 552);
            g.drawLine(336, 257, 336, 552);
            
            g.drawLine(366, 257, 366, 552);
            
            g.drawLine(384, 272, 384, 552);
            g.drawLine(414, 257, 414, 552);
            g.drawLine(432, 272, 432, 552);
            g.drawLine(462, 257, 462, 552);
            g.drawLine(480, 272, 480, 552);
            g.drawLine(510, 257, 510, 552);
            g.drawLine(17, 538, 550, 538);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("E&OE", 18, 550);
            g.drawString("Amount in words  ", 100, 575);
            // NetAmount is spelled out in words. A null or non-numeric value throws and is
            // reported through the catch at the end of this method, and nothing after this point
            // is drawn.
            String amt = NetAmount;
            String str1 = "";
            String str2 = "";
            numberToWord w = new numberToWord();
            
            // Amount in words Border
            g.drawRoundRect(17, 556, 280, 92, 10, 10);
            g.drawRoundRect(300, 556, 250, 92, 10, 10);
            //*****************Value 
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            // The fraction is padded with "00" and cut to two digits. "1234.5" gives "500", then
            // 50 paise. "1234.05" gives 5 paise. "1234" has no dot, so it gives 0 paise and the
            // "and ... Paise" part is left out.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            if (paise != 0)
            {
                str2 = str2 + " and ";
                str2 = str2 + w.convert(paise);
                str2 = str2 + " Paise";
            }
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            String line3 = str1 + str2 + " Only";
            InfineLib_2.drawString(g, line3, 19, 593, 200);
            //*****************************************************//
            
            //*************************Total Amount//
            int intgross = fm.stringWidth(df.format(total_total));
            g.drawString(df.format(total_total), 545 - intgross, 567);
            g.drawString("Total Amount before", 301, 567);
            g.drawString(":", 420, 567);

            int intsgst = fm.stringWidth(df.format(sgst_total));
            g.drawString(df.format(sgst_total), 545 - intsgst, 579);
            g.drawString("Add SGST", 301, 579);
            g.drawString(":", 420, 579);

            int intcgst = fm.stringWidth(df.format(cgst_total));
            g.drawString(df.format(cgst_total), 545 - intcgst, 593);
            g.drawString("Add CGST", 301, 593);
            g.drawString(":", 420, 593);
            
            int intdisc = fm.stringWidth(df.format(disc_total));
            g.drawString(df.format(disc_total), 545 - intdisc, 607);
            g.drawString("Total Disc", 301, 607);
            g.drawString(":", 420, 607);
            
            int intrountoff = fm.stringWidth(Roundoff);
            g.drawString(Roundoff, 545 - intrountoff, 621);
            g.drawString("Rountoff", 301, 621);
            g.drawString(":", 420, 621);
            
            g.drawString(":", 420, 635);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            
            // NetAmount and Roundoff are drawn exactly as stored, not passed through df.
            int intnetamount = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 545 - intnetamount, 635);
            
            g.drawString("Total Amount After", 301, 635);
            
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            // Autherize Border
            g.drawRoundRect(393, 654, 160, 75, 10, 10);
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            // "For" plus the company name is right-aligned to x 560. The signatory lines reuse
            // that same width, offset from 600, so they shift together with the company name.
            int intCompName = fm.stringWidth("For " +ComName);
            g.drawString("For " +ComName, 560-intCompName, 665);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                
            int intSign = fm.stringWidth("For " +ComName);
            g.drawString("Authorised Signatory", 600-intSign, 715);
            g.drawString("(with Status & Seal)", 600-intSign, 726);
            
            // Term And Condition
            Global_2.Terms = 1;
            if (Global_2.Terms == 1) 
            {
                //Terms & Border
                g.drawRoundRect(17, 654, 200, 75, 10, 10);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                g.drawString("TERMS & CONDITIONS ", 18, 663);
                g.drawLine(18, 666, 105, 666);
                g.setFont(new Font("Sans Serif", Font.BOLD, 7));
                
                String line1 = "1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. "
                + "2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. "
                + "3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser."
                + " 4. Any disputes against this subject to Ernakulum Jurisdiction only.";
                
                InfineLib_2.drawString(g, Global_2.S_TermsAndCondition, 18, 678, 200);

            }
            // Likewise forced to 1, so the declaration box is always drawn.
            Global_2.Declaration = 1;
            if (Global_2.Declaration == 1) 
            {
                // Declaration msg
                g.drawRoundRect(220, 654, 170, 75, 10, 10);
                g.drawString("DECLARATION : ", 227, 661);
                g.drawLine(227, 663, 275, 663);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
                String line2 = "(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                InfineLib_2.drawString(g, line2, 229, 670, 150);
            }
            
            ///Thanks Massage
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            // The thank-you text was loaded by privilege in the constructor.
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1500, g);
            InfineLib_2.drawCenteredString(Website, 590, 1520, g);
            
           // Clearing these sums here makes the next page, or a repeated call for the same page,
           // start from zero. Navigation clears qty, sale rate, taxable value and IGST sums
           // itself.
           cgst_total = 0;
           gross_total = 0 ;
           sgst_total = 0;
           total_total = 0;
           disc_total = 0;
        } 
        catch (Exception ex)
        {
            JOptionPane.showMessageDialog(null,ex.getMessage());
        }
    }
    
    private void initTextLines(Graphics g) 
    {
        try 
        {
            // Runs its query only once per object. The scrollable result is moved to its last row
            // to read the row count, and that count sizes textLines.
            if (textLines == null) 
            {
                System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);
                Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);

                int rowSize = 0; // number of rows in result set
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
            JOptionPane.showMessageDialog(null,ex.getMessage());
        }
    }
    
    /**
     * Draws the item rows for the current page and their column totals, with positions relative to
     * the translated Graphics passed by print. Column numbers index the result of
     * Global_2.print_Salesdetails. With the query set in main, 4 is the item name, 16 the quantity
     * text with its unit, 28 the code printed under HSN, and 29 the plain quantity that is summed.
     */
    public void Navigation(Graphics g, PageFormat pf) 
    {
        try 
        {
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            fm.getHeight();
            System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);
            // The slice is [start, end): page 0 starts at row 0, and the last page runs to the row
            // count. For example, with 25 rows and breaks {12, 24}, page 1 draws rows 12-23.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex-1];
            int end   = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];
            // Replaces the shared connection with a new DbConn. The customer lookup and every
            // later print call then use this new connection.
            con.connection.close();
            con = new DbConn();
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            
            int rowSize = 0; // number of rows in result set
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();

            // Loads every row into a String grid so the page slice can be indexed directly. Each
            // cell is the column's string value as the driver returns it.
            String[][] arr = new String[rowSize][columnSize];
            for (int i = 0; rslt.next() && i < rowSize; i++) 
            {
              for (int j = 0; j < columnSize; j++)
              {
                 arr[i][j] = rslt.getString(j + 1);
              }
            }
            // Rows start at y 297 and step down 20 points. Twelve rows put the last one at 517 and
            // its pack-size line at 527, above the totals rule at 538.
            int yAxisChar = 297;
            g.setFont(new Font("Serif", Font.PLAIN, 9));
            for (int line=start; line<end; line++) 
            {
                //*************************Commondity ********************************//
                g.drawString(arr[line][0],22, yAxisChar);
                g.drawString(" ",50,yAxisChar);
                // The item name is upper-cased and wrapped by InfineLib_2.drawString with 150 as
                // its last argument.
                String line1 = arr[line][4].toString().toUpperCase();                          
                InfineLib_2.drawString(g,line1 , 32, yAxisChar, 150);
                String DQty  = arr[line][6].toString();
                String DQty1  = arr[line][8].toString();
                String DUnit = arr[line][5].toString();
                String DUnit1 = arr[line][7].toString();
                // Builds the pack-size line, treating "0" as blank. For example, DQty 3, DUnit
                // Box, DQty1 10 and DUnit1 Nos give "( 3 Box * 10 Nos )". When all four are "0",
                // only spaces are drawn.
                if (DQty.equals("0"))
                {
                    DQty = "" ;
                } else {
                   DQty= "( " + DQty ; 
                }
                if (DQty1.equals("0"))
                {
                    DQty1 = "" ;
                } else {
                    DQty1= "* " + DQty1 ; 
                }
                 if (DUnit.equals("0"))
                {
                    DUnit = "" ;
                }
                 if (DUnit1.equals("0"))
                {
                    DUnit1 = "" ;
                } else {
                    DUnit1= DUnit1 + " )"; 
                }
                g.drawString(DQty + " " +DUnit +" "+ DQty1 + " " + DUnit1,32,yAxisChar+10);
                 //*************************HSN ********************************////
                 g.setFont(new Font("Serif", Font.PLAIN, 8));
                 // Widths all come from the 8-point Serif metrics fetched at the top of this
                 // method, whatever font is set at the time of drawing.
                 int intHSN = fm.stringWidth(arr[line][28]);
                 g.drawString(arr[line][28], 208 - intHSN, yAxisChar);
                 g.setFont(new Font("Serif", Font.PLAIN, 9));
                 
                 //************************* QTY ********************************////
                int intQty = fm.stringWidth(arr[line][16]);
                g.drawString(arr[line][16], 238 - intQty, yAxisChar);
                    // The quantity drawn is column 16, but the quantity summed is the numeric
                    // column 29. Non-positive values add nothing, and a value that is not a number
                    // throws and stops drawing the rest of the page.
                    if(Float.parseFloat(arr[line][29]) > 0)
                {
                    qty = Float.parseFloat(arr[line][29]);
                } else {
                    qty = 0;
                }
                qty_total = qty_total + qty;
                
                //************************* SALES RATE ********************************////
                int intSalesRate = fm.stringWidth(arr[line][15]);
                g.drawString(arr[line][15], 268 - intSalesRate, yAxisChar);
                if(Float.parseFloat(arr[line][15]) > 0)
                {
                    SaleRate = Float.parseFloat(arr[line][15]);
                }
                else
                {
                    SaleRate = 0;
                }
                // Adds the unit rates of the rows into a column total, which is printed under the
                // Price column.
                SaleRate_total = SaleRate_total + SaleRate;
                
                //************************* TOTAL ********************************////
                
                int intTotal = fm.stringWidth(arr[line][17]);
                g.drawString(arr[line][17], 302 - intTotal, yAxisChar);
                if(Float.parseFloat(arr[line][17]) > 0)       
                {
                    total = Float.parseFloat(arr[line][17]);
                } else {
                    total = 0;
                }
                total_total = total_total + total;
                // The per-row values are zeroed after each use, so a row that fails to parse never
                // carries an earlier value into a sum.
                qty = 0;
                MRP = 0;
                total  = 0;
             
                //************************* DISCOUNT ********************************////
                
                int intDisc = fm.stringWidth(arr[line][18]);
                g.drawString(arr[line][18], 332 - intDisc, yAxisChar);
                if(Float.parseFloat(arr[line][18]) > 0)   
                {
                    disc = Float.parseFloat(arr[line][18]);
                } else {
                    disc = 0;
                }
                 disc_total = disc_total + disc;
                 disc = 0;
                //************************* TAXABLE VALUE ********************************////
                 
                 SaleRate = 0;
                
                int intValue = fm.stringWidth(arr[line][20]);
                g.drawString(arr[line][20], 363 - intValue, yAxisChar);
                
                 // Taxable value is Total minus Disc, rounded to two places in the query.
                 if(Float.parseFloat(arr[line][20]) > 0)   
                {
                    TaxableValue = Float.parseFloat(arr[line][20]);
                } else {
                    TaxableValue = 0;
                }
                 TaxableValue_total = TaxableValue_total + TaxableValue;
                 TaxableValue = 0;
               
                        //************************* SGST ********************************////
                g.setFont(new Font("Serif", Font.PLAIN, 8));
                // Rate cells have any "%" stripped before being measured and drawn in the narrow
                // rate column.
                int intSGST = fm.stringWidth(arr[line][10].replaceAll("%", ""));
                g.drawString(arr[line][10].replaceAll("%", ""), 383 -intSGST, yAxisChar);
                    
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                int intSGSTRs = fm.stringWidth(arr[line][21]);
                g.drawString(arr[line][21], 411 -intSGSTRs, yAxisChar);
                    if(Float.parseFloat(arr[line][21]) > 0)
                    {
                        sgst = Float.parseFloat(arr[line][21]);
                    } else {
                        sgst = 0;
                    }
                    sgst_total = sgst_total + sgst;
                    sgst = 0;
               
                    //************************* CGST ********************************////
                    g.setFont(new Font("Serif", Font.PLAIN, 8));
                     int intCGST = fm.stringWidth(arr[line][11].replaceAll("%", ""));
                    g.drawString(arr[line][11].replaceAll("%", ""), 432 - intCGST, yAxisChar);
                    g.setFont(new Font("Serif", Font.PLAIN, 9));
                      int intCGSTRs = fm.stringWidth(arr[line][22]);
                    g.drawString(arr[line][22], 459 - intCGSTRs, yAxisChar);
                    
                    if(Float.parseFloat(arr[line][22]) > 0)
                    {
                        cgst = Float.parseFloat(arr[line][22]);
                    } else {
                        cgst = 0;
                    }
                    cgst_total = cgst_total + cgst;
                    cgst = 0;
                    
                    //************************* IGST ********************************////
                    g.setFont(new Font("Serif", Font.PLAIN, 8));
                    int intIGST = fm.stringWidth(arr[line][12].replaceAll("%", ""));
                    g.drawString(arr[line][12].replaceAll("%", ""), 480 - intIGST, yAxisChar);
                    
                    g.setFont(new Font("Serif", Font.PLAIN, 9));
                    int intIGSTRs = fm.stringWidth(arr[line][23]);
                    g.drawString(arr[line][23], 507 - intIGSTRs, yAxisChar);
                    
                    if(Float.parseFloat(arr[line][23]) > 0)
                    {
                        Igst = Float.parseFloat(arr[line][23]);
                    } else {
                        Igst = 0;
                    }
                    Igst_total = Igst_total + Igst;
                    Igst = 0;
                    
                    //************************* GT ********************************////
                     int intGT = fm.stringWidth(arr[line][24]);
                    g.drawString(arr[line][24], 547 - intGT, yAxisChar);
                    
                     // Column 24 is the query's GrandTotal. It is Total - Disc + CGST Rs + SGST Rs
                     // when the IGST rate is 0, and Total - Disc + IGST Rs otherwise. For example,
                     // 100 - 10 + 4.5 + 4.5 gives 99.00.
                     if(Float.parseFloat(arr[line][24]) > 0)   
                    {
                        gross = Float.parseFloat(arr[line][24]);
                    } else {
                        gross = 0;
                    }
                    gross_total = gross_total + gross;
                    gross = 0;
                    
                    //************************* END ********************************////
                                    
                yAxisChar = yAxisChar + 20;
            }
            // The totals row at y 550 repeats the right-edge x of each column, so totals line up
            // under the row values.
            int intqty = fm.stringWidth(df.format(qty_total));
            g.drawString(df.format(qty_total), 238 - intqty,550);
            qty_total=0;
            
            //**************************** Sales Rate ******************************////
            int intSaleRate = fm.stringWidth(df.format(SaleRate_total));    
            g.drawString(df.format(SaleRate_total), 268 - intSaleRate,550);
            SaleRate_total=0;
            
            //**************************** Total ******************************////
            int inttotal = fm.stringWidth(df.format(total_total));
            // total_total, disc_total, sgst_total, cgst_total and gross_total are left as they are
            // here, because header still needs them for the summary box. header clears them after
            // drawing.
            g.drawString(df.format(total_total), 302 -  inttotal,550);
            //**************************** Disc ******************************////
            int intdisc = fm.stringWidth(df.format(disc_total));
            g.drawString(df.format(disc_total), 333 - intdisc,550);
            
            //**************************** Taxable Value ******************************////
            int intTaxableValue = fm.stringWidth(df.format(TaxableValue_total));
            g.drawString(df.format(TaxableValue_total), 363 - intTaxableValue,550);
            TaxableValue_total=0;
            
            //**************************** Netamount ******************************////
            fm.stringWidth(NetAmount);
            
            //**************************** SGST ******************************////
            int intsgst = fm.stringWidth(df.format(sgst_total));
            g.drawString(df.format(sgst_total), 411-intsgst,550);
            
            //**************************** CGST ******************************////
            int intcgst = fm.stringWidth(df.format(cgst_total));
            g.drawString(df.format(cgst_total),  459 - intcgst,550);
            
            //**************************** IGST ******************************////
            int intIgst = fm.stringWidth(df.format(Igst_total));
            g.drawString(df.format(Igst_total), 507-intIgst,550);
            Igst_total=0;
            
            //**************************** Gross Amount ******************************////
            int intgross = fm.stringWidth(df.format(gross_total));
            g.drawString(df.format(gross_total), 547-intgross,550);
                                                
        } 
        catch (Exception ex) 
        {
          JOptionPane.showMessageDialog(null,ex.getMessage());
        }
    }
  
    /**
     * Measures nothing and draws nothing. Its only effect is to translate g once more by the
     * imageable origin.
     */
    public void footer(Graphics g, PageFormat pf) 
    {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
        } 
        catch (Exception ex)
        {
            JOptionPane.showMessageDialog(null,ex.getMessage());
        }
    }
    
    /**
     * Prints through this object's print method only when the user confirms the print dialog.
     * Cancelling does nothing, and a failed job is reported in a message dialog.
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
                    /* The job did not successfully complete */
                    JOptionPane.showMessageDialog(null,ex.getMessage());
                }
        }
    }
         
    /**
     * Sets up a sample bill and fills in the Global_2 query strings that print reads, then starts
     * printing.
     */
    public static void main(String args[]) 
    {
        // Turns off bold fonts in Swing's Metal look and feel, so the print dialog uses plain
        // text.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        
        Global_2.BILL_NO = "2";
        Global_2.Prn_FormTypeId = "1";
        // Item lines are filtered by bill number, form type, company and financial year, and
        // ordered by slno, which is the order rows appear on the invoice. The column order here
        // fixes the indexes Navigation uses.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId," +
                "item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1," +
                "s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit," +
                "s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc," + 
                "s.DiscPer as DiscPer," +
                "cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue," + //Taxable
                "s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs," +
                "CASE  s.SIGST  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))" + 
                "ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty " + 
                "from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  " +
                "left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName " +
                "LEFT JOIN Category C ON C.CategoryId=Item.Category "+
                "WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '"+ Global_2.COM_ID +"' and s.FinYearId = '"+ Global_2.FIN_ID +"' order by s.slno";
        // The sales header query renames DLNo to DriverDLNo, which is the column name print reads
        // for the driver's licence.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ," +
                "TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue," +
                "P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ," +
                "DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate from sales  " +
                "WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '"+ Global_2.FIN_ID +"' and Companyid = '"+ Global_2.COM_ID +"' ";
        
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN," +
                "DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='"+ Global_2.COM_ID +"'";
        // Only the company's bank flagged as default is read, and print keeps the first row
        // returned.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+ Global_2.COM_ID +"'";
        // The printing run goes through a GST_A4_MRP_AutoLant_Common instance and its Autoprint
        // method.
        GST_A4_MRP_AutoLant_Common Frm8 = new GST_A4_MRP_AutoLant_Common();
        Frm8.Autoprint();
    }
    
}
