/*
 * Prints a purchase bill on A4 through the Java print system. Autoprint stores the detail, bill,
 * company and bank SQL in Global_2, shows the print dialog, and the printer job then calls print
 * once or more for each page. Each print call reloads the bill, company, branch, bank and party
 * rows into fields, sums the detail rows into bill-wide and per-rate totals, and on its first call
 * fixes the page breaks from the detail row count. Page 0 gets the company, voucher and supplier
 * header from header. Every page then goes to Navigation, which re-reads the detail rows, draws
 * its slice of the item table with per-page totals, and adds either the tax summary and signature
 * block on the last page or a continuation note.
 */
package LanlaTix;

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
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Holds all report state in fields, so one instance serves one print job. Fields filled by print
 * are read by header and Navigation during the same page call. Once pageBreaks and textLines are
 * set, they keep the page layout fixed for every later page.
 */
public class Purchase_GST_A4_Auto_Footer_IGST implements Printable {

    /**
     * sdf1 parses the stored purchase date in year-month-day form and sdf2 prints it in
     * day-month-year order. A date that does not match sdf1's pattern throws ParseException, which
     * ends the page in print's catch.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Every printed amount goes through this pattern: at least one integer digit, exactly two
     * decimals and no grouping. So 1234.5 prints as 1234.50 and 0 prints as 0.00.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    DbConn con;
    private PrintService[] printService;
    private String text;
    int pageIndex;
    /**
     * Start row of each page after the first; with pageBreaks {25}, page 0 covers rows 0-24 and
     * page 1 starts at row 25. It stays null until the first print call, and that null is what
     * triggers its computation.
     */
    int[] pageBreaks;
    /**
     * Sized to the detail row count by initTextLines. Only its length is read; its slots stay
     * null.
     */
    String[] textLines;
    int rowCount = 0;
    /**
     * Bill-level values read from the first row of the print_Sales query. NetAmount and Roundoff
     * must parse as numbers for the summary block to draw.
     */
    String Sdate, NetAmount;
    String Roundoff, GrandTotal, AddDiscount;
    String TotalTax;
    String FormPartyID, DeliveryId, VehicleNo, DriverID, DriverName, DriverDLNo, CessTotal;
    String ComName;
    String Add1;
    String Add2, Add3;
    String Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;
    /**
     * Party fields start empty so the header can draw them even before any lookup. The supplier
     * lookup in print then overwrites them when it finds a customer row.
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "";
    String custMobile = "", custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "";
    String custState = "", custStateCode = "";
    /**
     * Delivery party fields, filled from the DeliveryId lookup in print and drawn in the delivery
     * box of the header.
     */
    String DelCustomerName = "", DelcustAddress1 = "", DelcustAddress2 = "", DelcustPinCode = "";
    String DelcustMobile = "", DelcusttelOffice = "", DelcustGSTIN = "";
    String DelcustDLNo = "", DelcustCSTNo = "";
    String DelcustState = "", DelcustStateCode = "";
    String BranchName, BAdd1, BAdd2, BAdd3, BPincode, BPhOff, BMobile, BGSTIN, BEmail;
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * Bill-wide accumulators. Each *_total is reset and re-summed over all detail rows on every
     * print call; the unsuffixed field beside it only holds the current row's value while it is
     * being added.
     */
    float disc_total = 0, disc = 0, qty_total = 0, qty = 0, total_total = 0, total = 0, sgst_total = 0,
            sgst = 0, Igst = 0, Igst_total = 0, cgst_total = 0, cgst = 0, gross_total = 0, gross = 0;
    float MRP_total = 0, MRP = 0, MRP_GTotal = 0;
    /**
     * Per-rate buckets: TaxableNValue sums the taxable values of rows whose SGST plus CGST rate is
     * N, and GSTN holds the tax derived from that bucket. Both feed the rate breakdown in the
     * summary block.
     */
    float SaleRate_total = 0, SaleRate = 0, TaxableValue_total = 0, TaxableValue = 0, Taxable0Value = 0, Taxable5Value = 0,
            Taxable12Value = 0, Taxable18Value = 0, Taxable28Value = 0, GST0 = 0, GST5 = 0, GST12 = 0, GST18 = 0, GST28 = 0;
    /**
     * Per-page totals for the table's TOTAL row, reset by Navigation at the start of each page.
     */
    float Page_TaxableValue_total = 0, Page_qty_total = 0, Page_SaleRate_total = 0, Page_disc_total = 0, Page_sgst_total = 0, Page_cgst_total = 0, Page_gross_total = 0;
    /**
     * yAxis is the baseline Navigation sets for the TOTAL row. The summary block and footer lay
     * everything out at fixed offsets below it.
     */
    int x = 0, yAxis = 0;
    int pageStart = 0;
    int pageEnd = 0;
    int numLines = 0;
    /**
     * font and fm are the 10-point font and its metrics set in print; footer measures its text
     * with this fm.
     */
    Font font;
    FontMetrics fm;
    Graphics2D g2d;

