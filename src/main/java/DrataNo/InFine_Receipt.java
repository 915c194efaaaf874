/*
 * Prints a sales receipt through the Java printing API, with ten detail rows per page. Autoprint()
 * stores four SQL strings in Global_2, opens the print dialog and hands this object to a
 * PrinterJob, which then calls print() for each page index, possibly more than once for the same
 * index. Each print() call reruns the sales, company, bank and customer queries into fields and
 * works out page breaks on the first call only. It then runs header(), Navigation() and footer()
 * in that order on one Graphics. header() moves the origin to the imageable area and zeroes the
 * running totals, Navigation() draws and sums the page's rows into shared float fields, and
 * footer() reads those fields to print the total and the amount in words. Exceptions in each step
 * are caught and shown in a message dialog rather than thrown.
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
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Implements Printable so a PrinterJob can ask for pages by index. State is kept in instance
 * fields between calls: pageBreaks and textLines are set on the first print() call and then kept,
 * so one instance matches one receipt's detail row count.
 */
public class InFine_Receipt implements Printable {

    /*============================= Global Variable Declaration & Initialization ===================*/
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * sdf1 parses the SalesDate column as year-month-day, and sdf2 formats the same date as
     * day-month-year for the printed Date line.
     */
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Always two decimals, no grouping and at least one integer digit, so 1234.5 becomes "1234.50"
     * and 0.5 becomes "0.50". footer() relies on this fixed shape when it splits the text at the
     * dot.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * "hh" is the 12-hour clock with no AM/PM marker.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss");
    /**
     * Captured once, when the object is built, not at each print() call.
     */
    String STime = (sdf.format(new Date()));
    /* ============================================================ */
    DbConn con;
    private PrintService[] printService;

    private String text;
    /**
     * Copied from print()'s argument so that Navigation() can choose which detail rows belong to
     * this page.
     */
    int pageIndex;
    /**
     * Holds the index of the first detail row of each page after the first. Its length plus one is
     * the page count. It stays null until the first print() call fills it.
     */
    int pageBreaks[];
    /**
     * Only its length is read, as the count of detail rows. It is sized by initTextLines() and
     * tells Navigation() where the last page ends.
     */
    String textLines[];
    int rowCount = 0;
    
    String Sdate, Sdate1, NetAmount;
    /**
     * Starts as "0.00" and is replaced by the Pre_bal column whenever the sales query returns a
     * row.
     */
    String Prebalance = "0.00";
    String curbalance;
    String Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;
    // Company Head variable
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;

    //Customer Head Variable
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";

    //Bank Variable
    String comStateCode = "", BankName = "", Branch = "", AcNo = "", IFSC = "";

    //Sales Detail Variable
    float disc_total = 0, disc = 0, qty_total = 0, qty = 0, total_total = 0, total = 0,
            sgst_total = 0, sgst = 0, cgst_total = 0, cgst = 0, gross_total = 0, gross = 0,
            MRP_total = 0, MRP = 0, MRP_GTotal = 0, SaleRate_total = 0, SaleRate = 0,
            TaxableValue_total = 0, TaxableValue = 0, prof_total = 0, prof = 0, gst = 0;
    float gsttot = 0;
    float gtotal = 0;
    float stotal = 0;
    float net = 0;
    float sgstnet = 0;
    float cgstnet = 0;
    /**
     * Reset at the start of each Navigation() call and summed from the per-row IGST amounts of
     * that page. footer() reads it afterwards.
     */
    float igstnet = 0;
    float taxamt = 0;
    float taxamtnet = 0;
    float igst = 0;
    int sgst_tot1 = 0;
    int cgst_tot1 = 0;
    int igst_tot1 = 0;
    int width_gtotal;
    int width_Tax = 0;
    /**
     * Written in footer() from the tax nets and total_total.
     */
    float netamt = 0;
    String str1, str2, str3;
    int compstate, custstate;
    float Advancereceived = 0;

    /*================================================ */
    public InFine_Receipt() {
        // The Global_2 connection settings are copied into InfineLib_2's static fields before the
        // DbConn is built.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        // Must run after con is assigned, because privilege() queries through con.stmt.
        privilege();
        printService = PrinterJob.lookupPrintServices();
    }

