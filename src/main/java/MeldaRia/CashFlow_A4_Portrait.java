/*
 * Prints a cash-flow report on portrait pages through the Printable interface. The constructor
 * copies connection settings from Global_2 into InfineLib_2, opens a DbConn, loads the thank-you
 * text and lists the print services. Autoprint then hands this object to a PrinterJob, which calls
 * print once or more per page. Each print call reloads company and default-bank details, sizes the
 * row count once from Global_2.rowSize and splits it into 30-row pages. It then draws the header
 * and that page's slice of Global_2.arr, so the rows, rowSize, FromDate and ToDate must be set in
 * Global_2 before printing starts.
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

public class CashFlow_A4_Portrait implements Printable {

    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Formats amounts with two decimals and no grouping, so 1234.5 prints as "1234.50" and 0.5 as
     * "0.50".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    String VoucherType;
    DbConn con;
    private PrintService[] printService;
    private String text;
    /**
     * Copied from the page index the printer passes to print; Navigation reads it to choose which
     * rows to draw.
     */
    int pageIndex;
    /**
     * Start row of every page after the first. It stays null until the first print call and is
     * then kept for the life of this object.
     */
    int pageBreaks[];
    /**
     * Only its length is read, as the total row count; its cells are never filled.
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
    String ComName;//company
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
    String custStateCode = "";;
        String BankName = "";//company
    String Branch = "";
    String AcNo = "";
    String IFSC = "";
    String Date;
    String ACHead;
    String Naration;
    float Amount = 0;
    double Debit = 0;
    double Credit = 0;

    /**
     * The InfineLib_2 settings are assigned before the DbConn is created, and privilege runs after
     * it because it queries through con.
     */
    public CashFlow_A4_Portrait() {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        privilege();
        // The print services are captured once here, and Autoprint indexes this array with
        // Global_2.PrintServiceId.
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * The company and bank queries run again on every call, including repeated calls for the same
     * page. Row sizing and page breaks are computed only on the first call.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();
        System.out.println("aaaaa");
        //-----------------Sql Queries-------------------//
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
        try {
            //---------------------company details---------------------//
            System.out.println("print_head " + Global_2.print_head);
            ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
            // Only the first row is read. With no row, the fields keep their earlier values, or
            // null, which string concatenation in header prints as "null".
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
                // The state code is stored with its label already attached, and header draws it as
                // given.
                StateCode = "Code : " + rs_Header.getString("SCode");
            }
            //-------------------Bank details---------------------//
            System.out.println("print_Bank " + Global_2.print_Bank);
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            // The bank fields start as empty strings, so they stay blank when no default bank row
            // exists for the company.
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
            //---------Table Details-----------------------//
            if (pageBreaks == null) {
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);

                int linesPerPage = 30;
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;//30 records per page
                }
            }
            // Valid indexes run from 0 to pageBreaks.length inclusive, so the page count is the
            // number of breaks plus one.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }
            //-----------Header Part-----------------------------//
            header(g, pf);
            //-----------Body Part-----------------------------//
            Navigation(g, pf);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        // An exception is shown in a dialog and ends the job; otherwise the page is reported as existing.
        return PAGE_EXISTS;
    }

    /**
     * Every row of the privilege table is read, so Global_2.ThankYou ends with the last row's
     * value and is left unchanged when there are none. An error is shown in a dialog and
     * construction continues.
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
        y = y - 10;
        for (String line : text.split("(?<=\\G.{28})")) {
            y += 7;
            g.drawString(line, x, y);
        }
    }

    /**
     * The origin is translated before any drawing. If a later step throws, for example FromDate or
     * ToDate being null, the dialog appears and the rest of the header is skipped, but the
     * translation has already happened, so the body still prints in place.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            // Sets a shared global flag that other code reads. It is assigned on every header
            // call.
            Global_2.GST = 1;
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));

            g.setFont(new Font("Sans Serif", Font.BOLD, 30));
            InfineLib_2.drawCenteredString(ComName, 590, 70, g);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 590, 114, g);
            InfineLib_2.drawCenteredString(State + " - " + StateCode + " " + Email, 590, 135, g);
            InfineLib_2.drawCenteredString(PhOff + ", " + Mobile, 590, 160, g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            InfineLib_2.drawCenteredString("Cash Flow", 590, 190, g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            g.drawString("From Date :" + Global_2.FromDate.toString(), 365, 118);
            g.drawString("To Date :" + Global_2.ToDate.toString(), 476, 118);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Runs its allocation only once, because textLines is non-null afterwards. Global_2.rowSize
     * must not exceed the rows in Global_2.arr, or Navigation stops at the first missing row. A
     * negative size is caught here and leaves textLines null.
     */
    private void initTextLines(Graphics g) {

        try {
            if (textLines == null) {
                int rowSize;
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                rowSize = 0;
                rowSize = Global_2.rowSize;
                textLines = new String[rowSize];
                System.out.println("textLines-" + textLines);

            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Worked example with breaks [30, 60]: page 1 draws rows 30 to 59, and page 2, the last, draws
     * from 60 up to textLines.length. The column headings and the two horizontal rules are drawn
     * again on every page.
     */
    public void Navigation(Graphics g, PageFormat pf) {

        try {
            Font font = new Font("Serif", Font.PLAIN, 9);
            FontMetrics metrics = g.getFontMetrics(font);
            Font font1 = new Font("Serif", Font.BOLD, 8);
            g.getFontMetrics(font1);
            int h = metrics.getHeight();
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];
            g.setFont(new Font("Serif", Font.BOLD, 9));
            g.setFont(new Font("Serif", Font.BOLD, 8));
            g.drawString("SlNo", 15, 138);
            g.drawString("Voucher", 36, 133);
            g.drawString("No", 42, 143);
            g.drawString("Date", 76, 138);
            g.drawString("Customer Name", 147, 138);
            g.drawString("A/c Head", 295, 138);
            g.drawString("Debit", 390, 138);
            g.drawString("Credit", 448, 138);
            g.drawString("Voucher Type", 500, 138);
            g.drawLine(12, 124, 565, 124);
            g.drawLine(12, 148, 565, 148);

            // The first row's baseline is at 165 and each row adds 20. For a full page of 30 rows
            // the last baseline is 745, and the loop leaves YAxisChar at 765.
            int YAxisChar = 165;

            g.setFont(new Font("Serif", Font.PLAIN, 9));
            for (int line = start; line < end; line++) {
                // matches tests the whole string, so only rows whose voucher column is exactly "-"
                // take the bold branch. Those rows also draw the names on the baseline with the
                // account head at x 340, while other rows draw them 9 units higher with the
                // account head at x 248.
                if (Global_2.arr[line][1].toString().matches("-")) {
                    g.setFont(new Font("Serif", Font.BOLD, 10));
                    g.drawString(Global_2.arr[line][0].toString(), 15, YAxisChar);
                    g.drawString(Global_2.arr[line][1].toString(), 38, YAxisChar);
                    Date = Global_2.arr[line][2].toString();
                    g.drawString(Date, 68, YAxisChar);
                    CustomerName = Global_2.arr[line][3].toString();
                    InfineLib_2.drawString(g, CustomerName, 113, YAxisChar, 132);
                    ACHead = Global_2.arr[line][4].toString();
                    InfineLib_2.drawString(g, ACHead, 340, YAxisChar, 132);
                    // Debit and credit must parse as numbers. A non-numeric cell aborts drawing of
                    // the remaining rows on this page.
                    Debit = Double.parseDouble(Global_2.arr[line][5].toString());
                    // Amounts are right-aligned by subtracting their width, measured with the
                    // 9-point plain metrics, from the column's right edge. A 30-unit-wide debit
                    // starts at 403 and ends at 433, just left of the separator at 435.
                    int intAmount = metrics.stringWidth(df.format(Debit));
                    g.drawString(df.format(Debit), 433 - intAmount, YAxisChar);
                    Credit = Double.parseDouble(Global_2.arr[line][6].toString());
                    int intCredit = metrics.stringWidth(df.format(Credit));
                    g.drawString(df.format(Credit), 488 - intCredit, YAxisChar);
                    VoucherType = Global_2.arr[line][7].toString();
                    InfineLib_2.drawString(g, VoucherType, 493, YAxisChar, 132);

                    g.drawLine(12, YAxisChar + 3, 565, YAxisChar + 3);
                } else {
                    // Each row resets the font, because the bold branch leaves a 10-point bold
                    // font set on the graphics.
                    g.setFont(new Font("Serif", Font.PLAIN, 9));
                    g.drawString(Global_2.arr[line][0].toString(), 15, YAxisChar);
                    g.drawString(Global_2.arr[line][1].toString(), 38, YAxisChar);
                    Date = Global_2.arr[line][2].toString();
                    g.drawString(Date, 68, YAxisChar);
                    CustomerName = Global_2.arr[line][3].toString();
                    InfineLib_2.drawString(g, CustomerName, 113, YAxisChar - 9, 132);
                    ACHead = Global_2.arr[line][4].toString();
                    InfineLib_2.drawString(g, ACHead, 248, YAxisChar - 9, 132);
                    Debit = Double.parseDouble(Global_2.arr[line][5].toString());
                    int intAmount = metrics.stringWidth(df.format(Debit));
                    g.drawString(df.format(Debit), 434 - intAmount, YAxisChar);
                    Credit = Double.parseDouble(Global_2.arr[line][6].toString());
                    int intCredit = metrics.stringWidth(df.format(Credit));
                    g.drawString(df.format(Credit), 489 - intCredit, YAxisChar);
                    VoucherType = Global_2.arr[line][7].toString();
                    g.drawString(VoucherType, 493, YAxisChar);
                    g.drawLine(12, YAxisChar + 3, 565, YAxisChar + 3);
                }
                YAxisChar = YAxisChar + 20;

            }

            // Separators run from the top rule at 124 to the last row's underline. For 30 rows
            // that is 765 + 3 - 20 = 748, which equals 745 + 3.
            g.drawLine(35, 124, 35, YAxisChar + 3 - 20);//Vno
            g.drawLine(65, 124, 65, YAxisChar + 3 - 20);//Date
            g.drawLine(110, 124, 110, YAxisChar + 3 - 20);//CusName
            g.drawLine(245, 124, 245, YAxisChar + 3 - 20);//AchHead
            g.drawLine(380, 124, 380, YAxisChar + 3 - 20);//Debit
            g.drawLine(435, 124, 435, YAxisChar + 3 - 20);//Credit
            g.drawLine(490, 124, 490, YAxisChar + 3 - 20);//VoucherType
            g.drawLine(12, 124, 12, YAxisChar + 3 - 20);
            g.drawLine(565, 124, 565, YAxisChar + 3 - 20);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            // The thank-you text and website are placed just below the last row, so their position
            // depends on how many rows the page holds.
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
     * The page format is built from the default paper, with the imageable area set to the full
     * width and the full height less two units, starting at the corner.
     */
    public void Autoprint() {
        PrinterJob job = PrinterJob.getPrinterJob();
        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.PORTRAIT);
        Paper pPaper = pageFormat.getPaper();
        pPaper.setImageableArea(0, 0, pPaper.getWidth(), pPaper.getHeight() - 2);
        // getPaper returns a copy, so the changed paper takes effect only once it is set back on
        // the page format.
        pageFormat.setPaper(pPaper);
        job.setPrintable(this, pageFormat);
        // For direct printing, PrintServiceId must be a valid index into the services listed in
        // the constructor. An out-of-range index throws ArrayIndexOutOfBoundsException, which
        // propagates because only PrinterException is caught.
        if (Global_2.DirectPrint == 1) {
            try {
                job.setPrintService(printService[Global_2.PrintServiceId]);
                job.print();
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        } else {
            // If the user cancels the dialog, nothing is printed and no message is shown.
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
     * Turns off bold Metal fonts, then prints using whatever Global_2 currently holds.
     */
    public static void main(String[] args) {
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        CashFlow_A4_Portrait Frm8 = new CashFlow_A4_Portrait();
        Frm8.Autoprint();
    }
}
