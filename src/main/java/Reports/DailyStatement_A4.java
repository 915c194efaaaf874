/*
 * Prints a daily statement report on A4 pages through the Java printing API, taking every value
 * from SQL strings held in static Global_2 fields. Autoprint hands this object to a PrinterJob,
 * which calls print once per page index. Each call re-runs the date, company and bank queries,
 * then header, Navigation and footer draw onto the same Graphics in that order. header shifts the
 * origin to the imageable area before Navigation draws, so Navigation's fixed coordinates are
 * relative to that area. Pagination is computed once from the statement's row count and kept in
 * pageBreaks, which print and Navigation share along with pageIndex.
 */
package Reports;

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
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Implements Printable so one instance can be handed to a PrinterJob. print fills the fields on
 * each call and the drawing methods read them, so the instance keeps state from page to page.
 */
public class DailyStatement_A4 implements Printable {

    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy/MM/dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");
    DecimalFormat df = new DecimalFormat("########0.00");
    DbConn con;
    private PrintService printService[];
    private String text;
    /**
     * Page index of the current print call, saved so Navigation can pick its slice of rows.
     */
    int pageIndex;
    /**
     * Row offsets where each page after the first begins, e.g. {45, 90} for 100 rows; null until
     * the first print call computes it.
     */
    int pageBreaks[];  
    /**
     * Sized to the statement's row count by initTextLines; only its length is used, for paging,
     * while the row text is read again in Navigation.
     */
    String textLines[]; 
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
    String AC_Head = "";
    String BankName = "";
    String Branch = "";
    String AcNo = "";
    String IFSC = "";
    float Dr_total = 0.00f;
    float Dr = 0.00f;
    float Cr_total = 0.00f;
    float Cr = 0.00f;
    float Balance = 0.00f;
    float total = 0.00f;
    float sgst_total = 0.00f;
    float sgst = 0.00f;
    float Igst =0.00f;
    float Igst_total =0.00f;
    float cgst_total = 0.00f;
    float cgst = 0.00f;
    float GST = 0.00f;
    float gross_total = 0.00f;
    float gross = 0.00f;
    float MRP_total = 0.00f;
    float MRP = 0.00f;
    float MRP_GTotal = 0.00f;
    float SaleRate_total = 0.00f;
    float SaleRate = 0.00f;
    float TaxableValue_total = 0.00f;
    float TaxableValue = 0.00f;
    float GSTPer_total = 0.00f;
    float GSTPer = 0.00f;
    float GST_Total = 0.00f;

    /**
     * Copies the connection settings from Global_2 into InfineLib_2 and then creates the
     * connection, so privilege can query through con straight away.
     */
    public DailyStatement_A4() {

        /*DataBase Connection*/
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // loads the thank-you text
        privilege();
        printService = PrinterJob.lookupPrintServices();

    }

