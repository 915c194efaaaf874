/*
 * Prints a sales invoice through the Java printing API from rows read with SQL strings held in
 * Global_2. Autoprint opens the DbConn, shows the print dialog and runs the job twice, changing
 * the copy label in Global_2.OriginalCopy between runs. On every call, print reloads the sale,
 * company, bank, customer and delivery values into fields. It sizes the pages once from the row
 * count of the detail query and then draws header, item rows and footer in that order. header
 * moves the graphics origin to the imageable area, so Navigation and footer depend on running
 * after it; errors go to a message dialog.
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
 * PrinterJob calls print with a page index and may call it more than once for the same index; the
 * fields carry values from print to header, Navigation and footer, while textLines and pageBreaks
 * are built once per instance and then reused by later jobs.
 */
public class BlueBerry_Logo implements Printable {

    /**
     * sdf1 parses the database form yyyy-MM-dd and sdf2 formats it as dd-MM-yyyy for the invoice
     * date.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");

    /**
     * Stays null until Autoprint creates it, and print reads through it on every page, so print
     * depends on Autoprint having run first.
     */
    DbConn con;
    private PrintService[] printService;
    private String text;
    /**
     * Copied from print's page argument so Navigation can pick that page's slice of item rows.
     */
    int pageIndex;
    /**
     * Holds the first row index of each page after page 0, so there are pageBreaks.length + 1
     * pages.
     */
    int[] pageBreaks;
    /**
     * Only its length is read, as the detail row count; its elements are never filled.
     */
    String[] textLines;
    int rowCount = 0;

    String Sdate;
    String NetAmount;
    String P_And_F;
    String Roundoff;
    String GrandTotal;
    String AddDiscount;
    String TotalTax;
    String FormPartyID;
    String DeliveryId;
    String VehicleNo;
    String DriverID;
    String DriverName;
    String DriverDLNo;
    String ComName;
    String Add1;
    String Add2;
    String Add3;
    String Pincode;
    String Email;
    String PhOff;
    String PhRes;
    String Website;
    String GSTIN;
    String DLNo;
    String CSTNo;
    /**
     * These start empty, so header has text to draw when no customer row is found.
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custTinNo = "", custDLNo = "", custCSTNo = "";
    String DeliveryTo = "", DeliveryTo1 = "", DeliveryTo2 = "", DeliveryTo3 = "", DeliveryTo4 = "", DeliveryTo5 = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";

    /**
     * Copies the database name and host into InfineLib_2's static fields; the connection itself is
     * opened later by Autoprint.
     */
    public BlueBerry_Logo() {

        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;

        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Starts 10 pixels above y and moves down one font height less 3 for each piece, so with a
     * 13-pixel font the first piece lands at y.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y -= 10;
        // The lookbehind on \G matches the empty position after every 28 characters since the last
        // match, so split cuts without dropping text; a 60-character string gives pieces of 28, 28
        // and 4.
        for (String line : text.split("(?<=\\G.{28})")) {
            g.drawString(line, x, y += g.getFontMetrics().getHeight() - 3);

        }
    }

    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            //header
            Graphics2D g2d = (Graphics2D) g;
            // This shift stays in force for the rest of this print call, so every fixed coordinate
            // here and in Navigation and footer is relative to the imageable area.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            ImageIcon imgicon = new ImageIcon(getClass().getResource("/Logo/Blueberry_H60.png"));
            Image img = imgicon.getImage();
            img.getScaledInstance(50, 100, 50);
            img.getScaledInstance(50, 50, Image.SCALE_AREA_AVERAGING);
            g.drawImage(img, 17, 10, null);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString(ComName.toUpperCase(), 20, 80);
            g.drawString(Add1, 20, 92);
            g.drawString(Add2 + " " + Pincode, 20, 104);
            g.drawString(PhOff + " " + PhRes, 20, 116);
            g.drawString("TIN : " + GSTIN, 20, 128);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            // Widths come from fm, the 10-point Serif metrics, whatever font is set, so each value
            // ends near x=530; a 60-pixel width starts the text at 470.
            int intRightAlign = fm.stringWidth(Global_2.OriginalCopy);
            g.drawString(Global_2.OriginalCopy, 530 - intRightAlign, 20);

