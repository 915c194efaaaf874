/*
 * Prints a one-bill GST estimate on A4 through the Java printing API. The constructor copies
 * connection settings from Global_2 into InfineLib_2, opens a DbConn, loads the thank-you text and
 * looks up print services. Autoprint hands this object to a PrinterJob, which then calls print
 * once or more for each page index. Each print call re-runs the SQL strings held in Global_2 for
 * the bill, company, bank and customer, then works out the page breaks the first time. It then
 * draws the item rows with Navigation and the rest of the page with header. The float running
 * totals are shared state: Navigation adds to them row by row, and header prints several of them
 * and then clears them, so Navigation must run first on each page.
 */
package CalmeTix;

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

public class GST_A4_MRP_Estimate implements Printable {

    /**
     * sdf1 parses dates as the database returns them (year-month-day), and sdf2 re-emits the same
     * date as day-month-year for the printed Date field.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Formats every printed total with exactly two decimals and no digit grouping, e.g. 1234.5f
     * becomes "1234.50" and 0 becomes "0.00".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    DbConn con;
    private PrintService[] printService;
    private String text;

    /**
     * Holds the page index of the current print call so Navigation can pick which slice of detail
     * rows to draw.
     */
    int pageIndex;
    /**
     * pageBreaks[k] is the first detail-row index of page k+1; it stays null until the first print
     * call, and there are pageBreaks.length + 1 pages in total.
     */
    int[] pageBreaks;
    /**
     * Only the length of this array is used: it is sized to the number of detail rows and drives
     * the page count and the last page's end row.
     */
    String[] textLines;
    int rowCount = 0;

    /**
     * Bill-level values read as strings from the first row of Global_2.print_Sales; they keep
     * their previous values (null at first) when the query returns no row.
     */
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;
    /**
     * Company values from the first row of Global_2.print_head, drawn centred at the top of the
     * page by header.
     */
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;
    /**
     * Receiver fields start as empty strings so header has text to draw when no customer lookup
     * runs; a lookup that returns SQL NULL replaces them with null.
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";

    /**
     * Each plain field holds one row's parsed value and its *_total twin accumulates over the rows
     * of the current page; see Navigation and header for where each total is cleared.
     */
    float disc_total = 0, disc = 0, qty_total = 0, qty = 0, total_total = 0, total = 0;
    float sgst_total = 0, sgst = 0, cgst_total = 0, cgst = 0, gross_total = 0, gross = 0;
    float MRP_total = 0, MRP = 0, MRP_GTotal = 0, SaleRate_total = 0, SaleRate = 0;
    float TaxableValue_total = 0, TaxableValue = 0;

