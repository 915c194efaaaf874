/*
 * Prints one sales invoice, laid out as a Kerala VAT Form 8B retail invoice with a company logo,
 * through the Java print API. Autoprint hands this Printable to a PrinterJob, which calls print
 * for each page index. On each call, print reloads the sale, company, bank and customer rows from
 * the queries held in Global_2 into fields, works out page breaks once, and then draws the header,
 * the item rows and the footer in that order. header moves the origin, and Navigation and footer
 * draw in that moved space. Item rows are paged 13 to a page, and every page repeats the same
 * header and footer totals.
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
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Invoice data lives in fields that print fills and that header, Navigation and footer read;
 * pageBreaks and textLines are built on the first print call and kept for the life of the
 * instance.
 */
public class Form8B_B_Logo implements Printable {
    /**
     * sdf1 parses the stored SalesDate as year-month-day and sdf2 formats it as day-month-year for
     * the header.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    DbConn con;

    private PrintService[] printService;
    private String text;
    /**
     * Set by print on every call and read by Navigation to choose which rows belong to the current
     * page.
     */
    int pageIndex;
    /**
     * Row indexes where each page after the first begins; null until the first print call, and its
     * length plus one is the page count.
     */
    int[] pageBreaks;
    /**
     * Sized to the number of detail rows; only its length is used, for paging, and its elements
     * stay null.
     */
    String[] textLines;
    int rowCount=0;
    /**
     * Filled by print from the sale and company-header rows; they stay null if a query returns no
     * row, and a null joined into a label prints as the text null.
     */
    String Sdate,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalTax,FormPartyID,VehicleNo,DriverID,DriverName,DriverDLNo,ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo;
    /**
     * These start as empty strings, so the customer and bank blocks print blank when no matching
     * row is found, while a null column read later still replaces them.
     */
    String CustomerName="",custAddress1="",custAddress2="",custPinCode="",custMobile="",custtelOffice="",custTinNo="",custDLNo="",custCSTNo="",BankName="",Branch="",AcNo="",IFSC="";
    
