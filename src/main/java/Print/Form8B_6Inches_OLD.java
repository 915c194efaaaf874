/*
 * Prints a one-page sales invoice through the Java printing API. Autoprint shows the print dialog
 * and hands this object to a PrinterJob, which calls print. print loads the sale, the company
 * header, the bank row and, when a party id is set, the customer row into instance fields, using
 * SQL held in Global_2 fields. It then calls header, which draws every visible element: header
 * block, item table, totals, amount in words and closing lines. Fields keep their values between
 * calls, so a query that returns no row leaves the previous print's values in place.
 */
package Print;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.numberToWord;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class Form8B_6Inches_OLD implements Printable {

    private PrintService[] printService;
    private String text;
    /**
     * sdf1 parses the stored SalesDate and sdf2 reformats it, but the reformatted value only goes
     * to the console; the invoice shows the raw Sdate.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");

    /**
     * Sale, driver and company fields are set by print and read by header, so print must run first
     * on each page.
     */
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo;
    /**
     * Customer fields start empty so the address lines print blanks when no customer row is read.
     * They are not cleared before a later print.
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
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * Every query runs on the single con.stmt. Under JDBC a new executeQuery on a Statement closes
     * its open ResultSet, so each result is read fully before the next query runs.
     */
    DbConn con = new DbConn();

    public Form8B_6Inches_OLD() {
        printService = PrinterJob.lookupPrintServices();
    }

    public void salesBill_navigation(Graphics g, PageFormat pf) {
        try {
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());     //apply the PageFormat specific transformations
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
        // The print system keeps calling with larger page indexes until NO_SUCH_PAGE is returned,
        // so allowing only index 0 gives exactly one page. The same page may be requested more
        // than once, and each call reruns all queries.
        if (pageIndex > 0) {
            return (NO_SUCH_PAGE);    //print just one page
        }
        try {
            // SalesDate must be in yyyy-MM-dd form. Otherwise sdf1.parse throws, the catch below
            // shows a dialog, the later queries are skipped, and the page is still drawn from
            // whatever the fields hold.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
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
            // A party id of "0" or null skips the customer lookup, and the PartyName from the sale
            // row stays as CustomerName.
            if (FormPartyID != null && !FormPartyID.equals("0")) {
                // quotes are doubled so the id cannot break out of the literal
                String CustomerSql = "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo FROM customer where CustomerId='" + FormPartyID.replace("'", "''") + "'";
                System.out.println(CustomerSql);
                ResultSet rs_Customer = con.stmt.executeQuery(CustomerSql);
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
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

        // Drawing runs even after a failed query, because the catch above does not return.
        header(g, pf);
        footer(g, pf);
        return (PAGE_EXISTS);
    }

    public void header(Graphics g, PageFormat pf) {
        try {

            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            // All coordinates after this translation are points (1/72 inch) measured from the
            // printable area's top-left corner, not from the paper edge.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            // Optional values are drawn only when they are non-null, non-empty and not "0",
            // because "0" is stored in place of a missing number.
            if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) {
                g.drawString("TIN No:" + GSTIN, 15, 20);
            }
            if (CSTNo != null && !CSTNo.isEmpty() && !CSTNo.equalsIgnoreCase("0")) {
                g.drawString("CST No:" + CSTNo, 270, 20);
            }

            g.setFont(new Font("Sans Serif", Font.BOLD, 17));
            Font font1 = new Font("Serif", Font.BOLD, 12);
            FontMetrics fm1 = g.getFontMetrics(font1);

            int intComName = fm1.stringWidth(ComName);
            System.out.println(intComName);
            // drawCenteredString centres horizontally across 0..400 and vertically within a band
            // 60 high from the top. The arguments are a width and a height, not a position.
            drawCenteredString(ComName, 400, 60, g);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            drawCenteredString(Add1 + "," + Add2 + " -" + Pincode + ". Ph: " + PhOff, 400, 90, g);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("THE KERALA VALUE ADDED TAX RULES, 2005, FORM NO.8B [See rule 58(10)]", 20, 65);

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Invoice No : " + Global_2.BILL_NO, 17, 80);

            g.drawString("Date : " + Sdate, 300, 80);
            g.drawString("TAX INVOICE - CASH / CREDIT", 120, 80);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Name And Address Of The Agent", 17, 95);
            g.drawLine(17, 97, 175, 97);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            // Null address parts appear as the text "null" here, because string concatenation
            // converts null that way.
            g.drawString(CustomerName + ", " + custAddress1 + ",", 17, 110);
            g.drawString(custAddress2 + " -" + custPinCode + " - " + custMobile + ".", 17, 125);

            if (custTinNo != null && !custTinNo.isEmpty() && !custTinNo.equalsIgnoreCase("0")) {
                g.drawString("TIN : " + custTinNo, 17, 145 - 5);
            }
            if (VehicleNo != null && !VehicleNo.isEmpty() && !VehicleNo.equalsIgnoreCase("0")) {
                g.drawString("Veh.No", 252, 111);
                g.drawString(VehicleNo, 322, 111);
            }
            if (DriverName != null && !DriverName.isEmpty() && !DriverName.equalsIgnoreCase("0")) {
                g.drawString("Driver Name", 252, 126);
                g.drawString(DriverName, 322, 126);
            }
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawLine(17, 145, 400, 145);

            g.drawString("Sl No", 18, 160);
            g.drawString("Commodity/Code", 55, 160);
            g.drawString("Tax% ", 222, 160);
            g.drawString("Unit Price", 252, 160);
            g.drawString("Qty", 312, 160);
            g.drawString("Total", 360, 160);
            g.drawLine(17, 165, 400, 165);

            // Each detail row is drawn 20 points below the previous one, starting at a baseline of
            // 180.
            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
            int yAxisChar = 180;
            int yAxisLine = 290;
            int xAxisLine = 290;
            while (rs.next()) {
                g.drawString(rs.getString("slno"), 18, yAxisChar);
                g.drawString(rs.getString("ItemName"), 45, yAxisChar);
                g.drawString(rs.getString("Tax") + "%", 222, yAxisChar);

                // numeric columns are right-aligned against their column border
                int intSalesRate = fm.stringWidth(rs.getString("SalesRate"));
                g.drawString(rs.getString("SalesRate"), 296 - intSalesRate, yAxisChar);
                int intQty = fm.stringWidth(rs.getString("Qty"));
                g.drawString(rs.getString("Qty"), 348 - intQty, yAxisChar);
                int intTotal = fm.stringWidth(rs.getString("Total"));
                System.out.println("intTotal= " + intTotal);
                g.drawString(rs.getString("Total"), 396 - intTotal, yAxisChar);
                yAxisChar = yAxisChar + 20;
                yAxisLine = yAxisLine + 20;
                xAxisLine = xAxisLine + 20;
            }
            // The vertical column lines are drawn after the loop because their lower end depends
            // on the row count. With three rows yAxisChar ends at 240, so the lines run from 145
            // to 255.
            g.drawLine(17, 145, 17, yAxisChar + 15);
            g.drawLine(43, 145, 43, yAxisChar + 15);
            g.drawLine(220, 145, 220, yAxisChar + 15);
            g.drawLine(250, 145, 250, yAxisChar + 15);
            g.drawLine(300, 145, 300, yAxisChar + 15);
            g.drawLine(350, 145, 350, yAxisChar + 15);
            g.drawLine(400, 145, 400, yAxisChar + 15);

            // These two lines box a 15-point band under the last row, which holds "E&OE" and the
            // grand total.
            g.drawLine(17, yAxisChar, 400, yAxisChar);
            g.drawLine(17, yAxisChar + 15, 400, yAxisChar + 15);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("E&OE", 17, yAxisChar + 10);
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            int intGrandTotal = fm.stringWidth(GrandTotal);
            // The grand total is right-aligned to 399, one point left of the table's right border.
            g.drawString(GrandTotal, 399 - intGrandTotal, yAxisChar + 10);

            String amt = NetAmount;
            String str1, str2 = "";
            numberToWord w = new numberToWord();
            // "1250.50" gives 1250 rupees and 50 paise, while a value with no dot gives 0 paise.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 += " Rupees ";
            // Padding with "00" and keeping two characters always yields two paise digits.
            // "1250.5" becomes "500", giving 50 paise, and "1250.567" is cut to 56. A null
            // NetAmount throws here, and the catch shows only a dialog.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            // When there are no paise, only the rupee words are printed, followed by "Only".
            if (paise != 0) {
                str2 += " and";
                str2 += w.convert(paise);
                str2 += " Paise";
            }

            g.setFont(new Font("Sans Serif", Font.ITALIC, 8));
            g.drawString("Amount in words :" + str1 + str2 + " Only", 17, yAxisChar + 25);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            // Discount and round-off are hidden when they hold either zero form, "0" or "0.00".
            // Tax total and net amount are always printed.
            if (!AddDiscount.isEmpty() && !AddDiscount.equalsIgnoreCase("0.00") && !AddDiscount.equalsIgnoreCase("0")) {
                g.drawString("AddDiscount: " + AddDiscount, 17, yAxisChar + 40);
            }
            if (!Roundoff.isEmpty() && !Roundoff.equalsIgnoreCase("0.00") && !Roundoff.equalsIgnoreCase("0")) {
                g.drawString("Roundoff: " + Roundoff, 100, yAxisChar + 40);
            }
            g.drawString("Tax Total: " + TotalTax, 200, yAxisChar + 40);

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Net Amount: " + NetAmount, 280, yAxisChar + 40);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            // Closing text is placed relative to yAxisChar, so it moves down as the item table
            // grows.
            g.drawString("Cashier : ", 200, yAxisChar + 55);
            g.drawString("Thank You for Making Business with Us", 120, yAxisChar + 85);
            if (Website != null && !Website.isEmpty() && !Website.equalsIgnoreCase("0")) {
                g.drawString(Website, 170, yAxisChar + 95);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws nothing. print still calls it after header, so any footer drawing added here lands on
     * the same page.
     */
    public void footer(Graphics g, PageFormat pf) {
    }

    /**
     * When the dialog is cancelled, printDialog returns false and nothing is printed. Otherwise
     * job.print drives the print callback and reports failure as a PrinterException, shown in a
     * dialog.
     */
    public void Autoprint() {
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
        }
    }

    /**
     * x = (w - textWidth) / 2 centres the text across w. y = ascent + (h - (ascent + descent)) / 2
     * puts the baseline so the text's full height sits in the middle of h. For example, w 400 and
     * text width 200 give x 100; h 60 with ascent 16 and descent 4 give y = 16 + 20 = 36.
     */
    public void drawCenteredString(String s, int w, int h, Graphics g) {
        FontMetrics fm = g.getFontMetrics();
        int x = (w - fm.stringWidth(s)) / 2;
        int y = (fm.getAscent() + (h - (fm.getAscent() + fm.getDescent())) / 2);
        g.drawString(s, x, y);
    }

    /**
     * Only sets the Swing default that stops the Metal look and feel from using bold fonts; it
     * does not print anything.
     */
    public static void main(String args[]) {

        UIManager.put("swing.boldMetal", Boolean.FALSE);
    }
}
