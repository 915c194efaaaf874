/*
 * Prints a one-page A4 sales bill through Java 2D printing. Autoprint gives this object to a
 * PrinterJob, and the job calls print. print first reads the sale, company, bank and customer rows
 * into fields through the shared DbConn statement. header then draws the whole bill at fixed point
 * positions, including the item table, the two tax totals and the net amount in words. The fields
 * persist between calls, so print has to load them before header reads them; salesBill_navigation
 * and footer draw nothing.
 */
package Print;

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
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Acts as its own Printable. All bill data lives in instance fields that print fills and header
 * reads on the same call.
 */
public class Form_Tax_5_14_A4 implements Printable {

    private PrintService[] printService;
    private String text;
    /**
     * Pads to at least two integer digits and exactly two decimals, so a tax sum of 3.5 prints as
     * "03.50" and 12.456 prints as "12.46".
     */
    DecimalFormat df = new DecimalFormat("##########00.00");
    /**
     * Parses the database's year-month-day date string so that sdf2 can reformat it as
     * day-month-year for the bill.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd"); // for MySQL
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy"); // for  Display      
    // for print_Sales
    String Sdate;
    /**
     * These sale fields stay null until a sale row is read, and they keep the values of the
     * previous print if the query returns no row.
     */
    String NetAmount;
    String Roundoff;
    String GrandTotal;
    String AddDiscount;
    String TotalTax;
    String FormPartyID;
    String VehicleNo;
    String DriverID;
    String DriverName;
    String DriverDLNo;

    // for print_head
    String ComName;
    /**
     * Company header fields are filled from the first row of Global_2.print_head on every print
     * call.
     */
    String Add1;
    String Add2;
    String Add3;
    String Pincode;
    String Email;
    String PhOff;
    String PhRes;
    String Website;
    String GSTIN;
    String DLNo;
    String CSTNo;
    String FSSAINo;

    // for Customer
    String CustomerName = "";
    /**
     * Customer fields start empty so the "To" line has text when no party is linked. Once a
     * customer has been loaded, the values remain until another customer row replaces them.
     */
    String custAddress1 = "";
    String custAddress2 = "";
    String custPinCode = "";
    String custMobile = "";
    String custtelOffice = "";
    String custTinNo = "";
    String custDLNo = "";
    String custCSTNo = "";

    // for Bank
    String BankName = "";
    String Branch = "";
    String AcNo = "";
    String IFSC = "";
    /**
     * A single statement object is shared by every query here. Under JDBC, running a new query on
     * it closes the result set it returned before.
     */
    DbConn con = new DbConn();
    /**
     * These hold the summed tax of the current bill's items, split at a 5 percent rate. header
     * resets both to zero before it sums them.
     */
    float Tax_5 = 0;
    float Tax_14_5 = 0;

