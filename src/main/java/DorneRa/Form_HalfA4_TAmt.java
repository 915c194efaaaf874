/*
 * Prints a sales invoice through java.awt printing, with every value read from the database. The
 * constructor points InfineLib_2 at the database named in Global_2, opens a DbConn and loads the
 * thank-you text. The print job then calls print once per page. Each call re-runs the sale,
 * company header, bank and customer queries into the String fields, works out the page breaks once
 * from the sales-detail row count, and then draws the header, that page's rows and the footer in
 * that order on the same Graphics. Errors are shown in message dialogs rather than thrown, and a
 * failure in print itself ends the job with NO_SUCH_PAGE.
 */
package DorneRa;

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
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * As a Printable, this object is asked for pages 0, 1, 2 and so on. The String fields are refilled
 * on every call and read by header and footer. pageBreaks and textLines are set on the first call
 * and kept, so all later pages use the same split.
 */
public class Form_HalfA4_TAmt implements Printable {

    private PrintService[] printService;
    private String text;
    /**
     * sdf1 parses SalesDate in the year-month-day text form the sales query returns, and sdf2
     * re-formats that date day-first for printing.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * These sale-level values come from the first row of print_Sales on each print call. If that
     * query returns no row, they keep whatever the previous call left, or null on the first call.
     */
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax,
            GrandValue, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo;
    /**
     * The customer fields start empty, so a sale with no customer lookup prints blanks rather than
     * "null". A lookup that does run overwrites them with the column values, which may be null.
     */
    String CustomerName = "";
    String custAddress1 = "";
    String custAddress2 = "";
    String custPinCode = "";
    String custMobile = "";
    String custtelOffice = "";
    String custGSTIN = "";
    String custDLNo = "";
    String custCSTNo = "";
    String BankName = "";
    String Branch = "";
    String AcNo = "";
    String IFSC = "";
    String State, StateCode;
    String custState, custStateCode;
    /**
     * con.stmt is reused for several queries in a row. Under JDBC, running a Statement again
     * closes its previous ResultSet, so each result is read in full before the next query runs.
     */
    DbConn con;

