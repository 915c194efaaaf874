/*
 * Prints an A4 GST sales invoice through java.awt.print, reading every figure from the database
 * each time a page is requested. The constructor copies connection settings from Global_2, opens a
 * DbConn and loads the thank-you text. Before printing, the Global_2 query strings and flags must
 * be set; main shows this by building them and then calling Autoprint. PrinterJob then calls print
 * once per page index. Each call reruns the header, company, branch, bank and customer queries,
 * reloads the item rows and rebuilds the invoice-wide totals and per-rate slabs. On the first call
 * it also fixes the page breaks. Page 0 gets the header, and Navigation then draws that page's
 * rows, the grid and either the footer or a continuation note. All of these methods share their
 * state through instance fields rather than parameters.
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

public class GST_A4_MRP_Pee_Rent implements Printable {

    /**
     * Turns a database date string in yyyy-MM-dd form into the dd-MM-yyyy form printed as the
     * invoice date.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Always gives two decimals and no grouping, so 1234.5 prints as "1234.50". Navigation uses
     * the string length to choose a smaller font: "9999.99" has 7 characters and "10000.00" has 8.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    DbConn con;
    private PrintService[] printService;
    private String text;
    /**
     * Copy of the page index passed to print, kept so Navigation can pick the row range and the
     * page-0 layout without taking it as a parameter.
     */
    int pageIndex;
    /**
     * Null until the first print call, then filled once per instance. Each entry is the first item
     * row of a page after page 0, so the page count is pageBreaks.length + 1.
     */
    int pageBreaks[];
    /**
     * Sized to the item row count by initTextLines; only its length is read, as the end row of the
     * last page.
     */
    String[] textLines;
    int rowCount = 0;
// LHS header
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax;
    /**
     * Values from the first row of the sales header query. NetAmount, Roundoff and CessTotal are
     * later parsed as numbers in the footer.
     */
    String FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo, CessTotal;
// customer
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "";
    /**
     * The customer and delivery fields start as empty strings. They keep that value (or whatever
     * an earlier call set) when the id is null or "0", or when no Customer row matches.
     */
    String custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";
// company
    String ComName, Add1, Add2, Add3, Pincode,
            Email, PhOff, Mobile, Website,
            GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;
// branch
    String BranchName, BAdd1, BAdd2, BAdd3, BPincode,
            BPhOff, BMobile, BGSTIN, BEmail;
// Delivery adress
    String DeliveryId, DelCustomerName = "", DelcustAddress1 = "", DelcustAddress2 = "", DelcustPinCode = "", DelcustMobile = "", DelcusttelOffice = "";
    String DelcustGSTIN = "", DelcustDLNo = "", DelcustCSTNo = "", DelcustState = "", DelcustStateCode = "";

// Bank
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
// Total Row
    float disc_total = 0, disc = 0, qty_total = 0, qty = 0, total_total = 0, total = 0,
            sgst_total = 0, sgst = 0, Igst = 0, Igst_total = 0, cgst_total = 0, cgst = 0, gross_total = 0, gross = 0,
            MRP_total = 0, MRP = 0, MRP_GTotal = 0, SaleRate_total = 0, SaleRate = 0, TaxableValue_total = 0, TaxableValue = 0, igst_total = 0, igst = 0,
            Taxable0Value = 0, Taxable5Value = 0, Taxable12Value = 0, Taxable18Value = 0, Taxable28Value = 0, GST0 = 0, GST5 = 0, GST12 = 0, GST18 = 0, GST28 = 0;
    /**
     * yAxis is set by Navigation to the baseline of the totals row, and every footer position is
     * an offset from it.
     */
    int x = 0, yAxis = 0;
    int pageStart = 0, pageEnd = 0, numLines = 0;
    Font font;
    /**
     * Set in print from 10pt Arial metrics; header uses it to right-align the copy labels.
     * Navigation declares its own 8pt metrics under the same name.
     */
    FontMetrics fm;
    Graphics2D g2d;

    /**
     * The static connection settings on InfineLib_2 are filled from Global_2 before DbConn is
     * created and before privilege runs its query. Global_2 must therefore hold the database name,
     * host and credentials before an instance is built.
     */
    public GST_A4_MRP_Pee_Rent() {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // Loads Global_2.ThankYou; if that query fails, a dialog is shown and construction still
        // finishes.
        privilege();

        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * PrinterJob may call this several times for the same index, so all data is re-queried and
     * every accumulator is reset on each call. Pages 0 to pageBreaks.length exist. Any exception,
     * including a null or non-numeric value in a parsed column, is shown in a dialog and returns
     * NO_SUCH_PAGE, which ends the job.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {

        pageIndex = pIndex;
        // lineHeight from these metrics is only logged; rows are spaced by fixed pixel steps in
        // Navigation.
        font = new Font("Arial", Font.PLAIN, 10);
        fm = g.getFontMetrics(font);
        int lineHeight = fm.getHeight();
        try {
            System.out.println("print_Sales " + Global_2.print_Sales);
            // Only the first row is read. If the query returns no row, these fields keep their
            // previous values, which are null on the first call.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                // A date that does not match yyyy-MM-dd makes parse throw, and the catch below
                // stops printing this page.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate = ds2;
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                NetAmount = rs_sales.getString("NetAmount");
                FormPartyID = rs_sales.getString("PartyID");
                // The party name stored on the sale is the fallback customer name; the Customer
                // lookup below replaces it when PartyID points at a matching row.
                CustomerName = rs_sales.getString("PartyName");
                DeliveryId = rs_sales.getString("DeliveryId");
                // A null id becomes "", so the header can call trim() on it without a null check.
                // An empty id still passes the "0" test at the delivery lookup, while the header
                // hides the delivery box only when the id is empty.
                DeliveryId = (DeliveryId == null) ? "" : DeliveryId.trim();
                VehicleNo = rs_sales.getString("VehicleNo");
                DriverID = rs_sales.getString("DriverID");
                DriverName = rs_sales.getString("DriverName");
                DriverDLNo = rs_sales.getString("DriverDLNo");
                CessTotal = rs_sales.getString("CessTotal");
            }
            System.out.println("Global.print_head " + Global_2.print_head);
// Company Details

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
                // The state code is stored with its "Code : " label already attached, so the
                // header prints it as it is.
                StateCode = "Code : " + rs_Header.getString("SCode");
            }

// Branch
            InfineLib_2.sql = "SELECT"
                    + " BranchId,Branchcode,BranchName,Address1,Address2,Address3,PinCode,District,State,Mobile,telOffice,Fax,Email,"
                    + "ContactPerson,CPMobile,Remarks,url,GSTIN,Userid,EditFlag,EditUserId,Editdate,CompanyId,Finyearid,ComId"
                    + " FROM BRANCH WHERE COMID=1";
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

// Bank
            System.out.println("print_Bank " + Global_2.print_Bank);
            // Global_2.print_Bank selects the default bank in main; the four fields stay "" when
            // no row comes back.
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }

