/*
 * Prints a quotation through the Java print API: Autoprint stores four SQL queries in Global_2
 * fields and starts a printer job, which calls print once per page index. Each print call reloads
 * the sales, company, default bank and customer rows into instance fields, sets page breaks once
 * at ten detail rows per page, then runs header, Navigation and footer. header moves the origin to
 * the printable area and clears running totals, Navigation draws the page's item rows while
 * summing amounts, tax, discount and profit into fields, and footer draws those sums and the
 * amount in words, so totals cover only the current page.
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
 * Implements Printable so a PrinterJob can call print repeatedly; the instance keeps query
 * results, page breaks and running totals between those calls, and pageBreaks and textLines are
 * built on the first call and kept, so a later job on the same instance reuses the old row count.
 */
public class InFine_Bill implements Printable {

    /**
     * sdf1 parses the database SalesDate as year-month-day and sdf2 reformats it as day-month-year
     * for the printed date.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Formats amounts with exactly two decimals and no grouping separators, e.g. 1234.5f becomes
     * 1234.50; footer relies on that single decimal mark when splitting rupees from paise.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss");
    /**
     * Captured once when the instance is created, not per page.
     */
    String STime = sdf.format(new Date());
    DbConn con;
    private PrintService[] printService;
    private String text;
    /**
     * Copy of the index passed to print; Navigation reads it to pick which detail rows belong on
     * this page.
     */
    int pageIndex;
    /**
     * Null until the first print call; entry b is the first row index of page b + 1, e.g. {10, 20}
     * for 25 rows, which gives three pages.
     */
    int[] pageBreaks;  // array of page break line positions.

    /* One entry per sales detail row. */
    String[] textLines;

    int rowCount = 0;

    String Sdate, Sdate1, NetAmount, Prebalance = "0.00", curbalance, Roundoff, GrandTotal, AddDiscount,
            TotalTax, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;

    /*Company profile*/
    String ComName, Add1, Add2, District, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;
    /**
     * These empty defaults stand when PartyID is null or "0" and no Customer row is read; then
     * only CustomerName is filled, from the sales row's PartyName.
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "", comStateCode = "";

    /*Bank*/
    String BankName = "", Branch = "", AcNo = "", IFSC = "";

    /*Calculate Amount*/
    float disc_total = 0, disc = 0, qty_total = 0, qty = 0, total_total = 0, total = 0, sgst_total = 0, sgst = 0, cgst_total = 0, cgst = 0,
            gross_total = 0, gross = 0, MRP_total = 0, MRP = 0, MRP_GTotal = 0, SaleRate_total = 0, SaleRate = 0, TaxableValue_total = 0,
            TaxableValue = 0, prof_total = 0, prof = 0, gst = 0, gsttot = 0, gtotal = 0, stotal = 0,net=0,sgstnet=0,cgstnet=0,igstnet=0,taxamt=0,taxamtnet=0,igst=0;
    /**
     * Pixel widths of the last formatted SGST, CGST and IGST amounts, measured in Navigation with
     * the bold 10 font.
     */
    int sgst_tot1=0,cgst_tot1=0,igst_tot1=0;
    /**
     * netamt is the tax-inclusive figure footer computes from the page's tax sums; width_gtotal
     * and width_Tax hold text widths measured in Navigation.
     */
    float netamt=0;int width_gtotal,width_Tax=0;

    /**
     * Company and customer state codes, parsed for each row in Navigation; equality selects SGST
     * plus CGST, otherwise IGST, both there and in footer's netamt.
     */
    int compstate, custstate;

    float Advancereceived = 0;
    /**
     * str1 and str3 hold the amount-in-words text that footer builds and draws.
     */
    String str1, str2, str3;

    /**
     * Copies the database name, host and credentials from Global_2 into InfineLib_2 before the
     * DbConn is created, then loads the thank-you text through privilege, which uses that
     * connection.
     */
    public InFine_Bill() {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        privilege();
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Called by the printer job for page 0, 1, 2 and onward until it returns NO_SUCH_PAGE; the job
     * may call it more than once for the same index, and each call repeats every query and redraws
     * the whole page.
     */
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();
        try {
            /*Caption Details Value Assign*/
            System.out.println("print_Sales " + Global_2.print_Sales);

            // The three header queries share con.stmt; executing a new query on a JDBC Statement
            // closes its previous ResultSet, so each result is read into fields before the next
            // executeQuery runs.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                // SalesDate is parsed as year-month-day and printed as day-month-year; parse reads
                // only the leading date, so trailing time text is ignored, while a null or
                // unparsable value throws and ends the job through the catch.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate = ds2;
                Sdate1 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println("2nd date=" + Sdate1);
                // When no sales row matches, these fields keep their earlier values, which are
                // null on the first call.
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                Prebalance = rs_sales.getString("Pre_bal");
                NetAmount = rs_sales.getString("NetAmount");
                // PartyID decides below whether a Customer row is looked up; PartyName is kept as
                // the recipient name when it is not.
                FormPartyID = rs_sales.getString("PartyID");
                CustomerName = rs_sales.getString("PartyName");
                VehicleNo = rs_sales.getString("VehicleNo");
                DriverID = rs_sales.getString("DriverID");
                DriverName = rs_sales.getString("DriverName");
                DriverDLNo = rs_sales.getString("DriverDLNo");
            }

            /*Company profile values*/
            System.out.println("print_head " + Global_2.print_head);
            ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
            if (rs_Header.next()) {
                ComName = rs_Header.getString("ComName");
                Add1 = rs_Header.getString("Add1");
                Add2 = rs_Header.getString("Add2");
                District = rs_Header.getString("District");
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
                // StateCode is the display form with a "Code : " prefix, while comStateCode keeps
                // the bare code that Navigation parses as an integer for the same-state test.
                StateCode = "Code : " + rs_Header.getString("SCode");
                comStateCode = rs_Header.getString("SCode");
            }

            /*Bank values*/
            System.out.println("print_Bank " + Global_2.print_Bank);
            // Only the bank flagged as default for the company is read; with no row the bank
            // fields keep their empty defaults.
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }

            /*Customer Details Value Assign*/
            if ((FormPartyID != null) && (!FormPartyID.equals("0"))) {
                // ISNULL turns a missing state into a single space, which Navigation trims to
                // empty and then treats as the company's own state.
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                System.out.println(CustomerSql);
                // The customer id is bound as a parameter; the statement is prepared anew on every
                // call to print.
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

            // Pagination is computed only on the first call; later calls for other pages reuse
            // pageBreaks.
            if (pageBreaks == null) {
                initTextLines(g); // textLines initialized here.
                // If initTextLines caught an error, textLines is still null here, so the length
                // access throws and the job ends through the catch below.
                System.out.println("rowCount1-" + textLines.length);
                int linesPerPage = 10;
                // Integer division gives one break per full page after the first: 25 rows give (24
                // / 10) = 2 breaks {10, 20} and three pages, 10 rows give 0 breaks and one page,
                // and 0 rows also give 0 because -1 / 10 truncates to 0. Ten rows fit Navigation's
                // layout: rows start at y 309 and step 15, so the tenth sits at 444, above the
                // table rule at 460.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;

                }
            }

            // Valid page indexes run from 0 to pageBreaks.length inclusive; anything past that
            // tells the job the document is complete.
            if (pageIndex > pageBreaks.length) {

                return NO_SUCH_PAGE;
            }

