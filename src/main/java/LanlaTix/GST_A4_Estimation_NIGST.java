/*
 * Prints an A4 estimate through Java 2D printing, one page per call from the print job. The print
 * method runs the SQL held in Global_2 and stores the estimate summary, company, bank,
 * billing-customer and delivery-customer rows in instance fields, which the drawing methods then
 * read. On the first call it also counts the detail rows and splits them into pages of 17. For
 * each page it calls header, then Navigation, then footer. header draws the receiver block, the
 * optional bank/vehicle boxes, the column grid, the amount in words and whole-bill totals;
 * Navigation draws the current page's item rows and their column sums.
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

/**
 * Implements Printable, so a PrinterJob calls print with increasing page indexes, possibly more
 * than once for the same index; every call re-runs all the queries and redraws from scratch.
 */
public class GST_A4_Estimation_NIGST implements Printable {

    /**
     * sdf1 parses the stored year-month-day date and sdf2 re-renders it in day-month-year order
     * for the "Date :" field.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Always two decimals with no grouping and at least one integer digit, e.g. 1234.5 becomes
     * "1234.50" and 0.5 becomes "0.50".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * One connection serves every query here; its shared stmt runs the summary, company and bank
     * queries, while detail queries use their own statements.
     */
    DbConn con;
    private PrintService printService[];
    private String text;
    /**
     * Copy of the page index passed to print, read by Navigation to choose which detail rows
     * belong on this page.
     */
    int pageIndex;
    /**
     * Row index at which each page after the first starts; null until the first print call fills
     * it, and its length equals the last valid page index.
     */
    int[] pageBreaks;
    /**
     * Only the array length is used, as the detail row count fixed on first print; its elements
     * stay null.
     */
    String[] textLines;
    int rowCount = 0;
    String CessTotal, Sdate,NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax;
    String FormPartyID, DeliveryId, VehicleNo, DriverID, DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3,Pincode, Email,PhOff,Mobile,Website,GSTIN,FSSAINo,DLNo,CSTNo,State,StateCode;
    String CustomerName = "",custAddress1="",custAddress2="",custPinCode="",custMobile="",custtelOffice="",custGSTIN="",custDLNo="",custCSTNo="",custState="",custStateCode="";
    String DelCustomerName = "",DelcustAddress1="",DelcustAddress2="",DelcustPinCode="",DelcustMobile="",DelcusttelOffice="",DelcustGSTIN="",DelcustDLNo="",DelcustCSTNo="",DelcustState="",DelcustStateCode="";
    String BankName="",Branch="",AcNo="",IFSC="";
    /**
     * Each value/total pair holds one row's figure and its running sum; total_total, disc_total,
     * sgst_total and cgst_total are also written by billTotals and zeroed at the end of header, so
     * what they hold depends on call order.
     */
    float disc_total = 0, disc = 0, qty_total = 0, qty = 0, total_total = 0, total = 0, sgst_total = 0, sgst = 0, Igst = 0, Igst_total = 0, cgst_total = 0, cgst = 0, gross_total = 0, gross = 0, MRP_total = 0, MRP = 0, MRP_GTotal = 0, SaleRate_total = 0, SaleRate = 0, TaxableValue_total = 0, TaxableValue = 0;

