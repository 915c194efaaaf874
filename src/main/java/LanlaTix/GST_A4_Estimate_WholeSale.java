/*
 * Prints a wholesale estimate bill on an A4 page through the Java 2D printing API, reading the
 * bill's SQL from static fields of Global_2. Autoprint shows the print dialog and hands this
 * object to a PrinterJob, which calls print() once or more for each page. Each call re-reads the
 * sales master, company, default bank and customer rows into fields, counts the detail rows once
 * to split them into pages of 12, then draws the page. Navigation() draws that page's item rows
 * and adds their amounts into running float fields such as total_total. header() then draws the
 * rest of the page and derives the net amount from total_total before zeroing the sums, so the two
 * must run in that order within one call.
 */
package LanlaTix;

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
import java.util.Locale;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class GST_A4_Estimate_WholeSale  implements Printable {

    /**
     * sdf1 parses the year-month-day date read from the sales row and sdf2 reprints it day-first,
     * so a value stored as year, month and day prints as day-month-year.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * No grouping separator and exactly two decimals, so 1234.5 prints as "1234.50" and 0.5 as
     * "0.50"; the totals are right-aligned from this text.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * con.stmt runs the master, company, bank and privilege queries one after another, and
     * con.connection creates the prepared and scrollable statements.
     */
    DbConn con;
    private PrintService[] printService;
    private String text;
    /**
     * Copied from the PrinterJob's page index at the start of print(), because Navigation() reads
     * this field, not a parameter, to choose its rows.
     */
    int pageIndex;
    /**
     * Null until the first print() call builds it; each entry is the first row index of the next
     * page, so its length is the last valid page index.
     */
    int[] pageBreaks;
    /**
     * Only the length is used, as the count of detail rows; the array entries themselves stay
     * null.
     */
    String[] textLines;
    int rowCount = 0;
    /**
     * Filled from the first sales master row on every print() call, kept as strings and parsed
     * only where arithmetic needs them.
     */
    String Sdate, NetAmt, NetAmount, GrandValue, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;
    /**
     * Initialised to empty strings so the customer block can still be drawn when no Customer row
     * is looked up; CustomerName is replaced by the sales row's PartyName on each call.
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "", BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * Per-row values and their running sums; Navigation() zeroes each per-row value after adding
     * it, while the *_total fields carry across rows of one page until reset.
     */
    float disc_total = 0.0f, disc = 0.0f, qty_total = 0.0f, qty = 0.0f, total_total = 0.0f, total = 0.0f, sgst_total = 0.0f, sgst = 0.0f, Igst = 0.0f, Igst_total = 0.0f, cgst_total = 0.0f, cgst = 0.0f, GST = 0.0f,
            gross_total = 0.0f, gross = 0.0f, MRP_total = 0.0f, MRP = 0.0f, MRP_GTotal = 0.0f, SaleRate_total = 0.0f, SaleRate = 0.0f, TaxableValue_total = 0.0f, TaxableValue = 0.0f, GSTPer_total = 0.0f, GSTPer = 0.0f, GST_Total = 0.0f;

    /**
     * The database name, host, user and password are copied into InfineLib_2 first, so they are
     * set when DbConn is created; privilege() then needs that connection to load the thank-you
     * text.
     */
    public GST_A4_Estimate_WholeSale() {
            InfineLib_2.DatabaseName = Global_2.DatabaseName;
            InfineLib_2.localhost = Global_2.localhost;
            InfineLib_2.DUName = Global_2.UName;
            InfineLib_2.DPwd = Global_2.UPwd;
            con = new DbConn();
            privilege();
            printService = PrinterJob.lookupPrintServices();
    }

    /**
     * This can be called more than once per page. Each call re-reads the sales, company, bank and
     * customer rows and redraws the whole page. A failure shows a dialog and ends the job.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {

        //The metrics are obtained before the Graphics has
        //been transformed for the current page.
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        metrics.getHeight();
        String ds2;

        try {
	    //-------------------------------------------
            //---------To get Sales Master details-----------
            //-------------------------------------------
            System.out.println("print_Sales " + Global_2.print_Sales);
            // Only the first matching row is read; with no row, every master field keeps its value
            // from the previous call, or null on the first call.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                // Parsed with the database pattern, then formatted day-first; a date in another
                // form throws ParseException and the page is abandoned through the catch below.
                ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate = ds2;

                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                NetAmount = rs_sales.getString("NetAmount");
                GrandValue = rs_sales.getString("GrandValue");
                // PartyID decides below whether a Customer row is looked up for the receiver
                // block.
                FormPartyID = rs_sales.getString("PartyID");
                CustomerName = rs_sales.getString("PartyName");
                VehicleNo = rs_sales.getString("VehicleNo");
                DriverID = rs_sales.getString("DriverID");
                DriverName = rs_sales.getString("DriverName");
                DriverDLNo = rs_sales.getString("DriverDLNo");
            }
	    //-------------------------------------------
            //-----------To get Company details-----------
            //-------------------------------------------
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
                // The prefix is added here so header() can print the state and code without
                // further text.
                StateCode = "Code : " + rs_Header.getString("SCode");
            }
	    //------------------------------------------
            //-----------To get Bank details----------
            //------------------------------------------
            System.out.println("print_Bank " + Global_2.print_Bank);
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            // Only the first bank row is used; with none, the bank fields keep their previous
            // values, empty strings on the first call.
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }

	    //------------------------------------------
            //-----------To get Customer details----------
            //------------------------------------------		
            if (FormPartyID != null && !FormPartyID.equals("0")) {
                // The LEFT JOIN keeps customers that have no State row, and ISNULL turns their
                // state name and code into a single space.
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                System.out.println(CustomerSql);
                // The PartyID is bound as a parameter rather than joined into the SQL text.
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
	    //------------------------------------------------------
            //--------------------Navigation Array ----------------
            //-------------------------------------------------------	

            if (pageBreaks == null) {
                initTextLines(g);     //To get Number of data's
                System.out.println("rowCount1-" + textLines.length);
                // Twelve rows fit the grid: the first row is drawn at y 297 and each row steps 20,
                // so the twelfth lands at 297 + 11 × 20 = 517, above the line at 538.
                int linesPerPage = 12;
                // numBreaks is (rows - 1) / 12. For 30 rows that gives 2 breaks, at [12, 24],
                // which means 3 pages. For 12 rows it gives 0 breaks and one page. For 0 rows it
                // is -1 / 12, which Java truncates to 0, so one page is still printed.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }

            // With two breaks, indexes 0, 1 and 2 are pages; index 3 returns NO_SUCH_PAGE, which
            // tells the job the document has ended.
            if (pageIndex > pageBreaks.length) {
                return Printable.NO_SUCH_PAGE;
            }

            /* User (0,0) is typically outside the
             imageable area, so we must translate
             by the X and Y values in the PageFormat
             to avoid clipping.*/

            //Now we perform our rendering 
            Graphics2D gNav = (Graphics2D) g.create();
            gNav.translate(pf.getImageableX(), pf.getImageableY());
            // Must come before header(), which computes the net amount from the total_total this
            // call has just summed.
            Navigation(gNav, pf);
            gNav.dispose();
            header(g, pf);
            footer(g, pf);


        } catch (Exception ex) {
            // Any failure in the reads or drawing shows its message and reports no such page,
            // which ends the job at this page.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return Printable.NO_SUCH_PAGE;
        }


        //tell the caller that this page is part
        //of the printed document 
        return Printable.PAGE_EXISTS;
    }

    /**
     * Every privilege row is read and each overwrites Global_2.ThankYou, so the last row returned
     * wins; on failure the dialog shows and the value is left as it was.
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

    private void drawString(Graphics g, String text, int x, int y) {
        y = y - 10;
        for (String line : text.split("(?<=\\G.{" + 28 + "})")) {
            y = y + 7;
            g.drawString(line, x, y);
        }
    }

    /**
     * Draws everything but the item rows: company block, title, receiver, bank and vehicle boxes,
     * the grid outline, amount in words, totals, terms and signature. It translates g to the
     * imageable area, reads total_total summed by Navigation() for this page, and resets the
     * running sums at the end so the next call starts from zero. A failure shows a dialog and
     * stops drawing the rest of the page.
     */
    public void header(Graphics g, PageFormat pf) {

        //Setting page format strating point
        try {

            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // This translation to the imageable area accumulates on the Graphics. Every coordinate
            // drawn later on this page is offset by it; Navigation() draws on a copy with the same offset.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
//----------------------------------------------------------------
//----------------Draw Company Header-----------------------------
//---------------------------------------------------------------

            Global_2.GST = 1;
		//---------------------------------------------------------------------------------
            if (Global_2.GST == 1) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                if (GSTIN != null && !(GSTIN.isEmpty() || GSTIN.equalsIgnoreCase("0"))) {
                }
                if (FSSAINo != null && !(FSSAINo.isEmpty() || FSSAINo.equalsIgnoreCase("0"))) {
                }

                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            }
	//---------------------------------------------------------------------------------    
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            g.setFont(new Font("Sans Serif", Font.BOLD, 30));

            // matches() tests the whole string as a regular expression, so only the exact value
            // "1" prints the company name and address block.
            if (Global_2.View_ComHead_Estimate.matches("1")) {
                InfineLib_2.drawCenteredString(ComName, 590, 100, g);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 590, 164, g);
                InfineLib_2.drawCenteredString(State + " - " + StateCode + " " + Email, 590, 185, g);
                InfineLib_2.drawCenteredString(PhOff + ", " + Mobile, 590, 210, g);
            }
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.setFont(new Font("Sans Serif", Font.BOLD, 13));
            // Stored in Global_2, so other code that reads FormName after this call sees this
            // title.
            Global_2.FormName = "Estimate / WholeSale";
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 590, 260, g);
    //------------------------------------------------------------------------------------
    // Print the Left side customer details
    //------------------------------------------------------------------------------------	


            g.drawString("Invoice No : " + Global_2.BILL_NO, 20, 156);
            g.drawString("Date :" + Sdate, 445, 156);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Details of Receiver(Billed to)", 18, 198);
            g.drawLine(18, 200, 144, 200);

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString(CustomerName, 18, 209);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(custAddress1, 18, 220);
            g.drawString(custAddress2 + " - " + custPinCode, 18, 230);
            g.drawString("Ph: " + custMobile + " - " + custtelOffice, 18, 240);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            // The null test comes first so the isEmpty and "0" tests never run on null; without a
            // GSTIN only the state and code print.
            if (custGSTIN != null && !(custGSTIN.isEmpty() || custGSTIN.equalsIgnoreCase("0"))) {
                g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 18, 250);
            } else {
                g.drawString(custState + "  " + custStateCode, 18, 250);
            }
    //------------------------------------------------------------------------------------
    // Print the Right side customer details
    //------------------------------------------------------------------------------------	
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            // Three layouts depend on the two flags: bank only gives a wide receiver box and a
            // right box with bank details; vehicle and bank give three boxes, with bank in the
            // middle and vehicle on the right; vehicle only puts vehicle details on the right.
            // With both flags 0 no boxes are drawn here.
            if (Global_2.Vehicle == 0 && Global_2.S_Bank == 1) {

                g.drawRoundRect(12, 188, 357, 65, 10, 10);
                g.drawRoundRect(372, 188, 194, 65, 10, 10);
                g.drawString("Bank ", 374, 209);
                g.drawString(": " + BankName, 435, 209);

                g.drawString("A/c No", 374, 224);
                g.drawString(": " + AcNo, 435, 224);

                g.drawString("IFS Code", 374, 240);
                g.drawString(": " + IFSC, 435, 240);

            } else if (Global_2.Vehicle == 1 && Global_2.S_Bank == 1) {
                g.drawRoundRect(12, 188, 175, 65, 10, 10);
                g.drawRoundRect(190, 188, 176, 65, 10, 10);
                g.drawRoundRect(369, 188, 197, 65, 10, 10);
                g.drawString("Veh.No", 374, 209);
                g.drawString(": " + VehicleNo, 435, 209);

                g.drawString("Driver", 374, 224);
                g.drawString(": " + DriverName, 435, 224);

                g.drawString("DL. No", 374, 240);
                g.drawString(": " + DriverDLNo, 435, 240);

                g.drawString("Bank ", 196, 209);
                g.drawString(": " + BankName, 238, 209);

                g.drawString("A/c No", 196, 224);
                g.drawString(": " + AcNo, 238, 224);

                g.drawString("IFS Code", 196, 240);
                g.drawString(": " + IFSC, 238, 240);

            } else if (Global_2.Vehicle == 1 && Global_2.S_Bank == 0) {

                g.drawRoundRect(12, 188, 357, 65, 10, 10);
                g.drawRoundRect(372, 188, 194, 65, 10, 10);
                g.drawString("Veh.No", 374, 209);
                g.drawString(": " + VehicleNo, 435, 209);

                g.drawString("Driver", 374, 224);
                g.drawString(": " + DriverName, 435, 224);

                g.drawString("DL. No", 374, 240);
                g.drawString(": " + DriverDLNo, 435, 240);

            }

   //----------------------------------------------------------
            // Print the left side grid
   //----------------------------------------------------------	

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            // Headings sit between the vertical lines drawn below at 366, 416, 466 and 516, giving
            // HSN, Qty, Price and Total columns 50 points wide.
            g.drawString("S.", 13, 270);
            g.drawString("N", 13, 280);
            g.drawString("Commodity", 55, 277);
            g.drawString("HSN", 375, 277);
            g.drawString("Qty", 425, 277);
            g.drawString("Price", 475, 277);
            g.drawString("Total", 525, 277);
    //-----------page-1
            g.drawLine(12, 287, 566, 287);
            // The grid box runs from y 257 to 257 + 295 = 552, leaving room under the line at 538
            // for the totals row that Navigation() draws at 549.
            g.drawRoundRect(12, 257, 554, 295, 10, 10);
    //------vertical-grid    
            g.drawLine(25, 257, 25, 538);
            g.drawLine(366, 257, 366, 552);
            g.drawLine(416, 257, 416, 552);
            g.drawLine(466, 257, 466, 552);
            g.drawLine(516, 257, 516, 552);

            g.drawLine(12, 538, 566, 538);

    //-----------------------------------------------------------------------------
    //To Print the bottom Grid
    //-----------------------------------------------------------------------------
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("E&OE", 18, 550);

            g.drawString("Amount in words  ", 100, 575);
            // The page's item total less the extra discount plus the round-off, e.g. 1000.00 − 50
            // + 0.40 = 950.40; a null or non-numeric discount or round-off throws here and the
            // catch skips the rest of the page.
            float netAmt = total_total - (Float.parseFloat(AddDiscount)) + Float.parseFloat(Roundoff);

            // Locale.ROOT keeps a dot as the decimal separator, so the split on "." below always
            // finds a two-digit paise part.
            String amt = String.format(Locale.ROOT, "%.2f", netAmt);
            String str1 = "", str2 = "";
            int rupees, paise;
            numberToWord w = new numberToWord();
            g.drawRoundRect(12, 556, 275, 92, 10, 10);
            g.drawRoundRect(293, 556, 273, 92, 10, 10);
            // For "950.40" the rupee part is 950 and the paise part is 40, giving words for 950, "
            // Rupees ", " and", words for 40 and " Paise"; "950.00" has paise 0, so only the rupee
            // words and " Only" print.
            rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            paise = Integer.parseInt((amt.split("\\.")[1]));
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }

            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            String line3 = str1 + str2 + " Only";
            InfineLib_2.drawString(g, line3, 19, 593, 270);

            // Right-aligned by starting at 561 minus the text width, so the numbers end at the
            // same x.
            int intgross = fm.stringWidth(df.format(total_total));
            g.drawString(df.format(total_total), 561 - intgross, 579);
     //Total Before Tax    
            g.drawString("Total Amount Before ", 301, 579);
            g.drawString(":", 420, 579);

            // Printed only when the discount is not empty, "0.00" or "0"; a value such as "0.0"
            // would still print.
            if (!(AddDiscount.isEmpty() || AddDiscount.equalsIgnoreCase("0.00")|| AddDiscount.equalsIgnoreCase("0"))) {
                int intdisc = fm.stringWidth(AddDiscount);
                g.drawString(AddDiscount, 561 - intdisc, 607);
                g.drawString("Total Disc", 301, 607);
                g.drawString(":", 420, 607);
            }

            // Same rule as the discount: empty, "0.00" and "0" hide the round-off line.
            if (!(Roundoff.isEmpty() || Roundoff.equalsIgnoreCase("0.00")|| Roundoff.equalsIgnoreCase("0"))) {
                int intrountoff = fm.stringWidth(Roundoff);
                g.drawString(Roundoff, 561 - intrountoff, 621);
                g.drawString("Rountoff", 301, 621);
                g.drawString(":", 420, 621);
            }
       //Net Amount
            g.drawString(":", 420, 635);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // The net amount is formatted the same way as the total, so 950.4 prints as "950.40",
            // right-aligned at 561.
            int intnetamount = fm.stringWidth(df.format(netAmt));
            g.drawString(df.format(netAmt), 561 - intnetamount, 635);
            g.drawString("Total Amount After", 301, 635);
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
        //-----------------------------------------------
        //Right side signature box
        //-------------------------------------------------
            g.drawRoundRect(383, 654, 183, 75, 10, 10);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // "For " plus the company name is right-aligned to end at x 526.
            int intCompName = fm.stringWidth("For " + ComName);
            g.drawString("For " + ComName, 526 - intCompName, 663);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            // The same width sets the signatory lines, so they start at 540 minus it and shift
            // left as the company name gets longer.
            int intSign = fm.stringWidth("For " + ComName);

            g.drawString("Authorised Signatory", 540 - intSign, 705);
            g.drawString("(with Status & Seal)", 540 - intSign, 717);

            // Both flags on give a terms box with Global_2.S_TermsAndCondition and a narrower
            // declaration box; declaration alone gets the wider left box below; any other
            // combination draws neither.
            if (Global_2.Terms == 1 && Global_2.Declaration == 1) {
                g.drawRoundRect(12, 654, 205, 75, 10, 10);
                g.drawRoundRect(220, 654, 160, 75, 10, 10);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                g.drawString("TERMS & CONDITIONS ", 18, 663);
                g.setFont(new Font("Sans Serif", Font.BOLD, 7));
                String line1 = "1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date."
                        + " 2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown."
                        + " 3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser."
                        + " 4. Any disputes against this subject to Ernakulum Jurisdiction only.";
                InfineLib_2.drawString(g, Global_2.S_TermsAndCondition, 18, 678, 200);
                g.drawString("DECLARATION : ", 227, 661);

                g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
                String line2 = "(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice "
                        + "are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                InfineLib_2.drawString(g, line2, 229, 670, 150);

            }
            // Reached only when terms are off, so the declaration moves to the left edge at x 18.
            if (Global_2.Terms == 0 && Global_2.Declaration == 1) {
                g.drawRoundRect(12, 654, 220, 75, 10, 10);
                g.drawString("DECLARATION : ", 18, 663);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
                String line2 = "(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice "
                        + "are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                InfineLib_2.drawString(g, line2, 18, 678, 200);
            }

  //----------------------THANK YOU----------------------------------------------------  
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1500, g);
            InfineLib_2.drawCenteredString(Website, 590, 1520, g);
            //------------------------------------------------------------------------------------
  //Initate all variables
  //------------------------------------------------------------------------------------  
            cgst_total = 0.0f;
            gross_total = 0.0f;
            sgst_total = 0.0f;
            total_total = 0.0f;
            disc_total = 0.0f;
            GST_Total = 0.0f;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Counts the detail rows by moving a scrollable cursor to the last row and reading its row
     * number; an empty result gives 0, so textLines has length 0 and one empty page prints. Runs
     * only while textLines is null, so the count is taken once. On failure textLines stays null,
     * and print() then fails on its length and ends the job through its catch.
     */
    private void initTextLines(Graphics g) {
   //Counts the detail rows so the pages can be split
        try {
            if (textLines == null) {
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);

                // A scroll-insensitive cursor is needed for last() and beforeFirst(); a
                // forward-only result would not allow them.
                Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
                int rowSize = 0;
                rslt.last();
                rowSize = rslt.getRow();
                rslt.beforeFirst();
                stmt.close();
                int numLines = rowSize;
                textLines = new String[numLines];
                System.out.println("textLines-" + textLines);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Runs the detail query again on each call, copies every row into a string matrix, then draws
     * only the rows from start to end for this page. Each drawn row adds its quantity, price,
     * total, tax and gross values into the running sums, and the page's quantity, price and total
     * sums are printed on the totals row at y 549. A failure shows a dialog and leaves the rest of
     * the page's rows undrawn.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        //This is the method that reads every n lines and print's each line from aArray
        try {
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            fm.getHeight();
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            // The rows for this page run from start up to end, not including end. With breaks [12,
            // 24], page 1 prints rows 12 to 23 and the last page prints from 24 to the row count.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length)
                    ? textLines.length : pageBreaks[pageIndex];

            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            // Sized from this query's own count, so the rows read here, not the count taken by
            // initTextLines(), bound the matrix.
            String[][] arr = new String[rowSize][columnSize];
            int i = 0, j = 0;
            // The i < rowSize test keeps the copy inside the matrix if the cursor yields more rows
            // than counted.
            while (rslt.next() && i < rowSize) {
                for (j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
                i++;
            }
            stmt.close();

            // Rows start at y 297 and move down 20 each; the serial number goes in the narrow
            // first column at x 17.
            int yAxisChar = 297, firstX = 17, secondX = 50;
            g.setFont(new Font("Serif", Font.PLAIN, 9));
            for (int line = start; line < end; line++) {

                // The column indexes assume the select list order of the detail query in main(): 0
                // slno, 4 ItemName, 15 SalesRate, 16 Qty with unit name, 17 Total, 21 to 23 the
                // tax amounts, 24 GrandTotal, 28 Com_Code and 29 the bare quantity.
                g.drawString(arr[line][0],firstX, yAxisChar);
                g.drawString(" ",secondX, yAxisChar);
                String line1 =  arr[line][4].toString().toUpperCase();
                InfineLib_2.drawString(g, line1, 27, yAxisChar, 300);
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                // The HSN column prints Com_Code from the item table.
                g.drawString(arr[line][28],369, yAxisChar);
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                fm.stringWidth(arr[line][16]);
                g.drawString(arr[line][16], 419, yAxisChar);
                // The displayed quantity includes the unit name and cannot be parsed, so the sum
                // uses the bare quantity; zero and negative values add 0, and a null throws and
                // ends the row loop.
                if (Float.parseFloat(arr[line][29]) > 0) {
                    qty = Float.parseFloat(arr[line][29]);
                } else {
                    qty = 0.00f;
                }
                qty_total += qty;
                int intSalesRate = fm.stringWidth(arr[line][15]);
                // Prices are right-aligned to end at 512, just left of the divider at 516.
                g.drawString(arr[line][15], 512 - intSalesRate, yAxisChar);
                if (Float.parseFloat(arr[line][15]) > 0) {
                    SaleRate = Float.parseFloat(arr[line][15]);
                } else {
                    SaleRate = 0.00f;
                }
                // Sums unit prices, not extended values, and the result is printed under the Price
                // column.
                SaleRate_total = SaleRate_total + SaleRate;
                SaleRate = 0.00f;

                int intTotal = fm.stringWidth(arr[line][17]);
                g.drawString(arr[line][17], 562 - intTotal, yAxisChar);
                if (Float.parseFloat(arr[line][17]) > 0) {
                    total = Float.parseFloat(arr[line][17]);
                } else {
                    total = 0.00f;
                }
                // This page's sum of line totals; header() reads it for the net amount and the
                // words, then zeroes it.
                total_total = total_total + total;
                qty = 0.00f;
                MRP = 0.00f;
                total = 0.00f;

                if (Float.parseFloat(arr[line][21]) > 0) {
                    sgst = Float.parseFloat(arr[line][21]);
                } else {
                    sgst = 0.00f;
                }
                sgst_total = sgst_total + sgst;

                if (Float.parseFloat(arr[line][22]) > 0) {
                    cgst = Float.parseFloat(arr[line][22]);
                } else {
                    cgst = 0.00f;
                }
                // The row's combined CGST and SGST amount; for Total 100 with 4.50 each, GST is
                // 9.00.
                GST = cgst + sgst;
                GST_Total = GST_Total + GST;
                cgst = 0.00f;
                sgst = 0.00f;

                if (Float.parseFloat(arr[line][23]) > 0) {
                    Igst = Float.parseFloat(arr[line][23]);
                } else {
                    Igst = 0.00f;
                }
                Igst_total = Igst_total + Igst;
                Igst = 0.00f;

                if (Float.parseFloat(arr[line][24]) > 0) {
                    gross = Float.parseFloat(arr[line][24]);
                } else {
                    gross = 0.00f;
                }
                gross_total = gross_total + gross;

                gross = 0.00f;
                GST = 0.00f;
                yAxisChar += 20;

            }
            // The quantity and price sums are zeroed here after printing, while total_total is
            // left for header() to use and reset.
            int intqty = fm.stringWidth(df.format(qty_total));
            g.drawString(df.format(qty_total), 463 - intqty, 549);
            qty_total = 0.00f;
            int intSaleRate = fm.stringWidth(df.format(SaleRate_total));
            g.drawString(df.format(SaleRate_total), 512 - intSaleRate, 549);
            SaleRate_total = 0;
            int inttotal = fm.stringWidth(df.format(total_total));
            g.drawString(df.format(total_total), 562 - inttotal, 549);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws nothing; it only adds a further translation of g by the imageable origin.
     */
    public void footer(Graphics g, PageFormat pf) {
        //Setting page format strating point
        try {

            Font font = new Font("Serif", Font.PLAIN, 10);
            g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

 //---------------------------------------------------------------------
    //Printing Logics are below
    //---------------------------------------------------------------------

    public void Autoprint() {

        // Cancelling the dialog returns false and nothing prints; otherwise job.print() calls
        // print() for pages 0, 1, 2 and so on until it returns NO_SUCH_PAGE.
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        boolean ok = job.printDialog();
        if (ok) {
            try {
//Printing starts here : 
                job.print();
            } catch (PrinterException ex) {
                // A printer failure is shown in a dialog; the job is not retried.
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }

    }

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        
            // Stops the Swing Metal look and feel from using bold fonts in the dialogs shown here.
            UIManager.put("swing.boldMetal", Boolean.FALSE);
            Global_2.BILL_NO = "1";
            // Bill number 1 and form type 1 are joined into the WHERE clauses of the sales and
            // detail queries below, together with COM_ID and FIN_ID as Global_2 holds them.
            Global_2.Prn_FormTypeId = "1";
	//-----------------------------------------------------------------------------------------------------------------------
            //Fetch Record from Salesdetails, Item, Unit, Brand and Category
            //-----------------------------------------------------------------------------------------------------------------------
            Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,"
                    + "s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,"
                    + "s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,"
                    + "cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,"
                    + "s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  s.SIGST  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))"
                    + "ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,"
                    + "s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty" 
                    + ",cast(s.SSGST  as float)+cast(s.SCGST as float)as GSTper"
                    + " from "
                    + "Salesdetails  s  "
                    + "INNER JOIN item ON item.ItemId = s.ItemId  "
                    + "left join Unit u On u.Unitid= item.S_U_Value  "
                    + "LEFT JOIN Brand B ON B.BrandId=Item.BrandName "
                    + "LEFT JOIN Category C ON C.CategoryId=Item.Category "
                    + "WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "' "
                    + " and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "'"
                    + " order by s.slno";
	//-----------------------------------------------------------------------------------------------------------------------
            //Fetch Record from sales
            //-----------------------------------------------------------------------------------------------------------------------
            Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,"
                    + "Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,"
                    + "Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "'" + " and FinYearId = '" + Global_2.FIN_ID + "'" + " and Companyid = '" + Global_2.COM_ID + "' ";

	//-----------------------------------------------------------------------------------------------------------------------
            //Fetch Rows from company
            //-----------------------------------------------------------------------------------------------------------------------
            Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C"
                    + " left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";

	//-----------------------------------------------------------------------------------------------------------------------
            //Fetch Rows from Bank
            //-----------------------------------------------------------------------------------------------------------------------
            Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank"
                    + " where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
            // All four query strings are set before Autoprint because print() reads them from
            // Global_2 on every call. In the detail query, GrandTotal is CGST plus SGST amounts
            // plus Total less Disc when the IGST rate is 0, otherwise the IGST amount plus Total
            // less Disc; Total 100, Disc 10 and 4.50 each of CGST and SGST give 99.00.
            GST_A4_Estimate_WholeSale Frm8 = new GST_A4_Estimate_WholeSale();
            Frm8.Autoprint();

    }

}
