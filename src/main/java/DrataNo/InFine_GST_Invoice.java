/*
 * Prints a sales invoice through java.awt.print, with up to 35 detail rows on each page. Autoprint
 * stores the SQL text in Global_2 and opens the print dialog, and the PrinterJob then calls print
 * once or more for each page index. print reads the sales, company, default-bank and customer rows
 * into instance fields, and on its first call it sizes the page breaks from the detail row count.
 * It then calls header, Navigation and footer in that order. header draws the fixed layout and
 * clears the running totals; Navigation draws the page's detail rows and fills the totals and the
 * two state codes; footer reads those values to print the totals, the amount in words and the
 * static blocks.
 */
package DrataNo;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.numberToWord;

import java.awt.Color;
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
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class InFine_GST_Invoice implements Printable {
 /**
  * sdf1 parses the database's yyyy-MM-dd SalesDate and sdf2 re-renders it as dd-MM-yyyy for the
  * Invoice Date and Due Date lines.
  */
 SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
 SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
 /**
  * Gives at least one integer digit, exactly two decimals and no grouping, so 1234.5f becomes
  * "1234.50". footer splits this text on "." to get rupees and paise, so the default locale must
  * use a dot as its decimal sign.
  */
 DecimalFormat df = new DecimalFormat("########0.00");
 /**
  * hh is the 12-hour clock and the pattern has no AM/PM marker; STime is fixed once, when the
  * object is built.
  */
 SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss");
String STime = sdf.format(new Date());


 /**
  * Replaced by a new DbConn in initTextLines and again on each Navigation call, which closes the
  * current connection first.
  */
 DbConn con;
 private PrintService[] printService;
 private String text;

 /**
  * Copy of the PrinterJob page index, so Navigation can choose its slice of rows without being
  * passed the index.
  */
 int pageIndex;
 /**
  * Stays null until the first print call. Each entry is the row index at which the next page
  * begins, so 80 rows give {35, 70}.
  */
 int[] pageBreaks;
 /**
  * Only its length is read; it is an array of nulls sized to the detail row count, and print uses
  * it to compute pageBreaks.
  */
 String[] textLines;
 int rowCount = 0;

 String Sdate;
 String NetAmount; 
 /**
  * Starts as "0.00", but print overwrites it with Pre_bal whenever a sales row is found.
  */
 String  Prebalance = "0.00"; 
 String curbalance; 
 String Roundoff;
 String GrandTotal;
 String AddDiscount;
 String TotalTax;
 String FormPartyID,VehicleNo,DriverID,DriverName,DriverDLNo;

 //Retrive the Company Head Details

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


 //Retrive the Customer Details

 String CustomerName = "";
 String custAddress1 = "";
 String custAddress2 = "";
 String custPinCode = "";
 String custMobile = "";
 String custtelOffice = "";
 String custGSTIN = "";
 String custDLNo = "";
 String custCSTNo = "";
 String custState = "";
 String custStateCode = "";
 /**
  * Raw state code used for the numeric comparison in Navigation; StateCode holds the same value
  * with a "Code : " prefix for display.
  */
 String comStateCode = "";


 //Retrive the Bank Details

 String BankName = "";
 String Branch = "";
 String AcNo = "";
 String IFSC = "";

 /**
  * The *_total and *net fields are running sums for one page. header sets several of them to zero,
  * Navigation adds to them row by row, and footer prints them, so the call order header,
  * Navigation, footer matters.
  */
 float disc_total = 0;
 float disc = 0;
 float qty_total = 0;
 float qty = 0;

 float total_total = 0;
 float total = 0;
 float sgst_total = 0;
 float sgst = 0;
 float cgst_total = 0;
 float cgst = 0;
 float gross_total = 0;
 float gross = 0;
 float MRP_total = 0;
 float MRP = 0;
 float MRP_GTotal = 0;
 float SaleRate_total = 0;
 float SaleRate = 0;
 float TaxableValue_total = 0;
 float TaxableValue = 0;
 float prof_total = 0;
 float prof = 0;
 float gst = 0;
 float gsttot = 0;
 float gtotal = 0;
 float stotal = 0;
 float net = 0;
 /**
  * sgstnet, cgstnet and igstnet are reset at the start of each Navigation call. footer uses either
  * sgstnet plus cgstnet or igstnet, depending on whether the two state codes match.
  */
 float sgstnet = 0;
 float cgstnet = 0;
 float igstnet = 0;
 float taxamt = 0;
 float taxamtnet = 0;
 float igst = 0;
 /**
  * Pixel widths of the last SGST, CGST and IGST amounts measured in Navigation; the total row
  * reuses them as right-edge offsets.
  */
 int sgst_tot1 = 0;
 int cgst_tot1 = 0;
 int igst_tot1= 0;
 float netamt = 0;
 
 int width_gtotal;
 int width_Tax = 0;
 /**
  * Set from comStateCode and custStateCode for every detail row. Both are 0 until the first row is
  * drawn, so before that footer takes the same-state branch.
  */
 int compstate,custstate;
 /**
  * footer prints the Advance label only when this is above zero; it starts at 0.
  */
 float AdvanceReceived=0;
 
 String  rupeesWords;  String paiseWords;  String amountInWords; 


     /**
      * Copies the connection settings from Global_2 into the InfineLib_2 statics before new
      * DbConn() runs, so they are in place when the connection is built. privilege() then loads
      * the thank-you text, which needs that connection.
      */
     public InFine_GST_Invoice()
    {
      InfineLib_2.DatabaseName = Global_2.DatabaseName;
      InfineLib_2.localhost = Global_2.localhost;
      InfineLib_2.DUName = Global_2.UName;
      InfineLib_2.DPwd = Global_2.UPwd;
      con = new DbConn();
      privilege();
      printService = PrinterJob.lookupPrintServices();

   }

 /**
  * The queries in the try block run again on every call, and PrinterJob may call print more than
  * once for the same page, so each call reloads the same rows. Any exception here shows a dialog
  * and ends the job with NO_SUCH_PAGE.
  */
 @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException
    {
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();

      //----------------RetriveFormDetails--------------------------------- 

try {

System.out.println("print_Sales "+Global_2.print_Sales);
// Binds bill number, form type, financial year and company in that order, matching the WHERE
// clause of the print_Sales text stored by Autoprint.
PreparedStatement ps_sales = con.connection.prepareStatement(Global_2.print_Sales);
ps_sales.setString(1, String.valueOf(Global_2.BILL_NO));
ps_sales.setString(2, String.valueOf(Global_2.Prn_FormTypeId));
ps_sales.setString(3, String.valueOf(Global_2.FIN_ID));
ps_sales.setString(4, String.valueOf(Global_2.COM_ID));
ResultSet rs_sales = ps_sales.executeQuery();   

      // Only the first matching sales row is read; if there is none, the date, totals and party
      // fields keep their earlier values, which are null on a fresh object.
      if ( rs_sales.next()) 
        {
// Parses yyyy-MM-dd and reformats it as dd-MM-yyyy; a value in another pattern throws
// ParseException, which ends the print with NO_SUCH_PAGE.
String ds2= sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
System.out.println(ds2);
            Sdate = ds2;
            TotalTax = rs_sales.getString("TotalTax");
            Roundoff = rs_sales.getString("Roundoff");
            AddDiscount = rs_sales.getString("AddDiscount");
            GrandTotal = rs_sales.getString("GrandTotal");
            Prebalance = rs_sales.getString("Pre_bal");
            NetAmount = rs_sales.getString("NetAmount");
            FormPartyID = rs_sales.getString("PartyID");
            CustomerName = rs_sales.getString("PartyName");
            VehicleNo = rs_sales.getString("VehicleNo");
            DriverID = rs_sales.getString("DriverID");
            DriverName = rs_sales.getString("DriverName");
            DriverDLNo = rs_sales.getString("DriverDLNo");          
         
        
        }
        
        System.out.println("print_head "+Global_2.print_head);
        PreparedStatement ps_Header = con.connection.prepareStatement(Global_2.print_head);
        ps_Header.setString(1, String.valueOf(Global_2.COM_ID));
        ResultSet rs_Header = ps_Header.executeQuery();
        if ( rs_Header.next()) 
        {
            ComName = rs_Header.getString("ComName");
            Add1 = rs_Header.getString("Add1");
            Add2 = rs_Header.getString("Add2");
            Add3 = rs_Header.getString("Add3");              
            Pincode = rs_Header.getString("Pincode");
            Email = rs_Header.getString("Email");
            PhOff = rs_Header.getString("PhOff");
            Mobile = rs_Header.getString("Mobile"); 
            Website = rs_Header.getString("Website");
            GSTIN = rs_Header.getString("GSTIN");
            FSSAINo = rs_Header.getString("FSSAINo");
            DLNo = rs_Header.getString("DLNo");
            CSTNo = rs_Header.getString("CSTNo");
            State = rs_Header.getString("SName");
            // The same SCode is kept twice, once with a display prefix and once raw, because
            // Navigation parses the raw value as an int.
            StateCode = "Code : "+rs_Header.getString("SCode");
            comStateCode =  rs_Header.getString("SCode");

        }
        
        System.out.println("print_Bank "+Global_2.print_Bank);
        PreparedStatement ps_Bank = con.connection.prepareStatement(Global_2.print_Bank);
        ps_Bank.setString(1, String.valueOf(Global_2.COM_ID));
        ResultSet rs_Bank = ps_Bank.executeQuery();
        // The bank query stored by Autoprint filters on DefaultBnk='1', so the company's default
        // bank is what appears in the bank box.
        if ( rs_Bank.next()) 
        {
            BankName = rs_Bank.getString("BankName");
            Branch = rs_Bank.getString("Branch");
            AcNo = rs_Bank.getString("AcNo");
            IFSC = rs_Bank.getString("IFSC");
  

        }

       // The customer lookup runs only for a real party id; with null or "0", CustomerName stays
       // as the sales row's PartyName and the other customer fields are left unchanged.
       if (FormPartyID!=null && !"0".equals(FormPartyID))
       {
            // ISNULL turns a missing state into a single space, which Navigation takes as the
            // company's own state.
            String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId "
                    + " where CustomerId=?";

                   System.out.println(CustomerSql);
            PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
            ps_Customer.setString(1, FormPartyID);
            ResultSet rs_Customer = ps_Customer.executeQuery();
           

            // A matching customer row replaces the PartyName taken from the sales row with the
            // customer master's name.
            if ( rs_Customer.next()) 
            {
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



//-----------PLL PAGEBREAK------------------------------------------


      if (pageBreaks == null)
      {
          // Runs once for each object because pageBreaks then stays set. initTextLines counts the
          // detail rows; if it fails, textLines stays null and the length read below throws,
          // ending the print.
          initTextLines(g);
          System.out.println("rowCount1-"+textLines.length);
           int linesPerPage = 35;
            // Integer division gives the number of extra pages: 80 rows give 79 / 35 = 2 breaks,
            // so there are pages 0 to 2. 0 rows give -1 / 35 = 0 in Java, so there is still one
            // page, with no rows.
            int numBreaks = (textLines.length - 1) / linesPerPage;
             pageBreaks = new int[numBreaks];
            for (int b = 0; b < numBreaks; b++)
            {
                pageBreaks[b] = (b + 1) * linesPerPage;
            }
        }

        // With breaks {35, 70} the valid indexes are 0 to 2, and index 3 returns NO_SUCH_PAGE,
        // which ends the job.
        if (pageIndex > pageBreaks.length)
        {
            return NO_SUCH_PAGE;
        }

       // header must come first because it moves the origin to the printable area and clears the
       // totals that Navigation fills and footer prints.
       header(g, pf);
       Navigation(g, pf);
        footer(g, pf);

        
}
catch (Exception ex)
{	

JOptionPane.showMessageDialog(null, ex.getMessage());
return NO_SUCH_PAGE;
}

        return PAGE_EXISTS;
    }

    /**
     * Every row of privilege is read, so when the table has several rows the last row's Thankyou
     * text ends up in Global_2.ThankYou.
     */
    private void privilege() {
     
        try {
             InfineLib_2.sql = "select Thankyou from privilege";
             ResultSet rs = con.stmt.executeQuery(InfineLib_2.sql);
                System.out.println("privilege "+InfineLib_2.sql);
            while (rs.next()) {

                Global_2.ThankYou = rs.getString("Thankyou");

            }
        } catch (Exception e) {JOptionPane.showMessageDialog(null, e.getMessage());}
    }

    /**
     * The result set is scroll-insensitive so callers can jump to last(), read getRow() as the
     * count and return with beforeFirst(). Its bind order is bill, form type, company, financial
     * year, which differs from the sales query and follows the detail query's WHERE clause.
     */
    private PreparedStatement prepareSalesDetails() throws SQLException {
        PreparedStatement ps = con.connection.prepareStatement(Global_2.print_Salesdetails, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        ps.setString(1, String.valueOf(Global_2.BILL_NO));
        ps.setString(2, String.valueOf(Global_2.Prn_FormTypeId));
        ps.setString(3, String.valueOf(Global_2.COM_ID));
        ps.setString(4, String.valueOf(Global_2.FIN_ID));
        return ps;
    }


    /**
     * The \G lookbehind splits the text after every 28 characters. Each chunk is drawn 7 px below
     * the last, starting 3 px above y, so 60 characters give chunks of 28, 28 and 4 at y-3, y+4
     * and y+11.
     */
    private void drawString(Graphics g, String text, int x, int y) {
         int lineHeight = 7;
        y-=10;
        for (String line : text.split("(?<=\\G.{" + 28 + "})")) {
            y += lineHeight;
            g.drawString(line, x, y);
        }
    }

 public void header(Graphics g, PageFormat pf) {
  try {

      Font font = new Font("Serif", Font.PLAIN, 10);
      FontMetrics fm = g.getFontMetrics(font);
      Graphics2D g2d = (Graphics2D) g;
      // translate adds to any earlier translation on this Graphics; footer draws on the same
      // object and relies on this single shift.
      g2d.translate(pf.getImageableX(), pf.getImageableY());

//-----------------GST--------------------------------------------------------------------
      Global_2.GST = 1;

      if (Global_2.GST == 1) 
      {
          g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
          // The company GSTIN is printed only when it is non-null, non-empty and not "0"; FSSAI No
          // follows the same rule below.
          if (GSTIN != null && !("".equals(GSTIN)) && !GSTIN.equalsIgnoreCase("0"))
          {
                g.setColor(new Color(59, 38, 114));
                g.drawString("GSTIN  :" + GSTIN, 17, 25);      

          }
          if (FSSAINo != null && !("".equals(FSSAINo)) && !FSSAINo.equalsIgnoreCase("0"))
          {
            g.drawString("FSSAI No:" + FSSAINo, 15, 45); 

          }
          g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
      }
                 

//-----------------Logo--------------------------------------------------------------------

        g.setFont(new Font("Sans Serif", Font.BOLD, 20));
        g.setFont(new Font("Sans Serif", Font.BOLD, 19));
        g.setFont(new Font("Sans Serif", Font.BOLD, 20));
       

          // the scaled copies are not used; the images are drawn at their own size
          ImageIcon img = new ImageIcon(this.getClass().getResource("/Images/infinelg.png"));
          Image imglogo = img.getImage();
          imglogo.getScaledInstance(25, 50, 25);
          imglogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);
          // ImageIcon loads the image fully before returning, so drawing it with a null observer
          // at its own size works on the first pass.
          g.drawImage(imglogo, 17, 55, null);

          ImageIcon imgpaid = new ImageIcon(this.getClass().getResource("/Images/paid_130x90.png"));
          Image paidlogo = imgpaid.getImage();
          paidlogo.getScaledInstance(25, 50, 25);
          paidlogo.getScaledInstance(20, 20, Image.SCALE_AREA_AVERAGING);
          g.drawImage(paidlogo, 412, 30, null);

        ImageIcon imgjava = new ImageIcon(this.getClass().getResource("/Images/Java_30x27.png"));
        Image javalogo = imgjava.getImage();
        javalogo.getScaledInstance(25, 50, 25);
        javalogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);
        g.drawImage(javalogo, 40, 773, null);

        ImageIcon imgsql = new ImageIcon(this.getClass().getResource("/Images/sqlserver.png"));
        Image sqllogo = imgsql.getImage();
        sqllogo.getScaledInstance(25, 50, 25);
        sqllogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);
        g.drawImage(sqllogo, 95, 773, null);

        ImageIcon imgmysql = new ImageIcon(this.getClass().getResource("/Images/mysql.png"));
        Image mysqllogo = imgmysql.getImage();
        mysqllogo.getScaledInstance(25, 50, 25);
        mysqllogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);
        g.drawImage(mysqllogo, 390, 773, null);

        ImageIcon imgphp = new ImageIcon(this.getClass().getResource("/Images/php.png"));
        Image phplogo = imgphp.getImage();
        phplogo.getScaledInstance(25, 50, 25);
        phplogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);
        g.drawImage(phplogo, 505, 780, null);

        ImageIcon imghtml = new ImageIcon(this.getClass().getResource("/Images/html.png"));
        Image htmllogo = imghtml.getImage();
        htmllogo.getScaledInstance(25, 50, 25);
        htmllogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);
        g.drawImage(htmllogo, 160, 773, null);

        ImageIcon imgwindows = new ImageIcon(this.getClass().getResource("/Images/windows.jpg"));
        Image windowslogo = imgwindows.getImage();
        windowslogo.getScaledInstance(25, 50, 25);
        windowslogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);
        g.drawImage(windowslogo, 210, 773, null);

        ImageIcon imgandroid = new ImageIcon(this.getClass().getResource("/Images/android.png"));
        Image androidlogo = imgandroid.getImage();
        androidlogo.getScaledInstance(25, 50, 25);
        androidlogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);
        g.drawImage(androidlogo, 255, 773, null);

        ImageIcon imgubuntu = new ImageIcon(this.getClass().getResource("/Images/ubuntu.png"));
        Image ubuntulogo = imgubuntu.getImage();
        ubuntulogo.getScaledInstance(25, 50, 25);
        ubuntulogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);
        g.drawImage(ubuntulogo, 325, 773, null);

        ImageIcon imgapple = new ImageIcon(this.getClass().getResource("/Images/apple.png"));
        Image applelogo = imgapple.getImage();
        applelogo.getScaledInstance(25, 50, 25);
        applelogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);
        g.drawImage(applelogo, 455, 773, null);

        g.setFont(new Font("Sans Serif", Font.BOLD, 13));
        g.setColor(new Color(93, 83, 199));
        InfineLib_2.drawCenteredString("INVOICE", 530, 400, g);
        g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
        g.setColor(new Color(46, 15, 128));
        // The company address block steps down 12 px for each line from y=120, ending with the
        // email line at 181.
        g.drawString(Add1, 17, 120);
        g.drawString(Add2, 17, 132);
        g.drawString(Add3 + ", " + Pincode, 17, 144);
        g.drawString(State + " - " + StateCode, 17, 156);
        g.drawString("ph:" + PhOff + ", Mob:" + Mobile, 17, 168);
        g.drawString("Email:" + Email, 17, 181);

        g.setColor(new Color(27, 145, 35));


        g.setColor(Color.BLACK);
        g.setFont(new Font("Sans Serif", Font.BOLD, 11));
        g.setFont(new Font("Sans Serif", Font.BOLD, 13));
        // Stores a form name in the shared Global_2 state; this page itself prints the "INVOICE"
        // title drawn above.
        Global_2.FormName = "Bill of Supply";
        g.setFont(new Font("Sans Serif", Font.BOLD, 12));
        g.setColor(new Color(13,38,132));      
        g.drawString("Invoice No ", 415, 140);
        g.drawString(":" + Global_2.BILL_NO, 475, 140);
        g.setColor(new Color(93, 83, 199));
        g.setFont(new Font("Sans Serif", Font.BOLD, 10));
        g.drawString("Invoice Date ", 415, 155);      
        g.drawString(":" + Sdate, 475, 155);  
        g.drawString("Due Date ", 415, 167);      
        g.drawString(":" + Sdate, 475,167);     
        g.setColor(Color.BLACK);

        // Both flags are set just before the test, so the customer and bank block is always drawn.
        Global_2.Vehicle = 2;
        Global_2.S_Bank = 1;

