/*
 * Prints an A4 "acknowledgment for LUT" sales document for one bill through the Java printing API.
 * Autoprint hands this Printable to a PrinterJob, which calls print once or more for each page
 * index. Each call reloads the sale, company, default bank and customer rows from queries held in
 * Global_2 into instance fields; header then draws the fixed layout and Navigation draws the item
 * rows for that page. The detail row count is read once to fix page breaks of 13 rows, kept in
 * pageBreaks and textLines across calls. Running totals live in shared float fields that header
 * and Navigation reset, so header must run before Navigation on each page.
 */
package MelriNix;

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
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * pageBreaks and textLines are computed once and never cleared, so an instance paginates only by
 * the row count of the first bill it prints.
 */
public class Acknowledgment_LUT_A4 implements Printable {
    /**
     * Parses the SalesDate column as year-month-day text; sdf2 reformats it as day-month-year for
     * the Date field in the header.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Formats page totals with two decimals and no grouping, e.g. 12.5 becomes 12.50.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    DbConn con;

    private PrintService[] printService;

    private String text;
    /**
     * Index of the page being drawn, stored by print so Navigation can pick its row range.
     */
    int pageIndex;
    /**
     * Row indexes where each later page starts; null until the first print call, and its length
     * equals the page count minus one.
     */
    int[] pageBreaks;
    /**
     * Only its length is used, as the number of detail rows; its entries stay null.
     */
    String[] textLines;
    int rowCount = 0;

    String Sdate,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalTax,FormPartyID,VehicleNo,DriverID,DriverName,DriverDLNo;
    String ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,Website,GSTIN,FSSAINo,DLNo,CSTNo,State,StateCode;
    /**
     * Customer fields start as empty strings, so the receiver block prints blanks when no customer
     * row is found.
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "";
    String custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";
    String BankName = "",Branch = "",AcNo="",IFSC = "";
    
    /**
     * Running sums shared by header and Navigation; header zeroes total_total and several others
     * before each page's rows are added, so the printed totals cover one page only.
     */
    float disc_total = 0, disc = 0, qty_total = 0, qty = 0, total_total = 0, total = 0, sgst_total = 0, sgst = 0, cgst_total = 0,
            cgst = 0, gross_total = 0, gross = 0, MRP_total = 0, MRP = 0, MRP_GTotal = 0,SaleRate_total = 0,SaleRate = 0,
            TaxableValue_total = 0,TaxableValue = 0;

    /**
     * Copies the connection settings from Global_2 into InfineLib_2 before constructing DbConn,
     * then loads the thank-you text, which needs con to exist.
     */
    public Acknowledgment_LUT_A4() {
        InfineLib_2.DatabaseName =Global_2.DatabaseName;
        InfineLib_2.localhost =Global_2.localhost;
        InfineLib_2.DUName =Global_2.UName;
        InfineLib_2.DPwd =Global_2.UPwd;
        con = new DbConn();
        privilege();

        printService = PrinterJob.lookupPrintServices();

    }

