/*
 * Prints a landscape report of bank account rows held in the shared Global_2.arr table, with a
 * company letterhead drawn above the table on each page. The constructor points InfineLib_2 at the
 * database named in Global_2, opens a DbConn, loads the thank-you line and caches the print
 * services. Autoprint then hands this object to a PrinterJob, which calls print once or more for
 * each page index. Each print call re-reads the company and default bank rows, splits the rows
 * into pages of 20 on the first call, and draws the heading and then the body on the same
 * Graphics. Global_2.arr must hold Global_2.rowSize rows before printing starts.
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
import java.util.Date;

import javax.print.PrintService;
import javax.swing.UIManager;

public class AC_Settings_Bank_Reports_A4_LandScape implements Printable {

    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    DecimalFormat df = new DecimalFormat("########0.00");
    DbConn con;
    private PrintService[] printService;
    private String text;
    int pageIndex;
    /**
     * Holds the first row index of every page after the first; it stays null until the first print
     * call, so the page split is worked out only once per instance.
     */
    int pageBreaks[];
    /**
     * Only the length of this array is used, as the row count for paging; its entries are never
     * filled.
     */
    String[] textLines;
    int rowCount = 0;
    String Sdate, NetAmount, Roundoff, GrandTotal,
            AddDiscount, TotalTax, FormPartyID, VehicleNo,
            DriverID, DriverName, DriverDLNo, ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo,
            DLNo, CSTNo, State, StateCode;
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
    /**
     * The bank fields stay empty strings when no default bank row is found.
     */
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    float OpenQty = 0;
    float Sale_Rate;
    float Pur_Rate = 0;
    float MRP_Rate = 0;
    float Total = 0;

    /**
     * The InfineLib_2 settings are copied before the DbConn is built, and privilege() reads
     * through con, so con must exist before that call.
     */
    public AC_Settings_Bank_Reports_A4_LandScape() {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        privilege();
        // Cached here so Autoprint can pick a printer by Global_2.PrintServiceId without a new
        // lookup.
        printService = PrinterJob.lookupPrintServices();
    }

    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {

        // Stored in a field because Navigation reads the page index to choose its slice of rows.
        pageIndex = pIndex;

        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);

        //make to sure the leading space over each row
        int lineHeight = metrics.getHeight();

        System.out.println("aaaaa");
        // Joins the state table so the header can show the state name and code next to the company
        // address.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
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
                // The prefix is added here, so the header line reads like "Kerala - Code : 32"
                // when both values are present.
                StateCode = "Code : " + rs_Header.getString("SCode");
            }
            System.out.println("print_Bank " + Global_2.print_Bank);
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            // Only the first default bank row for the company is read; any further rows are
            // ignored.
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
            // Example: rowSize 45 gives numBreaks (45-1)/20 = 2 and pageBreaks {20, 40}, so pages
            // 0, 1 and 2 cover rows 0-19, 20-39 and 40-44. With rowSize 20 or 0, numBreaks is 0
            // and a single page is printed.
            if (pageBreaks == null) {
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                int linesPerPage = 20;
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }

            // With pageBreaks {20, 40}, index 3 is past the last page and tells the job to stop.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }

            /*User (0,0) is typically outside the imageable area, so we must
             translate by the X and Y values in the PageFormat to avoid clipping*/
            header(g, pf);
            // Must follow header, which shifts the Graphics origin that Navigation's coordinates
            // rely on.
            Navigation(g, pf);
        } catch (Exception ex) {
            // Any query or drawing error is shown to the user and ends the job.
            javax.swing.JOptionPane.showMessageDialog(null, ex.getMessage());
            // Reporting NO_SUCH_PAGE here ends the whole job, not just this page.
            return NO_SUCH_PAGE;
        }
        /*tell the caller that this page is part of the printed document */
        return PAGE_EXISTS;
    }

    /*

     Used for loading the thank-you text from the privilege settings

     */
    private void privilege() {
        try {
            //Privilege
            InfineLib_2.sql = "select Thankyou from privilege";
            ResultSet rs = con.stmt.executeQuery(InfineLib_2.sql);
            System.out.println("privilege " + InfineLib_2.sql);
            // If several rows exist the last one wins; with no rows Global_2.ThankYou keeps its
            // earlier value.
            while (rs.next()) {
                Global_2.ThankYou = rs.getString("Thankyou");
            }
        } catch (Exception e) {
            javax.swing.JOptionPane.showMessageDialog(null, e.getMessage());
        }

    }

    /*

     Used for split the long line text in the multiple line

     */
    private void drawString(Graphics g, String text, int x, int y) {
        // The first piece lands 3 units above y, because 10 is subtracted and 7 added before
        // drawing; each later piece is 7 units lower.
        y = y - 10;
        // The \G lookbehind splits after every 28th character, so a 60-character text is drawn as
        // pieces of 28, 28 and 4 characters.
        for (String line : text.split("(?<=\\G.{28})")) {
            y = y + 7;
            g.drawString(line, x, y);
        }
    }

    /*

     Used for Print Heading

     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);

            g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // All later coordinates in header and Navigation are measured from the imageable
            // corner after this shift.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            Global_2.GST = 1;
            //Company Details
            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 20));

            //Company Name
            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 30));
            InfineLib_2.drawCenteredString(ComName, 770, 70, g);

            //Address
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 10));
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 770, 114, g);
            InfineLib_2.drawCenteredString(State + " - " + StateCode + " " + Email, 770, 135, g);

            //Phone No
            InfineLib_2.drawCenteredString(PhOff + ", " + Mobile, 770, 160, g);

            //Print Label Name
            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 12));
            InfineLib_2.drawCenteredString("Bank Reports", 770, 185, g);

            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 9));
            // Shows today's date in dd-MM-yyyy form at the top left, not a date taken from the
            // data.
            g.drawString("Date :" + sdf2.format(new Date()), 12, 100);

        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /*

     Used for initiate the text line using global variable array

     */
    private void initTextLines(Graphics g) {
        try {
            // Allocate one text line per report row
            if (textLines == null) {
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

                int rowSize = 0;
                //Get the Set cell values
                rowSize = Global_2.rowSize;
                final int numLines = rowSize;
                textLines = new String[numLines];

                System.out.println("textLines-" + textLines);
            }
        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /*

     Used for print body details

     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);

            Font font1 = new Font("Serif", Font.BOLD, 8);
            FontMetrics hmetrics = g.getFontMetrics(font1);

            int lineHeight = fm.getHeight();

            // With pageBreaks {20, 40}, page 1 draws rows 20 to 39 and the last page, 2, draws
            // from 40 to textLines.length.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length)
                    ? textLines.length : pageBreaks[pageIndex];

            //Column headers
            g.setFont(new java.awt.Font("Serif", Font.BOLD, 8));
            g.drawString("SlNo", 15, 118);
            g.drawString("Bank Name", 68, 118);
            g.drawString("Branch", 175, 118);
            g.drawString("IFSC Code", 228, 118);
            g.drawString("A/c No", 295, 118);

            g.drawString("A/c ", 359, 113);
            g.drawString(" Open Date", 338, 121);
            g.drawString("A/c", 382, 113);
            g.drawString("Type", 381, 121);

            g.drawString("Address/Pincode", 450, 118);
            g.drawString("Contact No", 600, 118);
            g.drawString("Email ID", 690, 121);

            g.drawLine(12, 104, 765, 104);
            g.drawLine(12, 128, 765, 128);

            // The first row's baseline is at 145 and each row adds 20, so a full page of 20 rows
            // ends with a baseline at 525.
            int YAxisChar = 145;

            g.setFont(new java.awt.Font("Serif", Font.PLAIN, 9));
            while (start < end) {
                // matches needs the whole value to be a single "-"; such rows draw only their row
                // rule and skip every other column.
                if (!(Global_2.arr[start][1].toString().matches("-"))) {
                    g.setFont(new java.awt.Font("Serif", Font.PLAIN, 9));

                    g.drawString(Global_2.arr[start][0].toString(), 15, YAxisChar);
                    // Bank name, branch and the joined address go through InfineLib_2.drawString
                    // with a start 9 units above the baseline, while the other columns are single
                    // lines on the baseline.
                    InfineLib_2.drawString(g, Global_2.arr[start][1].toString(), 38, YAxisChar - 9, 117);

                    InfineLib_2.drawString(g, Global_2.arr[start][2].toString(), 158, YAxisChar - 9, 62);
                    g.drawString(Global_2.arr[start][3].toString(), 223, YAxisChar);
                    g.drawString(Global_2.arr[start][4].toString(), 278, YAxisChar);
                    g.drawString(Global_2.arr[start][5].toString(), 338, YAxisChar);
                    g.drawString(Global_2.arr[start][7].toString(), 383, YAxisChar);

                    InfineLib_2.drawString(g, Global_2.arr[start][8].toString() + " " + Global_2.arr[start][9].toString() + " " + Global_2.arr[start][10].toString(), 403, YAxisChar - 9, 145);
                    g.drawString(Global_2.arr[start][11].toString(), 593, YAxisChar);

                    // Shrink the font for longer mail ids so they fit the column
                    int intMailID = fm.stringWidth(Global_2.arr[start][12].toString());
                    System.out.println("intMailID==" + intMailID);
                    if (intMailID < 101) {
                        g.setFont(new java.awt.Font("Serif", Font.PLAIN, 9));
                        g.drawString(Global_2.arr[start][12].toString(), 653, YAxisChar);
                    } else if (115 > intMailID) {
                        g.setFont(new java.awt.Font("Serif", Font.PLAIN, 8));
                        g.drawString(Global_2.arr[start][12].toString(), 652, YAxisChar);
                    } else if (132 > intMailID) {
                        g.setFont(new java.awt.Font("Serif", Font.PLAIN, 7));
                        g.drawString(Global_2.arr[start][12].toString(), 651, YAxisChar);
                    } else if (150 > intMailID) {
                        g.setFont(new java.awt.Font("Serif", Font.PLAIN, 6));
                        g.drawString(Global_2.arr[start][12].toString(), 651, YAxisChar);
                    }

                    g.drawLine(12, YAxisChar + 3, 765, YAxisChar + 3);

                } else {
                    g.drawLine(12, YAxisChar + 3, 765, YAxisChar + 3);
                }
                // Rows advance by a fixed 20 units whether or not the row was a "-" row.
                YAxisChar = YAxisChar + 20;
                start++;
            }

            //Line  Column
            g.drawLine(35, 104, 35, YAxisChar + 3 - 20);
            // Subtracting 20 undoes the last row step, so each column line stops at the last row's
            // rule. Example: after 3 rows YAxisChar is 205 and the lines end at 188, the rule
            // under the row at 185.
            g.drawLine(155, 104, 155, YAxisChar + 3 - 20);
            g.drawLine(220, 104, 220, YAxisChar + 3 - 20);
            g.drawLine(275, 104, 275, YAxisChar + 3 - 20);
            g.drawLine(335, 104, 335, YAxisChar + 3 - 20);
            g.drawLine(380, 104, 380, YAxisChar + 3 - 20);
            g.drawLine(400, 104, 400, YAxisChar + 3 - 20);
            g.drawLine(590, 104, 590, YAxisChar + 3 - 20);
            g.drawLine(650, 104, 650, YAxisChar + 3 - 20);

            g.drawLine(12, 104, 12, YAxisChar + 3 - 20);
            g.drawLine(765, 104, 765, YAxisChar + 3 - 20);

            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 9));
            // Both lines are placed below the last row, so their height moves with the number of
            // rows on the page.
            if (Global_2.ThankYou != null) g.drawString(Global_2.ThankYou, 279, YAxisChar + 23);
            if (Website != null) g.drawString(Website, 326, YAxisChar + 38);

        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /*

     Used for Print footer details

     */
    public void footer(Graphics g, PageFormat pf) {
        // Only shifts the origin to the imageable corner; nothing is drawn.
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());

        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(null, ex.getMessage());

        }
    }

    /*
     print the report, directly or through the print dialog
     */
    public void Autoprint() {
        PrinterJob job = PrinterJob.getPrinterJob();
        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.LANDSCAPE);
        Paper pPaper = pageFormat.getPaper();

        // The imageable area is set to the whole paper less 2 units of height, so header's
        // translation moves the origin to the paper corner.
        pPaper.setImageableArea(0, 0, pPaper.getWidth(), pPaper.getHeight() - 2);
        pageFormat.setPaper(pPaper);

        job.setPrintable(this, pageFormat);
        // A value of 1 prints straight to the cached service at index Global_2.PrintServiceId with
        // no dialog.
        if (Global_2.DirectPrint == 1) {
            try {
                job.setPrintService(printService[Global_2.PrintServiceId]);
                job.print();
            } catch (PrinterException ex) {
                javax.swing.JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        } else {
            // If the dialog is cancelled nothing is printed and no message is shown.
            boolean ok = job.printDialog();
            if (ok) {
                try {
                    job.print();
                } catch (PrinterException ex) {
                    javax.swing.JOptionPane.showMessageDialog(null, ex.getMessage());
                }
            }
        }
    }

    /*
     main method
     */
    public static void main(String args[]) {
        // Turns off bold fonts in the Metal look and feel, which affects the print dialog and the
        // message boxes.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        // Builds the report and prints it with whatever Global_2 holds when the program starts.
        AC_Settings_Bank_Reports_A4_LandScape Frm8 = new AC_Settings_Bank_Reports_A4_LandScape();
        Frm8.Autoprint();

    }
}
