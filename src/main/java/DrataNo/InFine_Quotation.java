/*
 * Prints a sales bill as a quotation through the Java printing API, reading every figure from a
 * SQL database. Autoprint stores the SQL texts in Global_2, shows the print dialog and hands this
 * object to a PrinterJob, which then calls print with page indexes 0, 1, 2 and so on. Each print
 * call reloads the sale, company, default bank and customer rows. On its first call it also works
 * out the page breaks from the detail row count, and then it draws header, Navigation and footer
 * in that order. Navigation leaves page totals in instance fields that footer reads, and header
 * clears several of them first, so the three must run in that order on each page.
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
import java.util.Date;

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Implements Printable, so the printing system decides when each page is drawn; state kept in
 * fields, such as pageBreaks and textLines, carries over from one page call to the next within the
 * same instance.
 */
public class InFine_Quotation implements Printable {

    /**
     * sdf1 reads dates in the database's year-month-day form and sdf2 writes them as
     * day-month-year for the page.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Formats amounts with exactly two decimals and no grouping, so 1234.5 becomes 1234.50; footer
     * depends on the single decimal separator when it splits this text into rupees and paise.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss");
    String STime = sdf.format(new Date());
    /**
     * Opened once in the constructor and shared by every query on every page.
     */
    DbConn con;
    private PrintService[] printService;
    private String text;
    /**
     * Copied from the page index at the start of each print call; Navigation reads it to pick
     * which detail rows belong on the page.
     */
    int pageIndex;
    /**
     * Start row index of each page after the first; null until the first print call fills it, and
     * not rebuilt after that.
     */
    int[] pageBreaks;
    /**
     * Only the array length is used, as the detail row count taken once by initTextLines; the
     * elements stay null.
     */
    String[] textLines;
    int rowCount = 0;
    String Sdate;
    String Sdate1;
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
    //Company Details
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
    // Cust Details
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
    String comStateCode = "";
    //  Bank Details
    String BankName = "";
    String Branch = "";
    String AcNo = "";
    String IFSC = "";
    /**
     * Running totals and their per-row scratch values; Navigation adds only positive row values
     * into the totals, and footer reads the totals once the rows are drawn.
     */
    float disc_total = 0.0f;
    float disc = 0.0f;
    float qty_total = 0.0f;
    float qty = 0.0f;
    float total_total = 0.0f;
    float total = 0.0f;
    float sgst_total = 0.0f;
    float sgst = 0.0f;
    float cgst_total = 0.0f;
    float cgst = 0.0f;
    float gross_total = 0.0f;
    float gross = 0.0f;
    float MRP_total = 0.0f;
    float MRP = 0.0f;
    float MRP_GTotal = 0.0f;
    float SaleRate_total = 0.0f;
    float SaleRate = 0.0f;
    float TaxableValue_total = 0.0f;
    float TaxableValue = 0.0f;
    float prof_total = 0.0f;
    float prof = 0.0f;
    float gst = 0.0f;
    float gsttot = 0.0f;
    float gtotal = 0.0f;
    float stotal = 0.0f;
    float net = 0.0f;
    float sgstnet = 0.0f;
    float cgstnet = 0.0f;
    float igstnet = 0.0f;
    float taxamt = 0.0f;
    float taxamtnet = 0.0f;
    float igst = 0.0f;
    int sgst_tot1 = 0;
    int cgst_tot1 = 0;
    int igst_tot1 = 0;
    float netamt = 0.0f;
    int width_gtotal;
    int width_Tax = 0;
    /**
     * Parsed as integers in Navigation for each row drawn, and compared again in footer to choose
     * between the SGST plus CGST sum and the IGST sum; on a page with no rows they keep their
     * earlier values, 0 if never set, which compare equal.
     */
    int compstate;
    int custstate;
    float Advancereceived = 0;
    /**
     * Parts of the amount in words that footer builds: str1 holds the rupee words followed by "
     * Rupees ", and str3 holds the finished line ending in " only".
     */
    String str1;
    String str2;
    String str3;
    /**
     * Autoprint sets it back to 1 before each job; any other value drops the Total line under the
     * table and also the large total with its amount in words in footer.
     */
    int Dispaly_Total = 1;
    // Dispaly_Total: 1 shows the totals block

    public InFine_Quotation() {
        // Copies the database name, host, user and password from Global_2 into InfineLib_2, so
        // those settings are in place before the DbConn is created.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // privilege runs its query on con, so it has to come after the connection is made.
        privilege();
        this.printService = PrinterJob.lookupPrintServices();
    }

