/*
 * Prints one sales bill as a single page on narrow roll paper through Java2D printing. Autoprint
 * counts the detail rows to size the paper, wraps this object in a one-page Book, and either sends
 * it straight to a configured print service or shows the print dialog. The print system then calls
 * print, which runs the SQL strings held in Global_2 and copies the bill, company, bank and
 * customer values into fields. header then reads those fields, runs the detail query, and draws
 * the whole bill. The query strings in Global_2 must be set before Autoprint runs, as main does
 * for a sample bill.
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

/*************************************************************************
 * DESCRIPTION: Sales Bill Printing Code 3 Inches size
 *************************************************************************/

public class GST_3Inches_SilkLine implements Printable {
    /**
     * Filled once in the constructor. Autoprint indexes it with Global_2.PrintServiceId, so that
     * id must be below the number of services found at construction time.
     */
    private PrintService[] printService;
    private String text;
    
    /**
     * Gives at least two integer digits and exactly two decimals, with HALF_EVEN rounding by
     * default: 5.5 prints as "05.50" and 1234.567 as "1234.57".
     */
    DecimalFormat df=new DecimalFormat("#########00.00");
    /**
     * sdf1 parses the stored sales date in year-month-day order, and sdf2 re-renders it in
     * day/month/year order for the bill.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");
    
    /**
     * Set by print from the first sales row only. If no row matches they keep the values from the
     * previous call, or null on the first call.
     */
    String Sdate, STime, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax,FormPartyID;
    String VehicleNo, DriverID, DriverName, DriverDLNo,CessTotal;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, CGRs, SGRs, DLNo, CSTNo,State,StateCode;

    /**
     * These start as empty strings so header can print them when no customer lookup runs.
     * CustomerName is first taken from the sales PartyName and is then replaced from the Customer
     * table when a record is found.
     */
    String CustomerName= "",custAddress1="",custAddress2="",custPinCode="",custMobile="",custtelOffice="",custGSTIN="",custDLNo="",custCSTNo="",custState="",custStateCode="";
    String BankName="", Branch="",AcNo="", IFSC="";
    
    /**
     * These are running rupee totals of the per-row GST amounts. header resets them before each
     * detail loop, because the print system may call print more than once for the same page.
     */
    float CGSTTOTAL=0,SGSTTOTAL=0,IGSTTOTAL=0;
    DbConn con;
    /**
     * Counts detail rows starting from 1. After the loop it is reused as the extra vertical offset
     * for the barcode block.
     */
    int rowCount = 1;
    
    /**
     * Copies the connection settings from Global_2 into InfineLib_2's static fields before the
     * DbConn is created, so they are in place at that point.
     */
    public GST_3Inches_SilkLine() {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        printService = PrinterJob.lookupPrintServices();
    }
     
