/*
 * Prints a single bill as an A4 sales order through the Java printing API. Autoprint hands this
 * Printable to a PrinterJob, and the job calls print for each page index. Each print call re-runs
 * the bill, company, bank and optional customer queries whose SQL is held in Global_2 fields, and
 * fills the string fields from them. It then draws that page's item rows with Navigation, followed
 * by the fixed frame, totals and signature blocks with header. Navigation and header share float
 * accumulators: Navigation sums the page's row values and header prints and clears some of them,
 * so that call order matters. The page count is fixed on the first call from the detail query's
 * row count, at twelve rows per page.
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

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class GST_A4_SalesOrder implements Printable {

    /**
     * Parses the database date in year-month-day form; sdf2 then reformats it as day-month-year
     * for the printed Date field.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Always two decimals, at least one integer digit and no grouping, so 5 prints as 5.00 and
     * 1234.5 as 1234.50.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    DbConn con;
    // print
    private PrintService[] printService;//Printer
    private String text;
    /**
     * Copied from print's page argument so that Navigation can pick the slice of rows for the
     * current page.
     */
    int pageIndex;
    /**
     * Row offsets where each page after the first begins; built once in print and left non-null
     * afterwards, so the page split is not recomputed on later calls.
     */
    int pageBreaks[];
    /**
     * Sized to the detail query's row count by initTextLines; its entries stay null, and only its
     * length is read, both for the page split and for the last page's end row.
     */
    String[] textLines;
    int rowCount = 0;
    /**
     * Bill-level values copied as strings from the sales query on every print call; NetAmount,
     * AddDiscount and Roundoff are later compared and measured as text in header.
     */
    String Sdate, NetAmount, Roundoff, GrandValue, GrandTotal, AddDiscount, TotalTax;
    String FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;
    /**
     * Company details from the header query; StateCode is stored with a "Code : " prefix already
     * attached.
     */
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;
    /**
     * Default to empty strings so the receiver block prints blanks when the bill has no linked
     * customer row.
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custGSTIN = "", custDLNo = "",
            custCSTNo = "", custState = "", custStateCode = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * Running sums shared by Navigation and header; Navigation adds each drawn row, and qty_total
     * and SaleRate_total are cleared at the end of Navigation, while header clears total_total,
     * gross_total and a few others after printing them.
     */
    float disc_total = 0;
    float disc = 0;
    float qty_total = 0;
    float qty = 0;
    float total_total = 0;
    float total = 0;
    float sgst_total = 0;
    float sgst = 0;
    float Igst = 0;
    float Igst_total = 0;
    float cgst_total = 0;
    float cgst = 0;
    float GST = 0;
    float gross_total = 0;
    float gross = 0;
    float MRP_total = 0;
    float MRP = 0;
    float MRP_GTotal = 0;
    float SaleRate_total = 0;
    float SaleRate = 0;
    float TaxableValue_total = 0;
    float TaxableValue = 0;
    float GSTPer_total = 0;
    float GSTPer = 0;
    float GST_Total = 0;

    public GST_A4_SalesOrder() {

        // The connection settings are copied into InfineLib_2 before DbConn is constructed, so
        // they are in place when the connection object is made.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // Loads the thank-you line before any page is printed, because header centres
        // Global_2.ThankYou near the foot of each page.
        privilege();
        printService = PrinterJob.lookupPrintServices();

    }
