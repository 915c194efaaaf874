/*
 * Prints a sale bill as a Printable. Autoprint opens the print dialog and hands the job this
 * object, and the printing system then calls print once or more for each page index. print loads
 * the sale, company, bank and customer rows into instance fields. header then draws the page from
 * those fields: the company block, the bank box, the bill number and date, the item rows for the
 * current page and, on the last page only, the totals, the amount in words and the signature line.
 * currentPage and lastPage carry the page choice from print to header, so header must run after
 * print has set them.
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
 * Fields below are filled by print and read by header. They are instance state, so a value from an
 * earlier call stays when a later query returns no row.
 */
public class Form8_B_V_B_Cooly_A4_ implements Printable {
    
    /**
     * Holds the print services the constructor finds through PrinterJob.lookupPrintServices.
     */
    private PrintService[] printService;
    private String text;
     
        /**
         * sdf1 parses the stored sale date in year-month-day form, and sdf2 rewrites it as
         * day-month-year for the bill.
         */
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
        /**
         * Sale values are kept as the text read from the row. The amounts are printed
         * right-aligned as text, and NetAmount is also split into rupees and paise for the words
         * line.
         */
        String Sdate,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalTax,AddCooly,FormPartyID,VehicleNo,DriverID,DriverName,DriverDLNo;
        String ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo;
        /**
         * Customer and bank fields start as empty strings, so if no customer or bank row has been
         * loaded, header prints empty text in their places.
         */
        String CustomerName="",custAddress1="",custAddress2="",custPinCode="",custMobile="",custtelOffice="",custTinNo="",custDLNo="",custCSTNo="";
        String BankName="",Branch="",AcNo="",IFSC="";
                                      
    /**
     * One connection wrapper serves the whole object, and every query here runs through its stmt.
     * Running a new query on a JDBC Statement closes its previous ResultSet, so each result set is
     * read completely before the next query starts.
     */
    DbConn con = new DbConn();
    private static final int ROWS_PER_PAGE = 12;
    /**
     * Set by print before header runs. header uses them to pick this page's rows and to decide
     * whether the totals are drawn.
     */
    private int currentPage = 0;
    private boolean lastPage = true;
    
    public Form8_B_V_B_Cooly_A4_() {
        printService = PrinterJob.lookupPrintServices();
    }
    
     /**
      * Moves the origin to the imageable area and fetches font metrics, but draws nothing on the
      * page.
      */
     public void salesBill_navigation(Graphics g, PageFormat pf){  
        try {
            Graphics2D g2d=(Graphics2D)g;   
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Font font=new Font("Serif",Font.PLAIN,10);
            g.getFontMetrics(font);
        } catch (Exception ex) {
              JOptionPane.showMessageDialog(null, ex.getMessage());
        }
     }

    
    
     @Override
     public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
         
      // The printing system may call print more than once for the same page, so every query below
      // runs again on each call. Each page holds up to ROWS_PER_PAGE item rows, and the totals
      // are drawn on the last page.
      int pageCount = InfineLib_2.pageCount(con.stmt, Global_2.print_Salesdetails, ROWS_PER_PAGE);
      // Returning NO_SUCH_PAGE ends the job. If pageCount gives 3, indexes 0, 1 and 2 print and
      // index 3 stops printing.
      if (pageIndex >= pageCount) {
        return NO_SUCH_PAGE;
      }
      currentPage = pageIndex;
      // With pageCount 3, only index 2 sets lastPage, which lets header draw the totals block.
      lastPage = pageIndex == pageCount - 1;
       
