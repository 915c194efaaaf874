/*
 * Prints a one-page sales receipt on a narrow page. Autoprint sizes the paper from the number of
 * sale-detail rows and hands this Printable to a PrinterJob. The print system then calls print,
 * which reads the sale, company, bank and optional customer rows, using SQL strings held in
 * Global_2, into this object's fields. header then draws the heading, item lines, totals, tax
 * summary, barcode, QR image and closing line from those fields. Callers must set the Global_2
 * query strings, bill number and printer settings before calling Autoprint, as main does.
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
 * Only pageIndex 0 yields a page. The String fields filled in print are read later by header, so
 * they carry state between the two calls and from one print run to the next on the same object.
 */
public class GST_3Inches_SilkLine_Balance implements Printable {

    /**
     * Filled once in the constructor; Autoprint indexes it with Global_2.PrintServiceId when
     * printing directly.
     */
    private PrintService[] printService;
    private String text;
    /**
     * The "00" before the point forces at least two integer digits and exactly two decimals, so
     * 5.5 prints as "05.50" and 62.5 as "62.50".
     */
    DecimalFormat df = new DecimalFormat("#########00.00");
    /**
     * sdf1 parses the sale date as stored (year-month-day) and sdf2 reformats it as day/month/year
     * for the receipt.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");
    String Sdate, STime, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo, DriverID, DriverName,
            DriverDLNo, CessTotal, Pre_bal, BillType;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, CGRs, SGRs, DLNo, CSTNo, State, StateCode;
    /**
     * The customer fields start empty and are only overwritten when a customer row is found, so a
     * sale without a PartyID keeps whatever values an earlier run on this object left.
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * Running tax totals. They are reset at the start of the item loop in header, so a repeated
     * call to print for the same page does not add them up twice.
     */
    float CGSTTOTAL = 0, SGSTTOTAL = 0, IGSTTOTAL = 0;
    DbConn con;
    /**
     * Counts item rows plus one during header, then is turned into an extra vertical offset for
     * the barcode, QR image and closing line.
     */
    int rowCount = 1;
    /*
     * Constructor function
     */