    /**
     * Called by the PrinterJob for each page index, possibly more than once for the same index;
     * every call re-runs the header queries, so the fields always reflect the database. Returns
     * NO_SUCH_PAGE past the last page, or after showing a dialog when a query or the pagination
     * step throws.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        metrics.getHeight();
        try {
            
           /// Sales
            System.out.println("print_Sales "+Global_2.print_Sales);
            // Only the first row of the sales query is used; if there is none, Sdate and the
            // totals keep their earlier values, which are null on the first call.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                // SalesDate must be year-month-day text; a parse failure jumps to the catch and
                // ends the job with NO_SUCH_PAGE.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate = ds2;
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                NetAmount = rs_sales.getString("NetAmount");
                // PartyName is a fallback; the customer lookup below replaces it when PartyID
                // names a customer row.
                FormPartyID = rs_sales.getString("PartyID");
                CustomerName = rs_sales.getString("PartyName");
                VehicleNo = rs_sales.getString("VehicleNo");
                DriverID = rs_sales.getString("DriverID");
                DriverName = rs_sales.getString("DriverName");
                DriverDLNo = rs_sales.getString("DriverDLNo");
            }
            
            /// Header  
            System.out.println("print_head "+Global_2.print_head);
            ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
            if(rs_Header.next()){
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
                // StateCode already carries its label, so header prints it without one.
                StateCode = "Code : " + rs_Header.getString("SCode");
            }
            
            /// Bank 
           System.out.println("print_Bank "+Global_2.print_Bank); 
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            // Only the first default bank row is kept; with none, the bank fields stay empty
            // strings.
            if(rs_Bank.next()){
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            } 
            
            /// Customer 
            if (FormPartyID != null && !FormPartyID.equals("0")) {
                // ISNULL turns a missing state join into a single space, so custState and
                // custStateCode are never null when a customer row is found.
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                System.out.println(CustomerSql);
                PreparedStatement pst = con.connection.prepareStatement(CustomerSql);
                pst.setString(1, FormPartyID);
                ResultSet rs_Customer = pst.executeQuery();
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
            
            // Pagination is worked out on the first call only and reused for every later page.
            if (pageBreaks == null) {
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);

                int linesPerPage = 13;
                // For 13 rows per page, 30 rows give (30-1)/13 = 2 breaks, at 13 and 26, so three
                // pages. 13 rows give 0 breaks and one page. With 0 rows, Java's truncating
                // division also gives 0, so one page with no item rows.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }
            // Page indexes run from 0 to pageBreaks.length inclusive; with breaks [13, 26], index
            // 3 ends the job.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }
            // header translates the origin to the imageable area before Navigation draws, so
            // Navigation's coordinates are measured from that origin.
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
     * Reads the thank-you line into Global_2.ThankYou. With several rows the last one wins, and
     * with none the global keeps its value. Errors show in a dialog and construction continues.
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

    private void drawString(Graphics g, String text, int x, int y) {
        y = y - 10;
        for (String line : text.split("(?<=\\G.{28})")) {
            y = y + 7;
            g.drawString(line, x, y);
        }
    }
    

    /**
     * Draws everything except the item rows and their totals: company block, title, invoice number
     * and date, receiver, bank box, table grid, amount in words, grand total, signature, terms,
     * declaration and the LUT note. An exception, such as a null GrandTotal, shows a dialog and
     * stops the rest of the header, but print still goes on to Navigation.
     */
    public void header(Graphics g, PageFormat pf) {
        
         try {
               
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics fm = g.getFontMetrics(font);
        Graphics2D g2d = (Graphics2D) g;
        // Shifts the origin to the printable area's corner; every coordinate below and in
        // Navigation is relative to it.
        g2d.translate(pf.getImageableX(), pf.getImageableY());
        // GST is set to 1 right before the test, so the GSTIN and FSSAI lines are always checked.
        Global_2.GST = 1;
                if (Global_2.GST == 1) {
                    g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

                    // A null, empty or 0 GSTIN counts as absent and is not printed.
                    if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) {
                        g.drawString("GSTIN  :" + GSTIN, 15, 30);
                    }
                    if (FSSAINo != null && !FSSAINo.isEmpty() && !FSSAINo.equalsIgnoreCase("0")) {
                        g.drawString("FSSAI No:" + FSSAINo, 15, 45);
                    }
                    g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
                }

                g.setFont(new Font("Sans Serif", Font.BOLD, 20));
                g.setFont(new Font("Sans Serif", Font.BOLD, 30));
                InfineLib_2.drawCenteredString(ComName, 590, 100, g);
               
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                InfineLib_2.drawCenteredString(Add1 + ", " + Add2+ ", " + Pincode, 590, 164, g);
                InfineLib_2.drawCenteredString(State + " - " + StateCode + " " + Email, 590, 185, g);
                InfineLib_2.drawCenteredString(PhOff + ", " + Mobile, 590, 210, g);


                g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            
                    g.setFont(new Font("Sans Serif", Font.BOLD, 13));
                    // Writes the title into the shared static field, so later readers of
                    // Global_2.FormName see this value.
                    Global_2.FormName = "ACKNOWLEDGMENT FOR LUT";
                   InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 590, 240, g);
                   
