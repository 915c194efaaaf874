/*
 * Prints a statement for one bill through the Java print API, filling each page from the company,
 * sale, bank and customer tables. Autoprint puts four SQL strings into Global_2, registers this
 * object with a PrinterJob and shows the print dialog; the print system then calls print once for
 * each page index until it gets NO_SUCH_PAGE. Each print call runs the header queries again into
 * fields, works out the page breaks on its first call from the detail row count, then draws
 * header, this page's detail rows in Navigation, and footer onto the same Graphics. Navigation and
 * footer share running totals kept in instance fields, and header clears several of them first, so
 * the three must run in that order. Each drawing step catches its own exceptions and shows the
 * message in a dialog, so a failed section does not stop the later ones.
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

/**
 * Holds state across print calls: pageBreaks and textLines are worked out on the first call and
 * then kept, so one instance serves one bill and one print job.
 */
public class InFine_Statement implements Printable {

    /**
     * sdf1 reads the SalesDate text in its stored yyyy-MM-dd shape, and sdf2 writes the same date
     * as dd-MM-yyyy for the page.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Always gives two decimals and no grouping, so 1234.5 becomes "1234.50"; footer splits this
     * text at the dot to get rupees and paise.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss");
    /**
     * Time of day at which the object was built, in 12-hour form with no AM/PM marker.
     */
    String STime = sdf.format(new Date());
    /**
     * Created in the constructor; its connection runs the prepared queries and its stmt runs the
     * privilege query.
     */
    DbConn con;
    private PrintService[] printService;
    private String text;
    /**
     * Set at the start of every print call; Navigation reads it to choose this page's rows.
     */
    int pageIndex;
    /**
     * Row indexes where the second and later pages begin. It stays null until the first print call
     * and is never rebuilt after that.
     */
    int[] pageBreaks;
    /**
     * Only the length is used, as the number of detail rows; the elements stay null.
     */
    String[] textLines;
    int rowCount = 0;
    /**
     * Only Prebalance gets the "0.00" start value, and it is replaced by Pre_bal once a sale row
     * is found; the other three start null.
     */
    String Sdate, Sdate1, NetAmount,Prebalance = "0.00";
    String curbalance;
    String Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;
    /**
     * The customer fields start as empty strings, so a bill with no customer record still draws,
     * and header's width checks skip the empty lines.
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "",
            custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "", comStateCode = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * The *_total fields are running sums. header sets several of them to zero on every page, and
     * Navigation then adds this page's rows to them.
     */
    float disc_total = 0;
    float disc = 0;
    float qty_total = 0;
    float qty = 0;
    float total_total = 0;
    float bill_total = 0;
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
    /**
     * net is set only for bills whose customer is in another state.
     */
    float gst = 0, gsttot = 0, gtotal = 0, stotal = 0, net = 0;
    /**
     * igstnet, sgstnet and cgstnet are set to zero at the start of each Navigation call, so footer
     * sees tax sums for this page only.
     */
    float sgstnet = 0, cgstnet = 0, igstnet = 0, taxamt = 0, taxamtnet = 0, igst = 0;
    /**
     * Pixel widths of the last per-row tax amounts that Navigation formatted.
     */
    int sgst_tot1 = 0, cgst_tot1 = 0, igst_tot1 = 0;
    float netamt = 0;
    int width_gtotal, width_Tax = 0;
    /**
     * Set for every row in Navigation and read again after the loop and in footer. A page with no
     * rows leaves the values from an earlier page, or 0 and 0 on the first call, which count as
     * the same state.
     */
    int compstate, custstate;
    float Advancereceived = 0;
    String str1, str2, str3;

