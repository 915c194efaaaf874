/*
 * Prints one estimate bill, on one or more pages, through the Java printing API, reading
 * everything it shows from the database. Autoprint first stores four SQL queries in Global_2 and
 * runs a print job; the job then calls print once or more for each page index. Each print call
 * reloads the bill, company, bank and customer rows, works out the page breaks once (25 item rows
 * per page), then runs header, Navigation and footer in that order. Page state and running column
 * totals live in instance fields, so each part relies on the one before having set or reset them.
 */
package LanlaTix;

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

public class Estimation_A4_No_GST  implements Printable {
    
    /**
     * Date formats: SalesDate comes from the database as yyyy-MM-dd (sdf1) and is printed as
     * dd-MM-yyyy (sdf2).
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Always two decimals and no grouping, so 12.5 prints as "12.50"; all column totals are
     * formatted with it.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    
    DbConn con ;
    private PrintService printService[];
    private String text;
    int pageIndex;
    /**
     * Start row index of every page after the first; null until the first print call fills it,
     * which keeps the layout fixed for the whole job.
     */
    int[] pageBreaks;
    /**
     * Only its length is used, as the number of detail rows; its elements stay null.
     */
    String[] textLines;
    /**
     * rowSize is the detail row count from initTextLines; header reads it to pick the total label.
     */
    int rowCount=0,rowSize=0;
    
    String Sdate,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalTax ;
    String FormPartyID,VehicleNo ,DriverID,DriverName,DriverDLNo ;
    String ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,Website,GSTIN,FSSAINo,DLNo,CSTNo,State,StateCode ;
    
    String CustomerName="",custAddress1="",custAddress2="",custPinCode="",custMobile="";
    String custtelOffice="",custGSTIN="",custDLNo="",custCSTNo="",custState="",custStateCode="";
    
    String BankName="",Branch="",AcNo="",IFSC="";
    
