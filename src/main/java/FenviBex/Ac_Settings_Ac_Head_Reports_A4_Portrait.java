/*
 * Prints an account-head report on portrait pages from rows already placed in Global_2.arr, with
 * columns for serial number, head, parent head, opening balance and Cr/Dr. The constructor points
 * InfineLib_2 at the database named in Global_2, loads the thank-you line and finds the available
 * printers. Autoprint hands this object to a PrinterJob, which then calls print once or more per
 * page. Each print call reloads the company and bank rows, splits the rows into 30-line pages on
 * the first call, then draws the header and that page's rows. Global_2.arr, Global_2.rowSize and
 * Global_2.COM_ID must be set before printing starts.
 */
package FenviBex;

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
import java.util.Date;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class Ac_Settings_Ac_Head_Reports_A4_Portrait implements Printable {

    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Always prints two decimals and no grouping, so 1234.5 becomes "1234.50".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    
    /**
     * Hold the row being drawn in Navigation.
     */
    String Ac_Head; double Open_Bal;
    
    DbConn con;
    private PrintService[] printService;
    private String text;
    /**
     * Copied from the print argument so Navigation knows which slice of rows to draw.
     */
    int pageIndex;
    /**
     * Line index at which each page after the first begins; it stays null until the first print
     * call fills it, and later calls reuse it.
     */
    int[] pageBreaks;
    /**
     * Only its length is used, as the row count for paging.
     */
    String[] textLines;
    int rowCount = 0;
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax;
    String FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;
    //Shop
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;
    //Customer 
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custGSTIN = "", custDLNo = "",
            custCSTNo = "", custState = "", custStateCode = "";
    //Bank
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    //Sales Main
    String Date, ACHead, Naration; float Amount=0;

    /**
     * The connection settings are copied into InfineLib_2 before the DbConn is created, and
     * privilege runs after it because it queries through con.
     */
    public Ac_Settings_Ac_Head_Reports_A4_Portrait() {
        InfineLib.InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib.InfineLib_2.localhost = Global_2.localhost;
        InfineLib.InfineLib_2.DUName = Global_2.UName;
        InfineLib.InfineLib_2.DPwd = Global_2.UPwd;

        con = new DbConn();
        privilege();
        // Autoprint picks from this array by Global_2.PrintServiceId when printing directly.
        printService = PrinterJob.lookupPrintServices();
    }

    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        metrics.getHeight();
        System.out.println("aaaaa");

        // The company id is joined into the SQL text, and both queries run again on every print
        // call, including repeated calls for the same page.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";


        try {
            //get print Header
            System.out.println("print_head " + Global_2.print_head);
            ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
            // With no company row the header fields keep their previous values, which are null at
            // first, and a null joined with "+" prints as the word "null" in the header.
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
                //Shop State
                State = rs_Header.getString("SName");
                StateCode = "Code : " + rs_Header.getString("SCode");
            }
            //getBank
            System.out.println("print_Bank " + Global_2.print_Bank);
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }

            // Paging is worked out once. For 65 rows, numBreaks is 64 / 30 = 2, giving breaks at
            // 30 and 60 and pages of rows 0-29, 30-59 and 60-64. For 0 or 30 rows the division
            // gives 0 breaks, so there is one page.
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

            // Pages 0 through pageBreaks.length exist, so with 2 breaks, index 3 ends the job.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }
            // header must run before Navigation because header shifts the origin of g to the
            // imageable area, and Navigation's coordinates rely on that shift.
            header(g, pf);
            Navigation(g, pf);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            // Any failure shows its message and reports no such page, which ends the print job.
            return NO_SUCH_PAGE;
        }
        return Printable.PAGE_EXISTS;
    }

    /**
     * Reads the thank-you text into Global_2.ThankYou. If several rows come back, the last one
     * wins; if none do, the global keeps its old value.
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
     * Cuts text into pieces of 28 characters using the \G lookbehind split and draws them 7 points
     * apart, starting 3 points above y. For a 60-character text, that gives pieces of 28, 28 and 4
     * characters at y-3, y+4 and y+11.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y = y - 10;
        for (String line : text.split("(?<=\\G.{" + 28 + "})")) {
            y += 7;
            g.drawString(line, x, y);
        }
    }

    /**
     * Draws the company block, the title and today's date as dd-MM-yyyy. The translate call adds
     * to any translation already on g.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Global_2.GST = 1;
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            // Only this second font takes effect for the company name.
            g.setFont(new Font("Sans Serif", Font.BOLD, 30));

            InfineLib_2.drawCenteredString(ComName, 590, 70, g);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 590, 114, g);
            InfineLib_2.drawCenteredString(State + " - " + StateCode + " " + Email, 590, 135, g);
            InfineLib_2.drawCenteredString(PhOff + ", " + Mobile, 590, 160, g);

            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            InfineLib_2.drawCenteredString("A/c Head Report", 590, 190, g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            g.drawString("Date :" + sdf2.format(new Date()), 12, 118);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Allocates textLines only once, with its length taken from Global_2.rowSize. That length must
     * not exceed the number of rows in Global_2.arr, or Navigation stops at the first missing row.
     * A negative size throws here, textLines stays null, and print then fails and reports no page.
     */
    private void initTextLines(Graphics g) {
        try {
            if (textLines == null) {
                //print Sales Details
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_READ_ONLY);
                int rowSize = 0;
                int numLines = Global_2.rowSize;
                textLines = new String[numLines];
                System.out.println("textLines-" + textLines);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws the column heads, then the rows for this page, then the vertical rules and the closing
     * lines below the table.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 9);
            FontMetrics fm = g.getFontMetrics(font);
            Font font1 = new Font("Serif", Font.BOLD, 8);
            g.getFontMetrics(font1);
            fm.getHeight();
            // This page covers rows from the previous break up to the next break, or to the end on
            // the last page. With breaks {30, 60}, page 2 draws rows 60 to textLines.length.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];
            g.setFont(new Font("Serif", Font.BOLD, 9));

            g.drawString("SlNo", 15, 138);
            g.drawString("Account Head", 130, 138);
            g.drawString("Account Under", 330, 138);
            g.drawString("Open Balance", 452, 138);
            g.drawString("Cr/Dr", 525, 142);

            g.drawLine(12, 124, 565, 124);
            g.drawLine(12, 148, 565, 148);

            // Rows start at y 165 and step 20 points, so on a full 30-row page the last row sits
            // at 165 + 29 * 20 = 745.
            int YAxisChar = 165;
            g.setFont(new Font("Serif", Font.PLAIN, 9));

            for (int line = start; line < end; line++) {
                // rows whose account head is "-" are printed bold without number formatting
                if (!Global_2.arr[line][1].toString().matches("-")) {
                    g.setFont(new Font("Serif", Font.PLAIN, 9));
                    g.drawString(Global_2.arr[line][0].toString(), 15, YAxisChar);

                    Ac_Head = Global_2.arr[line][1].toString();
                    InfineLib_2.drawString(g, Ac_Head, 38, YAxisChar - 9, 255);

                    g.drawString(Global_2.arr[line][2].toString(), 298, YAxisChar);

                    // Open balance must parse as a number; a non-numeric value throws and stops the
                    // rest of the page from being drawn.
                    Open_Bal = Double.parseDouble(Global_2.arr[line][3].toString());
                    // Right-aligns the amount so it ends at x 512. The width is measured with the
                    // same plain 9-point Serif font that is drawing it.
                    int intOpen_Bal = fm.stringWidth(df.format(Open_Bal));
                    g.drawString(df.format(Open_Bal), 512 - intOpen_Bal, YAxisChar);
                    g.drawString(Global_2.arr[line][4].toString(), 518, YAxisChar);

                    g.drawLine(12, YAxisChar + 3, 565, YAxisChar + 3);
                } else {
                    g.setFont(new Font("Serif", Font.BOLD, 10));
                    g.drawString(Global_2.arr[line][0].toString(), 15, YAxisChar);

                    Ac_Head = Global_2.arr[line][1].toString();
                    InfineLib_2.drawString(g, Ac_Head, 38, YAxisChar, 255);

                    g.drawString(Global_2.arr[line][2].toString(), 298, YAxisChar);

                    g.drawString(Global_2.arr[line][3].toString(), 448, YAxisChar);
                    g.drawString(Global_2.arr[line][4].toString(), 518, YAxisChar);

                    g.drawLine(12, YAxisChar + 3, 565, YAxisChar + 3);
                }

                YAxisChar += 20;
            }

            // The vertical rules end at the last row's underline. If the page has no rows, they
            // end at y 148, the lower rule of the column heads.
            g.drawLine(35, 124, 35, YAxisChar + 3-20);
            g.drawLine(295, 124, 295, YAxisChar + 3-20);
            g.drawLine(445, 124, 445, YAxisChar + 3-20);
            g.drawLine(515, 124, 515, YAxisChar + 3-20);
            g.drawLine(12, 124, 12, YAxisChar + 3-20);
            g.drawLine(565, 124, 565, YAxisChar + 3-20);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            // The thank-you line and the website print just below the table, and only when they
            // are not null.
            if (Global_2.ThankYou != null) g.drawString(Global_2.ThankYou, 205, YAxisChar + 5);
            if (Website != null) g.drawString(Website, 245, YAxisChar + 18);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Only shifts the origin to the imageable area. Calling it after header would shift the origin
     * a second time.
     */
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
     * Sets up a portrait page whose imageable area covers the whole paper except the bottom 2
     * points.
     */
    public void Autoprint() {
        PrinterJob job = PrinterJob.getPrinterJob();
        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.PORTRAIT);
        Paper pPaper = pageFormat.getPaper();
        pPaper.setImageableArea(0.00, 0.00, pPaper.getWidth(), pPaper.getHeight() - 2.00);
        pageFormat.setPaper(pPaper);
        job.setPrintable(this, pageFormat);
        // Direct printing needs Global_2.PrintServiceId to be a valid index into the services
        // found in the constructor. Otherwise the user picks a printer, and cancelling the dialog
        // prints nothing.
        if (Global_2.DirectPrint == 1) {
            try {
                job.setPrintService(printService[Global_2.PrintServiceId]);
                job.print();
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        } else {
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

    public static void main(final String[] args) {
        // Turns off bold Metal fonts before any Swing dialog appears, then prints straight away
        // using whatever Global_2 holds.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Ac_Settings_Ac_Head_Reports_A4_Portrait Frm8 = new Ac_Settings_Ac_Head_Reports_A4_Portrait();
        Frm8.Autoprint();
    }
}
