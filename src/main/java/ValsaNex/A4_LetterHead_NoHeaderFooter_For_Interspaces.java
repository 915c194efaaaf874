/*
 * Prints one sales invoice on A4 pages through the Java printing API, reading the bill, company,
 * default bank, customer and delivery party from the database. Autoprint puts the four SQL texts
 * into Global_2 and starts a print job, which then calls print one or more times for each page
 * index. Each print call reloads the header data and splits the detail rows into pages of eight on
 * its first run. It then calls header before Navigation, because header moves the graphics origin
 * that Navigation's coordinates depend on. Navigation draws the current page's rows and a page
 * total row, and on the last page a summary with bank details and the amount in words, using
 * running-sum fields that CGST_SGST_TAX_Footer refills with whole-invoice totals.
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
 * Instances hold all invoice data in fields filled during print; pageBreaks and textLines are
 * computed once per object and never cleared, so one object serves one invoice.
 */
public class A4_LetterHead_NoHeaderFooter_For_Interspaces implements Printable {

    /**
     * sdf1 reads the database dates in year-month-day form; sdf2 rewrites them as day-month-year
     * for the printed invoice and PO dates.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");

    /**
     * Always two decimals and no grouping separator, so 1234.5 prints as "1234.50"; every total
     * printed by Navigation goes through it.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * Font family for most labels; it is static and public, so changing it affects every instance.
     */
    public static String StrFontStyle = "Arial";
    DbConn con;
    private PrintService[] printService;
    private String text;
    /**
     * Copy of the page index passed to print, read by header and Navigation to pick their row
     * range.
     */
    int pageIndex;
    /**
     * Null until the first print call; entry b is the first detail-row index of page b+1, so a
     * 20-row bill gives {8, 16}.
     */
    int pageBreaks[];  // array of page break line positions.
    /**
     * Only the array's length is read; if the row count query fails it stays null, and print then
     * fails and ends the job.
     */
    String textLines[];   // sized to the number of detail rows
    int rowCount = 0;
    String Sdate;
    String NetAmount;
    String Roundoff;
    String GrandTotal;
    String AddDiscount;
    String TotalTax;
    String FormPartyID;
    String VehicleNo = "";
    String DriverID;
    String DriverName = "";
    String DriverDLNo = "";
    String ComName;
    String Add1;
    String Add2;
    String Add3;
    String Pincode;
    String Email;
    String PhOff;
    String Mobile;
    String Website;
    String GSTIN;
    String FSSAINo;
    String DLNo;
    String PONo;
    String PODate;
    String CSTNo;
    String State;
    String StateCode;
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
    String DeliveryId;
    String DelName = "";
    String DelAddress1 = "";
    String DelAddress2 = "";
    String DelPinCode = "";
    String DelMobile = "";
    String DeltelOffice = "";
    String DelGSTIN = "";
    String DelDLNo = "";
    String DelCSTNo = "";
    String DelState = "";
    String DelStateCode = "";
    String BankName = "";
    String Branch = "";
    String AcNo = "";
    String IFSC = "";
    /**
     * Scratch values and running totals; Navigation adds the current page's rows into the *_total
     * fields, and CGST_SGST_TAX_Footer overwrites them with whole-invoice sums, so within one page
     * the first must run before the second.
     */
    float disc_total = 0, disc = 0;
    float qty_total = 0, qty = 0;
    float total_total = 0, total = 0;
    float sgst_total = 0, sgt = 0;
    float cgt = 0;
    float sgst = 0;
    float Igst = 0, Igst_total = 0;
    float cgst_total = 0;
    float cgst = 0;
    float gross_total = 0;
    float gross = 0;
    float MRP_total = 0, MRP = 0;
    float MRP_GTotal = 0;
    float SaleRate_total = 0, SaleRate = 0;
    float TaxableValue_total = 0, TaxableValue = 0;

    /**
     * Copies the connection settings from Global_2 into InfineLib_2 before the DbConn is built,
     * then reads the thank-you text, which needs that connection.
     */
    public A4_LetterHead_NoHeaderFooter_For_Interspaces() {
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
        // Stored in a field because header and Navigation take no index argument.
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        metrics.getHeight();

        try {
            System.out.println("print_Sales " + Global_2.print_Sales);
            // Parameters bind in this query's placeholder order: bill number, form type, financial
            // year, company. Only the first sales row is read; if none matches, the fields keep
            // their earlier values.
            ResultSet rs_sales = prepare(Global_2.print_Sales, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.FIN_ID, Global_2.COM_ID).executeQuery();
            if (rs_sales.next()) {
                // SimpleDateFormat.parse reads only the leading year-month-day part it needs, so a
                // longer timestamp text also converts; the result is kept as day-month-year text.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate = ds2;
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                NetAmount = rs_sales.getString("NetAmount");
                FormPartyID = rs_sales.getString("PartyID");
                DeliveryId = rs_sales.getString("DeliveryId");
                // PartyName from the bill is the fallback customer name; the Customer lookup below
                // replaces it when the bill carries a customer id and that row exists.
                CustomerName = rs_sales.getString("PartyName");
                VehicleNo = rs_sales.getString("VehicleNo");
                DriverID = rs_sales.getString("DriverID");
                DriverName = rs_sales.getString("DriverName");
                PONo = rs_sales.getString("PONo");
                // The Autoprint query substitutes SalesDate when PODate is null, so this parse
                // still gets a date text in that case.
                PODate = sdf2.format(sdf1.parse(rs_sales.getString("PODate")));
            }

            System.out.println("print_head " + Global_2.print_head);
            // Only the first company row is used. Later header drawing skips a null GSTIN or
            // FSSAINo.
            ResultSet rs_Header = prepare(Global_2.print_head, Global_2.COM_ID).executeQuery();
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
                StateCode = rs_Header.getString("SCode");
            }

            System.out.println("print_Bank " + Global_2.print_Bank);
            // The Autoprint query picks only the company's bank flagged as default; if none exists
            // the bank fields stay empty strings.
            ResultSet rs_Bank = prepare(Global_2.print_Bank, Global_2.COM_ID).executeQuery();
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");

            }

