/*
 * Prints a sales-return GST invoice through the Java printing API, using data read from the
 * database. The constructor copies the connection settings from Global_2 into InfineLib_2, opens a
 * DbConn, loads the thank-you text and collects the print services. Autoprint hands this Printable
 * to a PrinterJob, which calls print once for each page index. Each call re-runs the sales,
 * company, bank and customer queries into fields, works out the page breaks on the first call
 * only, and then draws the header, the item rows (Navigation) and the footer. The fields are the
 * state these methods share, so print has to fill them before the drawing methods read them.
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

public class SalesReturn_GST_BILL implements Printable {

    /**
     * sdf1 parses SalesDate as it is stored (year-month-day) and sdf2 turns it into day-month-year
     * for the printed bill.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");

    DbConn con;

    private PrintService[] printService;
    private String text;
    /**
     * Holds the page currently being printed, copied from print's argument so that Navigation can
     * pick the rows for that page.
     */
    int pageIndex;
    /**
     * Holds the first row index of each page after the first. It stays null until the first print
     * call fills it, and later pages reuse it.
     */
    int[] pageBreaks;
    /**
     * Sized to the number of detail rows. Only its length is read, to count rows for paging.
     */
    String[] textLines;
    int rowCount = 0;
    String CessTotal;
    String Sdate;
    String NetAmount;
    String Roundoff;
    String GrandTotal;
    String AddDiscount;
    String TotalTax;
    /**
     * Holds the party id from the sales-return row. When it is null or "0", no customer lookup
     * runs and CustomerName keeps the PartyName from that row.
     */
    String FormPartyID = null;
    String VehicleNo;
    String DriverID;
    String DriverName;
    String DriverDLNo;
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
    String DLNo;
    String CSTNo;
    String State;
    String StateCode;
    /**
     * The receiver fields start as empty strings so that header draws blanks rather than failing
     * when no customer row is fetched.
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
    String custState = "";
    String custStateCode = "";
    String PONo = "";
    String BankName = "";
    String Branch = "";
    String AcNo = "";
    String IFSC = "";

    /**
     * The static InfineLib_2 settings are assigned before new DbConn(), so the connection opens
     * against Global_2's current database and user. privilege() runs after this because it needs
     * con.
     */
    public SalesReturn_GST_BILL() {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        privilege();
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * The PrinterJob may call this more than once for the same page index, and each call
     * re-queries all header data. It returns NO_SUCH_PAGE when the index is past the last page or
     * when any step throws, and either result ends the job at that page.
     */
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {

        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        metrics.getHeight();
        try {
            // Only the first row of each query is read. When no row comes back, the fields keep
            // whatever values they held before, which is null on the first call.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            System.out.println("print_Sales " + Global_2.print_Sales);
            if (rs_sales.next()) {
                // The date text must match yyyy-MM-dd. Otherwise parse throws ParseException, and
                // the catch below shows the message and returns NO_SUCH_PAGE.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate = ds2;
                PONo = rs_sales.getString("PONo");
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                NetAmount = rs_sales.getString("NetAmount");
                // A null PartyID makes trim throw, and the catch below turns that into a message
                // and NO_SUCH_PAGE.
                FormPartyID = rs_sales.getString("PartyID").trim();
                CustomerName = rs_sales.getString("PartyName");
                VehicleNo = rs_sales.getString("VehicleNo");
                DriverID = rs_sales.getString("DriverID");
                DriverName = rs_sales.getString("DriverName");
                DriverDLNo = rs_sales.getString("DriverDLNo");
                CessTotal = rs_sales.getString("CessTotal");
            }

            //company details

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
                // The "Code : " label is stored as part of the value, so header prints StateCode
                // exactly as it is.
                StateCode = "Code : " + rs_Header.getString("SCode");
            }

            //Bank details

            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            System.out.println("print_Bank " + Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }

            //Customer details

            if (FormPartyID != null && !FormPartyID.equals("0")) {
                // The customer master overrides the sales row's PartyName when a matching
                // CustomerId row exists. The id is bound as a string parameter instead of being
                // concatenated into the SQL.
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode  from Customer C LEFT JOIN State S ON C.State=S.StateId where CustomerId=?";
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
            // Example with 31 detail rows and 15 lines per page: numBreaks = 30/15 = 2 and
            // pageBreaks = {15, 30}, giving pages 0 to 2. With 15 rows, 14/15 = 0, so there is one
            // page. With 0 rows, (-1)/15 truncates to 0, so there is still one page with no item
            // rows.
            if (pageBreaks == null) {
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                int linesPerPage = 15;
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }
            // Valid indices run from 0 to pageBreaks.length inclusive, so the job has
            // pageBreaks.length + 1 pages.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }
            // header translates the shared Graphics to the imageable area first, so Navigation and
            // footer draw in that shifted space during the same call.
            header(g, pf);
            Navigation(g, pf);
            footer(g, pf);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        return Printable.PAGE_EXISTS;

    }

    /**
     * Reads the Thankyou column into Global_2.ThankYou for the footer. When several rows exist,
     * the last one read wins.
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
     * Splits text into 28-character chunks with a \G lookbehind regex and draws each chunk 7 units
     * below the previous one, starting 3 above y. Example: 60 characters give chunks of 28, 28 and
     * 4 at y-3, y+4 and y+11.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y = y - 10;
        for (String line : text.split("(?<=\\G.{28})")) {
            y = y + 7;
            g.drawString(line, x, y);
        }
    }

    /**
     * Draws the top of every page: the company block, invoice number and date, the receiver box,
     * optional bank and vehicle boxes, and the item table headings and grid.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // From here on, every coordinate is relative to the imageable origin. Because g is the
            // object passed to Navigation and footer, the shift also applies to them.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 590, 130, g);
            InfineLib_2.drawCenteredString(PhOff + ", " + Mobile, 590, 155, g);
            InfineLib_2.drawCenteredString(Email, 590, 180, g);


            Global_2.GST =1;
            if (Global_2.GST == 1) {
                g.setFont(new Font("Sans Serif", Font.BOLD, 9));
                // The null check comes first so isEmpty is never called on null. The GSTIN line is
                // skipped for an empty value or "0".
                if (GSTIN != null && !(GSTIN.isEmpty()) && !(GSTIN.equalsIgnoreCase("0"))) {
                    InfineLib_2.drawCenteredString("GSTIN : " + GSTIN + "  " + State + "  " + StateCode, 590, 205, g);
                }
            }

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));

            Global_2.FormName = "Form GST INVOICE";

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 590, 268, g);

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            InfineLib_2.drawCenteredString("Sales Return", 590, 298, g);

            // BILL NO ,BILL DATE


            g.drawString("Invoice No ", 50, 120);
            // Uses the same Global_2.BILL_NO that the print queries filter on.
            g.drawString(": " + Global_2.BILL_NO, 110, 120);
            g.drawString("PO No ", 50, 135);
            g.setFont(new Font("Sans Serif", Font.BOLD, 8));
            g.drawString(": " + PONo, 110, 135);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.drawString("Date :" + Sdate, 465, 120);

            //cust details
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            // The receiver block is drawn on fixed 10-unit baselines from 180 to 220, inside the
            // box drawn from y 155 with height 70.
            g.drawString("Details of Receiver(Billed to)", 18, 165);
            g.drawLine(19, 167, 140, 167);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString(CustomerName, 19, 180);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(custAddress1, 19, 190);
            g.drawString(custAddress2 + " - " + custPinCode, 19, 200);
            g.drawString("Ph: " + custMobile + " - " + custtelOffice, 19, 210);

            // Same test as the company GSTIN. Without a usable GSTIN, only the state name and code
            // are printed on that line.
            if (custGSTIN != null && !(custGSTIN.isEmpty()) && !(custGSTIN.equalsIgnoreCase("0"))) {
                g.drawString("GSTIN : " + custGSTIN + "  " + custState + " " + custStateCode, 19, 220);
            } else {
                g.drawString(custState + " " + custStateCode, 19, 220);
            }

            // Global_2.Vehicle and S_Bank choose the layout. 2/1 gives a bank box on the right.
            // 1/1 narrows the receiver box to 232 wide and adds a vehicle box in the middle and a
            // bank box on the right. 1/2 gives a vehicle box on the right. Any other combination
            // draws no boxes and no bank or vehicle lines.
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
                g.drawRoundRect(18, 155, 232, 70, 10, 10);
                g.drawRoundRect(250, 155, 150, 70, 10, 10);
                g.drawRoundRect(400, 155, 150, 70, 10, 10);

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

            // SGST, CGST and IGST each sit over two sub-columns, percent and amount, with the
            // sub-labels on the lower baseline at 255.
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));

            g.drawString("Sl", 18, 240);
            g.drawString("No", 18, 255);
            g.drawString("Product Description", 55, 240);
            g.drawString("Batch No", 177, 240);
            g.drawString("HSN", 232, 240);
            g.drawString("Price", 275, 240);
            g.drawString("Qty", 318, 240);
            g.drawString("%", 352, 255);
            g.drawString("SGST", 360, 240);
            g.drawString("Amt", 375, 255);
            g.drawString("%", 405, 255);
            g.drawString("CGST", 415, 240);
            g.drawString("Amt", 425, 255);
            g.drawString("%", 462, 255);
            g.drawString("IGST", 467, 240);
            g.drawString("Amt", 480, 255);
            g.drawString("Total", 515, 240);

            //TABLE BORDER


            g.drawRoundRect(17, 225, 535, 350, 10, 10);

            // This horizontal rule spans only the tax columns, from 345 to 510. The percent
            // dividers start at 245 so that each tax heading covers both of its sub-columns.
            g.drawLine(345, 245, 510, 245);
            g.drawLine(17, 260, 552, 260);
            g.drawLine(35, 225, 35, 575); //sl
            g.drawLine(175, 225, 175, 575); //product desc
            g.drawLine(225, 225, 225, 575); //batch
            g.drawLine(265, 225, 265, 575); //hsn
            g.drawLine(310, 225, 310, 575); //price
            g.drawLine(345, 225, 345, 575); //Qty
            g.drawLine(365, 245, 365, 575); //sgst percent
            g.drawLine(400, 225, 400, 575); //sgst amt
            g.drawLine(420, 245, 420, 575); //cgst percent
            g.drawLine(455, 225, 455, 575); //cgst amt
            g.drawLine(475, 245, 475, 575); //igst percent
            g.drawLine(510, 225, 510, 575); //igst amt


        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Counts the detail rows by moving a scrollable cursor to the last row and reading its row
     * number. It runs only while textLines is null, so the count stays fixed for the rest of the
     * job.
     */
    private void initTextLines(Graphics g) {
        try {
            if (textLines == null) {
                if (con == null) {
                    con = new DbConn();
                }
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                // A scroll-insensitive cursor is needed for last() and beforeFirst(). A
                // forward-only result set would throw on them.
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
            // If counting fails, textLines stays null, textLines.length in print then throws, and
            // print's catch returns NO_SUCH_PAGE.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws the item rows for the current page. It re-runs the detail query, copies every row into
     * a string matrix, and draws rows start to end-1, one 20-unit step apart.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            Font font1 = new Font("Serif", Font.BOLD, 7);
            FontMetrics fm1 = g.getFontMetrics(font1);
            int lineHeight1 = fm.getHeight();
            // With pageBreaks {15, 30}: page 0 covers rows 0 to 14, page 1 covers rows 15 to 29,
            // and page 2 covers row 30 to the last row.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length)
                    ? textLines.length : pageBreaks[pageIndex];
            if (con == null) {
                con = new DbConn();
            }
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);

            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();

            // The matrix is indexed from 0 while JDBC columns are numbered from 1, hence j+1
            // below. The column indexes used later follow the select order of print_Salesdetails,
            // so reordering that select moves every printed value.
            String arr[][] = new String[rowSize][columnSize];
            // The i < rowSize bound keeps writes inside arr even if more rows come back than were
            // counted.
            for (int i = 0; rslt.next() && i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }
            stmt.close();
            // The first baseline sits just under the heading rule at 260. Fifteen rows end at 272
            // + 14*20 = 552, still above the table bottom at 575.
            int yAxisChar = 272;

            g.setFont(new Font("Serif", Font.PLAIN, 9));

            for (int line = start; line < end; line++) {

                //srno
                g.drawString(arr[line][0], 22, yAxisChar);

                // Index 4 is ItemName in the query main builds. It starts just right of the Sl
                // column line at 35.
                String line1 = arr[line][4].toString();//product Description

                InfineLib_2.drawString(g, line1, 37, yAxisChar, 140);

                g.setFont(new Font("Serif", Font.BOLD, 7));
                g.drawString(arr[line][9], 176, yAxisChar);//batchno

                // Index 28 is I.Com_Code in the query main builds. It is printed under the HSN
                // heading.
                g.drawString(arr[line][28], 226, yAxisChar);//HSN

                g.setFont(new Font("Serif", Font.PLAIN, 8));
                // Right-aligns the value by subtracting its measured width from the right edge.
                // Example: a value 40 units wide starts at 268 and ends at 308, just left of the
                // line at 310. fm matches the plain 8-point font set on the line before.
                int intSalesRate = fm.stringWidth(arr[line][15]);
                g.drawString(arr[line][15], 308 - intSalesRate, yAxisChar);//price


                int intQty = fm.stringWidth(arr[line][16] +" "+  arr[line][13]);
                // Quantity and unit are joined with a space and left-aligned at 313, just right of
                // the price column line.
                g.drawString(arr[line][16] +" "+ arr[line][13], 313, yAxisChar);//qty

                g.setFont(new Font("Serif", Font.BOLD, 7));

                //sgst percent

                System.out.println("length" + arr[line][21].trim().length());

                // fm1 measures with the bold 7-point font set above. The right edges 364, 399,
                // 419, 454, 471 and 509 fall just left of the column lines at 365, 400, 420, 455,
                // 475 and 510.
                int intSGST = fm1.stringWidth(arr[line][11].trim());
                g.drawString(arr[line][11].trim(), 364 - intSGST, yAxisChar);

                int intSGSTRs = fm1.stringWidth(arr[line][21].trim());
                g.drawString(arr[line][21].trim(), 399 - intSGSTRs, yAxisChar);

                //cgst percent

                int intCGST = fm1.stringWidth(arr[line][10].trim());
                g.drawString(arr[line][10].trim(), 419 - intCGST, yAxisChar);

                int intCGSTRs = fm1.stringWidth(arr[line][22].trim());
                g.drawString(arr[line][22].trim(), 454 - intCGSTRs, yAxisChar);


                //igst percent

                int intIGST = fm1.stringWidth(arr[line][12].trim());
                g.drawString(arr[line][12].trim(), 471 - intIGST, yAxisChar);

                int intIGSTRs = fm1.stringWidth(arr[line][23].trim());
                g.drawString(arr[line][23].trim(), 509 - intIGSTRs, yAxisChar);


                g.setFont(new Font("Serif", Font.PLAIN, 8));

                // Index 24 is the per-row GrandTotal column. Its right edge at 550 stays inside
                // the border at 552.
                int intGrntTotal = fm.stringWidth(arr[line][24].trim());
                g.drawString(arr[line][24].trim(), 550 - intGrntTotal, yAxisChar);//total


                yAxisChar = yAxisChar + 20;
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws the bottom of the page: NetAmount in words, the totals column, the signature block,
     * the optional terms and declaration boxes, and the thank-you and website lines.
     */
    public void footer(Graphics g, PageFormat pf) {

        try {
            Graphics2D g2d = (Graphics2D) g;
            Font font = new Font("Sans Serif", Font.PLAIN, 11);
            FontMetrics fm = g.getFontMetrics(font);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));

            g.drawString("Amount in words : ", 18, 585);

            g.drawString("E&OE", 18, 600);

            String amt = NetAmount;
            String fpart = "";
            String str1 = "";
            String str2 = "";


            numberToWord w = new numberToWord();
            // Example: NetAmount "1250.50" gives 1250 rupees. Splitting with -1 keeps the fraction
            // "50", padding gives "5000", and the first two digits give 50 paise. "1250.5" becomes
            // "500", so it is read as 50 paise. "1250" has no dot, so paise is 0 and the "and ...
            // Paise" part is left out. Null or non-numeric text throws and is caught below.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            // Zero paise adds nothing, so the words end as "... Rupees  Only".
            if (paise != 0) {
                str2 = str2 + " and";
                fpart = w.convert(paise);
                str2 += " " + fpart;
                str2 += " Paise";
            }
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            InfineLib_2.drawString(g, str1 + str2 + " Only", 110, 585, 460);

            //AMOUNT DETAILS
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));

            g.drawString("Gross Total", 400, 600);
            g.drawString(":", 470, 600);
            // Each total is trimmed and right-aligned to 535 using the plain 11-point metrics. A
            // null total throws here, the catch shows the message, and the rest of the footer is
            // not drawn.
            int intGrandTotal = fm.stringWidth(GrandTotal.trim());
            g.drawString(GrandTotal.trim(), 535 - intGrandTotal, 600);

            g.drawString("Discount", 400, 615);
            g.drawString(":", 470, 615);
            int intAddDiscount = fm.stringWidth(AddDiscount.trim());
            g.drawString(AddDiscount.trim(), 535 - intAddDiscount, 615);

            g.drawString("Roundoff", 400, 630);
            g.drawString(":", 470, 630);
            int intRoundoff = fm.stringWidth(Roundoff.trim());
            g.drawString(Roundoff.trim(), 535 - intRoundoff, 630);

            g.drawString("GST Total", 400, 645);
            g.drawString(":", 470, 645);
            int actual_width = fm.stringWidth(TotalTax.trim());
            g.drawString(TotalTax.trim(), 535 - actual_width, 645);

            g.drawString("Cess Total", 400, 660);
            g.drawString(":", 470, 660);
            int intCess = fm.stringWidth(CessTotal.trim());
            g.drawString(CessTotal.trim(), 535 - intCess, 660);

            g.drawString(":", 470, 675);
            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            g.drawString("NetAmount", 400, 675);
            // The net amount is right-aligned to 533 with the same plain 11-point metrics,
            // although it is drawn in bold 12.
            int intNetAmount = fm.stringWidth(NetAmount.trim());
            g.drawString(NetAmount.trim(), 533 - intNetAmount, 675);//net amount

            g.setFont(new Font("Sans Serif", Font.BOLD, 14));
            // The company line is placed so that its measured width ends at 460. Both signature
            // lines reuse that width, offset from 485.
            int intCompName = fm.stringWidth("For " + ComName);
            g.drawString("For " + ComName, 460 - intCompName, 700);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            int intSign = fm.stringWidth("For " + ComName);
            g.drawString("Authorised Signatory", 485 - intSign, 750);
            g.drawString("(with Status & Seal)", 485 - intSign, 760);


            //Terms
            if (Global_2.Terms == 1) {
                // Drawn only when Global_2.Terms is 1. main sets it to 2, so the standalone run
                // leaves this box out.
                g.drawRoundRect(17, 610, 300, 90, 10, 10);
                g.drawString("TERMS & CONDITIONS ", 18, 620);
                g.drawLine(18, 622, 125, 622);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                g.drawString("1. Interest @24% will be charged. It will remain up paid over 10 days", 18, 635);
                g.drawString("    after the delivery date.", 18, 645);
                g.drawString("2. Delivery Ex-Godown , Our risk and responsibility ceases after ", 18, 655);
                g.drawString("    goods leave up godown.", 18, 665);
                g.drawString("3. We are not responsible for any loss or damage or leakage in travel as", 18, 675);
                g.drawString("    goods are dispatched on account and risk of the purchaser.", 18, 685);
                g.drawString("4. Any disputes against this subject to Ernakulum Jurisdiction only.", 18, 695);
            }
            //Declaration
            if (Global_2.Declaration == 1) {
                // Drawn only when Global_2.Declaration is 1, which main sets. The box sits
                // directly under the terms box at y 700.
                g.drawRoundRect(17, 700, 300, 60, 10, 10);
                g.drawString("DECLARATION : ", 18, 710);
                g.drawLine(18, 712, 85, 712);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                g.drawString("(To be furnished by the seller)", 18, 725);
                g.drawString("Certified that all the particulars shown in the above GST Invoice are true", 18, 735);
                g.drawString("and correct and that my/our Registration under GST Act 2017 is valid ", 18, 745);
                g.drawString("as on the date of this Bill.", 18, 755);
            }

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            // ThankYou is the value privilege() loaded when the object was built.
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1550, g);
            InfineLib_2.drawCenteredString(Website, 590, 1570, g);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Shows the print dialog. When the user cancels, printDialog returns false and nothing prints.
     * A PrinterException from print is shown in a message box.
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

    /**
     * Standalone entry point. It fills Global_2 with a bill number, a form type, the four SQL
     * strings that print, initTextLines and Navigation execute, and the layout flags, and then
     * starts printing.
     */
    public static void main(String[] args) {
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        /*Stand alone test using hard-coded text*/
        Global_2.BILL_NO = "1";
        // The detail and sales-return queries that follow both filter on bill number, form type,
        // company and financial year. Their text is built once here, so the Global_2 values at
        // this moment are fixed into the SQL. In the detail query, a row with SIGST 0 totals
        // CGSTRs + SGSTRs + Total - Disc, otherwise IGSTRs + Total - Disc. Example: Total 100,
        // Disc 10 and CGSTRs = SGSTRs = 4.50 give 99.00.
        Global_2.Prn_FormTypeId = "1";


        //*** Sales Details Print Sql *******
        Global_2.print_Salesdetails = "select SD.slno as slno ,SD.Type as Type,SD.SalesCode as SalesCode,SD.ItemId as ItemId,I.ItemName as ItemName,SD.DUnit,SD.DQty,SD.DUnit1,SD.DQty1,SD.BatchNo as BatchNo,  SD.SCGST as CGST,SD.SSGST as SGST, SD.SIGST as IGST,SD.SalesUnit as SalesUnit,SD.MRPRate as MRPRate,SD.SalesRate as SalesRate,SD.Qty as Qty, SD.Total as Total,SD.Disc,SD.DiscPer,cast(round(cast(SD.Total as float)-cast(SD.Disc as float),2) as numeric(36,2)) as TaxableValue,SD.SCGSTRs as CGSTRs,SD.SSGSTRs as SGSTRs, SD.SIGSTRs as IGSTRs,CASE  SD.SIGST  WHEN 0 THEN cast(round(cast(SD.SCGSTRs as float)+cast(SD.SSGSTRs as float)+cast(SD.Total as float)-cast(SD.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(SD.SIGSTRs as float)+cast(SD.Total as float)-cast(SD.Disc as float),2) as numeric(36,2)) END as GrandTotal,sd.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,I.Com_Code,I.SalesUnit As Unit from SalesReturn_Details SD INNER JOIN Item_Medical IM ON IM.Item_MId=SD.ItemId INNER JOIN Item I ON I.ItemId=IM.ItemId LEFT JOIN Unit u On u.Unitid= SD.UnitId LEFT JOIN Brand B ON B.BrandId=I.BrandName LEFT JOIN Category C ON C.CategoryId=I.Category  WHERE SD.Billno='" + Global_2.BILL_NO + "'  and SD.FormType='" + Global_2.Prn_FormTypeId + "'  and SD.CompanyId='" + Global_2.COM_ID + "' and SD.FinYearID='" + Global_2.FIN_ID + "' ORDER BY SD.slno";

        //*** Sales Print Sql *******

        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,PONo,CurrentDate,CessTotal from SalesReturn  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";

        // Returns the company's address and contact columns plus SName and SCode from State, which
        // header prints as State and StateCode.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";

        // Selects the company's bank rows where DefaultBnk is '1'. print reads only the first of
        // them.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";


        // Vehicle 1 with S_Bank 2 selects the vehicle-only box on the right of the receiver box.
        Global_2.Vehicle = 1;
        Global_2.S_Bank = 2;
        Global_2.Terms = 2;
        Global_2.Declaration = 1;

        // The queries above must be set before printing starts, because print reads them during
        // job.print. The constructor opens the connection that those queries use.
        SalesReturn_GST_BILL Frm8 = new SalesReturn_GST_BILL();
        Frm8.Autoprint();


    }
}
