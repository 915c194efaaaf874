/*
 * Prints an A4 GST sales-return bill through the Java print system. Autoprint stores four SQL
 * strings in Global_2: the detail rows, the return header, the company and the default bank. Each
 * is keyed on the bill number, form type, company and financial year. Autoprint then opens a print
 * dialog and hands this Printable to the PrinterJob. For each page requested, print reloads the
 * header, company, bank and party records into fields, splits the detail rows into pages of eight,
 * and calls header, Navigation and footer in that order on the same Graphics. Those fields are the
 * state shared between the calls, so Autoprint must run before any page is printed.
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
 * Holds one bill's data between print calls: text fields are filled by print from the database and
 * read by the drawing methods, while the float fields hold per-row values and running sums.
 */
public class GST_A4_SalesReturn_Pearl implements Printable {

    /**
     * sdf1 parses SalesDate in the year-month-day order it comes back from the database, and sdf2
     * re-formats it day-month-year for Sdate.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Always two decimals, no grouping separators and at least one integer digit: 1234.5 prints as
     * 1234.50 and 0 as 0.00, which is why the IGST test in Navigation compares against 0.00.
     */
    DecimalFormat df = new DecimalFormat("########0.00");

    /**
     * Font family for most labels; being static, a change here affects every instance.
     */
    public static String StrFontStyle = "Arial";
    DbConn con;
    private PrintService[] printService;
    private String text;

    /**
     * Page index of the current print call, copied in print so Navigation can pick its slice of
     * rows.
     */
    int pageIndex;
    /**
     * First row of each page after the first; built once in print and never rebuilt, so its length
     * plus one is the page count.
     */
    int[] pageBreaks;
    /**
     * Only its length is used, as the number of detail rows; the entries themselves stay null.
     */
    String[] textLines;
    int rowCount = 0;
    /**
     * Values from the return header row, kept as strings and drawn as given; NetAmount also feeds
     * the amount in words.
     */
    String CessTotal;
    String Sdate;
    String NetAmount;
    String Roundoff;
    String GrandTotal;
    String AddDiscount;
    String TotalTax;
    String FormPartyID;
    String VehicleNo = "";
    String DriverID;
    String DriverName = "";
    String DriverDLNo = "";

    //company details
    String ComName;
    String Add1;
    String Add2;
    String Add3;
    String Pincode;
    String Email;
    String PhOff;
    String Mobile;
    String Website;
    String GSTIN;
    String FSSAINo;
    String DLNo;
    String CSTNo;
    String State;
    String StateCode;

    //Billed party details
    String CustomerName = "";
    String custAddress1 = "";
    String custAddress2 = "";
    String custPinCode = "";
    String custMobile = "";
    String custtelOffice = "";
    String custGSTIN = "";
    String custDLNo = "";
    String custCSTNo = "";
    String custState = "";
    String custStateCode = "";

    //Delivery details
    String DeliveryId;
    String DelName = "";
    String DelAddress1 = "";
    String DelAddress2 = "";
    String DelPinCode = "";
    String DelMobile = "";
    String DeltelOffice = "";
    String DelGSTIN = "";
    String DelDLNo = "";
    String DelCSTNo = "";
    String DelState = "";
    String DelStateCode = "";

    //bank details
    String BankName = "";
    String Branch = "";
    String AcNo = "";
    String IFSC = "";

    /**
     * Each pair holds one row's parsed value and a running sum: Navigation adds the row value to
     * the sum, zeroes the row value, and resets six of the sums at the end of each page.
     */
    float disc_total = 0.00f;
    float disc = 0.00f;
    float qty_total = 0.00f;
    float qty = 0.00f;
    float total_total = 0.00f;
    float total = 0.00f;
    float sgst_total = 0.00f;
    float sgst = 0.00f;
    float Igst = 0.00f;
    float Igst_total = 0.00f;
    float cgst_total = 0.00f;
    float cgst = 0.00f;
    float gross_total = 0.00f;
    float gross = 0.00f;
    float MRP_total = 0.00f;
    float MRP = 0.00f;
    float MRP_GTotal = 0.00f;
    float SaleRate_total = 0.00f;
    float SaleRate = 0.00f;
    float TaxableValue_total = 0.00f;
    float TaxableValue = 0.00f;

    /**
     * Copies the connection settings from Global_2 into InfineLib_2 before building the DbConn,
     * loads the thank-you text, and lists the available print services.
     */
    public GST_A4_SalesReturn_Pearl() {

        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        privilege();
        printService = PrinterJob.lookupPrintServices();

    }