                   g.setFont(new Font("Sans Serif", Font.BOLD, 11));
                   InfineLib_2.drawCenteredString("ARN : AD320322001200C".toUpperCase(),590, 265,g);
               
               
               //Invoice no,Date
                    g.setFont(new Font("Sans Serif", Font.BOLD, 13));
                    // Only an FSSAI number longer than 5 characters is repeated here, centered in
                    // bold.
                    if (FSSAINo != null && !FSSAINo.isEmpty() && FSSAINo.length() > 5) {
                        InfineLib_2.drawCenteredString(FSSAINo.toUpperCase(), 590, 250, g);
                    }
                    // The bill number comes from Global_2, not from the sales row.
                    g.drawString("Invoice No : " + Global_2.BILL_NO, 20, 156);
                    g.drawString("Date :" + Sdate, 445, 156);

                    //Party details
                    g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                    g.drawString("Details of Receiver(Billed to)", 18, 193);
                    g.drawLine(18, 195, 144, 195);
                    g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                    g.drawString(CustomerName, 18, 209);
                    g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                    g.drawString(custAddress1, 18, 220);
                    g.drawString(custAddress2 + " - " + custPinCode, 18, 230);
                    g.drawString("Ph: " + custMobile + " - " + custtelOffice, 18, 240);
                    g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                    // Without a usable GSTIN, only the state name and code are printed on this
                    // line.
                    if (custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")) {
                        g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 18, 250);
                    } else {
                        g.drawString(custState + "  " + custStateCode, 18, 250);

                    }

                    g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                    // Vehicle is set to 2 right before the test, so when S_Bank is 1 the first
                    // branch draws a wide receiver box beside a bank box.
                    Global_2.Vehicle = 2;// 2 is Bank, 1 is Vehicle
                    if (Global_2.Vehicle == 2 && Global_2.S_Bank == 1) {
                        g.drawRoundRect(17, 183, 353, 70, 10, 10);
                        g.drawRoundRect(373, 183, 175, 70, 10, 10);
                        g.drawString("Bank ", 374, 209);
                        g.drawString(": " + BankName, 435, 209);
                        g.drawString("A/c No", 374, 224);
                        g.drawString(": " + AcNo, 435, 224);
                        g.drawString("IFS Code", 374, 240);
                        g.drawString(": " + IFSC, 435, 240);
                
                    } 
                    else if (Global_2.Vehicle == 1 && Global_2.S_Bank == 1) {//Vehicle

                        g.drawRoundRect(17, 183, 175, 70, 10, 10);
                        g.drawRoundRect(195, 183, 175, 70, 10, 10);
                        g.drawRoundRect(373, 183, 175, 70, 10, 10);
                        g.drawString("VehicleNo", 374, 209);
                        g.drawString(": " + VehicleNo, 435, 209);
                        g.drawString("Driver", 374, 224);
                        g.drawString(": " + DriverName, 435, 224);
                        g.drawString("DL. No", 374, 240);
                        g.drawString(": " + DriverDLNo, 435, 240);

                        //Bank
                        g.drawString("Bank ", 196, 209);
                        g.drawString(": " + BankName, 238, 209);
                        g.drawString("A/c No", 196, 224);
                        g.drawString(": " + AcNo, 238, 224);
                        g.drawString("IFS Code", 196, 240);
                        g.drawString(": " + IFSC, 238, 240);

                    } 
                    else if (Global_2.Vehicle == 1 && Global_2.S_Bank == 2) {
                        g.drawRoundRect(17, 183, 353, 70, 10, 10);
                        g.drawRoundRect(373, 183, 175, 70, 10, 10);
                        g.drawString("Veh.No", 374, 209);
                        g.drawString(": " + VehicleNo, 435, 209);
                        g.drawString("Driver", 374, 224);
                        g.drawString(": " + DriverName, 435, 224);
                        g.drawString("DL. No", 374, 240);
                        g.drawString(": " + DriverDLNo, 435, 240);

                    } 


                    // Column headings; the vertical rules below split the table at x = 50, 310,
                    // 370, 430 and 490, matching where Navigation draws serial number, item, HSN,
                    // quantity, price and total.
                    g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
                    g.drawString("S.N", 18, 270);
                    g.drawString("Commodity", 60, 277);
                    g.drawString("HSN", 330, 277);
                    g.drawString("QTY", 390, 277);
                    g.drawString("Price", 450, 277);
                    g.drawString("Total", 510, 277);
                    
                    g.drawLine(17, 287, 550, 287);

                    //straight line
                    g.drawRoundRect(17, 257, 534, 295, 10, 10);
                    // The serial-number rule stops at the totals rule at 538, leaving the Total
                    // label area open; the other rules run to the box bottom at 552 (257 + 295).
                    g.drawLine(50, 257, 50, 538);
                    g.drawLine(310, 257, 310,552);
                    g.drawLine(370, 257, 370,552);
                    g.drawLine(430, 257, 430,552);
                    g.drawLine(490, 257, 490,552);

                    g.drawLine(17, 538, 550,538);

                    //Total
                    g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                    g.drawString("Total", 160, 550);


                    //Amount in words
                    g.drawString("Amount in words  ", 19, 575);
                    g.drawString(":", 110, 575);
                    String amt = GrandTotal;
                    String str2="";
                    numberToWord w = new numberToWord();
                   
                    
                   
                    g.drawRoundRect(17, 556, 373, 45, 10, 10);
                    
                    // Splits GrandTotal at the decimal point. The whole part becomes rupees, and
                    // the fraction, padded with 00 and cut to two digits, becomes paise. For
                    // 1234.5 this gives 1234 rupees and 50 paise; for 1234 or 1234. paise is 0. A
                    // non-numeric value, or one too large for int, throws and ends the header.
                    int rupees = Integer.parseInt(amt.split("\\.")[0]);
                    String str1 = w.convert(rupees);
                    str1 = str1 + " Rupees ";
                    int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
                    // With zero paise the paise phrase is left out, so the text reads the rupee
                    // words followed by Rupees and then Only.
                    if (paise != 00) {
                        str2 = str2+" and";
                        str2 = str2 + w.convert(paise);
                        str2 = str2+" Paise";;
                    }
                 
                    g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
                    String line3 = str1+str2+" Only";
                    InfineLib_2.drawString(g, line3, 120, 575, 270);
                    
                    
                    
                    g.drawRoundRect(393, 556, 160, 45, 10, 10);
                    // Right-aligns the grand total so that it ends at x 545; its width is measured
                    // with the Serif 10 metrics taken at the top.
                    int intnetamount = fm.stringWidth(GrandTotal);
                    g.drawString(GrandTotal, 545 - intnetamount, 575);
                    g.drawString("Grand Total", 396, 575);
                    
                    
                    g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
                    g.drawRoundRect(393, 607, 160, 75, 10, 10);
                     //Sign
                     g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                    fm.stringWidth("For " + ComName);
                    g.drawString("For " + ComName, 396,620);
                    g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                   
                    g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                    fm.stringWidth("For " + ComName);
                    g.drawString("Authorised Signatory", 430,662);
                    g.drawString("(with Status & Seal)", 430,674);
                 
                    
                    
                   
                    
                     
                    // Terms 1 with Declaration 1 draws both boxes, and Terms 2 with Declaration 1
                    // draws only the declaration; any other combination leaves this area empty.
                    if (Global_2.Terms == 1 && Global_2.Declaration == 1) {
                        g.drawRoundRect(17, 607, 200, 75, 10, 10);
                        g.drawRoundRect(220, 607, 170, 75, 10, 10);
                        //TERMS AND CONDITION
                        g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                        g.drawString("TERMS & CONDITIONS ",19,618);
                        
                        g.setFont(new Font("Sans Serif", Font.BOLD, 7));
                        String line1 = "1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. 2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. 3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser. 4. Any disputes against this subject to Ernakulum Jurisdiction only.";
                        // The printed terms come from Global_2.S_TermsAndCondition.
                        InfineLib_2.drawString(g,Global_2.S_TermsAndCondition , 19, 631, 200);
                        
                        //Declaration
                        g.drawString("DECLARATION : ",227 ,618);
                        g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
                        String line2 = "(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                        InfineLib_2.drawString(g, line2, 229, 631, 150);
                        
                    } else if (Global_2.Terms == 2 && Global_2.Declaration == 1) {
                        g.drawRoundRect(18, 607, 200, 75, 10, 10);
                        
                        //Declaration
                        g.drawString("DECLARATION : ",19 ,618);
                        g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
                        String line2 = "(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                        InfineLib_2.drawString(g, line2, 19, 631, 200);
                        
                    }

                    g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                    InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1500, g);
                    InfineLib_2.drawCenteredString(Website, 590, 1520, g);
                    // Zeroes the page sums before Navigation adds this page's rows, so each page
                    // shows only its own amount total.
                    cgst_total = 0;
                    gross_total = 0;
                    sgst_total = 0;
                    total_total = 0;
                    disc_total = 0;
                    
                    //ACKNOWLEDGMENT FOR LUT
                    g.drawRoundRect(17, 688, 533, 45, 10, 10);
                    g.setFont(new Font("Sans Serif", Font.PLAIN, 7));
                    g.drawString("ACKNOWLEDGMENT FOR LUT NOT ELIGIBLE TO COLLECT TAX",335,710);
                    g.drawString("Acknowledgement for fling of LUT will be transmitted to the concerned Tax authority online.", 19,710);
                    g.drawString("It is a system generated acknowledgement and does not require any signature.", 19, 725);
                    
                    
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Sizes textLines to the number of detail rows once, using a scrollable result set: last()
     * followed by getRow() gives the count, e.g. a 30-slot array for 30 rows. On failure a dialog
     * is shown and textLines stays null, which then makes print fail with NO_SUCH_PAGE.
     */
    private void initTextLines(Graphics g) {
        try {

            if (textLines == null) {
                System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);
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
     * Draws this page's item rows and their quantity and amount totals. It re-runs the detail
     * query on every call, copies all rows into a string table, then draws rows start to end-1 at
     * 20-point steps from y 297; the thirteenth row lands at 537, just above the totals rule at
     * 538.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {
                Font font = new Font("Serif", Font.PLAIN, 9);
                FontMetrics fm = g.getFontMetrics(font);
                Font font1 = new Font("Serif", Font.BOLD, 10);
                FontMetrics fm1 = g.getFontMetrics(font1);
                fm.getHeight();
                 System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);
                // Row range for the page: with breaks [13, 26], page 0 covers rows 0 to 12, page 1
                // covers 13 to 25, and page 2 covers 26 to the last row.
                int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
                int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];
                Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
                int rowSize = 0;
                rslt.last();
                rowSize = rslt.getRow();
                rslt.beforeFirst();
                ResultSetMetaData rsmd = rslt.getMetaData();
                int columnSize = rsmd.getColumnCount();
                String arr[][] = new String[rowSize][columnSize];
                // Copies each column by its 1-based JDBC index into a 0-based array. With the
                // query built in main, index 4 is ItemName, 15 SalesRate, 16 the quantity with its
                // unit, 17 Total, 28 Com_Code and 29 the bare quantity.
                for (int i = 0; rslt.next() && i < rowSize; i++) {
                    for (int j = 0; j < columnSize; j++) {
                        arr[i][j] = rslt.getString(j + 1);

                    }

                }
                // The statement is closed once the array holds every value the drawing needs.
                stmt.close();

                int yAxisChar = 297;
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                for (int line = start; line < end; line++) {
                   
                    // A null cell here, or in any column read below, throws and skips the
                    // remaining rows and both totals through the catch.
                    g.drawString((arr[line][0]), 22, yAxisChar);
                    g.drawString(" ", 50, yAxisChar);
                    String line1 = arr[line][4].toString().toUpperCase();
                    InfineLib_2.drawString(g, line1, 52, yAxisChar, 200);

                    String DQty= arr[line][6].toString();
                    String DQty1 =  arr[line][8].toString();
                    String DUnit= arr[line][5].toString();
                    String DUnit1 = arr[line][7].toString();
                    // Builds the delivery line, blanking any part equal to 0. DQty 2, DUnit kg,
                    // DQty1 3 and DUnit1 bag give ( 2 kg * 3 bag ), drawn 10 points below the row.
                    if (DQty.equals("0")) {DQty ="";}else{DQty = "( "+DQty;}
                    if (DQty1.equals("0")) {DQty1 ="";}else{DQty1 = "* "+DQty1;}
                    if (DUnit.equals("0")) {DUnit ="";}
                    if (DUnit1.equals("0")) {DUnit1 ="";}else{DUnit1 = DUnit1+" )";}

                    g.drawString(DQty+" "+DUnit+" "+DQty1+" "+DUnit1, 32, yAxisChar + 10);

                    g.setFont(new Font("Serif", Font.PLAIN, 9));
                    g.drawString(arr[line][28], 313, yAxisChar);//HSN 

                    //qty 
                    g.setFont(new Font("Serif", Font.PLAIN, 9));

                    int intQty = fm.stringWidth(arr[line][16]);
                    System.out.println("intQty" + intQty);
                    g.drawString(arr[line][16], 373, yAxisChar);
                  // Only a positive bare quantity adds to the page quantity; zero or negative
                  // counts as 0, and a non-numeric value throws.
                  if (Float.parseFloat(arr[line][29]) > 0) {qty = Float.parseFloat(arr[line][29]);} else {qty= 0;}
                    qty_total += qty;
                    
                    
                    
                   int intSalesRate = fm.stringWidth(arr[line][15]);
                    // Price is right-aligned to end at x 487, just left of the rule at 490.
                    g.drawString(arr[line][15],487-intSalesRate, yAxisChar);
                    if (Float.parseFloat(arr[line][15]) > 0) {SaleRate = Float.parseFloat(arr[line][15]);} else {SaleRate=0;}
                    SaleRate_total += SaleRate;
                    SaleRate = 0;


                    int intTotal = fm.stringWidth(arr[line][17]);
                    // Amount is right-aligned to end at x 547, inside the table's right edge; only
                    // positive amounts add to the page sum.
                    g.drawString(arr[line][17],547-intTotal, yAxisChar);
                    if (Float.parseFloat(arr[line][17]) > 0) {total = Float.parseFloat(arr[line][17]);} else {total=0;}
                    total_total += total;
                    
                    qty=0;MRP=0;total=0;
                    yAxisChar += 20;
                                 

                }
                g.setFont(new Font("Serif", Font.BOLD, 9));
                int intqty = fm1.stringWidth(df.format(qty_total));
                // Page totals are right-aligned on the Total line at y 550 with two decimals,
                // quantity ending at 427 and amount at 547.
                g.drawString(df.format(qty_total), 427 - intqty, 550);
                // The quantity sum is cleared here; the amount sum is cleared by header at the
                // start of the next page.
                qty_total = 0;

                int inttotal = fm1.stringWidth(df.format(total_total));
                g.drawString(df.format(total_total), 547 - inttotal, 550);
                
                   
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Takes font metrics and shifts the origin once more by the imageable offset; it draws
     * nothing.
     */
    public void footer(Graphics g, PageFormat pf) {
         try{
        Font font = new Font("Serif", Font.PLAIN, 10);
        g.getFontMetrics(font);
        Graphics2D g2d = (Graphics2D) g;
        g2d.translate(pf.getImageableX(), pf.getImageableY());
  
    } 
      catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    
    

    /**
     * Shows the print dialog and prints only if the user confirms. The job then calls print for
     * each page index until it returns NO_SUCH_PAGE, and printer errors appear in a dialog.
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
                   /* The job did not successfully complete */
              }
          }
      }

    /////////////////////////////////MAIN //////////////////////////////////////
    public static void main(String args[]) {

        // Standalone run for bill 1 of form type 2. The queries embed BILL_NO, the form type,
        // COM_ID and FIN_ID from Global_2, so those must be set before the strings are built, and
        // all four queries must exist before print runs.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.BILL_NO = "1";
        Global_2.Prn_FormTypeId = "2";
        // The select-list order here fixes the column indexes Navigation reads, so reordering or
        // inserting columns shifts them.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  cast(s.SIGST as float)  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";
        
       //Sales
         Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='"  + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
          
    
         //Company
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='"+Global_2.COM_ID+"'";
        
        //Bank
        Global_2.print_Bank  = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID+"'";
        
        // Constructing the instance opens the connection and reads the thank-you text; Autoprint
        // then runs the queries above through print.
        Acknowledgment_LUT_A4 Frm8 = new Acknowledgment_LUT_A4();
        Frm8.Autoprint();
        
    }
}
