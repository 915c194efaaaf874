/*
 * Renders one sales bill as a multi-page A4 invoice through java.awt.print, reading every value
 * from the database through DbConn and the SQL strings stored in Global_2. Autoprint hands this
 * object to a PrinterJob, which calls print once or more per page. print reloads the bill,
 * company, bank, customer, delivery and staff rows into shared fields, fixes the page breaks on
 * its first call, then draws with header followed by Navigation. header paints the company block,
 * receiver boxes and table grid, and Navigation fills in this page's item rows, page totals,
 * amount in words and footer. The Global_2 connection settings and query strings must be set
 * before construction and printing, as main does.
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
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Objects;

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Implements Printable so the printing system drives page rendering; all state lives in instance
 * fields that print refills and Navigation reads, so one instance serves one bill at a time.
 */
public class A4_Qatar_CashBill implements Printable {

    /**
     * Paired with sdf2 to turn the stored SalesDate text, read as yyyy-MM-dd, into the dd-MM-yyyy
     * form shown on the invoice; text in another pattern makes parse throw, and print then shows
     * the message and reports no page.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Always two decimals and at least one integer digit, with no grouping: 5 becomes "5.00" and
     * 0.5 becomes "0.50".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    DbConn con;
    private PrintService[] printService;
    private String text;
    int pageIndex;
    /**
     * Row indexes at which each page after the first begins; null until the first print call, so
     * the layout is computed once per instance and reused for every later page.
     */
    int[] pageBreaks;
    /**
     * Sized to the number of detail rows; only its length is read, as the total row count for
     * paging.
     */
    String[] textLines;
    int rowCount = 0;
    /**
     * Bill-level values kept as raw strings from the Sales row; NetAmount, Roundoff and
     * AddDiscount are drawn exactly as stored, and NetAmount also feeds the amount in words.
     */
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID;
    String VehicleNo, DriverID, DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;
    /**
     * Empty defaults leave blank text in the receiver box when no customer lookup happens;
     * CustomerName is first set from the bill's PartyName and then replaced by the Customer table
     * name when PartyID points to a customer.
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";
    String DeliveryId, DelName = "", DelAddress1 = "", DelAddress2 = "", DelPinCode = "", DelMobile = "", DeltelOffice = "", DelGSTIN = "", DelDLNo = "", DelCSTNo = "", DelState = "", DelStateCode = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "", MobileNo = "", SaleRep = "";
    /**
     * Running totals and per-row scratch values; the totals cover only the rows of the page being
     * drawn and are zeroed in Navigation after printing, so a repeated print call for the same
     * page starts from zero.
     */
    float disc_total = 0, disc = 0, qty_total = 0, qty = 0, total_total = 0, total = 0, sgst_total = 0, sgst = 0, Igst = 0, Igst_total = 0;
    float cgst_total = 0, cgst = 0, gross_total = 0, gross = 0,MRP_total=0,MRP=0;
    float MRP_GTotal=0,SaleRate_total=0,SaleRate=0,TaxableValue_total=0,TaxableValue=0;
    /**
     * Used by every Font this class creates, so changing it changes the typeface of all printed
     * text.
     */
    public static String StrFontStyle = "Arial";

