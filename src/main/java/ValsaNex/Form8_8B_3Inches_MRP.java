/*
 * Prints a one-page sales bill through the Java printing API, on paper whose default size is
 * narrowed by fixed drawing coordinates. Autoprint sets up the page and hands this object to a
 * PrinterJob, either sending it straight to a configured print service or after a print dialog.
 * The job then calls print, which reads the sale, company, bank and customer rows into the
 * instance fields. It then calls header, which reads those fields back and draws the whole bill:
 * the company block, invoice number, date and time, customer line, item table, totals, amount in
 * words and MRP saving. The fields are shared state, so print must fill them before header draws.
 * The printing system can call print more than once for page 0, and each call runs the queries
 * again.
 */
package ValsaNex;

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
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class Form8_8B_3Inches_MRP implements Printable {

    private PrintService[] printService;
    private String text;
    /**
     * The pattern always gives two decimals and at least two integer digits, so 5.5 prints as
     * "05.50".
     */
    DecimalFormat df = new DecimalFormat("#########00.00");
    /**
     * Parses the stored SalesDate text, which sdf2 then reformats as day/month/year for the bill.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Set by print from the first sales row and read by header. If a query finds no row, the
     * values from the previous print call stay in place.
     */
    String Sdate, STime, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo;
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custTinNo = "", custDLNo = "", custCSTNo = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    DbConn con = new DbConn();
    /**
     * Counts item rows starting from 1. header resets it, and after the loop it holds items plus
     * one before it is scaled to place the closing line.
     */
    int rowCount = 1;

    public Form8_8B_3Inches_MRP() {
        // The list of installed print services is taken once, here. Autoprint picks an entry from
        // this array by index, so a printer added later is not seen by this object.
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

        // Returning 1 (NO_SUCH_PAGE) for every page after the first keeps the bill to a single
        // page; the 0 returned below means the page exists.
        if (pageIndex > 0) {
            return (1);
        } else {
            try {
                // The three lookups reuse one Statement. Running a new query on it closes the
                // earlier ResultSet, so each row is read fully before the next query runs.
                ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
                if (rs_sales.next()) {
                    // The time is the moment of printing, not a stored value. "hh" is a 12-hour
                    // clock with no AM/PM marker.
                    SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss");
                    STime = sdf.format(new Date());
                    System.out.println();
                    // A SalesDate that is not in yyyy-MM-dd form throws here, which skips the
                    // remaining lookups and jumps to the catch.
                    Sdate = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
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
                // A null or "0" party ID skips the customer lookup, so the PartyName from the
                // sales row stays as the customer name and the address fields stay empty.
                custAddress1 = custAddress2 = custPinCode = custMobile = custtelOffice = custTinNo = custDLNo = custCSTNo = "";
                if (FormPartyID == null || "0".equals(FormPartyID)) {
                } else {
                    String CustomerSql = "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo FROM customer where CustomerId=?";
                    System.out.println(CustomerSql);
                    // The party ID is bound as a parameter, so it is not spliced into the SQL
                    // text.
                    PreparedStatement ps_Customer = con.stmt.getConnection().prepareStatement(CustomerSql);
                    ps_Customer.setString(1, FormPartyID);
                    ResultSet rs_Customer = ps_Customer.executeQuery();
                    // When no customer matches, the fields cleared above stay empty and the name
                    // from the sales row is kept.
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
            // Drawing goes ahead even after the catch has shown an error, using whatever the
            // fields hold at that point.
            header(g, pf);
            footer(g, pf);
        }
        return (0);
    }

    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // Moves the origin to the printable corner, so every coordinate below is in points
            // from that corner.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
//**************************************TIN No****************************
            if (Global_2.GST == 1) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) {
                    g.drawString("TIN No :" + GSTIN, 15, 20);
                }
                if (CSTNo != null && !CSTNo.isEmpty() && !CSTNo.equalsIgnoreCase("0")) {
                    int intCSTNo = fm.stringWidth("CST No:" + CSTNo);
                    // Subtracting the measured width right-aligns the text so that it ends at
                    // x=185.
                    g.drawString("CST No:" + CSTNo, 185 - intCSTNo, 20);
                }
            }
//**************************************Company Name****************************
            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            InfineLib_2.drawCenteredString(ComName, 195, 55, g);
//**************************************Company Address********************* 
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            InfineLib_2.drawCenteredString(Add1, 195, 78, g);
            InfineLib_2.drawCenteredString(Add2 + " - " + Pincode, 195, 98, g);
            InfineLib_2.drawCenteredString("Ph: " + PhOff, 195, 118, g);
//**************************************Form Heading****************************
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            g.drawString("Inv No : " + Global_2.BILL_NO, 17, 85);
            //***************************************Date****************************************************************
            int date = fm.stringWidth("Date : ");
            g.drawString("Date : ", 140 - date, 85);
            date = fm.stringWidth(Sdate);
            g.drawString(Sdate, 185 - date, 85);
            //***************************************TIME****************************************************************
            int intTime = fm.stringWidth("Time : ");
            g.drawString("Time : ", 140 - intTime, 95);
            intTime = fm.stringWidth(STime);
            g.drawString(STime, 185 - intTime, 95);
            // matches needs the whole name to fit the pattern, so only exactly "Estimate" is
            // printed as CASH. The change is written back into the shared global.
            if (Global_2.FormName.matches("Estimate")) {
                Global_2.FormName = "Cash";
            }
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 185, 140, g);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("To, ", 17, 98);
            g.drawString(CustomerName + " " + custAddress1 + " " + custAddress2 + " " + custPinCode + " " + custMobile + ".", 17, 110);
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            g.drawLine(17, 115, 185, 115);
            g.drawString("S.No", 17, 125);
            g.drawString("Product", 40, 125);
            g.drawString("MRP", 85, 125);
            g.drawString("Price", 110, 125);
            g.drawString("Qty", 136, 125);
            g.drawString("Total", 158, 125);
            g.drawLine(17, 130, 185, 130);
            //****************************************SalesDetails****************************************
            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            // Each item takes 20 points. The name is drawn at yAxisChar and its figures 10 points
            // lower.
            int yAxisChar = 142;
            int yAxisLine = 290;
            int xAxisLine = 290;
            float GTotal = 0;
            float Total = 0;
            float MRP = 0;
            float MRP_Total = 0;
            // Reset on each call, because print can run header several times for the same page.
            rowCount = 1;
            while (rs.next()) {
                g.drawString(rs.getString("slno"), 18, yAxisChar);
                g.drawString(rs.getString("ItemName"), 32, yAxisChar);
                g.drawString(rs.getString("MRPRate"), 82, yAxisChar + 10);
                int intSalesRate = fm.stringWidth(rs.getString("SalesRate"));
                g.drawString(rs.getString("SalesRate"), 133 - intSalesRate, yAxisChar + 10);
                int intQty = fm.stringWidth(rs.getString("Qty"));
                g.drawString(rs.getString("Qty"), 150 - intQty, yAxisChar + 10);
                int intTotal = fm.stringWidth(rs.getString("Total"));
                System.out.println("intTotal= " + intTotal);
                g.drawString(rs.getString("Total"), 188 - intTotal, yAxisChar + 10);
                yAxisChar += 20;
                yAxisLine += 15;
                xAxisLine += 15;
                // Total, MRPRate and Qty (before any unit) must be numeric; a non-numeric value throws and stops
                // the drawing through the catch.
                Total = Float.valueOf(rs.getString("Total").toString());
                GTotal += Total;
                Total = 0;

                // Qty may carry a unit after whitespace, and only the first token is used. An MRP
                // of 50.00 with Qty "2 Nos" adds 100.0 to the MRP total.
                MRP = Float.valueOf(rs.getString("MRPRate").toString()) * Float.valueOf(rs.getString("Qty").trim().split("\\s+")[0]);
                MRP_Total += MRP;
                MRP = 0;

                rowCount++;
            }
            // These two rules enclose the line that holds the item grand total.
            g.drawLine(17, yAxisChar, 185, yAxisChar);
            g.drawLine(17, yAxisChar + 15, 185, yAxisChar + 15);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("E&OE", 17, yAxisChar + 10);
            g.setFont(new Font("Sans Serif", Font.BOLD, 8));
            // The grand total is the sum of the item Total columns, not the stored GrandTotal, and
            // it is formatted with df.
            int intGrandTotal = fm.stringWidth(df.format(GTotal));
            g.drawString(df.format(GTotal), 185 - intGrandTotal, yAxisChar + 10);
            //**********Amount to Words****************************************
            String amt = NetAmount;
            String str1, str2 = "";
            numberToWord w = new numberToWord();
            // The rupee and paise parts are taken from either side of the '.'; without one, paise
            // are 0. For "1250.50" this gives rupees 1250 and paise 50.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            // Paise are the first two fraction digits, so "1250.05" gives 5 and "1250.5" gives 50.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            // A zero paise part leaves out the "and … Paise" clause, so "1250.00" reads only in
            // rupees.
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }
            g.setFont(new Font("Sans Serif", Font.ITALIC, 8));
            InfineLib_2.drawString(g, "Amount in words : " + str1 + str2 + " Only", 17, yAxisChar + 25, 180);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            // The raw float is printed unformatted, so 100 shows as "100.0".
            g.drawString("Total MRP : " + MRP_Total, 17, yAxisChar + 50);
            // amount saved against the MRP total
            MRP_Total -= Float.parseFloat(NetAmount);
            g.setFont(new Font("Arial Unicode MS", Font.BOLD, 12));
            // This line is drawn only when the MRP total is above the net amount. An MRP total of
            // 120 against a net of 100 prints 20.0.
            if (MRP_Total > 0) {
                g.drawString(" \u0d32\u0d3e\u0d2d\u0d02 : " + MRP_Total, 17, yAxisChar + 75);
            }
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            // The discount is hidden when it is "", "0" or "0.00". It shares the y position of the
            // Total MRP line, but on the right side.
            if (!AddDiscount.isEmpty() && !AddDiscount.equalsIgnoreCase("0.00") && !AddDiscount.equalsIgnoreCase("0")) {
                int intaddDscnt = fm.stringWidth("AddDiscount : ");
                g.drawString("AddDiscount : ", 155 - intaddDscnt, yAxisChar + 50);
                intaddDscnt = fm.stringWidth(AddDiscount);
                g.drawString(AddDiscount, 183 - intaddDscnt, yAxisChar + 50);
            }
            // The round-off follows the same hide rule and sits one line below the discount.
            if (!Roundoff.isEmpty() && !Roundoff.equalsIgnoreCase("0.00") && !Roundoff.equalsIgnoreCase("0")) {
                int intRoundoff = fm.stringWidth("Roundoff : ");
                g.drawString("Roundoff : ", 155 - intRoundoff, yAxisChar + 60);
                intRoundoff = fm.stringWidth(Roundoff);
                g.drawString(Roundoff, 183 - intRoundoff, yAxisChar + 60);
            }
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // The printed Total is NetAmount, right-aligned to end at x=182.
            int intnetAmt = fm.stringWidth("Total : ");
            g.drawString("Total : ", 140 - intnetAmt, yAxisChar + 75);
            intnetAmt = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 182 - intnetAmt, yAxisChar + 75);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            // With 3 items, rowCount is 4 after the loop, so this gives 40 and the closing line is
            // drawn at yAxisChar + 410.
            rowCount = rowCount * 10;
            InfineLib_2.drawCenteredString("THANK YOU !!! VISIT AGAIN ", 185, yAxisChar + 370 + rowCount, g);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void footer(Graphics g, PageFormat pf) {
    }

    public void Autoprint() {
        // The job is bound to this object, so the printing system calls print back with this page
        // format.
        PrinterJob job = PrinterJob.getPrinterJob();
        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.PORTRAIT);
        Paper pPaper = pageFormat.getPaper();  //To get a Printer and paper
        // The imageable area starts at the paper corner, so the translate in header moves by zero.
        // Only the bottom 2 points of the paper are excluded.
        pPaper.setImageableArea(0, 0, pPaper.getWidth(), pPaper.getHeight() - 2);
        pageFormat.setPaper(pPaper);
        job.setPrintable(this, pageFormat);   //Paring the Pages to Printerjob
        // With direct printing on, no dialog is shown. PrintServiceId must be a valid index into
        // the array taken by the constructor, because only PrinterException is caught here.
        if (Global_2.DirectPrint == 1) {
            try {
                job.setPrintService(printService[Global_2.PrintServiceId]);
                job.print();    //Job submitted to print the Document
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        } else {
            // If the user cancels the dialog, nothing is printed.
            boolean ok = job.printDialog();
            if (ok) {
                try {
                    job.print();    //Job submitted to print the Document      
                } catch (PrinterException ex) {
                    JOptionPane.showMessageDialog(null, ex.getMessage());
                }
            }
        }
    }

    public static void main(String args[]) {
        // This only turns off bold fonts in Swing's Metal look and feel. It prints nothing.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
    }
}