    /**
     * Copies the database settings from Global_2 into InfineLib_2's static fields before creating
     * the DbConn, and looks up the available print services.
     */
    public Form8B_B_Logo() {
        
        InfineLib_2.localhost= Global_2.localhost;
        InfineLib_2.DatabaseName=Global_2.DatabaseName;
        InfineLib_2.DUName=Global_2.UName;
        InfineLib_2.DPwd=Global_2.UPwd;
        con = new DbConn();
        printService = PrinterJob.lookupPrintServices();
    }
  // Draws the text wrapped into chunks of 28 characters per line
  private void drawString(Graphics g, String text, int x, int y) {
      // The first line lands at y - 10 plus (font height - 3), and each later line a further
      // (height - 3) below; the \G lookbehind splits after every 28th character, so a 60-character
      // string gives lines of 28, 28 and 4.
      y=y-10;
      for (String line : text.split("(?<=\\G.{28})"))
         g.drawString(line, x, y += g.getFontMetrics().getHeight()-3);
      }
    //Print Header
    public void header(Graphics g, PageFormat pf){
                try{           
           Font font = new Font("Serif", Font.PLAIN, 10);
           FontMetrics fm = g.getFontMetrics(font);
           Graphics2D g2d = (Graphics2D) g;
           // The origin is moved to the imageable area, so all coordinates below are relative to
           // the printable margins. Navigation() and footer() draw on the same Graphics in this space.
           g2d.translate(pf.getImageableX(), pf.getImageableY());
           g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
           // A registration number is printed only when it is non-null, non-empty and not "0",
           // which is treated as "none".
           if(!(GSTIN==null || GSTIN.isEmpty() || GSTIN.equalsIgnoreCase("0")) )
           {
             g.drawString("TIN No :"+GSTIN,15,20);
           }
           if(!(CSTNo==null || CSTNo.isEmpty() || CSTNo.equalsIgnoreCase("0")) )
           {
             g.drawString("CST No:"+CSTNo,15,35);
           }
            g.setFont(new Font("Sans Serif",Font.BOLD, 20));
            font=new Font("Serif",Font.BOLD,20);
            fm = g.getFontMetrics(font);
            // The logo is reloaded from Global_2.Logopath on every page.
            ImageIcon imgicon=new ImageIcon(Global_2.Logopath);
            Image img= imgicon.getImage();  
            Image i = img.getScaledInstance(50,100,50);
            Image img1 = new ImageIcon(img.getScaledInstance(50, 50,Image.SCALE_AREA_AVERAGING)).getImage();
            // The logo from Logopath is drawn scaled to 50 x 50. If the file is missing,
            // ImageIcon gives an image with no size and nothing is drawn.
            g.drawImage(img1, 200, 10, null);
            g.setFont(new Font("Sans Serif",Font.PLAIN, 10));
           // Company address, pincode, phone and the optional email sit under the logo at x 210.
           g.drawString(Add1+","+Add2,210,70);
           g.drawString(Pincode+", "+PhOff,210,80);
           if(Email!=null) g.drawString(Email,210,90);
           
           g.setFont(new Font("Sans Serif",Font.PLAIN,11));
           g.drawString("THE KERALA VALUE ADDED TAX RULES, 2005",181,100); 
           g.setFont(new Font("Sans Serif",Font.BOLD,11));
           g.drawString("FORM NO.8B",264,115);
           g.setFont(new Font("Sans Serif",Font.PLAIN,11));
           g.drawString("[See rule 58(10)]",255,130);
           g.drawString("RETAIL INVOICE",260,145);
           g.setFont(new Font("Sans Serif",Font.BOLD,11));
           g.drawString("CASH / CREDIT",260,160);
           // The invoice number comes from Global_2.BILL_NO, not from the sale row read in print.
           g.drawString("Invoice No : "+Global_2.BILL_NO,50,120);
           g.drawString("Date :"+Sdate,465,120);                   
           g.setFont(new Font("Sans Serif",Font.PLAIN,10));
           g.drawString("Name And Address Of The Agent",17,165);
           g.drawLine(17,167,185,167);
           g.setFont(new Font("Sans Serif",Font.BOLD,10));
           g.drawString(CustomerName,17,180);//-billingpartyname
           g.setFont(new Font("Sans Serif",Font.PLAIN,9));
           g.drawString(custAddress1+","+custAddress2,17,195);//-billingaddress
           g.drawString(custPinCode+" - "+custMobile+" - "+custtelOffice,17,210);//-mobile & telofficee
           // Customer fields start as "" and only change when a customer row is found; a null
           // column counts as empty.
           if(!(custTinNo==null || custTinNo.isEmpty() || custTinNo.equalsIgnoreCase("0")) )
           {
             g.drawString("TIN : "+custTinNo,17,220);//-GSTIN or CST number
           }
           if(!(custCSTNo==null || custCSTNo.isEmpty() || custCSTNo.equalsIgnoreCase("0")) )
           {
             g.drawString("CST : "+custCSTNo,150,220);//-GSTIN or CST number
           }
           // A three-row grid from x 250 to 550, split at 400, holds the bank details on the left
           // and the vehicle and driver details on the right; labels at 252 and 402 sit just
           // inside each half.
           g.drawLine(250,165,550,165);g.drawLine(250,181,550,181);g.drawLine(250,197,550,197);g.drawLine(250,215,550,215);             
           g.drawLine(250,165,250,215);g.drawLine(400,165,400,215);g.drawLine(550,165,550,215);  
           g.drawString("Bank ",252,180);g.drawString(": "+BankName,295,180);//-BankName
           g.drawString("A/c No",252,196);g.drawString(": "+AcNo,295,196);//Acno
           g.drawString("IFS Code",252,212);g.drawString(": "+IFSC,295,212);//IFSCcode
           
           g.drawString("Veh.No",402,180);
           g.drawString(": "+VehicleNo,472,180);//vehicleno
           g.drawString("Driver Name",402,196);
           g.drawString(": "+DriverName,472,196);//drivername
           g.drawString("DL. No",402,212);
           g.drawString(": "+DriverDLNo,472,212);//driverdlnumber
          
           g.setFont(new Font("Sans Serif",Font.PLAIN, 10));        
           g.drawLine(17,225,550,225);
           g.drawString("Sl No",18,240);
           g.drawString("Commodity/Code",45,240);
           g.drawString("Rate of ",162,240);
           g.drawString("Tax",162,255);
           g.drawString("Unit Price",202,240);
           g.drawString("Qty",255,240);
           g.drawString("Gross",302,240);
           g.drawString("Value",302,255);
           g.drawString("Cash",352,240);
           g.drawString("Discount",352,255);
           g.drawString("Value",405,240);
           g.drawString("Tax",455,240);
           g.drawString("Amount",455,255);
           g.drawString("Total",505,240);
           g.drawLine(17,260,550,260);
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
           // Vertical rules split the table into ten columns between x 17 and 550, from y 225 to
           // 555; Navigation right-aligns each value a few points left of the next rule, e.g.
           // quantity ends at 294 before the rule at 300.
           g.drawLine(17,225,17,555);g.drawLine(40,225,40,555);g.drawLine(160,225,160,555);g.drawLine(200,225,200,555);                                
           g.drawLine(250,225,250,555);g.drawLine(300,225,300,555);g.drawLine(350,225,350,555);g.drawLine(400,225,400,555);    
           g.drawLine(450,225,450,555);g.drawLine(500,225,500,555);g.drawLine(550,225,550,555);
           // The strip between y 540 and 555 closes the table; item rows stay above it, since 13
           // rows from y 290 in 20-point steps end at 530.
           g.drawLine(17,540,550,540);
           g.drawLine(17,555,550,555);


        
        }catch(Exception ex){ JOptionPane.showMessageDialog(null, ex.getMessage());}
    }
    
