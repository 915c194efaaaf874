/*
 * Renders a sales bill on paper through the Java print API. Autoprint hands this Printable to a
 * PrinterJob, which calls print once for each page index. Each print call reloads the first
 * Company row and, when CustomerId is set and not "0", the customer row. It then draws the fixed
 * layout in header and computes the page ranges once from the row count of the
 * Global_2.print_Salesdetails query. Navigation then draws that page's detail rows and column
 * totals, and footer draws the TOTAL and the amount in words. The running totals live in instance
 * fields that Navigation and footer share and reset page by page.
 */
package DrataNo;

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
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * pageBreaks and textLines are built on the first print call and never cleared, so a second job on
 * the same instance reuses the first job's page split.
 */
public class New_Print_A4 implements Printable{
    SimpleDateFormat sdf1=new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2=new SimpleDateFormat("dd-MM-yyyy");
    /**
     * No grouping separator, at least one integer digit and exactly two decimals; for example
     * 1234.5 becomes "1234.50", which footer later splits at the dot.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * Navigation replaces this with a fresh DbConn on every page and closes the previous one, so
     * print's Company and customer queries run on whichever connection is current.
     */
    DbConn con;
    private PrintService[] printService;
    private String text;
    int pageIndex;
    /**
     * Row index where each page after the first begins; its length plus one is the page count.
     */
    int[] pageBreaks;
    /**
     * Only the array length is used, as the total detail row count; the elements stay null.
     */
    String[] textLines;
    int rowCount=0;

