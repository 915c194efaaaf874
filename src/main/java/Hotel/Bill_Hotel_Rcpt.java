/*
 * Prints a one-page hotel receipt through the Java print API. Autoprint hands this object to a
 * PrinterJob after a print dialog, and the job calls print. print runs three queries named in
 * Global_2 to load the bill summary, the company header and the bank details into fields, then
 * calls header to draw the page. header draws the company and guest lines, a table of detail rows
 * from a fourth query, the total row, the amount in words and the summary figures. Errors are
 * shown in a message dialog instead of being thrown, and fields keep earlier values whenever a
 * query returns no row.
 */
package Hotel;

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

public class Bill_Hotel_Rcpt implements Printable {

    private PrintService[] printService;
    private String text;
    private Font mainFont = new Font("Roman PS", Font.PLAIN, 9);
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
     * These start as empty strings rather than null, so a field that is never loaded prints as
     * empty text instead of making drawString throw.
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
     * Every query in this class runs on con.stmt, so each result set is read before the next query
     * is issued on it.
     */
    DbConn con = new DbConn();
        
    String Adult;
    String Children;
    String Arrival;
    String Departure;
    String RoomNo;
    
    public Bill_Hotel_Rcpt() {
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Moves the origin of g to the imageable area of pf and builds font metrics, but draws
     * nothing; any exception is shown in a dialog.
     */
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

    /**
     * The print job may call this more than once for the same page, and each call reruns every
     * query and redraws the whole receipt.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
        // Only page 0 exists, so returning NO_SUCH_PAGE for any higher index ends the job after
        // one page.
        if (pageIndex > 0) {
            return Printable.NO_SUCH_PAGE;
        }
        try {
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                Sdate = rs_sales.getString("HR_Date");
                TotalTax = rs_sales.getString("HR_Tax");
                Roundoff = rs_sales.getString("HR_Roundoff");
                AddDiscount = rs_sales.getString("HR_Disc");
                // GrandTotal and NetAmount both come from HR_GTotal, so the total row and the Net
                // Amount line always show the same figure.
                GrandTotal = rs_sales.getString("HR_GTotal");
                NetAmount = rs_sales.getString("HR_GTotal");
                CustomerName = rs_sales.getString("RC_Name");
                custAddress1 = rs_sales.getString("RC_Add");
                custMobile = rs_sales.getString("RC_Mob");
                RoomNo = rs_sales.getString("RN_Nos");
                Adult = rs_sales.getString("RC_Adult");
                Children = rs_sales.getString("RC_Children");
                Arrival = rs_sales.getString("RC_CheckInTime");
                Departure = rs_sales.getString("RC_CheckOutTime");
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
            
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
        // header still runs after a failed query and draws whatever the fields hold at that point.
        header(g, pf);
        footer(g, pf);
        return PAGE_EXISTS;
    }

    /**
     * The origin is moved to the imageable area here, and not in print, so all coordinates below
     * are in points from that corner.
     */
    public void header(Graphics g, PageFormat pf) {
        int yAxisChar = 0;
        int yAxisLine = 0;
        int xAxisLine = 0;
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            g.setFont(new Font("Roman PS", Font.BOLD, 17));
            int intComName = 0;
            Font font1 = new Font("Serif", Font.BOLD, 12);
            FontMetrics fm1 = g.getFontMetrics(font1);
            intComName = fm1.stringWidth(ComName);

            System.out.println(intComName);
            g.drawString(ComName, 50, 50 - 30);
            g.setFont(new Font("Roman PS", Font.PLAIN, 10));
            
            // Coordinates are written as differences. This line starts at x = 190 - 135 = 55 and y
            // = 50 - 20 = 30.
            g.drawString(Add1 + "," + Add2 + " -" + Pincode + ". Ph: " + PhOff, 190 - 135, 50 - 20);
            g.setFont(new Font("Roman PS", Font.BOLD, 10));
            // The date is printed exactly as the text read from HR_Date.
            g.drawString("Bill No : " + Global_2.BILL_NO, 17, 140 - 95);
            g.drawString("Date : " + Sdate, 295, 140 - 95);
            g.setFont(new Font("Roman PS", Font.PLAIN, 10));
            g.drawString("Name And Address Of Mr./Mrs.", 17, 140 - 80);
            g.drawLine(17, 142 - 80, 175, 142 - 80);
            g.setFont(new Font("Roman PS", Font.PLAIN, 10));
            g.drawString(CustomerName, 17, 140 - 65);
            g.drawString(custAddress1 + " - " + custMobile + ".", 17, 140 - 55);
            
            g.drawString("Room No : " + RoomNo, 17, 140 - 40);
            g.drawString("Adult : " + Adult, 200, 140 - 40);
            g.drawString("Children : " + Children, 290, 140 - 40);
            g.drawString("Arrival Date :" + Arrival, 17, 140 - 25);
            g.drawString("Departure Date :" + Departure, 250, 140 - 25);
            g.setFont(new Font("Roman PS", Font.PLAIN, 10));

            // The table top is at y = 145, the column headings sit on baseline 160, and the rule
            // below them is at 165.
            g.drawLine(17, 140 + 5, 370, 140 + 5);
            g.drawString("Sl No", 18, 160);
            g.drawString("Description", 55, 160);
            g.drawString("Tax% ", 150 + 42, 160);
            g.drawString("Price", 180 + 42, 160);
            g.drawString("Qty", 180 + 110, 160);
            g.drawString("Total", 205 + 130, 160);

            // The first detail row sits on baseline 180, and each row moves the baseline down by
            // 15.
            yAxisChar = 180;
            g.drawLine(17, yAxisChar - 15, 370, yAxisChar - 15);
            g.setFont(new Font("Roman PS", Font.PLAIN, 9));
            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
            yAxisChar = 180;
            yAxisLine = 170 + 120;
            xAxisLine = 170 + 120;
            // one row per bill detail line, amounts right-aligned in their columns
            while (rs.next()) {
                g.drawString(rs.getString("HRD_SlNo"), 18, yAxisChar);
                g.drawString(rs.getString("HH_Name"), 45, yAxisChar);
                g.drawString(rs.getString("HRD_TaxPer") + "%", 150 + 42, yAxisChar);
                int intSalesRate = 0;
                // Right-aligns the rate so that it ends at x = 268. For example, a width of 20
                // gives x = 248. Qty ends at 318 and Total at 368, each just left of its column
                // divider.
                intSalesRate = fm.stringWidth(rs.getString("HRD_Rate"));
                g.drawString(rs.getString("HRD_Rate"), 268 - intSalesRate, yAxisChar);
                int intQty = 0;
                intQty = fm.stringWidth(rs.getString("HRD_Qty"));
                g.drawString(rs.getString("HRD_Qty"), 318 - intQty, yAxisChar);
                int intTotal = 0;
                intTotal = fm.stringWidth(rs.getString("HRD_TTotal"));
                System.out.println("HRD_TTotal= " + intTotal);
                g.drawString(rs.getString("HRD_TTotal"), 368 - intTotal, yAxisChar);
                yAxisChar = yAxisChar + 15;
                yAxisLine = yAxisLine + 15;
                xAxisLine = xAxisLine + 15;
            }
            // Vertical dividers run from 145 to yAxisChar + 15 at x = 17, 43, 190, 220, 270, 320
            // and 370. With three rows, yAxisChar is 180 + 3 × 15 = 225, so they reach 240.
            g.drawLine(17, 140 + 5, 17, yAxisChar + 15);
            g.drawLine(25 + 18, 140 + 5, 25 + 18, yAxisChar + 15);
            g.drawLine(20 + 170, 140 + 5, 20 + 170, yAxisChar + 15);
            g.drawLine(50 + 170, 140 + 5, 50 + 170, yAxisChar + 15);
            g.drawLine(100 + 170, 140 + 5, 100 + 170, yAxisChar + 15);
            g.drawLine(150 + 170, 140 + 5, 150 + 170, yAxisChar + 15);
            g.drawLine(200 + 170, 140 + 5, 200 + 170, yAxisChar + 15);
            // These two rules frame the total row, whose text sits on baseline yAxisChar + 10.
            g.drawLine(17, yAxisChar, 370, yAxisChar);
            g.drawLine(17, yAxisChar + 15, 370, yAxisChar + 15);

            g.setFont(new Font("Roman PS", Font.PLAIN, 9));
            g.drawString("E&OE", 17, yAxisChar + 10);
            g.setFont(new Font("Roman PS", Font.BOLD, 9));
            int intGrandTotal = 0;
            intGrandTotal = fm.stringWidth(GrandTotal);
            // The grand total is right-aligned to end at x = 367.
            g.drawString(GrandTotal, 367 - intGrandTotal, yAxisChar + 10);
            System.out.println("wwwwwwwwwwwwwwwwwwwwwww");
            
            // net amount in words: rupees part, then paise part if non-zero
            String amt = NetAmount;
            String amountPart;
            String str1 = "";
            String str2 = "";
            int int1;
            int int2;
            numberToWord w = new numberToWord();
            // The integer part before the first dot gives the rupees. A null NetAmount, or one
            // with no digits before the dot such as ".50", throws here and ends the drawing.
            amountPart = amt.split("\\.")[0];
            int1 = Integer.parseInt(amountPart);
            str1 = w.convert(int1);
            str1 = str1 + " Rupees ";
            // The paise text is padded and cut to two digits. For example, "1234.5" gives "500",
            // then 50. "1234.05" gives "0500", then 5. "12." gives "" (split with -1 keeps it),
            // then "00", then 0. A value with no dot gives 0, so nothing is added for paise.
            amountPart = amt.contains(".") ? (amt.split("\\.", -1)[1] + "00").substring(0, 2) : "0";
            int2 = Integer.parseInt(amountPart);
            if (int2 != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(int2);
                str2 = str2 + " Paise";
            }
            
            g.setFont(new Font("Roman PS", Font.ITALIC, 8));
            g.drawString("Amount in words :" + str1 + str2 + " Only", 17, yAxisChar + 25);
            g.setFont(new Font("Roman PS", Font.PLAIN, 10));
            // Discount, roundoff and website are printed only when non-empty and not a literal
            // zero. A null discount or roundoff throws here and aborts the rest of the footer; a
            // null website is left out.
            if (!AddDiscount.isEmpty()) {
                if (AddDiscount.equalsIgnoreCase("0.00") || AddDiscount.equalsIgnoreCase("0")) {

                } else {
                    g.drawString("AddDiscount: " + AddDiscount, 15, yAxisChar + 40);
                }
            }
            if (!Roundoff.isEmpty()) {
                if (Roundoff.equalsIgnoreCase("0.00") || Roundoff.equalsIgnoreCase("0")) {

                } else {
                    g.drawString("Roundoff: " + Roundoff, 110, yAxisChar + 40);
                }
            }
            // Tax Total and Net Amount are always printed. A null value here appears as the word
            // null.
            g.drawString("Tax Total: " + TotalTax, 180, yAxisChar + 40);
            g.setFont(new Font("Roman PS", Font.BOLD, 10));
            g.drawString("Net Amount: " + NetAmount, 270, yAxisChar + 40);
            g.setFont(new Font("Roman PS", Font.PLAIN, 10));
            // Only the label is printed here, with no cashier name.
            g.drawString("Cashier : ", 200, yAxisChar + 55);
            g.drawString("Thank You for Making Business with Us", 120, yAxisChar + 85);
            // A website stored as "0" is treated the same as no website.
            if (Website != null && !Website.isEmpty()) {
                if (Website.equalsIgnoreCase("0")) {

                } else {
                    g.drawString(Website, 170, yAxisChar + 95);
                }
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * print calls this after header, but it draws nothing.
     */
    public void footer(Graphics g, PageFormat pf) {
    }

    /**
     * Shows the system print dialog. If the user cancels, printDialog returns false and nothing is
     * printed. Otherwise job.print calls back into print, and a PrinterException is shown in a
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
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Only switches the Metal look and feel to non-bold fonts; it prints nothing.
     */
    public static void main(String[] args) {
        UIManager.put("swing.boldMetal", Boolean.FALSE);
    }
}
