/*
 * Prints one sales bill as a Form 8B tax invoice through the Java printing API. Autoprint hands
 * this object to a PrinterJob, which calls print for each page index until it gets NO_SUCH_PAGE.
 * Each print call reads the sale summary, company, bank and customer rows into fields, and header
 * then draws the whole page: boxes, party details, the item grid, column totals, amount in words
 * and declaration. The SQL texts, bill number and logo path are static members of Global_2 and
 * must be set before printing. The fields and running totals keep their values between calls, and
 * currentPage tells header which slice of item rows falls inside the grid.
 */
package ObmeTec;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.numberToWord;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Shape;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class M_Form8B implements Printable
{
    

    /**
     * Formats totals with exactly two decimals and at least one integer digit, so 22.5 prints as
     * 22.50 and 0 as 0.00.
     */
    DecimalFormat df = new DecimalFormat( "######0.00" );
    private PrintService[] printService;
    private String text;    
    /**
     * Running sums over every item row, filled while header draws the rows and reset to zero right
     * after the totals line is drawn.
     */
    float TotalQty = 0,TotalPrice = 0,MRPTotal = 0,Total = 0;
    /**
     * The sale date is read in the first pattern and printed in the second, day first.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Filled from the first row of the sales query in print; each stays null until a sales row has
     * been read once.
     */
    String Sdate,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalMRP,TotalTax,FormPartyID,VehicleNo,DriverID,DriverName,DriverDLNo;
    String ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo;
    /**
     * Start as empty strings so the isEmpty checks in header pass when no customer row is found;
     * later calls keep the last values read.
     */
    String CustomerName = "",custAddress1 = "",custAddress2 = "",custPinCode = "",custMobile = "",custtelOffice = "",custTinNo = "",custDLNo = "",custCSTNo = "" ;
    String BankName = "",Branch = "",AcNo = "",IFSC = "";    

    /**
     * One connection whose single Statement runs every query here. Running a new query on a JDBC
     * Statement closes its open ResultSet, so no other con.stmt query may run while a result set
     * is still being read.
     */
    DbConn con=new DbConn();
    // Item rows that fit from 290 to the totals line at 540, one every 20 points
    static final int ROWS_PER_PAGE = 13;
    /**
     * Set by print before header draws, and used there to shift item rows so only this page's
     * slice lands inside the clip.
     */
    int currentPage = 0;

    /**
     * Collects the print services known to the platform when the object is built.
     */
    public M_Form8B() 
    {
        printService = PrinterJob.lookupPrintServices();
    }

    public void salesBill_navigation(Graphics g, PageFormat pf)
    {
        try
        {
            Graphics2D g2d = (Graphics2D)g;
            g2d.translate(pf.getImageableX(),pf.getImageableY());
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
        }
        catch(Exception ex)
        {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Page 0 is printed even when pageCount reports no pages, so a bill with no items still gives
     * one page.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException 
    {
        // Each page draws the next ROWS_PER_PAGE item rows. The printing system may call print for
        // a page more than once, and each call queries the database again and redraws everything.
        if(pageIndex > 0 && pageIndex >= pageCount())
        {
            // Tells the printer job the document has ended, so no further pages are requested.
            return Printable.NO_SUCH_PAGE;
        }
        else
        {
            // Stored before drawing because header reads it to offset the item rows.
            currentPage = pageIndex;
            try 
            {
                // Only the first row is read; a SQL or parse failure jumps to the catch and skips
                // the header, bank and customer queries, and the page is drawn with values left
                // from an earlier call.
                ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
                System.out.println("Global.print_Sales "+Global_2.print_Sales);
                if(rs_sales.next())
                {
                    // A SalesDate not in yyyy-MM-dd form throws ParseException here, so none of
                    // the summary fields below are updated.
                    String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                    System.out.println(ds2);
                    Sdate = ds2;
                    // A SQL NULL column is read as an empty string.
                    TotalMRP = trimmed(rs_sales.getString("TotalMRP"));
                    TotalTax = trimmed(rs_sales.getString("TotalTax"));
                    Roundoff = trimmed(rs_sales.getString("Roundoff"));
                    AddDiscount = trimmed(rs_sales.getString("AddDiscount"));
                    GrandTotal = trimmed(rs_sales.getString("GrandTotal"));
                    NetAmount = trimmed(rs_sales.getString("NetAmount"));
                    FormPartyID = trimmed(rs_sales.getString("PartyID"));
                    VehicleNo = trimmed(rs_sales.getString("VehicleNo"));
                    DriverID = trimmed(rs_sales.getString("DriverID"));
                    DriverName = trimmed(rs_sales.getString("DriverName"));
                    DriverDLNo = trimmed(rs_sales.getString("DriverDLNo"));
                }
                // Unlike the sales columns, these are trimmed without a null guard; a NULL column
                // throws NullPointerException, which the catch turns into a dialog, and the bank
                // and customer queries are then skipped.
                ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
                if(rs_Header.next())
                {
                    ComName = rs_Header.getString("ComName").trim();
                    Add1 = rs_Header.getString("Add1").trim();
                    Add2 = rs_Header.getString("Add2").trim();
                    Add3 = rs_Header.getString("Add3").trim();
                    Pincode = rs_Header.getString("Pincode").trim();
                    Email = rs_Header.getString("Email").trim();
                    PhOff = rs_Header.getString("PhOff").trim();
                    Website = rs_Header.getString("Website").trim();
                    GSTIN = rs_Header.getString("GSTIN").trim();
                    DLNo = rs_Header.getString("DLNo").trim();
                    CSTNo = rs_Header.getString("CSTNo").trim();
                }
                ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
                if(rs_Bank.next())
                {
                    // Kept as read, without trimming; when no bank row comes back the fields keep
                    // their empty defaults or the values of an earlier call.
                    BankName = rs_Bank.getString("BankName");
                    Branch = rs_Bank.getString("Branch");
                    AcNo = rs_Bank.getString("AcNo");
                    IFSC = rs_Bank.getString("IFSC");                    
                }
                // FormPartyID is null only if no sales row was ever read; after one, a NULL
                // PartyID arrives here as an empty string and the query still runs with it.
                if(FormPartyID != null)
                {
                    String CustomerSql = "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo FROM customer where CustomerId=?";
                    System.out.println(CustomerSql);
                    // A separate PreparedStatement on the same connection, so running it does not
                    // close a result set of con.stmt.
                    PreparedStatement ps_Customer = con.stmt.getConnection().prepareStatement(CustomerSql);
                    ps_Customer.setString(1, FormPartyID);
                    ResultSet rs_Customer = ps_Customer.executeQuery();
                    // With no matching customer the fields keep their previous values, and header
                    // leaves the name block out only when CustomerName is empty.
                    if(rs_Customer.next())
                    {
                        CustomerName = rs_Customer.getString("CustomerName").trim();
                        custAddress1 = rs_Customer.getString("Address1").trim();
                        custAddress2 = rs_Customer.getString("Address2").trim();
                        custPinCode = rs_Customer.getString("PinCode").trim();
                        custMobile = rs_Customer.getString("Mobile").trim();
                        custtelOffice = rs_Customer.getString("telOffice").trim();
                        custTinNo = rs_Customer.getString("GSTIN").trim();
                        custDLNo = rs_Customer.getString("DLNo").trim();
                        custCSTNo = rs_Customer.getString("CSTNO").trim();
                    }
                }
            } 
            catch (Exception ex) {
                // Drawing below still goes ahead after an error, so the user sees both the dialog
                // and a page built from whatever the fields hold.
                JOptionPane.showMessageDialog(null, ex.getMessage());}
            /* User (0,0) is typically outside the imageable area, so we must
             * translate by the X and Y values in the PageFormat to avoid clipping*/
            header(g,pf);
            salesBill_navigation(g,pf);
            footer(g,pf);
            // Returned even when the queries failed, so the job prints the page regardless.
            return Printable.PAGE_EXISTS;
        }
    }
      
    /**
     * Draws the entire invoice page, not only its top; it runs a query of its own for the item
     * rows and uses the fields print has just filled. Any exception stops the drawing at that
     * point and shows a dialog.
     */
    public void header(Graphics g, PageFormat pf)
    {        
        try
        {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D)g;
            g2d.translate(pf.getImageableX(),pf.getImageableY());
            // Two half-width boxes side by side, 25 to 290 and 290 to 555, with the bank strip and
            // the two party boxes below.
            g.drawRoundRect(25,15,265,90,10,10);//CompanyHeader
            g.drawRoundRect(290,15,265,90,10,10);//Formname
            g.drawRoundRect(25,108,530,40,10,10);//Bank
            g.drawRoundRect(25,151,265,70,10,10);//Billname
            g.drawRoundRect(290,151,265,70,10,10);//Billno
            g.setFont(new Font("Sans Serif", Font.PLAIN,10));
            // GSTIN and DLNo are set only when the header query returns a row; a null GSTIN
            // skips this line, a null DLNo still makes its check throw.
            if(GSTIN != null && !GSTIN.isEmpty())
            {
                g.drawString("TIN No :"+GSTIN,30,25);
            }
            if(!DLNo.isEmpty())
            {
                g.drawString("DL No: "+DLNo,165,25);
            }
            g.setFont(new Font("Sans Serif", Font.BOLD,15));
            Font font1 = new Font("Serif", Font.BOLD, 15);
            FontMetrics fm1 = g.getFontMetrics(font1);
            // Wrapping the scaled image in a new ImageIcon makes it load fully before drawImage,
            // which is given no observer to redraw a partly loaded image later.
            ImageIcon imgicon = new ImageIcon(Global_2.Logopath);
            Image img = imgicon.getImage();
            img = new ImageIcon(img.getScaledInstance (80,100,Image.SCALE_SMOOTH)).getImage();
            g.drawImage(img,35,30,null);
            int intComName = fm1.stringWidth(ComName);
            System.out.println(intComName);
            g.drawString(ComName,85,45);
            g.setFont(new Font("Sans Serif", Font.PLAIN,10));
            g.drawString(Add1,85,60);
            g.drawString(Add2+"- "+Pincode,85,75);
            g.drawString(PhOff+", ",85,90);
            g.drawString("Email -"+Email,85,100);
            g.setFont(new Font("Sans Serif", Font.PLAIN,11));
            g.drawString("THE KERALA VALUE ADDED TAX RULES, 2005",297,30);
            g.setFont(new Font("Sans Serif",Font.BOLD,11));
            g.drawString("FORM NO.8B",385,45);
            g.setFont(new Font("Sans Serif",Font.PLAIN, 9));
            g.drawString("(For dealers in medicine selling compounded tax surrended-",300,55);
            g.drawString(" medicines)",405,65);
            g.setFont(new Font("Sans Serif", Font.PLAIN,11));
            g.drawString("[See rule 58(10)]",385,75);
            g.setFont(new Font("Sans Serif", Font.BOLD,11));
            g.drawString("TAX INVOICE (CASH / CREDIT)",330,90);
            g.setFont(new Font("Sans Serif", Font.PLAIN,8));
            g.drawString("(To be issued by manufacture/first seller when tax is collected)",310,100);
            g.setFont(new Font("Sans Serif", Font.BOLD,11));
            // The invoice number comes from Global_2.BILL_NO, not from the sales query.
            g.drawString("Invoice No : "+Global_2.BILL_NO,355,175);
            g.drawString("Date           : "+Sdate,355,200);
            g.setFont(new Font("Sans Serif",Font.PLAIN,10));
            g.drawString("Name And Address Of The Agent",30,161);
            g.drawLine(30, 163, 180, 163);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // The name and address lines appear only for a non-empty customer name; the TIN and
            // CST lines below are checked on their own.
            if(!CustomerName.isEmpty())
            {
            g.drawString(CustomerName,30,180);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(custAddress1+","+custAddress2,30,195);
            g.drawString(custPinCode+" - "+custMobile+" - "+custtelOffice,30,210);
            }
            if(custTinNo != null && !custTinNo.isEmpty())
            {
            g.drawString("TIN : "+custTinNo,30,220);
            }
            if(custCSTNo != null && !custCSTNo.isEmpty())
            {
            g.drawString("CST : "+custCSTNo,155,220);
            }
            g.drawString("Company's Bank details- ", 30, 118);
            g.drawString("Bank ", 30, 130);
            g.drawString(": "+BankName, 63,130);
            g.drawString("Branch ", 30, 145);
            g.drawString(": "+Branch, 63,145);
            g.drawString("A/c No", 355, 130);
            g.drawString(": "+AcNo, 400,130);
            g.drawString("IFS Code", 355, 145);
            g.drawString(": "+IFSC, 400,145);
            // Horizontal rules frame the column headings and the number row; the vertical lines
            // below split the grid into nine columns from x = 22 to 555.
            g.drawLine(22, 225, 555, 225);
            g.drawString(" Sl", 23, 240);
            g.drawString(" No", 23, 255);
            g.drawString(" MFG ", 50, 240);
            g.drawString(" Code", 50, 255);
            g.drawString("Product Description", 100, 240);
            g.drawString("Batch", 265, 240);
            g.drawString(" No", 265, 255);
            g.drawString("Unit", 325, 240);
            g.drawString("Tax%", 365, 240);
            g.drawString("Unit", 410, 240);
            g.drawString("Price", 415, 255);
            g.drawString("Qty", 470, 240);
            g.drawString("Total", 515, 240);
            g.drawLine(22, 260, 555, 260);
            g.drawString("1", 30, 270);
            g.drawString("2", 60, 270);
            g.drawString("3", 150, 270);
            g.drawString("4", 280, 270);
            g.drawString("5", 330, 270);
            g.drawString("6",380, 270);
            g.drawString("7", 430, 270);
            g.drawString("8", 480, 270);
            g.drawString("9 ", 530, 270);
            g.drawLine(22, 275, 555, 275);
            g.drawLine(22, 225, 22, 555);
            g.drawLine(45, 225, 45, 555);
            g.drawLine(85, 225, 85, 555);
            g.drawLine(255, 225, 255, 555);
            g.drawLine(305, 225, 305, 555);
            g.drawLine(355, 225, 355, 555);
            g.drawLine(405, 225, 405, 555);
            g.drawLine(455, 225, 455, 555);
            g.drawLine(505, 225, 505, 555);
            g.drawLine(555, 225, 555, 555);
            // The band between y = 540 and 555 is the totals row, filled at y = 550 after the
            // loop.
            g.drawLine(22, 540, 555, 540);
            g.drawLine(22, 555, 555, 555);
                        
            // Item rows, one every 20 points below the column header
            ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_Salesdetails);
            // Item rows start at y = 290 and move down by 20 each. The grid ends at y = 540, so
            // 13 rows fit; the rows of other pages are clipped out. Only the first of the three
            // counters is ever used for drawing.
            int  yAxisChar=290-currentPage*ROWS_PER_PAGE*20,yAxisLine=275,xAxisLine=275;
            // The clip in force before the grid is saved so it can be restored once the rows are
            // drawn.
            Shape gridClip = g.getClip();
            // Intersects the clip with the grid body, x 22 to 555 and y 276 to 540. On page 1 the
            // first row starts at 290 - 1*13*20 = 30, so rows 0 to 12 fall above 276 and are cut
            // off, and row 13 lands at 30 + 13*20 = 290.
            g.clipRect(22, 276, 533, 264);
            System.out.println("ExpiryDate == "+Global_2.print_Salesdetails);
            // Every detail row is read on every page, so the column totals below always sum the
            // whole bill, not only the rows visible on this page.
            while(rs_Header.next())
            {
                
                g.setFont(new Font("Serif", Font.BOLD, 9));                
                g.drawString(rs_Header.getString("slno").trim(), 25,yAxisChar);
                g.drawString(rs_Header.getString("MFGCode").trim(), 52,yAxisChar);
                g.drawString(rs_Header.getString("ItemName").trim(), 90, yAxisChar);
                g.drawString(rs_Header.getString("BatchNo").trim(), 275, yAxisChar);
                g.drawString(rs_Header.getString("SalesUnit").trim(), 315, yAxisChar);
                // Any percent sign is removed and one added, so a tax of 5 and of 5% both print as
                // 5%.
                g.drawString(rs_Header.getString("Tax").replaceAll("%", "")+"%",365, yAxisChar);
                int intSalesRate = fm.stringWidth(rs_Header.getString("SalesRate").trim());
                // Subtracting the text width right-aligns the rate against x = 455, the right edge
                // of the Unit Price column; width comes from the metrics fm built for 10-point
                // plain Serif.
                g.drawString(rs_Header.getString("SalesRate").trim(), 455-intSalesRate, yAxisChar);
                int intQty = fm.stringWidth(rs_Header.getString("Qty"));
                // Right-aligns the quantity at 455 + 45 = 500, just inside the rule at 505.
                g.drawString(rs_Header.getString("Qty").trim(), 455-intQty+45, yAxisChar);
                int intTotal = fm.stringWidth(rs_Header.getString("Total").trim());
                // Right-aligns the line total at the grid's outer edge, x = 555.
                g.drawString(rs_Header.getString("Total").trim(), 555-intTotal, yAxisChar);                
                System.out.println("Total"+Total+"-"+rs_Header.getString("Total").trim());
                // A Qty, SalesRate or Total that is not a number throws NumberFormatException,
                // which ends the page drawing in the catch.
                float Qtycalc = Float.valueOf(rs_Header.getString("Qty").trim());
                TotalQty = TotalQty+(Qtycalc);                
                Qtycalc = 0;
                float SalesRateCalc = Float.valueOf(rs_Header.getString("SalesRate").trim().toString());
                // Unit rates are added as they are, not multiplied by quantity: rates of 10.00 and
                // 12.50 give 22.50 under Unit Price.
                TotalPrice = TotalPrice+(SalesRateCalc);
                SalesRateCalc = 0;
                float Totalcalc = Float.valueOf(rs_Header.getString("Total").trim().toString());
                Total = Total+(Totalcalc);
                Totalcalc = 0;
                System.out.println("Total"+Total+"-"+rs_Header.getString("Total").trim());
                
                // Moves the baseline 20 points down for the next row, matching ROWS_PER_PAGE rows
                // between 290 and 540.
                yAxisChar=yAxisChar+20;yAxisLine=yAxisLine+20;xAxisLine=xAxisLine+20;
            }
            // Restoring the saved clip lets the totals row and everything below y = 540 be drawn.
            g.setClip(gridClip);
            int intTotalPrice = fm.stringWidth(String.valueOf(df.format(TotalPrice)).trim());
            // Each total is right-aligned at the same x as its column's rows: 455, 500 and 555.
            g.drawString(String.valueOf(df.format(TotalPrice)),455-intTotalPrice, 550);
            int intTotalQty = fm.stringWidth(String.valueOf(df.format(TotalQty)).trim());
            g.drawString(String.valueOf(df.format(TotalQty)),455-intTotalQty+45, 550);            
            int intTotalT = fm.stringWidth(String.valueOf(df.format(Total)).trim());
            g.drawString(String.valueOf(df.format(Total)),555-intTotalT, 550);            
            // Reset because the fields outlive this call and the next print call sums all rows
            // again; an exception raised earlier in the loop skips this reset.
            TotalQty = 0; TotalPrice = 0; MRPTotal = 0; Total = 0;
            // NetAmount is empty when its column was NULL, and Integer.parseInt then throws, so
            // neither the words nor the summary block below are drawn.
            String amt = NetAmount;
            String rupeesText = "", paiseText = "";
            numberToWord w = new numberToWord();
            // Splits NetAmount on the decimal point to get rupees and paise. A value with no '.'
            // gives 0 paise. "1250.50" and "1250.5" give 1250 and 50.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            // The integer rupee part is turned into words by numberToWord.convert; a value too
            // large for int fails in parseInt above.
            rupeesText = w.convert(rupees);
            rupeesText = rupeesText+" Rupees ";
            // The limit -1 keeps an empty part after a trailing point, so 1250. gives 00 and 0
            // paise; a third decimal is dropped, so 12.999 gives 99 paise, not rounded.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            // With 0 paise only the rupee words and Only are printed.
            if(paise != 0)
            {
                paiseText=paiseText+ " and";
                paiseText = paiseText+" "+w.convert(paise);
                paiseText = paiseText+" Paise";
            }        
            g.setFont(new Font("Sans Serif", Font.PLAIN,10));
            g.drawString("E&OE",25,570);
            g.drawString("Amount in words : ",25,585);
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            g.drawString(rupeesText+paiseText+" Only",25,600);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            // Labels start at x = 405, colons sit at 475 and values are right-aligned to 535 in
            // the rows that follow.
            g.drawString(":",475,570);
            g.drawString(":",475,585);
            g.drawString(":",475,600);
            g.drawString(":",475,615);
            g.drawString(":",475,630);
            g.drawString(":",475,645);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("Total MRP",405,570);
            int intTotalMRP = fm.stringWidth(TotalMRP.toString());
            // The summary values are printed as the strings read from the sales row, not from the
            // totals computed in the loop.
            g.drawString(TotalMRP,535-intTotalMRP,570);            
            g.drawString("Tax on MRP",405,585);
            int intTotalTax = fm.stringWidth(TotalTax.toString());
            g.drawString(TotalTax,535-intTotalTax,585);
            g.drawString("AddDiscount",405,600);
            int intAddDiscount = fm.stringWidth(AddDiscount.toString());
            g.drawString(AddDiscount,535-intAddDiscount,600);
            g.drawString("Roundoff",405,615);
            int intRoundoff = fm.stringWidth(Roundoff.toString());
            g.drawString(Roundoff,535-intRoundoff,615);
            g.drawString("GrandTotal",405,630);
            int intGrandTotal = fm.stringWidth(GrandTotal.toString());
            g.drawString(GrandTotal,535-intGrandTotal,630);
            // The label switches to bold 12, but the width used for alignment still comes from the
            // 10-point metrics fm.
            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            g.drawString("NetAmount",405,645);
            int intNetAmount = fm.stringWidth(NetAmount.toString());
            g.drawString(NetAmount,535-intNetAmount,645);
            g.setFont(new Font("Sans Serif", Font.BOLD, 14));
            // Signature block for the company named in the header query, with the signatory line
            // further down.
            g.drawString("For "+ComName,405, 670);
            g.setFont(new Font("Sans Serif", Font.PLAIN,10));
            g.drawString("Authorized Signatory",400, 730);
            // Box for the declaration text, below and to the left of the summary block.
            g.drawRoundRect(25,610,285,100,10,10);
            g.drawString("DECLARATION : ",55,620);
            g.drawLine(55, 622, 138, 622);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("Certified that all the particulars shown in the above Tax Invoice are ",33,635);
            g.drawString("true and correct in all respect and goods on which the Tax charged ",33,645);
            g.drawString("and collected are in accordance with the provisions of KVAT Act- ",33,655);
            g.drawString("2003 and the rules made there after.",33,665);
            g.drawString("It is also certified that my/our Registration under KVAT Act 2003 is  ",33,685);
            g.drawString("not subject to any suspension/cancellation and it is valid as on the ",33,695);
            g.drawString("date of bill.",33,705);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("Thank You for Making Business with Us",205,760);
            // The website line is left out when the header query gave no website or no row at all.
            if (Website != null) g.drawString(Website,245,775);
        }
        catch (Exception ex) {
        // Shows the exception message; anything after the failing statement is not drawn on this
        // page.
        JOptionPane.showMessageDialog(null, ex.getMessage());}
    }
    public void footer(Graphics g, PageFormat pf)
    {
    }
    /**
     * Turns a NULL column into an empty string and trims the rest, so the sales fields are never
     * null once a row is read.
     */
    private static String trimmed(String s)
    {
        return s == null ? "" : s.trim();
    }
    /**
     * Passes the item query and rows per page to InfineLib_2.pageCount; print compares page
     * indexes against its result.
     */
    private int pageCount()
    {
        return InfineLib_2.pageCount(con.stmt, Global_2.print_Salesdetails, ROWS_PER_PAGE);
    }
    public void Autoprint()
    {
        // The job uses this object's print method for every page it renders.
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        // Printing starts only if the user confirms the print dialog; cancelling does nothing.
        boolean ok = job.printDialog();
        if (ok)
        {
            try
            {
                // Runs the whole job here, calling print page by page, and a PrinterException is
                // reported in a dialog.
                job.print();
            }
            catch (PrinterException ex)
            {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    public static void main(String[] args) 
    {        
        // Tells the Metal look and feel to use plain rather than bold fonts for its controls.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
    }
}
