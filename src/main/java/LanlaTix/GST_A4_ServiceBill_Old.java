/*
 * Prints an A4 GST service invoice through the Java printing API. Autoprint builds the SQL texts
 * from the bill number, form type, company and financial year held in Global_2, then opens the
 * print dialog. For each page, print loads the sale, company, bank, buyer and delivery-party rows
 * into fields. On its first call it counts the item rows and the HSN-grouped tax rows to fix page
 * breaks. It then calls header, Navigation and footer in that order. Fields carry the queried
 * values and running totals between those methods, so the query strings must be set before a print
 * job starts.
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
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * PrinterJob calls print with a zero-based page index, and may call it more than once for the same
 * index. The fields therefore keep page breaks across calls, and the totals are reset after
 * drawing so that a repeated call does not add the same rows twice.
 */
public class GST_A4_ServiceBill_Old implements Printable {

    /**
     * sdf1 parses the database's year-month-day date text, and sdf2 rewrites it as day-month-year
     * for the invoice.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * The pattern always gives two decimals, at least one integer digit and no grouping
     * separators: 1234.5 becomes "1234.50" and 0.456 becomes "0.46".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * initTextLines and initTextLines2 replace this with a new DbConn, so later queries in print
     * and Navigation run on whichever connection was assigned last.
     */
    DbConn con;
    CallableStatement callablestmt;
    private PrintService[] printService;
    private String text;
    /**
     * Copied from print's argument so that Navigation can choose which slice of rows belongs on
     * the current page.
     */
    int pageIndex;
    /**
     * The row index where each page after the first begins in the item table, set once on the
     * first print call. textLines only supplies the item-row count through its length, and its
     * entries stay null.
     */
    int pageBreaks[];
    String textLines[];
    /**
     * The same paging data for the HSN tax summary, which uses 10 rows per page instead of 17.
     */
    int pageBreaks2[];
    String textLines2[];
    int rowCount = 0;
    /**
     * The current text baseline while rows are drawn; Navigation starts it at 230 for items and at
     * 555 for HSN groups, then moves it down per row.
     */
    int yAxisChar = 0;
    /**
     * A static field, so the grouped-tax SQL set by Autoprint or main is shared by every instance.
     */
    static String GroupBy_HSN = "";
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;
    String DeliveryId = null;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;
    /**
     * Buyer fields start empty so they can be drawn even when no customer row is found. A null
     * read from the database still replaces them.
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";
    String DelCustomerName = "", DelcustAddress1 = "", DelcustAddress2 = "", DelcustPinCode = "", DelcustMobile = "", DelcusttelOffice = "", DelcustGSTIN = "", DelcustDLNo = "", DelcustCSTNo = "", DelcustState = "", DelcustStateCode = "";
    String HSN, Taxable, C_Rate, C_Amt, S_Rate, S_Amt, Total_TaxAmt;
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * These are running float totals for the drawing code. Navigation clears each one it draws
     * once the value is on the page, so every page starts its totals from zero.
     */
    float G_total = 0, Gtotal = 0, Total_Taxable_value = 0, Total_S_Amount = 0, C_Amount = 0, Total_C_Amount = 0, S_Amount = 0, Taxable_value = 0;
    float disc_total = 0, disc = 0, qty_total = 0, qty = 0, total_total = 0, total = 0, sgst_total = 0, sgst = 0, Igst = 0, Igst_total = 0, cgst_total = 0, cgst = 0, GST = 0;
    float gross_total = 0, gross = 0, MRP_total = 0, MRP = 0, MRP_GTotal = 0, SaleRate_total = 0, SaleRate = 0, TaxableValue_total = 0, TaxableValue = 0, GSTPer_total = 0, GSTPer = 0, GST_Total = 0;
    float CGST_Amount = 0, SGST_Amount = 0;
    float Total_CGST_Amt = 0, Total_SGST_Amt = 0;

