/*
 * Prints a purchase return as an A4 GST invoice through java.awt.print. The printer job calls
 * print() for each page index it asks for. Each call reloads the bill, company, bank and party
 * rows from SQL held in Global_2, and the first call counts the item rows to set page breaks of 12
 * rows. For each page, Navigation draws the item rows and their column totals on a translated copy
 * of the Graphics, then header draws the frame, party details, amount in words and summary box on
 * the original. The two share the running float totals: Navigation adds to them row by row, and
 * header prints and then clears the tax, total and discount totals, so Navigation must run first
 * on every page. main fills Global_2 with a sample bill number and query strings and opens the
 * print dialog through Autoprint.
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
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class GST_A4_C_S_GST_PurchaseReturn implements Printable {

    /**
     * sdf1 reads the database date form and sdf2 writes the printed form; print uses them together
     * to turn yyyy-MM-dd into dd-MM-yyyy.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Formats totals with exactly two decimals and no grouping, so 1234.5f prints as 1234.50.
     */
    DecimalFormat df = new DecimalFormat("########0.00");

    // Global
    DbConn con;
    private PrintService[] printService;
    private String text;
    /**
     * Page being printed, copied from print's argument so Navigation can pick its row range from
     * it.
     */
    int pageIndex;
    /**
     * Row indexes at which pages 1, 2, and so on begin. It is null until the first print call
     * builds it, and is then kept, so the row count is fixed at that moment for the rest of the
     * job.
     */
    int[] pageBreaks;
    /**
     * Only its length is used, as the number of item rows; its entries stay null.
     */
    String[] textLines;    
    int rowCount = 0;
    // Bill details
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID,DeliveryId,
            VehicleNo, DriverID,DriverName, DriverDLNo;
    //company Deatils
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo,
            DLNo, CSTNo, State, StateCode;
    // Customer
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "",
            custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";
    // Del Customer
    String DelCustomerName = "", DelcustAddress1 = "", DelcustAddress2 = "", DelcustPinCode = "", DelcustMobile = "",
            DelcusttelOffice = "", DelcustGSTIN = "", DelcustDLNo = "", DelcustCSTNo = "", DelcustState = "", DelcustStateCode = "";
    // Bank
    String BankName = "", Branch = "", AcNo = "", IFSC = "";   
    // Body Totals
    float disc_total = 0,disc= 0,qty_total = 0,qty= 0, total_total = 0,total= 0,sgst_total= 0,sgst= 0,Igst= 0,Igst_total= 0,
            cgst_total= 0,cgst= 0, gross_total= 0, gross= 0,MRP_total= 0,MRP= 0,MRP_GTotal= 0,
            SaleRate_total = 0,SaleRate = 0,TaxableValue_total = 0,TaxableValue = 0;
    // constructor 
    public GST_A4_C_S_GST_PurchaseReturn() {
        // Copies the database name, host and login from Global_2 into InfineLib_2 before the
        // DbConn is created.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // privilege queries through con, so it has to follow the DbConn creation.
        privilege();
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Returns PAGE_EXISTS after drawing the page, or NO_SUCH_PAGE past the last page or after any
     * error; either NO_SUCH_PAGE case ends the job.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        pageIndex = pIndex;    
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();        
        try {
            System.out.println("print_Sales " + Global_2.print_Sales);
            // Every header query reuses con.stmt, and under JDBC a new query on a Statement closes
            // its previous ResultSet, so each result is read before the next query runs. Only the
            // first row of each result is used.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                // PurchaseDate is parsed as yyyy-MM-dd and rewritten as dd-MM-yyyy; parse reads
                // from the start of the text, so a trailing time part is ignored.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("PurchaseDate")));
                System.out.println(ds2);
                Sdate = ds2;
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                NetAmount = rs_sales.getString("NetAmount");               
                // PartyID decides below whether a customer row is looked up, and PartyName is the
                // printed name when no customer row replaces it.
                FormPartyID = rs_sales.getString("PartyID");
                CustomerName = rs_sales.getString("PartyName");
            }
            // Header Details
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
                // The label is added here, so header prints the state code with its "Code : "
                // prefix.
                StateCode = "Code : " + rs_Header.getString("SCode");
            }
            // Bank Details 
            System.out.println("print_Bank " + Global_2.print_Bank);
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
            // Sold Party Details Customer
            if (FormPartyID != null && !"0".equals(FormPartyID)) {
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                System.out.println(CustomerSql);
                // The party id is bound as a parameter on the connection; the other queries are
                // strings already built in Global_2.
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
            // The page layout is worked out once per instance, on the first call, from the row
            // count initTextLines reads.
            if (pageBreaks == null) {
                initTextLines(g);              
                System.out.println("rowCount1-" + textLines.length);
                int linesPerPage =12;               
                // With 12 rows per page, 13 rows give (13-1)/12 = 1 break at row 12, so pages 0
                // and 1; 12 rows give 0 breaks and one page. Zero rows give (0-1)/12 = 0 in
                // integer division, so one page is still printed.
                int numBreaks = (textLines.length-1)/linesPerPage;                
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1)*linesPerPage;                    
                }
            }

            // Pages run from 0 to pageBreaks.length, so with 2 breaks index 3 is the first page
            // that doesn't exist.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }
            //Draw the current Page
            Graphics2D gNav = (Graphics2D) g.create();
            gNav.translate(pf.getImageableX(), pf.getImageableY());
            // Navigation must run before header, since header prints the tax, total and discount
            // totals Navigation has just summed for this page.
            Navigation(gNav, pf);
            gNav.dispose();
            // Draw the page header
            header(g, pf);
            //Draw the page footer
            footer(g, pf);

        } catch (Exception ex) {
            // Any error while building the page is shown in a dialog and NO_SUCH_PAGE is
            // returned, so the job ends.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        return PAGE_EXISTS;
    }

    /**
     * Reads Thankyou from every privilege row, so the last row's value ends up in
     * Global_2.ThankYou; with no rows it stays as it was. An error is shown in a dialog and the
     * constructor carries on.
     */
    private void privilege() {
        try {
            InfineLib_2.sql = "select Thankyou from privilege";
            ResultSet rs = con.stmt.executeQuery(InfineLib_2.sql);
            System.out.println("privilege " + InfineLib_2.sql);
            while (rs.next()) {
                Global_2.ThankYou = rs.getString("Thankyou");
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }    

    /**
     * Splits text into pieces of 28 characters with a \G lookbehind and draws each piece 7 units
     * below the last, the first 3 units above y. A 60-character text gives pieces of 28, 28 and 4
     * at y-3, y+4 and y+11.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y = y - 10;
        for (String line : text.split("(?<=\\G.{28})")) {
            y = y + 7;
            g.drawString(line, x, y);
        }
    }
    
    /**
     * Draws the fixed parts of the page on g after translating it to the imageable origin, reading
     * the fields print filled and the totals Navigation summed. Any exception stops the rest of
     * the drawing and shows its message in a dialog.
     */
    public void header(Graphics g, PageFormat pf) {
        try {            
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            int lineHeight = fm.getHeight();
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            // <editor-fold defaultstate="collapsed" desc=" GST">
            Global_2.GST = 1;
            if (Global_2.GST == 1) {
                
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                // A null GSTIN or FSSAINo (no company row, or a NULL column) skips its line.
                if (GSTIN != null && GSTIN.isEmpty() == false && GSTIN.equalsIgnoreCase("0") == false) {
                    g.drawString("GSTIN  :" + GSTIN, 15, 30);
                }
                if (FSSAINo != null && FSSAINo.isEmpty() == false && FSSAINo.equalsIgnoreCase("0") == false) {
                    g.drawString("FSSAI No:" + FSSAINo, 15, 45);
                }
                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            }
            // </editor-fold>
            // <editor-fold defaultstate="collapsed" desc=" Company Deatils">
            // ComName    
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            // This 30-point bold font replaces the 20-point one set just before, so the company
            // name prints at 30.
            g.setFont(new Font("Sans Serif", Font.BOLD, 30));
            InfineLib_2.drawCenteredString(ComName, 590, 100, g);
            // Address
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 590, 164, g);
            InfineLib_2.drawCenteredString(State + " - " + StateCode + " " + Email, 590, 185, g);
            // Ph.No            
            InfineLib_2.drawCenteredString(PhOff + ", " + Mobile, 590, 210, g);

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            // </editor-fold>
            // <editor-fold defaultstate="collapsed" desc="Customer Deatils">
            // Bill Type  
            g.setFont(new Font("Sans Serif", Font.BOLD, 13));
            Global_2.FormName = "Purchase Return";
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 590, 260, g);

            // BillNO and Date
            g.drawString("Invoice No : " + Global_2.BILL_NO, 20, 156);
            g.drawString("Date :" + Sdate, 445, 156);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Details of Receiver(Billed to)", 18, 198);
            g.drawLine(18, 200, 144, 200);

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString(CustomerName, 18, 209);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(custAddress1, 18, 220);
            g.drawString(custAddress2 + " - " + custPinCode, 18, 230);

            g.drawString("Ph: " + custMobile + " - " + custtelOffice, 18, 240);
            
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));                
                // GSTIN is printed only when present and not "0"; the state name and code appear
                // either way.
                if (custGSTIN != null && custGSTIN.isEmpty() == false && custGSTIN.equalsIgnoreCase("0") == false){
                    g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 18, 250);                    
                } else{
                    g.drawString(custState + "  " + custStateCode, 18, 250);      
                }               

            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            // </editor-fold> 
            // <editor-fold defaultstate="collapsed" desc=" Details Table">
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            // Headings sit between the column lines drawn below. Navigation right-aligns each
            // value against an edge just left of the next line, such as Qty ending at 269 before
            // the line at 272, so moving a line means moving that edge too.
            g.drawString("S.", 13,270);
            g.drawString("N", 13,280);
            g.drawString("Commodity", 55,277);
            g.drawString("HSN", 211,277);
            g.drawString("Qty", 245,277);
            g.drawString("Price", 277,277);
            g.drawString("Total", 311,277);
            g.drawString("Disc", 347,277);
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            g.drawString("Taxable", 374,270);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Value", 374,280);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("SGST", 420,270);
            g.drawString("%", 415, 285);
            g.drawString("Amt", 435, 285);
            g.drawString("CGST", 480,270);
            g.drawString("%", 474, 285);
            g.drawString("Amt", 490, 285);
            g.drawString("Gross", 530, 270);
            g.drawString("Total", 530, 280);

            g.drawLine(408, 272, 522, 272);
            g.drawLine(12, 287, 566, 287);

            // Frame of the item table from y 257 to 552; the line at 538 separates the item rows
            // from the totals row Navigation writes at 550.
            g.drawRoundRect(12,257, 554, 295, 10, 10);
            // Only the serial-number divider stops at 538, so the E&OE label on the totals row is
            // not crossed by it.
            g.drawLine(25,257, 25, 538);// S.No
            g.drawLine(207,257, 207, 552);//HSN
            g.drawLine(237,257, 237, 552);//Qty
            g.drawLine(272,257, 272, 552);//Price
            g.drawLine(307,257, 307, 552);//Total
            g.drawLine(342,257, 342, 552);//disc
            g.drawLine(373,257, 373, 552);//Taxable value
            g.drawLine(408,257, 408, 552);
            g.drawLine(430,272, 430, 552);//SGSTRs
            g.drawLine(465,257, 465, 552);
            g.drawLine(487,272, 487, 552);//CGSTRs
            g.drawLine(522,257, 522, 552);//Gross total
            
            g.drawLine(12,538, 568, 538);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("E&OE", 18, 550);
            
            // </editor-fold>
            // <editor-fold defaultstate="collapsed" desc="Amount">
            g.drawString("Amount in words  ", 100, 575);
            // NetAmount drives the words. A null value makes split throw, and the catch then shows
            // a dialog and leaves the rest of the header undrawn.
            String amt = NetAmount;
            String str1 = "", str2 = "";
            numberToWord w = new numberToWord();
            // Two boxes side by side: the amount in words on the left and the summary figures on
            // the right.
            g.drawRoundRect(12,556, 275, 92, 10, 10);
            g.drawRoundRect(293,556, 273, 92, 10, 10);
            /**
             * *** convert rupees to string *****
             */
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            // Paise take the first two digits after the dot, padded with zeros. "1234.5" gives
            // "5"+"00", so 50; "1234.05" gives 5; "1234." and a value with no dot give 0. Digits
            // past the second are dropped, not rounded.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            // With zero paise str2 stays empty, so only the rupee words and "Only" are printed.
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }
            //TotalWrite
            /**
             * ********* put the string in print ***********
             */
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            String line3 = str1 + str2 + " Only";
            InfineLib_2.drawString(g, line3, 19, 593, 270);
            // </editor-fold>
            // <editor-fold defaultstate="collapsed" desc="Accounts">
            
            int intgross = fm.stringWidth(df.format(total_total));
            g.drawString(df.format(total_total), 562-intgross, 567);
            g.drawString("Total Amount before",301,567);
            g.drawString(":",420,567);
        
            int intsgst = fm.stringWidth(df.format(sgst_total));
            g.drawString(df.format(sgst_total), 562-intsgst, 579);
            g.drawString("Add SGST",301,579);
            g.drawString(":",420,579);

            int intcgst = fm.stringWidth(df.format(cgst_total));
            g.drawString(df.format(cgst_total), 562-intcgst, 593);
            g.drawString("Add CGST",301,593);
            g.drawString(":",420,593);

            int intdisc = fm.stringWidth(df.format(disc_total));
            g.drawString(df.format(disc_total), 562-intdisc, 607);
            g.drawString("Total Disc",301,607);
            g.drawString(":",420,607);
            
            // Roundoff and NetAmount are printed as the strings read from the purchase return row,
            // not reformatted with df.
            int intrountoff = fm.stringWidth(Roundoff);
            g.drawString(Roundoff, 562-intrountoff, 621);
            g.drawString("Rountoff",301,621);
            g.drawString(":",420,621);
            
            g.drawString(":",420,635);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            int intnetamount = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 562-intnetamount, 635);
            g.drawString("Total Amount After",301,635);
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));           
            g.drawRoundRect(383,654, 183, 75, 10, 10);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // The "For" line with the company name is right-aligned to end at x 526.
            int intCompName = fm.stringWidth("For " + ComName);
            g.drawString("For " + ComName, 526-intCompName, 663);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));            
            int intSign = fm.stringWidth("For " + ComName);
            g.drawString("Authorised Signatory", 540-intSign, 705);
            g.drawString("(with Status & Seal)", 540-intSign, 717);
            Global_2.Terms=2;
            Global_2.Declaration=1;
            if (Global_2.Terms == 1 && Global_2.Declaration == 1) {
                g.drawRoundRect(12,654, 205, 75, 10, 10);
                g.drawRoundRect(220,654,160, 75, 10, 10);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                g.drawString("TERMS & CONDITIONS ", 18, 663);
                g.setFont(new Font("Sans Serif", Font.BOLD, 7));
                String line1 = "1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. 2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. 3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser. 4. Any disputes against this subject to Ernakulum Jurisdiction only.";
                InfineLib_2.drawString(g, Global_2.S_TermsAndCondition, 18, 678, 200);
                g.drawString("DECLARATION : ", 227, 661);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
                String line2 = "(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                InfineLib_2.drawString(g, line2, 229, 670, 150);
            }
            if (Global_2.Terms == 2 && Global_2.Declaration == 3) {
                g.drawRect(12,700, 300, 60);
                g.drawRoundRect(12,654, 220, 75, 10, 10);                
                g.drawString("DECLARATION : ", 18, 663);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
                String line2 = "(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                InfineLib_2.drawString(g, line2, 18, 678, 200);
            }
            
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1500, g);
            InfineLib_2.drawCenteredString(Website, 590, 1520, g);
            
            // Clearing these totals here means each page's summary box shows only what this page's
            // rows added; MRP, qty and taxable value totals are cleared in Navigation()
            // instead.
            cgst_total =0;
            gross_total =0;
            sgst_total =0;
            total_total =0;
            disc_total =0;
        
            // </editor-fold>
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Counts the item rows by moving a scrollable cursor to the last row and reading its row
     * number, then sizes textLines to match. It does nothing once textLines is set. If the query
     * fails, textLines stays null and print's read of its length throws into print's own catch.
     */
    private void initTextLines(Graphics g) {       
        try {
            if (textLines == null) {
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
                int rowSize = 0;
                // With no rows, last() finds no row and getRow() returns 0, so textLines gets
                // length 0.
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
     * Draws this page's item rows and a totals row at y 550. On every call it reloads all item
     * rows into a string grid and prints only rows start up to end. Each row's numbers are added
     * to the shared totals; the quantity, price and taxable totals are cleared here after
     * printing, while the rest are left for header.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN,8);
            FontMetrics fm = g.getFontMetrics(font);
            int lineHeight = fm.getHeight();
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            // With 30 rows the breaks are 12 and 24: page 0 covers rows 0 to 11, page 1 covers 12
            // to 23, and page 2, the last, covers 24 to 29.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex-1];
            int end = (pageIndex == pageBreaks.length)
                    ? textLines.length : pageBreaks[pageIndex];
            // The connection is closed and replaced by a new DbConn held in con, so the queries
            // print runs on its next call go through the new one.
            con.connection.close();
            con = new DbConn();
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            String arr[][] = new String[rowSize][columnSize];
            // Copies every column of every row as text in query column order, so the indexes used
            // below depend on the column order of print_Salesdetails.
            for (int i = 0; rslt.next() & i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }
            int yAxisChar = 297;
            g.setFont(new Font("Serif", Font.PLAIN,9));
            for (int line = start; line < end; line++) {
                // With the query built in main, index 0 is slno, 4 ItemName, 6 and 7 the SGST and
                // CGST rates, 11 PurchaseRate, 12 Qty with its unit, 13 Total, 14 Disc, 16
                // TaxableValue, 17 and 18 the tax amounts, 20 GrandTotal, 24 Com_Code and 25 the
                // bare quantity.
                g.drawString(arr[line][0], 17, yAxisChar);
                g.drawString(" ", 50, yAxisChar);                
                String line1 = arr[line][4].toString().toUpperCase();
                InfineLib_2.drawString(g, line1, 27, yAxisChar, 150);
                
                g.setFont(new Font("Serif", Font.PLAIN,7));
                // The HSN column prints index 24, which the query in main fills from
                // Item.Com_Code.
                g.drawString(arr[line][24], 207, yAxisChar);//hsn                
                g.setFont(new Font("Serif", Font.PLAIN,9));
                
                int intQty = fm.stringWidth(arr[line][12]);
                g.drawString(arr[line][12], 269-intQty, yAxisChar);//qty
                // The Qty cell shows index 12, text that includes the unit name, so the total is
                // summed from index 25 instead. A zero or negative value adds nothing, and a null
                // or non-numeric one throws, which ends this page's rows in the catch.
                if(Float.parseFloat(arr[line][25])>0){qty= Float.parseFloat(arr[line][25]);}else{qty =0;}
                qty_total =qty_total + qty;
                
                int intSalesRate = fm.stringWidth(arr[line][11]);
                g.drawString(arr[line][11], 304-intSalesRate, yAxisChar);//Price
                // Prices follow the same rule: only values above zero are added to SaleRate_total.
                if(Float.parseFloat(arr[line][11])>0){SaleRate= Float.parseFloat(arr[line][11]);}else{SaleRate =0;}
                SaleRate_total =SaleRate_total+SaleRate;
                
                int intTotal = fm.stringWidth(arr[line][13]);     
                g.drawString(arr[line][13], 339-intTotal, yAxisChar);//Total
                if(Float.parseFloat(arr[line][13])>0){total= Float.parseFloat(arr[line][13]);}else{total =0;}
                total_total =total_total +total;
                qty =0;MRP =0;total=0;
                
                int intDisc = fm.stringWidth(arr[line][14]);
                g.drawString(arr[line][14], 370-intDisc, yAxisChar);//Disc
                if(Float.parseFloat(arr[line][14])>0){disc= Float.parseFloat(arr[line][14]);}else{disc =0;}
                disc_total =disc_total +disc;
                disc =0;SaleRate =0;
                
                int intValue = fm.stringWidth(arr[line][16]);
                g.drawString(arr[line][16], 405-intValue, yAxisChar);//TaxableValue
                if(Float.parseFloat(arr[line][16])>0){TaxableValue= Float.parseFloat(arr[line][16]);}else{TaxableValue =0;}
                TaxableValue_total =TaxableValue_total +TaxableValue;
                TaxableValue =0;
                
                // Percent signs are removed before measuring and drawing, so "9%" prints as 9,
                // right-aligned at 427.
                int intSGST = fm.stringWidth(arr[line][6].replaceAll("%", ""));
                g.drawString(arr[line][6].replaceAll("%", ""), 427-intSGST, yAxisChar);//SGST %
                int intSGSTRs = fm.stringWidth(arr[line][17]);
                g.drawString(arr[line][17], 462-intSGSTRs, yAxisChar);//SGST amount
                if(Float.parseFloat(arr[line][17])>0){sgst= Float.parseFloat(arr[line][17]);}else{sgst =0;}
                sgst_total =sgst_total +sgst;
                sgst =0;
                
                int intCGST = fm.stringWidth(arr[line][7].replaceAll("%", ""));
                g.drawString(arr[line][7].replaceAll("%", ""), 484-intCGST, yAxisChar);//CGST %
                int intCGSTRs = fm.stringWidth(arr[line][18]);
                g.drawString(arr[line][18], 519-intCGSTRs, yAxisChar);//CGST amount
                if(Float.parseFloat(arr[line][18])>0){cgst= Float.parseFloat(arr[line][18]);}else{cgst =0;}
                cgst_total =cgst_total +cgst;                
                cgst =0;
                
                int intGT = fm.stringWidth(arr[line][20]);
                g.drawString(arr[line][20], 563-intGT, yAxisChar);//GrandTotal                
                if(Float.parseFloat(arr[line][20])>0){gross= Float.parseFloat(arr[line][20]);}else{gross =0;}
                gross_total =gross_total +gross;                
                gross =0;
                // Each item row takes 20 units, so 12 rows starting at 297 reach 517, which is
                // above the totals line at 538 and the footer row at 550.
                yAxisChar = yAxisChar + 20;
            }

            // The totals row uses the same right edges as the item cells above it.
            int intqty = fm.stringWidth(df.format(qty_total));
            g.drawString(df.format(qty_total), 269-intqty, 550);//qty
            // Cleared right after printing, since header doesn't show the quantity total and the
            // next page must start from zero.
            qty_total =0;
            
            int intSaleRate = fm.stringWidth(df.format(SaleRate_total));
            g.drawString(df.format(SaleRate_total), 304-intSaleRate, 550);//Price
            SaleRate_total =0;
            
            int inttotal = fm.stringWidth(df.format(total_total));
            // The total, discount, SGST, CGST and gross totals are not cleared here; header prints
            // several of them in its summary box and then clears them all.
            g.drawString(df.format(total_total), 339-inttotal, 550);//Total
            
            int intdisc = fm.stringWidth(df.format(disc_total));
            g.drawString(df.format(disc_total), 370-intdisc, 550);//Disc
            
            int intTaxableValue = fm.stringWidth(df.format(TaxableValue_total));
            g.drawString(df.format(TaxableValue_total), 405-intTaxableValue, 550);//TaxableValue
            TaxableValue_total =0;            
            
            int intgross = fm.stringWidth(NetAmount);
            
            int intsgst = fm.stringWidth(df.format(sgst_total));
            g.drawString(df.format(sgst_total), 462-intsgst, 550);//SGST
                        
            int intcgst = fm.stringWidth(df.format(cgst_total));
            g.drawString(df.format(cgst_total), 519-intcgst, 550);//CGST            
            
            int intgross1 = fm.stringWidth(df.format(gross_total));
            g.drawString(df.format(gross_total), 563-intgross1, 550);//GrandTotal             
            
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Only translates g to the imageable origin; nothing is drawn.
     */
    public void footer(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            int lineHeight = fm.getHeight();
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Hands this object to a printer job and prints only if the user confirms the print dialog; a
     * PrinterException from the job is shown in a dialog.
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

    /**
     * Runs a sample print: sets the bill number and form type, builds the four queries in
     * Global_2, then creates the printer and calls Autoprint.
     */
    public static void main(String str[]) {
        // Turns off bold fonts in the Metal look and feel used by the dialogs.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
         // BILL_NO must be set first, because its value is concatenated into the query strings as
         // they are built; COM_ID and FIN_ID are taken from whatever Global_2 holds at this point.
         Global_2.BILL_NO="1";
         Global_2.Prn_FormTypeId="1";
         // Rows are ordered by slno, which fixes the order of items across pages. TaxableValue is
         // G_Value minus DiscRs, and GrandTotal adds CGST and SGST when PIGST is 0, otherwise
         // IGST.
         Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.PurchaseCode as PurchaseCode,"
                + "s.ItemId as ItemId,item.ItemName as ItemName,s.BatchNo as BatchNo,s.PSGST as SGST, s.PCGST as CGST,"
                + "s.PIGST as IGST,s.PurchaseUnit as PurchaseUnit,s.MRPRate as MRPRate,s.P_Rate as PurchaseRate,"
                + "(s.Qty+' '+ u.UnitName )as Qty,s.G_Value as Total,s.DiscRs as Disc,s.DiscPer as DiscPer,"
                + "cast(round(cast(s.G_Value as float)-cast(s.DiscRs as float),2) as numeric(36,2)) as TaxableValue,"
                + "s.PSGSTRs as PGSTRs,s.PCGSTRs as CGSTRs, s.PIGSTRs as IGSTRs,CASE  s.PIGST  WHEN 0 THEN cast(round(cast(s.PCGSTRs as float)+cast(s.PSGSTRs as float)+cast(s.G_Value as float)-cast(s.DiscRs as float),2) as numeric(36,2))"
                + "ELSE cast(round(cast(s.PIGSTRs as float)+cast(s.G_Value as float)-cast(s.DiscRs as float),2) as numeric(36,2)) END as GrandTotal,"
                + "s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty  "
                + "from Pur_Return_Details  s  INNER JOIN  Item_Medical IM ON IM.Item_MId = s.ItemId  "
                + "Inner join Item on Item.ItemId=Im.ItemId "
                + "left join Unit u On u.Unitid= item.S_U_Value  "
                + "LEFT JOIN Brand B ON B.BrandId=Item.BrandName "
                + "LEFT JOIN Category C ON C.CategoryId=Item.Category "
                + "WHERE s.Billno='" +Global_2.BILL_NO+ "' and s.Companyid = '"+Global_2.COM_ID+"' and s.FinYearId = '"+Global_2.FIN_ID+"' order by s.slno";
        // print reads PurchaseDate, PartyID, PartyName, NetAmount, Roundoff, GrandTotal,
        // AddDiscount and TotalTax from this row.
        Global_2.print_Sales = "select PurchaseDate ,BillType ,PurchaseType ,FormType ,PartyID ,PartyName," +
                "GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ," +
                "TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue," +
                "CancelFlag ,CancelDate ,Cess ,Pre_bal,EditFlag,CurrentDate from Pur_Return s "
                + "WHERE s.Billno='" + Global_2.BILL_NO+ "' and s.Companyid = '"+Global_2.COM_ID+"' and s.FinYearId = '"+Global_2.FIN_ID+"'";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,"
                + "GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='"+Global_2.COM_ID+"'";
        // Picks the bank flagged DefaultBnk 1; print reads only the first row returned.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID+"'";
        GST_A4_C_S_GST_PurchaseReturn Frm8;
        Frm8 = new GST_A4_C_S_GST_PurchaseReturn();
        Frm8.Autoprint();

    }
}
