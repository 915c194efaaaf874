/*
 * Prints a paginated report of the customers in one area under a company letterhead, through
 * Java's Printable callback. A caller first stores SQL text in Global_2 and calls Autoprint, which
 * shows the print dialog; the PrinterJob then calls print once for each page index. Each print
 * call rereads the company and bank rows and, on its first call only, works out page breaks from
 * the detail row count. It then draws the header, that page's slice of detail rows with a ruled
 * grid, and the footer. The fields pageIndex, pageBreaks and textLines carry the page state
 * between print and the drawing methods.
 */
package Merchant;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;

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
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class Committycustomerprint_A4 implements Printable 
{
     SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy/MM/dd");
     SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");
     DecimalFormat df=new DecimalFormat("########0.00");
     DbConn con;
     
     private PrintService[] printService;
     private String text;
     /**
      * Index of the page being drawn; print sets it so that Navigation can choose the row range
      * for that page.
      */
     int pageIndex;
     /**
      * Row positions where each page after the first begins. They are built on the first print
      * call and kept, so a second print run on the same instance reuses the old breaks.
      */
     int[] pageBreaks;
     /**
      * Sized to the number of detail rows but never filled; only its length is read, both to
      * compute the page breaks and to mark where the last page ends.
      */
     String[] textLines;

     int rowCount=0;
     
     String Sdate1 ,Sdate,NetAmount ,Roundoff,GrandTotal,AddDiscount,TotalTax,FormPartyID ,VehicleNo, DriverID,DriverName,DriverDLNo;
     
     /**
      * Letterhead values filled from the print_head row in print and read by header when the page
      * is drawn.
      */
     String ComName, Add1, Add2, Add3,Pincode,Email,PhOff,Mobile,Website,GSTIN,FSSAINo,
             DLNo,CSTNo,State,StateCode;
     
      String Name="",Acno="",CustomerName="",custAddress1="",custAddress2="",custPinCode="",
            custMobile="",custtelOffice="",custGSTIN="",custDLNo="",custCSTNo="",custState="",custStateCode="";
            
      String AC_Head="",Cr="",GTotal="",Credit="",Debit="",AcHead="", date1="",BankName="",Branch="",AcNo="",IFSC="";
     float Dr_total=0,Dr=0, Cr_total=0, Balance = 0,total=0,sgst_total=0,sgst=0,Igst=0,Igst_total=0,cgst_total=0,cgst=0,GST=0,gross_total=0,gross=0;
     float MRP_total=0,MRP=0,MRP_GTotal=0,SaleRate_total=0,SaleRate=0,TaxableValue_total=0,TaxableValue=0,GSTPer_total=0,GSTPer=0,GST_Total=0;
     /**
      * Copies the connection settings from Global_2 into InfineLib_2's static fields before the
      * DbConn is built. privilege needs that connection, so it has to run after con is assigned.
      */
     public Committycustomerprint_A4() 
     {
          InfineLib_2.DatabaseName = Global_2.DatabaseName;
          InfineLib_2.localhost = Global_2.localhost;
          InfineLib_2.DUName = Global_2.UName;
          InfineLib_2.DPwd = Global_2.UPwd;
          con = new DbConn();
          privilege();
          printService = PrinterJob.lookupPrintServices();
          
     }

    /**
     * The PrinterJob calls this for page 0, 1, 2 and so on until it gets NO_SUCH_PAGE. Every call
     * runs the header and bank queries again, so those rows are read once per page.
     */
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException 
  {
          // Stored in a field because Navigation reads the page index without taking it as a
          // parameter.
          pageIndex = pIndex;
          Font font = new Font("Serif", Font.PLAIN, 10);
          FontMetrics metrics = g.getFontMetrics(font);
          int lineHeight = metrics.getHeight();
          
         try
         {
              System.out.println("print_Sales " + Global_2.print_Sales);
              ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
              if (rs_sales.next())
              {
              } 
        System.out.println("ffff");
              System.out.println("print_head " + Global_2.print_head);
              ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
              if (rs_Header.next()) 
              {
                  ComName = rs_Header.getString("ComName");
                  Add1 = rs_Header.getString("Add1");
                  Add2 = rs_Header.getString("Add2");
                  Add3 = rs_Header.getString("Add3");
                  Pincode = rs_Header.getString("Pincode");
                  Email = rs_Header.getString("Email");
                  PhOff = rs_Header.getString("PhOff");
                  Mobile = rs_Header.getString("Mobile");
                  Website = rs_Header.getString("Website");
                  GSTIN = rs_Header.getString("GSTIN");
                  FSSAINo = rs_Header.getString("FSSAINo");
                  DLNo = rs_Header.getString("DLNo");
                  CSTNo = rs_Header.getString("CSTNo");
                  State = rs_Header.getString("SName");
                  // The "Code : " prefix is kept because header prints this value right after the
                  // state name, as "State - Code : X".
                  StateCode = "Code : " + rs_Header.getString("SCode");
              }
        System.out.println("mmmmm");
                  System.out.println("print_Bank " + Global_2.print_Bank);
                  ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
                  if (rs_Bank.next()) 
                  {
                  
                      // Only the first bank row is used. print_Bank is not set by Autoprint, so it
                      // must already be in Global_2, as main sets it.
                      Name = rs_Bank.getString("BankName");
                      Branch = rs_Bank.getString("Branch");
                      Acno = rs_Bank.getString("AcNo");
                  }
                  
                  if((FormPartyID!=null)&&(FormPartyID!="0"))
                  {
                        String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?" ;
                        System.out.println(CustomerSql);
                        PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
                        ps_Customer.setString(1, FormPartyID);
                        ResultSet rs_Customer = ps_Customer.executeQuery();
                        if (rs_Customer.next())
                        {
                        }
                  }
                  
                  // Pagination is computed once, on the first page call. Later calls reuse
                  // pageBreaks, so the page count stays fixed for the whole job.
                  if (pageBreaks == null) 
                  {
        initTextLines(g);
                      System.out.println("rowCount1-"+textLines.length);
                      int linesPerPage = 20;
                      // Integer division gives the number of extra pages. With 45 rows, 44/20 = 2
                      // and pageBreaks is {20, 40}, giving pages 0 to 2. With 20 rows, 19/20 = 0,
                      // so there is one page. With 0 rows, -1/20 truncates to 0, so one page with
                      // no rows.
                      int numBreaks = (textLines.length - 1) / linesPerPage;
                      pageBreaks = new int[numBreaks];
                      for (int b = 0; b < numBreaks; b++) 
                      {
                          pageBreaks[b] = (b + 1) * linesPerPage;
                      }
                  }
       // With n breaks the valid pages are 0..n, so the job stops at index n+1.
       if (pageIndex > pageBreaks.length)
       {
          return Printable.NO_SUCH_PAGE;

       }
        header(g, pf); 
        Navigation(g,pf);
        footer(g,pf);
      
         }
         catch (Exception ex) 
         {
             JOptionPane.showMessageDialog(null, ex.getMessage());
             // Any failure ends the job at this page, after the message dialog is closed.
             return Printable.NO_SUCH_PAGE;
         }
        return Printable.PAGE_EXISTS;
  }
    /**
     * Loads the thank-you line that header prints. If the table has several rows, the last one
     * read overwrites the earlier values.
     */
    private void privilege()
    {
          try
          {         
              InfineLib_2.sql = "select Thankyou from privilege";
              ResultSet rs = con.stmt.executeQuery(InfineLib_2.sql);
              System.out.println("privilege " + InfineLib_2.sql);
              while (rs.next()) 
              {
                  Global_2.ThankYou = rs.getString("Thankyou");
              }
          }
          catch (Exception e) 
          {
              JOptionPane.showMessageDialog(null, e.getMessage());
          }
     }
      
        // draws the text in 28-character chunks, one below the other
        private void drawString(Graphics g, String text, int x, int y) 
    {
            // The first chunk lands at y-3 because of the -10 and then +7. Each later chunk is 7
            // points lower. A 60-character string splits into chunks of 28, 28 and 4 characters,
            // drawn at y-3, y+4 and y+11.
            y-=10;
        // The lookbehind on \G splits after every 28th character, so only the final chunk can be
        // shorter.
        for (String line : text.split("(?<=\\G.{28})"))
        {
            y += 7;
            g.drawString(line, x, y);
        }
    }
        
        
        
   /**
    * Draws the letterhead, the report title, today's date and the column headings. Its coordinates
    * are relative to the imageable area after the translate.
    */
   public void header(Graphics g, PageFormat pf) 
    {
         try {
             int yAxisChar = 180;
             Font font = new Font("Serif", Font.PLAIN, 10);
             FontMetrics mtr = g.getFontMetrics(font);
            
             Graphics2D g2d = (Graphics2D) g;
              // Moves the origin to the printable corner of the page, so the fixed coordinates
              // below avoid the paper margins.
              g2d.translate(pf.getImageableX(), pf.getImageableY());
              
              g.setFont(new Font("Sans Serif", Font.BOLD, 20));
              g.setFont(new Font("Sans Serif", Font.BOLD, 18));
                InfineLib_2.drawCenteredString(ComName,590, 50,  g);
                g.setFont(new Font("Sans Serif", Font.BOLD, 8));
                InfineLib_2.drawCenteredString(Add1+", "+Add2+", "+Pincode,590, 85,  g);
                InfineLib_2.drawCenteredString(State + " - " + StateCode + " " + Email,590, 105,  g);
                InfineLib_2.drawCenteredString(PhOff+", "+Mobile,590, 125 ,  g);
                
                  g.setFont(new Font("Sans Serif", Font.BOLD, 13));
                  // Writes into the shared Global_2.FormName, so any other code that reads it
                  // afterwards sees " Report".
                  Global_2.FormName= " Report";
                  InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(),590, 170 ,  g);
            
            
                  g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                  SimpleDateFormat dtp = new SimpleDateFormat("dd/MM/yyyy");
                  String date2 = dtp.format(new Date());  // display current system date
                  g.drawString("Date : " + date2, 485, 110);


                    g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                  // The heading x positions sit between the vertical rules that Navigation draws
                  // at 28, 120, 240, 345 and 465, and the row at y 133 is above the divider line
                  // at 140.
                  g.drawString("Sl", 16, 133);
                  g.drawString("Name", 60, 133);
                  g.drawString("Address / PhoneNo", 138, 133);
                  g.drawString("Area", 278, 133);
                  g.drawString("ShopName", 378, 133);
                  g.drawString("ShopAddress", 490, 133);
               g.setFont(new Font("Sans Serif", Font.BOLD, 7));
                  InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1600, g);
                  InfineLib_2.drawCenteredString(Website, 590, 1620, g);
        } 
        catch (Exception ex) 
        {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    
    
    
    /**
     * Only counts the detail rows and allocates textLines to match. The array entries stay null.
     */
    private void initTextLines(Graphics g) 
    {
            try 
            {
                
                 if (textLines == null) 
                 {
                     System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                    // A scroll-insensitive result set is needed so that last() and getRow() can
                    // report the row count. For an empty result last() returns false and getRow()
                    // gives 0, which leaves textLines with length 0.
                    Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                    ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
                    int rowSize = 0;
                    rslt.last();
                    rowSize = rslt.getRow();
                    rslt.beforeFirst();
                    
                    
                    int numLines = rowSize;
                     textLines = new String[numLines];
                     System.out.println("textLines-"+textLines);
                 }
         } 
         catch (Exception ex) 
         {
             JOptionPane.showMessageDialog(null, ex.getMessage());
         }

    }

    /**
     * Draws the detail rows for the current page, then the grid around them. The row count is
     * taken again here, so the page ranges assume the query returns the same rows as when
     * pageBreaks were computed.
     */
    public void Navigation(Graphics g, PageFormat pf) 
    {
      try 
      {
              int yAxisChar = 152;
              String line1 = "";
              String line2 = "";
              
              String line3 = "";
              String line4 = "";
              String line5 = "";
              
              
               Font font = new Font("Serif", Font.PLAIN, 8);
               FontMetrics fm = g.getFontMetrics(font);
               Font font1 = new Font("Serif", Font.BOLD, 9);
               FontMetrics mtr = g.getFontMetrics(font1);
               int lineHeight = fm.getHeight();
               
              System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
               // For pageBreaks {20, 40}, page 0 covers rows 0 to 19, page 1 covers 20 to 39, and
               // page 2 covers 40 up to the textLines length.
               int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
               int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];

              Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
              ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
              int rowSize = 0;
              rslt.last();
              rowSize = rslt.getRow();
              rslt.beforeFirst();
              ResultSetMetaData rsmd = rslt.getMetaData();
              int columnSize = rsmd.getColumnCount();

              // The whole result is copied into memory on every page, because the rows are
              // addressed by absolute index below.
              String[][] arr = new String[rowSize][columnSize];
              for (int i = 0; rslt.next() && i < rowSize; i++) 
              {
                  for (int j = 0; j < columnSize; j++) 
                  {
                      arr[i][j] = rslt.getString(j + 1);
                  }
              }
              stmt.close();
              
              float GTotal=0;
              float Cr=0;
              float TotalAmount=0;
              // This local shadows the field, so serial numbers restart at 1 on each page.
              int rowCount=1;
          for(int line = start;line<end; line++)   
            {
                        g.setFont(new Font("Sans Serif", Font.BOLD, 9));
                       g.drawString(String.valueOf(rowCount), 16, yAxisChar);
          
                        // Columns 0 to 4 follow the query's select order: Name, Address/PhoneNo,
                        // Area, ShopName and ShopAddress.
                        line1 = arr[line][0].toString();
                        InfineLib_2.drawString(g,line1,  34, yAxisChar,30);   
                        
                        line2 =arr[line][1].toString();
                        InfineLib_2.drawString(g,line2,  125, yAxisChar,92);   
                        
                        line3 = arr[line][2].trim();
                        fm.stringWidth(line3);
                        g.drawString(arr[line][2].trim(),245, yAxisChar);
                        
                        line4 = arr[line][3].trim();
                        fm.stringWidth(line4);
                         g.drawString(arr[line][3].trim(),350, yAxisChar);
                         
                         line5 = arr[line][4].trim();
                        fm.stringWidth(line5);
                         g.drawString(arr[line][4].trim(),470, yAxisChar);
                        // Each row takes 28 points. After a full page of 20 rows yAxisChar is 152
                        // + 560 = 712.
                        yAxisChar += 28;
                        rowCount++;
            }
          // customer details rectangle
            g.drawRoundRect(12,120,560, yAxisChar-120, 10, 10);
            g.drawLine(12,140,571,140);
            g.drawLine(28,120,28,yAxisChar);
            g.drawLine(120,120,120,yAxisChar);
            g.drawLine(240,120,240,yAxisChar);
            g.drawLine(345,120,345,yAxisChar);
            g.drawLine(465,120,465,yAxisChar);
        } 
        catch (Exception ex)
            {
                  JOptionPane.showMessageDialog(null, ex.getMessage());
            }

    }
  
    /**
     * Only shifts the origin by the imageable offset; nothing is drawn.
     */
    public void footer(Graphics g, PageFormat pf) 
    {
        try
        {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics mtr = g.getFontMetrics(font);
            int lineHeight = mtr.getHeight();
           
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
           
        } 
        catch (Exception ex) 
        {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Rebuilds the detail, sales and header queries from Global_2.BILL_NO and Global_2.COM_ID. It
     * then lets the user pick a printer, and job.print drives the print callbacks.
     */
    public void Autoprint() 
    {
        Global_2.print_Salesdetails="select isnull(c.C_FirstName,'')+isnull(c. C_MiddleName,'')+isnull(c.C_LastName,'')as Name,(isnull(c.C_Address,'')+' - '+isnull(c.C_ContactNo,'')) as 'Address/PhoneNo',isnull(s.Area,'') as Area,isnull(c.BName,'') as ShopName,isnull(c.Baddress,'') as ShopAddress from C_Customer c inner join SetArea s on c.Area =s.AreaId where s.AreaId = '" + Global_2.BILL_NO + "'";
        Global_2.print_Sales="select isnull(c.C_FirstName,'')+isnull(c. C_MiddleName,'')+isnull(c.C_LastName,'')as Name,(isnull(c.C_Address,'')+' - '+isnull(c.C_ContactNo,'')) as 'Address/PhoneNo',isnull(s.Area,'') as Area,isnull(c.BName,'') as ShopName,isnull(c.Baddress,'') as ShopAddress from C_Customer c inner join SetArea s on c.Area =s.AreaId where s.AreaId = '" + Global_2.BILL_NO + "'";
        Global_2.print_head ="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
       
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        boolean ok = job.printDialog();

        // printDialog returns false when the user cancels, and nothing is printed in that case.
        if (ok )
        {
            try
            {  job.print();    } 
            catch (PrinterException ex) 
            {
                JOptionPane.showMessageDialog(null, ex.getMessage());
             }
        }
    }

    /**
     * Standalone entry point that prints the customers of area "1". BILL_NO carries the area id
     * that the queries compare with s.AreaId.
     */
    public static void main(String[] args) 
    {
        // Turns off the bold default fonts of Swing's Metal look and feel for the dialogs shown
        // here.
        UIManager.put("swing.boldMetal", Boolean.FALSE);     
        Global_2.BILL_NO = "1"; 
        String AreaId="";
        Global_2.Prn_FormTypeId="1";
        Global_2.print_Salesdetails="select isnull(c.C_FirstName,'')+isnull(c. C_MiddleName,'')+isnull(c.C_LastName,'')as Name,(isnull(c.C_Address,'')+' - '+isnull(c.C_ContactNo,'')) as 'Address/PhoneNo',isnull(s.Area,'') as Area,isnull(c.BName,'') as ShopName,isnull(c.Baddress,'') as ShopAddress from C_Customer c inner join SetArea s on c.Area =s.AreaId where s.AreaId = '" + Global_2.BILL_NO + "' ";
        System.out.println("ttt1");
        Global_2.print_Sales="select isnull(c.C_FirstName,'')+isnull(c. C_MiddleName,'')+isnull(c.C_LastName,'')as Name,(isnull(c.C_Address,'')+' - '+isnull(c.C_ContactNo,'')) as 'Address/PhoneNo',isnull(s.Area,'') as Area,isnull(c.BName,'') as ShopName,isnull(c.Baddress,'') as ShopAddress from C_Customer c inner join SetArea s on c.Area =s.AreaId where s.AreaId = '" + Global_2.BILL_NO + "'";
        Global_2.print_head ="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        // Set only here, not in Autoprint, so print reads this bank query on every page.
        Global_2.print_Bank  ="select BankName,Branch,AcNo,IFSC from Bank where   CompanyId='" + Global_2.COM_ID + "'";
       
       Committycustomerprint_A4 Frm8 = new Committycustomerprint_A4();
        
             Frm8.Autoprint();
  
    }
}
