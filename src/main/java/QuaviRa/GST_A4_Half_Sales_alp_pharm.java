/*
 * Prints one sales bill as a GST tax invoice through the Java printing API, and reads every value
 * from the database again on each page request. Autoprint stores four SQL texts in shared Global_2
 * fields and opens the print dialog; the printer job then calls print one or more times for each
 * page index. print loads the bill, company, bank, buyer and delivery rows into fields and, on its
 * first call only, splits the detail rows into pages of six. It then runs header, Navigation and
 * footer in that order on the same Graphics. The bill is chosen by the Global_2 bill number, form
 * type, company and financial year, so these must be set before printing starts.
 */
package QuaviRa;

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
 * The printer job drives this Printable, so one instance keeps its page breaks and running totals
 * between calls to print.
 */
public class GST_A4_Half_Sales_alp_pharm implements Printable {

    /**
     * sdf1 reads the stored sale date text and sdf2 writes it day first for the "Invoice Date"
     * line.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Always gives two decimals, at least one integer digit and no grouping: 12.5 prints as
     * "12.50" and 0.5 as "0.50".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * Static, so every instance shares it; most heading and footer fonts are built from this
     * family name.
     */
    public static String StrFontStyle = "Sans Serif";
    DbConn con;
    private PrintService[] printService;
    private String text;
    /**
     * Copy of the index passed to print. header and Navigation read it to choose their rows and to
     * decide whether this is the last page.
     */
    int pageIndex;
    /**
     * Null until the first print call. After that it holds the first row index of every page after
     * page 0; for example, 14 rows give {6, 12}.
     */
    int[] pageBreaks;
    /**
     * initTextLines sizes this array to the number of detail rows. Only its length is ever read,
     * as the end row of the last page.
     */
    String[] textLines;
    int rowCount = 0;
    /**
     * Bill-level values from the Sales row. They are kept as strings and drawn as the database
     * returns them.
     */
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID,VehicleNo="", DriverID, DriverName="", DriverDLNo="", CessTotal;
    //company Details
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;
    //Customer Detail
    String CustomerName = "" ,custAddress1 = "",custAddress2 = "",custPinCode = "",custMobile = "",custtelOffice = "",custGSTIN = "",custDLNo = "",custCSTNo = "",custState = "",custStateCode = "";   
     //Delivery Detail
    String DeliveryId,DelName = "" ,DelAddress1 = "",DelAddress2 = "",DelPinCode = "",DelMobile = "",DeltelOffice = "",DelGSTIN = "",DelDLNo = "",DelCSTNo = "",DelState = "",DelStateCode = "";
    //Bank Detail
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * Per-row values and their running totals, filled in Navigation. header resets cgst_total and
     * sgst_total at its start, and Navigation resets Igst_total and disc_total at its end. The
     * other totals keep adding across every call to print.
     */
    float disc_total = 0, disc = 0,
            qty_total = 0, qty = 0, total_total = 0, total = 0,
            sgst_total = 0, sgt = 0, cgt = 0, sgst = 0,
            Igst = 0, Igst_total = 0, cgst_total = 0, cgst = 0,
            gross_total = 0, gross = 0,
            MRP_total = 0, MRP = 0, MRP_GTotal = 0,
            SaleRate_total = 0, SaleRate = 0,
            TaxableValue_total = 0, TaxableValue = 0;
    String DBBkupPath = "", pdfName = "", ImgName = "";

