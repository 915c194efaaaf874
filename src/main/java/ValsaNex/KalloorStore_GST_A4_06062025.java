/*
 * Prints a GST sales invoice on A4 pages through the Java printing API, with every value drawn
 * from SQL queries that Autoprint stores in shared Global_2 fields and in GroupBy_HSN. Autoprint
 * builds the queries from the bill number, form type, company and financial year, opens the print
 * dialog and starts the job. The job then calls print once or more per page index. Each call
 * reloads the sale, company, branch, bank and customer rows and re-sums the detail rows. On its
 * first call it also works out the page breaks, which are kept in fields and reused. Page 0 gets
 * the header block, every page gets the item grid from Navigation, and the last page also gets the
 * HSN tax table, terms, bank details and declaration.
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
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * PrinterJob calls print repeatedly, possibly several times for the same page index, so all state
 * that must survive between calls lives in these instance fields.
 */
public class KalloorStore_GST_A4_06062025 implements Printable {

    /**
     * Parses the SalesDate text in the database's year-first form before sdf2 re-formats it
     * day-first for printing.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Two fixed decimals with no grouping separator, so 1234.5 prints as "1234.50" and 0 prints as
     * "0.00".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * Supplies both the shared con.stmt used for the simple queries and con.connection used for
     * prepared and scrollable statements.
     */
    DbConn con;
    private PrintService[] printService;
    private String text;
    /**
     * Copy of the page index handed to print, read by Navigation to pick its slice of rows and by
     * the page-numbering text.
     */
    int pageIndex;
    /**
     * Row index at which each page after the first begins; null until the first print call fills
     * it, and length plus one is the page count.
     */
    int[] pageBreaks;
    /**
     * Only its length is read, as the number of detail rows; the array slots themselves stay null.
     */
    String[] textLines;

    int rowCount = 0;
    /**
     * Invoice-level values taken from the first row of the sales query; Roundoff and NetAmount are
     * later parsed as numbers.
     */
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, DeliveryId, VehicleNo, DriverID, DriverName, DriverDLNo, CessTotal;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;
    /**
     * Start as empty strings and are overwritten by the customer lookup, so values from an earlier
     * print call stay if a later lookup finds no row.
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";
    String DelCustomerName = "", DelcustAddress1 = "", DelcustAddress2 = "", DelcustPinCode = "", DelcustMobile = "", DelcusttelOffice = "", DelcustGSTIN = "", DelcustDLNo = "", DelcustCSTNo = "", DelcustState = "", DelcustStateCode = "";

    String BranchName, BAdd1, BAdd2, BAdd3, BPincode, BPhOff, BMobile, BGSTIN, BEmail;
    String BankName = "", Branch = "", AcNo = "", IFSC = "";

    /**
     * Running sums over the detail rows; print resets and refills them on each call, and
     * Navigation resets qty_total and total_total again to make them per-page.
     */
    float disc_total = 0, disc = 0, qty_total = 0, qty = 0, total_total = 0, total = 0, sgst_total = 0, sgst = 0, Igst = 0, Igst_total = 0, cgst_total = 0, cgst = 0, gross_total = 0, gross = 0, MRP_total = 0, MRP = 0, MRP_GTotal = 0, SaleRate_total = 0, SaleRate = 0, TaxableValue_total = 0, TaxableValue = 0;
    /**
     * Taxable value summed per GST rate bucket in print, read only by footer.
     */
    float Taxable0Value = 0, Taxable5Value = 0, Taxable12Value = 0, Taxable18Value = 0, Taxable28Value = 0;
    /**
     * Tax on the whole bucket; each matching row recomputes it from the cumulative bucket value,
     * so the last write holds the bucket total.
     */
    float GST0 = 0, GST5 = 0, GST12 = 0, GST18 = 0, GST28 = 0;
    /**
     * yAxis is the baseline of the TOTAL row set in Navigation, and footer positions everything
     * relative to it.
     */
    int x = 0, yAxis = 0, pageStart = 0, pageEnd = 0, numLines = 0;
    Font font;
    FontMetrics fm;
    Graphics2D g2d;
    /**
     * Static so that main and Autoprint can set the grouped HSN query that Navigation runs for the
     * tax table.
     */
    static String GroupBy_HSN = "";
    /**
     * Sums for the HSN tax table; Navigation clears them after drawing so a repeated rendering of
     * the last page starts again from zero.
     */
    float Total_Taxable_value = 0, Taxable_value = 0, Total_C_Amount = 0, C_Amount = 0, Total_S_Amount = 0, S_Amount = 0, Gtotal = 0, G_total = 0;
    float Page_TaxableValue_total = 0, Page_qty_total = 0, Page_SaleRate_total = 0, Page_disc_total = 0, Page_sgst_total = 0, Page_cgst_total = 0, Page_gross_total = 0;
    /**
     * Grouped HSN rows from GroupBy_HSN, using the same column positions as the detail query.
     */
    String[][] arr_HSN;

    /**
     * Connects to the database, loads the thank-you text and looks up the installed print
     * services.
     */
    public KalloorStore_GST_A4_06062025() {

        // Copies the database name, host and credentials from Global_2 into InfineLib_2 ahead of
        // creating the DbConn.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // Must follow the DbConn creation, because privilege runs its query through con.stmt and
        // con would still be null before it.
        privilege();
        printService = PrinterJob.lookupPrintServices();

    }

//*************************Print Start**********************
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        // Stored so that Navigation, which takes no index parameter, can tell which page it is
        // drawing.
        pageIndex = pIndex;
        // lineHeight from this font is only logged; the fixed rows-per-page values below decide
        // the layout.
        font = new Font("Arial", Font.PLAIN, 10);
        fm = g.getFontMetrics(font);
        int lineHeight = fm.getHeight();
        try {

            //***********Sales********** 
            System.out.println("print_Sales " + Global_2.print_Sales);
            // Global_2.print_Sales must already be built by Autoprint. If no row matches, the
            // invoice fields keep their earlier values, initially null, and the later parse of
            // Roundoff in Navigation throws into its catch.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {

                // Reformats year-first to day-first. Text with a trailing time part still parses,
                // since DateFormat.parse stops reading after the pattern is satisfied.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate = ds2;
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                NetAmount = rs_sales.getString("NetAmount");
                FormPartyID = rs_sales.getString("PartyID");
                // PartyName is the fallback buyer name; the customer lookup below replaces it when
                // PartyID refers to a customer.
                CustomerName = rs_sales.getString("PartyName");
                DeliveryId = rs_sales.getString("DeliveryId");
                // A null delivery id becomes an empty string. The delivery lookup only checks for
                // null and "0", so an empty id still runs that query with "" as its parameter.
                DeliveryId = (DeliveryId == null) ? "" : DeliveryId.trim();
                VehicleNo = rs_sales.getString("VehicleNo");
                DriverID = rs_sales.getString("DriverID");
                DriverName = rs_sales.getString("DriverName");
                DriverDLNo = rs_sales.getString("DriverDLNo");
                CessTotal = rs_sales.getString("CessTotal");
            }

