/*
 * Prints a GST tax invoice through Java's Printable callback, with company, customer, item-table
 * and totals sections. The constructor copies connection settings from Global_2 into InfineLib_2,
 * opens a DbConn and loads the thank-you line; Autoprint shows the print dialog and hands this
 * object to a PrinterJob. On each print call the sales, company, bank and customer rows are reread
 * using SQL strings held in Global_2, and the page breaks are fixed once from the detail-row
 * count. Then header, Navigation and footer draw, in that order, onto the same translated
 * Graphics. Running totals live in instance fields that Navigation fills and resets and footer
 * reads, and main builds sample queries for bill 1 before printing.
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
 * The PrinterJob calls print with page indexes 0, 1, 2 and so on until NO_SUCH_PAGE comes back,
 * and it may call the same index more than once, so all state needed across calls is kept in
 * fields.
 */
public class GST_Service_A4_Half implements Printable {

    /**
     * sdf1 reads database dates in year-month-day order and sdf2 rewrites them as day-month-year
     * for the invoice.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Two fixed decimals and no grouping, so 1234.5 becomes "1234.50" and 0 becomes "0.00".
     */
    DecimalFormat df = new DecimalFormat("########0.00");

    DbConn con;
    private PrintService[] printService;
    private String text;
    /**
     * Copy of the current page index, read by Navigation to pick which detail rows belong on this
     * page.
     */
    int pageIndex;
    /**
     * Row indexes at which each page after the first begins; null until the first print call, then
     * kept for the life of the object.
     */
    int[] pageBreaks;
    /**
     * Sized to the number of detail rows; only its length is read, to find the end of the last
     * page.
     */
    String[] textLines;

    int rowCount = 0;
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID,
            VehicleNo, DriverID, DriverName, DriverDLNo, CessTotal,
            ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";

    /**
     * Pairs of scratch and running values: each row's amount goes into the single variable and is
     * added to the matching _total, which Navigation prints on the totals row.
     */
    float disc_total = 0, disc = 0, qty_total = 0, qty = 0, total_total = 0, total = 0, sgst_total = 0, sgst = 0, cgst_total = 0, cgst = 0, igst_total = 0, igst = 0,
            gross_total = 0, gross = 0, value_total = 0, value = 0;

    /**
     * The InfineLib_2 assignments come before new DbConn(), so the database name, host and
     * credentials from Global_2 are already in place when the connection object is created.
     */
    public GST_Service_A4_Half() {

        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;

        con = new DbConn();
        // Needs con, so it must run after the DbConn is built; it fills Global_2.ThankYou, which
        // footer prints.
        privilege();
        printService = PrinterJob.lookupPrintServices();

    }

