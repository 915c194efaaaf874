/*
 * Prints a half-A4 GST service invoice using Java printing. Autoprint gives this Printable to a
 * PrinterJob, which calls print once or more for each page index. Each print call reloads the
 * sale, company, default bank, billed-to and delivery-to rows into fields. On the first call it
 * also works out the page breaks from the detail row count. It then draws header, Navigation (the
 * item rows and their totals) and footer, in that order, on the same translated Graphics. The
 * sales, header, bank and detail SQL is read from Global_2 and must be set before printing, as
 * main does.
 */
package GalraRa;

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
 * Keeps all invoice data in mutable fields shared by print, header, Navigation and footer.
 * pageBreaks and textLines are computed on the first print call and reused after that, so one
 * instance serves one bill.
 */
public class GST_Service_A4_Half_AEGIS implements Printable {

    /**
     * sdf1 parses the stored SalesDate in year-month-day order, and sdf2 re-renders it
     * day-month-year for the Date field.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Always two decimals with no grouping: 1234.5 prints as 1234.50 and 0 as 0.00. Used for the
     * per-page totals and the discount line in footer.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    DbConn con;
    private javax.print.PrintService[] printService;
    private String text;
    /**
     * Set on each print call so Navigation can pick the rows for the page being drawn.
     */
    int pageIndex;
    /**
     * Null until the first print call. After that it holds the first row index of each page after
     * the first, e.g. {5, 10} for 12 detail rows.
     */
    int[] pageBreaks;
    /**
     * Sized to the number of detail rows by initTextLines. Only its length is read, as the row
     * count that page breaking and the last page's end depend on.
     */
    String[] textLines;
    int rowCount = 0;
    /**
     * Sale header values, read as strings in print. They keep their earlier values when the sales
     * query returns no row.
     */
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo, CessTotal;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;
    /**
     * Billed-to fields start empty so header draws blanks rather than null when no customer row is
     * found. CustomerName is first set from PartyName and is then replaced by the customer table's
     * name when that lookup finds a row.
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "";
    String custState = "", custStateCode = "";
    /**
     * Delivery-to fields, filled from the same customer table by DeliveryId. They start empty for
     * the same reason as the billed-to fields.
     */
    String DeliveryId, DelName = "", DelAddress1 = "", DelAddress2 = "", DelPinCode = "", DelMobile = "", DeltelOffice = "", DelGSTIN = "", DelDLNo = "", DelCSTNo = "", DelState = "", DelStateCode = ""; 
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * Running sums of positive per-row amounts, built in Navigation. The value, sgst, cgst and
     * gross totals are zeroed after they are drawn, while disc_total is zeroed only at the start
     * of Navigation so that footer can still show it.
     */
    float disc_total = 0, disc = 0, qty_total = 0, qty = 0, total_total = 0, total = 0, sgst_total = 0, sgst = 0, cgst_total = 0, cgst = 0, gross_total = 0, gross = 0, value_total = 0, value = 0;
    /**
     * Font family used for the party, vehicle and bank boxes in header.
     */
    public static String StrFontStyle = "Arial";

    /**
     * Copies the database name, host and credentials from Global_2 into InfineLib_2 before
     * creating the DbConn, so those settings are in place when it is built. It then loads the
     * thank-you line through privilege and looks up the print services.
     */
    public GST_Service_A4_Half_AEGIS() {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        privilege();
        printService = PrinterJob.lookupPrintServices();

    }

    /**
     * Called by the PrinterJob with a page index. Returns PAGE_EXISTS after drawing, or
     * NO_SUCH_PAGE past the last page or after any exception, which shows a dialog and ends the
     * job.
     */
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        pageIndex = pIndex;

        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();

        try {
            System.out.println("print_Sales " + Global_2.print_Sales);
            // Every query is re-run on each call, so each page, and each repeat call a PrinterJob
            // makes for the same page, reads the rows as they are at that moment.
            java.sql.ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                // SalesDate is parsed with sdf1 and formatted with sdf2. A value not in
                // year-month-day form throws ParseException, which goes to the catch below and
                // stops printing.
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

                VehicleNo = rs_sales.getString("VehicleNo");
                DriverID = rs_sales.getString("DriverID");
                DriverName = rs_sales.getString("DriverName");
                DriverDLNo = rs_sales.getString("DriverDLNo");
                CessTotal = rs_sales.getString("CessTotal");
            }