            // A null or "0" party id skips the lookup, leaving the receiver address fields as they
            // were, which is empty on first use.
            if (FormPartyID != null && !"0".equals(FormPartyID)) {
                // ISNULL turns a missing state join into a single space, so custState and
                // custStateCode are never null after a found row; the other columns may be.
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,"
                        + "GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode "
                        + "from Customer C LEFT JOIN State S ON C.State=S.StateId "
                        + " where CustomerId=?";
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
            // Same query keyed by the delivery id fills the consignee block; without a delivery id
            // that block prints with empty values.
            if (DeliveryId != null && !"0".equals(DeliveryId)) {
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,"
                        + "GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode "
                        + "from Customer C LEFT JOIN State S ON C.State=S.StateId "
                        + " where CustomerId=?";
                System.out.println("Delivery==" + CustomerSql);
                System.out.println("123456789");
                PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
                ps_Customer.setString(1, DeliveryId);
                ResultSet rs_Customer = ps_Customer.executeQuery();
                if (rs_Customer.next()) {
                    DelName = rs_Customer.getString("CustomerName");
                    DelAddress1 = rs_Customer.getString("Address1");
                    DelAddress2 = rs_Customer.getString("Address2");
                    DelPinCode = rs_Customer.getString("PinCode");
                    DelMobile = rs_Customer.getString("Mobile");
                    DeltelOffice = rs_Customer.getString("telOffice");
                    DelGSTIN = rs_Customer.getString("GSTIN");
                    DelDLNo = rs_Customer.getString("DLNo");
                    DelState = rs_Customer.getString("SName");
                    DelStateCode = rs_Customer.getString("SCode");

                }

            }
            // Paging is decided only on the first call; later calls, including repeat calls for
            // the same page index, reuse it.
            if (pageBreaks == null) {
                initTextLines(g);
                int linesPerPage = 0;
                int numBreaks = 0;
                System.out.println("rowCount1-" + textLines.length);
                // Eight rows fit Navigation's layout: rows start at y 343 and step 20, so the
                // eighth baseline is 483, just above the total row at 490.
                linesPerPage = 8;
                // Subtracting one stops an exact multiple from adding an empty page: 16 rows gives
                // 15/8 = 1 break at 8, two pages; 17 rows gives breaks at 8 and 16, three pages;
                // zero rows gives -1/8 = 0 in Java integer division, one page.
                numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }
            // There are pageBreaks.length + 1 pages, so indexes 0 through pageBreaks.length exist;
            // NO_SUCH_PAGE past that ends the job.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;

            }
            // header must run first: it translates the origin to the printable area, and
            // Navigation draws in those translated coordinates.
            header(g, pf);
            Navigation(g, pf);
            footer(g, pf);

        } catch (Exception ex) {
            // Any failure shows its message and reports no such page, which stops printing at this
            // page.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }


        return PAGE_EXISTS;

    }

    /**
     * Stores the Thankyou column in Global_2.ThankYou; with several rows the last one read wins,
     * and with none the global keeps its value.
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
     * Binds each value as text at positions 1 to n in argument order, so callers must pass values
     * in the SQL's placeholder order; String.valueOf turns a null value into the text "null". The
     * scroll-insensitive type lets callers jump to last() to count rows and then rewind.
     */
    private PreparedStatement prepare(String sql, Object... values) throws SQLException {
        PreparedStatement ps = con.connection.prepareStatement(sql, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        for (int i = 0; i < values.length; i++) {
            ps.setString(i + 1, String.valueOf(values[i]));
        }
        return ps;
    }

    /**
     * Binds bill, form type, company, then financial year, matching the detail query's WHERE
     * clause; this order differs from the one used for the sales row.
     */
    private ResultSet salesDetails() throws SQLException {
        return prepare(Global_2.print_Salesdetails, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.COM_ID, Global_2.FIN_ID).executeQuery();
    }

    /**
     * Splits text after every 28 characters, using a regex anchored at the previous split, and
     * draws each piece 7 units lower starting 3 above y; a 60-character string draws pieces of 28,
     * 28 and 4 characters at y-3, y+4 and y+11.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y = y - 10;
        for (String line : text.split("(?<=\\G.{" + 28 + "})")) {
            y = y + 7;
            g.drawString(line, x, y);

        }
    }

    /**
     * Zeroes every accumulator, then rescans all detail rows of the invoice, adding the positive
     * values of quantity, MRP, rate, total, discount, taxable value, IGST, CGST, SGST and gross; a
     * zero or negative value adds nothing. It draws nothing; Navigation calls it after its page
     * total row so that the summary shows whole-invoice figures.
     */
    private void CGST_SGST_TAX_Footer() {

        try {
            disc_total = 0;
            disc = 0;
            qty_total = 0;
            qty = 0;
            total_total = 0;
            total = 0;
            sgst_total = 0;
            sgt = 0;
            cgt = 0;
            sgst = 0;
            Igst = 0;
            Igst_total = 0;
            cgst_total = 0;
            cgst = 0;
            gross_total = 0;
            gross = 0;
            MRP_total = 0;
            MRP = 0;
            MRP_GTotal = 0;
            SaleRate_total = 0;
            SaleRate = 0;
            TaxableValue_total = 0;
            TaxableValue = 0;

            ResultSet rslt = salesDetails();

            int rowSize = 0;
            rslt.last();                    // moves cursor to the last row
            // The last row's number is the row count; on an empty result last() finds no row and
            // getRow gives 0, so the loops below do nothing.
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            String str[][] = new String[rowSize][columnSize];

            // The next() check also stops the copy if fewer rows come back than were counted.
            for (int i = 0; rslt.next() && i < rowSize; i++) {

                for (int j = 0; j < columnSize; j++) {
                    str[i][j] = rslt.getString(j + 1);
                }
            }
            int line = 0;
            for (line = 0; line < rowSize; line++) {

                // Indexes follow the detail query set in Autoprint: 14 MRPRate, 15 SalesRate, 16
                // Qty, 17 Total, 18 Disc, 20 TaxableValue, 21 CGSTRs, 22 SGSTRs, 23 IGSTRs, 24
                // GrandTotal; reordering that SELECT shifts every one of these reads.
                if (Float.parseFloat(str[line][16]) > 0) {
                    qty = Float.parseFloat(str[line][16]);
                } else {
                    qty = 0;
                }
                qty_total = qty_total + qty;

                if (Float.parseFloat(str[line][14]) > 0) {
                    MRP = Float.parseFloat(str[line][14]);
                } else {
                    MRP = 0;
                }
                MRP_total = MRP_total + MRP;

                if (Float.parseFloat(str[line][15]) > 0) {
                    SaleRate = Float.parseFloat(str[line][15]);
                } else {
                    SaleRate = 0;
                }
                SaleRate_total = SaleRate_total + SaleRate;

                // Total is added only inside the positive branch; the effect matches the other
                // fields, since a non-positive value would add zero anyway.
                if (Float.parseFloat(str[line][17]) > 0) {
                    total = Float.parseFloat(str[line][17]);
                    total_total = total_total + total;
                } else {
                    total = 0;
                }
                qty = 0;
                MRP = 0;
                System.out.println("total" + total_total);
                total = 0;
                if (Float.parseFloat(str[line][18]) > 0) {
                    disc = Float.parseFloat(str[line][18]);
                } else {
                    disc = 0;
                }
                disc_total = disc_total + disc;
                disc = 0;
                SaleRate = 0;
                if (Float.parseFloat(str[line][20]) > 0) {
                    TaxableValue = Float.parseFloat(str[line][20]);
                } else {
                    TaxableValue = 0;
                }
                TaxableValue_total = TaxableValue_total + TaxableValue;
                TaxableValue = 0;
                if (Float.parseFloat(str[line][23]) > 0) {
                    Igst = Float.parseFloat(str[line][23]);
                } else {
                    Igst = 0;
                }
                Igst_total = Igst_total + Igst;
                Igst = 0;

                if (Float.parseFloat(str[line][21]) > 0) {
                    cgst = Float.parseFloat(str[line][21]);
                } else {
                    cgst = 0;
                }
                cgst_total = cgst_total + cgst;
                cgst = 0;

                if (Float.parseFloat(str[line][22]) > 0) {
                    sgst = Float.parseFloat(str[line][22]);
                } else {
                    sgst = 0;
                }
                sgst_total = sgst_total + sgst;
                sgst = 0;
                if (Float.parseFloat(str[line][24]) > 0) {
                    gross = Float.parseFloat(str[line][24]);
                } else {
                    gross = 0;
                }
                gross_total = gross_total + gross;
                System.out.println("gross total" + gross_total);
                gross = 0;


                System.out.println("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");



            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws the fixed top of each page from the fields print loaded: title, vehicle box, seller
     * line, receiver and consignee blocks, invoice and PO details, and the item table's column
     * headings. A failure partway shows a dialog and leaves the rest of the header undrawn.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            g.getFontMetrics(font);
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];

            ResultSet rslt = salesDetails();

            int rowSize = 0;
            rslt.last();                    // moves cursor to the last row
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            String str[][] = new String[rowSize][columnSize];

            for (int i = 0; rslt.next() && i < rowSize; i++) {

                for (int j = 0; j < columnSize; j++) {
                    str[i][j] = rslt.getString(j + 1);
                }
            }
            // Closing the statement also closes its result set.
            rslt.getStatement().close();
            g.setFont(new Font("Serif", Font.PLAIN, 8));
            Graphics2D g2d = (Graphics2D) (g);
            // Every coordinate after this, here and in Navigation, is relative to the printable
            // area's top-left corner.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            // The flag is set just before the test, so the FSSAI line is drawn whenever FSSAINo is
            // present and not "0".
            Global_2.GST = 1;
            if (Global_2.GST == 1) {

                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

                if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) {
                }
                if (FSSAINo != null && !FSSAINo.isEmpty() && !FSSAINo.equalsIgnoreCase("0")) {
                    g.drawString("FSSAI No:" + FSSAINo, 15, 45);
                }

                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            }

            g.setFont(new Font(StrFontStyle, Font.BOLD, 9));
            System.out.println("Global.FormName =" + Global_2.FormName.trim());
            // Form type 4 titles the page JOB WORK and any other value INVOICE; the title is also
            // written back into the global FormName.
            if (Global_2.S_FormType == 4) {

                Global_2.FormName = "JOB WORK";
            } else {
                Global_2.FormName = "INVOICE";
            }
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 517, 290, g);

            g.drawRect(18, 120, 545, 50);//Outer 
            g.drawLine(445, 120, 445, 200);

            // All three branches below draw the same vehicle and driver box; with both flags set
            // to 1 here, the second branch runs.
            Global_2.Vehicle = 1;
            Global_2.S_Bank = 1;
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 9));
            if (Global_2.Vehicle == 2 && Global_2.S_Bank == 1) {

                g.drawLine(445, 136, 563, 136);
                g.drawLine(445, 152, 563, 152);
                g.drawString("Veh.No ", 450, 132);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
                g.drawString(": " + VehicleNo, 500, 132);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 9));
                g.drawString("Driver ", 450, 148);
                g.drawString(": " + DriverName, 500, 148);

            } else if (Global_2.Vehicle == 1 && Global_2.S_Bank == 1) {

                g.drawLine(445, 136, 563, 136);// First line
                g.drawLine(445, 152, 563, 152);// second line
                g.drawString("Veh.No ", 450, 132);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
                g.drawString(": " + VehicleNo, 500, 132);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 9));
                g.drawString("Driver ", 450, 148);
                g.drawString(": " + DriverName, 500, 148);

            } else if (Global_2.Vehicle == 1 && Global_2.S_Bank == 2) {

                g.drawLine(445, 136, 563, 136);// First line
                g.drawLine(445, 152, 563, 152);// second line
                g.drawString("Veh.No ", 450, 132);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
                g.drawString(": " + VehicleNo, 500, 132);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 9));
                g.drawString("Driver ", 450, 148);
                g.drawString(": " + DriverName, 500, 148);

            }

            g.drawLine(18, 185, 563, 185);//horizontal second line
            g.drawLine(18, 120, 18, 305);//L vertical third line
            g.drawLine(563, 170, 563, 305);//Reight vertical third line 
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            // Seller row between y 170 and 200: name and address on the left, GSTIN and state code
            // from x 290, separated by the vertical at 285.
            g.drawString(ComName, 120, 180);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 7));
            g.drawString(Add1 + "," + Add2 + ", " + Pincode, 20, 195);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            g.drawString("GSTIN : ", 290, 180);
            g.drawString(GSTIN, 327, 180);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            g.drawString("State Code: ", 290, 195);
            g.drawString(StateCode, 340, 195);
            g.drawLine(285, 170, 285, 200);//Vertical Thrid First column
            g.drawLine(18, 200, 563, 200);//Horizontal
            // The PAN label is filled from the FSSAINo column, with null printed as empty.
            g.drawString("PAN:", 448, 195);
            g.drawString(FSSAINo == null ? "" : FSSAINo, 477, 195);
            g.drawLine(445, 233, 563, 233);//First horiozantal
            g.drawLine(445, 250, 563, 250);//second horiozantal            
            g.drawLine(445, 215, 445, 285);//Left Vertical end to end
            g.drawLine(18, 285, 563, 285);//Bottom 
            g.drawLine(445, 266, 563, 266);//Horiozantal 1st column
            g.drawLine(235, 200, 235, 285);//vertical first column
            // The receiver block sits left of x 235 and the consignee block between 235 and 445;
            // the strip right of 445 holds the invoice number, date and PO.
            g.drawString("Details of Receiver/Billed To", 60, 210);
            g.drawString("Details of Consignee/Shipped To", 290, 210);
            g.drawLine(18, 215, 563, 215);//horizontal 1st column
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            g.drawString("Name :", 20, 225);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 7));
            // CustomerName and the address fields are upper-cased here, so a null value from the
            // Customer row throws, and the catch leaves the rest of the header undrawn.
            InfineLib_2.drawString(g, CustomerName.toUpperCase(), 53, 225, 180);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            g.drawString("Address : ", 20, 242);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 7));
            InfineLib_2.drawString(g, custAddress1.toUpperCase() + " " + custAddress2.toUpperCase() + "  " + custPinCode, 53, 243,180);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 7));
            g.drawString("GSTIN: " + custGSTIN, 20, 282);
            g.drawString("State: " + custState, 123, 282);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            g.drawString("State Code: " + custStateCode, 175, 282);
            g.drawRect(219, 273, 12, 10);
            //2nd Part
            g.drawString("Name :", 238, 225);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 7));
            InfineLib_2.drawString(g, DelName.toUpperCase(), 271, 225,180);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            g.drawString("Address : ", 238, 242);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 7));
            InfineLib_2.drawString(g, DelAddress1.toUpperCase() + "  " + DelAddress2.toUpperCase() + ", " + DelPinCode,271, 243,180);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 7));
            g.drawString("GSTIN: " + DelGSTIN, 238, 282);
            g.drawString("State: " + DelState, 338, 282);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            g.drawString("State Code: " + DelStateCode, 388, 282);
            g.drawRect(431, 273, 12, 10);
            //2nd Part 
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            g.drawString("Invoice #: ", 448, 227);
            // BILL_NO prints as given in Global_2; Sdate is already day-month-year text from
            // print.
            g.drawString(Global_2.BILL_NO, 511, 227);
            g.drawString("Invoice Date: ", 448, 244);
            g.drawString(Sdate, 518, 244);
            g.drawString("PO No #: " + PONo, 448, 260);
            g.drawString("PO Date: ", 448, 278);
            g.drawLine(508, 200, 508, 250);






            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            // Column edges here (28, 160, 197 through 510) are repeated in Navigation's grey grid,
            // its total row and its right-align anchors; moving a column means changing all of
            // them.
            g.drawRect(18, 305, 545, 25);

            g.drawString("S.", 20, 315);
            g.drawString("N", 20, 325);
            g.drawString("Commodity", 66, 320);
            g.drawString("HSN", 168, 320);

            g.drawString("Unit", 200, 320);
            g.drawString("Qty", 222, 320);
            g.drawString("Price", 248, 320);
            g.drawString("Total", 285, 320);
            g.drawString("Disc", 313, 320);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            g.drawString("Taxable", 333, 315);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            g.drawString("Value", 338, 325);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("SGST", 374, 315);
            g.drawString("%", 368, 326);
            g.drawString("Amt", 390, 326);
            g.drawString("CGST", 425, 315);
            g.drawString("%", 417, 326);
            g.drawString("Amt", 435, 326);
            g.drawString("IGST", 478, 315);
            g.drawString("%", 468, 326);
            g.drawString("Amt", 490, 326);
            g.drawString("Gross Total", 513, 320);
            // This line splits the tax headings so that SGST, CGST and IGST each get a percent and
            // an amount sub-column between 365 and 510.
            g.drawLine(365, 318, 510, 318);//2nd horizontal
            g.drawLine(28, 305, 28, 330); //Thrid First column vertical
            g.drawLine(160, 305, 160, 330);
            g.drawLine(197, 305, 197, 330);
            g.drawLine(217, 305, 217, 330);
            g.drawLine(238, 305, 238, 330);
            g.drawLine(273, 305, 273, 330);
            g.drawLine(310, 305, 310, 330);
            g.drawLine(330, 305, 330, 330);
            g.drawLine(365, 305, 365, 330);//Thrid First column vertical    
            g.drawLine(382, 318, 382, 330); //Thrid Second column vertical
            g.drawLine(410, 305, 410, 330);
            g.drawLine(430, 318, 430, 330);
            g.drawLine(460, 305, 460, 330);
            g.drawLine(480, 318, 480, 330);
            g.drawLine(510, 305, 510, 330);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Runs the detail query only while textLines is null and sizes the array to the row count,
     * which print uses to compute page breaks.
     */
    private void initTextLines(Graphics g) {
        try {
            if (textLines == null) {
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);

                ResultSet rslt = salesDetails();

                int rowSize = 0;
                rslt.last();                    // moves cursor to the last row
                rowSize = rslt.getRow();
                rslt.beforeFirst();
                int numLines = 0;
                numLines = rowSize;
                textLines = new String[numLines];
                System.out.println("textLines-" + textLines);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws the current page's detail rows, the grid and a TOTAL row for those rows, then either
     * the closing summary on the last page or a continuation line. Every total it prints is summed
     * as the rows are drawn and cleared at the end, so the next page starts from zero.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);

            Font font1 = new Font(StrFontStyle, Font.PLAIN, 7);
            g.getFontMetrics(font1);
            fm.getHeight();

            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            // Start is the previous page's break, or 0 on the first page; end is this page's
            // break, or the row count on the last page, so page index 1 of a 20-row bill draws
            // rows 8 to 15.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];

            ResultSet rslt = salesDetails();

            System.out.println("start" + start);
            System.out.println("end" + end);
            int rowSize = 0;
            rslt.last();                    // moves cursor to the last row
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            String str[][] = new String[rowSize][columnSize];
            for (int i = 0; rslt.next() && i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    str[i][j] = rslt.getString(j + 1);
                }
            }
            rslt.getStatement().close();
            // The first row's baseline is 343, 13 below the heading box that ends at 330.
            int yAxisChar = 343;
            g.setFont(new Font("Serif", Font.PLAIN, 8));
            int line = 0;
            for (line = start; line < end; line++) {
                g.drawString(str[line][0], 20, yAxisChar);
                g.drawString(" ", 50, yAxisChar);
                String line1 = str[line][4].toString().toUpperCase();
                InfineLib_2.drawString(g, line1, 32, yAxisChar,140);
                // Column 28 is Com_Code in the Autoprint query and prints under the HSN heading; a
                // null value shows as empty.
                int intHSN = fm.stringWidth(str[line][28] == null ? "" : str[line][28]);
                System.out.println("intHSN " + intHSN);
                g.setFont(new Font("Serif", Font.PLAIN, 8));
                g.drawString(str[line][28] == null ? "" : str[line][28], 162, yAxisChar);
                // Numbers are right-aligned by drawing at a column's right anchor minus the text
                // width, so a unit 12 units wide at anchor 216 starts at 204. Widths come from the
                // 8-point Serif metrics whatever font is set for drawing.
                int intunit = fm.stringWidth(str[line][13]);
                g.drawString(str[line][13], 216 - intunit, yAxisChar);
                g.setFont(new Font("Serif", Font.PLAIN, 8));
                int intQty = fm.stringWidth(str[line][16]);
                System.out.println("intQty arr[line][16] -" + intQty);
                // Quantities wider than 22 units in those metrics switch to a 6-point font with
                // anchor 245; narrower ones use 7-point with anchor 240.
                if (intQty > 22) {
                    g.setFont(new Font("Serif", Font.PLAIN, 6));
                    g.drawString(str[line][16], 245 - intQty, yAxisChar);
                    g.setFont(new Font("Serif", Font.PLAIN, 8));
                } else {
                    g.setFont(new Font("Serif", Font.PLAIN, 7));
                    g.drawString(str[line][16], 240 - intQty, yAxisChar);
                    g.setFont(new Font("Serif", Font.PLAIN, 8));
                }
                
                if (Float.parseFloat(str[line][16]) > 0) {
                    qty = Float.parseFloat(str[line][16]);
                } else {
                    qty = 0;
                }
                qty_total = qty_total + qty;
                if (Float.parseFloat(str[line][14]) > 0) {
                    MRP = Float.parseFloat(str[line][14]);
                } else {
                    MRP = 0;
                }
                MRP_total = MRP_total + MRP;
                int intSalesRate = fm.stringWidth(str[line][15]);
                g.drawString(str[line][15], 271 - intSalesRate, yAxisChar);
                if (Float.parseFloat(str[line][15]) > 0) {
                    SaleRate = Float.parseFloat(str[line][15]);
                } else {
                    SaleRate = 0;
                }
                SaleRate_total = SaleRate_total + SaleRate;
                
                int intTotal = fm.stringWidth(str[line][20]);
                // Column 20, the taxable value, right-aligns to 364, the edge of the Taxable Value
                // column.
                g.drawString(str[line][20], 364 - intTotal, yAxisChar);

                if (Float.parseFloat(str[line][17]) > 0) {
                    total = Float.parseFloat(str[line][17]);
                    total_total = total_total + total;
                } else {
                    total = 0;
                }
                
                qty = 0;
                MRP = 0;
                System.out.println("total" + total_total);
                total = 0;
                int intDisc = fm.stringWidth(str[line][18]);
                g.drawString(str[line][18], 328 - intDisc, yAxisChar);
                if (Float.parseFloat(str[line][18]) > 0) {
                    disc = Float.parseFloat(str[line][18]);
                } else {
                    disc = 0;
                }

                disc_total = disc_total + disc;
                disc = 0;
                SaleRate = 0;
                if (Float.parseFloat(str[line][20]) > 0) {
                    TaxableValue = Float.parseFloat(str[line][20]);
                } else {
                    TaxableValue = 0;
                }
                TaxableValue_total = TaxableValue_total + TaxableValue;
                TaxableValue = 0;
                // Percent columns drop any % sign before measuring and drawing; in the Autoprint
                // query's order, 10 is CGST %, 11 SGST % and 12 IGST %.
                int intCGST = fm.stringWidth(str[line][10].replaceAll("%", ""));
                g.drawString(str[line][10].replaceAll("%", ""), 428 - intCGST, yAxisChar);
                int intCGSTRs = fm.stringWidth(str[line][21]);
                g.drawString(str[line][21], 458 - intCGSTRs, yAxisChar);
                int intSGST = fm.stringWidth(str[line][11].replaceAll("%", ""));
                g.drawString(str[line][11].replaceAll("%", ""), 380 - intSGST, yAxisChar);
                int intSGSTRs = fm.stringWidth(str[line][22]);
                g.drawString(str[line][22], 408 - intSGSTRs, yAxisChar);
                
                
                int intIGST = fm.stringWidth(str[line][12].replaceAll("%", ""));                              
                g.drawString(str[line][12].replaceAll("%", ""), 478 - intIGST, yAxisChar);
                int intIGSTRs = fm.stringWidth(str[line][23]);
                g.drawString(str[line][23], 508 - intIGSTRs, yAxisChar);
                 
               
                
                
                // Column 24 is the row's gross from the query, right-aligned inside the Gross
                // Total column between 510 and 563.
                int grandTotal = fm.stringWidth(str[line][24]);
                g.drawString(str[line][24], 561- grandTotal, yAxisChar);
                if (Float.parseFloat(str[line][23]) > 0) {
                    Igst = Float.parseFloat(str[line][23]);
                } else {
                    Igst = 0;
                }
                Igst_total = Igst_total + Igst;
                Igst = 0;

                if (Float.parseFloat(str[line][21]) > 0) {
                    cgst = Float.parseFloat(str[line][21]);
                } else {
                    cgst = 0;
                }
                cgst_total = cgst_total + cgst;
                cgst = 0;

                if (Float.parseFloat(str[line][22]) > 0) {
                    sgst = Float.parseFloat(str[line][22]);
                } else {
                    sgst = 0;
                }
                sgst_total = sgst_total + sgst;
                sgst = 0;
                int intGT = fm.stringWidth(str[line][17]);
                // Column 17, the line total before discount, right-aligns to 308 under the Total
                // heading.
                g.drawString(str[line][17], 308 - intGT, yAxisChar);
                if (Float.parseFloat(str[line][24]) > 0) {
                    gross = Float.parseFloat(str[line][24]);
                } else {
                    gross = 0;
                }
                gross_total = gross_total + gross;
                System.out.println("gross total" + gross_total);
                gross = 0;


                // A 20-unit step per row is what limits a page to eight rows above 490.
                yAxisChar += 20;

            }









            System.out.println("yAxisChar += 20 == " + yAxisChar);
            // Fixing 490 ends the grid and places the TOTAL row at the same height on every page,
            // however many rows the page has.
            yAxisChar = 490;

            g.setColor(Color.GRAY);
            g.drawLine(28, 330, 28, yAxisChar); //Thrid First column vertical
            g.drawLine(160, 330, 160, yAxisChar);
            g.drawLine(197, 330, 197, yAxisChar);
            g.drawLine(217, 330, 217, yAxisChar);
            g.drawLine(238, 330, 238, yAxisChar);
            g.drawLine(273, 330, 273, yAxisChar);
            g.drawLine(310, 330, 310, yAxisChar);
            g.drawLine(330, 330, 330, yAxisChar);
            g.drawLine(365, 330, 365, yAxisChar);//Thrid First column vertical            
            g.drawLine(382, 330, 382, yAxisChar);
            g.drawLine(410, 330, 410, yAxisChar);
            g.drawLine(430, 330, 430, yAxisChar);
            g.drawLine(460, 330, 460, yAxisChar);
            g.drawLine(480, 330, 480, yAxisChar);
            g.drawLine(510, 330, 510, yAxisChar);
            g.drawLine(18, 330, 18, yAxisChar);  
            g.drawLine(563, 330, 563, yAxisChar);  //Thrid First column vertical

            g.setColor(Color.BLACK);
            
         
            g.setColor(Color.GRAY);
            g.drawLine(18, yAxisChar, 18, yAxisChar + 20);
            g.drawLine(563, yAxisChar, 563, yAxisChar + 20);
            g.drawLine(18, yAxisChar, 563, yAxisChar);
            g.drawLine(18, yAxisChar + 20, 563, yAxisChar + 20);
            g.drawLine(273, yAxisChar, 273, yAxisChar + 20);
            g.drawLine(310, yAxisChar, 310, yAxisChar + 20);
            g.drawLine(330, yAxisChar, 330, yAxisChar + 20);
            g.drawLine(365, yAxisChar, 365, yAxisChar + 20);
            g.drawLine(382, yAxisChar, 382, yAxisChar + 20);
            g.drawLine(410, yAxisChar, 410, yAxisChar + 20);
            g.drawLine(430, yAxisChar, 430, yAxisChar + 20);
            g.drawLine(460, yAxisChar, 460, yAxisChar + 20);
            g.drawLine(480, yAxisChar, 480, yAxisChar + 20);
            g.drawLine(510, yAxisChar, 510, yAxisChar + 20);
            g.setColor(Color.BLACK);
            // These figures sum only the rows drawn on this page, because CGST_SGST_TAX_Footer has
            // not yet run in this call.
            g.drawString("TOTAL", 20, yAxisChar + 15);
            int inttot_total = fm.stringWidth(df.format(total_total));
            g.drawString(df.format(total_total), 308 - inttot_total, yAxisChar + 15);

            int inttax_total = fm.stringWidth(df.format(TaxableValue_total));
            g.drawString(df.format(TaxableValue_total), 364 - inttax_total, yAxisChar + 15);
         
            int intcgst_total = fm.stringWidth(df.format(cgst_total));
            g.drawString(df.format(cgst_total), 458 - intcgst_total, yAxisChar + 15);
            
            int intigst_total = fm.stringWidth(df.format(Igst_total));
            g.drawString(df.format(Igst_total), 508 - intigst_total, yAxisChar + 15);
            
            int intsgst_total = fm.stringWidth(df.format(sgst_total));
            g.drawString(df.format(sgst_total), 408 - intsgst_total, yAxisChar + 15);
            
            int intgrand_total = fm.stringWidth(df.format(gross_total));
            g.drawString(df.format(gross_total), 561 - intgrand_total, yAxisChar + 15);

            // Replaces the page sums with whole-invoice sums for the summary; the widths below are
            // measured again because the totals changed.
            CGST_SGST_TAX_Footer();

            inttot_total = fm.stringWidth(df.format(total_total));
            inttax_total = fm.stringWidth(df.format(TaxableValue_total));
            intcgst_total = fm.stringWidth(df.format(cgst_total));
            intigst_total = fm.stringWidth(df.format(Igst_total));
            intsgst_total = fm.stringWidth(df.format(sgst_total));
            intgrand_total = fm.stringWidth(df.format(gross_total));            

            // After the loop line equals end, so this holds only when the page ends at the last
            // detail row, which is on the last page; an invoice with no rows also qualifies.
            if (line == end && rowSize == end) {
               
                yAxisChar = 490;
                
                
                
                // The summary grid runs in 20-unit rows from 510 to 670; labels start at 380 and
                // amounts right-align to 560 in the area right of x 330.
                g.drawLine(330, yAxisChar + 40, 563, yAxisChar + 40);
                g.drawLine(18, yAxisChar + 60, 563, yAxisChar + 60);
                g.drawLine(18, yAxisChar + 80, 563, yAxisChar + 80);
                g.drawLine(18, yAxisChar + 100, 563, yAxisChar + 100);
                g.drawLine(18, yAxisChar + 120, 563, yAxisChar + 120);
                g.drawLine(18, yAxisChar + 140, 563, yAxisChar + 140);
                g.drawLine(18, yAxisChar + 160, 563, yAxisChar + 160);
                g.drawLine(18, yAxisChar + 180, 563, yAxisChar + 180);

                g.drawLine(330, yAxisChar + 20, 330, yAxisChar + 180);
                g.drawLine(510, yAxisChar + 20, 510, yAxisChar + 180);
                
                g.drawLine(160, yAxisChar + 120, 160, yAxisChar + 180); 
                g.drawLine(18, yAxisChar + 20, 18, yAxisChar + 180);
                g.drawLine(563, yAxisChar + 20, 563, yAxisChar + 180);


                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                g.drawString("Summary", 380, yAxisChar + 31);
                
                g.drawString("Total invoice value", 380, yAxisChar + 51);
                int intgross_total = fm.stringWidth(df.format(gross_total));
                g.drawString(df.format(gross_total), 560 - intgross_total, yAxisChar + 51);
                
                g.drawString("Total Discounts", 380, yAxisChar + 71);
                int intdisc_total = fm.stringWidth(df.format(disc_total));
                g.drawString(df.format(disc_total), 560 - intdisc_total, yAxisChar + 71);
                
                g.drawString("Total taxable value", 380, yAxisChar + 91);
                
                g.drawString(df.format(TaxableValue_total), 560 - inttax_total, yAxisChar + 91);
                
                g.drawString("Total CGST", 380, yAxisChar + 111);
                g.drawString(df.format(cgst_total), 560-intcgst_total, yAxisChar + 111);

                g.drawString("Total SGST", 380, yAxisChar + 131);
                g.drawString(df.format(sgst_total), 560-intsgst_total, yAxisChar + 131);
                
                g.drawString("Total IGST", 380, yAxisChar + 151);
                g.drawString(df.format(Igst_total), 560-intigst_total, yAxisChar + 151);

                g.setFont(new Font("Sans Serif", Font.BOLD, 9));
                g.drawString("Grand Total", 380, yAxisChar + 171);
               
               // Grand Total prints the bill's NetAmount text from the Sales row, not a sum of the
               // detail rows.
               int netamt = fm.stringWidth(NetAmount);               
               g.drawString(NetAmount, 555-netamt, yAxisChar + 171);

              
               // Bank details fill the lower left rows, labels at x 50 and values at 200, beside
               // the vertical at 160.
               g.drawString("Bank Details", 150, yAxisChar + 111);
               g.drawString("Bank Name", 50, yAxisChar + 131);
               g.drawString(BankName, 200, yAxisChar + 131);
               g.drawString("Account Number", 50, yAxisChar + 151);
               g.drawString(AcNo, 200, yAxisChar + 151);

               g.drawString("IFSC Code", 50, yAxisChar + 171);
               g.drawString(IFSC, 200, yAxisChar + 171);
               

                // NetAmount needs integer text before any ".". Without a dot, paise are 0. Paise are
                // the first two digits after the dot, so "12.5" gives 50 paise.
                String amt = NetAmount;
                String str2 = "";
                numberToWord w = new numberToWord();
                int rupees = Integer.parseInt(amt.split("\\.")[0]);

                String str1 = w.convert(rupees);
                str1 = str1 + " Rupees ";
                // For "1234.05" rupees is 1234 and the paise digits "05" give 5, so str2 adds "
                // and", the words for 5 and " Paise"; "1234." gives 0 paise, because the split
                // keeps an empty trailing part and "00" is appended to it.
                int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
                if (paise != 0) {
                    str2 = str2 + " and";
                    str2 = str2 + " " + w.convert(paise);
                    str2 = str2 + " Paise";
                }

                
                                
                g.drawString("Total amount in words :", 19, yAxisChar + 31);
                g.setFont(new Font(StrFontStyle, Font.ITALIC, 8));
                           String line3 = str1 + str2 + " Only";
                      InfineLib_2.drawString(g, line3, 120, yAxisChar + 31, 195);
               
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 9));
                // The signatory lines sit below the summary grid, at 695 and 725.
                g.drawString("For " + ComName, 410, yAxisChar + 205);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 9));
                g.drawString("Authorised Signatury", 425, yAxisChar + 235);

            } else {

                // Pages before the last print a continuation note and a page count; with 20 rows
                // they read Page 1 of 3 and Page 2 of 3.
                int intContinuing = fm.stringWidth("Continuing...");

                g.drawString("Continuing...", 540 - intContinuing, yAxisChar + 73);
                fm.stringWidth("Page - " + pageIndex);
                g.drawString("Page " + (pageIndex + 1) + " of " + (pageBreaks.length + 1), 280, yAxisChar + 73);
            }

            // Clearing the printed totals lets the next page's TOTAL row start from zero, even
            // when the job calls print again for the same page.
            cgst_total = 0;
            sgst_total = 0;
            gross_total = 0;
            sgst_total = 0;
            Igst_total = 0;
            cgst_total = 0;
            total = 0;
            total_total = 0;
            disc_total = 0;
            TaxableValue_total = 0;
            TaxableValue = 0;


        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Called by print after Navigation; it draws nothing.
     */
    public void footer(Graphics g, PageFormat pf) {
    }

    public void Autoprint() {
        // Tax columns depend on the customer's State: 32, or no state (read as 0), fills CGST and
        // SGST and zeroes IGST; any other state fills IGST and zeroes the other two. TaxableValue
        // is Total minus Disc, and GrandTotal adds the applicable tax, so Total 1000, Disc 100 and
        // 45 each of CGST and SGST give 900 taxable and 990 gross. Navigation reads this result by
        // column index, so the column order must stay fixed.
        Global_2.print_Salesdetails = "SELECT sd.slno as slno ,sd.Type as Type,sd.SalesCode as SalesCode,sd.ItemId as ItemId,I.ItemName as ItemName,sd.DUnit as DUnit,sd.DQty as DQty,sd.DUnit1 as DUnit1,sd.DQty1 as DQty1,sd.BatchNo as BatchNo, \n"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN 32  THEN CAST(SD.SCGST  as numeric(36,2)) WHEN 0  THEN CAST(SD.SCGST  as numeric(36,2)) ELSE 0 END as CGST ,\n"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN 32  THEN CAST(SD.SSGST  as numeric(36,2)) WHEN 0  THEN CAST(SD.SSGST  as numeric(36,2)) ELSE 0 END as SGST,\n"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN 32  THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGST  as numeric(36,2)) END as IGST ,\n"
                + "sd.SalesUnit as SalesUnit,sd.MRPRate as MRPRate,\n"
                + "cast(sd.SalesRate as numeric(32,2))as SalesRate,cast(sd.Qty as numeric(32,2))as Qty, cast(sd.Total  as numeric(32,2))as Total,cast(sd.Disc as numeric(32,2)) as Disc,cast(sd.DiscPer as numeric(32,2)) as DiscPer,cast(round(cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) as TaxableValue,CASE cast(isnull(Cu.State,0) as float)  WHEN 32  THEN CAST(SD.SCGSTRs  as numeric(32,2)) WHEN 0  THEN CAST(SD.SCGSTRs  as numeric(32,2)) ELSE 0 END as CGSTRs ,CASE cast(isnull(Cu.State,0) as float)  WHEN 32  THEN CAST(SD.SSGSTRs  as numeric(32,2)) WHEN 0  THEN CAST(SD.SSGSTRs  as numeric(32,2)) ELSE 0 END as SGSTRs,CASE cast(isnull(Cu.State,0) as float)  WHEN 32  THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGSTRs  as numeric(32,2)) END as IGSTRs ,CASE  cast(isnull(Cu.State,0) as float)  WHEN 32  THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END as GrandTotal, sd.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,I.Com_Code,cast(sd.Qty as numeric(32,2)) as sQty,  I.Vehicle from Salesdetails  sd  INNER JOIN Item I ON I.ItemId = sd.ItemId  left join Unit u On u.Unitid= I.S_U_Value  LEFT JOIN Brand B ON B.BrandId=I.BrandName LEFT JOIN Category C ON C.CategoryId=I.Category INNER JOIN Sales s ON S.BillNo=sd.BillNo AND Sd.FormType=s.FormType left join Customer Cu on Cu.CustomerId=s.PartyID left join State st on st.StateId=Cu.State WHERE sd.Billno=? and sd.FormType=?  and sd.Companyid = ? and sd.FinYearId = ? order by sd.slno";
        // GrandValue adds TotalTax to GrandTotal; PONo defaults to empty text and PODate to
        // SalesDate.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,"
                + "DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,"
                + "TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,"
                + "Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,isnull(PONo,'') as PONo,ISNULL(PODate,SalesDate) AS PODate,CurrentDate from Sales "
                + " WHERE Billno=? and FormType=? and FinYearId = ? and Companyid = ? ";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,"
                + "Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId=?";
        // Only a bank row flagged DefaultBnk '1' for the company is selected.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId=?";
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        // If the user cancels the dialog nothing prints; otherwise job.print calls print for page
        // 0, 1 and so on until it reports NO_SUCH_PAGE.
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
        // Makes Swing's Metal look and feel use plain rather than bold fonts in the dialogs shown.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        // Bill number and form type for a standalone run; the company and financial year come from
        // whatever Global_2 already holds.
        Global_2.BILL_NO = "S1";
        Global_2.Prn_FormTypeId = "2";
        Global_2.StateId = 32;
        A4_LetterHead_NoHeaderFooter_For_Interspaces Frm8 = new A4_LetterHead_NoHeaderFooter_For_Interspaces();
        Frm8.Autoprint();

    }
}
