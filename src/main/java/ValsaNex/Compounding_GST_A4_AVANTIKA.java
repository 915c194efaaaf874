/*
 * Prints one sales bill as an A4 "Bill of Supply" through java.awt.print, taking all of its SQL
 * from query strings held in Global_2. Autoprint hands this object to a PrinterJob, which calls
 * print once per page index. Each call reruns the sales, company, bank and customer queries and
 * works out the pagination on the first call. It then draws the item rows and page subtotals
 * through Navigation and the rest of the page through header. Rows and running totals pass between
 * those two methods in instance fields, so Navigation has to run before header on each page. The
 * constructor opens the connection that every query uses, so it must run before anything is
 * printed.
 */
package ValsaNex;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.numberToWord;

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

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Holds one bill's printing state across the repeated print calls of a PrinterJob. pageBreaks and
 * textLines are computed once and never cleared, so an instance paginates only the first job it
 * prints.
 */
public class Compounding_GST_A4_AVANTIKA implements Printable {

    /**
     * sdf1 reads SalesDate in its stored year-month-day form, and sdf2 writes it back out as
     * day-month-year for the bill.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Gives exactly two decimals, no grouping and at least one integer digit, so 1234.5f prints as
     * 1234.50 and 0.5f as 0.50.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * Opened in the constructor. Its shared stmt runs the fixed queries, and its connection
     * creates the scrollable and prepared statements.
     */
    DbConn con;
    private PrintService[] printService;
    private String text;
    int pageIndex;
    int[] pageBreaks;        // Index of the first detail row on each page after the first
    String[] textLines;      // Sized to the number of detail rows being printed
    int rowCount = 0;
    /**
     * Filled from the first row of the sales query and kept as strings, so header draws the
     * amounts exactly as the database formats them.
     */
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount,
            TotalTax, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile,
            Website, GSTIN,
            FSSAINo, DLNo, CSTNo, State, StateCode;
    /**
     * Start empty and are refilled only when the sales row names a customer id other than 0. A
     * call that skips the lookup keeps whatever an earlier call stored.
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custGSTIN = "",
            custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * Running sums for the subtotal row. Navigation adds each row's value to a *_total field and
     * clears the per-row field. After the totals are drawn, Navigation zeroes qty_total and
     * SaleRate_total and header zeroes the rest, including total_total.
     */
    float disc_total = 0, disc = 0, qty_total = 0, qty = 0, total_total = 0, total = 0, sgst_total = 0, sgst = 0, cgst_total = 0, cgst = 0,
            gross_total = 0, gross = 0, MRP_total = 0, MRP = 0, MRP_GTotal = 0, SaleRate_total = 0, SaleRate = 0, TaxableValue_total = 0, TaxableValue = 0;

