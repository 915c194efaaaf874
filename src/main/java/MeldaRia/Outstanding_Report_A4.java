/*
 * Prints an A4 outstanding-balance report with one row per customer (name, phone, credit, debit)
 * and the credit and debit totals for each page. Autoprint hands this object to a PrinterJob,
 * which calls print once for each page index. Each call to print reloads the company header and
 * bank details from queries held in Global_2, builds the page-break table on the first call, then
 * draws the header frame and that page's rows. initTextLines and Navigation both run
 * Global_2.print_Salesdetails: the first only counts the rows, and the second reads them for the
 * page chosen by the shared pageIndex and pageBreaks fields. Errors are shown in message dialogs
 * instead of being thrown.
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
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class Outstanding_Report_A4 implements Printable{

   SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
   SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
   /**
    * For example 1234.5 prints as 1234.50 and 0 as 0.00, with no thousands separators, which keeps
    * the right-aligned money columns simple.
    */
   DecimalFormat df = new DecimalFormat("########0.00");  //Round to two digit
   DbConn con;

    /**
     * Field initialization
     */
        private PrintService[] printService;
        private String text;
        /**
         * Copied from the index the printer passes to print, so that Navigation, which receives no
         * index, knows which slice of rows to draw.
         */
        int pageIndex;
        /**
         * Each entry is the first row index of the page after it. The array stays null until the
         * first print call and is then reused by every later page of the same job.
         */
        int[] pageBreaks;
        /**
         * Only its length is used, as the total row count. The entries themselves are never
         * filled.
         */
        String[] textLines;
        int rowCount= 0;
        String Sdate, NetAmount, Roundoff,GrandTotal,AddDiscount, TotalTax, FormPartyID, VehicleNo, DriverID, DriverName,
                DriverDLNo, ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;
        
        String CustomerName="",custAddress1="", custAddress2="", custPinCode="", custMobile="", custtelOffice="", custGSTIN="",
        custDLNo="", custCSTNo="",custState="",custStateCode="", CommitteeName,DeliveryId;
        
        String DelName="",DelAddress1="", DelAddress2="", DelPinCode="", DelMobile="", 
        DeltelOffice="", DelGSTIN="",DelDLNo="", DelCSTNo="",DelState="",DelStateCode="";
        String BankName = "", Branch = "", AcNo = "", IFSC = "";
        
        /**
         * Cr and Dr hold the current row's positive amounts, and the totals add them up over one
         * page. The totals are set back to zero after they are drawn, so each page shows only its
         * own sums.
         */
        double Cr = 0,Dr = 0,Total_Cr = 0,Total_Dr = 0;
        
        /**
         * Static, so changing it affects every report instance drawn afterwards.
         */
        public static String StrFontStyle="Arial";

    //Constructor
    public Outstanding_Report_A4(){
        //Database connection details
        InfineLib_2.DatabaseName=Global.Global_2.DatabaseName;
        // The connection settings in Global_2 are copied into the InfineLib_2 statics before the
        // DbConn below is built.
        InfineLib_2.localhost=Global.Global_2.localhost;
        InfineLib_2.DUName=Global.Global_2.UName;
        InfineLib_2.DPwd=Global.Global_2.UPwd;
        
        con = new DbConn();
        // Loads the closing thank-you line into Global_2.ThankYou once, when the report is
        // constructed, instead of on every page.
        privilege();//select thankyou from privilege
        //Gets a list of system printers
        printService = PrinterJob.lookupPrintServices();
    }

    //To cause the specified page to be painted.
    public int print(Graphics g, PageFormat pf, int pIndex)
            throws PrinterException {

        // Must be stored before Navigation runs, because Navigation picks its rows from this
        // field.
        pageIndex = pIndex;

        //Here the font style and character size is added

        Font font = new Font(StrFontStyle, Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);

        metrics.getHeight();

        // Any failure here is shown in a dialog and ends the job.
        try{
        System.out.println("print_Sales " + Global_2.print_Sales);
         // Execute a query
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
            }

            System.out.println("print_head " + Global_2.print_head);
            // The header and bank queries run again on every page call, so each page reflects the
            // current contents of those tables.
            ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
            if (rs_Header.next()) {
                ComName = rs_Header.getString("ComName");
                Add1 = rs_Header.getString("Add1");
                Add2 = rs_Header.getString("Add2");
                Add3 = rs_Header.getString("Add3");
                Pincode  = rs_Header.getString("Pincode");
                Email = rs_Header.getString("Email");
                PhOff = rs_Header.getString("PhOff");
                Mobile = rs_Header.getString("Mobile");
                Website = rs_Header.getString("Website");
                GSTIN = rs_Header.getString("GSTIN");
                FSSAINo = rs_Header.getString("FSSAINo");
                DLNo = rs_Header.getString("DLNo");
                CSTNo = rs_Header.getString("CSTNo");
                State = rs_Header.getString("SName");
                // The state code is stored with its label already attached, so the header prints
                // it as is.
                StateCode = "Code : " + rs_Header.getString("SCode");

                
            }
            
            System.out.println("print_Bank " + Global_2.print_Bank);
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            // Only the first matching bank row is used. If no row matches, the fields keep their
            // earlier values, which start as empty strings.
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
            
             if (pageBreaks == null)
                    {
                        // Sets textLines to one slot per detail row. This happens only once,
                        // because pageBreaks is non-null after this block.
                        initTextLines(g);
                        System.out.println("rowCount1-"+textLines.length);
                        int linesPerPage = 29;
                        // Uses 29 rows per page. For 60 rows, (60-1)/29 = 2 breaks, giving {29,
                        // 58}, so pages 0, 1 and 2 cover rows 0-28, 29-57 and 58-59. With 0 rows,
                        // -1/29 truncates to 0 breaks and a single page of header and zero totals
                        // is printed.
                        int numBreaks = (textLines.length - 1) / linesPerPage;
                        pageBreaks = new int[numBreaks];
                        for (int b = 0; b < numBreaks; b++)
                        {
                            pageBreaks[b] = (b + 1) * linesPerPage;
                        }
                    }


                    // The page count is one more than the number of breaks. With breaks {29, 58},
                    // index 3 ends the job.
                    if (pageIndex > pageBreaks.length)
                    {
                        return Printable.NO_SUCH_PAGE;
                    }

                    header(g, pf);
                    // Has to run after header, because header shifted the Graphics origin to the
                    // imageable area and all row coordinates depend on that shift.
                    Navigation(g, pf);//footer is appended with this Navigation function

        
        }
        catch (Exception ex){
             JOptionPane.showMessageDialog(null, ex.getMessage());
             return Printable.NO_SUCH_PAGE;
        }

            
        return Printable.PAGE_EXISTS;
    }

    /**
     * Goes through every row of the privilege table, so the last Thankyou value read is kept. If
     * the table has no rows, Global_2.ThankYou keeps whatever value it had.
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

    private void drawString(Graphics g, String text, int x, int y) {
        y -=10;
        // The \G lookbehind splits the text into 28-character chunks, with a shorter last chunk. A
        // 60-character text becomes chunks of 28, 28 and 4 characters.
        for (String line : text.split("(?<=\\G.{28})"))
        {
            
            // Since y started 10 above the given baseline, chunks land at y-3, y+4, y+11 and so
            // on, 7 units apart.
            y+=7;
            g.drawString(line, x, y);
        }
    }

    //Header details
    public void header(Graphics g, PageFormat pf) {
        try {
            //Here the font style and character size is added
            Font font = new Font(StrFontStyle, Font.BOLD, 6);
            g.getFontMetrics(font);
            //For page setup
            Graphics2D g2d = (Graphics2D) g;
            // Moves the origin to the printable area's corner. Every later coordinate on this
            // page, including those in Navigation, is measured from that corner.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            // Sets a shared Global_2 flag as a side effect of drawing the header.
            Global_2.GST = 1;


            g.setFont(new Font(StrFontStyle,Font.BOLD,20));
            // This overrides the previous line, so the company name is drawn at size 23.
            g.setFont(new Font(StrFontStyle,Font.BOLD,23));
             //Company Name
            InfineLib_2.drawCenteredString(ComName, 590, 50, g);

            g.setFont(new Font(StrFontStyle,Font.BOLD,10));

            //Company address
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2  + ", " + Pincode, 590, 90, g);
            InfineLib_2.drawCenteredString(State + " - " +  StateCode + " " + Email, 590,110, g);
            //Office phone, mobile
            InfineLib_2.drawCenteredString(PhOff+ ", "+ Mobile, 590, 135, g);

            g.setFont(new Font(StrFontStyle,Font.BOLD,10));
            //Form title
            Global_2.FormName="Outstanding Report";

            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 590, 170, g);

            // The printed date is the time of drawing, not a stored report date, so each page gets
            // its own timestamp.
            long millis=System.currentTimeMillis();
            java.sql.Date date=new java.sql.Date(millis);


            //Date
            g.drawString("Date :" + sdf2.format(date), 480, 100);

            //Column headings & vertical lines
            g.drawString("S.", 13, 134);
            g.drawString("N", 13, 146);
            g.drawString("Customer Name", 130, 139);
            g.drawString("Phone Number",330, 139);
            g.drawString("Credit", 429, 139);
            g.drawString("Debit", 509, 139);
            
            g.drawLine(7, 158, 562, 158);//Item Heading Line
            
            // The box runs from y=120 to y=770, and the four vertical lines below divide it into
            // the serial, name, phone, credit and debit columns at x=30, 326, 406 and 486.
            g.drawRoundRect(6, 120, 556, 650, 10, 10);
            
            g.drawLine(30, 120, 30, 770);
            g.drawLine(326, 120, 326, 770);
            g.drawLine(406, 120, 406, 770);
            g.drawLine(486, 120, 486, 770);
      
            g.drawLine(7, 756, 562, 756);//Item List Bottom Line


        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
       
    /**
     * Needs a scroll-insensitive result set so that last() can jump to the final row and getRow()
     * can report the row count, which sizes textLines.
     */
    private void initTextLines(Graphics g)
    {
        try{
        // If textLines is already set, the count query is skipped, so the row count is fixed for
        // the life of this object.
        if (textLines == null)
        {
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);

                int rowSize = 0;
                rslt.last();
                rowSize = rslt.getRow();
                rslt.beforeFirst();  //  set back

                int numLines = rowSize;

                textLines = new String[numLines];
                System.out.println("textLines-" + textLines);
        }
        }
        catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //Detail rows and totals
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            //Here the font style and character size is added
            Font font = new Font(StrFontStyle, Font.PLAIN, 7);
            FontMetrics fm = g.getFontMetrics(font);
            
            Font font1 = new Font(StrFontStyle, Font.PLAIN, 7);
            g.getFontMetrics(font1);

            fm.getHeight();
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            // Rows of this page
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            // The last page runs to the end of the data, and every other page stops at its break.
            // With breaks {29, 58}, page 1 draws rows 29 up to but not including 58.
            int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];
                /*Table */
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);



            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();  //  set back

            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();

            // Reads the whole result into memory on every page, even though only the rows from
            // start to end are drawn.
            String[][] arr = new String[rowSize][columnSize];

            int i =0; int j = 0;
            // The check on i stops the loop if the query returns more rows than it counted at
            // first.
            while (rslt.next() && i < rowSize) {
                    for (j = 0; j< columnSize; j++) {
                        arr[i][j] = rslt.getString(j + 1);
                         /*column index start from 1*/
                    }
                    i++;

            }
            int num=0;
            System.out.println("rowSize"+rowSize);
              
            // The first row's baseline is at 178, and each row moves down 20. With 29 rows the
            // last baseline is 178 + 28×20 = 738, above the bottom line at 756.
            int yAxisChar = 178; int inc = 0;
            String line1;
            int intCr=0,intdr=0;
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 9));
            for (int a = start; a < end; a++) {
                       // The serial number restarts at 1 on every page, because num starts at 0
                       // for each call.
                       inc = num + 1;
                       
                       g.drawString(Integer.toString(inc), 10, yAxisChar);
                       line1 = arr[a][0].toString().toUpperCase();
                       // Upper-cases the customer name and passes a width of 296, which fits the
                       // name column between x=33 and the divider at 326.
                       InfineLib_2.drawString(g, line1,33,yAxisChar,296);
                       g.drawString(arr[a][1],329,yAxisChar);
                      
                       // Right-aligns the credit value so that it ends at x=476. The width is
                       // measured with the 7-point metrics held in fm.
                       intCr = fm.stringWidth(arr[a][2]);
                       g.drawString(arr[a][2],476-intCr,yAxisChar);

                       // Only positive credit amounts are added to the page total. Zero or
                       // negative values count as 0.
                       if(Float.parseFloat(arr[a][2]) >0)
                       {
                        Cr=Double.parseDouble(arr[a][2]);
                       }
                       else
                       {
                        Cr=0;
                       }
                       Total_Cr+=Cr;
                       
                       intdr = fm.stringWidth(arr[a][3]);
                       g.drawString(arr[a][3],552-intdr,yAxisChar);
                       // Debit uses the same rule as credit: only positive amounts are added to
                       // Total_Dr.
                       if(Float.parseFloat(arr[a][3])>0)
                       {
                        Dr=Double.parseDouble(arr[a][3]);
                       }
                       else
                       {
                        Dr=0;
                       }
                       Total_Dr+=Dr;

                   num++;
                  
                  yAxisChar  += 20;
                  
            }
                g.setFont(new Font(StrFontStyle,Font.BOLD,10));
                intCr = fm.stringWidth(df.format(Total_Cr));
                   // The page totals are drawn at y=768, between the bottom line at 756 and the
                   // edge of the box at 770.
                   g.drawString(df.format(Total_Cr),468-intCr,768);
                   Total_Cr=0;
                
                intdr = fm.stringWidth(df.format(Total_Dr));
                    g.drawString(df.format(Total_Dr),545-intdr,768);
                    Total_Dr=0;

                    g.setFont(new Font(StrFontStyle,Font.BOLD,7));
                    // The thank-you text and website are drawn at vertical positions 1600 and
                    // 1620, measured in the coordinate space header shifted.
                    InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1600, g);
                    InfineLib_2.drawCenteredString(Website, 590, 1620, g);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    
    
    //Footer details
    public void footer(Graphics g, PageFormat pf) {
        try {
            //Here the font style and character size is added
            Font font = new Font(StrFontStyle, Font.PLAIN, 10);
            g.getFontMetrics(font);

            //For page setup
            Graphics2D g2d = (Graphics2D) g;
            // Shifts the origin to the imageable area in the same way header does, so calling both
            // on one page would apply the shift twice.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    
    public void Autoprint() {

         PrinterJob job = PrinterJob.getPrinterJob();
         job.setPrintable(this);
         // Shows the system print dialog. Printing starts only if the user confirms it, after
         // which the job calls print for each page until NO_SUCH_PAGE is returned.
         boolean ok = job.printDialog();
         if(ok)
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

    public static void main(String[] args) {

        UIManager.put("swing.boldMetal", Boolean.FALSE);
        // Groups the ledger view by customer and sums credit and debit, each rounded to 2 places,
        // sorted by customer name. These query strings must be set before the report object is
        // constructed and printed, because print and Navigation read them from Global_2.
        Global_2.print_Salesdetails ="select max(isnull(CustomerName,'')) as CustomerName,max(isnull(Mobile,'')) as Mobile,round(sum(cast(Cr as float)),2) as Cr,round(sum(cast(Dr as float)),2) as Dr from vw_Inventory_ledger  group by CustomerId order by CustomerName asc";

        Global_2.print_Sales ="select max(isnull(CustomerName,'')) as CustomerName,max(isnull(Mobile,'')) as Mobile,round(sum(cast(Cr as float)),2) as Cr,round(sum(cast(Dr as float)),2) as Dr from vw_Inventory_ledger  group by CustomerId order by CustomerName asc";
       
        
         // The company ID is inserted directly into the SQL text of both the header and bank
         // queries.
         Global_2.print_head ="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";

         Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
         // Construction loads the thank-you line and the printer list, and then Autoprint starts
         // the dialog and the print job.
         Outstanding_Report_A4 Frm8 = new Outstanding_Report_A4();
         Frm8.Autoprint();
    }
}
