/*
 * Prints a one-page hotel bill through the Java printing API, reading its data from a database
 * over one DbConn. Autoprint hands this object to a PrinterJob, which calls print(). print() runs
 * the sale, company header and bank queries named in Global_2, plus a customer lookup when
 * FormPartyID is set, and stores every value in instance fields. header() then reads those fields,
 * runs the item-row query itself, and draws the whole bill, rows and totals included, at fixed
 * point coordinates. Because the fields persist, a query that returns no row leaves values from an
 * earlier print in place.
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
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class Bill_Hotel_HalfA4 implements  Printable{
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy"); 
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy"); 
        /**
         * Every query in print() and header() except the customer lookup goes through this
         * connection's single statement. Running a new query on a JDBC statement closes its
         * previous result set, so each one is copied into fields before the next query runs.
         */
        DbConn con= new DbConn();
     private PrintService[] printService ;
     private String text;
     /**
      * Sale values set by print(), kept as strings and drawn exactly as stored. They start null,
      * unlike the customer fields below.
      */
     String Sdate;
     String NetAmount;
     String Roundoff;
     String GrandTotal;
     String AddDiscount;
     String TotalTax;
     String GrandValue;
     String FormPartyID;
     /**
      * When non-null, print() replaces the customer fields with the customer row whose CustomerId
      * equals this value.
      */
     String VehicleNo;
     String DriverID;
     String DriverName;
     String DriverDLNo;
      
    //Header Part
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
     String FSSAINo;
      
     //Party Variable
     String CustomerName="";  
     String custAddress1="";  
     String custAddress2="";  
     String custPinCode ="";  
     String custMobile="";  
     String custtelOffice="";  
     String custTinNo="";
     String custDLNo="";
     String custCSTNo="";
      
     String BankName="";
     String Branch="";
     String AcNo="";
     String IFSC="";
     
     //Resort Details
     String Adult;
     String Children;
     String Arrival;
     String Departure;
     String RoomNo;
     String BalAmt;
     String Advance;

    public Bill_Hotel_HalfA4()
    {
        // Records the print services available when the object is built.
        printService = PrinterJob.lookupPrintServices();
    }
    
    
    /**
     * Shifts the origin by the imageable area and builds font metrics, but draws nothing. It runs
     * after header() on the same Graphics, so this translate adds to the one header() already
     * made.
     */
    public void salesBill_navigation(Graphics g,PageFormat pf)  {

        try
        {   
           Graphics2D g2d = (Graphics2D)g;g2d.translate(pf.getImageableX(),pf.getImageableY());
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
      
            
            
        }catch(Exception ex){
           JOptionPane.showMessageDialog(null, ex.getMessage());
        }
      
        
    }
    
    
  
    @Override
    public int print(Graphics g,PageFormat pf,int pageIndex)  throws PrinterException {
            // Only page 0 exists. The print system may call print() more than once for that page,
            // and each call reruns every query.
            if (pageIndex > 0)    {
            return NO_SUCH_PAGE;
            }
            
        try{
                // Only the first sale row is read. Its HR_ totals and RC_/RN_ stay details feed
                // the fields that header() draws.
                ResultSet rs_sales= con.stmt.executeQuery(Global_2.print_Sales); 
                  
                if(rs_sales.next()){
                  Sdate=rs_sales.getString("HR_Date");
                  TotalTax=rs_sales.getString("HR_Tax");
                  Roundoff=rs_sales.getString("HR_Roundoff");
                  AddDiscount=rs_sales.getString("HR_Disc");
                  GrandTotal=rs_sales.getString("HR_GTotal");
                  NetAmount=rs_sales.getString("HR_NetAmt");
                  Advance=rs_sales.getString("HR_AdvAmt");
                  BalAmt=rs_sales.getString("HR_BalAmt");
                  
                  CustomerName=rs_sales.getString("RC_Name");  
                  custAddress1=rs_sales.getString("RC_Add");  
                  custMobile=rs_sales.getString("RC_Mob");
                  RoomNo=rs_sales.getString("RN_Nos");
                  Adult=rs_sales.getString("RC_Adult");
                  Children=rs_sales.getString("RC_Children");
                  Arrival=rs_sales.getString("RC_CheckInTime");
                  Departure=rs_sales.getString("RC_CheckOutTime");
                  
                  
                  
                }
              // Running this on the same statement closes rs_sales, which is why the sale row was
              // copied into fields first.
              ResultSet rs_Header= con.stmt.executeQuery(Global_2.print_head); 
              if(rs_Header.next()){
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
              
              ResultSet rs_Bank= con.stmt.executeQuery(Global_2.print_Bank); 
              if(rs_Bank.next()){
                  BankName=rs_Bank.getString("BankName");
                  Branch=rs_Bank.getString("Branch");
                  AcNo=rs_Bank.getString("AcNo");
                  IFSC=rs_Bank.getString("IFSC");
              }
              
              // The customer lookup runs only when a party id is set. Otherwise the name, address
              // and mobile from the sale row stand.
              if(FormPartyID!=null){
                  
                        String CustomerSql="SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo FROM customer where CustomerId=?";
                        System.out.println(CustomerSql);
                         // A separate PreparedStatement binds the id as a parameter. It shares the
                         // connection but not con.stmt.
                         PreparedStatement ps= con.stmt.getConnection().prepareStatement(CustomerSql);
                         ps.setString(1, FormPartyID);
                         ResultSet rs_Customer= ps.executeQuery(); 
                         // A matching row overrides the name, address and mobile taken from the
                         // sale row. It also fills fields the sale row never sets, such as the
                         // second address line and the tax numbers.
                         if(rs_Customer.next()){
                           CustomerName=rs_Customer.getString("CustomerName");  
                           custAddress1=rs_Customer.getString("Address1");  
                           custAddress2=rs_Customer.getString("Address2");  
                           custPinCode =rs_Customer.getString("PinCode");  
                           custMobile=rs_Customer.getString("Mobile");  
                           custtelOffice=rs_Customer.getString("telOffice");
                           custTinNo=rs_Customer.getString("GSTIN");
                           custDLNo=rs_Customer.getString("DLNo");
                           custCSTNo=rs_Customer.getString("CSTNO");
                         }
                         

              }
            
              
        }catch(Exception ex)
        {
        // A failed query is reported in a dialog, and drawing still goes ahead with whatever the
        // fields hold.
        JOptionPane.showMessageDialog(null, ex.getMessage());
        }
        // header() does the drawing, and its result decides the page. If it returns false after an
        // exception, print() answers NO_SUCH_PAGE.
        boolean drawn = header(g,pf);
         salesBill_navigation(g,pf);
        footer(g,pf);
        if (!drawn){
            return NO_SUCH_PAGE;
        }
        return PAGE_EXISTS;
      }

      /**
       * Draws the complete bill, not just its top: the company heading, the guest and stay lines,
       * the item table, the totals, the amount in words and the signatory block. Returns true when
       * every step finishes and false after any exception, which it reports in a dialog.
       */
      public boolean header(Graphics g,PageFormat pf )  {
          try
          {
             Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
              // Moves the origin to the corner of the imageable area, so every coordinate below is
              // measured from the printable margin.
              Graphics2D g2d = (Graphics2D)g; g2d.translate(pf.getImageableX(),pf.getImageableY());
              
              
              g.setFont(new Font("Sans Serif", Font.BOLD, 20));
              Font font1 = new Font("Serif", Font.BOLD, 17);
            FontMetrics fm1 = g.getFontMetrics(font1);
            // The underline under the company name runs from x = 170 to 10 points past the name's
            // width in 17-point Serif. The name itself is drawn in 20-point Sans Serif, so the
            // line length only approximates the text. A null ComName throws here, and the bill is
            // not printed.
            int intComName=fm1.stringWidth(ComName);
            System.out.println(intComName);
              g.drawString( ComName,170, 20);
              g.drawLine(170, 25, 180+intComName, 25);
              
              g.setFont(new Font("Sans Serif",Font.PLAIN, 10));
              g.drawString(Add1+","+Add2+","+Pincode,180, 35);
              g.drawString(PhOff+","+ Email,200, 45);
             
            
              
            g.setFont(new Font("Sans Serif",Font.BOLD, 10));
              // The bill number comes from the static Global_2.BILL_NO, not from any query here.
              g.drawString("Bill No : "+Global_2.BILL_NO, 50, 50); 
              g.drawString("Date :"+Sdate, 455, 50);
              
              
              g.setFont(new Font("Roman PS", Font.PLAIN, 10));
              g.drawString("Name And Address Of Mr./Mrs.",17,65);
              g.drawLine(17,67,175,67 );
              
              g.setFont(new Font("Roman PS", Font.PLAIN, 10));
              g.drawString(CustomerName,17,80);
              g.drawString(custAddress1+" - "+custMobile+".",17,95);
              
              
              g.setFont(new Font("Roman PS", Font.BOLD, 10));
              g.drawString("Room No : "+RoomNo,30,110);
              g.drawString("Adult : "+Adult,320, 110);
              g.drawString("Children : "+Children,420, 110);
              
              g.setFont(new Font("Roman PS", Font.ITALIC, 10));
              g.drawString("Arrival Date :"+Arrival,50, 125);
              g.drawString("Departure Date :"+Departure, 300, 125);
              
              g.setFont(new Font("Sans Serif",Font.PLAIN, 10));
              
              // Horizontal rules at y 135, 160, 175, 260 and 275 frame the column headings, the
              // column-number row, the item area and the totals row.
              g.drawLine(17, 135,550, 135 );
              g.drawString("Sl",18, 145);
              g.drawString("No",18, 155);
              g.drawString("Description", 100, 145);
              g.drawString("Tax%", 270, 145);
              g.drawString("Price", 315, 145);
              g.drawString("Days",  365, 145);
              g.drawString(("/Qty"),  365, 155);
              g.drawString("Total", 414, 145);
              g.drawString("Tax", 464, 145);
              g.drawString("Amount", 464, 155);
              g.drawString("Grand", 512, 145);
              g.drawString("Total", 512, 155);
              g.drawLine(17, 160,550, 160 );
              // Column numbers for the eight columns. The last label, 8=(6+7), states that Grand
              // Total is Total plus Tax Amount.
              g.drawString("1", 20,170);
              g.drawString("2", 150,170);
              g.drawString("3", 280,170);
              g.drawString("4", 330,170);
              g.drawString("5", 380,170);
              g.drawString("6", 430,170);
              g.drawString("7", 475,170);
              g.drawString("8=(6+7)", 506,170);
              g.drawLine(17, 175,550, 175 );
              // Vertical rules from x 17 to 550 bound the columns. The rule at x 60 stops at 260,
              // so the totals row spans both Sl No and Description.
              g.drawLine(17,135,17,275);
              g.drawLine(60,135,60,260);
              g.drawLine(260,135,260,275);
              g.drawLine(310,135,310,275);
              g.drawLine(360,135,360,275);
              g.drawLine(410,135,410,275);
              g.drawLine(460,135,460,275);
              g.drawLine(505,135,505,275);
              g.drawLine(550,135,550,275);
              g.drawLine(17,260, 550, 260 );
              g.drawLine(17, 275, 550, 275 );
              
              
              
              
              // Item rows come from a separate query that is run on every call to print(). A null
              // column in any row throws, and the bill is not printed.
              ResultSet rs= con.stmt.executeQuery(Global_2.print_Salesdetails);
              
              // Rows start at baseline 190 and step 25 points, so the third row falls at 240,
              // inside the item area that ends at y 260.
              int yAxisChar=190;
              int yAxisLine=275;
              int xAxisLine=275;
              
              while(rs.next()){
                      g.setFont(new Font("Serif", Font.PLAIN, 9));
                      g.drawString(rs.getString("HRD_SlNo"), 19, yAxisChar);
                      g.drawString(rs.getString("HH_Name"), 80, yAxisChar);
                      
                      // Numeric cells are right-aligned: each is drawn at its column's right edge
                      // minus its width in fm. For example, a rate 20 points wide starts at x 333
                      // and ends at 353.
                      int intTax=fm.stringWidth(rs.getString("HRD_TaxPer"));
                      // Any '%' in the stored value is removed and one is appended, so "18" and
                      // "18%" both print as "18%". The width used for alignment is measured on the
                      // stored string.
                      g.drawString(rs.getString("HRD_TaxPer").replaceAll("%", "")+"%", 297-intTax, yAxisChar);
                      
                      
                      int intSalesRate=fm.stringWidth(rs.getString("HRD_Rate"));
                      g.drawString(rs.getString("HRD_Rate"), 353-intSalesRate, yAxisChar);
                      
                      int intQty=fm.stringWidth(rs.getString("HRD_Qty"));
                      g.drawString(rs.getString("HRD_Qty"), 400-intQty, yAxisChar);
                      
                      int intTotal=fm.stringWidth(rs.getString("HRD_TTotal"));
                      g.drawString(rs.getString("HRD_TTotal"), 453-intTotal, yAxisChar);
                      
                      int intTaxTotal=fm.stringWidth(rs.getString("HRD_TaxRs"));
                      g.drawString(rs.getString("HRD_TaxRs"), 502-intTaxTotal, yAxisChar);
                      
                      int intGrandTotal=fm.stringWidth(rs.getString("HRD_GTotal"));
                      g.drawString(rs.getString("HRD_GTotal"), 552-intGrandTotal, yAxisChar);
                      
                      
                      yAxisChar=yAxisChar+25;
                      yAxisLine=yAxisLine+20;
                      xAxisLine=xAxisLine+20;
                     
              }
              
              
              g.setFont(new Font("Sans Serif", Font.BOLD, 10));
              // The totals row sits between the lines at 260 and 275, with GrandTotal
              // right-aligned to x 550 at the table's right edge.
              g.drawString("E&OE", 18, 272); 
              g.drawString("Total", 100, 272); 
              
              g.setFont(new Font("Sans Serif", Font.BOLD, 9));
              // The right-aligned amounts here and below use the same 10-point metrics while
              // drawing in 9 or 10 point. A null value throws here and the bill is not printed.
              int intNetAmount=fm.stringWidth(GrandTotal);
              g.drawString(GrandTotal, 550-intNetAmount, 272); 
              
              g.setFont(new Font("Sans Serif",Font.PLAIN, 10));
              g.drawString("Amount in words : ", 18, 300); 
              // Total Amount Split
              String amt = NetAmount;
              String str1 = ""; 
              String str2 = "";
              numberToWord w = new numberToWord(); 
              int rupees, paise;
              // NetAmount is e.g. "1250.50"; with no '.', paise are 0. A null NetAmount throws, and the
              // bill is not printed.
              rupees = Integer.parseInt(amt.split("\\.")[0]);
              // The whole-rupee part is turned into words by numberToWord.convert. An empty
              // integer part, as in ".50", or one beyond int range makes parseInt throw, and the
              // bill is not printed.
              str1 = w.convert(rupees);
              str1 = str1+" Rupees ";
              
              // Paise are the first two digits after the '.', so "1250.5" gives 50 paise.
              paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
              // Zero paise, as in "1250" or "1250.00", leaves str2 empty, so the line reads the
              // rupee words followed by Only.
              if(paise!=0)
              { 
                  str2 = str2 + " and";
                  str2 = str2 + " " + w.convert(paise);
                  str2 = str2 + " Paise";
              } 

              
              g.setFont(new Font("Sans Serif",Font.ITALIC, 10));
              g.drawString(str1+str2+" Only",107, 300);
              
              g.setFont(new Font("Sans Serif",Font.PLAIN, 10));
              // Summary block: labels at x 400, colons at x 480, and values right-aligned to x
              // 530, in rows 15 points apart from y 320 to 380.
              g.drawString("Discount", 400, 320);
              g.drawString(":", 480, 320);
              int intAddDiscount=fm.stringWidth(AddDiscount);
              g.drawString(AddDiscount,530-intAddDiscount, 320);
              
              g.drawString("Round Off : ", 400, 335);
              g.drawString(":", 480, 335);
              int intRoundoff=fm.stringWidth(Roundoff);
              g.drawString(Roundoff,530-intRoundoff, 335);
              
              g.drawString("Net Total : ", 400, 350);
              g.drawString(":", 480, 350);
              int intGrandTotal=fm.stringWidth(NetAmount);
              g.drawString(NetAmount,530-intGrandTotal, 350);
              
              g.drawString("Advance", 400, 365);
              g.drawString(":", 480, 365);
              int intAdvance=fm.stringWidth(Advance);
              g.drawString(Advance,530-intAdvance, 365);
              
              g.drawString("Less Advance : ", 400, 380);
              // Bold is set after the label, so "Less Advance" prints plain while its colon and
              // BalAmt print bold.
              g.setFont(new Font("Sans Serif",Font.BOLD, 10));
              g.drawString(":", 480, 380);
              int intBalAmt=fm.stringWidth(BalAmt);
              g.drawString(BalAmt,530-intBalAmt, 380);
              
              g.setFont(new Font("Sans Serif",Font.BOLD, 10));
              
              // The signatory block sits on the left, beside the summary, under the company name.
              g.drawString("For "+ComName,100,320);
              
              g.setFont(new Font("Sans Serif",Font.PLAIN, 10));
              g.drawString("Authorized Signatory ",130,370);
              
              g.drawString("(with Status & Seal)",125,380);
              
              

             
              


          }catch(Exception ex){
              // Returning false makes print() answer NO_SUCH_PAGE.
              JOptionPane.showMessageDialog(null, ex.getMessage());
              return false;
          }
          
      
          return true;
      }
    /**
     * Has an empty body; print() still calls it after the other drawing steps.
     */
    public void footer(Graphics g,PageFormat pf )
    { 
        
    }
    
    
        
     /**
      * Shows the system print dialog. If the user cancels, printDialog returns false and nothing
      * is printed. Otherwise job.print() calls print() above, which reports its own errors in
      * dialogs instead of throwing them here.
      */
     public void Autoprint()
    {        
     
            
           PrinterJob job = PrinterJob.getPrinterJob();
            job.setPrintable(this);
            boolean ok = job.printDialog();
        if (ok)
        {
            try
            {    
                job.print();
            }catch(PrinterException ex)
            {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }




  /**
   * Only turns off bold Metal fonts in Swing; it neither builds a bill nor prints one.
   */
  public static void main(String[] args) {
      
      UIManager.put("swing.boldMetal", Boolean.FALSE);
     }
}
