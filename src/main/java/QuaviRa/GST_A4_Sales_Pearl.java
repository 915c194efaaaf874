/*
 * Prints a GST tax invoice for one sales bill on A4 paper through the Java printing API. Autoprint
 * builds four SQL strings from the bill number, form type, company, financial year and state held
 * in Global_2, stores them back in Global_2, and passes this object to a PrinterJob. For each page
 * the job requests, print re-reads the bill, company and bank rows, looks up the bill-to and
 * ship-to customers, splits the item rows into pages on its first call, and then draws header,
 * Navigation and footer in that order. Header must come first because it moves the Graphics origin
 * that the other two draw against. All fetched values and running totals are kept in instance
 * fields that these methods share.
 */
package QuaviRa;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.numberToWord;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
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

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * A PrinterJob calls print once for each page index it wants, and may call it more than once for
 * the same index, so print rebuilds each page from the database every time and keeps only the page
 * split between calls.
 */
public class GST_A4_Sales_Pearl implements Printable {

    /**
     * Database dates are parsed with the year-first pattern and re-emitted with the day-first
     * pattern, so a stored year-month-day value prints as day-month-year.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * The pattern forces at least one integer digit and exactly two decimals with no grouping:
     * 1234.5 prints as "1234.50" and 0.5 as "0.50".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * Static, so a change here alters the font family of most text drawn by every instance.
     */
    public static String StrFontStyle = "Sans Serif";
    DbConn con;
    private PrintService[] printService;
    private String text;
    /**
     * Copied from print so that Navigation can work out which item rows belong on the current
     * page.
     */
    int pageIndex;

    /**
     * Row index where each page after the first begins. It stays null until the first print call
     * and is then reused for every later page of this object.
     */
    int[] pageBreaks;
    /**
     * Only the length of this array is read. It holds the item row count and determines the last
     * row of the final page.
     */
    String[] textLines;
    int rowCount = 0;

    /**
     * Filled from the single Sales row read in print. VehicleNo and DriverName start empty so the
     * header shows blanks before any row has been read.
     */
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo = "", DriverID, DriverName = "";
    String DriverDLNo = "", CessTotal;

    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;

    /**
     * Customer and delivery fields default to empty strings, so the Bill To and Ship To blocks
     * print blank values when no party or delivery ID is on the bill.
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "";
    String custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";
    String DeliveryId, DelName = "", DelAddress1 = "", DelAddress2 = "", DelPinCode = "", DelMobile = "";
    String DeltelOffice = "", DelGSTIN = "", DelDLNo = "", DelCSTNo = "", DelState = "", DelStateCode = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * Per-row values and their page totals. Each per-row field is zeroed right after it is added.
     * At the end of Navigation the cgst, gross, sgst, Igst, total and disc totals are reset, so
     * those printed figures cover only one page's rows.
     */
    float disc_total = 0, disc = 0, qty_total = 0, qty = 0, total_total = 0, total = 0;
    float sgst_total = 0, sgst = 0, Igst = 0, Igst_total = 0, cgst_total = 0, cgst = 0, gross_total = 0;
    float gross = 0, MRP_total = 0, MRP = 0, MRP_GTotal = 0, SaleRate_total = 0, SaleRate = 0, TaxableValue_total = 0, TaxableValue = 0;

    public GST_A4_Sales_Pearl() {
        // Connection settings are copied into InfineLib_2 before DbConn is built. privilege runs
        // after con exists because it queries through it.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;

        con = new DbConn();
        privilege();
        printService = PrinterJob.lookupPrintServices();
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        // Kept in a field so Navigation can look up start and end rows without the index being
        // passed to it.
        pageIndex = pIndex;

        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);

        metrics.getHeight();

