/*
 * Prints a half-page GST tax invoice for one sales bill through java.awt.print. Autoprint stores
 * the SQL texts for the bill, its line items, the company and the default bank in Global_2. It
 * then opens the print dialog and hands this object to the printer job, which calls print for each
 * page index. print reloads the bill, company, bank, customer and delivery records into fields and
 * computes page breaks of four item rows once per instance. It then draws header, Navigation and
 * footer in that order on the same Graphics. createImage and Imprimir separately turn a PDF page
 * into a JPG file and send a JPEG file to the default printer.
 */
package QuaviRa;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.numberToWord;

import com.sun.pdfview.PDFPage;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.imageio.ImageIO;
import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class GST_A4_Half_Sales_Pearl implements Printable {

    /**
     * sdf1 parses dates in the year-month-day form returned by the sales query; sdf2 formats them
     * day-month-year for the invoice.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Two fixed decimals and no grouping, so 1234.5 becomes "1234.50" and 0 becomes "0.00".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * Font family used by most invoice text; being static and public, changing it affects every
     * instance.
     */
    public static String StrFontStyle = "Sans Serif";
    DbConn con;
    private PrintService[] printService = null;
    private String text = null;
    /**
     * Set by print on each call and read by header and Navigation to choose which item rows this
     * page covers.
     */
    int pageIndex = 0;
    /**
     * Start row of each page after the first; null until the first print call fills it, then
     * reused so the page count stays the same across calls.
     */
    int[] pageBreaks;
    /**
     * Only its length is read, as the number of item rows on the bill; its entries stay null.
     */
    String[] textLines;
    int rowCount = 0;
    /**
     * Bill values loaded by print from the sales query; they keep their values between print calls
     * when a query returns no row.
     */
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo = "", DriverID, DriverName = "", DriverDLNo = "";
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;
    /**
     * Bill-to fields start empty so a bill without a customer record prints blanks rather than
     * "null".
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";
    /**
     * Ship-to fields, filled only when the bill carries a delivery id other than "0".
     */
    String DeliveryId, DelName = "", DelAddress1 = "",DelAddress2="", DelPinCode = "",DelMobile ="", DeltelOffice ="",  DelGSTIN = "", DelDLNo = "", DelCSTNo = "", DelState = "", DelStateCode = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * Running totals and per-row scratch values. header zeroes cgst_total and sgst_total at its
     * start, and Navigation zeroes Igst_total and disc_total at its end; the other *_total fields
     * keep adding on every Navigation call of this instance.
     */
    float disc_total = 0, disc = 0, qty_total = 0, qty = 0, total_total = 0, total = 0, sgst_total = 0, sgt = 0, cgt = 0, sgst = 0, Igst = 0, Igst_total = 0, cgst_total = 0, cgst = 0, gross_total = 0, gross = 0, MRP_total = 0, MRP = 0, MRP_GTotal = 0,SaleRate_total = 0, SaleRate = 0,TaxableValue_total = 0, TaxableValue = 0;
    String DBBkupPath = "", pdfName = "", ImgName = "";
    /**
     * Copies the connection settings from Global_2 into InfineLib_2's static fields, opens a
     * DbConn, loads the thank-you text and looks up the print services. privilege queries through
     * con, so it has to run after the DbConn is created.
     */
    public GST_A4_Half_Sales_Pearl() {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        privilege();
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Called by the printer job for each page index, and java.awt.print may call it more than once
     * for the same index, so every call reruns all the queries. Returns NO_SUCH_PAGE past the last
     * page or after any exception, which ends the job.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {

        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        metrics.getHeight();
        try {
            //Sales Details selecting

            System.out.println("print_Sales " + Global_2.print_Sales);
            // Parameters follow print_Sales' WHERE clause from Autoprint: bill number, form type,
            // financial year, then company.
            PreparedStatement ps_sales = con.connection.prepareStatement(Global_2.print_Sales);
            ps_sales.setString(1, Global_2.BILL_NO);
            ps_sales.setString(2, Global_2.Prn_FormTypeId);
            ps_sales.setString(3, String.valueOf(Global_2.FIN_ID));
            ps_sales.setString(4, String.valueOf(Global_2.COM_ID));
            ResultSet rs_sales = ps_sales.executeQuery();
            // Only the first matching sales row is read.
            if (rs_sales.next()) {
                // Turns the stored year-month-day text into day-month-year; text that does not
                // parse throws, and the catch below shows the message and stops the job.
                String ds2 = sdf2.format((sdf1.parse(rs_sales.getString("SalesDate"))));
                System.out.println(ds2);
                Sdate = ds2;
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                NetAmount = rs_sales.getString("NetAmount");
                FormPartyID = rs_sales.getString("PartyID");
                DeliveryId = rs_sales.getString("DeliveryId");
                // PartyName on the bill is the fallback customer name, replaced below when PartyID
                // points to a Customer row.
                CustomerName = rs_sales.getString("PartyName");
                VehicleNo = rs_sales.getString("VehicleNo");
            }

            //Company Details selecting
            System.out.println("print_head " + Global_2.print_head);
            PreparedStatement ps_Header = con.connection.prepareStatement(Global_2.print_head);
            ps_Header.setString(1, String.valueOf(Global_2.COM_ID));
            ResultSet rs_Header = ps_Header.executeQuery();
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
                StateCode = rs_Header.getString("SCode");
            }
            //Bank Details

            System.out.println("print_Bank " + Global_2.print_Bank);
            PreparedStatement ps_Bank = con.connection.prepareStatement(Global_2.print_Bank);
            ps_Bank.setString(1, String.valueOf(Global_2.COM_ID));
            ResultSet rs_Bank = ps_Bank.executeQuery();
            // print_Bank selects the company's bank marked DefaultBnk '1'; if several match, only
            // the first row returned is shown.
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }


            //Customer from sales
            if (FormPartyID != null && !"0".equals(FormPartyID)) {
                // The LEFT JOIN plus ISNULL gives a single space for state name and code when the
                // customer has no matching State row, so the state labels still print.
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                System.out.println(CustomerSql);
                PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
                ps_Customer.setString(1, FormPartyID);
                ResultSet rs_Customer = ps_Customer.executeQuery();
                if (rs_Customer.next()) {
                    CustomerName = rs_Customer.getString("CustomerName");
                    custAddress1 = rs_Customer.getString("Address1");
                    custAddress2 = rs_Customer.getString("Address2");
                    custPinCode = rs_Customer.getString("PinCode");
                    custMobile = rs_Customer.getString("Mobile");
                    custtelOffice = rs_Customer.getString("telOffice");
                    custGSTIN = rs_Customer.getString("GSTIN");
                    custDLNo = rs_Customer.getString("DLNo");
                    custState = rs_Customer.getString("SName");
                    custStateCode = rs_Customer.getString("SCode");
                }

            }

            //Delivery in sales
            if (DeliveryId != null && !"0".equals(DeliveryId)) {
                // The same Customer lookup as above, keyed by DeliveryId, feeding the Ship To
                // block.
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                System.out.println("Delivery==" + CustomerSql);
                System.out.println("123456789");
                PreparedStatement ps_Delivery = con.connection.prepareStatement(CustomerSql);
                ps_Delivery.setString(1, DeliveryId);
                ResultSet rs_Customer = ps_Delivery.executeQuery();
                if (rs_Customer.next()) {
                    DelName = rs_Customer.getString("CustomerName");
                    DelAddress1 = rs_Customer.getString("Address1");
                    DelAddress2 = rs_Customer.getString("Address2");
                    DelPinCode = rs_Customer.getString("PinCode");
                    DelMobile = rs_Customer.getString("Mobile");
                    DeltelOffice = rs_Customer.getString("telOffice");
                    DelGSTIN = rs_Customer.getString("GSTIN");
                    DelDLNo = rs_Customer.getString("DLNo");
                    DelState = rs_Customer.getString("SName");
                    DelStateCode = rs_Customer.getString("SCode");
                }

            }
            // Pagination is worked out only on the first call, so row count changes after that are
            // not picked up by this instance.
            if (pageBreaks == null) {

                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                // Four rows match the four row slots at y 200, 220, 240 and 260 inside the item
                // band that header draws between y 190 and 262.
                int linesPerPage = 4;
                // Integer division: 10 rows give (10 - 1) / 4 = 2 breaks at rows 4 and 8, so pages
                // 0, 1 and 2 show rows 0-3, 4-7 and 8-9. Zero rows give -1 / 4 = 0 in Java, so a
                // single page with no item rows prints.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;

                }
            }

            // An index equal to pageBreaks.length is the last page; only a larger one ends the
            // job.
            if (pageIndex > pageBreaks.length) {
                return Printable.NO_SUCH_PAGE;
            }

            // Order matters: header shifts the origin to the printable area, and the coordinates
            // used by Navigation rely on that shift.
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

    /**
     * Copies Thankyou from every privilege row into Global_2.ThankYou, so the last row returned
     * wins; a failure only shows a dialog.
     */
    private void privilege() {
        try {
            InfineLib_2.sql = "select Thankyou from privilege";
            ResultSet rs;
            rs = con.stmt.executeQuery(InfineLib_2.sql);
            System.out.println("privilege " + InfineLib_2.sql);
            while (rs.next()) {
                Global_2.ThankYou = rs.getString("Thankyou");
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
    }

    /**
     * Builds the line-item query as scroll-insensitive because callers jump to last() to count
     * rows and then beforeFirst() to read them. Its parameter order is bill number, form type,
     * company, financial year, matching print_Salesdetails and differing from print_Sales.
     */
    private PreparedStatement salesDetailsStatement() throws SQLException {
        PreparedStatement stmt = con.connection.prepareStatement(Global_2.print_Salesdetails, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        stmt.setString(1, Global_2.BILL_NO);
        stmt.setString(2, Global_2.Prn_FormTypeId);
        stmt.setString(3, String.valueOf(Global_2.COM_ID));
        stmt.setString(4, String.valueOf(Global_2.FIN_ID));
        return stmt;
    }

    /**
     * Splits text into 28-character chunks with a \G lookbehind and draws each 7 units below the
     * previous one, the first at y - 3. A 60-character text gives chunks of 28, 28 and 4 drawn at
     * y - 3, y + 4 and y + 11.
     */
    private void drawString(Graphics g, String text, int x, int y) {

        y = y - 10;
        for (String line : text.split("(?<=\\G.{28})")) {
            y += 7;
            g.drawString(line, x, y);

        }
    }

    /**
     * Draws the heading, company and party details, the invoice detail grid, the item table grid
     * and its titles, and on the last page the CGST and SGST totals. It reloads every item row
     * itself because those totals are summed from row 0 up to this page's end row.
     */
    public void header(Graphics g, PageFormat pf) {
        try {


            cgst_total = 0;
            sgst_total = 0;
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);

            // Exclusive end row for this page: the next page break, or the total row count on the
            // last page.
            int end = (pageIndex == pageBreaks.length
                    ? textLines.length : pageBreaks[pageIndex]);
            PreparedStatement stmt = salesDetailsStatement();
            ResultSet rslt = stmt.executeQuery();
            int rowSize = 0;
            // Moving to the last row makes getRow() the row count; an empty result gives 0, and
            // beforeFirst() rewinds so the loop reads from the first row.
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            // Every column is read as a string in SELECT order, so the indexes used below and in
            // Navigation (21 for CGSTRs, 22 for SGSTRs and so on) depend on the column order in
            // Autoprint's detail query.
            String[][] arr = new String[rowSize][columnSize];
            int i = 0;
            while (rslt.next() && i < rowSize) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
                i++;
            }
            stmt.close();
            g.setFont(new Font("Serif", Font.PLAIN, 8));
            Graphics2D g2d = (Graphics2D) g;
            // Moves the origin to the top-left of the printable area; every coordinate after this
            // is relative to it.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            // GST is set to 1 right before the test, so the block below runs on every call.
            Global_2.GST = 1;
            if (Global_2.GST == 1) 
            {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

                // A null GSTIN column skips this line.
                if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) {
                }
                // The FSSAI line prints only when the company has a value other than empty or "0".
                if (FSSAINo != null && !FSSAINo.isEmpty() && !FSSAINo.equalsIgnoreCase("0")) {
                     g.drawString("FSSAI No:" + FSSAINo, 15, 45);
                }
                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));

            }
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            g.setFont(new Font(StrFontStyle, Font.BOLD, 20));
            InfineLib_2.drawCenteredString(ComName, 610, 50, g);
                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
                 InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 610, 90, g);
                  InfineLib_2.drawCenteredString(Email+" "+PhOff + ", " +  Mobile, 610, 110, g);
                   InfineLib_2.drawCenteredString(State+" - "+StateCode,610, 130, g);

            g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
            Global_2.FormName = "TAX INVOICE";
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(),610, 160, g);

            //Heading  ends//

            g.drawRect(18, 90, 546, 30);
            // Together with the rectangle above, splits the invoice detail box at y 105. The
            // dividers at x 130, 255, 388 and 510 separate the cells holding the invoice number
            // and date, transport and vehicle, supply details, and state. The x 255 divider runs
            // down to y 165 to split Bill To from Ship To.
            g.drawLine(18, 105, 563, 105);//hor
            g.drawLine(130, 120, 130, 90);
            g.drawLine(255, 165, 255, 90);
            g.drawLine(388, 120, 388, 90);
            g.drawLine(510, 105, 510, 90);

             // Bill ToParty _shipToParty starts
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            // The Bill To block sits left of x 255 and the Ship To block right of it; labels start
            // at x 22 and 258, and values at x 63 and 299.
            g.drawString("Bill TO Party", 118, 130);
            g.drawString("Name", 22, 140);
            g.drawString(": " + CustomerName, 63, 140);
            g.drawString("Address ", 22, 152);
            g.drawString(": " + custAddress1 + "," + custAddress2, 63, 152);
            g.drawString("GSTIN NO :" + custGSTIN, 22, 164);
          g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
           g.drawString("STATE : "+custState, 145, 164);
            g.drawString("Code: "+custStateCode, 220, 164);

            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            g.drawString("Ship To Party ", 360, 130);
            g.drawString("Name ", 258, 140);
            g.drawString(": " + DelName, 299, 140);
            g.drawString("Address ", 258, 152);
            g.drawString(": " + DelAddress1, 299, 152);
            g.drawString("GSTIN NO :" + DelGSTIN, 258, 164);

                g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
                g.drawString("STATE: "+DelState, 450, 164);
                g.drawString("Code : "+DelStateCode, 530, 164);

           g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            // These labels fill the cells of the detail grid drawn above, so their x positions
            // must stay inside the matching dividers.
            g.drawString("Invoice No : "+Global_2.BILL_NO, 22, 100);
           g.drawString("Invoice Date : "+Sdate, 22, 115);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            g.drawString("Transport Mode: ", 132, 100);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));

                g.drawString("Vehicle No :" + VehicleNo, 132, 115);

                g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
                g.drawString("Reverse Charge:", 257, 100);
            g.drawString("Date of Supply:"+Sdate, 257, 115);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            g.drawString("code: "+StateCode, 512, 100);
            g.drawString("State:"+State, 392, 100);
            g.drawString("Prescribed By : Dr.  ", 392, 115);
            
            
            // Sums CGST amounts (column 21) from row 0 rather than from this page's start, so on
            // the last page cgst_total covers the whole bill. A null or non-numeric amount throws
            // and the catch ends header for this page.
            for (int line = 0; line < end; line++) {
                    cgst = Float.parseFloat(arr[line][21]);
                    cgst_total = cgst_total + cgst;
                    cgst = 0;
                }
                
                // Same summing for SGST amounts in column 22, also from row 0.
                for (int start = 0; start < end; start++) {
                    sgst = Float.parseFloat(arr[start][22]);
                    sgst_total = sgst_total + sgst;
                    sgst = 0;
                }
                // Only the last page prints the tax totals, right-aligned at x 562: a value 20
                // units wide starts at 542 so it ends at 562.
                if (pageIndex == pageBreaks.length) {
                    g.drawString("Add CGST", 417, 309);
                    g.drawString(":", 520, 309);
                    int intcgst_total = fm.stringWidth(df.format(cgst_total));
                    g.drawString(df.format(cgst_total), 562 - intcgst_total, 309);
                    g.drawString("Add SGST", 417, 324);
                    g.drawString(":", 520, 324);
                    int intsgst_total = fm.stringWidth(df.format(sgst_total));
                    g.drawString(df.format(sgst_total), 562 - intsgst_total, 324);

                }
            Global_2.Vehicle=1;
            Global_2.S_Bank=1;
            if (Global_2.Vehicle == 2 && Global_2.S_Bank==1)
            {
                g.drawRoundRect(6, 90, 376, 65, 10, 10);
                g.drawRoundRect(387,90,175,65,10,10);
            }
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));

            g.drawString("S.", 20, 175);
            g.drawString("No", 20, 185);
            g.drawString("Product Description", 65, 180);
             g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            g.drawString("HSN", 178, 175);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            g.drawString("code", 178, 185);
            g.drawString("Qty", 212, 180);
             g.drawString("Rate", 240, 180);
            g.drawString("Amount", 275, 180);
            g.drawString("Batch No", 318, 180);
            g.drawString("Mfg Date", 364, 180);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            g.drawString("Exp Date", 405, 180);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            g.drawString("CGST", 452, 175);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            g.drawString("Rate", 443, 187);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            g.drawString("Amt", 465, 187);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            g.drawString("SGST", 498, 175);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            g.drawString("Rate", 486, 187);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            g.drawString("Amt", 509, 187);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            g.drawString("Total", 538, 180);
            // Item table rules: y 166 is the top, 190 sits under the column titles, 262 under the
            // item rows and 275 under the TOTAL row.
            g.drawLine(18, 166, 563, 166);  //top
            g.drawLine(18, 190, 563, 190);

            g.drawLine(18, 262, 563, 262);
            g.drawLine(18, 275, 563, 275);
            //vertical
            g.drawLine(18, 166, 18, 274);
            // Each vertical line is a column edge. The right-aligned values in Navigation end just
            // left of these x positions (218 before 228, 267 before 270, 308 before 309, 560
            // before 563), so moving a divider means moving its value's edge too.
            g.drawLine(31, 166, 31, 262);


            g.drawLine(170, 166, 170, 262);


            g.drawLine(203, 166, 203, 262);



            g.drawLine(228, 166, 228, 262);


            g.drawLine(270, 166, 270, 262);

            g.drawLine(309, 166, 309, 262);


            g.drawLine(358, 166, 358, 262);

            g.drawLine(400, 166, 400, 262);
            g.drawLine(442, 166, 442, 262);

            // The CGST and SGST columns split into Rate and Amt subcolumns from y 178 down, under
            // the short rule drawn at y 178.
            g.drawLine(461, 178, 461, 262);

            g.drawLine(485, 166, 485, 262);

            g.drawLine(505, 178, 505, 262);

            g.drawLine(530, 166, 530, 274);

           g.drawLine(563, 166, 563, 274);

            g.drawLine(442, 178, 530, 178);
            //vertical end
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Sizes textLines to the number of item rows, once per instance. If the query fails, textLines
     * stays null and print's later length read throws, so print returns NO_SUCH_PAGE.
     */
    private void initTextLines(Graphics g) {
        try {


            if (textLines == null) {
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                PreparedStatement stmt = salesDetailsStatement();
                ResultSet rslt = stmt.executeQuery();
                int rowSize = 0;
                rslt.last();
                rowSize = rslt.getRow();
                rslt.beforeFirst();
                int numLines = rowSize;
                textLines = new String[numLines];
                System.out.println("textLines-" + textLines);

            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws this page's item rows and updates the running totals, and on the last page adds the
     * TOTAL row and the amount summary. After the rows it draws the amount in words and the bank,
     * payment, terms, seal and signature boxes on every page.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {


            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            Font font1 = new Font(StrFontStyle, Font.PLAIN, 7);
            FontMetrics fm2 = g.getFontMetrics(font1);
            fm.getHeight();

            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            // First row of this page: 0 on page 0, otherwise the break that ends the previous
            // page.
            int start = (pageIndex == 0 ? 0 : pageBreaks[pageIndex - 1]);
            int end = (pageIndex == pageBreaks.length
                    ? textLines.length : pageBreaks[pageIndex]);
            PreparedStatement stmt = salesDetailsStatement();
            ResultSet rslt = stmt.executeQuery();
            System.out.println("start" + start);
            System.out.println("end" + end);
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            String[][] arr = new String[rowSize][columnSize];
            int i = 0;
            while (rslt.next() && i < rowSize) {
                for (int j = 0; j < columnSize; j++) {

                    arr[i][j] = rslt.getString(j + 1);

                }
                i++;
            }
            stmt.close();

            // Baseline of the first item row; each row adds 20, so four rows land at 200, 220, 240
            // and 260, all above the rule at 262.
            int y1scale = 200;
            g.setFont(new Font("Serif", Font.PLAIN, 8));
            for (int line = start; line < end; line++) {
                /* S.No */
                g.drawString(arr[line][0], 22, y1scale);

                g.drawString(" ", 50, y1scale);

                /* Item name */
                String line1 = arr[line][4].toString().toUpperCase();
                // Item name, column 4, uppercased and drawn from x 33 in the description column.
                InfineLib_2.drawString(g, line1, 33, y1scale, 140);
                 // Column 28 (Com_Code) goes in the HSN column.
                 g.drawString(arr[line][28], 164, y1scale);
                 g.setFont(new Font("Serif", Font.PLAIN, 8));
                 /*Qunatity*/
                 int intQty = fm.stringWidth(arr[line][16]);
                g.drawString(arr[line][16], 218-intQty, y1scale);
                // A quantity of zero or less adds 0 to qty_total; text that is not a number
                // throws, and the catch skips the rest of Navigation.
                if(Float.parseFloat(arr[line][16])>0) 
                {
                qty= Float.parseFloat(arr[line][16]);
                }
                else
                {
                   qty=0; 
                }
                qty_total = qty_total + qty;
                /*MFG*/
                 int intMfg = fm.stringWidth(arr[line][30]);
                g.drawString(arr[line][30], 398-intMfg, y1scale);
                /*MRP*/

                if(Float.parseFloat(arr[line][14])>0) 
                {
                MRP=Float.parseFloat(arr[line][14]);
                }
                else
                {
                MRP=0;
                }
                MRP_total=MRP_total+MRP;

                /*MRP*/

                /*SalesRate*/
                int intSalesRate = fm.stringWidth(arr[line][15]);
                g.drawString(arr[line][15], 267-intSalesRate, y1scale);
                if(Float.parseFloat(arr[line][15])>0)
                {
                SaleRate=Float.parseFloat(arr[line][15]);
                }
                else
                {
                SaleRate=0;
                }
                SaleRate_total=SaleRate_total+SaleRate;
                /*SalesRate*/
                /*total*/
                int intTotal = fm.stringWidth(arr[line][24]);
                g.drawString(arr[line][24], 560-intTotal, y1scale);
                if(Float.parseFloat(arr[line][17])>0)
                {
                 total = Float.parseFloat(arr[line][17]);
                 total_total = total_total + total;
                }
                else
                {
                   total=0; 
                }
                qty=0;MRP=0;
                                System.out.println("totakl"+total_total);

                total=0;
                /*total*/
                
                /*bathchno*/
                int intbatchno = fm.stringWidth(arr[line][9]);
                  
                g.drawString(arr[line][9], (350-intbatchno), y1scale);
            /*bathchno*/
                /*disc*/
            
                if(Float.parseFloat(arr[line][18])>0) 
                {
                disc=Float.parseFloat(arr[line][18]);
                }
                else
                {
                   disc=0; 
                }
                disc_total = disc_total + disc;
                disc=0;
                    SaleRate=0;
                /*disc*/
                int intexp = fm.stringWidth(arr[line][31]);
                g.drawString(arr[line][31], 440-intexp, y1scale);
                /*taxable*/
                if(Float.parseFloat(arr[line][18])>0)
                {
                TaxableValue=Float.parseFloat(arr[line][18]);
                }
                else
                {
                    TaxableValue=0;
                }
                TaxableValue_total=TaxableValue_total+TaxableValue;
                    TaxableValue=0;
                /*taxable*/
                /*CSGT*/
                int intCGST = fm.stringWidth(arr[line][11].replaceAll("%", ""));
                g.drawString(arr[line][11].replaceAll("%",  ""), 460-intCGST, y1scale);
                int intCGSTRs = fm.stringWidth(arr[line][21]);
                g.drawString(arr[line][21], 484-intCGSTRs, y1scale);
                int intSGST = fm.stringWidth( arr[line][10].replaceAll("%", ""));
                g.drawString( arr[line][10].replaceAll("%", ""), 502-intSGST, y1scale);
                 int intSGSTRs = fm.stringWidth(arr[line][22]);
                g.drawString(arr[line][22], 529-intSGSTRs, y1scale);
               //igst
                if(Float.parseFloat(arr[line][23])>0)
                {
                Igst=Float.parseFloat(arr[line][23]);
                }
                else
                {
                    Igst=0;
                }
                Igst_total=Igst_total+Igst;
                Igst=0;
                /*GT*/
                int intGT = fm.stringWidth( arr[line][17]);
                g.drawString( arr[line][17], 308-intGT, y1scale);
                 if(Float.parseFloat(arr[line][24])>0)
                 {
                  gross = Float.parseFloat(arr[line][24]);
                  
                 }
                 else
                 {
                     gross =0;
                 }
                  gross_total=gross_total+gross;
                  gross=0;
                   // Last page only: the TOTAL row shows NetAmount, the right-hand summary shows
                   // GrandTotal as the amount before tax, TotalTax as the tax amount and NetAmount
                   // as the amount after tax, double-underlined by the two lines at y 355 and 357.
                   if (pageIndex == pageBreaks.length) {                 
                    g.drawString("TOTAL", 22, 271);
                    int intGrandTotal = fm.stringWidth( NetAmount);
                    g.drawString( NetAmount, 560-intGrandTotal, 271);
                     g.drawString("Total Amount Before Tax", 417, 294);
                    g.drawString(":", 520, 294);
                    int intGrand = fm.stringWidth(GrandTotal);
                     g.drawString(GrandTotal, 560-intGrand, 294);
                     g.drawString("Total Tax Amount ", 417, 339);
                    g.drawString(":", 520, 339);
                   int intTotalTax = fm.stringWidth(TotalTax);
                    g.drawString(TotalTax, 560-intTotalTax, 339);
                    g.drawString("GST on Reverse Charge", 417, 369);
                    g.setFont(new Font(StrFontStyle, Font.BOLD, 9));
                    g.drawString("Total Amount After Tax", 417, 354);
                    g.drawString(":", 520, 354);
                   int intNetAmount = fm.stringWidth(  NetAmount);
                    g.drawString(  NetAmount, 555-intNetAmount, 354);
                    g.drawLine(555-intNetAmount, 355, 560, 355);
                    g.drawLine(555-intNetAmount, 357, 560, 357);
                   }
                // Advances to the next row slot.
                y1scale += 20;
            }


            String amt = NetAmount;
            String str1, str2 = "";
            numberToWord w = new numberToWord();
            // A NetAmount with no fraction part gives 0 paise.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            // Paise are the first two fraction digits, so "12.5" gives 50 paise.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }
            g.setFont(new Font(StrFontStyle, Font.ITALIC, 8));
            // Example: NetAmount "1234.50" gives rupees 1234 and paise 50, so the text is
            // convert(1234) + " Rupees " + " and " + convert(50) + " Paise" + " Only"; "1234"
            // gives convert(1234) + " Rupees " + " Only".
            String line3 = str1 + str2 + " Only";
            InfineLib_2.drawString(g, line3, 120, 284, 240);

            g.setFont(new Font(StrFontStyle, Font.ITALIC, 8));
            fm2.stringWidth(df.format(total_total));
            // The discount total prints only when AddDiscount is a non-zero value; a null
            // AddDiscount throws, and the catch skips the boxes below.
            if (!AddDiscount.isEmpty() && !AddDiscount.equalsIgnoreCase("0.00") && !AddDiscount.equalsIgnoreCase("0")) {
               int intdisc1 =  fm2.stringWidth(df.format(disc_total));
                g.drawString(df.format(disc_total), 555-intdisc1, 671);
                g.drawString("Total Disc", 301, 671);
                g.drawString(":", 420, 671);

            }
           // Bank box on the left of the footer row, filled from the default bank loaded in print.
           g.drawRoundRect(18, 287, 262, 23, 10, 10);       
            g.setFont(new Font(StrFontStyle, Font.BOLD, 9));
            g.drawString("Bank Details ", 22, 298);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            g.drawString("Bank Name :"+BankName, 22, 307);
            g.drawString("A/c No : "+AcNo, 150, 298);
            g.drawString("IFS Code : "+IFSC, 150, 307);
           g.drawRoundRect(282,287,130,23,10,10);
            g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
            g.drawString("PAYMENT", 313, 295);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            // Payment mode labels with an empty square drawn after each one for marking by hand.
            g.drawString("Cash     Cheque    RGTS   Other     ", 282, 305);
              g.drawRect(302, 299, 8, 7);
            g.drawRect(340, 299, 8, 7);
            g.drawRect(372, 299,7, 7);
           g.drawRect(400, 299, 8, 7);

           // Terms box, followed by the seal box and the signature box for the company name, all
           // in the band from y 314 to 369.
           g.drawRoundRect(18,314,205,55,10,10);
              g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
           g.drawString("Terms & Conditions", 22, 322);
           g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            g.drawString("Goods Once Sold will Not Be Taken Back", 22, 333);
            g.drawString("GSTIN :"+GSTIN, 22, 345);
            InfineLib_2.drawString(g, "Certified That The Given Particular Shown are True&Correct", 22, 356, 200);
            g.drawRoundRect(226,314,54,55,10,10);
               g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            g.drawString("Common Seal", 228, 365);
           g.drawRoundRect(282, 314, 130, 55, 10, 10);                  
           g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
           g.drawString("For "+ComName, 300, 322);          
          g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
           g.drawString("Authorised Signatury", 310, 365);
            g.drawString("Amount in words  ", 22, 284);
            g.setFont(new Font(StrFontStyle, Font.BOLD, 10));
            Global_2.Terms=1;
            Global_2.Declaration=1;
            if (Global_2.Terms == 1 && Global_2.Declaration == 1) 
            {          
            }
            if (Global_2.Terms == 0 && Global_2.Declaration == 1)
            {
            }

            g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
            // Website line centred near the bottom of the sheet.
            InfineLib_2.drawCenteredString(Website, 590, 748, g);

            // These two totals restart for the next call; the other totals are not reset here.
            Igst_total=0;disc_total=0;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Only measures a font and shifts the origin again by the printable-area offset; it draws
     * nothing, so the shift affects only drawing done later on the same Graphics.
     */
    public void footer(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 8);
            g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Stores the four SQL texts in Global_2 and then prints through the system dialog; cancelling
     * the dialog prints nothing. Global_2.StateId is joined into the detail query text rather than
     * bound, so it must be set before this call.
     */
    public void Autoprint() {
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,PONo,CurrentDate from Sales  WHERE Billno=? and FormType=? and FinYearId = ? and Companyid = ? ";
        // For each row the CASE keeps CGST and SGST and zeroes IGST when the customer's state
        // equals Global_2.StateId or is missing (0); otherwise it keeps only IGST. GrandTotal adds
        // the kept tax amounts to Total minus Disc, rounded to 2: Total 100, Disc 10, CGSTRs 4.5
        // and SGSTRs 4.5 give 99.00.
        Global_2.print_Salesdetails = "select SD.slno as slno ,SD.Type as Type,SD.SalesCode as SalesCode,SD.ItemId as ItemId,I.ItemName as ItemName,SD.DUnit,SD.DQty,SD.DUnit1,SD.DQty1,m.BatchNo as BatchNo,  CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"  THEN CAST(sd.SSGST AS FLOAT) WHEN 0  THEN CAST(sd.SSGST AS FLOAT) ELSE 0 END as SGST,\n" +
"CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"   THEN CAST(sd.SCGST AS FLOAT) WHEN 0  THEN CAST(sd.SCGST AS FLOAT) ELSE 0 END as CGST,\n" +
"CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"   THEN 0 WHEN 0 THEN 0 ELSE CAST(sd.SIGST AS FLOAT) END as IGST ,\n" +
"SD.SalesUnit as SalesUnit,SD.MRPRate as MRPRate,SD.SalesRate as SalesRate,SD.Qty as Qty, SD.Total as Total,SD.Disc,SD.DiscPer,cast(round(cast(SD.Total as float)-cast(SD.Disc as float),2) as numeric(36,2)) as TaxableValue,"+
"CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"   THEN CAST(SD.SCGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) ELSE 0 END as CGSTRs ,\n" +
"CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"   THEN CAST(SD.SSGSTRs AS FLOAT) WHEN 0  THEN CAST(sd.SSGSTRs AS FLOAT) ELSE 0 END as SGSTRs,\n" +
"CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"   THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGSTRs AS FLOAT) END as IGSTRs ,\n" +
"CASE  cast(isnull(Cu.State,0) as float) WHEN "+Global_2.StateId+"  THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END as GrandTotal,\n" +
"sd.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,I.Com_Code,I.SalesUnit As Unit,m.OpenDate as OpenDate,m.ExpiryDate as ExpiryDate from salesdetails SD INNER JOIN sales S ON S.BillNo=SD.BillNo  and S.FormType= SD.FormType INNER JOIN Item_Medical m ON m.Item_MId = SD.ItemId INNER JOIN Item I ON I.ItemId = m.ItemId LEFT JOIN Unit u On u.Unitid= SD.UnitId LEFT JOIN Brand B ON B.BrandId=I.BrandName LEFT JOIN Category C ON C.CategoryId=I.Category"
                + "  left join Customer Cu on Cu.CustomerId=s.PartyID \n" +
"left join State st on st.StateId=Cu.State "
                + " WHERE SD.Billno=?  and SD.FormType=? "
                + " and SD.CompanyId=? and SD.FinYearID=? ORDER BY SD.slno";
        // Company heading data for CompanyId, with state name and code from a LEFT JOIN so a
        // company without a state still returns a row.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId "
                + "where CompanyId=?";
        // Picks the bank row flagged DefaultBnk '1' for the company; print shows the first one if
        // there are several.
        Global_2.print_Bank="select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1' "
                + " and CompanyId=?";

        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        // printDialog returns false when the user cancels, in which case no job is started.
        boolean ok = job.printDialog();
        if (ok) {
            try {
                job.print();
            } catch (PrinterException ex) {
                /* The job did not successfully complete */
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Renders the area given by the page's bounding box into a fixed 900 by 1100 image and writes
     * it as a JPG file at destination, then releases the page and graphics resources.
     */
    public static void createImage(PDFPage page, String destination)
            throws IOException {
        // get the width and height for the doc at the default zoom
        Rectangle rect = new Rectangle(0, 0,
                (int) page.getBBox().getWidth(),
                (int) page.getBBox().getHeight());

        // generate the image
        int width = 900, ht = 1100;
        // TYPE_INT_RGB has no alpha channel, which suits the JPG writer used below.
        BufferedImage bufferedImage = new BufferedImage(width, ht, BufferedImage.TYPE_INT_RGB);

        System.out.println("rect.width" + rect.width + "fdgf" + "rect.height" + rect.height);
        Image image = page.getImage(
                width, ht,
                rect, // absolute bounds on the screen
                null, // ImageObserver
                true, // fill background with white
                true // block until drawing is done
                );
        Graphics2D bufImageGraphics = bufferedImage.createGraphics();
        bufImageGraphics.drawImage(image, 0, 0, null);

        // save it to a file
        ImageIO.write(bufferedImage, "JPG", new File(destination));

        // clean up resources
        page.finish();
        bufImageGraphics.dispose();
        image.flush();
        bufferedImage.flush();
    }

    /**
     * Sends a JPEG file to the machine's default printer. It returns false when the file cannot be
     * opened, when there is no default print service, or when printing throws PrintException, and
     * true otherwise.
     */
    public Boolean Imprimir(String filePath) {
        Boolean correct = true;                              //I initialize a boolean for shooting back if was the print completed or not.
        FileInputStream psStream = null;                     //I get the input stream of the file to give it to Doc.
        try {
            psStream = new FileInputStream(filePath);           //I open the file and put it the stream.
        } catch (FileNotFoundException ex) {                    //Case where file cannot be found.
            ex.printStackTrace();
            correct = false;
        }
        if (psStream != null) {

            // The file goes to the printer as raw JPEG bytes, so it must hold JPEG data, such as a
            // file written by createImage.
            DocFlavor psInFormat = DocFlavor.INPUT_STREAM.JPEG;

            Doc myDoc = new SimpleDoc(psStream,
                    psInFormat, null);             //I create the Doc with the input stream, the format and a null param (Interface DocAttributeSet).

            PrintRequestAttributeSet aset =
                    new HashPrintRequestAttributeSet();                          //I define the print attributes.
            // Printable area in inches: x 10, y 1, width 400, height 100.
            aset.add(new MediaPrintableArea(10, 1, 400, 100,
                    MediaPrintableArea.INCH));           //I put the print area in inches.
            PrintService services = PrintServiceLookup.lookupDefaultPrintService();  //I get the default print service for this machine.
            PrintService myPrinter = null;
            myPrinter = services;

            System.out.println("myPrinter" + myPrinter);
            if (myPrinter != null) {
                DocPrintJob job = myPrinter.createPrintJob();              //Case we have printer.
                try {
                    job.print(myDoc, aset);                                    //We put the Doc and the Attributes in the Job.
                } catch (PrintException ex) {
                    ex.printStackTrace();                                     //The job could not be printed.
                    correct = false;
                }
            } else {  //Case no printer found.
                System.out.println("No printer services found");
                correct = false; //We put a flag on this condition.
            }
        } else {
            correct = false;
        }
        return correct;  //We give the flag.
    }

    /**
     * Sample entry point: selects bill "B3" of form type "1" for company 1 and financial year 1,
     * sets the state id that decides CGST/SGST versus IGST, then prints through Autoprint.
     */
    public static void main(String args[]) {

        // Turns off bold fonts in Swing's Metal look and feel for the dialogs shown while
        // printing.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.BILL_NO = "B3";
        Global_2.Prn_FormTypeId = "1";
        Global_2.COM_ID = 1;
        Global_2.FIN_ID = 1;
        Global_2.StateId=32;
        GST_A4_Half_Sales_Pearl Frm8 = new GST_A4_Half_Sales_Pearl();
        Frm8.Autoprint();
    }
}
