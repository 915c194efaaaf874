/*
 * Prints one sales bill on a narrow receipt through the Java printing API. Autoprint builds a page
 * format and hands this object to a PrinterJob, either straight to a configured printer or after
 * the user confirms the print dialog. The job then calls print, which loads the sale, company,
 * bank and customer rows into the instance fields and calls header to draw them. The SQL that
 * picks the sale comes from strings held in Global_2, so whichever sale those strings select is
 * the one printed. Exceptions raised inside print and header are shown in a message dialog instead
 * of being passed on.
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
 * The fields are filled by print and read back by header. They live on the instance, so values
 * from an earlier print call stay in place when a later query returns no row.
 */
public class Estimate_3Inches_new implements Printable {

    /**
     * Holds the print services found when the object is built. Autoprint indexes this array with
     * Global_2.PrintServiceId when direct printing is on.
     */
    private PrintService[] printService;
    private String text;    
    /**
     * sdf1 parses the stored sales date as year-month-day and sdf2 formats it again as
     * day-month-year. That result only goes to standard output, while Sdate keeps the raw database
     * text.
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
     * The customer fields start empty, so the address lines can still be drawn when the sale has
     * no customer id or no customer row matches.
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
     * Every query in this class runs on this one statement. A JDBC statement closes its open
     * result set when it executes again, so each result set is read fully before the next query is
     * issued.
     */
    DbConn con = new DbConn();

    public Estimate_3Inches_new() {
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
        // The bill is a single page: index 0 is drawn and any higher index ends the job. The
        // printing system may call print for the same index more than once, so all the queries
        // below run again on each call.
        if (pageIndex > 0) {
            return Printable.NO_SUCH_PAGE;
        }
        try {
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {                
                // The date is parsed before any field is assigned. A SalesDate that does not begin
                // with year-month-day therefore throws here, skips the whole sales row and leaves
                // the fields from any earlier call untouched.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate=rs_sales.getString("SalesDate");
                TotalTax=rs_sales.getString("TotalTax");
                Roundoff=rs_sales.getString("Roundoff");
                AddDiscount=rs_sales.getString("AddDiscount");
                GrandTotal=rs_sales.getString("GrandTotal");
                NetAmount=rs_sales.getString("NetAmount");
                FormPartyID=rs_sales.getString("PartyID");
                // PartyName is only a fallback; the customer lookup below overwrites it when the
                // sale carries a real party id.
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
            
            // A null id or the id "0" skips the customer lookup, leaving the address fields as
            // they were: empty on the first print, or the previous customer's values on a later
            // one.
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

        // header runs even when the loading above failed, drawing whatever the fields hold at that
        // moment.
        header(g, pf);        
        footer(g, pf);
        return Printable.PAGE_EXISTS;
    }

    /**
     * Draws the whole bill: optional tax ids, the company block, invoice number and date, customer
     * lines, the item table, the total, the amount in words and a cashier line. It translates g
     * itself, so it expects the untranslated Graphics that print receives and should run once per
     * page.
     */
    public void header(Graphics g, PageFormat pf) {
        try {           
            Font font = new Font("Serif", Font.PLAIN, 10);
            // Every width used for right alignment below comes from these Serif 10 metrics, not
            // from the font set just before each drawString.
            FontMetrics fm = g.getFontMetrics(font);
            
            Graphics2D g2d = (Graphics2D) g;
            // move to the imageable drawing area 
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            
            // A tax id prints only when Global_2.GST is 1 and the value is present, non-empty and
            // not "0".
            if (Global_2.GST == 1) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));                
                if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) {
                    g.drawString("TIN No :" + GSTIN, 15, 20);
                }
                if (CSTNo != null && !CSTNo.isEmpty() && !CSTNo.equalsIgnoreCase("0")) {
                    String str = "CST No:" + CSTNo;
                    int x = fm.stringWidth(str);
                    g.drawString("CST No:" + CSTNo, 15, 30);
                }
            }
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            InfineLib_2.drawCenteredString(ComName, 195, 75, g);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            InfineLib_2.drawCenteredString(Add1, 195, 98, g);
            InfineLib_2.drawCenteredString(Add2 + " Ph: " + PhOff, 195, 118, g);
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            g.drawString("Invoice No : "  + Global_2.BILL_NO, 17, 85);
            String str = "Date : " + Sdate;
            int x = fm.stringWidth(str);
            // Right-aligns the date so that it ends at x 185; for example, a string 40 units wide
            // starts at 145.
            g.drawString(str, 185 - x, 85);
            