    public Form_Tax_5_14_A4() {

        // The print services found here are stored in the field, but the printer is chosen through
        // the job's dialog in Autoprint.
        this.printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Shifts the graphics origin to the printable area and fetches font metrics, but draws
     * nothing. print calls it after header has already drawn everything.
     */
    public void salesBill_navigation(Graphics g, PageFormat pf) {

        try {
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Font font = new Font("Serif", Font.PLAIN, 10);
            g.getFontMetrics(font);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {

        // Only page index 0 exists, so the bill is always a single page. The print system may call
        // this more than once for that page, and every call runs the queries again.
        if (pageIndex > 0) {
            return Printable.NO_SUCH_PAGE;
        } else {
            try {

                // The SQL comes from Global_2, so the sale printed is whichever one that string
                // selects when print runs.
                ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);

                if (rs_sales.next()) {
                    // Converts the stored date from yyyy-MM-dd to dd-MM-yyyy. A value that cannot
                    // be parsed skips to the catch below, and the later queries are then skipped
                    // too.
                    String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                    System.out.println(ds2);
                    this.Sdate = ds2;
                    this.TotalTax = rs_sales.getString("TotalTax");
                    this.Roundoff = rs_sales.getString("Roundoff");
                    this.AddDiscount = rs_sales.getString("AddDiscount");
                    this.GrandTotal = rs_sales.getString("GrandTotal");
                    this.NetAmount = rs_sales.getString("NetAmount");
                    // The party ID is kept only to look up the customer further down.
                    this.FormPartyID = rs_sales.getString("PartyID");
                    this.VehicleNo = rs_sales.getString("VehicleNo");
                    this.DriverID = rs_sales.getString("DriverID");
                    this.DriverName = rs_sales.getString("DriverName");
                    this.DriverDLNo = rs_sales.getString("DriverDLNo");
                }
                // This and the bank query reuse con.stmt, which closes the previous result set.
                // Each row therefore has to be copied into fields before the next query runs.
                ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);

                if (rs_Header.next()) {
                    this.ComName = rs_Header.getString("ComName");
                    this.Add1 = rs_Header.getString("Add1");
                    this.Add2 = rs_Header.getString("Add2");
                    this.Add3 = rs_Header.getString("Add3");
                    this.Pincode = rs_Header.getString("Pincode");
                    this.Email = rs_Header.getString("Email");
                    this.PhOff = rs_Header.getString("PhOff");
                    this.PhRes = rs_Header.getString("PhRes");
                    this.Website = rs_Header.getString("Website");
                    this.GSTIN = rs_Header.getString("GSTIN");
                    this.DLNo = rs_Header.getString("DLNo");
                    this.CSTNo = rs_Header.getString("CSTNo");
                    this.FSSAINo = rs_Header.getString("FSSAINo");

                }
                ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);

                if (rs_Bank.next()) {
                    this.BankName = rs_Bank.getString("BankName");
                    this.Branch = rs_Bank.getString("Branch");
                    this.AcNo = rs_Bank.getString("AcNo");
                    this.IFSC = rs_Bank.getString("IFSC");

                }

                // A sale with no PartyID skips the lookup, so the customer fields keep their
                // earlier values.
                if (FormPartyID != null) {
                    String CustomerSql = "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo FROM customer where CustomerId=?";
                    System.out.println(CustomerSql);
                    // The customer ID is bound as a parameter on the same connection instead of
                    // being pasted into the SQL text.
                    PreparedStatement ps_Customer = con.stmt.getConnection().prepareStatement(CustomerSql);
                    ps_Customer.setString(1, FormPartyID);
                    ResultSet rs_Customer = ps_Customer.executeQuery();

                    if (rs_Customer.next()) {
                        this.CustomerName = rs_Customer.getString("CustomerName");
                        this.custAddress1 = rs_Customer.getString("Address1");
                        this.custAddress2 = rs_Customer.getString("Address2");
                        this.custPinCode = rs_Customer.getString("PinCode");
                        this.custMobile = rs_Customer.getString("Mobile");
                        this.custtelOffice = rs_Customer.getString("telOffice");
                        this.custTinNo = rs_Customer.getString("GSTIN");
                        this.custDLNo = rs_Customer.getString("DLNo");
                        this.custCSTNo = rs_Customer.getString("CSTNO");
                    }

                }
            } catch (Exception ex) {
                // Any failure while loading is shown in a dialog. Drawing still goes ahead with
                // whatever fields were loaded.
                JOptionPane.showMessageDialog(null, ex.getMessage());

            }

            //Header Part
            header(g, pf);
            //Details Part 
            salesBill_navigation(g, pf);
            //footer
            footer(g, pf);

        }
        // Reached for page 0 whether or not loading succeeded.
        return Printable.PAGE_EXISTS;

    }

