/*
 * Prints a one-page hotel bill as a Printable. print loads the bill, company, bank and, when a
 * party id is set, customer rows from the database into the instance fields. header then draws the
 * whole page from those fields and from its own pass over the bill's detail rows. The fields are
 * the only link between loading and drawing, so header has to run after the queries in print.
 * Every query goes through the one statement held by con, with its SQL text taken from Global_2,
 * and Autoprint hands this object to a printer job that asks for page 0 only.
 */
package Hotel;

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

public class Bill_Hotel_HalfA4 implements Printable 
{
    
    SimpleDateFormat  sdf1  =  new SimpleDateFormat  ("dd-MM-yyyy");
    SimpleDateFormat  sdf2  =  new SimpleDateFormat  ("dd-MM-yyyy");
    
    /**
     * Shared connection wrapper whose stmt runs every plain query here. Under JDBC, a new
     * executeQuery on the same statement closes its previous ResultSet, so each block reads its
     * row before the next query starts.
     */
    DbConn      con     =  new DbConn();    

    
    private PrintService[] printService;
    private String text;
    
    /**
     * Totals are kept as the strings the database returns and printed unchanged. NetAmount is also
     * split into rupees and paise for the amount in words, so it must contain a decimal point.
     */
    String      Sdate               ,
                NetAmount           ,Roundoff    ,GrandTotal  ,
                AddDiscount         ,
                TotalTax            , GrandValue   ,    
             FormPartyID,VehicleNo,DriverID,DriverName,
             DriverDLNo;
    
    //Company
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
          
  //Customer
          String CustomerName   =   ""    ,
                 custAddress1   =   ""    ,
                 custAddress2   =   ""    ,
                 custPinCode    =   ""    ,
                 custMobile     =   ""    ,
                 custtelOffice  =   ""    ,
                 custTinNo      =   ""    ,
                 custDLNo       =   ""    ,
                 custCSTNo      =   ""    ;
    
    //BankDetails
          String BankName       =  ""    ,
                 Branch         =  ""    ,
                 AcNo           =  ""    ,
                 IFSC           =  ""    ;
                    
                
   //Hotel
          String Adult          ,
                 Children       ,
                 Arrival        ,
                 Departure      ,
                 RoomNo         ,
                 BalAmt         ,
                 Advance        ;
  
      
    
    
    
     public Bill_Hotel_HalfA4()
    {       
         // Collects the print services visible to the JVM into printService; the actual printing
         // goes through the PrinterJob created in Autoprint.
         this.printService     =     PrinterJob.lookupPrintServices(); 
    }    
            
