/*
 * Prints a landscape stock report whose rows come from the shared table Global_2.arr, with a
 * company heading and a default-bank lookup taken from the database. Autoprint sets up a landscape
 * PrinterJob with this object as its Printable, then either prints straight to a chosen service or
 * shows the print dialog. The print system then calls print once per page. Each call re-reads the
 * company and bank rows. The first call also sizes textLines from Global_2.rowSize and splits the
 * rows into pages of 20. Then header draws the heading and Navigation draws the grid and that
 * page's rows, so header must run first because it shifts the drawing origin.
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

public class Stock_A4_LandScape implements Printable{
    
    /**
     * sdf2 writes the header date as day-month-year, with a two-digit day and month and a
     * four-digit year.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Numbers print with exactly two decimals and at least one integer digit, with no grouping: 5
     * prints as "5.00" and -3.5 as "-3.50".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    DbConn con;
    /**
     * Filled once in the constructor. Autoprint indexes it with Global_2.PrintServiceId when
     * direct printing is on.
     */
    private PrintService[] printService;
    private String text;
    /**
     * The page being drawn, copied from print so that Navigation can pick that page's slice of
     * rows.
     */
    int pageIndex;
    /**
     * Stays null until the first print call and is never reset, so one instance paginates only one
     * row set.
     */
    int[]   pageBreaks;         /* array of page break line positions.      */
    /**
     * Only the length of this array is used. Its entries stay null, and the cell text is read from
     * Global_2.arr.
     */
    String[] textLines;         /* an array of lines to print to the page.  */
    int rowCount = 0;
    String  Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID,
            VehicleNo, DriverID, DriverName, DriverDLNo;
    String ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,Website,GSTIN,FSSAINo,DLNo,CSTNo,State,StateCode;
    String CustomerName = "", custAddress1 = "", custAddress2 = "",custPinCode = "",custMobile = "",
            custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * A to M hold the parsed values of columns 6 to 18 of the row being drawn, and each row
     * overwrites them.
     */
    float A_total = 0, A = 0, B_total = 0, B = 0, C_total = 0, C = 0, D_total = 0, D = 0, E_total = 0, E = 0,F_total = 0, 
            F = 0, G_total = 0, G = 0, H_total = 0, H = 0, I_total = 0, I = 0, J_total = 0, J = 0, K_total = 0, 
            K = 0, L_total = 0, L=0, M_total = 0, M = 0;
    /**
     * The connection settings are copied from Global_2 into InfineLib_2 before the DbConn is
     * built, so they are in place when the connection is constructed. The printer list is looked
     * up once here and reused by Autoprint.
     */
    public Stock_A4_LandScape()
    { 
       InfineLib_2.DatabaseName=Global_2.DatabaseName;
       InfineLib_2.localhost=Global_2.localhost;
       InfineLib_2.DUName=Global_2.UName;
       InfineLib_2.DPwd=Global_2.UPwd;  
       con = new DbConn();
       privilege();
       printService = PrinterJob.lookupPrintServices();
       
    }
    /**
     * Both SQL strings are stored in Global_2 and run again on every page call. If a query returns
     * no row, the fields keep their earlier values, which are null or empty on the first page. Any
     * exception in the try shows a dialog and returns NO_SUCH_PAGE, which ends the job.
     */
    public int print(Graphics g, PageFormat pf, int pageNumber)
            throws PrinterException {

        pageIndex = pageNumber;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();
                System.out.println("aaaaa");
                Global_2.print_head="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='"+Global_2.COM_ID+"'";
                
                Global_2.print_Bank="select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID+"'";
            try{
                 System.out.println("print_head "+Global_2.print_head);
                 ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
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
                    State =rs_Header.getString("SName");
                    // The label is prepended here, so header prints e.g. "Karnataka - Code : 29".
                    // A null SCode becomes the text "null".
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
            // Pagination is worked out once and reused for later pages. For example, 45 rows give
            // (45-1)/20 = 2 breaks at 20 and 40, so there are three pages: 0 to 19, 20 to 39 and
            // 40 to 44. With 20 rows, 19/20 = 0 breaks gives one page. With 0 rows, integer
            // division truncates -1/20 to 0, so there is one page with no rows.
            if (pageBreaks == null) {
                // If initTextLines fails, textLines stays null, and the next line throws. The
                // catch below then ends the job.
                initTextLines(g);
                System.out.println("rowCount1-"+textLines.length);
                int linesPerPage = 20;
                int numBreaks = (textLines.length-1)/linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b=0; b<numBreaks; b++) {
                    pageBreaks[b] = (b+1)*linesPerPage; 
                }
            }
            // There are pageBreaks.length+1 pages, so any index above the break count ends the
            // job. An exception thrown earlier in this try skips this check and
            // ends the job in the catch.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;    
            }
         
            
            // Order matters: header translates the Graphics to the imageable origin, and
            // Navigation draws in that shifted space.
            header(g,pf);
            Navigation(g,pf);
         } catch(Exception ex){
                 JOptionPane.showMessageDialog(null, ex.getMessage());
                 return NO_SUCH_PAGE;
         }

        return PAGE_EXISTS;
    
        }
    /**
     * Every row of privilege is read, so the Thankyou value of the last row is the one kept. With
     * no rows, Global_2.ThankYou keeps whatever it held before, and Navigation prints it only when
     * it is non-null.
     */
    private void privilege(){
        try{
            InfineLib_2.sql = "select Thankyou from privilege";
            ResultSet rs = con.stmt.executeQuery(InfineLib_2.sql);
            System.out.println("privilege " + InfineLib_2.sql);
            while(rs.next())
            {
                Global_2.ThankYou= rs.getString("Thankyou");
            }
        }
        catch(Exception e)
        {
            JOptionPane.showMessageDialog(null,e.getMessage());
        }
    }
    /**
     * Breaks text into 28-character pieces and draws each one 7 units below the one before,
     * starting 3 units above y. For example, 60 characters give pieces of 28, 28 and 4 drawn at
     * y-3, y+4 and y+11.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y = y -10;
            // The \G lookbehind splits right after every 28th character without dropping any. Text
            // of 28 characters or fewer yields one piece.
            String[] twentyEightCharsAtATime = text.split("(?<=\\G.{28})");
            for (String line : twentyEightCharsAtATime) {
                y += 7;
                g.drawString(line, x, y);
            }
    }
    /**
     * Draws the company block and report title once per page. It reads the fields that print has
     * just filled.
     */
    public void header(Graphics g,PageFormat pf)
    {
            try
            {
                Font font = new Font("Serif", Font.PLAIN, 10);
                FontMetrics metrics = g.getFontMetrics(font);
                Graphics2D g2d = (Graphics2D) g;
                // This shift persists on g for the rest of the page, so the coordinates in
                // Navigation are relative to the imageable origin.
                g2d.translate(pf.getImageableX(), pf.getImageableY());
                // Sets a shared flag in Global_2 every time a page is drawn.
                Global_2.GST = 1;
                            
                
                
                g.setFont(new Font("Sans Serif", Font.BOLD, 20));
                g.setFont(new Font("Sans Serif", Font.BOLD, 30));
                // The same centring arguments, 757+13, are used for every heading line, so all the
                // lines centre on one common position.
                InfineLib_2.drawCenteredString(ComName, (757+13), 70, g);
                g.setFont(new Font("Sans Serif",Font.PLAIN, 10));
                // Concatenation turns a null field into the text "null", so a missing address part
                // prints that way.
                InfineLib_2.drawCenteredString(Add1+", "+Add2+", "+Pincode, (757+13), 114, g);
                InfineLib_2.drawCenteredString(State+" - "+StateCode+" "+Email, (757+13), 135, g);
                InfineLib_2.drawCenteredString(PhOff+", "+Mobile	, (757+13), 160, g);
                g.setFont(new Font("Sans Serif", Font.BOLD, 12));
                InfineLib_2.drawCenteredString("Stock Report", (757+13), 185, g);
                g.setFont(new Font("Sans Serif", Font.BOLD, 9));
                g.drawString("Date :"+sdf2.format(new Date()),12,100);

           }
           catch(Exception ex)
           {
                   JOptionPane.showMessageDialog(null, ex.getMessage());
           }
    }
    /**
     * Runs its body only while textLines is null. The array length becomes Global_2.rowSize. A
     * negative size throws, the error is shown, and textLines stays null.
     */
    private void initTextLines(Graphics g){
           
            try{
                if(textLines==null){
                System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);

                // Replaces the connection opened in the constructor, so the queries on later pages
                // in print run on this new connection.
                con = new DbConn();
                con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                    int rowSize = 0;
                    // the row data comes from Global_2.arr, sized by Global_2.rowSize
                    int numLines = Global_2.rowSize;
                    textLines = new String[numLines];
                    System.out.println("textLines-"+textLines);
                }
                }catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    /**
     * Draws the column headings, one line per row for this page's slice of Global_2.arr, the
     * vertical grid lines, and then the thank-you and website lines under the last row. A failure
     * such as a non-numeric cell shows a dialog and stops drawing the rest of the page. The page
     * is still reported as existing, because print never sees the exception.
     */
    public void Navigation(Graphics g,PageFormat pf)
    {
        try{
            
            Font font1 = new Font("Serif", Font.PLAIN, 8);
            FontMetrics metrics1 = g.getFontMetrics(font1);

            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics metrics = g.getFontMetrics(font);
            metrics.getHeight();
            // The slice runs from the previous break, or 0 on the first page, up to the next
            // break, or to textLines.length on the last page. On page 1 with breaks [20,40], that
            // is rows 20 to 39.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex-1];
            int end   = (pageIndex == pageBreaks.length)
                            ? textLines.length : pageBreaks[pageIndex];
            
            g.setFont(new Font("Serif", Font.BOLD, 8));
            g.drawString("SlNo", 15, 118);
            g.drawString("Item", 38, 113);
            g.drawString("Code", 38, 121);
            g.drawString("Batch", 61, 113);
            g.drawString("No",61, 121);
            g.drawString("ItemName", 93, 118);
            g.drawString("Brand", 150, 118);
            g.drawString("Category", 200, 118);
            g.drawString("SaleRate", 250, 118);
            g.drawString("PurRate", 290, 118);
            g.drawString("MRPRate", 330, 118);
            g.drawString("Damage", 370, 113);
            g.drawString("Qty", 370, 121);
            g.drawString("OpenQty", 410, 118);
            g.drawString("PQty", 450, 118);
            g.drawString("PurRtn", 490, 113);
            g.drawString("Qty", 490, 121);
            g.drawString("SalesQty", 530, 118);
            g.drawString("Sales", 570, 113);
            g.drawString("Rtnqty", 570, 121);
            g.drawString("BQty", 615, 118);
            g.drawString("Purchase", 650, 113);
            g.drawString("Total", 650, 121);
            g.drawString("SalesTotal", 690, 118);
            g.drawString("Profit", 730, 118);
            
            // Horizontal rules at 104 and 128 frame the heading band, from x 12 to 765.
            g.drawLine( 12, 104, 765, 104);
            
            g.drawLine( 12, 128, 765, 128);
            
            // Baseline of the first data row. Each row moves it down by 20.
            int YAxisChar=145;
            
            
            g.setFont(new Font("Serif", Font.PLAIN, 9));
            for(int line=start; line<end; line++) {
                // a "-" in the item code column marks a bold summary row
                if(!Global_2.arr[line][1].toString().matches("-"))
                {
                    g.setFont(new Font("Serif", Font.PLAIN, 9));
                    g.drawString( ""+Global_2.arr[line][0].toString(), 15, YAxisChar);
                    g.drawString( ""+Global_2.arr[line][1].toString(), 38, YAxisChar);
                    g.drawString(Global_2.arr[line][2].toString(), 61, YAxisChar);
                    g.setFont(new Font("Serif", Font.PLAIN, 6));
                    // The three text columns go through InfineLib_2.drawString in 6-point type,
                    // starting 10 units above the row baseline with widths of 55, 48 and 48.
                    InfineLib_2.drawString(g, Global_2.arr[line][3].toString(), 91, YAxisChar-10, 55);
                    InfineLib_2.drawString(g, Global_2.arr[line][4].toString(), 148, YAxisChar-10, 48);
                    InfineLib_2.drawString(g, Global_2.arr[line][5].toString(), 198, YAxisChar-10, 48);
                    g.setFont(new Font("Serif", Font.PLAIN, 9));
                    // Each numeric column is right-aligned by subtracting its formatted width from
                    // a right edge. The edges run every 40 units from 282 to 762, each 3 units
                    // left of the grid line at 285 to 765. If "12.50" measures 20 wide, it starts
                    // at 262.
                    A = Float.parseFloat(Global_2.arr[line][6].toString());
                    // Widths are measured with the 8-point metrics1 even though the digits are
                    // drawn in 9-point.
                    int intA = metrics1.stringWidth((df.format(A)));
                    g.drawString(df.format(A),  282-intA, YAxisChar);
                    // The value is drawn before this check, so negatives still print. After it, A
                    // holds the value clamped at zero. Columns B to M below follow the same
                    // pattern.
                    if(A>0)
                    {
                        A = Float.parseFloat(Global_2.arr[line][6].toString());
                    }else{
                        A = 0;
                    }
                    B = Float.parseFloat(Global_2.arr[line][7].toString());
                    int intB = metrics1.stringWidth((df.format(B)));
                    g.drawString(df.format(B),  322-intB, YAxisChar);
                    if(B>0)
                    {
                        B = Float.parseFloat(Global_2.arr[line][7].toString());
                    }else{
                        B = 0;
                    }
                    C = Float.parseFloat(Global_2.arr[line][8].toString());
                    int intC = metrics1.stringWidth((df.format(C)));
                    g.drawString(df.format(C),  362-intC, YAxisChar);
                    if(C>0)
                    {
                        C = Float.parseFloat(Global_2.arr[line][8].toString());
                    }else{
                        C = 0;
                    }
                    D = Float.parseFloat(Global_2.arr[line][9].toString());
                    int intD = metrics1.stringWidth((df.format(D)));
                    g.drawString(df.format(D),  402-intD, YAxisChar);
                    if(D>0)
                    {
                        D = Float.parseFloat(Global_2.arr[line][9].toString());
                    }else{
                        D = 0;
                    }
                    E = Float.parseFloat(Global_2.arr[line][10].toString());
                    int intE = metrics1.stringWidth((df.format(E)));
                    g.drawString(df.format(E),  442-intE, YAxisChar);
                    if(E>0)
                    {
                        E = Float.parseFloat(Global_2.arr[line][10].toString());
                    }else{
                        E = 0;
                    }
                    F = Float.parseFloat(Global_2.arr[line][11].toString());
                    int intF = metrics1.stringWidth((df.format(F)));
                    g.drawString(df.format(F),  482-intF, YAxisChar);
                    if(F>0)
                    {
                        F = Float.parseFloat(Global_2.arr[line][11].toString());
                    }else{
                        F = 0;
                    }
                    G = Float.parseFloat(Global_2.arr[line][12].toString());
                    int intG = metrics1.stringWidth((df.format(G)));
                    g.drawString(df.format(G),  522-intG, YAxisChar);
                    if(G>0)
                    {
                        G = Float.parseFloat(Global_2.arr[line][12].toString());
                    }else{
                        G = 0;
                    }
                    H = Float.parseFloat(Global_2.arr[line][13].toString());
                    int intH = metrics1.stringWidth((df.format(H)));
                    g.drawString(df.format(H),  562-intH, YAxisChar);
                    if(H>0)
                    {
                        H = Float.parseFloat(Global_2.arr[line][13].toString());
                    }else{
                        H = 0;
                    }
                    I = Float.parseFloat(Global_2.arr[line][14].toString());
                    int intI = metrics1.stringWidth((df.format(I)));
                    g.drawString(df.format(I),  602-intI, YAxisChar);
                    if(I>0)
                    {
                        I = Float.parseFloat(Global_2.arr[line][14].toString());
                    }else{
                        I = 0;
                    }
                    
                    J = Float.parseFloat(Global_2.arr[line][15].toString());
                    int intJ = metrics1.stringWidth((df.format(J)));
                    g.drawString(df.format(J),  642-intJ, YAxisChar);
                    if(J>0)
                    {
                        J = Float.parseFloat(Global_2.arr[line][15].toString());
                    }else{
                        J = 0;
                    }
                    
                    K = Float.parseFloat(Global_2.arr[line][16].toString());
                    int intK = metrics1.stringWidth((df.format(K)));
                    g.drawString(df.format(K),  682-intK, YAxisChar);
                    if(K>0)
                    {
                        K = Float.parseFloat(Global_2.arr[line][16].toString());
                    }else{
                        K = 0;
                    }
                    
                    L = Float.parseFloat(Global_2.arr[line][17].toString());
                    int intL = metrics1.stringWidth((df.format(L)));
                    g.drawString(df.format(L),  722-intL, YAxisChar);
                    if(L>0)
                    {
                        L = Float.parseFloat(Global_2.arr[line][17].toString());
                    }else{
                        L = 0;
                    }
                    
                    M = Float.parseFloat(Global_2.arr[line][18].toString());
                    int intM = metrics1.stringWidth((df.format(M)));
                    g.drawString(df.format(M),  762-intM, YAxisChar);
                    if(M>0)
                    {
                        M = Float.parseFloat(Global_2.arr[line][18].toString());
                    }else{
                        M = 0;
                    }
                    
                    // A rule 3 units below each baseline separates the rows. The vertical lines
                    // drawn after the loop end at the last of these rules.
                    g.drawLine(12, YAxisChar+3, 765, YAxisChar+3);
                }
                else
                {
                    // Summary rows draw all six text columns in one bold line, with no 6-point
                    // wrapping. Their numbers print as they are, without the zero clamp.
                    g.setFont(new Font("Serif", Font.BOLD, 10));
                  g.drawString( ""+Global_2.arr[line][0].toString(), 15, YAxisChar);
                    g.drawString( ""+Global_2.arr[line][1].toString(), 38, YAxisChar);
                    g.drawString(Global_2.arr[line][2].toString(), 61, YAxisChar);
                    g.drawString(Global_2.arr[line][3].toString(), 91, YAxisChar);
                    g.drawString(Global_2.arr[line][4].toString(), 148, YAxisChar);
                    g.drawString(Global_2.arr[line][5].toString(), 198, YAxisChar);
                    
                    g.setFont(new Font("Serif", Font.BOLD, 9));
                    A = Float.parseFloat(Global_2.arr[line][6].toString());
                    // This branch measures with metrics, which is also 8-point Serif like
                    // metrics1, so the alignment matches the plain rows.
                    int intA = metrics.stringWidth((df.format(A)));
                    g.drawString(df.format(A),  282-intA, YAxisChar);                    
                    B = Float.parseFloat(Global_2.arr[line][7].toString());
                    int intB = metrics.stringWidth((df.format(B)));
                    g.drawString(df.format(B),  322-intB, YAxisChar);
                    C = Float.parseFloat(Global_2.arr[line][8].toString());
                    int intC = metrics.stringWidth((df.format(C)));
                    g.drawString(df.format(C),  362-intC, YAxisChar);
                    D = Float.parseFloat(Global_2.arr[line][9].toString());
                    int intD = metrics.stringWidth((df.format(D)));
                    g.drawString(df.format(D),  402-intD, YAxisChar);
                    E = Float.parseFloat(Global_2.arr[line][10].toString());
                    int intE = metrics.stringWidth((df.format(E)));
                    g.drawString(df.format(E),  442-intE, YAxisChar);
                    F = Float.parseFloat(Global_2.arr[line][11].toString());
                    int intF = metrics.stringWidth((df.format(F)));
                    g.drawString(df.format(F),  482-intF, YAxisChar);
                    G = Float.parseFloat(Global_2.arr[line][12].toString());
                    int intG = metrics.stringWidth((df.format(G)));
                    g.drawString(df.format(G),  522-intG, YAxisChar);
                    H = Float.parseFloat(Global_2.arr[line][13].toString());
                    int intH = metrics.stringWidth((df.format(H)));
                    g.drawString(df.format(H),  562-intH, YAxisChar);
                    I = Float.parseFloat(Global_2.arr[line][14].toString());
                    int intI = metrics.stringWidth((df.format(I)));
                    g.drawString(df.format(I),  602-intI, YAxisChar);
                    J = Float.parseFloat(Global_2.arr[line][15].toString());
                    int intJ = metrics.stringWidth((df.format(J)));
                    g.drawString(df.format(J),  642-intJ, YAxisChar);
                    K = Float.parseFloat(Global_2.arr[line][16].toString());
                    int intK = metrics.stringWidth((df.format(K)));
                    g.drawString(df.format(K),  682-intK, YAxisChar);
                    L = Float.parseFloat(Global_2.arr[line][17].toString());
                    int intL = metrics.stringWidth((df.format(L)));
                    g.drawString(df.format(L),  722-intL, YAxisChar);
                    M = Float.parseFloat(Global_2.arr[line][18].toString());
                    int intM = metrics.stringWidth((df.format(M)));
                    g.drawString(df.format(M),  762-intM, YAxisChar);
                    g.drawLine(12, YAxisChar+3, 765, YAxisChar+3);                    
                }
                YAxisChar += 20;
            }
                // YAxisChar is one step past the last row, so YAxisChar+3-20 is that row's
                // underline. For 20 rows, that is 145+19*20+3 = 528. With no rows, the lines stop
                // at 128, the bottom of the heading band.
                g.drawLine( 35, 104, 35, YAxisChar+3-20);
                g.drawLine( 58, 104, 58, YAxisChar+3-20);
                g.drawLine( 88, 104, 88, YAxisChar+3-20);
                g.drawLine(145, 104, 145, YAxisChar+3-20);
                
                g.drawLine(195, 104, 195, YAxisChar+3-20);
                g.drawLine(245, 104, 245, YAxisChar+3-20);
                g.drawLine(285, 104, 285, YAxisChar+3-20);
                g.drawLine(325, 104, 325, YAxisChar+3-20);
                g.drawLine(365, 104, 365, YAxisChar+3-20);
                g.drawLine(405, 104, 405, YAxisChar+3-20);
                g.drawLine(445, 104, 445, YAxisChar+3-20);
                g.drawLine(485, 104, 485, YAxisChar+3-20);
                g.drawLine(525, 104, 525, YAxisChar+3-20);
                g.drawLine(565, 104, 565, YAxisChar+3-20);
                g.drawLine(605, 104, 605, YAxisChar+3-20);
                g.drawLine(645, 104, 645, YAxisChar+3-20);
                g.drawLine(685, 104, 685, YAxisChar+3-20);
                g.drawLine(725, 104, 725, YAxisChar+3-20);
                
                // The outer left and right borders share the column lines' vertical range.
                g.drawLine(12, 104, 12, YAxisChar+3-20);
                g.drawLine(765, 104, 765, YAxisChar+3-20);
           
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
           // The closing lines sit 23 and 38 units below the last row's step.
           if (Global_2.ThankYou != null) g.drawString( Global_2.ThankYou,279, YAxisChar+23);
           if (Website != null) g.drawString(Website, 326,YAxisChar+38);
        }catch(Exception ex)
        {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            
        }
    
    }
    /**
     * Shifts the origin to the imageable area, the same shift header makes. On a Graphics that
     * header has already shifted, the two offsets add up.
     */
    public void footer(Graphics g,PageFormat pf)
    {
            try
            {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);
            Graphics2D g2d2 = (Graphics2D) g;
            g2d2.translate(pf.getImageableX(), pf.getImageableY());

            }
            catch(Exception ex)
            {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
    
    }
    /**
     * Builds a landscape page format and starts the job. When Global_2.DirectPrint is 1, it sends
     * the job to the service at Global_2.PrintServiceId. Otherwise it shows the print dialog and
     * prints only if the user confirms.
     */
    public void Autoprint()
    {

        PrinterJob job = PrinterJob.getPrinterJob();
        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.LANDSCAPE);
        Paper pPaper = pageFormat.getPaper();
              
        // The imageable area covers the whole paper width and all but 2 points of its height, with
        // the origin at the paper corner.
        pPaper.setImageableArea(0.0, 0.0, pPaper.getWidth(), pPaper.getHeight()-2);
                pageFormat.setPaper(pPaper);
        job.setPrintable(this, pageFormat);
        if(Global_2.DirectPrint==1){
        try
        {
        // Only PrinterException is caught here. An index outside the printService array throws
        // ArrayIndexOutOfBoundsException, which propagates to the caller.
        job.setPrintService(printService[Global_2.PrintServiceId]);
        job.print();
        }
    catch (PrinterException ex)
    {
        JOptionPane.showMessageDialog(null, ex.getMessage());
    }
        }else{
        // If the dialog is cancelled, printDialog returns false and nothing prints.
        boolean ok = job.printDialog();
        
        if (ok) {
            try{
            job.print();
            }catch(PrinterException ex) {
                 JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    }

    public static void main(String[] args) 
    {
    // With the Metal look and feel, this key makes controls such as the dialogs use plain rather
    // than bold fonts. It is set before any dialog appears.
    UIManager.put("swing.boldMetal", Boolean.FALSE);
    Stock_A4_LandScape Frm8 = new Stock_A4_LandScape();
    Frm8.Autoprint();
    }
}
