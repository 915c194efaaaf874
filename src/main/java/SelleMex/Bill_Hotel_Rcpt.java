/*
 * Prints a one-page hotel receipt through java.awt.print. Autoprint shows the print dialog and
 * hands this object to a PrinterJob. The job calls print, which loads the bill row, company header
 * row and bank row from three queries named in Global_2 into the instance fields, then calls
 * header to draw the whole receipt from those fields. Because the fields are the shared state
 * between print and header, the queries must run before any drawing. A field whose query fails or
 * returns no row keeps its earlier value, or null or "" on the first call. Errors are shown in a
 * dialog rather than thrown.
 */
package SelleMex;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.numberToWord;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class Bill_Hotel_Rcpt implements Printable {
     
    /**
     * Filled by the constructor with every print service the platform reports.
     */
    private PrintService[]  printService;
    private String text;
    private Font mainFont = new Font("Roman PS", Font.PLAIN, 9);
    java.text.SimpleDateFormat sdf1 = new java.text.SimpleDateFormat("yyyy-MM-dd");
    java.text.SimpleDateFormat sdf2 = new java.text.SimpleDateFormat("dd-MM-yyyy");
    /**
     * Filled by print from the bill, header and bank queries and read by header, so these fields
     * only hold a receipt's data once print has run.
     */
    String Sdate,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalTax,FormPartyID,VehicleNo,DriverID,DriverName,DriverDLNo;  //Header
     String ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,CustomerName = "",custAddress1="",custAddress2="",custPinCode="",custMobile="",custtelOffice="",custTinNo="",custDLNo="",custCSTNo="";
    String BankName       ="" , Branch         ="" , AcNo = "" , IFSC = ""; //Bankdetails
    /**
     * One connection serves every query, and every query runs on the same con.stmt.
     */
    DbConn con =new DbConn();
    String Adult,Children,Arrival,Departure,RoomNo;
    public Bill_Hotel_Rcpt() {
      printService = PrinterJob.lookupPrintServices();    

    }    


    /**
     * Moves the origin to the page's imageable corner and measures a font, but draws nothing.
     */
    public void salesBill_navigation(Graphics g,PageFormat pf){
        try {
          
        Graphics2D g2d = (Graphics2D) g;
	g2d.translate(pf.getImageableX(), pf.getImageableY());

        Font font = new Font("Serif",Font.PLAIN, 8);
        FontMetrics fm = g.getFontMetrics(font);
         
        } catch (Exception ex) {
           JOptionPane.showMessageDialog(null,ex.getMessage());
        }
 
            }
    
    /**
     * Only page 0 exists, so any later index ends the job. Each call to this method reruns all the
     * queries before drawing.
     */
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
         
        if (pageIndex > 0) {

            return NO_SUCH_PAGE;
        }
     
     try {
       // Only the first row is read. Both NetAmount and GrandTotal take HR_GTotal.
       ResultSet rs_sales =con.stmt.executeQuery(Global_2.print_Sales);
      if(rs_sales.next()){ 
                Sdate         = rs_sales.getString("HR_Date");
                TotalTax      = rs_sales.getString("HR_Tax");
                Roundoff      = rs_sales.getString("HR_Roundoff");
                AddDiscount   = rs_sales.getString("HR_Disc");
                GrandTotal    = rs_sales.getString("HR_GTotal");
                NetAmount     = rs_sales.getString("HR_GTotal");
                CustomerName  = rs_sales.getString("RC_Name");
                custAddress1  = rs_sales.getString("RC_Add");
                custMobile    = rs_sales.getString("RC_Mob");
                RoomNo        = rs_sales.getString("RN_Nos");
                Adult         = rs_sales.getString("RC_Adult");
                Children      = rs_sales.getString("RC_Children");
                Arrival       = rs_sales.getString("RC_CheckInTime");
                Departure     = rs_sales.getString("RC_CheckOutTime");
      }
      // A new query on the same Statement closes the previous ResultSet under JDBC's
      // one-open-result rule. That is why each result is read completely before the next
      // executeQuery.
      ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
      if(rs_Header.next()){
          ComName  = rs_Header.getString("ComName");
          Add1     = rs_Header.getString("Add1");
          Add2     = rs_Header.getString("Add2");
          Add3     = rs_Header.getString("Add3");
          Pincode  = rs_Header.getString("Pincode");
          Email    = rs_Header.getString("Email");
          PhOff    = rs_Header.getString("PhOff");
          Website  = rs_Header.getString("Website");
          GSTIN    = rs_Header.getString("GSTIN");
          DLNo     = rs_Header.getString("DLNo");
          CSTNo    = rs_Header.getString("CSTNo");
      }
      ResultSet rs_Bank       = con.stmt.executeQuery(Global_2.print_Bank);
      if(rs_Bank.next()){
          BankName        = rs_Bank.getString("BankName");
          Branch          = rs_Bank.getString("Branch");
          AcNo            = rs_Bank.getString("AcNo");
          IFSC            = rs_Bank.getString("IFSC");
      }
}catch(Exception ex){
    // A failed query only shows this dialog, and drawing still goes ahead with whatever the fields
    // hold.
    JOptionPane.showMessageDialog(null,ex.getMessage());
}
                  
        // If header hits any exception it returns false, and the page is then reported as
        // NO_SUCH_PAGE.
        boolean drawn = header(g,pf);
        footer(g,pf);
        if (!drawn){
            return NO_SUCH_PAGE;
        }
        return PAGE_EXISTS;
    }
    /**
     * Draws the company lines, customer block, item table, totals and closing text. It returns
     * true when everything is drawn and false after any exception.
     */
    public boolean header (Graphics g,PageFormat pf) {
              try {
        Font font = new Font("Serif",Font.PLAIN, 10);
        FontMetrics fm = g.getFontMetrics(font);
        Graphics2D g2d = (Graphics2D) g;
	// After this translate, every coordinate below is an offset from the printable corner of the
	// page.
	g2d.translate(pf.getImageableX(), pf.getImageableY());  
         
        g.setFont(new Font("Roman PS", Font.BOLD, 17));
        
        Font f1=new Font("Serif",Font.BOLD, 12);
        FontMetrics fm1 = g.getFontMetrics(f1);
        int intComName = fm1.stringWidth(ComName);
         System.out.println(intComName);
        g.drawString(ComName,50, 20);
        g.setFont(new Font("Roman PS", Font.PLAIN, 10));
        g.drawString(Add1+","+Add2+" -"+Pincode+". "+"Ph: "+PhOff, 55, 30);
        
        g.setFont(new Font("Roman PS", Font.BOLD, 10));
        g.drawString("Bill No : "+Global_2.BILL_NO, 17 , 45);
        g.drawString("Date : "+Sdate, 295, 45);
        g.setFont(new Font("Roman PS", Font.PLAIN, 10));
        g.drawString("Name And Address Of Mr./Mrs.", 17, 60);
        g.drawLine(17, 62, 175, 62);
        g.setFont(new Font("Roman PS", Font.PLAIN, 10));
        g.drawString(CustomerName, 17, 75);
        g.drawString(custAddress1+" - "+custMobile+".", 17, 85);
        g.drawString("Room No : "+RoomNo, 17, 100);
        g.drawString("Adult : "+Adult, 200, 100);
        g.drawString("Children : "+Children, 290, 100);
        g.drawString("Arrival Date :"+Arrival,17,115);
        g.drawString("Departure Date :"+Departure,250,115);
        g.setFont(new Font("Roman PS", Font.PLAIN, 10));
        g.drawLine(17, 145, 370, 145);
        g.drawString("Sl No", 18, 160);
        g.drawString("Description", 55, 160);
        g.drawString("Tax% ", 192, 160);    
        g.drawString("Price", 222, 160);
        g.drawString("Qty", 290, 160);
        g.drawString("Total", 335, 160);
        g.drawLine(17, 165, 370, 165);       
        g.setFont(new Font("Roman PS", Font.PLAIN, 9));
        // This query closes rs_Bank because it shares con.stmt. Each item row is drawn 15 points
        // below the previous one, starting at y = 180.
        ResultSet rs =con.stmt.executeQuery(Global_2.print_Salesdetails);
        int yAxisChar = 180;
        int yAxisLine = 290;
        int xAxisLine = 290;
        while(rs.next()){
        g.drawString(rs.getString("HRD_SlNo"), 18, yAxisChar);
        g.drawString(rs.getString("HH_Name"), 45, yAxisChar);
        g.drawString(rs.getString("HRD_TaxPer")+"%", 192, yAxisChar );
        // Numbers are right-aligned by drawing at the column's right edge minus the text width.
        // For example, a width of 30 against an edge of 268 draws at x = 238. The width is
        // measured with the Serif 10 metrics in fm, while the text is drawn in Roman PS 9.
        int intSalesRate = fm.stringWidth(rs.getString("HRD_Rate"));
        g.drawString(rs.getString("HRD_Rate"), 268 - intSalesRate, yAxisChar);
        int intQty = fm.stringWidth(rs.getString("HRD_Qty"));
        g.drawString(rs.getString("HRD_Qty"), 318 - intQty, yAxisChar);
        int intTotal = fm.stringWidth(rs.getString("HRD_TTotal"));
        System.out.println("HRD_TTotal= "+intTotal);
        g.drawString(rs.getString("HRD_TTotal"), 368 - intTotal , yAxisChar);
        // After the loop, yAxisChar is the baseline just below the last item. With three items it
        // is 180 + 45 = 225.
        yAxisChar += 15;
        yAxisLine +=15; 
        xAxisLine += 15;
        }
       //grid
        g.drawLine(17,145,17,yAxisChar+15);
        // The vertical column lines run from the heading rule at 145 down to the bottom of the
        // totals band, so the grid grows with the number of items.
        g.drawLine(43,145,43,yAxisChar+15);
        g.drawLine(190,145,190,yAxisChar+15);
        g.drawLine(220,145,220,yAxisChar+15);
        g.drawLine(270,145,270,yAxisChar+15);
        g.drawLine(320,145,320,yAxisChar+15);
        g.drawLine(370,145,370,yAxisChar+15);
        // These two lines bound the totals band between yAxisChar and yAxisChar + 15, which holds
        // E&OE and the grand total.
        g.drawLine(17,yAxisChar,370,yAxisChar);
        g.drawLine(17,yAxisChar+15,370,yAxisChar+15);
        g.setFont(new Font("Roman PS", Font.PLAIN, 9));
        g.drawString("E&OE", 17, yAxisChar+10);
        g.setFont(new Font("Roman PS", Font.BOLD, 9));
        // The grand total is right-aligned to x = 367, just inside the last column line.
        int intGrandTotal = fm.stringWidth(GrandTotal);
        g.drawString(GrandTotal, 367-intGrandTotal, yAxisChar+10);
        
        //AmountinWords
         System.out.println("wwwwwwwwwwwwwwwwwwwwwww");
        // Spelling the amount in words: "1250.50" gives 1250 rupees and 50 paise, and a value
        // with no dot gives 0 paise. A null NetAmount throws NullPointerException; the catch
        // below then stops the drawing and the receipt is not printed.
        String amt=NetAmount;
String str2="";
        numberToWord w=new numberToWord();
	// A rupee part that is not a plain int, or is too large for one, throws NumberFormatException.
	// The catch at the end then stops the receipt.
	int rupees=Integer.parseInt(amt.split("\\.")[0]);
	String str1=w.convert(rupees);
	str1=str1+" Rupees ";
	// Paise are the first two fraction digits, so "1250.5" gives 50 paise.
	int paise=amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
        // With zero paise the words end after Rupees, with no "and ... Paise" part.
        if(paise!=0){
	str2=str2+" and";
        str2=str2+" "+w.convert(paise);
	str2=str2+" Paise";
        }
        g.setFont(new Font("Roman PS", Font.ITALIC, 8));
        
        // Drawn 25 points below the item rows, in an 8-point italic font.
        g.drawString("Amount in words :"+str1+str2+" Only", 17, yAxisChar+25);
        g.setFont(new Font("Roman PS", Font.PLAIN, 10));
        // Discount and round-off are printed only when they are not "", "0" or "0.00"; a null
        // value throws here and the receipt is not printed.
        if(!(AddDiscount.isEmpty()) && !(AddDiscount.equalsIgnoreCase("0.00")) && !(AddDiscount.equalsIgnoreCase("0")))
        g.drawString("AddDiscount: "+AddDiscount, 15 , yAxisChar+40);
        if(!(Roundoff.isEmpty()) && !(Roundoff.equalsIgnoreCase("0.00")) && !(Roundoff.equalsIgnoreCase("0")))
        g.drawString("Roundoff: "+Roundoff, 110 , yAxisChar+40);
        // The tax total and net amount are always drawn on the same line as the optional discount
        // and round-off, 40 points below the item rows.
        g.drawString("Tax Total: "+TotalTax, 180 , yAxisChar+40);
        g.setFont(new Font("Roman PS", Font.BOLD, 10));
        g.drawString("Net Amount: "+NetAmount, 270 , yAxisChar+40);
        g.setFont(new Font("Roman PS", Font.PLAIN, 10));
        // The cashier label and the thank-you line sit 55 and 85 points below the item rows.
        g.drawString("Cashier : ", 200, yAxisChar+55);
        g.drawString("Thank You for Making Business with Us",120,yAxisChar+85);
        // A null, "" or "0" website hides the line.
        if(Website != null && !(Website.isEmpty()) && !(Website.equalsIgnoreCase("0"))){
        g.drawString(Website,170,yAxisChar+95);
    }
      }catch(Exception ex){   
          // Returning false makes print report NO_SUCH_PAGE, so nothing is printed for this page.
          JOptionPane.showMessageDialog(null, ex.getMessage());
          return false;
      }
        return true;
    }
    
     /**
      * Has an empty body; print calls it after header, so it adds nothing to the page.
      */
     public void footer(Graphics g,PageFormat pf){

     } 
    /**
     * If the user cancels the dialog, printDialog returns false and no job runs. Otherwise
     * job.print calls print on this object.
     */
    public void Autoprint() {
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
    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
         // Only turns off bold fonts in the Metal look and feel; it starts no printing.
         UIManager.put("swing.boldMetal", Boolean.FALSE); 
    }
    
}
