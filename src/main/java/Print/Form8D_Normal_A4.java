/*
 * Prints a Form 8D sales bill on A4 through the Java printing API. print loads the sale, company,
 * bank and customer rows into fields, then header draws the form from those fields and from the
 * sale's item rows. Item rows are paged twelve to a page: print sets pageNo and lastPage, and
 * header uses them to draw only that page's slice and to add the totals, amount in words and
 * signature block on the last page alone. Autoprint starts the job once the user accepts the print
 * dialog. Database and drawing errors go to a message dialog, and the page is still reported as
 * existing.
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
 * Prints a sales bill on A4, twelve item rows to a page, from the current sale, company, bank and customer rows
 * that the Global_2 queries select.
 */
public class Form8D_Normal_A4 implements Printable {

    private PrintService[] printService;
    /**
     * sdf1 parses the stored sale date and sdf2 formats it for the bill, turning yyyy-MM-dd into
     * dd-MM-yyyy.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    String Sdate;
    /**
     * Sale totals stay as the database strings; header right-aligns them and parses NetAmount for
     * the amount in words.
     */
    String NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax;
    String FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo, FSSAINo;
    /**
     * The customer fields start as empty strings, so if no customer row is loaded the concatenated
     * "To" line shows only its separators.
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
     * One connection serves every query. Running a new query on a Statement closes its previous
     * ResultSet, so each result is read completely before the next query on con.stmt.
     */
    DbConn con = new DbConn();
    private String text;
    /**
     * pageNo is the page being drawn and lastPage is the zero-based index of the final page; print
     * sets both before header reads them.
     */
    private int pageNo, lastPage;

    public Form8D_Normal_A4() {
        // Keeps the list of print services found when the object is built.
        printService = PrinterJob.lookupPrintServices();
    }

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
        // Item rows are split twelve to a page, and pages after the last one do not exist. The
        // printing system may call print for the same page more than once, and the queries below
        // run again on each call.
        lastPage = InfineLib_2.pageCount(con.stmt, Global_2.print_Salesdetails, 12) - 1;
        // pageCount comes from InfineLib_2; subtracting one turns it into the index of the final
        // page, so any pageIndex beyond it ends the job.
        if (pageIndex > lastPage) {
            return NO_SUCH_PAGE;
        }
        pageNo = pageIndex;

