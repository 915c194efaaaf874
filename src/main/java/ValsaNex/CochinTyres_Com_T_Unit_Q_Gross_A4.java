/*
 * Prints a sales invoice on an A4 page through the Java printing API, reading its data from the
 * database each time a page is rendered. print() runs the sales head, company, bank and customer
 * queries named by Global_2 strings and stores the results in fields. On its first call it also
 * counts the detail rows and splits them into pages. It then calls header(), Navigation() and
 * footer() in that order. header() moves the origin to the imageable area, so the later two draw
 * in that shifted space. pageIndex, pageBreaks and textLines carry state from one page call to the
 * next. Autoprint() shows the print dialog and starts the job, which calls print() with rising
 * page indexes until it returns NO_SUCH_PAGE.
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

public class CochinTyres_Com_T_Unit_Q_Gross_A4 implements Printable {

    /**
     * sdf1 parses the SalesDate column as stored (year-month-day), and sdf2 formats it
     * day-month-year for the printed Date field.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    DbConn con;
    private PrintService[] printService;
    private String text;
    /**
     * Set by print() before the three drawing methods run; Navigation() uses it to pick which
     * detail rows belong on this page.
     */
    int pageIndex;
    /**
     * Holds the first row index of every page after the first, so pageBreaks.length + 1 is the
     * page count. It is built once on the first print() call and reused for later pages.
     */
    int[] pageBreaks;
    /**
     * Only its length is read, as the number of detail rows; initTextLines() sizes it.
     */
    String[] textLines;
    int rowCount = 0;
    /**
     * Filled from the first row of the sales head and company queries in print(), and read by
     * header() and footer().
     */
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo, DriverID,
            DriverName, DriverDLNo, ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo;
    /**
     * The empty-string defaults are what header() draws when no customer row is found.
     * CustomerName is first set from PartyName in print() and replaced only when the customer
     * lookup returns a row.
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "",
            custtelOffice = "", custTinNo = "", custDLNo = "", custCSTNo = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";

    /**
     * The database name and host are copied into InfineLib_2 before the DbConn is created. The
     * thank-you text is then loaded, and the available print services are listed.
     */
    public CochinTyres_Com_T_Unit_Q_Gross_A4() {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        con = new DbConn();
        privilege();
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Reads the Thankyou column into Global_2.ThankYou, which footer() prints. With several rows
     * the last one wins, and with none the global keeps its previous value. Any error is shown in
     * a dialog instead of being thrown.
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
     * Breaks text into chunks of 28 characters using a \G lookbehind split. Each chunk is drawn 7
     * points below the one before, and the first sits at y - 3. Example: a 60-character string
     * gives chunks of 28, 28 and 4 characters at y - 3, y + 4 and y + 11.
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
            // The origin moves to the imageable area, so all coordinates below are relative to the
            // printer margins, for footer() too.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            // The TIN/CST lines and the tax-rules heading appear only when Global_2.GST is 1.
            if (Global_2.GST == 1) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                // A value that is null, empty or "0" counts as absent, and its line is left out.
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

            // The logo is read from Global_2.Logopath and scaled to 50 by 100 before it is drawn
            // at the top left.
            ImageIcon imgicon = new ImageIcon(Global_2.Logopath);
            Image img = imgicon.getImage();
            img = new ImageIcon(img.getScaledInstance(50, 100, Image.SCALE_SMOOTH)).getImage();
            g.drawImage(img, 17, 70, null);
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
            // The customer TIN and CST follow the same rule as the company numbers: they print
            // only when non-empty and not "0".
            if (custTinNo != null && !custTinNo.isEmpty()) {
                if (!custTinNo.equalsIgnoreCase("0")) {
                    g.drawString("TIN : " + custTinNo, 17, 220);
                }
            }
            if (custCSTNo != null && !custCSTNo.isEmpty()) {
                if (!custCSTNo.equalsIgnoreCase("0")) {
                    g.drawString("CST : " + custCSTNo, 150, 220);
                }
            }

            // With S_Bank equal to 1, a three-row box for bank name, account number and IFS code
            // fills the slot from x 400 to 550.
            if (Global_2.S_Bank == 1) {
                g.drawLine(400, 165, 550, 165);
                g.drawLine(400, 181, 550, 181);
                g.drawLine(400, 197, 550, 197);
                g.drawLine(400, 215, 550, 215);
                g.drawLine(400, 165, 400, 215);
                g.drawLine(550, 165, 550, 215);
                g.drawString("Bank ", 402, 180);
                g.drawString(": " + BankName, 472, 180);
                g.drawString("A/c No", 402, 196);
                g.drawString(": " + AcNo, 472, 196);
                g.drawString("IFS Code", 402, 212);
                g.drawString(": " + IFSC, 472, 212);

            }
            // With both vehicle and bank details on, the vehicle box goes to the left of the bank
            // box (x 250 to 400) and shares its x = 400 edge.
            if (Global_2.Vehicle == 1 && Global_2.S_Bank == 1) {
                g.drawLine(250, 165, 400, 165);
                g.drawLine(250, 181, 400, 181);
                g.drawLine(250, 197, 400, 197);
                g.drawLine(250, 215, 400, 215);
                g.drawLine(250, 165, 250, 215);
                g.drawLine(400, 165, 400, 215);
                g.drawString("Veh.No", 252, 180);
                g.drawString(": " + VehicleNo, 295, 180);
                g.drawString("Driver Name", 252, 196);
                g.drawString(": " + DriverName, 295, 196);
                g.drawString("DL. No", 252, 212);
                g.drawString(": " + DriverDLNo, 295, 212);

            }
            // With S_Bank equal to 2 no bank box is drawn, so the vehicle box takes the right-hand
            // slot from x 400 to 550.
            if (Global_2.Vehicle == 1 && Global_2.S_Bank == 2) {
                g.drawLine(400, 165, 550, 165);
                g.drawLine(400, 181, 550, 181);
                g.drawLine(400, 197, 550, 197);
                g.drawLine(400, 215, 550, 215);
                g.drawLine(400, 165, 400, 215);
                g.drawLine(550, 165, 550, 215);
                g.drawString("Veh.No", 402, 180);
                g.drawString(": " + VehicleNo, 472, 180);
                g.drawString("Driver Name", 402, 196);
                g.drawString(": " + DriverName, 472, 196);
                g.drawString("DL. No", 402, 212);
                g.drawString(": " + DriverDLNo, 472, 212);
            }

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));

            // The column titles sit between the rules at y 225 and y 250.
            g.drawLine(17, 225, 550, 225);
            g.drawString("Sl No", 18, 240);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("SCH. With Entry No", 60, 240);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("Commodity/Code", 150, 240);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("HSN Code", 245, 240);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));

            g.drawString("Tax %", 302, 240);
            g.drawString("Unit Price", 350, 240);
            g.drawString("Qty", 435, 240);
            g.drawString("Gross Value", 480, 240);

            g.drawLine(17, 250, 550, 250);

            // The vertical rules run from y 225 to 555 and frame the item area. Navigation()
            // starts rows at y 270 and steps 20 points, so a full page of 14 rows ends at 270 + 13
            // × 20 = 530, inside the 555 bottom rule.
            g.drawLine(17, 225, 17, 555);
            g.drawLine(50, 225, 50, 555);
            g.drawLine(295, 225, 295, 555);
            g.drawLine(340, 225, 340, 555);
            g.drawLine(410, 225, 410, 555);
            g.drawLine(475, 225, 475, 555);
            g.drawLine(550, 225, 550, 555);
            g.drawLine(17, 555, 550, 555);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Counts the detail rows by moving to the last row and reading its row number, then rewinds.
     * textLines is sized to that count. It runs only while textLines is null, so the count is
     * taken once per instance. With no rows, getRow() returns 0 and the array has length 0.
     */
    private void initTextLines(Graphics g) {
        try {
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

    /**
     * Runs the detail query again, copies every row into a string table, and draws only the rows
     * from start to end - 1 for the current page.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            fm.getHeight();
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            // Example with 30 rows and pageBreaks {14, 28}: page 0 draws rows 0 to 13, page 1
            // draws rows 14 to 27, and page 2, the last, ends at textLines.length and draws rows
            // 28 to 29.
            int start = pageIndex == 0 ? 0 : pageBreaks[pageIndex - 1];
            int end = pageIndex == pageBreaks.length ? textLines.length : pageBreaks[pageIndex];

            // A scroll-insensitive result set is needed here, because last() and beforeFirst() are
            // used to count the rows before reading them.
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize = 0;

            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();

            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();

            String[][] arr = new String[rowSize][columnSize];
            int i = 0;

            // Every column is copied as a string. The drawing loop reads column 0 (serial number),
            // 4 (item text), 10 (tax percent), 13 (unit price), 14 (quantity) and 15 (gross
            // value).
            while (rslt.next() && i < rowSize) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);

                }
                i++;
            }
            stmt.close();
            int yAxisChar = 270;
            g.setFont(new Font("Serif", Font.PLAIN, 9));

            for (int line = start; line < end; line++) {
                g.drawString(arr[line][0], 22, yAxisChar);
                g.drawString(" ", 50, yAxisChar);

                String line1 = arr[line][4].toString();
                // The item text in column 4 is drawn by the library helper, starting at x 57.
                InfineLib_2.drawString(g, line1, 57, yAxisChar, 125);

                g.drawString(" ", 318, yAxisChar);
                // Each number is right-aligned by starting it at a fixed edge minus its measured
                // width. Example: a price 40 units wide against edge 405 starts at x 365.
                int intPer = fm.stringWidth(arr[line][10]);
                // Any "%" is stripped and then a single one is added, so "18" and "18%" both print
                // as "18%".
                g.drawString(arr[line][10].replaceAll("%", "") + "%", 323 - intPer, yAxisChar);
                int intSalesRate = fm.stringWidth(arr[line][13]);
                g.drawString(arr[line][13], 405 - intSalesRate, yAxisChar);

                int intQty = fm.stringWidth(arr[line][14]);
                g.drawString(arr[line][14], 470 - intQty, yAxisChar);
                int intTotal = fm.stringWidth(arr[line][15]);
                g.drawString(arr[line][15], 545 - intTotal, yAxisChar);
                // Rows are 20 points apart, matching the 14-rows-per-page layout framed by
                // header().
                yAxisChar += 20;

            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void footer(Graphics g, PageFormat pf) {
        try {
            Graphics2D g2d = (Graphics2D) g;
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            // Totals, amount in words, signature, terms and declaration are drawn at fixed
            // positions below the item frame that ends at y 555.
            g.drawString("E&OE", 15, 570);

            g.drawString("Amount in words : ", 15, 585);
            String amt = NetAmount;
            String str1 = "";
            String str2 = "";
            numberToWord w = new numberToWord();
            // Without a fractional part in NetAmount, paise are 0. Example: "1250.50" prints rupees
            // 1250 and paise 50, and "1250.00" prints rupees only.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            // The whole-rupee part is converted to words by numberToWord.convert, and " Rupees "
            // is appended.
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            // Adding "00" pads a one-digit fraction, and substring keeps only two digits. Example:
            // "1250.5" gives 50 paise and "1250.567" gives 56. A split with limit -1 keeps an
            // empty fraction, so "1250." gives 0.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            // When paise are zero the "and ... Paise" part is left out, so "1250.00" prints only
            // the rupee words followed by " Only".
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);

                str2 = str2 + " Paise";
            }
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            g.drawString(str1 + str2 + " Only", 15, 600);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("Tax Total", 400, 570);

            // Each total is right-aligned by subtracting its width, measured with the 10-point
            // Serif metrics, from its own right edge.
            int actual_width = fm.stringWidth(TotalTax);
            g.drawString(TotalTax, 530 - actual_width, 570);
            g.drawString("AddDiscount", 400, 585);

            int intAddDiscount = fm.stringWidth(AddDiscount);
            g.drawString(AddDiscount, 532 - intAddDiscount, 585);
            g.drawString("Roundoff", 400, 600);
            int intRoundoff = fm.stringWidth(Roundoff);
            g.drawString(Roundoff, 532 - intRoundoff, 600);
            g.drawString("GrandTotal", 400, 615);
            int intGrandTotal = fm.stringWidth(GrandTotal);
            g.drawString(GrandTotal, 528 - intGrandTotal, 615);
            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            g.drawString("NetAmount", 400, 630);
            int intNetAmount = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 524 - intNetAmount, 630);
            g.setFont(new Font("Sans Serif", Font.BOLD, 14));
            // "For" plus the company name is right-aligned so that it ends at x 460.
            int intCompName = fm.stringWidth("For " + ComName);
            g.drawString("For " + ComName, 460 - intCompName, 660);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            // The signatory lines start at 485 minus the width of the company line, so they move
            // left as the company name gets longer.
            int intSign = fm.stringWidth("For " + ComName);
            g.drawString("Authorised Signatory", 485 - intSign, 720);
            g.drawString("(with Status & Seal)", 485 - intSign, 732);

            // With Terms set to 1, a boxed block of fixed terms text is drawn on the left below
            // the amount in words.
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
            // With Declaration set to 1, the seller's declaration box is drawn under the terms
            // area.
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
            // The thank-you text loaded by privilege() and the company website are drawn centred.
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1550, g);
            InfineLib_2.drawCenteredString(Website, 590, 1570, g);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {

        // Stored in the field so that Navigation() can find the row range for this page.
        pageIndex = pIndex;

        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        metrics.getHeight();

        try {

            /**
             * ********************** sales head query *******************
             */
            System.out.println("print_Sales " + Global_2.print_Sales);
            // Every page call runs all the head queries again, so the fields always hold the
            // latest rows. Only the first row of each query is used.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);

            // With no sales row, the fields keep whatever values they already had.
            if (rs_sales.next()) {
                // A SalesDate that does not match the year-month-day pattern throws, and the catch
                // below then ends the job.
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

            /**
             * ************************* company head *********************
             */
            System.out.println("print_head " + Global_2.print_head);
            // The company head fills the name, address, contact and registration fields used by
            // header() and footer().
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
            /**
             * ************************** Bank Details *********************
             */
            System.out.println("print_Bank " + Global_2.print_Bank);
            // Bank fields change only when a row is found; otherwise they stay as they were, empty
            // on a new instance.
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }

            /**
             * ***************************** Customer Details***************************
             */
            if (FormPartyID != null && !FormPartyID.equals("0")) {
                // The customer row is looked up only when the sales head gave a party ID that is
                // non-null and not "0". The ID is bound as a PreparedStatement parameter.
                String CustomerSql = "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo FROM customer where CustomerId=?";
                System.out.println(CustomerSql);
                PreparedStatement customerStmt = con.connection.prepareStatement(CustomerSql);
                customerStmt.setString(1, FormPartyID);
                ResultSet rs_Customer = customerStmt.executeQuery();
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

            // Page breaks are computed only on the first call, using the row count from
            // initTextLines().
            if (pageBreaks == null) {
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                int linesPerPage = 14;
                // The (n - 1) / 14 formula gives the number of extra pages. Examples: 14 rows give
                // 0 breaks (one page), 15 rows give one break at 14, and 30 rows give {14, 28}.
                // Zero rows give -1 / 14 = 0 in Java integer division, so one page.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }
            // Valid page indexes run from 0 through pageBreaks.length; anything higher ends the
            // job.
            if (pageIndex > pageBreaks.length) {
                return Printable.NO_SUCH_PAGE;
            }
            // header() must run first, because it translates the origin that Navigation() and
            // footer() draw against.
            header(g, pf);
            Navigation(g, pf);
            footer(g, pf);

        } catch (Exception ex) {

            JOptionPane.showMessageDialog(null, ex.getMessage());
            return Printable.NO_SUCH_PAGE;
        }
        // An exception is shown in a dialog and ends the job; otherwise the page is reported as existing.
        return Printable.PAGE_EXISTS;
    }

    /**
     * Shows the platform print dialog. The job starts only when the user confirms, and printing
     * errors are reported in a dialog.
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

    public static void main(String[] args) {

        // Turns off bold fonts in the Metal look and feel. main does nothing else.
        UIManager.put("swing.boldMetal", Boolean.FALSE);

    }
}