            // matches with a plain word is a whole-string test, so only a FormName exactly equal
            // to Estimate is renamed. The new value is written back to Global_2 and stays there
            // for any later reader.
            if(Global_2.FormName.matches("Estimate")){
                Global_2.FormName="Cash";
            }            
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 185, 140, g);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("To", 17, 98);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString(CustomerName +", " +custAddress1 + "," + custAddress2, 17, 110);
            g.drawString(custPinCode + " - "  + custMobile + ".", 17, 120);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawLine(17, 125, 185, 125);
            g.drawString("SlNo", 18, 140);
            g.drawString("Item Name", 42, 140);
            g.drawString("MRP", 110, 140);
            g.drawString("Qty", 136, 140);
            g.drawString("Total", 158, 140);
            g.drawLine(17, 160, 185, 160);
            // Rows are drawn in the order the configured details query returns them, starting at y
            // 175 and moving 15 units down per row.
            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            int yAxisChar = 175;
            int yAxisLine = 290;
            int xAxisLine = 290;
            while (rs.next()) {
                g.drawString(rs.getString("slno"), 18, yAxisChar);                
                g.drawString(rs.getString("ItemName"), 32, yAxisChar);                
                // Rate, quantity and total are right-aligned so that their right edges sit at 131,
                // 158 and 188.
                int intSalesRate = fm.stringWidth(rs.getString("SalesRate"));
                g.drawString(rs.getString("SalesRate"), 131 - intSalesRate, yAxisChar);
                int intQty = fm.stringWidth(rs.getString("Qty"));
                g.drawString(rs.getString("Qty"), 158 - intQty, yAxisChar);
                int intTotal = fm.stringWidth(rs.getString("Total"));
                System.out.println("intTotal= " + intTotal);
                g.drawString(rs.getString("Total"), 188 - intTotal, yAxisChar);
                
                yAxisChar += 15;
                yAxisLine += 15;
                xAxisLine += 15;
            }
            // With three items, yAxisChar ends at 220. Rules are drawn at 220 and 235, the Total
            // line at 230, the words at 245 and the cashier line at 260.
            g.drawLine(17, yAxisChar, 185, yAxisChar);
            g.drawLine(17, yAxisChar + 15, 185, yAxisChar + 15);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("Total", 17, yAxisChar + 10);            
            // If no sales row was ever found, GrandTotal is null and stringWidth throws. The catch
            // reports the error, and the total, the words and the cashier line are not drawn.
            int intGrandTotal = fm.stringWidth(GrandTotal);
            g.setFont(new Font("Sans Serif", Font.BOLD, 8));
            g.drawString(GrandTotal, 183 - intGrandTotal, yAxisChar + 10);
            
            String amt = GrandTotal;
            String str1 = "";
            String str2 = "";
            numberToWord w = new numberToWord();
            // "1250.50" gives 1250 rupees and 50 paise; "1250" with no dot gives 0 paise.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            // Integer.parseInt throws when the whole part is beyond the int range or contains
            // grouping commas. That lands in the catch before the words line is drawn.
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            // The -1 limit keeps an empty fraction, so "1250." pads to "00" and gives 0. A longer
            // fraction such as "1250.505" is cut to its first two digits, giving 50.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            // With zero paise the words stop after Rupees, so 1250 prints as the converter's words
            // for 1250, then Rupees Only....
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }            
            
            g.setFont(new Font("Sans Serif", Font.ITALIC, 8));
            g.drawString(str1 + str2 + " Only...", 17, yAxisChar + 25);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("Cashier : ", 17, yAxisChar + 40);
            
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void footer(Graphics g, PageFormat pf) {
        
    }

    /**
     * Builds the page format and starts the job, which then calls print on this object. When
     * Global_2.DirectPrint is 1 it prints at once to the chosen service; otherwise it prints only
     * if the user confirms the print dialog.
     */
    public void Autoprint() {
        PrinterJob job = PrinterJob.getPrinterJob();
        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.PORTRAIT);
        Paper pPaper = pageFormat.getPaper();    //get default paper from pageFormat 
        // The imageable area starts at the paper origin and spans the full width, with the height
        // shortened by 2 units of 1/72 inch.
        pPaper.setImageableArea(0, 0, pPaper.getWidth(), pPaper.getHeight() - 2.0);    //define boarder size     
        pageFormat.setPaper(pPaper);            //set new size to pageFormat 
        job.setPrintable(this, pageFormat);
        if (Global_2.DirectPrint == 1) {
            try {
                // Only PrinterException is caught here, so PrintServiceId must be a valid position
                // in the services array captured by the constructor.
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
     * Only sets a look-and-feel property; it builds no bill and prints nothing.
     */
    public static void main(String[] args) {
        UIManager.put("swing.boldMetal", Boolean.FALSE);
    }
}
