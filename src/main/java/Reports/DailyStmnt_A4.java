/*
 * Prints a landscape daily statement through Java's printing API. Autoprint gives this object to a
 * PrinterJob, which calls print with rising page indexes, and may call it more than once for the
 * same index. Each call re-runs the date, company-header and bank queries held in Global_2. The
 * first call also counts the detail rows and works out the page breaks. header then draws the
 * company block and title, and Navigation re-runs the detail query and draws the page's slice of
 * rows into two tables, sorted by the sixth column. The Global_2 query strings and connection
 * settings must be filled in before the constructor and Autoprint run, as main does.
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
import java.awt.print.Paper;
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

/**
 * Prints the daily statement for the record in Global_2.BILL_NO, splitting rows between two
 * side-by-side tables by their Count column, 23 rows per page in landscape.
 */
public class DailyStmnt_A4 implements Printable
{
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy/MM/dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");
    DecimalFormat df = new DecimalFormat("########0.00");
    
    /**
     * Shared connection created in the constructor; privilege, print, initTextLines and Navigation
     * all run queries on its stmt or connection.
     */
    DbConn con;
    
    private PrintService[] printService;
    private String text;
    /**
     * Copied from print's argument on every call, so that Navigation can pick this page's slice of
     * rows without taking a parameter.
     */
    int pageIndex; 
    /**
     * Null until the first print call, then kept for the life of the object. It holds the first
     * row index of every page after page 0, so the breaks are worked out once.
     */
    int[] pageBreaks;
    /**
     * Only its length is used, as the detail query's row count; its elements are never filled and
     * stay null.
     */
    String[] textLines;
    int rowCount=0;
    
    String Sdate,NetAmount,Roundoff, GrandTotal ,AddDiscount ,TotalTax;
    String FormPartyID ,VehicleNo,DriverID,DriverName,DriverDLNo;
    String ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,Website,GSTIN,FSSAINo,DLNo,CSTNo,State,StateCode;
    
    String CustomerName="",custAddress1="",custAddress2="",custPinCode="",custMobile="",custtelOffice="",custGSTIN="",custDLNo="",custCSTNo="",custState="",custStateCode="";
    String AC_Head="",BankName="",Branch="",AcNo="",IFSC="";
    float Dr_total=0,Dr=0,Cr_total=0,Cr=0,Balance=0,total=0;
    float sgst_total=0,sgst=0,Igst=0, Igst_total=0 ,cgst_total=0,cgst=0,GST=0,gross_total=0,gross=0;
    float MRP_total=0,MRP=0,MRP_GTotal=0,SaleRate_total=0,SaleRate=0,TaxableValue_total=0,TaxableValue=0,GSTPer_total=0,GSTPer=0,GST_Total=0;
    
