/*
 * Prints a GST tax invoice on A4. The SQL for the sale, company, bank and line items comes from
 * Global_2 fields, the customer row comes from its own query, and everything is drawn with Java2D.
 * A PrinterJob calls print once per page index. print reloads the header data, works out page
 * breaks of 16 item rows on its first call, then calls Navigation to draw that page's rows and
 * column sums, header to draw the frame, party details and summary box, and finally footer.
 * Navigation and header share running totals held in fields: Navigation adds each row into them
 * and header prints and then zeroes them, so Navigation must run first. main shows the setup this
 * needs: fill the Global_2 query strings, construct the class, then call Autoprint.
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
import java.awt.Image;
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
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Pagination and the row count are worked out only on the first print call and kept in fields, so
 * one instance matches one bill; reusing it for another bill keeps the old page count.
 */
public class GST_A4_MRP_AutoLant_Common implements Printable {

    /**
     * Used only to parse the SalesDate text from the database, which must be year-month-day.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Formats the parsed sale date as day-month-year for the invoice heading.
     */
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Two fixed decimals and no grouping, so 1234.5 is printed as "1234.50" and 7 as "7.00".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * Opened in the constructor and shared by every query; because the sales, header and bank
     * queries reuse con.stmt, running one closes the result set of the one before, so each result
     * is read before the next query runs.
     */
    DbConn con;
    private PrintService[] printService;
    private String text;
    /**
     * Copied from print's argument so Navigation can pick the slice of rows for the page being
     * drawn.
     */
    int pageIndex;
    /**
     * Row index where each page after the first begins; null until the first print call fills it,
     * and its length plus one is the page count.
     */
    int[] pageBreaks;
    /**
     * Only its length is used, as the number of detail rows; the entries themselves stay null.
     */
    String[] textLines;
    int rowCount = 0;
    /**
     * Overwritten from the sales query on every print call; if that query returns no row they keep
     * their previous values, which are null before the first row is read.
     */
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo, CessTotal;
    /**
     * Company fields come from print_head and customer fields from the Customer table; the
     * customer strings start empty so the receiver box can print them before any lookup succeeds.
     */
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode,
            CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "",
            BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * Three groups share this declaration: whole-bill running sums, per-row scratch values and
     * Page_ sums for the current page. Negative cell values are added as 0, and every sum is a
     * float.
     */
    float disc_total = 0, disc = 0, qty_total = 0, qty = 0, total_total = 0, total = 0, sgst_total = 0, sgst = 0, Igst = 0, Igst_total = 0, cgst_total = 0, cgst = 0, gross_total = 0, gross = 0, MRP_total = 0, MRP = 0, MRP_GTotal = 0, SaleRate_total = 0, SaleRate = 0, TaxableValue_total = 0, TaxableValue = 0,
            Page_TaxableValue_total = 0, Page_qty_total = 0, Page_SaleRate_total = 0, Page_disc_total = 0, Page_sgst_total = 0, Page_cgst_total = 0, Page_gross_total = 0, Page_Igst_total = 0;

    /**
     * Copies the Global_2 connection settings into InfineLib_2 and creates the DbConn after them.
     * It then loads the thank-you text and lists the available print services.
     */
    public GST_A4_MRP_AutoLant_Common() {

        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;

        con = new DbConn();
        // Runs right after the connection is made, so Global_2.ThankYou is filled before header
        // draws it.
        privilege();
        printService = PrinterJob.lookupPrintServices();

    }

