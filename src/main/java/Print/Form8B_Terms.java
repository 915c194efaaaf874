/*
 * Prints a sales bill as a KVAT Form 8B retail invoice through Java printing. Autoprint gives this
 * object to a PrinterJob, which calls print once per page index. For each page index that passes
 * the row-count check, print reloads the sale, company, bank and customer data into fields, using
 * queries held in Global_2. header then draws the whole page from those fields: the letterhead,
 * party and vehicle boxes, the item grid, this page's rows, totals, amount in words, terms and
 * declaration. All queries share the one Statement in con, and errors appear as message dialogs
 * instead of being thrown.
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
 * One instance carries state between calls, because print fills the fields and pageNo that header
 * reads later.
 */
public class Form8B_Terms implements Printable {

    /**
     * Filled in the constructor with the services the platform reports; the printer itself is
     * picked in the dialog opened by Autoprint.
     */
    private PrintService[] printService;
    private String text;
    /**
     * sdf1 reads the sale date in its stored year-month-day form, and sdf2 writes it day-first for
     * the invoice.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Sale totals and vehicle/driver details are set on each print call and drawn by header.
     */
    String Sdate, NetAmount, Roundoff,GrandTotal,AddDiscount,TotalTax;
    String FormPartyID,VehicleNo,DriverID,DriverName,DriverDLNo;
    /**
     * Company letterhead fields are filled from the header query and stay null if that query
     * returns no row.
     */
    String Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,ComName;
    /**
     * Customer fields start as empty strings so that the concatenations in header print blanks
     * rather than "null" when no customer row is read.
     */
    String CustomerName = "",custAddress1 = "",custAddress2 = "",custPinCode = "",custMobile = "",custtelOffice = "";
    String custTinNo = "",custDLNo = "",custCSTNo = "";
    String BankName = "",Branch = "",AcNo = "",IFSC = "";
     /**
      * Every query in print and header runs on this connection's single stmt.
      */
     DbConn con = new DbConn();
     /**
      * This is the zero-based page being drawn, and it picks which block of ten item rows header
      * prints.
      */
     private int pageNo;
    /**
     * The bill, form type, company and year values are pasted in when the object is built, so the
     * text reflects Global_2 as it was at construction. Value is Total minus Disc, and GrandTotal
     * is Total plus TaxTotal.
     */
    String sql = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,"
            + "s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo, s.Tax as Tax,"
            + "s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,"
            + "(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,(cast(s.Total as float)-cast(s.Disc as float)) as Value,"
            + "s.TaxTotal as TaxTotal,(cast(s.TaxTotal as float)+cast(s.Total as float)) as GrandTotal,s.MFGCode as MFGCode "
            + "from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId " 
            + " left join Unit u On u.Unitid= item.S_U_Value "
            + "WHERE s.Billno='" +Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' ";
    
    /**
     * GrandValue adds GrandTotal and TotalTax, and the driver's licence column is aliased
     * DriverDLNo.
     */
    String sql1 = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,GroupUnder ,TotalMRP ,"
            + "NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,"
            + "(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,CancelFlag ,CancelDate ,Cess ,Pre_bal ,"
            + "VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag from sales  " 
            + "WHERE Billno='" + Global_2.BILL_NO + "' and  FormType='" + Global_2.Prn_FormTypeId 
            + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";

    public Form8B_Terms() {
        // lookupPrintServices returns the services able to print Printable or Pageable jobs.
        printService = PrinterJob.lookupPrintServices();
    }

