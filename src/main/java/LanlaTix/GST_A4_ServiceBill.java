/*
 * Prints one GST sales invoice onto a page through the Java 2D printing API. Autoprint stores the
 * SQL texts in shared fields, registers this object with a PrinterJob and shows the print dialog.
 * The job then calls print for page 0, 1, 2 and onward. Each call reloads the bill, company, bank,
 * buyer and delivery rows into fields. On the first call only, it counts the item rows and the HSN
 * summary rows to fix page breaks, then draws the header and the Navigation body. Bill number,
 * form type, company and financial year come from Global_2 and bind every parameterized query
 * through setBillParameters.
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
import java.sql.CallableStatement;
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
 * Implements Printable so a PrinterJob can ask for pages by index. Fetched bill data and the two
 * page-break arrays stay in fields between calls. The breaks are computed only once for the
 * object's life, so a reused instance keeps the first bill's page count.
 */
public class GST_A4_ServiceBill implements Printable {

    /**
     * sdf1 reads the database date in year-month-day order and sdf2 writes it back as
     * day-month-year for the invoice.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Always two decimals, at least one integer digit and no grouping: 5 becomes "5.00" and 1234.5
     * becomes "1234.50".
     */
    DecimalFormat df = new DecimalFormat("########0.00");

    /**
     * Replaced by a new DbConn inside initTextLines and again inside initTextLines2, so later
     * queries run on the most recently created connection.
     */
    DbConn con;
    CallableStatement callablestmt;
    private PrintService[] printService;
    private String text;
    /**
     * Copy of the index passed to print; Navigation reads it to choose which slice of item rows
     * and HSN rows to draw.
     */
    int pageIndex;
    /**
     * Start row of each page after the first: every 16 item rows and every 10 HSN rows. Both stay
     * null until the first print call fills them.
     */
    int[] pageBreaks, pageBreaks2;
    /**
     * Only the lengths of these arrays are read, as the item row count and the HSN row count;
     * their elements stay null.
     */
    String[] textLines, textLines2;
    /**
     * Baseline y of the next row being drawn; Navigation sets it to 245 for the item grid and 555
     * for the HSN grid.
     */
    int rowCount = 0, yAxisChar = 0;
    /**
     * Static SQL for the HSN summary, set by Autoprint before printing; it takes eight parameters,
     * the four bill keys twice.
     */
    static String GroupBy_HSN = "";

    /*Header Details------------*/
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID,DeliveryId=null;
    String VehicleNo, DriverID, DriverName, DriverDLNo, CessTotal;

    /* Print Company Det */
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;
    /* Print Customer Det */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custGSTIN = "",
            custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";

    /**
     * Filled from the Customer row matching DeliveryId; header draws only DelcustAddress1 from
     * this group.
     */
    String DelCustomerName = "", DelcustAddress1 = "", DelcustAddress2 = "", DelcustPinCode = "", DelcustMobile = "", DelcusttelOffice = "", DelcustGSTIN = "",
            DelcustDLNo = "", DelcustCSTNo = "", DelcustState = "", DelcustStateCode = "";


    String HSN, Taxable, C_Rate, C_Amt, S_Rate, S_Amt, Total_TaxAmt;
    /**
     * Start as empty strings so that, with no bank row, they keep a blank value instead of null.
     */
    String BankName = "", Branch = "", AcNo = "", IFSC = "";

    /*Item--Bottome Details------------------------------*/
    float G_total = 0, Gtotal = 0, Total_Taxable_value = 0, Total_S_Amount = 0, C_Amount = 0;
    /**
     * Per-row scratch values are zeroed after each row, and the running totals are zeroed after
     * they are drawn, so every page starts its sums from zero.
     */
    float Total_C_Amount = 0, S_Amount = 0, Taxable_value = 0, disc_total = 0, disc = 0, qty_total = 0, qty = 0;
    float total_total = 0, total = 0, sgst_total = 0, sgst = 0, Igst = 0;
    float Igst_total = 0, cgst_total = 0, cgst = 0, GST = 0;
    float gross_total = 0, gross = 0;
    float MRP_total = 0, MRP = 0, MRP_GTotal = 0, SaleRate_total = 0, SaleRate = 0;
    float TaxableValue_total = 0, TaxableValue = 0;
    float GSTPer_total = 0, GSTPer = 0, GST_Total = 0;
    float CGST_Amount = 0, SGST_Amount = 0, Total_CGST_Amt = 0, Total_SGST_Amt = 0;