    String ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,Website,GSTIN,FSSAINo,DLNo,CSTNo,State,StateCode;
    String CustomerName="",custAddress1="",custAddress2="",custPinCode="",custMobile="",custtelOffice="",custGSTIN="",custDLNo="",custCSTNo="",custState="",custStateCode="",custEmail = "";
    String BankName="",Branch="",AcNo="",IFSC="",AddDiscount,TaxableValue,Sdate,NetAmount,SalesId,BillNo,FormType,FormName,BillTypeId,BillType,CustomerId,SalesDate,SlNo,ItemId,ItemCode,ItemName,Brand,Category,IGST,CGST,SGST,GWt,GR,GA,DWt,DR,DA,MkgPerGram,MkgC,CertC,NetTotal,DiscPer,Disc,IGSTA,CGSTA,SGSTA,GTotal,CompanyId,FinyearId;
    /**
     * Per-line scratch values and running totals shared by Navigation and footer. Per-line values
     * are zeroed after each row is added, and the totals are reset per page.
     */
    float disc_total=0,disc =0,qty_total=0,qty =0,total_total=0,total =0,sgst_total =0,sgst =0,Igst =0,Igst_total =0,cgst_total =0,cgst =0,GST =0,gross_total=0,gross =0,MRP_total=0,MRP=0,MRP_GTotal=0,SaleRate_total=0,SaleRate=0,TaxableValue_total=0,GSTPer_total=0,GSTPer=0,GST_Total=0;
    float GrossWeight =0,GrossWeight_total =0,GoldValue =0,GoldValue_total =0,DiamondValue =0,DiamondValue_total =0,SettingCharge =0,SettingCharge_total =0;
    /**
     * Row-major copy of every detail row as strings, indexed [row][column-1], rebuilt on each
     * Navigation call.
     */
    String[][] arr;
    public New_Print_A4(){
        

        // Copies the connection settings from Global_2 into InfineLib_2's static fields ahead of
        // opening con.
        InfineLib_2.DatabaseName=Global_2.DatabaseName;
        InfineLib_2.localhost=Global_2.localhost;
        InfineLib_2.DUName=Global_2.UName;
        InfineLib_2.DPwd=Global_2.UPwd;
        con=new DbConn();
        // Must follow the DbConn creation because privilege queries through con.stmt.
        privilege();
        
        
        printService = PrinterJob.lookupPrintServices();
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        pageIndex = pIndex;

        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();

        try {

            // Only the first Company row is read; with no rows, the company fields keep their
            // earlier values (null on a first call).
            String sql="select * from Company";
            ResultSet rs_Company=con.stmt.executeQuery(sql);
            if(rs_Company.next()){
                ComName=rs_Company.getString("ComName");
                Add1=rs_Company.getString("Add1");
                Add2=rs_Company.getString("Add2");
                Add3=rs_Company.getString("Add3");
                Pincode=rs_Company.getString("Pincode");
                Email=rs_Company.getString("Email");
                PhOff=rs_Company.getString("PhOff");
                Mobile=rs_Company.getString("Mobile");
                Website=rs_Company.getString("Website");
                GSTIN=rs_Company.getString("GSTIN");
                FSSAINo=rs_Company.getString("FSSAINo");
                DLNo=rs_Company.getString("DLNo");
                CSTNo=rs_Company.getString("CSTNo");
                // The state id is stored with a "Code : " prefix, and header prints it after
                // State.
                StateCode="Code : "+rs_Company.getString("Stateid");
            }
            if(CustomerId!=null&&!CustomerId.equals("0")){
                // The LEFT JOIN keeps customers without a matching State, and ISNULL turns the
                // missing name and code into a single space.
                String CustomerSql="select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Email ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                System.out.println(CustomerSql);
                PreparedStatement ps_Customer=con.connection.prepareStatement(CustomerSql);
                // CustomerId is bound as a parameter rather than concatenated into the SQL text.
                ps_Customer.setString(1, CustomerId);
                ResultSet rs_Customer=ps_Customer.executeQuery();
                if(rs_Customer.next()){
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
                    
                    custEmail=rs_Customer.getString("Email");
                }
            }
            // header runs before the page-range check, so it also draws on the call that ends with
            // NO_SUCH_PAGE.
            header(g, pf);
            System.out.println("header");
            // The split is computed only on the first call, so later calls for the same job reuse
            // the row count found then.
            if (pageBreaks == null) {
                initTextLines(g);
                System.out.println("rowCount1-"+textLines.length);
                int linesPerPage = 13; // change this for number of lines per page
                
                // With 27 rows, (27-1)/13 gives 2 breaks at 13 and 26, so pages 0..2 hold 13, 13
                // and 1 rows. With 0 rows, (0-1)/13 is 0 in integer division, so page 0 still
                // prints with an empty table.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }

            // For example, with two breaks, index 3 is past the last page (index 2).
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }
            
            Navigation(g, pf);
            System.out.println("Navigation");
            footer(g, pf);
        } catch (Exception ex) {
           // Any failure, including a null textLines left by a failed initTextLines, shows its
           // message and ends the job with NO_SUCH_PAGE.
           JOptionPane.showMessageDialog(null, ex.getMessage());
           return NO_SUCH_PAGE;
        }

        // Returned once the page has been drawn.
        return PAGE_EXISTS;
    }

    /**
     * Loads the thank-you line that header centres near the bottom; every row overwrites
     * Global_2.ThankYou, so the last row wins, and with no rows the old value stays.
     */
    private void privilege()
    {
        try{

            InfineLib_2.sql="select Thankyou from privilege";
            ResultSet rs=con.stmt.executeQuery(InfineLib_2.sql);

            System.out.println("privilege "+InfineLib_2.sql);

            while(rs.next()){

                Global_2.ThankYou=rs.getString("Thankyou");

            }
        }
        catch(Exception e)
        {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }

    }

    /**
     * Wraps text into 28-character pieces with a \G lookbehind split; a 60-character text yields
     * pieces of 28, 28 and 4 drawn at y-3, y+4 and y+11, 7 pixels apart.
     */
    private void drawString(Graphics g, String text, int x, int y)
    {
        y-=10;
        for (String line : text.split("(?<=\\G.{28})"))
        {
            y+=7;

            g.drawString(line, x, y );
        }
    }