    public GST_A4_ServiceBill_Old() {
        // The database name, host, user and password are copied into InfineLib_2 before the DbConn
        // below is built. Keep that order if DbConn reads these settings.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // Loads Global_2.ThankYou, which header later passes to InfineLib_2.drawCenteredString.
        privilege();
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Every call runs all the header queries again, even for a page index already drawn. It
     * returns NO_SUCH_PAGE once the index passes both sets of page breaks, or when any exception
     * occurs.
     */
    public int print(Graphics g, PageFormat pf, int pIndex)
            throws PrinterException {
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int hgt = metrics.getHeight();
        try {
            System.out.println("print_Sales " + Global_2.print_Sales);
            // Runs on the shared con.stmt, and only the first row is read. If no row matches, the
            // sale fields keep their earlier values.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                // Year-month-day text becomes day-month-year. DateFormat.parse stops after the
                // pattern, so a value with a trailing time part still parses.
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
                VehicleNo = rs_sales.getString("VehicleNo");
                DriverID = rs_sales.getString("DriverID");
                DriverName = rs_sales.getString("DriverName");
                DriverDLNo = rs_sales.getString("DriverDLNo");
                DeliveryId = rs_sales.getString("DeliveryId");
                // After this line DeliveryId is never null, and any surrounding spaces are gone
                // before it is bound into the delivery-party lookup.
                DeliveryId = (DeliveryId == null) ? "" : DeliveryId.trim();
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
                // The state code is stored with its "Code : " label already attached, so header
                // draws it as is.
                StateCode = "Code : " + rs_Header.getString("SCode");
            }
            System.out.println("print_Bank " + Global_2.print_Bank);
            // If the bank query returns no row, the bank fields keep their earlier values, which
            // are empty strings at first.
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }

            // When a PartyID was read, the customer row replaces the PartyName taken from the
            // sales row. If no customer matches, the sales PartyName stays.
            if (FormPartyID != null && FormPartyID != "0") {

                // The LEFT JOIN keeps customers that have no matching state, and ISNULL then turns
                // the state name and code into a single space.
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

            // Uses the same query as the buyer lookup but fills the Del fields. Of these, header
            // draws only DelcustAddress1.
            if (DeliveryId != null && DeliveryId != "0") {
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode  from Customer C LEFT JOIN State S ON C.State=S.StateId where CustomerId=?";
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
            // Runs only on the first call. With 17 rows per page, 40 rows give (40-1)/17 = 2
            // breaks at 17 and 34, so pages hold rows 0-16, 17-33 and 34-39. With 17 rows there
            // are 0 breaks, and with 0 rows Java's integer division gives -1/17 = 0, so one page
            // is printed either way.
            if (pageBreaks == null) {
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                int linesPerPage = 17;
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];

                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }
            // With 10 groups per page, 25 HSN groups give 24/10 = 2 breaks, at 10 and 20.
            if (pageBreaks2 == null) {
                initTextLines2(g);
                System.out.println("rowCount1-" + textLines2.length);
                int linesPerPage = 10;
                int numBreaks = (textLines2.length - 1) / linesPerPage;
                pageBreaks2 = new int[numBreaks];

                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks2[b] = (b + 1) * linesPerPage;
                }
            }
            // The job has as many pages as the larger break count plus one. For example, 2 item
            // breaks and 0 HSN breaks print pages 0 to 2. Page index 3 stops. On pages beyond a
            // table's own breaks, Navigation's slice for that table is empty.
            if (pageIndex > pageBreaks.length && pageIndex > pageBreaks2.length) {
                return Printable.NO_SUCH_PAGE;
            }
            // header moves the Graphics origin to the imageable area first, and Navigation draws
            // on the same Graphics object, so it relies on that shift being in place.
            header(g, pf);
            Navigation(g, pf);
            footer(g, pf);

        } catch (Exception ex) {
            // Any failure shows its message and returns NO_SUCH_PAGE, which ends the job at this
            // page.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        return PAGE_EXISTS;
    }