    /**
     * The connection settings are copied from Global_2 to InfineLib_2 before DbConn is created.
     * privilege then loads the thank-you text for header, and the print services found are kept in
     * printService.
     */
    public InFine_Statement() {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;

        con = new DbConn();
        privilege();
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * pIndex starts at 0. All the sale, company, bank and customer fields are fetched again on
     * every call before anything is drawn, so each page shows the current database values.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();
        try {
            System.out.println("print_Sales " + Global_2.print_Sales);
            // The placeholders in print_Sales are Billno, FormType, FinYearId and Companyid in
            // that order, so the bind order here must match. The details query puts Companyid
            // before FinYearId, and its binds follow that order instead.
            PreparedStatement ps_sales = con.connection.prepareStatement(Global_2.print_Sales);
            bind(ps_sales, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.FIN_ID, Global_2.COM_ID);
            ResultSet rs_sales = ps_sales.executeQuery();
            // When no sale row matches, the fields keep their earlier values, which are null on
            // the first call.
            if (rs_sales.next()) {
                // SalesDate must come back as yyyy-MM-dd text; any other shape makes parse throw,
                // the catch below shows a dialog, and the page is reported as existing only when
                // it lies within page breaks already worked out.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate = ds2;
                // Sdate1 is the same dd-MM-yyyy text as Sdate.
                Sdate1 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println("2nd date=" + Sdate1);
                System.out.println("date=" + Sdate);
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                Prebalance = rs_sales.getString("Pre_bal");
                NetAmount = rs_sales.getString("NetAmount");
                FormPartyID = rs_sales.getString("PartyID");
                // This is the party name stored on the sale; it is replaced below by the customer
                // master name when PartyID refers to a customer.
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
                // StateCode carries a "Code : " prefix for display, while comStateCode keeps the
                // bare code so Navigation can parse it as an integer.
                StateCode = "Code : " + rs_Header.getString("SCode");
                comStateCode = rs_Header.getString("SCode");
            }

            System.out.println("print_Bank " + Global_2.print_Bank);
            PreparedStatement ps_Bank = con.connection.prepareStatement(Global_2.print_Bank);
            bind(ps_Bank, Global_2.COM_ID);
            ResultSet rs_Bank = ps_Bank.executeQuery();
            // Only the first default-bank row is read. With no such row the bank fields keep their
            // empty-string start values.
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
            // A null PartyID or "0" means there is no customer record, so the customer fields keep
            // their earlier values and the sale's PartyName stays as the name.
            if (FormPartyID != null && !FormPartyID.equals("0")) {
                // ISNULL turns a missing state into a single space, so custStateCode can be " "
                // rather than null; Navigation treats that blank value as the company's state.
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,"
                        + "GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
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

            // 10 detail rows per page
            if (pageBreaks == null) {
                // initTextLines only sizes textLines; its length is the detail row count that the
                // breaks below are based on.
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                int linesPerPage = 10;
                // numBreaks counts the pages after the first. For example, 10 rows give (10 - 1) /
                // 10 = 0 breaks and one page; 11 rows give 1 break at row 10; 20 rows give 1
                // break; 21 give 2. Zero rows give (0 - 1) / 10 = 0 in integer division, so one
                // page is still printed.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }
            // For example, 21 rows give pageBreaks {10, 20} of length 2, so pages 0, 1 and 2 exist
            // and index 3 returns NO_SUCH_PAGE, which ends the job.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }
            // header must run first because it translates the graphics origin to the imageable
            // area; Navigation and footer draw relative to that origin.
            header(g, pf);
            Navigation(g, pf);
            footer(g, pf);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            if (pageBreaks == null || pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }
        }
        // PAGE_EXISTS is returned after an exception on a page within the known page range, so a
        // failed page still prints whatever was drawn before the failure.
        return PAGE_EXISTS;
    }

    /**
     * Binds each value as text at parameter 1, 2, 3 and so on through String.valueOf, so a null
     * value is sent as the four letters "null" rather than as SQL NULL.
     */
    private static void bind(PreparedStatement ps, Object... values) throws SQLException {
        for (int i = 0; i < values.length; i++) {
            ps.setString(i + 1, String.valueOf(values[i]));
        }
    }

    /**
     * The loop leaves the last row's Thankyou in Global_2.ThankYou; with no rows the global keeps
     * whatever it held before. The query text also goes through the shared InfineLib_2.sql field.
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

    // Draws the text wrapped into chunks of 28 characters
    private void drawString(Graphics g, String text, int x, int y) {
        y -= 10;
        for (String line : text.split("(?<=\\G.{28})")) {
            y += 7;
            g.drawString(line, x, y);
        }

    }

    /**
     * Draws the fixed page frame: logos, title, company address, statement number and dates, the
     * customer and bank block, and the empty item table. It then sets this page's totals to zero
     * so Navigation can build them again.
     */
    public void header(Graphics g, PageFormat pf) {
        try {

            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());

////////////////////////////GST/////////////////////////////////////            
            Global_2.GST = 1;

            // Global_2.GST is set to 1 just above, so this block always runs. The GSTIN check only
            // sets a colour, and the FSSAI line is drawn only when the number is non-empty and not
            // "0".
            if (Global_2.GST == 1) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                if (GSTIN != null && !(GSTIN.isEmpty()) && !(GSTIN.equalsIgnoreCase("0"))) {
                    g.setColor(new Color(59, 38, 114));

                }
                if (FSSAINo != null && !(FSSAINo.isEmpty()) && !(FSSAINo.equalsIgnoreCase("0"))) {
                    g.drawString("FSSAI No:" + FSSAINo, 15, 45);
                }

                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            }

            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            g.setFont(new Font("Sans Serif", Font.BOLD, 19));
            // Only this last setFont takes effect; the two before it are replaced at once.
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));