    public GST_A4_Half_Sales_alp_pharm() {

        // The connection settings are copied from Global_2 just before DbConn is created, so they
        // are whatever Global_2 holds when this object is constructed.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // Loads the thank-you text into Global_2 once for each instance, before any printing.
        privilege();
        printService = PrinterJob.lookupPrintServices();
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        // Saved in a field because header and Navigation take no index parameter.
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();
        try {
            System.out.println("print_Sales " + Global_2.print_Sales);
            // Binds bill number, form type, financial year, then company, matching the WHERE
            // clause of the print_Sales text set in Autoprint. The detail query binds company
            // before year instead.
            PreparedStatement ps_Sales = con.connection.prepareStatement(Global_2.print_Sales);
            ps_Sales.setString(1, String.valueOf(Global_2.BILL_NO));
            ps_Sales.setString(2, String.valueOf(Global_2.Prn_FormTypeId));
            ps_Sales.setString(3, String.valueOf(Global_2.FIN_ID));
            ps_Sales.setString(4, String.valueOf(Global_2.COM_ID));
            ResultSet rs_sales = ps_Sales.executeQuery();
            // If no Sales row matches, these fields keep their earlier values, or null on the
            // first run, and the later drawing shows those values.
            if (rs_sales.next()) {
                // Parses the yyyy-MM-dd text and reformats it day first. A null or differently
                // shaped value throws, and the catch below turns that into a dialog and
                // NO_SUCH_PAGE.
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
                CustomerName= rs_sales.getString("PartyName");
                CessTotal = rs_sales.getString("CessTotal");
                VehicleNo = rs_sales.getString("VehicleNo");
            }
            System.out.println("print_head " + Global_2.print_head);
            // Loads the company block drawn at the top of the invoice; SName and SCode come from a
            // left join, so they are null when the company has no state.
            PreparedStatement ps_Header = con.connection.prepareStatement(Global_2.print_head);
            ps_Header.setString(1, String.valueOf(Global_2.COM_ID));
            ResultSet rs_Header = ps_Header.executeQuery();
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
            PreparedStatement ps_Bank = con.connection.prepareStatement(Global_2.print_Bank);
            ps_Bank.setString(1, String.valueOf(Global_2.COM_ID));
            ResultSet rs_Bank = ps_Bank.executeQuery();
            // Only the first default-bank row for the company is read. With none, the bank fields
            // keep their empty-string defaults.
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }

            // A null or "0" party id means there is no customer record. The printed name then
            // stays the PartyName from the Sales row, and the address fields keep their earlier
            // values.
            if (FormPartyID != null && !"0".equals(FormPartyID)) {
                // ISNULL turns a missing state into a single space, so custState and custStateCode
                // are not null whenever a customer row is found.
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
             // Same customer lookup, but keyed by the delivery party id and stored into the Del
             // fields.
             if (DeliveryId != null && !"0".equals(DeliveryId)) {
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                System.out.println("Delivery=="+CustomerSql);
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
            // Runs once per job. With n rows, (n - 1) / 6 breaks are made: 14 rows give {6, 12},
            // so there are three pages; 6 rows give no breaks and one page. With 0 rows, Java's
            // division truncates -1 / 6 to 0, so one page with no rows is printed.
            if (pageBreaks == null) {
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                // Six rows fit the item grid: rows start at y 190 and step by 20, so the sixth
                // lands at 290, just above the rule at 292.
                int linesPerPage = 6;
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }
            // There are pageBreaks.length + 1 pages. With {6, 12}, index 3 is the first index to
            // end the job.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }
            // Order matters: header moves the origin that Navigation's coordinates rely on, and it
            // also computes the CGST and SGST totals that Navigation prints on the last page.
            header(g, pf);
            Navigation(g, pf);
            footer(g, pf);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        return PAGE_EXISTS;

    }

    /**
     * Reads every row and keeps the Thankyou value of the last one. With no rows,
     * Global_2.ThankYou is left unchanged. Errors only show a dialog.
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
     * Made scroll-insensitive so callers can call last() to count rows and then rewind with
     * beforeFirst(); JDBC throws on last() for a forward-only set. Binds bill, form type, company,
     * then year, matching the WHERE clause of print_Salesdetails. The caller executes and closes
     * the statement.
     */
    private PreparedStatement prepareSalesDetails() throws SQLException {
        PreparedStatement ps = con.connection.prepareStatement(Global_2.print_Salesdetails, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        ps.setString(1, String.valueOf(Global_2.BILL_NO));
        ps.setString(2, String.valueOf(Global_2.Prn_FormTypeId));
        ps.setString(3, String.valueOf(Global_2.COM_ID));
        ps.setString(4, String.valueOf(Global_2.FIN_ID));
        return ps;
    }

    /**
     * Cuts the text into 28-character pieces with a lookbehind on \G, the end of the previous
     * match, and draws each piece 7 units below the last, the first at y - 3. For example, 60
     * characters at y = 100 give pieces of 28, 28 and 4 characters at y 97, 104 and 111. An empty
     * string gives one empty piece, and null throws.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y -= 10;
        for (String line : text.split("(?<=\\G.{28})")) {
            y += 7;
            g.drawString(line, x, y);
        }
    }

    /**
     * Draws the fixed top part of every page: company block, invoice title, bill and buyer box,
     * item column headings and the grid rules. It also totals the CGST and SGST amounts of every
     * row up to this page's end.
     */
    public void header(Graphics g, PageFormat pf) {
        try {


            int lineHeight;
            // Rebuilt on every call because the job may call print more than once for the same
            // page.
            cgst_total = 0;
            sgst_total = 0;

            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);
            lineHeight = metrics.getHeight();
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            // The last page ends at the total row count; every other page ends at its break.
            int end = pageIndex == pageBreaks.length ? textLines.length : pageBreaks[pageIndex];
            PreparedStatement stmt = prepareSalesDetails();
            ResultSet rslt = stmt.executeQuery();
            int rowSize = 0;
            // Counts the rows by jumping to the last one, then rewinds so the copy loop starts at
            // the first.
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            // Copies every column of every row as text. The column numbers used below are
            // positions in the print_Salesdetails select list: 21 is CGSTRs and 22 is SGSTRs.
            String arr[][] = new String[rowSize][columnSize];
            int i = 0;
            // The i < rowSize check keeps writes inside the array that was sized from the count.
            while (rslt.next() && i < rowSize) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
                i++;
            }
            // Once the rows are copied into arr, the statement is no longer needed.
            stmt.close();

            g.setFont(new Font("Serif", Font.PLAIN, 8));
            Graphics2D g2d = (Graphics2D) g;
            // Moves the origin to the corner of the printable area. Navigation draws on this same
            // Graphics after header returns, so its coordinates are relative to this point too.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Global_2.GST = 1;
            if (Global_2.GST == 1) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                // GSTIN or FSSAINo is null if the company query found no row; its line is then
                // skipped.
                if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) {
                }
                if (FSSAINo != null && !FSSAINo.isEmpty() && !FSSAINo.equalsIgnoreCase("0")) {
                    g.drawString("FSSAI No:" + FSSAINo, 15, 45);
                }
                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            }

            //---------------------------------------Company Details----------------------------------
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            g.setFont(new Font(StrFontStyle, Font.BOLD, 20));
            InfineLib_2.drawCenteredString(ComName, 610, 50, g);
            g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
            // String concatenation prints a null field as the text "null", for example when Add2
            // or Pincode is empty in the database.
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 610, 90, g);
            InfineLib_2.drawCenteredString(Email + " " + PhOff + ", " + Mobile, 610, 110, g);
            InfineLib_2.drawCenteredString("GSTIN NO :" + GSTIN + ", " + State + " - " + StateCode, 610, 130, g);

