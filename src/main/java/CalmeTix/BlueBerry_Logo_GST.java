/*
 * Prints one sales bill as a "Bill Of Supply" through the java.awt.print Printable callback, using
 * SQL text held in Global_2 static fields. Each print call reloads the sale, company, bank,
 * billed-to and delivery-to rows into instance fields. header, Navigation and footer then draw
 * from those fields on the same Graphics. Pagination is worked out once from the detail row count,
 * at fifteen rows per page, and cached in pageBreaks and textLines for later calls. Autoprint runs
 * the job twice, once for each copy label, and main sets up the queries for bill 26.
 */
package CalmeTix;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.numberToWord;

import java.awt.Color;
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
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * One instance keeps its fetched values, textLines and pageBreaks between page calls, so the page
 * breaks from its first run are reused by every later run on the same instance.
 */
public class BlueBerry_Logo_GST implements Printable {
    //Date
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * sdf1 parses the stored yyyy-MM-dd SalesDate, and this formatter rewrites it as dd-MM-yyyy
     * for the Invoice Date shown by header.
     */
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    //Connection
    DbConn con;
    //For Printing
    private PrintService Pservice[];
    private String text;
    /**
     * Copied from the page index in print, so Navigation, which receives only Graphics and
     * PageFormat, knows which slice of rows to draw.
     */
    int pageIndex;
    int pageBreaks[]; // array of page break line positions.
    /**
     * Sized to the detail row count by initTextLines; its entries stay null, and only its length
     * is read, both for pagination and for the end of the last page.
     */
    String[] textLines;
    //Declaration
    int rowCount = 0;
    /**
     * Sale values are kept as text from the sales query; print fills them and header and footer
     * draw them, and they keep their previous values when a later query finds no row.
     */
    String Sdate, NetAmount, P_And_F, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, DeliveryId, VehicleNo, DriverID, DriverName, DriverDLNo, CessTotal;
    //Header
    String ComName, Add1, Add2, Add3, Pincode = "", Email = "", PhOff = "", PhRes = "", Website, GSTIN, DLNo, CSTNo, State = "", StateCode = "";
    //Customer
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";
    //DeliveryTo
    String DeliveryTo = "", DeliveryTo1 = "", DeliveryTo2 = "", DeliveryTo3 = "", DeliveryTo4 = "", DeliveryTo5 = "", DeliveryState = "", DeliveryStateCode = "";
    //Bank
    String BankName = "", Branch = "", AcNo = "", IFSC = "";

    /**
     * The Global_2 connection settings are copied into InfineLib_2's static fields before the
     * DbConn is constructed, and the installed print services are looked up once here.
     */
    public BlueBerry_Logo_GST() {
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        Pservice = PrinterJob.lookupPrintServices();
    }

