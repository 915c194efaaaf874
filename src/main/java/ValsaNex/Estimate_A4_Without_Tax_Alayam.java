/*
 * Prints an A4 estimate for one sale through Java's Printable interface, using database queries
 * whose SQL text is held in Global_2. Autoprint shows the print dialog and hands this object to a
 * PrinterJob, which then calls print for each page index. Each print call reloads the sale,
 * company, bank and customer fields. It computes page breaks once from the detail row count, then
 * draws the header, item rows and footer in that order on the same Graphics. The fields are state
 * shared by these steps, so header and footer show whatever print has just loaded.
 */
package ValsaNex;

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
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class Estimate_A4_Without_Tax_Alayam implements Printable {

    /**
     * Parses the sale date as the query returns it (year-month-day); sdf2 then formats it as
     * day-month-year for the header.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    DbConn con;
    private PrintService[] printService;
    private String text;
    /**
     * The page being drawn; set at the start of each print call and read by Navigation to choose
     * its row range.
     */
    int pageIndex;
    /**
     * Row indices where the second and later pages begin, so it is one shorter than the page
     * count; built only while null, and kept for later print calls on this object.
     */
    int[] pageBreaks;
    /**
     * Sized to the number of detail rows; its entries are never filled, and only its length is
     * read.
     */
    String[] textLines;
    int rowCount = 0;

    String Sdate;
    String NetAmount;
    String Roundoff;
    String GrandTotal;
    String AddDiscount;
    String TotalTax;
    String FormPartyID;
    String VehicleNo;
    String DriverID, DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo;
    /**
     * Customer fields start as empty strings so the header has text to draw when no customer row
     * is read; a found row replaces them.
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "",
            custTinNo = "", custDLNo = "", custCSTNo = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";

    /**
     * Points the shared InfineLib_2 settings at the database named in Global_2 before opening
     * DbConn, and privilege needs that connection, so the order of these steps must stay.
     */
    public Estimate_A4_Without_Tax_Alayam() {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        con = new DbConn();
        privilege();
        printService = PrinterJob.lookupPrintServices();

    }

    /**
     * Copies the Thankyou column into Global_2.ThankYou for the footer; with several rows the last
     * one read wins, and with none the global keeps its old value. Errors only raise a dialog.
     */
    private void privilege() {
        try {
            InfineLib_2.sql = "select Thankyou from privilege";
            System.out.println("sql" + InfineLib_2.sql);
            ResultSet rs = con.stmt.executeQuery(InfineLib_2.sql);
            while (rs.next()) {
               Global_2.ThankYou = rs.getString("Thankyou");
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
    }

    // Draws the text in chunks of 28 characters, one chunk per line
    private void drawString(Graphics g, String text, int x, int y) {
        // Starting 10 above y and stepping 7 puts the first chunk at y-3, the second at y+4, and
        // so on.
        y = y - 10;
        // The lookbehind splits after each run of 28 characters counted from the previous split,
        // so a 60-character string gives chunks of 28, 28 and 4.
        for (String line : text.split("(?<=\\G.{28})")) {
            y = y + 7;
            g.drawString(line, x, y);
        }
    }

    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // The translation stays on g, so Navigation and footer, drawn after header, use the
            // same imageable-area origin.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            // With GST set to 1, the seller TIN and CST are drawn only when present and not "0",
            // followed by the VAT rule captions.
            if (Global_2.GST == 1) {

                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) {
                    g.drawString("TIN No :" + GSTIN, 15, 20);
                }
                if (CSTNo != null && !CSTNo.isEmpty() && !CSTNo.equalsIgnoreCase("0")) {
                    g.drawString("CST No:" + CSTNo, 15, 35);
                }
                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
                InfineLib_2.drawCenteredString("THE KERALA VALUE ADDED TAX RULES, 2005", 590, 188, g);

                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
                InfineLib_2.drawCenteredString("[See rule 58(10)]", 590, 216, g);

                InfineLib_2.drawCenteredString("(For VAT Dealers other than Manufacturers)", 590, 244, g);

                InfineLib_2.drawCenteredString("CASH / CREDIT", 590, 302, g);

            }

            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            InfineLib_2.drawCenteredString(ComName, 590, 60, g);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 590, 100, g);
            InfineLib_2.drawCenteredString(PhOff + ", " + PhRes, 590, 126, g);
            InfineLib_2.drawCenteredString(Email, 590, 150, g);



            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 590, 272, g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.drawString("Invoice No : " + Global_2.BILL_NO, 50, 120);
            g.drawString("Date :" + Sdate, 465, 120);



            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            g.drawString("Customer Name & Address", 17, 165);
            g.drawLine(17, 167, 140, 167);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString(CustomerName, 17, 180);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString(custAddress1 + "," + custAddress2, 17, 195);

            g.drawString(custPinCode + " - " + custMobile + " - " + custtelOffice, 17, 210);
            // Customer TIN and CST follow the same rule as the seller's: skipped when null, empty
            // or "0".
            if (custTinNo != null && !custTinNo.isEmpty() && !custTinNo.equalsIgnoreCase("0")) {
                g.drawString("TIN : " + custTinNo, 17, 220);
            }
            if (custCSTNo != null && !custCSTNo.isEmpty() && !custCSTNo.equalsIgnoreCase("0")) {
                g.drawString("CST : " + custCSTNo, 150, 220);
            }

            // S_Bank 1 draws the bank box at x 400 to 550, in three rows of about 16 units between
            // y 165 and 215.
            if (Global_2.S_Bank == 1) {
                g.drawLine(400, 165, 550, 165);
                g.drawLine(400, 181, 550, 181);
                g.drawLine(400, 197, 550, 197);
                g.drawLine(400, 215, 550, 215);
                g.drawLine(400, 165, 400, 215);
                g.drawLine(550, 165, 550, 215);
                g.drawString("Bank ", 402, 180);
                g.drawString(": " + BankName, 450, 180);
                g.drawString("A/c No", 402, 196);
                g.drawString(": " + AcNo, 450, 196);
                g.drawString("IFS Code", 402, 212);
                g.drawString(": " + IFSC, 450, 212);
            }


            // When the bank box takes the right slot, the vehicle box moves left to x 250 to 400
            // and shares its edge at 400.
            if (Global_2.Vehicle == 1 && Global_2.S_Bank == 1) {

                g.drawLine(250, 165, 400, 165);
                g.drawLine(250, 181, 400, 181);
                g.drawLine(250, 197, 400, 197);
                g.drawLine(250, 215, 400, 215);
                g.drawLine(250, 165, 250, 215);
                g.drawLine(400, 165, 400, 215);
                g.drawString("Veh.No", 252, 180);
                g.drawString(": " + VehicleNo, 300, 180);
                g.drawString("Driver Name", 252, 196);
                g.drawString(": " + DriverName, 300, 196);
                g.drawString("DL. No", 252, 212);
                g.drawString(": " + DriverDLNo, 300, 212);
            }

            // With S_Bank 2 the right slot is free and the vehicle box takes it; Vehicle 1 with
            // any other S_Bank value draws no vehicle box.
            if (Global_2.Vehicle == 1 && Global_2.S_Bank == 2) {

                g.drawLine(400, 165, 550, 165);
                g.drawLine(400, 181, 550, 181);
                g.drawLine(400, 197, 550, 197);
                g.drawLine(400, 215, 550, 215);
                g.drawLine(400, 165, 400, 215);
                g.drawLine(550, 165, 550, 215);
                g.drawString("Veh.No", 402, 180);
                g.drawString(": " + VehicleNo, 455, 180);
                g.drawString("Driver Name", 402, 196);
                g.drawString(": " + DriverName, 455, 196);
                g.drawString("DL. No", 402, 212);
                g.drawString(": " + DriverDLNo, 455, 212);
            }






            // Item table: a heading row from y 225 to 250 and column rules at x 17, 50, 340, 410,
            // 500 and 550 down to y 555, which Navigation's rows must fit inside.
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawLine(17, 225, 550, 225);
            g.drawString("Sl No", 18, 240);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("DESCRIPTION WITH SPECIFICATION", 60, 240);
             g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("MAKE", 350, 240);
            g.drawString("ITEMS", 430, 240);

            g.drawString("QTY", 505, 240);
            g.drawLine(17, 250, 550, 250);
            g.drawLine(17, 225, 17, 555);
            g.drawLine(50, 225, 50, 555);
            g.drawLine(340, 225, 340, 555);
            g.drawLine(410, 225, 410, 555);
            g.drawLine(500, 225, 500, 555);
            g.drawLine(550, 225, 550, 555);
            g.drawLine(17, 555, 550, 555);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Runs the detail query only while textLines is null, using a scroll-insensitive cursor so
     * that last and getRow give the row count; 30 rows give a 30-slot array. An error shows a
     * dialog and leaves textLines unset.
     */
    private void initTextLines(Graphics g) {
        try {

            if (textLines == null) {

                Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
                int rowSize = 0;
                rslt.last();
                rowSize = rslt.getRow();
                rslt.beforeFirst();

                int numLines = rowSize;
                textLines = new String[numLines];
                stmt.close();
                System.out.println("textLines-" + textLines);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws the current page's detail rows. Page 0 starts at row 0, page n at pageBreaks[n-1], and
     * the last page, whose index equals pageBreaks.length, runs to the total row count; with
     * breaks 14 and 28 and 30 rows, page 2 draws rows 28 and 29.
     */
    public void Navigation(Graphics g, PageFormat pf) {

        try {

            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            int fontsize = fm.getHeight();
            //wrap the text and print

            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length)
                    ? textLines.length : pageBreaks[pageIndex];

            //Display data in an array


            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

            // The detail query is run again on every call and copied whole into a string matrix,
            // so start and end index straight into it.
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            System.out.println("sql" + Global_2.print_Salesdetails);
            int rowSize = 0;
            rslt.last();

            rowSize = rslt.getRow();

            rslt.beforeFirst();


            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();


            String[][] arr;


            arr = new String[rowSize][columnSize];
            // Both conditions end the copy, keeping i within the rowSize rows counted through last
            // and getRow.
            for (int i = 0; rslt.next() && i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }
            stmt.close();

            // Rows begin at y 270 and step 20, so the 14 rows of a full page end at y 530, above
            // the table's bottom rule at 555.
            int yAxisChar = 270;
            g.setFont(new Font("Serif", Font.PLAIN, 9));
            for (int line = start; line < end; line++) {

                // Column 0 goes under Sl No, column 4 (the item name) is wrapped by
                // InfineLib_2.drawString from x 57, and columns 21 and 22 go under MAKE and ITEMS.
                g.drawString(arr[line][0], 22, yAxisChar);
                g.drawString(" ", 50, yAxisChar);
                String ItemName = arr[line][4].toString();
                InfineLib_2.drawString(g, ItemName, 57, yAxisChar, 300);
                int intBatch = fm.stringWidth(arr[line][13]);
                g.drawString(arr[line][21], 342, yAxisChar);
                g.drawString(arr[line][22], 412, yAxisChar);
                int intExpery = fm.stringWidth(arr[line][15]);
                int intQty = fm.stringWidth(arr[line][14]);
                // Quantity, column 14, is right-aligned to x 545: a value 20 units wide starts at
                // 525.
                g.drawString(arr[line][14], 545 - intQty, yAxisChar);
                yAxisChar = yAxisChar + 20;

            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws the amount in words, the totals block, signature lines and the optional terms and
     * declaration boxes, relative to the origin header set.
     */
    public void footer(Graphics g, PageFormat pf) {
        try {

            Graphics2D g2d = (Graphics2D) g;
            // The origin is the one header already moved to the imageable area.

            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);


            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));

            g.drawString("E&OE", 15, 570);
            g.drawString("Amount in words : ", 15, 585);
            // NetAmount must be a decimal string: a null or non-numeric value makes the parsing
            // below throw, and the catch then shows a dialog and skips the rest of the footer.
            String amt = NetAmount;
            String str1;
            String str2 = "";
            numberToWord w = new numberToWord();
            // "1250.50" and "1250.5" give 1250 rupees and 50 paise. Without a point, paise are 0.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            // The fraction is padded and cut to two digits, so it is truncated, not rounded:
            // "1250.05" gives 5 paise and "1250.567" gives 56.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            // A zero fraction leaves str2 empty, so "1250.00" prints only the rupee words followed
            // by " Only".
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + w.convert(paise);
                str2 = str2 + " Paise";
            }

            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            g.drawString(str1 + str2 +" Only", 15, 600);



            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("Total", 400, 575);
            // Totals are right-aligned to x 532 using widths from the 10-point Serif metrics; the
            // Grand Total figure below ends at 528 instead.
            int intGrandTotal = fm.stringWidth(GrandTotal);
            g.drawString(GrandTotal, 532 - intGrandTotal, 575);
            g.drawString("Tax", 400, 590);
            int intTotalTax = fm.stringWidth(TotalTax);
            g.drawString(TotalTax, 532 - intTotalTax, 590);
            g.drawString("Roundoff", 400, 605);
            int intRoundoff = fm.stringWidth(Roundoff);
            g.drawString(Roundoff, 532 - intRoundoff, 605);

            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            g.drawString("Grand Total", 400, 620);
            int intNetAmount = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 528 - intNetAmount, 620);
            g.setFont(new Font("Sans Serif", Font.BOLD, 14));

            // Right-aligns the "For" line to end at x 460, measured with the same 10-point
            // metrics.
            int intCompName = fm.stringWidth("For " + ComName);
            g.drawString("For " + ComName, 460 - intCompName, 660);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));


            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            int intSign = fm.stringWidth("For " + ComName);

            // Both signatory lines subtract the same width from 485, so they start 25 units right
            // of where the "For" line starts.
            g.drawString("Authorised Signatory", 485 - intSign, 720);
            g.drawString("(with Status & Seal)", 485 - intSign, 732);


            // The terms box spans y 625 to 700 and the declaration box y 700 to 760, so when both
            // flags are 1 the boxes meet.
            if (Global_2.Terms == 1) {

                g.drawRect(12, 625, 300, 75);
                g.drawString("TERMS & CONDITIONS ", 15, 620);
                g.drawLine(15, 622, 100, 622);

                g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                g.drawString("1. 75% advance, along with purchase order.", 15, 635);
                g.drawString("2. 15% on material delivery.", 15, 645);
                g.drawString("3. 10% after installation and commissioning.", 15, 655);
                g.drawString("4. Delivery within 30 days, after receiving advance.", 15, 665);
                g.drawString("5. If AMC required after 2 years, additional payment has to be made. ", 15, 675);
                g.drawString("6. This Quote valid for a period of 30 days.", 15, 685);
            }

            if (Global_2.Declaration == 1) {
                g.drawRect(12, 700, 300, 60);
                g.drawString("DECLARATION : ", 17, 710);
                g.drawLine(17, 712, 100, 712);

                g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                g.drawString("(To be furnished by the seller)", 17, 725);
                g.drawString("Certified that all the particulars shown in the above Tax Invoice are true", 17, 735);
                g.drawString("and correct and that my/our Registration under KVAT Act 2003 is valid ", 17, 745);
                g.drawString("as on the date of this Bill.", 17, 755);
            }




            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            // Global_2.ThankYou is the value that privilege loaded in the constructor.
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1550, g);

            InfineLib_2.drawCenteredString(Website, 590, 1570, g);


        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * The printing system calls this with page indices from 0 and may call the same index more
     * than once, so all data is reloaded on each call, and only pageBreaks and textLines carry
     * over between calls.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int fontsize = metrics.getHeight();


        try {
            System.out.println("Print");

            //Sales
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            System.out.println("Global.print_Sales" + Global_2.print_Sales);
            if (rs_sales.next()) {
                // Reformats the stored year-month-day date as day-month-year; an unparsable date
                // throws into the catch and ends printing.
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

            //Head
            ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
            System.out.println("Global.print_head" + Global_2.print_head);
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


            // Bank Details

            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            System.out.println("print_Bank "+Global_2.print_Bank);
            if (rs_Bank.next()) {

                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }

            // Customer

            if (FormPartyID != null && !FormPartyID.equals("0")) {
                // A nonzero PartyID selects the customer row through a bound parameter; its name
                // replaces the PartyName taken from the sale, and with no match the sale's name
                // and the earlier customer values stay.
                String CustomerSql = "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo FROM customer where CustomerId=?";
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

            // At 14 rows per page, 30 rows give (30-1)/14 = 2 breaks at 14 and 28, so pages 0 to
            // 2; exactly 14 rows give 0 breaks and one page; 0 rows give -1/14 = 0 in integer
            // division, so one page with no rows.
            if (pageBreaks == null) {
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                int linesPerPage = 14;
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }
            // An index past the last page ends the job; with two breaks, index 3 returns
            // NO_SUCH_PAGE.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }

            /*User's drawing */
            header(g, pf);

            // Header must come first, because it translates the origin that Navigation and footer
            // draw against.
            Navigation(g, pf);

            footer(g, pf);



        } catch (Exception ex) {
            // Any failure while loading or drawing shows a dialog and returns NO_SUCH_PAGE, which
            // ends printing at this page.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        return PAGE_EXISTS;
    }

    /**
     * Prints only if the user confirms the dialog; a PrinterException from the job is shown in a
     * dialog, not thrown.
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
     * Only turns off bold fonts in the Metal look and feel; it starts no printing.
     */
    public static void main(String[] args) {
        UIManager.put("swing.boldMetal", Boolean.FALSE);
    }
}
