/*
 * Prints an A4 GST sales invoice through java.awt.print, reading every figure from the database
 * with SQL strings kept in Global_2. The constructor copies connection settings into InfineLib_2,
 * opens a DbConn and reads a thank-you text; Autoprint gives this object to a PrinterJob, which
 * then calls print once or more for each page index. Each print call re-reads the sale, company,
 * default bank, billed-to and delivered-to rows into fields. The first call also counts detail
 * rows to size textLines and pageBreaks. Page 0 gets the header; every page that exists gets
 * Navigation, which draws that page's rows and, on the last page, the totals and footer boxes.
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

public class GST_A4_Auto_Footer implements Printable {

    /**
     * sdf1 parses the date as stored (year-month-day) and sdf2 prints it day-month-year. df gives
     * two decimals without grouping, so 1234.5 becomes "1234.50".
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * One connection serves every query. Its shared stmt runs the sales, header and bank queries
     * in turn, and JDBC closes a statement's open ResultSet when it executes again. That is why
     * each result is copied into fields before the next query runs.
     */
    DbConn con;
    private PrintService[] printService;
    private String text;
    /**
     * Copy of the index passed to print, read by header and Navigation to pick layout, row range
     * and row spacing.
     */
    int pageIndex;
    /**
     * Row positions at which each page after the first starts. Built once on the first print call;
     * null means not yet computed.
     */
    int[] pageBreaks;
    /**
     * Only its length is used, as the number of detail rows; its entries stay null.
     */
    String[] textLines;
    int rowCount = 0;
    /**
     * count is how many break positions fit inside the row count, computed once. cont is the
     * highest page index print allows, recomputed each call. cnt is count + 1, set in Navigation
     * for later pages.
     */
    int count = 0, cnt = 0,cont=0;

    public GST_A4_Auto_Footer() {
        // These settings are copied before new DbConn() is called.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // Needs con, so it must come after the connection is created.
        privilege();
        printService = PrinterJob.lookupPrintServices();

    }
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount,
            TotalTax, FormPartyID, DeliveryId, VehicleNo, DriverID, DriverName, DriverDLNo,
            ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State,
            StateCode;
    /**
     * Customer fields start as empty strings, so header can draw them without a null when no
     * customer row is read.
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "",
            custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";
    String DelCustomerName = "", DelcustAddress1 = "", DelcustAddress2 = "", DelcustPinCode = "", DelcustMobile = "",
            DelcusttelOffice = "", DelcustGSTIN = "", DelcustDLNo = "", DelcustCSTNo = "", DelcustState = "", DelcustStateCode = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";

    /**
     * Running sums and per-row scratch values. Navigation resets the totals before it sums,
     * because these fields outlive a single page.
     */
    float disc_total = 0;
    int start, end;
    float disc = 0, qty_total = 0, qty = 0, total_total = 0, total = 0,
            sgst_total = 0, qyt_total = 0, sgst = 0, qyt = 0,
            Igst = 0, Igst_total = 0, cgst_total = 0, cgst = 0,
            gross_total = 0, gross = 0,MRP_total=0,MRP=0,MRP_GTotal=0,
            SaleRate_total=0,SaleRate=0, 
            TaxableValue_total=0,TaxableValue=0;

    /**
     * Returns PAGE_EXISTS while pIndex is within the last page computed from the row count, and
     * NO_SUCH_PAGE past it or on any exception. The printer job may call this more than once for
     * the same index, and every call repeats all the database reads.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();

        try {
            System.out.println("print_Sales " + Global_2.print_Sales);
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                // A date that does not match yyyy-MM-dd throws ParseException. The catch below
                // then shows it and ends the page with NO_SUCH_PAGE.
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
                String delId = rs_sales.getString("DeliveryId");
                // A null DeliveryId becomes an empty string, so the equals("0") test below and
                // header's isEmpty() test work on a string that was read.
                DeliveryId = delId == null ? "" : delId.trim();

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
                // The state code is stored with its "Code : " label already attached, so header
                // prints it as is.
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

            // The customer table is queried only for a real party id. With no id or "0",
            // CustomerName keeps the PartyName from the sales row and the address fields keep
            // their earlier values.
            if (FormPartyID != null && !FormPartyID.equals("0")) {
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,"
                        + "telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from "
                        + "Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                System.out.println(CustomerSql);
                PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
                ps_Customer.setString(1, FormPartyID);
                ResultSet rs_Customer = ps_Customer.executeQuery();

                if (rs_Customer.next()) {
                    // This replaces the PartyName taken from the sales row with the customer
                    // master's name.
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
            // An empty DeliveryId passes this test, so the query still runs with an empty
            // parameter; the fields change only if a row comes back.
            if (DeliveryId != null && !DeliveryId.equals("0")) {
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,"
                        + "telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from "
                        + "Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                System.out.println(CustomerSql);
                PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
                ps_Customer.setString(1, DeliveryId);
                ResultSet rs_Customer = ps_Customer.executeQuery();
                if (rs_Customer.next()) {
                    DelCustomerName = rs_Customer.getString("CustomerName");
                    DelcustAddress1 = rs_Customer.getString("Address1");
                    DelcustAddress2 = rs_Customer.getString("Address2");
                    DelcustPinCode = rs_Customer.getString("PinCode");
                    DelcustMobile = rs_Customer.getString("Mobile");
                    DelcusttelOffice = rs_Customer.getString("telOffice");
                    DelcustGSTIN = rs_Customer.getString("GSTIN");
                    DelcustDLNo = rs_Customer.getString("DLNo");
                    DelcustState = rs_Customer.getString("SName");
                    DelcustStateCode = rs_Customer.getString("SCode");
                }
            }

            // b starts at 1, so the test at the first count increment checks (1 + 1) *
            // (linesPerPage + 6).
            int b = 1, c = 0;

            // Breaks are computed only on the first call. Later calls for the same or later pages
            // reuse pageBreaks and count.
            if (pageBreaks == null) {
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                // One break per full 21 rows, by integer division: 50 rows gives 2 breaks, and 20
                // rows gives 0, an empty array.
                int numBreaks = textLines.length / linesPerPage;
                pageBreaks = new int[numBreaks];
                System.out.println("num" + numBreaks);
                if (linesPerPage <= textLines.length) {
                    // Page 0 holds rows 0 to 20, so page 1 starts at row 21 whenever there are at
                    // least 21 rows.
                    pageBreaks[0] = 1 * linesPerPage;
                }
                if (numBreaks > 1) {
                    // With two or more breaks, page 2 starts at row 2 * 27 = 54. The loop below
                    // rewrites this as 2 * 28 = 56 when there are three or more breaks.
                    pageBreaks[1] = 2 * (linesPerPage + 6);
                }
                // count goes up when row 54 lies inside the rows. With 50 rows count stays 0; with
                // 60 it becomes 1.
                if ((b + 1) * (linesPerPage + 6) <= textLines.length) {
                    count++;
                }
                // Pages from index 3 on start at (b + 1) * 29: 87, 116 and so on. Each start that
                // lies within the rows adds one to count. Example: 70 rows gives breaks 21, 56 and
                // 87 with count 1.
                for (b = 2; b < numBreaks; b++) {
                    pageBreaks[0] = 1 * linesPerPage;
                    pageBreaks[1] = 2 * (linesPerPage + 7);
                    pageBreaks[b] = (b + 1) * (linesPerPage + 8);
                    if ((b + 1) * (linesPerPage + 8) <= textLines.length) {
                        count++;

                    }
                }

            }
              System.out.println("count "+ count);
             // header is drawn only on page 0. It also shifts the origin to the imageable area, so
             // only page 0's table is drawn relative to that origin.
             if (pageIndex == 0 ) {
                  header(g, pf);
            } 
            // With two or more fitting breaks, the last index is count + 1, or count when (count +
            // 1) * 29 reaches the row count. Example: count 2 and 87 rows gives 3 * 29 = 87 >= 87,
            // so cont is 1 and pages 0 to 2 print.
            if (count >= 2) {
                cont = count;
                 if ((linesPerPage + 8) * (count + 1) >= textLines.length) {
                    cont = count - 1;
                }else
                 {
                     cont = cont;
                 }
                 
                   System.out.println("cont + 1   "+ (cont +1));
                if (pageIndex > cont + 1) {
                    return NO_SUCH_PAGE;
                }
                Navigation(g, pf);
                return PAGE_EXISTS;
            } else if (count == 0) {
                if (linesPerPage * 1 < textLines.length) {
                    cont = count + 1;
                }
                if (pageIndex > cont) {
                    return NO_SUCH_PAGE;
                }
                Navigation(g, pf);
                return PAGE_EXISTS;
            } else if (count == 1) {
                cont = count;
                if ((linesPerPage + 6) * 2 >= textLines.length) {
                    cont = count - 1;
                }
                if (pageIndex > cont + 1) {
                    return NO_SUCH_PAGE;
                }
                Navigation(g, pf);
                return PAGE_EXISTS;
            } else {
                return PAGE_EXISTS;
            }
        } catch (Exception ex) {
            // Every failure in the reads or drawing shows its message in a dialog. Returning
            // NO_SUCH_PAGE then ends the job at this page.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
    }

    /**
     * Reads the Thankyou column into Global_2.ThankYou. With several rows the last one wins; with
     * none the global keeps its value.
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
     * Splits text into chunks of 28 characters: the \G lookbehind cuts after every 28th character.
     * It draws them 7 units apart, starting 3 above y. Example: a 60-character string draws 28, 28
     * and 4 characters at y-3, y+4 and y+11.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y -= 10;
        for (String line : text.split("(?<=\\G.{28})")) {
            y += 7;
            g.drawString(line, x, y);
        }
    }
    /**
     * Rows on page 0. Later pages use the larger spacings computed in print.
     */
    int linesPerPage = 21;

    /**
     * Draws the page-0 header: company block, invoice number and date, billed-to details, and one
     * of three box layouts. The translate is applied to the Graphics passed in, so Navigation's
     * page-0 drawing shares the shifted origin.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            // GST is set to 1 just before the test, so the GSTIN and FSSAI lines are always
            // considered.
            Global_2.GST = 1;

            if (Global_2.GST == 1) {

                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

                // A company GSTIN or FSSAI number is printed only when it is non-null, non-empty
                // and not "0". The customer and delivery GSTINs below follow the same rule.
                if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) {
                    g.drawString("GSTIN  :" + GSTIN, 15, 30);
                }
                if (FSSAINo != null && !FSSAINo.isEmpty() && !FSSAINo.equalsIgnoreCase("0")) {
                    g.drawString("FSSAI No:" + FSSAINo, 15, 45);
                }

                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));

            }

            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            g.setFont(new Font("Sans Serif", Font.BOLD, 30));
            InfineLib_2.drawCenteredString(ComName, 590, 100, g);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 590, 164, g);
            InfineLib_2.drawCenteredString(State + " - " + StateCode + " " + Email, 590, 185, g);
            InfineLib_2.drawCenteredString(PhOff + ", " + Mobile, 590, 210, g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.setFont(new Font("Sans Serif", Font.BOLD, 13));
            Global_2.FormName = "GST INVOICE-CASH / CREDIT";
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 590, 260, g);

            g.drawString("Invoice No : " + Global_2.BILL_NO, 20, 156);
            g.drawString("Date :" + Sdate, 445, 156);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            g.drawString("Details of Receiver(Billed to)", 18, 195);

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString(CustomerName, 18, 206);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(custAddress1, 18, 217);
            g.drawString(custAddress2 + " - " + custPinCode, 18, 227);
            g.drawString("Ph: " + custMobile + " - " + custtelOffice, 18, 238);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            // With a customer GSTIN, GSTIN and state share the line at y 250; without one, only
            // state and code are drawn at y 248.
            if (custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")) {
                g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 18, 250);
            } else {
                g.drawString(custState + "  " + custStateCode, 18, 248);
            }
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            // Layout is chosen by the Vehicle and S_Bank flags. Vehicle 2 with S_Bank 1 draws
            // billed-to and bank boxes. Vehicle 1 with S_Bank 1 and a delivery id draws billed-to,
            // delivery and vehicle boxes, with the bank lines moved up beside the company block.
            // Vehicle 1 with S_Bank 2 draws billed-to and vehicle boxes. Any other pair draws no
            // boxes.
            if (Global_2.Vehicle == 2 && Global_2.S_Bank == 1) {

                g.drawRoundRect(16, 186, 355, 65, 10, 10);
                g.drawRoundRect(372, 186, 193, 65, 10, 10);

                g.drawString("Bank ", 374, 209);
                g.drawString(": " + BankName, 435, 209);
                g.drawString("A/c No", 374, 224);
                g.drawString(": " + AcNo, 435, 224);
                g.drawString("IFS Code", 374, 240);
                g.drawString(": " + IFSC, 435, 240);

            } else if (Global_2.Vehicle == 1 && Global_2.S_Bank == 1 && !DeliveryId.isEmpty()) {

                g.drawRoundRect(16, 186, 171, 65, 10, 10);
                g.drawRoundRect(190, 186, 175, 65, 10, 10);
                g.drawRoundRect(369, 186, 196, 65, 10, 10);

                g.drawString("Veh.No", 374, 209);
                g.drawString(": " + VehicleNo, 435, 209);
                g.drawString("Driver", 374, 224);
                g.drawString(": " + DriverName, 435, 224);
                g.drawString("DL. No", 374, 240);
                g.drawString(": " + DriverDLNo, 435, 240);

                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

                g.drawString("Details of Receiver(Delivery to)", 196, 198);
                g.setFont(new Font("Sans Serif", Font.BOLD, 9));
                g.drawString(DelCustomerName, 196, 209);

                g.setFont(new Font("Sans Serif", Font.PLAIN, 7));
                g.drawString(DelcustAddress1, 196, 220);
                g.drawString(DelcustAddress2 + " - " + DelcustPinCode, 196, 230);
                g.drawString("Ph: " + DelcustMobile + " - " + DelcusttelOffice, 196, 240);

                if (DelcustGSTIN != null && !DelcustGSTIN.isEmpty() && !DelcustGSTIN.equalsIgnoreCase("0")) {
                    g.drawString("GSTIN : " + DelcustGSTIN + "  " + DelcustState + " " + DelcustStateCode, 196, 250);
                } else {
                    g.drawString(DelcustState + " " + DelcustStateCode, 196, 250);
                }

                g.drawString("Bank ", 445, 116);
                g.drawString(": " + BankName, 487, 116);
                g.drawString("A/c No", 445, 126);
                g.drawString(": " + AcNo, 487, 126);
                g.drawString("IFS Code", 445, 136);
                g.drawString(": " + IFSC, 487, 136);

            } else if (Global_2.Vehicle == 1 && Global_2.S_Bank == 2) {

                g.drawRoundRect(16, 186, 355, 65, 10, 10);
                g.drawRoundRect(372, 186, 193, 65, 10, 10);

                g.drawString("Veh.No", 374, 209);
                g.drawString(": " + VehicleNo, 435, 209);
                g.drawString("Driver", 374, 224);
                g.drawString(": " + DriverName, 435, 224);
                g.drawString("DL. No", 374, 240);
                g.drawString(": " + DriverDLNo, 435, 240);

            }
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            System.out.println("page" + pageIndex);
            System.out.println("break" + pageBreaks.length);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Counts the detail rows by moving a scroll-insensitive cursor to the last row; getRow() then
     * gives the count, and 0 for no rows. It allocates textLines once and skips the query on later
     * calls. If the query fails, textLines stays null and print's use of its length raises an
     * exception handled by print.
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
     * Re-runs the detail query, copies every row into a string grid, and draws rows start to end -
     * 1 for this page with their grid lines. It then sums all rows up to this page's end. When
     * that end is the last row, it also draws the totals, the amount in words, the signature area
     * and the terms and declaration boxes.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            int lineHeight = fm.getHeight();

            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);

            int k, first, last;

            // first and last repeat the start and end computation. last is kept for the totals
            // loop. Example: page 1 with 50 rows gives 21 and 54; the later-page clamp below cuts
            // 54 to 50.
            first = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            last = (pageIndex == pageBreaks.length)
                    ? textLines.length : pageBreaks[pageIndex];
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            if (pageIndex == 0) {
                start = 0;
            } else {
                start = pageBreaks[pageIndex - 1];
            }
            if (pageIndex == pageBreaks.length) {
                end = textLines.length;
            } else {
                end = pageBreaks[pageIndex];
            }
            System.out.println("start" + start);
            System.out.println("end" + end);
            System.out.println("pageIndex" + pageIndex);
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();

            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();

            // Column indexes below are positions in the select list, so the query must keep its
            // column order. In the query main builds, 4 is ItemName, 16 Qty with its unit name, 20
            // TaxableValue, 24 GrandTotal, 28 Com_Code and 29 the bare Qty.
            String arr[][] = new String[rowSize][columnSize];
            int i = 0;
            while (rslt.next() && i < rowSize) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
                i++;
            }
            // Every row is copied into arr before the statement is closed, so the drawing works
            // only from the strings.
            stmt.close();
            int yAxisChar;
            // Page 0 starts rows at y 290, below the header and a caption band at 266 to 280.
            // Later pages start at y 100, below captions at 70 to 85.
            if (pageIndex == 0) {
                yAxisChar = 290;

                g.drawString("S.", 19, 266);
                g.drawString("N", 19, 276);
                g.drawString("Commodity", 55, 273);
                g.drawString("HSN", 211, 273);
                g.drawString("Qty", 245, 273);
                g.drawString("Price", 277, 273);
                g.drawString("Total", 311, 273);
                g.drawString("Disc", 347, 273);
                g.setFont(new Font("Sans Serif", Font.BOLD, 9));
                g.drawString("Taxable", 374, 266);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                g.drawString("Value", 374, 276);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
               
                g.drawString("SGST", 420, 265);
                g.drawString("%", 415, 280);
                g.drawString("Amt", 435, 280);
                 g.drawString("CGST", 480, 265);
                g.drawString("%", 474, 280);
                g.drawString("Amt", 490, 280);
                g.drawString("Gross", 530, 266);
                g.drawString("Total", 530, 276);

            } else {
                yAxisChar = 100;

                // Break positions can run past the row count, as 54 does with 50 rows, so later
                // pages clamp both end and last to it.
                if (end > textLines.length || last > textLines.length) {
                    end = textLines.length;
                    last = textLines.length;

                }
                // count is zero or more, so cnt always becomes count + 1, the index up to which
                // later pages repeat the column captions.
                if (count == 1 || count == 0 || count >= 2) {
                    cnt = count + 1;
                }
                if (pageIndex <= cnt) {
                    g.drawString("S.", 19, 70);
                    g.drawString("N", 19, 80);
                    g.drawString("Commodity", 55, 77);
                    g.drawString("HSN", 211, 77);
                    g.drawString("Qty", 245, 77);
                    g.drawString("Price", 277, 77);
                    g.drawString("Total", 311, 77);
                    g.drawString("Disc", 347, 77);
                    g.setFont(new Font("Sans Serif", Font.BOLD, 9));
                    g.drawString("Taxable", 374, 70);
                    g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                    g.drawString("Value", 374, 80);
                    g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
                  
                    g.drawString("SGST", 420, 70);
                    g.drawString("%", 415, 85);
                    g.drawString("Amt", 435, 85);
                    g.drawString("CGST", 480, 70);
                    g.drawString("%", 474, 85);
                    g.drawString("Amt", 490, 85);
                    g.drawString("Gross", 530, 70);
                    g.drawString("Total", 530, 80);
                }
            }

            g.setFont(new Font("Serif", Font.PLAIN, 10));

            for (k = start; k < end; k++) {
                g.drawString(arr[k][0], 17, yAxisChar); //sno
                g.drawString(" ", 50, yAxisChar);            
                // Builds a secondary quantity line under the item name, blanking parts equal to
                // "0". Example: 2, BOX, 12, PCS gives "( 2 BOX * 12 PCS )". When all four are "0"
                // only spaces are drawn.
                String line1= arr[k][4].toString().toUpperCase();
                InfineLib_2.drawString(g,line1, 34, yAxisChar, 150);
                 String DQty=arr[k][6].toString();
                String DQty1=arr[k][8].toString();
                String DUnit=arr[k][5].toString();
                String DUnit1=arr[k][7].toString();
                       if(DQty.equals("0"))
                       {
                         DQty="";
                       }
                       else{
                            DQty= "( "+DQty;
                           }
                       if(DQty1.equals("0"))
                       {
                         DQty1="";
                       }
                       else{
                            DQty1= "* "+DQty1;
                           }
                       if(DUnit.equals("0"))
                       {
                         DUnit="";
                       }
                       if(DUnit1.equals("0"))
                       {
                         DUnit1="";
                       }
                       else{
                           DUnit1= DUnit1+" )";
                           }
             g.drawString(DQty+" "+DUnit+" "+DQty1+" "+DUnit1, 32, yAxisChar+10);
               
               
                g.setFont(new Font("Serif", Font.PLAIN, 10));
                g.drawString(arr[k][28], 207, yAxisChar); //HSN
                g.setFont(new Font("Serif", Font.PLAIN, 10));

                // Numbers are right-aligned by drawing at a right edge minus the string width.
                // Widths come from fm, measured for the 8-point Serif font set at the method
                // start, while the text is drawn in the current font.
                int intQty = fm.stringWidth(arr[k][16]);
                g.drawString(arr[k][16], 267 - intQty, yAxisChar); //qty
                
                
                int intSalesRate=fm.stringWidth(arr[k][15]);
               g.drawString(arr[k][15], 302 - intSalesRate, yAxisChar); //SalesRate

               

                int intTotal = fm.stringWidth(arr[k][17]);
                g.drawString(arr[k][17], 336 - intTotal, yAxisChar); //Total
                qty = 0;
                MRP = 0;
                total = 0;
                int intDisc = fm.stringWidth(arr[k][18]);
                g.drawString(arr[k][18], 368 - intDisc, yAxisChar); //Discount
                int intValue = fm.stringWidth(arr[k][20]);
                g.drawString(arr[k][20], 402 - intValue, yAxisChar); //Taxablevalue
                // Percent signs are removed before measuring and drawing, so "9%" prints as "9".
                int intSGST = fm.stringWidth(arr[k][11].replaceAll("%", ""));
                g.drawString(arr[k][11].replaceAll("%", ""), 425 - intSGST, yAxisChar); //SGST
                int intSGSTRs = fm.stringWidth(arr[k][22]);
                g.drawString(arr[k][22], 460 - intSGSTRs, yAxisChar); //SGST RS
                int intCGST = fm.stringWidth(arr[k][10].replaceAll("%", ""));
                g.drawString(arr[k][10].replaceAll("%", ""), 482 - intCGST, yAxisChar); //CGST
                int intCGSTRs = fm.stringWidth(arr[k][21]);
                g.drawString(arr[k][21], 517 - intCGSTRs, yAxisChar); //CGST RS
          
                int intGT = fm.stringWidth(arr[k][24]);
                g.drawString(arr[k][24], 560 - intGT, yAxisChar); //Gross Total

              
                // Row spacing depends on the page and on whether it is the last. Pages after index
                // 1 use 19 on the last page and 21 otherwise. Page 1 uses 18 when last, page 0
                // uses 19 when last, and both use 20 otherwise. Example: a last page 0 with 5 rows
                // leaves yAxisChar at 290 + 5 * 19 = 385.
                if (pageIndex != 1 && pageIndex != 0) {
                    if (end == textLines.length) {
                        yAxisChar += 19;
                    } else {
                        yAxisChar += 21;
                    }
                } else {
                    if (end == textLines.length) {
                        if (pageIndex == 1) {
                            yAxisChar += 18;
                        } else {
                            yAxisChar += 19;
                        }

                    } else {
                        yAxisChar += 20;
                    }
                }
                // The grid is redrawn after every row, each time reaching yAxisChar - 10. The
                // final pass therefore draws the vertical rules down to just above the next free
                // baseline.
                if (pageIndex == 0) {
                    
                    g.drawLine(16, 254, 565, 254); //above
                    g.drawLine(16, 280, 565, 280);
                    g.drawLine(16, 254, 16,  yAxisChar-10);
                    g.drawLine(32, 254, 32, yAxisChar-10);
                    g.drawLine(207, 254, 207, yAxisChar-10);
                    g.drawLine(408, 267, 522, 267);
                    g.drawLine(242, 254, 242, yAxisChar-10);
                    g.drawLine(272, 254, 272, yAxisChar-10);
                    g.drawLine(307, 254, 307, yAxisChar-10);
                    g.drawLine(342, 254, 342, yAxisChar-10);
                    g.drawLine(373, 254, 373, yAxisChar-10);
                    g.drawLine(408, 254, 408, yAxisChar-10);
                    g.drawLine(430, 267, 430, yAxisChar-10);
                    g.drawLine(465, 254, 465, yAxisChar-10);
                    g.drawLine(487, 267, 487, yAxisChar-10);
                    g.drawLine(522, 254, 522, yAxisChar-10);
                    g.drawLine(566, 254, 566, yAxisChar-10);
                    

                } else {
                     g.drawLine(16, 60, 566, 60);
                     g.drawLine(16, 90, 566, 90);
                    g.drawLine(16, 60, 16, yAxisChar-10);
                    g.drawLine(32, 60, 32,  yAxisChar-10);
                    g.drawLine(207, 60, 207, yAxisChar-10);
                    g.drawLine(408, 75, 522, 75);
                    g.drawLine(242, 60, 242, yAxisChar-10);
                    g.drawLine(272, 60, 272, yAxisChar-10);
                    g.drawLine(307, 60, 307,yAxisChar-10);
                    g.drawLine(342, 60, 342, yAxisChar-10);
                    g.drawLine(373, 60, 373, yAxisChar-10);
                    g.drawLine(408, 60, 408,  yAxisChar-10);
                    g.drawLine(430, 75, 430, yAxisChar-10);
                    g.drawLine(465, 60, 465,  yAxisChar-10);
                    g.drawLine(487, 75, 487,  yAxisChar-10);
                    g.drawLine(522, 60, 522,  yAxisChar-10);
                    g.drawLine(566, 60, 566, yAxisChar-10);
                }

            }
            
            
           
            // Draws the rule under the last row on every page up to cnt, the same range that gets
            // the later-page captions.
            if (pageIndex <=count || pageIndex<=cnt) {
                g.drawLine(16, yAxisChar - 10, 566, yAxisChar - 10);
            }
          
           int  row = 0;
           // Totals are zeroed before summing, because the fields keep values from earlier pages
           // and earlier calls.
           qyt_total = sgst_total = cgst_total = SaleRate_total = total_total = disc_total = gross_total = TaxableValue_total = 0;
              // Sums rows 0 to last - 1, all rows up to this page's end, so on the last page they
              // are the invoice totals. Quantity comes from column 29, since column 16 has the
              // unit name appended. A null or non-numeric cell throws and is handled by the catch.
              for (row = 0; row <last; row++) {
                    qyt = Float.parseFloat(arr[row][29]);
                    qyt_total = qyt_total + qyt;
                    qyt=0;
                    sgst=Float.parseFloat(arr[row][21]);
                    sgst_total=sgst_total+sgst; 
                     sgst=0;
                    cgst=Float.parseFloat(arr[row][22]);
                    cgst_total=cgst_total+cgst;
                    cgst=0;
                     SaleRate=Float.parseFloat(arr[row][15]);
                    SaleRate_total=SaleRate_total+SaleRate;
                    SaleRate=0;
                     total=Float.parseFloat(arr[row][17]);
                    total_total=total_total+total;
                    total=0;
                    disc=Float.parseFloat(arr[row][18]);
                    disc_total=disc_total+disc;
                    disc=0;
                     gross=Float.parseFloat(arr[row][24]);
                    gross_total=gross_total+gross;
                    gross=0;
                    TaxableValue=Float.parseFloat(arr[row][20]);
                    TaxableValue_total=TaxableValue_total+TaxableValue;
                    TaxableValue=0;
               }
            // Only the page whose rows reach the final row draws the footer block.
            if (end == textLines.length) {
                System.out.println("pageIndex inside nav " + pageIndex);
                g.drawLine(207, yAxisChar - 10, 207, yAxisChar + 5);
                    g.drawLine(242, yAxisChar - 10, 242, yAxisChar + 5);
                    g.drawLine(272, yAxisChar - 10, 272, yAxisChar + 5);
                    g.drawLine(307, yAxisChar - 10, 307, yAxisChar + 5);
                    g.drawLine(342, yAxisChar - 10, 342, yAxisChar + 5);
                    g.drawLine(373, yAxisChar - 10, 373, yAxisChar + 5);
                    g.drawLine(408, yAxisChar - 10, 408, yAxisChar + 5);
                    g.drawLine(430, yAxisChar - 10, 430, yAxisChar + 5);
                    g.drawLine(465, yAxisChar - 10, 465, yAxisChar + 5);
                    g.drawLine(487, yAxisChar - 10, 487, yAxisChar + 5);
                    g.drawLine(522, yAxisChar - 10, 522, yAxisChar + 5);

                 g.drawString("E&OE", 18, yAxisChar);
                g.drawString("Amount in words  ", 100, yAxisChar+18);
                g.drawLine(16, yAxisChar + 5, 566, yAxisChar + 5);
                g.drawLine(16, yAxisChar - 20, 16, yAxisChar + 5);
                g.drawLine(566, yAxisChar - 20, 566, yAxisChar + 5);
                
                
                String amt = NetAmount,str2 = "";
                
                numberToWord w = new numberToWord();
                g.drawRoundRect(16, yAxisChar+8, 274, 72, 10, 10);
                g.drawRoundRect(293, yAxisChar+8, 270, 72, 10, 10);
                
                
               
                // Splits NetAmount at the point into rupees and two paise digits, padding with
                // "00". Example: "1234.5" gives 1234 and 50; "1234" gives 1234 and 0.
                int rupees = Integer.parseInt(amt.split("\\.")[0]);

                String str1 = w.convert(rupees);
                str1 = str1 +" Rupees ";
                int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
               
                // The paise clause is added only when paise are non-zero, giving "<words> Rupees
                // and <words> Paise Only".
                if (paise != 0) {
                    str2 = str2 + " and ";
                    str2 = str2 + w.convert(paise);
                    str2 = str2 + " Paise";
                }
                g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
                String line3=str1 + str2 + " Only";
                InfineLib_2.drawString(g, line3, 19,yAxisChar+30, 270);
                /////////////////////TOTAL GRAND//////////////////////////////////
                g.setFont(new Font("Sans Serif", Font.BOLD, 8));
                // Total before tax, SGST, CGST, discount and round-off are right-aligned against x
                // 558, one line each, from yAxisChar + 21 down to + 64.
                int intgross = fm.stringWidth(df.format(total_total));
                g.drawString(df.format(total_total), 558 - intgross, yAxisChar+21);            
                g.drawString("Total Amount before", 301, yAxisChar+21); //Total AMOUNT
                g.drawString(":", 420, yAxisChar+21);
                int intsgst = fm.stringWidth(df.format(sgst_total));
                g.drawString(df.format(sgst_total), 558 - intsgst, yAxisChar+30);            
                g.drawString("Add SGST", 301, yAxisChar+30); //SGST AMOUNT
                g.drawString(":", 420, yAxisChar+30);
                int intcgst = fm.stringWidth(df.format(cgst_total));
                g.drawString(df.format(cgst_total), 558 - intcgst, yAxisChar+40);            
                g.drawString("Add CGST", 301, yAxisChar+40); //CGST AMT
                g.drawString(":", 420, yAxisChar+40);
               
                int intdisc = fm.stringWidth(df.format(disc_total));
                g.drawString(df.format(disc_total), 558 - intdisc, yAxisChar+52);            
                g.drawString("Total Disc", 301, yAxisChar+52); //Disc AMT
                g.drawString(":", 420, yAxisChar+52);
                
                // Roundoff and NetAmount are drawn exactly as stored, not through df.
                int intrountoff = fm.stringWidth(Roundoff);
                g.drawString(Roundoff, 558 - intrountoff, yAxisChar+64);            
                g.drawString("Roundoff", 301, yAxisChar+64); //RoundOff
                g.drawString(":", 420, yAxisChar+64);
                
               
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                int intnetamount = fm.stringWidth(NetAmount);
                g.drawString(NetAmount, 553 - intnetamount, yAxisChar+78);            
                g.drawString("Total Amount After", 301, yAxisChar+78); //Total AMOUNT
                

                g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
                g.drawRoundRect(398, yAxisChar+83, 165, 60, 10, 10);
                g.setFont(new Font("Sans Serif", Font.BOLD, 8));
                 int intCompName = fm.stringWidth("For " + ComName);
                g.drawString("For " + ComName, 516 - intCompName, yAxisChar+98);
                
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                // intSign measures the same "For " + ComName text as above, so the signatory lines
                // start to the left of x 520 by the width of that text.
                int intSign = fm.stringWidth("For " + ComName);
                g.drawString("Authorised Signatory", 520 - intSign, yAxisChar +128);
                g.drawString("(with Status & Seal)", 520 - intSign, yAxisChar + 141);

                g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                
                // The column totals share the baseline of "E&OE", in the row just below the last
                // item. Each sum is reset once drawn, so a later call starts from zero.
                int intqty = fm.stringWidth(df.format(qyt_total));
                g.drawString(df.format(qyt_total), 267 - intqty, yAxisChar);            
                qyt_total=0;
                
                int intSaleRate = fm.stringWidth(df.format(SaleRate_total));
                g.drawString(df.format(SaleRate_total), 301 - intSaleRate, yAxisChar);            
                SaleRate_total=0;
                
                 int inttotal= fm.stringWidth(df.format(total_total));
                g.drawString(df.format(total_total), 336 - inttotal, yAxisChar);            
               
               // Reuses the discount width measured for the totals block, since the text is the
               // same.
               g.drawString(df.format(disc_total), 367 - intdisc, yAxisChar);
               
              int intTaxableValue= fm.stringWidth(df.format(TaxableValue_total));
                g.drawString(df.format(TaxableValue_total), 402 - intTaxableValue, yAxisChar);
                TaxableValue_total=0;
                
               
                int intsgst1= fm.stringWidth(df.format(sgst_total));
                g.drawString(df.format(sgst_total), 459 - intsgst1, yAxisChar);   
               
              
                int intcgst1= fm.stringWidth(df.format(cgst_total));
                g.drawString(df.format(cgst_total), 516 - intcgst1, yAxisChar);   
               
                
                 int intgross1= fm.stringWidth(df.format(gross_total));
                g.drawString(df.format(gross_total), 560 - intgross1, yAxisChar);
                
              
                // Terms 1 with Declaration 1 draws a terms box filled from
                // Global_2.S_TermsAndCondition, next to a declaration box. Terms 2 with
                // Declaration 1 draws only the declaration box, at the left edge.
                if (Global_2.Terms == 1 && Global_2.Declaration == 1) {
                    g.drawRoundRect(15, yAxisChar+83, 203, 60, 10, 10);
                    g.setFont(new Font("Sans Serif", Font.PLAIN, 7));
                    g.drawString("TERMS & CONDITIONS ",20, yAxisChar+92);
                    g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
                     String line1="1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. 2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. 3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser. 4. Any disputes against this subject to Ernakulum Jurisdiction only.";
                    InfineLib_2.drawString(g,Global_2.S_TermsAndCondition, 20 , yAxisChar+ 104, 200);
                    g.drawRoundRect(220, yAxisChar+83, 175, 60, 10, 10);
                     g.drawString("DECLARATION : ",227, yAxisChar+98);
                    g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
                     String line2="(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                     InfineLib_2.drawString(g,line2, 229, yAxisChar+104, 160);
                }
                 if (Global_2.Terms == 2 && Global_2.Declaration == 1) {
                    g.drawRoundRect(16, yAxisChar+83, 175, 60, 10, 10);
                     g.drawString("DECLARATION : ",18, yAxisChar+98);
                    g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
                     String line2="(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                     InfineLib_2.drawString(g,line2, 18, yAxisChar+104, 200);
                }

                g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
               // Resets the remaining sums, so the fields end at zero after the footer page.
               cgst_total=0;
               gross_total=0;
               sgst_total=0;
               total_total=0;
               disc_total=0;

            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Only moves the origin to the imageable area and draws nothing. Calling it on a Graphics that
     * header has already shifted would add a second translation.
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
     * Prints only when the user confirms the print dialog. A PrinterException from the job is
     * shown in a dialog.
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
     * Builds a test print of bill "1" with form type "3". The SQL strings take BILL_NO,
     * Prn_FormTypeId, COM_ID and FIN_ID at the moment they are concatenated, so the globals must
     * be set before the queries are built.
     */
    public static void main(String[] args) {
        // Makes the Metal look and feel use plain, not bold, fonts in the Swing dialogs.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.BILL_NO = "1";
        Global_2.Prn_FormTypeId = "3";

        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,"
                + "s.DUnit as DUnit,s.DQty as DQtwwy,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST,"
                + " s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, "
                + "s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, "
                + "s.SIGSTRs as IGSTRs,CASE cast( s.SIGST as float) WHEN 0 THEN "
                + "cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))"
                + "ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,"
                + "s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty from Salesdetails  s  "
                + "INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName"
                + " LEFT JOIN Category C ON C.CategoryId=Item.Category"
                + "  WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and"
                + " s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";

        // The sales query aliases DLNo as DriverDLNo, the column name print reads, and computes
        // GrandValue as GrandTotal plus TotalTax.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate"
                + " from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' "
                + "and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";

        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left"
                + " join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'"; 

        // Only the bank row flagged DefaultBnk '1' for the company is read; print uses the first
        // row returned.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
        // Constructed only after the globals and queries are set, since the constructor opens the
        // connection from Global_2 values.
        GST_A4_Auto_Footer Frm8 = new GST_A4_Auto_Footer();
        Frm8.Autoprint();

    }

}
