/*
 * Prints one sales bill as an A4 estimate through Java printing: Autoprint opens the printer
 * dialog, and the PrinterJob then calls print once for each page index. Each print call reloads
 * the sale, company, bank and customer rows into instance fields. On the first call it also splits
 * the detail rows into pages of 14. It then draws the header, that page's item rows (via
 * Navigation) and the footer, in that order, on one Graphics. The sale, heading, bank and detail
 * queries and the layout switches come from static fields of Global_2.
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

public class CochinTyres_Estimate_A4_Without_Tax implements Printable {

    /**
     * Parses SalesDate as read from the database; sdf2 then reformats it day-first for display.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");

    DbConn con;
    private PrintService[] printService;
    private String text;

// Variable Declaration    
    int pageIndex;
    /**
     * Holds the first row index of each page after the first, so page p covers rows
     * pageBreaks[p-1] up to pageBreaks[p]. It is computed once in print and reused for every later
     * page and print run of this instance.
     */
    int pageBreaks[];/* array of page break line positions */
    /**
     * Only the length of this array is used, as the number of detail rows; its entries stay null.
     */
    String[] textLines;
    int rowCount = 0;
    /**
     * These fields are filled by print from the sale row and read by header and footer. If the
     * sale query returns no row, they keep their earlier values, which are null on the first call.
     */
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo,
            DriverID, DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN,DLNo, CSTNo;
    /**
     * These start as empty strings and are overwritten only when a customer row is found. For a
     * walk-in sale, the address fields keep whatever the previous lookup left.
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "",
            custMobile = "", custtelOffice = "", custTinNo = "", custDLNo="", custCSTNo = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";

    /**
     * The database name and host are copied into InfineLib_2 before the connection object is
     * built. The thank-you text is then loaded once for all pages.
     */
    public CochinTyres_Estimate_A4_Without_Tax() {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        con = new DbConn();
        privilege();
        printService = PrinterJob.lookupPrintServices();
    }

    //=============================================================================
    // Reads the thank-you text from the privilege table
    //=============================================================================

    private void privilege() {
        // Each row overwrites Global_2.ThankYou, so the last row returned wins. With no rows, the
        // previous value is left unchanged.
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
//================================================================
// For Multiple Row in one Label
//================================================================

    private void drawString(Graphics g, String text, int x, int y) {
        y = y - 10;
        // The \G look-behind splits the text into consecutive 28-character chunks. For example, a
        // 60-character text gives lines of 28, 28 and 4 characters, drawn at y-3, y+4 and y+11.
        for (String line : text.split("(?<=\\G.{28})")) {
            y = y + 7;
            g.drawString(line, x, y);
        }
    }
    
//=====================================================================
// Header
//===================================================================== 

    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            g.getFontMetrics(font);

            /* for the text starting point */
            Graphics2D g2d = (Graphics2D) g;
            // Moves the origin to the printable area so that all later coordinates are relative to
            // the page margins, for footer() too.
            g2d.translate(pf.getImageableX(),
                    pf.getImageableY());

            // The tax-registration lines and the statutory rule heading are printed only when
            // Global_2.GST is 1. Each registration number is skipped when it is null, empty or
            // "0".
            if (Global_2.GST == 1) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                if (GSTIN != null && (!GSTIN.isEmpty()) && (!GSTIN.equalsIgnoreCase("0"))) {
                    g.drawString("TIN No :" + GSTIN, 15, 20);
                }
                if (CSTNo != null && (!CSTNo.isEmpty()) && (!CSTNo.equalsIgnoreCase("0"))) {
                    g.drawString("CST No:" + CSTNo, 15, 35);
                }
                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
                InfineLib_2.drawCenteredString("THE KERALA VALUE ADDED TAX RULES, 2005", 590, 188, g);

                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
                InfineLib_2.drawCenteredString("[See rule 58(10)]", 590, 216, g);
                InfineLib_2.drawCenteredString("(For VAT Dealers other than Manufacturers)", 590, 244, g);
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
            InfineLib_2.drawCenteredString("CASH / CREDIT", 590, 302, g);

            // The logo is scaled to 50 by 100 units regardless of its own aspect ratio, and drawn
            // at the top left under the company name.
            ImageIcon imgicon = new ImageIcon(Global_2.Logopath);
            Image img = imgicon.getImage();
            img = new ImageIcon(img.getScaledInstance(50, 100, Image.SCALE_SMOOTH)).getImage();
            g.drawImage(img, 17, 70, null);

            g.drawString("Invoice No : " + Global_2.BILL_NO, 50, 120);
            g.drawString("Date :" + Sdate, 465, 120);

            // Customer details
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Customer Name & Address", 17, 165);
            g.drawLine(17, 167, 140, 167);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));

            g.drawString(CustomerName, 17, 180);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString(custAddress1 + "," + custAddress2, 17, 195);
            g.drawString(custPinCode + " - " + custMobile + " - " + custtelOffice, 17, 210);
            if (custTinNo != null && (!custTinNo.isEmpty()) && (!custTinNo.equalsIgnoreCase("0"))) {
                g.drawString("TIN : " + custTinNo, 17, 220);
            }
            if (custCSTNo != null && (!custCSTNo.isEmpty()) && (!custCSTNo.equalsIgnoreCase("0"))) {
                g.drawString("CST : " + custCSTNo, 150, 220);
            }


            // The bank box occupies x 400 to 550. When S_Bank is 1, the vehicle box below is drawn
            // to its left, at x 250 to 400.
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
            // When S_Bank is 2 the bank box is absent, so the vehicle box takes its place at x 400
            // to 550. When Vehicle is 1 and S_Bank is any other value, neither box is drawn.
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


            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            // The table grid runs from y 225 to 555. Its header row sits between 225 and 250, and
            // the vertical lines at 340, 410, 475 and 550 bound the price, quantity and value
            // columns that Navigation right-aligns into.
            g.drawLine(17, 225, 550, 225);
            g.drawString("Sl No", 18, 240);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("SCH. With Entry No", 60, 240);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("Commodity/Code", 150, 240);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("HSN Code", 245, 240);


            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("Unit Price", 350, 240);
            g.drawString("Qty", 435, 240);

            g.drawString("Gross Value", 480, 240);

            g.drawLine(17, 250, 550, 250);

            g.drawLine(17, 225, 17, 555);
            g.drawLine(50, 225, 50, 555);

            g.drawLine(340, 225, 340, 555);
            g.drawLine(410, 225, 410, 555);

            g.drawLine(475, 225, 475, 555);
            g.drawLine(550, 225, 550, 555);
            g.drawLine(17, 555, 550, 555);


        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