    public DailyStmnt_A4()
    {
        // Copies the Global_2 database name, host and credentials into InfineLib_2's static fields
        // before the DbConn is created.
        InfineLib_2.DatabaseName=Global_2.DatabaseName;
        InfineLib_2.localhost=Global_2.localhost;
        InfineLib_2.DUName=Global_2.UName;
        InfineLib_2.DPwd=Global_2.UPwd;
        
        con = new DbConn();
        
        // Loads the thank-you text into Global_2.ThankYou, which header later draws near the
        // bottom of the page.
        privilege();
        // Snapshot of the print services available when the object is built; Autoprint picks one
        // by Global_2.PrintServiceId when printing directly.
        printService = PrinterJob.lookupPrintServices(); 
    }
    
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException
    {
        pageIndex = pIndex; 
        Font font=new Font("Serif",Font.PLAIN,10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();
              
        try 
        {
            System.out.println("print_Sales "+Global_2.print_Sales);
            // These queries run again on every print call, so each page fetches them afresh; only
            // the first row's Date is kept, as Sdate.
            ResultSet rs_sales=con.stmt.executeQuery(Global_2.print_Sales);
            if(rs_sales.next())
            {               
                String ds2=rs_sales.getString("Date");
                System.out.println(ds2);
                Sdate=ds2;
            }
            
            System.out.println("print_head "+Global_2.print_head);
            // Only the first company row is read, and the state code is stored with a "Code : "
            // prefix ready for drawing.
            ResultSet rs_Header=con.stmt.executeQuery(Global_2.print_head);
            if(rs_Header.next())
            {
                ComName = rs_Header.getString("ComName");
                Add1 = rs_Header.getString("Add1");
                Add2 = rs_Header.getString("Add2");
                Add3 = rs_Header.getString("Add3");
                Pincode = rs_Header.getString("Pincode"); 
                Email = rs_Header.getString("Email"); 
                PhOff = rs_Header.getString("PhOff");
                Mobile = rs_Header.getString("Mobile");
                Website= rs_Header.getString("Website");
                GSTIN = rs_Header.getString("GSTIN");
                FSSAINo = rs_Header.getString("FSSAINo");
                DLNo = rs_Header.getString("DLNo");
                CSTNo = rs_Header.getString("CSTNo");
                State=rs_Header.getString("SName");
                StateCode="Code : "+rs_Header.getString("SCode");
            }
            
            System.out.println("print_Bank "+Global_2.print_Bank);
            ResultSet rs_Bank=con.stmt.executeQuery(Global_2.print_Bank);
            // Only the first bank row is read into the bank fields.
            if(rs_Bank.next())
            {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
            
            if(FormPartyID!=null && !FormPartyID.equals("0"))
            {
                String CustomerSql="select CustomerName ,Address1 ,Address2 ,"
                + "PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode"
                + " from Customer C "
                + "LEFT JOIN State S ON C.State=S.StateId "
                + " where CustomerId=?"; 
                System.out.println(CustomerSql);
                PreparedStatement ps_Customer=con.connection.prepareStatement(CustomerSql);
                ps_Customer.setString(1, FormPartyID);
                ResultSet rs_Customer=ps_Customer.executeQuery();
                if(rs_Customer.next())
                {
                }
            }
			
            // Runs on the first print call only, because pageBreaks then stops being null.
            if (pageBreaks == null) 
            {
                initTextLines(g);
                System.out.println("rowCount1-"+textLines.length);
                // 23 rows, 20 points apart from y 148, fill one table down the landscape page, and
                // all of a page's rows may fall in the same table.
                int linesPerPage = 23; 
                // Sizes the break list so pages = breaks + 1. For example, 50 lines give 49/23 =
                // 2 breaks at 23 and 46, so 3 pages; 23 lines give 0 breaks and one page. With 0
                // lines, Java's truncating division gives (-1)/23 = 0, so one empty page still
                // prints.
                int numBreaks = (textLines.length-1)/linesPerPage;
                
                pageBreaks = new int[numBreaks];
                for (int b=0; b < numBreaks; b++) 
                {
                    pageBreaks[b] = (b+1)*linesPerPage; 
                }
            }
			 
            // Page indexes run from 0 to pageBreaks.length. For example, 50 lines give breaks [23,
            // 46], so indexes 0, 1 and 2 print and index 3 returns NO_SUCH_PAGE, which ends the
            // job.
            if(pageIndex > pageBreaks.length)
            {
                return NO_SUCH_PAGE;
            }
            
            // header translates the graphics origin to the imageable area before Navigation draws,
            // so the table coordinates are measured from that origin.
            header(g,pf);
            Navigation(g,pf);
            footer(g,pf);
        }
        catch (Exception ex) 
        {  
             JOptionPane.showMessageDialog(null, ex.getMessage());
             return NO_SUCH_PAGE;
        }
        
        // An exception is shown in a dialog and ends the job; otherwise the page is reported as existing.
        return PAGE_EXISTS;
    } 
    
    private void privilege()
    {
        try
        {  
           // The query text is also left in the shared InfineLib_2.sql field. If privilege holds
           // several rows, the loop keeps the last row's Thankyou.
           InfineLib_2.sql = "select Thankyou from privilege";
           ResultSet rs=con.stmt.executeQuery(InfineLib_2.sql);
           System.out.println("privilege "+InfineLib_2.sql);
           while(rs.next())
           {
              Global_2.ThankYou=rs.getString("Thankyou");

           } 
        }
        catch (Exception e)
        { 
            JOptionPane.showMessageDialog(null,e.getMessage());

        }
    }
    
    private void drawString(Graphics g, String text, int x, int y) 
    {
        y-=10;
        // The look-behind on \G splits the text after every 28 characters. Each piece is drawn 7
        // points lower, the first at y-3. For example, 60 characters give pieces of 28, 28 and 4
        // at y-3, y+4 and y+11.
        for(String line : text.split("(?<=\\G.{28})")) 
        {
            y+=7;
            g.drawString(line, x, y);
        }
    }
    
    public void header(Graphics g,PageFormat pf)
    { 
        try
        { 
			Font font=new Font("Serif",Font.PLAIN,10);
			FontMetrics fm = g.getFontMetrics(font);
			
            Graphics2D g2d=(Graphics2D)g;
            // Moves the origin to the imageable area's corner, so every later coordinate on this
            // page is relative to it.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            g.setFont(new Font("Sans Serif", Font.BOLD, 20)); 
            g.setFont(new Font("Sans Serif", Font.BOLD, 18)); 
            InfineLib_2.drawCenteredString(ComName,770, 50 , g);

            g.setFont(new Font("Sans Serif", Font.BOLD, 8)); 
            InfineLib_2.drawCenteredString(Add1+", "+Add2+", "+Pincode,770,85, g);
            InfineLib_2.drawCenteredString(State+" - "+StateCode+" "+Email ,770,105, g);
            InfineLib_2.drawCenteredString(PhOff+", "+Mobile ,770,125, g);

            g.setFont(new Font("Sans Serif", Font.BOLD, 13));
            // Sets the shared Global_2.FormName as a side effect before drawing it in upper case.
            Global_2.FormName="Daily Statement";
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(),770,155, g); 
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            
            g.drawString("Record No : "+Global_2.BILL_NO,10,85);
            // Right-aligns the date against x 759 by subtracting its width, measured with the
            // Serif 10 metrics in fm rather than the current bold Sans Serif 9 font.
            int intToDate=fm.stringWidth("Date : "+Sdate);
            g.drawString("Date :"+Sdate, 759-intToDate, 85);
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 7));
            InfineLib_2.drawCenteredString(Global_2.ThankYou,590, 1600, g); 
            InfineLib_2.drawCenteredString(Website ,590,1620, g);  
		}
		catch(Exception ex)
		{
			JOptionPane.showMessageDialog(null, ex.getMessage());
		}
    }
	
	private void initTextLines(Graphics g)
	{
            try
            {
                // Loads only once per object; later calls keep the existing array.
                if (textLines == null)
                {
                    System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);
                    // A scroll-insensitive result is needed because the count below uses last()
                    // and beforeFirst(), which a forward-only result set rejects.
                    Statement stmt=con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
                    ResultSet rslt=stmt.executeQuery(Global_2.print_Salesdetails);
                    int rowSize = 0;
                    // After last(), getRow gives the row count. On an empty result, last returns
                    // false and getRow returns 0, so textLines is empty and print makes one page
                    // with no breaks.
                    rslt.last();
                    rowSize = rslt.getRow();
                    rslt.beforeFirst();
                    textLines = new String[rowSize];
                    System.out.println("textLines-"+textLines);
					
		}
            }
            catch(Exception ex)
            {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
	}
 
    public void Navigation(Graphics g,PageFormat pf)
    { 
        try
        { 
            Font font=new Font("Serif",Font.PLAIN,8);
            FontMetrics fm = g.getFontMetrics(font);
            
            Font font1=new Font("Serif",Font.BOLD,9);
            FontMetrics fmt = g.getFontMetrics(font1);
            int lineHeight = fm.getHeight();
            
            System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);
            // The slice runs from the previous break up to this page's break, or to the end on the
            // last page. For example, with 50 lines and breaks [23, 46], page 0 is 0–22, page 1 is
            // 23–45 and page 2 is 46–49.
            int start = pageIndex == 0 ? 0 : pageBreaks[pageIndex-1];
            int end = pageIndex == pageBreaks.length ? textLines.length : pageBreaks[pageIndex]; 
            // The detail query runs again on every page and all its rows are copied into arr, even
            // though only the slice from start to end is drawn.
            Statement stmt=con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt=stmt.executeQuery(Global_2.print_Salesdetails);
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            g.drawString("Sl.",15,115);
            g.drawString("No",15,125);
            g.drawString("Description",60,120);
            g.drawString("Cash",153,120);
            g.drawString("Credit",210,120);
            g.drawString("Card",273,120);
            g.drawString("Total",333,120);
            
            g.drawString("Sl.",385,115);
            g.drawString("No",385,125);
            g.drawString("Description",430,120);
            g.drawString("Cash",543,120);
            g.drawString("Credit",600,120);
            g.drawString("Card",663,120);
            g.drawString("Total",723,120);
            
            g.drawLine(12,106,375,106);
            g.drawLine(12,130,375,130);
            
            g.drawLine(381,106,765,106);
            g.drawLine(381,130,765,130);
            
            int rowSize=0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd=rslt.getMetaData();
            int columnSize=rsmd.getColumnCount();
            // Rows are held as strings by column position: in main's query, 0 is the description,
            // 1 to 4 are cash, credit, card and total, and 5 is Count.
            String[][] arr = new String [rowSize][columnSize];
            // The loop stops at rowSize or at the end of the results, whichever comes first.
            for (int i = 0; rslt.next() && i < rowSize; i++)
            { 
                for (int j = 0; j < columnSize; j++)
                {
                        arr[i][j] = rslt.getString(j + 1);
                }
            }
            stmt.close();
            
            // Left table: rows whose Count column is 0
            int yAxisChar = 148;
            // Serial numbers restart at 1 on each page and in each table, counting only the rows
            // that table draws.
            int num1=0;            
            g.setFont(new Font("Serif",Font.PLAIN, 9));
            for (int line = start; line < end; line++)
            {
                // Count is parsed as a float. A null or non-numeric value throws and ends in the
                // error dialog, and rows whose Count is neither 0 nor 1 appear in neither table. A
                // page's 23-line slice is shared between the two tables.
                if(Float.parseFloat(arr[line][5])==0)
                {
                    // matches needs the whole string to match, so only a description exactly equal
                    // to "Total" gets the bold 10-point font.
                    if(arr[line][0].toString().matches("Total"))
                    {
                        g.setFont(new Font("Serif",Font.BOLD, 10));
                    }
                    else
                    {
                        g.setFont(new Font("Serif",Font.PLAIN, 9));
                    }
                    
                    
                    int inc=num1+1;
                    g.drawString(Integer.toString(inc) , 15 , yAxisChar );
                    InfineLib_2.drawString(g, arr[line][0].toString(), 33 , yAxisChar-10 , 129);
                    // Each amount is right-aligned against its column's right edge, for example
                    // 187 for Cash, inside the verticals at 135 and 195. The width is measured
                    // with fm, which is Serif plain 8, while the amount is drawn at 9 or 10
                    // points.
                    int intCash=fm.stringWidth(arr[line][1].trim());
                    g.drawString(arr[line][1].trim(), 187-intCash,yAxisChar);
                    
                    int intCredit=fm.stringWidth(arr[line][2].trim());
                    g.drawString(arr[line][2].trim(), 247-intCredit,yAxisChar);
                    
                    int intCard=fm.stringWidth(arr[line][3].trim()); 
                    g.drawString(arr[line][3].trim(), 307-intCard,yAxisChar);

                    int intTotal=fm.stringWidth(arr[line][4].trim()); 
                    g.drawString(arr[line][4].trim(), 367-intTotal,yAxisChar);

                    
                    // A rule is drawn 3 points below each baseline, and rows sit 20 points apart.
                    g.drawLine(12,yAxisChar+3,375,yAxisChar+3); 

                    yAxisChar += 20;
                    num1+=1; 
                }
            }
            
            // yAxisChar has already moved 20 past the last row, so subtracting 20 ends the
            // verticals on the last row's rule. With 3 rows, yAxisChar is 208 and the lines end at
            // 191. With none, they end at 131, just under the header rule at 130.
            g.drawLine(12 , 106, 12, yAxisChar + 3-20 );
            g.drawLine(30 , 106, 30, yAxisChar + 3-20); 
            g.drawLine(135 , 106, 135, yAxisChar + 3-20);
            
            g.drawLine(195 , 106, 195, yAxisChar + 3-20);
            g.drawLine(255 , 106, 255, yAxisChar + 3-20);
            g.drawLine(315 , 106, 315, yAxisChar + 3-20);
            g.drawLine(375 , 106, 375, yAxisChar + 3-20);
            
            // Right table: rows whose Count column is 1
            yAxisChar = 148;
            int num=0;            
            for (int line = start; line < end; line++)
            {
                // Same layout as the left table, moved right by 370 points for the text and 369
                // for the first rule.
                if(Float.parseFloat(arr[line][5])==1.0f)
                {
                    if(arr[line][0].toString().matches("Total"))
                    {
                        g.setFont(new Font("Serif",Font.BOLD, 10));
                    }
                    else
                    {
                        g.setFont(new Font("Serif",Font.PLAIN, 9));
                    }
                    
                    int inc=num+1;
                    g.drawString(Integer.toString(inc) , 384 , yAxisChar );
                    InfineLib_2.drawString(g, arr[line][0], 402 , yAxisChar-10 , 129);
                    int intCash=fm.stringWidth(arr[line][1].trim());
                    g.drawString(arr[line][1].trim(), 577-intCash,yAxisChar);
                    
                    int intCredit=fm.stringWidth(arr[line][2].trim());
                    g.drawString(arr[line][2].trim(), 637-intCredit,yAxisChar);
                    
                    int intCard=fm.stringWidth(arr[line][3].trim()); 
                    g.drawString(arr[line][3].trim(), 697-intCard,yAxisChar);

                    int intTotal=fm.stringWidth(arr[line][4].trim()); 
                    g.drawString(arr[line][4].trim(), 757-intTotal,yAxisChar);

                    g.drawLine(381,yAxisChar+3,765,yAxisChar+3); 

                    yAxisChar += 20;
                    num+=1; 
                }
            }
            
            g.drawLine(381 , 106, 381, yAxisChar + 3-20 );
            g.drawLine(399 , 106, 399, yAxisChar + 3-20); 
            g.drawLine(525 , 106, 525, yAxisChar + 3-20);
            
            g.drawLine(585 , 106, 585, yAxisChar + 3-20);
            g.drawLine(645 , 106, 645, yAxisChar + 3-20);
            g.drawLine(705 , 106, 705, yAxisChar + 3-20); 
            g.drawLine(765 , 106, 765, yAxisChar + 3-20);
            
        }
        catch(Exception ex)
        {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    
    public void footer(Graphics g,PageFormat pf)
    {   
        try
        { 
			Font font=new Font("Serif",Font.PLAIN,10);
			FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d=(Graphics2D)g; 
            // Translates by the imageable origin again, on top of the translation header already
            // made on this Graphics.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            
        }
        catch(Exception ex)
        {
                JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    
    public void Autoprint()
    { 
        PrinterJob job = PrinterJob.getPrinterJob();
        PageFormat pageFormat = new PageFormat(); 
        // Landscape gives the roughly 770-point width that the centred header and the two tables
        // are laid out across.
        pageFormat.setOrientation(PageFormat.LANDSCAPE);
        Paper pPaper = pageFormat.getPaper(); //Get the default values.
        // Sets the imageable area to the whole paper, less 2 points of height, with no side
        // margins.
        pPaper.setImageableArea(0, 0, pPaper.getWidth(), pPaper.getHeight()-2);
        pageFormat.setPaper(pPaper);
        job.setPrintable(this,pageFormat);
        // With DirectPrint equal to 1, the job goes to the stored service without a dialog.
        // PrintServiceId must be a valid index into printService; only a PrinterException is
        // caught here.
        if (Global_2.DirectPrint == 1)
        {
            try
            {   
               job.setPrintService(printService[Global_2.PrintServiceId]);
               job.print();
            }
            catch (PrinterException ex)
            {
               JOptionPane.showMessageDialog(null,ex.getMessage());
            }
        }
        else
        {
            // printDialog returns false when the user cancels, and then nothing prints.
            boolean ok = job.printDialog();
            if (ok)
            {
            	try
            	{
                  job.print();
            	}
                catch (PrinterException ex)
                {
                   JOptionPane.showMessageDialog(null,ex.getMessage());
                }

            }
        }
    }
    
    public static void main(String[] args)
    {
        // Turns off bold Metal fonts for the Swing dialogs this class shows.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        // Stand-alone run for record 1; FIN_ID and COM_ID keep whatever values Global_2 already
        // holds.
        Global_2.BILL_NO="1";
       
        // Navigation reads these columns by position, so Count must stay sixth and the amounts in
        // positions two to five.
        Global_2.print_Salesdetails=" select Descptn,Cash,Credit,Card,Total,Count from Bnk_DailyStmnt "
                + "where RecordNo='"+Global_2.BILL_NO+"' and FinYearId = '"+ Global_2.FIN_ID+"' "
                + "and Companyid = '"+ Global_2.COM_ID+"' order by RecordNo asc";
        

        // print reads only the Date column of the first row of this query.
        Global_2.print_Sales=" select Date,Descptn,Cash,Credit,Card,Total from Bnk_DailyStmnt "
                + " where RecordNo='"+Global_2.BILL_NO+"' and FinYearId = '"+ Global_2.FIN_ID+"' "
                + "and Companyid = '"+ Global_2.COM_ID+"' order by RecordNo asc";
        
        Global_2.print_head="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C "
        + "left join State S ON S.StateId=C.StateId where CompanyId='"+Global_2.COM_ID+"'";
        
        Global_2.print_Bank="select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID+"'";
        
        // The constructor connects and loads the thank-you text; Autoprint then builds the job,
        // and the job calls print for each page.
        DailyStmnt_A4 Frm8 = new DailyStmnt_A4();
        Frm8.Autoprint();
    } 
}