    /**
     * Connection settings are copied from Global_2 into InfineLib_2 before DbConn is created, then
     * the thank-you text is loaded and the available print services are listed.
     */
    public GST_A4_Estimation_NIGST() {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // Runs here so Global_2.ThankYou is already set when header draws it at the bottom of
        // every page.
        privilege();
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Returns PAGE_EXISTS after drawing, or NO_SUCH_PAGE when pIndex is past the last page or any
     * step throws; in the error case the message is shown in a dialog and the job ends, because
     * NO_SUCH_PAGE tells the print job there are no more pages.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {

        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);

        FontMetrics metrics = g.getFontMetrics(font);
        metrics.getHeight();

        try {

            System.out.println("print_Sales " + Global_2.print_Sales);

            // Only the first matching estimate row is read; if there is none, the fields keep
            // their earlier values, which are null on a fresh object.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                // parse throws if SalesDate is not in year-month-day form, and the catch below
                // turns that into a dialog and NO_SUCH_PAGE.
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
                DeliveryId = rs_sales.getString("DeliveryId");
                // A null delivery id becomes an empty string so header can call isEmpty on it when
                // choosing the box layout.
                DeliveryId = (DeliveryId == null) ? "" : DeliveryId.trim();
                VehicleNo = rs_sales.getString("VehicleNo");
                DriverID = rs_sales.getString("DriverID");
                DriverName = rs_sales.getString("DriverName");
                DriverDLNo = rs_sales.getString("DriverDLNo");
                CessTotal = rs_sales.getString("CessTotal");
            }

            System.out.println("print_head " + Global_2.print_head);

            // Reusing con.stmt closes the previous ResultSet under JDBC rules, which is why every
            // summary field is copied out before this query runs.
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
                // String concatenation turns the code into, e.g., "Code : 32"; a null SCode would
                // print as "Code : null".
                StateCode = "Code : "+ rs_Header.getString("SCode");
            }
            
            System.out.println("print_Bank " + Global_2.print_Bank);

