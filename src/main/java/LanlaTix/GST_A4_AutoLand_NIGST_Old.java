/*
 * Prints a GST sales invoice on an A4 page through Java's Printable interface, drawing one page
 * per group of twelve detail rows. Autoprint hands this object to a PrinterJob, which then calls
 * print once for each page index. Each print call reloads the sale, company, bank and customer
 * data using SQL held in Global_2. On the first call it counts the detail rows to fix the page
 * breaks. Navigation then draws the rows for that page and adds their amounts into the float total
 * fields, and header draws the frame, the party boxes and a summary from those totals, then clears
 * them. Because of this shared state, Navigation must run before header on every call.
 */
package LanlaTix;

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

public class GST_A4_AutoLand_NIGST_Old implements Printable {

    /**
     * sdf1 reads the sale date as the database returns it, and sdf2 writes it back out in
     * day-month-year order for the invoice.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Always gives two decimals, has no grouping separators and keeps at least one integer digit,
     * so 5 becomes "5.00" and 0.5 becomes "0.50".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    DbConn con;
    private PrintService[] printService;
    private String text;
    /**
     * Holds the index from the current print call, so Navigation can choose which slice of detail
     * rows to draw.
     */
    int pageIndex;
    int[] pageBreaks;  // index of the first detail row on each page after the first
    /**
     * Only the length of this array is read, and that length serves as the detail row count. The
     * elements are never filled.
     */
    String[] textLines;
    int rowCount = 0;

    /**
     * Sale header values read from the print_Sales query. They are kept as strings and drawn
     * exactly as the database returns them.
     */
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;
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
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * Running sums that Navigation builds up for the rows of one page. The qty, sale rate and
     * taxable value sums are cleared inside Navigation. The total, disc, sgst, cgst and gross sums
     * are cleared only at the end of header, after the summary box has used them.
     */
    float disc_total = 0, disc = 0, qty_total = 0, qty = 0, total_total = 0, total = 0, sgst_total = 0, sgst = 0, Igst = 0, Igst_total = 0, cgst_total = 0, cgst = 0;
    float gross_total = 0, gross = 0, MRP_total = 0, MRP = 0, MRP_GTotal = 0, SaleRate_total = 0, SaleRate = 0, TaxableValue_total = 0, TaxableValue = 0;

