/*
 * Prints a sales invoice in a half-A4 layout through the Java printing API. All data comes from
 * the database, using query strings stored in Global_2. Each print call reruns the invoice,
 * company, bank and optional customer queries into fields. On its first call it splits the detail
 * rows into pages of four. It then draws the page as header, item rows with per-page column
 * totals, and footer, in that order, because header moves the graphics origin that the other two
 * rely on. Autoprint starts the job after a print dialog, and main fills the queries for a sample
 * bill and runs it.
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

/**
 * Acts as its own Printable: the PrinterJob set up in Autoprint calls print with rising page
 * indexes until it returns NO_SUCH_PAGE, and the fields below carry data between those calls.
 */
public class GST_A4Half implements Printable {

    /**
     * Dates arrive from the sales query as year-month-day, which sdf1 parses, and are printed as
     * day-month-year, which sdf2 formats.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Used for the per-page column totals: two fixed decimals with no grouping, so 1234.5 prints
     * as 1234.50 and 0 as 0.00.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    DbConn con;
    private PrintService[] printService;
    private String text;
    /**
     * Page number of the current print call, read by Navigation to pick its slice of rows.
     */
    int pageIndex;
    /**
     * Row offsets where each page after the first begins; built on the first print call and reused
     * for every later page of the job.
     */
    int[] pageBreaks;
    /**
     * Only its length matters: one slot per detail row, sized in initTextLines; the row data
     * itself is never stored here.
     */
    String[] textLines;
    int rowCount = 0;
//Sales
    String Sdate;
    String NetAmount;
    String Roundoff;
    String GrandTotal;
    String AddDiscount;
    String TotalTax;
    String FormPartyID;
    String VehicleNo;
    String DriverID;
    String DriverName;
    String DriverDLNo;
//Company
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;
    /**
     * Receiver fields start empty so the header can still draw them when the customer lookup is
     * skipped or finds nothing.
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";
//Bank
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * Pairs of per-row value and running total for qty, discount, line total, SGST, CGST and
     * gross. Navigation adds each row's value to its total, prints the totals and resets them to
     * zero, so they are per-page sums and a repeated print call for one page does not double them.
     */
    float disc_total = 0, disc = 0, qty_total = 0, qty = 0, total_total = 0, total = 0, sgst_total = 0, sgst = 0, cgst_total = 0, cgst = 0, gross_total = 0, gross = 0;

    /**
     * The connection settings are copied from Global_2 into InfineLib_2 ahead of building the
     * DbConn, and the thank-you text is then loaded once for the footer.
     */
    public GST_A4Half() {

        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;

        con = new DbConn();
        privilege();
        // The available print services are looked up once, when the object is built.
        printService = PrinterJob.lookupPrintServices();
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        // Stored in a field because Navigation computes its row range from it.
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);// Line height         
        metrics.getHeight();

        try {
            System.out.println("print_Sales " + Global_2.print_Sales);
            // Reruns on every call, so each page reflects the current Global_2.print_Sales query;
            // only its first row is read.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                // Year-month-day text from the database is parsed and reformatted as
                // day-month-year; an unparsable value throws and ends the job through the catch
                // below.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate = ds2;
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                NetAmount = rs_sales.getString("NetAmount");
                FormPartyID = rs_sales.getString("PartyID");
                // PartyName is the fallback receiver name; the customer lookup below overwrites it
                // when the party has a customer record.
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
                // The state code is stored with its label already prefixed.
                StateCode = "Code : " + rs_Header.getString("SCode");
            }