    @Override
    public int print(Graphics g,
            PageFormat pf, int pIndex) throws PrinterException {

        // The job may call print more than once for the same index, so every call reloads the data
        // and redraws the whole page from scratch.
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        metrics.getHeight();

        try {

            System.out.println("print_Sales " + Global_2.print_Sales);
            // All three header queries share con.stmt. Under JDBC a new executeQuery on a
            // Statement closes its previous ResultSet, so each result is read completely before
            // the next query runs.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                // SalesDate is parsed with sdf1 and re-formatted with sdf2; a value in another
                // layout throws a ParseException and ends the page through the catch below.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);

                Sdate = (ds2);
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                NetAmount = rs_sales.getString("NetAmount");
                // PartyID and DeliveryId select the bill-to and ship-to customers below; PartyName
                // stays as the bill-to name if no customer row is found.
                FormPartyID = rs_sales.getString("PartyID");
                DeliveryId = rs_sales.getString("DeliveryId");
                CustomerName = rs_sales.getString("PartyName");
                VehicleNo = rs_sales.getString("VehicleNo");
                CessTotal = rs_sales.getString("CessTotal");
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

            System.out.println("print_Bank" + " " + Global_2.print_Bank);
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }

            // Bill-to lookup: a matching Customer row replaces CustomerName and fills the address,
            // GSTIN and state fields. The LEFT JOIN with ISNULL yields a blank state name and code
            // when the customer has no state.
            if (FormPartyID != null && FormPartyID != "0") {
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId "
                        + " where CustomerId=?";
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
            // Ship-to lookup runs the same query with DeliveryId and fills the Del fields; if
            // nothing matches, they keep their last values, which start as empty strings.
            if (DeliveryId != null && DeliveryId != "0") {
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId "
                        + " where CustomerId=?";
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

            // Pagination is computed only on the first call for this object.
            if (pageBreaks == null) {
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                // fixed number of item rows per page
                int linesPerPage = 8;
                // Integer division of (n - 1) by 8 gives the break count. 20 rows yield 19 / 8 = 2
                // breaks, at 8 and 16, so the pages cover rows 0-7, 8-15 and 16-19. 8 rows give no
                // break and one page. 0 rows give (-1) / 8 = 0, so there is one page with an empty
                // table.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }

            // Indices 0 through pageBreaks.length exist; returning NO_SUCH_PAGE for the next index
            // is how the job learns the document has ended.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }

            // Order matters here: header translates the Graphics to the imageable origin, and
            // Navigation and footer then draw in that translated space.
            header(g, pf);
            Navigation(g, pf);
            footer(g, pf);

        } catch (Exception ex) {
            // Any failure while loading the data ends the job, because the method reports no such
            // page after showing the message.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        return PAGE_EXISTS;
    }

    /**
     * Reads Thankyou from privilege into Global_2.ThankYou. With several rows the last one wins;
     * with none, the global keeps its previous value.
     */
    private void privilege() {
        try {
            InfineLib_2.sql = "select Thankyou from privilege";

            ResultSet rs = con.stmt.executeQuery(InfineLib_2.sql);

            System.out.println("privilege" + " " + InfineLib_2.sql);
            while (rs.next()) {
                Global_2.ThankYou = rs.getString("Thankyou");
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
    }

    /**
     * Wraps text into 28-character pieces, each 7 points below the last, with the first at y - 3.
     * A 60-character string draws pieces of 28, 28 and 4 characters at y - 3, y + 4 and y + 11.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y = y - 10;
        // The \G lookbehind splits after every 28th character without removing any, so joining the
        // pieces gives back the original text.
        for (String line : text.split("(?<=\\G.{28})")) { // 28 characters per line
            y = y + 7;
            g.drawString(line, x, y);
        }
    }

    /**
     * Draws the fixed page frame: the company block, the invoice header grid, the bill-to and
     * ship-to blocks, the tax summary labels and values, and the item table's headings and rules.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // Shifts the origin to the printable area's corner. The shift stays on this Graphics,
            // so everything drawn later on the page, including by Navigation and footer, uses
            // page-relative coordinates.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            Global_2.GST = 1;

            if (Global_2.GST == 1) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) {
                }
                // The FSSAI number is printed only when it is present, non-empty and not 0.
                if (FSSAINo != null && !FSSAINo.isEmpty() && !FSSAINo.equalsIgnoreCase("0")) {
                    g.drawString("FSSAI No:" + FSSAINo, 15, 45);
                }
                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            }

            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 20));
            g.setFont(new java.awt.Font(StrFontStyle, Font.BOLD, 23));
            // The company name and contact lines are centred by InfineLib_2.drawCenteredString,
            // with 800 passed as its width argument and the last-but-one argument as the baseline.
            InfineLib_2.drawCenteredString(ComName, 800, 50, g);
            g.setFont(new java.awt.Font(StrFontStyle, Font.BOLD, 8));
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 800, 90, g);
            InfineLib_2.drawCenteredString(Email + " " + PhOff + ", " + Mobile, 800, 110, g);
            InfineLib_2.drawCenteredString(State + " - " + StateCode + " , GSTIN  :" + GSTIN, 800, 130, g);
            g.setFont(new java.awt.Font(StrFontStyle, Font.BOLD, 10));
            Global_2.FormName = "SALES RETURN";
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 800, 160, g);
            // The header box spans y 90-155, split by the line at y 120 into an upper row (invoice
            // no, transport, reverse charge, state) and a lower row (dates, vehicle, place of
            // supply). The verticals at 220, 410 and 590 separate its columns, and the one at 410
            // continues down to 250 to divide the bill-to and ship-to blocks.
            g.drawRect(18, 90, 805, 65);//Header box
            g.drawLine(18, 120, 823, 120);//Header line
            g.drawLine(220, 155, 220, 90);//small box left 1 vertical
            g.drawLine(410, 250, 410, 90);/// box middle   vertical
            g.drawLine(590, 155, 590, 90);//small box right 2 vertical
            g.drawLine(750, 120, 750, 90);//small box right 3 vertical 

            g.setFont(new java.awt.Font(StrFontStyle, Font.PLAIN, 10));
            g.drawString("Bill TO Party", 200, 169);
            g.drawString("Name ", 20, 187);
            g.drawString(": " + CustomerName, 71, 187);//customername

            g.drawString("Address ", 20, 207);
            g.drawString(": " + custAddress1 + "," + custAddress2, 71, 207);

            g.drawString("GSTIN NO :" + custGSTIN, 20, 227);
            g.setFont(new java.awt.Font(StrFontStyle, Font.PLAIN, 8));
            g.drawString("STATE : " + custState, 300, 227);
            g.drawString("Code: " + custStateCode, 375, 227);

            g.setFont(new java.awt.Font(StrFontStyle, Font.PLAIN, 10));

            g.drawString("Ship To Party ", 550, 169);
            g.drawString("Name ", 420, 187);
            g.drawString(": " + DelName, 470, 187);//customername              

            g.drawString("Address ", 420, 207);
            g.drawString(": " + DelAddress1 + "," + DelAddress2, 470, 207);

            g.drawString("GSTIN NO :" + DelGSTIN, 420, 227);
            g.setFont(new java.awt.Font(StrFontStyle, Font.PLAIN, 8));
            g.drawString("STATE: " + DelState, 720, 227);
            g.drawString("Code : " + DelStateCode, 786, 227);

            g.setFont(new java.awt.Font(StrFontStyle, Font.PLAIN, 10));
            g.drawString("Invoice No :" + " " + Global_2.BILL_NO, 22, 105);
            g.drawString("Invoice Date : " + Sdate, 22, 138);

            g.setFont(new java.awt.Font(StrFontStyle, Font.PLAIN, 10));
            g.drawString("Transport Mode:" + " ", 225, 105);
            g.setFont(new java.awt.Font(StrFontStyle, Font.PLAIN, 10));
            g.drawString("Vehicle No :" + VehicleNo, 225, 138);

            g.setFont(new java.awt.Font(StrFontStyle, Font.PLAIN, 10));
            g.drawString("Reverse Charge:", 415, 105);
            g.drawString(("Date of Supply:" + Sdate), 415, 138);

            g.setFont(new java.awt.Font(StrFontStyle, Font.PLAIN, 10));
            g.drawString("code: " + StateCode, 751, 105);
            g.drawString("State:" + State, 593, 105);
            g.drawString("Place of Supply: ", 593, 138);

            g.drawString("Total Tax Amount ", 630, 520);
            g.drawString(":", 750, 520);

            // Right-aligned: the value ends at x 820, so it starts at 820 minus its width; a value
            // 30 points wide starts at 790.
            int intTotalTax = fm.stringWidth(TotalTax);
            g.drawString(TotalTax, 820 - intTotalTax, 520);

            g.drawString("Total Cess", 630, 540);
            g.drawString(":", 750, 540);

            int intCess = fm.stringWidth(CessTotal);
            g.drawString(CessTotal, 820 - intCess, 540);

            g.drawString("Total Amount After Tax", 630, 560);
            g.drawString(":", 750, 560);
            int intNetAmount = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 820 - intNetAmount, 560);

            g.setFont(new java.awt.Font(StrFontStyle, Font.BOLD, 10));
            g.drawString("TOTAL", 20, 435);

            Global_2.Vehicle = 1;
            Global_2.S_Bank = 1;
            if (Global_2.Vehicle == 2) {
                if (Global_2.S_Bank == 1) {
                    g.drawRoundRect(6, 90, 376, 65, 10, 10); //bank box
                    g.drawRoundRect(387, 90, 175, 65, 10, 10); //vehicle box
                }
            }

            //table column creation
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 9));
            // Column headings sit above the rule at y 260. CGST and SGST each span two
            // sub-columns, rate and amount, split by the short line at y 246.
            g.drawString("S.", 22, 240);
            g.drawString("No", 22, 251);

            g.drawString("Product Description", 150, 246);

            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("HSN", 366, 241);
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("code", 366, 252);

            g.drawString("Qty", 415, 246);
            g.drawString("Rate", 447, 246);
            g.drawString("Amount", 484, 246);

            g.drawString("Batch", 532, 241);
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("No", 532, 252);

            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("Mfg", 585, 241);
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("Date", 585, 252);

            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("EXP", 630, 241);
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("Date", 630, 252);
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("CGST", 690, 241);
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("Rate", 680, 256);
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("Amt", 701, 256);
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("SGST", 735, 241);
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("Rate", 730, 256);

            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("Amt", 754, 256);

            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("Total", 787, 246);

            // Table rules: verticals from 230 to 419 bound each column, and the lines at 420 and
            // 440 frame the TOTAL row. The verticals at 622 and 824 run down to 565 to enclose the
            // tax summary block.
            g.drawLine(18, 230, 823, 230);
            g.drawLine(18, 230, 18, 440);//Table line- verticle
            g.drawLine(824, 230, 824, 565);
            g.drawLine(622, 565, 824, 565);
            g.drawLine(674, 246, 779, 246);
            g.drawLine(18, 260, 823, 260);

            g.drawLine(40, 230, 40, 419);
            g.drawLine(350, 230, 350, 419);
            g.drawLine(410, 230, 410, 419);

            g.drawLine(440, 230, 440, 419);
            g.drawLine(480, 230, 480, 419);
            g.drawLine(520, 230, 520, 419);
            g.drawLine(570, 230, 570, 419);

            g.drawLine(622, 230, 622, 565);
            g.drawLine(675, 230, 675, 419);
            g.drawLine(700, 246, 700, 419);
            g.drawLine(725, 230, 725, 419);
            g.drawLine(750, 246, 750, 419);
            g.drawLine(779, 230, 779, 419);
            g.drawLine(18, 420, 823, 420);
            g.drawLine(18, 440, 823, 440);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Counts detail rows with a scrollable result set: moving to the last row makes getRow the row
     * count, and beforeFirst rewinds. It queries only while textLines is null, so the count is
     * fixed for the life of the object.
     */
    private void initTextLines(Graphics g) {

        try {
            if (textLines == null) {
                System.out.println("print_Salesdetails" + " " + Global_2.print_Salesdetails);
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
     * Draws the current page's item rows, the page's totals, the amount in words and the tax
     * summary figures.
     */
    public void Navigation(Graphics g, PageFormat pf)
    {

        try {
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);

            Font font1 = new Font(StrFontStyle, Font.PLAIN, 7);
            FontMetrics fm2 = g.getFontMetrics(font1);

            fm.getHeight();
            System.out.println("print_Salesdetails" + " " + Global_2.print_Salesdetails);

            // start and end bound this page's rows: with breaks at 8 and 16, page 0 draws rows
            // 0-7, page 1 rows 8-15, and page 2 rows 16 to the last.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];

            // The detail query runs again on every page and is read into a string grid. Because
            // end comes from textLines, the row count must still match what initTextLines
            // measured.
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();

            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            String arr[][] = new String[rowSize][columnSize];
            // Both checks stop the copy at rowSize rows even if the cursor has more.
            for (int i = 0; rslt.next() && i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = (rslt.getString(j + 1));
                }
            }
            stmt.close();

            // The first row's baseline is at y 270, just under the heading rule at 260, and each
            // row moves down 20 points, so the eighth row lands at y 410, above the rule at 420.
            int yAxisChar = 270;
            g.setFont(new Font("Serif", Font.PLAIN, 9));
            for (int line = start; line < end; line++) {

                // Grid columns follow the select list in Autoprint: 0 slno, 4 ItemName, 9 BatchNo,
                // 10 SGST rate, 11 CGST rate, 14 MRPRate, 15 SalesRate, 16 Qty, 17 Total, 18 Disc,
                // 21 CGSTRs, 22 SGSTRs, 23 IGSTRs, 24 GrandTotal, 28 Com_Code, 30 OpenDate, 31
                // ExpiryDate.
                g.drawString(arr[line][0], 22, yAxisChar);
                g.drawString(" ", 50, yAxisChar);

                String line1 = arr[line][4].toString().toUpperCase();
                InfineLib_2.drawString(g, line1, 44, yAxisChar, 400);

                // Com_Code fills the HSN code column.
                g.drawString(arr[line][28], 370, yAxisChar);
                g.setFont(new Font("Serif", Font.PLAIN, 9));

                // Numbers are right-aligned against each column's edge using widths from fm. The
                // string is drawn as it is, but the sum counts only positive values, so a zero or
                // negative quantity prints and adds 0.
                int intQty = fm.stringWidth(arr[line][16]);
                g.drawString(arr[line][16], 423 - intQty, yAxisChar);
                // A null or non-numeric cell makes parseFloat throw, which stops the rest of this
                // page's drawing through the catch below.
                if (Float.parseFloat(arr[line][16]) > 0) {
                    qty = Float.parseFloat(arr[line][16]);
                } else {
                    qty = 0.00f;
                }
                qty_total += qty;

                // OpenDate is drawn under the Mfg Date heading, and ExpiryDate further on under
                // EXP Date.
                int intMfg = fm.stringWidth(arr[line][30]);
                g.drawString(arr[line][30], 613 - intMfg, yAxisChar);

                if (Float.parseFloat(arr[line][14]) > 0) {
                    MRP = Float.parseFloat(arr[line][14]);
                } else {
                    MRP = 0.00f;
                }
                MRP_total += MRP;

                int intSalesRate = fm.stringWidth(arr[line][15]);
                g.drawString(arr[line][15], 475 - intSalesRate, yAxisChar);
                if (Float.parseFloat(arr[line][15]) > 0) {
                    SaleRate = Float.parseFloat(arr[line][15]);
                } else {
                    SaleRate = 0.00f;
                }
                SaleRate_total += SaleRate;

                // GrandTotal goes in the Total column and sums into total_total, which is printed
                // on the TOTAL row. In-state, a Total of 100, Disc of 10 and 4.5 each of CGSTRs
                // and SGSTRs gives 99.00.
                int intTotal = fm.stringWidth(arr[line][24]);
                g.drawString(arr[line][24], 820 - intTotal, yAxisChar);
                if (Float.parseFloat(arr[line][24]) > 0) {
                    total = Float.parseFloat(arr[line][24]);
                } else {
                    total = 0.00f;
                }
                total_total = total_total + total;
                qty = 0.00f;
                MRP = 0.00f;
                total = 0.00f;

                int intbatchno = fm.stringWidth(arr[line][9]);
                g.drawString(arr[line][9], 560 - intbatchno, yAxisChar);
                // Column 18 is Disc; it feeds disc_total here and also TaxableValue_total below.
                if (Float.parseFloat(arr[line][18]) > 0) {
                    disc = Float.parseFloat(arr[line][18]);
                } else {
                    disc = 0.00f;
                }
                disc_total += disc;

                disc = 0.00f;
                SaleRate = 0.00f;

                int intexp = fm.stringWidth(arr[line][31]);
                g.drawString(arr[line][31], 666 - intexp, yAxisChar);
                if (Float.parseFloat(arr[line][18]) > 0) {
                    TaxableValue = Float.parseFloat(arr[line][18]);
                } else {
                    TaxableValue = 0.00f;
                }
                TaxableValue_total = TaxableValue_total + TaxableValue;

                TaxableValue = 0.00f;
                // Despite the variable names, column 11 is the CGST rate and is drawn under the
                // CGST heading, and column 21 (CGSTRs) under CGST Amt. The % sign is removed
                // before measuring, so the width matches the text drawn.
                int intSGST = fm.stringWidth(arr[line][11].replaceAll("%", ""));
                g.drawString(arr[line][11].replaceAll("%", ""), 692 - intSGST, yAxisChar);

                int intSGSTRs = fm.stringWidth(arr[line][21]);
                g.drawString(arr[line][21], 722 - intSGSTRs, yAxisChar);
                // sgst sums column 22 (SGSTRs) and cgst sums column 21 (CGSTRs), so each total
                // matches its own tax.
                if (Float.parseFloat(arr[line][22]) > 0) {
                    sgst = Float.parseFloat(arr[line][22]);
                } else {
                    sgst = 0.00f;
                }
                sgst_total = sgst_total + sgst;
                sgst = 0.00f;

                // Column 10, the SGST rate, and column 22, SGSTRs, fill the SGST rate and amount
                // cells.
                int intCGST = fm.stringWidth(arr[line][10].replaceAll("%", ""));
                g.drawString(arr[line][10].replaceAll("%", ""), 745 - intCGST, yAxisChar);

                int intCGSTRs = fm.stringWidth(arr[line][22]);
                g.drawString(arr[line][22], 775 - intCGSTRs, yAxisChar);
                if (Float.parseFloat(arr[line][21]) > 0) {
                    cgst = Float.parseFloat(arr[line][21]);
                } else {
                    cgst = 0.00f;
                }
                cgst_total = cgst_total + cgst;

                cgst = 0.00f;

                // IGSTRs is not drawn per row; it only sums into Igst_total, which decides which
                // tax lines are shown below.
                if (Float.parseFloat(arr[line][23]) > 0) {
                    Igst = Float.parseFloat(arr[line][23]);
                } else {
                    Igst = 0.00f;
                }
                Igst_total = Igst_total + Igst;
                Igst = 0.00f;

                // Total, before discount and tax, fills the Amount column and sums into
                // gross_total, shown as Total Amount before Tax.
                int intGT = fm.stringWidth(arr[line][17]);
                g.drawString(arr[line][17], 515 - intGT, yAxisChar);
                if (Float.parseFloat(arr[line][17]) > 0) {
                    gross = Float.parseFloat(arr[line][17]);
                } else {
                    gross = 0.00f;
                }
                gross_total = gross_total + gross;

                gross = 0.00f;

                yAxisChar = yAxisChar + 20;
            }

            // The page's grand total is right-aligned to x 819 on the TOTAL row at y 435.
            int intGrandTotal = fm.stringWidth(df.format(total_total));
            g.drawString(df.format(total_total), 819 - intGrandTotal, 435);

            String str1, str2;
            String amt = NetAmount;
            str1 = "";
            str2 = "";
            numberToWord w = new numberToWord();
            // NetAmount is split at the decimal point. The integer part becomes rupees, and the
            // fraction is padded with 00 and cut to two digits as paise: 1234.5 gives 1234 rupees
            // and 50 paise, 1234.05 gives 5 paise, and 1234 gives none.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            // The paise phrase is added only for non-zero paise, so the text is the rupee words
            // plus Rupees, then optionally and, the paise words and Paise, then Only.
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }

            g.setFont(new java.awt.Font(StrFontStyle, Font.ITALIC, 10));

            String line3 = str1 + str2 + " Only";
            // Amount in words
            InfineLib_2.drawString(g, line3, 100, 460, 270);

            g.setFont(new java.awt.Font(StrFontStyle, Font.ITALIC, 8));
            g.setFont(new java.awt.Font(StrFontStyle, Font.PLAIN, 10));
            g.drawString("Total Amount before Tax", 630, 460);
            g.drawString(":", 750, 460);
            int intgross1 = fm2.stringWidth(df.format(gross_total));
            g.drawString(df.format(gross_total), 813 - intgross1, 460);

            // A zero IGST sum, formatted as 0.00, means an in-state bill, so the CGST and SGST
            // lines are drawn at y 480 and 500. Otherwise only the IGST line is drawn, at y 647.
            if (df.format(Igst_total).isEmpty() || df.format(Igst_total).equalsIgnoreCase("0.00") || df.format(Igst_total).equalsIgnoreCase("0")) {
                int intsgst1 = fm2.stringWidth(df.format(sgst_total));
                g.drawString(df.format(sgst_total), 813 - intsgst1, 500);

                g.drawString("Add SGST", 630, 500);
                g.drawString(":", 750, 500);

                int intcgst1 = fm2.stringWidth(df.format(cgst_total));
                g.drawString(df.format(cgst_total), 813 - intcgst1, 480);

                g.drawString("Add CGST", 630, 480);
                g.drawString(":", 750, 480);

            } else {
                int intIgst1 = fm2.stringWidth(df.format(Igst_total));
                g.drawString(df.format(Igst_total), 813 - intIgst1, 647);

                g.drawString("Add IGST", 630, 647);
                g.drawString(":", 750, 647);
            }

            // The discount and round-off lines appear only when the header value is non-blank and
            // not zero. The discount line shows the summed row discounts, while the round-off line
            // shows the header string.
            if (!AddDiscount.isEmpty() && !AddDiscount.equalsIgnoreCase("0.00") && !AddDiscount.equalsIgnoreCase("0")) {
                int intdisc1 = fm2.stringWidth(df.format(disc_total));
                g.drawString(df.format(disc_total), 813 - intdisc1, 671);

                g.drawString("Total Disc", 630, 671);
                g.drawString(":", 750, 671);
            }

            if (!Roundoff.isEmpty() && !Roundoff.equalsIgnoreCase("0.00") && !Roundoff.equalsIgnoreCase("0")) {
                int intrountoff = fm2.stringWidth(Roundoff);
                g.drawString(Roundoff, 813 - intrountoff, 683);

                g.drawString("Rountoff", 630, 683);
                g.drawString(":", 750, 683);
            }
            g.setFont(new java.awt.Font(StrFontStyle, Font.BOLD, 10));
            Global_2.Terms = 1;
            Global_2.Declaration = 1;
            if ((Global_2.Terms == 1) && (Global_2.Declaration == 1)) {
            }
            if ((Global_2.Terms == 0) && (Global_2.Declaration == 1)) {
            }

            g.setFont(new java.awt.Font(StrFontStyle, Font.BOLD, 7));
            InfineLib_2.drawCenteredString(Website, 590, 1620, g);
            // Resetting these sums keeps the totals per page and stops a repeated print call for
            // the same page from adding its rows twice; the qty, MRP, sale-rate and taxable-value
            // sums are not reset here.
            cgst_total = 0.00f;
            gross_total = 0.00f;
            sgst_total = 0.00f;
            Igst_total = 0.00f;
            total_total = 0.00f;
            disc_total = 0.00f;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Draws the bank, payment, terms, seal and signatory boxes and the Amount in words label that
     * Navigation's text follows; it only reads fields, so the totals are unaffected.
     */
    public void footer(Graphics g, PageFormat pf) {
        try {

            Font font = new Font("Serif", Font.PLAIN, 10);
            g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;

            // The bank fields come from the default bank loaded in print and stay empty strings
            // when no bank row matched.
            g.drawRoundRect(20, 472, 395, 33, 10, 10); //bank details box

            g.setFont(new java.awt.Font(StrFontStyle, Font.BOLD, 13));
            g.drawString("Bank Details ", 22, 485);
            g.setFont(new java.awt.Font(StrFontStyle, Font.PLAIN, 10));
            g.drawString("Bank Name :" + BankName, 22, 498);
            g.drawString("A/c No : " + AcNo, 200, 485);
            g.drawString("IFS Code : " + IFSC, 200, 498);

            g.drawRoundRect(423, 472, 190, 33, 10, 10); //payment box
            g.setFont(new java.awt.Font(StrFontStyle, Font.BOLD, 13));
            g.drawString("PAYMENT", 490, 485);
            g.setFont(new java.awt.Font(StrFontStyle, Font.PLAIN, 10));
            // Spaces in the label line each payment option up with the empty tick box drawn after
            // it.
            g.drawString("   Cash      Cheque      RGTS       Other", 420, 498);
            g.drawRect(454, 490, 12, 9);
            g.drawRect(506, 490, 12, 9);
            g.drawRect(552, 490, 12, 9);
            g.drawRect(595, 490, 12, 9);

            g.drawRoundRect(20, 513, 267, 50, 10, 10); //Terms & Conditions box
            g.setFont(new java.awt.Font(StrFontStyle, Font.BOLD, 11));
            g.drawString("Terms & Conditions", 22, 524);

            g.setFont(new java.awt.Font(StrFontStyle, Font.PLAIN, 9));
            g.drawString("Goods Once Sold will Not Be Taken Back", 22, 537);
            g.drawString("GSTIN :" + GSTIN, 22, 549);
            g.drawString("Certified That The Given Particular Shown are True & Correct", 22, 559);

            g.drawRoundRect(296, 513, 119, 50, 10, 10); //Common Seal box
            g.setFont(new java.awt.Font(StrFontStyle, Font.PLAIN, 9));
            g.drawString("Common Seal", 320, 559);

            g.drawRoundRect(423, 513, 190, 50, 10, 10); //Authorised Signatory box
            g.setFont(new java.awt.Font(StrFontStyle, Font.PLAIN, 10));
            g.drawString("For " + ComName, 450, 535);
            g.setFont(new java.awt.Font(StrFontStyle, Font.PLAIN, 9));
            g.drawString("Authorised Signatury", 450, 559);

            g.drawString("Amount in words  ", 20, 460);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Builds the four queries from Global_2's bill number, form type, company, financial year and
     * state id, then prints only if the user confirms the dialog. Print failures are shown in a
     * message box.
     */
    public void Autoprint() {

        // Navigation reads these columns by position, so adding or reordering select items shifts
        // every index there. Each CASE compares the customer's state, 0 when missing, with
        // Global_2.StateId: a match or 0 reports SGST and CGST with zero IGST, and any other state
        // the reverse. TaxableValue is Total minus Disc, and GrandTotal adds the applicable tax
        // amounts to it, rounded to two places.
        Global_2.print_Salesdetails = "select SD.slno as slno ,SD.Type as Type,SD.SalesCode as SalesCode,SD.ItemId as ItemId,I.ItemName as ItemName,SD.DUnit,SD.DQty,SD.DUnit1,SD.DQty1,m.BatchNo as BatchNo,  "
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(sd.SSGST AS FLOAT) WHEN 0  THEN CAST(sd.SSGST AS FLOAT) ELSE 0 END as SGST,"
                + "\n"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "   THEN CAST(sd.SCGST AS FLOAT) WHEN 0  THEN CAST(sd.SCGST AS FLOAT) ELSE 0 END as CGST,"
                + "\n"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "   THEN 0 WHEN 0 THEN 0 ELSE CAST(sd.SIGST AS FLOAT) END as IGST ,"
                + "\n"
                + "SD.SalesUnit as SalesUnit,SD.MRPRate as MRPRate,SD.SalesRate as SalesRate,SD.Qty as Qty, SD.Total as Total,SD.Disc,SD.DiscPer,cast(round(cast(SD.Total as float)-cast(SD.Disc as float),2) as numeric(36,2)) as TaxableValue,"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "   THEN CAST(SD.SCGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) ELSE 0 END as CGSTRs ,"
                + "\n"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "   THEN CAST(SD.SSGSTRs AS FLOAT) WHEN 0  THEN CAST(sd.SSGSTRs AS FLOAT) ELSE 0 END as SGSTRs,"
                + "\n"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "   THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGSTRs AS FLOAT) END as IGSTRs ,"
                + "\n"
                + "CASE  cast(isnull(Cu.State,0) as float) WHEN " + Global_2.StateId + "  THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END as GrandTotal,"
                + "\n"
                + "sd.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,I.Com_Code,I.SalesUnit As Unit,"
                + "m.OpenDate as OpenDate,m.ExpiryDate as ExpiryDate "
                + "from salesreturn_details SD "
                + "INNER JOIN salesreturn S ON S.BillNo=SD.BillNo  and S.FormType= SD.FormType "
                + "INNER JOIN Item_Medical m ON m.Item_MId = SD.ItemId "
                + "INNER JOIN Item I ON I.ItemId = m.Item_MId "
                + "LEFT JOIN Unit u On u.Unitid= SD.UnitId "
                + "LEFT JOIN Brand B ON B.BrandId=I.BrandName "
                + "LEFT JOIN Category C ON C.CategoryId=I.Category  "
                + "left join Customer Cu on Cu.CustomerId=s.PartyID \n"
                + "left join State st on st.StateId=Cu.State "
                + " WHERE SD.Billno='" + Global_2.BILL_NO + "'  and SD.FormType='" + Global_2.Prn_FormTypeId
                + "'  and SD.CompanyId='" + Global_2.COM_ID + "' and SD.FinYearID='" + Global_2.FIN_ID + "'"
                + " ORDER BY SD.slno";

        // Return header row, selected by the same four keys as the detail query; GrandValue is
        // GrandTotal plus TotalTax, both cast to float.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,"
                + "(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue"
                + ",P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,PONo,CurrentDate,CessTotal from salesreturn "
                + " WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId
                + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";

        // Company row with its state name and code; the LEFT JOIN keeps the company when it has no
        // state.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";

        // Only a bank flagged DefaultBnk 1 for the company is printed; if several match, print
        // uses the first row returned.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";

        // setPrintable makes this object the page painter; job.print then calls print with indices
        // 0, 1, and so on until it returns NO_SUCH_PAGE.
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
     * Test entry point: prints bill 1 of form type 1 with home state 32, while the company and
     * financial year come from whatever Global_2 already holds.
     */
    public static void main(String[] args) {

        // Turns off bold fonts in the Metal look and feel used by the dialogs.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.BILL_NO = "1";
        Global_2.Prn_FormTypeId = "1";
        Global_2.StateId = 32;

        GST_A4_SalesReturn_Pearl Frm8 = new GST_A4_SalesReturn_Pearl();
        Frm8.Autoprint();
    }

}
