/*
 * Prints one GST sales invoice on an A5-sized layout through the Java printing API, reading every
 * value from the database with SQL strings held in Global_2. Autoprint hands this Printable to a
 * PrinterJob, which calls print once per page index. Each print call reloads the sale, company,
 * bank and customer rows into fields, works out page breaks once from the detail row count, and
 * then runs header, Navigation and footer in that order on the same Graphics. Navigation adds
 * per-line amounts into float fields that footer prints and then resets, so each page shows totals
 * for its own lines only.
 */
package Print_A5;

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

public class Print_A5_GST implements Printable {

    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * The pattern gives at least one integer digit, exactly two decimals and no grouping, so 5.5
     * becomes "5.50" and 1234 becomes "1234.00". footer relies on this shape when it splits the
     * amount at the dot.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    DbConn con;
    private PrintService[] printService;
    private String text;
    int pageIndex;
    /**
     * Stays null until the first print call. After that it holds the first detail-row index of
     * each page after page 0, so its length is the last valid page index.
     */
    int pageBreaks[];
    /**
     * Only the length of this array is read, as the number of detail rows. The elements are never
     * filled.
     */
    String textLines[];
    int rowCount = 0;
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID,
            VehicleNo, DriverID, DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo,
            DLNo, CSTNo, State, StateCode;
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "",
            custMobile = "", custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";

    /**
     * Running sums for the lines drawn on the current page. The single-value partners such as qty
     * and gst are scratch values that are reset to zero after each line.
     */
    float disc_total = 0, disc = 0, qty_total = 0, qty = 0,
            total_total = 0, total = 0, sgst_total = 0, sgst = 0, cgst_total = 0, cgst = 0, gross_total = 0, gross = 0,
            value_total = 0, value = 0, SaleRate_total = 0, SaleRate = 0, GSTPer = 0, GST = 0, GST_Total = 0, taxable_value_total = 0, taxable_value = 0,
            gst_total = 0, gst = 0;