            //===============================Invoice Type===========================
            g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
            Global_2.FormName = "TAX INVOICE";
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 610, 160, g);
            //Customerbox
            g.drawRect(18, 90, 546, 30);
            g.drawLine(18, 105, 563, 105);
            g.drawLine(130, 120, 130, 90);
            g.drawLine(255, 120, 255, 90);
            g.drawLine(388, 105, 388, 90);
            g.drawLine(510, 105, 510, 90);



            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            // Name and address are printed below the box. For a walk-in bill with no customer id,
            // they show PartyName and the default empty address.
            g.drawString("Name", 22, 135);
            g.drawString(": " + CustomerName, 63, 135);
            g.drawString("Address ", 22, 147);
            g.drawString(": " + custAddress1 + "," + custAddress2, 63, 147);


            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            // Bill number from Global_2, the same value used to select the bill.
            g.drawString("Invoice No : " + Global_2.BILL_NO, 22, 100);
            g.drawString("Invoice Date : " + Sdate, 22, 115);


            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            g.drawString("Transport Mode: ", 132, 100);

            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            g.drawString("Vehicle No :" + VehicleNo, 132, 115);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            g.drawString("Patient:", 257, 100);
            g.drawString("By Dr:", 257, 115);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            // State and code come from the company row, not from the buyer.
            g.drawString("code: " + StateCode, 512, 100);
            g.drawString("State:" + State, 392, 100);


            // Sums column 21 over rows 0 to end - 1, so each page covers every earlier page as
            // well. With 14 rows, page 1 sums rows 0 to 11 and the last page sums all 14.
            // Float.parseFloat throws on a null amount, which ends header through its catch.
            for (int line = 0; line < end; line++) {
                cgst = Float.parseFloat(arr[line][21]);
                cgst_total += cgst;
                cgst = 0;
            }
            for (int line = 0; line < end; line++) {
                sgst = Float.parseFloat(arr[line][22]);
                sgst_total += sgst;
                sgst = 0;
            }


            if (pageIndex == pageBreaks.length) {
            }
            Global_2.Vehicle = 1;
            Global_2.S_Bank = 1;
            if (Global_2.Vehicle == 2 && Global_2.S_Bank == 1) {
                g.drawRoundRect(6, 90, 376, 65, 10, 10);
                g.drawRoundRect(387, 90, 175, 65, 10, 10);
            }


            // Column headings. Their x positions sit just right of the vertical rules drawn
            // further down.
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            g.drawString("S.", 20, 165);
            g.drawString("No", 20, 175);
            g.drawString("Product Description", 65, 170);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));

            g.drawString("HSN", 178, 165);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            g.drawString("code", 178, 175);

            g.drawString("Qty", 212, 170);
            g.drawString(("Rate"), 240, 170);
            g.drawString(("Amount"), 275, 170);
            g.drawString(("Batch No"), 318, 170);
            g.drawString(("Mfg Date"), 364, 170);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            g.drawString(("Exp Date"), 405, 170);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            g.drawString(("CGST"), 452, 165);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            g.drawString(("Rate"), 443, 177);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            g.drawString(("Amt"), 465, 177);


            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            g.drawString(("SGST"), 498, 165);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            g.drawString(("Rate"), 486, 177);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            g.drawString(("Amt"), 509, 177);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            g.drawString("Total", 538, 170);

            // The rules at y 156 and 180 enclose the heading band, and those at 292 and 305
            // enclose the TOTAL row that Navigation writes at y 302.
            g.drawLine(18, 156, 563, 156);

            g.drawLine(18, 180, 563, 180);


            g.drawLine(18, 292, 563, 292);
            g.drawLine(18, 305, 563, 305);

            // The vertical rules at x 18 and 563 run down to 305 to close the TOTAL row. The inner
            // column dividers stop at 292.
            g.drawLine(18, 156, 18, 305);
            g.drawLine(31, 156, 31, 292);
            g.drawLine(170, 156, 170, 292);
            g.drawLine(203, 156, 203, 292);
            g.drawLine(228, 156, 228, 292);
            g.drawLine(270, 156, 270, 292);
            g.drawLine(309, 156, 309, 292);
            g.drawLine(358, 156, 358, 292);
            g.drawLine(400, 156, 400, 292);

            g.drawLine(442, 156, 442, 292);
            // The dividers at 461 and 505 start at 168, splitting only the lower half of the CGST
            // and SGST headings into rate and amount.
            g.drawLine(461, 168, 461, 292);
            g.drawLine(485, 156, 485, 292);
            g.drawLine(505, 168, 505, 292);
            g.drawLine(530, 156, 530, 292);


            g.drawLine(563, 156, 563, 305);

            // Separates the "CGST" and "SGST" titles from their "Rate" and "Amt" sub-headings.
            g.drawLine(442, 168, 530, 168);
        }


        catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }


    /**
     * Runs its query only while textLines is null, so the row count is fixed at the first page. If
     * the query fails, textLines stays null and print then fails on its length, ending the job.
     */
    private void initTextLines(Graphics g) {
        try {
            if (textLines == null)
            {
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                PreparedStatement stmt = prepareSalesDetails();
                ResultSet rslt = stmt.executeQuery();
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
     * Draws this page's item rows into the grid and adds them to the running totals. On the last
     * page it also prints the tax summary. On every page it prints the amount in words, the
     * payment, seal and signature boxes, and the website line.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            Font font1 = new Font(StrFontStyle, Font.PLAIN, 7);
            FontMetrics fm2 = g.getFontMetrics(font1);
            int lineHeight = fm.getHeight();

            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            // For 14 rows with breaks {6, 12}: page 0 covers rows 0 to 5, page 1 covers rows 6 to
            // 11, and page 2 covers rows 12 to 13.
            int start = pageIndex == 0 ? 0 : pageBreaks[pageIndex - 1];
            int end = pageIndex == pageBreaks.length ? textLines.length : pageBreaks[pageIndex];
            PreparedStatement stmt = prepareSalesDetails();
            ResultSet rslt = stmt.executeQuery();
            System.out.println("start" + start);
            System.out.println("end" + end);
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            // Same full copy as in header. Columns by position: 0 slno, 4 ItemName, 9 BatchNo, 10
            // SGST rate, 11 CGST rate, 14 MRPRate, 15 SalesRate, 16 Qty, 17 Total, 18 Disc, 21
            // CGSTRs, 22 SGSTRs, 23 IGSTRs, 24 GrandTotal, 28 Com_Code, 30 OpenDate, 31
            // ExpiryDate.
            String arr[][] = new String[rowSize][columnSize];
            int i = 0;
            while (rslt.next() && i < rowSize) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
                i++;
            }
            stmt.close();

            // Baseline of the first item row, 10 units below the heading rule at 180.
            int yAxisChar = 190;


            g.setFont(new Font("Serif", Font.PLAIN, 8));
            for (int line = start; line < end; line++) {
                g.setFont(new Font("Serif", Font.PLAIN, 8));
                g.drawString(arr[line][0], 22, yAxisChar);
                g.drawString(" ", 50, yAxisChar);

                //=============================================Item name==================================================
                g.setFont(new Font("Serif", Font.PLAIN, 8));
                // A null item name throws here and ends the rest of the page's drawing through the
                // catch.
                String line1 = arr[line][4].toString().toUpperCase();
                InfineLib_2.drawString(g, line1, 33, yAxisChar, 140);
                //=============================================HSN code==================================================
                g.drawString(arr[line][28], 170, yAxisChar);

                //-------------------------------------Item Qty-----------------------------
                g.setFont(new Font("Serif", Font.PLAIN, 8));
                // Right-aligns by subtracting the text width from the column's right edge. A
                // quantity 20 units wide drawn against edge 218 starts at x 198. fm measures Serif
                // 8, the font in use.
                int intQty = fm.stringWidth(arr[line][16]);
                g.drawString(arr[line][16], 218 - intQty, yAxisChar);
                // A zero or negative quantity adds 0 to qty_total rather than reducing it.
                if (Float.parseFloat(arr[line][16]) > 0) {
                    qty = Float.parseFloat(arr[line][16]);
                } else {
                    qty = 0;
                }
                qty_total += qty;
                //-------------------------------------Item Mfg-----------------------------
                int intMfg = fm.stringWidth(arr[line][30]);
                g.drawString(arr[line][30], 398 - intMfg, yAxisChar);
                //-------------------------------------MRP-----------------------------
                if (Float.parseFloat(arr[line][14]) > 0) {
                    MRP = Float.parseFloat(arr[line][14]);
                } else {
                    MRP = 0;
                }
                MRP_total += MRP;
                //-------------------------------------SalesRate------------------
                int intSalesRate = fm.stringWidth(arr[line][15]);
                g.drawString(arr[line][15], 267 - intSalesRate, yAxisChar);
                if (Float.parseFloat(arr[line][15]) > 0) {
                    SaleRate = Float.parseFloat(arr[line][15]);
                } else {
                    SaleRate = 0;
                }
                SaleRate_total += SaleRate;
                //-------------------------------------total-----------------------------
                int intTotal = fm.stringWidth(arr[line][24]);
                g.drawString(arr[line][24], 560 - intTotal, yAxisChar);
                if (Float.parseFloat(arr[line][17]) > 0) {
                    total = Float.parseFloat(arr[line][17]);
                    total_total += total;
                } else {
                    total = 0;
                }
                // These per-row values are cleared so that nothing carries into the next row.
                qty = 0;
                MRP = 0;
                System.out.println("totakl" + total_total);
                total = 0;
                //-------------------------------------Batch No / Disc-----------------------------
                int intbatchno = fm.stringWidth(arr[line][9]);
                g.drawString(arr[line][9], 350 - intbatchno, yAxisChar);

                if (Float.parseFloat(arr[line][18]) > 0) {
                    disc = Float.parseFloat(arr[line][18]);
                } else {
                    disc = 0;
                }
                disc_total += disc;
                disc = 0;
                SaleRate = 0;
                // Column 31, ExpiryDate, right-aligned at x 441 in the "Exp Date" column.
                int intexp = fm.stringWidth(arr[line][31]);
                g.drawString(arr[line][31], 441 - intexp, yAxisChar);
                //-------------------------------------Taxable value----------------------------- 
                if (Float.parseFloat(arr[line][18]) > 0) {
                    TaxableValue = Float.parseFloat(arr[line][18]);
                } else {
                    TaxableValue = 0;
                }
                TaxableValue_total += TaxableValue;
                TaxableValue = 0;

                //-------------------------------------C.GST %--------------------------------------
                int intCGST = fm.stringWidth(arr[line][11].replaceAll("%", ""));
                g.drawString(arr[line][11].replaceAll("%", ""), 460 - intCGST, yAxisChar);

                //------------------------------------C.GST Amt---------------------------------------
                int intCGSTRs = fm.stringWidth(arr[line][21]);
                g.drawString(arr[line][21], 484 - intCGSTRs, yAxisChar);
                //=========================================S.GST %=================================================
                int intSGST = fm.stringWidth(arr[line][10].replaceAll("%", ""));
                g.drawString(arr[line][10].replaceAll("%", ""), 502 - intSGST, yAxisChar);

                //==============================================S.GST Amt=================================================
                int intSGSTRs = fm.stringWidth(arr[line][22]);
                g.drawString(arr[line][22], 529 - intSGSTRs, yAxisChar);

                // IGSTRs is only summed, never drawn. The detail SQL makes it 0 whenever the
                // buyer's state matches Global_2.StateId or is missing.
                if (Float.parseFloat(arr[line][23]) > 0) {
                    Igst = Float.parseFloat(arr[line][23]);
                } else {
                    Igst = 0;
                }
                Igst_total += Igst;
                Igst = 0;//==============================Gross total===========================
                // Column 17, the pre-tax Total, fills the "Amount" column ending at x 308.
                int intGT = fm.stringWidth(arr[line][17]);
                g.drawString(arr[line][17], 308 - intGT, yAxisChar);

                if (Float.parseFloat(arr[line][24]) > 0) {
                    gross = Float.parseFloat(arr[line][24]);
                } else {
                    gross = 0;
                }
                gross_total += gross;
                gross = 0;
                // Runs only on the last page. On an empty bill the loop body never runs, so this
                // summary is not drawn.
                if (pageIndex == pageBreaks.length) {
                    g.drawString("TOTAL", 22, 302);
                    // The TOTAL row sits at y 302, between the rules at 292 and 305, and shows
                    // NetAmount.
                    int intGrandTotal = fm.stringWidth(NetAmount);
                    g.drawString(NetAmount, 560 - intGrandTotal, 302);

                    g.drawString("Total Amount Before Tax", 417, 315);
                    g.drawString(":", 520, 315);
                    int intGrand = fm.stringWidth(GrandTotal);
                    g.drawString(GrandTotal, 560 - intGrand, 315);

                    g.drawString("Add CGST", 417, 325);
                    g.drawString(":", 520, 325);
                    // cgst_total and sgst_total were summed in header over every row up to the
                    // last, so they cover the whole bill.
                    int intcgst_total = fm.stringWidth(df.format(cgst_total));
                    g.drawString(df.format(cgst_total), 562 - intcgst_total, 325);

                    g.drawString("Add SGST", 417, 333);
                    g.drawString(":", 520, 333);
                    int intsgst_total = fm.stringWidth(df.format(sgst_total));
                    g.drawString(df.format(sgst_total), 562 - intsgst_total, 333);

                    g.drawString("CESS", 417, 341);
                    g.drawString(":", 520, 341);
                    // print_Sales wraps CessTotal in isnull(..., '0'), so this value is not null
                    // when a Sales row was found.
                    int intCess_total = fm.stringWidth(CessTotal);
                    g.drawString(CessTotal, 562 - intCess_total, 341);

                    g.drawString("Total Tax Amount ", 417, 351);
                    g.drawString(":", 520, 351);
                    int intTotalTax = fm.stringWidth(TotalTax);
                    g.drawString(TotalTax, 560 - intTotalTax, 351);
                    //-----------------------------Grand Total--------------------------------------------

                    g.setFont(new Font(StrFontStyle, Font.BOLD, 9));
                    g.drawString("Total Amount After Tax", 417, 361);
                    g.drawString(":", 520, 361);
                    int intNetAmount = fm.stringWidth(NetAmount);
                    g.drawString(NetAmount, 555 - intNetAmount, 361);
                    // Two rules under NetAmount make a double underline from its left edge to x
                    // 560.
                    g.drawLine(555 - intNetAmount, 362, 560, 362);
                    g.drawLine(555 - intNetAmount, 364, 560, 364);
                }
                // One row every 20 units, matching the six-row page size.
                yAxisChar += 20;


            }


            //---------------------------Convert Amount into words -----------------------
            String amt = NetAmount, str1 = "", str2 = "";
            numberToWord w = new numberToWord();
            // "1234.50" and "1234.5" give 1234 rupees and 50 paise, and "1234" gives 0 paise.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            // Only the first two digits after the point are used: "10.567" gives 56 paise.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            // With zero paise, only the rupees phrase and "Only" are printed.
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + w.convert(paise);
                str2 = str2 + " Paise";
            }
            g.setFont(new Font(StrFontStyle, Font.ITALIC, 8));
            String line3 = str1 + str2 + " Only";
            InfineLib_2.drawString(g, line3, 86, 315, 200);



            g.setFont(new Font(StrFontStyle, Font.ITALIC, 8));

            //---------------------------------CESS------------------------------------
            int intCess = fm2.stringWidth(CessTotal);
            g.drawString(CessTotal, 555 - intCess, 671);
            g.drawString("CESS", 301, 671);
            g.drawString(":", 420, 671);

            //---------------------------------Payment------------------------------------
            g.drawRoundRect(282, 308, 130, 23, 10, 10);
            g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
            g.drawString("PAYMENT", 313, 316);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            g.drawString("Cash     Cheque    RGTS   Other     ", 282, 326);
            g.drawRect(302, 320, 8, 7);
            g.drawRect(340, 320, 8, 7);
            g.drawRect(372, 320, 7, 7);
            g.drawRect(400, 320, 8, 7);

            //---------------------------------Certification and signature------------------------------------
            g.drawRoundRect(18, 335, 200, 30, 10, 10);
            g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
            g.drawString("GSTIN :" + GSTIN, 22, 344);
            InfineLib_2.drawString(g, "Certified That The Given Particular Shown are True&Correct", 22, 353, 198);
            g.drawRoundRect(226, 335, 54, 30, 10, 10);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            g.drawString("Common Seal", 228, 363);
            g.drawRoundRect(282, 335, 130, 30, 10, 10);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            g.drawString("Authorised Signatury", 310, 363);
            g.drawString("Amount in words  ", 20, 315);
            g.setFont(new Font(StrFontStyle, Font.BOLD, 10));

            //============================Declaration=====================================================

            Global_2.Terms = 1;
            Global_2.Declaration = 1;
            if (Global_2.Terms == 1 && Global_2.Declaration == 1) {
            }

            //------------Terms And Conditions-----------------------
            if (Global_2.Terms == 0 && Global_2.Declaration == 1) {
            }

            // Website line centred near the bottom of the page.
            g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
            InfineLib_2.drawCenteredString(Website, 590, 748, g);
            // Only these two totals are reset here. The others keep growing across pages and
            // repeated print calls.
            Igst_total = 0;
            disc_total = 0;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Draws nothing; it only shifts the origin again by the printable-area offset.
     */
    public void footer(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            int lineHeight = fm.getHeight();
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Sets the four SQL texts that print and prepareSalesDetails read from Global_2, then shows
     * the print dialog. The bill selectors and Global_2.StateId must already be set.
     */
    public void Autoprint() {
        // The CASE columns compare the buyer's state with Global_2.StateId, which is spliced in as
        // text. A match or a missing buyer state (0) keeps the SGST and CGST figures and sets IGST
        // to 0; any other state does the reverse. TaxableValue is Total minus Disc, and GrandTotal
        // adds the applicable tax to that. Rows are ordered by slno.
        Global_2.print_Salesdetails = "select SD.slno as slno ,SD.Type as Type,SD.SalesCode as SalesCode,SD.ItemId as ItemId,I.ItemName as ItemName,SD.DUnit,SD.DQty,SD.DUnit1,SD.DQty1," +
                "m.BatchNo as BatchNo, " +
                " CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(sd.SSGST AS FLOAT) WHEN 0  THEN CAST(sd.SSGST AS FLOAT) ELSE 0 END as SGST," +
                "\nCASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "   THEN CAST(sd.SCGST AS FLOAT) WHEN 0  THEN CAST(sd.SCGST AS FLOAT) ELSE 0 END as CGST," +
                "\nCASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "   THEN 0 WHEN 0 THEN 0 ELSE CAST(sd.SIGST AS FLOAT) END as IGST ," +
                "\nSD.SalesUnit as SalesUnit,SD.MRPRate as MRPRate,SD.SalesRate as SalesRate,SD.Qty as Qty, SD.Total as Total,SD.Disc,SD.DiscPer,cast(round(cast(SD.Total as float)-cast(SD.Disc as float),2) as numeric(36,2)) as TaxableValue,"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "   THEN CAST(SD.SCGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) ELSE 0 END as CGSTRs ," +
                "\nCASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "   THEN CAST(SD.SSGSTRs AS FLOAT) WHEN 0  THEN CAST(sd.SSGSTRs AS FLOAT) ELSE 0 END as SGSTRs," +
                "\nCASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "   THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGSTRs AS FLOAT) END as IGSTRs ," +
                "\nCASE  cast(isnull(Cu.State,0) as float) WHEN " + Global_2.StateId + "  THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) " +
                "ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END as GrandTotal," +
                "\nsd.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,I.Com_Code,I.SalesUnit As Unit,m.OpenDate as OpenDate,m.ExpiryDate as ExpiryDate from salesdetails SD INNER JOIN sales S ON S.BillNo=SD.BillNo  and S.FormType= SD.FormType"
                + " INNER JOIN Item_Medical m ON m.Item_MId = SD.ItemId"
                + " INNER JOIN Item I ON I.ItemId = m.ItemId LEFT JOIN Unit u On u.Unitid= SD.UnitId LEFT JOIN Brand B ON B.BrandId=I.BrandName LEFT JOIN Category C ON C.CategoryId=I.Category " + " left join Customer Cu on Cu.CustomerId=s.PartyID "
                + "\nleft join State st on st.StateId=Cu.State "
                + " WHERE SD.Billno=?  and SD.FormType=?  and SD.CompanyId=? and SD.FinYearID=? " + "ORDER BY SD.slno";

        // GrandValue is GrandTotal plus TotalTax. isnull gives CessTotal a "0" default. The WHERE
        // order is Billno, FormType, FinYearId, Companyid, matching the binds in print.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,"
                + "AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,"
                + "P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,PONo,CurrentDate ,isnull(CessTotal,'0') as CessTotal from Sales  WHERE Billno=? and FormType=? and FinYearId = ? and Companyid = ? ";
        // State name and code come from a left join, so they are null when the company has no
        // state.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId=?";

        // Only the company's bank marked DefaultBnk = '1' is used.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId=?";
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        // Returns false when the user cancels, and then nothing is printed.
        boolean ok = job.printDialog();
        if (ok) {
            try {
                // The job calls print with page indices 0, 1, 2 and so on until print returns
                // NO_SUCH_PAGE.
                job.print();
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }


    /**
     * Runs the invoice for a fixed bill, form type, company, year and state, then prints it
     * through the dialog.
     */
    public static void main(String[] args) {
        // Turns off bold fonts in Swing's Metal look and feel for the dialogs shown here.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.BILL_NO = "1";
        Global_2.Prn_FormTypeId = "1";
        Global_2.COM_ID = 1;
        Global_2.FIN_ID = 1;
        // Spliced into the detail SQL by Autoprint as the state compared with the buyer's, so it
        // has to be set before Autoprint runs.
        Global_2.StateId = 32;
        GST_A4_Half_Sales_alp_pharm Frm8 = new GST_A4_Half_Sales_alp_pharm();
        Frm8.Autoprint();
    }
}
