/*
 * Prints one sales bill on narrow receipt paper: a logo, the company heading, an item table with
 * right-aligned amounts, totals, the grand total in words and a closing message. print loads the
 * sale totals, company, bank and optional customer rows into instance fields through the shared
 * DbConn statement, and header then reads those fields while drawing, so the fields carry data
 * between the two. The query strings come from Global_2 and must be set before a print runs, as
 * main does from the bill number, company and financial year. Autoprint builds a page with a
 * 205-unit-wide printable area, wraps this object in a one-page Book and sends it to the print
 * service chosen by Global_2.PrintServiceId.
 */
package CyneVel;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.numberToWord;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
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

public class Bill_3Inches_Logo implements Printable{
    
    /**
     * Every print service the platform reports, looked up once in the constructor; Autoprint picks
     * one by index.
     */
    private PrintService[] printService;
    
    private String text;
    
    private Font mainFont = new Font("Roman PS", Font.PLAIN, 9);	// Used Font
    
    
    
    /**
     * sdf1 parses the stored yyyy-MM-dd sales date and sdf2 reformats it as dd-MM-yyyy; the
     * reformatted value is only written to the console.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    
    /**
     * The raw SalesDate string as read from the database; header prints this unformatted value
     * after "Date :".
     */
    String Sdate;
    
    //Print Variables
    String NetAmount;
    /**
     * Amounts stay as the database text; header measures and prints them as strings and compares
     * discount and round-off with "0" and "0.00" to decide whether to print them.
     */
    String Roundoff;
    String GrandTotal;
    String AddDiscount;
    String TotalTax;
    /**
     * Customer id for the party lookup; a null or "0" value skips the customer query in print.
     */
    String FormPartyID;
    String VehicleNo;
    String DriverID;
    String DriverName;
    String DriverDLNo;
    //Company Details
    String ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo;
    
   //Customer Details
    
    String CustomerName="";
    String custAddress1="";
    String custAddress2="";
     String custPinCode="";
    String custMobile="";
    String custtelOffice="";
    String custTinNo="";
    String custDLNo="";
    String custCSTNo="";

        //Bank Details
     String BankName="";
     String Branch="";
     String AcNo="";
     String IFSC="";


     
     
    /**
     * print and header run every query through this object's shared stmt; with JDBC a new
     * executeQuery on the same Statement closes the previous ResultSet, so each result is read
     * before the next query runs.
     */
    DbConn con = new DbConn();
    /**
     * Built when the object is created, so COM_ID is captured at that moment; print queries
     * through Global_2.print_head and Global_2.print_Bank.
     */
    String headerSql ="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN," +
                "DLNo,CSTNo from company where CompanyId='"+Global_2.COM_ID+"'";
    
    String BankDetails = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and  CompanyId='"+Global_2.COM_ID+"'";
            
    
    
    
    public Bill_3Inches_Logo()
    {
        printService = PrinterJob.lookupPrintServices();
    }
    /**
     * Moves the origin to the imageable area and measures a Serif 8 font; any exception is shown
     * in a dialog.
     */
    public void salesBill_navigation(Graphics g,PageFormat pf)
    {
            try
            {
               
            
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX() , pf.getImageableY());
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics metrics = g.getFontMetrics(font);

            }
                catch(Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
    }
    
    
 
  @Override
  public int print(Graphics g,PageFormat pf,int pageIndex) throws PrinterException{
      
      // Only page 0 exists; the printing system may call print more than once for that page, and
      // each call reloads the fields from the database.
      if(pageIndex>0)
      {
          return NO_SUCH_PAGE;
      }
      
        //Get Sales Details    
    
         try{
              
            // Only the first matching row is read; if none matches, the fields keep their earlier
            // values, which are null on first use.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
      
            if(rs_sales.next())
            {
                // A SalesDate not in yyyy-MM-dd form throws here before any sales field is set,
                // and the jump to the catch also skips the company, bank and customer queries.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate = rs_sales.getString("SalesDate");
                TotalTax = rs_sales.getString("TaxTotal");
                Roundoff =  rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("Discount");
                GrandTotal =  rs_sales.getString("GTotal");
                NetAmount =   rs_sales.getString("NTotal");
            }  
            
            //Company Details
            
              ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
      
            if(rs_Header.next())
            {
                ComName = rs_Header.getString("ComName");
                Add1 = rs_Header.getString("Add1");
                Add2 = rs_Header.getString("Add2");
                Add3 = rs_Header.getString("Add3");
                Pincode = rs_Header.getString("Pincode");
                Email = rs_Header.getString("Email");
                PhOff =  rs_Header.getString("PhOff");
                Website =   rs_Header.getString("Website");
                GSTIN =   rs_Header.getString("GSTIN");
                DLNo =   rs_Header.getString("DLNo");
                CSTNo =   rs_Header.getString("CSTNo");
            }  
            
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
      
            if(rs_Bank.next())
            {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
               
                IFSC =   rs_Bank.getString("IFSC");
            }  
            
            if(FormPartyID!=null && !"0".equals(FormPartyID) )
            {    
            String CustomerSql = "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo" +
            " FROM customer"+
            " where CustomerId=?";
            System.out.println(CustomerSql);
            
            // The customer id is bound as a parameter rather than joined into the SQL text.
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
                custtelOffice =  rs_Customer.getString("telOffice");
                custTinNo =   rs_Customer.getString("GSTIN");
                custDLNo =   rs_Customer.getString("DLNo");
                custCSTNo =   rs_Customer.getString("CSTNO");
            } 
               
            }
            
         }
         catch(Exception ex) {
            // After a failure the message is shown and drawing still goes ahead with whatever the
            // fields hold.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
         /* header  */
            header(g,  pf);
          
        /* footer  */
            footer(g,  pf); 
    
    return PAGE_EXISTS;
  }
  
