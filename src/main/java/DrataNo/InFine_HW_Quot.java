/*
 * Prints a quotation through the Java 2D printing API, pulling the sale, company, default bank,
 * customer and item rows from the database for the bill in Global_2. Autoprint puts the four query
 * strings into Global_2 and starts a printer job. The job then calls print once or more for each
 * page index. print refreshes the header fields, works out the page breaks once from the detail
 * row count, and then calls header, Navigation and footer in that order on the same Graphics.
 * header moves the origin and resets the per-page totals, Navigation fills the totals, the state
 * codes and quot_total, and footer reads them, so that call order has to stay. Bill number, form
 * type, company and financial year ids are shared through static Global_2 fields, and the
 * intermediate values live in instance fields.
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
 * Keeps all values for one printer job in instance fields, because the Printable callback can only
 * pass data between print, header, Navigation and footer through this object. pageBreaks and
 * textLines are built only while they are null. A second job on the same instance therefore keeps
 * the first job's row count.
 */
public class InFine_HW_Quot implements Printable {

    /**
     * sdf1 reads the database date text (year-month-day) and sdf2 writes the day-month-year form
     * shown on the page.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Always gives two decimals and no grouping, e.g. 1234.5 becomes "1234.50" and 0 becomes
     * "0.00". footer depends on this when it splits the amount on the dot into rupees and paise.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss");
    String STime = sdf.format(new Date());
    /**
     * Opened in the constructor. Navigation closes it and replaces it with a new DbConn on every
     * page, so later queries run on that newer connection.
     */
    DbConn con;
    private PrintService[] printService;
    private String text;
    /**
     * Copied from the print argument so Navigation can choose which detail rows belong to the
     * current page.
     */
    int pageIndex;
    /**
     * Holds the first detail-row index of each page after the first, e.g. {8, 16} for 17 to 24
     * rows. It stays null until the first print call.
     */
    int[] pageBreaks;
    /**
     * Only its length is read, as the detail row count. The entries are never filled.
     */
    String[] textLines;
    int rowCount = 0;
    /**
     * Raw column text from the sales, company and driver lookups. A value keeps what it had before
     * when its query returns no row.
     */
    String Sdate, Sdate1, ValidTo, NetAmount, Prebalance = "0.00", curbalance, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo;
    String DriverID, DriverName, DriverDLNo, ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;
    /**
     * Customer fields start as empty strings, so header can measure them and skip those lines when
     * print finds no customer row.
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "";
    String custState = "", custStateCode = "", comStateCode = "";
    //BANK
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * Running sums and per-row scratch values for the item loop. header resets several of the sums
     * before each page, so totals such as total_total, disc_total and prof_total cover only the
     * current page's rows.
     */
    float disc_total = 0, disc = 0, qty_total = 0, qty = 0, total_total = 0, total = 0, sgst_total = 0, sgst = 0, cgst_total = 0,
            cgst = 0, gross_total = 0, gross = 0, MRP_total = 0, MRP = 0, MRP_GTotal = 0, SaleRate_total = 0, SaleRate = 0,
            TaxableValue_total = 0, TaxableValue = 0, prof_total = 0, prof = 0,
            gst = 0, gsttot = 0, gtotal = 0, stotal = 0,
            net = 0, sgstnet = 0, cgstnet = 0, igstnet = 0, taxamt = 0, taxamtnet = 0,
            igst = 0;
    /**
     * Pixel widths of the last formatted SGST, CGST and IGST row amounts, measured with the bold
     * font.
     */
    int sgst_tot1 = 0, cgst_tot1 = 0, igst_tot1 = 0;
    float netamt = 0;
    /**
     * Sum of the positive Total values over every detail row of the bill, not just the current
     * page. footer prints it and spells it out in words.
     */
    float quot_total = 0;
    /**
     * compstate and custstate are parsed per row in Navigation and read again by footer to choose
     * between the same-state and inter-state net amounts.
     */
    int width_gtotal, width_Tax = 0, compstate, custstate;
    float Advancereceived = 0.0f;
    String str1, str2, str3;

