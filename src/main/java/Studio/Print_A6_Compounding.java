/*
 * Prints one sales bill as a bill of supply on A6 paper through Java's Printable interface.
 * Autoprint reads the printer settings for the form type and stores four SQL strings in Global_2:
 * the bill lines, the bill, the company and its default bank, each keyed by Global_2.BILL_NO or
 * the company id. It then starts a PrinterJob, which calls print once per page index. print runs
 * those queries, works out page breaks of ten item rows, and draws header, Navigation and footer
 * in that order. Running totals are instance fields that Navigation adds to and footer clears, so
 * a page drawn again starts from zero.
 */
package Studio;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.numberToWord;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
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
import javax.print.PrintServiceLookup;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.MediaSizeName;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * One instance serves one print job: textLines and pageBreaks are built on the first print call
 * and kept, so later calls on the same instance reuse the first bill's page layout.
 */
public class Print_A6_Compounding implements Printable {

    /**
     * sdf1 parses the SalesDate text as year-month-day and sdf2 writes it back as day-month-year.
     */
    SimpleDateFormat sdf1;
    SimpleDateFormat sdf2;
    /**
     * Two decimals and no grouping, so 1250.5 becomes "1250.50"; footer splits this text on the
     * dot to get rupees and paise.
     */
    DecimalFormat df;
    DbConn con;
    /**
     * Filled once in the constructor; Autoprint picks an entry by using Global_2.PrintServiceId as
     * the array index.
     */
    private PrintService[] printService;
    private String text;
    /**
     * Copy of the page index of the current print call, read by Navigation to pick its rows.
     */
    int pageIndex;
    /**
     * Row index where each page after the first begins, e.g. {10, 20} for 25 rows.
     */
    int[] pageBreaks;
    /**
     * Only its length is read, as the number of bill lines.
     */
    String[] textLines;

    int rowCount = 0;

    String Sdate;
    String PONo = "", DELIVERY_Date = "", DELIVERY_Time = "";
    String NetAmount;
    String Roundoff;
    String GrandTotal;
    String AddDiscount;
    String TotalTax;
    String FormPartyID;
    String VehicleNo, DriverID, DriverName, DriverDLNo;

    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * Totals use float and are shared between Navigation, which adds to them, and footer, which
     * sets them back to zero.
     */
    float disc_total = 0, disc = 0;
    float qty_total = 0, qty = 0;
    float total_total = 0, total = 0;
    float sgst_total = 0, sgst = 0;
    float cgst_total = 0, cgst = 0, gross_total = 0, gross = 0;
    float value_total = 0, value = 0, SaleRate_total = 0, SaleRate = 0;
    float GSTPer = 0, GST = 0, GST_Total = 0, taxable_value_total = 0, taxable_value = 0, gst_total = 0, gst = 0;

    /**
     * Advance must hold numeric text by the time footer parses it; Balance is written by footer as
     * NetAmount minus Advance.
     */
    String Advance = "", Balance = "";