    public GST_A4_MRP_Estimate() {

        // The database settings are copied into InfineLib_2 before the DbConn is built on the next
        // line, so this order has to be kept.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();//for database connection
        // privilege queries through con, so it must come after the connection is created.
        privilege();
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Returns NO_SUCH_PAGE when pIndex is past the last page or when any step throws, after
     * showing the exception message in a dialog; otherwise it draws the page and returns
     * PAGE_EXISTS. The bill, company, bank and customer queries run again on every call, including
     * repeated calls for the same page.
     */
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        pageIndex = pIndex;//set to global variable
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();
        try {
            System.out.println("print_Sales " + Global_2.print_Sales);
            // Only the first row of each result set is read; the statements run on the shared
            // con.stmt one after another.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                // The stored SalesDate text must match sdf1's pattern; anything else raises a
                // ParseException, which falls into the catch below and cancels the page.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate = ds2;
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                NetAmount = rs_sales.getString("NetAmount");
                FormPartyID = rs_sales.getString("PartyID");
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
                // StateCode already carries its "Code : " label, so header prints it without
                // adding one.
                StateCode = "Code : " + rs_Header.getString("SCode");
            }
            System.out.println("print_Bank " + Global_2.print_Bank);
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
            // The customer record is fetched only when PartyID is non-null and not "0"; otherwise
            // CustomerName keeps the PartyName from the sales row and the address fields keep
            // their earlier values. The id is bound as a parameter, not concatenated.
            if (FormPartyID != null && !FormPartyID.equals("0")) {
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode "
                        + "from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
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
            // Breaks are computed once, on the first call, at 14 rows per page. For example, 30
            // rows give numBreaks = 29 / 14 = 2 and pageBreaks {14, 28}, so pages 0, 1 and 2 show
            // rows 0–13, 14–27 and 28–29. For 0 or 14 rows, (n - 1) / 14 truncates to 0, which
            // gives a single page.
            if (pageBreaks == null) {
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                int linesPerPage = 14;
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }
            // Valid page indexes run from 0 to pageBreaks.length inclusive, so the test is
            // strictly greater-than.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }
            // Navigation draws on a translated copy that is disposed afterwards, so its
            // translation does not carry over to g. header runs after it because header prints the
            // SGST, CGST, discount and gross totals that Navigation has just built up, and then
            // clears them.
            Graphics2D g2n = (Graphics2D) g.create();
            g2n.translate(pf.getImageableX(), pf.getImageableY());
            Navigation(g2n, pf);//generate the table entries
            g2n.dispose();
            header(g, pf);
            footer(g, pf);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        return PAGE_EXISTS;
    }

    /**
     * Reads Thankyou from every row of privilege into Global_2.ThankYou, so the last row returned
     * wins; errors are only shown in a dialog, leaving the previous value in place.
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
     * Breaks text into 28-character chunks with a \G lookbehind split and draws each chunk 7 units
     * below the one before, starting at y - 3. For example, a 60-character string gives chunks of
     * 28, 28 and 4 at y - 3, y + 4 and y + 11.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y -= 10;
        for (String line : text.split("(?<=\\G.{28})")) {
            y += 7;
            g.drawString(line, x, y);
        }
    }

    /**
     * Draws everything on the page except the item rows: the company block, the receiver and
     * optional bank or vehicle boxes, the column headings and grid, the amount in words, the
     * totals box, the signature, the terms and the declaration. It translates g itself to the
     * imageable origin, since it draws on the original Graphics rather than on Navigation's copy.
     * Any exception stops the drawing at that point and is shown in a dialog.
     */
    public void header(Graphics g, PageFormat pf)/*For Header*/ {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            // The seller's GSTIN and FSSAI lines appear only when Global_2.GST is 1 and the value
            // is non-null, non-empty and not "0".
            if (Global_2.GST == 1) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) {
                    g.drawString("GSTIN  :" + GSTIN, 15, 20);
                }
                if (FSSAINo != null && !FSSAINo.isEmpty() && !FSSAINo.equalsIgnoreCase("0")) {
                    g.drawString("FSSAI No:" + FSSAINo, 15, 35);
                }
                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            }
           
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            // A null company name is replaced by an empty string before centring; the other header
            // strings are concatenated as they are, so a null field prints as the text "null".
            InfineLib_2.drawCenteredString(ComName == null ? "" : ComName, 590, 20, g);
             g.drawLine(211, 20, 379, 20);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 590, 55, g);
            InfineLib_2.drawCenteredString(State + " - " + StateCode + " " + Email, 590, 76, g);
            InfineLib_2.drawCenteredString(PhOff + ", " + Mobile, 590, 101, g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
           
          
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            // The form title is forced to "Estimate" in the shared Global_2.FormName on every
            // page, before it is drawn in upper case.
            Global_2.FormName = "Estimate";
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 590, 129, g);
            g.drawString("Invoice No : " + Global_2.BILL_NO, 50, 70);
            g.drawString("Date :" + Sdate, 465, 70);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Details of Receiver(Billed to)", 18, 82);
             g.drawLine(18, 84, 144, 84);
             g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString(CustomerName, 18, 93);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(custAddress1, 18, 104);
            g.drawString(custAddress2 + " - " + custPinCode, 18, 114);
            g.drawString("Ph: " + custMobile + " - " + custtelOffice, 18, 124);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            // The receiver's GSTIN is printed only when present and not "0"; the state name and
            // code are printed in both branches.
            if (custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")) {
                g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 18, 134);
            } else {
                g.drawString(custState + "  " + custStateCode, 18, 134);
            }
      
             g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            // Box layout depends on the Vehicle and S_Bank pair. With (2,1) there is a wide
            // receiver box plus a bank box. With (1,1) there are three equal boxes: receiver, bank
            // and vehicle. With (1,2) there is a wide receiver box plus a vehicle box. Any other
            // pair draws no boxes here.
            if (Global_2.Vehicle == 2 && Global_2.S_Bank == 1) {
                g.drawRoundRect(17, 72, 353, 65, 10, 10);
                g.drawRoundRect(373, 72, 175, 65, 10, 10);
                g.drawString("Bank ", 374, 93);
                g.drawString(": " + BankName, 435, 93);
                g.drawString("A/c No", 374, 108);
                g.drawString(": " + AcNo, 435, 108);
                g.drawString("IFS Code", 374, 124);
                g.drawString(": " + IFSC, 435, 124);

            } else if (Global_2.Vehicle == 1 && Global_2.S_Bank == 1) {
                g.drawRoundRect(17, 72, 175, 65, 10, 10);
                g.drawRoundRect(195, 72, 175, 65, 10, 10);
                g.drawRoundRect(373, 72, 175, 65, 10, 10);
                g.drawString("Veh.No", 374, 93);
                g.drawString(": " + VehicleNo, 435, 93);
                g.drawString("Driver", 374, 108);
                g.drawString(": " + DriverName, 435, 108);
                g.drawString("DL. No", 374, 124);
                g.drawString(": " + DriverDLNo, 435, 124);
                g.drawString("Bank ", 196, 93);
                g.drawString(": " + BankName, 238, 93);
                g.drawString("A/c No", 196, 108);
                g.drawString(": " + AcNo, 238, 108);
                g.drawString("IFS Code", 196, 124);
                g.drawString(": " + IFSC, 238, 124);

            } else if (Global_2.Vehicle == 1 && Global_2.S_Bank == 2) {
                g.drawRoundRect(17, 72, 353, 65, 10, 10);
                g.drawRoundRect(373, 72, 175, 65, 10, 10);
                g.drawString("Veh.No", 374, 93);
                g.drawString(": " + VehicleNo, 435, 93);
                g.drawString("Driver", 374, 108);
                g.drawString(": " + DriverName, 435, 108);
                g.drawString("DL. No", 374, 124);
                g.drawString(": " + DriverDLNo, 435, 124);

            }
           
            // Each heading sits just right of the vertical grid line drawn below for its column;
            // Navigation right-aligns the row values a few units left of the next line.
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("S.",18, 150);
            g.drawString("N",18, 160);
            g.drawString("Commodity", 60, 160 );
            g.drawString("HSN", 165, 160);
            g.drawString("Qty", 208, 160);
            g.drawString("MRP", 245, 160);
            g.drawString("Price", 280, 160);
            g.drawString("Total", 315, 160);
            g.drawString("Disc", 350, 160);
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            g.drawString("Taxable", 380, 150);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Value", 382, 165);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("SGST", 422, 150);
            g.drawString("%", 418, 165);
            g.drawString("Amt", 438, 165);
            g.drawString("CGST", 467, 150);
            g.drawString("%", 466, 165);
            g.drawString("Amt", 486, 165);
            g.drawString("Gross", 513, 150);
            g.drawString("Total", 517, 165);
             g.drawLine(414, 155, 510, 155);
            g.drawLine(17, 170, 550, 170);
           
            // The item grid spans y 140 to 592. The S.No divider stops at the E&OE line (578) so
            // the "E&OE" label and the totals row at y 590 can run across that column.
            g.drawRoundRect(17, 140, 534, 452, 10,10 );
            g.drawLine(30, 140, 30, 578);//S.No
            g.drawLine(158, 140, 158, 592);//commodity
            g.drawLine(196, 140, 196, 592);//HSN
            g.drawLine(239, 140, 239, 592);//Qty
            g.drawLine(274, 140, 274, 592);//MRP
            g.drawLine(309, 140, 309, 592);//Price
            g.drawLine(344, 140, 344, 592);//Tottal
            g.drawLine(379, 140, 379, 592);//Disc
            g.drawLine(414, 140, 414, 592);//Taxable
            g.drawLine(432, 155, 432, 592);//SGST%
            g.drawLine(462, 140, 462, 592);//SGST Amt
            g.drawLine(480, 155, 480, 592);//CGST%
            g.drawLine(510, 140, 510, 592);//CGST Amt
            g.drawLine(17, 578, 550, 578);//E&OE line        
        
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("E&OE", 18, 590);
            g.drawString("Amount in words  ", 100, 615);

            // Converts NetAmount to words. For "1234.5", rupees = 1234; the fraction "5" padded to
            // "500" and cut to two digits gives paise = 50, so the text ends "... Rupees and ...
            // Paise Only". Without a dot, paise is 0 and the "and ... Paise" part is left out.
            String amt = NetAmount;
            String str2 = "";
            numberToWord w = new numberToWord();
            g.drawRoundRect(17, 596, 280, 92, 10, 10);
            g.drawRoundRect(300, 596, 250, 92, 10, 10);
            // Integer.parseInt throws on a null NetAmount or a non-integer rupee part, which skips
            // the rest of header and leaves the totals uncleared.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            String str1 = w.convert(rupees);
            str1 += ' ' + "Rupees" + ' ';
            // The -1 limit keeps a trailing empty fraction, so "12." pads "" to "00" and yields 0
            // paise instead of failing.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            if (paise != 0) {
                str2 += ' ' + "and";
                str2 += ' ' + w.convert(paise);
                str2 += ' ' + "Paise";
            }
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            String line3 = str1 + str2 + ' ' + "Only";
            InfineLib_2.drawString(g, line3, 19, 633, 200);
            // Right-aligns the amount against x = 545 by subtracting its width measured with fm;
            // each line of the totals box below uses the same pattern at its own y.
            int intnetamount = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, (545 - intnetamount), 607);
            g.drawString("Total Amount before", 301, 607);
            g.drawString(":", 420, 607);
 
            int intsgst = fm.stringWidth(df.format(sgst_total));
            g.drawString(df.format(sgst_total), (545 - intsgst), 619);
            g.drawString("Add SGST", 301, 619);
            g.drawString(":", 420, 619);
            int intcgst = fm.stringWidth(df.format(cgst_total));
            g.drawString(df.format(cgst_total), (545 - intcgst), 633);
            g.drawString("Add CGST", 301, 633);
            g.drawString(":", 420, 633);
       
            int intdisc = fm.stringWidth(df.format(disc_total));
            g.drawString(df.format(disc_total), (545 - intdisc), 647);
            g.drawString("Total Disc", 301, 647);
            g.drawString(":", 420, 647);
           
            // Roundoff is printed as the stored string from the sales row, not through df, so its
            // decimals appear as stored.
            int intrountoff = fm.stringWidth(Roundoff);
            g.drawString(Roundoff, (545 - intrountoff), 661);
            g.drawString("Rountoff", 301, 661);
            g.drawString(":", 420, 661);
            g.drawString(":", 420, 675);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            int intgross = fm.stringWidth(df.format(gross_total));
            g.drawString(df.format(gross_total), (545 - intgross), 675);
            g.drawString("Total Amount After", 301, 675);  
                              
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            g.drawRoundRect(393, 691, 160, 75, 10, 10);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // "For <company>" is right-aligned at 531, and the two signatory lines start at 545
            // minus that same width, which places them 14 units to the right of where the company
            // line starts.
            int intCompName = fm.stringWidth("For " + ComName);
            g.drawString("For " + ComName, (531 - intCompName), 703);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));    
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            int intSign = fm.stringWidth("For " + ComName);
            g.drawString("Authorised Signatory", (545 - intSign), 745);
            g.drawString("(with Status & Seal)", (545 - intSign), 757);
           
            // When Terms is 1, the terms box shows the text from Global_2.S_TermsAndCondition,
            // wrapped by InfineLib_2.drawString within a width argument of 200.
            if (Global_2.Terms == 1) {
                g.drawRoundRect(17, 691, 200, 75, 10, 10);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                g.drawString("TERMS & CONDITIONS ", 18, 703);
                g.drawLine(18, 706, 105, 706);
                g.setFont(new Font("Sans Serif", Font.BOLD, 7));
               String line1 = "1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. 2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. 3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser. 4. Any disputes against this subject to Ernakulum Jurisdiction only.";
                InfineLib_2.drawString(g, Global_2.S_TermsAndCondition, 18, 712, 200);
          
            }
            // When Declaration is 1, the fixed declaration text is drawn in 6-point type with a
            // width argument of 150.
            if (Global_2.Declaration == 1) {
                g.drawRoundRect(220, 691, 170, 75, 10, 10);
                g.drawString("DECLARATION : ", 227, 701);
                g.drawLine(227, 703, 275, 703);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
                String line2 = "(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that "
                        + "my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                InfineLib_2.drawString(g, line2, 229, 710, 150);
            }
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1550, g);
            InfineLib_2.drawCenteredString(Website, 590, 1570, g);
            // These totals have now been printed by Navigation and header, so they are cleared for
            // the next page; the quantity, MRP, sale-rate and taxable totals are cleared inside
            // Navigation instead.
            cgst_total = 0;gross_total = 0;sgst_total = 0;total_total = 0;disc_total = 0;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Counts the detail rows once by moving a scroll-insensitive cursor to the last row and
     * reading its row number, then sizes textLines to that count. A failure leaves textLines null.
     */
    private void initTextLines(Graphics g) {
        try {
            if (textLines == null) {
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                if (con == null) con = new DbConn();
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
     * Runs the detail query again and copies every row into a string matrix, then draws rows start
     * to end - 1 at 20-unit steps from y = 180, followed by the column totals at y = 590. With the
     * query built in main, the indexes read here are: 0 slno, 4 ItemName, 5–8
     * DUnit/DQty/DUnit1/DQty1, 10 and 11 tax percentages, 14 MRPRate, 15 SalesRate, 16 Qty text,
     * 17 Total, 18 Disc, 20 TaxableValue, 21 and 22 tax amounts, 24 GrandTotal, 28 Com_Code (under
     * HSN) and 29 sQty.
     */
    public void Navigation(Graphics g, PageFormat pf)/*--For generate table details*/ {
        try {
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            int heightOfText = fm.getHeight();
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            // Picks this page's row slice. With pageBreaks {14, 28}, page 1 draws rows 14–27, and
            // the last page (index 2) runs from 28 to textLines.length.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];
            if (con == null) con = new DbConn();
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize = 0,line;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            String[][] arr = new String[rowSize][columnSize];
            // The row count read here must equal the one initTextLines stored, because end comes
            // from textLines.length while arr is sized from this query.
            for (int i = 0; rslt.next() && i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }
            stmt.close();
            int yAxisChar = 180;
            g.setFont(new Font("Serif", Font.PLAIN, 9));
            for (line = start; line < end; line++) {
                g.drawString(arr[line][0], 22, yAxisChar);
                g.drawString(" ", 50, yAxisChar);//For box
                String line1 = arr[line][4].toString().toUpperCase();
                InfineLib_2.drawString(g, line1, 32, yAxisChar, 150);
                String DQty = arr[line][6].toString();
                String DQty1 = arr[line][8].toString();
                String DUnit = arr[line][5].toString();
                String DUnit1 = arr[line][7].toString();
                // Builds the secondary quantity line; e.g. DQty "2", DUnit "Box", DQty1 "10",
                // DUnit1 "Nos" gives "( 2 Box * 10 Nos )", and any part equal to "0" is printed as
                // blank.
                if(DQty.equals("0")) {
                    DQty ="";
                } else{
                DQty = "( " + DQty;
                }
                if(DQty1.equals("0")) {
                    DQty1 ="";
                } else{
                DQty1 = "* "  + DQty1;
                }
                if(DUnit.equals("0")) {
                    DUnit ="";
                }
                if(DUnit1.equals("0")) {
                    DUnit1 ="";
                }else {
                     DUnit1 = DUnit1 + " )";
                }
                g.drawString(DQty + " " + DUnit + " " + DQty1 + " " + DUnit1, 32, yAxisChar + 10);  
               g.setFont(new Font("Serif", Font.PLAIN, 8));
                int intHSN = fm.stringWidth(arr[line][28]);
                g.drawString(arr[line][28], (196 - intHSN), yAxisChar);
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                int intQty = fm.stringWidth(arr[line][16]);
                g.drawString(arr[line][16], (234 - intQty), yAxisChar);
                // The numeric quantity comes from sQty (index 29) rather than the displayed Qty
                // text, which has the unit name appended; zero or negative values count as 0. A
                // null or non-numeric cell throws, which stops the remaining rows and the totals
                // row.
                if (Float.parseFloat(arr[line][29]) > 0) {
                qty = Float.parseFloat(arr[line][29]);
                }                                    
                else {
                    qty = 0;
                }
                qty_total += qty;
                int intMRP = fm.stringWidth(arr[line][14]);
                g.drawString(arr[line][14], (271 - intMRP), yAxisChar);
                if (Float.parseFloat(arr[line][14]) > 0) {
                MRP = Float.parseFloat(arr[line][14]);
                }                                    
                else {
                    MRP = 0;
                }
                MRP_total +=MRP;
                int intSalesRate = fm.stringWidth(arr[line][15]);
                g.drawString(arr[line][15], (306-intSalesRate) , yAxisChar);
                
                if (Float.parseFloat(arr[line][15]) > 0) {
                SaleRate = Float.parseFloat(arr[line][15]);
                }                                    
                else {
                    SaleRate = 0;
                }
               // SaleRate is cleared right after it is added to its total, so it is 0 by the time
               // the discount step below reads it.
               SaleRate_total +=SaleRate;
               SaleRate = 0;
                int intTotal = fm.stringWidth(arr[line][17]);
                g.drawString(arr[line][17], (341 - intTotal), yAxisChar);
                if (Float.parseFloat(arr[line][17]) > 0) {
                total = Float.parseFloat(arr[line][17]);
                }                                    
                else {
                    total = 0;
                }
                total_total += total;
                // The Disc column shows qty × MRP − total for the row. For example, qty 3, MRP 50
                // and total 135 give 15.00; the three inputs are then cleared for the next row.
                MRP_GTotal = (qty * MRP) - total;
                qty=0;MRP=0;total=0;
                int intDisc = fm.stringWidth(df.format(MRP_GTotal));
                g.drawString(df.format(MRP_GTotal), (376 - intDisc), yAxisChar);
                
                // Because SaleRate is already 0 here, a positive MRP_GTotal becomes disc
                // unchanged, and anything else gives 0. disc_total therefore sums the printed Disc
                // column, and header prints it again as "Total Disc".
                if(MRP_GTotal > 0){
                disc = Float.parseFloat(arr[line][18]);
                disc=MRP_GTotal - SaleRate;
                }
                else{
                    disc=0;
                }
                disc_total +=disc;
                disc=0;
                int intValue = fm.stringWidth(arr[line][20]);
                g.drawString(arr[line][20], (411 - intValue), yAxisChar);
               
                if (Float.parseFloat(arr[line][20]) > 0) {
                TaxableValue = Float.parseFloat(arr[line][20]);
                }                                    
                else {
                    TaxableValue = 0;
                }
                TaxableValue_total +=TaxableValue;
                TaxableValue = 0;
              
                if (Float.parseFloat(arr[line][22]) > 0) {
                cgst = Float.parseFloat(arr[line][21]);
                }                                    
                else {
                    cgst = 0;
                }
                cgst_total += cgst;
                cgst=0;
                // The percentage columns have their "%" signs removed before they are measured and
                // drawn, so the column shows bare numbers.
                int intSGST = fm.stringWidth(arr[line][10].replaceAll("%", ""));
                g.drawString(arr[line][10].replaceAll("%", ""), (429 - intSGST), yAxisChar);
                int intSGSTRs = fm.stringWidth(arr[line][21]);
                g.drawString(arr[line][21], (459 - intSGSTRs), yAxisChar);
                 if (Float.parseFloat(arr[line][21]) > 0) {
                sgst = Float.parseFloat(arr[line][21]);
                }                                    
                else {
                    sgst = 0;
                }
                sgst_total += sgst;
                sgst=0;
                int intCGST = fm.stringWidth(arr[line][11].replaceAll("%", ""));
                g.drawString(arr[line][11].replaceAll("%", ""), (479 - intCGST), yAxisChar);
                int intCGSTRs = fm.stringWidth(arr[line][22]);
                g.drawString(arr[line][22], (507 - intCGSTRs), yAxisChar);
                int intGT = fm.stringWidth(arr[line][24]);
                g.drawString(arr[line][24], (547 - intGT), yAxisChar);
                // Gross total per row is GrandTotal (index 24), which with main's query already
                // adds the tax amounts and subtracts the discount.
                if (Float.parseFloat(arr[line][24]) > 0) {
                gross = Float.parseFloat(arr[line][24]);
                }                                    
                else {
                    gross = 0;
                }
                gross_total += gross;
                gross = 0;
                yAxisChar += 20;
             
                
            }
            // The totals row uses the same right edges as the row values. The quantity, MRP,
            // sale-rate and taxable totals are cleared here, while the total, discount, SGST, CGST
            // and gross totals stay set for header to print and clear.
            int intqty = fm.stringWidth(df.format(qty_total));
            g.drawString(df.format(qty_total), (234 - intqty), 590);
            qty_total=0;
            int intMRP = fm.stringWidth(df.format(MRP_total));
            g.drawString(df.format(MRP_total), (271 - intMRP), 590);
            MRP_total=0;
            int intSalesRate = fm.stringWidth(df.format(SaleRate_total));
            g.drawString(df.format(SaleRate_total), (306 - intSalesRate), 590);
            SaleRate_total=0;
             int intdisc = fm.stringWidth(df.format(disc_total));
            g.drawString(df.format(disc_total), (376 - intdisc), 590);
            int intTaxableValue = fm.stringWidth(df.format(TaxableValue_total));
            g.drawString(df.format(TaxableValue_total), (411 - intTaxableValue), 590);
            TaxableValue_total=0;
            int intAmount = fm.stringWidth(NetAmount);
            int inttotal = fm.stringWidth(df.format(total_total));
            g.drawString(df.format(total_total), (341 - inttotal), 590);
            
            int intsgst = fm.stringWidth(df.format(sgst_total));
            g.drawString(df.format(sgst_total), (459 - intsgst), 590);
            int intcgst = fm.stringWidth(df.format(cgst_total));
            g.drawString(df.format(cgst_total), (507 - intcgst), 590);
            int intgross = fm.stringWidth(df.format(gross_total));
            g.drawString(df.format(gross_total), (547 - intgross), 590);
            
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());

        }
    }

    /**
     * Only moves g by the imageable origin again and draws nothing; its exceptions are shown in a
     * dialog.
     */
    public void footer(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
           
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Shows the platform print dialog and prints only if the user confirms. PrinterJob.print then
     * calls print for index 0, 1 and so on until it gets NO_SUCH_PAGE. Printer errors are shown in
     * a dialog rather than thrown.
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

    public static void main(String[] args) {
        // Turns off bold fonts in the Metal look and feel before any Swing dialog (print errors or
        // messages) is shown.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        // Sets up a sample run. BILL_NO and the form type are fixed to "1", while COM_ID and
        // FIN_ID keep whatever Global_2 already holds; all four are placed inside quoted SQL
        // literals.
        Global_2.BILL_NO = "1";
        Global_2.Prn_FormTypeId = "1";
        // The select-list order here fixes the column indexes Navigation reads, so adding or
        // moving a column means updating those indexes. TaxableValue is Total − Disc, and
        // GrandTotal adds CGST and SGST amounts when IGST is 0, and the IGST amount otherwise.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,"
                + "s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,"
                + "(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,"
                + "s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  s.SIGST  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))"
                + "ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,"
                + "s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty"
                + " from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value "
                + " LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category"                 
                + " WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'"
                + "  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";
        // DLNo is aliased to DriverDLNo because print reads the driver's licence under that name;
        // the other columns print reads keep their own names.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,"
                + "GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,"
                + "P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate from sales "
                + " WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
        // Supplies the company block and the state name and code; the left join keeps the company
        // row even when its state id has no match.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode"
                + " from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        // Only the bank flagged DefaultBnk = '1' for the company is read, and print uses its first
        // row.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1' "
                + " and CompanyId='" + Global_2.COM_ID + "'";
        // The constructor opens the database connection and loads the thank-you text before
        // Autoprint starts the print job.
        GST_A4_MRP_Estimate Frm8 = new GST_A4_MRP_Estimate();
        Frm8.Autoprint();
    }
}