            //***********Header********** 
            System.out.println("Global.print_head " + Global_2.print_head);
            // Company header row from Global_2.print_head; only the first row is read.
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
                // Prefixed with its label here, so the header prints it as it stands.
                StateCode = "Code : " + rs_Header.getString("SCode");
            }

            //***********Branch********** 
            InfineLib_2.sql = "SELECT BranchId,Branchcode,BranchName,Address1,Address2,Address3,PinCode,District,State,Mobile,telOffice,Fax,Email,ContactPerson,CPMobile,Remarks,url,GSTIN,Userid,EditFlag,EditUserId,Editdate,CompanyId,Finyearid,ComId FROM BRANCH WHERE COMID=1";
            System.out.println("Branch " + InfineLib_2.sql);
            // Reads the first branch row with COMID 1, which is fixed in the SQL rather than taken
            // from Global_2.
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

            //***********Bank*********** 
            System.out.println("print_Bank " + Global_2.print_Bank);
            // Only the first default bank row for the company is read; without a match the bank
            // fields keep their empty-string starting values.
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {

                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }

            //***********Customer********** 
            if (FormPartyID != null && !FormPartyID.equals("0")) {
                // Runs only when the sale names a party other than "0". The id is bound as a
                // parameter rather than joined into the SQL text.
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                System.out.println(CustomerSql);
                PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
                ps_Customer.setString(1, FormPartyID);
                ResultSet rs_Customer = ps_Customer.executeQuery();
                // When the customer exists, its master name replaces PartyName, and address,
                // phone, GSTIN and state fill the "Billed to" block.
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

            //***********CustomerDelivery********** 
            if (DeliveryId != null && !DeliveryId.equals("0")) {
                // Same customer query, run for the delivery party; of these fields only
                // DelcustAddress1 is drawn, in the invoice grid.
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

            //***********SalesDetails********** 
            disc = 0;
            // Totals are cleared before summing because print is called more than once for a job,
            // and the fields would otherwise keep adding the same rows.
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

            // A scrollable cursor is needed so last() and getRow() can count the rows to size the
            // array; beforeFirst() then rewinds for the copy loop.
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            System.out.println("rowSize " + rowSize);
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            String[][] arr = new String[rowSize][columnSize];
            int i = 0, j = 0;
            // Copies every column as text by position; JDBC columns count from 1, hence j + 1.
            // Later code reads columns by index, such as 4 ItemName, 10 SGST, 11 CGST, 12 IGST, 17
            // Total, 20 TaxableValue and 29 sQty.
            while (rslt.next() && i < rowSize) {
                for (j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);

                }
                i++;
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
            Igst_total = 0;
            disc_total = 0;
            // Whole-bill totals over all detail rows. Each value counts only if positive, so zero
            // and negative values add nothing. A null or non-numeric column makes Float.parseFloat
            // throw, and the catch then ends the job.
            for (line = 0; line < rowSize; line++) {

                //Qty=====
                if (Float.parseFloat(arr[line][29]) > 0) {
                    qty = Float.parseFloat(arr[line][29]);
                } else {
                    qty = 0;
                }
                // Column 29 is the numeric quantity, sQty; column 16 is the text quantity with its
                // unit name and is only drawn.
                qty_total = qty_total + qty;
                qty = 0;

                //SaleRate
                if (Float.parseFloat(arr[line][15]) > 0) {
                    SaleRate = Float.parseFloat(arr[line][15]);
                } else {
                    SaleRate = 0;
                }
                SaleRate_total = SaleRate_total + SaleRate;
                SaleRate = 0;

                //total=====
                if (Float.parseFloat(arr[line][17]) > 0) {
                    // Column 17 is the line total before discount.
                    total = Float.parseFloat(arr[line][17]);
                } else {
                    total = 0;
                }
                total_total = total_total + total;
                qty = 0;
                MRP = 0;
                total = 0;

                //Disc=====
                if (Float.parseFloat(arr[line][18]) > 0) {
                    disc = Float.parseFloat(arr[line][18]);
                } else {
                    disc = 0;
                }
                disc_total = disc_total + disc;
                disc = 0;
                SaleRate = 0;

                //TaxableValue ======
                if (Float.parseFloat(arr[line][20]) > 0) {
                    // Column 20 is TaxableValue, which the query computes as Total minus Disc
                    // rounded to two places; for example 100 and 10 give 90.00.
                    TaxableValue = Float.parseFloat(arr[line][20]);
                } else {
                    TaxableValue = 0;
                }
                TaxableValue_total = TaxableValue_total + TaxableValue;
                TaxableValue = 0;

                //SGST=======
                if (Float.parseFloat(arr[line][22]) > 0) {
                    // sgst_total sums column 22, which the detail query aliases CGSTRs.
                    sgst = Float.parseFloat(arr[line][22]);
                } else {
                    sgst = 0;
                }
                sgst_total = sgst_total + sgst;
                sgst = 0;

                // Column 23 is IGSTRs; footer prints this sum in place of the split taxes when it
                // is above zero.
                if (Float.parseFloat(arr[line][23]) > 0) {
                    Igst = Float.parseFloat(arr[line][23]);
                } else {
                    Igst = 0;
                }
                Igst_total = Igst_total + Igst;
                Igst = 0;

                //CGST=======
                if (Float.parseFloat(arr[line][21]) > 0) {
                    // cgst_total sums column 21, which the detail query aliases SGSTRs.
                    cgst = Float.parseFloat(arr[line][21]);
                } else {
                    cgst = 0;
                }
                cgst_total = cgst_total + cgst;
                cgst = 0;

                //Gross======
                if (Float.parseFloat(arr[line][24]) > 0) {
                    // Column 24 is the row's GrandTotal, the taxable value plus its tax amounts.
                    gross = Float.parseFloat(arr[line][24]);
                } else {
                    gross = 0;
                }
                gross_total = gross_total + gross;
                gross = 0;

                //*************************Taxable 0,5,12,18,28**************************************
                float GST = 0;
                // The rate is the IGST percentage when present, otherwise SGST plus CGST; for
                // example 2.5 + 2.5 gives 5 and selects the 5% bucket below.
                if (Float.parseFloat(arr[line][12]) > 0) {
                    GSTPer = Float.parseFloat(arr[line][12]);
                } else {
                    GSTPer = Float.parseFloat(arr[line][10]) + Float.parseFloat(arr[line][11]);
                }
                // Rates other than 0, 5, 12, 18 and 28 match no branch, so such rows add to no
                // bucket.
                if (GSTPer == 0) {
                    Taxable0Value = Taxable0Value + Float.parseFloat(arr[line][20]);
                    GST0 = 0;
                    GST = 0;
                } else if (GSTPer == 5) {
                    // The bucket value accumulates first, and GST5 is then recomputed from the
                    // running total. For example, taxable rows of 100 and 200 at 5% leave
                    // Taxable5Value at 300 and GST5 at 15.
                    Taxable5Value = Taxable5Value + Float.parseFloat(arr[line][20]);
                    if (Float.parseFloat(arr[line][12]) > 0) {
                        // The multiplier uses the same IGST-or-split rule as GSTPer, so within
                        // this branch it always equals the bucket's rate.
                        GST = Taxable5Value * Float.parseFloat(arr[line][12]) / 100;
                    } else {
                        GST = Taxable5Value * (Float.parseFloat(arr[line][10]) + Float.parseFloat(arr[line][11])) / 100;
                    }
                    GST5 = GST;
                    GST = 0;
                } else if (GSTPer == 12) {
                    Taxable12Value = Taxable12Value + Float.parseFloat(arr[line][20]);
                    if (Float.parseFloat(arr[line][12]) > 0) {
                        GST = Taxable12Value * Float.parseFloat(arr[line][12]) / 100;
                    } else {
                        GST = Taxable12Value * (Float.parseFloat(arr[line][10]) + Float.parseFloat(arr[line][11])) / 100;
                    }
                    GST12 = GST;
                    GST = 0;
                } else if (GSTPer == 18) {
                    Taxable18Value = Taxable18Value + Float.parseFloat(arr[line][20]);
                    if (Float.parseFloat(arr[line][12]) > 0) {
                        GST = Taxable18Value * Float.parseFloat(arr[line][12]) / 100;
                    } else {
                        GST = Taxable18Value * (Float.parseFloat(arr[line][10]) + Float.parseFloat(arr[line][11])) / 100;
                    }
                    GST18 = GST;
                    GST = 0;
                } else if (GSTPer == 28) {
                    Taxable28Value = Taxable28Value + Float.parseFloat(arr[line][20]);
                    if (Float.parseFloat(arr[line][12]) > 0) {
                        GST = Taxable28Value * Float.parseFloat(arr[line][12]) / 100;
                    } else {
                        GST = Taxable28Value * (Float.parseFloat(arr[line][10]) + Float.parseFloat(arr[line][11])) / 100;
                    }
                    GST28 = GST;
                    GST = 0;
                }

                //*********************Taxable 0,5,12,18,28 END**********************************
            }

            // Pagination is computed once per instance; later calls, including those for later
            // pages, reuse pageBreaks and textLines.
            if (pageBreaks == null) {

                initTextLines(g);
                System.out.println("textLines.length - " + textLines.length);

                System.out.println(" pf.getImageableHeight() = " + pf.getImageableHeight() + " lineHeight " + lineHeight);

                // Rows per page depend on the bill's total row count. From 13 to 22 rows, pages
                // hold 13 rows; otherwise they hold 23.
                int lines = 0;
                int linesPerPage = 23;
                if (rowSize > 12 && rowSize < 23) {
                    linesPerPage = 13;
                } else {
                    linesPerPage = 23;
                }
                System.out.println(" linesPerPage " + linesPerPage);

                int numBreaks = 0;
                // Integer division gives the number of extra pages. For 30 rows, 29 / 23 = 1 and
                // pageBreaks is {23}, so rows 0–22 and 23–29 go on two pages. For 15 rows, 14 / 13
                // = 1 and pageBreaks is {13}. For 10 rows, or for 0, where -1 / 23 truncates to 0,
                // there is one page.
                numBreaks = (textLines.length - 1) / linesPerPage;
                System.out.println(" numBreaks = " + numBreaks);
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }
            // Valid indexes run from 0 to pageBreaks.length; the first index past that tells the
            // job the document has ended.
            if (pageIndex > pageBreaks.length) {

                return Printable.NO_SUCH_PAGE;
            }

            // Only the first page gets the company, customer and invoice header; Navigation then
            // draws the item grid below it or, on later pages, from near the top.
            if (pageIndex == 0) {
                header(g, pf);
            }
            Navigation(g, pf);

        } catch (Exception ex) {
            // Any failure, including a null numeric column or a missing sale row, is shown in a
            // dialog and reported as no page, which ends the job at this index.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return Printable.NO_SUCH_PAGE;
        }
        return Printable.PAGE_EXISTS;
    }

    /**
     * Counts the detail rows once and sizes textLines to match, so the page-break arithmetic in
     * print can use textLines.length.
     */
    private void initTextLines(Graphics g) {
        try {
            // The null guard keeps the count from the first call, even if the rows change while
            // the job runs.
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
                stmt.close();
                System.out.println("textLines-" + textLines);
                System.out.println("textLines.length - " + textLines.length);

            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Loads the thank-you line that Navigation draws at the bottom of the last page; with several
     * privilege rows, the last one read wins.
     */
    private void privilege() {
        try {

            InfineLib_2.sql = "select Thankyou from privilege";
            ResultSet rs = con.stmt.executeQuery(InfineLib_2.sql);
            System.out.println("privilege" + " " + InfineLib_2.sql);
            while (rs.next()) {
                Global_2.ThankYou = rs.getString("Thankyou");

            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }

    }

    /**
     * Draws the top block of page 0: company details, the buyer, the invoice reference grid and
     * the column headings of the item table.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            // The translate moves the origin to the printable area on this Graphics object, and
            // Navigation draws with the same object, so on page 0 its coordinates are shifted too;
            // later pages have no header, so their origin is not moved.
            g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            Global_2.GST = 1;

            //*********************************Header************************************************
            g.drawLine(12, 20, 566, 20);
            // Outer frame from x 12 to 566 and y 20 to 185, split down the middle at x 289 into
            // the company and buyer half and the invoice half.
            g.drawLine(12, 20, 12, 185);
            g.drawLine(289, 20, 289, 185);
            g.drawLine(566, 20, 566, 185);
            g.drawLine(12, 185, 566, 185);

            g.setFont(new Font("Sans Serif", Font.BOLD, 13));
            // Graphics.drawString throws on a null string, so a company field missing from the
            // database stops the header here and its catch shows the message.
            g.drawString(ComName, 15, 30 + 1);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            // Company lines sit 15 points apart, starting at y 45 below the bold name.
            g.drawString(Add1, 15, 30 + 15);
            g.drawString(Add2 + ", " + Pincode, 15, 30 + 30);
            g.drawString(State + " - " + Email + "," + PhOff, 15, 30 + 45);
            g.drawString("GSTIN  :" + GSTIN + ", " + Mobile, 15, 30 + 60);
            //******************Customer Area************************************
            g.drawLine(12, 95, 289, 95);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Details of Receiver(Billed to)", 18, 105);
            g.drawLine(18, 107, 144, 107);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString(CustomerName, 18, 120);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            // The address lines are null-guarded because a customer row can hold null addresses
            // and drawString would throw on them.
            g.drawString(custAddress1 != null ? custAddress1 : "", 18, 135);
            g.drawString(custAddress2 != null ? custAddress2 : "", 18, 150);
            g.drawString(custPinCode + " - Ph: " + custMobile + " - " + custtelOffice, 18, 165);
            // The GSTIN label is left out when the buyer has none, which here covers null, empty
            // or "0"; the state and code are printed either way.
            if (custGSTIN == null || custGSTIN.isEmpty() || custGSTIN.equalsIgnoreCase("0")) {
                g.drawString(custState + "  " + custStateCode, 18, 180);
            } else {
                g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 18, 180);
            }

            //******************Invoice Area************************************
            g.drawLine(427, 20, 427, 185);
            // Right half is a grid of rows 27 points tall (47, 74, 101, 128, 155), split at x 427
            // into two label columns; only invoice number, date and the delivery address carry
            // values.
            g.drawLine(289, 47, 566, 47);
            g.drawLine(289, 74, 566, 74);
            g.drawLine(289, 101, 566, 101);
            g.drawLine(289, 128, 566, 128);
            g.drawLine(289, 155, 566, 155);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));

            g.drawString("Invoice No ", 293, 31);
            g.drawString("Date ", 430, 31);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            // BILL_NO comes straight from Global_2, the same value the queries in Autoprint filter
            // on.
            g.drawString(Global_2.BILL_NO, 293, 43);
            g.drawString(Sdate, 430, 43);

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Delivery Note", 293, 58);
            g.drawString("Model Terms of Payment ", 430, 58);

            g.drawString("Suppliers Ref.", 293, 85);
            g.drawString("Other Reference ", 430, 85);

            g.drawString("Buyers Order No", 293, 112);
            g.drawString("Date ", 430, 112);

            g.drawString("Dispatch Document No", 293, 139);
            g.drawString("Delivery Note Date ", 430, 139);

            g.drawString("Dispatch Through", 293, 166);
            g.drawString("Designation ", 430, 166);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            // The delivery party's first address line is squeezed into the last grid cell in a
            // smaller font.
            g.drawString(DelcustAddress1 != null ? DelcustAddress1 : "", 430, 178);
            //************************Commodity Table**********************************************

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // The heading x positions line up with the vertical grid lines Navigation draws at 25,
            // 306, 366, 396, 436, 476 and 506.
            g.drawString("S.", 13, 203);
            g.drawString("N", 13, 213);
            g.drawString("Commodity", 120, 210);

            g.drawString("HSN/SAC", 312, 210);
            g.drawString("GST ", 372, 203);
            g.drawString("%", 377, 213);
            g.drawString("Qty", 407, 210);
            g.drawString("Rate", 444, 210);
            g.drawString("Per", 482, 210);
            g.drawString("Amount", 515, 210);
            //*********************************** Details **************************************
            g.setFont(new Font("Arial", Font.PLAIN, 11));

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws the item rows that fall on the current page, the grid lines and a TOTAL row. On the
     * last page it adds the HSN tax table, amount in words, terms, bank and declaration; on other
     * pages it writes a continuation note and page count.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            // These locals hide the fields of the same name. Every right-aligning width below is
            // measured with this 8-point Arial metric, whatever font is current when the text is
            // drawn.
            Font font = new Font("Arial", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            // Turns pageBreaks into a half-open row range. With pageBreaks {23} and 30 rows, page
            // 0 gets rows 0 to 22 and page 1 gets rows 23 to 29.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];
            pageStart = start;
            pageEnd = end;
            System.out.println("start = " + start + " end = " + end + " pageBreaks.length = " + pageBreaks.length + "  pageIndex = " + pageIndex);
            // Re-reads all detail rows on each call, using the same scrollable count-then-rewind
            // pattern as print, so arr indexes match the page range.
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            String[][] arr = new String[rowSize][columnSize];
            int i = 0, j = 0;
            while (rslt.next() && i < rowSize) {
                for (j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
                i++;
            }
            stmt.close();

            // Page 0 starts rows at y 230, below the header's headings, with the grid top at 190.
            // Later pages start rows at y 50 with the grid top at 40.
            int yAxisChar = 50;
            int yAxisStart = 0;
            if (pageIndex == 0) {
                yAxisChar = 230;
                yAxisStart = yAxisChar - 40;
            } else {
                yAxisStart = yAxisChar - 10;
            }

            g.setFont(new Font("Arial", Font.PLAIN, 8));

            // qty_total and total_total are cleared here, so the TOTAL row shows only this page's
            // rows, unlike the whole-bill sums print built.
            Page_TaxableValue_total = 0;
            Page_qty_total = 0;
            qty_total = 0;
            Page_SaleRate_total = 0;
            Page_disc_total = 0;
            Page_sgst_total = 0;
            Page_cgst_total = 0;
            Page_gross_total = 0;
            total_total = 0;
            //******************************Item Rows*****************************************************
            int line = 0;
            // Draws one row per detail line in the page range; each row's height depends on the
            // length of its item name.
            for (line = start; line < end; line++) {
                // Column 0 is the serial number, slno, drawn in the narrow first column.
                g.drawString(arr[line][0], 15, yAxisChar);

                //ItemName-----------------------------
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                // The upper-cased item name is handed to InfineLib_2.drawString with a width of
                // 278, the span up to the HSN column.
                String line1 = arr[line][4].toString().toUpperCase();
                InfineLib_2.drawString(g, line1, 28, yAxisChar, 278);
                System.out.println("line1 length" + line1);
                System.out.println("line1 length" + line1.length());

                //HSNCODE-----------------------------------
                g.drawString(arr[line][28] == null ? "" : arr[line][28], 309, yAxisChar);

                //GST--------------------------------------
                float GST = Float.parseFloat(arr[line][10]) + Float.parseFloat(arr[line][11]);
                // The printed GST % is SGST plus CGST from columns 10 and 11; for example 9 + 9
                // prints "18.00". The IGST column is not part of this figure.
                g.drawString(df.format(GST), 369, yAxisChar);

                //Qty==============================
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                // Quantity prints as its text form with unit name, left-aligned at 399; the
                // numeric quantity for totals comes from column 29.
                int intQty = fm.stringWidth(arr[line][16]);
                g.drawString(arr[line][16], 399, yAxisChar);

                if (Float.parseFloat(arr[line][29]) > 0) {
                    qty = Float.parseFloat(arr[line][29]);
                } else {
                    qty = 0;
                }
                qty_total = qty_total + qty;

                //SaleRate ===========
                int intSalesRate = fm.stringWidth(arr[line][15]);
                // Right-aligned at 473: the text starts at 473 minus its measured width, so it
                // ends near the Per column line at 476.
                g.drawString(arr[line][15], 473 - intSalesRate, yAxisChar);
                if (Float.parseFloat(arr[line][15]) > 0) {
                    SaleRate = Float.parseFloat(arr[line][15]);
                } else {
                    SaleRate = 0;
                }
                SaleRate_total = SaleRate_total + SaleRate;

                //Per ==============================
                g.drawString((arr[line][13]), 479, yAxisChar);

                //total  =========
                int intTotal = fm.stringWidth(arr[line][17]);
                // Amount is column 17, the total before discount, right-aligned at 562 just inside
                // the right border.
                g.drawString(arr[line][17], 562 - intTotal, (yAxisChar));
                if (Float.parseFloat(arr[line][17]) > 0) {
                    total = Float.parseFloat(arr[line][17]);
                } else {
                    total = 0;
                }
                total_total = total_total + total;

                qty = 0;
                MRP = 0;
                total = 0;

                SaleRate = 0;

                // long item names wrap, so the next row moves further down
                if (line1.length() > 45 && line1.length() < 95) {
                    // Length ranges: 46 to 94 characters add 22 points, above 94 add 30, and up to
                    // 45 add 20. For example 50 gives 22, 100 gives 30 and 40 gives 20.
                    yAxisChar = yAxisChar + 22;
                } else if (line1.length() > 90) {
                    yAxisChar = yAxisChar + 30;
                } else {
                    yAxisChar = yAxisChar + 20;
                }
            }

            // With fewer than 12 rows on the whole bill, the grid is stretched to a fixed bottom
            // at 480, above the summary block at 498. Otherwise it ends where the last row left
            // off. The TOTAL baseline sits 5 points above the bottom line.
            if (rowSize < 12) {
                yAxisChar = 480;
                yAxis = yAxisChar - 5;
            } else {
                yAxis = yAxisChar - 5;
            }

            //*****************Horizontal Lines*****************************
            if (pageIndex == 0) {
                // Only page 0 draws the band for the column headings, 30 points tall, from
                // yAxisStart.
                g.drawLine(12, yAxisStart, 566, yAxisStart);
                g.drawLine(12, yAxisStart + 30, 566, yAxisStart + 30);
            }
            g.drawLine(12, yAxisChar - 18, 566, yAxisChar - 18);//Total Left 
            g.drawLine(12, yAxisChar, 566, yAxisChar);//Bottom

            //**************Vertical Lines***************************
            g.drawLine(12, yAxisStart, 12, yAxisChar);//Left
            // Column separators run from the grid top to the current bottom and match the header's
            // heading positions.
            g.drawLine(25, yAxisStart, 25, yAxisChar);//Sl.No
            g.drawLine(306, yAxisStart, 306, yAxisChar);//HSN/SAC
            g.drawLine(366, yAxisStart, 366, yAxisChar);//GST%
            g.drawLine(396, yAxisStart, 396, yAxisChar);//Qty
            g.drawLine(436, yAxisStart, 436, yAxisChar);//Rate
            g.drawLine(476, yAxisStart, 476, yAxisChar);//Per
            g.drawLine(506, yAxisStart, 506, yAxisChar);//Amount
            g.drawLine(566, yAxisStart, 566, yAxisChar);//Right

            g.drawLine(12, yAxisStart, 566, yAxisStart);
            g.setColor(Color.BLACK);

            // The for loop leaves line equal to end, so each page gets a TOTAL row with its own
            // quantity and amount sums.
            if (line == end) {
                g.setFont(new Font("Arial", Font.PLAIN, 9));
                g.drawString("E&OE", 30, yAxis);
                g.drawString("TOTAL ", 315, yAxis);
                //Qty Total
                int intG_total = fm.stringWidth(df.format(qty_total));
                // Quantity total is left-aligned at 399 to match the quantity column; the amount
                // total is right-aligned at 557.
                g.drawString(df.format(qty_total), 399, yAxis);
                qty_total = 0;
                //Total
                intG_total = fm.stringWidth(df.format(total_total));
                g.drawString(df.format(total_total), 557 - intG_total, (yAxis));
                total_total = 0;

            }

            font = new Font("Arial", Font.PLAIN, 10);
            g.setColor(Color.BLACK);
            g.setFont(font);

            // The page is the last one when its range ends at the bill's final row, as with 30
            // rows and end 30 on page 1. Every integer is below 20 or above 17, so the bracketed
            // part does not change the outcome.
            if (line == end && rowSize == end && (rowSize < 20 || rowSize > 17)) {

                start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
                end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];

                // Runs the grouped HSN query, one row per Com_Code among rows that carry CGST plus
                // SGST or IGST tax.
                Statement stmt1 = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                System.out.println("GroupBy_HSN " + GroupBy_HSN);
                ResultSet rs_HSN = stmt1.executeQuery(GroupBy_HSN);
                ResultSetMetaData rsmd_HSN = rs_HSN.getMetaData();
                columnSize = rsmd_HSN.getColumnCount();
                // The array takes its height from the detail row count before rowSize is replaced
                // by the group count. The grouped rows are a subset of the same bill's detail
                // rows, so there are never more groups than that height.
                arr_HSN = new String[rowSize][columnSize];
                rs_HSN.last();
                rowSize = rs_HSN.getRow();
                rs_HSN.beforeFirst();

                i = 0;
                j = 0;
                while (rs_HSN.next() && i < rowSize) {
                    for (j = 0; j < columnSize; j++) {
                        arr_HSN[i][j] = rs_HSN.getString(j + 1);
                    }
                    i++;
                }

                //*********************************Tax Totals and Amount in Words*******************************************************************************
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));

                // These are the whole-bill sums from print's loop, since print refills them before
                // each Navigation call; the per-page reset above does not touch them.
                g.drawString("CGST :" + df.format(cgst_total), 100, 498);
                g.drawString("SGST :" + df.format(sgst_total), 200, 498);
                // Shown as an absolute value, so a round-off of -0.40 prints as "0.40".
                float roundoff = Float.parseFloat(Roundoff);
                g.drawString("Roundoff :" + df.format(Math.abs(roundoff)), 300, 498);
                g.setFont(new Font("Sans Serif", Font.BOLD, 12));
                // NetAmount is printed as stored, not through df; its right edge is set by the
                // 8-point width measure, while the text itself is drawn in 12-point bold.
                int intNetTotal = fm.stringWidth("GRAND TOTAL :" + NetAmount);
                g.drawString("GRAND TOTAL :" + NetAmount, 515 - intNetTotal, 505);

                g.setFont(new Font("Sans Serif", Font.BOLD, 7));
                g.drawString("Amount in words :", 18, 500);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                String amt = NetAmount;
                String str2 = "";
                numberToWord w = new numberToWord();
                // Takes the digits before the decimal point as whole rupees; "1234.50" gives 1234.
                // A NetAmount that is not a plain number makes parseInt throw and ends the page
                // through the catch.
                int rupees = Integer.parseInt(amt.split("\\.")[0]);
                String str1 = w.convert(rupees);
                str1 = str1 + " Rupees ";
                // Pads the fraction with "00" and keeps two digits: "1234.5" gives "500", then
                // "50", so 50 paise; "1234.05" gives 5; with no point it is 0. Zero paise leaves
                // out the "and … Paise" part.
                int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
                if (paise != 0) {
                    str2 = str2 + " and";
                    str2 = str2 + " " + w.convert(paise);
                    str2 = str2 + " Paise";
                }

                g.setFont(new Font("Sans Serif", Font.ITALIC, 9));
                // The result reads as the rupee words, " Rupees ", the optional paise part, then "
                // Only"; it is drawn with a width of 540.
                String line3 = (str1 + str2 + " Only");
                InfineLib_2.drawString(g, line3, 19, 510, 540);

                //************************************Taxable Table*****************************************
                g.drawLine(12, 515, 566, 515);

                // Tax table frame: a header band from y 515 to 545, split under the Central Tax
                // and State Tax titles at y 530 into rate and amount columns, and a totals row
                // between y 649 and 663.
                g.drawLine(326, 530, 506, 530);
                g.drawLine(12, 545, 566, 545);

                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                g.drawString("HSN/SAC", 110, 535);
                g.drawString("Taxable", 275, 528);
                g.drawString("value ", 282, 538);
                g.drawString("Central Tax", 342, 525);
                g.drawString("Rate", 334, 541);
                g.drawString("Amount", 372, 541);
                g.drawString("State Tax", 433, 525);
                g.drawString("Rate", 424, 541);
                g.drawString("Amount", 462, 541);
                g.drawString("Total", 519, 528);
                g.drawString("Tax Amt", 513, 538);

                // Column edges are at x 266 (end of HSN), 326 (taxable value), 366 and 416
                // (central rate and amount), 456 and 506 (state rate and amount), and 566 (total
                // tax).
                g.drawLine(12, 515, 12, 663);
                g.drawLine(266, 515, 266, 663);
                g.drawLine(326, 515, 326, 663);
                g.drawLine(366, 530, 366, 663);
                g.drawLine(416, 515, 416, 663);
                g.drawLine(456, 530, 456, 663);
                g.drawLine(506, 515, 506, 663);
                g.drawLine(566, 515, 566, 663);
                g.drawLine(12, 663, 566, 663);
                g.drawLine(12, 649, 566, 649);
                //*********************HSN-wise Tax Rows************************************************
                yAxisChar = 555;
                // Group rows start at y 555 and step 10 points, so ten groups fit, the tenth at
                // 645, above the totals line at 649.
                g.setColor(Color.black);
                for (int line1 = 0; line1 < rowSize; line1++) {
                    //*****************************************HSN CODE*******************************************
                    g.setFont(new Font("Serif", Font.PLAIN, 8));
                    // Column 28 is Com_Code, printed as the HSN/SAC code; a null code prints as
                    // blank.
                    g.drawString(arr_HSN[line1][28] == null ? "" : arr_HSN[line1][28], 18, yAxisChar);

                    // Column 20 holds the group's summed taxable value, right-aligned at 323 and
                    // added to the table total only when positive.
                    int intTax = fm.stringWidth(arr_HSN[line1][20]);
                    g.drawString(arr_HSN[line1][20], 323 - intTax, (yAxisChar));
                    if (Float.parseFloat(arr_HSN[line1][20]) > 0) {
                        Taxable_value = Float.parseFloat(arr_HSN[line1][20]);
                    } else {
                        Taxable_value = 0;
                    }
                    Total_Taxable_value = Total_Taxable_value + Taxable_value;
                    Taxable_value = 0;
                    System.out.println("Total_Taxable_value==" + Total_Taxable_value);

                    // Central Tax uses column 11 for the rate, printed as stored text, and column
                    // 22 for the amount, formatted to two decimals.
                    int intC_Rate = fm.stringWidth(arr_HSN[line1][11]);
                    g.drawString(arr_HSN[line1][11], 363 - intC_Rate, (yAxisChar));
                    int intC_Amt = fm.stringWidth(df.format(Float.parseFloat(arr_HSN[line1][22])));
                    g.drawString(df.format(Float.parseFloat(arr_HSN[line1][22])), 413 - intC_Amt, (yAxisChar));
                    System.out.println("arr_HSN[line][22]-" + arr_HSN[line1][22]);
                    if (Float.parseFloat(arr_HSN[line1][22]) > 0) {
                        C_Amount = Float.parseFloat(arr_HSN[line1][22]);
                    } else {
                        C_Amount = 0;
                    }
                    Total_C_Amount = Total_C_Amount + C_Amount;

                    // State Tax uses column 10 for the rate and column 21 for the amount, both
                    // formatted to two decimals.
                    int intS_Rate = fm.stringWidth(df.format(Float.parseFloat(arr_HSN[line1][10])));
                    g.drawString(df.format(Float.parseFloat(arr_HSN[line1][10])), 453 - intS_Rate, (yAxisChar));
                    int intS_Amt = fm.stringWidth(df.format(Float.parseFloat(arr_HSN[line1][21])));
                    g.drawString(df.format(Float.parseFloat(arr_HSN[line1][21].toString())), 503 - intS_Amt, (yAxisChar));
                    System.out.println("arr_HSN[line][21]-" + arr_HSN[line1][21]);
                    if (Float.parseFloat(arr_HSN[line1][21]) > 0) {
                        S_Amount = Float.parseFloat(arr_HSN[line1][21]);
                    } else {
                        S_Amount = 0;
                    }
                    Total_S_Amount = Total_S_Amount + S_Amount;
                    // Row tax total is state plus central; for example 9.00 + 9.00 prints 18.00 in
                    // the last column, and it also adds to G_total for the totals row.
                    Gtotal = S_Amount + C_Amount;
                    S_Amount = 0;
                    C_Amount = 0;

                    int intGTotal = fm.stringWidth(df.format(Gtotal));
                    g.drawString(df.format(Gtotal), 563 - intGTotal, (yAxisChar));

                    G_total = G_total + Gtotal;
                    Gtotal = 0;
                    yAxisChar = yAxisChar + 10;
                }

                //***************************************Total Rs*************************************************
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                // Totals print on the fixed baseline 660, between the lines at 649 and 663, with
                // the same right edges as the rows above.
                yAxisChar = 0;
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                int intTaxable_Value = fm.stringWidth(df.format(Total_Taxable_value));
                g.drawString(df.format(Total_Taxable_value), 323 - intTaxable_Value, 660);
                // Each total is cleared right after it is drawn, so another rendering of this page
                // does not add the same groups twice.
                Total_Taxable_value = 0;
                int intTotal_C_Amount = fm.stringWidth(df.format(Total_C_Amount));
                g.drawString(df.format(Total_C_Amount), 413 - intTotal_C_Amount, 660);
                int intTotal_S_Amount = fm.stringWidth(df.format(Total_S_Amount));
                g.drawString(df.format(Total_S_Amount), 503 - intTotal_S_Amount, 660);
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                Total_C_Amount = 0;
                Total_S_Amount = 0;
                total_total = 0;

                int intG_total = fm.stringWidth(df.format(G_total));
                g.drawString(df.format(G_total), 557 - intG_total, 660);
                G_total = 0;
                //******************************Terms and Conditions***************************************************
                g.drawLine(12, 665, 410, 665);
                // Terms box on the left (x 12–410, y 665–729); the long text is handed to
                // InfineLib_2.drawString with a width of 400.
                g.drawLine(12, 665, 12, 729);
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                g.drawString("TERMS & CONDITIONS ", 18, 678);
                g.drawLine(18, 680, 130, 680);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                // This text is fixed in the code, not read from the database.
                String line1 = "1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. 2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. 3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser. 4. Any disputes against this subject to Ernakulum Jurisdiction only.";
                InfineLib_2.drawString(g, line1, 18, 690, 400);

                //************************Bank Details*****************************************************
                g.drawLine(410, 665, 566, 665);
                // Bank box to the right of the terms, filled from the default bank row read in
                // print.
                g.drawLine(410, 665, 410, 729);
                g.drawLine(566, 665, 566, 729);

                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                g.drawString("Company's Bank Details ", 413, 678);
                g.drawLine(412, 680, 530, 680);
                g.setFont(new Font("Sans Serif", Font.BOLD, 9));
                g.drawString("Bank ", 413, 695);
                g.drawString("A/c No", 413, 710);
                g.drawString("IFS Code", 413, 725);

                g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                g.drawString(": " + BankName, 456, 695);
                g.drawString(": " + AcNo, 456, 710);
                g.drawString(": " + IFSC, 456, 725);
                //*************************Declaration************************************************
                g.drawLine(12, 729, 566, 729);
                // Declaration strip from y 729 to 794, split at x 289: declaration text on the
                // left, signatory block on the right.
                g.drawLine(12, 729, 12, 794);
                g.drawLine(289, 729, 289, 794);
                g.drawLine(566, 729, 566, 794);
                g.drawLine(12, 794, 566, 794);

                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                g.drawString("DECLARATION  ", 18, 738);
                g.drawLine(18, 740, 83, 740);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                String line2 = "(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                InfineLib_2.drawString(g, line2, 18, 750, 280);
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                // The company name and signature lines are right-aligned at x 530 using the
                // 8-point width measure.
                int intCompName = fm.stringWidth("For " + ComName);
                g.drawString("For " + ComName, 530 - intCompName, 738);

                int intSign = fm.stringWidth("Authorised Signatory");
                int intSeal = fm.stringWidth("(with Status & Seal)");
                g.drawString("Authorised Signatory", 530 - intSign, 770);
                g.drawString("(with Status & Seal)", 530 - intSeal, 782);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                // The thank-you text from privilege and the company website are handed to
                // InfineLib_2.drawCenteredString.
                InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1600, g);
                InfineLib_2.drawCenteredString(Website, 590, 1620, g);

            } else {

                // Pages other than the last get "Continuing..." at the right and a count below the
                // TOTAL row. With pageBreaks {23}, page 0 reads "Page 1 of 2".
                int intContinuing = fm.stringWidth("Continuing...");
                g.drawString("Continuing...", 560 - intContinuing, yAxis + 20);
                int intPageIndex = fm.stringWidth("Page - " + pageIndex);
                g.drawString("Page " + (pageIndex + 1) + " of " + (pageBreaks.length + 1), 280, yAxis + 20);

            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Draws a summary block below yAxis: per-rate taxable values and GST, the amount in words,
     * totals before and after GST, discount, round-off, the certification text and the signatory
     * lines. It reads the bucket and total fields that print filled and the yAxis that Navigation
     * set.
     */
    private void footer(Graphics g, PageFormat pf) {

        try {

            g.setFont(new Font("Arial", Font.BOLD, 10));
            int rowAxis = 0;
            // The taxable values are right-aligned at x 135 after a label at 22 and a colon at 85.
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

            // Restarts the stacking for the second column of GST amounts at x 150 to 255. The 0%
            // line appears whenever the 0% bucket has taxable value, though its GST is always
            // zero.
            rowAxis = 0;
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
            //*************************************************************************************************
            String amt = NetAmount;
            // Same rupee and paise split as in Navigation; "12.3" gives 12 rupees and 30 paise.
            String str2 = "";
            numberToWord w = new numberToWord();
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            String str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }

            String line3 = ("Amount in words : " + str1 + str2 + " Only");
            InfineLib_2.drawString(g, line3, 19, yAxis + 17, 550);

            //**************************************************************************
            int intGross = fm.stringWidth(df.format(TaxableValue_total));
            // TaxableValue_total is the whole-bill sum of column 20, labelled as the amount before
            // GST.
            g.drawString(df.format(TaxableValue_total), 560 - intGross, yAxis + 42);
            g.drawString("Total Amount Before GST", 350, yAxis + 42);
            g.drawString(":", 480, yAxis + 42);

            // A positive IGST sum is printed in place of the CGST and SGST sums added together.
            if (Igst_total > 0) {
                int intIgst = fm.stringWidth(df.format(Igst_total));
                g.drawString(df.format(Igst_total), 557 - intIgst, yAxis + 57);
            } else {
                int intSgst = fm.stringWidth(df.format(sgst_total + cgst_total));
                g.drawString(df.format(sgst_total + cgst_total), 557 - intSgst, yAxis + 57);
            }
            g.drawString("GST Amount ", 350, yAxis + 57);
            g.drawString(":", 480, yAxis + 57);

            // Boxing the float only lets df.format take it as a Number; the value is the same.
            Float disc = disc_total;
            int intdisc = fm.stringWidth(df.format(disc));
            g.drawString(df.format(disc), 557 - intdisc, yAxis + 72);
            g.drawString("Total Disc.", 350, yAxis + 72);
            g.drawString(":", 480, yAxis + 72);

            // The round-off is printed with its sign here, unlike the absolute value shown in
            // Navigation.
            Float Roff = Float.parseFloat(Roundoff);
            int intrountoff = fm.stringWidth(df.format(Roff));
            g.drawString(df.format(Roff), 560 - intrountoff, yAxis + 87);
            g.drawString("Round off", 350, yAxis + 87);
            g.drawString(":", 480, yAxis + 87);

            Float NAmt = Float.parseFloat(NetAmount);
            int intnetamount = fm.stringWidth(df.format(NAmt));
            g.drawString(df.format(NAmt), 560 - intnetamount, (yAxis + 102));
            g.drawString("Total Amount After GST ", 350, (yAxis + 102));
            g.drawString(":", 480, (yAxis + 102));

            g.setFont(new Font("Arial", Font.PLAIN, 8));
            String line2 = "Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
            InfineLib_2.drawString(g, line2, 20, yAxis + 117, 300);
            //**************************************************************************************************************
            g.setColor(java.awt.Color.LIGHT_GRAY);
            // The frame lines are drawn in light grey from yAxis + 5 to yAxis + 170, with a
            // divider at x 320 below the amount-in-words line.
            g.setFont(new Font("Sans Arial", Font.PLAIN, 5));
            g.drawLine(12, yAxis + 5, 12, yAxis + 170);
            g.drawLine(320, yAxis + 30, 320, yAxis + 170);
            g.drawLine(566, yAxis + 5, 566, yAxis + 170);

            g.drawLine(12, yAxis + 5, 566, yAxis + 5);
            g.drawLine(12, yAxis + 30, 566, yAxis + 30);
            g.drawLine(12, yAxis + 45 + 60, 566, yAxis + 45 + 60);
            g.drawLine(12, yAxis + 170, 566, yAxis + 170);

            g.setFont(font);
            g.setColor(java.awt.Color.BLACK);
            // The company name is upper-cased and right-aligned at 536; the two signatory lines
            // start at 540 minus that same width.
            int intCompName = fm.stringWidth("For " + ComName.toUpperCase());
            g.drawString("For " + ComName.toUpperCase(), 536 - intCompName, yAxis + 117);

            g.setFont(new Font("Arial", Font.PLAIN, 10));
            int intSign = fm.stringWidth("For " + ComName);
            g.drawString("Authorised Signatory", 540 - intCompName, yAxis + 155);
            g.drawString("(with Status & Seal)", 540 - intCompName, yAxis + 167);

            //**********************************************Terms&Declaration****************************************************************************************
            Global_2.Terms = 2;
            // Both flags are set to 2 just before they are tested, so neither of the two blocks
            // below draws anything.
            Global_2.Declaration = 2;
            if (Global_2.Terms == 1 && Global_2.Declaration == 1) {
                g.setFont(new Font("Sans Arial", Font.PLAIN, 8));
                g.drawString("TERMS & CONDITIONS ", 20, yAxis + 113);
                g.setFont(new Font("Arial", Font.PLAIN, 6));

                String line1 = "1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. 2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. 3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser. 4. Any disputes against this subject to Ernakulum Jurisdiction only.";
                //Declaration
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
     * Builds the five queries for the current bill, then opens the print dialog and prints through
     * this object; print depends on these queries, so this must run before the job calls it.
     */
    public void Autoprint() {

        // Detail rows in slno order, with columns in the positions the rest of the code indexes.
        // It computes TaxableValue as Total minus Disc. GrandTotal adds CGST and SGST amounts when
        // the IGST rate is 0 and the IGST amount otherwise; for example Total 100, Disc 10 and 4.5
        // + 4.5 tax give 99.00.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  cast(s.SIGST as float)  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty,cast(s.SSGST  as float)+cast(s.SCGST as float)as GSTper from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";

        // Groups by Com_Code, summing the money columns and taking max of the descriptive ones,
        // while keeping the detail query's column order so the same indexes work. SQL evaluates
        // AND before OR, so the WHERE keeps rows of this bill with CGST plus SGST above zero, or
        // with IGST above zero.
        GroupBy_HSN = "SELECT max(s.slno) as slno ,max(s.Type) as Type,max(s.SalesCode) as SalesCode,max(s.ItemId) as ItemId,max(item.ItemName) as ItemName,max(s.DUnit) as DUnit,max(s.DQty) as DQty,max(s.DUnit1) as DUnit1,max(s.DQty1) as DQty1,max(s.BatchNo) as BatchNo,max(s.SSGST) as SGST, max(s.SCGST )as CGST, max(s.SIGST) as IGST,max(s.SalesUnit) as SalesUnit,max(s.MRPRate) as MRPRate,max(s.SalesRate) as SalesRate,\n"
                + "max(s.Qty+' '+ u.UnitName)as Qty,sum(cast(s.Total as float)) as Total,sum(cast(s.Disc as float)) as Disc,sum(cast(s.DiscPer as float)) as DiscPer,sum(cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))) as TaxableValue,round(sum(cast(s.SSGSTRs as float)),2) as SGSTRs,round(sum(cast(s.SCGSTRs as float)),2)as CGSTRs,round(sum(cast(s.SIGSTRs as float)),2) as IGSTRs,CASE  max(cast( s.SIGST as float))  WHEN 0 THEN sum(cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)))ELSE sum(cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))) END as GrandTotal,\n"
                + "max(s.MFGCode) as MFGCode,max(ISNULL(B.B_Name,'')) AS BrandName,max(ISNULL(C.C_Name,'')) AS Category ,max(Item.Com_Code)as Com_Code ,sum(cast(s.Qty as float))as sQty,\n"
                + "sum(cast(s.SSGST  as float)+cast(s.SCGST as float))as GSTper from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "' and cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float) > 0 and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' or s.Billno='" + Global_2.BILL_NO + "'  and s.FormType='" + Global_2.Prn_FormTypeId + "' and  cast(s.SIGSTRs as float) >0 and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' group by Item.Com_Code  order by max(s.slno)";

        // GrandValue adds TotalTax to GrandTotal; of these columns, print reads the date, totals,
        // party, delivery, vehicle, driver and cess fields.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate,isnull(CessTotal,'0') as CessTotal from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";

        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";

        // Only the bank flagged as default for the company is fetched.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";

        // job.print calls back into print for each page index until it returns NO_SUCH_PAGE.
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        // A cancelled dialog returns false and nothing is printed; failures during printing are
        // shown in a message dialog.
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
     * Centres an image in a w by h area: x centres the image width, and y centres a box the height
     * of the current font's ascent plus descent, offset by the ascent.
     */
    public static void drawCentered_Image(Image img, int w, int h, Graphics g) {
        FontMetrics fm = g.getFontMetrics();
        int ImgWidth = img.getWidth(null);
        System.out.println("ImgWidth=" + ImgWidth);
        // For example w 600 and an image 200 wide give x 200. Image.getWidth returns -1 while the
        // width is still unknown, which gives (600 + 1) / 2 = 300.
        int x = (w - ImgWidth) / 2;
        int y = fm.getAscent() + (h - (fm.getAscent() + fm.getDescent())) / 2;
        g.drawImage(img, x, y, null);
    }

    /**
     * Prints one bill directly: sets the bill number and form type, builds the queries and runs
     * Autoprint with a new instance.
     */
    public static void main(String[] args) {
        // Turns off the bold default fonts of the Metal look and feel for the dialogs that follow.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.BILL_NO = "S1";
        Global_2.Prn_FormTypeId = "2";
        // Autoprint rebuilds all five queries from the same Global_2 values, so these strings are
        // replaced by identical ones before printing starts.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  cast(s.SIGST as float)  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty,cast(s.SSGST  as float)+cast(s.SCGST as float)as GSTper from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";

        GroupBy_HSN = "SELECT max(s.slno) as slno ,max(s.Type) as Type,max(s.SalesCode) as SalesCode,max(s.ItemId) as ItemId,max(item.ItemName) as ItemName,max(s.DUnit) as DUnit,max(s.DQty) as DQty,max(s.DUnit1) as DUnit1,max(s.DQty1) as DQty1,max(s.BatchNo) as BatchNo,max(s.SSGST) as SGST, max(s.SCGST )as CGST, max(s.SIGST) as IGST,max(s.SalesUnit) as SalesUnit,max(s.MRPRate) as MRPRate,max(s.SalesRate) as SalesRate,\n"
                + "max(s.Qty+' '+ u.UnitName)as Qty,sum(cast(s.Total as float)) as Total,sum(cast(s.Disc as float)) as Disc,sum(cast(s.DiscPer as float)) as DiscPer,sum(cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))) as TaxableValue,round(sum(cast(s.SSGSTRs as float)),2) as SGSTRs,round(sum(cast(s.SCGSTRs as float)),2)as CGSTRs,round(sum(cast(s.SIGSTRs as float)),2) as IGSTRs,CASE  max(cast( s.SIGST as float))  WHEN 0 THEN sum(cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)))ELSE sum(cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))) END as GrandTotal,\n"
                + "max(s.MFGCode) as MFGCode,max(ISNULL(B.B_Name,'')) AS BrandName,max(ISNULL(C.C_Name,'')) AS Category ,max(Item.Com_Code)as Com_Code ,sum(cast(s.Qty as float))as sQty,\n"
                + "sum(cast(s.SSGST  as float)+cast(s.SCGST as float))as GSTper from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "' and cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float) > 0 and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' or s.Billno='" + Global_2.BILL_NO + "'  and s.FormType='" + Global_2.Prn_FormTypeId + "' and  cast(s.SIGSTRs as float) >0 and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' group by Item.Com_Code  order by max(s.slno)";

        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate,isnull(CessTotal,'0') as CessTotal from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";

        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";

        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
        // The constructor connects and loads the thank-you text, and Autoprint then drives the
        // whole print job.
        KalloorStore_GST_A4_06062025 Frm8 = new KalloorStore_GST_A4_06062025();
        Frm8.Autoprint();
    }

}
