/*
 * Prints a purchase return as an A4 GST invoice through the Java printing API. Autoprint stores
 * four SQL queries in shared Global_2 fields and opens the print dialog: one for the bill, one for
 * its line items, one for the company and one for the default bank. The printer job then calls
 * print once or more for each page. Each print call reruns the bill, company, bank and customer
 * queries into instance fields, sizes the line-item count once and splits it into pages of 14
 * rows. It then draws the header, the rows with their totals, and the footer, in that order. The
 * constructor must run first because it opens the connection that every query uses.
 */
package LanlaTix;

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
 * Implements Printable so a PrinterJob can ask for pages by index. pageBreaks and textLines are
 * filled on the first call and kept, so the page layout of an instance is fixed by its first print
 * run.
 */
public class GST_A4_S_C_IGST_P_Rtn implements Printable {

    //<editor-fold defaultstate="collapsed" desc=" Common Initialization ">
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * sdf1 parses the stored yyyy-MM-dd PurchaseDate, and this format rewrites it day-first for
     * the header.
     */
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Always two decimals with no grouping: 5 becomes "5.00", 0.5 becomes "0.50" and 1234.567
     * becomes "1234.57".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * Public and static, so every instance and any caller share one font family for the labels
     * drawn in StrFontStyle.
     */
    public static String StrFontStyle = "Arial";
    DbConn con;
    private PrintService[] printService;
    private String text;
    /**
     * Copied from the print argument so Navigation can find which slice of rows belongs to the
     * current page.
     */
    int pageIndex;
    /**
     * Row index at which each page after the first begins, for example {14, 28} for 30 rows. It
     * stays null until the first print call builds it.
     */
    int[] pageBreaks;
    /**
     * Only its length is used, as the line-item count; the entries are never filled and stay null.
     */
    String[] textLines;
    int rowCount = 0;
    String Sdate;
    /**
     * The vehicle and driver fields start as empty strings and are printed as they are in the
     * vehicle box.
     */
    String NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo = "", DriverID = "", DriverName = "", DriverDLNo = "";
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;
    /**
     * Empty defaults let header concatenate these without printing "null" when no customer row is
     * loaded.
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";
    String DeliveryId;
    String DelName = "", DelAddress1 = "", DelAddress2 = "", DelPinCode = "", DelMobile = "", DeltelOffice = "", DelGSTIN = "", DelDLNo = "", DelCSTNo = "", DelState = "", DelStateCode = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";

    // Line values and running totals
    float disc_total = 0, disc = 0;
    /**
     * Each pair is a per-row scratch value and a sum over the rows drawn on the current page.
     * Navigation fills them and resets them to zero after use.
     */
    float qty_total = 0, qty = 0;
    float total_total = 0, total = 0;
    float sgst_total = 0, sgst = 0, Igst = 0, Igst_total = 0;
    float cgst_total = 0, cgst = 0;
    float gross_total = 0, gross = 0;
    float MRP_total = 0, MRP = 0, MRP_GTotal = 0;
    float SaleRate_total = 0, SaleRate = 0;
    float TaxableValue_total = 0, TaxableValue = 0;
    //</editor-fold>    

