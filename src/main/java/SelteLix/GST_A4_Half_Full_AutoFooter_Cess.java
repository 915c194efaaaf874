/*
 * Prints a GST sales invoice for one bill, reading the bill, company, bank, customer and item rows
 * through SQL strings held in Global_2 and drawing them with java.awt printing. Autoprint fills
 * those query strings from the bill, form type, company and year globals, then hands this object
 * to a PrinterJob. For each page the job asks for, print reloads the header data, adds up the
 * bill-wide column totals and works out the page breaks once. It then draws the letterhead on the
 * first page only, and calls Navigation to draw that page's slice of item rows, the grid and the
 * totals row. Navigation also zeroes the totals, and on the last page it adds the amount in words
 * and the closing lines.
 */
package SelteLix;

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
 * Holds one bill's printed values in fields that persist between page calls; pageBreaks and
 * textLines are built only once per instance, so a new instance is needed for a different bill.
 */
public class GST_A4_Half_Full_AutoFooter_Cess implements Printable {

    /**
     * Parses SalesDate as it comes from the sales row; sdf2 then re-emits it day first for the
     * invoice header.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Always prints two decimals and at least one integer digit, with no grouping: 1234.5 becomes
     * "1234.50" and 0 becomes "0.00".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * Shared connection wrapper; its stmt runs the unparameterised header queries and its
     * connection makes the scrollable and prepared statements.
     */
    DbConn con;

    private PrintService[] printService;
    private String text;
    /**
     * Copied from the job's page index in print and read by Navigation to choose the row slice and
     * the first-page layout.
     */
    int pageIndex;
    /**
     * Row offsets where pages 2, 3 and so on begin, in steps of 11 rows; its length plus one is
     * the page count shown as "Page n of m".
     */
    int[] pageBreaks;
    /**
     * Only allocated, never filled; its length is the number of detail rows and sets the last
     * page's end offset.
     */
    String[] textLines;
    int rowCount = 0;
    /**
     * Bill-level values taken from the sales row and printed verbatim in the last-page summary
     * line and the net amount.
     */
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax,CessTotal,CCessTotal;
    String FormPartyID, VehicleNo,DriverID,DriverName,DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website;
    String GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;
    /**
     * Start as empty strings so the "Billed To" block prints blanks instead of nulls when the bill
     * has no customer record.
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "";
    String custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * Running sums and per-row scratch values: print adds every detail row into the *_total
     * fields, and Navigation prints them in the TOTAL row and then sets them back to zero.
     */
    float disc_total = 0;
    float disc = 0;
    float qty_total = 0;
    float qty = 0;
    float total_total = 0;
    float total = 0;
    float taxablevalue_total = 0;
    float taxablevalue = 0;
    float sgst_total = 0;
    float sgst = 0;
    float cgst_total = 0;
    float cgst = 0; 
    float gross_total = 0;
    float gross = 0;
    float cess_total = 0;
    float cess = 0;

    /**
     * yAxis is set by Navigation just below the last drawn row and anchors the "Continuing..." and
     * page-number text.
     */
    int x = 0, yAxis = 0;
    int pageStart = 0, pageEnd = 0;

    /**
     * Pushes the login settings from Global_2 into InfineLib_2 before building the DbConn, and
     * runs privilege after that, since privilege queries through con.
     */
    public GST_A4_Half_Full_AutoFooter_Cess() {

        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        privilege();
        // Lists the print services the platform can see; the dialog in Autoprint still makes the
        // final printer choice.
        printService = PrinterJob.lookupPrintServices();

    }

