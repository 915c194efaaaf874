/*
 * Prints one sales-return bill as a paged invoice through java.awt.print. Autoprint builds four
 * SQL queries from the bill number, form type, company and financial year held in Global_2, then
 * hands this object to a PrinterJob, which calls print once or more for each page index. Each
 * print call reloads the bill, company, branch, bank and party data, sums the detail rows into
 * bill totals and per-rate taxable and GST buckets, and fixes the page breaks on its first call
 * only. It then draws the header on page 0 and calls Navigation, which draws that page's item
 * rows, the grid, the TOTAL row and, on the page holding the last row, the tax and amount summary.
 * The totals fields, pageBreaks and textLines carry state from print into Navigation, and
 * pageBreaks is kept across calls.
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
 * Implements Printable, so the printer job calls print with zero-based page indexes until print
 * returns NO_SUCH_PAGE.
 */
public class GST_A4_SalesReturn_Auto_Footer_NIGST implements Printable {

    /**
     * sdf1 reads the yyyy-MM-dd text the database returns and sdf2 rewrites it day first for the
     * invoice; both are shared by every call on this object.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Formats every printed amount with two decimals, at least one integer digit and no grouping,
     * so 1234.5f prints as 1234.50 and 0 prints as 0.00.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * One connection wrapper for the object's whole life: its stmt runs the single-row lookups,
     * and its connection makes the scrollable and prepared statements.
     */
    DbConn con;
    private PrintService[] printService;
    private String text;
    int pageIndex;
    /**
     * Row index at which each page after the first begins; null until the first print call, then
     * kept, so every later call and page uses the same split.
     */
    int[] pageBreaks;
    /**
     * Sized to the detail row count; only its length is read, as the number of rows to spread over
     * the pages.
     */
    String[] textLines;
    int rowCount = 0;

    /**
     * Bill-level values from the first row of print_Sales, kept as the database text; NetAmount,
     * Roundoff and CessTotal end up in the summary block, SalesBillNo and the dates in the header.
     */
    String CessTotal, Sdate, SalesDate, SalesBillNo, NetAmount, Roundoff, GrandTotal,
            AddDiscount, TotalTax, FormPartyID, DeliveryId, VehicleNo, DriverID, DriverName, DriverDLNo;
    /**
     * Company block from print_head, drawn in the header; StateCode already carries its "Code : "
     * prefix when it is stored.
     */
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;
    /**
     * Billed-to fields start as empty strings so the header can draw them when no customer row is
     * found; a matching row may still set any of them to null.
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "";
    String custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";
    /**
     * Delivery party fields, filled only from a customer row found for DeliveryId and drawn in the
     * Delivery To box.
     */
    String DelCustomerName = "", DelcustAddress1 = "", DelcustAddress2 = "", DelcustPinCode = "", DelcustMobile = "", DelcusttelOffice = "";
    String DelcustGSTIN = "", DelcustDLNo = "", DelcustCSTNo = "", DelcustState = "", DelcustStateCode = "";

    /**
     * Bank fields default to empty strings, so the bank lines print blank when no default bank row
     * exists.
     */
    String BranchName, BAdd1, BAdd2, BAdd3, BPincode, BPhOff, BMobile, BGSTIN, BEmail, BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * Running totals rebuilt on every print call: the per-row fields such as qty and disc are
     * scratch values cleared after each row, while the fields ending in _total feed the TOTAL row
     * and the summary block.
     */
    float disc_total = 0, disc = 0, qty_total = 0, qty = 0, total_total = 0, total = 0, sgst_total = 0, sgst = 0, Igst = 0, Igst_total = 0, cgst_total = 0, cgst = 0, gross_total = 0, gross = 0, MRP_total = 0, MRP = 0, MRP_GTotal = 0, SaleRate_total = 0, SaleRate = 0, TaxableValue_total = 0, TaxableValue = 0,
            Taxable0Value = 0, Taxable5Value = 0, Taxable12Value = 0, Taxable18Value = 0, Taxable28Value = 0;
    /**
     * GST amount per rate bucket; each is recomputed from its bucket's running taxable value on
     * every matching row, so after the loop it holds the tax for the whole bucket.
     */
    float GST0 = 0, GST5 = 0, GST12 = 0, GST18 = 0, GST28 = 0;
    int x = 0;
    /**
     * yAxis is the baseline Navigation picks for the TOTAL row; the summary block places its lines
     * at fixed offsets below it.
     */
    int yAxis = 0, pageStart = 0, pageEnd = 0, numLines = 0;
    /**
     * print sets font and fm to 10-point plain metrics; the header right-aligns its copy labels
     * with this fm.
     */
    Font font;
    FontMetrics fm;
    Graphics2D g2d;

    /**
     * Copies the database settings from Global_2 into InfineLib_2, then builds the DbConn and
     * loads the thank-you text through it, so Global_2 must hold the settings before this object
     * is created.
     */
    public GST_A4_SalesReturn_Auto_Footer_NIGST() {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        privilege();
        // Looks up the available print services; the printer itself is picked in the dialog
        // Autoprint opens.
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Called by the printer job for page indexes 0, 1, 2 and so on, possibly more than once per
     * index. Each call reruns every query and rebuilds the totals from zero, so the figures do not
     * depend on how often a page is printed. Page breaks are worked out on the first call only,
     * then one page is drawn.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        pageIndex = pIndex;

        // 10-point metrics kept in fm for the header's right alignment; lineHeight is only logged.
        font = new Font("Arial", Font.PLAIN, 10);
        fm = g.getFontMetrics(font);
        int lineHeight = fm.getHeight();

        try {
            System.out.println("print_Sales " + Global_2.print_Sales);
            // Only the first matching row is read. Each result set here is read in full before
            // con.stmt runs the next query, because executing a Statement again closes the
            // ResultSet it returned before.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                // Dates arrive as yyyy-MM-dd text and are rewritten day first; a null or
                // unparsable date throws, and the catch at the end turns that into a dialog and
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
                CustomerName = rs_sales.getString("PartyName");
                // A null DeliveryId is read as ""; header treats the trimmed value as empty when
                // no delivery party was given.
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
                // The prefix is stored with the code so the header can draw State, a dash and
                // StateCode in one line.
                StateCode = "Code : " + rs_Header.getString("SCode");
            }

            // The branch lookup is fixed to COMID=1, not the bill's company, and only its first
            // row is read.
            InfineLib_2.sql = "SELECT BranchId,Branchcode,BranchName,Address1,Address2,Address3,PinCode,District,State,Mobile,telOffice,Fax,Email,ContactPerson,CPMobile,Remarks,url,"
                    + "GSTIN,Userid,EditFlag,EditUserId,Editdate,CompanyId,Finyearid,ComId FROM BRANCH WHERE COMID=1";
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
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }

            if (FormPartyID != null && FormPartyID != "0") {
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                System.out.println(CustomerSql);
                // The party id is bound as a parameter instead of being joined into the query
                // text.
                PreparedStatement psCustomer = con.connection.prepareStatement(CustomerSql);
                psCustomer.setString(1, FormPartyID);
                ResultSet rs_Customer = psCustomer.executeQuery();
                // When a row is found, the customer master replaces the PartyName read from the
                // bill and fills the address fields; with no row, PartyName stays and the address
                // fields keep their previous values.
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

            if (DeliveryId != null && DeliveryId != "0") {
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                System.out.println(CustomerSql);
                PreparedStatement psDelivery = con.connection.prepareStatement(CustomerSql);
                psDelivery.setString(1, DeliveryId);
                ResultSet rs_Customer = psDelivery.executeQuery();
                // Fills the Delivery To box the header draws; with no row the delivery fields stay
                // as they were.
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

            // Totals restart on each call because the printer job may call print several times for
            // the same page; without this reset the TOTAL row would grow with every repeat.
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

            // A scrollable cursor, so last() and getRow() can give the row count before the rows
            // are copied into arr.
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            // The cursor is rewound so the copy loop below starts at the first row.
            rslt.beforeFirst();
            System.out.println("rowSize " + rowSize);
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            // Every column is copied as text and later code reads cells by position, so the column
            // order of print_Salesdetails in Autoprint fixes these indexes: 4 ItemName, 10 SGST,
            // 11 CGST, 12 IGST, 15 SalesRate, 16 Qty with unit, 17 Total, 18 Disc, 20
            // TaxableValue, 21 SGSTRs, 22 CGSTRs, 24 GrandTotal, 28 Com_Code, 29 sQty.
            String[][] arr = new String[rowSize][columnSize];
            // getString gives each cell's SQL text form, and a NULL cell arrives as null.
            for (int i = 0; rslt.next(); i++) {
                if (i < rowSize) {
                    for (int j = 0; j < columnSize; j++) {
                        arr[i][j] = rslt.getString((j + 1));
                    }
                }
            }
            // Closing the statement also closes rslt; arr already holds every row needed below.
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
            // Each row adds its positive values to the bill totals; a value not above zero counts
            // as zero, so a row with Disc of -2.00 adds nothing to disc_total. A null or
            // non-numeric cell throws and ends the page through the catch.
            for (line = 0; line < rowSize; line++) {

                // Column 29 is the bare numeric quantity; column 16 carries the unit name as well
                // and is only drawn.
                if ((Float.parseFloat((arr[line][29]))) > 0) {
                    qty = (Float.parseFloat((arr[line][29])));
                } else {
                    qty = 0;
                }
                qty_total = qty_total + qty;
                qty = 0;

                // SaleRate_total is a plain sum of unit rates, not rate times quantity: rows
                // priced 10 and 20 give 30 whatever their quantities.
                if ((Float.parseFloat((arr[line][15]))) > 0) {
                    SaleRate = (Float.parseFloat((arr[line][15])));
                } else {
                    SaleRate = 0;
                }
                SaleRate_total = SaleRate_total + SaleRate;
                SaleRate = 0;

                // Column 17 is the line total before discount.
                if ((Float.parseFloat((arr[line][17]))) > 0) {
                    total = (Float.parseFloat((arr[line][17])));
                } else {
                    total = 0;
                }

                total_total = total_total + total;
                qty = 0;
                MRP = 0;
                total = 0;

                if ((Float.parseFloat((arr[line][18]))) > 0) {
                    disc = (Float.parseFloat((arr[line][18])));
                } else {
                    disc = 0;
                }
                disc_total = disc_total + disc;
                disc = 0;
                SaleRate = 0;

                // Column 20 is Total minus Disc, rounded to two places in the query; it feeds
                // TaxableValue_total here and the rate bucket below.
                if ((Float.parseFloat((arr[line][20]))) > 0) {
                    TaxableValue = (Float.parseFloat((arr[line][20])));
                } else {
                    TaxableValue = 0;
                }
                TaxableValue_total = TaxableValue_total + TaxableValue;
                TaxableValue = 0;

                // sgst_total sums column 22 and cgst_total sums column 21; the TOTAL row prints
                // each, and the summary's GST Amount adds the two.
                if ((Float.parseFloat((arr[line][22]))) > 0) {
                    sgst = (Float.parseFloat((arr[line][22])));
                } else {
                    sgst = 0;
                }
                sgst_total = sgst_total + sgst;
                sgst = 0;

                if ((Float.parseFloat((arr[line][21]))) > 0) {
                    cgst = (Float.parseFloat((arr[line][21])));
                } else {
                    cgst = 0;
                }
                cgst_total = cgst_total + cgst;
                cgst = 0;

                // Column 24 is the line's GrandTotal from the query, summed into gross_total for
                // the TOTAL row.
                if ((Float.parseFloat((arr[line][24]))) > 0) {
                    gross = (Float.parseFloat((arr[line][24])));
                } else {
                    gross = 0;
                }
                gross_total = gross_total + gross;
                gross = 0;
                float GST = 0;

                // The bucket is picked by SGST% plus CGST% from columns 10 and 11. Float equality
                // means only exact sums of 0, 5, 12, 18 or 28 match; any other sum, such as 3,
                // falls into no bucket and is left out of the rate summary.
                GSTPer = Float.parseFloat(arr[line][10]) + Float.parseFloat(arr[line][11]);
                if (GSTPer == 0) {
                    // Zero-rate rows add taxable value only, and GST0 stays zero.
                    Taxable0Value = Taxable0Value + (Float.parseFloat((arr[line][20])));
                    GST0 = 0;
                    GST = 0;
                } else if (GSTPer == 5) {
                    // Taxable5Value is a running sum, so GST5 is recomputed from the whole bucket
                    // on each 5% row: rows of 100 and 200 give 300, and GST5 = 300 * 5 / 100 = 15.
                    Taxable5Value = Taxable5Value + (Float.parseFloat((arr[line][20])));
                    // A positive IGST percent in column 12 takes over as the rate; otherwise SGST%
                    // + CGST% is used.
                    if ((Float.parseFloat((arr[line][12]))) > 0) {
                        GST = (Taxable5Value * (Float.parseFloat((arr[line][12]))) / 100);
                    } else {
                        GST = (Taxable5Value * (Float.parseFloat((arr[line][10])) + Float.parseFloat((arr[line][11]))) / 100);
                    }
                    GST5 = GST;
                    GST = 0;
                } else if (GSTPer == 12) {
                    // Same running-bucket rule at 12%: taxable rows adding up to 250 give GST12 =
                    // 250 * 12 / 100 = 30.
                    Taxable12Value = Taxable12Value + (Float.parseFloat((arr[line][20])));
                    if ((Float.parseFloat((arr[line][12]))) > 0) {
                        GST = (Taxable12Value * (Float.parseFloat((arr[line][12]))) / 100);
                    } else {
                        GST = (Taxable12Value * (Float.parseFloat((arr[line][10])) + Float.parseFloat((arr[line][11]))) / 100);
                    }
                    GST12 = GST;
                    GST = 0;
                } else if (GSTPer == 18) {
                    // Same rule at 18%: a bucket of 1000 gives GST18 = 180.
                    Taxable18Value = Taxable18Value + (Float.parseFloat((arr[line][20])));
                    if ((Float.parseFloat((arr[line][12]))) > 0) {
                        GST = (Taxable18Value * (Float.parseFloat((arr[line][12]))) / 100);
                    } else {
                        GST = (Taxable18Value * (Float.parseFloat((arr[line][10])) + Float.parseFloat((arr[line][11]))) / 100);
                    }
                    GST18 = GST;
                    GST = 0;
                } else if (GSTPer == 28) {

                    // Same rule at 28%: a bucket of 50 gives GST28 = 14.
                    Taxable28Value = Taxable28Value + (Float.parseFloat((arr[line][20])));
                    if ((Float.parseFloat((arr[line][12]))) > 0) {
                        GST = (Taxable28Value * (Float.parseFloat((arr[line][12]))) / 100);
                    } else {
                        GST = (Taxable28Value * (Float.parseFloat((arr[line][10])) + Float.parseFloat((arr[line][11]))) / 100);
                    }
                    GST28 = GST;
                    GST = 0;
                }
            }

            // Pagination is computed once per job. 18 to 25 rows use 18 rows per page so the
            // footer fits on the last page; otherwise 25.
            if (pageBreaks == null) {
                // initTextLines counts the detail rows with its own query; textLines.length is the
                // number split into pages below.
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
                // Example: 40 rows at 25 per page gives (40 - 1) / 25 = 1 break at row 25, so two
                // pages; 25 rows at 18 per page gives 24 / 18 = 1 break, two pages.
                numBreaks = (textLines.length - 1) / linesPerPage;
                System.out.println(" numBreaks = " + numBreaks);
                // pageBreaks[b] = (b + 1) * linesPerPage, so at 25 per page the breaks fall at 25,
                // 50 and so on. An empty bill gives (0 - 1) / 25 = 0, since integer division
                // truncates toward zero, so no breaks and a single page.
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }
            // There are pageBreaks.length + 1 pages, indexes 0 through pageBreaks.length; the
            // first index past them ends the job.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }

            // Only the first page gets the header; header also shifts the graphics origin to the
            // printable area, later pages shift it here.
            if (pageIndex == 0) {
                header(g, pf);
            } else {
                ((Graphics2D) g).translate(pf.getImageableX(), pf.getImageableY());
            }
            // Navigation draws this page's rows using pageBreaks and the totals just computed.
            Navigation(g, pf);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        // An exception is shown in a dialog and ends the job; otherwise the page is reported as existing.
        return PAGE_EXISTS;
    }

    /**
     * Runs print_Salesdetails on a scrollable cursor only to count its rows and sizes textLines to
     * that count. Once textLines exists it does nothing, so the count stays fixed for the object's
     * life. A query failure shows a dialog and leaves textLines null.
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
                // The count is taken before the statement closes; the rows themselves are not read
                // here.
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
     * Copies the Thankyou column of privilege into Global_2.ThankYou. With several rows the last
     * one wins; with none the global keeps its value. Errors show a dialog, and the constructor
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

    /**
     * Doubles each single quote so the value can sit inside a '...' SQL literal, for example a'b
     * becomes a''b; a null value becomes the text null through String.valueOf.
     */
    private static String sqlLiteral(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    // Draws the text wrapped into chunks of 28 characters, one below the other
    private void drawString(Graphics g, String text, int x, int y) {
        // Starts 10 above y and steps 7 per chunk, so the first chunk lands at y - 3; a
        // 60-character text gives chunks of 28, 28 and 4 at y - 3, y + 4 and y + 11.
        y -= 10;
        // \G anchors at the end of the previous match, so the lookbehind splits right after every
        // 28th character; text of 28 characters or fewer stays one chunk.
        for (String line : text.split("(?<=\\G.{28})")) {
            y += 7;
            g.drawString(line, x, y);
        }
    }

    /**
     * Draws the first-page header: company block, bill numbers, billed-to and delivery boxes and
     * the item column headings. It expects print to have filled the company and bill fields first;
     * a null SalesBillNo throws here, and the rest of the header is skipped.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(),
                    pf.getImageableY());
            // Global_2.GST is set to 1 just before it is tested, so the GSTIN and FSSAI checks
            // below run on every print.
            Global_2.GST = 1;

            g.setFont(new Font("Arial", Font.PLAIN, 10));

            if (Global_2.GST == 1) {
                // A company number is printed only when it is non-null, non-empty and not "0".
                if (GSTIN != null && !(GSTIN.isEmpty()) && !(GSTIN.equalsIgnoreCase("0"))) {
                    g.drawString("GSTIN  :" + GSTIN, 15, 30);
                }

                if (FSSAINo != null && !(FSSAINo.isEmpty()) && !(FSSAINo.equalsIgnoreCase("0"))) {
                    g.drawString("FSSAI No:" + FSSAINo, 15, 45);
                }
            }

            // The copy labels are right-aligned to x 578 with the 10-point metrics from print;
            // three 10-unit squares are drawn at x 410, 480 and 550 on the same row.
            int intBill = fm.stringWidth("Orginal           Duplicate           Triplicate           ");
            g.drawString("Orginal           Duplicate           Triplicate           ", 578 - intBill, 30);
            g.drawRoundRect(410, 22, 10, 10, 0, 0);
            g.drawRoundRect(480, 22, 10, 10, 0, 0);
            g.drawRoundRect(550, 22, 10, 10, 0, 0);

            g.setFont(new Font("Arial", Font.BOLD, 30));

            InfineLib_2.drawCenteredString(ComName, 590, 100, g);

            g.setFont(new Font("Arial", Font.PLAIN, 10));

            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 590, 140, g);
            InfineLib_2.drawCenteredString(State + " - " + StateCode + " " + Email, 590, 162, g);
            InfineLib_2.drawCenteredString(PhOff + ", " + Mobile, 590, 184, g);

            g.setFont(new Font("Arial", Font.BOLD, 11));

            g.setFont(new Font("Arial", Font.BOLD, 13));
            // FormName is set right before it is drawn, so the title always reads SALES RETURN.
            Global_2.FormName = "SALES RETURN";
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 590, 280, g);
            // The bill number comes from Global_2.BILL_NO, the same value Autoprint filtered every
            // query by.
            g.drawString("Inv. No    : " + Global_2.BILL_NO, 20, 156);
            g.drawString("Inv. Date : " + Sdate, 20, 171);

            // The original invoice number and date appear only when SalesBillNo is not blank after
            // trimming.
            if (!SalesBillNo.trim().isEmpty()) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
                g.drawString("Org.Inv. No   :" + SalesBillNo, 430, 110);
                g.drawString("Org.Inv. Date:" + SalesDate, 430, 123);
            }

            // Vehicle 1 makes the billed-to box 360 wide, sharing the row with a 194-wide vehicle
            // box at x 372; 0 makes it span the full width; any other value draws no box.
            if (Global_2.Vehicle == 1) {
                g.drawRoundRect(12, 188, 360, 65, 10, 10);
            } else if (Global_2.Vehicle == 0) {
                g.drawRoundRect(12, 188, 553, 65, 10, 10);
            }

            g.setFont(new Font("Sans Arial", Font.PLAIN, 10));
            g.drawString("Billed To, ", 18, 198);
            g.setFont(new Font("Arial", Font.BOLD, 10));
            g.drawString(CustomerName, 18, 209);
            g.setFont(new Font("Arial", Font.PLAIN, 10));
            g.drawString(custAddress1, 18, 220);
            g.drawString(custAddress2 + " - " + custPinCode, 18, 230);
            g.drawString("Ph: " + custMobile + " - " + custtelOffice, 18, 240);
            g.setFont(new Font("Arial", Font.PLAIN, 8));
            // The customer GSTIN follows the same rule as the company's: shown only when non-null,
            // non-empty and not "0"; otherwise just the state and code are printed.
            if (custGSTIN != null && !(custGSTIN.isEmpty()) && !(custGSTIN.equalsIgnoreCase("0"))) {
                g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 18, 250);
            } else {
                g.drawString(custState + "  " + custStateCode, 18, 250);
            }

            g.setFont(new Font("Arial", Font.PLAIN, 10));

            // The vehicle box is drawn only for Vehicle 1, beside the narrower billed-to box.
            if (Global_2.Vehicle == 1) {
                g.drawRoundRect(372, 188, 194, 65, 10, 10);
                g.drawString("Veh.No", 374, 209);
                g.drawString(": " + VehicleNo, 435, 209);
                g.drawString("Driver", 374, 224);
                g.drawString(": " + DriverName, 435, 224);
                g.drawString("DL. No", 374, 240);
                g.drawString(": " + DriverDLNo, 435, 240);
            }

            // DeliveryId was trimmed and turned to "" when null in print, so this box appears
            // whenever any delivery id was stored.
            if (!DeliveryId.trim().isEmpty()) {
                g.drawRoundRect(371, 130, 194, 58, 10, 10);
                g.setFont(new Font("Arial", Font.PLAIN, 10));
                g.drawString("Delivery To,", 378, 140);
                g.setFont(new Font("Arial", Font.BOLD, 9));
                g.drawString(DelCustomerName, 378, 150);
                g.setFont(new Font("Arial", Font.PLAIN, 8));

                // The delivery address, contact and GSTIN are joined into one string and handed to
                // InfineLib_2.drawString with 188 as its last argument.
                String DeliveryAdd = DelcustAddress1 + " " + DelcustAddress2 + " " + DelcustPinCode + DelcustMobile + " " + DelcusttelOffice
                        + " GSTIN:" + DelcustGSTIN + "  " + DelcustState + "-" + DelcustStateCode;
                InfineLib_2.drawString(g, DeliveryAdd, 378, 160, 188);
            }

            // Heading x positions line up with the vertical rules Navigation draws at 12, 25, 237,
            // 272, 307, 342, 373, 408, 430, 465, 487, 522 and 566; moving a column means changing
            // both places.
            g.setFont(new Font("Arial", Font.PLAIN, 11));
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
            g.drawString("SGST", 420, 270);
            g.drawString("%", 415, 285);
            g.drawString("Amt", 435, 285);

            g.drawString("CGST", 480, 270);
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
     * Draws one page: the item rows between this page's breaks, the grid, the TOTAL row, then
     * either the summary block on the page holding the last row or a continuation note. It fetches
     * the rows again and relies on print having set pageBreaks, textLines and the totals first.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {

            // A local 8-point font and metrics shadow the fields, and every right alignment on
            // this page uses these metrics.
            Font font = new Font("Arial", Font.PLAIN, 8);
            FontMetrics fm;
            fm = g.getFontMetrics(font);
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            // With 40 rows and pageBreaks of [25], page 0 covers rows 0 to 24 and page 1 covers
            // rows 25 to 39, its end being textLines.length.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length)
                    ? textLines.length : pageBreaks[pageIndex];
            pageStart = start;
            pageEnd = end;
            System.out.println("start = " + start + " end = " + end
                    + " pageBreaks.length = " + pageBreaks.length
                    + "  pageIndex = " + pageIndex);

            // The rows are fetched again for each page, ordered by slno as in print, so the
            // indexes in pageBreaks point at the same rows.
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            String[][] arr = new String[rowSize][columnSize];
            for (int i = 0; rslt.next(); i++) {
                if (i < rowSize) {
                    for (int j = 0; j < columnSize; j++) {
                        arr[i][j] = rslt.getString((j + 1));
                    }
                }
            }
            stmt.close();
            // Rows start at y 297, below the header, on page 0 and at y 50 on later pages;
            // yAxisStart is the grid's top line, 40 and 10 above the first row.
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
            // Each row is drawn 20 units below the one before; numeric cells are right-aligned by
            // subtracting their width from the column's right edge, for example quantity ends at x
            // 304.
            for (line = start; line < end; line++) {

                g.drawString(arr[line][0], 15, yAxisChar);
                g.drawString(" ", 50, yAxisChar);
                g.setFont(new Font("Arial", Font.PLAIN, 9));
                // Column 4 holds ItemName, drawn upper-cased; a null name throws here and ends the
                // page through the outer catch.
                String line1 = (arr[line][4].toString().toUpperCase());
                InfineLib_2.drawString(g, line1, 27, yAxisChar, 220);
                g.setFont(new Font("Arial", Font.PLAIN, 7));
                // Column 28 (Com_Code) goes under the HSN heading at 7 points.
                g.drawString((arr[line][28]), 238, yAxisChar);
                g.setFont(new Font("Arial", Font.PLAIN, 8));
                int intQty = fm.stringWidth(arr[line][16]);
                // Column 16 is the quantity text with its unit name, so it is drawn as it is; the
                // numeric column 29 is only parsed.
                g.drawString(arr[line][16], (304 - intQty), yAxisChar);

                // These parses throw on a non-numeric cell, which ends the page; each field is
                // cleared right after, and the printed totals come from print.
                if ((Float.parseFloat((arr[line][29]))) > 0) {
                    qty = (Float.parseFloat((arr[line][29])));
                } else {
                    qty = 0;
                }
                qty = 0;

                int intSalesRate = fm.stringWidth(arr[line][15]);
                g.drawString(arr[line][15], (339 - intSalesRate), yAxisChar);

                if ((Float.parseFloat((arr[line][15]))) > 0) {
                    SaleRate = (Float.parseFloat((arr[line][15])));
                } else {
                    SaleRate = 0;
                }
                SaleRate = 0;

                fm.stringWidth(arr[line][17]);

                if ((Float.parseFloat((arr[line][17]))) > 0) {
                    total = (Float.parseFloat((arr[line][17])));
                } else {
                    total = 0;
                }

                qty = 0;
                MRP = 0;
                total = 0;

                int intDisc = fm.stringWidth(arr[line][18]);
                g.drawString(arr[line][18], (370 - intDisc), yAxisChar);

                if ((Float.parseFloat((arr[line][18]))) > 0) {
                    disc = (Float.parseFloat((arr[line][18])));
                } else {
                    disc = 0;
                }
                disc = 0;
                SaleRate = 0;

                int intValue = fm.stringWidth(arr[line][20]);
                g.drawString(arr[line][20], (405 - intValue), yAxisChar);

                if ((Float.parseFloat((arr[line][20]))) > 0) {
                    TaxableValue = (Float.parseFloat((arr[line][20])));
                } else {
                    TaxableValue = 0;
                }
                TaxableValue = 0;
                // The percent columns have any % sign removed and are trimmed before being
                // measured and drawn.
                int intSGST = fm.stringWidth(arr[line][11].replaceAll("%", "").trim());
                g.drawString(arr[line][11].replaceAll("%", "").trim(), (430 - intSGST), yAxisChar);
                int intSGSTRs = fm.stringWidth(arr[line][22]);
                g.drawString(arr[line][22], (462 - intSGSTRs), yAxisChar);

                if ((Float.parseFloat((arr[line][22]))) > 0) {
                    sgst = (Float.parseFloat((arr[line][22])));
                } else {
                    sgst = 0;
                }
                sgst = 0;

                int intCGST = fm.stringWidth(arr[line][10].replaceAll("%", "").trim());
                g.drawString(arr[line][10].replaceAll("%", "").trim(), (487 - intCGST), yAxisChar);
                int intCGSTRs = fm.stringWidth(arr[line][21]);
                g.drawString(arr[line][21], (519 - intCGSTRs), yAxisChar);

                if ((Float.parseFloat((arr[line][21]))) > 0) {
                    cgst = (Float.parseFloat((arr[line][21])));
                } else {
                    cgst = 0;
                }
                cgst = 0;

                int intGT = fm.stringWidth(arr[line][24]);
                g.drawString(arr[line][24], (563 - intGT), yAxisChar);

                if ((Float.parseFloat((arr[line][24]))) > 0) {
                    gross = (Float.parseFloat((arr[line][24])));
                } else {
                    gross = 0;
                }
                gross = 0;
                yAxisChar += 20;
            }
            // With fewer than 17 rows the TOTAL row and summary are pinned to y 640, so short
            // bills keep them in one place; otherwise they follow right under the last row.
            // Example: 10 rows on page 0 end at 297 + 10 * 20 = 497, move to 640, and yAxis
            // becomes 635.
            if (rowSize < 17) {
                yAxisChar = 640;
                yAxis = yAxisChar - 5;
            } else {
                yAxis = yAxisChar - 5;
            }
            // On page 0 the line under the column titles sits at 287 and a short rule at 272 spans
            // the SGST and CGST titles.
            if (pageIndex == 0) {
                g.setColor(Color.GRAY);
                g.drawLine(12, 287, 566, 287); // Main Horizontal Line
                g.drawLine(408, 272, 522, 272); // SGST/CGST Horizontal Line
            }
            g.setColor(Color.GRAY);
            g.drawLine(12, yAxisStart, 566, yAxisStart); // Main Horizontal Line
            g.drawLine(12, yAxisChar - 18, 566, yAxisChar - 18); // Total Line
            g.drawLine(12, yAxisChar, 566, yAxisChar); // Main Horizontal Line

            g.drawLine(12, yAxisStart, 12, yAxisChar); // Main Vertical Line
            g.drawLine(25, yAxisStart, 25, yAxisChar); // S.No Vertical Line
            g.drawLine(237, yAxisStart, 237, yAxisChar); // Commodity Vertical Line
            g.drawLine(272, yAxisStart, 272, yAxisChar); // HSN Vertical Line
            g.drawLine(307, yAxisStart, 307, yAxisChar); // Qty Vertical Line
            g.drawLine(342, yAxisStart, 342, yAxisChar); // Rate Vertical Line
            g.drawLine(373, yAxisStart, 373, yAxisChar); // Disc Vertical Line
            g.drawLine(408, yAxisStart, 408, yAxisChar); // Taxable Value Vertical Line
            // On page 0 the percent dividers start at 272, under the SGST and CGST titles, so each
            // title spans its percent and amount sub-columns.
            if (pageIndex == 0) {
                g.drawLine(430, 272, 430, yAxisChar); // SGST % Vertical Line
            } else {
                g.drawLine(430, yAxisStart, 430, yAxisChar); // SGST % Vertical Line
            }
            g.drawLine(465, yAxisStart, 465, yAxisChar); // SGST Amt Vertical Line
            if (pageIndex == 0) {
                g.drawLine(487, 272, 487, yAxisChar); // CGST % Vertical Line
            } else {
                g.drawLine(487, yAxisStart, 487, yAxisChar); // CGST % Vertical Line
            }
            g.drawLine(522, yAxisStart, 522, yAxisChar); // CGST Amt Vertical Line
            g.drawLine(566, yAxisStart, 566, yAxisChar); // Gross Vertical Line

            g.setColor(Color.BLACK);
            // The TOTAL row shows the whole-bill totals from print, not only this page's rows, at
            // 7 points, with alignment edges a few units right of the row cells.
            if (line == end) {
                g.setFont(new Font("Arial", Font.PLAIN, 7));
                g.drawString("TOTAL ", 29, yAxis);
                int intqty = fm.stringWidth(df.format(qty_total));
                g.drawString(df.format(qty_total), (310 - intqty), yAxis);
                int intSaleRate = fm.stringWidth(df.format(SaleRate_total));
                g.drawString(df.format(SaleRate_total), (345 - intSaleRate), yAxis);
                int intdisc = fm.stringWidth(df.format(disc_total));
                g.drawString(df.format(disc_total), (377 - intdisc), yAxis);

                int intTaxableValue = fm.stringWidth(df.format(TaxableValue_total));
                g.drawString(df.format(TaxableValue_total), (411 - intTaxableValue), yAxis);

                int intsgst = fm.stringWidth(df.format(sgst_total));
                g.drawString(df.format(sgst_total), (468 - intsgst), yAxis);

                int intcgst = fm.stringWidth(df.format(cgst_total));
                g.drawString(df.format(cgst_total), (525 - intcgst), yAxis);

                int intgross = fm.stringWidth(df.format(gross_total));
                g.drawString(df.format(gross_total), (569 - intgross), yAxis);
            }
            font = new Font("Arial", Font.PLAIN, 10);

            g.setColor(Color.BLACK);

            g.setFont(font);

            // rowSize == end holds only on the page that contains the last row, so the summary
            // block is drawn there and the other pages get the continuation note.
            if (line == end && (rowSize == end) && (rowSize < 25 || rowSize > 17)) {
                try {
                    g.setFont(new Font("Arial", Font.BOLD, 10));
                    int rowAxis = 0;
                    // Taxable bucket lines stack downward 15 units apart from yAxis + 42, skipping
                    // empty buckets; with only 5% and 18% values they land at +42 and +57.
                    if (Taxable0Value > 0) {

                        int int0Value = fm.stringWidth(df.format(Taxable0Value));
                        g.drawString(df.format(Taxable0Value), (135 - int0Value), yAxis + 42);
                        g.drawString("  0% Taxable", 22, yAxis + 42);
                        g.drawString(":", 85, yAxis + 42);
                        rowAxis += 15;

                    }
                    if (Taxable5Value > 0) {

                        int int5Value = fm.stringWidth(df.format(Taxable5Value));
                        g.drawString(df.format(Taxable5Value), (135 - int5Value), yAxis + 42 + rowAxis);
                        g.drawString("  5% Taxable", 22, yAxis + 42 + rowAxis);
                        g.drawString(":", 85, yAxis + 42 + rowAxis);
                        rowAxis += 15;
                    }

                    if (Taxable12Value > 0) {

                        int int12Value = fm.stringWidth(df.format(Taxable12Value));
                        g.drawString(df.format(Taxable12Value), (135 - int12Value), yAxis + 42 + rowAxis);
                        g.drawString("12% Taxable", 22, yAxis + 42 + rowAxis);
                        g.drawString(":", 85, yAxis + 42 + rowAxis);
                        rowAxis += 15;
                    }
                    if (Taxable18Value > 0) {

                        int int18Value = fm.stringWidth(df.format(Taxable18Value));
                        g.drawString(df.format(Taxable18Value), (135 - int18Value), yAxis + 42 + rowAxis);
                        g.drawString("18% Taxable", 22, yAxis + 42 + rowAxis);
                        g.drawString(":", 85, yAxis + 42 + rowAxis);
                        rowAxis += 15;
                    }
                    if (Taxable28Value > 0) {

                        int int28Value = fm.stringWidth(df.format(Taxable28Value));
                        g.drawString(df.format(Taxable28Value), (135 - int28Value), yAxis + 42 + rowAxis);
                        g.drawString("28% Taxable", 22, yAxis + 42 + rowAxis);
                        g.drawString(":", 85, yAxis + 42 + rowAxis);
                        rowAxis = 0;
                    }

                    // The GST column starts again at the top; its 0% line prints 0.00 whenever a
                    // zero-rate bucket exists.
                    rowAxis = 0;
                    if (Taxable0Value > 0) {
                        int int0GST = fm.stringWidth("0.00");
                        g.drawString("0.00", (255 - int0GST), yAxis + 42);
                        g.drawString("  0% GST", 150, yAxis + 42);
                        g.drawString(":", 205, yAxis + 42);
                        rowAxis += 15;
                    }
                    if (GST5 > 0) {
                        int int5GST = fm.stringWidth(df.format(GST5));
                        g.drawString(df.format(GST5), (255 - int5GST), yAxis + 42 + rowAxis);
                        g.drawString("  5% GST", 150, yAxis + 42 + rowAxis);
                        g.drawString(":", 205, yAxis + 42 + rowAxis);
                        rowAxis += 15;
                    }
                    if (GST12 > 0) {
                        int int12GST = fm.stringWidth(df.format(GST12));
                        g.drawString(df.format(GST12), (255 - int12GST), yAxis + 42 + rowAxis);
                        g.drawString("12% GST", 150, yAxis + 42 + rowAxis);
                        g.drawString(":", 205, yAxis + 42 + rowAxis);
                        rowAxis += 15;
                    }
                    if (GST18 > 0) {
                        int int18GST = fm.stringWidth(df.format(GST18));
                        g.drawString(df.format(GST18), (255 - int18GST), yAxis + 42 + rowAxis);
                        g.drawString("18% GST", 150, yAxis + 42 + rowAxis);
                        g.drawString(":", 205, yAxis + 42 + rowAxis);
                        rowAxis += 15;
                    }
                    if (GST28 > 0) {
                        int int28GST = fm.stringWidth(df.format(GST28));
                        g.drawString(df.format(GST28), (255 - int28GST), yAxis + 42 + rowAxis);
                        g.drawString("28% GST", 150, yAxis + 42 + rowAxis);
                        g.drawString(":", 205, yAxis + 42 + rowAxis);
                    }

                    String Amt1 = NetAmount;
                    String str1, str2 = "";
                    numberToWord w = new numberToWord();
                    // Without a decimal point in NetAmount, paise are 0. Paise are the first two digits
                    // after the point, so ".5" and ".50" give 50.
                    int rupees = Integer.parseInt(Amt1.split("\\.")[0]);
                    str1 = w.convert(rupees);
                    str1 = str1 + " Rupees ";
                    // "1234.05" gives "05" + "00", cut to "05", so 5 paise; a value with no point
                    // gives 0 and no paise words.
                    int paise = Amt1.contains(".") ? Integer.parseInt((Amt1.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
                    if (paise != 0) {
                        str2 = str2 + " and";
                        str2 = str2 + " " + w.convert(paise);
                        str2 = str2 + " Paise";
                    }

                    String line3 = "Amount in words : " + str1 + str2 + " Only";
                    // The amount in words is drawn 17 below yAxis, inside the band between the
                    // frame lines at +5 and +30.
                    InfineLib_2.drawString(g, line3, 19, yAxis + 17, 550);

                    // Right-hand amounts end at x 557 and step 15 per line: taxable total at +42,
                    // GST as sgst_total + cgst_total at +57, cess at +72, round-off at +87 and net
                    // amount at +102.
                    int intGross = fm.stringWidth(df.format(TaxableValue_total));
                    g.drawString(df.format(TaxableValue_total), (557 - intGross), yAxis + 42);
                    g.drawString("Total Amount Before GST", 350, yAxis + 42);
                    g.drawString(":", 480, yAxis + 42);

                    int intSgst = fm.stringWidth(df.format(sgst_total + cgst_total));
                    g.drawString(df.format(sgst_total + cgst_total), (557 - intSgst), yAxis + 57);
                    g.drawString("GST Amount ", 350, yAxis + 57);
                    g.drawString(":", 480, yAxis + 57);

                    // CessTotal is drawn as stored, without formatting; Roundoff and NetAmount are
                    // parsed and printed with two decimals, so "-0.4" shows as -0.40.
                    int intCESS = fm.stringWidth(CessTotal);
                    g.drawString(CessTotal, (557 - intCESS), yAxis + 72);
                    g.drawString("Cess ", 350, yAxis + 72);
                    g.drawString(":", 480, yAxis + 72);

                    Float Roff = Float.parseFloat(Roundoff.trim());
                    int intrountoff = fm.stringWidth(df.format(Roff));
                    g.drawString(df.format(Roff), (557 - intrountoff), yAxis + 87);
                    g.drawString("Round off", 350, yAxis + 87);
                    g.drawString(":", 480, yAxis + 87);

                    Float NAmt = Float.parseFloat(NetAmount);
                    int intnetamount = fm.stringWidth(df.format(NAmt));
                    g.drawString(df.format(NAmt), (557 - intnetamount), yAxis + 102);
                    g.drawString("Total Amount After GST ", 350, yAxis + 102);
                    g.drawString(":", 480, yAxis + 102);

                    // The bank name, account number and IFS code sit on the left below the line at
                    // +105, 16 units apart.
                    g.drawString("Bank ", 20, yAxis + 118);
                    g.drawString(": " + BankName, 65, yAxis + 118);
                    g.drawString("A/c No", 20, yAxis + 134);
                    g.drawString(": " + AcNo, 65, yAxis + 134);
                    g.drawString("IFS Code", 20, yAxis + 150);
                    g.drawString(": " + IFSC, 65, yAxis + 150);

                    g.setColor(Color.LIGHT_GRAY);
                    g.setFont(new Font("Sans Arial", Font.PLAIN, 5));

                    // Light gray frame: outer sides from +5 to +170, a divider at x 320 from +30
                    // down, and horizontal rules at +5, +30, +105 and +170.
                    g.drawLine(12, yAxis + 5, 12, yAxis + 170);
                    g.drawLine(320, yAxis + 30, 320, yAxis + 170);
                    g.drawLine(566, yAxis + 5, 566, yAxis + 170);

                    g.drawLine(12, yAxis + 5, 566, yAxis + 5);
                    g.drawLine(12, yAxis + 30, 566, yAxis + 30);
                    g.drawLine(12, yAxis + 45 + 60, 566, yAxis + 45 + 60);
                    g.drawLine(12, yAxis + 170, 566, yAxis + 170);

                    g.setFont(new Font("Arial", Font.BOLD, 10));
                    g.setColor(Color.BLACK);

                    // The "For" line with the company name is right-aligned to x 536; the
                    // signatory lines reuse its width and start 4 units further right.
                    int intCompName = fm.stringWidth("For " + ComName.toUpperCase());
                    g.drawString("For " + ComName.toUpperCase(), (536 - intCompName), yAxis + 117);

                    g.setFont(new Font("Arial", Font.PLAIN, 10));
                    fm.stringWidth("For " + ComName);
                    g.drawString("Authorised Signatory", (540 - intCompName), yAxis + 155);

                    g.drawString("(with Status & Seal)", (540 - intCompName), yAxis + 167);

                    g.setFont(new Font("Arial", Font.PLAIN, 8));

                    String str = "Certified that all the particulars shown in the above GST Invoice are true and correct "
                            + "and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                    // The certificate text is drawn below the frame at +178 with 560 as the width
                    // argument.
                    InfineLib_2.drawString(g, str, 20, yAxis + 178, 560);

                    Global_2.Terms = 2;
                    Global_2.Declaration = 2;
                    if ((Global_2.Terms == 1) && (Global_2.Declaration == 1)) {
                        g.setFont(new Font("Sans Arial", Font.PLAIN, 8));
                        g.drawString("TERMS & CONDITIONS ", 20, yAxis + 113);
                        g.setFont(new Font("Arial", Font.PLAIN, 6));
                        String line1 = "1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. "
                                + "2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. "
                                + "3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched "
                                + "on account and risk of the purchaser. 4. Any disputes against this subject to Ernakulum Jurisdiction only.";

                        g.drawString("DECLARATION : ", 227, yAxis + 111);
                        g.setFont(new Font("Sans Arial", Font.PLAIN, 6));
                    }

                    if ((Global_2.Terms == 2) && (Global_2.Declaration == 1)) {

                        g.drawRoundRect(12, 654, 220, 75, 10, 10);

                        g.drawString("DECLARATION : ", 18, yAxis + 113);
                        g.setFont(new Font("Arial", Font.PLAIN, 6));
                    }
                    g.setFont(new Font("Sans Arial", Font.PLAIN, 9));

                } catch (Exception ex) {
                    JOptionPane.showMessageDialog(null, ex.getMessage());
                }

            } else {
                // Pages that do not hold the last row get a right-aligned "Continuing..." note and
                // a page label 20 below yAxis.
                int intContinuing = fm.stringWidth("Continuing...");
                g.drawString("Continuing...", (560 - intContinuing), yAxis + 20);
                fm.stringWidth("Page - " + pageIndex);
                g.drawString("Page " + (pageBreaks.length + 1) + " of " + (pageIndex + 1), 280, yAxis + 20);
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws a summary block like the last page of Navigation, with amounts ending at x 560, no
     * cess line, and round-off and net amount at +72 and +87. It reads yAxis, the totals and the
     * 10-point fm field, so print and Navigation must have run before it.
     */
    private void footer(Graphics g, PageFormat pf) {
        try {
            g.setFont(new Font("Arial", Font.BOLD, 10));
            int rowAxis = 0;
            if (Taxable0Value > 0) {

                int int0Value = fm.stringWidth(df.format(Taxable0Value));
                g.drawString(df.format(Taxable0Value), (135 - int0Value), yAxis + 42);
                g.drawString("  0% Taxable", 22, yAxis + 42);
                g.drawString(":", 85, yAxis + 42);
                rowAxis += 15;

            }
            if (Taxable5Value > 0) {

                int int5Value = fm.stringWidth(df.format(Taxable5Value));
                g.drawString(df.format(Taxable5Value), (135 - int5Value), yAxis + 42 + rowAxis);
                g.drawString("  5% Taxable", 22, yAxis + 42 + rowAxis);
                g.drawString(":", 85, yAxis + 42 + rowAxis);
                rowAxis += 15;
            }

            if (Taxable12Value > 0) {

                int int12Value = fm.stringWidth(df.format(Taxable12Value));
                g.drawString(df.format(Taxable12Value), (135 - int12Value), yAxis + 42 + rowAxis);
                g.drawString("12% Taxable", 22, yAxis + 42 + rowAxis);
                g.drawString(":", 85, yAxis + 42 + rowAxis);
                rowAxis += 15;
            }
            if (Taxable18Value > 0) {

                int int18Value = fm.stringWidth(df.format(Taxable18Value));
                g.drawString(df.format(Taxable18Value), (135 - int18Value), yAxis + 42 + rowAxis);
                g.drawString("18% Taxable", 22, yAxis + 42 + rowAxis);
                g.drawString(":", 85, yAxis + 42 + rowAxis);
                rowAxis += 15;
            }
            if (Taxable28Value > 0) {

                int int28Value = fm.stringWidth(df.format(Taxable28Value));
                g.drawString(df.format(Taxable28Value), (135 - int28Value), yAxis + 42 + rowAxis);
                g.drawString("28% Taxable", 22, yAxis + 42 + rowAxis);
                g.drawString(":", 85, yAxis + 42 + rowAxis);
                rowAxis = 0;
            }

            rowAxis = 0;
            if (Taxable0Value > 0) {
                // The 0% GST line formats GST0, which print keeps at zero.
                int int0GST = fm.stringWidth(df.format(GST0));
                g.drawString(df.format(GST0), (255 - int0GST), yAxis + 42);
                g.drawString("  0% GST", 150, yAxis + 42);
                g.drawString(":", 205, yAxis + 42);
                rowAxis += 15;
            }
            if (GST5 > 0) {
                int int5GST = fm.stringWidth(df.format(GST5));
                g.drawString(df.format(GST5), (255 - int5GST), yAxis + 42 + rowAxis);
                g.drawString("  5% GST", 150, yAxis + 42 + rowAxis);
                g.drawString(":", 205, yAxis + 42 + rowAxis);
                rowAxis += 15;
            }
            if (GST12 > 0) {
                int int12GST = fm.stringWidth(df.format(GST12));
                g.drawString(df.format(GST12), (255 - int12GST), yAxis + 42 + rowAxis);
                g.drawString("12% GST", 150, yAxis + 42 + rowAxis);
                g.drawString(":", 205, yAxis + 42 + rowAxis);
                rowAxis += 15;
            }
            if (GST18 > 0) {
                int int18GST = fm.stringWidth(df.format(GST18));
                g.drawString(df.format(GST18), (255 - int18GST), yAxis + 42 + rowAxis);
                g.drawString("18% GST", 150, yAxis + 42 + rowAxis);
                g.drawString(":", 205, yAxis + 42 + rowAxis);
                rowAxis += 15;
            }
            if (GST28 > 0) {
                int int28GST = fm.stringWidth(df.format(GST28));
                g.drawString(df.format(GST28), (255 - int28GST), yAxis + 42 + rowAxis);
                g.drawString("28% GST", 150, yAxis + 42 + rowAxis);
                g.drawString(":", 205, yAxis + 42 + rowAxis);
            }

            String Amt1 = NetAmount;
            String str1, str2 = "";
            numberToWord w = new numberToWord();
            // Same rupees and paise split as in Navigation: the whole part before the point, and
            // paise from the first two digits after it.
            int rupees = Integer.parseInt(Amt1.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            int paise = Amt1.contains(".") ? Integer.parseInt((Amt1.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }

            String line3 = "Amount in words : " + str1 + str2 + " Only";
            InfineLib_2.drawString(g, line3, 19, yAxis + 17, 550);

            int intGross = fm.stringWidth(df.format(TaxableValue_total));
            g.drawString(df.format(TaxableValue_total), (560 - intGross), yAxis + 42);
            g.drawString("Total Amount Before GST", 350, yAxis + 42);
            g.drawString(":", 480, yAxis + 42);

            int intSgst = fm.stringWidth(df.format(sgst_total + cgst_total));
            g.drawString(df.format(sgst_total + cgst_total), (560 - intSgst), yAxis + 57);
            g.drawString("GST Amount ", 350, yAxis + 57);
            g.drawString(":", 480, yAxis + 57);

            // Roundoff is parsed without trimming here, so surrounding spaces make it throw and
            // skip the rest of this block.
            Float Roff = Float.parseFloat(Roundoff);
            int intrountoff = fm.stringWidth(df.format(Roff));
            g.drawString(df.format(Roff), (560 - intrountoff), yAxis + 72);
            g.drawString("Round off", 350, yAxis + 72);
            g.drawString(":", 480, yAxis + 72);

            Float NAmt = Float.parseFloat(NetAmount);
            int intnetamount = fm.stringWidth(df.format(NAmt));
            g.drawString(df.format(NAmt), (560 - intnetamount), yAxis + 87);
            g.drawString("Total Amount After GST ", 350, yAxis + 87);
            g.drawString(":", 480, yAxis + 87);

            g.setFont(new Font("Arial", Font.PLAIN, 8));

            String str = "Certified that all the particulars shown in the above GST Invoice are true and correct "
                    + "and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
            // The certificate text sits in the left half here at +117, with 300 as the width
            // argument.
            InfineLib_2.drawString(g, str, 20, yAxis + 117, 300);

            g.setColor(Color.LIGHT_GRAY);
            g.setFont(new Font("Sans Arial", Font.PLAIN, 5));

            g.drawLine(12, yAxis + 5, 12, yAxis + 170);
            g.drawLine(320, yAxis + 30, 320, yAxis + 170);
            g.drawLine(566, yAxis + 5, 566, yAxis + 170);

            g.drawLine(12, yAxis + 5, 566, yAxis + 5);
            g.drawLine(12, yAxis + 30, 566, yAxis + 30);
            g.drawLine(12, yAxis + 45 + 60, 566, yAxis + 45 + 60);
            g.drawLine(12, yAxis + 170, 566, yAxis + 170);

            g.setFont(font);
            g.setColor(Color.BLACK);

            // The "For" line is aligned with the 10-point fm field from print, and the signatory
            // lines start 4 units right of it.
            int intCompName = fm.stringWidth("For " + ComName.toUpperCase());
            g.drawString("For " + ComName.toUpperCase(), (536 - intCompName), yAxis + 117);
            g.setFont(new Font("Arial", Font.PLAIN, 10));
            fm.stringWidth("For " + ComName);
            g.drawString("Authorised Signatory", (540 - intCompName), yAxis + 155);
            g.drawString("(with Status & Seal)", (540 - intCompName), yAxis + 167);

            Global_2.Terms = 2;
            Global_2.Declaration = 2;
            if ((Global_2.Terms == 1) && (Global_2.Declaration == 1)) {
                g.setFont(new Font("Sans Arial", Font.PLAIN, 8));
                g.drawString("TERMS & CONDITIONS ", 20, yAxis + 113);
                g.setFont(new Font("Arial", Font.PLAIN, 6));
                String line1 = "1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. "
                        + "2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. "
                        + "3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched "
                        + "on account and risk of the purchaser. 4. Any disputes against this subject to Ernakulum Jurisdiction only.";

                g.drawString("DECLARATION : ", 227, yAxis + 111);
                g.setFont(new Font("Sans Arial", Font.PLAIN, 6));
            }

            if ((Global_2.Terms == 2) && (Global_2.Declaration == 1)) {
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
     * Builds the four queries for the bill in Global_2.BILL_NO, its form type, company and
     * financial year, then hands this object to a PrinterJob. Printing starts only if the user
     * confirms the print dialog, and a printer error shows a dialog.
     */
    public void Autoprint() {

        // This query's column order fixes the arr indexes read in print and Navigation; adding or
        // moving a column shifts them. TaxableValue is Total minus Disc rounded to two places, and
        // GrandTotal adds the SGST and CGST amounts to it.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,"
                + "s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,"
                + "(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,"
                + "s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,"
                + "CASE  cast(s.SIGST as float)   WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))"
                + "ELSE cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,"
                + "s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty,s.Cess,s.CessRs from SalesReturn_Details  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value "
                + " LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category "
                + "WHERE s.Billno='" + sqlLiteral(Global_2.BILL_NO) + "' and FormType='" + sqlLiteral(Global_2.Prn_FormTypeId) + "'  and s.Companyid = '" + sqlLiteral(Global_2.COM_ID) + "' and s.FinYearId = '" + sqlLiteral(Global_2.FIN_ID) + "' order by s.slno";

        // Reads the return header from SalesReturn, including the original SalesDate and
        // SalesBillNo that the header prints and the CessTotal the summary shows.
        Global_2.print_Sales = "select SalesRtrnDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,"
                + "TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,"
                + "VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,SalesDate,SalesBillNo,EditFlag,CurrentDate,Cess,CessTotal from SalesReturn  WHERE Billno='" + sqlLiteral(Global_2.BILL_NO) + "' and FormType='" + sqlLiteral(Global_2.Prn_FormTypeId) + "' and FinYearId = '" + sqlLiteral(Global_2.FIN_ID) + "' and Companyid = '" + sqlLiteral(Global_2.COM_ID) + "' ";

        // Company details with the state name and code joined from State; print reads only the
        // first row.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + sqlLiteral(Global_2.COM_ID) + "'";

        // Only the company's bank with DefaultBnk = '1' is used, and print reads its first row.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + sqlLiteral(Global_2.COM_ID) + "'";

        PrinterJob job = PrinterJob.getPrinterJob();
        // The job calls back into print on this object for every page it renders.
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
     * Sets the bill number and form type to "1" and prints through Autoprint, which builds its
     * queries from them; COM_ID and FIN_ID come from whatever Global_2 holds.
     */
    public static void main(String[] args) {
        // Turns off bold text in the Swing Metal look, which the print dialog and message boxes
        // use.
        UIManager.put("swing.boldMetal", Boolean.FALSE);

        Global_2.BILL_NO = "1";
        Global_2.Prn_FormTypeId = "1";

        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,"
                + "s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,"
                + "(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,"
                + "s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,"
                + "CASE  cast(s.SIGSTRs as float)  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))"
                + "ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,"
                + "s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value "
                + " LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category "
                + "WHERE s.Billno='" + sqlLiteral(Global_2.BILL_NO) + "' and s.FormType='" + sqlLiteral(Global_2.Prn_FormTypeId) + "'  and s.Companyid = '" + sqlLiteral(Global_2.COM_ID) + "' and s.FinYearId = '" + sqlLiteral(Global_2.FIN_ID) + "' order by s.slno";

        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,"
                + "TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,"
                + "VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate from sales  WHERE Billno='" + sqlLiteral(Global_2.BILL_NO) + "' and FormType='" + sqlLiteral(Global_2.Prn_FormTypeId) + "' and FinYearId = '" + sqlLiteral(Global_2.FIN_ID) + "' and Companyid = '" + sqlLiteral(Global_2.COM_ID) + "' ";

        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + sqlLiteral(Global_2.COM_ID) + "'";

        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + sqlLiteral(Global_2.COM_ID) + "'";

        GST_A4_SalesReturn_Auto_Footer_NIGST Frm8 = new GST_A4_SalesReturn_Auto_Footer_NIGST();
        Frm8.Autoprint();
    }
}