//............................................................................Printing

    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        // Stored before anything else because Navigation reads the field rather than a parameter.
        pageIndex = pIndex;        
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();
        try {
            ////**************************Customer Details**************************
            System.out.println("print_Sales " + Global_2.print_Sales);

            // The bill, header, bank and customer queries run again on each call, so a page
            // printed twice re-reads the same values.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                // Converts the stored SalesDate text from the yyyy-MM-dd pattern to dd-MM-yyyy;
                // text in any other form makes parse throw, which ends this call with
                // NO_SUCH_PAGE.
                String ds2 = (sdf2.format(sdf1.parse(rs_sales.getString("SalesDate"))));
                System.out.println(ds2);
                Sdate = ds2;
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                NetAmount = rs_sales.getString("NetAmount");
                GrandValue = rs_sales.getString("GrandValue");
                FormPartyID = rs_sales.getString("PartyID");
                // PartyName is the fallback receiver name; it is replaced below when PartyID
                // points at a customer record.
                CustomerName = rs_sales.getString("PartyName");

                VehicleNo = rs_sales.getString("VehicleNo");
                DriverID = rs_sales.getString("DriverID");
                DriverName = rs_sales.getString("DriverName");
                DriverDLNo = rs_sales.getString("DriverDLNo");
            }
            ////**************************Header**************************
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
                // The state code gets its label here, so header prints it without adding one.
                StateCode = "Code : " + rs_Header.getString("SCode");

            }
            ////**************************Bank Details**************************
            System.out.println("print_Bank " + Global_2.print_Bank);

            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            // Only the first row returned by the bank query is used.
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
            // A null PartyID or "0" skips the customer lookup, leaving the receiver address fields
            // at their previous values, which are empty strings on the first call.
            if (FormPartyID != null && !FormPartyID.equals("0")) {
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                System.out.println(CustomerSql);

                // The customer id is bound as a parameter rather than joined into the SQL text.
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

            // Done only on the first call. With linesPerPage 12 and n rows, numBreaks is (n-1)/12,
            // so 25 rows give breaks [12, 24] and three pages: 0 to 12, 12 to 24 and 24 to 25.
            // With 0 rows, (0-1)/12 is 0 under integer division, so one empty page still prints.
            if (pageBreaks == null) {
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                int linesPerPage = 12;
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;

                }
            }
            // Page count is the number of breaks plus one, so index pageBreaks.length is the last
            // valid page.
            if (pageIndex > pageBreaks.length) {
                return Printable.NO_SUCH_PAGE;
            }
            // Navigation works on a translated copy, so its origin shift does not add to the one
            // header later applies to g itself.
            Graphics gNav = g.create();
            ((Graphics2D) gNav).translate(pf.getImageableX(), pf.getImageableY());
            // Navigation must run before header, because header prints total_total, which
            // Navigation has just summed for this page, and then clears it.
            Navigation(gNav, pf);
            gNav.dispose();
            header(g, pf);
            footer(g, pf);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return Printable.NO_SUCH_PAGE;
        }
        return Printable.PAGE_EXISTS;
    }

    private void privilege() {
        try {
            InfineLib_2.sql = "select Thankyou from privilege";
            ResultSet rs = con.stmt.executeQuery(InfineLib_2.sql);
            System.out.println("privilege " + InfineLib_2.sql);
            // Each row overwrites the value, so the last row returned wins; an empty table leaves
            // Global_2.ThankYou unchanged.
            while (rs.next()) {
                Global_2.ThankYou = rs.getString("Thankyou");
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }

    }

    /**
     * Draws text in 28-character chunks spaced 7 units apart, with the first chunk 3 units above
     * y. A 60-character string becomes chunks of 28, 28 and 4 characters at y-3, y+4 and y+11.
     */
    private void drawString(Graphics g, String text, int x, int y) {

        y = y - 10;
        // The lookbehind on \G splits after every 28 characters instead of at any delimiter.
        for (String line : text.split("(?<=\\G.{28})")) {
            y += 7;
            g.drawString(line, x, y);
        }
    }

//............................................................................
//...............................Fixed layout.................................
//............................................................................
    public void header(Graphics g, PageFormat pf) {

        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);

            //Initialize 
            Graphics2D g2d = (Graphics2D) g;
            // Moves g's origin to the printable area, so every coordinate below is measured from
            // the imageable corner.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            // The flag is set to 1 just before the test, so the GSTIN and FSSAI lines are always
            // considered on this form.
            Global_2.GST = 1;
            //............................GST...........HEADER........

            if (Global_2.GST == 1) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                // A null, empty or "0" GSTIN prints nothing; the FSSAI line below follows the same
                // rule.
                if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) {

                    g.drawString("GSTIN  :" + GSTIN, 15, 30);

                }
                if (FSSAINo != null && !FSSAINo.isEmpty() && !FSSAINo.equalsIgnoreCase("0")) {
                    g.drawString("FSSAI No:" + FSSAINo, 15, 45);

                }
                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            }