    /**
     * Copies the connection settings from Global_2 into InfineLib_2 before DbConn is created, so
     * those settings must already be in Global_2; it then loads the thank-you text into
     * Global_2.ThankYou.
     */
    public A4_Qatar_CashBill() {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        privilege();
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Called by the printer job with a zero-based page index, possibly more than once for the same
     * index. Every call re-runs the bill, company and bank queries, so the fields reflect the
     * current rows; when a query returns no row, the matching fields keep whatever they held
     * before.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        pageIndex = pIndex;
        Font font = new Font(StrFontStyle, Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();
        try {
            System.out.println("print_Sales " + Global_2.print_Sales);
            // Each executeQuery on the shared con.stmt closes the result set of the previous one,
            // so each block reads its row completely before the next query runs.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate = ds2;
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                NetAmount = rs_sales.getString("NetAmount");
                // PartyID and DeliveryId decide below whether the Customer table is queried; null
                // or "0" means no lookup.
                FormPartyID = rs_sales.getString("PartyID");
                DeliveryId = rs_sales.getString("DeliveryId");
                CustomerName = rs_sales.getString("PartyName");
                DriverID = rs_sales.getString("DriverID");
                VehicleNo = rs_sales.getString("VehicleNo");
                DriverName = rs_sales.getString("DriverName");
                DriverDLNo = rs_sales.getString("DriverDLNo");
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
            // A linked customer supplies name, address, phone, GSTIN and state through a
            // parameterised query; ISNULL turns a missing state into a single space so the state
            // line shows blanks instead of "null".
            if (FormPartyID != null && !"0".equals(FormPartyID)) {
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
            // Same lookup for the delivery party, filling the Del fields shown in the "Delivery
            // to" box; without a DeliveryId those fields stay empty strings.
            if (DeliveryId != null && !"0".equals(DeliveryId)) {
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
            // Finds the staff record whose StaffId matches the bill's DriverID; the join with
            // Sales can return one row per bill using that driver, and only the first row is read,
            // giving the sales rep name and mobile number used by one header layout.
            if (DriverID != null && !"0".equals(DriverID)) {
                String CustomerSql = "select StaffId,Name ,MobileNo from O_Staff_Reg o LEFT JOIN Sales S ON o.StaffId=S.DriverID  where s.DriverID=?";
                System.out.println("Delivery==" + CustomerSql);
                System.out.println("123456789");
                PreparedStatement ps_Delivery = con.connection.prepareStatement(CustomerSql);
                ps_Delivery.setString(1, DriverID);
                ResultSet rs_Delivery = ps_Delivery.executeQuery();
                if (rs_Delivery.next()) {
                    SaleRep = rs_Delivery.getString("Name");
                    // Overwritten with the matched StaffId, which equals the value that was
                    // searched for.
                    DriverID = rs_Delivery.getString("StaffId");
                    MobileNo = rs_Delivery.getString("MobileNo");
                }
            }
            // Layout is fixed on the first call at 20 item rows per page. For 45 rows, (45 - 1) /
            // 20 = 2 breaks at rows 20 and 40, giving three pages; 40 rows give 39 / 20 = 1 break
            // and two pages; zero rows give 0 breaks and a single page.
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
            // Valid indexes run from 0 to pageBreaks.length, so with two breaks index 3 ends the
            // job.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }
            // header must run first: it translates the graphics origin to the printable area, and
            // Navigation draws in that translated space without translating again.
            header(g, pf);
            Navigation(g, pf);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        // An exception is shown in a dialog and ends the job; otherwise the page is reported as existing.
        return PAGE_EXISTS;
    }

    /**
     * Reads the Thankyou column from every privilege row, so the last row wins; with no rows
     * Global_2.ThankYou keeps its previous value. A failure is shown in a dialog and construction
     * carries on.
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
     * Wraps text into 28-character pieces: the \G lookbehind splits after each run of 28
     * characters, the baseline starts 3 pixels above y (y - 10 + 7) and moves down 7 per piece. A
     * 60-character string prints as pieces of 28, 28 and 4 characters at y - 3, y + 4 and y + 11.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y = y - 10;
        // wrap the text every 28 characters
        for (String line : text.split("(?<=\\G.{28})"))
        {
            y += 7;
            g.drawString(line, x, y);
        }
    }

    /**
     * Draws the fixed top part on every page and sets Global_2.GST to 1. The receiver boxes depend
     * on Global_2.Vehicle and Global_2.S_Bank: 2/1 adds a bank box, 1/1 splits the right box into
     * vehicle and bank, 1/2 shows sales rep details, 0/0 shows two wide boxes; any other pair
     * draws no receiver boxes.
     */
    public void header(Graphics g, PageFormat pf) {
        try {

            Font font = new Font(StrFontStyle, Font.BOLD, 6);
            FontMetrics metrics = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // translate adds to the current transform, and every coordinate below, and in
            // Navigation, is relative to the top-left of the imageable area.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Global_2.GST=1;
            // getResource returns null for a missing resource and the ImageIcon constructor then
            // throws, which the catch reports and which skips the rest of the header.
            ImageIcon imgicon = new ImageIcon(getClass().getResource("/ImgAutoZon/AutoZoneLogoNob.png"));
            Image img = imgicon.getImage();
            // Scaled to 120 by 40 at (15, 25) whatever the image's own size.
            g.drawImage(img, 15, 25, 120,  40, null);
            
            g.setFont(new Font(StrFontStyle, Font.BOLD, 20));
            g.setFont(new Font(StrFontStyle, Font.BOLD, 18));
            // The company name here is fixed text; ComName from the database appears only in the
            // signature line drawn by Navigation.
            InfineLib_2.drawCenteredString("Example Parts Company", 590, 50, g);
            g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
            InfineLib_2.drawCenteredString(Add1+", "+Add2, 590, 85, g);
            InfineLib_2.drawCenteredString(Email, 590, 105, g);
            InfineLib_2.drawCenteredString(Website, 590, 125, g);
            InfineLib_2.drawCenteredString(PhOff+", "+Mobile, 590, 145, g);

            g.setFont(new Font(StrFontStyle, Font.BOLD, 10));
            // Global_2.BillTypeName must be non-null, since toUpperCase on null throws and the
            // catch then drops the rest of the header.
            InfineLib_2.drawCenteredString(Global_2.BillTypeName.toUpperCase(), 590, 180, g);
            g.setFont(new Font(StrFontStyle, Font.BOLD, 9));
            g.drawString("Invoice No : " + Global_2.BILL_NO, 10, 90);
            g.drawString("Date :" + Sdate, 495, 90);
            // Three equal-height boxes side by side: billed-to, delivery-to, and bank details on
            // the right.
            if (Global_2.Vehicle == 2 && Global_2.S_Bank == 1) {
                g.drawRoundRect(6, 90, 189, 65, 10, 10);
                g.drawRoundRect(198, 90, 186, 65, 10, 10);
                g.drawRoundRect(387, 90, 175, 65, 10, 10);
                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
                g.drawString("Details of Receiver(Billed to)", 8, 100);
                g.drawLine(8, 102, 116, 102);
                g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
                g.drawString(CustomerName, 8, 112);
                // Only Address1 is guarded; the other fields go through string concatenation,
                // where a null becomes the text "null".
                g.drawString(custAddress1 != null ? custAddress1 : "", 8, 122);
                g.drawString(custAddress2 + " - " + custPinCode, 8, 132);
                g.drawString("Ph: " + custMobile + " - " + custtelOffice, 8, 142);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
                // GSTIN is printed only when present; null, empty or "0" leaves just the state
                // name and code on the line.
                if (custGSTIN == null || custGSTIN.isEmpty() || custGSTIN.equalsIgnoreCase("0")) {
                    g.drawString(custState + "  " + custStateCode, 8, 152);
                } else {
                    g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 8, 152);
                }

                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
                g.drawString("Details of Receiver(Delivery to)", 201, 100);
                g.drawLine(201, 102, 318, 102);
                g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
                g.drawString(DelName, 201, 112);
                g.drawString(DelAddress1 != null ? DelAddress1 : "", 201, 122);
                g.drawString(DelAddress2 + " - " + DelPinCode, 201, 132);
                g.drawString("Ph: " + DelMobile + " - " + DeltelOffice, 201, 142);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
                if (DelGSTIN == null || DelGSTIN.isEmpty() || DelGSTIN.equalsIgnoreCase("0")) {
                    g.drawString(DelState + "  " + DelStateCode, 201, 152);
                } else {
                    g.drawString("GSTIN :" + DelGSTIN + " " + DelState + "  " + DelStateCode, 201, 152);
                }
                
                g.drawString("Bank ", 395, 112);
                g.drawString(": " + BankName, 455, 112);
                g.drawString("A/c No", 395, 127);
                g.drawString(": " + AcNo, 455, 127);
                g.drawString("IFS Code", 395, 142);
                g.drawString(": " + IFSC, 455, 142);
            } else if (Global_2.Vehicle == 1 && Global_2.S_Bank == 1) {
                g.drawRoundRect(6, 90, 189, 65, 10, 10);
                g.drawRoundRect(198, 90, 186, 65, 10, 10);
                g.drawRoundRect(387, 90, 175, 30, 10, 10);
                g.drawRoundRect(387, 123, 175, 32, 10, 10);

                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
                g.drawString("Details of Receiver(Billed to)", 8, 100);
                g.drawLine(8, 102, 116, 102);
                g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
                g.drawString(CustomerName, 8, 112);
                g.drawString(custAddress1 != null ? custAddress1 : "", 8, 122);
                g.drawString(custAddress2 + " - " + custPinCode, 8, 132);
                g.drawString("Ph: " + custMobile + " - " + custtelOffice, 8, 142);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
                if (custGSTIN == null || custGSTIN.isEmpty() || custGSTIN.equalsIgnoreCase("0")) {
                    g.drawString(custState + "  " + custStateCode, 8, 152);
                } else {
                    g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 8, 152);
                }

                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
                g.drawString("Details of Receiver(Delivery to)", 201, 100);
                g.drawLine(201, 102, 318, 102);
                g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
                g.drawString(DelName, 201, 112);
                g.drawString(DelAddress1 != null ? DelAddress1 : "", 201, 122);
                g.drawString(DelAddress2 + " - " + DelPinCode, 201, 132);
                g.drawString("Ph: " + DelMobile + " - " + DeltelOffice, 201, 142);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
                if (DelGSTIN == null || DelGSTIN.isEmpty() || DelGSTIN.equalsIgnoreCase("0")) {
                    g.drawString(DelState + "  " + DelStateCode, 201, 152);
                } else {
                    g.drawString("GSTIN :" + DelGSTIN + " " + DelState + "  " + DelStateCode, 201, 152);
                }

                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
                g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
                g.drawString("Veh.No", 395, 97);
                g.drawString(": " + VehicleNo, 455, 97);
                g.drawString("Driver", 395, 107);
                g.drawString(": " + DriverName, 455, 107);
                g.drawString("DL. No", 395, 117);
                g.drawString(": " + DriverDLNo, 455, 117);

                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
                g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
                g.drawString("Bank ", 395, 131);
                g.drawString(": " + BankName, 455, 131);
                g.drawString("A/c No", 395, 140);
                g.drawString(": " + AcNo, 455, 140);
                g.drawString("IFS Code", 395, 150);
                g.drawString(": " + IFSC, 455, 150);
            } else if (Global_2.Vehicle == 1 && Global_2.S_Bank == 2) {
                g.drawRoundRect(6, 100, 189, 55, 10, 10);
                g.drawRoundRect(198, 100, 186, 55, 10, 10);
                g.drawRoundRect(387, 100, 175, 55, 10, 10);
                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
                g.drawString("Details of Receiver(Billed to)", 8, 110);
                g.drawLine(8, 112, 116, 112);
                g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
                g.drawString(CustomerName, 8, 122);
                g.drawString(custAddress1 != null ? custAddress1 : "", 8, 132);
                g.drawString("Ph: " + custMobile + " - " + custtelOffice, 8, 142);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
                if (custGSTIN == null || custGSTIN.isEmpty() || custGSTIN.equalsIgnoreCase("0")) {
                    g.drawString(custState + "  " + custStateCode, 8, 152);
                } else {
                    g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 8, 152);
                }

                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
                g.drawString("Details of Receiver(Delivery to)", 201, 110);
                g.drawLine(201, 112, 318, 112);
                g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
                g.drawString(DelName, 201, 122);
                g.drawString(DelAddress1 != null ? DelAddress1 : "", 201, 132);
                g.drawString("Ph: " + DelMobile + " - " + DeltelOffice, 201, 142);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
                if (DelGSTIN == null || DelGSTIN.isEmpty() || DelGSTIN.equalsIgnoreCase("0")) {
                    g.drawString(DelState + "  " + DelStateCode, 201, 152);
                } else {
                    g.drawString("GSTIN :" + DelGSTIN + " " + DelState + "  " + DelStateCode, 201, 152);
                }

                g.drawString("Sales Rep", 395, 112);
                g.drawString(": " + SaleRep, 455, 112);
                g.drawString("Mob No", 395, 127);
                g.drawString(": " + MobileNo, 455, 127);
                g.drawString("Delivery Note", 395, 142);
                g.drawString(": ", 455, 142);
            } else if (Global_2.Vehicle == 0 && Global_2.S_Bank == 0) {
                g.drawRoundRect(6, 90, 278, 65, 10, 10);
                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
                g.drawString("Details of Receiver(Billed to)", 8, 100);
                g.drawLine(8, 102, 116, 102);
                g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
                g.drawString(CustomerName, 8, 112);
                g.drawString(custAddress1 != null ? custAddress1 : "", 8, 122);
                g.drawString(custAddress2 + " - " + custPinCode, 8, 132);
                g.drawString("Ph: " + custMobile + " - " + custtelOffice, 8, 142);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
                if (custGSTIN == null || custGSTIN.isEmpty() || custGSTIN.equalsIgnoreCase("0")) {
                    g.drawString(custState + "  " + custStateCode, 8, 152);
                } else {
                    g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 8, 152);
                }
                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
                g.drawString("Details of Receiver(Delivery to)", 291, 100);
                g.drawLine(291, 102, 409, 102);
                g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
                g.drawString(DelName, 291, 112);
                g.drawString(DelAddress1 != null ? DelAddress1 : "", 291, 122);
                g.drawString(DelAddress2 + " - " + DelPinCode, 291, 132);
                g.drawString("Ph: " + DelMobile + " - " + DeltelOffice, 291, 142);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
                if (DelGSTIN == null || DelGSTIN.isEmpty() || DelGSTIN.equalsIgnoreCase("0")) {
                    g.drawString(DelState + "  " + DelStateCode, 291, 152);
                } else {
                    g.drawString("GSTIN :" + DelGSTIN + " " + DelState + "  " + DelStateCode, 291, 152);
                }

                g.drawRoundRect(287, 90, 275, 65, 10, 10);

            }

          // Column headings, placed between the vertical rules drawn below; "S." and "N" stack in
          // the narrow serial column.
          g.setFont(new Font(StrFontStyle, Font.BOLD, 9));
                g.drawString("S.", 11, 171);
                g.drawString("N", 11, 181);
                g.drawString("Description", 95, 178);
                g.drawString("Vehicle", 280, 178);
                g.drawString("Qty", 405, 178);
                g.drawString("Price(QAR)", 448, 178);
                g.drawString("QAR", 520, 178);
                g.drawLine(7, 188, 562, 188);           


            // Table frame from y 158 to 616 (158 + 458) with vertical rules at x 25, 223, 382, 442
            // and 502 separating serial, description, vehicle, quantity, price and amount; the
            // rule at 602 marks off the totals strip, and the serial rule stops there.
            g.drawRoundRect(6, 158, 556, 458, 10, 10);
            g.drawLine(25, 158, 25, 602);
            g.drawLine(223, 158, 223, 616);
            g.drawLine(382, 158, 382, 616);
            g.drawLine(442, 158, 442, 616);
            g.drawLine(502, 158, 502, 616);
            g.drawLine(7, 602, 562, 602);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Counts the detail rows once: a scrollable, read-only statement allows last() and getRow() to
     * give the count. The array holds only nulls, since only its length is used, and nothing runs
     * when textLines is already set.
     */
    private void initTextLines(Graphics g) {
        try {
            if (textLines == null) {
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                java.sql.Statement stmt = con.connection.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
                int rowSize = 0;
                // With no rows last() finds no row and getRow returns 0, giving an empty array and
                // a single page.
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
     * Draws the body of one page: the slice of item rows between this page's breaks, page totals,
     * the amount block and the footer. It runs the detail query again on each call and copies all
     * rows into arr, so it relies on the query returning the same rows that initTextLines counted.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font = new Font(StrFontStyle, Font.PLAIN, 7);
            FontMetrics fm = g.getFontMetrics(font);
            Font font1 = new Font(StrFontStyle, Font.PLAIN, 7);
            FontMetrics fm2 = g.getFontMetrics(font1);
            int lineHeight = fm.getHeight();
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            int start = 0, end = 0;
            // With breaks at 20 and 40, page 0 draws rows 0-19, page 1 rows 20-39 and page 2 rows
            // 40 up to the row count.
            start = pageIndex == 0 ? 0 : pageBreaks[pageIndex - 1];
            end = pageIndex == pageBreaks.length ? textLines.length : pageBreaks[pageIndex];

            java.sql.Statement stmt = con.connection.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            // arr[i][j] holds column j+1 of row i as text; with the detail query built in main,
            // index 0 is slno, 4 ItemName, 14 MRPRate, 15 SalesRate, 17 Total, 24 GrandTotal, 29
            // sQty and 30 vehicle, so reordering that SELECT list changes what each index prints.
            String arr[][] = new String[rowSize][columnSize];
            for (int i = 0; rslt.next() && i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }
            stmt.close();
            System.out.println("rowSize" + rowSize);
            // First item baseline at 198, 10 below the heading rule at 188; each row moves down
            // 20, so the twentieth row sits at 578, above the totals rule at 602.
            int yAxisChar = 198;
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 9));
            for (int line = start; line < end; line++) {
                g.drawString(arr[line][0], 10, yAxisChar); // S No
                g.drawString(" ", 50, yAxisChar);
                // Item name and vehicle go to InfineLib_2.drawString with 195 and 155 as the last
                // argument, matching the columns between rules 25-223 and 223-382; a null vehicle
                // prints as empty through Objects.toString.
                String line1 = arr[line][4].toString().toUpperCase();InfineLib_2.drawString(g, line1, 27, yAxisChar, 195);//Item Name
                String line2 = Objects.toString(arr[line][30], "").toUpperCase();InfineLib_2.drawString(g, line2, 225, yAxisChar, 155);//vehicle
                // Numbers are right-aligned by subtracting the text width from a fixed right edge:
                // quantity ends at 439, just left of the rule at 442, rate at 495 and amount at
                // 553.
                int intQty = fm.stringWidth(arr[line][29]); g.drawString(arr[line][29], 439 - intQty, yAxisChar);/*Quantity*/
                // Only positive values count toward the page totals; zero or negative values add
                // 0, and text that is not a number throws NumberFormatException, which stops the
                // page and shows a dialog.
                if (Float.parseFloat(arr[line][29]) > 0) {qty = Float.parseFloat(arr[line][29]);} else {qty = 0;}qty_total += qty;//Qty Total
                int intSalesRate = fm.stringWidth(arr[line][15]);g.drawString(arr[line][15], 495 - intSalesRate, yAxisChar);/*Sales Rate*/
                if (Float.parseFloat(arr[line][15]) > 0) {SaleRate = Float.parseFloat(arr[line][15]);} else {SaleRate = 0;}SaleRate_total += SaleRate;
                // MRPRate must also parse as a number, because it is read here even though it is
                // not drawn.
                if (!(Float.parseFloat(arr[line][14]) > 0)) {MRP = 0;}
                qty = 0;MRP = 0;
                // GrandTotal is the per-line value computed by the detail query, including
                // discount and tax.
                int intGT = fm.stringWidth(arr[line][24]);g.drawString(arr[line][24], 553 - intGT, yAxisChar); //GrandTotal
                if (Float.parseFloat(arr[line][24]) > 0) {gross = Float.parseFloat(arr[line][24]);} else {gross = 0;}gross_total += gross;              
                gross = 0;
                yAxisChar += 20;
            }
            System.out.println("line");
            // Page totals go in the strip below the 602 rule at y 614 and are cleared after
            // drawing, so each page shows only its own rows; quantities 2 and 3 give "5.00".
            g.setFont(new Font(StrFontStyle, Font.BOLD, 9));
            int intqty = fm.stringWidth(df.format(qty_total));
            g.drawString(df.format(qty_total), 436 - intqty, 614);
            qty_total = 0;
            int intSaleRate = fm.stringWidth(df.format(SaleRate_total));
            g.drawString(df.format(SaleRate_total), 493 - intSaleRate, 614);
            SaleRate_total = 0;
            int intgross = fm.stringWidth(df.format(gross_total));
            g.drawString(df.format(gross_total), 553 - intgross, 614);
            
            g.setFont(new Font(StrFontStyle, Font.BOLD, 9));
            g.drawString("Amount in words  ", 100, 638);
            String amt = NetAmount, str2 = "";
            numberToWord w = new numberToWord();
            g.drawRoundRect(6, 619, 279, 58, 10, 10);
            g.drawRoundRect( 289, 619, 273, 58, 10, 10);
            // Without a "." in NetAmount, paise are 0. The whole part is converted to words
            // followed by "Riyal".
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            String str1 = w.convert(rupees);
            str1 = str1 + " Riyal ";
            // The fraction is padded with "00" and cut to two digits without rounding: "1234.5"
            // gives 1234 and 50, "1234.567" gives 1234 and 56, and "1234" gives 1234 and 0.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
                 
            g.setFont(new Font(StrFontStyle, Font.ITALIC, 8));
            // The words line ends in " Only" and carries no fractional part; it starts at x 10
            // with 270 as the last argument, inside the left box that runs from 6 to 285.
            String line3 =str1 + " Only";
            InfineLib_2.drawString(g, line3, 10, 658, 270);
            
            g.setFont(new Font(StrFontStyle, Font.ITALIC, 8));
            // Computed by InfineLib_2.sumColumn over index 17 (Total) of arr, which holds every
            // detail row of the bill rather than only this page's, unlike the page totals above.
            total_total = InfineLib_2.sumColumn(arr, 17);
            int intgross1 = fm2.stringWidth(  df.format(total_total));
            g.drawString( df.format(total_total), 555 - intgross1, 635);
            g.drawString("Total Amount before", 301, 635);
            g.drawString(":", 420, 635);
            // AddDiscount, Roundoff and NetAmount are printed as stored strings, right-aligned at
            // 555 in the right box, with NetAmount at 549 in a larger bold font.
            int intdisc1 = fm2.stringWidth(AddDiscount);
            g.drawString(AddDiscount, 555 - intdisc1, 647);
            g.drawString("Total Disc", 301, 647);
            g.drawString(":", 420, 647);
            int intrountoff = fm2.stringWidth(Roundoff);
            g.drawString(Roundoff, 555 - intrountoff, 659);
            g.drawString("Rountoff", 301, 659);
            g.drawString(":", 420, 659);
            // This colon belongs to the "Total Amount After" label, which is drawn after
            // NetAmount.
            g.drawString(":", 420, 671);
             g.setFont(new Font(StrFontStyle, Font.BOLD, 10));
            int intnetamount1 = fm2.stringWidth(NetAmount);
            g.drawString(NetAmount, 549 - intnetamount1, 671);

            g.drawString("Total Amount After", 301, 671);
            g.setFont(new Font(StrFontStyle, Font.BOLD, 9));
            // ComName from the company row is right-aligned to 511 on the signature line, level
            // with "Signature" on the left.
            int intCompName = fm.stringWidth("For " + ComName);
            g.drawString("For " + ComName, 511 - intCompName, 742);
            g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
            int intSign = fm.stringWidth("For " + ComName);
            g.setFont(new Font(StrFontStyle, Font.BOLD, 9));
            // Blank labelled lines for the receiver to fill in by hand, with colons aligned at x
            // 80.
            g.drawString("Receiver Name", 10, 697);
            g.drawString("Phone No", 10, 712);
            g.drawString("Date", 10, 727);
            g.drawString("Signature", 10, 742);
            g.drawString(":", 80, 697);
            g.drawString(":", 80, 712);
            g.drawString(":", 80, 727);
            g.drawString(":", 80, 742);
            g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
            g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1600, g);
            /*brand Logo*/
            ImageIcon imgicon  = new ImageIcon(getClass().getResource("/ImgAutoZon/Mitsubishi.png"));
            // Four brand logos in a row at x 380, 310, 240 and 170, each 40 wide, with heights 20,
            // 20, 25 and 30 and y shifted so they sit near 760.
            Image img  = imgicon.getImage();
            g.drawImage(img, 380, 760, 40,  20, null);
            ImageIcon imgicon1 = new ImageIcon(getClass().getResource("/ImgAutoZon/Honda.png"));
            Image img1 = imgicon1.getImage();
            g.drawImage(img1, 310, 760, 40,  20, null);
            ImageIcon imgicon2 = new ImageIcon(getClass().getResource("/ImgAutoZon/Nissan.png"));
            Image img2 = imgicon2.getImage();
            g.drawImage(img2, 240, 757, 40,  25, null);
            ImageIcon imgicon3 = new ImageIcon(getClass().getResource("/ImgAutoZon/Toyota.png"));
            Image img3 = imgicon3.getImage();
            g.drawImage(img3, 170, 757, 40,  30, null);
            // Clears the accumulators at the end of the page so the next call, for the next page
            // or a repeat of this one, starts fresh; qty_total and SaleRate_total were already
            // cleared after printing.
            cgst_total = 0;
            gross_total = 0;
            sgst_total = 0;
            total_total = 0;
            disc_total = 0;
            MRP_total=0;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    /**
     * Translates the graphics origin to the imageable area and draws nothing; because translations
     * add up, calling it after header would shift later drawing a second time.
     */
    public void footer(Graphics g, PageFormat pf) {
    try {
            Font font = new Font(StrFontStyle, Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Opens the system print dialog; printing starts only if the user confirms, and print errors
     * appear in a dialog instead of propagating.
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
     * Standalone run for bill number 9 with form type 1: sets those Global_2 keys, builds the four
     * SQL strings from them, then prints. COM_ID, FIN_ID and the connection settings are used as
     * they already stand in Global_2.
     */
    public static void main(String[] args) {
         // Turns off bold text in the Metal look and feel, which affects the print dialog and
         // message boxes.
         UIManager.put("swing.boldMetal", Boolean.FALSE);      
    
            Global_2.BILL_NO = "9";
            Global_2.Prn_FormTypeId = "1";


            // The SELECT order fixes the arr indexes Navigation reads. TaxableValue is Total minus
            // Disc, and GrandTotal adds the CGST and SGST amounts when the IGST rate is 0,
            // otherwise the IGST amount, rounded to two decimals. Values are concatenated into the
            // SQL text, so they must be set before it is built.
            Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  s.SIGST  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty,item.vehicle from Salesdetails  s "
                    + " INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";

            
            // Header row for the same bill, company and financial year; DLNo is aliased to
            // DriverDLNo to match the column name print reads.
            Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate from Sales WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
            // Company row with its state name and code joined from State.
            Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
            
                
            // Only the bank flagged DefaultBnk '1' for the company; if several rows match, print
            // uses the first returned.
            Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
            // Construction opens the connection and reads the thank-you text; the queries above
            // are read only when the job calls print.
            A4_Qatar_CashBill Frm8 = new A4_Qatar_CashBill();
            Frm8.Autoprint();
       
    }
}