//------------------To M/S + Vehicel no + bank details---------------------

        
        if (Global_2.Vehicle == 2 && Global_2.S_Bank == 1) 
        {

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.setColor(new Color(93, 83, 199));
            g.drawString("Invoiced To ",17, 215);
           
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.setColor(new Color(46, 15, 128));
            // toUpperCase needs CustomerName to be non-null, which holds only once the sales or
            // customer row supplied a name.
            g.drawString(CustomerName.toUpperCase(),  17,230);
            // y is a cursor that moves down 11 px for each line actually printed. With both
            // address lines and a phone present, the GSTIN or state line lands at 274; with none
            // of them, it lands at 241.
            int y = 241;
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            // Only whether the width is zero matters, so the 10 pt metrics are good enough for 9
            // pt text. An empty address measures 0, and its line is skipped without moving the
            // cursor.
            int add1_width = fm.stringWidth(custAddress1);
            if (add1_width != 0) {
                g.drawString(custAddress1, 17, y);
                y += 11;
            }
            int add2_width = fm.stringWidth(custAddress2);
            if (add2_width != 0) {
                g.drawString(custAddress2 + "  " + custPinCode, 17, y);
                y += 11;
            }
            int mobile_width = fm.stringWidth(custMobile);
            int ph_width = fm.stringWidth(custtelOffice);
            // The phone line prints when either the office phone or the mobile is non-empty.
            if (mobile_width != 0 || ph_width != 0) {
                g.drawString( "Ph:" + custtelOffice +custMobile, 17, y);
                y += 11;
            }
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            // A registered customer shows a GSTIN; otherwise the state name and code are shown,
            // and with no state they are the single spaces that the customer query returns.
            if (custGSTIN != null && !("".equals(custGSTIN)) && !custGSTIN.equalsIgnoreCase("0")) {
                g.drawString("GSTIN :" + custGSTIN, 17, y);

            } else {

                g.drawString(custState + "  " + custStateCode, 17, y);
               
            }

                g.setColor(new Color(229, 231, 233));
                // The bank box is filled first and its outline drawn after, so the border stays
                // visible over the grey fill; labels sit at x 380 and values at x 432.
                g.fillRoundRect(375, 230, 175, 50,10,10);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                g.setColor(Color.black);
                g.drawRoundRect(375, 230, 175, 50,10,10);
                g.setColor(new Color(25,156,55));
                g.drawString("Bank  ", 380, 245);
                g.drawString("A/c No", 380, 260);
                g.drawString("IFS Code", 380, 275);
                g.setColor(Color.black);
                g.drawString(": " + BankName, 432, 245);
                g.drawString(": " + AcNo, 432, 260);
                g.drawString(": " + IFSC, 432, 275);
               

            }
        g.setColor(new Color(20,124,11));
         g.setFont(new Font("Sans Serif", Font.BOLD, 7));
         g.drawString("WE ARE BRANDING JAVA BASED APPLICATIONS",380, 190);
         g.setFont(new Font("Sans Serif", Font.ITALIC, 7));
         g.setColor(new Color(94,174,16));
         g.drawString("\"WRITE ONCE, RUN ANYWHERE\"",407, 200);
         g.setColor(Color.BLACK);
         g.setFont(new Font("Sans Serif", Font.BOLD, 11));


     //------------Head
        g.setColor(new Color(244,246,246));
        // The item table spans y 283 to 415. Its maroon header band is 17 px high, and the column
        // lines at x 50, 315, 395 and 475 separate Sl.No, description, HSN, GST% and amount.
        g.fillRoundRect(17, 283, 534, 132,9,9); 
         

        g.setColor(new Color(120,6,44));
        g.fillRoundRect(17, 283, 534, 17,7,7);  
      
       g.setColor(Color.white);
        g.drawString("Sl.No",18, 295);
        g.drawString("Desccription/Service",130, 295);
        g.drawString("HSN Code", 330, 295);
        g.drawString("GST%", 419, 295);
        g.drawString("AMOUNT", 489, 295);
       
       
        g.setColor(Color.BLACK);
        g.drawLine(17, 299, 550,299);
        g.drawLine(50, 283, 50, 400);
        
        g.drawLine(315, 283, 315, 400);
        g.drawLine(395, 283, 395, 400);
        g.drawLine(475, 283, 475, 415);
        
         g.setColor( new Color(217,136,128)); 
        // The amount column below the header is shaded; Navigation draws each line total there in
        // white.
        g.fillRoundRect(475, 299, 76, 116,1,9);  
       
         g.setColor(Color.BLACK);
       
    //----------------------------

        g.setColor(Color.BLACK);
        g.drawLine(17, 400, 550,400);

        g.setColor(Color.BLACK);
        g.drawRoundRect(17, 283, 534, 132,9,9);
        
        
        
       //------middle
        g.setColor(new Color(244,246,246));
        // The tax summary grid spans y 491 to 601. Navigation writes its rows from y 540 and its
        // totals on the y 595 row, into the IGST, CGST and SGST rate and amount sub-columns split
        // at x 242, 347 and 447.
        g.fillRoundRect(17, 491, 543, 110,9,9);
        g.setColor(Color.black);
        
        g.drawRoundRect(17, 491, 543, 110,9,9); //main box
        
        g.drawLine(17, 525, 560,525 );
        g.drawLine(190, 510,495,510 );
        g.drawLine(17, 580, 560,580 );
        g.drawLine(40, 491, 40, 580);
         g.drawLine(110, 491, 110, 600);
          g.drawLine(190, 491, 190, 600);
           g.drawLine(295, 491, 295, 600);
           g.drawLine(400, 491, 400, 600);
        g.drawLine(495, 491, 495, 600);
        g.drawLine(242, 510, 242, 600);
       
        g.drawLine(347, 510, 347, 600);
        g.drawLine(447, 510, 447, 600);
