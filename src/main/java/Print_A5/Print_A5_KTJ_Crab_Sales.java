/*
 * Prints an A5 sales bill from database rows through the Java print API. Autoprint stores the
 * sales, detail, company header and bank queries in Global_2 fields and hands this Printable to a
 * PrinterJob, which then calls print once or more for each page index. Each print call reloads the
 * bill, company, bank, customer and last receipt data into fields. On the first call it also works
 * out the pages from the detail row count. It then draws header, item rows and footer, in that
 * order, on the same Graphics. Running totals live in fields: the item loop adds to them, and
 * later steps of the same call draw and then clear them, so each call starts from zero.
 */
package Print_A5;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;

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

public class Print_A5_KTJ_Crab_Sales implements Printable {

    /**
     * sdf1 reads the stored SalesDate as year-month-day and sdf2 writes it back as day-month-year
     * for the bill header.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Every printed amount gets exactly two decimals, at least one integer digit and no grouping
     * separators, so 5 prints as 5.00 and 1234.5 as 1234.50.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    DbConn con;
    private PrintService[] printService;
    private String text;
    int pageIndex;
    /**
     * Null until the first print call. After that it holds the first detail row index of every
     * page after page 0, so its length plus one is the page count.
     */
    int[] pageBreaks;
    /**
     * Sized to the number of detail rows. Only its length is read, as the row count for
     * pagination, and its entries are never filled.
     */
    String[] textLines;
    int rowCount = 0;
    String Sdate;
    /**
     * Starting values used when no sales or receipt row is found. footer parses Pre_bal and
     * Pymt_Amt as numbers, so they begin as numeric text.
     */
    String Pre_bal = "0.00";
    String Pymt_Amt = "0.00";
    String Pymt_Date = "";
    String NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID;
    String VehicleNo, DriverID, DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;
    //Customer Details
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "";
    String custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";
    //Bank Details
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * Running sums and per-row scratch values for the item grid. In Navigation only qty_total,
     * SaleRate_total and total_total are added to, and all three are cleared later in the same
     * print call.
     */
    float disc_total = 0, disc = 0, qty_total = 0, qty = 0, total_total = 0, total = 0, sgst_total = 0, sgst = 0, cgst_total = 0, cgst = 0, gross_total = 0, gross = 0,
            value_total = 0, value = 0, SaleRate_total = 0, SaleRate = 0, GSTPer = 0, GST = 0, GST_Total = 0;