    /**
     * The printing system calls this for page indexes in turn until NO_SUCH_PAGE is returned, and
     * it may call the same index more than once; every call repeats all the database reads before
     * drawing.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();
        // A fresh connection is opened on each call and its reference is kept in printCon, because
        // Navigation later replaces con with its own connection; the finally block closes
        // printCon, so the connection opened here is released whatever con points to by then.
        con = new DbConn();
        DbConn printCon = con;
        try {
            //Sales
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            System.out.println("Global.print_Sales " + Global_2.print_Sales);
            if (rs_sales.next()) {
                // SalesDate must be yyyy-MM-dd text; any other shape makes parse throw, which ends
                // the try block before anything is drawn for this page.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println("DATE " + ds2);
                Sdate = ds2;
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                // The GrandTotal field takes the GrandValue column, which main's sales query
                // builds as GrandTotal plus TotalTax; footer prints it as Sub Total.
                GrandTotal = rs_sales.getString("GrandValue");
                NetAmount = rs_sales.getString("NetAmount");
                P_And_F = rs_sales.getString("P_And_F");
                FormPartyID = rs_sales.getString("PartyID");
                DeliveryId = rs_sales.getString("DeliveryId");
                // PartyName from the sale is the billed-to name unless the customer lookup below
                // finds a row and replaces it.
                CustomerName = rs_sales.getString("PartyName");
                VehicleNo = rs_sales.getString("VehicleNo");
                DriverID = rs_sales.getString("DriverID");
                DriverName = rs_sales.getString("DriverName");
                DriverDLNo = rs_sales.getString("DriverDLNo");
                CessTotal = rs_sales.getString("CessTotal");
            }
            ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
            if (rs_Header.next()) {
                ComName = rs_Header.getString("ComName");
                Add1 = rs_Header.getString("Add1");
                Add2 = rs_Header.getString("Add2");
                Add3 = rs_Header.getString("Add3");
                Pincode = rs_Header.getString("Pincode");
                Email = rs_Header.getString("Email");
                PhOff = rs_Header.getString("PhOff");
                Website = rs_Header.getString("Website");
                GSTIN = rs_Header.getString("GSTIN");
                DLNo = rs_Header.getString("DLNo");
                CSTNo = rs_Header.getString("CSTNo");
                State = rs_Header.getString("SName");
                StateCode = rs_Header.getString("SCode");
            }
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
            
            //Customer
            if ((FormPartyID != null) && !"0".equals(FormPartyID)) {
                // ISNULL turns a missing GSTIN into an empty string, which header tests with
                // isEmpty before printing the GSTIN line.
                String CustomerSql = "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,ISNULL(District,'') AS District ,Mobile ,telOffice ,ISNULL(GSTIN,'') AS GSTIN,CSTNO,DLNo, S.SName,S.SCode FROM customer  C left join State S ON S.StateId=C.State  where C.CustomerId=?";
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
                    custCSTNo = rs_Customer.getString("CSTNO");
                    custState = rs_Customer.getString("SName");
                    custStateCode = rs_Customer.getString("SCode");
                }
            }
            // Deliver To
            if (DeliveryId != null && !"0".equals(DeliveryId)) {
                // Reads the same customer table, this time for DeliveryId; here SName and SCode
                // are also wrapped in ISNULL, so a customer with no state yields empty strings.
                String CustomerSql = "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,ISNULL(District,'') AS District ,Mobile ,telOffice ,ISNULL(GSTIN,'') AS GSTIN,CSTNO,DLNo, ISNULL(S.SName,'') AS SName,ISNULL(S.SCode,'') AS SCode FROM customer  C left join State S ON S.StateId=C.State  where C.CustomerId=?";
                System.out.println(CustomerSql);
                PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
                ps_Customer.setString(1, DeliveryId);
                ResultSet rs_Customer = ps_Customer.executeQuery();
                if (rs_Customer.next()) {
                    DeliveryTo = rs_Customer.getString("CustomerName");
                    DeliveryTo1 = rs_Customer.getString("Address1");
                    DeliveryTo2 = rs_Customer.getString("Address2");
                    DeliveryTo3 = rs_Customer.getString("PinCode");
                    DeliveryTo4 = rs_Customer.getString("Mobile");
                    DeliveryTo5 = rs_Customer.getString("telOffice");
                    DeliveryState = rs_Customer.getString("SName");
                    DeliveryStateCode = rs_Customer.getString("SCode");
                }
            }
            // This block runs only while pageBreaks is null, so later pages and the second run in
            // Autoprint reuse the same breaks without counting the rows again.
            if (pageBreaks == null) {
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                int linesPerPage = 15;
                // Each break is the row index where a new page starts. With 31 rows, (31-1)/15
                // gives 2 breaks, at 15 and 30, and so pages 0, 1 and 2. With 15 rows, 14/15 gives
                // 0 breaks and one page. With no rows, -1/15 truncates to 0, which still gives one
                // page with an empty table.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }
            // There are pageBreaks.length + 1 pages, so an index equal to the length is still the
            // last page, and only a greater index ends the job.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }
            // The order matters here: header translates the Graphics origin to the imageable area,
            // and Navigation and footer draw in that translated space.
            header(g, pf);
            Navigation(g, pf);
            footer(g, pf);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            if (pageBreaks == null) {
                return NO_SUCH_PAGE;
            }
        } finally {
            closeConnection(printCon);
        }
        return PAGE_EXISTS;
    }

    /**
     * Closes only the JDBC connection inside the DbConn. A null wrapper or null connection is
     * skipped, and a close failure is only printed, so the finally blocks that call this never
     * throw from it.
     */
    private void closeConnection(DbConn dbConn) {
        try {
            if (dbConn != null && dbConn.connection != null) {
                dbConn.connection.close();
            }
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
        }
    }