        try {

            System.out.println("print_Sales " + Global_2.print_Sales);
            // The sales, company and bank queries all share con.stmt. Under JDBC, running a new
            // query on a Statement closes its previous ResultSet, so each result is read
            // completely before the next query runs.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);

            // Only the first row is used. If no row matches, these fields keep whatever they held
            // before, which is null on the first run.
            if (rs_sales.next()) {

                // A SalesDate that does not match yyyy-MM-dd throws ParseException. The catch
                // below then shows a dialog and reports the page as missing.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate = ds2;

                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                NetAmount = rs_sales.getString("NetAmount");
                FormPartyID = rs_sales.getString("PartyID");
                DeliveryId = rs_sales.getString("DeliveryId");
                CustomerName = rs_sales.getString("PartyName");
                CessTotal = rs_sales.getString("CessTotal");
                VehicleNo = rs_sales.getString("VehicleNo");
            }
            System.out.println("print_head " + Global_2.print_head);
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
                StateCode = rs_Header.getString("SCode");
            }
            System.out.println("print_Bank " + Global_2.print_Bank);
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);

            if (rs_Bank.next()) {

                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }

            // The lookup runs only for a non-null PartyID other than "0". In any other case the
            // PartyName from the sales row stays as CustomerName. When a customer row is found,
            // its master name replaces that PartyName.
            if (!(FormPartyID != null && !FormPartyID.equals("0"))) {
            } else {
                // The LEFT JOIN keeps customers that have no matching state, and ISNULL turns the
                // missing state name and code into a single space rather than null.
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
            // This is the same lookup keyed by DeliveryId. Its results go into the Del* fields,
            // which feed the Ship To block. When the ID is null or "0", those fields keep their
            // empty defaults.
            if (!(DeliveryId != null && !DeliveryId.equals("0"))) {
            } else {
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                System.out.println("Delivery==" + CustomerSql);
                System.out.println("123456789");
                PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
                ps_Customer.setString(1, DeliveryId);
                ResultSet rs_Customer = ps_Customer.executeQuery();
                if (rs_Customer.next()) {
                    DelName = rs_Customer.getString("CustomerName");
                    DelAddress1 = rs_Customer.getString("Address1");
                    DelAddress2 = rs_Customer.getString("Address2");
                    DelPinCode = rs_Customer.getString("PinCode");
                    DelMobile = rs_Customer.getString("Mobile");
                    DeltelOffice = rs_Customer.getString("telOffice");
                    DelGSTIN = rs_Customer.getString("GSTIN");
                    DelDLNo = rs_Customer.getString("DLNo");
                    DelState = rs_Customer.getString("SName");
                    DelStateCode = rs_Customer.getString("SCode");
                }
            }
            // Split the item rows into pages of 8 lines each
            if (pageBreaks == null) {
                // If initTextLines could not allocate textLines, the length read below throws
                // NullPointerException. That sends control to the catch and ends the job.
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                int linesPerPage = 8;

                // Examples: 20 rows give 19/8 = 2 breaks at 8 and 16, so three pages cover rows
                // 0-7, 8-15 and 16-19. Exactly 8 rows give no breaks and one page. Zero rows give
                // -1/8 = 0 under Java truncation, so one page is still printed, with no item rows.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;

                }

            }

            // Valid indexes run from 0 through pageBreaks.length. With two breaks, pages 0, 1 and
            // 2 print, and page 3 returns NO_SUCH_PAGE, which ends the job.
            if (pageIndex > pageBreaks.length) {

                return NO_SUCH_PAGE;

            }

            // The order is required. header translates the origin to the imageable area, and
            // Navigation and footer use coordinates that assume that translation.
            header(g, pf);
            Navigation(g, pf);
            footer(g, pf);

        } catch (Exception ex) {
            // Any failure while querying or drawing shows its message and ends the print job by
            // reporting that the page does not exist.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        return PAGE_EXISTS;
    }

    private void privilege() {
        try {

            // Every row of privilege is read, and the last row's Thankyou value is the one left in
            // Global_2.ThankYou.
            InfineLib_2.sql = "select Thankyou from privilege";
            ResultSet rs = con.stmt.executeQuery(InfineLib_2.sql);
            System.out.println("privilege " + InfineLib_2.sql);
            while (rs.next()) {

                Global_2.ThankYou = rs.getString("Thankyou");

            }
        } catch (Exception e) {

            javax.swing.JOptionPane.showMessageDialog(null, e.getMessage());

        }

    }

    // Draws the text wrapped into chunks of 28 characters, one below the other
    private void drawString(Graphics g, String text, int x, int y) {
        // y starts 10 above the requested baseline and each chunk moves down 7. A 60-character
        // text splits into 28, 28 and 4 characters drawn at y-3, y+4 and y+11.
        y = y - 10;
        for (String line : text.split("(?<=\\G.{28})")) {
            y = y + 7;
            g.drawString(line, x, y);
        }
    }

    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // Navigation and footer receive this same Graphics, so they also draw relative to the
            // printable area's corner.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            // The flag is set to 1 just before the test, so the branch always runs. Other readers
            // of Global_2.GST also see 1 afterwards.
            Global_2.GST = 1;
            if (Global_2.GST == 1) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

                // A null GSTIN or FSSAINo counts as empty.
                if (GSTIN == null || GSTIN.isEmpty() || GSTIN.equalsIgnoreCase("0")) {
                }
                // The FSSAI line is drawn only when the number is non-null, non-empty and not "0".
                // A null value counts as empty.
                if (FSSAINo == null || FSSAINo.isEmpty() || FSSAINo.equalsIgnoreCase("0")) {
                } else {
                    g.drawString("FSSAI No:" + FSSAINo, 15, 45);
                }

                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            }

            g.setFont(new Font("Sans Serif", Font.BOLD, 20));

            g.setFont(new Font(StrFontStyle, Font.BOLD, 23));

            // The company name, address lines and form title all pass 800 with different y values,
            // so they stack as one column of centred lines.
            InfineLib_2.drawCenteredString(ComName, 800, 50, g);
            g.setFont(new Font(StrFontStyle, Font.BOLD, 8));

            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 800, 90, g);

            InfineLib_2.drawCenteredString(Email + " " + PhOff + ", " + Mobile, 800, 110, g);

            InfineLib_2.drawCenteredString(State + " - " + StateCode + " , GSTIN  :" + GSTIN, 800, 130, g);

            g.setFont(new Font(StrFontStyle, Font.BOLD, 10));

            // Overwrites the shared form name, so any later reader of Global_2.FormName gets this
            // title.
            Global_2.FormName = "TAX INVOICE";

            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 800, 160, g);

            // This box spans x 18-808 and y 90-155. The line at y 120 splits it into rows for
            // invoice number, transport, reverse charge and state (top) and invoice date, vehicle
            // and supply date (bottom). The divider at 750 splits only the top row, separating the
            // state name from its code.
            g.drawRect(18, 90, 790, 65);
            g.drawLine(18, 120, 808, 120);
            g.drawLine(220, 155, 220, 90);
            // This divider runs down to y 229, past the top box, so it also separates the Bill To
            // block on the left from the Ship To block on the right.
            g.drawLine(410, 229, 410, 90);
            g.drawLine(590, 155, 590, 90);
            g.drawLine(750, 120, 750, 90);

            g.setFont(new Font(StrFontStyle, Font.PLAIN, 10));

            g.drawString("Bill TO Party", 200, 169);
            g.drawString("Name ", 20, 187);
            g.drawString(": " + CustomerName, 71, 187);
            g.drawString("Address ", 20, 207);
            g.drawString(": " + custAddress1 + "," + custAddress2, 71, 207);
            g.drawString("GSTIN NO :" + custGSTIN, 20, 227);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            g.drawString("STATE : " + custState, 300, 227);
            g.drawString("Code: " + custStateCode, 375, 227);

            g.setFont(new Font(StrFontStyle, Font.PLAIN, 10));
            g.drawString("Ship To Party ", 550, 169);
            g.drawString("Name ", 420, 187);
            g.drawString(": " + DelName, 470, 187);
            g.drawString("Address ", 420, 207);
            g.drawString(": " + DelAddress1 + "," + DelAddress2, 470, 207);
            g.drawString("GSTIN NO :" + DelGSTIN, 420, 227);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            g.drawString("STATE: " + DelState, 720, 227);
            g.drawString("Code : " + DelStateCode, 775, 227);

            g.setFont(new Font(StrFontStyle, Font.PLAIN, 10));
            g.drawString("Invoice No : " + Global_2.BILL_NO, 22, 105);
            g.drawString("Invoice Date : " + Sdate, 22, 138);

            g.setFont(new Font(StrFontStyle, Font.PLAIN, 10));
            g.drawString("Transport Mode: ", 225, 105);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 10));
            g.drawString("Vehicle No :" + VehicleNo, 225, 138);

            g.setFont(new Font(StrFontStyle, Font.PLAIN, 10));
            g.drawString("Reverse Charge:", 415, 105);
            g.drawString("Date of Supply:" + Sdate, 415, 138);

            g.setFont(new Font(StrFontStyle, Font.PLAIN, 10));
            g.drawString("code: " + StateCode, 751, 105);
            g.drawString("State:" + State, 593, 105);
            g.drawString("Place of Supply: ", 593, 138);

            
            g.setFont(new Font(StrFontStyle, Font.BOLD, 10));
            // The label sits in the y 420-440 band of the item grid, on the same baseline as the
            // page total that Navigation right-aligns at x 805.
            g.drawString("TOTAL", 20, 435);
            
            // Both flags are assigned just before the test, so Vehicle == 2 is false here and the
            // rounded boxes are not drawn in this flow.
            Global_2.Vehicle = 1;
            Global_2.S_Bank = 1;
            if (Global_2.Vehicle == 2 && Global_2.S_Bank == 1) {
                g.drawRoundRect(6, 90, 376, 65, 10, 10);
                g.drawRoundRect(387, 90, 175, 65, 10, 10);
            }

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            // Heading x positions line up with the column dividers drawn below (40, 280, 320, 360
            // and so on). They also line up with the right edges that Navigation uses for each
            // value.
            g.drawString("S.", 22, 240);
            g.drawString("No", 22, 251);
            g.drawString("Product Description", 110, 246);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("HSN", 289, 241);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("code", 289, 252);

            g.drawString("Qty", 331, 246);
            
            g.drawString("Free", 369, 246);
            g.drawString("MRP", 409, 246);
            g.drawString("Rate", 449, 246);
            
            g.drawString("Amount", 484, 246);

            g.drawString("Batch", 532, 241);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("No", 532, 252);
            
             g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("Mfg", 585, 241);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("Date", 585, 252);
            
             g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("EXP", 630, 241);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("Date", 630, 252);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("SGST", 685, 241);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("Rate", 676, 256);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("Amt", 701, 256);
           
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("CGST", 732, 241);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("Rate", 725, 256);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("Amt", 751, 256);
             
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("Total", 781, 246);
            
            // The item grid starts at y 230. Headings fill 230-260, rows start at baseline 270,
            // the body ends at 420, and the 420-440 band holds the TOTAL line.
            g.drawLine(18, 230, 810, 230); // Horizinal
            g.drawLine(18, 230, 18, 440);// Verticle
            // The right edge and the line at 622 extend down to 565 to frame the tax summary that
            // Navigation draws at x 630-800.
            g.drawLine(810, 230, 810, 565);
            g.drawLine(622, 565, 810, 565);
            // This short line splits the SGST and CGST headings into a name row and a Rate/Amt
            // row. The dividers at 695 and 745 start at its y of 246 for the same reason.
            g.drawLine(675, 246, 770, 246); //SGST horizontal
            g.drawLine(18, 260, 810, 260); // Horizinal

           
            // Each value Navigation right-aligns ends a few units left of the next divider. For
            // example, quantity ends at 355, before the line at 360.
            g.drawLine(40, 230, 40, 419);

            g.drawLine(280, 230, 280, 419);
            g.drawLine(320, 230, 320, 419);
            g.drawLine(360, 230, 360, 419);
            g.drawLine(400, 230, 400, 419);
            g.drawLine(440, 230, 440, 419);
            g.drawLine(480, 230, 480, 419);
            g.drawLine(520, 230, 520, 419);
           
           
            g.drawLine(570, 230, 570, 419);
            g.drawLine(622, 230, 622, 565);
            g.drawLine(675, 230, 675, 419);//SGST
            g.drawLine(695, 246, 695, 419); //SGST rate/amount divider
            g.drawLine(720, 230, 720, 419);
            g.drawLine(745, 246, 745, 419); //CGST rate/amount divider
            g.drawLine(770, 230, 770, 419);
            g.drawLine(18, 420, 810, 420);// Horizontal
            g.drawLine(18, 440, 810, 440); //Footer Horizontal
            
           

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    private void initTextLines(Graphics g) {
        try {
            // The row count is fetched only once per object, so all pages share the split made on
            // the first print call.
            if (textLines == null) {
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                Statement stmt = con.connection.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
                int rowSize = 0;
                // A scroll-insensitive cursor allows last() followed by getRow() to give the row
                // count without reading every row, and beforeFirst() rewinds it. An empty result
                // gives 0 and a zero-length array.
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

    public void Navigation(Graphics g, PageFormat pf) {
        try {

            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            
            Font font1 = new Font(StrFontStyle, Font.PLAIN, 7);
            FontMetrics fm2 = g.getFontMetrics(font1);

            fm.getHeight();

            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);

            // With breaks {8, 16}, page 1 draws rows 8-15. Page 2, the last, draws from 16 to
            // textLines.length.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length)
                    ? textLines.length : pageBreaks[pageIndex];

            // The detail query is run again for every page, and the full result is copied into
            // arr. Column indexes below follow the select list built in Autoprint: 0 slno, 4
            // ItemName, 9 BatchNo, 13 SalesUnit, 14 MRPRate, 15 SalesRate, 16 Qty, 17 Total, 18
            // Disc, 23 IGSTRs, 24 GrandTotal, 28 Com_Code, 30 OpenDate, 31 ExpiryDate.
            Statement stmt = con.connection.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();

            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();

            String[][] arr = new String[rowSize][columnSize];

            int i = 0;
            int j;
            // The i < rowSize test keeps the copy inside the array. getString returns null for SQL
            // NULL, and drawing or parsing such a cell throws, which abandons the rest of this
            // method through its catch.
            while (rslt.next() && i < rowSize) {
                for (j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
                i++;
            }
            stmt.close();

            int yAxisChar = 270;

            g.setFont(new Font("Serif", Font.PLAIN, 9));

            for (int line = start; line < end; line++) {

                g.drawString(arr[line][0], 22, yAxisChar);
                g.drawString(" ", 50, yAxisChar);

                // The description reads as the item name followed by its sales unit in
                // parentheses. InfineLib_2.drawString then draws it from x 44.
                String line1 = arr[line][4] + " (" + arr[line][13] + ")".toString().toUpperCase();

                InfineLib_2.drawString(g, line1, 44, yAxisChar, 400);

                g.drawString(arr[line][28], 283, yAxisChar);

                g.setFont(new Font("Serif", Font.PLAIN, 9));
                // Values are right-aligned by subtracting their measured width from a fixed right
                // edge. If quantity measures w units it is drawn at 355 - w, so it ends at 355
                // whatever its length.
                int intQty = fm.stringWidth(arr[line][16]);
               
                g.drawString(arr[line][16], 355 - intQty, yAxisChar);
                // A zero or negative value adds nothing to the total. A value that is not numeric
                // throws NumberFormatException and ends this method through the catch.
                if (Float.parseFloat(arr[line][16]) > 0) {
                    qty = Float.parseFloat(arr[line][16]);
                } else {
                    qty = 0;
                }
                qty_total = qty_total + qty;
                
                // OpenDate fills the Mfg column. It is reformatted day-first and right-aligned to
                // 613, and ExpiryDate is handled the same way further down at 666.
                String mfgDate = sdf2.format(sdf1.parse(arr[line][30].toString()));
                int intMfg = fm.stringWidth(mfgDate);
                g.drawString(mfgDate, 613 - intMfg, yAxisChar);

                int intMRP = fm.stringWidth(arr[line][14]);
                g.drawString(arr[line][14], 435 - intMRP, yAxisChar);
                if (Float.parseFloat(arr[line][14]) > 0) {
                    MRP = Float.parseFloat(arr[line][14]);
                } else {
                    MRP = 0;
                }
                MRP_total = MRP_total + MRP;

                int intSalesRate = fm.stringWidth(arr[line][15]);
                g.drawString(arr[line][15], 475 - intSalesRate, yAxisChar);
                if (Float.parseFloat(arr[line][15]) > 0) {
                    SaleRate = Float.parseFloat(arr[line][15]);
                } else {
                    SaleRate = 0;
                }
                SaleRate_total = SaleRate_total + SaleRate;

                int intTotal = fm.stringWidth(arr[line][24]);

                g.drawString(arr[line][24], 805 - intTotal, yAxisChar);
                if (Float.parseFloat(arr[line][24]) > 0) {
                    total = Float.parseFloat(arr[line][24]);
                } else {
                    total = 0;
                }
                total_total = total_total + total;

                // The per-row values are cleared right after being added, so a row whose value is
                // not positive contributes 0 rather than the previous row's figure.
                qty = 0;
                MRP = 0;
                
                total = 0;

                int intbatchno = fm.stringWidth(arr[line][9]);
                g.drawString(arr[line][9], 560 - intbatchno, yAxisChar);
                if (Float.parseFloat(arr[line][18]) > 0) {
                    disc = Float.parseFloat(arr[line][18]);
                } else {
                    disc = 0;
                }
                disc_total = disc_total + disc;

                disc = 0;
                SaleRate = 0;
                
                String expDate = sdf2.format(sdf1.parse(arr[line][31].toString()));
                int intexp = fm.stringWidth(expDate);
                g.drawString(expDate, 666 - intexp, yAxisChar);

                if (Float.parseFloat(arr[line][18]) > 0) {
                    TaxableValue = Float.parseFloat(arr[line][18]);
                } else {
                    TaxableValue = 0;
                }
                TaxableValue_total = TaxableValue_total + TaxableValue;

                TaxableValue = 0;
                
                // The "%" signs are removed so that only the number is shown in the narrow Rate
                // cell between dividers 675 and 695.
                int intSGST = fm.stringWidth(arr[line][11].replaceAll("%",""));
                g.drawString(arr[line][11].replaceAll("%",""), 692 - intSGST, yAxisChar);

                int intSGSTRs = fm.stringWidth(arr[line][21]);
                g.drawString(arr[line][21], 717 - intSGSTRs, yAxisChar);

                if (Float.parseFloat(arr[line][22]) > 0) {
                    sgst = Float.parseFloat(arr[line][22]);
                } else {
                    sgst = 0;
                }
                sgst_total = sgst_total + sgst;

                sgst = 0;
                
                int intCGST = fm.stringWidth(arr[line][10].replaceAll("%",""));
                g.drawString(arr[line][10].replaceAll("%",""), 742 - intCGST, yAxisChar);

                int intCGSTRs = fm.stringWidth(arr[line][22]);
                g.drawString(arr[line][22], 768 - intCGSTRs, yAxisChar);

                if (Float.parseFloat(arr[line][22]) > 0) {
                    cgst = Float.parseFloat(arr[line][22]);
                } else {
                    cgst = 0;
                }
                cgst_total = cgst_total + cgst;

                cgst = 0;

                if (Float.parseFloat(arr[line][23]) > 0) {
                    Igst = Float.parseFloat(arr[line][23]);
                } else {
                    Igst = 0;
                }
                Igst_total = Igst_total + Igst;

                Igst = 0;
 
                // Total (column 17) is printed under the Amount heading, and its sum becomes
                // "Total Amount before Tax".
                int intGT = fm.stringWidth(arr[line][17]);
                g.drawString(arr[line][17], 515 - intGT, yAxisChar);
                if (Float.parseFloat(arr[line][17]) > 0) {
                    gross = Float.parseFloat(arr[line][17]);
                } else {
                    gross = 0;
                }
                gross_total = gross_total + gross;

                gross = 0;
                
                // Rows are spaced 20 units apart. With 8 rows per page the last baseline is 270 +
                // 7 × 20 = 410, which stays above the grid line at 420.
                yAxisChar = yAxisChar + 20;  //Line Space  
            }

            // This figure is the sum of the GrandTotal column for this page's rows only.
            int intGrandTotal = fm.stringWidth(df.format(total_total));
            g.drawString(df.format(total_total), 805 - intGrandTotal, 435);

            // The words are built from the stored NetAmount string, not from the page totals. An
            // empty or non-numeric value makes parseInt throw, and no words are drawn.
            String amt = NetAmount;
            String str2 = "";
            numberToWord w = new numberToWord();

            // For "1234.50", rupees is 1234 and paise is 50; "1234.05" gives 5; no point gives 0.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            String str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;

            // A zero paise part is skipped, so "1234.00" reads as the rupee words followed by "
            // Rupees  Only". "1234.50" adds " and", the paise words and " Paise" before " Only".
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + w.convert(paise);
                str2 = str2 + " Paise";
            }

            g.setFont(new Font(StrFontStyle, Font.ITALIC, 10));

            String line3 = str1 + str2 + " Only";
            // The sentence is wrapped by InfineLib_2.drawString starting at x 103, y 460, just
            // below the "Amount in words" label that footer draws at y 445.
            InfineLib_2.drawString(g, line3, 103, 460, 270);

            g.setFont(new Font(StrFontStyle, Font.PLAIN, 10));

            g.drawString("Total Amount before Tax", 630, 455);
            g.drawString(":", 750, 455);

            // Summary figures are measured with the 7-point metrics and right-aligned to end at x
            // 800, past the colons at x 750.
            int intgross1 = fm2.stringWidth(df.format(gross_total));
            g.drawString(df.format(gross_total), 800 - intgross1, 455);

            // A zero IGST total formats as "0.00", which selects the CGST/SGST lines. The detail
            // query zeroes IGST for customers in Global_2.StateId or with no state and zeroes
            // CGST/SGST for everyone else, so the branch follows the customer's state.
            if (df.format(Igst_total).isEmpty() || df.format(Igst_total).equalsIgnoreCase("0.00") || df.format(Igst_total).equalsIgnoreCase("0")) {
                int intcgst1 = fm2.stringWidth(df.format(cgst_total));
                g.drawString(df.format(cgst_total), 800 - intcgst1, 470);
                g.drawString("Add CGST", 630, 470);
                g.drawString(":", 750, 470);

                int intsgst1 = fm2.stringWidth(df.format(sgst_total));
                g.drawString(df.format(sgst_total), 800 - intsgst1, 485);
                g.drawString("Add SGST", 630, 485);
                g.drawString(":", 750, 485);
            } else {
                int intIgst1 = fm2.stringWidth(df.format(Igst_total));
                g.drawString(df.format(Igst_total), 800 - intIgst1, 647);
                g.drawString("Add IGST", 630, 647);
                g.drawString(":", 750, 647);
            }
            // The discount line depends on the bill's AddDiscount but shows disc_total, the sum of
            // the rows' Disc values on this page.
            if (!(AddDiscount.isEmpty() || AddDiscount.equalsIgnoreCase("0.00") || AddDiscount.equalsIgnoreCase("0"))) {
            int intdisc1 = fm2.stringWidth(df.format(disc_total));
            g.drawString(df.format(disc_total), 800 - intdisc1, 671);
            g.drawString("Total Disc", 630, 671);
            g.drawString(":", 750, 671);
            }
           
             // The rounding line appears only when Roundoff is not empty, "0" or "0.00", and the
             // stored string is printed unchanged.
             if (!(Roundoff.isEmpty() || Roundoff.equalsIgnoreCase("0.00") || Roundoff.equalsIgnoreCase("0"))) {
            int intrountoff = fm2.stringWidth(Roundoff);
            g.drawString(Roundoff, 800 - intrountoff, 683);
            g.drawString("Rountoff", 630, 683);
            g.drawString(":", 750, 683);
             }
            g.drawString("Total Tax Amount ", 630, 500);
            g.drawString(":", 750, 500);

            int intTotalTax = fm2.stringWidth(TotalTax);
            g.drawString(TotalTax, 800 - intTotalTax, 500);

            g.drawString("Cess ", 630, 515);
            g.drawString(":", 750, 515);

            // CessTotal comes through isnull in the sales query, so a missing cess prints as 0.
            int intCess = fm2.stringWidth(CessTotal);
            g.drawString(CessTotal, 800 - intCess, 515);

            g.drawString("Total Amount After Tax", 630, 540);
            g.drawString(":", 750, 540);

            // The bold font is set before NetAmount is drawn, but its width was measured with the
            // 7-point plain metrics.
            g.setFont(new Font(StrFontStyle, Font.BOLD, 10));
            
            int intNetAmount = fm2.stringWidth(NetAmount);
            g.drawString(NetAmount, 800 - intNetAmount, 540);
            
            
            g.setFont(new Font(StrFontStyle, Font.ITALIC, 10));
            
            g.drawString("GST on Reverse Charge", 630, 560);
            g.drawString(":", 750, 560);


            g.setFont(new Font(StrFontStyle, Font.BOLD, 10));

            Global_2.Terms = 1;
            Global_2.Declaration = 1;
            if (Global_2.Terms == 1 && Global_2.Declaration == 1) {
            }
            if (Global_2.Terms == 0 && Global_2.Declaration == 1) {
            }

            g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
            InfineLib_2.drawCenteredString(Website, 590, 1620, g);

            // These totals are cleared so the next page starts from zero. The qty, MRP, sale-rate
            // and taxable-value totals are not cleared here.
            cgst_total = 0;
            gross_total = 0;
            sgst_total = 0;
            Igst_total = 0;
            total_total = 0; 
            disc_total = 0;

        } catch (Exception ex) {
            // A failure here shows a message but returns normally, so print still draws the footer
            // and reports the page as existing.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void footer(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // header already moved the origin of this Graphics to the imageable area.

            g.drawRoundRect(10, 450, 395, 33, 10, 10);

            g.setFont(new Font(StrFontStyle, Font.BOLD, 13));
            g.drawString("Bank Details ", 17, 465);

            g.setFont(new Font(StrFontStyle, Font.PLAIN, 10));
            g.drawString("Bank Name :" + BankName, 17, 478);

            g.drawString("A/c No : " + AcNo, 200, 465);
            g.drawString("IFS Code : " + IFSC, 200, 478);

            g.drawRoundRect(413, 450, 190, 30, 10, 10);
            g.setFont(new Font(StrFontStyle, Font.BOLD, 13));
            g.drawString("PAYMENT", 485, 465);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 10));
            // The spaces in this label are sized so that each small box drawn next ends up just
            // after one of the four payment words.
            g.drawString("   Cash      Cheque      RGTS       Other", 415, 478);
            g.drawRect(449, 470, 12, 9);
            g.drawRect(501, 470, 12, 9);
            g.drawRect(547, 470, 12, 9);
            g.drawRect(588, 470, 12, 9);

            // The lower row has three boxes side by side: terms (x 10-277), seal (286-405) and
            // signature (413-603).
            g.drawRoundRect(10, 488, 267, 50, 10, 10);
            g.setFont(new Font(StrFontStyle, Font.BOLD, 11));
            g.drawString("Terms & Conditions", 17, 500);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 9));
            g.drawString("Goods Once Sold will Not Be Taken Back", 17, 513);
            g.drawString("GSTIN :"+GSTIN, 17, 526);
            g.drawString("Certified That The Given Particular Shown are True & Correct", 17, 535);

            g.drawRoundRect(286, 488, 119, 50, 10, 10);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 9));
            g.drawString("Common Seal", 315, 535);

            g.drawRoundRect(413, 488, 190, 50, 10, 10);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 10));
            g.drawString("For " + ComName, 428, 503);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 9));
            g.drawString("Authorised Signatury", 435, 535);
            
            // This label sits at y 445, just under the grid's bottom line at 440, with the words
            // from Navigation following at 460.
            g.drawString("Amount in words  ", 15, 445);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void Autoprint() {
        // The SGST/CGST values and amounts are kept when the customer's state equals
        // Global_2.StateId or is missing (0); otherwise they become 0 and IGST is kept. GrandTotal
        // per row is tax amounts + Total - Disc, rounded to 2: an in-state row with Total 100,
        // Disc 10 and 4.5 of each tax gives 99.00. Text values pass through sqlText, and StateId
        // is inserted as a number.
        Global_2.print_Salesdetails = "select SD.slno as slno ,SD.Type as Type,SD.SalesCode as SalesCode,SD.ItemId as ItemId,I.ItemName as ItemName,SD.DUnit,SD.DQty,SD.DUnit1,"
                + "SD.DQty1,m.BatchNo as BatchNo,  CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(sd.SSGST AS FLOAT) WHEN 0  THEN CAST(sd.SSGST AS FLOAT) ELSE 0 END as SGST,"
                + "\nCASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "   THEN CAST(sd.SCGST AS FLOAT) WHEN 0  THEN CAST(sd.SCGST AS FLOAT) ELSE 0 END as CGST,"
                + "\nCASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "   THEN 0 WHEN 0 THEN 0 ELSE CAST(sd.SIGST AS FLOAT) END as IGST ,"
                + "\nSD.SalesUnit as SalesUnit,SD.MRPRate as MRPRate,SD.SalesRate as SalesRate,SD.Qty as Qty, SD.Total as Total,SD.Disc,SD.DiscPer,"
                + "cast(round(cast(SD.Total as float)-cast(SD.Disc as float),2) as numeric(36,2)) as TaxableValue,CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "   THEN CAST(SD.SCGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) ELSE 0 END as CGSTRs ,"
                + "\nCASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "   THEN CAST(SD.SSGSTRs AS FLOAT) WHEN 0  THEN CAST(sd.SSGSTRs AS FLOAT) ELSE 0 END as SGSTRs,"
                + "\nCASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "   THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGSTRs AS FLOAT) END as IGSTRs ,"
                + "\nCASE  cast(isnull(Cu.State,0) as float) WHEN " + Global_2.StateId + "  THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END as GrandTotal,\n"
                + "sd.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,I.Com_Code,I.SalesUnit As Unit,m.OpenDate as OpenDate,m.ExpiryDate as ExpiryDate from salesdetails SD INNER JOIN sales S ON S.BillNo=SD.BillNo  and S.FormType= SD.FormType INNER JOIN Item_Medical m ON m.Item_MId = SD.ItemId "
                + "INNER JOIN Item I ON I.ItemId = m.ItemId LEFT JOIN Unit u On u.Unitid= SD.UnitId LEFT JOIN Brand B ON B.BrandId=I.BrandName "
                + "LEFT JOIN Category C ON C.CategoryId=I.Category  left join Customer Cu on Cu.CustomerId=s.PartyID \n"
                + "left join State st on st.StateId=Cu.State  WHERE SD.Billno='" + sqlText(Global_2.BILL_NO) + "'  and SD.FormType='" + sqlText(Global_2.Prn_FormTypeId) + "'  and SD.CompanyId='" + sqlText(Global_2.COM_ID) + "' and SD.FinYearID='" + sqlText(Global_2.FIN_ID) + "' ORDER BY SD.slno";

        // Only the first matching Sales row is read by print. GrandValue is computed as GrandTotal
        // plus TotalTax, and isnull makes CessTotal the string '0' when it is null.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,"
                + "P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,PONo,CurrentDate,isnull(CessTotal,'0') as CessTotal from Sales  WHERE Billno='" + sqlText(Global_2.BILL_NO) + "' and FormType='" + sqlText(Global_2.Prn_FormTypeId) + "' and FinYearId = '" + sqlText(Global_2.FIN_ID) + "' and Companyid = '" + sqlText(Global_2.COM_ID) + "' ";

        // The state join supplies the SName and SCode that the header shows next to the company
        // GSTIN. It is a LEFT JOIN, so a company with no matching state still returns a row.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + sqlText(Global_2.COM_ID) + "'";
        
        // Only the bank row flagged DefaultBnk = '1' for the company is wanted. If several match,
        // print uses the first one returned.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + sqlText(Global_2.COM_ID) + "'";
        
         // The query strings must be in Global_2 before job.print runs, because print reads them
         // from there on every page.
         PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);

        // printDialog returns false when the user cancels, and then nothing is printed. job.print
        // drives the print calls until one returns NO_SUCH_PAGE.
        boolean ok = job.printDialog();
        if (ok) {
            try {

                job.print();
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    private static String sqlText(Object value) {
        // Doubling each single quote keeps the value inside the SQL literal: ab'c becomes ab''c.
        // String.valueOf turns a null argument into the text "null".
        return String.valueOf(value).replace("'", "''");
    }

    public static void main(String[] args) {
        // Turns off the bold default fonts of Swing's Metal look and feel for the dialogs this
        // class can show.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        // Sets up the bill, form type and state that Autoprint reads from Global_2 before the
        // object is created and printed.
        Global_2.BILL_NO = "S2";
        Global_2.Prn_FormTypeId = "2";
        Global_2.StateId = 32;
        GST_A4_Sales_Pearl Frm8 = new GST_A4_Sales_Pearl();
       
        Frm8.Autoprint();
    }
}