    /**
     * Called by the PrinterJob once or more for each page index; a call may repeat for the same
     * page, so all data is fetched again each time, and the totals are zeroed in Navigation so
     * repeats do not double them.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {

        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics fm = g.getFontMetrics(font);
        fm.getHeight();

        try {

            System.out.println("print_Sales " + Global_2.print_Sales);
            // Each executeQuery on the shared con.stmt closes the previous result set under JDBC
            // rules, so each row is fully read into fields before the next query runs.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);

            if (rs_sales.next()) {

                // Reformats the stored year-month-day text into day-month-year; a null or
                // differently shaped SalesDate throws ParseException, and the catch below skips
                // the page.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate = ds2;

                // Kept as strings because they are printed exactly as stored; NetAmount is also
                // split on '.' later for the amount in words.
                CessTotal = rs_sales.getString("CessTotal");
                CCessTotal = rs_sales.getString("CCessTotal");
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                NetAmount = rs_sales.getString("NetAmount");
                // PartyID decides below whether a customer record is looked up; PartyName stays as
                // the printed name when no record is found.
                FormPartyID = rs_sales.getString("PartyID");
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
                // The state code gets its label here, so the header prints State, then "Code :
                // <SCode>", then Email on one centred line.
                StateCode = "Code : " + rs_Header.getString("SCode");
            }

            System.out.println("print_Bank " + Global_2.print_Bank);
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);

            // Only the first row is used; the query in Autoprint limits rows to the company's bank
            // flagged DefaultBnk='1'.
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }

            // Fetching Partywise Data
            if (FormPartyID != null && !FormPartyID.equals("0")) {

                // Runs only for a real party id (not null and not "0"), bound through a parameter;
                // ISNULL turns a missing state into a blank so the header never prints "null" for
                // it.
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                System.out.println(CustomerSql);

                PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
                ps_Customer.setString(1, FormPartyID);
                ResultSet rs_Customer = ps_Customer.executeQuery();

                // If no customer row matches, the cust* fields keep their earlier values, which
                // are empty strings on the first page of a new instance.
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

            // generate Data in Array 
            Statement stmt = con.connection.createStatement(
                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY);
            // A scroll-insensitive cursor is needed so last() can count rows before the array is
            // sized and beforeFirst() can rewind for reading.
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);

            // getRow on the last row gives the row count; with no rows last() returns false and
            // getRow gives 0, so the array is empty and the loops below do nothing.
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            System.out.println("rowSize " + rowSize);
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            // Every cell is read as a string; the numeric positions used below follow the
            // select-list order of the detail query built in Autoprint (16 Qty, 17 Total, 18 Disc,
            // 20 TaxableValue, 24 GrandTotal, 33 CSCessRs).
            String[][] arr = new String[rowSize][columnSize];
            for (int i = 0; rslt.next() && i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);

                }
            }
            stmt.close();

            // Sums whole-bill totals, not per-page ones; negative or zero cells add nothing, so a
            // row with Disc -5 leaves disc_total unchanged, while a null or non-numeric cell
            // throws and the page is skipped.
            for (int line = 0; line < rowSize; line++) {

                //  ******************************** Total Sum Qty ****************************************
                if (Float.parseFloat(arr[line][16])>0) {
                    qty = Float.parseFloat(arr[line][16]);
                } else {
                    qty = 0;
                }

                qty_total = qty_total + qty;
                qty = 0;

                //  **************************** Total Sum Total *******************************************
                if (Float.parseFloat(arr[line][17])>0) {
                    total = Float.parseFloat(arr[line][17]);
                } else {
                    total = 0;
                }

                total_total = total_total + total;
                total = 0;

                //  ******************************** Total Sum Disc ****************************************
                if (Float.parseFloat(arr[line][18])>0) {
                    disc = Float.parseFloat(arr[line][18]);
                } else {
                    disc = 0;
                }

                disc_total = disc_total + disc;
                disc = 0;

                //  ******************************** Total Sum Taxable ****************************************
                if (Float.parseFloat(arr[line][20])>0) {
                    
                    taxablevalue = Float.parseFloat(arr[line][20]);
                } else {
                    taxablevalue = 0;
                }

                taxablevalue_total = taxablevalue_total + taxablevalue;
                taxablevalue = 0;

                //  ******************************** Total Sum CGSTRs ****************************************
                if (Float.parseFloat(arr[line][22])>0) {
                    cgst = Float.parseFloat(arr[line][22]);
                } else {
                    cgst = 0;
                }

                cgst_total = cgst_total + cgst;
                cgst = 0;

                //  ******************************** Total Sum SGSTRs ****************************************
                if (Float.parseFloat(arr[line][21])>0) {
                    sgst = Float.parseFloat(arr[line][21]);
                } else {
                    sgst = 0;
                }

                sgst_total = sgst_total + sgst;
                sgst = 0;
                                  //  ******************************** Total Sum CessRs****************************************
                if (Float.parseFloat(arr[line][33])>0) {
                    // Column 33 is the last one in the Autoprint detail query; a query with fewer
                    // columns makes this index throw and lands in the catch.
                    cess = Float.parseFloat(arr[line][33]);
                } else {
                    cess = 0;
                }

                cess_total = cess_total + cess;
                cess = 0;

                //  ********************************  Total Sum Gross Total ****************************************              
                if (Float.parseFloat(arr[line][24])>0) {
                    gross = Float.parseFloat(arr[line][24]);
                } else {
                    gross = 0;
                }

                gross_total = gross_total + gross;
                gross = 0;
            }

            // Page breaks are worked out on the first call only: with 25 rows, (25-1)/11 = 2
            // breaks at 11 and 22, giving pages of 11, 11 and 3 rows; with 11 rows, (11-1)/11 = 0
            // breaks, so there is one page.
            if (pageBreaks == null) {
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                int linesPerPage = 11;
                // Subtracting one stops an exact multiple from adding an empty page: 22 rows gives
                // 21/11 = 1 break, not 2; with 0 rows Java's truncating division gives 0, so one
                // page prints with just the grid and totals.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }

            // There are pageBreaks.length + 1 pages, indexed 0 to pageBreaks.length; returning
            // NO_SUCH_PAGE past that ends the job.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }

            // header applies the imageable-area translation itself, so the else branch does it
            // only for later pages; translating in both places would shift page 0 twice.
            if (pageIndex == 0) {
                header(g, pf);
            } else {
                ((Graphics2D) g).translate(pf.getImageableX(), pf.getImageableY());
            }
            // Navigation must follow the header translation because it draws in the same
            // page-relative coordinates.
            Navigation(g, pf);
        } catch (Exception ex) {
            // Any failure in loading or drawing shows its message and ends the job at this page,
            // since NO_SUCH_PAGE tells the PrinterJob there are no more pages.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return Printable.NO_SUCH_PAGE;
        }
        return Printable.PAGE_EXISTS;
    }

    /**
     * Stores the Thankyou column from privilege into Global_2.ThankYou; with several rows the last
     * one wins, and with none the global is left unchanged.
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
     * Wraps text every 28 characters and advances 7 units per piece, starting at y-3: a
     * 60-character string prints as 28, 28 and 4 characters at y-3, y+4 and y+11.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y = y - 10;
        // The \G lookbehind splits just after each run of 28 characters, so no characters are
        // dropped and the final piece may be shorter.
        for (String line : text.split("(?<=\\G.{" + 28 + "})")) {
            y += 7;
            g.drawString(line, x, y);

        }

    }

    /**
     * Draws the first-page letterhead, bill number and date, the billed-to block and the column
     * headings, after moving the origin to the imageable area so later page-relative coordinates
     * line up.
     */
    public void header(Graphics g, PageFormat pf) {

        try {

            Font font = new Font("Serif", Font.PLAIN, 10);
            g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            // GST is set to 1 right before the test, so the GSTIN and FSSAI lines are always
            // considered, and each prints only when its value is non-null, non-empty and not "0".
            Global_2.GST = 1;

            if (Global_2.GST == 1) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

                if (GSTIN != null && !GSTIN.isEmpty() && !(GSTIN.equalsIgnoreCase("0"))) {
                    g.drawString("GSTIN  :" + GSTIN, 420, 18);
                }

                if (FSSAINo != null && !FSSAINo.isEmpty() && !(FSSAINo.equalsIgnoreCase("0"))) {
                    g.drawString("FSSAI No:" + FSSAINo, 15, 35);
                }

                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));

            }

            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            g.setFont(new Font("Sans Serif", Font.BOLD, 15));

            // Company name, address, contact and form title are centred through InfineLib_2 at
            // rising y values 18, 49, 72, 97 and 120.
            InfineLib_2.drawCenteredString(ComName, 590, 18, g);

            //Code to print Company Address 
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 590, 49, g);
            InfineLib_2.drawCenteredString(State + " " + StateCode + " " + Email, 590, 72, g);
            InfineLib_2.drawCenteredString(PhOff + ", " + Mobile, 590, 97, g);

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));

            Global_2.FormName = "GST INVOICE-CASH / CREDIT";

            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 590, 120, g);

            // Bill number and date come from Global_2.BILL_NO and the Sdate set in print, so print
            // must run before header for the date to appear.
            g.drawString("Inv.No   : " + Global_2.BILL_NO, 430, 50);

            g.drawString("Inv.Date:" + Sdate, 430, 65);
            
                //Punching the Header for  Bill to
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                // The billed-to block shares y 27 to 69 with the centred company lines and sits at
                // the left edge (x 17) beside them.
                g.drawString("Billed To,", 17, 27);
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                g.drawString(CustomerName, 17, 39);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                g.drawString(custAddress1 + ", " + custAddress2 + " - " + custPinCode, 17, 49);
                g.drawString(custMobile + " - " + custtelOffice, 17, 59);
                // The customer GSTIN label appears only when a real value exists; otherwise just
                // the state name and code print on that line.
                if (custGSTIN != null && !custGSTIN.isEmpty() && !(custGSTIN.equalsIgnoreCase("0"))) {
                    g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 17, 69);
                } else {
                    g.drawString(custState + "  " + custStateCode, 17, 69);
                }

            //Getting the variable to print Vehicle /DL Bank
            Global_2.Vehicle = 0;
            // Vehicle and S_Bank are both set to 0 just above, so none of the three blocks below
            // draws; they draw bank details and/or vehicle and driver details only for the
            // combinations 2/1, 1/1 and 1/2.
            Global_2.S_Bank = 0;
            Global_2.Declaration = 0;
            
            if ((Global_2.Vehicle == 2) && (Global_2.S_Bank == 1)) {

                g.drawString("Bank ", 196, 88);
                g.drawString(": " + BankName, 238, 88);
                g.drawString("A/c No", 196, 103);
                g.drawString(": " + AcNo, 238, 103);
                g.drawString("IFS Code", 196, 119);
                g.drawString(": " + IFSC, 238, 119);

            }
            else if ((Global_2.Vehicle == 1) && (Global_2.S_Bank == 1)) {
                g.drawString("Veh.No", 392, 88);
                g.drawString(": " + VehicleNo, 435, 88);
                g.drawString("Driver", 392, 103);
                g.drawString(": " + DriverName, 435, 103);
                g.drawString("DL. No", 392, 119);
                g.drawString(": " + DriverDLNo, 435, 119);
                g.drawString("Bank ", 196, 88);
                g.drawString(": " + BankName, 238, 88);
                g.drawString("A/c No", 196, 103);
                g.drawString(": " + AcNo, 238, 103);
                g.drawString("IFS Code", 196, 119);
                g.drawString(": " + IFSC, 238, 119);
            }
            else if ((Global_2.Vehicle == 1) && (Global_2.S_Bank == 2)) {
                g.drawString("Veh.No", 392, 88);
                g.drawString(": " + VehicleNo, 435, 88);
                g.drawString("Driver", 392, 103);
                g.drawString(": " + DriverName, 435, 103);
                g.drawString("DL. No", 392, 119);
                g.drawString(": " + DriverDLNo, 435, 119);

            }

            // Heading x positions match the vertical grid lines Navigation draws at 17, 30, 180,
            // 210 and so on; two-line headings use y 80 and 95 around the rule at y 85.
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            //Header text for columns 
            g.drawString("S.", 18, 80);
            g.drawString("N", 18, 95);
            g.drawString("Commodity", 35, 90);
            g.drawString("HSN", 183, 90);
            g.drawString("Qty", 225, 90);
            g.drawString("Price", 260, 90);
            g.drawString("Total", 300, 90);
            g.drawString("Disc", 335, 90);
            g.drawString("Taxable", 360, 80);
            g.drawString("Value", 365, 95);
            g.drawString("SGST", 412, 80);
            g.drawString("%", 404, 95);
            g.drawString("Amt", 424, 95);
            g.drawString("CGST", 462, 80);
            g.drawString("%", 454, 95);
            g.drawString("Amt", 474, 95);
            g.drawString("Cess", 503, 80);
            g.drawString("12%", 503, 95);
            g.drawString("Gross", 537, 80);
            g.drawString("Total", 542, 95);

        } catch (Exception ex) {
            // A failure here is reported but not rethrown, so print still goes on to Navigation
            // for the item rows.
            JOptionPane.showMessageDialog(null, ex.getMessage());

        }

    }

    /**
     * Counts the detail rows once, the same way print does, and allocates textLines to that size;
     * later calls do nothing because textLines is no longer null.
     */
    private void initTextLines(java.awt.Graphics g) {
        try {
            if (textLines == null) {

                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                Statement stmt = con.connection.createStatement(
                        ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_READ_ONLY);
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
     * Draws one page's item rows, the column grid, the bill-wide TOTAL row, and either the closing
     * block on the last page or a continuation note on the others; it relies on print having set
     * pageIndex, pageBreaks, textLines and the totals.
     */
    public void Navigation(Graphics g, PageFormat pf) {

        try {

            // These 8-point Serif metrics measure every right-aligned value below, including ones
            // drawn in 7-point Serif or 7-point bold Arial.
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            fm.getHeight();

            int start, end;
            String line1 = null;
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            // Slice bounds for this page: with breaks [11, 22] and 25 rows, page 0 shows rows 0 to
            // 10, page 1 rows 11 to 21, and page 2 rows 22 to 24.
            start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            end = (pageIndex == pageBreaks.length) ? textLines.length
                    : pageBreaks[pageIndex];

            // The rows are queried again on each call so the array holds the rows for this page's
            // slice.
            Statement stmt = con.connection.createStatement(
                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY);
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

            // Row baselines start at 110 on page 0, below the header, and at 50 on later pages,
            // moving 20 units per row; 11 rows on page 0 end at 310, just above the totals rule at
            // 315.
            int yAxisChar = 50;

            int yAxisStart = 0;

            // yAxisStart is the top rule of the grid: 70 on page 0, matching the header rule, and
            // 40 on later pages.
            if (pageIndex == 0) {

                yAxisChar = 110;
                yAxisStart = (yAxisChar - 40);

            } else {

                yAxisStart = yAxisChar - 10;
            }
            g.setFont(new Font("Serif", Font.PLAIN, 8));

            int line = 0;
            for (line = start; line < end; line++) {

                // part column print
                g.drawString((arr[line][0]), 21, yAxisChar);

                g.drawString(" ", 50, yAxisChar);

                // Complete  Commodity Print
                String line12 = arr[line][4].toString().toUpperCase();
                // Item names are upper-cased and wrapped by InfineLib_2 within the name column,
                // which spans x 32 to about 180.
                InfineLib_2.drawString(g, line12, 32, yAxisChar, 150);

                // Numbers are right-aligned by drawing at a right edge minus their measured width:
                // a 20-unit-wide quantity ends at 248 and starts at 228.
                int intHSN = fm.stringWidth(arr[line][28]);

                g.setFont(new Font("Serif", Font.PLAIN, 7));
                // Column 28 is Com_Code in the Autoprint query and is printed under the HSN
                // heading in 7-point type.
                g.drawString(arr[line][28], 210 - intHSN, yAxisChar);
                g.setFont(new Font("Serif", Font.PLAIN, 8));

                int intQty = fm.stringWidth(arr[line][16]);
                g.drawString(arr[line][16], 248 - intQty, yAxisChar);

                g.setFont(new Font("Serif", Font.PLAIN, 8));

                // The per-row parse blocks here rebuild qty, total, disc and so on, then reset
                // them to zero; the footer totals come only from the sums built in print.
                if (Float.parseFloat(arr[line][16])>0) {
                    qty = Float.parseFloat(arr[line][16]);
                } else {
                    qty = 0;
                }
                qty = 0;
                int intSalesRate = fm.stringWidth(arr[line][15]);
                g.drawString(arr[line][15], 287 - intSalesRate, yAxisChar);

                int intTotal = fm.stringWidth(arr[line][17]);
                g.drawString(arr[line][17], 327 - intTotal, yAxisChar);

                if (Float.parseFloat(arr[line][17]) > 0) {
                    total = Float.parseFloat(arr[line][17]);
                } else {
                    total = 0;
                }
                total = 0;

                int intDisc = fm.stringWidth(arr[line][18]);
                g.drawString(arr[line][18], 357 - intDisc, yAxisChar);

                if (Float.parseFloat(arr[line][18])>0) {

                    disc = Float.parseFloat(arr[line][18]);
                } else {
                    disc = 0;
                }
                disc = 0;

                int intValue = fm.stringWidth(arr[line][20]);
                g.drawString(arr[line][20], 397 - intValue, yAxisChar);

                if (Float.parseFloat(arr[line][20])>0) {

                    taxablevalue = Float.parseFloat(arr[line][20]);
                } else {
                    taxablevalue = 0;
                }
                taxablevalue = 0;

                if (Float.parseFloat(arr[line][22])>0) {

                    cgst = Float.parseFloat(arr[line][22]);
                } else {
                    cgst = 0;
                }
                cgst = 0;

                // Percent signs are stripped from the rate columns so that only the number fits
                // under the "%" headings.
                int intSGST = fm.stringWidth(arr[line][10].replaceAll("%", ""));
                g.drawString(arr[line][10].replaceAll("%", ""), 417 - intSGST, yAxisChar);

                int intSGSTRs = fm.stringWidth(arr[line][21]);
                g.drawString(arr[line][21], 448 - intSGSTRs, yAxisChar);

                if (Float.parseFloat(arr[line][21])>0) {
                    sgst = Float.parseFloat(arr[line][21]);
                } else {
                    sgst = 0;
                }
                sgst = 0;

                int intCGST = fm.stringWidth(arr[line][11].replaceAll("%", ""));
                g.drawString(arr[line][11].replaceAll("%", ""), 468 - intCGST, yAxisChar);

                int intCGSTRs = fm.stringWidth(arr[line][22]);
                g.drawString(arr[line][22], 498 - intCGSTRs, yAxisChar);

              // Column 33 is printed under the Cess heading with any percent sign removed,
              // right-aligned at 528.
              int intCESS = fm.stringWidth(arr[line][33].replaceAll("%", ""));
                g.drawString(arr[line][33].replaceAll("%", ""), 528 - intCESS, yAxisChar);                    

                int intGT = fm.stringWidth(arr[line][24]);
                g.drawString(arr[line][24], 568 - intGT, yAxisChar);

                if (Float.parseFloat(arr[line][24])>0) {
                    gross = Float.parseFloat(arr[line][24]);
                } else {
                    gross = 0;
                }
                gross = 0;

                // Each row moves the baseline down 20 units, so the layout holds the 11 rows per
                // page set in print.
                yAxisChar = yAxisChar + 20;

            }

            // Both branches set the same value: 5 units above the next unused row baseline, which
            // places the continuation text below.
            if (rowSize < 11) {
                yAxis = yAxisChar - 5;

            } else {
                yAxis = yAxisChar - 5;

            }

            // Grid lines are grey; the colour goes back to black before the totals text so values
            // print in black.
            g.setColor(Color.GRAY);

            if (pageIndex == 0) {
                // The extra first-page rules close the header band; the short line from 400 to 500
                // at y 85 splits the SGST and CGST headings from their %/Amt sub-headings.
                g.drawLine(17, 70, 570, 70);
                g.drawLine(400, 85, 500, 85);
                g.drawLine(17, 100, 570, 100);

            }

            // for all page
            g.drawLine(17, yAxisStart, 550, yAxisStart);
            // Vertical rules run down to 330, the bottom of the TOTAL band, except the
            // serial-number divider at 30, which stops at 315 so "TOTAL" and "E&OE" have room
            // across the band.
            g.drawLine(17, yAxisStart, 17, 330);
            g.drawLine(30, yAxisStart, 30, 315);
            g.drawLine(180, yAxisStart, 180, 330);
            g.drawLine(210, yAxisStart, 210, 330);
            g.drawLine(250, yAxisStart, 250, 330);

            g.drawLine(290, yAxisStart, 290, 330);
            g.drawLine(330, yAxisStart, 330, 330);
            g.drawLine(360, yAxisStart, 360, 330);
            g.drawLine(400, yAxisStart, 400, 330);
            // dynamic print for sgst 

            if (pageIndex == 0) {
                // On page 0 the dividers inside the SGST and CGST groups start at 85, under the
                // group headings; on later pages they run from the top rule.
                g.drawLine(420, 85, 420, 330);
            } else {
                g.drawLine(420, yAxisStart, 420, 330);

            }

            g.drawLine(450, yAxisStart, 450, 330);

            if (pageIndex == 0) {
                g.drawLine(470, 85, 470, 330);
            } else {
                g.drawLine(470, yAxisStart, 470, 330);
            }

            g.drawLine(500, yAxisStart, 500, 330);
            g.drawLine(530, yAxisStart, 530, 330);
            g.drawLine(570, yAxisStart, 570, 330);

            // The TOTAL row sits between the rules at 315 and 330 on every page, so every page
            // shows the whole-bill totals, not a page subtotal.
            g.drawLine(17, 315, 570, 315);
            g.drawLine(17, 330, 570, 330);
            
            g.setColor(Color.BLACK);

            g.drawString("TOTAL ", 135, 327);
            g.setFont(new Font("Arial", Font.BOLD, 7));

            // Each total is formatted with df, drawn right-aligned just past its column, then
            // zeroed so the next print call can build the sums again from nothing.
            int intqty = fm.stringWidth(df.format(qty_total));
            g.drawString(df.format(qty_total), 250 - intqty, 327);
            qty_total = 0;

            int inttotal = fm.stringWidth(df.format(total_total));
            g.drawString(df.format(total_total), 331 - inttotal, 327);
            total_total = 0;

            int intdisc = fm.stringWidth(df.format(disc_total));
            g.drawString(df.format(disc_total), 360 - intdisc, 327);
            disc_total = 0;

            int inttaxablevalue = fm.stringWidth(df.format(taxablevalue_total));
            g.drawString(df.format(taxablevalue_total), 401 - inttaxablevalue, 327);
            taxablevalue_total = 0;

            int intsgst = fm.stringWidth(df.format(sgst_total));
            g.drawString(df.format(sgst_total), 451 - intsgst, 327);
            sgst_total = 0;

            int intcgst = fm.stringWidth(df.format(cgst_total));
            g.drawString(df.format(cgst_total), 501 - intcgst, 327);
            cgst_total = 0;
            
            int intcess = fm.stringWidth(df.format(cess_total));
            g.drawString(df.format(cess_total), 531 - intcess, 327);
            cess_total = 0;    
            

            int intgross = fm.stringWidth(df.format(gross_total));
            g.drawString(df.format(gross_total), 571 - intgross, 327);
            gross_total = 0;

            g.setFont(new Font("Serif", Font.PLAIN, 8));

            // After the loop line always equals end, so this test holds only on the page whose
            // slice ends at the final row, which is the last page.
            if ((line == end) && (rowSize == end)) {

                g.drawString("E&OE", 18, 327);

               //NumberToWord
                String amt = this.NetAmount;
                // NetAmount is split into rupees and paise: "1234.5" gives 1234 rupees, and the
                // paise part "5" is padded to "500" and cut to "50"; "1234" has no dot and gives 0
                // paise, so no paise words are added.
                String str1 = "";
                String str2 = "";
                String cRupee;
                int intAm;
                String cPaise;
                numberToWord w = new numberToWord();
                //Converting Rupees into English
                intAm = Integer.parseInt(amt.split("\\.")[0]);
                // numberToWord converts the integer part; a NetAmount that is null or has a
                // non-numeric integer part throws here and is caught at the end of the method.
                str1 = w.convert(intAm);
                cRupee = " Rupees ";
                str1 += cRupee;
                //Converting Paise into English
                intAm = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
                // The paise phrase is added only when non-zero, so 1234.00 reads "... Rupees
                // Only" with no "and".
                if (intAm != 0) {
                    str2 += " and";
                    str2 = str2 + " " + w.convert(intAm);
                    cPaise = " Paise";
                    str2 += cPaise;
                } else {
                    str2 = "";
                }

                g.setFont(new Font("Arial", Font.PLAIN, 8));

                // The words are wrapped by InfineLib_2 at y 355, below the summary line at 342 and
                // beside the net amount on the right.
                InfineLib_2.drawString(g, "Amount in words : " + str1 + str2 + " Only", 15, 355, 400);
                g.setFont(new Font("Arial", Font.BOLD, 9));

                // Each of these strings is trimmed, so a null CessTotal, CCessTotal, TotalTax or
                // Roundoff throws here; AddDiscount is joined without trimming.
                g.drawString("Discount : " + AddDiscount + "         KCESS Total : " + CessTotal.trim() + "         CESS Total : " + CCessTotal.trim() + "         GST Total : " + TotalTax.trim() + "         Round off : " + Roundoff.trim(), 15, 342);
                g.setFont(new Font("Sans Serif", Font.BOLD, 11));

                // The net amount is right-aligned to 555, with its width measured using the
                // 8-point metrics even though it is drawn in 11-point bold.
                int intNetAmount = fm.stringWidth(NetAmount.trim());

                g.drawString("NetAmount : ", 420, 355);
                g.drawString(NetAmount.trim(), 555 - intNetAmount, 355);

                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                g.drawString("Cashier", 15, 365);
                
                //***** Condition to print Terms & Conditions And Declaration
                //Getting the variable to print Terms & Conditions
                Global_2.Terms = 0;
                
                // Terms is set to 0 just above, so this block is skipped; when it is 1 it draws a
                // boxed terms panel over y 288 to 360.
                if (Global_2.Terms == 1) {
                    g.drawLine(17, 288, 550, 288);
                    g.drawLine(17, 288, 17, 360);
                    g.drawLine(225, 288, 225, 360);
                    g.drawLine(390, 288, 390, 360);
                    g.drawLine(550, 288, 550, 360);
                    g.drawLine(17, 360, 550, 360);
                    g.drawLine(17, 135, 17, 275);
                    g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                    g.drawString("TERMS & CONDITIONS ", 18, 300);
                    g.drawLine(18, 303, 125, 303);
                    g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
                    line1 = "1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. 2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. 3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser. 4. Any disputes against this subject to Ernakulum Jurisdiction only.";
                    InfineLib_2.drawString(g, line1, 18, 309, 200);
                }

                 //Getting the variable to print Declaration
                if (Global_2.Declaration == 1) {
                    // Declaration was set to 0 by header on page 0, which runs before any last
                    // page, so this block draws only if that flag is 1.
                    g.drawString("DECLARATION : ", 227, 300);
                    g.drawLine(227, 303, 275, 303);
                    g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
                    line1 = "(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";

                    InfineLib_2.drawString(g, line1, 229, 375, 550);
                }
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));

                line1 = "Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";

                // The certification sentence is always printed on the last page, wrapped within
                // 550 from x 15 at y 375.
                InfineLib_2.drawString(g, line1, 15, 375, 550);

            }
            else {

                // Pages other than the last get a right-aligned "Continuing..." and a 1-based page
                // count: page index 1 of 3 pages prints "Page 2 of 3".
                int intContinuing = fm.stringWidth("Continuing...");

                g.drawString("Continuing...", 540 - intContinuing, yAxis + 73);
                fm.stringWidth("Page - " + pageIndex);
                g.drawString("Page " + (pageIndex + 1) + " of " + (pageBreaks.length + 1), 280, yAxis + 73);

            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Moves the origin to the imageable area and sets an 11-point font, and draws nothing else; if
     * it were called in the same pass as header, the origin would move twice.
     */
    public void footer(Graphics g, PageFormat pf) {

        try {
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Font font = new Font("Serif", Font.PLAIN, 10);
            g.getFontMetrics(font);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Builds the four query strings from Global_2 (company id, bill number, form type, year and
     * home state) and starts the print job. In the detail query, a customer in the home state, or
     * with no state, gets SGST and CGST with IGST set to 0, and any other state gets only IGST.
     * Its GrandTotal for the home state is SCGSTRs+SSGSTRs+Total-Disc+CessRs+CSCessRs, so Total
     * 100, Disc 10, 4.50 + 4.50 tax and 1 cess gives 100.00.
     */
    public void Autoprint() {

//Query for Header
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
//Query for Bank
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";

// Query For Sales Header  
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,CessTotal,CCessTotal,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
// Query for Sales Details

       Global_2.print_Salesdetails = "select SD.slno as slno ,SD.Type as Type,SD.SalesCode as SalesCode,SD.ItemId as ItemId,I.ItemName as ItemName,SD.DUnit,SD.DQty,SD.DUnit1,SD.DQty1,IM.BatchNo as BatchNo, "
                + " CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + " "
                + " THEN CAST(SD.SCGST AS FLOAT) WHEN 0  THEN CAST(SD.SCGST AS FLOAT) ELSE 0 END as CGST ,"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(SD.SSGST AS FLOAT) WHEN 0  THEN CAST(SD.SSGST AS FLOAT) ELSE 0 END as SGST,"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGST AS FLOAT) END as IGST ,"
                + "u.unitname as SalesUnit,SD.MRPRate as MRPRate,SD.SalesRate as SalesRate,SD.Qty as Qty, SD.Total as Total,"
                + "SD.Disc,SD.DiscPer,cast(round(cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) as TaxableValue,"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(SD.SCGSTRs AS FLOAT) WHEN "
                + "0  THEN CAST(SD.SCGSTRs AS FLOAT) ELSE 0 END as CGSTRs ,"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(SD.SSGSTRs AS FLOAT) WHEN 0  THEN "
                + "CAST(SD.SSGSTRs AS FLOAT) ELSE 0 END as SGSTRs,CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN 0 "
                + "WHEN 0 THEN 0 ELSE CAST(SD.SIGSTRs AS FLOAT) END as IGSTRs ,CASE "
                + " cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)+cast(sd.CessRs as float)+cast(sd.CSCessRs as float),2) as numeric(36,2)) WHEN 0"
                + " THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float)+cast(sd.CessRs as float)+cast(sd.CSCessRs as float),2) as numeric(36,2)) ELSE cast(round(cast(sd.SIGSTRs as"
                + " float)+cast(sd.Total as float)-cast(sd.Disc as float)+cast(sd.CessRs as float),2) as numeric(36,2)) END as GrandTotal,sd.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,I.Com_Code,"
                + "I.SalesUnit As Unit,sd.Cess,sd.CessRs,sd.CSCess,sd.CSCessRs from SalesDetails SD INNER JOIN Item_Medical IM ON IM.Item_MId=SD.ItemId INNER JOIN Item I ON I.ItemId=IM.ItemId LEFT JOIN Unit u On u.Unitid= SD.UnitId "              
                + "LEFT JOIN Brand B ON B.BrandId=I.BrandName LEFT JOIN Category C ON C.CategoryId=I.Category  INNER JOIN Sales s ON S.BillNo=sd.BillNo AND Sd.FormType=s.FormType left join Customer Cu on Cu.CustomerId=s.PartyID left join State st on st.StateId=Cu.State "
                + "WHERE SD.Billno='" + Global_2.BILL_NO + "'  and SD.FormType='" + Global_2.Prn_FormTypeId + "'  and SD.CompanyId='" + Global_2.COM_ID + "' and SD.FinYearID='" + Global_2.FIN_ID + "' ORDER BY SD.slno";

// getting the data to Spool
        PrinterJob job = PrinterJob.getPrinterJob();
        // print is called back by the job for each page, so every query string must be set before
        // job.print starts.
        job.setPrintable(this);
        // A cancelled dialog returns false and nothing is printed; on confirm, printer errors are
        // shown in a dialog.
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
     * Sets a sample bill number and form type and query strings, then prints; Autoprint reassigns
     * all four query strings from the globals before printing.
     */
    public static void main(String args[]) {

        // Turns off the bold Metal look-and-feel font so the print dialog uses plain text.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.BILL_NO = "S12";
        Global_2.Prn_FormTypeId = "2";
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  s.SIGST  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";
        Global_2.print_Salesdetails = "SELECT sd.slno as slno ,sd.Type as Type,sd.SalesCode as SalesCode,sd.ItemId as ItemId,I.ItemName as ItemName,sd.DUnit as DUnit,sd.DQty as DQty,sd.DUnit1 as DUnit1,sd.DQty1 as DQty1,sd.BatchNo as BatchNo, "                   
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + " THEN CAST(SD.SCGST AS FLOAT) WHEN 0  THEN CAST(SD.SCGST AS FLOAT) ELSE 0 END as CGST ,CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(SD.SSGST AS FLOAT) WHEN 0  THEN CAST(SD.SSGST AS FLOAT) ELSE 0 END as SGST,"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGST AS FLOAT) END as IGST ,sd.SalesUnit as SalesUnit,sd.MRPRate as MRPRate,sd.SalesRate as SalesRate,(sd.Qty+' '+ u.UnitName )as Qty, "
                + "sd.Total as Total,sd.Disc as Disc,sd.DiscPer as DiscPer,cast(round(cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) as TaxableValue,CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(SD.SCGSTRs AS FLOAT) "
                + "WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) ELSE 0 END as CGSTRs ,CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(SD.SSGSTRs AS FLOAT) "
                + "WHEN 0  THEN CAST(SD.SSGSTRs AS FLOAT) ELSE 0 END as SGSTRs,CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGSTRs AS FLOAT) "
                + "END as IGSTRs ,CASE  cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) WHEN 0 THEN "
                + "cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) "
                + "END as GrandTotal,sd.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,I.Com_Code,sd.Qty as sQty,  I.Vehicle from Salesdetails  sd  INNER JOIN Item I ON I.ItemId = sd.ItemId  left join Unit u On u.Unitid= I.S_U_Value  LEFT JOIN Brand B ON B.BrandId=I.BrandName LEFT JOIN Category C ON C.CategoryId=I.Category "
                + "INNER JOIN Sales s ON S.BillNo=sd.BillNo AND Sd.FormType=s.FormType left join Customer Cu on Cu.CustomerId=s.PartyID left join State st on st.StateId=Cu.State WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "' and s.FinYearId = '" + Global_2.FIN_ID + "'"
                + " and s.Companyid = '" + Global_2.COM_ID + "' order by sd.slno ";

        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
        // Building the object opens the connection and reads the Thankyou setting before Autoprint
        // runs.
        GST_A4_Half_Full_AutoFooter_Cess Frm8 = new GST_A4_Half_Full_AutoFooter_Cess();
        Frm8.Autoprint();
    }

}
