/*
 * Prints one sales invoice as A4 pages through the Java printing API, and takes every value from
 * the database using SQL strings held in Global_2. Autoprint hands this object to a PrinterJob,
 * which calls print for each page. Each print call reloads the sale, company, bank and customer
 * fields; on its first call it also splits the detail rows into pages of 14. It then draws the
 * header, the rows and the footer, in that order. Page state lives in pageIndex, pageBreaks and
 * textLines, which print sets before Navigation reads them. The constructor must run first,
 * because it opens the DbConn and loads the thank-you text that the footer prints.
 */
package DorneRa;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.numberToWord;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

   /**
    * Implements Printable so a PrinterJob can ask for pages by index. pageBreaks and textLines are
    * computed once and then kept, so the first print call on an instance fixes the page split.
    */
   public class FormHead_Com_T_TAmt_Unit_Q_Gross_A4 implements Printable {
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");//database date format
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy"); //Local (required) format
    /**
     * Shared connection. con.stmt runs the sales, company and bank queries one after another, and
     * a new query on a JDBC Statement closes that statement's previous ResultSet. Each result is
     * therefore read in full before the next query starts.
     */
    DbConn con;
    private PrintService[] printService;
    private String text;
    /**
     * Index of the page being drawn. It is copied from the PrinterJob's index at the start of
     * print and read by Navigation to choose its rows.
     */
    int pageIndex;
     /**
      * Each entry is the row index where a page after the first begins. It stays null until the
      * first print call, and its length plus one is the page count.
      */
     int[] pageBreaks;  // array of page break line positions.
     /**
      * Sized to the number of detail rows by initTextLines. Its entries are never filled; only its
      * length is read.
      */
     String[] textLines;

     int rowCount = 0;

//Header Info
     String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax;

    /**
     * Filled from the sales row in print. FormPartyID decides whether the customer table is
     * queried.
     */
    String FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;
    /**
     * Company details, read from the print_head query on every print call and drawn by header and
     * footer.
     */
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website;
    String GSTIN, DLNo, CSTNo, State, StateCode;
//customer Info
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "";
    /**
     * Customer fields start as empty strings, so header has values to draw when the customer
     * lookup is skipped. The lookup overwrites them with the customer row.
     */
    String custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";
    /**
     * Default bank account details, filled from print_Bank and drawn in header's bank box.
     */
    String BankName = "", Branch = "", AcNo = "", IFSC = "";

    /**
     * Copies the connection settings from Global_2 into InfineLib_2 before creating DbConn, so
     * those settings must be in place before construction. It then loads the thank-you text.
     */
    public FormHead_Com_T_TAmt_Unit_Q_Gross_A4() {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        privilege();
        printService = PrinterJob.lookupPrintServices();
    }

     /**
      * Reads the Thankyou column from each privilege row, and each row overwrites
      * Global_2.ThankYou. The last row returned therefore wins, and an empty table leaves the
      * value unchanged. Failures are shown in a dialog instead of being thrown.
      */
     private void privilege() {
        try {
            InfineLib_2.sql = "select Thankyou from privilege";
            System.out.println("privilege " + InfineLib_2.sql);
            ResultSet rs = con.stmt.executeQuery(InfineLib_2.sql);
            while (rs.next()) {
                Global_2.ThankYou = rs.getString("Thankyou");
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }

    }
  /**
   * Wraps text every 28 characters: the lookbehind on \G splits after each 28-character run and
   * keeps any shorter tail as the last piece. Starting 10 above y and stepping 7 per piece puts
   * the first piece at y - 3. For example, a 60-character string prints as three pieces at y - 3,
   * y + 4 and y + 11.
   */
  private void drawString(Graphics g, String text, int x, int y) {
        y -= 10;
        for (String line : text.split("(?<=\\G.{28})")) {
            y += 7;
            g.drawString(line, x, y);
        }
    }
    /**
     * Shifts g by the page's imageable origin, so every coordinate here and in Navigation is
     * relative to the printable area. print saves the transform before this call and restores it
     * before footer, which shifts again. Any exception stops the header drawing and is shown in a
     * dialog.
     */
    public void header(Graphics g,PageFormat pf) {

        try {
       
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);
           
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY()); //set margin

            // The company GSTIN prints only when GST mode is on and the value is not null, empty
            // or "0".
            if (Global_2.GST == 1) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) {
                    g.drawString("GSTIN/UID :" + GSTIN, 15, 20);
                }
                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            }

            //Company Name
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            InfineLib_2.drawCenteredString(ComName, 590, 60, g);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 590, 100, g);
            InfineLib_2.drawCenteredString(PhOff + ", " + Mobile, 590, 126, g);
            InfineLib_2.drawCenteredString(Email, 590, 150, g);
             g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            InfineLib_2.drawCenteredString("Application for Electronic Reference Number of an Invoice", 590, 188, g);
            // Sets the shared form name, which the next drawing step prints in upper case. Any
            // other code that reads Global_2.FormName sees this value once a page has been drawn.
            Global_2.FormName = "Form GST INV\u20131";

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 590, 272, g);

          
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            InfineLib_2.drawCenteredString("CASH / CREDIT", 590, 302, g);
            
           
           // Drawn in the bold 11-point font that is still set from the titles above.
           g.drawString("Invoice No : " + Global_2.BILL_NO, 50, 120);
            g.drawString("Date :" + Sdate, 465, 120);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Details of Receiver(Billed to)", 17, 165);
            g.drawLine(17, 167, 140, 167);
           
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString(CustomerName, 17, 180);
            
         
            //-------------------------------------------------------//
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString(custAddress1 + "," + custAddress2, 17, 195);
            
            //-------------------------------------------------------//
            g.drawString(custState+ " : "+custStateCode , 17, 210);
            //-------------------------------------------------------//
             g.drawString(custPinCode + " - " + custMobile + " - " + custtelOffice, 17, 225);
        
             // Uses the same null, empty and "0" test as the company GSTIN.
             if (custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")) {
                g.drawString("GSTIN/UID : " + custGSTIN, 17, 235);
            }
             
            // S_Bank 1 draws the bank box at x 400 to 550. When Vehicle is also 1, the vehicle box
            // goes beside it at x 250 to 400.
            if (Global_2.S_Bank == 1) {
             g.drawLine(400, 165, 550, 165);
             g.drawLine(400, 181, 550, 181);
             g.drawLine(400, 197, 550, 197);
             g.drawLine(400, 215, 550, 215);
             g.drawLine(400, 165, 400, 215);
             g.drawLine(550, 165, 550, 215);
             
             g.drawString("Bank " , 402, 180);
             g.drawString(": "+BankName, 472, 180);
               //-------------------------------------------------------// 
             g.drawString("A/c No", 402, 196);
             g.drawString(": "+AcNo, 472, 196);
                //-------------------------------------------------------//
             g.drawString("IFS Code", 402, 212);
             g.drawString(": "+IFSC, 472, 212);
            }
            
             if (Global_2.Vehicle == 1 && Global_2.S_Bank == 1) {
             g.drawLine(250, 165, 400, 165);
             g.drawLine(250, 181, 400, 181);
             g.drawLine(250, 197, 400, 197);
             g.drawLine(250, 215, 400, 215);
             g.drawLine(250, 165, 250, 215);
             g.drawLine(400, 165, 400, 215);
             
             g.drawString("Veh.No" , 252, 180);
             g.drawString(": "+VehicleNo, 295, 180);
               //-------------------------------------------------------// 
             g.drawString("Driver Name", 252, 196);
             g.drawString(": "+DriverName, 295, 196);
                //-------------------------------------------------------//
             g.drawString("DL. No", 252, 212);
             g.drawString(": "+DriverDLNo, 295, 212);
               
            }
             // With S_Bank 2 the bank box is not drawn, and the vehicle box takes its place at x
             // 400 to 550. Vehicle 1 with any S_Bank value other than 1 or 2 draws no vehicle box.
             if (Global_2.Vehicle == 1 && Global_2.S_Bank == 2) {
             g.drawLine(400, 165, 550, 165);
             g.drawLine(400, 181, 550, 181);
             g.drawLine(400, 197, 550, 197);
             g.drawLine(400, 215, 550, 215);
             g.drawLine(400, 165, 400, 215);
             g.drawLine(550, 165, 550, 215);
             
             g.drawString("Veh.No" , 402, 180);
             g.drawString(": "+VehicleNo, 472, 180);
               //-------------------------------------------------------// 
             g.drawString("Driver Name", 402, 196);
             g.drawString(": "+DriverName, 472, 196);
                //-------------------------------------------------------//
             g.drawString("DL. No", 402, 212);
             g.drawString(": "+DriverDLNo, 472, 212);
               
            }
         
         g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            // Table frame: this rule and the one at y 265 enclose the column titles. The vertical
            // lines below run down to y 555, where the bottom rule closes the rows.
            g.drawLine(17, 225, 550, 225);
            //-------------------------------------------------------// 
            g.drawString("Sl No", 18, 240);
            //-------------------------------------------------------//
             g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("SCH.With Entry No", 50, 240);
             //-------------------------------------------------------//
              g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("Commodity/Code", 130, 240);
             //-------------------------------------------------------//
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("HSN Code", 100, 255);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
              //-------------------------------------------------------//
            g.drawString("Tax %", 223, 240);
              //-------------------------------------------------------//
             g.drawString("Unit Price", 267, 240);
              //-------------------------------------------------------//
             g.drawString("Qty", 333, 240);
            //-------------------------------------------------------//
             g.drawString("Gross Value", 367, 240);
             //-------------------------------------------------------//
            g.drawString("Tax Amt", 435, 240);
             //-------------------------------------------------------//
            g.drawString("Total", 500, 240);
            //-------------------------------------------------------//
            g.drawLine(17, 265, 550, 265);
            //v boder lines
            g.drawLine(17, 225, 17, 555);
            // Column dividers. Their x positions hold the right edges that Navigation aligns
            // numbers to; for example, Tax % ends at 255 inside the 220 to 260 column, and Total
            // ends at 545 inside 482 to 550.
            g.drawLine(47, 225, 47, 555);
            g.drawLine(220, 225, 220, 555);
            g.drawLine(260, 225, 260, 555);
            g.drawLine(320, 225, 320, 555);
            g.drawLine(364, 225, 364, 555);
            g.drawLine(430, 225, 430, 555);
            g.drawLine(482, 225, 482, 555);
            g.drawLine(550, 225, 550, 555);
            g.drawLine(17, 555, 550, 555);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }
   /**
    * Counts the detail rows once. A scroll-insensitive cursor is needed so that last() and
    * getRow() give the row count, and beforeFirst then rewinds. If the query fails, textLines
    * stays null, the length read in print throws, and print's catch returns NO_SUCH_PAGE.
    */
   private void initTextLines(Graphics g) {
        try {

            if (textLines == null) {
                Statement stmt = con.connection.createStatement(
                        ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                int rowSize = 0;
                rslt.last();
                rowSize = rslt.getRow();
                rslt.beforeFirst();

                int numLines = rowSize;
                textLines = new String[numLines];
                System.out.println("textLines-" + textLines);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    /**
     * Draws the detail rows of the current page. It re-runs print_Salesdetails, copies every row
     * into a string array by column position, and draws rows start to end - 1 at 20-unit steps
     * from y 280. Fourteen rows therefore end at y 540, above the table's bottom rule at 555.
     */
    public void Navigation(Graphics g,PageFormat pf) {
      
        try {
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics metrics = g.getFontMetrics(font);

            int lineHeight = metrics.getHeight();
            // Page bounds come from pageBreaks. For example, with 30 rows and breaks {14, 28},
            // page 0 draws rows 0 to 13, page 1 draws rows 14 to 27, and page 2 draws rows 28 and
            // 29.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length)
                    ? textLines.length : pageBreaks[pageIndex];
            Statement stmt = con.connection.createStatement(
                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            String arr[][] = new String[rowSize][columnSize];
            // The column indexes below depend on the order of the query's select list. With the
            // query built in main, 0 is slno, 4 ItemName, 10 the CGST rate, 15 SalesRate, 16 Qty,
            // 17 Total, 20 TaxableValue and 24 GrandTotal.
            for (int i = 0; (rslt.next()) && (i < rowSize); i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }
            stmt.close();

       
            int yAxisChar = 280;
          
            g.setFont(new Font("Serif", Font.PLAIN, 9));
          
            for (int line = start; line < end; line++) {
                
                
                //Sl No
                 g.drawString(arr[line][0], 22, yAxisChar);

                //SCH With Entry No
                g.drawString(" ",50, yAxisChar);
                
               
                //Commodity/Code
                String line1 =arr[line][4].toString();
               // The item name starts at x 53, just right of the Sl No column divider.
               InfineLib_2.drawString(g,line1, 53, yAxisChar,125);
               
                
                g.drawString(" ",318, yAxisChar);
      //--------------------------------------------------------//------------------//

                //Tax Percentage
                int intTax = metrics.stringWidth(arr[line][10].replaceAll("%","")+"%");
               // Any % stored with the rate is removed and a single one is appended, so 9 and 9%
               // both print as 9%. Subtracting the width from 255 right-aligns the result.
               g.drawString(arr[line][10].replaceAll("%","")+"%",255 - intTax, yAxisChar);
       //--------------------------------------------------------//------------------//

                
                  int intSalesRate = metrics.stringWidth(arr[line][15]);
                 // Numbers are right-aligned by drawing them at a column edge minus their width;
                 // here the edge is 315 in the Unit Price column.
                 g.drawString(arr[line][15], 315- intSalesRate, yAxisChar);
                 
        //--------------------------------------------------------//------------------//
                
                //Qty
                int intQty = metrics.stringWidth(arr[line][16]);
                g.drawString(arr[line][16],359 - intQty, yAxisChar);
                
        //--------------------------------------------------------//------------------//

                int intTotal = metrics.stringWidth(arr[line][17]);
                g.drawString(arr[line][17],425 - intTotal, yAxisChar);
                 
                // The tax amount is the row's grand total less its taxable value, computed in
                // BigDecimal so the decimal digits stay exact; for example, 118.00 minus 100.00
                // gives 18.00. A value that is not a number throws NumberFormatException, which
                // the catch shows in a dialog, and the remaining rows are not drawn.
                String taxAmt = new BigDecimal(arr[line][24]).subtract(new BigDecimal(arr[line][20])).toString();
                int intTaxTotal = metrics.stringWidth(taxAmt);
                g.drawString(taxAmt,477 - intTaxTotal, yAxisChar);
               
                int intGrntTotal = metrics.stringWidth(arr[line][24]);
                g.drawString(arr[line][24], 545- intGrntTotal, yAxisChar);
               
  //--------------------------------------------------------//------------------//
               
               yAxisChar +=20;
              
            }
          

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }
     /**
      * Draws the totals, the amount in words, the signature lines, the terms, the declaration and
      * the closing lines. It translates g to the imageable origin itself, so it relies on print
      * having restored the transform that header changed.
      */
     public void footer(Graphics g,PageFormat pf) {
     
            try {
                Graphics2D g2d = (Graphics2D) g;
                g2d.translate(pf.getImageableX(), pf.getImageableY()); //set margin
                Font font = new Font("Serif", Font.PLAIN, 10);
                FontMetrics metrics = g.getFontMetrics(font);

                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
                g.drawString("E&OE", 15, 570);
                g.drawString("Amount in words : ", 15, 585);
                // NetAmount is null if no sales row has ever been read, and the split below then
                // throws. The catch shows a dialog and the rest of the footer is skipped.
                String amt = NetAmount;
                String str1, str2 = "";
                numberToWord w = new numberToWord();
                // Without a '.' in NetAmount, paise are 0. For example, "1234.50" or "1234.5" gives
                // rupees 1234 and paise 50.
                int rupees = Integer.parseInt(amt.split("\\.")[0]);

                str1 = w.convert(rupees);
                str1 = str1 + " Rupees ";
                //split the string by '.'
                int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;

                // The paise step pads the fraction with two zeros and keeps two digits, so extra
                // digits are dropped, not rounded: "1234.567" gives 56 paise. "1234." gives 0,
                // because the split with limit -1 keeps the empty fraction. Zero paise leaves str2
                // empty, so a whole amount reads as rupees followed by Only.
                if (paise != 0) {
                    str2 = str2 + " and";

                    str2 = str2 + w.convert(paise);
                    str2 = str2 + " Paise";
                }
                g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
                g.drawString(str1 + str2 + " Only", 15, 600);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
                g.drawString("Tax",400, 570);
                // The totals are right-aligned near x 530, using widths from the 10-point Serif
                // metrics measured above.
                int actual_width = metrics.stringWidth(TotalTax);
                g.drawString(TotalTax, 530 - actual_width, 570);
                g.drawString("AddDiscount", 400, 585);
                int intAddDiscount = metrics.stringWidth(AddDiscount);
                g.drawString(AddDiscount, 532 - intAddDiscount, 585);
                g.drawString("Roundoff", 400, 600);
                int intRoundoff = metrics.stringWidth(Roundoff);
                g.drawString(Roundoff, 532 - intRoundoff, 600);
                g.drawString("GrandTotal", 400, 615);
                int intGrandTotal = metrics.stringWidth(GrandTotal);
                g.drawString(GrandTotal, 528 - intGrandTotal, 615);

               
                g.setFont(new Font("Sans Serif", Font.BOLD, 12));
                g.drawString("NetAmount", 400, 630);
                int intNetAmount = metrics.stringWidth(NetAmount);
                g.drawString(NetAmount, 524 - intNetAmount, 630);
              
                
                //---------------------------------------------------------------//
              
                g.setFont(new Font("Sans Serif", Font.BOLD, 14));
                // Right-aligns the company line at x 460 by the width of "For " plus the company
                // name.
                int intCompName = metrics.stringWidth("For " + ComName);
                g.drawString("For " + ComName, 460 - intCompName, 660);
              //--------------------------------------------------------------//
              
              
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                // The signature lines start at 485 less that same width, so they move left as the
                // company name gets longer.
                int intSign = metrics.stringWidth("For " + ComName);
                g.drawString("Authorised Signatory", 485 - intSign, 720);
                g.drawString("(with Status & Seal)", 485 - intSign, 732);
            //--------------------------------------------------------------//
                 Global_2.Terms=1;
                if(Global_2.Terms == 1){
                
                g.drawRect(12, 625, 300, 75);
                g.drawString("TERMS & CONDITIONS ", 15, 620);
                g.drawLine(15, 622, 100, 622);
               g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
               InfineLib_2.drawString(g, Global_2.S_TermsAndCondition,15,635,200);
                }
          //--------------------------------------------------------------//
          if(Global_2.Declaration == 1){
                g.drawRect(12, 700, 300, 60);
                g.drawString("DECLARATION : ", 17, 710);
                g.drawLine(17, 712, 100, 712);
                 g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                g.drawString("(To be furnished by the seller)", 17, 725);
                 g.drawString("Certified that all the particulars shown in the above Tax Invoice are true", 17, 735);
                 g.drawString("and correct and that my/our Registration under KVAT Act 2003 is valid ", 17, 745);
                 g.drawString("as on the date of this Bill.", 17, 755);
          }
                
                
                
                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
               // Prints the thank-you text loaded by privilege in the constructor, with the
               // company website below it.
               InfineLib_2.drawCenteredString(Global_2.ThankYou , 590, 1550, g);
                 InfineLib_2.drawCenteredString(Website, 590, 1570, g);
                
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }

        }

    /**
     * The PrinterJob calls this for each page index, and may call it more than once for the same
     * page, so it reloads all header data on every call. Any exception shows a dialog and returns
     * NO_SUCH_PAGE, which ends the job.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        pageIndex = pIndex;
       Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);

        int lineHeight = metrics.getHeight();
        
        try {
            
         //Sales
         ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
         System.out.println("print_Sales "+Global_2.print_Sales);
         
            // Only the first sales row is used; if there is none, the header fields keep whatever
            // they held before. The sale date is converted from the database pattern to
            // day-month-year. parse reads from the start of the string, so any trailing time text
            // is ignored.
            if(rs_sales.next()){
            //Getting Date Function-1

                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate = ds2;
                
                
            TotalTax = rs_sales.getString("TotalTax");
         
            Roundoff = rs_sales.getString("Roundoff");
    
            AddDiscount = rs_sales.getString("AddDiscount");

            GrandTotal = rs_sales.getString("GrandTotal");
        
            NetAmount = rs_sales.getString("NetAmount");

            FormPartyID = rs_sales.getString("PartyID");
    
           
            CustomerName = rs_sales.getString("PartyName");
           
            VehicleNo = rs_sales.getString("VehicleNo");
           
            DriverID = rs_sales.getString("DriverID");
          
            DriverName = rs_sales.getString("DriverName");
           
            DriverDLNo = rs_sales.getString("DriverDLNo");
            }
          
          
        
         //Company Header
        
          ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
          System.out.println("print_head "+Global_2.print_head);
          if(rs_Header.next()){
              ComName= rs_Header.getString("ComName");


            Add1=  rs_Header.getString("Add1");
         
            Add2= rs_Header.getString("Add2");
         
            Add3 = rs_Header.getString("Add3");
         
            Pincode = rs_Header.getString("Pincode");
         
            Email = rs_Header.getString("Email");
         
            PhOff = rs_Header.getString("PhOff");
         
            Mobile = rs_Header.getString("Mobile");
           
            Website = rs_Header.getString("Website");
          
          

            GSTIN = rs_Header.getString("GSTIN");
          
           
            DLNo =rs_Header.getString("DLNo");
           
            State = rs_Header.getString("SName");
          
            // The label is built in here, so StateCode holds "Code : " followed by the code.
            StateCode = "Code"+" : " + rs_Header.getString("SCode");
          
           
          }
         
         //Bank
         ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
          System.out.println("print_Bank "+Global_2.print_Bank);
         if(rs_Bank.next()){
            BankName = rs_Bank.getString("BankName");
             Branch = rs_Bank.getString("Branch");
           AcNo = rs_Bank.getString("AcNo");
           IFSC = rs_Bank.getString("IFSC");
         }
         
         // Customer
         
         if (FormPartyID != null && !"0".equals(FormPartyID)) {
                // This lookup runs only when PartyID is not null and not "0". Otherwise
                // CustomerName keeps the PartyName from the sale, and the other customer fields
                // keep their earlier values.
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode  from Customer C LEFT JOIN State S ON C.State=S.StateId where CustomerId=?";
                System.out.println(CustomerSql);
                // The customer id is bound as a parameter, not concatenated into the SQL text.
                PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
                ps_Customer.setString(1, FormPartyID);
                ResultSet rs_Customer = ps_Customer.executeQuery();

                if (rs_Customer.next()) {
                    CustomerName = rs_Customer.getString("CustomerName");
                    custAddress1 = rs_Customer.getString("Address1");
                    custAddress2 = rs_Customer.getString("Address2");
                    custPinCode = rs_Customer.getString("PinCode");
                    custMobile = rs_Customer.getString("Mobile"); 
                    custtelOffice = rs_Customer.getString("telOffice");
                    custGSTIN = rs_Customer.getString("GSTIN");
                    custDLNo = rs_Customer.getString("DLNo");
                    custState = rs_Customer.getString("SName");
                    custStateCode = rs_Customer.getString("SCode");

                }
            }
         
         
         
        // Pages are split once, on the first call. With 14 rows per page, (rows - 1) / 14 breaks
        // are made: 14 rows give one page, and 15 rows give two pages with a break at 14. Zero
        // rows give -1 / 14 = 0 breaks, which is one page with only the header and footer.
        if (pageBreaks == null) {
      initTextLines(g);
      System.out.println("rowCount1-"+textLines.length);
      int linesPerPage = 14;
      int numBreaks =
        (textLines.length-1)/linesPerPage;
      pageBreaks = new int[numBreaks];
      for (int b=0; b<numBreaks; b++) {
        pageBreaks[b] = (b+1)*linesPerPage;
      }
    }
       
        // Page indexes past the last break have no rows. With breaks {14, 28}, index 3 returns
        // NO_SUCH_PAGE and the job ends.
        if (pageIndex > pageBreaks.length){
          return NO_SUCH_PAGE;
        }
        
        // The transform is saved because header translates g. Restoring it before footer keeps the
        // imageable offset from being applied twice.
        AffineTransform pageTransform = ((Graphics2D) g).getTransform();
        this.header(g, pf);
        this.Navigation(g, pf);
        ((Graphics2D) g).setTransform(pageTransform);
        this.footer(g, pf);
           
    
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        return PAGE_EXISTS;
       
    }
    
      /**
       * Prints through the system print dialog. Cancelling the dialog prints nothing, and a
       * PrinterException from print is shown in a dialog.
       */
      public void Autoprint(){
      
		PrinterJob job = PrinterJob.getPrinterJob();
		job.setPrintable(this);
       
        boolean ok = job.printDialog();
       
        if(ok){
            try{
	
		 job.print();
            }catch(PrinterException ex){
                
                JOptionPane.showMessageDialog(null,ex.getMessage());
            }
        }
    
    }
      
      /**
       * Runs a sample print of bill 1 with form type 1, after building the four SQL strings that
       * the printer reads. The strings are fixed when built, so later changes to BILL_NO or to the
       * company and year ids do not reach them.
       */
      public static void main(String args[]){
          
           UIManager.put("swing.boldMetal", Boolean.FALSE);
            Global_2.BILL_NO="1";
          Global_2.Prn_FormTypeId ="1";
          
          //Pass Sql-Sales
          Global_2.print_Salesdetails ="SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo, s.SCGST as CGST,s.SSGST as SGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SCGSTRs as CGSTRs,s.SSGSTRs as SGSTRs, s.SIGSTRs as IGSTRs,CASE  s.SIGST  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,item.Com_Code from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='"+Global_2.BILL_NO+"' and s.FormType='"+Global_2.Prn_FormTypeId+"'  and s.Companyid = '"+Global_2.COM_ID+"' and s.FinYearId = '"+Global_2.FIN_ID+"' order by s.slno";
          //Sales
          Global_2.print_Sales ="select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,"
                          + "GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,"
                          + "TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,"
                          + "DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate from sales  WHERE Billno='"+Global_2.BILL_NO+"' and FormType='"+Global_2.Prn_FormTypeId+"' and FinYearId = '"+Global_2.FIN_ID+"' and Companyid = '"+Global_2.COM_ID+"' ";
          //Company
         Global_2.print_head ="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='"+Global_2.COM_ID+"'";
        //bank
         Global_2.print_Bank ="select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID+"'";
          
         
          // The connection settings in Global_2 must already hold their values here, because the
          // constructor copies them to open the database.
          FormHead_Com_T_TAmt_Unit_Q_Gross_A4 A4 = new FormHead_Com_T_TAmt_Unit_Q_Gross_A4();

            A4.Autoprint();
          
          
          
      }
}
