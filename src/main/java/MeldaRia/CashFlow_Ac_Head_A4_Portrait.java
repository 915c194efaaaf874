/*
 * Prints a cash-flow report for one account head on portrait paper through the Java print API. The
 * constructor copies Global_2's database settings into InfineLib_2, opens a DbConn, loads the
 * thank-you line and lists the printers, and Autoprint then hands this object to a PrinterJob,
 * which calls print one or more times for each page. Each print call reloads the company and
 * default bank details, splits the rows into 30-line pages on its first use, and then draws the
 * header followed by the table. The rows, their count, the date range, the account head and the
 * printer choice are all read from static Global_2 fields.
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

public class CashFlow_Ac_Head_A4_Portrait implements Printable {

    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Gives at least one integer digit, exactly two decimals and no grouping, so 1234.5 prints as
     * "1234.50" and 0.5 as "0.50".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    String VoucherType;

    //Declare Objects
    DbConn con;

    //Declare Variables
    private PrintService[] printService;
    private String text;
    /**
     * Index of the page being drawn; print sets it and Navigation reads it to pick the row range.
     */
    int pageIndex;
    /**
     * Row index where each page after the first begins; it stays null until the first print call
     * and is never rebuilt afterwards.
     */
    int pageBreaks[];
    /**
     * Only the length of this array is used, for paging; its entries stay null, and the row text
     * comes from Global_2.arr.
     */
    String textLines[];
    int rowCount = 0;
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "",
            custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "", BankName = "", Branch = "", AcNo = "", IFSC = "";

    String Date, ACHead, Naration;
    double Amount = 0, Debit = 0, Credit = 0;

    /**
     * Global_2 must already hold the database name, host, user and password, because they are
     * copied before the DbConn is built.
     */
    public CashFlow_Ac_Head_A4_Portrait() {
        //Set Database
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        //Create Object New
        con = new DbConn();

        //Call Functions
        privilege();

        //Lookup Print Services
        printService = PrinterJob.lookupPrintServices();
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        // Stored in a field so that Navigation can compute the row range without taking the index
        // as a parameter.
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();
        System.out.println("aaaaa");

        // COM_ID is placed inside quotes in the SQL text. With the left join, a company without a
        // matching state still returns a row, but SCode is null, so StateCode becomes "Code :
        // null".
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,"
                + "CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId "
                + "where CompanyId='" + Global_2.COM_ID + "'";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1' "
                + " and CompanyId='" + Global_2.COM_ID + "'";
        try {
            System.out.println("print_head " + Global_2.print_head);
            // Both queries run on every call, including the repeat calls the print system may make
            // for the same page.
            ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
            // When no company row matches, the fields keep their earlier values, which are null on
            // the first call, and the header prints "null".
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
            System.out.println("print_Bank " + Global_2.print_Bank);
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            // Only the first default bank for the company is read.
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }

            // Pagination is computed once per instance, so a different row set needs a new object.
            if (pageBreaks == null) {
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                int linesPerPage = 30;
                // For 65 rows, 64/30 gives 2 breaks at [30, 60], so there are pages 0 to 2. For 30
                // rows there are 0 breaks and one page, and for 31 rows the break list is [30].
                // For 0 rows, -1/30 truncates to 0, so one page with no rows is printed.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }
            // There is one more page than there are breaks, so any index past pageBreaks.length
            // ends the job.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }
            //Draw Header
            header(g, pf);
            //Draw Body
            Navigation(g, pf);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }

        // An exception is shown in a dialog and ends the job; otherwise the page is reported as existing.
        return PAGE_EXISTS;
    }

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
        y = y - 10;
        for (String line : text.split("(?<=\\G.{28})")) {
            y = y + 7;
            g.drawString(line, x, y);
        }
    }

    /**
     * Coordinates are in points from the imageable origin set by the translate below, and each
     * string is placed at a fixed position.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // The translation stays on this Graphics for the rest of the page, including the table
            // drawn afterwards.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            // This sets a shared global flag as a side effect, so any other code that reads
            // Global_2.GST sees 1 after a print.
            Global_2.GST = 1;
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            //Draw Company Details

            g.setFont(new Font("Sans Serif", Font.BOLD, 30));
            InfineLib_2.drawCenteredString(ComName, 590, 70, g);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 590, 114, g);
            InfineLib_2.drawCenteredString(State + " - " + StateCode + " " + Email, 590, 135, g);
            InfineLib_2.drawCenteredString(PhOff + ", " + Mobile, 590, 160, g);

            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            InfineLib_2.drawCenteredString("Cash Flow", 590, 190, g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            // If Ac_Head, FromDate or ToDate is null, toString throws, a dialog is shown, and the
            // labels after it are not drawn.
            g.drawString("A/C Head :" + Global_2.Ac_Head.toString(), 12, 118);
            g.drawString("From Date :" + Global_2.FromDate.toString(), 365, 118);
            g.drawString("To Date :" + Global_2.ToDate.toString(), 476, 118);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //Creating Navigation Lines
    private void initTextLines(Graphics g) {
        // Runs only while textLines is null. Global_2.rowSize must not exceed the number of rows
        // in Global_2.arr, since Navigation indexes arr over the same range. A negative size
        // throws and is caught here; textLines then stays null, and print fails on its length and
        // returns NO_SUCH_PAGE.
        try {
            if (textLines == null) {
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                int rowSize = 0;
                rowSize = Global_2.rowSize;
                textLines = new String[rowSize];
                System.out.println("textLines-" + textLines);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws the column headings and the current page's rows, which come from Global_2.arr columns
     * 0 to 7, each read with toString.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 9);
            FontMetrics fm = g.getFontMetrics(font);
            Font font1 = new Font("Serif", Font.BOLD, 8);
            FontMetrics fm1 = g.getFontMetrics(font1);
            int lineHeight1 = fm.getHeight();
            // With breaks [30, 60], page 0 covers rows 0 to 29, page 1 covers rows 30 to 59, and
            // the last page runs from 60 to textLines.length.
            int start = pageIndex == 0 ? 0
                    : pageBreaks[pageIndex - 1];
            int end = pageIndex == pageBreaks.length
                    ? textLines.length : pageBreaks[pageIndex];
            g.setFont(new Font("Serif", Font.BOLD, 9));
            g.setFont(new Font("Serif", Font.BOLD, 8));
            g.drawString("SlNo", 15, 138);
            g.drawString("Voucher", 36, 133);
            g.drawString("No", 42, 143);
            g.drawString("Date", 76, 138);
            g.drawString("Customer Name", 180, 138);
            g.drawString("Debit", 320, 138);
             g.drawString("Credit", 405, 138);
            g.drawString("Voucher Type", 480, 138);
            // These two rules enclose the heading band from y 124 to 148; the two-line
            // "Voucher/No" label sits inside it.
            g.drawLine(12, 124, 565, 124);
            g.drawLine(12, 148, 565, 148);

            // The first row's baseline is 165, and each row is 20 points below the previous one.
            int YAxisChar = 165;

            g.setFont(new Font("Serif", Font.PLAIN, 9));
            for (int line = start; line < end; line++) {

                // matches needs the whole string to match, so only a voucher number of exactly "-"
                // takes the else branch. That branch draws the row bold and shows the account head
                // from column 4 in place of the customer name.
                if (!Global_2.arr[line][1].toString().matches("-")) {
                    g.setFont(new Font("Serif", Font.PLAIN, 9));

                    g.drawString(Global_2.arr[line][0].toString(), 15, YAxisChar);
                    g.drawString(Global_2.arr[line][1].toString(), 38, YAxisChar);

                    Date = (Global_2.arr[line][2].toString());
                    g.drawString(Date, 68, YAxisChar);

                    CustomerName = (Global_2.arr[line][3].toString());
                    InfineLib_2.drawString(g, CustomerName, 113, YAxisChar - 9, 175);

                    // Columns 5 and 6 must parse as numbers; a non-numeric value throws and the
                    // rest of the page is abandoned after the dialog.
                    Debit = Double.parseDouble(Global_2.arr[line][5].toString());
                    // The amount is right-aligned by starting it one text width left of 372. A
                    // 30-point-wide amount spans 342 to 372, just inside the rule at 375. Credit
                    // ends at 457, before the rule at 460.
                    int intAmount = fm.stringWidth(df.format(Debit));
                    g.drawString(df.format(Debit), 372 - intAmount, YAxisChar);
                    
                    Credit = Double.parseDouble(Global_2.arr[line][6].toString());
                    int intCredit = fm.stringWidth(df.format(Credit));
                    g.drawString(df.format(Credit), 457 - intCredit, YAxisChar);

                    VoucherType = Global_2.arr[line][7].toString();
                    g.drawString(VoucherType, 463, YAxisChar);

                    // Each row's underline sits 3 points below its baseline.
                    g.drawLine(12, YAxisChar + 3, 565, YAxisChar + 3);
                } else {
                    // This branch also parses columns 5 and 6 as numbers, so a non-numeric value
                    // stops the page in the same way.
                    g.setFont(new Font("Serif", Font.BOLD, 10));
                    g.drawString(Global_2.arr[line][0].toString(), 15, YAxisChar);
                    g.drawString(Global_2.arr[line][1].toString(), 38, YAxisChar);
                    Date = (Global_2.arr[line][2].toString());
                    g.drawString(Date, 68, YAxisChar);
                    CustomerName = (Global_2.arr[line][3].toString());

                    ACHead = (Global_2.arr[line][4].toString());
                    InfineLib_2.drawString(g, ACHead, 250, YAxisChar, 132);

                    Debit = Double.parseDouble(Global_2.arr[line][5].toString());
                    int intAmount = fm.stringWidth(df.format(Debit));
                    g.drawString(df.format(Debit), 372 - intAmount, YAxisChar);
                    
                    Credit = Double.parseDouble(Global_2.arr[line][6].toString());
                    int intCredit = fm.stringWidth(df.format(Credit));
                    g.drawString(df.format(Credit), 457 - intCredit, YAxisChar);

                    VoucherType = Global_2.arr[line][7].toString();
                    InfineLib_2.drawString(g, VoucherType, 463, YAxisChar, 132);

                    g.drawLine(12, YAxisChar + 3, 565, YAxisChar + 3);
                }
                YAxisChar = YAxisChar + 20;
            }
            //Vertical Line
            g.drawLine(35, 124, 35, YAxisChar + 3 - 20);
            // The loop leaves YAxisChar 20 past the last baseline, so YAxisChar + 3 - 20 is the
            // last underline. Rows at 165, 185 and 205 give 208, and a page with no rows gives
            // 148, the heading's bottom rule.
            g.drawLine(65, 124, 65, YAxisChar + 3 - 20);
            g.drawLine(110, 124, 110, YAxisChar + 3 - 20);
            g.drawLine(290, 124, 290, YAxisChar + 3 - 20);
            g.drawLine(375, 124, 375, YAxisChar + 3 - 20);
            
          g.drawLine(460, 124, 460, YAxisChar + 3 - 20);
            g.drawLine(12, 124, 12, YAxisChar + 3 - 20);
            g.drawLine(565, 124, 565, YAxisChar + 3 - 20);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            // The thank-you line and the website are placed 5 and 18 points below the point after
            // the last row, so they follow the table on short pages.
            if (Global_2.ThankYou != null) g.drawString(Global_2.ThankYou, 205, YAxisChar + 5);

            if (Website != null) g.drawString(Website, 245, YAxisChar + 18);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void footer(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Prints straight to a chosen service or after a dialog; the imageable area starts at the
     * paper corner and stops 2 points above the bottom edge.
     */
    public void Autoprint() {
        PrinterJob job = PrinterJob.getPrinterJob();
        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.PORTRAIT);
        Paper pPaper = pageFormat.getPaper();
        pPaper.setImageableArea(0, 0, pPaper.getWidth(),
                pPaper.getHeight() - 2);
        pageFormat.setPaper(pPaper);

        job.setPrintable(this, pageFormat);
        if (Global_2.DirectPrint == 1) {

            try {
                // Global_2.PrintServiceId must be a valid index into the services listed when this
                // object was built.
                job.setPrintService(printService[Global_2.PrintServiceId]);
                job.print();
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        } else {
            // If the user cancels the dialog, nothing is printed and print is never called.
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

    public static void main(String args[]) {
        // Tells the Metal look and feel to use plain fonts, which affects the print dialog and any
        // message dialogs.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        CashFlow_Ac_Head_A4_Portrait Frm8 = new CashFlow_Ac_Head_A4_Portrait();
        Frm8.Autoprint();
    }
}
