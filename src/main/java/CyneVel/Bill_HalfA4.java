/*
 * Prints a one-page sales bill. print loads the sale totals, the company header, the bank details
 * and, when FormPartyID is set, the customer record into fields. header then draws everything from
 * those fields, so the loading in print must run before header is called. header lays out the
 * company lines, the bill number and date, the customer lines, a ruled item table read from
 * Global_2.print_Salesdetails, the amount in words and a totals block whose position follows the
 * number of items. Autoprint starts the job through the platform print dialog.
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

public class Bill_HalfA4 implements Printable{

   private PrintService[] printService;
    private String text;
    /**
     * sdf1 reads SalesDate in its stored yyyy-MM-dd form and sdf2 rewrites it as dd-MM-yyyy. print
     * only writes that result to the console, and header draws the raw Sdate.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    String Sdate,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalTax,GrandValue,FormPartyID;
    String VehicleNo,DriverID,DriverName,DriverDLNo;
    String ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo;
    /**
     * Customer fields start as empty strings, so header draws empty text rather than "null" when
     * no customer lookup happens.
     */
    String CustomerName="",custAddress1="",custAddress2="",custPinCode="",custMobile="",custtelOffice="",custTinNo="",custDLNo="",custCSTNo="";
    String BankName="",Branch="",AcNo="",IFSC="";
    /**
     * One connection per instance, opened when the object is built; print and header run all their
     * queries through it.
     */
    DbConn con=new DbConn();
     
    public Bill_HalfA4()
    {
        printService = PrinterJob.lookupPrintServices();
    }
    
    /**
     * Moves the origin to the imageable area and builds a Serif 10 font with its metrics, but
     * draws nothing. print calls it after header has drawn the whole bill.
     */
    public void salesBill_navigation(Graphics g,PageFormat pf) {
        try {
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
        }
        catch(Exception ex)
        {
         JOptionPane.showMessageDialog(null,ex.getMessage());
        }
    }
   
     public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
        // Only page 0 exists and every higher index ends the job, so the bill is one page whatever
        // the item count.
        if (pageIndex > 0) {
        return NO_SUCH_PAGE;
       }
       
         try
        {

        // The print system may call print more than once for the same page, so these queries run
        // again on each pass. Only the first row of each result is read. With no rows, the fields
        // keep their earlier values, which are null on the first pass.
        ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
        if(rs_sales.next())
        {      
            // If SalesDate is not in yyyy-MM-dd form, parse throws. Control then jumps to the
            // catch and skips the header, bank and customer loading.
            java.util.Date FormatDate1=sdf1.parse(rs_sales.getString("SalesDate"));
            String ds2 = sdf2.format(FormatDate1);
            System.out.println(ds2);
            Sdate=rs_sales.getString("SalesDate");
            TotalTax =rs_sales.getString("TaxTotal");
            Roundoff=rs_sales.getString("Roundoff");
            AddDiscount=rs_sales.getString("Discount");
            GrandTotal =rs_sales.getString("GTotal");
            NetAmount=rs_sales.getString("NTotal");
        }
        
        ResultSet rs_Header =con.stmt.executeQuery(Global_2.print_head);
            if(rs_Header.next())
            {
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
            FSSAINo=rs_Header.getString("FSSAINo");
            }
  
        ResultSet rs_Bank =con.stmt.executeQuery(Global_2.print_Bank);
            if(rs_Bank.next())
            {
            BankName=rs_Bank.getString("BankName");
            Branch=rs_Bank.getString("Branch");
            AcNo=rs_Bank.getString("AcNo");
            IFSC=rs_Bank.getString("IFSC");
            }     
            
        // When FormPartyID is null, the customer query is skipped and the customer fields keep
        // their current values.
        if(FormPartyID!=null) {
        String CustomerSql="SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo FROM customer where CustomerId=?";
       System.out.println(CustomerSql);
                                              
            // The id is bound with setString, so it travels as a parameter value and is not
            // spliced into the SQL text.
            PreparedStatement ps_Customer =con.connection.prepareStatement(CustomerSql);
            ps_Customer.setString(1,FormPartyID);
            ResultSet rs_Customer =ps_Customer.executeQuery();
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
            
            
                   
            }
        catch(Exception ex)
            {
                 // After a failure the message is shown, but drawing still goes ahead with
                 // whatever fields were loaded, and the page is still reported as existing.
                 JOptionPane.showMessageDialog(null,ex.getMessage());
            }
        
         // header draws the table and totals first, then salesBill_navigation and footer run on
         // the same Graphics.
         header(g,pf);
         salesBill_navigation(g,pf);
        footer(g,pf);
        return PAGE_EXISTS;
    }
     public void header( Graphics g, PageFormat pf)
     {
         try
         {
              Font font = new Font("Serif", Font.PLAIN, 10);
              FontMetrics fm = g.getFontMetrics(font);
              Graphics2D g2d = (Graphics2D) g;
              
              // Moves the origin to the imageable area, so all coordinates below are relative to
              // the printable corner.
              g2d.translate(pf.getImageableX(), pf.getImageableY());
              
              g.setFont(new Font("Sans Serif",Font.BOLD,20));
                   
              Font font1 = new Font("Serif", Font.BOLD, 17);
              FontMetrics fm1 = g.getFontMetrics(font1);
              // The width is measured with bold Serif 17 and only written to the console. The name
              // is actually drawn in the bold Sans Serif 20 set just above.
              int intComName = fm1.stringWidth(ComName);
              System.out.println(intComName);
              // The company name, the address line and the contact line go through
              // InfineLib_2.drawCenteredString with 600 and y positions 25, 55 and 80.
              InfineLib_2.drawCenteredString(ComName,600,25,g);
              
              g.setFont(new Font("Sans Serif",Font.PLAIN,10));         
              InfineLib_2.drawCenteredString(Add1+","+Add2+","+Pincode,600,55,g);
              InfineLib_2.drawCenteredString(PhOff+","+Email,600,80,g);
              
              g.setFont(new Font("Sans Serif",Font.BOLD,11));
              InfineLib_2.drawCenteredString("F & B BILL",600,125,g);
              
              // The bill number comes from Global_2.BILL_NO, not from the sales query.
              g.drawString("Bill No : "+Global_2.BILL_NO,50,67);
              g.drawString("Date :"+ Sdate,455,67);
              
              g.setFont(new Font("Sans Serif",Font.PLAIN,10));
              g.drawString("Name :",18,85);
              g.drawString(CustomerName+"-"+custMobile,60,85);
              
              g.setFont(new Font("Sans Serif",Font.PLAIN,9));
              g.drawString(custAddress1+","+custAddress2+","+custPinCode+" - "+custtelOffice,18,100);
              g.setFont(new Font("Sans Serif",Font.PLAIN,10));
              g.drawLine(17, 125, 550, 125);
              
              g.drawString("Sl",18,135);
              g.drawString("No",18,145);
              g.drawString("Commodity/Code",70,135);
              g.drawString("Unit Price",300,135);
              g.drawString("Qty",400,135);
              g.drawString("Total",500,135);
              
              g.drawLine(17, 150, 550, 150);
              
              // Draws one line per row of Global_2.print_Salesdetails, starting at baseline 165
              // and moving down 15 per row.
              ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
              int yAxisChar=165;
              int yAxisLine=275;int xAxisLine=275;
              while(rs.next())
              {
                  g.setFont(new Font("Serif", Font.PLAIN, 9));
                  g.drawString(rs.getString("Slno"),19,yAxisChar);
                  g.drawString(rs.getString("ItemName"),60,yAxisChar);
                  // Amounts are right-aligned by subtracting their width, measured with fm (Serif
                  // 10), from each column's right edge: 345, 400 and 545. For example, a "120.00"
                  // measuring 30 px at edge 345 starts at x 315.
                  int intSalesRate = fm.stringWidth(rs.getString("SalesRate"));
                   g.drawString(rs.getString("SalesRate"),345-intSalesRate,yAxisChar);
                   
                   int intQty = fm.stringWidth(rs.getString("Qty"));
                   g.drawString(rs.getString("Qty"),400-intQty,yAxisChar);
                  
                   int intTotal = fm.stringWidth(rs.getString("Total"));
                   g.drawString(rs.getString("Total"),545-intTotal,yAxisChar);
                  
                  yAxisChar=yAxisChar+15;
                  yAxisLine=yAxisLine+20;
                  xAxisLine=xAxisLine+20;
              }
              
              // Vertical rules run from the table top at 125 to 10 below the last row's baseline.
              // With 3 rows, yAxisChar ends at 210, so the rules end at 220.
              g.drawLine(17, 125, 17, yAxisChar+10);
              g.drawLine(35, 125, 35, yAxisChar+10);
             
              g.drawLine(250, 125, 250, yAxisChar+10);
              g.drawLine(350, 125, 350, yAxisChar+10);
              g.drawLine(450, 125, 450, yAxisChar+10);
              g.drawLine(550, 125, 550, yAxisChar+10);
              g.drawLine(17, yAxisChar+10, 550, yAxisChar+10);
              
              g.setFont(new Font("Sans Serif",Font.PLAIN,10));
              g.drawString("Amount in words : ",18,yAxisChar+20);

              // A non-numeric GrandTotal makes parseInt throw, and a null one makes split throw.
              // Either way the catch below is reached and nothing after this point is drawn.
              String amt= GrandTotal;
              String str1="";
              String str2=""; 
              numberToWord w = new numberToWord();
              // GrandTotal without a decimal point gives zero paise. For "1250.50" this gives
              // rupees 1250 and paise 50, reading "... Rupees and fifty Paise Only".
              int rupees = Integer.parseInt(amt.split("\\.")[0]);
              str1 = w.convert(rupees);
              str1 = str1+" Rupees ";
              // Paise take the first two digits after the point, padded with zeros, so "12.5"
              // yields 50 paise.
              String[] amtParts = amt.split("\\.");
              int paise = amtParts.length > 1 ? Integer.parseInt((amtParts[1] + "00").substring(0, 2)) : 0;
             // With zero paise, str2 stays empty, so "1250.00" reads as the rupee words followed
             // directly by "Only".
             if(paise!=0)
             {
                 str2 = str2+" and";
                 str2 = str2+" "+w.convert(paise);
                 str2 = str2+" Paise";
             }
              g.setFont(new Font("Sans Serif",Font.ITALIC,10));
              g.drawString(str1+str2+" Only",102,yAxisChar+20);
              g.setFont(new Font("Sans Serif",Font.BOLD,10));
              // The totals block puts labels at x 400, a colon at 470 and values right-aligned to
              // 545, in rows 15 apart starting at yAxisChar+20. The "Total" row shows NetAmount
              // and the "Grand Total" row shows GrandTotal.
              g.drawString("Total",400,yAxisChar+20);
              g.drawString(" : ",470,yAxisChar+20);
              
              int intGrandTotal = fm.stringWidth(NetAmount);
              g.drawString(NetAmount,545-intGrandTotal,yAxisChar+20);
              
              g.drawString("Total Tax ",400,yAxisChar+35);
              g.drawString(" : ",470,yAxisChar+35);
              int intTotalTax = fm.stringWidth(TotalTax);
              g.drawString(TotalTax,545-intTotalTax,yAxisChar+35);
              
              g.drawString("Roundoff  ",400,yAxisChar+50);
              g.drawString(" : ",470,yAxisChar+50);
              int intRoundoff = fm.stringWidth(Roundoff);
              g.drawString(Roundoff,545-intRoundoff,yAxisChar+50);
              
              g.drawString("Grand Total ",400,yAxisChar+65);
              g.drawString(" : ",470,yAxisChar+65);
              int intNetAmount = fm.stringWidth(GrandTotal);
              g.drawString(GrandTotal,545-intNetAmount,yAxisChar+65);
              
              g.setFont(new Font("Sans Serif",Font.PLAIN,10));
              // The signature text shares its baseline with the Grand Total row, on the left side
              // of the page.
              g.drawString("Signature of Bill Cleark ",30,yAxisChar+65);
         }
         catch(Exception ex)
         {
             JOptionPane.showMessageDialog(null,ex.getMessage());
         }
     }
     public void footer(Graphics g, PageFormat pf)
     {
         
     }
    /**
     * printDialog returns false when the user cancels, and then nothing is printed.
     */
    public void Autoprint()
    {
         PrinterJob job = PrinterJob.getPrinterJob();
            job.setPrintable(this);
            boolean ok = job.printDialog();
            if (ok) {
                try {
                     job.print();
                } catch (PrinterException ex) {
                 JOptionPane.showMessageDialog(null,ex.getMessage());
                }
            }
    }
    public static void main(String[] args) {
       
         // Only sets a Swing UI property; it opens no window and starts no print job.
         UIManager.put("swing.boldMetal", Boolean.FALSE);
    }
    
}
