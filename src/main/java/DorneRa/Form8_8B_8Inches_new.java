/*
 * Lays out and prints a one-page sales invoice through java.awt.print. Autoprint hands this object
 * to a PrinterJob, either straight to a chosen print service or after the print dialog. The job
 * then calls print, which reads the sale, company header, bank and, for a known party, customer
 * rows into fields. It then calls header, which draws the whole bill from those fields and the
 * sale's detail rows. The fields carry state between the calls, so header relies on print having
 * filled them first.
 */
package DorneRa;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.numberToWord;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class Form8_8B_8Inches_new implements Printable {

    /**
     * Filled once by the constructor; in direct-print mode Autoprint picks one entry by index.
     */
    private PrintService[] printService;
    private String text;
    /**
     * Parses the stored year-month-day SalesDate so sdf2 can echo it day-month-year to the
     * console; the bill itself shows Sdate as stored.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    String Sdate;
    /**
     * Sale totals and party data kept as the raw column strings; header right-aligns them and
     * turns NetAmount into words.
     */
    String NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo;
    /**
     * Initialised to empty strings so that a sale with no customer record prints blanks rather
     * than "null" in the To line.
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custTinNo = "",
            custDLNo = "", custCSTNo = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * Every query except the customer lookup runs on this one statement. Under JDBC, running a new
     * query closes the statement's previous ResultSet, so each result is read into fields before
     * the next query starts.
     */
    DbConn con = new DbConn();

    public Form8_8B_8Inches_new() {
        printService = PrinterJob.lookupPrintServices();

    }

    public void salesBill_navigation(Graphics g, PageFormat pf) {

        try {
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Font font = new Font("Serif", Font.PLAIN, 8);

            FontMetrics fm = g.getFontMetrics(font);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
        if (pageIndex > 0) {
            return NO_SUCH_PAGE;

        }

        try {
            // With no sale row the fields keep what they held before, which is null on the first
            // print.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                // A SalesDate not in year-month-day form throws ParseException here, which ends
                // the load through the catch below.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate = rs_sales.getString("SalesDate");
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

            // Party id "0" means a walk-in customer without a customer record
            if (FormPartyID != null && !"0".equals(FormPartyID)) {
                String CustomerSql = "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo FROM customer where CustomerId=?";
                System.out.println(CustomerSql);
                // Prepared on the shared statement's connection, so the party id is bound as a
                // parameter instead of being joined into the SQL.
                PreparedStatement ps_Customer = con.stmt.getConnection().prepareStatement(CustomerSql);
                ps_Customer.setString(1, FormPartyID);
                ResultSet rs_Customer = ps_Customer.executeQuery();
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
                ps_Customer.close();
            }

        } catch (Exception ex) {
            // Any failure while loading shows its message and returns NO_SUCH_PAGE, so nothing is
            // drawn for that page.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }

        // Runs only after every query above has succeeded, so it reads freshly loaded fields.
        header(g, pf);

        footer(g, pf);

        return Printable.PAGE_EXISTS;

    }

    /**
     * Coordinates are in points from the imageable origin, with the bill spanning x 17 to 495. Its
     * own catch shows any error, but the page is still reported as printed with whatever was drawn
     * before the failure.
     */
    public void header(Graphics g, PageFormat pf) {
        try {

            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            // The tax-number line at the top appears only when Global_2.GST is 1.
            if (Global_2.GST == 1) {

                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                // The number is drawn only when it is non-empty and not "0".
                if (GSTIN != null && GSTIN.isEmpty() == false && (!GSTIN.equalsIgnoreCase("0"))) {
                    g.drawString("TIN No :" + GSTIN, 15, 20);
                }

                if (CSTNo != null && CSTNo.isEmpty() == false && (!CSTNo.equalsIgnoreCase("0"))) {

                    // Right-aligned so the text ends at x 485; a width of 60 starts it at 425.
                    int intCSTNo = fm.stringWidth("CST No:" + CSTNo);

                    g.drawString("CST No:" + CSTNo, 485 - intCSTNo, 20);

                }

            }
            g.setFont(new Font("Sans Serif", Font.BOLD, 17));
            Font boldfont = new Font("Serif", Font.BOLD, 12);
            // Centered across a 495-point width at the top of the bill.
            InfineLib_2.drawCenteredString(ComName, 495, 60, g);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode + ". Ph: " + PhOff, 495, 90, g);

            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            g.drawString("Invoice No : " + Global_2.BILL_NO, 17, 80);

            // fm holds the Serif 10 metrics, so this and every later alignment width is measured
            // in that font, whatever font is current when drawing.
            int intdate = fm.stringWidth("Date : " + Sdate);

            g.drawString("Date : " + Sdate, 495 - intdate, 80);

            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 495, 120, g);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("To", 17, 95);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString(CustomerName + ", " + custAddress1 + "," + custAddress2 + " -" + custPinCode + " - " + custMobile + ".", 17, 110);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawLine(17, 125, 495, 125);
            g.drawString("Sl No", 18, 140);
            g.drawString("Commodity/Code", 55, 140);
            g.drawString("Tax% ", 188, 140);
            g.drawString("Unit Price", 222, 140);
            g.drawString("Qty", 282, 140);
            g.drawString("Total", 330, 140);
            g.drawLine(17, 145, 495, 145);

            // One row per detail record, starting at y 160 and moving down 15 points per row.
            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);

            int yAxisChar = 160;
            int yAxisLine = 290;
            int xAxisLine = 290;
            // After three rows yAxisChar is 205, which places the closing rule at 205 and the grid
            // bottom at 220.
            while (rs.next()) {
                g.drawString(rs.getString("slno"), 18, yAxisChar);
                g.drawString(rs.getString("ItemName"), 45, yAxisChar);
                g.drawString(rs.getString("Tax") + "%", 203, yAxisChar);
                // Numeric columns are right-aligned against their column edge
                int intSalesRate = fm.stringWidth(rs.getString("SalesRate"));

                g.drawString(rs.getString("SalesRate"), 266 - intSalesRate, yAxisChar);

                int intQty = fm.stringWidth(rs.getString("Qty"));

                g.drawString(rs.getString("Qty"), 318 - intQty, yAxisChar);

                int intTotal = fm.stringWidth(rs.getString("Total"));
                System.out.println("intTotal= " + intTotal);

                g.drawString(rs.getString("Total"), 368 - intTotal, yAxisChar);

                yAxisChar += 15;
                yAxisLine += 15;
                xAxisLine += 15;
            }
            // The column rules run from the header rule at 125 down one row past the last item, so
            // the grid grows with the row count.
            g.drawLine(17, 125, 17, yAxisChar + 15);
            g.drawLine(43, 125, 43, yAxisChar + 15);
            g.drawLine(180, 125, 180, yAxisChar + 15);
            g.drawLine(220, 125, 220, yAxisChar + 15);
            g.drawLine(270, 125, 270, yAxisChar + 15);
            g.drawLine(320, 125, 320, yAxisChar + 15);
            g.drawLine(495, 125, 495, yAxisChar + 15);

            // The closing rule spans the full width, while the lower rule stops at 370 and leaves
            // the grand-total cell open on the right.
            g.drawLine(17, yAxisChar, 495, yAxisChar);
            g.drawLine(17, yAxisChar + 15, 370, yAxisChar + 15);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("E&OE", 17, yAxisChar + 10);
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            int intGrandTotal = fm.stringWidth(GrandTotal);

            // Right-aligned to end at x 493, inside the right border at 495.
            g.drawString(GrandTotal, 493 - intGrandTotal, yAxisChar + 10);

            // The amount in words comes from NetAmount, not GrandTotal.
            String amt = NetAmount;

            String str2 = "";
            numberToWord w = new numberToWord();
            // "1234.50" gives 1234 rupees and 50 paise; with no '.', paise are 0.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            String str1 = w.convert(rupees);
            str1 += " Rupees ";

            // Paise are the first two digits after the point, so "10.5" gives 50 paise. A nonzero
            // value adds " and ... Paise" to the words.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;

            if (paise != 0) {
                str2 += " and";
                str2 += " " + w.convert(paise);

                str2 += " Paise";
            }

            g.setFont(new Font("Sans Serif", Font.ITALIC, 8));
            g.drawString("Amount in words :" + str1 + str2 + " Only", 17, yAxisChar + 25);

            // The totals block starts 40 points below the last row and steps down 15 points per
            // line. Tax Total and Net Amount keep fixed slots, so a hidden discount or roundoff
            // leaves a gap instead of moving the later lines up.
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Tax Total", 350, yAxisChar + 40);
            int actual_width = fm.stringWidth(TotalTax);
            g.drawString(TotalTax, 493 - actual_width, yAxisChar + 40);

            // Hidden when empty, "0" or "0.00"; any other zero spelling, such as "0.0", is still
            // printed.
            if (AddDiscount.isEmpty() == false && (!AddDiscount.equalsIgnoreCase("0.00")) && (!AddDiscount.equalsIgnoreCase("0"))) {
                g.drawString("AddDiscount: ", 350, yAxisChar + 55);
                int intaddDscnt = fm.stringWidth(AddDiscount);
                g.drawString(AddDiscount, 493 - intaddDscnt, yAxisChar + 55);
            }

            // Uses the same zero test as AddDiscount and occupies the 70-point slot.
            if (Roundoff.isEmpty() == false && (!Roundoff.equalsIgnoreCase("0.00")) && (!Roundoff.equalsIgnoreCase("0"))) {
                g.drawString("Roundoff: ", 350, yAxisChar + 70);
                System.out.println("Roundoff" + Roundoff);
                int intRoundoff = fm.stringWidth(Roundoff);
                g.drawString(Roundoff, 493 - intRoundoff, yAxisChar + 70);
            }

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Net Amount: ", 350, yAxisChar + 85);
            int intnetAmt = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 493 - intnetAmt, yAxisChar + 85);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            // Drawn on the same baseline as Tax Total but at the left margin.
            g.drawString("Cashier : ", 17, yAxisChar + 40);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws nothing; print calls it after header.
     */
    public void footer(Graphics g, PageFormat pf) {

    }

    /**
     * Sets up a portrait page whose imageable area starts at the paper's corner. Because the
     * origin is 0,0, the translate in header shifts nothing for this format.
     */
    public void Autoprint() {

        PrinterJob job = PrinterJob.getPrinterJob();
        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.PORTRAIT);

        Paper pPaper = pageFormat.getPaper();
        // Spans the whole paper except 2 points taken off the height.
        pPaper.setImageableArea(0.0, 0.0, pPaper.getWidth(), pPaper.getHeight() - 2.0);
        pageFormat.setPaper(pPaper);
        job.setPrintable(this, pageFormat);

        // Direct mode sends the job to the configured service without asking; otherwise the user
        // chooses through the dialog.
        if (Global_2.DirectPrint == 1) {
            try {
                // PrintServiceId indexes the list looked up in the constructor. An index outside
                // that list throws ArrayIndexOutOfBoundsException, which is reported the same way
                // as a PrinterException.
                job.setPrintService(printService[Global_2.PrintServiceId]);
                job.print();

            } catch (PrinterException | ArrayIndexOutOfBoundsException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());

            }

        } else {

            // A cancelled dialog returns false, and nothing is printed.
            boolean ok = job.printDialog();
            if (ok) {
                try {

                    job.print();

                } catch (PrinterException ex) {

                    JOptionPane.showMessageDialog(null, ex.getMessage());

                }
            }

        }
    }

    /**
     * Only turns off bold fonts in Swing's Metal look and feel; nothing is printed from here.
     */
    public static void main(String[] args) {

        UIManager.put("swing.boldMetal", Boolean.FALSE);

    }
}