    /**
     * Draws nothing. It only translates the shared Graphics to the imageable origin, on top of the
     * translation header already applied, and builds a font metrics object. Since footer is empty,
     * nothing is drawn after this shift within print.
     */
    public void salesBill_navigation(Graphics g, PageFormat pf)
    {
        try
        {            
                Graphics2D g2d    =   (Graphics2D)g;
                g2d.translate(pf.getImageableX(),pf.getImageableY());
                Font font = new Font("Serif", Font.PLAIN, 10);             
                FontMetrics fm = g.getFontMetrics(font); 
        }
        catch(Exception ex)
        {
            JOptionPane.showMessageDialog(null,ex.getMessage());
        }
    }
    
      
    //Invoice         
    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException
    {
        
        // Only page 0 exists; any higher index tells the printer job to stop, so the bill always
        // prints as a single page.
        if (pageIndex > 0) {
            return Printable.NO_SUCH_PAGE;
        }
        
        try 
        {
        // The printing system may call print more than once for page 0, so each call reruns these
        // queries and redraws from fresh values. If no bill row comes back, the fields keep
        // whatever they held before.
        ResultSet rs_sales                     =  con.stmt.executeQuery(Global_2.print_Sales);
        if(rs_sales.next())
        {
           Sdate               =   rs_sales.getString("HR_Date");
           TotalTax            =   rs_sales.getString("HR_Tax");
           Roundoff            =   rs_sales.getString("HR_Roundoff");
           AddDiscount         =   rs_sales.getString("HR_Disc");
           GrandTotal          =   rs_sales.getString("HR_GTotal");
           NetAmount           =   rs_sales.getString("HR_NetAmt");
           
           Advance             =   rs_sales.getString("HR_AdvAmt");
           BalAmt              =   rs_sales.getString("HR_BalAmt");
                      
           CustomerName        =   rs_sales.getString("RC_Name");
           custAddress1        =   rs_sales.getString("RC_Add");
           custMobile          =   rs_sales.getString("RC_Mob");
           
           RoomNo              =   rs_sales.getString("RN_Nos");
           Adult               =   rs_sales.getString("RC_Adult");
           Children            =   rs_sales.getString("RC_Children");
           
           Arrival             =   rs_sales.getString("RC_CheckInTime");
           Departure           =   rs_sales.getString("RC_CheckOutTime");
           
        }
        
        //COMPANY
            ResultSet rs_Header             =    con.stmt.executeQuery(Global_2.print_head);
            // Company header row; its columns fill the letterhead and the signature line drawn by
            // header.
            if(rs_Header.next())
            {                
                ComName                     =   rs_Header.getString("ComName");
                Add1                        =   rs_Header.getString("Add1");
                Add2                        =   rs_Header.getString("Add2");
                Add3                        =   rs_Header.getString("Add3");
                Pincode                     =   rs_Header.getString("Pincode");
                Email                       =   rs_Header.getString("Email");
                PhOff                       =   rs_Header.getString("PhOff");                
                Website                     =   rs_Header.getString("Website");
                GSTIN                       =   rs_Header.getString("GSTIN");
                DLNo                        =   rs_Header.getString("DLNo");
                CSTNo                       =   rs_Header.getString("CSTNo");
                FSSAINo                     =   rs_Header.getString("FSSAINo");
            }
            
            
        //Bank Details
            ResultSet rs_Bank             =    con.stmt.executeQuery(Global_2.print_Bank);
            // Bank details are loaded into the bank fields, but header does not draw them.
            if(rs_Bank.next())
            {                
                BankName                     =   rs_Bank.getString("BankName");
                Branch                       =   rs_Bank.getString("Branch");
                AcNo                         =   rs_Bank.getString("AcNo");
                IFSC                         =   rs_Bank.getString("IFSC");                                
                
            }
                    
        // When a party id is set, the customer master row replaces the name, address and mobile
        // taken from the bill row and also fills the extra customer fields. When it is null, the
        // bill row's customer values stand.
        if(FormPartyID != null)
        {
                //Customer Details
                String CustomerSql              =   "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo FROM customer where CustomerId=?";
                System.out.println(CustomerSql);
                // The id is bound as a parameter instead of being joined into the SQL text.
                PreparedStatement ps_Customer   =   con.stmt.getConnection().prepareStatement(CustomerSql);
                ps_Customer.setString(1, FormPartyID);
                ResultSet rs_Customer           =   ps_Customer.executeQuery();                    
                if(rs_Customer.next())
                {                
                        CustomerName                     =   rs_Customer.getString("CustomerName");
                        custAddress1                     =   rs_Customer.getString("Address1");
                        custAddress2                     =   rs_Customer.getString("Address2");
                        custPinCode                      =   rs_Customer.getString("PinCode");
                        custMobile                       =   rs_Customer.getString("Mobile");
                        custtelOffice                    =   rs_Customer.getString("telOffice"); 
                        custTinNo                        =   rs_Customer.getString("GSTIN");
                        custDLNo                         =   rs_Customer.getString("DLNo");
                        custCSTNo                        =   rs_Customer.getString("CSTNO");
                }
        }       
        
        }
        catch(Exception ex)
        {
            // A failing query shows its message but does not stop the page: drawing still runs
            // with whatever the fields hold at that point.
            JOptionPane.showMessageDialog(null,ex.getMessage());
        }
                
                
            // Order matters: header needs the fields loaded above, and the two calls after it draw
            // nothing.
            header(g,pf);
            salesBill_navigation(g, pf);
            footer(g, pf);
            return PAGE_EXISTS;      
        
    }
    
