/*
 * Prints a half-A4 tax invoice for one bill through Java printing. It shows the seller's tax
 * numbers, the customer, the default bank account, vehicle and driver details, an item table,
 * totals, the net amount in words, terms, a declaration and a signature block. The bill, form
 * type, company and financial year are captured from Global_2 when the object is built. Autoprint
 * hands the object to a PrinterJob, which then calls print once or more for each page. Each print
 * call re-reads the sale, company, bank and customer rows into instance fields, and header draws
 * from those fields and re-runs the item query to draw only the rows of the current page. Database
 * and formatting errors are shown in a message dialog instead of stopping the job, so a page is
 * still reported as existing after such an error.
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
import java.sql.SQLException;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Implements Printable, so the same object both supplies page content and keeps the current page
 * index in pageNo between print and header.
 */
public class Form8B_Terms_HalfA4_Bank implements Printable {

    private PrintService[] printService;
    private String text;
    /**
     * sdf1 parses the stored SalesDate text as year-month-day, and sdf2 rewrites it day-first for
     * the Date field in the header.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");

    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Filled by print and read by header. The strings without an initializer stay null until a
     * matching row is read, while the customer and bank strings start empty.
     */
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, GrandValue,FormPartyID;
    String VehicleNo, DriverID, DriverName, DriverDLNo, ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo;
    String CustomerName="", custAddress1="", custAddress2="", custPinCode="", custMobile="", custtelOffice="", custTinNo="", custDLNo="", custCSTNo="";
    String BankName="", Branch="", AcNo="", IFSC="";
    /**
     * Every query in this class runs on the connection behind this object's stmt.
     */
    DbConn con = new DbConn();
    /**
     * Page index of the current print call; header compares each item row's position against it to
     * choose which rows to draw.
     */
    private int pageNo;
    /**
     * These four are converted once when the object is created, so later changes to Global_2 do
     * not change what this instance queries. All are bound as text parameters.
     */
    private final String billNo = String.valueOf(Global_2.BILL_NO);
    private final String formTypeId = String.valueOf(Global_2.Prn_FormTypeId);
    private final String comId = String.valueOf(Global_2.COM_ID);
    private final String finId = String.valueOf(Global_2.FIN_ID);
    /**
     * Item rows of the bill. Qty has the unit name appended, with an empty name when the unit join
     * finds nothing. Value is Total minus Disc and GrandTotal is Total plus TaxTotal, both
     * computed as float. Placeholders are bill, form type, company, then financial year.
     */
    String sql = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.BatchNo as BatchNo,"
            + " s.Tax as Tax,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ coalesce(u.UnitName,'') )as Qty, "
            + "s.Total as Total,s.Disc as Disc,(cast(s.Total as float)-cast(s.Disc as float)) as Value,s.TaxTotal as TaxTotal,(cast(s.TaxTotal as float)+cast(s.Total as float)) as GrandTotal,"
            + "s.MFGCode as MFGCode from Salesdetails  s "
            + " INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value WHERE s.Billno=? and s.FormType=?  and s.Companyid = ? and s.FinYearId = ? ";

    /**
     * Sale summary row, where GrandValue is GrandTotal plus TotalTax. Its placeholders put
     * financial year before company, the reverse of sql, so callers must pass finId before comId.
     */
    String sql1 = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,GroupUnder ,"
            + "TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,"
            + "TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag from sales "
            + " WHERE Billno=? and  FormType=? and FinYearId = ? and Companyid = ? ";

    String headerSql = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo from company where CompanyId=?";
    /**
     * Bank row flagged as the company's default; if several match, print reads only the first one
     * returned.
     */
    String BankDetails = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId=?";

