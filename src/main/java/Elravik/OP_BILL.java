/*
 * Prints an outpatient registration bill through java.awt.print. Autoprint writes the SQL text
 * into shared Global_2 query fields, shows the print dialog and hands this object to a PrinterJob,
 * which then calls print once for each page. Each print call rereads the patient, company and bank
 * rows into fields and builds the page layout on its first call. header then draws the company and
 * patient block, and Navigation reloads the detail rows and draws the fee line, the total and the
 * amount in words. There is one page per detail row, with at least one page; the layout arrays and
 * running totals are instance fields shared across these calls.
 */
package Elravik;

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
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class OP_BILL implements Printable
{
    SimpleDateFormat sdf1=new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2=new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Formats amounts with exactly two decimals and no grouping, e.g. 1250.5 becomes 1250.50;
     * Navigation draws this text and also parses it back into rupees and paise.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    
    DbConn con;
    CallableStatement callablestmt;
    private PrintService[] printService;
    private String text;

    /**
     * Copy of the page index PrinterJob passed to print, read by Navigation to choose its rows.
     */
    int pageIndex;
    /**
     * Row indexes where pages 1 onward begin, built once in print; n rows give n-1 entries, e.g. 3
     * rows give {1, 2}.
     */
    int[] pageBreaks;
    /**
     * Sized to the detail row count; only its length is used and its elements stay null.
     */
    String[] textLines;
    int[] pageBreaks2;
    String[] textLines2;
    
    /**
     * yAxisChar is the baseline Navigation draws at.
     */
    int rowCount = 0,yAxisChar= 0;
    static String GroupBy_HSN="";
    
    String Sdate;
    String NetAmount;    
    String Roundoff;
    String GrandTotal;
    String AddDiscount;
    String TotalTax;
    String FormPartyID,DeliveryId=null;
    String VehicleNo,DriverID,DriverName,DriverDLNo;
    String CessTotal;
    
    String ComName,Add1,Add2,Add3,Pincode,Website,GSTIN,FSSAINo,DLNo,CSTNo;
    String Email,PhOff,Mobile,State,StateCode;
    
    String RegDate="",OPNo="",PatientCode="",PatientName="",DOB="",Age="",Gender="";
    String DrName="",BloodGrp="",MobNo="", Address1="", Address2="", City="", Country="", PatientPincode=""; 
    String BankName="",Branch="",AcNo="",IFSC="";
    
    /**
     * Amount accumulators; header zeroes several of them on each page, and in the shown flow only
     * total and total_total are added up, in Navigation.
     */
    float G_total=0,Gtotal=0,Total_Taxable_value=0,Total_S_Amount=0,C_Amount=0,Total_C_Amount=0,
    S_Amount=0,Taxable_value=0,disc_total=0,disc=0,qty_total=0,qty=0, total_total=0,total=0,
    sgst_total=0, sgst=0,Igst=0,Igst_total=0,cgst_total=0,cgst=0,GST=0,
    gross_total=0,gross=0,MRP_total=0,MRP=0,MRP_GTotal=0,
    SaleRate_total=0,SaleRate=0,TaxableValue_total=0,TaxableValue=0 ,GSTPer_total=0,
    GSTPer=0,GST_Total=0,
    CGST_Amount=0,SGST_Amount=0,Total_CGST_Amt=0,Total_SGST_Amt=0;
    
    /**
     * Copies the connection settings from Global_2 into InfineLib_2 before creating DbConn, so the
     * connection uses the current global database and login; then loads the thank-you text and the
     * available print services.
     */
    public OP_BILL()
    {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();     
        this.privilege();                
        printService=PrinterJob.lookupPrintServices();         
    }

    // Escapes single quotes so a value can be placed inside a quoted SQL literal
    private static String sqlText(Object value)
    {
        return String.valueOf(value).replace("'", "''");
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException 
    {
        pageIndex = pIndex;
        Font font=new Font("Serif", Font.PLAIN, 10); 
        FontMetrics metrics = g.getFontMetrics(font); 
        int lineHeight = metrics.getHeight() ;
     
         try {
             System.out.println("print_Sales "+Global_2.print_Sales);
             // Each result is copied into fields before the next query runs on the same con.stmt;
             // only the first row of each query is used, and the fields keep their earlier values
             // when a query returns no rows.
             ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
             if(rs_sales.next())
             {                  
                 RegDate     = rs_sales.getString("RegDate");
                 OPNo        = rs_sales.getString("OPNo");
                 PatientCode = rs_sales.getString("PatientCode");  
                 PatientName = rs_sales.getString("PatientName"); 
                 DOB         = rs_sales.getString("DOB"); 
                 Age         = rs_sales.getString("Age");
                 Gender      = rs_sales.getString("Gender"); 
                 DrName      = rs_sales.getString("DrName");
                 BloodGrp    = rs_sales.getString("BloodGrp"); 

                 MobNo       = rs_sales.getString("MobNo");
                 Address1    = rs_sales.getString("Address1");
                 Address2    = rs_sales.getString("Address2"); 
                 City        = rs_sales.getString("City"); 
                 Country     = rs_sales.getString("Country");
                 PatientPincode = rs_sales.getString("Pincode");
             }  
             System.out.println("print_head "+Global_2.print_head);
             ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
             if(rs_Header.next())
             {
                 ComName = rs_Header.getString("ComName");
                 Add1    = rs_Header.getString("Add1");
                 Add2    = rs_Header.getString("Add2");
                 Add3    = rs_Header.getString("Add3");
                 Pincode = rs_Header.getString("Pincode");  
                 Email  = rs_Header.getString("Email"); 
                 PhOff   = rs_Header.getString("PhOff");
                 Mobile    = rs_Header.getString("Mobile"); 
                 Website    = rs_Header.getString("Website"); 
                 GSTIN        = rs_Header.getString("GSTIN");
                 FSSAINo    = rs_Header.getString("FSSAINo");
                 DLNo        = rs_Header.getString("DLNo");  
                 CSTNo = rs_Header.getString("CSTNo");  
                 State = rs_Header.getString("SName");  
                 StateCode = "Code : "+rs_Header.getString("SCode");  
             } 

             System.out.println("print_Bank "+Global_2.print_Bank);
             ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
             if(rs_Bank.next())
             {
                 BankName = rs_Bank.getString("BankName");                 
                 Branch = rs_Bank.getString("Branch");               
                 AcNo = rs_Bank.getString("AcNo");
                 IFSC = rs_Bank.getString("IFSC");
              }           

                 // The layout is built only while pageBreaks is null, so a later Autoprint on the
                 // same object reuses the old row count.
                 if (pageBreaks == null) {
                    initTextLines(g);
                      // If initTextLines failed, textLines is still null and this line throws,
                      // which the catch below turns into NO_SUCH_PAGE.
                      System.out.println("rowCount1-" + textLines.length);
                      int linesPerPage = 1;
                        // One break follows each row except the last, so every row gets its own page.
                        int numBreaks = (textLines.length-1)/linesPerPage;

                        // Zero rows give -1 here; clamping to 0 leaves pageBreaks empty, so page 0
                        // is still printed with the header and no fee row.
                        numBreaks = Math.max(numBreaks, 0);
                        pageBreaks = new int[numBreaks];
                        for (int b=0; b<numBreaks; b++) {
                           pageBreaks[b] = (b+1)*linesPerPage; 
                        }
               }
                 // Page indexes 0 up to pageBreaks.length are printed. Any higher
                 // index ends the job.
                 if (pageIndex > pageBreaks.length) {                    
                          
                    return Printable.NO_SUCH_PAGE;
               }                 

                // header must run first: it translates g to the imageable area and resets
                // total_total, which Navigation then adds to.
                header(g, pf);
                  Navigation(g, pf);

         }  
         catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
                // With no layout built, NO_SUCH_PAGE ends the job instead of printing an empty
                // page.
                if (pageBreaks == null) {
                    return Printable.NO_SUCH_PAGE;
                }
            }
         // Once the layout exists, PAGE_EXISTS is returned even after an exception, so a failed query still produces a
         // page with whatever values the fields already hold.
         return Printable.PAGE_EXISTS; 

    }
    
    /**
     * Loads the Thankyou column into Global_2.ThankYou; with several rows the last one wins, and
     * with none the global keeps its earlier value.
     */
    private void privilege()
    {
        try
        {
            InfineLib_2.sql="select Thankyou from privilege";
            ResultSet rs=con.stmt.executeQuery(InfineLib_2.sql);
System.out.println("privilege "+InfineLib_2.sql);
            while(rs.next())
            {
                Global_2.ThankYou=rs.getString("Thankyou");
                
            }
        }
        catch(Exception e)
        {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
    }  
    
    /**
     * Breaks text into 28-character pieces, drawing the first at y-3 and each later one 7 points
     * lower; a 60-character text gives pieces of 28, 28 and 4 at y-3, y+4 and y+11.
     */
    private void drawString(Graphics g, String text, int x, int y) 
    {
        y=y-10;  
     
       // \G anchors each match at the end of the previous one, so the lookbehind splits after
       // every 28th character without dropping any.
       for (String line : text.split("(?<=\\G.{28})")) // 28 characters per line
        {
            y += 7; // next line
            g.drawString(line, x, y); 
            
        } 
    }
    
    /**
     * Draws the company block and the patient block at fixed coordinates from the fields print has
     * just loaded.
     */
    public void header(Graphics g, PageFormat pf)
    {
        try {
           
            Font font=new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font); 

            Graphics2D g2d=(java.awt.Graphics2D) g;
            // translate accumulates on this Graphics, so every coordinate below and in Navigation
            // is relative to the top-left corner of the imageable area.
            g2d.translate(pf.getImageableX(), pf.getImageableY());            
                    
            // Sets the shared Global_2.GST flag to 1 on every page.
            Global_2.GST =1;

            g.setFont(new Font("Sans Serif",Font.BOLD,13));
            g.drawString(ComName,15, 31);
            g.setFont(new Font("Sans Serif",Font.PLAIN,10));
            g.drawString(Add1, 15, 45);
            g.drawString(Add2+", "+Pincode, 15, 60);
            g.drawString(State+" - "+StateCode+"-"+Email, 15, 75);
            g.drawString(PhOff+", "+Mobile, 15, 90);
            g.drawString("GSTIN  :"+GSTIN, 15, 105);

            g.drawLine(12, 110, 566, 110);
            
             
            
                g.setFont(new Font("Sans Serif",Font.BOLD,10));
                g.drawString("OP No : "+OPNo, 25, 125);                 
                g.drawString("OP Reg Date : "+RegDate, 300, 125);       
             
                g.drawString("Patient Name : "+PatientName+" Code : "+PatientCode, 25, 145);  
                g.drawString("Address : "+Address1+" "+Address2+" "+PatientPincode+" Mob :"+MobNo, 25, 165); 
                g.drawString("Age & Gender : "+DOB+" : "+Gender, 25, 185);        
                g.drawString("Consulting Doctor : "+DrName, 300, 185);       
                
            g.setFont(new Font("Sans Serif",Font.PLAIN,9));
            // Zeroed on every call, including repeated calls that PrinterJob may make for the same
            // page index, so the bill total counts only the current page's rows.
            cgst_total = 0;
            gross_total=0;
            sgst_total=0;
            total_total=0;
            disc_total=0;
            GST_Total=0;
        }
        catch( Exception ex ){ JOptionPane.showMessageDialog(null,ex.getMessage());}   
        
    }
                
    /**
     * Sets the size of textLines to the row count of print_Salesdetails, which print turns into
     * page breaks.
     */
    private void initTextLines(Graphics g)
    {
           try {
                
              if (textLines == null) {  
                 
                  System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);
                  // A scroll-insensitive result set lets last() and getRow() count the rows, and
                  // beforeFirst() then rewinds; with no rows getRow() returns 0.
                  Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                  ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);                   
                    int rowSize = 0;
                    rslt.last();
                    rowSize = rslt.getRow();
                    rslt.beforeFirst();

                    int numLines = rowSize;
                    textLines = new String[numLines];
                    System.out.println("textLines-"+textLines+" rowSize="+rowSize);

              }
             
           } catch (Exception ex) {
                 JOptionPane.showMessageDialog(null, ex.getMessage());
             }
    }
    
    /**
     * Counts the rows of print_Sales into textLines2 in the same way, after replacing con with a
     * new DbConn, so later queries on con go through that new connection.
     */
    private void initTextLines2(Graphics g)
    {
           try {
                
              if (textLines2 == null) {  
                  
              System.out.println("GroupBy_HSN "+Global_2.print_Sales);
                  con = new DbConn();
                 Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                 ResultSet rslt = stmt.executeQuery(Global_2.print_Sales);                   
                    int rowSize = 0;
                    rslt.last();
                    rowSize = rslt.getRow();
                    rslt.beforeFirst();

                    int numLines = rowSize;
                    textLines2 = new String[numLines];
                    System.out.println("textLines-"+textLines2);

              }
             
           } catch (Exception ex) {
                 JOptionPane.showMessageDialog(null, ex.getMessage());
             }
    }
    
    
     /**
      * Reloads all detail rows, draws the table heading and the fee for each row in this page's
      * range, then the page total and that total in words.
      */
     public void Navigation(Graphics g, PageFormat pf)
    {
        try{
                System.out.println("Navigation..................");
               Font font = new Font("Serif", Font.PLAIN, 8); 
               FontMetrics fm = g.getFontMetrics(font); 
               int fontHeight =fm.getHeight() ;

            // Pages before this one end at pageBreaks[pageIndex-1]; the last page runs to the end
            // of textLines. With one break per row, each page covers a single row.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex-1];
            int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];

            // Uses its own connection, closed once the rows are copied, so the shared con.stmt is
            // not touched.
            DbConn pageCon = new DbConn();
            Statement stmt = pageCon.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);               
            int rowSize = 0;   
            System.out.println("rowSize- " +rowSize);
            rslt.last();
            rowSize = rslt.getRow();
            System.out.println("rowSize- "+rowSize);
            rslt.beforeFirst();

            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();   

            String[][] arr=new String[rowSize][columnSize];

            Total_SGST_Amt = 0;
            Total_CGST_Amt = 0;
            SGST_Amount = 0;
            CGST_Amount = 0;

           // Copies every column of every row as text; i stops at rowSize even if the cursor
           // yields more, and JDBC columns are 1-based, hence j+1.
           for(int i=0;rslt.next() && i < rowSize;i++)   //loop to save all rows to array
            {
                   for(int j=0;j<columnSize;j++)
                   {  
                       arr[i][j]=rslt.getString(j+1); 
                       System.out.println("arr[i][j]"+arr[i][j]);
                       System.out.println("i"+i);
                       System.out.println("j"+j);
                   }                
            }
            rslt.close();
            stmt.close();
            pageCon.connection.close();
            g.setFont(new Font("Sans Serif", Font.BOLD,10));

            InfineLib_2.drawCenteredString("OP Registration", 590, 450, g); 

            g.drawString("Particulars", 125, 250+13);  
            g.drawString("SAC", 410, 250+13);
            g.drawString("Amount", 515, 250+13);            
            g.drawLine(12, 243, 566, 243);
            g.drawLine(12, 273, 566, 273); 

            yAxisChar = 250+40;
            g.setFont(new Font("Serif", Font.PLAIN, 8));

            // Each row is drawn at a fixed y of 290, which relies on each page holding one row.
            for( int line=start; line<end; line++ )
            {   
                
                g.setFont(new Font("Serif", Font.BOLD, 10)); 
                
                InfineLib_2.drawString(g, "Consulting Fees", 28, yAxisChar, 278); 
                
                // Column 11 is the twelfth selected column; with the query built in Autoprint that
                // is ConsultgFees. The text is right-aligned by subtracting its measured width
                // from 562.
                String achar=arr[line][11]; 
                int intTotal = fm.stringWidth(achar);                 
                g.drawString(achar, 562-intTotal, yAxisChar);   
                
                // A fee of zero or below adds 0 to the total, while the raw text drawn above is
                // unchanged.
                if(Float.parseFloat(arr[line][11])>0)
                    total=Float.parseFloat(arr[line][11]);
                else 
                    total=0;
                total_total=total_total+total;
                
                
            }