    /**
     * Returns PAGE_EXISTS for indexes 0 through pageBreaks.length and NO_SUCH_PAGE beyond that.
     * Any exception on the way shows its message in a dialog and also returns NO_SUCH_PAGE, which
     * ends the job at that page.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        metrics.getHeight();
        try {
            // Reset to the company's own state id on every call, so a bill with no customer row is
            // treated as intra-state and gets SGST and CGST in the summary.
            custStateCode = String.valueOf(Global_2.StateId);
            System.out.println("print_Sales " + Global_2.print_Sales);
            // The header queries run again on every print call, including repeated calls for the
            // same page index, so each page reflects the database at the moment it is drawn.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                // Reorders year-month-day text into day-month-year; text in any other shape makes
                // parse throw, and the catch below drops the page.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate = ds2;
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                NetAmount = rs_sales.getString("NetAmount");
                // trim throws when PartyID is null, which ends the page through the catch below.
                FormPartyID = rs_sales.getString("PartyID").trim();
                CustomerName = rs_sales.getString("PartyName");
                VehicleNo = rs_sales.getString("VehicleNo");
                DriverID = rs_sales.getString("DriverID");
                DriverName = rs_sales.getString("DriverName");
                DriverDLNo = rs_sales.getString("DriverDLNo");
                CessTotal = rs_sales.getString("CessTotal");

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
                // Stored with its "Code : " prefix for display only; the IGST decision later
                // compares custStateCode with Global_2.StateId instead.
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
            // The customer lookup runs only when the sale carries a non-null, non-empty party id.
            // Otherwise CustomerName keeps the PartyName from the sale and the address fields keep
            // their earlier values, which start empty.
            if (FormPartyID != null && FormPartyID != "0" && !FormPartyID.isEmpty()) {
                // ISNULL turns a missing state into a single space, which the blank check below
                // then replaces with the company's state id.
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                System.out.println("CustomerSql " + CustomerSql);

                PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
                // The party id is bound as a parameter, not joined into the SQL text.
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
                    // For example, an SCode of " " or "0" becomes Global_2.StateId, so the summary
                    // shows SGST and CGST rather than IGST.
                    if (custStateCode == null || custStateCode.trim().isEmpty() || custStateCode.trim().matches("0")) {
                        custStateCode = String.valueOf(Global_2.StateId);
                    }

                }
            }
            // Pagination is computed only once; later calls, including repeats of the same page
            // index, reuse pageBreaks.
            if (pageBreaks == null) {
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                final int linesPerPage = 16;
                // With 35 rows, (35-1)/16 is 2 and pageBreaks is {16, 32}: page 0 holds rows 0-15,
                // page 1 rows 16-31 and page 2 rows 32-34. With 32 rows it is {16}, giving two
                // full pages. With 0 rows, -1/16 truncates to 0, so one page prints with no item
                // rows.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }
            // Page indexes run from 0 to pageBreaks.length, so the index one past the last break
            // is still a valid page.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }
            // Navigation draws on a translated copy, and disposing the copy leaves g untranslated
            // for header, which applies its own translation.
            Graphics rows = g.create();
            ((Graphics2D) rows).translate(pf.getImageableX(), pf.getImageableY());
            // Must come before header, because header prints the running totals Navigation adds to
            // and then zeroes them.
            Navigation(rows, pf);
            rows.dispose();
            header(g, pf);
            // footer adds a second translation to g on top of the one header made; it draws
            // nothing.
            footer(g, pf);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }

        return PAGE_EXISTS;

    }

    /**
     * Reads the Thankyou column; with several rows the last one wins, and with none
     * Global_2.ThankYou keeps its previous value. A failure only shows a dialog, and the
     * constructor carries on.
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
     * Cuts text into pieces of 28 characters using the \G end-of-last-match anchor and draws each
     * piece 7 px below the previous one, the first at y-3. A 60-character string gives pieces of
     * 28, 28 and 4 at y-3, y+4 and y+11.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y -= 10;
        for (String line : text.split("(?<=\\G.{" + 28 + "})")) {
            y += 7;
            g.drawString(line, x, y);
        }
    }

    /**
     * Draws everything on the page except the item rows and their sums: GSTIN and logos, company
     * block, invoice title, receiver box, column headings and grid, amount in words, tax summary,
     * signature, terms and declaration. It reads the totals Navigation accumulated for this page
     * and zeroes them at the end.
     */
    public void header(Graphics g, PageFormat pf) {

        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // Moves g to the imageable origin, so every coordinate below is relative to the
            // printable area.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            // GST is set to 1 just before the test, so the block always runs; each line inside
            // prints only when its value is non-null, non-empty and not "0".
            Global_2.GST = 1;
            if (Global_2.GST == 1) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) {
                    g.drawString("GSTIN  :" + GSTIN, 15, 30);
                }
                if (FSSAINo != null && !FSSAINo.isEmpty() && !FSSAINo.equalsIgnoreCase("0")) {
                    g.drawString("FSSAI No:" + FSSAINo, 15, 45);
                }
                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            }

            g.setFont(new Font("Sans Serif", Font.BOLD, 20));

            System.out.println("Global.Logopath=" + Global_2.Logopath);
            // The main logo goes at the left; the drawImage calls pass a width and height, so the
            // image is drawn at 50x50 whatever its source size.
            ImageIcon imgicon = new ImageIcon(Global_2.Logopath);
            Image img = imgicon.getImage();
            img.getScaledInstance(50, 100, 50);
            Image newimgicon = img.getScaledInstance(50, 50, Image.SCALE_AREA_AVERAGING);
            g.drawImage(img, 17, 35, 50, 50, null);

            System.out.println("Global.SmallLogo=" + Global_2.SmallLogo);

            imgicon = new ImageIcon(Global_2.SmallLogo);
            img = imgicon.getImage();
            img.getScaledInstance(50, 100, 50);
            newimgicon = img.getScaledInstance(50, 50, Image.SCALE_AREA_AVERAGING);
            // Draws the second image at the right edge of the header, matching the first logo's
            // size.
            g.drawImage(img, 450, 35, 50, 50, null);

            g.setFont(new Font("Sans Serif", Font.BOLD, 30));
            InfineLib_2.drawCenteredString(ComName, 590, 100, g);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 590, 149, g);
            InfineLib_2.drawCenteredString(State + " - " + StateCode + " " + Email, 590, 170, g);
            InfineLib_2.drawCenteredString(PhOff + ", " + Mobile, 590, 195, g);

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.setFont(new Font("Sans Serif", Font.BOLD, 13));

            Global_2.FormName = "GST INVOICE-CASH / CREDIT";
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 590, 235, g);
            // The invoice number comes straight from Global_2.BILL_NO, the same value the detail
            // query filtered on.
            g.drawString("Invoice No : " + Global_2.BILL_NO, 20, 130);
            g.drawString("Date :" + Sdate, 445, 130);
            // Vehicle and S_Bank pick the box layout: 2 and 1 draw a wide receiver box with bank
            // details; 1 and 1 draw three narrow boxes for receiver, bank and vehicle; 1 and 2
            // draw a wide receiver box with vehicle details; 0 and 0 draw one full-width receiver
            // box. Any other pair draws no receiver section.
            if (Global_2.Vehicle == 2 && Global_2.S_Bank == 1) {
                g.drawRoundRect(17, 135, 353, 65, 10, 10);
                g.drawRoundRect(373, 135, 175, 65, 10, 10);
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                g.drawString("Details of Receiver(Billed to)", 19, 144);
                g.drawLine(19, 146, 145, 146);
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                g.drawString(CustomerName, 19, 156);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                g.drawString(custAddress1, 19, 166);
                g.drawString(custAddress2 + " - " + custPinCode, 19, 176);
                g.drawString("Ph: " + custMobile + " - " + custtelOffice, 19, 186);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                // The GSTIN prefix appears only for a registered customer; the state name and code
                // print in either case.
                if (custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")) {
                    g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 19, 196);

                } else {
                    g.drawString(custState + "  " + custStateCode, 19, 196);
                }

                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                g.drawString("Bank ", 375, 156);
                g.drawString(": " + BankName, 435, 156);
                g.drawString("A/c No", 375, 171);
                g.drawString(": " + AcNo, 435, 171);
                g.drawString("IFS Code", 375, 186);
                g.drawString(": " + IFSC, 435, 186);
            } else if (Global_2.Vehicle == 1 && Global_2.S_Bank == 1) {
                g.drawRoundRect(17, 135, 175, 65, 10, 10);
                g.drawRoundRect(195, 135, 175, 65, 10, 10);
                g.drawRoundRect(373, 135, 175, 65, 10, 10);
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                g.drawString("Details of Receiver(Billed to)", 19, 144);
                g.drawLine(19, 146, 152, 146);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                // The narrow 175-px box has no room for separate lines, so name, address and phone
                // are joined into one string and passed to InfineLib_2.drawString.
                InfineLib_2.drawString(g, CustomerName + " " + custAddress1 + " " + custAddress2 + "  - " + custPinCode + " Ph: " + custMobile + " - " + custtelOffice, 19, 156, 151);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                if (custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")) {
                    g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 19, 196);

                } else {
                    g.drawString(custState + "  " + custStateCode, 19, 196);
                }
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                g.drawString("Veh.No", 375, 156);
                g.drawString(": " + VehicleNo, 435, 156);
                g.drawString("Driver", 375, 171);
                g.drawString(": " + DriverName, 435, 171);
                g.drawString("DL. No", 375, 186);
                g.drawString(": " + DriverDLNo, 435, 186);
                g.drawString("Bank ", 197, 156);
                g.drawString(": " + BankName, 238, 156);
                g.drawString("A/c No", 197, 171);
                g.drawString(": " + AcNo, 238, 171);
                g.drawString("IFS Code", 197, 186);
                g.drawString(": " + IFSC, 238, 186);
            } else if (Global_2.Vehicle == 1 && Global_2.S_Bank == 2) {
                g.drawRoundRect(17, 135, 353, 65, 10, 10);
                g.drawRoundRect(373, 135, 175, 65, 10, 10);
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                g.drawString("Details of Receiver(Billed to)", 19, 144);
                g.drawLine(19, 146, 145, 146);
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                g.drawString(CustomerName, 19, 156);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                g.drawString(custAddress1, 19, 166);
                g.drawString(custAddress2 + " - " + custPinCode, 19, 176);
                g.drawString("Ph: " + custMobile + " - " + custtelOffice, 19, 186);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                if (custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")) {
                    g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 19, 196);

                } else {
                    g.drawString(custState + "  " + custStateCode, 19, 196);
                }
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                g.drawString("Veh.No", 375, 156);
                g.drawString(": " + VehicleNo, 435, 156);
                g.drawString("Driver", 375, 171);
                g.drawString(": " + DriverName, 435, 171);
                g.drawString("DL. No", 375, 186);
                g.drawString(": " + DriverDLNo, 435, 186);

            } else if (Global_2.Vehicle == 0 && Global_2.S_Bank == 0) {
                g.drawRoundRect(17, 135, 534, 65, 10, 10);
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                g.drawString("Details of Receiver(Billed to)", 19, 144);
                g.drawLine(19, 146, 145, 146);
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                g.drawString(CustomerName, 19, 156);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                g.drawString(custAddress1, 19, 166);
                g.drawString(custAddress2 + " - " + custPinCode, 19, 176);
                g.drawString("Ph: " + custMobile + " - " + custtelOffice, 19, 186);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                if (custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")) {
                    g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 19, 196);
                } else {
                    g.drawString(custState + "  " + custStateCode, 19, 196);
                }
            }
            // Heading x positions sit just right of the column separators drawn below, and the
            // SGST, CGST and IGST headings each span a rate and an amount sub-column.
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("S.", 18, 216);
            g.drawString("N", 18, 227);
            g.drawString("Commodity", 60, 223);
            g.drawString("HSN", 176, 223);
            g.drawString("Qty", 216, 223);
            g.drawString("Price", 244, 223);
            g.drawString("Total", 275, 223);
            g.drawString("Disc", 309, 223);
            g.setFont(new Font("Sans Serif", Font.BOLD, 8));
            g.drawString("Taxable", 337, 216);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("Value", 339, 227);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("SGST", 374, 216);
            g.drawString("%", 370, 231);
            g.drawString("Amt", 390, 231);
            g.drawString("CGST", 422, 216);
            g.drawString("%", 418, 231);
            g.drawString("Amt", 438, 231);
            g.drawString("IGST", 471, 216);
            g.drawString("%", 466, 231);
            g.drawString("Amt", 486, 231);
            g.drawString("Gross", 513, 216);
            g.drawString("Total", 517, 227);
            // The outer table runs from y 203 to 586. The line at 233 closes the heading band, and
            // the line at 570 separates the item rows from the column-sum strip that Navigation
            // fills.
            g.drawRoundRect(17, 203, 534, 383, 10, 10);
            g.drawLine(366, 218, 510, 218);
            g.drawLine(17, 233, 550, 233);
            // column separators
            g.drawLine(30, 203, 30, 570);
            // The serial column's separator stops at 570 while the others run to 585, leaving the
            // left cell of the sum strip open for the E&OE text.
            g.drawLine(163, 203, 163, 585);
            g.drawLine(211, 203, 211, 585);
            g.drawLine(241, 203, 241, 585);
            g.drawLine(271, 203, 271, 585);
            g.drawLine(306, 203, 306, 585);
            //Amount after discount
            g.drawLine(336, 203, 336, 585);
            g.drawLine(366, 203, 366, 585);
            //S.GST
            g.drawLine(384, 218, 384, 585);
            g.drawLine(414, 203, 414, 585);
            //C.GST
            g.drawLine(432, 218, 432, 585);
            g.drawLine(462, 203, 462, 585);
            //I.GST
            g.drawLine(480, 218, 480, 585);
            g.drawLine(510, 203, 510, 585);

            g.drawLine(17, 570, 550, 570);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("E&OE", 18, 583);
            String amt = NetAmount;
            String str1 = "", str2 = "";
            numberToWord w = new numberToWord();
            g.drawRoundRect(17, 589, 280, 92, 10, 10);
            g.drawRoundRect(300, 589, 250, 92, 10, 10);
            g.drawString("Amount in words  ", 100, 612);
            // NetAmount is split at the dot. For "1234.5" rupees is 1234, and paise pads "5" to
            // "500" and keeps "50", giving "… Rupees and … Paise Only". For "1234.05" paise is 5.
            // With no dot, paise is 0 and the "and … Paise" part is left out. A null or
            // non-numeric NetAmount throws, so the rest of the summary is not drawn.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 += w.convert(rupees);
            str1 += " Rupees ";
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            if (paise != 0) {
                str2 += " and";
                str2 += " " + w.convert(paise);
                str2 += " Paise";
            }

            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            String line3 = str1 + str2 + " Only";
            InfineLib_2.drawString(g, line3, 19, 632, 275);
            // Summary figures are right-aligned at x 545 by subtracting their width. The width
            // comes from fm, measured with Serif 10, whatever font is currently set.
            int intgross = fm.stringWidth(df.format(total_total));
            // total_total holds only the Total values of the rows Navigation drew on this page,
            // because it is zeroed at the end of every header call.
            g.drawString(df.format(total_total), 545 - intgross, 600);
            g.drawString("Total Amount before", 301, 600);
            g.drawString(":", 420, 600);
            System.out.println("custStateCode " + custStateCode + " Global.StateId " + Global_2.StateId);
            // A customer state that differs from the company's prints one IGST line; an equal
            // state prints SGST and CGST lines. A non-numeric custStateCode throws here and skips
            // the rest of the summary.
            if (Integer.valueOf(custStateCode) != Global_2.StateId) {
                System.out.println("If Integer.valueOf(custStateCode) ");
                int intsgst = fm.stringWidth(df.format(Igst_total));
                g.drawString(df.format(Igst_total), 545 - intsgst, 613);
                g.drawString("Add IGST", 301, 613);
                g.drawString(":", 420, 613);
                // Each tax total is zeroed straight after it is drawn; the end of this method
                // zeroes all of them again either way.
                Igst_total = 0;
            } else {
                System.out.println("else Integer.valueOf(custStateCode) ");
                int intsgst = fm.stringWidth(df.format(sgst_total));
                g.drawString(df.format(sgst_total), 545 - intsgst, 613);
                g.drawString("Add SGST", 301, 613);
                g.drawString(":", 420, 613);
                sgst_total = 0;
                int intcgst = fm.stringWidth(df.format(cgst_total));
                g.drawString(df.format(cgst_total), 545 - intcgst, 626);
                g.drawString("Add CGST", 301, 626);
                g.drawString(":", 420, 626);
                cgst_total = 0;
            }
            // Cess and round-off are printed as stored text; the sales query in main turns a null
            // CessTotal into '0', but a null Roundoff would throw here.
            int intCess = fm.stringWidth(CessTotal);
            g.drawString(CessTotal, 545 - intCess, 639);
            g.drawString("Cess", 301, 639);
            g.drawString(":", 420, 639);

            int intdisc = fm.stringWidth(df.format(disc_total));
            g.drawString(df.format(disc_total), 545 - intdisc, 652);
            g.drawString("Total Disc", 301, 652);
            g.drawString(":", 420, 652);
            int intrountoff = fm.stringWidth(Roundoff);
            g.drawString(Roundoff, 545 - intrountoff, 665);
            g.drawString("Rountoff", 301, 665);
            g.drawString(":", 420, 665);
            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            // Net amount is right-aligned at 537, not 545, in a bold 12 font, with its width still
            // measured by fm.
            int intnetamount = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 537 - intnetamount, 679);
            g.drawString("Total Amount After", 301, 679);
            g.drawString(":", 420, 79);
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            g.drawRoundRect(393, 684, 160, 85, 10, 10);
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            int intCompName = fm.stringWidth("For " + ComName);
            g.drawString("For " + ComName, 544 - intCompName, 695);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("Authorised Signatory", 432, 745);
            g.drawString("(with Status & Seal)", 432, 756);
            // The terms box appears only when Terms is 1, and the text drawn in it is
            // Global_2.S_TermsAndCondition.
            if (Global_2.Terms == 1) {
                g.drawRoundRect(17, 684, 200, 85, 10, 10);
                g.setFont(new Font("Sans Serif", Font.BOLD, 8));
                g.drawString("TERMS & CONDITIONS ", 20, 693);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 7));
                String line1 = "1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. 2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. 3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser. 4. Any disputes against this subject to Ernakulum Jurisdiction only.";
                InfineLib_2.drawString(g, Global_2.S_TermsAndCondition, 20, 708, 200);
            }

            // The declaration box appears only when Declaration is 1, between the terms box and
            // the signature box.
            if (Global_2.Declaration == 1) {
                g.drawRoundRect(220, 684, 170, 85, 10, 10);
                g.setFont(new Font("Sans Serif", Font.BOLD, 8));
                g.drawString("DECLARATION : ", 223, 693);
                g.drawLine(223, 695, 279, 695);
                String line2 = "(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                g.setFont(new Font("Sans Serif", Font.PLAIN, 7));
                InfineLib_2.drawString(g, line2, 223, 708, 170);
            }

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            // ThankYou was loaded by privilege in the constructor; Website comes from the company
            // row.
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1570, g);
            InfineLib_2.drawCenteredString(Website, 590, 1590, g);
            // Zeroing here means a repeated print call for the same page, or the next page, starts
            // its sums from zero, so each page's summary covers only its own rows.
            cgst_total = 0;
            sgst_total = 0;
            Igst_total = 0;
            total_total = 0;
            disc_total = 0;
            gross_total = 0;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Counts the detail rows once and sizes textLines to that count. If the query fails, textLines
     * stays null and print's later use of its length throws, so no page is printed.
     */
    private void initTextLines(Graphics g) {
        try {
            if (textLines == null) {
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
                int rowSize = 0;
                // Jumping to the last row and reading its number gives the row count, which needs
                // the scroll-insensitive result set created above; on an empty result getRow
                // returns 0 and the array has length 0.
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
     * Runs the detail query again and copies every row into a string matrix. It then draws rows
     * start to end of the current page, 20 px apart, and adds each numeric cell to the page and
     * bill totals. Last, it prints the page sums in the strip below the grid.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {

            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            Font font1 = new Font("Serif", Font.BOLD, 7);
            FontMetrics fm1 = g.getFontMetrics(font1);
            Font font2 = new Font("Serif", Font.PLAIN, 7);
            FontMetrics fm2 = g.getFontMetrics(font2);
            fm.getHeight();
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            // With pageBreaks {16, 32}, page 1 draws rows 16 to 31 and page 2, being the last,
            // runs to textLines.length.
            int start = pageIndex == 0 ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length ? textLines.length : pageBreaks[pageIndex]);
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            String[][] arr = new String[rowSize][columnSize];
            // Copies every column as a string; the i bound keeps the copy inside arr if the result
            // has more rows than counted.
            for (int i = 0; (rslt.next()) && (i < rowSize); i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }
            stmt.close();
            // Rows start at baseline 243 and step 20 px, so a full page of 16 rows ends at 543,
            // above the grid line at 570.
            int yAxisChar = 243;
            g.setFont(new Font("Serif", Font.PLAIN, 9));
            // arr columns follow the select list of print_Salesdetails
            Page_TaxableValue_total = 0;
            Page_qty_total = 0;
            Page_SaleRate_total = 0;
            Page_disc_total = 0;
            Page_sgst_total = 0;
            Page_cgst_total = 0;
            Page_gross_total = 0;
            Page_Igst_total = 0;
            for (int line = start; line < end; line++) {
                // In main's query, column 0 is slno, 4 ItemName, 9 BatchNo, 16 quantity text with
                // unit, 29 raw quantity, 15 SalesRate, 17 Total, 18 Disc, 20 TaxableValue, 24
                // GrandTotal and 28 Item.Com_Code, shown under HSN. A null in any column read here
                // throws and skips the remaining rows and the sums.
                g.drawString(arr[line][0], 18, yAxisChar);
                String str_ItemName = "";
                System.out.println("arr[line][9].toString()= " + arr[line][9].toString().trim());
                // A batch longer than 8 characters is appended as a serial number: name "Pump"
                // with batch "AB12345678" prints "Pump S/N:AB12345678"; otherwise the name alone
                // is printed in upper case.
                if (arr[line][9].toString().trim().length() > 8) {
                    str_ItemName = arr[line][4].toString() + " S/N:" + arr[line][9].toString().toUpperCase();
                } else {
                    str_ItemName = arr[line][4].toString().toUpperCase();
                }
                InfineLib_2.drawString(g, str_ItemName, 32, yAxisChar, 130);
                g.setFont(new Font("Serif", Font.PLAIN, 7));
                InfineLib_2.drawString(g, arr[line][28], 165, yAxisChar, 47);
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                // Quantity is right-aligned at x 238, just left of the separator at 241.
                int intQty = fm.stringWidth(arr[line][16]);
                g.drawString(arr[line][16], 238 - intQty, yAxisChar);
                // The sum uses column 29, the bare quantity, because the displayed column 16 has
                // the unit name appended and would not parse as a number.
                if (Float.parseFloat(arr[line][29]) > 0) {
                    qty = Float.parseFloat(arr[line][29]);
                } else {
                    qty = 0;
                }
                // In every column, a value of zero or below is drawn as stored but added to the
                // sums as 0.
                Page_qty_total = Page_qty_total + qty;
                qty_total = qty_total + qty;
                g.setFont(new Font("Serif", Font.PLAIN, 8));
                int intSalesRate = fm2.stringWidth(arr[line][15]);
                g.drawString(arr[line][15], 268 - intSalesRate, yAxisChar);
                if (Float.parseFloat(arr[line][15]) > 0) {
                    SaleRate = Float.parseFloat(arr[line][15]);
                } else {
                    SaleRate = 0;
                }
                Page_SaleRate_total = Page_SaleRate_total + SaleRate;
                SaleRate_total = SaleRate_total + SaleRate;
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                int intTotal = fm.stringWidth(arr[line][17]);
                g.drawString(arr[line][17], 303 - intTotal, yAxisChar);
                if (Float.parseFloat(arr[line][17]) > 0) {
                    
                    total = Float.parseFloat(arr[line][17]);
                } else {
                    total = 0;
                }
                // total_total has no page counterpart; header prints it in the summary box and
                // then zeroes it.
                total_total = total_total + total;
                qty = 0;
                MRP = 0;
                total = 0;
                int intDisc = fm.stringWidth(arr[line][18]);
                g.drawString(arr[line][18], 332 - intDisc, yAxisChar);
                if (Float.parseFloat(arr[line][18]) > 0) {
                    disc = Float.parseFloat(arr[line][18]);
                } else {
                    disc = 0;
                }
                Page_disc_total = Page_disc_total + disc;
                disc_total = disc_total + disc;
                disc = 0;
                SaleRate = 0;
                g.setFont(new Font("Serif", Font.PLAIN, 8));
                int intValue = fm2.stringWidth(arr[line][20]);
                g.drawString(arr[line][20], 363 - intValue, yAxisChar);
                if (Float.parseFloat(arr[line][20]) > 0) {
                    TaxableValue = Float.parseFloat(arr[line][20]);
                } else {
                    TaxableValue = 0;
                }
                Page_TaxableValue_total = Page_TaxableValue_total + TaxableValue;
                TaxableValue_total = TaxableValue_total + TaxableValue;
                TaxableValue = 0;
                g.setFont(new Font("Serif", Font.PLAIN, 8));
                // The percent sign is stripped from the rate columns, so "9%" is drawn as "9" in
                // the narrow rate cell.
                int intSGST = fm.stringWidth(arr[line][11].replaceAll("%", ""));
                g.drawString(arr[line][11].replaceAll("%", ""), 383 - intSGST, yAxisChar);
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                int intSGSTRs = fm.stringWidth(arr[line][22]);
                g.drawString(arr[line][22], 411 - intSGSTRs, yAxisChar);
                if (Float.parseFloat(arr[line][22]) > 0) {
                    sgst = Float.parseFloat(arr[line][22]);
                } else {
                    sgst = 0;
                }
                Page_sgst_total = Page_sgst_total + sgst;
                sgst_total = sgst_total + sgst;
                sgst = 0;
                g.setFont(new Font("Serif", Font.PLAIN, 8));
                int intCGST = fm.stringWidth(arr[line][10].replaceAll("%", ""));
                g.drawString(arr[line][10].replaceAll("%", ""), 432 - intCGST, yAxisChar);
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                int intCGSTRs = fm.stringWidth(arr[line][21]);
                g.drawString(arr[line][21], 459 - intCGSTRs, yAxisChar);
                if (Float.parseFloat(arr[line][21]) > 0) {
                    cgst = Float.parseFloat(arr[line][21]);
                } else {
                    cgst = 0;
                }
                Page_cgst_total = Page_cgst_total + cgst;
                cgst_total = cgst_total + cgst;
                cgst = 0;
                g.setFont(new Font("Serif", Font.PLAIN, 8));
                int intIGST = fm.stringWidth(arr[line][12].replaceAll("%", ""));
                g.drawString(arr[line][12].replaceAll("%", ""), 479 - intIGST, yAxisChar);
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                int intIGSTRs = fm.stringWidth(arr[line][23]);
                g.drawString(arr[line][23], 507 - intIGSTRs, yAxisChar);
                if (Float.parseFloat(arr[line][23]) > 0) {
                    Igst = Float.parseFloat(arr[line][23]);
                } else {
                    Igst = 0;
                }
                Page_Igst_total = Page_Igst_total + Igst;
                Igst_total = Igst_total + Igst;
                Igst = 0;
                int intGT = fm.stringWidth(arr[line][24]);
                g.drawString(arr[line][24], 547 - intGT, yAxisChar);
                if (Float.parseFloat(arr[line][24]) > 0) {
                    gross = Float.parseFloat(arr[line][24]);
                } else {
                    gross = 0;
                }
                Page_gross_total = Page_gross_total + gross;
                gross_total = gross_total + gross;
                gross = 0;
                yAxisChar += 20;
            }

            // Sums are drawn in bold 7, and fm1 measures that same font, so their right alignment
            // is exact.
            g.setFont(new Font("Serif", Font.BOLD, 7));
            int intqty = fm1.stringWidth(df.format(Page_qty_total));
            g.drawString(df.format(Page_qty_total), 240 - intqty, 582);
            // qty_total, SaleRate_total and TaxableValue_total are zeroed here because header does
            // not print them.
            qty_total = 0;
            int intSaleRate = fm1.stringWidth(df.format(Page_SaleRate_total));
            g.drawString(df.format(Page_SaleRate_total), 270 - intSaleRate, 583);
            SaleRate_total = 0;
            int intdisc = fm1.stringWidth(df.format(Page_disc_total));
            g.drawString(df.format(Page_disc_total), 335 - intdisc, 583);

            int intTaxableValue = fm1.stringWidth(df.format(Page_TaxableValue_total));
            g.drawString(df.format(Page_TaxableValue_total), 365 - intTaxableValue, 583);
            TaxableValue_total = 0;
            fm1.stringWidth(NetAmount);

            int intsgst = fm1.stringWidth(df.format(Page_sgst_total));
            g.drawString(df.format(Page_sgst_total), 413 - intsgst, 583);
            int intcgst = fm1.stringWidth(df.format(Page_cgst_total));
            g.drawString(df.format(Page_cgst_total), 461 - intcgst, 583);

            int intIgst = fm1.stringWidth(df.format(Page_Igst_total));
            g.drawString(df.format(Page_Igst_total), 509 - intIgst, 583);
            int intgross = fm1.stringWidth(df.format(Page_gross_total));
            g.drawString(df.format(Page_gross_total), 550 - intgross, 583);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Only shifts g by the imageable origin once more; nothing is drawn.
     */
    public void footer(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Shows the system print dialog and prints only if the user confirms; the job then calls print
     * with rising page indexes until it returns NO_SUCH_PAGE. A PrinterException is shown in a
     * dialog.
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
                /* The job did not successfully complete */
            }
        }
    }

    /**
     * Standalone entry point: reads the settings, builds the four queries from the current
     * Global_2 values, then constructs the printer, which opens the connection, and starts
     * printing.
     */
    public static void main(String args[]) {

        UIManager.put("swing.boldMetal", Boolean.FALSE);
        // Must run before the query strings are built, because they embed BILL_NO, Prn_FormTypeId,
        // COM_ID and FIN_ID as they stand at that moment.
        Global_2.Text_File_Reader("D://BACKUP//BILLNO.txt");
        // TaxableValue is Total minus Disc rounded to 2 places. GrandTotal adds SGST and CGST when
        // the IGST amount is 0, and IGST otherwise. Total 100, Disc 10, SGST 4.5, CGST 4.5 and
        // IGST 0 give 90 and 99.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  cast(s.SIGSTRs as float) WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,Item.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";
        // GrandValue adds TotalTax to GrandTotal, and missing vehicle, driver licence and cess
        // values are replaced with empty text or '0' so the header can print them.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,isnull(GroupUnder ,'') as GroupUnder,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,isnull(Cess,'') as Cess ,isnull(Pre_bal,'') as Pre_bal ,isnull(VehicleNo,'') as VehicleNo ,DriverID ,DriverName ,Isnull(DLNo,'') as DriverDLNo,EditFlag,CurrentDate,isnull(CessTotal,'0') as CessTotal from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        // Only the company's bank flagged DefaultBnk '1' is read; print uses the first row
        // returned.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
        GST_A4_MRP_AutoLant_Common Frm8 = new GST_A4_MRP_AutoLant_Common();
        Frm8.Autoprint();

    }
}