    /**
     * The PrinterJob calls this for each page index from 0 upward, possibly more than once for the
     * same index, until it returns NO_SUCH_PAGE. Every call repeats all lookups, so the printed
     * data matches the database at the time of that call, but the page layout is fixed by the row
     * count taken on the first call.
     */
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {

        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();

        // Any failure shows its message in a dialog and ends the job.
        try {
            System.out.println("print_Sales " + Global_2.print_Sales);
            // Values are bound in the order of the placeholders in the sales query set by
            // Autoprint: bill number, form type, financial year, then company.
            PreparedStatement ps_sales = con.connection.prepareStatement(Global_2.print_Sales);
            bind(ps_sales, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.FIN_ID, Global_2.COM_ID);
            ResultSet rs_sales = ps_sales.executeQuery();
            // Only the first matching sale is used; if none matches, the fields below keep the
            // values from an earlier call or their defaults, and the drawing uses those.
            if (rs_sales.next()) {

                // The sale date comes back as year-month-day text and is printed again as
                // day-month-year; a value that does not parse throws here, and the outer catch
                // abandons the whole page.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate = ds2;
                Sdate1 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println("2nd date=" + Sdate1);
                // Calendar adds the 30 days with month and year carry, so day 20 of a 31-day month
                // gives day 19 of the next month.
                Calendar c = Calendar.getInstance();
                try {
                    c.setTime(sdf1.parse(rs_sales.getString("SalesDate")));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                c.add(Calendar.DATE, 30);
                ValidTo = sdf2.format(c.getTime());
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                Prebalance = rs_sales.getString("Pre_bal");
                NetAmount = rs_sales.getString("NetAmount");
                FormPartyID = rs_sales.getString("PartyID");
                // The sale's own party name is the fallback; the customer lookup below replaces it
                // when the party id matches a customer row.
                CustomerName = rs_sales.getString("PartyName");
                VehicleNo = rs_sales.getString("VehicleNo");
                DriverID = rs_sales.getString("DriverID");
                DriverName = rs_sales.getString("DriverName");
                DriverDLNo = rs_sales.getString("DriverDLNo");
            }
            System.out.println("print_head " + Global_2.print_head);
            PreparedStatement ps_Header = con.connection.prepareStatement(Global_2.print_head);
            bind(ps_Header, Global_2.COM_ID);
            ResultSet rs_Header = ps_Header.executeQuery();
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
                // StateCode carries a display prefix for the header, while comStateCode keeps the
                // bare code, which Navigation must be able to parse as an integer.
                StateCode = "Code : " + rs_Header.getString("SCode");
                comStateCode = rs_Header.getString("SCode");
            }

            //Bank Details   
            System.out.println("print_Bank " + Global_2.print_Bank);
            // Only company rows marked as the default bank are selected, and only the first
            // returned row is read.
            PreparedStatement ps_Bank = con.connection.prepareStatement(Global_2.print_Bank);
            bind(ps_Bank, Global_2.COM_ID);
            ResultSet rs_Bank = ps_Bank.executeQuery();
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }

            //Customer Details            
            System.out.println("FormPartyID= " + FormPartyID);
            // The customer lookup is skipped for a missing party or a party id of "0". The
            // customer fields then stay empty on a first call, or keep what the previous call set.
            if ((FormPartyID != null) && !"0".equals(FormPartyID)) {
                // The LEFT JOIN keeps customers without a state; ISNULL then gives a single space
                // for both name and code, and after trimming Navigation treats that as the
                // company's own state.
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,"
                        + "CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C "
                        + "LEFT JOIN State S ON C.State=S.StateId "
                        + " where CustomerId=?";
                System.out.println("Customer Sql= " + CustomerSql);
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
            // Page breaks are worked out only once per instance, on the first call, so later calls
            // use the row count taken at that time.
            if (pageBreaks == null) {
                // If counting fails, textLines stays null, the length read below throws, and the
                // job ends before any page is printed.
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                // Rows are 20 units apart from 309 and the table closes at 460, so 8 rows fit.
                int linesPerPage = (460 - 309) / 20 + 1;
                // Page count follows from the row count at 8 rows per page: (rows - 1) / 8
                // breaks. For example, 16 rows give 1 break at 8 (two pages), 17 rows give 2
                // breaks (three pages), and 0 rows give (-1) / 8 = 0 in integer division, so one
                // page is still printed.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                // For 20 rows, numBreaks is 19 / 8 = 2 and the array becomes {8, 16}, so pages 0,
                // 1 and 2 hold rows 0 to 7, 8 to 15 and 16 to 19.
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }

            }
            // With breaks {8, 16}, indexes 0 to 2 are pages and index 3 returns NO_SUCH_PAGE,
            // which tells the PrinterJob the document has ended.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }

            // header moves the graphics origin to the printable area that Navigation and footer
            // draw in. It also clears the page totals that Navigation then refills and footer
            // prints.
            header(g, pf);
            Navigation(g, pf);
            footer(g, pf);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }

