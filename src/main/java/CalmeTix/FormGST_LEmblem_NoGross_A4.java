/*
 * Prints a GST tax invoice through java.awt.print, drawing every label, value and ruling line at
 * fixed page coordinates. The constructor opens a DbConn and loads the thank-you text. Autoprint
 * hands this Printable to a PrinterJob. The job's calls to print run the SQL held in Global_2 for
 * the sale, the company header, the bank and the line items, look up the billed-to and shipped-to
 * customers, and store the results in instance fields. print works out the page breaks once, then
 * calls header, Navigation and footer in that order; all three read those shared fields, and
 * header's translate to the printable area also shifts what the other two draw.
 */
package CalmeTix;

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
import java.sql.Statement;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class FormGST_LEmblem_NoGross_A4 implements Printable {
    /**
     * sdf1 parses SalesDate in the year-month-day form the sales query returns, and sdf2 rewrites
     * it in day-month-year order for the Date line in header.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Filled once in the constructor with every print service the platform reports.
     */
    private PrintService[] printService;
    private String text;
    /**
     * Copy of the page number from the latest print call; Navigation reads it to choose which
     * slice of line items to draw.
     */
    int pageIndex;
    /**
     * Row index at which each page after the first begins. It stays null until the first print
     * call builds it, then is kept for the rest of the job.
     */
    int[] pageBreaks;
    /**
     * Only the length is used. It equals the number of line-item rows and marks where the last
     * page ends.
     */
    String[] textLines;
    int rowCount = 0;
    /**
     * Sale values exactly as the database returns them, as strings. They are refreshed on every
     * print call and read by header and footer.
     */
    String Sdate,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalTax,FormPartyID,VehicleNo,DriverID,DriverName,DriverDLNo,CessTotal;
    String ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,Website,GSTIN,FSSAINo,DLNo,CSTNo,State,StateCode;
    /**
     * The customer fields start as empty strings, so header can pass them to Graphics.drawString,
     * which rejects null, even when no Customer row is found.
     */
    String CustomerName="",custAddress1="",custAddress2="",custPinCode="",custMobile="",custtelOffice="",custGSTIN="",custDLNo="",custCSTNo="",custState="",custStateCode="";
    String BankName="",Branch="",AcNo="",IFSC="";
    String DeliveryId,DelName="",DelAddress1="",DelAddress2="",DelPinCode="",DelMobile="",DeltelOffice="",DelGSTIN="",DelDLNo="",DelCSTNo="",DelState="",DelStateCode="";

    /**
     * Copies the database name, host, user and password from Global_2 into InfineLib_2's static
     * fields, then opens con. privilege() is called after con exists because it queries through
     * con.stmt.
     */
    public FormGST_LEmblem_NoGross_A4() {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        privilege();
        printService = PrinterJob.lookupPrintServices();

    }

    /**
     * Called by the PrinterJob once or more per page index. It reloads all data, builds the page
     * breaks on the first call, and answers PAGE_EXISTS or NO_SUCH_PAGE.
     */
    public int print(Graphics g, PageFormat pf, int pIndex)
            throws PrinterException {
        pageIndex = pIndex;

        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();

        try {
            System.out.println("print_Sales " + Global_2.print_Sales);
            // The query runs again on every call, so each page re-reads the sale. Only the first
            // row is used; with no row, the fields keep their earlier values.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {

                // A SalesDate that does not match yyyy-MM-dd throws a ParseException. The catch
                // below turns that into a message dialog and NO_SUCH_PAGE.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate = ds2;

                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                NetAmount = rs_sales.getString("NetAmount");
                
                DeliveryId = rs_sales.getString("DeliveryId");
                FormPartyID = rs_sales.getString("PartyID");
                // PartyName from the sale is the name shown when the Customer lookup below finds
                // no row; a matching row replaces it.
                CustomerName = rs_sales.getString("PartyName");
                VehicleNo = rs_sales.getString("VehicleNo");
                DriverID = rs_sales.getString("DriverID");
                DriverName = rs_sales.getString("DriverName");
                DriverDLNo = rs_sales.getString("DriverDLNo");
                CessTotal = rs_sales.getString("CessTotal");
            }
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
                // The "Code : " label is added here, so header prints the state line as name, " -
                // ", then "Code : " and the code.
                StateCode = "Code : " + rs_Header.getString("SCode");

            }
             System.out.println("print_Bank "+Global_2.print_Bank);
            // With no matching bank row, the four bank fields keep their empty-string defaults and
            // the bank box in header shows only the labels.
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");

            }

            if (FormPartyID != null && FormPartyID != "0") {
                // The party id is bound as a parameter, and ISNULL turns a missing state join into
                // a single space so the state text is never null.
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
            
            if (DeliveryId != null && DeliveryId != "0") {
                // Same Customer query as the billed-to lookup, run for DeliveryId to fill the
                // shipped-to block that header draws on the right.
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                System.out.println(CustomerSql);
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
            // determine the lines to print and the breakpoints for pagination        
            if (pageBreaks == null) {
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                // Fourteen rows fit between the table header and the bottom rule header draws at y
                // 555, since Navigation spaces rows 20 apart starting at 270.
                int linesPerPage = 14;

                // Example: 30 rows gives (30-1)/14 = 2 breaks at 14 and 28, so pages 0, 1 and 2
                // hold rows 0-13, 14-27 and 28-29. With 0 rows, -1/14 truncates to 0, so one page
                // prints with an empty table.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }

            // check for page end
            if (pageIndex > pageBreaks.length) {
                // With breaks at 14 and 28, page index 3 is the first one past the end. Returning
                // NO_SUCH_PAGE here is what ends the job.
                return NO_SUCH_PAGE;
            }

            // header must run first because it translates g to the imageable origin; Navigation
            // and footer then draw in that shifted space.
            header(g, pf);
            Navigation(g, pf);

            footer(g, pf);
        } catch (Exception ex) {
            // Any failure in loading or drawing shows its message and reports NO_SUCH_PAGE, which
            // stops the job at this page.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        return PAGE_EXISTS;
    }
    /**
     * Connection opened in the constructor. Its stmt serves the single-row queries, and its
     * connection serves the prepared and scrollable statements.
     */
    DbConn con;

    /**
     * Reads Thankyou from every privilege row; each row overwrites Global_2.ThankYou, so the last
     * row read is the one footer prints.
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
     * Breaks text into pieces of 28 characters drawn 7 units apart. The first piece sits 3 above
     * y, so a 60-character text lands at y-3, y+4 and y+11.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y = y - 10;
        // The lookbehind on \G splits right after each run of 28 characters, so every piece except
        // possibly the last is exactly 28 long.
        for (String line : text.split("(?<=\\G.{28})")) {
            y += 7;
            g.drawString(line, x, y);
        }
    }

    /**
     * Draws everything above the line items: company block, optional logo, title, invoice number
     * and date, both party blocks, optional bank and vehicle boxes, and the table header with its
     * column grid.
     */
    public void header(Graphics g, PageFormat pf) {

        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            // The translation stays on g after this method returns, so every later coordinate in
            // Navigation and footer is measured from the printable area's corner.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            
            // Adding Image
            if (!Global_2.Logopath.isEmpty()) {
                
                // With a logo, the GST numbers sit at x 35 and the company block at x 85 beside
                // the image. Without one, both move to x 17 and the GST lines rise by ten.
                if (Global_2.GST == 1) {
                    g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                    // A GSTIN that is null, empty or "0" is not drawn; the FSSAI number below
                    // follows the same rule.
                    if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) {
                        g.drawString("GSTIN  :" + GSTIN, 35, 25);
                    }
                    if (FSSAINo != null && !FSSAINo.isEmpty() && !FSSAINo.equalsIgnoreCase("0")) {
                        g.drawString("FSSAI No:" + FSSAINo, 35, 35);
                    }

                }
                
                ImageIcon imgicon = new ImageIcon((Global_2.Logopath));
                Image img = imgicon.getImage();
                // The logo is always scaled to 80 by 100 whatever its source size, then drawn with
                // its top-left corner at 40, 30.
                img = new ImageIcon(img.getScaledInstance(80, 100, Image.SCALE_SMOOTH)).getImage();
                g.drawImage(img, 40, 30, null);
                g.setFont(new Font("Sans Serif", Font.BOLD, 15));
                g.drawString(ComName, 85, 45);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                g.drawString(Add1, 85, 55);
                g.drawString(Add2 + "- " + Pincode, 85, 65);
                g.drawString(PhOff + ", ", 85, 75);
                g.drawString(Email, 85, 85);
                g.drawString(State + " - " + StateCode, 85, 95);
            } else {
                
                if (Global_2.GST == 1) {
                    g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                    if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) {
                        g.drawString("GSTIN  :" + GSTIN, 17, 15);
                    }
                    if (FSSAINo != null && !FSSAINo.isEmpty() && !FSSAINo.equalsIgnoreCase("0")) {
                        g.drawString("FSSAI No:" + FSSAINo, 17, 25);
                    }

                }
                g.setFont(new Font("Sans Serif", Font.BOLD, 15));

                g.drawString(ComName, 17, 45);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                g.drawString(Add1, 17, 55);
                g.drawString(Add2 + "- " + Pincode, 17, 65);
                g.drawString(PhOff + ", ", 17, 75);
                g.drawString(Email, 17, 85);
                g.drawString(State + " - " + StateCode, 17, 95);
            }
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            // Global_2.FormName is overwritten with this fixed title on every page before it is
            // drawn.
            Global_2.FormName = "Form GST INVOICE";
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 590, 272, g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            InfineLib_2.drawCenteredString("CASH / CREDIT", 590, 302, g);
            g.drawString("Invoice No ", 50, 120);
            g.drawString("Date ", 50, 135);
            g.drawString(": " + Global_2.BILL_NO, 110, 120);
            g.drawString(": " + Sdate, 110, 135);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Details of Receiver(Billed to)", 17, 160);
            g.drawLine(17, 162, 140, 162);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString(CustomerName, 17, 175);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(custAddress1, 17, 185);
            g.drawString(custAddress2 + " - " + custPinCode, 17, 195);
            g.drawString(custMobile + " - " + custtelOffice, 17, 205);
            // Without a usable GSTIN, the line still prints the state name and code so that
            // position is never left blank.
            if (custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")) {
                g.drawString("GSTIN/UID : " + custGSTIN + " " + custState + "  " + custStateCode, 17, 215);
            } else {
                g.drawString(custState + "  " + custStateCode, 17, 215);
            }

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Details of Consignee(Shipped to)", 380, 160);
            g.drawLine(380, 162, 523, 162);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString(DelName, 380, 175);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(DelAddress1, 380, 185);
            g.drawString(DelAddress2 + " " + DelPinCode, 380, 195);
            g.drawString(DelMobile + "  " + DeltelOffice, 380, 205);
            if (DelGSTIN != null && !DelGSTIN.isEmpty() && !DelGSTIN.equalsIgnoreCase("0")) {
                g.drawString("GSTIN/UID : " + DelGSTIN + " " + DelState + "  " + DelStateCode, 380, 215);
            } else {
                g.drawString(DelState + "  " + DelStateCode, 380, 215);
            }

            // The bank box at y 40-88 and the vehicle box at y 90-138 depend on two flags: Vehicle
            // 2 with S_Bank 1 draws only the bank box, Vehicle 1 with S_Bank 1 draws both, and
            // Vehicle 1 with S_Bank 2 draws only the vehicle box.
            if (Global_2.Vehicle == 2 && Global_2.S_Bank == 1) {

                g.drawLine(400, 40, 550, 40);
                g.drawLine(400, 56, 550, 56);
                g.drawLine(400, 72, 550, 72);
                g.drawLine(400, 88, 550, 88);
                g.drawLine(400, 40, 400, 88);
                g.drawLine(550, 40, 550, 88);

                g.drawString("Bank ", 402, 55);
                g.drawString(": " + BankName, 445, 55);
                g.drawString("A/c No", 402, 71);
                g.drawString(": " + AcNo, 445, 71);
                g.drawString("IFS Code", 402, 87);
                g.drawString(": " + IFSC, 445, 87);

            }
             // The bank box is repeated here together with the vehicle box, because this pairing
             // is not covered by the first branch.
             if (Global_2.Vehicle == 1 && Global_2.S_Bank == 1) {

                g.drawLine(400, 40, 550, 40);
                g.drawLine(400, 56, 550, 56);
                g.drawLine(400, 72, 550, 72);
                g.drawLine(400, 88, 550, 88);
                g.drawLine(400, 40, 400, 88);
                g.drawLine(550, 40, 550, 88);

                g.drawString("Bank ", 402, 55);
                g.drawString(": " + BankName, 445, 55);
                g.drawString("A/c No", 402, 71);
                g.drawString(": " + AcNo, 445, 71);
                g.drawString("IFS Code", 402, 87);
                g.drawString(": " + IFSC, 445, 87);
                
                g.drawLine(400, 90, 550, 90);
                g.drawLine(400, 106, 550, 106);
                g.drawLine(400, 122, 550, 122);
                g.drawLine(400, 138, 550, 138);
                g.drawLine(400, 90, 400, 138);
                g.drawLine(550, 90, 550, 138);

                g.drawString("Veh.No", 402, 105);
                g.drawString(": " + VehicleNo, 445, 105);
                g.drawString("Driver", 402, 120);
                g.drawString(": " + DriverName, 445, 120);
                g.drawString("DL. No", 402, 135);
                g.drawString(": " + DriverDLNo, 445, 135);
                
                

            }
             
            // Same vehicle box as above but without the bank box. Flag pairs not listed in these
            // three branches draw neither box.
            if (Global_2.Vehicle == 1 && Global_2.S_Bank == 2) {

                g.drawLine(400, 90, 550, 90);
                g.drawLine(400, 106, 550, 106);
                g.drawLine(400, 122, 550, 122);
                g.drawLine(400, 138, 550, 138);
                g.drawLine(400, 90, 400, 138);
                g.drawLine(550, 90, 550, 138);

                g.drawString("Veh.No", 402, 105);
                g.drawString(": " + VehicleNo, 445, 105);
                g.drawString("Driver", 402, 120);
                g.drawString(": " + DriverName, 445, 120);
                g.drawString("DL. No", 402, 135);
                g.drawString(": " + DriverDLNo, 445, 135);
            }
     

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));

            // Top rule of the item table. The column headings below sit at y 240 and 255, between
            // this rule and the one at 258.
            g.drawLine(17, 225, 550, 225);
            g.drawString("S.", 18, 240);
            g.drawString("N", 18, 255);

            g.drawString("Commodity", 35, 240);
            //HSN
            g.drawString("HSN", 190, 240);

            //Qty 
            g.drawString("Qty", 225, 240);
            //Price
            g.drawString("Price", 260, 240);
            //Total
            g.drawString("Total", 300, 240);

            //Disc
            g.drawString("Disc", 335, 240);
            // The two-line headings share the row at 255 with the % and Amt labels under the three
            // tax groups.
            g.drawString("Taxable", 360, 240);
            g.drawString("Value", 365, 255);
            g.drawString("SGST", 412, 240);
            g.drawString("%", 404, 255);
            g.drawString("Amt", 424, 255);

            g.drawString("CGST", 462, 240);
            g.drawString("%", 454, 255);
            g.drawString("Amt", 474, 255);

            g.drawString("IGST", 512, 240);
            g.drawString("%", 504, 255);
            g.drawString("Amt", 524, 255);

            // This rule spans only the three tax groups and separates each group name from its %
            // and Amt sub-headings.
            g.drawLine(400, 245, 550, 245);
            g.drawLine(17, 258, 550, 258);

            // The vertical rules run from 225 to 555. Fourteen rows start at 270 and end at 530,
            // and each row's second line falls 10 lower, so a full page stays inside the grid.
            g.drawLine(17, 225, 17, 555);
            //S.
            g.drawLine(30, 225, 30, 555);
            g.drawLine(175, 225, 175, 555);
            //HSN
            g.drawLine(220, 225, 220, 555);
            //Qty
            g.drawLine(250, 225, 250, 555);
            //Price
            g.drawLine(290, 225, 290, 555);
            //Total
            g.drawLine(330, 225, 330, 555);
            //Disc
            g.drawLine(360, 225, 360, 555);
            g.drawLine(400, 225, 400, 555);
            //----sgst-- 
            g.drawLine(420, 245, 420, 555);
            //----cgst------------------------
            g.drawLine(450, 225, 450, 555);
            // The split inside each tax group starts at 245, below the group name, so the name
            // spans both sub-columns.
            g.drawLine(470, 245, 470, 555);
            //----igst------------------------
            g.drawLine(500, 225, 500, 555);
            g.drawLine(520, 245, 520, 555);
            g.drawLine(550, 225, 550, 555);

            g.drawLine(17, 555, 550, 555);

        } catch (Exception ex) {
            // A drawing failure shows its message but does not stop print, which goes on to
            // Navigation and footer.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

  

    /**
     * Sizes the line array to the number of sales detail rows, which drives
     * the pagination.
     */
    private void initTextLines(Graphics g) {
        try {
            // The count is taken only once per instance, so later pages use the first row count
            // even if the query would now return a different number.
            if (textLines == null) {
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);

                int rowSize = 0;
                // Jumping to the last row and reading getRow gives the row count without reading
                // the rows; this needs the scroll-insensitive type. With no rows, getRow returns
                // 0.
                rslt.last();
                rowSize = rslt.getRow();
                rslt.beforeFirst();
                stmt.close();

                int numLines = rowSize;
                textLines = new String[numLines];
                System.out.println("textLines-" + textLines);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws the line items for the current page. It re-runs the detail query, copies every row
     * into a string grid, then draws rows start to end-1 in fixed columns.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);

            int lineHeight = fm.getHeight();

            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            // Example with breaks at 14 and 28: page 1 draws rows 14-27, and page 2, equal to the
            // number of breaks, draws from 28 to the end of textLines.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length)
                    ? textLines.length : pageBreaks[pageIndex];

            DbConn dc = new DbConn();
            // Uses a separate DbConn for the detail rows and closes its connection once the rows
            // are copied into arr.
            Statement stmt = dc.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);

            //Row & Col count
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();

            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();

            //set result set to array
            String[][] arr = new String[rowSize][columnSize];
            int i = 0;
            // The i < rowSize check keeps the copy inside arr if the result has more rows than the
            // count taken above.
            while (rslt.next() && i < rowSize) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);                    
                }
                i++;
            }
            dc.connection.close();

            // Each item takes two text lines: name and figures at yAxisChar, the unit breakdown 10
            // below, and the next item 20 further down.
            int yAxisChar = 270;
            g.setFont(new Font("Serif", Font.PLAIN, 9));

            for (int line = start; line < end; line++) {

                // Column 0 of the query built in main is slno. Column 4 is the item name, drawn in
                // upper case through InfineLib_2.drawString.
                g.drawString(arr[line][0], 22, yAxisChar);
                g.drawString(" ", 50, yAxisChar);
                String line1 = arr[line][4].toString().toUpperCase();

                InfineLib_2.drawString(g, line1, 32, yAxisChar, 150);

                // Columns 5 to 8 are DUnit, DQty, DUnit1 and DQty1. A value of "0" blanks its
                // part, so 2 Box and 12 Pcs print as "( 2 Box * 12 Pcs )", and with both
                // quantities "0" only spaces remain.
                String DQty = arr[line][6].toString();
                String DQty1 = arr[line][8].toString();
                String DUnit = arr[line][5].toString();
                String DUnit1 = arr[line][7].toString();
                if (DQty.equals("0")) {
                    DQty = "";
                } else {
                    DQty = "( " + DQty;
                }
                if (DQty1.equals("0")) {
                    DQty1 = "";
                } else {
                    DQty1 = "* " + DQty1;
                }
                if (DUnit.equals("0")) {
                    DUnit = "";
                }
                if (DUnit1.equals("0")) {
                    DUnit1 = "";
                } else {
                    DUnit1 = DUnit1 + " )";
                }
                g.drawString(DQty + " " + DUnit + " " + DQty1 + " " + DUnit1, 32, yAxisChar + 10);

                // Each figure is right-aligned by subtracting its width from that column's right
                // edge. Column 28 in main's query is Item.Com_Code, shown under HSN.
                int intHSN = fm.stringWidth(arr[line][28]);
                g.drawString(arr[line][28], 214 - intHSN, yAxisChar);

                int intQty = fm.stringWidth(arr[line][16]);
                g.drawString(arr[line][16], 248 - intQty, yAxisChar);

                int intSalesRate = fm.stringWidth(arr[line][15]);
                g.drawString(arr[line][15], 285 - intSalesRate, yAxisChar);

                int intTotal = fm.stringWidth(arr[line][17]);
                g.drawString(arr[line][17], 325 - intTotal, yAxisChar);

                int intDisc = fm.stringWidth(arr[line][18]);
                g.drawString(arr[line][18], 355 - intDisc, yAxisChar);

                int intValue = fm.stringWidth(arr[line][20]);
                g.drawString(arr[line][20], 395 - intValue, yAxisChar);

                // The % sign is stripped before measuring so the rate fits its narrow column.
                // Column 11, the second GST rate in the query, goes under SGST and column 10 under
                // CGST, with the amounts in 22 and 21 following the same swap.
                int intSGST = fm.stringWidth(arr[line][11].replaceAll("%", ""));
                g.drawString(arr[line][11].replaceAll("%", ""), 417 - intSGST, yAxisChar);

                int intSGSTRs = fm.stringWidth(arr[line][22]);
                g.drawString(arr[line][22], 447 - intSGSTRs, yAxisChar);

                int intCGST = fm.stringWidth(arr[line][10].replaceAll("%", ""));
                g.drawString(arr[line][10].replaceAll("%", ""), 467 - intCGST, yAxisChar);

                int intCGSTRs = fm.stringWidth(arr[line][21]);
                g.drawString(arr[line][21], 497 - intCGSTRs, yAxisChar);

                int intIGST = fm.stringWidth(arr[line][12].replaceAll("%", ""));
                g.drawString(arr[line][12].replaceAll("%", ""), 517 - intIGST, yAxisChar);

                int intIGSTRs = fm.stringWidth(arr[line][23]);
                g.drawString(arr[line][23], 547 - intIGSTRs, yAxisChar);

                yAxisChar = yAxisChar + 20;
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws the totals block, the amount in words, the signature lines, optional terms and
     * declaration boxes, and the closing thank-you and website lines.
     */
    public void footer(Graphics g, PageFormat pf) {
        try {
            Graphics2D g2d = (Graphics2D) g;

            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("E&OE", 15, 570);

            //AMOUNT IN WORDS
            g.drawString("Amount in words : ", 15, 585);
            // NetAmount is the amount spelled out in words and the one shown in bold beside the
            // GrandTotal label below.
            String amt = NetAmount;
            String str1, str2 = "";
            numberToWord w = new numberToWord();
            // The part before the first dot must parse as an int, or the exception ends footer
            // through the catch below.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";

            // The fraction is padded with zeros and cut to two digits: "1234.5" gives 50 paise,
            // "1234.05" gives 5, and "1234." or "1234" gives 0, which adds no paise phrase.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            g.drawString(str1 + str2 + " Only", 15, 600);
       

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("GST Total", 400, 570);
            int actual_width = fm.stringWidth(TotalTax);
            // Each total is right-aligned at x 532 by subtracting its width. The NetAmount label
            // is paired with the GrandTotal field and the GrandTotal label with NetAmount.
            g.drawString(TotalTax, 532 - actual_width, 570);
            g.drawString("Cess", 400, 585);
            int intCess = fm.stringWidth(CessTotal);
            g.drawString(CessTotal, 532 - intCess, 585);
            g.drawString("AddDiscount", 400, 600);
            int intAddDiscount = fm.stringWidth(AddDiscount);
            g.drawString(AddDiscount, 532 - intAddDiscount, 600);
            g.drawString("Roundoff", 400, 615);
            int intRoundoff = fm.stringWidth(Roundoff);
            g.drawString(Roundoff, 532 - intRoundoff, 615);
            g.drawString("NetAmount ", 400, 630);
            int intGrandTotal = fm.stringWidth(GrandTotal);
            g.drawString(GrandTotal, 532 - intGrandTotal, 630);
            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            g.drawString("GrandTotal", 400, 645);
            int intNetAmount = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 530 - intNetAmount, 645);
            g.setFont(new Font("Sans Serif", Font.BOLD, 14));
           // Both signature lines start the width of the "For" company text left of x 485, so they
           // shift with the company name's length.
           int intCompName = fm.stringWidth("For " + ComName);
            g.drawString("For " + ComName, 460 - intCompName, 665);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            
            int intSign = fm.stringWidth("For " + ComName);
            g.drawString("Authorised Signatory", 485 - intSign, 720);
            g.drawString("(with Status & Seal)", 485 - intSign, 732);
            
            
            // The terms box and its fixed text are drawn only when Global_2.Terms is 1, filling
            // the area from y 620 to 700 on the left.
            if (Global_2.Terms == 1) {
                g.drawRect(12, 625, 300, 75);
                g.drawString("TERMS & CONDITIONS ", 15, 620);
                g.drawLine(15, 622, 100, 622);

                g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                g.drawString("1. Interest @24% will be charged. It will remain up paid over 10 days", 15, 635);
                g.drawString("    after the delivery date.", 15, 645);
                g.drawString("2. Delivery Ex-Godown , Our risk and responsibility ceases after ", 15, 655);
                g.drawString("    goods leave up godown.", 15, 665);
                g.drawString("3. We are not responsible for any loss or damage or leakage in travel as", 15, 675);
                g.drawString("    goods are dispatched on account and risk of the purchaser.", 15, 685);
                g.drawString("4. Any disputes against this subject to Ernakulum Jurisdiction only.", 15, 695);
            }

            // The declaration box starts at y 700, just below the terms box, and is drawn only
            // when Global_2.Declaration is 1.
            if (Global_2.Declaration == 1) {
                g.drawRect(12, 700, 300, 60);
                g.drawString("DECLARATION : ", 17, 710);
                g.drawLine(17, 712, 100, 712);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                g.drawString("(To be furnished by the seller)", 17, 725);
                g.drawString("Certified that all the particulars shown in the above Tax Invoice are true", 17, 735);
                g.drawString("and correct and that my/our Registration under  GST Act, 2017 is valid ", 17, 745);
                g.drawString("as on the date of this Bill.", 17, 755);

            }
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            // Global_2.ThankYou is the value privilege() loaded in the constructor.
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1550, g);
            InfineLib_2.drawCenteredString(Website, 590, 1570, g);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Shows the system print dialog and prints this invoice only if the user confirms; a
     * PrinterException from the job is shown in a dialog.
     */
    public void Autoprint() {       
        PrinterJob job = PrinterJob.getPrinterJob(); 
        job.setPrintable(this);       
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
     * Standalone entry point: it sets a bill number and form type, builds the four queries print
     * expects, then opens the print dialog.
     */
    public static void main(String args[]) {
        UIManager.put("swing.boldMetal", Boolean.FALSE);

        Global_2.BILL_NO = "1";
        Global_2.Prn_FormTypeId = "1";

        // The query text is built from BILL_NO, Prn_FormTypeId, COM_ID and FIN_ID at this moment,
        // so those values must be set before this line; changing them later does not change the
        // query.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo, s.SCGST as SGST,s.SSGST as SGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SCGSTRs as SGSTRs,s.SSGSTRs as SGSTRs, s.SIGSTRs as IGSTRs,CASE  s.SIGST  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";

        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate,isnull(CessTotal,'0') as CessTotal from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
         Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
       
        FormGST_LEmblem_NoGross_A4 Frm8 = new FormGST_LEmblem_NoGross_A4();
        Frm8.Autoprint();
    }
}
