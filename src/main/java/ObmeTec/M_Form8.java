/*
 * Prints a sales tax invoice through the Java print API: Autoprint hands this object to a
 * PrinterJob, which calls print once or more for each page. Each print call reruns queries, whose
 * SQL text comes from Global_2, to fill fields with the sale totals, shop details, bank details
 * and customer row. header then draws the whole page from those fields: boxes, addresses, item
 * grid, amount in words, totals and declaration. The item query runs again on every page, and
 * currentPage shifts which rows fall inside the grid's clip, so each page shows its own slice of
 * ROWS_PER_PAGE rows. All queries go through the single Statement held by con.
 */
package ObmeTec;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.numberToWord;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Shape;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Implements Printable so a PrinterJob can call print page by page; the fields below carry values
 * from the queries in print to the drawing code in header within the same call.
 */
public class M_Form8 implements Printable{

    private PrintService[] printService;
    private String text;

    /**
     * sdf1 parses the sale date as stored, year first, and sdf2 renders it day first for the
     * invoice's Date line.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    String Sdate;
    /**
     * Amounts stay as the trimmed strings read from the sale row and are drawn as they are; only
     * NetAmount is also parsed, to build the amount in words.
     */
    String NetAmount, Roundoff, GrandTotal, AddDiscount, TotalMRP, TotalTax, FormPartyID;
    String VehicleNo, DriverID, DriverName, DriverDLNo;
    // ShopName
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo;
    // Customer
    String CustomerName="", custAddress1="", custAddress2="", custPinCode ="", 
            custMobile ="", custtelOffice ="", custTinNo="", custDLNo ="", custCSTNo ="";
    // Bank Name
    String BankName="", Branch="", AcNo="", IFSC="";
        
    /**
     * One connection whose shared Statement runs every query in print, header and pageCount, so
     * each ResultSet is read before the next query runs on it.
     */
    DbConn con = new DbConn();
    // Item rows that fit from 290 to the totals line at 540, one every 20 points
    static final int ROWS_PER_PAGE = 13;
    /**
     * Zero-based index of the page being drawn; print sets it before header uses it to pick the
     * slice of item rows.
     */
    int currentPage = 0;

