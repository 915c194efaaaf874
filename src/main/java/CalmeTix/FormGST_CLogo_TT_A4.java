/*
 * Prints an A4 GST tax invoice through java.awt.print, with this class handed to a PrinterJob as
 * its Printable. Each print callback runs the SQL strings held in Global_2 to fill fields with the
 * sale, company, default bank, buyer and delivery party rows. It then draws header, item rows and
 * footer, which read those fields, so the queries must run before drawing. On the first callback
 * the item rows are counted once and split into pages of 14, kept in pageBreaks for later
 * callbacks. Global_2 flags (Vehicle, S_Bank, Terms, Declaration) choose the optional boxes, and
 * main builds sample queries and opens the print dialog.
 */
package CalmeTix;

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
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class FormGST_CLogo_TT_A4 implements Printable 
{
    /**
     * sdf1 parses SalesDate as stored (year-month-day) and sdf2 re-formats it as day-month-year
     * for the printed Date line.
     */
    SimpleDateFormat sdf1=new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2=new SimpleDateFormat("dd-MM-yyyy");  
    private PrintService printService[];
	private String text;
    /**
     * Copy of the page index from the latest print call; Navigation reads it to choose which item
     * rows to draw.
     */
    int pageIndex;
    /**
     * Starting row index of every page after the first; null until the first print call fills it,
     * then reused for all later pages of the job.
     */
    int pageBreaks[];  
    /**
     * Only the array's length is read, as the number of item rows; its elements are left null.
     */
    String[] textLines;
    int rowCount=0;
	/**
	 * Shared connection; the constructor creates it, and initTextLines and Navigation each replace
	 * it with a fresh DbConn when they run.
	 */
	DbConn con;
    //Sales
    String Sdate,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalTax,FormPartyID,VehicleNo,DriverID,DriverName,DriverDLNo,CessTotal;
    //Company Details
    String ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,Website,GSTIN,FSSAINo,DLNo,CSTNo,State,StateCode; 
    //CustomerDet
    String CustomerName="",custAddress1="",custAddress2="",custPinCode="",custMobile="",custtelOffice="",custGSTIN="",custDLNo="",custCSTNo="",custState="",custStateCode="",BankName="",Branch="",AcNo="",IFSC="";
    /**
     * Buyer and delivery fields start as empty strings and are filled only when the sale row names
     * a party id that is neither null nor "0".
     */
    String DeliveryId,DelName="",DelAddress1="",DelAddress2="",DelPinCode="",DelMobile="",DeltelOffice="",DelGSTIN="",DelDLNo="",DelCSTNo="",DelState="",DelStateCode="";
   
    /**
     * Copies the connection settings from Global_2 into InfineLib_2's static fields before new
     * DbConn() is built, so they are in place when it is created; privilege() then loads the
     * thank-you line used by footer.
     */
    public FormGST_CLogo_TT_A4()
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
     * Called by the PrinterJob for pIndex 0, 1, 2 and so on until it returns NO_SUCH_PAGE. Every
     * call re-runs the header queries, and only the first call computes pageBreaks. Any exception
     * shows a dialog and returns NO_SUCH_PAGE, which ends the job.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws
            PrinterException {
      pageIndex=pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        metrics.getHeight();
        try
        {
            System.out.println("print_Sales " + Global_2.print_Sales);
         // All header queries share con.stmt, and a new query on the same Statement closes the
         // previous ResultSet under JDBC, so each result is read completely before the next query
         // runs.
         ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
         if(rs_sales .next())
         {
             // A SalesDate that does not match yyyy-MM-dd throws ParseException, which the catch
             // below turns into a dialog and NO_SUCH_PAGE.
             String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
              System.out.println(ds2);
             Sdate =ds2;
             TotalTax =rs_sales.getString("TotalTax");  
             Roundoff = rs_sales.getString("Roundoff"); 
             AddDiscount =rs_sales.getString("AddDiscount"); 
             GrandTotal =rs_sales.getString("GrandTotal"); 
             NetAmount = rs_sales.getString("NetAmount");
             // DeliveryId and PartyID drive the Customer lookups below; null or "0" means no such
             // party.
             DeliveryId= rs_sales.getString("DeliveryId");
             FormPartyID = rs_sales.getString("PartyID");
             // PartyName from the sale row is the buyer name; it is kept when PartyID is "0" and
             // replaced by the Customer row's name when that row is found.
             CustomerName =rs_sales.getString("PartyName"); 
             VehicleNo = rs_sales.getString("VehicleNo");
             DriverID = rs_sales.getString("DriverID");
             DriverName = rs_sales.getString("DriverName");
             DriverDLNo = rs_sales.getString("DriverDLNo") ;
             CessTotal= rs_sales.getString("CessTotal");
         }
         System.out.println("print_head " + Global_2.print_head);
         ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
         if(rs_Header.next())
         {
            ComName = rs_Header.getString("ComName") ;
            Add1 = rs_Header.getString("Add1") ; 
            Add2 = rs_Header.getString("Add2") ;
            Add3 = rs_Header.getString("Add3") ;
            Pincode =rs_Header.getString("Pincode") ;
            Email =rs_Header.getString("Email") ;
            PhOff =rs_Header.getString("PhOff") ;
            Mobile =rs_Header.getString("Mobile") ;
            Website = rs_Header.getString("Website") ;
            GSTIN = rs_Header.getString("GSTIN") ;
            FSSAINo = rs_Header.getString("FSSAINo") ;
            DLNo = rs_Header.getString("DLNo") ;
            CSTNo =rs_Header.getString("CSTNo") ;
            State =rs_Header.getString("SName") ;
            // The state code is stored with its printed label already attached, so header prints
            // StateCode as-is.
            StateCode = "Code : " + rs_Header.getString("SCode") ;
         }
         System.out.println("print_Bank " + Global_2.print_Bank );
         ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank );
         // Only the first bank row is read; with no row the bank fields keep their empty-string
         // defaults.
         if(rs_Bank.next())
         {
           BankName =rs_Bank.getString("BankName") ;
           Branch = rs_Bank.getString("Branch") ;
           AcNo = rs_Bank.getString("AcNo") ;
           IFSC = rs_Bank.getString("IFSC") ;
         }
         // Looks up the buyer by id with a bound parameter; ISNULL in the query turns a missing
         // state into a single space, so the state part of the line prints blank.
         if(FormPartyID!=null &&!"0".equals(FormPartyID))
         {
          String CustomerSql="select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
          System.out.println(CustomerSql);
          PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
          ps_Customer.setString(1, FormPartyID);
          ResultSet rs_Customer = ps_Customer.executeQuery();
          if(rs_Customer.next())
          {
            CustomerName = rs_Customer.getString("CustomerName");
            custAddress1 =rs_Customer.getString("Address1");
            custAddress2 =rs_Customer.getString("Address2");
            custPinCode = rs_Customer.getString("PinCode");
            custMobile =rs_Customer.getString("Mobile");
            custtelOffice = rs_Customer.getString("telOffice");
            custGSTIN = rs_Customer.getString("GSTIN");
            custDLNo =rs_Customer.getString("DLNo");
            custState =rs_Customer.getString("SName");
            custStateCode =rs_Customer.getString("SCode");
          }
         }
         // Same Customer query, keyed by DeliveryId and stored in the Del fields that header draws
         // under "Delivery to".
         if(DeliveryId!=null &&!"0".equals(DeliveryId))
         {
          String CustomerSql="select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
          System.out.println(CustomerSql);
          PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
          ps_Customer.setString(1, DeliveryId);
          ResultSet rs_Customer = ps_Customer.executeQuery();
          if(rs_Customer.next())
          {
            DelName = rs_Customer.getString("CustomerName");
            DelAddress1 =rs_Customer.getString("Address1");
            DelAddress2 =rs_Customer.getString("Address2");
            DelPinCode = rs_Customer.getString("PinCode");
            DelMobile =rs_Customer.getString("Mobile");
            DeltelOffice = rs_Customer.getString("telOffice");
            DelGSTIN = rs_Customer.getString("GSTIN");
            DelDLNo =rs_Customer.getString("DLNo");
            DelState =rs_Customer.getString("SName");
            DelStateCode =rs_Customer.getString("SCode");
          }
         }
        // Runs only on the first callback, so the row count and page split stay fixed for the rest
        // of the job.
        if (pageBreaks == null){            	           
        initTextLines(g);
            System.out.println("rowCount1-"+(textLines.length));
            // Example: 30 rows gives numBreaks (30-1)/14 = 2 and pageBreaks {14, 28}, so pages 0,
            // 1 and 2 show rows 0-13, 14-27 and 28-29. With 0 rows, (0-1)/14 is 0 in Java integer
            // division, so one page prints with no item rows.
            int linesPerPage = 14;
            int numBreaks = (textLines.length-1)/linesPerPage;
            pageBreaks = new int[numBreaks];
            for (int b=0; b<numBreaks; b++) {
                pageBreaks[b] = (b+1)*linesPerPage; 
            }	  
           
        }
        // With pageBreaks {14, 28}, a call with pIndex 3 returns NO_SUCH_PAGE, which tells the job
        // there are three pages.
        if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }

	// header must run first because it translates the Graphics origin to the imageable area, and
	// Navigation and footer draw in those shifted coordinates.
	header(g,pf);
        Navigation(g,pf);
	footer(g,pf);
        } catch(Exception ex){
              JOptionPane.showMessageDialog(null,ex.getMessage());
              return NO_SUCH_PAGE;
        }
    return PAGE_EXISTS;    
   }

