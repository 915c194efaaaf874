/*
 * Prints one sales bill on narrow roll paper using java.awt.print. Autoprint sets the page height
 * from the number of detail rows, wraps this Printable in a one-page Book, and either sends it
 * straight to a chosen print service or shows the print dialog. When page 0 is printed, print runs
 * the SQL strings held in Global_2 and loads the bill, company, bank and customer values into
 * fields. header then draws everything from those fields: the company block, bill details, one row
 * per item, totals, the tax summary, a barcode, a QR image and a closing line. Because the fields
 * carry data from print to header, Global_2's connection settings and query strings must be set
 * before construction and printing, as main does.
 */
package RalriTra;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.numberToWord;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

import net.sourceforge.barbecue.Barcode;
import net.sourceforge.barbecue.BarcodeFactory;

/**
 * Implementing Printable lets the printing system call print for each page index of the Book built
 * in Autoprint.
 */
public class GST_3Inches_with_Logo implements Printable {

    /**
     * Filled once in the constructor. Autoprint picks the entry at Global_2.PrintServiceId when
     * printing without a dialog.
     */
    private PrintService[] printService;
    private String text;
    /**
     * At least two integer digits and exactly two decimals, so 5 prints as "05.00" and 150.5 as
     * "150.50".
     */
    DecimalFormat df = new DecimalFormat("#########00.00");
    /**
     * sdf1 reads SalesDate in year-month-day form and sdf2 redraws it as day/month/year for the
     * bill.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Set from the first sales row in print. If that query returns no row, they keep whatever they
     * held before, which is null on the first call.
     */
    String Sdate, STime, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID;
    String VehicleNo, DriverID, DriverName, DriverDLNo, CessTotal, Pre_bal, BillType;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, CGRs, SGRs;
    String DLNo, CSTNo, State, StateCode;
    /**
     * Default to empty strings so that a bill with no customer record prints blanks. print
     * overwrites CustomerName from PartyName, and overwrites all of these from the Customer table
     * when a lookup is made.
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custGSTIN = "";
    String custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * Tax totals for the summary row. They are reset at the start of every header call and grow
     * once per detail row.
     */
    float CGSTTOTAL = 0, SGSTTOTAL = 0, IGSTTOTAL = 0;
    /**
     * Opened in the constructor and replaced in Autoprint. con.stmt runs every plain query in
     * print and header.
     */
    DbConn con;
    /**
     * Reset to 1 in header and raised once per item, so it ends at the item count plus one. It is
     * then reused as the extra downward offset for the barcode, QR image and closing line.
     */
    int rowCount = 1;

