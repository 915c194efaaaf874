/*
 * Prints a sales bill laid out as a tax form on an A4 page through the Java printing API. The
 * constructor builds the sales, item, company and bank queries from the bill number, form type,
 * financial year and company held in Global_2, so those values must be set before the object is
 * created. Autoprint shows the print dialog and hands this object to a PrinterJob, which calls
 * print for each page index. print reloads the bill, company, bank and customer data into instance
 * fields and records the page number, then calls header, which draws the frame, up to twelve item
 * rows for that page, the totals and the net amount in words. The methods share state only through
 * these fields and the Global_2 query strings.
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
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class Form8_A4_B implements Printable {

    private PrintService[] printService;
    private String text;
    /**
     * Reads the SalesDate text as year-month-day so that sdf2 can write it back out as
     * day-month-year for the bill.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount;
    String TotalTax, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo, FSSAINo;
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custTinNo = "", custDLNo = "", custCSTNo = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * One connection and Statement are shared by every query in this class, so each ResultSet must
     * be read before the next executeQuery on con.stmt closes it.
     */
    DbConn con = new DbConn();
    /**
     * Set by print before header runs, and used by header to pick which block of twelve item rows
     * belongs on this page.
     */
    private int pageNo;

    public Form8_A4_B() {
        // The four queries are built once here from the Global_2 values current at construction,
        // so changing the bill afterwards has no effect on an existing instance. The sales query
        // also returns GrandValue, which is GrandTotal plus TotalTax cast to float.
        Global_2.print_Sales = "select  SalesDate,BillType ,SalesType ,FormType ,PartyID ,PartyName,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo, s.Tax as Tax,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as Value,s.TaxTotal as TaxTotal,cast(round(cast(s.TaxTotal as float)+cast(s.Total as float),2) as numeric(36,2)) as GrandTotal,s.MFGCode as MFGCode from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from company where CompanyId='" + Global_2.COM_ID + "'";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";

        System.out.println("Global.print_Salesdetails" + Global_2.print_Salesdetails);
        System.out.println("Global.print_Sales" + Global_2.print_Sales);
        System.out.println("Global.print_head" + Global_2.print_head);
        System.out.println("Global.print_Bank" + Global_2.print_Bank);

        /* Look up all available print services */
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Moves the origin to the imageable area and measures a 10-point Serif font; any exception is
     * shown in a message dialog rather than thrown.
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
     * The print system may call this more than once for the same page, and each call reruns every
     * query and redraws the whole page.
     */
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
        ResultSet rs_sales, rs_Customer, rs_Header, rs_Bank;

        // Item rows are split twelve to a page, and pages after the last one do not exist.
        if (pageIndex >= InfineLib_2.pageCount(con.stmt, Global_2.print_Salesdetails, 12)) {
            // Returning NO_SUCH_PAGE for the first index past the last page is what ends the print
            // job.
            return (NO_SUCH_PAGE);
        }
        // Stored before drawing so that header draws only the rows for this page index.
        pageNo = pageIndex;
        try {
            String ds2;
            rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                // The formatted date is kept in Sdate for the Date line in header; a value that
                // fails to parse jumps to the catch, and the fields after it are not loaded.
                ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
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
            // rs_sales has already been fully read at this point, because running this query on
            // the same Statement closes it.
            rs_Header = con.stmt.executeQuery(Global_2.print_head);
            if (rs_Header.next()) {
                ComName = rs_Header.getString("ComName");
                Add1 = rs_Header.getString("Add1");
                Add2 = rs_Header.getString("Add2");
                Add3 = rs_Header.getString("Add3");
                Pincode = rs_Header.getString("Pincode");
                Email = rs_Header.getString("Email");
                PhOff = rs_Header.getString("PhOff");
                PhRes = rs_Header.getString("PhRes");
                Website = rs_Header.getString("Website");
                GSTIN = rs_Header.getString("GSTIN");
                DLNo = rs_Header.getString("DLNo");
                CSTNo = rs_Header.getString("CSTNo");
                FSSAINo = rs_Header.getString("FSSAINo");
            }
            // Only the company's bank marked as default is read, and only its first row is used;
            // with no such row the bank fields stay as empty strings.
            rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }

            // The customer is looked up only when the sales row supplied a PartyID. Otherwise the
            // customer fields keep their initial empty strings or the values from an earlier call,
            // because they are instance fields.
            if (FormPartyID != null) {
                String CustomerSql = "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo FROM customer where CustomerId=?";
                System.out.println(CustomerSql);
                // Unlike the other queries, this one binds PartyID as a parameter through a
                // PreparedStatement made on the shared connection.
                PreparedStatement ps_Customer = con.stmt.getConnection().prepareStatement(CustomerSql);
                ps_Customer.setString(1, FormPartyID);
                rs_Customer = ps_Customer.executeQuery();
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
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
        // Drawing goes ahead even when the block above failed, using whatever the fields already
        // hold, and the page is still reported as existing.
        header(g, pf);
        salesBill_navigation(g, pf);
        footer(g, pf);
        return (PAGE_EXISTS);
    }

    /**
     * Draws the entire page: company heading, bank box, bill number and date, customer line, the
     * item table for pageNo, the totals box and the amount in words. Any exception is shown in a
     * dialog, and nothing after the failing step is drawn.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            // GSTIN is null when the company query found no row or the column is null; the PIN
            // line is then skipped.
            if (GSTIN != null && !GSTIN.isEmpty()) {
                g.drawString("PIN No :" + GSTIN, 17, 30);
            }

            // A box from x 245 to 345 and y 80 to 120, split at y 100 into two cells for the SALE
            // BILL and CASH/CREDIT captions.
            g.drawLine(245, 80, 345, 80);
            g.drawLine(245, 120, 345, 120);
            g.drawLine(245, 80, 245, 120);
            g.drawLine(345, 80, 345, 120);
            g.drawLine(245, 100, 345, 100);

            g.drawString("SALE BILL", 270, 93);
            g.drawString("CASH/CREDIT", 260, 113);
            g.drawString("FORM No. 8D", 502, 30);
            g.drawString("[See Rule 58(10)]", 488, 45);
            g.drawString("The KVAT Rules, 2005", 465, 60);

            // Bank box of four 15-point rows from y 120 to 180, with labels from x 400 to 460 and
            // values from 460 to 565.
            g.drawLine(400, 120, 565, 120);
            g.drawLine(400, 180, 565, 180);
            g.drawLine(400, 135, 565, 135);
            g.drawLine(400, 150, 565, 150);
            g.drawLine(400, 165, 565, 165);
            g.drawLine(400, 120, 400, 180);
            g.drawLine(460, 120, 460, 180);
            g.drawLine(565, 120, 565, 180);

            g.drawString("Bank Name", 402, 132);
            g.drawString("Account No", 402, 147);
            g.drawString("IFSC ", 402, 162);
            g.drawString("Branch", 402, 177);

            g.drawString(BankName, 462, 132);
            g.drawString(AcNo, 462, 147);
            g.drawString(IFSC, 462, 162);
            g.drawString(Branch, 462, 177);

            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            Font font1 = new Font("Serif", Font.BOLD, 17);
            FontMetrics fm1 = g.getFontMetrics(font1);
            int intComName = fm1.stringWidth(ComName);
            System.out.println(intComName);
            InfineLib_2.drawCenteredString(ComName, 590, 50, g);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 590, 90, g);
            InfineLib_2.drawCenteredString(PhOff + ", " + PhRes + ", " + Email, 590, 110, g);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.drawString("Bill No ", 17, 160);
            g.drawString("Date ", 17, 180);
            g.drawString(": " + Global_2.BILL_NO, 60, 160);
            g.drawString(": " + Sdate, 60, 180);

            // The customer details at y 208 are drawn from x 33, on top of this dotted line, so
            // they sit just above it.
            g.drawString("To...............................................................................................................................................................................", 17, 211);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString(CustomerName + " ," + custAddress1 + " ," + custPinCode + " ," + custMobile, 33, 208);

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.drawLine(17, 225, 565, 225);
            g.drawString("Sl No", 18, 240);
            g.drawString("Sch. With entry", 50, 240);
            g.drawString("No./Com.Code", 50, 255);
            g.drawString("Commodity/Item ", 140, 240);
            g.drawString("Tax %", 235, 240);
            g.drawString("Unit Price", 275, 240);
            g.drawString("Rs.", 295, 255);
            g.drawString("No.s", 335, 255);
            g.drawString("Kg", 379, 255);
            g.drawString("Tot No.", 403, 255);
            g.drawString("Tot Kg", 441, 255);
            g.drawString("Qty.", 395, 238);
            g.drawString("Gross Value", 490, 240);
            g.drawString("Rs.", 510, 255);
            g.drawLine(17, 260, 565, 260);
            g.drawLine(330, 242, 480, 242);


            // The outer border and the columns at 480 and 565 run down to y 670 to frame the
            // totals box. The inner item columns stop at y 570, where the item area ends.
            g.drawLine(17, 225, 17, 670);
            g.drawLine(47, 225, 47, 570);
            g.drawLine(233, 225, 233, 570);
            g.drawLine(270, 225, 270, 570);
            g.drawLine(330, 225, 330, 570);
            g.drawLine(480, 225, 480, 670);
            g.drawLine(565, 225, 565, 670);

            // These column lines start at y 242, under the line at 330 to 480 that splits the Qty
            // heading into its four sub-columns.
            g.drawLine(366, 242, 366, 570);
            g.drawLine(404, 242, 404, 670);
            g.drawLine(441, 242, 441, 570);

            // Splits the box from x 404 to 565 between y 570 and 670 into four 25-point rows,
            // which hold Total, Tax, Cash Dis. and Net Value.
            g.drawLine(404, 595, 565, 595);
            g.drawLine(404, 620, 565, 620);
            g.drawLine(404, 645, 565, 645);

            g.drawLine(17, 570, 565, 570);
            g.drawLine(17, 670, 565, 670);

            // Every item row is fetched on each page and the rows before this page's block are
            // skipped, so the order is fixed by the slno ordering in the query.
            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
            int yAxisChar = 290;
            int yAxisLine = 275;
            int xAxisLine = 275;
            int row = 0;
            while (rs.next()) {
                // Example: with pageNo 1, row indexes 0 to 11 give 0 and are skipped, 12 to 23
                // give 1 and are drawn, and 24 onward give 2 and are skipped.
                if (row++ / 12 != pageNo) {
                    continue;
                }
                // Text widths below come from fm, the 10-point Serif metrics set at the top of
                // this method, while the rows themselves are drawn in 9-point Serif.
                g.setFont(new Font("Serif", Font.PLAIN, 9));

                g.drawString(rs.getString("slno"), 19, yAxisChar);
                g.drawString(rs.getString("ItemName"), 50, yAxisChar);
                int intTax = fm.stringWidth("00.00");
                g.drawString("00.00".replaceAll("%", "") + "%", 263 - intTax, yAxisChar);
                int intSalesRate = fm.stringWidth(rs.getString("SalesRate"));
                // Right-aligned against the column line at 330: a rate 20 points wide starts at x
                // 308 and ends at 328.
                g.drawString(rs.getString("SalesRate"), 328 - intSalesRate, yAxisChar);

                int intNo = fm.stringWidth("0000.00");
                g.drawString("0000.00", 366 - intNo, yAxisChar);

                int intkg = fm.stringWidth("0000.00");
                g.drawString("0000.00", 404 - intkg, yAxisChar);

                int intTotNo = fm.stringWidth("0000.00");
                g.drawString("0000.00", 441 - intTotNo, yAxisChar);

                int intTotkg = fm.stringWidth("0000.00");
                g.drawString("0000.00", 480 - intTotkg, yAxisChar);

                int intTotal = fm.stringWidth(rs.getString("Total"));
                // The row total is right-aligned to the table's right border at x 565.
                g.drawString(rs.getString("Total"), 565 - intTotal, yAxisChar);

                // The baseline moves down only for drawn rows, so a page's rows start at 290, and
                // the twelfth falls at 290 + 11 × 25 = 565, just above the line at 570.
                yAxisChar = yAxisChar + 25;
                yAxisLine = yAxisLine + 20;
                xAxisLine = xAxisLine + 20;
            }
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));

            // Each total is right-aligned to x 560 in its row: GrandTotal at 585, TotalTax at 610,
            // AddDiscount at 635 and NetAmount at 660. A null value throws here and ends the
            // drawing in the catch.
            int intgrntTotal = fm.stringWidth(GrandTotal);
            g.drawString(GrandTotal, 560 - intgrntTotal, 585);

            int intTaxTotal = fm.stringWidth(TotalTax);
            g.drawString(TotalTax, 560 - intTaxTotal, 610);
            
            int intNetAmount = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 560 - intNetAmount, 660);

            int intAddDis = fm.stringWidth(AddDiscount);
            g.drawString(AddDiscount, 560 - intAddDis, 635);
            
            
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            g.drawString("Total", 406, 585);
            g.drawString("Tax", 406, 610);
            g.drawString("Cash Dis.", 406, 635);
            g.drawString("Net Value", 406, 660);

            // Net amount in words: rupees part, then paise part if non-zero
            String amt = NetAmount;
            String str1, str2 = "";
            numberToWord w = new numberToWord();
            // Example: "1250.50" gives rupees 1250 and paise 50; with no '.', paise are 0.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            // Paise are the first two digits after the point, so "1250.5" gives 50 paise.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;


            // Zero paise add no paise clause, so "1250.00" gives only the rupees words followed by
            // " Only".
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }

            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            // The words are drawn at y 617, just above the dotted Words line at 620.
            g.drawString(str1 + str2 + " Only", 60, 617);
            g.drawString("Words.................................................................................................................................", 22, 620);
            g.drawString("..........................................................................................................................................", 22, 645);

            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            g.drawString("E.& O.E.", 17, 680);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // The signature caption sits below the totals box, which ends at y 670.
            g.drawString("For " + ComName, 435, 685);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            InfineLib_2.drawCenteredString("Thank You for Making Business with Us", 575, 1510, g);
            InfineLib_2.drawCenteredString(Website, 575, 1540, g);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void footer(Graphics g, PageFormat pf) {
    }

    /**
     * When the dialog is cancelled, nothing prints. Otherwise PrinterJob calls print with page
     * indexes from 0 upward until it returns NO_SUCH_PAGE. Only a PrinterException thrown by
     * job.print reaches this catch, because print catches its own exceptions.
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

    public static void main(String[] args) {
        // Only turns off bold fonts in Swing's Metal look and feel; it does not create a bill or
        // start printing.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
    }
}