     public void header(Graphics g, PageFormat pf) 
    {
        try
        {

            Font font = new Font("Serif", Font.PLAIN, 10);             
                FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d    =   (Graphics2D)g;
            
            
            // From here on, coordinates are relative to the printable area, in PageFormat's units
            // of 1/72 inch.
            g2d.translate(pf.getImageableX(),pf.getImageableY());

            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            
                Font font1            =  new Font("Serif",Font.BOLD,17);
                FontMetrics fm1       =  g.getFontMetrics(font1);
                // The underline length comes from the name's width measured in Serif bold 17,
                // although the name is drawn in Sans Serif bold 20. For example, a width of 150
                // gives an underline from x 170 to 330.
                int intComName        =  fm1.stringWidth(ComName);
                
                System.out.println(intComName);
            g.drawString(ComName,170, 20 );        
            g.drawLine(170, 25  ,180+intComName, 25);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString( Add1 + "," + Add2 + "," + Pincode ,180, 35); 
            g.drawString( PhOff + "," + Email ,200, 45);              
                      
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));  
            // The bill number comes from Global_2.BILL_NO, not from the bill query.
            g.drawString("Bill No : " + Global_2.BILL_NO, 50 , 50 );     
            g.drawString("Date :"+Sdate,455,50);
            
            //Client Details and Bill Details
                                            
            
            g.setFont(new Font("Roman PS", Font.PLAIN, 10));
                g.drawString("Name And Address Of Mr./Mrs." , 17 , 65);
                g.drawLine(17, 67, 175, 67);
            g.setFont(new Font("Roman PS", Font.PLAIN, 10));
                g.drawString(CustomerName, 17 , 80);
                g.drawString(custAddress1 + " - " + custMobile + "." , 17 , 95);
                
            g.setFont(new Font("Roman PS", Font.BOLD, 10));
                g.drawString("Room No : " + RoomNo , 30 ,  110);  
                g.drawString("Adult : " + Adult , 320 ,  110);  
                g.drawString("Children : " + Children , 420 ,  110);  
                                
            g.setFont(new Font("Roman PS", Font.ITALIC, 10));
                g.drawString("Arrival Date :" + Arrival , 50 ,  125);
                g.drawString("Departure Date :" + Departure , 300 ,  125);
                
                
 //Grid 

 //Up Grid
             int y_axis7_up = 135;
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                
                // Column heads sit between the top rule at 135 and the rule at 160. Two-word heads
                // use a second line at 155.
                g.drawLine(17   ,   y_axis7_up    ,   550 , y_axis7_up);
                g.drawString( "Sl", 18 ,  y_axis7_up+10);
                g.drawString( "No", 18 ,  y_axis7_up+20);
                g.drawString( "Description", 100 , y_axis7_up+10);
                
                g.drawString( "Tax%", 270 , y_axis7_up+10);
                g.drawString( "Price", 315 , y_axis7_up+10);
                g.drawString( "Days", 365 , y_axis7_up+10);g.drawString( "/Qty", 365 , y_axis7_up+20);
                g.drawString( "Total", 414 , y_axis7_up+10);
                g.drawString( "Tax", 464 , y_axis7_up+10); g.drawString( "Amount", 464 , y_axis7_up+20);
                g.drawString( "Grand", 512 , y_axis7_up+10);g.drawString( "Total", 512 , y_axis7_up+20);
                g.drawLine(17   ,   y_axis7_up  +25  ,   550 , y_axis7_up  +25);
                
                // Column number row; the last head states the rule that Grand Total is Total plus
                // Tax Amount.
                g.drawString( "1", 20 , y_axis7_up+35);
                g.drawString( "2", 150 , y_axis7_up+35);
                g.drawString( "3", 280 , y_axis7_up+35);
                g.drawString( "4", 330 , y_axis7_up+35);
                g.drawString( "5", 380 , y_axis7_up+35);
                g.drawString( "6", 430 , y_axis7_up+35);
                g.drawString( "7", 475 , y_axis7_up+35);
                g.drawString( "8=(6+7)", 506 , y_axis7_up+35);
                g.drawLine(17   ,   y_axis7_up + 40  ,   550 , y_axis7_up  +40);
                
                // The box holds three item rows; each row past the third moves its foot, the
                // total line and the summary below it down by a row (extra).
                ResultSet counted               =   con.stmt.executeQuery(Global_2.print_Salesdetails);
                // last() moves to the final row, so getRow() is the row count. With 5 rows, extra
                // = (5-3)*25 = 50; with 0 to 3 rows it is 0. An empty result makes last() false
                // and extra 0. This counting query must finish before the same query is run again
                // below.
                int extra                       =   counted.last() ? Math.max(0, counted.getRow() - 3) * 25 : 0;
                
