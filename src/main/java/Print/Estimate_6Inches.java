/*
 * Prints a one-page estimate bill through the Java printing API. Autoprint sets up a portrait page
 * whose imageable area covers nearly the whole paper. It then either sends the job straight to a
 * stored print service or shows the print dialog first. The printing system then calls print,
 * which loads the sale, company, bank and customer details into instance fields. It then calls
 * header, which draws the company lines, the customer line, an itemised table from the sale-detail
 * query and the grand total in figures and in words. The SQL for every query except the customer
 * lookup comes from Global_2.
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

public class Estimate_6Inches implements Printable {
    /**
     * Filled once in the constructor. Autoprint indexes it with Global_2.PrintServiceId, so that
     * id must lie within the services found when this object was built.
     */
    private  PrintService[] printService;
    private  String text;
    /**
     * sdf1 reads the stored yyyy-MM-dd date and sdf2 rewrites it as dd-MM-yyyy. The result only
     * goes to the console; the drawn date uses Sdate as stored.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo, DriverID, DriverName,
            DriverDLNo, ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo;
    /**
     * Customer fields start empty, so a sale with no looked-up customer draws empty segments in
     * the address line.
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "",
            custtelOffice = "", custTinNo = "", custDLNo = "", custCSTNo = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    DbConn con = new DbConn();

    public Estimate_6Inches() {
        printService = PrinterJob.lookupPrintServices();
    }

    public void salesBill_navigation(Graphics g, PageFormat pf) {
        try {
            Graphics2D g2d1 = (Graphics2D) g;
            g2d1.translate(pf.getImageableX(), pf.getImageableY());
            Font boldFont = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fmb = g.getFontMetrics(boldFont);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Only page 0 exists. The printing system may call this more than once for that page, and each
     * call reruns every query before drawing.
     */
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
        if (pageIndex > 0) {
            return Printable.NO_SUCH_PAGE;
        }
        try {
            // Only the first row is read. If the query returns no row, the fields keep the values
            // from an earlier call, or null on the first call.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                // If SalesDate does not start with a yyyy-MM-dd date, parse throws. The catch then
                // skips every field below, while header still runs with the older values.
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
            // Running a new query on the same Statement closes the previous ResultSet under JDBC,
            // which is why each result is read fully before the next query.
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
            // Party "0" means no registered customer; keep the party name from the sale
            if (FormPartyID != null && !"0".equals(FormPartyID)) {
                String CustomerSql = "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo FROM customer "
                        + "where CustomerId=?";
                System.out.println(CustomerSql);
                // The customer id is bound as a parameter of a statement prepared on the same
                // connection, rather than joined into the SQL text.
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
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
        // Drawing happens even when loading failed, using whatever the fields currently hold.
        header(g, pf);
        footer(g, pf);
        return Printable.PAGE_EXISTS;
    }

    /**
     * All coordinates are points from the imageable origin. The table spans x 17 to 370, with
     * column borders at 43, 220, 270 and 320.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font boldFont = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fmb = g.getFontMetrics(boldFont);
            Graphics2D g2d1 = (Graphics2D) g;
            g2d1.translate(pf.getImageableX(), pf.getImageableY());
            g.setFont(new Font("Sans Serif", Font.BOLD, 17));
            Font font = new Font("Serif", Font.BOLD, 12);
            FontMetrics fm = g.getFontMetrics(font);
            int intComName = fm.stringWidth(ComName);
            System.out.println(intComName);
            g.drawString(ComName, 55, 40);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString(Add1 + "," + Add2 + " -" + Pincode + ". Ph: " + PhOff, 55, 50);
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            g.drawString("Invoice No : " + Global_2.BILL_NO, 17, 80);
            g.drawString("Date : " + Sdate, 270, 80);
            g.drawString("ESTIMATE BILL", 130, 65);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("To", 17, 95);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString(CustomerName + ", " + custAddress1 + "," + custAddress2 + " -" + custPinCode + " - "
                    + custMobile + ".", 17, 110);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawLine(17, 125, 370, 125);
            g.drawString("Sl No", 18, 140);
            g.drawString("Commodity/Code", 55, 140);
            g.drawString("Unit Price", 222, 140);
            g.drawString("Qty", 282, 140);
            g.drawString("Total", 330, 140);
            g.drawLine(17, 145, 370, 145);

            // Each row is drawn 15 points below the last, starting at baseline 160. For example,
            // three rows sit at 160, 175 and 190, and yAxisChar ends at 205.
            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
            int yAxisChar = 160;
            int yAxisLine = 290;
            int xAxisLine = 290;
            while (rs.next()) {
                g.drawString(rs.getString("slno"), 18, yAxisChar);
                g.drawString(rs.getString("ItemName"), 45, yAxisChar);

                // numeric columns are right-aligned against the column borders
                int intSalesRate = fmb.stringWidth(rs.getString("SalesRate"));
                // Each number is drawn so that it ends just inside its column's right border: 266
                // for price, 318 for quantity and 368 for total. For example, a 20-point-wide
                // price starts at x 246.
                g.drawString(rs.getString("SalesRate"), 266 - intSalesRate, yAxisChar);
                int intQty = fmb.stringWidth(rs.getString("Qty"));
                g.drawString(rs.getString("Qty"), 318 - intQty, yAxisChar);
                int intTotal = fmb.stringWidth(rs.getString("Total"));
                System.out.println("intTotal= " + intTotal);
                g.drawString(rs.getString("Total"), 368 - intTotal, yAxisChar);

                yAxisChar = yAxisChar + 15;
                yAxisLine = yAxisLine + 15;
                xAxisLine = xAxisLine + 15;
            }

            // Vertical borders run from the top rule at 125 down to yAxisChar + 15, so they
            // enclose every item row plus one extra row for the total. With three items they end
            // at 220.
            g.drawLine(17, 125, 17, yAxisChar + 15);
            g.drawLine(43, 125, 43, yAxisChar + 15);
            g.drawLine(220, 125, 220, yAxisChar + 15);
            g.drawLine(270, 125, 270, yAxisChar + 15);
            g.drawLine(320, 125, 320, yAxisChar + 15);
            g.drawLine(370, 125, 370, yAxisChar + 15);
            // These two rules bound the total row. The E&OE note and the grand total sit on its
            // baseline at yAxisChar + 10.
            g.drawLine(17, yAxisChar, 370, yAxisChar);
            g.drawLine(17, yAxisChar + 15, 370, yAxisChar + 15);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("E&OE", 17, (yAxisChar + 10));
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));

            int intGrandTotal = fmb.stringWidth(GrandTotal);
            g.drawString(GrandTotal, 368 - intGrandTotal, (yAxisChar + 10));


            String amt = GrandTotal;
            String str2 = "";
            numberToWord w = new numberToWord();

            // A GrandTotal without a decimal point gives 0 paise. For example, "1250.75" gives
            // 1250 rupees and 75 paise.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            String str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            // split with limit -1 keeps a trailing empty piece, so "1250." yields "" + "00" and 0
            // paise instead of failing. A single digit is padded, so "1250.5" gives "500", cut to
            // "50", for 50 paise. Digits beyond two are dropped.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            // Zero paise leaves the "and … Paise" part out, so 1250.00 reads as only the rupee
            // words.
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + w.convert(paise);
                str2 = str2 + " Paise";
            }
            g.setFont(new Font("Sans Serif", Font.ITALIC, 8));
            // The words line sits 15 points below the total row. A GrandTotal that is null or
            // whose whole part is not a valid int throws before this point, and the catch then
            // skips this line and the Cashier label.
            g.drawString("Amount in words :" + str1 + str2 + " Only", 17, (yAxisChar + 25));

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("Cashier : ", 250, (yAxisChar + 40));

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void footer(Graphics g, PageFormat pf) {
    }

    /**
     * Entry point for printing this bill. The Printable is this object, so print and header run on
     * the same instance fields.
     */
    public void Autoprint() {
        PrinterJob job = PrinterJob.getPrinterJob();
        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.PORTRAIT);

        Paper pPaper = pageFormat.getPaper();
        // The imageable area starts at the paper's corner and leaves 2 points at the bottom. The
        // translate calls in header therefore move the origin by zero.
        pPaper.setImageableArea(0, 0, pPaper.getWidth(), pPaper.getHeight() - 2);
        pageFormat.setPaper(pPaper);
        job.setPrintable(this, pageFormat);
        // When DirectPrint is 1, the job goes to the stored service without a dialog. Otherwise
        // the user picks a printer, and cancelling the dialog prints nothing.
        if (Global_2.DirectPrint == 1) {
            try {
                job.setPrintService(printService[Global_2.PrintServiceId]);
                job.print();
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        } else {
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
     * Only turns off bold Metal fonts for Swing and prints nothing.
     */
    public static void main(String[] args) {
        UIManager.put("swing.boldMetal", Boolean.FALSE);
    }
}