            // The bank fields start as empty strings, so with no default bank row the bank labels
            // print with blank values.
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");                
            }
            // The customer master is looked up only when the party id is present and not "0";
            // otherwise CustomerName keeps PartyName from the estimate row and the other receiver
            // fields stay empty.
            if (FormPartyID != null && !FormPartyID.equals("0")) {
                // The LEFT JOIN keeps customers with no state, and ISNULL then supplies a single
                // space for the state name and code.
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
            // The same customer query fills the delivery-receiver fields from DeliveryId; an empty
            // id still passes this test and is sent as the parameter.
            if (DeliveryId != null && !DeliveryId.equals("0")) {
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                System.out.println(CustomerSql);
                PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
                ps_Customer.setString(1, DeliveryId);
                ResultSet rs_Customer = ps_Customer.executeQuery();
                if (rs_Customer.next()) {
                    DelCustomerName =  rs_Customer.getString("CustomerName");
                    DelcustAddress1 = rs_Customer.getString("Address1");
                    DelcustAddress2 = rs_Customer.getString("Address2");
                    DelcustPinCode =  rs_Customer.getString("PinCode");
                    DelcustMobile = rs_Customer.getString("Mobile");
                    DelcusttelOffice = rs_Customer.getString("telOffice");
                    DelcustGSTIN = rs_Customer.getString("GSTIN");
                    DelcustDLNo = rs_Customer.getString("DLNo");
                    DelcustState = rs_Customer.getString("SName");
                    DelcustStateCode =  rs_Customer.getString("SCode");
                }
            }

            // Pagination is computed once per object; e.g. 40 rows gives numBreaks = 39 / 17 = 2
            // and pageBreaks {17, 34}, i.e. pages 0 to 2 holding rows 0-16, 17-33 and 34-39. With
            // 17 rows, 16 / 17 = 0 gives a single page, and with 0 rows Java's truncating division
            // gives (0 - 1) / 17 = 0, one empty page.
            if (pageBreaks == null) {
                initTextLines(g);

                System.out.println("rowCount1-" + textLines.length);
                int linesPerPage = 17;
                int numBreaks = (textLines.length - 1) / linesPerPage;

                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }

            }

            // Valid page indexes run from 0 to pageBreaks.length inclusive.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }

            // header must run before Navigation: header leaves total_total, disc_total,
            // sgst_total, cgst_total and gross_total at zero, so the column sums Navigation draws
            // at the foot of the table cover only this page's rows.
            this.header(g, pf);
            this.Navigation(g, pf);
            this.footer(g, pf);

        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        return PAGE_EXISTS;
    }
    
    /**
     * Every privilege row is read and the last one's Thankyou wins; on failure a dialog is shown
     * and Global_2.ThankYou is left as it was.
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
            javax.swing.JOptionPane.showMessageDialog(null, e.getMessage());
        }
    }

    /**
     * Sums whole-bill figures from the detail query for the summary box, independent of which page
     * is printing. Columns are read by 1-based position, so with the SELECT built in main, 18 and
     * 19 are Total and Disc and 22 and 23 are the two GST amount columns. Negative values are
     * clamped to 0 by Math.max, and a null or non-numeric cell throws from parseFloat, ending
     * header's drawing through its catch.
     */
    private void billTotals() throws Exception {
        Statement st = con.connection.createStatement();
        ResultSet rs = st.executeQuery(Global_2.print_Salesdetails);
        total_total = 0;
        disc_total = 0;
        sgst_total = 0;
        cgst_total = 0;
        while (rs.next()) {
            total_total += Math.max(0f, Float.parseFloat(rs.getString(18)));
            disc_total += Math.max(0f, Float.parseFloat(rs.getString(19)));
            sgst_total += Math.max(0f, Float.parseFloat(rs.getString(23)));
            cgst_total += Math.max(0f, Float.parseFloat(rs.getString(22)));
        }
        st.close();
    }

    /**
     * Breaks text into 28-character pieces and draws them 7 pixels apart, starting 3 pixels above
     * y; e.g. 60 characters give pieces of 28, 28 and 4 at y-3, y+4 and y+11.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        // Length of a line on bill is 28 chars
        y -= 10;

        // The lookbehind on \G splits right after each run of 28 characters, so only the last
        // piece can be shorter.
        for (String line : text.split("(?<=\\G.{28})")) {
            y += 7; // start drawing 7 pixels below y which will be next row.
            g.drawString(line, x, y);
        }
    }

    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // Moves the origin to the printable area, so every coordinate in header and Navigation
            // is measured from there rather than from the paper edge.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            Global_2.GST=0;
            if (Global_2.GST == 1) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) {
                    g.drawString("GSTIN  :" + GSTIN, 15, 30);
                }
                if (FSSAINo != null && !FSSAINo.isEmpty() && !FSSAINo.equalsIgnoreCase("0")) {
                    g.drawString("FSSAI No:" + FSSAINo, 15, 45);
                }
                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            }

            g.setFont(new Font("Sans Serif", Font.BOLD, 13));
            Global_2.FormName = "Estimate";
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 590, 100, g);
            g.drawString("No : " + Global_2.BILL_NO, 20, 80);
            g.drawString("Date :" + Sdate, 445, 80);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Details of Receiver", 18, 102);
            g.drawLine(18, 104, 104, 104);
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // Graphics.drawString throws on a null string, so a null name jumps to the catch and
            // leaves the rest of the header undrawn.
            g.drawString(CustomerName, 18, 113);             
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(custAddress1, 18, 124);
            g.drawString(custAddress2 +" - "+custPinCode, 18, 134);
            g.drawString("Ph: "+custMobile+" - "+custtelOffice, 18, 144);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            // The receiver's GSTIN is printed only when it is non-empty and not "0"; otherwise
            // just the state name and code appear.
            if (custGSTIN == null || custGSTIN.isEmpty() || custGSTIN.equalsIgnoreCase("0")) {
                g.drawString(custState +"  " +custStateCode, 18, 154);
            } else {
                g.drawString("GSTIN :"+custGSTIN + " " +custState +"  " +custStateCode , 18, 154);
            }

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            // The box row below the receiver block is chosen by the Vehicle and S_Bank flags: 2
            // and 1 give a bank box on the right; 1 and 1 with a delivery id give delivery
            // receiver and vehicle boxes, with bank details moved up beside the receiver block; 1
            // and 2 give a vehicle box. Any other combination draws no boxes here.
            if (Global_2.Vehicle == 2 && Global_2.S_Bank == 1) {
                // Bank
                g.drawRoundRect(12, 188, 357, 65, 10, 10);
                g.drawRoundRect(372, 188, 194, 65, 10, 10);
                g.drawString("Bank ", 374, 209);
                g.drawString(": " + BankName, 435, 209);
                g.drawString("A/c No", 374, 224);
                g.drawString(": " + AcNo, 435, 224);
                g.drawString("IFS Code", 374, 240);
                g.drawString(": " + IFSC, 435, 240);
            } else if (Global_2.Vehicle == 1 && Global_2.S_Bank == 1 && !DeliveryId.isEmpty()) {
                // Bank Vehicle
                g.drawRoundRect(12, 188, 175, 65, 10, 10);
                g.drawRoundRect(190, 188, 176, 65, 10, 10);
                g.drawRoundRect(369, 188, 197, 65, 10, 10);
                g.drawString("Veh.No", 374, 209);
                g.drawString(": " + VehicleNo, 435, 209);
                g.drawString("Driver", 374, 224);
                g.drawString(": " + DriverName, 435, 224);
                g.drawString("DL. No", 374, 240);
                g.drawString(": " + DriverDLNo, 435, 240);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                g.drawString("Details of Receiver(Delivery to)", 196, 198);
                g.setFont(new Font("Sans Serif", Font.BOLD, 9));
                g.drawString(DelCustomerName, 196, 209);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 7));
                g.drawString(DelcustAddress1, 196, 220);
                g.drawString(DelcustAddress2 +" - "+DelcustPinCode, 196, 230);
                g.drawString("Ph: "+DelcustMobile+" - "+DelcusttelOffice, 196, 240);
                if (DelcustGSTIN == null || DelcustGSTIN.isEmpty() || DelcustGSTIN.equalsIgnoreCase("0")) {
                g.drawString(DelcustState +" " +DelcustStateCode, 196, 250);
                } else {
                 g.drawString("GSTIN : "+DelcustGSTIN + "  " +DelcustState +" " +DelcustStateCode , 196, 250);   
                }
                // Bank
                g.drawString("Bank ", 445, 116);
                g.drawString(": " + BankName, 487, 116);
                g.drawString("A/c No", 445, 126);
                g.drawString(": " + AcNo, 487, 126);
                g.drawString("IFS Code", 445, 136);
                g.drawString(": " + IFSC, 487, 136);

            } else if (Global_2.Vehicle == 1 && Global_2.S_Bank == 2) {
                // Vehicle

                g.drawRoundRect(12, 188, 357, 65, 10, 10);
                g.drawRoundRect(372, 188, 194, 65, 10, 10);
                g.drawString("Veh.No", 374, 209);
                g.drawString(": " + VehicleNo, 435, 209);
                g.drawString("Driver", 374, 224);
                g.drawString(": " + DriverName, 435, 224);
                g.drawString("DL. No", 374, 240);
                g.drawString(": " + DriverDLNo, 435, 240);
            }
            // Heading x positions follow the vertical grid lines drawn below, and Navigation
            // right-aligns each value just left of the next line, e.g. quantities end at 269
            // before the line at 272.
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("S.", 13, 174);
            g.drawString("N", 13, 184);
            g.drawString("Commodity", 55, 181);
            g.drawString("HSN", 211, 181);
            g.drawString("Qty", 249, 181);
            g.drawString("Price", 277, 181);
            g.drawString("Total", 311, 181);
            g.drawString("Disc", 347, 181);
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            g.drawString("Taxable", 374, 174);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Value", 374, 184);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("SGST", 420, 174);
            g.drawString("%", 415, 189);
            g.drawString("Amt", 435, 189);
            g.drawString("CGST", 480, 174);
            g.drawString("%", 474, 189);
            g.drawString("Amt", 490, 189);

            g.drawString("Gross", 530, 174);
            g.drawString("Total", 530, 184);
            
            g.drawLine(408, 176, 522, 176);
            g.drawLine(12, 191, 566, 191);
            // Outer table frame from y 161 to 552; the line at y 538 marks off the bottom band
            // where Navigation draws the page column sums at y 550.
            g.drawRoundRect(12, 161, 554, 391, 10, 10);
            g.drawLine(25, 161, 25, 538);
            g.drawLine(207, 161, 207, 552);
            g.drawLine(244, 161, 244, 552);
            g.drawLine(272, 161, 272, 552);
            g.drawLine(307, 161, 307, 552);
            g.drawLine(342, 161, 342, 552);
            g.drawLine(373, 161, 373, 552);
            g.drawLine(408, 161, 408, 552);
            g.drawLine(430, 176, 430, 552);
            
            g.drawLine(465, 161, 465, 552);
            g.drawLine(487, 176, 487, 552);
            
            g.drawLine(522, 161, 522, 552);
            
            g.drawLine(12, 538, 566, 538);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("E&OE", 18, 550);
            g.drawString("Amount in words  ", 100, 575);
            String amt = NetAmount;
            String paiseText = "";
            numberToWord converter = new numberToWord();
            g.drawRoundRect(12, 556, 275, 92, 10, 10);
            g.drawRoundRect(293, 556, 273, 92, 10, 10);
            // NetAmount is split at the decimal point for the amount in words; e.g. "1234.5" gives
            // rupees 1234 and ("5" + "00").substring(0, 2) = "50" paise, while "1234" gives 0
            // paise and so no paise phrase. A third decimal digit is dropped, and a null or empty
            // NetAmount makes parseInt throw.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);

            String rupeesText = converter.convert(rupees);

            rupeesText = rupeesText + " Rupees ";

            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;

            // The "and ... Paise" phrase is added only for a non-zero fraction, so whole amounts
            // end "Rupees  Only".
            if (paise != 0) {
                paiseText = paiseText + " and";
                paiseText = paiseText + " " + converter.convert(paise);
                paiseText = paiseText + " Paise";

            }
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));

            String line3 = rupeesText + paiseText + " Only" ;
            InfineLib_2.drawString(g, line3, 19, 593, 270);
            
            // Overwrites the running sums with whole-bill totals, so this summary box shows the
            // same figures on every page.
            billTotals();
            // Values in the summary box are right-aligned at x 562 by subtracting their measured
            // width; all widths here come from the 10 pt Serif metrics taken at the top of header.
            int intgross = fm.stringWidth(df.format(total_total));
            g.drawString(df.format(total_total), 562 - intgross, 567);
            
            g.drawString("Total Amount before", 301, 567);
            g.drawString(":", 420, 567);
            
            // A single GST line shows the sum of both GST amount columns.
            int intsgst = fm.stringWidth(df.format(sgst_total + cgst_total));
            g.drawString(df.format(sgst_total + cgst_total), 562 - intsgst, 579);
            g.drawString("GST ", 301, 579);
            g.drawString(":", 420, 579);
            
            // CessTotal, Roundoff and NetAmount are drawn exactly as stored on the estimate row,
            // without the two-decimal formatting used for the computed totals.
            int intCESS = fm.stringWidth(CessTotal);
            g.drawString(CessTotal, 562 - intCESS, 593);
            g.drawString("Cess", 301, 593);
            g.drawString(":", 420, 593);
   
            int intdisc = fm.stringWidth(df.format(disc_total));
            g.drawString(df.format(disc_total), 562 - intdisc, 607);
            g.drawString("Total Disc", 301, 607);
            g.drawString(":", 420, 607);
            
            int intrountoff = fm.stringWidth(Roundoff);
            g.drawString(Roundoff, 562 - intrountoff, 621);
            g.drawString("Rountoff", 301, 621);
            g.drawString(":", 420, 621);
            g.drawString(":", 420, 635);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            int intnetamount = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 562 - intnetamount, 635);
            g.drawString("Total Amount After", 301, 635);
            
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            
            // With Terms 1 and Declaration 1, a terms box filled from Global_2.S_TermsAndCondition
            // sits beside the declaration box; with Terms 2 and Declaration 1, only the
            // declaration is drawn, at the left. Other combinations draw neither.
            if (Global_2.Terms == 1 && Global_2.Declaration == 1) {
                g.drawRoundRect(12, 654, 205, 75, 10, 10);
                g.drawRoundRect(220, 654, 160, 75, 10, 10);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                g.drawString("TERMS & CONDITIONS ", 20, 663);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
                String line1 = "1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. 2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. 3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser. 4. Any disputes against this subject to Ernakulum Jurisdiction only.";
                InfineLib_2.drawString(g, Global_2.S_TermsAndCondition, 20, 678, 200);
                g.drawString("DECLARATION : ", 227, 661);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
                String line2 = "(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                InfineLib_2.drawString(g, line2, 229, 670, 150);
            }
            if (Global_2.Terms == 2 && Global_2.Declaration == 1) {
                g.drawRoundRect(12, 654, 220, 75, 10, 10);
                g.drawString("DECLARATION : ", 18, 663);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
                String line2 = "(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                InfineLib_2.drawString(g, line2, 18, 678, 200);
            }

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1500, g);
            InfineLib_2.drawCenteredString(Website, 590, 1520, g);
            // Zeroing here makes Navigation's per-page sums start from nothing; gross_total is not
            // touched by billTotals, so this is where it is cleared between pages.
            cgst_total = 0;
            gross_total = 0;
            sgst_total = 0;
            total_total = 0;
            disc_total = 0;

        } catch (Exception ex) {

            javax.swing.JOptionPane.showMessageDialog(null, ex.getMessage());

        }
    }

    /**
     * Counts the detail rows with a scrollable cursor: last() then getRow() gives the row count,
     * and getRow() returns 0 when the result is empty. It runs only while textLines is null, so
     * the count is fixed for the life of this object.
     */
    private void initTextLines(Graphics g) {
        try {
            if (textLines == null) {

                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);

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
            javax.swing.JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void Navigation(Graphics g, PageFormat pf) {

        try {

            Font font = new Font("Serif", Font.PLAIN, 8);

            FontMetrics fm = g.getFontMetrics(font);
            fm.getHeight();

            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);

            // Picks this page's slice of rows from pageBreaks; e.g. with 40 rows, page 1 covers 17
            // up to 34 and page 2, the last, covers 34 up to textLines.length = 40.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length)
                    ? textLines.length : pageBreaks[pageIndex];

            // The detail query is re-run on every page and copied into arr, so cells are read by
            // 0-based position, one less than the SQL column number.
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            String arr[][] = new String[rowSize][columnSize];
            // Copying stops at whichever comes first, the end of the cursor or the counted row
            // size.
            for (int i = 0; (rslt.next()) && (i < rowSize); i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }
            stmt.close();

            // The first row's baseline is y 201 and each row moves down 20 pixels; 17 rows end at
            // 201 + 16 * 20 = 521, above the totals line at 538.
            int yAxisChar = 201;
            g.setFont(new Font("Serif", Font.PLAIN, 9));
            for (int line = start; line < end; line++) {
                //for serial no
                g.drawString(arr[line][0], 15, yAxisChar);
                //for commodity                                        
                g.drawString(" ", 50, yAxisChar);
                String line1 = arr[line][4].toString().toUpperCase();
                InfineLib_2.drawString(g, line1, 27, yAxisChar, 150);
                String DQty = arr[line][6].toString();
                String DQty1 = arr[line][8].toString();
                String DUnit = arr[line][5].toString();
                String DUnit1 = arr[line][7].toString();
                
                // Builds the pack description drawn 10 pixels under the item name, blanking any
                // "0" part; e.g. DQty 2, DUnit BOX, DQty1 12, DUnit1 PCS give "( 2 BOX * 12 PCS
                // )".
                if (DQty.equals("0")){
                    DQty="";
                } else {
                    DQty="( "+DQty;                    
                }
                if (DQty1.equals("0")){
                    DQty1="";
                } else {
                    DQty1="* "+DQty1;
                }                
                if (DUnit.equals("0")){
                    DUnit="";
                }
                if (DUnit1.equals("0")){
                    DUnit1="";
                } else {
                    DUnit1=DUnit1+" )";
                }
                
                g.drawString(DQty +" "+ DUnit+" "+DQty1+" "+DUnit1, 32, yAxisChar + 10);
                g.setFont(new Font("Serif", Font.PLAIN, 8));
                //for Hsn
                int intHSN = fm.stringWidth(arr[line][28]);
                g.drawString(arr[line][28], 242 - intHSN, yAxisChar);

                g.setFont(new Font("Serif", Font.PLAIN, 9));
                //for qty
                int intQty = fm.stringWidth(arr[line][16]);
                g.drawString(arr[line][16], 269 - intQty, yAxisChar);

                // Each numeric column follows the same pattern: draw the text, parse it, add it to
                // the page sum only if positive, then clear the per-row value; a null or
                // non-numeric cell makes parseFloat throw and stops the remaining rows.
                if (Float.parseFloat((arr[line][29])) > 0) {
                    qty = Float.parseFloat((arr[line][29]));
                } else {
                    qty = 0;
                }
                qty_total += qty;

                int intSalesRate = fm.stringWidth(arr[line][15]);
                g.drawString(arr[line][15], 303 - intSalesRate, yAxisChar);

                if (Float.parseFloat((arr[line][15])) > 0) {
                    SaleRate = Float.parseFloat((arr[line][15]));
                } else {
                    SaleRate = 0;
                }
                SaleRate_total += SaleRate;

                //for cost
                int intTotal = fm.stringWidth(arr[line][17]);
                g.drawString(arr[line][17], 338 - intTotal, yAxisChar);

                if (Float.parseFloat((arr[line][17])) > 0) {
                    total = Float.parseFloat((arr[line][17]));
                } else {
                    total = 0;
                }
                total_total += total;

                qty = 0;
                MRP = 0;
                total = 0;
                //for disc
                int intDisc = fm.stringWidth(arr[line][18]);
                g.drawString(arr[line][18], 370 - intDisc, yAxisChar);

                if ((Float.parseFloat(arr[line][18])) > 0) {
                    disc = Float.parseFloat(arr[line][18]);
                } else {
                    disc = 0;
                }
                disc_total += disc;
                disc = 0;
                
                SaleRate = 0;
                //for TaxableValue
                int intValue = fm.stringWidth(arr[line][20]);
                g.drawString(arr[line][20], 405 - intValue, yAxisChar);

                if (Float.parseFloat((arr[line][20])) > 0) {
                    TaxableValue = Float.parseFloat((arr[line][20]));
                } else {
                    TaxableValue = 0;
                }
                TaxableValue_total += TaxableValue;

                TaxableValue = 0;
                //for sgst
                int intSGST = fm.stringWidth((arr[line][11]).replaceAll("%", ""));
                g.drawString((arr[line][11]).replaceAll("%", ""), 427 - intSGST, yAxisChar);

                int intSGSTRs = fm.stringWidth((arr[line][22]));
                g.drawString((arr[line][22]), 461 - intSGSTRs, yAxisChar);

                if ((Float.parseFloat(arr[line][22])) > 0) {
                    sgst = Float.parseFloat((arr[line][22]));
                } else {
                    sgst = 0;
                }
                sgst_total += sgst;
                sgst = 0;
                //for CGST
                int intCGST = fm.stringWidth((arr[line][10]).replaceAll("%", ""));
                g.drawString((arr[line][10]).replaceAll("%", ""), 484 - intCGST, yAxisChar);

                int intCGSTRs = fm.stringWidth((arr[line][21]));
                g.drawString((arr[line][21]), 518 - intCGSTRs, yAxisChar);
                if ((Float.parseFloat((arr[line][21]) )) > 0) {
                    cgst = Float.parseFloat((arr[line][21]));
                } else {
                    cgst = 0;
                }
                cgst_total += cgst;
                cgst = 0;
                //GROSS TOTAL                              
                int intGT = fm.stringWidth(arr[line][24]);
                g.drawString(arr[line][24], 563 - intGT, yAxisChar);
                if ((Float.parseFloat(arr[line][24])) > 0) {
                    gross = Float.parseFloat(arr[line][24]);
                } else {
                    gross = 0;
                }
                gross_total += gross;
                gross=0;

                yAxisChar += 20;
            }
            // Page sums go in the bottom band at y 550, right-aligned like the rows; qty,
            // sale-rate and taxable sums are zeroed here, while the others are zeroed by header on
            // the next page.
            int intqty = fm.stringWidth(df.format(qty_total));
            g.drawString(df.format(qty_total), 269 - intqty,550);
            qty_total=0;

            // This total adds up unit prices across the page's rows.
            int intSaleRate = fm.stringWidth(df.format(SaleRate_total));
            g.drawString(df.format(SaleRate_total), 304 - intSaleRate,550);
            SaleRate_total=0;
            
            int inttotal = fm.stringWidth(df.format(total_total));
            g.drawString(df.format(total_total), 339 - inttotal,550);

            int intdisc = fm.stringWidth(df.format(disc_total));
            g.drawString(df.format(disc_total), 370 - intdisc, 550);
            
            int intTaxableValue = fm.stringWidth(df.format(TaxableValue_total));
            g.drawString(df.format(TaxableValue_total), 405 - intTaxableValue,550);
            TaxableValue_total=0;
            
            fm.stringWidth(NetAmount);

            int intsgst = fm.stringWidth(df.format(sgst_total));
            g.drawString(df.format(sgst_total), 461 - intsgst, 550);

            int intcgst = fm.stringWidth(df.format(cgst_total));
            g.drawString(df.format(cgst_total), 518 - intcgst, 550);

            int intgross = fm.stringWidth(df.format(gross_total));
            g.drawString(df.format(gross_total), 562 - intgross, 550);                                    
                        

        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Draws nothing; it only shifts the origin by the printable-area offset again.
     */
    public void footer(Graphics g, PageFormat pf) {

        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
        } catch (Exception ex) {

            javax.swing.JOptionPane.showMessageDialog(null, ex.getMessage());

        }
    }

    /**
     * Printing starts only when the user confirms the print dialog; printer errors are shown in a
     * dialog, while errors inside print are already reported there.
     */
    public void Autoprint() {
        java.awt.print.PrinterJob job = java.awt.print.PrinterJob.getPrinterJob();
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

        // Tells the Metal look and feel to use plain rather than bold fonts in its dialogs.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.BILL_NO = "1";
        
        Global_2.Prn_FormTypeId = "1";
        // Navigation and billTotals read these columns by position, so adding, removing or
        // reordering columns in this SELECT shifts every index they use.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  cast(s.SIGST as float) WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) ELSE cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty,s.Cess,s.CessRs from Estimationdetails s INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='" + Global_2.BILL_NO + "' and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";
        // print reads this row by column name, so names such as SalesDate, DeliveryId and
        // CessTotal must stay as aliased here.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate,Cess,CessTotal from Estimation  WHERE Billno='" + Global_2.BILL_NO + "'  and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
        
        // The query strings must be set before printing starts, because print reads them from
        // Global_2 on every page.
        GST_A4_Estimation_NIGST Frm8 = new GST_A4_Estimation_NIGST();
        Frm8.Autoprint();
    }

}