//=====================================================================
// Count Variable

    private void initTextLines(Graphics g) {

        try {
            // The row count is computed only once per instance, because textLines stays set after
            // the first call.
            if (this.textLines == null) {

                Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);

                int rowSize = 0;
                // Jumping to the last row and reading its number gives the row count without
                // reading every row. For an empty result, last() finds no row and getRow() returns
                // 0, which gives an empty array.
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
    //====================================================================
    // Billed Items Navigation

    public void Navigation(Graphics g, PageFormat pf) {

        try {
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            fm.getHeight(); // Read the line Height

            // For example, with breaks [14, 28] and pageIndex 1, the rows printed are 14 to 27.
            // The last page runs to textLines.length.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1]; /* first line in the page to be printed */
            int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex]; /* last line in the page to be printed */


            // The detail query is run again for every page, and the whole result is copied into
            // arr. The row indices from pageBreaks therefore address arr directly, assuming the
            // query still returns the same rows as when textLines was sized.
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);

            System.out.println("sql" + Global_2.print_Salesdetails);
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();

            String arr[][] = new String[rowSize][columnSize];
            int i = 0;
            int j;

            while ((rslt.next()) && (i < rowSize)) {
                for (j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
                i++;
            }
            stmt.close();

            int yAxisChar = 270;
            String line1;
            g.setFont(new Font("Serif", Font.PLAIN, 9));
            // Column 0 is the serial number and column 4 is the item text, which is wrapped by
            // InfineLib_2.drawString. Columns 13, 14 and 15 are the rate, quantity and value.
            for (int line = start; line < end; line++) {

                g.drawString(arr[line][0], 22, yAxisChar);

                g.drawString(" ", 50, yAxisChar);

                line1 = arr[line][4].toString();
                
                InfineLib_2.drawString(g, line1, 57, yAxisChar,125);

                g.drawString(" ", 318, yAxisChar);
                // Each number is right-aligned by subtracting its measured width from the column's
                // right edge. The edges are 405, 470 and 545, just inside the grid lines at 410,
                // 475 and 550.
                int intSalesRate = fm.stringWidth(arr[line][13]);
                g.drawString(arr[line][13], 405 - intSalesRate, yAxisChar);

                int intQty = fm.stringWidth(arr[line][14]);
                g.drawString(arr[line][14], 470 - intQty, yAxisChar);

                int intTotal = fm.stringWidth(arr[line][15]);
                g.drawString(arr[line][15], 545 - intTotal, yAxisChar);
                // Rows are 20 units apart starting at 270, so the fourteenth row of a page lands
                // at 530, inside the table bottom at 555.
                yAxisChar = yAxisChar + 20;

            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    
    //========================================================================
    // Footer

    public void footer(Graphics g, PageFormat pf) {

        try {
            Graphics2D g2d = (Graphics2D) g;

            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("E&OE", 15, 570);
            g.drawString("Amount in words : ", 15, 585);
            String amt = GrandTotal;
            String paiseInWords = "";

            numberToWord w = new numberToWord();

            // Without a fractional part in GrandTotal, paise are 0. "125.50" and "125.5" give 125
            // rupees and 50 paise, because paise are the first two digits of the fraction.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            // The whole-rupee part is converted to words separately from the paise, and the word "
            // Rupees " is appended.
            String rupeesInWords = w.convert(rupees);
            rupeesInWords += " Rupees ";

            // The split uses limit -1 so that a trailing dot, as in "125.", still yields an empty
            // fraction. After "00" is appended, "" becomes "00" and gives 0 paise, while "5"
            // becomes "500" and gives 50.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            // Zero paise adds nothing, so "125.00" is written as the rupee words followed by "
            // Only".
            if (paise != 0) {
                paiseInWords += " and";
                paiseInWords += " " + w.convert(paise);
                paiseInWords += " Paise";
            }
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            g.drawString(rupeesInWords + paiseInWords + " Only", 15, 600);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("Roundoff", 400, 575);
            // Roundoff and GrandTotal are right-aligned to x 532 and 528 using widths measured
            // with the fm metrics.
            int intRoundoff = fm.stringWidth(Roundoff);
            g.drawString(Roundoff, 532 - intRoundoff, 575);
            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            g.drawString("GrandTotal", 400, 590);
            int intGrandTotal = fm.stringWidth(GrandTotal);
            g.drawString(GrandTotal, 528 - intGrandTotal, 590);
            g.setFont(new Font("Sans Serif", Font.BOLD, 14));
            // The "For company" line is right-aligned to x 460. The signatory lines start at 485
            // minus that same width, which is 25 units right of where the company line starts.
            int intCompName = fm.stringWidth("For "+ComName);
            g.drawString("For "+ComName, 460 - intCompName  , 660);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            int intSign = fm.stringWidth("For "+ComName);
            g.drawString("Authorised Signatory", 485 - intSign, 720);
            g.drawString("(with Status & Seal)", 485 - intSign, 732);

            // The terms box covers y 625 to 700, and the declaration box below covers y 700 to
            // 760. Each box is switched on independently by its own Global_2 flag.
            if (Global_2.Terms == 1) {

                g.drawRect(12, 625, 300, 75);
                g.drawString("TERMS & CONDITIONS ", 15, 620);
                g.drawLine(15, 622, 100, 622);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                g.drawString("1. Interest @24% will be charged. It will remain up paid over 10 days", 15, 635);
                g.drawString("    after the delivery date.", 15, 645);
                g.drawString("2. Delivery Ex-Godown , Our risk and responsibility ceases after ", 15, 655);
                g.drawString("    goods leave up godown.", 15, 665);
                g.drawString("3. We are not responsible for any loss or damage or leakage in travel as", 15, 675);
                g.drawString("    goods are dispatched on account and risk of the purchaser.", 15, 685);
                g.drawString("4. Any disputes against this subject to Ernakulum Jurisdiction only.", 15, 695);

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
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1550, g);
            InfineLib_2.drawCenteredString(Website, 590, 1570, g);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //========================================================================
//    Print For Navigation
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        // pageIndex is stored in the field so that Navigation can pick this page's rows.
        pageIndex = pIndex;

        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        metrics.getHeight();

        try {
            System.out.println("Print");

            // The sale, heading, bank and customer rows are re-read on every page call, so each
            // page shows the current database values.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);               //Print Sales
            System.out.println("Global.print_Sales" + Global_2.print_Sales);
            if (rs_sales.next()) {
                // SalesDate must be in year-month-day form. Any other text makes parse throw,
                // which the catch below turns into a message and NO_SUCH_PAGE.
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
            //====================================================================
            // Print head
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
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            System.out.println("print_Bank " + Global_2.print_Bank);

            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }

            // A missing PartyID or a PartyID of "0" means no customer record applies. In that case
            // the name stays as the sale's PartyName and the other customer fields keep their
            // earlier values.
            if (FormPartyID != null && !FormPartyID.equals("0")) {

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



            // Page breaks are computed once, from the number of detail rows, and kept for all
            // later page calls.
            if (pageBreaks == null) { /* calculate pageBreaks */

                initTextLines(g);                                        // Line Count
                System.out.println("rowCount1-" + textLines.length);

                int linesPerPage = 14;    //  For Line feed

                // Integer division gives one break per full 14 rows beyond the first page. For
                // example, 30 rows give (30-1)/14 = 2 breaks at [14, 28], so 3 pages. With 14
                // rows, 13/14 = 0 gives one page. With 0 rows, -1/14 truncates to 0 and gives one
                // page with no items.
                int numBreaks = (textLines.length - 1) / linesPerPage;

                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }
            // The job keeps asking for pages until this returns NO_SUCH_PAGE. Page indices 0 to
            // pageBreaks.length exist.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }
            /* header text */
            header(g, pf);

            /* user component text */
            Navigation(g, pf);

            /* footer text */
            footer(g, pf);

        } catch (Exception ex) {
            // Any failure while loading data ends the job at this page after the message is shown.
            // Drawing errors inside header, Navigation and footer are caught there instead, so
            // they do not end it.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }


        /* tell the caller that this page is part of the printed document */
        return PAGE_EXISTS;
    }

    public void Autoprint() {
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        // printDialog returns false when the user cancels, and then nothing is printed. Otherwise
        // job.print drives the repeated print calls above.
        boolean ok = job.printDialog();
        if (ok) {
            try {
                job.print();
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());

            }
        }

    }

    public static void main(String[] args) {
        // Only turns off bold Metal fonts for Swing. It neither builds this class nor prints.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
    }
}
