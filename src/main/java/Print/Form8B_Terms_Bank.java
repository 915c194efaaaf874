/*
 * Prints one sales invoice as a retail Form 8B page set through the Java print API, reading every
 * value from the database through shared statements. The print system calls print once or more for
 * each page index. Each call reruns the sale, company, bank and customer queries into fields, then
 * has header draw the whole page: company block, customer, bank and vehicle boxes, the column
 * grid, this page's item rows, totals, amount in words and the terms. The fields and pageNo are
 * the only state passed from the query step to the drawing step, so print must fill them before
 * header runs. Autoprint starts the job after the user confirms the print dialog.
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
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Printable whose print method is called with increasing page indexes until it returns
 * NO_SUCH_PAGE; the fields below carry query results from print into header.
 */
public class Form8B_Terms_Bank implements Printable {

    private PrintService[] printService;
    private String text;
    /**
     * sdf1 reads SalesDate as stored, year first, and sdf2 rewrites it day first for the Date
     * line.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Sale totals and transport details from the print_Sales row; they stay null until a row is
     * read, and header right-aligns TotalTax, AddDiscount, Roundoff, GrandTotal and NetAmount, so
     * a null there ends drawing at that point through header's catch.
     */
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo,
            DriverID, DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo;
    /**
     * Start empty so the customer block draws blank text when no customer has been read; a null
     * column read later prints as "null" through string concatenation.
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custTinNo = "", custDLNo = "", custCSTNo = "";
    /**
     * Filled from the print_Bank row; like the customer fields, a null column value appears as
     * "null" in the bank box.
     */
    String BankName = "", Branch = "", AcNo = "", IFSC = "";

    /**
     * Every fixed query runs on the same con.stmt, and under JDBC a new executeQuery on a
     * Statement closes its previous ResultSet, so each result is read fully before the next query
     * starts.
     */
    DbConn con = new DbConn();
    /**
     * Zero-based page index stored by print and read by header to choose which detail rows to
     * draw.
     */
    private int pageNo;

    public Form8B_Terms_Bank() {
        // The print services found here are stored in printService; the printer is chosen in the
        // dialog shown by Autoprint.
        printService = PrinterJob.lookupPrintServices();

    }

