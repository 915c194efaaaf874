/*
 * Prints a GST sales invoice for one bill through Java's printing API. The invoice has company,
 * billed-to and shipped-to blocks, an item table spread over pages, and a tax summary on the last
 * page. Autoprint stores four SQL queries in Global_2 and starts a PrinterJob, which then calls
 * print once for each page index. Each print call reloads the sale, company, bank and customer
 * rows into fields and works out the page breaks once. It then has header translate the Graphics
 * to the imageable area and draw the fixed boxes, and Navigation draws that page's item rows in
 * the same coordinates. Navigation and CGST_SGST_TAX_Footer share the float total fields: they
 * hold page sums for the TOTAL row and whole-bill sums for the summary, and are reset after each
 * page.
 */
package ValsaNex;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.numberToWord;

import java.awt.Color;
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
 * Serves as the Printable for its own PrinterJob. The fields carry data from print to the drawing
 * methods. pageBreaks and textLines are filled on the first print call and kept after that, so
 * later pages use the row count seen on that first call.
 */
public class A4_GreenMedia_HeaderFooter implements Printable {

    /**
     * sdf1 reads dates stored as yyyy-MM-dd and sdf2 writes them as dd-MM-yyyy on the invoice.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Formats money with exactly two decimals and no grouping separators, so 5 prints as 5.00 and
     * 1234.567 as 1234.57.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * Font family used for most invoice text. Because it is static, a change here affects every
     * instance.
     */
    public static String StrFontStyle = "Arial";

    DbConn con;
    /**
     * Holds the print services found at construction. The printer is actually chosen in the dialog
     * that Autoprint opens.
     */
    private PrintService[] printService;
    private String text;
    /**
     * Set at the start of each print call and read by header and Navigation, which take the page
     * number from here rather than from a parameter.
     */
    int pageIndex;
    /**
     * Entry b is the first row index of page b+1. With 20 detail rows and 8 rows per page this is
     * {8, 16}, giving pages 0, 1 and 2.
     */
    int[] pageBreaks;  // array of page break line positions.

    /**
     * Only its length is ever read. It has one empty slot per detail row, and that count sets the
     * page breaks and the last row of the final page.
     */
    String[] textLines;
    int rowCount = 0;
    /**
     * Sale and header values filled by print. If the sale query returns no row they keep their
     * earlier values, which are null for most of them on the first call.
     */
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo = "",DeliveryId;
    String DriverID, DriverName = "", DriverDLNo = "";
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, PONo, PODate, CSTNo, State, StateCode;
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";
    String DelName = "", DelAddress1 = "", DelAddress2 = "", DelPinCode = "", DelMobile = "", DeltelOffice = "", DelGSTIN = "", DelDLNo = "", DelCSTNo = "", DelState = "", DelStateCode = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";

    /**
     * Running sums shared by Navigation and CGST_SGST_TAX_Footer. The single-row fields (qty, MRP,
     * cgst and so on) hold one row's value briefly and are zeroed right after being added to their
     * _total partner.
     */
    float disc_total = 0, disc = 0, qty_total = 0, qty = 0, total_total = 0, total = 0, sgst_total = 0, sgt = 0, cgt = 0, sgst = 0,
            Igst = 0, Igst_total = 0, cgst_total = 0, cgst = 0, gross_total = 0, gross = 0, MRP_total = 0, MRP = 0, MRP_GTotal = 0, SaleRate_total = 0, SaleRate = 0,
            TaxableValue_total = 0, TaxableValue = 0;

    /**
     * Prepares the database connection and the thank-you text once. All per-bill data is loaded
     * later, in print.
     */
    public A4_GreenMedia_HeaderFooter() {
        // The connection settings are copied from Global_2 into InfineLib_2 before the DbConn is
        // created, so they are set by the time it is built.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // Needs con, so it has to run after the DbConn is created.
        privilege();
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Called by the printing system with a zero-based page index. Each call re-runs every lookup
     * query before drawing, including the final call that only answers NO_SUCH_PAGE. Any exception
     * is shown in a dialog and reported as NO_SUCH_PAGE, which ends the job.
     */
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        // Stored in a field because header and Navigation read the page number from there.
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();
        try {

            System.out.println("print_Sales " + Global_2.print_Sales);
            // Only the first row is read. A missing sale row leaves the sale fields as they were.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {

                // DateFormat.parse(String) reads only the leading date, so a value with a trailing
                // time part still converts. A value that does not start with yyyy-MM-dd throws
                // ParseException, which ends the print.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate = ds2;
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                NetAmount = rs_sales.getString("NetAmount");
                FormPartyID = rs_sales.getString("PartyID");
                DeliveryId=rs_sales.getString("DeliveryId");
                // PartyName is only a default. It is replaced below by the customer's own name
                // when PartyID points to a Customer row.
                CustomerName = rs_sales.getString("PartyName");
                VehicleNo = rs_sales.getString("VehicleNo");
                DriverID = rs_sales.getString("DriverID");
                DriverName = rs_sales.getString("DriverName");
                PONo = rs_sales.getString("PONo");
                // PODate is parsed from yyyy-MM-dd, the same as SalesDate. A null or empty PODate
                // is printed as blank.
                String poDate = rs_sales.getString("PODate");
                PODate = (poDate == null || poDate.trim().isEmpty()) ? "" : sdf2.format(sdf1.parse(poDate));
            }

            System.out.println("print_head " + Global_2.print_head);
            // The company row supplies the header block. If no row comes back, ComName, GSTIN and
            // the others stay null.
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

            System.out.println("print_Bank " + Global_2.print_Bank);
            // Reads only the first bank row the query returns. With no row, the bank fields keep
            // their initial empty strings.
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }

            // A null or "0" PartyID skips the customer lookup. The billed-to block then shows
            // PartyName from the sale with empty address fields.
            if (FormPartyID != null && !FormPartyID.equals("0")) {
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                System.out.println(CustomerSql);
                PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
                // The ID is bound as a parameter rather than joined into the SQL text.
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
            // Same lookup as for the customer, but for DeliveryId. The results fill the shipped-to
            // block, which stays blank when the ID is null or "0".
            if (DeliveryId != null && !DeliveryId.equals("0")) {
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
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
            // Page breaks are worked out only once, on the first call, and reused for every later
            // page index.
            if (pageBreaks == null) {
                initTextLines(g);
                int linesPerPage = 0;
                System.out.println("rowCount1-" + textLines.length);
                linesPerPage = 8;
                // With n rows and 8 per page this gives (n-1)/8 breaks. For 20 rows that is 19/8 =
                // 2 breaks at 8 and 16, so 3 pages. For 8 rows it is 0 breaks and one page. For 0
                // rows Java's truncating division gives -1/8 = 0, so a single page is still
                // printed.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }

            // Valid indices run from 0 to pageBreaks.length. With breaks {8, 16}, index 3 is the
            // first one refused.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }

            // The order matters. header translates the Graphics origin to the imageable area, and
            // Navigation draws with the same translated coordinates.
            header(g, pf);
            Navigation(g, pf);
            footer(g, pf);
        } catch (Exception ex) {
            // The message dialog blocks until it is dismissed, and returning NO_SUCH_PAGE stops
            // any further pages.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        // An exception is shown in a dialog and ends the job; otherwise the page is reported as existing.
        return PAGE_EXISTS;

    }

    /**
     * Loads the thank-you text into Global_2.ThankYou. A failing query is only shown in a dialog,
     * and construction carries on.
     */
    private void privilege() {
        try {
            InfineLib_2.sql = "select Thankyou from privilege";
            ResultSet rs = con.stmt.executeQuery(InfineLib_2.sql);

            System.out.println("privilege " + InfineLib_2.sql);
            // Every row is read, so the last row's value wins. With no rows, Global_2.ThankYou
            // keeps whatever it held before.
            while (rs.next()) {
                Global_2.ThankYou = rs.getString("Thankyou");
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
    }

    /**
     * Draws text in pieces of at most 28 characters, one below the other 7 units apart. The first
     * piece sits 3 units above y. A 60-character string gives pieces of 28, 28 and 4 characters at
     * y-3, y+4 and y+11.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y -= 10;
        // The \G lookbehind splits after each run of 28 characters counted from the previous
        // split. Text of 28 characters or fewer stays as one piece.
        for (String line : text.split("(?<=\\G.{28})")) {
            y += 7;
            g.drawString(line, x, y);
        }
    }

    /**
     * Recomputes every total over all rows of the bill, not just the current page, so the summary
     * on the last page shows whole-bill figures. If an error occurs partway, the totals keep what
     * was summed so far and the message goes to a dialog.
     */
    private void CGST_SGST_TAX_Footer() {
        try {

            // Clearing first is required because Navigation has already added the current page's
            // rows to the same fields.
            disc_total = 0;
            disc = 0;
            qty_total = 0;
            qty = 0;
            total_total = 0;
            total = 0;
            sgst_total = 0;
            sgt = 0;
            cgt = 0;
            sgst = 0;
            Igst = 0;
            Igst_total = 0;
            cgst_total = 0;
            cgst = 0;
            gross_total = 0;
            gross = 0;
            MRP_total = 0;
            MRP = 0;
            MRP_GTotal = 0;
            SaleRate_total = 0;
            SaleRate = 0;
            TaxableValue_total = 0;
            TaxableValue = 0;
            Statement stmt = con.connection.createStatement(
                    ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            // Uses the same query and the same column positions as Navigation: 14 MRP, 15 rate, 16
            // qty, 17 total, 18 discount, 20 taxable value, 21 to 23 CGST, SGST and IGST amounts,
            // 24 grand total.
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize = 0;
            // A scrollable result is needed so last() can count the rows before copying them. On
            // an empty result getRow() returns 0 and the array has no rows.
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            String[][] arr = new String[rowSize][columnSize];
            // Copies every column as a string. The i < rowSize guard stops the copy from
            // overrunning the array if more rows appear than were counted.
            for (int i = 0; rslt.next() && i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }

            int line = 0;
            // Each numeric column goes through Float.parseFloat. A null value throws
            // NullPointerException and text that is not a number throws NumberFormatException, and
            // either one stops the summing.
            for (line = 0; line < rowSize; line++) {
                // Zero and negative values count as 0. For example, quantities 2, -1 and 3 give
                // qty_total 5.
                if (Float.parseFloat(arr[line][16]) > 0) {
                    qty = Float.parseFloat(arr[line][16]);//16-qty
                } else {
                    qty = 0;
                }
                qty_total = qty_total + (qty);

                if (Float.parseFloat(arr[line][14]) > 0) {
                    MRP = Float.parseFloat(arr[line][14]);//14-mrp
                } else {
                    MRP = 0;
                }
                MRP_total = MRP_total + (MRP);

                if (Float.parseFloat(arr[line][15]) > 0) {
                    SaleRate = Float.parseFloat(arr[line][15]);    //15-srate
                } else {
                    SaleRate = 0;
                }
                SaleRate_total = SaleRate_total + (SaleRate);

                // Here only positive totals are added to total_total; a zero or negative total is
                // left out.
                if (Float.parseFloat(arr[line][17]) > 0) {
                    total = Float.parseFloat(arr[line][17]);//17-tot val
                    total_total = total_total + (total);
                } else {
                    total = 0;
                }
                qty = 0;
                MRP = 0;
                System.out.println("total" + total_total);
                total = 0;
                if (Float.parseFloat(arr[line][18]) > 0) {
                    disc = Float.parseFloat(arr[line][18]);//18-disc
                } else {
                    disc = 0;
                }
                disc_total = disc_total + disc;
                disc = 0;
                SaleRate = 0;

                //23-igst,20-tax amt
                if (Float.parseFloat(arr[line][20]) > 0) {
                    TaxableValue = Float.parseFloat(arr[line][20]);        //20-taxable
                } else {
                    TaxableValue = 0;
                }
                TaxableValue_total = TaxableValue_total + TaxableValue;
                TaxableValue = 0;
                if (Float.parseFloat(arr[line][23]) > 0) {
                    Igst = Float.parseFloat(arr[line][23]);        //23-igst
                } else {
                    Igst = 0;
                }
                Igst_total = Igst_total + Igst;
                Igst = 0;

                if (Float.parseFloat(arr[line][21]) > 0) {
                    cgst = Float.parseFloat(arr[line][21]);        //21-cgst
                } else {
                    cgst = 0;
                }
                cgst_total = cgst_total + cgst;
                cgst = 0;
                if (Float.parseFloat(arr[line][22]) > 0) {
                    sgst = Float.parseFloat(arr[line][22]);        //22-sgst
                } else {
                    sgst = 0;
                }
                sgst_total = sgst_total + sgst;
                sgst = 0;
                //gross total
                if (Float.parseFloat(arr[line][24]) > 0) {
                    gross = Float.parseFloat(arr[line][24]);//24-grandtotal
                } else {
                    gross = 0;
                }
                gross_total = gross_total + gross;
                System.out.println("gross total" + gross_total);
                gross = 0;
                System.out.println("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");

            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Draws the parts of the page that do not depend on the item rows: the title, vehicle and
     * company boxes, the billed-to and shipped-to blocks, the invoice number and date, and the
     * column headings of the item table. Errors are shown in a dialog, and print goes on to
     * Navigation.
     */
    public void header(Graphics g, PageFormat pf) {
        try {

            Font font = new Font("Serif", Font.PLAIN, 10);
            g.getFontMetrics(font);

            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails + "");
            int end = pageIndex == pageBreaks.length ? textLines.length : pageBreaks[pageIndex];
            Statement stmt = con.connection.createStatement(
                    ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            // Runs the detail query again and copies its rows, as Navigation and
            // CGST_SGST_TAX_Footer also do.
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            String[][] arr = new String[rowSize][columnSize];
            for (int i = 0; rslt.next() && i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }
            stmt.close();
            g.setFont(new Font("Serif", Font.PLAIN, 8));

            Graphics2D g2d = (Graphics2D) g;
            // Shifts the origin to the printable area's corner. Every coordinate drawn after this,
            // here and in Navigation, is relative to that corner.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            Global_2.GST = 1;
            // GST is set to 1 on the line above, so this block always runs.
            if (Global_2.GST == 1) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                // GSTIN and FSSAINo are null when the company row is missing; their lines are then
                // skipped.
                if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) {

                }
                if (FSSAINo != null && !FSSAINo.isEmpty() && !FSSAINo.equalsIgnoreCase("0")) {
                    g.drawString("FSSAI No:" + FSSAINo, 15, 45);
                }

                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));

            }

            g.setFont(new Font(StrFontStyle, Font.BOLD, 9));
            Global_2.FormName = "INVOICE";
            // Draws the upper-cased form name through InfineLib_2.drawCenteredString, with 517 and
            // 290 as its two number arguments.
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 517, 290, g);

            //Customer Details
            g.drawRect(18, 120, 545, 50);
            // Vertical divider at x 445 that separates the vehicle box on the right from the rest
            // of the header.
            g.drawLine(445, 120, 445, 200);
            
            // Both flags are fixed at 1 just above, so the second branch below is the one that
            // draws the vehicle number and driver.
            Global_2.Vehicle = 1;
            Global_2.S_Bank = 1;
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 9));
            if (Global_2.Vehicle == 2 && Global_2.S_Bank == 1) {                
                g.drawLine(445, 136, 563, 136);
                g.drawLine(445, 152, 563, 152);
                g.drawString("Veh.No ", 450, 132);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));                
                g.drawString(": " + VehicleNo, 500, 132);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 9));                
                g.drawString("Driver ", 450, 148);                
                g.drawString(": " + DriverName, 500, 148);                
            } else if (Global_2.Vehicle == 1 && Global_2.S_Bank == 1) {                
                g.drawLine(445, 136, 563, 136);
                g.drawLine(445, 152, 563, 152);
                g.drawString("Veh.No ", 450, 132);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));                
                g.drawString(": " + VehicleNo, 500, 132);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 9));                
                g.drawString("Driver ", 450, 148);                
                g.drawString(": " + DriverName, 500, 148);                
            } else if (Global_2.Vehicle == 1 && Global_2.S_Bank == 2) {                
                g.drawLine(445, 136, 563, 136);
                g.drawLine(445, 152, 563, 152);
                g.drawString("Veh.No ", 450, 132);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));                
                g.drawString(": " + VehicleNo, 500, 132);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 9));                
                g.drawString("Driver ", 450, 148);                
                g.drawString(": " + DriverName, 500, 148);                
            }
            //Company Names and Address details
            //Rectangle outer table
            g.drawLine(18, 185, 563, 185);
            // Left and right borders of the header. They end at y 305, where the column heading
            // box starts.
            g.drawLine(18, 120, 18, 305);
            g.drawLine(563, 170, 563, 305);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            g.drawString(ComName, 120, 180);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 7));
            // Both address parts and the pincode go on one line. Null values show up as the text
            // "null".
            g.drawString(Add1 + ", " + Add2 + "-" + Pincode, 20, 195);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            g.drawString("GSTIN : ", 290, 180);
            g.drawString(GSTIN, 327, 180);

            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            g.drawString("State Code: ", 290, 195);
            g.drawString(StateCode, 340, 195);
            // Divider at x 285 that separates the company name and address from the GSTIN and
            // state code.
            g.drawLine(285, 170, 285, 200);
            g.drawLine(18, 200, 563, 200);

            g.drawString("PAN:", 448, 195);
            g.drawString(FSSAINo == null ? "" : FSSAINo, 477, 195);

            //Invoice details box lines
            g.drawLine(445, 233, 563, 233);
            g.drawLine(445, 250, 563, 250);
            g.drawLine( 445, 215, 445, 285);

            g.drawLine(18, 285, 563, 285);
            g.drawLine(445, 266, 563, 266);
            // Vertical divider at x 235 that splits the billed-to half from the shipped-to half,
            // from y 200 down to 285.
            g.drawLine(235, 200, 235, 285);

            g.drawString("Details of Receiver/Billed To", 60, 210);
            g.drawString("Details of Consignee/Shipped To", 290, 210);
            g.drawLine(18, 215, 563, 215);

            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            g.drawString("Name :", 20, 225);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 7));
            // The customer name goes through InfineLib_2.drawString with 180 as its last argument.
            // The address below uses the same call.
            InfineLib_2.drawString(g, CustomerName.toUpperCase(), 53, 225, 180);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            g.drawString("Address : ", 20, 242);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 7));
            InfineLib_2.drawString(g, custAddress1.toUpperCase() + " " + custAddress2.toUpperCase() + "  " + custPinCode, 53, 243, 180);

            g.setFont(new Font(StrFontStyle, Font.PLAIN, 7));
            g.drawString("GSTIN: " + custGSTIN, 20, 282);
            g.drawString("State: " + custState, 123, 282);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            g.drawString("State Code: " + custStateCode, 175, 282);
            // Empty 12×10 box drawn beside the state code. The shipped-to side has a matching one
            // at x 431.
            g.drawRect(219, 273, 12, 10);

            g.drawString("Name :", 238, 225);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 7));
            InfineLib_2.drawString(g, DelName.toUpperCase(), 271, 225, 180);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            g.drawString("Address : ", 238, 242);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 7));
            InfineLib_2.drawString(g, DelAddress1.toUpperCase() + "  " + DelAddress2.toUpperCase() + ", " + DelPinCode, 271, 243, 180);

            g.setFont(new Font(StrFontStyle, Font.PLAIN, 7));
            g.drawString("GSTIN: " + DelGSTIN, 238, 282);
            g.drawString("State: " + DelState, 338, 282);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            g.drawString("State Code: " + DelStateCode, 388, 282);
            g.drawRect(431, 273, 12, 10);

            //Head2
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));

            // The invoice number comes from Global_2.BILL_NO, the same value the queries filter
            // on.
            g.drawString("Invoice #: ", 448, 227);
            g.drawString(Global_2.BILL_NO, 511, 227);

            g.drawString("Invoice Date: ", 448, 244);
            g.drawString(Sdate, 518, 244);

            // PONo comes from isnull(PONo,'') in the sale query, so a missing value prints as
            // blank. PODate was already blanked in print when it was empty.
            g.drawString("PO No #: " + PONo, 448, 260);
            g.drawString("PO Date: " + PODate, 448, 278);

            g.drawLine(508, 200, 508, 250);

 /*      COLUMN NAMES AND LINES*/
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            // The column heading band runs from y 305 to 330. Navigation starts its rows and its
            // body dividers at 330.
            int Y_br = 305;

            // The dividers below must stay at the same x positions as the body dividers in
            // Navigation, or the headings and the columns will not line up.
            g.drawRect(18, Y_br, 545, 25);
            g.drawString("S.", 20, Y_br + 10);
            g.drawString("N", 20, Y_br + 20);
            g.drawString("Commodity", 66, Y_br + 15);
            g.drawString("HSN/", 168, Y_br + 10);
            g.drawString("SAC", 168, Y_br + 20);
            g.drawString("Unit", 200, Y_br + 15);
            g.drawString("Qty", 222, Y_br + 15);
            g.drawString("Price", 248, Y_br + 15);
            g.drawString("Total", 285, Y_br + 15);
            g.drawString("Disc", 313, Y_br + 15);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            g.drawString("Taxable", 333, Y_br + 10);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            g.drawString("Value", 338, Y_br + 20);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("SGST", 374, Y_br + 10);
            g.drawString("%", 368, Y_br + 21);
            g.drawString("Amt", 390, Y_br + 21);

            g.drawString("CGST", 425, Y_br + 10);
            g.drawString("%", 417, Y_br + 21);
            g.drawString("Amt", 435, Y_br + 21);

            g.drawString("IGST", 478, Y_br + 10);
            g.drawString("%", 468, Y_br + 21);
            g.drawString("Amt", 490, Y_br + 21);

            g.drawString("Gross Total", 513, Y_br + 15);

            // Short line at mid-height across the tax columns. It splits each tax heading from its
            // % and Amt sub-headings, whose dividers at 382, 430 and 480 start at that line.
            g.drawLine(365, Y_br + 13, 510, Y_br + 13);

            g.drawLine(28, Y_br, 28, Y_br + 25);
            g.drawLine(160, Y_br, 160, Y_br + 25);
            g.drawLine(197, Y_br, 197, Y_br + 25);
            g.drawLine(217, Y_br, 217, Y_br + 25);
            g.drawLine(238, Y_br, 238, Y_br + 25);
            g.drawLine(273, Y_br, 273, Y_br + 25);
            g.drawLine(310, Y_br, 310, Y_br + 25);
            g.drawLine(330, Y_br, 330, Y_br + 25);
            g.drawLine(365, Y_br, 365, Y_br + 25);
            g.drawLine(382, Y_br + 13, 382, Y_br + 25);
            g.drawLine(410, Y_br, 410, Y_br + 25);
            g.drawLine(430, Y_br + 13, 430, Y_br + 25);
            g.drawLine(460, Y_br, 460, Y_br + 25);
            g.drawLine(480, Y_br + 13, 480, Y_br + 25);
            g.drawLine(510, Y_br, 510, Y_br + 25);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Sizes textLines to the detail row count, only if it is still null. If the query fails,
     * textLines stays null and the length read in print throws, which ends the print.
     */
    private void initTextLines(Graphics g) {
        try {
            if (textLines == null) {

                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails + "");
                Statement stmt = con.connection.createStatement(
                        ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
                int rowSize = 0;
                // Moving to the last row and reading its number gives the row count, which is 0
                // for an empty result.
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
     * Draws the item rows for the current page and the TOTAL row of page sums. On the last page it
     * also draws the summary, the bank details, the amount in words and the signature. Other pages
     * get a "Continuing..." note. At the end it clears the page totals for the next call.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {

            Font font = new Font("Serif", Font.PLAIN, 8);            
            // These Serif 8 metrics are used for every width measured below, including text drawn
            // at other font sizes.
            FontMetrics metrics = g.getFontMetrics(font);
            
            Font font1 = new Font(StrFontStyle, Font.PLAIN, 7);
       g.getFontMetrics(font1);
            int lineHeight = metrics.getHeight();

            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails + "");
            // The page's row range is [start, end). With breaks {8, 16} and 20 rows, page 0 covers
            // 0–7, page 1 covers 8–15 and page 2 covers 16–19.
            int start = pageIndex == 0 ? 0 : pageBreaks[pageIndex - 1];
            int end = pageIndex == pageBreaks.length ? textLines.length : pageBreaks[pageIndex];
            Statement stmt = con.connection.createStatement(
                    ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            System.out.println("start" + start);
            System.out.println("end" + end);
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            String[][] arr = new String[rowSize][columnSize];
            for (int i = 0; rslt.next() && i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }
            stmt.close();

            // The first row's baseline is at 343. Rows are 20 apart, so the eighth row lands at
            // 483, just above the table bottom at 490. That is why 8 rows fit on a page.
            int yAxisChar = 343;
            g.setFont(new Font("Serif", Font.PLAIN, 8));

            int line = 0;
            // The sums here start from zero on every page, because the end of this method clears
            // them. So the TOTAL row shows only this page's rows.
            for (line = start; line < end; line++) {
                g.drawString(arr[line][0], 20, yAxisChar);
                g.drawString(" ", 50, yAxisChar);
                    String line1 = arr[line][4].toString().toUpperCase();//item name
                    InfineLib_2.drawString(g, line1, 32, yAxisChar, 140);  
               
                // Column 28 is I.Com_Code in the detail query and prints under the HSN/SAC
                // heading. A null value prints as blank.
                int intHSN = metrics.stringWidth(arr[line][28] == null ? "" : arr[line][28]);//HSN
                System.out.println("intHSN " + intHSN + "");
                g.setFont(new Font("Serif", Font.PLAIN, 8));
                g.drawString(arr[line][28] == null ? "" : arr[line][28], 162, yAxisChar);       
                
                 // Right-aligns at x 216 by subtracting the measured width from it. Text 20 units
                 // wide starts at 196, which keeps it inside the divider at 217.
                 int intunit = metrics.stringWidth(arr[line][13]);//unit
                g.drawString(arr[line][13], 216-intunit, yAxisChar);  
                g.setFont(new Font("Serif", Font.PLAIN, 8));
                int intQty = metrics.stringWidth(arr[line][16]);//qty
                System.out.println("intQty arr[line][16] -" + intQty + "");
                // A quantity wider than 22 units at 8 points is drawn at 6 points from x 245.
                // Narrower ones are drawn at 7 points from x 240. Both are measured with the
                // 8-point metrics.
                if (intQty > 22) {
                g.setFont(new Font("Serif", Font.PLAIN, 6));                 
                g.drawString(arr[line][16], 245-intQty, yAxisChar); 
                g.setFont(new Font("Serif", Font.PLAIN, 8));                 
                }else{
               g.setFont(new Font("Serif", Font.PLAIN, 7));
                 g.drawString(arr[line][16], 240-intQty, yAxisChar); 
                 g.setFont(new Font("Serif", Font.PLAIN, 8));
                 }
                 // Same rule as in CGST_SGST_TAX_Footer: positive values add to the sums, and
                 // others count as 0. A null or non-numeric field stops the rest of the page and
                 // shows a dialog.
                 if (Float.parseFloat(arr[line][16]) > 0) {
                    qty = Float.parseFloat(arr[line][16]);//16-qty
                } else {
                    qty = 0;
                }
                qty_total = qty_total + (qty);
                if (Float.parseFloat(arr[line][14]) > 0) {
                    MRP = Float.parseFloat(arr[line][14]);//14-mrp
                } else {
                    MRP = 0;
                }
                MRP_total = MRP_total + (MRP);
                int intSalesRate = metrics.stringWidth(arr[line][15]);//sales rate
                g.drawString(arr[line][15], 271-intSalesRate, yAxisChar);               
                
                if (Float.parseFloat(arr[line][15]) > 0) {
                    SaleRate = Float.parseFloat(arr[line][15]);    //15-srate
                } else {
                    SaleRate = 0;
                }
                SaleRate_total = SaleRate_total + (SaleRate);
                // Column 20 is TaxableValue (total minus discount), right-aligned at 364, just
                // left of the divider at 365.
                int intTotal = metrics.stringWidth(arr[line][20]);//taxable value
                g.drawString(arr[line][20], 364-intTotal, yAxisChar);    
                if (Float.parseFloat(arr[line][17]) > 0) {
                    total = Float.parseFloat(arr[line][17]);//17-tot val
                    total_total = total_total + (total);
                } else {
                    total = 0;
                }
                qty = 0;
               
                MRP = 0;
                System.out.println("total" + total_total);
                total = 0;
                int intDisc= metrics.stringWidth(arr[line][18]);//disc                
                g.drawString(arr[line][18], 328-intDisc, yAxisChar);                
                if (Float.parseFloat(arr[line][18]) > 0) {
                    disc = Float.parseFloat(arr[line][18]);//18-disc
                } else {
                    disc = 0;
                }
                
                disc_total = disc_total + disc;
                disc = 0;
                SaleRate = 0;
                               
                //23-igst,20-tax amt
                if (Float.parseFloat(arr[line][20]) > 0) {
                    TaxableValue = Float.parseFloat(arr[line][20]);        //20-taxable
                } else {
                    TaxableValue = 0;
                }
                TaxableValue_total = TaxableValue_total + TaxableValue;
                TaxableValue = 0;
                
                // The % sign is removed before measuring and drawing, so a rate of "9%" prints as
                // 9 under the % sub-heading.
                int intCGST = metrics.stringWidth(arr[line][10].replaceAll("%",""));//cgst                
                g.drawString(arr[line][10].replaceAll("%",""), 428 -intCGST, yAxisChar);
                
                int intCGSTRs = metrics.stringWidth(arr[line][21]);//cgst rs
                g.drawString(arr[line][21], 458-intCGSTRs, yAxisChar);
                
                int intSGST = metrics.stringWidth(arr[line][11].replaceAll("%",""));//sgst
                g.drawString(arr[line][11].replaceAll("%",""), 380-intSGST, yAxisChar);                
               
                int intSGSTRs = metrics.stringWidth(arr[line][22]);//sgst rs
                g.drawString(arr[line][22], 408-intSGSTRs, yAxisChar);
                
                int intIGST = metrics.stringWidth(arr[line][12].replaceAll("%",""));//igst
                g.drawString(arr[line][12].replaceAll("%",""), 478-intIGST, yAxisChar);
               
                int intIGSTRs = metrics.stringWidth(arr[line][23]);//igst rs
                g.drawString(arr[line][23], 508-intIGSTRs, yAxisChar);
                
                
                // Column 24 is the row's GrandTotal from the query, right-aligned at 561 inside
                // the right border at 563.
                int grandTotal = metrics.stringWidth(arr[line][24]);//grandtotal
               g.drawString(arr[line][24], 561-grandTotal, yAxisChar);               
                
                if (Float.parseFloat(arr[line][23]) > 0) {
                    Igst = Float.parseFloat(arr[line][23]);        //23-igst
                } else {
                    Igst = 0;
                }
                Igst_total = Igst_total + Igst;
                Igst = 0;
                if (Float.parseFloat(arr[line][21]) > 0) {
                    cgst = Float.parseFloat(arr[line][21]);        //21-cgst
                } else {
                    cgst = 0;
                }
                cgst_total = cgst_total + cgst;
                cgst = 0;
                if (Float.parseFloat(arr[line][22]) > 0) {
                    sgst = Float.parseFloat(arr[line][22]);        //22-sgst
                } else {
                    sgst = 0;
                }
                sgst_total = sgst_total + sgst;
                sgst = 0;
                // Column 17 is the row total before discount. It is drawn under the Total heading,
                // ending at 308.
                int intGT = metrics.stringWidth(arr[line][17]);//total
                g.drawString(arr[line][17], 308-intGT, yAxisChar);               
                //gross total
                if (Float.parseFloat(arr[line][24]) > 0) {
                    gross = Float.parseFloat(arr[line][24]);//24-grandtotal
                } else {
                    gross = 0;
                }
            
                gross_total = gross_total + gross;
                System.out.println("gross total" + gross_total);
                gross = 0;

                // Moves down 20 units for the next row.
                yAxisChar += 20;
            }
            System.out.println("yAxisChar += 20 == " + yAxisChar);                   
            // The body always ends at 490, however many rows were drawn, so every page has the
            // same table height and the TOTAL band sits at 490–510.
            yAxisChar = 490;
            g.setColor(Color.GRAY);           
            // Body dividers from 330 to 490, drawn in gray, at the same x positions as the heading
            // dividers in header.
            g.drawLine(28, 330, 28, yAxisChar);
            g.drawLine(160, 330, 160, yAxisChar);
            g.drawLine(197, 330, 197, yAxisChar);
            g.drawLine(217, 330, 217, yAxisChar);
            g.drawLine(238, 330, 238, yAxisChar);
            g.drawLine(273, 330, 273, yAxisChar);
            g.drawLine(310, 330, 310, yAxisChar);
            g.drawLine(330, 330, 330, yAxisChar);
            g.drawLine(365, 330, 365, yAxisChar);
            g.drawLine(382, 330, 382, yAxisChar);
            g.drawLine(410, 330, 410, yAxisChar);
            g.drawLine(430, 330, 430, yAxisChar);
            g.drawLine(460, 330, 460, yAxisChar);
            g.drawLine(480, 330, 480, yAxisChar);
            g.drawLine(510, 330, 510, yAxisChar);
            g.drawLine(18, 330, 18, yAxisChar);
            g.drawLine(563, 330, 563, yAxisChar);
            
            g.setColor(Color.BLACK);            
            g.setColor(Color.GRAY);
            // Frame of the TOTAL band. Its dividers start at 273, so the item, HSN, unit and
            // quantity columns merge into one cell for the word TOTAL.
            g.drawLine(18, yAxisChar, 18, yAxisChar + 20);
            g.drawLine(563, yAxisChar, 563, yAxisChar + 20);
            g.drawLine(18, yAxisChar, 563, yAxisChar);
            g.drawLine(18, yAxisChar + 20, 563, yAxisChar + 20);
            g.drawLine(273, yAxisChar, 273, yAxisChar + 20);
            g.drawLine(310, yAxisChar, 310, yAxisChar + 20);
            g.drawLine(330, yAxisChar, 330, yAxisChar + 20);
            g.drawLine(365, yAxisChar, 365, yAxisChar + 20);
            g.drawLine(382, yAxisChar, 382, yAxisChar + 20);
            g.drawLine(410, yAxisChar, 410, yAxisChar + 20);
            g.drawLine(430, yAxisChar, 430, yAxisChar + 20);
            g.drawLine(460, yAxisChar, 460, yAxisChar + 20);
            g.drawLine(480, yAxisChar, 480, yAxisChar + 20);
            g.drawLine(510, yAxisChar, 510, yAxisChar + 20);
            
            g.setColor(Color.BLACK);
            //TOTAL AMOUNT

            g.drawString("TOTAL", 20, yAxisChar + 15);

            // The page totals are right-aligned at the same x values as their columns, for example
            // total_total ending at 308 and gross_total at 561.
            int inttot_total = metrics.stringWidth(String.valueOf(df.format(total_total)));//total total
                g.drawString(df.format(total_total), 308-inttot_total, yAxisChar + 15);
                
            //Taxable Value
            int inttax_total = metrics.stringWidth(String.valueOf(df.format(TaxableValue_total)));//tax tot                
                g.drawString(df.format(TaxableValue_total), 364-inttax_total, yAxisChar + 15);
            //CGST
            int intcgst_total = metrics.stringWidth(String.valueOf(df.format(cgst_total)));//cgst total
                g.drawString(df.format(cgst_total), 458-intcgst_total, yAxisChar + 15);
                
                int intigst_total = metrics.stringWidth(String.valueOf(df.format(Igst_total)));//igst total
                g.drawString(df.format(Igst_total), 508-intigst_total, yAxisChar + 15);
            
            //SGST
            int intsgst_total = metrics.stringWidth(String.valueOf(df.format(sgst_total)));//sgst total
                g.drawString(df.format(sgst_total), 408-intsgst_total, yAxisChar + 15);
            
            //Grand Total
            int intgrand_total = metrics.stringWidth(String.valueOf(df.format(gross_total)));//grand total
                g.drawString(df.format(gross_total), 561-intgrand_total, yAxisChar + 15);
                
                
                // recompute the totals over all rows of the bill
                CGST_SGST_TAX_Footer();
                // The widths are measured again from the whole-bill totals, so the summary amounts
                // line up at x 560.
                inttot_total = metrics.stringWidth(String.valueOf(df.format(total_total)));//total total
            
            //Taxable Value
            inttax_total = metrics.stringWidth(String.valueOf(df.format(TaxableValue_total)));//tax tot
               
            //CGST
            intcgst_total = metrics.stringWidth(String.valueOf(df.format(cgst_total)));//cgst total
                
            //IGST
           intigst_total = metrics.stringWidth(String.valueOf(df.format(Igst_total)));//igst total
                
            //SGST
            intsgst_total = metrics.stringWidth(String.valueOf(df.format(sgst_total)));//sgst total
           
            //Grand Total
            intgrand_total = metrics.stringWidth(String.valueOf(df.format(gross_total)));//grand total
            
            // After the loop, line equals end, so this is true only when the page ends at the last
            // counted row. With 20 rows that is page 2 (end 20). Pages ending at 8 or 16 take the
            // else branch.
            if (line == end && rowSize == end) {
                 //Total Summary
                 yAxisChar=490;
                // Summary grid from y 510 to 670 in 20-unit bands. The column at 330–510 holds
                // labels and amounts, and the lower left cells below 610 hold the bank details.
                g.drawLine(330, yAxisChar+40, 563, yAxisChar+40);
                g.drawLine(18, yAxisChar+60, 563, yAxisChar+60);
                g.drawLine(18, yAxisChar+80, 563, yAxisChar+80);
                g.drawLine(18, yAxisChar+100, 563, yAxisChar+100);
                g.drawLine(18, yAxisChar+120, 563, yAxisChar+120);
                g.drawLine(18, yAxisChar+140, 563, yAxisChar+140);
                g.drawLine(18, yAxisChar+160, 563, yAxisChar+160);
                g.drawLine(18, yAxisChar+180, 563, yAxisChar+180);
                g.drawLine(330, yAxisChar+20, 330, yAxisChar+180);
                g.drawLine(510, yAxisChar+20, 510, yAxisChar+180);
                g.drawLine(160, yAxisChar+120, 160, yAxisChar+180);
                
                g.drawLine(18, yAxisChar+20, 18, yAxisChar+180);
                g.drawLine(563, yAxisChar+20, 563, yAxisChar+180);
                
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                g.drawString("Summary", 380, yAxisChar + 31);
                g.drawString("Total invoice value", 380, yAxisChar + 51);
                // The amounts are right-aligned at 560, which is 3 units inside the right border.
                int intgross_total = metrics.stringWidth(String.valueOf(df.format(gross_total)));// string size
                g.drawString(df.format(gross_total),560-intgross_total, yAxisChar + 51);
                
                g.drawString("Total Discounts", 380, yAxisChar + 71);
                int intdisc_total = metrics.stringWidth(String.valueOf(df.format(disc_total)));// string size
                g.drawString(df.format(disc_total), 560-intdisc_total, yAxisChar + 71);
                
                g.drawString("Total taxable value", 380, yAxisChar + 91);
                g.drawString( df.format(TaxableValue_total), 560-inttax_total, yAxisChar + 91);
                
                g.drawString("Total CGST", 380, yAxisChar + 111);
                g.drawString(df.format(cgst_total), 560-intcgst_total, yAxisChar + 111);
                
                g.drawString("Total SGST", 380, yAxisChar + 131);
                g.drawString(df.format(sgst_total),  560-intsgst_total, yAxisChar + 131);
                
                g.drawString("Total IGST", 380, yAxisChar + 151);
                g.drawString(df.format(Igst_total), 560-intigst_total, yAxisChar + 151);
                
                g.setFont(new Font("Sans Serif", Font.BOLD, 9));
                g.drawString("Grand Total", 380, yAxisChar + 171);                
                // The Grand Total line prints NetAmount from the sale row as it is, not a sum
                // worked out here. The words below come from the same value.
                int netamt = metrics.stringWidth(NetAmount);// string size
                g.drawString(NetAmount, 555-netamt, yAxisChar + 171);                

                // The bank fields come from the default bank row read in print. They are empty
                // strings when no such row exists.
                g.drawString("Bank Details", 150, yAxisChar + 111);
                g.drawString("Bank Name", 50, yAxisChar + 131);
                g.drawString(BankName, 200, yAxisChar + 131);
                g.drawString("Account Number", 50, yAxisChar + 151);
                g.drawString(AcNo, 200, yAxisChar + 151);
                g.drawString("IFSC Code", 50, yAxisChar + 171);
                g.drawString(IFSC, 200, yAxisChar + 171);
                
               //Amount in words
                    String amt = NetAmount;
                    String str1 = "";
                    String str2 = "";
                    numberToWord w = new numberToWord();
                    // Without a '.' in NetAmount, paise are 0. For "1250.50" and "1250.5", the rupee part
                    // is 1250 and the paise part is 50.
                    int rupees = Integer.parseInt(amt.split("\\.")[0]);
                    str1 = w.convert(rupees);
                    str1 = str1 + " Rupees ";
                    // A trailing dot, as in "1250.", gives an empty paise part. Padding that gives
                    // "00", which is 0 paise, so the words end with "Rupees  Only".
                    int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
                    if (paise != 0) {
                        str2 = str2 + " and";
                        str2 = str2 + " " + w.convert(paise);
                        str2 = str2 + " Paise";
                    }
                    
                // The amount in words is drawn at x 120 in the top left summary band through
                // InfineLib_2.drawString, with 195 as its last argument.
                g.drawString("Total amount in words :", 19, (yAxisChar + 31));
                g.setFont(new Font(StrFontStyle, Font.ITALIC, 8));
                String line3 = str1 + str2 + " Only";
                InfineLib_2.drawString(g, line3, 120, yAxisChar + 31, 195);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 9));
                
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 9));
                // The "For" line and the signature line sit below the summary grid, at y 695 and
                // 725.
                g.drawString("For " + ComName, 410, yAxisChar + 205);

                g.setFont(new Font(StrFontStyle, Font.PLAIN, 9));
                g.drawString("Authorised Signatury", 425, yAxisChar + 235);

            } else {

                // Pages before the last show "Continuing..." with its right edge at x 540 and a
                // page label at y 563.
                int intContinuing = metrics.stringWidth(String.valueOf("Continuing..."));// string size
                g.drawString("Continuing...", 540 - intContinuing, yAxisChar + 73);

                metrics.stringWidth(String.valueOf("Page - " + pageIndex));
                g.drawString("Page " + (pageBreaks.length + 1) + " of " + (pageIndex + 1), 280, yAxisChar + 73);
            }
            // Clears the page sums so the next page's TOTAL row starts at zero. qty_total,
            // MRP_total and SaleRate_total are cleared only when CGST_SGST_TAX_Footer runs.
            cgst_total = 0;
            sgst_total = 0;
            gross_total = 0;
            sgst_total = 0;
            
            Igst_total = 0;
            cgst_total = 0;
            total = 0;
            total_total = 0;
            disc_total = 0;
            TaxableValue_total = 0;
            TaxableValue = 0;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws nothing. print still calls it after Navigation.
     */
    public void footer(Graphics g, PageFormat pf) {

    }

    /**
     * Turns the value into text with String.valueOf, so null becomes "null", and doubles every
     * single quote, so the value stays one string literal inside '...'. For example O'Brien
     * becomes O''Brien.
     */
    private static String sqlText(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Must run before printing, because print, header, Navigation and CGST_SGST_TAX_Footer all
     * read the queries it stores in Global_2. The bill, form type, company and financial year come
     * from Global_2 as they stand when it is called.
     */
    public void Autoprint() {
        // CGST and SGST apply when the customer's State is 32 or missing (isnull gives 0), and
        // IGST applies otherwise. For Total 100, Disc 10 and CGST and SGST amounts of 4.50 each at
        // State 32, TaxableValue is 90.00 and GrandTotal is 99.00. Column order is fixed, because
        // the drawing code reads columns by position.
        Global_2.print_Salesdetails = "SELECT sd.slno as slno ,sd.Type as Type,sd.SalesCode as SalesCode,sd.ItemId as ItemId,I.ItemName as ItemName,sd.DUnit as DUnit,sd.DQty as DQty,sd.DUnit1 as DUnit1,sd.DQty1 as DQty1,sd.BatchNo as BatchNo, \n"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN 32  THEN CAST(SD.SCGST  as numeric(36,2)) WHEN 0  THEN CAST(SD.SCGST  as numeric(36,2)) ELSE 0 END as CGST ,\n"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN 32  THEN CAST(SD.SSGST  as numeric(36,2)) WHEN 0  THEN CAST(SD.SSGST  as numeric(36,2)) ELSE 0 END as SGST,\n"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN 32  THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGST  as numeric(36,2)) END as IGST ,\n"
                + "sd.SalesUnit as SalesUnit,sd.MRPRate as MRPRate,\n"
                + "cast(sd.SalesRate as numeric(32,2))as SalesRate,cast(sd.Qty as numeric(32,2))as Qty, cast(sd.Total  as numeric(32,2))as Total,cast(sd.Disc as numeric(32,2)) as Disc,cast(sd.DiscPer as numeric(32,2)) as DiscPer,cast(round(cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) as TaxableValue,CASE cast(isnull(Cu.State,0) as float)  WHEN 32  THEN CAST(SD.SCGSTRs  as numeric(32,2)) WHEN 0  THEN CAST(SD.SCGSTRs  as numeric(32,2)) ELSE 0 END as CGSTRs ,CASE cast(isnull(Cu.State,0) as float)  WHEN 32  THEN CAST(SD.SSGSTRs  as numeric(32,2)) WHEN 0  THEN CAST(SD.SSGSTRs  as numeric(32,2)) ELSE 0 END as SGSTRs,CASE cast(isnull(Cu.State,0) as float)  WHEN 32  THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGSTRs  as numeric(32,2)) END as IGSTRs ,"
                + "CASE  cast(isnull(Cu.State,0) as float)  WHEN 32  THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END as GrandTotal, sd.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,I.Com_Code,cast(sd.Qty as numeric(32,2)) as sQty,  I.Vehicle from Salesdetails  sd  INNER JOIN Item I ON I.ItemId = sd.ItemId  left join Unit u On u.Unitid= I.S_U_Value  LEFT JOIN Brand B ON B.BrandId=I.BrandName LEFT JOIN Category C ON C.CategoryId=I.Category INNER JOIN Sales s ON S.BillNo=sd.BillNo AND Sd.FormType=s.FormType left join Customer Cu on Cu.CustomerId=s.PartyID left join State st on st.StateId=Cu.State WHERE sd.Billno='" + sqlText(Global_2.BILL_NO) + "' and sd.FormType='" + sqlText(Global_2.Prn_FormTypeId) + "'  and sd.Companyid = '" + sqlText(Global_2.COM_ID) + "' and sd.FinYearId = '" + sqlText(Global_2.FIN_ID) + "' order by sd.slno";
        // Filters the Sales row on bill number, form type, financial year and company. PODate is
        // returned raw and formatted in print.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,isnull(PONo,'') as PONo,PODate,CurrentDate from Sales  WHERE Billno='" + sqlText(Global_2.BILL_NO) + "' and FormType='" + sqlText(Global_2.Prn_FormTypeId) + "' and FinYearId = '" + sqlText(Global_2.FIN_ID) + "' and Companyid = '" + sqlText(Global_2.COM_ID) + "' ";
        // Company header row with its state name and code through a left join, so a company with
        // no state still returns a row, with null state values.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + sqlText(Global_2.COM_ID) + "'";
        // Picks the company's bank rows marked DefaultBnk = '1'. print reads only the first of
        // them.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + sqlText(Global_2.COM_ID) + "'";
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        // Printing starts only if the user confirms the dialog. Cancelling returns without
        // printing anything.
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
     * Prints bill S1 of form type 2 with the other Global_2 values as they stand, through the same
     * path the application uses.
     */
    public static void main(String args[]) {
        // Turns off bold fonts in the Metal look and feel before the first Swing dialog appears.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.BILL_NO = "S1";
        Global_2.Prn_FormTypeId = "2";
        Global_2.StateId = 32;
        A4_GreenMedia_HeaderFooter Frm8 = new A4_GreenMedia_HeaderFooter();
        Frm8.Autoprint();
    }
}
