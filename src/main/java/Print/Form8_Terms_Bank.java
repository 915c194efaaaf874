/*
 * Prints a Kerala VAT Form 8 tax invoice through java.awt printing, for the bill, form type,
 * company and financial year held in Global_2. For each page index the printing system asks for,
 * print reloads the sales header, company, default bank and customer rows into fields. It then
 * calls header to draw every fixed part of the page from those fields, and salesBill_navigation to
 * draw that page's slice of item rows, thirteen to a page. header must run first, because it moves
 * the graphics origin to the printable area, and the row coordinates assume that origin. Autoprint
 * starts the job once the user confirms the print dialog.
 */
package Print;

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
import java.sql.SQLException;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class Form8_Terms_Bank implements Printable {
    // printer info
    private PrintService[] printService;
    private String text;

    // dates
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");

    // main bill header variables
    String Sdate;
    String NetAmount;
    String Roundoff;
    String GrandTotal;
    String AddDiscount;
    String TotalTax;
    String FormPartyID;
    String VehicleNo;
    String DriverID;
    String DriverName;
    String DriverDLNo;

    // company info
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo;
    // customer info
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "",
            custtelOffice = "", custTinNo = "", custDLNo = "", custCSTNo = "";
    /**
     * These fields and the customer fields start as empty strings. When no default bank or
     * customer row is found on the first page, header draws blanks after the labels instead of
     * failing or printing "null".
     */
    String BankName = "", Branch = "", AcNo = "", IFSC = "";

    // sales details table
    DbConn con = new DbConn();
    /**
     * Holds the zero-based page being drawn. print sets it, and salesBill_navigation reads it to
     * pick rows pageNo*13 through pageNo*13+12.
     */
    private int pageNo;
    /**
     * Its placeholders are bill number, form type, company and financial year, in that order, and
     * both calls pass their arguments in that order. Qty comes back as the quantity joined with
     * the unit name from the left-joined Unit table.
     */
    String Sd_sql = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.BatchNo as BatchNo,"
            + " s.Tax as Tax,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ COALESCE(u.UnitName,'') )as Qty, s.Total as Total,s.Disc as Disc,(cast(s.Total as float)-cast(s.Disc as float)) as Value,"
            + "s.TaxTotal as TaxTotal,(cast(s.TaxTotal as float)+cast(s.Total as float)) as GrandTotal,s.MFGCode as MFGCode from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId "
            + " left join Unit u On u.Unitid= item.S_U_Value WHERE s.Billno=?  and s.FormType=?"
            + "  and s.Companyid = ? and s.FinYearId = ? ";

    // main table info
    String S_sql = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight "
            + ",(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag "
            + "from sales "
            + " WHERE Billno=? and FormType=? and FinYearId = ?"
            + " and Companyid = ? ";
    String Com_Sql = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo from company where CompanyId=?";
    /**
     * Only the first returned row is read. If several banks are marked default for the company,
     * whichever row the database returns first is printed.
     */
    String Bank_Sql = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId=?";

    /**
     * Looks up the print services available to PrinterJob when the object is built.
     */
    public Form8_Terms_Bank() {
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Fills placeholders left to right, binding every value as text through String.valueOf.
     * Numbers therefore go as their decimal text, and a null argument goes as the string "null".
     */
    private ResultSet query(String sql, Object... values) throws SQLException {
        PreparedStatement ps = con.stmt.getConnection().prepareStatement(sql);
        for (int i = 0; i < values.length; i++) {
            ps.setString(i + 1, String.valueOf(values[i]));
        }
        return ps.executeQuery();
    }

    /**
     * Re-runs the item query and walks every row from the start, counting them in row and drawing
     * only those whose index divided by 13 equals pageNo. For pageNo 1, rows 13 to 25 are drawn at
     * y 295, 315 and so on up to 535. The coordinates are relative to the origin that header has
     * already translated.
     */
    public void salesBill_navigation(Graphics g, PageFormat pf) {
        try {
            Graphics2D g2d = (Graphics2D) g;
            Font font = new Font("Serif", Font.PLAIN, 8);
            // These metrics measure Serif 8, not the font currently set on g, and they are used
            // only to right-align the numeric columns.
            FontMetrics fm = g.getFontMetrics(font);

            ResultSet rs = query(Sd_sql, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.COM_ID,
                    Global_2.FIN_ID);
            // The first row sits just below the header rule at 290, and rows advance by 20. The
            // table's bottom rule is at 540, so rows at 295 through 535 fit, which is 13 rows; each
            // page draws its own 13.
            int yAxisChar = 295;
            int yAxisLine = 290;
            int xAxisLine = 290;
            int row = 0;

            while (rs.next()) {
                // The test uses the index before the increment. Rows of earlier and later pages
                // are still read from the result set, but they are skipped without drawing.
                if (row++ / 13 != pageNo) {
                    continue;
                }
                g.drawString(rs.getString("slno"), 17, yAxisChar);
                g.drawString(" ", 50, yAxisChar);
                drawString(g, rs.getString("ItemName"), 90, yAxisChar, 150);
                g.drawString(" ", 250, yAxisChar);
                g.drawString(rs.getString("Tax"), 305, yAxisChar);

                // Each number is drawn so that it ends at its column's right edge: 370 for rate,
                // 425 for quantity and 470 for total. For example, a rate measuring 20 units
                // starts at x 350.
                int intSalesRate = fm.stringWidth(rs.getString("SalesRate"));
                g.drawString(rs.getString("SalesRate"), 370 - intSalesRate, yAxisChar);
                int intQty = fm.stringWidth(rs.getString("Qty"));
                g.drawString(rs.getString("Qty"), 425 - intQty, yAxisChar);
                int intTotal = fm.stringWidth(rs.getString("Total"));
                System.out.println("intTotal= " + intTotal);
                g.drawString(rs.getString("Total"), 470 - intTotal, yAxisChar);

                g.drawString(" ", 550, yAxisChar);
                yAxisChar += 20;

                yAxisLine += 20;
                xAxisLine += 20;
            }
        } catch (Exception ex) {
            // Any query or drawing error shows its message in a dialog. Rows already drawn stay on
            // the page, and print still reports the page as existing.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Under the Printable contract the job may call this more than once for the same page index.
     * Each call re-runs every query and redraws the whole page.
     */
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {

        // Item rows are split thirteen to a page, and pages after the last one do not exist.
        if (pageIndex >= InfineLib_2.pageCount(() -> query(Sd_sql, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.COM_ID, Global_2.FIN_ID), 13)) {
            return Printable.NO_SUCH_PAGE;
        }
        // This must be set before salesBill_navigation runs, because that method reads the field
        // rather than taking the index as an argument.
        pageNo = pageIndex;
        try {
            // The arguments follow S_sql's placeholder order: bill number, form type, financial
            // year, then company. This differs from the item query's order.
            ResultSet rs_sales = query(S_sql, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.FIN_ID,
                    Global_2.COM_ID);
            // Only the first matching sales row is used. If none matches, the header fields keep
            // whatever an earlier call left, or stay null on the first call.
            if (rs_sales.next()) {
                // A date that fails to parse jumps to the catch below. The company, bank and
                // customer loads are then skipped, but drawing still goes ahead with whatever the
                // fields hold.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate = ds2;
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                NetAmount = rs_sales.getString("NetAmount");

                FormPartyID = rs_sales.getString("PartyID");
                VehicleNo = rs_sales.getString("VehicleNo");
                DriverID = rs_sales.getString("DriverID");
                DriverName = rs_sales.getString("DriverName");
                DriverDLNo = rs_sales.getString("DriverDLNo");
            }

            ResultSet rs_Header = query(Com_Sql, Global_2.COM_ID);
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
            }
            ResultSet rs_Bank = query(Bank_Sql, Global_2.COM_ID);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }

            // The customer lookup runs only when the sales row supplied a party id. Otherwise the
            // customer fields keep their earlier values, which are empty strings if nothing has
            // been loaded yet.
            if (FormPartyID != null) {
                String CustomerSql = "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo FROM customer where CustomerId=?";
                System.out.println(CustomerSql);
                ResultSet rs_Customer = query(CustomerSql, FormPartyID);
                if (rs_Customer.next()) {
                    CustomerName = rs_Customer.getString("CustomerName");
                    custAddress1 = rs_Customer.getString("Address1");
                    custAddress2 = rs_Customer.getString("Address2");
                    custPinCode = rs_Customer.getString("PinCode");
                    custMobile = rs_Customer.getString("Mobile");
                    custtelOffice = rs_Customer.getString("telOffice");
                    custTinNo = rs_Customer.getString("GSTIN");
                    custDLNo = rs_Customer.getString("DLNo");
                    custCSTNo = rs_Customer.getString("CSTNO");
                }
            }
        } catch (Exception ex) {
            // After a load error the dialog is shown and the page is still drawn and reported as
            // existing.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

        // The order matters: header translates g to the imageable origin, and the item rows and
        // footer are drawn in those translated coordinates.
        header(g, pf);
        salesBill_navigation(g, pf);
        footer(g, pf);
        return PAGE_EXISTS;
    }

    /**
     * Draws everything except the item rows: company block, form title, invoice number and date,
     * customer, bank and vehicle box, table heads, column rules, amount in words, totals, terms,
     * declaration and signature lines. It runs on every page, so each page repeats the whole
     * bill's totals and amount in words.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // Moves (0,0) to the top-left of the printable area. The translation stays on g, so
            // the later drawing calls on the same Graphics inherit it.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("TIN No  :" + GSTIN, 15, 20);
            g.drawString("CST No:" + CSTNo, 15, 35);

            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            Font font1 = new Font("Serif", Font.BOLD, 20);
            FontMetrics fm1 = g.getFontMetrics(font1);
            // The width is measured in Serif bold 20 while the name is drawn in Sans Serif bold
            // 20. The underline runs from x 170 to 10 units past that measured end.
            int intComName = fm1.stringWidth(ComName);
            System.out.println(intComName);

            g.drawString(ComName, 170, 30);
            g.drawLine(170, 35, 180 + intComName, 35);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(Add1 + "," + Add2, 210, 50);
            g.drawString(Pincode + ", " + "" + PhOff, 210, 65);
            g.drawString(Email, 210, 80);

            // Title
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("THE KERALA VALUE ADDED TAX RULES, 2005", 181, 100);

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.drawString("FORM NO.8", 264, 115);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("[See rule 58(10)]", 255, 130);

            g.drawString("(For VAT Dealers other than Manufacturers)", 200, 145);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.drawString("TAX INVOICE - CASH / CREDIT", 218, 160);

            // Invoice no. and Date
            g.drawString("Invoice No : " + Global_2.BILL_NO, 50, 120);
            g.drawString("Date :" + Sdate, 465, 120);

            // Bill to
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Name And Address Of The Agent", 17, 165);
            g.drawLine(17, 167, 185, 167);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString(CustomerName, 17, 180);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(custAddress1 + "," + custAddress2, 17, 195);

            g.drawString(custPinCode + " - " + custMobile + " - " + custtelOffice, 17, 210);
            g.drawString("TIN : " + custTinNo, 17, 220);
            g.drawString("CST : " + custCSTNo, 125, 220);

            // Bank and vehicle box
            g.drawLine(250, 165, 550, 165);
            g.drawLine(250, 181, 550, 181);
            g.drawLine(250, 197, 550, 197);
            g.drawLine(250, 215, 550, 215);

            g.drawLine(250, 165, 250, 215);
            g.drawLine(400, 165, 400, 215);
            g.drawLine(550, 165, 550, 215);

            g.drawString("Bank ", 252, 180);
            g.drawString(": " + BankName, 295, 180);
            g.drawString("A/c No", 252, 196);
            g.drawString(": " + AcNo, 295, 196);
            g.drawString("IFS Code", 252, 212);
            g.drawString(": " + IFSC, 295, 212);
            g.drawString("Veh.No", 402, 180);
            g.drawString(": " + VehicleNo, 470, 180);
            g.drawString("Driver Name", 402, 196);
            g.drawString(": " + DriverName, 470, 196);
            g.drawString("DL. No", 402, 212);
            g.drawString(": " + DriverDLNo, 470, 212);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            // Table head

            g.drawLine(17, 225, 550, 225);

            g.drawString("Sl No", 18, 240);
            g.drawString("SCH.", 52, 240);
            g.drawString("With ", 52, 255);
            g.drawString("Entry No", 52, 270);
            g.drawString("Commodity/Code", 105, 240);
            g.drawString("HSN", 255, 240);
            g.drawString("Code", 255, 255);
            g.drawString("Rate of ", 305, 240);
            g.drawString(" Tax", 305, 255);
            g.drawString("Unit Price", 352, 240);
            g.drawString("Qty", 415, 240);
            g.drawString("Gross", 455, 240);
            g.drawString("Value", 455, 255);
            g.drawString("Qty Disc ", 505, 240);
            g.drawString(" /Free", 505, 255);

            g.drawLine(17, 275, 550, 275);

            // Column numbers 1 to 9 sit under the heads. Column 8 is labelled unit price times
            // quantity, and the item Total is printed in that column.
            g.drawString("1", 25, 285);
            g.drawString("2", 75, 285);
            g.drawString("3", 175, 285);
            g.drawString("4", 275, 285);
            g.drawString("5", 325, 285);
            g.drawString("6", 375, 285);
            g.drawString("7", 425, 285);
            g.drawString("8=(6*7)", 455, 285);
            g.drawString("9", 525, 285);
            g.drawLine(17, 290, 550, 290);

            // Column dividers
            g.drawLine(17, 225, 17, 555);
            g.drawLine(50, 225, 50, 555);
            g.drawLine(100, 225, 100, 555);
            g.drawLine(250, 225, 250, 555);
            g.drawLine(300, 225, 300, 555);
            g.drawLine(350, 225, 350, 555);
            g.drawLine(400, 225, 400, 555);
            g.drawLine(450, 225, 450, 555);
            g.drawLine(500, 225, 500, 555);
            g.drawLine(550, 225, 550, 555);

            // The rule at 540 closes the area for item rows, and the rule at 555 ends the column
            // dividers, leaving a 15-unit band between them.
            g.drawLine(17, 540, 550, 540);
            g.drawLine(17, 555, 550, 555);

            g.drawString("E&OE", 15, 570);
            g.drawString("Amount in words : ", 15, 585);
            String amt = NetAmount;
            String str1 = "", str2 = "";

            numberToWord w = new numberToWord();
            // For "1234.50" rupees is 1234 and paise is 50, and for "1234.05" paise is 5. Without a
            // dot, paise are 0.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            // Takes the whole rupees from the text before the first dot. If NetAmount is null or
            // not numeric, this throws, the catch shows the message, and nothing after this point
            // in header is drawn.
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";

            // Paise are the first two digits after the dot, padded with "00". For example,
            // "1234.5" gives "500", which becomes 50. Splitting "1234." with -1 keeps the empty
            // part, giving "00", which becomes 0. For "1234.567" the result is 56, with no
            // rounding.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;

            // When paise are zero, str2 stays empty. For 1234 the line then reads the words for
            // 1234, followed by " Rupees ", followed by " Only".
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }
            g.setFont(new Font("Sans Serif", Font.ITALIC, 9));
            g.drawString(str1 + str2 + " Only", 15, 600);

            // Totals, right aligned at x = 530
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("Tax", 400, 570);
            // Totals are right-aligned to end at x 530. They are measured with fm in Serif 10
            // while drawn in Sans Serif 11, and NetAmount is drawn in bold 12.
            int actual_width = fm.stringWidth(TotalTax);
            System.out.println("actual_width" + actual_width);
            g.drawString(TotalTax, 530 - actual_width, 570);

            g.drawString("AddDiscount", 400, 585);
            int intAddDiscount = fm.stringWidth(AddDiscount);
            g.drawString(AddDiscount, 530 - intAddDiscount, 585);

            g.drawString("Roundoff", 400, 600);
            int intRoundoff = fm.stringWidth(Roundoff);
            g.drawString(Roundoff, 530 - intRoundoff, 600);

            g.drawString("GrandTotal", 400, 615);
            int intGrandTotal = fm.stringWidth(GrandTotal);
            g.drawString(GrandTotal, 530 - intGrandTotal, 615);

            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            g.drawString("NetAmount", 400, 630);
            int intNetAmount = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 530 - intNetAmount, 630);

            g.setFont(new Font("Sans Serif", Font.BOLD, 14));
            g.drawString("For " + ComName, 320, 660);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Authorized Signatory", 375, 720);
            g.drawString("(with Status & Seal)", 380, 732);
            // Terms and conditions box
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

            // Declaration box
            g.drawRect(12, 700, 300, 60);
            g.drawString("DECLARATION : ", 17, 710);
            g.drawLine(17, 712, 100, 712);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("(To be furnished by the seller)", 17, 725);
            g.drawString("Certified that all the particulars shown in the above Tax Invoice are true", 17, 735);
            g.drawString("and correct and that my/our Registration under KVAT Act 2003 is valid ", 17, 745);
            g.drawString("as on the date of this Bill.", 17, 755);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("Thank You for Making Business with Us", 200, 775);
            // Website is the only company field checked for null before drawing. Passing a null
            // string straight to drawString would throw and skip to the catch.
            if (Website != null) g.drawString(Website, 210, 785);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void footer(Graphics g, PageFormat pf) {
    }

    /**
     * After the user confirms the dialog, the job calls print with page indexes 0, 1 and so on
     * until it receives NO_SUCH_PAGE. Cancelling the dialog prints nothing.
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

    public static void main(String args[]) {
        // Only turns off bold fonts in Swing's Metal look and feel; it starts no printing.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
    }

    /**
     * Multi line strings: draws the text word by word, wrapping to a new line
     * when the given width is exceeded.
     */
    public void drawString(Graphics g, String text, int x, int y, int width) {

        // Wrapping uses the metrics of g's current font, which is the one header set last, while
        // the line step is fixed at 10.
        FontMetrics fm = g.getFontMetrics();
        int lineHeight = 10;

        System.out.println("lineHeight" + lineHeight);
        int curX = x;
        int curY = y;

        // Splits on single spaces, so consecutive spaces yield empty words, and each one advances
        // by the width of one space. A null text throws here, and the caller's catch handles it.
        String[] words = text.split(" ");

        for (String word : words) {

            // Find out the width of the word.
            int wordWidth = fm.stringWidth(word + " ");

            // If text exceeds the width, then move to next line.
            if (curX + wordWidth >= x + width) {
                // Wrapping moves down one line and back to x. For example, with x 90 and width 150
                // the limit is 240, so a word 15 wide arriving at curX 230 reaches 245 and starts
                // a new line at x 90. A single word wider than the whole width still moves down
                // once, and is then drawn past the limit.
                curY += lineHeight;
                curX = x;
            }

            g.drawString(word, curX, curY);
            curX += wordWidth;
        }
    }

}