    /**
     * The connection settings are copied from Global_2 into InfineLib_2 before DbConn is built,
     * and privilege runs after, because it queries through con.
     */
    public Print_A6_Compounding() {

        sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        sdf2 = new SimpleDateFormat("dd-MM-yyyy");
        df = new DecimalFormat("########0.00");

        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        privilege();

        // The printer list is captured once here, so Autoprint's index refers to the printers
        // known at construction.
        printService = PrinterJob.lookupPrintServices();

    }
    /**
     * Called by the printer job with a page index; each call re-reads the bill, company, bank and
     * customer data and draws one full page, or returns NO_SUCH_PAGE past the last page.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        pageIndex = pIndex;

        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();
        try {
            System.out.println("print_Sales " + Global_2.print_Sales);
            // All three header queries share con.stmt, and under JDBC a new executeQuery on a
            // Statement closes its earlier ResultSet, so each result is read fully before the next
            // query runs.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            // Only the first matching row is used; with no row the fields keep the values from
            // before.
            if (rs_sales.next()) {

                // The stored date text is parsed with sdf1 and formatted with sdf2.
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
                Advance = rs_sales.getString("DriverName");
                DriverDLNo = rs_sales.getString("DriverDLNo");

                PONo = rs_sales.getString("PONo");
                DELIVERY_Date = rs_sales.getString("PODate");
                DELIVERY_Time = rs_sales.getString("VehicleNo");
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
                // The state code is stored with its "Code : " label already attached, as header
                // prints it.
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

            // A missing or "0" PartyID skips the customer lookup, leaving CustomerName as the
            // PartyName from the sales row and the address fields as they were.
            if (!(FormPartyID == null) && !FormPartyID.equals("0")) {
                // The customer id is bound as a parameter; missing state names and codes come back
                // as a single space through ISNULL.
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

            // Runs only on the first call, so the row count and page breaks stay fixed for the
            // rest of the job.
            if (pageBreaks == null) {
                initTextLines(g);

                System.out.println("rowCount1-" + textLines.length);
                // Data Part
                int linesPerPage = 10;
                // For 25 rows, (25 - 1) / 10 = 2 breaks at rows 10 and 20, giving pages 0, 1 and
                // 2; 10 rows give 0 breaks and one page; 0 rows give (0 - 1) / 10 = 0 by Java's
                // truncating division, still one page.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }

            // With two breaks, page indexes 0 to 2 print and index 3 ends the job.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }

            // header moves the drawing origin to the imageable area, so it must run before
            // Navigation and footer, whose coordinates rely on that shift.
            header(g, pf);
            Navigation(g, pf);
            footer(g, pf);

        } catch (Exception ex) {
            // Any failure in the queries, date parsing or drawing shows its message and stops the
            // job at this page.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        // An exception is shown in a dialog and ends the job; otherwise the page is reported as existing.
        return PAGE_EXISTS;
    }

    /**
     * Reads every row of privilege; when there are several, the last Thankyou value is the one
     * kept in Global_2.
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
     * Draws text in pieces of 28 characters, each 7 units below the last; the first piece lands 3
     * units above y, because y drops by 10 and then rises by 7 before drawing.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y = y - 10;

        // The lookbehind on \G splits after every 28th character, so a 60-character string gives
        // pieces of 28, 28 and 4.
        for (String line : text.split("(?<=\\G.{28})")) //Every 28th Char
        {

            y += 7;

            g.drawString(line, x, y);

        }
    }

    /**
     * Draws the top of the page: company block, form title, invoice number and date, customer
     * block, and the item table's frame and column headings.
     */
    public void header(Graphics g, PageFormat pf) {

        try {

            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            // The origin moves to the imageable area here, for footer too. Autoprint sets the
            // imageable area to start at 0,0, so the shift is zero there.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            // Sets a shared flag in Global_2 each time a header is drawn.
            Global_2.GST = 1;

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            // GSTIN is printed only when it is non-null, non-empty and not "0".
            if (GSTIN != null && !(GSTIN.isEmpty() || GSTIN.equalsIgnoreCase("0"))) {
                g.drawString("GSTIN:" + GSTIN, 15, 18);//GSTIN
            }

            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            // These five values are fixed strings that replace whatever print_head loaded, so the
            // database copies of them are not printed.
            ComName = "EXAMPLE PHOTO WORKS";
            Add1 = "MARKET STREET, SAMPLETOWN";
            Pincode = "000000";
            PhOff = "0000-0000000";
            Mobile = "+91-0000000000";

            g.setFont(new Font("Sans Serif", Font.BOLD, 15));
            // Text is centred on x = 297 through InfineLib_2.drawCenteredString.
            InfineLib_2.drawCenteredString(ComName, 297, 48, g);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            InfineLib_2.drawCenteredString(Add1 + ", " + Pincode, 297, 72, g);
            InfineLib_2.drawCenteredString(PhOff + ", " + Mobile, 297, 92, g);
            // State and StateCode come from the company row, not the customer.
            InfineLib_2.drawCenteredString(State + ", " + StateCode, 297, 112, g);

            // Email is right-aligned to end at x = 278, using the width measured with the Serif 10
            // metrics: a width of 100 starts the text at 178.
            if (Email != null) {
                int intEmail = fm.stringWidth(Email);
                g.drawString(Email, 278 - intEmail, 18);//Email
            }

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            // The form title is also stored in Global_2.FormName, where other code can read it.
            Global_2.FormName = "BILL OF SUPPLY";
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 297, 160, g);

            //////Left side//////
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("Inv. No  : " + Global_2.BILL_NO, 17, 63);
            g.drawString("Inv.Date:" + Sdate, 17, 73);

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // PONo is printed after the fixed "F-" prefix.
            g.drawString("D.No : F-" + PONo, 200, 73);

            //////Subhead//////
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("To : ", 17, 98);
            g.drawString(CustomerName, 40, 98);

            /////Address//////
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            g.drawString(custAddress1 + ", " + custAddress2 + " - " + custPinCode, 40, 108);
            g.drawString(custMobile + " , " + custtelOffice, 40, 113);

            // Customer fields start as empty strings, so a bill without a customer record prints
            // only the labels and separators here.
            g.drawString("GST No: " + custGSTIN + ", " + custState + "-" + custStateCode, 40, 124);

            ////Headtitle/////
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("Description/Services", 30, 138);
            g.drawString("HSN", 170, 138);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("Amount", 220, 138);

            // The item table frame runs from x 17 to 277 and y 127 to 347, with a heading rule at
            // y 142 and column rules at x 159 and 204 splitting description, HSN and amount.
            g.drawRoundRect(17, 127, 260, 220, 10, 10);//Border

            g.drawLine(17, 142, 277, 142);

            g.drawLine(159, 127, 159, 347);
            g.drawLine(204, 127, 204, 347);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Counts the bill's lines once and sizes textLines to that count; its entries are left null.
     */
    private void initTextLines(Graphics g) {
        try {
            if (textLines == null) {
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                // A scrollable statement is used so that it can count rows with
                // last() and getRow().
                Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
                int rowSize = 0;
                // Moving to the last row and reading its number gives the row count; beforeFirst
                // rewinds the cursor for any later reading.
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
     * Draws the item rows for the current page and the running totals below them; total_total
     * grows here and is cleared by footer.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {

            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            int lineHeight = fm.getHeight();

            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);

            // Rows [start, end) belong to this page: with breaks {10, 20}, page 0 covers 0 to 9,
            // page 1 covers 10 to 19 and page 2 runs from 20 to the last row.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];

            // The bill lines query runs again on every page, and all rows are copied into arr
            // before the page's slice is drawn.
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);

            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();

            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();

            String[][] arr = new String[rowSize][columnSize];

            // The loop stops at rowSize even if the cursor has more rows, so arr can never
            // overflow.
            for (int i = 0; rslt.next() && i < rowSize; i++) {

                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }

            }
            stmt.close();

            // Rows start at y 152 and step by 20, so ten rows on a page reach y 332, inside the
            // frame that ends at 347.
            int yAxisChar = 152;

            g.setFont(new Font("Serif", Font.PLAIN, 9));

            for (int line = start; line < end; line++) {

                ////item name///
                String line1 = arr[line][4].toString().toUpperCase();//item name
                // Item names wrap inside a width of 135, which fits between x 25 and the column
                // rule at 159.
                InfineLib_2.drawString(g, line1, 25, yAxisChar, 135);

                ////hsn code////
                g.setFont(new Font("Serif", Font.PLAIN, 6));
                // The Com_Code value is what appears under the HSN heading.
                g.drawString(arr[line][28], 165, yAxisChar);

                ////total amount/////
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                int intTotal = fm.stringWidth(arr[line][17]);
                // Amounts are right-aligned to end at x 263, just inside the frame's right edge at
                // 277.
                g.drawString(arr[line][17], 263 - intTotal, yAxisChar);

                // Only a positive Total is added to the running sum; zero or a negative value adds
                // nothing, and non-numeric text throws and is reported in a dialog.
                if (Float.parseFloat(arr[line][17]) > 0.0F) {

                    total = (Float.parseFloat(arr[line][17]));
                } else {

                    total = 0;
                }
                total_total += total;
                total = 0;
                yAxisChar += 20;
            }

            // The totals line is drawn at y 487; qty_total and gst_total are cleared right after
            // drawing, the rest wait for footer.
            int intqty = fm.stringWidth(df.format(qty_total));
            g.drawString(df.format(qty_total), 261 - intqty, 487);
            qty_total = 0;
            int intgst_total = fm.stringWidth(df.format(gst_total));
            g.drawString(df.format(gst_total), 228 - intgst_total, 487);
            gst_total = 0;
            int intSaleRate = fm.stringWidth(df.format(SaleRate_total));
            g.drawString(df.format(SaleRate_total), 325 - intSaleRate, 487);
            int inttotal = fm.stringWidth(df.format(total_total));
            g.drawString(df.format(total_total), 387 - inttotal, 487);
            int intdisc = fm.stringWidth(df.format(disc_total));
            int intgross_total = fm.stringWidth(df.format(gross_total));

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws the amount in words, the total, advance and balance, the delivery box and the closing
     * notes, then clears the running totals for the next page or repeated call.
     */
    public void footer(Graphics g, PageFormat pf) {
        try {
            Graphics2D g2d = (Graphics2D) g;

            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 7));

            // NetAmount is formatted to two decimals first, so the text split on the dot always
            // has a rupee and a paise part.
            String amt = df.format(Float.parseFloat(String.valueOf(NetAmount)));
            String str1 = "", str2 = "";

            numberToWord w = new numberToWord();
            // For "1250.50" the rupee part is 1250 and the paise part 50, giving words for 1250, "
            // Rupees", " and" plus words for 50 and " Paise"; for "1250.00" the paise text is left
            // out.
            int rupees = Integer.parseInt((amt.split("\\."))[0]);
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            int paise = Integer.parseInt((amt.split("\\."))[1]);
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }

            // The sentence wraps inside a width of 250 starting at x 18.
            InfineLib_2.drawString(g, ("Amount in words : " + str1) + str2 + " Only", 18, 355, 250);

            Font font1 = new Font("Sans Serif", Font.BOLD, 10);
            FontMetrics fm1 = g.getFontMetrics(font1);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));

            float NetAmount1 = Float.parseFloat(String.valueOf(NetAmount));

            int intNetAmount = fm1.stringWidth(df.format(NetAmount1));
            float Advance1 = Float.parseFloat(Advance);
            // Balance is NetAmount minus Advance, e.g. 1250.50 - 500 gives "750.50".
            Balance = df.format(NetAmount1 - Advance1);

            // The three lines sit at y 368, 378 and 388, with labels at x 160 and values
            // right-aligned to end at x 260.
            g.drawString("TOTAL", 160, 368);
            g.drawString(" : ", 210, 368);
            g.drawString(df.format(NetAmount1), 260 - intNetAmount, 368);

            int intAdvance = fm1.stringWidth(Advance);
            g.drawString("ADVANCE", 160, 378);
            g.drawString(" : ", 210, 378);
            g.drawString(Advance, 260 - intAdvance, 378);

            int intBalance = fm1.stringWidth(Balance);
            g.drawString("BALANCE", 160, 388);
            g.drawString(" : ", 210, 388);
            g.drawString(Balance, 260 - intBalance, 388);

            //delivery details
            g.setFont(new Font("Sans Serif", Font.BOLD, 8));
            // The delivery box at x 17 to 137 holds the PODate text and the DELIVERY_Time text on
            // two lines below its caption.
            g.drawRoundRect(17, 360, 120, 30, 10, 10);
            g.drawString("DELIVERY DUE ON", 35, 368);
            g.setFont(new Font("Sans Serif", Font.BOLD, 8));
            g.drawString(DELIVERY_Date, 20, 378);
            g.drawString(DELIVERY_Time, 20, 388);

            g.setFont(new Font("Sans Serif", Font.BOLD, 6));

            InfineLib_2.drawCenteredString("COMPOUNTED TAX PAYER. COMPOUNTED TAX PAYER NOT ELIGIBLE TO COLLECT TAX", 297, 788, g);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 7));
            InfineLib_2.drawCenteredString("No claim shall be made after 15 days of due date.     Working Time: 9 a.m - 7.30 p.m", 297, 800, g);
            // Clearing here keeps totals from carrying into the next page, since the printer job
            // may call print more than once for the same page.
            cgst_total = 0;
            gross_total = 0;
            sgst_total = 0;
            SaleRate_total = 0;
            GST_Total = 0;
            value_total = 0;
            total_total = 0;
            disc_total = 0;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Prepares and runs the print job for the bill in Global_2.BILL_NO, form type
     * Global_2.Prn_FormTypeId, company Global_2.COM_ID and year Global_2.FIN_ID; all four must be
     * set before it is called.
     */
    public void Autoprint() {

        try {

            // Settings are read for this form type and company; only PrintServiceId, PrinterName
            // and DirectPrint are taken from the row.
            InfineLib_2.sql = "SELECT  s.id,s.PrintServiceId,s.PrinterName, s.FormType,f.FormName,s.PageSize ,s.Copies,s.Bank,s.Terms,s.Declaration,s.Logo,s.LogoPath,s.SmallLogo,s.Emblem,s.Tax,s.TaxAmt,s.GST,s.Vehicle,s.DirectPrint,s.PrintType ,s.TermsAndCondition,s.FinYearID ,Branch FROM Settings s left join formtype f on s.FormType=f.FormID where s.FormType='" + Global_2.Prn_FormTypeId + "' and s.CompanyId='" + Global_2.COM_ID + "'";
            System.out.println(InfineLib_2.sql);

            ResultSet rs = con.stmt.executeQuery(InfineLib_2.sql);

            // When several rows match, the last row's values are the ones kept.
            while (rs.next()) {
                Global_2.PrintServiceId = Integer.parseInt(rs.getString("PrintServiceId"));
                Global_2.setPrinterName = rs.getString("PrinterName");
                Global_2.DirectPrint = Integer.parseInt(rs.getString("DirectPrint"));

            }
            // Writes each available printer name with its position to standard output.
            PrintService[] services = PrintServiceLookup.lookupPrintServices(null, null);
            for (int i = 0; i < services.length; i++) {
                System.out.println(services[i].getName() + " i" + i);
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

        // Every query below is built with the bill number the caller set in Global_2.BILL_NO.

        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  s.SIGST  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty,cast(s.SSGST  as float)+cast(s.SCGST as float)as GSTper from " + "Salesdetails " + " s  inner join Item ON item.ItemId= s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,PONo,PODate,CurrentDate from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";

        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";

        PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.PORTRAIT);

        // ISO A6 is 105 by 148 mm; in inches times 72 points this gives a paper of about 297.6 by
        // 419.5 points.
        MediaSize isoA6Size = MediaSize.getMediaSizeForName(MediaSizeName.ISO_A6);
        float[] size = isoA6Size.getSize(MediaSize.INCH);

        Paper paper = new Paper();
        System.out.println("size[0]-" + size[0]);
        System.out.println("size[1]-" + size[1]);

        paper.setSize(size[0] * 72.0, size[1] * 72.0);
        // The imageable area covers the whole sheet from 0,0, so header's origin shift is zero and
        // all coordinates are measured from the paper corner.
        paper.setImageableArea(0, 0, size[0] * 72.0, size[1] * 72.0);
        pageFormat.setPaper(paper);
        PrinterJob printJob = PrinterJob.getPrinterJob();

        printJob.setPrintable(this, pageFormat);

        try {
            // The printer is chosen by position in the list captured by the constructor; a
            // PrinterException from choosing it or printing is written to standard error.
            printJob.setPrintService(printService[Global_2.PrintServiceId]); ////Printer Name
            printJob.print(aset);

        } catch (PrinterException err) {
            System.err.println(err);
        }

    }

    /**
     * Sets bill 15 and form type 1 and prints it, using whatever company and financial year ids
     * Global_2 already holds.
     */
    public static void main(String[] args) {
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.BILL_NO = "15";

        Global_2.Prn_FormTypeId = "1";
        Print_A6_Compounding Frm8 = new Print_A6_Compounding();

        Frm8.Autoprint();
    }

}