    private void drawString(Graphics g, String text, int x, int y) {
        y -= 10;
        for (String line : text.split("(?<=\\G.{28})")) {
            g.drawString(line, x, y += g.getFontMetrics().getHeight() - 3);
        }
    }

    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            int intRightAlign;
            Graphics2D g2d = (Graphics2D) g;
            // The origin moves to the imageable area. The table and footer drawn afterwards act on
            // the same Graphics and use this origin.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            //Logo
            ImageIcon imgicon = new ImageIcon(getClass().getResource("/Logo/Blueberry_H60.png"));
            Image img = imgicon.getImage();
            img.getScaledInstance(50, 100, 50);
            img.getScaledInstance(50, 50, Image.SCALE_AREA_AVERAGING);

            g.drawImage(img, 17, 10, null);

            //Company
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            // If no company row was found, ComName is still null and toUpperCase throws; the catch
            // then shows the message and the rest of the header is not drawn.
            g.drawString(ComName.toUpperCase(), 20, 80);
            g.drawString(Add1, 20, 90);
            g.drawString(Add2 + " " + Pincode, 20, 101);
            g.drawString(PhOff + " " + PhRes, 20, 112);
            g.drawString("GSTIN : " + GSTIN, 20, 123);
            g.drawString(State + " -" + StateCode, 20, 134);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            // Right alignment subtracts the measured width from 530, so the text ends near x 530.
            // The width comes from fm, which holds the 10-point Serif metrics, not the font
            // currently set on g.
            intRightAlign = fm.stringWidth(Global_2.OriginalCopy);
            // The label reads Global_2.OriginalCopy, which Autoprint switches between its two
            // runs.
            g.drawString(Global_2.OriginalCopy, 530 - intRightAlign, 20);
            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            InfineLib_2.drawCenteredString("Bill Of Supply", 820, 210, (g));
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            InfineLib_2.drawCenteredString("Compound Tax Payer", 820, 240, (g));

