/*
 * Prints one sales bill on a wider receipt layout, using the same load-then-draw flow as the
 * narrow layout. Autoprint gives this object to a PrinterJob, either sending it straight to a
 * configured service or showing the print dialog first. The job calls print, which reads the sale,
 * company, bank and optional customer rows through the single shared statement into instance
 * fields; header then draws them, including a ruled item table with vertical column lines. Which
 * sale and which items appear depends entirely on the SQL strings held in Global_2. Exceptions
 * raised inside print and header are reported in a message dialog.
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
import java.sql.ResultSet;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * print fills the instance fields and header reads them. Because they persist between calls, a
 * query that returns no row leaves the previous bill's values in place.
 */
public class Estimate_6Inches_new implements Printable {

    /**
     * Holds the print services captured at construction. Global_2.PrintServiceId selects one of
     * them in Autoprint when direct printing is enabled.
     */
    private PrintService[] printService;
    private String text;    
    /**
     * The stored date is parsed as year-month-day and formatted as day-month-year only for console
     * output; Sdate keeps the raw text that is printed.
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
     * These start as empty strings, so the customer line is still drawn when there is no customer
     * id or no matching customer row.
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
     * All queries share one statement. Running a new query closes the previous result set, so each
     * one is read completely before the next is executed.
     */
    DbConn con = new DbConn();

    public Estimate_6Inches_new() {
        printService = PrinterJob.lookupPrintServices();
    }

