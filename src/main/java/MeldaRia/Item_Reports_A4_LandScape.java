/*
 * Prints an item report on landscape paper, turning each row of the shared Global_2.arr table into
 * one line of a ruled grid, twenty rows per page, under a company header. Autoprint hands this
 * object to a PrinterJob and prints either straight to a chosen print service or after a print
 * dialog. The job then calls print once per page index. print reloads the company and bank
 * details, works out the page breaks once from Global_2.rowSize, then calls header and after it
 * Navigation. header shifts the origin to the printable area; Navigation draws the column titles,
 * that page's rows, the grid lines and the closing text.
 */
package MeldaRia;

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
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class Item_Reports_A4_LandScape implements Printable
{
    SimpleDateFormat sdf1;
    SimpleDateFormat sdf2;

    DecimalFormat df;
    DbConn con;
    
    /**
     * Filled once in the constructor; Autoprint picks an entry by Global_2.PrintServiceId when
     * printing directly.
     */
    private PrintService[] printService;
    private String text;    
    /**
     * Copied from the page index of the current print call so that Navigation can pick that page's
     * slice of rows.
     */
    int pageIndex;
    /**
     * Row indexes at which pages 1, 2, … begin. It is built on the first print call and kept for
     * the life of the object, so a later change to Global_2.rowSize is not picked up by the same
     * instance.
     */
    int[] pageBreaks;
    /**
     * Sized to Global_2.rowSize. Only its length is read, to count pages and to end the last page;
     * the row contents come from Global_2.arr.
     */
    String[] textLines;
    int rowCount = 0;

    String Sdate;
    String NetAmount;
    String Roundoff;
    String GrandTotal;
    String AddDiscount;
    String TotalTax;
    String FormPartyID;
    String VehicleNo;
    String DriverID;
    String DriverName;
    String DriverDLNo;
    
    /**
     * Company header fields, overwritten by print from the company row on each call.
     */
    String ComName;
    String Add1;
    String Add2;
    String Add3;
    String Pincode;
    String Email;
    String PhOff;
    String Mobile;
    String Website;
    String GSTIN;
    String FSSAINo;
    String DLNo;
    String CSTNo;
    String State;
    String StateCode;
    
    String CustomerName = "";
    String custAddress1 = "";
    String custAddress2 = "";
    String custPinCode = "";
    String custMobile = "";
    String custtelOffice = "";
    String custGSTIN = "";
    String custDLNo = "";
    String custCSTNo = "";
    String custState = "";
    String custStateCode = "";
   
    /**
     * Filled from the company's default bank row on each print call.
     */
    String BankName = "";
    String Branch = "";
    String AcNo = "";
    String IFSC = "";    
    
    /**
     * Scratch values reused for each row in Navigation, holding the last parsed numbers.
     */
    float OpenQty=0;
    float Total=0;
    float Sale_Rate;
    float Pur_Rate=0;
    float MRP_Rate=0;
    
    
    public Item_Reports_A4_LandScape()
    {
        sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        sdf2 = new SimpleDateFormat("dd-MM-yyyy");
        df = new DecimalFormat("########0.00");
        
        // The connection settings are copied into InfineLib_2 before the DbConn is created on the
        // next lines.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        
        con = new DbConn();
        
        // privilege runs queries through con, so it has to come after the connection is created.
        privilege();
        printService = PrinterJob.lookupPrintServices();
    }
    
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException
    {
        // Stored in a field because Navigation reads it rather than taking it as a parameter.
        pageIndex = pIndex;
        
        Font font = new Font("Serif", Font.PLAIN,10);
        FontMetrics metrics = g.getFontMetrics(font);
        
        int lineHeight = metrics.getHeight();        
        System.out.println("aaaaa");
        // The query is rebuilt and rerun on every call, and the printing system may call print
        // more than once for the same page. The company id is placed straight into the SQL text.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='"+Global_2.COM_ID+"'";
     
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID+"'";
     
        try 
        {            
           System.out.println("print_head "+Global_2.print_head);
            ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
            // Only the first matching row is read. When no row matches, the fields keep whatever
            // they held before, which is null on the first call.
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
                // The code is stored with its label, so header prints it as "<state> - Code :
                // <code>".
                StateCode = "Code : "+rs_Header.getString("SCode");
            }

            System.out.println("print_Bank "+Global_2.print_Bank);
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            // Only the bank marked DefaultBnk='1' for this company is used; if several match, only
            // the first row returned is read.
            if (rs_Bank.next()) {                
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
                      
            // Pagination is set up only on the first call. Example: with rowSize 45, numBreaks =
            // 44/20 = 2 and pageBreaks = [20, 40], giving pages 0, 1 and 2. With rowSize 20 it is
            // 19/20 = 0, so there is one page. With rowSize 0 Java truncates -1/20 to 0, so one
            // page still prints.
            if (pageBreaks == null)
            {
                initTextLines(g);
                System.out.println("rowCount1-"+textLines.length);
                
                int linesPerPage = 20;
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++)
                    pageBreaks[b] = (b + 1) * linesPerPage;
            }
            // Page indexes 0 to pageBreaks.length exist. With breaks [20, 40], index 3 returns
            // NO_SUCH_PAGE and the job ends.
            if (pageIndex > pageBreaks.length)
                return NO_SUCH_PAGE;

            // header translates the Graphics origin, and Navigation draws on the same Graphics, so
            // its coordinates count from the printable area only if header has run first.
            header(g, pf);
            Navigation(g, pf);
        } 
        catch(Exception ex)
        {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        // An exception is shown in a dialog and ends the job; otherwise the page is reported as existing.
        return PAGE_EXISTS;
    }
    
    /**
     * Reads the thank-you line printed under the grid. Every row is visited, so the last row's
     * value wins. A failure shows a dialog and construction carries on.
     */
    private void privilege()
    {
        try
        {
            InfineLib_2.sql = "select Thankyou from privilege";
            ResultSet rs = con.stmt.executeQuery(InfineLib_2.sql);
            System.out.println("privilege " + InfineLib_2.sql);
            while (rs.next()) {
                Global_2.ThankYou = rs.getString("Thankyou");
            }
            
        }
        catch(Exception e)
        {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
    }
    
    // Draws the text in chunks of 28 characters, one chunk per line
     private void drawString(Graphics g, String text, int x, int y)
    {
		// The first chunk lands at y-3 and each later chunk 7 points lower. Example: a
		// 60-character text splits into 28, 28 and 4 characters drawn at y-3, y+4 and y+11. The
		// regex splits after every 28 characters, counted from the end of the previous match.
		y-=10;
		for (String line : text.split("(?<=\\G.{28})"))
		{
			y+=7;
			g.drawString(line, x, y);
		}
    }
     
    /**
     * Draws the company block centred on the page, with the report title and today's date. It also
     * translates the origin, so it must run once per page before Navigation.
     */
    public void header(Graphics g, PageFormat pf) 
    {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            // Sets the shared Global_2.GST flag to 1 on every page.
            Global_2.GST=1;

            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 30));            
            InfineLib_2.drawCenteredString(ComName, 770, 70, g);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));          
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 770, 114, g);
            InfineLib_2.drawCenteredString(State + " - " + StateCode + " " + Email, 770, 135, g);            
            InfineLib_2.drawCenteredString(PhOff + ", " + Mobile, 770, 160, g);

            g.setFont(new Font("Sans Serif", Font.BOLD, 12));    
            InfineLib_2.drawCenteredString("Item Reports", 770, 185, g);
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            // The date is the moment of printing in dd-MM-yyyy form, not a date stored with the
            // report.
            g.drawString("Date :" + sdf2.format(new Date()), 12, 100);
            
        } catch (Exception ex) 
        {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    
    /**
     * Runs its body only when textLines is still null. Its only lasting effect is sizing textLines
     * from Global_2.rowSize, which therefore has to be set before the first print call.
     */
    private void initTextLines(Graphics g) 
    {
        try
        {
            if (textLines == null) 
            {
                 System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                 con = new DbConn();
                 con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

                int rowSize = 0;
                rowSize=Global_2.rowSize;

                int numLines =  rowSize;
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
     * Draws the body of one page: column titles between the rules at y 104 and 128, then one row
     * every 20 points from baseline 145.
     */
    public void Navigation(Graphics g, PageFormat pf)
    {
        try
        {
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics metrics = g.getFontMetrics(font);
            
            Font font1 = new Font("Serif", Font.BOLD, 8);
            FontMetrics metrics1 = g.getFontMetrics(font1);
            int lineHeight = metrics.getHeight();
            
            // Example with breaks [20, 40] and 45 rows: page 0 covers rows 0 to 19, and page 2
            // covers rows 40 to 44 because the last page ends at textLines.length.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];
            int YAxisChar = 145;
            
            g.setFont(new Font("Serif",Font.BOLD,8));  
            g.drawString("SlNo", 15, 118);
            
            g.drawString("Item", 37,113);
            g.drawString("Code", 37, 121);
            
            g.drawString("HSN Code", 70, 118);
            g.drawString("Item Name", 200, 118);
            g.drawString("Brand", 380, 118);
            g.drawString("Category",457, 118);
             g.drawString("sales",514, 113);
            g.drawString("unit", 514, 121);
            g.drawString("GST",545, 118);
            g.drawString("Sales", 577, 113);
            g.drawString("Rate",577, 121);
            g.drawString("Purchase",608, 113);
            g.drawString("Rate",613, 121);
            g.drawString("MRP",648, 113);
            g.drawString("Rate",648, 121);
            g.drawString("Open",682, 113);
            g.drawString("Qty",682, 121);
            g.drawString("Total",725, 118);
            g.drawLine(12, 104, 765, 104);
            g.drawLine(12, 128, 765, 128);
       
            g.setFont(new Font("Serif", Font.PLAIN, 9));
            int line = start;
            while ( line < end) 
            {
                // Rows whose item code is "-" are printed as plain text without number formatting
                if(!Global_2.arr[line][1].toString().matches("-"))
                {
                    g.setFont(new Font("Serif", Font.PLAIN, 9));
                    g.drawString(Global_2.arr[line][0].toString(), 15, YAxisChar);                                    
                    g.drawString(Global_2.arr[line][1].toString(), 37, YAxisChar);
                    g.drawString(Global_2.arr[line][2].toString(), 63, YAxisChar);
                    // The wrapped text columns start 9 points above the baseline in this branch;
                    // the "-" branch passes the baseline unchanged.
                    InfineLib_2.drawString(g, Global_2.arr[line][3].toString(), 123, YAxisChar-9, 225);
                    InfineLib_2.drawString(g, Global_2.arr[line][4].toString(), 350, YAxisChar-9, 79);
                    InfineLib_2.drawString(g, Global_2.arr[line][5].toString(), 432, YAxisChar-9, 79);
                    g.drawString(Global_2.arr[line][6].toString(), 514, YAxisChar);
                    g.drawString(Global_2.arr[line][7].toString(), 539, YAxisChar);
                    
                    // Columns 8 to 12 must parse as floats. A non-numeric value throws, which
                    // skips the rest of the page (remaining rows, grid lines and closing text) and
                    // shows the message in a dialog.
                    Sale_Rate = Float.parseFloat(Global_2.arr[line][8].toString());
                    // Numbers are right-aligned by subtracting their measured width from the
                    // column's right edge. For example, a rate of 12.5 becomes "12.50" and ends at
                    // x 603. The df pattern always gives two decimals and at least one integer
                    // digit, so 0.5 prints as 0.50.
                    int intSale_Rate = metrics.stringWidth(df.format(Sale_Rate));
                    g.drawString(df.format(Sale_Rate), 603-intSale_Rate, YAxisChar);
                    
                    Pur_Rate = Float.parseFloat(Global_2.arr[line][9].toString());
                    int intPur_Rate = metrics.stringWidth(df.format(Pur_Rate));
                    g.drawString(df.format(Pur_Rate), 638-intPur_Rate, YAxisChar);
                    
                    MRP_Rate = Float.parseFloat(Global_2.arr[line][10].toString());
                    int intMRP_Rate = metrics.stringWidth(df.format(MRP_Rate));
                    g.drawString(df.format(MRP_Rate), 673-intMRP_Rate, YAxisChar);
                    
                    OpenQty = Float.parseFloat(Global_2.arr[line][11].toString());
                    int intOpenQty = metrics.stringWidth(df.format(OpenQty));
                    g.drawString(df.format(OpenQty), 708-intOpenQty, YAxisChar);
                    
                    Total = Float.parseFloat(Global_2.arr[line][12].toString());
                    int intTotal = metrics.stringWidth(df.format(Total));
                    g.drawString(df.format(Total), 760-intTotal, YAxisChar);
                    g.drawLine(12, YAxisChar + 3, 765, YAxisChar + 3);
                }
                else
                {
                    g.drawString(Global_2.arr[line][0].toString(), 15, YAxisChar);                                    
                    g.drawString(Global_2.arr[line][1].toString(), 37, YAxisChar);
                    g.drawString(Global_2.arr[line][2].toString(), 63, YAxisChar);
                    InfineLib_2.drawString(g, Global_2.arr[line][3].toString(), 123, YAxisChar, 225);
                    InfineLib_2.drawString(g, Global_2.arr[line][4].toString(), 350, YAxisChar, 79);
                    InfineLib_2.drawString(g, Global_2.arr[line][5].toString(), 432, YAxisChar, 79);
                    g.drawString(Global_2.arr[line][6].toString(), 514, YAxisChar);
                    g.drawString(Global_2.arr[line][7].toString(), 539, YAxisChar);
                    // Here columns 8 to 12 are drawn as raw text, left-aligned at fixed x
                    // positions with no parsing.
                    g.drawString(Global_2.arr[line][8].toString(), 574, YAxisChar);
                    g.drawString(Global_2.arr[line][9].toString(), 609, YAxisChar);
                    g.drawString(Global_2.arr[line][10].toString(), 644, YAxisChar);
                    g.drawString(Global_2.arr[line][11].toString(), 679, YAxisChar);
                    g.drawString(Global_2.arr[line][12].toString(), 714, YAxisChar);
                    g.drawLine(12, YAxisChar + 3, 765, YAxisChar + 3);

                }
                line++;
                // After the loop, YAxisChar sits 20 points below the last row's baseline.
                YAxisChar += 20;
            }
          
            // The vertical rules run from the top rule down to (YAxisChar+3)-20, the rule under
            // the last row. Example: for 20 rows, YAxisChar ends at 545 and the lines stop at 528.
            // With no rows they stop at 128, the rule under the titles.
            g.drawLine(35, 104, 35, (YAxisChar+3)-20);
            g.drawLine(60, 104, 60, (YAxisChar+3)-20);
            g.drawLine(120, 104, 120, (YAxisChar+3)-20);
            g.drawLine(347, 104, 347, (YAxisChar+3)-20);
            g.drawLine(429, 104, 429, (YAxisChar+3)-20);
            g.drawLine(511, 104, 511, (YAxisChar+3)-20);
            g.drawLine(536, 104, 536, (YAxisChar+3)-20);
            g.drawLine(571, 104, 571, (YAxisChar+3)-20);
            g.drawLine(606, 104, 606, (YAxisChar+3)-20);
            g.drawLine(641, 104, 641, (YAxisChar+3)-20);
            g.drawLine(676, 104, 676, (YAxisChar+3)-20);
            g.drawLine(711, 104, 711, (YAxisChar+3)-20);
            g.drawLine(12, 104, 12, (YAxisChar+3)-20);
            g.drawLine(765, 104, 765, (YAxisChar+3)-20);


         
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9)); 
            // The thank-you line and website are placed relative to the last row, so on a short
            // page they rise with the grid. Each is printed only when it is not null, and they
            // appear on every page.
            if (Global_2.ThankYou != null) g.drawString(Global_2.ThankYou, 279, YAxisChar+23);   
            if (Website != null) g.drawString(Website, 326, YAxisChar+38);   
       
        }
        catch(Exception ex)
        {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    
    /**
     * Translates the origin to the printable area just as header does. Because translate adds to
     * the current transform, applying both on one Graphics shifts the origin twice.
     */
    public void footer(Graphics g, PageFormat pf) 
    {
        try
        {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
                        
        } 
        catch (Exception ex) 
        {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    
    /**
     * Builds a landscape PageFormat whose printable area covers the whole paper except 2 points of
     * height, then prints this object with it.
     */
    public void Autoprint()
    {
        PrinterJob job = PrinterJob.getPrinterJob();
        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.LANDSCAPE);
                  
        Paper pPaper = pageFormat.getPaper();

        pPaper.setImageableArea(0, 0, pPaper.getWidth(), pPaper.getHeight() - 2);
        pageFormat.setPaper(pPaper);
                         
        job.setPrintable(this,pageFormat);
        // With DirectPrint set to 1, the job prints with no dialog to the service at
        // Global_2.PrintServiceId in the list from the constructor. Otherwise nothing prints
        // unless the user confirms the dialog.
        if(Global_2.DirectPrint==1)
        {
            try
            {
                job.setPrintService( printService[Global_2.PrintServiceId] );
                job.print();
            } 
            catch(PrinterException ex)
            {
               JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
        else
        {
            boolean ok = job.printDialog();
            if (ok)
            {
               try
               {
                 job.print();
               } 
               catch (PrinterException ex)
               {
                  JOptionPane.showMessageDialog(null, ex.getMessage());
               }
           }
        }
    }
   
    /**
     * Global_2.arr, Global_2.rowSize and the connection values in Global_2 must already hold data
     * when the constructor and print run.
     */
    public static void main(String arg[])
    {
        // Turns off bold fonts in Swing's Metal look for the dialogs shown.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Item_Reports_A4_LandScape Frm8 = new Item_Reports_A4_LandScape();
        Frm8.Autoprint();
    }
    
}