    /**
     * The printing system calls this for page index 0, 1, 2 and so on until it returns
     * NO_SUCH_PAGE. Any exception raised in the queries or the paging step is shown in a dialog
     * and ends the job by reporting NO_SUCH_PAGE. header and Navigation catch their own
     * exceptions, so those do not end the job.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int h = metrics.getHeight();

        try {
            //Sales
            System.out.println("print_Sales " + Global_2.print_Sales);

            // Only the first row is read, to take the statement date shown in the header; with no
            // rows Sdate keeps its previous value, which is null on the first call.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);

            if (rs_sales.next()) {
                String ds2=rs_sales.getString("DailyStmntDate");
                  System.out.println(ds2);
                    Sdate = ds2;
            }
            //Header
            System.out.println("print_head " + Global_2.print_head);
            // Company details for the heading; StateCode gets its "Code : " prefix here so header
            // can print it as is.
            ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
            if (rs_Header.next()) {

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
                StateCode = "Code : " + rs_Header.getString("SCode");

            }

            //Bank
            System.out.println("print_Bank " + Global_2.print_Bank);
            // The bank fields start as empty strings, so they stay empty when no row matches.
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");

            }


            //Party Information
            if ((FormPartyID != null) && (!FormPartyID.equals("0"))) {
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                System.out.println(CustomerSql);
                PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
                ps_Customer.setString(1, FormPartyID);
                ResultSet rs_Customer = ps_Customer.executeQuery();

                if (rs_Customer.next()) {
                }
            }
            // Paging is worked out on the first call only and reused for every later page.
            if (pageBreaks == null) {
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                int linesPerPage = 45;// Enter the number of lines to be printed per page
                // Integer division counts the pages beyond the first. 100 rows give 99 / 45 = 2
                // breaks, at 45 and 90, so three pages. 45 rows give 44 / 45 = 0 and a single
                // page. 0 rows give -1 / 45 = 0, because Java truncates toward zero, so one page
                // is still printed.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }

            // Valid indexes run from 0 to pageBreaks.length, one more than the number of breaks;
            // with breaks {45, 90}, index 3 ends the job.
            if (pageIndex > pageBreaks.length) {

                return NO_SUCH_PAGE;
            }

            // Order matters: header translates the origin to the imageable area, and Navigation
            // draws in that shifted space.
            header(g, pf);
            Navigation(g, pf);
            footer(g, pf);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        return PAGE_EXISTS;
    }

    /**
     * Reads the thank-you line into Global_2.ThankYou, which header prints. With several rows the
     * last one wins; with none the value is left unchanged.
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

    /**
     * Splits text into 28-character chunks, with \G making each match start where the previous one
     * ended. Each chunk is drawn 7 units below the last, the first one 3 units above y. A
     * 60-character string at y = 100 draws chunks of 28, 28 and 4 characters at 97, 104 and 111.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y = y - 10;
        for (String line : text.split("(?<=\\G.{28})")) {
            y = y + 7;
            g.drawString(line, x, y);
        }
    }

    /**
     * Draws the company heading, the report title, the record number and the date at fixed
     * positions, plus the thank-you line and the website near the foot. Its translate call must
     * run before Navigation, because all later coordinates depend on it.
     */
    public void header(Graphics g, PageFormat pf) {

        try {

            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            // Shifts the origin so (0, 0) is the top-left of the printable area rather than of the
            // paper.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            g.setFont(new Font("Sans Serif", Font.BOLD, 18));
            InfineLib_2.drawCenteredString(ComName, 590, 50, g);

            g.setFont(new Font("Sans Serif", Font.BOLD, 8));
            String strAdd = Add1 + ", " + Add2 + ", " + Pincode;
            InfineLib_2.drawCenteredString(strAdd, 590, 85, g);

            String strState = State + " - " + StateCode + " " + Email;

            InfineLib_2.drawCenteredString(strState, 590, 105, g);
            InfineLib_2.drawCenteredString(PhOff + ", " + Mobile, 590, 125, g);
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 13));
         