    /**
     * Moves the origin by the imageable offset on top of the shift header has already made, so it
     * only affects drawing done after it, which is footer, and footer draws nothing.
     */
    public void salesBill_navigation(Graphics g, PageFormat pf) {
        try {
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Fetches the invoice data and draws one page; every query failure is shown in a dialog, yet
     * the page is still drawn and reported as existing.
     */
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
        // Item rows are split thirteen to a page, and pages after the last one do not exist.
        if (pageIndex >= InfineLib_2.pageCount(con.stmt, Global_2.print_Salesdetails, 13)) {
            return NO_SUCH_PAGE;
        } else {
            // Stored before header runs so the row filter there matches the index being printed.
            pageNo = pageIndex;
            try {
                // The three fixed queries are rerun each time the print system asks for a page. If
                // a query returns no row, the fields keep whatever they held from an earlier call.
                ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
                if (rs_sales.next()) {
                    // A null or differently formatted SalesDate throws here, which skips the
                    // remaining sale fields and the other queries for this call, leaving earlier
                    // values in place.
                    String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                    System.out.println(ds2);
                    Sdate = ds2;
                    TotalTax = rs_sales.getString("TotalTax");
                    Roundoff = rs_sales.getString("Roundoff");
                    AddDiscount = rs_sales.getString("AddDiscount");
                    GrandTotal = rs_sales.getString("GrandTotal");
                    NetAmount = rs_sales.getString("NetAmount");
                    FormPartyID = rs_sales.getString("PartyID");
                    VehicleNo = rs_sales.getString("VehicleNo");
                    DriverID = rs_sales.getString("DriverID");
                    DriverName = rs_sales.getString("DriverName");
                    DriverDLNo = rs_sales.getString("DriverDLNo");
                }
                ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
                if (rs_Header.next()) {
                    ComName = rs_Header.getString("ComName");
                    Add1 = rs_Header.getString("Add1");
                    Add2 = rs_Header.getString("Add2");
                    Add3 = rs_Header.getString("Add3");
                    Pincode = rs_Header.getString("Pincode");
                    Email = rs_Header.getString("Email");
                    PhOff = rs_Header.getString("PhOff");
                    Website = rs_Header.getString("Website");
                    GSTIN = rs_Header.getString("GSTIN");
                    DLNo = rs_Header.getString("DLNo");
                    CSTNo = rs_Header.getString("CSTNo");
                }
                ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
                if (rs_Bank.next()) {
                    BankName = rs_Bank.getString("BankName");
                    Branch = rs_Bank.getString("Branch");
                    AcNo = rs_Bank.getString("AcNo");
                    IFSC = rs_Bank.getString("IFSC");
                }
                // The customer lookup runs only once a sale row has supplied a PartyID; the ID is
                // bound as a parameter instead of being joined into the SQL text.
                if (FormPartyID != null) {
                    String CustomerSql = "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo FROM customer where CustomerId=?";
                    System.out.println(CustomerSql);
                    PreparedStatement ps_Customer = con.stmt.getConnection().prepareStatement(CustomerSql);
                    ps_Customer.setString(1, FormPartyID);
                    ResultSet rs_Customer = ps_Customer.executeQuery();
                    // With no matching customer, the customer fields keep their starting empty
                    // strings or values from an earlier call.
                    if (rs_Customer.next()) {
                        CustomerName = rs_Customer.getString("CustomerName");
                        custAddress1 = rs_Customer.getString("Address1");
                        custAddress2 = rs_Customer.getString("Address2");
                        custPinCode = rs_Customer.getString("PinCode");
                        custMobile = rs_Customer.getString("Mobile");
                        custtelOffice = rs_Customer.getString("telOffice");
                        custTinNo = rs_Customer.getString("GSTIN");
                        custDLNo = rs_Customer.getString("DLNo");
                        custCSTNo = rs_Customer.getString("CSTNO");
                    }
                }
            } catch (Exception ex) {
                // Execution continues to the drawing step after this dialog, so a page is printed
                // from whatever the fields hold.
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }

            // Header draws the full page content; the two calls after it add nothing visible.
            header(g, pf);
            salesBill_navigation(g, pf);
            footer(g, pf);
            return PAGE_EXISTS;
        }
    }

    /**
     * Draws the entire invoice page from the fields; fm holds Serif 10 metrics and is used to
     * right-align every number, whatever font is set at the time.
     */
    public void header(Graphics g, PageFormat pf) {
        try {

            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            // Shifts coordinates to the printable area so all positions below are measured from
            // its top-left corner.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("TIN No :" + GSTIN, 15, 20);
            g.drawString("CST No:" + CSTNo, 15, 35);

            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            Font font1 = new Font("Serif", Font.BOLD, 20);
            FontMetrics fm1 = g.getFontMetrics(font1);
            // The width comes from Serif bold metrics while the name is drawn in Sans Serif bold,
            // and the underline runs from 170 to 180 plus that width, 10 points past the measured
            // end.
            int intComName = fm1.stringWidth(ComName);
            System.out.println(intComName);
            g.drawString(ComName, 170, 30);
            g.drawLine(170, 35, 180 + intComName, 35);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(Add1 + "," + Add2, 210, 50);
            g.drawString(Pincode + ", " + PhOff, 210, 65);
            g.drawString(Email, 210, 80);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("THE KERALA VALUE ADDED TAX RULES, 2005", 181, 100);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.drawString("FORM NO.8B", 264, 115);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("[See rule 58(10)]", 255, 130);
            g.drawString("RETAIL INVOICE", 260, 145);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.drawString("CASH / CREDIT", 260, 160);

            g.drawString("Invoice No : " + Global_2.BILL_NO, 50, 120);
            g.drawString("Date :" + Sdate, 465, 120);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Name And Address Of The Agent", 17, 165);
            g.drawLine(17, 167, 185, 167);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString(CustomerName, 17, 180);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            g.drawString(custAddress1 + "," + custAddress2, 17, 195);
            g.drawString(custPinCode + " - " + custMobile + " - " + custtelOffice, 17, 210);
            g.drawString("TIN : " + custTinNo, 17, 220);
            g.drawString("CST : " + custCSTNo, 150, 220);

            // A box of three rows between 165 and 215, split at 400 into bank details on the left
            // and vehicle and driver details on the right.
            g.drawLine(250, 165, 550, 165);
            g.drawLine(250, 181, 550, 181);
            g.drawLine(250, 197, 550, 197);
            g.drawLine(250, 215, 550, 215);
            g.drawLine(250, 165, 250, 215);
            g.drawLine(400, 165, 400, 215);
            g.drawLine(550, 165, 550, 215);

            g.drawString("Bank ", 252, 180);
            g.drawString(": " + BankName, 295, 180);
            g.drawString("A/c No", 252, 196);
            g.drawString(": " + AcNo, 295, 196);
            g.drawString("IFS Code", 252, 212);
            g.drawString(": " + IFSC, 295, 212);

            g.drawString("Veh.No", 402, 180);
            // Vehicle and driver values are blanked when null, unlike the bank values beside them.
            g.drawString(VehicleNo == null ? "" : VehicleNo, 472, 180);
            g.drawString("Driver Name", 402, 196);
            g.drawString(DriverName == null ? "" : DriverName, 472, 196);
            g.drawString("DL. No", 402, 212);
            g.drawString(DriverDLNo == null ? "" : DriverDLNo, 472, 212);

            g.drawLine(17, 225, 550, 225);
            g.drawString("Sl No", 18, 240);
            g.drawString("Commodity/Code", 45, 240);
            g.drawString("Rate of ", 162, 240);
            g.drawString("Tax", 162, 255);
            g.drawString("Unit Price", 202, 240);
            g.drawString("Qty", 255, 240);
            g.drawString("Gross", 302, 240);
            g.drawString("Value", 302, 255);
            g.drawString("Cash", 352, 240);
            g.drawString("Discount", 352, 255);
            g.drawString("Value", 405, 240);
            g.drawString("Tax", 455, 240);
            g.drawString("Amount", 455, 255);
            g.drawString("Total", 505, 240);
            g.drawLine(17, 260, 550, 260);

            g.drawString("1", 20, 270);
            g.drawString("2", 100, 270);
            g.drawString("3", 185, 270);
            g.drawString("4", 225, 270);
            g.drawString("5", 275, 270);
            g.drawString("6=(4*5)", 305, 270);
            g.drawString("7", 375, 270);
            g.drawString("8=(6+7)", 405, 270);
            g.drawString("9", 475, 270);
            g.drawString("10=(8+9) ", 505, 270);

            g.drawLine(17, 275, 550, 275);
            // Ten columns framed by vertical lines from 225 to 555; each value below is
            // right-aligned a few points inside the line that closes its column.
            g.drawLine(17, 225, 17, 555);
            g.drawLine(40, 225, 40, 555);

            g.drawLine(160, 225, 160, 555);
            g.drawLine(200, 225, 200, 555);
            g.drawLine(250, 225, 250, 555);
            g.drawLine(300, 225, 300, 555);
            g.drawLine(350, 225, 350, 555);
            g.drawLine(400, 225, 400, 555);
            g.drawLine(450, 225, 450, 555);
            g.drawLine(500, 225, 500, 555);
            g.drawLine(550, 225, 550, 555);
            g.drawLine(17, 540, 550, 540);
            g.drawLine(17, 555, 550, 555);

            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);

            // Baseline of the first detail row, 15 points under the numbering line at 275.
            int yAxisChar = 290;
            int yAxisLine = 275;
            int xAxisLine = 275;
            int row = 0;
            // Rows of other pages are still read from the ResultSet and only skipped; on page
            // index 1, rows 13 to 25 pass because each divided by 13 gives 1.
            while (rs.next()) {
                // Each page draws its own 13 rows, 290 to 530, above the grid's bottom line.
                if (row++ / 13 != pageNo) {
                    continue;
                }
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                g.drawString(rs.getString("slno"), 19, yAxisChar);
                g.drawString(rs.getString("ItemName"), 45, yAxisChar);
                // Right alignment subtracts the text width from the column edge, so a Tax value 12
                // points wide starts at 183 and ends at 195; widths come from Serif 10 metrics
                // while rows draw in Serif 9, so the right edges are only close.
                int intTax = fm.stringWidth(rs.getString("Tax"));
                g.drawString(rs.getString("Tax"), 195 - intTax, yAxisChar);
                int intSalesRate = fm.stringWidth(rs.getString("SalesRate"));
                g.drawString(rs.getString("SalesRate"), 250 - intSalesRate, yAxisChar);
                int intQty = fm.stringWidth(rs.getString("Qty"));
                g.drawString(rs.getString("Qty"), 295 - intQty, yAxisChar);
                int intTotal = fm.stringWidth(rs.getString("Total"));
                g.drawString(rs.getString("Total"), 350 - intTotal, yAxisChar);
                int intDisc = fm.stringWidth(rs.getString("Disc"));
                g.drawString(rs.getString("Disc"), 400 - intDisc, yAxisChar);
                int intValue = fm.stringWidth(rs.getString("Value"));
                g.drawString(rs.getString("Value"), 450 - intValue, yAxisChar);
                int intTaxTotal = fm.stringWidth(rs.getString("TaxTotal"));
                g.drawString(rs.getString("TaxTotal"), 500 - intTaxTotal, yAxisChar);
                int intGrandTotal = fm.stringWidth(rs.getString("GrandTotal"));
                g.drawString(rs.getString("GrandTotal"), 550 - intGrandTotal, yAxisChar);

                // Each detail row sits 20 points below the previous one, starting at 290. The
                // column lines stop at 555 and the totals line is at 540, so a page holds 13 rows.
                yAxisChar = yAxisChar + 20;
                yAxisLine = yAxisLine + 20;
                xAxisLine = xAxisLine + 20;
            }

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));

