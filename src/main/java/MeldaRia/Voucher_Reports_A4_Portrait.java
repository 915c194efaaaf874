/*
 * Prints a voucher listing as portrait pages through the Java print system. The constructor copies
 * database settings from Global_2 into InfineLib_2, opens a connection, loads the thank-you line
 * and collects the available print services; Autoprint then sets up the page and either prints
 * straight to a chosen service or shows the print dialog. For each page the printer calls print,
 * which reloads company and default-bank details, works out page breaks once from Global_2.rowSize
 * at 30 rows a page, and draws the header and that page's rows from Global_2.arr. Global_2 fields
 * such as arr, rowSize, VoucherType, FromDate, ToDate, DirectPrint and PrintServiceId must be
 * filled before Autoprint is called.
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

public class Voucher_Reports_A4_Portrait implements Printable {

    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Two decimals with no grouping, so 1234.5 prints as "1234.50".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    String VoucherType;
    DbConn con;
    private PrintService[] printService;
    private String text;
    int pageIndex;
    /**
     * Each entry is the first row index of a page after the first; the array is built on the first
     * print call and kept for the rest of the job.
     */
    int pageBreaks[];  // assumed sorted
    /**
     * Only its length is read, as the total row count that pageBreaks and the last page's end are
     * derived from.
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
    String BankName = "";
    String Branch = "";
    String AcNo = "";
    String IFSC = "";
    String Date;
    String ACHead;
    String Naration;
    double Amount = 0;

    /**
     * The InfineLib_2 settings must be assigned before DbConn is created so that the connection
     * uses this program's database and credentials.
     */
    public Voucher_Reports_A4_Portrait() {
         InfineLib_2.DatabaseName = Global_2.DatabaseName;
          InfineLib_2.localhost = Global_2.localhost;
          InfineLib_2.DUName = Global_2.UName;
          InfineLib_2.DPwd = Global_2.UPwd;
          con=new DbConn();
        privilege();
        // The array is captured once here, and Autoprint indexes it with Global_2.PrintServiceId
        // when printing directly.
        printService = PrinterJob.lookupPrintServices();

    }

    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        // Stored in a field because Navigation reads it to choose which slice of rows to draw.
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        metrics.getHeight();
        System.out.println("aaaaa");
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode "
                + "from company C left join State S ON S.StateId=C.StateId "
                + "where CompanyId='" + Global_2.COM_ID + "'";

        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
        try {
            // Get Header
            System.out.println("print_head " + Global_2.print_head);
            // Both lookups run again on every call to print, so each page shows the company row as
            // it is at that moment; if no row matches, the fields keep their earlier values.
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
                // The state code is stored with its label already attached, and header prints it
                // after the state name.
                StateCode = "Code : " + rs_Header.getString("SCode");
            }

            System.out.println("print_Bank " + Global_2.print_Bank);
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }

            // Page breaks are worked out only on the first call: with 65 rows, (65 - 1) / 30 gives
            // 2 breaks at 30 and 60, so pages 0, 1 and 2 hold rows 0–29, 30–59 and 60–64. With 0
            // rows, (0 - 1) / 30 is 0 in integer division, so a single empty page is printed.
            if (pageBreaks == null) {
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                int linesPerPage = 30;
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }

            // With two breaks, page indexes 0 to 2 are printed and index 3 ends the job.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }
            // header must run before Navigation because it shifts the graphics origin, and the
            // table is drawn in that shifted space.
            header(g, pf);
            Navigation(g, pf);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return Printable.NO_SUCH_PAGE;
        }
        // An exception is shown in a dialog and ends the job; otherwise the page is reported as existing.
        return Printable.PAGE_EXISTS;

    }

    private void privilege() {
        try {
            InfineLib_2.sql = "select Thankyou from privilege";
            ResultSet rs = con.stmt.executeQuery(InfineLib_2.sql);
            System.out.println("privilege " + InfineLib_2.sql);
            // Every row is read, so the last row's text is the one kept; with no rows,
            // Global_2.ThankYou keeps whatever it already held.
            while (rs.next()) {
                Global_2.ThankYou = rs.getString("Thankyou");
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
    }

    /**
     * Draws the text in pieces of up to 28 characters, one piece per line, spaced 7 units apart.
     * The first line lands 3 units above y, so 60 characters give lines at y-3, y+4 and y+11.
     */
    private void drawString(Graphics g, String text, int x, int y) {

        y -= 10;
        // wrap the text into chunks of 28 characters, one per line
        for (String line : text.split("(?<=\\G.{28})")) {
            y += 7;
            g.drawString(line, x, y);
        }

    }

    public void header(Graphics g, PageFormat pf) {
        try {

            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            // Moves the origin to the printable area's corner, and the move stays in effect for
            // everything drawn afterwards with this Graphics.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            Global_2.GST = 1;
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            // Only this second font call takes effect, so the company name is drawn at 30-point
            // bold.
            g.setFont(new Font("Sans Serif", Font.BOLD, 30));
            InfineLib_2.drawCenteredString(ComName, 590, 70, g);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 590, 114, g);
            InfineLib_2.drawCenteredString(State + " - " + StateCode + " " + Email, 590, 135, g);
            InfineLib_2.drawCenteredString(PhOff + ", " + Mobile, 590, 160, g);

            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            InfineLib_2.drawCenteredString(Global_2.VoucherType, 590, 190, g);

            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            g.drawString("From Date :" + Global_2.FromDate, 365,118);
            g.drawString("To Date :" + Global_2.ToDate, 476,118);
          } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    private void initTextLines(Graphics g) {
        try {

            // The array is made only once per instance, so a later job on the same object keeps
            // the first row count.
            if (textLines == null) {

                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                // The statement created here is not kept, so the connection is used only
                // through later con.stmt calls.
                con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                int rowSize = 0;
                int numLines = Global_2.rowSize;
                // Sized from the row count in Global_2 rather than from any query result.
                textLines = new String[numLines];
                System.out.println("textLines-"+textLines);
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws the column headings, then one 20-unit band for each row of the current page, and
     * finally the column dividers down to the last row drawn. Any exception is shown in a dialog,
     * and print still reports the page as existing.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            int pageStart;
            int pageEnd;
            Font font = new Font("Serif", Font.PLAIN, 9);
            FontMetrics fm = g.getFontMetrics(font);
            Font boldfont = new Font("Serif", Font.BOLD, 8);
            FontMetrics Boldfm = g.getFontMetrics(boldfont);
            int fontheight = fm.getHeight();

            // The start of the page is the previous break, or 0 on the first page; the end is the
            // next break, or the total row count on the last page.
            pageStart = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            pageEnd = (pageIndex == pageBreaks.length)
                    ? textLines.length : pageBreaks[pageIndex];

            g.setFont(new Font("Serif", Font.BOLD, 9));
            g.setFont(new Font("Serif", Font.BOLD, 8));
            g.drawString("SlNo", 15, 138);
            g.drawString("Voucher", 36, 133);
            g.drawString("No", 42, 143);
            g.drawString("Date", 76, 138);
            g.drawString("Customer Name", 147, 138);
            g.drawString("A/c Head", 295, 138);
            g.drawString("Amount", 390, 138);
            g.drawString("Narration", 478, 138);

            // The two horizontal lines at 124 and 148 frame the headings drawn between them.
            g.drawLine(12,124,565,124);  // Top Horizontal
            g.drawLine(12, 148, 565, 148);
            int YAxisNumber = 165;

            g.setFont(new Font("Serif", Font.PLAIN, 9));
            for (int i = pageStart; i < pageEnd; i++) {
                // A row whose column 1 is exactly "-" is drawn in bold 10 point, with its wrapped
                // text on the row baseline. Every other row is drawn in plain 9 point, and its
                // wrapped columns start 9 units higher.
                if (!Global_2.arr[i][1].toString().matches("-")){
                   g.setFont(new Font("Serif", Font.PLAIN, 9));
                            g.drawString(Global_2.arr[i][0].toString(), 15, YAxisNumber);
                        g.drawString(Global_2.arr[i][1].toString(), 38, YAxisNumber);
                        Date = Global_2.arr[i][2].toString();
                        g.drawString(Date, 68, YAxisNumber);
                        CustomerName = Global_2.arr[i][3].toString();
                    InfineLib_2.drawString(g, CustomerName, 113, YAxisNumber-9, 132);
                        ACHead  = Global_2.arr[i][4].toString();
                    InfineLib_2.drawString(g, ACHead, 248, YAxisNumber-9, 132);
                    // Column 5 must parse as a number or the exception ends drawing for the whole
                    // page; column 6 is never read.
                    Amount = Double.parseDouble(Global_2.arr[i][5].toString());
                    String average = df.format(Amount);
                    // right-align the amount against its column
                    int intAmount = fm.stringWidth(df.format(Amount));
                    // Subtracting the measured width from 432 makes every amount end at the same
                    // x, just inside the divider at 433.
                    g.drawString((average), 432-intAmount, YAxisNumber);

                    Naration = Global_2.arr[i][7].toString();
                    InfineLib_2.drawString(g, Naration, 436, YAxisNumber-9, 132);

                        // An underline 3 units below each row's baseline separates it from the
                        // next row.
                        g. drawLine(12,YAxisNumber+3,565,YAxisNumber+3);
                } else {
                        g.setFont(new Font("Serif", Font.BOLD, 10));
                        g.setFont(new Font("Serif", Font.BOLD, 10));
                    g.drawString(Global_2.arr[i][0].toString(), 15, YAxisNumber);
                    g.drawString(Global_2.arr[i][1].toString(), 38, YAxisNumber);
                    Date = Global_2.arr[i][2].toString();
                        g.drawString(Date, 68, YAxisNumber);
                        CustomerName = Global_2.arr[i][3].toString();
                        InfineLib_2.drawString(g, CustomerName, 113, YAxisNumber, 132);

                        ACHead  = Global_2.arr[i][4].toString();
                    InfineLib_2.drawString(g, ACHead, 248, YAxisNumber, 132);
                    Amount = Double.parseDouble(Global_2.arr[i][5].toString());
                    String average = df.format(Amount);
                        int intAmount = fm.stringWidth(average);
                        // Rows marked "-" right-align to 430 instead of 432; the width is measured
                        // with the plain 9-point metrics even though the text is drawn in bold 10
                        // point.
                        g.drawString(df.format(Amount), 430-intAmount, YAxisNumber);
                        Naration  = Global_2.arr[i][7].toString();
                        InfineLib_2.drawString(g, Naration, 436, YAxisNumber, 132);
                        g. drawLine(12, YAxisNumber+3, 565, YAxisNumber+3);
                        g.setFont(new Font("Serif", Font.BOLD, 9));
                }
                YAxisNumber += 20;
            }
            // The dividers stop at the last row's underline. For three rows at 165, 185 and 205,
            // YAxisNumber ends at 225, and 225 + 3 - 20 gives 208, which is 205 + 3. With no rows
            // they stop at 148, on the heading line.
            g.drawLine(35, 124, 35, (YAxisNumber + 3) - 20);
            g.drawLine(65, 124, 65, (YAxisNumber + 3) - 20);
            g.drawLine(110, 124, 110, (YAxisNumber + 3) - 20);
            g.drawLine(245, 124, 245, (YAxisNumber + 3) - 20);
            g.drawLine(380, 124, 380, (YAxisNumber + 3) - 20);
            g.drawLine(433, 124, 433, (YAxisNumber + 3) - 20);
            g.drawLine(12, 124, 12, (YAxisNumber + 3) - 20);
            g.drawLine(565, 124, 565, (YAxisNumber + 3) - 20);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            // The thank-you line and website are placed just below the table, so they move up or
            // down with the number of rows on the page.
            if (Global_2.ThankYou != null) g.drawString(Global_2.ThankYou, 205, YAxisNumber + 5);
            if (Website != null) g.drawString(Website, 245, YAxisNumber + 18);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Only shifts the origin to the printable area and draws nothing; print does not call it.
     */
    public void footer(Graphics g, PageFormat pf) {
        try {


            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());



        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    public void Autoprint() {
        PrinterJob job = PrinterJob.getPrinterJob();
        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.PORTRAIT);
        Paper pPaper = pageFormat.getPaper();
        // The printable area is made to cover the whole sheet except the bottom 2 units, so the
        // translate in header moves by zero.
        pPaper.setImageableArea(0, 0, pPaper.getWidth(), pPaper.getHeight() - 2);
        pageFormat.setPaper(pPaper);
        job.setPrintable(this, pageFormat);
        // When DirectPrint is 1, the job goes to the service at index PrintServiceId from the
        // constructor's list with no dialog; otherwise the user chooses in the dialog, and
        // cancelling prints nothing.
        if (Global_2.DirectPrint == 1) {
        try {
            job.setPrintService(printService[Global_2.PrintServiceId]);

            job.print();
        } catch (PrinterException ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
          }
        }
        else {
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

        // Turns off bold text in the Metal look and feel for the dialogs, then prints using
        // whatever values Global_2 currently holds.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Voucher_Reports_A4_Portrait Frm8 = new Voucher_Reports_A4_Portrait();
        Frm8.Autoprint();

    }
}