    /**
     * Moves the origin of g to the imageable area and measures a Serif 8 font. It draws nothing
     * itself.
     */
    public void salesBill_navigation(java.awt.Graphics g, PageFormat pf) {
        try {
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fontMetrics = g.getFontMetrics(font);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
     
    @Override
    public int print(java.awt.Graphics g, PageFormat pf, int page) throws PrinterException {
        if (page > 0) { /* We have only one page, and 'page' is zero-based */
            return NO_SUCH_PAGE;
        }
        try {
            System.out.println( "Global.print_Sales" + Global_2.print_Sales);
            // All three header queries share con.stmt. Under JDBC, running the next query on the
            // same Statement closes the previous ResultSet, so each one is read fully before the
            // next query starts.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                // This is the time of printing, not the sale time. The pattern is a 12-hour clock
                // with no AM/PM marker.
                SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss");
                STime = sdf.format(new Date());
                System.out.println();
                // parse(String) reads only from the start of the string, so a trailing time part
                // after the year-month-day date is ignored.
                Sdate = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                NetAmount = rs_sales.getString("NetAmount");
                
                // This decides below whether a Customer record is looked up.
                FormPartyID = rs_sales.getString("PartyID");
                
                CustomerName = rs_sales.getString("PartyName");
                VehicleNo = rs_sales.getString("VehicleNo");

                DriverID = rs_sales.getString("DriverID");
                DriverName = rs_sales.getString("DriverName");
                DriverDLNo = rs_sales.getString("DriverDLNo");

                CessTotal = rs_sales.getString("CessTotal");
            }
            
            ResultSet rs_Header;
            rs_Header = con.stmt.executeQuery( Global_2.print_head);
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
                // The label is baked into the value here, so StateCode already reads "Code : "
                // followed by the code.
                StateCode = "Code : " + rs_Header.getString("SCode");
            }
            
            ResultSet rs_Bank;
            rs_Bank = con.stmt.executeQuery( Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
            
            // A PartyID of null or "0" means there is no customer record. The bill then keeps the
            // PartyName from the sales row and the empty customer fields.
            if (FormPartyID != null && !FormPartyID.equals("0")) {
                // The id is bound as a parameter. The LEFT JOIN plus ISNULL gives a single space
                // for state name and code when the customer has no matching State row.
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
                    custCSTNo = rs_Customer.getString("CSTNO");
                    custState = rs_Customer.getString("SName");
                    custStateCode = rs_Customer.getString("SCode");
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
        // header draws all visible content.
        header(g, pf);
        footer(g, pf);
        
        return PAGE_EXISTS;
    }

    /**
     * Draws the company block, invoice line, item rows, totals box, GST split, barcode and QR
     * image in that order. Item rows and everything below them shift down with the number of rows.
     * Coordinates are in points from the imageable origin, across a 5 to 205 column.
     */
    public void header(java.awt.Graphics g, PageFormat pf) {
        try {

            Font font = new Font("Serif", Font.PLAIN,10);
            FontMetrics fontMetrics = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // translate changes g itself. The later translate before the barcode adds to this
            // shift instead of replacing it.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            
            Graphics2D g2 = (Graphics2D) g;
            g2.setFont(new Font("Open Sans", Font.BOLD, 7));
            g2.drawString("Bill", 95, 8);
            g2.drawLine(5, 10, 205, 10);
            
            // The flag is set to 1 just before the test, so only the GSTIN value decides whether
            // the line is drawn.
            Global_2.GST=1;
            if (Global_2.GST==1) 
            {
                g2.setFont(new Font("Open Sans", Font.PLAIN, 8));
                if(GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")){
                    g2.drawString("GSTIN :" + GSTIN, 15, 20); 
                }
            }
            
            g2.setFont(new Font("Helvetica", Font.BOLD, 12));

            InfineLib_2.drawCenteredString(ComName, 195, 55, g);
            
            g2.setFont(new Font("Open Sans", Font.PLAIN, 9));
            
            InfineLib_2.drawCenteredString(Add1, 195, 78, g);
            InfineLib_2.drawCenteredString(Add2+" - "+Pincode, 195, 98, g);
            InfineLib_2.drawCenteredString("Ph: "+PhOff, 195, 118, g);
            
            g2.setFont(new Font("Open Sans", Font.PLAIN, 6));
            
            g2.setColor(Color.DARK_GRAY);
            g2.drawLine(5, 70, 205, 70);
            
            g2.setColor(Color.BLACK);
            g2.setFont(new Font("Open Sans", Font.BOLD, 8));
            g2.drawString("Inv No : " + Global_2.BILL_NO, 5, 80);

            // Right-aligns by subtracting the measured width from an end x: the labels end at 152
            // and the date ends at 197. Widths come from the Serif 10 metrics made at the top of
            // the method, not from the font that is currently set.
            int date_width = fontMetrics.stringWidth("Date : ");
            g2.drawString("Date : ", 152-date_width, 80);
            
            date_width = fontMetrics.stringWidth(Sdate);
            g2.drawString(Sdate, 197-date_width, 80);

            int time_width = fontMetrics.stringWidth("Time : ");
            g2.drawString("Time : ", 152-time_width, 90);
            
            time_width = fontMetrics.stringWidth(STime);
            System.out.println("qqq1");
            g2.drawString(STime, 190-time_width, 90);
            
            g2.setFont(new Font("Open Sans", Font.BOLD, 8));
            g2.drawString("Customer Name  ", 5, 102);
            
            g2.drawString("State  ", 5, 110);
            
            g2.drawString(": " + CustomerName+ " " +custMobile, 68, 102);
            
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
            
            System.out.println( "Global.print_Salesdetails " + Global_2.print_Salesdetails);
            ResultSet rs;
            rs = con.stmt.executeQuery( Global_2.print_Salesdetails);
            g2.setFont(new Font("Open Sans", Font.PLAIN, 8));
            int yAxisChar = 138;
            int yAxisLine = 290;
            int xAxisLine = 290;
            float SubTotal=0;
            float Total=0;
            float GTotal=0;
            float NetTotal=0;

            float MRP=0;
            float MRP_Total=0;
            
            float Qty=0;
            float Qty_Total=0;

            String line1;

            float CGST=0;
            float SGST=0;
            float IGST=0;
            // Totals are reset here because this method can run several times for one print job.
            CGSTTOTAL=0;
            SGSTTOTAL=0;
            IGSTTOTAL=0;
            rowCount=1;
            while (rs.next()) {
                String GST="";
                g2.setFont(new Font("Open Sans", Font.PLAIN, 8));
                line1 = rs.getString("ItemName").toString();
                line1 = toTitleCase(line1);
                // The item name is title-cased first, then drawn with InfineLib_2.drawString using
                // a limit argument of 65.
                InfineLib_2.drawString(g, line1,7, yAxisChar, 65);
                g2.setFont(new Font("Open Sans", Font.BOLD, 8));

                // Numeric columns are right-aligned: MRP ends at 93, Rate at 130, Qty at 160 and
                // Amount at 205.
                int intMRPRate = fontMetrics.stringWidth(rs.getString("MRPRate"));
                g2.drawString(rs.getString("MRPRate"), 93-intMRPRate, yAxisChar);

                int intSalesRate = fontMetrics.stringWidth(rs.getString("SalesRate"));
                g2.drawString(rs.getString("SalesRate"), 130-intSalesRate, yAxisChar);
                
                int intQty = fontMetrics.stringWidth(rs.getString("Qty"));
                g2.drawString(rs.getString("Qty"), 160-intQty, yAxisChar); 

                int intTotal = fontMetrics.stringWidth(rs.getString("Total"));
                System.out.println("intTotal= " + intTotal);
                g2.drawString(rs.getString("Total"), 205-intTotal, yAxisChar);
                
                g2.setFont(new Font("Open Sans", Font.BOLD, 8));
                g2.drawString("Disc : "+rs.getString("Disc"), 60, yAxisChar+20);
                // A positive IGST rate is shown alone. Otherwise the CGST and SGST rates are added
                // as floats, so 9 and 9 print as "GST% : 18.0".
                if(Float.valueOf(rs.getString("IGST").toString())>0) {
                    g2.drawString("GST% : "+rs.getString("IGST"), 130, yAxisChar+20);
                }
                else {
                    g2.drawString("GST% : "+(Float.valueOf(rs.getString("SGST").toString())+Float.valueOf(rs.getString("CGST").toString())), 130, yAxisChar+20);
                }
                
                g2.setFont(new Font("Open Sans", Font.PLAIN, 8));
                
                // The rupee tax amounts, not the rates, feed the CGST/SGST/IGST totals printed
                // under the box.
                CGST=Float.valueOf(rs.getString("CGSTRs").toString());
                System.out.println("CGST "+ CGST + " CGSTTOTAL "+CGSTTOTAL);
                CGSTTOTAL += CGST;
                
                SGST=Float.valueOf(rs.getString("SGSTRs").toString());
                SGSTTOTAL += SGST;
                      
                IGST=Float.valueOf(rs.getString("IGSTRs").toString());
                IGSTTOTAL += IGST;
                
                yAxisChar = yAxisChar + 30;
                yAxisLine = yAxisLine + 15;
                xAxisLine = xAxisLine + 15;

                // SubTotal adds the row Total before discount. GTotal adds TaxableValue, which is
                // Total minus Disc. NetTotal adds the row GrandTotal, which includes tax. Example:
                // Total 100, Disc 10, CGSTRs 4.5, SGSTRs 4.5 gives 100, 90 and 99.
                Total = Float.valueOf(rs.getString("Total").toString());
                SubTotal = SubTotal + Total ;
                Total=0;
                
                Total = Float.valueOf(rs.getString("TaxableValue").toString());
                GTotal = GTotal+Total;
                Total=0;
                
                Total = Float.valueOf(rs.getString("GrandTotal").toString());
                NetTotal = NetTotal + Total ;
                Total=0;
                
                MRP = Float.valueOf(rs.getString("MRPRate").toString());
                // IntQty is the bare quantity column. Qty is the quantity joined with the unit
                // name, so it can't be parsed as a number.
                MRP_Total = MRP_Total+ MRP * Float.valueOf(rs.getString("IntQty").toString());
                MRP=0;

                Qty = Float.valueOf(rs.getString("IntQty").toString());
                // The "Items" figure is the sum of quantities, not the number of lines.
                Qty_Total = Qty_Total+ Qty;
                Qty=0;
                
                rowCount++;
            }
            
            
            // USED FOR BORDER LINES
            g2.setFont(new Font("Open Sans", Font.PLAIN, 7));
            g2.setColor(Color.DARK_GRAY);
            
            // The summary box has rules every 12 units from yAxisChar-2 to yAxisChar+70. Vertical
            // lines at 95 and 155 split the left savings panel, the labels and the values.
            g2.drawLine(5, yAxisChar-2, 205, yAxisChar-2);
            g2.drawLine(5, yAxisChar+10, 205, yAxisChar+10);
            g2.drawLine(95, yAxisChar+22, 205, yAxisChar+22);
            g2.drawLine(95, yAxisChar+34, 205, yAxisChar+34);
            g2.drawLine(95, yAxisChar+46, 205, yAxisChar+46);
            g2.drawLine(95, yAxisChar+58, 205, yAxisChar+58);
            g2.drawLine(5, yAxisChar+70, 205, yAxisChar+70);
            g2.drawLine(95, yAxisChar-2, 95, yAxisChar+70);
            g2.drawLine(155, yAxisChar-2, 155, yAxisChar+70);
            
            g2.setColor(Color.BLACK);
            g2.setFont(new Font("Open Sans", Font.BOLD, 8));
            g2.drawString("Items : " + Qty_Total, 5, yAxisChar+7);
            g2.drawString("Sub Total :", 100, yAxisChar+7);
            g2.drawString("Bill Discount ", 100, yAxisChar+19);
            g2.drawString("Grand Total ", 100, yAxisChar+31);
            g2.drawString("GST Total ", 100, yAxisChar+43);
            g2.drawString("Round off ", 100, yAxisChar+55);
            g2.drawString("Net Total  ", 100, yAxisChar+68);
            
            g2.setFont(new Font("Open Sans", Font.PLAIN, 8));

            String BillSundry = "0.00";
            
            int intSubTotal = fontMetrics.stringWidth(df.format(SubTotal));
            g2.drawString(df.format(SubTotal), 205-intSubTotal, yAxisChar+7);
            // Discount, tax and round-off are printed as the strings stored on the sales row. Sub
            // total, grand total and net total are recomputed from the detail rows and formatted
            // with df.
            int intAddDiscount = fontMetrics.stringWidth(AddDiscount);
            g2.drawString(AddDiscount, 205-intAddDiscount, yAxisChar+19);
            int intGrandTotal = fontMetrics.stringWidth(df.format(GTotal));
            g2.drawString(df.format(GTotal), 205-intGrandTotal, yAxisChar+31);
            int intTotalTax = fontMetrics.stringWidth(TotalTax);
            g2.drawString(TotalTax, 205-intTotalTax, yAxisChar+43);
            int intRoundoff = fontMetrics.stringWidth(Roundoff);
            g2.drawString(Roundoff, 205-intRoundoff, yAxisChar+55);
            
            g2.setFont(new Font("Open Sans", Font.BOLD, 10));
            // The net total is drawn in bold 10 but measured with the Serif metrics, and it ends
            // at 200 rather than 205.
            int intNetTotal = fontMetrics.stringWidth(df.format(NetTotal));
            g2.drawString(df.format(NetTotal), 200-intNetTotal, yAxisChar+68);
            g2.setFont(new Font("Open Sans", Font.BOLD, 10));

            g2.drawString("You", 35, yAxisChar+30);
            g2.drawString("Saved", 30, yAxisChar+40);
            char rupee = '\u20B9';
            // Savings are MRP_Total minus NetTotal, printed as a raw float without df. For
            // example, 120 minus 99 prints "₹ 21.0".
            g2.drawString(rupee+" "+(MRP_Total-NetTotal),25, yAxisChar+55);

            g2.setFont(new Font("Open Sans", Font.BOLD, 8));
            
            g2.drawString("CGST", 25, yAxisChar+80);
            g2.drawString("SGST", 75, yAxisChar+80);
            g2.drawString("IGST", 125, yAxisChar+80);
            g2.drawString("CESS", 175, yAxisChar+80);
            
            // The CESS column shows a fixed 0.00.
            g2.drawString(df.format(CGSTTOTAL), 25, yAxisChar+90);             
            g2.drawString(df.format(SGSTTOTAL), 75, yAxisChar+90);
            g2.drawString(df.format(IGSTTOTAL), 125, yAxisChar+90);
            g2.drawString("0.00", 175, yAxisChar+90);
            
            g2.drawLine(5, yAxisChar+95, 205, yAxisChar+95);
            
            // NetAmount comes from the sales row. If it is null or not numeric, parseInt throws,
            // the outer catch shows a dialog, and nothing below this point is drawn.
            String amt = NetAmount;

            String str1 = "", str2 = "";
            numberToWord w = new numberToWord();
            
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            
            // Paise is taken from the first two fractional digits, padded with zeros: "1234.5"
            // becomes "50" and "1234.05" becomes "05". With no dot, paise is 0.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = w.convert(paise);
                str2 = str2 + " Paise";
            }
            
            g2.setFont(new Font("Open Sans", Font.ITALIC, 8));
            
            g2.setFont(new Font("Open Sans", Font.PLAIN, 9));
            
            g2.setFont(new Font("Open Sans", Font.PLAIN, 9));

            // extra vertical offset for the barcode and QR block, growing with the item count
            if(rowCount >15){
                rowCount = rowCount * 25;
            }else if(rowCount >10){
                rowCount = rowCount * 15;
            }else if(rowCount >5){
                rowCount = rowCount * 10;
            }else{
                rowCount = 0;
            }
            
            Barcode barcode = null;
            double scale = 0.57;
            int barHeight = 7;
            int barWidth = 2;
            int x = 75;
            int y = 11;
            int v = -50;
            
            // Translations add up, so this shifts the origin again. The scale of 0.57 shrinks
            // everything drawn afterwards. With one item, yAxisChar is 168, so the barcode's y of
            // 518 lands about 295 units down the page.
            g2.translate((int) pf.getImageableX(), (int) pf.getImageableY());
            g2.scale(scale, scale);
            
            // Code 128 set C encodes digit pairs. Drawing text is off, so no human-readable digits
            // appear under the bars.
            barcode = BarcodeFactory.createCode128C("5550000000");
            barcode.setResolution(50);
            barcode.setBarHeight(barHeight);
            barcode.setBarWidth(barWidth);
            barcode.setDrawingText(false);
            barcode.draw(g2, x, yAxisChar+350+rowCount);

            String IMAGE_PATH = "https://vendor.example";
            // The 150 by 150 pixel QR image is drawn in the scaled space, so it covers about 85
            // units on the page.
            BufferedImage qrImage = QRHelper.generateQRCodeImage(IMAGE_PATH, 150, 150);
            g2.drawImage(qrImage, 100, yAxisChar+375+rowCount, null);
            
            g2.setFont(new Font("Open Sans", Font.ITALIC, 18));

            // An italic 18 font under the 0.57 scale comes out at about 10 points on paper.
            g2.drawString("Thank You... Visit Again !", 80, yAxisChar+530+rowCount);
           
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void footer(java.awt.Graphics g, PageFormat pf) {
    }
    
    /**
     * Lowercases the text, splits it on runs of whitespace, capitalises each word's first letter
     * and joins with single spaces. "  RED silk   saree" becomes "Red Silk Saree", and the empty
     * string produced by the leading spaces is skipped. Null or empty input is returned unchanged.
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
     * Sizes the paper from the detail row count at 20 points per row plus 13 rows of fixed
     * content: 5 items give 360 points high. If the query fails, rowSize stays 0 and the paper is
     * set 0 high.
     */
    public void Autoprint() {
        int rowSize=0;
        try {
            System.out.println( "Global.print_Salesdetails " + Global_2.print_Salesdetails);
            // This replaces the connection made in the constructor, so the later print call uses
            // this one.
            con = new DbConn();
            Statement stmt =  con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery( Global_2.print_Salesdetails);
            // last() needs a scrollable cursor, which is why the statement is scroll-insensitive.
            // getRow() on the last row gives the row count, and 0 when there are no rows.
            rslt.last();
            rowSize = (rslt.getRow() + 13) *20; 
            System.out.println( "rowSize === = " +rowSize );
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
        System.out.println( "rowSize= " +rowSize );
        
        PrinterJob job = PrinterJob.getPrinterJob();
        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.PORTRAIT);
        Paper pPaper = pageFormat.getPaper();
        // The width is 306 points at 72 points per inch.
        pPaper.setSize(306, rowSize);
        System.out.println( "pPaper.getWidth()= " + pPaper.getWidth() + " pPaper.getHeight()=" + pPaper.getHeight());
        
        // The imageable height is fixed at 1998 whatever the paper height, and the imageable area
        // starts at the paper's top-left corner.
        pPaper.setImageableArea(0, 0, pPaper.getWidth(),1998);
        pageFormat.setPaper(pPaper);

        Book book = new Book();
        // The Book holds exactly one page, so the print system asks print only for page index 0.
        book.append(this, pageFormat);

        job.setPageable(book);
        
        // When DirectPrint is 1, the job goes to the stored print service without a dialog.
        // Otherwise the user picks a printer, and cancelling the dialog skips printing.
        if (Global_2.DirectPrint == 1){
                    //Printing Directly
                    try {
                        job.setPrintService(printService[Global_2.PrintServiceId]);
                        job.print();
                    } catch (PrinterException ex) {
                        JOptionPane.showMessageDialog(null, ex.getMessage());
                    }
                } 
        else {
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
     * Sets up a sample bill and runs Autoprint. The values are concatenated into the query strings
     * when they are built, so BILL_NO, the form type, COM_ID and FIN_ID must be set before these
     * assignments.
     */
    public static void main(String args[]) {
            UIManager.put("swing.boldMetal", Boolean.FALSE);
            
        Global_2.BILL_NO="1";
        Global_2.Prn_FormTypeId="3";
        
        // Supplies every column header reads. Qty joins the quantity with the unit name, while
        // IntQty stays numeric. The row GrandTotal is TaxableValue plus CGST and SGST amounts when
        // the IGST rate is 0, otherwise plus the IGST amount, rounded to two places.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1," +
                "s.DQty1 as DQty1,s.BatchNo as BatchNo, " +
                "s.SCGST as CGST,s.SSGST as SGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty," +
                " s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer," +
                "cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SCGSTRs as CGSTRs,s.SSGSTRs as SGSTRs, s.SIGSTRs as IGSTRs," +
                "CASE  cast(s.SIGST as float)  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,item.Com_Code,s.Qty as IntQty from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value " +
                " LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";
      
        // The aliases match what print reads: DLNo becomes DriverDLNo, and a null CessTotal
        // becomes '0'.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff "
                + ",GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal "
                + ",VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate,isnull(CessTotal,'0') as CessTotal from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and "
                + "FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";

        // The company row is LEFT JOINed to State, so SName and SCode come back null when no State
        // matches.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode "
                + "from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        // Only the bank flagged as the company's default is read. print uses just the first row.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";

        GST_3Inches_SilkLine Frm8 = new GST_3Inches_SilkLine();
        Frm8.Autoprint();
    }
}
