/*
 * Prints a GST quotation through the AWT printing API. Autoprint fills the shared query strings,
 * opens the print dialog and hands this object to a PrinterJob, which may call print more than
 * once for each page. Each print call reloads the bill, company, bank and customer rows into
 * fields, sizes the pages once from the item count, and then runs header, Navigation and footer in
 * that order on the same Graphics. header moves the origin and draws the fixed layout. Navigation
 * draws the item rows and the per-HSN tax summary while adding to shared running totals, and
 * footer prints those totals, the amount in words and fixed text.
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.print.PrintService;
import javax.swing.ImageIcon;

/**
 * Implements Printable so a PrinterJob can ask for pages by index. Page state lives in instance
 * fields, and pageBreaks and textLines are kept after the first page, so an instance stays sized
 * for the first bill it prints.
 */
public class InFine_GST_Quot implements Printable {

    /**
     * Parses dates in the form the database returns them. sdf2 formats them for display, so
     * yyyy-MM-dd text comes out as dd-MM-yyyy.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Formats every amount with exactly two decimals, at least one integer digit and no grouping:
     * 1234.5 prints as 1234.50 and 0.5 as 0.50. footer splits this text at the dot to separate
     * rupees from paise.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("hh:mm:ss");
    String STime = sdf.format(new java.util.Date());

    /**
     * Shared by all queries: its connection prepares the bill queries, and its stmt runs the
     * privilege query.
     */
    DbConn con;
    private PrintService[] printService;
    private String text;
    int pageIndex;
    /**
     * Entry b holds the index of the first item line on page b + 1. It is assigned only inside
     * print's null check, so the page count is fixed after the first call.
     */
    int[] pageBreaks;  // array of page break line positions.
    /**
     * Only its length is used, as the number of item rows on the bill; initTextLines sizes it from
     * the details query.
     */
    String[] textLines;
    int rowCount = 0;
    /**
     * HSN group query. Autoprint sets it, and Navigation runs it with the same four bill
     * parameters as the details query.
     */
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
    String VehicleNo, DriverID, DriverName, DriverDLNo;
    /**
     * Company header fields from the print_head query. StateCode carries a display prefix, while
     * comStateCode holds the bare code that Navigation parses.
     */
    String ComName, Add1, Add2, Add3, Pincode, District, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;
    /**
     * Customer fields start empty, so a bill with no customer record or with party ID 0 still
     * prints. An empty custStateCode counts as the company's state, so such a bill takes the
     * same-state tax path.
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";
    String comStateCode = "", BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * Running totals. Navigation adds each item line into the _total fields, header zeroes most of
     * them before each page, and footer prints total_total and disc_total.
     */
    float disc_total = 0, disc = 0;
    float qty_total = 0, qty = 0;
    float total_total = 0, total = 0;
    float sgst_total = 0, sgst = 0;
    float cgst_total = 0, cgst = 0;
    float gross_total = 0, gross = 0;
    float MRP_total = 0, MRP = 0;
    float MRP_GTotal = 0;
    float SaleRate_total = 0, SaleRate = 0;
    float TaxableValue_total = 0, TaxableValue = 0;
    float prof_total = 0, prof = 0;
    float gst = 0, gsttot = 0, gtotal = 0, stotal = 0;
    /**
     * igstnet, sgstnet and cgstnet are the page tax sums. Navigation zeroes them on entry and
     * fills them from the item and group rows, and footer reads them afterwards, so footer must
     * run after Navigation.
     */
    float net = 0, sgstnet = 0, cgstnet = 0, igstnet = 0, taxamt = 0, taxamtnet = 0, igst = 0;
    /**
     * Pixel widths of the last formatted SGST, CGST and IGST amounts, measured in the bold font;
     * Navigation uses them to place its totals row.
     */
    int sgst_tot1 = 0;
    int cgst_tot1 = 0;
    int igst_tot1 = 0;
    float netamt = 0;
    int width_gtotal, width_Tax = 0;
    /**
     * Numeric state codes set for each item row in Navigation and read again by its group loop and
     * totals. Equal codes select the SGST and CGST split.
     */
    int compstate, custstate;
    /**
     * footer draws the Advance label only when this is above 0.
     */
    float AdvanceReceived = 0;
    String str1, str2, str3;