//======================Total============================================ 
           yAxisChar = 320;
           g.drawLine(12, yAxisChar, 566, yAxisChar);
           yAxisChar = 330;
            g.setFont(new Font("Sans Serif", Font.BOLD,10));
            g.drawString("Total Bill Amount : ", 256, yAxisChar+10);
            int intTotalBillAmount = fm.stringWidth(df.format(total_total));
            // Right-aligned so the total ends at x 557.
            g.drawString(df.format(total_total), 557-intTotalBillAmount, yAxisChar+10);
            //==================Of Amount in word================
       int intWords = fm.stringWidth(df.format(total_total));
       String amt2= df.format(total_total);

       System.out.println("TotalTax"+TotalTax);

        numberToWord w1 = new numberToWord();
        String str11 = "",str12 = ""; 
        // amt2 always carries two decimals from df; for 1250.50 the integer part gives 1250
        // rupees.
        int rupees1 =Integer.parseInt( amt2.split("\\.")[0]);

        str11= w1.convert(rupees1);
        str11 = str11 +" Rupees ";

        // Appending 00 before taking two characters pads a short fraction, so 5 becomes 50 and 50
        // stays 50; 0 paise adds no paise words.
        int paise1 =amt2.contains(".") ? Integer.parseInt((amt2.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
        if(paise1==0)
        {
        }
        else
        {
            str12 = str12 +" and";
            str12 = str12 +" "+ w1.convert(paise1);
            str12 = str12 +" Paise";
        }             
            g.setFont(new Font("Sans Serif", Font.BOLD,10));
        String line4=str11+str12+" Only";   

        InfineLib_2.drawString(g, "Paid amount in words : " +line4, 25, yAxisChar + 38, 540 ); 
    
        g.drawString("Notes:", 25, yAxisChar+ 60);
                      
                     
    }catch(Exception ex){
        JOptionPane.showMessageDialog(null,ex.getMessage());
        
    }
}

   
    
       
    /**
     * Only moves the origin to the imageable area; since translate accumulates, calling it after
     * header on the same Graphics would shift the drawing by the margins a second time.
     */
    public void footer(Graphics g, PageFormat pf){
        
        try
        {
                Font font=new Font("Serif", Font.PLAIN, 10); 
                FontMetrics metrics = g.getFontMetrics(font); 
             

                Graphics2D g2d=(java.awt.Graphics2D) g;
                g2d.translate(pf.getImageableX(), pf.getImageableY()); 
                
    }
        
           catch( Exception ex ){ JOptionPane.showMessageDialog(null ,ex.getMessage());}    
    }



    /**
     * Builds the three queries for the current Global_2.BILL_NO and Global_2.COM_ID, then prints
     * this object through a PrinterJob after the user confirms the dialog.
     */
    public void Autoprint() {
        
                    // print_Sales and print_Salesdetails get the same query, so the patient fields
                    // come from its first row and the fee rows from all of its rows; values are
                    // escaped with sqlText before going inside the quotes.
                    Global_2.print_Sales=Global_2.print_Salesdetails="select OP_RegId,RegDate,OPNo,PatientCode,PatientName,Op.DOB,Age,G.GenderId,G.Gender,Op.DctrId,Dr.DrName,ConsultgFees,Op.BloodGrp,MobNo,Address1,Address2,City,State,Country,Pincode,Insu_Cmpy,Insu_Id,Guardian,Relation,Op.UserId,Op.EditUserId,Op.CompanyId,Op.FinYearId  from Hptl_OP_Reg OP "
                            + "inner Join Hptl_Dctr Dr on Dr.DctrId=Op.DctrId "
                            + "inner Join Gender G on G.GenderId=Op.Gender "
                            + "WHERE OPNo='"+sqlText(Global_2.BILL_NO)+"' ";

                    Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+sqlText(Global_2.COM_ID)+"'";
                    Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C " +
                    "left join State S ON S.StateId=C.StateId "+
                    "where CompanyId='"+sqlText(Global_2.COM_ID)+"'";

                    PrinterJob job = PrinterJob.getPrinterJob();
                    job.setPrintable(this);
                    // job.print runs only if the user confirms the dialog; cancelling prints
                    // nothing.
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
     * Runs the bill print for OP number 1 with the Metal look-and-feel's bold fonts turned off.
     */
    public static void main(String[] args)
    {
            UIManager.put("swing.boldMetal", Boolean.FALSE); 
            // Global_2.COM_ID is used as it stands in the queries below, and Autoprint rebuilds
            // the head and bank queries from it again.
            Global_2.BILL_NO="1";
            Global_2.Prn_FormTypeId="1";
            Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C " +
            "left join State S ON S.StateId=C.StateId "+
            "where CompanyId='"+sqlText(Global_2.COM_ID)+"'";

            Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+sqlText(Global_2.COM_ID)+"'";

            OP_BILL Frm8=new OP_BILL();
            Frm8.Autoprint();

    }
}