        try {
            //print sales details
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            // With no sales row the fields keep whatever an earlier call stored.
            if (rs_sales.next()) {
                // The stored date is parsed with sdf1 and reformatted with sdf2; an unparseable
                // value throws and lands in the catch below.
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

            //print comapny details
            ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
            if (rs_Header.next()) {
                ComName = rs_Header.getString("ComName");
                Add1 = rs_Header.getString("Add1");
                Add2 = rs_Header.getString("Add2");
                Add3 = rs_Header.getString("Add3");
                Pincode = rs_Header.getString("Pincode");
                Email = rs_Header.getString("Email");
                PhOff = rs_Header.getString("PhOff");
                PhRes = rs_Header.getString("PhRes");
                Website = rs_Header.getString("Website");
                GSTIN = rs_Header.getString("GSTIN");
                DLNo = rs_Header.getString("DLNo");
                CSTNo = rs_Header.getString("CSTNo");
                FSSAINo = rs_Header.getString("FSSAINo");
            }

            //Bank Details
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }

            // The customer is looked up only when the sale row supplied a party id, which is bound
            // as a parameter rather than spliced into the SQL.
            if (FormPartyID != null) { //select customer detail query
                String CustomerSql = "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo FROM customer where CustomerId=?";
                System.out.println(CustomerSql);
                PreparedStatement ps_Customer = con.stmt.getConnection().prepareStatement(CustomerSql);
                ps_Customer.setString(1, FormPartyID);
                ResultSet rs_Customer = ps_Customer.executeQuery();
                // If no customer matches, the fields keep their previous values.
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
            // A failed query only shows its message, and drawing continues with whatever the
            // fields hold.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
        //function calling
        header(g, pf);
        salesBill_navigation(g, pf);
        footer(g, pf);
        return PAGE_EXISTS;
    }

    public void header(Graphics g, PageFormat pf) {

        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // Moving the origin to the imageable area makes every coordinate below relative to the
            // printable region.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            //company info
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            // A null or empty GSTIN leaves out the PIN line.
            if (GSTIN != null && !GSTIN.isEmpty()) {
                g.drawString("PIN No :" + GSTIN, 17, 30);
            }

            //rectangle cash bill
            g.drawLine(245, 30, 345, 30);
            g.drawLine(245, 70, 345, 70);
            g.drawLine(245, 30, 245, 70);
            g.drawLine(345, 30, 345, 70);
            g.drawLine(245, 50, 345, 50);
            g.drawString("SALE BILL", 270, 43);
            g.drawString("CASH/CREDIT", 260, 63);

            //text
            g.drawString("FORM No. 8D", 502, 30);
            g.drawString("[See Rule 58(10)]", 488, 45);
            g.drawString("The KVAT Rules, 2005", 465, 60);

            //company Details
            g.setFont(new Font("Sans Serif", Font.BOLD, 20)); //for Company Name
            Font font1 = new Font("Serif", Font.BOLD, 17);
            FontMetrics fm1 = g.getFontMetrics(font1);
            int intComName = fm1.stringWidth(ComName);
            System.out.println(intComName);
            InfineLib_2.drawCenteredString(ComName, 590, 215, g);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 590, 255, g);
            InfineLib_2.drawCenteredString(PhOff + ", " + PhRes + ", " + Email, 590, 275, g);

            // info
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.drawString("Bill No. " + Global_2.BILL_NO, 17, 180);
            g.drawString("Date :" + Sdate, 480, 180);
            g.drawString("To............................................................................................................................................................................", 17, 211);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            // The customer details sit at y 208, just above the dotted "To" line at y 211.
            g.drawString(CustomerName + " ," + custAddress1 + " ," + custPinCode + " ," + custMobile, 33, 208);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));

            //inner box
            g.drawLine(17, 225, 565, 225);

            g.drawString("Sl No", 18, 240);
            g.drawString("Sch. With entry", 60, 240);
            g.drawString("No./Com.Code", 60, 255);
            g.drawString("Commodity/Item ", 180, 240);
            g.drawString("Unit Price", 365, 240);
            g.drawString("Rs.", 380, 255);
            g.drawString("Qty.", 445, 240);
            g.drawString("Gross Value", 490, 240);
            g.drawString("Rs.", 510, 255);

            g.drawLine(17, 260, 565, 260);

            g.drawLine(17, 225, 17, 670);
            g.drawLine(47, 225, 47, 570);

            g.drawLine(350, 225, 350, 570);
            g.drawLine(425, 225, 425, 670);
            g.drawLine(480, 225, 480, 670);
            g.drawLine(565, 225, 565, 670);

            // These lines split the totals column into four cells whose labels sit at baselines
            // 585, 610, 635 and 660.
            g.drawLine(425, 595, 565, 595);
            g.drawLine(425, 620, 565, 620);
            g.drawLine(425, 645, 565, 645);

            g.drawLine(17, 570, 565, 570);
            g.drawLine(17, 670, 565, 670);

            // The item query runs on every call and is read from its first row, so the row count
            // decides which page each row belongs to.
            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
            int yAxisChar = 290;
            int yAxisLine = 275;
            int xAxisLine = 275;
            int row = 0;
            while (rs.next()) {
                // Integer division assigns rows to pages. With pageNo 1, only rows 12 to 23
                // (counted from zero) are drawn; rows for other pages are read and skipped.
                if (row++ / 12 != pageNo) {
                    continue;
                }
                g.setFont(new Font("Serif", Font.PLAIN, 9));  //item row
                g.drawString((rs.getString("slno")), 19, yAxisChar);
                g.drawString((rs.getString("ItemName")), 50, yAxisChar);

                // Each value's width is subtracted from its column edge to right-align it.
                // SalesRate ends at x 423, just left of the line at 425; Qty ends at 480 and Total
                // at 565.
                int intSalesRate = fm.stringWidth(rs.getString("SalesRate"));
                g.drawString((rs.getString("SalesRate")), 423 - intSalesRate, yAxisChar);
                int intQty = fm.stringWidth(rs.getString("Qty"));

                g.drawString((rs.getString("Qty")), 480 - intQty, yAxisChar);
                int intTotal = fm.stringWidth(rs.getString("Total"));

                g.drawString((rs.getString("Total")), 565 - intTotal, yAxisChar);

                // Rows are 25 points apart, so the twelfth row's baseline is 290 + 11 × 25 = 565,
                // just above the line at 570.
                yAxisChar = yAxisChar + 25;
                yAxisLine = yAxisLine + 20;
                xAxisLine = xAxisLine + 20;

            }
            // Earlier pages stop here, so totals, words and the signature appear only on the last
            // page.
            if (pageNo < lastPage) {
                return;
            }

            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            int intgrntTotal = fm.stringWidth(GrandTotal);
            g.drawString((GrandTotal), 560 - intgrntTotal, 585);

            int intTaxTotal = fm.stringWidth(TotalTax);
            g.drawString((TotalTax), 560 - intTaxTotal, 610);

            int intNetAmount = fm.stringWidth(NetAmount);
            g.drawString((NetAmount), 560 - intNetAmount, 660);

            int intAddDis = fm.stringWidth(AddDiscount);
            g.drawString((AddDiscount), 560 - intAddDis, 635);
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            g.drawString("Total", 427, 585);
            g.drawString("Tax", 427, 610);
            g.drawString("Cash Dis.", 427, 635);
            g.drawString("Net Value", 427, 660);

            //amount in word
            String amt = NetAmount;
            int rupees;
            int paise ;
            String str1 ;
            String str2 = "";
            numberToWord w = new numberToWord();
            // The part before the decimal point becomes rupees and the first two digits after it
            // become paise, so "1250.75" gives 1250 and 75. A value with no point gives 0 paise.
            rupees = Integer.parseInt(amt.split("\\.")[0]);

            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";

            // The fraction is padded and cut to two digits. "12.5" becomes "5" + "00" = "500",
            // then "50", giving 50 paise. With limit -1, "12." keeps an empty part, which becomes
            // "00" and gives 0.
            paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;

            // Zero paise drops the "and … Paise" clause, so "100.00" prints only the rupees words
            // followed by " Only".
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + w.convert(paise);
                str2 = str2 + " Paise";
            }

            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            // The words are drawn at y 617, just above the dotted guide at 620.
            g.drawString(str1 + str2 + " Only", 60, 617);
            g.drawString("Words.......................................................................................................................................", 22, 620);
            g.drawString("..................................................................................................................................................", 22, 645);

            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            g.drawString("E.& O.E.", 17, 680);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("For " + ComName, 435, 685);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 575, 1510, g);
            InfineLib_2.drawCenteredString(Website, 575, 1540, g);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void footer(Graphics g, PageFormat pf) {

    }

    public void Autoprint() {
        PrinterJob job = PrinterJob.getPrinterJob();

        job.setPrintable(this);

        // printDialog returns false when the user cancels, and then nothing is printed.
        boolean ok = job.printDialog();

        if (ok) {
            try {
                job.print();
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    public static void main(String[] args) {
        // Turns off bold fonts in the Metal look and feel; main does nothing else.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
    }
}
