/*
 * Prints one sales bill as an A4 portrait tax invoice through the java.awt.print Printable
 * callback. Autoprint puts four SQL strings into shared Global_2 fields and opens the print
 * dialog. The printing system then calls print for page 0, 1, 2 and so on. Each call reloads the
 * bill, company, default bank, customer and delivery rows. The first call also fixes the page
 * breaks from the number of detail rows. Then header, Navigation and footer draw that page on the
 * same Graphics. The bill number, form type, company and financial year come from Global_2
 * statics, which must be set beforehand, as main does.
 */
package QuaviRa;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.numberToWord;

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
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Keeps pageBreaks and textLines across print calls, so the page layout is worked out only once
 * per instance; the other fields are refilled or added to on every call.
 */
public class GST_A4_Sales_alp_portrait implements Printable {

    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");// MYSQL FORMAT 
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");//VIEW PURPOSE FORMAT
    /**
     * Always gives two decimals and no grouping, so 45.5 becomes "45.50" and 1234.567 becomes
     * "1234.57".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * Static, so a change affects every instance; header and Navigation build most of their text
     * fonts from it.
     */
    public static String StrFontStyle = "Sans Serif";
    /**
     * Built in the constructor; every query in this class goes through its connection or stmt.
     */
    DbConn con;
    private PrintService printService[];
    private String text;
    /**
     * Copied from print's argument so that header and Navigation can pick this page's rows without
     * taking the index as a parameter.
     */
    int pageIndex;
    /**
     * Start row of each page after the first, null until the first print call; the page count is
     * its length plus one, so the last page index equals pageBreaks.length.
     */
    int pageBreaks[];
    /**
     * Only its length is read, as the number of detail rows; the elements themselves are never
     * filled.
     */
    String[] textLines;
    int rowCount = 0;
    /**
     * Filled by print from the Sales row; they keep earlier values, or null, when no Sales row
     * matches.
     */
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo = "", DriverID, DriverName = "", DriverDLNo = "", CessTotal;
    /**
     * Company details from print_head, with state name and code coming from the joined State
     * table.
     */
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;
    /**
     * Start as empty strings, so the header prints blank text when no Customer row is read.
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";
    /**
     * Delivery party details, read by print from the same Customer query using the bill's
     * DeliveryId.
     */
    String DeliveryId, DelName = "", DelAddress1 = "", DelAddress2 = "", DelPinCode = "", DelMobile = "", DeltelOffice = "", DelGSTIN = "", DelDLNo = "", DelCSTNo = "", DelState = "", DelStateCode = "";
    /**
     * Details of the company's bank row flagged as default, read by print through print_Bank.
     */
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * Each pair below is a per-row value and a running total: Navigation parses a column into the
     * first, adds it to the second, then sets the first back to 0.
     */
    float disc_total = 0, disc = 0;
    float qty_total = 0, qty = 0;
    float total_total = 0, total = 0;
    float sgst_total = 0, sgt = 0;
    float cgt = 0;
    float sgst = 0;
    float Igst = 0, Igst_total = 0;
    float cgst_total = 0, cgst = 0;
    float gross_total = 0, gross = 0;
    float MRP_total = 0, MRP = 0;
    float MRP_GTotal = 0;
    float SaleRate_total = 0, SaleRate = 0;
    float TaxableValue_total = 0, TaxableValue = 0;
    String DBBkupPath = "";
    String pdfName = "";
    String ImgName = "";