    /**
     * The InfineLib_2 connection settings are copied from Global_2 before the DbConn is created.
     * privilege then runs a query over that new connection.
     */
    public GST_A4_AutoLand_NIGST_Old() {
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
        // The page index is stored in a field because Navigation takes no index parameter.
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();
        try {
            System.out.println("print_Sales " + Global_2.print_Sales);
            // Every query here runs on the same shared Statement. Under JDBC, a new executeQuery
            // on that Statement closes the ResultSet it returned before. Each result is therefore
            // read completely before the next query starts. Only the first row is used, and if
            // there is none, the fields keep their earlier values.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                // A SalesDate value with a time part after the date still parses, because
                // SimpleDateFormat.parse stops once the pattern is matched. A value that does not
                // start in year-month-day form throws, and that aborts the page.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                this.Sdate = ds2;
                this.TotalTax = rs_sales.getString("TotalTax");
                this.Roundoff = rs_sales.getString("Roundoff");
                this.AddDiscount = rs_sales.getString("AddDiscount");
                this.GrandTotal = rs_sales.getString("GrandTotal");
                this.NetAmount = rs_sales.getString("NetAmount");
                this.FormPartyID = rs_sales.getString("PartyID");
                this.CustomerName = rs_sales.getString("PartyName");
                this.VehicleNo = rs_sales.getString("VehicleNo");
                this.DriverID = rs_sales.getString("DriverID");
                this.DriverName = rs_sales.getString("DriverName");
                this.DriverDLNo = rs_sales.getString("DriverDLNo");
            }

            System.out.println("print_head " + Global_2.print_head);
            ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
            if (rs_Header.next()) {

                this.ComName = rs_Header.getString("ComName");
                this.Add1 = rs_Header.getString("Add1");
                this.Add2 = rs_Header.getString("Add2");
                this.Add3 = rs_Header.getString("Add3");
                this.Pincode = rs_Header.getString("Pincode");
                this.Email = rs_Header.getString("Email");
                this.PhOff = rs_Header.getString("PhOff");
                this.Mobile = rs_Header.getString("Mobile");
                this.Website = rs_Header.getString("Website");
                this.GSTIN = rs_Header.getString("GSTIN");
                this.FSSAINo = rs_Header.getString("FSSAINo");
                this.DLNo = rs_Header.getString("DLNo");
                this.CSTNo = rs_Header.getString("CSTNo");
                this.State = rs_Header.getString("SName");
                // The state code is stored with a "Code : " label already in front, so header
                // prints it without adding any label of its own.
                this.StateCode = "Code : " + rs_Header.getString("SCode");
            }

            System.out.println("print_Bank " + Global_2.print_Bank);
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {

                this.BankName = rs_Bank.getString("BankName");
                this.Branch = rs_Bank.getString("Branch");
                this.AcNo = rs_Bank.getString("AcNo");
                this.IFSC = rs_Bank.getString("IFSC");


            }


            // The customer master record is looked up only for a real party id, meaning one that
            // is not null and not "0". When the lookup runs, its name replaces the PartyName from
            // the sale. When it does not run, the address fields keep their empty defaults or
            // whatever an earlier call left in them.
            if (FormPartyID != null && !FormPartyID.equals("0")) {
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,"
                        + "ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  "
                        + "where CustomerId=?";
                System.out.println(CustomerSql);
                PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
                ps_Customer.setString(1, FormPartyID);
                ResultSet rs_Customer = ps_Customer.executeQuery();
                if (rs_Customer.next()) {
                    this.CustomerName = rs_Customer.getString("CustomerName");
                    this.custAddress1 = rs_Customer.getString("Address1");
                    this.custAddress2 = rs_Customer.getString("Address2");
                    this.custPinCode = rs_Customer.getString("PinCode");
                    this.custMobile = rs_Customer.getString("Mobile");
                    this.custtelOffice = rs_Customer.getString("telOffice");
                    this.custGSTIN = rs_Customer.getString("GSTIN");
                    this.custDLNo = rs_Customer.getString("DLNo");
                    this.custState = rs_Customer.getString("SName");
                    this.custStateCode = rs_Customer.getString("SCode");
                }
            }

            // The page breaks are computed once per instance, on the first print call. Later calls
            // for other pages reuse them, so the row count is not read from the database again.
            if (pageBreaks == null) {
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);

                int linesPerPage = 12;
                // The number of breaks is (rows - 1) / 12 using integer division. With 25 rows
                // this gives 24/12 = 2 breaks, at rows 12 and 24, which makes three pages. With 12
                // rows it gives 11/12 = 0 breaks and one page. With 0 rows, -1/12 truncates to 0,
                // so one page is still printed with no detail rows.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }
            // There is always one more page than there are breaks. So a pageIndex of
            // pageBreaks.length is the last page, and any index above it ends the job.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }
            // Navigation draws on a copy of g with its origin moved to the imageable area. The
            // original g stays untranslated, so header can apply the same shift itself.
            Graphics2D gNav = (Graphics2D) g.create();
            gNav.translate(pf.getImageableX(), pf.getImageableY());
            Navigation(gNav, pf);
            gNav.dispose();
            // header must come after Navigation, because its summary box prints the totals that
            // Navigation has just added up for this page.
            header(g, pf);
            footer(g, pf);

        } catch (Exception ex) {
            // Any failure shows its message in a dialog and reports NO_SUCH_PAGE, which ends the
            // print job at this page.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        return PAGE_EXISTS;
    }