                // Vertical rules run from the grid top (135) to the total line at 275 + extra; the
                // Sl column divider at 60 stops at 260 + extra so "E&OE" can sit across the total row.
                g.drawLine(17,135,17,275 + extra);
                g.drawLine(60,135,60,260 + extra);
                
                g.drawLine(260 ,135  ,260 ,275 + extra);
                g.drawLine(310 ,135  ,310 ,275 + extra);
                g.drawLine(360 ,135  ,360 ,275 + extra);
                g.drawLine(410 ,135  ,410 ,275 + extra);
                g.drawLine(460 ,135  ,460 ,275 + extra);
                g.drawLine(505 ,135  ,505 ,275 + extra);
                g.drawLine(550 ,135  ,550 ,275 + extra);
                
               
                // Box foot at 260 + extra and total line at 275 + extra. With 5 rows these are 310
                // and 325.
                g.drawLine(17   ,   260 + extra ,   550 , 260 + extra);
                g.drawLine(17   ,   275 + extra ,   550 , 275 + extra);
            
            
          //Item Details     
                                                                                
               
               int yAxis  = 190;
               int lineY= 275 , lineX=275 ;
            String SalesDetailsSql          =   Global_2.print_Salesdetails;
           
            // The detail query is run a second time for drawing. This closes the counting result
            // above, which is no longer needed.
            ResultSet rs                    =   con.stmt.executeQuery(SalesDetailsSql);
              
            while(rs.next())
            {
                
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                
                g.drawString(rs.getString("HRD_SlNo"),19 , yAxis);
                g.drawString(rs.getString("HH_Name"),80 , yAxis);
                
                // Numeric columns are right-aligned against each column edge
                int intTax                       =  fm.stringWidth(rs.getString("HRD_TaxPer"));                
                // Any % in the value is stripped and exactly one appended, so "18" and "18%" both
                // print "18%". The width used for alignment is taken from the raw value.
                g.drawString(rs.getString("HRD_TaxPer").replaceAll("%", "")+"%" ,297-intTax, yAxis );
                
                int intSalesRate                 =  fm.stringWidth(rs.getString("HRD_Rate"));                
                // Each number ends at its column's right edge: 297, 353, 400, 453, 502 and 552 for
                // tax%, rate, quantity, total, tax and grand total. For example, a 30-unit-wide
                // rate starts at 353-30=323. Widths come from fm, which measures Serif 10, while
                // the rows are drawn in Serif 9.
                g.drawString(rs.getString("HRD_Rate") ,353-intSalesRate, yAxis );
                
                int intQty                       =  fm.stringWidth(rs.getString("HRD_Qty"));                
                g.drawString(rs.getString("HRD_Qty") ,400-intQty, yAxis );
                
                int intTotal                     =  fm.stringWidth(rs.getString("HRD_TTotal"));                
                g.drawString(rs.getString("HRD_TTotal") ,453-intTotal, yAxis );
                
                int intTaxTotal                       =  fm.stringWidth(rs.getString("HRD_TaxRs"));                
                g.drawString(rs.getString("HRD_TaxRs") ,502-intTaxTotal, yAxis );
                
                
                int intGrandTotal                =  fm.stringWidth(rs.getString("HRD_GTotal"));
                
                // Rows sit 25 units apart from 190, so rows 1 to 3 land at 190, 215 and 240, above
                // the foot at 260. Row 4 lands at 265, which extra pushes the foot below.
                g.drawString(rs.getString("HRD_GTotal")   ,552-intGrandTotal , yAxis );
                
               
  
                // Rows are 25 units apart from 190; the box closes at 260 + extra, below the last row.
                yAxis = yAxis + 25;
                
               
                lineY= lineY+20;
                lineX = lineX+20;
            }    
            
            // The total and the summary are drawn below the rows past the third
            g2d.translate(0, extra);
            //Total 
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                    // After the translate by extra, these fixed y values land extra units lower.
                    // For example, 272 becomes 322 with five rows, just above the total line at
                    // 275 + extra.
                    g.drawString("E&OE", 18, 272); 
                    g.drawString("Total", 100, 272); 
                    g.setFont(new Font("Sans Serif", Font.BOLD, 9));
                    
                    int intNetAmount  =     fm.stringWidth(GrandTotal);
                    // The bill's GrandTotal is right-aligned to the box edge at 550, using widths
                    // from fm.
                    g.drawString(GrandTotal, 550-intNetAmount , 272); 
                    
