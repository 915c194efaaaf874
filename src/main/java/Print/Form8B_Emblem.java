/*
 * Renders a sales invoice for the printing system, one page per call to print. Autoprint shows the
 * print dialog and, once it is accepted, the printer job calls print for each page. Print checks
 * the page index against the page count, stores the index in pageNo, loads the sale, company
 * header, bank and customer rows into instance fields, then calls header. Header draws the company
 * block, the item grid, this page's item rows, the totals, the amount in words and the declaration
 * from those fields. Print must therefore fill the fields and pageNo before header runs.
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

/**
 * Prints a sales invoice in the Form 8B layout, thirteen item rows a page. The sale, the company
 * header, the bank details and the customer are read from the database on every call to print, and
 * then drawn onto the page.
 */
public class Form8B_Emblem implements Printable {

    /**
     * Filled by the constructor with the print services found on the system; the shown methods do
     * not read it.
     */
    private PrintService[] service;
    private String text;

    /**
     * sdf1 reads the database's year-month-day date text and sdf2 writes it back out as
     * day-month-year for the invoice.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");

    /**
     * Sale totals and transport details, set by print from the first row of the sales query and
     * drawn by header; each is a String exactly as the database returns it.
     */
    String Sdate;
    String NetAmount, Roundoff,GrandTotal,AddDiscount,TotalTax;
    String FormPartyID,VehicleNo,DriverID,DriverName,DriverDLNo;
    
    /**
     * Company details from the header query. The same fields hold values across calls, so a query
     * that returns no row leaves the previous call's values in place.
     */
    String ComName, Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website;
    String GSTIN,DLNo,CSTNo;
    
    /**
     * Customer fields start as empty strings, so header's CustomerName.isEmpty() check hides the
     * customer block when no customer row has ever been loaded.
     */
    String CustomerName="",custAddress1="",custAddress2="",custPinCode="",custMobile="",custtelOffice="",custTinNo="",custDLNo="",custCSTNo="";
    String BankName="",Branch="",AcNo="",IFSC="";
    
    /**
     * Every query except the customer lookup runs through this one connection's shared statement.
     */
    DbConn con = new DbConn();
    /**
     * Index of the page being drawn, set by print and used by header to pick which item rows
     * belong on this page.
     */
    private int pageNo;

    /**
     * Looks up the available print services once, when the object is created.
     */
    public Form8B_Emblem() {
        service = PrinterJob.lookupPrintServices();
    }