  /* header  */
  public void header(Graphics g,  PageFormat pf)
    {
    try{
        
        // fm measures Serif 10, while the amounts below are drawn in Roman PS, so every
        // right-aligned offset uses Serif widths.
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics fm = g.getFontMetrics(font);
        
            Graphics2D g2d = (Graphics2D) g;
            // Coordinates below are relative to the imageable area, which Autoprint insets by 5 on
            // the left and top.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            
            
        // Company Name    
            
               // ===============================Logo================================================
            
            System.out.println("SmallLogo"+Global_2.SmallLogo);
            ImageIcon imgicon = new ImageIcon(Global_2.SmallLogo);
            Image img = imgicon.getImage();
            
            // Scaled to 50 wide and 100 high whatever the source proportions, then drawn with its
            // top-left corner at (12,7).
            img = new ImageIcon(img.getScaledInstance(50, 100, Image.SCALE_SMOOTH)).getImage();
            g.drawImage(img, 12, 7, null);
        
            g.setFont(new Font("Roman PS", Font.BOLD, 11));

            g.drawString(ComName, 50, 15);
            
            
            g.setFont(new Font("Roman PS", Font.PLAIN, 9));
            g.drawString(Add1, 50, 25);
            
            g.drawString("Ph: "+PhOff, 50, 35);
            
            
            g.setFont(new Font("Roman PS", Font.BOLD, 9));
            g.drawString("F & B BILL",65, 50);
        //Bill No     
            
          g.drawString("Bill No : "+Global_2.BILL_NO, 10, 50);
          g.drawString("Date :"+Sdate, 120, 50);
          
          g.setFont(new Font("Roman PS", Font.PLAIN,10));

          // The table's top rule is at y 55, the column labels sit at 65 and the rule under them
          // is at 70.
          g.drawLine(9,55,200,55);
          
          g.drawString("Sn", 10,65);
          g.drawString("Item",30, 65);
          g.drawString("Tax",100, 65);
          g.drawString("Price",120, 65);
          g.drawString("Qty",148, 65);
          g.drawString("Total",170, 65);
          g.drawLine(9,70,200,70);
          g.setFont(new Font("Roman PS", Font.PLAIN,9));
          ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
                  
                   // yAxisChar is the baseline of the next item row, starting at 80 and moving 15
                   // per row; after three rows it is 125, which then marks the bottom rule of the
                   // items and anchors every total below. xAxisLine moves with it and always
                   // equals yAxisChar plus 145.
                   int yAxisChar = 80;
                  int yAxisLine =290;
                  int xAxisLine = 225;
                  
                  while(rs.next())
                  {
                      g.drawString(rs.getString("slno"), 11,yAxisChar);
                      g.drawString(rs.getString("ItemName"), 25,yAxisChar);
                      g.drawString(rs.getString("Tax")+"%", 101,yAxisChar);
                      
                      // Right alignment: x is 145 minus the text width, so a width of 20 starts at
                      // 125 and ends at 145, just left of the column line at 146; Qty ends at 158
                      // and Total at 199 the same way.
                      int intSalesRate = fm.stringWidth(rs.getString("SalesRate"));
                      g.drawString(rs.getString("SalesRate"), 145-intSalesRate,yAxisChar);

                      int intQty = fm.stringWidth(rs.getString("Qty"));

                      g.drawString(rs.getString("Qty"), 158-intQty,yAxisChar);

                      int intTotal = fm.stringWidth(rs.getString("Total"));
                      System.out.println("intTotal= "+intTotal);

                      g.drawString(rs.getString("Total"), 199-intTotal,yAxisChar);

                      yAxisChar += 15;
                      yAxisLine += 15;
                      xAxisLine += 15;

                  }
                  
                  
                  // Column separators run from the top rule at 55 to the last row's bottom; the
                  // two outer lines go 15 further to box the net-amount row.
                  g.drawLine(9,55,9,yAxisChar+15);
                  g.drawLine(23,55,23,yAxisChar);
                  g.drawLine(98,55,98,yAxisChar);
                  g.drawLine(118,55,118,yAxisChar);
                  g.drawLine(146,55,146,yAxisChar);
                  g.drawLine(163,55,163,yAxisChar);
                  g.drawLine(200,55,200,yAxisChar+15);
                  g.drawLine(9,yAxisChar,200,yAxisChar);
                  
                  g.drawLine(9,yAxisChar+15,200,yAxisChar+15);
                  

                  
                  g.setFont(new Font("Roman PS", Font.PLAIN, 9));
                  
                  
                  g.setFont(new Font("Roman PS", Font.BOLD, 9));
                  
                    int intNetAmount = fm.stringWidth(NetAmount);
                  // Right-aligned at 199 inside that boxed row, with its baseline 10 below the
                  // item rows.
                  g.drawString(NetAmount, 199-intNetAmount,yAxisChar+10);
                  
                   String amt = GrandTotal;
                    String str1,str2="";
                    numberToWord w=new numberToWord();
                   // Rupees are the integer before the point; a GrandTotal of "1234.5" gives 1234.
                   int rupees= Integer.parseInt(amt.split("\\.")[0]);
                    str1=w.convert(rupees);
                    str1 = str1+" Rupees ";
                    // Paise keep two digits: "1234.5" gives "5"+"00", cut to "50", so 50;
                    // "1234.05" gives 5; with no point it is 0. The -1 limit keeps the empty piece
                    // after a trailing point, so "12." gives "00" and 0 rather than a missing
                    // index.
                    int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
                    // Zero paise leaves out the "and ... Paise" part, so "1234" prints only the
                    // rupee words and " Rupees  Only".
                    if(paise!=0)
                    {
                        str2=str2+" and";
                        str2=str2+" "+w.convert(paise);
                        str2=str2+" Paise";
                    }
                  
                   g.setFont(new Font("Roman PS", Font.ITALIC, 8));
                    g.drawString(str1+str2+ " Only",9,yAxisChar+25);
                  
                  g.setFont(new Font("Roman PS", Font.PLAIN, 10));

                  // Printed only when not empty and not exactly "0" or "0.00"; a value such as
                  // "0.0" is still printed.
                  if(!AddDiscount.isEmpty() && !(AddDiscount.equalsIgnoreCase("0.00")) && !(AddDiscount.equalsIgnoreCase("0"))){
                  g.drawString("Disc.:"+AddDiscount,65,yAxisChar+40);
                  }
                  
                  if(!Roundoff.isEmpty() && !(Roundoff.equalsIgnoreCase("0.00"))&& !(Roundoff.equalsIgnoreCase("0"))){
                  g.drawString("Roundoff:"+Roundoff,135,yAxisChar+40);
                  }
                  
                  // Tax is printed every time, whatever its value.
                  g.drawString("Tax:"+TotalTax,10,yAxisChar+40);
                  
                  g.setFont(new Font("Roman PS", Font.BOLD, 12));  
                  
                  // The offset uses only the number's width, not the label's, so a width of 30
                  // starts the label at x 85 and a longer total moves the whole line left.
                  int intGrandTotal = fm.stringWidth(GrandTotal);
                  g.drawString("Grand Total: "+GrandTotal,115-intGrandTotal,yAxisChar+55);
                  
                   g.setFont(new Font("Roman PS", Font.PLAIN, 10));  
                  int style = Font.BOLD | Font.ITALIC;
                    
                  g.setFont(new Font("Comic Sans MS", Font.ITALIC, 10)); 
                  
                  // The closing message sits at xAxisLine, 90 below the grand-total baseline.
                  InfineLib_2.drawCenteredString(Global_2.ThankYou, 200, xAxisLine, g);
                  
                  g.setFont(new Font("Roman PS", Font.PLAIN, 10)); 
                  
                  // Skipped when the website is empty or "0".
                  if(!Website.isEmpty() && !(Website.equalsIgnoreCase("0"))){
                  InfineLib_2.drawCenteredString(Website, 200, xAxisLine+20, g);
                 
                  }
            
            
    }    
    catch(Exception ex)
            {
                // Any exception stops drawing at that point, leaving the rest of the page as drawn
                // so far, and shows its message.
                JOptionPane.showMessageDialog(null, ex.getMessage());
            
            }
  }
  
