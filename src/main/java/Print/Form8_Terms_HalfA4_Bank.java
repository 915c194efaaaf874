/*
 * Draws a tax-invoice page for a sales bill through the java.awt.print Printable callback, started
 * by Autoprint after the user confirms the print dialog. Each call to print first checks the page
 * index against the item count, then reloads the sale, company, default bank and customer rows
 * into instance fields. It then calls header, which reads those fields and draws everything on the
 * page: party and bank boxes, the item rows that belong to the current page, bill totals, amount
 * in words, terms and declaration. The fields and pageNo act as shared state between print and
 * header, so print must fill them before header runs. salesBill_navigation and footer draw nothing
 * on the page.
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

/**
 * Prints one sales bill on half-A4 pages, four item rows a page, with a terms-and-conditions block
 * and the company's default bank account. Bill, form type, company and financial year come from the
 * static fields of Global_2.
 */
public class Form8_Terms_HalfA4_Bank implements Printable {

    private PrintService[] printService;

    private String text;
    /**
     * sdf1 reads SalesDate in year-month-day order and sdf2 reprints it day-month-year; both are
     * reused on every page.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    String Sdate;
    /**
     * Filled from the sales row in print; a field keeps its earlier value, or null on the first
     * call, when no sales row matches.
     */
    String NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, GrandValue,
            FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo;
    /**
     * Start as empty strings so the party lines print blank when the bill has no PartyID; a null
     * column read later is printed as the text null by string concatenation.
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custTinNo = "", custDLNo = "", custCSTNo = "";
    /**
     * Stay empty when the company has no bank flagged as default for the financial year.
     */
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * Every query runs through the statement of this one connection, shared by all pages.
     */
    DbConn con = new DbConn();
    /**
     * Set by print before header runs; header uses it to pick which group of four item rows to
     * draw.
     */
    private int pageNo;