    /**
     * Shifts the graphics origin by the page's imageable offset and builds a Serif 10 font and its
     * metrics; it draws nothing itself.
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
        // Item rows are split thirteen to a page, and pages after the last one do not exist. The
        // printing system may call print for a page more than once, so every query below runs
        // again on each call.
        if (pageIndex >= InfineLib_2.pageCount(con.stmt, Global_2.print_Salesdetails, 13)) {
            return NO_SUCH_PAGE;
        }
        // Stored so header, which receives no page index, can skip rows that belong to other
        // pages.
        pageNo = pageIndex;
        
        try {
            System.out.println(Global_2.print_Sales);
            System.out.println(Global_2.print_Salesdetails);
            System.out.println(Global_2.print_Bank);
            System.out.println(Global_2.print_head);
                       
           // Each executeQuery on the shared statement closes the ResultSet it returned before,
           // which is why every result is read into fields before the next query starts.
           ResultSet rs_sales =con.stmt.executeQuery(Global_2.print_Sales);
           if(rs_sales.next())
           {    
                // Parses the stored date with sdf1 and reformats it with sdf2; a value that does
                // not match the year-month-day pattern throws a ParseException, which the catch
                // below shows in a dialog.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
               Sdate = ds2;
               TotalTax = rs_sales.getString("TotalTax");
               Roundoff = rs_sales.getString("Roundoff");
               AddDiscount = rs_sales.getString("AddDiscount");
               GrandTotal = rs_sales.getString("GrandTotal");
               NetAmount = rs_sales.getString("NetAmount");
               
               // PartyID decides whether the customer lookup below runs at all.
               FormPartyID = rs_sales.getString("PartyID");
               VehicleNo = rs_sales.getString("VehicleNo");
               DriverID = rs_sales.getString("DriverID");
               DriverName = rs_sales.getString("DriverName");
               DriverDLNo = rs_sales.getString("DriverDLNo");
            }
            
            // Only the first row is read; any further rows are ignored.
            ResultSet rs_Header =con.stmt.executeQuery(Global_2.print_head);
            if(rs_Header.next())
            {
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
            
             // Bank fields keep their empty-string defaults when this query returns no row.
             ResultSet rs_Bank =con.stmt.executeQuery(Global_2.print_Bank);
             if(rs_Bank.next())
             {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
             }
             
             // A null PartyID skips the lookup, and the customer fields keep whatever they held
             // before, empty strings on the first call.
             if(FormPartyID != null)
            {
                String CustomerSql = "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo FROM customer where CustomerId=?";
                System.out.println(CustomerSql);
                // The statement is prepared on the shared statement's connection with the party id
                // bound as a parameter, so reading this result does not close the shared
                // statement's results.
                PreparedStatement ps_Customer = con.stmt.getConnection().prepareStatement(CustomerSql);
                ps_Customer.setString(1, FormPartyID);
                ResultSet rs_Customer = ps_Customer.executeQuery();
                if(rs_Customer.next())
                {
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
             // Any failure while loading is shown in a dialog and printing goes on, so the page is
             // drawn with whatever the fields hold at that point.
             JOptionPane.showMessageDialog(null, ex.getMessage());
        }

        // Header draws the whole page, item rows and totals included; the two calls after it add
        // no visible content.
        header(g, pf);
        salesBill_navigation(g, pf);
        footer(g, pf);

        return PAGE_EXISTS;
    }

    /**
     * Draws the complete invoice page from the fields that print filled, then runs the item query
     * itself and draws only the rows for pageNo.
     */
    public void header(Graphics g, PageFormat pf) { 
        try {
            
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // Moves the origin to the printable area's corner, so every coordinate below is
            // measured from the edge of the imageable region.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("TIN No :"+GSTIN, 15, 40);
            
            // A missing or empty CSTNo hides its line. Email must be non-null; an empty one hides its line.
            if(CSTNo != null && !CSTNo.isEmpty())
            g.drawString("CST No:"+CSTNo, 15, 55);
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            Font font1 = new Font("Serif", Font.BOLD, 20);
            FontMetrics fm1 = g.getFontMetrics(font1);
           
            ImageIcon imgicon = new ImageIcon(Global_2.Logopath); //logo image path
            Image img = imgicon.getImage();
            // the logo is drawn scaled to 50 x 50
            img.getScaledInstance(50, 100, 50);
            img = new ImageIcon(img.getScaledInstance(50, 50, Image.SCALE_AREA_AVERAGING)).getImage();
            g.drawImage(img, 150, 30, null);   
            
            // A null ComName makes drawString throw, the catch shows a dialog, and the rest of the
            // page is left undrawn.
            g.drawString(ComName, 250, 50);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(Add1, 250, 65);
            g.drawString(Add2, 250, 75);
            g.drawString("Pincode   - "+Pincode, 250, 85);
            g.drawString("Mobile No - "+PhOff, 250, 95); 
            if(!Email.isEmpty())
            g.drawString("Email     - "+Email, 250, 105);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("THE KERALA VALUE ADDED TAX RULES, 2005", 181, 115);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.drawString("FORM NO.8B",  264, 130);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("[See rule 58(10)]", 255,145);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.drawString("RETAIL INVOICE (CASH / CREDIT)",220, 160);
            
            
            // The invoice number comes from the shared Global_2.BILL_NO rather than from the sales
            // row read in print.
            g.drawString("Invoice No : "+Global_2.BILL_NO, 50, 120);
            g.drawString("Date :" +Sdate, 465, 120);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Name And Address Of The Agent" ,17 , 165);
            g.drawLine(17, 167, 185, 167);
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // Address and contact lines print only when a customer name is present; the tax and
            // CST lines below are checked separately.
            if(!CustomerName.isEmpty()){
            g.drawString(CustomerName ,17 , 180);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(custAddress1 + "," + custAddress2 ,17 ,195);
            g.drawString(custPinCode+" - "+custMobile + " - " + custtelOffice ,17 ,210);
            }
            if(custTinNo != null && !custTinNo.isEmpty())
            g.drawString("TIN : "+ custTinNo ,17 , 220);
          
            if(custCSTNo != null && !custCSTNo.isEmpty())
            g.drawString("CST : "+ custCSTNo ,150 , 220);
             
            // The vehicle line is printed only when VehicleNo is present, non-empty and not just "0".
            if(VehicleNo != null && !(VehicleNo.isEmpty()) && !(VehicleNo.equals("0")))
            {
              g.drawString("Vehicle No :",400 , 212);
              g.drawString( VehicleNo ,472 , 212);
            }
            // This line is the top edge of the item table; the column headings and the
            // column-number legend sit between 225 and 275.
            g.drawLine(17, 225, 550, 225);
            g.drawString(" Sl",18, 240);
            g.drawString(" No",18, 240);
            g.drawString("Commodity/Code",45, 240);
            g.drawString("Rate of ",162, 240); 
            g.drawString("Tax",162, 255);    
            g.drawString("Unit Price",202, 240);
            g.drawString("Qty",255, 240);
            g.drawString("Gross",302, 240);
            g.drawString("Value",302, 255);
            g.drawString("Cash",352, 240);
            g.drawString("Discount",352, 255);
            g.drawString("Value",405, 240);
            g.drawString("Tax",455, 240);
            g.drawString("Amount",455, 255);
            g.drawString("Total",505, 240);
            g.drawLine(17, 260, 550, 260);
            g.drawString("1",20, 270);
            g.drawString("2",100, 270);
            g.drawString("3",185, 270);
            g.drawString("4",225, 270);
            g.drawString("5",275, 270);
            g.drawString("6=(4*5)",305, 270);
            g.drawString("7",375, 270);
            g.drawString("8=(6+7)",405, 270);
            g.drawString("9", 475, 270);
            g.drawString("10=(8+9) ",505, 270);
            g.drawLine(17, 275, 550, 275);
            
            // Eleven vertical rules run from 225 to 555 to split the table into ten columns; the
            // horizontal lines at 540 and 555 close off the bottom.
            g.drawLine(17, 225, 17, 555);
            g.drawLine(40, 225,  40, 555);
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
            g.drawLine(17 , 555, 550, 555);
           
            // The item query is re-run on every page and walked from the start, so the row counter
            // always begins at the first item.
            ResultSet rs =con.stmt.executeQuery(Global_2.print_Salesdetails);
            int yAxisChar = 290;
            int yAxisLine = 275;
            int xAxisLine = 275;
            int row = 0;
         
            // Row index r falls on page r/13 in integer division. For example, index 12 goes to
            // page 0 and index 13 to page 1, the first row of the second page.
            while(rs.next())
            {
                // Each page draws its own 13 rows, 290 to 530, above the grid's bottom line.
                if (row++ / 13 != pageNo)
                {
                    continue;
                }
                g.setFont(new Font("Serif", Font.PLAIN, 9));
         
                // Serial number and item name are left-aligned just inside their columns; the
                // numeric columns after them are right-aligned.
                g.drawString(rs.getString("slno"),19, yAxisChar);
                g.drawString(rs.getString("ItemName"),45, yAxisChar);
                
                // Each numeric value is drawn at its column's right rule minus its measured width,
                // so its end lines up with that rule. For example, a string 30 wide in the Total
                // column starts at 350-30 = 320. Widths are taken with the Serif 10 metrics, while
                // the text is drawn in Serif 9.
                int intTax = fm.stringWidth(rs.getString("Tax"));
                g.drawString(rs.getString("Tax")+"%", 190-intTax, yAxisChar);  
                
                int intSalesRate = fm.stringWidth(rs.getString("SalesRate"));
                g.drawString(rs.getString("SalesRate"), 250-intSalesRate, yAxisChar);
                
                int intQty = fm.stringWidth(rs.getString("Qty"));
                g.drawString(rs.getString("Qty"), 295-intQty, yAxisChar);
                
                int intTotal = fm.stringWidth(rs.getString("Total"));
                g.drawString(rs.getString("Total"), 350-intTotal, yAxisChar);
                
                int intDisc = fm.stringWidth(rs.getString("Disc"));
                g.drawString(rs.getString("Disc"), 400-intDisc, yAxisChar);
                
                int intValue = fm.stringWidth(rs.getString("Value"));
                g.drawString(rs.getString("Value"), 450-intValue, yAxisChar);
                
                int intTaxTotal = fm.stringWidth(rs.getString("TaxTotal"));
                g.drawString(rs.getString("TaxTotal"), 500-intTaxTotal, yAxisChar);
                
                int intGrandTotal = fm.stringWidth(rs.getString("GrandTotal"));
                g.drawString(rs.getString("GrandTotal"), 550-intGrandTotal, yAxisChar);
                
                // Only yAxisChar places anything; yAxisLine and xAxisLine are advanced here and
                // not read again.
                yAxisChar += 20;
                yAxisLine += 20;
                xAxisLine += 20;
                
            }  
            // NetAmount is split at the decimal point into rupees and paise. For example,
            // "1250.50" gives rupees 1250 and paise 50, printed as words followed by " Rupees  and
            // ... Paise Only". A value without a '.' gives 0 paise.
            String amt = NetAmount;
            String str2 = "";
            numberToWord w = new numberToWord();

            // The text before the first '.' must parse as an int. An empty or non-numeric
            // NetAmount throws, the catch shows a dialog, and nothing from here down is drawn.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            String str1 = w.convert(rupees);
            str1 = str1+" Rupees ";

            // Paise are padded with "00" and cut to two digits. For example, "1250.5" gives "500"
            // and then 50 paise, while "1250.567" gives 56.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            // Zero paise leaves str2 empty, so the words read only "... Rupees  Only".
            if(paise != 0 ){
            str2 += " and";
            str2 = str2 + " " + w.convert(paise);
            str2 = str2+" Paise";
            }
            
            // These lines start at 570, just below the table's bottom rule at 555.
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            g.drawString("E&OE",15, 570);
            g.drawString("Amount in words : ",15, 585);
            g.drawString(str1 + str2 + " Only",15, 600);
        
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("Tax",400, 570);
            // The totals use the same right-align rule, ending at x 530, with widths from the
            // Serif 10 metrics while the text is drawn in Sans Serif 11.
            int actual_width = fm.stringWidth(TotalTax);
            g.drawString(TotalTax,530-actual_width, 570);
            
            g.drawString("AddDiscount",400, 585);
            int  intAddDiscount = fm.stringWidth(AddDiscount);
            g.drawString(AddDiscount,530-intAddDiscount, 585);
            
            g.drawString("Roundoff",400, 600);
            int intRoundoff = fm.stringWidth(Roundoff);
            g.drawString(Roundoff,530-intRoundoff, 600);
        
            g.drawString("GrandTotal",400, 615);
            int  intGrandTotal = fm.stringWidth(GrandTotal);
            g.drawString(GrandTotal,530-intGrandTotal, 615);
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            g.drawString("NetAmount",400, 630);
            // NetAmount ends at 527 rather than 530, and it is measured with the same Serif 10
            // metrics even though it is drawn in bold 12.
            int intNetAmount = fm.stringWidth(NetAmount);
            g.drawString(NetAmount,527-intNetAmount, 630);
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 14));
            g.drawString("For "+ComName,320, 660);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Authorized Signatory",375, 720);
            g.drawString("(with Status & Seal)",380, 732);
                            
            // The box from 610 to 670 frames the declaration text drawn below it at the left of
            // the page.
            g.drawRect(12, 610, 300, 60);
            g.drawString("DECLARATION : ", 17, 620);
            g.drawLine(17, 622, 100, 622);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("(To be furnished by the seller)", 17, 635);
            
            g.drawString("Certified that all the particulars shown in the above Tax Invoice are true", 17, 645);
            g.drawString("and correct and that my/our Registration under KVAT Act 2003 is valid ", 17, 655);
            g.drawString("as on the date of this Bill.", 17, 665);           
            g.drawString("Buyers  signature :", 17,730);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("Thank You for Making Business with Us", 200, 750);
            // The closing line is drawn on every page, but the website line is skipped when
            // Website is null.
            if (Website != null) g.drawString( Website, 210, 765);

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
     * Nothing is printed if the user cancels the dialog. Once it is accepted, job.print calls
     * print with increasing page indexes until it returns NO_SUCH_PAGE, and printer errors are
     * shown in a dialog.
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
     * Sets the Swing Metal look-and-feel property that turns off bold fonts; main does nothing
     * else.
     */
    public static void main(String[] args) {
        UIManager.put("swing.boldMetal", Boolean.FALSE);
    }
}
