/*
 * Prints an A4 sales bill titled "Bill of Supply" through the Java print API, for the bill number
 * and form type held in Global_2. Autoprint hands this object to a PrinterJob, which calls print
 * for each page index, possibly more than once. Each call reloads the sale, company, default bank
 * and customer rows into fields, sizes the page breaks on the first call, and then draws the page
 * with header, Navigation and footer in that order. Detail rows are split into pages of 35, and
 * Navigation re-runs the detail query to draw its slice of them. State is shared through instance
 * fields and through static fields of Global_2 and InfineLib_2, some of which header also writes.
 */
package ValsaNex;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;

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
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class WeCare_GST_A4_Compounding_Logo implements Printable {

    /**
     * sdf1 reads the sale date in its stored year-month-day form, and sdf2 rewrites it as
     * day-month-year for the bill.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Gives two decimals, no grouping and at least one integer digit: 5 prints as "5.00" and
     * 1234.5 as "1234.50". It formats the balances and the saving figure.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss");
    /**
     * Formatted once, when the object is built, so every page shows the construction time rather
     * than the moment of printing. hh is the 12-hour clock and no AM/PM marker is printed.
     */
    String STime = sdf.format(new Date());
    DbConn con;
    private PrintService[] printService;
    private String text;
    /**
     * Copied from print's argument so that Navigation can pick this page's slice of rows.
     */
    int pageIndex;
    /**
     * Holds the starting row index of each page after the first. It stays null until the first
     * print call sizes it, and it is not rebuilt afterwards for this object.
     */
    int[] pageBreaks;
    /**
     * Only its length is read, as the detail row count; its entries stay null.
     */
    String[] textLines;
    int rowCount = 0;
    /**
     * Filled by print from the sales row and drawn by header. Prebalance starts at "0.00", but it
     * is replaced by Pre_bal, which may be null.
     */
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo, Prebalance = "0.00", curbalance;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;
    /**
     * The empty defaults make the receiver box print blanks when the sale has no linked customer.
     * Values from an earlier print call stay in place until a new row overwrites them.
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    float disc_total = 0, disc = 0;
    float qty_total = 0, qty = 0, total_total = 0, total = 0;
    float sgst_total = 0, sgst = 0, cgst_total = 0, cgst = 0, gross_total = 0, gross = 0, MRP_total = 0, MRP = 0, MRP_GTotal = 0, SaleRate_total = 0, SaleRate = 0;
    /**
     * prof_total collects the saving against MRP for the rows of the current page only: header
     * zeroes it, Navigation adds to it and footer prints it.
     */
    float TaxableValue_total = 0, TaxableValue = 0, prof_total = 0, prof = 0;

    /**
     * Navigation reads this result by column position: 0 slno, 4 ItemName, 5 to 8 the two unit and
     * quantity pairs, 14 MRPRate, 15 SalesRate, 16 the Qty text, 17 Total, 28 Com_Code and 29
     * sQty. Adding, removing or reordering SELECT columns shifts those indexes. The placeholders
     * are bill, form type, company and financial year, in that order.
     */
    private static final String SALES_DETAILS_SQL = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  s.SIGST  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno=? and s.FormType=?  and s.Companyid = ? and s.FinYearId = ? order by s.slno";
    /**
     * The placeholders here are bill, form type, financial year and company. This order differs
     * from the details query, so the two bind calls list the globals in different orders.
     */
    private static final String SALES_SQL = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate from sales  WHERE Billno=? and FormType=? and FinYearId = ? and Companyid = ? ";
    private static final String HEAD_SQL = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId=?";
    /**
     * Only the first returned row is read. With no ORDER BY, which default bank is used is not
     * fixed when a company has several.
     */
    private static final String BANK_SQL = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId=?";

    /**
     * Binds each value as a string at positions 1, 2, … in argument order. String.valueOf turns a
     * null into the text "null" rather than an SQL NULL. The values must match the query's
     * placeholders in both count and order.
     */
    private static void bindParameters(PreparedStatement ps, Object... values) throws SQLException {
        for (int k = 0; k < values.length; k++) {
            ps.setString(k + 1, String.valueOf(values[k]));
        }
    }

    /**
     * Copies the Global_2 connection settings into InfineLib_2, opens the DbConn and loads the
     * thank-you text. privilege runs only after con exists, because it queries through con.stmt.
     */
    public WeCare_GST_A4_Compounding_Logo() {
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
        // Set first, because Navigation reads the field rather than the parameter.
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();
        // All four queries run on every call, including repeated calls for the same page. The
        // fields therefore always reflect the current rows for the bill in Global_2.
        try {
            //Sales Master
            System.out.println("print_Sales " + SALES_SQL);
            PreparedStatement psSales = con.connection.prepareStatement(SALES_SQL);
            // BILL_NO, form type, FIN_ID and COM_ID match SALES_SQL's placeholder order of bill,
            // form type, year and company.
            bindParameters(psSales, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.FIN_ID, Global_2.COM_ID);
            ResultSet rs_sales = psSales.executeQuery();
            // Only the first row is read. If there is no row, the fields keep their previous
            // values, which are null on the first call apart from Prebalance "0.00" and
            // CustomerName "".
            if (rs_sales.next()) {
                // The stored text is parsed as yyyy-MM-dd and re-formatted as dd-MM-yyyy. A value
                // that does not start with that pattern throws ParseException, which the catch
                // below turns into a dialog and NO_SUCH_PAGE.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate = ds2;
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                Prebalance = rs_sales.getString("Pre_bal");
                NetAmount = rs_sales.getString("NetAmount");
                FormPartyID = rs_sales.getString("PartyID");
                CustomerName = rs_sales.getString("PartyName");
                VehicleNo = rs_sales.getString("VehicleNo");
                DriverID = rs_sales.getString("DriverID");
                DriverName = rs_sales.getString("DriverName");
                DriverDLNo = rs_sales.getString("DriverDLNo");
            }
            System.out.println("print_head " + HEAD_SQL);
            PreparedStatement psHeader = con.connection.prepareStatement(HEAD_SQL);
            bindParameters(psHeader, Global_2.COM_ID);
            ResultSet rs_Header = psHeader.executeQuery();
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
                // The "Code : " label is built into the value, so header prints it directly after
                // the state name.
                StateCode = "Code : " + rs_Header.getString("SCode");
            }
            System.out.println("print_Bank " + BANK_SQL);
            PreparedStatement psBank = con.connection.prepareStatement(BANK_SQL);
            bindParameters(psBank, Global_2.COM_ID);
            ResultSet rs_Bank = psBank.executeQuery();
            // Without a default bank row, the bank fields keep their empty-string values and the
            // bank box shows only labels.
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
            // A party id of null or "0" skips the customer lookup. The receiver box then shows the
            // PartyName stored on the sale, with the customer fields left as they were.
            if (FormPartyID != null && !FormPartyID.equals("0")) {
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                System.out.println(CustomerSql);
                PreparedStatement psCustomer = con.connection.prepareStatement(CustomerSql);
                psCustomer.setString(1, FormPartyID);
                ResultSet rs_Customer = psCustomer.executeQuery(); {
                    if (rs_Customer.next()) {
                        // Replaces the PartyName taken from the sale with the name from the
                        // customer master.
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
            }
            // Page breaks are computed only once per object. With 35 rows per page, numBreaks =
            // (rows - 1) / 35, so 35 rows give no break (one page), 36 give [35] (two pages) and
            // 71 give [35, 70] (three pages). With no rows, (0 - 1) / 35 truncates to 0 and one
            // page is still drawn.
            if (pageBreaks == null) {
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                int linesPerPage = 35; //rows printed per page
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }
            // Valid page indexes run from 0 to pageBreaks.length inclusive. Returning NO_SUCH_PAGE
            // is what tells the printer job to stop asking for pages.
            if (pageIndex > pageBreaks.length) {

                return Printable.NO_SUCH_PAGE;
            }
            // The order matters. header moves the origin and zeroes the page totals, Navigation
            // draws the rows and sums prof_total, and footer prints that sum. Each of the three
            // catches its own exceptions, so a failure in one still lets the others run and the
            // page is still reported as existing.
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
     * Reads every Thankyou row and keeps the last value in Global_2.ThankYou, which header later
     * centres near the foot. With no rows the global keeps its earlier value. An error shows a
     * dialog, and the constructor carries on.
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
     * Breaks the text after every 28 characters: the pattern matches the empty position after each
     * 28-character run. Each piece is drawn 7 units below the last, starting 3 units above y. A
     * 60-character text draws as pieces of 28, 28 and 4 characters at y-3, y+4 and y+11.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y -= 10;
        for (String line : text.split("(?<=\\G.{28})")) {
            y += 7;
            g.drawString(line, x, y);
        }
    }

    /**
     * Draws everything on the page except the detail rows and the saving figure: logos, company
     * block, title, bill number and time, receiver and bank boxes, table grid, totals, balances
     * and the bottom strip. Any exception shows a dialog and skips the rest of header, but print
     * still goes on to Navigation and footer.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            // The shift applies to all later drawing on this Graphics, including Navigation and
            // footer. All coordinates in this document are therefore relative to the top-left of
            // the imageable area.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            // Set to 1 just before the test, so the GSTIN and FSSAI checks below always run. The
            // value also stays in Global_2 for other readers.
            Global_2.GST = 1;
            if (Global_2.GST == 1) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                // A null GSTIN or FSSAINo skips its line.
                if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) {
                    // An empty or "0" GSTIN is skipped the same way as a null one; the line sits
                    // at the top right.
                    g.drawString("GSTIN  :" + GSTIN, 422, 30);
                }
                if (FSSAINo != null && !FSSAINo.isEmpty() && !FSSAINo.equalsIgnoreCase("0")) {
                    g.drawString("FSSAI No:" + FSSAINo, 15, 45);
                }
                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            }

            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            // The logo at Global_2.Logopath is scaled to 50 by 50 with smooth scaling and drawn at
            // the top left of the page.
            ImageIcon imgicon = new ImageIcon(Global_2.Logopath);
            Image img = imgicon.getImage();
            img.getScaledInstance(50, 100, 50);
            img = new ImageIcon(img.getScaledInstance(50, 50, Image.SCALE_SMOOTH)).getImage();
            g.drawImage(img, 20, 20, null);

            // The second image, from Global_2.SmallLogo, gets the same 50 by 50 scaling and sits
            // at the right, next to the phone numbers.
            ImageIcon imgphone = new ImageIcon(Global_2.SmallLogo);
            Image imgph = imgphone.getImage();
            imgph.getScaledInstance(50, 100, 50);
            imgph = new ImageIcon(imgph.getScaledInstance(50, 50, Image.SCALE_SMOOTH)).getImage();
            g.drawImage(imgph, 415, 53, null);

            g.setFont(new Font("Sans Serif", Font.BOLD, 17));
            g.drawString("9000 000 000", 440, 68);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 7));
            g.drawString("9000 000 001, 9000 000 002", 450, 78);
            g.setFont(new Font("Sans Serif", Font.BOLD, 22));
            // Graphics.drawString throws NullPointerException on a null string, so a missing
            // company row ends header at this line.
            g.drawString(ComName, 145, 29);
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 16));
            g.drawString("(Hcq h\\nXmkwcw`w)", 145, 42);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            // String concatenation prints a null part as "null" rather than failing.
            g.drawString(Add1 + ", " + Add2 + ", " + Pincode, 145, 55);

            g.drawString(State + " - " + StateCode + " " + Email, 145, 66);
            g.drawString(PhOff + ", " + Mobile, 145, 77);

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.setFont(new Font("Sans Serif", Font.BOLD, 13));
            // Overwrites Global_2.FormName on every page, and the title is drawn upper-cased.
            Global_2.FormName = "Bill of Supply";
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 590, 198, g);

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Invoice No : " + Global_2.BILL_NO, 20, 105);

            g.drawString("Date  :" + Sdate, 465, 95);
            g.drawString("Time :" + STime, 465, 105);

            // Both flags are assigned just before the chain, so the first branch is the one drawn:
            // a 353-wide receiver box plus a bank box. The other branches lay out receiver, bank
            // and vehicle boxes, receiver and vehicle boxes, or a full-width receiver box. These
            // values also remain in Global_2.
            Global_2.Vehicle = 2;
            Global_2.S_Bank = 1;
            if (Global_2.Vehicle == 2 && Global_2.S_Bank == 1) {
                g.drawRoundRect(17, 115, 353, 65, 10, 10);
                g.drawRoundRect(373, 115, 175, 65, 10, 10);
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                g.drawString("Details of Receiver(Billed to)", 19, 124);
                g.drawLine(19, 126, 145, 126);
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                g.drawString(CustomerName, 19, 136);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                // A null first address line prints as blank; the parts joined on the next lines
                // print "null" instead.
                g.drawString(custAddress1 != null ? custAddress1 : "", 19, 146);
                g.drawString(custAddress2 + " - " + custPinCode, 19, 156);
                g.drawString("Ph: " + custMobile + " - " + custtelOffice, 19, 166);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                // The customer GSTIN is prefixed to the state only when it is present and not "0";
                // otherwise the state and its code appear alone.
                if (custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")) {
                    g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 19, 176);
                } else {
                    g.drawString(custState + "  " + custStateCode, 19, 176);
                }
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                g.drawString("Bank ", 375, 136);
                g.drawString(": " + BankName, 435, 136);
                g.drawString("A/c No", 375, 151);
                g.drawString(": " + AcNo, 435, 151);
                g.drawString("IFS Code", 375, 166);
                g.drawString(": " + IFSC, 435, 166);

            } else if (Global_2.Vehicle == 1 && Global_2.S_Bank == 1) {
                g.drawRoundRect(17, 115, 175, 65, 10, 10);
                g.drawRoundRect(195, 115, 175, 65, 10, 10);
                g.drawRoundRect(373, 115, 175, 65, 10, 10);
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                g.drawString("Details of Receiver(Billed to)", 19, 124);
                g.drawLine(19, 126, 152, 126);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 9));

                // In the three-box layout the receiver details are joined into one string and
                // handed to InfineLib_2.drawString, instead of being drawn one field per line.
                InfineLib_2.drawString(g, CustomerName + " " + custAddress1 + " " + custAddress2 + "  - " + custPinCode + " Ph: " + custMobile + " - " + custtelOffice, 19, 136, 151);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                if (custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")) {
                    g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 19, 176);
                } else {
                    g.drawString(custState + "  " + custStateCode, 19, 176);
                }
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                g.drawString("Veh.No", 375, 136);
                g.drawString(": " + VehicleNo, 435, 136);
                g.drawString("Driver", 375, 151);
                g.drawString(": " + DriverName, 435, 151);
                g.drawString("DL. No", 375, 166);
                g.drawString(": " + DriverDLNo, 435, 166);
                g.drawString("Bank ", 197, 136);
                g.drawString(": " + BankName, 238, 136);
                g.drawString("A/c No", 197, 151);
                g.drawString(": " + AcNo, 238, 151);
                g.drawString("IFS Code", 197, 166);
                g.drawString(": " + IFSC, 238, 166);
            } else if (Global_2.Vehicle == 1 && Global_2.S_Bank == 2) {
                g.drawRoundRect(17, 115, 353, 65, 10, 10);
                g.drawRoundRect(373, 115, 175, 65, 10, 10);
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                g.drawString("Details of Receiver(Billed to)", 19, 124);
                g.drawLine(19, 126, 145, 126);
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                g.drawString(CustomerName, 19, 136);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                g.drawString(custAddress1 != null ? custAddress1 : "", 19, 146);
                g.drawString(custAddress2 + " - " + custPinCode, 19, 156);
                g.drawString("Ph: " + custMobile + " - " + custtelOffice, 19, 166);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                if (custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")) {
                    g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 19, 176);
                } else {
                    g.drawString(custState + "  " + custStateCode, 19, 176);
                }
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                g.drawString("Veh.No", 375, 136);
                g.drawString(": " + VehicleNo, 435, 136);
                g.drawString("Driver", 375, 151);
                g.drawString(": " + DriverName, 435, 151);
                g.drawString("DL. No", 375, 166);
                g.drawString(": " + DriverDLNo, 435, 166);
            } else if (Global_2.Vehicle == 2 && Global_2.S_Bank == 2) {
                // Receiver only, drawn across the full table width of 534.
                g.drawRoundRect(17, 115, 534, 65, 10, 10);
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                g.drawString("Details of Receiver(Billed to)", 19, 124);
                g.drawLine(19, 126, 145, 126);
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                g.drawString(CustomerName, 19, 136);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                g.drawString(custAddress1 != null ? custAddress1 : "", 19, 146);
                g.drawString(custAddress2 + " - " + custPinCode, 19, 156);
                g.drawString("Ph: " + custMobile + " - " + custtelOffice, 19, 166);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                if (custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")) {
                    g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 19, 176);
                } else {
                    g.drawString(custState + "  " + custStateCode, 19, 176);
                }

            }

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            // The grid box runs from y 183 to 725 (183 + 542), with the heading row at 195 ruled
            // at 199. Column lines at x 50, 310, 370, 430 and 490 separate serial, commodity, HSN,
            // quantity, price and total, and Navigation places its text inside these columns.
            g.drawRoundRect(17, 183, 534, 542, 10, 10);
            g.drawString("S.N", 18, 195);
            g.drawString("Commodity", 60, 195);
            g.drawString("HSN", 330, 195);
            g.drawString("QTY", 390, 195);
            g.drawString("Price", 450, 195);
            g.drawString("Total", 510, 195);

            g.drawLine(17, 199, 550, 199);
            g.drawLine(50, 183, 50, 725);
            g.drawLine(310, 183, 310, 725);
            g.drawLine(370, 183, 370, 725);
            g.drawLine(430, 183, 430, 725);
            g.drawLine(490, 183, 490, 725);

            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            InfineLib_2.drawString(g, "In case of any complaints contact us within 24 hours", 20, 758, 350);

            //---------------------------TOTAL---------------------------------------
            if (!AddDiscount.isEmpty() && !AddDiscount.equalsIgnoreCase("0.00") && !AddDiscount.equalsIgnoreCase("0")) {
                int intdisctotal = fm.stringWidth(AddDiscount);
            }
            if (!Roundoff.isEmpty() && !Roundoff.equalsIgnoreCase("0.00") && !Roundoff.equalsIgnoreCase("0")) {
                int introundoff = fm.stringWidth(Roundoff);
            }
            g.setFont(new Font("Sans Serif", Font.BOLD, 13));
            g.drawString(":", 461, 740);
            // NetAmount is right-aligned to end at x 536. Its width is measured with fm, the Serif
            // 10 metrics.
            int intnetamount = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 536 - intnetamount, 740);
            g.drawString("Total Amount", 363, 740);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString(":", 461, 758);
            // Pre_bal is parsed, given two decimals and right-aligned to end at x 542. A null
            // value throws NullPointerException and a non-numeric one NumberFormatException;
            // either ends header.
            int intprevbalance = fm.stringWidth(df.format(Float.parseFloat(Prebalance)));
            g.drawString(df.format(Float.parseFloat(Prebalance)), 542 - intprevbalance, 758);
            g.drawString("Previous Balance", 363, 758);
            // The current balance is net plus previous. For example, a net of "1250.5" and a
            // previous balance of "100" give 1350.5, printed as "1350.50" and right-aligned at
            // 542.
            float curbalance1 = Float.parseFloat(NetAmount.toString()) + Float.parseFloat(Prebalance.toString());
            g.drawString(":", 461, 768);
            curbalance = String.valueOf(curbalance1);
            float curbalancea = Float.parseFloat(curbalance);
            int intcurbalance = fm.stringWidth(df.format(curbalancea));
            g.drawString(df.format(curbalancea), 542 - intcurbalance, 768);
            g.drawString("Current Balance", 363, 768);
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));

            // Both flags are set to 2, so neither branch below matches and no terms or declaration
            // box is drawn. The values also stay in Global_2.
            Global_2.Terms = 2;
            Global_2.Declaration = 2;
            if (Global_2.Terms == 1 && Global_2.Declaration == 1) {
                g.drawRoundRect(18, 682, 200, 75, 10, 10);
                g.drawRoundRect(220, 682, 170, 75, 10, 10);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                g.drawString("TERMS & CONDITIONS ", 20, 693);
                g.setFont(new Font("Sans Serif", Font.BOLD, 7));
                String line1 = "1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. 2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. 3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser. 4. Any disputes against this subject to Ernakulum Jurisdiction only.";
                // The terms text in this branch comes from Global_2.S_TermsAndCondition.
                InfineLib_2.drawString(g, Global_2.S_TermsAndCondition, 20, 706, 200);
                g.drawString("DECLARATION : ", 227, 693);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
                String line2 = "(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                InfineLib_2.drawString(g, line2, 229, 706, 150);

            } else if (Global_2.Terms == 2 && Global_2.Declaration == 1) {
                g.drawRoundRect(19, 682, 200, 75, 10, 10);
                g.drawString("DECLARATION : ", 20, 693);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
                String line2 = "(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                InfineLib_2.drawString(g, line2, 20, 706, 200);

            }

            g.setFont(new Font("Sans Serif", Font.PLAIN, 12));
            // ThankYou is the value privilege loaded when the object was built.
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1590, g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            InfineLib_2.drawCenteredString(Website, 590, 1620, g);

            // Zeroing here, before Navigation runs, makes each page's sums start fresh. Repeated
            // calls for the same page therefore give the same saving figure instead of adding it
            // twice. qty_total and SaleRate_total are cleared at the end of Navigation instead.
            cgst_total = 0;
            gross_total = 0;
            sgst_total = 0;
            total_total = 0;
            disc_total = 0;
            prof_total = 0;
            // A strip from y 772 to 787 carries the compounding-taxpayer notices at its left and
            // right ends.
            g.drawRoundRect(17, 772, 533, 15, 10, 10);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 7));
            g.drawString("COMPOUNTED TAX PAYER. ", 19, 782);
            g.drawString("COMPOUNTED TAX PAYER NOT ELIGIBLE TO COLLECT TAX", 345, 782);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Counts the detail rows once by moving the cursor to the last row and taking its row number,
     * then sizing textLines to that count. getRow returns 0 when there is no current row, so an
     * empty bill gives length 0. After a failure textLines stays null, and print then stops on
     * textLines.length with NO_SUCH_PAGE.
     */
    private void initTextLines(Graphics g) {
        try {

            if (textLines == null) {
                System.out.println("print_Salesdetails " + SALES_DETAILS_SQL);
                // A scrollable result set is required for last() and beforeFirst(); on a
                // forward-only one they throw SQLException.
                PreparedStatement stmt = con.connection.prepareStatement(SALES_DETAILS_SQL, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                bindParameters(stmt, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.COM_ID, Global_2.FIN_ID);
                ResultSet rslt = stmt.executeQuery();
                int rowSize = 0;
                rslt.last();
                rowSize = rslt.getRow();
                rslt.beforeFirst();
                int numLines = rowSize;
                textLines = new String[numLines];
                // Closing the statement also closes its result set.
                stmt.close();
                System.out.println("textLines-" + textLines);

            }
        } catch (Exception ex) {

            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws the current page's detail rows and adds up the page totals. It re-queries the bill,
     * copies every row into arr by column position, and then draws only rows start to end-1.
     */
    public void Navigation(Graphics g, PageFormat pf) {

        try {
            Font font = new Font("Serif", Font.PLAIN, 9);
            FontMetrics fm = g.getFontMetrics(font);

            Font font1 = new Font("Serif", Font.BOLD, 10);
            FontMetrics fm1 = g.getFontMetrics(font1);

            int lineHeight = fm.getHeight();
            //Billing details..
            System.out.println("print_Salesdetails " + SALES_DETAILS_SQL);
            int start, end;
            // For example, with pageBreaks [35, 70] and 71 rows: page 0 covers rows 0 to 34, page
            // 1 rows 35 to 69, and page 2 row 70, because the last page runs to textLines.length.
            start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            end = (pageIndex == pageBreaks.length)
                    ? textLines.length : pageBreaks[pageIndex];

            //Sales details
            // The details are fetched again on every page, and the page slice is taken from the
            // full array. The count must match what initTextLines saw, or arr[line] can go out of
            // range.
            PreparedStatement stmt = con.connection.prepareStatement(SALES_DETAILS_SQL, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            bindParameters(stmt, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.COM_ID, Global_2.FIN_ID);
            ResultSet rslt = stmt.executeQuery();
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();

            // arr holds the whole bill as strings, with rows in slno order and columns in SELECT
            // order. getString gives null for an SQL NULL.
            String[][] arr = new String[rowSize][columnSize];
            int i = 0;
            while (rslt.next() && i < rowSize) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
                i++;
            }
            stmt.close();

            // Rows start at baseline 209, just under the heading rule at 199, and step 15. A full
            // page of 35 rows reaches 209 + 34 × 15 = 719, inside the box bottom at 725.
            int yAxisChar = 209;
            g.setFont(new Font("Serif", Font.PLAIN, 9));
            for (int line = start; line < end; line++) {
                //Serial No
                g.drawString(arr[line][0], 22, yAxisChar);
                //Itemname
                g.drawString(" ", 50, yAxisChar);
                // The item name is upper-cased and wrapped from x 52. A null name throws, and the
                // catch below stops the remaining rows of the page.
                String line1 = arr[line][4].toString().toUpperCase();
                InfineLib_2.drawString(g, line1, 52, yAxisChar, 250);

                // All four values must be non-null for toString. They build a second line under
                // the item; for example, DQty 2, DUnit "Box", DQty1 10 and DUnit1 "Nos" give "( 2
                // Box * 10 Nos )". A "0" part becomes empty, leaving only its spaces.
                String DQty = arr[line][6].toString();
                String DQty1 = arr[line][8].toString();
                String DUnit = arr[line][5].toString();
                String DUnit1 = arr[line][7].toString();
                //Quantity 1
                if (DQty.equals("0")) {
                    DQty = "";
                } else {
                    DQty = "( " + DQty;
                }
                //Quantity 2
                if (DQty1.equals("0")) {
                    DQty1 = "";
                } else {
                    DQty1 = "* " + DQty1;
                }
                //Unit 
                if (DUnit.equals("0")) {
                    DUnit = "";
                }
                if (DUnit1.equals("0")) {
                    DUnit1 = "";
                } else {
                    DUnit1 = DUnit1 + " )";
                }
                //Qty Print
                g.drawString(DQty + " " + DUnit + " " + DQty1 + " " + DUnit1, 32, yAxisChar + 10);
                g.setFont(new Font("Serif", Font.PLAIN, 9));

                //HSN
                g.drawString(arr[line][28] == null ? "" : arr[line][28], 313, yAxisChar);
                g.setFont(new Font("Serif", Font.PLAIN, 9));

                //Qty
                int intQty = fm.stringWidth(arr[line][16]);
                System.out.println("intQty" + intQty);
                // The Qty text is the sales quantity and unit name joined in SQL, drawn
                // left-aligned just inside the quantity column.
                g.drawString(arr[line][16], 373, yAxisChar);
                // The quantity total uses the numeric sQty in column 29, not the text. Zero or
                // negative values count as 0, and a non-numeric value throws and ends the page's
                // rows.
                if (Float.parseFloat(arr[line][29]) > 0) {
                    qty = Float.parseFloat(arr[line][29]);
                } else {
                    qty = 0;
                }
                qty_total = qty_total + qty;

                //Price
                int intSalesRate = fm.stringWidth(arr[line][15]);
                // Right-aligned to end at x 487, 3 units left of the column line at 490.
                g.drawString(arr[line][15], 487 - intSalesRate, yAxisChar);
                if (Float.parseFloat(arr[line][15]) > 0) {
                    SaleRate = Float.parseFloat(arr[line][15]);
                } else {
                    SaleRate = 0;
                }
                SaleRate_total = SaleRate_total + SaleRate;
                SaleRate = 0;
                //Total
                int intTotal = fm.stringWidth(arr[line][17]);
                // Right-aligned to end at x 547, 3 units left of the table edge at 550.
                g.drawString(arr[line][17], 547 - intTotal, yAxisChar);
                if (Float.parseFloat(arr[line][17]) > 0) {
                    total = Float.parseFloat(arr[line][17]);
                } else {
                    total = 0;
                }
                total_total = total_total + total;

                qty = 0f;
                MRP = 0f;
                total = 0f;
                //Saving against MRP
                float profit = Float.parseFloat(arr[line][14].toString()) * Float.parseFloat(arr[line][29].toString()) - Float.parseFloat(arr[line][15].toString()) * Float.parseFloat(arr[line][29].toString());
                if (profit > 0) {
                    prof = profit;
                } else {
                    prof = 0;
                }
                prof_total = prof_total + prof;
                prof = 0;
                yAxisChar += 15;

            }
            g.setFont(new Font("Serif", Font.BOLD, 9));
            //qty_total 
            int intqty_total = fm1.stringWidth(df.format(qty_total));
            // qty_total and SaleRate_total are cleared once their widths are measured. total_total
            // waits for header to zero it on the next call.
            qty_total = 0;
            //SaleRate
            int intSaleRate_total = fm1.stringWidth(df.format(SaleRate_total));
            SaleRate_total = 0;
            //total
            int intTotal_total = fm1.stringWidth(df.format(total_total));

        } catch (Exception ex) {

            // Rows drawn before the failure stay on the page, and footer still prints the saving
            // summed so far.
            JOptionPane.showMessageDialog(null, ex.getMessage());

        }
    }

    /**
     * Prints this page's saving, prof_total, right-aligned to end at x 130 on baseline 740, the
     * same line as Total Amount. Its label is drawn in the ML-TTKarthika font; the width is
     * measured with the Serif 10 metrics.
     */
    public void footer(Graphics g, PageFormat pf) {
        try {

            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            // The origin is the one header already moved to the imageable area.
            g.setFont(new Font("Serif", Font.BOLD, 13));
            int intprofit = fm.stringWidth(df.format(prof_total));
            g.drawString(df.format(prof_total), 130 - intprofit, 740);
            g.setFont(new Font("ML-TTKarthika", Font.BOLD, 16));
            g.drawString("em`w", 20, 740);
            g.drawString(":", 60, 740);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Shows the platform print dialog. Only if the user confirms does job.print run, and it calls
     * print for page 0, 1, and so on until print returns NO_SUCH_PAGE. Cancelling prints nothing,
     * and a PrinterException is shown in a dialog.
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
     * Turns off bold fonts in the Metal look and feel. It then sets the bill number and form type
     * in Global_2 before constructing, since print reads them from there; company, year, logo
     * paths and database settings are whatever Global_2 already holds.
     */
    public static void main(String[] args) {
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.BILL_NO = "B4";
        Global_2.Prn_FormTypeId = "1";
        WeCare_GST_A4_Compounding_Logo Frm8 = new WeCare_GST_A4_Compounding_Logo();

        Frm8.Autoprint();

    }
}