    /**
     * Any exception in the queries or drawing shows its message in a dialog and reports
     * NO_SUCH_PAGE, which ends the job. Otherwise the page exists while pIndex is at most the
     * number of page breaks.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {

        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        metrics.getHeight();

        try {

            System.out.println("print_Sales " + Global_2.print_Sales);

            // The sales row is reread on every call, so repeated calls for one page redraw from
            // fresh data.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);

            // When no sales row matches, these fields keep their earlier values, which are null on
            // the first call.
            if (rs_sales.next()) {
                // SalesDate must be in year-month-day form; any other text makes parse throw, and
                // the catch below turns that into a dialog and NO_SUCH_PAGE.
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

                // trim strips any spaces around the stored value; the sample query in main
                // replaces a null CessTotal with '0', so footer can right-align a real string.
                CessTotal = rs_sales.getString("CessTotal").trim();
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
                // The company state code gets its "Code : " label here, while the customer state
                // code is printed bare.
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

            // A null PartyID or "0" means no stored customer. The PartyName from the sales row
            // then stays as CustomerName, and the address fields keep their empty-string defaults.
            if (FormPartyID != null && !FormPartyID.equals("0")) {
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                System.out.println(CustomerSql);
                // The customer id is bound as a parameter instead of being joined into the SQL
                // text.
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

            // Pagination is worked out once, at five detail rows per page. With 12 rows, (12-1)/5
            // = 2 breaks at rows 5 and 10, giving pages 0, 1 and 2 for rows 0-4, 5-9 and 10-11.
            // With 5 rows, 4/5 = 0 breaks and one page; with 0 rows, -1/5 truncates to 0, so there
            // is still one page, with an empty table.
            if (pageBreaks == null) {
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);

                int linesPerPage = 5;
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }

            }

            // With 2 breaks, index 2 is the last page and index 3 stops the job.
            if (pageIndex > pageBreaks.length) {
                return Printable.NO_SUCH_PAGE;
            }

            // Order matters: header translates the Graphics to the printable origin, and the
            // coordinates in Navigation and footer are measured from that origin. Navigation also
            // sets disc_total, which footer prints.
            header(g, pf);
            Navigation(g, pf);
            footer(g, pf);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return Printable.NO_SUCH_PAGE;
        }

        return Printable.PAGE_EXISTS;

    }

    /**
     * When several privilege rows exist, the last one read wins; with none, Global_2.ThankYou
     * keeps its previous value.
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
     * With a 60-character text, the pieces have 28, 28 and 4 characters and are drawn at y-3, y+4
     * and y+11.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        //decrement y to compensate for acendent of first line
        y = y - 10;

        //Pattern will split a string every 28th character
        for (String line : text.split("(?<=\\G.{" + 28 + "})")) {
            y = y + 7;
            //draw the string
            g.drawString(line, x, y);
        }
    }

    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            // The translation stays on this Graphics for the rest of the page, so every later
            // coordinate in this class is relative to the imageable area.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            int intY = 0;
            // The flag is set to 1 just before it is tested, so the GSTIN and FSSAI lines are
            // drawn on every page, and Global_2.GST stays 1 afterwards.
            Global_2.GST = 1;

            if (Global_2.GST == 1) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                // A null, empty or "0" value counts as absent, and its label is not drawn.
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
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 590, 49, g);
            InfineLib_2.drawCenteredString(PhOff + ", " + Mobile, 590, 74, g);
            InfineLib_2.drawCenteredString(Email, 590, 97, g);

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));

            // Overwrites the shared Global_2.FormName on each page before it is drawn as the
            // title.
            Global_2.FormName = "GST INVOICE-CASH / CREDIT";

            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 595, 125, g);

            g.drawString("Invoice No : " + Global_2.BILL_NO, 22, 65);
            g.drawString("Date :" + Sdate, 470, 65);
            // The rounded box spans y 70 to 132 and frames the invoice number, date and receiver
            // block.
            g.drawRoundRect(17, 70, 558, 62, 10, 10);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Details of Receiver(Billed to)", 21, 79);
            g.drawLine(21, 80, 148, 80);

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString(CustomerName, 19, 90);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));

            // Each customer line is 10 units below the last: address at 100, then 110, 120 and
            // 130, the last still inside the box.
            intY = 100;
            g.drawString(custAddress1, 19, intY);

            g.drawString(custAddress2 + " - " + custPinCode, 19, intY += 10);
            g.drawString(custMobile + " - " + custtelOffice, 19, intY += 10);

            // The customer's state and code are printed in either case; the GSTIN is added only
            // when it is present.
            if (custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")) {
                g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 19, intY += 10);
            } else {
                g.drawString(custState + "  " + custStateCode, 19, intY += 10);
            }

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // The item table runs from y 135 to 275. The vertical lines below sit just right of
            // the points where Navigation right-aligns each value; for example, Amount ends at x
            // 302 and its line is at 305.
            g.drawRoundRect(17, 135, 558, 140, 10, 10);

            g.drawString("S.", 18, 147);
            g.drawString("N", 18, 160);
            g.drawString("Commodity", 85, 150);
            g.drawString("Qty", 195, 150);
            g.drawString("SAC", 228, 150);
            g.drawString("Amount", 263, 150);
            g.drawString("Disc", 310, 150);
            g.drawString("Taxable", 342, 147);
            g.drawString("Value", 347, 160);
            g.drawString("SGST", 395, 147);
            g.drawString("%", 392, 160);
            g.drawString("Amt", 411, 160);
            g.drawString("CGST", 445, 147);
            g.drawString("%", 442, 160);
            g.drawString("Amt", 461, 160);
            g.drawString("IGST", 495, 147);
            g.drawString("%", 492, 160);
            g.drawString("Amt", 511, 160);
            g.drawString("Gross", 541, 147);
            g.drawString("Total", 545, 160);
            g.drawLine(385, 150, 535, 150);
            g.drawLine(17, 165, 575, 165);
            // The S.N divider stops at 262, so the totals row beneath it is one open strip.
            g.drawLine(30, 135, 30, 262);
            g.drawLine(190, 135, 190, 275);
            g.drawLine(215, 135, 215, 275);
            g.drawLine(260, 135, 260, 275);
            g.drawLine(305, 135, 305, 275);
            g.drawLine(340, 135, 340, 275);
            g.drawLine(385, 135, 385, 275);
            g.drawLine(405, 150, 405, 275);
            g.drawLine(435, 135, 435, 275);
            g.drawLine(455, 150, 455, 275);
            g.drawLine(485, 135, 485, 275);
            g.drawLine(505, 150, 505, 275);
            g.drawLine(535, 135, 535, 275);
            // The line at 262 separates the item rows from the totals row that Navigation draws at
            // y 272.
            g.drawLine(17, 262, 575, 262);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Counts the detail rows by moving the cursor to the last row and reading its row number. This
     * needs the scroll-insensitive statement, because a forward-only cursor can't move with last
     * or beforeFirst. It runs only while textLines is null.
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

                int numLines = rowSize;

                textLines = new String[numLines];
                System.out.println("textLines-" + textLines);

            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Reruns the detail query on each page, copies every column of every row into a String matrix,
     * and draws only rows start to end-1. Column indexes are positions in the select list of
     * Global_2.print_Salesdetails; with the query built in main, 0 is slno, 4 ItemName, 15
     * SalesRate, 18 Disc, 20 TaxableValue and 24 GrandTotal.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);

            Font font1 = new Font("Serif", Font.PLAIN, 7);
            FontMetrics fm1 = g.getFontMetrics(font1);

            fm.getHeight();

            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);

            // With 12 rows and breaks {5, 10}: page 0 gives 0 to 5, page 1 gives 5 to 10, and page
            // 2, equal to pageBreaks.length, gives 10 to 12.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];

            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);

            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            String arr[][] = new String[rowSize][columnSize];

            // The extra i < rowSize check keeps the copy inside the array even if the cursor
            // yields more rows than were counted.
            for (int i = 0; rslt.next() && i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);

                }
            }
            stmt.close();
            // Reset at the start of each page and not after drawing, because footer reads it after
            // Navigation returns, so the footer shows this page's discount.
            disc_total = 0;

            int intRate, intValue, intSGST, intSGSTRs, intCGST, intCGSTRs, intIGST, intIGSTRs, intGT;
            int intvalue, intsgst, intcgst, intigst, intgross, intdisc, intDisc;

            int yAxisChar = 175;
            String DQty = "", DQty1 = "", DUnit = "", DUnit1 = "";

            g.setFont(new Font("Serif", Font.PLAIN, 9));
            // The first row is drawn at y 175 and each later one 20 lower, so five rows reach y
            // 255, above the divider at 262.
            for (int line = start; line < end; line++) {

                g.drawString(arr[line][0], 22, yAxisChar);
                g.drawString(" ", 50, yAxisChar);

                String line1 = arr[line][4].toString().toUpperCase();
                InfineLib_2.drawString(g, line1, 32, yAxisChar, 167);

                DQty = arr[line][6].toString();
                DQty1 = arr[line][8].toString();

                DUnit = arr[line][5].toString();
                DUnit1 = arr[line][7].toString();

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

                g.drawString(arr[line][29], 192, yAxisChar);
                g.drawString(arr[line][28], 216, yAxisChar);

                // Right alignment: the text width is subtracted from the right edge. A rate whose
                // width is 20 starts at x 282 and ends at 302.
                intRate = fm.stringWidth(arr[line][15]);
                g.drawString(arr[line][15], 302 - intRate, yAxisChar);

                intDisc = fm.stringWidth(arr[line][18]);
                g.drawString(arr[line][18], 337 - intDisc, yAxisChar);

                // Float.parseFloat throws on text that isn't a number, which ends the page drawing
                // in the catch. Zero or negative values add nothing to the totals.
                if (Float.parseFloat(arr[line][18]) > 0) {
                    disc = Float.parseFloat(arr[line][18]);
                } else {
                    disc = 0;
                }
                disc_total += disc;
                disc = 0;

                //value
                intValue = fm.stringWidth(arr[line][20]);
                g.drawString(arr[line][20], 382 - intValue, yAxisChar);

                if (Float.parseFloat(arr[line][20]) > 0) {
                    value = Float.parseFloat(arr[line][20]);
                } else {
                    value = 0;
                }
                value_total += value;
                value = 0;

                //CGST
                if (Float.parseFloat(arr[line][22]) > 0) {
                    cgst = Float.parseFloat(arr[line][22]);
                } else {
                    cgst = 0;
                }
                cgst_total += cgst;
                cgst = 0;

                g.setFont(new Font("Serif", Font.PLAIN, 8));
                // Percent signs are stripped, so "9%" prints as "9" in the narrow rate column.
                intSGST = fm1.stringWidth(arr[line][10].replaceAll("%", ""));
                g.drawString(arr[line][10].replaceAll("%", ""), 402 - intSGST, yAxisChar);
                //SGST
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                intSGSTRs = fm.stringWidth(arr[line][21]);
                g.drawString(arr[line][21], 432 - intSGSTRs, yAxisChar);

                if (Float.parseFloat(arr[line][21]) > 0) {
                    sgst = Float.parseFloat(arr[line][21]);
                } else {
                    sgst = 0;
                }

                sgst_total += sgst;
                sgst = 0;

                g.setFont(new Font("Serif", Font.PLAIN, 8));
                intCGST = fm1.stringWidth(arr[line][11].replaceAll("%", ""));
                g.drawString(arr[line][11].replaceAll("%", ""), 452 - intCGST, yAxisChar);
                //CGST
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                intCGSTRs = fm.stringWidth(arr[line][22]);
                g.drawString(arr[line][22], 482 - intCGSTRs, yAxisChar);

                //IGST
                if (Float.parseFloat(arr[line][23]) > 0) {
                    igst = Float.parseFloat(arr[line][23]);
                } else {
                    igst = 0;
                }

                igst_total += igst;
                igst = 0;
                intIGST = fm.stringWidth(arr[line][12].replaceAll("%", ""));
                g.drawString(arr[line][12].replaceAll("%", ""), 502 - intIGST, yAxisChar);
                intIGSTRs = fm.stringWidth(arr[line][23]);
                g.drawString(arr[line][23], 532 - intIGSTRs, yAxisChar);

                intGT = fm.stringWidth(arr[line][24]);
                g.drawString(arr[line][24], 570 - intGT, yAxisChar);

                if (Float.parseFloat(arr[line][24]) > 0) {
                    gross = Float.parseFloat(arr[line][24]);
                } else {
                    gross = 0;
                }

                gross_total += gross;
                gross = 0;

                // Moves the baseline 20 units down for the next row.
                yAxisChar += 20;
            }

            // Page totals go on the row at y 272, under the divider line drawn by header.
            g.setFont(new Font("Serif", Font.BOLD, 9));

            // For example, discounts of 10 and 5.5 on this page give disc_total 15.5, printed as
            // "15.50" ending at x 335.
            intdisc = fm.stringWidth(df.format(disc_total));
            g.drawString(df.format(disc_total), 335 - intdisc, 272);

            intvalue = fm.stringWidth(df.format(value_total));
            g.drawString(df.format(value_total), 382 - intvalue, 272);
            // Each total is cleared right after it is drawn, so the next page adds up only its own
            // rows.
            value_total = 0;

            intsgst = fm.stringWidth(df.format(sgst_total));
            g.drawString(df.format(sgst_total), 432 - intsgst, 272);
            sgst_total = 0;

            intcgst = fm.stringWidth(df.format(cgst_total));
            g.drawString(df.format(cgst_total), 482 - intcgst, 272);
            cgst_total = 0;

            intigst = fm.stringWidth(df.format(igst_total));
            g.drawString(df.format(igst_total), 532 - intigst, 272);
            igst_total = 0;

            intgross = fm.stringWidth(df.format(gross_total));
            g.drawString(df.format(gross_total), 571 - intgross, 272);
            gross_total = 0;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Draws the amount in words, the summary box, the signature block and the optional declaration
     * or terms. It relies on NetAmount, Roundoff and CessTotal from print and on disc_total from
     * Navigation.
     */
    public void footer(Graphics g, PageFormat pf) {
        try {

            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("E&OE", 18, 273);
            g.drawString("Amount in words : ", 19, 285);

            String amt = NetAmount;
            String str2 = "";

            numberToWord w = new numberToWord();
            // The rupees part is the text before the first dot, so "1234.5" gives 1234;
            // Integer.parseInt throws if that part is not a whole number within int range.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            String str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            // Takes the first two digits after the dot, padded with zeros: "1234.5" gives
            // "5"+"00", which becomes 50 paise; "1234.05" gives 5; "1234." and "1234" give 0, and
            // then the paise phrase is left out.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }

            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            g.drawString(str1 + str2 + " Only", 109, 285);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawRoundRect(396, 290, 179, 70, 10, 10);
            // Cess, discount, round-off and grand total are all right-aligned to x 567, with
            // labels at 401 and colons at 500.
            int intCessTotal = fm.stringWidth(CessTotal);
            g.drawString(CessTotal, 567 - intCessTotal, 320);
            g.drawString("Cess", 401, 320);
            g.drawString(":", 500, 320);

            int intdisc = fm.stringWidth(df.format(disc_total));
            g.drawString(df.format(disc_total), 567 - intdisc, 330);
            g.drawString("Total Disc", 401, 330);
            g.drawString(":", 500, 330);

            int intrountoff = fm.stringWidth(Roundoff);
            g.drawString(Roundoff, 567 - intrountoff, 340);
            g.drawString("Rountoff", 401, 340);
            g.drawString(":", 500, 340);

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("GrandTotal", 401, 350);
            g.drawString(":", 500, 350);

            // The figure beside the GrandTotal label is NetAmount, the same value spelled out in
            // words above.
            int intgrandtotal = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 567 - intgrandtotal, 350);

            g.drawRoundRect(203, 290, 190, 70, 10, 10);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));

            fm.stringWidth("For " + ComName);
            InfineLib_2.drawCenteredString("For " + ComName, 590, 600, g);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            fm.stringWidth("For " + ComName);

            InfineLib_2.drawCenteredString("Authorised Signatory", 590, 678, g);
            InfineLib_2.drawCenteredString("(with Status & Seal)", 590, 695, g);

            // The left box holds the declaration only when Terms is 0 and Declaration is 1, and
            // the terms only when Terms is 1 and Declaration is 0. Any other pair of flags leaves
            // that box empty.
            if (Global_2.Terms == 0 && Global_2.Declaration == 1) {
                g.setFont(new Font("Sans Serif", Font.BOLD, 8));
                g.drawRoundRect(17, 290, 183, 70, 10, 10);
                g.drawString("DECLARATION : ", 19, 300);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 6));

                String line2 = "(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                InfineLib_2.drawString(g, line2, 19, 309, 180);
            }
            if (Global_2.Terms == 1 && Global_2.Declaration == 0) {
                g.setFont(new Font("Sans Serif", Font.BOLD, 8));
                g.drawRoundRect(17, 290, 183, 70, 10, 10);
                g.drawString("TERMS & CONDITIONS ", 19, 300);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 6));

                String line1 = "1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. 2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. 3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser. 4. Any disputes against this subject to Ernakulum Jurisdiction only.";
                InfineLib_2.drawString(g, line1, 19, 306, 180);
            }
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            // ThankYou was loaded by privilege when the object was built.
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 730, g);
            InfineLib_2.drawCenteredString(Website, 590, 747, g);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * printDialog returns false when the user cancels, and then nothing is printed. On success,
     * job.print drives the print callback page by page until it returns NO_SUCH_PAGE.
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
     * Sets up sample globals and query strings first, because the constructor and print read them
     * from Global_2.
     */
    public static void main(String args[]) {

        // Turns off bold text in the Metal look and feel for the Swing dialogs shown here.
        UIManager.put("swing.boldMetal", Boolean.FALSE);

        Global_2.BILL_NO = "1";
        Global_2.Prn_FormTypeId = "1";

        // When the customer's state equals Global_2.StateId or is missing (0), CGST and SGST are
        // filled and IGST is 0; any other state gets IGST only. Each line's GrandTotal follows the
        // same split. For example, Total 100, Disc 10, CGSTRs 4.5, SGSTRs 4.5 and CessRs 0 give
        // 99.00 within the state, while Total 100, Disc 10 and IGSTRs 9 give 99.00 for another
        // state.
        Global_2.print_Salesdetails = "SELECT sd.slno as slno ,sd.Type as Type,ISNULL(sd.SalesCode,'0') as SalesCode,sd.ItemId as ItemId,I.ItemName as ItemName,ISNULL(sd.DUnit,'0') as DUnit,ISNULL(sd.DQty,'0') as DQty,ISNULL(sd.DUnit1,'0') as DUnit1,ISNULL(sd.DQty1,'0') as DQty1,ISNULL(sd.BatchNo,'0') as BatchNo, CASE cast(isnull(Cu.State,0) as float)  WHEN "
                + Global_2.StateId + "  THEN CAST(SD.SCGST AS FLOAT) WHEN 0  THEN CAST(SD.SCGST AS FLOAT) ELSE 0 END as CGST ,CASE cast(isnull(Cu.State,0) as float)  WHEN "
                + Global_2.StateId + "  THEN CAST(SD.SSGST AS FLOAT) WHEN 0  THEN CAST(SD.SSGST AS FLOAT) ELSE 0 END as SGST,CASE cast(isnull(Cu.State,0) as float)  WHEN "
                + Global_2.StateId + "  THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGST AS FLOAT) END as IGST ,sd.SalesUnit as SalesUnit,sd.MRPRate as MRPRate,sd.SalesRate as SalesRate,(sd.Qty+' '+ u.UnitName )as Qty, sd.Total as Total,sd.Disc as Disc,sd.DiscPer as DiscPer,"
                + "cast(round(cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) as TaxableValue,"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN "
                + Global_2.StateId + "  THEN CAST(SD.SCGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) ELSE 0 END as CGSTRs ,CASE cast(isnull(Cu.State,0) as float)  WHEN "
                + Global_2.StateId + "  THEN CAST(SD.SSGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SSGSTRs AS FLOAT) ELSE 0 END as SGSTRs,"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN "
                + Global_2.StateId + "  THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGSTRs AS FLOAT) END as IGSTRs ,"
                + "CASE  cast(isnull(Cu.State,0) as float)  WHEN "
                + Global_2.StateId + "  THEN"
                + " cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+ISNULL(sd.CessRs ,'0')+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2))"
                + " WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+ISNULL(sd.CessRs ,'0')+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END as GrandTotal,"
                + "isnull(sd.MFGCode,'0') as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,I.Com_Code,sd.Qty as sQty, isnull(I.Vehicle,0) as Vehicle ,ISNULL(sd.Cess ,'0') AS Cess, ISNULL(sd.CessRs ,'0') AS CessRs, cast( cast(sd.SalesRate as float)+(cast(sd.SalesRate as float)*(CAST(SD.SCGST AS FLOAT)+ CAST(SD.SSGST AS FLOAT)+CAST(SD.Cess AS FLOAT))/100)  as numeric(36,2))as UnitPrice,ISNULL(sd.CCessRs,0) as CCessRs,ISNULL(sd.CCess,0) as CCess"
                + " from Salesdetails  sd  INNER JOIN Item I ON I.ItemId = sd.ItemId  left join Unit u On u.Unitid= I.S_U_Value"
                + "  LEFT JOIN Brand B ON B.BrandId=I.BrandName LEFT JOIN Category C ON C.CategoryId=I.Category INNER JOIN Sales s ON S.BillNo=sd.BillNo AND Sd.FormType=s.FormType "
                + "left join Customer Cu on Cu.CustomerId=s.PartyID left join State st on st.StateId=Cu.State WHERE sd.Billno='" + Global_2.BILL_NO + "' and sd.FormType='" + Global_2.Prn_FormTypeId + "'  and sd.Companyid = '" + Global_2.COM_ID + "' and sd.FinYearId = '" + Global_2.FIN_ID + "' order by sd.slno";

        // GrandValue adds GrandTotal and TotalTax; CessTotal falls back to '0' when null, so
        // footer always has text to measure.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate ,isnull(CessTotal,'0') as CessTotal from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";

        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";

        // Picks the bank row flagged DefaultBnk='1' for the current company.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";

        // Building the object opens the connection and loads the thank-you line; Autoprint then
        // shows the dialog and prints.
        GST_Service_A4_Half Frm8 = new GST_Service_A4_Half();
        Frm8.Autoprint();

    }
}
