/*
 * Prints a customer sales report as a table of size-wise quantities with amount, advance and
 * balance, through Java's Printable interface. The constructor copies database settings from
 * Global_2 into InfineLib_2, opens a DbConn, reads the thank-you text and looks up the available
 * print services. Autoprint hands this object to a PrinterJob, which then calls print once per
 * page index. Each print call reloads the company and default-bank rows, works out page breaks on
 * the first call, and then runs header, Navigation and footer in that order on the same Graphics.
 * The row data, row count and date range come from static fields of Crab_Sales_ItemWiseReports.
 * The fields pageIndex, pageBreaks, textLines and the running totals are shared between these
 * methods and keep their values across print calls.
 */
package Harbour;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class Crab_Bill_Customer_LandScape_Sales implements Printable {
    //Common Variables
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * The pattern always gives at least one integer digit and exactly two decimals, with no
     * grouping separator: 5.5 becomes "5.50", 0 becomes "0.00" and 1234.567 becomes "1234.57".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * All queries in this class run through this connection's single stmt, so each new query
     * replaces the previous result set.
     */
    DbConn con;
    /**
     * Filled once in the constructor; Autoprint picks one entry by Global_2.PrintServiceId when
     * printing directly.
     */
    private PrintService[] printService;
    private String text;
    /**
     * Copy of the page index of the current print call, read by Navigation to choose its row
     * range.
     */
    int pageIndex;
    /**
     * Row index at which each page after the first begins; built on the first print call and never
     * rebuilt.
     */
    int[] pageBreaks;
    /**
     * Only the length of this array is used, as the number of report rows to page through.
     */
    String[] textLines;
    int rowCount = 0;
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax;
    /**
     * The customer fields start as empty strings, so header's concatenations print blanks instead
     * of "null" and custGSTIN.isEmpty() does not throw.
     */
    String FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo, ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode, CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "",
            custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "", BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * Each plain field holds the value of the column being drawn, and each _total field adds up
     * the positive values of the numbered rows over every Navigation call.
     */
    float XL_total = 0, XL = 0, XXL_total = 0, XXL = 0, Big_total = 0, Big = 0, Mid_total = 0, Mid = 0, OCB_total = 0, OCB = 0, RF_total = 0, RF = 0, RB_total = 0, RB = 0, BW_total = 0, BW = 0, WL_total = 0, WL = 0, Local_total = 0,
            Local = 0, Amt_total = 0, Amt = 0, Advance_total = 0, Advance = 0, Balance_total = 0, Balance = 0;
    float XL_total1 = 0, Big_total1 = 0, Mid_total1 = 0, OCB_total1 = 0, RF_total1 = 0, RB_total1 = 0, BW_total1 = 0, WL_total1 = 0, Local_total1 = 0, Amt_total1 = 0, Advance_total1 = 0, Balance_total1 = 0;
    /**
     * Set by Navigation to the y just below the table, where the thank-you and website lines are
     * placed.
     */
    int GYAxisChar = 0;
    /**
     * The connection settings are copied first and then the connection is opened. privilege() must
     * come after that because it queries through con.stmt.
     */
    public Crab_Bill_Customer_LandScape_Sales() {

        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        privilege();
        printService = PrinterJob.lookupPrintServices();
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pIndex)
            throws PrinterException {
        // Kept in a field because Navigation has no page-index parameter.
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        metrics.getHeight();
        System.out.println("aaaaa");
        ResultSet rs_Header, rs_Bank;
        // The LEFT JOIN keeps the company row even when it has no matching state, in which case
        // SName and SCode come back null.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S "
                + "ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        //Bank Status
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";

        try {
            System.out.println("print_head "+Global_2.print_head);
            rs_Header = con.stmt.executeQuery(Global_2.print_head);
            {
                // Only the first matching company row is read. When there is none, the header
                // fields keep their previous values, which are null on the first call.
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
                    // The prefix is stored with the value, so header prints it as it is, e.g.
                    // SCode 33 gives "Code : 33".
                    StateCode = "Code : " + rs_Header.getString("SCode");
                }
                //Print Bank
 System.out.println("print_Bank "+Global_2.print_Bank);
                // Re-executing con.stmt closes rs_Header under JDBC rules, so all header fields
                // have to be read before this line.
                rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
                if (rs_Bank.next()) {
                    BankName = rs_Bank.getString("BankName");
                    Branch = rs_Bank.getString("Branch");
                    AcNo = rs_Bank.getString("AcNo");
                    IFSC = rs_Bank.getString("IFSC");
                }
                // Runs once per object. Example: rowSize 60 gives numBreaks (60-1)/25 = 2 and
                // pageBreaks {25, 50}, so the pages hold rows 0-24, 25-49 and 50-59. rowSize 25
                // gives 0 breaks and one page. rowSize 0 gives -1/25 = 0 under Java's truncating
                // division, so one page is still printed.
                if (pageBreaks == null) {
                    initTextLines(g);
                    System.out.println("rowCount1-" + textLines.length);
                    int linesPerPage = 25;
                    int numBreaks = (textLines.length - 1) / linesPerPage;
                    pageBreaks = new int[numBreaks];
                    for (int b = 0; b < numBreaks; b++) {
                        pageBreaks[b] = (b + 1) * linesPerPage;
                    }
                }

                // The number of pages is pageBreaks.length + 1, so with breaks {25, 50} page
                // indexes 0 to 2 exist and index 3 stops the job.
                if (pageIndex > pageBreaks.length) {
                    return NO_SUCH_PAGE;
                }



                // header shifts g's origin to the imageable area first, so the absolute
                // coordinates in Navigation are measured from that same origin.
                header(g, pf);
                Navigation(g, pf);
                footer(g, pf);
            }

        } catch (Exception ex) {
            // Any failure in the queries or drawing shows its message and ends printing by
            // reporting that no page exists.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }

        return PAGE_EXISTS;
    }

    /**
     * Every row of privilege is read in turn, so the last row's Thankyou wins. With no rows,
     * Global_2.ThankYou keeps its earlier value. Navigation prints it under the table only when it
     * is non-null.
     */
    private void privilege() {
        try {
            //Read Privilege
            InfineLib_2.sql = "select Thankyou from privilege";
            ResultSet rs = con.stmt.executeQuery(InfineLib_2.sql);
System.out.println("privilege "+InfineLib_2.sql);
            while (rs.next()) {
                Global_2.ThankYou = rs.getString("Thankyou");
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
    }

    /**
     * Breaks text into pieces of 28 characters using the \G lookbehind and draws each piece 7
     * units lower than the one before, with the first piece at y-3. Example: a 60-character string
     * is drawn as 28, 28 and 4 characters at y-3, y+4 and y+11.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y = y - 10;
        for (String line : text.split("(?<=\\G.{28})")) {

            y += 7;
            g.drawString(line, x, y);


        }

    }

    /**
     * Draws the page top: company name and contact lines, the report date range, and the receiver
     * box, with a bank box beside it when bank details are turned on. Any exception shows its
     * message and leaves the rest of the header undrawn.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // The translation stays on g for the rest of the print call, so everything Navigation
            // draws is placed relative to the imageable origin.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Global_2.GST = 1;
            //** Company Name Title
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            g.setFont(new Font("Sans Serif", Font.BOLD, 30));
            InfineLib_2.drawCenteredString(ComName, 590, 70, g);


            //** Company Address Details
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 590, 114, g);
            InfineLib_2.drawCenteredString(State + " - " + StateCode + " " + Email, 590, 135, g);
            InfineLib_2.drawCenteredString(PhOff + ", " + Mobile, 590, 160, g);


            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            // FromDate and ToDate are static fields of the report screen. If either is null, the
            // NullPointerException is caught below and the rest of the header is skipped.
            g.drawString("From Date :" + Crab_Sales_ItemWiseReports.FromDate.toString(), 365, 100);
            g.drawString("To Date     :" + Crab_Sales_ItemWiseReports.ToDate.toString(), 470, 100);

            // With S_Bank equal to 1, the receiver box is narrowed to 357 units and a 194-unit
            // bank box sits to its right. Otherwise a single 554-unit receiver box spans the
            // width.
            if (Global_2.S_Bank == 1) {
                //Receiver Details Box
                g.drawRoundRect(12, 104, 357, 65, 10, 10);
                // Bank Box

                g.drawRoundRect(372, 104, 194, 65, 10, 10);
                // Bank Name Out
                g.drawString("Bank ", 374, 125);
                g.drawString(": " + BankName, 435, 125);
                g.drawString("A/c No", 374, 141);
                g.drawString(": " + AcNo, 435, 141);
                g.drawString("IFS Code", 374, 156);
                g.drawString(": " + IFSC, 435, 156);
            } else {
                //Receiver Details Box
                g.drawRoundRect(12, 103, 554, 65, 10, 10);
            }

            //Customer Name and Address Headig name
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Details of Receiver(Billed to)", 18, 113);
            g.drawLine(18, 115, 144, 115);


            //Customer Name and Address
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // The customer name comes from column 3 of the first report row, so the header needs
            // at least one row in arr. Otherwise the index exception is caught and shown.
            g.drawString(Crab_Sales_ItemWiseReports.arr[0][3].toString() + "--", 18, 124);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(custAddress1, 18, 135);
            g.drawString(custAddress2 + " - " + custPinCode, 18, 145);
            g.drawString("Ph: " + custMobile + " - " + custtelOffice, 18, 155);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            // The GSTIN is printed only when it is neither empty nor "0"; otherwise only the state
            // and state code appear on that line.
            if (!(custGSTIN.isEmpty()) && (!custGSTIN.equalsIgnoreCase("0"))) {
                g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 18, 165);
            } else {
                g.drawString(custState + "  " + custStateCode, 18, 165);
            }


        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Initializes the <code>String</code> array
     *
     * @param g the <code>Graphics</code> context.
     */
    private void initTextLines(Graphics g) {
        try {
            if (textLines == null) {
                con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                textLines = new String[Crab_Sales_ItemWiseReports.rowSize];

                System.out.println("textLines-" + textLines);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws the column headings, this page's rows from start (inclusive) to end (exclusive), the
     * vertical rulers, and then the thank-you and website lines under the table.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            Font font1 = new Font("Serif", Font.BOLD, 8);
            FontMetrics fm1 = g.getFontMetrics(font1);
            fm.getHeight();
            // Example with pageBreaks {25, 50}: page 0 covers rows 0 to 24, page 1 covers rows 25
            // to 49, and page 2 runs from 50 to textLines.length.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];
            g.setFont(new Font("Serif", Font.BOLD, 9));
            g.drawString("SlNo", 15, 187);
            g.drawString("Date", 48, 187);

            //** Column Header Data
            g.setFont(new Font("Serif", Font.BOLD, 8));
            g.drawString("XXL", 98, 187);
            g.drawString("XL", 135, 187);
            g.drawString("BIG", 169, 187);
            g.drawString("MID", 202, 187);
            g.drawString("OCB", 237, 187);
            g.drawString("RF", 275, 187);
            g.drawString("RB", 310, 187);
            g.drawString("B/W", 346, 187);
            g.drawString("W/L", 377, 187);
            g.drawString("LOCAL", 410, 187);
            g.setFont(new Font("Serif", Font.BOLD, 9));
            g.drawString("Amount", 450, 187);
            g.drawString("Advance", 490, 187);
            g.drawString("Balance", 530, 187);
            // These two rules frame the heading band. The vertical rulers drawn after the loop
            // start at the top rule's y of 173.
            g.drawLine(12, 173, 565, 173);
            g.drawLine(12, 197, 565, 197);

            // The first row's baseline is 213 and each row goes 20 lower, so a full page of 25
            // rows ends at a baseline of 213 + 24*20 = 693.
            int YAxisChar1 = 213;
            g.setFont(new Font("Serif", Font.PLAIN, 9));
            for (int line = start; line < end; line++) {

                // Rows whose second column is "-" are drawn without serial number, date or totals
                if (!Crab_Sales_ItemWiseReports.arr[line][1].toString().matches("-")) {

                    g.setFont(new Font("Serif", Font.PLAIN, 9));

                    // Column 0 is drawn at x 20 as the serial number and column 2 at x 40 under
                    // the Date heading.
                    g.drawString(Crab_Sales_ItemWiseReports.arr[line][0].toString(), 20, YAxisChar1);
                    g.drawString(Crab_Sales_ItemWiseReports.arr[line][2].toString(), 40, YAxisChar1);
                    // Each number is right-aligned by subtracting its width in fm from the
                    // column's right edge, which sits 3 units left of the next ruler. Example: if
                    // "12.50" is 20 units wide, it starts at 102 and ends at 122, just before the
                    // ruler at 125.
                    XXL = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][4].toString());
                    int intXL = fm.stringWidth(df.format(XXL));
                    g.drawString(df.format(XXL), 122 - intXL, YAxisChar1);
                    System.out.println("XXL" + XXL);
                    System.out.println("arr[line][4]==" + Crab_Sales_ItemWiseReports.arr[line][4].toString());
                    // The drawn value is the raw figure, but only positive figures go into the
                    // total. For example, -5 is printed as "-5.00" and adds 0 to XXL_total.
                    if (Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][4].toString()) > 0) {
                        XXL = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][4].toString());
                    } else {
                        XXL = 0;
                    }
                    XXL_total += XXL;

                    XL = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][5].toString());
                    intXL = fm.stringWidth(df.format(XL));
                    g.drawString(df.format(XL), 157 - intXL, YAxisChar1);
                    System.out.println("arr[line][5]==" + Crab_Sales_ItemWiseReports.arr[line][5].toString());
                    if (Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][5].toString()) > 0) {
                        XL = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][5].toString());
                    } else {
                        XL = 0;
                    }
                    XL_total += XL;
                    Big = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][6].toString());
                    intXL = fm.stringWidth(df.format(Big));
                    g.drawString(df.format(Big), 192 - intXL, YAxisChar1);
                    System.out.println("arr[line][6]==" + Crab_Sales_ItemWiseReports.arr[line][6].toString());
                    if (Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][6].toString()) > 0) {
                        Big = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][6].toString());
                    } else {
                        Big = 0;
                    }
                    Big_total += Big;
                    Mid = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][7].toString());
                    intXL = fm.stringWidth(df.format(Mid));
                    g.drawString(df.format(Mid), 227 - intXL, YAxisChar1);
                    System.out.println("arr[line][7]==" + Crab_Sales_ItemWiseReports.arr[line][7].toString());
                    if (Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][7].toString()) > 0) {
                        Mid = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][7].toString());
                    } else {
                        Mid = 0;
                    }
                    Mid_total += Mid;
                    OCB = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][8].toString());
                    intXL = fm.stringWidth(df.format(OCB));
                    g.drawString(df.format(OCB), 262 - intXL, YAxisChar1);
                    System.out.println("arr[line][8]==" + Crab_Sales_ItemWiseReports.arr[line][8].toString());
                    if (Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][8].toString()) > 0) {
                        OCB = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][8].toString());
                    } else {
                        OCB = 0;
                    }
                    OCB_total += OCB;
                    RF = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][9].toString());
                    intXL = fm.stringWidth(df.format(RF));
                    g.drawString(df.format(RF), 297 - intXL, YAxisChar1);
                    // A cell that Float.parseFloat cannot read throws NumberFormatException. The
                    // catch at the end of the method then shows its message and the remaining
                    // rows, rulers and closing lines are not drawn.
                    System.out.println("arr[line][8]==" + Crab_Sales_ItemWiseReports.arr[line][9].toString());
                    if (Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][9].toString()) > 0) {
                        RF = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][9].toString());
                    } else {
                        RF = 0;
                    }
                    RF_total += RF;
                    RB = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][10].toString());
                    intXL = fm.stringWidth(df.format(RB));
                    g.drawString(df.format(RB), 332 - intXL, YAxisChar1);
                    System.out.println("arr[line][10]==" + Crab_Sales_ItemWiseReports.arr[line][10].toString());
                    if (Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][10].toString()) > 0) {
                        RB = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][10].toString());
                    } else {
                        RB = 0;
                    }
                    RB_total += RB;
                    BW = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][11].toString());
                    intXL = fm.stringWidth(df.format(BW));
                    g.drawString(df.format(BW), 367 - intXL, YAxisChar1);
                    System.out.println("arr[line][11]==" + Crab_Sales_ItemWiseReports.arr[line][11].toString());
                    if (Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][11].toString()) > 0) {
                        BW = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][11].toString());
                    } else {
                        BW = 0;
                    }
                    BW_total += BW;
                    WL = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][12].toString());
                    intXL = fm.stringWidth(df.format(WL));
                    g.drawString(df.format(WL), 402 - intXL, YAxisChar1);
                    System.out.println("arr[line][12]==" + Crab_Sales_ItemWiseReports.arr[line][12].toString());
                    if (Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][12].toString()) > 0) {
                        WL = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][12].toString());
                    } else {
                        WL = 0;
                    }
                    WL_total += WL;
                    Local = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][13].toString());
                    intXL = fm.stringWidth(df.format(Local));
                    g.drawString(df.format(Local), 442 - intXL, YAxisChar1);
                    System.out.println("arr[line][13]==" + Crab_Sales_ItemWiseReports.arr[line][13].toString());
                    if (Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][13].toString()) > 0) {
                        Local = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][13].toString());
                    } else {
                        Local = 0;
                    }
                    Local_total += Local;

                    Amt = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][14].toString());
                    int intAmt = fm.stringWidth(df.format(Amt));
                    g.drawString(df.format(Amt), 482 - intAmt, YAxisChar1);
                    System.out.println("arr[line][14]==" + Crab_Sales_ItemWiseReports.arr[line][14].toString());
                    if (Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][14].toString()) > 0) {
                        Amt = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][14].toString());
                    } else {
                        Amt = 0;
                    }
                    Amt_total += Amt;
                    Advance = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][15].toString());
                    int intAdvance = fm.stringWidth(df.format(Advance));
                    g.drawString(df.format(Advance), 522 - intAdvance, YAxisChar1);
                    if (Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][15].toString()) > 0) {
                        Advance = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][15].toString());
                    } else {
                        Advance = 0;
                    }
                    Advance_total += Advance;
                    Balance = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][16].toString());
                    int intBalance = fm.stringWidth(df.format(Balance));
                    g.drawString(df.format(Balance), 562 - intBalance, YAxisChar1);
                    if (Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][16].toString()) > 0) {
                        Balance = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][16].toString());
                    } else {
                        Balance = 0;
                    }
                    Balance_total += Balance;
                    // A horizontal rule 3 units under each row's baseline separates the rows.
                    g.drawLine(12, YAxisChar1 + 3, 565, YAxisChar1 + 3);

                } else {

                    // Rows marked "-" still show every numeric column with the same right
                    // alignment, but they add nothing to the running totals.
                    XXL = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][4].toString());
                    int intXL = fm.stringWidth(df.format(XXL));
                    g.drawString(df.format(XXL), 122 - intXL, YAxisChar1);

                    XL = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][5].toString());
                    int intXXL = fm.stringWidth(df.format(XL));
                    g.drawString(df.format(XL), 157 - intXXL, YAxisChar1);

                    Big = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][6].toString());
                    int intBIG = fm.stringWidth(df.format(Big));
                    g.drawString(df.format(Big), 192 - intBIG, YAxisChar1);

                    Mid = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][7].toString());
                    int intMID = fm.stringWidth(df.format(Mid));
                    g.drawString(df.format(Mid), 227 - intMID, YAxisChar1);

                    OCB = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][8].toString());
                    int intOCB = fm.stringWidth(df.format(OCB));
                    g.drawString(df.format(OCB), 262 - intOCB, YAxisChar1);

                    RF = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][9].toString());
                    int intRF = fm.stringWidth(df.format(RF));
                    g.drawString(df.format(RF), 297 - intRF, YAxisChar1);

                    RB = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][10].toString());
                    int intRB = fm.stringWidth(df.format(RB));
                    g.drawString(df.format(RB), 332 - intRB, YAxisChar1);

                    BW = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][11].toString());
                    int intBW = fm.stringWidth(df.format(BW));
                    g.drawString(df.format(BW), 367 - intBW, YAxisChar1);

                    WL = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][12].toString());
                    int intWL = fm.stringWidth(df.format(WL));
                    g.drawString(df.format(WL), 402 - intWL, YAxisChar1);

                    Local = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][13].toString());
                    int intLocal = fm.stringWidth(df.format(Local));
                    g.drawString(df.format(Local), 442 - intLocal, YAxisChar1);

                    Amt = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][14].toString());
                    int intAmt = fm.stringWidth(df.format(Amt));
                    g.drawString(df.format(Amt), 482 - intAmt, YAxisChar1);

                    Advance = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][15].toString());
                    int intAdvance = fm.stringWidth(df.format(Advance));
                    g.drawString(df.format(Advance), 522 - intAdvance, YAxisChar1);

                    Balance = Float.parseFloat(Crab_Sales_ItemWiseReports.arr[line][16].toString());
                    int intBalance = fm.stringWidth(df.format(Balance));
                    g.drawString(df.format(Balance), 562 - intBalance, YAxisChar1);


                    g.drawLine(12, YAxisChar1 + 3, 565, YAxisChar1 + 3);



                }
                // After the last row, YAxisChar1 is 20 past that row's baseline, which is why the
                // rulers below subtract 20.
                YAxisChar1 += 20;
            }
            // Each ruler runs from the heading's top rule down to the last row's separator at
            // YAxisChar1 + 3 - 20. Example: 25 rows leave YAxisChar1 at 713, so the rulers end at
            // 696. With no rows they end at 196, just above the heading's bottom rule.
            g.drawLine(35, 173, 35, YAxisChar1 + 3 - 20);
            g.drawLine(85, 173, 85, YAxisChar1 + 3 - 20);
            g.drawLine(125, 173, 125, YAxisChar1 + 3 - 20);
            g.drawLine(160, 173, 160, YAxisChar1 + 3 - 20);
            g.drawLine(195, 173, 195, YAxisChar1 + 3 - 20);
            g.drawLine(230, 173, 230, YAxisChar1 + 3 - 20);
            g.drawLine(265, 173, 265, YAxisChar1 + 3 - 20);
            g.drawLine(300, 173, 300, YAxisChar1 + 3 - 20);
            g.drawLine(335, 173, 335, YAxisChar1 + 3 - 20);
            g.drawLine(370, 173, 370, YAxisChar1 + 3 - 20);
            g.drawLine(405, 173, 405, YAxisChar1 + 3 - 20);
            g.drawLine(445, 173, 445, YAxisChar1 + 3 - 20);
            g.drawLine(485, 173, 485, YAxisChar1 + 3 - 20);
            g.drawLine(525, 173, 525, YAxisChar1 + 3 - 20);

            // Table Box Out
            g.drawLine(12, 173, 12, YAxisChar1 + 3 - 20);
            // Together with the line at x 12, this closes the left and right sides of the table.
            g.drawLine(565, 173, 565, YAxisChar1 + 3 - 20);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            GYAxisChar = YAxisChar1 + 3;

            // Each closing line is skipped when its value is null, so a company with no website or
            // no privilege row prints only what exists.
            if (Global_2.ThankYou != null) g.drawString(Global_2.ThankYou, 205, GYAxisChar + 20);
            if (Website != null) g.drawString(Website, 245, GYAxisChar + 35);


        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Only shifts g's origin once more by the imageable offset and builds fonts; it draws nothing.
     * Because it runs last in print, the shift moves nothing drawn in that call.
     */
    public void footer(Graphics g, PageFormat pf) {
        try {
            Font font1 = new Font("Serif", Font.BOLD, 8);
            FontMetrics fm1 = g.getFontMetrics(font1);
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());



        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Sets up a portrait page whose imageable area covers the whole paper except its last 2 units
     * of height, then prints either straight to a chosen service or after a dialog. Printer errors
     * are shown in a message box.
     */
    public void Autoprint() {
        //////////////////Autoprint///////////////////////////////
        PrinterJob job = PrinterJob.getPrinterJob();
        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.PORTRAIT);
        Paper pPaper = pageFormat.getPaper();
        pPaper.setImageableArea(0, 0, pPaper.getWidth(), pPaper.getHeight() - 2);
        pageFormat.setPaper(pPaper);
        job.setPrintable(this, pageFormat);
        // With DirectPrint equal to 1, the job goes without a dialog to the service at
        // Global_2.PrintServiceId in the list built by the constructor.
        if (Global_2.DirectPrint == 1) {
            try {
                job.setPrintService(printService[Global_2.PrintServiceId]);
                job.print();
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        } else {
            // The dialog returns false when the user cancels, and then nothing is printed.
            boolean ok = job.printDialog();

            if (ok) {
                try {
                    job.print();
                } catch (PrinterException ex) {
                    JOptionPane.showMessageDialog(null, ex.getMessage());
                }
            }
        }
    }
    /**
     * Turns off bold Metal fonts for the Swing message boxes, then prints straight away using
     * whatever the Global_2 and Crab_Sales_ItemWiseReports static fields hold at that moment.
     */
    public static void main(String[] args) {
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Crab_Bill_Customer_LandScape_Sales Frm8 = new Crab_Bill_Customer_LandScape_Sales();
        Frm8.Autoprint();
    }
}