    /**
     * Item rows of the bill: Qty joins quantity and unit name, with COALESCE giving an empty unit
     * when none is linked; Value is Total minus Disc and GrandTotal is TaxTotal plus Total, both
     * cast to float.
     */
    String sql = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.BatchNo as BatchNo, s.Tax as Tax,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ COALESCE(u.UnitName,'') )as Qty, s.Total as Total,s.Disc as Disc,(cast(s.Total as float)-cast(s.Disc as float)) as Value,s.TaxTotal as TaxTotal,(cast(s.TaxTotal as float)+cast(s.Total as float)) as GrandTotal,s.MFGCode as MFGCode"
            + " from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value WHERE s.Billno=? and s.FormType=?  and s.Companyid = ? and s.FinYearId = ? ";

    /**
     * GrandValue is computed in SQL as GrandTotal plus TotalTax, and DLNo is aliased to DriverDLNo
     * so it does not clash with the company DLNo field.
     */
    String sql1 = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag from sales  WHERE Billno=? and FormType=? and Companyid = ? and FinYearId = ?";

    String headerSql = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo from company where CompanyId=? ";

    /**
     * Only the first returned row is used if several banks are flagged as default.
     */
    String BankDetails = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId=? and FinYearId = ?";

    public Form8_Terms_HalfA4_Bank() {
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Prepares the query on the shared connection and binds every argument by position as a
     * string, so numbers such as the bill number go in as their text form.
     */
    private ResultSet query(String query, Object... params) throws SQLException {
        PreparedStatement ps = con.stmt.getConnection().prepareStatement(query);
        for (int i = 0; i < params.length; i++) {
            // String.valueOf turns a null argument into the text null rather than a SQL NULL.
            ps.setString(i + 1, String.valueOf(params[i]));
        }
        return ps.executeQuery();
    }

    /**
     * Shifts the origin by the imageable offset and measures a font but draws nothing, so calling
     * it only changes the transform of g.
     */
    public void salesBill_navigation(Graphics g, PageFormat pf) {
        try {
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * The printing system may call this more than once for page 0, and every call runs all the
     * queries again. Item rows are split four to a page, and pages after the last one do not exist.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex)
            throws PrinterException {
        // The item query runs here once more for the page bound, with the same four bill keys that
        // header uses to draw the rows.
        if (pageIndex >= InfineLib_2.pageCount(() -> query(sql, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.COM_ID, Global_2.FIN_ID), 4)) {
            return NO_SUCH_PAGE;
        }
        // Stored so header, which receives no page index, knows which rows to draw.
        pageNo = pageIndex;
        try {
            System.out.println(sql);
            System.out.println(sql1);
            // All loads share one try block: if the date parse or any query fails, the rest are
            // skipped for this call and header draws with whatever the fields already hold.
            ResultSet rs_sales = query(sql1, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.COM_ID, Global_2.FIN_ID);
            if (rs_sales.next()) {
                // A SalesDate stored in year-month-day form is reprinted in day-month-year form; a
                // value in another form throws ParseException into the catch below.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate = ds2;
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                GrandValue = rs_sales.getString("GrandValue");
                NetAmount = rs_sales.getString("NetAmount");
                FormPartyID = rs_sales.getString("PartyID");
                VehicleNo = rs_sales.getString("VehicleNo");
                DriverID = rs_sales.getString("DriverID");
                DriverName = rs_sales.getString("DriverName");
                DriverDLNo = rs_sales.getString("DriverDLNo");

            }
            // Company details are read by CompanyId alone, without the financial year.
            ResultSet rs_Header = query(headerSql, Global_2.COM_ID);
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
            ResultSet rs_Bank = query(BankDetails, Global_2.COM_ID, Global_2.FIN_ID);
            // When no default bank row exists, the bank fields keep the values from a previous
            // call.
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
            // The customer lookup runs only when the sale has a party; otherwise the customer
            // fields keep their earlier values.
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
            // Errors are shown to the user and printing goes on, so the page is still drawn and
            // reported as existing.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
        // header draws the whole page, including item rows and totals; the two calls after it add
        // no drawing.
        header(g, pf);
        salesBill_navigation(g, pf);
        footer(g, pf);
        return PAGE_EXISTS;
    }

    /**
     * Draws at fixed coordinates in points after shifting the origin to the imageable area; any
     * exception, such as a null ComName passed to stringWidth, stops drawing the rest of the page
     * and shows a dialog.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("TIN No  :-" + GSTIN, 18, 10);
            g.drawString("CST No:-" + CSTNo, 18, 25);
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            Font font1 = new Font("Serif", Font.BOLD, 17);
            FontMetrics fm1 = g.getFontMetrics(font1);
            // The width of the company name in bold Serif 17 sets how long the underline below it
            // runs.
            int intComName = fm1.stringWidth(ComName);
            System.out.println(intComName);
            g.drawString(ComName, 170, 20);
            // The underline starts under the name at x 170 and reaches 10 points past its measured
            // width, so a 200-point name gives a line to x 380.
            g.drawLine(170, 25, 180 + intComName, 25);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(Add1 + "," + Add2 + "," + Pincode, 180, 35);
            g.drawString(PhOff + "," + Email, 200, 45);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("THE KERALA VALUE ADDED TAX RULES, 2005,FORM NO.8,[See rule 58(10)]", 100, 55);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.drawString("TAX INVOICE - CASH / CREDIT", 218, 67);
            g.drawString("Invoice No : " + Global_2.BILL_NO, 50, 67);
            g.drawString("Date :" + Sdate, 455, 67);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Name And Address Of The Agent", 18, 80);
            g.drawLine(18, 82, 170, 82);

            g.drawString(CustomerName + "-" + custMobile, 18, 95);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString(custAddress1 + "," + custAddress2 + "," + custPinCode + " - " + custtelOffice, 18, 110);
            g.drawString("TIN : " + custTinNo, 17, 125);
            g.drawString("CST : " + custCSTNo, 120, 125);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            // The box from y 70 to 130 is split at x 218 and 400 into the party, bank and vehicle
            // columns.
            g.drawLine(17, 70, 550, 70);
            g.drawLine(17, 130, 550, 130);
            g.drawLine(17, 70, 17, 130);
            g.drawLine(218, 70, 218, 130);
            g.drawLine(400, 70, 400, 130);
            g.drawLine(550, 70, 550, 130);
            g.drawString("Bank Name", 219, 80);
            g.drawString(": " + BankName, 275, 80);
            g.drawString("Branch", 219, 95);
            g.drawString(": " + Branch, 275, 95);
            g.drawString("A/c No", 219, 110);
            g.drawString(": " + AcNo, 275, 110);
            g.drawString("IFS Code", 219, 125);
            g.drawString(": " + IFSC, 275, 125);
            g.drawString("Veh.No", 402, 95);
            g.drawString(": " + VehicleNo, 472, 95);
            g.drawString("Driver Name", 402, 110);
            g.drawString(": " + DriverName, 472, 110);
            g.drawString("DL. No", 402, 125);
            g.drawString(": " + DriverDLNo, 472, 125);
            g.drawLine(17, 135, 550, 135);
            g.drawString("Sl", 18, 145);
            g.drawString("No", 18, 155);
            g.drawString("Entry", 32, 145);
            g.drawString(" No", 32, 155);
            g.drawString("Commodity/Code", 70, 145);
            g.drawString("Rate of ", 172, 145);
            g.drawString("Tax", 172, 155);
            g.drawString("Unit Price", 212, 145);
            g.drawString("Qty", 270, 145);
            g.drawString("Gross", 312, 145);
            g.drawString("Value", 312, 155);
            g.drawString("Cash", 362, 145);
            g.drawString("Discount", 362, 155);
            g.drawString("Value", 414, 145);
            g.drawString("Tax", 464, 145);
            g.drawString("Amount", 464, 155);
            g.drawString("Total", 512, 145);
            g.drawLine(17, 160, 550, 160);
            g.drawString("1", 20, 170);
            g.drawString("2", 37, 170);
            g.drawString("3", 100, 170);
            g.drawString("4", 185, 170);
            g.drawString("5", 227, 170);
            g.drawString("6", 277, 170);
            g.drawString("7=(5*6)", 318, 170);
            g.drawString("8", 377, 170);
            g.drawString("9=(7-8)", 413, 170);
            g.drawString("10", 477, 170);
            g.drawString("11=(9+10) ", 506, 170);
            g.drawLine(17, 175, 550, 175);
            // The item grid runs from y 135 to 275; the Sl, Entry and Commodity column lines stop
            // at 260 so the totals row below can span them.
            g.drawLine(17, 135, 17, 275);
            g.drawLine(31, 135, 31, 260);
            g.drawLine(60, 135, 60, 260);
            g.drawLine(170, 135, 170, 275);
            g.drawLine(210, 135, 210, 275);
            g.drawLine(260, 135, 260, 275);
            g.drawLine(310, 135, 310, 275);
            g.drawLine(360, 135, 360, 275);
            g.drawLine(410, 135, 410, 275);
            g.drawLine(460, 135, 460, 275);
            g.drawLine(505, 135, 505, 275);
            g.drawLine(550, 135, 550, 275);
            g.drawLine(17, 260, 550, 260);
            g.drawLine(17, 275, 550, 275);
            // The item query runs again for every page, and header walks all rows, keeping only
            // those whose group of four matches pageNo.
            ResultSet rs = query(sql, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.COM_ID, Global_2.FIN_ID);
            // Rows are drawn at y 190, 210, 230 and 250, so the fourth row ends just above the
            // totals line at 260.
            int yAxisChar = 190;
            int yAxisLine = 275;
            int xAxisLine = 275;
            int row = 0;
            while (rs.next()) {
                // Each page draws its own 4 rows.
                if (row++ / 4 != pageNo) {
                    continue;
                }
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                g.drawString(rs.getString("slno"), 19, yAxisChar);
                g.drawString(rs.getString("ItemName"), 62, yAxisChar);
                // Numbers are right-aligned by subtracting their width from a column edge; a Tax
                // text 20 points wide at edge 197 starts at x 177. The width is measured with the
                // Serif 10 metrics from fm.
                int intTax = fm.stringWidth(rs.getString("Tax"));
                g.drawString(rs.getString("Tax"), 197 - intTax, yAxisChar);               
                int intSalesRate = fm.stringWidth(rs.getString("SalesRate"));
                g.drawString(rs.getString("SalesRate"), 253 - intSalesRate, yAxisChar);
                int intQty = fm.stringWidth(rs.getString("Qty"));
                g.drawString(rs.getString("Qty"), 297 - intQty, yAxisChar);
                int intTotal = fm.stringWidth(rs.getString("Total"));
                g.drawString(rs.getString("Total"), 353 - intTotal, yAxisChar);
                int intDisc = fm.stringWidth(rs.getString("Disc"));
                g.drawString(rs.getString("Disc"), 400 - intDisc, yAxisChar);
                int intValue = fm.stringWidth(rs.getString("Value"));
                g.drawString(rs.getString("Value"), 453 - intValue, yAxisChar);
                int intTaxTotal = fm.stringWidth(rs.getString("TaxTotal"));
                g.drawString(rs.getString("TaxTotal"), 502 - intTaxTotal, yAxisChar);
                int intGrandTotal = fm.stringWidth(rs.getString("GrandTotal"));
                g.drawString(rs.getString("GrandTotal"), 552 - intGrandTotal, yAxisChar);
                // Each drawn row moves the text baseline down 20 points.
                yAxisChar += 20;
                yAxisLine += 20;
                xAxisLine += 20;

            }
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("E&OE", 18, 272);
            g.drawString("Total", 100, 272);
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            // TotalTax and GrandValue come from the sales row, so every page shows the bill totals
            // rather than a sum of its own rows.
            int intTotalTax = fm.stringWidth(TotalTax);
            g.drawString(TotalTax, 500 - intTotalTax, 272);
            int intGrandValue = fm.stringWidth(GrandValue);
            g.drawString(GrandValue, 550 - intGrandValue, 272);
            // These three bill-level figures are repeated on each page below the totals row.
            g.drawString("AddDiscount : " + AddDiscount, 250, 287);
            g.drawString("Roundoff : " + Roundoff, 350, 287);
            g.drawString("NetAmount : " + NetAmount, 450, 287);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Amount in words : ", 18, 300);
            // NetAmount is split as text at the decimal point; a value with a thousands separator
            // or a null value makes parseInt or split throw into the catch.
            String amt = NetAmount;
            String str2 = "";
            numberToWord w = new numberToWord();
            // For example, 1250.50 gives rupees 1250 and paise 50. Without a dot, paise are 0.
            // Paise are the first two digits after the point, so .5 becomes 50 paise.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            String str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            // The split uses limit -1 so a trailing dot keeps an empty second part: 1250. gives an
            // empty string, padded to 00, so paise is 0.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            // A zero paise part adds no words, so 1250.00 prints only the rupee words followed by
            // Only.
            if ((paise) != 0) {
                str2 = str2 + " and";
                str2 = str2 + w.convert(paise);
                str2 = str2 + " Paise";
            }

            g.setFont(new Font("Sans Serif", Font.ITALIC, 8));
            // The words are drawn in italic 8-point type after the label, starting at x 107.
            g.drawString(str1 + str2 + " Only", 107, 300);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            // The lower box from y 305 to 390 is split at x 200 and 375 into terms, declaration
            // and signature columns.
            g.drawLine(17, 305, 550, 305);
            g.drawLine(17, 390, 550, 390);

            g.drawLine(17, 305, 17, 390);
            g.drawLine(200, 305, 200, 390);
            g.drawLine(375, 305, 375, 390);
            g.drawLine(550, 305, 550, 390);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("TERMS & CONDITIONS ", 50, 315);
            g.drawLine(50, 317, 155, 317);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            g.drawString("1. Interest @24% will be charged. It will remain ", 18, 325);
            g.drawString("    up paid over 10 days after the delivery date.", 18, 333);
            g.drawString("2. Delivery Ex-Godown , Our risk and responsibility ", 18, 341);
            g.drawString("    ceases after goods leave up godown.", 18, 349);
            g.drawString("3. We are not responsible for an loss or damage ", 18, 357);
            g.drawString("    or leakage in travel as goods are dispatched ", 18, 365);
            g.drawString("    on account and risk of the purchaser.", 18, 373);
            g.drawString("4. Any disputes against this subject to", 18, 381);
            g.drawString("    Ernakulum Jurisdiction only.", 18, 388);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("DECLARATION  ", 250, 315);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawLine(250, 317, 330, 317);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("(To be furnished by the seller)", 201, 325);
            g.drawString("Certified that all the particulars shown in", 201, 340);
            g.drawString("the above Tax Invoice are true and correct", 201, 355);
            g.drawString("and that my/our Registration under KVAT ", 201, 370);
            g.drawString("Act 2003 is valid as on the date of this Bill.", 201, 385);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // The signature column repeats the company name loaded from the company row.
            g.drawString("For " + ComName, 378, 320);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Authorized Signatory ", 405, 370);
            g.drawString("(with Status & Seal)", 410, 380);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Has an empty body, so the bottom blocks on each page come from header.
     */
    public void footer(Graphics g, PageFormat pf) {
    }

    /**
     * Prints this bill with the default printer job; the printing system then calls print once or
     * more per page until it returns NO_SUCH_PAGE.
     */
    public void Autoprint() {
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        // printDialog returns false when the user cancels, and then nothing is printed.
        boolean ok = job.printDialog();
        if (ok) {
            try {
                // Printer errors from the job are shown in a dialog instead of being thrown to the
                // caller.
                job.print();
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Only sets the Swing Metal look to use plain fonts; it creates no form and prints nothing.
     */
    public static void main(String[] args) {
        UIManager.put("swing.boldMetal", Boolean.FALSE);

    }

}
