/*
 * Prints an annual maintenance contract in a GST layout through the AWT printing API. Autoprint
 * builds the SQL for the bill, its items, the items grouped by HSN code, the company and the
 * default bank, keeps most of these queries in Global_2, and opens the print dialog. The printer
 * job then calls print for each page, sometimes more than once for the same page. Each call reads
 * the bill, company, bank and customer rows into fields, works out the page breaks once, and then
 * draws header, Navigation and footer, in that order, on the same Graphics. These three share
 * running totals held in fields: header clears several of them, Navigation adds up the item and
 * tax figures, and footer prints the sums and the amount in words.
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
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Acts as the Printable for its own print job, so one instance keeps every fetched value and
 * running total in fields between page calls.
 */
public class InFine_GST_AMC implements Printable {

    /**
     * Dates come from the database as yyyy-MM-dd (sdf1) and are printed as dd-MM-yyyy (sdf2).
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Always gives two decimals, at least one integer digit and no grouping separator, so 1062.4
     * prints as 1062.40 and 0.5 prints as 0.50.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss");
    String STime = sdf.format(new Date());
    DbConn con;
    private PrintService[] printService;
    private String text;
    int pageIndex;
    /**
     * Stays null until the first print call; entry b holds the first item index of page b+1, and
     * page 0 always starts at index 0.
     */
    int pageBreaks[];
    /**
     * Only its length is used, as the item count for pagination; initTextLines sets its size but
     * fills no entries.
     */
    String textLines[];
    int rowCount = 0;

    //Auto Print Declaration
    String print_HSN_GroupBy;

    String Sdate;
    String ValidTo;
    String NetAmount;
    String Prebalance = "0.00";
    String curbalance;
    String Roundoff;
    String GrandTotal;
    String AddDiscount;
    String TotalTax;
    String FormPartyID;
    String VehicleNo;
    String DriverID;
    String DriverName;
    String DriverDLNo;

    String ComName;
    String Add1;
    String Add2;
    String Add3;
    String Pincode;
    String District;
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

    //Customer Details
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
     * The company state code without the label, parsed as an int in Navigation to choose between
     * the SGST/CGST layout and the IGST layout.
     */
    String comStateCode = "";

    //Bank Details
    String BankName = "";
    String Branch = "";
    String AcNo = "";
    String IFSC = "";

    //Total Amount Calculation Variables             
    float MRP_total = 0;
    float MRP_GTotal = 0;
    float qty_total = 0;
    float disc_total = 0;
    float SaleRate_total = 0;
    float TaxableValue_total;
    float sgst_total;
    float cgst_total;
    float gross_total;
    float prof_total = 0;
    float qty = 0;
    float disc = 0;
    float MRP = 0;
    float SaleRate = 0;
    float TaxableValue = 0;
    float sgst = 0;
    float cgst = 0;
    float igst = 0;
    float gst = 0;
    float gsttot = 0;
    float gtotal = 0;
    float stotal = 0;
    float gross = 0;
    float prof = 0;
    float total_total = 0;
    float total = 0;
    float net = 0;

    /**
     * Tax sums for the whole document, cleared at the start of each Navigation call and read again
     * by footer for the totals row of the tax grid.
     */
    float sgstnet = 0;
    float cgstnet = 0;
    float igstnet = 0;
    float taxamt = 0;
    float taxamtnet = 0;
    /**
     * Pixel widths of the last formatted tax amounts; after the loops they are reused to
     * right-align the totals row.
     */
    int sgst_tot1 = 0;
    int cgst_tot1 = 0;
    int igst_tot1 = 0;
    float netamt = 0;
    int width_gtotal;
    int width_Tax = 0;
    /**
     * Numeric state codes: equal codes choose the intrastate SGST/CGST layout, and different codes
     * choose the IGST layout.
     */
    int compstate;
    int custstate;

    float AdvanceReceived = 0;

    //Amt in Words
    String str1;
    String str2;
    String str3;

    /**
     * Copies the connection settings from Global_2 into InfineLib_2 before DbConn is built, then
     * loads the thank-you text, which needs the open connection, and stores the list of available
     * print services.
     */
    public InFine_GST_AMC() {
//DbConnection
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        privilege();

        // Locate the available print services
        printService = PrinterJob.lookupPrintServices();
    }

