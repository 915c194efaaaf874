/*
 * Draws a proforma invoice through the Java printing API: Autoprint stores four SQL strings in
 * Global_2 statics and starts a PrinterJob, which calls print once per page index. Each print call
 * re-reads the sale, company, default bank and customer rows into fields, decides between
 * same-state and inter-state tax, sizes the page breaks once, then calls header, Navigation and
 * footer in that order. header moves the origin and zeroes the running totals, Navigation draws
 * the item rows and adds totals into fields, and footer reads those fields for the summary and the
 * amount in words.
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
 * An instance keeps its fields across print calls: textLines and pageBreaks are built only while
 * null, but the Global_2 bill keys are read on every call, so a second job on the same instance
 * reuses the first job's page layout.
 */
public class InFine_PROFORMA_INVOICE implements Printable {

    /**
     * sdf1 matches the stored form of SalesDate and sdf2 the printed form; print parses with the
     * first and formats with the second, and a value whose start does not match yyyy-MM-dd makes
     * parse throw, which ends the page with a dialog.
     */
    SimpleDateFormat sdf1, sdf2;
    /**
     * Formats every printed amount with at least one integer digit, no grouping separator and
     * exactly two decimals, e.g. 1234.5 becomes 1234.50 and 7 becomes 7.00; footer splits the
     * formatted net amount on a dot to get rupees and paise.
     */
    DecimalFormat df;
    SimpleDateFormat sdf;
    /**
     * Time of construction in twelve-hour form without an AM/PM marker, taken once when the object
     * is built.
     */
    String STime;
    /**
     * Single connection shared by query, privilege and the customer lookup in print; its
     * connection and stmt members are used directly.
     */
    DbConn con;
    private PrintService[] printService;
    private String text;
    int pageIndex;;        //Current page in pageBreaks that should be printed.
    int[] pageBreaks;  //Array of index pos for textlines where page breaks.
    /**
     * Only the length of this array is read: it holds one slot per sale-detail row and drives both
     * the page-break count and the last page's end row.
     */
    String[] textLines;
    int rowCount = 0;
    /**
     * Values copied from the first row of the print_Sales query on each print call; they persist
     * between calls, so a call whose query finds no row keeps the previous values.
     */
    String Sdate, NetAmount, Prebalance = "0.00", curbalance, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID,
            VehicleNo, DriverID, DriverName, DriverDLNo;
    /**
     * Company header values from the print_head query; StateCode holds the display form with a
     * Code prefix, while comStateCode below keeps the bare code used for the state comparison.
     */
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo,
            DLNo, CSTNo, State, StateCode;
    /**
     * Customer details default to empty strings so header can draw them when no customer record is
     * looked up; CustomerName is first set from the sale's PartyName and replaced only by a
     * matching Customer row.
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "",
            custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";
    String comStateCode = "";
    /**
     * Bank details read from the company's default-bank row in print.
     */
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    float disc_total = 0, disc = 0;
    /**
     * Running totals: Navigation adds only positive per-row values into the _total fields, and
     * header zeroes total_total, disc_total and prof_total before each page's rows, so those three
     * hold one page's sums when footer reads them.
     */
    float qty_total = 0, qty = 0, total_total = 0, total = 0;
    float sgst_total = 0, sgst = 0, cgst_total = 0, cgst = 0;
    float gross_total = 0, gross = 0, MRP_total = 0, MRP = 0, MRP_GTotal = 0;
    float SaleRate_total = 0, SaleRate = 0, TaxableValue_total = 0, TaxableValue = 0, prof_total = 0, prof = 0, gst = 0,
            gsttot = 0, gtotal = 0, stotal = 0, net = 0, sgstnet = 0, cgstnet = 0, igstnet = 0, taxamt = 0, taxamtnet = 0, igst = 0;
    /**
     * Pixel widths of formatted tax amounts in the bold 10-point metrics, used to right-align
     * them; igst_tot1 keeps the last inter-state row's width and positions the page's IGST total.
     */
    int sgst_tot1 = 0, cgst_tot1 = 0, igst_tot1 = 0;
    float netamt = 0;
    int width_gtotal;
    int width_Tax = 0;
    /**
     * Tax-mode flags set in print: compstate is set to 0 and custstate is 0 for the same state or
     * an unknown state and 1 otherwise, so equality means SGST/CGST and inequality means IGST.
     */
    int compstate, custstate;
    /**
     * The Advance label in footer is drawn only when this is above zero.
     */
    float AdvanceReceived = 0;
    /**
     * str1 and str3 are filled by footer with the rupee words and the full sentence ending in
     * only; footer declares its own local str2 for the paise part.
     */
    String str1, str2, str3;

