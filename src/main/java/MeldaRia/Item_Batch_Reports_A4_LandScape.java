/*
 * Prints a landscape, batch-wise item report from rows already held in Global_2.arr, with
 * Global_2.rowSize giving how many rows there are. The constructor points InfineLib_2 at the
 * database settings in Global_2, opens a DbConn, loads the thank-you text and lists the print
 * services. Autoprint then hands this Printable to a PrinterJob. On each call for a page, print
 * reloads company and default-bank details, works out the 20-row page breaks once, and draws the
 * header and then that page's slice of the table. Page state lives in pageIndex, pageBreaks and
 * textLines, which persist across calls on the same instance.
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

/**
 * The print system calls print with rising page indexes, and may call it more than once for the
 * same index, so all per-page drawing is derived from pageIndex and the cached page breaks.
 */
public class Item_Batch_Reports_A4_LandScape implements Printable{

    SimpleDateFormat sdf1=new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2=new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Formats numbers with exactly two decimals and no grouping, so 12.5 prints as "12.50" and
     * 1234 as "1234.00".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    DbConn con;
    private PrintService printService[];
    private String text;
    int pageIndex;
    /**
     * Holds the row index at which each page after the first begins; it stays null until the first
     * print call fills it.
     */
    int pageBreaks[];
    /**
     * Only the length of this array is used, as the total row count for page breaking; its slots
     * are never filled.
     */
    String[] textLines;

    
    int rowCount=0;
    String Sdate,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalTax;
    String FormPartyID,VehicleNo,DriverID,DriverName,DriverDLNo;

    
    
    /**
     * Company details are refreshed from the company query on every print call; if no row matches
     * they keep their previous values, which are null at first.
     */
    String ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,Website,GSTIN,FSSAINo,DLNo,CSTNo,State,StateCode;
    String CustomerName="",custAddress1="",custAddress2="",custPinCode="",custMobile="",custtelOffice="",custGSTIN="",custDLNo="",custCSTNo="",custState="",custStateCode="";
    String BankName="",Branch="",AcNo="",IFSC="";
    float OpenQty=0;
    /**
     * These hold the parsed numeric values of the row currently being drawn in Navigation.
     */
    float Total=0;float Sale_Rate;float Pur_Rate=0;float MRP_Rate=0;
    
    /**
     * The Global_2 connection settings are copied into InfineLib_2 before DbConn is built, and
     * privilege runs afterwards because it needs con.
     */
    public Item_Batch_Reports_A4_LandScape() {
        InfineLib_2.DatabaseName=Global_2.DatabaseName;
        InfineLib_2.localhost=Global_2.localhost;
        InfineLib_2.DUName=Global_2.UName;
        InfineLib_2.DPwd=Global_2.UPwd;
        con=new DbConn();
        privilege();
        // Autoprint uses this array only when Global_2.DirectPrint is 1, picking the entry at
        // Global_2.PrintServiceId.
        printService=PrinterJob.lookupPrintServices();
    }
    