    //printSetting
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        // The page index goes into a field because Navigation reads it to pick which item rows
        // belong to this page.
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();
        try {
            //Read the data from Transaction Master Tbl(Sales)
            System.out.println("print_Sales " + Global_2.print_Sales);
            // Each call runs the header queries again. If a row is missing, the fields keep the
            // values from defaults or from earlier calls.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                // SalesDate is parsed as yyyy-MM-dd. A parse failure here is not caught locally,
                // so it ends the page through the outer catch with NO_SUCH_PAGE.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate = ds2;
                Calendar c = Calendar.getInstance();
                try {
                    //Setting the date to the calendar object
                    c.setTime(sdf1.parse(rs_sales.getString("SalesDate")));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The contract is valid until 90 calendar days after the sale date; Calendar
                // carries any overflow into the next month or year.
                c.add(Calendar.DATE, 90);  // number of days to add
                ValidTo = sdf2.format(c.getTime());
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                Prebalance = rs_sales.getString("Pre_bal");
                NetAmount = rs_sales.getString("NetAmount");
                // PartyID decides below whether the customer master is read. When it is not read,
                // PartyName stays as the printed customer name.
                FormPartyID = rs_sales.getString("PartyID");
                CustomerName = rs_sales.getString("PartyName");
                VehicleNo = rs_sales.getString("VehicleNo");
                DriverID = rs_sales.getString("DriverID");
                DriverName = rs_sales.getString("DriverName");
                DriverDLNo = rs_sales.getString("DriverDLNo");
                
            }
            //ReadHeaderPart Details from Company Master 
            System.out.println("print_head " + Global_2.print_head);
            ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
            if (rs_Header.next()) {
                ComName = rs_Header.getString("ComName");
                Add1 = rs_Header.getString("Add1");
                Add2 = rs_Header.getString("Add2");
                Add3 = rs_Header.getString("Add3");
                Pincode = rs_Header.getString("Pincode");
                District = rs_Header.getString("District");
                Email = rs_Header.getString("Email");
                PhOff = rs_Header.getString("PhOff");
                Mobile = rs_Header.getString("Mobile");
                Website = rs_Header.getString("Website");
                GSTIN = rs_Header.getString("GSTIN");
                FSSAINo = rs_Header.getString("FSSAINo");
                DLNo = rs_Header.getString("DLNo");
                CSTNo = rs_Header.getString("CSTNo");
                State = rs_Header.getString("SName");
                // StateCode is the label printed with its prefix, while comStateCode keeps the
                // plain code for the numeric comparison in Navigation.
                StateCode = "Code : " + rs_Header.getString("SCode");
                comStateCode = rs_Header.getString("SCode");
            }
            //Read Account Details from Bank Master
            System.out.println("print_Bank " + Global_2.print_Bank);
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
            //Read Customer Details from Customer Master
            if (FormPartyID != null && !FormPartyID.equals("0")) {
                // ISNULL turns a missing state into a single space. Navigation trims this to empty
                // and then treats the customer as being in the company's own state.
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,"
                        + "GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode "
                        + "from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                System.out.println(CustomerSql);
                // The party id is bound as a parameter instead of being joined into the SQL text.
                PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
                ps_Customer.setString(1, FormPartyID);
                ResultSet rs_Customer = ps_Customer.executeQuery();
                // Only the first matching customer row is used.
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
            // Page breaks are worked out only on the first call, because the printer job may ask
            // for the same page more than once.
            if (pageBreaks == null) {
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                //numLines is the number of lines in the real data
                int numLines = textLines.length;
                //linesPerPage is the number of lines you are defining per page
                int linesPerPage = 35;
                // Integer division gives the number of extra pages. For example, 35 rows give
                // 34/35 = 0 breaks and one page, 36 rows give one break at index 35, and 71 rows
                // give breaks at 35 and 70. With no rows, -1/35 truncates to 0, so one page is
                // still printed.
                int numBreaks = (numLines - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }

            // Valid page indexes run from 0 to pageBreaks.length; any higher index tells the job
            // the document has ended.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }
            // The order matters: header moves the origin and clears totals, Navigation adds up and
            // draws the rows, and footer prints the sums. Each of the three catches its own
            // exceptions, so a drawing error still returns PAGE_EXISTS.
            header(g, pf);
            //Navigation
            Navigation(g, pf);
            //footer
            footer(g, pf);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        return PAGE_EXISTS;
    }

    /**
     * Reads the thank-you text into Global_2. If there are several rows, the last one wins; if
     * there are none, the previous value stays.
     */
    private void privilege() {
        try {
            InfineLib_2.sql = "select Thankyou from privilege";
            ResultSet rs = con.stmt.executeQuery(InfineLib_2.sql);
            System.out.println("privilege " + InfineLib_2.sql);
            while (rs.next()) {
                Global_2.ThankYou = rs.getString("Thankyou");
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
    }

    //Set Character Limit on Graphics
    private void drawString(Graphics g, String text, int x, int y) {
        y -= 10;
        for (String line : text.split("(?<=\\G.{" + 28 + "})")) {//letter wise wrap
            y += 7; //Set the Height..(When the count of the letter Achieve)
            g.drawString(line, x, y);
        }
    }

    /**
     * Draws the parts that appear on every page: company block, logo row, title, contract number
     * and dates, customer and bank boxes, and the empty item and tax grids. At the end it clears
     * several running totals. It must run before Navigation, because the translate below moves the
     * origin for all later drawing in this print call.
     */
    public void header(Graphics g, PageFormat pf) {
        try{
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics fm = g.getFontMetrics(font);
        Graphics2D g2d = (Graphics2D) g;
        // Moves the origin to the top-left of the printable area. This changes the shared
        // Graphics, so the coordinates used in Navigation and footer are relative to it as well.
        g2d.translate(pf.getImageableX(), pf.getImageableY());
        //Add GST No & FSSAI Column
        Global_2.GST = 1;

        if (Global_2.GST == 1) {
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            if (GSTIN != null && !"".equals(GSTIN) && !(GSTIN).equalsIgnoreCase("0")) {
                g.setColor(new Color(59, 38, 114));
                g.drawString("GSTIN  :" + GSTIN, 17, 25);
            }
            if (FSSAINo != null && !"".equals(FSSAINo) && !(FSSAINo).equalsIgnoreCase("0")) {
                g.drawString("FSSAI No:" + FSSAINo, 15, 45);
            }
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
        }
        // Header Company Details
        // Company Name Logo    -------- left position 17
        g.setFont(new Font("Sans Serif", Font.BOLD, 20));
        g.setFont(new Font("Sans Serif", Font.BOLD, 19));
        g.setFont(new Font("Sans Serif", Font.BOLD, 20));
        // Each logo is loaded from /Images on the classpath and drawn at its own size. The company
        // logo goes near the top left, and the rest form a row near the bottom of the page, around
        // y 773 to 780.
        ImageIcon img = new ImageIcon(getClass().getResource("/Images/infinelg.png"));
        Image imglogo = img.getImage();
        Image newimg = imglogo.getScaledInstance(25, 50, 25);
        newimg = imglogo.getScaledInstance(30, 30, java.awt.Image.SCALE_AREA_AVERAGING);
        g.drawImage(imglogo, 17, 55, null);

        ImageIcon imgjava = new ImageIcon(getClass().getResource("/Images/Java_30x27.png"));
        Image javalogo = imgjava.getImage();
        Image newjavaimg = javalogo.getScaledInstance(25, 50, 25);
        newjavaimg = javalogo.getScaledInstance(30, 30, java.awt.Image.SCALE_AREA_AVERAGING);
        g.drawImage(javalogo, 40, 773, null);

        ImageIcon imgsql = new ImageIcon(getClass().getResource("/Images/sqlserver.png"));
        Image sqllogo = imgsql.getImage();
        Image newsqlimg = sqllogo.getScaledInstance(25, 50, 25);
        newsqlimg = sqllogo.getScaledInstance(30, 30, java.awt.Image.SCALE_AREA_AVERAGING);
        g.drawImage(sqllogo, 95, 773, null);

        ImageIcon imgmysql = new ImageIcon(getClass().getResource("/Images/mysql.png"));
        Image mysqllogo = imgmysql.getImage();
        Image mysqlimg = mysqllogo.getScaledInstance(25, 50, 25);
        mysqlimg = mysqllogo.getScaledInstance(30, 30, java.awt.Image.SCALE_AREA_AVERAGING);
        g.drawImage(mysqllogo, 390, 773, null);

        ImageIcon imgphp = new ImageIcon(getClass().getResource("/Images/php.png"));
        Image phplogo = imgphp.getImage();
        Image newphimg = phplogo.getScaledInstance(25, 50, 25);
        newphimg = phplogo.getScaledInstance(30, 30, java.awt.Image.SCALE_AREA_AVERAGING);
        g.drawImage(phplogo, 505, 780, null);

        ImageIcon imghtml = new ImageIcon(getClass().getResource("/Images/html.png"));
        Image htmllogo = imghtml.getImage();
        Image newhtimg = htmllogo.getScaledInstance(25, 50, 25);
        newhtimg = htmllogo.getScaledInstance(30, 30, java.awt.Image.SCALE_AREA_AVERAGING);
        g.drawImage(htmllogo, 160, 773, null);

        ImageIcon imgwindows = new ImageIcon(getClass().getResource("/Images/windows.jpg"));
        Image windowslogo = imgwindows.getImage();
        Image newwindowsimg = windowslogo.getScaledInstance(25, 50, 25);
        newwindowsimg = windowslogo.getScaledInstance(30, 30, java.awt.Image.SCALE_AREA_AVERAGING);
        g.drawImage(windowslogo, 210, 773, null);

        ImageIcon imgandroid = new ImageIcon(getClass().getResource("/Images/android.png"));
        Image androidlogo = imgandroid.getImage();
        Image newandroidimg = androidlogo.getScaledInstance(25, 50, 25);
        newandroidimg = androidlogo.getScaledInstance(30, 30, java.awt.Image.SCALE_AREA_AVERAGING);
        g.drawImage(androidlogo, 255, 773, null);

        ImageIcon imgubuntu = new ImageIcon(getClass().getResource("/Images/ubuntu.png"));
        Image ubuntulogo = imgubuntu.getImage();
        Image newubuntuimg = ubuntulogo.getScaledInstance(25, 50, 25);
        newubuntuimg = ubuntulogo.getScaledInstance(30, 30, java.awt.Image.SCALE_AREA_AVERAGING);
        g.drawImage(ubuntulogo, 325, 773, null);

        ImageIcon imgapple = new ImageIcon(getClass().getResource("/Images/apple.png"));
        Image applelogo = imgapple.getImage();
        Image newappleimg = applelogo.getScaledInstance(25, 50, 25);
        newappleimg = applelogo.getScaledInstance(30, 30, java.awt.Image.SCALE_AREA_AVERAGING);
        g.drawImage(applelogo, 455, 773, null);

        //Printing Format
        g.setFont(new Font("Sans Serif", Font.BOLD, 13));
        g.setColor(new Color(93, 83, 199));
        InfineLib_2.drawCenteredString("ANNUAL MAINTENCE CONTRACT", 530, 400, g);
        g.setFont(new Font("Sans Serif", Font.PLAIN, 9));

        //Font size for Company Details
        g.setColor(new Color(46, 15, 128));
        // Company address block, one line every 12 px starting at y 120.
        g.drawString(Add1, 17, 120);
        g.drawString(Add2 + " - " + Pincode, 17, 132);
        g.drawString(State + " - " + StateCode + ", India", 17, 144);
        g.drawString("Ph:" + PhOff + ", Mob:" + Mobile, 17, 156);
        g.drawString("Email:" + Email, 17, 168);

        g.setColor(new Color(27, 145, 35));
        g.setColor(Color.BLACK);
        //Invoice Number Company Right Corner 
        g.setFont(new Font("Sans Serif", Font.BOLD, 11));
        g.setFont(new Font("Sans Serif", Font.BOLD, 13));
        //Invoice Details        
        g.setFont(new Font("Sans Serif", Font.BOLD, 12));
        g.setColor(new Color(13, 38, 132));
        // Contract number and dates sit in a right-hand column, with labels at x 415 and the
        // values, each after a colon, at x 475.
        g.drawString("AMC No ", 415, 140);
        g.drawString(":" + Global_2.BILL_NO, 475, 140);
        g.setColor(new Color(93, 83, 199));
        g.setFont(new Font("Sans Serif", Font.BOLD, 10));
        g.drawString("Date ", 415, 155);
        g.drawString(":" + Sdate, 475, 155);
        g.drawString("Valid to ", 415, 167);
        g.drawString(":" + ValidTo, 475, 167);

        g.setColor(Color.BLACK);
        //--------------------------------------------------
        // Party Billing Account
        //--------------------------------------------------
        Global_2.Vehicle = 2;
        Global_2.S_Bank = 1;
        if (Global_2.Vehicle == 2 && Global_2.S_Bank == 1) {
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.setColor(new Color(93, 83, 199));
            g.drawString(" To ", 17, 215);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.setColor(new Color(46, 15, 128));
            // Customer Name
            g.drawString(CustomerName.toUpperCase(), 17, 230);
            // y tracks the next free line, and each optional line below moves it down by 11 only
            // when that line is drawn. For example, with address 1 set, address 2 blank and a
            // phone present, lines fall at 241 and 252, and the GSTIN or state line at 263.
            int y = 241;

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            // A blank string measures 0 px wide, which is how empty address and phone fields are
            // detected and skipped.
            int add1_width = fm.stringWidth(custAddress1);
            if (add1_width != 0) {
                g.drawString(custAddress1, 17, y);
                y = y + 11;
            }
            int add2_width = fm.stringWidth(custAddress2);
            if (add2_width != 0) {
                g.drawString(custAddress2 + "  " + custPinCode, 17, y);
                y = y + 11;
            }
            int mobile_width = fm.stringWidth(custMobile);
            int ph_width = fm.stringWidth(custtelOffice);
            if (mobile_width != 0 || ph_width != 0) {
                // The office phone and the mobile number are joined with no separator between
                // them.
                g.drawString("Ph:" + custtelOffice + custMobile, 17, y);
                y = y + 11;
            }
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            // Customers with a GSTIN show it; customers without one show their state name and code
            // instead.
            if (custGSTIN != null && !"".equals(custGSTIN) && !(custGSTIN).equalsIgnoreCase("0")) {
                g.drawString("GSTIN :" + custGSTIN, 17, y);
            } else {
                g.drawString(custState + "  " + custStateCode, 17, y);
            }
            // Account Details 
            g.setColor(new Color(229, 231, 233));
            g.fillRoundRect(375, 230, 175, 50, 10, 10);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.setColor(Color.black);
            g.drawRoundRect(375, 230, 175, 50, 10, 10);

            g.setColor(new Color(25, 156, 55));
            g.drawString("Bank  ", 380, 245);
            g.drawString("A/c No", 380, 260);
            g.drawString("IFS Code", 380, 275);

            //Bank Details
            g.setColor(Color.black);
            g.drawString(": " + BankName, 432, 245);
            g.drawString(": " + AcNo, 432, 260);
            g.drawString(": " + IFSC, 432, 275);
        }

        //--------------------------------------------------
        // java based Application Writing
        //--------------------------------------------------

        g.setColor(new Color(20, 124, 11));
        g.setFont(new Font("Sans Serif", Font.BOLD, 7));
        g.drawString("WE ARE BRANDING JAVA BASED APPLICATIONS", 380, 190);
        g.setFont(new Font("Sans Serif", Font.ITALIC, 7));
        g.setColor(new Color(94, 174, 16));
        g.drawString("\"WRITE ONCE, RUN ANYWHERE\"", 407, 200);

        // Main Grid
        g.setColor(Color.BLACK);
        g.setFont(new Font("Sans Serif", Font.BOLD, 11));
        g.setColor(new Color(244, 246, 246));
        // Item grid: a light 534 by 132 panel starting at y 283, a dark 17 px title strip, and
        // column lines at x 50, 315, 395 and 475, which Navigation's row positions line up with.
        g.fillRoundRect(17, 283, 534, 132, 9, 9);
        g.setColor(new Color(120, 6, 44));
        g.fillRoundRect(17, 283, 534, 17, 7, 7);
        g.setColor(Color.white);

        g.drawString("Sl.No", 18, 295);
        g.drawString("Desccription/Service", 130, 295);
        g.drawString("HSN Code", 330, 295);
        g.drawString("GST%", 419, 295);
        g.drawString("AMOUNT", 489, 295);

        // Main Grid column lines
        g.setColor(Color.BLACK);
        g.drawLine(17, 299, 550, 299);
        g.drawLine(50, 283, 50, 400);
        g.drawLine(315, 283, 315, 400);
        g.drawLine(395, 283, 395, 400);
        g.drawLine(475, 283, 475, 415);

        g.setColor(new Color(217, 136, 128));
        // Background of the amount column; Navigation draws the item totals over it in white.
        g.fillRoundRect(475, 299, 76, 116, 1, 9);
        g.setColor(Color.BLACK);
        g.setColor(Color.BLACK);
        g.drawLine(17, 400, 550, 400);
        g.setColor(Color.BLACK);
        g.drawRoundRect(17, 283, 534, 132, 9, 9);
        //------------------------------------------------------
        //Tax Disribution
        //------------------------------------------------------> 
        g.setColor(new Color(244, 246, 246));
        // Tax summary grid from y 491 to 601. The top band holds two levels of headings split at y
        // 510, the rows start in Navigation at y 540, and the totals row sits at y 595, below the
        // line at 580.
        g.fillRoundRect(17, 491, 543, 110, 9, 9);
        g.setColor(Color.black);
        g.drawRoundRect(17, 491, 543, 110, 9, 9);

        //Header Border //(x1, y1, x2, y2)
        g.drawLine(17, 525, 560, 525);//Total Block
        g.drawLine(190, 510, 495, 510);

        g.drawLine(17, 580, 560, 580);//Footer Block
        g.drawLine(40, 491, 40, 580);//Sl.no
        g.drawLine(110, 491, 110, 600);
        g.drawLine(190, 491, 190, 600);
        g.drawLine(295, 491, 295, 600);
        g.drawLine(400, 491, 400, 600);
        g.drawLine(495, 491, 495, 600);
        g.drawLine(242, 510, 242, 600);
        g.drawLine(347, 510, 347, 600);
        g.drawLine(447, 510, 447, 600);
        //---Column headers SLNo,HSN,Taxavlue,IGST,Rate,Amt
        g.drawString("Sl", 23, 505);
        g.drawString("No", 23, 517);
        g.drawString("HSN", 60, 505);
        g.drawString("Taxable", 130, 505);
        g.drawString("Value", 135, 517);
        g.drawString("IGST", 226, 505);
        g.drawString("CGST", 331, 505);
        g.drawString("SGST", 431, 505);
        g.drawString("Total", 511, 505);
        //---
        g.drawString("Rate", 205, 520);
        g.drawString("Amount", 248, 520);
        //---
        g.drawString("Rate", 307, 520);
        g.drawString("Amount", 353, 520);
        //---
        g.drawString("Rate", 412, 520);
        g.drawString("Amount", 450, 520);
        //-------Total
        g.drawString("Total", 59, 595);
        if (!"".equals(AddDiscount) && !(AddDiscount).equalsIgnoreCase("0.00") && !(AddDiscount).equalsIgnoreCase("0")) {
            int dc_width = fm.stringWidth(AddDiscount);
        }

        if (!"".equals(Roundoff) && !(Roundoff).equalsIgnoreCase("0.00") && !(Roundoff).equalsIgnoreCase("0")) {
            int roundoff_width = fm.stringWidth(Roundoff);
        }

//------------Declaration
        Global_2.Terms = 2;
        Global_2.Declaration = 2;
        if (Global_2.Terms == 1 && Global_2.Declaration == 1) {
            g.setFont(new Font("Sans Serif", Font.BOLD, 7));
            String line1 = "1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. "
                    + "2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. "
                    + "3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser. "
                    + "4. Any disputes against this subject to Ernakulum Jurisdiction only.";

            InfineLib_2.drawString(g, Global_2.S_TermsAndCondition, 20, 706, 200);
            //Declaration banner
            g.drawString("DECLARATION : ", 227, 693);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
            String line2 = "(To be furnished by the seller)"
                    + "Certified that all the particulars shown in the above GST Invoice are true and correct and "
                    + "that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";

            InfineLib_2.drawString(g, line2, 229, 706, 150);
        } else if (Global_2.Terms == 2 && Global_2.Declaration == 1) {
            g.drawRoundRect(19, 682, 200, 75, 10, 10);
            //Declaration banner
            g.drawString("DECLARATION : ", 20, 693);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
            String line2 = "(To be furnished by the seller)"
                    + "Certified that all the particulars shown in the above GST Invoice are true and correct and "
                    + "that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";

            InfineLib_2.drawString(g, line2, 20, 706, 200);

        }

        //------------------- Footer Section ----------------               
        g.setColor(new Color(66, 34, 150));
        g.setFont(new Font("Sans Serif", Font.PLAIN, 12));
        InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1600, g);
        g.setFont(new Font("Sans Serif", Font.BOLD, 13));
        InfineLib_2.drawCenteredString(Website, 590, 1630, g);
        //To be initialize Zero                    
        g.setColor(Color.black);
        // These totals are cleared here, before Navigation adds to them, so each print call starts
        // these sums at zero.
        cgst_total = 0;
        gross_total = 0;
        sgst_total = 0;
        total_total = 0;
        disc_total = 0;
        prof_total = 0;
        }
        catch(Exception ex){
             JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Counts the item rows with a scrollable result set (jump to the last row, read its row
     * number, rewind) and sizes textLines to that count. It runs the query only while textLines is
     * null. An empty result makes getRow return 0, which gives a zero-length array.
     */
    private void initTextLines(Graphics g) {
        try {
            if (textLines == null) {
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
                int rowSize = 0;
                rslt.last();
                rowSize = rslt.getRow();
                rslt.beforeFirst();
                int numLines = rowSize;
                textLines = new String[numLines];
                System.out.println("textLines-" + textLines);
            }
        }
        catch(Exception ex){
             JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws the current page's item rows in the upper grid and the HSN-grouped tax rows in the
     * lower grid, adding item values into the running totals. Column indexes follow the select
     * list of print_Salesdetails, and the HSN query repeats it in the same order: 4 name, 10 SGST
     * %, 11 CGST %, 12 IGST %, 14 MRPRate, 15 SalesRate, 17 Total, 18 Disc, 20 TaxableValue, 28
     * Com_Code, 29 sQty.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try{
        //Font size for Bill Details
        Font font = new Font("Serif", Font.PLAIN, 9);
        FontMetrics fm = g.getFontMetrics(font);
        Font font1 = new Font("Serif", Font.BOLD, 10);
        FontMetrics fm1 = g.getFontMetrics(font1);
        int lineHeight = fm.getHeight();
        System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
        // Row range for this page: page 0 starts at 0, later pages start at the previous break,
        // and the last page runs to the item count. With 71 rows, page 1 covers 35 to 69 and page
        // 2 covers only row 70.
        int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
        int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];
        // The result set is scroll-insensitive so the cursor can jump to the last row to count the
        // rows and then rewind.
        Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
        int rowSize = 0;
        rslt.last();
        rowSize = rslt.getRow();
        rslt.beforeFirst();
        ResultSetMetaData rsmd = rslt.getMetaData();
        int columnSize = rsmd.getColumnCount();
        // Every row is copied into a string grid indexed [row][column]; getString uses j + 1
        // because JDBC columns start at 1.
        String arr[][] = new String[rowSize][columnSize];
        int i = 0;
        while (rslt.next() && i < rowSize) {
            for (int j = 0; j < columnSize; j++) {
                arr[i][j] = rslt.getString(j + 1);
            }
            i++;
        }

        // Item rows start at y 312 and tax rows at y 540, with each row 15 px below the one
        // before.
        int yAxisChar = 312;
        int yAxisChar2 = 540;
        g.setFont(new Font("Serif", Font.PLAIN, 9));
        // These locals hide fields of the same names, so the per-item sgst, cgst, rate and gtotal
        // values here leave those fields unchanged.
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
        // The tax sums are cleared on each call, so they cover only the rows drawn on this page.
        igstnet = 0;
        sgstnet = 0;
        cgstnet = 0;
        for (int line = start; line < end; line++) {

            g.drawString(arr[line][0], 22, yAxisChar);
            g.drawString(" ", 50, yAxisChar);
            String item = arr[line][5];

            String line1 = (arr[line][4]).toString().toUpperCase();
            g.setFont(new Font("Serif", Font.PLAIN, 8));
            InfineLib_2.drawString(g, line1, 54, yAxisChar, 262);
            g.setFont(new Font("Serif", Font.PLAIN, 9));
            String DQty = arr[line][6].toString();
            String DQty1 = arr[line][8].toString();
            String DUnit = arr[line][5].toString();
            String DUnit1 = arr[line][7].toString();
            String Qty = arr[line][16].toString();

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

//-------------HSNCODE
            int intHSN = fm.stringWidth(arr[line][28]);
            // The HSN column shows Com_Code, and its x position grows with the text width: a code
            // 20 px wide starts at x 320.
            g.drawString(arr[line][28], 300 + intHSN, yAxisChar);

//-------------Taxable Value
            int inttxvalue = fm.stringWidth(arr[line][20]);
            // Parses TaxableValue. A value that is not a number throws and ends this method
            // through its catch.
            tax = (Float.parseFloat(arr[line][20]));

            if (tax > 0) {
                taxamt = tax;
                System.out.println(taxamt);
            } else {
                taxamt = 0;
            }
            taxamtnet = taxamtnet + taxamt;
            taxamt = 0;

//-------------MRP
            if (Float.parseFloat(arr[line][15]) > 0) {
                MRP = Float.parseFloat(arr[line][15]);
            } else {
                MRP = 0;
            }
            MRP_total = MRP_total + MRP;
            MRP = 0;

//-------------QTY
            g.setFont(new Font("Serif", Font.PLAIN, 9));

            int intQty = fm.stringWidth(arr[line][16]);
            System.out.println("intQty" + intQty);
            int intTax = fm.stringWidth(arr[line][12]);
            // The single GST% column shows column 12 with two decimals, so 18 becomes 18.00 %.
            g.drawString(df.format(Float.parseFloat(arr[line][12])) + " %", 426, yAxisChar);

            // A blank customer state code falls back to the company code, so such customers get
            // the SGST/CGST layout. A code that is not a number throws NumberFormatException into
            // the catch.
            compstate = Integer.parseInt(comStateCode);
            custstate = custStateCode.trim().isEmpty() ? compstate : Integer.parseInt(custStateCode.trim());
            System.out.println("company statecode=" + compstate + "and customer statecode=" + custstate);

            if (compstate == custstate) {
                System.out.println("!!!!");
//------------SGST
                int intsgst = fm.stringWidth(arr[line][10]);
                int intcgst = fm.stringWidth(arr[line][11]);
                sgst = (Float.parseFloat(arr[line][10]));
                // Rate times (Total minus Disc): SGST 9, Total 1000 and Disc 100 give 0.09 × 900 =
                // 81.00. Its width in the bold font is kept in sgst_tot1 for aligning the totals
                // row later.
                sgst_tot = ((Float.parseFloat(arr[line][10])) / 100) * (Float.parseFloat(arr[line][17]) - Float.parseFloat(arr[line][18]));
                sgst_tot1 = fm1.stringWidth(df.format(sgst_tot));

                if (sgst_tot > 0) {
                    sgst = sgst_tot;
                    System.out.println(sgstnet);
                } else {
                    sgst = 0;
                }
                sgst = 0;

//------------CGST
                cgst = (Float.parseFloat(arr[line][11]));
                cgst_tot = ((Float.parseFloat(arr[line][11])) / 100) * (Float.parseFloat(arr[line][17]) - Float.parseFloat(arr[line][18]));
                cgst_tot1 = fm1.stringWidth(df.format(cgst_tot));

                if (cgst_tot > 0) {
                    cgst = cgst_tot;
                    System.out.println(cgstnet);
                } else {
                    cgst = 0;
                }
                cgst = 0;

                gtotal = cgst_tot + sgst_tot;
                System.out.println("total amt of sgst=" + sgstnet);
            } else {
//------------IGST       
                igst = (Float.parseFloat(arr[line][12]));
                // In this branch the IGST rate applies to Total without taking off the discount,
                // so 18 % of 1000 gives 180.00.
                igst_tot = ((Float.parseFloat(arr[line][12])) / 100) * (Float.parseFloat(arr[line][17]));
                igst_tot1 = fm1.stringWidth(df.format(igst_tot));

            }
//---------------------------QTY---------------------
            if (Float.parseFloat(arr[line][29]) > 0) {
                qty = Float.parseFloat(arr[line][29]);
            } else {
                qty = 0;
            }
            qty_total = qty_total + qty;

//-------------- SalesRate----------------            
            rate = Float.parseFloat(arr[line][15]);
            System.out.println("rate=" + rate);
            fm.stringWidth(df.format(Float.parseFloat(arr[line][15])));
            if (rate > 0) {
                SaleRate = rate;
            } else {
                SaleRate = 0;
            }
            SaleRate_total = SaleRate_total + SaleRate;
            SaleRate = 0;
//-------------Total--------------------
            int intTotal = fm.stringWidth(arr[line][17]);
            g.setColor(Color.white);
            // Item totals are right-aligned to x 547 in white, over the shaded amount column that
            // header drew.
            g.drawString(arr[line][17], 547 - intTotal, yAxisChar);
            g.setColor(Color.black);

            // A negative total adds 0 to total_total; the same clamp is used below for discount,
            // tax and profit.
            if (Float.parseFloat(arr[line][17]) > 0) {
                total = Float.parseFloat(arr[line][17]);
            } else {
                total = 0;
            }
            total_total = total_total + total;            
            //Reset Char 
            qty = 0;
            MRP = 0;
            total = 0;
//--------------IGST---------------------- 
            itemgst = ((Float.parseFloat(arr[line][12].toString()))) / 100 * ((Float.parseFloat(arr[line][17].toString())) - Float.parseFloat(arr[line][18].toString()));
            System.out.println("sales Rate=" + Float.parseFloat(arr[line][15]));
            System.out.println("itemgst=::::::" + itemgst);
            // Profit per row is (MRPRate minus SalesRate) × sQty: MRPRate 120, SalesRate 100 and
            // sQty 5 give 100, and a loss adds 0 to prof_total.
            float profit = (Float.parseFloat(arr[line][14].toString()) * Float.parseFloat(arr[line][29].toString())) - ((Float.parseFloat(arr[line][15].toString())) * (Float.parseFloat(arr[line][29].toString())));
            discount = Float.parseFloat(arr[line][18].toString());
            width_gtotal = fm1.stringWidth(df.format(gtotal));
            if (itemgst > 0) {
                igst = itemgst;
            } else {
                igst = 0;
            }
            igstnet = igstnet + igst;
            igst = 0;

            if (discount > 0) {
                disc = discount;
            } else {
                disc = 0;
            }
            disc_total = disc_total + disc;
            disc = 0;
            gsttot = Float.parseFloat(arr[line][12].toString());
            stotal = Float.parseFloat(arr[line][17].toString());
            gst = 0;
            if (profit > 0) {
                prof = profit;
            } else {
                prof = 0;
            }
            prof_total = prof_total + prof;
            prof = 0;

            yAxisChar = yAxisChar + 15;

        }
        System.out.println("print_HSN_GroupBy= "+ print_HSN_GroupBy);
        // Runs the grouped query on the same statement. This closes the item result set, whose
        // rows are already copied into the grid.
        rslt = stmt.executeQuery(print_HSN_GroupBy);
        rowSize = 0;
        rslt.last();
        rowSize = rslt.getRow();
        rslt.beforeFirst();
        rsmd = rslt.getMetaData();
        columnSize = rsmd.getColumnCount();
        arr = new String[rowSize][columnSize];
        i = 0;
        while (rslt.next() && i < rowSize){
            for (int j = 0; j<columnSize ; j++){
                arr[i][j]=rslt.getString(j+1);
            }
            i++;
        }
        // Closing the statement also closes its last result set; the grouped rows are already in
        // arr.
        stmt.close();
        // grouped HSN rows can be fewer than the item rows
        for (int line = start; line < end && line < arr.length; line++) {
            g.drawString(arr[line][0], 22, yAxisChar2);
            g.drawString(" ", 50, yAxisChar2);

            g.setFont(new Font("Serif", Font.PLAIN, 9));
//-------------HSNCODE
            int intHSN = fm.stringWidth(arr[line][28]);
            // In the tax grid the code starts at x 25 plus its own width.
            g.drawString(arr[line][28], 25 + intHSN, yAxisChar2);
//-------------Taxable Value
            int inttxvalue = fm.stringWidth(arr[line][20]);
            // The taxable value is right-aligned to end 2 px left of the column line at x 190.
            g.drawString(arr[line][20], 190 - (inttxvalue + 2), yAxisChar2);
            // taxamtnet now holds only the current group's taxable value, which is used for that
            // row's total.
            taxamtnet =Float.parseFloat(arr[line][20]);

            g.setFont(new Font("Serif", Font.PLAIN, 9));
            if (compstate == custstate) {
                System.out.println("!!!!");
//------------SGST
                int intsgst = fm.stringWidth(arr[line][10]);
                g.drawString(df.format(Float.parseFloat(arr[line][10])) + " %", 314, yAxisChar2);

                int intcgst = fm.stringWidth(arr[line][11]);
                g.drawString(df.format(Float.parseFloat(arr[line][11])) + " %", 414, yAxisChar2);

                sgst = (Float.parseFloat(arr[line][10]));
                // Same formula as above, now applied to a grouped row whose Total and Disc are
                // sums: Total 1000, Disc 100 and SGST 9 give 81.00, right-aligned to x 495.
                sgst_tot = ((Float.parseFloat(arr[line][10])) / 100) * (Float.parseFloat(arr[line][17]) - Float.parseFloat(arr[line][18]));
                sgst_tot1 = fm1.stringWidth(df.format(sgst_tot));
                g.drawString(df.format(sgst_tot), 495 - sgst_tot1, yAxisChar2);

                if (sgst_tot > 0) {
                    sgst = sgst_tot;
                    System.out.println(sgstnet);
                } else {
                    sgst = 0;
                }
                // sgstnet and cgstnet are added up only in this grouped loop and only in the
                // intrastate layout; footer prints them again.
                sgstnet = sgstnet + sgst;
                sgst = 0;

//------------------------SGSTNet------------------------
                System.out.println("total amt of sgst=" + sgstnet);
//------------CGST
                cgst = (Float.parseFloat(arr[line][11]));
                cgst_tot = ((Float.parseFloat(arr[line][11])) / 100) * (Float.parseFloat(arr[line][17]) - Float.parseFloat(arr[line][18]));
                cgst_tot1 = fm1.stringWidth(df.format(cgst_tot));
                g.drawString(df.format(cgst_tot), 400 - cgst_tot1, yAxisChar2);
                if (cgst_tot > 0) {
                    cgst = cgst_tot;
                    System.out.println(cgstnet);
                } else {
                    cgst = 0;
                }
                cgstnet = cgstnet + cgst;
                cgst = 0;
//--------------------------CGSTNet-------------------

                gtotal = taxamtnet+cgst_tot+sgst_tot;

                System.out.println("total amt of sgst=" + sgstnet);

            } else {
//------------IGST
                g.drawString(df.format(Float.parseFloat(arr[line][12])) + " %", 206, yAxisChar2);

                igst = (Float.parseFloat(arr[line][12]));
                // Interstate row: 18 % of Total 1000 gives 180.00, and with a taxable value of 900
                // the row total is 1080.00.
                igst_tot = ((Float.parseFloat(arr[line][12])) / 100) * (Float.parseFloat(arr[line][17]));
                igst_tot1 = fm1.stringWidth(df.format(igst_tot));
                g.drawString(df.format(igst_tot), 295 - igst_tot1, yAxisChar2);
                gtotal = taxamtnet + igst_tot;

            }
            
            width_gtotal = fm1.stringWidth(df.format(gtotal)); 
            // The row total is right-aligned to x 560 using the bold font's metrics.
            g.drawString(df.format(gtotal), 560 - width_gtotal, yAxisChar2);
            yAxisChar2 = yAxisChar2 + 15;
        }

//-------------------------SubTotal-----------------
        if (compstate == custstate) {
            System.out.println("Taxable Value=" + taxamtnet);
            System.out.println("Total Amount=" + total_total);
            System.out.println("Total Discount=" + disc_total);
            System.out.println("width of sgstnet=" + sgst_tot1);
            System.out.println("width of cgstnet=" + cgst_tot1);
            System.out.println("width of igstnet=" + igstnet);

            g.drawString(df.format(sgstnet), 493 - sgst_tot1, 595);
            g.drawString(df.format(cgstnet), 398 - cgst_tot1, 595);
        }
        if (compstate != custstate) {
            g.drawString(df.format(igstnet), 295 - igst_tot1, 595);
            net = total_total + igstnet;
        }
        // net is the item totals plus igstnet minus the discounts: 1000 + 162 - 100 = 1062.
        net = total_total + igstnet - disc_total;
        int width_netamt = fm1.stringWidth(df.format(igstnet));

        //-------------Total---------         
        g.setColor(Color.white);
        g.setColor(Color.black);
        //--Net Amt
        gtotal = total_total + igstnet;
        width_gtotal = fm1.stringWidth(df.format(gtotal));
        g.drawString(df.format(net), 560 - width_gtotal, 540);
        System.out.println("total=" + gtotal);
        System.out.println("grandtotal=" + gtotal);
        g.setColor(Color.white);
        g.setFont(new Font("Serif", Font.BOLD, 9));
        g.setColor(Color.black);

        fm1.stringWidth(df.format(qty_total));

        // Cleared so the next call starts the quantity sum at zero.
        qty_total = 0;
        fm1.stringWidth(df.format(total_total));
    }
    catch(Exception ex){
             JOptionPane.showMessageDialog(null, ex.getMessage());
        }
}

    //Print Format
    public void footer(Graphics g, PageFormat pf) {
        
        
        // Draws the summary block below the item grid, the amount in words, the totals row of the
        // tax grid, the signature lines, the terms and the services panels, all from the totals
        // that Navigation leaves in fields.
        try{
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics fm = g.getFontMetrics(font);
        g.setFont(new Font("Serif", Font.BOLD, 10));
        g.setColor(new Color(10, 96, 13));
        // Labels are right-aligned to x 440 with colons at x 450, and their values are
        // right-aligned to x 550 below.
        int width_sub = fm.stringWidth("Sub Total");
        g.drawString("Sub Total", 440 - width_sub, 430);
        g.drawString(":", 450, 430);
        int width_Discount = fm.stringWidth("Discount");
        g.drawString("Discount", 440 - width_Discount, 442);
        g.drawString(":", 450, 442);
        int width_GST = fm.stringWidth("GST");
        g.drawString("GST", 440 - width_GST, 454);
        g.drawString(":", 450, 454);
        int width_Total = fm.stringWidth("Total");
        g.setFont(new Font("Serif", Font.BOLD, 13));
        g.drawString("Total", 426 - width_Total, 468);
        g.setFont(new Font("Serif", Font.BOLD, 10));
        g.drawString(":", 450, 468);

        g.setColor(new Color(43, 22, 223));
        int width_stotal = fm.stringWidth(df.format(total_total));
        System.out.println("width=" + width_stotal);
        g.drawString(df.format(total_total), 550 - width_stotal, 430);
        int width_disc_total = fm.stringWidth(df.format(disc_total));
        g.drawString(df.format(disc_total), 550 - width_disc_total, 442);
        System.out.println("gst total=" + igstnet);
        int width_gsttotal = fm.stringWidth(df.format(igstnet));
        g.drawString(df.format(igstnet), 550 - width_gsttotal, 454);
        // Payable amount equals Sub Total plus GST minus Discount: 1000 + 162 - 100 = 1062.00
        // before rounding.
        float net = total_total + igstnet - disc_total;

        //--Net Amt
        g.setFont(new Font("Serif", Font.BOLD, 16));
        System.out.println("rounded amount=" + Math.round(net));
        int width_net = fm.stringWidth(df.format(Math.round(net)));
        // The printed total is rounded to whole rupees: 1062.40 prints as 1062.00, and 1062.50
        // rounds up to 1063.00.
        g.drawString(df.format(Math.round(net)), 534 - width_net, 468);
        // Advance Received       
        if (AdvanceReceived > 0) {
            g.drawString("Advance", 440 - width_Discount, 480);
            g.drawString(":", 450, 480);
        }
        String str2 = "";
        g.setFont(new Font("Serif", Font.BOLD, 13));
        numberToWord w = new numberToWord();
        // The rounded amount is formatted and split at the dot: 1062 formats as 1062.00, which
        // gives 1062 rupees and 0 paise. The paise phrase is added only when the fraction is not
        // zero.
        String amt = String.valueOf(df.format(Math.round(net)));
        int rupees = Integer.parseInt(amt.split("\\.")[0]);
        str1 = w.convert(rupees);
        str1 = str1 + " Rupees ";
        int paise = Integer.parseInt(amt.split("\\.")[1]);
        if (paise != 0) {
            str2 = str2 + " and";
            str2 = str2 + " " + w.convert(paise);
            str2 = str2 + " Paise";
        }
        //Font size for Signature and Footer Terms
        g.setColor(new Color(10, 96, 13));
        g.setFont(new Font("Serif", Font.BOLD, 9));
        g.drawString("E&OE", 17, 435);
        // str3 joins the rupee words, the optional paise phrase and the word only.
        str3 = str1 + str2 + " only";
        g.setFont(new Font("Serif", Font.BOLD, 9));
        g.drawString("Amount in words:", 17, 445);
        g.setColor(new Color(43, 22, 223));
        g.setFont(new Font("Serif", Font.BOLD, 12));
        // Wraps the sentence within 320 px, starting at x 93.
        InfineLib_2.drawString(g, str3, 93, 445, 320);
        g.setColor(Color.black);
        Graphics2D g2d = (Graphics2D) g;

        g.setFont(new Font("Serif", Font.PLAIN, 9));
        int width_profit = fm.stringWidth(df.format(prof_total));
        //Draw GST totals in the tax grid
        width_Tax = fm.stringWidth(df.format(igstnet));
        width_Tax = fm.stringWidth(df.format(sgstnet));
        // Totals row of the tax grid at y 595: the SGST and CGST sums, the item total under
        // Taxable Value ending at x 190, and the rounded payable amount ending at x 560.
        g.drawString(df.format(sgstnet), 493 - width_Tax, 595);
        width_Tax = fm.stringWidth(df.format(cgstnet));
        g.drawString(df.format(cgstnet), 398 - width_Tax, 595);
        width_Tax = fm.stringWidth(df.format(total_total));
        g.drawString(df.format(total_total), 190 - width_Tax, 595);
        int width_netamt = fm.stringWidth(df.format(Math.round(net)));
        System.out.println("net=" + net);
        g.drawString(df.format(Math.round(net)), 560 - width_netamt, 595);
        g.setColor(Color.black);
        g.setFont(new Font("Serif", Font.BOLD, 10));
        g.drawString("FOR NORTHWIND SOFTWARE", 445, 624);
        g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
        g.drawString("Authorized Signatory ", 464, 685);
        //Party signature
        g.drawString("PARTY NAME", 445, 624);
        g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
        g.drawString("Authorized Signatory ", 464, 685);

        // Terms and Conditions
        g.setFont(new Font("Serif", Font.BOLD, 10));
        g.setColor(new Color(229, 231, 233));
        // Terms box: a shaded panel from y 610, with the heading underlined from x 142 to 250 and
        // each term wrapped within 370 px.
        g.fillRoundRect(17, 610, 397, 74, 8, 8);
        g.setColor(Color.black);
        g.setFont(new Font("Sans Serif", Font.BOLD, 10));
        g.drawString("TERMS & CONDITIONS ", 140, 620); // underline start 142 end 250
        g.drawLine(142, 621, 250, 621);
        g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
        g.drawString("1.", 23, 635);
        String line1 = "Customization, additional features, Re-installation & Support will be charged based on the number of manpower hours required for the completion. ";
        InfineLib_2.drawString(g, line1, 30, 635, 370);
        g.drawString("2.", 23, 658);
        String line2 = "Travelling Expense Extra Chargeable, 100% Advance along with the confirmed order.";
        InfineLib_2.drawString(g, line2, 30, 658, 370);
        String line3 = "Remarks:All Hardware Devices should be connected through UPS "
                + "otherwise warranty stands void.Warranty does not include "
                + "any phycical damages/Electrical short circuit/natural calamities etc.";
        InfineLib_2.drawString(g, line3, 23, 670, 370);

        g.setColor(Color.black);
        g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

//OUR SERVICES
        g.setColor(new Color(178, 248, 247));
        // Services panel with four columns at x 20, 160, 280 and 360, each with five entries 10 px
        // apart.
        g.fillRoundRect(17, 695, 445, 75, 8, 8);
        g.setColor(Color.BLUE);
        g.drawRoundRect(17, 695, 445, 75, 8, 8);
        g.setFont(new Font("Sans Serif", Font.BOLD, 10));
        g.setColor(Color.BLUE);
        g.drawString("OUR SERVICES", 275, 692);
        g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
        g.setColor(new Color(148, 85, 187));
        g.drawString("  Inventory", 20, 710);
        g.drawString("  Financial", 280, 710);
        g.drawString("  Office", 160, 710);
        g.drawString("  Others", 360, 710);
        g.setColor(Color.BLACK);
        g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
        g.drawString("> Billing & Accounting", 20, 721);
        g.drawString("> Textile Management", 20, 731);
        g.drawString("> Jewellery Management", 20, 741);
        g.drawString("> Hotel & Restaurant Management", 20, 751);
        g.drawString("> Supermarket & Bakery Management", 20, 761);
        g.drawString("> Service Management", 160, 721);
        g.drawString("> Travels Management", 160, 731);
        g.drawString("> Hospital & Clinic Management", 160, 741);
        g.drawString("> Payroll & Attendance", 160, 751);
        g.drawString("> School,College & Institute", 160, 761);
        g.drawString("> Chitty Management", 280, 721);
        g.drawString("> Core Banking", 280, 731);
        g.drawString("> Gold Loan", 280, 741);
        g.drawString("> Loan Management", 280, 751);
        g.drawString("> Reccuring Deposit", 280, 761);
        g.drawString("> Distributors Management", 360, 721);
        g.drawString("> Mobile Shop Management", 360, 731);
        g.drawString("> Vehicle Management", 360, 741);
        g.drawString("> Laboratory Management", 360, 751);
        g.drawString("> Fixed Deposit", 360, 761);

        //Android
        g.setColor(new Color(178, 248, 247));
        // A narrow side panel to the right of the services panel, with its own heading and four
        // entries 12 px apart.
        g.fillRoundRect(464, 695, 110, 75, 8, 8);
        g.setColor(Color.BLUE);
        g.drawRoundRect(464, 695, 110, 75, 8, 8);
        g.setFont(new Font("Sans Serif", Font.BOLD, 10));
        g.setColor(new Color(156, 31, 131));
        g.drawString("Android Development", 467, 710);
        g.setColor(Color.black);
        g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
        g.drawString("> Accounts", 470, 721);
        g.drawString("> Inventory Management", 470, 733);
        g.drawString("> Loan Management", 470, 745);
        g.drawString("> Insurance Management", 470, 757);
        g.setColor(new Color(3, 71, 17));
        g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
        // Support hours sit at the foot of the page, below the logo row.
        g.drawString("Support available from", 17, 805);
        g.drawString(" Time:", 35, 815);
        g.setFont(new Font("Sans Serif", Font.BOLD, 8));
        g.drawString(" Monday to Friday", 100, 805);
        g.drawString(" 10.00 AM - 5.00 PM", 63, 815);
        }
        catch(Exception ex){
             JOptionPane.showMessageDialog(null, ex.getMessage());
        }    


    }

    //Auto Print
    public void Autoprint() {
        // Builds the queries from the bill number, form type, company and financial year held in
        // Global_2, so those must be set before the call; the order of the select list fixes the
        // column indexes that Navigation uses. TaxableValue is Total minus Disc rounded to 2
        // places. GrandTotal adds the CGST and SGST amounts when the IGST rate is 0, and adds the
        // IGST amount otherwise.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,ISNULL(s.SalesCode,'') as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,ISNULL(s.DUnit,'0') as DUnit,"
                + "ISNULL(s.DQty,'0') as DQty,ISNULL(s.DUnit1,'0') as DUnit1,ISNULL(s.DQty1,'0') as DQty1,ISNULL(s.BatchNo,'0') as BatchNo,"
                + "s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,"
                + "(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,"
                + "cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,"
                + "CASE  cast(s.SIGST as float)  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))"
                + "ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,"
                + "ISNULL(s.MFGCode,'0') as MFGCode,"
                + "ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty"
                + " from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName "
                + "LEFT JOIN Category C ON C.CategoryId=Item.Category "
                + " WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' "
                + "order by s.slno";

      
        // Same 30 columns in the same order, grouped by Com_Code. Amounts, discounts, taxable
        // values and tax amounts are summed, while rates and text fields take the maximum. Two
        // items sharing a code with totals 500 and 300 become one row with Total 800.
        print_HSN_GroupBy = "SELECT max(s.slno) as slno ,max(ISNULL(s.Type,0)) as Type,Max(ISNULL(s.SalesCode,'')) as SalesCode,max(s.ItemId) as ItemId,max(item.ItemName) as ItemName,max(ISNULL(s.DUnit,'0')) as DUnit,"
                + "max(ISNULL(s.DQty,'0')) as DQty,max(ISNULL(s.DUnit1,'0')) as DUnit1,max(ISNULL(s.DQty1,'0')) as DQty1,max(ISNULL(s.BatchNo,'0')) as BatchNo,"
                + "max(ISNULL(s.SSGST,0)) as SGST, Max(s.SCGST) as CGST, Max(ISNULL(s.SIGST,0)) as IGST,Max(s.SalesUnit) as SalesUnit,max(s.MRPRate) as MRPRate,SUM(cast(s.SalesRate as float)) as SalesRate,"
                + "max(s.Qty)as Qty, SUM(Cast(s.Total as float)) as Total,"
                + "sum(cast(s.Disc as float)) as Disc,max(s.DiscPer) as DiscPer,"
                + "sum(cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))) as TaxableValue,"
                + "SUM(cast(s.SSGSTRs as float)) as SGSTRs,SUM(cast(s.SCGSTRs as float)) as CGSTRs, SUM(cast(s.SIGSTRs as float)) as IGSTRs,"
                + "CASE  max(cast(s.SIGST as float))  WHEN 0 THEN SUM(cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)))"
                + "ELSE sum(cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))) END as GrandTotal,"
                + "max(ISNULL(s.MFGCode,'0')) as MFGCode,"
                + "max(ISNULL(B.B_Name,'')) AS BrandName,max(ISNULL(C.C_Name,'')) AS Category ,max(isnull(Item.Com_Code,0)) as Com_Code,Sum(cast(ISNULL(s.Qty ,0)as float)) as sQty"
                + " from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName "
                + "LEFT JOIN Category C ON C.CategoryId=Item.Category  WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' Group by Item.Com_Code "
                + "";
        
        //Read the Transaction Master Table (first page data)
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,"
                + "Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,ISNULL(Cess,'0') AS Cess ,Pre_bal ,"
                + "VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate from sales  WHERE Billno='" + Global_2.BILL_NO + "'"
                + " and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";

        //Read Company from Company Master (Company Head Datas)
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,District,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode "
                + "from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        //Reading Account Details from Bank Master

        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
        // The dialog lets the user choose a printer. Printing starts only when the dialog is
        // confirmed, and job.print then calls print for each page until it returns NO_SUCH_PAGE.
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        boolean ok = job.printDialog();
        if (ok) {
            try {
                job.print();
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    public static void main(String[] args) {
        // Turns off bold fonts in the Metal look and feel before any dialog appears.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        // Sets the bill number and form type to print, then builds and prints the contract; the
        // company and year ids keep whatever values Global_2 already holds.
        Global_2.BILL_NO = "IS/HW/Q/23-1";
        Global_2.Prn_FormTypeId = "8";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
        InFine_GST_AMC Frm8 = new InFine_GST_AMC();
        Frm8.Autoprint();
    }

}
