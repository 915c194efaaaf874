/*
 * Prints a stock transfer as an A4 "DELIVERY NOTE" through java.awt.print, reading the transfer,
 * company, bank and receiving branch from the database through query strings held in Global_2.
 * Autoprint() stores those query strings, opens the print dialog and starts the job, and the
 * printing system then calls print() with page indexes 0, 1, 2 and so on. Each call re-reads the
 * header records, splits the item rows into pages of 12 on the first call, draws the current
 * page's rows and column totals through Navigation(), and then draws the fixed frame and summary
 * box through header(). Navigation() fills the shared float total fields and header() prints and
 * clears them, so the two must run in that order.
 */
package Stock_Transfer;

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
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class GST_A4_Stock_Transfer_NIGST implements Printable {

    int rowCount = 0;
    String Sdate;
    String NetAmount;
    String Roundoff;
    String GrandTotal;

    String AddDiscount;
    String TotalTax;
    String FormPartyID;
    String DeliveryId;
    String VehicleNo;
    String DriverID;
    String DriverName;
    String DriverDLNo;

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
    String FSSAINo = "";
    String DLNo = "";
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

    String DelCustomerName = "";
    String DelcustAddress1 = "";
    String DelcustAddress2 = "";
    String DelcustPinCode = "";
    String DelcustMobile = "";
    String DelcusttelOffice = "";
    String DelcustGSTIN = "";
    String DelcustDLNo = "";
    String DelcustCSTNo = "";
    String DelcustState = "";
    String DelcustStateCode = "";

    String BankName = "";
    String Branch = "";
    String AcNo = "";
    String IFSC = "";

    /**
     * Each pair holds one line's parsed value and the running sum Navigation() adds it into.
     * Negative or zero values add nothing.
     */
    float disc_total = 0, disc = 0;
    float qty_total = 0, qty = 0;

    float total_total = 0, total = 0;
    float sgst_total = 0, sgst = 0;
    float Igst = 0, Igst_total = 0;
    float cgst_total = 0, cgst = 0;
    float gross_total = 0, gross = 0;
    float MRP_total = 0, MRP = 0, MRP_GTotal = 0;
    float SaleRate_total = 0, SaleRate = 0;
    float TaxableValue_total = 0, TaxableValue = 0;

    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    DecimalFormat df = new DecimalFormat("########0.00");
    DbConn con;
    private PrintService[] printService;
    private String text;
    int pageIndex;
    /**
     * Row indexes at which the second and later pages start. It is built once, on the first
     * print() call, and then reused for every later page.
     */
    int[] pageBreaks;
    /**
     * Only the length of this array is used: it is the item-row count that print() paginates on
     * and that Navigation() uses as the end of the last page. Its elements stay null.
     */
    String[] textLines;

    /**
     * Copies the Global_2 connection settings into InfineLib_2 ahead of building the DbConn.
     * privilege() runs its query on con, so it has to come after the connection is created.
     */
    public GST_A4_Stock_Transfer_NIGST() {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;

        con = new DbConn();
        privilege();
        this.printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Runs for each requested page. It re-runs the transfer, company and bank queries on every
     * call, so Global_2.print_Sales, print_head and print_Bank must already be set, as Autoprint()
     * does. Then it paginates, draws the rows and draws the frame.
     */
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        this.pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();
        ResultSet rs_sales;
        ResultSet rs_Header;
        ResultSet rs_Bank;

        try {
            //Sales Retrieve
            System.out.println("print_Sales " + Global_2.print_Sales);

            // If the query returns no row, the fields keep their earlier values, which are null on
            // the first run. A null NetAmount later fails inside header(), whose catch block shows
            // a dialog.
            rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                Sdate = rs_sales.getString("Stock_Trfr_Date");
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                NetAmount = rs_sales.getString("NetAmount");
                FormPartyID = rs_sales.getString("BranchId");
                // The delivery id is not read from the record. It is fixed at "0".
                DeliveryId = "0";
                VehicleNo = rs_sales.getString("VehicleNo");
                DriverID = rs_sales.getString("DriverID");
                DriverName = rs_sales.getString("DriverName");
                DriverDLNo = rs_sales.getString("DriverDLNo");

            }
            System.out.println("print_head " + Global_2.print_head);
            //Header Retrieve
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
                // The state code is stored with its "Code : " label already attached, so header()
                // prints it as it stands.
                StateCode = "Code : " + rs_Header.getString("SCode");
            }

            System.out.println("print_Bank " + Global_2.print_Bank);
            //Bank Retrieve
            rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }

            //Customer Details Retrieve
            if (FormPartyID != null && FormPartyID != "0") {

                // Looks up the branch given by the transfer's BranchId as a bound parameter. DLNo
                // comes back as a literal single space, and ISNULL turns a missing state name or
                // code into a space when the State join finds no match.
                String CustomerSql = "select BranchName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,' ' as DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Branch C LEFT JOIN State S ON C.State=S.StateId  where BranchId=?";

                System.out.println(CustomerSql);

                PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
                ps_Customer.setString(1, FormPartyID);
                ResultSet rs_Customer = ps_Customer.executeQuery();

                if (rs_Customer.next()) {
                    CustomerName = rs_Customer.getString("BranchName");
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

                String CustomerSql = "select BranchName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,' ' as DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Branch C LEFT JOIN State S ON C.State=S.StateId  where BranchId=?";

                System.out.println(CustomerSql);

                PreparedStatement ps_Delivery = con.connection.prepareStatement(CustomerSql);
                ps_Delivery.setString(1, DeliveryId);
                ResultSet rs_Customer = ps_Delivery.executeQuery();

                if (rs_Customer.next()) {
                    DelCustomerName = rs_Customer.getString("BranchName");
                    DelcustAddress1 = rs_Customer.getString("Address1");
                    DelcustAddress2 = rs_Customer.getString("Address2");
                    DelcustPinCode = rs_Customer.getString("PinCode");
                    DelcustMobile = rs_Customer.getString("Mobile");
                    DelcusttelOffice = rs_Customer.getString("telOffice");
                    DelcustGSTIN = rs_Customer.getString("GSTIN");
                    DelcustDLNo = rs_Customer.getString("DLNo");
                    DelcustState = rs_Customer.getString("SName");
                    DelcustStateCode = rs_Customer.getString("SCode");
                }
            }

            // Pagination runs once per job, using 12 rows per page. For 25 rows, (25 - 1) / 12 = 2
            // breaks, [12, 24], giving pages 0 to 2. For 12 rows or fewer, including 0 rows where
            // (-1) / 12 truncates to 0, there are no breaks and one page.
            if (pageBreaks == null) {
                initTextLines(g);

                System.out.println("rowCount1-" + textLines.length);
                int linesPerPage = 12;
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];

                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }
            // Page indexes run from 0 to pageBreaks.length. The first index past that ends the
            // job.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }

            // Rows are drawn on a translated copy that is then disposed. This leaves g
            // untranslated when header() applies its own translate, so the offset is not added
            // twice.
            Graphics2D gNav = (Graphics2D) g.create();
            gNav.translate(pf.getImageableX(), pf.getImageableY());
            Navigation(gNav, pf);
            gNav.dispose();
            header(g, pf);
            footer(g, pf);

        } catch (Exception ex) {
            // Any SQL, parse or null error on the way shows its message and ends the whole job by
            // reporting no such page.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        return PAGE_EXISTS;
    }

    /**
     * Reads the thank-you text into Global_2.ThankYou. Because of the loop, the last row wins.
     * With no rows, the earlier value stays.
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

    // Draws the text in chunks of 28 characters, one below another
    private void drawString(Graphics g, String text, int x, int y) {
        // The first chunk lands 3 units above y (y - 10 + 7), and each later chunk sits 7 units
        // lower.
        y = y - 10;
        // The \G lookbehind splits after every 28th character. A 60-character text gives chunks of
        // 28, 28 and 4.
        for (String line : text.split("(?<=\\G.{28})")) {
            y = y + 7;
            g.drawString(line, x, y);
        }
    }

    /**
     * Draws everything on the page except the item rows: the company block and title, the party
     * and vehicle boxes, the column headings and grid, the amount in words, the summary box, the
     * signature and the terms or declaration. It reads the totals Navigation() just left, then
     * zeroes them.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            // GST is set to 1 right before the test, so the company GSTIN branch is always taken
            // here. The GSTIN itself prints only when it is non-null, non-empty and not "0".
            Global_2.GST = ((1));
            if (Global_2.GST == 1) {

                 g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 10));
                if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) {
                    g.drawString("GSTIN  :" + GSTIN , 15, 30);
                }
                g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 11));

            }

            //Header Name
            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 20));
            // Only the 30-point bold font takes effect, because the 20-point one is replaced at
            // once. The same applies to the 11-point and 13-point pair further down.
            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 30));
            InfineLib_2.drawCenteredString(ComName, 590, 100, g);
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 10));

            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 590, 164, g);
            InfineLib_2.drawCenteredString(State + " - " + StateCode + " " + Email, 590, 185, g);
            InfineLib_2.drawCenteredString(PhOff + ", " + Mobile, 590, 210, g);

            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 11));
            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 13));
            // This writes the shared Global_2.FormName, so other code reading it afterwards sees
            // "DELIVERY NOTE".
            Global_2.FormName = "DELIVERY NOTE";
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 590, 260, g);

            g.drawString("DC. No : " + Global_2.BILL_NO, 20, 156);
            g.drawString("Date :" + Sdate, 445, 156);
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Delivery To, ", 18, 198);

            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 10));
            g.drawString(CustomerName, 18, 209);
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(custAddress1, 18, 220);
            g.drawString(custAddress2 + " - " + custPinCode, 18, 230);
            g.drawString("Ph: " + custMobile + " - " + custtelOffice, 18, 240);
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 8));
            // This is the same GSTIN rule as for the company. Without a usable GSTIN, only the
            // state name and code are printed.
            if (custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")) {
                g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 18, 250);
            } else {
                g.drawString(custState + "  " + custStateCode, 18, 250);

            }
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 10));

//rectangle 2
            g.drawRoundRect(12, 188, 355, 65, 10, 10);

//rectangle 3
            g.drawRoundRect(369, 188, 197, 65, 10, 10);

            g.drawString("Veh.No", 374, 209);
            g.drawString(": " + VehicleNo, 435, 209);
            g.drawString("Driver", 374, 224);
            g.drawString(": " + DriverName, 435, 224);
            g.drawString("DL. No", 374, 240);
            g.drawString(": " + DriverDLNo, 435, 240);

            //Body Items
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 10));

            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 11));

            g.drawString("S.", 13, 270);
            g.drawString("N", 13, 280);
            g.drawString("Commodity", 55, 277);
            g.drawString("HSN", 205, 277);
            g.drawString("Qty", 245, 277);
            g.drawString("Price", 277, 277);
            g.drawString("Total", 311, 277);
            g.drawString("Disc", 347, 277);
            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 9));
            g.drawString("Taxable", 374, 270);
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Value", 374, 280);

            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("SGST", 420, 270);
            g.drawString("%", 415, 285);
            g.drawString("Amt", 435, 285);
            g.drawString("CGST", 480, 270);
            g.drawString("%", 474, 285);
            g.drawString("Amt", 490, 285);
            g.drawString("Gross", 530, 270);
            g.drawString("Total", 530, 280);
            g.drawLine(408, 272, 522, 272);

            g.drawLine(12, 287, 566, 287);
            // Body frame from y 257 to 552. The item rows start at y 297 and the column totals sit
            // at y 550, below the line at 538.
            g.drawRoundRect(12, 257, 554, 295, 10, 10);

//vertical
            g.drawLine(25,257, 25, 538);
            // These dividers bracket the right edges that Navigation() aligns to. For example,
            // quantities end at x 269, inside the 237 to 272 column.
            g.drawLine(196, 257, 196, 552);
            g.drawLine(237, 257, 237, 552);
            g.drawLine(272, 257, 272, 552);
            g.drawLine(307, 257, 307, 552);
            g.drawLine(342, 257, 342, 552);
            g.drawLine(373, 257, 373, 552);
            g.drawLine(408, 257, 408, 552);
            g.drawLine(430, 272, 430, 552);
            g.drawLine(465, 257, 465, 552);
            g.drawLine(487, 272, 487, 552);
            g.drawLine(522, 257, 522, 552);

 //horizontal
            g.drawLine(12, 538, 568, 538);

            //Footer
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("E&OE", 18, 550);
            g.drawString("Amount in words  ", 100, 575);
            String amt = NetAmount;
            String str1 = "", str2 = "";

            numberToWord w = new numberToWord();

            g.drawRoundRect(12, 556, 275, 92, 10, 10);
            g.drawRoundRect(293, 556, 273, 92, 10, 10);
            // Splits NetAmount at the decimal point. For "1234.5", rupees is 1234 and the fraction
            // "5" padded to "500" and cut to "50" gives 50 paise. For "1234.05" it gives 5. With
            // no point, paise is 0 and the "and ... Paise" part is left out.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }
            g.setFont(new java.awt.Font("Sans Serif", Font.ITALIC, 10));
               String line3 = str1 + str2 + " Only";
            InfineLib_2.drawString(g, line3, 19, 593, 270);

            // Each summary figure is right-aligned against x 562 by subtracting its measured
            // width. A figure 40 units wide starts at x 522. The sums come from Navigation(),
            // formatted to two decimals by df.
            int intgross = fm.stringWidth(df.format(total_total));
            g.drawString(df.format(total_total), ((562) - intgross), 567);
            g.drawString("Total Amount before", 301, 567);
            g.drawString(":", 420, 567);
            int intsgst = fm.stringWidth(df.format(sgst_total));
            g.drawString(df.format(sgst_total), ((562) - intsgst), 579);
            g.drawString("Add SGST", 301, 579);
            g.drawString(":", 420, 579);
            int intcgst = fm.stringWidth(df.format(cgst_total));
            g.drawString(df.format(cgst_total), ((562) - intcgst), 593);
            g.drawString("Add CGST", 301, 593);
            g.drawString(":", 420, 593);
            int intdisc = fm.stringWidth(df.format(disc_total));
            g.drawString(df.format(disc_total), ((562) - intdisc), 607);
            g.drawString("Total Disc", 301, 607);
            g.drawString(":", 420, 607);
            // Roundoff and NetAmount are drawn as the raw strings from the transfer record rather
            // than through df, so they show whatever decimals the database returns.
            int intrountoff = fm.stringWidth(Roundoff);
            g.drawString(Roundoff, ((562) - intrountoff), 621);
            g.drawString("Rountoff", 301, 621);
            g.drawString(":", 420, 621);
            g.drawString(":", 420, 635);
            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 10));
            int intnetamount = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, ((562) - intnetamount), 635);
            g.drawString("Total Amount After", 301, 635);

            g.setFont(new java.awt.Font("Sans Serif", Font.ITALIC, 10));
            g.drawRoundRect(383, 654, 183, 75, 10, 10);

            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 10));
            // "For " and the company name are right-aligned to x 526. The two signatory lines
            // start at 540 minus that same width, so they sit 14 units to the right of that
            // heading's start.
            int intCompName = fm.stringWidth("For " + ComName);
            g.drawString("For " + ComName, 526 - intCompName, 663);
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 10));

            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 10));
            int intSign = fm.stringWidth("For " + ComName);
            g.drawString("Authorised Signatory", 540 - intSign, 705);
            g.drawString("(with Status & Seal)", 540 - intSign, 717);

            // Terms 1 with Declaration 1 draws both the terms box and the declaration box. Terms 2
            // with Declaration 1 draws only a wider declaration box. Any other combination draws
            // neither.
            if(Global_2.Terms==1 && Global_2.Declaration==1)
                   {
                       g.drawRoundRect(12, 654, 205, 75, 10, 10);
                       g.drawRoundRect(220, 654, 160, 75, 10, 10);
                       g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 8));
                       g.drawString("TERMS & CONDITIONS ", 20, 663);
                       g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 6));
                       String line1 ="1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. 2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. 3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser. 4. Any disputes against this subject to Ernakulum Jurisdiction only.";

                      // The printed terms text comes from Global_2.S_TermsAndCondition.
                      InfineLib_2.drawString(g, Global_2.S_TermsAndCondition, 20, 678, 200);

                       g.drawString("DECLARATION : ", 227, 661);
                       g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 6));
                       String line2 ="(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                       InfineLib_2.drawString(g, line2, 229, 670, 150);

                   }  
            if(Global_2.Terms==2 && Global_2.Declaration==1)
                   {
                       g.drawRoundRect(12, 654, 220, 75, 10, 10);

                       g.drawString("DECLARATION : ", 18, 663);
                       g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 6));
                       String line2 ="(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                       InfineLib_2.drawString(g, line2, 18, 678, 200);
                   }
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 9));
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1500, g);
            InfineLib_2.drawCenteredString(Website, 590, 1520, g);

            // These sums are cleared after printing, so the row loop for the next page, or a
            // repeated call for the same page, starts from zero.
            cgst_total = 0;
            gross_total = 0;
            sgst_total = 0;
            total_total = 0;
            disc_total = 0;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
 /**
  * Counts the item rows once, guarded by the null check, and sizes textLines to that count. If the
  * query fails, textLines stays null and the next length read in print() throws, which ends the
  * job.
  */
 private void initTextLines(Graphics g) {
        try {
            if (textLines == null) {
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);

                // A scroll-insensitive result set is needed for last() and beforeFirst(). On a
                // forward-only set those calls throw.
                Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
                
                int rowSize = 0;
                // With an empty result, last() finds no row and getRow() returns 0. That gives a
                // zero-length textLines and a single empty page.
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
     * Re-runs the item query for every page and loads all rows into arr, then draws only the slice
     * for the current page. It right-aligns each figure to its column edge, adds it into the
     * shared totals, and finishes with a total row at y 550.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            int lineHeight = fm.getHeight();
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);

             // With breaks [12, 24], page 1 draws rows 12 to 23. The last page, page 2, runs from
             // 24 to textLines.length, for example 25.
             int start = (pageIndex == 0) ? 0 : 
                         pageBreaks[pageIndex-1];
            int end   = (pageIndex == pageBreaks.length)
                         ? textLines.length : pageBreaks[pageIndex];

            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();

            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            String[][] arr = new String[rowSize][columnSize];
            int i = 0;
            // The i < rowSize check stops writing past arr if more rows arrive than were counted.
            while (rslt.next() && i < rowSize) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
                i++;
            }
            stmt.close();

                  // Rows start at y 297 and step by 20. A full page of 12 rows puts the last one
                  // at 297 + 11 * 20 = 517, above the line at 538.
                  int yAxis_Char = 297;
                
                g.setFont(new java.awt.Font("Serif", Font.PLAIN, 9));
        for (int line = start; line < end; line++) {
            
            // Column 0 is slno. Columns are read by position, so they must stay in the order of
            // the select list built in Autoprint().
            g.drawString(arr[line][0],15, yAxis_Char);
            String line1 = arr[line][2].toString().toUpperCase();
            InfineLib_2.drawString(g, line1, 27, yAxis_Char, 150);
            g.setFont(new java.awt.Font("Serif", Font.PLAIN, 9));
            
            // Column 20, Com_Code, is drawn in the HSN column and left blank when null.
            g.drawString(arr[line][20] == null ? "" : arr[line][20],198,yAxis_Char);
            g.setFont(new java.awt.Font("Serif", Font.PLAIN, 9));
            // Column 21 is the raw s.Qty without the unit name, unlike column 9, so
            // Float.parseFloat can read it. A null or non-numeric value throws, and the catch
            // block then skips the remaining rows and totals.
            int intQty = fm.stringWidth(arr[line][21]);
            g.drawString(arr[line][21],269-intQty,yAxis_Char);
            // Only positive values are added to a total. A quantity of -2 or 0 prints as it stands
            // but contributes 0.
            if(Float.parseFloat(arr[line][21]) >0)
            qty = Float.parseFloat(arr[line][21]);
            else
            qty=0;
            qty_total = qty_total + qty;
            int intSalesRate = fm.stringWidth(arr[line][8]);
            g.drawString(arr[line][8],304-intSalesRate,yAxis_Char);
            if(Float.parseFloat(arr[line][8]) >0)
            SaleRate = Float.parseFloat(arr[line][8]);
            else
            SaleRate=0;
            SaleRate_total = SaleRate + SaleRate_total;
            int intTotal = fm.stringWidth(arr[line][10]);
            g.drawString(arr[line][10],339-intTotal,yAxis_Char);
            if(Float.parseFloat(arr[line][10]) >0)
            total = Float.parseFloat(arr[line][10]);
            else
            total=0;
            total_total = total_total + total;
            // The per-line holders are zeroed after each add, so a value never carries into the
            // next row.
            qty = 0;
            MRP = 0;
            total = 0;
            int intDisc = fm.stringWidth(arr[line][11]);
            g.drawString(arr[line][11],370-intDisc,yAxis_Char);
            if(Float.parseFloat(arr[line][11]) >0)
            disc = Float.parseFloat(arr[line][11]);
            else
            disc=0;
            disc_total = disc_total + disc;
            disc = 0;
            SaleRate = 0;
            int intValue = fm.stringWidth(arr[line][13]);
            g.drawString(arr[line][13],405-intValue,yAxis_Char);
            if(Float.parseFloat(arr[line][13]) >0)
            TaxableValue = Float.parseFloat(arr[line][13]);
            else
            TaxableValue=0;
            TaxableValue_total = TaxableValue_total + TaxableValue;
            TaxableValue = 0;

            // Rate columns have any "%" removed before drawing, so "9%" prints as "9" under the %
            // heading.
            int intSGST = fm.stringWidth(arr[line][4].replaceAll("%",""));
            g.drawString(arr[line][4].replaceAll("%",""),429-intSGST,yAxis_Char);
            int intSGSTRs = fm.stringWidth(arr[line][15]);
            g.drawString(arr[line][15],462-intSGSTRs,yAxis_Char);
            if(Float.parseFloat(arr[line][15]) >0)
            sgst = Float.parseFloat(arr[line][15]);
            else
            sgst=0;
            sgst_total = sgst_total + sgst;
            sgst = 0;
            int intCGST = fm.stringWidth(arr[line][3].replaceAll("%",""));
            g.drawString(arr[line][3].replaceAll("%",""),486-intCGST,yAxis_Char);
            int intCGSTRs = fm.stringWidth(arr[line][14]);
            g.drawString(arr[line][14],519-intCGSTRs,yAxis_Char);
            if(Float.parseFloat(arr[line][14]) >0)
            cgst = Float.parseFloat(arr[line][14]);
            else
            cgst=0;
            cgst_total = cgst_total + cgst;
            cgst = 0;
            int intGT = fm.stringWidth(arr[line][17]);
            g.drawString(arr[line][17],563-intGT,yAxis_Char);
            if(Float.parseFloat(arr[line][17]) >0)
            gross = Float.parseFloat(arr[line][17]);
            else
            gross=0;
            gross_total = gross_total + gross;
            gross = 0;
             yAxis_Char=yAxis_Char+20;
            
  }
            // The column totals use the same right edges as the item rows and sit at y 550, under
            // the horizontal line at 538.
            int intqty = fm.stringWidth(df.format(qty_total));
            g.drawString(df.format(qty_total), ((269) - intqty),550);
            // The quantity, sale-rate and taxable-value totals are cleared right after drawing.
            // header() does not print these three, so they only cover this page.
            qty_total = 0;
            
            int intSaleRate = fm.stringWidth(df.format(SaleRate_total));
            g.drawString(df.format(SaleRate_total), ((304) - intSaleRate),550);
            SaleRate_total = 0;
          int inttotal = fm.stringWidth(df.format(total_total));
          g.drawString(df.format(total_total), ((339) - inttotal),550);
            int intdisc = fm.stringWidth(df.format(disc_total));
            g.drawString(df.format(disc_total), ((370) - intdisc),550);
          int intTaxableValue = fm.stringWidth(df.format(TaxableValue_total));
          g.drawString(df.format(TaxableValue_total), ((405) - intTaxableValue),550);
          TaxableValue_total = 0;
            fm.stringWidth(NetAmount);
          int intsgst = fm.stringWidth(df.format(sgst_total));
          g.drawString(df.format(sgst_total), 462 - intsgst, 550);
          int intcgst = fm.stringWidth(df.format(cgst_total));
          g.drawString(df.format(cgst_total), ((519) - intcgst), 550);
          int intgross = fm.stringWidth(df.format(gross_total));
          g.drawString(df.format(gross_total), ((563) - intgross), 550);
          // the summary box that header() draws next holds the whole transfer, every page's lines
          total_total = InfineLib_2.sumColumn(arr, 10);
          disc_total = InfineLib_2.sumColumn(arr, 11);
          sgst_total = InfineLib_2.sumColumn(arr, 15);
          cgst_total = InfineLib_2.sumColumn(arr, 14);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    
    /**
     * Only shifts g by the imageable origin again and draws nothing. Because it runs after
     * header(), g ends up translated twice.
     */
    public void footer(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
     /**
      * Sets all four query strings from Global_2.BILL_NO, COM_ID and FIN_ID, then lets the user
      * choose a printer. print() reads these strings on every page.
      */
     public void Autoprint() {
        // GrandTotal depends on the IGST amount. When SIGSTRs is 0, it is CGSTRs + SGSTRs + Total
        // - Disc: 100 total, 10 discount and 4.50 of each gives 99.00. Otherwise it is SIGSTRs +
        // Total - Disc. TaxableValue is Total - Disc, rounded to two places.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.ItemId as ItemId,item.ItemName as ItemName,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  cast(s.SIGSTRs as float)  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty from Stock_Trfr_To_Details  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category  WHERE s.Stock_Trfr_No='" + Global_2.BILL_NO + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";
        Global_2.print_Sales="select Stock_Trfr_Date ,BranchId ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,ISNULL(DLNo,'') as DriverDLNo,EditFlag,CurrentDate from Stock_Trfr_To  WHERE Stock_Trfr_No='" + Global_2.BILL_NO + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID+"' ";
         Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='"+Global_2.COM_ID+"'";
         Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID+"'";
          PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        // printDialog() returns false when the user cancels, and then nothing is printed.
        // Otherwise job.print() calls print() page by page until it reports no such page.
        boolean ok = job.printDialog();
        if (ok) {
            try {
                job.print();

            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
   }
}

    /**
     * Sets a bill number and its own four query strings. Autoprint() then overwrites all four, so
     * its versions are the ones print() actually uses.
     */
    public static void main(String[] args) {
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.BILL_NO="1";
        Global_2.Prn_FormTypeId="3";
        Global_2.print_Salesdetails ="SELECT s.slno as slno ,s.ItemId as ItemId,item.ItemName as ItemName,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  cast(s.SIGST as float)  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty from Stock_Trfr_To_Details  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category  WHERE s.Stock_Trfr_No='" + Global_2.BILL_NO + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";
        Global_2.print_Sales="select Stock_Trfr_Date ,BranchId ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,ISNULL(DLNo,'') as DriverDLNo,EditFlag,CurrentDate from Stock_Trfr_To  WHERE Stock_Trfr_No='" + Global_2.BILL_NO + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID+"' ";
         Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='"+Global_2.COM_ID+"'";
         Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID+"'";
         // Constructing the object opens the connection, loads the thank-you text and looks up
         // print services before Autoprint() starts the job.
         GST_A4_Stock_Transfer_NIGST Frm8 = new GST_A4_Stock_Transfer_NIGST();
         Frm8.Autoprint();
      }

}