            /* User (Graphics2D) origin is page's \"ImageableX\", \"ImageableY\" */
            header(g, pf);
            // Runs after header, which shifted the origin to the printable area and zeroed totals;
            // footer then reads the totals this call leaves in fields.
            Navigation(g, pf);
            footer(g, pf);
        } catch (Exception ex) {
            // Any failure while loading shows its message and returns NO_SUCH_PAGE, which ends the
            // print job at this page.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        /* tell the caller that this page is part of the printed document */
        return PAGE_EXISTS;

    }

    /**
     * Reads the Thankyou column from every row of privilege into Global_2.ThankYou, so the last
     * row read wins; with no rows the global keeps whatever it held. header prints this text near
     * the bottom of the page.
     */
    private void privilege() {
        try {

            // The query text is also left in the shared InfineLib_2.sql field.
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

    // Draws the text in chunks of 28 characters, one chunk per line.
    private void drawString(Graphics g, String text, int x, int y) {
        // Starts 10 above y and adds 7 before each chunk, so the first chunk sits at y - 3; a
        // 60-character text yields chunks of 28, 28 and 4 characters at y - 3, y + 4 and y + 11.
        y = y - 10;
        // The \G lookbehind splits after every 28 characters counted from the end of the previous
        // match, leaving a shorter final chunk; an empty text still yields one empty chunk.
        for (String line : text.split("(?<=\\G.{28})")) {
            y += 7;
            g.drawString(line, x, y);
        }
    }

    /**
     * Draws the page frame and everything that does not depend on detail rows: company address,
     * quotation number and date, recipient, bank box, table header and grid. It is the first
     * drawing step of each page and ends by zeroing the running totals that Navigation adds to.
     */
    public void header(Graphics g, PageFormat pf) {

        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            int width_total;

            Graphics2D g2d = (Graphics2D) g;
            // Shifts the shared Graphics origin to the printable area; every later coordinate
            // here, in Navigation and in footer, is relative to it, so this must happen before
            // them.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            // GST is set to 1 just before the test, so this block runs on every page; a GSTIN only
            // changes the colour, and the FSSAI line is drawn only for a non-empty value other
            // than "0".
            Global_2.GST = 1;
            if (Global_2.GST == 1) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                if (GSTIN == null || GSTIN.isEmpty() || GSTIN.equalsIgnoreCase("0")) {

                } else {
                    g.setColor(new Color(59, 38, 114));
                }
                if (FSSAINo == null || FSSAINo.isEmpty() || FSSAINo.equalsIgnoreCase("0")) {

                } else {
                    g.drawString("FSSAI No:" + FSSAINo, 15, 45);
                }
                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            }

            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            g.setFont(new Font("Sans Serif", Font.BOLD, 19));
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));

            /*
             *Image drawing
             */
            ImageIcon img = new ImageIcon(getClass().getResource("/Images/infinelg.png"));
            // Images are loaded from the classpath under /Images; getResource returns null for a
            // missing file and ImageIcon then throws, which skips the rest of header through the
            // catch.
            Image imglogo = img.getImage();
            imglogo.getScaledInstance(25, 50, 25);
            imglogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);
            g.drawImage(imglogo, 17, 55, null);
            ImageIcon imgquot = new ImageIcon(getClass().getResource("/Images/freequote.png"));
            Image quotlogo = imgquot.getImage();
            quotlogo.getScaledInstance(25, 50, 25);
            quotlogo.getScaledInstance(20, 20, Image.SCALE_AREA_AVERAGING);
            g.drawImage(quotlogo, 410, 25, null);
            // The remaining images are drawn along a bottom strip around y 773 to 780, just below
            // the service boxes that footer draws down to y 770.
            ImageIcon imgjava = new ImageIcon(getClass().getResource("/Images/java.png"));
            Image javalogo = imgjava.getImage();
            javalogo.getScaledInstance(25, 50, 25);
            javalogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);
            g.drawImage(javalogo, 40, 773, null);
            ImageIcon imgsql = new ImageIcon(getClass().getResource("/Images/sqlserver.png"));
            Image sqllogo = imgsql.getImage();
            sqllogo.getScaledInstance(25, 50, 25);
            sqllogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);
            g.drawImage(sqllogo, 95, 773, null);
            ImageIcon imgmysql = new ImageIcon(getClass().getResource("/Images/mysql.png"));
            Image mysqllogo = imgmysql.getImage();
            mysqllogo.getScaledInstance(25, 50, 25);
            mysqllogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);
            g.drawImage(mysqllogo, 390, 773, null);
            ImageIcon imgphp = new ImageIcon(getClass().getResource("/Images/php.png"));
            Image phplogo = imgphp.getImage();
            phplogo.getScaledInstance(25, 50, 25);
            phplogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);
            g.drawImage(phplogo, 505, 780, null);
            ImageIcon imghtml = new ImageIcon(getClass().getResource("/Images/html.png"));
            Image htmllogo = imghtml.getImage();
            htmllogo.getScaledInstance(25, 50, 25);
            htmllogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);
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

            g.setFont(new Font("Sans Serif", Font.BOLD, 13));
            g.setColor(new Color(100, 30, 22));
            InfineLib_2.drawCenteredString("QUOTATION", 530, 400, g);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.setColor(new Color(46, 15, 128));

            // Company address lines come from print_head; when that query returned no row these
            // are null, and Graphics.drawString throws on null, abandoning the rest of header.
            g.drawString(Add1, 17, 120);
            g.drawString(Add2 + " - " + Pincode, 17, 132);
            g.drawString(District, 17, 144);
            // StateCode already carries the "Code : " prefix added in print.
            g.drawString(State + " - " + StateCode, 17, 156);
            g.drawString("ph:" + PhOff + ", Mob:" + Mobile, 17, 168);
            g.drawString("Email:" + Email, 17, 181);
            g.setColor(new Color(27, 145, 35));


            g.setColor(Color.BLACK);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));

            g.setFont(new Font("Sans Serif", Font.BOLD, 13));
            Global_2.FormName = "Bill of Supply";

            /*Print quotation number and dates*/
            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            g.setColor(new Color(13, 38, 132));
            // The quotation number comes straight from Global_2.BILL_NO, the same value every
            // query filters on.
            g.drawString("QTN No ", 415, 140);
            g.drawString(":" + Global_2.BILL_NO, 475, 140);
            g.setColor(new Color(93, 83, 199));
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Date ", 415, 155);
            g.drawString(":" + Sdate, 475, 155);
            // The validity line prints the same Sdate as the date line; no offset is applied.
            g.drawString("Valid to ", 415, 167);
            g.drawString(":" + Sdate, 475, 167);
            g.setColor(Color.BLACK);
            /*To Details Print*/
            Global_2.Vehicle = 2;
            Global_2.S_Bank = 1;
            // Vehicle and S_Bank are assigned just before the test, so the recipient and bank
            // block is drawn on every page.
            if (Global_2.Vehicle == 2 && Global_2.S_Bank == 1) {
              
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                g.setColor(new Color(93, 83, 199));
                g.drawString("To ", 17, 215);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
                g.setColor(new Color(46, 15, 128));
                g.drawString(CustomerName, 17, 230);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                g.drawString(custAddress1, 17, 241);
                g.drawString(custAddress2 + " - " + custPinCode, 17, 252);
                g.drawString("Mob:" + custMobile, 17, 263);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                // A usable GSTIN (non-null, non-empty, not "0") is printed in place of the
                // customer's state name and code.
                if (custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")) {
                    g.drawString("GSTIN :" + custGSTIN, 17, 274);
                } else {
                    g.drawString(custState + "  " + custStateCode, 17, 274);
                }

                g.setColor(new Color(229, 231, 233));
                // The bank box is filled first and outlined afterwards, so the border stays
                // visible on top of the fill.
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
            /*Table Header Print*/
            g.setColor(new Color(244, 246, 246));
            // The table body spans y 283 to 475 and the coloured header band covers its first 17
            // pixels, with white column titles drawn on it.
            g.fillRoundRect(17, 283, 534, 192, 9, 9);
           g.setColor(new Color(11, 97, 128)); 
            g.fillRoundRect(17, 283, 534, 17, 7, 7);
            g.setColor(Color.white);
            g.drawString("Sl.No", 18, 295);
            g.drawString("Desccription/Service", 130, 295);
            g.drawString("HSN Code", 375, 295);
            g.drawString("AMOUNT", 489, 295);
            g.setColor(Color.BLACK);
            // Column rules at x 50, 350 and 450 separate serial, description, code and amount;
            // rows end at the horizontal rule at y 460, leaving 460 to 475 for the total that
            // Navigation prints at y 470.
            g.drawLine(17, 299, 550, 299);
            g.drawLine(50, 283, 50, 460);
           g.drawLine(350, 283, 350, 460);
          
            g.drawLine(450, 283, 450, 475);
            g.setColor(new Color(22, 136, 156));
           // The amount column is filled, which is why Navigation draws row amounts and the table
           // total in white.
           g.fillRoundRect(450,299,101,176,1,9);   
                  g.setColor(Color.BLACK);
            g.setColor(Color.BLACK);
            g.drawLine(17, 460, 550, 460);

            g.setColor(Color.BLACK);
            g.drawRoundRect(17, 283, 534, 192, 9, 9);

            // AddDiscount and Roundoff must be non-null here; print sets them only when
            // print_Sales returns a row.
            if (!AddDiscount.isEmpty() && !AddDiscount.equalsIgnoreCase("0.00") && !AddDiscount.equalsIgnoreCase("0")) {
                width_total = fm.stringWidth(AddDiscount);
            }
            if (!Roundoff.isEmpty() && !Roundoff.equalsIgnoreCase("0.00") && !Roundoff.equalsIgnoreCase("0")) {
                width_total = fm.stringWidth(Roundoff);
            }
            // Terms and Declaration are both set to 2 just before the tests, and neither branch
            // matches that pair, so no declaration text is drawn here; footer draws its own terms
            // box.
            Global_2.Terms = 2;
            Global_2.Declaration = 2;

            if (Global_2.Terms == 1 && Global_2.Declaration == 1) {
                g.setFont(new Font("Sans Serif", Font.BOLD, 7));
                String line1 = "1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. "
                        + "2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. "
                        + "3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser. "
                        + "4. Any disputes against this subject to Ernakulum Jurisdiction only.";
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
            g.setColor(new Color(66, 34, 150));
            g.setFont(new Font("Sans Serif", Font.PLAIN, 12));
            // ThankYou was loaded by privilege in the constructor, and Website comes from
            // print_head.
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1600, g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 13));
            InfineLib_2.drawCenteredString(Website, 590, 1630, g);

            /*Reset running totals*/
            g.setColor(Color.black);
            // Cleared at the end of each completed header, so a repeated call for the same page
            // does not double the sums Navigation adds; igstnet, sgstnet and cgstnet are cleared
            // inside Navigation instead.
            sgst_total = cgst_total = gross_total = total_total = disc_total = prof_total = 0;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Sizes textLines to the detail row count without reading any rows: a scroll-insensitive
     * cursor is moved to the last row and getRow gives its number. The entries stay null because
     * only the length is used for pagination, and the query runs only while textLines is null.
     */
    private void initTextLines(Graphics g) {
        try {
            if (textLines == null) {
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
                int rowSize = 0;
                rslt.last();
                // getRow returns 0 when the result is empty, which gives a zero-length array and a
                // single page.
                rowSize = rslt.getRow();
                rslt.beforeFirst();
                int numLines = rowSize;
                /* Array creation of no. of rows. */
                textLines = new String[numLines];
                System.out.println("textLines-" + textLines);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws the detail rows of the current page and sums their figures into the instance totals
     * that footer prints. It re-runs print_Salesdetails, copies every row into a string grid by
     * column position, and walks only the rows between this page's breaks.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 9);
            FontMetrics fm = g.getFontMetrics(font);
            Font font1 = new Font("Serif", Font.BOLD, 10);
            FontMetrics fm1 = g.getFontMetrics(font1);
            int lineHeight = fm.getHeight();
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            // Row range for the page: with pageBreaks {10, 20}, page 0 covers rows 0 to 9, page 1
            // rows 10 to 19 and page 2 rows 20 to textLines.length - 1.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length)
                    ? textLines.length : pageBreaks[pageIndex];
            // Relies on the query still returning at least as many rows as initTextLines counted;
            // fewer rows would index past arr and end the drawing through the catch.
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();

            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();

            // Columns are read by position, so the indexes below follow Autoprint's select list: 0
            // slno, 4 ItemName, 5 to 8 units and quantities, 10 to 12 SGST, CGST and IGST rates,
            // 14 MRPRate, 15 SalesRate, 17 Total, 18 Disc, 20 TaxableValue, 28 Com_Code, 29 sQty.
            // Reordering that list changes what prints.
            String[][] arr = new String[rowSize][columnSize];
            for (int i = 0; rslt.next() && i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    // getString returns null for SQL NULL; a null cell reaching toString or
                    // parseFloat below throws and stops the remaining rows.
                    arr[i][j] = rslt.getString(j + 1);
                }
            }
            stmt.close();

            // Baseline of the first row, just below the table header band that header draws from y
            // 283 to 300.
            int yAxisChar = 309;

            g.setFont(new Font("Serif", Font.PLAIN, 9));
            // These locals shadow same-named fields, so gtotal, SaleRate, sgst, cgst, igst, disc
            // and taxamt here leave the fields untouched.
            float gtotal = 0,SaleRate=0,SaleRate_total=0,itemgst=0, sgst = 0, sgst_tot = 0, cgst = 0, cgst_tot = 0, igst = 0, igst_tot = 0, disc = 0, discount = 0, disc_tot = 0,rate=0,tax=0,taxamt=0,taxamtnet=0;
            // The page's tax sums start at zero on each call, so they cover only this page's rows.
            igstnet=sgstnet=cgstnet=0;
            for (int line = start; line < end; line++) {

                // The serial number goes in the first column at x 22.
                g.drawString(arr[line][0], 22, yAxisChar);
                g.drawString(" ", 50, yAxisChar);
                String item = arr[line][5];
                String line1 = arr[line][4].toString().toUpperCase();
                // The item name is upper-cased and handed to InfineLib_2.drawString starting at x
                // 54, the description column.
                InfineLib_2.drawString(g, line1, 54, yAxisChar, 262);
                String DQty = arr[line][6].toString();
                String DQty1 = arr[line][8].toString();
                String DUnit = arr[line][5].toString(), DUnit1 = arr[line][7].toString(), rate1 = arr[line][16].toString();
                // "0" values, which Autoprint's ISNULL defaults supply for missing units and
                // quantities, become empty text; other values get a bracket or "*" prefix.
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
                // The code column shows Com_Code with its x set to 345 plus its own width, e.g. a
                // 20-pixel code starts at x 365.
                int intHSN = fm.stringWidth(arr[line][28]);
              g.drawString(arr[line][28], 345+intHSN, yAxisChar);
              fm.stringWidth(arr[line][20]);
             // Column 20 is TaxableValue, Total minus Disc in the query; only positive values are
             // added to taxamtnet.
             tax=Float.parseFloat(arr[line][20]);
              
            if (tax>0)
                {
                  
                     taxamt=tax;
                      System.out.println(taxamt);
                }
            else
                {
                   
                   taxamt=0;
                }
            
             taxamtnet=taxamtnet+taxamt;
             taxamt=0;
             // MRP_total adds only positive values of column 15, the column the query names
             // SalesRate.
             if (Float.parseFloat(arr[line][15])>0){
                 MRP=Float.parseFloat(arr[line][15]);
             }
             else MRP=0;
             MRP_total=MRP_total+MRP;
             MRP=0;
            g.setFont(new Font("Serif", Font.PLAIN, 9));
               int intQty = fm.stringWidth(arr[line][16]);
               System.out.println("intQty"+intQty);
                fm.stringWidth(arr[line][12]);
               // compstate comes from the company's code and custstate from the customer's; a
               // blank customer code, including the single space the customer query substitutes,
               // counts as the company's state, and a non-numeric code throws and stops the rows.
               compstate=Integer.parseInt(comStateCode);
               custstate=(custStateCode == null || custStateCode.trim().isEmpty()) ? compstate : Integer.parseInt(custStateCode.trim());
               System.out.println("company statecode="+compstate+"and customer statecode="+custstate);
               // Same state: SGST and CGST are each rate / 100 × Total, e.g. 9 on a total of 1000
               // gives 90 each; only positive amounts are added to sgstnet and cgstnet.
               if(compstate==custstate)
               {
                   System.out.println("!!!!");
                   fm.stringWidth(arr[line][10]);
                   fm.stringWidth(arr[line][11]);
                   sgst=Float.parseFloat(arr[line][10]);
                   sgst_tot=(Float.parseFloat(arr[line][10])/100)*(Float.parseFloat(arr[line][17]));
                   sgst_tot1=fm1.stringWidth(df.format(sgst_tot));
                    if (sgst_tot>0){
                 sgst=sgst_tot;
                 System.out.println(sgstnet);
             }
                    else sgst=0;
                    sgstnet=sgstnet+sgst;
                    sgst=0;
                    System.out.println("total amt of sgst="+sgstnet);
                    cgst=Float.parseFloat(arr[line][11]);
                    cgst_tot=(Float.parseFloat(arr[line][11])/100)*(Float.parseFloat(arr[line][17]));
                    cgst_tot1=fm1.stringWidth(df.format(cgst_tot));
                    if (cgst_tot>0){
                 cgst=cgst_tot;
                 System.out.println(cgstnet);
             }
                    else cgst=0;
                    cgstnet=cgstnet+cgst;
                    cgst=0;
                    gtotal=cgst_tot+sgst_tot;
                    System.out.println("total amt of sgst="+sgstnet);
               }
               else
               {
                 // Different states: igst_tot is computed here only to measure its width; the IGST
                 // sum itself is built further down for every row, whatever the states.
                 igst=Float.parseFloat(arr[line][12]);
                 igst_tot=(Float.parseFloat(arr[line][12])/100)*(Float.parseFloat(arr[line][17]));
                 igst_tot1=fm1.stringWidth(df.format(igst_tot));
               }
                  // qty_total adds positive numeric quantities from sQty, not from the Qty column,
                  // which the query joins with a unit name.
                  if (Float.parseFloat(arr[line][29])>0){ 
              qty=Float.parseFloat(arr[line][29]);
                 }
            else qty=0;
             qty_total=qty_total+qty;
               rate=Float.parseFloat(arr[line][15]);
               System.out.println("rate="+rate);
               fm.stringWidth(df.format((Float.parseFloat(arr[line][15]))));
             if (rate>0){
                 SaleRate=rate;
             }
             else SaleRate=0;
             SaleRate_total=SaleRate_total+SaleRate;
             SaleRate=0;
                 
              // The row total is right-aligned ending at x 547 in white on the filled amount
              // column; total_total then adds only positive totals.
              int intTotal = fm.stringWidth(arr[line][17]);
                 g.setColor(Color.white);
                        g.drawString(arr[line][17], 547 - intTotal, yAxisChar);
                        g.setColor(Color.black);
                           
                        if(Float.parseFloat(arr[line][17])>0){ 
                             total=Float.parseFloat(arr[line][17]);
                        }
                        else total=0;
                        total_total=total_total+total;
                        qty=0;
                        MRP=0;
                        total=0;
                        // The IGST amount is IGST rate / 100 × Total for every row, e.g. 18 on a
                        // total of 500 gives 90; positive values go into igstnet, which footer
                        // uses for net and netamt.
                        itemgst=(Float.parseFloat(arr[line][12].toString())/100)*(Float.parseFloat(arr[line][17].toString()));
                        System.out.println("sales Rate="+Float.parseFloat(arr[line][15]));
                        System.out.println("itemgst=::::::"+itemgst);
                  // profit is (MRPRate - SalesRate) × sQty, e.g. (120 - 100) × 3 = 60; positive
                  // values add to prof_total, just as positive discounts add to disc_total.
                  float profit=Float.parseFloat(arr[line][14].toString())*Float.parseFloat(arr[line][29].toString())-Float.parseFloat(arr[line][15].toString())*(Float.parseFloat(arr[line][29].toString()));
                     discount=Float.parseFloat(arr[line][18].toString());
                  width_gtotal=fm1.stringWidth(df.format(gtotal));
                 if (itemgst>0){
                 igst=itemgst;
                }
                    else igst=0;
                    igstnet=igstnet+igst;
                    igst=0;
                if (discount>0){
                 disc=discount;
             }
                else disc=0;
                disc_total=disc_total+disc;
                disc=0;
                    gsttot = Float.parseFloat(arr[line][12].toString());
                    stotal = Float.parseFloat(arr[line][17].toString());
                    gst = 0;
                      if (profit>0){
                 prof=profit;
             }
                else prof=0;
                prof_total=prof_total+prof;
                prof=0;
                    // Each row advances 15 pixels, matching the ten-row page size chosen in print.
                    yAxisChar = yAxisChar + 15;

            }
            if(compstate==custstate)
            {
            System.out.println("Taxable Value="+taxamtnet);
            System.out.println("Total Amount="+total_total);
            System.out.println("Total Discount="+disc_total);
             System.out.println("width of sgstnet="+sgst_tot1);
            System.out.println("width of cgstnet="+cgst_tot1);
            System.out.println("width of igstnet="+igstnet);
            }
            // The net field is set only for bills across states here; footer works from its own
            // local net instead.
            if(compstate!=custstate)
            {
              net=igstnet+total_total;
            }
            width_Tax=fm1.stringWidth(df.format(taxamtnet));
            int width_gst=fm1.stringWidth(df.format(igstnet));
            g.setColor(Color.white);
              g.setColor(Color.black);
             // The printed table total is the sum of positive row totals on this page,
             // right-aligned ending at x 551 in white over the amount column.
             gtotal=total_total;
             width_gtotal=fm1.stringWidth(df.format(gtotal));
            System.out.println("total="+gtotal);
            g.drawString("Total",250,470);
            System.out.println("grandtotal=" + gtotal);
            g.setColor(Color.white);
            g.drawString(df.format(gtotal),551-width_gtotal,470);
            g.setColor(Color.black);
            g.setFont(new Font("Serif", Font.BOLD, 9));
            int width_qty=fm1.stringWidth(df.format(qty_total));
            // qty_total is cleared after use so the next page starts from zero.
            qty_total=0;
            int width_mrptotal=fm1.stringWidth(df.format(total_total));

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws the lower half of the page from totals left by Navigation: the page total, the amount
     * in words, a terms box, a signature line and the service boxes. It must run after Navigation
     * on the same page, since it reads total_total, igstnet, disc_total, sgstnet, cgstnet and both
     * state codes.
     */
    public void footer(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            g.setFont(new Font("Serif", Font.BOLD, 10));
            g.setColor(new Color(10,96,13));
            int width_qty_total = fm.stringWidth("Sub Total");
            int width_gst_total = fm.stringWidth("GST");
            int width_Total = fm.stringWidth("Total");
            g.setFont(new Font("Serif", Font.BOLD, 15));
            // The "Total" label ends near x 435, with ":" at 454 and the amount after it, all on
            // baseline 505.
            g.drawString("Total", 435 - width_Total, 505);
            g.setFont(new Font("Serif", Font.BOLD, 10));
            g.drawString(":", 454, 505);
            g.setColor(new Color(43,22,223));
            int width_stotal = fm.stringWidth(df.format(total_total));
            System.out.println("width="+width_stotal);
            System.out.println("gst total="+igstnet);
            int width_gst = fm.stringWidth(df.format(igstnet));
            int width_disc = fm.stringWidth(df.format(disc_total));
            // Local net is total plus IGST minus discount, e.g. 1000 + 180 - 50 = 1130; it sets
            // the x offset of the printed amount, while the figure actually printed is
            // total_total.
            float net = total_total+igstnet-disc_total;
            
            g.setFont(new Font("Serif", Font.BOLD, 18));
            System.out.println("rounded amount="+net);
            int width_net = fm.stringWidth(df.format(net));
            if(Advancereceived > 0)
            {
             
            }
             g.drawString(df.format(total_total),534-width_net,505);
            String str2 = "";

            g.setFont(new Font("Serif", Font.BOLD, 13));

            numberToWord w = new numberToWord();
            // The words come from total_total formatted with two decimals: 1234.50 splits into
            // 1234 rupees and 50 paise, giving convert(1234) + " Rupees " + " and " + convert(50)
            // + " Paise" + " only"; with 0 paise the " and … Paise" part is left out. The split
            // expects the default locale to use "." as decimal mark.
            String amt = String.valueOf(df.format(total_total));
            // Integer.parseInt throws for a rupee part beyond int range, which ends footer through
            // the catch.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            int paise = Integer.parseInt(amt.split("\\.")[1]);
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }
            g.setColor(new Color(10,96,13));
            g.setFont(new Font("Serif", Font.BOLD, 9));
             g.drawString("E&OE", 17, 495);
            str3 = str1 + str2 + " only";
            g.setFont(new Font("Serif", Font.BOLD, 9));
            g.drawString("Amount in words:", 17, 505);
            g.setColor(new Color(43,22,223));
            g.setFont(new Font("Serif", Font.BOLD, 13));
           
            InfineLib_2.drawString(g, str3, 95, 505, 320);
            g.setColor(Color.black);
            
              Graphics2D g2d = (Graphics2D) g;
            
            g.setFont(new Font("Serif", Font.PLAIN, 9));
            int width_profittotal = fm.stringWidth(df.format(prof_total));
              // netamt adds the page's tax to total_total, SGST plus CGST when the states match
              // and IGST otherwise; it is measured and logged, not drawn.
              if(compstate==custstate)
            {
                   netamt=sgstnet+cgstnet+total_total;
            }
             else
            {
                   netamt=igstnet+total_total;
            }
            
            int width_Netamt = fm.stringWidth(df.format(netamt));
            System.out.println("netamt="+netamt);
            g.setColor(Color.black);
            g.setFont(new Font("Serif", Font.BOLD, 10));
            g.drawString("FOR SAMPLE VENTURES", 440, 535);

            /*
             Terms and Conditions 
             */
            g.setColor(new Color(229, 231, 233));
            // The grey terms box spans y 525 to 675 on the left; the signature text sits to its
            // right from x 440.
            g.fillRoundRect(17, 525, 360, 150, 8, 8);
            g.setColor(Color.black);
             g.setFont(new Font("Sans Serif",Font.BOLD,10));
             g.drawString("TERMS & CONDITIONS ",140,535);
             g.drawLine(142,536,250,536);
             g.setFont(new Font("Sans Serif",Font.PLAIN,8));
             // These are local constants: TERMS_CONDITIONS is 2, so the second branch with six
             // numbered terms is drawn and the first is not.
             int TERMS_CONDITIONS=2,InFine_Terms =1,SoftLand_Terms=2;
             if(InFine_Terms==TERMS_CONDITIONS){

        String line1 = "Customization, additional features, Re-installation & Support will be charged based on the number of manpower hours required for the completion. ";
         g.drawString("1.",23,549);
         InfineLib_2.drawString(g, line1, 30,549, 350);
        
          g.drawString("2.",23,572);
          String line2 ="Travelling Expense Extra Chargeable";
          InfineLib_2.drawString(g, line2, 30,572, 350);
          g.drawString("3.",23,584);
          String line3 ="Rates are not fixed; Product rates will be changing in the market stategy";
          InfineLib_2.drawString(g, line3, 30,584, 350);
          g.drawString("4.",23,596);
          String line4 ="Quot will be valid for 30 days";
          InfineLib_2.drawString(g, line4, 30,596, 350);
             }
             
             else if (SoftLand_Terms==TERMS_CONDITIONS)
             {
              String line1 = "Warranty: One-year bring-in from the date of delivery for the whole equipment Except Battery and Print Head. For Battery\n"
                      +"and Print head 6 Months Warranty. During the warranty period, you can send the defective unit to our service centre nearest\n"
                      +"to you. Our responsibility in Warranty will be limited to rectification / replacement of the defective part only. It does not\n"
                      +"cover data.";
         g.drawString("1.",23,549);
         InfineLib_2.drawString(g, line1, 30,549, 350);
        
          // Term 1 spans several printed lines, so term 2 starts lower at y 596 and later terms
          // step 12 apart, with a 24 gap before term 6 because term 5 also takes two lines.
          g.drawString("2.",23,596);
          String line2 ="Travelling Expense Extra Chargeable";
          InfineLib_2.drawString(g, line2, 30,596, 350);
          g.drawString("3.",23,608);
          String line3 ="Quot will be valid for 30 days";
          InfineLib_2.drawString(g, line3, 30,608, 350);
          g.drawString("4.",23,620);
          String line4 ="Payment: 100% advance";
          InfineLib_2.drawString(g, line4, 30,620, 350);
           g.drawString("5.",23,632);
          String line5 ="DISPATCH : We will be able to dispatch the materials with in 3-4 weeks from the date of confirmed\n" +
                        "purchase order and receipt of DD / TT towards Advance.";
          InfineLib_2.drawString(g, line5, 30,632, 350);
          g.drawString("6.",23,656);
          String line6 ="GSTax @ 18 % will be charged.";
          InfineLib_2.drawString(g, line6, 30,656, 350);
             }
             
            g.setColor(Color.black);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Authorized Signatory ", 457, 595);
            /*
             * Services
             */
            /*
             *Inventory
             */
            g.setColor(InfineLib_2.light_blue);
            // Service boxes occupy y 695 to 770, with four columns at x 20, 160, 280 and 360 in
            // the wide box and a narrower box from x 464; header's image strip starts just below
            // at y 773.
            g.fillRoundRect(17, 695, 445, 75, 8, 8);
            g.setColor(new Color(5,31,77));
            g.drawRoundRect(17, 695, 445, 75, 8, 8);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.setColor(Color.BLUE);
             g.drawString("OUR SERVICES", 275, 690);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.setColor(new Color(109,26,101));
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
            /*
             *Office
             */
            g.drawString("> Sevice Management", 160, 721);
            g.drawString("> Travels Management", 160, 731);
            g.drawString("> Hospital & Clinic Management", 160, 741);
            g.drawString("> Payroll & Attendance", 160, 751);
            g.drawString("> School,College & Institute", 160, 761);
            /*
             *financial
             */
            g.drawString("> Chitty Management", 280, 721);
            g.drawString("> Core Banking", 280, 731);
            g.drawString("> Gold Loan", 280, 741);
            g.drawString("> Loan Management", 280, 751);
            g.drawString("> Reccuring Deposit", 280, 761);
            /*
             *others
             */
             g.drawString("> Distributors management", 360, 721);
            g.drawString("> Mobile Shop Management", 360, 731);
            g.drawString("> Vehicle Management", 360, 741);
             g.drawString("> Laboratory Management", 360, 751);
            g.drawString("> Fixed Deposit", 360, 761);
            g.setColor(InfineLib_2.light_blue);
            g.fillRoundRect(464, 695, 110, 75, 8, 8);
            g.setColor(new Color(5,31,77));
            g.drawRoundRect(464, 695, 110, 75, 8, 8);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.setColor(new Color(156,31,131));
            g.drawString("  Android App", 482, 710);
            //android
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
     * Builds the four queries that print reads from Global_2.BILL_NO, Prn_FormTypeId, COM_ID and
     * FIN_ID, which must be set beforehand, then opens the print dialog and prints only if the
     * user confirms.
     */
    public void Autoprint() {
        // Column order here fixes the indexes Navigation uses, and ISNULL gives "0" for missing
        // units and quantities, which Navigation blanks. Each row's GrandTotal is CGSTRs + SGSTRs
        // + Total - Disc when IGST is 0, else IGSTRs + Total - Disc, rounded to two places: Total
        // 1000, Disc 100 and 45 + 45 give 990.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,ISNULL(s.SalesCode,'') as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,ISNULL(s.DUnit,'0') as DUnit,ISNULL(s.DQty,'0') as DQty,ISNULL(s.DUnit1,'0') as DUnit1,ISNULL(s.DQty1,'0') as DQty1,ISNULL(s.BatchNo,'0') as BatchNo,s.SSGST as SGST"
                + ", s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,"
                + "cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,"
                + "CASE  cast(s.SIGST as float)  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))"
                + "ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,ISNULL(s.MFGCode,'0') as MFGCode,"
                + "ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty "
                + "from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName "
                + "LEFT JOIN Category C ON C.CategoryId=Item.Category  WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";
        // Reads the bill's header row; print takes the date, amounts, party and driver fields from
        // its first row.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,"
                + "CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "'"
                + " and Companyid = '" + Global_2.COM_ID + "' ";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,District,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        // Only the company's bank row flagged as default is selected.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
                 PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        // printDialog returns false when the user cancels, and then nothing is printed.
        boolean ok = job.printDialog();
        if (ok) {
            try {
                // job.print calls print with increasing page indexes until it returns
                // NO_SUCH_PAGE.
                job.print();
            } catch (PrinterException ex) {
                 JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Sets a bill number and form type in Global_2 and prints through Autoprint, which then builds
     * the queries from these globals; COM_ID and FIN_ID are used as Global_2 already holds them.
     */
    public static void main(String[] args) {
        // Turns off bold text in Swing's Metal look and feel for any Swing dialogs shown.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.BILL_NO = "IS/20-21/2";
        Global_2.Prn_FormTypeId = "1";
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,"
                + "s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST"
                + ", s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,"
                + "cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,"
                + "CASE  s.SIGST  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))"
                + "ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,"
                + "ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty "
                + "from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName "
                + "LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";

        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,"
                + "(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,"
                + "CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "'"
                + " and Companyid = '" + Global_2.COM_ID + "' ";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,District,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
        // Constructing the instance connects to the database and loads the thank-you text before
        // printing starts.
        InFine_Bill Frm8 = new InFine_Bill();
        Frm8.Autoprint();
    }
}