    public void salesBill_navigation(Graphics g, PageFormat pf) {
        try {
            Graphics2D g2d = (Graphics2D) g;
            // move to the imageable drawing area 
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
        // Only page index 0 exists. The printing system may ask for the same page more than once,
        // and each call repeats all the queries.
        if (pageIndex > 0) {
            return Printable.NO_SUCH_PAGE;
        }
        try {
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {                
                // Parsing happens before any assignment. A SalesDate not in year-month-day form
                // throws here, skipping the whole row and keeping the earlier values.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate=rs_sales.getString("SalesDate");
                TotalTax=rs_sales.getString("TotalTax");
                Roundoff=rs_sales.getString("Roundoff");
                AddDiscount=rs_sales.getString("AddDiscount");
                GrandTotal=rs_sales.getString("GrandTotal");
                NetAmount=rs_sales.getString("NetAmount");
                FormPartyID=rs_sales.getString("PartyID");
                // The customer lookup below overrides this PartyName when the party id is neither
                // null nor "0".
                CustomerName=rs_sales.getString("PartyName");
                VehicleNo=rs_sales.getString("VehicleNo");
                DriverID=rs_sales.getString("DriverID");
                DriverName=rs_sales.getString("DriverName");
                DriverDLNo=rs_sales.getString("DriverDLNo");
            }
            
            ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
            if (rs_Header.next()) {
                ComName=rs_Header.getString("ComName");
                Add1=rs_Header.getString("Add1");
                Add2=rs_Header.getString("Add2");
                Add3=rs_Header.getString("Add3");
                Pincode=rs_Header.getString("Pincode");
                Email=rs_Header.getString("Email");
                PhOff=rs_Header.getString("PhOff");
                Website=rs_Header.getString("Website");
                GSTIN=rs_Header.getString("GSTIN");
                DLNo=rs_Header.getString("DLNo");
                CSTNo=rs_Header.getString("CSTNo");
            }
            
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName=rs_Bank.getString("BankName");
                Branch=rs_Bank.getString("Branch");
                AcNo=rs_Bank.getString("AcNo");
                IFSC=rs_Bank.getString("IFSC");
            }
            
            // A null or "0" party id means no customer lookup, so the address fields keep their
            // current values: empty on first use, or the last customer's values on a later print.
            if (FormPartyID != null && !"0".equals(FormPartyID)) {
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

        // Drawing happens even if loading failed, using whatever the fields currently hold.
        header(g, pf);        
        footer(g, pf);
        return Printable.PAGE_EXISTS;
    }

    /**
     * Draws the bill: tax ids, the centred company block, invoice number and date, a single
     * customer line, the item table with column rules, the amount in words, the grand total and a
     * cashier line. It shifts g to the imageable origin itself, so it needs the Graphics untouched
     * by print and one call per page.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            // Right alignment below measures text with these Serif 10 metrics rather than with the
            // font set for drawing.
            FontMetrics fm = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            // move to the imageable drawing area 
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            // A tax id is drawn only when Global_2.GST is 1 and the value is non-null, non-empty
            // and not "0".
            if (Global_2.GST == 1) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));                
                if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) {
                    g.drawString("TIN No :" + GSTIN, 15, 20);
                }
                if (CSTNo != null && !CSTNo.isEmpty() && !CSTNo.equalsIgnoreCase("0")) {
                    String str = "CST No:" + CSTNo;
                    int x = fm.stringWidth(str);
                    // Right-aligns the CST number to end at x 360; a string 60 units wide starts
                    // at 300.
                    g.drawString("CST No:" + CSTNo, 360 - x, 20);
                }
            }
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 17));
            Font title = new Font("Serif", Font.BOLD, 12);
            InfineLib_2.drawCenteredString(ComName, 370, 60, g);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            InfineLib_2.drawCenteredString(Add1 + ", " +Add2 + ", " +Pincode + ". Ph: " + PhOff, 370, 90, g);
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            g.drawString("Invoice No : "  + Global_2.BILL_NO, 17, 80);
            g.drawString("Date : " + Sdate, 270, 80);
            
            // FormName is drawn as it stands and upper-cased; unlike the narrow layout, this one
            // renames nothing.
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 370, 120, g);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("To", 17, 95);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString(CustomerName +", " +custAddress1 + "," + custAddress2 + " -" + custPinCode + " - "  + custMobile + ".", 17, 110);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawLine(17, 125, 370, 125);
            g.drawString("Sl No", 18, 140);
            g.drawString("Commodity/Code", 55, 140);
            g.drawString("Unit Price", 222, 140);
            g.drawString("Qty", 282, 140);
            g.drawString("Total", 330, 140);
            g.drawLine(17, 145, 370, 145);
            // Item rows start at y 160 and move down 15 units per row, in the order the configured
            // details query returns them.
            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
            
            int yAxisChar = 160;
            int yAxisLine = 290;
            int xAxisLine = 290;
            while (rs.next()) {
                g.drawString(rs.getString("slno"), 18, yAxisChar);
                
                g.drawString(rs.getString("ItemName"), 45, yAxisChar);
                // Unit price, quantity and total are right-aligned to end at 266, 318 and 368,
                // just inside the column rules at 270, 320 and 370.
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
            
            // The vertical column rules run from the header rule at 125 down to one row below the
            // last item. With two items, yAxisChar is 190, so they end at 205.
            g.drawLine(17, 125, 17, yAxisChar + 15);
            g.drawLine(43, 125, 43, yAxisChar + 15);
            g.drawLine(220, 125, 220, yAxisChar + 15);
            g.drawLine(270, 125, 270, yAxisChar + 15);
            g.drawLine(320, 125, 320, yAxisChar + 15);
            g.drawLine(370, 125, 370, yAxisChar + 15);
            // Continuing the two-item case: horizontal rules are drawn at 190 and 205, E&OE at
            // 200, the words at 215, and the grand total and cashier line at 230.
            g.drawLine(17, yAxisChar, 370, yAxisChar);
            g.drawLine(17, yAxisChar + 15, 370, yAxisChar + 15);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("E&OE", 17, yAxisChar + 10);
            String amt = GrandTotal;
            String str1 = "";
            String str2 = "";
            numberToWord w = new numberToWord();
            // "980.25" gives 980 rupees and 25 paise, "980.5" gives 50 paise, and a value with no dot
            // gives 0 paise.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            // Splitting with a -1 limit keeps an empty fraction, so "980." gives 0 paise. Digits
            // beyond two are dropped, so "980.259" gives 25.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            // Zero paise leaves the words ending at Rupees, followed by Only.
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }
            
            g.setFont(new Font("Sans Serif", Font.ITALIC, 8));
            g.drawString("Amount in words :" + str1 + str2 + " Only", 17, yAxisChar + 25);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            g.drawString("Grand Total: ", 250, yAxisChar + 40);
            // If no sales row was ever found, GrandTotal is null and stringWidth throws.
            // Everything from the grand total line onward is then left undrawn.
            int intGrandTotal = fm.stringWidth(GrandTotal);
            g.drawString(GrandTotal, 368 - intGrandTotal, yAxisChar + 40);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("Cashier : ", 17, yAxisChar + 40);
            
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void footer(Graphics g, PageFormat pf) {
        
    }

    /**
     * Sets up the page and hands this object to the job, which calls print. With
     * Global_2.DirectPrint equal to 1 it prints immediately to the selected service; otherwise it
     * prints only after the dialog is confirmed.
     */
    public void Autoprint() {
        PrinterJob job = PrinterJob.getPrinterJob();
        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.PORTRAIT);
        Paper pPaper = pageFormat.getPaper();    //get default paper from pageFormat 
        // The imageable area begins at the paper origin and covers the full width, minus 2 units
        // of height.
        pPaper.setImageableArea(0, 0, pPaper.getWidth(), pPaper.getHeight() - 2.0);    //define boarder size     
        pageFormat.setPaper(pPaper);            //set new size to pageFormat 
        job.setPrintable(this, pageFormat);
        if (Global_2.DirectPrint == 1) {
            try {
                // Only PrinterException is caught, so PrintServiceId has to be a valid index into
                // the services found at construction.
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
     * Sets a look-and-feel property only; it neither loads nor prints a bill.
     */
    public static void main(String[] args) {
        UIManager.put("swing.boldMetal", Boolean.FALSE);
    }
}
