/*
 * Prints a daily payment statement on A4 pages through the Java printing API. Autoprint hands this
 * object to a PrinterJob, which calls print once for each page index. Each call runs the SQL held
 * in Global_2 to load the statement date, the company header and the default bank into fields. On
 * the first call it also counts the detail rows to split them into pages of 45, then draws the
 * header, that page's table slice and the footer. Instance fields carry state between page calls,
 * so the page breaks and row count are worked out only once per object.
 */
package Reports;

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

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class Daily_PaymentStmnt_A4 implements Printable{
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy/MM/dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");
    DecimalFormat df = new DecimalFormat("########0.00");
   
    DbConn con;
    private PrintService[] printService;
    private String text;
    int pageIndex;
    /**
     * Row index at which each page after the first begins; null until the first print call, and
     * its length is the index of the last page.
     */
    int pageBreaks[]; 
    /**
     * Sized to the detail row count; only its length is read, to derive page breaks and the end
     * row of the last page.
     */
    String[] textLines;
    int rowCount = 0;
    
    
    String Sdate,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalTax,FormPartyID,VehicleNo,DriverID,DriverName,DriverDLNo;
    
    String ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,Website,GSTIN,FSSAINo,DLNo,CSTNo,State,StateCode;
    
    
    String CustomerName="",custAddress1="",custAddress2="",custPinCode="",custMobile="",custtelOffice="";
    String custGSTIN="",custDLNo="",custCSTNo="",custState="",custStateCode="";
    
    String AC_Head="",BankName="",Branch="",AcNo="",IFSC="";
    
    float Dr_total=0,Dr=0,Cr_total=0,Cr=0,Balance=0,total=0,sgst_total=0,sgst=0,Igst=0;
    float Igst_total=0,cgst_total=0,cgst=0,GST=0,gross_total=0,gross=0;
    
    float MRP_total=0,MRP=0,MRP_GTotal=0,SaleRate_total=0,SaleRate=0;
    float TaxableValue_total=0,TaxableValue=0,GSTPer_total=0,GSTPer=0,GST_Total=0;
    
    
    /**
     * Copies the Global_2 connection settings into InfineLib_2 before DbConn is created, then
     * loads the thank-you text used by header.
     */
    public Daily_PaymentStmnt_A4()
    {
            InfineLib_2.DatabaseName=Global_2.DatabaseName;
            InfineLib_2.localhost=Global_2.localhost;
            InfineLib_2.DUName=Global_2.UName;
            InfineLib_2.DPwd=Global_2.UPwd;

            con=new DbConn();
            privilege();
            printService = PrinterJob.lookupPrintServices();
        
    }
    /**
     * The printer job passes a zero-based page index; NO_SUCH_PAGE ends the job, both past the
     * last page and after any exception, whose message is shown first.
     */
    public int print(Graphics g, PageFormat pf, int pIndex)
	    throws PrinterException {
	pageIndex = pIndex;
	Font font = new Font("Serif", Font.PLAIN, 10);
	FontMetrics metrics = g.getFontMetrics(font);
	int lineHeight = metrics.getHeight();

	try {
		
            
            System.out.println("print_Sales "+Global_2.print_Sales);
            // Only the first row's Payment_Date is kept; with no rows Sdate keeps its earlier
            // value, which is null on the first call.
            ResultSet rs_sales=con.stmt.executeQuery(Global_2.print_Sales);
            if ( rs_sales .next() ) {
                String ds2 = rs_sales.getString("Payment_Date");
                System.out.println(ds2);
                Sdate=ds2;
            }
            
            System.out.println("print_head "+Global_2.print_head);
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
                Mobile=rs_Header.getString("Mobile");
                Website=rs_Header.getString("Website");
                GSTIN=rs_Header.getString("GSTIN");
                FSSAINo=rs_Header.getString("FSSAINo");
               
                
                DLNo=rs_Header.getString("DLNo");
                CSTNo=rs_Header.getString("CSTNo");
                State=rs_Header.getString("SName");
                // The label is stored with the code, so header prints it as is.
                StateCode="Code : "+rs_Header.getString("SCode");
            }
           
            System.out.println("print_Bank "+Global_2.print_Bank);
            ResultSet rs_Bank=con.stmt.executeQuery(Global_2.print_Bank);
            if ( rs_Bank.next() ) {
                
                    BankName=rs_Bank.getString("BankName");
                    Branch=rs_Bank.getString("Branch");
                    AcNo=rs_Bank.getString("AcNo");
                    IFSC=rs_Bank.getString("IFSC");
            }

	     if ( FormPartyID!=null&&FormPartyID!="0") {
                
                String CustomerSql="select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                System.out.println(CustomerSql);
                PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
                ps_Customer.setString(1, FormPartyID);
                ResultSet rs_Customer = ps_Customer.executeQuery();
                 if ( rs_Customer.next() ) {
                     
                            
             }
         }
	            
		
		// Computed once; later page calls reuse the same breaks.
		if (pageBreaks == null) {
		    initTextLines(g);

		    System.out.println("rowCount1-"+textLines.length);
		    		    
		    int linesPerPage = 45;
		    // With 100 rows, (100-1)/45 = 2 breaks at 45 and 90, giving pages of rows 0-44, 45-89
		    // and 90-99; with 45 rows or with 0 rows (-1/45 truncates to 0) there are no breaks
		    // and a single page.
		    int numBreaks = (textLines.length - 1) / linesPerPage;
		    pageBreaks = new int[numBreaks];
		    for (int b = 0; b < numBreaks; b++) {
			pageBreaks[b] = (b + 1) * linesPerPage;
		    }
		}

		// There are pageBreaks.length + 1 pages, so an index equal to the length is still the last
		// page.
		if (pageIndex > pageBreaks.length) {
		    return NO_SUCH_PAGE;
		}

		// header shifts the graphics origin to the imageable area, so the table drawn next uses
		// that shifted origin.
		header(g,pf);
		Navigation(g,pf);
		footer(g, pf);
	    } catch (Exception ex) {JOptionPane.showMessageDialog(null, ex.getMessage());
	    return NO_SUCH_PAGE;}
	return PAGE_EXISTS;

    }
   
    /**
     * Reads Thankyou from every row of privilege; the last row read wins and is kept in
     * Global_2.ThankYou for header to print.
     */
    private void privilege()
	    {
	        try
	        {
                   InfineLib_2.sql = "select Thankyou from privilege";
                        ResultSet rs =con.stmt.executeQuery (InfineLib_2.sql);
                        System.out.println("privilege "+InfineLib_2.sql);
	            while(rs.next()){
                       
                            Global_2.ThankYou=rs.getString("Thankyou");
                            
                           
                        }
	             
	        }catch(Exception e){JOptionPane.showMessageDialog(null, e.getMessage());}
	   }
    private void drawString(Graphics g, String text, int x, int y){

        y -= 10;
          for (String line : text.split("(?<=\\G.{28})"))
          g.drawString(line, x, y += 7);
      }
    /**
     * Draws the company block, the form title, the record number and the date, mostly as centred
     * lines through InfineLib_2.drawCenteredString.
     */
    public void header(Graphics g, PageFormat pf){
        
        
        try 
        {
             Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            g.setFont(new Font("Sans Serif",Font.BOLD,20));
            
            g.setFont(new Font("Sans Serif",Font.BOLD,18));
           
           InfineLib_2.drawCenteredString(ComName, 590, 50, g); 
           g.setFont(new Font("Sans Serif",Font.BOLD,8));
            
           InfineLib_2.drawCenteredString(Add1+", "+Add2+", "+Pincode, 590, 85, g); 
           
           InfineLib_2.drawCenteredString(State+" - "+StateCode+" " +Email, 590, 105, g); 
           
            InfineLib_2.drawCenteredString(PhOff+", "+Mobile, 590, 125, g);
            
            g.setFont(new Font("Sans Serif",Font.BOLD,13));
            // Also writes the title into the shared Global_2.FormName before drawing it.
            Global_2.FormName="Daily Payment Statement";
             InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 590, 155, g);
            
            g.setFont(new Font("Sans Serif",Font.BOLD,9));
           
            g.drawString("RecordNo : "+Global_2.BILL_NO,10, 85);
            
            
            // The date is right-aligned by subtracting its measured width from 560, so its end
            // lands near that x.
            int intToDate=fm.stringWidth("Date : "+Sdate);
            g.drawString("Date :"+Sdate,560-intToDate, 85);
            
            
            g.setFont(new Font("Sans Serif",Font.BOLD,7));
            
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1600, g); 
          
            InfineLib_2.drawCenteredString(Website, 590, 1620, g); 
            
            } 
            catch (Exception ex) {JOptionPane.showMessageDialog(null, ex.getMessage());}
       
    }
    
    /**
     * Counts the detail rows by moving a scrollable cursor to the last row and reading its row
     * number, then allocates textLines to that size; with no rows, last() finds nothing and getRow
     * gives 0.
     */
    private void initTextLines(Graphics g) {
             try 
             {
                if (textLines == null) {
                   System.out.println("print_Salesdetails "+ Global_2.print_Salesdetails);
                   Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                   ResultSet rslt=(ResultSet)stmt.executeQuery(Global_2.print_Salesdetails);
                   int rowSize=0;
                   rslt.last();
                   rowSize = rslt.getRow();
                   rslt.beforeFirst();
                   // one text line per detail row

                   textLines = new String[rowSize];
                     System.out.println("textLines-"+textLines);                                                                             
                    
                } // if
            }// try
             catch (Exception ex) {JOptionPane.showMessageDialog(null, ex.getMessage());}
	}

    /**
     * Draws the column headings and rules, reloads every detail row into a string matrix, and
     * draws only the rows from start to end of the current page.
     */
    public void Navigation(Graphics g, PageFormat pf){
        try 
        {
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
           
           Font font1 = new Font("Serif", Font.BOLD, 9);
           FontMetrics fm_head = g.getFontMetrics(font1);
           int lineHeight = fm.getHeight();
        
          System.out.println("print_Salesdetails "+ Global_2.print_Salesdetails);
          // With breaks {45, 90}, page 1 covers rows 45 to 89 and page 2 covers rows 90 to
          // textLines.length - 1.
          int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
          int end   = (pageIndex == pageBreaks.length)
			    ? textLines.length : pageBreaks[pageIndex];
           
          // The query runs again on every page, and it must be scrollable because the row count is
          // taken with last() and beforeFirst().
          Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
          ResultSet rslt=(ResultSet)stmt.executeQuery(Global_2.print_Salesdetails);
            
          g.setFont(new Font("Sans Serif",Font.BOLD,9));
          
            g.drawString("Description",130, 120);
            
            g.drawString("Cash",324, 120);
            
            g.drawString("Credit",381, 120);
            
            g.drawString("Card",439, 120);
            
            g.drawString("Total",508, 120);
  
        
            g.drawLine(7,106,556,106);
            
            g.drawLine(7,130,556,130);
            
            
          int rowSize=0;
          rslt.last();
          rowSize = rslt.getRow();
          rslt.beforeFirst();
          
          ResultSetMetaData rsmd = rslt.getMetaData();
          int columnSize = rsmd.getColumnCount();

          String [][] arr = new String [rowSize][columnSize];
          
          // next() is tested before the bound, so the matrix fills row by row until either the
          // cursor or the array runs out.
          for (int i=0;(rslt.next()&&i< rowSize);i++ ) {
              for (int j=0;j<columnSize;j++) {
                  // Values are read by position, so the query must list description, cash, credit,
                  // card and total in that order.
                  arr[i][j] = rslt.getString(j+1);												
              } // for j
          }// for i
          stmt.close();
           int yAxisChar = 148;
           g.setFont(new Font("Serif",Font.PLAIN,9));
          for (int line=start; line < end; line++) {
              // matches needs the whole text to equal Total, so only that exact row is drawn in
              // bold.
              if(arr[line][0].toString().matches("Total")){
              g.setFont(new Font("Serif",Font.BOLD,10));
              
              	
              }
              else{
	       g.setFont(new Font("Serif",Font.PLAIN,9));
              }                    
              String line1=arr[line][0].toString();
              InfineLib_2.drawString(g, line1,9,yAxisChar,190);
              
              // Each amount is right-aligned just inside the right edge of its column, which ends
              // at 366, 426, 486 or 556, using the width from the 8-point Serif metrics.
              int intCash=(fm.stringWidth(arr[line][1].trim()));
              g.drawString(arr[line][1].trim(),358-intCash, yAxisChar);
              
              int intCredit=(fm.stringWidth(arr[line][2].trim()));
              g.drawString(arr[line][2].trim(),418-intCredit, yAxisChar);
              
              int intCard=(fm.stringWidth(arr[line][3].trim()));
              g.drawString(arr[line][3].trim(),478-intCard, yAxisChar);
              
              int intTotal=(fm.stringWidth(arr[line][4].trim()));
              g.drawString(arr[line][4].trim(),548-intTotal, yAxisChar);
              
              // Each row gets a rule 3 units below its baseline; baselines start at 148 and step
              // by 20.
              g.drawLine(6, yAxisChar+3, 556, yAxisChar+3);
              yAxisChar=yAxisChar+20;
          }
          
          // After the loop yAxisChar is one step past the last row, so subtracting 20 ends the
          // verticals on the last row rule: for three rows at 148, 168 and 188, yAxisChar is 208
          // and 208 + 3 - 20 = 191 = 188 + 3.
          g.drawLine(6,106,6,yAxisChar+3-20);
          
          g.drawLine(306,106,306,yAxisChar+3-20);
          
          g.drawLine(366,106,366,yAxisChar+3-20);
          
          g.drawLine(426,106,426,yAxisChar+3-20);
          
          g.drawLine(486,106,486,yAxisChar+3-20);
          
          g.drawLine(556,106,556,yAxisChar+3-20);
            
        } // try
        catch (Exception ex) {JOptionPane.showMessageDialog(null, ex.getMessage());}
    }
    /**
     * Only shifts the graphics origin by the imageable offset; no text is drawn here.
     */
    public void footer(Graphics g, PageFormat pf){
        
       try 
        {
           Font font1 = new Font("Serif", Font.PLAIN, 10);
           FontMetrics fm = g.getFontMetrics(font1);
            Graphics2D g2d = (Graphics2D) g;
             g2d.translate(pf.getImageableX(), pf.getImageableY());
            
        }
         catch (Exception ex) {JOptionPane.showMessageDialog(null, ex.getMessage());}
    
    }

 
       /**
        * Prints only if the user confirms the dialog; the job then calls print for each page until
        * it returns NO_SUCH_PAGE.
        */
       public void Autoprint() {
	   PrinterJob job = PrinterJob.getPrinterJob();
		job.setPrintable(this);
		boolean ok = job.printDialog();
		if (ok) {
		    try {
			 job.print();
		    } catch (PrinterException ex) { /* The job did not successfully complete */
                        JOptionPane.showMessageDialog(null, ex.getMessage());
                    }
		}
	}
       /**
        * Sets the record number and the query strings in Global_2 that print and Navigation read,
        * then starts printing; FIN_ID and COM_ID are taken as Global_2 currently holds them.
        */
       public static void main(String[] args) {
      
        UIManager.put("swing.boldMetal", Boolean.FALSE);
       
        Global_2.BILL_NO="1";
       Global_2.Prn_FormTypeId="1";
       Global_2.print_Salesdetails=" select Descptn,Cash,Credit,Card,Total from DailyStmnt_Payment where Payment_RecordNo='"+Global_2.BILL_NO+"' and FinYearId = '"+Global_2.FIN_ID+"' and Companyid = '"+Global_2.COM_ID+"' order by Payment_RecordNo asc";
	 // Payment_Date is read by name in print, and only from the first row.
	 Global_2.print_Sales=" select Payment_Date,Descptn,Cash,Credit,Card,Total from DailyStmnt_Payment  where Payment_RecordNo='"+Global_2.BILL_NO+"' and FinYearId = '"+Global_2.FIN_ID+"' and Companyid = '"+Global_2.COM_ID+"' order by Payment_RecordNo asc";
        Global_2.print_head="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='"+Global_2.COM_ID+"'";
        // Only the bank row flagged DefaultBnk = 1 for the company is used, and print keeps just
        // its first row.
        Global_2.print_Bank="select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID+"'";
        Daily_PaymentStmnt_A4 Frm8=new Daily_PaymentStmnt_A4();
      
        Frm8.Autoprint();

    }

}
