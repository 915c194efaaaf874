/*
 * Prints one sales bill as an A4 estimate through Java's Printable interface. The constructor
 * opens the database connection. Autoprint() shows the print dialog and gives this object to a
 * PrinterJob, which then calls print() one or more times per page. Each print() call reloads the
 * bill, company, branch, bank and customer rows through SQL held in Global_2, rebuilds the
 * quantity, tax and per-rate totals in fields, fixes the page breaks on its first call, draws the
 * header on page 0, and passes control to Navigation(). Navigation() re-reads the detail rows and
 * draws them with the grid, a TOTAL row, and on the last page the tax summary, amount in words and
 * bank lines. The Global_2 query strings must be set before printing, as main() shows.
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

/**
 * All bill data lives in fields shared by print(), header() and Navigation(), so the order of
 * those calls matters. pageBreaks and textLines are computed once per object and kept for later
 * print() calls.
 */
public class GST_A4_MRP_Pee_Estimate implements Printable {

    /**
     * sdf1 reads SalesDate as year-month-day. sdf2 writes it back as day-month-year for the Inv.
     * Date line.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Gives at least one integer digit and exactly two decimals with no grouping, so 7.5 is drawn
     * as 7.50 and 0 as 0.00.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * Every query in this class runs through this connection, either on its shared stmt or on new
     * scrollable statements made from its connection.
     */
    DbConn con;
    private PrintService[] printService;
    private String text;
    int pageIndex;
    /**
     * Holds the row index where each page after the first begins. It stays null until the first
     * print() call fills it, and its length plus one is the number of pages.
     */
    int[] pageBreaks;
    /**
     * initTextLines() sizes this to the number of detail rows. Only its length is read, as the row
     * count for paging.
     */
    String[] textLines;
    int rowCount = 0;

    /**
     * Values from the sales header row, kept as strings and parsed only where Navigation() draws
     * them.
     */
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax;
    String FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo, CessTotal;

    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;
    /**
     * These start as empty strings so header() has text to draw before any customer lookup has
     * filled them.
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";
    String BranchName, BAdd1, BAdd2, BAdd3, BPincode, BPhOff, BMobile, BGSTIN, BEmail;
    /**
     * DeliveryId decides in header() whether the Delivery To box is drawn. The Del fields come
     * from a second customer lookup keyed by it.
     */
    String DeliveryId, DelCustomerName = "", DelcustAddress1 = "", DelcustAddress2 = "", DelcustPinCode = "", DelcustMobile = "", DelcusttelOffice = "", DelcustGSTIN = "", DelcustDLNo = "", DelcustCSTNo = "", DelcustState = "", DelcustStateCode = "";

    /**
     * Filled from the first row of Global_2.print_Bank and drawn in the summary block of the last
     * page.
     */
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * Each pair is a running sum (_total) and a per-row scratch value. print() zeroes and rebuilds
     * the sums on every call, and Navigation() reads them for the TOTAL row and the summary.
     */
    float disc_total = 0, disc = 0;
    float qty_total = 0, qty = 0;
    float total_total = 0, total = 0;
    float sgst_total = 0, sgst = 0;
    float Igst = 0, Igst_total = 0;
    float cgst_total = 0, cgst = 0;
    float gross_total = 0, gross = 0;
    /**
     * MRP_GTotal is not a sum. It is recomputed for each row as qty times MRP minus Total.
     */
    float MRP_total = 0, MRP = 0, MRP_GTotal = 0;
    float SaleRate_total = 0, SaleRate = 0;
    float TaxableValue_total = 0, TaxableValue = 0;
    float igst_total = 0, igst = 0;
    /**
     * One taxable sum and one tax amount for each of the rates 0, 5, 12, 18 and 28. print() fills
     * them and the summary block lists only those above zero.
     */
    float Taxable0Value = 0, Taxable5Value = 0, Taxable12Value = 0, Taxable18Value = 0, Taxable28Value = 0;
    float GST0 = 0, GST5 = 0, GST12 = 0, GST18 = 0, GST28 = 0;
    int x = 0;
    /**
     * Baseline of the TOTAL row. Navigation() sets it, and every summary line is placed at an
     * offset from it.
     */
    int yAxis = 0;
    int pageStart = 0,         pageEnd = 0;
    int numLines = 0;
    /**
     * print() sets font and fm to 10-point Arial on each call, and header() measures its copy-mark
     * text with fm. header() sets g2d.
     */
    Font font;
    FontMetrics fm;
    Graphics2D g2d;

    /**
     * Copies the database name, host, user and password from Global_2 into InfineLib_2, and only
     * then creates the DbConn, so those globals must be set before construction. privilege() runs
     * next and needs con to exist.
     */
    public GST_A4_MRP_Pee_Estimate() {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        privilege();
        this.printService = PrinterJob.lookupPrintServices();
    }

    /**
     * The print system can call this several times for the same page index. Every call re-runs all
     * queries and rebuilds the totals from zero, so repeated calls draw the same figures. Any
     * exception is shown in a dialog and ends the job.
     */
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        // pIndex is kept in a field because Navigation() reads it to choose this page's rows,
        // starting height and footer.
        pageIndex = pIndex;
        font = new Font("Arial", Font.PLAIN, 10);
        fm = g.getFontMetrics(font);
        int lineHeight = fm.getHeight();