    /*========================================= Print_Start ===========================*/
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        // Kept in a field because Navigation() takes no index argument and works out its row range
        // from this value.
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();
        try {
            /*================= Sales =================*/
            System.out.println("print_Sales " + Global_2.print_Sales);
            // All three queries below share con.stmt. Running a new query on a JDBC Statement
            // closes its previous ResultSet, so each row is copied into fields at once, before the
            // next query runs.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);

            // Only the first row is read. With no row, every sales field keeps its value from an
            // earlier call or its initial value.
            if (rs_sales.next()) {
                // Turns the stored year-month-day text into the day-month-year text used on the
                // Date line. A value that does not parse throws ParseException, which ends this
                // page through the catch below.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate = ds2;
                Sdate1 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println("2nd date=" + Sdate1);
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                // Replaces the "0.00" default with the stored previous balance.
                Prebalance = rs_sales.getString("Pre_bal");
                NetAmount = rs_sales.getString("NetAmount");
                // Decides below whether a customer record is looked up. CustomerName is first set
                // from PartyName, so a sale without a customer record still shows a name.
                FormPartyID = rs_sales.getString("PartyID");// CustomerId
                CustomerName = rs_sales.getString("PartyName");
                VehicleNo = rs_sales.getString("VehicleNo");
                DriverID = rs_sales.getString("DriverID");
                DriverName = rs_sales.getString("DriverName");
                DriverDLNo = rs_sales.getString("DriverDLNo");
            }

            /*================== CompanyDetails=====================*/
            System.out.println("print_head " + Global_2.print_head);
            // The company query is built in Autoprint() and filters on Global_2.COM_ID. The first
            // row fills the letterhead fields.
            ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
            if (rs_Header.next()) {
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
                // StateCode carries a "Code : " label for printing, while comStateCode keeps the
                // bare code.
                StateCode = "Code : " + rs_Header.getString("SCode");
                comStateCode = rs_Header.getString("SCode");
            }

            /*=============================== Bank Details========================*/
            System.out.println("print_Bank " + Global_2.print_Bank);
            // Autoprint() limits this query to the company's bank row whose DefaultBnk is '1'. The
            // first such row supplies the bank box.
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }

            /*=================== Customer Name=================================*/
            if (FormPartyID != null && !FormPartyID.equals("0")) {
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                System.out.println(CustomerSql);
                // The customer id is bound as a parameter, not joined into the SQL text.
                PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
                ps_Customer.setString(1, FormPartyID);
                ResultSet rs_Customer = ps_Customer.executeQuery();
                // With no matching customer, the address fields stay as they were before this
                // call.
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
            /*============================== page breaks =================================*/
            if (pageBreaks == null) {
                // Runs only once, because pageBreaks is non-null on later calls. initTextLines()
                // counts the detail rows and sizes textLines.
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                int linesPerPage = 10;
                // Integer division gives one break per full ten rows after the first page. For 23
                // rows, (22)/10 = 2 and the breaks are [10, 20], which makes three pages. For 10
                // rows, (9)/10 = 0 and there is one page. For 0 rows, (-1)/10 truncates to 0, so
                // there is still one page, with no detail lines.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }

            // With breaks [10, 20], indexes 0 to 2 print and index 3 returns NO_SUCH_PAGE, which
            // ends the job.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }
            /* User (0,0) is typically outside the imageable area, so we must
             * translate by the X and Y values in the PageFormat to avoid clipping*/
            header(g, pf);
            /* Now we perform our rendering */
            Navigation(g, pf);
            // footer() prints total_total, which Navigation() has already set to the whole
            // receipt's column total.
            footer(g, pf);

        } catch (Exception ex) {
            // Any failure in the queries above ends the document at this page index. The error
            // text is only shown in a dialog.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        /* tell the caller that this page is part of the printed document */
        return PAGE_EXISTS;
    }

    /**
     * Loads the closing thank-you text from the privilege table into Global_2.ThankYou, which
     * header() prints centred near the bottom.
     */
    private void privilege() {
        try {
            InfineLib_2.sql = "select Thankyou from privilege";
            java.sql.ResultSet rs = con.stmt.executeQuery(InfineLib_2.sql);
            System.out.println("privilege " + InfineLib_2.sql);
            // If there are several rows, the last one wins. If there are none, Global_2.ThankYou
            // keeps its previous value.
            while (rs.next()) {
                Global_2.ThankYou = rs.getString("Thankyou");
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
    }

    /**
     * Splits text into pieces of 28 characters and draws each piece 7 pixels below the one before.
     * The first piece lands at y - 3 because y is lowered by 10 and raised by 7 before drawing.
     * For a 60-character text at y = 100, the pieces hold 28, 28 and 4 characters and are drawn at
     * y 97, 104 and 111.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y = y - 10;
        // The \G lookbehind marks a split point after every 28 characters counted from the last
        // match, so only the final piece can be shorter.
        for (String line : text.split("(?<=\\G.{28})")) {
            y += 7;
            g.drawString(line, x, y);

        }

    }

    /*=============== Header Design Start ====================*/
    public void header(Graphics g, PageFormat pf) {
        // Every exception from here on ends header() at that point and shows its message in a
        // dialog. print() still goes on to Navigation() and footer() and reports the page as
        // existing.
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // Moves the origin to the imageable corner of the page. Because g and g2d are the same
            // object, every later coordinate in header(), Navigation() and footer() is relative to
            // this point.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            // The flag is set just before it is tested, so the GST block below runs on every call.
            Global_2.GST = 1;

            if (Global_2.GST == 1) {
                /*============================  GLOBAL GST MASTER DETAILS ============== */
                /* FSSAI & GST NO */
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

                if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) {
                    g.setColor(new Color(59, 38, 114));

                }
                // Prints the FSSAI number only when it is present and not "0".
                if (FSSAINo != null && !FSSAINo.isEmpty() && !FSSAINo.equalsIgnoreCase("0")) {
                    g.drawString("FSSAI No:" + FSSAINo, 15, 45);
                }
                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            } 
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));

            g.setFont(new Font("Sans Serif", Font.BOLD, 19));

            g.setFont(new Font("Sans Serif", Font.BOLD, 20));

            /* Logos */
            ImageIcon img = new ImageIcon(getClass().getResource("/Images/infinelg.png"));
            // Each logo is loaded from /Images on the classpath. A missing resource gives a null
            // URL, and the ImageIcon constructor then throws, which ends header() here through the
            // catch.
            Image imglogo = img.getImage();
            imglogo.getScaledInstance(25, 50, 25);
            imglogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);
            // The images are drawn at fixed page coordinates, with the row of small logos along y
            // 773 near the bottom edge.
            g.drawImage(imglogo, 17, 55, null);
            System.out.println("images started");
            ImageIcon imgquot = new ImageIcon(getClass().getResource("/Images/receipt2.png"));
            Image quotlogo = imgquot.getImage();
            quotlogo.getScaledInstance(25, 50, 25);
            g.drawImage(quotlogo, 410, 25, null);
            System.out.println("receipt2");
            ImageIcon imgjava = new ImageIcon(getClass().getResource("/Images/java.png"));
            Image javalogo = imgjava.getImage();
            javalogo.getScaledInstance(25, 50, 25);
            g.drawImage(javalogo, 40, 773, null);
            System.out.println("java");
            ImageIcon imgsql = new ImageIcon(getClass().getResource("/Images/sqlserver.png"));
            Image sqllogo = imgsql.getImage();
            sqllogo.getScaledInstance(25, 50, 25);
            sqllogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);
            g.drawImage(sqllogo, 95, 773, null);
            System.out.println("sqlserver");
            ImageIcon imgmysql = new ImageIcon(getClass().getResource("/Images/mysql.png"));
            Image mysqllogo = imgmysql.getImage();
            mysqllogo.getScaledInstance(25, 50, 25);
            g.drawImage(mysqllogo, 390, 773, null);
            System.out.println("mysql");
            ImageIcon imgphp = new ImageIcon(getClass().getResource("/Images/php.png"));
            Image phplogo = imgphp.getImage();
            phplogo.getScaledInstance(25, 50, 25);
            g.drawImage(phplogo, 505, 780, null);
            ImageIcon imghtml = new ImageIcon(getClass().getResource("/Images/html.png"));
            Image htmllogo = imghtml.getImage();
            htmllogo.getScaledInstance(25, 50, 25);
            g.drawImage(htmllogo, 160, 773, null);
            ImageIcon imgwindows = new ImageIcon(getClass().getResource("/Images/windows.jpg"));
            Image windowslogo = imgwindows.getImage();
            windowslogo.getScaledInstance(25, 50, 25);
            windowslogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);
            g.drawImage(windowslogo, 210, 773, null);
            ImageIcon imgandroid = new ImageIcon(getClass().getResource("/Images/android.png"));
            Image androidlogo = imgandroid.getImage();
            androidlogo.getScaledInstance(25, 50, 25);
            androidlogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);
            g.drawImage(androidlogo, 255, 773, null);
            ImageIcon imgubuntu = new ImageIcon(getClass().getResource("/Images/ubuntu.png"));
            Image ubuntulogo = imgubuntu.getImage();
            ubuntulogo.getScaledInstance(25, 50, 25);
            ubuntulogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);
            g.drawImage(ubuntulogo, 325, 773, null);
            ImageIcon imgapple = new ImageIcon(getClass().getResource("/Images/apple.png"));
            Image applelogo = imgapple.getImage();
            applelogo.getScaledInstance(25, 50, 25);
            applelogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);
            g.drawImage(applelogo, 455, 773, null);

            /* Title */
            g.setFont(new Font("Sans Serif", Font.BOLD, 13));
            g.setColor(new Color(100, 30, 22));
            // Draws RECEIPT through InfineLib_2's centring helper in the 13-point bold font set
            // just above.
            InfineLib_2.drawCenteredString("RECEIPT", 530, 400, g);

            /* Company address */
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.setColor(new Color(46, 15, 128));
            // Add1 to Add3 are drawn 12 pixels apart. Graphics.drawString throws
            // NullPointerException on a null string, so an empty company query result ends
            // header() here.
            g.drawString(Add1, 17, 120);
            g.drawString(Add2, 17, 132);
            g.drawString(Add3 + ", " + Pincode, 17, 144);
            g.drawString(State + " - " + StateCode, 17, 156);
            g.drawString("ph:" + PhOff + ", Mob:" + Mobile, 17, 168);
            g.drawString("Email:" + Email, 17, 181);
            g.setColor(new Color(27, 145, 35));

            g.setColor(Color.BLACK);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            /*============================= Form Name ( Bill of Supply / Challan ) ========================== */

            /*  LABEL CUSTOMER DETAILS */
            g.setFont(new Font("Sans Serif", Font.BOLD, 13));

            Global_2.FormName = "Bill of Supply";
            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            g.setColor(new Color(13, 38, 132));
            g.drawString("Rcpt No ", 415, 140);
            // The receipt number printed is Global_2.BILL_NO, the same bill number the queries
            // filter on.
            g.drawString(":" + Global_2.BILL_NO, 475, 140);
            g.setColor(new Color(93, 83, 199));
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Date ", 415, 155);
            g.drawString(":" + Sdate, 475, 155);
            g.drawString("Valid to ", 415, 167);
            // The Valid to line prints the sales row's VehicleNo column. The query turns a null
            // into an empty string, so the line can show just ": ".
            g.drawString(": " + VehicleNo, 475, 167);
            g.setColor(Color.BLACK);
           
            Global_2.Vehicle = 2;
            Global_2.S_Bank = 1;
            // Both flags are set on the two lines just above, so this block always draws the
            // customer details and the bank box.
            if (Global_2.Vehicle == 2 && Global_2.S_Bank == 1) {
                /* CUSTOMER AND BANK DETAILS */
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                g.setColor(new Color(93, 83, 199));
                g.drawString("To ", 17, 215);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
                g.setColor(new Color(46, 15, 128));
                g.drawString(CustomerName, 17, 230);
                // A moving baseline for the customer address. It starts at 241 and moves down 11
                // only when a line is printed, so missing fields leave no gaps. With no Address1
                // but with Address2 and a phone, Address2 is drawn at 241, the phone at 252 and
                // the GSTIN or state at 263.
                int y = 241;

                g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                // A zero width means an empty string, which is how an absent address part is
                // detected.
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
                // The phone line is printed if either number is present.
                if (mobile_width != 0 || ph_width != 0) {
                    g.drawString("Ph:" + custtelOffice + "  " + custMobile, 17, y);
                    y = y + 11;
                }

                // A customer with a real GSTIN (not empty and not "0") shows that number.
                // Otherwise the state name and code are shown.
                if (custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")) {
                    g.drawString("GSTIN :" + custGSTIN, 17, y);
                } else {
                    g.drawString(custState + "  " + custStateCode, 17, y);
                }
                /* DECLARE RECTANGLE FOR BANK */
                g.setColor((new Color(229, 231, 233)));
                // The box is filled first and then outlined, so the outline stays visible over the
                // fill.
                g.fillRoundRect(375, 230, 175, 50, 10, 10);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                g.setColor(Color.black);
                g.drawRoundRect(375, 230, 175, 50, 10, 10);
                g.setColor(new Color(25, 156, 55));
                g.drawString("Bank", 380, 245);
                g.drawString("A/c No", 380, 260);
                g.drawString("IFS Code", 380, 275);
                g.setColor(Color.black);
                g.drawString(": " + BankName, 432, 245);
                g.drawString(": " + AcNo, 432, 260);
                g.drawString(": " + IFSC, 432, 275);
            }
            g.setColor(new Color(20, 124, 11));
            g.setFont(new Font("Sans Serif", Font.BOLD, 7));
            g.drawString("WE ARE BRANDING JAVA BASED APPLICATIONS", 380, 190);
            g.setFont(new Font("Sans Serif", Font.ITALIC, 7));
            g.setColor(new Color(94, 174, 16));
            g.drawString("\"WRITE ONCE, RUN ANYWHERE\"", 407, 200);
            g.setColor(Color.BLACK);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));

            g.setColor(new Color(244, 246, 246));
            /* rectangle design start */
            g.fillRoundRect(17, 283, 534, 192, 9, 9);
            /* rechange color */
            g.setColor(new Color(11, 97, 128));
            // A 17-pixel band in a darker colour across the top of the table holds the white
            // column headings.
            g.fillRoundRect(17, 283, 534, 17, 7, 7);

            /* products label write start */
            g.setColor(Color.white);
            g.drawString("Sl.No", 18, 295);
            g.drawString("Description/Service", 130, 295);
            g.drawString("HSN Code", 375, 295);
            g.drawString("AMOUNT", 489, 295);
            /* products label write end */

            /* rechange default color */
            g.setColor(Color.BLACK);
            // Closes the heading band. The vertical lines at x 50, 350 and 450 separate the Sl.No,
            // description, HSN and amount columns.
            g.drawLine(17, 299, 550, 299);
            /* create line for start */
            g.drawLine(50, 283, 50, 460);
            g.drawLine(350, 283, 350, 460);
            g.drawLine(450, 283, 450, 475);
            /* create line for end */
            g.setColor(new Color(22, 136, 156));
            // The amount column is filled in colour from below the headings to the table bottom.
            // Navigation() therefore draws amounts in white.
            g.fillRoundRect(450, 299, 101, 176, 1, 9);
            g.setColor(Color.BLACK);
            g.setColor(Color.BLACK);
            // The line at y 460 separates the detail rows from the Total row that Navigation()
            // draws at y 470.
            g.drawLine(17, 460, 550, 460);
            g.setColor(Color.BLACK);
            g.drawRoundRect(17, 283, 534, 192, 9, 9);
            int width_AddDiscount, width_Roundoff;
            if (!AddDiscount.isEmpty() && !AddDiscount.equalsIgnoreCase("0.00") && !AddDiscount.equalsIgnoreCase("0")) {
                width_AddDiscount = fm.stringWidth(AddDiscount);
            }
            if (!Roundoff.isEmpty() && !Roundoff.equalsIgnoreCase("0.00") && !Roundoff.equalsIgnoreCase("0")) {
                width_Roundoff = fm.stringWidth(Roundoff);
            }
            Global_2.Terms = 2;
            Global_2.Declaration = 2;
            if (Global_2.Terms == 1 && Global_2.Declaration == 1) {
                g.setFont(new Font("Sans Serif", Font.BOLD, 7));
                String line1 = "1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. 2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. 3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser. 4. Any disputes against this subject to Ernakulum Jurisdiction only.";
                InfineLib_2.drawString(g, Global_2.S_TermsAndCondition, 20, 706, 200);
                g.drawString("DECLARATION : ", 227, 693);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
                String line2 = "(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                InfineLib_2.drawString(g, line2, 229, 706, 150);
            } else if (Global_2.Terms == 2 && Global_2.Declaration == 1) {
                g.drawRoundRect(19, 682, 200, 75, 10, 10);
                g.drawString("DECLARATION : ", 20, 693);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
                String line2 = "(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                InfineLib_2.drawString(g, line2, 20, 706, 200);
            }
            /* Thank you start */
            g.setColor(new Color(66, 34, 150));
            g.setFont(new Font("Sans Serif", Font.PLAIN, 12));
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1600, g);

            /* Thank you end */
            /* website */
            g.setFont(new Font("Sans Serif", Font.BOLD, 13));
            InfineLib_2.drawCenteredString(Website, 590, 1630, g);
            g.setColor(Color.black);
            /*===============================*/

            cgst_total = 0;
            // Zeroed on every header() call, which runs before Navigation() in each print() call.
            // This way a page that the printer asks for more than once is not added to the sums
            // twice.
            gross_total = 0;
            sgst_total = 0;
            total_total = 0;
            disc_total = 0;
            prof_total = 0;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /* ===================Header End ========================== */
    private void initTextLines(Graphics g) {
        try {
            // Counts the detail rows only on the first call. A scroll-insensitive ResultSet allows
            // last() followed by getRow() to give the count, for example 23 for 23 rows. For an
            // empty result, getRow() returns 0 and textLines has length 0.
            if (textLines == null) {
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                Statement stmt = con.connection.createStatement(
                        ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
                int rowSize = 0;
                rslt.last();
                rowSize = rslt.getRow();
                // Rewinds the cursor after the count. The rows themselves are not read here.
                rslt.beforeFirst();
                int numLines = (rowSize);
                textLines = new String[numLines];
                System.out.println("textLines-" + textLines);
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws one page's detail rows and adds their amount, IGST, discount and profit into the
     * shared fields. It then prints a Total row for this page's rows and finally sets total_total
     * to the whole receipt's column total for footer(). It reruns the detail query on every call
     * and copies all rows into a string array before drawing.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 9);
            FontMetrics fm = g.getFontMetrics(font);
            Font font1 = new Font("Serif", Font.BOLD, 10);
            FontMetrics fm1 = g.getFontMetrics(font1);
            int lineHeight = fm.getHeight();
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            // With breaks [10, 20]: page 0 covers rows 0 to 9, page 1 covers rows 10 to 19, and
            // page 2, the last, covers row 20 up to textLines.length.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];
            // Closes the shared connection and opens a fresh one in con. Later print() calls run
            // their queries through this new connection.
            if (con != null && con.connection != null) {
                con.connection.close();
            }
            con = new DbConn();
            Statement stmt = con.connection.createStatement(
                    ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);

            int rowSize = 0;
            // The same last()/getRow()/beforeFirst() count as in initTextLines(), used here to
            // size the copy array.
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            String[][] arr = new String[rowSize][columnSize];
            int i, j;

            // Copies every row and column as text. Column indexes follow the SELECT order built in
            // Autoprint(): 0 slno, 4 ItemName, 12 IGST, 14 MRPRate, 15 SalesRate, 17 Total, 18
            // Disc, 28 Com_Code, 29 sQty.
            for (i = 0; rslt.next() && i < rowSize; i++) {
                for (j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }
            rslt.close();
            stmt.close();
            // The first row's baseline sits just under the heading band, which ends at 299. Ten
            // rows at 15-pixel steps put the last baseline at 444, above the line at 460.
            int yAxisChar = 309;

            g.setFont(new Font("Serif", Font.PLAIN, 9));
            float gtotal = 0, SaleRate = 0, SaleRate_total = 0, itemgst = 0;
            float sgst = 0, sgst_tot = 0, cgst = 0, cgst_tot = 0, igst = 0, igst_tot = 0;
            float disc = 0, discount = 0, disc_tot = 0, rate = 0, tax = 0, taxamt = 0, taxamtnet = 0;
            igstnet = 0;
            sgstnet = 0;
            cgstnet = 0;
            for (int line = start; line < end; line++) {
                // Column 0 is the serial number, drawn in the Sl.No column.
                g.drawString(arr[line][0], 22, yAxisChar);
                g.drawString(" ", 50, yAxisChar);
                String item = arr[line][5];
                // Column 4 is the item name, upper-cased and drawn by InfineLib_2.drawString from
                // x 54 in the description column.
                String line1 = arr[line][4].toString().toUpperCase();
                InfineLib_2.drawString(g, line1, 54, yAxisChar, 262);
                // Resets the 9-point row font after the helper call and before the remaining
                // columns.
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                // Column 28 (Com_Code, under the HSN heading) can be null. It is changed to "" so
                // that stringWidth and drawString receive a string.
                if (arr[line][28] == null) {
                    arr[line][28] = "";
                }
                int intHSN = fm.stringWidth(arr[line][28]);
                g.drawString(arr[line][28], 345 + intHSN, yAxisChar);
                int intTotal = fm.stringWidth(arr[line][17]);
                g.setColor(Color.white);
                System.out.println("Total arr[line][17]" + arr[line][17]);
                // Column 17 (Total) is right-aligned to x 547 and drawn in white to stand out
                // against the coloured amount column.
                g.drawString(arr[line][17], 547 - intTotal, yAxisChar);
                g.setColor(Color.black);

                // Negative line totals add 0 to the page sum.
                if (Float.parseFloat(arr[line][17]) > 0) {
                    total = Float.parseFloat(arr[line][17]);
                } else {
                    total = 0;
                }
                total_total += total;
                qty = 0;
                MRP = 0;
                total = 0;
                // The IGST amount is the column 12 percentage applied to the line total. For IGST
                // 18 and Total 500 it is 0.18 × 500 = 90. The query sets IGST to 0 when the
                // customer's state matches Global_2.StateId or is unset, so such lines add
                // nothing.
                itemgst = (((Float.parseFloat(arr[line][12].toString())) / 100) * (Float.parseFloat(arr[line][17].toString())));
                System.out.println("sales Rate=" + Float.parseFloat(arr[line][15]));
                System.out.println("itemgst=::::::" + itemgst);
                // Profit is (MRPRate − SalesRate) × sQty from columns 14, 15 and 29. For MRP 120,
                // rate 100 and quantity 3, it is 360 − 300 = 60. A negative result is counted as 0
                // below.
                float profit = ((Float.parseFloat(arr[line][14].toString()) * Float.parseFloat(arr[line][29].toString()) - Float.parseFloat(arr[line][15].toString()) * Float.parseFloat(arr[line][29].toString())));

                // Column 18 is the line discount in rupees.
                discount = Float.parseFloat(arr[line][18].toString());  //disc   
                width_gtotal = fm1.stringWidth(df.format(gtotal));

                if (itemgst > 0) {
                    igst = itemgst;
                } else {
                    igst = 0;
                }
                // Only positive IGST amounts are added. igst is cleared again so the next row
                // starts from zero.
                igstnet += igst;
                igst = 0;

                if (discount > 0) {
                    disc = discount;
                } else {
                    disc = 0;
                }
                // Only positive discounts are added to disc_total, which header() zeroed for this
                // call.
                disc_total += disc;
                disc = 0;

                gsttot = Float.parseFloat(arr[line][12].toString());
                stotal = Float.parseFloat(arr[line][17].toString());

                gst = 0;

                if (profit > 0) {
                    prof = profit;
                } else {
                    prof = 0;
                }
                // Only positive profit is added to prof_total, which header() zeroed for this
                // call.
                prof_total += prof;
                prof = 0;
                // Moves down 15 pixels to the next row's baseline.
                yAxisChar += 15;

            }

            if (compstate == custstate) {
                System.out.println("Taxable Value=" + taxamtnet);
                System.out.println("Total Amount=" + total_total);
                System.out.println("Total Discount=" + disc_total);
                System.out.println("width of sgstnet=" + sgst_tot1);
                System.out.println("width of cgstnet=" + cgst_tot1);
                System.out.println("width of igstnet=" + igstnet);

            }
            if (compstate != custstate) {
                net = igstnet + total_total;
            }

            width_Tax = fm1.stringWidth(df.format(taxamtnet));
            int width_igstnet = fm1.stringWidth(df.format(igstnet));

            g.setColor(Color.white);
            g.setColor(Color.black);

            // At this point total_total holds only this page's rows, because header() zeroed it.
            // Page 1 of a 23-row receipt shows the sum of rows 10 to 19.
            gtotal = total_total;
            width_gtotal = fm1.stringWidth(df.format(gtotal));
            System.out.println("total=" + gtotal);
            g.drawString("Total", 250, 470);
            System.out.println("grandtotal=" + gtotal);
            g.setColor(Color.white);
            // Right-aligned to x 551 in white, inside the coloured amount column on the Total row
            // at y 470.
            g.drawString(df.format(gtotal), 551 - width_gtotal, 470);
            g.setColor(Color.black);
            g.setFont(new Font("Serif", Font.BOLD, 9));
            fm1.stringWidth(df.format(qty_total));
            qty_total = 0;

            // Sales Total: the footer's Total and amount in words are the whole receipt's, every page's rows
            fm1.stringWidth(df.format(total_total));
            total_total = InfineLib_2.sumColumn(arr, 17);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws the receipt total, the amount in words, the terms box, the signature line and the
     * services panels. It reads total_total as set at the end of Navigation(), so it must run
     * after Navigation() in the same print() call.
     */
    public void footer(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            //STotal text
            g.setFont(new Font("Serif", Font.BOLD, 10));
            g.setColor(new Color(10, 96, 13));
            int width_Sub = fm.stringWidth("Sub Total");
            int width_GST = fm.stringWidth("GST");
            int width_Total = fm.stringWidth("Total");

            g.setFont(new Font("Serif", Font.BOLD, 15));
            // The 15-point Total label is right-aligned against x 435, using a width measured in
            // the 10-point font.
            g.drawString("Total", 435 - width_Total, 505);
            g.setFont(new Font("Serif", Font.BOLD, 10));
            g.drawString(":", 454, 505);
            g.setColor(new Color(43, 22, 223));
            int width_stotal = fm.stringWidth(df.format(total_total));
            System.out.println("width=" + width_stotal);
            System.out.println("gst total=" + igstnet);

            int width_gstTotal = fm.stringWidth(df.format(igstnet));

            int width_discTotal = fm.stringWidth(df.format(disc_total));
            float net = total_total + igstnet - disc_total;
            g.setFont(new Font("Serif", Font.BOLD, 15));
            System.out.println("rounded amount=" + net);

            int width_net = fm.stringWidth(df.format(total_total));
            if (Advancereceived > 0) {
            }
            // Right-aligns the receipt total against x 530 on the same baseline as the Total
            // label.
            g.drawString(df.format(total_total), 530 - width_net, 505);
            String str2 = "";
            g.setFont(new Font("Serif", Font.BOLD, 8));
            numberToWord w = new numberToWord();
            String amt = String.valueOf(df.format(total_total));
            // df always gives two decimals, so the text splits at the dot into rupees and paise.
            // For "1234.50", rupees is 1234 and paise is 50.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = (w.convert(rupees));
            str1 = str1 + " Rupees ";
            int paise = Integer.parseInt(amt.split("\\.")[1]);
            // Paise words are added only when they are not zero. For 1234.00 the text becomes the
            // rupee words plus " Rupees  only".
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }

            g.setColor(new Color(10, 96, 13));
            g.setFont(new Font("Serif", Font.BOLD, 9));
            g.drawString("E&OE", 17, 495);
            str3 = str1 + str2 + " only";
            g.setFont(new Font("Serif", Font.BOLD, 9));
            g.drawString("Amount in words:", 17, 505);
            g.setColor(new Color(43, 22, 223));
            g.setFont(new Font("Serif", Font.BOLD, 10));
            // The sentence is drawn through InfineLib_2.drawString from x 95, to the right of its
            // label on the same baseline.
            InfineLib_2.drawString(g, str3, 95, 505, 320);

            g.setColor(Color.black);
            Graphics2D g2d = (Graphics2D) g;
            g.setFont(new Font("Serif", Font.PLAIN, 9));
            int width_prof = fm.stringWidth(df.format(prof_total));

            if (compstate == custstate) {
                netamt = sgstnet + cgstnet + total_total;
            } else {
                netamt = igstnet + total_total;
            }
            int width_netamt = fm.stringWidth(df.format(netamt));
            System.out.println("netamt=" + netamt);

            /* Sign  start */
            g.setColor(Color.black);
            g.setFont(new Font("Serif", Font.BOLD, 10));
            // The signatory block sits at the right of the terms box, with the Authorized
            // Signatory line below it at y 595.
            g.drawString("FOR SAMPLE SOFTWARE CO", 440, 535);

            g.setColor(new Color(229, 231, 233));
            // Fills the terms background first so the terms text drawn next appears over it.
            g.fillRoundRect(17, 525, 347, 80, 8, 8);
            g.setColor(Color.black);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("TERMS & CONDITIONS ", 140, 535);
            g.drawLine(142, 536, 250, 536);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            String line1 = "Customization, additional features, Re-installation & Support will be charged based on the number of manpower hours required for the completion. ";
            g.drawString("1.", 23, 549);
            InfineLib_2.drawString(g, line1, 30, 549, 350);
            g.drawString("2.", 23, 572);
            String line2 = "Travelling Expense Extra Chargeable";
            InfineLib_2.drawString(g, line2, 30, 572, 350);
            g.drawString("3.", 23, 584);
            String line3 = "Rates are not fixed; Product rates will be changing in the market stategy";
            InfineLib_2.drawString(g, line3, 30, 584, 350);
            g.setColor(Color.black);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Authorized Signatory ", 457, 595);

            // The services panel uses InfineLib_2's light_blue fill, followed by a darker outline
            // at the same rounded rectangle.
            g.setColor(InfineLib_2.light_blue);
            g.fillRoundRect(17, 695, 445, 75, 8, 8);
            g.setColor(new Color(5, 31, 77));
            g.drawRoundRect(17, 695, 445, 75, 8, 8);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.setColor(Color.BLUE);
            g.drawString("OUR SERVICES", 275, 690);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.setColor(new Color(109, 26, 101));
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

            g.setColor(InfineLib_2.light_blue);
            // A second, narrower panel to the right of the services box, with the same fill and
            // outline.
            g.fillRoundRect(464, 695, 110, 75, 8, 8);
            g.setColor(new Color(5, 31, 77));
            g.drawRoundRect(464, 695, 110, 75, 8, 8);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.setColor(new Color(156, 31, 131));
            g.drawString("Android Development", 468, 710);

            g.setColor(Color.black);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            g.drawString("> Accounts", 470, 721);
            g.drawString("> Inventory Management", 470, 733);
            g.drawString("> Loan Management", 470, 745);
            g.drawString("> Insurance Management", 470, 757);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Builds the four query strings that print() and Navigation() run, then shows the print dialog
     * and starts the job. The strings must be set before job.print(), because every print() call
     * reads them from Global_2.
     */
    public void Autoprint() {
        // Selects the detail lines of one bill. If the customer's state equals Global_2.StateId or
        // is unset, the CGST and SGST columns carry the rates and amounts and IGST is 0. Otherwise
        // only IGST does. GrandTotal per line is CGSTRs + SGSTRs + CessRs + Total − Disc in the
        // first case and IGSTRs + Total − Disc in the other, rounded to two places. UnitPrice for
        // SalesRate 100 with CGST 9, SGST 9 and Cess 0 is 118.00. Navigation() reads the columns
        // by position, so their order matters.
        Global_2.print_Salesdetails = "SELECT sd.slno as slno ,sd.Type as Type,ISNULL(sd.SalesCode,'') as SalesCode,sd.ItemId as ItemId,I.ItemName as ItemName,ISNULL(sd.DUnit,'') as DUnit,ISNULL(sd.DQty,'') as DQty,ISNULL(sd.DUnit1,'') as DUnit1,ISNULL(sd.DQty1,'') as DQty1,ISNULL(sd.BatchNo,'') as BatchNo, CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"  THEN CAST(SD.SCGST AS FLOAT) WHEN 0  THEN CAST(SD.SCGST AS FLOAT) ELSE 0 END as CGST ,CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"  THEN CAST(SD.SSGST AS FLOAT) WHEN 0  THEN CAST(SD.SSGST AS FLOAT) ELSE 0 END as SGST,CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"  THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGST AS FLOAT) END as IGST ,sd.SalesUnit as SalesUnit,sd.MRPRate as MRPRate,sd.SalesRate as SalesRate,(sd.Qty+' '+ u.UnitName )as Qty, sd.Total as Total,sd.Disc as Disc,sd.DiscPer as DiscPer,cast(round(cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) as TaxableValue,CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"  THEN CAST(SD.SCGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) ELSE 0 END as CGSTRs ,CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"  THEN CAST(SD.SSGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SSGSTRs AS FLOAT) ELSE 0 END as SGSTRs,CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"  THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGSTRs AS FLOAT) END as IGSTRs ,CASE  cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"  THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+ISNULL(sd.CessRs ,'0')+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+ISNULL(sd.CessRs ,'0')+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END as GrandTotal,ISNULL(sd.MFGCode,'') as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,I.Com_Code,sd.Qty as sQty, I.Vehicle ,ISNULL(sd.Cess ,'0') AS Cess, ISNULL(sd.CessRs ,'0') AS CessRs, cast( cast(sd.SalesRate as float)+(cast(sd.SalesRate as float)*(CAST(SD.SCGST AS FLOAT)+ CAST(SD.SSGST AS FLOAT)+CAST(SD.Cess AS FLOAT))/100)  as numeric(36,2))as UnitPrice,ISNULL(sd.CCessRs,0) as CCessRs,ISNULL(sd.CCess,0) as CCess from Salesdetails  sd  INNER JOIN Item I ON I.ItemId = sd.ItemId  left join Unit u On u.Unitid= I.S_U_Value  LEFT JOIN Brand B ON B.BrandId=I.BrandName LEFT JOIN Category C ON C.CategoryId=I.Category INNER JOIN Sales s ON S.BillNo=sd.BillNo AND Sd.FormType=s.FormType left join Customer Cu on Cu.CustomerId=s.PartyID left join State st on st.StateId=Cu.State WHERE sd.Billno='" + Global_2.BILL_NO + "' and sd.FormType='" + Global_2.Prn_FormTypeId + "'  and sd.Companyid = '" + Global_2.COM_ID + "' and sd.FinYearId = '" + Global_2.FIN_ID + "' order by sd.slno";
        // Selects the bill's header row. DLNo is renamed DriverDLNo, and VehicleNo and DriverDLNo
        // turn null into an empty string.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,isnull(VehicleNo,'') as VehicleNo,DriverID ,DriverName ,isnull(DLNo,'') as DriverDLNo,EditFlag,PONo,isnull(CessTotal,'0') as CessTotal,CurrentDate from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
        // Selects the company's letterhead and state for Global_2.COM_ID. The left join keeps the
        // company row even when it has no state.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        // Limits the bank row to the company's default bank.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        // printDialog() returns false when the user cancels, and then nothing is printed.
        boolean ok = job.printDialog();
        if (ok) {
            try {
                // job.print() runs the pages on this thread, calling print() with rising page
                // indexes until one returns NO_SUCH_PAGE.
                job.print();
            } catch (PrinterException ex) {
                /* The job did not successfully complete */
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Prints bill number 1 of form type 2 through the dialog flow in Autoprint().
     */
    public static void main(String[] args) {
        // Stops the Metal look and feel from using bold fonts in the dialogs.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.BILL_NO = "1";
        Global_2.Prn_FormTypeId = "2";
        // The bill number and form type are set before construction and before Autoprint(), which
        // puts them into the query strings.
        InFine_Receipt Frm8 = new InFine_Receipt();
        Frm8.Autoprint();
    }

}
