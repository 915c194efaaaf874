/*
 * Draws a purchase-return debit note, with the company logo, through the Java printing API.
 * Autoprint opens a database connection and starts a PrinterJob. The job then calls print once for
 * each page. Each call to print loads the return's totals, the company header, the bank details
 * and the party record into fields. It works out the page breaks once, at 13 detail rows per page,
 * and then draws the header, the detail rows and the footer, in that order. The query text and the
 * invoice number come from static fields of Global_2, so those must be set before printing.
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
import java.awt.Image;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class Pur_Return_Logo implements Printable {
    
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");//DB
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");//FOR DISPLAY
    

    
    /**
     * Autoprint replaces this connection. The three single-row queries in print share con.stmt.
     */
    DbConn con;

    private PrintService[] printService;

    private String text;
    /**
     * The page being drawn. Each print call sets it, and Navigation reads it to choose its rows.
     */
    int pageIndex;
    /**
     * Holds the first row index of each page after the first. It is computed only while null, so
     * the first print call on this instance fixes the page split for every later page.
     */
    int[] pageBreaks;
    /**
     * Only its length is read, as the number of detail rows. No element of the array is ever
     * assigned.
     */
    String[] textLines;
    int rowCount = 0;
    //--------------------------------//
    String Sdate;
    String NetAmount;
    String Roundoff;
    String GrandTotal;
    String AddDiscount;
    String TotalTax;
    String FormPartyID;
    String VehicleNo ;
    String DriverID ;
    String DriverName ;
    String DriverDLNo ;

    
    /**
     * Company details from the print_head row. The header and the footer draw them.
     */
    String ComName ;
    String Add1 ;
    String Add2 ;
    String Add3 ;
    String Pincode ;
    String Email ;
    String PhOff ;
    String PhRes ;
    String Website ;
    String GSTIN ;
    String DLNo ;
    String CSTNo ;

    
    /**
     * These start empty, so the header draws blanks when no party is set or when no matching
     * customer or bank row is found.
     */
    String CustomerName = "";
    String custAddress1 = "";
    String custAddress2 = "";
    String custPinCode = "";
    String custMobile = "";
    String custtelOffice = "";
    String custTinNo = "";
    String custDLNo = "";
    String custCSTNo = "";
    String BankName = "";
    String Branch = "";
    String AcNo = "";
    String IFSC = "";
    
    
   
    public Pur_Return_Logo() {

        // Copies the connection settings from Global_2 into InfineLib_2 before the DbConn is
        // opened.
        InfineLib.InfineLib_2.localhost = Global.Global_2.localhost;
        InfineLib.InfineLib_2.DatabaseName = Global.Global_2.DatabaseName;
        InfineLib.InfineLib_2.DUName = Global.Global_2.UName;
        InfineLib.InfineLib_2.DPwd = Global.Global_2.UPwd;

        con = new DbConn();
       

        printService = PrinterJob.lookupPrintServices();

    }

    /**
     * Splits the text into 28-character pieces using the \G lookbehind and draws each piece one
     * line lower, with lines spaced by the font height less 3. A 60-character string gives pieces
     * of 28, 28 and 4 characters. The first baseline is at y - 10 + height - 3, so with a 13-point
     * line height it lands exactly on y.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y = y - 10;
        for (String line : text.split("(?<=\\G.{28})")) {

            g.drawString(line, x, y += g.getFontMetrics().getHeight() - 3);
        }
    }

    public void header(Graphics g, PageFormat pf) {
        try {
            

            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            // Moves the origin to the top-left of the printable area. Navigation and footer draw
            // on the same Graphics, so all their coordinates are relative to this point, and
            // header has to run before them.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            // An empty value or "0" means none is recorded, and the
            // label is left out.
            if (this.GSTIN != null && !this.GSTIN.isEmpty() && !this.GSTIN.equalsIgnoreCase("0")) {
                g.drawString("TIN No :" + GSTIN, 15, 20);
            }

            if (this.CSTNo != null && !this.CSTNo.isEmpty() && !this.CSTNo.equalsIgnoreCase("0")) {
                g.drawString("CST No:" + CSTNo, 15, 35);
            }

            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            Font font1 = new Font("Serif", Font.BOLD, 20);
            FontMetrics fm1 = g.getFontMetrics(font1);

            // Loads the logo from Global_2.Logopath and draws it scaled to 50 by 50 at x 200,
            // above the address lines.
            ImageIcon imgicon = new ImageIcon(Global.Global_2.Logopath);
            Image img = imgicon.getImage();
            img.getScaledInstance(50, 100, java.awt.Image.SCALE_FAST);
            img = new ImageIcon(img.getScaledInstance(50, 50, java.awt.Image.SCALE_AREA_AVERAGING)).getImage();

            g.drawImage(img, 200, 10, null);
            

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            g.drawString(Add1 + "," + Add2, 210, 70);
            g.drawString(Pincode + ", " + PhOff, 210, 80);
            g.drawString(Email, 210, 90);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("THE KERALA VALUE ADDED TAX RULES, 2005 [See rule 58(10)]", 181, 100);

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.drawString("Purchase Return", 262, 115);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("(Debit Note)", 255, 130);

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));

            // The invoice number is taken from Global_2.BILL_NO, not from the queried sales row.
            g.drawString("Invoice No : " + Global.Global_2.BILL_NO, 50, 120);
            g.drawString("Date :" + Sdate, 465, 120);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Name And Address Of The Agent", 17, 165);

            g.drawLine(17, 167, 185, 167);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString(CustomerName, 17, 180);
           
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString(custAddress1+","+custAddress2, 17, 195);
            g.drawString(custPinCode+" - "+custMobile+" - "+custtelOffice, 17,210);
             // The party's TIN and CST follow the same empty-or-"0" rule as the company numbers.
             if (this.custTinNo != null && !this.custTinNo.isEmpty() && !this.custTinNo.equalsIgnoreCase("0")) {
            g.drawString("TIN : " + custTinNo, 17, 220);
             }
           if (this.custCSTNo != null && !this.custCSTNo.isEmpty() && !this.custCSTNo.equalsIgnoreCase("0")) {
            g.drawString("CST : " + custCSTNo, 150, 220);
           }

           // A box from x 250 to 550, split at x 400, with rows 16, 16 and 18 points high. Bank
           // details go in the left half and vehicle and driver details in the right half.
           g.drawLine(250, 165, 550, 165);
           g.drawLine(250, 181, 550, 181);
           g.drawLine(250, 197, 550, 197);
           g.drawLine(250, 215, 550, 215);

           g.drawLine(250, 165, 250, 215);
           g.drawLine(400, 165, 400, 215);
           g.drawLine(550, 165, 550, 215);
      
            
           g.drawString("Bank ", 252, 180);
           g.drawString(": "+BankName, 295, 180);
           g.drawString("A/c No", 252, 196);
           g.drawString(": "+AcNo, 295, 196);
           g.drawString("IFS Code", 252, 212);
           g.drawString(": "+IFSC, 295, 212);
           
           g.drawString("Veh.No", 402, 180);
           g.drawString(": "+VehicleNo, 472, 180);
           g.drawString("Driver Name", 402, 196);
           g.drawString(": "+DriverName, 472, 196);
           g.drawString("DL. No", 402, 212);
           g.drawString(": "+DriverDLNo, 472, 212);
           
           g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
           // The column headings sit between the rules at y 225 and 260. The numbered row under
           // them shows how columns 6, 8 and 10 are derived from the others.
           g.drawLine(17, 225, 550, 225);
           g.drawString("Sl No", 18, 240);
           g.drawString("Commodity/Code", 45, 240);
           
           
           g.drawString("Rate of ", 162, 240);
           g.drawString("Tax", 162, 255);
           g.drawString("Unit Price", 202, 240);
           
           g.drawString("Qty", 255, 240);
           
           g.drawString("Gross", 302, 240);
           g.drawString("Value", 302, 255);
           
           g.drawString("Cash", 352, 240);
           g.drawString("Discount", 352, 255);
           
           g.drawString("Value", 405, 240);
           g.drawString("Tax", 455, 240);
           g.drawString("Amount", 455, 255);
           
           g.drawString("Total", 505, 240);
           
           g.drawLine(17, 260, 550, 260);
           
           g.drawString("1", 20, 270);
           g.drawString("2", 100, 270);
           g.drawString("3", 185, 270);
           g.drawString("4", 225, 270);
           g.drawString("5", 275, 270);
           g.drawString("6=(4*5)", 305, 270);
           g.drawString("7", 375, 270);
           g.drawString("8=(6+7)", 405, 270);
           g.drawString("9", 475, 270);
           g.drawString("10=(8+9) ", 505, 270);
           
           g.drawLine(17, 275, 550, 275);
           
           
           // Vertical rules bound the ten columns from y 225 down to 555. Navigation right-aligns
           // most values just inside the right rule of their column.
           g.drawLine(17, 225, 17, 555);
           g.drawLine(40, 225, 40, 555);
           g.drawLine(160, 225, 160, 555);
           g.drawLine(200, 225, 200, 555);
           g.drawLine(250, 225, 250, 555);
           g.drawLine(300, 225, 300, 555);
           g.drawLine(350, 225, 350, 555);
           g.drawLine(400, 225, 400, 555);
           g.drawLine(450, 225, 450, 555);
           g.drawLine(500, 225, 500, 555);
           g.drawLine(550, 225, 550, 555);

           
           // The strip between 540 and 555 closes the table. On a full page, detail rows stop at
           // 530, so they stay above it.
           g.drawLine(17, 540, 550, 540);
           g.drawLine(17, 555, 550, 555);
           
        } catch (Exception ex) {
            // The dialog reports the error and header returns normally, so print still goes on to
            // draw the rows and the footer.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    // Size textLines to the number of detail rows
    private void initTextLines(Graphics g) {
        try {

            // Runs once per instance. Later calls keep the first count, even if the detail query
            // would now return a different number of rows.
            if (textLines == null) {

                // Get number of rows in the ResultSet
                Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

                // A scroll-insensitive cursor allows last(), and getRow() on the last row gives
                // the row count. An empty result gives 0, because last() finds no row.
                ResultSet rslt = stmt.executeQuery(Global.Global_2.print_Salesdetails);

                int rowSize = 0;
                rslt.last();
                rowSize = rslt.getRow();
                rslt.beforeFirst();
                int numLines = rowSize;

                textLines = new String[numLines];

                System.out.println("textLines-" + textLines);

            }

        } catch (Exception ex) {
            // If this fails, textLines stays null. The later textLines.length in print then
            // throws, and print's catch ends the job.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void Navigation(Graphics g, PageFormat pf) {
        try {
            

            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);

            int lineHeight = fm.getHeight();

            // Page k covers rows pageBreaks[k-1] up to pageBreaks[k], and the last page runs to
            // the row count. With 30 rows, pageBreaks is {13, 26}: page 0 draws rows 0–12, page 1
            // rows 13–25 and page 2 rows 26–29.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == (pageBreaks.length))
                    ? textLines.length : pageBreaks[pageIndex];

            // The detail query runs again for every page, and all its rows are copied into arr as
            // strings, so the start and end row indexes address arr directly.
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

            ResultSet rslt = stmt.executeQuery(Global.Global_2.print_Salesdetails);
            //get number of rows from resultset
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();

            // move cursor to before first row
            rslt.beforeFirst();
            // get the resultset metadata
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            //create String array with row and columnsize from resultset            
            String arr[][] = new String[rowSize][columnSize];

            int i = 0;
            while (rslt.next()) {
                // Stops copying if the cursor returns more rows than were counted, which keeps arr
                // in bounds.
                if (i < rowSize) {
                    for (int j = 0; j < columnSize; j++) {
                        arr[i][j] = rslt.getString(j + 1);
                    }

                    i++;
                } else {
                    break;
                }
            }

            // The first baseline sits below the numbered heading row at 270 and the rule at 275. A
            // full page of 13 rows puts the last row at 290 + 12 × 20 = 530, above the rule at
            // 540.
            int yAxisChar = 290;
            
       
            g.setFont(new java.awt.Font("Serif", Font.PLAIN, 9));
            // Draw each line that is on this page.
            // Increment 'y' position by 20 for each line.
            for (int line = start; line < end; line++) {
                
                 // Column 0, the serial number, is drawn left-aligned at x 19. Column 4, the
                 // commodity text, goes to InfineLib_2.drawString with a last argument of 125.
                 g.drawString(arr[line][0], 19, yAxisChar);
                 String line1 = arr[line][4].toString();
                 InfineLib.InfineLib_2.drawString(g, line1, 45, yAxisChar, 125);         
                 int intTax = fm.stringWidth(arr[line][6]);
                 // Every percent sign is stripped from column 6 and exactly one is appended, so
                 // "5" and "5%" both print as 5%. The width used for alignment is measured on the
                 // raw value.
                 g.drawString(arr[line][6].replaceAll("%", "")+"%", 185-intTax, yAxisChar);
                
                 // Columns 9 to 15 are right-aligned: each value's width, measured with the
                 // 8-point Serif metrics in fm, is subtracted from a fixed edge about 5 points
                 // left of the column's right rule.
                 int intSalesRate = fm.stringWidth(arr[line][9]);
                 g.drawString(arr[line][9], 245-intSalesRate, yAxisChar);
                
                 int intQty = fm.stringWidth(arr[line][10]);
                 g.drawString(arr[line][10], 294-intQty, yAxisChar);
                
                 int intTotal = fm.stringWidth(arr[line][11]);
                 g.drawString(arr[line][11], 345-intTotal, yAxisChar);
                 
                 int intDisc = fm.stringWidth(arr[line][12]);
                 g.drawString(arr[line][12], 395-intDisc, yAxisChar);
                 
                 int intValue = fm.stringWidth(arr[line][13]);
                 g.drawString(arr[line][13], 445-intValue, yAxisChar);
                 
                 int intTaxTotal = fm.stringWidth(arr[line][14]);
                 g.drawString(arr[line][14], 495-intTaxTotal, yAxisChar);
                 
                 int intGrandTotal = fm.stringWidth(arr[line][15]);
                 g.drawString(arr[line][15], 545-intGrandTotal, yAxisChar);
                
                yAxisChar += 20;
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void footer(Graphics g, PageFormat pf) {
        try {
            Graphics2D g2d = (Graphics2D) g;
            // The origin was already shifted by the imageable offset in the header.

            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));

            g.drawString("E&OE", 15, 570);
            g.drawString("Amount in words : ", 15, 585);

           
           
            // Without a decimal point in NetAmount, paise are 0.
            String amt = this.NetAmount;
            String str1;
            String str2="";
            
            numberToWord w = new numberToWord();
            
            // The part before the decimal point becomes the rupee words. parseInt throws on a null
            // value or on a part that is not a plain integer, such as one with grouping commas,
            // and the catch below shows the error.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1=str1+" Rupees ";
            
            // Paise take the first two digits of the fraction, padded with zeros. "1250.5" gives
            // "500" and then 50, "1250.05" gives 5, and "1250.567" gives 56, with the remaining
            // digit dropped.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            // Zero paise adds no paise phrase, so "1250.00" prints only the rupee words followed
            // by Only.
            if(paise !=0)
            {
               str2=str2 + " and";  
              
             str2=str2 + " " + w.convert(paise);
             str2= str2 + " Paise"; 
             
            }
               
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            g.drawString(str1+str2 + " Only",15,600);
            
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("Tax",400,570);
            // The totals are right-aligned at x 530 using the 10-point Serif metrics in fm.
            // NetAmount is aligned at 525 instead.
            int actual_width = fm.stringWidth(this.TotalTax);
            g.drawString(this.TotalTax, 530-actual_width, 570);
            
            g.drawString("AddDiscount",400,585);
            int intAddDiscount = fm.stringWidth(this.AddDiscount);
            g.drawString(this.AddDiscount, 530-intAddDiscount, 585);
            
            g.drawString("Roundoff",400,600);
            int intRoundoff = fm.stringWidth(this.Roundoff);
            g.drawString(this.Roundoff, 530-intRoundoff, 600);
            
            g.drawString("GrandTotal",400,615);
            int intGrandTotal = fm.stringWidth(this.GrandTotal);
            g.drawString(this.GrandTotal, 530-intGrandTotal, 615);

            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            g.drawString("NetAmount",400,630);
            int intNetAmount = fm.stringWidth(this.NetAmount);
            g.drawString(this.NetAmount, 525-intNetAmount, 630);

            g.setFont(new Font("Sans Serif", Font.BOLD, 14));
            g.drawString("For "+this.ComName,320,660);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Authorized Signatory",375,720);
            g.drawString("(with Status & Seal)",380,732);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("Thank You for Making Business with Us",200,775);
            // The website line is drawn only when the company row has a non-null value for it.
            if (Website != null) g.drawString(Website,210,785);
 

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /*implementing the print method of the printable interface*/
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex)
            throws PrinterException {

        // The printing system may call print more than once for the same page, so everything
        // below, including the database reads, runs again on each call.
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();
        try {
            
            System.out.println("Global.print_Sales "+Global.Global_2.print_Sales);
            // con.stmt is reused for three queries. A new query on a Statement closes that
            // Statement's previous ResultSet, so each result must be read before the next query
            // runs.
            ResultSet rs_sales = con.stmt.executeQuery(Global.Global_2.print_Sales);
             if (rs_sales.next()) {
               // PurchaseDate is parsed with the yyyy-MM-dd pattern and stored in dd-MM-yyyy form
               // for the header.
               String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("PurchaseDate")));
               System.out.println(ds2);
               this.Sdate = ds2;
                
                this.TotalTax = rs_sales.getString("TotalTax");
                this.Roundoff = rs_sales.getString("Roundoff");
                this.AddDiscount = rs_sales.getString("AddDiscount");
                this.GrandTotal = rs_sales.getString("GrandTotal");
                this.NetAmount = rs_sales.getString("NetAmount");
                this.FormPartyID = rs_sales.getString("PartyID");

             } 
            
            ResultSet rs_Header = con.stmt.executeQuery(Global.Global_2.print_head);
            if (rs_Header.next()) {
                ComName = rs_Header.getString("ComName");
                Add1 = rs_Header.getString("Add1");
                Add2 = rs_Header.getString("Add2");
                Add3 = rs_Header.getString("Add3");
                Pincode = rs_Header.getString("Pincode");
                Email = rs_Header.getString("Email");
                PhOff = rs_Header.getString("PhOff");
                Website = rs_Header.getString("Website");
                GSTIN = rs_Header.getString("GSTIN");
                DLNo = rs_Header.getString("DLNo");
                CSTNo = rs_Header.getString("CSTNo");
           }
            
            
            ResultSet rs_Bank = con.stmt.executeQuery(Global.Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
          
              }
            
            
            
            // The customer lookup is skipped when PartyID is null or "0", which leaves the
            // customer fields as they were. The id is bound as a parameter rather than written
            // into the SQL text.
            if (this.FormPartyID !=null && !this.FormPartyID.equals("0")) {
                String CustomerSql = "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo FROM customer where CustomerId=?";
                System.out.println(CustomerSql);
                PreparedStatement psCustomer = con.connection.prepareStatement(CustomerSql);
                psCustomer.setString(1, this.FormPartyID);
                ResultSet rs_Customer = psCustomer.executeQuery();
                if (rs_Customer.next()) {
                    CustomerName = rs_Customer.getString("CustomerName");
                    custAddress1 = rs_Customer.getString("Address1");
                    custAddress2 = rs_Customer.getString("Address2");
                    custPinCode = rs_Customer.getString("PinCode");
                    custMobile = rs_Customer.getString("Mobile");
                    custtelOffice = rs_Customer.getString("telOffice");
                    custTinNo = rs_Customer.getString("GSTIN");
                    custDLNo = rs_Customer.getString("DLNo");
                    custCSTNo = rs_Customer.getString("CSTNO");
                }
            }

            // Split the linData into lines that will fit on a page

            if (pageBreaks == null) {

                initTextLines(g);
                 System.out.println("rowCount1-"+textLines.length);
                int linesPerPage = 13;
         
                // numBreaks is the number of pages after the first, (rows - 1) / 13 with integer
                // division. 13 rows give 0 breaks and one page, and 14 rows give one break at 13.
                // 0 rows give (-1) / 13 = 0, so one page is printed with only the header and
                // footer.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }

            }

            // Check if the page request is out of bounds
            if (pageIndex > pageBreaks.length) {
                // pageIndex equal to pageBreaks.length is the last page, so only larger indexes
                // end the job.
                return NO_SUCH_PAGE;
            }
          
            // call the text function
            header(g, pf);
            // Runs after header, whose origin shift it depends on.
            Navigation(g, pf);
            footer(g, pf);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            // Any failure here ends the job at this page, because NO_SUCH_PAGE tells the printer
            // job that no more pages follow.
            return NO_SUCH_PAGE;
        }
        return PAGE_EXISTS;
    }

    
    /**
     * Replaces the connection opened in the constructor with a new one built from the current
     * Global_2 settings. It then shows the print dialog and prints only if the user confirms.
     */
    public void Autoprint() {
        InfineLib.InfineLib_2.localhost = Global.Global_2.localhost;
        InfineLib.InfineLib_2.DatabaseName = Global.Global_2.DatabaseName;
        InfineLib.InfineLib_2.DUName = Global.Global_2.UName;
        InfineLib.InfineLib_2.DPwd = Global.Global_2.UPwd;

        con = new DbConn();

        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);

        boolean ok = job.printDialog();
        if (ok) {
            try {
                job.print();
            } catch (PrinterException ex) {
                // A print failure is shown in a dialog, and the job stops there.
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }

    }

    public static void main(String args[]) {
        // Only turns off bold fonts in the Metal look and feel. main builds and prints nothing.
        UIManager.put("swing.boldMetal", Boolean.FALSE);

    }
}