       try {
            
            
            // Only the first row of each query below is read.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if(rs_sales.next())
            {
                // SalesDate must be text in year-month-day form. A parse failure jumps to the
                // catch and skips the remaining queries, but the drawing calls below still run.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate=ds2;
                AddCooly=rs_sales.getString("AddCooly");               
                TotalTax=rs_sales.getString("TotalTax");               
                Roundoff=rs_sales.getString("Roundoff");               
                AddDiscount=rs_sales.getString("AddDiscount");               
                GrandTotal=rs_sales.getString("GrandTotal");               
                NetAmount=rs_sales.getString("NetAmount");           
                // PartyID selects the customer row looked up further down.
                FormPartyID=rs_sales.getString("PartyID");           
                VehicleNo=rs_sales.getString("VehicleNo");           
                DriverID=rs_sales.getString("DriverID");           
                DriverName=rs_sales.getString("DriverName");           
                DriverDLNo=rs_sales.getString("DriverDLNo");        
            }
            
            ResultSet rs_Header=con.stmt.executeQuery(Global_2.print_head);    
              if(rs_Header.next())
                {
                   ComName=rs_Header.getString("ComName");  
                   Add1=rs_Header.getString("Add1");
                   Add2=rs_Header.getString("Add2");
                   Add3=rs_Header.getString("Add3");
                   Pincode=rs_Header.getString("Pincode");
                   Email=rs_Header.getString("Email");
                   PhOff=rs_Header.getString("PhOff");
                   PhRes=rs_Header.getString("PhRes");
                   Website=rs_Header.getString("Website");
                   GSTIN=rs_Header.getString("GSTIN");
                   DLNo=rs_Header.getString("DLNo");
                   CSTNo=rs_Header.getString("CSTNo");
                   FSSAINo=rs_Header.getString("FSSAINo");
                }
            
             ResultSet rs_Bank=con.stmt.executeQuery(Global_2.print_Bank);    
              if(rs_Bank.next())
                {
                   BankName=rs_Bank.getString("BankName");  
                   Branch=rs_Bank.getString("Branch");
                   AcNo=rs_Bank.getString("AcNo");
                   IFSC=rs_Bank.getString("IFSC");
                }
          
          // Without a party id the customer lookup is skipped, and the customer fields keep their
          // current values.
          if(!(FormPartyID==null))
          { 
              String CustomerSql = "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo FROM customer where CustomerId=?";
               System.out.println(CustomerSql);
             // The id is bound as a parameter rather than joined into the SQL text.
             PreparedStatement ps_Customer = con.stmt.getConnection().prepareStatement(CustomerSql);
             ps_Customer.setString(1, FormPartyID);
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
        } catch (Exception ex) {
              // Errors are shown in a dialog and printing goes on, so the page is still drawn with
              // whatever fields were loaded.
              JOptionPane.showMessageDialog(null, ex.getMessage());
        }
       
        // header draws all of the page content, using the fields just loaded and currentPage and
        // lastPage.
        header(g,pf);
        salesBill_navigation(g,pf);  
        footer(g,pf);  
         
           
             return PAGE_EXISTS;
    }  
      
