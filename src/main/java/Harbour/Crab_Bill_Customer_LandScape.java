/*
 * Prints a multi-page report table built from the static rows in
 * Crab_Purchase_ItemWiseReports.arr, under a header of company, bank and receiver details read
 * from the database. The constructor copies the connection settings, opens a DbConn, loads the
 * thank-you line and lists the printers. Autoprint then sets up a portrait page and hands this
 * object to a PrinterJob. For each page index the job asks for, print reloads the company and bank
 * rows, works out the page breaks once at 25 rows per page, and calls header, Navigation and
 * footer in that order on the same Graphics. Page breaks, the row count and the running column
 * totals are instance fields, so they carry over from one page to the next.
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

/**
 * One instance holds the whole job's state. pageBreaks and textLines are built only while null, so
 * a second print run on the same instance reuses the first run's pagination.
 */
public class Crab_Bill_Customer_LandScape implements Printable {

    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Always gives two decimals and at least one integer digit, with no grouping: 5 becomes "5.00"
     * and 0.5 becomes "0.50". Every numeric cell in the table is formatted with it.
     */
    java.text.DecimalFormat df = new java.text.DecimalFormat("########0.00");

    DbConn con;

    /**
     * Filled once in the constructor. Autoprint indexes it with Global_2.PrintServiceId when
     * printing without a dialog.
     */
    private PrintService[] printService;
    private String text;
    /**
     * Copy of the page index the PrinterJob passed to print. Navigation reads it to pick its row
     * range.
     */
    int pageIndex;
    /**
     * Row index at which each page after the first begins, e.g. {25, 50} for 60 rows. It stays
     * null until the first print call computes it.
     */
    int pageBreaks[];
    /**
     * Only its length is used, as the report's row count; no entry is ever read.
     */
    String textLines[];

    int rowCount = 0;
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;

    //CompanyDetails
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;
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
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * Per-column values of the current row (XL, Big and so on) and their running sums in the
     * _total fields. The sums add only positive values from non-summary rows and are never reset,
     * so they span every page printed by this instance.
     */
    float XL_total = 0, XL = 0, XXL_total = 0, XXL = 0, Big_total = 0, Big = 0, Mid_total = 0, Mid = 0, OCB_total = 0, OCB = 0, RF_total = 0, RF = 0,
            RB_total = 0, RB = 0, BW_total = 0, BW = 0, WL_total = 0, WL = 0, Local_total = 0, Local = 0,
            Amt_total = 0, Amt = 0, Advance_total = 0, Advance = 0, Balance_total = 0, Balance = 0;

    float XL_total1 = 0, Big_total1 = 0, Mid_total1 = 0, OCB_total1 = 0, RF_total1 = 0, RB_total1 = 0, BW_total1 = 0, WL_total1 = 0, Local_total1 = 0,
            Amt_total1 = 0, Advance_total1 = 0, Balance_total1 = 0;
    /**
     * Set by Navigation to a y position below the last drawn row.
     */
    int GYAxisChar = 0;