/**
 * Reads Thankyou from privilege into Global_2.ThankYou; with several rows the last one wins, and
 * with none the global keeps its previous value.
 */
private void privilege() {           
        try {
           InfineLib_2.sql = "select Thankyou from privilege";
            ResultSet rs = con.stmt.executeQuery(InfineLib_2.sql);
            System.out.println("privilege " + InfineLib_2.sql);
            while (rs.next()) {
                Global_2.ThankYou = rs.getString("Thankyou");
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
    }
   /**
    * Splits text into 28-character pieces with the \G look-behind regex and draws them 7 units
    * apart, starting 3 units above y. Example: a 60-character string prints as 28, 28 and 4
    * characters at y-3, y+4 and y+11.
    */
   private void drawString(Graphics g, String text, int x, int y) {
        y=y-10;
        for (String line : text.split("(?<=\\G.{28})")) {
            y=y+7;
            g.drawString(line, x, y);
        }
    }
    /**
     * Draws the fixed top of every page: logo, centred company block, invoice number and date,
     * buyer and delivery blocks, the optional vehicle and bank boxes, and the item table heading
     * with its column grid.
     */
    public  void header(Graphics g,PageFormat pf) {
        try {
           Font font = new Font("Serif", Font.PLAIN, 10);
            g.getFontMetrics(font);
            Graphics2D g2d=(Graphics2D)g;
            // The translation stays on this Graphics for the rest of the page, so every coordinate
            // below, including those in Navigation and footer, is relative to the printable area.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            //Logo
             ImageIcon imgicon = new ImageIcon(Global_2.Logopath);
            java.awt.Image img = imgicon.getImage();
            img.getScaledInstance(50, 100, 50);
            // Scales the logo from Global_2.Logopath to 50 by 50 with area averaging before
            // drawing it at (200, 10).
            img = new ImageIcon(img.getScaledInstance(50, 50,java.awt.Image.SCALE_AREA_AVERAGING)).getImage(); 
            g.drawImage(img,200,10, null); 
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            //Company address
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2+", "+Pincode,590,135,g);
            InfineLib_2.drawCenteredString(PhOff + ", " + Mobile,590,160,g);
            InfineLib_2.drawCenteredString(Email,590,185,g);
            //GSTIN No
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // The company GSTIN line is drawn only when the value is non-null, non-empty and not
            // "0".
            if(GSTIN!=null && !GSTIN.isEmpty()&&!GSTIN.equalsIgnoreCase("0"))
            {
                InfineLib_2.drawCenteredString("GSTIN  :" + GSTIN,590,210,g);
            }
            g.setFont(new Font("Sans Serif", Font.BOLD,11));
            // Also sets Global_2.FormName as a side effect, so other code reading it later sees
            // this title.
            Global_2.FormName="Form GST INVOICE";
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(),590,272,g);
            g.setFont(new Font("Sans Serif", Font.BOLD,11)); 
            InfineLib_2.drawCenteredString("CASH / CREDIT",590,302,g);
            //Invoice and date    
                g.drawString("Invoice No ",50,120);
                g.drawString("Date ",50,135);
                g.drawString(": "+ Global_2.BILL_NO,110,120);
                g.drawString(": "+ Sdate,110,135);
             //Reciver    
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Details of Receiver(Billed to)",17,160);
              g.drawLine(17, 162, 140, 162);
              //Cash Name    
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
             g.drawString(CustomerName,17,175);
             //Cash Address    
             g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
             g.drawString(custAddress1,17,185);
             g.drawString(custAddress2 + " - "+custPinCode,17,195);
             // The buyer GSTIN is shown only when present and not "0"; otherwise the line carries
             // just the state name and code.
             g.drawString(custMobile + " - "+custtelOffice,17,205);
             //GSTIN No
             if(custGSTIN!=null && !custGSTIN.isEmpty()&& !custGSTIN.equalsIgnoreCase("0"))
                 g.drawString("GSTIN/UID : "+custGSTIN + " "  + custState +"  "+ custStateCode,17,215);
             else
                 g.drawString(custState +"  "+ custStateCode,17,215);
             // Matches the DeliveryId test in print, so the block appears only when the Del fields
             // were looked up.
             if (DeliveryId!=null &&!"0".equals(DeliveryId)) {
             //Delivery 
             g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
             g.drawString("Delivery to",200,160);
             g.drawLine(200, 162, 250, 162);
             //Delivery Name  
             g.setFont(new Font("Sans Serif", Font.BOLD, 10));
             g.drawString(DelName,200,175);
             //Delivery Address  
             g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
             g.drawString(DelAddress1,200,185);
             g.drawString(DelAddress2+" " + DelPinCode,200,195);
             g.drawString(DelMobile+"  " + DeltelOffice,200,205);
             //GSTIN No
             if(DelGSTIN!=null && !DelGSTIN.isEmpty()&&!DelGSTIN.equalsIgnoreCase("0"))
                 g.drawString("GSTIN/UID : "+DelGSTIN+ " "  +DelState+"  "+DelStateCode,200,215);
             else
                 g.drawString(DelState+"  "+DelStateCode,200,215);
             }
             // Three flag pairs are handled. Vehicle 2 with S_Bank 1 draws only the bank box (y
             // 170-215). Vehicle 1 with S_Bank 1 draws the vehicle box (y 125-170) and the bank
             // box under it. Vehicle 1 with S_Bank 2 draws only the vehicle box. Any other pair
             // draws neither box.
             if(Global_2.Vehicle==2 && Global_2.S_Bank==1)
            {
             
               g.drawLine(400,170 , 550, 170);
               g.drawLine(400, 185, 550, 185);
               g.drawLine(400, 200, 550, 200);
               g.drawLine(400, 215, 550, 215);
               g.drawLine(400, 170, 400, 215);
               g.drawLine(550, 170, 550, 215);
             //Bank Name
               g.drawString("Bank ",402,183);
               g.drawString(": " + BankName,445,183);
             //AcNo
               g.drawString("A/c No",402,198);
               g.drawString(": " + AcNo,445,198);
             //IFSC
               g.drawString("IFS Code",402,213);
               g.drawString(": " + IFSC,445,213);
            }
            if(Global_2.Vehicle==1 && Global_2.S_Bank==1)
            {
                
           //Vehicle NO
            g.drawLine(400, 125, 550, 125);
            g.drawLine(400, 140, 550, 140);
            g.drawLine(400, 155, 550, 155);
            g.drawLine(400, 170, 550, 170);
            g.drawLine(400, 125, 400, 170);
            g.drawLine(550, 125, 550, 170);
            
                g.drawString("Veh.No",402,139);
                g.drawString(": " + VehicleNo,445,139);
           //Driver Name
               g.drawString("Driver",402,154);
               g.drawString(": " + DriverName,445,154);
           //DLNo
               g.drawString("DL. No",402,169);
               g.drawString(": " + DriverDLNo,445,169);
           //Bank Details
               g.drawLine(400, 170, 550, 170);
               g.drawLine(400, 185, 550, 185);
               g.drawLine(400, 200, 550, 200);
               g.drawLine(400, 215, 550, 215);
               g.drawLine(400, 170, 400, 215);
               g.drawLine(550, 170, 550, 215);
               
             //Bank Name
               g.drawString("Bank ",402,183);
               g.drawString(": " + BankName,445,183);
             //AcNo
               g.drawString("A/c No",402,198);
               g.drawString(": " + AcNo,445,198);
             //IFSC
               g.drawString("IFS Code",402,213);
               g.drawString(": " + IFSC,445,213);
            }
            if(Global_2.Vehicle==1 && Global_2.S_Bank==2)
            {
                
           //Vehicle NO
            g.drawLine(400, 125, 550, 125);
            g.drawLine(400, 140, 550, 140);
            g.drawLine(400, 155, 550, 155);
            g.drawLine(400, 170, 550, 170);
            g.drawLine(400, 125, 400, 170);
            g.drawLine(550, 125, 550, 170);
            
                g.drawString("Veh.No",402,139);
                g.drawString(": " + VehicleNo,445,139);
           //Driver Name
               g.drawString("Driver",402,154);
               g.drawString(": " + DriverName,445,154);
           //DLNo
               g.drawString("DL. No",402,169);
               g.drawString(": " + DriverDLNo,445,169);
            }
             //Table Body
             g.setFont(new Font("Sans Serif", Font.PLAIN,11));
             // The heading band runs from y 225 to 258. The line at y 245 from x 330 to 480 splits
             // each tax heading into % and Amt sub-columns.
             g.drawLine(17, 225, 550, 225);
             g.drawString("S.",18,240);
             g.drawString("N",18,255);
             g.drawString("Name of Product / Service",35,240);
             g.drawString("HSN",178,240);
             g.drawString("SAC",178,255);
             g.drawString("Qty",219,240);
             g.drawString("Price",260,240);
             g.drawString("Total",299,240);
             //SGST
             g.drawString("SGST",342,240);
             g.drawString("%",334,255);
             g.drawString("Amt",352,255);
             //CGST
             g.drawString("CGST",390,240);
             g.drawString("%",382,255);
             g.drawString("Amt",402,255);
             //IGST
             g.drawString("IGST",440,240);
             g.drawString("%",432,255);
             g.drawString("Amt",452,255);
             //Total
             g.drawString("Gross Total",488,240);
             g.drawLine(330, 245, 480, 245);
             g.drawLine(17, 258, 550, 258);
             
             //Column lines and bottom line
              g.drawLine(17, 225, 17, 555);
              g.drawLine(30, 225, 30,555);
              g.drawLine(165, 225, 165, 555);
              g.drawLine(210, 225, 210, 555);
              g.drawLine(250, 225, 250, 555);
              g.drawLine(290, 225, 290, 555);
              g.drawLine(330, 225, 330, 555);
              g.drawLine(350, 245, 350, 555);
              g.drawLine(380, 225, 380, 555);
              g.drawLine(400, 245, 400, 555);
              g.drawLine(430, 225, 430, 555);
              g.drawLine(450, 245, 450, 555);
              g.drawLine(480, 225, 480, 555);
              g.drawLine(550, 225, 550, 555);
              g.drawLine(17, 555, 550, 555);
            
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null,ex.getMessage());
        }
    }
    /**
     * Counts the item rows by moving a scrollable cursor to the last row and reading its row
     * number, then sizes textLines to that count. If this fails textLines stays null, and print's
     * use of its length throws, ending the job.
     */
    private void initTextLines(Graphics g) {
        try{
            if(textLines == null)
            {
              System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
              con=new DbConn();
              Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY); 
              ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
              int rowSize =0;
              // On an empty result getRow() returns 0, giving a zero-length array and a single
              // page with no rows.
              rslt.last();    // moves cursor to the last row
              rowSize = rslt.getRow();
              rslt.beforeFirst();
              int numLines = rowSize;   
              textLines = new String[numLines];
              System.out.println("textLines-" +textLines);
            } 
        }catch(Exception ex){
            JOptionPane.showMessageDialog(null,ex.getMessage());
        }
    }    
    /**
     * Re-runs the item query on every page, copies every row into a String grid and draws rows
     * start to end-1 for the current page. Column indexes are positions in the query's select
     * list; with main's query, 0 is slno, 4 ItemName, 15 SalesRate, 16 Qty, 17 Total and 24
     * GrandTotal.
     */
    public void Navigation(Graphics g,PageFormat pf) {        
        try {
                Font font = new Font("Serif", Font.PLAIN, 8);
                FontMetrics metrics = g.getFontMetrics(font);
                metrics.getHeight();
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                // Example with pageBreaks {14, 28}: page 0 draws rows 0-13, page 1 rows 14-27, and
                // the last page (index 2) runs from 28 to textLines.length.
                int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex -1];
                int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];
                 con=new DbConn();
                 Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY); 
                 ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
                 int rowSize =0;
                 rslt.last();    // moves cursor to the last row
                 rowSize = rslt.getRow();
                 rslt.beforeFirst();

                 ResultSetMetaData rsmd = rslt.getMetaData();
                 int columnSize = rsmd.getColumnCount();

                 // The grid is sized from the counted rows, and the fill loop also stops when
                 // next() returns false.
                 String[][] arr = new String[rowSize][columnSize];
                 for (int i = 0; (rslt.next()) && (i < rowSize);i++)
                    {
                     for (int j = 0; j < columnSize;j++)
                         {

                          arr[i][j] = rslt.getString(j + 1);
                        }

                    }
                 // Rows start at y 270, just under the heading line at 258, and step 20: the name
                 // at y and the quantity detail at y+10.
                 int yAxisChar=270;
                 g.setFont(new Font("Serif",Font.PLAIN,9));
                  for (int line = start; line < end; line++) {
                       //Salno    
                         g.drawString(arr[line][0],22,yAxisChar);
                         g.drawString(" ",50,yAxisChar);
                         String line1 = arr[line][4].toString().toUpperCase();
			 InfineLib_2.drawString(g, line1, 32, yAxisChar, 100);
                       //Qty & Unit
                         String DQty =arr[line][6].toString();
                         String DQty1 =arr[line][8].toString();
                         String DUnit =arr[line][5].toString();
                         String DUnit1 =arr[line][7].toString();
                         if(DQty.equals("0"))
                             DQty="";
                         else
                             DQty= "( " + DQty;
                         if(DQty1.equals("0"))
                             DQty1="";
                         else
                             DQty1="* "+ DQty1;
                         if(DUnit.equals("0"))
                             DUnit="";
                         if(DUnit1.equals("0"))
                             DUnit1="";
                         else
                             DUnit1= DUnit1 + " )";
                         g.drawString(DQty + " "+ DUnit + " " + DQty1 + " " + DUnit1 ,32,yAxisChar+10);
                       //HSN
                         metrics=g.getFontMetrics(font);
                         int intHSN=metrics.stringWidth((arr[line][28]));                           
			 g.drawString(arr[line][28],206 - intHSN, yAxisChar);
                       //Qty
                         int intQty=metrics.stringWidth((arr[line][16]));                           
			 g.drawString(arr[line][16],248 - intQty, yAxisChar);
		       //BasicRate
                         int intSalesRate=metrics.stringWidth((arr[line][15]));                           
			 g.drawString(arr[line][15],285 - intSalesRate, yAxisChar);
                       //Amount
                         int intTotal=metrics.stringWidth((arr[line][17]));                           
			 g.drawString(arr[line][17],325-intTotal,yAxisChar);                                                 
                       //Sgst Per                         
                         int intSGST=metrics.stringWidth(arr[line][10].replaceAll("%",""));                           
			 g.drawString(arr[line][10].replaceAll("%",""),347-intSGST,yAxisChar);                                                             
                       //SGST Rs
                         int intSGSTRs=metrics.stringWidth((arr[line][21]));                           
			 g.drawString(arr[line][21],377-intSGSTRs,yAxisChar);                                                 
                        //CGSTper
                         int intCGST=metrics.stringWidth(arr[line][11].replaceAll("%",""));                           
			 g.drawString(arr[line][11].replaceAll("%",""),397-intCGST,yAxisChar);                                                             
                       //CGST Rs
                         int intCGSTRs=metrics.stringWidth((arr[line][22]));                           
			 g.drawString(arr[line][22],427-intCGSTRs,yAxisChar);                                                             
                        //IGSTper
                         int intIGST=metrics.stringWidth(arr[line][12].replaceAll("%",""));                           
			 g.drawString(arr[line][12].replaceAll("%",""),447-intIGST,yAxisChar);                                                             
                       //IGST Rs
                         int intIGSTRs=metrics.stringWidth((arr[line][23]));                           
			 g.drawString(arr[line][23],477-intIGSTRs,yAxisChar);                                                             
                       //Total Amount
                         int intGTotal=metrics.stringWidth((arr[line][24]));                           
			 g.drawString(arr[line][24],546-intGTotal,yAxisChar);  
                          yAxisChar=yAxisChar+20;
                        }


        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
         }
    }
    /**
     * Draws the bottom of the page: the amount in words from NetAmount, the right-aligned totals
     * column, the signature block, optional terms and declaration boxes, and the thank-you and
     * website lines.
     */
    public void footer(Graphics g,PageFormat pf)
    {
    try
    {
         Graphics2D g2d=(Graphics2D)g;
        
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
        g.drawString("E&OE",15,570);
        g.drawString("Amount in words : ",15,585);
        String amt=NetAmount;
	String rupeesWords = "";
        String paiseWords="";
        numberToWord w=new numberToWord();
        // Rupees come from the text before the decimal point; a null or non-numeric NetAmount
        // throws, the catch shows a dialog and the rest of the footer is skipped.
        int rupees = Integer.parseInt(amt.split("\\.")[0]);
        rupeesWords = w.convert(rupees);
        rupeesWords = rupeesWords + " " +  "Rupees ";
        // The fraction is padded with "0" and cut to two digits: "12.5" gives "50" (50 paise),
        // "12.05" gives "05" (5), and "12" with no point gives 0.
        int paise = amt.split("\\.").length > 1 ? Integer.parseInt((amt.split("\\.")[1] + "0").substring(0, 2)) : 0;
        if (paise != 0) {
            paiseWords = paiseWords + " " + "and";
            paiseWords = paiseWords + " " + w.convert(paise);
            paiseWords = paiseWords + " " +  "Paise";
        }
        font = new Font("Sans Serif", Font.PLAIN, 11);
        g.setFont(font);
        metrics=g.getFontMetrics(font);
	// Example: "1250.50" prints the words for 1250, then " Rupees ", " and ", the words for 50, "
	// Paise" and " Only". When paise is 0 the "and ... Paise" part is omitted.
	g.drawString(rupeesWords + paiseWords + " Only",15,600);
        //Cash Details
        g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
        // The row labelled Net Amount prints the GrandTotal field, and the Grand Total row further
        // down prints NetAmount, the value spelled out in words above.
        g.drawString("Net Amount ",390,570);
        g.drawString(":",465,570);
        // The values in this column end at x 532, measured with the 11-point metrics set just
        // above.
        int intGrandTotal=metrics.stringWidth(GrandTotal);                           
	g.drawString(GrandTotal,532-intGrandTotal,570);

        g.drawString("Discount",390,585);
        g.drawString(":",465,585);
        int intAddDiscount=metrics.stringWidth(AddDiscount);
	g.drawString(AddDiscount,532-intAddDiscount,585);

        g.drawString("Round off",390,600);
        g.drawString(":",465,600);
        int intRoundoff=metrics.stringWidth(Roundoff);                           
	g.drawString(Roundoff,532-intRoundoff,600);

        g.drawString("GST Total",390,615);
        g.drawString(":",465,615);
        int actual_width = metrics.stringWidth(TotalTax);
	g.drawString(TotalTax,532-actual_width,615);
        
        g.drawString("CESS ",390,630);
        g.drawString(":",465,630);
        int intCessTotal=metrics.stringWidth(CessTotal);
	g.drawString(CessTotal,532-intCessTotal,630);
        
        // The grand total uses bold 13-point text with its own metrics and ends at x 533.
        font = new Font("Sans Serif", Font.BOLD, 13);
        metrics=g.getFontMetrics(font);
        g.setFont(font);
        g.drawString("Grand Total",390,645);
        g.drawString(":",465,645);
        int intNetAmount=metrics.stringWidth(NetAmount);                           
	g.drawString(NetAmount,533-intNetAmount,645);
        
        //Comany Details
        font = new Font("Sans Serif", Font.PLAIN, 8);        
        // The company line's x position is 460 minus its width as measured with these 8-point
        // metrics, not with the bold 14-point font it is drawn in.
        metrics=g.getFontMetrics(font);        
        g.setFont(new Font("Sans Serif",Font.BOLD,14));  
        int intCompName=metrics.stringWidth("For "+ ComName);                           
	g.drawString("For "+ ComName,460-intCompName,675);
        

         g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
         g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
         // Reuses the same measured width, so the signatory lines move left by the same amount as
         // the company name.
         int intSign=metrics.stringWidth("For "+ ComName);                           
	 g.drawString("Authorised Signatory",485-intSign,730);
         g.drawString("(with Status & Seal)",485-intSign,742);
         
           //Terms Details
           if(Global_2.Terms==1)
            {
                   
                    // Drawn when Global_2.Terms is 1; the 9-point font set here stays in effect
                    // for the text that follows.
                    g.drawRect(12, 625, 300, 75);
                    g.drawString("TERMS & CONDITIONS ",15,620);
                    g.drawLine(15, 622, 100, 622);
                    g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                    g.drawString("1. Interest @24% will be charged. It will remain up paid over 10 days",15,635);
                    g.drawString("    after the delivery date.",15,645);
                    g.drawString("2. Delivery Ex-Godown , Our risk and responsibility ceases after ",15,655);
                    g.drawString("    goods leave up godown.",15,665);
                    g.drawString("3. We are not responsible for any loss or damage or leakage in travel as",15,675);
                    g.drawString("    goods are dispatched on account and risk of the purchaser.",15,685);
                    g.drawString("4. Any disputes against this subject to Ernakulum Jurisdiction only.",15,695);
	    }
          //Declaration
            if(Global_2.Declaration==1)
            {
                    // Drawn when Global_2.Declaration is 1, as a box from y 700 to 760 under the
                    // terms area.
                    g.drawRect(12,700, 300, 60);
                    g.drawString("DECLARATION : ",17,710);
                    g.drawLine(17, 712, 100, 712);
                    g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                    g.drawString("(To be furnished by the seller)",17,725);
                    g.drawString("Certified that all the particulars shown in the above Tax Invoice are true",17,735);
                    g.drawString("and correct and that my/our Registration under  GST Act, 2017 is valid ",17,745);
                    g.drawString("as on the date of this Bill.",17,755);
	    }
        
        g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
        // Global_2.ThankYou was loaded by privilege() in the constructor.
        InfineLib_2.drawCenteredString(Global_2.ThankYou,590,1550,g);
        InfineLib_2.drawCenteredString(Website,590,1570,g);
    }catch(Exception ex){
            JOptionPane.showMessageDialog(null,ex.getMessage());
         }
} 
    /**
     * Shows the system print dialog and starts the job only if the user confirms. The job then
     * calls print for each page index; a PrinterException is shown in a dialog.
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
     * Stand-alone entry point that prints bill "1" of form type "1". It builds the four query
     * strings in Global_2 from its COM_ID, FIN_ID and StateId, then prints.
     */
    public static void main(String[] args) 
    {
        // Turns off bold text in the Metal look and feel, so the Swing print and message dialogs
        // use plain fonts.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        
        
        Global_2.BILL_NO = "1";
        Global_2.Prn_FormTypeId = "1";
        // Each tax column uses a CASE on the buyer's state: when it equals Global_2.StateId or is
        // 0, CGST and SGST carry the rates and amounts and IGST is 0; otherwise only IGST is
        // filled. The row GrandTotal adds cess only in the CGST/SGST branch.
        Global_2.print_Salesdetails="SELECT sd.slno as slno ,sd.Type as Type,ISNULL(sd.SalesCode,'0') as SalesCode,sd.ItemId as ItemId,I.ItemName as ItemName,"
 +"ISNULL(sd.DUnit,'0') as DUnit,ISNULL(sd.DQty,'0') as DQty,ISNULL(sd.DUnit1,'0') as DUnit1,ISNULL(sd.DQty1,'0') as DQty1,ISNULL(sd.BatchNo,'0') as BatchNo, "
 + "CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"  THEN CAST(SD.SCGST AS FLOAT) WHEN 0  THEN CAST(SD.SCGST AS FLOAT) ELSE 0 END as CGST ,"       
 + "CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"  THEN CAST(SD.SSGST AS FLOAT) WHEN 0  THEN CAST(SD.SSGST AS FLOAT) ELSE 0 END as SGST,"      
 + "CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"  THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGST AS FLOAT) END as IGST ,sd.SalesUnit as SalesUnit,"
 + "sd.MRPRate as MRPRate,sd.SalesRate as SalesRate,"
 + "(sd.Qty+' '+ u.UnitName )as Qty, sd.Total as Total,sd.Disc as Disc,sd.DiscPer as DiscPer,cast(round(cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) as TaxableValue,"       
 + "CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"  THEN CAST(SD.SCGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) ELSE 0 END as CGSTRs ,"       
 + "CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"  THEN CAST(SD.SSGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SSGSTRs AS FLOAT) ELSE 0 END as SGSTRs,"      
 + "CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"  THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGSTRs AS FLOAT) END as IGSTRs ,"
 + "CASE  cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"  THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+ISNULL(sd.CessRs ,'0')+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) "
 + "WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+ISNULL(sd.CessRs ,'0')+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) "
 + "ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END as GrandTotal,isnull(sd.MFGCode,'0') as MFGCode,"
 + "ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,I.Com_Code,sd.Qty as sQty, isnull(I.Vehicle,0) as Vehicle ,ISNULL(sd.Cess ,'0') AS Cess, "
 + "ISNULL(sd.CessRs ,'0') AS CessRs, cast( cast(sd.SalesRate as float)+(cast(sd.SalesRate as float)*(CAST(SD.SCGST AS FLOAT)+ CAST(SD.SSGST AS FLOAT)+CAST(SD.Cess AS FLOAT))/100)  as numeric(36,2))as UnitPrice,"
 + "ISNULL(sd.CCessRs,0) as CCessRs,ISNULL(sd.CCess,0) as CCess "
 + "from Salesdetails  sd  INNER JOIN Item I ON I.ItemId = sd.ItemId  left join Unit u On u.Unitid= I.S_U_Value  LEFT JOIN Brand B ON B.BrandId=I.BrandName LEFT JOIN Category C ON C.CategoryId=I.Category "
 + "INNER JOIN Sales s ON S.BillNo=sd.BillNo AND Sd.FormType=s.FormType left join Customer Cu on Cu.CustomerId=s.PartyID left join State st on st.StateId=Cu.State "
 + "WHERE sd.Billno='"+Global_2.BILL_NO+"' and sd.FormType='"+Global_2.Prn_FormTypeId+"'  and sd.Companyid = '"+Global_2.COM_ID+"' and sd.FinYearId = '"+Global_2.FIN_ID+"' order by sd.slno";                     
        // Yields the single sale row that print reads; GrandValue adds GrandTotal and TotalTax,
        // and DLNo is renamed DriverDLNo to match the field print reads.
        Global_2.print_Sales="select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,isnull(TotalMRP,0) as TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax "
 + ",Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,isnull(Cess,0) as Cess ,Pre_bal "
 + ",VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate,isnull(CessTotal,'0') as CessTotal "
 + "from sales  WHERE Billno='"+Global_2.BILL_NO+"' and FormType='"+Global_2.Prn_FormTypeId+"' and FinYearId = '"+Global_2.FIN_ID+"' and Companyid = '"+Global_2.COM_ID+"' " ;
        // Joins State so that SName and SCode come back with the company row for the header.
        Global_2.print_head="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='"+Global_2.COM_ID+"'";   
        // Picks the company's bank row flagged DefaultBnk = '1' for the bank box.
        Global_2.print_Bank="select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID+"'";
        // The constructor sets up the connection and loads the thank-you line before Autoprint
        // opens the dialog.
        FormGST_CLogo_TT_A4 Frm8=new FormGST_CLogo_TT_A4();
        Frm8.Autoprint();
    }
}