    /**
     * Connection settings are copied from Global_2 into InfineLib_2 before DbConn is created, so
     * they are in place when it connects. The thank-you text is then loaded and the available
     * print services are listed.
     */
    public GST_A4_Sales_alp_portrait() {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        privilege();
        printService = PrinterJob.lookupPrintServices();
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        // Get the line height in pixels
        int lineHeight = metrics.getHeight();
        try {
            System.out.println("print_Sales " + Global_2.print_Sales);
            // The order of parameters follows print_Sales's WHERE clause: bill number, form type,
            // financial year, then company; all four are bound as strings.
            PreparedStatement ps_Sales = con.connection.prepareStatement(Global_2.print_Sales);
            ps_Sales.setString(1, Global_2.BILL_NO);
            ps_Sales.setString(2, Global_2.Prn_FormTypeId);
            ps_Sales.setString(3, String.valueOf(Global_2.FIN_ID));
            ps_Sales.setString(4, String.valueOf(Global_2.COM_ID));
            ResultSet rs_sales = ps_Sales.executeQuery();
            // Only the first matching row is used.
            if (rs_sales.next()) {
                // Turns the stored year-month-day text into day-month-year for display; a value
                // that does not parse throws and ends the page through the catch below.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate").toString()));//dd-MM-yyyy Format
                System.out.println(ds2);
                Sdate = ds2;
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                NetAmount = rs_sales.getString("NetAmount");
                FormPartyID = rs_sales.getString("PartyID");
                DeliveryId = rs_sales.getString("DeliveryId");
                CustomerName = rs_sales.getString("PartyName");
                // print_Sales wraps this column in isnull(...,'0'), so it is "0" rather than null
                // when the database has no value.
                CessTotal = (rs_sales.getString("CessTotal")); 
                VehicleNo = rs_sales.getString("VehicleNo");
            }
            System.out.println("print_head " + Global_2.print_head);
            // Company header lookup by company id only; the first row is used.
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
            System.out.println("print_Bank " + Global_2.print_Bank);
            PreparedStatement ps_Bank = con.connection.prepareStatement(Global_2.print_Bank);
            ps_Bank.setString(1, String.valueOf(Global_2.COM_ID));
            ResultSet rs_Bank = ps_Bank.executeQuery();
            // Only the first default-bank row is used, if there is one.
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
            // When a Customer row matches, its name replaces the PartyName taken from the Sales
            // row. ISNULL turns a missing state name or code into a single space.
            if (FormPartyID != null && FormPartyID != "0") {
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
              // The same Customer query is run with DeliveryId, so the delivery party's fields are
              // filled the same way as the customer's.
              if (DeliveryId != null && DeliveryId != "0") {
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                System.out.println("Delivery==" + CustomerSql);
                System.out.println("123456789");
                PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
                ps_Customer.setString(1, DeliveryId);
                ResultSet rs_Customer = ps_Customer.executeQuery();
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
            // Only the first call sizes the pages. Later calls for the same job reuse pageBreaks,
            // so the page count stays fixed even though the rows are re-read each time.
            if (pageBreaks == null) {
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                // As many 20-pixel item rows per page as fit between y=200 and the imageable
                // height, leaving 80 pixels for the totals block. With 18 rows per page and 60
                // rows, numBreaks = (60 - 1) / 18 = 3 and the breaks are [18, 36, 54]. With 0
                // rows, Java truncates -1 / n to 0, so there is still one page.
                int linesPerPage = Math.max(1, (int) ((pf.getImageableHeight() - 200 - 80) / 20));
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }
            // With breaks [18, 36, 54], page indexes 0 to 3 print and index 4 returns
            // NO_SUCH_PAGE, which ends the job.
            if (pageIndex > pageBreaks.length) {
                return Printable.NO_SUCH_PAGE;
            }
            // Order matters. header shifts the Graphics origin to the imageable area, and
            // Navigation's coordinates depend on that shift. header also resets the CGST and SGST
            // totals that Navigation sums.
            header(g, pf);
            Navigation(g, pf);
            footer(g, pf);
        } catch (Exception ex) {
            // Any exception shows its message and reports this page as missing, which ends the job
            // at this page.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return Printable.NO_SUCH_PAGE;
        }
        return Printable.PAGE_EXISTS;
    }

    // To get Privilege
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
     * Scrollable and read-only so that callers can jump to last() to count the rows and then go
     * back with beforeFirst(). Parameters follow print_Salesdetails's WHERE clause: bill number,
     * form type, company, then financial year. This is a different order from print_Sales.
     */
    private PreparedStatement prepareSalesDetails() throws SQLException {
        PreparedStatement ps = con.connection.prepareStatement(Global_2.print_Salesdetails, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        ps.setString(1, Global_2.BILL_NO);
        ps.setString(2, Global_2.Prn_FormTypeId);
        ps.setString(3, String.valueOf(Global_2.COM_ID));
        ps.setString(4, String.valueOf(Global_2.FIN_ID));
        return ps;
    }

    /**
     * The \G look-behind splits the text into pieces of 28 characters. Each piece is drawn 7
     * pixels lower than the one before, and the first sits at y-3. A 60-character text is drawn as
     * pieces of 28, 28 and 4 at y-3, y+4 and y+11.
     */
    private void drawString(Graphics g, String text, int x, int y) {//Aligned To Wrap text
        y = y - 10;
        for (String line : text.split("(?<=\\G.{28})")) {
            y = y + 7;
            g.drawString(line, x, y);
        }
    }

    // To Create Header Part 
    public void header(Graphics g, PageFormat pf) {
        try {
            cgst_total = 0;sgst_total = 0;
            Font font = new Font("Serif", Font.PLAIN, 10);
            g.getFontMetrics(font);
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            int end = pageIndex == pageBreaks.length ? textLines.length : pageBreaks[pageIndex];
            String[][] arr;
            int rowSize = 0;
            PreparedStatement stmt = prepareSalesDetails();
            java.sql.ResultSet rslt = stmt.executeQuery();
            // The row count comes from the position of the last row; beforeFirst then rewinds so
            // the loop below reads from the first row.
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            java.sql.ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            arr = new String[rowSize][columnSize];
            for (int i = 0; i < rowSize && rslt.next(); i++) {
                for (int j = 0; j < columnSize; ++j) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }
            stmt.close();
            g.setFont(new java.awt.Font("Serif", Font.PLAIN, 8));
            Graphics2D g2d = (Graphics2D) g;
            // Moves the origin to the top-left of the imageable area. The move stays on g, so
            // Navigation's coordinates are relative to it too.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            // Set to 1 just before the test, so the FSSAI block always runs.
            Global_2.GST = 1;
            if (Global_2.GST == 1) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) {
                }
                if (FSSAINo != null && !FSSAINo.isEmpty() && !FSSAINo.equalsIgnoreCase("0")) {
                    // Printed only when a FSSAI number exists and is not "0".
                    g.drawString("FSSAI No:" + FSSAINo, 15, 45);
                }
                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            }
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            g.setFont(new Font(StrFontStyle, Font.BOLD, 20));
            InfineLib_2.drawCenteredString(ComName, 610, 50, g);
            g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 610, 90, g);
            InfineLib_2.drawCenteredString(Email + " " + PhOff + ", " + Mobile, 610, 110, g);
            InfineLib_2.drawCenteredString("GSTIN NO :" + GSTIN + ", " + State + " - " + StateCode, 610, 130, g);
            g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
            Global_2.FormName = "TAX INVOICE";
            // The form title is fixed here and also written back to the shared Global_2.FormName.
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 610, 160, g);
            //Customer Details
            g.drawRect(18, 90, 546, 30);
            g.drawLine(18, 105, 563, 105);
            g.drawLine(130, 120, 130, 90);
            g.drawLine(255, 120, 255, 90);
            
            g.drawLine(388, 105, 388, 90);
            g.drawLine(510, 105, 510, 90);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            // Customer name and address go below the box, with labels at x 22 and values at x 63.
            g.drawString("Name", 22, 135);
            g.drawString(": " + CustomerName, 63, 135);
            
            g.drawString("Address ", 22, 147);
           
                g.drawString(": " + custAddress1 + "," + custAddress2, 63, 147);
            
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            g.drawString("Invoice No : " + Global_2.BILL_NO, 22, 100);
            g.drawString("Invoice Date : " + Sdate, 22, 115);
            
             g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            g.drawString("Transport Mode: ", 132, 100);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            g.drawString("Vehicle No :" + VehicleNo, 132, 115);
            
             g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            // These labels are drawn without any value after them.
            g.drawString("Patient:", 257, 100);
            g.drawString("By Dr:", 257, 115);
            
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            g.drawString("code: " + StateCode, 512, 100);
            g.drawString("State:" + State, 392, 100);

            // With Vehicle set to 1, the condition below is false, so the rounded boxes are not
            // drawn.
            Global_2.Vehicle = 1;
            Global_2.S_Bank = 1;
            if (Global_2.Vehicle == 2 && Global_2.S_Bank == 1) {
                g.drawRoundRect(6, 90, 376, 65, 10, 10);
                g.drawRoundRect(387, 90, 175, 65, 10, 10);
            }

            //Item
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 8));
            // Heading x positions fall between the vertical lines Navigation draws. For example,
            // "Qty" at 207 lies between the lines at 203 and 222.
            g.drawString("S.", 20, 175);
            g.drawString("No", 20, 185);
            g.drawString("Product Description", 65, 180);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            g.drawString("HSN", 178, 175);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            g.drawString("code", 178, 185);
            g.drawString("Qty", 207,180 );
            g.drawString("Rate", 230, 180);
            g.drawString("Amount", 262, 180);
            g.drawString("Batch No", 301, 180);
            g.drawString("Mfg ", 350, 175);
            g.drawString("Date", 350, 185);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            g.drawString("Exp ", 383, 175);
            g.drawString("Date", 383, 185);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            g.drawString("Disc", 420, 175);
            g.drawString("Amt", 420, 185);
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
            // This short line at y 178 splits the CGST and SGST headings into rate and amount
            // columns. It meets Navigation's vertical lines at x 461 and 505, which start at y
            // 178.
            g.drawLine(442, 178, 530, 178);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Sizes textLines to the number of detail rows, only once. If the query fails, textLines stays
     * null, and the next read of textLines.length in print throws, so that page is reported as
     * missing.
     */
    private void initTextLines(Graphics g) {
        try {
            if (textLines == null) {
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                PreparedStatement stmt = prepareSalesDetails();
                java.sql.ResultSet rslt = stmt.executeQuery();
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

    // To Create Navigation Table Part 
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            Font font1 = new Font(StrFontStyle, Font.PLAIN, 7);
             FontMetrics fm2 = g.getFontMetrics(font1);
            // Get the line height in pixels
            int lineHeight = fm.getHeight();
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            // With breaks [18, 36, 54], page 1 draws rows 18 to 35, and page 3 draws from row 54
            // up to textLines.length, for example row 59 of 60.
            int start = pageIndex == 0 ? 0 : pageBreaks[pageIndex - 1];
            int end = pageIndex == pageBreaks.length ? textLines.length : pageBreaks[pageIndex];
            String[][] arr;
            int rowSize = 0;
            PreparedStatement stmt = prepareSalesDetails();
            java.sql.ResultSet rslt = stmt.executeQuery();
            System.out.println("start" + start);
            System.out.println("end" + end);

            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            java.sql.ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            // Column indexes follow the select list of print_Salesdetails: 0 slno, 4 ItemName, 9
            // BatchNo, 10 SGST, 11 CGST, 14 MRPRate, 15 SalesRate, 16 Qty, 17 Total, 18 Disc, 21
            // CGSTRs, 22 SGSTRs, 23 IGSTRs, 24 GrandTotal, 28 Com_Code, 30 OpenDate, 31
            // ExpiryDate.
            arr = new String[rowSize][columnSize];
            for (int i = 0; i < rowSize && rslt.next(); i++) {
                for (int j = 0; j < columnSize; ++j) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }
            stmt.close();
            int yAxisChar = 200;
            // Draw each line of text
            g.setFont(new java.awt.Font("Serif", Font.PLAIN, 8));
            for (int line = start; line < end; line++) {
                g.drawString(arr[line][0], 22, yAxisChar);//slNo.
                g.drawString(" ", 50, yAxisChar);
                String line1 = arr[line][4].toString().toUpperCase();
                // The upper-cased item name starts at x 33 and is passed a width of 140, which
                // keeps it clear of the HSN column at 170.
                InfineLib_2.drawString(g, (line1), 33, yAxisChar, 140);//Item Name.Wrapping a text
                g.drawString(arr[line][28], 170, yAxisChar);
                g.setFont(new Font("Serif", Font.PLAIN, 8));//Qty
                // Right-aligns the value by subtracting its width from the right edge. A quantity
                // 15 pixels wide starts at 203 and ends at 218, just left of the line at 222.
                int intQty = fm.stringWidth(arr[line][16]);
                g.drawString(arr[line][16], 218 - intQty, yAxisChar);
                // Zero or negative values add nothing to the total. A null or non-numeric value
                // throws, and the catch at the end stops the rest of this page.
                if (Float.parseFloat(arr[line][16]) > 0) {
                    qty = Float.parseFloat(arr[line][16]);
                } else {
                    qty = 0;
                }
                qty_total += qty;
                int intMfg = fm.stringWidth(arr[line][30]);
                 g.drawString(arr[line][30],377 - intMfg, yAxisChar);//Mfg Date
                  if (Float.parseFloat(arr[line][14]) > 0) {
                    MRP = Float.parseFloat(arr[line][14]);
                } else {
                    MRP = 0;
                }
                MRP_total+= MRP;
                int intSalesRate = fm.stringWidth(arr[line][15]);
                g.drawString(arr[line][15], 251 - intSalesRate, yAxisChar);//Sales Rate
                  if (Float.parseFloat(arr[line][15]) > 0) {
                    SaleRate = Float.parseFloat(arr[line][15]);
                } else {
                    SaleRate = 0;
                }
                SaleRate_total += SaleRate;
                int intTotal = fm.stringWidth(arr[line][24]);
                g.drawString(arr[line][24], 560 - intTotal, yAxisChar);//Total
                // Only positive line totals (column 17) go into total_total.
                if (Float.parseFloat(arr[line][17]) > 0) {
                    total = Float.parseFloat(arr[line][17]);
                    total_total += total;
                } else {
                    total = 0;
                }
             qty=0;MRP=0;
                System.out.println("total" + total_total);
                total = 0;
                int intbatchno = fm.stringWidth(arr[line][9]);
                g.drawString(arr[line][9], 334 - intbatchno, yAxisChar);//Batch No
               int discp = fm.stringWidth(arr[line][18]);
                g.drawString(arr[line][18], 440 - discp, yAxisChar);//Disc Amt
                  if (Float.parseFloat(arr[line][18]) > 0) {
                    disc = Float.parseFloat(arr[line][18]);
                } else {
                    disc = 0;
                }
                disc_total += disc;
                disc=0;SaleRate=0;
                int intexp = fm.stringWidth(arr[line][31]);
                g.drawString(arr[line][31], 417 - intexp, yAxisChar);//Exp Date
                  if (Float.parseFloat(arr[line][18]) > 0) {
                    TaxableValue = Float.parseFloat(arr[line][18]);
                } else {
                    TaxableValue = 0;
                }
                TaxableValue_total += TaxableValue;
                TaxableValue = 0;
                // Percent signs are removed before measuring and drawing, so a rate of "9%" prints
                // as "9".
                int intCGST = fm.stringWidth(arr[line][11].replaceAll("%", ""));
                g.drawString(arr[line][11].replaceAll("%", ""), 459 - intCGST, yAxisChar);//CGST Rate
                int intCGSTRs = fm.stringWidth(arr[line][21]);
                g.drawString(arr[line][21], 483 - intCGSTRs, yAxisChar);//CGST Amt
                int intSGST = fm.stringWidth(arr[line][10].replaceAll("%", ""));
                g.drawString(arr[line][10].replaceAll("%", ""), 502 - intSGST, yAxisChar);//SGST Rate
                int intSGSTRs = fm.stringWidth(arr[line][22]);
                g.drawString(arr[line][22],528 - intSGSTRs, yAxisChar);//SGST Amt
                  if (Float.parseFloat(arr[line][23]) > 0) {
                    Igst = Float.parseFloat(arr[line][23]);
                } else {
                    Igst = 0;
                }
                Igst_total += Igst;
                Igst=0;
                int intGT = fm.stringWidth(arr[line][17]);
                g.drawString(arr[line][17], 293 - intGT, yAxisChar);//Amount
                  if (Float.parseFloat(arr[line][24]) > 0) {
                    gross = Float.parseFloat(arr[line][24]);
                } else {
                    gross = 0;
                }
                gross_total += gross;
                gross=0;
                // Each row takes 20 pixels, the same row height print uses when it works out how
                // many rows fit on a page.
                yAxisChar += 20;
                // The heading borders are redrawn on each pass. The vertical lines run down to the
                // current yAxisChar, so after the last row they reach the bottom of the table.
                g.drawLine(18, 166, 563, 166);
                g.drawLine(18, 190, 563, 190);
                //Vertical lines
                g.drawLine(18, 166, 18, yAxisChar);//S.No
                g.drawLine(31, 166, 31, yAxisChar);//Product Description
                g.drawLine(170, 166, 170, yAxisChar);//HSN
                
                g.drawLine(203, 166, 203, yAxisChar);//Qty
                g.drawLine(222, 166, 222, yAxisChar);//Rate
                g.drawLine(253, 166, 253, yAxisChar);//Amount
                 g.drawLine(295, 166, 295, yAxisChar);//Batch No
                 g.drawLine(337, 166, 337, yAxisChar);//Mfg Date
                
                g.drawLine(378, 166, 378, yAxisChar);//Exp Date
                
                g.drawLine(418, 166, 418, yAxisChar);//Disc
                g.drawLine(442, 166, 442, yAxisChar);//CGST
                g.drawLine(461, 178, 461, yAxisChar);//CGST Amt
                g.drawLine(485, 166, 485, yAxisChar);//SGST
                g.drawLine(505, 178, 505, yAxisChar);//SGST Amt
                g.drawLine(530, 166, 530, yAxisChar);//Total
                g.drawLine(563, 166, 563, yAxisChar);//Right border
            }
            // Closes the table; on a page with no rows, this line is drawn at y 200.
            g.drawLine(18, yAxisChar, 563, yAxisChar);//Last Line
            // The totals block appears only on the last page, whose index equals
            // pageBreaks.length.
            if (pageIndex == pageBreaks.length) {
                g.drawLine(18, yAxisChar + 15, 563, yAxisChar + 15);//Total Line
                g.drawLine(18, yAxisChar, 18, yAxisChar + 15);
                g.drawLine(563, yAxisChar, 563, yAxisChar + 15);
                g.drawString("TOTAL", 22, yAxisChar + 10);
                int intGrandTotal=fm.stringWidth(NetAmount);
                // The TOTAL row shows the bill's NetAmount string from the Sales row,
                // right-aligned at x 560.
                g.drawString(NetAmount, 560-intGrandTotal, yAxisChar + 10);
                
                g.drawString("Total Amount Before Tax", 417, yAxisChar + 30);
                g.drawString(":", 520, yAxisChar + 30);
                int intGrand=fm.stringWidth(GrandTotal);
                g.drawString(GrandTotal, 560 - intGrand , yAxisChar + 30);
                
                // end equals textLines.length on the last page, so these loops add up CGSTRs and
                // SGSTRs for every row of the bill, not just this page's rows.
                for(int line=0; line<end;line++){
                     cgst = Float.parseFloat(arr[line][21]);
                    cgst_total += cgst;
                    cgst = 0;
                }
                 for(int stat=0; stat<end;stat++){
                     sgst = Float.parseFloat(arr[stat][22]);
                     sgst_total += sgst;
                 sgst = 0;}
                g.drawString("Add CGST", 417, yAxisChar + 40);
                g.drawString(":", 520, yAxisChar + 40);
                // The summed tax is shown with two decimals, so 45.5 prints as "45.50".
                int intcgst_total = fm.stringWidth(df.format(cgst_total));
                g.drawString(df.format(cgst_total), 560 - intcgst_total, yAxisChar + 40);
                
                g.drawString("Add SGST", 417, yAxisChar + 48);
                g.drawString(":", 520, yAxisChar + 48);
                int intsgst_total = fm.stringWidth(df.format(sgst_total));
                g.drawString(df.format(sgst_total), 560 - intsgst_total, yAxisChar + 48);
                g.drawString("CESS", 417, yAxisChar + 56);
                g.drawString(":", 520, yAxisChar + 56);
                int intcess_total=fm.stringWidth(CessTotal);
                // CessTotal is the Sales row's value, "0" when it is null in the database.
                g.drawString(CessTotal,560 - intcess_total, yAxisChar + 56);
                
                 g.drawString("Total Tax Amount ", 417, yAxisChar + 66);
                 g.drawString(":", 520, yAxisChar + 66);
                 int intTotalTax=fm.stringWidth(TotalTax);
               g.drawString(TotalTax, 560-intTotalTax, yAxisChar + 66);
                        
                g.setFont(new Font(StrFontStyle, Font.BOLD, 9));
                g.drawString("Total Amount After Tax", 417, yAxisChar + 76);
                g.drawString(":", 520, yAxisChar + 76);
                int intNetAmount=fm.stringWidth(NetAmount);
                g.drawString( NetAmount,555  - intNetAmount, yAxisChar + 76);
                //Amount in words
                String amt = NetAmount;
                String str1 = "", str2 = "";
                numberToWord w = new numberToWord();
                // "1234.50" gives rupees 1234 and paise 50. A value without a point gives 0 paise.
                int rupees = Integer.parseInt(amt.split("\\.")[0]);
                str1 = w.convert(rupees);
                str1 = str1 + " Rupees ";
                // Pads the digits after the point with "00" and keeps the first two. So "1234.5"
                // gives "500", then "50" paise; "1234.567" gives 56; and "1234." gives "00", which
                // is 0.
                int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
                // With zero paise the words end after "Rupees", so the line reads the rupee words,
                // then " Rupees  Only".
                if (paise != 0) {
                    str2 = str2 + " and";
                    str2 = str2 + " " + w.convert(paise);
                    str2 = str2 + " Paise";
                }
                g.setFont(new Font(StrFontStyle, Font.ITALIC, 8));
                String line3 = str1 + str2 + " Only";
                InfineLib_2.drawString(g, line3, 101, yAxisChar + 33, 190);
                g.setFont(new Font(StrFontStyle, Font.ITALIC, 8));
                int intTotalQty = fm2.stringWidth(df.format(total_total));

                // The payment box has four small squares placed after the Cash, Cheque, RGTS and
                // Other labels.
                g.drawRoundRect(282, yAxisChar + 25, 130, 23, 10, 10);
                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
                g.drawString("PAYMENT", 313, yAxisChar + 33);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
                g.drawString("Cash     Cheque    RGTS   Other     ", 283, yAxisChar + 45);
                g.drawRect(302, yAxisChar + 39, 8, 7);
                g.drawRect(340, yAxisChar + 39, 8, 7);
                g.drawRect(372, yAxisChar + 39, 7, 7);
                g.drawRect(400, yAxisChar + 39, 8, 7);
                // Below the payment box sit three rounded boxes side by side: GSTIN with the
                // certification line, the common seal, and the authorised signature.
                g.drawRoundRect(18, yAxisChar + 50, 205, 30, 10, 10);
                g.drawString("GSTIN :" + GSTIN,22, yAxisChar + 59);
                
                InfineLib_2.drawString(g, ("Certified That The Given Particular Shown are True&Correct"), 22, yAxisChar + 67, 145);
                g.drawRoundRect(226, yAxisChar + 50, 54, 30, 10, 10);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
                g.drawString("Common Seal", 228, yAxisChar + 78);
                
                g.drawRoundRect(282, yAxisChar + 50, 130, 30, 10, 10);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
                g.drawString("Authorised Signatury", 310, yAxisChar + 78);
                // This label shares its baseline with the amount words, which start further right
                // at x 101.
                g.drawString("Amount in words  ", 22, yAxisChar + 33);
            }


            g.setFont(new Font(StrFontStyle, Font.BOLD, 10));
            Global_2.Terms = 1;
            Global_2.Declaration = 1;
            if (Global_2.Terms == 1 && Global_2.Declaration == 1) {
            } else if (Global_2.Terms == 0 && Global_2.Declaration == 1) {
            }
            g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
            
            // Only these two totals are zeroed here; the other running totals keep what this and
            // earlier calls added.
            Igst_total = 0;
            disc_total = 0;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    // To Create Footer Part 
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

    // To AutoPrint
    public void Autoprint() {
        // Global_2.StateId is joined into the SQL text. If the customer's state equals it, or the
        // customer has no state (0), the CGST and SGST columns carry values and IGST is 0;
        // otherwise only IGST does. Each row's GrandTotal is Total minus Disc plus the taxes,
        // rounded to 2 places: Total 100, Disc 10, CGSTRs 4.05 and SGSTRs 4.05 give 98.10. Rows
        // are sorted by slno.
        Global_2.print_Salesdetails = "select SD.slno as slno ,SD.Type as Type,SD.SalesCode as SalesCode,SD.ItemId as ItemId,I.ItemName as ItemName,SD.DUnit,SD.DQty,SD.DUnit1,SD.DQty1,m.BatchNo as BatchNo,  CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"  THEN CAST(sd.SSGST AS FLOAT) WHEN 0  THEN CAST(sd.SSGST AS FLOAT) ELSE 0 END as SGST,\n" +
                "CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"   THEN CAST(sd.SCGST AS FLOAT) WHEN 0  THEN CAST(sd.SCGST AS FLOAT) ELSE 0 END as CGST,\n" +
                "CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"   THEN 0 WHEN 0 THEN 0 ELSE CAST(sd.SIGST AS FLOAT) END as IGST ,\n" +
                "SD.SalesUnit as SalesUnit,SD.MRPRate as MRPRate,SD.SalesRate as SalesRate,SD.Qty as Qty, SD.Total as Total,SD.Disc,SD.DiscPer,cast(round(cast(SD.Total as float)-cast(SD.Disc as float),2) as numeric(36,2)) as TaxableValue,CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"   THEN CAST(SD.SCGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) ELSE 0 END as CGSTRs ,\n" +
                "CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"   THEN CAST(SD.SSGSTRs AS FLOAT) WHEN 0  THEN CAST(sd.SSGSTRs AS FLOAT) ELSE 0 END as SGSTRs,\n" +
                "CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"   THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGSTRs AS FLOAT) END as IGSTRs ,\n" +
                "CASE  cast(isnull(Cu.State,0) as float) WHEN "+Global_2.StateId+"  THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END as GrandTotal,\n" +
                "sd.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,I.Com_Code,I.SalesUnit As Unit,m.OpenDate as OpenDate,m.ExpiryDate as ExpiryDate from salesdetails SD INNER JOIN sales S ON S.BillNo=SD.BillNo "
                + " and S.FormType= SD.FormType "
                + "INNER JOIN Item_Medical m ON m.Item_MId = SD.ItemId INNER JOIN Item I ON I.ItemId = m.ItemId "
                + "LEFT JOIN Unit u On u.Unitid= SD.UnitId LEFT JOIN Brand B ON B.BrandId=I.BrandName LEFT JOIN Category C ON C.CategoryId=I.Category " +" left join Customer Cu on Cu.CustomerId=s.PartyID \n" +
                "left join State st on st.StateId=Cu.State "
                + " WHERE SD.Billno=?  and SD.FormType=? "
                + " and SD.CompanyId=? and SD.FinYearID=? "
                + "ORDER BY SD.slno";
        // GrandValue is GrandTotal plus TotalTax, and isnull makes CessTotal "0" when it is null.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,PONo,CurrentDate,isnull(CessTotal,'0') as CessTotal from Sales "
                + " WHERE Billno=? and FormType=? and FinYearId = ? and Companyid = ? ";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId=?";
        // Selects the company's bank rows flagged DefaultBnk '1'; print uses the first.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId=?";
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        // printDialog returns false when the user cancels.
        boolean ok = job.printDialog();
        if (ok) {
            try {
                // The job calls print with page indexes 0, 1, 2 and so on until print returns
                // NO_SUCH_PAGE.
                job.print();
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Sets sample bill, form, company, year and state values, then prints. StateId 32 is the value
     * that decides between CGST/SGST and IGST in the details query.
     */
    public static void main(String args[]) {
         // Turns off bold fonts in Swing's Metal look and feel for the dialogs shown during
         // printing.
         UIManager.put("swing.boldMetal", Boolean.FALSE);

        Global_2.BILL_NO = "1";
        Global_2.Prn_FormTypeId = "1";
        Global_2.COM_ID = 1;
        Global_2.FIN_ID = 1;Global_2.StateId=32;
        GST_A4_Sales_alp_portrait Frm8 = new GST_A4_Sales_alp_portrait();
        Frm8.Autoprint();
    }
}