    /**
     * The settings are copied into InfineLib_2 before DbConn is created. privilege queries through
     * con, so it can only run after con is assigned.
     */
    public Crab_Bill_Customer_LandScape() {

        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        privilege();
        // The printer list is taken once here and kept. A printer that appears later is not in
        // this array.
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Called by the PrinterJob for page 0, 1, 2 and so on; returning NO_SUCH_PAGE is what stops
     * the job. With n entries in pageBreaks, pages 0 to n are printed.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {

        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();

        System.out.println("aaaaa");

        // Both queries are rebuilt and run again on every page call, so the company and bank
        // fields follow the current Global_2.COM_ID.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
        try {
            //CompanyDetails
            System.out.println("print_head " + Global_2.print_head);
            // Only the first matching row is used. With no row, the company fields keep their
            // previous values, which are null on the first call.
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
                // String concatenation turns a null SCode into "Code : null".
                StateCode = "Code : " + rs_Header.getString("SCode");
            }
            System.out.println("print_Bank " + Global_2.print_Bank);
            // Only the company's bank flagged DefaultBnk '1' is read. With no such row, the bank
            // fields keep their "" defaults or the values from an earlier call.
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");

            }

            // Pagination is worked out on the first call only; later pages reuse the same breaks.
            if (pageBreaks == null) {
                initTextLines(g);

                System.out.println("rowCount1-" + textLines.length);
                int linesPerPage = 25;
                // Number of breaks for textLines.length rows at 25 per page. For 60 rows, 59/25 =
                // 2 breaks, at 25 and 50, giving pages of rows 0-24, 25-49 and 50-59. Exactly 50
                // rows gives 49/25 = 1 break and two pages. Zero rows gives -1/25 = 0 in integer
                // division, so there is a single empty page.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }

            // Valid indices run from 0 to pageBreaks.length inclusive; a higher index means no
            // rows are left.
            if (pageIndex > pageBreaks.length) {
                return Printable.NO_SUCH_PAGE;
            }

            // header shifts the Graphics origin before Navigation draws, so Navigation's
            // coordinates are taken from that shifted origin.
            header(g, pf);
            Navigation(g, pf);
            footer(g, pf);

        } catch (Exception ex) {
            // If initTextLines failed, textLines is still null, the length read above throws, and
            // control lands here.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return Printable.NO_SUCH_PAGE;
        }
        // An exception is shown in a dialog and ends the job; otherwise the page is reported as existing.
        return Printable.PAGE_EXISTS;
    }