    /**
     * Draws the entire bill: header, bank box, item table, totals and the words line. It also runs
     * the item query and fills Tax_5 and Tax_14_5. An exception stops drawing at that point and
     * shows a dialog.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;

            // Moves the origin to the printable area so that every coordinate below is measured
            // from its top-left corner.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            // The GSTIN is labelled "TIN No" and is left out when the form name is exactly
            // "Estimate", because matches compares the whole string.
            if (GSTIN != null && !GSTIN.isEmpty()) {
                if (!Global_2.FormName.matches("Estimate")) {

                    g.drawString("TIN No :" + GSTIN, 17, 30);
                }
            }
            if (CSTNo != null && !CSTNo.isEmpty()) {
                g.drawString("CST No:" + CSTNo, 17, 45);
            }

            // A 100 by 40 point box split at y=100, holding the "SALE BILL" and "CASH/CREDIT"
            // captions.
            g.drawLine(245, 80, 345, 80);
            g.drawLine(245, 120, 345, 120);
            g.drawLine(245, 80, 245, 120);
            g.drawLine(345, 80, 345, 120);
            g.drawLine(245, 100, 345, 100);
            g.drawString("SALE BILL", 270, 93);
            g.drawString("CASH/CREDIT", 260, 113);

            // Right-aligns the form name at x=555 using the Serif 10 metrics in fm, even though
            // the text is drawn in Sans Serif 10.
            int intFormName = fm.stringWidth(Global_2.FormName);

            g.drawString(Global_2.FormName, 555 - intFormName, 30);
            g.drawString("[See Rule 58(10)]", 478, 45);
            g.drawString("The KVAT Rules, 2005", 455, 60);

            // Bank Widget Print
            // Outer Border
            g.drawLine(400, 120, 555, 120); // Upper
            // The bank box rows are 15 points apart, from y=120 to y=195. Each label baseline sits
            // 3 points above the lower line of its row.
            g.drawLine(400, 135, 555, 135); // Upper
            g.drawLine(400, 150, 555, 150); // Upper
            g.drawLine(400, 165, 555, 165); // Upper
            g.drawLine(400, 180, 555, 180); // Upper
            g.drawLine(400, 195, 555, 195); // Upper

            // Left Side Border  
            g.drawLine(400, 120, 400, 195);
            // Middle Border           
            g.drawLine(460, 120, 460, 195);
            // Right Border
            g.drawLine(555, 120, 555, 195);

            g.drawString("Bank Name", 402, 132);
            g.drawString("Account No", 402, 147);
            g.drawString("IFSC ", 402, 162);
            g.drawString("Branch", 402, 177);

            // Bank values start at x=462, just right of the divider at x=460.
            g.drawString(BankName, 462, 132);
            g.drawString(AcNo, 462, 147);
            g.drawString(IFSC, 462, 162);
            g.drawString(Branch, 462, 177);

            //end of bank widget print
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            //VehicleNo
            g.drawString("VehicleNo", 402, 192);
            // The vehicle number fills the last bank-box row, between y=180 and y=195, in bold.
            g.drawString(VehicleNo, 462, 192);

            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            Font font1 = new Font("Serif", Font.BOLD, 17);
            FontMetrics fm1 = g.getFontMetrics(font1);
            int intComName = fm1.stringWidth(ComName);
            System.out.println(intComName);

            // The company name is drawn in bold Sans Serif 20. The Serif 17 width computed above
            // is only printed to the console.
            InfineLib_2.drawCenteredString(ComName, 590, 50, g);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 590, 90, g);
            InfineLib_2.drawCenteredString(PhOff + ", " + PhRes + ", " + Email, 590, 110, g);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.drawString("Bill No. ", 17, 160);
            g.drawString("Date ", 17, 180);

            g.drawString(": " + Global_2.BILL_NO, 60, 160);
            g.drawString(": " + Sdate, 60, 180);
            // The dotted "To" line is drawn at y=211, and the customer text is written 3 points
            // above it so it sits on the dots.
            g.drawString("To...........................................................................................................................................................................", 17, 211);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString(CustomerName + " ," + custAddress1 + " ," + custPinCode + " ," + custMobile, 33, 208);

            // Table Border
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            // Table columns are ruled at x=17, 47, 300, 350, 425, 480 and 555. The first four
            // rules stop at y=570, while the last three run on to y=660 to frame the totals box.
            g.drawLine(17, 225, 555, 225);  //Upper Border
            g.drawString("Sl No", 18, 240);
            g.drawString("Sch. With entry", 60, 240);
            g.drawString("No./Com.Code", 60, 255);
            g.drawString("Commodity/Item ", 180, 240);
            g.drawString("Tax %", 312, 240);
            g.drawString("Unit Price", 365, 240);
            g.drawString("Rs.", 380, 255);
            g.drawString("Qty.", 445, 240);
            g.drawString("Gross Value", 487, 240);
            g.drawString("Rs.", 507, 255);
            g.drawLine(17, 260, 555, 260);  //Upper Border
            g.drawLine(17, 225, 17, 570);  //Left Border
            g.drawLine(47, 225, 47, 570); //No./Com.Code             
            g.drawLine(300, 225, 300, 570); //Tax %
            g.drawLine(350, 225, 350, 570);
            g.drawLine(425, 225, 425, 660);
            g.drawLine(480, 225, 480, 660);
            g.drawLine(555, 225, 555, 660); //right Border
            //last part border
            g.drawLine(425, 585, 555, 585); //Value
            g.drawLine(425, 600, 555, 600);
            g.drawLine(425, 615, 555, 615);
            g.drawLine(425, 630, 555, 630);
            g.drawLine(425, 645, 555, 645);
            g.drawLine(425, 660, 555, 660); //Bottom Line
            g.drawLine(17, 570, 555, 570); //Bottom Line

            //Inner Data
            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
            // The first item baseline is at y=290 and each row adds 25, so row n sits at
            // 290+25(n-1). The twelfth row lands at 565, just above the 570 rule.
            int yAxisChar = 290;
            int yAxisLine = 275;
            int xAxisLine = 275;
            Tax_5 = 0;
            Tax_14_5 = 0;
            while (rs.next()) {

                g.setFont(new Font("Serif", Font.PLAIN, 10));

                g.drawString(rs.getString("slno"), 19, yAxisChar); //Sl No.
                // Commodity
                g.drawString(rs.getString("ItemName"), 50, yAxisChar);

                // The rate is read after removing "%". For example, "14.5%" gives 14.5, which is
                // above 5, so its TaxTotal goes to Tax_14_5. "5%" gives 5, so its TaxTotal goes to
                // Tax_5, as does any rate of 5 or less, including 0.
                if (Float.parseFloat(rs.getString("Tax").toString().replaceAll("%", "")) > 5) {

                    Tax_14_5 = Tax_14_5 + Float.parseFloat(rs.getString("TaxTotal").toString());
                } else {
                    Tax_5 = Tax_5 + Float.parseFloat(rs.getString("TaxTotal").toString());

                }
                int intTax = fm.stringWidth(rs.getString("Tax"));
                // The rate is right-aligned at x=335 using the width of the raw string, and is
                // redrawn with exactly one "%" whether or not the stored value had one.
                g.drawString(rs.getString("Tax").replaceAll("%", "") + "%", 335 - intTax, yAxisChar); //tax
                int intSalesRate = fm.stringWidth(rs.getString("SalesRate"));
                // Each numeric column is right-aligned against its column rule by subtracting the
                // text width, measured with fm, from that rule's x.
                g.drawString(rs.getString("SalesRate"), 423 - intSalesRate, yAxisChar); //Unit Price

                int intQty = fm.stringWidth(rs.getString("Qty"));
                g.drawString(rs.getString("Qty"), 480 - intQty, yAxisChar); //Qty                   
                int intTotal = fm.stringWidth(rs.getString("Total"));
                g.drawString(rs.getString("Total"), 555 - intTotal, yAxisChar);
                yAxisChar = yAxisChar + 25;
                yAxisLine = yAxisLine + 20;
                xAxisLine = xAxisLine + 20;
            }
            //LastPart
            //To print Grand Total
            g.setFont(new Font("Serif", Font.PLAIN, 10));
            // Totals are right-aligned at x=553 so they sit 2 points inside the right border.
            int intgrntTotal = fm.stringWidth(GrandTotal);
            g.drawString(GrandTotal, 553 - intgrntTotal, 581);

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            //To print Tax_5
            int intTax_5 = fm.stringWidth(String.valueOf(df.format(Tax_5)));
            g.drawString(String.valueOf(df.format(Tax_5)), 553 - intTax_5, 596);
            //To print Tax_14.5
            int intTax_14_5 = fm.stringWidth(String.valueOf(df.format(Tax_14_5)));
            g.drawString(String.valueOf(df.format(Tax_14_5)), 553 - intTax_14_5, 611);

            int intAddDis = fm.stringWidth(AddDiscount);
            g.drawString(AddDiscount, 553 - intAddDis, 626);
            int intRoundOff = fm.stringWidth(Roundoff);
            g.drawString(Roundoff, 553 - intRoundOff, 641);

            int intNetAmount = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 553 - intNetAmount, 656);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Total", 427, 581);
            g.drawString("Tax 5%", 427, 596);
            g.drawString("Tax 14.5%", 427, 611);
            g.drawString("Cash Dis.", 427, 626);
            g.drawString("Roundoff", 427, 641);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Net Value", 427, 656);

            // Splits the net amount at the decimal point for the words line. "1234.50" gives 1234
            // rupees and 50 paise. An amount without a "." gives 0 paise.
            String amt = NetAmount;
            String str1 = "";
            String str2 = "";
            numberToWord w = new numberToWord();
            // The rupee part is everything before the first dot. If it is not a whole number, for
            // example an empty part in ".50", parsing fails and the rest of the bill is not drawn.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            // Appending "00" and keeping two characters pads short fractions. "1234.5" gives "50",
            // which is 50 paise, and "1234.05" gives 5 paise.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            // When there are zero paise, the "and … Paise" part is left out, so the words end with
            // "Rupees Only".
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }
            g.setFont(new Font("Sans Serif", Font.BOLD, 8));
            // The words are drawn at y=608, 2 points above the dotted "Words" line at 610, so they
            // sit on it.
            g.drawString(str1 + str2 + " Only", 60, 608);
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            g.drawString("Words.......................................................................................................................................", 17, 610);

            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            g.drawString("E.& O.E.", 17, 585);

            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            // Right-aligns "For <company>" so that it ends at x=513. The width comes from the
            // Serif 10 metrics, not from the bold 12 font that is drawn.
            int intCompName = fm.stringWidth("For " + ComName);
            g.drawString("For " + ComName, 513 - intCompName, 675);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            // Subtracting the width of the company line shifts "Authorised Signatory" left as the
            // company name gets longer.
            int intSign = fm.stringWidth("For " + ComName);
            g.drawString("Authorised Signatory", 540 - intSign, 730);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            // The thank-you text and website are centred with the InfineLib_2 helper, using the
            // same call pattern as the company lines.
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 575, 1510, g);
            InfineLib_2.drawCenteredString(Website, 575, 1540, g);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Called last by print and draws nothing.
     */
    public void footer(Graphics g, PageFormat pf) {
    }

    /**
     * Shows the print dialog. If the user cancels, the method returns without printing, and the
     * data is loaded only when the job calls print.
     */
    public void Autoprint() {
        PrinterJob job = PrinterJob.getPrinterJob(); //Creates a PrinterJob object, which will be used to control printing
        job.setPrintable(this); //Sets the Printable instance to be used for rendering the pages.
        boolean ok = job.printDialog(); // Displays a modal print dialog in which the user can
        //  view and modify the values in a PrintRequestAttributeSet.
        if (ok) {
            try {
                job.print(); // Prints the set of pages that is described by this PrinterJob object, using attribute values in the specified PrintRequestAttributeSet.
            } catch (PrinterException ex) {
                // Printer failures are reported in a dialog instead of being thrown to the caller.
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    public static void main(String[] args) {

        // Turns off bold fonts in the Swing Metal look and feel. No bill is printed from here.
        UIManager.put("swing.boldMetal", Boolean.FALSE);

    }

}
