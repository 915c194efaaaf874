/*
 * Prints one sales invoice on an A4 page through the AWT Printable callback, reading its values
 * from the database and from shared statics in Global_2. Autoprint stores the four SQL texts in
 * Global_2 and starts a PrinterJob, which then calls print for each page index. print reloads the
 * sale, company, default bank, buyer and consignee rows into instance fields, fixes the page
 * breaks once from the detail row count at ten rows a page, and then calls header, Navigation and
 * footer in that order. header shifts the Graphics origin that Navigation later draws from.
 * Navigation draws the page's item rows, the invoice-wide totals, the amount in words and the
 * signature block.
 */
package ValsaNex;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.numberToWord;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

 public class A4_GreenMedia implements Printable {
    /**
     * Parses SalesDate as read from the database; sdf2 then writes the same date in day-month-year
     * order for the Invoice Date field.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Two decimals, at least one integer digit and no grouping separators, so 1234.5 prints as
     * "1234.50" and 0.5 as "0.50".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * Static, so every instance and every caller shares the font family used for most labels; some
     * places set fixed Serif or Sans Serif fonts instead.
     */
    public static String StrFontStyle = "Arial";
    DbConn con;
    private PrintService[] printService;
    private String text;
    /**
     * Page being rendered, copied from the print callback so header and Navigation can pick the
     * row range without taking it as a parameter.
     */
    int pageIndex;
    /**
     * Stays null until the first print call. After that it holds the first detail-row index of
     * each page after the first, e.g. [10, 20] for 23 rows, and it is not rebuilt for later pages.
     */
    int[] pageBreaks;
    /**
     * Only its length is used, as the number of detail rows; its elements are never filled.
     */
    String[] textLines;
    int rowCount = 0;
    String Sdate;
    String NetAmount;
    String Roundoff;
    String GrandTotal;
    String AddDiscount;
    String TotalTax;
    String FormPartyID;
    String VehicleNo = "";
    String DriverID;
    String DriverName = "";
    String DriverDLNo = "";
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
    String DeliveryId;
    String DelName = "";
    String DelAddress1 = "";
    String DelAddress2 = "";
    String DelPinCode = "";
    String DelMobile = "";
    String DeltelOffice = "";
    String DelGSTIN = "";
    String DelDLNo = "";
    String DelCSTNo = "";
    String DelState = "";
    String DelStateCode = "";
    String BankName = "";
    String Branch = "";
    String AcNo = "";
    String IFSC = "";
    /**
     * Navigation adds to qty_total, MRP_total and SaleRate_total row by row. The other *_total
     * fields are assigned from whole-column sums.
     */
    float disc_total = 0.0F;
    float disc = 0.0F;
    float qty_total = 0.0F;
    float qty = 0.0F;
    float total_total = 0.0F;
    float total = 0.0F;
    float sgst_total = 0.0F;
    float sgt = 0.0F;
    float cgt = 0.0F;
    float sgst = 0.0F;
    float Igst = 0.0F;
    float Igst_total = 0.0F;
    float cgst_total = 0.0F;
    float cgst = 0.0F;
    float gross_total = 0.0F;
    float gross = 0.0F;
    float MRP_total = 0.0F;
    float MRP = 0.0F;
    float MRP_GTotal = 0.0F;
    float SaleRate_total = 0.0F;
    float SaleRate = 0.0F;
    float TaxableValue_total = 0.0F;
    float TaxableValue = 0.0F;

    public A4_GreenMedia() {
        // Connection settings are copied from Global_2 into InfineLib_2's static fields first, so
        // they are in place before DbConn is created; DbConn takes no arguments here.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // Needs the connection from the line above; it stores the privilege table's Thankyou text
        // in Global_2.ThankYou.
        privilege();
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Called by PrinterJob one or more times per page index. Each call reruns all lookups into the
     * fields, builds pageBreaks on the first call only, and answers NO_SUCH_PAGE once pIndex
     * passes the last break, which ends the job. Any exception from the SQL or date parsing here
     * is shown in a dialog and also returns NO_SUCH_PAGE, so a failing lookup stops printing
     * instead of producing a page.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        metrics.getHeight();
        try {
            
            System.out.println("print_Sales " + Global_2.print_Sales);
            // Parameters are bound in the order bill number, form type, financial year, company,
            // matching the WHERE clause of the print_Sales text that Autoprint sets. If no row
            // matches, the fields below keep their earlier values.
            ResultSet rs_sales = prepare(Global_2.print_Sales, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.FIN_ID, Global_2.COM_ID).executeQuery();
            if (rs_sales.next()) {
                // SalesDate is read as year-month-day and rewritten day-month-year. A value that
                // cannot be parsed that way throws ParseException, and the page is not printed.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate = ds2;
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                NetAmount = rs_sales.getString("NetAmount");
                FormPartyID = rs_sales.getString("PartyID");
                DeliveryId = rs_sales.getString("DeliveryId");
                // PartyName from the sale is a fallback; it is replaced below by the customer
                // master's name when PartyID points to a customer row.
                CustomerName = rs_sales.getString("PartyName");
                VehicleNo = rs_sales.getString("VehicleNo");
                DriverID = rs_sales.getString("DriverID");
                DriverName = rs_sales.getString("DriverName");
                DriverDLNo = rs_sales.getString("DriverDLNo");
            }
          System.out.println("print_head "+Global_2.print_head);
            // Company letterhead values for the heading; only COM_ID is bound.
            ResultSet rs_Header = prepare(Global_2.print_head, Global_2.COM_ID).executeQuery();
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
              System.out.println("print_Bank "+Global_2.print_Bank);
            // print_Bank selects the company's bank flagged as default. If several rows match,
            // only the first is used; with none, the bank fields stay empty strings.
            ResultSet rs_Bank = prepare(Global_2.print_Bank, Global_2.COM_ID).executeQuery();
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
            // Null or "0" means no linked customer, so the lookup is skipped and the cust fields
            // keep their current values, which are empty strings on a fresh instance. The LEFT
            // JOIN with ISNULL returns a single space for state name and code when the customer
            // has no state.
            if ((FormPartyID != null) && (!FormPartyID.equals("0"))) {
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
            // Same customer query, but for the consignee id, filling the Del fields shown in the
            // middle of the party box.
            if ((DeliveryId != null) && (!DeliveryId.equals("0"))) {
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
            // Built once per instance, and later page indexes reuse these breaks.
            if (this.pageBreaks == null) {
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                int linesPerPage = 10;
                // Integer division gives one break per full ten rows after the first line. For
                // example, 23 rows give (22)/10 = 2 breaks at 10 and 20, so pages 0, 1 and 2 print
                // rows 0-9, 10-19 and 20-22. With 10 rows there are no breaks and one page. With 0
                // rows, (-1)/10 is 0 in Java, which still gives one page with no item lines.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }
            // With breaks [10, 20] the length is 2, so indexes 0 to 2 print and 3 ends the job.
            if(this.pageIndex > pageBreaks.length)
            return NO_SUCH_PAGE;
            // Order matters: header translates the Graphics origin to the imageable area, and
            // Navigation draws on the same Graphics with that offset.
            header(g, pf);
            Navigation(g, pf);
            footer(g, pf);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        return PAGE_EXISTS;
    }

    /**
     * Prepares sql with a scrollable read-only cursor, which callers need for last(), getRow() and
     * beforeFirst() when counting rows. Each value is bound as a string via String.valueOf, in
     * order, to parameters 1, 2 and so on. A null becomes the text "null" and 32 becomes "32", so
     * the argument order must match the placeholders in the SQL.
     */
    private PreparedStatement prepare(String sql, Object... values) throws SQLException {
        PreparedStatement ps = con.connection.prepareStatement(sql, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        for (int i = 0; i < values.length; i++) {
            ps.setString(i + 1, String.valueOf(values[i]));
        }
        return ps;
    }
     
    /**
     * Reads Thankyou from every row of privilege. The loop leaves the last row's value in
     * Global_2.ThankYou; with no rows, the global is left as it was. Errors are only shown in a
     * dialog.
     */
    private void privilege() {
        try {
            InfineLib_2.sql = "select Thankyou from privilege";
            ResultSet rs = con.stmt.executeQuery(InfineLib_2.sql);
            System.out.println("privilege "+InfineLib_2.sql);
            while (rs.next()) {
                Global_2.ThankYou = rs.getString("Thankyou");
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
    }
    
    /**
     * Draws text in 28-character chunks, one per line, 7 units apart, starting 3 units above y. A
     * 60-character string becomes lines of 28, 28 and 4 characters at y-3, y+4 and y+11. The \G
     * lookbehind splits after each full 28-character run, counted from the previous match end.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y = y - 10;
        for (String line : text.split("(?<=\\G.{28})")) {
            y = y + 7;
            g.drawString(line, x, y);
        }
    }
    
    /**
     * Draws the fixed upper part of the page: logo, form title, seller strip, vehicle and driver
     * box, buyer and consignee details, invoice fields, subject line and the item table's column
     * headings. It also translates the Graphics origin to the imageable area. That translation
     * stays on g, so Navigation's coordinates are offset the same way, and header must run first.
     * Exceptions are shown in a dialog and end this method only.
     */
    public void header(Graphics g, PageFormat pf)
    {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            g.getFontMetrics(font);
            System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);
            int end = pageIndex == pageBreaks.length
                ? textLines.length : pageBreaks[pageIndex];
            // Bound as bill, form type, company, financial year. This differs from print_Sales
            // because print_Salesdetails' WHERE clause lists company before year.
            PreparedStatement stmt = prepare(Global_2.print_Salesdetails, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.COM_ID, Global_2.FIN_ID);
            ResultSet rslt = stmt.executeQuery();
            int rowSize = 0;
            rslt.last();                    // moves cursor to the last row
            rowSize = rslt.getRow(); // get row id
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            String[][] arr = new String[rowSize][columnSize];
            
            for (int i = 0; rslt.next() && i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }
            stmt.close();
            g.setFont(new Font(Font.SERIF, Font.PLAIN, 8));
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            // GST is set to 1 just before the test, so the block below always runs. It draws the
            // FSSAI number at the top left only when that number is non-empty and not "0".
            Global_2.GST = 1;
            if (Global_2.GST == 1) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) {
                }
                if (FSSAINo != null && !FSSAINo.isEmpty() && !FSSAINo.equalsIgnoreCase("0")) {
                    g.drawString("FSSAI No:" + FSSAINo, 15, 45);
                }
                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            }
            
            // The image is loaded from the classpath under /Logo. If it is absent, getResource
            // returns null and the ImageIcon constructor throws, which ends header through the
            // catch.
            ImageIcon imgicon = new ImageIcon(getClass().getResource("/Logo/GREEN_MEDIA_Header.png"));
            java.awt.Image img = imgicon.getImage();
            img.getScaledInstance(5, 10, 15);
            img.getScaledInstance(10, 50, Image.SCALE_AREA_AVERAGING);
            // Drawn at the image's own size with its top-left corner at (8, 20).
            g.drawImage(img, 8, 20, null);
           
            g.setFont(new Font(StrFontStyle, Font.BOLD, 9));
            Global_2.FormName="INVOICE";
            // The title is fixed to INVOICE in the shared global and centred through
            // InfineLib_2.drawCenteredString with the values 517 and 240.
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 517, 240, g);
            // The page frame runs from x 18 to 563 (18 + 545); later rules use these same left and
            // right edges.
            g.drawRect(18, 100, 545, 50);
            g.drawLine(445,100,445,180);
            // Both flags are set to 1 just before the test, so the Vehicle 1 and S_Bank 1 branch
            // is taken. All three branches draw the same vehicle, driver and licence rows.
            Global_2.Vehicle=1;
            Global_2.S_Bank=1;
                 g.setFont(new Font(StrFontStyle, Font.PLAIN, 9));
            if (Global_2.Vehicle == 2 && Global_2.S_Bank == 1) {
                 g.drawLine(445, 116, 563, 116);
                 g.drawLine(445, 132, 563, 132);
                 
                g.drawString("Veh.No ", 450, 112);
                g.drawString(": " + VehicleNo, 505, 112);
                
                 g.drawString("Driver ", 450, 128);
                g.drawString(": " + DriverName, 505, 128);
                 
                g.drawString("DL. No ", 450, 144);
                g.drawString(": " + DriverDLNo, 505, 144);
                
            } else if (Global_2.Vehicle == 1 && Global_2.S_Bank == 1) {
                
                 g.drawLine(445, 116, 563, 116);
                 g.drawLine(445, 132, 563, 132);
                 
                g.drawString("Veh.No ", 450, 112);
                g.drawString(": " + VehicleNo, 505, 112);
                
                 g.drawString("Driver ", 450, 128);
                g.drawString(": " + DriverName, 505, 128);
                 
                g.drawString("DL. No ", 450, 144);
                g.drawString(": " + DriverDLNo, 505, 144);
                
                } 
            
            else if (Global_2.Vehicle == 1 && Global_2.S_Bank == 2) {
                      
                 g.drawLine(445, 116, 563, 116);
                 g.drawLine(445, 132, 563, 132);
                 
                g.drawString("Veh.No ", 450, 112);
                g.drawString(": " + VehicleNo, 505, 112);
                
                 g.drawString("Driver ", 450, 128);
                g.drawString(": " + DriverName, 505, 128);
                 
                g.drawString("DL. No ", 450, 144);
                g.drawString(": " + DriverDLNo, 505, 144);
                
                }
            
            // Rules of the seller strip between y 150 and 180, with dividers at x 285 and 445
            // separating name and address, GSTIN and state code, and the PAN cell.
            g.drawLine(18, 165, 563, 165);
            g.drawLine(18, 100, 18, 350);
            g.drawLine(563, 150, 563, 350);
            
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            g.drawString( ComName, 120, 160);
            
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 7));
            g.drawString( Add1 +", "+ Add2 + "-" + Pincode, 20, 175);
            
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            g.drawString("GSTIN : ", 290, 160);
            g.drawString(GSTIN,327, 160);
           
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            g.drawString("State Code: ", 290, 175);
            g.drawString(StateCode, 340, 175);
          
            g.drawLine(285, 150, 285, 180);
             g.drawLine(18, 180, 563, 180);
             
            
            // The PAN cell shows FSSAINo, or an empty string when FSSAINo is null.
            g.drawString("PAN:", 448, 175);
            g.drawString(FSSAINo == null ? "" : FSSAINo, 477, 175);
           
            g.drawLine(445, 210, 563, 210);
            g.drawLine(445, 225, 563, 225);
            g.drawLine(445, 195, 445, 255);
            g.drawLine(18, 255, 563, 255);
            
            g.drawLine(445, 240, 563, 240);
            g.drawLine(445, 255, 563, 255);
           g.drawLine(235, 180, 235, 255);
            
            // Buyer details fill the left part (x 20 to 235) and consignee details the middle (x
            // 238 to 445); the invoice fields sit in the cells from x 445.
            g.drawString("Details of Receiver/Billed To",60, 190);
            g.drawString("Details of Consignee/Shipped To",290, 190);
            
            g.drawLine(18, 195, 563, 195);
            
            g.drawString("Name :", 20, 205);
            g.drawString(CustomerName, 60, 205);
            
            g.drawString("Address : ", 20, 220);
            g.drawString(custAddress1 != null ? custAddress1 : "", 60, 220);
            
            g.drawString(custAddress2 + "  " + custPinCode, 60, 230);
            
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            g.drawString("GSTIN: " + custGSTIN, 20, 250);
           
            g.drawString("State: " + custState, 121, 250);
            
            g.drawString("State Code: " + custStateCode, 175, 250);
            
            
          // Small empty boxes follow each State Code entry, at x 219 and 431.
          g.drawRect(219, 242, 12, 10);
            
            g.drawString("Name :", 238, 205);
            g.drawString(DelName, 280, 205);
            
            g.drawString("Address : ", 238, 220);
            g.drawString(DelAddress1 != null ? DelAddress1 : "", 280, 220);
            
            g.drawString(DelAddress2 + "  " + DelPinCode, 280, 230);
            
            g.drawString("GSTIN: " + DelGSTIN, 238, 250);
           
            g.drawString("State: " + DelState, 338, 250);
            
            g.drawString("State Code: " + DelStateCode, 388, 250);
            g.drawRect(431, 242, 12, 10);
            
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            g.drawString("Invoice #: ", 448, 205);
            // BILL_NO comes straight from Global_2, the same value bound to the queries.
            g.drawString(Global_2.BILL_NO, 518, 205);
            
            g.drawString("Invoice Date: ", 448, 220);
            g.drawString(Sdate, 518, 220);
            
            g.drawString("PO No#: ", 448, 235);
            
            g.drawString("PO Date: ", 448, 250);
            
            g.drawString("Subject : Invoice for Inshop Branding at Various outlets", 20, 268);
           
            
            g.drawLine(508, 180, 508, 255);
          
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            // The heading row runs from y 275 to 300. Navigation repeats the x positions of the
            // dividers below, so the body columns line up with these headings.
            g.drawRect(18, 275, 545, 25);
            g.drawString("S.", 20, 285);
            g.drawString("N", 20, 295);
            g.drawString("Commodity", 66, 290);
            g.drawString("HSN", 170, 290);
           g.drawString("Unit", 205, 290);
            g.drawString("Qty",225, 290);    
            g.drawString("Price", 248, 290);
            g.drawString("Total", 285, 290);
            g.drawString("Disc", 313, 290);
            g.setFont(new Font("Sans Serif", Font.BOLD, 8));
            g.drawString("Taxable", 333, 285);
          g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
          g.drawString("Value", 338, 295);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("SGST", 374, 285);
          g.drawString("%", 368, 296);
          g.drawString("Amt", 390, 296);
           g.drawString("CGST", 425, 285);
          g.drawString("%", 417, 296);
          g.drawString("Amt", 435, 296);
            g.drawString("IGST", 478, 285);
          g.drawString("%", 468, 296);
          g.drawString("Amt", 490, 296);
          g.drawString("Gross Total", 513, 290);
          
              // Splits the three tax headings into a percent and an amount sub-column from y 288.
              g.drawLine(365,288,510,288);
              
              g.drawLine(28,275,28,300);
              g.drawLine(160,275,160,300);
              g.drawLine(200,275,200,300);
              g.drawLine(223,275,223,300);
              g.drawLine(238,275,238,300);
              g.drawLine(273,275,273,300);
              g.drawLine(310,275,310,300);
              g.drawLine(330,275,330,300);
              g.drawLine(365,275,365,300);
              g.drawLine(382,288,382,300);
              g.drawLine(410,275,410,300);
              g.drawLine(430,288,430,300);
              g.drawLine(460,275,460,300);
              g.drawLine(480,288,480,300);
              g.drawLine(510,275,510,300);
              
          } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    
    /**
     * Sizes textLines to the detail row count by running print_Salesdetails and reading the last
     * row's number. Only the first call does this, because textLines is non-null afterwards. A
     * failed query leaves textLines null, so the length read in print throws and the job ends.
     */
    private void initTextLines(Graphics g) {
        try {           
            if (textLines == null) {
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                PreparedStatement stmt = prepare(Global_2.print_Salesdetails, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.COM_ID, Global_2.FIN_ID);
                ResultSet rslt = stmt.executeQuery();
                int rowSize = 0;
                // last() then getRow() gives the count without reading every row; getRow returns 0
                // when there are no rows, and beforeFirst() puts the cursor back.
                rslt.last();                    // moves cursor to the last row
                rowSize = rslt.getRow(); // get row id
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
     * Reruns the detail query and copies every row into arr by column position, so the indexes
     * below follow the select list of print_Salesdetails set in Autoprint. It draws this page's
     * rows, chosen through pageBreaks, then the totals row, summary and bank block, amount in
     * words, signature and footer image. The totals come from every row of arr, so each page shows
     * the whole invoice's totals.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            Font font1 = new Font(StrFontStyle, Font.PLAIN, 7);
            g.getFontMetrics(font1);
            fm.getHeight();
            System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);
            // Rows from start up to but not including end belong to this page. With breaks [10,
            // 20], page 1 gets rows 10 to 19 and the last page runs to the row count.
            int start = pageIndex == 0? 0: pageBreaks[pageIndex-1];
            int end = pageIndex == pageBreaks.length
                ? textLines.length : pageBreaks[pageIndex];
            PreparedStatement stmt = prepare(Global_2.print_Salesdetails, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.COM_ID, Global_2.FIN_ID);
            ResultSet rslt = stmt.executeQuery();
            System.out.println("start"+start);
            System.out.println("end"+end);
            int rowSize = 0;
            rslt.last();                    // moves cursor to the last row
            rowSize = rslt.getRow(); // get row id
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            String[][] arr = new String[rowSize][columnSize];
            
            // Copies column j+1 of each row into arr[i][j], since JDBC column numbers start at 1;
            // the i < rowSize test keeps the copy inside the array.
            for (int i = 0; rslt.next() && i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }
            stmt.close();
            
            // Baseline of the first item row, just below the heading box that ends at y 300; each
            // row adds 20.
            int yAxisChar = 313;
            g.setFont(new Font(Font.SERIF, Font.PLAIN, 8));
            
            // By the select list, index 0 is slno, 4 ItemName, 10/11/12 the CGST/SGST/IGST
            // percents, 13 SalesUnit, 14 MRPRate, 15 SalesRate, 16 Qty, 17 Total, 18 Disc, 20
            // TaxableValue, 21/22/23 the tax amounts, 24 GrandTotal and 28 Com_Code.
            for(int line = start;line < end;line++) {
                g.drawString(arr[line][0], 20, yAxisChar);
                g.drawString(" ", 50, yAxisChar);         
                String line1 = arr[line][4].toString().toUpperCase();
                InfineLib_2.drawString(g, line1,32, yAxisChar, 140);
                // Com_Code is printed under the HSN heading; a null value prints as empty.
                g.drawString( arr[line][28] == null ? "" : arr[line][28],164, yAxisChar);
                
                g.setFont(new Font(Font.SERIF, Font.PLAIN, 8));
                
                // Numbers are right-aligned by subtracting their width from the column's right
                // edge. If "12" measures 8 units, it starts at 225 and ends at 233, inside the Qty
                // column (223 to 238). Widths come from Serif 8 metrics, the font set for these
                // rows.
                int intQty = fm.stringWidth(arr[line][16]);
                g.drawString(arr[line][16], 233 - intQty, yAxisChar);
            
                // Qty, MRPRate and SalesRate are each added to their running totals only when
                // positive; zero or negative values add 0. A null or non-numeric cell throws and
                // ends the body drawing through the catch.
                if(Float.parseFloat(arr[line][16]) > 0){
                    qty =  Float.parseFloat(arr[line][16]);
                }else {
                   qty = 0;  
                }
                qty_total =qty_total + qty;
                
                int intunit = fm.stringWidth(arr[line][13]);
                g.drawString(arr[line][13], 221 - intunit, yAxisChar); 
                
                 if(Float.parseFloat(arr[line][14]) > 0){
                    MRP = Float.parseFloat(arr[line][14]);
                }else {
                   MRP = 0;  
                }
                MRP_total =MRP_total + MRP;
            
                int intSalesRate = fm.stringWidth(arr[line][15]);
                g.drawString(arr[line][15], 271 - intSalesRate, yAxisChar);
                
                 if(Float.parseFloat(arr[line][15]) > 0){
                    SaleRate= Float.parseFloat(arr[line][15]);
                }else {
                   SaleRate = 0;  
                }
                SaleRate_total =SaleRate_total + SaleRate;
                
                // TaxableValue, which the query computes as Total minus Disc rounded to two
                // places, is right-aligned to 363 in the Taxable Value column.
                int intTax = fm.stringWidth(arr[line][20]);
                g.drawString(arr[line][20], 363 - intTax, yAxisChar);
                
                qty = 0;
                MRP = 0;
              
              // Index 18 is Disc, placed in the Disc column ending at 328.
              int intbatchno = fm.stringWidth(arr[line][18]);
              g.drawString(arr[line][18], 328 - intbatchno, yAxisChar);
                
                SaleRate = 0;
                
                
                ///////Print GST 
                int intCGST = fm.stringWidth(arr[line][10].replaceAll("%",""));
                // The percent sign is stripped before measuring and drawing, so a cell like "9%"
                // prints as "9". CGST sits in the 410-430 cell, and its amount ends at 458.
                g.drawString(arr[line][10].replaceAll("%",""),428 - intCGST, yAxisChar);
                
                int intCGSTRs = fm.stringWidth(arr[line][21]);
                g.drawString( arr[line][21],  458 - intCGSTRs, yAxisChar);
                
                int intSGST = fm.stringWidth(arr[line][11].replaceAll("%",""));
                // SGST percent goes left of CGST, in the 365-382 cell, with its amount ending at
                // 408.
                g.drawString(arr[line][11].replaceAll("%",""), 380 - intSGST , yAxisChar);
                
                int intSGSTRs = fm.stringWidth(arr[line][22]);
                g.drawString(arr[line][22], 408 - intSGSTRs, yAxisChar);
                
                // The query returns 0 for IGST when the customer's state equals Global_2.StateId
                // or is missing, and returns 0 for CGST and SGST otherwise.
                int intIGST = fm.stringWidth(arr[line][12].replaceAll("%",""));
                g.drawString( arr[line][12].replaceAll("%",""), 478 - intIGST, yAxisChar);
                int intIGSTRs = fm.stringWidth(arr[line][23]);
                g.drawString( arr[line][23], 508 - intIGSTRs, yAxisChar);
                
                int grandTotal = fm.stringWidth( arr[line][24]);
                g.drawString(arr[line][24],561 - grandTotal, yAxisChar);
                
               
                
                int intGT = fm.stringWidth(arr[line][17]);
                g.drawString(arr[line][17], 308 - intGT, yAxisChar);
               
                 
                // After each row, the column rules are extended from the heading's bottom at 300
                // down to the new baseline, so the grid grows with the rows on the page. With 10
                // rows, yAxisChar ends at 313 + 200 = 513.
                yAxisChar += 20;
                g.drawLine(28,300,28,yAxisChar);
                g.drawLine(160,300,160,yAxisChar);
                g.drawLine(200,300,200,yAxisChar);
                g.drawLine(223,300,223,yAxisChar);
                g.drawLine(238,300,238,yAxisChar);
                g.drawLine(273,300,273,yAxisChar);
                g.drawLine(310,300,310,yAxisChar);
                g.drawLine(330,300,330,yAxisChar);
                g.drawLine(365,300,365,yAxisChar);
                g.drawLine(382,300,382,yAxisChar);
                g.drawLine(410,300,410,yAxisChar);
                g.drawLine(430,300,430,yAxisChar);
                g.drawLine(460,300,460,yAxisChar);
                g.drawLine(480,300,480,yAxisChar);
                 g.drawLine(510,300,510,yAxisChar);
                  g.drawLine(18,300,18,yAxisChar);
               g.drawLine(563,300,563,yAxisChar);
            }
            
            //SUMMARY Total 
            
            g.drawLine(18, yAxisChar, 563, yAxisChar);//Fixed Horizontal Line
            // The summary block is ruled every 20 units from yAxisChar to yAxisChar + 180; with 10
            // rows it spans 513 to 693.
            g.drawLine(18, yAxisChar +20, 563, yAxisChar +20);
            g.drawLine(330, yAxisChar +40, 563, yAxisChar +40);
            
            g.drawLine(18, yAxisChar +60, 563, yAxisChar +60);
            
            
            g.drawLine(18, yAxisChar +80, 563, yAxisChar +80);
            g.drawLine(18, yAxisChar +100, 563, yAxisChar +100);
            g.drawLine(18, yAxisChar +120, 563, yAxisChar +120);
            g.drawLine(18, yAxisChar +140, 563, yAxisChar +140);
            g.drawLine(18, yAxisChar +160, 563, yAxisChar +160);
            g.drawLine(18, yAxisChar +180, 563, yAxisChar +180);//Fixed Horizontal Line
            
            // The divider at 330 separates the words and bank details on the left from the summary
            // on the right; 510 separates summary labels from amounts.
            g.drawLine(330, yAxisChar , 330, yAxisChar + 180);//Fixed Vertical Line
            
            g.drawLine(510, yAxisChar , 510, yAxisChar + 180);//Fixed Vertical Line
            
            
            g.drawLine(160, yAxisChar + 120, 160, yAxisChar + 180);//Fixed Vertical Line
            
            //Totals 
         g.drawLine(273, yAxisChar , 273, yAxisChar + 20);
         
         g.drawLine(310, yAxisChar , 310, yAxisChar + 20);
         
         g.drawLine(365, yAxisChar , 365, yAxisChar + 20);
         g.drawLine(382, yAxisChar , 382, yAxisChar + 20);
         g.drawLine(410, yAxisChar , 410, yAxisChar + 20);
         g.drawLine(430, yAxisChar , 430, yAxisChar + 20);
         g.drawLine(480, yAxisChar , 480, yAxisChar + 20);
         g.drawLine(460, yAxisChar , 460, yAxisChar + 20);
         g.drawLine(510, yAxisChar , 510, yAxisChar + 20);
            
          g.drawLine(18,yAxisChar , 18, yAxisChar + 180);
         
               g.drawLine(563,yAxisChar , 563, yAxisChar + 180);
            
            // Sums run over all of arr, not only this page's rows, by column index: 17 Total, 18
            // Disc, 20 TaxableValue, 21 CGSTRs, 22 SGSTRs, 23 IGSTRs, 24 GrandTotal.
            total_total = InfineLib_2.sumColumn(arr, 17);
            disc_total = InfineLib_2.sumColumn(arr, 18);
            TaxableValue_total = InfineLib_2.sumColumn(arr, 20);
            cgst_total = InfineLib_2.sumColumn(arr, 21);
            sgst_total = InfineLib_2.sumColumn(arr, 22);
            Igst_total = InfineLib_2.sumColumn(arr, 23);
            gross_total = InfineLib_2.sumColumn(arr, 24);
            g.drawString("TOTAL", 20, yAxisChar + 15);
            // The totals row reuses the right edges of the item columns, so each total lines up
            // under its values.
            int inttot_total = fm.stringWidth(df.format(total_total));
            g.drawString(df.format(total_total), 308 - inttot_total, yAxisChar + 15);
            int inttax_total = fm.stringWidth(df.format(TaxableValue_total));
            g.drawString(df.format(TaxableValue_total), 363 - inttax_total, yAxisChar + 15);
            int intcgst_total = fm.stringWidth(df.format(cgst_total));
            g.drawString(df.format(cgst_total), 458 - intcgst_total, yAxisChar + 15);
            
            int intigst_total = fm.stringWidth(df.format(Igst_total));
            g.drawString(df.format(Igst_total), 508 - intigst_total, yAxisChar + 15);
            
            int intsgst_total = fm.stringWidth(df.format(sgst_total));
            g.drawString(df.format(sgst_total), 408 - intsgst_total, yAxisChar + 15);
            
            int intgrand_total = fm.stringWidth(df.format(gross_total));
            g.drawString(df.format(gross_total), 561 - intgrand_total, yAxisChar + 15);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
             g.drawString("Summary", 380, yAxisChar + 31);
            g.drawString("Total invoice value", 380, yAxisChar + 51);
            
            // These labels use Sans Serif 8, but widths still come from the Serif 8 metrics in fm.
            // The amounts are right-aligned to 560, and later lines reuse widths measured for the
            // totals row because the strings are the same.
            int intgross_total = fm.stringWidth(df.format(gross_total));
            g.drawString(df.format(gross_total), 560 - intgross_total, yAxisChar + 51);
            
            g.drawString("Total Discounts", 380, yAxisChar + 71);
             int intdisc_total = fm.stringWidth(df.format(disc_total));
            g.drawString(df.format(disc_total), 560 - intdisc_total, yAxisChar + 71);
            
            g.drawString("Total taxable value", 380, yAxisChar + 91);
           g.drawString(df.format(TaxableValue_total), 560 - inttax_total, yAxisChar + 91);
           
           g.drawString("Total CGST", 380, yAxisChar + 111);
           g.drawString(df.format(cgst_total), 560 - intcgst_total, yAxisChar + 111);
           
           g.drawString("Total SGST", 380, yAxisChar + 131);
            g.drawString(df.format(sgst_total), 560 - intsgst_total, yAxisChar + 131);
            
            g.drawString("Total IGST", 380, yAxisChar + 151);
            g.drawString(df.format(Igst_total), 560 - intigst_total, yAxisChar + 151);
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            g.drawString("Grand Total", 380, yAxisChar + 171);
           // Grand Total prints NetAmount as stored on the sale, not a sum of the rows.
           int netamt = fm.stringWidth(NetAmount);
            g.drawString( NetAmount, 557 - netamt, yAxisChar + 171);
             
            // Bank fields come from the default bank row read in print; they are empty strings if
            // none matched.
            g.drawString("Bank Details", 150, yAxisChar + 111);
            g.drawString("Bank Name", 50, yAxisChar + 131);
            g.drawString(BankName, 200, yAxisChar + 131);
            g.drawString("Account Number", 50, yAxisChar + 151);
            g.drawString(AcNo, 200, yAxisChar + 151);
            g.drawString("IFSC Code", 50, yAxisChar + 171);
            g.drawString(IFSC, 200, yAxisChar + 171);
            
            //Bottom part 
            
            String amt = NetAmount;
            String str1, str2;
            str2 = "";
            numberToWord w = new numberToWord();
            // NetAmount is split at the decimal point, so "1234.5" gives 1234 rupees. A null or
            // non-integer whole part throws and skips the rest of the page through the catch.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
           
            str1 =w.convert(rupees);
            str1 += " Rupees ";         
            // The fraction is padded with "00" and cut to two digits so it reads as paise: ".5"
            // gives "500" and 50, ".05" gives "0500" and 5, and no point gives 0.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            // Zero paise adds nothing, so the line reads the rupee words followed by " Rupees
            // Only".
            if (paise != 0) {
                str2 += " and";
                 str2 += " " + w.convert(paise);
                 str2 += " Paise";
            }
            g.drawString("Total amount in words :", 19, yAxisChar + 31);
            g.setFont(new Font(StrFontStyle, Font.ITALIC, 8));
            String line = str1 + str2 +" Only";
            InfineLib_2.drawString(g, line, 120, yAxisChar + 31, 195);
            
              g.setFont(new Font(StrFontStyle, Font.PLAIN, 9));
            
            // The signature block sits 205 and 235 units below the top of the totals row, with the
            // footer image below it at +240.
            g.drawString("For " + ComName, 410,  yAxisChar + 205);
            
           g.setFont(new Font(StrFontStyle, Font.PLAIN, 9));
         g.drawString("Authorised Signatury",  425, yAxisChar + 235);
         
         ImageIcon imgicon = new ImageIcon(getClass().getResource("/Logo/GREEN_MEDIA_Footer.png"));
            java.awt.Image img = imgicon.getImage();
            img.getScaledInstance(5, 10, 15);
            img.getScaledInstance(10, 50, Image.SCALE_AREA_AVERAGING);
            g.drawImage(img, 18, yAxisChar +240, null);
            // Clears the totals after drawing. The cleared totals are reassigned from column sums
            // on the next call; qty_total, MRP_total and SaleRate_total are not among those
            // cleared.
            cgst_total =0;
            sgst_total =0;
            gross_total =0;
            sgst_total = 0;
            Igst_total =0;
            cgst_total =0;
             total = 0;
            total_total =0;
            disc_total =0;
            TaxableValue_total =0;
            TaxableValue=0;
           
            
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
       
    }
    
    /**
     * Has an empty body; print still calls it after Navigation.
     */
    public void footer(Graphics g, PageFormat pf) {
    }
    
    /**
     * Stores the four SQL texts in Global_2 that print, header, initTextLines and Navigation read,
     * so it must run before any page is printed. It then shows the platform print dialog and
     * prints only if the user confirms. A PrinterException from the job is shown in a dialog.
     */
    public void Autoprint() {
        // Global_2.StateId is concatenated into the SQL text rather than bound. The CASE on the
        // customer's state picks the tax split: when it equals StateId or is 0, CGST and SGST
        // carry through and IGST is 0; otherwise only IGST. GrandTotal follows the same rule, so
        // Total 1000, Disc 100, CGSTRs 45 and SGSTRs 45 give 990.00. The four placeholders are
        // bill number, form type, company and financial year.
        Global_2.print_Salesdetails = "SELECT sd.slno as slno ,sd.Type as Type,sd.SalesCode as SalesCode,sd.ItemId as ItemId,I.ItemName as ItemName,sd.DUnit as DUnit,sd.DQty as DQty,sd.DUnit1 as DUnit1,sd.DQty1 as DQty1,sd.BatchNo as BatchNo, CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId +"  THEN CAST(SD.SCGST AS FLOAT) WHEN 0  THEN CAST(SD.SCGST AS FLOAT) ELSE 0 END as CGST ,CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId +"  THEN CAST(SD.SSGST AS FLOAT) WHEN 0  THEN CAST(SD.SSGST AS FLOAT) ELSE 0 END as SGST,CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId +"  THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGST AS FLOAT) END as IGST ,sd.SalesUnit as SalesUnit,sd.MRPRate as MRPRate,sd.SalesRate as SalesRate,(sd.Qty)as Qty, sd.Total as Total,sd.Disc as Disc,sd.DiscPer as DiscPer,cast(round(cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) as TaxableValue,CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId +"  THEN CAST(SD.SCGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) ELSE 0 END as CGSTRs ,CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId +"  THEN CAST(SD.SSGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SSGSTRs AS FLOAT) ELSE 0 END as SGSTRs,CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId +"  THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGSTRs AS FLOAT) END as IGSTRs ,CASE  cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId +"  THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END as GrandTotal,sd.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,I.Com_Code,sd.Qty as sQty,  I.Vehicle from Salesdetails  sd  INNER JOIN Item I ON I.ItemId = sd.ItemId  left join Unit u On u.Unitid= I.S_U_Value  LEFT JOIN Brand B ON B.BrandId=I.BrandName LEFT JOIN Category C ON C.CategoryId=I.Category INNER JOIN Sales s ON S.BillNo=sd.BillNo AND Sd.FormType=s.FormType left join Customer Cu on Cu.CustomerId=s.PartyID left join State st on st.StateId=Cu.State WHERE sd.Billno=? and sd.FormType=?  and sd.Companyid = ? and sd.FinYearId = ? order by sd.slno";
        // Binds bill number, form type, financial year and company, in that order; DLNo is
        // returned as DriverDLNo, the name print reads.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,PONo,CurrentDate from Sales  WHERE Billno=? and FormType=? and FinYearId = ? and Companyid = ? ";
        // Company row for the letterhead, with its state name and code from State, looked up by
        // CompanyId.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId=?";
        // Only the company's bank marked DefaultBnk = '1' is selected.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId=?";
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        // printDialog returns false when the user cancels, and nothing is printed then.
        boolean ok = job.printDialog();
        if (ok) {
            
            try {
                job.print();
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
            
        }
        
    }
   
    public static void main(String[] args) {
        // Turns off bold fonts in Swing's Metal look and feel for the dialogs this class shows.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        // Sets a fixed sample bill, form type and state id; FIN_ID and COM_ID are bound as
        // whatever Global_2 already holds.
        Global_2.BILL_NO = "B1";
        Global_2.Prn_FormTypeId = "1";
        Global_2.StateId = 32;
        // The constructor opens the connection and reads privilege before Autoprint runs.
        A4_GreenMedia Frm8 = new A4_GreenMedia();
        Frm8.Autoprint();
        
    }
    
    
}
