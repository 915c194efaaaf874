/*
 * Prints a sales tax invoice, Form No. 8, through the Java printing API. Autoprint hands this
 * object to a PrinterJob, which calls print once for each page index. Each call reloads the sale,
 * company, bank and customer rows into the shared fields, then header draws the whole page from
 * those fields. The item rows come from the sales-details query, thirteen to a page, picked by the
 * page number that print stores in pageNo. All the queries except the customer lookup run on the
 * one shared statement, so each result is read before the next query runs.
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
import java.awt.Image;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class Form8_Emblem implements Printable {

    /**
     * Filled with the available print services when the object is built; the printing in Autoprint
     * goes through the job's own dialog instead.
     */
    private PrintService[] printService;
    private String text;
    /**
     * sdf1 parses the sale date as stored, year-month-day, and sdf2 writes it back day-month-year
     * for the invoice.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");

    String Sdate;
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

    String ComName;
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

    /**
     * These customer fields start as empty strings, so header's isEmpty checks skip the customer
     * block when no customer row was found.
     */
    String CustomerName = "";
    String custAddress1 = "";
    String custAddress2 = "";
    String custPinCode = "";
    String custMobile = "";
    String custtelOffice = "";
    String custTinNo = "";
    String custDLNo = "";
    String custCSTNo = "";

    String BankName = "";
    String Branch = "";
    String AcNo = "";
    String IFSC = "";

    /**
     * One connection and one statement serve every query in print and header; running a new query
     * on the same JDBC Statement closes its previous ResultSet, so each result is read completely
     * before the next query.
     */
    DbConn con = new DbConn();
    /**
     * Set by print before header runs; header prints only the item rows whose index divided by 13
     * equals this value.
     */
    private int pageNo;

    public Form8_Emblem() {

        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Takes the graphics and page format like header and footer, and print calls it between them
     * on every page.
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

    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
        // Item rows are split thirteen to a page, and pages after the last one do not exist.
        if (pageIndex >= InfineLib_2.pageCount(con.stmt, Global_2.print_Salesdetails, 13)) {
            return NO_SUCH_PAGE;
        }
        // Stored in a field because header receives only the graphics and page format, yet needs
        // the page to pick its rows.
        pageNo = pageIndex;
        try {
            // These four lookups rerun on every call, and the printing system may call print more
            // than once for the same page, so the fields always hold the current rows before
            // drawing.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                // The stored year-month-day date string is reparsed and reformatted to
                // day-month-year; a date that cannot be parsed throws and ends the loading at the
                // catch below.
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
            // The customer lookup needs the party id from the sale row, so it runs only after the
            // sale query and only when that id is present, binding it as a parameter.
            if (FormPartyID != null) {
                String CustomerSql = "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo FROM customer where CustomerId=?";
                System.out.println(CustomerSql);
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
            }
        } catch (Exception ex) {
            // Any load failure is shown in a dialog, but the page is still drawn and reported as
            // existing, using whatever the fields held before.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
        // header draws the entire invoice body, including rows and totals; the two calls after it
        // follow on the same graphics.
        header(g, pf);
        salesBill_navigation(g, pf);
        footer(g, pf);
        return PAGE_EXISTS;
    }

    /**
     * Draws the full page: company block, form title, customer block, the ten-column item grid,
     * this page's item rows, totals, amount in words and the declaration. Any exception stops
     * drawing where it happened and shows a dialog.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // Shifts the origin to the printable area, so every coordinate below is measured from
            // the top-left of that area.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("TIN No :" + GSTIN, 15, 40);
            if (CSTNo != null && !CSTNo.isEmpty()) {
                g.drawString("CST No:" + CSTNo, 15, 55);
            }
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            Font font1 = new Font("Serif", Font.BOLD, 20);
            FontMetrics fm1 = g.getFontMetrics(font1);
            // The logo is loaded from the path held in Global_2 and drawn 50 by 50 at the left of
            // the company name.
            ImageIcon imgicon = new ImageIcon(Global_2.Logopath);
            Image img = imgicon.getImage();
            // The scaled 50x50 image is kept and drawn.
            img = img.getScaledInstance(50, 100, 50);
            img = new ImageIcon(img.getScaledInstance(50, 50, Image.SCALE_AREA_AVERAGING)).getImage();
            g.drawImage(img, 150, 30, null);
            g.drawString(ComName, 250, 55);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(Add1, 250, 65);
            g.drawString(Add2, 250, 75);
            g.drawString("Mobile - " + PhOff, 250, 85);
            if (!Email.isEmpty()) {
                g.drawString("Email - " + Email, 250, 95);
            }
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("THE KERALA VALUE ADDED TAX RULES, 2005", 181, 115);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.drawString("FORM NO.8", 264, 130);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("[See rule 58(10)]", 255, 145);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.drawString("TAX INVOICE - CASH / CREDIT", 220, 160);
            // The invoice number comes from the shared Global_2 value, not from the sale query.
            g.drawString("Invoice No : " + Global_2.BILL_NO, 50, 120);
            g.drawString("Date :" + Sdate, 465, 120);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Name And Address Of The Agent", 17, 165);
            g.drawLine(17, 167, 185, 167);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // Name, address and phone lines print only when a customer row gave a non-empty name.
            if (!CustomerName.isEmpty()) {
                g.drawString(CustomerName, 17, 180);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                g.drawString(custAddress1 + "," + custAddress2, 17, 195);
                g.drawString(custPinCode + " - " + custMobile + " - " + custtelOffice, 17, 210);
            }
            if (custTinNo != null && !custTinNo.isEmpty()) {
                g.drawString("TIN : " + custTinNo, 17, 220);
            }
            if (custCSTNo != null && !custCSTNo.isEmpty()) {
                g.drawString("CST : " + custCSTNo, 150, 220);
            }
            // The vehicle number is printed only when it is present, non-empty and not just "0".
            if (VehicleNo != null && !VehicleNo.isEmpty()) {
                if (!VehicleNo.equals("0")) {
                    g.drawString("Vehicle No :", 400, 212);
                    g.drawString(VehicleNo, 472, 212);
                }
            }
            //Commodity Header
            g.drawLine(17, 225, 550, 225);
            g.drawString(" Sl", 18, 240);
            g.drawString(" No", 18, 255);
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

            // The vertical lines end at y 555, and the horizontal line at 540 closes the row area;
            // thirteen rows at 20-point steps from 290 put the last one at 290 + 12 * 20 = 530,
            // just above it.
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

            // The details query runs again from the start on every page; rows outside this page
            // are skipped, not fetched by offset.
            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
            int xAxisLine = 275;
            int yAxisLine = 275;

            int yAxisChar = 290;
            int row = 0;
            while (rs.next()) {
                // row is counted before the test, so indexes 0 to 12 belong to page 0 and 13 to 25
                // to page 1; for example index 14 gives 14 / 13 = 1.
                if (row++ / 13 != pageNo) {
                    continue;
                }

                g.setFont(new Font("Serif", Font.PLAIN, 9));

                g.drawString(rs.getString("slno"), 19, yAxisChar);
                g.drawString(rs.getString("ItemName"), 45, yAxisChar);
                // Numeric columns are right-aligned: each string's width, measured with fm from
                // the 10-point Serif font, is subtracted from the column's right edge, so "100"
                // ends at x 250 in the unit price column.
                int intTax = fm.stringWidth(rs.getString("Tax"));
                g.drawString(rs.getString("Tax") + "%", 190 - intTax, yAxisChar);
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

                // Only printed rows move the baseline down, so each page starts its rows at y 290.
                yAxisChar = yAxisChar + 20;
                yAxisLine = yAxisLine + 20;
                xAxisLine = xAxisLine + 20;

            }
            // The amount in words is built from NetAmount, the same value printed last in the
            // totals.
            String amt = NetAmount;
            String paiseWords = "";
            String amountWords = "";
            numberToWord w = new numberToWord();

            // "1234.50" gives 1234 rupees and 50 paise. Without a dot, paise are 0.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            // Only the whole-rupee part is converted here; the fraction is handled separately
            // below.
            amountWords = w.convert(rupees);
            amountWords = amountWords + " Rupees ";
            // The fraction is padded with "00" and cut to two digits, so "1234.5" gives "50" and
            // 50 paise, while "1234." splits to an empty fraction, becomes "00" and gives 0; paise
            // of 0 add no words.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            if (paise != 0) {
                paiseWords = paiseWords + " and";
                paiseWords = paiseWords + " " + w.convert(paise);
                paiseWords = paiseWords + " Paise";
            }

            g.setFont(new Font("Sans Serif", Font.ITALIC, 11));
            g.drawString("E&OE", 17, 570);

            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            g.drawString("Amount in words : ", 17, 585);
            g.drawString(amountWords + paiseWords + " Only", 17, 600);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));

            // Totals are right-aligned at x 530 with the width from fm; NetAmount is drawn larger
            // and ends at 527.
            g.drawString("Tax", 400, 570);
            int actual_width = fm.stringWidth(TotalTax);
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
            int intNetAmount = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 527 - intNetAmount, 630);

            g.setFont(new Font("Sans Serif", Font.BOLD, 14));
            g.drawString("For " + ComName, 320, 660);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Authorized Signatory", 375, 720);
            g.drawString("(with Status & Seal)", 380, 732);

            // The declaration box spans x 12 to 312 and y 610 to 670, left of the totals column
            // that starts at x 400.
            g.drawRect(12, 610, 300, 60);
            g.drawString("DECLARATION : ", 17, 620);
            g.drawLine(17, 622, 100, 622);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("(To be furnished by the seller)", 17, 635);
            g.drawString("Certified that all the particulars shown in the above Tax Invoice are true", 17, 645);
            g.drawString("and correct and that my/our Registration under KVAT Act 2003 is valid ", 17, 655);
            g.drawString("as on the date of this Bill.", 17, 665);
            g.drawString("Buyers  signature :", 17, 730);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("Thank You for Making Business with Us", 200, 750);
            // The website line is drawn only when the company row had a value.
            if (Website != null) g.drawString(Website, 210, 765);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void footer(Graphics g, PageFormat pf) {
    }

    /**
     * Registers this object as the job's Printable, shows the system print dialog and prints only
     * when the user confirms; the job then calls print for page 0, 1 and on until it returns
     * NO_SUCH_PAGE.
     */
    public void Autoprint() {
        /*Printing start here */
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        boolean ok = job.printDialog();
        if (ok) {
            try {
                job.print();
            } catch (PrinterException ex) {
                /* The job did not successfully complete */
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        } /*Printing end here */
    }

    /**
     * Only turns off bold Metal fonts for Swing; it builds no invoice and starts no print job.
     */
    public static void main(String[] args) {

        UIManager.put("swing.boldMetal", Boolean.FALSE);
    }

}