        return PAGE_EXISTS;
    }   

    /**
     * Reads the thank-you line into Global_2.ThankYou for header; with several rows the last one
     * read wins, and with no rows or on an error the previous value stays.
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

    /**
     * Sets each value, in argument order, at placeholder positions starting from 1. Each value
     * goes through String.valueOf, so ids of any type can be passed, and a null value becomes the
     * text null.
     */
    private void bind(PreparedStatement ps, Object... values) throws SQLException {
        for (int i = 0; i < values.length; i++) {
            ps.setString(i + 1, String.valueOf(values[i]));
        }
    }

    private void drawString(Graphics g, String text, int x, int y) {
        y -= 10;
        for (String line : text.split("(?<=\\G.{28})")) {
            y += 7;
            g.drawString(line, x, y);
        }
    }

    /**
     * Draws the parts of the page that do not depend on the detail rows: the company block, logos,
     * title, bill number and date, the customer and bank boxes, and the empty item table. It ends
     * by zeroing the page totals, so whatever Navigation adds afterwards belongs to this page
     * only. Any exception shows a dialog and skips the rest of header, while print still goes on
     * to Navigation and footer.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // The translation stays on g after header returns, so every coordinate in header,
            // Navigation and footer is measured from the top-left of the printable area; it is
            // applied once per page because header runs once per print call.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            // GST is set to 1 just before it is tested, so this block runs on every page, and the
            // new value stays in the shared Global_2 field.
            Global_2.GST = 1;
            if (Global_2.GST == 1) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                if (GSTIN != null && !GSTIN.isEmpty()) {
                    if (!GSTIN.equalsIgnoreCase("0")) {
                        g.setColor(new Color(59, 38, 114));
                    }
                }
                // The FSSAI number is printed only when it is present and not "0".
                if (FSSAINo != null && !FSSAINo.isEmpty()) {
                    if (!FSSAINo.equalsIgnoreCase("0")) {
                        g.drawString("FSSAI No:" + FSSAINo, 15, 45);
                    }
                }
                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            }
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));

            g.setFont(new Font("Sans Serif", Font.BOLD, 19));

            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            // Logos are drawn at their original size; the scaled copies are not used
            ImageIcon img = new ImageIcon(getClass().getResource("/Images/infinelg.png"));
            Image imglogo = img.getImage();
            Image newimg = imglogo.getScaledInstance(25, 50, 25);
            Image newimage = imglogo.getScaledInstance(30, 30, java.awt.Image.SCALE_AREA_AVERAGING);
            g.drawImage(imglogo, 17, 55, null);

            ImageIcon imgquot = new ImageIcon(getClass().getResource("/Images/freequote.png"));
            Image quotlogo = imgquot.getImage();
            Image quotlogoimg = quotlogo.getScaledInstance(25, 50, 25);
            Image quotnewimage = quotlogo.getScaledInstance(20, 20, java.awt.Image.SCALE_AREA_AVERAGING);
            g.drawImage(quotlogo, 410, 25, null);

            ImageIcon imgjava = new ImageIcon(getClass().getResource("/Images/java.png"));
            Image javalogo = imgjava.getImage();
            Image imagejava = javalogo.getScaledInstance(25, 50, 25);
            Image newimagejava = javalogo.getScaledInstance(30, 30, java.awt.Image.SCALE_AREA_AVERAGING);
            // The remaining logos form a row near the bottom of the page, just below the services
            // boxes that footer draws ending at y 770.
            g.drawImage(javalogo, 40, 773, null);

            ImageIcon imgsql = new ImageIcon(getClass().getResource("/Images/sqlserver.png"));
            Image sqllogo = imgsql.getImage();
            Image imagesql = sqllogo.getScaledInstance(25, 50, 25);
            Image newimagesql = sqllogo.getScaledInstance(30, 30, java.awt.Image.SCALE_AREA_AVERAGING);
            g.drawImage(sqllogo, 95, 773, null);

            ImageIcon imgmysql = new ImageIcon(getClass().getResource("/Images/mysql.png"));
            Image mysqllogo = imgmysql.getImage();
            Image imagemysql = mysqllogo.getScaledInstance(25, 50, 25);
            Image newimagemysql = mysqllogo.getScaledInstance(30, 30, java.awt.Image.SCALE_AREA_AVERAGING);
            g.drawImage(mysqllogo, 390, 773, null);

            ImageIcon imgphp = new ImageIcon(getClass().getResource("/Images/php.png"));
            Image phplogo = imgphp.getImage();
            Image imagephp = phplogo.getScaledInstance(25, 50, 25);
            Image newimagephp = phplogo.getScaledInstance(30, 30, java.awt.Image.SCALE_AREA_AVERAGING);
            g.drawImage(phplogo, 505, 780, null);

            ImageIcon imghtml = new ImageIcon(getClass().getResource("/Images/html.png"));
            Image htmllogo = imghtml.getImage();
            Image imagehtml = htmllogo.getScaledInstance(25, 50, 25);
            Image newimagehtml = htmllogo.getScaledInstance(30, 30, java.awt.Image.SCALE_AREA_AVERAGING);
            g.drawImage(htmllogo, 160, 773, null);

            ImageIcon imgwindows = new ImageIcon(getClass().getResource("/Images/windows.jpg"));
            Image windowslogo = imgwindows.getImage();
            Image imagewindows = windowslogo.getScaledInstance(25, 50, 25);
            Image newimagewindows = windowslogo.getScaledInstance(30, 30, java.awt.Image.SCALE_AREA_AVERAGING);
            g.drawImage(windowslogo, 210, 773, null);

            ImageIcon imgandroid = new ImageIcon(getClass().getResource("/Images/android.png"));
            Image androidlogo = imgandroid.getImage();
            Image imageandroid = androidlogo.getScaledInstance(25, 50, 25);
            Image newimageandroid = androidlogo.getScaledInstance(30, 30, java.awt.Image.SCALE_AREA_AVERAGING);
            g.drawImage(androidlogo, 255, 773, null);

            ImageIcon imgubuntu = new ImageIcon(getClass().getResource("/Images/ubuntu.png"));
            Image ubuntulogo = imgubuntu.getImage();
            Image imageubuntu = ubuntulogo.getScaledInstance(25, 50, 25);
            Image newimageubuntu = ubuntulogo.getScaledInstance(30, 30, java.awt.Image.SCALE_AREA_AVERAGING);
            g.drawImage(ubuntulogo, 325, 773, null);

            ImageIcon imgapple = new ImageIcon(getClass().getResource("/Images/apple.png"));
            Image applelogo = imgapple.getImage();
            Image imageapple = applelogo.getScaledInstance(25, 50, 25);
            Image newimageapple = applelogo.getScaledInstance(30, 30, java.awt.Image.SCALE_AREA_AVERAGING);
            g.drawImage(applelogo, 455, 773, null);

            g.setFont(new Font("Sans Serif", Font.BOLD, 13));
            g.setColor(new Color(100, 30, 22));

            System.out.println("QUOTATION to PROFORMA INVOICE");
            InfineLib_2.drawCenteredString("QUOTATION", 530, 400, g);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.setColor(new Color(46, 15, 128));
            // Graphics.drawString throws on a null string, so a missing first address line ends
            // header here; in the joined lines below, a null field prints as the word null
            // instead.
            g.drawString(Add1, 17, 120);
            g.drawString(Add2 + " - " + Pincode, 17, 132);
            g.drawString(State + " - " + StateCode + ", India", 17, 144);
            g.drawString("Ph:" + PhOff + ", Mob:" + Mobile, 17, 156);
            g.drawString("Email:" + Email, 17, 168);

            g.setColor(new Color(27, 145, 35));
            g.setColor(Color.BLACK);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.setFont(new Font("Sans Serif", Font.BOLD, 13));
            Global_2.FormName = "Bill of Supply";
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.setColor(new Color(13, 38, 132));
            g.drawString(" No ", 415, 140);
            g.drawString(":" + Global_2.BILL_NO, 460, 140);
            g.setColor(new Color(93, 83, 199));
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Date ", 415, 155);
            g.drawString(":" + Sdate, 460, 155);
            g.setColor(Color.BLACK);
            // Vehicle and S_Bank are set just before the test, so the customer and bank block
            // below is drawn on every page.
            Global_2.Vehicle = 2;
            Global_2.S_Bank = 1;
            if (Global_2.Vehicle == 2 && Global_2.S_Bank == 1) {

                g.setColor(new Color(93, 83, 199));
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                g.drawString("To ", 17, 215);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
                g.setColor(new Color(46, 15, 128));
                System.out.println("CustomerName= " + CustomerName);
                // A null customer name throws here and ends header through its catch.
                g.drawString((CustomerName.toUpperCase()), 17, 230);
                // Each customer line is drawn only when it is not empty, and each one moves y down
                // by 11, so blank fields leave no gap. With no first address but a second one, the
                // second line prints at 241, the phone at 252 and the GSTIN or state at 263. The
                // widths come from a 10-point Serif metric and serve only as an emptiness test.
                int y = 241;
                g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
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
                // The phone line prints when either number is present, so one side may be blank,
                // as in "Ph:, " followed by the mobile number.
                if (mobile_width != 0 || ph_width != 0) {
                    g.drawString("Ph:" + custtelOffice + ", " + custMobile, 17, y);
                    y = y + 11;
                }
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                // The customer GSTIN is printed when present and not "0"; otherwise the state name
                // and code take that line.
                if (custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")) {
                    g.drawString("GSTIN :" + custGSTIN, 17, y);
                } else {
                    g.drawString(custState + "  " + custStateCode, 17, y);
                }

                // The bank box is filled in grey first and outlined afterwards, so the border sits
                // on top of the fill.
                g.setColor(new Color(229, 231, 233));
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

            // line-----------------------------------------------------------        
            g.setColor(new Color(244, 246, 246));
            // The item table spans y 283 to 475. It has a header band down to 299, a row area down
            // to the line at 460, whose position gives the 8 rows per page in print, and a totals
            // strip from 460 to 475. Vertical lines at x 50, 350 and 450 separate the serial
            // number, description, HSN code and amount.
            g.fillRoundRect(17, 283, 534, 192, 9, 9); // Body -I
            g.setColor(new Color(11, 97, 128));
            g.fillRoundRect(17, 283, 534, 17, 07, 07); // Head -I
            g.setColor(Color.white);
            g.drawString("Sl.No", 18, 295);
            g.drawString("Desccription/Service", 130, 295);
            g.drawString("HSN Code", 375, 295);
            g.drawString("AMOUNT", 489, 295);
            g.setColor(Color.BLACK);
            g.drawLine(17, 299, 550, 299);
            g.drawLine(50, 283, 50, 460);
            g.drawLine(350, 283, 350, 460);
            g.drawLine(450, 283, 450, 475);
            g.setColor(new Color(22, 136, 156));
            // The amount column gets a dark fill, which is why Navigation draws the row amounts
            // and the page total in white.
            g.fillRoundRect(450, 299, 101, 176, 01, 9); // Body -II
            g.setColor(Color.BLACK);
            g.setColor(Color.BLACK);  // Table -I
            g.drawLine(17, 460, 550, 460);
            g.setColor(Color.BLACK);
            g.drawRoundRect(17, 283, 534, 192, 9, 9);   // Border    
            if (!AddDiscount.isEmpty()) {
                if (!AddDiscount.equalsIgnoreCase("0.00") && !AddDiscount.equalsIgnoreCase("0")) {
                    int xx = fm.stringWidth(AddDiscount);
                }
            }
            if (!Roundoff.isEmpty()) {
                if (!Roundoff.equalsIgnoreCase("0.00") && !Roundoff.equalsIgnoreCase("0")) {
                    int xx = fm.stringWidth(Roundoff);
                }
            }
            // Terms and Declaration are set to 2 just before the test, and neither branch matches
            // that pair, so these branches draw nothing; the printed terms come from footer.
            Global_2.Terms = 2;
            Global_2.Declaration = 2;
            if (Global_2.Terms == 1 && Global_2.Declaration == 1) {
                g.setFont(new Font("Sans Serif", Font.BOLD, 7));
                String line11 = "1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. "
                        + "2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. "
                        + "3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched "
                        + "on account and risk of the purchaser. 4. Any disputes against this subject to Ernakulum Jurisdiction only.";
                InfineLib_2.drawString(g, Global_2.S_TermsAndCondition, 20, 706, 200);
                g.drawString("DECLARATION : ", 227, 693);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
                String line22 = "(To be furnished by the seller)"
                        + "Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our"
                        + " Registration under GST Act 2017 is valid as on the date of this Bill. ";
                InfineLib_2.drawString(g, line22, 229, 706, 150);

            } else if (Global_2.Terms == 2 && Global_2.Declaration == 1) {

                g.drawRoundRect(19, 682, 200, 75, 10, 10);  // RECT 02         
                g.drawString("DECLARATION : ", 20, 693);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
                String line22 = "(To be furnished by the seller)"
                        + "Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our"
                        + " Registration under GST Act 2017 is valid as on the date of this Bill. ";
                InfineLib_2.drawString(g, line22, 20, 706, 200);

            }
            g.setColor(new Color(66, 34, 150));
            g.setFont(new Font("Sans Serif", Font.PLAIN, 12));
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1600, g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 13));
            InfineLib_2.drawCenteredString(Website, 590, 1630, g);
            g.setColor(Color.black);
            // These totals are zeroed for each page, so the Total under the table and the footer
            // total show the sum of this page's rows only; with 20 rows, page 1 shows rows 8 to
            // 15.
            cgst_total = 0.0f;
            gross_total = 0.0f;
            sgst_total = 0.0f;
            total_total = 0.0f;
            disc_total = 0.0f;
            prof_total = 0.0f;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Counts the detail rows once, while textLines is still null. A scroll-insensitive result set
     * lets last() move to the final row, whose number is the count, and an empty result leaves
     * getRow at 0. On an error textLines stays null and print fails when it reads the length.
     */
    private void initTextLines(Graphics g) {
        try {
            if (textLines == null) {
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                PreparedStatement stmt = con.connection.prepareStatement(Global_2.print_Salesdetails, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                // Placeholders here run bill number, form type, company, then financial year,
                // matching the WHERE clause of the detail query; the sales query uses a different
                // order.
                bind(stmt, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.COM_ID, Global_2.FIN_ID);
                ResultSet rslt = stmt.executeQuery();
                int rowSize = 0;
                rslt.last();

                rowSize = rslt.getRow();
                rslt.beforeFirst();
                int numLines = rowSize;

                textLines = new String[numLines];
                System.out.println("textLines-" + textLines);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws this page's share of the detail rows into the item table and totals them for footer.
     * It runs the detail query again, copies every row into a grid of strings, draws the rows of
     * the page range 20 units apart, and leaves the sums in total_total, disc_total, prof_total,
     * sgstnet, cgstnet and igstnet. On any error it shows a dialog and returns with the rows drawn
     * so far, and print still draws the footer and reports the page as existing.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            System.out.println("Navigation");
            Font font = new Font("Serif", Font.PLAIN, 9);
            FontMetrics fm = g.getFontMetrics(font);
            Font font1 = new Font("Serif", Font.BOLD, 10);
            FontMetrics fm1 = g.getFontMetrics(font1);
            int lineHeight = fm.getHeight();
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            // With breaks {8, 16}, page 0 covers rows 0 to 7, page 1 rows 8 to 15, and the last
            // page runs from 16 to the row count first stored in textLines.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];
            PreparedStatement stmt = con.connection.prepareStatement(Global_2.print_Salesdetails, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            bind(stmt, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.COM_ID, Global_2.FIN_ID);
            ResultSet rslt = stmt.executeQuery();
// -----------------------------------------------------------------
            int rowSize = 0;
            rslt.last();

            rowSize = rslt.getRow();
            rslt.beforeFirst();

            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();

            // The grid holds text by column position in the detail query: 0 serial number, 4 item
            // name, 10 to 12 the SGST, CGST and IGST rates, 14 MRP rate, 15 sales rate, 16
            // quantity with unit, 17 total, 18 discount, 20 taxable value, 28 item code, 29 bare
            // quantity. Reordering the SELECT shifts these indexes.
            String dbData[][] = new String[rowSize][columnSize];
            // Stops at whichever comes first, the end of the results or the counted row size, so
            // the grid cannot be overrun.
            for (int i = 0; rslt.next() && i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    dbData[i][j] = rslt.getString(j + 1);
                }
            }
            // All values are already in the grid, so nothing reads the result set after the
            // statement is closed.
            stmt.close();
            int yAxisChar = 309;
            g.setFont(new Font("Serif", Font.PLAIN, 9));
            float gtotal = 0.0f;
            float SaleRate = 0.0f;
            float SaleRate_total = 0.0f;
            float itemgst = 0.0f;
            float sgst, sgst_tot = 0.0f, cgst, cgst_tot = 0.0f, igst, igst_tot = 0.0f, disc = 0.0f, discount = 0.0f, disc_tot = 0.0f;
            float rate = 0.0f, tax = 0.0f, taxamt = 0.0f, taxamtnet = 0.0f;
            int xAxischar_NO = 22;
            // The GST sums are zeroed for each page so they cover only the rows drawn below.
            igstnet = 0.0f;
            sgstnet = 0.0f;
            cgstnet = 0.0f;
            System.out.println("Navigation for loop... ");
            for (int line = start; line < end; line++) {
                g.drawString(dbData[line][0], xAxischar_NO, yAxisChar); // Sl NO
                g.drawString(" ", 50, yAxisChar); // CODE  
                // A null item name throws here; the numeric columns below go through
                // Float.parseFloat, so a null or non-numeric value also ends the row loop through
                // the catch.
                String line1 = dbData[line][4].toString().toUpperCase();
                // Product
                InfineLib_2.drawString(g, line1, 54, yAxisChar, 262);
                g.setFont(new Font("Serif", Font.PLAIN, 9));

                // The item code is drawn at 345 plus its own width, so a code 20 units wide starts
                // at 365.
                int intHSN = fm.stringWidth(dbData[line][28]);
                g.drawString(dbData[line][28], 345 + intHSN, yAxisChar); //HSNCode 
                int intTaxableval = fm.stringWidth(dbData[line][20]);
                // Only positive taxable values are added to the local taxamtnet; zero or negative
                // rows add nothing.
                tax = Float.parseFloat(dbData[line][20]);
                if (tax > 0) {
                    taxamt = tax;
                    System.out.println(taxamt);
                } else {
                    taxamt = 0.0f;
                }
                taxamtnet = taxamtnet + taxamt;
                taxamt = 0.0f;
                // Column 15, the sales rate, is added to MRP_total, positive values only.
                if (Float.parseFloat(dbData[line][15]) > 0) {
                    MRP = Float.parseFloat(dbData[line][15]);
                } else {
                    MRP = 0.0f;
                }
                MRP_total += MRP;
                MRP = 0;

                g.setFont(new Font("Serif", Font.PLAIN, 9));
                int intQty = fm.stringWidth(dbData[line][16]);
                System.out.println("intQty" + intQty);

                int xx = fm.stringWidth(dbData[line][12]);
                // Both state codes are parsed as integers. A customer without a state comes back
                // from ISNULL as ' ', and custStateCode stays "" when there is no party. Either
                // blank value is read as the company's state.
                compstate = Integer.parseInt(comStateCode);
                custstate = custStateCode.trim().isEmpty() ? compstate : Integer.parseInt(custStateCode.trim());
                System.out.println("company statecode=" + compstate + "and customer statecode=" + custstate);
                // Equal states mean intra-state tax: SGST and CGST are each their rate percent of
                // the row total, so 9 percent on 1000 gives 90 each, added to sgstnet and cgstnet.
                // Otherwise the IGST amount is worked out the same way, so 18 percent of 1000
                // gives 180.
                if (compstate == custstate) {
                    System.out.println("!!!!");
                    // SGST --------------------------------------------------------------------------------------------------
                    int sgst_intAmount = fm.stringWidth(dbData[line][10]);
                    int sgstRs = fm.stringWidth(dbData[line][11]);

                    sgst = Float.parseFloat(dbData[line][10]);
                    sgst_tot = Float.parseFloat(dbData[line][10]) / 100 * Float.parseFloat(dbData[line][17]);

                    sgst_tot1 = fm1.stringWidth(df.format(sgst_tot));
                    if (sgst_tot > 0) {
                        sgst = sgst_tot;
                        System.out.println(sgstnet);
                    } else {
                        sgst = 0.0f;
                    }
                    sgstnet = sgstnet + sgst;
                    sgst = 0.0f;
                    System.out.println("total amt of sgst=" + sgstnet);
                    //CGST---------------------------------------------------------------------------------------------------
                    cgst = Float.parseFloat(dbData[line][11]);
                    cgst_tot = Float.parseFloat(dbData[line][11]) / 100 * Float.parseFloat(dbData[line][17]);
                    cgst_tot1 = fm1.stringWidth(df.format(cgst_tot));
                    if (cgst_tot > 0) {
                        cgst = cgst_tot;
                        System.out.println(cgstnet);
                    } else {
                        cgst = 0.0f;
                    }
                    cgstnet = cgstnet + cgst;
                    cgst = 0.0f;
                    gtotal = cgst_tot + sgst_tot;
                    System.out.println("total amt of sgst=" + sgstnet);
                } else {

                    igst = Float.parseFloat(dbData[line][12]);
                    igst_tot = Float.parseFloat(dbData[line][12]) / 100 * Float.parseFloat(dbData[line][17]);
                    this.igst_tot1 = fm1.stringWidth(df.format(igst_tot));
                }

                //Qty
                if (Float.parseFloat(dbData[line][29]) > 0) {
                    qty = Float.parseFloat(dbData[line][29]);
                } else {
                    qty = 0;
                }
                qty_total += qty;
                rate = Float.parseFloat(dbData[line][15]);
                System.out.println("rate=" + rate);
                int intUnit = fm.stringWidth(df.format(Float.parseFloat(dbData[line][15])));
                if (rate > 0) {
                    SaleRate = rate;
                } else {
                    SaleRate = 0;
                }
                SaleRate_total += SaleRate;
                SaleRate = 0;

                // The row total is right-aligned to end at x 547, so a value 30 units wide starts
                // at 517.
                int intTotal = fm.stringWidth(dbData[line][17]);
                g.setColor(Color.white);
                g.drawString(dbData[line][17], 547 - intTotal, yAxisChar); // Total Amount
                g.setColor(Color.black);

                // Non-positive totals count as zero, so rows of 1000, -50 and 200 sum to 1200.
                if (Float.parseFloat(dbData[line][17]) > 0) {
                    total = Float.parseFloat(dbData[line][17]);
                } else {
                    total = 0;
                }

                total_total = total_total + total;
                qty = 0;
                MRP = 0;
                total = 0;
                // The IGST-rate amount is computed for every row whatever the two states are, so
                // igstnet holds that tax for the page even on an intra-state bill; a rate of 18 on
                // a total of 1000 adds 180.
                itemgst = ((Float.parseFloat(dbData[line][12].toString())) / 100) * Float.parseFloat(dbData[line][17].toString());
                System.out.println("sales Rate=" + Float.parseFloat(dbData[line][15]));
                System.out.println("itemgst=::::::" + itemgst);
                // Profit is the MRP rate minus the sales rate, times the bare quantity, built as
                // two products: 120, 100 and 3 give 360 - 300 = 60. Negative results add nothing
                // to prof_total.
                float profit = ((Float.parseFloat(dbData[line][14].toString()) * Float.parseFloat(dbData[line][29].toString())) - (Float.parseFloat(dbData[line][15].toString()) * Float.parseFloat(dbData[line][29].toString())));
                discount = Float.parseFloat((dbData[line][18].toString()));
                width_gtotal = fm1.stringWidth(df.format(gtotal)); //SGST,CGST or IGST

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
                gsttot = Float.parseFloat((dbData[line][12].toString()));
                stotal = Float.parseFloat((dbData[line][17].toString()));
                gst = 0.0f;
                if (profit > 0) {
                    prof = profit;
                } else {
                    prof = 0;
                }
                prof_total = prof_total + prof;
                prof = 0;
                // Rows advance 20 units from 309, the spacing that the rows-per-page count in
                // print assumes.
                yAxisChar = yAxisChar + 20;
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
            int grossw = fm1.stringWidth(df.format(igstnet));
            g.setColor(Color.white);
            g.setColor(Color.black);
            // The page total is drawn in white, right-aligned to x 551 on the totals strip under
            // the row area.
            gtotal = total_total;
            width_gtotal = fm1.stringWidth(df.format(gtotal));
            System.out.println("total=" + gtotal);
            if (Dispaly_Total == 1) {
                g.drawString("Total", 250, 470);
                System.out.println("grandtotal=" + gtotal);
                g.setColor(Color.white);
                g.drawString(df.format(gtotal), 551 - width_gtotal, 470);
            }
            g.setColor(Color.black);
            g.setFont(new Font("Serif", Font.BOLD, 9));
            int intTotqty = fm1.stringWidth(df.format(qty_total));
            // Cleared after use so the quantity sum on the next page starts at zero.
            qty_total = 0;

            int xx = fm1.stringWidth(df.format(total_total));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Draws the lower half of the page: the large total with its amount in words, the terms box,
     * the signatory line and the services boxes. It reads the sums that Navigation left for this
     * page, so it must run after Navigation. Its own errors show a dialog and skip only the rest
     * of the footer.
     */
    public void footer(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            g.setFont(new Font("Serif", Font.BOLD, 10));
            g.setColor(new Color(10, 96, 13));
            int xx = fm.stringWidth("Sub Total");
            int yy = fm.stringWidth("GST");
            if (Dispaly_Total == 1) {
                int width_Total = fm.stringWidth("Total");
                g.setFont(new Font("Serif", Font.BOLD, 15));
                g.drawString("Total", 435 - width_Total, 505);
                g.setFont(new Font("Serif", Font.BOLD, 10));
                g.drawString(":", 454, 505);
                g.setColor(new Color(43, 22, 223)
                );
                int width_stotal = fm.stringWidth(df.format(total_total));
                System.out.println("width=" + width_stotal);

                System.out.println("gst total=" + igstnet);

                int width_SGST_CGST = fm.stringWidth(df.format(igstnet));
                int jj = fm.stringWidth(df.format(disc_total));
                // This net is local: total plus IGST minus discounts, so 1000 + 180 - 0 = 1180.
                // Its formatted width sets the position of the printed figure, which is the plain
                // total, at 534 minus that width.
                float net = (total_total + igstnet - disc_total);
                g.setFont(new Font("Serif", Font.BOLD, 18));
                System.out.println("rounded amount=" + net);
                int width_net = fm.stringWidth(df.format(net));
                if (Advancereceived > 0) {
                }
                g.drawString(df.format(total_total), 534 - width_net, 505);
                String str2 = "";
                g.setFont(new Font("Serif", Font.BOLD, 13));
                numberToWord w = new numberToWord();
                // The total is split at the dot of its two-decimal text: 1234.05 gives 1234 rupees
                // and 5 paise, and 1200.00 gives no paise part, so the line is the rupee words, "
                // Rupees " and " only". The split needs the default locale to use a dot as its
                // decimal separator, and the rupee part must fit in an int.
                String amt = String.valueOf(df.format(total_total));
                int rupees = Integer.parseInt(amt.split("\\.")[0]);
                str1 = w.convert(rupees);
                str1 = str1 + " Rupees ";
                int paise = Integer.parseInt(amt.split("\\.")[1]);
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
                g.setColor(new Color(43, 22, 223)
                );
                g.setFont(new Font("Serif", Font.BOLD, 13));
                InfineLib_2.drawString(g, str3, 95, 505, 270);
            }
            g.setColor(Color.black);
            Graphics2D g2d = (Graphics2D) g;
            g.setFont(new Font("Serif", Font.PLAIN, 9));
            int intAbstprofit = fm.stringWidth(df.format(prof_total));
            // compstate and custstate hold the values from the last row Navigation processed.
            // netamt is then 1000 + 90 + 90 = 1180 for an intra-state total of 1000, or 1000 plus
            // igstnet otherwise.
            if (compstate == custstate) {
                netamt = sgstnet + cgstnet + total_total;
            } else {

                netamt = igstnet + total_total;
            }
            int intnetamt = fm.stringWidth(df.format(netamt));
            System.out.println("netamt=" + netamt);

            // Authorised signatory
            g.setColor(Color.black);
            g.setFont(new Font("Serif", Font.BOLD, 10));            
            g.drawString("FOR NORTHWIND SYSTEMS", 440, 535);
            g.setColor(new Color(229, 231, 233));
            g.fillRoundRect(17, 525, 347, 125, 8, 8);
            g.setColor(Color.black);

            //Terms & Conditions---------------------------------------------------------------------------------------
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("TERMS & CONDITIONS ", 140, 535);
            g.drawLine(142, 536, 250, 536);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            String line1 = "Customization, additional features, Re-installation & Support will be charged based on the number of manpower hours required for the completion. ";
            // The terms are numbered by hand at x 23 with their text at x 30; item 1, the longest,
            // gets 23 units before item 2, and the others are 12 apart.
            g.drawString("1.", 23, 549);
            InfineLib_2.drawString(g, line1, 30, 549, 350);

            g.drawString("2.", 23, 572);
            String line2 = "Travelling Expense Extra Chargeable.";
            InfineLib_2.drawString(g, line2, 30, 572, 350);

            g.drawString("3.", 23, 584);
            String line3 = "Rates are not fixed; Product rates will be changing in the market stategy.";
            InfineLib_2.drawString(g, line3, 30, 584, 350);

            g.drawString("4.", 23, 596);
            String line4 = "GST 18% as applicable come extra.";
            InfineLib_2.drawString(g, line4, 30, 596, 350);

            g.drawString("5.", 23, 608);
            String line5 = "20% Renewal charge from second year onwards.";
            InfineLib_2.drawString(g, line5, 30, 608, 350);

            g.setColor(Color.black);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Authorized Signatory ", 457, 595);
            //-----------------------------------------------------------------------
            g.setColor(InfineLib_2.light_blue);
            // Two service boxes share the band from y 695 to 770, each filled before its outline
            // so the border stays visible. The left box lists four columns of five entries at
            // 10-unit steps from y 721.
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

            g.drawString("> Distributors management", 360, 721);
            g.drawString("> Mobile Shop Management", 360, 731);
            g.drawString("> Vehicle Management", 360, 741);
            g.drawString("> Laboratory Management", 360, 751);
            g.drawString("> Fixed Deposit", 360, 761);

            g.setColor(InfineLib_2.light_blue);
            // The right box has one heading and four entries 12 units apart.
            g.fillRoundRect(464, 695, 110, 75, 8, 8);
            g.setColor(new Color(5, 31, 77));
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

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Runs one print job for the bill named in Global_2. It first stores the four SQL texts that
     * print, initTextLines and Navigation read from Global_2, so they must be set before the job
     * starts. If the user cancels the print dialog nothing is printed; otherwise job.print calls
     * print page by page, and a printer error is shown in a dialog.
     */
    public void Autoprint() {

        Dispaly_Total = 1;

        // Returns one row per bill line, ordered by serial number. Qty joins the quantity and unit
        // name for display, while sQty keeps the bare quantity for arithmetic. TaxableValue is the
        // total minus the discount, rounded to 2 places. GrandTotal adds the CGST and SGST amounts
        // when the IGST rate is 0, and the IGST amount otherwise.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,ISNULL(s.SalesCode,'') as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,ISNULL(s.DUnit,'0') as DUnit,ISNULL(s.DQty,'0') as DQty,"
                + "ISNULL(s.DUnit1,'0') as DUnit1,ISNULL(s.DQty1,'0') as DQty1,ISNULL(s.BatchNo,'0') as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,"
                + "s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,"
                + "cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,"
                + "CASE  cast(s.SIGST as float)  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))"
                + "ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,ISNULL(s.MFGCode,'0') as MFGCode,"
                + "ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,"
                + "s.Qty as sQty from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  "
                + "LEFT JOIN Brand B ON B.BrandId=Item.BrandName "
                + "LEFT JOIN Category C ON C.CategoryId=Item.Category  "
                + "WHERE s.Billno=? and s.FormType=?  "
                + "and s.Companyid = ? and s.FinYearId = ? order by s.slno";
        // The sale header query: DLNo is aliased as DriverDLNo, the name that print reads, and
        // GrandValue adds the total tax to the grand total.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,"
                + "AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,"
                + "CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate from sales "
                + " WHERE Billno=? and FormType=?"
                + " and FinYearId = ? and Companyid = ? ";
        // The LEFT JOIN keeps a company that has no state, but its code then comes back null and
        // the integer parse in Navigation fails.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C "
                + "left join State S ON S.StateId=C.StateId "
                + "where CompanyId=?";
        // Only bank rows flagged as the default for the company are returned.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId=?";

        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        // printDialog returns false when the user cancels.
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
     * Sample run: sets the bill number and form type, while company, financial year and connection
     * settings are whatever Global_2 already holds.
     */
    public static void main(String args[]) {
        // Turns off bold fonts in the Metal look and feel that the dialogs use.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.BILL_NO = "IS/22-23-3";
        Global_2.Prn_FormTypeId = "4";

        InFine_Quotation Frm8 = new InFine_Quotation();
        Frm8.Autoprint();
    }

}