    /**
     * Builds the formatters, opens the database connection and loads the thank-you text;
     * Global_2's connection settings are copied into InfineLib_2 here, so later reassignments of
     * those Global_2 values are not seen by InfineLib_2 until another instance is built.
     */
    public InFine_PROFORMA_INVOICE() {
        sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        sdf2 = new SimpleDateFormat("dd-MM-yyyy");
        df = new DecimalFormat("########0.00");
        sdf = new SimpleDateFormat("hh:mm:ss");
        STime = sdf.format(new Date());

        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // privilege reads through con.stmt, so it has to run after the DbConn is created.
        privilege();
        // Available print services are looked up once here; the printer actually used is chosen in
        // Autoprint's dialog.
        printService = PrinterJob.lookupPrintServices();
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        // Stored in a field because Navigation reads it to pick its row range.
        this.pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();
        ResultSet rs_sales, rs_Header, rs_Bank;
        try {
            //Sales------------------------------------------------------
            System.out.println("print_Sales " + Global_2.print_Sales);
            // Binds in the order Billno, FormType, FinYearId, Companyid, matching the placeholders
            // of the print_Sales text set in Autoprint; the details query takes company before
            // financial year, so the two argument lists are not interchangeable.
            rs_sales = query(Global_2.print_Sales, ResultSet.TYPE_FORWARD_ONLY,
                    Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.FIN_ID, Global_2.COM_ID);//sales
            if (rs_sales.next()) {
                // A stored value in yyyy-MM-dd form is reprinted in dd-MM-yyyy form; the same
                // value fills both Invoice Date and Due Date in header.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate = ds2;
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                // Overwrites the field's 0.00 default with the sale's value, which may be null.
                Prebalance = rs_sales.getString("Pre_bal");
                NetAmount = rs_sales.getString("NetAmount");
                FormPartyID = rs_sales.getString("PartyID");
                // Stays as the printed customer name when the sale has no party ID or its ID is 0.
                CustomerName = rs_sales.getString("PartyName");
                VehicleNo = rs_sales.getString("VehicleNo");
                DriverID = rs_sales.getString("DriverID");
                DriverName = rs_sales.getString("DriverName");
                DriverDLNo = rs_sales.getString("DriverDLNo");
            }
            //-----------------------------------------------------------------------
            //Header----------------------------------------------------------------------------

            System.out.println("print_head " + Global_2.print_head);
            // Only the company ID is bound; the first row supplies the header fields.
            rs_Header = query(Global_2.print_head, ResultSet.TYPE_FORWARD_ONLY, Global_2.COM_ID);//head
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
                StateCode = "Code : " + rs_Header.getString("SCode");
                comStateCode = rs_Header.getString("SCode");
            }
            //-------------------------------------------------------------------------------------
            //Bank--------------------------------------------------------------------------------
            System.out.println("print_Bank " + Global_2.print_Bank);
            // Only rows flagged as the default bank for the company are matched, and the first one
            // is used; when none exists the bank fields keep their previous or empty values.
            rs_Bank = query(Global_2.print_Bank, ResultSet.TYPE_FORWARD_ONLY, Global_2.COM_ID);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
            //--------------------------------------------------------------------------------
            //Customer-----------------------------------------------------------------------------
            if (FormPartyID != null) {
                // A PartyID of 0 marks a sale without a customer record, so the lookup is skipped
                // and the sale's PartyName stays as the name; custStateCode then keeps its earlier
                // value, empty on the first call.
                if (!"0".equals(FormPartyID)) {
                // ISNULL turns a missing state into a single space, which trim reduces to empty
                // below, so such a customer counts as same-state.
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C "
                            + "LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                    System.out.println(CustomerSql);
                    PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
                    ps_Customer.setString(1, FormPartyID);
                    ResultSet rs_Customer = ps_Customer.executeQuery();
                    // Only the first matching row is used; with no match the customer fields keep
                    // their earlier values.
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
            }
            // --------------------------------------------------------------------------------
            // A customer or company without a state code is treated as being in the same state.
            String cState = custStateCode == null ? "" : custStateCode.trim();
            String hState = comStateCode == null ? "" : comStateCode.trim();
            compstate = 0;
            // Example: company code 32 and customer code 32 give 0, codes 32 and 29 give 1, and a
            // blank customer code gives 0; compstate is set to 0, so custstate alone selects the
            // tax mode.
            custstate = (cState.isEmpty() || hState.isEmpty() || cState.equals(hState)) ? 0 : 1;
            // Computed only on the first call; later calls for further pages reuse the same
            // breaks, so the row count is read once per instance.
            if (pageBreaks == null) {
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                int linesPerPage = 35;
                // Example: 70 rows give (70 - 1) / 35 = 1 break at row 35, so pages 0 and 1 print
                // rows 0-34 and 35-69; 35 rows give 0 breaks and one page, and 0 rows also give 0
                // because integer division truncates -1 / 35 toward zero.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }
            // With n breaks there are n + 1 pages, indexes 0 through n, so an index above the
            // break count ends the job.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }
            // The order matters: header translates the origin and zeroes the page totals,
            // Navigation fills the totals, and footer prints from them.
            header(g, pf);
            Navigation(g, pf);
            footer(g, pf);
        } catch (Exception ex) {
            // Any exception from the queries or date parsing shows its message and returns
            // NO_SUCH_PAGE; header, Navigation and footer catch their own exceptions, so a drawing
            // error inside them still lets the page count as printed.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        return PAGE_EXISTS;

    }

    /**
     * Prepares sql with the given scroll type and read-only concurrency and binds every value as a
     * string parameter in argument order, so callers must pass values in placeholder order;
     * String.valueOf turns a null value into the text null. Navigation closes its statement
     * through the result set's getStatement.
     */
    private ResultSet query(String sql, int type, Object... values) throws SQLException {
        PreparedStatement ps = con.connection.prepareStatement(sql, type, ResultSet.CONCUR_READ_ONLY);
        for (int i = 0; i < values.length; i++) {
            ps.setString(i + 1, String.valueOf(values[i]));
        }
        return ps.executeQuery();
    }

    /**
     * Reads the thank-you text for the page greeting; it loops over every row, so with several
     * rows the last one wins and with none Global_2.ThankYou keeps its value. The SQL text is also
     * left in the shared InfineLib_2.sql.
     */
    private void privilege() {
        try {
            ResultSet rs;
            InfineLib_2.sql = "select Thankyou from privilege";
            rs = con.stmt.executeQuery(InfineLib_2.sql);
            System.out.println("privilege " + InfineLib_2.sql);
            while (rs.next()) {
                Global_2.ThankYou = rs.getString("Thankyou");
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
    }

    /**
     * Draws text in 28-character slices, one per 7-point step, starting 3 points above y: y is
     * first reduced by 10 and each slice adds 7 before drawing. Example: a 60-character string
     * draws slices of 28, 28 and 4 characters at y - 3, y + 4 and y + 11.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y -= 10;
        // The \G lookbehind splits after every 28th character without consuming any, so no
        // characters are lost, and an empty string yields one empty slice.
        for (String line : text.split("(?<=\\G.{28})")) {
            g.drawString(line, x, y += 7);
        }
    }

    /**
     * Draws the static part of the page: company block, title, invoice number and dates, customer
     * and bank boxes, the empty item and tax tables with their headings, and the greeting; it also
     * sets several Global_2 flags and resets the page totals, so it must run before Navigation.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // Moves the origin to the printable area's top-left, so every coordinate below and in
            // Navigation and footer is relative to it; another translate on the same Graphics
            // would add to this one.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            
            // The flag is set to 1 right before its test, so the company GSTIN and FSSAI lines are
            // always considered.
            Global_2.GST = 1;
            
            //------------------------------------------Company GST details--------------------------------                
            if (Global_2.GST == 1) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                // A GSTIN that is null, empty or 0 is treated as absent and not printed; FSSAINo
                // follows the same rule.
                if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) {
                    g.setColor(new Color(59, 38, 114));
                    g.drawString("GSTIN  :" + GSTIN, 170 - 153, 25);
                }
                if (FSSAINo != null && !FSSAINo.isEmpty() && !FSSAINo.equalsIgnoreCase("0")) {
                    g.drawString("FSSAI No:" + FSSAINo, 200 - 185, 45);
                }
                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            }
            //-------------------------------------------------------------------------------------------------------------------------------------        
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            g.setFont(new Font("Sans Serif", Font.BOLD, 19));
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            // The scaled instances are not used; the images are drawn at their original size
            ImageIcon img = new ImageIcon(getClass().getResource("/Images/infinelg.png"));
            Image imglogo = img.getImage();
            imglogo.getScaledInstance(25, 50, 25);
            imglogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);
            // Images are loaded from the classpath root each time header runs, so once per page,
            // and drawn with the given top-left corner.
            g.drawImage(imglogo, 17, 55, null);//Logo           

            ImageIcon imgjava = new ImageIcon(getClass().getResource("/Images/Java_30x27.png"));
            Image javalogo = imgjava.getImage();
            javalogo.getScaledInstance(25, 50, 25);
            javalogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);
            // Row of small images along the page bottom, all at y 773 except one at 780.
            g.drawImage(javalogo, 40, 773, null);//Logo

            ImageIcon imgsql = new ImageIcon(getClass().getResource("/Images/sqlserver.png"));
            Image sqllogo = imgsql.getImage();
            sqllogo.getScaledInstance(25, 50, 25);
            sqllogo.getScaledInstance(30, 30, Image.SCALE_AREA_AVERAGING);
            g.drawImage(sqllogo, 95, 773, null);//Logo           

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
            InfineLib_2.drawCenteredString("   PROFORMA INVOICE", 510 + 20, 400, g);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.setColor(new Color(46, 15, 128));
            // Company address block at x 17, one line every 12 points; a null part prints as the
            // text null when concatenated, while a null Add1 or Add2 passed alone makes drawString
            // throw, which skips the rest of header.
            g.drawString(Add1, 17, 120);
            g.drawString(Add2, 17, 132);
            g.drawString(Add3 + ", " + Pincode, 17, 144);
            g.drawString(State + " - " + StateCode, 17, 156);
            g.drawString("ph:" + PhOff + ", Mob:" + Mobile, 17, 168);
            g.drawString("Email:" + Email, 17, 181);

            g.setColor(new Color(27, 145, 35));

            g.setColor(Color.BLACK);

            //-----------FORMNAME-------------------------------------------------------------------------------------------------
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.setFont(new Font("Sans Serif", Font.BOLD, 13));
            Global_2.FormName  = "Bill of Supply";

            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            g.setColor(new Color(13, 38, 132));
            g.drawString("Invoice No ", 410 + 5, 140);
            // The invoice number comes from Global_2.BILL_NO, the same key used in the queries,
            // not from the sale row.
            g.drawString(":" + Global_2.BILL_NO, 470 + 5, 140);

            g.setColor(new Color(93, 83, 199));
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Invoice Date ", 410 + 5, 155);
            g.drawString(":" + Sdate, 470 + 5, 155);

            // Due Date shows the sale date again.
            g.drawString("Due Date ", 410 + 5, 167);
            g.drawString(":" + Sdate, 470 + 5, 167);
            g.setColor(Color.BLACK);

            // Both flags are set just before the test, so the customer and bank boxes are drawn on
            // every page.
            Global_2.Vehicle = 2;
            Global_2.S_Bank  = 1;

            if (Global_2.Vehicle == 2 && Global_2.S_Bank == 1) {
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                g.setColor(new Color(93, 83, 199));
                g.drawString("Invoiced To ,", 17, 215);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
                g.setColor(new Color(46, 15, 128));
                // Customer block starts at y 215 with about 11-point spacing; the name is
                // upper-cased.
                g.drawString(CustomerName.toUpperCase(), 17, 230);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                g.drawString(custAddress1, 17, 241);
                g.drawString(custAddress2 + " - " + custPinCode, 17, 252);
                g.drawString("Mob:" + custMobile, 17, 263);

                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                // With a usable GSTIN the line shows it; otherwise it shows the state name and
                // code, which are empty for a sale without a customer record.
                if (custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")) {
                    g.drawString("GSTIN :" + custGSTIN, 17, 274);
                } else {
                    g.drawString(custState + "  " + custStateCode, 17, 274);
                }

                g.setColor(new Color(229, 231, 233));
                // Grey filled box with a black outline drawn after it, so the outline is not
                // covered by the fill.
                g.fillRoundRect(17 + 358, 230, 175, 50, 10, 10);

                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                g.setColor(Color.black);
                g.drawRoundRect(17 + 358, 230, 175, 50, 10, 10);
                g.setColor(new Color(25, 156, 55));
                // Labels sit at x 380 and their values 52 points to the right, one row every 15
                // points.
                g.drawString("Bank  ", 380, 245);
                g.drawString("A/c No", 380, 260);
                g.drawString("IFS Code", 380, 275);
                g.setColor(Color.black);
                g.drawString(":UNION BANK", 380 + 52, 245);
                g.drawString(":123456789012345", 380 + 52, 260);
                g.drawString(":ABCD0123456", 380 + 52, 275);
            }

            g.setColor(new Color(20, 124, 11));
            g.setFont(new Font("Sans Serif", Font.BOLD, 7));
            g.drawString("WE ARE BRANDING JAVA BASED APPLICATIONS", 180 + 200, 190);

            g.setFont(new Font("Sans Serif", Font.ITALIC, 7));
            g.setColor(new Color(94, 174, 16));
            g.drawString("\"WRITE ONCE, RUN ANYWHERE\"", 180 + 227, 200);

            g.setColor(Color.BLACK);

            //----------------------Left Aligned Item Details--------------------------------------
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));

            // Item table: a light fill from y 283 to 415, a dark 17-point heading band, column
            // rules at x 50, 315, 395 and 475, and a shaded amount column from 475 to the right
            // edge; Navigation writes the first row at y 312.
            g.setColor(new Color(244, 246, 246));
            g.fillRoundRect(17, 283, 534, 132, 9, 9);
            g.setColor(new Color(120, 6, 44));//Header 
            g.fillRoundRect(17, 283, 534, 17, 7, 7);
            g.setColor(Color.white);
            g.drawString("Sl.No", 17 + 1, 295);
            g.drawString("Description/Service", 130, 295);
            g.drawString("HSN Code", 330, 295);
            g.drawString("GST%", 419, 295);
            g.drawString("AMOUNT", 489, 295);
            g.setColor(Color.BLACK);
            g.drawLine(17, 299, 550, 299);
            g.drawLine(50, 283, 50, 400);
            g.drawLine(315, 283, 315, 400);
            g.drawLine(395, 283, 395, 400);
            g.drawLine(475, 283, 475, 415);
            g.setColor(new Color(217, 136, 128));//Total            
            // The amount column is filled dark enough that Navigation and the page total draw
            // their figures on it in white.
            g.fillRoundRect(475, 299, 76, 116, 1, 9);
            g.setColor(Color.BLACK);

            //--------Bottom Line-------
            g.setColor(Color.BLACK);
            g.drawLine(17, 400, 550, 400);

            g.setColor(Color.BLACK);
            // The outline is drawn after the fills so it stays visible.
            g.drawRoundRect(17, 283, 534, 132, 9, 9);

            //------------------------------------------------------Heading-----------------------------------
            g.setColor(new Color(244, 246, 246));
            // Tax summary table from y 491 to 601: headings above y 525, item rows from y 540, and
            // a total row whose baseline is 595, where Navigation and footer print the column
            // totals.
            g.fillRoundRect(17, 491, 543, 110, 9, 9);
            g.setColor(Color.black);
            g.drawRoundRect(17, 491, 543, 110, 9, 9);

            g.drawLine(17, 525, 560, 525);//Horizontal line
            // Splits the IGST, CGST and SGST headings into Rate and Amount sub-columns divided at
            // x 242, 347 and 447.
            g.drawLine(190, 510, 495, 510);//Horizontal line
            g.drawLine(17, 580, 560, 580);//Horizontal line
            g.drawLine(40, 491, 40, 580);//vertical line
            g.drawLine(110, 491, 110, 600);//vertical line
            g.drawLine(190, 491, 190, 600);//vertical line 
            g.drawLine(295, 491, 295, 600);//vertical line 
            g.drawLine(400, 491, 400, 600);//vertical line                      
            g.drawLine(495, 491, 495, 600);//vertical line
            g.drawLine(242, 510, 242, 600);//vertical line 
            g.drawLine(347, 510, 347, 600);//vertical line 
            g.drawLine(447, 510, 447, 600);//vertical line 

            g.drawString("Sl", 17 + 6, 505);
            g.drawString("No", 17 + 6, 517);
            g.drawString("HSN", 17 + 43, 505);
            g.drawString("Taxable", 17 + 113, 505);
            g.drawString("Value", 17 + 118, 517);
            g.drawString("IGST", 17 + 209, 505);
            g.drawString("CGST", 17 + 314, 505);
            g.drawString("SGST", 17 + 414, 505);
            g.drawString("Total", 17 + 494, 505);
            //For IGST
            g.drawString("Rate", 17 + 186 + 2, 520);
            g.drawString("Amount", 17 + 229 + 2, 520);
            //For CGST
            g.drawString("Rate", 17 + 288 + 2, 520);
            g.drawString("Amount", 17 + 334 + 2, 520);
            // For SGST
            g.drawString("Rate", 17 + 393 + 2, 520);
            g.drawString("Amount", 17 + 431 + 2, 520);
            g.drawString("Total", 59, 595);
            //------------------------------------------------------------------------------------------------------------
            int width_disc_total = 0;
            if (!AddDiscount.isEmpty() && !AddDiscount.equalsIgnoreCase("0.00") && !AddDiscount.equalsIgnoreCase("0")) {
                width_disc_total = fm.stringWidth(AddDiscount);
            }

            int width_roundoff = 0;
            if (!Roundoff.isEmpty() && !Roundoff.equalsIgnoreCase("0.00") && !Roundoff.equalsIgnoreCase("0")) {
                width_roundoff = fm.stringWidth(Roundoff);
            }

            //------------------------------------------Terms and condition----------------------------------------------------------
            Global_2.Terms = 2;
            Global_2.Declaration = 2;
            // When both flags are 1, the terms text comes from Global_2.S_TermsAndCondition and
            // the declaration is placed to its right.
            if (Global_2.Terms == 1 && Global_2.Declaration == 1) {
                g.setFont(new Font("Sans Serif", Font.BOLD, 7));
                String line1 = "1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. "
                        + "2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown."
                        + " 3. We are not responsible for any loss or damage or leakage in travel as goods are "
                        + "dispatched on account and risk of the purchaser."
                        + " 4. Any disputes against this subject to Ernakulum Jurisdiction only.";
                InfineLib_2.drawString(g, Global_2.S_TermsAndCondition, 20, 706, 200);
                g.drawString("DECLARATION : ", 227, 693);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
                String line2 = "(To be furnished by the seller)Certified that all the particulars "
                        + "shown in the above GST Invoice are true and correct and that "
                        + "my/our Registration under GST Act 2017 is valid as on the date"
                        + " of this Bill. ";
                InfineLib_2.drawString(g, line2, 227 + 2, 706, 150);
            } else if (Global_2.Terms == 2 && Global_2.Declaration == 1) {
                // Declaration-only layout: a rounded box at the left with the declaration wrapped
                // inside it.
                g.drawRoundRect(19, 682, 200, 75, 10, 10);
                g.drawString("DECLARATION : ", 20, 693);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
                String line2 = "(To be furnished by the seller)Certified that all the particulars "
                        + "shown in the above GST Invoice are true and correct and that "
                        + "my/our Registration under GST Act 2017 is valid as on the date"
                        + " of this Bill. ";
                InfineLib_2.drawString(g, line2, 20, 706, 200);
            }

            g.setColor(new Color(66, 34, 150));
            g.setFont(new Font("Sans Serif", Font.PLAIN, 12));
            // Greeting loaded by privilege, then the company website below it, both in the same
            // colour.
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 560 + 30, 1600, g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 13));
            InfineLib_2.drawCenteredString(Website, 560 + 30, 1630, g);
            g.setColor(Color.black);

            // Zeroes the per-page sums before Navigation adds to them; without this each page
            // would carry the previous pages' totals.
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
     * Counts the sale-detail rows once and sizes textLines to that count; the scroll-insensitive
     * result set lets last and getRow give the count without reading each row. On failure
     * textLines stays null, and print's use of its length then fails and reports no page.
     */
    private void initTextLines(Graphics g) {
        try {
            if (textLines == null) {
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                ResultSet rslt = query(Global_2.print_Salesdetails, ResultSet.TYPE_SCROLL_INSENSITIVE,
                        Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.COM_ID, Global_2.FIN_ID);
                int rowSize = 0;// To get number of rows               
                // Moves to the last row and reads its 1-based number as the count; with no rows
                // there is no current row, getRow gives 0 and textLines is empty.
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
     * Draws this page's item rows into both the item table and the tax table, adds up the totals
     * and prints the column totals; rows come from a fresh query, and pageBreaks and textLines
     * must already be set by print.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 9);
            FontMetrics fm = g.getFontMetrics(font);
            Font font1 = new Font("Serif", Font.BOLD, 10);
            FontMetrics fm1 = g.getFontMetrics(font1);
            int lineHeight = fm.getHeight();
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            // Example with pageBreaks [35, 70] and 80 rows: page 0 takes rows 0-34, page 1 rows
            // 35-69, and page 2, the last, rows 70-79.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];
            // Column positions below follow the select list of the query set in Autoprint;
            // changing its column order shifts every index used here.
            ResultSet rslt = query(Global_2.print_Salesdetails, ResultSet.TYPE_SCROLL_INSENSITIVE,
                    Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.COM_ID, Global_2.FIN_ID);
            int rowSize = 0;// To get number of rows               
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            // Every cell is copied as a string so the drawing loop can index rows freely; the row
            // count comes from the same last/getRow step as in initTextLines.
            String arr[][] = new String[rowSize][columnSize];
            int i = 0;
            while (rslt.next()) {
                // Guards against more rows arriving than were counted.
                if (i < rowSize) {
                    for (int j = 0; j < columnSize; j++) {
                        arr[i][j] = rslt.getString(j + 1);
                    }
                    i = i + 1;
                }
            }
            // Closing the statement also closes its result set; all later work uses arr.
            rslt.getStatement().close();
            // Baselines of the first row in the item table and the tax table; both advance 18
            // points per row.
            int yAxisChar = 312;
            int yAxisChar2 = 540;
            g.setFont(new Font("Serif", Font.PLAIN, 9));
            String line = null;
            // These locals shadow the fields with the same names, so the per-row values here stay
            // inside this method; footer reads the fields sgstnet, cgstnet, igstnet, total_total,
            // disc_total and prof_total.
            float gtotal = 0, SaleRate = 0, SaleRate_total = 0, itemgst = 0, sgst = 0, sgst_tot = 0, cgst = 0, cgst_tot = 0, igst = 0, igst_tot = 0, disc = 0, discount = 0, disc_tot = 0, rate = 0, tax = 0;
            float taxamt = 0, taxamtnet = 0;
            // Reset per page so the bottom tax totals cover only this page's rows.
            igstnet = 0;
            sgstnet = 0;
            cgstnet = 0;
            for (int line1 = start; line1 < end; line1++) {
                // The serial number goes in the first column of both tables.
                g.drawString(arr[line1][0], 17 + 5, yAxisChar);
                g.drawString(" ", 17 + 33, yAxisChar);
                g.drawString(arr[line1][0], 17 + 5, yAxisChar2);
                g.drawString(" ", 17 + 33, yAxisChar2);


                String item = arr[line1][5];
                // With Autoprint's query index 4 is the item name, which is upper-cased and passed
                // to InfineLib_2.drawString with 262 as its last argument.
                line = arr[line1][4].toString().toUpperCase();
                InfineLib_2.drawString(g, line, 17 + 37, yAxisChar, 262);
                String DQty = arr[line1][6].toString();
                String DQty1 = arr[line1][8].toString();
                String DUnit = arr[line1][5].toString();
                String DUnit1 = arr[line1][7].toString();
                String DBatch = arr[line1][16].toString();
                // Indexes 5 to 8 are unit and quantity columns that the query defaults to 0 when
                // null; 0 becomes empty and other values get bracket and star markers, e.g. DQty 2
                // and DQty1 3 become ( 2 and * 3.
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
                // Index 28 is Com_Code in Autoprint's query; it is printed in the item table's HSN
                // column and in the tax table's second column.
                int w = fm.stringWidth(arr[line1][28]);
                g.drawString(arr[line1][28], 17 + 305, yAxisChar);
                g.drawString(arr[line1][28], 17 + 30, yAxisChar2); //HSN Code 
                int inttxvalue = fm.stringWidth(arr[line1][20]);
                // Index 20 is TaxableValue, right-aligned to end 2 points before x 190.
                g.drawString(arr[line1][20], 190 - (inttxvalue + 2), yAxisChar2);
                tax = Float.parseFloat(arr[line1][20]);
                // Only positive taxable values add to taxamtnet; zero or negative ones count as 0.
                // The same pattern recurs below for the other sums.
                if (tax > 0) {
                    taxamt = tax;
                    System.out.println(taxamt);
                } else {
                    taxamt = 0;
                }
                taxamtnet = taxamtnet + taxamt;
                taxamt = 0;
                // With Autoprint's query index 15 is SalesRate; positive values add to MRP_total.
                if (Float.parseFloat(arr[line1][15]) > 0) {
                    MRP = Float.parseFloat(arr[line1][15]);
                } else {
                    MRP = 0;
                }
                MRP_total = MRP_total + MRP;
                MRP = 0;
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                int intQty = fm.stringWidth(arr[line1][16]);
                System.out.println("intQty" + intQty);
                // Shown rate: SGST% + CGST% when IGST% is 0, else IGST%. Example: SGST 9, CGST 9,
                // IGST 0 prints 18.00 %; IGST 18 prints 18.00 % as well.
                float gstRate = Float.parseFloat(arr[line1][12]) == 0
                        ? Float.parseFloat(arr[line1][10]) + Float.parseFloat(arr[line1][11])
                        : Float.parseFloat(arr[line1][12]);
                g.drawString(df.format(gstRate) + " %", (17 + 411) - 2, yAxisChar);//tax percentage

                System.out.println("company statecode=" + compstate + "and customer statecode=" + custstate);
                // print sets compstate and custstate from the state codes. When they are equal,
                // the SGST/CGST branch is taken.
                if (compstate == custstate) {
                    System.out.println("!!!!");
                    int sgsttot = fm.stringWidth(arr[line1][10]);
                    g.drawString(df.format(Float.parseFloat(arr[line1][10])) + " %", 297 + 17, yAxisChar2);//sgst percentage
                    int cgsttot = fm.stringWidth(arr[line1][11]);
                    g.drawString(df.format(Float.parseFloat(arr[line1][11])) + " %", 397 + 17, yAxisChar2);//cgst percentage
                    sgst = Float.parseFloat(arr[line1][10]);
                    // SGST amount = SGST% / 100 × (Total − Disc). Example: 9% on Total 1000 with
                    // Disc 100 gives 0.09 × 900 = 81.00, drawn so it ends at x 495.
                    sgst_tot = (Float.parseFloat(arr[line1][10])) / 100 * ((Float.parseFloat(arr[line1][17]) - Float.parseFloat(arr[line1][18])));
                    sgst_tot1 = (fm1.stringWidth(df.format(sgst_tot)));
                    g.drawString(df.format(sgst_tot), (17 + 478) - sgst_tot1, yAxisChar2);//sgst amount
                    if (sgst_tot > 0) {
                    sgst = sgst_tot;
                    System.out.println(sgstnet);
                    } else {
                    sgst = 0;
                    }
                    sgstnet = sgstnet + sgst;
                    sgst = 0;
                    System.out.println("total amt of sgst=" + sgstnet);
                    cgst = Float.parseFloat(arr[line1][11]);
                    // CGST uses the same formula with index 11 and ends at x 400; gtotal keeps
                    // this row's CGST + SGST.
                    cgst_tot = (Float.parseFloat(arr[line1][11])) / 100 * ((Float.parseFloat(arr[line1][17]) - Float.parseFloat(arr[line1][18])));
                    cgst_tot1 = fm1.stringWidth(df.format(cgst_tot));
                    g.drawString(df.format(cgst_tot), (17 + 383) - cgst_tot1, yAxisChar2);//cgst amount
                    if (cgst_tot > 0) {
                        cgst = cgst_tot;
                        System.out.println(cgstnet);
                    } else {
                        cgst = 0;
                    }
                    cgstnet = cgstnet + cgst;
                    cgst = 0;
                    gtotal = cgst_tot + sgst_tot;
                    System.out.println("total amt of sgst=" + sgstnet);
                } else {
                    // Inter-state rows print only the IGST rate here; the amount's formatted width
                    // is kept in igst_tot1 for placing the page's IGST total.
                    g.drawString(df.format(Float.parseFloat(arr[line1][12])) + " %", 189 + 17, yAxisChar2);//igst percentage
                    igst = Float.parseFloat(arr[line1][12]);
                    igst_tot = (Float.parseFloat(arr[line1][12])) / 100 * ((Float.parseFloat(arr[line1][17]) - Float.parseFloat(arr[line1][18])));
                    igst_tot1 = (fm1.stringWidth(df.format(igst_tot)));
                }
                //Quantity total--------------------------------------------------------------------------------------------------
                if (Float.parseFloat(arr[line1][29]) > 0) {
                    qty = Float.parseFloat(arr[line1][29]);
                } else {
                    qty = 0;
                }
                qty_total = qty_total + qty;
                //----------------------------------------------------------------------------------------------------------------
                //Sale rate
                rate = Float.parseFloat(arr[line1][15]);
                System.out.println("rate=" + rate);
                int strrate = fm.stringWidth(df.format(Float.parseFloat(arr[line1][15])));
                //Sale rate total
                if (rate > 0) {
                    SaleRate = rate;
                } else {
                    SaleRate = 0;
                }
                SaleRate_total = SaleRate_total + SaleRate;
                SaleRate = 0;
                //----------------------------------------------------------------------------------------------------
                //Total Displayed
                int intTotal = fm.stringWidth(arr[line1][17]);
                g.setColor(Color.white);
                g.drawString(arr[line1][17], 552 - (5 + intTotal), yAxisChar); //total amount                   
                g.setColor(Color.black);
                //Total Value Calculation
                if (Float.parseFloat(arr[line1][17]) > 0) {
                    total = Float.parseFloat(arr[line1][17]);
                } else {
                    total = 0;
                }
                total_total = total_total + total;
                qty = 0;
                MRP = 0;
                total = 0;
                //-------------------------------GST Calculation------------------------------------------     
                itemgst = (Float.parseFloat(arr[line1][12].toString()) / 100) * (Float.parseFloat(arr[line1][17].toString()) - Float.parseFloat(arr[line1][18]));
                System.out.println("sales Rate=" + Float.parseFloat(arr[line1][15]));
                System.out.println("itemgst=::::::" + itemgst);
                //----------------------------------------------------------------------------------------
                float profit = Float.parseFloat(arr[line1][14].toString()) * Float.parseFloat(arr[line1][29].toString()) - Float.parseFloat(arr[line1][15].toString()) * Float.parseFloat(arr[line1][29].toString());
                discount = (Float.parseFloat(arr[line1][18].toString()));
                width_gtotal = fm1.stringWidth(df.format(gtotal));
                if (itemgst > 0) {
                    igst = itemgst;
                } else {
                    igst = 0;
                }
                igstnet = igstnet + igst;
                igst = 0;
                // Positive discounts from index 18 add to disc_total, which footer subtracts from
                // the net.
                if (discount > 0) {
                    disc = discount;
                } else {
                    disc = 0;
                }
                disc_total = disc_total + disc;
                disc = 0;
                gsttot = Float.parseFloat(arr[line1][12].toString());
                stotal = Float.parseFloat(arr[line1][17].toString());
                gst = 0;
                if (profit > 0) {
                    prof = profit;
                } else {
                    prof = 0;
                }
                prof_total = prof_total + prof;
                prof = 0;
                //----------------------------------------------------------------------------------------
                yAxisChar += 18;
                yAxisChar2 += 18;
            }
            // Same-state pages print the SGST and CGST totals on the tax table's total row,
            // right-aligned to 495 and 400 like the row amounts.
            if (compstate == custstate) {
                System.out.println("Taxable Value=" + taxamtnet);
                System.out.println("Total Amount=" + total_total);
                System.out.println("Total Discount=" + disc_total);
                System.out.println("width of sgstnet=" + sgst_tot1);
                System.out.println("width of cgstnet=" + cgst_tot1);
                System.out.println("width of igstnet=" + igstnet);
                sgst_tot1 = (fm1.stringWidth(df.format(sgstnet)));
                cgst_tot1 = (fm1.stringWidth(df.format(cgstnet)));
                g.drawString(df.format(sgstnet), (17 + 478) - sgst_tot1, 595);
                g.drawString(df.format(cgstnet), (17 + 383) - cgst_tot1, 595);
            }
            if (compstate != custstate) {
                // Inter-state pages print the IGST total ending at x 295 less the last inter-state
                // row's amount width.
                g.drawString(df.format(igstnet), (17 + 278) - igst_tot1, 595);  //Bottom IGST Value
                net = igstnet + total_total;
            }
            // Example: Total 1000, IGST 0 and Disc 100 give 900.00, drawn on the first tax-table
            // row's baseline near the right edge.
            net = (total_total + igstnet) - disc_total;
            width_Tax = fm1.stringWidth(df.format(taxamtnet));
            // Sum of positive taxable values, ending at x 190 on the total row.
            g.drawString(df.format(taxamtnet), (17 + 173) - width_Tax, 595);
            g.setColor(Color.black);
            gtotal = total_total;
            width_gtotal = fm1.stringWidth(df.format(gtotal));
            g.drawString(df.format(net), (17 + 543) - width_gtotal, 540);
            System.out.println("total=" + gtotal);
            g.drawString("Total", 250, 410);
            System.out.println("grandtotal=" + gtotal);
            g.setColor(Color.white);
            // The page's sum of line totals in white on the shaded column at y 410, next to the
            // Total label.
            g.drawString(df.format(gtotal), (17 + 534) - width_gtotal, 410);
            g.setColor(Color.black);
            g.setFont(new Font("Serif", Font.BOLD, 9));
            int qty_total_Width = fm1.stringWidth(df.format(qty_total));
            // qty_total is zeroed here because header does not reset it.
            qty_total = 0;  
            int stotal_Width = fm1.stringWidth(df.format(total_total));

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Prints the summary block (Sub Total, GST, Discount, Total), the amount in words, the tax
     * table's grand total, the static terms and the services panels; it reads the totals
     * Navigation left in the fields, so it must follow Navigation on the same page.
     */
    public void footer(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
                   
            g.setFont(new Font("Serif", Font.BOLD, 10));
            g.setColor(new Color(10, 96, 13));
            // Labels are right-aligned to x 440 with the colon at 450; amounts below end at x 550.
            int width_sub = fm.stringWidth("Sub Total");
            g.drawString("Sub Total", 440 - width_sub, 430);
            g.drawString(":", 450, 430);
            int width_GST = fm.stringWidth("GST");
            g.drawString("GST", 440 - width_GST, 442);
            g.drawString(":", 450, 442);
            int width_Discount = fm.stringWidth("Discount");
            g.drawString("Discount", 440 - width_Discount, 454);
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
            
            // Same-state pages use SGST + CGST, others IGST. Example: 81 + 81 gives 162.00.
            float gstnet = (compstate == custstate) ? sgstnet + cgstnet : igstnet;
            System.out.println("gst total=" + gstnet);
            int width_gsttotal = fm.stringWidth(df.format(gstnet));
            g.drawString(df.format(gstnet), 550 - width_gsttotal, 442);
            
            int width_disc_total = fm.stringWidth(df.format(disc_total));
            g.drawString(df.format(disc_total), 550 - width_disc_total, 454);
            // This is Total + GST − discount, with GST taken the same way as the net amount below.
            float net = (total_total + gstnet) - disc_total;
            g.setFont(new Font("Serif", Font.BOLD, 16));
            System.out.println("rounded amount=" + net);
            int width_net = fm.stringWidth(df.format(net));                        
              // Example: Sub Total 1000, GST 162 and Discount 100 give 1062.00, drawn in 16-point
              // bold ending 16 points before x 550.
              g.drawString(df.format(net), 550 - 16 - width_net, 468);
            if (AdvanceReceived > 0) {
                g.drawString("Advance", 440 - width_Discount, 480);
                g.drawString(":", 450, 480);
            }
            String str2 = "";
            /*------------------------amount to words------------------ */
            g.setFont(new Font("Serif", Font.BOLD, 13));
            numberToWord w = new numberToWord();
            // Example: 1062.00 splits into 1062 rupees and 0 paise, so only the rupee words and
            // only are used; 1062.50 adds and, the result of convert(50) and Paise. A negative net
            // parses as a negative rupee count.
            String amt = String.valueOf(df.format(net));
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";

            int paise = Integer.parseInt(amt.split("\\.")[1]);
            // Paise words are added only when the fraction is non-zero.
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + w.convert(paise);
                str2 = str2 + " Paise";
            }

            //----------------------------------------------------------------------------------------------------------- 
            g.setColor(new Color(10, 96, 13));
            g.setFont(new Font("Serif", Font.BOLD, 9));
            g.drawString("E&OE", 17, 435);
            str3 = str1 + str2 + " only";
            g.setFont(new Font("Serif", Font.BOLD, 9));
            g.drawString("Amount in words:", 17, 445);
            g.setColor(new Color(43, 22, 223));
            g.setFont(new Font("Serif", Font.BOLD, 13));
            // The sentence is passed to InfineLib_2.drawString with x 95, y 445 and 320 as its
            // last argument.
            InfineLib_2.drawString(g, str3, 95, 445, 320);
            g.setColor(Color.black);            
            String ProForma_line = "";
            InfineLib_2.drawString(g, ProForma_line,  18, 468, 320);  
                                                                 
            Graphics2D g2d = (Graphics2D) g;
            // The origin was already moved to the imageable area in header, so everything below
            // uses that same offset.
            g.setFont(new Font("Serif", Font.PLAIN, 9));
            int width_prof_total = fm.stringWidth(df.format(prof_total));

            //Check netamount
            if (compstate == custstate) {
                // netamt repeats the summary's formula by tax mode and is printed at the right end
                // of the tax table's total row, ending at x 560.
                netamt = (sgstnet + cgstnet + total_total) - disc_total;
            } else {
                netamt = (igstnet + total_total) - disc_total;
            }

            int width_netamt = fm.stringWidth(df.format(netamt));
            System.out.println("netamt=" + netamt);
            g.drawString(df.format(netamt), 560 - width_netamt, 595);
            g.setColor(Color.black);
            g.setFont(new Font("Serif", Font.BOLD, 10));
            g.drawString("FOR ACME SOFTWARE", 445, 624);//Proforma Bottom line   

            /*-----------------------------BOTTOM TAB --------------------------- */
            g.setColor(new Color(229, 231, 233));
            // Grey terms box from y 610 with three numbered points; each text starts at x 30
            // beside its number at 23.
            g.fillRoundRect(17, 610, 347, 67, 8, 8);
            g.setColor(Color.black);

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("TERMS & CONDITIONS ", 140, 620);
            g.drawLine(142, 621, 250, 621);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            g.drawString("1.", 23, 635);
            String line1 = "Customization, additional features, Re-installation & Support will be charged "
                    + "based on the number of manpower hours required for the completion. ";
            InfineLib_2.drawString(g, line1, 30, 635, 350);

            g.drawString("2.", 23, 658);
            String line2 = "Travelling Expense Extra Chargeable";
            InfineLib_2.drawString(g, line2, 30, 658, 350);

            g.drawString("3.", 23, 670);
            String line3 = "Rates are not fixed; Product rates will be changing in the market stategy";
            InfineLib_2.drawString(g, line3, 30, 670, 350);
               
            g.setColor(Color.black);          
                   
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Authorized Signatory ", 775 - 311, 685);//Authorized bottom line

            //----------------------------------------------------------------------------------                                   
            g.setColor(new Color(178, 248, 247));
            // Services panel: a filled box outlined in blue, four headed columns near x 20, 160,
            // 280 and 360, five items each at 10-point spacing.
            g.fillRoundRect(17, 695, 445, 75, 8, 8);
            g.setColor(Color.blue);
            g.drawRoundRect(17, 695, 445, 75, 8, 8);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.setColor(Color.BLUE);
            g.drawString("OUR SERVICES", 275, 690);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.setColor(new Color(148, 85, 187));
            g.drawString("  Inventory", 17 + 3, 710);
            g.drawString("  Financial", 298 - 18, 710);
            g.drawString("  Office", 17 + 143, 710);
            g.drawString("  Others", 380 - 20, 710);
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
            //======================================================================================
            g.setColor(new Color(178, 248, 247));
            // Second panel to the right, from x 464, with a heading and four items at 12-point
            // spacing.
            g.fillRoundRect(487 - 23, 695, 110, 75, 8, 8);
            g.setColor(Color.BLUE);
            g.drawRoundRect(487 - 23, 695, 110, 75, 8, 8);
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
     * Installs the four queries that print reads, then opens the print dialog and prints only if
     * the user confirms; job.print then calls print for each page. The queries live in Global_2,
     * so they replace any earlier values for the whole program.
     */
    public void Autoprint() {
        // Column order sets the indexes Navigation uses (0 slno, 4 ItemName, 10-12 GST rates, 14
        // MRPRate, 15 SalesRate, 17 Total, 18 Disc, 20 TaxableValue, 28 Com_Code, 29 sQty);
        // TaxableValue is Total − Disc rounded to 2 places, and GrandTotal adds the CGST and SGST
        // amounts when IGST% is 0, else the IGST amount.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,ISNULL(s.SalesCode,'') as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,"
                + "ISNULL(s.DUnit,'0') as DUnit,ISNULL(s.DQty,'0') as DQty,ISNULL(s.DUnit1,'0') as DUnit1,ISNULL(s.DQty1,'0') as DQty1,ISNULL(s.BatchNo,'0') as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,"                
                + "s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,"
                + "cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,"
                + "CASE  cast(s.SIGST as float)  WHEN 0 "
                + "THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))"
                + "ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,"
                + "ISNULL(s.MFGCode,'0') as MFGCode,"
                + "ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,"
                + "Item.Com_Code ,s.Qty as sQty "
                + "from Salesdetails  s "
                + " INNER JOIN item ON item.ItemId = s.ItemId  "
                + "left join Unit u On u.Unitid= item.S_U_Value "
                + " LEFT JOIN Brand B ON B.BrandId=Item.BrandName"
                + " LEFT JOIN Category C ON C.CategoryId=Item.Category  WHERE s.Billno=? and s.FormType=? "
                + " and s.Companyid = ? and s.FinYearId = ?"
                + " order by s.slno";

        // Placeholders are Billno, FormType, FinYearId, Companyid in that order; GrandValue is
        // GrandTotal plus TotalTax, and the licence column is renamed DriverDLNo.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,"
                + "NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,"
                + "(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,"
                + "CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,"
                + "CurrentDate from sales  WHERE Billno=? and FormType=? and FinYearId = ? and Companyid = ? ";

        // Company row with its state name and code through a left join, so a company without a
        // state still returns a row with null SName and SCode, which print then treats as
        // same-state.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,"
                + "GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId=?";

        // Only banks with DefaultBnk 1 for the company are selected.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId=?";

        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        // printDialog returns false when the user cancels, and then nothing is printed.
        boolean ok = job.printDialog();
        if (ok) {
            try {
                // Printer errors show a dialog; exceptions inside print are handled there and end
                // the job as no further page.
                job.print();
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Entry point that prints one bill with the Metal look's bold fonts turned off.
     */
    public static void main(String[] args) {
        UIManager.put("swing.boldMetal", Boolean.FALSE);

        // The second pair of assignments replaces the first, so bill S7 with form type 2 is
        // printed; the company and financial-year keys are whatever Global_2 already holds.
        Global_2.BILL_NO = "IS/21-22/4";
        Global_2.Prn_FormTypeId = "1";
        Global_2.BILL_NO = "S7";
        Global_2.Prn_FormTypeId = "2";
        // Construction opens the connection and loads the greeting before Autoprint starts the
        // job.
        InFine_PROFORMA_INVOICE Frm8 = new InFine_PROFORMA_INVOICE();
        Frm8.Autoprint();

    }

}