            System.out.println("print_head " + Global_2.print_head);
            java.sql.ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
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
                // StateCode is stored with its label already in front of the code.
                StateCode = "Code : " + rs_Header.getString("SCode");
            }

            System.out.println("print_Bank " + Global_2.print_Bank);
            java.sql.ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }

            // Looks up the billed-to party only when PartyID is set, binding the id as a
            // parameter. If no customer row is found, CustomerName keeps the PartyName from the
            // sale and the address fields keep their earlier values.
            if (FormPartyID != null && FormPartyID != "0") {
                // ISNULL turns a state missing from the LEFT JOIN into a single space, so
                // custState and custStateCode are not null when a customer row is found.
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,"
                        + "ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C "
                        + "LEFT JOIN State S ON C.State=S.StateId  "
                        + "where CustomerId=?";
                System.out.println(CustomerSql);
                PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
                ps_Customer.setString(1, FormPartyID);
                java.sql.ResultSet rs_Customer = ps_Customer.executeQuery();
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
            // Same lookup for the delivery-to party, keyed by DeliveryId. Its results fill only
            // the Del fields.
            if (DeliveryId != null && DeliveryId != "0") {
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,"
                        + "ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C "
                        + "LEFT JOIN State S ON C.State=S.StateId  "
                        + "where CustomerId=?";
                System.out.println("Delivery=="+CustomerSql);
                System.out.println("123456789");
                PreparedStatement ps_Delivery = con.connection.prepareStatement(CustomerSql);
                ps_Delivery.setString(1, DeliveryId);
                java.sql.ResultSet rs_Customer = ps_Delivery.executeQuery();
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

            // Page breaks are computed once per instance, on the first call. Later calls,
            // including repeats for the same page, reuse them.
            if (pageBreaks == null) {

                initTextLines(g);

                System.out.println("rowCount1-" + (textLines.length));
                // Five item rows per page, matching the five 20-point steps from 175 to 255 that
                // fit above the totals line header draws at 262.
                int linesPerPage = 5;

                // Counts the breaks between pages. 12 rows give (12-1)/5 = 2 breaks at {5, 10}, so
                // pages 0 to 2. 5 rows give 0 breaks and one page. 0 rows give (0-1)/5 = 0 in
                // integer division, so one page with no item rows.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }

            // With 2 breaks, page indexes 0, 1 and 2 print, and index 3 returns NO_SUCH_PAGE,
            // which ends the job.
            if (pageIndex > pageBreaks.length) {
                return Printable.NO_SUCH_PAGE;
            }

            // Order matters here. header translates the Graphics to the imageable origin that
            // Navigation and footer then draw against. Navigation sets the disc_total that footer
            // prints.
            header(g, pf);
            Navigation(g, pf);
            footer(g, pf);

        } catch (Exception ex) {
            // Any failure shows its message and returns NO_SUCH_PAGE. This includes a null
            // textLines when initTextLines could not count the rows.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return Printable.NO_SUCH_PAGE;
        }
        return Printable.PAGE_EXISTS;
    }

    /**
     * Reads the Thankyou column from privilege into Global_2.ThankYou. With several rows, the last
     * one read wins; with none, the global keeps its earlier value. footer prints it at the bottom
     * of the page.
     */
    private void privilege() {
        try {
            InfineLib_2.sql = "select Thankyou from privilege";
            java.sql.ResultSet rs = con.stmt.executeQuery(InfineLib_2.sql);
            System.out.println("privilege " + InfineLib_2.sql);
            while (rs.next()) {
                Global_2.ThankYou = rs.getString("Thankyou");
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }

    }

    /**
     * Draws text in 28-character slices, 7 points apart. The \G lookbehind splits after every 28
     * characters, and y starts 10 up so the first slice lands at y - 3. A 60-character string
     * gives slices of 28, 28 and 4 at y - 3, y + 4 and y + 11.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y = y - 10;

        for (String line : text.split("(?<=\\G.{" + 28 + "})")) {
            y = y + 7;

            g.drawString(line, x, y);
        }
    }

    /**
     * Draws the top of the page: the company block, the invoice title, number and date, one of
     * four party-box layouts chosen by Global_2.Vehicle and Global_2.S_Bank, and the empty item
     * grid with its column headings.
     */
    public void header(Graphics g, PageFormat pf) {
        try {

            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            double x = pf.getImageableX();
            double y = pf.getImageableY();
            // Shifts the origin to the printable area. The shift stays on g, so every later
            // coordinate here and in Navigation and footer is measured from the imageable corner.
            g2d.translate(x, y);
            // GST is set to 1 just before the test, so this block always runs. Each number is
            // drawn only when it is non-null, non-empty and not "0".
            Global_2.GST = 1;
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

            g.setFont(new Font("Sans Serif", Font.BOLD, 15));
            InfineLib_2.drawCenteredString(ComName, 590, 18, g);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + (Pincode), 590, 49, g);

            InfineLib_2.drawCenteredString(PhOff + ", " + Mobile, 590, 74, g);
            InfineLib_2.drawCenteredString(Email, 590, 97, g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            // Global_2.FormName is overwritten with this title on every page before it is drawn.
            Global_2.FormName = "GST SERVICE INVOICE-CASH / CREDIT";
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 595, 125, g);
            // The invoice number comes straight from Global_2.BILL_NO, not from the sales row.
            g.drawString("Invoice No : " + Global_2.BILL_NO, 22, 65);
            g.drawString("Date :" + Sdate, 470, 65);

            // Vehicle 2 with S_Bank 1 gives billed-to, delivery-to and bank details in three boxes
            // side by side. Value pairs that match none of the four branches draw no party boxes
            // at all.
            if (Global_2.Vehicle == 2 && Global_2.S_Bank == 1) {
                //BILLED TO , DELIVERY TO & BANK  
                g.drawRoundRect(17, 70, 183, 62, 10, 10);  //Billed to
                g.drawRoundRect(203, 70, 183, 62, 10, 10); //Delivery to
                g.drawRoundRect(389, 70, 175, 62, 10, 10); //Bank

                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
                g.drawString("Details of Receiver(Billed to)", 21, 79);
                g.drawLine(21, 80, 129, 80);
                g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
                g.drawString(CustomerName, 19, 90);
                g.drawString(custAddress1, 19, 100);
                g.drawString(custAddress2 + " - " + custPinCode, 19, 110);
                g.drawString("Ph: " + custMobile + " - " + custtelOffice, 19, 120);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
                // A customer GSTIN that is null, empty or "0" is treated as absent, and only the
                // state and code are printed on the last line.
                if (custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")) {
                    g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 19, 130);
                } else {
                    g.drawString(custState + "  " + custStateCode, 19, 130);
                }

                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
                g.drawString("Details of Receiver(Delivery to)", 206, 79);
                g.drawLine(206, 80, 323, 80);
                g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
                g.drawString(DelName, 201, 90);
                g.drawString(DelAddress1, 206, 100);
                g.drawString(DelAddress2 + " - " + DelPinCode, 206, 110);
                g.drawString("Ph: " + DelMobile + " - " + DeltelOffice, 206, 120);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
                if (DelGSTIN != null && !DelGSTIN.isEmpty() && !DelGSTIN.equalsIgnoreCase("0")) {
                    g.drawString("GSTIN :" + DelGSTIN + " " + DelState + "  " + DelStateCode, 206, 130);
                } else {
                    g.drawString(DelState + "  " + DelStateCode, 201, 130);
                }

                g.drawString("Bank ", 395, 85);
                g.drawString(": " + BankName, 455, 85);
                g.drawString("A/c No", 395, 100);
                g.drawString(": " + AcNo, 455, 100);
                g.drawString("IFS Code", 395, 115);
                g.drawString(": " + IFSC, 455, 115);

            } else if (Global_2.Vehicle == 1 && Global_2.S_Bank == 1) {
                //BILLED TO , DELIVERY TO , VEHICLE AND BANK  
                g.drawRoundRect(17, 70, 183, 62, 10, 10);  //Billed to
                g.drawRoundRect(203, 70, 183, 62, 10, 10); //Delivery to
                // Here the third column is split into a 30-point vehicle box on top and a 30-point
                // bank box below. The labels use 7-point text so three lines fit in each box.
                g.drawRoundRect(389, 70, 174, 30, 10, 10); //VEHICLE Details
                g.drawRoundRect(388, 103, 175, 30, 10, 10); //Bank

                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
                g.drawString("Details of Receiver(Billed to)", 21, 79);
                g.drawLine(21, 80, 129, 80);
                g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
                g.drawString(CustomerName, 19, 90);
                g.drawString(custAddress1, 19, 100);
                g.drawString(custAddress2 + " - " + custPinCode, 19, 110);
                g.drawString("Ph: " + custMobile + " - " + custtelOffice, 19, 120);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
                if (custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")) {
                    g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 19, 130);
                } else {
                    g.drawString(custState + "  " + custStateCode, 19, 130);
                }
                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
                g.drawString("Details of Receiver(Delivery to)", 206, 79);
                g.drawLine(206, 80, 323, 80);
                g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
                g.drawString(DelName, 201, 90);
                g.drawString(DelAddress1, 206, 100);
                g.drawString(DelAddress2 + " - " + DelPinCode, 206, 110);
                g.drawString("Ph: " + DelMobile + " - " + DeltelOffice, 206, 120);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
                if (DelGSTIN != null && !DelGSTIN.isEmpty() && !DelGSTIN.equalsIgnoreCase("0")) {
                    g.drawString("GSTIN :" + DelGSTIN + " " + DelState + "  " + DelStateCode, 206, 130);
                } else {
                    g.drawString(DelState + "  " + DelStateCode, 201, 130);
                }
                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
                g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
                g.drawString("Veh.No", 395, 77);
                g.drawString(": " + VehicleNo, 455, 77);
                g.drawString("Driver", 395, 87);
                g.drawString(": " + DriverName, 455, 87);
                g.drawString("DL. No", 395, 97);
                g.drawString(": " + DriverDLNo, 455, 97);
                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));

                g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
                g.drawString("Bank ", 395, 110);
                g.drawString(": " + BankName, 455, 110);
                g.drawString("A/c No", 395, 120);
                g.drawString(": " + AcNo, 455, 120);
                g.drawString("IFS Code", 395, 130);
                g.drawString(": " + IFSC, 455, 130);

            } else if (Global_2.Vehicle == 1 && Global_2.S_Bank == 2) {
                //BILLED TO,DELIVERY TO , VEHICLE    
                g.drawRoundRect(17, 70, 183, 62, 10, 10);   //Billted to
                g.drawRoundRect(203, 70, 183, 62, 10, 10); //Delivery to
                // Vehicle 1 with S_Bank 2: the third box holds only the vehicle number, driver and
                // driving licence, spaced 15 points apart like the bank-only layout.
                g.drawRoundRect(389, 70, 175, 62, 10, 10);

                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
                g.drawString("Details of Receiver(Billed to)", 21, 79);
                g.drawLine(21, 80, 129, 80);
                g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
                g.drawString(CustomerName, 19, 90);
                g.drawString(custAddress1, 19, 100);
                g.drawString(custAddress2 + " - " + custPinCode, 19, 110);
                g.drawString("Ph: " + custMobile + " - " + custtelOffice, 19, 120);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
                if (custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")) {
                    g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 19, 130);
                } else {
                    g.drawString(custState + "  " + custStateCode, 19, 130);
                }

                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
                g.drawString("Details of Receiver(Delivery to)", 206, 79);
                g.drawLine(206, 80, 323, 80);
                g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
                g.drawString(DelName, 201, 90);
                g.drawString(DelAddress1, 206, 100);
                g.drawString(DelAddress2 + " - " + DelPinCode, 206, 110);
                g.drawString("Ph: " + DelMobile + " - " + DeltelOffice, 206, 120);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
                if (DelGSTIN != null && !DelGSTIN.isEmpty() && !DelGSTIN.equalsIgnoreCase("0")) {
                    g.drawString("GSTIN :" + DelGSTIN + " " + DelState + "  " + DelStateCode, 206, 130);
                } else {
                    g.drawString(DelState + "  " + DelStateCode, 201, 130);
                }

                g.drawString("Veh.No", 395, 85);
                g.drawString(": " + VehicleNo, 455, 85);
                g.drawString("Driver", 395, 100);
                g.drawString(": " + DriverName, 455, 100);
                g.drawString("DL. No", 395, 115);
                g.drawString(": " + DriverDLNo, 455, 115);

            } else if (Global_2.Vehicle == 0 && Global_2.S_Bank == 0) {
                //BILLED TO AND DELIVERY
                g.drawRoundRect(17, 70, 274, 62, 10, 10);   //Billted to
                // Vehicle 0 with S_Bank 0: there is no vehicle or bank box. Billed-to and
                // delivery-to each take about half the width, with the delivery text starting at x
                // 297.
                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
                g.drawString("Details of Receiver(Billed to)", 21, 79);
                g.drawLine(21, 80, 129, 80);

                g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
                g.drawString(CustomerName, 19, 90);
                g.drawString(custAddress1, 19, 100);
                g.drawString(custAddress2 + " - " + custPinCode, 19, 110);
                g.drawString("Ph: " + custMobile + " - " + custtelOffice, 19, 120);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
                if (custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")) {
                    g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 19, 130);
                } else {
                    g.drawString(custState + "  " + custStateCode, 19, 130);
                }

                //Delivery to
                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
                g.drawString("Details of Receiver(Delivery to)", 297, 79);
                g.drawLine(297, 80, 414, 80);
                g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
                g.drawString(DelName, 297, 90);
                g.drawString(DelAddress1, 297, 100);
                g.drawString(DelAddress2 + " - " + DelPinCode, 297, 110);
                g.drawString("Ph: " + DelMobile + " - " + DeltelOffice, 297, 120);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
                if (DelGSTIN != null && !DelGSTIN.isEmpty() && !DelGSTIN.equalsIgnoreCase("0")) {
                    g.drawString("GSTIN :" + DelGSTIN + " " + DelState + "  " + DelStateCode, 297, 130);
                } else {
                    g.drawString(DelState + "  " + DelStateCode, 297, 130);
                }

                // The delivery box outline is drawn after its text and spans x 294 to 564.
                g.drawRoundRect(294, 70, 270, 62, 10, 10);

            }
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // Item table outline from y 135 to 275. The heading row ends at the line at 165, item
            // rows fill 175 to 255, and the strip below the line at 262 holds the per-page totals
            // that Navigation draws at 272.
            g.drawRoundRect(17, 135, 547, 140, 10, 10);

            g.drawString("S.", 18, 147);
            g.drawString("N", 18, 160);
            g.drawString("Description", 95, 150);
            g.drawString("SAC", 228, 150);
            g.drawString("Amount", 263, 150);

            g.drawString("Disc", 320, 150);
            g.drawString("Taxable", 352, 147);
            g.drawString("Value", 357, 160);
            g.drawString("SGST", 405, 147);
            g.drawString("%", 402, 160);
            g.drawString("Amt", 421, 160);
            g.drawString("CGST", 455, 147);
            g.drawString("%", 452, 160);
            g.drawString("Amt", 471, 160);
            g.drawString("Gross", 511, 147);
            g.drawString("Total", 515, 160);

            // Splits only the SGST and CGST heading cells, from x 395 to 500, so % and Amt sit
            // under each tax name.
            g.drawLine(395, 150, 500, 150);
            g.drawLine(17, 165, 564, 165);
            // Column dividers. Navigation's right-aligned values end just before them, e.g. Amount
            // ends at 302 inside the 260 to 305 column. The serial-number divider stops at 262,
            // which leaves the left of the totals strip open for the E&OE text that footer prints.
            g.drawLine(30, 135, 30, 262);
            g.drawLine(215, 135, 215, 275);
            g.drawLine(260, 135, 260, 275);
            g.drawLine(305, 135, 305, 275);
            g.drawLine(350, 135, 350, 275);

            g.drawLine(395, 135, 395, 275);
            g.drawLine(415, 150, 415, 275);
            g.drawLine(445, 135, 445, 275);
            g.drawLine(465, 150, 465, 275);
            g.drawLine(500, 135, 500, 275);

            g.drawLine(17, 262, 564, 262);

        } catch (Exception ex) {
            // A drawing failure here only shows a dialog; print still goes on to Navigation and
            // footer.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Counts the detail rows with a scrollable cursor: last() then getRow() gives the row count,
     * and beforeFirst() rewinds. It runs only while textLines is null, so the count is taken once
     * per instance; on failure textLines stays null.
     */
    private void initTextLines(Graphics g) {
        try {

            if (textLines == null) {

                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                // TYPE_SCROLL_INSENSITIVE is needed because last() and beforeFirst() are not
                // allowed on a forward-only result set.
                Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);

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
     * Draws the item rows for the current page and the totals strip under them. It re-runs the
     * detail query, copies every row into a string matrix by column position, then draws rows
     * start to end - 1 at 20-point steps from y 175.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);

            Font font1 = new Font("Serif", Font.PLAIN, 7);
            FontMetrics fm1 = g.getFontMetrics(font1);

            int lineHeight = fm.getHeight();

            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);

            // For 12 rows and breaks {5, 10}: page 0 draws rows 0 to 4, page 1 draws rows 5 to 9,
            // and page 2, the last, runs to textLines.length, drawing rows 10 and 11.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length)
                    ? textLines.length : pageBreaks[pageIndex];

            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);

            int rowSize = 0;
            rslt.last();    // moves cursor to the last row
            rowSize = rslt.getRow(); // get row id 
            rslt.beforeFirst();

            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            // Columns are read by position. With the query built in main, 0 is slno, 4 is
            // ItemName, 5 to 8 are the two unit and quantity pairs, 10 and 11 are the SGST and
            // CGST rates, 15 is SalesRate, 18 is Disc, 20 is TaxableValue, 21 and 22 are the SGST
            // and CGST amounts, 24 is GrandTotal and 28 is Com_Code. Changing the column order of
            // print_Salesdetails moves every printed value.
            String[][] arr = new String[rowSize][columnSize];
            int i = 0; // i for row

            // The i < rowSize guard keeps the copy inside the matrix if more rows come back than
            // were counted.
            while (rslt.next() && i < rowSize) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1); // j+1 as metadata for resultset start counting with 1

                }
                i++;
            }
            // Only this Statement is closed here; from this point the row values live in arr.
            stmt.close();

            // disc_total is cleared at the start rather than after drawing, because footer reads
            // it after this method returns.
            disc_total = 0;
            int yAxisChar = 175;

            g.setFont(new Font("Serif", Font.PLAIN, 8));
            for (int line = start; line < end; line++) {

                g.drawString(arr[line][0], 22, yAxisChar); //S.No

                g.drawString(" ", 50, yAxisChar);

                // The item name is upper-cased and handed to InfineLib_2.drawString with 182 as
                // its last argument, which matches the space from x 32 to the column divider at
                // 215.
                String line1 = arr[line][4].toString().toUpperCase();
                InfineLib_2.drawString(g, line1, 32, yAxisChar, 182);
                // Qunatity -------Start-----------------------------------
                String DQty = arr[line][6].toString();
                String DQty1 = arr[line][8].toString();

                String DUnit = arr[line][5].toString();
                String DUnit1 = arr[line][7].toString();

                // Builds the second description line from two quantity-and-unit pairs, dropping
                // any part equal to "0". DQty 2, DUnit Box, DQty1 12 and DUnit1 Nos give "( 2 Box
                // * 12 Nos )". With DQty1 and DUnit1 both "0", only "( 2 Box" remains.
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
                // Qunatity -------End-----------------------------------

                g.drawString(DQty + " " + DUnit + " " + DQty1 + " " + DUnit1, 32, yAxisChar + 10); // Description
                // Printed under the SAC heading; with main's query this is column 28, Com_Code.
                g.drawString(arr[line][28], 216, yAxisChar);              //SAC

                // Right-aligns by subtracting the text width, measured with the 8-point metrics,
                // from the column's right edge. An amount 20 points wide starts at 282 and ends at
                // 302.
                int intRate = fm.stringWidth(arr[line][15]);
                g.drawString(arr[line][15], 302 - intRate, yAxisChar);     //Amount

                int intDisc = fm.stringWidth(arr[line][18]);
                g.drawString(arr[line][18], 347 - intDisc, yAxisChar);     //DIsc
                // Only positive values enter the totals; zero or negative discounts add nothing. A
                // non-numeric cell throws here, which skips the rest of the page's rows and the
                // totals strip.
                if (Float.parseFloat(arr[line][18]) > 0) {
                    disc = Float.parseFloat(arr[line][18]);
                } else {
                    disc = 0;
                }
                disc_total = disc_total + disc;
                disc = 0;

                int intValue = fm.stringWidth(arr[line][20]);
                g.drawString(arr[line][20], 392 - intValue, yAxisChar);   //Value
                if (Float.parseFloat(arr[line][20]) > 0) {
                    value = Float.parseFloat(arr[line][20]);
                } else {
                    value = 0;
                }
                value_total = value_total + value;
                value = 0;

                // The CGST amount from column 22 is summed here, before the same cell is drawn
                // under CGST Amt further down.
                if (Float.parseFloat(arr[line][22]) > 0) {
                    cgst = Float.parseFloat(arr[line][22]);
                } else {
                    cgst = 0;
                }
                cgst_total = cgst_total + cgst;
                cgst = 0;

                g.setFont(new Font("Serif", Font.PLAIN, 8));
                // The % sign is stripped so only the rate number sits in the narrow 395 to 415
                // cell, right-aligned at 412.
                int intSGST = fm1.stringWidth(arr[line][10].replaceAll("%", ""));
                g.drawString(arr[line][10].replaceAll("%", ""), 412 - intSGST, yAxisChar);           //SGST

                g.setFont(new Font("Serif", Font.PLAIN, 9));
                int intSGSTRs = fm.stringWidth(arr[line][21]);
                g.drawString(arr[line][21], 442 - intSGSTRs, yAxisChar); //SGSTRs
                if (Float.parseFloat(arr[line][21]) > 0) {
                    sgst = Float.parseFloat(arr[line][21]);
                } else {
                    sgst = 0;
                }
                sgst_total = sgst_total + sgst;
                sgst = 0;

                g.setFont(new Font("Serif", Font.PLAIN, 8));
                int intCGST = fm1.stringWidth(arr[line][11].replaceAll("%", ""));
                g.drawString(arr[line][11].replaceAll("%", ""), 462 - intCGST, yAxisChar);           //CGST

                g.setFont(new Font("Serif", Font.PLAIN, 9));
                int intCGSTRs = fm.stringWidth(arr[line][22]);
                g.drawString(arr[line][22], 497 - intCGSTRs, yAxisChar); //CGSTRs
                int intGT = fm.stringWidth(arr[line][24]);
                g.drawString(arr[line][24], 559 - intGT, yAxisChar); //Gross Total
                if (Float.parseFloat(arr[line][24]) > 0) {
                    gross = Float.parseFloat(arr[line][24]);
                } else {
                    gross = 0;
                }
                gross_total = gross_total + gross;
                gross = 0;

                // Moves the next row 20 points down, so a full page of five rows sits at 175, 195,
                // 215, 235 and 255.
                yAxisChar = yAxisChar + 20;

            }

            // Page totals go on the strip at y 272, right-aligned to the same edges as their
            // columns. They cover only this page's rows, because the value, SGST, CGST and gross
            // sums are zeroed right after being drawn.
            g.setFont(new Font("Serif", Font.BOLD, 9));
            int intdisc = fm.stringWidth(df.format(disc_total));
            g.drawString(df.format(disc_total), 345 - intdisc, 272);

            int intvalue = fm.stringWidth(df.format(value_total));
            g.drawString(df.format(value_total), 392 - intvalue, 272);
            value_total = 0;

            int intsgst = fm.stringWidth(df.format(sgst_total));
            g.drawString(df.format(sgst_total), 442 - intsgst, 272);
            sgst_total = 0;

            int intcgst = fm.stringWidth(df.format(cgst_total));
            g.drawString(df.format(cgst_total), 497 - intcgst, 272);
            cgst_total = 0;

            int intgross = fm.stringWidth(df.format(gross_total));
            g.drawString(df.format(gross_total), 559 - intgross, 272);
            gross_total = 0;
        } catch (Exception ex) {
            // Errors here are shown and swallowed, so print still goes on to footer and returns
            // PAGE_EXISTS.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Draws the amount in words, the summary box, the signature lines, an optional declaration or
     * terms box, and the closing lines. It must run after Navigation, since the Total Disc line
     * reads the disc_total that Navigation leaves.
     */
    public void footer(Graphics g, PageFormat pf) {

        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("E&OE", 18, 273);
            g.drawString("Amount in words : ", 19, 285);

            String amt = NetAmount;
            String str1 = ""; 
            String str2 = "";
            numberToWord w = new numberToWord();

            // NetAmount is split at the decimal point, and the whole part becomes the rupees
            // converted to words. A null or non-numeric NetAmount throws, and the rest of the
            // footer is skipped.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";

            // Paise take the first two fraction digits, padded with zeros. "1234.5" gives "500"
            // and so 50 paise, and "1234.567" gives 56. With no point the paise are 0, so no paise
            // phrase is added.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + w.convert(paise);
                str2 = str2 + " Paise";
            }

            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            g.drawString(str1 + str2 + " Only", 109, 285);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawRoundRect(396, 290, 168, 70, 10, 10);
            // Summary values are right-aligned at 547 using widths from the 10-point Serif
            // metrics. With main's sales query, a null CessTotal comes back as '0'.
            int intCess = fm.stringWidth(CessTotal);
            g.drawString(CessTotal, 547 - intCess, 320);
            g.drawString("Cess", 401, 320);
            g.drawString(":", 500, 320);

            int intdisc = fm.stringWidth(df.format(disc_total));
            g.drawString(df.format(disc_total), 547 - intdisc, 330);
            g.drawString("Total Disc", 401, 330);
            g.drawString(":", 500, 330);

            int intrountoff = fm.stringWidth(Roundoff);
            g.drawString(Roundoff, 547 - intrountoff, 340);
            g.drawString("Rountoff", 401, 340);
            g.drawString(":", 500, 340);

            // The line labelled GrandTotal prints NetAmount, not the GrandTotal field read from
            // the sale.
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("GrandTotal", 401, 350);
            g.drawString(":", 500, 350);

            int intgrandtotal = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 547 - intgrandtotal, 350);

            g.drawRoundRect(203, 290, 190, 70, 10, 10);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            int intForCompanyName = fm.stringWidth("For " + ComName);
            InfineLib_2.drawCenteredString("For " + ComName, 590, 600, g);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            int intAuthorisedSignatory = fm.stringWidth("For " + ComName);
            InfineLib_2.drawCenteredString("Authorised Signatory", 590, 678, g);
            InfineLib_2.drawCenteredString("(with Status & Seal)", 590, 695, g);
            // A left-hand box appears only when exactly one of Terms and Declaration is 1. Terms 0
            // with Declaration 1 draws the fixed declaration text; Terms 1 with Declaration 0
            // draws the terms; any other pair leaves the box out.
            if (Global_2.Terms == 0 && Global_2.Declaration == 1) {
                g.setFont(new Font("Sans Serif", Font.BOLD, 8));
                g.drawRoundRect(17, 290, 183, 70, 10, 10);
                g.drawString("DECLARATION : ", 19, 300);

                g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
                String line2 = "(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                // Wrapped by InfineLib_2.drawString with 180 as its last argument, inside the
                // 183-point box that starts at x 17.
                InfineLib_2.drawString(g, line2, 19, 306 + 3, 180);

            }
            if (Global_2.Terms == 1 && Global_2.Declaration == 0) {
                g.setFont(new Font("Sans Serif", Font.BOLD, 8));
                g.drawRoundRect(17, 290, 183, 70, 10, 10); //Terms and conditons
                g.drawString("TERMS & CONDITIONS ", 19, 300);

                g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
                String line1 = "1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. 2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. 3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser. 4. Any disputes against this subject to Ernakulum Jurisdiction only.";
                // The terms text drawn comes from Global_2.S_TermsAndCondition.
                InfineLib_2.drawString(g, Global_2.S_TermsAndCondition, 19, 300 + 6, 180);

            }

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));

            // ThankYou was loaded by privilege in the constructor.
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 730, g);
            InfineLib_2.drawCenteredString(Website, 590, 747, g);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Shows the print dialog and, if the user accepts, prints this Printable. The job keeps
     * calling print with rising page indexes until it returns NO_SUCH_PAGE. Cancelling the dialog
     * prints nothing, and a PrinterException is shown in a dialog.
     */
    public void Autoprint() {
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable((java.awt.print.Printable) this);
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
     * Standalone run for bill 1 of form type 1. It sets the globals and the four SQL strings that
     * print reads, then builds the printer and opens the dialog. The queries must be set before
     * Autoprint, since print reads them on every page.
     */
    public static void main(String[] args) {
        // Turns off bold Metal fonts for the Swing print dialog.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.BILL_NO = "1";
        Global_2.Prn_FormTypeId = "1";
        // COM_ID and FIN_ID are put into the SQL text with whatever values Global_2 holds when
        // this line runs.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  s.SIGST  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";
        // DLNo is aliased as DriverDLNo and a null CessTotal comes back as '0', matching the names
        // that print and footer read.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate,isnull(CessTotal,'0') as CessTotal from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
        GST_Service_A4_Half_AEGIS Frm8 = new GST_Service_A4_Half_AEGIS();
        Frm8.Autoprint();
    }
}