    public GST_3Inches_SilkLine_Balance() {
        // The four static connection settings on InfineLib_2 are copied from Global_2 before the
        // DbConn is built; keep that order so the connection is created after they are set.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // Every print service known to the platform is captured once here; the array order decides
        // what Global_2.PrintServiceId selects.
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Moves the origin to the imageable area and builds an 8-point Serif font; it draws nothing
     * itself.
     */
    public void salesBill_navigation(Graphics g, PageFormat pf) {
        try {
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            Font font = new Font("Serif", Font.PLAIN, 8);
            g.getFontMetrics(font);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
        // Page 0 is the only page; any higher index returns NO_SUCH_PAGE, which ends the job after
        // one page.
        if (pageIndex > 0) {
            return Printable.NO_SUCH_PAGE;
        } else {
            try {
                /*
                 * Get sales Data Input
                 *
                 */
                System.out.println("Global.print_Sales" + Global_2.print_Sales);
                // The same Statement runs the sales, header and bank queries in turn. Under JDBC,
                // running a new query on a Statement closes its previous ResultSet, so each result
                // is read completely before the next query starts.
                ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
                if (rs_sales.next()) {
                    // "hh" is the 12-hour clock with no am/pm marker, so 14:05:09 prints as
                    // 02:05:09.
                    SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss");
                    STime = sdf.format(new Date());
                    System.out.println();
                    // SalesDate must be a string in year-month-day form; a parse failure jumps to
                    // the catch below, and the drawing still goes ahead with the previous field
                    // values.
                    Sdate = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                    TotalTax = rs_sales.getString("TotalTax");
                    Roundoff = rs_sales.getString("Roundoff");
                    AddDiscount = rs_sales.getString("AddDiscount");
                    GrandTotal = rs_sales.getString("GrandTotal");
                    NetAmount = rs_sales.getString("NetAmount");
                    FormPartyID = rs_sales.getString("PartyID");
                    // PartyName from the sale is the fallback name; the customer lookup below
                    // replaces it when PartyID points to a customer.
                    CustomerName = rs_sales.getString("PartyName");
                    VehicleNo = rs_sales.getString("VehicleNo");
                    DriverID = rs_sales.getString("DriverID");
                    DriverName = rs_sales.getString("DriverName");
                    DriverDLNo = rs_sales.getString("DriverDLNo");
                    CessTotal = rs_sales.getString("CessTotal");
                    Pre_bal = rs_sales.getString("Pre_bal");
                    BillType = rs_sales.getString("BillType");
                }
                /*
                 * Get Company Data Input
                 *
                 */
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
                    // The state code is stored already prefixed with its label, ready for drawing.
                    StateCode = "Code : " + rs_Header.getString("SCode");
                }
                /*
                 * Get Company Bank Data Input
                 *
                 */
                ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
                if (rs_Bank.next()) {
                    BankName = rs_Bank.getString("BankName");
                    Branch = rs_Bank.getString("Branch");
                    AcNo = rs_Bank.getString("AcNo");
                    IFSC = rs_Bank.getString("IFSC");
                }

                /*
                 * Get Customer Data Input
                 *
                 */
                if (FormPartyID != null && !FormPartyID.equals("0")) {
                    String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                    System.out.println(CustomerSql);
                    // PartyID is bound as a parameter rather than concatenated. The LEFT JOIN with
                    // ISNULL returns a single space for the state name and code when the customer
                    // has no matching State row.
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
                        custCSTNo = rs_Customer.getString("CSTNO");
                        custState = rs_Customer.getString("SName");
                        custStateCode = rs_Customer.getString("SCode");
                    }
                }

            } catch (Exception ex) {
                // Errors only show a message box. header is still called afterwards, so a failed
                // load prints with whatever the fields already hold.
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
            /*
             * draw the all the Components of sales bill heading,headlines, midlines,footer...etc.
             *
             */
            header(g, pf);
            return Printable.PAGE_EXISTS;
        }
    }

    /**
     * Draws the whole receipt, not only the heading. It reads the fields loaded by print and runs
     * Global_2.print_Salesdetails itself for the item rows. The y coordinate of the item rows
     * grows downward, and every footer element is placed relative to the final row position.
     */
    public void header(Graphics g, PageFormat pf) {

        try {

            Font font = new Font("Serif", Font.PLAIN, 10);
            // These Serif 10 metrics measure every right-aligned value in this method, even though
            // the text is drawn in other fonts, so the alignment follows these widths and not the
            // widths of the drawn glyphs.
            FontMetrics fm = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            // Shifts the origin by the imageable offset. Autoprint sets that offset to 0,0, so the
            // shift is zero in that path.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Graphics2D g2 = (Graphics2D) g;

            g2.setFont(new Font("Open Sans", Font.BOLD, 7));
            g2.drawString("Bill", 95, 8);
            //h1
            g2.drawLine(5, 10, 205, 10);

            // The flag is set to 1 just before it is tested, so the GSTIN line is drawn whenever
            // GSTIN is present, not empty and not "0".
            Global_2.GST = 1;
            if (Global_2.GST == 1) {
                //GSTIN
                g2.setFont(new Font("Open Sans", Font.PLAIN, 8));
                if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) {
                    g2.drawString("GSTIN :" + GSTIN, 15, 20);
                }
            }
            //h2
            //Comapny Name
            g2.setFont(new Font("Helvetica", Font.BOLD, 12));
            InfineLib_2.drawCenteredString(ComName, 195, 55, g);

            //h3
            /*
             *
             * Fonts :address fonts 9
             * 
             */
            g2.setFont(new Font("Open Sans", Font.PLAIN, 9));
            //Company Address Line 1
            InfineLib_2.drawCenteredString(Add1, 195, 78, g);
            //Company Address Line 2
            InfineLib_2.drawCenteredString(Add2 + " - " + Pincode, 195, 98, g);
            //Company Ph
            InfineLib_2.drawCenteredString("Ph: " + PhOff, 195, 118, g);
            g2.setFont(new Font("Open Sans", Font.PLAIN, 6));
            g2.setColor(Color.DARK_GRAY);
            //h5
            g2.drawLine(5, 70, 205, 70);
            g2.setColor(Color.BLACK);
            //h6-bill
            g2.setFont(new Font("Open Sans", Font.BOLD, 8));
            g2.drawString("Inv No : " + Global_2.BILL_NO, 5, 80);

            /*compute the width value */
            int date = fm.stringWidth("Date : ");
            // Right-aligns the label so it ends at x=152: if "Date : " measures 30 units, it
            // starts at 122. The value that follows ends at 197 by the same subtraction.
            g2.drawString("Date : ", 152 - date, 80);
            /*Get the width of the string*/
            date = fm.stringWidth(Sdate);
            /*print the right alignment from 197 to size of string*/
            g2.drawString(Sdate, 197 - date, 80);

            int intTime = fm.stringWidth("Time : ");
            g2.drawString("Time : ", 152 - intTime, 90);
            intTime = fm.stringWidth(STime);
            System.out.println("qqq1");
            // The time value ends at 190 rather than 197, so it sits slightly left of the date
            // above it.
            g2.drawString(STime, 190 - intTime, 90);

            /*
             * billing to
             */
            g2.setFont(new Font("Open Sans", Font.BOLD, 8));
            g2.drawString("Customer Name  ", 5, 102);
            g2.drawString("State  ", 5, 110);
            // The mobile number is appended after the name on the same line; both come from the
            // fields set in print.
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
            //h7
            g2.drawLine(5, 115, 205, 115);
            //h8
            g2.drawLine(5, 128, 205, 128);
            g2.setColor(Color.BLACK);
            System.out.println("Global.print_Salesdetails " + Global_2.print_Salesdetails);
            /*
             * Get data from salesdetails
             */

            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
            /*
             * billfooter details purpose --> only use 8 font
             */
            g2.setFont(new Font("Open Sans", Font.PLAIN, 8));
            /*
             * Layout coordinates (x,y axis of the points(graphics))
             *
             */
            int yAxisChar = 138;
            // Row layout starts at y=138, just under the column-heading rule at 128.
            int yAxisLine = 290;
            int xAxisLine = 290;
            // Per-row values are parsed from strings in the result set, so a non-numeric or null
            // column throws, and the catch at the end of this method stops all drawing from that
            // row on.
            float SubTotal = 0, Total = 0, GTotal = 0, NetTotal = 0, MRP = 0, MRP_Total = 0, Qty = 0, Qty_Total = 0, CGST = 0, SGST = 0, IGST = 0;
            CGSTTOTAL = 0;
            SGSTTOTAL = 0;
            IGSTTOTAL = 0;
            rowCount = 1;
            while (rs.next()) {
                String GST = "";
                g2.setFont(new Font("Open Sans", Font.PLAIN, 8));
                // Item names are normalised to title case before drawing, e.g. "GREEN TEA" becomes
                // "Green Tea"; a null ItemName throws at toString.
                String line1 = toTitleCase(rs.getString("ItemName").toString());

                // InfineLib_2.drawString receives 55 as its last argument, with the name placed at
                // x=7 on the row's baseline.
                InfineLib_2.drawString(g, line1, 7, yAxisChar, 55);
                /*
                 * MRP PRINT ALIGN RIGHT
                 */
                g2.setFont(new Font("Open Sans", Font.PLAIN, 8));
                // MRP is right-aligned to end at x=93, under the MRP heading at 70.
                int intMRPRate = fm.stringWidth(rs.getString("MRPRate"));
                g2.drawString(rs.getString("MRPRate"), 93 - intMRPRate, yAxisChar);
                

                /*
                 * Base_Total = IntQty * PurchaseRate
                 *
                 */
                float QtyN = Float.valueOf(rs.getString("IntQty").toString());
                float Base_Total = Float.valueOf(rs.getString("Base_Total").toString());
                /*
                 * UnitPrice_WithOut GST = Base_Total / IntQty
                 */
                float UnitPrice_Round = Base_Total / QtyN;

                int intSalesRate = fm.stringWidth(df.format(UnitPrice_Round));
                g2.drawString(df.format(UnitPrice_Round), 130 - intSalesRate, yAxisChar);

                int intQty = fm.stringWidth(rs.getString("Qty"));
                g2.drawString(rs.getString("Qty"), 160 - intQty, yAxisChar);

                // Amount is the raw Base_Total string right-aligned to the page edge at 205, so it
                // keeps whatever decimals the database returns.
                int intTotal = fm.stringWidth(rs.getString("Base_Total"));
                System.out.println("intTotal= " + intTotal);
                g2.drawString(rs.getString("Base_Total"), 205 - intTotal, yAxisChar);
                g2.setFont(new Font("Open Sans", Font.BOLD, 8));

                g2.setFont(new Font("Open Sans", Font.PLAIN, 8));

                CGST = (Float.valueOf(rs.getString("CGSTRs").toString()));
                System.out.println("CGST " + CGST + " CGSTTOTAL " + CGSTTOTAL);
                CGSTTOTAL = CGSTTOTAL + CGST;
                SGST = (Float.valueOf(rs.getString("SGSTRs").toString()));
                SGSTTOTAL = SGSTTOTAL + SGST;
                IGST = (Float.valueOf(rs.getString("IGSTRs").toString()));
                IGSTTOTAL = IGSTTOTAL + IGST;
                // Each item takes 30 units of height, and the footer is laid out from the value
                // left here after the last row.
                yAxisChar = yAxisChar + 30;
                yAxisLine = yAxisLine + 15;
                xAxisLine = xAxisLine + 15;
                // SubTotal sums Base_Total, GTotal sums TaxableValue and NetTotal sums
                // GrandTotal_Round. Total is reused as a scratch value for each column.
                Total = (Float.valueOf(rs.getString("Base_Total").toString()));
                SubTotal = SubTotal + Total;
                Total = 0;
                Total = (Float.valueOf(rs.getString("TaxableValue").toString()));
                GTotal = GTotal + Total;
                Total = 0;
                Total = (Float.valueOf(rs.getString("GrandTotal_Round").toString()));
                NetTotal = NetTotal + (Total);
                Total = 0;
                MRP = (Float.valueOf(rs.getString("MRPRate").toString()));
                // MRP is multiplied by quantity, so MRP_Total is the full list price: MRP 60 at
                // quantity 2 adds 120.
                MRP_Total = MRP_Total + (MRP * QtyN);
                MRP = 0;
                Qty = (Float.valueOf(rs.getString("IntQty").toString()));
                Qty_Total = Qty_Total + (Qty);
                Qty = 0;
                // Starts at 1, so after n rows rowCount is n+1.
                rowCount++;

            }

            /*
             * Billfooter details
             */
            g2.setFont(new Font("Open Sans", Font.PLAIN, 7));
            g2.setColor(Color.DARK_GRAY);
            //h6 --> Total
            g2.drawLine(5, yAxisChar - 2, 205, yAxisChar - 2);
            g2.drawLine(5, yAxisChar + 10, 205, yAxisChar + 10);
            g2.drawLine(95, yAxisChar + 22, 205, yAxisChar + 22);
            g2.drawLine(95, yAxisChar + 34, 205, yAxisChar + 34);
            g2.drawLine(95, yAxisChar + 46, 205, yAxisChar + 46);
            /*Mask line Rigt side*/
            g2.drawLine(95, yAxisChar - 2, 95, yAxisChar + 46);
            //h6 --> Bill Payble
            g2.drawLine(155, yAxisChar - 2, 155, yAxisChar + 46);

            g2.setColor(Color.BLACK);
            /*Net amount and other summary about purchase*/
            g2.setFont(new Font("Open Sans", Font.PLAIN, 8));
            /*Tital Qty*/
            g2.drawString("Items : " + Qty_Total, 5, yAxisChar + 7);
            g2.drawString("Total :", 100, yAxisChar + 7);
            g2.drawString("Bill Discount ", 100, yAxisChar + 19);
            g2.setFont(new Font("Open Sans", Font.BOLD, 8));
            g2.drawString("Net Amt(Rs) ", 100, yAxisChar + 31);
            g2.setFont(new Font("Open Sans", Font.PLAIN, 8));
            g2.drawString("Bill Sundry ", 100, yAxisChar + 43);
            /* Hard coeded value*/
            String BillSundry = "0.00";
            /*
             * Format the output 2 deciaml points
             */
            g2.setFont(new Font("Open Sans", Font.PLAIN, 8));

            int intSubTotal = fm.stringWidth(df.format(SubTotal));
            // AddDiscount is drawn exactly as stored, while the two totals are reformatted with
            // df.
            int intAddDiscount = fm.stringWidth((AddDiscount));
            int intNetTotal = fm.stringWidth(df.format(NetTotal));
            /*Sum of amt*/
            g2.drawString(df.format(SubTotal), 205 - intSubTotal, yAxisChar + 7);
            g2.drawString((AddDiscount), 205 - intAddDiscount, yAxisChar + 19);
            g2.setFont(new Font("Open Sans", Font.BOLD, 8));
            g2.drawString(df.format(NetTotal), 205 - intNetTotal, yAxisChar + 31);
            g2.setFont(new Font("Open Sans", Font.PLAIN, 8));
            
            // The previous balance appears in the Bill Sundry row only when it is non-zero. A null
            // or non-numeric Pre_bal makes Float.valueOf throw, which skips everything below.
            if(Float.valueOf(Pre_bal)!=0){
            int intPre_bal = fm.stringWidth(df.format(Float.valueOf(Pre_bal)));
            g2.drawString(df.format(Float.valueOf(Pre_bal)), 205 - intPre_bal, yAxisChar + 43);
            }
            
            g2.setFont(new Font("Open Sans", Font.BOLD, 10));
            g2.setFont(new Font("Open Sans", Font.BOLD, 10));
            g2.drawString("You", 35, yAxisChar + 30);
            g2.drawString("Saved", 30, yAxisChar + 40);

            // Code point 8377 is U+20B9, the rupee sign.
            char rupee = 8377;
            // Savings are list price minus charged base amount: MRP_Total 120 and SubTotal 100
            // print 20.00 after the sign.
            g2.drawString(rupee + " " + df.format(MRP_Total - SubTotal), 25, yAxisChar + 55);

            /*Gst table*/
            g2.setFont(new Font("Open Sans", Font.PLAIN, 8));
            g2.drawString("Sales", 6, yAxisChar + 80);
            g2.drawString("GST%", 60, yAxisChar + 80);
            g2.drawString("CGST", 100, yAxisChar + 80);
            g2.drawString("SGST", 140, yAxisChar + 80);
            g2.drawString("IGST", 180, yAxisChar + 80);
            // One summary row: taxable total, then the CGST, SGST and IGST totals. The GST% cell
            // always prints the fixed text 5.00 and is not computed from the rows.
            g2.drawString(df.format(GTotal), 6, yAxisChar + 90);
            g2.drawString(df.format(Float.valueOf("5.00")), 60, yAxisChar + 90);
            g2.drawString(df.format(CGSTTOTAL), 100, yAxisChar + 90);
            g2.drawString(df.format(SGSTTOTAL), 140, yAxisChar + 90);
            g2.drawString(df.format(IGSTTOTAL), 180, yAxisChar + 90);
            g2.drawLine(5, yAxisChar + 95, 205, yAxisChar + 95);

            String amt = NetAmount;

            String str2 = "";
            String str1;
            numberToWord w = new numberToWord();
            // NetAmount is split at the decimal point. The whole part goes to numberToWord, and
            // the fraction is padded with "00" and cut to two digits, so "123.5" gives 123 rupees
            // and 50 paise, "123.05" gives 5 paise, and no point gives 0.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = w.convert(paise);
                str2 = str2 + " Paise";
            }

            /*format the font family,type ,size*/
            g2.setFont(new Font("Open Sans", Font.ITALIC, 8));

            g2.setFont(new Font("Open Sans", Font.PLAIN, 9));

            /////Padding Value//////
            
            
            g2.setFont(new Font("Open Sans", Font.PLAIN, 9));
            // Turns the row count into extra downward padding for the barcode, QR image and
            // closing line. Eight items (rowCount 9) give 90, thirteen items (rowCount 14) give
            // 210, and four or fewer give 0.
            if (rowCount > 15) {
                rowCount = rowCount*25;
            } else if (rowCount > 10) {
                rowCount = rowCount*15;
            } else if (rowCount > 5) {
                rowCount = rowCount*10;
            }else {
                rowCount = 0;
            }
            Barcode barcode = null;
            double scale = 0.57D;
            int barHeight = 7;
            int barWidth = 2;
            int x = 75;
            int y = 11;
            int v = -50;

// From here on the graphics are shifted and scaled by 0.57, so the barcode, QR and closing-line
// coordinates are in scaled units: y = yAxisChar+350 lands at about 0.57 times that on the page.
g2.translate((int) pf.getImageableX(), (int) pf.getImageableY());
         g2.scale(scale, scale);
            // A Code 128C barcode of a fixed digit string, drawn without its human-readable text.
            // Resolution, bar height and bar width are set before draw, which uses them.
            barcode = BarcodeFactory.createCode128C("5550000000");
                barcode.setResolution(50);
                barcode.setBarHeight(barHeight);
                barcode.setBarWidth(barWidth);
                barcode.setDrawingText(false);
                barcode.draw(g2, x, yAxisChar+350 + rowCount);
                
        // Generate QR code image
        BufferedImage qrImage = QRHelper.generateQRCodeImage("https://shop.example", 150, 150);

        // Draw the QR code image on the Graphics object
        g2.drawImage(qrImage, 100, yAxisChar+375 + rowCount, null);
           
               // An 18-point font under the 0.57 scale prints at roughly 10 points.
               g2.setFont(new Font("Open Sans", Font.ITALIC, 18));
               g2.drawString("Thank You... Visit Again !",80 , yAxisChar + 530+ rowCount );


        } catch (Exception ex) {
           // Any exception in the drawing shows its message and leaves the page with only what was
           // drawn up to that point.
           JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void footer(Graphics g, PageFormat pf) {

    }

    /*
     * Title case function
        * UPPERCASE for first letter
     */
    public static String toTitleCase(String input) {
        if (input == null || input.isEmpty()) {
            return input;
        }
        String[] words = input.toLowerCase().split("\\s+");
        StringBuilder titleCase = new StringBuilder();
        for (String word : words) {
            if (word.length() > 0) {
                titleCase.append(Character.toUpperCase(word.charAt(0)))
                        .append(word.substring(1))
                        .append(" ");
            }
        }
        return titleCase.toString().trim();
    }
    
    
    
    

    /**
     * Entry point for printing: it sizes the page from the item count, then prints directly or
     * through the dialog. The actual drawing happens later, when the PrinterJob calls print.
     */
    public void Autoprint() {
        int rowSize = 0;
        try
          {
          System.out.println("Global.print_Salesdetails " + Global_2.print_Salesdetails);
          // A fresh DbConn replaces the one made in the constructor, and print and header then use
          // this one.
          con = new DbConn();
          // A scroll-insensitive result set is needed for last(); a forward-only one would not
          // allow that jump.
          Statement stmt = this.con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
          ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
          
          rslt.last();
         
          // The page height grows with the row count: 5 rows give (5+30)*20 = 700 points. If the
          // query fails, rowSize stays 0.
          rowSize = ((rslt.getRow() + 30) * 20);
          System.out.println("rowSize === = " + rowSize);
          } catch (Exception ex) {
              JOptionPane.showMessageDialog(null, ex.getMessage());
              
          }
        System.out.println("rowSize= " + rowSize);

        PrinterJob job = PrinterJob.getPrinterJob();
        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.PORTRAIT);
        Paper pPaper = pageFormat.getPaper();
        // 306 points is 4.25 inches at the 72-points-per-inch scale that java.awt.print uses.
        pPaper.setSize(306, (rowSize));
        System.out.println("pPaper.getWidth()= "+pPaper.getWidth()+" pPaper.getHeight()="+pPaper.getHeight());
        
        /*setImageableArea(x pos, y pos, width des, hight des)*/
        pPaper.setImageableArea(0, 0, pPaper.getWidth(), 1998);
        pageFormat.setPaper(pPaper);
        Book book = new Book();
        // The Book holds a single entry pointing back to this object, so the job calls this
        // class's print with this page format.
        book.append(this, pageFormat);
        job.setPageable(book);
        // Direct mode skips the dialog and uses the service chosen by index. That index must fall
        // within the array captured in the constructor, since only PrinterException is caught
        // here.
        if (Global_2.DirectPrint == 1) {
            try {
                job.setPrintService(printService[Global_2.PrintServiceId]);
                job.print();
            } catch (PrinterException pe) {
                
                JOptionPane.showMessageDialog(null, pe.getMessage());
            }
        } else {
            // In dialog mode, nothing prints unless the user confirms the dialog.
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

    public static void main(String[] args) {

        // Turns off bold text in the Metal look and feel, so message boxes shown during printing
        // use plain fonts.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.StateId = 32;

        Global_2.BILL_NO = "28";
        Global_2.Prn_FormTypeId = "3";
        // Customer state equal to StateId, or missing (0), keeps CGST and SGST and zeroes IGST;
        // any other state keeps IGST and zeroes the other two. The query also supplies Base_Total
        // as Qty times PurchaseRate, TaxableValue as Total minus Disc, and GrandTotal_Round
        // rounded to whole units, which header sums.
        Global_2.print_Salesdetails = "SELECT sd.slno as slno ,sd.Type as Type,ISNULL(sd.SalesCode,'0') as SalesCode,sd.ItemId as ItemId,I.ItemName as ItemName,ISNULL(sd.DUnit,'0') as DUnit,ISNULL(sd.DQty,'0') as DQty,ISNULL(sd.DUnit1,'0') as DUnit1,ISNULL(sd.DQty1,'0') as DQty1,ISNULL(sd.BatchNo,'0') as BatchNo, CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(SD.SCGST AS FLOAT) WHEN 0  THEN CAST(SD.SCGST AS FLOAT) ELSE 0 END as CGST ,CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(SD.SSGST AS FLOAT) WHEN 0  THEN CAST(SD.SSGST AS FLOAT) ELSE 0 END as SGST,CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGST AS FLOAT) END as IGST ,sd.SalesUnit as SalesUnit,sd.MRPRate as MRPRate,sd.SalesRate as SalesRate,(sd.Qty+' '+ u.UnitName )as Qty, sd.Total as Total,sd.Disc as Disc,sd.DiscPer as DiscPer,cast(round(cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) as TaxableValue,CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(SD.SCGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) ELSE 0 END as CGSTRs ,CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(SD.SSGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SSGSTRs AS FLOAT) ELSE 0 END as SGSTRs,CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGSTRs AS FLOAT) END as IGSTRs ,CASE  cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+ISNULL(sd.CessRs ,'0')+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+ISNULL(sd.CessRs ,'0')+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END as GrandTotal,isnull(I.MFGCode,'0') as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,I.Com_Code,sd.Qty as sQty, isnull(I.Vehicle,0) as Vehicle ,ISNULL(sd.Cess ,'0') AS Cess, ISNULL(sd.CessRs ,'0') AS CessRs, cast( cast(sd.SalesRate as float)+(cast(sd.SalesRate as float)*(CAST(SD.SCGST AS FLOAT)+ CAST(SD.SSGST AS FLOAT)+CAST(SD.Cess AS FLOAT))/100)  as numeric(36,2))as UnitPrice,ISNULL(sd.CCessRs,0) as CCessRs,ISNULL(sd.CCess,0) as CCess,sd.Qty as IntQty,sd.PurchaseRate, (cast(sd.Qty as float) * cast(sd.PurchaseRate as float)) as Base_Total,round(cast(((CASE  cast(isnull(Cu.State,0) as float)  WHEN 32  THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+ISNULL(sd.CessRs ,'0')+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+ISNULL(sd.CessRs ,'0')+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END ))/ ISNULL(sd.Qty,1) as numeric(36,2)),0) as UnitPrice_Round ,round(CASE  cast(isnull(Cu.State,0) as float)  WHEN 32  THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+ISNULL(sd.CessRs ,'0')+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+ISNULL(sd.CessRs ,'0')+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END,0) as GrandTotal_Round from Salesdetails  sd  INNER JOIN Item I ON I.ItemId = sd.ItemId  left join Unit u On u.Unitid= I.S_U_Value  LEFT JOIN Brand B ON B.BrandId=I.BrandName LEFT JOIN Category C ON C.CategoryId=I.Category INNER JOIN Sales s ON S.BillNo=sd.BillNo AND Sd.FormType=s.FormType left join Customer Cu on Cu.CustomerId=s.PartyID left join State st on st.StateId=Cu.State WHERE sd.Billno='" + Global_2.BILL_NO + "' and sd.FormType='" + Global_2.Prn_FormTypeId + "'  and sd.Companyid = '" + Global_2.COM_ID + "' and sd.FinYearId = '" + Global_2.FIN_ID + "' order by sd.slno";
        // Selects the sale row that print reads, including Pre_bal for the balance line and
        // DriverDLNo as an alias for DLNo.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate,isnull(CessTotal,'0') as CessTotal from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";

        // Only the bank row flagged DefaultBnk='1' for the company is read, and print keeps the
        // first one returned.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";

        // Building the object copies the connection settings and captures printers. Autoprint then
        // runs the whole print flow with the query strings set above.
        GST_3Inches_SilkLine_Balance Frm8 = new GST_3Inches_SilkLine_Balance();
        Frm8.Autoprint();

    }
}