    public M_Form8() {
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Lets nullable columns pass through as null instead of throwing when trimmed.
     */
    private static String trimOrNull(String s) {
        return s == null ? null : s.trim();
    }

    /**
     * Shifts the graphics origin by the page's imageable offset; print calls it after header, so
     * the shift applies to g only for drawing that follows in the same call.
     */
    public void salesBill_navigation(Graphics g, PageFormat pf) {
        try {
            Graphics2D g2d = (Graphics2D) g;
            // Translate the origin to be (pageFormat.getImageableX(),pageFormat.getImageableY()
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            // Specify our font
            Font font = new Font("Serif", Font.PLAIN, 10);
            // Get information on the font
            FontMetrics fm = g.getFontMetrics(font);
        } catch (Exception e) {
            javax.swing.JOptionPane.showMessageDialog(null, e.getMessage());
        }

    }

    /**
     * Returns NO_SUCH_PAGE only for an index above 0 at or beyond pageCount, so page 0 is always
     * drawn, even when pageCount gives 0.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {

        // Printable may call print more than once for the same index. Each page draws the next
        // ROWS_PER_PAGE item rows in the grid.
        if (pageIndex > 0 && pageIndex >= pageCount()) {
            return Printable.NO_SUCH_PAGE;
        }
        // Stored before header runs, because header offsets the item rows by this value.
        currentPage = pageIndex;

        // Header Details
        // ===============
        try {
            // The sale row comes first because its PartyID decides the customer query below.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                // A parse failure jumps to the catch, skipping every later query in this block,
                // yet header still draws with whatever the fields already hold.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate = ds2;
                // These columns are trimmed directly, so a NULL in any of them throws and ends the
                // block; the driver columns go through trimOrNull and may stay null.
                TotalMRP = rs_sales.getString("TotalMRP").trim();
                TotalTax = rs_sales.getString("TotalTax").trim();
                Roundoff = rs_sales.getString("Roundoff").trim();
                AddDiscount = rs_sales.getString("AddDiscount").trim();
                GrandTotal = rs_sales.getString("GrandTotal").trim();
                NetAmount = rs_sales.getString("NetAmount").trim();
                FormPartyID = rs_sales.getString("PartyID").trim();
                VehicleNo = trimOrNull(rs_sales.getString("VehicleNo"));
                DriverID = trimOrNull(rs_sales.getString("DriverID"));
                DriverName = trimOrNull(rs_sales.getString("DriverName"));
                DriverDLNo = trimOrNull(rs_sales.getString("DriverDLNo"));
            }

            // Shop details for the top-left box; if no row comes back, the fields keep the values
            // from an earlier call, or null on the first call.
            ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
            if (rs_Header.next()) {
                ComName = rs_Header.getString("ComName").trim();
                Add1 = rs_Header.getString("Add1").trim();
                Add2 = rs_Header.getString("Add2").trim();
                Add3 = rs_Header.getString("Add3").trim();
                Pincode = rs_Header.getString("Pincode").trim();
                Email = rs_Header.getString("Email").trim();
                PhOff = rs_Header.getString("PhOff").trim();
                Website = rs_Header.getString("Website").trim();
                GSTIN = rs_Header.getString("GSTIN").trim();
                DLNo = rs_Header.getString("DLNo").trim();
                CSTNo = rs_Header.getString("CSTNo").trim();
                
            }
            
            // Bank values are stored untrimmed and drawn after ": " in the bank box.
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }

            // Runs only when the sale row set a PartyID; each single quote in the id is doubled so
            // the id stays inside one SQL string literal.
            if(FormPartyID != null ){
                String CustomerSql = "SELECT CustomerName "
                    + ",Address1 "
                    + ",Address2 "
                    + ",PinCode "
                    + ",District "
                    + ",Mobile "
                    + ",telOffice "
                    + ",GSTIN"
                    + ",CSTNO,DLNo FROM customer where CustomerId='" + FormPartyID.replace("'", "''") + "'";
                System.out.println(CustomerSql);
                ResultSet rs_Customer = con.stmt.executeQuery(CustomerSql);
                // With no matching customer, the customer fields keep their earlier values, which
                // start as empty strings, so header draws blank text instead of failing.
                if (rs_Customer.next()){
                    CustomerName = rs_Customer.getString("CustomerName").trim();
                    custAddress1 = rs_Customer.getString("Address1").trim();
                    custAddress2 = rs_Customer.getString("Address2").trim();
                    custPinCode = rs_Customer.getString("PinCode").trim();
                    custMobile = rs_Customer.getString("Mobile").trim();
                    custtelOffice = rs_Customer.getString("telOffice").trim();
                    custTinNo = rs_Customer.getString("GSTIN").trim();
                    custDLNo = rs_Customer.getString("DLNo").trim();
                    custCSTNo = rs_Customer.getString("CSTNO").trim();
                }
                
            }
            
            
        } catch (Exception e) {
            // Any failure in the queries is shown in a dialog and printing goes on with the
            // current field values.
            JOptionPane.showMessageDialog(null, e.getMessage());
        }

        // Header Value

        header(g, pf);
        // Product List
        salesBill_navigation(g, pf);

        // Called last; its body draws nothing, so the totals and footer text all come from header.
        footer(g, pf);

        // Reached for every accepted index; header's own errors are shown in a dialog, not
        // reported to the print system.
        return Printable.PAGE_EXISTS;

    }

    /**
     * Draws the full page in points after shifting the origin to the imageable area. Coordinates
     * assume that area is about 550 wide and 775 tall.
     */
    public void header(Graphics g, PageFormat pf) {
        try {

            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            // Top Rectangles
            g.drawRoundRect(20, 15, 265, 90, 10, 10); // TIN,DL -1
            g.drawRoundRect(285, 15, 265, 90, 10, 10); // Form Details
            g.drawRoundRect(20, 108, 530, 40, 10, 10); // Bank Details
            g.drawRoundRect(20, 151, 265, 70, 10, 10); // Agent
            g.drawRoundRect(285, 151, 265, 70, 10, 10); //Invoice

            // ************************** Start *************************//
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            // The TIN line is drawn only when the shop GSTIN is non-null and non-empty.
            if (GSTIN != null && !GSTIN.isEmpty()) {
                g.drawString("TIN No :" + GSTIN, 25, 25);
            }
            if (!DLNo.isEmpty()) {
                g.drawString("DL No: " + DLNo, 160, 25);
            }

            g.setFont(new Font("Sans Serif", Font.BOLD, 15));
            Font font1 = new Font("Serif", Font.BOLD, 15);
            FontMetrics fm1 = g.getFontMetrics(font1);
            
            // Logo 
            ImageIcon imgicon = new ImageIcon(Global_2.Logopath);
            Image img = imgicon.getImage();
            // The logo is scaled to 80 by 100 points before drawing at (30, 25).
            img = new ImageIcon(img.getScaledInstance(80, 100, Image.SCALE_SMOOTH)).getImage();
            g.drawImage(img, 30, 25, null);
            //Name of Company
            int intComName = fm1.stringWidth(ComName);
            // Widths come from a Serif bold 15 metric while the name is drawn in Sans Serif bold
            // 15, so the underline length follows the Serif width.
            System.out.println(intComName);
            g.drawString(ComName, 80, 45);
            // Underlines the company name from x 80 to 75 plus the measured width.
            g.drawLine(80, 45, 75 + intComName, 45);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(Add1, 80, 60);
            g.drawString(Add2 + ", " + Pincode, 80, 75);
            g.drawString(PhOff + ", " + Email, 80, 90);
            g.drawString(Email, 80, 105);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("THE KERALA VALUE ADDED TAX RULES, 2005", 292, 30);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.drawString("FORM NO.8", 380, 45);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("(For dealers in medicine selling compounded tax surrended-", 300, 55);
            g.drawString(" medicines)", 400, 65);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("[See rule 58(10)]", 380, 75);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.drawString("TAX INVOICE (CASH / CREDIT)", 325, 90);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            g.drawString("(To be issued by manufacture/first seller when tax is collected)", 305, 100); 
            
            // Invoice
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            // The invoice number comes from Global_2.BILL_NO, not from the sale query.
            g.drawString("Invoice No : " + Global_2.BILL_NO, 350, 175);
            g.drawString("Date           : " + Sdate, 350, 200);
            
            // Agent
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Name And Address Of The Agent", 25, 161);
            g.drawLine(25, 163, 180, 163);
            
            // Customer
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString(CustomerName, 25, 180);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(custAddress1+ "," + custAddress2, 25, 195);
            g.drawString(custPinCode + " - " + custMobile + " - "+ custtelOffice, 25, 210);
            
            // Customer TIN and CST share the y 220 line, TIN at x 25 and CST at x 150.
            if (custTinNo != null && !custTinNo.isEmpty()) {
                g.drawString("TIN : " + custTinNo, 25, 220);
            }
            if (custCSTNo != null && !custCSTNo.isEmpty()) {
                g.drawString("CST : " + custCSTNo, 150, 220);
            }
            
            // Bank Details   
            g.drawString("Company's Bank details- ", 25, 118);
            g.drawString("Bank ", 25, 130);
            g.drawString(": " + BankName, 58, 130);
            g.drawString("Branch ", 25, 145);
            g.drawString(": " + Branch, 58, 145);
            g.drawString("A/c No", 350, 130);
            g.drawString(": " + AcNo, 395, 130);
            g.drawString("IFS Code", 350, 145);
             g.drawString(": " + IFSC, 395, 145);
            
            // ************************** End *************************//
            // Product
            
            g.drawLine(17, 225, 550, 225);
            g.drawString(" Sl", 18, 240);
            g.drawString(" No", 18, 255);

            g.drawString(" MFG ", 40, 240);
            g.drawString(" Code", 40, 255);

            g.drawString("Product Description", 75, 240);

            g.drawString("Batch", 205, 240);
            g.drawString(" No", 205, 255);

            g.drawString("Exp.Date", 245, 240);

            g.drawString("Unit", 295, 240);
            g.drawString("Tax%",323, 240);

            g.drawString("MRP", 360, 240);
            g.drawString("Value", 360, 255);

            g.drawString("Unit", 410, 240);
            g.drawString("Price", 410, 255);

            g.drawString("Qty", 465, 240);
            g.drawString("Total", 510, 240);

                
            g.drawLine(17, 260, 550, 260);

            // Column numbers 1 to 11 label the columns between the header rules at 260 and 275.
            g.drawString("1", 25, 270);
            g.drawString("2", 55, 270);
            g.drawString("3", 130, 270);
            g.drawString("4", 220, 270);
            g.drawString("5", 265, 270);
            g.drawString("6", 305, 270);
            g.drawString("7", 325, 270);
            g.drawString("8", 375, 270);
            g.drawString("9", 425, 270);
            g.drawString("10", 470, 270);
            g.drawString("11 ", 525, 270);
                
            g.drawLine(17, 275, 550, 275);
                
            // Vertical rules from 225 to 555 split the grid into columns; item values below are
            // positioned to fall between them.
            g.drawLine(17, 225, 17, 555); // Sl No
            g.drawLine(40, 225, 40, 555); // Code
            g.drawLine(70, 225, 70, 555); // Product Name
            g.drawLine(200, 225, 200, 555); //Batch No
            g.drawLine(240, 225, 240, 555); // Expiry Date
            g.drawLine(290, 225, 290, 555); // Units 
            g.drawLine(320, 225, 320, 555); // Tax 
            g.drawLine(350, 225, 350, 555); // MRP 
            g.drawLine(400, 225, 400, 555); // UNIT PRICE 
            g.drawLine(450, 225, 450, 555); //Qty 
            g.drawLine(500, 225, 500, 555); //Total 
            g.drawLine(550, 225, 550, 555);

            // The rule at 540 closes the item area and the one at 555 closes the grid.
            g.drawLine(17, 540, 550, 540);
            g.drawLine(17, 555, 550, 555);
            // Product Details
            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
            
            // Page 0 starts at 290; page 1 starts at 290 − 1·13·20 = 30, so rows 0 to 12 land at
            // 30 to 270, above the clip, and row 13 lands at 290.
            int yAxisChar = 290 - currentPage * ROWS_PER_PAGE * 20;
            int yAxisLine = 275;
            int xAxisLine = 275;
            // The original clip is saved so it can be restored after the item rows are drawn.
            Shape gridClip = g.getClip();
            // Limits drawing to y 276 up to 540, which holds 13 rows at 20-point spacing starting
            // at 290, so rows belonging to other pages are cut off.
            g.clipRect(17, 276, 533, 264);
            System.out.println("ExpiryDate == "+Global_2.print_Salesdetails);
            while (rs.next()) {
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                // Every column is trimmed as read, so a NULL in any of them throws and ends header
                // through the catch.
                g.drawString(rs.getString("slno").trim(), 20, yAxisChar);
                g.drawString(rs.getString("MFGCode").trim(), 45, yAxisChar);
                g.drawString(rs.getString("ItemName").trim(), 78, yAxisChar);

                g.drawString(rs.getString("BatchNo").trim(), 205, yAxisChar);
                g.drawString(rs.getString("ExpiryDate").trim(), 245, yAxisChar);
                
                g.drawString(rs.getString("SalesUnit").trim(), 295, yAxisChar);
                
                g.drawString(rs.getString("Tax").trim()+"%", 325, yAxisChar);

                // Numeric columns are right-aligned by measuring their width with fm and
                // subtracting it from the column's right edge: a width of 20 starts MRP at 375,
                // ending at 395.
                int intMRPRate = fm.stringWidth(rs.getString("MRPRate"));
                g.drawString(rs.getString("MRPRate").trim(), 395 - intMRPRate, yAxisChar);

                int intSalesRate = fm.stringWidth(rs.getString("SalesRate").trim());
                g.drawString(rs.getString("SalesRate").trim(), 450 - intSalesRate, yAxisChar);

                int intQty = fm.stringWidth(rs.getString("Qty"));
                g.drawString(rs.getString("Qty").trim(), 495 - intQty, yAxisChar);

                int intTotal = fm.stringWidth(rs.getString("Total").trim());
                g.drawString(rs.getString("Total").trim(), 550 - intTotal, yAxisChar);
                
                // The 20-point step has to match the spacing assumed by ROWS_PER_PAGE and the
                // offset in yAxisChar.
                yAxisChar += 20;  // Increment Y- Axis
                yAxisLine += 20;  // Increment Y- Axis
                xAxisLine += 20;  // Increment X- Axis
            }
            // The saved clip is restored so the totals and footer text below y 540 are drawn.
            g.setClip(gridClip);

            // Number to Word
            String amt = NetAmount;

            // str1 holds the rupees wording and str2 the optional paise wording; both are joined
            // into one line.
            String str1 = "", str2 = "";
            numberToWord w = new numberToWord();

            // For "125.50" or "125.5", rupees is 125 and paise is 50. For "125.05", paise is 5.
            // Without a dot, paise are 0.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);

            // numberToWord.convert turns the whole-rupee part into words.
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            // The -1 limit keeps an empty part after a trailing dot: "125." gives "" + "00" → "00"
            // → 0 paise.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            // With 0 paise the wording ends after Rupees, with no "and ... Paise".
            if (paise != 0) // 0 if no paise
            {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }

            g.setFont(new Font("Sans Serif", Font.ITALIC, 8));
            g.drawString("E&OE", 15, 570);
            g.drawString("Amount in words : " + str1 + str2 + " Only", 15, 585);
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            
            
            // Colons at x 470 separate labels that start at 400 from values right-aligned to end
            // at 530.
            g.drawString(":", 470, 570);
            g.drawString(":", 470, 585);
            g.drawString(":", 470, 600);
            g.drawString(":", 470, 615);
            g.drawString(":", 470, 630);
            g.drawString(":", 470, 645);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("Total MRP", 400, 570);
            // Widths come from fm, a Serif 10 metric, while the text is drawn in Sans Serif 11 or
            // 12, so right edges line up only as closely as those fonts agree.
            int intTotalMRP = fm.stringWidth(TotalMRP);
            g.drawString(TotalMRP, 530 - intTotalMRP, 570);

            g.drawString("Tax on MRP", 400, 585);
            int actual_width = fm.stringWidth(TotalTax);
            System.out.println("actual_width" + actual_width);
            g.drawString(TotalTax, 530 - actual_width, 585);

            
         
            g.drawString("AddDiscount", 400, 600);
            int intAddDiscount = fm.stringWidth(AddDiscount);
            g.drawString(AddDiscount, 530 - intAddDiscount, 600);   

            g.drawString("Roundoff", 400, 615);
            int intRoundoff = fm.stringWidth(Roundoff);
            g.drawString(Roundoff, 530 - intRoundoff, 615);                
            
            g.drawString("GrandTotal", 400, 630);
            int intGrandTotal = fm.stringWidth(GrandTotal);
            g.drawString(GrandTotal, 530 - intGrandTotal, 630);
            
            // NetAmount is set in a larger bold font to stand out from the other totals.
            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            g.drawString("NetAmount", 400, 645);
            int intNetAmount = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 530 - intNetAmount, 645);    
            g.setFont(new Font("Sans Serif", Font.BOLD, 14));

            g.drawString("For " + ComName, 320, 670);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10)); 
            g.drawString("Authorized Signatory", 375, 730);
           