    /**
     * Copies the connection settings from Global_2 into InfineLib_2 before the DbConn is built, so
     * the values are already in place when it is created. It then loads the thank-you text and
     * looks up the print services.
     */
    public InFine_HW_Quot() {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // Sets Global_2.ThankYou, which header later draws centered on the page.
        privilege();
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * The printer job may call this several times for the same page index. Each call runs the
     * sales, company, bank and customer queries again and redraws the whole page. It returns
     * NO_SUCH_PAGE once pIndex is past the last computed break.
     */
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();
        try {
            //STarting point                                  
            System.out.println("print_Sales " + Global_2.print_Sales);
            // Parameters are bound in the order bill number, form type, financial year, company,
            // which matches the placeholder order in the print_Sales query set by Autoprint.
            ResultSet rs_sales = prepare(Global_2.print_Sales, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.FIN_ID, Global_2.COM_ID).executeQuery();
            // Only the first matching sales row is used. With no row, the date and amount fields
            // keep their earlier values, which are null on the first call.
            if (rs_sales.next()) {
                // Turns the stored date text into the displayed form. A string that sdf1 cannot
                // parse throws here and ends the page through the outer catch.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate = ds2;
                Sdate1 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println("2nd date=" + Sdate1);
                Calendar c = Calendar.getInstance();
                try {
                    c.setTime(sdf1.parse(rs_sales.getString("SalesDate")));
                } catch (ParseException ex) {
                    ex.printStackTrace();
                }
                // number of days to add
                c.add(Calendar.DATE, 15);
                ValidTo = sdf2.format(c.getTime());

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
            //Header Part
            System.out.println("print_head " + Global_2.print_head);
            // Takes only the company id, and only the first row is read.
            ResultSet rs_Header = prepare(Global_2.print_head, Global_2.COM_ID).executeQuery();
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
                // StateCode carries the display prefix for the header. comStateCode keeps the bare
                // code so Navigation can parse it as an integer.
                StateCode = "Code : " + rs_Header.getString("SCode");
                comStateCode = rs_Header.getString("SCode");
            }
            System.out.println("print_Bank " + Global_2.print_Bank);
            // The query only returns banks flagged as default, and only the first of them is used.
            // The bank fields stay empty when there is none.
            ResultSet rs_Bank = prepare(Global_2.print_Bank, Global_2.COM_ID).executeQuery();
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
            //Customer Details
            if (FormPartyID != null && !FormPartyID.equals("0")) {
                // A missing state is returned as a single space through ISNULL, which is why
                // Navigation trims the customer code before checking it.
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";

                System.out.println(CustomerSql);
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
            // Only the first call builds the breaks. Later calls for other pages reuse them, so
            // every page splits the same row count.
            if (pageBreaks == null) {
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                int linesPerPage = 8;
                // Breaks fall every 8 detail rows; (length - 1) / 8 gives 0 breaks for 1 to 8
                // rows, 1 break for 9 to 16, so an empty bill also gets 0 breaks and still prints
                // one page.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }
            // With two breaks, pages 0, 1 and 2 exist and index 3 ends the job. With zero rows
            // there are no breaks and only page 0 prints.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }

            // header must run first because it translates the origin and clears the page totals.
            // Navigation must run before footer because it sets quot_total and the state codes
            // that footer reads.
            header(g, pf);
            Navigation(g, pf);
            footer(g, pf);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        // Any exception is shown in a dialog and ends the job, so a failed render is not
        // repeated for later page indexes.
        return PAGE_EXISTS;
    }

    /**
     * Reads the thank-you text with the shared Statement. If there are several rows, the loop
     * leaves the last one in Global_2.ThankYou. A failure only shows a dialog.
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
     * Binds every argument as text through String.valueOf, so a null argument becomes the
     * four-letter text null. The result set is scroll-insensitive, which lets callers jump to
     * last() to count rows and then go back to beforeFirst().
     */
    private PreparedStatement prepare(String sql, Object... params) throws SQLException {
        PreparedStatement ps = con.connection.prepareStatement(sql, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        for (int i = 0; i < params.length; i++) {
            ps.setString(i + 1, String.valueOf(params[i]));
        }
        return ps;
    }

    private void drawString(Graphics g, String text, int x, int y) {
        y = y - 10;

        // one printed line per 28 characters
        for (String line : text.split("(?<=\\G.{28})")) {
            y = y + 7;
            g.drawString(line, x, y);
        }

    }

    /**
     * Draws the fixed parts of the page: logos, company and customer blocks, bank box, table frame
     * and column headings. Any exception shows a dialog and leaves the rest of the header undrawn.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // Moves the origin to the printable area's corner. Navigation and footer draw on the
            // same Graphics, so their coordinates are also relative to that corner.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            // The flag is assigned 1 right before the test, so this branch is always taken. The
            // assignment also changes the shared Global_2 value.
            Global_2.GST = 1;
            if (Global_2.GST == 1) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                // The colour changes only when the company has a GSTIN that is neither empty nor
                // "0".
                if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) {
                    g.setColor(new Color(59, 38, 114));
                }
                if (FSSAINo != null && !FSSAINo.isEmpty() && !FSSAINo.equalsIgnoreCase("0")) {
                    g.drawString("FSSAI No:" + FSSAINo, 15, 45);
                }
                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            }
            //Logo
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            g.setFont(new Font("Sans Serif", Font.BOLD, 19));
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));

            // Images come from the classpath under /Images. If getResource finds nothing, building
            // the ImageIcon fails, the catch shows a dialog and nothing below is drawn.
            ImageIcon img = new ImageIcon(getClass().getResource("/Images/infinelg.png"));
            Image imglogo = img.getImage();
            Image infineImage = imglogo.getScaledInstance(25, 50, 25);
            Image image = imglogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);

            // The unscaled image is drawn at its natural size with its top-left corner at (17,
            // 55).
            g.drawImage(imglogo, 17, 55, null);

            //quot logo
            ImageIcon imgquot = new ImageIcon(getClass().getResource("/Images/freequote.png"));
            Image quotlogo = imgquot.getImage();
            Image froquotImage = quotlogo.getScaledInstance(25, 50, 25);
            Image froquot = quotlogo.getScaledInstance(20, 20, Image.SCALE_AREA_AVERAGING);

            g.drawImage(quotlogo, 410, 25, null);

            //Java
            ImageIcon imgjava = new ImageIcon(getClass().getResource("/Images/java.png"));

            Image javalogo = imgjava.getImage();
            Image javaImage = javalogo.getScaledInstance(25, 50, 25);
            Image java = javalogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);

            // This image and the ones after it form a row of small pictures near y 773 along the
            // bottom of the page.
            g.drawImage(javalogo, 40, 773, null);

            //SQL Server
            ImageIcon imgsql = new ImageIcon(getClass().getResource("/Images/sqlserver.png"));

            Image sqllogo = imgsql.getImage();
            Image sqlImage = sqllogo.getScaledInstance(25, 50, 25);
            Image sql = sqllogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);

            g.drawImage(sqllogo, 95, 773, null);

            //Mysql
            ImageIcon imgmysql = new ImageIcon(getClass().getResource("/Images/mysql.png"));

            Image mysqllogo = imgmysql.getImage();
            Image mysqlImage = mysqllogo.getScaledInstance(25, 50, 25);
            Image mysql = mysqllogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);

            g.drawImage(mysqllogo, 390, 773, null);

            //PHP
            ImageIcon imgphp = new ImageIcon(getClass().getResource("/Images/php.png"));

            Image phplogo = imgphp.getImage();
            Image phpImage = phplogo.getScaledInstance(25, 50, 25);
            Image php = phplogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);

            g.drawImage(phplogo, 505, 780, null);

            //HTML
            ImageIcon imghtml = new ImageIcon(getClass().getResource("/Images/html.png"));

            Image htmllogo = imghtml.getImage();
            Image htmlImage = htmllogo.getScaledInstance(25, 50, 25);
            Image html = htmllogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);

            g.drawImage(htmllogo, 160, 773, null);

            //Windows
            ImageIcon imgwindows = new ImageIcon(getClass().getResource("/Images/windows.jpg"));

            Image windowslogo = imgwindows.getImage();
            Image windowsImage = windowslogo.getScaledInstance(25, 50, 25);
            Image windows = windowslogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);

            g.drawImage(windowslogo, 210, 773, null);

            //android
            ImageIcon imgandroid = new ImageIcon(getClass().getResource("/Images/android.png"));

            Image androidlogo = imgandroid.getImage();
            Image androidImage = androidlogo.getScaledInstance(25, 50, 25);
            Image android = androidlogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);

            g.drawImage(androidlogo, 255, 773, null);

            //Ubuntu
            ImageIcon imgubuntu = new ImageIcon(getClass().getResource("/Images/ubuntu.png"));

            Image ubuntulogo = imgubuntu.getImage();
            Image ubuntuImage = ubuntulogo.getScaledInstance(25, 50, 25);
            Image ubuntu = ubuntulogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);

            g.drawImage(ubuntulogo, 325, 773, null);

            //Apple
            ImageIcon imgapple = new ImageIcon(getClass().getResource("/Images/apple.png"));

            Image applelogo = imgapple.getImage();
            Image appleImage = applelogo.getScaledInstance(25, 50, 25);
            Image apple = applelogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);

            g.drawImage(applelogo, 455, 773, null);
            g.setFont(new Font("Sans Serif", Font.BOLD, 13));
            g.setColor(new Color(100, 30, 22));
            InfineLib_2.drawCenteredString("QUOTATION", 530, 400, g);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));

            g.setColor(new Color(46, 15, 128));

            // Company address lines are spaced 12 points apart. Graphics.drawString throws on a
            // null string, so a missing company row stops the header at this point.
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

            // Writes the shared form name in Global_2. Nothing in this class reads it back.
            Global_2.FormName = "Bill of Supply";

            // Quotation no
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.setColor(new Color(13, 38, 132));
            g.drawString("QTN No ", 415, 140);
            g.drawString(":" + Global_2.BILL_NO, 460, 140);

            //Date 
            g.setColor(new Color(93, 83, 199));
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Date ", 415, 155);
            g.drawString(":" + Sdate, 460, 155);

            //Validto
            g.drawString("Valid to ", 415, 167);
            g.drawString(":" + ValidTo, 460, 167);

            g.setColor(Color.BLACK);

            // Both flags are assigned just before the test, so the customer block and bank box are
            // always drawn.
            Global_2.Vehicle = 2;
            Global_2.S_Bank = 1;
            if (Global_2.Vehicle == 2 && Global_2.S_Bank == 1) {
                g.setColor(new Color(93, 83, 199));
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                g.drawString("To ", 17, 215);

                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
                g.setColor(new Color(46, 15, 128));

                // Uses the name from the customer table when that lookup found a row, and
                // otherwise the PartyName from the sales row.
                g.drawString(CustomerName.toUpperCase(), 17, 230);
                int y = 241;
                g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                // Empty strings measure 0 wide, so a line is skipped and y only moves for lines
                // that are drawn. With both address lines and a phone, the GSTIN or state line
                // falls at 241 + 33 = 274.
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
                    g.drawString("Ph:" + custtelOffice + ", " + custMobile, 17, y);
                    y = y + 11;
                }
                //   Font size =8
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                // Shows the customer GSTIN when there is a real one. Otherwise it shows the state
                // name and code from the customer lookup.
                if (custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")) {
                    g.drawString("GSTIN :" + custGSTIN, 17, y);
                } else {
                    g.drawString(custState + "  " + custStateCode, 17, y);
                }

                g.setColor(new Color(229, 231, 233));
                // The box is filled first and outlined afterwards, so the black border stays
                // visible on top of the grey.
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

            }//VEHICLE IF 
            g.setColor(new Color(20, 124, 11));
            g.setFont(new Font("Sans Serif", Font.BOLD, 7));
            g.drawString("WE ARE BRANDING JAVA BASED APPLICATIONS", 380, 190);
            g.setFont(new Font("Sans Serif", Font.ITALIC, 7));
            g.setColor(new Color(94, 174, 16));
            g.drawString("\"WRITE ONCE, RUN ANYWHERE\"", 407, 200);
            g.setColor(Color.BLACK);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));

            // Body Part Start
            g.setColor(new Color(244, 246, 246));
            // The light body panel runs from (17, 283) to (551, 475). The darker 17-point band
            // over its top holds the white column headings.
            g.fillRoundRect(17, 283, 534, 192, 9, 9);
            //SlNo
            g.setColor(new Color(11, 97, 128));
            g.fillRoundRect(17, 283, 534, 17, 7, 7);

            g.setColor(Color.white);
            g.drawString("Sl.No", 18, 295);
            //Desc
            g.drawString("Desccription/Service", 130, 295);
            //HSN Code
            g.drawString("HSN Code", 375, 295);
            //net Amt
            g.drawString("AMOUNT", 489, 295);

            g.setColor(Color.BLACK);
            g.drawLine(17, 299, 550, 299);
            // Column dividers at x 50, 350 and 450 match the slno, description, code and amount
            // positions used in Navigation.
            g.drawLine(50, 283, 50, 460);
            g.drawLine(350, 283, 350, 460);
            g.drawLine(450, 283, 450, 475);
            g.setColor(new Color(22, 136, 156));
            // The amount column is filled in a dark teal, which is why Navigation and its totals
            // draw those amounts in white.
            g.fillRoundRect(450, 299, 101, 176, 1, 9);
            g.setColor(Color.BLACK);
            g.setColor(Color.BLACK);
            // Separates the item rows, which end above 460, from the total line that Navigation
            // draws at y 470.
            g.drawLine(17, 460, 550, 460);//mid line
            //outer-border            
            g.setColor(Color.BLACK);
            g.drawRoundRect(17, 283, 534, 192, 9, 9);
            if (!AddDiscount.isEmpty() && !AddDiscount.equalsIgnoreCase("0.00") && !AddDiscount.equalsIgnoreCase("0")) {
                fm.stringWidth(AddDiscount);
            }
            if (!Roundoff.isEmpty() && !Roundoff.equalsIgnoreCase("0.00") && !Roundoff.equalsIgnoreCase("0")) {
                fm.stringWidth(Roundoff);
            }
            // Both flags are set to 2, so neither branch below matches and header draws no terms
            // or declaration. footer draws its own terms box.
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

            g.setColor(new Color(66, 34, 150));
            g.setFont(new Font("Sans Serif", Font.PLAIN, 12));
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1600, g);

            g.setFont(new Font("Sans Serif", Font.BOLD, 13));

            InfineLib_2.drawCenteredString(Website, 590, 1630, g);
            g.setColor(Color.black);

            // Body Part End          
            cgst_total = 0;
            gross_total = 0;
            sgst_total = 0;
            total_total = 0;
            disc_total = 0;
            prof_total = 0;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Counts the detail rows once by moving to the last row and reading its number. An empty
     * result gives row 0 and an empty array. If the query fails, textLines stays null and print's
     * length check throws, so the job ends with a dialog.
     */
    private void initTextLines(Graphics g) {
        try {
            if (textLines == null) {
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                ResultSet rslt = prepare(Global_2.print_Salesdetails, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.COM_ID, Global_2.FIN_ID).executeQuery();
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

//---------------- Body Part---------------
    public void Navigation(Graphics g, PageFormat pf) {

        try {

            Font font = new Font("Serif", Font.PLAIN, 9);
            FontMetrics fm = g.getFontMetrics(font);
            Font font1 = new Font("Serif", Font.BOLD, 10);
            FontMetrics fm1 = g.getFontMetrics(font1);
            int lineHeight = fm.getHeight();
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            // Rows for this page run from the previous break (or 0) up to the next break, or to
            // the end on the last page; e.g. with 80 rows page 1 covers rows 8 to 15.
            int start = pageIndex == 0 ? 0 : pageBreaks[pageIndex - 1];
            int end = pageIndex == pageBreaks.length ? textLines.length : pageBreaks[pageIndex];
            // The connection used by print's queries is closed here, and the new DbConn stays in
            // con for the later queries and the next print call.
            con.connection.close();
            con = new DbConn();
            ResultSet rslt = prepare(Global_2.print_Salesdetails, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.COM_ID, Global_2.FIN_ID).executeQuery();
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            // One String row per result row and one String per column. Reordering the SELECT
            // columns shifts every index used below.
            String[][] arr = new String[rowSize][columnSize];
            for (int i = 0; rslt.next() && i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }

            }
            // Recomputed from zero on each page over every row, so each page's footer shows the
            // same bill total. For example, rows of 100.00, -5 and 250.50 give 350.50, because
            // non-positive values are skipped.
            quot_total = 0;
            for (int i = 0; i < rowSize; i++) {
                if (Float.parseFloat(arr[i][17]) > 0) {
                    quot_total = quot_total + Float.parseFloat(arr[i][17]);
                }
            }
            int yAxisChar = 309;
            g.setFont(new Font("Serif", Font.PLAIN, 9));            
            float gtotal = 0.0f, SaleRate = 0.0f, SaleRate_total = 0, itemgst = 0, sgst = 0, sgst_tot = 0, cgst = 0, cgst_tot = 0, igst = 0, igst_tot = 0,
                    disc = 0, discount = 0, disc_tot = 0, rate = 0, tax = 0, taxamt = 0.0f, taxamtnet = 0.0f;
            igstnet = 0.0f;
            sgstnet = 0.0f;
            cgstnet = 0.0f;
            // Row y positions start at 309 for the first row of every page, whatever its index in
            // arr.
            for (int line = start; line < end; line++) {
                g.drawString(arr[line][0], 22, yAxisChar);//slno
                g.drawString(" ", 50, yAxisChar);//type
                String item = arr[line][5];                
                String line1 = arr[line][4].toString().toUpperCase();
                // The item name is upper-cased and passed to the library drawString with a width
                // of 262 points, inside the description column.
                InfineLib_2.drawString(g, line1, 54, yAxisChar, 262);
                String DQty = arr[line][6].toString();
                String DQty1 = arr[line][8].toString();
                String DUnit = arr[line][5].toString();
                String DUnit1 = arr[line][7].toString();
                String MFGCode = arr[line][16].toString();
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

                // Column 28 is Item.Com_Code, drawn under the HSN heading. Its x grows with its
                // width, e.g. 20 points wide puts it at 365.
                int intHSN = fm.stringWidth(arr[line][28]);
                g.drawString(arr[line][28], 345 + intHSN, yAxisChar);//HSNCode
                fm.stringWidth(arr[line][20]);
                // Column 20 is Total minus Disc, rounded in the query. Positive values are summed
                // into taxamtnet and anything else counts as 0.
                tax = Float.parseFloat(arr[line][20]);
                if (tax > 0) {
                    taxamt = tax;
                    System.out.println(taxamt);
                } else {
                    taxamt = 0;
                }
                taxamtnet = taxamtnet + taxamt;
                taxamt = 0;
                // Column 15 is SalesRate. MRP_total adds it per row and is not cleared in header.
                if (Float.parseFloat(arr[line][15]) > 0) {
                    MRP = Float.parseFloat(arr[line][15]);
                } else {
                    MRP = 0;
                }
                MRP_total = MRP_total + MRP;
                MRP = 0;
                
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                //Qty
                int intQty = fm.stringWidth(arr[line][16]);
                System.out.println("intQty"+intQty);
                int intgst = fm.stringWidth(arr[line][12]);
                // Both codes come from the state joins; the customer code is empty or a single
                // space when there is no customer state, and such a bill is taken as same-state.
                compstate = Integer.parseInt(comStateCode);
                custstate = custStateCode.trim().isEmpty() ? compstate : Integer.parseInt(custStateCode.trim());
                System.out.println("company statecode="+compstate+"and customer statecode="+custstate);
                // For a same-state bill, each of SGST and CGST is its percent of Total. For
                // example, 9% on 1000 gives 90 each, adds 90 to sgstnet and to cgstnet, and sets
                // gtotal to 180.
                if(compstate==custstate)
                {
                    System.out.println("!!!!");
                    fm.stringWidth(arr[line][10]);
                    fm.stringWidth(arr[line][11]);
                    sgst = Float.parseFloat(arr[line][10]);
                    sgst_tot = (Float.parseFloat(arr[line][10]) / 100) * (Float.parseFloat(arr[line][17]));
                    sgst_tot1 = fm1.stringWidth(df.format(sgst_tot));

                    if (sgst_tot > 0) {
                        sgst = sgst_tot;
                        System.out.println(sgstnet);
                    } else {
                        sgst = 0;
                    }
                    sgstnet = sgstnet + sgst;
                    sgst = 0;
                    System.out.println("total amt of sgst="+sgstnet);
                    cgst = Float.parseFloat(arr[line][11]);
                    cgst_tot = (Float.parseFloat(arr[line][11]) / 100) * (Float.parseFloat(arr[line][17]));
                    cgst_tot1 = fm1.stringWidth(df.format(cgst_tot));

                    if (cgst_tot > 0) {
                        cgst = cgst_tot;
                        System.out.println(cgstnet);
                    } else {
                        cgst = 0;
                    }
                    cgstnet = cgstnet + cgst;
                    cgst = 0;                    
                    gtotal = cgst_tot + sgst_tot;
                    System.out.println("total amt of sgst="+sgstnet);
                }
                else
                {
                  // The inter-state percent amount is computed and measured here. igstnet itself
                  // is built further down from itemgst for every row, whichever branch ran.
                  igst = Float.parseFloat(arr[line][12]);
                  igst_tot = (Float.parseFloat(arr[line][12]) / 100) * (Float.parseFloat(arr[line][17]));
                  igst_tot1 = fm1.stringWidth(df.format(igst_tot));
                }
                // Column 29 is the bare quantity, separate from column 16, which has the unit name
                // appended. Non-positive values count as 0.
                if (Float.parseFloat(arr[line][29]) > 0) {
                    qty = Float.parseFloat(arr[line][29]);
                } else {
                    qty = 0;
                }
                qty_total = qty_total + qty;
                
                rate = Float.parseFloat(arr[line][15]);
                System.out.println("rate="+rate);
                fm.stringWidth(df.format(Float.parseFloat(arr[line][15])));
                if (rate > 0.0f) {
                    SaleRate = rate;
                } else {
                    SaleRate = 0;
                }
                
                SaleRate_total = SaleRate_total + SaleRate;
                SaleRate = 0;
                // Right-aligns the row amount so it ends at x 547, e.g. a 30-point-wide "1500.00"
                // starts at 517. It is drawn in white on the teal column.
                int intTotal = fm.stringWidth(arr[line][17]);
                g.setColor(Color.white);
                g.drawString(arr[line][17], 547 - intTotal, yAxisChar);//total amount
                g.setColor(Color.black);
                // total_total only covers this page's rows because header cleared it, unlike
                // quot_total.
                if (Float.parseFloat(arr[line][17]) > 0) {
                    total = Float.parseFloat(arr[line][17]);
                } else {
                    total = 0;
                }
                total_total = total_total + total;
                qty = 0;
                MRP = 0;
                total = 0;
                
                // The IGST percent of Total for every row, e.g. 18% of 500 is 90. It is added to
                // igstnet below whether the bill is same-state or not.
                itemgst = (Float.parseFloat(arr[line][12].toString()) / 100) * (Float.parseFloat(arr[line][17].toString()));
                System.out.println("sales Rate="+ Float.parseFloat(arr[line][15]));
                System.out.println("itemgst=::::::"+itemgst);

                // Profit is (MRPRate − SalesRate) × quantity, e.g. (120 − 100) × 3 = 60. Negative
                // results count as 0 in prof_total.
                float profit = (Float.parseFloat(arr[line][14].toString()) * Float.parseFloat(arr[line][29].toString())) - (Float.parseFloat(arr[line][15].toString()) * Float.parseFloat(arr[line][29].toString()));
                // Column 18 is Disc. Positive discounts are summed into disc_total for the page.
                discount = (Float.parseFloat(arr[line][18].toString()));
                //Finding width of total
                width_gtotal = fm1.stringWidth(df.format(gtotal));
                
                if (itemgst > 0.0f) {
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
                // Each item row is 20 points high starting at 309; the 8 rows per page stay
                // above the body mid line at 460.
                yAxisChar += 20;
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
            // For an inter-state bill, the net field is the page IGST plus the page total. footer
            // computes its own local net instead of reading this field.
            if(compstate!=custstate)
            {
               net = igstnet+ total_total;
                
            }
            width_Tax = fm1.stringWidth(df.format(taxamtnet));
            int width_sgstnet = fm1.stringWidth(df.format(igstnet));
            g.setColor(Color.white);
            g.setColor(Color.black);
            // The page's Total line shows the sum of this page's row amounts, right-aligned to 551
            // in white over the teal column.
            gtotal = total_total;
            //Printing Total
            width_gtotal = fm1.stringWidth(df.format(gtotal));
            System.out.println("total="+gtotal);
            // The label sits in the description column on the same y 470 line as the page total.
            g.drawString("Total", 250, 470);
            System.out.println("grandtotal=" + gtotal);
            g.setColor(Color.white);
            g.drawString(df.format(gtotal), 551 - width_gtotal, 470);
            g.setColor(Color.black);
            g.setFont(new Font("Serif", Font.BOLD, 9));            
            int width_qty = fm1.stringWidth(df.format(qty_total));                      
            // Cleared after use, since header does not reset qty_total before the next page.
            qty_total=0;
            int width_prof = fm1.stringWidth(df.format(total_total));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws the closing block: the whole-bill total, the amount in words, the terms box, the
     * signature line and the service boxes. It reads quot_total, total_total, igstnet, disc_total
     * and the state codes that Navigation left in the fields.
     */
    public void footer(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            g.setFont(new Font("Serif", Font.BOLD, 10));
            g.setColor(new Color(10, 96, 13));
            int width_sgstTotal = fm.stringWidth("Sub Total");
            int width_igstTotal = fm.stringWidth("GST");
            int width_Total = fm.stringWidth("Total");
            g.setFont(new Font("Serif", Font.BOLD, 15));
            g.drawString("Total", 435 - width_Total, 505);
            g.setFont(new Font("Serif", Font.BOLD, 10));
            g.drawString(":", 454, 505);
            g.setColor(new Color(43, 22, 223));
            int width_stotal = fm.stringWidth(df.format(total_total));

            System.out.println("width=" + width_stotal);
            System.out.println("gst total=" + igstnet);
            int width_gsttotal = fm.stringWidth(df.format(igstnet));
            int width_Tot = fm.stringWidth(df.format(disc_total));            
            
            // This local net is the page total plus IGST minus discount. It hides the net field
            // and is only measured and logged.
            float net = (total_total + igstnet) - disc_total;
            g.setFont(new Font("Serif", Font.BOLD, 18));
            System.out.println("rounded amount=" + net);
            int width_net = fm.stringWidth(df.format(net));
            if(Advancereceived>0)
            {
                
            }
           g.drawString(df.format(quot_total), 534 - width_net, 505);
            // amount in words
            String str2 = "";
            g.setFont(new Font("Serif", Font.BOLD, 13));
            numberToWord w = new numberToWord();
            // The total is formatted with two decimals and split on the dot. For example, 1250.75
            // gives 1250 rupees and 75 paise, each converted to words by numberToWord.
            String amt = String.valueOf(df.format(quot_total));
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            // Parsing the fraction text "05" gives 5, and a zero fraction leaves the paise part
            // out, so the text ends with " Rupees " + " only".
            int paise = Integer.parseInt(amt.split("\\.")[1]);
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }
            g.setColor(new Color(10, 96, 13));
            g.setFont(new Font("Serif", Font.BOLD, 9));
            g.drawString("E&OE", 17, 495);
            // The words are passed to the library drawString with a width of 270 points, starting
            // at x 95 on the same line as the label.
            str3 = str1 + str2 + " only";
            g.setFont(new Font("Serif", Font.BOLD, 9));
            g.drawString("Amount in words:", 17, 505);
            g.setColor(new Color(43, 22, 223));
            g.setFont(new Font("Serif", Font.BOLD, 13));
            InfineLib_2.drawString(g, str3, 95, 505, 270);
            g.setColor(Color.black);

            String AMC = "20% Renewal charge from second year onwards.";
            InfineLib_2.drawString(g, AMC, 20, 535, 350);

            Graphics2D g2d = (Graphics2D) g;
            // The origin was already moved to the imageable area in header.
            g.setFont(new Font("Serif", Font.PLAIN, 9));

            // Same-state bills add SGST and CGST to the page total, and others add IGST. For
            // example, 1000 + 90 + 90 gives 1180. The value is measured and logged.
            if (compstate == custstate) {
                netamt = sgstnet + cgstnet + total_total;
            } else {
                netamt = igstnet+ total_total;
            }

            int width_taxableValue = fm.stringWidth(df.format(prof_total));
            int width_netamt = fm.stringWidth(df.format(netamt));
            System.out.println("netamt=" + netamt);
           
            g.setColor(Color.black);
            g.setFont(new Font("Serif", Font.BOLD, 10));
            g.drawString("FOR ACME SYSTEMS", 440, 535);

            g.setColor(new Color(229, 231, 233));
            // The grey terms box spans x 17 to 364 and y 525 to 650, with the numbered terms
            // placed inside it.
            g.fillRoundRect(17, 525, 347, 125, 8, 8);
            g.setColor(Color.black);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("TERMS & CONDITIONS ", 140, 535);
            g.drawLine(142, 536, 250, 536);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                    
            String line1 = "Customization, additional features, Re-installation & Support will be charged based on the number of manpower hours required for the completion. ";
            // Item 2 starts 23 points below item 1, while the later items are 12 points apart.
            g.drawString("1.", 23, 549);
            InfineLib_2.drawString(g, line1, 30, 549, 350);
            
            
            g.drawString("2.", 23, 572);
            String line2 = "Travelling Expense Extra Chargeable.";
            InfineLib_2.drawString(g, line2, 30, 572, 350);
            
            
            g.drawString("3.", 23, 584);
            String line3 = "Rates are not fixed; Product rate will be changing in the market strategy.";
            InfineLib_2.drawString(g, line3, 30, 584, 350);
            
            
            g.drawString("4.", 23, 596);
            String line4 = "Quot will be valid for 15 days.";
            InfineLib_2.drawString(g, line4, 30, 596, 350);
            
            
            g.drawString("5.", 23, 608);
            String line5 = "100% Advance along with the confirmed order.";
            InfineLib_2.drawString(g, line5, 30, 608, 350);
            
            
             g.drawString("6.", 23, 620);
            String line6 = "GST 18% as applicable come extra.";
            InfineLib_2.drawString(g, line6, 30, 620, 350);
           
            // The remarks text starts at x 23 without a number and gets a width of 348 points.
            String line7 = "Remarks: All Hardware Devices should be connected through UPS otherwise warranty stands void. Warranty does not include any phycical damages/Electrical short circuit/natural calamities etc.";
            InfineLib_2.drawString(g, line7, 23, 632, 348);
            g.setColor(Color.black);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Authorized Signatory ", 457, 595);

            g.setColor(InfineLib_2.light_blue);
            // The services box is filled before it is outlined so the border stays on top. Its
            // four column headings sit at x 20, 160, 280 and 360, which the bullet lists below
            // follow.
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
            // A second, narrower box to the right, from x 464, has its own heading and list.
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
     * Sets the four query strings in Global_2 that print and Navigation read, then prints this
     * instance. The placeholder order in each string must match the argument order in the prepare
     * calls. Cancelling the dialog prints nothing, and a PrinterException from print is shown in a
     * dialog.
     */
    public void Autoprint() {

        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,ISNULL(s.SalesCode,'') as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,ISNULL(s.DUnit,'0') as DUnit,ISNULL(s.DQty,'0') as DQty,ISNULL(s.DUnit1,'0') as DUnit1,ISNULL(s.DQty1,'0') as DQty1,ISNULL(s.BatchNo,'0') as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  cast(s.SIGST as float)  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,ISNULL(s.MFGCode,'0') as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category  WHERE s.Billno=? and s.FormType=?  and s.Companyid = ? and s.FinYearId = ? order by s.slno";
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate from sales  WHERE Billno=? and FormType=? and FinYearId = ? and Companyid = ? ";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId=?";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId=?";
        //---------------------------------------------------
        PrinterJob job = PrinterJob.getPrinterJob();
        // The job calls back into this same object, so the page breaks and fields persist from one
        // page to the next within the job.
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

    /**
     * Sets the bill number and form type in Global_2, then builds an instance, which connects and
     * loads the thank-you text, and starts Autoprint. COM_ID and FIN_ID are used as Global_2
     * already holds them.
     */
    public static void main(String s[]) {
        // Switches the Metal look and feel to plain fonts for the print and message dialogs.
        UIManager.put("swing.boldMetal", Boolean.FALSE);

        Global_2.BILL_NO = "IS/QTN/21-22/1";
        Global_2.Prn_FormTypeId = "4";
        InFine_HW_Quot Frm8 = new InFine_HW_Quot();
        Frm8.Autoprint();

    }
}