    /**
     * privilege runs its query on con, so it has to follow the DbConn creation; the connection
     * settings are copied into InfineLib_2 before that.
     */
    public Print_A5_KTJ_Crab_Sales() {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        privilege();
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * The PrinterJob calls this with a zero-based page index, possibly several times for the same
     * index. Every call re-runs all the queries below and redraws the whole page. It returns
     * NO_SUCH_PAGE past the last page or on any exception.
     */
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();
        try {
            System.out.println("print_Sales " + Global_2.print_Sales);
            // Global_2.print_Sales must already hold the bill query, as Autoprint sets it. If the
            // query returns no row, the bill fields keep whatever values they had before.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                // SalesDate arrives as year-month-day text and is reparsed so the header shows
                // day-month-year. Text in another shape makes parse throw, and the catch below
                // ends the job with a message.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate = ds2;
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                NetAmount = rs_sales.getString("NetAmount");
                FormPartyID = rs_sales.getString("PartyID");
                // The sales query wraps Pre_bal in isnull, so footer gets 0 rather than null when
                // the bill has no previous balance.
                Pre_bal = rs_sales.getString("Pre_bal");
                System.out.println("Pre_bal=" + Pre_bal);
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
                StateCode = "Code : " + rs_Header.getString("SCode");
            }
            System.out.println("print_Bank " + Global_2.print_Bank);
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            // Only the first bank row is read; the query set in Autoprint limits it to the
            // company's default bank.
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
            //CUSTOMER DETAILS
            if (FormPartyID != null && !"0".equals(FormPartyID)) {
                // A PartyID of null or "0" skips the customer lookup. The customer fields then
                // keep their empty-string starting values, and header draws blank lines.
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                System.out.println(CustomerSql);
                // The party id is bound as a parameter here instead of being joined into the SQL
                // text.
                PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
                ps_Customer.setString(1, FormPartyID);
                ResultSet rs_Customer = ps_Customer.executeQuery();
                // The LEFT JOIN with ISNULL keeps customers that have no state, giving a blank
                // state name and code instead of dropping the row.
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
            if (FormPartyID != null && !"0".equals(FormPartyID)) {
                // Global_2.print_Receipt is overwritten with this query on every call for a bill
                // with a party.
                Global_2.print_Receipt = "Select Id,V_No,AcHead,V_Amt,V_Date,V_CrDr,V_Narration,V_SlNo,v_Receipt.AcHeadId,v_Receipt.GroupUnder"
                        + ",isnull(Ah.GroupName,'') as CustomerName,isnull(v_Receipt.CustomerId,'') as CustomerId "
                        + ",isnull(AH.Mobile,'') as Mobile,isnull(PrevBalance,'0.00') as PrevBalance "
                        + " FROM v_Receipt left join vw_Combined_AcHead AH on Ah.AcHeadId =  v_Receipt.CustomerId and Ah.GroupUnderId =  v_Receipt.GroupUnder "
                        + "  where CustomerId=? order by cast(V_No as int) ";
                System.out.println(Global_2.print_Receipt);
                PreparedStatement ps_Payment = con.connection.prepareStatement(Global_2.print_Receipt);
                ps_Payment.setString(1, FormPartyID);
                ResultSet rs_Payment = ps_Payment.executeQuery();
                // Each row overwrites the two fields. Rows come ordered by cast(V_No as int), so
                // afterwards they hold the amount and date of the receipt with the highest numeric
                // voucher number. With no rows they keep their earlier values.
                while (rs_Payment.next()) {
                    Pymt_Amt = rs_Payment.getString("V_Amt");
                    Pymt_Date = rs_Payment.getString("V_Date");
                }
            }

            // Pagination is worked out once, on the first print call, from the detail row count;
            // later calls reuse pageBreaks.
            if (pageBreaks == null) {
                initTextLines(g);
                // If initTextLines could not load the rows, textLines is still null here. The
                // length access then throws, and the catch below reports it and returns
                // NO_SUCH_PAGE.
                System.out.println("rowCount1-" + textLines.length);
                // Seventeen rows fit the grid. Rows start at baseline 154 and step 20, so the 17th
                // baseline is 154 + 16 × 20 = 474, just above the totals line at 477.
                int linesPerPage = 17;
                // Subtracting one stops an exact multiple from adding an empty trailing page. 34
                // rows give 33/17 = 1 break at 17, so two pages. 40 rows give breaks at 17 and 34,
                // so three pages. Zero rows give -1/17 = 0 in integer division, so one page with
                // no rows.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }

            }
            // Valid indexes run from 0 to pageBreaks.length, which is one more page than there are
            // breaks.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }
            // The order matters. header translates g to the imageable origin, and Navigation and
            // footer draw in that translated space. footer also clears totals that Navigation
            // builds up.
            header(g, pf);
            Navigation(g, pf);
            footer(g, pf);
        } catch (Exception ex) {
            // Every failure caught here, including SQL, date parse and number format errors, shows
            // its message in a dialog and ends the job by reporting no such page.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        return PAGE_EXISTS;
    }

    /**
     * Reads the Thankyou column into Global_2.ThankYou. With several rows the last one wins, with
     * none the global keeps its value, and an error only shows a dialog.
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
     * Splits text into pieces of at most 28 characters, using \G so each match starts where the
     * last one ended. The pieces are drawn 7 pixels apart, with the first baseline 3 above y. A
     * 60-character string draws as 28, 28 and 4 characters at y-3, y+4 and y+11.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y = y - 10;
        for (String line : text.split("(?<=\\G.{28})")) {
            y += 7;
            g.drawString(line, x, y);
        }
    }

    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g; // Create a Java2D version of g. 
            // Moves the origin to the printable area's corner. The translation stays on g for the
            // rest of this print call, so every later coordinate is relative to that corner.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            //HEADER DATA       
            //------------------------GST Implementation------------------------//
            Global_2.GST = 1;
            if (Global_2.GST == 1) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) {

                }
                if (FSSAINo != null && !FSSAINo.isEmpty() && !FSSAINo.equalsIgnoreCase("0")) {

                }
                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            }
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // The MOB label sits beside PhOff on the first line, with Mobile on the line below.
            // Null values print as empty text instead of throwing.
            g.drawString("MOB", 300, 25);
            g.drawString(":", 325, 25);
            g.drawString(":", 325, 35);
            g.drawString(PhOff == null ? "" : PhOff, 330, 25);
            g.drawString(Mobile == null ? "" : Mobile, 330, 35);
            g.setFont(new Font("Century", Font.BOLD, 30));
            InfineLib_2.drawCenteredString("X Y Z", 425, 40, g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            InfineLib_2.drawCenteredString("CRAB, TIGER PRAWNS, FISH", 425, 80, g);
            InfineLib_2.drawCenteredString("HILLTOWN", 425, 104, g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            //-----------------------------------------------------------------//
             g.setFont(new Font("Sans Serif", Font.BOLD, 11));
             Global_2.FormName="CASH / CREDIT";
            // The bill number comes from Global_2.BILL_NO, the same value the sales and detail
            // queries filter on.
            g.drawString("No : " + Global_2.BILL_NO, 17, 70);
            g.drawString("Date : " + Sdate, 300, 70);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Name : ", 20, 93);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // The customer name and address lines are drawn as they stand. A null value from the
            // customer row makes Graphics.drawString throw, and the catch ends the header with a
            // dialog.
            g.drawString(CustomerName, 55, 93);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(custAddress1, 55, 103);
            g.drawString(custAddress2 + "  " + custPinCode, 55, 113);
            g.drawString(custMobile + "  " + custtelOffice, 55, 123);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            // The headings line up with the grid below: S.N sits between the left border and x 40,
            // Item runs to 200, Qty to 270, Rate to 339 and Amount to the right border at 399.
            g.drawString("S.N", 19, 138);
            g.drawString("Item", 100, 138);
            g.drawString("Qty", 223, 138);
            g.drawString("Rate", 295, 138);
            g.drawString("Amount", 352, 138);
            g.drawLine(17, 142, 399, 142);
            //-------------Border for All Coloumn-------------//
            //----------------------------------------------------------------------------//
            g.drawRoundRect(17, 127, 382, 363, 10, 10);
            //Vertical Line
            g.drawLine(40, 127, 40, 476);
            g.drawLine(200, 127, 200, 490);
            g.drawLine(270, 127, 270, 490);
            g.drawLine(339, 127, 339, 490);
            g.drawLine(17, 477, 399, 477);
            
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Runs the detail query only while textLines is null and sizes the array to the row count. The
     * scrollable cursor lets last() and getRow() give that count without reading every row.
     */
    private void initTextLines(Graphics g) {
        //Initial page set and calculates the number of pages 
        try {
            if (textLines == null) {
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                // last() needs a scrollable result set; on a forward-only one, JDBC throws.
                Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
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
     * Draws the current page's detail rows and the page totals under them. It re-runs the detail
     * query and copies every row into a string matrix, then draws only the rows from start up to
     * end-1, as chosen through pageBreaks.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            int lineHeight = fm.getHeight();
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            // With breaks at 17 and 34 and 40 rows, page 0 draws rows 0–16, page 1 rows 17–33 and
            // page 2 rows 34–39.
            int start = pageIndex == 0 ? 0 : pageBreaks[pageIndex - 1];
            int end = pageIndex == pageBreaks.length
                    ? textLines.length : pageBreaks[pageIndex];
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst(); //moves the cursor back to the top before rs.next();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            g.setFont(new Font("Serif", Font.PLAIN, 12));
            String[][] arr = new String[rowSize][columnSize];
            // The loop ends at the end of the result set or after rowSize rows, whichever comes
            // first, so i never runs past the matrix.
            for (int i = 0; rslt.next() && i < rowSize; i++) { //this line iterates over the ResultSet
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }
            stmt.close();
            // Baseline of the first row; each row adds 20 pixels.
            int yAxisChar = 154;
            g.setFont(new Font("Serif", Font.BOLD, 11));
            for (int line = start; line < end; line++) {
                // Column positions follow the select list in Autoprint: 0 is slno, 4 ItemName, 15
                // SalesRate, 17 Total and 29 sQty, the raw quantity without its unit. Reordering
                // that select list shifts these indexes.
                g.drawString(arr[line][0], 25, yAxisChar);
                String line1 = arr[line][4].toString().toUpperCase();
                InfineLib_2.drawString(g, line1, 45, yAxisChar, 180);
                g.setFont(new Font("Serif", Font.BOLD, 11));
                // Numbers are right-aligned by subtracting their width from the column's right
                // edge (258, 328 and 385). The widths come from the 8-point Serif metrics held in
                // fm.
                int intQty = fm.stringWidth(arr[line][29]);
                g.drawString(arr[line][29], 258 - intQty, yAxisChar);
                // Only positive quantities count toward the total, so rows of 2, -1 and 3 add up
                // to 5. Text that is not a number throws NumberFormatException, and this page's
                // remaining rows and totals are not drawn.
                if (Float.parseFloat(arr[line][29]) > 0) {
                    qty = Float.parseFloat(arr[line][29]);
                } else {
                    qty = 0;
                }
                qty_total = qty_total + qty;
                qty = 0;
                int intSalesRate = fm.stringWidth(arr[line][15]);
                g.drawString(arr[line][15], 328 - intSalesRate, yAxisChar);
                // Rates follow the same rule as quantities: a zero or negative rate adds nothing
                // to SaleRate_total.
                if (Float.parseFloat(arr[line][15]) > 0) {
                    SaleRate = Float.parseFloat(arr[line][15]);
                } else {
                    SaleRate = 0;
                }
                SaleRate_total = SaleRate_total + SaleRate;
                SaleRate = 0;
                int intTotal = fm.stringWidth(arr[line][17]);
                g.drawString(arr[line][17], 385 - intTotal, yAxisChar);
                if (Float.parseFloat(arr[line][17]) > 0) {
                    total = Float.parseFloat(arr[line][17]);
                } else {
                    total = 0;
                }
                // total_total is left set after this method because footer uses its printed width
                // to place the payment and previous balance values, and clears it afterwards.
                total_total = total_total + total;
                total = 0;
                yAxisChar = yAxisChar + 20;
            }

            int intqty = fm.stringWidth(df.format(qty_total));
            // The page's quantity total goes in the totals row at y 487, right-aligned to the Qty
            // column. It is then cleared so the next page or a repeated call starts from zero.
            g.drawString(df.format(qty_total), 258 - intqty, 487);
            qty_total = 0;

            int intsaale = fm.stringWidth(df.format(SaleRate_total));

            int inttotal = fm.stringWidth(df.format(total_total));
            // This is the sum of the positive row totals on this page only, not of the whole bill.
            g.drawString(df.format(total_total), 385 - inttotal, 487);
            
            int intdisc = fm.stringWidth(df.format(disc_total));

            int intgross = fm.stringWidth(df.format(gross_total));

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws the payment, previous balance and net balance lines, then one text block chosen by
     * Global_2.Terms and Global_2.Declaration. Finally it clears the running totals.
     */
    public void footer(Graphics g, PageFormat pf) {
        try {
            Graphics2D g2d = (Graphics2D) g; // Create a Java2D version of g. 
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            System.out.println("footer");
            g.setFont(new Font("Sans Serif", Font.BOLD, 8));
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            //Prev Bal
            if (Pre_bal.trim().isEmpty()) {
                Pre_bal = "0";
            }
            if (Pymt_Date.trim().isEmpty()) {
                Pymt_Date = "";
            }
            if (Pymt_Amt.trim().isEmpty()) {
                Pymt_Amt = "0";
            }

            // The width of the formatted page total shifts the payment and previous balance
            // values, so they move left as that total gets longer.
            int intgross = fm.stringWidth(df.format(total_total));
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // Shows the last receipt amount with two decimals, followed by its date text as
            // stored; an amount of 500 prints as 500.00.
            g.drawString(df.format(Float.parseFloat(String.valueOf(Pymt_Amt))) + " - " + Pymt_Date, 130 - intgross, 533);
            g.drawString("Payment ", 20, 533);
            g.drawString(":", 80, 533);
            g.drawString(df.format(Float.parseFloat(String.valueOf(Pre_bal))), 388 - intgross, 533 - 10);
            g.drawString("Prev.Bal ", 226, 523);
            g.drawString(":", 302, 523);
            float NetBal;
            Float.parseFloat(String.valueOf(NetAmount));
            System.out.println("" + df.format(Float.parseFloat(String.valueOf(Pre_bal))) + " - " + NetAmount);
            // Net balance adds the previous balance to the bill's NetAmount: 1500 and 250 print as
            // 1750.00. A null NetAmount becomes the text "null" through String.valueOf, fails to
            // parse and sends control to the catch.
            NetBal = Float.parseFloat(String.valueOf(NetAmount)) + Float.parseFloat(Pre_bal);
            g.setFont(new Font("Sans Serif", Font.BOLD, 14));
            int intNetAmount = fm.stringWidth(df.format(NetBal));
            g.drawString(df.format(NetBal), 379 - intNetAmount, 533 + 14);
            g.drawString("Net Bal ", 226, 547);
            g.drawString(":", 302, 547);

            //TERMS AND CONDITIONS or Declaration
            if (Global_2.Terms == 0 && Global_2.Declaration == 1) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                g.drawRoundRect(12, 290, 188, 70, 10, 10);
                g.drawString("DECLARATION : ", 14, 300);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
                String line2 = "(To be furnished by the seller)Certified that"
                        + " all the particulars shown in the above GST Invoice are true and correct and"
                        + " that my/our Registration under GST Act 2017 is valid as on the date of "
                        + "this Bill. ";
                InfineLib_2.drawString(g, line2, 14, 309, 180);
            }
            if (Global_2.Terms == 1 && Global_2.Declaration == 0) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                g.drawRoundRect(12, 290, 188, 70, 10, 10);
                g.drawString("TERMS & CONDITIONS ", 14, 300);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
                String line1 = "1. Interest @24% will be charged."
                        + " It will remain up paid over 10 days after the delivery date."
                        + " 2. Delivery Ex-Godown , Our risk and responsibility ceases after"
                        + " goods leave up godown."
                        + " 3. We are not responsible for any loss or damage or leakage in travel "
                        + "as goods are dispatched on account and risk of the purchaser."
                        + " 4. Any disputes against this subject to Ernakulum Jurisdiction only.";
                InfineLib_2.drawString(g, line1, 14, 306, 180);
            }

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            // Clearing the totals ends each print call, so a repeated call for the same page, or
            // the next page, does not add onto the previous sums.
            cgst_total = 0;
            gross_total = 0;
            sgst_total = 0;
            SaleRate_total = 0;
            GST_Total = 0;
            value_total = 0;
            total_total = 0;
            disc_total = 0;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Stores the four queries that print runs in Global_2 fields, then shows the print dialog.
     * They must be set before job.print because print re-runs them on every page call.
     */
    public void Autoprint() {
        // The customer's state picks the tax columns. When it equals Global_2.StateId, or is 0
        // because customer or state is missing, CGST and SGST carry the values and IGST is 0; any
        // other state gives the reverse. The line GrandTotal is CGSTRs + SGSTRs + CessRs + Total -
        // Disc in-state, or IGSTRs + Total - Disc otherwise, rounded to two places: Total 100,
        // Disc 10, CGSTRs 2.25 and SGSTRs 2.25 give 94.50. UnitPrice adds the CGST, SGST and Cess
        // percentages to SalesRate: 200 at 2.5 + 2.5 + 0 gives 210.00.
        Global_2.print_Salesdetails = "SELECT sd.slno as slno ,sd.Type as Type,"
                + "ISNULL(sd.SalesCode,'0') as SalesCode,sd.ItemId as ItemId,I.ItemName as ItemName,"
                + "ISNULL(sd.DUnit,'0') as DUnit,ISNULL(sd.DQty,'0') as DQty,ISNULL(sd.DUnit1,'0') as DUnit1,ISNULL(sd.DQty1,'0') as DQty1,"
                + "ISNULL(sd.BatchNo,'0') as BatchNo, CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(SD.SCGST AS FLOAT) WHEN 0  THEN CAST(SD.SCGST AS FLOAT) ELSE 0 END as CGST ,"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(SD.SSGST AS FLOAT) WHEN 0  THEN CAST(SD.SSGST AS FLOAT) ELSE 0 END as SGST,"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGST AS FLOAT) END as IGST ,"
                + "sd.SalesUnit as SalesUnit,sd.MRPRate as MRPRate,sd.SalesRate as SalesRate,"
                + "(sd.Qty+' '+ u.UnitName )as Qty, sd.Total as Total,sd.Disc as Disc,sd.DiscPer as DiscPer,"
                + "cast(round(cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) as TaxableValue,"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(SD.SCGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) ELSE 0 END as CGSTRs ,"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(SD.SSGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SSGSTRs AS FLOAT) ELSE 0 END as SGSTRs,"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGSTRs AS FLOAT) END as IGSTRs ,"
                + "CASE  cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+ISNULL(sd.CessRs ,'0')+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+ISNULL(sd.CessRs ,'0')+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END as GrandTotal,"
                + "isnull(sd.MFGCode,'0') as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,I.Com_Code,sd.Qty as sQty, isnull(I.Vehicle,0) as Vehicle ,ISNULL(sd.Cess ,'0') AS Cess, ISNULL(sd.CessRs ,'0') AS CessRs, "
                + "cast( cast(sd.SalesRate as float)+(cast(sd.SalesRate as float)*(CAST(SD.SCGST AS FLOAT)+ CAST(SD.SSGST AS FLOAT)+CAST(SD.Cess AS FLOAT))/100)  as numeric(36,2))as UnitPrice"
                + ",ISNULL(sd.CCessRs,0) as CCessRs,ISNULL(sd.CCess,0) as CCess "
                + "from Salesdetails  sd"
                + "  INNER JOIN Item I ON I.ItemId = sd.ItemId"
                + "  left join Unit u On u.Unitid= I.S_U_Value"
                + "  LEFT JOIN Brand B ON B.BrandId=I.BrandName"
                + " LEFT JOIN Category C ON C.CategoryId=I.Category "
                + "INNER JOIN Sales s ON S.BillNo=sd.BillNo AND Sd.FormType=s.FormType "
                + "left join Customer Cu on Cu.CustomerId=s.PartyID "
                + "left join State st on st.StateId=Cu.State "
                 + "WHERE sd.Billno='" + Global_2.BILL_NO + "' and sd.FormType='" + Global_2.Prn_FormTypeId
                + "'  and sd.Companyid = '" + Global_2.COM_ID + "' and sd.FinYearId = '" + Global_2.FIN_ID + "' "
                + "order by sd.slno";

        // Bill totals for the same bill, form type, financial year and company. isnull turns a
        // missing AddDiscount or Pre_bal into 0 and a missing VehicleNo or DLNo into empty text.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,"
                + "GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,isnull(AddDiscount,0) as AddDiscount ,TotalExciseDuty ,"
                + "TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,"
                + "CancelFlag ,CancelDate ,ISNULL(Cess,'0') as Cess ,isnull(Pre_bal,0) as Pre_bal ,isnull(VehicleNo,'') as VehicleNo,"
                + "DriverID ,DriverName ,isnull(DLNo,'') as DriverDLNo,EditFlag,PONo,isnull(CessTotal,'0') as CessTotal,CurrentDate "
                + "from sales  "
                + "WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId
                + "' and FinYearId = '" + Global_2.FIN_ID + "' "
                + "and Companyid = '" + Global_2.COM_ID + "' ";

        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,"
                + "GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode "
                + "from company C "
                + "left join State S ON S.StateId=C.StateId "
                + "where CompanyId='" + Global_2.COM_ID + "'";

        // Limited to the company's bank flagged DefaultBnk = '1'; print reads only the first row
        // returned.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        // printDialog returns false when the user cancels the dialog, and then nothing is printed;
        // errors during printing show in a dialog.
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
     * Sets a bill number, form type and the header and bank queries in Global_2, then builds the
     * printer and calls Autoprint. Autoprint sets the remaining queries and builds the header and
     * bank queries again.
     */
    public static void main(String args[]) {
        // Turns off bold fonts in Swing's Metal look and feel, which affects the dialogs this
        // program shows.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.BILL_NO = "4737";
        Global_2.Prn_FormTypeId = "1";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,"
                + "GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode "
                + "from company C "
                + "left join State S ON S.StateId=C.StateId "
                + "where CompanyId='" + Global_2.COM_ID + "'";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
        Print_A5_KTJ_Crab_Sales Frm8 = new Print_A5_KTJ_Crab_Sales();
        Frm8.Autoprint();
    }
}