//............................HEADER............................................................
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));

            g.setFont(new Font("Sans Serif", Font.BOLD, 30));
            InfineLib_2.drawCenteredString(ComName, 590, 100, g);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 590, 164, g);
            InfineLib_2.drawCenteredString(State + " - " + StateCode + " " + Email, 590, 185, g);
            InfineLib_2.drawCenteredString(PhOff + ", " + Mobile, 590, 210, g);

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));

            g.setFont(new Font("Sans Serif", Font.BOLD, 13));
            // The title is fixed for this form and written to the shared Global_2.FormName before
            // being drawn upper-cased.
            Global_2.FormName = "Sales Order";
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 590, 260, g);
            //............................BillNo..and..DATE...........................................................
            g.drawString("Invoice No : " + Global_2.BILL_NO, 20, 156);//Text, x, y
            g.drawString("Date :" + Sdate, 445, 156);//Text, x, y
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Details of Receiver(Billed to)", 18, 198);//Text, x, y
            g.drawLine(18, 200, 144, 200);
            //............................CustomerName..........................................................
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString(CustomerName, 18, 209);//Text, x, y
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(custAddress1, 18, 220);//Text, x, y
            //............................Address..........................................................            
            g.drawString(custAddress2 + " - " + custPinCode, 18, 230);//Text, x, y
            //............................TelOffice..........................................................
            g.drawString("Ph: " + custMobile + " - " + custtelOffice, 18, 240);//Text, x, y
            //............................GSTIN..........................................................          
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            // Without a usable customer GSTIN, only the state name and code are printed on the
            // same line.
            if (custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")) {

                g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 18, 250);

            } else {
                g.drawString(custState + "  " + custStateCode, 18, 250);
            }

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
// Bank And Veh and Driver Details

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
                g.drawString(":" + " " + VehicleNo, 435, 209);
                g.drawString("Driver", 374, 224);
                g.drawString(": " + DriverName, 435, 224);
                g.drawString("DL. No", 374, 240);
                g.drawString(": " + DriverDLNo, 435, 240);
                //Bank.................................!!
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
                g.drawString(":" + " " + VehicleNo, 435, 209);
                g.drawString("Driver", 374, 224);
                g.drawString(": " + DriverName, 435, 224);
                g.drawString("DL. No", 374, 240);
                g.drawString(": " + DriverDLNo, 435, 240);
            }
//............................Heading................................................................
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));

            g.drawString("S.", 13, 270);
            g.drawString("N", 13, 280);

            g.drawString("Commodity", 55, 277);
            g.drawString("HSN", 375, 277);
            g.drawString("Qty", 425, 277);
            g.drawString("Price", 475, 277);
            g.drawString("Total", 525, 277);

            //  line    Heading
            g.drawLine(12, 287, 566, 287);
            // The items table spans y 257 to 552. Its heading row ends at the line at 287, and the
            // column lines at 366, 416, 466 and 516 split it into Commodity, HSN, Qty, Price and
            // Total.
            g.drawRoundRect(12, 257, 554, 295, 10, 10);

            g.drawLine(25, 257, 25, 538);
            g.drawLine(366, 257, 366, 552);
            g.drawLine(416, 257, 416, 552);
            g.drawLine(466, 257, 466, 552);
            g.drawLine(516, 257, 516, 552);

            //.....................Particulars Of Goods..................................................
            g.drawLine(12, 538, 566, 538);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));

            g.drawString("E&OE", 18, 550);
            g.drawString("Amount in words  ", 100, 575);

