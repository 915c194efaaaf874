/*
 * Prints an A4 voucher report from rows already placed in Global_2.arr, with a company header, a
 * ruled table and a footer holding the thank-you text and website. Autoprint sets this object as
 * the Printable of a PrinterJob and sends it either straight to a preselected print service or
 * through the print dialog. The job then calls print for each page index. Each print call reloads
 * company and default-bank details, computes page breaks on first use from Global_2.rowSize at 30
 * rows per page, and draws header and Navigation for that page's row range. Global_2.arr, rowSize,
 * VoucherType, FromDate and ToDate are read while drawing, so they must be set before printing.
 */
package VelviRel;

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

public class Voucher_Rpt_A4_Customer implements Printable {

    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Two decimals with no grouping, so 1234.5 prints as "1234.50" and 0.5 as "0.50".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    String VoucherType;
    DbConn con;
    private PrintService[] printService;
    private String text;
    int pageIndex;
    /**
     * Stays null until the first print call; afterwards holds the first row index of every page
     * after page 0.
     */
    int[] pageBreaks;
    /**
     * Only its length is read, for pagination; the row text itself comes from Global_2.arr.
     */
    String[] textLines;
    int rowCount = 0;
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    String Date, ACHead, Naration;
    double Amount = 0;

    public Voucher_Rpt_A4_Customer() {

        // The connection settings are copied into InfineLib_2's static fields before the DbConn is
        // created.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        privilege();

        // Fetched once here; Autoprint picks one of these by Global_2.PrintServiceId when printing
        // directly.
        printService = PrinterJob.lookupPrintServices();
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        // Kept in a field because Navigation reads it to pick this page's row range.
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();
        System.out.println("aaaaa");
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode "
                + "from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";

        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";

        try {
            System.out.println("print_head " + Global_2.print_head);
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

            System.out.println("print_Bank " + Global_2.print_Bank);

            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }

            // The null check limits pagination to the first call on this instance. For 65 rows,
            // numBreaks is 64/30 = 2 and pageBreaks is {30, 60}, giving pages 0-2. For 30 rows or
            // fewer, numBreaks is 0 and everything fits on page 0.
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
            // A page index equal to pageBreaks.length is still the last page. With pageBreaks {30,
            // 60}, index 3 ends the job.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }
            // header runs first because it translates the Graphics origin, and Navigation's
            // drawing relies on that shifted origin.
            header(g, pf);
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
            // Every row is read, so the last row's Thankyou wins; with no rows, Global_2.ThankYou
            // keeps its earlier value.
            while (rs.next()) {
                Global_2.ThankYou = rs.getString("Thankyou");
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
    }

    // Draws the text in chunks of 28 characters, one chunk per line
    private void drawString(Graphics g, String text, int x, int y) {
        // The first chunk lands 3 units above y and each further chunk 7 units lower, so a
        // 60-character string draws as 28, 28 and 4 characters at y-3, y+4 and y+11.
        y -= 10;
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
            // translate is cumulative on this Graphics, so everything drawn later on the page is
            // offset by the imageable origin.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            Global_2.GST = 1;

            g.setFont(new Font("Sans Serif", Font.BOLD, 20));

            // This replaces the font set just above; the company name is drawn at 30 pt bold.
            g.setFont(new Font("Sans Serif", Font.BOLD, 30));
            InfineLib_2.drawCenteredString(ComName, 590, 70, g);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            InfineLib_2.drawCenteredString(Add1 + ", "+ Add2 + ", "+  Pincode, 590, 114, g);
            InfineLib_2.drawCenteredString(State + " - " + StateCode + " " + Email, 590, 135, g);
            InfineLib_2.drawCenteredString(PhOff + ", " + Mobile, 590, 160, g);

            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            
            InfineLib_2.drawCenteredString( Global_2.VoucherType + " Reports", 590, 195, g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            // Both dates are drawn at y 118 in the 9 pt bold font; a null FromDate or ToDate
            // throws here and is caught below.
            g.drawString("From Date :" + Global_2.FromDate.toString(), 365, 118);
            g.drawString("To Date :" + Global_2.ToDate.toString(), 476, 118);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    private void initTextLines(Graphics g) {
        try {

            // Allocation happens once per instance; a negative Global_2.rowSize throws, is
            // reported, and leaves textLines null.
            if (textLines == null) {
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

                int rowSize = 0;

                int numLines = Global_2.rowSize;

                // The array is only sized here and its entries stay null.
                textLines = new String[numLines];
              
                
                System.out.println("textLines-" + textLines);
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 9);
            FontMetrics metrics = g.getFontMetrics(font);
            Font fontBd = new Font("Serif", Font.BOLD, 8);
            FontMetrics metricsBd = g.getFontMetrics(fontBd);
            int lineHeight = metrics.getHeight();
            // With pageBreaks {30, 60}, page 0 covers rows 0-29, page 1 rows 30-59 and page 2 rows
            // 60 up to the row count.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];

            g.setFont(new Font("Serif", Font.BOLD, 9));
            g.setFont(new Font("Serif", Font.BOLD, 8));
            // "Voucher" and "No" are split across two baselines so the heading fits the narrow
            // column between x 35 and 65.
            g.drawString("SlNo", 15, 138);
            g.drawString("Voucher", 36, 133);
            g.drawString("No", 42, 143);
            g.drawString("Date", 76, 138);
            g.drawString("Customer Name", 147, 138);
            g.drawString("A/c Head", 295, 138);
            g.drawString("Amount", 390, 138);
            g.drawString("Narration", 478, 138);
            g.drawLine(12, 124, 565, 124);
            g.drawLine(12, 148, 565, 148);
            // Data rows start at y 165 and advance 20 units each.
            int YAxisChar = 165;
           g.setFont(new Font("Serif", Font.PLAIN, 9));
            for (int line = start; line < end; line++) {
                // Rows whose voucher number is "-" are total rows
                if (!Global_2.arr[line][1].toString().matches("-")) {
                    g.setFont(new Font("Serif", Font.PLAIN, 9));
                    
                    g.drawString(Global_2.arr[line][0].toString(), 15, YAxisChar);
                    g.drawString(Global_2.arr[line][1].toString(), 38, YAxisChar);
                    Date = Global_2.arr[line][2].toString();
                    g.drawString(Date, 68, YAxisChar);
                    CustomerName = Global_2.arr[line][3].toString();
                    InfineLib_2.drawString(g, CustomerName, 113, YAxisChar - 7, 132);
                    ACHead = Global_2.arr[line][4].toString();
                    InfineLib_2.drawString(g, ACHead, 248, YAxisChar - 8, 132);
                    // A non-numeric amount throws NumberFormatException, which skips the rest of
                    // this page's drawing.
                    Amount = Double.parseDouble(Global_2.arr[line][5].toString());
                    // The width is measured with the plain 9 pt metrics, then subtracted from 433
                    // so amounts end at the column line.
                    int intAmount = metrics.stringWidth(df.format(Amount));
                    g.drawString(df.format(Amount), 433 - intAmount, YAxisChar);
                    Naration = Global_2.arr[line][6].toString();
                    InfineLib_2.drawString(g, Naration, 436, YAxisChar - 10, 132);

                    g.drawLine(12, YAxisChar + 3, 565, YAxisChar + 3);
                } else {
                    // Total rows show only the label and amount, in bold, with the amount
                    // right-aligned to x 430.
                    g.setFont(new Font("Serif", Font.BOLD, 9));
                    g.drawString("TOTAL", 248, YAxisChar);
                    Amount = Double.parseDouble(Global_2.arr[line][5].toString());
                    int intAmount = metrics.stringWidth(df.format(Amount));
                    g.drawString(df.format(Amount), 430 - intAmount, YAxisChar);
                    g.drawLine(12, YAxisChar + 3, 565, YAxisChar + 3);
                }

                YAxisChar = YAxisChar + 20;
            }
            // Each column rule runs from the table top at 124 down to the last row's underline.
            // After three rows YAxisChar is 225, so the rules end at 208, matching the underline
            // drawn at 205+3. With no rows they end at 148, the heading's bottom line.
            g.drawLine(35, 124, 35, (YAxisChar + 3) - 20);
            g.drawLine(65, 124, 65, (YAxisChar + 3) - 20);
            g.drawLine(110, 124, 110, (YAxisChar + 3) - 20);
            g.drawLine(245, 124, 245, (YAxisChar + 3) - 20);
            g.drawLine(380, 124, 380, (YAxisChar + 3) - 20);
            g.drawLine(433, 124, 433, (YAxisChar + 3) - 20);
            g.drawLine(12, 124, 12, (YAxisChar + 3) - 20);
            g.drawLine(565, 124, 565, (YAxisChar + 3) - 20);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            // The thank-you text and website sit just below the last table line, and each is drawn
            // only when non-null.
            if (Global_2.ThankYou != null) g.drawString(Global_2.ThankYou, 205, YAxisChar + 5);
            if (Website != null) g.drawString(Website, 245, YAxisChar + 18);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void footer(Graphics g, PageFormat pf) {
        try {

            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            // This shifts the origin the same way header does; calling both on one page would
            // apply the offset twice.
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
        // The imageable area starts at the paper's corner, so header's translate moves by zero
        // here.
        pPaper.setImageableArea(0, 0, pPaper.getWidth(), pPaper.getHeight() - 2);
        pageFormat.setPaper(pPaper);

        // This object is the Printable, so print keeps its pagination and page state across all
        // pages of the job.
        job.setPrintable(this, pageFormat);
        // DirectPrint 1 skips the dialog and uses the stored service list; only PrinterException
        // is caught around that path.
        if (Global_2.DirectPrint == 1) {
            try {
                job.setPrintService(printService[Global_2.PrintServiceId]);
                job.print();
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        } else {
            boolean ok = job.printDialog();
            // Cancelling the dialog returns false and nothing is printed.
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
        // Turns off bold Metal fonts before any Swing dialog appears.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Voucher_Rpt_A4_Customer Frm8 = new Voucher_Rpt_A4_Customer();
        Frm8.Autoprint();

    }
}