    public int print(Graphics g, PageFormat pf, int pIndex) throws
            PrinterException {
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        metrics.getHeight();
        System.out.println("aaaaa");
        // Both queries embed Global_2.COM_ID directly in the SQL text; the company row is
        // left-joined to State so a missing state gives null state fields, not a missing row.
        Global_2.print_head="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='"+ Global_2.COM_ID +"'";
        Global_2.print_Bank="select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+ Global_2.COM_ID +"'";

        try {
          System.out.println("print_head "+Global_2.print_head);
            ResultSet rs_Header=con.stmt.executeQuery(Global_2.print_head);
            // Only the first matching row is read.
            if(rs_Header.next()){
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
                // The prefix is added here, so the header shows the state code as "Code : "
                // followed by the value, or "Code : null" when it is absent.
                StateCode="Code : "+rs_Header.getString("SCode");

            }
                System.out.println("print_Bank "+Global_2.print_Bank);
            ResultSet rs_Bank=con.stmt.executeQuery(Global_2.print_Bank);
            if(rs_Bank.next()){

                BankName=rs_Bank.getString("BankName");
                Branch=rs_Bank.getString("Branch");
                AcNo=rs_Bank.getString("AcNo");
                IFSC=rs_Bank.getString("IFSC");
            }
            // Page breaks are computed only on the first call. For example, 45 rows give (45-1)/20
            // = 2 breaks, [20, 40], so pages 0 to 2 exist. For 20 rows, 19/20 = 0 breaks gives one
            // page. For 0 rows, Java's truncating division makes -1/20 = 0, so one page with only
            // headings is printed.
            if (pageBreaks == null) {
                
                initTextLines( g);
                System.out.println("rowCount1-"+textLines.length);
                int linesPerPage = 20;
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }
            // With N breaks there are N+1 pages, numbered 0 to N, so any index above N ends the
            // job.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }
            
            // header translates the origin to the imageable area, so it must run before
            // Navigation, whose fixed coordinates assume that shift.
            header(g, pf);
            Navigation(g, pf);
                
        } catch (Exception ex) {
            // Any failure in the queries or drawing is shown to the user, and the page is reported
            // as absent, which stops the job.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        // An exception is shown in a dialog and ends the job; otherwise the page is reported as existing.
        return PAGE_EXISTS;
        
    }
     /**
      * Reads Thankyou from every privilege row; the loop leaves the last row's value in
      * Global_2.ThankYou.
      */
     private  void privilege(){
         try {
                InfineLib_2.sql="select Thankyou from privilege";
                ResultSet rs=con.stmt.executeQuery(InfineLib_2.sql);
                System.out.println("privilege "+InfineLib_2.sql);
                while(rs.next()){
                   Global_2.ThankYou=rs.getString("Thankyou");
                   
                }
         }catch(Exception e){
             JOptionPane.showMessageDialog(null, e.getMessage());
         }
         

    }
    /**
     * Splits text into 28-character chunks with a \G lookbehind and draws each 7 units below the
     * previous one, starting 3 units above y. For example, 60 characters give chunks of 28, 28 and
     * 4, drawn at y-3, y+4 and y+11.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y=y-10;
        for (String line : text.split("(?<=\\G.{28})")) {
            y = y + 7;
            g.drawString(line, x, y);
        }
    }
    /**
     * Shifts the origin to the imageable area, sets Global_2.GST to 1, and draws the company name,
     * address lines, state, phones, report title and date at fixed positions.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
                Font font = new Font("Serif", Font.PLAIN, 10);
                g.getFontMetrics(font);
                
                Graphics2D g2d = (Graphics2D)g;
                g2d.translate(pf.getImageableX(), pf.getImageableY());
                
                Global_2.GST=1;

                g.setFont(new Font("Sans Serif", Font.BOLD, 20));
                g.setFont(new Font("Sans Serif", Font.BOLD, 30));
                InfineLib_2.drawCenteredString(ComName, 770, 70, g);
                
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                InfineLib_2.drawCenteredString(Add1+", "+Add2+", "+Pincode, 770, 114, g);
                InfineLib_2.drawCenteredString(State+" - "+StateCode+" "+Email, 770, 135, g);
                InfineLib_2.drawCenteredString(PhOff+", "+Mobile, 770, 160, g);

                g.setFont(new Font("Sans Serif", Font.BOLD, 12));
                InfineLib_2.drawCenteredString("Item Batch Wise Reports", 770, 185, g);
                
                g.setFont(new Font("Sans Serif", Font.BOLD, 9));
                // The date shown is today's date when the page is drawn, in dd-MM-yyyy form.
                g.drawString("Date :"+sdf2.format(new Date()), 12, 100);
                
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    /**
     * Runs only while textLines is null. It replaces con with a fresh DbConn and sizes textLines
     * to Global_2.rowSize. If an exception occurs, textLines stays null, and the length read in
     * print then fails into print's catch.
     */
    private void initTextLines( Graphics g) {
   
        try {
            if (textLines == null) {
               
                System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);
                
                con=new DbConn();
                con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
               int rowSize=0;
               
                int numLines = Global_2.rowSize;
                textLines = new String[numLines];
                System.out.println("textLines-"+textLines);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    /**
     * Draws the column headings and rules, then the rows from start (inclusive) to end (exclusive)
     * 20 units apart from y 145. It closes with vertical column lines and places the thank-you and
     * website text below the last row.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try{
                Font font = new Font("Serif", Font.PLAIN, 8);
                FontMetrics metrics = g.getFontMetrics(font);
                
                Font fontB = new Font("Serif", Font.BOLD, 8);
                g.getFontMetrics(fontB);
                
                 int YAxisHeader=118;
                
                metrics.getHeight();
                // With breaks [20, 40], page 1 covers rows 20 to 39, and page 2 (the last) covers
                // rows 40 up to textLines.length.
                int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex-1];
                int end   = (pageIndex == pageBreaks.length)
                                ? textLines.length
                                : pageBreaks[pageIndex];
                
                 int intPur_Rate,intSale_Rate,intMRP_Rate,intOpenQty;
                
                 g.setFont(new Font("Serif", Font.BOLD, 8));
               g.drawString("SlNo", 15, YAxisHeader);
               g.drawString("Item Name", 180, YAxisHeader-5);
               g.drawString("Batch No", 397, YAxisHeader+3);
               g.drawString("HSN Code", 470, YAxisHeader);
               g.drawString("Purchase", 519, YAxisHeader-5);
               g.drawString("Rate", 523, YAxisHeader+3);
               g.drawString("Sales", 558, YAxisHeader-5);
               g.drawString("Rate", 558, YAxisHeader+3);
               
               g.drawString("MRP", 592, YAxisHeader-5);
               g.drawString("Rate", 592, YAxisHeader+3);
               
               g.drawString("Open", 628, YAxisHeader-5);
                g.drawString("Qty", 628, YAxisHeader+3);
               
               
               g.drawString("Open Date", 663, YAxisHeader);
               g.drawString("Expiry Date", 715, YAxisHeader);
             
                g.drawLine(12, YAxisHeader-14, 765, YAxisHeader-14);
                g.drawLine(12, YAxisHeader+10, 765, YAxisHeader+10);
                
                int YAxisChar=145;
                
                
               g.setFont(new Font("Serif", Font.PLAIN, 9));
                // Each row of Global_2.arr is read as ten columns: serial, item name, batch, HSN
                // code, four numeric values, and two date strings.
                for(int line=start; line<end; line++) {
                    
                    // rows whose item name is "-" are printed as plain text without number formatting
                    if(!Global_2.arr[line][1].toString().matches("-")){
                        g.setFont(new Font("Serif", Font.PLAIN, 9));
                        g.drawString(Global_2.arr[line][0].toString(), 15, YAxisChar);

                        InfineLib_2.drawString(g, Global_2.arr[line][1].toString(), 38, YAxisChar-9, 339);
                        
                        g.drawString(Global_2.arr[line][2].toString(), 380, YAxisChar);
                        g.drawString(Global_2.arr[line][3].toString(), 460, YAxisChar);
                        
                        // A non-numeric value makes parseFloat throw NumberFormatException. The
                        // catch below shows it in a dialog, and the rest of that page's rows,
                        // lines and footer text are not drawn.
                        Sale_Rate=Float.parseFloat(Global_2.arr[line][4].toString());
                        // Right-aligns each number by subtracting its measured width from the
                        // column's right edge. For example, if "125.50" measures 22 units, it is
                        // drawn from x 527 so it ends at 549.
                        intSale_Rate=metrics.stringWidth(df.format(Sale_Rate));
                        g.drawString(df.format(Sale_Rate), 549-intSale_Rate, YAxisChar);
                        
                        Pur_Rate=Float.parseFloat(Global_2.arr[line][5].toString());
                        intPur_Rate=metrics.stringWidth(df.format(Pur_Rate));
                        g.drawString(df.format(Pur_Rate), 584-intPur_Rate, YAxisChar);

                        MRP_Rate=Float.parseFloat(Global_2.arr[line][6].toString());
                        intMRP_Rate=metrics.stringWidth(df.format(MRP_Rate));
                        g.drawString(df.format(MRP_Rate), 619-intMRP_Rate, YAxisChar);

                        OpenQty=Float.parseFloat(Global_2.arr[line][7].toString());
                        intOpenQty=metrics.stringWidth(df.format(OpenQty));
                        g.drawString(df.format(OpenQty), 654-intOpenQty, YAxisChar);

                        g.drawString(Global_2.arr[line][8].toString(), 660, YAxisChar);
                        g.drawString(Global_2.arr[line][9].toString(), 714, YAxisChar);

                      
                        g.drawLine(12, YAxisChar+3, 765, YAxisChar+3);
                    }else{
                        g.drawString(Global_2.arr[line][0].toString(), 15, YAxisChar);

                        InfineLib_2.drawString(g, Global_2.arr[line][1].toString(), 38, YAxisChar, 339);
                        
                        g.drawString(Global_2.arr[line][2].toString(), 380, YAxisChar);
                         g.drawString(Global_2.arr[line][3].toString(), 460, YAxisChar);
                         g.drawString(Global_2.arr[line][4].toString(), 520, YAxisChar);
                         g.drawString(Global_2.arr[line][5].toString(), 555, YAxisChar);
                        g.drawString(Global_2.arr[line][6].toString(), 590, YAxisChar);
                        g.drawString(Global_2.arr[line][7].toString(), 625, YAxisChar);
                        g.drawString(Global_2.arr[line][8].toString(), 660, YAxisChar);
                        g.drawString(Global_2.arr[line][9].toString(), 714, YAxisChar);
                       
                        g.drawLine(12, YAxisChar+3, 765, YAxisChar+3);
                    }
                    // At 20 units per row and 20 rows per page, the last row of a full page sits
                    // at 145 + 19*20 = 525.
                    YAxisChar=YAxisChar+20;
                    
                }
               // Vertical lines run from the top header rule down to the rule under the last drawn
               // row. With no rows, YAxisChar stays 145, so they stop at 128, which is the lower
               // header rule.
               g.drawLine(35, YAxisHeader-14, 35, (YAxisChar+3)-20);
               
               g.drawLine(377, YAxisHeader-14, 377, (YAxisChar+3)-20);
               g.drawLine(457, YAxisHeader-14, 457, (YAxisChar+3)-20);
               
               g.drawLine(517, YAxisHeader-14, 517, (YAxisChar+3)-20);
               g.drawLine(552, YAxisHeader-14, 552, (YAxisChar+3)-20);
               g.drawLine(587, YAxisHeader-14, 587, (YAxisChar+3)-20);
               g.drawLine(622, YAxisHeader-14, 622, (YAxisChar+3)-20);
               g.drawLine(657, YAxisHeader-14, 657, (YAxisChar+3)-20);
               
               g.drawLine(711, YAxisHeader-14, 711, (YAxisChar+3)-20);
               
                g.drawLine(12, YAxisHeader-14, 12, (YAxisChar+3)-20);
                g.drawLine(765, YAxisHeader-14, 765, (YAxisChar+3)-20);
                
                g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                
        // Both lines are skipped when null; they sit 23 and 38 units below the position the next
        // row would have taken.
        if (Global_2.ThankYou != null) g.drawString(Global_2.ThankYou, 279, (YAxisChar+23));
        if (Website != null) g.drawString(Website, 326, (YAxisChar+38));
   
        }catch(Exception ex){
            JOptionPane.showMessageDialog(null, ex.getMessage());
        } 

    }
     /**
      * Only translates the origin to the imageable area, the same way header does.
      */
     public void footer(Graphics g, PageFormat pf) {
        try {
                Font font = new Font("Serif", Font.PLAIN, 10);
                g.getFontMetrics(font);
                Graphics2D g2d = (Graphics2D)g;
                g2d.translate(pf.getImageableX(), pf.getImageableY());
                
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
   
    /**
     * Prints on landscape paper whose imageable area is the whole sheet minus 2 units of height,
     * so there is no margin. When DirectPrint is 1 the job goes straight to the chosen service;
     * otherwise a dialog is shown, and cancelling it prints nothing.
     */
    public void Autoprint(){
        
        
        PrinterJob job = PrinterJob.getPrinterJob();
        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.LANDSCAPE);
        Paper pPaper = pageFormat.getPaper();
        pPaper.setImageableArea(0, 0, pPaper.getWidth(), pPaper.getHeight()-2);
         pageFormat.setPaper(pPaper); 
         job.setPrintable(this, pageFormat);
         
        if (Global_2.DirectPrint==1) {
            try {
                
                // PrintServiceId must be a valid index into the services found in the constructor.
                // An out-of-range index throws an unchecked exception, which this PrinterException
                // catch does not handle.
                job.setPrintService(printService[Global_2.PrintServiceId]);
                job.print();
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        } else {
            boolean ok = job.printDialog();
            if (ok) {
                try {
                    job.print();
                    
                } catch (PrinterException ex) {
                    JOptionPane.showMessageDialog(null, ex.getMessage());
                }
            }
        }
    
    }
    /**
     * Turns off bold Metal fonts and then prints directly. It relies on the Global_2 settings and
     * report rows already holding values.
     */
    public static void main(String[] args) {
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        
        Item_Batch_Reports_A4_LandScape Frm8=new Item_Batch_Reports_A4_LandScape();
        Frm8.Autoprint();
        
    }
}
