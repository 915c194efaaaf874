/*
 * Prints a sales return on an A4 page through Java's printing API: company, party, delivery and
 * bank details, an item table with SGST and CGST columns, and a summary with the amount in words.
 * Autoprint() stores the four SQL texts in Global_2 and hands this object to a PrinterJob, which
 * calls print() once per page index. Each print() call reloads the header data and fixes
 * pagination once from the detail row count. It then runs Navigation() to draw the page's rows and
 * build running totals in shared fields, and header() to draw the frame, show those totals and
 * reset them. Failures are reported in a message dialog.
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
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * All data read for a page lives in instance fields. pageBreaks and textLines are set only once,
 * so the page layout is fixed by the first print() call on an instance.
 */
public class GST_A4_SalesReturn_NIGST implements Printable {

    /**
     * Reads database dates as year-month-day; parse() accepts text that continues past the date,
     * such as a time part, and ignores the rest.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Output pattern for every date shown on the page: day-month-year.
     */
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Money format for the totals: at least one integer digit and exactly two decimals, so 5
     * prints as 5.00 and 0.5 as 0.50, with no grouping separators.
     */
    DecimalFormat df = new DecimalFormat("########0.00");

    /**
     * Database handle built in the constructor. query() prepares statements on its connection and
     * privilege() uses its stmt.
     */
    DbConn con;
    private PrintService[] printService;
    private String text;

    /**
     * Page being drawn, copied from print() so that Navigation() can pick its row range.
     */
    int pageIndex;
    /**
     * Start row of each page after the first. It is null until the first print() call and is never
     * rebuilt after that.
     */
    int[] pageBreaks;
    /**
     * Sized to the detail row count by initTextLines(). Its elements stay null and only its length
     * is used.
     */
    String[] textLines;
    int rowCount = 0;
    String Sdate;
    /**
     * Sales return values, filled by print() from Global_2.print_Sales. They stay null if that
     * query returns no row.
     */
    String SalesDate, SalesBillNo, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, DeliveryId, VehicleNo, DriverID, DriverName, DriverDLNo;
    /**
     * Company values from Global_2.print_head. StateCode already carries the "Code : " prefix.
     */
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;
    /**
     * Billed-to party. It starts as the PartyName on the return and is replaced, along with the
     * cust fields, when the customer lookup finds a row. Fields that are never filled print as
     * blank because of their empty defaults.
     */
    String CustomerName = "";
    String custAddress1 = "";
    String custAddress2 = "";
    String custPinCode = "";
    String custMobile = "";
    String custtelOffice = "";
    String custGSTIN = "";
    String custDLNo = "";
    String custCSTNo = "";
    String custState = "";
    String custStateCode = "";
    /**
     * Delivery-to party, filled only by the DeliveryId lookup in print(). With no lookup these
     * stay empty, yet the delivery box still draws its labels.
     */
    String DelCustomerName = "";
    String DelcustAddress1 = "";
    String DelcustAddress2 = "";
    String DelcustPinCode = "";
    String DelcustMobile = "";
    String DelcusttelOffice = "";
    String DelcustGSTIN = "";
    String DelcustDLNo = "";
    String DelcustCSTNo = "";
    String DelcustState = "";
    String DelcustStateCode = "";
    /**
     * Default bank of the company. These stay empty when no bank row has DefaultBnk '1'.
     */
    String BankName = "", Branch = "", AcNo = "", IFSC = "";

    /**
     * Each pair is a per-row value and its running total. Navigation() adds each row into the
     * totals and resets the qty, SaleRate and TaxableValue totals itself. header() resets the
     * total, disc, sgst, cgst and gross totals after showing them.
     */
    float disc_total = 0, disc = 0, qty_total = 0, qty = 0, total_total = 0, total = 0, sgst_total = 0, sgst = 0, Igst = 0, Igst_total = 0, cgst_total = 0, cgst = 0, gross_total = 0, gross = 0, MRP_total = 0, MRP = 0, MRP_GTotal = 0, SaleRate_total = 0, SaleRate = 0, TaxableValue_total = 0, TaxableValue = 0;

    /**
     * The InfineLib_2 settings are assigned before DbConn is created. privilege() needs con, so it
     * must run after that.
     */
    public GST_A4_SalesReturn_NIGST() {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        privilege();
        printService = PrinterJob.lookupPrintServices();

    }