  /* footer */
  
  public void footer(Graphics g,  PageFormat pf)
    {
    
    
    }
  
  /* ===================================================================================================================================================================================================================
                                                autoprint
       =================================================================================================================================================================================================================== */ 
  
  public  void Autoprint() 
    {
        PrinterJob pj = PrinterJob.getPrinterJob();
        PageFormat pf = pj.defaultPage();
        Paper paper = pf.getPaper();
        
        // The paper keeps its default size; only the imageable area changes, to 205 wide (215
        // minus two margins of 5) and the paper height minus 10.
        double margin=5;
        double PaperWidth = 215;
        paper.setImageableArea(
                        margin,
                        margin,
                        PaperWidth - margin * 2,
                        paper.getHeight() - margin * 2);
                pf.setPaper(paper);
       
        Book book = new Book();
        
        // The book holds a single page that uses this printable and the narrowed format.
        book.append(this, pf);
         
        pj.setPageable(book);
         
         
        try{
                // Only PrinterException is caught here, and its message is shown in a dialog.
                pj.setPrintService(printService[Global_2.PrintServiceId]);
                pj.print();
                
        } 
        catch (PrinterException ex) 
        {
                JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    
    /**
     * Formats size, imageable origin and imageable size; a 612 by 792 paper with its area at (5,5)
     * sized 205 by 782 gives "612.0x792.0/5.0x5.0 - 205.0x782.0".
     */
    protected static  String dump(Paper paper) {
    
        StringBuilder sb = new StringBuilder(64);
        sb.append(paper.getWidth()).append("x").append(paper.getHeight()).append("/").append(paper.getImageableX()).append("x").append(paper.getImageableY()).append(" - ").append(paper.getImageableWidth()).append("x").append(paper.getImageableHeight());
        return sb.toString();
    
    }
    
    /**
     * Reports the format's paper through the Paper overload.
     */
    protected static  String dump(PageFormat pf) {
        Paper paper = pf.getPaper();
        return dump(paper);
    }
    
    /**
     * Fills the Global_2 query strings from BILL_NO, COM_ID and FIN_ID as they stand when it runs;
     * it does not print.
     */
    public static void main(String[] args) {


                // Tells the Metal look and feel to use plain rather than bold fonts for its
                // components.
                UIManager.put("swing.boldMetal", Boolean.FALSE);
  // The LEFT JOINs keep the sale row even when it has no table or waiter.
  Global_2.print_Sales = "SELECT R_Sales.SalesId, R_Sales.SalesDate, R_Sales.BillNo, R_Sales.TaxTotal, R_Sales.GTotal, " +
                "R_Sales.RoundOff, R_Sales.Discount, R_Sales.NTotal, R_Sales.Balance,R_TableNo.T_No,R_TableNo.T_Id,R_Waiter.W_Id,R_Waiter.W_Name " +
                "FROM  R_Sales " +
                 "LEFT JOIN  R_TableNo ON R_Sales.TableId = R_TableNo.T_Id "+
                 "LEFT JOIN  R_Waiter ON R_Sales.WaiterId = R_Waiter.W_Id "+
                "WHERE R_Sales.BillNo = '"+Global_2.BILL_NO+"' and R_Sales.companyid = '"+Global_2.COM_ID+"' and  R_Sales.FinYearId= '"+Global_2.FIN_ID+"'";
            
                // Item rows come back in Slno order; GTotal adds each row's TaxTotal to its Total,
                // rounded to two decimals.
                Global_2.print_Salesdetails = "SELECT R_Item.ItemId, R_Item.Category, R_SDetails.SalesId, R_SDetails.SalesDate, R_SDetails.Slno, " +
                "R_SDetails.SalesUnit, R_SDetails.SalesRate, R_SDetails.Qty,R_SDetails.Total, R_SDetails.Tax, R_SDetails.TaxTotal, " +
                "R_Category.C_Name, R_Item.ItemName, R_Item.ItemCode,R_SDetails.Billno,R_SDetails.CancelFlag, "+
                "cast(round(cast(R_SDetails.TaxTotal as float)+cast(R_SDetails.Total as float),2) as numeric(36,2)) as GTotal "+
                "FROM R_Item INNER JOIN "+
                "R_Category ON R_Item.Category = R_Category.CategoryId INNER JOIN "+
                "R_SDetails ON R_Item.ItemId = R_SDetails.ItemId "+
                "WHERE R_SDetails.Billno='"+Global_2.BILL_NO+"'   and R_SDetails.companyid='"+ Global_2.COM_ID +"' "
                + "and R_SDetails.FinYearID='"+ Global_2.FIN_ID +"' "+
                "ORDER BY R_SDetails.Slno";
                System.out.println("Global.print_Salesdetails "+Global_2.print_Salesdetails);
                
                
                // The company query also selects FSSAINo, besides the columns print reads.
                Global_2.print_head ="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN," +
                "DLNo,CSTNo,FSSAINo from company where CompanyId='"+Global_2.COM_ID+"'";
    
                // Only the bank flagged as default for the company is selected.
                Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID+"'";
            
       
    }

}