            System.out.println("print_Bank " + Global_2.print_Bank);
            // Only the bank marked as default for the company is read; with none, the bank fields
            // keep their empty values.
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }

            // A party ID of 0 or null skips the lookup, so the receiver panel shows the sales-row
            // name plus whatever the cust fields already hold.
            if (FormPartyID != null && !FormPartyID.equals("0")) {
                // ISNULL on state name and code turns a customer with no matching State row into
                // single spaces instead of nulls.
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
            // Page splitting happens once per object: the row count is taken from the detail query
            // and the breaks stay fixed for the whole job.
            if (pageBreaks == null) {
                initTextLines(g);

                System.out.println("rowCount1-" + textLines.length);
                // Four rows per page match the table body: rows start at y 175 and step 20, so row
                // four sits at 235 with its second line at 245, just above the totals rule at 255.
                int linesPerPage = 4;
                // Worked example: 10 rows give (10-1)/4 = 2 breaks, at 4 and 8, so pages 0, 1 and
                // 2 hold rows 0-3, 4-7 and 8-9. With 0 rows, -1/4 truncates to 0 breaks and one
                // page prints with an empty table.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];

                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }
            // With n breaks there are n+1 pages, indexes 0 to n; any higher index ends the job.
            if (pageIndex > pageBreaks.length) {
                return Printable.NO_SUCH_PAGE;
            }

            // Order matters: header translates the graphics to the imageable area, and Navigation
            // and footer draw in that translated space.
            header(g, pf);
            Navigation(g, pf);
            footer(g, pf);

        } catch (Exception ex) {
            // Any failure here, such as a null textLines after initTextLines failed, is shown in a
            // dialog and ends the job by reporting no such page.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return Printable.NO_SUCH_PAGE;
        }
        return Printable.PAGE_EXISTS;
    }

    /**
     * Reads every row of the privilege table; the last row's Thankyou value wins and is later
     * printed by footer.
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
     * Wraps text into 28-character chunks: the \G-anchored lookbehind splits after each full
     * chunk, and y steps by 7 starting 10 above the given value, so a 60-character string prints
     * three lines at y-3, y+4 and y+11.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y = y - 10;
        // splits the text into chunks of 28 characters, one per line
        for (String line : text.split("(?<=\\G.{28})")) {
            g.drawString(line, x, y += 7);
        }
    }

    /**
     * Draws the fixed top of a page: company block, invoice number and date, the three-panel
     * receiver, bank and vehicle box, and the empty item grid. It runs on every page, so each page
     * repeats this header.
     */
    public void header(Graphics g, PageFormat pf) {
        try {

            Font font = new Font("Serif", Font.PLAIN, 10);
            g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // The translation stays on g for the rest of this print call; Navigation and footer do
            // not translate again.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            // The flag is set to 1 just before it is tested, so the GSTIN and FSSAI lines are
            // drawn whenever those values are non-empty and not 0.
            Global_2.GST = 1;
            if (Global_2.GST == 1) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                // A null, empty or "0" GSTIN is treated as absent and no line is drawn.
                if (GSTIN != null && !GSTIN.isEmpty() && (!GSTIN.equalsIgnoreCase("0"))) {
                    g.drawString("GSTIN  :" + GSTIN, 15, 20);
                }
                if (FSSAINo != null && !FSSAINo.isEmpty() && (!FSSAINo.equalsIgnoreCase("0"))) {
                    g.drawString("FSSAI No:" + FSSAINo, 15, 35);
                }

                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            }
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));

            g.setFont(new Font("Sans Serif", Font.BOLD, 15));
            InfineLib_2.drawCenteredString(ComName, 590, 18, g);
            g.drawLine(217, 19, 217 + 157, 19);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 590, 49, g);
            InfineLib_2.drawCenteredString(PhOff + ", " + Mobile, 590, 74, g);
            InfineLib_2.drawCenteredString(Email, 590, 99, g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            Global_2.FormName = "Form GST INVOICE-CASH / CREDIT";
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 590, 120, g);
            g.drawString("Invoice No : " + Global_2.BILL_NO, 50, 65);
            g.drawString("Date :" + Sdate, 465, 65);
            // The box runs from y 67 to 130 and is split at x 195 and 391 into receiver, bank and
            // vehicle panels.
            g.drawLine(17, 67, 17 + 533, 67);

            g.drawLine(17, 67, 17, 67 + 63);//|
            g.drawLine(17 + 533, 67, 17 + 533, 67 + 63);//|
            g.drawLine(17 + 178, 67, 17 + 178, 67 + 63);//|
            g.drawLine(17 + 374, 67, 17 + 374, 67 + 63);//|
            g.drawLine(17, 67 + 63, 17 + 533, 67 + 63);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Details of Receiver(Billed to)", 17, 77);
            g.drawLine(17, 79, 144, 79);

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString(CustomerName, 17, 88);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(custAddress1, 17, 99);
            g.drawString(custAddress2 + " - " + custPinCode, 17, 109);
            g.drawString(custMobile + " - " + custtelOffice, 17, 119);
            // The receiver GSTIN follows the same absent rule as the company GSTIN; without it,
            // only the state name and code print.
            if (custGSTIN != null && !custGSTIN.isEmpty() && (!custGSTIN.equalsIgnoreCase("0"))) {
                g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 17, 129);
            } else {
                g.drawString(custState + "  " + custStateCode, 17, 129);
            }

            // Both flags are set to 1 here, so the middle branch runs and both the bank and
            // vehicle panels are drawn; the other branches show bank only (Vehicle 2) or vehicle
            // only (S_Bank 2).
            Global_2.Vehicle = 1;
            Global_2.S_Bank = 1;
            if (Global_2.Vehicle == 2 && Global_2.S_Bank == 1) {
                g.drawString("Bank ", 196, 88);
                g.drawString(": " + BankName, 196 + 42, 88);
                g.drawString("A/c No", 196, 103);
                g.drawString(": " + AcNo, 196 + 42, 103);
                g.drawString("IFS Code", 196, 119);
                g.drawString(": " + IFSC, 196 + 42, 119);
            } else if (Global_2.Vehicle == 1 && Global_2.S_Bank == 1) {
                g.drawString("Veh.No", 392, 88);
                g.drawString(": " + VehicleNo, 392 + 43, 88);
                g.drawString("Driver", 392, 103);
                g.drawString(": " + DriverName, 392 + 43, 103);
                g.drawString("DL. No", 392, 119);
                g.drawString(": " + DriverDLNo, 392 + 43, 119);

                g.drawString("Bank ", 196, 88);
                g.drawString(": " + BankName, 196 + 42, 88);
                g.drawString("A/c No", 196, 103);
                g.drawString(": " + AcNo, 196 + 42, 103);
                g.drawString("IFS Code", 196, 119);
                g.drawString(": " + IFSC, 196 + 42, 119);
            } else if (Global_2.Vehicle == 1 && Global_2.S_Bank == 2) {
                g.drawString("Veh.No", 392, 88);
                g.drawString(": " + VehicleNo, 392 + 43, 88);
                g.drawString("Driver", 392, 103);
                g.drawString(": " + DriverName, 392 + 43, 103);
                g.drawString("DL. No", 392, 119);
                g.drawString(": " + DriverDLNo, 392 + 43, 119);
            }
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            // The item table heading runs from y 135 to 165; SGST and CGST each span two
            // sub-columns, split by the short rule at y 150.
            g.drawLine(17, 135, 17 + 533, 135);//-
            g.drawString("S.", 18, 145);//Column 1
            g.drawString("N", 18, 160);//Column 2
            g.drawString("Commodity", 35, 145);
            g.drawString("HSN", 190, 145);
            g.drawString("Qty", 225, 145);
            g.drawString("Price", 260, 145);
            g.drawString("Total", 300, 145);
            g.drawString("Disc", 335, 145);
            g.drawString("Taxable", 360, 145);//Taxable Value
            g.drawString("Value", 365, 160);
            g.drawString("SGST", 412, 145);
            g.drawString("%", 404, 160);
            g.drawString("Amt", 424, 160);
            g.drawString("CGST", 462, 145);
            g.drawString("%", 454, 160);
            g.drawString("Amt", 474, 160);
            g.drawString("Gross", 512, 145);
            g.drawString("Total", 517, 160);
            g.drawLine(400, 150, 400 + 100, 150);//-
            g.drawLine(17, 165, 17 + 533, 165);//-

            // Vertial Line only 
            g.drawLine(17, 135, 17, 135 + 140);//|
            // The serial-number divider stops at 255, leaving that cell open in the totals band,
            // while the other column lines run to 275.
            g.drawLine(30, 135, 30, 255);//|
            g.drawLine(175, 135, 175, 275);//|
            g.drawLine(220, 135, 220, 275);//|
            g.drawLine(250, 135, 250, 275);//|
            g.drawLine(290, 135, 290, 275);//|
            g.drawLine(330, 135, 330, 275);//|
            g.drawLine(360, 135, 360, 275);//|
            g.drawLine(400, 135, 400, 275);//|
            g.drawLine(420, 150, 420, 275);//|
            g.drawLine(450, 135, 450, 275);//|
            g.drawLine(470, 150, 470, 275);//|
            g.drawLine(500, 135, 500, 275);//|
            g.drawLine(550, 135, 550, 275);//|
            // Item rows occupy 165 to 255; the band from 255 to 275 holds the per-page totals that
            // Navigation writes at y 272.
            g.drawLine(17, 255, 550, 255);//-
            g.drawLine(17, 275, 550, 275);//-
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Counts the detail rows by moving a scrollable cursor to the last row and reading its row
     * number. Only the array length is used, and the count runs once because a set textLines skips
     * it.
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
                // One entry per detail row to be printed.
                int numLines = rowSize;
                textLines = new String[numLines];
                System.out.println("textLines-" + textLines);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws this page's item rows and totals. It reruns the detail query, copies the whole result
     * into a string matrix and prints rows start to end-1, so the query must return the same rows
     * in the same order as when the pages were split.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics metrics = g.getFontMetrics(font);
            metrics.getHeight();

            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            // Page 0 starts at row 0 and page p at pageBreaks[p-1]; the last page ends at the row
            // count, the others at the next break. With breaks 4 and 8, page 1 covers rows 4 to 7.
            int start = pageIndex == 0 ? 0
                    : pageBreaks[pageIndex - 1];
            int end = pageIndex == pageBreaks.length ? textLines.length
                    : pageBreaks[pageIndex];

            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();

            // The column indexes used below follow the select list built in main: 4 item name, 5-8
            // the two unit and quantity pairs, 10-11 SGST and CGST rates, 15 rate, 16 qty text, 17
            // total, 18 discount, 20 taxable value, 21-22 SGST and CGST amounts, 24 gross, 28 the
            // HSN cell, 29 the numeric qty.
            String[][] arr = new String[rowSize][columnSize];
            int i = 0;
            while (rslt.next() && i < rowSize) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
                i++;
            }
            stmt.close();

            int yAxisChar = 175;

            g.setFont(new Font("Serif", Font.PLAIN, 9)); //-row Details
            for (int line = start; line < end; line++) {
                g.drawString(arr[line][0], 22, yAxisChar);//-0
                g.drawString(" ", 50, yAxisChar);
                String line1 = arr[line][4].toString().toUpperCase();
                InfineLib_2.drawString(g, line1, 32, yAxisChar, 150);
                String DQty = arr[line][6].toString();
                String DQty1 = arr[line][8].toString();
                String DUnit = arr[line][5].toString();
                String DUnit1 = arr[line][7].toString();

                // Builds the pack line under the item name, dropping any part that is "0": the
                // values 2, Box, 10 and Pcs give "( 2 Box * 10 Pcs )".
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
                g.drawString(DQty + " " + DUnit + " " + DQty1 + " " + DUnit1, 32, yAxisChar + 10);
                // Numeric cells are right-aligned: x is the column's right edge minus the text
                // width, so text 20 points wide is drawn from x 194 and ends at 214.
                int intHSN = metrics.stringWidth(arr[line][28]);
                g.drawString(arr[line][28], 214 - intHSN, yAxisChar);//-28//HSN

                int intQty = metrics.stringWidth(arr[line][16]);
                g.drawString(arr[line][16], 248 - intQty, yAxisChar);//-16//Qty
                // Zero or negative values add nothing to the page totals. A non-numeric value
                // throws, and the catch then skips the remaining rows and the totals for this
                // page.
                if (Float.parseFloat(arr[line][29]) > 0) {
                    qty = Float.parseFloat(arr[line][29]);
                } else {
                    qty = 0;
                }
                qty_total = qty_total + qty;
                qty = 0;

                int intSalesRate = metrics.stringWidth(arr[line][15]);
                g.drawString(arr[line][15], 285 - intSalesRate, yAxisChar);//-15//price
                int intTotal = metrics.stringWidth(arr[line][17]);
                g.drawString(arr[line][17], 325 - intTotal, yAxisChar);//-17//Total
                if (Float.parseFloat(arr[line][17]) > 0) {
                    total = Float.parseFloat(arr[line][17]);
                } else {
                    total = 0;
                }
                total_total = total_total + total;
                total = 0;
                int intDisc = metrics.stringWidth(arr[line][18]);
                g.drawString(arr[line][18], 355 - intDisc, yAxisChar);//-18//Disc
                if (Float.parseFloat(arr[line][18]) > 0) {
                    disc = Float.parseFloat(arr[line][18]);
                } else {
                    disc = 0;
                }
                disc_total = disc_total + disc;
                disc = 0;
                int intValue = metrics.stringWidth(arr[line][20]);
                g.drawString(arr[line][20], 395 - intValue, yAxisChar);//-20//Taxable Value
                // The CGST total is collected here from column 22, before the SGST cells are
                // drawn; the CGST amount cell itself is drawn further down.
                if (Float.parseFloat(arr[line][22]) > 0) {
                    cgst = Float.parseFloat(arr[line][22]);
                } else {
                    cgst = 0;
                }
                cgst_total = cgst_total + cgst;
                cgst = 0;
                // The % sign is stripped, so a rate of 9% prints as 9 under the % sub-heading.
                int intSGST = metrics.stringWidth(arr[line][10].replaceAll("%", ""));
                g.drawString(arr[line][10].replaceAll("%", ""), 417 - intSGST, yAxisChar);//-10//SGST %
                int intSGSTRs = metrics.stringWidth(arr[line][21]);
                g.drawString(arr[line][21], 447 - intSGSTRs, yAxisChar);//-21//SGST Rs
                if (Float.parseFloat(arr[line][21]) > 0) {
                    sgst = Float.parseFloat(arr[line][21]);
                } else {
                    sgst = 0;
                }
                sgst_total = sgst_total + sgst;
                sgst = 0;
                int intCGST = metrics.stringWidth(arr[line][11].replaceAll("%", ""));
                g.drawString(arr[line][11].replaceAll("%", ""), 467 - intCGST, yAxisChar);//-11//CGST %
                int intCGSTRs = metrics.stringWidth(arr[line][22]);
                g.drawString(arr[line][22], 497 - intCGSTRs, yAxisChar);//-22//CGST Rs
                int intGT = metrics.stringWidth(arr[line][24]);
                g.drawString(arr[line][24], 547 - intGT, yAxisChar);//-24//Total
                if (Float.parseFloat(arr[line][24]) > 0) {
                    gross = Float.parseFloat(arr[line][24]);
                } else {
                    gross = 0;
                }
                gross_total = gross_total + gross;
                gross = 0;
                // Each item takes two text lines, so rows are 20 points apart.
                yAxisChar = yAxisChar + 20;
            }
            //-qty,disc,total,sgst,cgst,gross column totals
            int intqty = metrics.stringWidth(df.format(qty_total));
            // Totals are drawn in the band at y 272 with the same right edges as their columns,
            // then reset so the next page starts from zero.
            g.drawString(df.format(qty_total), 248 - intqty, 267 + 5);
            qty_total = 0;

            int intdisc = metrics.stringWidth(df.format(disc_total));
            g.drawString(df.format(disc_total), 355 - intdisc, 272);
            disc_total = 0;

            int inttotal = metrics.stringWidth(df.format(total_total));
            g.drawString(df.format(total_total), 325 - inttotal, 272);
            total_total = 0;

            int intsgst = metrics.stringWidth(df.format(sgst_total));
            g.drawString(df.format(sgst_total), 448 - intsgst, 272);
            sgst_total = 0;

            int intcgst = metrics.stringWidth(df.format(cgst_total));
            g.drawString(df.format(cgst_total), 497 - intcgst, 272);
            cgst_total = 0;

            int intgross = metrics.stringWidth(df.format(gross_total));
            g.drawString(df.format(gross_total), 547 - intgross, 272);
            gross_total = 0;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws E&OE, the net amount in words, the signature block, the optional terms and declaration
     * panels, and the thank-you and website lines.
     */
    public void footer(Graphics g, PageFormat pf) {
        try {
            Graphics2D g2d = (Graphics2D) g;
            // g2d is already translated to the imageable area by header()

            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("E&OE", 18, 270);
            g.drawString("Amount in words : ", 15, 285);
            String temp, amt, str1 = "", str2 = "";
            amt = NetAmount;

            //-------Amount in Words
            numberToWord w = new numberToWord();
            // Rupees come from the digits before the point, so NetAmount must be a plain decimal
            // string; a null or non-numeric value throws and the rest of the footer is skipped.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            temp = w.convert(rupees);
            str1 = str1 + temp + " Rupees ";
            // Paise takes the first two digits after the point, padded with zeros: 1234.5 gives
            // 50, 1234.05 gives 5, and 1234 gives 0, in which case no paise phrase is added.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;

            if (paise != 0) {
                str2 = str2 + " and";
                temp = w.convert(paise);
                str2 = str2 + " " + temp + " Paise";
            }
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            g.drawString(str1 + str2 + " Only", 105, 285);

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // The "For" line is right-aligned to x 531 using 10-point Serif metrics; the signature
            // lines below reuse that width, so they start 9 points to its right.
            int intCompName = metrics.stringWidth("For " + ComName);
            g.drawString("For " + ComName, 531 - intCompName, 300);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            int intSign = metrics.stringWidth("For " + ComName);
            g.drawString("Authorised Signatory", 540 - intSign, 331 + 12);
            g.drawString("(with Status & Seal)", 540 - intSign, 343 + 12);

            // The terms panel is drawn only when Global_2.Terms is 1; its box spans y 288 to 360
            // with dividers at x 225 and 390.
            if (Global_2.Terms == 1) {
                g.drawLine(17, 288, 550, 288);//-
                g.drawLine(17, 288, 17, 288 + 72);//|
                g.drawLine(225, 288, 225, 288 + 72);//|
                g.drawLine(390, 288, 390, 288 + 72);//|
                g.drawLine(550, 288, 550, 288 + 72);//|
                g.drawLine(17, 360, 550, 360);//-

                g.drawLine(17, 135, 17, 135 + 140);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));

                g.drawString("TERMS & CONDITIONS ", 18, 300);
                g.drawLine(18, 303, 18 + 1 + 106, 303);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
                String line1 = "1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. 2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. 3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser. 4. Any disputes against this subject to Ernakulum Jurisdiction only.";
                InfineLib_2.drawString(g, line1, 18, 309, 200);
            }
            // The declaration text goes in the middle panel when Global_2.Declaration is 1; the
            // box lines around it come only from the terms block.
            if (Global_2.Declaration == 1) {
                g.drawString("DECLARATION : ", 227, 300);
                g.drawLine(227, 303, 227 + 1 + 47, 303);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
                String line2 = "(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                InfineLib_2.drawString(g, line2, 229, 309, 150);
            }
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            // The thank-you text comes from privilege(), loaded in the constructor.
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 730, g);
            InfineLib_2.drawCenteredString(Website, 590, 741, g);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Shows the system print dialog and prints only if the user confirms; a PrinterException is
     * reported in a dialog.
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
     * Sample entry point: sets bill and form IDs, builds the four query strings that print reads
     * from Global_2, and prints. Company and financial-year IDs keep whatever values Global_2
     * already holds.
     */
    public static void main(String[] args) {

        // Turns off bold fonts in the Metal look and feel for the dialogs.
        UIManager.put("swing.boldMetal", Boolean.FALSE);

        Global_2.BILL_NO="1";
        Global_2.Prn_FormTypeId="1";
        // The order of this select list fixes the column indexes that Navigation reads; adding or
        // moving a column shifts them.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  cast(s.SIGST as float)  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty "
                + "from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category "
                + "WHERE s.Billno='"+Global_2.BILL_NO+"' and s.FormType='"+Global_2.Prn_FormTypeId+"'  and s.Companyid = '"+Global_2.COM_ID+"' and s.FinYearId = '"+Global_2.FIN_ID+"' order by s.slno";
        // Must return SalesDate, PartyID, PartyName, NetAmount, VehicleNo, DriverName and
        // DriverDLNo under these labels, because print reads them by name.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate from sales  WHERE Billno='"+Global_2.BILL_NO+"' and FormType='"+Global_2.Prn_FormTypeId+"' and FinYearId = '"+Global_2.FIN_ID+"' and Companyid = '"+Global_2.COM_ID+"' ";

        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
        GST_A4Half Frm8 = new GST_A4Half();
        Frm8.Autoprint();
    }
}