//--------Head-----------------
        g.drawString("Sl",23, 505);
        g.drawString("No",23, 517);
        g.drawString("HSN", 60, 505);
        g.drawString("Taxable", 130, 505);
        g.drawString("Value", 135, 517);
        g.drawString("IGST", 226, 505);
        g.drawString("CGST", 331, 505);
        g.drawString("SGST", 431, 505);
        g.drawString("Total", 511, 505);
        g.drawString("Rate", 205, 520);
        g.drawString("Amount", 248, 520);
         g.drawString("Rate", 307, 520);
        g.drawString("Amount", 353, 520);
         g.drawString("Rate", 412, 520);
        g.drawString("Amount", 450, 520);
         g.drawString("Total", 59, 595);
       
    
     if (!AddDiscount.isEmpty() && !AddDiscount.equalsIgnoreCase("0.00") && !AddDiscount.equalsIgnoreCase("0"))
        {
            int total_width = fm.stringWidth(AddDiscount);


          
        }
     if (!Roundoff.isEmpty() && !Roundoff.equalsIgnoreCase("0.00") && !Roundoff.equalsIgnoreCase("0"))
        {
            int total_width = fm.stringWidth(Roundoff);
           

        }
   //------------Terms & Conditions
     Global_2.Terms = 2;
     Global_2.Declaration = 2;
    
     if (Global_2.Terms == 1 && Global_2.Declaration == 1) {
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 7));
            String line1 = "1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. 2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. 3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser. 4. Any disputes against this subject to Ernakulum Jurisdiction only.";
            InfineLib_2.drawString(g,Global_2.S_TermsAndCondition, 20, 706, 200);
            g.drawString("DECLARATION : ", 227, 693);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
             String line2 = "(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
            InfineLib_2.drawString(g,line2, 229, 706, 150);

        } 
    else if (Global_2.Terms == 2 && Global_2.Declaration == 1) {
        g.drawRoundRect(19, 682, 200, 75,10,10);
         g.drawString("DECLARATION : ", 20, 693);
          g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
         String line2 = "(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
         InfineLib_2.drawString(g,line2, 20, 706, 200);

        }
      g.setColor(new Color(66, 34, 150));
       g.setFont(new Font("Sans Serif", Font.PLAIN, 12));
       InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1600, g);
       g.setFont(new Font("Sans Serif", Font.BOLD, 13));
      InfineLib_2.drawCenteredString(Website, 590, 1630, g);

        g.setColor(Color.black);
        // Clearing these totals before Navigation runs keeps each page's sums to that page's rows;
        // qty_total is cleared at the end of Navigation instead.
        cgst_total = 0;      
        gross_total = 0;      
        sgst_total = 0;      
        total_total = 0;      
        disc_total = 0;      
        prof_total = 0;
    } catch (Exception ex) {
   javax.swing.JOptionPane.showMessageDialog(null, ex.getMessage());    }

      }