    /**
     * Reads every row of the privilege table, so the last row's Thankyou value is the one left in
     * Global_2.ThankYou. If the table is empty, the global keeps its previous value.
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

    private void drawString(Graphics g, String text, int x, int y) {
        y = y - 10;
        // The regex splits the text into chunks of 28 characters, with a shorter final chunk. The
        // starting y is pulled up by 10 and then each chunk adds 7, so the first chunk sits at y -
        // 3. For example, a 60-character text prints as 28, 28 and 4 characters at y - 3, y + 4
        // and y + 11.
        for (String line : text.split("(?<=\\G.{" + 28 + "})")) {
            y = y + 7;
            g.drawString(line, x, y);
        }
    }

    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            double x = pf.getImageableX();
            double y = pf.getImageableY();
            g2d.translate(x, y);


            // GST is set to 1 just before the test, so this block always runs. The GSTIN and FSSAI
            // lines are then printed whenever their values are present.
            Global_2.GST = 1; //For GST
            if (Global_2.GST == 1) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                // A company GSTIN is printed only when it is non-null, non-empty and not "0". The
                // FSSAI number below follows the same rule.
                if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) {
                    g.drawString("GSTIN  :" + GSTIN, 15, 30);

                }
                if (FSSAINo != null && !FSSAINo.isEmpty() && !FSSAINo.equalsIgnoreCase("0")) {
                    g.drawString("FSSAI No:" + FSSAINo, 15, 45);
                }

                g.setFont(new Font("Sans Serif", Font.PLAIN, 11));


            }


            g.setFont(new Font("Sans Serif", Font.BOLD, 20));


            g.setFont(new Font("Sans Serif", Font.BOLD, 30));
            InfineLib_2.drawCenteredString(ComName, 590, 100, g);


            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 590, 164, g);
            InfineLib_2.drawCenteredString(State + " - " + StateCode + " " + Email, 590, 185, g);
            InfineLib_2.drawCenteredString(PhOff + ", " + Mobile, 590, 210, g);

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));

            g.setFont(new Font("Sans Serif", Font.BOLD, 13));
//            Print Title
            Global_2.FormName = "Form GST INVOICE-CASH / CREDIT";
            // The title is fixed here on every call, which overwrites Global_2.FormName before it
            // is printed in upper case.
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 590, 260, g);

            g.drawString("Invoice No : " + Global_2.BILL_NO, 20, 156);

            g.drawString("Date :" + Sdate, 445, 156);


            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Details of Receiver(Billed to)", 18, 198);
            g.drawLine(18, 200, 144, 200);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // Graphics.drawString throws NullPointerException for a null string. A null name or
            // address from the database therefore jumps to the catch below, and the rest of the
            // header is not drawn.
            g.drawString(CustomerName, 18, 209);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(custAddress1, 18, 220);
            g.drawString(custAddress2 + " - " + custPinCode, 18, 230);
            g.drawString("Ph: " + custMobile + " - " + custtelOffice, 18, 240);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            // The GSTIN prefix appears only for a real customer GSTIN. Otherwise just the state
            // name and code are printed on that line.
            if (custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")) {
                g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 18, 250);

            } else {
                g.drawString(custState + "  " + custStateCode, 18, 250);
            }

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            // The Vehicle and S_Bank flags choose between three layouts. Vehicle 2 with bank 1
            // gives a wide receiver box and a bank box. Vehicle 1 with bank 1 gives three boxes,
            // for receiver, bank and vehicle. Vehicle 1 with bank 2 gives a receiver box and a
            // vehicle box. Any other pair of values draws no boxes and no bank or vehicle details.
            if ((Global_2.Vehicle == 2) && Global_2.S_Bank == 1) {
                g.drawRoundRect(17, 188, 353, 65, 10, 10);
                g.drawRoundRect(373, 188, 199, 65, 10, 10);
                g.drawString("Bank ", 374, 209);
                g.drawString(": " + BankName, 435, 209);
                g.drawString("A/c No", 374, 224);
                g.drawString(": " + AcNo, 435, 224);
                g.drawString("IFS Code", 374, 240);
                g.drawString(": " + IFSC, 435, 240);

            } else if ((Global_2.Vehicle == 1) && Global_2.S_Bank == 1) {

                g.drawRoundRect(17, 188, 175, 65, 10, 10);
                g.drawRoundRect(195, 188, 175, 65, 10, 10);
                g.drawRoundRect(373, 188, 199, 65, 10, 10);

                g.drawString("Veh.No", 374, 209);
                g.drawString(": " + VehicleNo, 435, 209);
                g.drawString("Driver", 374, 224);
                g.drawString(": " + DriverName, 435, 224);
                g.drawString("DL. No", 374, 240);
                g.drawString(": " + DriverDLNo, 435, 240);

                g.drawString("Bank ", 196, 209);
                g.drawString(": " + BankName, 238, 209);
                g.drawString("A/c No", 196, 224);
                g.drawString(": " + AcNo, 238, 224);
                g.drawString("IFS Code", 196, 240);
                g.drawString(": " + IFSC, 238, 240);

            } else if ((Global_2.Vehicle == 1) && Global_2.S_Bank == 2) {

                g.drawRoundRect(17, 188, 353, 65, 10, 10);
                g.drawRoundRect(373, 188, 199, 65, 10, 10);
                g.drawString("Veh.No", 374, 209);
                g.drawString(": " + VehicleNo, 435, 209);
                g.drawString("Driver", 374, 224);
                g.drawString(": " + DriverName, 435, 224);
                g.drawString("DL. No", 374, 240);
                g.drawString(": " + DriverDLNo, 435, 240);

            }

            // The x positions of these column headings line up with the vertical rules drawn
            // below. Navigation right-aligns each row value just inside the same rules.
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("S.", 18, 270);
            g.drawString("N", 18, 280);
            g.drawString("Commodity", 60, 277);
            g.drawString("HSN", 221, 277);
            g.drawString("Qty", 265, 277);
            g.drawString("Price", 297, 277);
            g.drawString("Total", 331, 277);
            g.drawString("Disc", 367, 277);
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            g.drawString("Taxable", 394, 270);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Value", 394, 280);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("SGST", 435, 270);
            g.drawString("%", 435, 285);
            g.drawString("Amt", 455, 285);
            g.drawString("CGST", 485, 270);
            g.drawString("%", 485, 285);
            g.drawString("Amt", 505, 285);
            g.drawString("Gross", 535, 270);
            g.drawString("Total", 535, 280);

            g.drawLine(428, 272, 532, 272);
            g.drawLine(17, 287, 572, 287);
//middle Box lines
            g.drawRoundRect(17, 257, 555, 295, 10, 10);

            // The serial-number rule stops at 538, above the separator line, while the other rules
            // run down to 552. This leaves room for the totals row that Navigation writes at y
            // 551.
            g.drawLine(30, 257, 30, 538);  //SNo
            g.drawLine(212, 257, 212, 552);  //Name

            g.drawLine(257, 257, 257, 552);  //HSN
            g.drawLine(292, 257, 292, 552);  //Qty
            g.drawLine(327, 257, 327, 552);  //Price
            g.drawLine(362, 257, 362, 552);  //Total
            g.drawLine(393, 257, 393, 552);  //Disc
            g.drawLine(428, 257, 428, 552);  //Taxable

            g.drawLine(450, 272, 450, 552);  //SGSt %
            g.drawLine(480, 257, 480, 552);  //SGST Amt
            g.drawLine(502, 272, 502, 552);  //CGST %
            g.drawLine(532, 257, 532, 552);  //CGST Amt
            g.drawLine(17, 538, 572, 538);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("E&OE", 18, 550);
            g.drawString("Amount in words  ", 100, 575);
            String amt = NetAmount;
            String str2 = "";
            numberToWord w = new numberToWord();



            g.drawRoundRect(17, 556, 280, 92, 10, 10);
            g.drawRoundRect(300, 556, 272, 92, 10, 10);

            // The rupee part is the text before the first dot, parsed as an int. A NetAmount that
            // is null or not numeric throws here and skips the rest of the header.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            String str1 = w.convert(rupees);
            str1 += " Rupees ";
            // The fraction is padded with "00" and cut to two digits, so ".5" becomes 50 paise and
            // ".05" becomes 5 paise. With no dot the paise are 0. The " and ... Paise" phrase is
            // added only when paise are not zero.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";

            }

            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            String line3 = str1 + str2 + " Only";
            InfineLib_2.drawString(g, line3, 19, 593, 200);


            // Each summary figure is right-aligned so that it ends at x 567, by subtracting its
            // measured width from 567. The figures are the totals from the rows on this page only,
            // not from the whole bill.
            int intgross = fm.stringWidth(df.format(total_total));
            g.drawString(df.format(total_total), 567 - (intgross), 567);
            g.drawString("Total Amount before", 301, 567);
            g.drawString(":", 420, 567);

            int intsgst = fm.stringWidth(df.format(sgst_total));
            g.drawString(df.format(sgst_total), 567 - (intsgst), 579);
            g.drawString("Add SGST", 301, 579);
            g.drawString(":", 420, 579);

            int intcgst = fm.stringWidth(df.format(cgst_total));
            g.drawString(df.format(cgst_total), 567 - (intcgst), 593);
            g.drawString("Add CGST", 301, 593);
            g.drawString(":", 420, 593);

            int intdisc = fm.stringWidth(df.format(disc_total));
            g.drawString(df.format(disc_total), 567 - (intdisc), 607);
            g.drawString("Total Disc", 301, 607);
            g.drawString(":", 420, 607);


            // Roundoff is printed as the raw string from the sale row, not through df.
            int intrountoff = fm.stringWidth(Roundoff);
            g.drawString(Roundoff, 567 - (intrountoff), 621);
            g.drawString("Rountoff", 301, 621);
            g.drawString(":", 420, 621);

            int intnetamount = 0;
            g.drawString(":", 420, 635);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // The width comes from fm, the 10-point plain Serif metrics, even though NetAmount is
            // drawn in bold.
            intnetamount = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 567 - (intnetamount), 635);
            g.drawString("Total Amount After", 301, 635);
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            g.drawRoundRect(393, 654, 179, 75, 10, 10);    //Signature

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // "For <company>" is right-aligned so that it ends at x 531.
            int intCompName = fm.stringWidth("For " + ComName);
            g.drawString("For " + ComName, 531 - intCompName, 663);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));


            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            // Both signature lines start at 545 minus the width of "For <company>". They move left
            // as the company name gets longer.
            int intSign = fm.stringWidth("For " + ComName);
            g.drawString("Authorised Signatory", 545 - intSign, 705);
            g.drawString("(with Status & Seal)", 545 - intSign, 717);




            // With Terms and Declaration both set to 1, two boxes are drawn. The terms text comes
            // from Global_2.S_TermsAndCondition and is wrapped by InfineLib_2.drawString.
            if ((Global_2.Terms == 1) && (Global_2.Declaration == 1)) {
                g.drawRoundRect(17, 654, 200, 75, 10, 10);    //Terms
                g.drawRoundRect(220, 654, 170, 75, 10, 10);   //Declaration

                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                g.drawString("TERMS & CONDITIONS ", 18, 663);
                g.drawLine(18, 666, 105, 666);
                g.setFont(new Font("Sans Serif", Font.BOLD, 7));


                String line1 = "1. Interest @24% will be charged."
                        + " It will remain up paid over 10 days after the delivery date. "
                        + "2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. "
                        + "3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser. "
                        + "4. Any disputes against this subject to Ernakulum Jurisdiction only.";


                InfineLib_2.drawString(g, Global_2.S_TermsAndCondition, 18, 678, 200);

                g.drawString("DECLARATION : ", 227, 661);
                g.drawLine(227, 663, 275, 663);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 6));


                String line2 = "(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                InfineLib_2.drawString(g, line2, 229, 670, 150);

            }

            // With Terms set to 2 and Declaration set to 1, only the declaration is printed, moved
            // into the left box. Any other pair of values prints neither block.
            if ((Global_2.Terms == 2) && (Global_2.Declaration == 1)) {
                g.drawRoundRect(17, 654, 200, 75, 10, 10);    //Declaration

                g.drawString("DECLARATION : ", 18, 663);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 6));


                String line2 = "(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                InfineLib_2.drawString(g, line2, 18, 678, 200);

            }



            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1500, g);

            InfineLib_2.drawCenteredString(Website, 590, 1520, g);

            // These sums are cleared after they are printed. Without this, the next print call,
            // for another page or a repeat call for the same page, would add its rows on top of
            // the old totals.
            cgst_total = 0;
            gross_total = 0;
            sgst_total = 0;
            total_total = 0;
            disc_total = 0;


        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    private void initTextLines(Graphics g) {
        try {
            // The row count is read only once. If the query fails, textLines stays null, and the
            // length check in print then throws, which ends the job.
            if (textLines == null) {
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                // A scroll-insensitive cursor is needed so that last() and getRow() can return the
                // row count. beforeFirst() then rewinds the cursor.
                Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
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

    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            int lineHeight = fm.getHeight();
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);

            // The page's rows run from the previous break, up to but not including the next break
            // or the row count. With breaks at 12 and 24 and 25 rows, page 0 shows rows 0 to 11,
            // page 1 shows rows 12 to 23 and page 2 shows row 24.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];
            // The shared connection is closed and replaced with a new DbConn. The later header
            // queries in print run on this new connection.
            con.connection.close();
            con = new DbConn();
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            // All detail rows are loaded as strings into arr, in the query's order. The slice
            // chosen above can then be indexed directly by row number.
            String[][] arr = new String[rowSize][columnSize];
            for (int i = 0; rslt.next() && i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }

            // The first row prints at y 297 and each row after it is 20 lower. Twelve rows
            // therefore end at 297 + 11*20 = 517, above the separator at 538.
            int yAxisChar = 297;

            g.setFont(new Font("Serif", Font.PLAIN, 9));

            for (int line = start; line < end; line++) {

                // Column indexes are zero-based positions in print_Salesdetails. With the query
                // built in main, 0 is slno and 4 is ItemName.
                g.drawString(arr[line][0], 22, yAxisChar);                                                                  //sNo                

                g.drawString(" ", 50, yAxisChar);
                String line1 = arr[line][4].toString().toUpperCase();
                InfineLib_2.drawString(g, line1, 32, yAxisChar, 150);                                                       //NAME



                // These build a unit breakdown line under the name. Values of "0" are blanked.
                // DQty "2", DUnit "Box", DQty1 "10" and DUnit1 "Nos" give "( 2 Box * 10 Nos )".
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
                g.drawString(DQty + " " + DUnit + " " + DQty1 + " " + DUnit1, 32, yAxisChar + 10);       //Unit breakdown



                g.setFont(new Font("Serif", Font.PLAIN, 9));
                // With main's query, index 28 is Item.Com_Code. Its value is printed in the HSN
                // column.
                g.drawString(arr[line][28], 213, yAxisChar);                                                             //HSN



                g.setFont(new Font("Serif", Font.PLAIN, 9));

                // The text shown is index 16, which is the quantity joined to its unit name. The
                // number added to the sum is index 29, the plain sQty, because index 16 cannot be
                // parsed as a number.
                int intQty = fm.stringWidth(arr[line][16]);
                g.drawString(arr[line][16], 289 - (intQty), yAxisChar);                                                  //Qty
                // Each amount is added to its sum only when it is above zero. Zero or negative
                // values add nothing, and a null cell throws, which stops the rest of the page's
                // rows.
                if (Float.parseFloat(arr[line][29]) > 0) {
                    this.qty = Float.parseFloat(arr[line][29]);
                } else {
                    this.qty = 0;
                }
                this.qty_total += this.qty;



                int intSalesRate = fm.stringWidth(arr[line][15]);
                g.drawString(arr[line][15], 324 - (intSalesRate), yAxisChar);                                              //SalesRate
                if (Float.parseFloat(arr[line][15]) > 0) {
                    this.SaleRate = Float.parseFloat(arr[line][15]);
                } else {
                    this.SaleRate = 0;
                }
                this.SaleRate_total += this.SaleRate;

                int intTotal = fm.stringWidth(arr[line][17]);
                g.drawString(arr[line][17], 359 - (intTotal), yAxisChar);                                                   //Total
                if (Float.parseFloat(arr[line][17]) > 0) {
                    this.total = Float.parseFloat(arr[line][17]);
                } else {
                    this.total = 0;
                }
                this.total_total += this.total;

                // The per-row values are reset so that nothing carries from one row into the next.
                // Each value is overwritten anyway before it is added again.
                this.qty = 0;
                this.MRP = 0;
                this.total = 0;


                int intDisc = fm.stringWidth(arr[line][18]);
                g.drawString(arr[line][18], 390 - (intDisc), yAxisChar);
                if (Float.parseFloat(arr[line][18]) > 0) {
                    this.disc = Float.parseFloat(arr[line][18]);
                } else {
                    this.disc = 0;
                }
                this.disc_total += this.disc;

                this.disc = 0;
                this.SaleRate = 0;

                int intValue = fm.stringWidth(arr[line][20]);
                g.drawString(arr[line][20], 425 - (intValue), yAxisChar); // Value Taxable Value
                if (Float.parseFloat(arr[line][20]) > 0) {
                    this.TaxableValue = Float.parseFloat(arr[line][20]);
                } else {
                    this.TaxableValue = 0;
                }
                this.TaxableValue_total += this.TaxableValue;
                this.TaxableValue = 0;


                // Any "%" is removed from the SGST rate so that only the number is printed in the
                // narrow percent column.
                int intSGST = fm.stringWidth(arr[line][10].replaceAll("%", ""));
                g.drawString(arr[line][10].replaceAll("%", ""), 447 - (intSGST), yAxisChar);

                int intSGSTRs = fm.stringWidth(arr[line][21]);
                g.drawString(arr[line][21], 477 - (intSGSTRs), yAxisChar); // SGST Value
                if (Float.parseFloat(arr[line][21]) > 0) {
                    this.sgst = Float.parseFloat(arr[line][21]);
                } else {
                    this.sgst = 0;
                }
                this.sgst_total += this.sgst;

                this.sgst = 0;

                int intCGST = fm.stringWidth(arr[line][11].replaceAll("%", ""));
                g.drawString(arr[line][11].replaceAll("%", ""), 499 - (intCGST), yAxisChar);                                //CGST TAX

                int intCGSTRs = fm.stringWidth(arr[line][22]);
                g.drawString(arr[line][22], 529 - (intCGSTRs), yAxisChar); // CGST Value
                if (Float.parseFloat(arr[line][22]) > 0) {
                    this.cgst = Float.parseFloat(arr[line][22]);
                } else {
                    this.cgst = 0;
                }
                this.cgst_total += this.cgst;

                this.cgst = 0;


//Gross Total

                int intGT = fm.stringWidth(arr[line][24]);
                g.drawString(arr[line][24], 569 - (intGT), yAxisChar);                                                     //Gross Total
                if (Float.parseFloat(arr[line][24]) > 0) {
                    this.gross = Float.parseFloat(arr[line][24]);
                } else {
                    this.gross = 0;
                }
                this.gross_total += this.gross;

                this.gross = 0;
                yAxisChar += 20;
            }
            // The totals row goes at y 551, below the separator line. Qty, sale rate and taxable
            // value sums are cleared here. Total, disc, sgst and cgst are left for header's
            // summary box.
            int intqty = fm.stringWidth(df.format(qty_total));
            g.drawString(df.format(qty_total), 289 - (intqty), 551);           //Qty Total
            this.qty_total = 0;


            int intSaleRate = fm.stringWidth(df.format(SaleRate_total));
            g.drawString(df.format(SaleRate_total), 324 - (intSaleRate), 551);             //SalesRate Total
            this.SaleRate_total = 0;

            int inttotal = fm.stringWidth(df.format(total_total));
            g.drawString(df.format(total_total), 359 - (inttotal), 551);                 //Total

            int intdisc = fm.stringWidth(df.format(disc_total));
            g.drawString(df.format(disc_total), 390 - (intdisc), 551);                                               // Disc Total

            int intTaxableValue = fm.stringWidth(df.format(TaxableValue_total));
            g.drawString(df.format(TaxableValue_total), 425 - (intTaxableValue), 551);                                               // Taxable Value Total
            this.TaxableValue_total = 0;

            int intnetamount = fm.stringWidth(NetAmount);

            int intsgst = fm.stringWidth(df.format(sgst_total));
            g.drawString(df.format(sgst_total), 477 - (intsgst), 551);                                              // SGST Value Total


            int intcgst = fm.stringWidth(df.format(cgst_total));
            g.drawString(df.format(cgst_total), 529 - (intcgst), 551);

            int intgross = fm.stringWidth(df.format(gross_total));
            g.drawString(df.format(gross_total), 569 - (intgross), 551);                                                // Gross Total


        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void footer(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            double x = pf.getImageableX();
            double y = pf.getImageableY();
            // Moves the origin of g by the imageable offset. Nothing is drawn after that.
            g2d.translate(x, y);




        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Printing starts only when the user confirms the print dialog. A PrinterException from the
     * job is shown in a message dialog.
     */
    public void Autoprint() {

        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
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
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        // Sets fixed test values for the bill number and form type. The company and financial-year
        // ids are used as Global_2 already holds them.
        Global_2.BILL_NO = "1";
        Global_2.Prn_FormTypeId = "1";

        // TaxableValue is Total minus Disc, rounded to 2 places. GrandTotal adds SGST and CGST
        // amounts when SIGST is 0, and otherwise adds the IGST amount. For example, Total 100,
        // Disc 10, SGSTRs 4.5, CGSTRs 4.5 and SIGST 0 give 90.00 and 99.00.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,"
                + "s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST"
                + ",s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,"
                + "(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,"
                + "cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,"
                + "s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,"
                + "CASE  s.SIGST  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))"
                + "ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,"
                + "s.MFGCode as MFGCode,"
                + "ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty from Salesdetails  s "
                + " INNER JOIN item ON item.ItemId = s.ItemId "
                + " left join Unit u On u.Unitid= item.S_U_Value "
                + " LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category"
                + " WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "' "
                + " and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "'"
                + " order by s.slno";
        // Only the first row matching the bill, form type, financial year and company is read by
        // print. GrandValue is GrandTotal plus TotalTax, and it is not printed.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,"
                + "TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,"
                + "VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate "
                + "from sales "
                + " WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and"
                + " FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";

        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode "
                + "from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";

        // Only the bank flagged DefaultBnk '1' for the company is selected. print uses the first
        // row it returns.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
        // Printing this instance starts the dialog and then the page-by-page calls to print.
        GST_A4_AutoLand_NIGST Frm8 = new GST_A4_AutoLand_NIGST();

        Frm8.Autoprint();
    }
}
