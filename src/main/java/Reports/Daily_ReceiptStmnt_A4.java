/*
 * Prints a one-record daily receipt statement through Java's printing API, with the company header
 * and a table of Description, Cash, Credit, Card and Total rows. The SQL it runs comes from static
 * strings in Global_2, which must be set before printing, as main does. For each page, print
 * reloads the header data and works out the page splits once. It then calls header, Navigation and
 * footer in that order. Navigation reads pageIndex, pageBreaks and textLines, which print and
 * initTextLines fill in.
 */
package Reports;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;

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
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class Daily_ReceiptStmnt_A4 implements Printable {

    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy/MM/dd");  
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");
    DecimalFormat df = new DecimalFormat("########0.00");
    DbConn con;
    private PrintService printService[];
    private String text;
    /**
     * Copied from print's page argument so that Navigation can pick the rows for the page being
     * drawn.
     */
    int pageIndex;
    /**
     * Row indexes where each page after the first begins. It is built once on the first call to
     * print and reused for every later page.
     */
    int pageBreaks[];
    /**
     * Sized to the detail query's row count. Its length sets the number of pages and the end row
     * of the last page.
     */
    String[] textLines;
    int rowCount = 0;
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";

    String AC_Head = "", BankName = "", Branch = "", AcNo = "", IFSC = "";
    float Dr_total = 0, Dr = 0, Cr_total = 0, Cr = 0, Balance = 0, total = 0;
    float sgst_total = 0, sgst = 0, Igst = 0, Igst_total = 0, cgst_total = 0, cgst = 0, GST = 0, gross_total = 0, gross = 0, MRP_total = 0, MRP = 0, MRP_GTotal = 0;
    float SaleRate_total = 0, SaleRate = 0, TaxableValue_total = 0, TaxableValue = 0, GSTPer_total = 0, GSTPer = 0, GST_Total = 0;

    /**
     * The connection settings are copied into InfineLib_2 before DbConn is created, and privilege
     * runs after that because it queries through con.
     */
    public Daily_ReceiptStmnt_A4() {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd= Global_2.UPwd;
        con = new DbConn();
        privilege();
        printService = PrinterJob.lookupPrintServices();
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        // Kept in a field because print may be called more than once for the same page, and the
        // helpers read the current index from here rather than from a parameter.
        pageIndex = pIndex;
        String ds2;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();
        try {
            ResultSet rs_sales;
            System.out.println("print_Sales " + Global_2.print_Sales);

            // These single-row reads run again on every call to print. If a query returns no row,
            // the fields it would fill keep their earlier values.
            rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {

                ds2 = rs_sales.getString("Receipt_Date");
                System.out.println(ds2);
                Sdate = ds2;
            }

            ResultSet rs_Header;
            System.out.println("print_head " + Global_2.print_head);
            rs_Header = con.stmt.executeQuery(Global_2.print_head);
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
                // The prefix is added here, so a null SCode still prints as "Code : null".
                StateCode = "Code : " + rs_Header.getString("SCode");
            }

            ResultSet rs_Bank;
            System.out.println("print_Bank " + Global_2.print_Bank);
            rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {

                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
            String CustomerSql;
            if (FormPartyID != null && FormPartyID != "0") {

                CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                System.out.println(CustomerSql);
                PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
                ps_Customer.setString(1, FormPartyID);
                ResultSet rs_Customer = ps_Customer.executeQuery();
                if (rs_Customer.next()) {
                }
            }
            // Work out the pages
            if (pageBreaks == null) {
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                // Worked example: 100 detail rows gives numBreaks = 99 / 45 = 2 and pageBreaks =
                // {45, 90}, so there are pages 0, 1 and 2. With 0 rows, (0 - 1) / 45 truncates to
                // 0, so only page 0 prints, holding the header and no table rows.
                int linesPerPage = 45;
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }
            // Page indexes run from 0 to pageBreaks.length. Any higher index ends the job.
            if (pageIndex > pageBreaks.length)
            {
                return Printable.NO_SUCH_PAGE;
            }
            // header moves the origin to the imageable area, so Navigation's coordinates count
            // from that corner.
            header(g, pf);
            Navigation(g, pf);
            footer(g, pf);
        } catch (Exception ex) {
            // Any failure in the queries or drawing is shown to the user and reported as no page,
            // which ends printing.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return Printable.NO_SUCH_PAGE;
        }
        // An exception is shown in a dialog and ends the job; otherwise the page is reported as existing.
        return Printable.PAGE_EXISTS;
    }
     /**
      * Reads the thank-you line that header prints near the bottom of the page. If several rows
      * come back, the last one wins. If none do, Global_2.ThankYou is left unchanged.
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
    // Draws the text wrapped every 28 characters, 7 units per line
    private void drawString(Graphics g, String text, int x, int y) {
        y = y - 10;
        for (String line : text.split("(?<=\\G.{28})")) {
            y = y + 7;
            g.drawString(line, x, y);
        }
    }

    public void header(Graphics g, PageFormat pf) {
        try {
            int intToDate;
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g; // cast to get 2D drawing methods  
            // Every coordinate drawn after this is relative to the printable area's top-left
            // corner.
            g2d.translate(pf.getImageableX(), pf.getImageableY()); // translate the origin to 0,0 for the top left corner 
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            g.setFont(new Font("Sans Serif", Font.BOLD, 18));
            InfineLib_2.drawCenteredString(ComName, 590, 50, g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 8));
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 590, 85, g);
            InfineLib_2.drawCenteredString(State + " - " + StateCode + " " + Email, 590, 105, g);
            InfineLib_2.drawCenteredString(PhOff + ", " + Mobile, 590, 125, g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 13));
            Global_2.FormName = "Daily Receipt Statement";
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 590, 155, g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            g.drawString("RecordNo : " + Global_2.BILL_NO, 10, 85);
            // The width is measured with 10-point Serif metrics, and the text is placed at 560
            // minus that width so that it ends near x = 560.
            intToDate = fm.stringWidth("Date : " + Sdate);
            g.drawString("Date :" + Sdate, 560 - intToDate, 85);
            g.setFont(new Font("Sans Serif", Font.BOLD, 7));
            // These two lines sit at y 1600 and 1620, far below the table rows.
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1600, g);
            InfineLib_2.drawCenteredString(Website, 590, 1620, g);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Runs the detail query only to count its rows. The scrollable cursor lets last() and getRow()
     * give the count directly.
     */
    private void initTextLines(Graphics g) {
        try {
            // textLines is filled only once, so later pages do not query again here.
            if (textLines == null) {
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
                int rowSize = 0;
                rslt.last(); // moves cursor to the last row
                rowSize = rslt.getRow(); // get row id 
                rslt.beforeFirst();

                textLines = new String[rowSize];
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

            Font font1 = new Font("Serif", Font.BOLD, 9);
            FontMetrics fm1 = g.getFontMetrics(font1);
            int lineHeight = fm.getHeight();
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            // Example with pageBreaks = {45, 90}: page 1 draws rows 45 to 89, and page 2, the
            // last, draws rows 90 to the end of textLines.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];
            // The detail query runs again on each page. The rows must
            // match the count taken in initTextLines, or arr[line] can go out of range or hold
            // nulls.
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            // The column headings sit at y 120, between rules at y 106 and 130, and the first data
            // row is drawn at y 148.
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            g.drawString("Description", 130, 120);
            g.drawString("Cash", 324, 120);
            g.drawString("Credit", 381, 120);
            g.drawString("Card", 439, 120);
            g.drawString("Total", 508, 120);
            g.drawLine(7, 106, 556, 106);
            g.drawLine(7, 130, 556, 130);
            int rowSize = 0;
            rslt.last(); // moves cursor to the last row
            rowSize = rslt.getRow(); // get row id 
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            // The columns are read by position: 0 is the description, 1 to 4 are Cash, Credit,
            // Card and Total. The query's select list must keep that order.
            String[][] arr = new String[rowSize][columnSize];
            int row, col;
            row = 0;
            while (rslt.next()) {
                // Stops the copy if the result has more rows than the count taken from last(), so
                // arr is never overrun.
                if (row >= rowSize) {
                    break;
                }
                for (col = 0; col < columnSize; col++) {
                    arr[row][col] = rslt.getString(col + 1);
                }
                row++;
            }
            stmt.close();
            int yAxisChar = 148;
            g.setFont(new java.awt.Font("Serif", Font.PLAIN, 9));
            for (int line = start; line < end; line++) {
                String line1;
                // The pattern must match the whole description, so only a row whose text is
                // exactly "Total" is drawn in bold 10 point.
                if (arr[line][0].toString().matches("Total")) {
                    g.setFont(new java.awt.Font("Serif", Font.BOLD, 10));
                } else {
                    g.setFont(new java.awt.Font("Serif", Font.PLAIN, 9));
                }

                line1 = arr[line][0].toString();
                InfineLib_2.drawString(g, line1, 9, yAxisChar, 190);
                // Each amount is right-aligned to its column edge at 358, 418, 478 or 548, using
                // its width in 8-point Serif metrics. For example, a 20-unit-wide amount starts at
                // 338 in the Cash column.
                int intCash = fm.stringWidth(arr[line][1].trim());
                g.drawString(arr[line][1].trim(), 358 - intCash, yAxisChar);
                int intCredit = fm.stringWidth(arr[line][2].trim());
                g.drawString(arr[line][2].trim(), 418 - intCredit, yAxisChar);
                int intCard = fm.stringWidth(arr[line][3].trim());
                g.drawString(arr[line][3].trim(), 478 - intCard, yAxisChar);
                int intTotal = fm.stringWidth(arr[line][4].trim());
                g.drawString(arr[line][4].trim(), 548 - intTotal, yAxisChar);
                // Each row gets a horizontal rule 3 units below its baseline, and the next row is
                // drawn 20 units lower.
                g.drawLine(6, (yAxisChar + 3), 556, (yAxisChar + 3));
                yAxisChar = yAxisChar + 20;
            }
            // yAxisChar has already moved 20 past the last row, so yAxisChar + 3 - 20 is that
            // row's rule. The vertical column lines run from the top rule at 106 down to it. With
            // 45 rows, they end at 148 + 44 × 20 + 3 = 1031.
            g.drawLine(6, 106, 6, yAxisChar + 3 - 20);
            g.drawLine(306, 106, 306, yAxisChar + 3 - 20);
            g.drawLine(366, 106, 366, yAxisChar + 3 - 20);
            g.drawLine(426, 106, 426, yAxisChar + 3 - 20);
            g.drawLine(486, 106, 486, yAxisChar + 3 - 20);
            g.drawLine(556, 106, 556, yAxisChar + 3 - 20);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void footer(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g; // cast to get 2D drawing methods  
            // Moves the origin by the imageable offset again, on top of the move header made on
            // the same Graphics.
            g2d.translate(pf.getImageableX(), pf.getImageableY()); // translate the origin to 0,0 for the top left corner 

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void Autoprint() {
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        // If the user cancels the dialog, it returns false and nothing is printed.
        boolean ok = job.printDialog();
        if (ok) {
            try {
                job.print();
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }

    }
    
    public static void main(String args[]) {
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.BILL_NO = "1";
        Global_2.Prn_FormTypeId = "1";
        // The queries are built by joining strings with BILL_NO, FIN_ID and COM_ID, so those
        // globals must be set first. print_Salesdetails supplies the five table columns, and
        // print_Sales is read only for Receipt_Date.
        Global_2.print_Salesdetails = " select Descptn,Cash,Credit,Card,Total from DailyStmnt_Receipt where Receipt_RecordNo='" + Global_2.BILL_NO + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' order by Receipt_RecordNo asc";
        Global_2.print_Sales = " select Receipt_Date,Descptn,Cash,Credit,Card,Total from DailyStmnt_Receipt  where Receipt_RecordNo='" + Global_2.BILL_NO + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' order by Receipt_RecordNo asc";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
      
        // Construction connects to the database and loads the thank-you text. Autoprint then shows
        // the dialog and drives print page by page.
        Daily_ReceiptStmnt_A4 Frm8 = new Daily_ReceiptStmnt_A4();
        Frm8.Autoprint();

    }
}