    /**
     * Sets InfineLib_2's static login fields from Global_2 before creating DbConn. Only then does
     * it call privilege, whose query runs on that connection's stmt.
     */
    public Compounding_GST_A4_AVANTIKA() {

        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        privilege();
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * PrinterJob calls this with page indexes from 0 until it gets NO_SUCH_PAGE. With n detail
     * rows and 20 rows per page, there are (n-1)/20 breaks and one more page than that: 45 rows
     * give breaks at 20 and 40, and pages 0 to 2. If a query or the pagination step throws, a
     * dialog shows the message and the job ends. Navigation and header catch their own exceptions,
     * so a failure inside them shows a dialog but the page still counts as printed.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {

        // Kept in a field because Navigation reads pageIndex to choose its row range and does not
        // receive it as a parameter.
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();
        try {
            System.out.println("print_Sales " + Global_2.print_Sales);
            // All of these queries run again on every page call. The three fixed queries share
            // con.stmt, and a JDBC Statement closes its open ResultSet when it runs another query.
            // That is why each result is read before the next executeQuery.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {

                // SimpleDateFormat.parse reads only the leading date, so any trailing time text is
                // ignored. A null value, or one not starting in year-month-day form, throws and
                // ends the job through the catch below.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));  // yyyy-MM-dd to dd-MM-yyyy
                System.out.println(ds2);
                Sdate = ds2;
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                NetAmount = rs_sales.getString("NetAmount");
                FormPartyID = rs_sales.getString("PartyID");
                // PartyName is the receiver name shown when no Customer record is looked up; the
                // Customer query below replaces it.
                CustomerName = rs_sales.getString("PartyName");
                VehicleNo = rs_sales.getString("VehicleNo");
                DriverID = rs_sales.getString("DriverID");
                DriverName = rs_sales.getString("DriverName");
                DriverDLNo = rs_sales.getString("DriverDLNo");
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
                // The prefix is added here so header can print StateCode as it is. A null SCode
                // becomes the text "null" after the prefix.
                StateCode = "Code : " + rs_Header.getString("SCode");
            }
            System.out.println("print_Bank " + Global_2.print_Bank);
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            // Only the first row of the bank query is used.
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");

            }
            // A null PartyID, or one equal to "0", skips the Customer lookup. The id is bound as a
            // parameter and not joined into the SQL text.
            if (FormPartyID != null && !FormPartyID.equals("0")) {
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                System.out.println(CustomerSql);
                PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
                ps_Customer.setString(1, FormPartyID);
                ResultSet rs_Customer = ps_Customer.executeQuery();
                // If no Customer row matches, the PartyName from the sales row and the current
                // cust* values stay as they are.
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
            // Pagination is fixed on the first call, and later calls for other pages reuse
            // pageBreaks and textLines.
            if (pageBreaks == null) {
                // If initTextLines failed, textLines is still null, so the length read below
                // throws and the catch ends the job.
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                int linesPerPage = 20;
                // Integer division. 20 rows give 19/20 = 0 breaks (one page), and 21 rows give one
                // break at 20. With 0 rows, -1/20 truncates to 0 in Java, so a single page with no
                // item rows is printed.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }

            // Valid pages run from 0 to pageBreaks.length inclusive. The first index past that
            // tells PrinterJob the document is finished.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }
            // The copy carries the imageable-area translation for the rows and is disposed
            // afterwards, so g itself stays untranslated until header.
            Graphics2D gNav = (Graphics2D) g.create();
            gNav.translate(pf.getImageableX(), pf.getImageableY());
            Navigation(gNav, pf);
            gNav.dispose();
            // The order matters. Navigation leaves total_total at the invoice total, and header
            // prints it in figures and words and then zeroes it for the next page.
            header(g, pf);
            footer(g, pf);

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
            return NO_SUCH_PAGE;
        }
        // An exception is shown in a dialog and ends the job; otherwise the page is reported as printed.
        return PAGE_EXISTS;
    }

    /**
     * Reads every row of privilege, so Global_2.ThankYou ends up with the last row's Thankyou and
     * keeps its earlier value when the table is empty. A failed query shows a dialog, and the
     * constructor carries on.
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

    // Draws the text in chunks of 28 characters, one chunk per line
    private void drawString(Graphics g, String text, int x, int y) {
        // The first line lands 3 points above y (y - 10 + 7), and each later line is 7 points
        // lower.
        y -= 10;
        // The \G lookbehind splits after every 28 characters counted from the previous split. A
        // 60-character text gives lines of 28, 28 and 4 characters at y-3, y+4 and y+11, and an
        // empty text draws one empty line.
        for (String line : text.split("(?<=\\G.{" + 28 + "})")) {
            y += 7;
            g.drawString(line, x, y);
        }
    }

    /**
     * Draws everything on the page except the item rows and their subtotals: the GST lines, logo,
     * title, invoice number and date, the receiver, bank and vehicle boxes, the table grid and
     * headings, the amount in words, the totals block, the signature, the terms and declaration,
     * and the compounding notice. Global_2 switches choose the layout of the boxes.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            // The translation is cumulative on g. Navigation draws on its own translated copy, and
            // footer translates a second time.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            // Set to 1 just before the test, so the GSTIN and FSSAI checks run on every page of
            // this form.
            Global_2.GST = 1;
            if (Global_2.GST == 1) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                // GSTIN and FSSAINo come from the header query; a null one skips its line.
                if (GSTIN != null && !GSTIN.isEmpty() && (!GSTIN.equalsIgnoreCase("0"))) {
                    g.drawString("GSTIN  :" + GSTIN, 15, 30);
                }
                if (FSSAINo != null && !FSSAINo.isEmpty() && (!FSSAINo.equalsIgnoreCase("0"))) {
                    g.drawString("FSSAI No:" + FSSAINo, 15, 45);
                }
                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            }
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            g.setFont(new Font("Sans Serif", Font.BOLD, 29));
            ImageIcon imgicon = new ImageIcon(Global_2.Logopath);
            Image img = imgicon.getImage();
            g.drawImage(img, 200, 15, null);

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));

            g.setFont(new Font("Sans Serif", Font.BOLD, 13));
            // The title is fixed here and also written back to Global_2.FormName, so any later
            // reader of that field sees this value.
            Global_2.FormName = "Bill of Supply";
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 590, 198, g);
////////////////////////////////////////code for invoiceno and date/////////////////////
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Invoice No : " + Global_2.BILL_NO, 20, 100);
            g.drawString("Date :" + Sdate, 445, 100);
            ///////////////above code for invoiceno and date////////////////////////////////

            ////////////////////////////Borders////////////////
            if (Global_2.Vehicle == 2 && Global_2.S_Bank == 1) {
                // The layout follows Global_2.Vehicle and S_Bank. 2/1 gives a wide receiver box
                // and a bank box. 1/1 gives three narrow boxes: receiver, bank in the middle,
                // vehicle on the right. 1/2 gives a wide receiver box and a vehicle box, and 0/0
                // gives one full-width receiver box. Any other pair draws no box and no receiver
                // details.
                g.drawRoundRect(17, 115, 353, 65, 10, 10);
                g.drawRoundRect(373, 115, 175, 65, 10, 10);
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                //////////////////////////customerdetails/////////////////////
                g.drawString("Details of Receiver(Billed to)", 19, 124);
                g.drawLine(19, 126, 145, 126);//:x-axis, :y-axis start from top
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                g.drawString(CustomerName, 19, 136);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                g.drawString(custAddress1 != null ? custAddress1 : "", 19, 146);
                g.drawString(custAddress2 + " - " + custPinCode, 19, 156);
                g.drawString("Ph: " + custMobile + " - " + custtelOffice, 19, 166);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                // The GSTIN text appears only when the receiver's GSTIN is not null, not empty and
                // not "0". The state name and code print either way.
                if (custGSTIN != null && !custGSTIN.isEmpty() && (!custGSTIN.equalsIgnoreCase("0"))) {
                    g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 19, 176);
                } else {
                    g.drawString(custState + "  " + custStateCode, 19, 176);

                }
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
///////////////////////bank////// 
                g.drawString("Bank ", 375, 136);
                g.drawString(": " + BankName, 435, 136);
                g.drawString("A/c No", 375, 151);
                g.drawString(": " + AcNo, 435, 151);
                g.drawString("IFS Code", 375, 166);
                g.drawString(": " + IFSC, 435, 166);
            } else if (Global_2.Vehicle == 1 && Global_2.S_Bank == 1) {
                g.drawRoundRect(17, 115, 175, 65, 10, 10);
                g.drawRoundRect(195, 115, 175, 65, 10, 10);
                g.drawRoundRect(373, 115, 175, 65, 10, 10);
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                ////////////////////customer//////////
                g.drawString("Details of Receiver(Billed to)", 19, 124);
                g.drawLine(19, 126, 152, 126);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                // In the three-box layout the receiver box is only 175 points wide. The name,
                // address and phone are therefore joined into one string and passed to
                // InfineLib_2.drawString with 151 as its last argument, not drawn line by line.
                InfineLib_2.drawString(g, CustomerName + " " + custAddress1 + " " + custAddress2 + "  - "
                        + custPinCode + " Ph: " + custMobile + " - " + custtelOffice, 19, 136, 151);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                if (custGSTIN != null && !custGSTIN.isEmpty() && (!custGSTIN.equalsIgnoreCase("0"))) {
                    g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 19, 176);
                } else {
                    g.drawString(custState + "  " + custStateCode, 19, 176);

                }
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                g.drawString("Veh.No", 375, 136);
                g.drawString(": " + VehicleNo, 435, 136);
                g.drawString("Driver", 375, 151);
                g.drawString(": " + DriverName, 435, 151);
                g.drawString("DL. No", 375, 166);
                g.drawString(": " + DriverDLNo, 435, 166);
//////////////////////bank////// 
                g.drawString("Bank ", 197, 136);
                g.drawString(": " + BankName, 238, 136);
                g.drawString("A/c No", 197, 151);
                g.drawString(": " + AcNo, 238, 151);
                g.drawString("IFS Code", 197, 166);
                g.drawString(": " + IFSC, 238, 166);
            } else if (Global_2.Vehicle == 1 && Global_2.S_Bank == 2) {
                g.drawRoundRect(17, 115, 353, 65, 10, 10);
                g.drawRoundRect(373, 115, 175, 65, 10, 10);
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                ///////////////////////customerdetails/////////////////////
                g.drawString("Details of Receiver(Billed to)", 19, 124);
                g.drawLine(19, 126, 145, 126);//:x-axis, :y-axis start from top
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                g.drawString(CustomerName, 19, 136);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                g.drawString(custAddress1 != null ? custAddress1 : "", 19, 146);
                g.drawString(custAddress2 + " - " + custPinCode, 19, 156);
                g.drawString("Ph: " + custMobile + " - " + custtelOffice, 19, 166);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                if (custGSTIN != null && !custGSTIN.isEmpty() && (!custGSTIN.equalsIgnoreCase("0"))) {
                    g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 19, 176);
                } else {
                    g.drawString(custState + "  " + custStateCode, 19, 176);

                }
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                g.drawString("Veh.No", 375, 136);
                g.drawString(": " + VehicleNo, 435, 136);
                g.drawString("Driver", 375, 151);
                g.drawString(": " + DriverName, 435, 151);
                g.drawString("DL. No", 375, 166);
                g.drawString(": " + DriverDLNo, 435, 166);

            } else if (Global_2.Vehicle == 0 && Global_2.S_Bank == 0) {
                g.drawRoundRect(17, 115, 534, 65, 10, 10);
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                //////////////////////////customerdetails/////////////////////
                g.drawString("Details of Receiver(Billed to)", 19, 124);
                g.drawLine(19, 126, 145, 126);//:x-axis, :y-axis start from top
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                g.drawString(CustomerName, 19, 136);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                g.drawString(custAddress1 != null ? custAddress1 : "", 19, 146);
                g.drawString(custAddress2 + " - " + custPinCode, 19, 156);
                g.drawString("Ph: " + custMobile + " - " + custtelOffice, 19, 166);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                if (custGSTIN != null && !custGSTIN.isEmpty() && (!custGSTIN.equalsIgnoreCase("0"))) {
                    g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 19, 176);
                } else {
                    g.drawString(custState + "  " + custStateCode, 19, 176);

                }
            }
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            // Item table: the outline runs from y 183 to 631, the column heads sit at 203 above
            // the rule at 213, and a totals row lies between the rule at 617 and the bottom edge.
            // The column edges at x 50, 310, 370, 430 and 490 match the positions Navigation draws
            // into.
            g.drawRoundRect(17, 183, 534, 448, 10, 10);
            g.drawString("S.N", 18, 203);
            g.drawString("Commodity", 60, 203);
            g.drawString("HSN", 330, 203);
            g.drawString("QTY", 390, 203);
            g.drawString("Price", 450, 203);
            g.drawString("Total", 510, 203);
            g.drawLine(17, 213, 550, 213);//:x-axis, :y-axis start from top
            
            //row vertical lines 
            g.drawLine(50, 183, 50, 617); //cols
            // The S.N divider stops at 617 while the others run to 631. This leaves the "Total"
            // label at x 160 in one merged cell across the first two columns.
            g.drawLine(310, 183, 310, 631); //cols
            g.drawLine(370, 183, 370, 631); //cols
            g.drawLine(430, 183, 430, 631); //cols
            g.drawLine(490, 183, 490, 631); //cols
            g.drawLine(17, 617, 550, 617 ); //Row line
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Total", 160, 629);

            g.drawString("Amount in words  ", 20, 644);
            g.drawString(":", 110, 644);
            String str1, str2, amt;
            // total_total holds the invoice's sum of every page's rows, which Navigation sets
            // before header runs; the reset further down clears it.
            amt = String.valueOf(total_total);
            str2 = "";
            numberToWord w = new numberToWord();
            g.drawRoundRect(17, 634, 373, 45, 10, 10);
            g.drawRoundRect(393, 634, 160, 45, 10, 10);
            int rupees, paise;
            // String.valueOf(float) always has a fractional part. 1234.5f becomes "1234.5", which
            // gives 1234 rupees and 50 paise. A large float in exponent form, such as "1.0E7", would
            // be read as 1 rupee.
            rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            // The limit of -1 keeps an empty fraction. The fraction is padded with two zeros and
            // cut to two digits, so "1234.5" gives 50 paise, "1234.05" gives 5 and "1234.0" gives
            // 0. Digits after the second are dropped, not rounded, so "12.349" gives 34.
            paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            // Zero paise adds nothing, so the words end with " Rupees " followed by " Only".
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            String line3 = (str1 + str2 + " Only").toString();
            // The words are wrapped from (20, 659) by InfineLib_2.drawString with 350 as its last
            // argument, inside the 373-wide amount box.
            InfineLib_2.drawString(g, line3, 20, 659, 350);

            // Every amount in this block is right-aligned to x 545: its x position is 545 minus
            // the width measured with fm.
            int intgross = fm.stringWidth(df.format(total_total));
            g.drawString(df.format(total_total), 545 - intgross, 644);
            g.drawString("Total Amount Before", 398, 644);
            g.drawString(":", 490, 644);
            // Discount and round-off lines print only when the stored text is not empty, "0" or
            // "0.00". The comparison is on the text itself, so only those exact spellings are
            // skipped.
            if (!AddDiscount.isEmpty() && (!AddDiscount.equalsIgnoreCase("0.00")) && (!AddDiscount.equalsIgnoreCase("0"))) {
                int intdisc = fm.stringWidth(AddDiscount);
                g.drawString(AddDiscount, 545 - intdisc, 654);
                g.drawString("Total Disc", 398, 654);
                g.drawString(":", 490, 654);
            }

            if (!Roundoff.isEmpty() && (!Roundoff.equalsIgnoreCase("0.00")) && (!Roundoff.equalsIgnoreCase("0"))) {
                int intrountoff = fm.stringWidth(Roundoff);
                g.drawString(Roundoff, 545 - intrountoff, 664);
                g.drawString("Rountoff", 398, 664);
                g.drawString(":", 490, 664);
            }
            // The net amount prints bold on every page, on the last line of the block at y 674.
            g.drawString(":", 490, 674);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            int intnetamount = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 545 - intnetamount, 674);
            g.drawString("Total Amount After", 398, 674);

            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            g.drawRoundRect(393, 682, 160, 75, 10, 10);

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // The company line is right-aligned to x 531. The signature lines use the same width
            // against x 545, so they start 14 points further right.
            int intCompName = fm.stringWidth("For " + ComName);
            g.drawString("For " + ComName, 531 - intCompName, 695);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            int intSign = fm.stringWidth("For " + ComName);
            g.drawString("Authorised Signatory", 545 - intSign, 737);
            g.drawString("(with Status & Seal)", 545 - intSign, 749);

            // Both are set to 1 right before the test, so the terms-and-declaration layout is the
            // one drawn. The declaration-only branch can be reached only if these assignments
            // change.
            Global_2.Terms = 1;
            Global_2.Declaration = 1;
            if (Global_2.Terms == 1 && Global_2.Declaration == 1) {
                g.drawRoundRect(18, 682, 200, 75, 10, 10);
                g.drawRoundRect(220, 682, 170, 75, 10, 10);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));

                g.drawString("TERMS & CONDITIONS ", 20, 693);

                g.setFont(new Font("Sans Serif", Font.BOLD, 7));

                String line1 = "1. Interest @24% will be charged. It will remain up "
                        + "paid over 10 days after the delivery date. 2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. "
                        + "3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser. "
                        + "4. Any disputes against this subject to Ernakulum Jurisdiction only.";
                // The terms text comes from Global_2.S_TermsAndCondition and is wrapped from (20,
                // 706) with 200 as the last argument, inside the left box.
                InfineLib_2.drawString(g, Global_2.S_TermsAndCondition, 20, 706, 200);
                g.drawString("DECLARATION : ", 227, 693);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 6));

                String line2 = "(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and"
                        + " correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                InfineLib_2.drawString(g, line2, 229, 706, 150);
            } else if (Global_2.Terms == 2 && Global_2.Declaration == 1) {
                g.drawRoundRect(19, 682, 200, 75, 10, 10);
                g.drawString("DECLARATION : ", 20, 693);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 6));

                String line2 = "(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and"
                        + " correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                InfineLib_2.drawString(g, line2, 20, 706, 200);
            }

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1570, g);
            InfineLib_2.drawCenteredString(Website, 590, 1590, g);

            // The totals are zeroed only after they are printed. Clearing total_total makes the
            // next page's Navigation subtotal start from 0 and not from the invoice total.
            cgst_total = 0;
            gross_total = 0;
            sgst_total = 0;
            total_total = 0;
            disc_total = 0;

            // The last strip, from y 760 to 775, carries the compounding notice on every page.
            g.drawRoundRect(17, 760, 533, 15, 10, 10);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 7));
            g.drawString("COMPOUNTED TAX PAYER. ", 19, 770);
            g.drawString("COMPOUNTED TAX PAYER NOT ELIGIBLE TO COLLECT TAX", 345, 770);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Runs the detail query only to count its rows. last() moves to the final row, and getRow()
     * returns its 1-based number: 45 for 45 rows, or 0 when nothing is returned. textLines is
     * sized to that count and its elements stay null, because print uses only its length. On
     * failure textLines stays null.
     */
    private void initTextLines(Graphics g) {
        try {
            if (textLines == null) {
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                ///////////////////row len////////////////////////
                // A scrollable result is needed so that last() and getRow() can count rows and
                // beforeFirst() can rewind the cursor.
                Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
                int rowSize = 0;
                rslt.last();
                rowSize = rslt.getRow();
                rslt.beforeFirst();
                int numLines = rowSize;
                textLines = new String[numLines];
                System.out.println("textLines-" + textLines);
                ////////////////////////row len////////////////////
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
    }

    /**
     * Draws one page's item rows and the subtotal row. It reruns the detail query, copies every
     * row into arr as strings, and draws rows from start (inclusive) to end (exclusive), adding
     * each row's quantity, rate and total to the running sums. At the end it prints those page
     * subtotals and leaves total_total set for header.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 9);
            FontMetrics fm = g.getFontMetrics(font);
            Font font1 = new Font("Serif", Font.BOLD, 10);
            FontMetrics fm1 = g.getFontMetrics(font1);
            int lineHeight = fm.getHeight();

            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            // With pageBreaks [20, 40] and 45 rows, page 0 covers rows 0 to 19, page 1 rows 20 to
            // 39, and page 2 rows 40 to 44.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];
////////////////////////// new row initialize code ////////////////////////////
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            String[][] arr = new String[rowSize][columnSize];
            // JDBC columns are 1-based and arr is 0-based, so arr[i][j] holds result column j+1.
            // With the query built in main, index 0 is slno, 4 ItemName, 5 to 8 DUnit, DQty,
            // DUnit1 and DQty1, 15 SalesRate, 16 Qty joined with its unit name, 17 Total, 28
            // Com_Code and 29 the plain s.Qty.
            for (int i = 0; rslt.next() && i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }
            // Closing the statement also closes rslt, so everything below works only from arr.
            stmt.close();

            // The first row's baseline is y 223, ten points below the heading rule at 213. Each
            // row takes 20 points, so the 20th row of a full page sits at 223 + 19 × 20 = 603,
            // above the subtotal rule at 617.
            int yAxisChar = 223;
            g.setFont(new Font("Serif", Font.PLAIN, 9));

            for (int line = start; line < end; line++) {
                // A null HSN or Qty cell is handled below. Any other null cell among the columns
                // used makes drawString or toString throw, which ends the page's rows at that point.
                g.drawString(arr[line][0], 22, yAxisChar);
                g.drawString(" ", 50, yAxisChar);

                // The item name is upper-cased and wrapped from x 52 by InfineLib_2.drawString
                // with 250 as its last argument, inside the Commodity column that ends at x 310.
                String line1 = (arr[line][4]).toString().toUpperCase();
                InfineLib_2.drawString(g, line1, 52, yAxisChar, 250);

                /////////////////////////////////////////////////////////////
                String DQty = (arr[line][6]).toString();
                String DQty1 = (arr[line][8]).toString();
                String DUnit = (arr[line][5]).toString();
                String DUnit1 = (arr[line][7]).toString();
                // A quantity or unit equal to "0" is dropped, and the parts that remain gain
                // brackets and a multiplier. DQty 2, DUnit BOX, DQty1 12 and DUnit1 PCS give "( 2
                // BOX * 12 PCS )", drawn 10 points below the item name.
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
                g.drawString(DQty + " " + DUnit + " " + DQty1 + " " + DUnit1, 32, yAxisChar + 10);
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                //////////////////////////////New Row HSN/////////////////////////////////////
                g.drawString((arr[line][28] == null ? "" : arr[line][28]), 313, yAxisChar);
                /////////////////////////////Qty//////////////////
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                // Column 16 joins the quantity and the unit name in SQL. When that value comes
                // back null, the plain quantity from column 29 is shown instead.
                if (arr[line][16] == null) {
                    arr[line][16] = arr[line][29];
                }
                int intQty = fm.stringWidth(arr[line][16]);
                System.out.println("intQty" + intQty);
                g.drawString(arr[line][16], (373), yAxisChar);
                // Only positive values count toward the sums; zero or negative quantities, rates
                // and totals add 0. Text that is not a number throws NumberFormatException, which
                // the catch reports, and the rest of this page's rows are not drawn.
                if (Float.parseFloat(arr[line][29]) > 0) {
                    qty = Float.parseFloat(arr[line][29]);
                } else {
                    qty = 0;
                }
                qty_total += qty;
                /////////////////////////////SalesRate////////////////////////////////////////////////
                int intSalesRate = fm.stringWidth(arr[line][15]);
                g.drawString(arr[line][15], (487) - intSalesRate, yAxisChar);
                if (Float.parseFloat(arr[line][15]) > 0) {
                    SaleRate = Float.parseFloat(arr[line][15]);
                } else {
                    SaleRate = 0;
                }
                SaleRate_total += SaleRate;
                SaleRate = 0;

                /////////////////////////////////////Total////////////////////////////////
                int intTotal = fm.stringWidth(arr[line][17]);
                g.drawString(arr[line][17], (547) - intTotal, yAxisChar);
                if (Float.parseFloat(arr[line][17]) > 0) {
                    total = Float.parseFloat(arr[line][17]);
                } else {
                    total = 0;
                }

                // Here total_total is the running sum of this page's rows only, because header
                // zeroed it after the previous page.
                total_total += total;

                qty = 0;
                MRP = 0;
                total = 0;

                yAxisChar += 20;
            }
            /////////////SUB TOTAL/////  
            g.setFont(new Font("Serif", Font.BOLD, 9));
            // The subtotals are measured with fm1 and drawn at y 630 in the totals row,
            // right-aligned to the same edges as the rows above: quantity at 427, rate at 487 and
            // total at 547.
            int intqty = fm1.stringWidth(df.format(qty_total));
            g.drawString(df.format(qty_total), 427 - intqty, 630);
            // The quantity and rate subtotals reset here for the next page. total_total is set to
            // the whole invoice's below, for header, which clears it.
            qty_total = 0;
            int intSaleRate = fm1.stringWidth(df.format(SaleRate_total));
            g.drawString(df.format(SaleRate_total), 487 - intSaleRate, 630);
            SaleRate_total = 0;

            int inttotal = fm1.stringWidth(df.format(total_total));
            g.drawString(df.format(total_total), 547 - inttotal, 630);
            // After the page subtotal is drawn, total_total is replaced by the value
            // InfineLib_2.sumColumn returns for column 17 over all rows of arr. Header then prints
            // that figure and its words on each page.
            total_total = InfineLib_2.sumColumn(arr, 17);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Only translates g again by the imageable origin and draws nothing. It runs last, so no later
     * drawing on this page uses the doubled offset.
     */
    public void footer(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Shows the system print dialog and prints only when the user confirms; cancelling does
     * nothing. A PrinterException from job.print is shown in a dialog, and errors inside print are
     * handled there.
     */
    public void Autoprint() {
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

    public static void main(String args[]) {

        // Turns off bold text in Swing's Metal look and feel for the message dialogs this class
        // may show.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        // main fills the four query strings that print reads, for bill S1 of form type 2. The
        // company and year ids are read from Global_2.COM_ID and FIN_ID when these lines run,
        // because they are concatenated into the SQL text here.
        Global_2.BILL_NO = "S1";
        Global_2.Prn_FormTypeId = "2";
        // The column order in this select fixes the arr indexes that Navigation reads, so adding
        // or moving a column shifts positions 4 to 29 there.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  s.SIGST  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";

        // print reads SalesDate, PartyID, PartyName, NetAmount, Roundoff, GrandTotal, AddDiscount,
        // TotalTax and the vehicle and driver columns by name. DLNo is aliased as DriverDLNo to
        // match.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
        // SName and SCode come through a left join, so a company with no matching state gives
        // nulls there.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        // Only banks marked DefaultBnk 1 for the company are selected, and print keeps the first
        // such row.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
        // Construction opens the connection and loads the thank-you line, and Autoprint then
        // drives print page by page.
        Compounding_GST_A4_AVANTIKA Frm8 = new Compounding_GST_A4_AVANTIKA();

        Frm8.Autoprint();
    }
}