    /**
     * Copies the connection settings from Global_2 into InfineLib_2 before creating the DbConn,
     * then calls privilege, which needs con to exist.
     */
    public GST_A4_ServiceBill() {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        // Must follow the DbConn creation because privilege runs its query on con.stmt.
        privilege();
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * The PrinterJob may call one index more than once, and everything here is reloaded on every
     * call. Totals are reset after drawing rather than carried over. Any exception shows its
     * message in a dialog and returns NO_SUCH_PAGE, which ends the job.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {

        pageIndex = pIndex;

        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();

        try {
            System.out.println("print_Sales " + Global_2.print_Sales);
            // Bound with one group of four values: bill number, form type, company id and
            // financial year, in that order.
            PreparedStatement ps_Sales = con.connection.prepareStatement(Global_2.print_Sales);
            setBillParameters(ps_Sales, 1);
            ResultSet rs_sales = ps_Sales.executeQuery();
            // Only the first matching sales row is read. With no row, these fields keep their
            // earlier values, which are null on the first call.
            if (rs_sales.next()) {
                // parse reads from the start of the text and stops after the day, so a trailing
                // time part in SalesDate is ignored.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate = ds2;
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                NetAmount = rs_sales.getString("NetAmount");
                // PartyName goes into CustomerName as a fallback; the Customer lookup below
                // overwrites it when a row is found.
                FormPartyID = rs_sales.getString("PartyID");
                CustomerName = rs_sales.getString("PartyName");
                VehicleNo = rs_sales.getString("VehicleNo");
                DriverID = rs_sales.getString("DriverID");
                DriverName = rs_sales.getString("DriverName");
                DriverDLNo = rs_sales.getString("DriverDLNo");
                DeliveryId=rs_sales.getString("DeliveryId");
                // A null DeliveryId becomes an empty string and surrounding spaces are trimmed
                // before the "0" check below.
                DeliveryId = (DeliveryId == null) ? "" : DeliveryId.trim();
                CessTotal = rs_sales.getString("CessTotal");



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
                // The code is prefixed with a label, so an SCode of 33 is stored as "Code : 33".
                StateCode ="Code : "+rs_Header.getString("SCode");
            }
            System.out.println("print_Bank " + Global_2.print_Bank);
            // Reuses con.stmt. Under JDBC, running a new query on the same Statement closes its
            // previous ResultSet, so the header row must be read before this line.
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
            // A null or "0" PartyID means no customer record. The buyer block then shows PartyName
            // with the address fields left at their defaults.
            if (FormPartyID != null && !"0".equals(FormPartyID)) {
                // The LEFT JOIN keeps customers that have no state, and ISNULL turns a missing
                // state name or code into a single space.
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId "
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

            // Same lookup as for the buyer, keyed by the delivery party and filling the Del
            // fields.
            if (DeliveryId != null && !"0".equals(DeliveryId)) {
            	 String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode  from Customer C LEFT JOIN State S ON C.State=S.StateId"
                        + " where CustomerId=?";
            	 System.out.println( CustomerSql);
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


            // compute the page breaks for the item rows
            if (pageBreaks == null) {
                // pageBreaks is null only on the first call, so the item rows are counted once per
                // object.
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                int linesPerPage = 16;
                // Integer division of (rows - 1) by 16. For 16 rows there are 0 breaks and one
                // page; 17 rows give one break at 16; 33 rows give breaks at 16 and 32. Zero rows
                // give (-1)/16 = 0. If initTextLines failed, textLines is null and this line
                // throws, which ends the job.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }

            // compute the page breaks for the HSN summary rows
            if (pageBreaks2 == null) {
                initTextLines2(g);
                System.out.println("rowCount1-" + textLines2.length);
                int linesPerPage = 10;
                // Same rule with 10 rows per page: 25 HSN rows give breaks at 10 and 20, so pages
                // 0 to 2.
                int numBreaks = (textLines2.length - 1) / linesPerPage;
                pageBreaks2 = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks2[b] = (b + 1) * linesPerPage;
                }
            }
            // The job ends only when both the item list and the HSN list have run out of pages.
            // The page count is the larger of the two.
            if (pageIndex > pageBreaks.length && pageIndex > pageBreaks2.length) {
                return NO_SUCH_PAGE;
            }


            // header shifts the origin to the imageable area and Navigation draws in that shifted
            // space, so header must run first. footer only applies another translate.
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
     * Reads Thankyou from every privilege row, so the last row wins, and stores it in
     * Global_2.ThankYou for header. A failure shows a dialog and the constructor carries on.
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
     * Binds four values per group, starting at index 1: bill number, form type, company id and
     * financial year. With groups = 2 the same four go to parameters 5 to 8. COM_ID and FIN_ID are
     * passed as text through String.valueOf.
     */
    private void setBillParameters(PreparedStatement ps, int groups) throws SQLException {
        int index = 1;
        for (int n = 0; n < groups; n++) {
            ps.setString(index++, Global_2.BILL_NO);
            ps.setString(index++, Global_2.Prn_FormTypeId);
            ps.setString(index++, String.valueOf(Global_2.COM_ID));
            ps.setString(index++, String.valueOf(Global_2.FIN_ID));
        }
    }

    /**
     * Breaks text into pieces of 28 characters and draws them 7 px apart, starting 3 px above y. A
     * 60-character text becomes pieces of 28, 28 and 4 drawn at y-3, y+4 and y+11.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y = y - 10;
        // The lookbehind on \G splits after each run of 28 characters without dropping any, and
        // the last piece holds the remainder.
        for (String line : text.split("(?<=\\G.{" + 28 + "})")) {

            y += 7;
            g.drawString(line, x, y);
        }
    }

    // Company, buyer and bill details area
    public void header(Graphics g, PageFormat pf) {
        try {
            Graphics2D g2d = null;
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);
            int lineHeight = metrics.getHeight();
            g2d = (Graphics2D) g;
            // Moves the origin to the imageable area. Every later coordinate, including those in
            // Navigation, is relative to it.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            // Sets the shared Global_2.GST flag to 1 on every page.
            Global_2.GST = 1;

            g.drawLine(12, 20, 566, 20);
            g.drawLine(12, 20, 12, 200);
            g.drawLine(289, 20, 289, 200);
            g.drawLine(566, 20, 566, 200);
            g.drawLine(12, 200, 566, 200);

//------------------------company---------------------------
            g.setFont(new Font("Sans Serif", Font.BOLD, 13));
            // Graphics.drawString throws on a null string, so a null ComName ends the header in
            // the catch block. Concatenated values such as Add2 + ", " print "null" instead of
            // throwing.
            g.drawString(ComName, 15, 31);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(Add1, 15, 45);
            g.drawString(Add2 + ", " + Pincode, 15, 60);
            g.drawString(State + " - " + StateCode +"-"+ Email, 15, 75);
            g.drawString(PhOff + ", " + Mobile, 15, 90);
            g.drawString("GSTIN  :" + GSTIN, 15, 105);

//-----------------------------Customer Details--------------------
            g.drawLine(12, 110, 289, 110);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Buyer", 18, 122);

            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            g.drawString(CustomerName, 18, 135);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(custAddress1, 18, 150);
            g.drawString(custAddress2, 18, 165);
            g.drawString(custPinCode + " - Ph: " + custMobile + " - " + custtelOffice, 18, 180);
            // The buyer's GSTIN is shown only when it is non-null, non-empty and not "0";
            // otherwise only the state name and code are printed.
            if (custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")) {
            g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 18, 195);
            } else{
                g.drawString(custState + "  " + custStateCode, 18, 195);
            }

//-------------------------bill details------------------------------------------------------------------
            g.drawLine(427, 20, 427, 200);
            g.drawLine(289, 47, 566, 47);
            g.drawLine(289, 74, 566, 74);
            g.drawLine(289, 101, 566, 101);
            g.drawLine(289, 128, 566, 128);
            g.drawLine(289, 155, 566, 155);

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Invoice No ", 293, 31);
            g.drawString("Date ", 430, 31);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            // The invoice number comes from Global_2.BILL_NO, not from the sales row.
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
            // Only the first address line of the delivery party appears, in 8 pt, under the
            // Designation label.
            g.drawString(DelcustAddress1, 430, 178);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));

//---------------------------------Thankyou and Website-----------------------------------------------
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1600, g);

            InfineLib_2.drawCenteredString(Website, 590, 1620, g);

            // Zeroed here so this page's sums in Navigation start from nothing.
            cgst_total = 0;
            gross_total = 0;
            sgst_total = 0;
            total_total = 0;
            disc_total = 0;
            GST_Total = 0;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Counts the bill's item rows by opening print_Salesdetails with a scrollable cursor and
     * allocates textLines with that length. It also runs pro_SalesBillNo with the same four keys
     * on a fresh DbConn. On failure a dialog is shown and textLines stays null.
     */
    private void initTextLines(Graphics g) {
        try {

            if (textLines == null) {

                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                PreparedStatement stmt = con.connection.prepareStatement(Global_2.print_Salesdetails, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                setBillParameters(stmt, 1);
                ResultSet rslt = stmt.executeQuery();

                String strCalableStmt = "{call pro_SalesBillNo(?,?,?,?)}";
                // con is replaced here, after the detail statement above was prepared on the
                // previous connection.
                con = new DbConn();
                System.out.println("pro_SalesBillNo");
                callablestmt = con.connection.prepareCall(strCalableStmt, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

                callablestmt.setString(1, Global_2.BILL_NO);
                callablestmt.setString(2, Global_2.Prn_FormTypeId);
                callablestmt.setInt(3, Global_2.COM_ID);
                callablestmt.setInt(4, Global_2.FIN_ID);
                callablestmt.executeQuery();

                int rowSize = 0;
                // last() followed by getRow() gives the row count. With no rows, getRow returns 0
                // and textLines gets length 0.
                rslt.last();    // moves cursor to the last row
                rowSize = rslt.getRow(); // get row id 
                rslt.beforeFirst();

                // counting row nos.
                int numLines = rowSize;
                textLines = new String[numLines];
                System.out.println("textLines-" + textLines + " rowSize=" + rowSize);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    //Start------------------------------------------------------------------------

    private void initTextLines2(Graphics g) {
        try {


            if (textLines2 == null) {
                System.out.println("GroupBy_HSN " + GroupBy_HSN);
                // Opens another DbConn; later Navigation queries run on this one.
                con = new DbConn();
                PreparedStatement stmt = con.connection.prepareStatement(GroupBy_HSN, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                setBillParameters(stmt, 2);
                ResultSet rslt = stmt.executeQuery();

                int rowSize = 0;
                rslt.last();    // moves cursor to the last row
                rowSize = rslt.getRow(); // get row id 
                rslt.beforeFirst();

                // counting row nos.
                int numLines = rowSize;

                textLines2 = new String[numLines];
                System.out.println("textLines-" + textLines2);

            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    //End----------------------------------------------------------------------------------

    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            int lineHeight = fm.getHeight();

            // print the buffered rows in a page
            int start = (pageIndex == 0) ? 0 : (pageIndex > pageBreaks.length) ? textLines.length : pageBreaks[pageIndex - 1];
            int end = (pageIndex >= pageBreaks.length)
                    ? textLines.length : pageBreaks[pageIndex];

            // Column positions: 0 slno, 4 ItemName, 10 SGST, 11 CGST, 13 SalesUnit, 15 SalesRate,
            // 16 Qty with unit, 17 Total, 21 SGSTRs, 22 CGSTRs, 28 Com_Code, 29 sQty.
            PreparedStatement stmt = con.connection.prepareStatement(Global_2.print_Salesdetails, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            setBillParameters(stmt, 1);
            ResultSet rslt = stmt.executeQuery();

            String strCalableStmt = "{call pro_SalesBillNo(?,?,?,?)}";

            System.out.println("pro_SalesBillNo");
            callablestmt = con.connection.prepareCall(strCalableStmt, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

            callablestmt.setString(1, Global_2.BILL_NO);
            callablestmt.setString(2, Global_2.Prn_FormTypeId);
            callablestmt.setInt(3, Global_2.COM_ID);
            callablestmt.setInt(4, Global_2.FIN_ID);
            callablestmt.executeQuery();

            int rowSize = 0;
            System.out.println("rowSize- " + rowSize);
            rslt.last();    // moves cursor to the last row
            rowSize = rslt.getRow(); // get row id 
            System.out.println("rowSize- " + rowSize);
            rslt.beforeFirst();

            //Array for ResultSet value get
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            // Sized by the row count just read, so the copy loop below cannot go past the array.
            String arr[][] = new String[rowSize][columnSize];
            int i = 0;

            Total_SGST_Amt = 0;
            Total_CGST_Amt = 0;

            SGST_Amount = 0;
            CGST_Amount = 0;

            /* Copy the rows and sum the tax amounts */
            while (rslt.next() && i < rowSize) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
                i++;
                // The SGSTRs column goes into Total_CGST_Amt, which is printed beside the CGST
                // label, and CGSTRs goes into Total_SGST_Amt.
                if (Float.parseFloat(rslt.getString("SGSTRs")) > 0) {
                    CGST_Amount = Float.parseFloat(rslt.getString("SGSTRs"));
                } else {
                    CGST_Amount = 0;
                }
                Total_CGST_Amt += CGST_Amount;
                if (Float.parseFloat(rslt.getString("CGSTRs")) > 0) {
                    SGST_Amount = Float.parseFloat(rslt.getString("CGSTRs"));
                } else {
                    SGST_Amount = 0;
                }
                System.out.println("SGST_Amount=" + SGST_Amount);
                Total_SGST_Amt += SGST_Amount;
                SGST_Amount = 0;
                CGST_Amount = 0;
            }
            stmt.close();


            // print the buffered rows in a page
            int start2 = (pageIndex == 0) ? 0 : (pageIndex > pageBreaks2.length) ? textLines2.length : pageBreaks2[pageIndex - 1];
            int end2 = (pageIndex >= pageBreaks2.length)
                    ? textLines2.length : pageBreaks2[pageIndex];

            // The HSN query keeps the item query's column order, so 10, 11, 20, 21, 22 and 28 mean
            // the same columns as in the item query.
            PreparedStatement stmt1 = con.connection.prepareStatement(GroupBy_HSN, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            setBillParameters(stmt1, 2);
            ResultSet rs_HSN = stmt1.executeQuery();

            ResultSetMetaData rsmd_HSN = rs_HSN.getMetaData();
            columnSize = rsmd_HSN.getColumnCount();
            String arr_HSN[][] = new String[rowSize][columnSize];
            rs_HSN.last();    // moves cursor to the last row
            rowSize = rs_HSN.getRow(); // get row id 
            rs_HSN.beforeFirst();

            for (i = 0; rs_HSN.next() && i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr_HSN[i][j] = rs_HSN.getString(j + 1);
                }

            }
            stmt1.close();
//---------------------------Print Grid Header-----------------------------------------------

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));

            // Header x positions line up with the vertical column rules drawn further down at 25,
            // 306, 366, 396, 436, 476 and 506.
            g.drawString("S.", 13, 216);
            g.drawString("N", 13, 226);
            g.drawString("Particular", 120, 223);
            g.drawString("HSN/SAC", 312, 223);
            g.drawString("GST%", 366, 223);
            g.drawString("Qty", 407, 223);
            g.drawString("Rate", 444, 223);
            g.drawString("Per", 482, 223);
            g.drawString("Amount", 515, 223);

//---------------------------Print Grid Header Lines---------------------------------------------------

            g.drawLine(12, 203, 566, 203);
            g.drawLine(12, 233, 566, 233);

//-------------------------------Grid Print-Item Details------------------------------------------------
            yAxisChar = 245;
            g.setFont(new Font("Serif", Font.PLAIN, 8));
            for (int line = start; line < end; line++) {
                g.drawString(arr[line][0], 15, yAxisChar);

                g.setFont(new Font("Serif", Font.PLAIN, 9));
                String line1 = arr[line][4].toString().toUpperCase();
                InfineLib_2.drawString(g, line1, 28, yAxisChar, 278);
                g.drawString(arr[line][28], 309, yAxisChar);

                // The GST percent is the two rate columns added together, so 9 and 9 print as
                // "18.00".
                float GST = Float.parseFloat(arr[line][10]) + Float.parseFloat(arr[line][11]);
                g.drawString(df.format(GST), 369, yAxisChar);


                g.setFont(new Font("Serif", Font.PLAIN, 9));
                int intQty = fm.stringWidth(arr[line][16]);
                g.drawString(arr[line][16], 399, yAxisChar);
                // The numeric quantity in column 29 is summed; column 16, drawn above, is the
                // quantity text with its unit. A value of zero or below counts as 0.
                if(Float.parseFloat(arr[line][29])>0)
                {
                    qty=Float.parseFloat(arr[line][29]);
                } else
                {
                    qty=0;
                }
                qty_total += qty;


                int intSalesRate = fm.stringWidth(arr[line][15]);
                // Right-aligned: subtracting the text width from 473 makes the text end at x 473.
                g.drawString(arr[line][15], 473 - intSalesRate, yAxisChar);
                // The unit rates of this page's rows are added into SaleRate_total, which is
                // printed in the totals row.
                if(Float.parseFloat(arr[line][15])>0)
                {
                    SaleRate=Float.parseFloat(arr[line][15]);
                } else{
                    SaleRate=0;
                }
                SaleRate_total+=SaleRate;


                g.drawString(arr[line][13], 479, yAxisChar);

                int intTotal = fm.stringWidth(arr[line][17]);
                g.drawString(arr[line][17], 562 - intTotal, yAxisChar);

                // The line Total of column 17 is summed into total_total for this page's grand
                // figure.
                if(Float.parseFloat(arr[line][17])>0)
                {
                    total=Float.parseFloat(arr[line][17]);
                } else{
                    total=0;
                }
                total_total=total_total+total;

                qty = 0;
                MRP = 0;
                total = 0;
                SaleRate = 0;
                yAxisChar += 12;
            }
            //---------------------------------bottom----------------------------------------------------------
 System.out.println("Total_SGST_Amt="+Total_SGST_Amt);
            System.out.println("Total_CGST_Amt="+Total_CGST_Amt);

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));

            // The labels sit just under the last item row, at 10, 24, 38 and 52 px below the next
            // free baseline; with 3 rows yAxisChar is 281, so CGST is drawn at 291.
            g.drawString("CGST", 256, yAxisChar+10);
            g.drawString("SGST", 256, yAxisChar+24);
            g.drawString("CESS", 256, yAxisChar+38);
            g.drawString("Roundoff", 256, yAxisChar+52);
            int intTotal_CGST_Amt = fm.stringWidth(df.format(Total_CGST_Amt));
            g.drawString(df.format(Total_CGST_Amt), 557 - intTotal_CGST_Amt, yAxisChar+10);
            int intTotal_SGST_Amt = fm.stringWidth(df.format(Total_SGST_Amt));
            g.drawString(df.format(Total_SGST_Amt), 557 - intTotal_SGST_Amt, yAxisChar+24);
            // CessTotal and Roundoff are strings from the sales row; stringWidth on a null string
            // throws.
            int intCessTotal=fm.stringWidth(CessTotal);
            g.drawString(CessTotal, 557 - intCessTotal, yAxisChar+38);
            int intRoundoff=fm.stringWidth(Roundoff);
            g.drawString(Roundoff, 557 - intRoundoff, yAxisChar+52);

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // The page's item totals plus both bill-wide tax sums, the cess and the round-off. For
            // 1000 plus 90 and 90, cess 0 and round-off 0, this prints "1180.00" at the fixed
            // totals row y 477. Float.valueOf throws on text that is not a number.
            int inttotal = fm.stringWidth(df.format(total_total + Total_CGST_Amt + Total_SGST_Amt+Float.valueOf(CessTotal)+Float.valueOf(Roundoff)));
            g.drawString(df.format(total_total + Total_CGST_Amt + Total_SGST_Amt+ Float.valueOf(CessTotal)+ Float.valueOf(Roundoff)), 555 - inttotal, 477);
            //--------------------------------------------------------------------------------------------------

            Total_SGST_Amt = 0;
            Total_CGST_Amt = 0;
//-----------------------------------------------------------------------------------------------
            g.setFont(new Font("Serif", Font.PLAIN, 9));
            // Column rules run from 203 to 480; the serial-number rule at x 25 stops at 466, so
            // the totals row is open there.
            g.drawLine(12, 203, 12, 480);
            g.drawLine(25, 203, 25, 466);
            g.drawLine(306, 203, 306, 480);
            g.drawLine(366, 203, 366, 480);
            g.drawLine(396, 203, 396, 480);
            g.drawLine(436, 203, 436, 480);
            g.drawLine(476, 203, 476, 480);
            g.drawLine(506, 203, 506, 480);
            g.drawLine(566, 203, 566, 480);

            g.drawLine(12, 466, 566, 466);
            g.drawLine(12, 480, 566, 480);

            int intQty = fm.stringWidth(df.format(qty_total));
            g.drawString(df.format(qty_total), 399, 477);
            qty_total = 0;

            int intSaleRate = fm.stringWidth(df.format(SaleRate_total));
            g.drawString(df.format(SaleRate_total), 469 - intSaleRate, 477);
            SaleRate_total = 0;

//-------------------------------------------------------------------------------------------------
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.drawString("E&OE", 18, 477);
            g.drawString("Total", 230, 477);
            g.drawString("Amount (in words ) ", 18, 493);

            // NetAmount comes from the sales row; if it is null, the split below throws and the
            // rest of the page is skipped.
            String amt = NetAmount;
            String str = "";
            String str2 = "";
            numberToWord w = new numberToWord();
            // NetAmount is split on the decimal point. For "1234.50", 1234 is spelled as rupees
            // and 50 as paise. With no '.' in the string, paise are 0.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str = w.convert(rupees);
            str = str + " Rupees ";

            // The fraction is padded with "00" and cut to two digits: "5" becomes 50 paise, "05"
            // becomes 5 and "5678" becomes 56, so extra digits are dropped rather than rounded.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            // With zero paise the "and ... Paise" part is left out and only the rupee words and "
            // Only" are printed.
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + w.convert(paise);
                str2 = str2 + " Paise";
            }

            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            String line3 = str + str2 + " Only";
            InfineLib_2.drawString(g, line3, 19, 505, 540);

            // The HSN summary box runs from y 515 to 663. The short line at 530 splits the Central
            // Tax and State Tax headings into Rate and Amount halves.
            g.drawLine(12, 515, 566, 515);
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
            //----------------------------Grid Print At Bottom------------------------------------------------------

            yAxisChar = 555;
            for (int line = start2; line < end2; line++) {
                g.setFont(new Font("Serif", Font.PLAIN, 8));

                // Column 28, Com_Code, is shown under the HSN/SAC heading.
                g.drawString(arr_HSN[line][28], 18, yAxisChar);


                int intTax = fm.stringWidth(arr_HSN[line][20]);
                g.drawString(arr_HSN[line][20], 323 - intTax, yAxisChar);
                // Taxable value in column 20; values of zero or below are left out of the page
                // total.
                if (Float.parseFloat(arr_HSN[line][20]) > 0) {
                    Taxable_value = Float.parseFloat(arr_HSN[line][20]);
                } else {
                    Taxable_value = 0;
                }
                Total_Taxable_value += Taxable_value;
                Taxable_value = 0;

                // Column 11 (the CGST rate) and column 22 (CGSTRs) fill the Central Tax columns.
                int intC_Rate = fm.stringWidth(arr_HSN[line][11] + "%");
                g.drawString(arr_HSN[line][11] + "%", 363 - intC_Rate, yAxisChar);

                int intC_Amt = fm.stringWidth(arr_HSN[line][22]);
                g.drawString(arr_HSN[line][22], 413 - intC_Amt, yAxisChar);
                if (Float.parseFloat(arr_HSN[line][22]) > 0) {
                    C_Amount = Float.parseFloat(arr_HSN[line][22]);
                } else {
                    C_Amount = 0;
                }
                Total_C_Amount += C_Amount;

                // Column 10 (the SGST rate) and column 21 (SGSTRs) fill the State Tax columns.
                int intS_Rate = fm.stringWidth(arr_HSN[line][10] + "%");
                g.drawString(arr_HSN[line][10] + "%", 453 - intS_Rate, yAxisChar);

                int intS_Amt = fm.stringWidth(arr_HSN[line][21]);
                g.drawString(arr_HSN[line][21], 503 - intS_Amt, yAxisChar);
                if (Float.parseFloat(arr_HSN[line][21]) > 0) {
                    S_Amount = Float.parseFloat(arr_HSN[line][21]);
                } else {
                    S_Amount = 0;
                }
                Total_S_Amount += S_Amount;

                // The row's tax total is the two amounts added. It is printed with String.valueOf
                // rather than df, so 90 appears as "90.0".
                Gtotal = S_Amount + C_Amount;

                S_Amount = 0;
                C_Amount = 0;

                int intGTotal = fm.stringWidth(String.valueOf(Gtotal));
                g.drawString(String.valueOf(Gtotal), 563 - intGTotal, yAxisChar);
                if (Float.parseFloat(arr_HSN[line][24]) > 0) {
                }


                G_total += Gtotal;

                Gtotal = 0;
                yAxisChar = yAxisChar + 10;
            }


            g.setFont(new Font("Sans Serif", Font.BOLD, 10));


            yAxisChar = 0;

            g.setFont(new Font("Serif", Font.PLAIN, 9));
            int intTaxable_Value = fm.stringWidth(df.format(Total_Taxable_value));
            // The column totals go on the fixed totals row at y 660, then each is reset for the
            // next page.
            g.drawString(df.format(Total_Taxable_value), 323 - intTaxable_Value, 660);
            Total_Taxable_value = 0;

            int intTotal_C_Amount = fm.stringWidth(df.format(Total_C_Amount));
            g.drawString(df.format(Total_C_Amount), 413 - intTotal_C_Amount, 660);

            int intTotal_S_Amount = fm.stringWidth(df.format(Total_S_Amount));
            g.drawString(df.format(Total_S_Amount), 503 - intTotal_S_Amount, 660);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));

            Total_C_Amount = 0;
            Total_S_Amount = 0;
            total_total = 0;

            // G_total is the sum of this page's row tax totals.
            int intG_total = fm.stringWidth(df.format(G_total));
            g.drawString(df.format(G_total), 557 - intG_total, 660);
            G_total = 0;

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.drawString("Total", 200, 660);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.drawString("Tax Amount (in words)  ", 18, 678);

            // The tax in words uses TotalTax from the sales row, not the HSN sums drawn above. A
            // null value makes the split throw.
            String amt2 = TotalTax;
            System.out.println("TotalTax" + TotalTax);
            String str11 = "";
            String str12 = "";
            numberToWord w1 = new numberToWord();
            // TotalTax is spelled out the same way as NetAmount.
            int rupees1 = Integer.parseInt(amt2.split("\\.")[0]);
            str11 = w1.convert(rupees1);
            str11 = str11 + " Rupees ";

            int paise1 = amt2.contains(".") ? Integer.parseInt((amt2.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            if (paise1 != 0) {
                str12 = str12 + " and";
                str12 = str12 + w1.convert(paise1);
                str12 = str12 + " Paise";
            }
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            String line4 = str11 + str12 + " Only";
            // Drawn as one line with no wrapping, unlike the amount in words above.
            g.drawString(line4, 18, 693);

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Remarks  ", 18, 720);
//------------------------Bottom Footer Details-------------------------------------------------------------
            g.drawString("PAN", 18, 740);
            g.drawString(":", 90, 720);
            g.drawString(":", 90, 740);

            g.drawLine(12, 755, 566, 755);
            g.drawLine(12, 755, 12, 790);
            g.drawString("Customer's Signature", 18, 770);
            g.drawLine(266, 755, 266, 790);
            g.drawLine(566, 755, 566, 790);
            g.drawLine(12, 790, 566, 790);
        } catch (Exception ex) {

            JOptionPane.showMessageDialog(null, ex.getMessage());

        }

    }

    /**
     * Only shifts the origin by the imageable offset once more; nothing is drawn after it.
     */
    public void footer(Graphics g, PageFormat pf) {
        try {
            Graphics2D g2d = null;
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);
            int lineHeight = metrics.getHeight();
            g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());


        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Sets the item, HSN, sales and company SQL. print_Bank is not set here and must already be in
     * Global_2. The print dialog is shown and the job runs only if the user confirms; cancelling
     * returns quietly. A PrinterException is shown in a dialog.
     */
    public void Autoprint() {
        // The four placeholders follow the setBillParameters order: Billno, FormType, Companyid,
        // FinYearId. The select order fixes the column indexes Navigation reads.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  s.SIGST  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty,cast(s.SSGST  as float)+cast(s.SCGST as float)as GSTper from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno=? and s.FormType=?  and s.Companyid = ? and s.FinYearId = ? order by s.slno";
        // Groups lines by Item.Com_Code. SQL AND binds tighter than OR, so each branch keeps its
        // own four bill filters. Only lines with CGST plus SGST above zero, or IGST above zero,
        // appear in the summary.
        GroupBy_HSN = "SELECT max(s.slno) as slno ,max(s.Type) as Type,max(s.SalesCode) as SalesCode,max(s.ItemId) as ItemId,max(item.ItemName) as ItemName,max(s.DUnit) as DUnit,max(s.DQty) as DQty,max(s.DUnit1) as DUnit1,max(s.DQty1) as DQty1,max(s.BatchNo) as BatchNo,max(s.SSGST) as SGST, max(s.SCGST )as CGST, max(s.SIGST) as IGST,max(s.SalesUnit) as SalesUnit,max(s.MRPRate) as MRPRate,max(s.SalesRate) as SalesRate,\n" +
                "max(s.Qty+' '+ u.UnitName)as Qty,sum(cast(s.Total as float)) as Total,sum(cast(s.Disc as float)) as Disc,sum(cast(s.DiscPer as float)) as DiscPer,sum(cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))) as TaxableValue,round(sum(cast(s.SSGSTRs as float)),2) as SGSTRs,round(sum(cast(s.SCGSTRs as float)),2)as CGSTRs,round(sum(cast(s.SIGSTRs as float)),2) as IGSTRs,CASE  max(s.SIGST)  WHEN 0 THEN sum(cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)))ELSE sum(cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))) END as GrandTotal,\n" +
                "max(s.MFGCode) as MFGCode,max(ISNULL(B.B_Name,'')) AS BrandName,max(ISNULL(C.C_Name,'')) AS Category ,max(Item.Com_Code)as Com_Code ,sum(cast(s.Qty as float))as sQty,\n" +
                "sum(cast(s.SSGST  as float)+cast(s.SCGST as float))as GSTper from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno=? and s.FormType=? and cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float) > 0 and s.Companyid = ? and s.FinYearId = ? or s.Billno=?  and s.FormType=? and  cast(s.SIGSTRs as float) >0 and s.Companyid = ? and s.FinYearId = ? group by Item.Com_Code  order by max(s.slno)";
        // isnull turns a missing CessTotal into '0', so Navigation gets a number instead of null.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate,isnull(CessTotal,'0') as CessTotal from sales  WHERE Billno=? and FormType=? and Companyid = ? and FinYearId = ? ";
        // The company id is placed in the text, and the query runs on a plain Statement without
        // parameters.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";


        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);

        // printDialog returns false when the user cancels.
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
     * Prints bill "1" of form type "1" on its own. Autoprint then replaces every query set here
     * except print_Bank with its parameterized version, so only the bank query from this method
     * takes effect.
     */
    public static void main(String[] args) {
        // Turns off bold fonts in the Metal look and feel for the dialogs shown.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.BILL_NO = "1";
        Global_2.Prn_FormTypeId = "1";

        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  s.SIGST  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty,cast(s.SSGST  as float)+cast(s.SCGST as float)as GSTper from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";
        GroupBy_HSN = "SELECT max(s.slno) as slno ,max(s.Type) as Type,max(s.SalesCode) as SalesCode,max(s.ItemId) as ItemId,max(item.ItemName) as ItemName,max(s.DUnit) as DUnit,max(s.DQty) as DQty,max(s.DUnit1) as DUnit1,max(s.DQty1) as DQty1,max(s.BatchNo) as BatchNo,max(s.SSGST) as SGST, max(s.SCGST )as CGST, max(s.SIGST) as IGST,max(s.SalesUnit) as SalesUnit,max(s.MRPRate) as MRPRate,max(s.SalesRate) as SalesRate,\n" +
                "max(s.Qty+' '+ u.UnitName)as Qty,sum(cast(s.Total as float)) as Total,sum(cast(s.Disc as float)) as Disc,sum(cast(s.DiscPer as float)) as DiscPer,sum(cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))) as TaxableValue,sum(cast(s.SSGSTRs as float)) as SGSTRs,sum(cast(s.SCGSTRs as float))as CGSTRs,sum(cast(s.SIGSTRs as float)) as IGSTRs,CASE  max(s.SIGST)  WHEN 0 THEN sum(cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)))ELSE sum(cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))) END as GrandTotal,\n" +
                "max(s.MFGCode) as MFGCode,max(ISNULL(B.B_Name,'')) AS BrandName,max(ISNULL(C.C_Name,'')) AS Category ,max(Item.Com_Code)as Com_Code ,sum(cast(s.Qty as float))as sQty,\n" +
                "sum(cast(s.SSGST  as float)+cast(s.SCGST as float))as GSTper from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "' and cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float) > 0 and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' or s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "' and cast(s.SIGSTRs as float) >0 and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' group by Item.Com_Code  order by max(s.slno)";
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        // Picks the company's bank row flagged DefaultBnk = '1'.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";

        // The constructor connects and loads the thank-you text before Autoprint starts the job.
        GST_A4_ServiceBill Frm8 = new GST_A4_ServiceBill();
        Frm8.Autoprint();
    }
}
