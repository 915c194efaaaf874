/*
 * Prints a voucher list onto portrait pages. Rows come from the shared Global_2.arr table and the
 * company and default-bank details come from the database. Autoprint configures a PrinterJob with
 * this object as its Printable; the job then calls print once or more per page. print re-reads
 * company and bank rows each time, computes page breaks once per instance, and then draws the
 * header, the rows for that page and the footer. Fields carry state between calls: pageBreaks,
 * textLines, GYAxisChar and the company details loaded by print.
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

public class Voucher_Rpt_A4 implements Printable {


    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Formats amounts with two decimals and no grouping, e.g. 1234.5 becomes "1234.50".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    DbConn con;
    private PrintService[] printService;
    private String text;
    int pageIndex;
    /**
     * Row index at which each page after the first begins; stays null until the first print call
     * fills it.
     */
    int[] pageBreaks;
    /**
     * Only its length is read, as the total row count for pagination.
     */
    String[] textLines;
    int rowCount = 0;
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo, DriverID;
    String DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    String Date, ACHead, Naration;
    double Amount = 0;
    int GYAxisChar = 0;

    public Voucher_Rpt_A4() {

        // Connection settings are copied into the library's static fields before the DbConn is
        // built here.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        privilege();
        // Looked up once; Autoprint picks an entry by Global_2.PrintServiceId when printing
        // directly.
        printService = PrinterJob.lookupPrintServices();
    }

    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();
        System.out.println("aaaaa");
        // Only the first matching company row is read below; StateCode is stored with a "Code : "
        // prefix.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
        try {
            //Header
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


            //Pagination
            if (pageBreaks == null) {
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                int linesPerPage = 25;
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }

            // pageIndex equal to the break count is the last page; anything past it ends the job.
            if (pageIndex > pageBreaks.length) {
                return Printable.NO_SUCH_PAGE;
            }
            // Order matters: header shifts the origin, and Navigation sets GYAxisChar below the
            // last row.
            header(g, pf);
            Navigation(g, pf);
            footer(g, pf);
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
            // With several rows, the last row's value is the one kept.
            while (rs.next()) {
                Global_2.ThankYou = rs.getString("Thankyou");
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
    }

    /**
     * Splits text into 28-character chunks through the \G lookbehind and draws each 7 units lower,
     * starting 3 above y. A 60-character text gives lines of 28, 28 and 4 at y-3, y+4 and y+11.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y = y - 10;
        for (String line : text.split("(?<=\\G.{" + 28 + "})")) {
            y = y + 7;
            g.drawString(line, x, y);
        }
    }

    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);
            int lineHeight = metrics.getHeight();
            Graphics2D g2d = (Graphics2D) g;
            // Under Autoprint the imageable area starts at 0,0, so this shift is zero.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            //Company Name
            Global_2.GST = 1;
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            g.setFont(new Font("Sans Serif", Font.BOLD, 30));
            InfineLib_2.drawCenteredString(ComName, 590, 70, g);

            //Company Address
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 590, 114, g);
            InfineLib_2.drawCenteredString(State + " - " + StateCode + " " + Email, 590, 135, g);
            InfineLib_2.drawCenteredString(PhOff + ", " + Mobile, 590, 160, g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            InfineLib_2.drawCenteredString(Global_2.VoucherType, 590, 190, g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            g.drawString("From Date :" + Global_2.FromDate.toString(), 365, 100);
            g.drawString("To Date     :" + Global_2.ToDate.toString(), 470, 100);
            // With the bank flag set, the box is split to leave room for bank, account and IFS
            // code on the right; otherwise one full-width box is drawn.
            if (Global_2.S_Bank == 1) {
                g.drawRoundRect(14 - 2, 105 - 1, 357, 65, 10, 10);
                g.drawRoundRect(374 - 2, 105 - 1, 194, 65, 10, 10);
                g.drawString("Bank ", 374, 125);
                g.drawString(": " + BankName, 435, 125);
                g.drawString("A/c No", 374, 141);
                g.drawString(": " + AcNo, 435, 141);
                g.drawString("IFS Code", 374, 156);
                g.drawString(": " + IFSC, 435, 156);
            } else {
                g.drawRoundRect(14 - 2, 105 - 2, 554, 65, 10, 10);
            }
            //ToParty
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Details of Receiver(Billed to)", 18, 113);
            g.drawLine(18, 115, 144, 115);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // The receiver name comes from column 4 of the first data row, so this throws if arr
            // is empty. The exception is caught and shown.
            g.drawString(Global_2.arr[0][4].toString() + "--", 18, 124);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(custAddress1, 18, 135);
            g.drawString(custAddress2 + " - " + custPinCode, 18, 145);
            g.drawString("Ph: " + custMobile + " - " + custtelOffice, 18, 155);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            // A GSTIN of "0" is treated as absent, and only state and code are printed.
            if (custGSTIN.isEmpty() == false && custGSTIN.equalsIgnoreCase("0") == false) {
                g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 18, 165);
            } else {
                g.drawString(custState + "  " + custStateCode, 18, 165);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Runs its body only once per instance. The array is sized from Global_2.rowSize and its
     * entries stay null.
     */
    private void initTextLines(Graphics g) {
        try {
            if (textLines == null) {
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                con.connection.createStatement(
                        ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_READ_ONLY);
                int rowSize = 0;
                // Line count comes from the rows already loaded into Global_2.arr
                int numLines = Global_2.rowSize;
                String[] lines = new String[numLines];
                textLines = lines;
                System.out.println("textLines-" + textLines);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            Font font1 = new Font("Serif", Font.BOLD, 8);
            FontMetrics lm = g.getFontMetrics(font1);
            int lineHeight = fm.getHeight();
            // Page 1 with breaks [25, 50] covers rows 25 to 49; the last page runs to
            // textLines.length.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];
            g.setFont(new Font("Serif", Font.BOLD, 9));
            g.drawString("SlNo", 15, 187);
            g.drawString("voucher No", 40, 187);
            g.drawString("Date", 110, 187);
            g.drawString("A/c Head", 205, 187);
            g.drawString("Amount", 325, 187);
            g.drawString("Narration", 430, 187);
            g.drawLine(12, 173, 565, 173);
            g.drawLine(12, 197, 565, 197);
            int YAxisChar = 213;
            g.setFont(new Font("Serif", Font.PLAIN, 9));

            // Columns used per row: 0 serial, 1 voucher number, 2 date, 5 account head, 6 amount,
            // 7 narration. Each row sits 20 units below the previous one, starting at 213.
            for (int line = start; line < end; line++) {

                // matches tests the whole string, so only a column 1 that is exactly "-" takes the
                // else branch, which prints just the amount.
                if (Global_2.arr[line][1].toString().matches("-") == false) {
                    g.setFont(new Font("Serif", Font.PLAIN, 9));
                    g.drawString(Global_2.arr[line][0].toString(), 20, YAxisChar);
                    g.drawString(Global_2.arr[line][1].toString(), 38, YAxisChar);
                    Date = Global_2.arr[line][2].toString();
                    g.drawString(Date, 88, YAxisChar);
                    ACHead = Global_2.arr[line][5].toString();
                    g.drawString(ACHead, 158, YAxisChar);
                    // A non-numeric amount throws NumberFormatException. That aborts the rest of
                    // this page's rows, and the exception is shown in a dialog.
                    Amount = Double.parseDouble(Global_2.arr[line][6].toString());
                    int intAmount = fm.stringWidth(df.format(Amount));
                    // Right-aligns the amount so it ends at x=370, just left of the divider at
                    // 373.
                    g.drawString(df.format(Amount), 370 - intAmount, YAxisChar);
                    Naration = Global_2.arr[line][7].toString();
                    g.drawString(Naration, 376, YAxisChar);
                    g.drawLine(12, YAxisChar + 3, 565, YAxisChar + 3);
                } else {
                    Amount = Double.parseDouble(Global_2.arr[line][6].toString());
                    int intAmount = fm.stringWidth(df.format(Amount));
                    g.drawString(df.format(Amount), 370 - intAmount, YAxisChar);
                    g.drawLine(12, YAxisChar + 3, 565, YAxisChar + 3);
                }
                YAxisChar = YAxisChar + 20;
            }
            // After 25 rows YAxisChar is 213+25*20 = 713, so the vertical rules end at 696, the
            // underline of the last row.
            g.drawLine(35, 173, 35, YAxisChar + 3 - 20);
            g.drawLine(85, 173, 85, YAxisChar + 3 - 20);
            g.drawLine(155, 173, 155, YAxisChar + 3 - 20);
            g.drawLine(305, 173, 305, YAxisChar + 3 - 20);
            g.drawLine(373, 173, 373, YAxisChar + 3 - 20);
            g.drawLine(12, 173, 12, YAxisChar + 3 - 20);
            g.drawLine(565, 173, 565, YAxisChar + 3 - 20);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            // Holds the bottom of the table, 716 for a full page. The thank-you text sits 20 below
            // it and the website 35 below.
            GYAxisChar = YAxisChar + 3;
            if (Global_2.ThankYou != null) g.drawString(Global_2.ThankYou, 205, GYAxisChar + 20);
            if (Website != null) g.drawString(Website, 245, GYAxisChar + 35);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void footer(Graphics g, PageFormat pf) {
        try {
            Font font1 = new Font("Serif", Font.BOLD, 8);
            FontMetrics lm = g.getFontMetrics(font1);
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // Shifts the origin again by the imageable offset and draws nothing else; under
            // Autoprint the offset is zero.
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
        // Keeps the imageable origin at 0,0 and trims 2 units off the paper height.
        pPaper.setImageableArea(0, 0, pPaper.getWidth(), pPaper.getHeight() - 2);
        pageFormat.setPaper(pPaper);
        job.setPrintable(this, pageFormat);
        // Direct mode prints to a preselected service without a dialog. An out-of-range
        // PrintServiceId throws ArrayIndexOutOfBoundsException, which this catch does not handle.
        if (Global_2.DirectPrint == 1) {
            try {
                job.setPrintService(printService[Global_2.PrintServiceId]);
                job.print();
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        } else {
            boolean ok = job.printDialog();
            // If the user cancels the dialog, nothing is printed.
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
        // Turns off bold fonts in the Metal look and feel for the dialogs this class shows.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        // The printout relies on Global_2 already holding the voucher rows, dates, voucher type
        // and print flags.
        Voucher_Rpt_A4 Frm8 = new Voucher_Rpt_A4();
        Frm8.Autoprint();
    }
}