    //<editor-fold defaultstate="collapsed" desc=" CONSTRUCTOR ">
    public GST_A4_S_C_IGST_P_Rtn() {
        // Copies the connection settings held in Global_2 into InfineLib_2's static fields before
        // the DbConn below is created.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // Must follow the DbConn creation because privilege runs its query through con.
        privilege();

        printService = PrinterJob.lookupPrintServices();
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc=" PRINT METHOD ">
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        // Stored in the field because Navigation reads the page index from there, not from a
        // parameter.
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();
        try {
            System.out.println("print_Sales " + Global_2.print_Sales);
            // The query text comes from Global_2.print_Sales, which Autoprint builds. It reruns on
            // every print call, including repeated calls for the same page.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            // Only the first row is read; if there is none, the bill fields keep whatever earlier
            // calls left in them.
            if (rs_sales.next()) {
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("PurchaseDate")));
                System.out.println(ds2);
                Sdate = ds2;
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                NetAmount = rs_sales.getString("NetAmount");
                FormPartyID = rs_sales.getString("PartyID");
                // PartyName from the return is a fallback name; the customer lookup below replaces
                // it when a party id is present.
                CustomerName = rs_sales.getString("PartyName");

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
                // The "Code : " prefix is stored with the value, so header prints it without
                // adding a label.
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
            // A null or "0" party id skips the lookup, leaving the address fields at their earlier
            // values (initially empty).
            if (FormPartyID != null && !"0".equals(FormPartyID)) {
                // ISNULL turns a missing state into a single space, so custState and custStateCode
                // are never null when a customer row exists.
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C "
                        + "LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                System.out.println(CustomerSql);
                // The party id is bound as a parameter rather than joined into the SQL text.
                PreparedStatement psCustomer = con.connection.prepareStatement(CustomerSql);
                psCustomer.setString(1, FormPartyID);
                ResultSet rs_Customer = psCustomer.executeQuery();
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
            // Runs only on the first call; later calls for the same or later pages reuse the
            // computed breaks.
            if (pageBreaks == null) {
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                // Fourteen rows per page fits the row band: rows start at y 198 and step 20, so
                // the 14th sits at 458, above the totals rule at 602.
                int linesPerPage = 14;
                // Worked case: 30 rows gives (29)/14 = 2 breaks, {14, 28}, so pages 0, 1 and 2.
                // With 0 rows, Java integer division gives (-1)/14 = 0, so one page with no rows
                // is still printed.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }

            // With n breaks there are n+1 pages, indexed 0 to n; any higher index ends the job.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }
            // header shifts the origin to the imageable area, so it must run before Navigation,
            // whose coordinates assume that shift.
            header(g, pf);
            Navigation(g, pf);
            footer(g, pf);
        } catch (Exception ex) {
            // Any exception while fetching or drawing shows its message and reports no page, which
            // ends printing at this index.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        // Reached only when every step above ran without throwing.
        return PAGE_EXISTS;
    }
    //</editor-fold>    

    //<editor-fold defaultstate="collapsed" desc=" Privilege ">
    private void privilege() {
        // Reads Thankyou from each row of privilege; with several rows the last one read ends up
        // in Global_2.ThankYou, which Navigation prints.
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
    //</editor-fold>    


    //<editor-fold defaultstate="collapsed" desc=" Drawing ">
    private void drawString(Graphics g, String text, int x, int y) {
        // Starts 10 above y and adds 7 before each line, so the first chunk lands at y-3 and each
        // further chunk 7 lower.
        y = y - 10;
        // The \G lookbehind splits after every 28 characters: a 60-character string becomes chunks
        // of 28, 28 and 4.
        for (String line : text.split("(?<=\\G.{28})")) {
            y += 7;
            g.drawString(line, x, y);

        }
    }

    /**
     * Draws the fixed part of each page: company block, title, bill number and date, party boxes,
     * column headings and the grid lines of the item table.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // Moves the origin to the printable area's corner; all later coordinates, including
            // those in Navigation, are relative to it.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            // Setting GST to 1 here means the block below runs on every page. GSTIN and FSSAI
            // lines appear only when the value is non-null, non-empty and not "0".
            Global_2.GST = 1;

            if (Global_2.GST == 1) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                if (GSTIN != null && (!GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0"))) {
                    g.drawString("GSTIN  :" + GSTIN, 15, 30);
                }
                if (FSSAINo != null && (!FSSAINo.isEmpty() && !FSSAINo.equalsIgnoreCase("0"))) {
                    g.drawString("FSSAI No:" + FSSAINo, 15, 45);
                }
                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            }
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            g.setFont(new Font(StrFontStyle, Font.BOLD, 23));
            InfineLib_2.drawCenteredString(ComName, 590, 50, g);

            g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 590, 90, g);
            InfineLib_2.drawCenteredString(State + " - " + StateCode + " " + Email, 590, 110, g);
            InfineLib_2.drawCenteredString(PhOff + ", " + Mobile, 590, 130, g);
            g.setFont(new Font(StrFontStyle, Font.BOLD, 10));
            // Stored in the shared Global_2.FormName before printing, so the title always reads
            // PURCHASE RETURN.
            Global_2.FormName = "Purchase Return";
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 590, 160, g);
            g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
            // Global_2.BILL_NO is the same value the queries filter on, so the printed number
            // matches the data.
            g.drawString("Invoice No : " + Global_2.BILL_NO, 10, 80);
            g.drawString("Date :" + Sdate, 495, 80);

            // Both flags are set to 1 just before the layout choice, so the three-box branch, with
            // party, vehicle and bank, is the one drawn.
            Global_2.Vehicle = 1;
            Global_2.S_Bank = 1;
            if (Global_2.Vehicle == 2 && Global_2.S_Bank == 1) {
                g.drawRoundRect(6, 90, 376, 65, 10, 10);
                g.drawRoundRect(387, 90, 175, 65, 10, 10);

                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
                g.drawString("Details of Receiver(Billed to)", 8, 100);
                g.drawLine(8, 102, 116, 102);
                g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
                g.drawString(CustomerName, 8, 112);
                g.drawString(custAddress1, 8, 122);
                g.drawString(custAddress2 + " - " + custPinCode, 8, 132);
                g.drawString("Ph: " + custMobile + " - " + custtelOffice, 8, 142);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));

                // Without a usable GSTIN, only the state name and code are printed on that line.
                if (custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")) {
                    g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 8, 152);
                } else {
                    g.drawString(custState + "  " + custStateCode, 8, 152);
                }
                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));

                g.drawString("Bank ", 395, 112);
                g.drawString(": " + BankName, 455, 112);
                g.drawString("A/c No", 395, 127);
                g.drawString(": " + AcNo, 455, 127);
                g.drawString("IFS Code", 395, 142);
                g.drawString(": " + IFSC, 455, 142);
            } //Name/Address, Vehicle and Bank
            else if (Global_2.Vehicle == 1 && Global_2.S_Bank == 1) {
                // Three boxes share the 556-wide band: the party at x 6, vehicle/driver at x 198
                // and bank at x 387.
                g.drawRoundRect(6, 90, 189, 65, 10, 10);
                g.drawRoundRect(198, 90, 186, 65, 10, 10);
                g.drawRoundRect(387, 90, 175, 65, 10, 10);

                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
                g.drawString("Details of Receiver(Billed to)", 8, 100);
                g.drawLine(8, 102, 116, 102);
                g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
                g.drawString(CustomerName, 8, 112);
                g.drawString(custAddress1, 8, 122);
                g.drawString(custAddress2 + " - " + custPinCode, 8, 132);
                g.drawString("Ph: " + custMobile + " - " + custtelOffice, 8, 142);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));

                if (custGSTIN != null && (!custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0"))) {
                    g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 8, 152);
                } else {
                    g.drawString(custState + "  " + custStateCode, 8, 152);
                }
                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));

                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
                g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
                g.drawString("Veh.No", 201, 112);
                g.drawString(": " + VehicleNo, 261, 112);
                g.drawString("Driver", 201, 127);
                g.drawString(": " + DriverName, 261, 127);
                g.drawString("DL. No", 201, 142);
                g.drawString(": " + DriverDLNo, 261, 142);
                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));

                g.drawString("Bank ", 395, 112);
                g.drawString(": " + BankName, 455, 112);
                g.drawString("A/c No", 395, 127);
                g.drawString(": " + AcNo, 455, 127);
                g.drawString("IFS Code", 395, 142);
                g.drawString(": " + IFSC, 455, 142);
            } else if (Global_2.Vehicle == 1 && Global_2.S_Bank == 2) {
                // In this layout the right-hand box holds vehicle and driver details instead of
                // bank details.
                g.drawRoundRect(6, 90, 376, 65, 10, 10);
                g.drawRoundRect(387, 90, 175, 66, 10, 10);

                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
                g.drawString("Details of Receiver(Billed to)", 8, 100);
                g.drawLine(8, 102, 116, 102);
                g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
                g.drawString(CustomerName, 8, 112);
                g.drawString(custAddress1, 8, 122);
                g.drawString(custAddress2 + " - " + custPinCode, 8, 132);
                g.drawString("Ph: " + custMobile + " - " + custtelOffice, 8, 142);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
                if (custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")) {
                    g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 8, 152);
                } else {
                    g.drawString(custState + "  " + custStateCode, 8, 152);
                }
                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
                g.drawString("Veh.No", 395, 112);
                g.drawString(": " + VehicleNo, 455, 112);
                g.drawString("Driver", 395, 127);
                g.drawString(": " + DriverName, 455, 127);
                g.drawString("DL. No", 395, 142);
                g.drawString(": " + DriverDLNo, 455, 142);
            } //If Name/Address Alone
            else if (Global_2.Vehicle == 0 && Global_2.S_Bank == 0) {
                // A single full-width box holds only the party details.
                g.drawRoundRect(6, 90, 556, 65, 10, 10);

                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
                g.drawString("Details of Receiver(Billed to)", 8, 100);
                g.drawLine(8, 102, 116, 102);
                g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
                g.drawString(CustomerName, 8, 112);
                g.drawString(custAddress1, 8, 122);
                g.drawString(custAddress2 + " - " + custPinCode, 8, 132);
                g.drawString("Ph: " + custMobile + " - " + custtelOffice, 8, 142);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
                if (custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")) {
                    g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 8, 152);
                } else {
                    g.drawString(custState + "  " + custStateCode, 8, 152);
                }
                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));

            }

            // The S.N heading is split into two lines because the serial column is only about 20
            // units wide (x 7 to 27).
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("S.", 14, 171);
            g.drawString("N", 14, 181);

            g.drawString("Commodity/HSN", 60, 178);

            g.drawString("Qty", 195, 178);
            g.drawString("Price", 225, 178);
            g.drawString("Total", 262, 178);
            g.drawString("Disc", 296, 178);
            g.setFont(new Font("Sans Serif", Font.BOLD, 8));
            g.drawString("Taxable", 324, 171);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("Value", 326, 181);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("SGST", 372, 171);
            g.drawString("%", 364, 186);
            g.drawString("Amt", 387, 186);
            g.drawString("CGST", 427, 171);
            g.drawString("%", 421, 186);
            g.drawString("Amt", 445, 186);
            g.drawString("IGST", 485, 171);
            g.drawString("%", 478, 186);
            g.drawString("Amt", 500, 186);
            g.drawString("Gross", 531, 171);
            g.drawString("Total", 533, 181);

            // This short rule runs under the SGST, CGST and IGST headings only, separating them
            // from their % and Amt subheads.
            g.drawLine(355, 173, 526, 173);

            g.drawLine(7, 188, 562, 188);
            // The outer table box spans y 158 to 616; the row band ends at the rule at 602,
            // leaving the last 14 units for the totals row.
            g.drawRoundRect(6, 158, 556, 458, 10, 10);
            // The serial column line stops at the totals rule, leaving the totals row open at the
            // left where E&OE is written.
            g.drawLine(27, 158, 27, 602);//s.no

            g.drawLine(160, 158, 160, 616);//HSN
            g.drawLine(220, 158, 220, 616);//QTY
            g.drawLine(255, 158, 255, 616);//Price
            g.drawLine(290, 158, 290, 616);//Total
            g.drawLine(320, 158, 320, 616);//Disc
            g.drawLine(355, 158, 355, 616);//Taxable value
            //SGST
            g.drawLine(377, 173, 377, 616);
            //CGST
            g.drawLine(412, 158, 412, 616);
            // Like the lines at 377 and 491, this starts at 173, under the tax heading, so it
            // splits % from Amt without cutting the heading.
            g.drawLine(434, 173, 434, 616);
            //IGST
            g.drawLine(469, 158, 469, 616);

            // Splits IGST % from IGST Amt below the heading rule.
            g.drawLine(491, 173, 491, 616);

            //Gross
            g.drawLine(526, 158, 526, 616);

            // Separates the item rows from the totals row drawn at y 614.
            g.drawLine(7, 602, 562, 602);

        } catch (Exception ex) {
            // A drawing error shows its message but returns normally, so print still goes on to
            // Navigation and footer.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Counts the line items once and keeps that count as the length of textLines; it does nothing
     * if textLines already exists.
     */
    private void initTextLines(Graphics g) {
        try {
            if (textLines == null) {
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                // A scroll-insensitive cursor is required so the code can jump to the last row and
                // back.
                Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
                int rowSize = 0;
                // getRow on the last row gives the row count, for example 30. An empty result
                // leaves getRow at 0, which gives an empty array.
                rslt.last();
                rowSize = rslt.getRow();
                rslt.beforeFirst();
                stmt.close();

                int numLines = rowSize;
                // If the query throws, textLines stays null, and the length read in print then
                // throws and is caught there, ending the job.
                textLines = new String[numLines];
                System.out.println("textLines-" + textLines);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws this page's slice of item rows, the per-page column totals, the amount in words, the
     * tax summary, the signature box and the terms. The running totals are reset at the end.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {

            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            Font font1 = new Font(StrFontStyle, Font.PLAIN, 7);
            FontMetrics fm2 = g.getFontMetrics(font1);
            int lineHeight = fm.getHeight();

            String str1 = "";
            String str2 = "";
            // Bill Details 
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            int start, end;
            // With pageBreaks {14, 28}, page 1 covers rows 14 up to 28, and page 2 starts at 28.
            start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            // The last page runs to the total row count, so 30 rows give page 2 rows 28 and 29.
            end = (pageIndex == pageBreaks.length)
                    ? textLines.length : pageBreaks[pageIndex];

            // The detail query is run again on every call and read fully into a string table; only
            // rows start to end are drawn.
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);

            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            // Cells are kept as strings and indexed by column position, so the column order of
            // print_Salesdetails fixes each index used below.
            String[][] arr = new String[rowSize][columnSize];
            // The bound check stops the copy if the query now returns more rows than were counted.
            for (int i = 0; rslt.next(); i++) {
                if (i < rowSize) {
                    for (int j = 0; j < columnSize; j++) {
                        arr[i][j] = rslt.getString(j + 1);
                    }
                } else {
                    break;// Stop once the array is full
                }
            }
            stmt.close();
            // Baseline of the first item row, just under the heading rule at 188.
            int yAxisChar = 198;

            g.setFont(new Font("Serif", Font.PLAIN, 9));
            // Each row is drawn right-aligned against its column's right edge: x = edge minus text
            // width.
            for (int line = start; line < end; line++) {
                g.drawString(arr[line][0], 16, yAxisChar);

                g.drawString(" ", 50, yAxisChar);
                // Column 4 is ItemName and column 23 is Com_Code, printed upper-cased item and
                // code separated by "/" in the Commodity/HSN column.
                String line1 = arr[line][4].toString().toUpperCase() + "/" + arr[line][23];
                InfineLib_2.drawString(g, line1, 29, yAxisChar, 130);
                g.setFont(new Font("Serif", Font.PLAIN, 6));
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                // Column 11 holds the quantity joined with its unit name for display. That text
                // does not parse as a number, so the sum below uses the plain quantity from column
                // 24.
                int intQty = fm.stringWidth(arr[line][11]);// Qty
                g.drawString(arr[line][11], 217 - intQty, yAxisChar);
                // Zero and negative values add nothing to a total. A null cell throws
                // NullPointerException and non-numeric text throws NumberFormatException, both
                // caught at the end of the method.
                if (Float.parseFloat(arr[line][24]) > 0) {
                    qty = Float.parseFloat(arr[line][24]);
                } else {
                    qty = 0;
                }

                qty_total = qty_total + qty;

                // Column 10 is P_Rate, the price shown and summed in the Price column.
                int intSalesRate = fm.stringWidth(arr[line][10]);//Rate 
                g.drawString(arr[line][10], 252 - intSalesRate, yAxisChar);
                if (Float.parseFloat(arr[line][10]) > 0) {
                    SaleRate = Float.parseFloat(arr[line][10]);
                } else {
                    SaleRate = 0;
                }

                SaleRate_total = SaleRate_total + SaleRate;

                int intTotal = fm.stringWidth(arr[line][12]);//Total
                g.drawString(arr[line][12], 287 - intTotal, yAxisChar);
                if (Float.parseFloat(arr[line][12]) > 0) {
                    total = Float.parseFloat(arr[line][12]);

                } else {
                    total = 0;
                }
                // Totals gather only the rows of this page, since the sums are cleared after each
                // page's totals row is drawn.
                total_total = total_total + total;
                qty = 0;
                MRP = 0;
                total = 0;
                int intDisc = fm.stringWidth(arr[line][13]);//Disc
                g.drawString(arr[line][13], 317 - intDisc, yAxisChar);
                if (Float.parseFloat(arr[line][13]) > 0) {
                    disc = Float.parseFloat(arr[line][13]);

                } else {
                    disc = 0;
                }
                disc_total = disc_total + disc;
                disc = 0;
                SaleRate = 0;
                int intValue = fm.stringWidth(arr[line][15]);//Taxable value
                g.drawString(arr[line][15], 352 - intValue, yAxisChar);
                if (Float.parseFloat(arr[line][15]) > 0) {
                    TaxableValue = Float.parseFloat(arr[line][15]);
                } else {
                    TaxableValue = 0;
                }
                TaxableValue_total = TaxableValue_total + TaxableValue;
                TaxableValue = 0;
                // The stored percentage may carry a "%" sign, which is stripped before drawing in
                // the narrow % column.
                int intSGST = fm.stringWidth(arr[line][5].replaceAll("%", ""));//SGST %
                g.drawString(arr[line][5].replaceAll("%", ""), 374 - intSGST, yAxisChar);

                int intSGSTRs = fm.stringWidth(arr[line][16]);//SGSTRs              
                g.drawString(arr[line][16], 409 - intSGSTRs, yAxisChar);
                if (Float.parseFloat(arr[line][16]) > 0) {
                    sgst = Float.parseFloat(arr[line][16]);
                } else {
                    sgst = 0;
                }
                sgst_total = sgst_total + sgst;
                sgst = 0;

                int intCGST = fm.stringWidth(arr[line][6].replaceAll("%", ""));//CGST %
                g.drawString(arr[line][6].replaceAll("%", ""), 431 - intCGST, yAxisChar);

                int intCGSTRs = fm.stringWidth(arr[line][17]);//CGSTRs                
                g.drawString(arr[line][17], 466 - intCGSTRs, yAxisChar);
                if (Float.parseFloat(arr[line][17]) > 0) {
                    cgst = Float.parseFloat(arr[line][17]);
                } else {
                    cgst = 0;
                }
                cgst_total = cgst_total + cgst;
                cgst = 0;

                int intIGST = fm.stringWidth(arr[line][7].replaceAll("%", ""));//IGST %
                g.drawString(arr[line][7].replaceAll("%", ""), 488 - intIGST, yAxisChar);

                int intIGSTRs = fm.stringWidth(arr[line][18]);//IGSTRs 
                g.drawString(arr[line][18], 523 - intIGSTRs, yAxisChar);
                if (Float.parseFloat(arr[line][18]) > 0) {
                    Igst = Float.parseFloat(arr[line][18]);
                } else {
                    Igst = 0;
                }
                Igst_total = Igst_total + Igst;
                Igst = 0;

                // Column 19 is GrandTotal from the query. It is G_Value minus DiscRs plus the IGST
                // amount, or plus SGST and CGST when IGST is zero: 100 - 10 + 4.5 + 4.5 gives
                // 99.00.
                int intGT = fm.stringWidth(arr[line][19]);//Gross Total                           
                g.drawString(arr[line][19], 558 - intGT, yAxisChar);
                if (Float.parseFloat(arr[line][19]) > 0) {
                    gross = Float.parseFloat(arr[line][19]);
                } else {
                    gross = 0;
                }
                gross_total = gross_total + gross;
                gross = 0;

                // Rows are 20 units apart.
                yAxisChar = yAxisChar + 20;
            }

            // The totals row sits at y 614, inside the box between the rule at 602 and the box
            // bottom at 616.
            int intqty = fm.stringWidth(df.format(qty_total));//Qty                   
            g.drawString(df.format(qty_total), 217 - intqty, 614);
            // qty_total and SaleRate_total are cleared as soon as they are drawn; the other totals
            // are still needed for the summary box below.
            qty_total = 0;
            int intSaleRate = fm.stringWidth(df.format(SaleRate_total));//Rate                  
            g.drawString(df.format(SaleRate_total), 252 - intSaleRate, 614);
            SaleRate_total = 0;

            // total_total is drawn here and again as "Total Amount before", so it is reset only at
            // the end of the method.
            int inttotal = fm.stringWidth(df.format(total_total));//Total          
            g.drawString(df.format(total_total), 287 - inttotal, 614);
            int intdisc = fm.stringWidth(df.format(disc_total));//Disc
            g.drawString(df.format(disc_total), 317 - intdisc, 614);

            int intTaxableValue = fm.stringWidth(df.format(TaxableValue_total));//Taxable value           
            g.drawString(df.format(TaxableValue_total), 352 - intTaxableValue, 614);
            TaxableValue_total = 0;

            int intNetAmount = fm.stringWidth(NetAmount);//Net Amount

            int intsgst = fm.stringWidth(df.format(sgst_total));//SGST
            g.drawString(df.format(sgst_total), 409 - intsgst, 614);
            int intcgst = fm.stringWidth(df.format(cgst_total));//CGST            
            g.drawString(df.format(cgst_total), 466 - intcgst, 614);
            int intIgst = fm.stringWidth(df.format(Igst_total));//IGST            
            g.drawString(df.format(Igst_total), 523 - intIgst, 614);
            int intgross = fm.stringWidth(df.format(gross_total));//Gross              
            g.drawString(df.format(gross_total), 558 - intgross, 614);

            // E&OE goes at the left of the totals row, under the serial column whose line stops at
            // 602.
            g.setFont(new Font(StrFontStyle, Font.BOLD, 9));
            g.drawString("E&OE", 18, 614);

            //Amount In Words
            g.drawString("Amount in words  ", 100, 638);
            // The words are built from the stored NetAmount text, not from the per-page totals.
            String amt = NetAmount;
            numberToWord w = new numberToWord();
            g.drawRoundRect(6, 619, 279, 92, 10, 10);
            g.drawRoundRect(289, 619, 273, 92, 10, 10);

            // The whole-rupee part is the text before the first dot: "1234.50" gives 1234. A null
            // NetAmount throws here and skips the rest of the page's footer drawing.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            // Paise are the first two digits after the dot, padded with zeros. "12.5" gives "50",
            // "12.05" gives "05" (5), and "12" with no dot gives "0".
            String paise = amt.contains(".") ? (amt.split("\\.", -1)[1] + "00").substring(0, 2) : "0";
            int p = Integer.parseInt(paise);
            // A zero paise value adds no "and … Paise" phrase, so "12" reads as rupees only.
            if (p != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(p);
                str2 = str2 + " Paise";
            }
            g.setFont(new Font(StrFontStyle, Font.ITALIC, 8));
            // InfineLib_2.drawString is given 270 as its last argument, which matches the 279-wide
            // box drawn at x 6.
            String line3 = str1 + str2 + " Only";
            InfineLib_2.drawString(g, line3, 10, 658, 270);

            g.setFont(new Font(StrFontStyle, Font.ITALIC, 8));
            // The summary figures use fm2 widths, the Arial 7 metrics, and are right-aligned near
            // x 555 in the right-hand box.
            int intgross1 = fm2.stringWidth(df.format(total_total));
            g.drawString(df.format(total_total), 555 - intgross1, 635);
            g.drawString("Total Amount before", 301, 635);
            g.drawString(":", 420, 635);

            // IGST and the SGST/CGST pair are shown as alternatives. A page IGST total of 18.5
            // formats as "18.50" and prints the IGST line; "0.00" prints the SGST and CGST lines
            // instead.
            if ((!df.format(Igst_total).isEmpty() && !df.format(Igst_total).equalsIgnoreCase("0.00")) && !df.format(Igst_total).equalsIgnoreCase("0")) {
                int intIgst1 = fm2.stringWidth(df.format(Igst_total));
                g.drawString(df.format(Igst_total), 555 - intIgst1, 647);
                g.drawString("Add IGST", 301, 647);
                g.drawString(":", 420, 647);
            } else {
                int intsgst1 = fm2.stringWidth(df.format(sgst_total));
                g.drawString(df.format(sgst_total), 555 - intsgst1, 647);
                g.drawString("Add SGST", 301, 647);
                g.drawString(":", 420, 647);

                int intcgst1 = fm2.stringWidth(df.format(cgst_total));
                g.drawString(df.format(cgst_total), 555 - intcgst1, 659);
                g.drawString("Add CGST", 301, 659);
                g.drawString(":", 420, 659);
            }

            // Whether this line is shown depends on the bill-level AddDiscount text; the figure
            // printed is the page's disc_total.
            if ((!AddDiscount.isEmpty() && !AddDiscount.equalsIgnoreCase("0.00")) && !AddDiscount.equalsIgnoreCase("0")) {
                int intdisc1 = fm2.stringWidth(df.format(disc_total));

                g.drawString(df.format(disc_total), 555 - intdisc1, 671);
                g.drawString("Total Disc", 301, 671);
                g.drawString(":", 420, 671);
            }
            // Roundoff is printed as stored, unformatted, and only when it is non-empty and not
            // zero.
            if ((!Roundoff.isEmpty() && !Roundoff.equalsIgnoreCase("0.00")) && !Roundoff.equalsIgnoreCase("0")) {
                int intrountoff = fm2.stringWidth(Roundoff);
                g.drawString(Roundoff, 555 - intrountoff, 683);
                g.drawString("Rountoff", 301, 683);
                g.drawString(":", 420, 683);
            }
            g.drawString(":", 420, 695);
            g.setFont(new Font(StrFontStyle, Font.BOLD, 10));
            // NetAmount is drawn bold, and its position uses the Arial 7 metrics.
            int intnetamount1 = fm2.stringWidth(NetAmount);
            g.drawString(NetAmount, 549 - intnetamount1, 695);
            g.drawString("Total Amount After", 301, 695);

            // The signature box is at the right of the bottom band, next to the terms and
            // declaration boxes.
            g.drawRoundRect(379, 714, 183, 75, 10, 10);
            g.setFont(new Font(StrFontStyle, Font.BOLD, 9));
            int intCompName = fm.stringWidth("For " + ComName);
            g.drawString("For " + ComName, 521 - intCompName, 722);

            g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
            int intComp = fm.stringWidth("For " + ComName);

            g.drawString("Authorised Signatory", 438, 777);
            g.drawString("(with Status & Seal)", 438, 786);

            // Both flags are set to 1 just before the checks, so the two-box branch below is the
            // one drawn.
            Global_2.Terms = 1;
            Global_2.Declaration = 1;
            if (Global_2.Terms == 1 && Global_2.Declaration == 1) {

                g.drawRoundRect(6, 714, 206, 75, 10, 10);
                g.drawRoundRect(215, 714, 160, 75, 10, 10);

                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
                g.drawString("TERMS & CONDITIONS ", 18, 727);

                g.setFont(new Font(StrFontStyle, Font.PLAIN, 6));
                String line1 = "1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. 2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. 3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser. 4. Any disputes against this subject to Ernakulum Jurisdiction only.";
                // The terms drawn are the shared Global_2.S_TermsAndCondition text, wrapped to 200
                // units.
                InfineLib_2.drawString(g, Global_2.S_TermsAndCondition, 10, 734, 200);

                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
                g.drawString("DECLARATION : ", 227, 727);

                g.setFont(new Font(StrFontStyle, Font.PLAIN, 6));
                // The declaration text is fixed here and wrapped to the 160-wide middle box.
                String line2 = "(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                InfineLib_2.drawString(g, line2, 225, 736, 150);

            }
            // With terms off, the declaration takes the left box instead.
            if (Global_2.Terms == 0 && Global_2.Declaration == 1) {
                g.drawRoundRect(6, 714, 206, 75, 10, 10);
                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
                g.drawString("DECLARATION : ", 18, 727);

                g.setFont(new Font(StrFontStyle, Font.PLAIN, 6));
                String line2 = "(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                InfineLib_2.drawString(g, line2, 10, 736, 200);
            }

            g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
            // The thank-you line from privilege and the company website go at the page bottom.
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1600, g);
            InfineLib_2.drawCenteredString(Website, 590, 1620, g);

            // Clearing the remaining totals lets a repeated call for the same page, or the next
            // page, start from zero rather than adding to old sums.
            cgst_total = 0;
            gross_total = 0;
            sgst_total = 0;
            Igst_total = 0;
            total_total = 0;
            disc_total = 0;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws nothing of its own; it only applies the imageable-area translation again after the
     * body is drawn.
     */
    public void footer(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // translate adds to the current transform, so this offset adds to the one made in
            // header.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    //</editor-fold>   

    public void Autoprint() {
        // Form type 1 is written into the shared field before the queries that filter on it are
        // built.
        Global_2.Prn_FormTypeId = "1";
        // The detail query's column order is what Navigation indexes by position: 0 slno, 4
        // ItemName, 10 P_Rate, 11 quantity with unit, 15 TaxableValue, 19 GrandTotal, 24 plain
        // quantity. TaxableValue is G_Value minus DiscRs, rounded to 2 places.
        Global_2.print_Salesdetails = " SELECT s.slno as slno ,s.Type as Type,s.PurchaseCode as PurchaseCode,s.ItemId as ItemId,item.ItemName as ItemName,s.PSGST as SGST, s.PCGST as CGST, s.PIGST as IGST,s.PurchaseUnit as PurchaseUnit,s.MRPRate as MRPRate,s.P_Rate as P_Rate,(s.Qty+' '+ u.UnitName )as Qty, s.G_Value as Total,s.DiscRs as Disc,s.DiscPer as DiscPer,cast(round(cast(s.G_Value as float)-cast(s.DiscRs as float),2) as numeric(36,2)) as TaxableValue,s.PSGSTRs as SGSTRs,s.PCGSTRs as CGSTRs, s.PIGSTRs as IGSTRs,CASE  cast(s.PIGSTRs as float) WHEN 0 THEN cast(round(cast(s.PCGSTRs as float)+cast(s.PSGSTRs as float)+cast(s.G_Value as float)-cast(s.DiscRs as float),2) as numeric(36,2))ELSE cast(round(cast(s.PIGSTRs as float)+cast(s.G_Value as float)-cast(s.DiscRs as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty from Pur_Return_Details  s "
                + " INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";
        // Reads the bill-level fields that print uses: date, party, net amount, round-off, grand
        // total, add-discount and total tax, filtered by bill, form type, financial year and
        // company.
        Global_2.print_Sales = "select PurchaseDate ,BillType ,PurchaseType ,FormType ,PartyID ,PartyName,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,CancelFlag ,CancelDate ,Cess ,Pre_bal ,InvoiceNo,CurrentDate from Pur_Return WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";

        // The left join keeps the company row even without a matching state, leaving SName and
        // SCode null.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        // Picks the bank marked as the default for the company; print reads only the first row.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";

        // setPrintable hands this object to the job, which then calls print with increasing page
        // indexes until NO_SUCH_PAGE.
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        // If the user cancels the dialog, nothing is printed and no query runs.
        boolean ok = job.printDialog();
        if (ok) {
            try {
                // Printing errors raised by the job are shown in a dialog instead of being thrown
                // to the caller.
                job.print();
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Standalone entry point that prints bill number 3 through the same Autoprint path.
     */
    public static void main(String[] args) {
        // Turns off bold fonts in the Swing Metal look and feel used by the dialogs.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        // The bill number is set before the queries are built, because they include its value in
        // their filters.
        Global_2.BILL_NO = "3";
        Global_2.Prn_FormTypeId = "1";
        Global_2.print_Salesdetails = " SELECT s.slno as slno ,s.Type as Type,s.PurchaseCode as PurchaseCode,s.ItemId as ItemId,item.ItemName as ItemName,s.PSGST as SGST, s.PCGST as CGST, s.PIGST as IGST,s.PurchaseUnit as PurchaseUnit,s.MRPRate as MRPRate,s.P_Rate as P_Rate,(s.Qty+' '+ u.UnitName )as Qty, s.G_Value as Total,s.DiscRs as Disc,s.DiscPer as DiscPer,cast(round(cast(s.G_Value as float)-cast(s.DiscRs as float),2) as numeric(36,2)) as TaxableValue,s.PSGSTRs as SGSTRs,s.PCGSTRs as CGSTRs, s.PIGSTRs as IGSTRs,CASE  s.PIGST  WHEN 0 THEN cast(round(cast(s.PCGSTRs as float)+cast(s.PSGSTRs as float)+cast(s.G_Value as float)-cast(s.DiscRs as float),2) as numeric(36,2))ELSE cast(round(cast(s.PIGSTRs as float)+cast(s.G_Value as float)-cast(s.DiscRs as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty from Pur_Return_Details  s "
                + " INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";
        Global_2.print_Sales = "select PurchaseDate ,BillType ,PurchaseType ,FormType ,PartyID ,PartyName,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,CancelFlag ,CancelDate ,Cess ,Pre_bal ,InvoiceNo,CurrentDate from Pur_Return WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";

        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";

        // Creating the instance opens the connection and loads the thank-you text before Autoprint
        // runs.
        GST_A4_S_C_IGST_P_Rtn Frm8 = new GST_A4_S_C_IGST_P_Rtn();
        //Assigning Params for printing        
        Frm8.Autoprint();
    }
}