    /**
     * Each pair holds a per-row value and a running sum; Navigation fills qty, SaleRate and total
     * and their sums, and header or Navigation reset them so each page shows its own sums.
     */
    float disc_total=0.0f,disc =0.0f;
    float qty_total=0.0f,qty =0.0f;
    float total_total=0.0f,total = 0.0f;
    float sgst_total=0.0f,sgst = 0.0f;
    float cgst_total=0.0f,cgst = 0.0f;
    float gross_total=0.0f,gross = 0.0f;
    float MRP_total=0.0f,MRP = 0.0f,MRP_GTotal=0.0f;
    float SaleRate_total=0.0f,SaleRate = 0.0f;
    float TaxableValue_total=0.0f,TaxableValue = 0.0f;
  
    
    /**
     * Copies the login settings from Global_2 into InfineLib_2 first, so they are in place when
     * DbConn is constructed and when privilege runs its query.
     */
    public Estimation_A4_No_GST() 
    {
        //Connection Detail
        InfineLib_2.DatabaseName=Global_2.DatabaseName;
        InfineLib_2.localhost=Global_2.localhost;
        InfineLib_2.DUName=Global_2.UName;
        InfineLib_2.DPwd=Global_2.UPwd;
        
        con = new DbConn();
        privilege();
        printService = PrinterJob.lookupPrintServices();
    }
    
   
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException 
    {
        // Kept in a field because Navigation uses it to find which rows belong to this page.
        pageIndex = pIndex;
        Font font = new Font("Serif",Font.PLAIN,10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();
        try{
            System.out.println("print_Sales "+Global_2.print_Sales);
            // Parameters bind in the order of the placeholders in print_Sales: bill number, then
            // financial year, then company.
            ResultSet rs_sales=prepare(Global_2.print_Sales, Global_2.BILL_NO, Global_2.FIN_ID, Global_2.COM_ID).executeQuery();
            if(rs_sales.next())
            {
                // A SalesDate that does not match yyyy-MM-dd throws here; the outer catch shows
                // the message and returns NO_SUCH_PAGE, ending the job.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                
                Sdate=ds2;
                
                TotalTax=rs_sales.getString("TotalTax");
                Roundoff=rs_sales.getString("Roundoff");
                AddDiscount=rs_sales.getString("AddDiscount");
                
                // NetAmount and GrandTotal both take the GrandTotal column; header prints
                // NetAmount in figures and in words.
                NetAmount=GrandTotal=rs_sales.getString("GrandTotal");
                FormPartyID=rs_sales.getString("PartyID");
                // PartyName is the fallback customer name, replaced below when the bill points to
                // a customer record.
                CustomerName=rs_sales.getString("PartyName");
                
                VehicleNo=rs_sales.getString("VehicleNo");
                DriverID=rs_sales.getString("DriverID");
                DriverName=rs_sales.getString("DriverName");
                DriverDLNo=rs_sales.getString("DriverDLNo");
            }
            
            System.out.println("print_head "+Global_2.print_head);
            ResultSet rs_Header=prepare(Global_2.print_head, Global_2.COM_ID).executeQuery();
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
                // The label is added here, so header prints this value as it stands.
                StateCode="Code : "+rs_Header.getString("SCode");
                
            }
            
            System.out.println("print_Bank "+Global_2.print_Bank);
            ResultSet rs_Bank=prepare(Global_2.print_Bank, Global_2.COM_ID).executeQuery();
            if(rs_Bank.next())
            {
                BankName=rs_Bank.getString("BankName");
                Branch=rs_Bank.getString("Branch");
                AcNo=rs_Bank.getString("AcNo");
                IFSC=rs_Bank.getString("IFSC");
            }
            
            
            // A PartyID of null or "0" skips the lookup, leaving the customer fields as set
            // before, which are empty strings on the first call.
            if(FormPartyID!=null && !FormPartyID.equals("0"))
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
            // Worked once per job: with 60 detail rows, (60-1)/25 = 2 breaks, {25, 50}, giving
            // pages 0, 1 and 2. With 25 rows there are no breaks and one page. With 0 rows Java
            // division gives (0-1)/25 = 0, so one page with no item rows.
            if (pageBreaks == null) 
            {
                initTextLines(g);
                System.out.println("rowCount1-"+textLines.length);
               
                int linesPerPage = 25;
                int numBreaks = (textLines.length-1) / linesPerPage;
		pageBreaks = new int[numBreaks];
		for (int b=0; b<numBreaks; b++) {
                    pageBreaks[b] = (b+1)*linesPerPage;
                }
            }
            
            // With two breaks, indexes 0 to 2 are printed and index 3 stops the job.
            if (pageIndex > pageBreaks.length) 
            {
                return NO_SUCH_PAGE;
            }
        
            // The header is drawn before Navigation; its amount in words is the bill's NetAmount.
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
    
    /**
     * Loads the thank-you text printed at the bottom of each page; if the query returns several
     * rows the last one wins, and a failure is only shown in a dialog.
     */
    private void privilege()
    {
        try 
        {
            InfineLib_2.sql = "select Thankyou from privilege";
            
            ResultSet rs = con.stmt.executeQuery(InfineLib_2.sql);
            System.out.println("privilege "+InfineLib_2.sql); 
            while(rs.next())
            {
                Global_2.ThankYou=rs.getString("Thankyou");
            }
        } catch (Exception e)
        {
             JOptionPane.showMessageDialog(null, e.getMessage());
        } 
    }
    /**
     * Scroll-insensitive result sets are needed because initTextLines and Navigation jump to the
     * last row to count rows and then rewind. Each argument is bound as a string in order, so the
     * caller must pass values in the order the query's placeholders expect; a null argument is
     * bound as the text "null".
     */
    private PreparedStatement prepare(String sql, Object... params) throws SQLException
    {
        PreparedStatement ps = con.connection.prepareStatement(sql, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        for (int i = 0; i < params.length; i++)
        {
            ps.setString(i + 1, String.valueOf(params[i]));
        }
        return ps;
    }
    /**
     * Cuts the text into pieces of 28 characters with a regex that matches after each run of 28,
     * and draws them 7 pixels apart starting 3 pixels above y: a 60-character text gives lines at
     * y-3, y+4 and y+11.
     */
    private void drawString(Graphics g,String text,int x,int y)
    {
        y-=10;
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
            Font font = new Font("Serif",Font.PLAIN,10);
            FontMetrics fm = g.getFontMetrics(font);
           
            Graphics2D g2d = (Graphics2D) g;
            // Moves the origin to the printable area so all coordinates below are relative to it.
            g2d.translate(pf.getImageableX(),pf.getImageableY());
                
            g.setFont(new Font("Sans Serif",Font.BOLD,20));

            g.setFont(new Font("Sans Serif",Font.BOLD,29));
            
            g.setFont(new Font("Sans Serif",Font.BOLD,11));
            
            g.setFont(new Font("Sans Serif",Font.BOLD,13));
            
            Global_2.FormName="Estimate";
            // Only the last font set above, bold 13, applies to the centred title.
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(),590,198,g);
            
             g.setFont(new Font("Sans Serif",Font.BOLD,10));
            
             // The number printed is Global_2.BILL_NO, the same value used to query the bill.
             g.drawString("Invoice No : "+Global_2.BILL_NO,20,100);
             g.drawString("Date :"+Sdate ,445,100);

            //Customer block
            g.setFont(new Font("Sans Serif",Font.BOLD,10));
            g.drawString("Billed To,",19,124);
            g.setFont(new Font("Sans Serif",Font.BOLD,10));
            g.drawString(CustomerName,19,136);

            g.setFont(new Font("Sans Serif",Font.PLAIN,9));

            g.drawString(custAddress1,19,146);
            g.drawString(custAddress2+" - "+custPinCode,19,156);

            g.drawString("Ph: "+custMobile+" - "+custtelOffice,19,166);

            g.setFont(new Font("Sans Serif",Font.PLAIN,8));
            if(custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0"))
            {
                g.drawString("GSTIN :"+custGSTIN+" "+custState+"  "+custStateCode,19,176);
            }
            else
            {
                g.drawString(custState+"  "+custStateCode,19,176);
            }
  
            g.setFont(new Font("Sans Serif",Font.PLAIN, 11));
            
           
            // Item box from x 17 to 551 and y 183 to 731; the header row ends at 213 and the row
            // area at 717, which holds 25 rows spaced 20 pixels apart by Navigation.
            g.drawRoundRect(17,183,534,548,10, 10);//Particulars
                
                g.drawString("S.N",18,203);
                g.drawString("Commodity",60, 203);
                g.drawString("HSN",330,203);
                g.drawString("QTY",390,203);
                g.drawString("Price",450,203);
                g.drawString("Total",510,203);

                g.drawLine(17,213,550,213);
                g.drawLine(50,183,50,717);
                g.drawLine(310,183,310,731);
                g.drawLine(370,183,370,731);
                g.drawLine(430,183,430,731);
                g.drawLine(490,183,490,731);
                
                g.drawLine(17,717,550,717);
           
            g.setFont(new Font("Sans Serif",Font.BOLD, 10));
            // More than 25 rows means several pages; the sums drawn by Navigation cover only the
            // current page, hence the label.
            if(rowSize > 25)
            {
                g.drawString("Page Total  ",160, 728);
            }
            else
            {
                g.drawString("Total  ",160, 728);
            }   

            g.drawString("Amount in words  ",20, 744);
            g.drawString(":",110, 744);
            // NetAmount must be a numeric string here; the whole part goes through
            // Integer.parseInt.
            String amt=NetAmount;
            String str1 = "", str2 = "";
            numberToWord w = new numberToWord();
            // The amount is split at the dot. The whole part is used as rupees and the
            // first two digits after the dot as paise, so "12.5" gives 50 paise.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            // The -1 limit keeps an empty part after the dot, so "100." gives "" + "00" and 0
            // paise rather than an index error; without a dot paise is 0.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            // For 0 paise str2 stays empty, so the words end with the rupee part; "1234.50" gives
            // the rupee words for 1234 plus " and", the words for 50 and " Paise".
            if (paise == 00) {
            } else {
            str2 = str2 + " and";
            str2 = str2 + " " + w.convert(paise);
            str2 = str2 + " Paise";
             }
            
            
            g.setFont(new Font("Sans Serif",Font.ITALIC, 10));
            // The words are wrapped by InfineLib_2.drawString within a width of 350 starting at x
            // 20.
            String line3=str1+str2+" Only";
            InfineLib_2.drawString(g,line3,20,759,350);

            int intround=fm.stringWidth(df.format(total_total));
            
            // The round-off line is drawn only when the value is neither empty nor "0.00" or "0";
            // it is right-aligned to x 545 using its width in the 10-point font.
            if(!Roundoff.isEmpty() && !Roundoff.equalsIgnoreCase("0.00") && !Roundoff.equalsIgnoreCase("0"))
            {
                int intrountoff=fm.stringWidth(Roundoff);
                g.drawString(Roundoff,545-intrountoff, 664);
                g.drawString("Rountoff", 398,664);
                g.drawString(":",490, 664);
            }
            
            g.drawString(":", 490, 774);
            g.setFont(new Font("Sans Serif",Font.BOLD, 11));
            // Right-aligned so the amount ends at x 545, under the round-off value.
            int intnetamount=fm.stringWidth(NetAmount);
            g.drawString(NetAmount,545-intnetamount, 774);
            
            g.drawString("Total Amount :", 398, 774);
            
            g.setFont(new Font("Sans Serif",Font.ITALIC,10));
            
            g.setFont(new Font("Sans Serif",Font.BOLD, 10));
            
            Global_2.Terms=5;
            Global_2.Declaration=5;

            if(Global_2.Terms==1 && Global_2.Declaration==1)
           {
                g.drawRoundRect(18,682,200,75,10, 10);//Terms&Condition
                g.drawRoundRect(220,682,170,75,10, 10);//Declaration
                g.setFont(new Font("Sans Serif",Font.PLAIN, 8));
                g.drawString("TERMS & CONDITIONS ",20,693);
                g.setFont(new Font("Sans Serif",Font.BOLD, 7));
                
                String line1="1. Interest @24% will be charged. It will remain up paid over 10 "
                + "days after the delivery date. "
                + "2. Delivery Ex-Godown , Our risk and responsibility ceases after goods "
                + "leave up godown. "
                + "3. We are not responsible for any loss or damage or leakage in travel as "
                + "goods are dispatched on account and risk of the purchaser. "
                + "4. Any disputes against this subject to Ernakulum Jurisdiction only.";
          
                InfineLib_2.drawString(g, Global_2.S_TermsAndCondition, 20, 706, 200);
                
                g.drawString("DECLARATION : ", 227, 693);
                g.setFont(new Font("Sans Serif",Font.PLAIN, 6));
                
                String line2="(To be furnished by the seller)Certified that all the particulars shown "
                + "in the above GST Invoice are true and correct and that my/our "
                + "Registration under GST Act 2017 is valid as on the date of this Bill. ";
                InfineLib_2.drawString(g, line2, 229, 706, 150);
            }
            else if(Global_2.Terms==2 && Global_2.Declaration==1)
            {
                g.drawRoundRect(19,682,200,75,10, 10);//Declaration
                g.drawString("DECLARATION : ",20, 693);
                
                g.setFont(new Font("Sans Serif",Font.PLAIN, 6));
                
                 String line2="(To be furnished by the seller)Certified that all the particulars shown "
                + "in the above GST Invoice are true and correct and that my/our "
                + "Registration under GST Act 2017 is valid as on the date of this Bill. ";
                InfineLib_2.drawString(g, line2, 20, 706, 200);
            }
            
            g.setFont(new Font("Sans Serif",Font.PLAIN, 9));
            InfineLib_2.drawCenteredString(Global_2.ThankYou,590,1570,g);
            
              // These sums are cleared after header, so Navigation starts the page's total_total
              // from zero.
              cgst_total=0.0f;
              gross_total=0.0f;
              sgst_total=0.0f;
              total_total=0.0f;
              disc_total=0.0f;
        }
        catch(Exception ex)
        {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    /**
     * Counts the detail rows once per job: the cursor jumps to the last row, whose row number is
     * the count, and returns before the first row. For an empty result getRow reports 0, so the
     * array is empty. If the query fails, the error is shown and textLines stays null, and print
     * then fails on its length.
     */
    private void initTextLines(Graphics g) 
    {
        try
        {
            if (textLines == null) 
            {
                System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);
                PreparedStatement stmt = prepare(Global_2.print_Salesdetails, Global_2.BILL_NO, Global_2.COM_ID, Global_2.FIN_ID);
                ResultSet rslt = stmt.executeQuery();

                rowSize = 0;
                rslt.last();
                rowSize = rslt.getRow();
                rslt.beforeFirst();
                int numLines=rowSize;
                 
		textLines = new String[numLines];
                System.out.println("textLines-"+textLines);
                
            }  
        }
        catch (Exception ex) 
        {
             JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void Navigation(Graphics g,PageFormat pf)
    {
        try
        {
            Font font = new Font("Serif", Font.PLAIN, 9);
            FontMetrics fm = g.getFontMetrics(font);
            Font font1 = new Font("Serif", Font.BOLD, 10);
            FontMetrics fm1 = g.getFontMetrics(font1);
            int lineHeight = fm.getHeight();

            System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);
            // Row range for this page: with breaks {25, 50}, page 1 covers rows 25 to 49 and page
            // 2 runs from 50 to the row count.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex-1];
            int end   = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];

            // The detail query runs again on each call and its whole result is copied into arr, so
            // row indexes match start and end above.
            PreparedStatement stmt = prepare(Global_2.print_Salesdetails, Global_2.BILL_NO, Global_2.COM_ID, Global_2.FIN_ID);
            ResultSet rslt = stmt.executeQuery();

            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();

            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();

            String arr[][] = new String[rowSize][columnSize];

            // The loop stops at rowSize even if the result holds more rows than were counted.
            for (int i = 0; rslt.next() && i < rowSize; i++) 
            {
                for (int j = 0; j < columnSize; j++)
                {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }

            // First row baseline, 10 pixels below the header line at 213; 25 rows end at 223 + 24
            // * 20 = 703, above the line at 717.
            int yAxisChar = 223;
            g.setFont(new Font("Serif", Font.PLAIN, 9));

            // Reading by index ties this loop to the column order of print_Salesdetails: 0 is
            // slno, 4 ItemName, 15 SalesRate, 16 the quantity joined with its unit name, 17 Total,
            // 28 Com_Code and 29 the plain quantity.
            for(int line = start;line < end;line++)
            {
               //slno
                g.drawString(arr[line][0],22, yAxisChar);
                g.drawString(" ", 50,yAxisChar);
                
                //ItemName
                String line1=arr[line][4].toString().toUpperCase();
                InfineLib_2.drawString(g,line1,52,yAxisChar,250);
                
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                // In the query set by Autoprint, column 28 is Item.Com_Code, printed under the HSN
                // heading.
                g.drawString(arr[line][28],313, yAxisChar);//HSN
                
                //QTY
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                int intQty=fm.stringWidth(arr[line][16]);
                System.out.println("intQty"+intQty);
                
                // Column 16 holds text such as the quantity followed by the unit name, so it is
                // printed as is; the sum below uses the plain quantity in column 29.
                g.drawString(arr[line][16],373,yAxisChar);
               
                // Values of zero or below count as 0 in the sums; a null or non-numeric value
                // throws, and the catch skips the rest of the page after showing the message.
                if(Float.parseFloat(arr[line][29])>0)
                {
                    qty=Float.parseFloat(arr[line][29]);
                }
                else
                {
                    qty=0;
                }
              
                qty_total+=qty;
                
                //sale Rate
                int intSalesRate=fm.stringWidth(arr[line][15]);
                // Right-aligned to end at x 487, inside the Price column between 430 and 490.
                g.drawString(arr[line][15],487-intSalesRate,yAxisChar);
               
                 if(Float.parseFloat(arr[line][15])>0)
                {
                    SaleRate=Float.parseFloat(arr[line][15]);
                }
                else
                {
                    SaleRate=0;
                }
                
                // Sale rates are summed like quantities, giving a page sum of unit prices.
                SaleRate_total+=SaleRate;
                SaleRate=0;
                        
                //Total
                int intTotal=fm.stringWidth(arr[line][17]);
                g.drawString(arr[line][17],547-intTotal,yAxisChar);
                // Right-aligned to end at x 547 in the Total column.
                if(Float.parseFloat(arr[line][17])>0)
                {
                    total=Float.parseFloat(arr[line][17]);
                }
                else
                {
                    total=0;
                }
                
                total_total+=total;
                
                qty=0;
                MRP=0;
                total=0;
                // Per-row values are cleared before the next row; the sums carry on.
                yAxisChar += 20;
            }
            
            //column totals
            g.setFont(new Font("Serif", Font.BOLD, 9));
            
            // Sums go on the Total line at y 730, right-aligned to x 427 for quantity, 487 for
            // price and 547 for total, measured with the bold 10-point metrics.
            int intqty=fm1.stringWidth(df.format(qty_total));
            g.drawString(df.format(qty_total),427-intqty,730);
            // Cleared after drawing so the next page starts at zero; total_total is cleared in
            // header instead.
            qty_total=0;
            
            int intSaleRate=fm1.stringWidth(df.format(SaleRate_total));
            g.drawString(df.format(SaleRate_total),487-intSaleRate,730);
            SaleRate_total=0;
            
            int inttotal=fm1.stringWidth(df.format(total_total));
            g.drawString(df.format(total_total),547-inttotal,730);
          
        }
        catch (Exception ex) {
             JOptionPane.showMessageDialog(null, ex.getMessage());
        }
        
    }
   
    /**
     * Called last for each page; it adds the printable-area offset to the origin once more and
     * draws nothing.
     */
    public void footer(Graphics g,PageFormat pf)
    {
        try
        {
            Font font = new Font("Serif",Font.PLAIN,10);
            FontMetrics fm = g.getFontMetrics(font);
           
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(),pf.getImageableY());
            
        }
        catch (Exception ex) {
             JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    /**
     * Stores the four queries in Global_2, where print and Navigation read them, then shows the
     * print dialog; cancelling it prints nothing. job.print drives the calls to print, and a
     * printing error is shown in a dialog.
     */
    public void Autoprint()
    {
        
            Global_2.print_Salesdetails="SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  cast(s.SIGST as float) WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) ELSE cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty from Estimationdetails s INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno=?   and s.Companyid = ? and s.FinYearId = ? order by s.slno";
	    Global_2.print_Sales="select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate from Estimation  WHERE Billno=?  and FinYearId = ? and Companyid = ? ";
            Global_2.print_head="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId=?";
            Global_2.print_Bank="select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId=?";
            PrinterJob job = PrinterJob.getPrinterJob();
            job.setPrintable(this);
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

    /**
     * Sets a bill number and form type, stores the same four queries and starts printing; the
     * company and financial year come from whatever Global_2 already holds.
     */
    public static void main(String[] args)
    {
        UIManager.put("swing.boldMetal", Boolean.FALSE); 
        
        Global_2.BILL_NO="1";
        Global_2.Prn_FormTypeId="1";
        
        Global_2.print_Salesdetails="SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  cast(s.SIGST as float) WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) ELSE cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty from Estimationdetails s INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno=?   and s.Companyid = ? and s.FinYearId = ? order by s.slno";
	Global_2.print_Sales="select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate from Estimation  WHERE Billno=?  and FinYearId = ? and Companyid = ? ";
        Global_2.print_head="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId=?";
        Global_2.print_Bank="select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId=?";
        Estimation_A4_No_GST Frm8 = new Estimation_A4_No_GST();
        Frm8.Autoprint();
    }
  
}