    private void initTextLines(Graphics g) {
        try
        {
         // Runs only once per instance, on the first print call.
         if (textLines== null) {
            // A scroll-insensitive result set lets last() and getRow() give the row count; 30
            // detail rows give an array of 30.
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt= stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize=0;
            rslt.last();
            rowSize=rslt.getRow();           
            rslt.beforeFirst();
            int numLines=rowSize;
            textLines = new String[numLines];
            System.out.println("textLines-"+textLines);
        }       
        }
        catch(Exception ex){JOptionPane.showMessageDialog(null, ex.getMessage());}
     
    }
    public void Navigation(Graphics g, PageFormat pf){
            try{       
       Font font = new Font("Serif", Font.PLAIN, 8);
       FontMetrics fm = g.getFontMetrics(font);
       int fontH = fm.getHeight();    
        int y = fontH;  
        // A page covers the rows from the previous break up to the next break, or up to the row
        // count on the last page; with 30 rows the breaks are 13 and 26, so page 1 draws rows 13
        // to 25 and page 2 draws rows 26 to 29.
        int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex-1];
        int end   = (pageIndex == pageBreaks.length)
                ? textLines.length : pageBreaks[pageIndex];
        int yAxisChar=290;;
        // The detail query runs again on every call, and each column is copied as a string into
        // arr, indexed by row and then column.
        Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt= stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize=0;
            rslt.last();
            rowSize=rslt.getRow();           
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            String arr[][] = new String[rowSize][columnSize];
            int i=0,j=0;
            // The i < rowSize guard keeps the copy inside arr.
            while(rslt.next() && i<rowSize)
          {
             for(j=0;j<columnSize;j++)
             {
               arr[i][j]=rslt.getString(j+1);
             }
             i++;
          }
       
      g.setFont(new Font("Serif", Font.PLAIN, 9));
      // Column indexes into arr are fixed: 0 is the serial, 4 the commodity, 10 the tax rate and
      // 13 to 19 the priced values, so the query must keep that column order.
      for(int line = start; line < end;line++){ 
         g.drawString(arr[line][0],19,yAxisChar);//slno
          String Str=arr[line][4].toString();
          InfineLib_2.drawString(g,Str,45,yAxisChar,125);
          // Each number is right-aligned by starting it at the column's right edge minus its
          // measured width, so a value 20 points wide ends at 185 and starts at 165. The tax width
          // is measured on the raw value, then any % is stripped and one appended, so 5 and 5%
          // both print as 5%.
          int  intTax=fm.stringWidth(arr[line][10]);            
          g.drawString(arr[line][10].replaceAll("%", "")+"%",185-intTax,yAxisChar);//tax
          int intSalesRate=fm.stringWidth(arr[line][13]);
          g.drawString(arr[line][13],245-intSalesRate,yAxisChar);//salesrate    
          int intQty=fm.stringWidth(arr[line][14]);
          g.drawString(arr[line][14],294-intQty,yAxisChar);//qty
          int intTotal=fm.stringWidth(arr[line][15]);
          g.drawString(arr[line][15],345-intTotal,yAxisChar);//total     
          int intDisc=fm.stringWidth(arr[line][16]);
          g.drawString(arr[line][16],395-intDisc,yAxisChar);//cash disc 
          int intValue=fm.stringWidth(arr[line][17]);
          g.drawString(arr[line][17],445-intValue,yAxisChar);//value          
          int intTaxTotal=fm.stringWidth(arr[line][18]);
          g.drawString(arr[line][18],495-intTaxTotal,yAxisChar);//taxamt         
          int intGrandTotal=fm.stringWidth(arr[line][19]);
          g.drawString(arr[line][19],545-intGrandTotal,yAxisChar);//grandtotal  

        // Rows are 20 points apart, starting at y 290.
        yAxisChar=yAxisChar+20;
      }
      
        }catch(Exception ex){ JOptionPane.showMessageDialog(null, ex.getMessage());}
    }
    //Print Footer
      public void footer(Graphics g, PageFormat pf){
          try{
        Graphics2D g2d = (Graphics2D)g;
          Font font = new Font("Serif", Font.PLAIN, 10);
       FontMetrics fm = g.getFontMetrics(font);
       g.setFont(new Font("Sans Serif",Font.PLAIN,11));
       g.drawString("E&OE",15,570);   
       g.drawString("Amount in words : ",15,585);  
      
       String amt, currency = "Rupees";  
      String str1=""; 
      String str2="";   
      amt=NetAmount;  
       numberToWord w=new numberToWord();  
        // Without a decimal point in NetAmount, paise are 0. Paise are the first two digits
        // after the point, so "12.5" gives 50 paise. "1250.00" gives "... Rupees Only"
        // because paise of 0 adds no clause.
        int rupees=Integer.parseInt(amt.split("\\.")[0]);
        str1  =  w.convert(rupees) + " " + currency+" ";
       int paise=amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
       if(paise!= 0){  
       currency = "Paise";  
       str2 += " and";  
       str2 +=  " " + w.convert(paise)  + " "+ currency;
     }   
   
       g.setFont(new Font("Sans Serif",Font.ITALIC, 10));
       g.drawString(str1+str2+" Only",15,600);
       g.setFont(new Font("Sans Serif",Font.PLAIN, 11));
       g.drawString("Tax",400,570);  
       // Totals are right-aligned to x 530 using widths measured in fm; NetAmount below is aligned
       // to 525.
       int actual_width=fm.stringWidth(TotalTax);
       g.drawString(TotalTax,530-actual_width,570); //TotalTax
       g.drawString("AddDiscount",400,585);
       int intAddDiscount=fm.stringWidth(AddDiscount);
       g.drawString(AddDiscount,530-intAddDiscount,585);
       g.drawString("Roundoff",400,600);
       int intRoundoff=fm.stringWidth(Roundoff);
       g.drawString(Roundoff,530-intRoundoff,600);
       g.drawString("GrandTotal",400,615);
       int intGrandTotal=fm.stringWidth(GrandTotal);
       g.drawString(GrandTotal,530-intGrandTotal,615);
       g.setFont(new Font("Sans Serif",Font.BOLD, 12));
       g.drawString("NetAmount",400,630);
       int intNetAmount=fm.stringWidth(NetAmount);
       g.drawString(NetAmount,525-intNetAmount,630);
       g.setFont(new Font("Sans Serif",Font.BOLD, 14));
       g.drawString("For "+ComName,320,660);       
       g.setFont(new Font("Sans Serif",Font.PLAIN,10));
       g.drawString("Authorized Signatory",375,720);
       g.drawString("(with Status & Seal)",380,732);
       // The declaration box sits on the left and the signature block on the right.
       g.drawRect(12,610,300,60);
       g.drawString("DECLARATION : ",17,620);
       g.drawLine(17,622,100,622); 
       g.setFont(new Font("Sans Serif",Font.PLAIN,9));
       g.drawString("(To be furnished by the seller)",17,635);
       g.drawString("Certified that all the particulars shown in the above Tax Invoice are true",17,645);
       g.drawString("and correct and that my/our Registration under KVAT Act 2003 is valid ",17,655);
       g.drawString("as on the date of this Bill.",17,665);  
       g.setFont(new Font("Sans Serif",Font.PLAIN,11));
       g.drawString("Thank You for Making Business with Us",200,775);
       if (Website != null) g.drawString(Website,210,785);
          }catch(Exception ex){ JOptionPane.showMessageDialog(null, ex.getMessage());}
       
      }

    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
          // Stored first, so Navigation sees the page being drawn.
          pageIndex = pIndex;
          Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int fontH = metrics.getHeight();
          try
          {
        // The sale, header and bank queries share con.stmt, and each result set is read before the
        // next executeQuery, because re-executing a JDBC Statement closes its previous result set.
        ResultSet rs_sales=con.stmt.executeQuery(Global_2.print_Sales); 
        if(rs_sales.next()){ 
            // SalesDate is turned from year-month-day text into day-month-year text for the
            // header.
            String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
            System.out.println(ds2);
            Sdate=ds2;
            TotalTax=rs_sales.getString("TotalTax");
            Roundoff=rs_sales.getString("Roundoff");
            AddDiscount=rs_sales.getString("AddDiscount");
            GrandTotal=rs_sales.getString("GrandTotal");
            NetAmount=rs_sales.getString("NetAmount");
            FormPartyID=rs_sales.getString("PartyID");
            // PartyName is the fallback name; the customer lookup below replaces it when PartyID
            // has a matching row.
            CustomerName=rs_sales.getString("PartyName");
            VehicleNo=rs_sales.getString("VehicleNo");
            DriverID=rs_sales.getString("DriverID");
            DriverName=rs_sales.getString("DriverName");
            DriverDLNo=rs_sales.getString("DriverDLNo");
            }
            ResultSet rs_Header= con.stmt.executeQuery(Global_2.print_head);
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
            }
         ResultSet rs_Bank=con.stmt.executeQuery(Global_2.print_Bank);
         if(rs_Bank.next())
         {           
             BankName=rs_Bank.getString("BankName");
             Branch=rs_Bank.getString("Branch");
             AcNo=rs_Bank.getString("AcNo");
             IFSC=rs_Bank.getString("IFSC");             
         }
         // A null or "0" PartyID means no customer record, so the lookup is skipped and the
         // address fields keep their earlier values.
         if(!(FormPartyID==null  || "0".equals(FormPartyID)))
         {
         String   CustomerSql="SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo FROM customer where CustomerId=?";
         System.out.println(CustomerSql);
         // The ID is bound as a parameter rather than joined into the SQL text.
         PreparedStatement ps_Customer=con.connection.prepareStatement(CustomerSql);
         ps_Customer.setString(1, FormPartyID);
         ResultSet rs_Customer=ps_Customer.executeQuery();
         
         if(rs_Customer.next()){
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
        // Paging is worked out once, with numBreaks = (rows - 1) / 13. So 30 rows give breaks at
        // 13 and 26 (three pages), 13 rows give none, and 0 rows give (-1)/13 = 0 under Java's
        // truncating division, that is, one page with no items.
        if (pageBreaks == null) {
            initTextLines(g);
            System.out.println("rowCount1-"+ textLines.length);
            int linesPerPage = 13;
            int numBreaks = (textLines.length-1)/linesPerPage;
            pageBreaks = new int[numBreaks];
            for (int b=0; b<numBreaks; b++) {
                pageBreaks[b] = (b+1)*linesPerPage;
            }
        }
      
        // The job asks for pages until this returns NO_SUCH_PAGE; with two breaks, index 3 is the
        // first index past the end, and all the queries above still run for that last call.
        if (pageIndex > pageBreaks.length) {
            return NO_SUCH_PAGE;
        }
           // Each page redraws all three parts, so every page carries the full header and the
           // totals footer.
           header(g,pf);  
          Navigation(g,pf);
          footer(g,pf);
         
        }
           catch(Exception ex){ JOptionPane.showMessageDialog(null, ex.getMessage()); return NO_SUCH_PAGE;}
       // An exception shown in the dialog ends the job instead.
       return Printable.PAGE_EXISTS;
        }
    

    /**
     * Shows the system print dialog and prints only if the user confirms; the job then calls print
     * with page indexes 0, 1, 2 and so on until it returns NO_SUCH_PAGE.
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


        public static void main(String args[]){
        
         // Only turns off bold Metal fonts; main creates no invoice and prints nothing.
         UIManager.put("swing.boldMetal", Boolean.FALSE);
    }
}
