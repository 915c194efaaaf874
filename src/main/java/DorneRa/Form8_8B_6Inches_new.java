/*
 * Prints a one-page sales invoice. Autoprint sets up a portrait page and hands this object to a
 * PrinterJob, either straight to a printer picked by index or through the print dialog. The job
 * then calls print, which runs the sale, company, bank and customer queries and copies their
 * columns into the instance fields. Next, header reads those fields and the item rows to draw the
 * whole invoice. The fields are the only link between loading and drawing, so print must fill them
 * before header runs.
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

public class Form8_8B_6Inches_new implements Printable {

    /**
     * Filled once in the constructor; Autoprint indexes it with Global_2.PrintServiceId when
     * printing directly, so that index follows the order the lookup returned.
     */
    private PrintService[] printService;
    private String text;

    /**
     * sdf1 parses a stored date in yyyy-MM-dd form and sdf2 formats it as dd-MM-yyyy; the
     * reformatted value is only written to the console, while Sdate keeps the raw column text.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");

    //Print Sales Details
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;

    //Print Company Details
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo;
    //Print Customer Details
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custTinNo = "", custDLNo = "", custCSTNo = "";
    //Print Bank Details
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * One connection shared by every query here; all of them run on the same con.stmt one after
     * another.
     */
    DbConn con= new DbConn();

    public Form8_8B_6Inches_new() {
         printService = PrinterJob.lookupPrintServices();
    }

    public void salesBill_navigation(Graphics g, PageFormat pf) {

        try {

            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Font myFont = new Font("Serif", Font.PLAIN, 8);
            g.getFontMetrics(myFont);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Returning NO_SUCH_PAGE for any index above 0 limits the job to a single page; each call for
     * page 0 reloads the data from the database before drawing.
     */
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
        if (pageIndex > 0) {
            return NO_SUCH_PAGE;
        } else {

            try {
                ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
                if (rs_sales.next()) {
                    // A SalesDate that does not start in yyyy-MM-dd form makes parse throw, which
                    // jumps to the catch below so no page is drawn.
                    String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                    System.out.println(ds2);
                    this.Sdate = rs_sales.getString("SalesDate");
                    this.TotalTax = rs_sales.getString("TotalTax");
                    this.Roundoff = rs_sales.getString("Roundoff");
                    this.AddDiscount = rs_sales.getString("AddDiscount");
                    this.GrandTotal = rs_sales.getString("GrandTotal");
                    this.NetAmount = rs_sales.getString("NetAmount");
                    this.FormPartyID = rs_sales.getString("PartyID");
                    // PartyName serves as the customer name unless the customer lookup below finds
                    // a record and replaces it.
                    this.CustomerName = rs_sales.getString("PartyName");
                    this.VehicleNo = rs_sales.getString("VehicleNo");
                    this.DriverID = rs_sales.getString("DriverID");
                    this.DriverName = rs_sales.getString("DriverName");
                    this.DriverDLNo = rs_sales.getString("DriverDLNo");
                }
                // Running a new query on the same Statement closes rs_sales under JDBC rules,
                // which is why all sales columns are copied out first.
                ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
                if (rs_Header.next()) {
                    this.ComName = rs_Header.getString("ComName");
                    this.Add1 = rs_Header.getString("Add1");
                    this.Add2 = rs_Header.getString("Add2");
                    this.Add3 = rs_Header.getString("Add3");
                    this.Pincode = rs_Header.getString("Pincode");
                    this.Email = rs_Header.getString("Email");
                    this.PhOff = rs_Header.getString("PhOff");
                    this.Website = rs_Header.getString("Website");
                    this.GSTIN = rs_Header.getString("GSTIN");
                    this.DLNo = rs_Header.getString("DLNo");
                    this.CSTNo = rs_Header.getString("CSTNo");
                }

                ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
                if (rs_Bank.next()) {
                    this.BankName = rs_Bank.getString("BankName");
                    this.Branch = rs_Bank.getString("Branch");
                    this.AcNo = rs_Bank.getString("AcNo");
                    this.IFSC = rs_Bank.getString("IFSC");
                }

                // With a null or "0" PartyID the customer table is skipped, so the name stays
                // PartyName and the address fields keep their current values, "" on a new object.
                if ((this.FormPartyID != null) && !"0".equals(this.FormPartyID)) {
                    String CustomerSql = "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo FROM customer where CustomerId=?";
                    System.out.println(CustomerSql);
                    // The id is bound as a parameter rather than joined into the SQL text.
                    PreparedStatement ps_Customer = con.stmt.getConnection().prepareStatement(CustomerSql);
                    ps_Customer.setString(1, this.FormPartyID);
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
                    // Closing the statement also closes rs_Customer, so nothing from it may be
                    // read after this line.
                    ps_Customer.close();
                }
            } catch (Exception ex) {
                // After a failed load the message is shown and no page is drawn.
                JOptionPane.showMessageDialog(null, ex.getMessage());
                return NO_SUCH_PAGE;
            }

            // Drawing starts only after every query succeeded; header catches its own exceptions,
            // so from here the page is always reported as existing.
            header(g, pf);
            footer(g, pf);

            return PAGE_EXISTS;
        }
    }

    public void header(Graphics g, PageFormat pf) {
        try {

            Font myFont = new Font("Serif", Font.PLAIN, 10);
            // Every right-aligned width below is measured with these 10-point Serif metrics,
            // whatever font is set on g at the time of drawing.
            FontMetrics fontMetrics = g.getFontMetrics(myFont);

            Graphics2D g2d = (Graphics2D) g;
            // Autoprint sets the imageable area to start at 0,0, so with its page format this
            // shift is zero.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            // Tax numbers print only when Global_2.GST is 1, and each only when it is non-null,
            // non-empty and not "0".
            if (Global_2.GST == 1) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                if (this.GSTIN != null && !this.GSTIN.isEmpty() && !this.GSTIN.equalsIgnoreCase("0")) {
                    g.drawString("TIN No :" + this.GSTIN, 15, 20);
                }
                if (this.CSTNo != null && !this.CSTNo.isEmpty() && !this.CSTNo.equalsIgnoreCase("0")) {
                    int intCSTNo = fontMetrics.stringWidth("CST No:" + this.CSTNo);
                    // Right-aligned so the text ends at x 360: a 60-point string starts at 300.
                    g.drawString("CST No:" + this.CSTNo, 360 - intCSTNo, 20);
                }
            }
            g.setFont(new Font("Sans Serif", Font.BOLD, 17));
            new Font("Serif", Font.BOLD, 12);
            InfineLib_2.drawCenteredString(ComName, 370, 60, g);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode + ". Ph: " + PhOff, 370, 90, g);

            g.setFont(new Font("Sans Serif", Font.BOLD, 9));

            // The invoice number comes from Global_2.BILL_NO, not from the sales query.
            g.drawString("Invoice No : " + Global_2.BILL_NO, 17, 80);
            g.drawString("Date : " + Sdate, 270, 80);

            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 370, 120, g);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("To", 17, 95);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            // String concatenation turns any null customer column into the text "null" on the
            // page.
            g.drawString(CustomerName + ", " + custAddress1 + "," + custAddress2 + " -" + custPinCode + " - " + custMobile + ".", 17, 110);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawLine(17, 125, 370, 125);
            g.drawString("Sl No", 18, 140);
            g.drawString("Commodity/Code", 55, 140);
            g.drawString("Tax% ", 188, 140);
            g.drawString("Unit Price", 222, 140);
            g.drawString("Qty", 282, 140);
            g.drawString("Total", 330, 140);
            g.drawLine(17, 145, 370, 145);

            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);

            // yAxisChar is the baseline of the current item row, starting at 160 and moving down
            // 15 per row; with three rows they sit at 160, 175 and 190 and yAxisChar ends at 205.
            int yAxisChar = 160;
            int yAxisLine = 290;
            int xAxisLine = 290;
            while (rs.next()) {
                g.drawString(rs.getString("slno"), 18, yAxisChar);
                g.drawString(rs.getString("ItemName"), 45, yAxisChar);
                g.drawString(rs.getString("Tax") + "%", 203, yAxisChar);

                // Rate, quantity and total are right-aligned to end at 266, 318 and 368, just left
                // of the column lines at 270, 320 and 370.
                int intSalesRate = fontMetrics.stringWidth(rs.getString("SalesRate"));
                g.drawString(rs.getString("SalesRate"), 266 - intSalesRate, yAxisChar);

                int intQty = fontMetrics.stringWidth(rs.getString("Qty"));
                g.drawString(rs.getString("Qty"), 318 - intQty, yAxisChar);

                int intTotal = fontMetrics.stringWidth(rs.getString("Total"));
                System.out.println("intTotal= " + intTotal);
                g.drawString(rs.getString("Total"), 368 - intTotal, yAxisChar);
                yAxisChar = yAxisChar + 15;
                yAxisLine = yAxisLine + 15;
                xAxisLine = xAxisLine + 15;
            }
            // Column lines run from the header top at 125 down to yAxisChar + 15, so the grid
            // grows with the row count; with three rows they end at 220.
            g.drawLine(17, 125, 17, (yAxisChar + 15));
            g.drawLine(43, 125, 43, (yAxisChar + 15));
            g.drawLine(180, 125, 180, (yAxisChar + 15));
            g.drawLine(220, 125, 220, (yAxisChar + 15));
            g.drawLine(270, 125, 270, (yAxisChar + 15));
            g.drawLine(320, 125, 320, (yAxisChar + 15));
            g.drawLine(370, 125, 370, (yAxisChar + 15));
            // These two lines box the totals row, where E&OE and GrandTotal are drawn at yAxisChar
            // + 10.
            g.drawLine(17, yAxisChar, 370, yAxisChar);
            g.drawLine(17, yAxisChar + 15, 370, yAxisChar + 15);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("E&OE", 17, yAxisChar + 10);

            //GrandTotal
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            int intGrandTotal = fontMetrics.stringWidth(GrandTotal);
            g.drawString(GrandTotal, 368 - intGrandTotal, yAxisChar + 10);

            //Amount Word
            String amt = this.NetAmount;
            String str1 = "";
            String str2 = "";

            numberToWord w = new numberToWord();
            // The part before the '.' gives rupees and the first two digits after it give paise. For
            // example, "1250.50" gives 1250 and 50, "1250.5" gives 1250 and 50, and "1250.05" gives
            // 1250 and 5. Without a dot, paise are 0.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            // A rupee part that is not a plain integer makes parseInt throw, and drawing stops at
            // the catch with the totals below left out.
            str1 = w.convert(rupees);

            str1 = str1 + " Rupees ";
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;

            // With zero paise the clause is left out, so "1250.00" prints only the rupee words
            // followed by " Rupees  Only".
            if (paise != 0) {
                str2 += " and";
                str2 += " " + w.convert(paise);
                str2 += " Paise";
            }

            g.setFont(new Font("Sans Serif", Font.ITALIC, 8));
            g.drawString("Amount in words :" + str1 + str2 + " Only", 17, yAxisChar + 25);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            // The totals block sits at fixed offsets below the table, 15 points apart: Tax Total
            // at +40, AddDiscount at +55, Roundoff at +70 and Net Amount at +85. Lines that are
            // skipped leave a gap rather than moving the rest up.
            g.drawString("Tax Total", 250, yAxisChar + 40);
            int actual_width = fontMetrics.stringWidth(TotalTax);
            g.drawString(TotalTax, 368 - actual_width, yAxisChar + 40);

            // The discount prints unless it is empty, "0.00" or "0"; a value such as "0.0" still
            // prints.
            if (!this.AddDiscount.isEmpty() && !this.AddDiscount.equalsIgnoreCase("0.00") && !this.AddDiscount.equalsIgnoreCase("0")) {
                g.drawString("AddDiscount: ", 250, yAxisChar + 55);
                int intaddDscnt = fontMetrics.stringWidth(this.AddDiscount);
                g.drawString(this.AddDiscount, 368 - intaddDscnt, yAxisChar + 55);
            }

            if (Roundoff.isEmpty() == false && !this.Roundoff.equalsIgnoreCase("0.00") && !this.Roundoff.equalsIgnoreCase("0")) {
                g.drawString("Roundoff: ", 250, yAxisChar + 70);
                System.out.println("Roundoff" + Roundoff);
                int intRoundoff = fontMetrics.stringWidth(this.Roundoff);
                g.drawString(this.Roundoff, 368 - intRoundoff, yAxisChar + 70);
            }

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Net Amount: ", 250, yAxisChar + 85);
            int intnetAmt = fontMetrics.stringWidth(NetAmount);
            g.drawString(this.NetAmount, 368 - intnetAmt, yAxisChar + 85);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            // Cashier shares a baseline with Tax Total, at the left margin.
            g.drawString("Cashier : ", 17, yAxisChar + 40);          
            
        } catch (Exception ex) {
            // Whatever was drawn before the failure stays on the page; only the message is shown.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    public void footer(Graphics g, PageFormat pf) {

    }

    /**
     * Entry point for printing. The job calls print on this object, which loads the data and draws
     * the page.
     */
    public void Autoprint() {

        PrinterJob job = PrinterJob.getPrinterJob();

        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.PORTRAIT);

        Paper pPaper = pageFormat.getPaper();
        // The imageable area covers the whole paper from 0,0 except the last 2 points of height,
        // so the drawing coordinates are paper coordinates.
        pPaper.setImageableArea(0, 0, pPaper.getWidth(), pPaper.getHeight() - 2);
        pageFormat.setPaper(pPaper);

        job.setPrintable(this, pageFormat);

        // When DirectPrint is 1, no dialog is shown and PrintServiceId must be a valid index into
        // the services found at construction.
        if (Global_2.DirectPrint == 1) {
            try {
                job.setPrintService(printService[Global_2.PrintServiceId]);
                job.print();
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        } else {
            // If the dialog is cancelled, nothing is printed.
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

    public static void main(String[] args) {
        UIManager.put("swing.boldMetal", Boolean.FALSE);

    }

}