            // Each logo is drawn at its natural pixel size from the unscaled image. getResource
            // returns null for a missing file, and ImageIcon then throws, so the catch ends the
            // header before any text is drawn.
            ImageIcon img = new ImageIcon(getClass().getResource("/Images/infinelg.png"));
            Image imglogo = img.getImage();
            Image img1 = imglogo.getScaledInstance(25, 50, 25);
            Image imgLabel = imglogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);
            g.drawImage(imglogo, 17, 55, null);

            ImageIcon imgpaid = new ImageIcon(getClass().getResource("/Images/paid_130x90.png"));
            Image paidlogo = imgpaid.getImage();
            Image img2 = paidlogo.getScaledInstance(25, 50, 25);
            Image imgLabel1 = paidlogo.getScaledInstance(20, 20, Image.SCALE_AREA_AVERAGING);
            g.drawImage(paidlogo, 412, 30, null);

            ImageIcon imgjava = new ImageIcon(getClass().getResource("/Images/java.png"));
            Image javalogo = imgjava.getImage();
            Image img3 = javalogo.getScaledInstance(25, 50, 25);
            Image imgLabel12 = javalogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);
            g.drawImage(javalogo, 40, 773, null);

            ImageIcon imgsql = new ImageIcon(getClass().getResource("/Images/sqlserver.png"));
            Image sqllogo = imgsql.getImage();
            Image img4 = sqllogo.getScaledInstance(25, 50, 25);
            Image imgLabel123 = sqllogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);
            g.drawImage(sqllogo, 95, 773, null);

            ImageIcon imgmysql = new ImageIcon(getClass().getResource("/Images/mysql.png"));
            Image mysqllogo = imgmysql.getImage();
            Image img5 = mysqllogo.getScaledInstance(25, 50, 25);
            Image imgLabel1234 = mysqllogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);
            g.drawImage(mysqllogo, 390, 773, null);

            ImageIcon imgphp = new ImageIcon(getClass().getResource("/Images/php.png"));
            Image phplogo = imgphp.getImage();
            Image img6 = phplogo.getScaledInstance(25, 50, 25);
            Image imgLabel12345 = phplogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);
            g.drawImage(phplogo, 505, 780, null);

            ImageIcon imghtml = new ImageIcon(getClass().getResource("/Images/html.png"));
            Image htmllogo = imghtml.getImage();
            Image img7 = htmllogo.getScaledInstance(25, 50, 25);
            Image imgLabel123456 = htmllogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);
            g.drawImage(htmllogo, 160, 773, null);

            ImageIcon imgwindows = new ImageIcon(getClass().getResource("/Images/windows.jpg"));
            Image windowslogo = imgwindows.getImage();
            Image img8 = windowslogo.getScaledInstance(25, 50, 25);
            Image imgLabel1234567 = windowslogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);
            g.drawImage(windowslogo, 210, 773, null);

            ImageIcon imgandroid = new ImageIcon(getClass().getResource("/Images/android.png"));
            Image androidlogo = imgandroid.getImage();
            Image img9 = androidlogo.getScaledInstance(25, 50, 25);
            Image imgLabel12345678 = androidlogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);
            g.drawImage(androidlogo, 255, 773, null);

            ImageIcon imgubuntu = new ImageIcon(getClass().getResource("/Images/ubuntu.png"));
            Image ubuntulogo = imgubuntu.getImage();
            Image img123 = ubuntulogo.getScaledInstance(25, 50, 25);
            Image imgLabel123454 = ubuntulogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);
            g.drawImage(ubuntulogo, 325, 773, null);

            ImageIcon imgapple = new ImageIcon(getClass().getResource("/Images/apple.png"));
            Image applelogo = imgapple.getImage();
            Image img1231 = applelogo.getScaledInstance(25, 50, 25);
            Image imgLabel1234541 = applelogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);
            g.drawImage(applelogo, 455, 773, null);

            g.setFont(new Font("Sans Serif", Font.BOLD, 13));
            g.setColor(new Color(93, 83, 199));

            InfineLib_2.drawCenteredString("STATEMENT", 535, 400, g);

////////////////////////////Company Address/////////////////////////////////////
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.setColor(new Color(46, 15, 128));

            // Graphics.drawString throws on a null string, so a null Add1 or Add2 ends the header
            // through the catch. The concatenated lines below show a null part as the text "null".
            g.drawString(Add1, 17, 120);
            g.drawString(Add2, 17, 132);
            g.drawString(Add3 + ", " + Pincode, 17, 144);
            g.drawString(State + " - " + StateCode, 17, 156);
            g.drawString("Mob:" + Mobile, 17, 168);
            g.drawString("Email:" + Email, 17, 181);

            g.setColor(new Color(27, 145, 35));
            g.setColor(Color.BLACK);

