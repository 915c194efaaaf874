/*
 * Prints one sales bill as a single page sized for a narrow roll. main stores the query texts in
 * Global_2 and starts Autoprint, which sets a 215-point-wide page and shows the print dialog. The
 * printing system then calls print, which runs those queries into this object's fields: sales
 * totals, company header, bank and, when a party id is set, the customer. It then hands off to
 * header, which draws everything. The Global_2 queries must be set before printing, and header
 * reads only what print has loaded; errors are shown in a message dialog rather than thrown.
 */
package CyneVel;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.numberToWord;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class Bill_3Inches_Logo_GST implements Printable {

    private PrintService[] printService;
    private String text;
    private Font mainFont = new Font("Roman PS", Font.PLAIN, 9);
    /**
     * sdf1 reads the stored yyyy-MM-dd form and sdf2 writes it back as day-month-year.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    
    String Sdate,NetAmount,Roundoff,SalesRate,GrandTotal,AddDiscount,
            TotalTax,CGRs,SGRs,FormPartyID,VehicleNo,DriverID,DriverName;
    
    String DriverDLNo,ComName,Add1,Add2,Add3,Pincode,Email,
           PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,State,StateCode;
    
    /**
     * Customer fields start as empty strings, so they stay "" when no customer row is loaded.
     */
    String CustomerName="",custAddress1="",custAddress2="",
    custPinCode="",custMobile="",custtelOffice="",custGSTIN="",custDLNo="",custCSTNo="";
    String BankName="",Branch="",AcNo="",IFSC="";
    DbConn con;
    String headerSql = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,"
            + "Website,GSTIN,DLNo,CSTNo from company where CompanyId='" + Global_2.COM_ID + "'";
    String BankDetails = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'"
            + " "
            + " and "
            + " "
            + "CompanyId='" + Global_2.COM_ID + "'";
    /**
     * Running CGST and SGST sums over the item rows, reset at the start of each drawing pass in
     * header.
     */
    float CGSTTOTAL = 0 ,SGSTTOTAL=0;

    public Bill_3Inches_Logo_GST() {
        // Copies the connection settings from Global_2 into InfineLib_2 before the DbConn is
        // constructed.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Moves the graphics origin to the imageable corner of the page; any exception is shown in a
     * dialog.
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

        // The printing system asks for pages until it gets NO_SUCH_PAGE, so only index 0 exists
        // and the bill is one page however many items it has.
        if (pageIndex > 0) {
            return Printable.NO_SUCH_PAGE;
        }
        try {
            // Only the first row of the sales query is used; if there is none, the totals keep
            // their earlier values or null.
            ResultSet rs_sales = con.stmt.executeQuery(
            Global_2.print_Sales);
            if (rs_sales.next()) {
                // The reformatted date goes only to the console; Sdate keeps the stored form, and
                // that form is drawn on the bill.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate = rs_sales.getString("SalesDate");
                TotalTax = rs_sales.getString("TaxTotal");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("Discount");
                GrandTotal = rs_sales.getString("GTotal");
                NetAmount = rs_sales.getString("NTotal");
            }
            // All queries share con.stmt, and under JDBC a new executeQuery closes that
            // statement's previous result set, so each result is read out before the next query
            // runs.
            ResultSet rs_Header = con.stmt.executeQuery(
            Global_2.print_head);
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
                // SName and SCode exist only because print_head, set in main, joins the State
                // table.
                State = rs_Header.getString("SName");
                StateCode = rs_Header.getString("SCode");
            }
            //bank query
            ResultSet rs_Bank = con.stmt.executeQuery(
            Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
            
            // The customer lookup runs only for a party id other than null or "0"; otherwise the
            // customer fields keep their current values.
            if (FormPartyID!=null && !"0".equals(FormPartyID)) {

                String CustomerSql = "SELECT CustomerName ,Address1 ,Address2 ,PinCode "
                + ",District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo FROM customer "
                + "where CustomerId=?";
        System.out.println(CustomerSql);
                
            // The customer id is bound as a parameter instead of being joined into the SQL text.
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
                custGSTIN = rs_Customer.getString("GSTIN");
                custDLNo = rs_Customer.getString("DLNo");
                custCSTNo = rs_Customer.getString("CSTNO");

            }

            }
        } catch (Exception ex) {
            // A failure only shows a dialog; drawing still goes ahead with whatever fields were
            // filled.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
        System.out.println("kkkkkkkkkkkkkkkk");
        header(g, pf);

        return Printable.PAGE_EXISTS;
    }

    public void header(Graphics g, PageFormat pf) {
        try {

            Font font = new Font("Serif", Font.PLAIN, 10);
            // These Serif 10 metrics give the width of every right-aligned value below, whichever
            // font is active when it is drawn.
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // After this shift, all coordinates below are relative to the imageable area set in
            // Autoprint.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            g.setFont(new Font("Roman PS", Font.BOLD, 8));
            g.drawString("GSTIN : " + GSTIN, 5, 10);

            g.setFont(new Font("Roman PS", Font.BOLD, 11));

            InfineLib_2.drawCenteredString(ComName, 195, 30, g);
            
            g.setFont(new Font("Roman PS", Font.PLAIN, 9));
            InfineLib_2.drawCenteredString(Add1, 195, 50, g);
           
            InfineLib_2.drawCenteredString("Ph: "+PhOff+" "+State+"" +" -"+StateCode, 195, 70, g);

            g.setFont(new Font("Roman PS", Font.BOLD, 9));
            g.drawString("F & B BILL",70,50);
            g.drawString("Bill No : "+Global_2.BILL_NO , 7, 60);
            // The "Date : " label ends at x 154 and the date ends at x 202; a 40-point-wide date
            // therefore starts at 162.
            int date = fm.stringWidth("Date : ");
            g.drawString("Date : ", 154 - date, 60);
            date = fm.stringWidth(Sdate);
            g.drawString(Sdate, 202 - date, 60);

            g.setFont(new Font("Roman PS", Font.PLAIN, 9));
            // draw header row
            g.drawLine(5, 65, 204, 65);
            g.drawString("Sn", 7, 75);
            g.drawString("Item", 27, 75);
            g.drawString("CGST", 73, 75);
            g.drawString("SGST", 104, 75);            
            g.drawString("Price", 135, 75);
            g.drawString("Qty", 160, 75);
            g.drawString("Total", 180, 75);
            g.drawLine(5, 80, 204, 80);

            g.setFont(new Font("Roman PS", Font.PLAIN, 9));
            //Load data's from secondary table.
            
           ResultSet rs = con.stmt.executeQuery(
            Global_2.print_Salesdetails);
            // Item text starts at y 90, below the rule at 80. Each item takes 18 points: the name
            // on its own line, then taxes, price, quantity and total 10 points lower. The third
            // item therefore starts at 90 + 36 = 126.
            int yAxisChar = 90;
            int yAxisLine = 290;
            // xAxisLine starts at 225 and grows 15 per item; later it sets how far down the
            // thank-you line goes.
            int xAxisLine = 225;
            float CGST = 0, SGST = 0;
              // The sums are cleared here because the printing system may call print, and so
              // header, more than once for the same page.
              CGSTTOTAL = 0 ;
                SGSTTOTAL=0;
            while (rs.next()) {
                g.drawString(rs.getString("slno"), 7, yAxisChar);
                g.drawString(rs.getString("ItemName"), 27, yAxisChar);
                g.drawString(rs.getString("CGper")+ "%", 73, yAxisChar + 10);
                g.drawString(rs.getString("SGper") + "%", 104, yAxisChar + 10);
                int intSalesRate = fm.stringWidth(rs.getString("SalesRate"));
                // Price, quantity and total are right-aligned to x 150, 168 and 200 by subtracting
                // their measured widths.
                g.drawString(rs.getString("SalesRate"), 150 - intSalesRate, yAxisChar + 10);
                int intQty = fm.stringWidth(rs.getString("Qty"));
                g.drawString(rs.getString("Qty"), 168 - intQty, yAxisChar + 10);
                int intTotal = fm.stringWidth(rs.getString("Total"));
                 System.out.println("intTotal= " + intTotal);
                g.drawString(rs.getString("Total"), 200 - intTotal, yAxisChar + 10);
                 // The tax amounts come from the CGRs and SGRs columns; a value that is not a
                 // number throws, and the rest of the bill is skipped through the catch.
                 CGST = Float.valueOf(rs.getString("CGRs").toString());
                            System.out.println("CGST " + CGST + " CGSTTOTAL " + CGSTTOTAL);
                  CGSTTOTAL += CGST;
               
                SGST = Float.valueOf(rs.getString("SGRs").toString());
                SGSTTOTAL += SGST;               
                yAxisChar = yAxisChar + 18;
                yAxisLine = yAxisLine + 15;
                xAxisLine = xAxisLine + 15;
                CGST = 0;
                SGST = 0;
            }
            // The two rules frame the net amount row; the net amount is right-aligned to x 200
            // between them.
            g.drawLine(5, yAxisChar, 204, yAxisChar);
            g.drawLine(5, yAxisChar + 15, 204, yAxisChar + 15);
            g.setFont(new Font("Roman PS", Font.PLAIN, 9));
            g.setFont(new Font("Roman PS", Font.PLAIN, 8));
            int intNetAmount = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 200 - intNetAmount, yAxisChar + 10);
            /*amt to words convertion */
            String amt, str2;
            amt = GrandTotal;
            str2 = "";
            String str1 = "";

            numberToWord w = new numberToWord();
            // "125.50" gives 125 rupees and 50 paise; a value with no dot has no paise.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 += " Rupees ";
            // The fraction's first two digits are the paise, so "125.5" gives 50. Paise are only
            // named when they are nonzero.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            if (paise != 0) {
                str2 += "and ";
                str2 += w.convert(paise);

                str2 += " Paise";
            }
            g.setFont(new Font("Roman PS", Font.ITALIC, 8));
            InfineLib_2.drawString(g, "words : " + str1 + str2 + " Only", 9, yAxisChar + 25, 180);
              g.setFont(new Font("Roman PS", Font.PLAIN, 10));
           /* discount print */
              if(!AddDiscount.isEmpty() && !AddDiscount.equalsIgnoreCase("0.00") && !AddDiscount.equalsIgnoreCase("0")){
                 g.drawString("Disc.:" + AddDiscount, 65, yAxisChar + 40);           
            }  
            if(!Roundoff.isEmpty() && !Roundoff.equalsIgnoreCase("0.00") && !Roundoff.equalsIgnoreCase("0")){
              g.drawString("Roundoff:" + Roundoff, 135, yAxisChar + 40);  
            }
            g.setFont(new Font("Roman PS", Font.PLAIN, 9));
            // The float sums print through Float's toString, so 2.5 shows as "2.5", not "2.50".
            g.drawString("CGST:" + CGSTTOTAL, 10, yAxisChar + 50);
             g.drawString("SGST:" + SGSTTOTAL, 10, yAxisChar + 60);
             g.setFont(new Font("Roman PS", Font.BOLD, 12));
             int intGrandTotal =fm.stringWidth(GrandTotal); 
            // Only the amount's width is subtracted, so the label shifts left as the amount gets
            // longer.
            g.drawString("Grand Total: "+GrandTotal, 115-intGrandTotal, yAxisChar + 55);  
            g.setFont(new Font("Roman PS", Font.PLAIN, 10));
          int style=Font.ITALIC + Font.BOLD ;
          g.setFont(new Font("Comic Sans MS",Font.ITALIC,10));
          // Both offsets grow with the item count. With two items, yAxisChar is 126 and xAxisLine
          // is 255, so the thank-you line lands at 385 and the website at 401.
          InfineLib_2.drawCenteredString(Global_2.ThankYou, 200, yAxisChar+4 + xAxisLine, g);
         g.setFont(new Font("Roman PS", Font.PLAIN, 10));
         if (!Website.isEmpty() && !Website.equalsIgnoreCase("0")){
         InfineLib_2.drawCenteredString(Website, 200, yAxisChar+ xAxisLine +20, g);
         }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }
    

    public void footer(Graphics g, PageFormat pf) {

    

    }

    public void Autoprint() {
        PrinterJob pj = PrinterJob.getPrinterJob();

        // Only the imageable area changes: it starts 5 points in and is 215 - 10 = 205 points
        // wide, with the paper's own height less 10. The paper size stays as the default page
        // gives it.
        PageFormat pf = pj.defaultPage();
        Paper paper = pf.getPaper();

        double margin = 5;
        double PaperWidth = 215;
        paper.setImageableArea(margin, margin, PaperWidth - margin * 2, paper.getHeight() - margin * 2);

        pf.setPaper(paper);

        // A Book holding one page that uses this object and format, so print receives this
        // PageFormat.
        Book book = new Book();
        book.append(this, pf);

        pj.setPageable(book);

        // Printing happens only if the user confirms the dialog; a cancel returns without
        // printing.
        boolean ok = pj.printDialog();
        if (ok) {
            try {
                pj.print();
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }

        }
    }

    /**
     * Produces "width x height / x x y - imageable width x imageable height", for example
     * 612.0x792.0/5.0x5.0 - 205.0x782.0.
     */
    protected static String dump(Paper paper) {
        StringBuilder sb = new StringBuilder(64);
        sb.append(paper.getWidth()).append("x").append(paper.getHeight()).append("/").
                append(paper.getImageableX()).append("x").append(paper.getImageableY()).
                append(" - ").append(paper.getImageableWidth()).append("x").
                append(paper.getImageableHeight());

        return sb.toString();

    }

    protected static String dump(PageFormat pf) {
        Paper paper = pf.getPaper();
        return dump(paper);

    }

    /**
     * Sets bill number "2" and the query texts in Global_2, then prints. These assignments must
     * come before Autoprint, because print reads them when the page is drawn.
     */
    public static void main(String[] args) {
        Global_2.BILL_NO = "2";
        // Turns off the bold fonts of Swing's Metal look for the print dialog.
        UIManager.put("swing.boldMetal", Boolean.FALSE);

            //set the sql condition for Sales printing columns

        Global_2.print_Sales = "SELECT R_Sales.SalesId, R_Sales.SalesDate, R_Sales.BillNo, R_Sales.TaxTotal, "
                    + "R_Sales.GTotal, R_Sales.RoundOff, R_Sales.Discount, R_Sales.NTotal, R_Sales.Balance,"
                    + "R_TableNo.T_No,R_TableNo.T_Id,R_Waiter.W_Id,R_Waiter.W_Name "
            + "FROM  R_Sales LEFT JOIN  R_TableNo ON R_Sales.TableId = R_TableNo.T_Id "
                    + "LEFT JOIN  R_Waiter ON R_Sales.WaiterId = R_Waiter.W_Id WHERE R_Sales.BillNo "
                    + "= '" + Global_2.BILL_NO + "' and R_Sales.companyid = '" + Global_2.COM_ID + "' "
                    + "and  R_Sales.FinYearId= '" + Global_2.FIN_ID + "'";
        

        // Each detail row has a taxable value, Total minus discrs, and a line total that adds both
        // taxes, rounded to 2 places. For example, Total 100 with discrs 10 and 4.5 of each tax
        // gives 90 and 99.00. The rows are ordered by Slno, the serial printed first on each row.
        Global_2.print_Salesdetails= "SELECT R_Item.ItemId, R_Item.Category, R_SDetails.SalesId, R_SDetails.SalesDate, "
                    + "R_SDetails.Slno, R_SDetails.SalesUnit, R_SDetails.SalesRate, R_SDetails.Qty,"
                    + "R_SDetails.Total, R_SDetails.SGPer,R_SDetails.CGPer,R_SDetails.CGRs,R_SDetails.SGRs, "
                    + "R_Category.C_Name, R_Item.ItemName, R_Item.ItemCode,R_SDetails.Billno,"
                    + "R_SDetails.CancelFlag, CAST(Total as float)-CAST(discrs as float) as 'taxablevalue'"
                    + ",cast(round(cast(Total as float)-CAST(discrs as float)+CAST(cgrs as float)"
                    + "+(CAST(sgrs as float)),2) as numeric(36,2))"
                    + " as GTotal "
                    + "FROM R_Item INNER JOIN R_Category ON R_Item.Category = R_Category.CategoryId "
                    + "INNER JOIN R_SDetails ON R_Item.ItemId = R_SDetails.ItemId "
                    + "WHERE R_SDetails.Billno='" + Global_2.BILL_NO + "' "
                    + "  "
                    + "and R_SDetails.companyid='" + Global_2.COM_ID + "' and R_SDetails.FinYearID='" + Global_2.FIN_ID + "' ORDER BY R_SDetails.Slno";
        
        System.out.println("Global.print_Salesdetails "+Global_2.print_Salesdetails);
        // Unlike headerSql, this query joins State for SName and SCode, which print reads.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,"
                    + "Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join "
                    + "State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";

        // Picks the bank flagged as default for the current company; print keeps only its first
        // row.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'"
                + "  and "
                + "CompanyId='" + Global_2.COM_ID + "'";

        Bill_3Inches_Logo_GST prn = new Bill_3Inches_Logo_GST();
        prn.Autoprint();

    }
}
