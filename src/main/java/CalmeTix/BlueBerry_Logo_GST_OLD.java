/*
 * Prints a sales invoice headed "Bill Of Supply" through the Java printing API, fifteen item rows
 * per page. It reads the sale, company, bank, customer and delivery rows from the database and
 * draws them at fixed page coordinates. The print callback reloads the header data on every page
 * call, but works out the page breaks only once from the detail row count. It then draws the
 * header, the item table and the footer in that order, with the footer drawn on every page. The
 * SQL comes from static strings on Global_2 that must be set before printing, and Autoprint runs
 * the job twice, changing the copy label between runs.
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

public class BlueBerry_Logo_GST_OLD implements Printable {

    /**
     * sdf1 parses the database date form (year-month-day) and sdf2 re-renders the same date as
     * day-month-year for the invoice.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Created in the constructor and created again in Autoprint; every query in this class goes
     * through its stmt or connection.
     */
    DbConn con;
    /**
     * Filled in the constructor with the print services the platform reports.
     */
    private PrintService[] printService;
    private String text;
    /**
     * Copy of the page index from the latest print call, read by Navigation to choose which detail
     * rows belong on this page.
     */
    int pageIndex, rowCount = 0;
    /**
     * Null until the first print call; each entry is the index of the first detail row of the next
     * page, so its length is the page count minus one.
     */
    int[] pageBreaks;  // array of page break line positions.
    /**
     * Only the length of this array matters: it equals the detail row count. Its entries are never
     * filled.
     */
    String[] textLines;
    /**
     * Filled from query rows in print. Fields initialised to "" print as empty text when their
     * query finds no row, but getString can still store null for a SQL NULL column.
     */
    String Sdate, NetAmount, P_And_F, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, DeliveryId,
            VehicleNo, DriverID, DriverName, DriverDLNo, ComName, Add1, Add2, Add3,
            Pincode = "", Email = "", PhOff = "", PhRes = "", Website, GSTIN, DLNo,
            CSTNo, State = "", StateCode = "", CustomerName = "", custAddress1 = "",
            custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "",
            custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "",
            DeliveryTo = "", DeliveryTo1 = "", DeliveryTo2 = "", DeliveryTo3 = "", DeliveryTo4 = "",
            DeliveryTo5 = "", DeliveryState = "", DeliveryStateCode = "", BankName = "",
            Branch = "", AcNo = "", IFSC = "";

    /**
     * InfineLib_2's static connection settings are overwritten from Global_2 before the DbConn is
     * built.
     */
    public BlueBerry_Logo_GST_OLD() {
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        printService = PrinterJob.lookupPrintServices();

    }

    /**
     * PrinterJob calls this for page index 0, 1, 2 and so on until it returns NO_SUCH_PAGE. All
     * header queries run again on each call. Any exception shows its message in a dialog and ends
     * the job by returning NO_SUCH_PAGE.
     */
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        // Get the line height in pixels
        int lineHeight = metrics.getHeight();
        try {
            // Every query here shares con.stmt, and under JDBC a new executeQuery on a Statement
            // closes its previous ResultSet. Each result must therefore be read completely before
            // the next query runs.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            System.out.println("Global.print_Sales " + Global_2.print_Sales);
            if (rs_sales.next()) {
                // A SalesDate whose start does not match year-month-day throws ParseException,
                // which is caught below, so no page is printed.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println("DATE " + ds2);
                Sdate = ds2;
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                // In the query built in main, GrandValue is GrandTotal plus TotalTax cast to
                // float.
                GrandTotal = rs_sales.getString("GrandValue");
                NetAmount = rs_sales.getString("NetAmount");
                P_And_F = rs_sales.getString("P_And_F");
                FormPartyID = rs_sales.getString("PartyID");
                DeliveryId = rs_sales.getString("DeliveryId");
                // Starts as the sale's PartyName and is replaced by the customer table's name when
                // the customer lookup below finds a row.
                CustomerName = rs_sales.getString("PartyName");
                VehicleNo = rs_sales.getString("VehicleNo");//VehicleNo
                DriverID = rs_sales.getString("DriverID");//DriverID
                DriverName = rs_sales.getString("DriverName");//DriverName
                DriverDLNo = rs_sales.getString("DriverDLNo");//DriverDLNo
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

            String CustomerSql = "";
            // The party id is bound as a query parameter rather than joined into the SQL. A
            // customer with no matching state row gets null SName and SCode from the left join.
            if (FormPartyID != null && FormPartyID != "0") {
                CustomerSql = "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,ISNULL(District,'') AS District ,Mobile ,telOffice ,ISNULL(GSTIN,'') AS GSTIN,CSTNO,DLNo, S.SName,S.SCode FROM customer  C left join State S ON S.StateId=C.State  where C.CustomerId=?";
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
                ps_Customer.close();
            }

            // Same lookup as for the customer, but the state name and code are wrapped in ISNULL,
            // so they print as empty text when no state matches.
            if (DeliveryId != null && DeliveryId != "0") {
                CustomerSql = "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,ISNULL(District,'') AS District ,Mobile ,telOffice ,ISNULL(GSTIN,'') AS GSTIN,CSTNO,DLNo, ISNULL(S.SName,'') AS SName,ISNULL(S.SCode,'') AS SCode FROM customer  C left join State S ON S.StateId=C.State  where C.CustomerId=?";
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
                ps_Customer.close();
            }

            // Breaks are built once per instance. With 31 rows, numBreaks = (31-1)/15 = 2 and the
            // breaks are [15,30], giving pages for rows 0-14, 15-29 and 30. With 15 rows, or with
            // 0 rows (since (0-1)/15 truncates to 0), there are no breaks and a single page.
            if (pageBreaks == null) {
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                int linesPerPage = 15; // Number of lines to print on a page
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }

            // Valid page indexes run from 0 to pageBreaks.length inclusive, so two breaks give
            // pages 0, 1 and 2.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }
            /* Now we perform our rendering */
            header(g, pf);
            // The order matters: header translates the graphics origin into the imageable area,
            // and Navigation and footer draw on that same translated Graphics.
            Navigation(g, pf);
            footer(g, pf);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }

        /* tell the caller that this page is part of the printed document */
        return PAGE_EXISTS;
    }

    /**
     * Splits text into chunks of 28 characters using the \G lookbehind, so 60 characters become
     * 28, 28 and 4. Each chunk goes on its own line, stepping down by the font height minus 3.
     * Because it starts from y-10, the first baseline lands at y + height - 13.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y = y - 10;
        for (String line : text.split("(?<=\\G.{28})")) {
            g.drawString(line, x, y += g.getFontMetrics().getHeight() - 3);
        }
    }

    /**
     * Draws the logo, the company block, the copy label, the titles, the invoice number and date,
     * the bill-to and delivery-to blocks, and the column header row. An exception shows a dialog
     * and returns, and the later methods still draw the rest of the page.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // The translation stays in effect for every later draw on this Graphics, including the
            // item table and the footer.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            ImageIcon imgicon = new ImageIcon(getClass().getResource("/Logo/Blueberry_H60.png"));
            Image img = imgicon.getImage();
            Image newimg = img.getScaledInstance(50, 100, 50);
            newimg = img.getScaledInstance(50, 50, java.awt.Image.SCALE_AREA_AVERAGING);
            
            // The original logo image is drawn at its natural size with its top-left corner at
            // (17,10).
            g.drawImage(img, 17, 10, null);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString(ComName.toUpperCase(), 20, 80);
            g.drawString(Add1, 20, 90);
            g.drawString(Add2+" "+Pincode, 20, 101);
            g.drawString(PhOff+" "+PhRes, 20, 112);
            
            g.drawString("GSTIN : "+GSTIN, 20, 123);
            g.drawString(State+" -"+StateCode, 20, 134);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            // Width is measured with the 10-point Serif metrics in fm rather than the font being
            // drawn. Subtracting it from 530 makes the label end near x=530.
            int intRightAlign = fm.stringWidth(Global_2.OriginalCopy);
            g.drawString(Global_2.OriginalCopy, 530 - intRightAlign, 20);

            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            InfineLib_2.drawCenteredString("Bill Of Supply", 820, 210, g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            InfineLib_2.drawCenteredString("Compound Tax Payer", 820, 240, g);

            g.setFont(new Font("Sans Serif", Font.BOLD, 14));
            g.drawString("Invoice No  ", 300, 60);
            int intBillno = fm.stringWidth(Global_2.BILL_NO);
            g.drawString(Global_2.BILL_NO, 530 - intBillno, 60);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 12));
            g.drawString("Invoice Date ", 300, 80);
            intBillno = fm.stringWidth(Sdate);
            g.drawString(Sdate, 530 - intBillno, 80);
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            g.drawString("Bill To : ", 20, 150);
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            g.drawString(CustomerName.toUpperCase(), 22, 162);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(custAddress1, 22, 173);
            g.drawString(custAddress2 + " " + custPinCode, 22, 184);
            g.drawString(custMobile +"  "+ custtelOffice, 22, 195);
            // The customer GSTIN line is drawn only when the value is neither empty nor "0". The
            // query uses ISNULL, so a database NULL arrives here as empty.
            if(!custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0"))
            {
               g.drawString("GSTIN : " + custGSTIN, 22, 206);
            }          
            g.drawString(custState+"  "+custStateCode, 22, 217);
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            g.drawString("Delivery To : ", 300, 150);
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            g.drawString(DeliveryTo.toUpperCase(), 302, 162);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(DeliveryTo1, 302, 172);
            g.drawString(DeliveryTo2 + " " + DeliveryTo3, 302, 183);
            g.drawString(DeliveryTo4 +"  "+ DeliveryTo5, 302, 194);          
            g.drawString(DeliveryState+"  "+DeliveryStateCode, 302, 205);
            

// Column Name
            g.drawRect(17, 230, 533, 20);
            // These lines mark the top and bottom of the 20-pixel header band. The vertical lines
            // in Navigation start at its bottom edge, y=250.
            g.drawLine(17, 230, 550, 230);
            g.drawLine(17, 250, 550, 250);
            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            g.drawString("No", 19, 245);

            g.drawString("Product / Service Name", 60, 245);
            g.drawString("HSN", 240, 245);
            g.drawString("Qty", 288, 245);
            g.drawString("Rate", 335, 245);
            g.drawString("Total", 385, 245);
            g.drawString("Disc Rs", 428, 245);
            g.drawString("Gross Total", 480, 245);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }


    }

    /**
     * Counts the detail rows by moving a scroll-insensitive cursor to the last row and reading its
     * row number, then sizes textLines to that count. The null guard means this runs only once per
     * instance. If it fails, textLines stays null, and the textLines.length read in print then
     * fails and ends the job.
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
     * Draws the column grid from y=250 to 555, runs the detail query again, copies every row into
     * a string table, and prints the rows for the current page 20 pixels apart starting at y=270.
     * A full page of 15 rows puts the last baseline at 270 + 14*20 = 550, just above the closing
     * line at 555.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            // Draw Lines
            g.setColor(Color.BLACK);
            g.drawLine(17, 250, 17, 555);//Left
            g.drawLine(35, 250, 35, 555);//SlNO
            g.drawLine(225, 250, 225, 555);//HSN
            g.drawLine(275, 250, 275, 555);//Qty
            g.drawLine(325, 250, 325, 555);//Rate
            g.drawLine(375, 250, 375, 555);//Total
            g.drawLine(425, 250, 425, 555);//Disc
            g.drawLine(475, 250, 475, 555);//Grand T
            g.drawLine(550, 250, 550, 555);//Right End

            g.drawLine(17, 555, 550, 555);

            Font font = new Font("Serif", Font.PLAIN, 8);

            FontMetrics fm = g.getFontMetrics(font);
            //Get the line height in pixels
            int lineHeight = fm.getHeight();

            // With breaks [15,30], page 1 covers rows 15 to 29. Page 2 is the last page, so its
            // end becomes textLines.length.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length)
                    ? textLines.length : pageBreaks[pageIndex];
            InfineLib_2.DatabaseName = Global_2.DatabaseName;
            InfineLib_2.localhost = Global_2.localhost;
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();

            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            // Cells are read by column position. In the query built in main, 0 is slno, 4
            // ItemName, 15 SalesRate, 16 Qty with unit, 17 Total, 18 Disc, 24 GrandTotal and 28
            // Item.Com_Code, which prints under the HSN heading. Changing the query's column order
            // changes what each column prints.
            String[][] arr = new String[rowSize][columnSize];
            // Reading stops at rowSize even if the cursor has more rows, which keeps it inside
            // arr's bounds.
            for (int i = 0; rslt.next() && i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }
            stmt.close();

            int yAxisChar = 270;//First Row Align
            g.setFont(new Font("Serif", Font.PLAIN, 11));
            for (int line = start; line < end; line++) {
                g.drawString(arr[line][0], 19, yAxisChar);//SLNO
                String line1 = arr[line][4].toString();
               InfineLib_2.drawString(g, line1, 38, yAxisChar, 200);
                InfineLib_2.drawString(g, arr[line][28].toString(), 225, yAxisChar, 200);//HSN
                // The numbers are right-aligned against x = 318, 368, 416, 470 and 540. Widths
                // come from the 8-point Serif metrics in fm while the text is drawn in 11-point
                // Serif.
                int intQty = fm.stringWidth(arr[line][16]);
                g.drawString(arr[line][16], 318 - intQty, yAxisChar);//Qty

                int intSalesRate = fm.stringWidth(arr[line][15]);
                g.drawString(arr[line][15], 368 - intSalesRate, yAxisChar);//Rate

                int intTotal = fm.stringWidth(arr[line][17]);
                g.drawString(arr[line][17], 416 - intTotal, yAxisChar);//Total

                int intDisc = fm.stringWidth(arr[line][18]);
                g.drawString(arr[line][18], 470 - intDisc, yAxisChar);//Disc

                int intGrandTotal = fm.stringWidth(arr[line][24]);
                g.drawString(arr[line][24], 540 - intGrandTotal, yAxisChar);//Gross Total
                
                yAxisChar += 20;//Next Row Align
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Turns NetAmount into words, draws the totals block, the signature lines, the vehicle, driver
     * and bank box, and the closing lines. An exception shows a dialog and skips whatever is left
     * of the footer.
     */
    public void footer(Graphics g, PageFormat pf) {
        try {

            Graphics2D g2d = (Graphics2D) g;

            Font font = new Font("Serif", Font.PLAIN, 10);

            FontMetrics fm = g.getFontMetrics(font);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            String amt = NetAmount;
            String str2 = "";
            numberToWord w = new numberToWord();
            // The rupee part is the text before the first dot, so "1234.5" gives 1234. Text that
            // is not an int, such as an empty string or a value beyond the int range, throws
            // NumberFormatException.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            String str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            // The paise part is padded with "00" and cut to two digits, so "1234.5" gives "500"
            // and then 50, and "1234.05" gives 5. The -1 limit keeps an empty trailing part, so
            // "1234." yields "00" and 0 rather than an index error.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            // When paise are zero, only the rupee words followed by " Only" are printed.
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }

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
            // The box spans y 620 to 640 and frames the Total Amount line, whose baseline is at
            // 635.
            g.drawRect(300, 620, 250, 20);
            g.drawString("Total Amount", 305, 635);
            intGrandTotal = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 530 - intGrandTotal, 635);

            g.setColor(Color.black);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            InfineLib_2.drawString(g, str1 + str2 + " Only", 300, 660, 250);

            g.setFont(new Font("Sans Serif", Font.BOLD, 14));
            intGrandTotal = fm.stringWidth("For " + ComName);
            g.drawString("For " + ComName, 470 - intGrandTotal, 700);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            intGrandTotal = fm.stringWidth("Authorized Signatory");
            g.drawString("Authorized Signatory", 480 - intGrandTotal, 760);

            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            g.drawString("Not eligible to collect taxes", 18, 567);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Veh.No", 20, 585);
            g.drawString(": " + VehicleNo, 65, 585);

            g.drawString("Driver", 20, 600);
            g.drawString(": " + DriverName, 65, 600);

            g.drawString("DL. No", 20, 615);
            g.drawString(": " + DriverDLNo, 65, 615);
            // Horizontal rules every 15 pixels from 575 to 665 form six rows. The labels at
            // baselines 585, 600, 615, 630, 645 and 660 each sit inside one row.
            g.drawLine(18, 575, 218, 575);
            g.drawLine(18, 590, 218, 590);
            g.drawLine(18, 605, 218, 605);
            g.drawLine(18, 620, 218, 620);
            g.drawLine(18, 635, 218, 635);
            g.drawLine(18, 650, 218, 650);
            g.drawLine(18, 665, 218, 665);
            g.drawLine(18, 575, 18, 665);
            g.drawLine(218, 575, 218, 665);
            g.drawString("Bank ", 20, 630);
            g.drawString(": "+BankName, 65, 630);

            g.drawString("A/c No", 20, 645);
            g.drawString(": " + AcNo, 65, 645);

            g.drawString("IFS Code", 20, 660);
            g.drawString(": " + IFSC, 65, 660);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1550, g);
            InfineLib_2.drawCenteredString(Website, 590, 1570, g);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Re-reads the connection settings and shows the print dialog. If the user accepts, the job
     * prints twice: first with the current OriginalCopy label, then as "Duplicate Copy", after
     * which the label is set back to "Original Copy". If either print throws, the reset is
     * skipped. The second run reuses the page breaks computed in the first.
     */
    public void Autoprint() {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        // Replaces the connection opened by the constructor.
        con = new DbConn();

        PrinterJob job = PrinterJob.getPrinterJob();

        job.setPrintable(this);
        boolean ok = job.printDialog();
        if (ok) {
            try {
                job.print();
                Global_2.OriginalCopy = "Duplicate Copy";
                job.print();
                Global_2.OriginalCopy = "Original Copy";
            } catch (PrinterException ex) {
                /* The job did not successfully complete */
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Sets a sample bill number and form type, then builds the four query strings used by print
     * and prints through Autoprint.
     */
    public static void main(java.lang.String[] args) {
        // Makes the Metal look and feel use plain rather than bold fonts in the print dialog.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        // These values are joined into the SQL text below when the strings are built, so they must
        // be set before the strings are created.
        Global_2.BILL_NO = "1";
        Global_2.Prn_FormTypeId = "1";
        // The column order of this query fixes the cell positions that Navigation reads.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  s.SIGST  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
        BlueBerry_Logo_GST report = new BlueBerry_Logo_GST();
        report.Autoprint();
    }
}
