/*
 * Prints a customer ledger report on portrait pages through Java's printing API, reading every
 * row, date and customer value from the shared Global_2 fields. The constructor copies connection
 * settings into InfineLib_2, opens a DbConn, loads the thank-you line and lists the available
 * print services. Autoprint then hands this object to a PrinterJob, which calls print with rising
 * page indices, possibly more than once for a page. Each print call runs the company and default
 * bank queries again and works out the page breaks once, from Global_2.rowSize. It then draws the
 * header and that page's slice of Global_2.arr. Global_2.arr, rowSize, CustomerName, FromDate and
 * ToDate must be filled before printing starts.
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

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Fields keep their values between print calls on the same object, so the page breaks and row
 * count worked out on the first call hold for the whole job.
 */
public class Ledger_Customer_A4_Portrait implements Printable {

    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Two fixed decimals and no grouping separator, so 1234.5 prints as "1234.50" and 0 as "0.00".
     */
    DecimalFormat df = new DecimalFormat("########0.00");

    String VoucherType;
    DbConn con;//For Database Connection
    private PrintService[] printService; //Available print services
    private String text;
    /**
     * Set from print's index so Navigation can choose the slice of rows for the current page.
     */
    int pageIndex; //For setting the page no to the new page
    /**
     * Holds the first row index of every page after the first. It stays null until the first print
     * call and is never rebuilt for this object.
     */
    int[] pageBreaks; //For setting the array index
    /**
     * Only the length of this array is used, as the total row count. Its entries stay null.
     */
    String[] textLines; //For setting the Text Line
    int rowCount = 0; // For setting the Row Count

    //Header Variable 
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo; // For Sales 
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = ""; //For Bank Details
    String Date, ACHead, Naration;
    /**
     * Overwritten for each drawn row. They hold only the last row's values after a page is
     * printed.
     */
    double Amount = 0, Debit = 0, Credit = 0;

    /**
     * Copies the database name, host, user and password from Global_2 into InfineLib_2's static
     * fields before creating the DbConn that every query in this class uses.
     */
    public Ledger_Customer_A4_Portrait() {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        //----------------To Bring the Details From Privileges---------------
        privilege();

        //----------------Available print services------------------------
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Returns NO_SUCH_PAGE once pIndex passes the last page, or after any exception, and
     * PAGE_EXISTS otherwise.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        metrics.getHeight();
        System.out.println("aaaaa");

        // Builds the query by joining the company with its state to get the state name and code.
        // With a left join, a company that has no state still returns a row, and StateCode then
        // reads "Code : null".
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
        try {

            //for Header Details
            System.out.println("print_head " + Global_2.print_head);
            ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
            // Only the first company row is read. If none is found, the header fields keep their
            // earlier values, which are null on the first page.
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

            //for Bank Details
            System.out.println("print_Bank " + Global_2.print_Bank);
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            // Only the first default bank row is read. Without one, the bank fields stay as empty
            // strings.
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }

            // The page breaks are worked out on the first call only. Later calls, including repeat
            // calls for the same page, reuse them.
            if (pageBreaks == null) {
                //For calculate the page breaks
                initTextLines(g);
                // If initTextLines failed, textLines is still null here. The exception goes to the
                // catch below and ends the job.
                System.out.println("rowCount1-" + textLines.length);
                int linesPerPage = 30;
                // Java integer division truncates. With 65 rows, (65-1)/30 = 2, so pageBreaks is
                // {30, 60} and pages 0 to 2 hold rows 0–29, 30–59 and 60–64. With 30 rows, or with
                // 0 rows, there are no breaks and just one page.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }
            //---------------------------------------------------------------------------------------------------------------------------
            //For checking the page length 
            //----------------------------
            if (pageIndex > pageBreaks.length) {
                // Valid page indices run from 0 to pageBreaks.length. Returning NO_SUCH_PAGE tells
                // the job there are no more pages.
                return Printable.NO_SUCH_PAGE;
            }
            //---------------------------
            header(g, pf);
            //---------------------------
            Navigation(g, pf);
        } catch (Exception ex) {
            // The error is shown to the user, and the page is reported as missing, so the job
            // stops.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return Printable.NO_SUCH_PAGE;
        }
        // An exception is shown in a dialog and ends the job; otherwise the page is reported as existing.
        return Printable.PAGE_EXISTS;
    }