     /**
      * Draws the page at fixed coordinates after moving the origin to the imageable area. Numbers
      * are right-aligned by subtracting their width, measured with the 10-point Serif metrics in
      * fm, from a column's right edge. For example, a Total 30 units wide at edge 565 starts at x
      * 535. Widths always come from fm, whatever font is set when the text is drawn.
      */
     public void header(Graphics g ,PageFormat pf) {  
       try
       {
            
        Font font=new Font("Serif",Font.PLAIN,10);
        FontMetrics fm=g.getFontMetrics(font);  
        
        Graphics2D g2d=(Graphics2D)g;   
        g2d.translate(pf.getImageableX(), pf.getImageableY());            
        g.setFont(new Font("Sans Serif",Font.PLAIN,10)); 
     
        // A null or empty GSTIN or CSTNo leaves out its line.
        if(GSTIN != null && !GSTIN.isEmpty() && !Global_2.FormName.matches("Estimate")){g.drawString("TIN No :" +  GSTIN, 17, 30);}
        if(CSTNo != null && !CSTNo.isEmpty() && !Global_2.FormName.matches("Estimate")){g.drawString("CST No:" + CSTNo, 17, 45);}
                
         
        // The boxed two-line title is an outer rectangle from 245 to 345 across and 80 to 120
        // down, split by the line at 100.
        g.drawLine(245,80, 345, 80);            
        g.drawLine(245,120, 345, 120);
        g.drawLine(245, 80, 245, 120);            
        g.drawLine(345,80,345,120);
        
        g.drawLine(245,100, 345, 100);            
        g.drawString("SALE BILL", 270, 93);
        g.drawString("CASH/CREDIT", 260, 113);
        
       
       // matches tests the whole name against the pattern, so only a form name of exactly Estimate
       // drops the two rule lines here and the tax-number lines above.
       if(Global_2.FormName.matches("Estimate")){     
           int intFormName=fm.stringWidth(Global_2.FormName);
           g.drawString(Global_2.FormName, 560-intFormName, 30);
       }
        else
        {
           int intFormName=fm.stringWidth(Global_2.FormName);
           g.drawString(Global_2.FormName, 560-intFormName, 30);
           g.drawString("[See Rule 58(10)]", 488, 45);
           g.drawString("The KVAT Rules, 2005", 465, 60);
           
           
        }
       
       
        
        // The bank box has rows every 15 units from 120 to 195, a label column from 400 to 460 and
        // a value column from 460 to 565. Each text sits 3 units above its row's lower line.
        g.drawLine(400,120, 565, 120);  
        g.drawLine(400,135, 565, 135);
        g.drawLine(400,150, 565, 150);
        g.drawLine(400,165, 565, 165);  
        g.drawLine(400,180, 565, 180);
        g.drawLine(400,195, 565, 195);

        g.drawLine(400, 120, 400, 195);            
        g.drawLine(460,120, 460, 195);
        g.drawLine(565,120, 565, 195);
        
        
        
        g.drawString("Bank Name", 402, 132); 
        g.drawString("Account No", 402, 147);      
        g.drawString("IFSC ", 402, 162);  
        g.drawString("Branch", 402, 177);      
        g.setFont(new Font("Sans Serif",Font.BOLD,10)); 
        g.drawString("Vehicle No", 402, 192);   
        
        g.setFont(new Font("Sans Serif",Font.PLAIN,10));  
        // These values go straight to drawString, which throws on a null string, so a null bank or
        // vehicle value ends header at its catch.
        g.drawString(BankName, 462, 132); 
        g.drawString(AcNo, 462, 147);      
        g.drawString(IFSC, 462, 162);  
        g.drawString(Branch, 462, 177);      
        g.setFont(new Font("Sans Serif",Font.BOLD,10));
        g.drawString(VehicleNo, 462, 192);
       
        g.setFont(new Font("Sans Serif",Font.BOLD,20)); 
       
        Font font1=new Font("Serif",Font.BOLD,17);
        
        FontMetrics fm1=g.getFontMetrics(font1);
       
        int intComName=fm1.stringWidth(ComName);
        System.out.println(intComName);
        // The company name is centred with 590 passed as the width. It is drawn in the bold
        // 20-point font set above, while font1 is used only for the measurement.
        InfineLib_2.drawCenteredString(ComName, 590, 50, g);              
        
        g.setFont(new Font("Sans Serif",Font.PLAIN,10));          
        InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 590, 90, g);             
        InfineLib_2.drawCenteredString(PhOff + ", " + PhRes + ", " + Email, 590, 110, g);               
        
        g.setFont(new Font("Sans Serif",Font.PLAIN,11));  
                
        g.setFont(new Font("Sans Serif",Font.BOLD,11));          
        g.drawString("Bill No ", 17, 160);
        g.drawString("Date ", 17, 180); 
        g.drawString(": " + Global_2.BILL_NO, 60, 160);
        g.drawString(": " +Sdate, 60, 180); 
        
        // A dotted line at baseline 211, with the customer text drawn just above it at 208.
        g.drawString("To...............................................................................................................................................................................", 17, 211);
        g.setFont(new Font("Sans Serif",Font.PLAIN,11)); 
        g.drawString(CustomerName + " ," + custAddress1 + " ," + custPinCode + " ," + custMobile, 33, 208);
        
        
        g.setFont(new Font("Sans Serif",Font.BOLD,11));  
            // The item table header lies between a top rule at 225 and a bottom rule at 260. Qty
            // spans the four quantity columns under the short rule from 330 to 480 at 242.
            g.drawLine(17, 225, 565, 225);
            g.drawString("Sl No", 18, 240);
            g.drawString("Sch. With entry", 50, 240);
            g.drawString("No./Com.Code", 50, 255);
            g.drawString("Commodity/Item ", 140, 240);
            g.drawString("Tax %", 235, 240);
            g.drawString("Unit Price", 275 , 240);
            g.drawString("Rs.", 295, 255);
            g.drawString("No.s", 335, 255);
            g.drawString("Kg", 379, 255);
            g.drawString("Tot No.", 403, 255);
            g.drawString("Tot Kg", 441, 255);
            g.drawString("Qty.",395, 238);
            g.drawString("Gross Value", 490, 240);
            g.drawString("Rs.", 510, 255);
        
            
         g.setFont(new Font("Sans Serif",Font.PLAIN,9));  
            g.drawLine(17, 260, 565, 260);
            g.drawLine(330, 242, 480, 242);
        
        
            // Column rules end at 570 for the item grid. The rules at 404, 480 and 565 run on to
            // 720 and, with the horizontal rules every 25 units from 595 to 720, form the totals
            // box.
            g.drawLine(17, 225, 17, 570);            // Aligning     
            g.drawLine(47, 225, 47, 570);
            g.drawLine(233, 225, 233, 570);
            g.drawLine(270, 225, 270, 570);
            g.drawLine(330, 225, 330, 570);
            g.drawLine(480, 225, 480, 720);
            g.drawLine(565, 225, 565, 720);
            
            g.drawLine(366, 242, 366, 570);
            g.drawLine(404, 242, 404, 720);
            g.drawLine(441, 242, 441, 570);
            
        
            g.drawLine(404, 595, 565, 595);
            g.drawLine(404, 620, 565, 620);
            g.drawLine(404, 645, 565, 645);
            
            g.drawLine(17, 570, 565, 570); 
          
            g.drawLine(404, 670, 565, 670);
            g.drawLine(404, 695, 565, 695);
            g.drawLine(404, 720, 565, 720);
            
         // The detail query runs again for each page, and the rows of earlier pages are skipped.
         ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
                    // Rows start at baseline 290 and step down 25 each. Row n sits at 290 +
                    // 25(n-1), so rows 1 to 12 (up to 565) stay above the table's closing line at
                    // 570. Later rows go on the next page.
                    int rowIndex = 0;
                    int yAxisChar=290;
                    int yAxisLine=275;
                    int xAxisLine=275;
                    
            while(rs.next())
                    {
                        // rowIndex counts the rows read so far. For page index 1, the first 12
                        // rows are skipped and rows 13 to 24 are drawn. The 25th row raises
                        // rowIndex to 25, which is above 24, and stops the loop.
                        if (rowIndex++ < currentPage * ROWS_PER_PAGE) { continue; }
                        if (rowIndex > (currentPage + 1) * ROWS_PER_PAGE) { break; }
                        g.setFont(new Font("Serif",Font.PLAIN,9));  
                        g.drawString(rs.getString("slno"), 19, yAxisChar);
                        g.drawString(rs.getString("ItemName"), 50, yAxisChar);                      
                       
                        int intTax=fm.stringWidth(rs.getString("Tax"));
                        // Any % in the stored value is removed and one is appended, so both 5 and
                        // 5% print as 5%. The width is taken from the raw value, so the text
                        // starts at 263 minus that width.
                        g.drawString(rs.getString("Tax").replaceAll("%", "") + "%", 263-intTax, yAxisChar);
                       
                       int intSalesRate=fm.stringWidth(rs.getString("SalesRate"));
                       g.drawString(rs.getString("SalesRate"), 328-intSalesRate, yAxisChar);
                       
                       int intNo=fm.stringWidth(rs.getString("SalesUnit"));
                       g.drawString(rs.getString("SalesUnit"), 366-intNo, yAxisChar);
                       
                       int intkg=fm.stringWidth(rs.getString("DQty"));
                       g.drawString(rs.getString("DQty"), 404-intkg, yAxisChar);
                       
                       int intTotNo=fm.stringWidth(rs.getString("Qty"));
                       g.drawString(rs.getString("Qty"), 441-intTotNo, yAxisChar);
                       
                       int intTotkg=fm.stringWidth(rs.getString("DQty1"));
                       g.drawString(rs.getString("DQty1"), 480-intTotkg, yAxisChar);
                        
                       int intTotal=fm.stringWidth(rs.getString("Total"));
                       g.drawString(rs.getString("Total"), 565-intTotal, yAxisChar);
                        yAxisChar+=25; 
                       yAxisLine+=20;
                        xAxisLine+=20;
                    }
                    // Earlier pages stop after their rows; the totals, the words and the signature
                    // appear only on the last page.
                    if (!lastPage) { return; }
                   
                  g.setFont(new Font("Sans Serif",Font.ITALIC,10));  
                  g.drawString("E.& O.E.", 17, 585); 
                  g.setFont(new Font("Sans Serif",Font.PLAIN,10));  
                  // Totals right-align at 560, each 15 units below one of the box lines from 570
                  // to 695.
                  int intgrntTotal=fm.stringWidth(GrandTotal);
                  g.drawString( GrandTotal, 560-intgrntTotal, 585);
                  g.setFont(new Font("Sans Serif",Font.BOLD,10)); 
                  int intTaxTotal=fm.stringWidth(TotalTax);
                  g.drawString(TotalTax, 560-intTaxTotal, 610);  
                  int intAddDis = fm.stringWidth(AddDiscount);
                  g.drawString(AddDiscount, 560-intAddDis, 635);       
                  int intAddCooly = fm.stringWidth(AddCooly);
                  g.drawString(AddCooly, 560-intAddCooly, 660);        
                  int intRoundoff = fm.stringWidth(Roundoff);
                  g.drawString(Roundoff, 560-intRoundoff, 685);   
                  g.setFont(new Font("Sans Serif",Font.BOLD,10));  
                  int intNetAmount = fm.stringWidth(NetAmount);
                  g.drawString(NetAmount, 560-intNetAmount, 710);   
                  
                  g.setFont(new Font("Sans Serif",Font.PLAIN,10));  
                  g.drawString("Total", 406, 585); 
                  g.drawString("Tax Amount", 406, 610); 
                  g.drawString("Cash Disc.", 406, 635); 
                  g.drawString("Add Cooly", 406, 660); 
                  g.drawString("Round off", 406, 685); 
                  g.setFont(new Font("Sans Serif",Font.BOLD,10));  
                  g.drawString("Grand Total", 406, 710); 
                  
                  
                    
                  String amt = NetAmount;
                  String str1 = "",str2 = "";
                  numberToWord w = new numberToWord();
                  // For example, "1234.50" gives rupees = 1234 and paise = 50; with no fraction part,
                  // paise = 0.
                  int rupees = Integer.parseInt(amt.split("\\.")[0]);
                  // The rupee part in words is followed by Rupees. The full line reads as the
                  // rupee words, then the optional paise phrase, then Only.
                  str1 = w.convert(rupees);
                  str1 = str1 + " Rupees ";
                  // Paise are the first two digits after the point, so "1234.5" gives 50.
                  int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            // A value such as 1234. or 1234.00 gives paise 0 and leaves str2 empty, so no paise
            // phrase is printed.
            if (paise != 0) {
			str2 = str2 + " and";
			str2 = str2 + w.convert(paise);
			str2 = str2 + " Paise";
		}
                      g.setFont(new Font("Sans Serif",Font.BOLD,8));  
                      g.drawString(str1 + str2 + " Only" , 55, 603);
                      g.setFont(new Font("Sans Serif",Font.ITALIC,10)); 
                      g.drawString("Words.............................................................................................................................", 17,605);
                      g.setFont(new Font("Sans Serif",Font.BOLD,12));
                      // The signature block starts at 520 minus the width of the For line, and
                      // Authorised Signatory starts at the same x further down.
                      int intForComName = fm.stringWidth("For " + ComName);
                      g.drawString("For " + ComName, 520-intForComName, 735);
                      g.setFont(new Font("Sans Serif",Font.PLAIN,10)); 
                      g.drawString("Authorised Signatory", 520-intForComName, 780);
                  
                  g.setFont(new Font("Sans Serif",Font.PLAIN,10)); 
                  // The closing lines are centred with 575 passed as the width.
                  InfineLib_2.drawCenteredString("Thank You for Making Business with Us", 575, 1570, g );
                  InfineLib_2.drawCenteredString(Website, 575, 1600, g );
            
       } catch (Exception ex) {
             // Any failure while drawing ends header here and shows the message, and print still
             // reports the page as existing.
             JOptionPane.showMessageDialog(null, ex.getMessage());
        }
   
    }
        
 
       public void footer(Graphics g ,PageFormat pf)
    {
             
    }
         
       /**
        * Shows the platform print dialog and prints only if the user confirms. The job then calls
        * print for successive page indexes until it returns NO_SUCH_PAGE.
        */
       public void Autoprint()
    {
          PrinterJob job=PrinterJob.getPrinterJob();
           job.setPrintable(this);
           boolean ok=job.printDialog();
           if(ok)
           {
               try
               {
                  job.print();
               }
                 catch(PrinterException ex)
                 {
                     JOptionPane.showMessageDialog(null, ex.getMessage());
                    }
            }
       }
       /**
        * Only sets a Swing look-and-feel property; it neither builds nor prints a bill.
        */
       public static void main(String args[]){
            UIManager.put("swing.boldMetal", Boolean.FALSE); 
     }
       
}