    /**
     * Copies the connection settings from Global_2 into InfineLib_2, opens the DbConn and then
     * reads the thank-you text. privilege runs on con.stmt, so it must come after the DbConn is
     * created.
     */
    public InFine_GST_Quot() {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        privilege();
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Called by the PrinterJob with a zero-based page index. Every call reloads the bill data, so
     * the fields reflect the database at the moment each page is drawn. It returns NO_SUCH_PAGE
     * past the last page or when a query fails, and that ends the job.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        // Kept in a field because Navigation reads it to pick this page's item range.
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();

        try {
            System.out.println("print_Sales " + Global_2.print_Sales);
            PreparedStatement ps_Sales = con.connection.prepareStatement(Global_2.print_Sales);
            // The bind order follows the placeholders of print_Sales as Autoprint sets it: Billno,
            // FormType, FinYearId, then Companyid. The details and group queries take Companyid
            // before FinYearId, so their bindParams calls swap the last two values.
            bindParams(ps_Sales, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.FIN_ID, Global_2.COM_ID);
            ResultSet rs_sales = ps_Sales.executeQuery();
            // Only the first matching sales row is read. With no row, the fields keep their
            // earlier values, which are null on a first call. The SalesDate text is parsed from
            // its start, so a trailing time part is ignored.
            if (rs_sales.next()) {
                //SalesDate
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate = ds2;
                //Valid days
                Calendar c = Calendar.getInstance();//Date
                try {
                    // The date is parsed a second time into a Calendar, so the validity date can
                    // be counted in days from the sales date.
                    c.setTime(sdf1.parse(rs_sales.getString("SalesDate")));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                int numberOfDaysToAdd = 90;
                // Adds 90 calendar days, with Calendar rolling over the month and year as needed.
                // The result becomes the Valid to date that header prints.
                c.add(Calendar.DATE, numberOfDaysToAdd);
                ValidTo = sdf2.format(c.getTime());
                // Tax
                TotalTax = rs_sales.getString("TotalTax");
                //  Roundoff
                Roundoff = rs_sales.getString("Roundoff");
                //  AddDiscount
                AddDiscount = rs_sales.getString("AddDiscount");
                // GrandTotal
                GrandTotal = rs_sales.getString("GrandTotal");
                //  Previous balance
                Prebalance = rs_sales.getString("Pre_bal");
                //  Net Amount
                NetAmount = rs_sales.getString("NetAmount");
                //CustomerID
                FormPartyID = rs_sales.getString("PartyID");
                //CustomerName
                CustomerName = rs_sales.getString("PartyName");
                //VehicleNo
                VehicleNo = rs_sales.getString("VehicleNo");
                //DriverID 
                DriverID = rs_sales.getString("DriverID");
                //Driver Name  
                DriverName = rs_sales.getString("DriverName");
                //Driver DLNo   
                DriverDLNo = rs_sales.getString("DriverDLNo");
            }
            //Header
            System.out.println("print_head " + Global_2.print_head);
            PreparedStatement ps_Header = con.connection.prepareStatement(Global_2.print_head);
            bindParams(ps_Header, Global_2.COM_ID);
            ResultSet rs_Header = ps_Header.executeQuery();
            // Only the first company row is used. SName and SCode come from a left join, so they
            // can be null for a company that has no state.
            if (rs_Header.next()) {
                //ComName
                ComName = rs_Header.getString("ComName");
                //Address1
                Add1 = rs_Header.getString("Add1");
                //Address2
                Add2 = rs_Header.getString("Add2");
                //Address3
                Add3 = rs_Header.getString("Add3");
                //Pincode
                Pincode = rs_Header.getString("Pincode");
                //District
                District = rs_Header.getString("District");
                //Email
                Email = rs_Header.getString("Email");
                //Phone Office
                PhOff = rs_Header.getString("PhOff");
                //Mobile
                Mobile = rs_Header.getString("Mobile");
                //Website
                Website = rs_Header.getString("Website");
                //GSTIN
                GSTIN = rs_Header.getString("GSTIN");
                //FSSAINo
                FSSAINo = rs_Header.getString("FSSAINo");
                //DL No
                DLNo = rs_Header.getString("DLNo");
                //CST No
                CSTNo = rs_Header.getString("CSTNo");
                //State
                State = rs_Header.getString("SName");
                //State Code
                StateCode = "Code : " + rs_Header.getString("SCode");
                // Kept without the display prefix because Navigation parses it as an integer to
                // choose the tax path.
                comStateCode = rs_Header.getString("SCode");
            }
            //Bank
            System.out.println("print_Bank " + Global_2.print_Bank);
            PreparedStatement ps_Bank = con.connection.prepareStatement(Global_2.print_Bank);
            bindParams(ps_Bank, Global_2.COM_ID);
            ResultSet rs_Bank = ps_Bank.executeQuery();
            // Only the first default bank row is read. With none, the bank fields stay empty and
            // header prints bare colons.
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
            //Customer Address
            if (FormPartyID != null && !FormPartyID.equals("0")) {
                // Customer details load only for a real party ID; for null or 0, the name from the
                // sales row stays. ISNULL turns a missing state into a single space, which
                // Navigation trims to empty and treats as the company's state.
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                System.out.println(CustomerSql);
                PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
                // The party ID is bound as text, like every parameter in this class.
                ps_Customer.setString(1, FormPartyID);
                ResultSet rs_Customer = ps_Customer.executeQuery();
                if (rs_Customer.next()) {
                    //Address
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
            // Page breaks are computed only on the first call, so later pages and repeated calls
            // reuse the same split.
            if (pageBreaks == null) {
                initTextLines(g);      // count the lines to print & page break info
                System.out.println("rowCount1-" + textLines.length);
                int linesPerPage = 35;
                // With 35 item lines per page, 70 lines give (70 - 1) / 35 = 1 break at index 35,
                // so pages 0 and 1. 71 lines give 2 breaks, at 35 and 70. Zero lines give (0 - 1)
                // / 35 = 0, because integer division truncates toward zero, so one page with no
                // items still prints.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    // Break b marks item index (b + 1) * 35, the first line of page b + 1.
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }
            // There are pageBreaks.length + 1 pages, indexed 0 to pageBreaks.length, so any larger
            // index ends the job. The drawing calls below must keep their order: header translates
            // the origin and zeroes totals, Navigation fills the totals, and footer prints them.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            } else {
                // Header
                header(g, pf);
                //  Item lines and GST summary
                Navigation(g, pf);
                //  footer
                footer(g, pf);
            }
        } catch (Exception ex) {
            // Only failures in the queries above reach this point. header, Navigation and footer
            // catch their own exceptions, so a failure inside them still yields PAGE_EXISTS with a
            // partly drawn page.
            javax.swing.JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        // PAGE_EXISTS is returned once the page has been drawn. An exception shown in a dialog
        // ends the job with NO_SUCH_PAGE.
        return PAGE_EXISTS;
    }

    
    /**
     * Binds each value as text to placeholders 1, 2, 3 and so on, in argument order, through
     * String.valueOf. A null value is sent as the text null, and a number as its decimal text.
     */
    private void bindParams(PreparedStatement ps, Object... values) throws SQLException {
        for (int k = 0; k < values.length; k++) {
            ps.setString(k + 1, String.valueOf(values[k]));
        }
    }

    /**
     * Reads the thank-you line into Global_2.ThankYou. With several rows the last one wins; with
     * none, the global keeps whatever it held. header later prints it centred.
     */
    private void privilege() {
        try {
            InfineLib_2.sql = "select Thankyou from privilege";
            ResultSet rs = con.stmt.executeQuery(InfineLib_2.sql);
            System.out.println("privilege " + InfineLib_2.sql);
            while (rs.next()) {
                //  Thank You
                Global_2.ThankYou = rs.getString("Thankyou");
            }
        } catch (Exception e) {
            javax.swing.JOptionPane.showMessageDialog(null, e.getMessage());
        }
    }
   
    /**
     * Splits text into 28-character chunks, since the \G lookbehind cuts after each run of 28, and
     * draws them 7 points apart starting 3 points above y. A 60-character text gives chunks of 28,
     * 28 and 4 characters at y - 3, y + 4 and y + 11. An empty text gives one empty chunk.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y = y - 10;
        for (String line : text.split("(?<=\\G.{28})")) {
            y = y + 7;
            g.drawString(line, x, y);
        }
    }

    /**
     * Draws the fixed parts of the page: logos, the company and customer blocks, the bank box, the
     * empty item and GST summary grids with their headings, and the thank-you and website lines.
     * It also zeroes the item totals before Navigation adds to them.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // This moves the origin to the imageable area. All coordinates below are relative to
            // that origin, and Navigation and footer draw on it too.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            //  GST
            Global_2.GST = 1;
            // Global_2.GST is set to 1 on the line above, so this block always runs. The GSTIN and
            // FSSAI lines are drawn only when the value is present and is not 0.
            if (Global_2.GST == 1) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) {
                    g.setColor(new Color(59, 38, 114));
                    g.drawString("GSTIN  :" + GSTIN, 17, 25);
                }
                if (FSSAINo != null && !FSSAINo.isEmpty() && !FSSAINo.equalsIgnoreCase("0")) {
                    g.drawString("FSSAI No:" + FSSAINo, 15, 45);
                }
                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            }
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            g.setFont(new Font("Sans Serif", Font.BOLD, 19));
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            // Image
            ImageIcon img = new ImageIcon(getClass().getResource("/Images/infinelg.png"));
            Image imglogo = img.getImage();
            imglogo.getScaledInstance(25, 50, 25);
            imglogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);
            g.drawImage(imglogo,17, 55,null);
            //Footer Logo
            ImageIcon imgjava = new ImageIcon(getClass().getResource("/Images/Java_30x27.png"));
            Image javalogo = imgjava.getImage();
            javalogo.getScaledInstance(25, 50, 25);
            javalogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);
            // The row of small logos sits between y 773 and 780 near the foot of the page. header
            // draws it, so it appears on every page.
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
            g.setColor(new Color(93, 83, 199));
            InfineLib_2.drawCenteredString("QUOTATION", 530, 400, g);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.setColor(new Color(46, 15, 128));
            // Company address block, one line every 12 points starting at y 120.
            g.drawString(Add1, 17, 120);
            g.drawString(Add2 + " - " + Pincode, 17, 132);
            g.drawString(State + " - " + StateCode + ", India", 17, 144);
            g.drawString("Ph:" + PhOff + ", Mob:" + Mobile, 17, 156);
            g.drawString("Email:" + Email, 17, 168);
            
            g.setColor(new Color(27, 145, 35));

            g.setColor(Color.BLACK);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 13));
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            g.setColor(new Color(13,38,132));
            // Quotation number, date and validity, with labels at x 415 and values after a colon
            // at x 475.
            g.drawString("QTN No ", 415, 140);
            g.drawString(":" +Global_2.BILL_NO, 475, 140);
            g.setColor(new Color(93, 83, 199));
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("QTN Date ", 415, 155);
            g.drawString(":" + Sdate, 475, 155);
            g.drawString("Valid to ", 415, 167);
            g.drawString(":"+ ValidTo, 475, 167);

            g.setColor(Color.BLACK);
            // Customer Details 

            Global_2.Vehicle = 2;
            Global_2.S_Bank = 1;//For Bank Details
            // Both flags are assigned just above on every call, so this customer and bank block is
            // drawn whatever other code stored in them.
            if (Global_2.Vehicle == 2 && Global_2.S_Bank == 1) {
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                g.setColor(new Color(93, 83, 199));
                g.drawString(" To ", 17, 215);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
                g.setColor(new Color(46, 15, 128));
                g.drawString(CustomerName.toUpperCase(), 17, 230);
                // y moves down 11 points only for each line actually printed, so empty address
                // parts leave no gap and the GSTIN or state line follows the last one.
                int y = 241;
                g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                // stringWidth is 0 only for empty text, so this is a test for an empty address.
                // The 10-point metrics make no difference to a zero test.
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
                // The phone line appears when either number is non-empty; the two numbers are
                // joined with no separator.
                if (mobile_width != 0 || ph_width != 0) {
                    g.drawString("Ph:" + custtelOffice + custMobile, 17, y);
                    y += 11;
                }
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                // A customer without a usable GSTIN shows the state name and code instead.
                if (custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")) {
                    g.drawString("GSTIN :" + custGSTIN, 17, y);
                } else {
                    g.drawString(custState + "  " + custStateCode, 17, y);
                }
                
                //Bank Details
                g.setColor(new Color(229, 231, 233));
                // Bank box: the grey fill goes first and the outline over it, then the labels and
                // values, so the text stays above the fill.
                g.fillRoundRect(375, 230, 175, 50, 10, 10);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                g.setColor(Color.black);
                g.drawRoundRect(375, 230, 175, 50,10,10);
        
                g.setColor(new Color(25, 156, 55));
                g.drawString("Bank  ", 380, 245);
                g.drawString("A/c No", 380, 260);
                g.drawString("IFS Code", 380, 275);
                g.setColor(Color.black);
                g.drawString(": " + BankName, 432, 245);
                g.drawString(": " + AcNo, 432, 260);
                g.drawString(": " + IFSC, 432, 275);
            }
            
            //Marketing head
                       
            g.setColor(new Color(20,124,11));
            g.setFont(new Font("Sans Serif", Font.BOLD, 7));
            g.drawString("WE ARE BRANDING JAVA BASED APPLICATIONS",380,190);
            g.setFont(new Font("Sans Serif", Font.ITALIC, 7));
            g.setColor(new Color(94,174,16));
            g.drawString("\"WRITE ONCE, RUN ANYWHERE\"",407,200);
            
            //Draw Table 
            
            g.setColor(Color.BLACK);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.setColor(new Color(244, 246, 246));
            // Item table: a light fill, then a dark heading strip over its top 17 points, white
            // headings, and column lines at x 50, 315, 395 and 475.
            g.fillRoundRect(17, 283, 534, 132, 9, 9);
        
            g.setColor(new Color(120, 6, 44));
            g.fillRoundRect(17, 283, 534, 17, 7, 7);
        
            g.setColor(Color.white);  
            g.drawString("Sl.No",  18, 295);
            g.drawString("Desccription/Service", 130, 295);
            g.drawString("HSN Code", 330, 295);
            g.drawString("GST%", 419, 295);
        
            g.drawString("AMOUNT", 489, 295);
       
            g.setColor(Color.BLACK);
            g.drawLine(17, 299, 550, 299);
            g.drawLine(50, 283, 50, 400);
            g.drawLine(315, 283, 315, 400);//description and hsn
            g.drawLine(395, 283, 395, 400);//Hsn and GST
            g.drawLine(475, 283, 475, 415);//GST and Amount
       
            g.setColor(new Color(217,136,128));
            // Navigation draws each line amount in white inside this filled column, so the fill
            // must be painted here before Navigation runs.
            g.fillRoundRect(475,299,76,116,1,9);
            g.setColor(Color.BLACK);
        
            g.setColor(Color.BLACK);
            g.drawLine(17, 400, 550, 400);
            g.setColor(Color.BLACK);
            g.drawRoundRect(17, 283, 534, 132,9,9);

            // GST summary table
            g.setColor(new Color(244, 246, 246));
            // GST summary grid, with group rows from y 540 and the totals row at y 595. Its rate
            // and amount pairs for IGST, CGST and SGST are bounded by x 190, 295, 400 and 495,
            // where Navigation and footer right-align their amounts.
            g.fillRoundRect(17, 491, 543, 110, 9, 9);
            g.setColor(Color.black);
            g.drawRoundRect(17, 491, 543, 110, 9, 9);
            g.drawLine(17, 525, 560, 525);
            g.drawLine(190, 510, 495, 510);
            g.drawLine(17, 580, 560, 580);
            g.drawLine(40, 491, 40, 580);
            g.drawLine(110, 491, 110, 600);
            g.drawLine(190, 491, 190, 600);
            g.drawLine(295, 491, 295, 600);
            g.drawLine(400, 491, 400, 600);
            g.drawLine(495, 491, 495, 600);
            g.drawLine(242, 510, 242, 600);
            g.drawLine(347, 510, 347, 600);
            g.drawLine(447, 510, 447, 600);
            g.drawString("Sl", 23, 505);
            g.drawString("No", 23, 517);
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

            // These checks call isEmpty on the sales-row strings. When no sales row was found they
            // are null, so header stops here with a dialog and the zeroing below does not run.
            if (!AddDiscount.isEmpty() && !AddDiscount.equalsIgnoreCase("0.00") && !AddDiscount.equalsIgnoreCase("0")) {
                fm.stringWidth(AddDiscount);
            }
            if (!Roundoff.isEmpty() && !Roundoff.equalsIgnoreCase("0.00") && !Roundoff.equalsIgnoreCase("0")) {
                fm.stringWidth(Roundoff);
            }
           
            // Terms and Declaration are assigned here on every call, so which declaration block
            // draws depends only on these two values.
            Global_2.Terms=2;
            Global_2.Declaration=2;
            if (Global_2.Terms == 1 && Global_2.Declaration==1) {
                g.setFont(new Font("Sans Serif", Font.BOLD, 7));
                String line1 = "1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. 2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. 3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser. 4. Any disputes against this subject to Ernakulum Jurisdiction only.";
                InfineLib_2.drawString(g, Global_2.S_TermsAndCondition, 20, 706,200);
             
                g.drawString("DECLARATION : ", 227, 693);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
                String line2 = "(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                InfineLib_2.drawString(g, line2, 229, 706, 150);
            
            } else if (Global_2.Terms == 2 && Global_2.Declaration==1) {
                
                g.drawRoundRect(19, 682, 200, 75, 10, 10);
                g.drawString("DECLARATION : ", 20, 693);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
                String line2 = "(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";

                InfineLib_2.drawString(g, line2, 20, 706, 200);
            }
                       
            g.setColor(new Color(66,34,150));
            g.setFont(new Font("Sans Serif", Font.PLAIN, 12));
            InfineLib_2.drawCenteredString(Global_2.ThankYou,  590, 1600, g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 13));
            InfineLib_2.drawCenteredString(Website, 590, 1630, g);
            
            g.setColor(Color.black);
              
            // Zeroed before Navigation adds each line, because the PrinterJob can call print more
            // than once for a page and each call would otherwise add the same lines again.
            // igstnet, sgstnet and cgstnet are zeroed in Navigation instead.
            cgst_total = 0;
            gross_total = 0;
            sgst_total = 0;
            total_total = 0;
            disc_total = 0;
            prof_total = 0;

        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Sizes textLines to the number of detail rows on the bill, once only. The scrollable result
     * set is moved to its last row so that getRow gives the count, which is 0 when no rows match.
     * If the query fails, textLines stays null, and print's use of its length falls into print's
     * own dialog.
     */
    private void initTextLines(Graphics g) {
        try {
            if (textLines == null) {
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                PreparedStatement stmt = con.connection.prepareStatement(Global_2.print_Salesdetails, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                bindParams(stmt, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.COM_ID, Global_2.FIN_ID);
                ResultSet rslt = stmt.executeQuery();
                int rowSize = 0;
                rslt.last();
                rowSize = rslt.getRow();
                rslt.beforeFirst();
                int numLines = rowSize;    // number of lines of data to print.
                textLines = new String[numLines];
                System.out.println("textLines-" + textLines);
            }
        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws this page's item rows from index start up to end, not including end, with both taken
     * from pageBreaks. It then draws the per-HSN summary rows and tax totals, and leaves igstnet,
     * sgstnet, cgstnet, total_total and disc_total for footer. With breaks [35], page 0 covers
     * rows 0 to 34 and page 1 covers rows 35 to the last.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 9);
            FontMetrics fm = g.getFontMetrics(font);
            Font font1 = new Font("Serif", Font.BOLD, 10);
            FontMetrics fm1 = g.getFontMetrics(font1);
            int lineHeight = fm.getHeight();
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);

            // find the range of lines for this page.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1],
                    end = (pageIndex == pageBreaks.length)
                            ? textLines.length : pageBreaks[pageIndex];

            //Item Detail    
            PreparedStatement stmt;
            ResultSet rslt;
            // The details query runs again here with the same bind order as in initTextLines, and
            // every row is copied into a string array so rows can be read by index. Columns follow
            // Autoprint's select list: 0 slno, 4 ItemName, 10 SGST, 11 CGST, 12 IGST, 14 MRPRate,
            // 15 SalesRate, 17 Total, 18 Disc, 20 TaxableValue, 28 Com_Code and 29 sQty.
            stmt = con.connection.prepareStatement(Global_2.print_Salesdetails, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            bindParams(stmt, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.COM_ID, Global_2.FIN_ID);
            rslt = stmt.executeQuery();
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            String[][] arr = new String[rowSize][columnSize];
            int i = 0;
            // The i < rowSize guard keeps the copy inside the array that was sized from the row
            // count.
            while (rslt.next() && i < rowSize) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
                i++;
            }
            stmt.close();
            // Item rows start at y 312 and step down 20 points each; summary rows start at y 540
            // and step down 15.
            int yAxisChar = 312;
            int yAxisChar2 = 540;
            g.setFont(new Font("Serif", Font.PLAIN, 9));

            // These locals shadow the fields of the same names. Only fields not redeclared here,
            // such as total_total, disc_total and igstnet, carry results to footer.
            float gtotal = 0;
            float SaleRate = 0, SaleRate_total = 0;
            float itemgst = 0, sgst = 0, sgst_tot = 0, cgst = 0, cgst_tot = 0, igst = 0, igst_tot = 0;
            float disc = 0, discount = 0, disc_tot = 0;

            float rate = 0, tax = 0, taxamt = 0, taxamtnet = 0;
            // Reset on every call, unlike the item totals, which header zeroes.
            igstnet = 0;
            sgstnet = 0;
            cgstnet = 0;

            for (int line = start; line < end; line++) {
                //Sl.No
                g.drawString(arr[line][0], 22, yAxisChar);
            
                g.drawString(" ", 50, yAxisChar);
                //Item Name
                String item = arr[line][5];
                // Column 4 is the item name, drawn upper-cased in an 8-point font; the 9-point
                // font is then restored for the rest of the row.
                String line1 = arr[line][4].toString().toUpperCase();
                g.setFont(new Font("Serif", Font.PLAIN, 8));
                InfineLib_2.drawString(g,line1, 54,yAxisChar, 262);
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                //Qty
                String DQty = arr[line][6].toString();
                String DQty1 = arr[line][8].toString();
                String DUnit = arr[line][5].toString();
                String DUnit1 = arr[line][7].toString();
                String SUnit = arr[line][16].toString();
                // Zero quantities and units, which the query's ISNULL turns into 0, become empty
                // text. Other values get an opening bracket or a multiply prefix, and DUnit1 gets
                // a closing bracket.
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

                // HSN_Code
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                // Column 28 is Com_Code, printed under HSN Code. Its x is 300 plus the text width,
                // so a code 30 points wide starts at 330.
                int intHSN = fm.stringWidth(arr[line][28]);
                g.drawString(arr[line][28], 300 + intHSN, yAxisChar);
                
                //Taxable Value
                int siwedth = fm.stringWidth(arr[line][20]);

                // Column 20 is TaxableValue, which the query computes as Total minus Disc rounded
                // to 2 places. Positive values are summed into taxamtnet.
                tax = Float.parseFloat(arr[line][20]);
                if (tax > 0) {
                    taxamt = tax;
                    System.out.println(taxamt);
                } else {
                    taxamt = 0;
                }
                taxamtnet += taxamt;
                taxamt = 0;

                //MRP Total
                if (Float.parseFloat(arr[line][15]) > 0) {
                    MRP = Float.parseFloat(arr[line][15]);
                } else {
                    MRP = 0;
                }
                // MRP_total collects column 15, SalesRate in Autoprint's query, for positive
                // values.
                MRP_total = MRP_total + MRP;
                MRP = 0;
                // GST %
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                int intQty = fm.stringWidth(arr[line][16]);
                System.out.println("intQty" + intQty);
                int intMRP = fm.stringWidth(arr[line][12]);
                // Column 12, the IGST rate, is printed under GST% with two decimals and a % sign,
                // so 18 becomes 18.00 %.
                g.drawString(df.format(Float.parseFloat(arr[line][12])) + " %", 426, yAxisChar);
                // The company state code must be integer text. A blank customer code counts as the
                // company's state. A non-numeric code throws, and this method then stops at that
                // row after showing a dialog. Equal codes take the SGST/CGST path, and different
                // codes take the IGST path.
                compstate = Integer.parseInt(comStateCode);
                // custStateCode is trimmed, so the single space that ISNULL gives counts as blank.
                custstate = custStateCode.trim().isEmpty() ? compstate : Integer.parseInt(custStateCode.trim());
                System.out.println("company statecode=" + compstate + "and customer statecode=" + custstate);
                if (compstate == custstate) {
                    System.out.println("!!!!");
                    int sgutwidth = fm.stringWidth(arr[line][10]);
                    int cgutwidth = fm.stringWidth(arr[line][11]);
                    //  SGST
                    sgst = Float.parseFloat(arr[line][10]);
                    // The SGST amount is the rate percent of Total minus Disc, so 9% of (1000 -
                    // 50) gives 85.5. The item loop keeps only sgst_tot, for itemgst below, and
                    // does not add to sgstnet.
                    sgst_tot = (Float.parseFloat(arr[line][10])) / 100 * (Float.parseFloat(arr[line][17]) - Float.parseFloat(arr[line][18]));
                    sgst_tot1 = fm1.stringWidth(df.format(sgst_tot));
                    if (sgst_tot > 0) {
                        sgst = sgst_tot;
                        System.out.println(sgstnet);
                    } else {
                        sgst = 0;
                    }
                    sgst = 0;

                    // CGST
                    cgst = Float.parseFloat(arr[line][11]);
                    // CGST is computed the same way, so 9% and 9% on 950 give 85.5 each and an
                    // itemgst of 171.
                    cgst_tot = Float.parseFloat(arr[line][11]) / 100 * (Float.parseFloat(arr[line][17]) - Float.parseFloat(arr[line][18]));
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
                    //  IGST
                    igst = Float.parseFloat(arr[line][12]);
                    // igst_tot here is the rate on Total alone, so 18% of 1000 gives 180. Its
                    // width is kept for placing the IGST total.
                    igst_tot = Float.parseFloat(arr[line][12]) / 100 * (Float.parseFloat(arr[line][17]));
                    igst_tot1 = fm1.stringWidth(df.format(igst_tot));
                }

                // Quantity
                if (Float.parseFloat(arr[line][29]) > 0) {
                    // Column 29 is sQty, the numeric quantity. Positive values add to qty_total,
                    // which is cleared at the end of this method.
                    qty = Float.parseFloat(arr[line][29]);
                } else {
                    qty = 0;
                }
                qty_total = qty_total + qty;
                // rate
                rate = Float.parseFloat(arr[line][15]);
                System.out.println("rate=" + rate);
                int intSRate = fm.stringWidth(df.format(Float.parseFloat(arr[line][15])));
                if (rate > 0) {
                    SaleRate = rate;
                } else {
                    SaleRate = 0;
                }
                SaleRate_total = SaleRate_total + SaleRate;
                SaleRate = 0;
                //Total
                int intTotal = fm.stringWidth(arr[line][17]);
                // The line amount, column 17 Total, is right-aligned to end at x 547 and drawn in
                // white over the filled amount column; black is then restored.
                g.setColor(Color.white);
                g.drawString(arr[line][17], 547 - intTotal, yAxisChar);
                g.setColor(Color.black);
                if (Float.parseFloat(arr[line][17]) > 0) {
                    total = Float.parseFloat(arr[line][17]);
                } else {
                    total = 0;
                }
                // total_total sums the positive line Totals before discount, and footer prints it
                // as Sub Total.
                total_total = total_total + total;
                qty = 0;
                MRP = 0;
                total = 0;

                // The per-line GST is SGST plus CGST when the states match, otherwise the IGST rate
                // on Total minus Disc. For example, 18% of (1000 - 50) = 171. This sum is igstnet,
                // which footer prints as the GST total whatever the state path.
                itemgst = (compstate == custstate) ? sgst_tot + cgst_tot : Float.parseFloat(arr[line][12].toString()) / 100 * (Float.parseFloat(arr[line][17].toString()) - Float.parseFloat(arr[line][18].toString()));
                System.out.println("sales Rate=" + Float.parseFloat(arr[line][15]));
                System.out.println("itemgst=::::::" + itemgst);
                // Profit per line is (MRPRate - SalesRate) times sQty, from columns 14, 15 and 29.
                // For example 120 and 100 with a quantity of 3 give 60. Only positive results add
                // to prof_total.
                float profit = (Float.parseFloat(arr[line][14].toString()) * Float.parseFloat(arr[line][29].toString()) - Float.parseFloat(arr[line][15].toString()) * Float.parseFloat(arr[line][29].toString()));

                discount = Float.parseFloat(arr[line][18].toString());

                width_gtotal = fm1.stringWidth(df.format(gtotal));
                // GST
                if (itemgst > 0) {
                    igst = itemgst;
                } else {
                    igst = 0;
                }
                // igstnet gathers the positive per-line GST on either state path.
                igstnet += igst;
                igst = 0;
                // Discount
                if (discount > 0) {
                    disc = discount;
                } else {
                    disc = 0;
                }
                // disc_total sums the positive line discounts from column 18, and footer subtracts
                // it from total_total.
                disc_total += disc;
                disc = 0;
                gsttot = Float.parseFloat(arr[line][12].toString());
                stotal = Float.parseFloat(arr[line][17].toString());
                gst = 0;
                // Profit
                if (profit > 0) {
                    prof = profit;
                } else {
                    prof = 0;
                }
                prof_total = prof_total + prof;
                prof = 0;

                yAxisChar = yAxisChar + 20;
            }
            //Group By Details
            System.out.println("print_HSN_GroupBy= " + print_HSN_GroupBy);
            // The HSN group query returns the same 30 columns in the same order, one row per
            // Com_Code, so the same indices apply. Its amounts are sums and its rates are maximums
            // over the items sharing that code.
            stmt = con.connection.prepareStatement(print_HSN_GroupBy, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            bindParams(stmt, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.COM_ID, Global_2.FIN_ID);
            rslt = stmt.executeQuery();
            rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            rsmd = rslt.getMetaData();
            columnSize = rsmd.getColumnCount();
            arr = new String[rowSize][columnSize];
            i = 0;
            while (rslt.next() && i < rowSize) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
                i++;
            }
            stmt.close();
            // grouped rows can be fewer than the item lines of this page
            int groupEnd = Math.min(end, arr.length);
            // Group rows are taken from this page's start index and stop at the smaller of end and
            // the group count. A page that starts past the last group row therefore draws no
            // summary rows.
            for (int line = start; line < groupEnd; line++) {

                //Sl No
                g.drawString(arr[line][0], 22, yAxisChar2);

                g.drawString(" ", 50, yAxisChar2);
                // HSN
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                int intHSN = fm.stringWidth(arr[line][28]);
                // The HSN code's x is 25 plus its width.
                g.drawString(arr[line][28], 25+intHSN, yAxisChar2);

                //Txble val
                int inttxvalue = fm.stringWidth(arr[line][20]);
                // The taxable value is right-aligned to end 2 points left of the column line at x
                // 190.
                g.drawString(arr[line][20], 190 - (inttxvalue + 2), yAxisChar2);
                // taxamtnet is overwritten here, not added to, so it holds this group row's
                // taxable value for the row total below.
                taxamtnet = Float.parseFloat(arr[line][20]);
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                if (compstate == custstate) {
                    System.out.println("!!!!");

                    //  SGST rate
                    int sgutwidth = fm.stringWidth(arr[line][10]);
                    g.drawString(df.format(Float.parseFloat(arr[line][10])) + " %", 314, yAxisChar2);
                    //  CGST rate
                    int cgutwidth = fm.stringWidth(arr[line][11]);
                    g.drawString(df.format(Float.parseFloat(arr[line][11])) + " %", 414, yAxisChar2);
                    //  SGST
                    sgst = Float.parseFloat(arr[line][10]);
                    // Group SGST applies the code's highest SGST rate to the summed Total minus
                    // the summed Disc, so 9% of (2000 - 100) gives 171. The amount is added to
                    // sgstnet for the totals row.
                    sgst_tot = (Float.parseFloat(arr[line][10])) / 100 * (Float.parseFloat(arr[line][17]) - Float.parseFloat(arr[line][18]));
                    sgst_tot1 = fm1.stringWidth(df.format(sgst_tot));
                    g.drawString(df.format(sgst_tot), 495 - sgst_tot1, yAxisChar2);
                    if (sgst_tot > 0) {
                        sgst = sgst_tot;
                        System.out.println(sgstnet);
                    } else {
                        sgst = 0;
                    }
                    sgstnet += sgst;
                    sgst = 0;

                    System.out.println("total amt of sgst=" + sgstnet);

                    // CGST
                    cgst = Float.parseFloat(arr[line][11]);
                    cgst_tot = Float.parseFloat(arr[line][11]) / 100 * (Float.parseFloat(arr[line][17]) - Float.parseFloat(arr[line][18]));
                    cgst_tot1 = fm1.stringWidth(df.format(cgst_tot));

                    g.drawString(df.format(cgst_tot), 400 - cgst_tot1, yAxisChar2);
                    if (cgst_tot > 0) {
                        cgst = cgst_tot;
                        System.out.println(cgstnet);
                    } else {
                        cgst = 0;
                    }
                    cgstnet += cgst;
                    cgst = 0;
                    // The row total is the taxable value plus both taxes: 1900 + 171 + 171 = 2242.
                    gtotal = taxamtnet + cgst_tot + sgst_tot;
                    System.out.println("total amt of sgst=" + sgstnet);

                } else {
                    //  IGST
                    g.drawString(df.format(Float.parseFloat(arr[line][12])) + " %", 206, yAxisChar2);
                    igst = Float.parseFloat(arr[line][12]);
                    // Group IGST is the rate applied to the summed Total without Disc, and the row
                    // total adds it to the taxable value.
                    igst_tot = Float.parseFloat(arr[line][12]) / 100 * (Float.parseFloat(arr[line][17]));
                    igst_tot1 = fm1.stringWidth(df.format(igst_tot));
                    g.drawString(df.format(igst_tot), 295 - igst_tot1, yAxisChar2);
                    gtotal = taxamtnet + igst_tot;
                }
                // Row total
                width_gtotal = fm1.stringWidth(df.format(gtotal));
                // The row total is right-aligned to end at x 560.
                g.drawString(df.format(gtotal), 560 - width_gtotal, yAxisChar2);
                yAxisChar2 = yAxisChar2 + 15;
            }

            // Tax totals
            if (compstate == custstate) {
                // Same-state totals go under the SGST and CGST amount columns at y 595; footer
                // draws these sums again on the same row.
                System.out.println("Taxable Value=" + taxamtnet);
                System.out.println("Total Amount=" + total_total);
                System.out.println("Total Discount=" + disc_total);
                System.out.println("width of sgstnet=" + sgst_tot1);
                System.out.println("width of cgstnet=" + cgst_tot1);
                System.out.println("width of igstnet=" + igstnet);
                g.drawString(df.format(sgstnet), 493 - sgst_tot1, 595);
                g.drawString(df.format(cgstnet), 398 - cgst_tot1, 595);
            }
            // When the states differ, only the IGST column total is drawn, and it is igstnet, the
            // sum from the item loop.
            if (compstate != custstate) {
                g.drawString(df.format(igstnet), 295 - igst_tot1, 595);
                net = igstnet + total_total;
            }
            // net is Sub Total plus GST minus discount, so 1000 + 171 - 50 gives 1121.
            net = total_total + igstnet - disc_total;
            fm1.stringWidth(df.format(igstnet));
            g.setColor(Color.white);
            g.setColor(Color.black);
            gtotal = total_total + igstnet;
            width_gtotal = fm1.stringWidth(df.format(gtotal));
            g.drawString(df.format(net), 560 - width_gtotal, 540);
            System.out.println("total=" + gtotal);
            System.out.println("grandtotal=" + gtotal);
            g.setColor(Color.white);
            g.setColor(Color.black);
            g.setFont(new Font("Serif", Font.BOLD, 9));
            fm1.stringWidth(df.format(qty_total));
            // qty_total is cleared after use so the next call starts from 0.
            qty_total = 0;
            fm1.stringWidth(df.format(total_total));
        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws the totals block, the amount in words, the GST summary totals row, and the fixed
     * terms, services and support text, all from the fields Navigation left. It must run after
     * Navigation on the same page.
     */
    public void footer(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            g.setFont(new Font("Serif", Font.BOLD, 10));
            g.setColor(new Color(10, 96, 13));
            // Labels are right-aligned to end at x 440 using widths from the plain 10-point
            // metrics, with colons at x 450 and values ending at x 550.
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
            
            g.setColor(new Color(43,22,223));
            int width_stotal = fm.stringWidth(df.format(total_total));
            System.out.println("width=" + width_stotal);
            g.drawString(df.format(total_total), 550 - width_stotal, 430);
            int width_disc_total = fm.stringWidth(df.format(disc_total));
            g.drawString(df.format(disc_total), 550 - width_disc_total, 442);
            System.out.println("gst total=" + igstnet);
            
            int width_gsttotal = fm.stringWidth(df.format(igstnet));
            g.drawString(df.format(igstnet), 550 - width_gsttotal, 454);

            // Uses the same formula as Navigation, recomputed from the fields: 1000 + 171 - 50
            // gives 1121.
            float net = total_total + igstnet - disc_total;
            g.setFont(new Font("Serif", Font.BOLD, 16));
            System.out.println("rounded amount=" + Math.round(net));
            int width_net = fm.stringWidth(df.format(Math.round(net)));
            // The Total value is rounded to whole rupees before formatting, so 1120.60 shows as
            // 1121.00.
            g.drawString(df.format(Math.round(net)), 534 - width_net, 468);
            if (AdvanceReceived > 0) {
                g.drawString("Advance", 440 - width_Discount, 480);
                g.drawString(":", 450, 480);
            }

            String str2 = "";

            // Amount in words
            g.setFont(new Font("Serif", Font.BOLD, 13));
            numberToWord w1 = new numberToWord();
            // Math.round gives a whole number, so the formatted text ends in .00. For 1121, the
            // string 1121.00 splits into 1121 rupees and 0 paise, and the words end in Rupees
            // followed by only.
            String amt = String.valueOf(df.format(Math.round(net)));

            // Rupees are turned into words by numberToWord.convert. A paise phrase with and and
            // Paise is added only when the paise part is not zero.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w1.convert(rupees);
            str1 = str1 + " Rupees ";

            int paise = Integer.parseInt(amt.split("\\.")[1]);
            if (paise == 0) {
            } else {
                str2 = str2 + " and";
                str2 = str2 + " " + w1.convert(paise);
                str2 = str2 + " Paise";

            }
            g.setColor(new Color(10, 96, 13));
            g.setFont(new Font("Serif", Font.BOLD, 9));
            g.drawString("E&OE", 17, 435);
            // str3 joins the rupees words, any paise phrase and the word only, and is drawn in
            // blue beside the label.
            str3 = str1 + str2 + " only";
            g.setFont(new Font("Serif", Font.BOLD, 9));
            g.drawString("Amount in words:", 17, 445);
            g.setColor(new Color(43,22,223));
            g.setFont(new Font("Serif", Font.BOLD, 12));
            InfineLib_2.drawString(g, str3, 93, 445, 320);
            g.setColor(Color.black);
             
            Graphics2D g2d = (Graphics2D) g;
            // header has already moved the origin to the imageable area, so the lines below use
            // the same coordinates as those above.
            g.setFont(new Font("Serif", Font.PLAIN, 9));
            int intpf = fm.stringWidth(df.format(prof_total));
            // GST summary totals
            width_Tax = fm.stringWidth(df.format(igstnet));
            // GST summary totals row at y 595: the SGST sum ends at x 493, CGST at 398, the
            // taxable total at 190 and the rounded net at 560.
            width_Tax = fm.stringWidth(df.format(sgstnet));
            g.drawString(df.format(sgstnet), 493 - width_Tax, 595);
            width_Tax = fm.stringWidth(df.format(cgstnet));
            g.drawString(df.format(cgstnet), 398 - width_Tax, 595);
            // The taxable total is total_total - disc_total, so 1000 - 50 gives 950.
            width_Tax = fm.stringWidth(df.format(total_total - disc_total));
            g.drawString(df.format(total_total - disc_total), 190 - width_Tax, 595);
            int width_netamt = fm.stringWidth(df.format(Math.round(net)));
            System.out.println("net=" + net);
            g.drawString(df.format(Math.round(net)), 560 - width_netamt, 595);
            
            g.setColor(Color.black);
            g.setFont(new Font("Serif", Font.BOLD, 10));
            g.drawString("FOR NORTHWIND SYSTEMS", 445, 624);
            // The terms box is filled before its heading and lines are drawn over it, and the
            // terms print on every page.
            g.setColor(new Color(229, 231, 233));
            g.fillRoundRect(17, 610, 397, 74, 8, 8);
            g.setColor(Color.black);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("TERMS & CONDITIONS ", 140, 620);
            g.drawLine(142, 621, 250, 621);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            g.drawString("1.", 23, 635);
            String line1 = "Customization, additional features, Re-installation & Support will be charged based on the number of manpower hours required for the completion. ";
            InfineLib_2.drawString(g, line1, 30, 635, 370);
            g.drawString("2.", 23, 658);
            String line2 = "Travelling Expense Extra Chargeable, 100% Advance along with the confirmed order.";
            InfineLib_2.drawString(g, line2, 30, 658, 370);
            String line3 = "Remarks:All Hardware Devices should be connected through UPS otherwise warranty stands void.Warranty does not include any phycical damages/Electrical short circuit/natural calamities etc.";
            InfineLib_2.drawString(g, line3, 23, 670, 370);
            //Signature
            g.setColor(Color.black);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Authorized Signatory ", 464, 685);
            g.setColor(new Color(178,248,247));
            // Services panel: the filled box first, then its outline, then a heading and four
            // columns of entries at x 20, 160, 280 and 360, spaced 10 points apart from y 721.
            g.fillRoundRect(17, 695, 445, 75, 8, 8);
            g.setColor(Color.BLUE);
            g.drawRoundRect(17, 695, 445, 75, 8, 8);
        
            g.setFont(new Font("Sans Serif",Font.BOLD, 10));
            g.setColor(Color.BLUE);
            g.drawString("OUR SERVICES", 275, 692);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.setColor(new Color(148,85,187));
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
            
            g.setColor(new Color(178,248,247));
            // A second panel to the right, with its own heading and four entries spaced 12 points
            // apart.
            g.fillRoundRect(464, 695, 110, 75, 8, 8);
            g.setColor(Color.BLUE);
            g.drawRoundRect(464, 695, 110, 75, 8, 8);
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.setColor(new Color(156,31,131));
            g.drawString("Android Development", 467, 710);
            g.setColor(Color.black);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            g.drawString("> Accounts", 470, 721);
            g.drawString("> Inventory Management", 470, 733);
            g.drawString("> Loan Management", 470, 745);
            g.drawString("> Insurance Management", 470, 757);
            g.setColor(new Color(3,71,17));
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            // Support hours line at the foot of the page, below the logo row that header draws.
            g.drawString("Support available from", 17, 805);
            g.drawString(" Time:", 35, 815);
            g.setFont(new Font("Sans Serif",Font.BOLD, 8));
            g.drawString(" Monday to Friday", 100, 805);
            g.drawString(" 10.00 AM - 5.00 PM", 63, 815);
        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Sets the query strings that print and its helpers run, then shows the print dialog and
     * prints this object. The queries must be set before job.print, because print reads them for
     * the first page.
     */
    public void Autoprint() {
        // Navigation reads columns by position in this select list, so adding or moving a column
        // here shifts every arr index there. GrandTotal adds the SGST and CGST amounts when the
        // IGST rate is 0, and the IGST amount otherwise.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,ISNULL(s.SalesCode,'') as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,ISNULL(s.DUnit,'0') as DUnit,ISNULL(s.DQty,'0') as DQty,ISNULL(s.DUnit1,'0') as DUnit1,ISNULL(s.DQty1,'0') as DQty1,ISNULL(s.BatchNo,'0') as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,"
                + "(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,"
                + "cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,"
                + "CASE  cast(s.SIGST as float)  WHEN 0 THEN "
                + "cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))"
                + "ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,"
                + "ISNULL(s.MFGCode,'0') as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty from Salesdetails  s "
                + " INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value "
                + " LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category "
                + " WHERE s.Billno=? and s.FormType=?  and s.Companyid = ? and s.FinYearId = ? order by s.slno";

        // Grouped by Item.Com_Code, giving one row per HSN code. Total, Disc, TaxableValue and the
        // tax amounts are summed, while rates and text take the maximum. It keeps the details
        // query's 30-column order, so the same indices work.
        print_HSN_GroupBy = "SELECT max(s.slno) as slno ,max(ISNULL(s.Type,0)) as Type,"
                + "Max(ISNULL(s.SalesCode,'')) as SalesCode,max(s.ItemId) as ItemId,max(item.ItemName) as ItemName,max(ISNULL(s.DUnit,'0')) as DUnit,"
                + "max(ISNULL(s.DQty,'0')) as DQty,max(ISNULL(s.DUnit1,'0')) as DUnit1,"
                + "max(ISNULL(s.DQty1,'0')) as DQty1,max(ISNULL(s.BatchNo,'0')) as BatchNo,max(ISNULL(s.SSGST,0)) as SGST, Max(s.SCGST) as CGST, "
                + "Max(ISNULL(s.SIGST,0)) as IGST,Max(s.SalesUnit) as SalesUnit,max(s.MRPRate) as MRPRate,SUM(cast(s.SalesRate as float)) as SalesRate,max(s.Qty)as Qty, "
                + "SUM(Cast(s.Total as float)) as Total,sum(cast(s.Disc as float)) as Disc,max(s.DiscPer) as DiscPer,"
                + "sum(cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))) as TaxableValue,"
                + "SUM(cast(s.SSGSTRs as float)) as SGSTRs,SUM(cast(s.SCGSTRs as float)) as CGSTRs, SUM(cast(s.SIGSTRs as float)) as IGSTRs,"
                + "CASE  max(cast(s.SIGST as float))  WHEN 0 THEN SUM(cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)))"
                + "ELSE sum(cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))) END as GrandTotal,max(ISNULL(s.MFGCode,'0')) as MFGCode,max(ISNULL(B.B_Name,'')) AS BrandName,"
                + "max(ISNULL(C.C_Name,'')) AS Category ,max(isnull(Item.Com_Code,0)) as Com_Code,Sum(cast(ISNULL(s.Qty ,0)as float)) as sQty from Salesdetails  s "
                + " INNER JOIN item ON item.ItemId = s.ItemId  "
                + "left join Unit u On u.Unitid= item.S_U_Value "
                + " LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category "
                + " WHERE s.Billno=? and s.FormType=?  and s.Companyid = ? and s.FinYearId = ? Group by Item.Com_Code ";

        //Summary
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,"
                + "TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,"
                + "(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,ISNULL(Cess,'0') AS Cess ,"
                + "Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate from sales  "
                + "WHERE Billno=? and FormType=? and FinYearId = ? and Companyid = ? ";
        // Company and state for the header. The State join is a left join, so a company without a
        // state gives null SName and SCode.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,District,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId=?";
        // Only banks flagged DefaultBnk = '1' are read, and print uses the first of them.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId=?";

        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        // printDialog returns false when the user cancels, and then no page is requested.
        boolean ok = job.printDialog();
        if (ok) {
            try {
                // job.print calls print for page 0, then 1 and so on, until print returns
                // NO_SUCH_PAGE.
                job.print();
            } catch (PrinterException ex) {
                javax.swing.JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
  
    /**
     * Turns off bold fonts in the Metal look and feel, sets a fixed bill number and form type, and
     * prints through Autoprint.
     */
    public static void main(String args[]) {
        javax.swing.UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.BILL_NO = "IS/QTN/23-2";
        Global_2.Prn_FormTypeId = "4";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId=?";
        // The constructor connects and reads the thank-you text before Autoprint sets the queries.
        InFine_GST_Quot Frm8 = new InFine_GST_Quot();
        Frm8.Autoprint();
    }   
}