    /**
     * PrinterJob calls this for page indices 0, 1, 2 and so on until it returns NO_SUCH_PAGE. The
     * print system may call it more than once for the same index, so each call redraws the whole
     * page from fresh queries.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        // Kept in a field for Navigation(), which reads it instead of taking a parameter.
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();
        try {
            System.out.println("print_Sales " + Global_2.print_Sales);
            // The bind order must match the placeholders of print_Sales: bill number, form type,
            // financial year, then company. The detail query binds company before year, so the two
            // calls differ.
            ResultSet rs_sales = query(Global_2.print_Sales, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.FIN_ID, Global_2.COM_ID);
            if (rs_sales.next()) {
                sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                // A null or unparsable date throws here, and the catch below ends the job with
                // NO_SUCH_PAGE.
                Sdate = sdf2.format(sdf1.parse(rs_sales.getString("SalesRtrnDate")));
                SalesDate = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                SalesBillNo = rs_sales.getString("SalesBillNo");
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                NetAmount = rs_sales.getString("NetAmount");
                FormPartyID = rs_sales.getString("PartyID");
                // PartyName from the return stays as the billed-to name when no customer lookup is
                // made.
                CustomerName = rs_sales.getString("PartyName");
                // A null DeliveryId is read as "". The check for "0" below is done on this
                // trimmed value.
                DeliveryId = rs_sales.getString("DeliveryId");
                DeliveryId = (DeliveryId == null) ? "" : DeliveryId.trim();
                VehicleNo = rs_sales.getString("VehicleNo");
                DriverID = rs_sales.getString("DriverID");
                DriverName = rs_sales.getString("DriverName");
                DriverDLNo = rs_sales.getString("DriverDLNo");
            }
            System.out.println("print_head " + Global_2.print_head);
            ResultSet rs_Header = query(Global_2.print_head, Global_2.COM_ID);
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
                StateCode = "Code : " + rs_Header.getString("SCode");
            }
            System.out.println("print_Bank " + Global_2.print_Bank);
            ResultSet rs_Bank = query(Global_2.print_Bank, Global_2.COM_ID);
            // Only the first default bank row is used.
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }

            // A null or '0' PartyID means no customer record, so the address fields keep their
            // defaults. Example: PartyID '0' leaves CustomerName as the PartyName read above.
            if (FormPartyID != null && !"0".equals(FormPartyID)) {
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                System.out.println(CustomerSql);
                ResultSet rs_Customer = query(CustomerSql, FormPartyID);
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
             // The delivery lookup is skipped only for '0'. An empty DeliveryId is still bound as
             // '' in the query.
             if(DeliveryId != null && !"0".equals(DeliveryId)){
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                System.out.println(CustomerSql);
                ResultSet rs_Customer = query(CustomerSql, DeliveryId);
                if(rs_Customer.next()){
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
             
            
            // Pagination is worked out only once, from the detail row count, at 12 rows per page.
            // Example: 30 rows gives (30-1)/12 = 2 breaks at [12, 24], so there are pages 0..2.
            // With 12 rows there are 0 breaks and a single page.
            if (pageBreaks == null) {
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                int linesPerPage = 12;
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }
            // Returning NO_SUCH_PAGE tells PrinterJob the document has ended. With breaks [12, 24]
            // the last page index is 2, so index 3 stops the job.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }

            // Order matters. Navigation() draws on a copy moved to the imageable origin and sums the
            // page's rows; header() then translates the Graphics itself and draws those totals.
            // footer() translates a second time, but nothing is drawn after it.
            Graphics gNav = g.create();
            ((Graphics2D) gNav).translate(pf.getImageableX(), pf.getImageableY());
            Navigation(gNav, pf);
            gNav.dispose();
            header(g, pf);
            footer(g, pf);

        } catch (Exception ex) {
            // Any failure, including an SQL error or a bad date, shows its message and ends the
            // job at this page.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        return PAGE_EXISTS;
    }

    /**
     * Binds each parameter as a string at positions 1, 2 and on, in argument order. String.valueOf
     * turns a null argument into the text "null". The result is scroll-insensitive, so callers can
     * use last() and beforeFirst() to count rows before reading them.
     */
    private ResultSet query(String sql, Object... params) throws SQLException {
        PreparedStatement ps = con.connection.prepareStatement(sql, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        for (int i = 0; i < params.length; i++) {
            ps.setString(i + 1, String.valueOf(params[i]));
        }
        return ps.executeQuery();
    }

    /**
     * Reads Thankyou from every row of privilege and keeps the last one in Global_2.ThankYou. With
     * no rows, the global keeps its previous value. Errors only show a dialog, so construction
     * carries on.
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

    // Draws the text in chunks of 28 characters, one below the other
    private void drawString(Graphics g, String text, int x, int y) {
        // Example: a 60-character text splits into chunks of 28, 28 and 4, drawn at y-3, y+4 and
        // y+11. The \G lookbehind cuts after every 28th character, and an empty text yields one
        // empty chunk.
        y -= 10;
        for (String line : text.split("(?<=\\G.{28})")) {
            y += 7;
            g.drawString(line, x, y);
        }
    }

    /**
     * Draws everything except the item rows: company block, title and invoice numbers, party
     * boxes, table frame and column lines, summary box, signature and terms. It translates g
     * itself to the imageable origin, so it must get the untranslated Graphics. It expects
     * Navigation() to have filled this page's totals first. Any exception shows a dialog and
     * leaves the rest of the page undrawn.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            int lineHeight = fm.getHeight();
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            // GST is set to 1 right before the check, so the GSTIN and FSSAI lines below are
            // considered on every page.
            Global_2.GST = 1;

            if (Global_2.GST == 1) {
                g.setFont(new java.awt.Font("Sans Serif", 0, 10));
                // GSTIN and FSSAINo are null when the company query found no row; their lines are
                // then skipped.
                if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) {
                    g.drawString("GSTIN  :" + GSTIN, 15, 30);
                }
                if (FSSAINo != null && !FSSAINo.isEmpty() && !FSSAINo.equalsIgnoreCase("0")) {
                    g.drawString("FSSAI No:" + FSSAINo, 15, 45);
                }
                g.setFont(new java.awt.Font("Sans Serif", 0, 11));
            }
            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 20));
            // Only the 30-point bold font applies to the company name; the 20-point setting just
            // before it is replaced at once.
            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 30));
            InfineLib_2.drawCenteredString(ComName, 590, 100, g);
            g.setFont(new java.awt.Font("Sans Serif", 0, 10));
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 590, 164, g);
            InfineLib_2.drawCenteredString(State + " - " + StateCode + " " + Email, 590, 185, g);
            InfineLib_2.drawCenteredString(PhOff + ", " + Mobile, 590, 210, g);
            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 11));
            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 13));
            Global_2.FormName = "SALES RETURN";
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 590, 260, g);
            // Inv.No prints the bill number requested through Global_2, not a column read from the
            // return.
            g.drawString("Inv.No  : " + Global_2.BILL_NO, 20, 156);
            g.drawString("Inv.Date: " + Sdate, 20, 176);
            // A null SalesBillNo throws here, and the catch stops the rest of the header. A blank
            // one just hides the original invoice lines.
            if (!SalesBillNo.trim().isEmpty()) {
                g.setFont(new java.awt.Font("Sans Serif", 0, 11));
                g.drawString("Original Inv. No  :" + SalesBillNo, 430, 156);
                g.drawString("Original Inv. Date:" + SalesDate, 430, 176);
            }

            g.setFont(new java.awt.Font("Sans Serif", 0, 10));
            g.drawString("Details of Receiver(Billed to)", 18, 198);
            g.drawLine(18, 200, 144, 200);

            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 10));
            g.drawString(CustomerName, 18, 209);
            g.setFont(new java.awt.Font("Sans Serif", 0, 10));
            g.drawString(custAddress1, 18, 220);
            g.drawString(custAddress2 + " - " + custPinCode, 18, 230);
            g.drawString("Ph: " + custMobile + " - " + custtelOffice, 18, 240);
            g.setFont(new java.awt.Font("Sans Serif", 0, 8));
            // A null, blank or '0' GSTIN prints only the state name and code.
            if (custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")) {
                g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 18, 250);
            } else {
                g.drawString(custState + "  " + custStateCode, 18, 250);
            }

            g.setFont(new java.awt.Font("Sans Serif", 0, 10));
            // Global_2.Vehicle and S_Bank choose the box layout. Vehicle 2 with S_Bank 1 gives the
            // billed-to box plus a bank box. Vehicle 1 with S_Bank 1 and a non-empty DeliveryId
            // gives billed-to, delivery-to and vehicle boxes, with the bank lines moved up.
            // Vehicle 1 with S_Bank 2 gives billed-to plus a vehicle box. Any other mix draws no
            // boxes here.
            if (Global_2.Vehicle == 2 && Global_2.S_Bank == 1) {
                g.drawRoundRect(12, 188, 357, 65, 10, 10);
                g.drawRoundRect(372, 188, 194, 65, 10, 10);
                g.drawString("Bank ", 374, 209);
                g.drawString(": " + BankName, 435, 209);
                g.drawString("A/c No", 374, 224);
                g.drawString(": " + AcNo, 435, 224);
                g.drawString("IFS Code", 374, 240);
                g.drawString(": " + IFSC, 435, 240);
            } else if (Global_2.Vehicle == 1 && Global_2.S_Bank == 1 && !DeliveryId.isEmpty()) {

                g.drawRoundRect(12, 188, 175, 65, 10, 10);
                g.drawRoundRect(190, 188, 176, 65, 10, 10);
                g.drawRoundRect(369, 188, 197, 65, 10, 10);

                g.drawString("Veh.No", 374, 209);
                g.drawString(": " + VehicleNo, 435, 209);
                g.drawString("Driver", 374, 224);
                g.drawString(": " + DriverName, 435, 224);
                g.drawString("DL. No", 374, 240);
                g.drawString(": " + DriverDLNo, 435, 240);
                 g.setFont(new java.awt.Font("Sans Serif", 0, 10));
                g.drawString("Details of Receiver(Delivery to)", 196, 198);

                g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 9));
                g.drawString(DelCustomerName, 196, 209);
                g.setFont(new java.awt.Font("Sans Serif", 0, 7));
                g.drawString(DelcustAddress1, 196, 220);
                g.drawString(DelcustAddress2 + " - " + DelcustPinCode, 196, 230);
                g.drawString("Ph: " + DelcustMobile + " - " + DelcusttelOffice, 196, 240);
                if (DelcustGSTIN != null && !DelcustGSTIN.isEmpty() && !DelcustGSTIN.equalsIgnoreCase("0")) {
                    g.drawString("GSTIN : " + DelcustGSTIN + "  " + DelcustState + " " + DelcustStateCode, 196, 250);
                } else {
                    g.drawString(DelcustState + " " + DelcustStateCode, 196, 250);
                }

                // Bank lines are drawn on the right at y 116 to 136, above the boxes, because the
                // third box holds the vehicle details.
                g.drawString("Bank ", 445, 116);
                g.drawString(": " + BankName, 487, 116);
                g.drawString("A/c No", 445, 126);
                g.drawString(": " + AcNo, 487, 126);
                g.drawString("IFS Code", 445, 136);
                g.drawString(": " + IFSC, 487, 136);

            } else if (Global_2.Vehicle == 1 && Global_2.S_Bank == 2) {
                g.drawRoundRect(12, 188, 357, 65, 10, 10);
                g.drawRoundRect(372, 188, 194, 65, 10, 10);
                g.drawString("Veh.No", 374, 209);
                g.drawString(": " + VehicleNo, 435, 209);
                g.drawString("Driver", 374, 224);
                g.drawString(": " + DriverName, 435, 224);
                g.drawString("DL. No", 374, 240);
                g.drawString(": " + DriverDLNo, 435, 240);
            }

            // Column headings. The vertical lines below mark the column edges that Navigation()
            // aligns its numbers against; for example, Qty is right-aligned to 269, just inside
            // the line at 272.
            g.setFont(new java.awt.Font("Sans Serif", 0, 11));
            g.drawString("S.", 13, 270);
            g.drawString("N", 13, 280);
            g.drawString("Commodity", 55, 277);
            g.drawString("HSN", 211, 277);
            g.drawString("Qty", 250, 277);
            g.drawString("Price", 277, 277);
            g.drawString("Total", 311, 277);
            g.drawString("Disc", 347, 277);
            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 9));
            g.drawString("Taxable", 374, 270);
            g.setFont(new java.awt.Font("Sans Serif", 0, 10));
            g.drawString("Value", 374, 280);
            g.setFont(new java.awt.Font("Sans Serif", 0, 11));
            g.drawString("SGST", 420, 270);
            g.drawString("%", 415, 285);
            g.drawString("Amt", 435, 285);
            g.drawString("CGST", 480, 270);
            g.drawString("%", 474, 285);
            g.drawString("Amt", 490, 285);
            g.drawString("Gross", 530, 270);
            g.drawString("Total", 530, 280);
            g.drawLine(408, 272, 522, 272);
            g.drawLine(12, 287, 566, 287);
            g.drawRoundRect(12, 257, 554, 295, 10, 10);

            // The serial column line stops at 538 while the others run to 552. This leaves room
            // for the E&OE text in the sums row, where Navigation() prints its column sums at y
            // 550.
            g.drawLine(25, 257, 25, 538);
            g.drawLine(207, 257, 207, 552);
            g.drawLine(244, 257, 244, 552);
            g.drawLine(272, 257, 272, 552);
            g.drawLine(307, 257, 307, 552);
            g.drawLine(342, 257, 342, 552);
            g.drawLine(373, 257, 373, 552);
            g.drawLine(408, 257, 408, 552);
            g.drawLine(430, 272, 430, 552);
            g.drawLine(465, 257, 465, 552);
            g.drawLine(487, 272, 487, 552);
            g.drawLine(522, 257, 522, 552);
            g.drawLine(12, 538, 566, 538);
            g.setFont(new java.awt.Font("Sans Serif", 0, 11));
            g.drawString("E&OE", 18, 550);

            g.drawString("Amount in words  ", 100, 575);
            // Example: "1250.50" gives 1250 rupees and 50 paise; a NetAmount with no '.' gives 0 paise.
            String amt = NetAmount;
            String str2 = "";
            numberToWord w = new numberToWord();

            g.drawRoundRect(12, 556, 275, 92, 10, 10);

            g.drawRoundRect(293, 556, 273, 92, 10, 10);

            // Integer.parseInt needs a plain integer part. A NetAmount such as ".5", or a null
            // one, throws, and the catch skips the rest of the header.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            String str1 = w.convert(rupees);
            str1 += " Rupees ";
            // Paise are the first two digits after the point. "10.5" gives 50 paise.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;

            // Zero paise, as from "10." or "10.00", drops the "and ... Paise" part, so the text
            // ends "Rupees  Only".
            if (paise != 0) {
                str2 += " and";
                str2 += " " + w.convert(paise);
                str2 += " Paise";
            }
            g.setFont(new java.awt.Font("Sans Serif", 2, 10));

            String line3 = str1 + str2 + " Only";
            InfineLib_2.drawString(g, line3, 19, 593, 270);

            // These totals are the running sums of this page's rows, as Navigation() runs before
            // header().
            int intgross = fm.stringWidth(df.format(total_total));
            // Each number is right-aligned by subtracting its width from x=562. Widths come from
            // fm, the 10-point Serif metrics, while the text is drawn in the current Sans Serif
            // font.
            g.drawString(df.format(total_total), 562 - intgross, 567);
            g.drawString("Total Amount before", 301, 567);
            g.drawString(":", 420, 567);

            int intsgst = fm.stringWidth(df.format(sgst_total));
            g.drawString(df.format(sgst_total), 562 - intsgst, 579);
            g.drawString("Add SGST", 301, 579);
            g.drawString(":", 420, 579);

            int intcgst = fm.stringWidth(df.format(cgst_total));
            g.drawString(df.format(cgst_total), 562 - intcgst, 593);
            g.drawString("Add CGST", 301, 593);
            g.drawString(":", 420, 593);

            int intdisc = fm.stringWidth(df.format(disc_total));
            g.drawString(df.format(disc_total), 562 - intdisc, 607);
            g.drawString("Total Disc", 301, 607);
            g.drawString(":", 420, 607);

            // Roundoff and NetAmount are drawn as stored, without the df formatting used for the
            // computed totals.
            int intrountoff = fm.stringWidth(Roundoff);
            g.drawString(Roundoff, 562 - intrountoff, 621);
            g.drawString("Rountoff", 301, 621);
            g.drawString(":", 420, 621);

            g.drawString(":", 420, 635);

            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 10));

            int intnetamount = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 562 - intnetamount, 635);
            g.drawString("Total Amount After", 301, 635);

            g.setFont(new java.awt.Font("Sans Serif", 2, 10));
            g.drawRoundRect(383, 654, 183, 75, 10, 10);
            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 10));
            // The company line ends near x=526, and the signatory lines start at 540 minus the
            // same width, so they move left as the company name grows.
            int intCompName = fm.stringWidth("For " + ComName);
            g.drawString("For " + ComName, 526 - intCompName, 663);
            g.setFont(new java.awt.Font("Sans Serif", 0, 10));
            g.setFont(new java.awt.Font("Sans Serif", 0, 10));
            int intSign = fm.stringWidth("For " + ComName);
            g.drawString("Authorised Signatory", 540 - intSign, 705);
            g.drawString("(with Status & Seal)", 540 - intSign, 717);

            // Terms 1 with Declaration 1 draws both boxes, taking the terms text from
            // Global_2.S_TermsAndCondition. Terms 2 with Declaration 1 draws only the declaration.
            // Any other mix draws neither box.
            if (Global_2.Terms == 1 && Global_2.Declaration == 1) {
                g.drawRoundRect(12, 654, 205, 75, 10, 10);
                g.drawRoundRect(220, 654, 160, 75, 10, 10);
                g.setFont(new java.awt.Font("Sans Serif", 0, 8));
                g.drawString("TERMS & CONDITIONS ", 20, 663);
                g.setFont(new java.awt.Font("Sans Serif", 0, 6));
                String line1 = "1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. 2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. 3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser. 4. Any disputes against this subject to Ernakulum Jurisdiction only.";
                InfineLib_2.drawString(g, Global_2.S_TermsAndCondition, 20, 678, 200);
                g.drawString("DECLARATION : ", 227, 661);
                g.setFont(new java.awt.Font("Sans Serif", 0, 6));
                String line2 = "(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                InfineLib_2.drawString(g, line2, 229, 670, 150);
            }
            if (Global_2.Terms == 2 && Global_2.Declaration == 1) {
                g.drawRoundRect(12, 654, 220, 75, 10, 10);
                g.drawString("DECLARATION : ", 18, 663);
                g.setFont(new java.awt.Font("Sans Serif", 0, 6));
                String line2 = "(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                InfineLib_2.drawString(g, line2, 18, 678, 200);

            }

            g.setFont(new java.awt.Font("Sans Serif", 0, 9));
            // ThankYou was loaded by privilege() in the constructor.
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1500, g);
            InfineLib_2.drawCenteredString(Website, 590, 1520, g);

            // These totals are reset after the summary box is drawn. Navigation() then builds them
            // up again on the next call.
            cgst_total = 0;
            gross_total = 0;
            sgst_total = 0;
            total_total = 0;
            disc_total = 0;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Counts the detail rows once, by moving to the last row and reading its number, then
     * allocates textLines with that length; Navigation() reads the rows again. Example: 30 rows
     * give a 30-slot array and, in print(), breaks at 12 and 24. With no rows the array is empty
     * and (0-1)/12 truncates to 0, giving one page with an empty table.
     */
    private void initTextLines(Graphics g) {
        try {
            if (textLines == null) {
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                ResultSet rslt = query(Global_2.print_Salesdetails, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.COM_ID, Global_2.FIN_ID);
                int rowSize = 0;
                rslt.last();
                rowSize = rslt.getRow();
                rslt.beforeFirst();
                // Closing the statement also closes this result set, and nothing more is read from
                // it.
                rslt.getStatement().close();
                int numLines = rowSize;
                textLines = new String[numLines];
                System.out.println("textLines-" + textLines);
            }
        } catch (Exception ex) {
            // On failure textLines stays null. print() then fails on its length and ends the job.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Draws this page's item rows and the column sums row, using the pageIndex and pageBreaks set
     * by print(). It reruns the detail query, copies every row into a string matrix, and draws
     * only rows start to end-1. It expects g to be already moved to the imageable origin. It
     * leaves the total, disc, sgst, cgst and gross totals set for header().
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            int lineHeight = fm.getHeight();
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            // Example with breaks [12, 24]: page 0 covers rows 0-11, page 1 covers rows 12-23, and
            // page 2 covers rows 24 to the end.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            // print() has already rejected indexes beyond pageBreaks.length, so both lookups stay
            // in range.
            int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];
            ResultSet rslt = query(Global_2.print_Salesdetails, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.COM_ID, Global_2.FIN_ID);
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            // Column indexes follow the SELECT order of print_Salesdetails set in Autoprint(): 0
            // slno, 4 ItemName, 5 to 8 DUnit, DQty, DUnit1, DQty1, 10 SGST, 11 CGST, 15 SalesRate,
            // 16 Qty with unit name, 17 Total, 18 Disc, 20 TaxableValue, 21 SGSTRs, 22 CGSTRs, 24
            // GrandTotal, 28 Com_Code, 29 sQty. Changing that SELECT shifts these indexes.
            String[][] arr = new String[rowSize][columnSize];
            // Copying stops at the end of the result or at rowSize, whichever comes first.
            for (int i = 0; rslt.next() && i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }
            rslt.getStatement().close();
            int yAxisChar = 297;
            g.setFont(new java.awt.Font("Serif", Font.PLAIN, 9));
            // A null or non-numeric cell in a parsed column throws. The catch then shows a dialog,
            // and the remaining rows and the sums row are not drawn.
            for (int line = start; line < end; line++) {
                g.drawString(arr[line][0], 17, yAxisChar);
                g.drawString(" ", 50, yAxisChar);
                String line1 = arr[line][4].toString().toUpperCase();
                InfineLib_2.drawString(g, line1, 27, yAxisChar, 150);
                String DQty = arr[line][6].toString();
                String DQty1 = arr[line][8].toString();
                String DUnit = arr[line][5].toString();
                String DUnit1 = arr[line][7].toString();
                // '0' means no pack quantity or unit and prints as blank. Example: DQty 2, DUnit
                // Box, DQty1 10 and DUnit1 Pcs give "( 2 Box * 10 Pcs )"; if all four are '0',
                // only spaces are drawn.
                if (DQty.equals("0")) {
                    DQty = "";
                } else {
                    DQty = "( " + DQty;
                }
                if (DQty1.equals("0")) {
                    DQty1 = "";
                } else {
                    DQty1 = "* " + DQty1;
                }
                if (DUnit.equals("0")) {
                    DUnit = "";
                }
                if (DUnit1.equals("0")) {
                    DUnit1 = "";
                } else {
                    DUnit1 = DUnit1 + " )";
                }
                g.drawString(DQty + " " + DUnit + " " + DQty1 + " " + DUnit1, 32, yAxisChar + 10);

                g.setFont(new java.awt.Font("Serif", Font.PLAIN, 8));
                // Com_Code fills the HSN column in a smaller 8-point font; the font then goes back
                // to 9-point for the numbers.
                g.drawString(arr[line][28], 209, yAxisChar);
                g.setFont(new java.awt.Font("Serif", Font.PLAIN, 9));
                // The shown quantity joins the number and unit name in SQL, so it cannot be
                // parsed. The sum uses the bare sQty at index 29 instead.
                int intQty = fm.stringWidth(arr[line][16]);
                g.drawString(arr[line][16], 269 - intQty, yAxisChar);
                // Only positive values add to a total; a zero or negative entry is drawn but
                // counts as 0. Example: a Disc of "-2.5" prints but leaves disc_total unchanged.
                if (Float.parseFloat(arr[line][29]) > 0) {
                    qty = Float.parseFloat(arr[line][29]);
                } else {
                    qty = 0;
                }
                qty_total = qty_total + qty;
                int intSalesRate = fm.stringWidth(arr[line][15]);
                g.drawString(arr[line][15], 304 - intSalesRate, yAxisChar);
                if (Float.parseFloat(arr[line][15]) > 0) {
                    SaleRate = Float.parseFloat(arr[line][15]);
                } else {
                    SaleRate = 0;
                }
                // SaleRate_total sums the unit prices of the page's rows, not price times
                // quantity.
                SaleRate_total = SaleRate_total + SaleRate;
                int intTotal = fm.stringWidth(arr[line][17]);
                g.drawString(arr[line][17], 339 - intTotal, yAxisChar);
                if (Float.parseFloat(arr[line][17]) > 0) {
                    total = Float.parseFloat(arr[line][17]);
                } else {
                    total = 0;
                }
                total_total = total_total + total;

                qty = 0;
                MRP = 0;
                total = 0;
                int intDisc = fm.stringWidth(arr[line][18]);
                g.drawString(arr[line][18], 370 - intDisc, yAxisChar);
                if (Float.parseFloat(arr[line][18]) > 0) {
                    disc = Float.parseFloat(arr[line][18]);
                } else {
                    disc = 0;
                }
                disc_total = disc_total + disc;

                disc = 0;
                SaleRate = 0;
                int intValue = fm.stringWidth(arr[line][20]);
                g.drawString(arr[line][20], 405 - intValue, yAxisChar);
                if (Float.parseFloat(arr[line][20]) > 0) {
                    TaxableValue = Float.parseFloat(arr[line][20]);
                } else {
                    TaxableValue = 0;
                }
                TaxableValue_total = TaxableValue_total + TaxableValue;

                TaxableValue = 0;
                // '%' is removed from the rate before measuring and drawing, so the right edge at
                // x=427 matches the text shown.
                int intSGST = fm.stringWidth(arr[line][11].replaceAll("%", ""));
                g.drawString(arr[line][11].replaceAll("%", ""), 427 - intSGST, yAxisChar);

                int intSGSTRs = fm.stringWidth(arr[line][22]);
                g.drawString(arr[line][22], 462 - intSGSTRs, yAxisChar);
                if (Float.parseFloat(arr[line][22]) > 0) {
                    sgst = Float.parseFloat(arr[line][22]);
                } else {
                    sgst = 0;
                }
                sgst_total = sgst_total + sgst;

                sgst = 0;
                int intCGST = fm.stringWidth(arr[line][10].replaceAll("%", ""));
                g.drawString(arr[line][10].replaceAll("%", ""), 484 - intCGST, yAxisChar);
                int intCGSTRs = fm.stringWidth(arr[line][21]);
                g.drawString(arr[line][21], 519 - intCGSTRs, yAxisChar);
                if (Float.parseFloat(arr[line][21]) > 0) {
                    cgst = Float.parseFloat(arr[line][21]);
                } else {
                    cgst = 0;
                }
                cgst_total = cgst_total + cgst;

                cgst = 0;
                int intGT = fm.stringWidth(arr[line][24]);
                g.drawString(arr[line][24], 563 - intGT, yAxisChar);
                if (Float.parseFloat(arr[line][24]) > 0) {
                    gross = Float.parseFloat(arr[line][24]);
                } else {
                    gross = 0;
                }
                gross_total = gross_total + gross;

                gross = 0;
                // Each row takes 20 units. At 12 rows per page starting at y=297, the last row
                // sits at y=517, its units line at 527, above the table's bottom line at 538.
                yAxisChar += 20;
            }

            // qty, SaleRate and TaxableValue totals are reset after drawing. The total, disc,
            // sgst, cgst and gross totals are kept so that header(), which runs next, shows them
            // before it resets them.
            int intqty = fm.stringWidth(df.format(qty_total));
            // The sums row sits at y=550, below the row area. Each figure is right-aligned to the
            // same x as its column's rows.
            g.drawString(df.format(qty_total), 269 - intqty, 550);
            qty_total = 0;
            int intSaleRate = fm.stringWidth(df.format(SaleRate_total));
            g.drawString(df.format(SaleRate_total), 304 - intSaleRate, 550);
            SaleRate_total = 0;

            int inttotal = fm.stringWidth(df.format(total_total));
            g.drawString(df.format(total_total), 339 - inttotal, 550);
            int intdisc = fm.stringWidth(df.format(disc_total));
            g.drawString(df.format(disc_total), 370 - intdisc, 550);

            int intTaxableValue = fm.stringWidth(df.format(TaxableValue_total));
            g.drawString(df.format(TaxableValue_total), 405 - intTaxableValue, 550);
            TaxableValue_total = 0;

            int intnetamount = fm.stringWidth(NetAmount);

            int intsgst = fm.stringWidth(df.format(sgst_total));
            g.drawString(df.format(sgst_total), 462 - intsgst, 550);
            int intcgst = fm.stringWidth(df.format(cgst_total));
            g.drawString(df.format(cgst_total), 519 - intcgst, 550);
            int intgross = fm.stringWidth(df.format(gross_total));
            g.drawString(df.format(gross_total), 563 - intgross, 550);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Only moves g by the imageable offset once more. The transform change stays on g, so anything
     * drawn after this call in print() would be offset twice.
     */
    public void footer(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Stores the detail, return, company and bank SQL in Global_2, where print() and Navigation()
     * read them. It then shows the print dialog and prints only if the user confirms. Errors from
     * job.print() show a dialog here; errors inside print() are handled there.
     */
    public void Autoprint() {
        // TaxableValue is Total minus Disc. GrandTotal adds the CGST and SGST amounts when SIGST
        // is 0, or the IGST amount otherwise, each rounded to two decimals. Bound as Billno,
        // FormType, Companyid, FinYearId.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  s.SIGST  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty from SalesReturn_Details  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno=? and s.FormType=?  and s.Companyid = ? and s.FinYearId = ? order by s.slno";
        // Bound as Billno, FormType, FinYearId, Companyid. The driver's DLNo column is read under
        // the alias DriverDLNo.
        Global_2.print_Sales = "select SalesRtrnDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,SalesDate,SalesBillNo,EditFlag,CurrentDate from SalesReturn  WHERE Billno=? and FormType=? and FinYearId = ? and Companyid = ? ";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId=?";
        // Only banks flagged DefaultBnk '1' are candidates, and print() takes the first one.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId=?";

        PrinterJob job = PrinterJob.getPrinterJob();

        job.setPrintable(this);
        // printDialog() returns false when the user cancels, and then nothing is printed.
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
     * Standalone launcher that fixes bill 1 of form type 3 and prints it. The other Global_2
     * values the queries bind, such as FIN_ID and COM_ID, and the connection settings are used as
     * they stand.
     */
    public static void main(String[] args) {
        // Turns off bold Metal fonts for the Swing dialogs.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.BILL_NO = "1";
        Global_2.Prn_FormTypeId = "3";
        GST_A4_SalesReturn_NIGST Frm8 = new GST_A4_SalesReturn_NIGST();
        Frm8.Autoprint();
    }
}