                    g.setFont(new Font("Sans Serif", Font.PLAIN, 10)); 
                    g.drawString("Amount in words : ", 18, 300); 
            String            amt = NetAmount , str1= "" , str2= "";
          numberToWord w    = new numberToWord ();
          // The part before the dot is converted to words as rupees. For "1250.50" this gives
          // rupees 1250 and paise 50, printed as the words for 1250, " Rupees ", " and ", the
          // words for 50, " Paise", then " Only".
          int rupees        = Integer.parseInt (amt.split ("\\.")[0]);
          str1=w.convert (rupees);
          str1 = str1 +" Rupees ";
          
          // If NetAmount has no dot, index 1 throws. The catch below then shows the message, and
          // the rest of the summary and the signature block are not drawn. A zero paise value adds
          // no paise words.
          int paise         = Integer.parseInt (amt.split ("\\.")[1]);
           if(paise != 0 )
            {
                str2 = str2 + " and";
              str2 = str2 + " " + w.convert(paise);
              str2 = str2 + " Paise";
            }
                   
                 // Amount in Words
                    g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
                    g.drawString( str1 + str2 + " Only", 107, 300); 
                // Discount
                    g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                    // Summary rows use labels at x 400, colons at 480 and values right-aligned to
                    // 530, at 15-unit steps from 320, all shifted down by extra.
                    g.drawString("Discount", 400, 320);
                    g.drawString(":", 480, 320);
                    
                        int intAddDiscount          =     fm.stringWidth(AddDiscount);
                    g.drawString(AddDiscount, 530-intAddDiscount , 320); 
                    
                    
                // Round Off
                    g.drawString("Round Off : ", 400, 335);
                    g.drawString(":", 480, 335);
                    
                        int intRoundoff          =     fm.stringWidth(Roundoff);
                    g.drawString(Roundoff, 530-intRoundoff , 335);
                
                // GrandTotal
                    g.drawString("Net Total : ", 400, 350);
                    g.drawString(":", 480, 350);
                    
                        int intGrandTotal          =     fm.stringWidth(NetAmount);
                    g.drawString(NetAmount, 530-intGrandTotal , 350); 
                    
                    //Advance
                    g.drawString("Advance", 400, 365);
                    g.drawString(":", 480, 365);
                    
                        int intAdvance          =     fm.stringWidth(Advance);
                    g.drawString(Advance, 530-intAdvance , 365); 
                    
                    //Balance To Pay
                     g.drawString("Less Advance : ", 400, 380);
                     g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                    g.drawString(":", 480, 380);
                    
                        int intBalAmt          =     fm.stringWidth(BalAmt);
                    // The last summary row shows BalAmt, in bold because of the font set just
                    // above.
                    g.drawString(BalAmt, 530-intBalAmt , 380); 
                    
                   g.setFont(new Font("Sans Serif", Font.BOLD, 10));    
                   // The signature block on the left shares the summary rows' heights, so it moves
                   // down by extra as well.
                   g.drawString("For " + ComName,100,320);
                   g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                   g.drawString("Authorized Signatory ",130,370);
                   g.drawString("(with Status & Seal)",125,380);
        
        }
        catch(Exception ex)
        {
            // A failure anywhere in header ends the drawing for this call. Whatever was already
            // drawn stays on the page.
            JOptionPane.showMessageDialog(null,ex.getMessage());
        }
       
    }
    
     /**
      * Empty; print calls it last, after header has drawn the whole bill.
      */
     public void footer(Graphics g, PageFormat pf)
    {

           
    }
     
     
     /**
      * Shows the system print dialog for this bill and prints only when the user confirms. The job
      * calls print, which yields one page.
      */
     public void Autoprint()
    {    
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        // printDialog returns false when the user cancels, and nothing is printed then.
        boolean ok = job.printDialog();
        if (ok)
        {
            try 
            {
                job.print();
            } catch (PrinterException ex) 
            {
                // Printing errors are shown in a dialog instead of being thrown to the caller.
                JOptionPane.showMessageDialog(null,ex.getMessage());
            }
        }
    }
    
    public static void main(String[] args) 
    {
        // Only turns off bold fonts in the Metal look and feel; it does not build or print a bill.
        UIManager.put("swing.boldMetal", Boolean.FALSE); 
    }
    
    
}