//................................Net amount in words................              
            String amt = NetAmount;
            String str2 = "";

            numberToWord w = new numberToWord();

            g.drawRoundRect(12, 556, 275, 92, 10, 10);
            g.drawRoundRect(293, 556, 273, 92, 10, 10);

            // The whole-rupee part is taken from the text before the dot; an amount above the int
            // range makes parseInt throw, and the catch below shows the message.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            String str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            // The fraction is padded and cut to two digits, so "1250.5" gives 50 paise, "1250.05"
            // gives 5, and a value with no dot gives 0. For "1250.75" the words read rupees, then
            // "and" with the paise words, then "Paise Only".
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            if (paise != 0) {
                str2 = str2 + (" and");
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + (" Paise");
            }
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            String line3 = (str1 + str2 + " Only");
            InfineLib_2.drawString(g, line3, 19, 593, 270);

//..............................................................................................  
            int intgross = fm.stringWidth(df.format(total_total));
            g.drawString(df.format(total_total), 562 - intgross, 579);
            g.drawString("Total Amount ", 301, 579);
            g.drawString(":", 420, 579);
            
             // The discount line is drawn only when the text is not empty, "0.00" or "0"; the
             // round-off line below uses the same test.
             if (!AddDiscount.isEmpty() && !AddDiscount.equalsIgnoreCase("0.00") && !AddDiscount.equalsIgnoreCase("0")) {
                 
                 int intdisc = fm.stringWidth(AddDiscount);
            g.drawString(AddDiscount, 562 - intdisc, 607);
            g.drawString("Total Disc", 301, 607);
            g.drawString(":", 420, 607);
            }
            if (!Roundoff.isEmpty() && !Roundoff.equalsIgnoreCase("0.00") && !Roundoff.equalsIgnoreCase("0")) {

                int intrountoff = fm.stringWidth(Roundoff);
            g.drawString(Roundoff, 562 - intrountoff, 621);
            g.drawString("Rountoff", 301, 621);
            g.drawString(":", 420, 621);
            }
            g.drawString(":", 420, 635);
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // NetAmount is printed as stored in the sales row, not recomputed from the page sums.
            int intnetamount = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 562 - intnetamount, 635);
            g.drawString("Total Amount ", 301, 635);

            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));

            g.drawRoundRect(383, 654, 183, 75, 10, 10);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // The company line is right-aligned so that it ends at x 526; the signatory lines
            // below start 540 minus the same width.
            int intCompName = fm.stringWidth("For " + ComName);
            g.drawString("For " + ComName, 526 - intCompName, 663);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            int intSign = fm.stringWidth("For " + ComName);

            g.drawString("Authorised Signatory", 540 - intSign, 705);
            g.drawString("(with Status & Seal)", 540 - intSign, 717);//Text, x, y

            // TERMS&CONDITION.............................
            if (Global_2.Terms == 1 && Global_2.Declaration == 1) {
                g.drawRoundRect(12, 654, 205, 75, 10, 10);
                g.drawRoundRect(220, 654, 160, 75, 10, 10);

                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                g.drawString("TERMS & CONDITIONS ", 18, 663);
                g.setFont(new Font("Sans Serif", Font.BOLD, 7));
                String line1 = "1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. 2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. 3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser. 4. Any disputes against this subject to Ernakulum Jurisdiction only.";
                // The printed terms come from Global_2.S_TermsAndCondition.
                InfineLib_2.drawString(g, Global_2.S_TermsAndCondition, 18, 678, 200);

                g.drawString("DECLARATION : ", 227, 661);

                g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
                String line2 = "(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";//Text, x, y
                InfineLib_2.drawString(g, line2, 229, 670, 150);
            }
            if (Global_2.Terms == 0 && Global_2.Declaration == 1) {
                g.drawRoundRect(12, 654, 220, 75, 10, 10);
                g.drawString("DECLARATION : ", 18, 663);

                g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
                String line2 = "(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";//Text, x, y
                InfineLib_2.drawString(g, line2, 18, 678, 200);
            }
            //..................................................
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1500, g);
            InfineLib_2.drawCenteredString(Website, 590, 1520, g);

            // Cleared after drawing so the next page or repeated call starts its sums from zero;
            // qty_total and SaleRate_total are cleared in Navigation instead.
            cgst_total = 0;
            gross_total = 0;
            sgst_total = 0;
            total_total = 0;
            disc_total = 0;
            GST_Total = 0;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());

        }
    }

    private void initTextLines(Graphics g) {
        try {
            // Runs once; later calls keep the first row count even if the detail rows change.
            if (textLines == null) {
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);

                // A scroll-insensitive result set is needed so last() and getRow() can give the
                // row count without reading every row.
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

    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            int lineHeight = fm.getHeight();
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);

            // Maps the page to a half-open row range. With breaks [12, 24] and 25 rows, page 1
            // covers rows 12 to 23 and page 2 covers row 24 only.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];
//...................................................................................
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            // The detail query is re-run on each page and every row is copied into arr, even
            // though only rows start to end are drawn.
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);

            int rowSize = 0;
            rslt.last();       // moves cursor to the last row
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();

            String[][] arr = new String[rowSize][columnSize];
            // Stops at whichever comes first, the end of the result set or the counted row size.
            for (int i = 0; rslt.next() && i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = (rslt.getString(j + 1));
                }
            }
            stmt.close();

            int yAxisChar = 297;
            g.setFont(new Font("Serif", Font.PLAIN, 9));//.......Navi
            // Column positions follow the detail query built in main: 0 slno, 4 ItemName, 5 to 8
            // the unit and quantity pairs, 15 SalesRate, 16 Qty with unit name, 17 Total, 21 and
            // 22 the SGST and CGST amounts, 24 GrandTotal, 28 Com_Code and 29 the plain quantity.
            for (int line = start; line < end; line++) {
                g.drawString(arr[line][0], 17, yAxisChar);
                g.drawString(" ", 50, yAxisChar);
                String line1 = arr[line][4].toString().toUpperCase();
                // The item name is upper-cased and handed to the library wrapper with a width of
                // 300, so long names can use more than one line.
                InfineLib_2.drawString(g, line1, 27, yAxisChar, 300);//Text, x, y

                //qty and Unit//
                String DQty = arr[line][6].toString();
                String DQty1 = arr[line][8].toString();
                String DUnit = arr[line][5].toString();
                String DUnit1 = arr[line][7].toString();
                // Builds a packing note under the item name. For DQty 2, DUnit Box, DQty1 10 and
                // DUnit1 Pcs it reads "( 2 Box * 10 Pcs )". Any part equal to "0" becomes empty,
                // so all-zero values leave only spaces.
                if (DQty.equals("0")) {
                    DQty = "";
                } else {
                    DQty = "( " + DQty;
                }
                if (DQty1.equals("0")) {
                    DQty1 = "";
                }else {
                   DQty1 ="* " + DQty1;
                   }
                if (DUnit.equals("0")) {
                    DUnit = "";
                }
                if (DUnit1.equals("0")) {
                    DUnit1 = "";
                }else{
                    DUnit1 = DUnit1 + " )";
                }

                g.drawString(DQty + " " + DUnit + " "+ DQty1 + " " + DUnit1, 32, yAxisChar + 10);
                g.setFont(new Font("Serif", Font.PLAIN, 9));

                // Com_Code is drawn under the HSN heading.
                g.drawString(arr[line][28], 369, yAxisChar);
                g.setFont(new Font("Serif", Font.PLAIN, 9));

                int intqtyh = fm.stringWidth(arr[line][16]);
                g.drawString(arr[line][16], 419, yAxisChar);
                //qty
                if (Float.parseFloat(arr[line][29]) > 0) {
                    qty = Float.parseFloat(arr[line][29]);
                } else {
                    qty = 0;
                }
                qty_total = qty_total + qty;
                int intSalesRate = fm.stringWidth(arr[line][15]);
                g.drawString(arr[line][15], 512 - intSalesRate, yAxisChar);

                // The Price column is summed too, and printed in the sums row under Price.
                if (Float.parseFloat(arr[line][15]) > 0) {// SaleRate
                    SaleRate = Float.parseFloat(arr[line][15]);
                } else {
                    SaleRate = 0;
                }
                SaleRate_total = SaleRate_total + SaleRate;
                SaleRate = 0;

                //sgst                
                if (Float.parseFloat(arr[line][21]) > 0) {
                    sgst = Float.parseFloat(arr[line][21]);
                } else {
                    sgst = 0;
                }
                sgst_total = sgst_total + sgst;

                //cgst
                if (Float.parseFloat(arr[line][22]) > 0) {
                    cgst = Float.parseFloat(arr[line][22]);
                } else {
                    cgst = 0;
                }
                // Combined per-row GST amount; it is only written to the console and not drawn.
                GST =cgst + sgst;
                  System.out.println("GST" + GST);

                cgst = 0;
                sgst = 0;

                //Total
                if (Float.parseFloat(arr[line][17]) > 0) {
                    total = Float.parseFloat(arr[line][17]);
                } else {
                    total = 0;
                }
                total_total += total;
                System.out.println("total" + total);
                qty = 0;
                total = 0;
                //gross
                int intGT = fm.stringWidth(arr[line][24]);
                g.drawString(arr[line][24], 562 - intGT, yAxisChar);

                if (Float.parseFloat(arr[line][24]) > 0) {
                    gross = Float.parseFloat(arr[line][24]);
                } else {
                    gross = 0;
                }
                gross_total = gross_total + gross;

                gross = 0;

                // Rows are 20 units apart, so a full page of 12 rows runs from y 297 to 517, just
                // above the line at 538.
                yAxisChar = yAxisChar + 20;
            }
            //qty Sumtotal//----------------------------------------
            int intqty = fm.stringWidth(df.format(qty_total));
            // Page sums are right-aligned at 463, 512 and 562 to end inside the Qty, Price and
            // Total columns on y 549.
            g.drawString(df.format(qty_total), 463 - intqty, 549);
            qty_total = 0;
            
            //SaleRate Sumtotal
            int intSaleRate = fm.stringWidth(df.format(SaleRate_total));
            g.drawString(df.format(SaleRate_total), 512 - intSaleRate, 549);
            SaleRate_total = 0;
            //gross Sumtotal
            int intgross = fm.stringWidth(df.format(gross_total));
            g.drawString(df.format(gross_total), 562 - intgross, 549);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void footer(Graphics g, PageFormat pf) {

        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            g.getFontMetrics(font);

            //Initialize 
            Graphics2D g2d = (Graphics2D) g;
            // Shifts g's origin by the imageable offset once more and draws nothing further.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void Autoprint() {
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        // If the dialog is cancelled, nothing is printed and print is never called.
        boolean ok = job.printDialog();

        if (ok) {
            try {
                job.print();
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    public static void main(String[] args) {
        // Turns off bold text in the Metal look and feel, which also affects the printer dialog.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        // Bill number, form type, company and financial year are joined into the text when it is
        // built, so later changes to those Global_2 fields do not affect the query. Its column
        // order fixes the indexes Navigation reads.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  s.SIGST  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty,cast(s.SSGST  as float)+cast(s.SCGST as float)as GSTper from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";

        // GrandValue is computed in SQL as GrandTotal plus TotalTax, and DLNo is renamed
        // DriverDLNo to match the field read in print.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        // Picks the company's bank marked as default; print reads only the first matching row.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
        // The queries must be assigned before printing starts, because print and Navigation read
        // them from Global_2 on every call.
        GST_A4_SalesOrder Frm8 = new GST_A4_SalesOrder();
        Frm8.Autoprint();
    }

}