////////////////////////////Bill No & Date//////////////////////////////////////////////
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.setFont(new Font("Sans Serif", Font.BOLD, 13));
            // Sets the shared Global_2.FormName; nothing in this class draws it.
            Global_2.FormName = "Bill of Supply";

            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            g.setColor(new Color(13, 38, 132));
            g.drawString("Stmt No ", 415, 140);
            g.drawString(": " + Global_2.BILL_NO, 475, 140);
            g.setColor(new Color(93, 83, 199));
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Stmt Date ", 415, 155);
            // Statement Date and Due Date both show Sdate, the sale date in dd-MM-yyyy form.
            g.drawString(":" + Sdate, 475, 155);
            g.drawString("Due Date ", 415, 167);
            g.drawString(":" + Sdate, 475, 167);
            g.setColor(Color.BLACK);

////////////////////////////Customer Setting//////////////////////////////////////            
            Global_2.Vehicle = 2;
            Global_2.S_Bank = 1;

            // Both flags are set to the required values just above, so the customer and bank block
            // always runs.
            if (Global_2.Vehicle == 2 && Global_2.S_Bank == 1) {
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                g.setColor(new Color(93, 83, 199));
                g.drawString("To, ", 17, 215);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
                g.setColor(new Color(46, 15, 128));
                g.drawString(CustomerName.toUpperCase(), 17, 230);

                int y = 241;
                g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                // Widths are taken from the 10-point Serif metrics, but only the zero check
                // matters: an empty field has width 0, so its line is skipped and y is not moved.
                // If address 1 is empty, address 2 is drawn at 241.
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
                if (mobile_width != 0 || ph_width != 0) {
                    // The office phone and mobile are joined with no separator, for example "Ph:"
                    // followed by both numbers run together.
                    g.drawString("Ph:" + custtelOffice + custMobile, 17, y);
                    y += 11;
                }
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                // Shows the customer GSTIN when there is one; otherwise shows the state name and
                // code, which can be single spaces for a customer with no state.
                if (custGSTIN != null && !(custGSTIN.isEmpty()) && !(custGSTIN.equalsIgnoreCase("0"))) {
                    g.drawString("GSTIN :" + custGSTIN, 17, y);
                } else {
                    g.drawString(custState + "  " + custStateCode, 17, y);
                }

                g.setColor(new Color(229, 231, 233));
                g.fillRoundRect(375, 230, 195, 50, 10, 10);

                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                g.setColor(Color.black);
                g.drawRoundRect(375, 230, 195, 50, 10, 10);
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
            ///////////////////////////////////////////TABLE/////////////////////////////////////          
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));

            g.setColor(new Color(244, 246, 246));
            // Item table: a light body from y 283 to 475 with a 17-pixel title strip. Columns are
            // divided at x 50, 350 and 470, and the row area ends at the line at 460 above the
            // total row.
            g.fillRoundRect(17, 283, 554, 192, 9, 9);
            g.setColor(new Color(120, 6, 44));
            g.fillRoundRect(17, 283, 554, 17, 7, 7);

            g.setColor(Color.white);

            g.drawString("Sl.No", 18, 295);
            g.drawString("Description/Service", 130, 295);
            g.drawString("HSN Code", 395, 295);
            g.drawString("AMOUNT", 509, 295);

            g.setColor(Color.BLACK);
            g.drawLine(17, 299, 570, 299);
            g.drawLine(50, 283, 50, 460);
            g.drawLine(350, 283, 350, 460);
            g.drawLine(470, 283, 470, 475);

            g.setColor(new Color(162, 48, 78));
            // The amount column is filled dark, so Navigation draws the line amounts and the page
            // total there in white.
            g.fillRoundRect(470, 299, 101, 176, 1, 9);
            g.setColor(Color.BLACK);

            g.setColor(Color.BLACK);
            g.drawLine(17, 460, 570, 460);
            g.setColor(Color.BLACK);
            g.drawRoundRect(17, 283, 554, 192, 9, 9);

            int width_DisCount = 0;

            // Values "", "0.00" and "0" leave the width at 0, while a value such as "12.50" gets
            // its pixel width. A null AddDiscount or Roundoff throws and ends the header through
            // the catch.
            if (!(AddDiscount.isEmpty()) && !(AddDiscount.equalsIgnoreCase("0.00")) && !(AddDiscount.equalsIgnoreCase("0"))) {
                width_DisCount = fm.stringWidth(AddDiscount);
            }
            int width_RoundOff = 0;
            if (!(Roundoff.isEmpty()) && !(Roundoff.equalsIgnoreCase("0.00")) && !(Roundoff.equalsIgnoreCase("0"))) {
                width_RoundOff = fm.stringWidth(Roundoff);
            }
            Global_2.Terms = 2;
            Global_2.Declaration = 2;
            // Terms and Declaration are both set to 2 just above, so neither branch matches and
            // the header draws no terms or declaration box.
            if (Global_2.Terms == 1 && Global_2.Declaration == 1) {
                g.setFont(new Font("Sans Serif", Font.BOLD, 7));
                String line1 = "1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. "
                        + "2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. 3. We are not responsible for any "
                        + "loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser. 4. Any disputes against this subject to Ernakulum Jurisdiction only.";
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
            // ThankYou was loaded by privilege when the object was built.
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1600, g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 13));
            InfineLib_2.drawCenteredString(Website, 590, 1630, g);
            g.setColor(Color.black);
            // Clears the page totals before Navigation adds this page's rows. qty_total is cleared
            // in Navigation instead, and MRP_total is not cleared in this class.
            cgst_total = 0;
            gross_total = 0;
            sgst_total = 0;
            total_total = 0;
            disc_total = 0;
            prof_total = 0;
            bill_total = 0;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Runs only while textLines is null, so the row count is taken once per instance. last and
     * getRow count the rows on a scrollable cursor; with no rows, last returns false and getRow
     * gives 0, which makes an empty array.
     */
    private void initTextLines(Graphics g) {
        try {
            if (textLines == null) {
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                PreparedStatement stmt = con.connection.prepareStatement(Global_2.print_Salesdetails, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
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
     * Draws this page's item rows and totals the tax, quantity, discount and profit figures that
     * footer reads. With 21 rows and pageBreaks {10, 20}, page 0 covers rows 0 to 9, page 1 covers
     * rows 10 to 19, and page 2 covers row 20 only, since end is textLines.length.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 9);
            FontMetrics fm = g.getFontMetrics(font);
            Font font1 = new Font("Serif", Font.BOLD, 10);
            FontMetrics fm1 = g.getFontMetrics(font1);
            int lineHeight = fm.getHeight();
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            int end;
            int start = pageIndex == 0 ? 0 : pageBreaks[pageIndex - 1];
            end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];
            // The details are fetched again on every page, on the bill's connection, and copied
            // into a String array so rows can be indexed by position.
            PreparedStatement stmt = con.connection.prepareStatement(Global_2.print_Salesdetails, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            bind(stmt, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.COM_ID, Global_2.FIN_ID);
            ResultSet rslt = stmt.executeQuery();
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            // Columns are read by their 0-based position in the details query: 0 slno, 4 ItemName,
            // 5 DUnit, 6 DQty, 7 DUnit1, 8 DQty1, 10 SGST, 11 CGST, 12 IGST, 14 MRPRate, 15
            // SalesRate, 16 Qty text, 17 Total, 18 Disc, 20 TaxableValue, 28 Com_Code, 29 sQty.
            String[][] arr = new String[rowSize][columnSize];

            for (int i = 0; rslt.next() && i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }
            // All values are copied into arr first, so the statement can be closed before drawing.
            stmt.close();
            // The first row's baseline is at 312, and each row adds 15, so the tenth row lands at
            // 447, above the table line at 460.
            int yAxisChar = 312;
            g.setFont(new Font("Serif", Font.PLAIN, 9));
            // These locals hide the fields of the same names, so sgst, cgst, igst, disc, taxamt,
            // taxamtnet, gtotal and SaleRate change only here. qty, MRP, total, prof, the *_total
            // sums and the *net tax sums are the shared fields.
            float gtotal = 0, SaleRate = 0, SaleRate_total = 0, itemgst = 0, sgst = 0, sgst_tot = 0, cgst = 0,
                    cgst_tot = 0, igst = 0, igst_tot = 0, disc = 0, discount = 0, disc_tot = 0, rate = 0;
            float tax = 0, taxamt = 0, taxamtnet = 0;
            igstnet = 0;
            sgstnet = 0;
            cgstnet = 0;
            ///////////////////////////////   rows of this page   ///////////////////////////
            for (int line = start; line < end; line++) {
                g.drawString(arr[line][0], 22, yAxisChar); //slno
                g.drawString(" ", 50, yAxisChar);
                String item = arr[line][5];
                String line1 = arr[line][4].toString().toUpperCase();
                InfineLib_2.drawString(g, line1, 54, yAxisChar, 262); //ItemName
                String DQty = arr[line][6].toString();
                String DQty1 = arr[line][8].toString();
                String DUnit = arr[line][5].toString();
                String DUnit1 = arr[line][7].toString();
                String Qty = arr[line][16].toString();

                // A "0" part becomes empty; otherwise parts get brackets and a star. For example,
                // DQty 2, DQty1 5 and DUnit1 BOX give "( 2", "* 5" and "BOX )".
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
                int intHSN = fm.stringWidth(arr[line][28]);
                // The Com_Code column is drawn under HSN Code at 355 plus its own width, so a
                // 30-pixel code starts at x 385.
                g.drawString(arr[line][28], 355 + intHSN, yAxisChar);
                int intTax = fm.stringWidth(arr[line][20]);
                // Float.parseFloat throws on null or non-numeric text. The catch then ends
                // Navigation, so the rest of this page's rows and its total are not drawn.
                tax = Float.parseFloat(arr[line][20]);
                if (tax > 0) {
                    taxamt = tax;
                    System.out.println(taxamt);
                } else {
                    taxamt = 0;
                }
                // taxamtnet adds up the positive TaxableValue amounts of this page's rows.
                taxamtnet = taxamtnet + taxamt;
                taxamt = 0;

                if (Float.parseFloat(arr[line][15]) > 0) {
                    // MRP and MRP_total use column 15, the SalesRate column of the query, and only
                    // positive values are counted.
                    MRP = Float.parseFloat(arr[line][15]);
                } else {
                    MRP = 0;
                }
                MRP_total += MRP;
                MRP = 0;

                g.setFont(new Font("Serif", Font.PLAIN, 9));
                int intQty = fm.stringWidth(arr[line][16]);
                System.out.println("intQty" + intQty);

                int prof_width = fm.stringWidth(arr[line][12]);
                // Both codes are parsed on every row; a blank customer state code, as for a bill
                // without a customer or the single space ISNULL gives a customer with no state,
                // counts as the company's state, and other non-numeric codes throw and stop the page.
                compstate = Integer.parseInt(comStateCode);
                custstate = custStateCode.trim().isEmpty() ? compstate : Integer.parseInt(custStateCode.trim());
                System.out.println("company statecode=" + compstate + "and customer statecode=" + custstate);
                // For a customer in the company's state, the SGST and CGST amounts are each the
                // rate percent of the line Total. With SGST 9, CGST 9 and Total 1000, each is 90,
                // gtotal is 180, and sgstnet and cgstnet each grow by 90. Otherwise only the IGST
                // amount's width is measured.
                if (compstate == custstate) {
                    System.out.println("!!!!");

                    int Tax_width = fm.stringWidth(arr[line][10]);
                    int Tax_width1 = fm.stringWidth(arr[line][11]);

                    sgst = Float.parseFloat(arr[line][10]);
                    sgst_tot = ((Float.parseFloat(arr[line][10]) / 100) * Float.parseFloat(arr[line][17]));
                    sgst_tot1 = fm1.stringWidth(df.format(sgst_tot));

                    if (sgst_tot > 0) {
                        sgst = sgst_tot;
                        System.out.println(sgstnet);
                    } else {
                        sgst = 0;
                    }
                    sgstnet += sgst;
                    sgst = 0;
                    System.out.println("total amt of sgst=" + sgstnet);

                    cgst = Float.parseFloat(arr[line][11]);
                    cgst_tot = ((Float.parseFloat(arr[line][11]) / 100) * Float.parseFloat(arr[line][17]));
                    cgst_tot1 = fm1.stringWidth(df.format(cgst_tot));

                    if (cgst_tot > 0) {
                        cgst = cgst_tot;
                        System.out.println(cgstnet);
                    } else {
                        cgst = 0;
                    }
                    cgstnet += cgst;
                    cgst = 0;
                    gtotal = cgst_tot + sgst_tot;

                    System.out.println("total amt of sgst=" + sgstnet);
                } else {
                    igst = Float.parseFloat(arr[line][12]);
                    igst_tot = ((Float.parseFloat(arr[line][12]) / 100) * Float.parseFloat(arr[line][17]));
                    igst_tot1 = fm1.stringWidth(df.format(igst_tot));
                }
                if (Float.parseFloat(arr[line][29]) > 0) {
                    // qty_total sums positive sQty values from column 29.
                    qty = Float.parseFloat(arr[line][29]);
                } else {
                    qty = 0;
                }
                qty_total += qty;

                rate = Float.parseFloat(arr[line][15]);
                System.out.println("rate="+rate);
                int Rate_Width = fm.stringWidth(df.format(Float.parseFloat(arr[line][15])));
                if (rate > 0) {
                    SaleRate = rate;
                } else {
                    SaleRate = 0;
                }
                SaleRate_total += SaleRate;
                SaleRate = 0;

                int intTotal = fm.stringWidth(arr[line][17]);
                g.setColor(Color.white);
                g.setFont(new Font("Serif", Font.BOLD, 9));
                // Right-aligned to x 567 in white on the dark column, so a 25-pixel amount starts
                // at x 542.
                g.drawString(arr[line][17], 567 - intTotal, yAxisChar); //Total
                g.setColor(Color.black);
                if (Float.parseFloat(arr[line][17]) > 0) {
                    total = Float.parseFloat(arr[line][17]);
                } else {
                    total = 0;
                }
                total_total += total;
                qty = 0;
                MRP = 0;
                total = 0;

                // The IGST percent of Total is added to igstnet on every row, whatever the state.
                // A row with an IGST rate of 0 adds nothing.
                itemgst = (Float.parseFloat(arr[line][12].toString()) / 100) * Float.parseFloat(arr[line][17].toString());
                System.out.println("sales Rate=" + Float.parseFloat(arr[line][15]));
                System.out.println("itemgst=::::::" + itemgst);
                // Profit is (MRPRate - SalesRate) × sQty. With an MRP of 120, a rate of 100 and a
                // quantity of 3, it is 60; a negative result counts as 0.
                float profit = Float.parseFloat(arr[line][14].toString()) * Float.parseFloat(arr[line][29].toString()) - Float.parseFloat(arr[line][15].toString()) * Float.parseFloat(arr[line][29].toString());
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
                prof_total += prof;
                prof = 0;

                yAxisChar += 15;
            }
            bill_total = 0;
            // bill_total adds the positive Totals of every row in the bill, not only this page's
            // rows, so footer shows the whole bill's amount on each page.
            for (int i = 0; i < rowSize; i++) {
                if (Float.parseFloat(arr[i][17]) > 0) {
                    bill_total += Float.parseFloat(arr[i][17]);
                }
            }

            ////   CALCULATION INPUTS  ////////////////////////////////////////////////////////
            if (compstate == custstate) {
                System.out.println("Taxable Value=" + taxamtnet);
                System.out.println("Total Amount=" + total_total);
                System.out.println("Total Discount=" + disc_total);
                System.out.println("width of sgstnet=" + sgst_tot1);
                System.out.println("width of cgstnet=" + cgst_tot1);
                System.out.println("width of igstnet=" + igstnet);
            }

            if (compstate != custstate) {
                // net is set only for another-state customers, as the page's IGST sum plus the
                // page total.
                net = igstnet + total_total;
            }

            width_Tax = fm1.stringWidth(df.format(taxamtnet));
            int width_igst = fm1.stringWidth(df.format(igstnet));
            g.setColor(Color.white);
            g.setColor(Color.black);
            // gtotal is the local variable, now the sum of this page's positive line Totals, since
            // header set total_total to zero. It is right-aligned to x 571, so "1500.00" ends at
            // the table edge.
            gtotal=total_total;
            width_gtotal = fm1.stringWidth(df.format(gtotal));
            System.out.println("total=" + gtotal);
            g.drawString("Total", 270, 470);
            System.out.println("grandtotal=" + gtotal);
            g.setColor(Color.white);
            g.setFont(new Font("Serif", Font.BOLD, 9));
            g.drawString(df.format(gtotal), 571 - width_gtotal, 470);  //Grand total
            g.setColor(Color.black);

            g.setFont(new Font("Serif", Font.BOLD, 9));
            int qty_width = fm1.stringWidth(df.format(qty_total));
            // qty_total is cleared once its width has been measured, so the next page starts again
            // from zero.
            qty_total = 0;
            int width_total = fm1.stringWidth(df.format(total_total));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Draws the total label, the bill amount and the amount in words, then the terms panel, the
     * signatory line and the services boxes. It reads bill_total, igstnet, disc_total, total_total
     * and the two state codes that Navigation sets, so it must run after Navigation.
     */
    public void footer(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            g.setFont(new Font("Serif", Font.BOLD, 10));
            g.setColor(new Color(10, 96, 13));
            int width_subtot = fm.stringWidth("Sub Total");
            int width_gst = fm.stringWidth("GST");
            int width_Total = fm.stringWidth("Total");
            g.setFont(new Font("Serif", Font.BOLD, 15));
            // The label's width is measured in the 10-point font but drawn in 15 point, so its
            // right edge lies past x 435.
            g.drawString("Total", 435 - width_Total, 505);

            g.setFont(new Font("Serif", Font.BOLD, 10));
            g.drawString(":", 454, 505);

            g.setColor(new Color(43, 22, 223));
            int width_stotal = fm.stringWidth(df.format(total_total));
            System.out.println("width=" + width_stotal);
            System.out.println("gst total=" + igstnet);
            int width_gsttotal = fm.stringWidth(df.format(igstnet));
            int discount_width = fm.stringWidth(df.format(disc_total));

            // This net figure is worked out but not printed; the amount drawn is bill_total, the
            // sum of line Totals over all pages, and its x position is based on the width of net.
            float net = total_total + igstnet - disc_total;
            g.setFont(new Font("Serif", Font.BOLD, 18));
            System.out.println("rounded amount=" + net);
            int width_net = fm.stringWidth(df.format(net));

            if (Advancereceived > 0) {
            }
            g.drawString(df.format(bill_total), 525 - width_net, 505);
////convert to words//////////
            String str2="";
            g.setFont(new Font("Serif", Font.BOLD, 13));
            numberToWord w = new numberToWord();
            String amt = String.valueOf(df.format(bill_total));

            // df always gives two decimals, so "1234.50" splits into 1234 rupees and 50 paise, and
            // 0.05 gives "05", which is 5 paise. A rupee part above the int range makes parseInt
            // throw, and the catch ends the footer.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);


            str1 = str1 + " Rupees ";

            int paise = Integer.parseInt(amt.split("\\.")[1]);
            // For 1234.50 the text becomes the words for 1234, then " Rupees  and ", the words for
            // 50, " Paise only". With zero paise the " and … Paise" part is left out.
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
            g.setFont(new Font("Serif", Font.BOLD, 13));
            InfineLib_2.drawString(g, str3, 95, 505, 320);
            g.setColor(Color.black);
            Graphics2D g2d = (Graphics2D) g;
            g.setFont(new Font("Serif", Font.PLAIN, 9));
            int width_prof = fm.stringWidth(df.format(prof_total));
            // netamt is the page total plus this page's SGST and CGST for a same-state customer,
            // or plus the IGST sum otherwise. It is measured and written to the console.
            if (compstate == custstate) {
                netamt = sgstnet + cgstnet + total_total;
            } else {
                netamt = igstnet + total_total;
            }
            int width_netamt = fm.stringWidth(df.format(netamt));
            System.out.println("netamt=" + netamt);
            g.setColor(Color.black);
            g.setFont(new Font("Serif", Font.BOLD, 10));
            g.drawString("FOR SAMPLE COMPANY", 440, 535);
            g.setColor(new Color(229, 231, 233));
            // The light panel behind the terms sits from x 17 to 364 and from y 525 to 605, and
            // the numbered terms below are drawn inside it.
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

            g.setColor(new Color(178, 248, 247));
            // Services panel from y 695 to 770; the lists below are drawn in four columns at x 20,
            // 160, 280 and 360.
            g.fillRoundRect(17, 695, 445, 75, 8, 8);
            g.setColor(Color.blue);
            g.drawRoundRect(17, 695, 445, 75, 8, 8);

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.setColor(Color.BLUE);
            g.drawString("OUR SERVICES", 260, 690);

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

            g.setColor(new Color(178, 248, 247));
            // A second panel to the right, at x 464, holds the Android development list.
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

            g.setColor(new Color(3, 71, 17));
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            // The support hours are drawn near the page bottom at y 805 and 815, below the logos
            // that header places at y 773.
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
     * Sets the four query strings in Global_2, which replaces any set before, and then prints this
     * object. If the user cancels the dialog nothing prints; otherwise job.print calls print page
     * by page until NO_SUCH_PAGE.
     */
    public void Autoprint() {
        // The query's GrandTotal column is Total - Disc + CGSTRs + SGSTRs when the IGST rate is 0,
        // and Total - Disc + IGSTRs otherwise, rounded to two places. The Qty column joins the
        // quantity and the unit name with a space.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  cast(s.SIGST as float) WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty from Salesdetails  s " +
        " INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno=? and s.FormType=?  and s.Companyid = ? and s.FinYearId = ? order by s.slno";

        // Binds Billno, FormType, FinYearId and Companyid in that order, which is the order print
        // passes them.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate from sales " + " WHERE Billno=? and FormType=? and FinYearId = ? and Companyid = ? ";

        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C "
                + "left join State S ON S.StateId=C.StateId where CompanyId=?";
        // Only banks marked DefaultBnk '1' for the company are returned.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId=?";

        //Print the Bill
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

    /**
     * Sets a sample bill number and form type and the same query strings, then builds the
     * statement and prints it. COM_ID and FIN_ID are not assigned here, so bind sends whatever
     * Global_2 already holds, as text.
     */
    public static void main(String args[]) {
        // Turns off bold fonts in the Metal look and feel, which affects the print dialog and the
        // message dialogs.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.BILL_NO = "IS/20-21/2";
        Global_2.Prn_FormTypeId = "1";
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  s.SIGST  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty from Salesdetails  s " +
        " INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno=? and s.FormType=?  and s.Companyid = ? and s.FinYearId = ? order by s.slno";

        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate from sales " + " WHERE Billno=? and FormType=? and FinYearId = ? and Companyid = ? ";

        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C "
                + "left join State S ON S.StateId=C.StateId where CompanyId=?";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId=?";
        InFine_Statement Frm8 = new InFine_Statement();
        Frm8.Autoprint();
    }

}