    /**
     * The connection settings are copied from Global_2 into InfineLib_2's static fields before the
     * DbConn is created. privilege then runs at once on that connection, so the thank-you text is
     * loaded before any page is printed.
     */
    public Print_A5_GST() {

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
        // Stored in a field so that Navigation can pick this page's slice of rows without taking
        // the index as a parameter.
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        metrics.getHeight();
        try {
            System.out.println("print_Sales " + Global_2.print_Sales);
            // These header queries run again on every call, including repeated calls for the same
            // page, and each one overwrites the fields below. If no row comes back, the fields
            // keep whatever value they had before.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                // SalesDate is expected as year-month-day text and is shown day-month-year. If the
                // text doesn't parse, the exception jumps to the catch block and ends the job.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate = ds2;
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                NetAmount = rs_sales.getString("NetAmount");
                FormPartyID = rs_sales.getString("PartyID");
                // This is a fallback name. It is replaced by the customer master's name when the
                // lookup on PartyID below finds a row.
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
                // The label is built into the value here, so the field already reads "Code : "
                // followed by the state code.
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
            // The customer query is parameterised, with the party id bound as a string. When no
            // customer row matches, the cust fields keep their previous values, which start as
            // empty strings.
            if (FormPartyID != null && FormPartyID != "0") {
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
            // Pagination is fixed on the first call and then reused, so the row count isn't
            // queried again for later pages.
            if (pageBreaks == null) {
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                int linesPerPage = 17;
                // The formula gives the number of extra pages at 17 rows per page. With 40 rows,
                // (40-1)/17 = 2, so pageBreaks becomes {17, 34} and pages 0, 1 and 2 print rows
                // 0-16, 17-33 and 34-39. With 0 rows, -1/17 truncates to 0, so a single page
                // prints with no lines.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }
            // Page indexes 0 through pageBreaks.length exist, which is one more than the number of
            // breaks. Any higher index tells the printer system that the document has ended.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }
            // The order matters. header translates the Graphics to the imageable area, and
            // Navigation and footer draw at coordinates that count on that translation.
            header(g, pf);
            Navigation(g, pf);

            footer(g, pf);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        return PAGE_EXISTS;
    }

    private void privilege() {
        try {
            InfineLib_2.sql = "select Thankyou from privilege";
            ResultSet rs = con.stmt.executeQuery(InfineLib_2.sql);
            System.out.println("privilege " + InfineLib_2.sql);
            // If the privilege table has several rows, the last row's value is kept. If it has
            // none, Global_2.ThankYou is left unchanged.
            while (rs.next()) {
                Global_2.ThankYou = rs.getString("Thankyou");
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
    }

    /**
     * The text is split into 28-character pieces by a regex lookbehind on \G, and the pieces are
     * stacked 7 units apart, starting 3 units above y. For example, 60 characters give pieces of
     * 28, 28 and 4 characters at y-3, y+4 and y+11.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y -= 10;
        for (String line : text.split("(?<=\\G.{" + 28 + "})")) {
            y += 7;
            g.drawString(line, x, y);
        }
    }

    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // This moves the origin to the printable corner of the page. The move is kept for the
            // rest of this print call, so every later coordinate is measured from that corner.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Global_2.GST = 1;
            if (Global_2.GST == 1) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                // The GSTIN line is left out when the value is null, empty or "0".
                if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) {
                    g.drawString("GSTIN:" + GSTIN, 16, 25);
                }
                if (FSSAINo != null && !FSSAINo.isEmpty() && !FSSAINo.equalsIgnoreCase("0")) {
                }
                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            }
            //Header 

            g.setFont(new Font("Sans Serif", Font.BOLD, 20));

            g.setFont(new Font("Sans Serif", Font.BOLD, 15));
            // The x value of 425 is passed to the library's centring helper as its width or centre
            // reference. The company block is placed by that helper.
            InfineLib_2.drawCenteredString(ComName, 425, 38, g);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            InfineLib_2.drawCenteredString(Add1, 425, 62, g);
            InfineLib_2.drawCenteredString(Add2 + ", " + Pincode, 425, 86, g);
            InfineLib_2.drawCenteredString(PhOff + ", " + Mobile, 425, 110, g);
            InfineLib_2.drawCenteredString(Email, 425, 134, g);

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));

            // Form Name
            Global_2.FormName = "CASH / CREDIT";
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 425, 157, g);
            // These labels are drawn with plain drawString at fixed positions on the left. The
            // date is the day-month-year text prepared in print.
            g.drawString("Invoice No : " + Global_2.BILL_NO, 17, 70);
            g.drawString("Date :" + Sdate, 300, 70);
            //Customer
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Details of Receiver(Billed to)", 17, 82);
            g.drawLine(17, 84, 144, 84);

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString(CustomerName, 17, 93);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            // Null customer fields are joined by string concatenation, so they appear as the text
            // "null". Empty fields leave bare separators.
            g.drawString(custAddress1 + ", " + custAddress2 + " - " + custPinCode, 17, 103);
            g.drawString(custMobile + " , " + custtelOffice, 17, 113);
            g.drawString("GST No: " + custGSTIN + ", " + custState + "-" + custStateCode, 17, 123);

            //Detail Header
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            // The x positions of the column titles line up with the vertical rules drawn below.
            // Navigation uses matching right-edge positions for its figures.
            g.drawString("S.N", 19, 138);
            g.drawString("Description/Services", 50, 138);
            g.drawString("HSN", 170, 138);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("GST%", 205, 138);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));

            g.drawString("Qty", 244, 138);
            g.drawString("Price", 298, 138);
            g.drawString("Total", 355, 138);
            g.drawLine(17, 142, 399, 142);
            // Heading Line

            //Print Box
            g.drawRoundRect(17, 127, 382, 363, 10, 10);
            // line paint
            g.drawLine(40, 127, 40, 476);
            g.drawLine(159, 127, 159, 490);
            g.drawLine(204, 127, 204, 490);
            g.drawLine(234, 127, 234, 490);
            g.drawLine(275, 127, 275, 490);
            g.drawLine(339, 127, 339, 490);
            g.drawLine(17, 477, 399, 477);//Down  

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * The row count is found by moving a scrollable, read-only cursor to the last row and reading
     * its row number. No values are read here.
     */
    private void initTextLines(Graphics g) {
        try {

            // Initialize the text lines only once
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

    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 8);//Printing Font type,Font style,Font Size

            FontMetrics metrics = g.getFontMetrics(font);

            metrics.getHeight();
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            // This picks the slice of rows for the current page. With pageBreaks {17, 34}, page 1
            // covers rows 17 to 33 and the last page runs to the full row count.
            int start = pageIndex == 0 ? 0 : pageBreaks[pageIndex - 1];
            int end = pageIndex == pageBreaks.length
                    ? textLines.length : pageBreaks[pageIndex];
            // The whole detail result is loaded again on every page into a string grid, with one
            // row per record and one column per selected field. Only rows start to end are drawn.
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            String arr[][] = new String[rowSize][columnSize];

            // Values are read by column position. With the detail query built in main, index 4 is
            // the item name, 10 and 11 are the SGST and CGST rates, 15 is the sales rate, 16 is
            // the quantity with its unit, 17 is the total, 28 is Com_Code and 29 is the raw
            // quantity.
            for (int i = 0; rslt.next() && i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }
            stmt.close();
            int yAxisChar = 152;
            g.setFont(new Font("Serif", Font.PLAIN, 9));
            for (int line = start; line < end; line++) {
                g.drawString(arr[line][0], 25, yAxisChar);
                g.drawString(" ", 50, yAxisChar);
                // The name is upper-cased and handed to the library's wrapping drawString with a
                // width argument of 180. Long names are laid out by that helper.
                String line1 = arr[line][4].toString().toUpperCase();
                InfineLib_2.drawString(g, line1, 45, yAxisChar, 180);
                String DQty = arr[line][6].toString();
                String DQty1 = arr[line][8].toString();
                String DUnit = arr[line][5].toString();
                String DUnit1 = arr[line][7].toString();
                if (DQty.equals("0")) {
                    DQty = "";
                } else {
                    DQty = "( "+DQty;
                }
                if (DQty1.equals("0")) {
                    DQty1 = "";
                } else {
                    DQty1 = "* "+DQty1;
                }
                 if (DUnit.equals("0")) {
                    DUnit = "";
                }
                  if (DUnit1.equals("0")) {
                    DUnit1 = "";
                } else {
                    DUnit1 = DUnit1+ " )";
                }
                g.drawString(DQty+" "+DUnit + " "+ DQty1+" "+DUnit1, 32, yAxisChar + 10);
                //HSN
                g.setFont(new Font("Serif", Font.PLAIN, 7));
                // The column drawn under the HSN heading is column 28, in a 7-point font. The font
                // is then set back to 9 point for the figures that follow.
                metrics.stringWidth(arr[line][28]);
                g.drawString(arr[line][28], 165, yAxisChar);
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                int intQty = 0;//Billing Qty
                // Figures are right-aligned by subtracting their width, measured with the 8-point
                // metrics made at the top of this method, from a fixed right edge. Here the
                // quantity text ends near x=263.
                intQty = metrics.stringWidth(arr[line][16]);
                g.drawString(arr[line][16], 263 - intQty, yAxisChar);
                // Only a positive raw quantity is added to the page quantity total. A zero or
                // negative quantity adds nothing, and a non-numeric value throws, which skips the
                // rest of the page through the catch.
                if (Float.parseFloat(arr[line][29]) > 0) {
                    qty = Float.parseFloat(arr[line][29]);
                } else {
                    qty = 0;
                }
                qty_total = qty_total + qty;

                qty = 0;

                // The GST% column shows the SGST rate plus the CGST rate. For example, 9 and 9
                // print as "18.00".
                float gst1 = Float.parseFloat(arr[line][10].toString()) + Float.parseFloat(arr[line][11].toString());
                float gst_tot = Float.parseFloat(String.valueOf(gst1));
                int intgst = 0;
                intgst = metrics.stringWidth(df.format(gst_tot));
                g.drawString(df.format(gst_tot), 228 - intgst, yAxisChar);
                // The summed rate goes into gst_total only for lines with a positive quantity,
                // even though the rate is printed for every line.
                if (Float.parseFloat(arr[line][29]) > 0) {
                    gst = Float.parseFloat(String.valueOf(gst1));
                } else {
                    gst = 0;
                }
                gst_total = gst_total + gst;

                gst = 0;

                int intSalesRate = 0;//Price
                intSalesRate = metrics.stringWidth(arr[line][15]);
                g.drawString(arr[line][15], 325 - intSalesRate, yAxisChar);
                // Sales rates are added across the page. The sum is printed under the Price column
                // in the totals row.
                if (Float.parseFloat(arr[line][15]) > 0) {
                    SaleRate = Float.parseFloat(arr[line][15]);
                } else {
                    SaleRate = 0;
                }
                SaleRate_total = SaleRate_total + SaleRate;
                SaleRate = 0;
                int intTotal = 0;//Total amount 
                intTotal = metrics.stringWidth(arr[line][17]);
                g.drawString(arr[line][17], 385 - intTotal, yAxisChar);//total
                if (Float.parseFloat(arr[line][17]) > 0) {
                    total = Float.parseFloat(arr[line][17]);
                } else {
                    total = 0;
                }
                total_total = total_total + total;
                total = 0;

                // Discount and gross are summed but not drawn on this page. footer uses disc_total
                // to work out the taxable value.
                metrics.stringWidth(arr[line][18]);//Discount
                if (Float.parseFloat(arr[line][18]) > 0) {
                    disc = Float.parseFloat(arr[line][18]);
                } else {
                    disc = 0;
                }
                disc_total = disc_total + disc;
                disc = 0;

                metrics.stringWidth(arr[line][24]);   //GrossValue
                if (Float.parseFloat(arr[line][24]) > 0) {
                    gross = Float.parseFloat(arr[line][24]);
                } else {
                    gross = 0;
                }
                gross_total = gross_total + gross;
                gross = 0;
                // The SGST and CGST rupee columns, 21 and 22, are summed for the tax table that
                // footer prints.
                if (Float.parseFloat(arr[line][21]) > 0) {
                    sgst = Float.parseFloat(arr[line][21]);
                } else {
                    sgst = 0;
                }
                sgst_total = sgst_total + sgst;
                sgst = 0;
                if (Float.parseFloat(arr[line][22]) > 0) {
                    cgst = Float.parseFloat(arr[line][22]);
                } else {
                    cgst = 0;
                }
                cgst_total = cgst_total + cgst;

                cgst = 0;

                yAxisChar += 20;
            }

            // The quantity and GST totals are reset right after they are drawn. The other sums are
            // left for footer, which reads them and then resets them.
            int intqty = metrics.stringWidth(df.format(qty_total));
            g.drawString(df.format(qty_total), 261 - intqty, 487);
            qty_total = 0;
            int intgst_total = metrics.stringWidth(df.format(gst_total));
            g.drawString(df.format(gst_total), 228 - intgst_total, 487);
            gst_total = 0;
            int intSaleRate = metrics.stringWidth(df.format(SaleRate_total));
            g.drawString(df.format(SaleRate_total), 325 - intSaleRate, 487);
            int inttotal = metrics.stringWidth(df.format(total_total));
            g.drawString(df.format(total_total), 387 - inttotal, 487);

            metrics.stringWidth(df.format(disc_total));
            metrics.stringWidth(df.format(gross_total));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    public void footer(Graphics g, PageFormat pf) {
        try {
            Graphics2D g2d = (Graphics2D) g;

            Font font = new Font("Serif", Font.PLAIN, 10);//Printing Font type,Font style,Font Size
            FontMetrics metrics = g.getFontMetrics(font);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            // "E&OE" sits in the totals row of the item box, beside the column totals that
            // Navigation drew at the same height.
            g.drawString("E&OE", 20, 487);

            g.drawString("Amount in words : ", 15, 505);
            // NetAmount is formatted to two decimals and split at the dot. For example, "1234.50"
            // gives 1234 rupees and 50 paise. A null NetAmount throws here, which skips the whole
            // footer.
            String amt = df.format(Float.parseFloat(String.valueOf(NetAmount)));
            String str2 = "";
            numberToWord w = new numberToWord();

//To get the text of rupees      
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            String str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";

//          To get the text of paise
            int paise = Integer.parseInt(amt.split("\\.")[1]);
            // The paise clause is added only when the paise part is not zero. So "1234.00" reads
            // as the rupee words, then "Rupees Only".
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            InfineLib_2.drawString(g, str1 + str2 + " Only", 105, 505, 400);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Cashier", 15, 555);
            g.setFont(new Font("Sans Serif", Font.BOLD, 8));
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("Taxable Value", 60, 523);
            g.drawString("SGST", 200, 523);
            g.drawString("CGST", 320, 523);
            // The taxable value is this page's line totals minus its line discounts. For example,
            // totals of 1000 and discounts of 50 print 950.00.
            int inttotal_total = metrics.stringWidth(df.format(total_total - disc_total));
            g.drawString(df.format(total_total - disc_total), 140 - inttotal_total, 537);

            int intsgst_total = metrics.stringWidth(df.format(sgst_total));
            g.drawString(df.format(sgst_total), 260 - intsgst_total, 537);

            int intcgst_total = metrics.stringWidth(df.format(cgst_total));
            g.drawString(df.format(cgst_total), 385 - intcgst_total, 537);

            g.drawRoundRect(17, 513, 382, 26, 10, 10);
            g.drawLine(17, 526, 399, 526);

            g.drawLine(150, 513, 150, 539);
            g.drawLine(270, 513, 270, 539);

            // The grand figure printed is NetAmount from the sales row, not a sum of the lines. So
            // every page shows the full bill amount.
            float NetAmount1 = Float.parseFloat(String.valueOf(NetAmount));
            int intNetAmount = metrics.stringWidth(df.format(NetAmount1));
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.drawString(df.format(NetAmount1), 379 - intNetAmount, 555);
            g.drawString("Total Amount ", 226, 555);
            g.drawString(":", 302, 555);
            // Only one box is drawn, and only when exactly one of the two flags is set. When both
            // are 1 or both are 0, neither the declaration nor the terms appear.
            if (Global_2.Terms == 0 && Global_2.Declaration == 1) {

                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                g.drawRoundRect(12, 290, 188, 70, 10, 10);
                g.drawString("DECLARATION : ", 14, 300);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
                String line2 = "(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                InfineLib_2.drawString(g, line2, 14, 309, 180);

            }
            if (Global_2.Terms == 1 && Global_2.Declaration == 0) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                g.drawRoundRect(12, 290, 188, 70, 10, 10);
                g.drawString("TERMS & CONDITIONS ", 14, 300);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
                String line1 = "1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. "
                        + "2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. "
                        + "3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser. "
                        + "4. Any disputes against this subject to Ernakulum Jurisdiction only.";

                InfineLib_2.drawString(g, line1, 14, 306, 180);

            }
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            // The thank-you text comes from the privilege table and is placed by the centring
            // helper, with the website line below it.
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 425, 1130, g);
            InfineLib_2.drawCenteredString(Website, 425, 1150, g);
            // Resetting the sums here makes the next page, or a repeated call for the same page,
            // start from zero. Without it, the totals would pile up across calls.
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

    public void Autoprint() {
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        // The job prints only if the user confirms the print dialog. A printing failure is shown
        // in a message box.
        boolean ok = job.printDialog();
        if (ok) {
            try {
                job.print();
            } catch (PrinterException ex) {
                /* The job did not successfully complete */
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    public static void main(String[] args) {
        // This turns off the bold Metal font in Swing so the dialogs use plain text.
        UIManager.put("swing.boldMetal", Boolean.FALSE);

        Global_2.BILL_NO = "B1";
        
          Global_2.Prn_FormTypeId="1";
        // All four queries are built by string concatenation from the bill number, form type,
        // company and financial-year values held in Global_2 at this point. Their column order
        // sets the array indexes that Navigation reads.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE " +
" s.SIGST  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))" +
"ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty,cast(s.SSGST  as float)+cast(s.SCGST as float)as GSTper from Salesdetails  s " +
" inner join Item ON item.ItemId= s.ItemId " +
" left join Unit u On u.Unitid= item.S_U_Value " +
" LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='"+Global_2.Prn_FormTypeId+"'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='"+Global_2.Prn_FormTypeId+"' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1' " + " and CompanyId='" + Global_2.COM_ID + "'";
        // Constructing the object opens the connection and loads the thank-you text. Autoprint
        // then drives print for each page.
        Print_A5_GST Frm8 = new Print_A5_GST();
        Frm8.Autoprint();

    }

}