            g.setFont(new Font("Sans Serif", Font.BOLD, 14));
            g.drawString("Invoice No  ", 300, 60);
            intRightAlign = fm.stringWidth(Global_2.BILL_NO);
            g.drawString(Global_2.BILL_NO, 530 - intRightAlign, 60);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 12));
            g.drawString("Invoice Date ", 300, 80);
            intRightAlign = fm.stringWidth(Sdate);
            g.drawString(Sdate, 530 - intRightAlign, 80);

            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            g.drawString("Bill To : ", 20, 150);
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            g.drawString(CustomerName.toUpperCase(), 22, 162);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(custAddress1, 22, 173);
            g.drawString(custAddress2 + " " + custPinCode, 22, 184);
            g.drawString(custMobile + "  " + custtelOffice, 22, 195);
            // The GSTIN line is printed only for a non-empty value other than "0". The state line
            // below stays at y 217 either way, so a gap is left when the GSTIN line is skipped.
            if (!(custGSTIN.isEmpty()) && !(custGSTIN.equalsIgnoreCase("0"))) {
                g.drawString("GSTIN : " + custGSTIN, 22, 206);
            }
            g.drawString(custState + "  " + custStateCode, 22, 217);

            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            g.drawString("Delivery To : ", 300, 150);
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            g.drawString(DeliveryTo.toUpperCase(), 302, 162);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(DeliveryTo1, 302, 172);
            g.drawString(DeliveryTo2 + " " + DeliveryTo3, 302, 183);
            g.drawString(DeliveryTo4 + "  " + DeliveryTo5, 302, 194);
            g.drawString(DeliveryState + "  " + DeliveryStateCode, 302, 205);

            // The two rules frame the column titles at y 245. The title x positions fall inside
            // the column dividers that Navigation draws at 17, 35, 275, 325, 400, 475 and 550.
            g.drawLine(17, 230, 550, 230);
            g.drawLine(17, 250, 550, 250);
            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            g.drawString("No", 19, 245);
            g.drawString("Product / Service Name", 80, 245);
            g.drawString("HSN", 288, 245);
            g.drawString("Qty", 350, 245);
            g.drawString("Unit Price", 410, 245);
            g.drawString("Amount", 488, 245);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    
    /**
     * Counts the detail rows without reading them. The scroll-insensitive result set lets last()
     * report the final row's number, and beforeFirst() rewinds. With no rows, getRow() returns 0
     * and the array is empty. This uses print's connection and does anything only while textLines
     * is still null.
     */
    private void initTextLines(Graphics g) {
        try {
            if (textLines == null) {
                Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
                System.out.println("Global.print_Salesdetails" + Global_2.print_Salesdetails);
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
        DbConn navCon = null;
        try {
            g.setColor(Color.BLACK);
            // The vertical dividers and the bottom rule stop at y 555, so the table has a fixed
            // height however many rows the page holds.
            g.drawLine(17, 230, 17, 555);
            g.drawLine(35, 230, 35, 555);
            g.drawLine(275, 230, 275, 555);
            g.drawLine(325, 230, 325, 555);
            g.drawLine(400, 230, 400, 555);
            g.drawLine(475, 230, 475, 555);
            g.drawLine(550, 230, 550, 555);
            g.drawLine(17, 555, 550, 555);
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            int lineHeight = fm.getHeight();
            int start, end;
            // start and end pick this page's slice of rows. With breaks [15, 30], page 0 draws
            // rows 0 to 14, page 1 draws rows 15 to 29, and page 2 draws from row 30 up to
            // textLines.length - 1.
            start = pageIndex == 0 ? 0 : pageBreaks[pageIndex - 1];
            end = pageIndex == pageBreaks.length ? textLines.length : pageBreaks[pageIndex];
            // The database name and host are set again in InfineLib_2 before this DbConn is
            // constructed.
            InfineLib_2.DatabaseName = Global_2.DatabaseName;
            InfineLib_2.localhost = Global_2.localhost;
            con = new DbConn();
            // con is also pointed at this new connection; navCon keeps the reference so that the
            // finally block closes this connection and no other.
            navCon = con;
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            // The detail query runs again on every page call, and every row is read each time,
            // though only the page's slice is drawn.
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            // All rows are copied into a String matrix, with JDBC's 1-based column j+1 going to
            // index j; the loop stops at whichever comes first, the end of the result set or the
            // counted row size.
            String[][] arr = new String[rowSize][columnSize];
            for (int i = 0; rslt.next() && i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }

            int yAxisChar = 270;
            g.setFont(new Font("Serif", Font.PLAIN, 11));
            // Rows are 20 points apart, starting at y 270, so fifteen rows end at 270 + 14 × 20 =
            // 550, just above the bottom rule at 555.
            for (int line = start; line < end; line++) {
                // The indexes follow the column order of the details query set in main: 0 is slno,
                // 4 ItemName, 28 Com_Code under the HSN title, 16 Qty, 15 SalesRate and 24
                // GrandTotal.
                g.drawString(arr[line][0], 19, yAxisChar);

                // A null slno, ItemName or Com_Code throws here; the catch shows the message, and
                // the remaining rows on this page are not drawn.
                String line1 = arr[line][4].toString();
                InfineLib_2.drawString(g, line1, 38, yAxisChar, 200);

                InfineLib_2.drawString(g, arr[line][28].toString(), 280, yAxisChar, 200);

                // Quantity, rate and amount are right-aligned to x 390, 466 and 540 by subtracting
                // widths measured with fm, which holds the 8-point Serif metrics, while the text
                // itself is drawn in 11-point Serif.
                int intQty = fm.stringWidth(arr[line][16]);
                g.drawString(arr[line][16], 390 - intQty, yAxisChar);
                int intSalesRate = fm.stringWidth(arr[line][15]);
                g.drawString(arr[line][15], 466 - intSalesRate, yAxisChar);
                int intGrandTotal = fm.stringWidth(arr[line][24]);
                g.drawString(arr[line][24], 540 - intGrandTotal, yAxisChar);
                yAxisChar += 20;
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        } finally {
            closeConnection(navCon);
        }
    }

    public void footer(Graphics g, PageFormat pf) {
        try {
            Graphics2D g2d = (Graphics2D) g;
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            //Font
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            // NetAmount is split at the dot. With no dot the paise are zero, and a single paise
            // digit counts as tens, so "125.5" gives 50 paise and "125.05" gives 5.
            String amt = NetAmount;
            String rupeesWords, paiseWords = "";
            numberToWord w = new numberToWord();
            // Integer.parseInt takes the rupee part, so "1250.75" gives 1250 rupees here and 75
            // paise below. A null NetAmount, or one whose rupee part is not a plain integer,
            // throws; the catch then skips every footer line.
            int rupees = Integer.parseInt((amt.split("\\.")[0]));//before dot value
            rupeesWords = w.convert(rupees);
            rupeesWords += " Rupees ";
            String[] amtParts = amt.split("\\.");
            String paisePart = amtParts.length > 1 ? (amtParts[1].length() == 1 ? amtParts[1] + "0" : amtParts[1]) : "0";
            int paise = Integer.parseInt(paisePart);//after dot value
            // Zero paise adds no paise clause, so "1250.00" and "1250" both read as rupees only,
            // followed by " Only".
            if (paise != 0) {
                paiseWords += " and";
                paiseWords += " " + w.convert(paise);
                paiseWords += " Paise";
            }
            //Amount Footer
            g.setFont(new Font("Sans Serif", Font.PLAIN, 12));
            g.drawString("Sub Total ", 300, 585);
            int intGrandTotal = fm.stringWidth(GrandTotal.trim());
            g.drawString(GrandTotal, 530 - intGrandTotal, 585);
            g.drawString("Packing & Forwarding", 300, 600);
            intGrandTotal = fm.stringWidth(P_And_F);
            g.drawString(P_And_F, 530 - intGrandTotal, 600);
            g.drawString("Round Off", 300, 615);
            intGrandTotal = fm.stringWidth(Roundoff);
            g.drawString(Roundoff, 530 - intGrandTotal, 615);
            g.drawString("Discount", 300, 630);
            int intDiscTotal = fm.stringWidth(AddDiscount);
            g.drawString(AddDiscount, 530 - intDiscTotal, 630);
            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            g.drawString("Total Amount", 300, 645);
            intGrandTotal = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 530 - intGrandTotal, 645);
            g.setColor(Color.black);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            InfineLib_2.drawString(g, rupeesWords + paiseWords + " Only", 300, 670, 250);
            //Company
            g.setFont(new Font("Sans Serif", Font.BOLD, 14));
            // "For" plus the company name is right-aligned to x 470 and the signatory label to x
            // 480, both using widths from fm.
            int intCompName = fm.stringWidth("For " + ComName);
            g.drawString("For " + ComName, 470 - intCompName, 700);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            int intAuthorized = fm.stringWidth("Authorized Signatory");
            g.drawString("Authorized Signatory", 480 - intAuthorized, 760);
            //Others
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            // The italic note sits at y 567, just under the bottom rule. The vehicle and driver
            // lines on the left share y values 585 to 615 with the totals on the right.
            g.drawString("Not eligible to collect taxes", 18, 567);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Veh.No", 20, 585);
            // A null VehicleNo, DriverName or DriverDLNo prints as the text "null", because string
            // concatenation converts null that way.
            g.drawString(": " + VehicleNo, 65, 585);
            g.drawString("Driver", 20, 600);
            g.drawString(": " + DriverName, 65, 600);
            g.drawString("DL. No", 20, 615);
            g.drawString(": " + DriverDLNo, 65, 615);
            //ThankYou
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1550, (g));
            InfineLib_2.drawCenteredString(Website, 590, 1570, (g));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //Print
    public void Autoprint() {
        // The database settings are placed in InfineLib_2 and a connection opened before the job
        // starts; print then replaces con with its own connection on each page call.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        con = new DbConn();
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        // Nothing is printed if the user cancels the print dialog.
        boolean ok = job.printDialog();
        if (ok) {
            try {
                // Both runs use this same Printable, so the pagination cached by the first run
                // carries over to the second. The first copy carries whatever OriginalCopy already
                // holds, the second carries "Duplicate Copy", and the label is reset afterwards.
                job.print();
                Global_2.OriginalCopy = "Duplicate Copy";
                job.print();
                Global_2.OriginalCopy = "Original Copy";
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    public static void main(String args[]) {
        // Turns off the bold fonts of Swing's Metal look and feel for the dialogs shown here.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        // The bill number and form type are set before the queries are built, because each query
        // string copies their values when it is concatenated. COM_ID and FIN_ID are copied as they
        // stand, since main does not set them.
        Global_2.BILL_NO = "26";
        Global_2.Prn_FormTypeId = "1";
        // The column order of this query fixes the array indexes that Navigation reads.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  s.SIGST  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";
        // The column aliases here are the names print reads, such as GrandValue, DriverDLNo and
        // CessTotal.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate,isnull(CessTotal,'0') as CessTotal from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
        // The constructor copies the Global_2 connection settings, so they must already hold
        // values when this line runs.
        BlueBerry_Logo_GST report = new BlueBerry_Logo_GST();
        report.Autoprint();
    }
}