    /**
     * Walks every row and keeps the last Thankyou value. With no rows, Global_2.ThankYou keeps
     * whatever it held before. Errors are only shown in a dialog, so construction goes on.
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
     * Splits the text into chunks of 28 characters with the \G lookbehind and draws each chunk 7
     * units lower than the one before. A 60-character string gives chunks of 28, 28 and 4
     * characters at y-3, y+4 and y+11.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y = y - 10;
        for (String line : text.split("(?<=\\G.{" + 28 + "})")) {
            y = y + 7;
            g.drawString(line, x, y);
        }
    }

    /**
     * Moves the origin to the imageable corner of the page, then draws the company block, the
     * title and the customer and date line. The origin move also applies to all of Navigation's
     * drawing that follows on the same Graphics.
     */
    public void header(Graphics g, PageFormat pf) {
// Font For Header Line
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            //For Checking User Wants GST or Not
            Global_2.GST = 1;
            //region Panel Width
            int xPanelWidth = 590;

            //region Draw Header Details
            int yAxis = 100;

            //Company Line
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            // This replaces the 20-point font just set, so the company name is drawn in 30-point
            // bold.
            g.setFont(new Font("Sans Serif", Font.BOLD, 30));

            // Passes 590 as the width to center across. The name's baseline sits 30 units above
            // the address block.
            InfineLib_2.drawCenteredString(ComName, xPanelWidth, yAxis - 30, g);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            // String concatenation turns null address parts into the text "null". Add3 is not
            // printed.
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, xPanelWidth, yAxis + 14, g);

            InfineLib_2.drawCenteredString(State + " - " + StateCode + " " + Email, xPanelWidth, yAxis + 35, g);

            InfineLib_2.drawCenteredString(PhOff + ", " + Mobile, xPanelWidth, yAxis + 60, g);

            //endregion

            //region Title
            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            InfineLib_2.drawCenteredString("Ledger", xPanelWidth, yAxis + 90, g);