    //*********************privilege***************** 
    private void privilege() {
        try {
            // The query text is stored in InfineLib_2.sql before it runs. If several privilege
            // rows exist, the last one read sets Global_2.ThankYou.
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
     * The lookbehind on \G.{28} splits the text after every 28 characters. Each chunk is drawn 7
     * units below the previous one, starting at y-3. For example, 60 characters give chunks of 28,
     * 28 and 4 at y-3, y+4 and y+11.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y = y - 10;
        for (String line : text.split("(?<=\\G.{28})")) {
            y = y + 7;
            g.drawString(line, x, y);
        }
    }

    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            int intCompName, intSign, intSeal;
            Graphics2D g2d = (Graphics2D) g;
            //set The Graphics as Per Paper Size..
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            // Sets Global_2.GST to 1 on every page draw.
            Global_2.GST = 1;

            // <editor-fold defaultstate="collapsed" desc=" Header Line ">
            g.drawLine(12, 20, 566, 20);  // Page Top Line
            // The top block spans from y 20 to 185, and the vertical rule at x 289 splits it into
            // the company and buyer column on the left and the reference grid on the right.
            g.drawLine(12, 20, 12, 185);  // Page Left Line 
            g.drawLine(289, 20, 289, 185);  // Page Middle Line
            g.drawLine(566, 20, 566, 185);  // Page Right Line
            g.drawLine(12, 185, 566, 185);  // 1st Line     
            // </editor-fold>

            // <editor-fold defaultstate="collapsed" desc=" Company Details  ">
            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 13));
            // Graphics.drawString throws NullPointerException for a null string. If the company
            // row is missing, the dialog shows and the rest of header is skipped.
            g.drawString(ComName, 15, 31);
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(Add1, 15, 45);
            // String concatenation prints a null part as the word "null", so a missing Add2 or
            // Pincode shows up as text instead of failing.
            g.drawString(Add2 + ", " + Pincode, 15, 60);
            g.drawString(State + " - " + Email, 15, 75);
            g.drawString(PhOff + ", " + Mobile, 15, 90);

            g.drawLine(12, 95, 289, 95);

            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Details of Receiver(Billed to)", 18, 105);
            g.drawLine(18, 107, 144, 107);
            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 10));
            g.drawString(CustomerName, 18, 120);

            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(custAddress1, 18, 135);
            g.drawString(custAddress2, 18, 150);

            g.drawString(custPinCode + " - Ph: " + custMobile + " - " + custtelOffice, 18, 165);

            // The GSTIN label is printed only when a real number exists. A null, empty or "0"
            // value prints just the state and its code.
            if (custGSTIN == null || custGSTIN.isEmpty() || custGSTIN.equalsIgnoreCase("0")) {
                g.drawString(custState + "  " + custStateCode, 18, 180);
            } else {
                g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 18, 180);
            }
            // </editor-fold>  

            // <editor-fold defaultstate="collapsed" desc=" Sales Details "> 

            g.drawLine(427, 20, 427, 185);  // 2nd Line        
            // The horizontal rules at 27-point steps from 47 to 155 split the right column into
            // six boxes. Each box has a bold label, and only the first box gets values below it.
            g.drawLine(289, 47, 566, 47);   // 3rd Line
            g.drawLine(289, 74, 566, 74);   // 4th Line 
            g.drawLine(289, 101, 566, 101);   // 5th Line    
            g.drawLine(289, 128, 566, 128);   // 6th Line    
            g.drawLine(289, 155, 566, 155);   // 7th Line  

            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Invoice No ", 293, 31);
            g.drawString("Date ", 430, 31);
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 9));
            g.drawString(Global_2.BILL_NO, 293, 43);
            g.drawString(Sdate, 430, 43);
            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 10));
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
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 8));
            // The delivery party's first address line goes in the smaller 8-point font under the
            // last box on the right.
            g.drawString(DelcustAddress1, 430, 178);

            // </editor-fold>  

            // <editor-fold defaultstate="collapsed" desc=" Footer Line"> 

            g.drawLine(12, 665, 410, 665);  // 2nd Line 
            // The terms, bank and declaration blocks from y 665 to 794 are drawn here inside
            // header, so every page gets them, whatever Navigation prints.
            g.drawLine(12, 665, 12, 729);  // 2nd Line 
            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 10));
            g.drawString("TERMS & CONDITIONS ", 18, 678);
            g.drawLine(18, 680, 130, 680);
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 8));
            String line1 = "1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. 2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. 3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser. 4. Any disputes against this subject to Ernakulum Jurisdiction only.";
            InfineLib_2.drawString(g, line1, 18, 690, 400);

            g.drawLine(410, 665, 566, 665);  // 3rd Line 
            g.drawLine(410, 665, 410, 729);  // 3rd Line 
            g.drawLine(566, 665, 566, 729);  // 3rd Line 
            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Company's Bank Details ", 413, 678);
            g.drawLine(412, 680, 530, 680);
            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 9));
            g.drawString("Bank ", 413, 695);
            g.drawString("A/c No", 413, 710);
            g.drawString("IFS Code", 413, 725);
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 9));
            g.drawString(": " + BankName, 456, 695);
            g.drawString(": " + AcNo, 456, 710);
            g.drawString(": " + IFSC, 456, 725);


            g.drawLine(12, 729, 566, 729);  // 4th Line 
            g.drawLine(12, 729, 12, 794);  // 4th Line 
            g.drawLine(289, 729, 289, 794);  // 4th Line 
            g.drawLine(566, 729, 566, 794);  // 4th Line 

            g.drawLine(12, 794, 566, 794);  // 5th Line 
            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 10));
            g.drawString("DECLARATION  ", 18, 738);
            g.drawLine(18, 740, 83, 740);
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 8));
            String line2 = "(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
            InfineLib_2.drawString(g, line2, 18, 750, 280);
            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 10));
            // Right-aligns the text so it ends at x 548. The width comes from the Serif 10 metrics
            // taken at the top of the method, not from the bold Sans Serif font it is drawn in.
            intCompName = fm.stringWidth("For " + ComName);
            g.drawString("For " + ComName, 548 - intCompName, 738);
            intSign = fm.stringWidth("Authorised Signatory");
            intSeal = fm.stringWidth("(with Status & Seal)");
            g.drawString("Authorised Signatory", 548 - intSign, 770);
            g.drawString("(with Status & Seal)", 548 - intSeal, 782);

            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 9));
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1600, g);
            InfineLib_2.drawCenteredString(Website, 590, 1620, g);
            // </editor-fold>                 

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

    //*************************initTextLines*************************************
    private void initTextLines(Graphics g) {
        try {
            if (textLines == null) {
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                Statement stmt = con.connection.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,
                        java.sql.ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
                String strCalableStmt = "{call pro_SalesBillNo(?,?,?,?)}";
                // The detail query has already run on the old connection. From here on, con refers
                // to this new DbConn, which the rest of the job uses.
                con = new DbConn();
                System.out.println("pro_SalesBillNo");
                callablestmt = con.connection.prepareCall(strCalableStmt, java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,
                        java.sql.ResultSet.CONCUR_READ_ONLY);
                callablestmt.setString(1, Global_2.BILL_NO);
                callablestmt.setString(2, Global_2.Prn_FormTypeId);
                callablestmt.setInt(3, Global_2.COM_ID);
                callablestmt.setInt(4, Global_2.FIN_ID);

                // Runs pro_SalesBillNo with the bill number, form type, company id and financial
                // year. The result set it returns is not kept.
                callablestmt.executeQuery();
                int rowSize = 0;
                // last() followed by getRow() counts the rows. This needs the scroll-insensitive
                // type chosen above, because a forward-only result set would throw here. An empty
                // result gives 0.
                rslt.last();
                rowSize = rslt.getRow();
                rslt.beforeFirst();
                int numLines = rowSize;
                textLines = new String[numLines];
                System.out.println("textLines-" + textLines + " rowSize=" + rowSize);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Works like initTextLines, but counts the HSN-grouped rows and again replaces con with a new
     * DbConn.
     */
    private void initTextLines2(Graphics g) {
        try {
            if (textLines2 == null) {
                System.out.println("GroupBy_HSN " + GroupBy_HSN);
                con = new DbConn();
                Statement stmt = con.connection.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,
                        java.sql.ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(GroupBy_HSN);
                int rowSize = 0;
                rslt.last();
                rowSize = rslt.getRow();
                rslt.beforeFirst();
                int numLines = rowSize;
                textLines2 = new String[numLines];
                System.out.println("textLines-" + textLines2);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            int hgt = fm.getHeight();
            // Picks the item rows for this page. With breaks {17,34} and 40 rows, page 0 gets 0 to
            // 17, page 1 gets 17 to 34 and page 2 gets 34 to 40. Any later page gets 40 to 40,
            // which is empty.
            int start = pageIndex == 0 ? 0 : pageIndex > pageBreaks.length ? textLines.length : pageBreaks[pageIndex - 1];
            int end = pageIndex >= pageBreaks.length ? textLines.length : pageBreaks[pageIndex];
            Statement stmt = con.connection.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,
                    java.sql.ResultSet.CONCUR_READ_ONLY);
            // The detail query runs again on every call and is copied into arr. Later code reads
            // arr by column position, such as 4 for item name, 10 and 11 for the two GST rates, 15
            // for rate, 17 for total, 28 for Com_Code and 29 for numeric quantity. Reordering the
            // SELECT changes those meanings.
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            String strCalableStmt = "{call pro_SalesBillNo(?,?,?,?)}";
            System.out.println("pro_SalesBillNo");
            callablestmt = con.connection.prepareCall(strCalableStmt, java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,
                    java.sql.ResultSet.CONCUR_READ_ONLY);
            callablestmt.setString(1, Global_2.BILL_NO);
            callablestmt.setString(2, Global_2.Prn_FormTypeId);
            callablestmt.setInt(3, Global_2.COM_ID);
            callablestmt.setInt(4, Global_2.FIN_ID);
            callablestmt.executeQuery();
            int rowSize = 0;
            System.out.println("rowSize- " + rowSize);
            rslt.last();
            rowSize = rslt.getRow();
            System.out.println("rowSize- " + rowSize);
            rslt.beforeFirst();

            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            int i = 0;
            String[][] arr = new String[rowSize][columnSize];

            Total_SGST_Amt = 0;
            Total_CGST_Amt = 0;
            SGST_Amount = 0;
            CGST_Amount = 0;

            // This loop covers every row of the bill, not just the current page. The value in
            // column SGSTRs is added to Total_CGST_Amt and the value in CGSTRs to Total_SGST_Amt.
            // Zero or negative amounts count as 0, and a null amount throws, ending Navigation
            // through the catch.
            while (rslt.next()) {
                if (i < rowSize) {
                    for (int j = 0; j < columnSize; j++) {
                        arr[i][j] = rslt.getString(j + 1);
                    }
                    i++;
                    if (Float.parseFloat(rslt.getString("SGSTRs")) > 0) {
                        CGST_Amount = Float.parseFloat(rslt.getString("SGSTRs"));
                    } else {
                        CGST_Amount = 0;
                    }
                    Total_CGST_Amt = Total_CGST_Amt + CGST_Amount;
                    if (Float.parseFloat(rslt.getString("CGSTRs")) > 0) {
                        SGST_Amount = Float.parseFloat(rslt.getString("CGSTRs"));
                    } else {
                        SGST_Amount = 0;
                    }
                    System.out.println("SGST_Amount=" + SGST_Amount);
                    Total_SGST_Amt = Total_SGST_Amt + SGST_Amount;
                    SGST_Amount = 0;
                    CGST_Amount = 0;
                } else {
                    break;
                }
            }
            stmt.close();

            //****************************HSN************************************

            int start2 = pageIndex == 0 ? 0 : pageIndex > pageBreaks2.length ? textLines2.length : pageBreaks2[pageIndex - 1];
            int end2 = pageIndex >= pageBreaks2.length ? textLines2.length : pageBreaks2[pageIndex];
            /*------------Start*SQL*GroupBy_HSN-------------------- */
            Statement stmt1 = con.connection.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
            ResultSet rs_HSN = stmt1.executeQuery(GroupBy_HSN);
            /*------------END*SQL*GroupBy_HSN-------------------- */

            ResultSetMetaData rsmd_HSN = rs_HSN.getMetaData();
            columnSize = rsmd_HSN.getColumnCount();
            // The array is sized by the detail-row count. The grouped query filters on the same
            // bill, form type, company and year, so it cannot return more rows than that. rowSize
            // is then reset to the grouped count, which bounds the copy loop.
            String[][] arr_HSN = new String[rowSize][columnSize];
            rs_HSN.last();
            rowSize = rs_HSN.getRow();
            rs_HSN.beforeFirst();
            int j;
            for (i = 0; rs_HSN.next() && i < rowSize; i++) {
                for (j = 0; j < columnSize; j++) {
                    arr_HSN[i][j] = rs_HSN.getString(j + 1);
                }
            }
            stmt1.close();


            // <editor-fold defaultstate="collapsed" desc=" Product Details "> 
            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 10));
            // The item table header spans y 190 to 220. Its labels' x positions match the column
            // rules drawn after the rows.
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
            g.drawLine(12, 190, 566, 190);       // for line
            g.drawLine(12, 220, 566, 220);       // 2nd line
            yAxisChar = 230;
            g.setFont(new java.awt.Font("Serif", Font.PLAIN, 8));

            // Rows are 12 units apart from baseline 230, so a full page of 17 rows ends at 230 +
            // 16 × 12 = 422, above the total-row rule at 466.
            for (int line = start; line < end; line++) {
                // <editor-fold defaultstate="collapsed" desc=" Sates Details  ">                   
                g.drawString(arr[line][0], 15, yAxisChar);
                g.setFont(new java.awt.Font("Serif", Font.PLAIN, 9));
                // The uppercased item name is drawn by InfineLib_2.drawString in the 9-point font
                // set on the line before, starting at x 28.
                String line1 = arr[line][4].toString().toUpperCase();
                InfineLib_2.drawString(g, line1, 28, yAxisChar, 278);
                g.drawString(arr[line][28], 309, yAxisChar);
                // The shown GST percent is the sum of the two rate columns: 9 and 9 are drawn as
                // "18.00". This local variable hides the GST field.
                float GST = (Float.parseFloat(arr[line][10]) + (Float.parseFloat(arr[line][11])));
                g.drawString(df.format(GST), 369, yAxisChar);
                g.setFont(new java.awt.Font("Serif", Font.PLAIN, 9));

                int intQty = fm.stringWidth(arr[line][16]);
                g.drawString(arr[line][16], 399, yAxisChar);
                // The quantity total uses the numeric sQty column, because the displayed Qty
                // column joins the quantity with a unit name, for example "5 Nos", and would not
                // parse.
                if (Float.parseFloat(arr[line][29]) > 0) {
                    qty = Float.parseFloat(arr[line][29]);
                } else {
                    qty = 0;
                }
                qty_total = qty_total + qty;
                int intSalesRate = fm.stringWidth(arr[line][15]);

                // Right-aligns the rate so it ends at x 473, in the column bounded by the rules at
                // 436 and 476.
                g.drawString(arr[line][15], 473 - intSalesRate, yAxisChar);
                if (Float.parseFloat(arr[line][15]) > 0) {
                    SaleRate = Float.parseFloat(arr[line][15]);
                } else {
                    SaleRate = 0;
                }
                SaleRate_total = SaleRate_total + SaleRate;
                g.drawString(arr[line][13], 479, yAxisChar);
                int intTotal = fm.stringWidth(arr[line][17]);

                // Right-aligns the line total so it ends at x 562. Only rows on this page are
                // added to total_total.
                g.drawString(arr[line][17], 562 - intTotal, yAxisChar);
                if (Float.parseFloat(arr[line][17]) > 0) {
                    total = Float.parseFloat(arr[line][17]);
                } else {
                    total = 0;
                }
                total_total = total_total + total;

                // Clears the per-row values so a row that fails a positive check cannot carry over
                // the previous row's number.
                qty = 0;
                MRP = 0;
                total = 0;
                SaleRate = 0;

                yAxisChar = yAxisChar + 12;

                // </editor-fold>   


            } // for loop


            System.out.println("Total_SGST_Amt=" + Total_SGST_Amt);
            System.out.println("Total_CGST_Amt=" + Total_CGST_Amt);

            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 10));
            //calculate Total CGST & Total SGST Amt
            g.drawString("CGST", 256, yAxisChar + 10);
            g.drawString("SGST", 256, yAxisChar + 24);
            int intTotal_CGST_Amt = fm.stringWidth(df.format(Total_CGST_Amt));
            g.drawString(df.format(Total_CGST_Amt), 557 - intTotal_CGST_Amt, yAxisChar + 10);
            int intTotal_SGST_Amt = fm.stringWidth(df.format(Total_SGST_Amt));
            g.drawString(df.format(Total_SGST_Amt), 557 - intTotal_SGST_Amt, yAxisChar + 24);


            // ################ Total ######################################
            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 10));
            // The figure on the total row is this page's line totals plus the whole bill's tax
            // sums. For example, 1000 + 90 + 90 is drawn as "1180.00".
            int inttotal = fm.stringWidth(df.format(total_total + Total_CGST_Amt + Total_SGST_Amt));
            g.drawString(df.format(total_total + Total_CGST_Amt + Total_SGST_Amt), 555 - inttotal, 477);
            Total_SGST_Amt = 0;
            Total_CGST_Amt = 0;
            // </editor-fold>  

            // <editor-fold defaultstate="collapsed" desc=" Total Line ">
            g.setFont(new java.awt.Font("Serif", Font.PLAIN, 9));
            g.drawLine(12, 190, 12, 480);       // for RL line
            // The serial-number rule stops at 466, so that column stays open across the total row
            // where "E&OE" is printed.
            g.drawLine(25, 190, 25, 466);       // for NR line 
            g.drawLine(306, 190, 306, 480);     // for CR line            
            g.drawLine(366, 190, 366, 480);     // for GR line 
            g.drawLine(396, 190, 396, 480);     // for QR line
            g.drawLine(436, 190, 436, 480);     // for MR line 
            g.drawLine(476, 190, 476, 480);     // for SR line  
            g.drawLine(506, 190, 506, 480);     // for TR line 
            g.drawLine(566, 190, 566, 480);     // for LR line   

            g.drawLine(12, 466, 566, 466);      // for 2nd Down line    
            g.drawLine(12, 480, 566, 480);      // for 3rd Down line
            // -------------------------  qty_total ------------------------
            fm.stringWidth(df.format(qty_total));
            // The quantity and rate sums cover only this page's rows and are cleared once drawn.
            g.drawString(df.format(qty_total), 399, 477);
            qty_total = 0;

            int intSaleRate = fm.stringWidth(df.format(SaleRate_total));
            g.drawString(df.format(SaleRate_total), 469 - intSaleRate, 477);


            SaleRate_total = 0;

            // </editor-fold>  

            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 11));
            g.drawString("E&OE", 18, 477);
            g.drawString("Amount in words  ", 18, 490);

            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 11));

            String amt = NetAmount;
            String str1 = "";
            String str2 = "";
            numberToWord w = new numberToWord();
            // The rupee part is the text before the first dot, so "1180.5" gives 1180 for
            // w.convert, followed by " Rupees ". A null NetAmount or a part too large for an int
            // throws into the catch.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            // Splitting with limit -1 keeps an empty part after a trailing dot. The part is padded
            // with "00" and cut to two digits, so ".5" gives 50, ".05" gives 5, and "1180." or
            // "1180" give 0, which adds no paise phrase.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }
            g.setFont(new java.awt.Font("Sans Serif", Font.ITALIC, 10));
            String line3 = (str1 + str2 + " Only");
            InfineLib_2.drawString(g, line3, 19, 500, 540);

            // The HSN summary box runs from y 515 to 663, with a split header row at 530 and its
            // own total row between 649 and 663.
            g.drawLine(12, 515, 566, 515);
            g.drawLine(326, 530, 506, 530);

            g.drawLine(12, 545, 566, 545);

            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 10));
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

            // ********************* Service Details ***********************************             
            yAxisChar = 555;
            // Groups are drawn 10 units apart from 555, so ten groups end at 645, just above the
            // total rule at 649.
            for (int line = start2; line < end2; line++) {
                g.setFont(new java.awt.Font("Serif", Font.PLAIN, 8));
                // Column 28 of the grouped query is the item's Com_Code, which the query also
                // groups by, so each printed row is one code.
                g.drawString(arr_HSN[line][28], 18, yAxisChar);
                int intTax = fm.stringWidth(arr_HSN[line][20]);

                g.drawString(arr_HSN[line][20], 323 - intTax, yAxisChar);
                if (Float.parseFloat(arr_HSN[line][20]) > 0) {
                    Taxable_value = Float.parseFloat(arr_HSN[line][20]);
                } else {
                    Taxable_value = 0;
                }
                Total_Taxable_value = Total_Taxable_value + Taxable_value;
                Taxable_value = 0;


                // ------------CGST--------------------------- 
                int intC_Rate = fm.stringWidth(arr_HSN[line][11]);

                // In the grouped query, columns 11 and 22 hold the central rate and amount, and
                // columns 10 and 21 hold the state rate and amount. They are right-aligned at 363,
                // 413, 453 and 503.
                g.drawString(arr_HSN[line][11], 363 - intC_Rate, yAxisChar);
                int intC_Amt = fm.stringWidth(arr_HSN[line][22]);

                g.drawString(arr_HSN[line][22], 413 - intC_Amt, yAxisChar);

                if (Float.parseFloat(arr_HSN[line][22]) > 0) {
                    C_Amount = Float.parseFloat(arr_HSN[line][22]);
                } else {
                    C_Amount = 0;
                }
                Total_C_Amount = Total_C_Amount + C_Amount;

                // -----------------SGST--------------------            
                int intS_Rate = fm.stringWidth(arr_HSN[line][10]);

                g.drawString(arr_HSN[line][10], 453 - intS_Rate, yAxisChar);
                int intS_Amt = fm.stringWidth(arr_HSN[line][21]);

                g.drawString(arr_HSN[line][21], 503 - intS_Amt, yAxisChar);

                if (Float.parseFloat(arr_HSN[line][21]) > 0) {
                    S_Amount = Float.parseFloat(arr_HSN[line][21]);
                } else {
                    S_Amount = 0;
                }
                Total_S_Amount = Total_S_Amount + S_Amount;
                // The row's total tax is its state amount plus its central amount. It is printed
                // with String.valueOf rather than df, so 90 appears as "90.0".
                Gtotal = S_Amount + C_Amount;
                S_Amount = 0;
                C_Amount = 0;

                // -------------G Total -------------------                 
                int intGTotal = fm.stringWidth(String.valueOf(Gtotal));
                g.drawString(String.valueOf(Gtotal), 563 - intGTotal, yAxisChar);

                if (Float.parseFloat(arr_HSN[line][24]) > 0) {
                }

                G_total = G_total + Gtotal;
                Gtotal = 0;
                yAxisChar = yAxisChar + 10;
            }

            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 10));
            yAxisChar = 0;

            // -----------------Total Taxable Value-------------------
            g.setFont(new java.awt.Font("Serif", Font.PLAIN, 9));
            int intTaxable_Value = fm.stringWidth(df.format(Total_Taxable_value));
            // The summary totals at y 660 cover only the groups on this page, and each one is
            // cleared after drawing.
            g.drawString(df.format(Total_Taxable_value), 323 - intTaxable_Value, 660);
            Total_Taxable_value = 0;

            // --------------Total CGST Amount--------------------
            int intTotal_C_Amount = fm.stringWidth(df.format(Total_C_Amount));
            g.drawString(df.format(Total_C_Amount), 413 - intTotal_C_Amount, 660);

            //-------------Total SGST Amount---------------------
            int intTotal_S_Amount = fm.stringWidth(df.format(Total_S_Amount));
            g.drawString(df.format(Total_S_Amount), 503 - intTotal_S_Amount, 660);

            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 10));
            Total_C_Amount = 0;
            Total_S_Amount = 0;
            total_total = 0;

            // ---------------Total Total Amount --------------------
            int intG_total = fm.stringWidth(df.format(G_total));
            g.drawString(df.format(G_total), 557 - intG_total, 660);
            G_total = 0;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void footer(Graphics g, PageFormat pf) {
        try {


            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // Shifts the origin by the imageable offset again on the Graphics that header already
            // moved. Nothing is drawn afterwards in this method.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void Autoprint() {
        // All values are joined into the SQL text. The column order must stay the same as the
        // positions Navigation reads from arr.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  s.SIGST  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty,cast(s.SSGST  as float)+cast(s.SCGST as float)as GSTper from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";
        // The tax sums are grouped by item Com_Code and rounded to two decimals. Since AND binds
        // tighter than OR, each branch of the WHERE repeats the bill filters and keeps rows with
        // central plus state tax above 0 or with IGST above 0.
        GroupBy_HSN = "SELECT max(s.slno) as slno ,max(s.Type) as Type,max(s.SalesCode) as SalesCode,max(s.ItemId) as ItemId,max(item.ItemName) as ItemName,max(s.DUnit) as DUnit,max(s.DQty) as DQty,max(s.DUnit1) as DUnit1,max(s.DQty1) as DQty1,max(s.BatchNo) as BatchNo,max(s.SSGST) as SGST, max(s.SCGST )as CGST, max(s.SIGST) as IGST,max(s.SalesUnit) as SalesUnit,max(s.MRPRate) as MRPRate,max(s.SalesRate) as SalesRate,\n" +
                "max(s.Qty+' '+ u.UnitName)as Qty,sum(cast(s.Total as float)) as Total,sum(cast(s.Disc as float)) as Disc,sum(cast(s.DiscPer as float)) as DiscPer,sum(cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))) as TaxableValue,round(sum(cast(s.SSGSTRs as float)),2) as SGSTRs,round(sum(cast(s.SCGSTRs as float)),2)as CGSTRs,round(sum(cast(s.SIGSTRs as float)),2) as IGSTRs,CASE  max(s.SIGST)  WHEN 0 THEN sum(cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)))ELSE sum(cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))) END as GrandTotal,\n" +
                "max(s.MFGCode) as MFGCode,max(ISNULL(B.B_Name,'')) AS BrandName,max(ISNULL(C.C_Name,'')) AS Category ,max(Item.Com_Code)as Com_Code ,sum(cast(s.Qty as float))as sQty,\n" +
                "sum(cast(s.SSGST  as float)+cast(s.SCGST as float))as GSTper from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "' and cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float) > 0 and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' or s.Billno='" + Global_2.BILL_NO + "'  and s.FormType='" + Global_2.Prn_FormTypeId + "' and  cast(s.SIGSTRs as float) >0 and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' group by Item.Com_Code  order by max(s.slno)";
        // GrandValue is GrandTotal plus TotalTax, both cast to float. print reads only some of
        // these columns.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        // Global_2.print_Bank is not assigned here, so print runs whatever bank query Global_2
        // already holds.
        PrinterJob pj = PrinterJob.getPrinterJob();
        pj.setPrintable(this);
        // When the dialog is cancelled, printDialog returns false and nothing is printed.
        // Otherwise pj.print calls this object's print for each page index.
        boolean ok = pj.printDialog();
        if (ok) {
            try {
                pj.print();
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    public static void main(String args[]) {
        // Turns off bold fonts in the Metal look and feel for Swing dialogs.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        // Assigns a sample bill number and form type and builds the same queries. It creates no
        // instance and starts no print job.
        Global_2.BILL_NO = "123";
        Global_2.Prn_FormTypeId = "2";
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  s.SIGST  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty,cast(s.SSGST  as float)+cast(s.SCGST as float)as GSTper from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";
        // This version does not round the tax sums to two decimals, unlike the one built in
        // Autoprint.
        GroupBy_HSN = "SELECT max(s.slno) as slno ,max(s.Type) as Type,max(s.SalesCode) as SalesCode,max(s.ItemId) as ItemId,max(item.ItemName) as ItemName,max(s.DUnit) as DUnit,max(s.DQty) as DQty,max(s.DUnit1) as DUnit1,max(s.DQty1) as DQty1,max(s.BatchNo) as BatchNo,max(s.SSGST) as SGST, max(s.SCGST )as CGST, max(s.SIGST) as IGST,max(s.SalesUnit) as SalesUnit,max(s.MRPRate) as MRPRate,max(s.SalesRate) as SalesRate,\n" +
                "max(s.Qty+' '+ u.UnitName)as Qty,sum(cast(s.Total as float)) as Total,sum(cast(s.Disc as float)) as Disc,sum(cast(s.DiscPer as float)) as DiscPer,sum(cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))) as TaxableValue,sum(cast(s.SSGSTRs as float)) as SGSTRs,sum(cast(s.SCGSTRs as float))as CGSTRs,sum(cast(s.SIGSTRs as float)) as IGSTRs,CASE  max(s.SIGST)  WHEN 0 THEN sum(cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)))ELSE sum(cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))) END as GrandTotal,\n" +
                "max(s.MFGCode) as MFGCode,max(ISNULL(B.B_Name,'')) AS BrandName,max(ISNULL(C.C_Name,'')) AS Category ,max(Item.Com_Code)as Com_Code ,sum(cast(s.Qty as float))as sQty,\n" +
                "sum(cast(s.SSGST  as float)+cast(s.SCGST as float))as GSTper from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "' and cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float) > 0 and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' or s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "' and cast(s.SIGSTRs as float) >0 and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' group by Item.Com_Code  order by max(s.slno)";
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        // Picks the company's bank row whose DefaultBnk is '1'. If several match, print reads only
        // the first row.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
    }
}