            // Sets the shared form name that the title is drawn from.
            Global_2.FormName = "Daily Statement";
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 590, 155, g);
           
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            g.drawString("RecordNo : " + Global_2.BILL_NO, 10, 85);
            String strDate = "Date : " + Sdate;
            // Right-aligns the date: its start is 560 minus the width measured with fm, so a width
            // of 60 places it at x = 500.
            int intToDate = fm.stringWidth(strDate);
            g.drawString("Date :" + Sdate, 560 - intToDate, 85);
            g.setFont(new Font("Sans Serif", Font.BOLD, 7));
            // The thank-you line and the website are drawn at y 1600 and 1620, with the same 590
            // argument as the heading lines.
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1600, g);
            InfineLib_2.drawCenteredString(Website, 590, 1620, g);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }


    }

    /**
     * Runs the detail query once and sizes textLines to its row count; later calls do nothing
     * because textLines is then no longer null. If the query fails, textLines stays null, the
     * paging step in print throws, and print reports the error.
     */
    private void initTextLines(Graphics g) {
        try {
            if (textLines == null) {

                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
                int rowSize = 0;
                // A scroll-insensitive cursor lets last() and getRow() count the rows without
                // reading them one by one.
                rslt.last();
                rowSize = rslt.getRow();
                rslt.beforeFirst();
                textLines = new String[rowSize];
                System.out.println("textLines-" + textLines);

            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws the table rows for the current page, then the denomination table below them. It reruns
     * the detail query, copies every row into a string array and reads only rows start to end - 1
     * from it.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);

            Font font1 = new Font("Serif", Font.BOLD, 9);
            FontMetrics fm1 = g.getFontMetrics(font1);

            int h = fm.getHeight();
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            // With breaks {45, 90}, page 0 covers rows 0-44, page 1 rows 45-89 and page 2 rows 90
            // to the last.
            int start = pageIndex == 0 ? 0 : pageBreaks[pageIndex - 1]; // The starting line of the current page
            int end = pageIndex == pageBreaks.length ? textLines.length : pageBreaks[pageIndex];
            String line1 = "";
            String line2 = "";
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);

            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
          
            
            // The column headings and the two rules around them use fixed x positions that line up
            // with the vertical lines drawn after the rows.
            g.drawString("Description", 80, 120);
            g.drawString("Type", 214, 120);
            g.drawString("Amount", 268, 120);
            g.drawString("Cash", 321, 120);
            g.drawString("Credit", 371, 120);
            g.drawString("Card", 421, 120);
            g.drawString("Paytm", 471, 120);
            g.drawString("Total", 521, 120);
           
            g.drawLine(7, 106, 557 - 1, 106);
            g.drawLine(7, 130, 557 - 1, 130);


            int rowSize = 0;
            rslt.last();                    // moves cursor to the last row
            rowSize = rslt.getRow();        // row number of the last row = row count
            rslt.beforeFirst();             // moves cursor back before the first row

            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            // Rows are copied into arr before the denomination query runs on the same Statement,
            // because executing a new query on a Statement closes the ResultSet it has open.
            String[][] arr = new String[rowSize][columnSize];

            for (int i = 0; rslt.next(); i++) {
                // Stops the copy if the result holds more rows than were counted, so arr cannot
                // overflow.
                if (i >= rowSize) {
                    break;
                }
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }
            // Baseline of the first row; each row moves down 20 units, so row k of the page sits
            // at 148 + 20k.
            int yAxisChar = 148;
            g.setFont(new Font("Serif", Font.PLAIN, 9));
            for (int line = start; line < end; line++) {
                   
                line1 = arr[line][0].toString();
                InfineLib_2.drawString(g, line1, 9, yAxisChar, 190);
                line2 = arr[line][1].toString();
              
                InfineLib_2.drawString(g, line2, 201, yAxisChar, 61);
               // Right-aligns each value against a fixed edge: with a width of 25, the amount
               // starts at 306 - 25 = 281 so it ends at 306.
               int intAmt = fm.stringWidth(arr[line][2].trim());
                   g.drawString(arr[line][2].trim(), 306 - intAmt, yAxisChar);



                // Rows are styled by content. A fourth column equal to "Cash Cr", or a first
                // column of "Total" or "Cash Balance", prints the payment columns in bold
                // 10-point, each case with its own right edges. All other rows stay plain, with
                // edges at 358, 408, 458 and 508. matches needs the whole string to fit the
                // pattern, so extra spaces fail the test.
                if (arr[line][3].toString().matches(("Cash Cr"))) {
                    g.setFont(new Font("Serif", Font.BOLD, 10));
               
                    int intCash = fm.stringWidth(arr[line][3].trim());
                   g.drawString(arr[line][3].trim(), 350 - intCash, yAxisChar);
                    
                    int intCredit = fm.stringWidth(arr[line][4].trim());
                   g.drawString(arr[line][4].trim(), 400 - intCredit, yAxisChar);
                  
                   
                    int intCard = fm.stringWidth(arr[line][5].trim());
                  g.drawString(arr[line][5].trim(), 450 - intCard, yAxisChar);
                   
                    int intPaytm = fm.stringWidth(arr[line][6].trim());
                   g.drawString(arr[line][6].trim(), 500 - intPaytm, yAxisChar);
                   
                       
                  
                } else if (arr[line][0].toString().matches(("Total"))) {
                    g.setFont(new Font("Serif", Font.BOLD, 10));
                  
                    int intCash = fm.stringWidth(arr[line][3].trim());
                    g.drawString(arr[line][3].trim(), 354 - intCash, yAxisChar);
                    
                    
                    int intCredit = fm.stringWidth(arr[line][4].trim());
                    g.drawString(arr[line][4].trim(), 404 - intCredit, yAxisChar);
                   
                    int intCard = fm.stringWidth(arr[line][5].trim());
                    g.drawString(arr[line][5].trim(), 454 - intCard, yAxisChar);
                   
                    int intPaytm = fm.stringWidth(arr[line][6].trim());
                    g.drawString(arr[line][6].trim(), 504 - intPaytm, yAxisChar);
                    
                    
                } else if (arr[line][0].toString().matches(("Cash Balance"))) {
                     g.setFont(new Font("Serif", Font.BOLD, 10));
               
                    int intCash = fm.stringWidth(arr[line][3].trim());
                  g.drawString(arr[line][3].trim(), 353 - intCash, yAxisChar);
                   
                    
                    int intCredit = fm.stringWidth(arr[line][4].trim());
                    g.drawString(arr[line][4].trim(), 403 - intCredit, yAxisChar);
                  
                    
                    int intCard = fm.stringWidth(arr[line][5].trim());
                g.drawString(arr[line][5].trim(), 453 - intCard, yAxisChar);
                    
                    int intPaytm = fm.stringWidth(arr[line][6].trim());
                    g.drawString(arr[line][6].trim(), 503 - intPaytm, yAxisChar);
                   
                } else {
                   
                    int intCash = fm.stringWidth(arr[line][3].trim());
                    g.drawString(arr[line][3].trim(), 358 - intCash, yAxisChar);
                   
                    
                    int intCredit = fm.stringWidth(arr[line][4].trim());
                    g.drawString(arr[line][4].trim(), 408 - intCredit, yAxisChar);
                   
                    int intCard = fm.stringWidth(arr[line][5].trim());
                    g.drawString(arr[line][5].trim(), 458 - intCard, yAxisChar);
                
                    int intPaytm = fm.stringWidth(arr[line][6].trim());
                    g.drawString(arr[line][6].trim(), 508 - intPaytm, yAxisChar);
                  
                }
                 // Restores plain 9-point after any bold branch, so the total column and the next
                 // row start plain.
                 g.setFont(new Font("Serif", Font.PLAIN, 9));
                 int intTotal = fm.stringWidth(arr[line][7].trim());
                    g.drawString(arr[line][7].trim(), 550 - intTotal, yAxisChar);
                    
                // Rule drawn 3 units under each row's baseline.
                g.drawLine(6, yAxisChar + 3, 557 - 1, yAxisChar + 3);
               
                yAxisChar += 20;
            }
             // The vertical column lines run from the top rule at 106 down to the last row's
             // underline, which sits 20 units above the advanced yAxisChar; with no rows they end
             // at 131.
             g.drawLine(6, 106, 6, yAxisChar + 3 - 20);
                    g.drawLine(198, 106, 198, yAxisChar + 3 - 20);
                    g.drawLine(262, 106, 262, yAxisChar + 3 - 20);
                    g.drawLine(312, 106, 312, yAxisChar + 3 - 20);
                    g.drawLine(362, 106, 362, yAxisChar + 3 - 20);
                    g.drawLine(412, 106, 412, yAxisChar + 3 - 20);
                    g.drawLine(462, 106, 462, yAxisChar + 3 - 20);
                    g.drawLine(512, 106, 512, yAxisChar + 3 - 20);
                    g.drawLine(557 - 1, 106, 557 - 1, yAxisChar + 3 - 20);
                
            // The denomination table starts where the row table ended, using the same yAxisChar,
            // so it follows the rows on each page.
            g.drawLine(7, yAxisChar, 245, yAxisChar);
            g.drawString("Rs", 80, yAxisChar + 12);
            g.drawString("Nos", 145, yAxisChar + 12);
            g.drawString("Total", 200, yAxisChar + 12);
            g.drawLine(7, yAxisChar + 15, 245, yAxisChar + 15);
            ResultSet rslt1 = stmt.executeQuery(Global_2.print_Denomination);
            System.out.println("Global.print_Denomination" + Global_2.print_Denomination);
            // Each denomination row is drawn as value X count = total, right-aligned at 90, 150
            // and 235, and moves yAxisChar down 20.
            while (rslt1.next()) {

               int intRs = fm.stringWidth(rslt1.getString("Rs").trim());
               g.drawString(rslt1.getString("Rs").trim(), 90 - intRs, yAxisChar + 30);
               
               g.drawString("X", 105, yAxisChar + 30);
               
                int intNos = fm.stringWidth(rslt1.getString("Nos").trim());
               g.drawString(rslt1.getString("Nos").trim(), 150 - intNos, yAxisChar + 30);
                
               g.drawString("=", 170, yAxisChar + 30);
               
               int intTotal = fm.stringWidth(rslt1.getString("Total").trim());
                g.drawString(rslt1.getString("Total").trim(), 235 - intTotal, yAxisChar + 30);
               
                g.drawLine(7, yAxisChar + 33, 245, yAxisChar + 33);


                yAxisChar += 20;
            }
            stmt.close();
             // Side borders of the denomination box run from 160 units above the final yAxisChar
             // to 12 units below it.
             g.drawLine(7,  yAxisChar-160, 7,  yAxisChar +12);
            g.drawLine(245, yAxisChar-160, 245, yAxisChar +12);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Measures the 10-point font and shifts the origin by the imageable offset, on top of the
     * shift header made; nothing is drawn here.
     */
    public void footer(Graphics g, PageFormat pf) {

        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Shows the print dialog and prints only when the user confirms; PrinterJob then calls print
     * for each page until it returns NO_SUCH_PAGE. Printer errors are shown in a dialog.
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

    /**
     * Standalone entry point that fills the Global_2 query strings for record 3 and prints it. The
     * queries embed BILL_NO, FIN_ID and COM_ID by string concatenation, so those fields must be
     * set before the strings are built.
     */
    public static void main(String[] args) {
          // Turns off the bold default font of the Metal look and feel for the dialogs shown.
          UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.BILL_NO = "3";
        Global_2.Prn_FormTypeId = "1";



        // Ordered by Did, so the denominations print in stored order.
        Global_2.print_Denomination = "select Rs,Nos,Total from Denomination_DailyStmnt where RecordNo='" + Global_2.BILL_NO + "' order by Did Asc ";
        // Column order matters: Navigation reads these eight columns by position, 0 to 7.
        Global_2.print_Salesdetails = " select Descptn,Pro_Veg,Amt,Cash,Credit,Card,Paytm,Total from DailyStmnt where RecordNo='" + Global_2.BILL_NO + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' order by RecordNo asc";
        // print uses only DailyStmntDate from the first row of this query.
        Global_2.print_Sales = " select DailyStmntDate,Descptn,Pro_Veg,Amt,Cash,Credit,Card,Paytm,Total from DailyStmnt  where RecordNo='" + Global_2.BILL_NO + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' order by RecordNo asc";

        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        // Selects the bank flagged as default for the company; print reads only the first row.
        Global_2.print_Bank="select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
        DailyStatement_A4 Frm8 = new DailyStatement_A4();
        Frm8.Autoprint();
    }
}