    /**
     * Copies the database name, host, user and password from Global_2 into InfineLib_2 before the
     * DbConn is made, so Global_2 must hold them before construction.
     */
    public GST_3Inches_with_Logo() {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Only moves the origin to the imageable area and measures an 8-point font; nothing is drawn.
     */
    public void salesBill_navigation(Graphics g, PageFormat pf) {
        try {
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Loads every value the bill needs into fields, then hands off to header for drawing.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {

        // Only page 0 is drawn; any later index returns NO_SUCH_PAGE, so the whole
        // bill must fit on one page.
        if (pageIndex > 0) {
            return NO_SUCH_PAGE;
        }

        try {

            System.out.println("Global.print_Sales" + Global_2.print_Sales);
            // Only the first row is read. The bill is picked by the bill number, form type, year
            // and company baked into the query string.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                // The time is taken from the clock when printing, not from the bill. hh is a
                // 12-hour field with no AM/PM marker, so a 15:05:00 clock prints 03:05:00.
                SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss");
                STime = sdf.format(new Date());
                
                System.out.println();
                // SalesDate must parse as yyyy-MM-dd. A parse failure jumps to the catch, which
                // skips the header, bank and customer queries, yet header still draws with the
                // fields as they stand.
                Date ds1 = sdf1.parse(rs_sales.getString("SalesDate"));
                Sdate = sdf2.format(ds1);
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                NetAmount = rs_sales.getString("NetAmount");

                // This id decides whether the customer lookup below runs.
                FormPartyID = rs_sales.getString("PartyID");
                // The name stored on the sale is what prints when there is no customer lookup or
                // the lookup finds no row.
                CustomerName = rs_sales.getString("PartyName");

                VehicleNo = rs_sales.getString("VehicleNo");
                DriverID = rs_sales.getString("DriverID");
                DriverName = rs_sales.getString("DriverName");
                DriverDLNo = rs_sales.getString("DriverDLNo");
                CessTotal = rs_sales.getString("CessTotal");
                Pre_bal = rs_sales.getString("Pre_bal");
                BillType = rs_sales.getString("BillType");

            }

            // Running a new query on the same Statement closes its previous ResultSet, so all
            // reading from rs_sales must finish before this line.
            ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
            System.out.println("Global.print_head" + Global_2.print_head);
            if (rs_Header.next()) {
                ComName = rs_Header.getString("ComName");
                Add1 = rs_Header.getString("Add1");
                Add2 = rs_Header.getString("Add2");
                Add3 = rs_Header.getString("Add3");
                Pincode = rs_Header.getString("Pincode");
                Email = rs_Header.getString("Email");
                PhOff = rs_Header.getString("PhOff");
                Website = rs_Header.getString("Website");
                GSTIN = rs_Header.getString("GSTIN");
                DLNo = rs_Header.getString("DLNo");
                CSTNo = rs_Header.getString("CSTNo");
                State = rs_Header.getString("SName");
                // The "Code : " prefix is stored in the field itself, so anything that prints
                // StateCode shows the label too.
                StateCode = "Code : " + rs_Header.getString("SCode");
            }

            // Takes the first matching row, which with main's query is the company's bank flagged
            // as default.
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
            // For a null or "0" party id, only PartyName from the sale is used and the other
            // customer fields keep their current values.
            if (FormPartyID != null && !FormPartyID.equals("0")) {

                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,"
                        + "ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C "
                        + "LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                System.out.println(CustomerSql);
                // The id is bound as a parameter rather than spliced into the SQL text.
                PreparedStatement customerStmt = con.connection.prepareStatement(CustomerSql);
                customerStmt.setString(1, FormPartyID);
                ResultSet rs_Customer = customerStmt.executeQuery();
                if (rs_Customer.next()) {
                    CustomerName = rs_Customer.getString("CustomerName");
                    custAddress1 = rs_Customer.getString("Address1");
                    custAddress2 = rs_Customer.getString("Address2");
                    custPinCode = rs_Customer.getString("PinCode");
                    custMobile = rs_Customer.getString("Mobile");
                    custtelOffice = rs_Customer.getString("telOffice");
                    custGSTIN = rs_Customer.getString("GSTIN");
                    custDLNo = rs_Customer.getString("DLNo");
                    custCSTNo = rs_Customer.getString("CSTNO");
                    custState = rs_Customer.getString("SName");
                    custStateCode = rs_Customer.getString("SCode");
                }
            }
        } catch (Exception ex) {
            // Any load failure shows its message, and the method still goes on to draw and report
            // the page, so a bill prints even when some values are missing.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
        header(g, pf);
        return PAGE_EXISTS;
    }

    /**
     * Draws the whole bill in points relative to the imageable origin. The rules span x 5 to 205,
     * and most numbers are right-aligned against fixed right edges.
     */
    public void header(Graphics g, PageFormat pf) {

        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            // Every right-alignment width below comes from this 10-point Serif metric, whichever
            // font is set when the text is drawn.
            FontMetrics fm = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            // print does not translate before calling header, so this is the first shift of the
            // origin for the text and rules.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            Graphics2D g2 = (Graphics2D) g;
            g2.setFont(new Font("Open Sans", Font.BOLD, 7));

            g2.drawString("Bill", 95, 8);
            g2.drawLine(5, 10, 205, 10);

            Global_2.GST = 1;
            if (Global_2.GST == 1) {
                g2.setFont(new Font("Open Sans", Font.PLAIN, 8));
                // The GSTIN line is drawn only when the company GSTIN is non-null, non-empty and
                // not "0".
                if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) {
                    g2.drawString("GSTIN :" + GSTIN, 15, 20);
                }
            }

            g2.setFont(new Font("Helvetica", Font.BOLD, 12));
            InfineLib_2.drawCenteredString(ComName, 195, 55, g);
            g2.setFont(new Font("Open Sans", Font.PLAIN, 9));
            InfineLib_2.drawCenteredString(Add1, 195, 78, g);
            InfineLib_2.drawCenteredString(Add2 + " - " + Pincode, 195, 98, g);

            InfineLib_2.drawCenteredString("Ph: " + PhOff, 195, 118, g);

            g2.setFont(new Font("Open Sans", Font.PLAIN, 6));
            g2.setColor(Color.DARK_GRAY);
            g2.drawLine(5, 70, 205, 70);

            g2.setColor(Color.BLACK);
            g2.setFont(new Font("Open Sans", Font.BOLD, 8));
            g2.drawString("Inv No : " + Global_2.BILL_NO, 5, 80);
            // Right-alignment works as right edge minus measured width. The "Date : " label ends
            // at x 152 and its value ends at 197, so a value 40 wide starts at 157.
            int date = fm.stringWidth("Date : ");
            g2.drawString("Date : ", 152 - date, 80);
            date = fm.stringWidth(Sdate);
            g2.drawString(Sdate, 197 - date, 80);
            int intTime = fm.stringWidth("Time : ");
            g2.drawString("Time : ", 152 - intTime, 90);
            intTime = fm.stringWidth(STime);
            System.out.println("qqq1");
            // The time value ends at x 190, left of the date's right edge.
            g2.drawString(STime, 190 - intTime, 90);
            g2.setFont(new Font("Open Sans", Font.BOLD, 8));
            g2.drawString("Customer Name  ", 5, 102);
            g2.drawString("State  ", 5, 110);

            g2.drawString(": " + CustomerName + " " + custMobile, 68, 102);
            g2.drawString(": " + custState, 68, 110);

            g2.setFont(new Font("Open Sans", Font.BOLD, 8));
            g2.drawString("Product", 7, 125);
            g2.drawString("MRP", 70, 125);
            g2.drawString("Rate", 105, 125);
            g2.drawString("Qty", 140, 125);
            g2.drawString("Amount", 170, 125);
            g2.setFont(new Font("Open Sans", Font.PLAIN, 7));
            g2.setColor(Color.DARK_GRAY);
            g2.drawLine(5, 115, 205, 115);
            g2.drawLine(5, 128, 205, 128);
            g2.setColor(Color.BLACK);

            System.out.println("Global.print_Salesdetails " + Global_2.print_Salesdetails);
            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
            g2.setFont(new Font("Open Sans", Font.PLAIN, 8));
            // The first item baseline is y 138. Each row adds 30 points, so after the loop the
            // baseline sits at 138 plus 30 times the item count.
            int yAxisChar = 138;
            int yAxisLine = 290, xAxisLine = 290;
            // Per bill: SubTotal sums Base_Total, GTotal sums TaxableValue, NetTotal sums
            // GrandTotal_Round, MRP_Total sums MRP times IntQty, and Qty_Total sums IntQty.
            float SubTotal = 0, Total = 0, GTotal = 0, NetTotal = 0, MRP = 0, MRP_Total = 0, Qty = 0, Qty_Total = 0;
            float CGST = 0, SGST = 0, IGST = 0;
            // header can run more than once for the same page, so the tax totals restart here
            // rather than carrying over from an earlier pass.
            CGSTTOTAL = 0;
            SGSTTOTAL = 0;
            IGSTTOTAL = 0;

            rowCount = 1;
            while (rs.next()) {
                String GST = "";

                g2.setFont(new Font("Open Sans", Font.PLAIN, 8));
                // The item name is lower-cased and title-cased before drawing, so "RED APPLE"
                // prints as "Red Apple".
                String line1 = toTitleCase(rs.getString("ItemName").toString());
                InfineLib_2.drawString(g, line1, 7, yAxisChar, 55);
                g2.setFont(new Font("Open Sans", Font.PLAIN, 8));
                // The MRP text is drawn as returned by the query and right-aligned at x 93.
                int intMRPRate = fm.stringWidth(rs.getString("MRPRate"));
                g2.drawString(rs.getString("MRPRate"), 93 - intMRPRate, yAxisChar);

                // The rate column is derived as Base_Total divided by IntQty. With main's query,
                // Base_Total is Qty times PurchaseRate, so 3 at 40 gives 120, and 120 / 3 prints
                // as 40.00.
                float QtyN = Float.valueOf(rs.getString("IntQty").toString());
                float Base_Total = Float.valueOf(rs.getString("Base_Total").toString());
                float UnitPrice_Round = Base_Total / QtyN;

                int intSalesRate = fm.stringWidth(df.format(UnitPrice_Round));
                g2.drawString(df.format(UnitPrice_Round), 130 - intSalesRate, yAxisChar);

                // The Qty column shows the query's Qty text, which in main's query is the quantity
                // joined to the unit name. It is right-aligned at x 160.
                int intQty = fm.stringWidth(rs.getString("Qty"));
                g2.drawString(rs.getString("Qty"), 160 - intQty, yAxisChar);
                int intTotal = fm.stringWidth(rs.getString("Base_Total"));
                System.out.println("intTotal= " + intTotal);
                // The line amount is Base_Total as returned, unformatted, right-aligned at the x
                // 205 rule.
                g2.drawString(rs.getString("Base_Total"), 205 - intTotal, yAxisChar);

                g2.setFont(new Font("Open Sans", Font.BOLD, 8));

                g2.setFont(new Font("Open Sans", Font.PLAIN, 8));

                // With main's query, a customer outside the configured state gets zero CGSTRs and
                // SGSTRs and a non-zero IGSTRs, and the reverse holds otherwise.
                CGST = Float.valueOf(rs.getString("CGSTRs").toString());

                System.out.println("CGST " + CGST + " CGSTTOTAL " + CGSTTOTAL);
                CGSTTOTAL += CGST;
                SGST = Float.valueOf(rs.getString("SGSTRs").toString());
                SGSTTOTAL += SGST;
                IGST = Float.valueOf(rs.getString("IGSTRs").toString());
                IGSTTOTAL += IGST;

                // After four items, yAxisChar is 138 + 120 = 258, and the totals box is laid out
                // from there.
                yAxisChar += 30;
                yAxisLine += 15;
                xAxisLine += 15;

                // Total is only a scratch value reused for the three sums below.
                Total = Float.valueOf(rs.getString("Base_Total").toString());
                SubTotal += Total;
                Total = 0;
                Total = Float.valueOf(rs.getString("TaxableValue").toString());
                GTotal += Total;
                Total = 0;
                Total = Float.valueOf(rs.getString("GrandTotal_Round").toString());

                NetTotal += Total;
                Total = 0;
                MRP = Float.valueOf(rs.getString("MRPRate").toString());
                // MRP is multiplied by the line quantity before it is added.
                MRP_Total += MRP * QtyN;
                MRP = 0;
                // Qty_Total sums quantities, not lines, so two lines of 3 and 2 give 5. Being a
                // float, it prints as "5.0" after "Items : ".
                Qty = Float.valueOf(rs.getString("IntQty").toString());
                Qty_Total += Qty;
                Qty = 0;
                rowCount++;

            }

            g2.setFont(new Font("Open Sans", Font.PLAIN, 7));
            g2.setColor(Color.DARK_GRAY);
            // The totals box has horizontal rules at -2, +10, +22, +34 and +46 from the last
            // baseline, with the four text rows at +7, +19, +31 and +43. The verticals at x 95 and
            // 155 separate the left area from the labels and the labels from the values.
            g2.drawLine(5, yAxisChar - 2, 205, yAxisChar - 2);
            g2.drawLine(5, yAxisChar + 10, 205, yAxisChar + 10);
            g2.drawLine(95, (yAxisChar + 22), 205, (yAxisChar + 22));
            g2.drawLine(95, (yAxisChar + 34), 205, (yAxisChar + 34));
            g2.drawLine(95, (yAxisChar + 46), 205, (yAxisChar + 46));

            g2.drawLine(95, yAxisChar - 2, 95, yAxisChar + 46);
            g2.drawLine(155, yAxisChar - 2, 155, yAxisChar + 46);

            g2.setColor(Color.BLACK);
            g2.setFont(new Font("Open Sans", Font.PLAIN, 8));
            g2.drawString("Items : " + Qty_Total, 5, yAxisChar + 7);
            g2.drawString("Total :", 100, yAxisChar + 7);
            g2.drawString("Bill Discount ", 100, yAxisChar + 19);

            g2.setFont(new Font("Open Sans", Font.BOLD, 8));
            g2.drawString("Net Amt(Rs) ", 100, yAxisChar + 31);
            g2.setFont(new Font("Open Sans", Font.PLAIN, 8));
            g2.drawString("Bill Sundry ", 100, yAxisChar + 43);

            String BillSundry = "0.00";
            g2.setFont(new Font("Open Sans", Font.PLAIN, 8));
            int intSubTotal = fm.stringWidth(df.format(SubTotal));
            // AddDiscount is printed as stored text, without the df formatting the other amounts
            // get.
            int intAddDiscount = fm.stringWidth(AddDiscount);
            int intNetTotal = fm.stringWidth(df.format(NetTotal));
            // "Total" shows the sum of Base_Total. "Net Amt" shows the sum of the per-line
            // whole-number GrandTotal_Round values, not the NetAmount field.
            g2.drawString(df.format(SubTotal), 205 - intSubTotal, yAxisChar + 7);                // Subtotal
            g2.drawString(AddDiscount, 205 - intAddDiscount, yAxisChar + 19);

            g2.setFont(new Font("Open Sans", Font.BOLD, 8));
            g2.drawString(df.format(NetTotal), 205 - intNetTotal, yAxisChar + 31);
            g2.setFont(new Font("Open Sans", Font.PLAIN, 8));
            // Pre_bal must hold numeric text. Otherwise the exception skips all remaining drawing
            // and shows a dialog. A zero balance leaves the Bill Sundry value blank.
            if (Float.valueOf(Pre_bal) != 0) {
                int intPre_bal = fm.stringWidth(df.format(Float.valueOf(Pre_bal)));
                g2.drawString(df.format(Float.valueOf(Pre_bal)), 205 - intPre_bal, yAxisChar + 43);
            }
            g2.setFont(new Font("Open Sans", Font.BOLD, 10));
            g2.setFont(new Font("Open Sans", Font.BOLD, 10));
            g2.drawString("You", 35, yAxisChar + 30);
            g2.drawString("Saved", 30, yAxisChar + 40);
            char rupee = '\u20b9';
            // The saving is MRP_Total minus SubTotal. One line at MRP 50 with quantity 2 and
            // Base_Total 80 gives 100 - 80 = 20.00.
            g2.drawString(rupee + " " + df.format(MRP_Total - SubTotal), 25, yAxisChar + 55);

            g2.setFont(new Font("Open Sans", Font.PLAIN, 8));
            g2.drawString("Sales", 6, yAxisChar + 80);
            g2.drawString("GST%", 60, yAxisChar + 80);
            g2.drawString("CGST", 100, yAxisChar + 80);
            g2.drawString("SGST", 140, yAxisChar + 80);
            g2.drawString("IGST", 180, yAxisChar + 80);

            // The Sales figure is the sum of TaxableValue. The GST% figure is a fixed 5.00,
            // whatever rates the rows carry.
            g2.drawString(df.format(GTotal), 6, yAxisChar + 90);
            g2.drawString(df.format(Float.valueOf("5.00")), 60, yAxisChar + 90);
            g2.drawString(df.format(CGSTTOTAL), 100, yAxisChar + 90);
            g2.drawString(df.format(SGSTTOTAL), 140, yAxisChar + 90);
            g2.drawString(df.format(IGSTTOTAL), 180, yAxisChar + 90);

            g2.drawLine(5, yAxisChar + 95, 205, yAxisChar + 95);

            // The text before the '.' becomes rupees and the first two digits after it are paise,
            // so "150.50" and "150.5" give 150 and 50. Without a point, paise are 0.
            String amt = NetAmount;
            String str2 = "";
            numberToWord w = new numberToWord();
            // NetAmount must be non-null with an integer part that parseInt accepts. Otherwise the
            // exception skips the barcode, QR image and closing line.
            int rupees = Integer.parseInt((amt).split("\\.")[0]);
            String str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = w.convert(paise);
                str2 = str2 + " Paise";
            }

            g2.setFont(new Font("Open Sans", Font.ITALIC, 8));

            g2.setFont(new Font("Open Sans", Font.PLAIN, 9));

            g2.setFont(new Font("Open Sans", Font.PLAIN, 9));
            // Push the barcode and footer further down on longer bills
            if (rowCount > 15) {
                rowCount = rowCount * 25;
            } else if (rowCount > 10) {
                rowCount = rowCount * 15;
            } else if (rowCount > 5) {
                rowCount = rowCount * 10;
            } else {
                rowCount = 0;
            }

            // Bar code
            Barcode barcode = null;

            // Everything drawn after the scale call, namely the barcode, QR image and closing
            // line, is shrunk to 0.57 of its stated size.
            double scale = 0.57;
            int barHeight = 7, barWidth = 2, x = 75, y = 11, v = -50;

            // The origin was already shifted at the top of header. In Autoprint's page format the
            // imageable area starts at 0,0, so this second shift adds nothing there.
            g2.translate((int) pf.getImageableX(), (int) pf.getImageableY());
            g2.scale(scale, scale);

            // Code 128C encodes digits in pairs, so the content must be an even count of digits.
            barcode = BarcodeFactory.createCode128C("5550100000");
            barcode.setResolution(50);
            barcode.setBarHeight(barHeight);
            barcode.setBarWidth(barWidth);
            // Only the bars are drawn, with no human-readable digits under them.
            barcode.setDrawingText(false);
            // The y position is in scaled units. With 3 items, yAxisChar is 228 and rowCount is 0,
            // so y is 578 units, about 329 points down the page.
            barcode.draw(g2, x, yAxisChar + 350 + rowCount);
            
            // Drawn under the same 0.57 scale, so an image 150 units wide spans about 85.5 points.
            BufferedImage qrImage = QRHelper.generateQRCodeImage("https://shop.example", 150, 150);
            g2.drawImage(qrImage, 100, yAxisChar + 375 + rowCount, null);
            
            g2.setFont(new Font("Open Sans", Font.ITALIC, 18));
            // This is the lowest item on the bill. With 3 items it lands at 758 scaled units,
            // about 432 points, which is inside the 1998-point imageable height set in Autoprint.
            g2.drawString("Thank You... Visit Again !", 80, yAxisChar + 530 + rowCount);
        } catch (Exception ex) {
            // A failure anywhere in the drawing stops the rest of the page and shows only the
            // exception message.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * The page has no separate footer; the closing content is drawn at the end of header.
     */
    public void footer(Graphics g, PageFormat pf) {
    }

    /**
     * Runs of whitespace collapse to single spaces, so "  RED   apple " becomes "Red Apple". Null
     * and empty input come back unchanged.
     */
    public static String toTitleCase(String input) {
        if (input == null || input.isEmpty()) {
            return input; // Handle null or empty strings
        }

        // Split the input string into words based on spaces
        String[] words = input.toLowerCase().split("\\s+");
        StringBuilder titleCase = new StringBuilder();

        for (String word : words) {
            // Leading whitespace makes split return an empty first element, and this check skips
            // it.
            if (word.length() > 0) {
                // Capitalize the first letter of each word and append to the result
                titleCase.append(Character.toUpperCase(word.charAt(0)))
                        .append(word.substring(1)).append(" ");
            }
        }

        // Return the title case string, trimming the trailing space
        return titleCase.toString().trim();
    }

    /**
     * Builds the page format and starts the print job. The page height grows with the number of
     * detail rows in Global_2.print_Salesdetails.
     */
    public void Autoprint() {
        int rowSize = 0;
        try {
            System.out.println("Global.print_Salesdetails " + Global_2.print_Salesdetails);
            con = new DbConn();
            // The result set is scrollable so that last() can jump to the final row, and getRow
            // then gives the row count.
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            rslt.last();
            // Each row adds 20 points over a base of 30 rows, so 5 rows give (5 + 30) × 20 = 700
            // points. If the query fails, rowSize stays 0.
            rowSize = (rslt.getRow() + 30) * 20;
            System.out.println("rowSize === = " + rowSize);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

        System.out.println("rowSize= " + rowSize);

        PrinterJob job = PrinterJob.getPrinterJob();
        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.PORTRAIT);
        Paper pPaper = pageFormat.getPaper();
        // The width is 306 points, 4.25 inches at 72 points per inch. The height is the value
        // computed above.
        pPaper.setSize(306, rowSize);
        System.out.println("pPaper.getWidth()= " + pPaper.getWidth() + " pPaper.getHeight()=" + pPaper.getHeight());
        // The imageable height is fixed at 1998 points, whatever paper height rowSize gave.
        pPaper.setImageableArea(0, 0, pPaper.getWidth(), 1998);
        pageFormat.setPaper(pPaper);
        Book book = new Book();
        // The Book holds a single page with this format, so the job asks this object for page 0
        // only.
        book.append(this, pageFormat);
        job.setPageable(book);
        // When DirectPrint is 1, no dialog is shown, and PrintServiceId must index one of the
        // services found in the constructor.
        if (Global_2.DirectPrint == 1) {
            try {
                job.setPrintService(printService[Global_2.PrintServiceId]);
                job.print();
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        } else {
            // If the user cancels the dialog, nothing is printed.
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

    /**
     * Sets a bill number, form type and state id in Global_2, builds the four query strings that
     * print and header read, then constructs the printer and runs Autoprint.
     */
    public static void main(String[] args) {
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.StateId = 32;
        Global_2.BILL_NO = "28";

        Global_2.Prn_FormTypeId = "3";
        // When the customer's state equals StateId, or is 0 because no customer matched, the line
        // takes CGST and SGST with IGST as 0; any other state takes IGST only. Base_Total is Qty
        // times PurchaseRate, and GrandTotal_Round is the line grand total rounded to a whole
        // number.
        Global_2.print_Salesdetails = "SELECT sd.slno as slno ,sd.Type as Type,"
                + "ISNULL(sd.SalesCode,'0') as SalesCode,"
                + "sd.ItemId as ItemId,"
                + "I.ItemName as ItemName,"
                + "ISNULL(sd.DUnit,'0') as DUnit,"
                + "ISNULL(sd.DQty,'0') as DQty,"
                + "ISNULL(sd.DUnit1,'0') as DUnit1,"
                + "ISNULL(sd.DQty1,'0') as DQty1,"
                + "ISNULL(sd.BatchNo,'0') as BatchNo, "
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(SD.SCGST AS FLOAT) WHEN 0  THEN CAST(SD.SCGST AS FLOAT) ELSE 0 END as CGST ,"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(SD.SSGST AS FLOAT) WHEN 0  THEN CAST(SD.SSGST AS FLOAT) ELSE 0 END as SGST,"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGST AS FLOAT) END as IGST ,"
                + "sd.SalesUnit as SalesUnit,"
                + "sd.MRPRate as MRPRate,sd.SalesRate as SalesRate,(sd.Qty+' '+ u.UnitName )as Qty, "
                + "sd.Total as Total,"
                + "sd.Disc as Disc,sd.DiscPer as DiscPer,"
                + "cast(round(cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) as TaxableValue,"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(SD.SCGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) ELSE 0 END as CGSTRs ,"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(SD.SSGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SSGSTRs AS FLOAT) ELSE 0 END as SGSTRs,"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGSTRs AS FLOAT) END as IGSTRs ,"
                + "CASE  cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+ISNULL(sd.CessRs ,'0')+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) "
                + "WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+ISNULL(sd.CessRs ,'0')+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) "
                + "ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END as GrandTotal,"
                + "isnull(I.MFGCode,'0') as MFGCode,ISNULL(B.B_Name,'') AS BrandName,"
                + "ISNULL(C.C_Name,'') AS Category,I.Com_Code,sd.Qty as sQty, isnull(I.Vehicle,0) as Vehicle ,"
                + "ISNULL(sd.Cess ,'0') AS Cess, ISNULL(sd.CessRs ,'0') AS CessRs, "
                + "cast( cast(sd.SalesRate as float)+(cast(sd.SalesRate as float)*(CAST(SD.SCGST AS FLOAT)+ CAST(SD.SSGST AS FLOAT)+CAST(SD.Cess AS FLOAT))/100)  as numeric(36,2))as UnitPrice,"
                + "ISNULL(sd.CCessRs,0) as CCessRs,ISNULL(sd.CCess,0) as CCess,"
                + "sd.Qty as IntQty,"
                + "sd.PurchaseRate,"
                + " (cast(sd.Qty as float) * cast(sd.PurchaseRate as float)) as Base_Total,"
                + "round(cast(((CASE  cast(isnull(Cu.State,0) as float)  WHEN 32  THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+ISNULL(sd.CessRs ,'0')+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) "
                + "WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+ISNULL(sd.CessRs ,'0')+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) "
                + "ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END ))/ ISNULL(sd.Qty,1) as numeric(36,2)),0) as UnitPrice_Round ,"
                + "round(CASE  cast(isnull(Cu.State,0) as float)  WHEN 32  THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+ISNULL(sd.CessRs ,'0')+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) "
                + "WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+ISNULL(sd.CessRs ,'0')+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) "
                + "ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END,0) as GrandTotal_Round "
                + "from Salesdetails  sd  INNER JOIN Item I ON I.ItemId = sd.ItemId  left join Unit u On u.Unitid= I.S_U_Value  LEFT JOIN Brand B ON B.BrandId=I.BrandName LEFT JOIN Category C ON C.CategoryId=I.Category "
                + "INNER JOIN Sales s ON S.BillNo=sd.BillNo AND Sd.FormType=s.FormType "
                + "left join Customer Cu on Cu.CustomerId=s.PartyID "
                + "left join State st on st.StateId=Cu.State "
                + "WHERE sd.Billno='" + Global_2.BILL_NO + "' and sd.FormType='" + Global_2.Prn_FormTypeId + "'  and sd.Companyid = '" + Global_2.COM_ID + "' and sd.FinYearId = '" + Global_2.FIN_ID + "' order by sd.slno";
        // Reads the bill-level row, including the NetAmount, AddDiscount and Pre_bal values drawn
        // in the totals box, with DLNo renamed to DriverDLNo.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,"
                + "TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty "
                + ",TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,"
                + "P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate,isnull(CessTotal,'0') as CessTotal from sales "
                + " WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
        // Reads the company row with its state name and code through a left join, so a missing
        // state gives null for both.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C "
                + "left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";

        // Selects the bank rows flagged as default for the company; print uses the first one.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";

        // The constructor must run before Autoprint because it opens the connection and looks up
        // the print services that Autoprint uses.
        GST_3Inches_with_Logo Frm8 = new GST_3Inches_with_Logo();
        Frm8.Autoprint();

    }
}
