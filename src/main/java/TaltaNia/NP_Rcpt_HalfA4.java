/*
 * Prints a one-page receipt voucher for customer payments, using queries held in Global_2 for the
 * company header, the default bank and the receipt rows. print copies the connection settings into
 * InfineLib_2 and stops at any page past 0. It then loads the first row of each query into
 * instance fields and calls header, salesBill_navigation and footer in that order. header reads
 * those fields, draws the layout, queries the receipt rows again to list and total them, and
 * spells out the total in words. The constructor must run first because it creates the DbConn
 * whose statement every query uses.
 */
package TaltaNia;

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
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class NP_Rcpt_HalfA4 implements Printable
{

    private PrintService[] printService;
    /**
     * The pattern gives at least two integer digits and exactly two decimals, so 5.5 formats as
     * "05.50". The amount-in-words code relies on always finding a part after the dot.
     */
    DecimalFormat df = new DecimalFormat("#####00.00");
    private String text;
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    String Sdate;

    String NetAmount;
    String Roundoff;
    String GrandTotal;
    String AddDiscount;
    String TotalTax;
    String GrandValue;

    String FormPartyID;
    String VehicleNo;
    String DriverID;
    String DriverName;
    String DriverDLNo;

    String ComName;
    String Add1;
    String Add2;
    String Add3;
    String Pincode;
    String Email;
    String PhOff;
    String PhRes;
    String Website;
    String GSTIN;
    String DLNo;
    String CSTNo;
    String FSSAINo;

    String CustomerName = "";
    String C_Code = "";
    String LoanCode = "";
    String custPinCode = "";
    String custMobile = "";
    String custtelOffice = "";
    String custTinNo = "";
    String custDLNo = "";
    String custCSTNo = "";

    String BankName = "";
    String Branch = "";
    String AcNo = "";
    String IFSC = "";

    DbConn con;

    /**
     * COM_ID is read once, when the instance is created, so a later change to it does not reach
     * this string.
     */
    String headerSql = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from company where CompanyId='" + Global_2.COM_ID + "'";
    String BankDetails = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and  CompanyId='" + Global_2.COM_ID + "'";

    /**
     * The Global_2 settings are copied into InfineLib_2 before new DbConn() runs, so they are in
     * place when the connection object is built.
     */
    public NP_Rcpt_HalfA4()
    {
        InfineLib.InfineLib_2.localhost = Global.Global_2.localhost;
        InfineLib.InfineLib_2.DatabaseName = Global.Global_2.DatabaseName;
        InfineLib.InfineLib_2.DUName = Global.Global_2.UName;
        InfineLib.InfineLib_2.DPwd = Global.Global_2.UPwd;

        con = new DbConn();

        printService = PrinterJob.lookupPrintServices();

    }

    /**
     * translate adds to any earlier translation on the same Graphics. header has already shifted
     * the origin by the imageable offset, so anything drawn here would be shifted a second time.
     */
    public void salesBill_navigation(Graphics g, PageFormat pf)
    {
        try
        {
            Graphics2D g2d = (Graphics2D) g;

            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);

        }
        catch (Exception ex)
        {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * The framework may call this more than once for page 0, so every call reruns all queries on
     * the connection the constructor opened.
     */
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException
    {
        // These are copied again on every call, so InfineLib_2 matches Global_2 at print time,
        // even though con was built in the constructor.
        InfineLib.InfineLib_2.localhost = Global.Global_2.localhost;
        InfineLib.InfineLib_2.DatabaseName = Global.Global_2.DatabaseName;
        InfineLib.InfineLib_2.DUName = Global.Global_2.UName;
        InfineLib.InfineLib_2.DPwd = Global.Global_2.UPwd;

        // Only page 0 exists. Returning NO_SUCH_PAGE for index 1 ends the job after one page.
        if (pageIndex > 0)
        {
            return NO_SUCH_PAGE;
        }
        try
        {
            // All three queries share con.stmt. Under JDBC, running a new query on a Statement
            // closes its earlier ResultSet, so each result is read completely before the next
            // executeQuery.
            ResultSet rs_Header = con.stmt.executeQuery(Global.Global_2.print_head);

            // Only the first row is used. With no row, the fields keep their earlier values, which
            // are null on the first call.
            if (rs_Header.next())
            {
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
                FSSAINo = rs_Header.getString("FSSAINo");
            }
            ResultSet rs_Bank = con.stmt.executeQuery(Global.Global_2.print_Bank);

            if (rs_Bank.next())
            {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }

            System.out.println("print_Salesdetails" + Global.Global_2.print_Salesdetails);
            ResultSet rs_Customer = con.stmt.executeQuery(Global.Global_2.print_Salesdetails);

            if (rs_Customer.next())
            {
                // BILL_NO is a shared global; header prints it as the receipt number.
                Global_2.BILL_NO = rs_Customer.getString("ReceiptNo");

                Sdate = rs_Customer.getString("ReceiptDate");
                CustomerName = rs_Customer.getString("CustomerName");
                C_Code = rs_Customer.getString("C_Code");
                LoanCode = rs_Customer.getString("NP_RegNo");
            }

        }
        catch (Exception ex)
        {

            // After a failure the page is still drawn, using whatever the fields hold at that
            // point.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
        // These calls must follow the loading above, because header reads the fields it filled.
        header(g, pf);

        salesBill_navigation(g, pf);
        footer(g, pf);
        return PAGE_EXISTS;
    }

    public void header(Graphics g, PageFormat pf)
    {
        try
        {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            // A null FSSAINo column skips this line.
            if (FSSAINo != null && !FSSAINo.isEmpty())
            {
            }
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            Font font1 = new Font("Serif", Font.BOLD, 17);
            FontMetrics fm1 = g.getFontMetrics(font1);
            // If ComName is null, stringWidth throws, and the catch at the end of header skips the
            // rest of the page.
            int stringWidth = fm1.stringWidth(ComName);
            InfineLib_2.drawCenteredString(ComName, 600, 20, g);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            InfineLib_2.drawCenteredString(Add1 + "," + Add2 + "," + Pincode, 600, 50, g);
            InfineLib_2.drawCenteredString(PhOff + "," + Email, 600, 75, g);

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));

            InfineLib_2.drawCenteredString("Nikshepa Pathathi".toUpperCase(), 600, 120, g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            InfineLib_2.drawCenteredString("(RECEIPT-VOUCHER)".toUpperCase(), 600, 145, g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            InfineLib_2.drawCenteredString("CASH", 600, 170, g);
            g.drawString("NP Receipt No : " + Global_2.BILL_NO, 50, 67);
            // Sdate is printed exactly as the query returned it.
            g.drawString("Date :" + Sdate, 455, 67);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Name :", 18, 80);
            g.drawString(CustomerName + "-" + custMobile, 18, 95);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString(C_Code, 18, 110);
            g.drawString(LoanCode, 18, 125);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            // The table grid has horizontal rules at y 135, 160 and 175 and column edges at x 17,
            // 31, 390 and 550. The band from 260 to 275 holds the total row.
            g.drawLine(17, 135, 550, 135);
            g.drawString("Sl", 18, 145);
            g.drawString("No", 18, 155);
            g.drawString("Description", 170, 145);
            g.drawString("Amount", 455, 145);
            g.drawLine(17, 160, 550, 160);
            g.drawString("1", 20, 170);
            g.drawString("2", 205, 170);
            g.drawString("3", 465, 170);
            g.drawLine(17, 175, 550, 175);
            //vertical
            //left  
            g.drawLine(17, 135, 17, 275);
            g.drawLine(31, 135, 31, 260);
            g.drawLine(390, 135, 390, 275);
            //right
            g.drawLine(550, 135, 550, 275);
            //bottom part
            g.drawLine(17, 260, 550, 260);
            g.drawLine(17, 275, 550, 275);
           
            // The receipt query runs again so every row is listed, whereas print read only the
            // first.
            ResultSet rs = con.stmt.executeQuery(Global.Global_2.print_Salesdetails);
            
            // Rows start at y 190 and step by 15. Rows land at 190, 205, 220, 235 and 250, so five
            // fit above the rule at 260; a sixth at 265 would fall inside the total band.
            int yAxisChar = 190;
            int yAxisLine = 275;
            int xAxisLine = 275;
            int rowCount = 1;
            double total, gtotal = 0;
            while (rs.next())
            {              
               
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                g.drawString(String.valueOf(rowCount), 19, yAxisChar);
                g.drawString(rs.getString("NP_Name") + " - " + rs.getString("NP_Amount") + " - " + rs.getString("NP_StartDate"), 39, yAxisChar);
             
                // Each amount is right-aligned to end near x 545. Its width is measured with the
                // Serif 10 metrics taken at the start of header.
                int intAmt = fm.stringWidth(rs.getString("PaymentAmt"));
                g.drawString(rs.getString("PaymentAmt"), 545 - intAmt, yAxisChar);
               
              // total calculation from db     
               total  = Double.parseDouble(rs.getString("PaymentAmt"));
                // A null or non-numeric PaymentAmt makes parseDouble throw, which stops drawing
                // through the catch below.
                gtotal =  gtotal + total;
                total = 0;
                rowCount = rowCount + 1;
                yAxisChar = yAxisChar + 15;
                yAxisLine = yAxisLine + 20;
                xAxisLine = xAxisLine + 20;
            }
            // Sums in double before formatting; for 100.50 and 200.25 the result prints "300.75".
            NetAmount = df.format(gtotal);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Total", 100, 272);
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            int intNetAmount = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 545 - intNetAmount, 272);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Amount in words : ", 18, 300);

            String amt = NetAmount;

            // rupees and paise parts of the formatted total, spelled out separately
            String str1 = "";
            String str2 = "";
            numberToWord w = new numberToWord();
            // The formatted total is split at its literal dot. For "300.75", rupees is 300 and
            // Paise is 75, so both parts are spelled out.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";

            int Paise = Integer.parseInt(amt.split("\\.")[1]);

            // A zero paise part, as in "300.00", leaves str2 empty, so only the rupees text is
            // followed by " Only".
            if (Paise != 0)
            {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(Paise);
                str2 = str2 + " Paise";
            }
            g.setFont(new Font("Sans Serif", Font.ITALIC, 9));
            g.drawString(str1 + str2 + " Only", 107, 300);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            // The signature block has the receiver on the left and the company name on the right,
            // with the seal note below it.
            g.drawString("RECEIVED BY  ", 50, 320);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
          g.drawString("For " + ComName, 350, 320);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            g.drawString("(with Status & Seal)", 360, 380);

        }
        catch (Exception ex)
        {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * footer draws nothing, but print still calls it after the body.
     */
    public void footer(Graphics g, PageFormat pf)
    {
    }

    /**
     * This shows the system print dialog and prints only if the user confirms. The framework then
     * calls print for page 0, and for page 1 to learn that the job is finished.
     */
    public void Autoprint()
    {

        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        boolean ok = job.printDialog();
        if (ok)
        {
            try
            {
                job.print();
            }
            catch (PrinterException ex)
            {
                // A printing failure is reported in a dialog rather than thrown to the caller.
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    public static void main(String[] args)
    {
        // Setting swing.boldMetal to false makes the Metal look and feel use plain fonts, which
        // affects the print dialog and message boxes.
        UIManager.put("swing.boldMetal", Boolean.FALSE);

        NP_Rcpt_HalfA4 mf = new NP_Rcpt_HalfA4();
        mf.Autoprint();

    }

}
