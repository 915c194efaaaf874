/*
 * Prints a GST invoice through java.awt.print. The constructor opens a database connection and
 * loads the thank-you text. Autoprint then hands this Printable to a PrinterJob, which calls print
 * for successive page indexes until it returns NO_SUCH_PAGE. Each print call re-runs the sales,
 * company, bank and customer queries whose SQL is held in Global_2 and stores the results in
 * instance fields. It then draws header, item rows and footer, in that order, on the same
 * Graphics. The item-row count is read once to split rows into pages of five, and Navigation keeps
 * its running totals in fields that it resets after each page.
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

public class GST_Service_A4_Half_Old implements Printable {

    /**
     * Parses the stored SalesDate in year-month-day form; sdf2 turns it into day-month-year order
     * for the printed Date field.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Always two decimals and no grouping separators, so 1234.5 prints as 1234.50 and zero as
     * 0.00; used for the per-page column totals.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    DbConn con;
    private PrintService[] printService;
    private String text;
    int pageIndex;
    /**
     * Index of the first detail row on each page after the first, built once in print; with 12
     * rows it holds {5, 10} and there are three pages.
     */
    int[] pageBreaks;
    /**
     * Only its length is read, as the number of detail rows; its entries stay null.
     */
    String[] textLines;
    int rowCount = 0;
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo,
            ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;
    /**
     * Customer fields start empty so header can draw them when no customer row is looked up;
     * CustomerName may instead come from the sales PartyName.
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * Per-page running totals and scratch values for Navigation; the totals are reset to 0 once
     * drawn, so a page printed twice does not double them.
     */
    float disc_total = 0, disc = 0, qty_total = 0, qty = 0, total_total = 0, total = 0,  sgst_total = 0, sgst = 0, cgst_total = 0, cgst = 0, gross_total = 0, gross = 0, value_total = 0, value = 0;
 

    /**
     * The InfineLib_2 connection settings are copied from Global_2 before DbConn is constructed,
     * and privilege runs a query on the new connection, so it must come after.
     */
    public GST_Service_A4_Half_Old() {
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
        // Stored in a field because Navigation reads it to choose its slice of rows.
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        metrics.getHeight();
        int linesPerPage = 0;
        ResultSet rs_Header, rs_Bank, rs_sales, rs_Customer;
        try {
            System.out.println("print_Sales " + Global_2.print_Sales);
            // The sales, company and bank queries all run on the shared con.stmt. Executing a new
            // query on a JDBC Statement closes its previous ResultSet, so each result is read into
            // fields before the next query runs. Only the first row of each result is used.
            rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                // A SalesDate not in year-month-day form makes parse throw. The catch below turns
                // that into an error dialog and NO_SUCH_PAGE, which ends the job.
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
            System.out.println("print_head " + Global_2.print_head);
            rs_Header = con.stmt.executeQuery(Global_2.print_head);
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
                StateCode = "Code : " + rs_Header.getString("SCode");
            }

            System.out.println("print_Bank " + Global_2.print_Bank);
            rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
            // The customer table is consulted only for a non-null id other than "0". Otherwise the
            // sales PartyName stays as CustomerName and the other customer fields keep their
            // earlier values, which are empty on the first page.
            if (FormPartyID != null && !FormPartyID.equals("0")) {
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                System.out.println(CustomerSql);
                // Binds the id as a parameter on its own prepared statement, separate from
                // con.stmt.
                PreparedStatement psCustomer = con.connection.prepareStatement(CustomerSql);
                psCustomer.setString(1, FormPartyID);
                rs_Customer = psCustomer.executeQuery();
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
            // Layout is computed only on the first call; calls for later page indexes reuse
            // pageBreaks.
            if (pageBreaks == null) {
                // Calculate the number of lines we can fit on a page
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                linesPerPage = 5;
                // Integer division fixes the page count at numBreaks + 1. Twelve rows give (12 -
                // 1) / 5 = 2 breaks, and zero rows give (0 - 1) / 5 = 0 in Java, so one page with
                // an empty table still prints. If the row count query failed, textLines is still
                // null, this line throws and the catch ends the job.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }

            // We are done if the page number exceeds number of pages
            if (pageIndex > pageBreaks.length) {
                // Valid indexes run from 0 through pageBreaks.length, one more page than there are
                // breaks.
                return Printable.NO_SUCH_PAGE;
            }
            // Order matters: header translates g to the imageable area, and Navigation and footer
            // use coordinates relative to that origin.
            header(g, pf);
            Navigation(g, pf);
            footer(g, pf);

        } catch (Exception ex) {
            // A failure in the queries or the layout shows its message and reports no page, which
            // stops the print job at this index.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return Printable.NO_SUCH_PAGE;
        }
        /* tell the caller that this page is part of the printed document */
        return Printable.PAGE_EXISTS;
    }

    /**
     * Loads the text drawn at the foot of the invoice. If privilege has several rows the last one
     * read wins, and with none Global_2.ThankYou keeps its current value.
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

    // Draws the text in chunks of 28 characters, one chunk per line.
    private void drawString(Graphics g, String text, int x, int y) {

        // Starting 10 up and adding 7 before each draw puts the first chunk 3 above y. A
        // 60-character text is drawn as chunks of 28, 28 and 4 at y - 3, y + 4 and y + 11.
        y = y - 10; // decrement small value because it incrementing next time.

        // The \G lookbehind splits after every 28th character without dropping any, so the last
        // chunk may be shorter.
        for (String line : text.split("(?<=\\G.{28})")) {
            y = y + 7;
            g.drawString(line, x, y);
        }
    }

    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // Moves the origin to the printable corner of the page; every coordinate after this is
            // in points from there.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            int imageY = 10;
            // GST is set to 1 just before the test, so the GSTIN and FSSAI lines are always
            // considered, and the value stays in Global_2 for other readers.
            Global_2.GST = 1;
            if (Global_2.GST == 1) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                // A company GSTIN is drawn only when it is non-null, non-empty and not "0";
                // FSSAINo follows the same rule.
                if (GSTIN != null && !(GSTIN.isEmpty()) && !GSTIN.equalsIgnoreCase("0")) {
                    g.drawString("GSTIN  :" + GSTIN, 15, imageY + 10);
                }
                if (FSSAINo != null && !(FSSAINo.isEmpty()) && !FSSAINo.equalsIgnoreCase("0")) {
                    g.drawString("FSSAI No:" + FSSAINo, 15, imageY + 25);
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
            // The form title is also stored in Global_2.FormName, where other code can read it.
            Global_2.FormName = "Form GST INVOICE-CASH / CREDIT";
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 590, 120, g);
            g.drawString("Invoice No : " + Global_2.BILL_NO, 50, 65);

            g.drawString("Date :" + Sdate, 465, 65);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Details of Receiver(Billed to)", 17, 77);
            g.drawLine(17, 79, 144, 79);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString(CustomerName, 17, 88);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(custAddress1, 17, 99);
            g.drawString(custAddress2 + " - " + custPinCode, 17, 109);
            g.drawString(custMobile + " - " + custtelOffice, 17, 119);
            // The receiver's GSTIN follows the same non-empty, non-"0" rule; the state name and
            // code print in either case.
            if (custGSTIN != null && !(custGSTIN.isEmpty()) && !custGSTIN.equalsIgnoreCase("0")) {
                g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 17, 129);
            } else {
                g.drawString(custState + "  " + custStateCode, 17, 129);
            }

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            // The horizontal lines at 135, 165, 262 and 275 frame the headings, the item rows and
            // a totals row. SGST and CGST are each split below y 150 into rate and amount
            // sub-columns.
            g.drawLine(17, 135, 550, 135);
            g.drawString("S.", 18, 145);
            g.drawString("N", 18, 160);
            g.drawString("Commodity", 55, 145);
            g.drawString("SAC", 218, 145);
            g.drawString("Amount", 263, 145);
            g.drawString("Disc", 312, 145);
            g.drawString("Taxable", 350, 145);
            g.drawString("Value", 355, 160);
            g.drawString("SGST", 405, 145);
            g.drawString("%", 404, 160);
            g.drawString("Amt", 424, 160);
            g.drawString("CGST", 455, 145);
            g.drawString("%", 454, 160);
            g.drawString("Amt", 474, 160);
            g.drawString("Gross", 512, 145);
            g.drawString("Total", 517, 160);
            g.drawLine(395, 150, 500, 150);
            g.drawLine(17, 165, 550, 165);

            // Most vertical lines reach 275, so they also divide the totals row. The serial-number
            // divider at 30 stops at 262, which lets the first totals cell span it where footer
            // prints E&OE. Navigation right-aligns each value a few points left of these dividers.
            g.drawLine(17, 135, 17, 262 + 13);
            g.drawLine(30, 135, 30, 262);
            g.drawLine(215, 135, 215, 262 + 13);
            g.drawLine(260, 135, 260, 262 + 13);
            g.drawLine(305, 135, 305, 262 + 13);
            g.drawLine(350, 135, 350, 262 + 13);
            g.drawLine(395, 135, 395, 262 + 13);
            g.drawLine(415, 150, 415, 262 + 13);
            g.drawLine(445, 135, 445, 262 + 13);
            g.drawLine(465, 150, 465, 262 + 13);
            g.drawLine(500, 135, 500, 262 + 13);
            g.drawLine(550, 135, 550, 262 + 13);
            g.drawLine(17, 262, 550, 262);
            g.drawLine(17, 262 + 13, 550, 262 + 13);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Counts the detail rows with a scrollable result: moving to the last row and reading its
     * number gives the count, 0 when empty. Runs only once, because a non-null textLines skips the
     * query.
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
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws the current page's item rows and its column totals. It re-runs the detail query on
     * every call and copies all rows into a String grid, then draws only rows start to end - 1
     * chosen from pageBreaks.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font1 = new Font("Serif", Font.PLAIN, 8);
            FontMetrics metrics = g.getFontMetrics(font1);
            metrics.getHeight();
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            // With 12 rows and breaks {5, 10}, page 0 draws rows 0-4, page 1 rows 5-9 and page 2
            // rows 10-11, the last page running to textLines.length.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize = 0, i = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            // Columns are read by position. With the query main builds, index 0 is slno, 4
            // ItemName, 5-8 the two unit and quantity pairs, 10 and 11 the SGST and CGST rates, 15
            // SalesRate, 18 Disc, 20 TaxableValue, 21 and 22 the SGST and CGST amounts, 24 the row
            // GrandTotal and 28 Com_Code. Reordering the query's columns moves every printed
            // value.
            String arr[][] = new String[rowSize][columnSize];
            while (rslt.next() && i < rowSize) {
                for (int j = 0; j < columnSize; j++) {
                    // JDBC columns are 1-based, hence j + 1 for the 0-based grid.
                    arr[i][j] = rslt.getString(j + 1);
                }
                i++;
            }
            stmt.close();
            // Rows start at y 175 and step 20, so a full page of five rows sits at 175, 195, 215,
            // 235 and 255, each with its quantity text 10 lower.
            int yAxisChar = 175;
            g.setFont(new Font("Serif", Font.PLAIN, 9));
            for (int line = start; line < end; line++) {
                g.drawString(arr[line][0], 22, yAxisChar);
                g.drawString(" ", 50, yAxisChar);
                String line1 = arr[line][4].toString().toUpperCase();
                InfineLib_2.drawString(g, line1, 32, yAxisChar, 150);
                String DQty = arr[line][6].toString();
                String DQty1 = arr[line][8].toString();
                String DUnit = arr[line][5].toString();
                String DUnit1 = arr[line][7].toString();
                // Zero parts are blanked and the rest bracketed: DQty 2, DUnit BOX, DQty1 10 and
                // DUnit1 PCS give "( 2 BOX * 10 PCS )", while four "0" values leave only spaces. A
                // null in any of these cells throws and stops the page's remaining rows.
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
                g.drawString(arr[line][28], 216, yAxisChar);

                // Each value is right-aligned by subtracting its measured width from the column's
                // right edge, so a value 20 wide set against 300 starts at x 280.
                int intRate = metrics.stringWidth(arr[line][15]);
                g.drawString(arr[line][15], 300 - intRate, yAxisChar);

                int intDisc = metrics.stringWidth(arr[line][18]);
                g.drawString(arr[line][18], 345 - intDisc, yAxisChar);
                // Only positive discounts are added to the page total; zero or negative counts as
                // 0. A null or non-numeric cell throws, the catch shows a dialog, and the rest of
                // the page, totals included, is not drawn.
                if (Float.parseFloat(arr[line][18]) > 0) {
                    disc = Float.parseFloat(arr[line][18]);
                } else {
                    disc = 0;
                }
                disc_total = disc_total + disc;
                disc = 0;

                int intValue = metrics.stringWidth(arr[line][20]);
                g.drawString(arr[line][20], 392 - intValue, yAxisChar);
                if (Float.parseFloat(arr[line][20]) > 0) {
                    value = Float.parseFloat(arr[line][20]);
                } else {
                    value = 0;
                }
                value_total = value_total + value;
                value = 0;

                // The CGST amount is added to its total here, before the SGST columns are handled,
                // though it is drawn further right at 497.
                if (Float.parseFloat(arr[line][22]) > 0) {
                    cgst = Float.parseFloat(arr[line][22]);
                } else {
                    cgst = 0;
                }
                cgst_total = cgst_total + cgst;
                cgst = 0;

                // The % sign is stripped from the rate so only the number is drawn.
                int intSGST = metrics.stringWidth(arr[line][10].replaceAll("%", ""));
                g.drawString(arr[line][10].replaceAll("%", ""), 413 - intSGST, yAxisChar);

                int intSGSTRs = metrics.stringWidth(arr[line][21]);
                g.drawString(arr[line][21], 442 - intSGSTRs, yAxisChar);
                if (Float.parseFloat(arr[line][21]) > 0) {
                    sgst = Float.parseFloat(arr[line][21]);
                } else {
                    sgst = 0;
                }
                sgst_total = sgst_total + sgst;
                sgst = 0;

                int intCGST = metrics.stringWidth(arr[line][11].replaceAll("%", ""));
                g.drawString(arr[line][11].replaceAll("%", ""), 463 - intCGST, yAxisChar);

                int intCGSTRs = metrics.stringWidth(arr[line][22]);
                g.drawString(arr[line][22], 497 - intCGSTRs, yAxisChar);

                int intGT = metrics.stringWidth(arr[line][24]);
                g.drawString(arr[line][24], 547 - intGT, yAxisChar);
                if (Float.parseFloat(arr[line][24]) > 0) {
                    gross = Float.parseFloat(arr[line][24]);
                } else {
                    gross = 0;
                }
                gross_total = gross_total + gross;
                gross = 0;

                yAxisChar += 20 ;
            }

            // Totals go in the row between 262 and 275 and cover only this page's rows. Each is
            // reset after drawing, so the next page, or a repeated call for the same page, starts
            // from 0.
            int intdisc = metrics.stringWidth(df.format(disc_total));
            g.drawString(df.format(disc_total), 345 - intdisc, 272);
            disc_total = 0;

            int intvalue = metrics.stringWidth(df.format(value_total));
            g.drawString(df.format(value_total), 392 - intvalue, 272);
            value_total = 0;

            int intsgst = metrics.stringWidth(df.format(sgst_total));
            g.drawString(df.format(sgst_total), 442 - intsgst, 272);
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
     * Draws the amount in words, the round-off, the grand total, the signature lines, the optional
     * terms and declaration, and the closing text, all from fields filled in print.
     */
    public void footer(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("E&OE", 18, 273);
            g.drawString("Amount in words : ", 15, 285);
            String amt = NetAmount;
            String str2 = "";
            numberToWord w = new numberToWord();
            // The rupee part is everything before the first dot. A null NetAmount, or one beyond
            // int range, throws and the catch skips the rest of the footer.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            String str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            // Paise come from the first two fraction digits after padding with zeros: "1234.5"
            // gives "500", cut to 50 paise, and "1234." gives "00", so 0 and no paise phrase. The
            // -1 limit keeps an empty fraction instead of dropping it.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            g.drawString(str1 + str2 + " Only", 105, 285);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            // The round-off line appears only for a value above zero; zero or negative round-off
            // is left off.
            if (Float.valueOf(Roundoff) > 0) {
                g.drawString("Rountoff", 415, 310);
                g.drawString(":", 480, 310);
                int intrountoff = metrics.stringWidth(Roundoff);
                g.drawString(Roundoff, 548 - intrountoff, 310);
            }
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // The figure on this line is NetAmount, the same one spelled out in words above.
            g.drawString("GrandTotal", 415, 330);
            g.drawString(":", 480, 330);
            int intgrandtotal = metrics.stringWidth(NetAmount);
            g.drawString(NetAmount, 547 - intgrandtotal, 330);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            metrics.stringWidth("For " + ComName);
            InfineLib_2.drawCenteredString("For " + ComName, 590, 600, g);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            metrics.stringWidth("For " + ComName);
            InfineLib_2.drawCenteredString("Authorised Signatory", 590, 680, g);
            InfineLib_2.drawCenteredString("(with Status & Seal)", 590, 700, g);
            // With Terms set to 1, a bordered box from y 288 to 360 is drawn and split at 225 and
            // 390. The terms text comes from Global_2.S_TermsAndCondition, with 210 as the width
            // argument.
            if (Global_2.Terms == 1) {
                g.drawLine(17, 288, 550, 288);
                g.drawLine(17, 288, 17, 360);
                g.drawLine(225, 288, 225, 360);
                g.drawLine(390, 288, 390, 360);
                g.drawLine(550, 288, 550, 360);
                g.drawLine(17, 360, 550, 360);
                g.drawLine(17, 135, 17, 262 + 13);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                g.drawString("TERMS & CONDITIONS ", 18, 300);
                g.setFont(new Font("Sans Serif", Font.BOLD, 7));
                String line1 = "1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. 2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. 3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser. 4. Any disputes against this subject to Ernakulum Jurisdiction only.";
                InfineLib_2.drawString(g, Global_2.S_TermsAndCondition, 18, 309, 210);
            }
            // The declaration goes in the second cell of that box, though its flag is checked
            // apart from Terms.
            if (Global_2.Declaration == 1) {
                g.drawString("DECLARATION : ", 227, 300);
                g.drawLine(227, 303, 275, 303);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
                String line2 = "(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                InfineLib_2.drawString(g, line2, 229, 309, 150);
            }
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            // ThankYou is the text that privilege loaded in the constructor.
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 730, g);
            InfineLib_2.drawCenteredString(Website, 590, 730 + 17, g);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Shows the print dialog and prints only if the user confirms. The job then calls print with
     * indexes 0, 1, 2 and on until NO_SUCH_PAGE. Java printing may call print more than once for
     * the same index, which is why each call re-reads its data and Navigation resets its totals.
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
     * Main Method
     *
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        // Turns off bold fonts in the Metal look and feel.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.BILL_NO = "1";
        Global_2.Prn_FormTypeId = "5";
        // The query strings embed BILL_NO and Prn_FormTypeId set just above, along with
        // Global_2.COM_ID and FIN_ID as they stand. These globals must be set before the queries
        // are built; print reads the queries from Global_2 when the job runs.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  s.SIGST  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
        // Construction opens the connection from Global_2's database settings; Autoprint then
        // drives print through the dialog.
        GST_Service_A4_Half_Old Frm8 = new GST_Service_A4_Half_Old();
        Frm8.Autoprint();
    }
}