    public Form8B_Terms_HalfA4_Bank() {
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Prepares a statement on the DbConn connection and binds each argument as a string to
     * placeholder i+1. Arguments must therefore come in the same order as the ? marks; for
     * example, query(headerSql, comId) fills the single CompanyId placeholder.
     */
    private ResultSet query(String query, String... params) throws SQLException {
        PreparedStatement ps = con.stmt.getConnection().prepareStatement(query);
        for (int i = 0; i < params.length; i++) {
            ps.setString(i + 1, params[i]);
        }
        return ps.executeQuery();
    }

    /**
     * Called by print between header and footer with the same Graphics; it offsets the origin by
     * the imageable area and prepares font metrics, but draws nothing itself.
     */
    public void salesBill_navigation(final Graphics g, PageFormat pf) {

        try {

            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Called by the print job with a zero-based page index. Returning NO_SUCH_PAGE once the index
     * reaches the page count ends the job.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {

        // Item rows are split four to a page, and pages after the last one do not exist.
        if (pageIndex >= InfineLib_2.pageCount(() -> query(sql, billNo, formTypeId, comId, finId), 4)) {
            return (NO_SUCH_PAGE);
        }
        // Stored because header receives only Graphics and PageFormat and needs to know which
        // slice of item rows to draw.
        pageNo = pageIndex;
        try {

            System.out.println(sql);
            System.out.println(sql1);
           
            // Arguments follow sql1's placeholder order: bill, form type, financial year, company.
            ResultSet rs_sales = query(sql1, billNo, formTypeId, finId, comId);
            //Sales value
            if (rs_sales.next()) {

                // A SalesDate that does not parse throws ParseException, which jumps to the catch
                // below and skips the company, bank and customer queries for this call.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));

                System.out.println(ds2);
                this.Sdate = ds2;
                this.TotalTax = rs_sales.getString("TotalTax");
                this.Roundoff = rs_sales.getString("Roundoff");
                this.AddDiscount = rs_sales.getString("AddDiscount");
                this.GrandTotal = rs_sales.getString("GrandTotal");
                this.GrandValue = rs_sales.getString("GrandValue");
                this.NetAmount = rs_sales.getString("NetAmount");
                this.FormPartyID = rs_sales.getString("PartyID");
                this.VehicleNo = rs_sales.getString("VehicleNo");
                this.DriverID = rs_sales.getString("DriverID");
                this.DriverName = rs_sales.getString("DriverName");
                this.DriverDLNo = rs_sales.getString("DriverDLNo");

            }

            // The company header and the default bank depend only on the company id.
            ResultSet rs_Header = query(headerSql, comId);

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

            //Bank
            ResultSet rs_Bank = query(BankDetails, comId);

            if (rs_Bank.next()) {

                this.BankName = rs_Bank.getString("BankName");
                this.Branch = rs_Bank.getString("Branch");
                this.AcNo = rs_Bank.getString("AcNo");
                this.IFSC = rs_Bank.getString("IFSC");

            }
            
            // The customer lookup needs the sale's PartyID, so it runs only after the sale row was
            // read. Without a PartyID, the customer fields keep their current values, which are
            // blank on the first page.
            if(this.FormPartyID!=null){
                String CustomerSql = "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo FROM customer where CustomerId=?";

            System.out.println(CustomerSql);
            //Customer
            ResultSet rs_Customer = query(CustomerSql, this.FormPartyID);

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
            }
            
        } catch (Exception ex) {
            // After the dialog, drawing still goes ahead with whatever fields were filled before
            // the failure.
            JOptionPane.showMessageDialog(null, ex.getMessage());

        }
        // header draws the whole visible page, including the item rows and totals, using the
        // fields set above.
        header(g, pf);
        salesBill_navigation(g, pf);
        footer(g, pf);
        // Returned even after an error, so the job still prints this page.
        return PAGE_EXISTS;

    }

    /**
     * Draws every element of the page at absolute point positions from the imageable origin:
     * company block, agent, bank and transport boxes, the item grid, this page's rows, totals,
     * amount in words, and the terms, declaration and signature panels.
     */
    public void header(final Graphics g, PageFormat pf) {

        try {
            Font font = new Font("Serif", Font.PLAIN, 10);

            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // After this translation, the coordinates below count from the printable area rather
            // than the paper edge.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
           g.drawString("TIN No  :-" + GSTIN, 18, 10);
            g.drawString("CST No:-" + CSTNo, 18, 25);
          
           
           g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            Font font1 = new Font("Serif", Font.BOLD, 17);

            FontMetrics fm1 = g.getFontMetrics(font1);
            // The underline runs from x 170 to 10 points past the measured name width; for a width
            // of 200, it ends at x 380.
            int intComName = fm1.stringWidth(ComName);
           
            System.out.println(intComName);
            g.drawString(ComName, 170, 20);
            g.drawLine(170, 25, 180 + intComName, 25); 
          
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(Add1+"," + Add2+"," + Pincode, 180, 35); 
            g.drawString(PhOff+","  + Email, 200, 45);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("THE KERALA VALUE ADDED TAX RULES, 2005,FORM NO.8B,[See rule 58(10)]",100, 55);
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.drawString("RETAIL INVOICE - CASH / CREDIT", 218, 67);
            // The number shown is read from Global_2 at draw time, not from the billNo field
            // captured at construction.
            g.drawString("Invoice No : " + Global_2.BILL_NO,50 , 67);
            g.drawString("Date :" + Sdate,455 , 67);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Name And Address Of The Agent", 18, 80);
            g.drawLine(18, 82, 170, 82);
           g.drawString(CustomerName+"-" + custMobile, 18, 95);
           g.setFont(new Font("Sans Serif", Font.PLAIN, 9)); 
           g.drawString(custAddress1+","  + custAddress2+","  +custPinCode+ " - " + custtelOffice, 18, 110);
           g.drawString("TIN : " + custTinNo, 17, 125);
            g.drawString("CST : " + custCSTNo, 120, 125);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
           
            // Box from y 70 to 130, split at x 218 and 400 into the agent, bank and vehicle/driver
            // panels.
            g.drawLine(17, 70, 550, 70);
            g.drawLine(17, 130, 550, 130);
            g.drawLine(17, 70, 17, 130);
            g.drawLine(218, 70, 218, 130);
            g.drawLine(400, 70, 400, 130);
            g.drawLine(550, 70, 550, 130);
           
            g.drawString("Bank Name" ,219, 80);
            g.drawString(": " + BankName ,275, 80);
            g.drawString("Branch" ,219, 95);
            g.drawString(": " + Branch ,275, 95);
            g.drawString("A/c No" ,219, 110);
            g.drawString(": " + AcNo ,275, 110);
            g.drawString("IFS Code" ,219, 125);
            g.drawString(": " + IFSC ,275, 125);
            g.drawString("Veh.No" ,402, 95);
            g.drawString(": " + VehicleNo ,472, 95);
            g.drawString("Driver Name" ,402, 110);
            g.drawString(": " + DriverName ,472, 110);
            g.drawString("DL. No" ,402, 125);
            g.drawString(": " + DriverDLNo ,472, 125);
            
            
           
            g.drawLine(17, 135, 550, 135);
            g.drawString("Sl", 18, 145);
            g.drawString("No", 18, 155);
            
            g.drawString("Entry", 32, 145);
            g.drawString(" No", 32, 155);
            
            g.drawString("Commodity/Code", 70, 145);
            g.drawString("Rate of ", 172, 145);
            g.drawString("Tax", 172, 155);
            
            
            g.drawString("Unit Price", 212, 145);
            
            g.drawString("Qty", 270, 145);
            
            g.drawString("Gross", 312, 145);
            g.drawString("Value", 312, 155);
            g.drawString("Cash", 362, 145);
            g.drawString("Discount", 362, 155);
            
            g.drawString("Value", 414, 145);
            
            
            
            g.drawString("Tax", 464, 145);
            g.drawString("Amount", 464, 155);
            g.drawString("Total", 512, 145);
           
            
            
            
           
           g.drawLine(17, 160, 550, 160);
           
            // Column numbers under the headings; the formulas state how the columns relate, for
            // example column 7 is unit price times quantity.
            g.drawString("1", 20, 170);
          
            g.drawString("2", 37, 170);
          
            g.drawString("3", 100, 170);
           
            g.drawString("4", 185, 170);
            
            g.drawString("5", 227, 170);
             g.drawString("6", 277, 170);
              g.drawString("7=(5*6)", 318, 170);
               g.drawString("8", 377, 170);
                g.drawString("9=(7-8)", 413, 170);
                 g.drawString("10", 477, 170);
                  g.drawString("11=(9+10) ", 506, 170);
                  
                 g.drawLine(17, 175, 550, 175);
                
                // Vertical rules run down to 275, except those at x 31 and 60, which stop at 260
                // so the E&OE/Total row between 260 and 275 spans the first three columns.
                g.drawLine(17, 135, 17, 275);
                g.drawLine(31, 135, 31, 260);
                g.drawLine(60, 135, 60, 260);
                g.drawLine(170, 135, 170, 275);
                g.drawLine(210, 135, 210, 275);
                g.drawLine(260, 135, 260, 275);
                g.drawLine(310, 135, 310, 275);
                g.drawLine(360, 135, 360, 275);
                g.drawLine(410, 135, 410, 275);
                g.drawLine(460, 135, 460, 275);
                g.drawLine(505, 135, 505, 275);
                g.drawLine(550, 135, 550, 275);

             g.drawLine(17, 260, 550, 260);
            g.drawLine(17, 275, 550, 275);
            

            // Runs with the same arguments as the page count in print, so the row positions
            // counted here line up with the number of pages reported.
            ResultSet rs = query(sql, billNo, formTypeId, comId, finId);

          
            // Rows start at baseline 190 and step down 20 points, so a full page of four rows
            // lands at 190, 210, 230 and 250, just above the rule at 260.
            int yAxisChar = 190;
            int yAxisLine = 275;
            int xAxisLine = 275;
            int row = 0;

            // Every row is read but only this page's rows are drawn. With pageNo 1, positions 0 to
            // 3 give 0 and are skipped, while 4 to 7 give 1 and are drawn.
            while (rs.next()) {
                // Each page draws its own 4 rows.
                if (row++ / 4 != pageNo) {
                    continue;
                }
                 g.setFont(new Font("Serif", Font.PLAIN, 9));
                 g.drawString(rs.getString("slno"), 19, yAxisChar);
                 g.drawString(rs.getString("ItemName"), 62, yAxisChar);
                // Numbers are right-aligned by subtracting their width from a fixed right edge; a
                // Tax string 15 points wide at edge 197 starts at x 182. Widths come from fm,
                // which measures the 10-point Serif font.
                int intTax = fm.stringWidth(rs.getString("Tax"));
                g.drawString(rs.getString("Tax"), 197 - intTax, yAxisChar);
                int intSalesRate = fm.stringWidth(rs.getString("SalesRate"));
              g.drawString(rs.getString("SalesRate"), 253 - intSalesRate, yAxisChar);
                int intQty = fm.stringWidth(rs.getString("Qty"));
              g.drawString(rs.getString("Qty"), 297 - intQty, yAxisChar);
                int intTotal = fm.stringWidth(rs.getString("Total"));
               g.drawString(rs.getString("Total"), 353 - intTotal, yAxisChar);
                 int intDisc = fm.stringWidth(rs.getString("Disc"));
                 g.drawString(rs.getString("Disc"), 400 - intDisc, yAxisChar);
                 int intValue = fm.stringWidth(rs.getString("Value"));
                 g.drawString(rs.getString("Value"), 453 - intValue, yAxisChar);
                 int intTaxTotal = fm.stringWidth(rs.getString("TaxTotal"));
                  g.drawString(rs.getString("TaxTotal"), 502 - intTaxTotal, yAxisChar);
                  int intGrandTotal = fm.stringWidth(rs.getString("GrandTotal"));
               g.drawString(rs.getString("GrandTotal"), 552 - intGrandTotal, yAxisChar);
                 
                yAxisChar += 20; 
                yAxisLine += 20;
                xAxisLine += 20;

            }
            
           g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("E&OE", 18, 272);
            g.drawString("Total", 100, 272);
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            // Tax and grand value totals from the sale row are right-aligned to x 500 and 550 on
            // the Total row, below the item columns they sum.
            int intTotalTax = fm.stringWidth(TotalTax);
            g.drawString(TotalTax, 500 - intTotalTax, 272);
            
            int intGrandValue = fm.stringWidth(GrandValue);
            g.drawString(GrandValue, 550 - intGrandValue, 272);
            
            g.drawString("AddDiscount : "+AddDiscount, 250, 287);
            g.drawString("Roundoff : "+Roundoff, 350, 287);
            g.drawString("NetAmount : "+NetAmount, 450, 287);
             g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
             // The words are built from the NetAmount text: rupees from the integer part, then an
             // "and … Paise" part only when paise are non-zero, then " Only". Parsing throws for a
             // null or non-numeric amount, which ends drawing at the catch.
             String amt = NetAmount;
              String str2 = "";
             numberToWord w = new numberToWord();
              
             // For example "1234.50" gives 1234 rupees and 50 paise; with no dot, paise are 0.
             int rupees = Integer.parseInt(amt.split("\\.")[0]);
              String str1 = w.convert(rupees);
              str1 = str1 + " Rupees ";
              
    // Paise are the first two digits of the fraction, so "1234.5" gives 50 paise.
    int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
    
    
    // A zero fraction, as in "1234.00", adds nothing, so the text ends with "Rupees" followed by
    // "Only". Digits past the second are dropped, so "1234.567" gives 56 paise.
    if(paise!=0){
        
        
         str2 = str2+ " and";
         str2 = str2 + " " + w.convert(paise);
           str2 = str2+ " Paise";
    }
             
              g.drawString("Amount in words : " , 18, 300);
              g.setFont(new Font("Sans Serif",Font.ITALIC, 9));
              g.drawString(str1+str2+" Only", 107, 300);
              
             
              g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            // Lower box from y 305 to 390, split at x 200 and 375 into the terms, declaration and
            // signature panels.
            g.drawLine(17, 305, 550, 305);
            g.drawLine(17, 390, 550, 390);
            g.drawLine(17, 305, 17, 390);
            g.drawLine(200, 305, 200, 390);
            g.drawLine(375, 305, 375, 390);
            g.drawLine(550, 305, 550, 390);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("TERMS & CONDITIONS " , 50, 315);
            g.drawLine(50, 317, 155, 317);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            
            g.drawString("1. Interest @24% will be charged. It will remain " , 18, 325);
            g.drawString("    up paid over 10 days after the delivery date." , 18, 333);
            g.drawString("2. Delivery Ex-Godown , Our risk and responsibility " , 18, 341);
            g.drawString("    ceases after goods leave up godown." , 18, 349);
            g.drawString("3. We are not responsible for any loss or damage " , 18, 357);
            g.drawString("    or leakage in travel as goods are dispatched " , 18, 365);
            g.drawString("    on account and risk of the purchaser." , 18, 373);
            g.drawString("4. Any disputes against this subject to" , 18, 381);
            g.drawString("    Ernakulum Jurisdiction only." , 18, 388);
            
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("DECLARATION  " , 250, 315);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawLine(250, 317, 330, 317);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("(To be furnished by the seller)" , 201, 325);
            g.drawString("Certified that all the particulars shown in" , 201, 340);
            g.drawString("the above Tax Invoice are true and correct" , 201, 355);
            g.drawString("and that my/our Registration under KVAT " , 201, 370);
            g.drawString("Act 2003 is valid as on the date of this Bill." , 201, 385);
            
            
            
 g.setFont(new Font("Sans Serif", Font.BOLD, 10));
 // The company name here comes from the same header query as the title.
 g.drawString("For "+ComName ,378, 320);
 g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
 g.drawString("Authorized Signatory " ,405, 370);
 g.drawString("(with Status & Seal)" ,410, 380);
            
           
    } catch (Exception ex) {

            // Anything drawn before the failure stays on the page; the dialog shows only the
            // exception message.
            JOptionPane.showMessageDialog(null, ex.getMessage());

        }

    }

    //FOOTER
    public void footer(final Graphics g, PageFormat pf) {

    }

    // Shows the print dialog and prints this page
    public void Autoprint() {
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        // printDialog returns false when the user cancels, and then nothing is sent to the
        // printer.
        boolean ok = job.printDialog();
        if (ok) {
            try {
                // The job calls print for page 0, 1 and so on until it returns NO_SUCH_PAGE. Query
                // and drawing errors are caught inside print and header, so they show their own
                // dialogs instead of reaching this catch.
                job.print();
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    //Main
    public static void main(String args[]) {
        // Turns off bold fonts in Swing's Metal look and feel; main does nothing else and prints
        // nothing.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
    }

}
