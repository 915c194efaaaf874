/*
 * Prints a sales-return bill through the Java print system. Autoprint stores four SQL queries in
 * Global_2 and starts a PrinterJob, which calls print for page indices 0, 1, … until it returns
 * NO_SUCH_PAGE. Each print call reloads the bill master row, company header, default bank and the
 * bill-to and ship-to customers into fields. On its first call it splits the detail rows into
 * pages of four, then draws header, Navigation and footer in that order; the origin translation
 * done in header carries over to the other two. Bill number, form type, company, financial year
 * and state come from Global_2 statics, which must be set before Autoprint runs.
 */
package QuaviRa;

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
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class GST_A4_Half_SalesReturn_Pearl implements Printable
{
    /**
     * sdf1 parses the database's year-month-day text and sdf2 rewrites it as day-month-year for
     * the invoice and supply dates.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Always gives two decimals and at least one integer digit, so 5 prints as "5.00" and 0.5 as
     * "0.50".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * Static, so changing it affects every instance; most labels and values use this family, while
     * table rows use Serif and table headings use Sans Serif.
     */
    public static String StrFontStyle = "Arial";
    DbConn con;
    private PrintService[] printService;
    private String text;
    /**
     * Copied from print's page argument so header and Navigation can choose their row range
     * without receiving it as a parameter.
     */
    int pageIndex;
    /**
     * Holds the first row index of every page after page 0, e.g. [4, 8] for three pages; stays
     * null until the first print call builds it and is never rebuilt.
     */
    int[] pageBreaks;
     /**
      * Sized to the detail row count with every element left null; only its length is read, as the
      * total number of rows to paginate.
      */
     String[] textLines;
    int rowCount = 0;
    
    /**
     * Filled from the first row of the bill master query on every print call; DeliveryId and
     * FormPartyID decide whether the customer lookups run.
     */
    String Sdate,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalTax,FormPartyID,VehicleNo="",DriverID,DriverName="",DriverDLNo="",DeliveryId;
    String ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,Website,GSTIN,FSSAINo,DLNo,CSTNo,State,StateCode;
    /**
     * Start as empty strings so the party blocks print blanks when no customer or delivery row is
     * found on the first call; a later lookup overwrites them with whatever the database returns.
     */
    String CustomerName="",custAddress1="",custAddress2="",custPinCode="", custMobile="", custtelOffice="",custGSTIN="",custDLNo="", custCSTNo="",custState="",custStateCode="";
    String DelName="",DelAddress1="",DelAddress2="",DelPinCode="", DelMobile="", DeltelOffice="",DelGSTIN="",DelDLNo="", DelCSTNo="",DelState="",DelStateCode="";
    String BankName="",Branch="",AcNo="",IFSC="";
    /**
     * Running sums and per-row scratch values used by header and Navigation; the per-row values
     * are zeroed after each use.
     */
    float disc_total = 0.0f,disc = 0.0f,qty_total = 0.0f,qty = 0.0f,total_total = 0.0f,total = 0.0f,sgst_total = 0.0f,sgt = 0.0f,cgt = 0.0f,sgst = 0.0f,Igst = 0.0f,Igst_total = 0.0f,cgst_total = 0.0f,cgst = 0.0f,gross_total = 0.0f,gross = 0.0f,MRP_total = 0.0f,MRP = 0.0f,MRP_GTotal = 0.0f,SaleRate_total = 0.0f,SaleRate = 0.0f,TaxableValue_total = 0.0f,TaxableValue = 0.0f;
   //Initilaization
    public GST_A4_Half_SalesReturn_Pearl()
    {
        // The InfineLib_2 connection settings are copied from Global_2 before DbConn is created,
        // and privilege runs only after that because it queries through con.stmt.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con=new DbConn();   
        privilege();
        // The list of printers is looked up once per instance and kept in a field.
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Called by the PrinterJob for each page index; re-runs the master, header, bank and party
     * queries on every call, paginates on the first call, then draws the page. Exceptions inside
     * header, Navigation and footer are caught there, so only query, date-parse, lookup or
     * pagination failures reach this method's handler.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        
            pageIndex = pIndex;
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);
            metrics.getHeight();
             
             try
             {     
                 //Master Details From DataBase
                
                    System.out.println("print_Sales "+Global_2.print_Sales);                
                    // Arguments bind in order to the query's placeholders, which Autoprint writes
                    // as bill number, form type, financial year, company.
                    ResultSet rs_sales=executePrintQuery(Global_2.print_Sales, ResultSet.TYPE_FORWARD_ONLY, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.FIN_ID, Global_2.COM_ID);
                    // Only the first matching row is read; if none matches, every field keeps its
                    // value from the previous call, which is null or empty on the first call.
                    if(rs_sales.next())
                    {   
                        // parse reads the date from the start of the text and ignores anything
                        // after it, such as a time part, before sdf2 reformats it.
                        String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                        System.out.println(ds2);
                        Sdate=ds2;                            
                        TotalTax=rs_sales.getString("TotalTax");
                         Roundoff=rs_sales.getString("Roundoff");
                         AddDiscount=rs_sales.getString("AddDiscount");
                         GrandTotal=rs_sales.getString("GrandTotal");
                         NetAmount=rs_sales.getString("NetAmount");   
                         FormPartyID=rs_sales.getString("PartyID"); 
                         DeliveryId=rs_sales.getString("DeliveryId");  
                         // The party name stored on the bill is the fallback; the customer lookup
                         // below replaces it when PartyID names a customer row.
                         CustomerName=rs_sales.getString("PartyName"); 
                         VehicleNo=rs_sales.getString("VehicleNo"); 
                    }
                    System.out.println("print_head "+Global_2.print_head);                 
                    ResultSet rs_Header=executePrintQuery(Global_2.print_head, ResultSet.TYPE_FORWARD_ONLY, Global_2.COM_ID);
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
                        StateCode=rs_Header.getString("SCode");
                    }
                    
                    System.out.println("print_Bank "+Global_2.print_Bank);
                    ResultSet rs_Bank=executePrintQuery(Global_2.print_Bank, ResultSet.TYPE_FORWARD_ONLY, Global_2.COM_ID);
                    if(rs_Bank.next())
                    {  
                        BankName=rs_Bank.getString("BankName");
                        Branch=rs_Bank.getString("Branch");
                        AcNo=rs_Bank.getString("AcNo");
                        IFSC=rs_Bank.getString("IFSC");
                    }                  
                    // A PartyID of "0" or null skips the lookup, so only the bill's own PartyName
                    // is printed and the address, GSTIN and state keep their earlier values.
                    if ((FormPartyID!=null)&&(!"0".equals(FormPartyID)))
                    {          
                        String CustomerSql="select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                        System.out.println(CustomerSql);
                        PreparedStatement ps_Customer=con.connection.prepareStatement(CustomerSql);
                        ps_Customer.setString(1, FormPartyID);
                        ResultSet rs_Customer=ps_Customer.executeQuery();
                        if(rs_Customer.next()) 
                        {  
                            CustomerName=rs_Customer.getString("CustomerName");
                            custAddress1=rs_Customer.getString("Address1");
                            custAddress2=rs_Customer.getString("Address2");
                            custPinCode=rs_Customer.getString("PinCode");
                            custMobile=rs_Customer.getString("Mobile");
                            custtelOffice=rs_Customer.getString("telOffice");
                            custGSTIN=rs_Customer.getString("GSTIN");
                            custDLNo=rs_Customer.getString("DLNo");
                            custState=rs_Customer.getString("SName");
                            custStateCode=rs_Customer.getString("SCode");
                            
                            
                        } 
                    }
                    // Same lookup as the bill-to party, run against DeliveryId to fill the ship-to
                    // block; "0" or null leaves the Del fields unchanged.
                    if ((DeliveryId!=null)&&(!"0".equals(DeliveryId)))
                    {          
                        String CustomerSql="select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                        System.out.println("Delivery=="+CustomerSql);
                        System.out.println("123456789");
                        PreparedStatement ps_Customer=con.connection.prepareStatement(CustomerSql);
                        ps_Customer.setString(1, DeliveryId);
                        ResultSet rs_Customer=ps_Customer.executeQuery();
                        if(rs_Customer.next()) 
                        {  
                            DelName=rs_Customer.getString("CustomerName");
                            DelAddress1=rs_Customer.getString("Address1");
                            DelAddress2=rs_Customer.getString("Address2");
                            DelPinCode=rs_Customer.getString("PinCode");
                            DelMobile=rs_Customer.getString("Mobile");
                            DeltelOffice=rs_Customer.getString("telOffice");
                            DelGSTIN=rs_Customer.getString("GSTIN");
                            DelDLNo=rs_Customer.getString("DLNo");
                            DelState=rs_Customer.getString("SName");
                            DelStateCode=rs_Customer.getString("SCode");
                            
                            
                        } 
                    }
                    // Built once, on the first call, because the row count is taken from textLines
                    // and reused for every later page index.
                    if (pageBreaks == null) 
                    {
                        initTextLines(g);
                        System.out.println("rowCount1-"+textLines.length);                
                        // Four rows fit the table body: rows drawn at y 200, 220, 240 and 260 all
                        // lie above the line at 262. For 9 rows, (9-1)/4 = 2 breaks [4, 8] give
                        // pages of rows 0–3, 4–7 and 8. With 0 rows, (0-1)/4 truncates to 0,
                        // leaving a single page with no rows.
                        int linesPerPage = 4;
                        int numBreaks = (textLines.length - 1) / linesPerPage;
                        pageBreaks = new int[numBreaks];
                        for (int b = 0; b < numBreaks; b++)
                        {
                            pageBreaks[b] = (b + 1) * linesPerPage; 
                        }
                    }
                     // A page index past the last break tells the printer job that no such page
                     // exists.
                     if (pageIndex > pageBreaks.length)
                     {  return NO_SUCH_PAGE;}                          
                    //Master Details                    
                   header(g,pf);
                    //Details
                   Navigation(g,pf);
                   //Footer
                    footer(g,pf);                    
                   
             }
             catch(Exception ex)
             {
                 // A null textLines, left by a failed initTextLines, ends up here through the
                 // NullPointerException from textLines.length.
                 JOptionPane.showMessageDialog(null, ex.getMessage());
                 return NO_SUCH_PAGE;
             }            
             // An exception is shown in a dialog and ends the job; otherwise the page is reported as existing.
             return PAGE_EXISTS;
    }
    /**
     * Prepares the query with the given scroll type as read-only and binds every argument with
     * setString at positions 1, 2, …; String.valueOf turns a null argument into the text "null".
     * Callers needing row counts pass TYPE_SCROLL_INSENSITIVE because last() requires a scrollable
     * result set.
     */
    private ResultSet executePrintQuery(String sql, int resultSetType, Object... params) throws SQLException
    {
        PreparedStatement ps = con.connection.prepareStatement(sql, resultSetType, ResultSet.CONCUR_READ_ONLY);
        // A query without placeholders is run unbound, whatever arguments were passed.
        if (sql.indexOf('?') >= 0)
        {
            for (int p = 0; p < params.length; p++)
            {
                ps.setString(p + 1, String.valueOf(params[p]));
            }
        }
        return ps.executeQuery();
    }
    //previlage table using fetch Thank Your
    private void privilege()
    {
        // Reads the Thankyou column of every privilege row into Global_2.ThankYou, so the last row
        // returned wins; a failure only shows a dialog and leaves the value unchanged.
        try
        {
            InfineLib_2.sql = "select Thankyou from privilege";
            ResultSet rs=con.stmt.executeQuery(InfineLib_2.sql);
            System.out.println("privilege "+InfineLib_2.sql);
            while(rs.next())
            {
                
                Global_2.ThankYou =  rs.getString("Thankyou");            
            }     
        }
        catch(Exception e)
        {
            JOptionPane.showMessageDialog(null,e.getMessage());
        } 
    }    
    
    /**
     * Draws text in chunks of 28 characters, one chunk per line, 7 units apart.
     */
    private void drawString(Graphics g, String text, int x, int y) 
    {
          
       // The lookbehind on \G splits after every 28th character, so 60 characters give chunks of
       // 28, 28 and 4, and anything of 28 or fewer stays whole.
       String[] lines = text.split("(?<=\\G.{28})");
         
         // Combined with the 7-unit step inside the loop, the first chunk lands at y - 3 and a
         // 60-character text uses y - 3, y + 4 and y + 11.
         y -= 10;
          for (String line : lines)         
         {
             y += 7;
           g.drawString(line, x, y);
         }        
        
    }
    //Header Caption Part
    public void header(Graphics g, PageFormat pf)
    {
        // Loads every detail row into a string array, sums the CGST and SGST amounts, and draws
        // the company block, invoice caption grid, bill-to and ship-to parties, table headings and
        // grid. It must run before Navigation and footer because it translates g to the imageable
        // area.
        try 
        {   
            // Reset on each call because the sums below always restart from row 0.
            cgst_total = 0.0f;
            sgst_total = 0.0f;
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);
            
            // On the last page end is the full row count, otherwise the next page's first row;
            // e.g. with breaks [4] and 6 rows, page 0 ends at 4 and page 1 at 6.
            int end = (pageIndex == pageBreaks.length)? textLines.length : pageBreaks[pageIndex];
              
            // The detail query's placeholders are bill number, form type, company, financial year,
            // a different order from the master query.
            ResultSet rslt = executePrintQuery(Global_2.print_Salesdetails, ResultSet.TYPE_SCROLL_INSENSITIVE, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.COM_ID, Global_2.FIN_ID);         
             
            int i=0,j=0, rowSize=0;  
            // The row count comes from moving to the last row and reading its number, which is 0
            // for an empty result, then rewinding before the copy loop.
            rslt.last();
            rowSize=rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();        
            // Rows and columns are copied as strings so the result set can be closed right after;
            // getString(j+1) bridges JDBC's 1-based columns to the 0-based array.
            String[][] arr=new String[rowSize][columnSize];
            while(rslt.next() && i<rowSize){
                for(j=0;j<columnSize;j++){
                    arr[i][j]=rslt.getString(j+1);
                }
                i++;
            }
            // Closing the statement also closes rslt, which is safe only because arr already holds
            // every row.
            rslt.getStatement().close();
            
            g.setFont(new Font("Serif",Font.PLAIN,8));
            Graphics2D g2d = (Graphics2D) g;
            // From here on (0, 0) is the top-left of the imageable area, and the translation stays
            // on g for the Navigation and footer calls that print makes next.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Global_2.GST=1;
            if(Global_2.GST==1)
            {    
                g.setFont(new Font("Sans Serif",Font.PLAIN,10));//GSTN & FSSAI
                // A null GSTIN skips this line.
                if(GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0"))
                {
                }
                if(FSSAINo != null && !FSSAINo.isEmpty() && !FSSAINo.equalsIgnoreCase("0"))
                {
                    // Printed only when the FSSAI number is non-null, non-empty and not "0".
                    g.drawString("FSSAI No:"+FSSAINo, 15, 45);
                    
                }
                g.setFont(new Font("Sans Serif",Font.PLAIN,11));
            }
            g.setFont(new Font("Sans Serif",Font.BOLD,20));
            g.setFont(new Font(StrFontStyle,Font.BOLD,20));
            InfineLib_2.drawCenteredString(ComName,610,50, g);//Company Name------->
            g.setFont(new Font(StrFontStyle,Font.BOLD,8));//Arial
            InfineLib_2.drawCenteredString(Add1+", "+Add2+", "+Pincode,610,90, g);//Company Address
            InfineLib_2.drawCenteredString(Email+" "+PhOff+", "+Mobile,610,110, g);//Phone numbers 
            InfineLib_2.drawCenteredString(State+" - "+StateCode,610,130, g);//State
            g.setFont(new Font(StrFontStyle,Font.BOLD,8));
            // Sets the shared Global_2.FormName, which the next line draws as the page title.
            Global_2.FormName="SALES RETURN";
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(),610,160, g);//Name of the page
            // A 556-wide, 30-high caption box split by a line at y 105 into two rows and by
            // vertical lines into invoice, transport, supply and state cells.
            g.drawRect(18, 90,556,30);//Caption Box
            g.drawLine(18, 105, 573, 105);
            g.drawLine(130, 120, 130, 90);
            g.drawLine(255, 165, 255, 90);
            g.drawLine(388, 120, 388, 90);
            g.drawLine(510, 105, 510, 90);
            //Party Details
            //left side
            g.setFont(new Font(StrFontStyle,Font.PLAIN,8));
            // The bill-to block on the left and ship-to block on the right share y 140, 152 and
            // 164, with the vertical line at x 255 dividing them.
            g.drawString("Bill TO Party",118,130);
            g.drawString("Name",22,140);
            g.drawString(": "+CustomerName, 63,140);
            g.drawString("Address ",22,152);
            g.drawString(": "+custAddress1+","+custAddress2, 63,152);
            g.drawString("GSTIN NO :"+custGSTIN, 22,164);
                g.setFont(new Font(StrFontStyle,Font.PLAIN,8));
                g.drawString("STATE : "+custState,145,164);
                g.drawString("Code: "+custStateCode,220,164);
                g.setFont(new Font(StrFontStyle,Font.PLAIN,8));
                g.drawString("Ship To Party ",360,130);
                g.drawString("Name ",258,140);
                g.drawString(": "+DelName, 299,140);
                g.drawString("Address ",258,152);
                g.drawString(": "+DelAddress1, 299,152);
                g.drawString("GSTIN NO :"+DelGSTIN, 258,164);
                g.setFont(new Font(StrFontStyle,Font.PLAIN,8));
                g.drawString("STATE: "+DelState, 460,164);
                g.drawString("Code : "+DelStateCode, 540,164);
                //Left side
                g.setFont(new Font(StrFontStyle,Font.PLAIN,8));
                // The invoice number printed is the bill number used to select the rows, not a
                // column from the query.
                g.drawString("Invoice No : "+Global_2.BILL_NO, 22,100);
                g.drawString("Invoice Date : "+Sdate, 22,115);
                //Middle
                 g.setFont(new Font(StrFontStyle,Font.PLAIN,8));
                g.drawString("Transport Mode: ",132,100);
                g.setFont(new Font(StrFontStyle,Font.PLAIN,8));
                g.drawString("Vehicle No :"+VehicleNo ,132,115);
                g.setFont(new Font(StrFontStyle,Font.PLAIN,8));
                g.drawString("Reverse Charge:",257,100);
                g.drawString("Date of Supply:"+Sdate,257,115);
             
                //Right Side
                g.setFont(new Font(StrFontStyle,Font.PLAIN,8));
                g.drawString("code: "+StateCode,512,100);
                g.drawString("State:"+State,392,100);
                g.drawString("Place of Supply: ",392,115);
                  
                // Columns 21 and 22 are the CGST and SGST amounts from the detail query. Summing
                // from row 0 rather than the page start means that on the last page, where end is
                // the row count, the totals cover every line of the bill.
                for (int k=0;k<end;k++)
                  {
                    cgst = Float.parseFloat(arr[k][21]);  
                    cgst_total +=cgst;
                    cgst = 0.0f;
                  }
                for (int k=0;k<end;k++)
                  {
                    sgst = Float.parseFloat(arr[k][22]);
                    sgst_total +=sgst;
                    sgst = 0.0f;
                  }
                // Tax totals are drawn only on the last page, where pageIndex equals the number of
                // breaks.
                if(pageIndex==pageBreaks.length)
                {
                    g.drawString("Add CGST",417,309);
                    g.drawString(":",520,309);
                    // Right-aligns by subtracting the text width from 572; a value 20 units wide
                    // starts at 552 and ends at 572.
                    int intcgst_total=fm.stringWidth(df.format(cgst_total));
                    g.drawString(df.format(cgst_total),572-intcgst_total,309);
                    g.setFont(new Font(StrFontStyle,Font.BOLD,8));
                    g.drawString("Add SGST",417,324);
                    g.drawString(":",520,324);
                    int intsgst_total=fm.stringWidth(df.format(sgst_total));
                    g.drawString(df.format(sgst_total),572-intsgst_total,324);
                }    
                Global_2.Vehicle=1;
                Global_2.S_Bank=1;
                if( (Global_2.Vehicle==2) && (Global_2.S_Bank==1))
                { 
                     g.drawRoundRect(6,90,376,65,10,10);
                     g.drawRoundRect(387,90,175,65,10,10);
                }
                // Two-line headings use y 175 and 185 (or 187 under the tax columns), one-line
                // headings y 180.
                g.setFont(new Font("Sans Serif",Font.PLAIN,8));//table header
                g.drawString("S.",20,175);
                g.drawString("No",20,185);
                g.drawString("Product Description",65,180);
                 g.setFont(new Font("Sans Serif",Font.PLAIN,8));
                g.drawString("HSN",178,175);
                g.setFont(new Font("Sans Serif",Font.PLAIN,8));
                g.drawString("code",178,185);
                g.drawString("Qty",212,180);
                g.drawString("Rate",240,180);
                g.drawString("Amount",275,180);
                g.drawString("Batch No",318,180);
                g.drawString("Mfg Date",364,180);
                g.setFont(new Font("Sans Serif",Font.PLAIN,8));
                g.drawString("Exp Date",405,180);
                g.setFont(new Font("Sans Serif",Font.PLAIN,8));
                g.drawString("CGST",452,175);
                g.setFont(new Font("Sans Serif",Font.PLAIN,8));
                g.drawString("Rate",443,187);
                g.setFont(new Font("Sans Serif",Font.PLAIN,8));
                g.drawString("Amt",465,187);
                g.setFont(new Font("Sans Serif",Font.PLAIN,8));
                g.drawString("SGST",498,175);
                g.setFont(new Font("Sans Serif",Font.PLAIN,8));
                g.drawString("Rate",486,187);
                g.setFont(new Font("Sans Serif",Font.PLAIN,8));
                g.drawString("Amt",509,187);
                g.setFont(new Font("Sans Serif",Font.PLAIN,8));
                g.drawString("Total",545,180);

                //Table Body   
                g.drawLine(18,166,573, 166);//above table body
                // Rows sit between the lines at 190 and 262; the band from 262 to 275 holds the
                // TOTAL row.
                g.drawLine(18,190,573, 190);//below table Caption part
                
                g.drawLine(18,262,573, 262);//below tbody
                g.drawLine(18,275,573, 275);
                //Column lines
                g.drawLine(18,166,18, 274);
                g.drawLine(31,166, 31,262);
                g.drawLine(170,166, 170,262);
                g.drawLine(203,166,203, 262);
                g.drawLine(228,166,228, 262);
                g.drawLine(270,166,270, 262);
                g.drawLine(309,166,309, 262);
                g.drawLine(358,166,358, 262);
                g.drawLine(400,166,400, 262);
                g.drawLine(442,166,442, 262);
                g.drawLine(461,178,461, 262);
                g.drawLine(485,166,485, 262);
                g.drawLine(505,178,505, 262);
                g.drawLine(530,166,530, 274);
                g.drawLine(573,166, 573,274);
                
                // Splits the CGST and SGST headings from their Rate and Amt sub-headings; the
                // dividers at 461 and 505 start at this line so they only cut the lower half.
                g.drawLine(442,178,530,178);
        }
        catch(Exception ex)
        {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
   
      /**
       * Counts the detail rows once and stores the count as the length of textLines, which print
       * uses to build pageBreaks.
       */
      private void initTextLines(Graphics g)
      {
            try
            {
               
                    // Later calls keep the first count, so rows added to the bill during a print
                    // job are not paginated.
                    if (textLines == null) 
                    {   
                          System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);
                          ResultSet rslt = executePrintQuery(Global_2.print_Salesdetails, ResultSet.TYPE_SCROLL_INSENSITIVE, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.COM_ID, Global_2.FIN_ID);
                          int rowSize=0;
                    
                      // last() moves to the final row and getRow reports its number, 0 when the
                      // query returns nothing.
                      rslt.last();
                      rowSize=rslt.getRow();
                      rslt.beforeFirst();
                        int numLines = rowSize;
                        textLines = new String[numLines];
                        System.out.println("textLines-"+textLines);
                    }
             }
                 catch(Exception ex)
                 {
                     JOptionPane.showMessageDialog(null, ex.getMessage());
                 }
                       
       }
    /**
     * Draws the detail rows of the current page, adds their values to the running sums, draws the
     * totals on the last page, then the amount in words, the discount and round-off lines and the
     * website on every page. A bad number in any row jumps to the catch, skipping the remaining
     * rows and everything after them on that page.
     */
    public void Navigation(Graphics g, PageFormat pf)
    { 
        try
        {
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            Font font1 = new Font(StrFontStyle, Font.PLAIN, 7);
            FontMetrics fm2 = g.getFontMetrics(font1);
            fm.getHeight();
            System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);

            // With breaks [4, 8], page 1 covers rows 4 to 7 and page 2 runs from row 8 to the last
            // row.
            int start = (pageIndex == 0) ? 0 :  pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length) ?  textLines.length : pageBreaks[pageIndex];
            int i = 0, rowSize = 0;     
            
            // Runs the same detail query as header, so both see the same row order, sorted by
            // slno.
            ResultSet rslt = executePrintQuery(Global_2.print_Salesdetails, ResultSet.TYPE_SCROLL_INSENSITIVE, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.COM_ID, Global_2.FIN_ID);

            System.out.println("start"+start);
            System.out.println("end"+end);

            int j=0, yAxisChar = 0;

            rslt.last();
            rowSize=rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();        
            String[][] arr=new String[rowSize][columnSize];
            while(rslt.next() && i<rowSize){
                for(j=0;j<columnSize;j++){
                    arr[i][j]=rslt.getString(j+1);
                }
                i++;
            }    
            rslt.getStatement().close();
            // First row baseline; each row adds 20, matching the four-row page size.
            yAxisChar=200;        
            
             g.setFont(new Font("Serif",Font.PLAIN,8));
             
              // Column indices follow the detail query's select list: 0 slno, 4 ItemName, 9
              // BatchNo, 10 SGST, 11 CGST, 14 MRPRate, 15 SalesRate, 16 Qty, 17 Total, 18 Disc, 21
              // CGSTRs, 22 SGSTRs, 23 IGSTRs, 24 GrandTotal, 28 Com_Code, 30 OpenDate, 31
              // ExpiryDate.
              for(int k=start;k<end;k++)
              {
                    //S No
            
                g.drawString(arr[k][0],22, yAxisChar);
                
                g.drawString(" ", 50,yAxisChar);
                //Product Name                
                String line1 = arr[k][4].toString().toUpperCase();
                // The uppercased item name is passed to the library's drawString with x 33 and 140
                // as its last argument.
                InfineLib_2.drawString(g,line1,33, yAxisChar,140);
                // Com_Code is the value placed under the HSN code heading.
                g.drawString(arr[k][28], 164, yAxisChar);
                g.setFont(new Font("Serif",Font.PLAIN,8));
                // Each right-aligned cell is drawn at its column edge minus its width measured in
                // Serif 8, the font set just above.
                int intQty=fm.stringWidth(arr[k][16]);
                g.drawString(arr[k][16], 218 -intQty, yAxisChar);  
                // Zero or negative quantities count as zero in qty_total; a non-numeric value
                // throws and ends the page's drawing.
                if(Float.parseFloat(arr[k][16])>0)
                   { qty = Float.parseFloat(arr[k][16]); }
                 else{ qty = 0; }                       
                 qty_total += qty;
                // OpenDate fills the Mfg Date column, right-aligned at 398.
                int intMfg=fm.stringWidth(arr[k][30]);
                g.drawString(arr[k][30], 398 -intMfg, yAxisChar);
                // MRP is summed into MRP_total but not drawn in the row.
                if(Float.parseFloat(arr[k][14])>0)
                 { MRP = Float.parseFloat(arr[k][14]); }
                else{ MRP = 0; }                
                MRP_total += MRP;               
                // SalesRate fills the Rate column, right-aligned at 267.
                int intSalesRate=fm.stringWidth(arr[k][15]);
                    g.drawString(arr[k][15], 267 -  intSalesRate, yAxisChar);
                if(Float.parseFloat(arr[k][15])>0)
                   { SaleRate = Float.parseFloat(arr[k][15]); }
                  else{ SaleRate = 0; }                       
                 SaleRate_total += SaleRate;                 
                 // The per-line GrandTotal, tax included and discount removed, fills the Total
                 // column.
                 int intTotal=fm.stringWidth(arr[k][24]);
                 g.drawString(arr[k][24], 570-intTotal, yAxisChar);
                    // Only a positive Total is added to total_total; otherwise total is just
                    // zeroed.
                    if(Float.parseFloat(arr[k][17])>0)
                     {total = Float.parseFloat(arr[k][17]);
                     total_total += total;}else{total= 0;}
               
                   qty =0; MRP =0;
                    System.out.println("totakl"+total_total);
                   total=0;
                 //BatchNo
                int intbatchno=fm.stringWidth(arr[k][9]);
                // BatchNo is right-aligned at 350 in the Batch No column.
                g.drawString(arr[k][9], 350-intbatchno, yAxisChar);                
                //Discount Amount
                 if(Float.parseFloat(arr[k][18])>0)
                  { disc = Float.parseFloat(arr[k][18]); }
              else{ disc = 0; }                          
              // disc_total collects only this page's rows, because Navigation zeroes it when it
              // finishes.
              disc_total += disc; 
              disc=0;
                //Sales Rate
                SaleRate=0;

                //Expiry Date
                
                int intexp= fm.stringWidth(arr[k][31]);
                // ExpiryDate is right-aligned at 440 in the Exp Date column.
                g.drawString(arr[k][31],440-intexp, yAxisChar);
                 //TaxableValue
                  if(Float.parseFloat(arr[k][18])>0)
                     { TaxableValue = Float.parseFloat(arr[k][18]); }
                    else{ TaxableValue = 0; }                        
                    TaxableValue_total += TaxableValue;  
                 TaxableValue=0;
                  //CGST Percentage
                  int intCGST= fm.stringWidth((arr[k][11].replaceAll("%", "")));
                  // Column 11 is CGST and column 10 SGST, because the select lists SGST first; the
                  // percent sign is stripped, so "9%" prints as "9".
                  g.drawString((arr[k][11].replaceAll("%","")),460-intCGST, yAxisChar);
                  //CGSTRs
                  int intCGSTRs=fm.stringWidth(arr[k][21]);
                  // The CGST amount ends at 484, just left of the 485 divider.
                  g.drawString(arr[k][21],484-intCGSTRs, yAxisChar);
                  //SGST Percentage
                  int intSGST=fm.stringWidth((arr[k][10].replaceAll("%","")));
                    g.drawString((arr[k][10].replaceAll("%","")),502-intSGST, yAxisChar);
                  //SGSTRs
                    int intSGSTRs=fm.stringWidth(arr[k][22]);
                    // The SGST amount ends at 529, just left of the 530 divider.
                    g.drawString(arr[k][22],529-intSGSTRs, yAxisChar);
                 //IGST
               if(Float.parseFloat(arr[k][23])>0)
              { Igst = Float.parseFloat(arr[k][23]); }
              else{ Igst = 0; }                         
              // IGST amounts are summed but have no column in the printed table.
              Igst_total += Igst;    
                 Igst=0;
               //Gross Value
               int intGT=fm.stringWidth(arr[k][17]);
               // The Amount column shows Total, the line value before discount and tax.
               g.drawString(arr[k][17], 308-intGT, yAxisChar);               
              // Positive per-line GrandTotal values accumulate in gross_total.
              if(Float.parseFloat(arr[k][24])>0)
             { gross = Float.parseFloat(arr[k][24]); }
              else{ gross = 0; }                          
             gross_total += gross; 
             gross = 0;
            // This block sits inside the row loop, so on the last page it runs once per row and
            // redraws the same text at fixed positions; a last page with no rows draws no totals.
            if(pageIndex==pageBreaks.length)
        {//Total Display
              g.drawString("TOTAL", 22, 271);
              int intGrandTotal=fm.stringWidth(NetAmount);
               // NetAmount is printed in the TOTAL row and again below as the amount after tax.
               g.drawString(NetAmount, 570-intGrandTotal, 271);
                 g.drawString("Total Amount Before Tax", 417, 294);
                 g.drawString(":", 520, 294);
                  int intGrand=fm.stringWidth(GrandTotal);
                 // The master row's GrandTotal is the value shown against the before-tax label.
                 g.drawString(GrandTotal, 570-intGrand, 294);
               //Total Tax
                 g.drawString("Total Tax Amount ", 417, 339);
                  g.drawString(":", 520, 339);
                  int intTotalTax=fm.stringWidth(TotalTax);
                 g.drawString(TotalTax, 570-intTotalTax, 339);
                 //GST on Reverse Charge
                  g.drawString("GST on Reverse Charge", 417, 369);
                  //Netamount After Total TAx
                    g.setFont(new Font(StrFontStyle, Font.BOLD, 9));
                  // Drawn at y 354, between the tax amount at 339 and the reverse-charge label at
                  // 369.
                  g.drawString("Total Amount After Tax", 417, 354);
                  g.drawString(":", 520, 354);
                  int intNetAmount=fm.stringWidth(NetAmount);
                 g.drawString(NetAmount, 565-intNetAmount, 354);
                 // Two lines under NetAmount, from its left edge to 570, form a double underline.
                 g.drawLine(565-intNetAmount, 355, 570, 355);
                 g.drawLine(565-intNetAmount, 357, 570, 357);
        }                                    
            // Moves to the next row's baseline 20 units lower.
            yAxisChar +=20;
                        }  
             // A NetAmount without a fraction part gives 0 paise.
             String amt = NetAmount;
             String str2 = "";
             numberToWord w = new numberToWord();
             // Drawn on every page, not only the last. Rupees come from the text before the first
             // dot; a null NetAmount or an integer part beyond int range throws and skips the rest
             // of the page. "1234.05" gives 1234 rupees, and its fraction "05" padded to "0500"
             // and cut to "05" gives 5 paise.
             int rupees = Integer.parseInt(amt.split("\\.")[0]);
             String str1 = w.convert(rupees);
             str1 = str1 + " Rupees ";
             // Paise are the first two fraction digits, so "12.5" and "12.50" give 50.
             int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
             // With zero paise str2 stays empty, so the line is the rupee words, " Rupees " and "
             // Only".
             if ( paise != 0)
             {
                 str2 = str2 + " and";
                 str2 = str2 + " " + w.convert(paise);
                 str2 = str2 + " Paise";
             }
 //Amount in Words
             g.setFont(new Font(StrFontStyle, Font.ITALIC, 8));
            // The label "Amount in words" is drawn by footer at the same y 284, to the left of
            // this text.
            String line3= (str1 + str2 + " Only");
             InfineLib_2.drawString(g, line3, 120,284,240);
              g.setFont(new Font(StrFontStyle, Font.ITALIC, 8));
              //TOTAL DIscount & Roundoff
               int intdisc1=fm2.stringWidth(df.format(total_total));
                  // Drawn only when AddDiscount is non-empty and not "0.00" or "0"; a value like
                  // "0.0" still passes, and a null AddDiscount throws into the catch.
                  if(!AddDiscount.isEmpty() && !AddDiscount.equalsIgnoreCase("0.00") && !AddDiscount.equalsIgnoreCase("0"))
                {
                    int intdisc=fm2.stringWidth(df.format(disc_total));
                    g.drawString(df.format(disc_total), 555-intdisc, 671);
                    g.drawString("Total Disc", 301, 671);
                    g.drawString(":", 420, 671);
                }
                      // Same rule for Roundoff, which is drawn as stored rather than reformatted.
                      if(!Roundoff.isEmpty() && !Roundoff.equalsIgnoreCase("0.00") && !Roundoff.equalsIgnoreCase("0"))
                {
                     int intrountoff=fm2.stringWidth(Roundoff);
                     g.drawString(Roundoff, 555-intrountoff, 683);
                     g.drawString("Rountoff", 301, 683);
                     g.drawString(":", 420, 683);
                }
                        
               g.drawString(":", 420, 695);
              g.setFont(new Font(StrFontStyle, Font.BOLD, 10));
               Global_2.Terms=1;Global_2.Declaration=1;
              if((Global_2.Terms==1)&&(Global_2.Declaration==1))
              {
              }
              if((Global_2.Terms==0)&&(Global_2.Declaration==1))
              {
              }
          g.setFont(new Font(StrFontStyle, Font.BOLD, 7));//Website
           // The website is centred at y 748, near the bottom of the page.
           InfineLib_2.drawCenteredString(Website,590,748, g);
           
          // Only these two sums are reset here; qty_total, MRP_total, total_total, SaleRate_total,
          // TaxableValue_total and gross_total are fields that keep growing across print calls.
          Igst_total=0.0f;disc_total=0.0f;
        }
          catch(Exception ex)
          {
              JOptionPane.showMessageDialog(null, ex.getMessage());
          }
       
    }
    /**
     * Draws the fixed blocks below the table on every page: bank details, payment boxes, terms,
     * seal, signature and the amount-in-words label. It depends on header having already run on
     * the same Graphics.
     */
    public void footer(Graphics g, PageFormat pf)
    {
        try
        {
          Font font = new Font("Serif", Font.PLAIN, 8);
          FontMetrics fm = g.getFontMetrics(font);
           Graphics2D g2d = (Graphics2D) g;
           // header already moved the origin of this Graphics to the imageable area.
         //Bank Details
             g.drawRoundRect(18, 287, 262, 23,10,10);          
             // Bank fields come from the default bank row read in print, or stay empty if none was
             // found.
             g.setFont(new Font(StrFontStyle,Font.BOLD,9));
             g.drawString("Bank Details ",22,298);
             g.setFont(new Font(StrFontStyle,Font.PLAIN,8));
             g.drawString("Bank Name :"+BankName, 22,307);                 
             g.drawString("A/c No : "+AcNo, 150,298);
             g.drawString("IFS Code : "+IFSC, 150,307);
             
             //Payment Details
             g.drawRoundRect(282, 287,130,23,10,10);             
             g.setFont(new Font(StrFontStyle,Font.BOLD,8));
             g.drawString("PAYMENT", 313,295);
             g.setFont(new Font(StrFontStyle,Font.PLAIN,8));
             // The four small squares drawn next are placed after the Cash, Cheque, RGTS and Other
             // words as tick boxes.
             g.drawString("Cash     Cheque    RGTS   Other     ", 282, 305);
             g.drawRect(302, 299, 8, 7);
             g.drawRect(340, 299, 8, 7);
             g.drawRect(372, 299, 7, 7);
             g.drawRect(400, 299, 8, 7);
             
             //Left
            g.drawRoundRect(18, 314, 205, 55,10,10);
            g.setFont(new Font(StrFontStyle,Font.BOLD,8));
            g.drawString("Terms & Conditions", 22,322);
            g.setFont(new Font(StrFontStyle,Font.PLAIN,8));
            g.drawString("Goods Once Sold will Not Be Taken Back", 22,333);
            // The company GSTIN is printed here, since the header's GSTIN block draws nothing.
            g.drawString("GSTIN :"+ GSTIN, 22,345);
            InfineLib_2.drawString(g,"Certified That The Given Particular Shown are True&Correct", 22,356,200);
            //Middle
            g.drawRoundRect(226, 314, 54, 55,10,10);
            g.setFont(new Font(StrFontStyle,Font.PLAIN,8));
            g.drawString("Common Seal", 228,365);
            //RightTop
            g.drawRoundRect(282, 314, 130, 55,10,10);
            g.setFont(new Font(StrFontStyle,Font.PLAIN,8));
            // The company name from the header query is repeated above the signature line.
            g.drawString("For "+ComName, 300,322);
            g.setFont(new Font(StrFontStyle,Font.PLAIN,8));
            g.drawString("Authorised Signatury", 310,365);
            
            
// This is to print text on top of ROundRectangle
            g.drawString("Amount in words  ", 22, 284);
                  
        }
             catch(Exception ex)
             {
                 JOptionPane.showMessageDialog(null, ex.getMessage());
             }
    }
    /**
     * Stores the four print queries in Global_2, then opens the print dialog and runs the job with
     * this object as the Printable. The detail query inlines Global_2.StateId: when the customer's
     * state equals it or is unset (0), SGST and CGST are kept and IGST is 0; any other state keeps
     * IGST and zeroes SGST and CGST, and the line GrandTotal follows the same rule.
     */
    public void Autoprint()
    {
             //Print Query   
            Global_2.print_Salesdetails="select SD.slno as slno ,SD.Type as Type,SD.SalesCode as SalesCode," +
            "SD.ItemId as ItemId,I.ItemName as ItemName,SD.DUnit,SD.DQty,SD.DUnit1,SD.DQty1,m.BatchNo as BatchNo," +
            "  CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"  THEN CAST(sd.SSGST AS FLOAT) WHEN 0  THEN CAST(sd.SSGST AS FLOAT) ELSE 0 END as SGST,\n" +
            "CASE cast(isnull(Cu.State,0) as float)  WHEN "+ Global_2.StateId+"   THEN CAST(sd.SCGST AS FLOAT) WHEN 0  THEN CAST(sd.SCGST AS FLOAT) ELSE 0 END as CGST,\n" +
            "CASE cast(isnull(Cu.State,0) as float)  WHEN "+ Global_2.StateId+"   THEN 0 WHEN 0 THEN 0 ELSE CAST(sd.SIGST AS FLOAT) END as IGST ,\n" +
            "SD.SalesUnit as SalesUnit,SD.MRPRate as MRPRate,SD.SalesRate as SalesRate,SD.Qty as Qty, SD.Total as Total,SD.Disc,SD.DiscPer,cast(round(cast(SD.Total as float)-cast(SD.Disc as float),2) as numeric(36,2)) as TaxableValue," +
            "CASE cast(isnull(Cu.State,0) as float)  WHEN "+ Global_2.StateId+"   THEN CAST(SD.SCGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) ELSE 0 END as CGSTRs ,\n" +
            "CASE cast(isnull(Cu.State,0) as float)  WHEN "+ Global_2.StateId+"   THEN CAST(SD.SSGSTRs AS FLOAT) WHEN 0  THEN CAST(sd.SSGSTRs AS FLOAT) ELSE 0 END as SGSTRs,\n" +
            "CASE cast(isnull(Cu.State,0) as float)  WHEN "+ Global_2.StateId+"   THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGSTRs AS FLOAT) END as IGSTRs ," +
            "\nCASE  cast(isnull(Cu.State,0) as float) WHEN "+ Global_2.StateId+"  THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END as GrandTotal,\n" +
            "sd.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,I.Com_Code,I.SalesUnit As Unit,m.OpenDate as OpenDate,m.ExpiryDate as ExpiryDate from Salesreturn_details SD INNER JOIN Salesreturn S ON S.BillNo=SD.BillNo  and S.FormType= SD.FormType INNER JOIN Item_Medical m ON m.Item_MId = SD.ItemId INNER JOIN Item I ON I.ItemId = m.Item_MId LEFT JOIN Unit u On u.Unitid= SD.UnitId LEFT JOIN Brand B ON B.BrandId=I.BrandName LEFT JOIN Category C ON C.CategoryId=I.Category  left join Customer Cu on Cu.CustomerId=s.PartyID \nleft join State st on st.StateId=Cu.State  WHERE SD.Billno=?  and SD.FormType=?  and SD.CompanyId=? and SD.FinYearID=? ORDER BY SD.slno";
            
            // Placeholders are bill number, form type, financial year and company, matching the
            // argument order print passes.
            Global_2.print_Sales="select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,"
            + "GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,"
            + "CancelFlag ,CancelDate ,Cess ,Pre_bal ,"
            + "VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,PONo,CurrentDate from Salesreturn  WHERE Billno=? and FormType=? and FinYearId = ? and Companyid = ? ";
            
            // Company details joined to the state table for the state name and code shown in the
            // header.
            Global_2.print_head="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId=?";
            // Restricted to banks flagged as default for the company; print reads only the first
            // row returned.
            Global_2.print_Bank="select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId=?";
        
        // The job calls print with page indices from 0 upward until it returns NO_SUCH_PAGE.
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);    
        // When the dialog is cancelled nothing is printed and no error is shown.
        boolean ok = job.printDialog();
        if (ok)
        {
           try
           {         
                 // Printing errors raised here are shown in a dialog; errors inside print are
                 // already handled by print itself.
                 job.print();
            }
           catch (PrinterException ex)
            {
           /* The job did not successfully complete */
                    JOptionPane.showMessageDialog(null, ex.getMessage());
            }
         }
    }
    /**
     * Sets fixed sample values for the bill number, form type and state, then builds the printer
     * and starts printing.
     */
    public static void main(String args[]) {
      // Turns off bold text in Swing's Metal look and feel, which affects the dialogs shown while
      // printing.
      UIManager.put("swing.boldMetal", Boolean.FALSE);
       Global_2.BILL_NO="B1";
       Global_2.Prn_FormTypeId = "1";
       Global_2.StateId =32;
      GST_A4_Half_SalesReturn_Pearl Frm8=new GST_A4_Half_SalesReturn_Pearl();
      Frm8.Autoprint();
    }

    
}