            //endregion
            //region Customer and Date Range
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            // CustomerName, FromDate and ToDate must not be null. Otherwise toString throws, the
            // dialog shows, and the rest of the header is skipped.
            g.drawString("Customer Name :" + Global_2.CustomerName.toString(), 12, 118);
            g.drawString("From Date :" + Global_2.FromDate.toString(), 365, 118);
            g.drawString("To Date :" + Global_2.ToDate.toString(), 476, 118);
            //endregion
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * The row count comes from Global_2.rowSize, not from a query. Global_2.arr must therefore
     * hold at least that many rows, each with at least eight columns, because Navigation reads
     * columns 0 to 7.
     */
    private void initTextLines(Graphics g) {
        try {
            if (textLines == null) {
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                // The scrollable statement created here is never stored. Queries keep using
                // con.stmt of the report's DbConn.
                con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

                int rowSize = 0;

                int numLines = Global_2.rowSize;
                textLines = new String[numLines];
                System.out.println("textLines-" + textLines);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //--------------------------------------------------------------------------
    /**
     * * This Method Used to Print the Details
     */
    //--------------------------------------------------------------------------
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 9);
            FontMetrics fm = g.getFontMetrics(font);

            Font font1 = new Font("Serif", Font.BOLD, 8);
            g.getFontMetrics(font1);
            fm.getHeight();

            // Picks the page's row range from pageBreaks. With breaks {30, 60}, page 1 covers rows
            // 30 to 59, and page 2, the last, covers rows 60 to textLines.length - 1.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];

            // Column Header
            g.setFont(new Font("Serif", Font.BOLD, 9));
            g.setFont(new Font("Serif", Font.BOLD, 8));
            g.drawString("SlNo", 15, 138);//Slno
            g.drawString("Voucher", 36, 133);//Voucher No
            g.drawString("No", 42, 143); //Voucher No
            g.drawString("Date", 76, 138);//Date
            g.drawString("A/c Head", 180, 138);//A/c Head
            g.drawString("Debit", 320, 138);//Debit
            g.drawString("Credit", 405, 138);//Credit
            g.drawString("Voucher Type", 480, 138);//Voucher Type

            // The top rule at 124 sits just below the customer line drawn at 118 in header.
            g.drawLine(12, 124, 565, 124);//Top line
            g.drawLine(12, 148, 565, 148);//Header bottom line

            //Baseline of the first row
            int YAxisChar = 165;

            //Printing Ledger Details
            g.setFont(new Font("Serif", Font.PLAIN, 9));

            // Each row moves down 20 units. Thirty rows put baselines from 165 to 745.
            for (int line = start; line < end; line++) {
                // Print Normal Line
                if (!Global_2.arr[line][1].toString().matches("-")) {

                    g.setFont(new Font("Serif", Font.PLAIN, 9));
                    g.drawString(Global_2.arr[line][0].toString(), 15, YAxisChar);//Slno
                    g.drawString(Global_2.arr[line][1].toString(), 38, YAxisChar);//voucher No
                    Date = Global_2.arr[line][2].toString();
                    g.drawString(Date, 68, YAxisChar);//Date

                    ACHead = Global_2.arr[line][4].toString();
                    // In normal rows the A/c head is passed 9 units above the baseline and given a
                    // width of 175.
                    InfineLib_2.drawString(g, ACHead, 113, (YAxisChar - 9), 175);//AC Head

                    // Debit and Credit go through Double.parseDouble, so every cell in columns 5 and
                    // 6 must be numeric text. A blank or non-numeric value throws and stops the
                    // rest of the page.
                    Debit = Double.parseDouble(Global_2.arr[line][5].toString());
                    // Subtracting the text width right-aligns the amount so it ends at x 372, just
                    // left of the column line at 375.
                    int intAmount = fm.stringWidth(df.format(Debit));
                    g.drawString(df.format(Debit), 372 - intAmount, YAxisChar);//Debit

                    Credit = Double.parseDouble(Global_2.arr[line][6].toString());
                    int intCredit = fm.stringWidth(df.format(Credit));
                    // Credit is right-aligned the same way, ending at x 457 before the line at
                    // 460.
                    g.drawString(df.format(Credit), 457 - intCredit, YAxisChar);//Credit

                    VoucherType = Global_2.arr[line][7].toString();
                    g.drawString(VoucherType, 463, YAxisChar);//VType

                    g.drawLine(12, YAxisChar + 3, 565, YAxisChar + 3);//BL
                } else {//Print Center
                    g.setFont(new Font("Serif", Font.BOLD, 10));
                    g.drawString(Global_2.arr[line][0].toString(), 15, YAxisChar);//Slno
                    g.drawString(Global_2.arr[line][1].toString(), 38, YAxisChar);//voucher No
                    Date = Global_2.arr[line][2].toString();
                    g.drawString(Date, 68, YAxisChar);//Date

                    ACHead = Global_2.arr[line][4].toString();
                    InfineLib_2.drawString(g, ACHead, 250, YAxisChar, 175);//A/c Head

                    Debit = Double.parseDouble(Global_2.arr[line][5].toString());
                    int intAmount = fm.stringWidth(df.format(Debit));
                    g.drawString(df.format(Debit), 372 - intAmount, YAxisChar);//Debit

                    Credit = Double.parseDouble(Global_2.arr[line][6].toString());
                    int intCredit = fm.stringWidth(df.format(Credit));
                    g.drawString(df.format(Credit), 457 - intCredit, YAxisChar);//Credit

                    VoucherType = Global_2.arr[line][7].toString();
                    // In marker rows the voucher type also goes through InfineLib_2.drawString,
                    // with a width of 132.
                    InfineLib_2.drawString(g, VoucherType, 463, YAxisChar, 132);//Voucher Type
                    g.drawLine(12, YAxisChar + 3, 565, YAxisChar + 3);//BL
                }

                // After the loop, YAxisChar is one step past the last row. The vertical lines
                // below subtract 20 so they end on that row's rule. With 30 rows, YAxisChar is 765
                // and the lines end at 748, which is 745 + 3.
                YAxisChar = YAxisChar + 20;
            }
            //Vertical Lines
            g.drawLine(35, 124, 35, (YAxisChar + 3 - 20));
            // On a page with no rows the loop never runs. YAxisChar stays 165, so these lines end
            // at 148, the header's bottom rule.
            g.drawLine(65, 124, 65, (YAxisChar + 3 - 20));
            g.drawLine(110, 124, 110, (YAxisChar + 3 - 20));
            g.drawLine(290, 124, 290, (YAxisChar + 3 - 20));
            g.drawLine(375, 124, 375, (YAxisChar + 3 - 20));
            g.drawLine(460, 124, 460, (YAxisChar + 3 - 20));
            g.drawLine(12, 124, 12, (YAxisChar + 3 - 20));//Left border
            g.drawLine(565, 124, 565, (YAxisChar + 3 - 20));//Right border
            //Print TagLine
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            // The tagline and website sit just under the grid. Each is drawn only when it is not
            // null.
            if (Global_2.ThankYou != null) g.drawString(Global_2.ThankYou, 205, YAxisChar + 5);//ThankYou Line
            if (Website != null) g.drawString(Website, 245, YAxisChar + 18);//Website
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Only moves the origin to the imageable corner. It draws nothing.
     */
    public void footer(Graphics g, PageFormat pf) {
        try {
            // Font For Footer Line
            Font font = new Font("Serif", Font.PLAIN, 10);
            g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //for Auto Printing the Details
    public void Autoprint() {

        PrinterJob job = PrinterJob.getPrinterJob();
        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.PORTRAIT);
        Paper pPaper = pageFormat.getPaper();
        // With the imageable area starting at 0,0 and covering the paper except the bottom 2
        // units, drawing coordinates start at the paper's top-left corner.
        pPaper.setImageableArea(0, 0, pPaper.getWidth(), pPaper.getHeight() - 2);
        pageFormat.setPaper(pPaper);

        job.setPrintable(this, pageFormat);

        // Direct printing skips the dialog. Global_2.PrintServiceId must be a valid index into the
        // services found at construction. A bad index throws an ArrayIndexOutOfBoundsException,
        // which this catch does not handle.
        if (Global_2.DirectPrint == 1) {
            try {
                job.setPrintService(printService[Global_2.PrintServiceId]);
                job.print();
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        } else {
            // If the dialog is cancelled, nothing is printed.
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

    public static void main(String[] args) {
        // Turns off bold fonts in the Metal look and feel's dialogs, then prints with whatever
        // Global_2 holds at that moment.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Ledger_Customer_A4_Portrait Frm8 = new Ledger_Customer_A4_Portrait();
        Frm8.Autoprint();
    }

}