            // Builds the amount in words from NetAmount, so a null NetAmount stops the rest of the
            // page through the catch below.
            String amt = NetAmount;
            String str2 = "";
            numberToWord w = new numberToWord();
            // With no decimal point in NetAmount, paise are 0.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            String str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            // Paise are the first two digits after the point, so "150.50" and "150.5" give 50. A
            // zero part such as "150.00" adds nothing, and the words end in "Rupees Only".
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }
            g.drawString("E&OE", 15, 570);
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            g.drawString("Amount in words : ", 15, 585);
            // For "1250.75" this prints the words for 1250, then "Rupees and", the words for 75,
            // "Paise Only".
            g.drawString(str1 + str2 + " Only", 15, 600);
            g.drawString("Tax", 400, 570);
            // Totals are right-aligned at 530 using the Serif 10 metrics in fm.
            int actual_width = fm.stringWidth(TotalTax);
            System.out.println("actual_width" + actual_width);
            g.drawString(TotalTax, 530 - actual_width, 570);
            g.drawString("AddDiscount", 400, 585);
            int intAddDiscount = fm.stringWidth(AddDiscount);
            g.drawString(AddDiscount, 530 - intAddDiscount, 585);
            g.drawString("Roundoff", 400, 600);
            int intRoundoff = fm.stringWidth(Roundoff);
            g.drawString(Roundoff, 530 - intRoundoff, 600);
            g.drawString("GrandTotal", 400, 615);
            int intGrandTotal = fm.stringWidth(GrandTotal);
            g.drawString(GrandTotal, 530 - intGrandTotal, 615);
            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            g.drawString("NetAmount", 400, 630);
            // The width is taken from fm, not from the bold 12 font just set, so the bold amount
            // ends slightly off 530.
            int intNetAmount = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 530 - intNetAmount, 630);
            g.setFont(new Font("Sans Serif", Font.BOLD, 14));
            g.drawString("For " + ComName, 320, 660);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Authorized Signatory", 375, 720);
            g.drawString("(with Status & Seal)", 380, 732);
            // Terms box from 610 to 700, with the declaration box below it sharing the edge at
            // 700.
            g.drawRect(12, 610, 300, 90);
            g.drawString("TERMS & CONDITIONS ", 15, 620);
            g.drawLine(15, 622, 100, 622);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("1. Interest @24% will be charged. It will remain up paid over 10 days", 15, 635);
            g.drawString("    after the delivery date.", 15, 645);
            g.drawString("2. Delivery Ex-Godown , Our risk and responsibility ceases after ", 15, 655);
            g.drawString("    goods leave up godown.", 15, 665);
            g.drawString("3. We are not responsible for any loss or damage or leakage in travel as", 15, 675);
            g.drawString("    goods are dispatched on account and risk of the purchaser.", 15, 685);
            g.drawString("4. Any disputes against this subject to Ernakulum Jurisdiction only.", 15, 695);
            g.drawRect(12, 700, 300, 60);
            g.drawString("DECLARATION : ", 17, 710);
            g.drawLine(17, 712, 100, 712);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("(To be furnished by the seller)", 17, 725);
            g.drawString("Certified that all the particulars shown in the above Tax Invoice are true", 17, 735);
            g.drawString("and correct and that my/our Registration under KVAT Act 2003 is valid ", 17, 745);
            g.drawString("as on the date of this Bill.", 17, 755);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("Thank You for Making Business with Us", 200, 775);
            // Website is drawn only when present; the other company fields are printed even when
            // null.
            if (Website != null) g.drawString(Website, 210, 785);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Called after header on every page but draws nothing.
     */
    public void footer(Graphics g, PageFormat pf) {

    }

    /**
     * Opens the print dialog and, only if the user confirms, runs the job, which calls print for
     * each page index; printer errors are shown in a dialog.
     */
    public void Autoprint() {
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        boolean ok = job.printDialog();
        if (ok) {
            try {
                job.print();
            } //Catch Any errors in printing
            catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    public static void main(String args[]) {
        // Turns off bold fonts in Swing's Metal look and feel; no printing starts from here.
        javax.swing.UIManager.put("swing.boldMetal", Boolean.FALSE);

    }

}
