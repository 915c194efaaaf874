/*
 * Prints a landscape table of voucher rows taken from the shared Global_2.arr grid, with a company
 * header built from database lookups. Autoprint sets up a landscape page and either prints
 * straight to a stored print service or shows a print dialog. The printing system then calls print
 * with increasing page indexes. Each call reloads the company and default-bank details, works out
 * 20-row page breaks on the first call, and draws the header and then that page's rows through
 * Navigation. Much of the state is static data in Global_2: the company id, the row grid, the row
 * count, the voucher title, the date range, the thank-you text and the printer choice.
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

public class Voucher_Sales_Pur_A4_Landscape implements Printable {
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Formats amounts with exactly two decimals, at least one integer digit and no grouping, so
     * 1234.5 prints as "1234.50" and 0.5 as "0.50".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    String VoucherType;

    DbConn con;
    private PrintService[] printService;
    private String text;

    /**
     * Set by print on every call, and read by Navigation to choose which slice of rows to draw.
     */
    int pageIndex;
    /**
     * Holds the first row index of every page after the first. It stays null until the first print
     * call, so the breaks are computed only once for each instance.
     */
    int[] pageBreaks;
    /**
     * Only the length of this array is used, as the total row count; its elements are never
     * filled.
     */
    String[] textLines;
    int rowCount = 0;

    String Sdate, FormPartyID,VehicleNo,DriverID,DriverName,DriverDLNo,ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile;
    String Website,GSTIN,FSSAINo,DLNo,CSTNo,State,StateCode;
    String CustomerName = "",
            custAddress1 = "",
            custAddress2 = "",
            custPinCode = "",
            custMobile = "",
            custtelOffice = "",
            custGSTIN = "",
            custDLNo = "",
            custCSTNo = "",
            custState = "",
            custStateCode = "";
    String BankName = "",Branch = "",AcNo = "",IFSC = "";
    String Date,Naration;
    String BillType;
    /**
     * These fields hold the parsed values of the row being drawn and are overwritten for each row.
     */
    double Amount = 0, NetTotal = 0, RoundOff = 0, AddDiscount = 0, TotalTax = 0,GrandTotal = 0 ;

    public Voucher_Sales_Pur_A4_Landscape() {

        // Copies the connection settings from Global_2 into InfineLib_2's static fields before the
        // DbConn is constructed.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;

        con = new DbConn();

        // Runs on the new connection and leaves the thank-you text in Global_2.ThankYou, which
        // Navigation prints under the table.
        privilege();
        // Autoprint indexes this list with Global_2.PrintServiceId when direct printing is on.
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * The printing system may call this more than once for the same page, so both database queries
     * run again on every call.
     */
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();

        System.out.println("aaaaa");

        

        // The company id is spliced into the SQL text, and both query strings are stored back into
        // Global_2.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";

        

        try {
            System.out.println("print_head " + Global_2.print_head);

            ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
            
            // Only the first company row is read. If there is none, the company fields keep their
            // earlier values, which are null on the first call. The state code is stored already
            // prefixed with "Code : ".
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
            // Running a new query on con.stmt closes rs_Header under JDBC rules, so the header row
            // has to be copied into fields before this line.
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            // Only the first default-bank row is used; with no match the bank fields stay empty
            // strings.
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");

            }




            // For example, a rowSize of 45 gives numBreaks = 44 / 20 = 2 and pageBreaks {20, 40},
            // so there are three pages. A rowSize of 20 gives no breaks and one page, and a
            // rowSize of 0 gives (0 - 1) / 20 = 0 because of truncation, so one empty page.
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

            // There are pageBreaks.length + 1 pages, so an index above the break count ends the
            // job. Any later exception is shown in a dialog and ends the job.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }

            // header translates the origin to the imageable area before Navigation draws, so both
            // use the same shifted coordinates. Autoprint sets the imageable origin to 0,0, so
            // that shift is zero on that path.
            header(g, pf);
            Navigation(g, pf);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }

        return PAGE_EXISTS;
    }

    /**
     * Every row of privilege is read and each overwrites Global_2.ThankYou, so the last row wins.
     * An empty table leaves the earlier value in place.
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

    @SuppressWarnings({"empty-statement", "empty-statement", "empty-statement", "empty-statement"})
    private void drawString(Graphics g, String text, int x, int y) {
        int qtdChars = 6;
        int tamanhoMax = qtdChars + 22;
        y -= 10;

        for (String line : text.split("(?<=\\G.{" + tamanhoMax + "})")) {
            y += 7;
            g.drawString(line, x, y);
        }
    }

    public void header(Graphics g, PageFormat pf) {
        try {

            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);


            // The translation adds to any earlier translation on this Graphics, which is why
            // header must run once per page before Navigation.
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Global_2.GST = 1;

            
             g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            InfineLib_2.drawCenteredString(ComName, 770, 70, g);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            InfineLib_2.drawCenteredString(Add1+", "+Add2+", "+Pincode, 770, 114, g);
            InfineLib_2.drawCenteredString(State+" - "+StateCode+" "+Email, 770, 135, g);
            InfineLib_2.drawCenteredString(PhOff+", "+Mobile, 770, 160, g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            InfineLib_2.drawCenteredString(Global_2.VoucherType, 770, 185, g);

             g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            // The date range is drawn at y = 118, just above the table's top rule at 124. A null
            // FromDate or ToDate throws here, and the catch shows that in a dialog.
            g.drawString("From Date :"+Global_2.FromDate.toString(), 12, 118);
            g.drawString("To Date :"+Global_2.ToDate.toString(), 150, 118);


        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Runs only while textLines is null. It sizes the array from Global_2.rowSize, so that count
     * must match the rows in Global_2.arr. A negative count throws, the error is shown in a dialog
     * and textLines stays null.
     */
    private void initTextLines(Graphics g) {
        try {
            if (textLines == null) {
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);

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

    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 9);
            FontMetrics fm = g.getFontMetrics(font);

            Font font1 = new Font("Serif", Font.BOLD, 8);
            FontMetrics fm1 = g.getFontMetrics(font1);

            int lineHeight = fm.getHeight();
            // With pageBreaks {20, 40} and 45 rows, page 0 covers rows 0 to 19, page 1 covers rows
            // 20 to 39, and page 2, the last, covers rows 40 to 44.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];

            g.setFont(new java.awt.Font( "Serif", Font.BOLD, 9 ) );
            g.setFont(new java.awt.Font( "Serif", Font.BOLD, 8 ) );

            // Headings sit at y = 138 between the rules at 124 and 148, and "Bill No" is split
            // over two lines. The headings follow the grid's column order: 0 is the serial number
            // and 10 is the narration.
            g.drawString("SlNo", 15, 138);
            g.drawString("Bill", 40, 133);
            g.drawString("No", 42, 143);
            g.drawString("Date", 76, 138);
            g.drawString("Customer Name", 147, 138);
            g.drawString("Bill Type", 275, 138);
            g.drawString("Round Off", 320, 138);
            g.drawString("Add Discount", 367, 138);
            g.drawString("Total Tax", 424, 138);
            g.drawString("Grand Total", 475, 138);
            g.drawString("Net Total", 534, 138);
            g.drawString("Narration", 657, 138);

            g.drawLine(12, 124, 765, 124);
            g.drawLine(12, 148, 765, 148);

            // The first row's baseline is at 165, and each later row is 20 units lower.
            int YAxisChar = 165;
            int intRoundOff, intAddDiscount, intTotalTax, intGrandTotal, intNetTotal;

            g.setFont(new java.awt.Font( "Serif", Font.PLAIN, 9 ) );

            for (int line = start; line < end; line++) {
                {
                    // Rows whose bill number is "-" are summary rows, drawn in bold
                    if (!Global_2.arr[line][1].toString().matches("-")) {
                        g.setFont(new java.awt.Font( "Serif", Font.PLAIN, 9 ) );
                        g.drawString(Global_2.arr[line][0].toString(), 15, YAxisChar);
                        g.drawString(Global_2.arr[line][1].toString(), 38, YAxisChar);

                        Date = Global_2.arr[line][2].toString();
                        g.drawString(Date, 68, YAxisChar);

                        CustomerName = Global_2.arr[line][3].toString();
                        // Normal rows pass YAxisChar - 9 to InfineLib_2.drawString, while the bold
                        // rows below pass YAxisChar unchanged.
                        InfineLib_2.drawString(g, CustomerName, 113, YAxisChar - 9, 153);

                        BillType = Global_2.arr[line][4].toString();
                        InfineLib_2.drawString(g, BillType, 268, YAxisChar - 9, 132);


                        // Each amount is right-aligned by subtracting its width from the column
                        // edge. A width of 20 against edge 363 draws at 343. Columns 5 to 9 must
                        // hold numeric text, or parseDouble throws and the catch stops this page's
                        // table.
                        RoundOff = Double.parseDouble(Global_2.arr[line][5].toString());
                        intRoundOff = fm.stringWidth(df.format(RoundOff));
                        g.drawString(df.format(RoundOff), 363 - intRoundOff, YAxisChar);

                        AddDiscount = Double.parseDouble(Global_2.arr[line][6].toString());
                        intAddDiscount = fm.stringWidth(df.format(AddDiscount));
                        g.drawString(df.format(AddDiscount), 413 - intAddDiscount, YAxisChar);

                        TotalTax = Double.parseDouble(Global_2.arr[line][7].toString());
                        intTotalTax = fm.stringWidth(df.format(TotalTax));
                        g.drawString(df.format(TotalTax), 468 - intTotalTax, YAxisChar);

                        GrandTotal = Double.parseDouble(Global_2.arr[line][8].toString());
                        intGrandTotal = fm.stringWidth(df.format(GrandTotal));
                        g.drawString(df.format(GrandTotal), 523 - intGrandTotal, YAxisChar);

                        NetTotal = Double.parseDouble(Global_2.arr[line][9].toString());
                        intNetTotal = fm.stringWidth(df.format(NetTotal));
                        g.drawString(df.format(NetTotal), 578- intNetTotal, YAxisChar);

                        Naration = Global_2.arr[line][10].toString();
                        InfineLib_2.drawString(g, Naration, 583, YAxisChar - 9, 153);


                        // Each row gets a rule 3 units below its baseline, closing off the row.
                        g.drawLine(12, YAxisChar + 3, 765, YAxisChar + 3);
                    } else {
                        // Summary rows use 10-point bold, but their amounts are still aligned with
                        // widths measured by fm, the 9-point plain metrics.
                        g.setFont(new java.awt.Font( "Serif", Font.BOLD, 10 ) );
                        g.drawString(Global_2.arr[line][0].toString(), 15, YAxisChar);
                        g.drawString(Global_2.arr[line][1].toString(), 38, YAxisChar);

                        Date = Global_2.arr[line][2].toString();
                        g.drawString(Date, 68, YAxisChar);

                        CustomerName = Global_2.arr[line][3].toString();
                        InfineLib_2.drawString(g, CustomerName, 113, YAxisChar, 153);

                        BillType = Global_2.arr[line][4].toString();
                        InfineLib_2.drawString(g, BillType, 268, YAxisChar, 132);

                        RoundOff = Double.parseDouble(Global_2.arr[line][5].toString());
                        intRoundOff = fm.stringWidth(df.format(RoundOff));
                        g.drawString(df.format(RoundOff), 363 - intRoundOff, YAxisChar);

                        AddDiscount = Double.parseDouble(Global_2.arr[line][6].toString());
                        intAddDiscount = fm.stringWidth(df.format(AddDiscount));
                        g.drawString(df.format(AddDiscount), 413 - intAddDiscount, YAxisChar);

                        TotalTax = Double.parseDouble(Global_2.arr[line][7].toString());
                        intTotalTax = fm.stringWidth(df.format(TotalTax));
                        g.drawString(df.format(TotalTax), 468 - intTotalTax, YAxisChar);

                        GrandTotal = Double.parseDouble(Global_2.arr[line][8].toString());
                        intGrandTotal = fm.stringWidth(df.format(GrandTotal));
                        g.drawString(df.format(GrandTotal), 523 - intGrandTotal, YAxisChar);

                        NetTotal = Double.parseDouble(Global_2.arr[line][9].toString());
                        intNetTotal = fm.stringWidth(df.format(NetTotal));
                        g.drawString(df.format(NetTotal), 578- intNetTotal, YAxisChar);


                        Naration = Global_2.arr[line][10].toString();
                        InfineLib_2.drawString(g, Naration, 583, YAxisChar, 153);

                        g.drawLine(12, YAxisChar + 3, 765, YAxisChar + 3);

                    }
                }
                // The increment comes after the row is drawn, so when the loop ends YAxisChar sits
                // one step past the last row.
                YAxisChar = YAxisChar + 20;
            }

            // YAxisChar + 3 - 20 is the last row's rule: with 20 rows YAxisChar ends at 565, so
            // the lines stop at 548. With no rows they stop at 148, the heading rule.
            g.drawLine(35, 124, 35, YAxisChar + 3 - 20);

            g.drawLine(65, 124, 65, YAxisChar + 3 - 20);
            g.drawLine(110, 124, 110, YAxisChar + 3 - 20);

            g.drawLine(265, 124, 265, YAxisChar + 3 - 20);
            g.drawLine(315, 124, 315, YAxisChar + 3 - 20);
            g.drawLine(365, 124, 365, YAxisChar + 3 - 20);
            g.drawLine(415, 124, 415, YAxisChar + 3 - 20);
            g.drawLine(470, 124, 470, YAxisChar + 3 - 20);
            g.drawLine(525, 124, 525, YAxisChar + 3 - 20);
            g.drawLine(580, 124, 580, YAxisChar + 3 - 20);
            g.drawLine(12, 124, 12, YAxisChar + 3 - 20);
            g.drawLine(765, 124, 765, YAxisChar + 3 - 20);

             g.setFont(new java.awt.Font( "Sans Serif", Font.PLAIN, 9 ) );
            // The thank-you text and the website go 13 and 28 units below the point where the loop
            // stopped.
            if (Global_2.ThankYou != null) g.drawString(Global_2.ThankYou, 269, YAxisChar + 13);

            if (Website != null) g.drawString(Website, 316, YAxisChar + 28);


        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());

        }
    }

    public void footer(Graphics g, PageFormat pf) {
        try {

            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);


            Graphics2D g2d = (Graphics2D) g;
            // Like header, this adds the imageable offset to any existing translation on g.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void Autoprint() {
        PrinterJob job = PrinterJob.getPrinterJob();

        PageFormat pageFormat;
        pageFormat = new PageFormat();
        // The imageable area is set to the whole paper less 2 units of height, so drawing starts
        // at the paper's top-left corner.
        pageFormat.setOrientation(PageFormat.LANDSCAPE);
        Paper pPaper = pageFormat.getPaper();
        pPaper.setImageableArea(0, 0, pPaper.getWidth(), pPaper.getHeight() - 2);
        pageFormat.setPaper(pPaper);

        job.setPrintable(this,pageFormat);
        // With DirectPrint set to 1, PrintServiceId must be a valid index into the services found
        // at construction. Only PrinterException is caught here.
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

    public static void main(String s[]) {
        // Turns off Metal's bold fonts for any dialogs, then prints with whatever data Global_2
        // currently holds.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Voucher_Sales_Pur_A4_Landscape frm = new Voucher_Sales_Pur_A4_Landscape();
        frm.Autoprint();
    }
}