 /**
  * Shifts the origin of the shared Graphics by the imageable offset and builds font metrics.
  * Because it runs after header, this shift does not move anything header drew. Errors are shown
  * in a dialog.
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
    
    /**
     * Called by the printing system with each page index. It returns NO_SUCH_PAGE beyond the last
     * page; otherwise it reloads all bill data and draws the page.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
        // Item rows are split ten to a page, and pages after the last one do not exist.
        if (pageIndex >= InfineLib_2.pageCount(con.stmt, Global_2.print_Salesdetails, 10)) {
            return NO_SUCH_PAGE;
        }
        // header compares each row's block number with this value.
        pageNo = pageIndex;
        try {
            // Each ResultSet is read before the next executeQuery on the same Statement, because
            // executing again closes the earlier result set.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
               // If the date cannot be parsed, a ParseException jumps to the catch, and the later
               // fields keep values from an earlier call or stay unset.
               String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
               System.out.println(ds2);
               Sdate = ds2;
               
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                NetAmount = rs_sales.getString("NetAmount");
                
                FormPartyID = rs_sales.getString("PartyID");
                // PartyName stays as the printed name when no customer lookup runs or finds no
                // row.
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
                FSSAINo = rs_Header.getString("FSSAINo");
            }
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
            // The lookup is skipped for a null or "0" party id. The id is bound as a parameter
            // rather than pasted into the SQL.
            if(FormPartyID != null && !"0".equals(FormPartyID))
            {
                String CustomerSql = "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,"
                        + "Mobile ,telOffice ,GSTIN,CSTNO,DLNo FROM customer where CustomerId=?";
                System.out.println(CustomerSql);
                PreparedStatement ps_Customer = con.stmt.getConnection().prepareStatement(CustomerSql);
                ps_Customer.setString(1, FormPartyID);
                ResultSet rs_Customer = ps_Customer.executeQuery();
                    // When no customer row matches, the cust fields keep whatever they held
                    // before, which is "" on a fresh object.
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
            // The page is still drawn after a failure, using whatever the fields hold at that
            // point.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
        
        // footer has an empty body, so header and salesBill_navigation are the only calls that
        // draw.
        header(g, pf);
        salesBill_navigation(g, pf);
        footer(g, pf);
        return PAGE_EXISTS;
    }

    /**
     * Draws the complete page, including totals, amount in words, terms and declaration. Every
     * page therefore repeats the whole layout, with only the item rows changing.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
          
            Font font = new Font("Serif", Font.PLAIN, 10);
            // These Serif 10 metrics are used below to right-align every numeric value against its
            // column border.
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // After this shift, coordinates are measured from the printable area's top-left rather
            // than the paper edge.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("TIN No :" + GSTIN, 15, 20);
            // The CST and FSSAI lines are drawn only when those values are present, leaving their
            // rows blank otherwise.
            if(CSTNo != null && !CSTNo.isEmpty())
                g.drawString("CST No:" + CSTNo, 15, 35);
            if(FSSAINo != null && !FSSAINo.isEmpty())
                g.drawString("FSSAI No :"+ FSSAINo, 15, 50);
                                    
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            Font font1 = new Font("Serif", Font.BOLD, 20);
            FontMetrics fm1 = g.getFontMetrics(font1);
            // The width is measured so the underline at y 35 runs from the name's start at x 170
            // to 10 points past its measured end.
            int intComName = fm1.stringWidth(ComName);
            System.out.println(intComName);
            g.drawString(ComName, 170, 30);
            g.drawLine(170, 35, 180 + intComName, 35);          
            // Add1
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(Add1 + "," +Add2, 210, 50);
            g.drawString(Pincode + ", " + PhOff, 210, 65);
            g.drawString(Email, 210, 80);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("THE KERALA VALUE ADDED TAX RULES, 2005", 181, 100);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.drawString("FORM NO.8B", 264, 115);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("[See rule 58(10)]", 255, 130);
            g.drawString("RETAIL INVOICE", 260, 145);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.drawString("CASH / CREDIT", 260, 160);
            
            // The invoice number comes straight from Global_2.BILL_NO, the same value the queries
            // filter on.
            g.drawString("Invoice No : " + Global_2.BILL_NO, 50,120);
            g.drawString("Date :"+Sdate, 465, 120);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("Name And Address Of The Agent", 17, 165);
            g.drawLine(17, 165, 185, 165);
            g.drawString(CustomerName, 17, 180);
            g.drawString(custAddress1 + "," + custAddress2, 17, 195);
            g.drawString(custPinCode + " - " + custMobile + " - " +custtelOffice, 17, 210);
            g.drawString("TIN : "+custTinNo, 17, 220);
            g.drawString("CST : "+custCSTNo, 150,220);
           
            // These lines form a box spanning x 400 to 550 and y 165 to 215, with three rows and a
            // divider at x 470; labels go on the left and values on the right.
            g.drawLine(400, 165, 550, 165);
            g.drawLine(400, 181, 550, 181);
            g.drawLine(400, 197, 550, 197);
            g.drawLine(400, 215, 550, 215);
            g.drawLine(400, 165, 400, 215);
            g.drawLine(470, 165, 470, 215);
            g.drawLine(550, 165, 550, 215);
            
            g.drawString("Veh.No", 402, 180);
            // A null vehicle or driver value prints as an empty cell.
            g.drawString(VehicleNo == null ? "" : VehicleNo, 472, 180);
            
            g.drawString("Driver Name", 402, 196);
            g.drawString(DriverName == null ? "" : DriverName, 472, 196);
            
            g.drawString("DL. No", 402, 212);
            g.drawString(DriverDLNo == null ? "" : DriverDLNo, 472, 212);
            
            g.drawLine(17, 225, 550, 225);
            g.drawString("Sl No", 18, 240);
            g.drawString("Commodity/Code", 45, 240);
            
            g.drawString("Rate of ", 162, 240);
            g.drawString("Tax", 162, 255);
            
            g.drawString("Unit Price", 202, 240);
            g.drawString("Qty", 255, 240);
            
            g.drawString("Gross", 302, 240);
            g.drawString("Value", 302, 255);
            
            g.drawString("Cash", 352, 240);
            g.drawString("Discount", 352, 255);
            
            g.drawString("Value", 405, 240);
            g.drawString("Tax", 455, 240);
            
            g.drawString("Amount", 455, 255);
            g.drawString("Total", 505, 240);
            g.drawLine(17, 260, 550, 260);
            
            // This row numbers the columns and spells out how the gross, value and total columns
            // relate, e.g. 8 = 6 + 7.
            g.drawString("1", 20, 270);
            g.drawString("2", 100, 270);
            g.drawString("3", 185, 270);
            g.drawString("4", 225, 270);
            g.drawString("5", 275, 270);
            g.drawString("6=(4*5)", 305, 270);
            g.drawString("7", 375, 270);
            g.drawString("8=(6+7)", 405, 270);
            g.drawString("9", 475, 270);
            g.drawString("10=(8+9) ", 505, 270);
            
            g.drawLine(17, 275,550, 275);
            
            // The vertical borders run from the heading line at y 225 down to y 555. Their x
            // positions are the right edges used for alignment below.
            g.drawLine(17, 225, 17, 555);
            g.drawLine(40, 225, 40, 555);
            g.drawLine(160, 225, 160, 555);
            g.drawLine(200, 225, 200, 555);
            g.drawLine(250, 225, 250, 555);
            g.drawLine(300, 225, 300, 555);
            g.drawLine(350, 225, 350, 555);
            g.drawLine(400, 225, 400, 555);
            g.drawLine(450, 225, 450, 555);
            g.drawLine(500, 225, 500, 555);
             g.drawLine(550, 225, 550, 555);
            // The band from y 540 to 555 holds the net amount, drawn at y 550.
            g.drawLine(17, 540, 550, 540);
            g.drawLine(17, 555, 550, 555);
            
      ////////////////////////////////////////////////TABLE START/////////////////////////////////////////////
            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
           // The row counter counts every detail row, including rows skipped because they belong
           // to other pages.
           int yAxisChar = 290;
           int yAxisLine = 275;
           int xAxisLine = 275;
           int row = 0;
           
            while (rs.next()) {
                // Each page draws its own 10 rows, 290 to 515, above the grid's bottom line.
                if (row++ / 10 != pageNo) {
                    continue;
                }
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                g.drawString(rs.getString("slno"), 19,yAxisChar);
               
                g.drawString(rs.getString("ItemName"),45,yAxisChar);
                String DQty = rs.getString("DQty");
                String DQty1 = rs.getString("DQty1");
                String DUnit = rs.getString("DUnit");
                String DUnit1 = rs.getString("DUnit1");
                // A value of "0" marks an unused part of the split quantity. A null from getString
                // makes equals throw, and the catch then stops the rest of the page.
                if(DQty.equals("0"))
                    DQty = "";
                else
                    DQty = "( " + DQty;
                
                if(DQty1.equals("0"))
                    DQty1 = "";
                else
                    DQty1 = "* " + DQty1;
                
                if(DUnit.equals("0"))
                    DUnit = "";
                if(DUnit1.equals("0"))
                    DUnit1 = "";
                else
                    DUnit1 = DUnit1 + " )";
                // For example, DQty "2", DUnit "Box", DQty1 "12" and DUnit1 "Nos" give "( 2 Box *
                // 12 Nos )" under the item name. DUnit has no else branch, so any value other than
                // "0" passes through unchanged.
                g.drawString(DQty + " "+ DUnit +" " + DQty1 +" " + DUnit1, 48, yAxisChar+10);
                
                 // Each value is drawn at its column's right edge minus its width, e.g. a
                 // SalesRate measuring 27 points starts at x 223 and ends on the border at 250.
                 // The Tax width excludes "%", so the sign sits just past x 195.
                 int intTax = fm.stringWidth(rs.getString("Tax"));
                g.drawString(rs.getString("Tax")+"%", 195-intTax, yAxisChar);
                int intSalesRate = fm.stringWidth(rs.getString("SalesRate"));
                 g.drawString(rs.getString("SalesRate"), 250-intSalesRate, yAxisChar);
                int intQty = fm.stringWidth(rs.getString("Qty"));
                g.drawString(rs.getString("Qty"), 295-intQty, yAxisChar);
               
                int intTotal = fm.stringWidth(rs.getString("Total"));
                g.drawString(rs.getString("Total"), 350-intTotal, yAxisChar);
                
                int intDisc = fm.stringWidth(rs.getString("Disc"));
                g.drawString(rs.getString("Disc"),400-intDisc, yAxisChar);
                int intValue = fm.stringWidth(rs.getString("Value"));
                g.drawString(rs.getString("Value"), 450-intValue, yAxisChar);
                
               
                int intTaxTotal = fm.stringWidth(rs.getString("TaxTotal"));
                g.drawString(rs.getString("TaxTotal"), 500-intTaxTotal, yAxisChar);
                
                int intGrandTotal = fm.stringWidth(rs.getString("GrandTotal"));
                g.drawString(rs.getString("GrandTotal"), 550-intGrandTotal, yAxisChar);
                
                
                // Rows are 25 points apart, leaving room for the quantity line drawn 10 points
                // under each item name.
                yAxisChar =  yAxisChar + 25;
                yAxisLine =  yAxisLine + 20;
                xAxisLine = xAxisLine + 20;
                
            }
             
         
            // Roundoff sits 50 points below the row after the last one drawn; with three rows,
            // yAxisChar ends at 365 and the label prints at y 415.
            g.drawString("Roundoff :- ", 457, yAxisChar+50);
            int intRoundoff = fm.stringWidth(Roundoff);
            g.drawString(Roundoff , 550-intRoundoff, yAxisChar+ 50);
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            int intNetAmount = fm.stringWidth(NetAmount);
           // The net amount is right-aligned to x 548 inside the totals band.
           g.drawString(NetAmount , 548-intNetAmount, 550);
            
                               // Net amount spelled out as rupees and paise
                               g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
                               String amt = NetAmount;
                               String str2 = "";
                               numberToWord w = new numberToWord();
                               
                               // The text before the first dot becomes whole rupees, e.g. "1234.5"
                               // gives 1234. A non-numeric or out-of-range value throws
                               // NumberFormatException and lands in the catch.
                               int rupees = Integer.parseInt(amt.split("\\.")[0]);
                               String str1 = w.convert(rupees);
                               str1 = str1 + " Rupees ";
                               // The fraction is padded with "00" and cut to two digits, so ".5"
                               // gives 50 paise, ".05" gives 5, and a trailing dot gives 0. With
                               // no dot at all, paise is 0.
                               int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
                               // Zero paise leaves str2 empty, so the words read "<rupees> Rupees
                               // Only".
                               if (paise != 0) {
                                str2 = str2 + " and";
                                str2 = str2 + " " + w.convert(paise);
                                str2 = str2 + " Paise" ;
                               }
                               
                               
                               g.drawString("E&OE", 15, 570);
                               g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
                               g.drawString("Amount in words : "+ str1 + str2 + " Only", 15, 585);
                               
                               g.setFont(new Font("Sans Serif", Font.BOLD, 14));
                               g.drawString("For " +ComName, 320, 660);
                               g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                               g.drawString("Authorized Signatory: ", 370, 720);
                               
                               // The terms box is 300 by 90 points from y 610, and the declaration
                               // box directly below it starts at y 700.
                               g.drawRect(12, 610, 300, 90);
                               g.drawString("TERMS & CONDITIONS ", 15, 620);
                               g.drawLine(15, 622, 100, 622);
                               g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                               g.drawString("1. Interest @24% will be charged. It will remain up paid over 10 days", 15, 635);
                               g.drawString("    after the delivery date.", 15, 645);
                               g.drawString("2. Delivery Ex-Godown , Our risk and responsibility ceases after ", 15, 655);
                               g.drawString("    goods leave up godown.", 15, 665);
                               g.drawString("3. We are not responsible for any loss or damage or leakage in travel as", 15, 675);
                               g.drawString("    goods are dispatched on account and risk of the purchaser.", 15, 685);
                               g.drawString("4. Any disputes against this subject to Ernakulum Jurisdiction only.", 15, 695);
                               
                               g.drawRect(12, 700, 300, 60);
                               g.drawString("DECLARATION : ", 17, 710);
                               g.drawLine(17, 712, 100, 712);
                               g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                               g.drawString("(To be furnished by the seller)", 17, 725);
                               g.drawString("Certified that all the particulars shown in the above Tax Invoice are true",17, 735);
                               g.drawString("and correct and that my/our Registration under KVAT Act 2003 is valid ", 17, 745);
                               g.drawString("as on the date of this Bill.", 17,755);
                               
                               
                               
                               g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
                               g.drawString("Thank You for Making Business with Us", 200, 775);
                               // The website line is skipped when null, though other null text
                               // fields reaching drawString would throw and end up in the catch.
                               if (Website != null) g.drawString(Website, 210, 785);
           
            
        } catch (Exception ex) {
            // An error here leaves the page partly drawn, and print still reports PAGE_EXISTS.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
   public void footer(Graphics g, PageFormat pf) {

    }
    /**
     * Opens the print dialog and, if the user confirms, prints. The printing system then calls
     * print for page 0, 1, 2 and so on until NO_SUCH_PAGE.
     */
    public void Autoprint() {
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        // A cancelled dialog returns false, and nothing is printed.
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
   * Only turns off bold fonts in Swing's Metal look and feel; printing starts through Autoprint.
   */
  public static void main(String[] args) {
    UIManager.put( "swing.boldMetal", Boolean.FALSE ); 

  }
}