        try {
            System.out.println("print_Sales " + Global_2.print_Sales);
            // Only the first row of this and the next lookups is read. When a query finds no row,
            // the fields keep their values from an earlier call or their defaults.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);

            if (rs_sales.next()) {
                // Parsing turns the stored year-month-day text into a date and sdf2 reformats it
                // as day-month-year. Text that does not parse throws, and the catch at the end
                // ends the job.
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
                // A NULL DeliveryId is read as "", no delivery address.
                DeliveryId = rs_sales.getString("DeliveryId");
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
            // The branch query is fixed to COMID 1 and takes its first row. Its fields are filled
            // but the drawing code below does not read them.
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
            // The bank row selected by Global_2.print_Bank supplies the bank name, A/c No and IFS
            // Code lines of the summary.
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }

            // The customer is looked up only for a non-null PartyID other than "0". Otherwise
            // CustomerName keeps the PartyName from the sales row, and the address fields keep
            // their earlier or empty values.
            if ((FormPartyID != null) && (!"0".equals(FormPartyID))) {
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                System.out.println(CustomerSql);
                // PartyID is bound as a parameter, not joined into the SQL text. It is matched
                // against CustomerId and the state name and code are joined in.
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
            // DeliveryId was turned from null into "", so an empty id also passes this test and is
            // bound as the key.
            if ((DeliveryId != null) && (!"0".equals(DeliveryId))) {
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
            // Every sum is cleared before the rows are added again. Without this, a repeated call
            // for the same page would add each row a second time.
            disc = 0;
            qty_total = 0;
            qty = 0;
            total_total = 0;
            total = 0;
            sgst_total = 0;
            sgst = 0;
            Igst = 0;
            Igst_total = 0;
            igst_total = 0;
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
            // Uses the DbConn of this object, as initTextLines does.
            // A scroll-insensitive result set is needed, because last(), getRow() and
            // beforeFirst() are used to count the rows before copying them.
            Statement stmt = con.connection.createStatement(
                    java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,
                    java.sql.ResultSet.CONCUR_READ_ONLY);
            // This is the same detail query that Navigation() runs. Here the rows are only summed,
            // and Navigation() does all the drawing.
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            System.out.println("rowSize " + rowSize);
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            // Every cell is kept as a string. A NULL cell stays null and throws in the parseFloat
            // calls below, which ends the job through the outer catch.
            String[][] arr = new String[rowSize][columnSize];
            // next() is evaluated before the bound check, so the cursor advances once per copied
            // row and the loop stops at the last row or at rowSize.
            for (int i = 0; rslt.next() && i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }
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

            // With the detail query main() builds, the columns read here are 29 sQty, 14 MRPRate,
            // 15 SalesRate, 17 Total, 18 Disc, 20 TaxableValue, 21 SGSTRs, 22 CGSTRs, 23 IGSTRs
            // and 24 GrandTotal.
            for (line = 0; line < rowSize; line++) {
                // A value is added to its sum only when it is above zero. A negative or zero cell
                // counts as 0, so a Disc of -3 adds nothing to disc_total.
                if (Float.parseFloat(arr[line][29]) > 0) {
                    qty = Float.parseFloat(arr[line][29]);
                } else {
                    qty = 0;
                }
                qty_total += qty;
                qty = 0;
                if (Float.parseFloat(arr[line][14]) > 0) {
                    MRP = Float.parseFloat(arr[line][14]);
                } else {
                    MRP = 0;
                }
                MRP_total += MRP;
                if (Float.parseFloat(arr[line][15]) > 0) {
                    SaleRate = Float.parseFloat(arr[line][15]);
                } else {
                    SaleRate = 0;
                }
                SaleRate_total += SaleRate;
                SaleRate = 0;
                if (Float.parseFloat(arr[line][17]) > 0) {
                    total = Float.parseFloat(arr[line][17]);
                } else {
                    total = 0;
                }
                total_total += total;
                MRP_GTotal = (qty * MRP) - total;
                qty = 0;
                MRP = 0;
                total = 0;
                if (Float.parseFloat(arr[line][18]) > 0) {
                    disc = Float.parseFloat(arr[line][18]);
                } else {
                    disc = 0;
                }
                disc_total += disc;
                disc = 0;
                SaleRate = 0;
                if (Float.parseFloat(arr[line][20]) > 0) {
                    TaxableValue = Float.parseFloat(arr[line][20]);
                } else {
                    TaxableValue = 0;
                }
                TaxableValue_total += TaxableValue;
                TaxableValue = 0;
                if (Float.parseFloat(arr[line][22]) > 0) {
                    sgst = Float.parseFloat(arr[line][22]);
                } else {
                    sgst = 0;
                }
                sgst_total += sgst;
                sgst = 0;
                if (Float.parseFloat(arr[line][21]) > 0) {
                    cgst = Float.parseFloat(arr[line][21]);
                } else {
                    cgst = 0;
                }
                cgst_total += cgst;
                cgst = 0;
                if (Float.parseFloat(arr[line][23]) > 0) {
                    igst = Float.parseFloat(arr[line][23]);
                } else {
                    igst = 0;
                }
                igst_total += igst;
                igst = 0;
                if (Float.parseFloat(arr[line][24]) > 0) {
                    gross = Float.parseFloat(arr[line][24]);
                } else {
                    gross = 0;
                }
                gross_total += gross;
                gross = 0;

                float GST = 0;
                // The bucket is picked by SGST% plus CGST% (columns 10 and 11) with exact float
                // equality. 2.5 plus 2.5 gives exactly 5. A sum matching none of 0, 5, 12, 18 or
                // 28, such as 3, adds the row to no bucket.
                GSTPer = Float.parseFloat(arr[line][10]) + Float.parseFloat(arr[line][11]);
                if (GSTPer == 0) {
                    Taxable0Value += Float.parseFloat(arr[line][20]);
                    GST0 = 0;

                    GST = 0;
                } else if (GSTPer == 5) {
                    Taxable5Value += Float.parseFloat(arr[line][20]);
                    if (Float.parseFloat(arr[line][12]) > 0) {
                        // An IGST rate above zero in column 12 takes precedence. Otherwise the
                        // SGST and CGST rates are added again for the product.
                        GST = (Taxable5Value * Float.parseFloat(arr[line][12])) / 100;
                    } else {
                        GST = (Taxable5Value * (Float.parseFloat(arr[line][10]) + Float.parseFloat(arr[line][11]))) / 100;
                    }

                    GST5 = GST;
                    GST = 0;
                } else if (GSTPer == 12) {
                    Taxable12Value += Float.parseFloat(arr[line][20]);
                    if (Float.parseFloat(arr[line][12]) > 0) {
                        GST = (Taxable12Value * Float.parseFloat(arr[line][12])) / 100;
                    } else {
                        GST = (Taxable12Value * (Float.parseFloat(arr[line][10]) + Float.parseFloat(arr[line][11]))) / 100;
                    }
                    GST12 = GST;
                    GST = 0;
                } else if (GSTPer == 18) {
                    Taxable18Value += Float.parseFloat(arr[line][20]);
                    if (Float.parseFloat(arr[line][12]) > 0) {
                        GST = (Taxable18Value * Float.parseFloat(arr[line][12])) / 100;
                    } else {
                        GST = (Taxable18Value * (Float.parseFloat(arr[line][10]) + Float.parseFloat(arr[line][11]))) / 100;
                    }

                    GST18 = GST;
                    GST = 0;
                } else if (GSTPer == 28) {
                    Taxable28Value += Float.parseFloat(arr[line][20]);
                    if (Float.parseFloat(arr[line][12]) > 0) {
                        GST = (Taxable28Value * Float.parseFloat(arr[line][12])) / 100;
                    } else {
                        GST = (Taxable28Value * (Float.parseFloat(arr[line][10]) + Float.parseFloat(arr[line][11]))) / 100;
                    }

                    GST28 = GST;
                    GST = 0;
                }
            }

            // Pagination is fixed on the first call. Bills with 18 to 25 rows get 18 rows per
            // page. All others get 25. numBreaks = (rows - 1) / linesPerPage. Examples: 30 rows
            // gives 29/25 = 1 and pageBreaks {25}, so two pages. 20 rows gives 19/18 = 1 and
            // pageBreaks {18}. 10 rows gives 0 breaks and a single page. 0 rows gives (-1)/25 = 0
            // in Java.
            if (pageBreaks == null) {
                initTextLines(g);
                System.out.println("textLines.length - " + textLines.length);
                System.out.println(" pf.getImageableHeight() = " + pf.getImageableHeight() + " lineHeight " + lineHeight);
                int lines = 0;
                int linesPerPage = 25;
                // Bills of 18 to 25 rows get 18 rows per page, which leaves room on page 0 for the
                // header and on the last page for the summary.
                if ((rowSize > 17) && (rowSize < 26)) {
                    linesPerPage = 18;
                } else {
                    linesPerPage = 25;
                }
                System.out.println(" linesPerPage " + linesPerPage);
                int numBreaks = 0;
                // textLines.length equals the detail row count set by initTextLines(), so this
                // divides the row count minus one by the rows per page.
                numBreaks = (textLines.length - 1) / linesPerPage;
                System.out.println(" numBreaks = " + numBreaks);
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }
            // With pageBreaks {25} for a 30-row bill, indexes 0 and 1 are drawn, and index 2 ends
            // the job with NO_SUCH_PAGE.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }
            // Only the first page gets the header. header() also moves the origin to the imageable
            // area; later pages move it here.
            if (pageIndex == 0) {
                header(g, pf);
            } else {
                ((Graphics2D) g).translate(pf.getImageableX(), pf.getImageableY());
            }
            // Navigation() depends on the origin already being moved above, and on the totals and
            // pageBreaks this call has just rebuilt.
            Navigation(g, pf);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        return PAGE_EXISTS;
    }

    /**
     * Reads the Thankyou text into Global_2.ThankYou. A failure is shown in a dialog and the
     * constructor carries on.
     */
    private void privilege() {
        try {
            InfineLib_2.sql = "select Thankyou from privilege";
            ResultSet rs = con.stmt.executeQuery(InfineLib_2.sql);
            System.out.println("privilege " + InfineLib_2.sql);
            // When several rows exist the last one wins. With no rows, Global_2.ThankYou keeps its
            // previous value.
            while (rs.next()) {
                Global_2.ThankYou = rs.getString("Thankyou");
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
    }

    // Draws the text in chunks of 28 characters, one chunk per line
    private void drawString(Graphics g, String text, int x, int y) {
        // The first chunk lands 3 points above y and each later chunk 7 points lower. A
        // 60-character text gives three chunks of 28, 28 and 4 characters, at y-3, y+4 and y+11.
        y = y - 10;
        // The lookbehind on \G splits after every 28th character without dropping any, so the last
        // chunk holds whatever remains.
        for (String line : text.split("(?<=\\G.{" + 28 + "})")) {
            y += 7;
            g.drawString(line, x, y);
        }
    }

    /**
     * Draws the first page's header in fixed page coordinates: company block, copy marks, bill
     * number and date, the Billed To box, the optional vehicle and delivery boxes, and the column
     * headings.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            g2d = (Graphics2D) g;
            // The translation is applied to g itself, so all later drawing on this page, including
            // Navigation(), is relative to the imageable corner.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            // The flag is set just before it is tested, so the GSTIN and FSSAI lines are always
            // considered. Each prints only when it is non-null, non-empty and not "0".
            Global_2.GST = 1;
            g.setFont(new Font("Arial", Font.PLAIN, 10));
            if (Global_2.GST == 1) {
                g.setFont(new Font("Arial", Font.PLAIN, 10));
                if (GSTIN != null && (!(GSTIN.isEmpty())) && (!(GSTIN.equalsIgnoreCase("0")))) {
                    g.drawString("GSTIN  :" + GSTIN, 15, 30);
                }
                if (FSSAINo != null && (!(FSSAINo.isEmpty())) && (!(FSSAINo.equalsIgnoreCase("0")))) {
                    g.drawString("FSSAI No:" + FSSAINo, 15, 45);
                }
            }
            // The copy-mark text is right-aligned to x 578 using its width in the 10-point metrics
            // from print(). The three 10-point squares after it serve as tick boxes.
            int intBill = fm.stringWidth("Orginal           Duplicate           Triplicate           ");
            g.drawString("Orginal           Duplicate           Triplicate           ", 578 - intBill, 30);
            g.drawRoundRect(410, 22, 10, 10, 0, 0);
            g.drawRoundRect(480, 22, 10, 10, 0, 0);
            g.drawRoundRect(550, 22, 10, 10, 0, 0);
            g.setFont(new Font("Arial", Font.BOLD, 30));
            // Each centred line passes 590 and a baseline to InfineLib_2.drawCenteredString: the
            // bold 30-point company name at 100, then the address, the state with email, and the
            // phones at 140, 162 and 184.
            InfineLib_2.drawCenteredString(ComName, 590, 100, g);
            g.setFont(new Font("Arial", Font.PLAIN, 10));
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 590, 140, g);
            InfineLib_2.drawCenteredString(State + " - " + StateCode + " " + Email, 590, 162, g);
            InfineLib_2.drawCenteredString(PhOff + ", " + Mobile, 590, 184, g);
            g.setFont(new Font("Arial", Font.BOLD, 13));
            // Global_2.FormName is overwritten here on every header, so the title line is always
            // CASH / CREDIT followed by ESTIMATE.
            Global_2.FormName = "CASH / CREDIT";
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 590, 275, g);
            InfineLib_2.drawCenteredString("ESTIMATE".toUpperCase(), 590, 300, g);
            g.drawString("Inv. No    : " + Global_2.BILL_NO, 20, 156);
            g.drawString("Inv. Date : " + Sdate, 20, 171);

            // When Vehicle is 1, the Billed To box is 360 wide and a vehicle box is drawn next to
            // it further down. When it is 0, the box spans 553. Any other value draws no outer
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
            // The customer's GSTIN is prefixed only when it is non-null, non-empty and not "0".
            // The state name and code are printed either way.
            if (custGSTIN != null && (!(custGSTIN.isEmpty())) && (!(custGSTIN.equalsIgnoreCase("0")))) {
                g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 18, 250);
            } else {
                g.drawString(custState + "  " + custStateCode, 18, 250);
            }
            g.setFont(new Font("Arial", Font.PLAIN, 10));
            // Vehicle number, driver name and driver licence come from the sales row and fill the
            // box at x 372.
            if (Global_2.Vehicle == 1) {
                g.drawRoundRect(372, 188, 194, 65, 10, 10);
                g.drawString("Veh.No", 374, 209);
                g.drawString(": " + VehicleNo, 435, 209);
                g.drawString("Driver", 374, 224);
                g.drawString(": " + DriverName, 435, 224);
                g.drawString("DL. No", 374, 240);
                g.drawString(": " + DriverDLNo, 435, 240);
            }
            // The Delivery To box is drawn above the Billed To box for any non-empty DeliveryId,
            // including one whose lookup found no customer.
            if (!(DeliveryId.trim().isEmpty())) {
                g.drawRoundRect(371, 130, 194, 58, 10, 10);
                g.setFont(new Font("Arial", Font.PLAIN, 10));
                g.drawString("Delivery To,", 378, 140);
                g.setFont(new Font("Arial", Font.BOLD, 9));
                g.drawString(DelCustomerName, 378, 150);
                g.setFont(new Font("Arial", Font.PLAIN, 8));

                // The address, pin, phones, GSTIN and state are joined into one string and handed
                // to InfineLib_2.drawString with 188 as its last argument.
                String DeliveryAdd = DelcustAddress1 + " " + DelcustAddress2 + " " + DelcustPinCode + DelcustMobile + " " + DelcusttelOffice + " GSTIN:" + DelcustGSTIN + "  " + DelcustState + "-" + DelcustStateCode;
                InfineLib_2.drawString(g, DeliveryAdd, 378, 160, 188);
            }
            // The heading x positions sit between the vertical grid lines that Navigation() draws
            // at 12, 25, 157, 200, 237, 272, 307, 342, 373, 408, 430, 465, 487, 525 and 566.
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
     * Runs the detail query only to count its rows, and sizes textLines to that count. After the
     * first success, textLines is non-null and later calls do nothing.
     */
    private void initTextLines(Graphics g) {
        try {
            if (textLines == null) {
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                Statement stmt = con.connection.createStatement(
                        java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,
                        java.sql.ResultSet.CONCUR_READ_ONLY);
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
     * Draws one page of item rows from this page's slice of the detail rows, then the grid, the
     * TOTAL row, and either the bill summary or a Continuing line with the page number.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Arial", Font.PLAIN, 8);
            // This local 8-point fm shadows the field, and every right-aligned value on this page
            // is measured with it.
            FontMetrics fm = g.getFontMetrics(font);
            int lineHeight = fm.getHeight();
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            // For 30 rows and pageBreaks {25}, page 0 draws rows 0 to 24 and page 1 draws rows 25
            // to 29. The last page always ends at textLines.length.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length)
                    ? textLines.length : pageBreaks[pageIndex];
            // The rows are fetched again on every call, so their order comes from the query's
            // ORDER BY and must match what print() summed.
            Statement stmt = con.connection.createStatement(
                    java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,
                    java.sql.ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();

            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            String[][] arr = new String[rowSize][columnSize];
            for (int i = 0; rslt.next() && i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }
            stmt.close();
            // On page 0, rows start at y 297 below the header, and the grid top is 40 points
            // higher at 257. Later pages start rows at 50, with the grid top at 40.
            int yAxisChar = 50;
            int yAxisStart = 0;
            if (pageIndex == 0) {
                yAxisChar = 297;
                yAxisStart = yAxisChar - 40;
            } else {
                yAxisStart = yAxisChar - 10;
            }

            g.setFont(new Font("Arial", Font.PLAIN, 8));
            int line = 0;
            // Each row moves down 20 points. Numeric cells are right-aligned by subtracting their
            // width from a fixed right edge.
            for (line = start; line < end; line++) {
                g.drawString(arr[line][0], 15, yAxisChar);
                g.drawString(" ", 50, yAxisChar);
                // The upper-cased item name is drawn at x 32 through InfineLib_2.drawString, with
                // 120 as its last argument.
                String line1 = arr[line][4].toString().toUpperCase();
                InfineLib_2.drawString(g, line1, 32, yAxisChar, 120);
                g.setFont(new Font("Arial", Font.PLAIN, 8));
                // The HSN column shows column 28, which is Item.Com_Code in main()'s query.
                g.drawString(arr[line][28], 159, yAxisChar);
                g.setFont(new Font("Arial", Font.PLAIN, 8));

                // Column 16 is the quantity text joined with its unit name, right-aligned to x
                // 233. The numeric quantity for the Disc column comes from column 29.
                int intQty = fm.stringWidth(arr[line][16]);
                g.drawString(arr[line][16], 233 - intQty, yAxisChar);
                if (Float.parseFloat(arr[line][29]) > 0) {
                    qty = Float.parseFloat(arr[line][29]);
                } else {
                    qty = 0;
                }

                // A value longer than 7 characters, such as "12345.00", is set in 7-point Arial
                // and anchored at 276 instead of 270, so it can extend into the gap before the
                // next grid line.
                if (arr[line][14].length() > 7) {
                    g.setFont(new Font("Arial", Font.PLAIN, 7));
                    int intMRP = fm.stringWidth(arr[line][14]);
                    g.drawString(arr[line][14], 276 - intMRP, yAxisChar);
                } else {
                    int intMRP = fm.stringWidth(arr[line][14]);
                    g.drawString(arr[line][14], 270 - intMRP, yAxisChar);
                }
                g.setFont(new Font("Arial", Font.PLAIN, 8));
                if (Float.parseFloat(arr[line][14]) > 0) {
                    MRP = Float.parseFloat(arr[line][14]);
                } else {
                    MRP = 0;
                }

                if (arr[line][15].length() > 7) {
                    g.setFont(new Font("Arial", Font.PLAIN, 7));
                    int intSalesRate = fm.stringWidth(arr[line][15]);
                    g.drawString(arr[line][15], 312 - intSalesRate, yAxisChar);
                } else {
                    int intSalesRate = fm.stringWidth(arr[line][15]);
                    g.drawString(arr[line][15], 304 - intSalesRate, yAxisChar);
                }
                g.setFont(new Font("Arial", Font.PLAIN, 8));
                if (Float.parseFloat(arr[line][15]) > 0) {
                    SaleRate = Float.parseFloat(arr[line][15]);
                } else {
                    SaleRate = 0;
                }
                SaleRate = 0;
                // Total switches to the smaller font from 7 characters upward, one character
                // earlier than the other columns.
                if (arr[line][17].length() > 6) {
                    g.setFont(new Font("Arial", Font.PLAIN, 7));
                    int intTotal = fm.stringWidth(arr[line][17]);
                    g.drawString(arr[line][17], 346 - intTotal, yAxisChar);
                } else {
                    int intTotal = fm.stringWidth(arr[line][17]);
                    g.drawString(arr[line][17], 339 - intTotal, yAxisChar);
                }
                g.setFont(new Font("Arial", Font.PLAIN, 8));
                if (Float.parseFloat(arr[line][17]) > 0) {
                    total = Float.parseFloat(arr[line][17]);
                } else {
                    total = 0;
                }

                // The Disc column shows qty times MRP minus Total. For example, qty 2, MRP 50 and
                // Total 90 gives 10.00. The TOTAL row uses disc_total as summed in print().
                MRP_GTotal = (qty * MRP) - total;
                qty = 0;
                MRP = 0;
                total = 0;

                System.out.println("df.format(MRP_GTotal).length() " + df.format(MRP_GTotal).length());
                // The computed value is formatted with df before its length is tested. For
                // example, -5 becomes "-5.00", which is 5 characters, so it stays in 8 point at
                // edge 369.
                if (df.format(MRP_GTotal).length() > 7) {
                    g.setFont(new Font("Arial", Font.PLAIN, 7));
                    int intDisc = fm.stringWidth(df.format(MRP_GTotal));
                    g.drawString(df.format(MRP_GTotal), 378 - intDisc, yAxisChar);
                } else {
                    int intDisc = fm.stringWidth(df.format(MRP_GTotal));
                    g.drawString(df.format(MRP_GTotal), 369 - intDisc, yAxisChar);
                }
                g.setFont(new Font("Arial", Font.PLAIN, 8));
                disc = 0;
                SaleRate = 0;
                // The taxable value is drawn as stored in column 20, right-aligned to 403, or to
                // 412 in the small font.
                if (arr[line][20].length() > 7) {
                    g.setFont(new Font("Arial", Font.PLAIN, 7));
                    int intValue = fm.stringWidth(arr[line][20]);
                    g.drawString(arr[line][20], 412 - intValue, yAxisChar);
                } else {
                    int intValue = fm.stringWidth(arr[line][20]);
                    g.drawString(arr[line][20], 403 - intValue, yAxisChar);
                }

                g.setFont(new Font("Arial", Font.PLAIN, 8));

                if (Float.parseFloat(arr[line][22]) > 0) {
                    cgst = Float.parseFloat(arr[line][21]);
                } else {
                    cgst = 0;
                }
                if (Float.parseFloat(arr[line][21]) > 0) {
                    sgst = Float.parseFloat(arr[line][21]);
                } else {
                    sgst = 0;
                }
                // Any % sign is removed before parsing, and the two rates are added. For example,
                // "2.5%" and "2.5%" give 5.00 in the % column under SGST/CGST.
                float CSGSTPer = Float.parseFloat(arr[line][11].replaceAll("%", "")) + Float.parseFloat(arr[line][10].replaceAll("%", ""));
                float CSGSTRs = cgst + sgst;
                sgst = 0;
                cgst = 0;

                g.setFont(new Font("Arial", Font.PLAIN, 8));
                int intCSGSTper = fm.stringWidth(df.format(CSGSTPer));
                g.drawString(df.format(CSGSTPer), 429 - intCSGSTper, yAxisChar);
                g.setFont(new Font("Arial", Font.PLAIN, 8));
                int intCSGSTRs = fm.stringWidth(df.format(CSGSTRs));
                g.drawString(df.format(CSGSTRs), 462 - intCSGSTRs, yAxisChar);
                g.setFont(new Font("Arial", Font.PLAIN, 8));
                // The IGST % column shows column 12 with any % removed. The IGST amount and the
                // gross total are drawn as stored in columns 23 and 24.
                igst = Float.parseFloat(arr[line][12].replaceAll("%", ""));
                int intIGST = fm.stringWidth(df.format(igst));
                g.drawString(df.format(igst), 485 - intIGST, yAxisChar);
                g.setFont(new Font("Arial", Font.PLAIN, 8));
                int intIGSTRs = fm.stringWidth(arr[line][23]);
                g.drawString(arr[line][23], 523 - intIGSTRs, yAxisChar);
                int intGT = fm.stringWidth(arr[line][24]);
                g.drawString(arr[line][24], 564 - intGT, yAxisChar);
                yAxisChar += 20;
            }

            // A bill of fewer than 17 rows has its TOTAL row placed at y 640. For example, 3 rows
            // end at 357 but are moved to 640, giving yAxis 635. Longer bills keep the TOTAL row
            // right after their last row.
            if (rowSize < 17) {
                yAxisChar = 640;
                yAxis = yAxisChar - 5;
            } else {
                yAxis = yAxisChar - 5;
            }

            // Only page 0 has the heading rule at 287 and the short rule at 272 that sets the
            // SGST/CGST and IGST titles apart from their % and Amt sub-headings.
            if (pageIndex == 0) {
                g.setColor(Color.GRAY);
                g.drawLine(12, 287, 566, 287);
                g.drawLine(408, 272, 524, 272);
            }

            g.setColor(Color.GRAY);
            g.drawLine(12, yAxisStart, 566, yAxisStart);
            g.drawLine(12, (yAxisChar - 18), 566, (yAxisChar - 18));
            g.drawLine(12, yAxisChar, 566, yAxisChar);
            g.drawLine(12, yAxisStart, 12, yAxisChar);
            g.drawLine(25, yAxisStart, 25, yAxisChar);
            g.drawLine(157, yAxisStart, 157, yAxisChar);
            g.drawLine(200, yAxisStart, 200, yAxisChar);
            g.drawLine(237, yAxisStart, 237, yAxisChar);
            g.drawLine(272, yAxisStart, 272, yAxisChar);
            g.drawLine(307, yAxisStart, 307, yAxisChar);
            g.drawLine(342, yAxisStart, 342, yAxisChar);
            g.drawLine(373, yAxisStart, 373, yAxisChar);
            g.drawLine(408, yAxisStart, 408, yAxisChar);
            // On page 0 the dividers at 430 and 487 start at 272, so they split only the % and Amt
            // sub-headings and not the group titles above them.
            if (pageIndex == 0) {
                g.drawLine(430, 272, 430, yAxisChar);
            } else {
                g.drawLine(430, yAxisStart, 430, yAxisChar);
            }
            g.drawLine(465, yAxisStart, 465, yAxisChar);
            if (pageIndex == 0) {
                g.drawLine(487, 272, 487, yAxisChar);
            } else {
                g.drawLine(487, yAxisStart, 487, yAxisChar);
            }
            g.drawLine(525, yAxisStart, 525, yAxisChar);
            g.drawLine(566, yAxisStart, 566, yAxisChar);
            g.setColor(Color.BLACK);

            // After the loop, line equals end, so this TOTAL row is drawn on each page. It shows
            // the whole-bill sums that print() built, not just this page's rows.
            if (line == end) {
                g.setFont(new Font("Arial", Font.PLAIN, 7));
                g.drawString("TOTAL ", 29, yAxis);
                int intqty = fm.stringWidth(df.format(qty_total));
                g.drawString(df.format(qty_total), 237 - intqty, yAxis);
                int intSaleRate = fm.stringWidth(df.format(total_total));
                g.drawString(df.format(total_total), 345 - intSaleRate, yAxis);
                int intdisc = fm.stringWidth(df.format(disc_total));
                g.drawString(df.format(disc_total), 377 - intdisc, yAxis);
                int intTaxableValue = fm.stringWidth(df.format(TaxableValue_total));
                g.drawString(df.format(TaxableValue_total), 411 - intTaxableValue, yAxis);
                int intsgst = fm.stringWidth(df.format(sgst_total + cgst_total));
                g.drawString(df.format(sgst_total + cgst_total), 467 - intsgst, yAxis);
                int intcgst = fm.stringWidth(df.format(igst_total));
                g.drawString(df.format(igst_total), 526 - intcgst, yAxis);
                int intgross = fm.stringWidth(df.format(gross_total));
                g.drawString(df.format(gross_total), 569 - intgross, yAxis);
            }
            font = new Font("Arial", Font.PLAIN, 10);
            g.setColor(Color.BLACK);
            g.setFont(font);
            // The summary is drawn only when end has reached rowSize, that is on the page holding
            // the bill's last row. Every other page gets the Continuing line instead.
            if ((line == end) && (rowSize == end) && ((rowSize < 25) || (rowSize > 17))) {
                try {
                    g.setFont(new Font("Arial", Font.BOLD, 10));
                    int rowAxis = 0;
                    // Each rate with a taxable sum above zero gets one line, 15 points below the
                    // one before, starting 42 below yAxis. Rates with nothing taxable leave no
                    // gap.
                    if (Taxable0Value > 0) {
                        int int0Value = fm.stringWidth(df.format(Taxable0Value));
                        g.drawString(df.format(Taxable0Value), 135 - int0Value, yAxis + 42);
                        g.drawString("  0% Taxable", 22, yAxis + 42);
                        g.drawString(":", 85, yAxis + 42);
                        rowAxis = rowAxis + 15;
                    }
                    if (Taxable5Value > 0) {
                        int int5Value = fm.stringWidth(df.format(Taxable5Value));
                        g.drawString(df.format(Taxable5Value), 135 - int5Value, yAxis + 42 + (rowAxis));
                        g.drawString("  5% Taxable", 22, yAxis + 42 + (rowAxis));
                        g.drawString(":", 85, yAxis + 42 + (rowAxis));
                        rowAxis = rowAxis + 15;
                    }
                    if (Taxable12Value > 0) {
                        int int12Value = fm.stringWidth(df.format(Taxable12Value));
                        g.drawString(df.format(Taxable12Value), 135 - int12Value, yAxis + 42 + (rowAxis));
                        g.drawString("12% Taxable", 22, yAxis + 42 + (rowAxis));
                        g.drawString(":", 85, yAxis + 42 + (rowAxis));
                        rowAxis = rowAxis + 15;
                    }
                    if (Taxable18Value > 0) {
                        int int18Value = fm.stringWidth(df.format(Taxable18Value));
                        g.drawString(df.format(Taxable18Value), 135 - int18Value, yAxis + 42 + (rowAxis));
                        g.drawString("18% Taxable", 22, yAxis + 42 + (rowAxis));
                        g.drawString(":", 85, yAxis + 42 + (rowAxis));
                        rowAxis = rowAxis + 15;
                    }
                    if (Taxable28Value > 0) {
                        int int28Value = fm.stringWidth(df.format(Taxable28Value));
                        g.drawString(df.format(Taxable28Value), 135 - int28Value, yAxis + 42 + (rowAxis));
                        g.drawString("28% Taxable", 22, yAxis + 42 + (rowAxis));
                        g.drawString(":", 85, yAxis + 42 + (rowAxis));
                        rowAxis = 0;
                    }
                    rowAxis = 0;
                    // The GST column restarts at the same height. The 0% line shows the fixed text
                    // 0.00 whenever anything was taxed at 0%, while the other rates show their
                    // bucket tax.
                    if (Taxable0Value > 0) {
                        int int0GST = fm.stringWidth("0.00");
                        g.drawString("0.00", 255 - int0GST, yAxis + 42);
                        g.drawString("  0% GST", 150, yAxis + 42);
                        g.drawString(":", 205, yAxis + 42);
                        rowAxis = rowAxis + 15;
                    }
                    if (GST5 > 0) {
                        int int5GST = fm.stringWidth(df.format(GST5));
                        g.drawString(df.format(GST5), 255 - int5GST, yAxis + 42 + (rowAxis));
                        g.drawString("  5% GST", 150, yAxis + 42 + (rowAxis));
                        g.drawString(":", 205, yAxis + 42 + (rowAxis));
                        rowAxis = rowAxis + 15;
                    }
                    if (GST12 > 0) {
                        int int12GST = fm.stringWidth(df.format(GST12));
                        g.drawString(df.format(GST12), 255 - int12GST, yAxis + 42 + (rowAxis));
                        g.drawString("12% GST", 150, yAxis + 42 + (rowAxis));
                        g.drawString(":", 205, yAxis + 42 + (rowAxis));
                        rowAxis = rowAxis + 15;
                    }
                    if (GST18 > 0) {
                        int int18GST = fm.stringWidth(df.format(GST18));
                        g.drawString(df.format(GST18), 255 - int18GST, yAxis + 42 + (rowAxis));
                        g.drawString("18% GST", 150, yAxis + 42 + (rowAxis));
                        g.drawString(":", 205, yAxis + 42 + (rowAxis));
                        rowAxis = rowAxis + 15;
                    }
                    if (GST28 > 0) {
                        int int28GST = fm.stringWidth(df.format(GST28));
                        g.drawString(df.format(GST28), 255 - int28GST, yAxis + 42 + (rowAxis));
                        g.drawString("28% GST", 150, yAxis + 42 + (rowAxis));
                        g.drawString(":", 205, yAxis + 42 + (rowAxis));
                    }
                    String amt = NetAmount;
                    String line3;
                    String str1, str2 = "";
                    numberToWord w = new numberToWord();
                    // Without a dot in NetAmount, paise are 0. Paise are the first two digits after the
                    // point, so "125.50" and "125.5" give 50.
                    int rupees = Integer.parseInt(amt.split("\\.")[0]);
                    // NetAmount "125.50" gives rupees 125. The converted words are followed by "
                    // Rupees ", and because paise is 50 the line ends with " and", the words for
                    // 50, " Paise" and " Only".
                    str1 = w.convert(rupees);
                    str1 += " Rupees ";
                    int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
                    if (paise != 0) {
                        str2 += " and";
                        str2 = str2 + " " + w.convert(paise);
                        str2 += " Paise";
                    }
                    line3 = "Amount in words : " + str1 + str2 + " Only";
                    // The amount in words goes on the row between yAxis+5 and yAxis+30, through
                    // InfineLib_2.drawString with 550 as its last argument.
                    InfineLib_2.drawString(g, line3, 19, (yAxis + 17), 550);
                    int intGross = fm.stringWidth(df.format(TaxableValue_total));
                    // The right column lists the totals at 15-point steps from yAxis+42: taxable
                    // value before GST, SGST plus CGST, round off, cess and the net amount, each
                    // right-aligned to 557.
                    g.drawString(df.format(TaxableValue_total), 557 - intGross, yAxis + 42);
                    g.drawString("Total Amount Before GST", 350, yAxis + 42);
                    g.drawString(":", 480, yAxis + 42);
                    int intSgst = fm.stringWidth(df.format(sgst_total + cgst_total));
                    g.drawString(df.format(sgst_total + cgst_total), 557 - intSgst, yAxis + 57);
                    g.drawString("GST Amount ", 350, yAxis + 57);
                    g.drawString(":", 480, yAxis + 57);
                    // Roundoff is trimmed before parsing. A null Roundoff, CessTotal or NetAmount
                    // throws here, and the inner catch shows it, so the remaining summary lines
                    // are not drawn.
                    float Roff = Float.parseFloat(Roundoff.trim());
                    int intrountoff = fm.stringWidth(df.format(Roff));
                    g.drawString(df.format(Roff), 557 - intrountoff, yAxis + 72);
                    g.drawString("Round off", 350, yAxis + 72);
                    g.drawString(":", 480, yAxis + 72);
                    // main()'s sales query returns '0' through isnull when CessTotal is NULL, so
                    // with that query this line shows 0.00.
                    float cTotal = Float.parseFloat(CessTotal);
                    int intCessTotal = fm.stringWidth(df.format(cTotal));
                    g.drawString(df.format(cTotal), 557 - intCessTotal, yAxis + 87);
                    g.drawString("CESS ", 350, yAxis + 87);
                    g.drawString(":", 480, yAxis + 87);
                    float NAmt = Float.parseFloat(NetAmount);
                    int intnetamount = fm.stringWidth(df.format(NAmt));
                    g.drawString(df.format(NAmt), 557 - intnetamount, yAxis + 102);
                    g.drawString("Total Amount After GST ", 350, yAxis + 102);
                    g.drawString(":", 480, yAxis + 102);
                    // The bank name, account number and IFS code come from the bank lookup in
                    // print() and sit under the rate lines on the left.
                    g.drawString("Bank ", 20, yAxis + 118);
                    g.drawString(": " + BankName, 65, yAxis + 118);
                    g.drawString("A/c No", 20, yAxis + 134);
                    g.drawString(": " + AcNo, 65, yAxis + 134);
                    g.drawString("IFS Code", 20, yAxis + 150);
                    g.drawString(": " + IFSC, 65, yAxis + 150);
                    // The light-grey summary frame runs from yAxis+5 to yAxis+170. It has a column
                    // split at x 320 below the amount-in-words row and a cross rule at yAxis+105.
                    g.setColor(Color.LIGHT_GRAY);
                    g.setFont(new Font("Arial", Font.PLAIN, 5));
                    g.drawLine(12, yAxis + 5, 12, yAxis + 170);
                    g.drawLine(320, yAxis + 30, 320, yAxis + 170);
                    g.drawLine(566, yAxis + 5, 566, yAxis + 170);
                    g.drawLine(12, yAxis + 5, 566, yAxis + 5);
                    g.drawLine(12, yAxis + 30, 566, yAxis + 30);
                    g.drawLine(12, yAxis + 45 + 60, 566, yAxis + 45 + 60);
                    g.drawLine(12, yAxis + 170, 566, yAxis + 170);
                    g.setFont(new Font("Arial", Font.BOLD, 10));
                    g.setColor(Color.BLACK);
                    // The company name line is right-aligned to 536. The two signatory lines start
                    // 4 points to the right of where that name begins.
                    int intCompName = fm.stringWidth("For " + ComName.toUpperCase());
                    g.drawString("For " + ComName.toUpperCase(), 536 - intCompName, yAxis + 117);
                    g.setFont(new Font("Arial", Font.PLAIN, 10));
                    fm.stringWidth("For " + ComName);
                    g.drawString("Authorised Signatory", 540 - intCompName, yAxis + 155);
                    g.drawString("(with Status & Seal)", 540 - intCompName, yAxis + 167);
                    g.setFont(new Font("Arial", Font.PLAIN, 8));
                    // The certification text is wrapped below the frame at yAxis+178, through
                    // InfineLib_2.drawString with 560 as its last argument.
                    String line2 = "Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                    InfineLib_2.drawString(g, line2, 20, yAxis + 178, 560);
                    Global_2.Terms = 2;
                    Global_2.Declaration = 2;
                    if ((Global_2.Terms == 1) && (Global_2.Declaration == 1)) {
                        g.setFont(new Font("Arial", Font.PLAIN, 8));
                        g.drawString("TERMS & CONDITIONS ", 20, yAxis + 113);
                        g.setFont(new Font("Arial", Font.PLAIN, 6));
                        String line1 = "1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. 2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. 3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser. 4. Any disputes against this subject to Ernakulum Jurisdiction only.";
                        g.drawString("DECLARATION : ", 227, yAxis + 111);
                        g.setFont(new Font("Arial", Font.PLAIN, 6));
                    }
                    if ((Global_2.Terms == 2) && (Global_2.Declaration == 1)) {
                        g.drawRoundRect(12, 654, 220, 75, 10, 10);
                        g.drawString("DECLARATION : ", 18, yAxis + 113);
                        g.setFont(new Font("Arial", Font.PLAIN, 6));
                    }
                    g.setFont(new Font("Arial", Font.PLAIN, 9));

                } catch (Exception ex) {
                    JOptionPane.showMessageDialog(null, ex.getMessage());
                }

            } else {
                // On pages before the last, the footer shows Continuing... right-aligned to 560
                // and the page number centred near x 280, both 20 points below the TOTAL row.
                int intContinuing = fm.stringWidth("Continuing...");
                g.drawString("Continuing...", 560 - intContinuing, yAxis + 20);
                fm.stringWidth("Page - " + pageIndex);
                // Page numbers count from 1. A 30-row bill with pageBreaks {25} prints Page 1 of
                // 2, then Page 2 of 2 on the page that carries the summary.
                g.drawString("Page " + (pageIndex + 1) + " of " + (pageBreaks.length + 1), 280, yAxis + 20);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Moves the Graphics origin to the imageable corner in the same way header() does.
     */
    public void footer(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Arial", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * The job prints only if the dialog is confirmed. During job.print(), the PrinterJob calls
     * print() for each page until it returns NO_SUCH_PAGE.
     */
    public void Autoprint() {
        java.awt.print.PrinterJob job = java.awt.print.PrinterJob.getPrinterJob();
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
     * Sets up a test print of bill 1, form type 1. It fills the Global_2 query strings that
     * print() reads, then constructs the printer and starts the job.
     */
    public static void main(String[] args) {
        // Turns off bold text in Swing's Metal look and feel, which changes how the error dialogs
        // and print dialog look.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        // BILL_NO and Prn_FormTypeId must be set before the queries below are built, because their
        // values are joined into the SQL text when each string is created.
        Global_2.BILL_NO = "1";
        Global_2.Prn_FormTypeId = "1";
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  cast(s.SIGST as float) WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";
        // Only this second assignment is in effect when printing. It picks GrandTotal by whether
        // the IGST amount is zero. Its column order sets the indexes that print() and Navigation()
        // read.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  cast(s.SIGSTRs as float)  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";
        // CessTotal is wrapped in isnull so Navigation() gets '0' instead of NULL, and DLNo is
        // renamed DriverDLNo to match what print() reads.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate,isnull(CessTotal,'0') as CessTotal from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";

        // The constructor connects with the Global_2 credentials already in place, and Autoprint()
        // then opens the print dialog.
        GST_A4_MRP_Pee_Estimate Frm8 = new GST_A4_MRP_Pee_Estimate();

        Frm8.Autoprint();
    }
}