    /**
     * Reads Thankyou from every privilege row. The loop overwrites each time, so the last row
     * returned wins. With no rows, Global_2.ThankYou keeps its earlier value. Errors appear in a
     * dialog instead of being thrown, so the constructor still finishes.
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
     * Wraps text into pieces of 28 characters, 7 units apart. The regex splits after each run of
     * 28 characters counted from the previous match. A 60-character text drawn at y 100 gives
     * pieces of 28, 28 and 4 characters at y 97, 104 and 111.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y -= 10;
        for (String line : text.split("(?<=\\G.{28})")) {
            y += 7;
            g.drawString(line, x, y);
        }
    }

    /**
     * Draws the title block: the company name and contact lines, the report's From and To dates,
     * an optional bank box and the receiver box. The translate below stays on g for the rest of
     * the page. Autoprint asks for an imageable area that starts at 0,0.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm1 = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            // Sets the shared Global_2.GST flag to 1 as a side effect of drawing the header.
            Global_2.GST = 1;
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            g.setFont(new Font("Sans Serif", Font.BOLD, 30));
            InfineLib_2.drawCenteredString(ComName, 590, 70, g);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 590, 114, g);
            InfineLib_2.drawCenteredString(State + " - " + StateCode + " " + Email, 590, 135, g);
            InfineLib_2.drawCenteredString(PhOff + ", " + Mobile, 590, 160, g);

            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            // The dates come from the static FromDate and ToDate of Crab_Purchase_ItemWiseReports.
            // If either is null, toString throws and the catch skips the rest of the header.
            g.drawString("From Date :" + Crab_Purchase_ItemWiseReports.FromDate.toString(), 365, 100);
            g.drawString("To Date     :" + Crab_Purchase_ItemWiseReports.ToDate.toString(), 470, 100);

            // With S_Bank at 1 the box row is split into a receiver box (x 12 to 369) and a bank
            // box (x 372 to 566). Otherwise a single box spans x 12 to 566.
            if (Global_2.S_Bank == 1) {
                g.drawRoundRect(12, 104, 357, 65, 10, 10);
                g.drawRoundRect(372, 104, 194, 65, 10, 10);
                g.drawString("Bank ", 374, 125);
                g.drawString(": " + BankName, 435, 125);
                g.drawString("A/c No", 374, 141);
                g.drawString(": " + AcNo, 435, 141);
                g.drawString("IFS Code", 374, 156);
                g.drawString(": " + IFSC, 435, 156);
            } else {
                g.drawRoundRect(12, 103, 554, 65, 10, 10);
            }

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Details of Receiver(Billed to)", 18, 113);
            g.drawLine(18, 115, 144, 115);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // The receiver name is column 3 of the first report row. An empty arr throws here, and
            // the receiver lines below are not drawn.
            g.drawString(Crab_Purchase_ItemWiseReports.arr[0][3].toString() + "--", 18, 124);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(custAddress1, 18, 135);
            g.drawString(custAddress2 + " - " + custPinCode, 18, 145);
            g.drawString("Ph: " + custMobile + " - " + custtelOffice, 18, 155);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            // The GSTIN prefix appears only for a non-empty value other than "0"; otherwise only
            // the state and code are printed.
            if (!custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")) {
                g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 18, 165);
            } else {
                g.drawString(custState + "  " + custStateCode, 18, 165);
            }

        } catch (Exception ex) {

            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Sizes textLines to Crab_Purchase_ItemWiseReports.rowSize, which print then treats as the
     * number of rows to paginate. The null guard makes this happen once per instance. If creating
     * the statement throws, textLines stays null.
     */
    private void initTextLines(Graphics g) {

        try {
            if (textLines == null) {
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);


                con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);


                textLines = new String[Crab_Purchase_ItemWiseReports.rowSize];
                System.out.println("textLines-" + textLines);

            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws the column headings, one line for each report row from start to end, the grid, and the
     * closing text for the page given by pageIndex. It depends on print having set pageBreaks and
     * textLines first.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {

            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            Font font1 = new Font("Serif", Font.BOLD, 8);
            FontMetrics fm1 = g.getFontMetrics(font1);
            int lineHeight = fm.getHeight();
            // Row range for the page. With breaks {25, 50}, page 0 covers rows 0-24, page 1 covers
            // 25-49, and the last page, index 2, runs from 50 to textLines.length.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];

            g.setFont(new Font("Serif", Font.BOLD, 9));
            g.drawString("SlNo", 15, 187);
            g.drawString("Date", 48, 187);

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

            g.drawLine(12, 173, 565, 173);

            g.drawLine(12, 197, 565, 197);

            // Baseline of the first row. Each row moves down 20, so a full page of 25 rows puts
            // the last baseline at 213 + 24*20 = 693.
            int YAxisChar = 213;
            g.setFont(new Font("Serif", Font.PLAIN, 9));
            for (int line = start; line < end; line++) {
                // Rows whose column 1 is "-" are summary rows: values only, not added to the totals
                if (!Crab_Purchase_ItemWiseReports.arr[line][1].toString().matches("-")) {

                    g.setFont(new Font("Serif", Font.PLAIN, 9));
                    g.drawString(Crab_Purchase_ItemWiseReports.arr[line][0].toString(), 20, YAxisChar);//SlNo
                    g.drawString(Crab_Purchase_ItemWiseReports.arr[line][2].toString(), 40, YAxisChar);//Date

                    XXL = Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][4].toString());
                    // Each value's x is the column's right edge minus the formatted width measured
                    // with the 8-point metrics, so the numbers line up on the right. For example,
                    // XXL ends at 122, just left of the divider at 125. A cell that is not a
                    // number makes parseFloat throw, and the catch at the end skips the rest of
                    // the page.
                    int intXXL = fm.stringWidth(df.format(XXL));
                    g.drawString(df.format(XXL), 122 - intXXL, YAxisChar);
                    System.out.println("arr[line][4]==" + Crab_Purchase_ItemWiseReports.arr[line][4].toString());
                    // The drawn value keeps its sign, but only a positive value is added to the
                    // total: "12.5" adds 12.5, while "-3" prints as -3.00 and adds 0.
                    if (Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][4].toString()) > 0) {
                        XXL = Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][4].toString());
                    } else {
                        XXL = 0;
                    }
                    // The totals are fields that are never reset, so they keep growing across
                    // every page this instance prints.
                    XXL_total = XXL_total + XXL;

                    XL = Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][5].toString());
                    int intXL = fm.stringWidth(df.format(XL));
                    g.drawString(df.format(XL), 157 - intXL, YAxisChar);
                    System.out.println("arr[line][5]==" + Crab_Purchase_ItemWiseReports.arr[line][5].toString());
                    if (Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][5].toString()) > 0) {
                        XL = Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][5].toString());
                    } else {
                        XL = 0;
                    }
                    XL_total = XL_total + XL;

                    Big = Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][6].toString());
                    int intBIG = fm.stringWidth(df.format(Big));
                    g.drawString(df.format(Big), 192 - intBIG, YAxisChar);
                    System.out.println("arr[line][6]==" + Crab_Purchase_ItemWiseReports.arr[line][6].toString());
                    if (Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][6].toString()) > 0) {
                        Big = Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][6].toString());
                    } else {
                        Big = 0;
                    }
                    Big_total = Big_total + Big;

                    Mid = Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][7].toString());
                    int intMID = fm.stringWidth(df.format(Mid));
                    g.drawString(df.format(Mid), 227 - intMID, YAxisChar);
                    System.out.println("arr[line][7]==" + Crab_Purchase_ItemWiseReports.arr[line][7].toString());
                    if (Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][7].toString()) > 0) {
                        Mid = Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][7].toString());
                    } else {
                        Mid = 0;
                    }
                    Mid_total = Mid_total + Mid;

                    OCB = Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][8].toString());
                    int intOCB = fm.stringWidth(df.format(OCB));
                    g.drawString(df.format(OCB), 262 - intOCB, YAxisChar);
                    System.out.println("arr[line][8]==" + Crab_Purchase_ItemWiseReports.arr[line][8].toString());
                    if (Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][8].toString()) > 0) {
                        OCB = Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][8].toString());
                    } else {
                        OCB = 0;
                    }
                    OCB_total = OCB_total + OCB;

                    RF = Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][9].toString());
                    int intRF = fm.stringWidth(df.format(RF));
                    g.drawString(df.format(RF), 297 - intRF, YAxisChar);
                    System.out.println("arr[line][9]==" + Crab_Purchase_ItemWiseReports.arr[line][9].toString());
                    if (Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][9].toString()) > 0) {
                        RF = Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][9].toString());
                    } else {
                        RF = 0;
                    }
                    RF_total = RF_total + RF;

                    RB = Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][10].toString());
                    int intRB = fm.stringWidth(df.format(RB));
                    g.drawString(df.format(RB), 332 - intRB, YAxisChar);
                    System.out.println("arr[line][10]==" + Crab_Purchase_ItemWiseReports.arr[line][10].toString());
                    if (Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][10].toString()) > 0) {
                        RB = Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][10].toString());
                    } else {
                        RB = 0;
                    }
                    RB_total = RB_total + RB;

                    BW = Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][11].toString());
                    int intBW = fm.stringWidth(df.format(BW));
                    g.drawString(df.format(BW), 367 - intBW, YAxisChar);
                    System.out.println("arr[line][11]==" + Crab_Purchase_ItemWiseReports.arr[line][11].toString());
                    if (Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][11].toString()) > 0) {
                        BW = Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][11].toString());
                    } else {
                        BW = 0;
                    }
                    BW_total = BW_total + BW;

                    WL = Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][12].toString());
                    int intWL = fm.stringWidth(df.format(WL));
                    g.drawString(df.format(WL), 402 - intWL, YAxisChar);
                    System.out.println("arr[line][12]==" + Crab_Purchase_ItemWiseReports.arr[line][12].toString());
                    if (Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][12].toString()) > 0) {
                        WL = Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][12].toString());
                    } else {
                        WL = 0;
                    }
                    WL_total = WL_total + WL;

                    Local = Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][13].toString());
                    int intLocal = fm.stringWidth(df.format(Local));
                    g.drawString(df.format(Local), 442 - intLocal, YAxisChar);
                    System.out.println("arr[line][13]==" + Crab_Purchase_ItemWiseReports.arr[line][13].toString());
                    if (Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][13].toString()) > 0) {
                        Local = Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][13].toString());
                    } else {
                        Local = 0;
                    }
                    Local_total = Local_total + Local;

                    Amt = Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][14].toString());
                    int intAmt = fm.stringWidth(df.format(Amt));
                    g.drawString(df.format(Amt), 482 - intAmt, YAxisChar);
                    System.out.println("arr[line][14]==" + Crab_Purchase_ItemWiseReports.arr[line][14].toString());
                    if (Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][14].toString()) > 0) {
                        Amt = Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][14].toString());
                    } else {
                        Amt = 0;
                    }
                    Amt_total = Amt_total + Amt;

                    Advance = Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][15].toString());
                    int intAdvance = fm.stringWidth(df.format(Advance));
                    g.drawString(df.format(Advance), 522 - intAdvance, YAxisChar);
                    if (Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][15].toString()) > 0) {
                        Advance = Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][15].toString());
                    } else {
                        Advance = 0;
                    }
                    Advance_total = Advance_total + Advance;

                    Balance = Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][16].toString());
                    int intBalance = fm.stringWidth(df.format(Balance));
                    g.drawString(df.format(Balance), 562 - intBalance, YAxisChar);
                    if (Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][16].toString()) > 0) {
                        Balance = Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][16].toString());
                    } else {
                        Balance = 0;
                    }
                    Balance_total = Balance_total + Balance;
                    // A rule 3 units below the baseline separates this row from the next.
                    g.drawLine(12, YAxisChar + 3, 565, YAxisChar + 3);
                } else {
                    // Summary-row path: draws only the quantity and money columns, leaves SlNo and
                    // Date blank, and changes none of the totals.
                    XXL = Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][4].toString());
                    int intXXL = fm.stringWidth(df.format(XXL));
                    g.drawString(df.format(XXL), 122 - intXXL, YAxisChar);

                    XL = Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][5].toString());
                    int intXL = fm.stringWidth(df.format(XL));
                    g.drawString(df.format(XL), 157 - intXL, YAxisChar);

                    Big = Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][6].toString());
                    int intBIG = fm.stringWidth(df.format(Big));
                    g.drawString(df.format(Big), 192 - intBIG, YAxisChar);

                    Mid = Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][7].toString());
                    int intMID = fm.stringWidth(df.format(Mid));
                    g.drawString(df.format(Mid), 227 - intMID, YAxisChar);

                    OCB = Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][8].toString());
                    int intOCB = fm.stringWidth(df.format(OCB));
                    g.drawString(df.format(OCB), 262 - intOCB, YAxisChar);

                    RF = Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][9].toString());
                    int intRF = fm.stringWidth(df.format(RF));
                    g.drawString(df.format(RF), 297 - intRF, YAxisChar);

                    RB = Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][10].toString());
                    int intRB = fm.stringWidth(df.format(RB));
                    g.drawString(df.format(RB), 332 - intRB, YAxisChar);

                    BW = Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][11].toString());
                    int intBW = fm.stringWidth(df.format(BW));
                    g.drawString(df.format(BW), 367 - intBW, YAxisChar);

                    WL = Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][12].toString());
                    int intWL = fm.stringWidth(df.format(WL));
                    g.drawString(df.format(WL), 402 - intWL, YAxisChar);

                    Local = Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][13].toString());
                    int intLocal = fm.stringWidth(df.format(Local));
                    g.drawString(df.format(Local), 442 - intLocal, YAxisChar);

                    Amt = Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][14].toString());
                    int intAmt = fm.stringWidth(df.format(Amt));
                    g.drawString(df.format(Amt), 482 - intAmt, YAxisChar);

                    Advance = Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][15].toString());
                    int intAdvance = fm.stringWidth(df.format(Advance));
                    g.drawString(df.format(Advance), 522 - intAdvance, YAxisChar);

                    Balance = Float.parseFloat(Crab_Purchase_ItemWiseReports.arr[line][16].toString());
                    int intBalance = fm.stringWidth(df.format(Balance));
                    g.drawString(df.format(Balance), 562 - intBalance, YAxisChar);

                    g.drawLine(12, YAxisChar + 3, 565, YAxisChar + 3);
                }

                YAxisChar += 20;
            }

            // The column dividers run from the top rule at 173 down to the last row's rule. After
            // the loop, YAxisChar is 20 past the last baseline, so YAxisChar + 3 - 20 is that
            // rule. With no rows they end at 196, just above the heading's bottom rule at 197.
            g.drawLine(35, 173, 35, YAxisChar + 3 - 20);
            g.drawLine(85, 173, 85, YAxisChar + 3 - 20);

            g.drawLine(125, 173, 125, YAxisChar + 3 - 20);
            g.drawLine(160, 173, 160, YAxisChar + 3 - 20);

            g.drawLine(195, 173, 195, YAxisChar + 3 - 20);
            g.drawLine(230, 173, 230, YAxisChar + 3 - 20);

            g.drawLine(265, 173, 265, YAxisChar + 3 - 20);
            g.drawLine(300, 173, 300, YAxisChar + 3 - 20);

            g.drawLine(335, 173, 335, YAxisChar + 3 - 20);
            g.drawLine(370, 173, 370, YAxisChar + 3 - 20);

            g.drawLine(405, 173, 405, YAxisChar + 3 - 20);
            g.drawLine(445, 173, 445, YAxisChar + 3 - 20);

            g.drawLine(485, 173, 485, YAxisChar + 3 - 20);
            g.drawLine(525, 173, 525, YAxisChar + 3 - 20);

            g.drawLine(12, 173, 12, YAxisChar + 3 - 20);
            g.drawLine(565, 173, 565, YAxisChar + 3 - 20);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            // Stored in a field: 20 below the last row's rule, e.g. 716 after a full page of 25
            // rows.
            GYAxisChar = YAxisChar + 3;
            // The thank-you and website lines go 23 and 38 below the next free baseline, and each
            // is skipped when null.
            if (Global_2.ThankYou != null) g.drawString(Global_2.ThankYou, 205, YAxisChar + 23);

            if (Website != null) g.drawString(Website, 245, YAxisChar + 38);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Measures two fonts and applies the same imageable-origin translate as header, on the same
     * Graphics.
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
     * Sets up a portrait page whose imageable area is the whole paper minus 2 units at the bottom.
     * It then prints either straight to a chosen printer or after the print dialog.
     */
    public void Autoprint() {
        PrinterJob job = PrinterJob.getPrinterJob();

        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.PORTRAIT);
        Paper pPaper = pageFormat.getPaper();
        pPaper.setImageableArea(0, 0, pPaper.getWidth(), pPaper.getHeight() - 2);
        pageFormat.setPaper(pPaper);

        job.setPrintable(this, pageFormat);
        // DirectPrint 1 skips the dialog and uses the printer at index Global_2.PrintServiceId in
        // the list taken by the constructor.
        if (Global_2.DirectPrint == 1) {
            try {
                job.setPrintService(printService[Global_2.PrintServiceId]);
                job.print();
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        } else {
            // Printing starts only if the user confirms the dialog. Cancelling ends Autoprint with
            // nothing printed.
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
     * Standalone entry point: builds the printer and runs Autoprint with whatever Global_2 and
     * report statics are currently set.
     */
    public static void main(String arg[]) {
        // Turns off bold text in the Metal look and feel, which affects the Swing dialogs shown on
        // errors.
        UIManager.put("swing.boldMetal", Boolean.FALSE);

        Crab_Bill_Customer_LandScape Frm8 = new Crab_Bill_Customer_LandScape();
        Frm8.Autoprint();
    }
}
