/*
 * Prints a one-page Form 8B retail invoice through the Java print API. Autoprint opens the print
 * dialog and passes this object to a PrinterJob. The job then calls print, which loads the sale,
 * company, default bank and customer rows into instance fields. print then calls header, which
 * draws the heading, an item table from a further query, the totals, the amount in words and the
 * footer from those fields. Query text comes from static strings on Global_2 and runs through the
 * shared DbConn statement. Errors in loading or drawing are shown in a message dialog, and the
 * page is still reported as existing.
 */
package NorleNix;

import Global.Global_2;

import InfineLib.DbConn;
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

public class Form8B_Dotmatrix implements Printable {

    private PrintService[] printService;
    private String text;
    /**
     * A 9-point font kept on the instance; header sets its own fonts for each block of text.
     */
    private Font mainFont = new Font("Roman PS", Font.PLAIN, 9);
    /**
     * sdf1 parses the stored SalesDate text as yyyy-MM-dd and sdf2 reformats it as dd-MM-yyyy for
     * printing.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * These fields are filled by print and read by header, so header relies on print having run
     * first; values stay from one call to the next.
     */
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo;
    /**
     * The customer fields start as empty strings, so the address line still prints, as commas and
     * dashes, when no customer row is loaded.
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile ="", custtelOffice = "", custTinNo ="", custDLNo = "", custCSTNo = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * Every query below runs through con.stmt, and the customer lookup borrows that statement's
     * connection to prepare its parameterised query.
     */
    DbConn con = new DbConn();
    /**
     * Each item line joins the item name and unit name, builds Qty as quantity plus unit text,
     * computes Value as Total minus Disc and GrandTotal as TaxTotal plus Total. The bill, form
     * type, company and year are read from Global_2 once, when the object is built.
     */
    String sql = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.BatchNo as BatchNo, s.Tax as Tax,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,"
            + "(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,(cast(s.Total as float)-cast(s.Disc as float)) as Value,s.TaxTotal as TaxTotal,"
            + "(cast(s.TaxTotal as float)+cast(s.Total as float)) as GrandTotal,s.MFGCode as MFGCode from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value WHERE s.Billno='" + Global_2.BILL_NO + "'  and s.FormType='" + Global_2.Prn_FormTypeId + "'" + " and s.Companyid = '" + Global_2.COM_ID + "'" + " and s.FinYearId = '" + Global_2.FIN_ID + "' ";
    /**
     * Selects the sale header row for the same bill; GrandValue is GrandTotal plus TotalTax cast
     * to float.
     */
    String sql1 = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag from sales  WHERE Billno='" + Global_2.BILL_NO + "' and  FormType='" + Global_2.Prn_FormTypeId + "'" + " and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
    String headerSql = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo from company where CompanyId='" + Global_2.COM_ID + "'";
    /**
     * Picks the company's bank marked with DefaultBnk '1'; if several match, only the first row
     * read would be used.
     */
    String BankDetails = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and  CompanyId='" + Global_2.COM_ID + "'";

    public Form8B_Dotmatrix() {
        // Stores the print services known to the platform at construction time.
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Moves the origin to the printable area's corner and measures an 8-point Serif font; any
     * exception goes to a dialog.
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

    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex)
            throws PrinterException {

        // Only page index 0 exists, so any request for a later page stops the job after one page.
        if (pageIndex > 0) {
            return NO_SUCH_PAGE;
        }

        try {
            // The job may call print more than once for the same page, and each call reruns these
            // queries and overwrites the fields.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                // The date is parsed from yyyy-MM-dd text and formatted as dd-MM-yyyy; text in
                // another format throws and skips the rest of the loading.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                NetAmount = rs_sales.getString("NetAmount");
                FormPartyID = rs_sales.getString("PartyID");
                // PartyName from the sale is the fallback customer name, replaced below when a
                // customer record is found.
                CustomerName = rs_sales.getString("PartyName");
                VehicleNo = rs_sales.getString("VehicleNo");
                DriverID = rs_sales.getString("DriverID");
                DriverName = rs_sales.getString("DriverName");
                DriverDLNo = rs_sales.getString("DriverDLNo");

            }

            ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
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

            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }

            // A party ID of null or "0" skips the customer lookup, leaving the sale's PartyName
            // and the earlier address values.
            if (FormPartyID != null && !FormPartyID.equals("0")) {
                String CustomerSql = "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo FROM customer where CustomerId=?";
                System.out.println(CustomerSql);
                // The ID is bound as a parameter rather than joined into the SQL text.
                PreparedStatement ps_Customer = con.stmt.getConnection().prepareStatement(CustomerSql);
                ps_Customer.setString(1, FormPartyID);
                ResultSet rs_Customer = ps_Customer.executeQuery();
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
            // A failure here still lets header draw, using whatever fields were set before the
            // error.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

        header(g, pf);
        return PAGE_EXISTS;
    }