            // The declaration box spans y 610 to 710 on the left, beside the totals column.
            g.drawRoundRect(20, 610, 285, 100, 10, 10);
            
            g.drawString("DECLARATION : ", 50, 620);
            g.drawLine(50, 622, 133, 622);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));    
            g.drawString("Certified that all the particulars shown in the above Tax Invoice are ", 22, 635);
            g.drawString("true and correct in all respect and goods on which the Tax charged ", 22, 645);   
            g.drawString("and collected are in accordance with the provisions of KVAT Act- ", 22, 655);
            g.drawString("2003 and the rules made there after.", 22, 665);
            g.drawString("It is also certified that my/our Registration under KVAT Act 2003 is  ", 22, 685);
            g.drawString("not subject to any suspension/cancellation and it is valid as on the ", 22, 695);  
            g.drawString("date of bill.", 22, 705);  
                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("Thank You for Making Business with Us", 200, 760);
            // The website line is skipped when the shop row gave no website.
            if (Website != null) g.drawString(Website, 210, 775);
           
        } catch (Exception e) {
            javax.swing.JOptionPane.showMessageDialog(null, e.getMessage());
        }

    }

    public void footer(Graphics g, PageFormat pf) {
    }

    /**
     * Passes the shared Statement, the item query and ROWS_PER_PAGE to InfineLib_2.pageCount;
     * print treats the result as the number of pages.
     */
    private int pageCount() {
        return InfineLib_2.pageCount(con.stmt, Global_2.print_Salesdetails, ROWS_PER_PAGE);
    }

    public void Autoprint() {

        // Shows the system print dialog and starts printing only if the user confirms; a
        // PrinterException is reported in a dialog.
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
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        // Turns off bold fonts in the Metal look and feel before any Swing dialog is shown.
        UIManager.put("swing.boldMetal", Boolean.FALSE);

    }

}