// Customer
            if (FormPartyID != null && !"0".equals(FormPartyID)) {
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId "
                        + " where CustomerId=?";
                System.out.println(CustomerSql);
                // The id is bound as a parameter, so the one SQL text serves both this lookup and
                // the delivery lookup below.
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

// Delivery Adress

            if (DeliveryId != null && !"0".equals(DeliveryId)) {
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId "
                        + " where CustomerId=?";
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

            // The totals must be cleared on every call. Because print runs once per page, a second
            // call would otherwise add the same rows again and double every total.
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

            // A scroll-insensitive result set lets last() and getRow() give the row count before
            // reading, and beforeFirst() rewinds it for the copy loop.
            Statement stmt = con.connection.createStatement(
                    ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            System.out.println("rowSize " + rowSize);
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            // Rows are copied as strings into a rows-by-columns array. Column indexes below follow
            // the SELECT order of print_Salesdetails as built in main: 4 item name, 10 to 12 SGST,
            // CGST and IGST percent, 14 MRP, 15 sales rate, 16 quantity with unit, 17 total, 18
            // discount, 20 taxable value, 21 to 23 tax amounts, 24 grand total, 28 company code,
            // 29 numeric quantity.
            String arr[][] = new String[rowSize][columnSize];
            for (int i = 0; rslt.next() && i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }
            stmt.close();

            // The slab sums and slab GST values are reset here so each call rebuilds them from
            // this call's rows only.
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
            igst_total = 0;
            Igst_total = 0;
            disc_total = 0;

            // For each numeric column, a value that is not positive counts as 0 before it is added
            // to its invoice-wide total. Float.parseFloat throws on null, so every one of these
            // columns must hold a number.
            for (line = 0; line < rowSize; line++) {
                //QTy
                if (Float.parseFloat(arr[line][29]) > 0) {
                    qty = Float.parseFloat(arr[line][29]);
                } else {
                    qty = 0;
                }
                // Quantity is summed from column 29, the bare number, because column 16 has the
                // unit name appended and would not parse.
                qty_total = qty_total + qty;
                qty = 0;

                //MRP
                if (Float.parseFloat(arr[line][14]) > 0) {
                    MRP = Float.parseFloat(arr[line][14]);
                } else {
                    MRP = 0;
                }
                MRP_total = MRP_total + MRP;

                //SalesRate
                if (Float.parseFloat(arr[line][15]) > 0) {
                    SaleRate = Float.parseFloat(arr[line][15]);
                } else {
                    SaleRate = 0;
                }
                SaleRate_total = SaleRate_total + SaleRate;
                SaleRate = 0;

                //Total
                if (Float.parseFloat(arr[line][17]) > 0) {
                    total = Float.parseFloat(arr[line][17]);
                } else {
                    total = 0;
                }
                total_total = total_total + total;

// MRP_disc
                MRP_GTotal = ((qty * MRP) - total);
                qty = 0;
                MRP = 0;
                total = 0;

//disc
                if (Float.parseFloat(arr[line][18]) > 0) {
                    disc = Float.parseFloat(arr[line][18]);
                } else {
                    disc = 0;
                }
                // disc_total sums the stored discount column and is printed in the totals row
                // under Disc.
                disc_total = disc_total + disc;

                disc = 0;
                SaleRate = 0;

//Taxable Value
                if (Float.parseFloat(arr[line][20]) > 0) {
                    TaxableValue = Float.parseFloat(arr[line][20]);
                } else {
                    TaxableValue = 0;
                }
                // The taxable total, column 20, is total minus discount as computed by the query.
                TaxableValue_total = TaxableValue_total + TaxableValue;
                TaxableValue = 0;

                //sgst
                if (Float.parseFloat(arr[line][22]) > 0) {
                    sgst = Float.parseFloat(arr[line][22]);
                } else {
                    sgst = 0;
                }
                // The two split-tax amount columns feed separate totals, but only their sum is
                // ever printed, in both the totals row and the footer.
                sgst_total = sgst_total + sgst;
                sgst = 0;

                //cgst
                if (Float.parseFloat(arr[line][21]) > 0) {
                    cgst = Float.parseFloat(arr[line][21]);
                } else {
                    cgst = 0;
                }
                cgst_total = cgst_total + cgst;
                cgst = 0;

                //igst
                if (Float.parseFloat(arr[line][23]) > 0) {
                    igst = Float.parseFloat(arr[line][23]);
                } else {
                    igst = 0;
                }
                igst_total = igst_total + igst;
                igst = 0;

                //gross
                if (Float.parseFloat(arr[line][24]) > 0) {
                    gross = Float.parseFloat(arr[line][24]);
                } else {
                    gross = 0;
                }
                gross_total = gross_total + gross;
                gross = 0;

                // The row's GST rate is the IGST percent when that is positive, otherwise SGST
                // plus CGST. For example, 9 and 9 give 18 and put the row in the 18% slab. Only
                // exact rates of 0, 5, 12, 18 and 28 are bucketed; a row at any other rate joins
                // no slab.
                float GST = 0;
                if (Float.parseFloat(arr[line][12]) > 0) {
                    GSTPer = Float.parseFloat(arr[line][12]);
                } else {
                    GSTPer = Float.parseFloat(arr[line][10]) + Float.parseFloat(arr[line][11]);
                }

                if (GSTPer == 0) {
                    Taxable0Value = Taxable0Value + Float.parseFloat(arr[line][20]);
                    GST0 = 0;
                    GST = 0;
                } else if (GSTPer == 5) {
                    Taxable5Value = Taxable5Value + Float.parseFloat(arr[line][20]);
                    if (Float.parseFloat(arr[line][12]) > 0) {
                        // The slab tax is worked out from the running slab total and assigned
                        // rather than added, so after the loop it covers all rows of that rate.
                        // For example, 5% rows with taxable values 100 and 200 give GST5 = 5 after
                        // the first row and 300 × 5 / 100 = 15 after the second.
                        GST = (Taxable5Value * Float.parseFloat(arr[line][12])) / 100;
                    } else {
                        GST = (Taxable5Value * (Float.parseFloat(arr[line][10]) + Float.parseFloat(arr[line][11]))) / 100;
                    }

                    GST5 = GST;
                    GST = 0;
                } else if (GSTPer == 12) {
                    Taxable12Value = Taxable12Value + Float.parseFloat(arr[line][20]);
                    if (Float.parseFloat(arr[line][12]) > 0) {
                        GST = (Taxable12Value * Float.parseFloat(arr[line][12])) / 100;
                    } else {
                        GST = (Taxable12Value * (Float.parseFloat(arr[line][10]) + Float.parseFloat(arr[line][11]))) / 100;
                    }
                    GST12 = GST;
                    GST = 0;
                } else if (GSTPer == 18) {
                    Taxable18Value = Taxable18Value + Float.parseFloat(arr[line][20]);

                    if (Float.parseFloat(arr[line][12]) > 0) {
                        GST = (Taxable18Value * Float.parseFloat(arr[line][12])) / 100;
                    } else {
                        GST = (Taxable18Value * (Float.parseFloat(arr[line][10]) + Float.parseFloat(arr[line][11]))) / 100;
                    }

                    GST18 = GST;
                    GST = 0;
                } else if (GSTPer == 28) {
                    Taxable28Value = Taxable28Value + Float.parseFloat(arr[line][20]);

                    if (Float.parseFloat(arr[line][12]) > 0) {
                        GST = (Taxable28Value * Float.parseFloat(arr[line][12])) / 100;
                    } else {
                        GST = (Taxable28Value * (Float.parseFloat(arr[line][10]) + Float.parseFloat(arr[line][11]))) / 100;
                    }

                    GST28 = GST;
                    GST = 0;
                }

            }
            // Page breaks are computed only on the first call. With 18 to 25 rows a page holds 18,
            // otherwise 25, and the break count is (rows − 1) / linesPerPage. For example, 20 rows
            // give one break at 18, so page 0 shows rows 0–17 and page 1 shows rows 18–19. Ten
            // rows give 9 / 25 = 0 breaks and a single page.
            if (pageBreaks == null) {
                // If initTextLines fails it leaves textLines null, and the length read below then
                // throws into the catch.
                initTextLines(g);
                System.out.println("textLines.length - " + textLines.length);
                System.out.println(" pf.getImageableHeight() = " + pf.getImageableHeight() + " lineHeight " + lineHeight);
                int lines = 0;
                int linesPerPage = 25;
                if (rowSize > 17 && rowSize < 26) {
                    linesPerPage = 18;
                } else {
                    linesPerPage = 25;
                }
                System.out.println(" linesPerPage " + linesPerPage);
                int numBreaks = 0;
                numBreaks = (textLines.length - 1) / linesPerPage;
                System.out.println(" numBreaks = " + numBreaks);
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }
            // Valid indexes run from 0 to pageBreaks.length, one more page than there are breaks.
            if (pageIndex > pageBreaks.length) {

                return NO_SUCH_PAGE;
            }
            // header shifts the origin to the imageable area itself. Other pages need the same
            // shift here so Navigation's fixed coordinates land in the same place on every page.
            if (pageIndex == 0) {
                header(g, pf);
            } else {
                ((Graphics2D) g).translate(pf.getImageableX(), pf.getImageableY());
            }

            Navigation(g, pf);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        return PAGE_EXISTS;
    }

    /**
     * If the privilege table has several rows, the loop leaves Global_2.ThankYou holding the last
     * row's Thankyou value. A failure shows a dialog and leaves the global unchanged.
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
     * Splits the text into 28-character chunks with a \G lookbehind, which matches just after each
     * full chunk, and draws each chunk 7 px below the previous one. The first chunk sits at y − 3.
     * A 60-character string prints chunks of 28, 28 and 4 at y − 3, y + 4 and y + 11; an empty
     * string draws one empty line.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y = y - 10;
        for (String line : text.split("(?<=\\G.{28})")) {
            y = y + 7;
            g.drawString(line, x, y);
        }
    }

    /**
     * Draws the fixed top block of page 0: the tax ids, copy tick boxes, company block, form
     * title, invoice number and date, the billed-to, vehicle and delivery boxes, and the item
     * column headings. It also shifts the origin to the imageable area, which print relies on for
     * page 0. Any exception shows a dialog and leaves the rest of the header undrawn.
     */
    public void header(Graphics g, PageFormat pf) {
        try {

            g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            // GST is set to 1 just before it is tested, so the GSTIN and FSSAI lines are always
            // considered.
            Global_2.GST = 1;
            g.setFont(new Font("Arial", Font.PLAIN, 10));
            if (Global_2.GST == 1) {
                g.setFont(new Font("Arial", Font.PLAIN, 10));
                // A tax id is printed only when it is non-null, non-empty and not "0".
                if (GSTIN != null && !GSTIN.isEmpty()
                        && !GSTIN.equalsIgnoreCase("0")) {
                    g.drawString("GSTIN  :" + GSTIN, 15, 30);
                }

                if (FSSAINo != null && !FSSAINo.isEmpty() && !FSSAINo.equalsIgnoreCase("0")) {

                    g.drawString("FSSAI No:" + FSSAINo, 15, 45);
                }
            }

            // The copy labels are right-aligned to x 578 using the 10pt metrics. The three 10 px
            // squares at x 410, 480 and 550 sit beside the three labels as tick boxes.
            int intBill = fm.stringWidth(("Orginal           Duplicate           Triplicate           "));
            g.drawString("Orginal           Duplicate           Triplicate           ", 578 - intBill, 30);
            g.drawRoundRect(410, 22, 10, 10, 0, 0);
            g.drawRoundRect(480, 22, 10, 10, 0, 0);
            g.drawRoundRect(550, 22, 10, 10, 0, 0);

            g.setFont(new Font("Arial", Font.BOLD, 30));
            // The company name in bold 30pt, followed by the address, state and contact lines, is
            // each passed to InfineLib_2.drawCenteredString with 590 and baselines stepping from
            // 100 to 184.
            InfineLib_2.drawCenteredString(ComName, 590, 100, g);
            g.setFont(new Font("Arial", Font.PLAIN, 10));
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 590, 140, g);
            InfineLib_2.drawCenteredString(State + " - " + StateCode + " " + Email, 590, 162, g);
            InfineLib_2.drawCenteredString(PhOff + ", " + Mobile, 590, 184, g);
            g.setFont(new Font("Arial", Font.BOLD, 13));

            // Prn_FormTypeId must parse as an integer. Ids 1–3 print one title line; ids 4–7 print
            // it slightly higher, with "RENT / SERVICE" beneath; any other id prints no title. A
            // non-numeric id throws, and the rest of the header is skipped.
            if (Integer.parseInt(Global_2.Prn_FormTypeId) == 1 || Integer.parseInt(Global_2.Prn_FormTypeId) == 2 || Integer.parseInt(Global_2.Prn_FormTypeId) == 3) {

                Global_2.FormName = "CASH / CREDIT";
                InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 590, 280, g);

            } else if (Integer.parseInt(Global_2.Prn_FormTypeId) == 4 || Integer.parseInt(Global_2.Prn_FormTypeId) == 5 || Integer.parseInt(Global_2.Prn_FormTypeId) == 6 || Integer.parseInt(Global_2.Prn_FormTypeId) == 7) {

                Global_2.FormName = "CASH / CREDIT";

                InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 590, 275, g);
                InfineLib_2.drawCenteredString(("RENT / SERVICE").toUpperCase(), 590, 300, g);
            }
            g.drawString("Inv. No    : " + Global_2.BILL_NO, 20, 156);
            g.drawString("Inv. Date : " + Sdate, 20, 171);

            // With a vehicle, the billed-to box is narrowed to 360 px so the vehicle box at x 372
            // fits beside it. Without one, the box spans 553 px. Any other Vehicle value draws no
            // box.
            if (Global_2.Vehicle == 1) {

                g.drawRoundRect(12, 188, 360, 65, 10, 10);
            } else if (Global_2.Vehicle == 0) {
                g.drawRoundRect(12, 188, 553, 65, 10, 10);
            }
            g.setFont(new Font("Arial", Font.PLAIN, 10));
            g.drawString("Billed To, ", 18, 198);
            g.setFont(new Font("Arial", Font.BOLD, 10));
            g.drawString(CustomerName, 18, 209);
            g.setFont(new Font("Arial", Font.PLAIN, 10));
            g.drawString(custAddress1, 18, 220);
            g.drawString(custAddress2 + " - " + custPinCode, 18, 230);
            g.drawString("Ph: " + custMobile + " - " + custtelOffice, 18, 240);

            g.setFont(new Font("Arial", Font.PLAIN, 8));
            // The customer's GSTIN is added before the state and code only when it is set and not
            // "0". Otherwise just the state and code are printed.
            if (custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")) {
                g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 18, 250);

            } else {
                g.drawString(custState + "  " + custStateCode, 18, 250);
            }

            g.setFont(new Font("Arial", Font.PLAIN, 10));

            if (Global_2.Vehicle == 1) {

                g.drawRoundRect(372, 188, 194, 65, 10, 10);
                g.drawString("Veh.No", 374, 209);
                g.drawString(": " + VehicleNo, 435, 209);
                g.drawString("Driver", 374, 224);
                g.drawString(": " + DriverName, 435, 224);
                g.drawString("DL. No", 374, 240);
                g.drawString(": " + DriverDLNo, 435, 240);

            }

            // DeliveryId was made non-null in print, so trim() is safe here. The box at y 130 to
            // 188 sits above the vehicle box, and its address is wrapped by InfineLib_2.drawString
            // within 188 px.
            if (!(DeliveryId.trim()).isEmpty()) {
                g.drawRoundRect(371, 130, 194, 58, 10, 10);
                g.setFont(new Font("Arial", Font.PLAIN, 10));
                g.drawString("Delivery To,", 378, 140);
                g.setFont(new Font("Arial", Font.BOLD, 9));
                g.drawString(DelCustomerName, 378, 150);

                g.setFont(new Font("Arial", Font.PLAIN, 8));

                String DeliveryAdd = DelcustAddress1 + " " + DelcustAddress2 + " " + DelcustPinCode
                        + DelcustMobile + " " + DelcusttelOffice + " " + "GSTIN:" + DelcustGSTIN + "  " + DelcustState + "-" + DelcustStateCode;

                InfineLib_2.drawString(g, DeliveryAdd, 378, 160, 188);

            }

            // The heading x positions match the vertical grid lines drawn in Navigation (25, 157,
            // 200, 237, 272, 307, 342, 373, 408, 430, 465, 487, 525, 566), so moving a column
            // means changing both methods.
            g.setFont(new Font("Arial", Font.PLAIN, 11));
            g.drawString("S.", 15, 270);
            g.drawString("N", 15, 280);
            g.drawString("Commodity", 60, 277);
            g.drawString("HSN", 165, 277);
            g.drawString("Qty", 208, 277);
            g.drawString("MRP", 245, 277);
            g.drawString("Price", 280, 277);
            g.drawString("Total", 315, 277);
            g.drawString("Disc", 350, 277);
            g.setFont(new Font("Arial", Font.BOLD, 9));
            g.drawString("Taxable", 373, 270);
            g.setFont(new Font("Arial", Font.PLAIN, 10));
            g.drawString("Value", 378, 280);

            g.setFont(new Font("Arial", Font.BOLD, 8));
            g.drawString("SGST/CGST", 414, 270);
            g.setFont(new Font("Arial", Font.PLAIN, 11));
            g.drawString("%", 418, 285);
            g.drawString("Amt", 438, 285);

            g.drawString("IGST", 471, 270);
            g.drawString("%", 470, 285);
            g.drawString("Amt", 490, 285);

            g.drawString("Gross", 529, 270);
            g.drawString("Total", 531, 280);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Runs its body only while textLines is null, so the item query is repeated just once per
     * instance to count rows. The array entries stay null; only its length is used, as the last
     * page's end row. Failures show a dialog and leave textLines null.
     */
    private void initTextLines(Graphics g) {
        try {
            if (textLines == null) {

                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                Statement stmt = con.connection.createStatement(
                        ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
                int rowSize = 0;
                rslt.last();
                rowSize = rslt.getRow();
                rslt.beforeFirst();
                // The statement can be closed as soon as the count is known, because no rows are
                // read here.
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
     * Draws the current page's item rows, then the grid, the totals row and either the footer
     * summary (last page) or a continuation note. It runs after header on page 0, or after the
     * origin shift in print on other pages. It reads the totals, slabs and text fields that print
     * filled in.
     */
    public void Navigation(Graphics g, PageFormat pf) {

        try {
            // These local 8pt metrics hide the field of the same name. Every right-alignment below
            // is measured with them, even when the string is drawn in 7pt or 10pt.
            Font font = new Font("Arial", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            int lineHeight = fm.getHeight();

            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);

            // Rows run from the previous break up to the next break, or up to textLines.length on
            // the last page. With 20 rows and breaks [18], page 0 draws rows 0–17 and page 1 draws
            // rows 18–19.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];
            // The item rows are queried and copied again into the same column layout as in print,
            // because the array built there is local to that method.
            Statement stmt = con.connection.createStatement(
                    ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);

            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            String arr[][] = new String[rowSize][columnSize];
            for (int i = 0; rslt.next() && i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }
            stmt.close();

            // The first row's baseline is 297 on page 0, below the headings, and 50 on later
            // pages. The grid's top line sits 40 px above it (257) on page 0 and 10 px above it
            // (40) elsewhere.
            int yAxisChar = 50;
            int yAxisStart = 0;
            if (pageIndex == 0) {
                if (rowSize < 17) {
                    yAxisChar = 297;

                } else {
                    yAxisChar = 297;
                }
                yAxisStart = yAxisChar - 40;
            } else {
                yAxisStart = yAxisChar - 10;
            }
            g.setFont(new Font("Arial", Font.PLAIN, 8));
            int line = 0;
            for (line = start; line < end; line++) {
                //Slno
                g.drawString(arr[line][0], 15, yAxisChar);
                //Type
                g.drawString(" ", 50, yAxisChar);
                //Commodity
                String line1 = arr[line][4].toString().toUpperCase();
                // The item name is upper-cased and wrapped by InfineLib_2.drawString from x 32
                // within 120 px. The font is then set back to 8pt in case the helper changed it.
                InfineLib_2.drawString(g, line1, 32, yAxisChar, 120);
                g.setFont(new Font("Arial", Font.PLAIN, 8));
                //HSN
                g.drawString(arr[line][28], 159, yAxisChar);
                g.setFont(new Font("Arial", Font.PLAIN, 8));

                //Qty
                int intQty = fm.stringWidth((arr[line][16]));
                g.drawString(arr[line][16], 233 - intQty, yAxisChar);
                if (Float.parseFloat(arr[line][29]) > 0) {
                    qty = Float.parseFloat(arr[line][29]);
                } else {
                    qty = 0;
                }
                //MRP
                if ((arr[line][14].length()) > 7) {
                    g.setFont(new Font("Arial", Font.PLAIN, 7));
                    int intMRP = fm.stringWidth((arr[line][14]));
                    g.drawString(arr[line][14], 276 - intMRP, yAxisChar);
                } else {
                    int intMRP = fm.stringWidth((arr[line][14]));
                    g.drawString(arr[line][14], 270 - intMRP, yAxisChar);
                }
                g.setFont(new Font("Arial", Font.PLAIN, 8));

                if (Float.parseFloat(arr[line][14]) > 0) {
                    MRP = Float.parseFloat(arr[line][14]);
                } else {
                    MRP = 0;
                }
                //Price
                if ((arr[line][15].length()) > 7) {
                    g.setFont(new Font("Arial", Font.PLAIN, 7));
                    int intSalesRate = fm.stringWidth((arr[line][15]));
                    g.drawString(arr[line][15], 312 - intSalesRate, yAxisChar);
                } else {
                    int intSalesRate = fm.stringWidth((arr[line][15]));
                    g.drawString(arr[line][15], 304 - intSalesRate, yAxisChar);
                }
                g.setFont(new Font("Arial", Font.PLAIN, 8));
                if (Float.parseFloat(arr[line][15]) > 0) {
                    SaleRate = Float.parseFloat(arr[line][15]);
                } else {
                    SaleRate = 0;
                }
                SaleRate = 0;
                //Total
                if ((arr[line][17].length()) > 6) {
                    g.setFont(new Font("Arial", Font.PLAIN, 7));
                    int intTotal = fm.stringWidth((arr[line][17]));
                    g.drawString(arr[line][17], 346 - intTotal, yAxisChar);
                } else {
                    int intTotal = fm.stringWidth((arr[line][17]));
                    g.drawString(arr[line][17], 339 - intTotal, yAxisChar);
                }
                g.setFont(new Font("Arial", Font.PLAIN, 8));
                if (Float.parseFloat(arr[line][17]) > 0) {
                    total = Float.parseFloat(arr[line][17]);
                } else {
                    total = 0;
                }
                // The per-row figure in the Disc column is quantity × MRP minus the row total. For
                // example, quantity 2, MRP 50 and total 90 print "10.00".
                MRP_GTotal = ((qty * MRP) - total);
                qty = 0;
                MRP = 0;
                total = 0;
                //disc
                System.out.println("df.format(MRP_GTotal).length() " + df.format(MRP_GTotal).length());
                // A formatted amount of 10000.00 or more (8 characters) is drawn in 7pt with its
                // right edge moved from 369 to 378.
                if ((df.format(MRP_GTotal).length()) > 7) {
                    g.setFont(new Font("Arial", Font.PLAIN, 7));
                    int intDisc = fm.stringWidth((df.format(MRP_GTotal)));
                    g.drawString((df.format(MRP_GTotal)), 378 - intDisc, yAxisChar);
                } else {
                    int intDisc = fm.stringWidth((df.format(MRP_GTotal)));
                    g.drawString((df.format(MRP_GTotal)), 369 - intDisc, yAxisChar);
                }
                g.setFont(new Font("Arial", Font.PLAIN, 8));

                disc = 0;
                SaleRate = 0;

                //Taxable Value
                if ((arr[line][20].length()) > 7) {
                    g.setFont(new Font("Arial", Font.PLAIN, 7));
                    int intValue = fm.stringWidth((arr[line][20]));
                    g.drawString(arr[line][20], 412 - intValue, yAxisChar);
                } else {
                    int intValue = fm.stringWidth((arr[line][20]));
                    g.drawString(arr[line][20], 403 - intValue, yAxisChar);
                }
                g.setFont(new Font("Arial", Font.PLAIN, 8));

                // SGST/CGST
                if (Float.parseFloat(arr[line][22]) > 0) {
                    cgst = Float.parseFloat(arr[line][22]);
                } else {
                    cgst = 0;
                }

                if (Float.parseFloat(arr[line][21]) > 0) {
                    sgst = Float.parseFloat(arr[line][21]);
                } else {
                    sgst = 0;
                }

                // The split-tax percent printed is SGST plus CGST with any "%" removed, so "9%"
                // and "9%" print "18.00". The amount beside it is the sum of the two tax amount
                // columns.
                float CSGSTPer = Float.parseFloat(arr[line][11].replaceAll("%", "")) + Float.parseFloat(arr[line][10].replaceAll("%", ""));
                float CSGSTRs = cgst + sgst;

                sgst = 0;
                cgst = 0;

                g.setFont(new Font("Arial", Font.PLAIN, 8));
                int intCSGSTper = fm.stringWidth((df.format(CSGSTPer)));
                g.drawString((df.format(CSGSTPer)), 429 - intCSGSTper, yAxisChar);

                g.setFont(new Font("Arial", Font.PLAIN, 8));
                int intCSGSTRs = fm.stringWidth((df.format(CSGSTRs)));
                g.drawString((df.format(CSGSTRs)), 462 - intCSGSTRs, yAxisChar);

                // IGST

                g.setFont(new Font("Arial", Font.PLAIN, 8));
                // The IGST percent column is printed as a formatted number, and the IGST amount
                // beside it as the query string itself.
                igst = Float.parseFloat(arr[line][12].replaceAll("%", ""));
                int intIGST = fm.stringWidth((df.format(igst)));
                g.drawString((df.format(igst)), 485 - intIGST, yAxisChar);

                g.setFont(new Font("Arial", Font.PLAIN, 8));
                int intIGSTRs = fm.stringWidth((arr[line][23]));
                g.drawString(arr[line][23], 523 - intIGSTRs, yAxisChar);

                //Total
                int intGT = fm.stringWidth((arr[line][24]));
                g.drawString(arr[line][24], 564 - intGT, yAxisChar);
                // Each row takes 20 px, so the next baseline after n rows is the start plus 20 ×
                // n.
                yAxisChar += 20;
            }

            // With fewer than 17 rows, the grid bottom is pinned at 640 so the totals and footer
            // stay in one place. Otherwise they follow the last row. For example, 18 rows on page
            // 0 end at 297 + 360 = 657, putting the totals baseline at 652.
            if (rowSize < 17) {
                yAxisChar = 640;
                yAxis = yAxisChar - 5;
            } else {
                yAxis = yAxisChar - 5;
            }

            // On page 0, a line at 287 closes the heading band. The short line at 272 separates
            // the tax group titles from their "%" and "Amt" sub-headings, which is why the
            // dividers at 430 and 487 start at 272 there.
            if (pageIndex == 0) {
                g.setColor(Color.GRAY);
                g.drawLine(12, 287, 566, 287);
                g.drawLine(408, 272, 524, 272);
            }
            g.setColor(Color.GRAY);
//__________________________________Horizontal Lines L2________________________________________________

            g.drawLine(12, yAxisStart, 566, yAxisStart);

            //End Horizontal Line
            g.drawLine(12, (yAxisChar - 18), 566, (yAxisChar - 18));
            g.drawLine(12, (yAxisChar), 566, (yAxisChar));

//__________________________________Vertical Lines L2________________________________________________

            g.drawLine(12, (yAxisStart), 12, (yAxisChar));  //S.No Start
            g.drawLine(25, (yAxisStart), 25, (yAxisChar));  //S.No

            g.drawLine(157, yAxisStart, 157, (yAxisChar));  //HSN Start
            g.drawLine(200, yAxisStart, 200, (yAxisChar));  //HSN End

            g.drawLine(237, yAxisStart, 237, (yAxisChar));  //Qty
            g.drawLine(272, yAxisStart, 272, (yAxisChar));  //MRP
            g.drawLine(307, yAxisStart, 307, (yAxisChar));  //Rate
            g.drawLine(342, yAxisStart, 342, (yAxisChar));  //Total

//SGST/CGST 
            g.drawLine(373, (yAxisStart), 373, (yAxisChar));  //Disc
            g.drawLine(408, yAxisStart, 408, (yAxisChar));    //Taxable Value
            if (pageIndex == 0) {
                g.drawLine(430, 272, 430, (yAxisChar));
            } else {
                g.drawLine(430, yAxisStart, 430, (yAxisChar)); //SGST/CGST %
            }

            g.drawLine(465, yAxisStart, 465, (yAxisChar)); //SGST/CGST Value
            if (pageIndex == 0) {
                g.drawLine(487, 272, 487, (yAxisChar));
            } else {
                g.drawLine(487, yAxisStart, 487, (yAxisChar)); //IGST %
            }

            g.drawLine(525, (yAxisStart), 525, (yAxisChar)); //IGST Value
            g.drawLine(566, (yAxisStart), 566, (yAxisChar));//GTotal

            g.setColor(Color.BLACK);

            // After the loop, line equals end, so the totals row is drawn on every page. It holds
            // invoice-wide totals from print, not the sums of this page's rows.
            if (line == end) {
                g.setFont(new Font("Arial", Font.PLAIN, 7));
                g.drawString("TOTAL ", 29, (yAxis));
                int intqty = fm.stringWidth((df.format(qty_total)));
                g.drawString((df.format(qty_total)), 237 - intqty, (yAxis));
                int intSaleRate = fm.stringWidth((df.format(total_total)));
                g.drawString((df.format(total_total)), 345 - intSaleRate, (yAxis));
                int intdisc = fm.stringWidth((df.format(disc_total)));
                g.drawString((df.format(disc_total)), 377 - intdisc, (yAxis));
                int intTaxableValue = fm.stringWidth((df.format(TaxableValue_total)));
                g.drawString((df.format(TaxableValue_total)), 411 - intTaxableValue, (yAxis));
                int intgst = fm.stringWidth((df.format(sgst_total + cgst_total)));
                g.drawString((df.format(sgst_total + cgst_total)), 467 - intgst, (yAxis));
                int intigst = fm.stringWidth((df.format(igst_total)));
                g.drawString((df.format(igst_total)), 526 - intigst, (yAxis));
                int intgross = fm.stringWidth((df.format(gross_total)));
                g.drawString((df.format(gross_total)), 569 - intgross, (yAxis));
            }

            font = new Font("Arial", Font.PLAIN, 10);
            g.setColor(Color.BLACK);
            g.setFont(font);
            //Footer
            if ((line == end && (rowSize == end)) && (rowSize < 25 || rowSize > 17)) {
                try {
                    g.setFont(new Font("Arial", Font.BOLD, 10));

                    int rowAxis = 0;
                    // The taxable value of each slab with a positive value is listed in the left
                    // column, 15 px apart, with values right-aligned at x 135. Slabs with nothing
                    // in them take no line.
                    if (Taxable0Value > 0) {
                        int int0Value = fm.stringWidth((df.format(Taxable0Value)));
                        g.drawString((df.format(Taxable0Value)), 135 - int0Value, yAxis + 42);
                        g.drawString("  0% Taxable", 22, yAxis + 42);
                        g.drawString(":", 85, yAxis + 42);
                        rowAxis = rowAxis + 15;
                    }
                    if (Taxable5Value > 0) {
                        int int5Value = fm.stringWidth((df.format(Taxable5Value)));
                        g.drawString((df.format(Taxable5Value)), 135 - int5Value, yAxis + 42 + rowAxis);
                        g.drawString("  5% Taxable", 22, yAxis + 42 + rowAxis);
                        g.drawString(":", 85, yAxis + 42 + rowAxis);
                        rowAxis = rowAxis + 15;
                    }
                    if (Taxable12Value > 0) {
                        int int12Value = fm.stringWidth((df.format(Taxable12Value)));
                        g.drawString((df.format(Taxable12Value)), 135 - int12Value, yAxis + 42 + rowAxis);
                        g.drawString("12% Taxable", 22, yAxis + 42 + rowAxis);
                        g.drawString(":", 85, yAxis + 42 + rowAxis);
                        rowAxis = rowAxis + 15;
                    }
                    if (Taxable18Value > 0) {
                        int int18Value = fm.stringWidth((df.format(Taxable18Value)));
                        g.drawString((df.format(Taxable18Value)), 135 - int18Value, yAxis + 42 + rowAxis);
                        g.drawString("18% Taxable", 22, yAxis + 42 + rowAxis);
                        g.drawString(":", 85, yAxis + 42 + rowAxis);
                        rowAxis = rowAxis + 15;
                    }
                    if (Taxable28Value > 0) {
                        int int28Value = fm.stringWidth((df.format(Taxable28Value)));
                        g.drawString((df.format(Taxable28Value)), 135 - int28Value, yAxis + 42 + rowAxis);
                        g.drawString("28% Taxable", 22, yAxis + 42 + rowAxis);
                        g.drawString(":", 85, yAxis + 42 + rowAxis);
                        rowAxis = 0;
                    }
                    // rowAxis goes back to 0 so the GST column starts on the same baseline as the
                    // taxable column.
                    rowAxis = 0;
//__________________________________SGST/CGST________________________________________________
                    if (Taxable0Value > 0) {
                        int int0GST = fm.stringWidth(("0.00"));
                        g.drawString(("0.00"), 255 - int0GST, yAxis + 42);
                        g.drawString("  0% GST", 150, yAxis + 42);
                        g.drawString(":", 205, yAxis + 42);
                        rowAxis = rowAxis + 15;
                    }
                    if (GST5 > 0) {
                        int int5GST = fm.stringWidth((df.format(GST5)));
                        g.drawString((df.format(GST5)), 255 - int5GST, yAxis + 42 + rowAxis);
                        g.drawString("  5% GST", 150, yAxis + 42 + rowAxis);
                        g.drawString(":", 205, yAxis + 42 + rowAxis);
                        rowAxis = rowAxis + 15;
                    }
                    if (GST12 > 0) {
                        int int12GST = fm.stringWidth((df.format(GST12)));
                        g.drawString((df.format(GST12)), 255 - int12GST, yAxis + 42 + rowAxis);
                        g.drawString("12% GST", 150, yAxis + 42 + rowAxis);
                        g.drawString(":", 205, yAxis + 42 + rowAxis);
                        rowAxis = rowAxis + 15;
                    }
                    if (GST18 > 0) {
                        int int18GST = fm.stringWidth((df.format(GST18)));
                        g.drawString((df.format(GST18)), 255 - int18GST, yAxis + 42 + rowAxis);
                        g.drawString("18% GST", 150, yAxis + 42 + rowAxis);
                        g.drawString(":", 205, yAxis + 42 + rowAxis);
                        rowAxis = rowAxis + 15;
                    }
                    if (GST28 > 0) {
                        int int28GST = fm.stringWidth((df.format(GST28)));
                        g.drawString((df.format(GST28)), 255 - int28GST, yAxis + 42 + rowAxis);
                        g.drawString("28% GST", 150, yAxis + 42 + rowAxis);
                        g.drawString(":", 205, yAxis + 42 + rowAxis);
                    }

                    // NetAmount is spelled out as rupees from its integer part and paise from the
                    // first two digits of the fraction, padded with zeros. "1234.5" gives 1234
                    // rupees and ("5" + "00") cut to "50", which is 50 paise; "1234" has no dot
                    // and gives 0 paise, so no paise clause. A non-numeric part throws into the
                    // inner catch, which skips the rest of the footer.
                    String amt = NetAmount;
                    String str2 = "";
                    numberToWord w = new numberToWord();
                    int rupees = Integer.parseInt(amt.split("\\.")[0]);
                    String str1 = (w.convert(rupees));
                    str1 = str1 + " Rupees ";
                    int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
                    if (paise != 0) {
                        str2 = str2 + " and";
                        str2 = str2 + " " + w.convert(paise);
                        str2 = str2 + " Paise";
                    }

                    String line3 = "Amount in words : " + str1 + str2 + " Only";

                    InfineLib_2.drawString(g, line3, 19, yAxis + 17, 550);

                    // The right-hand summary puts labels at x 350 and colons at 480, with values
                    // right-aligned at 557, stepping down 15 px per line.
                    int intGross = fm.stringWidth((df.format(TaxableValue_total)));
                    g.drawString((df.format(TaxableValue_total)), 557 - intGross, yAxis + 42);
                    g.drawString("Total Amount Before GST", 350, yAxis + 42);
                    g.drawString(":", 480, yAxis + 42);

                    // The GST amount shows the IGST total when it is positive, otherwise the SGST
                    // and CGST totals combined.
                    if (igst_total > 0) {
                        int intIgst = fm.stringWidth((df.format(igst_total)));
                        g.drawString((df.format(igst_total)), 557 - intIgst, yAxis + 42 + 15);
                    } else {
                        int intSgst = fm.stringWidth((df.format(sgst_total + cgst_total)));
                        g.drawString((df.format(sgst_total + cgst_total)), 557 - intSgst, yAxis + 42 + 15);
                    }
                    g.drawString("GST Amount ", 350, yAxis + 42 + 15);
                    g.drawString(":", 480, yAxis + 42 + 15);

                    // Roundoff is trimmed before parsing; a null value throws into the inner
                    // catch.
                    float Roff = (Float.parseFloat((Roundoff).trim()));
                    int intrountoff = fm.stringWidth((df.format(Roff)));
                    g.drawString((df.format(Roff)), 557 - intrountoff, yAxis + 42 + 30);
                    g.drawString("Round off", 350, yAxis + 42 + 30);
                    g.drawString(":", 480, yAxis + 42 + 30);

                    // CessTotal must be a numeric string; the sales query in main substitutes '0'
                    // when the column is null.
                    float cTotal = Float.parseFloat(CessTotal);
                    int intCessTotal = fm.stringWidth((df.format(cTotal)));
                    g.drawString((df.format(cTotal)), 557 - intCessTotal, yAxis + 42 + 45);
                    g.drawString("CESS ", 350, yAxis + 42 + 45);
                    g.drawString(":", 480, yAxis + 42 + 45);

                    float NAmt = Float.parseFloat((NetAmount));
                    int intnetamount = fm.stringWidth((df.format(NAmt)));
                    g.drawString((df.format(NAmt)), 557 - intnetamount, yAxis + 42 + 60);
                    g.drawString("Total Amount After GST ", 350, yAxis + 42 + 60);
                    g.drawString(":", 480, yAxis + 42 + 60);

// Bank Details
                    g.drawString("Bank ", 20, yAxis + 118);
                    g.drawString(": " + BankName, 65, yAxis + 118);
                    g.drawString("A/c No", 20, yAxis + 134);
                    g.drawString(": " + AcNo, 65, yAxis + 134);
                    g.drawString("IFS Code", 20, yAxis + 150);
                    g.drawString(": " + IFSC, 65, yAxis + 150);

                    // Light gray frame around the footer. The vertical line at x 320 splits the
                    // slab lists from the amount summary, and the horizontal lines box off the
                    // amount in words and the bank block.
                    g.setColor(Color.LIGHT_GRAY);
                    g.setFont(new Font("Arial", Font.PLAIN, 5));

//-------------------------------------L1------------------------------------------------                
                    g.drawLine(12, yAxis + 5, 12, yAxis + 170);  //S.No Start
                    g.drawLine(320, yAxis + 30, 320, yAxis + 170);
                    g.drawLine(566, yAxis + 5, 566, yAxis + 170);
//________________________________Horizontal Line1___Amount In Words__________________________________              
                    g.drawLine(12, yAxis + 5, 566, yAxis + 5);
//________________________________Horizontal Line2______
                    g.drawLine(12, yAxis + 30, 566, yAxis + 30);
//________________________________Horizontal Line3_________  
                    g.drawLine(12, yAxis + 45 + 60, 566, yAxis + 45 + 60);
                    g.drawLine(12, yAxis + 170, 566, yAxis + 170);

// Company Name
                    g.setFont(new Font("Arial", Font.BOLD, 10));
                    g.setColor(Color.BLACK);
                    // "For" plus the upper-cased company name is right-aligned at 536. The two
                    // signatory lines below start at 540 minus that same width, lining them up
                    // under it.
                    int intCompName = fm.stringWidth(("For " + ComName.toUpperCase()));
                    g.drawString(("For " + ComName.toUpperCase()), 536 - intCompName, yAxis + 117);

                    g.setFont(new Font("Arial", Font.PLAIN, 10));
                    int intComNameBody = fm.stringWidth(("For " + ComName));
                    g.drawString("Authorised Signatory", 540 - intCompName, yAxis + 155);
                    g.drawString("(with Status & Seal)", 540 - intCompName, yAxis + 167);

                    g.setFont(new Font("Arial", Font.PLAIN, 8));
// Certification
                    String line2 = "Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                    InfineLib_2.drawString(g, line2, 20, yAxis + 178, 560);

                    // With both flags set to 2 here, neither of the two blocks that follow runs.
                    Global_2.Terms = 2;
                    Global_2.Declaration = 2;

                    if (Global_2.Terms == 1 && Global_2.Declaration == 1) {
                        g.setFont(new Font("Arial", Font.PLAIN, 8));
                        g.drawString("TERMS & CONDITIONS ", 20, yAxis + 113);
                        g.setFont(new Font("Arial", Font.PLAIN, 6));
                        String line1 = "1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. 2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. 3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser. 4. Any disputes against this subject to Ernakulum Jurisdiction only.";

//------------------------------------Declaration------------------------------------------------                                  
                        g.drawString("DECLARATION : ", 227, yAxis + 111);
                        g.setFont(new Font("Arial", Font.PLAIN, 6));

                    }
                    if (Global_2.Terms == 2 && Global_2.Declaration == 1) {

                        g.drawRoundRect(12, 654, 220, 75, 10, 10);
//------------------------------------Declaration------------------------------------------------                                  
                        g.drawString("DECLARATION : ", 18, yAxis + 113);
                        g.setFont(new Font("Arial", Font.PLAIN, 6));

                    }

                    g.setFont(new Font("Arial", Font.PLAIN, 9));

                } catch (Exception ex) {
                    JOptionPane.showMessageDialog(null, ex.getMessage());
                }
            } else {
                // On pages that do not end at the last row, "Continuing..." is right-aligned at
                // 560, 20 px below the totals. The page label shows pageBreaks.length + 1 as its
                // first number and pageIndex + 1 as its second.
                int intContinuing = fm.stringWidth("Continuing...");
                g.drawString("Continuing...", 560 - intContinuing, yAxis + 20);
                fm.stringWidth("Page - " + pageIndex);
                g.drawString("Page " + (pageBreaks.length + 1) + " of " + (pageIndex + 1), 280, yAxis + 20);
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Only shifts the origin of g to the imageable area and measures a 10pt font; nothing is
     * drawn. Failures show a dialog.
     */
    public void footer(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Arial", Font.PLAIN, 10);
            g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Shows the system print dialog, and prints only if the user confirms; PrinterJob then calls
     * print for indexes 0, 1 and so on until it returns NO_SUCH_PAGE. A cancelled dialog does
     * nothing, and a PrinterException is shown in a dialog.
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

    public static void main(String args[]) {
        // Turns off bold fonts in the Metal look and feel, so the dialogs use plain text.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        // The bill number and form type must be set before the queries below, because they are
        // joined into the SQL text together with Global_2.COM_ID and FIN_ID.
        Global_2.BILL_NO = "1";
        Global_2.Prn_FormTypeId = "1";
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,"
                + "s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,"
                + "cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,"
                + "CASE  cast(s.SIGST as float) WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))"
                + "ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,"
                + "ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty "
                + "from Salesdetails  s  "
                + "INNER JOIN item ON item.ItemId = s.ItemId  "
                + "left join Unit u On u.Unitid= item.S_U_Value  "
                + "LEFT JOIN Brand B ON B.BrandId=Item.BrandName "
                + "LEFT JOIN Category C ON C.CategoryId=Item.Category "
                + "WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' "
                + "order by s.slno";

        // This second assignment replaces the first. The two differ only in the GrandTotal CASE,
        // which here tests the IGST amount instead of the IGST percent. When that amount is 0,
        // GrandTotal is CGST + SGST + Total − Disc, rounded to 2 places; for example, 100 − 10 +
        // 4.5 + 4.5 gives 99.00. Otherwise it is IGST + Total − Disc. The SELECT order fixes the
        // column indexes that print and Navigation use.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,"
                + "s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,"
                + "cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,"
                + "CASE  cast(s.SIGSTRs as float)  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))"
                + "ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,"
                + "ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty "
                + "from Salesdetails  s  "
                + "INNER JOIN item ON item.ItemId = s.ItemId  "
                + "left join Unit u On u.Unitid= item.S_U_Value  "
                + "LEFT JOIN Brand B ON B.BrandId=Item.BrandName "
                + "LEFT JOIN Category C ON C.CategoryId=Item.Category "
                + "WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' "
                + "order by s.slno";

        // Sales header query. The driver's licence column is renamed to DriverDLNo, as print
        // expects, and a null CessTotal is replaced by '0' so the footer can parse it.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,"
                + "TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag "
                + ",CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate ,isnull(CessTotal,'0') as CessTotal from sales  "
                + "WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";

        // Company header with its state name and code through a left join, so a company with no
        // state still returns a row.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C "
                + "left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";

        // Only the bank flagged as default for the company is printed.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";

        // The constructor opens the connection, and Autoprint then starts the dialog and the job.
        // All the Global_2 strings above must already be set, because print reads them on every
        // page.
        GST_A4_MRP_Pee_Rent Frm8 = new GST_A4_MRP_Pee_Rent();
        Frm8.Autoprint();

    }
}