    public void header(Graphics g, PageFormat pf) {
        try {

            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            // Shifts the origin to the printable area, so all coordinates below are measured from
            // its top-left corner.
            g2d.translate(pf.getImageableX(), pf.getImageableY());


            g.setFont(new Font("Roman PS", Font.PLAIN, 9));
            // The tax number line is drawn only when GSTIN is present, not empty and not "0"; the
            // CST line below follows the same rule.
            if (GSTIN != null && !(GSTIN.isEmpty()) && !(GSTIN.equalsIgnoreCase("0"))) {

                g.drawString("TIN No :" + GSTIN, 15, 20);
            }
            if (CSTNo != null && !(CSTNo.isEmpty()) && !(CSTNo.equalsIgnoreCase("0"))) {

                g.drawString("CST No:" + CSTNo, 15, 35);

            }
            Font font1 = new Font("Serif", Font.BOLD, 20);
            FontMetrics fm1 = g.getFontMetrics(font1);
            int sw = fm1.stringWidth(ComName);

            g.setFont(new Font("Roman PS", Font.BOLD, 17));
            // Centred within 600 units, so the midpoint is x = 300; y is the vertical centre of a
            // 40-unit band from the top.
            drawCenteredString(ComName, 600, 40, g);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            drawCenteredString(Add1 + "," + Add2, 600, 75, g);

            drawCenteredString(Pincode + ", " + PhOff, 600, 100, g);

            drawCenteredString(Email, 600, 125, g);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            drawCenteredString("THE KERALA VALUE ADDED TAX RULES, 2005", 600, 150, g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            drawCenteredString("FORM NO.8B", 600, 175, g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // The invoice number comes straight from Global_2.BILL_NO, not from a query result.
            g.drawString("Invoice No : " + Global_2.BILL_NO, 50, 80);
            g.drawString("Date :" + Sdate, 475, 80);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            drawCenteredString("RETAIL INVOICE - CASH / CREDIT", 600, 200, g);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("Name And Address Of Customer", 17, 115);
            g.drawLine(17, 117, 160, 117);
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            g.drawString(CustomerName, 17, 130);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString(custAddress1 + "," + custAddress2 + ", " + custPinCode + " - " + custMobile + " - " + custtelOffice, 17, 145);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            // The rules at y 150 and 177 enclose the two-row column headings; item rows start at y
            // 190 below them.
            g.drawLine(17, 150, 550, 150);
            g.drawString(" Sl", 18, 163);
            g.drawString(" No", 18, 175);
            g.drawString("Commodity/Code", 45, 165);
            g.drawString("Rate of ", 168, 163);
            g.drawString("Tax", 168, 175);
            g.drawString("Unit Price", 210, 165);
            g.drawString("Qty", 270, 165);
            g.drawString("Gross", 310, 163);
            g.drawString("Value", 310, 175);
            g.drawString("Cash", 360, 163);
            g.drawString("Discount", 360, 175);
            g.drawString("Value", 410, 165);
            g.drawString("Tax", 460, 163);
            g.drawString("Amount", 460, 175);
            g.drawString("Total", 513, 165);
            g.drawLine(17, 177, 550, 177);


            g.setFont(new Font("Roman PS", Font.PLAIN, 9));

            // yAxiseChar is the baseline of the current row and moves down 15 units per item.
            int yAxiseChar = 190;
            int yAxiseLine = 290;
            int xAxiseLine = 290;

            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);

            int intTax, intSalesRate, intQty, intTotal, intDisc, intValue, intTaxTotal, intGrandTotal;

            // Item rows, numeric columns right-aligned
            while (rs.next()) {


                g.drawString(rs.getString("slno"), 19, yAxiseChar);
                g.drawString(rs.getString("ItemName"), 40, yAxiseChar);

                intTax = fm.stringWidth(rs.getString("Tax"));
                g.drawString(rs.getString("Tax") + "%", 190 - intTax, yAxiseChar);

                intSalesRate = fm.stringWidth(rs.getString("SalesRate"));
                g.drawString(rs.getString("SalesRate"), 250 - intSalesRate, yAxiseChar);

                intQty = fm.stringWidth(rs.getString("Qty"));
                g.drawString(rs.getString("Qty"), 295 - intQty, yAxiseChar);

                intTotal = fm.stringWidth(rs.getString("Total"));
                g.drawString(rs.getString("Total"), 350 - intTotal, yAxiseChar);

                intDisc = fm.stringWidth(rs.getString("Disc"));
                g.drawString(rs.getString("Disc"), 400 - intDisc, yAxiseChar);

                intValue = fm.stringWidth(rs.getString("Value"));
                g.drawString(rs.getString("Value"), 450 - intValue, yAxiseChar);

                intTaxTotal = fm.stringWidth(rs.getString("TaxTotal"));
                g.drawString(rs.getString("TaxTotal"), 500 - intTaxTotal, yAxiseChar);

                intGrandTotal = fm.stringWidth(rs.getString("GrandTotal"));
                g.drawString(rs.getString("GrandTotal"), 550 - intGrandTotal, yAxiseChar);

                yAxiseChar = yAxiseChar + 15;
                yAxiseLine = yAxiseLine + 15;
                xAxiseLine = xAxiseLine + 15;

            }

            // Totals sit 10 units below the last item row, under the Gross (350), Tax (500) and
            // Total (550) columns, between the rules drawn at yAxiseChar and yAxiseChar + 15.
            intTotal = fm.stringWidth(GrandTotal);
            g.drawString(GrandTotal, 350 - intTotal, yAxiseChar + 10);

            intTaxTotal = fm.stringWidth(TotalTax);
            g.drawString(TotalTax, 500 - intTaxTotal, yAxiseChar + 10);

            intGrandTotal = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 550 - intGrandTotal, yAxiseChar + 10);

            g.drawLine(17, yAxiseChar, 550, yAxiseChar);
            g.drawLine(17, yAxiseChar + 15, 550, yAxiseChar + 15);
            g.setFont(new Font("Roman PS", Font.PLAIN, 9));
            g.drawString("E&OE", 17, yAxiseChar + 10);

            // Net amount in words
            g.setFont(new Font("Roman PS", Font.BOLD, 9));
            String str = "", str1, str2 = "";
            String amt = NetAmount;
            numberToWord w = new numberToWord();

            // The rupee part is the integer before the first dot, so "125.5" gives 125 and "125"
            // gives 125.
            int RS = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(RS);
            str = str + str1 + " Rupees ";
            // The fraction is padded with "00" and cut to two digits, so "125.5" gives 50 paise,
            // "125.05" gives 5, and "125" or "125." give 0. The -1 limit keeps an empty trailing
            // part, so "125." does not fail.
            int PS = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            // With zero paise the words end at "Rupees", followed by " Only".
            if (PS != 0) {
                str2 = str2 + " and ";
                str2 = str2 + w.convert(PS);
                str2 = str2 + " Paise";

            }

            g.setFont(new Font("Roman PS", Font.ITALIC, 8));
            g.drawString("Words :" + str + str2 + " Only", 17, yAxiseChar + 25);



            g.setFont(new Font("Roman PS", Font.PLAIN, 10));

            // The extra discount is printed only when it is not empty and not "0" or "0.00";
            // Roundoff follows the same rule at x = 110 on the same line.
            if (!(AddDiscount.isEmpty()) && !(AddDiscount.equalsIgnoreCase("0.00") || AddDiscount.equalsIgnoreCase("0"))) {

                g.drawString("AddDiscount: " + AddDiscount, 15, yAxiseChar + 40);

            }
            if (!(Roundoff.isEmpty()) && !(Roundoff.equalsIgnoreCase("0.00") || Roundoff.equalsIgnoreCase("0"))) {
                g.drawString("Roundoff: " + Roundoff, 110, yAxiseChar + 40);

            }
            g.setFont(new Font("Roman PS", Font.BOLD, 10));
            g.drawString("Net Amount: " + NetAmount, 450, yAxiseChar + 40);


            g.setFont(new Font("Roman PS", Font.PLAIN, 10));
            g.setFont(new Font("Roman PS", Font.PLAIN, 10));
            g.drawString("Cashier : ", 400, yAxiseChar + 55);
            g.drawString("Thank You for Making Business with Us", 200, yAxiseChar + 75);

            // The website line is drawn only when Website is present, not empty and not "0".
            if (Website != null && !(Website.isEmpty()) && !(Website.equalsIgnoreCase("0"))) {
                g.drawString(Website, 250, yAxiseChar + 85);
            }



        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Centres s horizontally within width w and vertically within height h using the current font.
     * For w = 600, a string width of 200 gives x = 200; for h = 40 with ascent 7 and descent 2, y
     * = 7 + (40 − 9) / 2 = 22.
     */
    public void drawCenteredString(String s, int w, int h, Graphics g) {
        FontMetrics fm = g.getFontMetrics();
        int x = (w - fm.stringWidth(s)) / 2;
        int y = (fm.getAscent() + (h - (fm.getAscent() + fm.getDescent())) / 2);
        g.drawString(s, x, y);
    }

    public void Autoprint() {
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        // Printing starts only if the user confirms the dialog; cancelling prints nothing.
        boolean ok = job.printDialog();
        if (ok) {
            try {
                // The job calls back into print for each page; errors it reports are shown in a
                // dialog.
                job.print();
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    public static void main(String[] args) {
        // Tells the Metal look and feel to use plain rather than bold fonts in Swing components.
        UIManager.put("swing.boldMetal", Boolean.FALSE);

    }
}