    /**
     * Copies the database settings from Global_2 into InfineLib_2 before the DbConn is created.
     * privilege runs only after that because it queries through con.
     */
    public Purchase_GST_A4_Auto_Footer_IGST() {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        privilege();
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Called by the printer job with a zero-based page index, possibly more than once for the same
     * page, so all data is reloaded and every total reset on each call. Returns PAGE_EXISTS after
     * drawing, or NO_SUCH_PAGE once pIndex passes the last page or any step throws.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {

        // Navigation reads the page number from this field, so it is stored before anything is
        // drawn.
        pageIndex = pIndex;
        font = new Font("Arial", Font.PLAIN, 10);
        fm = g.getFontMetrics(font);
        int lineHeight = fm.getHeight();

        try {
            System.out.println("print_Sales " + Global_2.print_Sales);
            // Each query's first row is copied into fields before the next executeQuery reuses
            // con.stmt. When a query returns no row, the fields keep whatever they held before.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                // sdf1 parses the date column and sdf2 reformats it. A null date makes parse
                // throw, and the page ends in the catch.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("PurchaseDate")));
                System.out.println(ds2);
                Sdate = ds2;
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                NetAmount = rs_sales.getString("NetAmount");
                // PartyID selects the supplier record looked up below. PartyName is only the
                // fallback name when that lookup is skipped or finds no row.
                FormPartyID = rs_sales.getString("PartyID");
                CustomerName = rs_sales.getString("PartyName");
                DeliveryId = rs_sales.getString("DeliveryId");
                // DeliveryId is trimmed and made non-null here because header calls trim() on it.
                // The bill query built in Autoprint selects PartyID as DeliveryId, so the delivery
                // box names the same party as the supplier box.
                DeliveryId = (DeliveryId == null) ? "" : DeliveryId.trim();
                VehicleNo = rs_sales.getString("VehicleNo");
                DriverID = rs_sales.getString("DriverID");
                DriverName = rs_sales.getString("DriverName");
                DriverDLNo = rs_sales.getString("DriverDLNo");
                CessTotal = rs_sales.getString("CessTotal");
            }

            System.out.println("Global.print_head " + Global_2.print_head);
            ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
            if (rs_Header.next()) {
                // Company fields for the header. If the company query returns no row, they stay
                // null and the header's string concatenations print the text null.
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
                // StateCode already carries its "Code : " prefix here, so header prints it as it
                // is.
                StateCode = "Code : " + rs_Header.getString("SCode");
            }
            // The branch query is fixed to COMID=1, not to Global_2.COM_ID, and its first row
            // fills the B* fields.
            InfineLib_2.sql = "SELECT BranchId,Branchcode,BranchName,Address1,Address2,Address3,PinCode,District,State,Mobile,telOffice,Fax,Email,ContactPerson,CPMobile,Remarks,url,GSTIN,Userid,EditFlag,EditUserId,Editdate,CompanyId,Finyearid,ComId FROM BRANCH WHERE COMID=1";
            System.out.println("Branch " + InfineLib_2.sql);
            ResultSet rs_Branch = con.stmt.executeQuery(InfineLib_2.sql);
            if (rs_Branch.next()) {
                BranchName = rs_Branch.getString("BranchName");
                BAdd1 = rs_Branch.getString("Address1");
                BAdd2 = rs_Branch.getString("Address2");
                BAdd3 = rs_Branch.getString("Address3");
                BPincode = rs_Branch.getString("Pincode");
                BEmail = rs_Branch.getString("Email");
                BPhOff = rs_Branch.getString("telOffice");
                BMobile = rs_Branch.getString("Mobile");
                BGSTIN = rs_Branch.getString("GSTIN");
            }
            System.out.println("print_Bank " + Global_2.print_Bank);
            // The default bank row for the company fills BankName, Branch, AcNo and IFSC. With no
            // such row they keep their empty-string start values.
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
            // The supplier lookup runs only for a non-null PartyID other than "0", and binds that
            // ID as a parameter. ISNULL turns a missing state name or code into a single space, so
            // a found customer never yields a null state.
            if (FormPartyID != null && !FormPartyID.equals("0")) {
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
            // Same lookup as above, keyed by DeliveryId, filling the Del* fields that the delivery
            // box in header uses.
            if (DeliveryId != null && !DeliveryId.equals("0")) {
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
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
            // All bill-wide totals are zeroed because the printer job may call print several times
            // for one page; without this each call would add the rows again on top of the previous
            // sums.
            disc = 0;
            qty_total = 0;
            qty = 0;
            total_total = 0;
            total = 0;
            sgst_total = 0;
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
            TaxableValue = 0;

            disc_total = 0;
            // A new statement is made for the scrollable detail query. The connection's own
            // statement has already been used for the earlier queries.
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            // The detail query must be set by Autoprint before this runs. The same query is run
            // again by initTextLines and by Navigation.
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize = 0;
            // The scroll cursor gives the row count without a COUNT query: last() moves to the
            // final row, getRow() returns its 1-based number, and beforeFirst() rewinds. For 12
            // rows getRow() is 12; for none, last() finds no row and getRow() is 0.
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();

            System.out.println("rowSize " + rowSize);
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            // Rows are copied into a 0-based String matrix, while JDBC columns are 1-based, hence
            // getString(j + 1). Indices below follow Autoprint's select list: 4 item name, 9
            // batch, 10-12 SGST/CGST/IGST rates, 15 rate, 16 quantity with unit, 17 gross value,
            // 18 discount, 20 taxable value, 21-23 tax amounts, 24 line total, 28 Com_Code, 29
            // numeric quantity.
            String arr[][] = new String[rowSize][columnSize];
            for (int i = 0; rslt.next() && (i < rowSize); i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }
            // The matrix now holds every value, so the statement can be closed before the sums are
            // taken.
            stmt.close();

            int line = 0;
            float GSTPer = 0;
            Taxable0Value = 0;
            Taxable5Value = 0;
            Taxable12Value = 0;
            Taxable18Value = 0;
            Taxable28Value = 0;
            GST0 = 0;
            GST5 = 0;
            GST12 = 0;
            GST18 = 0;
            GST28 = 0;

            TaxableValue_total = 0;
            sgst_total = 0;
            cgst_total = 0;
            disc_total = 0;

            // Sums every detail row into the bill-wide totals used by the summary block. Each
            // column is counted only when it parses above zero, so negative and zero entries both
            // add nothing. A null or non-numeric cell throws and ends the page in the catch.
            for (line = 0; line < rowSize; line++) {

                if (Float.parseFloat(arr[line][29]) > 0) {
                    qty = Float.parseFloat(arr[line][29]);
                } else {
                    qty = 0;
                }
                qty_total = qty_total + qty;
                qty = 0;

                if (Float.parseFloat(arr[line][15]) > 0) {
                    SaleRate = Float.parseFloat(arr[line][15]);
                } else {
                    SaleRate = 0;
                }
                SaleRate_total = SaleRate_total + SaleRate;
                SaleRate = 0;

                if (Float.parseFloat(arr[line][17]) > 0) {
                    total = Float.parseFloat(arr[line][17]);
                } else {
                    total = 0;
                }
                total_total = total_total + total;
                qty = 0;
                MRP = 0;
                total = 0;
                if (Float.parseFloat(arr[line][18]) > 0) {
                    disc = Float.parseFloat(arr[line][18]);
                } else {
                    disc = 0;
                }
                disc_total = disc_total + disc;
                disc = 0;
                SaleRate = 0;

                if (Float.parseFloat(arr[line][20]) > 0) {
                    TaxableValue = Float.parseFloat(arr[line][20]);
                } else {
                    TaxableValue = 0;
                }
                TaxableValue_total = TaxableValue_total + TaxableValue;
                TaxableValue = 0;

                if (Float.parseFloat(arr[line][22]) > 0) {
                    sgst = Float.parseFloat(arr[line][22]);
                } else {
                    sgst = 0;
                }
                sgst_total = sgst_total + sgst;
                sgst = 0;

                if (Float.parseFloat(arr[line][21]) > 0) {
                    cgst = Float.parseFloat(arr[line][21]);
                } else {
                    cgst = 0;
                }
                cgst_total = cgst_total + cgst;
                cgst = 0;

                // Igst_total later decides whether the summary's GST line shows the IGST sum or
                // the SGST and CGST sums added.
                if (Float.parseFloat(arr[line][23]) > 0) {
                    Igst = Float.parseFloat(arr[line][23]);
                } else {
                    Igst = 0;
                }
                Igst_total = Igst_total + Igst;
                Igst = 0;

                if (Float.parseFloat(arr[line][24]) > 0) {
                    gross = Float.parseFloat(arr[line][24]);
                } else {
                    gross = 0;
                }
                gross_total = gross_total + gross;
                gross = 0;

                float GST = 0;
                // The rate bucket is chosen by the SGST rate plus the CGST rate. A sum other than
                // 0, 5, 12, 18 or 28 puts the row in no bucket and leaves it out of the rate
                // breakdown.
                GSTPer = Float.parseFloat(arr[line][10]) + Float.parseFloat(arr[line][11]);
                if (GSTPer == 0) {
                    Taxable0Value = Taxable0Value + Float.parseFloat(arr[line][20]);
                    GST0 = 0;
                    GST = 0;
                } else if (GSTPer == 5) {
                    Taxable5Value = Taxable5Value + Float.parseFloat(arr[line][20]);
                    // The bucket's tax is recomputed from the running bucket total at each row, so
                    // after the last 5% row GST5 equals the whole 5% taxable sum times that row's
                    // rate. Rows of 100 and 200 with an IGST rate of 5 give 300 * 5 / 100 = 15.
                    // The IGST rate is used when above zero, otherwise SGST plus CGST.
                    if (Float.parseFloat(arr[line][12]) > 0) {
                        GST = Taxable5Value * Float.parseFloat(arr[line][12]) / 100;
                    } else {
                        GST = (Taxable5Value * (Float.parseFloat(arr[line][10]) + Float.parseFloat(arr[line][11]))) / 100;
                    }
                    GST5 = GST;
                    GST = 0;
                } else if (GSTPer == 12) {
                    Taxable12Value = Taxable12Value + Float.parseFloat(arr[line][20]);
                    if (Float.parseFloat(arr[line][12]) > 0) {
                        GST = Taxable12Value * Float.parseFloat(arr[line][12]) / 100;
                    } else {
                        GST = (Taxable12Value * (Float.parseFloat(arr[line][10]) + Float.parseFloat(arr[line][11]))) / 100;
                    }
                    GST12 = GST;
                    GST = 0;
                } else if (GSTPer == 18) {
                    Taxable18Value = Taxable18Value + Float.parseFloat(arr[line][20]);
                    if (Float.parseFloat(arr[line][12]) > 0) {
                        GST = Taxable18Value * Float.parseFloat(arr[line][12]) / 100;
                    } else {
                        GST = (Taxable18Value * (Float.parseFloat(arr[line][10]) + Float.parseFloat(arr[line][11]))) / 100;
                    }
                    GST18 = GST;
                    GST = 0;
                } else if (GSTPer == 28) {
                    Taxable28Value = Taxable28Value + Float.parseFloat(arr[line][20]);
                    if (Float.parseFloat(arr[line][12]) > 0) {
                        GST = Taxable28Value * Float.parseFloat(arr[line][12]) / 100;
                    } else {
                        GST = (Taxable28Value * (Float.parseFloat(arr[line][10]) + Float.parseFloat(arr[line][11]))) / 100;
                    }
                    GST28 = GST;
                    GST = 0;
                }
            }

            // Page breaks are worked out only on the first call and kept for every later page of
            // the job, so the row count seen then fixes the page count.
            if (pageBreaks == null) {
                initTextLines(g);
                System.out.println("textLines.length - " + textLines.length);
                System.out.println(" pf.getImageableHeight() = " + pf.getImageableHeight() + " lineHeight " + lineHeight);
                int lines = 0;
                int linesPerPage = 25;
                // A table of 18 to 25 rows is split at 18 rows per page. Rows 18 onward then move
                // to a second page, which is the only page that draws the summary footer.
                if (rowSize > 17 && rowSize < 26) {
                    linesPerPage = 18;
                } else {
                    linesPerPage = 25;
                }
                System.out.println(" linesPerPage " + linesPerPage);
                int numBreaks = 0;

                // Page breaks fall every linesPerPage detail rows, counted over textLines, which
                // holds one slot per detail row. With 40 rows and 25 per page, numBreaks is
                // (40-1)/25 = 1 and pageBreaks is {25}, giving two pages: rows 0-24 and 25-39. The
                // -1 stops a row count that is an exact multiple from adding an empty trailing
                // page. With 50 rows, (50-1)/25 = 1, so the rows fill exactly two pages.
                numBreaks = (textLines.length - 1) / linesPerPage;
                System.out.println(" numBreaks = " + numBreaks);
                // For an empty bill, (0 - 1) / 25 is 0 in Java's truncating division. pageBreaks
                // is then empty and a single page prints.
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }

            // Valid indexes run from 0 to pageBreaks.length. With pageBreaks {18}, pages 0 and 1
            // print and index 2 ends the job.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }
            // Either branch moves the origin to the printable area exactly once before Navigation
            // draws.
            if (pageIndex == 0) {
                header(g, pf);
            } else {
                ((Graphics2D) g).translate(pf.getImageableX(), pf.getImageableY());
            }
            Navigation(g, pf);
        } catch (Exception ex) {
            // Any failure is shown in a dialog and ends the job.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        return PAGE_EXISTS;
    }

    /**
     * Runs the detail query only to count its rows and sizes textLines to that count. It does
     * nothing once textLines exists, so the count stays fixed for this instance. On failure it
     * shows a dialog and leaves textLines null; print's later use of textLines.length then throws
     * and the page ends.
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
                // The count is already taken, so closing the statement here loses nothing that is
                // used.
                stmt.close();
                int numLines = rowSize;
                textLines = new String[numLines];
                System.out.println("textLines-" + textLines);
                System.out.println("textLines.length - " + textLines.length);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Reads the Thankyou column into Global_2.ThankYou. With several rows the last one read wins;
     * with none, the global keeps its old value.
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
     * Draws text in chunks of 28 characters, one per 7-point step. The regex splits after every 28
     * characters, and y is moved up 10 before each +7 step. A 60-character string prints at y-3,
     * y+4 and y+11 as chunks of 28, 28 and 4.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y = y - 10;
        for (String line : text.split("(?<=\\G.{" + 28 + "})")) {
            y = y + 7;
            g.drawString(line, x, y);
        }
    }

    /**
     * Draws page 0's fixed top part: GSTIN and FSSAI lines, logo, centred company name and
     * address, voucher title, number and date, the supplier box, optional vehicle and delivery
     * boxes, and the table's column headings. Any exception shows a dialog, and print goes on to
     * Navigation.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            g2d = (Graphics2D) g;
            // This translation stays in place for Navigation, which is called after this method on
            // page 0. Later pages are translated in print.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            // GST is set to 1 just before it is tested, so the GSTIN and FSSAI checks below always
            // run.
            Global_2.GST = 1;
            g.setFont(new Font("Arial", Font.PLAIN, 10));
            if (Global_2.GST == 1) {
                // GSTIN is null when the company query returned no row or a null column; the line
                // is then skipped.
                if (GSTIN!=null&&!GSTIN.isEmpty()&& !GSTIN.equalsIgnoreCase("0")) {                    
                    g.drawString("GSTIN  :" + GSTIN, 15, 30);
                }
                if (FSSAINo!=null&&!FSSAINo.isEmpty()&&!FSSAINo.equalsIgnoreCase("0")) {
                    g.drawString("FSSAI No:" + FSSAINo, 15, 45);
                }
            }

            // Logo
            System.out.println("Global.Logopath=" + Global_2.Logopath);
            ImageIcon imgicon = new ImageIcon(Global_2.Logopath);
            Image img = imgicon.getImage();
            img.getScaledInstance(50, 100, 50);
            img.getScaledInstance(50, 50, Image.SCALE_AREA_AVERAGING);
            // drawImage scales the logo into a 50 by 50 box at (17, 35), whatever the image's own
            // size.
            g.drawImage(img, 17, 35, 50, 50, null);

            g.setFont(new Font("Arial", Font.BOLD, 30));
            InfineLib_2.drawCenteredString(ComName, 590, 100, g);

            g.setFont(new Font("Arial", Font.PLAIN, 10));
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 590, 140, g);
            InfineLib_2.drawCenteredString(State + " - " + StateCode + " " + Email, 590, 162, g);
            InfineLib_2.drawCenteredString(PhOff + ", " + Mobile, 590, 184, g);
            g.setFont(new Font("Arial", Font.BOLD, 11));
            // Invoice details
            g.setFont(new Font("Arial", Font.BOLD, 13));
            // FormName is written here each time the header is drawn, replacing any earlier value
            // in Global_2.
            Global_2.FormName = "Payment Voucher";
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 590, 280, g);
            g.drawString("Vou. No    : " + Global_2.BILL_NO, 20, 156);
            g.drawString("Vou. Date : " + Sdate, 20, 171);

            // With Vehicle 1 the supplier box is narrowed to 360 points so the vehicle box at x
            // 372 fits beside it. With 0 the box spans the full 553 points, and any other value
            // draws no border.
            if (Global_2.Vehicle == 1) {
                g.drawRoundRect(12, 188, 360, 65, 10, 10);
            } else if (Global_2.Vehicle == 0) {
                g.drawRoundRect(12, 188, 553, 65, 10, 10);
            }
            g.setFont(new Font("Sans Arial", Font.PLAIN, 10));
            g.drawString("Details of Supplier, ", 18, 198);
            g.setFont(new Font("Arial", Font.BOLD, 10));
            g.drawString(CustomerName, 18, 209);
            g.setFont(new Font("Arial", Font.PLAIN, 10));
            g.drawString(custAddress1, 18, 220);
            g.drawString(custAddress2 + " - " + custPinCode, 18, 230);
            g.drawString("Ph: " + custMobile + " - " + custtelOffice, 18, 240);
            g.setFont(new Font("Arial", Font.PLAIN, 8));
            // The GSTIN label appears only for a real number. A null, empty or "0" value leaves
            // just the state and code.
            if (custGSTIN!=null&&!custGSTIN.isEmpty()&& !custGSTIN.equalsIgnoreCase("0")) {
                g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 18, 250);
            } else {
                g.drawString(custState + "  " + custStateCode, 18, 250);
            }
            g.setFont(new Font("Arial", Font.PLAIN, 10));
            if (Global_2.Vehicle == 1) {
                g.drawRoundRect(372, 188, 194, 65, 10, 10);
                // Detail vehicle,driver                
                g.drawString("Veh.No", 374, 209);
                g.drawString(": " + VehicleNo, 435, 209);
                g.drawString("Driver", 374, 224);
                g.drawString(": " + DriverName, 435, 224);
                g.drawString("DL. No", 374, 240);
                g.drawString(": " + DriverDLNo, 435, 240);
            }
            // The delivery box sits above the supplier box at y 130 and appears whenever
            // DeliveryId is non-empty.
            if (!DeliveryId.trim().isEmpty()) {
                g.drawRoundRect(371, 130, 194, 58, 10, 10);
                g.setFont(new Font("Arial", Font.PLAIN, 10));
                g.drawString("Delivery To,", 378, 140);
                g.setFont(new Font("Arial", Font.BOLD, 9));
                g.drawString(DelCustomerName, 378, 150);
                g.setFont(new Font("Arial", Font.PLAIN, 8));
                String DeliveryAdd = DelcustAddress1 + " " + DelcustAddress2 + " " + DelcustPinCode + DelcustMobile + " " + DelcusttelOffice + " GSTIN:" + DelcustGSTIN + "  " + DelcustState + "-" + DelcustStateCode;
                InfineLib_2.drawString(g, DeliveryAdd, 378, 160, 188);
            }
            g.setFont(new Font("Arial", Font.PLAIN, 11));
            // Heading x positions line up with the vertical rules Navigation draws at 12, 25, 237,
            // 272, 307, 342, 373, 408, 430, 465, 487, 522 and 566. S/C GST and IGST each get a
            // rate cell and an amount cell under one heading.
            g.drawString("S.", 13, 270);
            g.drawString("N", 13, 280);
            g.drawString("Commodity", 55, 277);
            g.drawString("HSN", 245, 277);
            g.drawString("Qty", 277, 277);
            g.drawString("Price", 311, 277);
            g.drawString("Disc", 347, 277);
            g.setFont(new Font("Arial", Font.PLAIN, 9));
            g.drawString("Taxable", 374, 270);
            g.setFont(new Font("Arial", Font.PLAIN, 9));
            g.drawString("Value", 374, 280);
            g.setFont(new Font("Arial", Font.PLAIN, 11));
            g.drawString("S/C GST", 419, 270);
            g.drawString("%", 415, 285);
            g.drawString("Amt", 435, 285);
            g.drawString("IGST", 480, 270);
            g.drawString("%", 474, 285);
            g.drawString("Amt", 490, 285);
            g.drawString("Gross", 530, 270);
            g.drawString("Total", 530, 280);

            g.setFont(new Font("Arial", Font.PLAIN, 11));           

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws the current page's slice of detail rows, then the grid, a TOTAL row with this page's
     * sums, and either the bill summary or a continuation line. It relies on print having set
     * pageIndex, pageBreaks and textLines, and on the bill-wide totals and bill fields for the
     * summary.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Arial", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);

            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            // The slice runs from the previous break (0 on page 0) up to the next break, or to the
            // row count on the last page. With 20 rows and pageBreaks {18}, page 0 draws rows 0-17
            // and page 1 draws rows 18-19.
            int start = pageIndex == 0 ? 0 : pageBreaks[pageIndex - 1];
            int end = pageIndex == pageBreaks.length
                    ? textLines.length : pageBreaks[pageIndex];
            pageStart = start;
            pageEnd = end;
            System.out.println("start = " + start + " end = " + end + " pageBreaks.length = " + pageBreaks.length + "  pageIndex = " + pageIndex);
            // The detail rows are queried again for each page.
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            // Rows are re-read for each page into the same 0-based matrix as in print; start and
            // end index into it.
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            String arr[][] = new String[rowSize][columnSize];
            for (int i = 0; rslt.next() && (i < rowSize); i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
                
            }
            stmt.close();
            // Row baselines start at 297 on page 0, below the header, and at 50 on later pages.
            // The grid's top rule sits 40 or 10 points above the first baseline, at 257 or 40.
            int yAxisChar = 50;
            int yAxisStart = 0;
            if (pageIndex == 0) {
                yAxisChar = 297;
                yAxisStart = yAxisChar - 40;
            } else {
                yAxisStart = yAxisChar - 10;
            }

            g.setFont(new Font("Arial", Font.PLAIN, 8));
            // Page sums restart for each page, so the TOTAL row shows only this page's rows.
            Page_TaxableValue_total = 0;
            Page_qty_total = 0;
            Page_SaleRate_total = 0;
            Page_disc_total = 0;
            Page_sgst_total = 0;
            Page_cgst_total = 0;
            Page_gross_total = 0;
            int line = 0;
            for (line = start; line < end; line++) {

                g.drawString(arr[line][0], 15, yAxisChar); // SLNo
                g.drawString(" ", 50, yAxisChar);
                g.setFont(new Font("Arial", Font.PLAIN, 9));                
                // ITEM NAME
                String str_ItemName = "";
                System.out.println("arr[line][9].toString()= "+arr[line][9].toString().trim());
                // A batch longer than 8 characters after trimming is appended as " S/N:" plus the
                // batch in upper case. Shorter batches are left out, and only the upper-cased item
                // name prints. The query's ISNULL makes a missing batch '' rather than null.
                if (arr[line][9].toString().trim().length() >  8 ) {
                    str_ItemName = arr[line][4].toString() + " S/N:"+ arr[line][9].toString().toUpperCase() ;
                } else {
                    str_ItemName = arr[line][4].toString().toUpperCase();
                }
                InfineLib_2.drawString(g, str_ItemName, 27, yAxisChar, 220);
                g.setFont(new Font("Arial", Font.PLAIN, 7));
                // Column 28 (Com_Code) prints under the HSN heading in 7-point type.
                g.drawString(arr[line][28], 238, yAxisChar);
                g.setFont(new Font("Arial", Font.PLAIN, 8));
                // Qty
                int intQty = fm.stringWidth(arr[line][16]);
                int qty_len = arr[line][16].toString().length();
                if (qty_len > 7) {
                    g.setFont(new Font("Arial", Font.PLAIN, 6));
                } else {
                    g.setFont(new Font("Arial", Font.PLAIN, 8));
                }
                g.drawString(arr[line][16], 304 - intQty, yAxisChar);
                g.setFont(new Font("Arial", Font.PLAIN, 8));
                // The TOTAL row's quantity sums column 29, the numeric quantity, because column 16
                // also carries the unit name as text.
                if (Float.parseFloat(arr[line][29]) > 0) {
                    qty = Float.parseFloat(arr[line][29]);
                } else {
                    qty = 0;
                }
                Page_qty_total = Page_qty_total + qty;
                qty = 0;

                // P_Rate
                int intP_Rate = fm.stringWidth(arr[line][15]);
                // The rate ends at x 339 and feeds Page_SaleRate_total, so the TOTAL row shows the
                // sum of per-unit rates on the page.
                g.drawString(arr[line][15], 339 - intP_Rate, yAxisChar);
                if (Float.parseFloat(arr[line][15]) > 0) {
                    SaleRate = Float.parseFloat(arr[line][15]);
                } else {
                    SaleRate = 0;
                }
                Page_SaleRate_total = Page_SaleRate_total + SaleRate;
                SaleRate = 0;

                // Total
                int inttotal = fm.stringWidth(arr[line][17]);
                if (Float.parseFloat(arr[line][17]) > 0) {
                    total = Float.parseFloat(arr[line][17]);

                } else {
                    total = 0;
                }
                qty = 0;
                MRP = 0;
                total = 0;

                // Disc Amt
                int intDisc = fm.stringWidth(arr[line][18]);
                // The discount amount ends at x 370 and adds to the page discount sum only when
                // above zero.
                g.drawString(arr[line][18], 370 - intDisc, yAxisChar);

                if (Float.parseFloat(arr[line][18]) > 0) {
                    disc = Float.parseFloat(arr[line][18]);
                } else {
                    disc = 0;
                }
                Page_disc_total = Page_disc_total + disc;
                disc = 0;
                SaleRate = 0;

                // Taxable value
                qty_len = arr[line][20].toString().length();
                // Taxable values longer than 9 characters print in bold 6-point type ending at x
                // 418; shorter ones print in 8-point type ending at x 407.
                if (qty_len > 9) {
                    int intValue = fm.stringWidth(arr[line][20]);
                    g.setFont(new Font("Arial", Font.BOLD, 6));
                    g.drawString(arr[line][20], 418 - intValue, yAxisChar);
                } else {
                    int intValue = fm.stringWidth(arr[line][20]);
                    g.setFont(new Font("Arial", Font.PLAIN, 8));
                    g.drawString(arr[line][20], 407 - intValue, yAxisChar);
                }
                g.setFont(new Font("Arial", Font.PLAIN, 8));
                if (Float.parseFloat(arr[line][20]) > 0) {
                    TaxableValue = Float.parseFloat(arr[line][20]);
                } else {
                    TaxableValue = 0;
                }
                Page_TaxableValue_total = Page_TaxableValue_total + TaxableValue;
                TaxableValue = 0;

                // S/C GST %
                String SC_GST = String.valueOf(Float.parseFloat(arr[line][22]) + Float.parseFloat(arr[line][21]));
                String SC_GSTPer = String.valueOf(Float.parseFloat(arr[line][10].replaceAll("%", "").trim()) + Float.parseFloat(arr[line][11].replaceAll("%", "").trim()));
                int intSGST = fm.stringWidth(SC_GSTPer);
                g.drawString(SC_GSTPer, 430 - intSGST, yAxisChar);
                // S/C GST amount
                int intSGSTRs = fm.stringWidth(SC_GST);
                g.drawString(SC_GST, 462 - intSGSTRs, yAxisChar);
                // The combined amount enters the page sum only when column 22 parses above zero.
                if (Float.parseFloat(arr[line][22]) > 0) {
                    sgst = Float.parseFloat(SC_GST);
                } else {
                    sgst = 0;
                }
                Page_sgst_total = Page_sgst_total + sgst;
                sgst = 0;

                // IGST %
                int intCGST = fm.stringWidth(arr[line][12].replaceAll("%", "").trim());
                g.drawString(arr[line][12].replaceAll("%", "").trim(), 487 - intCGST, yAxisChar);
                int intCGSTRs = fm.stringWidth(arr[line][23]);
                // IGST amount
                g.drawString(arr[line][23], 519 - intCGSTRs, yAxisChar);
                if (Float.parseFloat(arr[line][23]) > 0) {
                    cgst = Float.parseFloat(arr[line][23]);
                } else {
                    cgst = 0;
                }
                Page_cgst_total = Page_cgst_total + cgst;
                cgst = 0;

                // Gross
                int intGT = fm.stringWidth(arr[line][24]);
                // The line total (column 24) ends at x 563 and feeds the page's gross sum.
                g.drawString(arr[line][24], 563 - intGT, yAxisChar);
                if (Float.parseFloat(arr[line][24]) > 0) {
                    gross = Float.parseFloat(arr[line][24]);
                } else {
                    gross = 0;
                }
                Page_gross_total = Page_gross_total + gross;
                gross = 0;
                // Each row takes 20 points, so 18 rows on page 0 end at 297 + 18 * 20 = 657.
                yAxisChar = yAxisChar + 20;

            }
            // Bills of fewer than 17 rows stretch the grid down to 640, so the summary lands at
            // the same height whatever the row count. rowSize counts the whole bill, not this
            // page. yAxis, 5 points above the bottom rule, is the TOTAL row baseline and the
            // origin of the summary layout.
            if (rowSize < 17) {
                yAxisChar = 640;
                yAxis = yAxisChar - 5;
            } else {
                yAxis = yAxisChar - 5;
            }
            // Page 0 adds the rule under the heading row and the short rule at y 272 that splits
            // the S/C GST and IGST headings into rate and amount cells. The rules at x 430 and 487
            // start at 272 there, so they divide those header cells and the rows below.
            if (pageIndex == 0) {
                g.setColor(Color.GRAY);
                g.drawLine(12, 287, 566, 287); // Top Line
                g.drawLine(408, 272, 522, 272); // Middle Line
            }
            g.setColor(Color.GRAY);
            g.drawLine(12, yAxisStart, 566, yAxisStart); // Top Line
            g.drawLine(12, yAxisChar - 18, 566, yAxisChar - 18); // Total row line
            // The total row sits between the rule 18 points above the bottom and the bottom rule
            // itself.
            g.drawLine(12, yAxisChar, 566, yAxisChar); // BOTTOM LINE 

            // 1st line
            g.drawLine(12, yAxisStart, 12, yAxisChar);
            // 2nd line
            g.drawLine(25, yAxisStart, 25, yAxisChar);           
            // 3rd line
            g.drawLine(237, yAxisStart, 237, yAxisChar);
            // 4th line
            g.drawLine(272, yAxisStart, 272, yAxisChar);           
            // 5th line
            g.drawLine(307, yAxisStart, 307, yAxisChar);           
            // 6th line
            g.drawLine(342, yAxisStart, 342, yAxisChar);            
            // 7th line
            g.drawLine(373, yAxisStart, 373, yAxisChar);            
            // 8th line  
            g.drawLine(408, yAxisStart, 408, yAxisChar);            
            // 9th line
            if (pageIndex == 0) {
                g.drawLine(430, 272, 430, yAxisChar);
            } else {
                g.drawLine(430, yAxisStart, 430, yAxisChar);
            }
            // 10th line
            g.drawLine(465, yAxisStart, 465, yAxisChar);
           
            // 11th line
            if (pageIndex == 0) {
                g.drawLine(487, 272, 487, yAxisChar);
            } else {
                g.drawLine(487, yAxisStart, 487, yAxisChar);
            }
            // 12th line
            g.drawLine(522, yAxisStart, 522, yAxisChar);
            // 13th line
            g.drawLine(566, yAxisStart, 566, yAxisChar);
            // The loop leaves line equal to end, so every page that gets this far prints its TOTAL
            // row. Each figure is formatted with df and right-aligned a few points past its
            // column's row values.
            g.setColor(Color.BLACK);
            if (line == end) {
                g.setFont(new Font("Arial", Font.PLAIN, 7));
                g.drawString("TOTAL ", 29, yAxis);
                int intqty = fm.stringWidth(df.format(Page_qty_total));
                g.drawString(df.format(Page_qty_total), 310 - intqty, yAxis);
                int intSaleRate = fm.stringWidth(df.format(Page_SaleRate_total));
                g.drawString(df.format(Page_SaleRate_total), 345 - intSaleRate, yAxis);
                int intdisc = fm.stringWidth(df.format(Page_disc_total));
                g.drawString(df.format(Page_disc_total), 377 - intdisc, yAxis);
                int intTaxableValue = fm.stringWidth(df.format(Page_TaxableValue_total));
                g.drawString(df.format(Page_TaxableValue_total), 411 - intTaxableValue, yAxis);
                int intsgst = fm.stringWidth(df.format(Page_sgst_total));
                g.drawString(df.format(Page_sgst_total), 468 - intsgst, yAxis);
                int intcgst = fm.stringWidth(df.format(Page_cgst_total));
                g.drawString(df.format(Page_cgst_total), 525 - intcgst, yAxis);
                int intgross = fm.stringWidth(df.format(Page_gross_total));
                g.drawString(df.format(Page_gross_total), 569 - intgross, yAxis);
            }

            font = new Font("Arial", Font.PLAIN, 10);
            g.setColor(Color.BLACK);
            g.setFont(font);

            // The summary is drawn only on the page whose slice ends at the last detail row, that
            // is when end equals rowSize. Every other page gets the continuation text instead.
            if (line == end && (rowSize == end) && ((rowSize < 25) || (rowSize > 17))) {
                try {             
                    
                    g.setFont(new Font("Arial", Font.BOLD, 10));
                    // Tax
                    int rowAxis = 0;
                    // The left half lists the taxable value for each rate bucket, with labels at x
                    // 22 and values ending at x 135, one 15-point row per non-empty bucket. If
                    // only the 5% and 18% buckets hold values, they print at yAxis + 42 and yAxis
                    // + 57.
                    if (Taxable0Value > 0) {
                        int int0Value = fm.stringWidth(df.format(Taxable0Value));
                        g.drawString(df.format(Taxable0Value), 135 - int0Value, yAxis + 42);
                        g.drawString("  0% Taxable", 22, yAxis + 42);
                        g.drawString(":", 85, yAxis + 42);
                        rowAxis = rowAxis + 15;
                    }
                    if (Taxable5Value > 0) {
                        int int5Value = fm.stringWidth(df.format(Taxable5Value));
                        g.drawString(df.format(Taxable5Value), 135 - int5Value, yAxis + 42 + rowAxis);
                        g.drawString("  5% Taxable", 22, yAxis + 42 + rowAxis);
                        g.drawString(":", 85, yAxis + 42 + rowAxis);
                        rowAxis = rowAxis + 15;
                    }
                    if (Taxable12Value > 0) {
                        int int12Value = fm.stringWidth(df.format(Taxable12Value));
                        g.drawString(df.format(Taxable12Value), 135 - int12Value, yAxis + 42 + rowAxis);
                        g.drawString("12% Taxable", 22, yAxis + 42 + rowAxis);
                        g.drawString(":", 85, yAxis + 42 + rowAxis);
                        rowAxis = rowAxis + 15;
                    }
                    if (Taxable18Value > 0) {
                        int int18Value = fm.stringWidth(df.format(Taxable18Value));
                        g.drawString(df.format(Taxable18Value), 135 - int18Value, yAxis + 42 + rowAxis);
                        g.drawString("18% Taxable", 22, yAxis + 42 + rowAxis);
                        g.drawString(":", 85, yAxis + 42 + rowAxis);
                        rowAxis = rowAxis + 15;
                    }
                    if (Taxable28Value > 0) {
                        int int28Value = fm.stringWidth(df.format(Taxable28Value));
                        g.drawString(df.format(Taxable28Value), 135 - int28Value, yAxis + 42 + rowAxis);
                        g.drawString("28% Taxable", 22, yAxis + 42 + rowAxis);
                        g.drawString(":", 85, yAxis + 42 + rowAxis);
                        rowAxis = 0;
                    }
                    rowAxis = 0;
                    // The GST column beside it repeats the stacking, with labels at x 150 and
                    // values ending at x 255. The 0% row shows 0.00 whenever the 0% bucket has a
                    // taxable value.
                    if (Taxable0Value > 0) {
                        int int0GST = fm.stringWidth("0.00");
                        g.drawString("0.00", 255 - int0GST, yAxis + 42);
                        g.drawString("  0% GST", 150, yAxis + 42);
                        g.drawString(":", 205, yAxis + 42);
                        rowAxis = rowAxis + 15;
                    }
                    if (GST5 > 0) {
                        int int5GST = fm.stringWidth(df.format(GST5));
                        g.drawString(df.format(GST5), 255 - int5GST, yAxis + 42 + rowAxis);
                        g.drawString("  5% GST", 150, yAxis + 42 + rowAxis);
                        g.drawString(":", 205, yAxis + 42 + rowAxis);
                        rowAxis = rowAxis + 15;
                    }
                    if (GST12 > 0) {
                        int int12GST = fm.stringWidth(df.format(GST12));
                        g.drawString(df.format(GST12), 255 - int12GST, yAxis + 42 + rowAxis);
                        g.drawString("12% GST", 150, yAxis + 42 + rowAxis);
                        g.drawString(":", 205, yAxis + 42 + rowAxis);
                        rowAxis = rowAxis + 15;
                    }
                    if (GST18 > 0) {
                        int int18GST = fm.stringWidth(df.format(GST18));
                        g.drawString(df.format(GST18), 255 - int18GST, yAxis + 42 + rowAxis);
                        g.drawString("18% GST", 150, yAxis + 42 + rowAxis);
                        g.drawString(":", 205, yAxis + 42 + rowAxis);
                        rowAxis = rowAxis + 15;
                    }
                    if (GST28 > 0) {
                        int int28GST = fm.stringWidth(df.format(GST28));
                        g.drawString(df.format(GST28), 255 - int28GST, yAxis + 42 + rowAxis);
                        g.drawString("28% GST", 150, yAxis + 42 + rowAxis);
                        g.drawString(":", 205, yAxis + 42 + rowAxis);
                    }
                    //  Amount in word
                    String amt = NetAmount;
                    String str1, str2 = "";
                    numberToWord w = new numberToWord();
                    int rupees = Integer.parseInt(amt.split("\\.")[0]);                    
                    str1 = w.convert(rupees);
                    str1 = str1 + " Rupees ";
                    // Paise are the first two digits of the fraction. For example, "12.5" and "12.50" give
                    // 50 paise; no fraction gives 0.
                    int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
                    if (paise != 0) {
                        str2 += " and";
                        str2 = str2 + " " + w.convert(paise);
                        str2 += " Paise";
                    }
                    String line3 = "Amount in words : " + str1 + str2 + " Only";
                    InfineLib_2.drawString(g, line3, 19, yAxis + 17, 550);

                    // Taxable total
                    int intGross = fm.stringWidth(df.format(TaxableValue_total));
                    // Right-half totals have labels at x 350, colons at 480 and values ending at
                    // 557, on rows 15 points apart from yAxis + 42 to yAxis + 102.
                    g.drawString(df.format(TaxableValue_total), 557-intGross, yAxis + 42);
                    g.drawString("Total Amount Before GST", 350, yAxis + 42);
                    g.drawString(":", 480, yAxis + 42);
                    // GST total
                    if (Igst_total > 0) {
                        Igst_total = Igst_total;
                    } else {
                        Igst_total = sgst_total + cgst_total;
                    }
                    // Igst_total now holds the IGST sum if any row had IGST, otherwise the SGST
                    // and CGST sums added. With no IGST and sums of 45 and 45, the line shows
                    // 90.00.
                    int intSgst = fm.stringWidth(df.format(Igst_total));
                    g.drawString(df.format(Igst_total), 557 - intSgst, yAxis + 57);
                    g.drawString("GST Amount ", 350, yAxis + 57);
                    g.drawString(":", 480, yAxis + 57);
                    // Disc total
                    Float disc = disc_total;
                    int intdisc = fm.stringWidth(df.format(disc));
                    g.drawString(df.format(disc), 557 - intdisc, yAxis + 72);
                    g.drawString("Total Disc.", 350, yAxis + 72);
                    g.drawString(":", 480, yAxis + 72);
                    // Round off
                    Float Roff = Float.parseFloat(Roundoff.trim());
                    int intrountoff = fm.stringWidth(df.format(Roff));
                    g.drawString(df.format(Roff), 557 - intrountoff, yAxis + 87);
                    g.drawString("Round off", 350, yAxis + 87);
                    g.drawString(":", 480, yAxis + 87);
                    // Total Amt after Tax 
                    Float NAmt = Float.parseFloat(NetAmount);
                    int intnetamount = fm.stringWidth(df.format(NAmt));
                    g.drawString(df.format(NAmt), 557 - intnetamount, yAxis + 102);
                    g.drawString("Total Amount After GST ", 350, yAxis + 102);
                    g.drawString(":", 480, yAxis + 102);

                    // The summary box runs from yAxis + 5 to yAxis + 170. A rule at +30 closes the
                    // words line, a middle rule at x 320 splits the tax breakdown from the totals,
                    // and a rule at +105 sits under the totals.
                    g.setColor(Color.LIGHT_GRAY);
                    g.setFont(new Font("Sans Arial", Font.PLAIN, 5));
                    g.drawLine(12, yAxis + 5, 12, yAxis + 170); // vertical left
                    g.drawLine(320, yAxis + 30, 320, yAxis + 170); // vertical middle
                    g.drawLine(566, yAxis + 5, 566, yAxis + 170); // vertical right
                    g.drawLine(12, yAxis + 5, 566, yAxis + 5); // horizontal top
                    g.drawLine(12, yAxis + 30, 566, yAxis + 30); // horizontal below amount in words
                    g.drawLine(12, yAxis + 45 + 60, 566, yAxis + 45 + 60); // horizontal below totals
                    g.drawLine(12, yAxis + 170, 566, yAxis + 170); // horizontal bottom

                    g.setFont(new Font("Arial", Font.BOLD, 10));
                    g.setColor(Color.BLACK);
                    // Authorised Signatory is placed at 540 minus the width of "For " plus the
                    // upper-cased company name, so a longer company name moves it left.
                    int intCompName = fm.stringWidth("For " + ComName.toUpperCase());
                    g.setFont(new Font("Arial", Font.PLAIN, 10));
                    int intAuthorizedSignatory = fm.stringWidth("For " + ComName);
                    g.drawString("Authorised Signatory", 540 - intCompName, yAxis + 155);

                    g.setFont(new Font("Arial", Font.PLAIN, 8));
                    // Terms and conditions
                    Global_2.Terms = 2;
                    Global_2.Declaration = 2;
                    if (Global_2.Terms == 1 && Global_2.Declaration == 1) {
                        g.setFont(new Font("Sans Arial", Font.PLAIN, 8));
                        g.drawString("TERMS & CONDITIONS ", 20, yAxis + 113);
                        g.setFont(new Font("Arial", Font.PLAIN, 6));
                        String line1 = "1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. "
                                + "2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. "
                                + "3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser. "
                                + "4. Any disputes against this subject to Ernakulum Jurisdiction only.";
                        g.drawString("DECLARATION : ", 227, yAxis + 111);
                        g.setFont(new Font("Sans Arial", Font.PLAIN, 6));
                    }
                    if (Global_2.Terms == 2 && Global_2.Declaration == 1) {
                        g.drawRoundRect(12, 654, 220, 75, 10, 10);
                        g.drawString("DECLARATION : ", 18, yAxis + 113);
                        g.setFont(new Font("Arial", Font.PLAIN, 6));
                    }

                    g.setFont(new Font("Sans Arial", Font.PLAIN, 9));

                } catch (Exception ex) {
                    JOptionPane.showMessageDialog(null, ex.getMessage());
                }
            } else {

                // Non-final pages end with "Continuing..." at the right and "Page n of m" in the
                // middle, where m is pageBreaks.length + 1. A 40-row bill shows Page 1 of 2 on its
                // first page.
                int intContinuing = fm.stringWidth("Continuing...");
                g.drawString("Continuing...", 560 - intContinuing, yAxis + 20);
                int intPageNo = fm.stringWidth("Page - " + pageIndex);
                g.drawString("Page " + (pageIndex + 1) + " of " + (pageBreaks.length + 1), 280, yAxis + 20);

            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Draws the same tax breakdown, amount in words, totals and box as Navigation's summary block,
     * laid out from yAxis as Navigation last set it. Its values end at x 560, it has no discount
     * line, its GST line is always SGST plus CGST, and it adds a "For COMPANY" line and a
     * status-and-seal note. It measures text with the field fm, so print must have run first.
     */
    private void footer(Graphics g, PageFormat pf) {
        try {
            g.setFont(new Font("Arial", Font.BOLD, 10));
            int rowAxis = 0;
            if (Taxable0Value > 0) {
                int int0Value = fm.stringWidth(df.format(Taxable0Value));
                g.drawString(df.format(Taxable0Value), 135 - int0Value, yAxis + 42);
                g.drawString("  0% Taxable", 22, yAxis + 42);
                g.drawString(":", 85, yAxis + 42);
                rowAxis = rowAxis + 15;
            }
            if (Taxable5Value > 0) {
                int int5Value = fm.stringWidth(df.format(Taxable5Value));
                g.drawString(df.format(Taxable5Value), 135 - int5Value, yAxis + 42 + rowAxis);
                g.drawString("  5% Taxable", 22, yAxis + 42 + rowAxis);
                g.drawString(":", 85, yAxis + 42 + rowAxis);
                rowAxis = rowAxis + 15;
            }
            if (Taxable12Value > 0) {
                int int12Value = fm.stringWidth(df.format(Taxable12Value));
                g.drawString(df.format(Taxable12Value), 135 - int12Value, yAxis + 42 + rowAxis);
                g.drawString("12% Taxable", 22, yAxis + 42 + rowAxis);
                g.drawString(":", 85, yAxis + 42 + rowAxis);
                rowAxis = rowAxis + 15;
            }
            if (Taxable18Value > 0) {
                int int18Value = fm.stringWidth(df.format(Taxable18Value));
                g.drawString(df.format(Taxable18Value), 135 - int18Value, yAxis + 42 + rowAxis);
                g.drawString("18% Taxable", 22, yAxis + 42 + rowAxis);
                g.drawString(":", 85, yAxis + 42 + rowAxis);
                rowAxis = rowAxis + 15;
            }
            if (Taxable28Value > 0) {
                int int28Value = fm.stringWidth(df.format(Taxable28Value));
                g.drawString(df.format(Taxable28Value), 135 - int28Value, yAxis + 42 + rowAxis);
                g.drawString("28% Taxable", 22, yAxis + 42 + rowAxis);
                g.drawString(":", 85, yAxis + 42 + rowAxis);
                rowAxis = 0;
            }
            rowAxis = 0;
            // The 0% GST line prints GST0, which print leaves at 0.
            if (Taxable0Value > 0) {
                int int0GST = fm.stringWidth(df.format(GST0));
                g.drawString(df.format(GST0), 255 - int0GST, yAxis + 42);
                g.drawString("  0% GST", 150, yAxis + 42);
                g.drawString(":", 205, yAxis + 42);
                rowAxis = rowAxis + 15;
            }
            if (GST5 > 0) {
                int int5GST = fm.stringWidth(df.format(GST5));
                g.drawString(df.format(GST5), 255 - int5GST, yAxis + 42 + rowAxis);
                g.drawString("  5% GST", 150, yAxis + 42 + rowAxis);
                g.drawString(":", 205, yAxis + 42 + rowAxis);
                rowAxis = rowAxis + 15;
            }
            if (GST12 > 0) {
                int int12GST = fm.stringWidth(df.format(GST12));
                g.drawString(df.format(GST12), 255 - int12GST, yAxis + 42 + rowAxis);
                g.drawString("12% GST", 150, yAxis + 42 + rowAxis);
                g.drawString(":", 205, yAxis + 42 + rowAxis);
                rowAxis = rowAxis + 15;
            }
            if (GST18 > 0) {
                int int18GST = fm.stringWidth(df.format(GST18));
                g.drawString(df.format(GST18), 255 - int18GST, yAxis + 42 + rowAxis);
                g.drawString("18% GST", 150, yAxis + 42 + rowAxis);
                g.drawString(":", 205, yAxis + 42 + rowAxis);
                rowAxis = rowAxis + 15;
            }
            if (GST28 > 0) {
                int int28GST = fm.stringWidth(df.format(GST28));
                g.drawString(df.format(GST28), 255 - int28GST, yAxis + 42 + rowAxis);
                g.drawString("28% GST", 150, yAxis + 42 + rowAxis);
                g.drawString(":", 205, yAxis + 42 + rowAxis);
            }
            //  Amount in word
            String amt = NetAmount;
            String str1, str2 = "";
            numberToWord w = new numberToWord();
            // Same conversion as in Navigation: 1234.05 gives rupees 1234 and paise 5, because
            // "05" parses to 5.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            if (paise != 0) {
                str2 += " and";
                str2 = str2 + " " + w.convert(paise);
                str2 += " Paise";
            }
            String line3 = "Amount in words : " + str1 + str2 + " Only";
            InfineLib_2.drawString(g, line3, 19, yAxis + 17, 550);

            // Taxable total
            int intGross = fm.stringWidth(df.format(TaxableValue_total));
            g.drawString(df.format(TaxableValue_total), 560 - intGross, yAxis + 42);
            g.drawString("Total Amount Before GST", 350, yAxis + 42);
            g.drawString(":", 480, yAxis + 42);
            // GST total
            int intSgst = fm.stringWidth(df.format(sgst_total + cgst_total));
            // The GST line here is the SGST and CGST sums added, with no IGST branch.
            g.drawString(df.format(sgst_total + cgst_total), 560 - intSgst, yAxis + 57);
            g.drawString("GST Amount ", 350, yAxis + 57);
            g.drawString(":", 480, yAxis + 57);
            // Round off
            Float Roff = Float.parseFloat(Roundoff);
            int intrountoff = fm.stringWidth(df.format(Roff));
            g.drawString(df.format(Roff), 560 - intrountoff, yAxis + 72);
            g.drawString("Round off", 350, yAxis + 72);
            g.drawString(":", 480, yAxis + 72);
            // Total Amt after Tax 
            Float NAmt = Float.parseFloat(NetAmount);
            int intnetamount = fm.stringWidth(df.format(NAmt));
            g.drawString(df.format(NAmt), 560 - intnetamount, yAxis + 87);
            g.drawString("Total Amount After GST ", 350, yAxis + 87);             
            g.drawString(":", 480, yAxis + 87);
            g.setFont(new Font("Arial", Font.PLAIN, 8));
            
            g.setColor(Color.LIGHT_GRAY);
            g.setFont(new Font("Sans Arial", Font.PLAIN, 5));
            g.drawLine(12, yAxis + 5, 12, yAxis + 170); // vertical left
            g.drawLine(320, yAxis + 30, 320, yAxis + 170); // vertical middle
            g.drawLine(566, yAxis + 5, 566, yAxis + 170); // vertical right
            g.drawLine(12, yAxis + 5, 566, yAxis + 5); // horizontal top
            g.drawLine(12, yAxis + 30, 566, yAxis + 30); // horizontal below amount in words
            g.drawLine(12, yAxis + 45 + 60, 566, yAxis + 45 + 60); // horizontal below totals
            g.drawLine(12, yAxis + 170, 566, yAxis + 170); // horizontal bottom
            g.setFont(font);
            g.setColor(Color.BLACK);
            // The company line is right-aligned to end near x 536 using fm's 10-point metrics. The
            // two signatory lines start at 540 minus that same width.
            int intCompName = fm.stringWidth("For " + ComName.toUpperCase());
            g.drawString("For " + ComName.toUpperCase(), 536 - intCompName, yAxis + 117);
            g.setFont(new Font("Arial", Font.PLAIN, 10));
            int intAuthorizedSignatory = fm.stringWidth("For " + ComName);
            g.drawString("Authorised Signatory", 540 - intCompName, yAxis + 155);
            g.drawString("(with Status & Seal)", 540 - intCompName, yAxis + 167);

            // Terms and conditions
            Global_2.Terms = 2;
            Global_2.Declaration = 2;
            if (Global_2.Terms == 1 && Global_2.Declaration == 1) {
                g.setFont(new Font("Sans Arial", Font.PLAIN, 8));
                g.drawString("TERMS & CONDITIONS ", 20, yAxis + 113);
                g.setFont(new Font("Arial", Font.PLAIN, 6));
                String line1 = "1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. "
                        + "2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. "
                        + "3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser. "
                        + "4. Any disputes against this subject to Ernakulum Jurisdiction only.";
                g.drawString("DECLARATION : ", 227, yAxis + 111);
                g.setFont(new Font("Sans Arial", Font.PLAIN, 6));
            }
            if (Global_2.Terms == 2 && Global_2.Declaration == 1) {
                g.drawRoundRect(12, 654, 220, 75, 10, 10);
                g.drawString("DECLARATION : ", 18, yAxis + 113);
                g.setFont(new Font("Arial", Font.PLAIN, 6));
            }

            g.setFont(new Font("Sans Arial", Font.PLAIN, 9));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Renders any value as text and doubles each single quote so it can sit inside a single-quoted
     * SQL literal. 12'A becomes 12''A, and a null value becomes the text null.
     */
    private static String sqlText(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Builds the four queries print depends on, then shows the print dialog and prints only when
     * the user confirms. The detail and bill queries filter by Global_2's bill number, form type,
     * company and financial year; the head and bank queries filter by company. A printer failure
     * shows a dialog, while data failures are handled per page inside print.
     */
    public void Autoprint() {
        // The select list's column order defines the indices print and Navigation read.
        // TaxableValue at index 20 is G_Value minus DiscRs rounded to 2 places. GrandTotal at
        // index 24 adds the IGST amount when it is non-zero, otherwise the SGST and CGST amounts.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,ISNULL(s.Type,0) as Type,ISNULL(s.PurchaseCode,'') as PurchaseCode,s.ItemId as ItemId,item.ItemName as ItemName,0 as DUnit,0 as DQty,0 as DUnit1,0 as DQty1,ISNULL(s.BatchNo,'') as BatchNo,s.PSGST as SGST, s.PCGST as CGST, s.PIGST as IGST,s.PurchaseUnit as PurchaseUnit,s.MRPRate as MRPRate,s.P_Rate as P_Rate,(s.Qty+' '+ u.UnitName )as Qty, s.G_Value as Total,s.DiscRs as Disc,s.DiscPer as DiscPer,cast(round(cast(s.G_Value as float)-cast(s.DiscRs as float),2) as numeric(36,2)) as TaxableValue,s.PSGSTRs as SGSTRs,s.PCGSTRs as CGSTRs, s.PIGSTRs as IGSTRs,CASE  cast(s.PIGSTRs as float)  WHEN 0 THEN cast(round(cast(s.PCGSTRs as float)+cast(s.PSGSTRs as float)+cast(s.G_Value as float)-cast(s.DiscRs as float),2) as numeric(36,2))ELSE cast(round(cast(s.PIGSTRs as float)+cast(s.G_Value as float)-cast(s.DiscRs as float),2) as numeric(36,2)) END as GrandTotal,Item.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty from Purchasedetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='" + sqlText(Global_2.BILL_NO) + "' and s.FormType='" + sqlText(Global_2.Prn_FormTypeId) + "'  and s.Companyid = '" + sqlText(Global_2.COM_ID) + "' and s.FinYearId = '" + sqlText(Global_2.FIN_ID) + "' order by s.slno";
        // The bill row supplies fixed placeholders for the vehicle, driver and cess fields and
        // repeats PartyID as DeliveryId.
        Global_2.print_Sales = "select PurchaseDate ,BillType ,PurchaseType ,FormType ,PartyID ,PartyName,PartyID as DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,0 as P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,'' as VehicleNo ,1 as DriverID ,'' as DriverName ,'' as DriverDLNo ,EditFlag,CurrentDate,0 as  CessTotal from Purchase  WHERE Billno='" + sqlText(Global_2.BILL_NO) + "' and FormType='" + sqlText(Global_2.Prn_FormTypeId) + "' and FinYearId = '" + sqlText(Global_2.FIN_ID) + "' and Companyid = '" + sqlText(Global_2.COM_ID) + "' ";

        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + sqlText(Global_2.COM_ID) + "'";
        // The bank query takes the company's row flagged DefaultBnk='1'.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + sqlText(Global_2.COM_ID) + "'";
        PrinterJob job = PrinterJob.getPrinterJob();
        // The job calls back into print for each page, so the queries above must be set before
        // job.print runs.
        job.setPrintable(this);
        // printDialog returns false when the user cancels, and then nothing is printed.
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
     * Prints bill 1 with form type 1, using the company and financial year already held in
     * Global_2. Autoprint rebuilds the head and bank queries set here, along with the other two.
     */
    public static void main(String[] args) {
        // Turns off bold Metal fonts in Swing dialogs, including the print dialog and the error
        // boxes.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.BILL_NO = "1";
        Global_2.Prn_FormTypeId = "1";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + sqlText(Global_2.COM_ID) + "'";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + sqlText(Global_2.COM_ID) + "'";
        Purchase_GST_A4_Auto_Footer_IGST Frm8 = new Purchase_GST_A4_Auto_Footer_IGST();
        Frm8.Autoprint();
    }
}