            g.setFont(new Font("Sans Serif", Font.BOLD, 14));
            g.drawString("Invoice No  ", 300, 40);
            intRightAlign = fm.stringWidth(Global_2.BILL_NO);
            g.drawString(Global_2.BILL_NO, 530 - intRightAlign, 40);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 12));
            g.drawString("Invoice Date ", 300, 60);
            intRightAlign = fm.stringWidth(Sdate);
            g.drawString(Sdate, 530 - intRightAlign, 60);

            //Bill To 
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Bill To : ", 20, 150);

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString(CustomerName.toUpperCase(), 20, 162);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            // Only the first address line is guarded against a null column value.
            g.drawString(custAddress1 != null ? custAddress1 : "", 20, 174);

            g.drawString(custAddress2 + " " + custPinCode, 20, 186);

            g.drawString(custMobile + "  " + custtelOffice, 20, 198);

            // The TIN line is drawn only when the value is non-null, non-empty and not "0".
            if (custTinNo != null && !custTinNo.isEmpty() && !custTinNo.equalsIgnoreCase("0")) {
                g.drawString("TIN : " + custTinNo, 20, 210);
            }

            //Delivery To
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Delivery To : ", 300, 150);

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString(DeliveryTo.toUpperCase(), 300, 162);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString(DeliveryTo1, 300, 174);

            g.drawString(DeliveryTo2 + " " + DeliveryTo3, 300, 186);

            g.drawString(DeliveryTo4 + "  " + DeliveryTo5, 300, 198);

            // Table header
            g.setColor(new Color(48, 125, 126));
            // The teal band is filled and outlined; the color stays teal for the two lines, then
            // switches to white for the captions, and Navigation sets it back to black.
            g.fillRect(17, 230, 533, 20);// top
            g.drawRect(17, 230, 533, 20);
            g.drawLine(17, 230, 550, 230);
            g.drawLine(17, 250, 550, 250);
            g.setColor(Color.WHITE); // color for table header

            g.setFont(new Font("Sans Serif", Font.BOLD, 12));

            g.drawString("No", 19, 245);
            g.drawString("Product / Service Name", 80, 245);
            g.drawString("Qty", 275, 245);
            g.drawString("Unit Price", 330, 245);
            g.drawString("Tax", 425, 245);
            g.drawString("Amount", 490, 245);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Runs only while textLines is null, so the detail query is counted once per instance.
     */
    private void initTextLines(Graphics g) {

        try {

            if (textLines == null) {

                // A scroll-insensitive statement is needed because last and beforeFirst move the
                // cursor backwards.
                Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
                System.out.println("Global.print_Salesdetails" + Global_2.print_Salesdetails);

                int rowSize = 0;
                rslt.last();
                // getRow on the last row gives the row count; on an empty result last finds no row
                // and getRow returns 0, giving a zero-length array and a single page with no item
                // rows.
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
     * Draws the column grid down to y=555 and this page's item rows, re-reading the full detail
     * query on every page.
     */
    public void Navigation(Graphics g, PageFormat pf) {

        try {
            g.setColor(Color.BLACK);
            g.drawLine(17, 250, 17, 555);
            g.drawLine(40, 250, 40, 555);
            g.drawLine(250, 250, 250, 555);
            g.drawLine(325, 250, 325, 555);
            g.drawLine(400, 250, 400, 555);
            g.drawLine(475, 250, 475, 555);
            g.drawLine(550, 250, 550, 555);
            g.drawLine(17, 555, 550, 555);  // down

            Font font = new Font("Serif", Font.PLAIN, 8); //navigation line font
            FontMetrics fm = g.getFontMetrics(font);
            fm.getHeight();

            /* find the text to be printed on this page */
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            // With 32 rows pageBreaks is {15, 30}, so page 0 draws rows 0 to 14, page 1 rows 15 to
            // 29, and the last page runs from 30 to textLines.length, drawing rows 30 and 31.
            int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];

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
            // Column j+1 of the result, which JDBC numbers from 1, is stored at arr[i][j]; all
            // values are kept as strings.
            String arr[][] = new String[rowSize][columnSize];

            int i = 0;
            while (rslt.next() && i < rowSize) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
                i++;
            }
            stmt.close();

            // Rows start at y=270 and step 20, so fifteen rows reach 270 + 14 * 20 = 550, just
            // above the bottom line at 555.
            int yAxisChar = 270;
            int yGap = 20;
            g.setFont(new Font("Serif", Font.PLAIN, 11));

            for (int line = start; line < end; line++) {

                // Columns 0, 4, 14, 13, 10 and 19 are taken by position, so reordering the columns
                // of Global_2.print_Salesdetails shifts what each cell shows.
                g.drawString(arr[line][0], 19, yAxisChar);
                String line1 = arr[line][4].toString();
                InfineLib_2.drawString(g, line1, 45, yAxisChar, 200);
                // Right edges are measured with the 8-point fm while the text is drawn in 11-point
                // Serif, so alignment at 305, 385, 440 and 535 is approximate.
                int intQty = fm.stringWidth(arr[line][14]);
                g.drawString(arr[line][14], 305 - intQty, yAxisChar);

                int intSalesRate = fm.stringWidth(arr[line][13]);
                g.drawString(arr[line][13], 385 - intSalesRate, yAxisChar);

                int intTax = fm.stringWidth(arr[line][10]);
                // Any % already in the value is removed before one is appended, so both "18" and
                // "18%" print as "18%".
                g.drawString(arr[line][10].replaceAll("%", "")+"%", 440 - intTax, yAxisChar);

                int intGrandTotal = fm.stringWidth(arr[line][19]);
                g.drawString(arr[line][19], 535 - intGrandTotal, yAxisChar);

                yAxisChar += yGap;

            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws in the origin that header already moved to the imageable area.
     */
    public void footer(Graphics g, PageFormat pf) {
        // Draws the totals and signature block at fixed positions below the item grid, which ends
        // at y=555.
        try {
            Graphics2D g2d = (Graphics2D) g;
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            String str1, str2;
            int intGrandTotal;

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("Authorized Signatory", 20, 585);

            String amt = NetAmount;
            str2 = "";
            numberToWord w = new numberToWord();
            // For example "1250.50" gives 1250 rupees and 50 paise. A NetAmount without a decimal
            // part gives 0 paise.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            // now the paise after decimal

            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;

            // With zero paise the "and ... Paise" phrase is left out, so the words end after
            // "Rupees" with " Only".
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }
            g.setFont(new Font("Sans Serif", Font.PLAIN, 12));
            g.drawString("Sub Total ", 300, 585);
            // GrandTotal is trimmed only for measuring its width, not for drawing.
            intGrandTotal = fm.stringWidth(GrandTotal.trim());
            g.drawString(GrandTotal, 530 - intGrandTotal, 585);

            g.drawString("Packing & Forwarding", 300, 600);
            intGrandTotal = fm.stringWidth(P_And_F);
            g.drawString(P_And_F, 530 - intGrandTotal, 600);

            g.drawString("Round Off", 300, 615);
            intGrandTotal = fm.stringWidth(Roundoff);
            g.drawString(Roundoff, 530 - intGrandTotal, 615);

            // The teal band sits behind the Total Amount line in white, and black is restored
            // afterwards for the amount in words.
            g.setColor(new Color(48, 125, 126));
            g.fillRect(300, 620, 250, 20);// top
            g.drawRect(300, 620, 250, 20);
            g.setColor(Color.WHITE); // color for total amount text

            g.drawString("Total Amount", 305, 635);
            intGrandTotal = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 530 - intGrandTotal, 635);

            g.setColor(Color.black);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            // The amount in words, such as the rupee words plus " and ... Paise Only", is drawn at
            // x=300 with a width argument of 250.
            InfineLib_2.drawString(g, str1 + str2 + " Only", 300, 660, 250);

            //Thank you word
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1550, g);
            InfineLib_2.drawCenteredString(Website, 590, 1570, g);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {

        // Stored for Navigation, which reads the page index from this field rather than from an
        // argument.
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);    // get metrics from the graphics
        metrics.getHeight();
        try {

            // con.stmt is reused for three queries; under JDBC a new execute on the same Statement
            // closes its previous ResultSet, so each result is read before the next query runs.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);

            // Only the first sale row is read; with no row, the fields keep what they held before,
            // which is null on the first call.
            if (rs_sales.next()) {
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate = ds2;

                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandValue");
                NetAmount = rs_sales.getString("NetAmount");
                P_And_F = rs_sales.getString("P_And_F");

                FormPartyID = rs_sales.getString("PartyID");
                DeliveryId = rs_sales.getString("DeliveryId");
                // PartyName fills the Bill To name for now and is replaced below if the customer
                // lookup finds a row.
                CustomerName = rs_sales.getString("PartyName");
                VehicleNo = rs_sales.getString("VehicleNo");
                DriverID = rs_sales.getString("DriverID");
                DriverName = rs_sales.getString("DriverName");
                DriverDLNo = rs_sales.getString("DriverDLNo");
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
                PhRes = rs_Header.getString("PhRes");
                Website = rs_Header.getString("Website");
                GSTIN = rs_Header.getString("GSTIN");
                DLNo = rs_Header.getString("DLNo");
                CSTNo = rs_Header.getString("CSTNo");
            }
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
            // The Bill To fields are filled from the customer table with a parameterized query on
            // PartyID; with no matching row, the earlier values remain.
            if (FormPartyID != null && FormPartyID != "0") {
                String CustomerSql = "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo "
                        + "FROM customer where CustomerId=?";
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
                    custTinNo = rs_Customer.getString("GSTIN");
                    custDLNo = rs_Customer.getString("DLNo");
                    custCSTNo = rs_Customer.getString("CSTNO");
                }
            }
            // The same customer query, keyed by DeliveryId, fills the Delivery To block.
            if (DeliveryId != null && DeliveryId != "0") {
                String CustomerSql = "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo "
                        + " FROM customer where CustomerId=?";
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
                }
            }

            /*-----------Item Table Line Break-------------*/
            /* split the item rows into pages of a fixed number of lines */
            if (pageBreaks == null) {

                // This runs before pageBreaks is built because the page count depends on
                // textLines.length.
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);

                int linesPerPage = 15;
                // Subtracting one keeps an exact multiple from adding an empty page: 15 rows give
                // 0 breaks and one page, 30 rows give 1 break, and 32 rows give 2 breaks.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }

            /* execute a page break */
            if (pageIndex > pageBreaks.length) {
                // Pages 0 through pageBreaks.length exist; any higher index tells PrinterJob the
                // document has ended.
                return NO_SUCH_PAGE;
            }

            /* draw header, item rows of this page and footer */
            header(g, pf);
            // Must come after header, whose translate places the grid and rows; footer relies on
            // the same shifted origin.
            Navigation(g, pf);
            footer(g, pf);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        // An exception is shown in a dialog and ends the job; otherwise the page is reported as existing.
        return PAGE_EXISTS;
    }

    /**
     * Each call opens a new DbConn; printDialog returns false when the user cancels, and then
     * nothing is printed.
     */
    public void Autoprint() {

        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        con = new DbConn();

        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);

        boolean ok = job.printDialog();
                
        if (ok) {
            try {

                // The first run uses whatever label Global_2.OriginalCopy holds; the second prints
                // as "Duplicate Copy" and reuses the page breaks from the first, and the label is
                // then set back to "Original Copy". If the first print throws, the label is left
                // unchanged.
                job.print();
                Global_2.OriginalCopy = "Duplicate Copy";
                job.print();
                Global_2.OriginalCopy = "Original Copy";

            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }

    }
    /**
     * Turns off the bold fonts of Swing's Metal look and feel and does nothing else.
     */
    public static void main(String[] args) {
         UIManager.put("swing.boldMetal", Boolean.FALSE); 
    }
}
