/*
 * Draws a sales invoice page by page through the Java printing API, laid out as a Form 8B retail
 * invoice with a box of company bank details. print() loads the bill, company, default bank and
 * customer rows into instance fields. header() then reads those fields and draws the whole page:
 * the title block, the item rows that belong to the current page, the totals, the bank box and the
 * declaration. The two methods share state only through fields such as pageNo and the loaded
 * strings, so print() must run before header() on every page. Autoprint() opens the print dialog
 * and hands this object to a PrinterJob, which calls print() with rising page indexes until it
 * gets NO_SUCH_PAGE.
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
 * Prints one sales bill, thirteen item rows a page, with the company's default bank details. Bill,
 * form type, company and financial year come from Global_2 when print() runs, so those globals
 * must be set before printing.
 */
public class Form8B_Bank implements Printable
{

    /**
     * Print services found when the object is built; nothing later in the class reads it.
     */
    private PrintService[] printService;
    private String text;
    /**
     * sdf1 parses the yyyy-MM-dd text stored in SalesDate, and sdf2 reformats the parsed date as
     * day-month-year for the invoice.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Values from the sales row, filled by print() and drawn by header(); they keep the previous
     * call's values if a later query finds no row.
     */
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
     * Customer fields start as empty strings, so the header can concatenate and draw them before
     * any customer row loads. Values read from the database may be null: concatenation shows null
     * as the text "null", and drawing a null alone throws.
     */
    String CustomerName="";
    String custAddress1="";
    String custAddress2="";
    String custPinCode="";
    String custMobile="";
    String custtelOffice="";
    String custTinNo="";
    String custDLNo="";
    String custCSTNo="";
    /**
     * Bank fields from the company's default bank row; they stay empty strings when no row
     * matches.
     */
    String BankName="";
    String Branch="";
    String AcNo="";
    String IFSC="";
    