    /**
     * Draws everything that is the same on every page: logo, company block, invoice date and
     * number, form title, buyer box, table headings and grid, signatures, terms and the
     * compounded-tax notice.
     */
    public void header(Graphics g, PageFormat pf)
    {
        try
        {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // Moves the origin to the printable area's corner, so all the fixed coordinates below,
            // and those in Navigation and footer, are measured from there.
            g2d.translate(pf.getImageableX(),pf.getImageableY());

            // Sets the shared Global_2.GST flag to 1 on every page drawn.
            Global_2.GST=1;

            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            ImageIcon imgicon=new ImageIcon(Global_2.Logopath);
            Image img = imgicon.getImage();
            g.drawImage(img,400,60,null);

            
            g.setFont(new Font("Sans Serif", Font.BOLD, 13));
            g.drawString(ComName, 15, 50);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            g.drawString(Add1, 15,82);
            g.drawString(Add2, 15,94);
            g.drawString("Pin- "+Pincode, 15,106);
            // State is drawn as it stands; print fills only StateCode.
            g.drawString(State+" - "+StateCode, 15,118);
            g.drawString("Email  :"+Email, 15,130);
            g.drawString("Tel  :"+PhOff , 15,142);
            // The GSTIN line is printed only when the value is non-empty and not "0".
            if(GSTIN!=null&&!GSTIN.isEmpty()&&!GSTIN.equalsIgnoreCase("0")){
                g.setFont(new Font("Sans Serif", Font.BOLD, 12));
                g.drawString("GSTIN  :"+GSTIN, 15,154);
            }

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.drawString("Date :" +Sdate, 450,152);
            g.drawString("Invoice No : "+Global_2.BILL_NO, 450,164);

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            // The title is forced to "BILL OF SUPPLY" in the shared Global_2.FormName before it is
            // centred.
            Global_2.FormName = "BILL OF SUPPLY";
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 590, 302, g);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Buyer", 18,178);
            // The buyer details print only for a non-zero CustomerId, matching the condition under
            // which print loaded them; otherwise just the "Buyer" label appears.
            if(CustomerId!=null&&!CustomerId.equals("0")){
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                g.drawString(CustomerName , 18,190);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                g.drawString(custAddress1 , 18,200);
                g.drawString(custAddress2 +" - "+custPinCode, 18,210);
                g.drawString("Tel: "+custtelOffice, 18,220);
                g.drawString("Mobile: "+custMobile, 18,230);
                g.drawString("Email: "+custEmail, 18,240);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                if(custGSTIN!=null&&!custGSTIN.isEmpty()&&!custGSTIN.equalsIgnoreCase("0")){g.drawString("GSTIN :"+custGSTIN+" "+custState+"  "+custStateCode, 18, 250);}else{
                    g.drawString(custState+"  "+custStateCode, 18,250);
                }
            }

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));



           
            // Buyer box from y 168 to 253; the item table below spans y 257 to 557.
            g.drawRoundRect(12,168, 554, 85, 10, 10);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("S.", 13, 270);
            g.drawString("N", 13, 280);
            g.drawString("Item Name", 55, 277);
            g.drawString("Nos", 153, 270);
            g.drawString("Item", 153, 280);
            g.drawString("Gross", 185, 270);
            g.drawString("Weight", 183, 280);
            g.drawString("Carat", 228, 277);
            g.drawString("Gold", 279, 270);
            g.drawString("Value", 277, 280); 
            g.drawString("Diamond", 318, 270);
            g.drawString("Value", 324, 280); 
            g.drawString("Setting", 374, 270);
            g.drawString("Charge", 373, 280);
            g.drawString("Value", 426, 277); 
            g.drawString("Disc. Rs", 464, 277);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("Total", 522, 270);
            g.drawString("Amount", 518, 280);



            // Separates the two-line headings (y 270/280) from the detail rows that start at y
            // 297.
            g.drawLine(12, 287, 566, 287);
            g.drawRoundRect(12,257, 554, 300, 10, 10);
            // The serial column divider stops at 543, so the totals row between 543 and 557 runs
            // under the first two columns. The other dividers at x 150…508 are the right edges
            // that Navigation right-aligns against.
            g.drawLine(25, 257, 25, 543);
            g.drawLine(150, 257, 150, 557);
            g.drawLine(177, 257, 177, 557);
            g.drawLine(222, 257, 222, 557);
            g.drawLine(263, 257, 263, 557);
            g.drawLine(315, 257, 315, 557);
            g.drawLine(364, 257, 364, 557);
            g.drawLine(414, 257, 414, 557);
            g.drawLine(462, 257, 462, 557);
            g.drawLine(508, 257, 508, 557);
            // The line at y 543 marks off the per-page totals row, which Navigation draws at y
            // 553.
            g.drawLine(12, 543, 566, 543);

            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
           
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            int string=fm.stringWidth("For "+ComName);
            
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            
            g.drawString("Authorised Signatory", 470, 658);
            g.drawString("(with Status & Seal)", 475, 670);
            g.drawString("Customer Signature", 18, 670);
            
           

            // Terms is set to 1 just before the test, so the terms block is drawn on every page.
            Global_2.Terms=1;

            if(Global_2.Terms==1)
            {
            
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                g.drawString("TERMS & CONDITIONS ", 18, 690);
                g.setFont(new Font("Sans Serif", Font.BOLD, 7));
                String line1 = "1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. 2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. 3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser. 4. Any disputes against this subject to Ernakulum Jurisdiction only.";
                // Wrapped by InfineLib_2.drawString with 550 as its last argument.
                InfineLib_2.drawString(g,line1, 18, 700 , 550);
           }
            
            g.drawRoundRect(17, 725, 533, 15, 10, 10);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 7));
            g.drawString("COMPOUNTED TAX PAYER. ", 19, 735);
            g.drawString("COMPOUNTED TAX PAYER NOT ELIGIBLE TO COLLECT TAX", 345, 735);
                       
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            // The thank-you text and website are centred by InfineLib_2.drawCenteredString with
            // the arguments shown.
            InfineLib_2.drawCenteredString(Global_2.ThankYou,590,1500,g);

            InfineLib_2.drawCenteredString(Website,590,1520,g);
           

            

        }
        catch (Exception ex)
        {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Counts the detail rows once; the scrollable, read-only statement lets last() and getRow()
     * give the row count without reading every row.
     */
    private void initTextLines(Graphics g) {

        // Sizes the line array to the row count of the sales details query
        try
        {
            if (textLines == null) {
                System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);
                Statement stmt=con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt=stmt.executeQuery(Global_2.print_Salesdetails);

                    int rowSize=0;
                    rslt.last();
                    rowSize = rslt.getRow();
                    // Rewinds after counting; only the count is kept, and this result set is not
                    // read further.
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
     * Draws detail rows start to end-1 of the current page, then that page's column totals. The
     * per-page totals are reset at entry and after drawing, so a repeated print call for the same
     * page does not double count.
     */
    public void Navigation(Graphics g, PageFormat pf)
    {
        try {
            
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            int lineHeight = fm.getHeight();

            System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);

            // With breaks [13, 26], page 1 covers rows 13 to 25 and page 2 covers rows 26 to
            // textLines.length-1.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];
            DbConn prevCon=con;
            
                
                // The new connection is put in place before the old one is closed at the end of
                // the copy, so print's next queries use a live connection.
                con=new DbConn();
                
                    Statement stmt=con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
                    ResultSet rslt=stmt.executeQuery(Global_2.print_Salesdetails);



                    int rowSize=0;
                    // Counts rows the same way as initTextLines so arr can be sized before
                    // copying.
                    rslt.last();
                    rowSize = rslt.getRow();
                    rslt.beforeFirst();

                    ResultSetMetaData rsmd = rslt.getMetaData();

                    int columnSize = rsmd.getColumnCount();


                    GrossWeight =0;
                    GrossWeight_total =0;
                    GoldValue =0;
                    GoldValue_total =0;
                    DiamondValue =0;
                    DiamondValue_total =0;
                    SettingCharge =0;
                    SettingCharge_total =0;
                    
                    
                    sgst_total =0;
                    cgst_total =0;
                    total_total =0;
                    gross_total =0;
                    arr=null;

                    arr =new String[rowSize][columnSize];
                    int i=0;
                      

                    // Copies every column of every row as a string; columns are 1-based in JDBC,
                    // hence j+1.
                    while(rslt.next()&&i<rowSize){

                        for(int j=0;j<columnSize;j++){

                            arr[i][j] =rslt.getString(j+1);

                        }
                        
                        i++;
                    }
                    rslt.close();
                    stmt.close();
                    // Closes the connection held before this call; con already refers to the new
                    // one.
                    prevCon.connection.close();
                    
                    // The first detail row baseline; with 20-pixel steps, the 13th row lands at
                    // 297+12*20 = 537, just above the totals line at 543.
                    int yAxisChar=297;

                    g.setFont(new Font("Serif", Font.PLAIN, 9));
                    
        for (int line = start; line < end; line++) {
            
            //----------------------------------           Sl NO               -------------------------------

            g.drawString(arr[line][9], 15, yAxisChar);
            g.drawString(" ", 50, yAxisChar);

            //---------------------------------           Item Name               ----------------------------

            String line1 = arr[line][12].toString().toUpperCase();
            InfineLib_2.drawString(g,line1, 27, yAxisChar,180);

            //---------------------------------           Nos               --------------------------------

            g.setFont(new Font("Serif", Font.PLAIN, 9));
            g.drawString(arr[line][13], 158, yAxisChar);

            //---------------------------------           Gross Weight               --------------------------------

            float GWeight = Float.parseFloat(arr[line][20].toString())+Float.parseFloat(arr[line][23].toString());
            int intGrossWeight = fm.stringWidth(String.valueOf(GWeight));
            // Right-aligned by subtracting the width measured with fm from the column's right
            // edge; the other numeric columns do the same.
            g.drawString(String.valueOf(GWeight), 203-intGrossWeight, yAxisChar);
            // Only positive amounts enter the page total; zero or negative ones count as 0, and
            // the same rule holds for every column below.
            if(GWeight>0){GrossWeight = GWeight;}else{GrossWeight = 0f;}
            GrossWeight_total = GrossWeight_total+GrossWeight;
            GrossWeight=0f;

            //---------------------------------           Carat               --------------------------------

            g.drawString(arr[line][14], 235, yAxisChar);
            


            //---------------------------------           Gold Value               --------------------------------

            int intGoldValue = fm.stringWidth(arr[line][22]);
            g.drawString(arr[line][22], 308-intGoldValue, yAxisChar);
            if(Float.parseFloat(arr[line][22])>0){GoldValue = Float.parseFloat(arr[line][22]);}else{GoldValue = 0f;}
            GoldValue_total = GoldValue_total+GoldValue;
            GoldValue=0f;

            //---------------------------------           Diamond Value               --------------------------------

            int intDiamondValue = fm.stringWidth(arr[line][25]);
            g.drawString(arr[line][25], 358-intDiamondValue, yAxisChar);
            if(Float.parseFloat(arr[line][25])>0){DiamondValue = Float.parseFloat(arr[line][25]);}else{DiamondValue = 0f;}
            DiamondValue_total = DiamondValue_total+DiamondValue;
            DiamondValue=0f;
            System.out.println("DiamondValue_total -"+DiamondValue_total);

            //---------------------------------           Setting Charge               --------------------------------

            int intSettingCharge = fm.stringWidth(arr[line][27]);
            g.drawString(arr[line][27], 401-intSettingCharge, yAxisChar);
            if(Float.parseFloat(arr[line][27])>0){SettingCharge = Float.parseFloat(arr[line][27]);}else{SettingCharge = 0f;}
            SettingCharge_total = SettingCharge_total+SettingCharge;
            SettingCharge=0f;
            System.out.println("SettingCharge_total - "+SettingCharge_total);

            //---------------------------------           Value               --------------------------------


            int intCGST = fm.stringWidth(arr[line][32].replaceAll("%", ""));
            // The "Value" column strips any % sign from column 33 before drawing and summing, and
            // keeps its sum in cgst_total.
            g.drawString(arr[line][32].replaceAll("%", ""), 455-intCGST, yAxisChar);
            if(Float.parseFloat(arr[line][32].replaceAll("%", ""))>0){cgst = Float.parseFloat(arr[line][32].replaceAll("%", ""));}else{cgst = 0f;}
            cgst_total = cgst_total + cgst;
            cgst=0f;

            //---------------------------------           Disc. Rs               --------------------------------

            int intSGST = fm.stringWidth(arr[line][31].replaceAll("%", ""));
            // The "Disc. Rs" column comes from column 32 with % signs stripped, and its sum is
            // kept in sgst_total.
            g.drawString(arr[line][31].replaceAll("%", ""), 500-intSGST, yAxisChar);
            if(Float.parseFloat(arr[line][31].replaceAll("%", ""))>0){sgst = Float.parseFloat(arr[line][31].replaceAll("%", ""));}else{sgst = 0f;}
            sgst_total = sgst_total + sgst;
            sgst=0f;
            System.out.println("sgst_total -"+sgst_total);

            //---------------------------------           Total               --------------------------------

            
            int intTotal = fm.stringWidth(arr[line][29]);
            g.drawString(arr[line][29], 557-intTotal, yAxisChar);
            if(Float.parseFloat(arr[line][29])>0){total = Float.parseFloat(arr[line][29]);}else{total = 0f;}
            total_total = total_total + total;
            System.out.println("total_total -"+total_total);
            total = 0f;


             //---------------------------------           Discount total               --------------------------------


            int intdisc = fm.stringWidth(arr[line][31]);
            // Column 32 is parsed again without stripping %, feeding disc_total, which footer
            // shows and then resets.
            if(Float.parseFloat(arr[line][31])>0){disc = Float.parseFloat(arr[line][31]);}else{disc = 0f;}
            disc_total = disc_total + disc;
            disc = 0f;


        //-----------------------------------------   G Total                 -------------------------------------------------

            
            int intgross = fm.stringWidth(arr[line][36]);
            // Column 37 is not drawn per row; its sum becomes the TOTAL and the amount in words in
            // footer.
            if(Float.parseFloat(arr[line][36])>0){gross = Float.parseFloat(arr[line][36]);}else{gross = 0f;}
            gross_total = gross_total + gross;
            System.out.println("gross_total- "+gross_total);
            gross = 0f;
            GST = 0f;

                
                yAxisChar+=20;
                
            

           System.out.println("aaaaa- "+rowCount);
           
        }
        
        
            // The page totals share the row columns' right edges and are printed at y 553 in df's
            // two-decimal form.
            int intGrossWeight_total = fm.stringWidth(df.format(GrossWeight_total));
            g.drawString(df.format(GrossWeight_total), 203-intGrossWeight_total, 553);

            int intGoldValue_total = fm.stringWidth(df.format(GoldValue_total));
            g.drawString(df.format(GoldValue_total), 308-intGoldValue_total, 553);

            int intDiamondValue_total = fm.stringWidth(df.format(DiamondValue_total));
            g.drawString(df.format(DiamondValue_total), 358-intDiamondValue_total, 553);

            int intSettingCharge_total = fm.stringWidth(df.format(SettingCharge_total));
            g.drawString(df.format(SettingCharge_total), 401-intSettingCharge_total, 553);

            int intcgst_total = fm.stringWidth(df.format(cgst_total));
            g.drawString(df.format(cgst_total), 455-intcgst_total, 553);

            int intsgst_total = fm.stringWidth(df.format(sgst_total));
            g.drawString(df.format(sgst_total), 500-intsgst_total, 553);

            

            int inttotal_total = fm.stringWidth(df.format(total_total));
            g.drawString(df.format(total_total), 557-inttotal_total, 553);

            font = new Font("Serif", Font.PLAIN, 10);
            fm = g.getFontMetrics(font);

            // Zeroed again so the next page starts its totals from 0; gross_total and disc_total
            // are left for footer, which resets them after use.
            GrossWeight =0;
            GrossWeight_total =0;
            GoldValue =0;
            GoldValue_total =0;
            DiamondValue =0;
            DiamondValue_total =0;
            SettingCharge =0;
            SettingCharge_total =0;

                    sgst_total =0;
                    cgst_total =0;
                    total_total =0;
            
        }

         catch (Exception ex)
        {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }
    /**
     * Draws the optional discount line, the TOTAL, and the amount in words for the gross_total
     * that Navigation summed on this page.
     */
    public void footer(Graphics g, PageFormat pf)
    {

         try
        {

             Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);

            // A null AddDiscount throws here; the catch shows the message, and the rest of the
            // footer is not drawn.
            if(!AddDiscount.isEmpty()&&!AddDiscount.equalsIgnoreCase("0.00")&&!AddDiscount.equalsIgnoreCase("0")){

                int intdisc_total = fm.stringWidth(df.format(disc_total));
                g.drawString(df.format(disc_total), 562-intdisc_total, 605);


                g.drawString("TOTAL DISC", 401, 605);
                g.drawString(":", 455, 605);

            }
            disc_total = 0f;

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("TOTAL", 401, 620);
            g.drawString(":", 455, 620);

            Font font1 = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm1 = g.getFontMetrics(font1);

            int intgross = fm1.stringWidth(df.format(gross_total));
            g.drawString(df.format(gross_total), 554-intgross, 620);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("Amount in words : ", 18, 575);
            // Formats before resetting, so the words match the printed TOTAL, and the next page
            // starts from zero.
            String amt=df.format(gross_total);
            gross_total = 0f;
            String str1 ="";
            String str2 = "";
        numberToWord w = new numberToWord();

        // For "1234.50", rupees is 1234 and paise is 50, giving "<1234 in words> Rupees  and <50
        // in words> Paise Only". A rupee part above Integer.MAX_VALUE throws
        // NumberFormatException.
        int rupees = Integer.parseInt(amt.split("\\.")[0]);
        str1 = w.convert(rupees);
        str1 = str1 + " Rupees ";
        int paise = Integer.parseInt(amt.split("\\.")[1]);
        // Zero paise drops the "and … Paise" part, so "500.00" reads "<500 in words> Rupees
        // Only".
        if(paise != 0)
        {
        str2 = str2  + " and";
        str2 = str2 + " " + w.convert(paise);
            str2 = str2 + " Paise";
        }
        
        
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));

            
            String line3 =str1  + str2 + " Only";
            InfineLib_2.drawString(g,line3, 19, 590 ,270);
           
            Graphics2D g2d = (Graphics2D) g;
            // Shifts the origin again after all footer drawing, so none of this page's output is
            // affected.
            g2d.translate(pf.getImageableX(),pf.getImageableY());

        }
        catch (Exception ex)
        {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Shows the system print dialog and prints only if the user confirms; a PrinterException from
     * the job is shown in a message dialog.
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
    
        // Turns off the bold Metal look-and-feel fonts before the print dialog appears.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        New_Print_A4 Frm8 = new New_Print_A4();
        Frm8.Autoprint();
        
    }
}
