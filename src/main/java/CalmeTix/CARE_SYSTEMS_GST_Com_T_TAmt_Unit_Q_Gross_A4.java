/*
 * Prints a GST sales invoice on A4 paper through the Java print API. It reads the bill, the
 * company header, the default bank and the customer with SQL held in Global_2, and draws a fixed
 * grid of item rows with totals, the amount in words and optional terms and declaration blocks.
 * Autoprint hands this object to a PrinterJob, which calls print once or more for each page index
 * until NO_SUCH_PAGE comes back. Each print call re-runs the header queries and then draws in
 * order: header, then Navigation for that page's rows, then footer. pageBreaks and textLines are
 * kept across calls so the pages are split only once per job.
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
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class CARE_SYSTEMS_GST_Com_T_TAmt_Unit_Q_Gross_A4 implements Printable {

    /**
     * Reads the SalesDate text as year-month-day, and sdf2 writes it back as day-month-year for
     * the printed Date field.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    DbConn con;
    /**
     * Filled in the constructor from the print services the platform reports, but the job itself
     * is chosen through the print dialog in Autoprint.
     */
    private PrintService[] printService;
    private String text;
    int pageIndex;
    /**
     * Null until the first print call. After that it holds the starting row index of each page
     * after the first, so k entries mean pages 0 to k.
     */
    int pageBreaks[];
    /**
     * Only its length matters: it is sized to the number of detail rows and its elements stay
     * null.
     */
    String textLines[];
    int rowCount = 0;
    /**
     * Bill totals as the sales query returns them, kept as strings. footer right-aligns them and
     * turns NetAmount into words.
     */
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax;
    /**
     * FormPartyID is the trimmed PartyID. A null ID or "0" means there is no customer record to
     * look up.
     */
    String FormPartyID = null, VehicleNo, DriverID, DriverName, DriverDLNo;
    /**
     * Company header values from print_head. StateCode already carries its "Code : " label.
     */
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, DLNo, CSTNo, State, StateCode;
    /*----customer details-----*/
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";
    String PONo = "", BankName = "", Branch = "", AcNo = "", IFSC = "";

    /**
     * Copies the database name, host and credentials from Global_2 into InfineLib_2's static
     * fields before the DbConn is created. Then it loads the thank-you text once, before any page
     * is drawn.
     */
    public CARE_SYSTEMS_GST_Com_T_TAmt_Unit_Q_Gross_A4() {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;

        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        privilege();
        printService = PrinterJob.lookupPrintServices();

    }

    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();

        try {
            // All three header queries share con.stmt. Under JDBC, running a new query on a
            // Statement closes that Statement's previous ResultSet, so each result is read in full
            // before the next query runs.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            System.out.println("print_Sales " + Global_2.print_Sales);
            if (rs_sales.next()) {

                // Converts the stored date text to the printed form. A value that does not parse
                // throws, and the catch below ends the job.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate = ds2;
                PONo = rs_sales.getString("PONo");
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                NetAmount = rs_sales.getString("NetAmount");
                String partyId = rs_sales.getString("PartyID");
                // CustomerName first takes PartyName from the bill. The customer lookup below
                // overwrites it only when a matching row exists.
                FormPartyID = (partyId == null) ? null : partyId.trim();
                CustomerName = rs_sales.getString("PartyName");
                VehicleNo = rs_sales.getString("VehicleNo");
                DriverID = rs_sales.getString("DriverID");
                DriverName = rs_sales.getString("DriverName");
                DriverDLNo = rs_sales.getString("DriverDLNo");

            }
            ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
            System.out.println("print_head " + Global_2.print_head);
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
                DLNo = rs_Header.getString("DLNo");
                State = rs_Header.getString("SName");
                // Prefixes the code with its label here, so header prints State and StateCode side
                // by side without adding text.
                StateCode = "Code : " + rs_Header.getString("SCode");
            }
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            System.out.println("print_Bank " + Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
            // Looks up the customer only for a real party ID. For a null ID or "0", the receiver
            // block keeps PartyName and the address fields keep their earlier values.
            if (!(FormPartyID == null || FormPartyID.equals("0"))) {
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode"
                        + "  from Customer C LEFT JOIN State S ON C.State=S.StateId where CustomerId=?";
                System.out.println(CustomerSql);
                // Binds the party ID as a parameter instead of joining it into the SQL text. The
                // State join is a LEFT JOIN, so a customer with no state still returns a row with
                // a single space for name and code.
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

            // The page split is computed once per job. Later calls reuse it, so every page uses
            // the same row count.
            if (pageBreaks == null) {
                initTextLines(g);

                System.out.println("rowCount1-" + textLines.length);

                int linesPerPage = 15;
                // Integer division gives one break per full 15 rows after the first page. For 31
                // rows, (31-1)/15 = 2 and pageBreaks = [15, 30], so there are pages 0, 1 and 2,
                // with page 2 holding row 30 only. For 15 rows, 14/15 = 0 and everything fits on
                // page 0. For 0 rows, -1/15 truncates to 0, giving one page with an empty grid.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];

                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }

            // With k break points the valid indices are 0 to k, so any higher index tells the job
            // the document has ended.
            if (pageIndex > pageBreaks.length) {

                return NO_SUCH_PAGE;

            }

            // Must come first, because header moves the origin to the imageable area that
            // Navigation and footer also draw in.
            header(g, pf);
            Navigation(g, pf);
            footer(g, pf);

        } catch (Exception ex) {
            // Any failure, including a null textLines when the row count query failed, shows the
            // message and reports no page, which ends the job.
            javax.swing.JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        // PAGE_EXISTS is returned once the page has been rendered. A caught exception ends the
        // job instead.
        return PAGE_EXISTS;
    }

    /**
     * Reads every privilege row and keeps the Thankyou of the last one in Global_2.ThankYou. With
     * no rows, the global keeps whatever value it already had.
     */
    private void privilege() {

        try {
            InfineLib_2.sql = "select Thankyou from privilege";
            System.out.println("privilege " + InfineLib_2.sql);
            ResultSet rs = con.stmt.executeQuery(InfineLib_2.sql);
            while (rs.next()) {
                Global_2.ThankYou = rs.getString("Thankyou");

            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }

    }

    /**
     * Breaks text into 28-character chunks: the \G lookbehind splits after every 28th character.
     * It starts 10 points above y and steps down 7 per chunk, so a 60-character string lands as
     * chunks of 28, 28 and 4 at y-3, y+4 and y+11.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y -= 10;
        for (String line : text.split("(?<=\\G.{28})")) {
            g.drawString(line, x, y += 7);
        }
    }

    /**
     * Draws everything above the item rows: company address, GSTIN, form title, invoice number,
     * date, receiver block, the optional bank and vehicle boxes, column headings and the grid
     * lines that run down to y 575.
     */
    public void header(Graphics g, PageFormat pf) {
        try {

            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // This moves the origin to the imageable corner. Navigation and footer draw in the
            // same translated space as the header.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 20));

            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 10));
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 590, 130, g);
            InfineLib_2.drawCenteredString(PhOff + ", " + Mobile, 590, 155, g);
            InfineLib_2.drawCenteredString(Email, 590, 180, g);
            Global_2.GST = 1;
            if (Global_2.GST == 1) {
                g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 9));
                // The company GSTIN line appears only when the value is present, not empty and not
                // "0", case-insensitively.
                if (!(GSTIN == null || GSTIN.isEmpty() || GSTIN.equalsIgnoreCase("0"))) {
                    InfineLib_2.drawCenteredString("GSTIN : " + GSTIN + "  " + State + "  " + StateCode, 590, 205, g);
                }
            }
            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 11));
            Global_2.FormName = "Form GST INVOICE";
            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 11));
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 590, 268, g);
            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 11));
            InfineLib_2.drawCenteredString("CASH / CREDIT", 590, 298, g);
            //=============Sales Details===========================//
            //=========Invoice & his leftmost details===============//
            //--inv no-//
            g.drawString("Invoice No ", 50, 120);
            g.drawString(": " + Global_2.BILL_NO, 110, 120);
            //-end-//
            //--Po no--//
            g.drawString("PO No ", 50, 135);
            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 8));
            g.drawString(": " + PONo, 110, 135);
            //--end--//
            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 11));
            g.drawString("Date :" + Sdate, 465, 120);
            //----------------------reciever & his leftmost details-----------------------//
            //--Reciever's details--//
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Details of Receiver(Billed to)", 18, 165);
            g.drawLine(19, 167, 140, 167);
            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 10));
            g.drawString(CustomerName, 19, 180);
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(custAddress1, 19, 190);
            g.drawString(custAddress2 + " - " + custPinCode, 19, 200);
            g.drawString("Ph: " + custMobile + " - " + custtelOffice, 19, 210);
            // Uses the same present-and-not-"0" rule for the customer. Without a GSTIN only the
            // state and its code are printed on that line.
            if (!(custGSTIN == null || custGSTIN.isEmpty() || custGSTIN.equalsIgnoreCase("0"))) {
                g.drawString("GSTIN : " + custGSTIN + "  " + custState + " " + custStateCode, 19, 220);
            } else {
                g.drawString(custState + " " + custStateCode, 19, 220);
            }
            // Picks the box layout from two flags. Vehicle 2 with S_Bank 1 gives a wide receiver
            // box and a bank box. Both set to 1 give receiver, vehicle and bank boxes. Vehicle 1
            // with S_Bank 2 gives receiver and vehicle boxes. Any other pair draws no boxes at all
            // here.
            if (Global_2.Vehicle == 2 && Global_2.S_Bank == 1) {
                g.drawRoundRect(18, 155, 382, 70, 10, 10);
                g.drawRoundRect(400, 155, 150, 70, 10, 10);
                g.drawString("Bank ", 402, 180);
                g.drawString(": " + BankName, 435, 180);
                g.drawString("A/c No", 402, 196);
                g.drawString(": " + AcNo, 435, 196);
                g.drawString("IFSC", 402, 212);
                g.drawString(": " + IFSC, 435, 212);
            } else if (Global_2.Vehicle == 1 && Global_2.S_Bank == 1) {
                g.drawRoundRect(18, 155, 232, 70, 10, 10);//left table
                g.drawRoundRect(250, 155, 150, 70, 10, 10);//middle table
                g.drawRoundRect(400, 155, 150, 70, 10, 10);//right table

                g.drawString("Bank ", 402, 180);
                g.drawString(": " + BankName, 435, 180);
                g.drawString("A/c No", 402, 196);
                g.drawString(": " + AcNo, 435, 196);
                g.drawString("IFSC", 402, 212);
                g.drawString(": " + IFSC, 435, 212);

                g.drawString("Veh.No", 252, 180);
                g.drawString(": " + VehicleNo, 290, 180);
                g.drawString("Driver", 252, 196);
                g.drawString(": " + DriverName, 290, 196);
                g.drawString("DL. No", 252, 212);
                g.drawString(": " + DriverDLNo, 290, 212);

            } else if (Global_2.Vehicle == 1 && Global_2.S_Bank == 2) {
                g.drawRoundRect(18, 155, 382, 70, 10, 10);
                g.drawRoundRect(400, 155, 150, 70, 10, 10);
                g.drawString("Veh.No", 402, 180);
                g.drawString(": " + VehicleNo, 440, 180);
                g.drawString("Driver", 402, 196);
                g.drawString(": " + DriverName, 440, 196);
                g.drawString("DL. No", 402, 212);
                g.drawString(": " + DriverDLNo, 440, 212);
            }
            //=============Middle column Rowwise details===========//
            //--rowwise coloumn names--//
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("Sl", 18, 240);
            g.drawString("No", 18, 255);

            g.drawString("Product Description", 55, 240); 
            g.drawString("Batch No", 177, 240);

            g.drawString("HSN", 232, 240);
            g.drawString("Price", 275, 240);
            g.drawString("Qty", 318, 240);

            // The tax columns have two heading rows: the tax name on the upper row, and "%" and
            // "Amt" below the short rule drawn at y 245.
            g.drawString("%", 352, 255);
            g.drawString("SGST", 360, 240);
            g.drawString("Amt", 375, 255);

            g.drawString("%", 405, 255);
            g.drawString("CGST", 415, 240);
            g.drawString("Amt", 425, 255);

            g.drawString("%", 462, 255);
            g.drawString("IGST", 467, 240);
            g.drawString("Amt", 480, 255);

            g.drawString("Total", 515, 240);//last col
            //=============Middle column Rowwise details===========//
            //-------------------table reference--------------------//
            g.drawRoundRect(17, 225, 535, 350, 10, 10);
            g.drawLine(345, 245, 510, 245);
            g.drawLine(17, 260, 552, 260);

            g.drawLine(35, 225, 35, 575);
            g.drawLine(175, 225, 175, 575);
            g.drawLine(225, 225, 225, 575);
            g.drawLine(265, 225, 265, 575);
            g.drawLine(310, 225, 310, 575);
            g.drawLine(345, 225, 345, 575);
            g.drawLine(365, 245, 365, 575);
            g.drawLine(400, 225, 400, 575);
            g.drawLine(420, 245, 420, 575);
            g.drawLine(455, 225, 455, 575);
            g.drawLine(475, 245, 475, 575);
            g.drawLine(510, 225, 510, 575);
            //-------------------table reference--------------------//
        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Runs the detail query once on a scrollable cursor only to count its rows: it jumps to the
     * last row and reads its number. A failure shows a message and leaves textLines null.
     */
    private void initTextLines(Graphics g) {
        try {
            if (textLines == null) {
                Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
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

    /**
     * Draws the item rows for the current page. It re-runs the detail query, copies every column
     * of every row into a string grid, and prints the rows from start up to, not including, end.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            Font font1 = new Font("Serif", Font.BOLD, 7);
            FontMetrics fm1 = g.getFontMetrics(font1);

            int lineHeight = fm.getHeight();

            // Page 0 starts at row 0 and each later page starts at the previous break. The last
            // page ends at the total row count, so for pageBreaks [15, 30] and 31 rows, page 1
            // draws rows 15 to 29 and page 2 draws row 30.
            int start = (pageIndex == 0) ? 0
                    : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length)
                    ? textLines.length : pageBreaks[pageIndex];
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            String arr[][] = new String[rowSize][columnSize];
            // The count from last() bounds the copy, so the grid never gets more rows than it was
            // sized for. Columns are read by 1-based JDBC position into 0-based array slots.
            for (int i = 0; rslt.next() && i < rowSize; i++) {

                for (int j = 0; j < columnSize; j++) {

                    arr[i][j] = rslt.getString(j + 1);
                }
            }
            stmt.close();

            // The first row baseline sits just below the heading rule at 260. With a 20-point
            // step, the 15th row lands at 272 + 14*20 = 552, inside the frame bottom at 575.
            int yAxisChar = 272;
            g.setFont(new java.awt.Font("Serif", Font.PLAIN, 9));
            for (int line = start; line < end; line++) {
                // Columns are read by position, so they depend on the select order of
                // print_Salesdetails. With the query built in main, 0 is slno, 4 ItemName, 9
                // BatchNo, 28 Com_Code and 24 the computed GrandTotal.
                g.drawString(arr[line][0], 22, yAxisChar);

                String line1 = arr[line][4].toString();
                // The item name is passed to the library wrapper with a width of 140, the space
                // between the column lines at 35 and 175.
                InfineLib_2.drawString(g, line1, 37, yAxisChar, 140);
                g.setFont(new java.awt.Font("Serif", Font.BOLD, 7));
                g.drawString(arr[line][9], 176, yAxisChar);
                g.drawString(arr[line][28], 226, yAxisChar);
                g.setFont(new java.awt.Font("Serif", Font.PLAIN, 8));
                int intSalesRate = fm.stringWidth(arr[line][15]);
                // The price is right-aligned: its width, measured with the 8-point Serif metrics,
                // is taken from 308, just left of the column line at 310.
                g.drawString(arr[line][15], (308 - intSalesRate), yAxisChar);
                int intQty = fm.stringWidth(arr[line][16]+" "+arr[line][13]);
                // Quantity and unit are drawn left-aligned as one string. With main's query these
                // are Qty and SalesUnit, for example "12 NOS".
                g.drawString(arr[line][16]+" "+arr[line][13], 313, yAxisChar);
                g.setFont(new java.awt.Font("Serif", Font.BOLD, 7));
                System.out.println("length" + arr[line][21].trim().length());

                // Each tax percent and amount is trimmed and right-aligned against an edge just
                // left of the next column line (364, 399, 419, 454, 471, 509), using the bold
                // 7-point metrics that match the font set above.
                int intSGST = fm1.stringWidth(arr[line][11].trim());
                g.drawString(arr[line][11].trim(), (364 - intSGST), yAxisChar);
                int intSGSTRs = fm1.stringWidth(arr[line][21].trim());
                g.drawString(arr[line][21].trim(), (399 - intSGSTRs), yAxisChar);

                int intCGST = fm1.stringWidth(arr[line][10].trim());
                g.drawString(arr[line][10].trim(), (419 - intCGST), yAxisChar);
                int intCGSTRs = fm1.stringWidth(arr[line][22].trim());
                g.drawString(arr[line][22].trim(), (454 - intCGSTRs), yAxisChar);

                int intIGST = fm1.stringWidth(arr[line][12].trim());
                g.drawString(arr[line][12].trim(), (471 - intIGST), yAxisChar);
                int intIGSTRs = fm1.stringWidth(arr[line][23].trim());
                g.drawString(arr[line][23].trim(), (509 - intIGSTRs), yAxisChar);

                g.setFont(new java.awt.Font("Serif", Font.PLAIN, 8));
                int intGrntTotal = fm.stringWidth(arr[line][24].trim());
                // The line total is right-aligned at 550, two points inside the frame edge at 552.
                g.drawString(arr[line][24].trim(), (550 - intGrntTotal), yAxisChar);
                yAxisChar += 20;
            }
        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Draws everything below the grid: the amount in words from NetAmount, the totals column, the
     * signatory block, the optional terms and declaration boxes, and the thank-you and website
     * lines. A null total makes trim throw, which is caught and shown, and the drawing stops
     * there.
     */
    public void footer(Graphics g, PageFormat pf) {
        try {
            Graphics2D g2d = (Graphics2D) g;

            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("Amount in words : ", 18, 585);
            g.drawString("E&OE", 18, 600);
            String amt = NetAmount;
            String str1, str2 = "";
            numberToWord w = new numberToWord();

            // A value with no fraction part gives 0 paise. Paise are the first two digits after the
            // point: for example, "125.50" and "125.5" both give 125 rupees and 50 paise.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            // Pads the fraction with "00" and keeps two digits, so "125.5" gives 50 paise and
            // "125.05" gives 5. A trailing "." with nothing after it gives "00", which is 0. The
            // -1 limit keeps that empty fraction part in the split.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            // " and ... Paise" is added only for non-zero paise, so "125.00" reads as the rupee
            // words followed by " Rupees  Only".
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }
            g.setFont(new java.awt.Font("Sans Serif", Font.ITALIC, 10));
            InfineLib_2.drawString(g, str1 + str2 + " Only", 110, 585, 460);
            
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("Gross Total", 400, 615);
            // Each total's width is measured with the 10-point Serif metrics and taken from 530,
            // so the values line up on their right edge. NetAmount uses 525 instead.
            int intGrandTotal = fm.stringWidth(GrandTotal.trim());
            g.drawString(GrandTotal.trim(), (530 - intGrandTotal), 615);
            g.drawString("AddDiscount", 400, 630);
            int intAddDiscount = fm.stringWidth(AddDiscount.trim());
            g.drawString(AddDiscount.trim(), (530 - intAddDiscount), 630);

            g.drawString("Roundoff", 400, 645);
            int intRoundoff = fm.stringWidth(Roundoff.trim());
            g.drawString(Roundoff.trim(), (530 - intRoundoff), 645);

            g.drawString("GST Total", 400, 660);
            int actual_width = fm.stringWidth(TotalTax.trim());
            g.drawString(TotalTax.trim(), (530 - actual_width), 660);
            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 12));
            g.drawString("NetAmount", 400, 675);
            int intNetAmount = fm.stringWidth(NetAmount.trim());
            g.drawString(NetAmount.trim(), (525 - intNetAmount), 675);

            // The width of "For " plus the company name is measured before the font changes. That
            // same width places this line's right end near 460 and starts the signatory lines at
            // 485 minus that width.
            int intCompName = fm.stringWidth("For " + ComName);
            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 14));
            g.drawString("For " + ComName, (460 - intCompName), 700);

            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 10));

            int intSign = fm.stringWidth("For " + ComName);
            g.drawString("Authorised Signatory", (485 - intSign), 750);
            g.drawString("(with Status & Seal)", (485 - intSign), 760);
            
            // The terms and declaration boxes appear only when their global flag equals 1. Any
            // other value leaves that area empty.
            if (Global_2.Terms == 1) {
                g.drawRoundRect(17, 610, 300, 90, 10, 10);
                g.drawString("TERMS & CONDITIONS ", 18, 620);
                g.drawLine(18, 622, 125, 622);
                g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 9));
                g.drawString("1. Interest @24% will be charged. It will remain up paid over 10 days", 18, 635);
                g.drawString("    after the delivery date.", 18, 645);
                g.drawString("2. Delivery Ex-Godown , Our risk and responsibility ceases after ", 18, 655);
                g.drawString("    goods leave up godown.", 18, 665);
                g.drawString("3. We are not responsible for any loss or damage or leakage in travel as", 18, 675);
                g.drawString("    goods are dispatched on account and risk of the purchaser.", 18, 685);
                g.drawString("4. Any disputes against this subject to Ernakulum Jurisdiction only.", 18, 695);
            }
            if (Global_2.Declaration == 1) {
                g.drawRoundRect(17, 700, 300, 60, 10, 10);
                g.drawString("DECLARATION : ", 18, 710);
                g.drawLine(18, 712, 85, 712);
                g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 9));
                g.drawString("(To be furnished by the seller)", 18, 725);
                g.drawString("Certified that all the particulars shown in the above GST Invoice are true", 18, 735);
                g.drawString("and correct and that my/our Registration under GST Act 2017 is valid ", 18, 745);
                g.drawString("as on the date of this Bill.", 18, 755);
            }
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 11));
            // ThankYou is the text privilege loaded in the constructor, so it is the same on every
            // page of the job.
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1550, g);
            InfineLib_2.drawCenteredString(Website, 590, 1570, g);
            
        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * printDialog returns false when the user cancels, and then nothing is printed. Otherwise
     * job.print calls print with page index 0, 1 and so on, on this same object, until it returns
     * NO_SUCH_PAGE.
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
                javax.swing.JOptionPane.showMessageDialog(null, ex.getMessage());

            }
        }
    }

    /**
     * Runs the invoice on its own: sets bill 1 and form type 1, builds the four queries from those
     * and Global_2's company and financial-year IDs, then prints.
     */
    public static void main(String[] args) {
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.BILL_NO = "1";
        Global_2.Prn_FormTypeId = "1";
        // The select order of this detail query sets the positions Navigation reads, so inserting
        // or removing a column shifts every index used there. GrandTotal adds SGST and CGST
        // amounts when IGST is 0, and the IGST amount otherwise, each to the total less discount.
        Global_2.print_Salesdetails = "select SD.slno as slno ,SD.Type as Type,SD.SalesCode as SalesCode,SD.ItemId as ItemId,I.ItemName as ItemName,"
                + "SD.DUnit,SD.DQty,SD.DUnit1,SD.DQty1,SD.BatchNo as BatchNo,  SD.SCGST as CGST,SD.SSGST as SGST, SD.SIGST as IGST,"
                + "SD.SalesUnit as SalesUnit,SD.MRPRate as MRPRate,SD.SalesRate as SalesRate,SD.Qty as Qty, SD.Total as Total,SD.Disc,SD.DiscPer,"
                + "cast(round(cast(SD.Total as float)-cast(SD.Disc as float),2) as numeric(36,2)) as TaxableValue,SD.SCGSTRs as CGSTRs,SD.SSGSTRs as SGSTRs,"
                + " SD.SIGSTRs as IGSTRs,CASE  SD.SIGST  WHEN 0 THEN cast(round(cast(SD.SCGSTRs as float)+cast(SD.SSGSTRs as float)+cast(SD.Total as float)-cast(SD.Disc as float),2) as numeric(36,2))"
                + "ELSE cast(round(cast(SD.SIGSTRs as float)+cast(SD.Total as float)-cast(SD.Disc as float),2) as numeric(36,2)) END as GrandTotal,"
                + "sd.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,I.Com_Code,I.SalesUnit As Unit"
                + " from SalesDetails SD INNER JOIN Item_Medical IM ON IM.Item_MId=SD.ItemId INNER JOIN Item I ON I.ItemId=IM.ItemId"
                + " LEFT JOIN Unit u On u.Unitid= SD.UnitId LEFT JOIN Brand B ON B.BrandId=I.BrandName LEFT JOIN Category C ON C.CategoryId=I.Category "
                + " WHERE SD.Billno='" + Global_2.BILL_NO + "'  and SD.FormType='" + Global_2.Prn_FormTypeId + "'  and SD.CompanyId='" + Global_2.COM_ID + "' "
                + "and SD.FinYearID='" + Global_2.FIN_ID + "' ORDER BY SD.slno";

        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,"
                + "GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,"
                + "P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,PONo,CurrentDate from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "'"
                + " and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,"
                + "Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1' "
                + " and CompanyId='" + Global_2.COM_ID + "'";
        // With Vehicle 1 and S_Bank 2, header draws the vehicle box without bank details. Terms 2
        // leaves out the terms block, and Declaration 1 draws the declaration.
        Global_2.Vehicle = 1;
        Global_2.S_Bank = 2;
        Global_2.Terms = 2;
        Global_2.Declaration = 1;
        CARE_SYSTEMS_GST_Com_T_TAmt_Unit_Q_Gross_A4 Frm8 = new CARE_SYSTEMS_GST_Com_T_TAmt_Unit_Q_Gross_A4();
        Frm8.Autoprint();

    }

}