    /**
     * The database name and host are copied into InfineLib_2's static fields before the DbConn is
     * created. privilege then runs on the new connection.
     */
    public Form_HalfA4_TAmt() {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        con = new DbConn();
        privilege();
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Reads the Thankyou column into Global_2.ThankYou. With several rows the last one wins, and
     * with none the global keeps its old value. InfineLib_2.sql is cleared once the query is done.
     */
    private void privilege() {
        try {
            InfineLib_2.sql = "select Thankyou from privilege";
            ResultSet rs = con.stmt.executeQuery(InfineLib_2.sql);
            while (rs.next()) {
                Global_2.ThankYou = rs.getString("Thankyou");
            }
            InfineLib_2.sql = "";
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
    }
    /**
     * print sets this from its argument, and salesBill_navigation reads it to choose which rows to
     * draw.
     */
    int pageIndex;
    int[] pageBreaks;
    String[] textLines;
    int rowCount = 0;

    /**
     * Builds textLines only when it is still null, so the row count is taken once per instance.
     * Only the array's length is used later, and its entries stay null.
     */
    private void initTextLines(Graphics g) {
        try {
            if (textLines == null) {
                // A scroll-insensitive result is needed so that last() can be called. getRow()
                // then gives the row count, and beforeFirst() rewinds the cursor. With an empty
                // result, getRow() is 0 and textLines has length 0.
                Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);

                int rowSize = 0;
                rslt.last();

                rowSize = rslt.getRow();
                rslt.beforeFirst();

                // one text line per sales detail row
                int numLines = rowSize;
                textLines = new String[numLines];
                System.out.println("textLines-"+textLines);
            }
        } catch (Exception ex) {
            // If the query fails, textLines stays null. The textLines.length read in print then
            // throws, so print shows a second dialog and returns NO_SUCH_PAGE.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        pageIndex = pIndex;

        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();

        try {
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                // The date is parsed and re-formatted, so a SalesDate in any other form throws
                // ParseException, which the catch below reports.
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
            ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
            if (rs_Header.next()) {
                ComName = rs_Header.getString("ComName");
                Add1 = rs_Header.getString("Add1");
                Add2 = rs_Header.getString("Add2");
                Add3 = rs_Header.getString("Add3");
                Pincode = rs_Header.getString("Pincode");
                Email = rs_Header.getString("Email");
                PhOff = rs_Header.getString("PhOff");
                PhRes = rs_Header.getString("PhRes");
                Website = rs_Header.getString("Website");
                GSTIN = rs_Header.getString("GSTIN");
                DLNo = rs_Header.getString("DLNo");
                CSTNo = rs_Header.getString("CSTNo");
                State = rs_Header.getString("SName");
                StateCode = "Code : " + rs_Header.getString("SCode");
            }
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
            // A PartyID of "0" or null skips the customer lookup. In that case the printed name is
            // PartyName from the sale, and the other customer fields keep their earlier values.
            if (FormPartyID != null && !FormPartyID.equals("0")) {
                String CustomerSql = "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode FROM customer C LEFT JOIN State S ON C.State=S.StateId where CustomerId=?";
                System.out.println(CustomerSql);
                PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
                // The id is bound as a string parameter, not joined into the SQL text.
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
                    custCSTNo = rs_Customer.getString("CSTNO");
                    custState = rs_Customer.getString("SName");
                    custStateCode = "Code : " + rs_Customer.getString("SCode");

                }
            }

            // Splits the detail rows into pages of 4. numBreaks = (n - 1) / 4 with integer
            // division, so 10 rows give 2 breaks at 4 and 8. That makes pages 0 to 2 with rows
            // 0-3, 4-7 and 8-9. Zero rows give (-1)/4 = 0 in Java, which is one page with no rows.
            if (pageBreaks == null) {
                initTextLines(g);
                System.out.println("rowCount1-"+textLines.length);
                int linesPerPage = 4;
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }

            // The page count is pageBreaks.length + 1. With two breaks, indexes 0 to 2 print and
            // index 3 ends the job.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }

            // header must run first because it translates the origin. salesBill_navigation and
            // footer draw in that shifted space.
            header(g, pf);

            salesBill_navigation(g, pf);

            footer(g, pf);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        // PAGE_EXISTS is returned only when no error was shown.
        return PAGE_EXISTS;
    }

    /**
     * Draws the fixed invoice frame at hard-coded coordinates in points: the company block, the
     * receiver details, the optional boxes and the empty table grid. The rows and totals are drawn
     * into this grid later.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            // The origin is shifted to the printable area here, and the rows and footer drawn
            // later on the same Graphics rely on it.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
// Header----------------------------------------
            if (Global_2.GST == 1) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                // A GSTIN of "0" counts as absent.
                if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) {
                    g.drawString("GSTIN  :-" + GSTIN, 18, 10);
                }

                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                InfineLib_2.drawCenteredString("Application for Electronic Reference Number of an Invoice", 590, 105, g);
            }
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            InfineLib_2.drawCenteredString(ComName, 590, 35, g);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 590, 65, g);
            InfineLib_2.drawCenteredString(PhOff + ", " + PhRes + "," + Email, 590, 85, g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            // The form title is Global_2.FormName in upper case followed by " CASH / CREDIT".
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase() + " CASH / CREDIT", 590, 125, g);

            g.drawString("Invoice No : " + Global_2.BILL_NO, 50, 67);
            g.drawString("Date :" + Sdate, 455, 67);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Details of Receiver(Billed to)", 18, 80);
            g.drawLine(18, 82, 140, 82);
            // String concatenation turns any null customer value into the text "null" here.
            g.drawString(CustomerName + "-" + custMobile, 18, 95);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString(custAddress1 + "," + custAddress2 + "," + custPinCode + " - " + custtelOffice, 18, 110);
            if (custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")) {
                g.drawString("GSTIN : " + custGSTIN, 17, 125);
            }

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            // When S_Bank is 1, the bank details are drawn in a box spanning x 390-550 and y
            // 70-130.
            if (Global_2.S_Bank == 1) {
                g.drawLine(390, 70, 550, 70);
                g.drawLine(390, 130, 550, 130);
                g.drawLine(390, 70, 390, 130);
                g.drawLine(550, 70, 550, 130);
                g.drawString("Bank ", 392, 80);
                g.drawString(": " + BankName, 437, 80);
                g.drawString("Branch", 392, 95);
                g.drawString(": " + Branch, 437, 95);
                g.drawString("A/c No", 392, 110);
                g.drawString(": " + AcNo, 437, 110);
                g.drawString("IFS Code", 392, 125);
                g.drawString(": " + IFSC, 437, 125);
            }

            // When both options are on, the vehicle box sits just left of the bank box and shares
            // its x = 390 edge.
            if (Global_2.Vehicle == 1 && Global_2.S_Bank == 1) {
                g.drawLine(218, 70, 390, 70);
                g.drawLine(218, 130, 390, 130);
                g.drawLine(218, 70, 218, 130);
                g.drawLine(390, 70, 390, 130);
                g.drawString("Veh.No", 219, 95);
                g.drawString(": " + VehicleNo, 275, 95);
                g.drawString("Driver Name", 219, 110);
                g.drawString(": " + DriverName, 275, 110);
                g.drawString("DL. No", 219, 125);
                g.drawString(": " + DriverDLNo, 275, 125);
            }

            // When S_Bank is 2, the vehicle box takes the bank box's place. A Vehicle setting of 1
            // with any other S_Bank value draws no vehicle box.
            if (Global_2.Vehicle == 1 && Global_2.S_Bank == 2) {
                g.drawLine(390, 70, 550, 70);
                g.drawLine(390, 130, 550, 130);
                g.drawLine(390, 70, 390, 130);
                g.drawLine(550, 70, 550, 130);
                g.drawString("Veh.No", 392, 95);
                g.drawString(": " + VehicleNo, 447, 95);
                g.drawString("Driver Name", 392, 110);
                g.drawString(": " + DriverName, 447, 110);
                g.drawString("DL. No", 392, 125);
                g.drawString(": " + DriverDLNo, 447, 125);
            }

            // The column headings sit between y 135 and 165. Each label's x is just right of the
            // vertical line on its left, and the right-aligned row values in salesBill_navigation
            // end a few points before the next line.
            g.drawLine(17, 135, 550, 135);
            g.drawString("Sl", 18, 145);
            g.drawString("No", 18, 155);
            g.drawString("Entry", 32, 145);
            g.drawString(" No", 32, 155);
            g.drawString("Commodity/Code", 70, 145);
            g.drawString("Rate of ", 172, 145);
            g.drawString("IGST", 172, 155);
            g.drawString("Unit Price", 212, 145);
            g.drawString("Qty", 270, 145);
            g.drawString("Gross", 317, 145);
            g.drawString("Value", 317, 155);
            g.drawString("Cash", 358, 145);
            g.drawString("Discount", 358, 155);
            g.drawString("Value", 414, 145);
            g.drawString("GST", 460, 145);
            g.drawString("Amount", 460, 155);
            g.drawString("Total", 512, 145);
            g.drawLine(17, 165, 550, 165);

            // The outer lines and those at x 355 and 500 go down to 275 to frame the totals strip
            // that footer fills. The inner column lines stop at the 260 rule.
            g.drawLine(17, 135, 17, 275);
            g.drawLine(31, 135, 31, 260);
            g.drawLine(170, 135, 170, 260);
            g.drawLine(210, 135, 210, 260);
            g.drawLine(257, 135, 257, 260);
            g.drawLine(302, 135, 302, 260);

            g.drawLine(355, 135, 355, 275);
            g.drawLine(400, 135, 400, 260);
            g.drawLine(455, 135, 455, 260);

            g.drawLine(500, 135, 500, 275);
            g.drawLine(550, 135, 550, 275);

            g.drawLine(17, 260, 550, 260);

            g.drawLine(17, 275, 550, 275);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws the detail rows for the current page between the table header and the 260 rule.
     */
    public void salesBill_navigation(Graphics g, PageFormat pf) {

        try {
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            int lineHeight = fm.getHeight();
            // Row range example: with breaks [4, 8], page 1 draws rows 4 up to 8, and page 2 ends
            // at textLines.length.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            // The details are queried again here and copied by column position into a String grid.
            // The query must return at least 20 columns, because indexes 0 to 19 are read below.
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);

            int rowSize = 0;
            rslt.last();

            rowSize = rslt.getRow();
            rslt.beforeFirst();

            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();

            String[][] arr = new String[rowSize][columnSize];
            int i = 0, j;

            // The i < rowSize check keeps the copy inside the array even if next() yields more
            // rows than were counted.
            while (rslt.next() && i < rowSize) {
                for (j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);

                }
                i++;
            }
            stmt.close();
            // Rows start at y 185 and step by 20, so 4 rows land at 185, 205, 225 and 245, above
            // the 260 rule. More rows per page would run past it.
            int yAxisChar = 185;
            g.setFont(new Font("Serif", Font.PLAIN, 9));
            for (int line = start; line < end; line++) {
                g.drawString(arr[line][0], 19, yAxisChar);
                g.drawString(" ", 50, yAxisChar);
                // A null description throws here. The catch then shows a dialog, and the rest of
                // this page's rows are not drawn.
                String line1 = arr[line][4].toString();
                // The description is passed with a width of 125, which fits the column between the
                // lines at 31 and 170.
                InfineLib_2.drawString(g, line1, 33, yAxisChar, 125);
                // Any % already in the rate is removed before one is added, so "18" and "18%" both
                // print as "18%".
                g.drawString(arr[line][10].replaceAll("%", "") + "%", 195, yAxisChar);
                // Each number is right-aligned by starting at the column's right edge minus its
                // measured width. For example, a width of 20 with edge 253 starts the text at 233.
                int intSalesRate = fm.stringWidth(arr[line][13]);
                g.drawString(arr[line][13], 253 - intSalesRate, yAxisChar);
                int intQty = fm.stringWidth(arr[line][14]);
                g.drawString(arr[line][14], 297 - intQty, yAxisChar);
                int intTotal = fm.stringWidth(arr[line][15]);
                g.drawString(arr[line][15], 350 - intTotal, yAxisChar);
                int intdisc = fm.stringWidth(arr[line][16]);
                g.drawString(arr[line][16], 395 - intdisc, yAxisChar);
                int intvalue = fm.stringWidth(arr[line][17]);
                g.drawString(arr[line][17], 450 - intvalue, yAxisChar);
                int taxtotal = fm.stringWidth(arr[line][18]);
                g.drawString(arr[line][18], 495 - taxtotal, yAxisChar);
                int grntTotal = fm.stringWidth(arr[line][19]);
                g.drawString(arr[line][19], 545 - grntTotal, yAxisChar);
                yAxisChar += 20;
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws the totals strip, the amount in words, the optional terms and declaration boxes, and
     * the signature block, all in the space header translated.
     */
    public void footer(Graphics g, PageFormat pf) {
        try {
            Graphics2D g2d = (Graphics2D) g;
            // The translation made in header already applies here, since both act on the same
            // Graphics object.
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
// Footer----------------------------------------
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("E&OE", 18, 272);
            g.drawString("Amount in words : ", 18, 287);

            String amt = NetAmount;
            String str1, str2;
            str2 = "";
            numberToWord w = new numberToWord();
            // With no fractional part in NetAmount, paise are 0.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            // The rupee words are followed by " Rupees ". For 1250.50 the drawn line is the words
            // for 1250, " Rupees ", " and ", the words for 50, " Paise" and " Only".
            str1 = str1 + " Rupees ";
            // Paise are the first two digits after the point, so "12.5" gives 50 paise and "1250.50"
            // gives 1250 rupees and 50 paise.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            // A zero paise value leaves str2 empty, so whole amounts print with no " and ...
            // Paise" part.
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            g.drawString(str1 + str2 + " Only", 18, 302);

            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            g.drawString("IGST Total", 400, 272);
            // Each total is right-aligned to a table column edge: 495 for the GST column, 350 for
            // Gross Value and 545 for Total. The discount and round-off values end at 330 and 430
            // on the second line.
            int intTotalTax = fm.stringWidth(TotalTax);
            g.drawString(TotalTax, 495 - intTotalTax, 272);

            g.drawString("AddDiscount", 240, 287);
            int intaddDisc = fm.stringWidth(AddDiscount);
            g.drawString(AddDiscount, 330 - intaddDisc, 287);
            g.drawString("Roundoff", 340, 287);
            int intRndOff = fm.stringWidth(Roundoff);
            g.drawString(Roundoff, 430 - intRndOff, 287);

            g.drawString("Grant Total", 240, 272);
            int intGrandValue = fm.stringWidth(GrandTotal);
            g.drawString(GrandTotal, 350 - intGrandValue, 272);

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("NetAmount", 440, 287);
            int intNetAmt = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 545 - intNetAmt, 287);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            // The terms box covers x 17-200 and y 305-390, and its text lines are spaced 8 points
            // apart to fit inside it.
            if (Global_2.Terms == 1) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                g.drawLine(17, 305, 200, 305);
                g.drawLine(17, 390, 200, 390);
                g.drawLine(17, 305, 17, 390);
                g.drawLine(200, 305, 200, 390);
                g.drawString("TERMS & CONDITIONS ", 50, 315);
                g.drawLine(50, 317, 155, 317);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                g.drawString("1. Interest @24% will be charged. It will remain ", 18, 325);
                g.drawString("    up paid over 10 days after the delivery date.", 18, 333);
                g.drawString("2. Delivery Ex-Godown , Our risk and responsibility ", 18, 341);
                g.drawString("    ceases after goods leave up godown.", 18, 349);
                g.drawString("3. We are not responsible for any loss or damage ", 18, 357);
                g.drawString("    or leakage in travel as goods are dispatched ", 18, 365);
                g.drawString("    on account and risk of the purchaser.", 18, 373);
                g.drawString("4. Any disputes against this subject to", 18, 381);
                g.drawString("    Ernakulum Jurisdiction only.", 18, 388);
            }
            // The declaration box shares the terms box's x = 200 edge and runs to 375. The
            // signature block to its right is always drawn.
            if (Global_2.Declaration == 1) {
                g.drawLine(200, 305, 375, 305);
                g.drawLine(200, 390, 375, 390);
                g.drawLine(200, 305, 200, 390);
                g.drawLine(375, 305, 375, 390);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
                g.drawString("DECLARATION  ", 250, 315);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                g.drawLine(250, 317, 330, 317);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                g.drawString("(To be furnished by the seller)", 201, 325);
                g.drawString("Certified that all the particulars shown in", 201, 340);
                g.drawString("the above Tax Invoice are true and correct", 201, 355);
                g.drawString("and that my/our Registration under KVAT ", 201, 370);
                g.drawString("Act 2003 is valid as on the date of this Bill.", 201, 385);
            }

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("For " + ComName, 378, 320);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Authorized Signatory ", 405, 370);
            g.drawString("(with Status & Seal)", 410, 380);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * If the user cancels the dialog, printDialog returns false and nothing prints. Otherwise
     * job.print calls print page by page. A second job on the same instance reuses the first job's
     * page breaks.
     */
    public void Autoprint() {
        PrinterJob job = PrinterJob.getPrinterJob();

        job.setPrintable(this);
        boolean ok = job.printDialog();
        if (ok) {
            try {
                job.print();
            } catch (PrinterException ex) {
                /* The job did not successfully complete */
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }

    }

    /**
     * Setting swing.boldMetal to FALSE turns off the bold default fonts of Swing's Metal look and
     * feel. Nothing else is started from here.
     */
    public static void main(String[] args) {
        UIManager.put("swing.boldMetal", Boolean.FALSE);

    }

}