//----------------------Total PlL------------------------------------------------------------------------------------


 private void initTextLines(Graphics g) {
     
        // textLines is created only once. The rows are counted by jumping to the last one and
        // reading its row number, and the array of that size holds nulls because only its length
        // is used.
        try 
        {
            if (textLines == null)
            {
                
             
                    System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);
                
                // Replaces the connection held in con before the detail query is prepared on it.
                con = new DbConn();
                PreparedStatement stmt = prepareSalesDetails();
                ResultSet rslt = stmt.executeQuery(); 

            //Determine number of rows in the resultset 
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


//--------------------PLL Navigation-------------------------------
   public void Navigation(Graphics g, PageFormat pf)
    {

    try
        {



        Font font = new Font("Serif", Font.PLAIN, 9);
        FontMetrics fm = g.getFontMetrics(font);
        Font font1 = new Font("Serif", Font.BOLD, 10);
        FontMetrics fm1 = g.getFontMetrics(font1);
        int lineHeight = fm.getHeight();


//=================List Sales Details Detail======================================

                System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);
                // Picks this page's row range from the breaks. With {35, 70}, page 1 covers rows
                // 35 to 69 and page 2 covers 70 up to the row count.
                int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
                int end = (pageIndex == pageBreaks.length)? textLines.length : pageBreaks[pageIndex];

                // The connection is closed and reopened before the detail rows are read again for
                // this page.
                con.connection.close();
                con = new DbConn();
                PreparedStatement stmt = prepareSalesDetails();
                ResultSet rslt = stmt.executeQuery();

                /** Determine number of rows in the resultset **/
                int rowSize = 0;
                rslt.last();
                rowSize = rslt.getRow();
                rslt.beforeFirst();

                // Determine number of columns in the resultset
                ResultSetMetaData rsmd = rslt.getMetaData();
                int columnSize = rsmd.getColumnCount();

                // Copies every row into a string matrix. The indexes follow the column order of
                // the detail query: 0 slno, 4 ItemName, 5 to 8 DUnit, DQty, DUnit1, DQty1, 10 to
                // 12 SGST, CGST, IGST percent, 14 MRPRate, 15 SalesRate, 16 Qty with unit, 17
                // Total, 18 Disc, 20 TaxableValue, 28 Com_Code, 29 sQty.
                String[][] arr = new String[rowSize][columnSize];

                // The loop stops at whichever comes first, the end of the result set or rowSize,
                // so arr is never indexed past its length.
                for (int i = 0; rslt.next() && i < rowSize; i++) 
                {
                    for (int j = 0; j < columnSize; j++) 
                    {
                        arr[i][j] = rslt.getString(j + 1);

                    }
                }

//====================================================================================================
          int yAxisChar = 312;
            int yAxisChar2 = 540;
           


           
                                                 
            g.setFont(new Font("Serif", Font.PLAIN, 9));           
            
            // These locals hide the fields of the same names, so the field versions of sgst, cgst,
            // igst, disc, taxamt, taxamtnet, SaleRate and gtotal keep their values here. The three
            // *net fields are reset per page.
            float gtotal = 0;
            float SaleRate = 0;
            float SaleRate_total = 0;
            float itemgst = 0;
            float sgst = 0;
            float sgst_tot = 0;
            float cgst = 0;
            float cgst_tot = 0;
            float igst = 0;
            float igst_tot = 0;
            float disc = 0;
            float discount = 0;
            float disc_tot = 0;
            float rate = 0;
            float tax = 0;
            float taxamt = 0;
            float taxamtnet = 0;
            igstnet=0;
            sgstnet=0;
            cgstnet=0;

          
          for (int line = start; line < end; line++) 
          {

//------------------------




               g.drawString(arr[line][0], 22, yAxisChar);
               g.drawString(" ", 50, yAxisChar); 
               g.drawString(arr[line][0], 22, yAxisChar2);
               
               g.drawString(" ", 50, yAxisChar2);

                String item = arr[line][5];

               // The item name is upper-cased and drawn with InfineLib_2.drawString in 8 pt, with
               // 262 passed as the width argument.
               String line1 = arr[line][4].toString().toUpperCase();

                g.setFont(new Font("Serif", Font.PLAIN, 8));
                 InfineLib_2.drawString(g,line1, 54, yAxisChar,262);
               g.setFont(new Font("Serif", Font.PLAIN, 9));

               String DQty = arr[line][6].toString();
               String DQty1 = arr[line][8].toString();
               String DUnit = arr[line][5].toString();
               String DUnit1 = arr[line][7].toString();
               String TPrice = arr[line][16].toString();


               // The query turns missing values into '0', and here "0" becomes empty. DQty "2",
               // DQty1 "3" and DUnit1 "BOX" become "( 2", "* 3" and "BOX )".
               if (DQty.equals("0")) {
               DQty = "";
               } else {
               DQty = "( " + DQty;
               }
               if (DQty1.equals("0")) {
               DQty1 = "";
               } else {
               DQty1 = "* " + DQty1;
               }
                if (DUnit.equals("0")) {
               DUnit = "";
               } 
                if (DUnit1.equals("0")) {
               DUnit1 = "";
               } else {
               DUnit1 = DUnit1 + " )";
               }
                
                g.setFont(new Font("Serif", Font.PLAIN, 9));           
                
                // The HSN text (Com_Code) starts at 300 plus its own width in the item table and
                // at 25 plus that width in the summary, so a 20 px code starts at x 320 and x 45.
                int intHSN = fm.stringWidth(arr[line][28]);
                g.drawString(arr[line][28], 300+intHSN, yAxisChar);

                g.drawString(arr[line][28], 25+intHSN, yAxisChar2);
                
                
               int inttxvalue = fm.stringWidth(arr[line][20]);
               // The taxable value is right-aligned to 2 px left of the x 190 grid line, so a 30
               // px value starts at x 158.
               g.drawString(arr[line][20], 190-(inttxvalue+2), yAxisChar2);
               
              // Only positive taxable values are added to the page sum; a non-numeric cell throws
              // NumberFormatException, and the catch below shows it and skips the rest of the
              // page.
              tax = Float.parseFloat((arr[line][20]));
              if(tax > 0) {
              taxamt = tax;        // tax item gst 
              System.out.println(taxamt);
              } else
              taxamt = 0; 
              taxamtnet = taxamtnet+ taxamt;   
               taxamt = 0;
              
              //Mrp
              if(Float.parseFloat(arr[line][15]) > 0)
              MRP = Float.parseFloat(arr[line][15]);        // unitprice
              else
              MRP = 0; 
              
                MRP_total = MRP_total+ MRP;                // unitprice total
                MRP = 0;

                  //qty 
              g.setFont(new Font("Serif", Font.PLAIN, 9));           
              int intQty = fm.stringWidth(arr[line][16]);
              System.out.println("intQty"+intQty); 
              
              int WDiscount = fm.stringWidth(arr[line][12]);
              // The item table's GST% column shows the IGST percent with two decimals, so "18"
              // prints as "18.00 %".
              g.drawString(df.format(Float.parseFloat(arr[line][12])) + " %",426 ,yAxisChar);         
             
              compstate = Integer.parseInt(comStateCode);
              // A blank customer state code counts as the company's state, so such a row takes the
              // SGST/CGST branch. comStateCode must parse as an int.
              custstate = custStateCode.trim().isEmpty() ? compstate : Integer.parseInt(custStateCode.trim());
              System.out.println("company statecode="+compstate + "and customer statecode="+custstate );
   
            //CGST & SGST
               if (compstate==custstate){
               System.out.println("!!!!");
              int CountWidth5 = fm.stringWidth(arr[line][10].toString());
              g.drawString(df.format(Float.parseFloat(arr[line][10])) + " %",314 ,yAxisChar2);
              int CountWidth7 = fm.stringWidth(arr[line][11].toString());
              g.drawString(df.format(Float.parseFloat(arr[line][11])) + " %",414 ,yAxisChar2);
              
              sgst = Float.parseFloat((arr[line][10]));
              // The SGST amount is rate / 100 × (Total − Disc): 9 % with Total 1000 and Disc 100
              // gives 81.00. It is right-aligned to x 495 using bold 10 pt metrics.
              sgst_tot = Float.parseFloat((arr[line][10])) /100 * (Float.parseFloat(arr[line][17]) - Float.parseFloat(arr[line][18]));
              sgst_tot1 = fm1.stringWidth(df.format(sgst_tot));
              
              g.drawString(df.format(sgst_tot), 495-sgst_tot1, yAxisChar2);
        
             // Only positive amounts go into sgstnet; the same rule holds for cgstnet below.
             if(sgst_tot > 0) {
              sgst = sgst_tot;
              System.out.println(sgstnet);
              } else
              sgst = 0; 
              sgstnet = sgstnet+ sgst;              
              sgst = 0;
              System.out.println("total amt of sgst="+sgstnet);
              
              
              cgst = Float.parseFloat((arr[line][11]));             
              // The CGST amount uses the same base as SGST, Total − Disc, and is right-aligned to
              // x 400.
              cgst_tot = Float.parseFloat((arr[line][11])) /100  * (Float.parseFloat(arr[line][17]) - Float.parseFloat(arr[line][18]));
              cgst_tot1 = fm1.stringWidth(df.format(cgst_tot));
              g.drawString(df.format(cgst_tot), 400-cgst_tot1, yAxisChar2);
              
             if(cgst_tot > 0) {
              cgst = cgst_tot;
              System.out.println(cgstnet);
              } else
              cgst = 0; 
              cgstnet = cgstnet+ cgst;              
              cgst = 0;
              
              
              
              //Total
              gtotal = cgst_tot + sgst_tot ;             
              System.out.println("total amt of sgst="+sgstnet);
              
              
              
           // IGST
               }
               else{
              
              g.drawString(df.format(Float.parseFloat(arr[line][12])) + " %",206 ,yAxisChar2);         


              
              igst = Float.parseFloat((arr[line][12]));
              // The IGST amount here is rate / 100 × Total with no discount taken off, so 18 % of
              // 1000 prints 180.00, right-aligned to x 295. igstnet is not updated in this branch.
              igst_tot = Float.parseFloat((arr[line][12])) /100 * Float.parseFloat(arr[line][17]);//net rate
              igst_tot1 = fm1.stringWidth(df.format(igst_tot));
              g.drawString(df.format(igst_tot), 295-igst_tot1, yAxisChar2);
             
              
              }
              
               // qty_total adds the plain quantity from column 29; column 16 holds the same
               // quantity joined with the unit name, for display.
               if(Float.parseFloat(arr[line][29]) > 0)
              qty = Float.parseFloat(arr[line][29]);        // qty
              else
              qty = 0; 
               qty_total = qty_total+ qty;              
              
              
              
              //Sales Rate
              rate = Float.parseFloat(arr[line][15]);
              System.out.println("rate="+rate);
              
              int intsaleRate = fm.stringWidth(df.format(Float.parseFloat(arr[line][15])));
             
              if(rate > 0)
              SaleRate = rate;
              else
              SaleRate = 0; 
              // These sale-rate sums go into the local SaleRate_total, so the field of that name
              // is not changed.
              SaleRate_total = SaleRate_total+ SaleRate;              
              SaleRate = 0;

            
              
              //Total
                int intTotal = fm.stringWidth(arr[line][17]);
                g.setColor(Color.white);
                // The line total is drawn in white so it shows on the shaded amount column,
                // right-aligned to x 547.
                g.drawString(arr[line][17], 547-intTotal, yAxisChar);
                g.setColor(Color.black);
                // Positive line totals add to total_total, which footer prints as Sub Total.
                if(Float.parseFloat(arr[line][17]) > 0)
              total = Float.parseFloat(arr[line][17]);        // total
              else
              total = 0; 
              
               total_total = total_total+ total;               
               
               //================
               qty = 0;
               MRP = 0;
               total = 0;
               
                    // itemgst is computed for every row in both branches as IGST% / 100 × (Total −
                    // Disc), and added to igstnet when positive. So igstnet carries this value for
                    // same-state rows too, and footer reads it only when the states differ.
                    itemgst = ((Float.parseFloat(arr[line][12].toString()))/100 * (Float.parseFloat(arr[line][17].toString()) - Float.parseFloat(arr[line][18].toString())));   //itemgst amount          
                    System.out.println("sales Rate="+ Float.parseFloat(arr[line][15]));
                    System.out.println("itemgst=::::::"+itemgst);
            // Profit is (MRPRate − SalesRate) × quantity: MRP 120, rate 100 and quantity 3 give
            // 60. Only positive profits are added to prof_total.
            float profit =       (Float.parseFloat(arr[line][14].toString())*Float.parseFloat(arr[line][29].toString()))- (Float.parseFloat(arr[line][15].toString())*Float.parseFloat(arr[line][29].toString()));
                    discount = Float.parseFloat(arr[line][18].toString());
                    width_gtotal = fm1.stringWidth(df.format(gtotal));
               
                    if(itemgst > 0)
              igst = itemgst;        
              else
              igst = 0;                
               igstnet = igstnet+ igst;              
               igst = 0;
               
                
                // Positive per-line discounts from column 18 add to disc_total, which footer
                // prints and subtracts.
                if(discount > 0)  
                disc = discount;      //discount
                else
                disc = 0;                
                disc_total = disc_total+ disc;               
                disc = 0;
               
              
              gsttot = Float.parseFloat(arr[line][12].toString());
              stotal=Float.parseFloat(arr[line][17].toString());
              
              gst = 0; 
             
               //Profit
               
                if(profit > 0)
              prof = profit;
              else
              prof = 0; 
              
               prof_total = prof_total+ prof;          
               prof = 0;
                
            yAxisChar += 15;
            yAxisChar2 += 15; 
          }
         
          // The page's SGST and CGST sums go on the y 595 total row, offset by the widths measured
          // for the last row's amounts.
          if(compstate==custstate)
          { 
                    System.out.println("Taxable Value="+taxamtnet);
                    System.out.println("Total Amount="+total_total);
                    System.out.println("Total Discount="+disc_total);
                    System.out.println("width of sgstnet="+sgst_tot1);
                    System.out.println("width of cgstnet="+cgst_tot1);
                    System.out.println("width of igstnet="+igstnet);
                    g.drawString(df.format(sgstnet), 493-sgst_tot1, 595);
                    g.drawString(df.format(cgstnet), 398-cgst_tot1, 595);
          }
         
          if(compstate!=custstate) 
          {
          g.drawString(df.format(igstnet), 295-igst_tot1, 595);
          net = igstnet + total_total;}
          
          // This value of net is what gets drawn: sub total + igstnet − discount, so 1000 + 180 −
          // 100 gives 1080.00 at row 540. The right-edge offset comes from the width of gtotal,
          // which is computed below.
          net = total_total + igstnet-disc_total;
          
          width_Tax = fm1.stringWidth(df.format(taxamtnet));
          // The page's summed taxable value is right-aligned to x 190 on the total row.
          g.drawString(df.format(taxamtnet), 190-width_Tax, 595);
          
          int CountWidth22 = fm1.stringWidth(df.format(igstnet));
          g.setColor(Color.white);
            
          g.setColor(Color.black);

          // gtotal, sub total plus igstnet, is used only to measure the width for placing net.
          gtotal = total_total + igstnet;
          width_gtotal = fm1.stringWidth(df.format(gtotal));
          g.drawString(df.format(net), 560-width_gtotal, 540);
                      System.out.println("total="+gtotal);
           System.out.println("grandtotal="+gtotal);
         
             g.setColor(Color.white);
            
            g.setColor(Color.black);
            
            
            g.setFont(new Font("Serif", Font.BOLD, 9));            
            int CountWidth9 = fm1.stringWidth(df.format(qty_total));
        
            // Clearing qty_total here keeps the next page's quantity sum separate, since header
            // does not clear it.
            qty_total = 0; 
            
            int CountWidth12 = fm1.stringWidth(df.format(total_total));
            
           } catch (Exception ex) {
              JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }


     /**
      * Reads the totals and state codes that Navigation left for this page, so it must run after
      * Navigation on the same object.
      */
     public void footer(Graphics g, PageFormat pf) {

    try {
       Font font = new Font("Serif", Font.PLAIN, 10);
       FontMetrics fm = g.getFontMetrics(font);
                          
   //-----------------Sub Total-----------------------------------------------------------------------------       
        g.setFont(new Font("Serif", Font.BOLD, 10));
        g.setColor(new Color(10,96,13));
      // The labels are right-aligned to x 440 and the values to x 550, with a colon at x 450
      // between them.
      int width_sub = fm.stringWidth("Sub Total");
      g.drawString("Sub Total", 440-width_sub, 430);
      g.drawString(":", 450, 430);
  
      int width_Discount = fm.stringWidth("Discount");
      g.drawString("Discount", 440-width_Discount, 442);
      g.drawString(":", 450, 442);
      
      int width_GST = fm.stringWidth("GST");
      g.drawString("GST", 440-width_GST, 454);
      g.drawString(":", 450, 454);
      
      int width_Total = fm.stringWidth("Total");
      g.setFont(new Font("Serif", Font.BOLD, 13));
      g.drawString("Total", 426-width_Total, 468);
      g.setFont(new Font("Serif", Font.BOLD, 10));
      g.drawString(":", 450, 468);
      
     g.setColor(new Color(43, 22, 223));
      int width_stotal = fm.stringWidth(df.format(total_total));
      System.out.println("width="+width_stotal);
      g.drawString(df.format(total_total), 550-width_stotal, 430);
      
      int width_disc_total = fm.stringWidth(df.format(disc_total));
      g.drawString(df.format(disc_total), 550-width_disc_total, 442);
      
      // Same-state pages show SGST plus CGST as GST and other pages show igstnet, using the state
      // codes set by Navigation's last row.
      float gstnet = (compstate==custstate) ? sgstnet+cgstnet : igstnet;
      System.out.println("gst total="+gstnet);
      int width_gsttotal = fm.stringWidth(df.format(gstnet));
      g.drawString(df.format(gstnet), 550-width_gsttotal, 454);
      
    
     // This is the sub total minus discount plus GST.
     float net=total_total + gstnet-disc_total;       
   
      g.setFont(new Font("Serif", Font.BOLD, 16));
      System.out.println("rounded amount="+net);
      int width_net = fm.stringWidth(df.format(net));
      g.drawString(df.format(net), 534-width_net, 468);
      
      if(AdvanceReceived>0)
      {
      g.drawString("Advance", 440-width_Discount, 480);
      g.drawString(":", 450, 480);     
      }
     
          // This local hides the paiseWords field and stays empty when the paise part is 0, so
          // whole amounts read "... Rupees  only".
          String paiseWords="";
          g.setFont(new Font("Serif", Font.BOLD, 13));
 //========================Convert Amount to Words===========================================
            numberToWord w = new numberToWord();

            // Splits the two-decimal text of net: 1080.50 gives rupees 1080 and paise 50, and each
            // is passed to numberToWord.convert. "05" parses to 5.
            String amt = String.valueOf(df.format(net));
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            rupeesWords = w.convert(rupees);
            rupeesWords=rupeesWords + " Rupees ";
               
           int paise = Integer.parseInt(amt.split("\\.")[1]);
            if (paise != 0) 
            {
                paiseWords =paiseWords+ " and";
                paiseWords=  paiseWords + " " + w.convert(paise);               
                paiseWords += " Paise";
            }
            
   g.setColor(new Color(10,96,13));       
   g.setFont(new Font("Serif", Font.BOLD, 9));
   g.drawString("E&OE", 17, 435);
   // The words are joined as rupees text, then " and " plus paise text plus " Paise" when paise is
   // not zero, then " only".
   amountInWords=rupeesWords +paiseWords+" only";  
   g.setFont(new Font("Serif", Font.BOLD, 9));
   g.drawString("Amount in words:", 17, 445);
   g.setColor(new Color(43, 22, 223));  
   g.setFont(new Font("Serif", Font.BOLD, 13));
    InfineLib_2.drawString(g,amountInWords,  95, 445, 320);       
                    
      Graphics2D g2d = (Graphics2D) g;
      // The origin was already moved to the printable area in header, and translate is cumulative
      // on the same Graphics, so no further offset is applied here.
      
      g.setFont(new Font("Serif", Font.PLAIN, 9));
      int curntwidth = fm.stringWidth(df.format(prof_total));
      
      // netamt repeats the footer's net, sub total + GST − discount with GST chosen by state, and
      // fills the Total cell of the tax summary's y 595 row at x 560.
      if(compstate==custstate){           
      netamt = sgstnet+cgstnet +total_total-disc_total;}// final net amount after discount
      else
      netamt = igstnet+total_total-disc_total;
      int width_netamt = fm.stringWidth(df.format(netamt));
      System.out.println("netamt="+netamt);
      g.drawString(df.format(netamt), 560-width_netamt, 595);
      g.setColor(Color.black);
      
      g.setFont(new Font("Serif", Font.BOLD, 10));
       g.drawString("FOR NORTHWIND SYSTEMS", 445, 624);
       g.setColor(new Color(229, 231, 233));
       // The terms box is grey, with three numbered lines whose text is passed to
       // InfineLib_2.drawString with width 350.
       g.fillRoundRect(17, 610, 347, 67,8,8);
       g.setColor(Color.black);
         g.setFont(new Font("Sans Serif", Font.BOLD, 10));
       g.drawString("TERMS & CONDITIONS ", 140, 620);
       g.drawLine(142, 621, 250, 621);
       g.setFont(new Font("Sans Serif", Font.PLAIN,8));
       g.drawString("1.", 23, 635);
       String line1 = "Customization, additional features, Re-installation & Support will be charged based on the number of manpower hours required for the completion. ";
       InfineLib_2.drawString(g,line1, 30, 635,350);
       g.drawString("2.", 23, 658);
       String line2 = "Travelling Expense Extra Chargeable";
       InfineLib_2.drawString(g,line2, 30,658,350);
       g.drawString("3.", 23, 670);
       String line3 = "Rates are not fixed; Product rates will be changing in the market stategy";
       InfineLib_2.drawString(g,line3,30,670,350 );
       
       //----- Authorized signature--------------
       
       g.setColor(Color.black);
       g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
       g.drawString("Authorized Signatory ", 464, 685);
       
       //--------OUR SERVICE------------------
       
       g.setColor(new Color(178,248,247));
       // The services box is filled and then outlined in blue, with four columns at x 20, 160, 280
       // and 360 and rows 10 px apart from y 721.
       g.fillRoundRect(17, 695, 445, 75,8,8);
        
            g.setColor(Color.blue);
            g.drawRoundRect(17, 695, 445, 75,8,8);

        g.setFont(new Font("Sans Serif", Font.BOLD, 10));
        g.setColor(Color.BLUE);
         g.drawString("OUR SERVICES", 275, 690);
         //-------------heading
         g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
         g.setColor(new Color(148,85,187));
         g.drawString("  Inventory", 20, 710);
         g.drawString("  Financial", 280, 710);
         g.drawString("  Office", 160, 710);
         g.drawString("  Others", 360, 710);
          //--------------
          g.setColor(Color.BLACK);
          g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
          //-------Col 1
          g.drawString("> Billing & Accounting", 20, 721);         
          g.drawString("> Textile Management", 20, 731);         
          g.drawString("> Jewellery Management", 20, 741);         
          g.drawString("> Hotel & Restaurant Management", 20, 751);        
          g.drawString("> Supermarket & Bakery Management", 20, 761);
          //-------Col 2
          g.drawString("> Service Management", 160, 721);
          g.drawString("> Travels Management", 160, 731);
          g.drawString("> Hospital & Clinic Management", 160, 741);
          g.drawString("> Payroll & Attendance", 160, 751);
           g.drawString("> School,College & Institute", 160, 761);
          //-------Col 3
           g.drawString("> Chitty Management", 280, 721);
          g.drawString("> Core Banking", 280, 731);
          g.drawString("> Gold Loan", 280, 741);
          g.drawString("> Loan Management", 280, 751);
          g.drawString("> Reccuring Deposit", 280, 761);
          //-------Col 4
          g.drawString("> Distributors Management", 360, 721);
          g.drawString("> Mobile Shop Management", 360, 731);
          g.drawString("> Vehicle Management", 360, 741);
          g.drawString("> Laboratory Management", 360, 751);
          g.drawString("> Fixed Deposit", 360, 761);
          
          //---------- android-----------------------
          
          g.setColor(new Color(178,248,247));
        // A smaller side box at x 464 holds a second, four-item list in rows 12 px apart.
        g.fillRoundRect(464, 695, 110, 75,8,8);      
        g.setColor(Color.BLUE);
        g.drawRoundRect(464, 695, 110, 75,8,8);       
        g.setFont(new Font("Sans Serif", Font.BOLD, 10));
         g.setColor(new Color(156,31,131));
         g.drawString("Android Development", 467, 710);
         //--------------
          g.setColor(Color.black);
          g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
          
          g.drawString("> Accounts", 470, 721);
          g.drawString("> Inventory Management", 470, 733);
          g.drawString("> Loan Management", 470, 745);
          g.drawString("> Insurance Management", 470, 757);
          
          //-------------time
          
          g.setColor(new Color(3,71,17));
          g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
          // Support hours are drawn near the bottom of the page at y 805 and 815.
          g.drawString("Support available from", 17, 805);
          g.drawString(" Time:", 35, 815);
          
          g.setFont(new Font("Sans Serif", Font.BOLD, 8));
          g.drawString(" Monday to Friday", 100, 805);
          g.drawString(" 10.00 AM - 5.00 PM", 63, 815);
           
           
      } catch (Exception ex) {
       
              JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

   


     /**
      * Stores the four SQL texts in Global_2 before the job starts, because print and
      * prepareSalesDetails read them from there. The detail query rounds Total − Disc to two
      * places as TaxableValue, and its GrandTotal adds SGST and CGST amounts when IGST% is 0 and
      * the IGST amount otherwise.
      */
     public void Autoprint() {

//----------------Retrive Sales Details-------------------------
        Global_2.print_Salesdetails ="SELECT s.slno as slno ,s.Type as Type,ISNULL(s.SalesCode,'') as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,ISNULL(s.DUnit,'0') as DUnit,ISNULL(s.DQty,'0') as DQty,ISNULL(s.DUnit1,'0') as DUnit1,ISNULL(s.DQty1,'0') as DQty1,ISNULL(s.BatchNo,'0') as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  cast(s.SIGST as float)  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,ISNULL(s.MFGCode,'0') as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value "
                + " LEFT JOIN Brand B ON B.BrandId=Item.BrandName"
                + " LEFT JOIN Category C ON C.CategoryId=Item.Category "
                + " WHERE s.Billno=? and s.FormType=?  and s.Companyid = ?" 
                + " and s.FinYearId = ? order by s.slno";
           
            // Its WHERE order, Billno, FormType, FinYearId, Companyid, is the bind order print
            // uses, and GrandValue adds TotalTax to GrandTotal as floats.
            Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,ISNULL(Cess,'0') AS Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate from sales  WHERE Billno=? and FormType=? and FinYearId = ? and Companyid = ? ";
            // The state is joined with LEFT JOIN, so a company with no matching state still
            // returns a row, with null SName and SCode.
            Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId=?";
          
            Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId=?";

        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        // printDialog returns false when the user cancels, and then nothing is printed. Otherwise
        // job.print calls print for each page index until it returns NO_SUCH_PAGE.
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
     * Sets the bill number and form type in Global_2, builds the printer, which connects and loads
     * the thank-you text, and starts the print through Autoprint.
     */
    public static void main(String[] args){
 // Turns off the bold default fonts of the Metal look and feel for the Swing dialogs shown during
 // printing.
 UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.BILL_NO = "IS/21-22/5" ; 
        Global_2.Prn_FormTypeId = "1";

        Global_2.print_Bank ="select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId=?";
        InFine_GST_Invoice Frm8 = new InFine_GST_Invoice();
        Frm8.Autoprint();
}
   
    
}
