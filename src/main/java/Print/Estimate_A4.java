/*
 * Prints an A4 estimate through the Java Printable callback, using queries held in Global_2. Each
 * call to print reloads the sale, company, bank and customer rows into fields, then draws a
 * header, one page's slice of the sales detail rows, and a footer. The detail row count is read
 * once, and from it pageBreaks marks every thirteenth row. Both arrays stay cached in fields, so
 * later page calls only choose their slice. Autoprint shows the print dialog and hands this object
 * to a PrinterJob, which calls print with rising page indexes until it gets NO_SUCH_PAGE.
 */
package Print;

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
import java.sql.Statement;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;

public class Estimate_A4 implements Printable {
    /**
     * sdf1 parses the stored SalesDate as year-month-day, and sdf2 turns it into the
     * day-month-year text shown on the page.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    DbConn con;
    private PrintService[] printService ;
    private String text;
    /**
     * print sets this on every call, and Navigation reads it to pick which detail rows belong on
     * the current page.
     */
    int pageIndex;
    /**
     * Holds the row index at which each page after the first begins; it stays null until the first
     * print call sizes it.
     */
    int[] pageBreaks;
    /**
     * Only the length of this array is read, and it serves as the detail row count; its elements
     * are never filled.
     */
    String[] textLines;
    int rowCount=0;
    /**
     * These are filled from the query results in print before header and footer read them, and
     * they stay null until then.
     */
    String Sdate,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalTax,FormPartyID,VehicleNo,DriverID,DriverName,DriverDLNo,ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo ;
    String CustomerName="",custAddress1="",custAddress2="",custPinCode="",custMobile="",custtelOffice="",custTinNo="",custDLNo="",custCSTNo="",BankName="",Branch="",AcNo="",IFSC="";
    /**
     * Copies the connection settings from Global_2 into InfineLib_2's static fields before DbConn
     * is built, so those fields are already set when the connection object is made.
     */
    public Estimate_A4(){
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con=new DbConn();
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Splits the text into 28-character chunks with a \G lookbehind and draws each chunk on its
     * own line. The first line lands at y-10 plus the font height minus 3, and each later line
     * moves down by the same step. A 60-character text gives chunks of 28, 28 and 4 characters.
     */
    private void drawString(Graphics g, String text, int x, int y) {

        y-=10;
        for (String line : text.split("(?<=\\G.{" + 28 + "})")){

            g.drawString(line, x, y += g.getFontMetrics().getHeight() -3);
        }
    }

    /**
     * Draws the company block, the invoice number and date, the customer block, and the empty grid
     * of the item table. The translate call shifts the origin of g into the printable area, and
     * that shift persists for Navigation and footer, so header must run before them on each page.
     */
    public void header(Graphics g,  PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            g.setFont(new Font("Sans Serif", Font.BOLD, 20));

            Font font1 = new Font("Serif", Font.BOLD, 20);
            FontMetrics fm1 = g.getFontMetrics(font1);
            int intComName = fm1.stringWidth(ComName);
            System.out.println(intComName);
            g.drawString(ComName, 180, 50);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(Add1+","+Add2, 210, 70);
            g.drawString(Pincode +", " + PhOff, 210, 80);
            g.drawString(Email, 210, 90);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("ESTIMATE", 260, 145);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.drawString("Invoice No : "+Global_2.BILL_NO, 50, 120);
            g.drawString("Date :"+Sdate, 465, 120);


            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Name And Address Of The Agent", 17, 165);
            g.drawLine(17, 167, 185, 167);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10)); g.drawString(CustomerName, 17, 180);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9)); g.drawString(custAddress1+","+custAddress2, 17, 195);
            g.drawString(custPinCode +" - " + custMobile + " - " +custtelOffice, 17, 210);
            // The TIN and CST lines are left out when the value is missing, empty or "0", so a customer
            // without these numbers shows no bare label.
            if(custTinNo != null && !custTinNo.isEmpty() && !custTinNo.equalsIgnoreCase("0")) g.drawString("TIN : "+custTinNo, 17, 220);
            if(custCSTNo != null && !custCSTNo.isEmpty() && !custCSTNo.equalsIgnoreCase("0"))g.drawString("CST : "+custCSTNo, 150, 220);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            //Table Parameters
            g.drawLine(17,225, 550, 225);

            g.drawString("Sl No", 18, 240); g.drawString("Commodity/Code", 45, 240);
            g.drawString("Rate of ", 162, 240);  g.drawString("Unit Price", 202, 240);  g.drawString("Qty", 255, 240); g.drawString("Total", 505, 240);

            g.drawLine(17,260, 550, 260);

            //Table Column Value
            g.drawString("1", 20, 270);
            g.drawString("2", 100, 270);
            g.drawString("3", 185, 270);
            g.drawString("4", 275, 270);
            g.drawString("5", 505, 270);
            g.drawLine(17,275, 550, 275);

            // These vertical lines split the table into the serial, commodity, rate, price,
            // quantity and total columns, which the x positions used in Navigation fit into.
            g.drawLine(17,225,17, 555);
            g.drawLine(40,225,40, 555);
            g.drawLine(160,225,160, 555);
            g.drawLine(200,225,200, 555);
            g.drawLine(250,225,250, 555);
            g.drawLine(300,225,300, 555);
            g.drawLine(550,225,550, 555);

            // Detail rows start at y=290 and step 20 points, so the 13 rows allowed per page end
            // at 290+12*20=530, just above this line at 540.
            g.drawLine(17,540,550, 540);

            g.drawLine(17,555, 550, 555);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Sizes textLines by running the detail query with a scrollable cursor, so last() can report
     * the row count. Because of the null check this happens once per object. If the query fails,
     * textLines stays null, the length read in print then throws, and print returns NO_SUCH_PAGE.
     */
    private void initTextLines(Graphics g) {
        try {
            if (textLines == null) {
                //Size textLines by the number of sales detail rows
                    Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                    ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
                    int rowSize=0;
                    // On an empty result last() finds no row and getRow gives 0, so textLines gets
                    // length 0.
                    rslt.last();
                    rowSize=rslt.getRow();
                    rslt.beforeFirst();
                    int numLines = rowSize;
                    textLines = new String[numLines];
                    System.out.println("textLines-"+textLines);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Re-runs the detail query on every page and copies all rows into a string matrix. It then
     * draws only the rows from start to end-1: column 0 holds the serial number, column 4 the
     * commodity (wrapped by InfineLib_2.drawString at width 125), and columns 13, 14 and 15 the
     * right-aligned rate, quantity and total.
     */
    public void Navigation(Graphics g,  PageFormat pf){
        try{

            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            fm.getHeight();
            //Render the Appropriate chunk of text for the page.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex== pageBreaks.length)? textLines.length : pageBreaks[pageIndex];
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize=0;
            rslt.last();
            rowSize=rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            String[][] arr = new String[rowSize][columnSize];
			// The loop stops at whichever comes first, the end of the cursor or rowSize rows, so
			// arr is never indexed past its size.
			for (int i = 0; rslt.next() && i < rowSize; i++)
			{
				for (int j = 0; j < columnSize; j++)
				{
					arr[i][j] = rslt.getString(j + 1);
				}
			}
            rslt.close();
            stmt.close();
            int yAxisChar = 290;
            g.setFont(new Font("Serif", Font.PLAIN, 9));
            for(int line=start;line<end;line++) {
                g.drawString(arr[line][0], 19, yAxisChar);
                String line1 =arr[line][4].toString();
                InfineLib_2.drawString(g ,line1  , 45 ,yAxisChar , 125);

                // Right-aligns the value by starting it at the column's right edge (245) minus its
                // width measured with fm; the quantity and total below use the same scheme with
                // edges at 294 and 545.
                int intSalesRate = fm.stringWidth(arr[line][13]);
                g.drawString(arr[line][13],245-intSalesRate, yAxisChar);
                int intQty = fm.stringWidth(arr[line][14]);
                g.drawString(arr[line][14],294-intQty, yAxisChar);
                int intGrandTotal = fm.stringWidth(arr[line][15]);
                g.drawString(arr[line][15], 545-intGrandTotal, yAxisChar);
                yAxisChar += 20;
            }
        } catch (Exception ex) {
           JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }



    /**
     * Writes the grand total in words, the grand total figure, the signature block and the closing
     * line. It needs GrandTotal and ComName to have been set by print first.
     */
    public void footer(Graphics g,  PageFormat pf) {
        try {
           Graphics2D g2d = (Graphics2D) g;
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);

            g.setFont(new Font("Sans Serif",  Font.PLAIN,11)); g.drawString("E&OE", 15, 570);

            g.drawString("Amount in words : ", 15, 585);
            String amt=GrandTotal;
            String str1="";
            String str2="";

            numberToWord w = new numberToWord();
            // "1250.50" and "1250.5" give 1250 rupees and 50 paise. Without a dot, paise are 0.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";

            // For "1250.05" the fraction "05" gives 5 paise. For "1250." the split with limit -1
            // keeps an empty fraction, which pads to "00" and gives 0.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            // With zero paise str2 stays empty, so the text ends with the rupee words followed by
            // " Only".
            if(paise==0) {

            }else {
                str2=str2+" and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10)); g.drawString(str1+str2 + " Only", 15, 600);

            g.setFont(new Font("Sans Serif",  Font.BOLD,12)); g.drawString("GrandTotal", 400, 615);
            int intGrandTotal = metrics.stringWidth(GrandTotal);
            // Right-aligns the figure so that it ends at x=530.
            g.drawString(GrandTotal, 530-intGrandTotal, 615);

            g.setFont(new Font("Sans Serif", Font.BOLD, 14));
            g.drawString("For "+ComName, 320, 660);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10)); g.drawString("Authorized Signatory", 375, 720);
            g.drawString("(with Status & Seal)", 380, 732);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11)); g.drawString("Thank You for Making Business with Us", 200, 775);
            if (Website != null) g.drawString(Website, 210, 785);



        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Called by the printer job once per page index. It refreshes all header, footer and customer
     * fields from the database, builds the page breaks on the first call, and returns NO_SUCH_PAGE
     * once the index passes the last page.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        metrics.getHeight();
        try {

            // The sales, header and bank queries share con.stmt. Under JDBC a new executeQuery on
            // a Statement closes its previous ResultSet, so each result is read completely before
            // the next query runs.
            ResultSet rs_sales = con.stmt.executeQuery (Global_2.print_Sales);
            if (rs_sales.next()) {
                // A SalesDate not in yyyy-MM-dd form makes parse throw; the catch below then shows
                // the message and ends the job.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate = ds2;
                TotalTax=rs_sales.getString("TotalTax");
                Roundoff=rs_sales.getString("Roundoff");
                AddDiscount=rs_sales.getString("AddDiscount");
                GrandTotal=rs_sales.getString("GrandTotal");
                NetAmount=rs_sales.getString("NetAmount");
                FormPartyID = rs_sales.getString("PartyID");
                CustomerName = rs_sales.getString("PartyName");
                VehicleNo=rs_sales.getString("VehicleNo");
                DriverID=rs_sales.getString("DriverID");
                DriverName=rs_sales.getString("DriverName");
                DriverDLNo=rs_sales.getString("DriverDLNo");
            }

            ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
            if(rs_Header.next()){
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

            ResultSet rs_Bank=con.stmt.executeQuery(Global_2.print_Bank);
            if(rs_Bank.next()){
                BankName=rs_Bank.getString("BankName");
                Branch=rs_Bank.getString("Branch");
                AcNo=rs_Bank.getString("AcNo");
                IFSC=rs_Bank.getString("IFSC");
            }


            // A null or "0" party ID means no customer record is looked up; the name from the
            // sale's PartyName stays, and the other customer fields keep their earlier values.
            if( FormPartyID != null && !FormPartyID.equals("0")){
                String CustomerSql = "SELECT " +
                        "CustomerName ," +
                        "Address1 ," +
                        "Address2 ," +
                        "PinCode ," +
                        "District ," +
                        "Mobile ," +
                        "telOffice ," +
                        "GSTIN," +
                        "CSTNO," +
                        "DLNo FROM customer where CustomerId=?";

                System.out.println(CustomerSql);
                PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
                // The party ID is bound as a parameter rather than spliced into the SQL text.
                ps_Customer.setString(1, FormPartyID);
                ResultSet rs_Customer = ps_Customer.executeQuery();
                if( rs_Customer.next()){
                    CustomerName =  rs_Customer.getString("CustomerName");
                    custAddress1 =  rs_Customer.getString("Address1");
                    custAddress2 =  rs_Customer.getString("Address2");
                    custPinCode =  rs_Customer.getString("PinCode");
                    custMobile=  rs_Customer.getString("Mobile");
                    custtelOffice=  rs_Customer.getString("telOffice");
                    custTinNo=  rs_Customer.getString("GSTIN");
                    custDLNo=  rs_Customer.getString("DLNo");
                    custCSTNo=  rs_Customer.getString("CSTNO");

                }
            }



            // Compute the page breaks from the number of detail rows
            if (pageBreaks == null) {
                initTextLines(g);
                System.out.println("rowCount1-"+textLines.length);
                //For our purposes linesPerPage will be a constant
                int linesPerPage = 13;
                // Thirteen rows give (13-1)/13=0 breaks, so one page. Fourteen rows give 1 break.
                // Zero rows give -1/13, which Java integer division truncates to 0, so one page
                // prints with a header, a footer and no rows.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];

                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }

            }
            // Valid page indexes run from 0 to pageBreaks.length inclusive, one more page than
            // there are breaks.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }
            header(g, pf);

            Navigation(g, pf);

            footer(g, pf);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            // Any failure while building a page ends the whole job at that page, after the message
            // dialog.
            return NO_SUCH_PAGE;
        }

        return Printable.PAGE_EXISTS;
    }

    /**
     * Shows the print dialog, and prints only if the user accepts; a cancel returns false and
     * nothing is printed. job.print then drives the repeated print callbacks on this object.
     */
    public void Autoprint(){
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
    public static void main(String[] args) {
    }
}