     /**
      * One connection wrapper shared by every query this object runs.
      */
     DbConn con = new DbConn();
     /**
      * Page index copied by print(); header() uses it to choose which block of thirteen item rows
      * to draw.
      */
     private int pageNo;
    
  
     /**
      * Item lines of one bill, in parameter order bill number, form type, company, financial year.
      * Qty joins the quantity to the unit name, and the left join with coalesce leaves only the
      * quantity when the item has no unit.
      */
     String sql = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.BatchNo as BatchNo, s.Tax as Tax,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ coalesce(u.UnitName,'') )as Qty, s.Total as Total,s.Disc as Disc,(cast(s.Total as float)-cast(s.Disc as float)) as Value,s.TaxTotal as TaxTotal,(cast(s.TaxTotal as float)+cast(s.Total as float)) as GrandTotal,s.MFGCode as MFGCode from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value WHERE s.Billno=? and s.FormType=?  and s.Companyid = ? and s.FinYearId = ? ";
     /**
      * Bill-level totals and party, vehicle and driver data. The parameters run bill, form type,
      * financial year, then company, which is a different order from the item query.
      */
     String sql1 = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag from sales  WHERE Billno=? and  FormType=? and FinYearId = ? and Companyid = ? ";
     /**
      * Company letterhead fields, keyed by company id only.
      */
     String headerSql = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo from company where CompanyId=?";
     
     /**
      * Picks the bank row flagged as the company's default; print() reads only the first row
      * returned.
      */
     String BankDetails = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId=?";
     
    /**
     * Collects the available print services when the object is built.
     */
    public Form8B_Bank()
    {
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Runs a prepared statement and binds each argument as a string by position, starting at 1.
     * The caller must pass values in the order of the placeholders. String.valueOf turns a null
     * argument into the text "null".
     */
    private ResultSet query(String query, Object... params) throws SQLException
    {
        PreparedStatement ps = con.stmt.getConnection().prepareStatement(query);
        for (int i = 0; i < params.length; i++)
        {
            // Every value is sent as a string, whatever the column type, leaving any conversion to
            // the database.
            ps.setString(i + 1, String.valueOf(params[i]));
        }
        return ps.executeQuery();
    }
   
  
    /**
     * Shifts the origin by the imageable offset and builds font metrics, but draws nothing.
     */
    public void salesBill_navigation(Graphics g, PageFormat pf)
    {
        try
        {
            Graphics2D g2d = (Graphics2D) g;
            // Translations add up on the same Graphics. Called after header(), this shifts
            // anything drawn later in the same page by twice the margin.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            java.awt.Font font = new java.awt.Font("Serif", java.awt.Font.PLAIN, 10);
            java.awt.FontMetrics fm = g.getFontMetrics(font);
        }
        catch (Exception ex)
        {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    
   
   /**
    * Called by the printing system for each page index. It stops once the index reaches the page
    * count for the item rows, then reloads every field from the database before drawing. Any
    * failure while loading goes to a dialog, and the page is still drawn from whatever the fields
    * already hold.
    */
   @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException
    {

        // Item rows are split thirteen to a page, and pages after the last one do not exist.
        if (pageIndex >= InfineLib_2.pageCount(() -> query(sql, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.COM_ID, Global_2.FIN_ID), 13))
        {
            return NO_SUCH_PAGE;
        }
        // Saved before drawing, because header() selects its rows from this field and not from a
        // parameter.
        pageNo = pageIndex;
        try
        {
            
           // Arguments follow sql1's placeholder order, so FIN_ID comes before COM_ID here.
           ResultSet rs_sales = query(sql1, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.FIN_ID, Global_2.COM_ID);
        if(rs_sales.next())
        {
             // A SalesDate that does not match yyyy-MM-dd makes parse throw. That skips the rest
             // of the loading, and the catch below shows a dialog.
             String saleDate = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));       
             System.out.println(saleDate);
             Sdate=saleDate;
             TotalTax=rs_sales.getString("TotalTax");
             Roundoff=rs_sales.getString("Roundoff");
             AddDiscount=rs_sales.getString("AddDiscount");
             GrandTotal=rs_sales.getString("GrandTotal");
             NetAmount=rs_sales.getString("NetAmount");
             FormPartyID=rs_sales.getString("PartyID");
             // The party name stored on the bill is a fallback; the customer lookup below
             // overwrites it when a matching customer row exists.
             CustomerName=rs_sales.getString("PartyName");
             VehicleNo=rs_sales.getString("VehicleNo");
             DriverID=rs_sales.getString("DriverID");
             DriverName=rs_sales.getString("DriverName");
             DriverDLNo=rs_sales.getString("DriverDLNo");
        }
            

        // Company letterhead; PhRes is selected but never read into its field.
        ResultSet rs_Header = query(headerSql, Global_2.COM_ID);

        if (rs_Header.next())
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
            
     // Only the first default bank row is used if more than one has the flag set.
     ResultSet rs_Bank = query(BankDetails, Global_2.COM_ID);
     
     if(rs_Bank.next())
     {
     BankName = rs_Bank.getString("BankName");
     Branch = rs_Bank.getString("Branch");
     AcNo = rs_Bank.getString("AcNo");
     IFSC = rs_Bank.getString("IFSC");
     
     }
            
            
  // A bill with no PartyID keeps the party name from the sales row and leaves the customer address
  // fields at their previous values.
  if(FormPartyID!=null)
  {
  
      String CustomerSql="SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo FROM customer where CustomerId=?";
      System.out.println(CustomerSql);
      // PartyID from the sales row is the customer key.
      ResultSet rs_Customer=query(CustomerSql, FormPartyID);
      
      if(rs_Customer.next())
      {
      CustomerName=rs_Customer.getString("CustomerName");
      custAddress1=rs_Customer.getString("Address1");
      custAddress2=rs_Customer.getString("Address2");
      custPinCode=rs_Customer.getString("PinCode");
      custMobile=rs_Customer.getString("Mobile");
      custtelOffice=rs_Customer.getString("telOffice");
      custTinNo=rs_Customer.getString("GSTIN");
      custDLNo=rs_Customer.getString("DLNo");
      custCSTNo=rs_Customer.getString("CSTNO");
      
      
      }
  
      
  }
  
   
         
        } catch (Exception ex)
        {
            // Loading errors only show a message. Drawing continues below, so a failed load can
            // print stale or empty values.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

        // header() draws the full page, items and totals included. footer() is called after it but
        // has an empty body.
        header(g, pf);
                       
        
        salesBill_navigation(g, pf);

        footer(g, pf);
        return PAGE_EXISTS;
    }
  
    /**
     * Draws the entire invoice page from the fields print() loaded. Any exception, such as a null
     * text passed to drawString or a bad number in the words conversion, shows a dialog and stops
     * drawing for the rest of that page.
     */
    public void header(Graphics g, PageFormat pf)
    {
        try
        {
            java.awt.Font font = new java.awt.Font("Serif", java.awt.Font.PLAIN, 10);
            java.awt.FontMetrics fm = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            // Moves the origin to the printable area, so every coordinate below is measured from
            // the page margins.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("TIN No :"+GSTIN, 15, 20);
            g.drawString("CST No:"+CSTNo, 15,35);
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            java.awt.Font font1 = new java.awt.Font("Serif", java.awt.Font.BOLD, 20);
            java.awt.FontMetrics fm1 = g.getFontMetrics(font1);
            // The name's width in 20-point bold Serif metrics sets how long the underline is.
            int intComName = fm1.stringWidth(ComName);
            System.out.println(intComName);
            
            g.drawString(ComName, 170,30);
            // The underline starts at the name's x of 170 and ends 10 units past the measured
            // width; a width of 200 gives a line from 170 to 380.
            g.drawLine(170, 35, 180+intComName, 35);
           
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(Add1+","+Add2,210,50);
            g.drawString(Pincode+", "+PhOff,210,65);
            g.drawString(Email,210,80);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("THE KERALA VALUE ADDED TAX RULES, 2005", 181,100);
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.drawString("FORM NO.8B",264,115);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("[See rule 58(10)]",255,130);
            
            g.drawString("RETAIL INVOICE",260,145);
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.drawString("CASH / CREDIT",260,160);
                        
            g.drawString("Invoice No : "+ Global_2.BILL_NO,50,120);
            g.drawString("Date :" + Sdate, 465,120);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Name And Address Of The Agent",17,165);
            
            g.drawLine(17,167,185,167);
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString(CustomerName, 17,180);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(custAddress1+","+custAddress2,17,195);
            
            g.drawString(custPinCode+" - "+custMobile+" - "+custtelOffice, 17,210);
            g.drawString("TIN : " + custTinNo,17,220);
            g.drawString("CST : " + custCSTNo,150,220);
            
            // Four horizontal and two vertical lines make a three-row box for vehicle number,
            // driver name and driver licence.
            g.drawLine(400, 165, 550, 165);
            g.drawLine(400, 181, 550, 181);
            g.drawLine(400, 197, 550, 197);
            g.drawLine(400, 215, 550, 215);
            
            g.drawLine(400,165,400,215);
            g.drawLine(550,165,550,215);
            
            
            g.drawString("Veh.No",402,180);
            // Vehicle and driver fields can be null when the bill has none, so they are replaced
            // by empty text before drawing.
            g.drawString(VehicleNo == null ? "" : VehicleNo, 472,180);
            
            g.drawString("Driver Name",402,196);
            g.drawString(DriverName == null ? "" : DriverName, 472,196);
            
            g.drawString("DL. No",402,212);
            g.drawString(DriverDLNo == null ? "" : DriverDLNo, 472,212);
            
            g.drawLine(17,225,550,225);
            
            g.drawString("Sl No",18,240);
            g.drawString("Commodity/Code",45,240);
            g.drawString("Rate of ",162,240);
            g.drawString("Tax",162,255);
            g.drawString("Unit Price",202,240);
            g.drawString("Qty",255,240);
            g.drawString("Gross",302,240);
            g.drawString("Value",302, 255);
            g.drawString("Cash",352, 240);
            g.drawString("Discount", 352,255);
            g.drawString("Value", 405, 240);
            g.drawString("Tax", 455, 240);
            g.drawString("Amount",455,255);
            g.drawString("Total",505,240);
            
            
                       
            g.drawLine(17,260,550,260);
            
            // Column numbers with the formulas the printed amounts are meant to follow: gross =
            // price × quantity, value = gross + discount, total = value + tax.
            g.drawString("1",20,270);
            g.drawString("2",100,270);            
            g.drawString("3",185,270);
            g.drawString("4",225,270);
            g.drawString("5",275,270);
            g.drawString("6=(4*5)",305,270);
            g.drawString("7",375,270);
            g.drawString("8=(6+7)",405,270);
            g.drawString("9",475,270);
            g.drawString("10=(8+9) ",505,270);
            
            g.drawLine(17,275,550,275);
            
            
            // Vertical grid lines at x 17 to 550 mark the ten columns from y 225 down to 555.
            // Their positions match the right edges used to right-align the row values below.
            g.drawLine(17,225,17,555);
            g.drawLine(40,225,40,555);
            
            g.drawLine(160,225,160,555);
            g.drawLine(200,225,200,555);
            g.drawLine(250,225,250,555);
            g.drawLine(300,225,300,555);
            g.drawLine(350,225,350,555);
            g.drawLine(400,225,400,555);
            g.drawLine(450,225,450,555);
            g.drawLine(500,225,500,555);
            g.drawLine(550,225,550,555);
            
            // The item area runs from 275 down to this line at 540, which leaves room for thirteen
            // rows at the 20-unit spacing.
            g.drawLine(17,540,550,540);
            
            g.drawLine(17,555,550,555);
            
            // Re-runs the item query on every page and skips the rows that belong to other pages,
            // rather than keeping rows between calls.
            ResultSet rs = query(sql, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.COM_ID, Global_2.FIN_ID);
            // The first row's baseline sits 15 units below the column-number rule at 275.
            int yAxisChar = 290;
            int yAxisLine = 275;
            int xAxisLine = 275;
            int row = 0;

            while (rs.next())
            {
                // Each page draws its own 13 rows, 290 to 530, above the grid's bottom line.
                if (row++ / 13 != pageNo)
                {
                    continue;
                }
                g.setFont(new java.awt.Font("Serif", java.awt.Font.PLAIN, 9));                
                g.drawString(rs.getString("slno"), 19, yAxisChar);
                g.drawString(rs.getString("ItemName"), 45, yAxisChar);
                
                // Numbers are right-aligned: each is drawn at its column's right edge minus its
                // width. A tax text 10 units wide starts at 185, ending at 195 inside the 160–200
                // column. The widths come from the 10-point Serif metrics, while the row text is
                // drawn in 9-point.
                int intTax=fm.stringWidth(rs.getString("Tax"));
                g.drawString(rs.getString("Tax"), 195-intTax, yAxisChar);
                
                int intSalesRate=fm.stringWidth(rs.getString("SalesRate"));
                g.drawString(rs.getString("SalesRate"), 250-intSalesRate, yAxisChar);
                
                int intQty=fm.stringWidth(rs.getString("Qty"));
                g.drawString(rs.getString("Qty"), 295-intQty, yAxisChar);
               
                int intTotal=fm.stringWidth(rs.getString("Total"));
                g.drawString(rs.getString("Total"), 350-intTotal, yAxisChar);
                
                int intDisc=fm.stringWidth(rs.getString("Disc"));
                g.drawString(rs.getString("Disc"), 400-intDisc, yAxisChar);
                
                int intValue=fm.stringWidth(rs.getString("Value"));
                g.drawString(rs.getString("Value"),450 - intValue, yAxisChar);
                
                int intTaxTotal=fm.stringWidth(rs.getString("TaxTotal"));
                g.drawString(rs.getString("TaxTotal"), 500-intTaxTotal , yAxisChar);
                
                int intGrandTotal=fm.stringWidth(rs.getString("GrandTotal"));
                g.drawString(rs.getString("GrandTotal"), 550 - intGrandTotal, yAxisChar);
               
                // Moves down one row; only yAxisChar affects drawing.
                yAxisChar += 20;
                yAxisLine += 20;
                xAxisLine += 20;
            }
			
		 g.setFont(new java.awt.Font("Sans Serif", java.awt.Font.PLAIN, 11));
     
            // Convert the net amount into words
            String amt = NetAmount;
            String paiseWords = "";

            numberToWord converter = new numberToWord();
            // A null NetAmount throws, which skips the rest of the page; one without a decimal
            // point gives 0 paise. Paise are the first two digits after the point, so "12.5"
            // yields 50 paise.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            String rupeesWords = converter.convert(rupees);
            rupeesWords = rupeesWords + " Rupees ";
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            // Paise words are added only for a nonzero fraction. Net amount "250.05" reads as the
            // rupee words, then "and", the words for 5, and "Paise".
            if (paise != 0) {
                paiseWords = paiseWords + " and";
                paiseWords = paiseWords + " " + converter.convert(paise);
                paiseWords = paiseWords + " Paise";
            }
            
            g.drawString("E&OE",15,570);
            
            g.setFont(new java.awt.Font("Sans Serif", java.awt.Font.ITALIC, 10));
            g.drawString("Amount in words : ",15,585);
            g.drawString(rupeesWords+paiseWords+" Only",15, 600);
            
    	 g.setFont(new java.awt.Font("Sans Serif", java.awt.Font.PLAIN, 11));
           		              
            // Tax, add discount, roundoff, grand total and net amount
            
            g.drawString("Tax",400,570);
            
            // Summary figures are right-aligned to x 530 with the same 10-point metrics, as in the
            // item grid. A null total makes stringWidth throw, which ends the page at the catch.
            int actual_width = fm.stringWidth(TotalTax);
            System.out.println("actual_width"+actual_width);
            g.drawString(TotalTax,530-actual_width,570);
            
            g.drawString("AddDiscount",400,585);
            
            int intAddDiscount=fm.stringWidth(AddDiscount);
            g.drawString(AddDiscount,530-intAddDiscount,585);
            
            g.drawString("Roundoff",400,600);
            
            int intRoundoff=fm.stringWidth(Roundoff);
            g.drawString(Roundoff,530-intRoundoff,600);
            
            g.drawString("GrandTotal",400,615);
            
            int intGrandTotal=fm.stringWidth(GrandTotal);
            g.drawString(GrandTotal,530-intGrandTotal,615);
            
            g.setFont(new java.awt.Font("Sans Serif", java.awt.Font.BOLD, 12));
            
            g.drawString("NetAmount",400,630);
            
            // NetAmount is drawn in 12-point bold but measured with the 10-point metrics, so its
            // right edge can fall past 530.
            int intNetAmount=fm.stringWidth(NetAmount);
            g.drawString(NetAmount,530-intNetAmount,630);
            
            g.setFont(new java.awt.Font("Sans Serif", java.awt.Font.BOLD, 14));
            g.drawString("For "+ComName,320, 660);
            g.setFont(new java.awt.Font("Sans Serif", java.awt.Font.PLAIN, 10));
            
            g.drawString("Authorized Signatory",375, 720);
            g.drawString("(with Status & Seal)",380, 732);
            
            // Bank box: a title strip above four 15-unit rows. The vertical line at 148 separates
            // the labels from the values drawn at x 153.
            g.drawRect(12,620,300,75);

            g.drawLine(148,635,148,695);
            g.drawLine(12,635,312,635);
            g.drawLine(12,650,312,650);
            g.drawLine(12,665,312,665);
            g.drawLine(12,680,312,680);
          
            g.drawString("Company's Bank Details ",15, 630);
            
            g.setFont(new java.awt.Font("Sans Serif", java.awt.Font.PLAIN, 9));
            
            g.drawString("Bank Name",15,645);
            g.drawString(BankName,153,645);
            
            g.drawString("Branch",15,660);
            g.drawString(Branch,153,660);
            
            g.drawString("A/c No",15,675);
            g.drawString(AcNo,153,675);
            
            g.drawString("IFS Code",15,690);
            g.drawString(IFSC,153,690);
            
            // Declaration box below the bank details, drawn on every page like the totals.
            g.drawRect(12,700,300,60);
            g.drawString("DECLARATION : ", 17,710);
            g.drawLine(17,712,100,712);
            
            g.setFont(new java.awt.Font("Sans Serif", java.awt.Font.PLAIN, 9));
            g.drawString("(To be furnished by the seller)",17,725);
            
            g.drawString("Certified that all the particulars shown in the above Tax Invoice are true",17,735);
            g.drawString("and correct and that my/our Registration under KVAT Act 2003 is valid ",17,745);
            g.drawString("as on the date of this Bill.",17,755);

            g.setFont(new java.awt.Font("Sans Serif", java.awt.Font.PLAIN, 11));
            g.drawString("Thank You for Making Business with Us",200,775);
            // The website line is drawn only when the company row has one, since drawString cannot
            // take null.
            if (Website != null) g.drawString(Website,210,785);
			
            
            
        } catch (Exception ex)
        {
            JOptionPane.showMessageDialog(null, ex.getMessage());

        }
    }

    /**
     * Called on every page after header() but draws nothing.
     */
    public void footer(Graphics g, PageFormat pf)
    {
    }

    /**
     * Prints on the user's request, using this object as the page painter for the job.
     */
    public void Autoprint()
    {
        PrinterJob job = PrinterJob.getPrinterJob();

        job.setPrintable(this);
        // Printing starts only when the user confirms the dialog. Cancelling returns without
        // printing and without an error.
        boolean ok = job.printDialog();
        if (ok)
        {
            try
            {
                job.print();
            } catch (PrinterException ex)
            {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    public static void main(String args[])
    {
        // Only turns off bold fonts for the Metal look and feel; it does not build or print an
        // invoice.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
    }
}
