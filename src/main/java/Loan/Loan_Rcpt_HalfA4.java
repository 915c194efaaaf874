/*
 * Prints a one-page cash receipt voucher from three queries whose SQL is held in Global_2. print()
 * loads the company header, the default bank and the first receipt row into fields. It then calls
 * header(), which draws the whole page and runs the receipt-details query again to list each line
 * and its total. The total is also written out in words. Autoprint() shows the print dialog and
 * hands this object to the printer job, and the job calls print() once per page.
 */
package Loan;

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
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class Loan_Rcpt_HalfA4 implements Printable {

    private PrintService[] printService;
    /**
     * The pattern gives at least two integer digits and exactly two decimals, so 5 becomes "05.00"
     * and 1750.5 becomes "1750.50". header() splits NetAmount at the decimal point, so that point
     * must always be present.
     */
    DecimalFormat df = new DecimalFormat("#####00.00");
    private String text;
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    //------------variable declaration-----------------------
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, GrandValue, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo, FSSAINo;
    /**
     * These fields start empty, so they print blanks when no receipt row is found. custMobile is
     * drawn after the customer name, but print() does not set it.
     */
    String CustomerName = "", C_Code = "", LoanCode = "", custPinCode = "", custMobile = "", custtelOffice = "", custTinNo = "", custDLNo = "", custCSTNo = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    //-------------------------------------------------------
    DbConn con = new DbConn();
    /**
     * The SQL is built once, when the object is created, so a later change to Global_2.COM_ID does
     * not reach it.
     */
    String headerSql = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from company where CompanyId='" + Global_2.COM_ID + "'";
    String BankDetails = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and  CompanyId='" + Global_2.COM_ID + "'";
    //----------constructor------------------------

    public Loan_Rcpt_HalfA4() {
        // printService holds the print services installed when this object is built.
        printService = PrinterJob.lookupPrintServices();
    }
    //------------------------------------------

    public void salesBill_navigation(Graphics g, PageFormat pf) {
        try {
            Graphics2D g2d = (Graphics2D) g;
            // This shifts the origin by the imageable offset again. It runs after header(), so it
            // only moves anything drawn later on the same Graphics.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    //-----------------------------------------------

    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
        // Only index 0 renders, so the job prints exactly one page.
        if (pageIndex > 0) {
            return NO_SUCH_PAGE;
        }
        try {
            // All three queries share one Statement. Each executeQuery closes the previous
            // ResultSet, so each result is fully read before the next query runs.
            ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
            // Only the first row is read. If there is none, the fields keep their earlier values,
            // which are null on the first print.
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
                FSSAINo = rs_Header.getString("FSSAINo");
            }
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
            System.out.println("print_Salesdetails" + Global_2.print_Salesdetails);
            ResultSet rs_Customer = con.stmt.executeQuery(Global_2.print_Salesdetails);
            if (rs_Customer.next()) {
                // The receipt number goes into the shared Global_2.BILL_NO, which header() reads
                // for the "Receipt No" line.
                Global_2.BILL_NO = rs_Customer.getString("ReceiptNo");
                Sdate = rs_Customer.getString("ReceiptDate");
                CustomerName = rs_Customer.getString("CustomerName");
                C_Code = rs_Customer.getString("C_Code");
                LoanCode = rs_Customer.getString("LoanCode");
            }

        } catch (Exception ex) {
            // After the error dialog, drawing still goes ahead with whatever values the fields
            // already hold.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
        // header() draws the entire receipt. The two calls after it add nothing visible.
        header(g, pf);
        salesBill_navigation(g, pf);
        footer(g, pf);
        // PAGE_EXISTS is returned even when a query failed.
        return PAGE_EXISTS;
    }

    //******************************header********************************
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            Font f;
            // Moving the origin to the imageable area makes every coordinate below relative to the
            // printable region.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            // A null FSSAINo skips this line.
            if (FSSAINo != null && !FSSAINo.isEmpty()) {
            }
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            f = new Font("Serif", Font.BOLD, 17);
            FontMetrics fm1 = g.getFontMetrics(f);
            int compStringWidth = fm1.stringWidth(ComName);

            InfineLib.InfineLib_2.drawCenteredString(ComName, 600, 20, g);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            InfineLib.InfineLib_2.drawCenteredString(Add1 + "," + Add2 + "," + Pincode, 600, 50, g);
            InfineLib.InfineLib_2.drawCenteredString(PhOff + "," + Email, 600, 75, g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            InfineLib.InfineLib_2.drawCenteredString("RECEIPT-VOUCHER", 600, 120, g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            InfineLib.InfineLib_2.drawCenteredString("CASH", 600, 145, g);
            g.drawString("Receipt No : " + Global_2.BILL_NO, 50, 67);
            g.drawString("Date :" + Sdate, 455, 67);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Name :", 18, 80);
            g.drawLine(18, 82, 105, 82);
            g.drawString(CustomerName + "-" + custMobile, 18, 95);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString(C_Code, 18, 110);
            g.drawString(LoanCode, 18, 125);
           
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            // The grid has horizontal rules at y=135, 160 and 175 around the headings and the
            // column-number row. Vertical rules at x=17, 31, 390 and 550 run down to 260 or 275,
            // and rules at 260 and 275 box the Total band.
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
           
          
            g.drawLine(17, 135, 17, 275);
           
            g.drawLine(31, 135, 31, 260);
          
            g.drawLine(390, 135, 390, 275);
            
          
            g.drawLine(550, 135, 550, 275);
          
            g.drawLine(17, 260, 550, 260);
     
            g.drawLine(17, 275, 550, 275);
        
           

            // The details query runs again here to list its rows. Rows start at y=190 and step 15,
            // so five rows fit above the 260 rule (190 to 250). A sixth row would land at 265,
            // inside the Total band.
            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
            int yAxisChar = 190;
            int yAxisLine = 275;
            int xAxisLine = 275;
            int rowCount = 1;
            double total = 0;
            double gtotal = 0;

            while (rs.next()) {
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                g.drawString(String.valueOf(rowCount), 19, yAxisChar);
                // The description joins LoanName, PymntAmt, LnStartDate and IntrstPer. Any "%" is
                // stripped from IntrstPer and one is added back, so "12%" and "12" both print as
                // "12%".
                g.drawString(rs.getString("LoanName") + " - " + rs.getString("PymntAmt") + " - " + rs.getString("LnStartDate") + " - " + rs.getString("IntrstPer").toString().replaceAll("%", "") + "%", 39, yAxisChar);
               
                // The amount is right-aligned to end at x=545. Its width comes from fm, which
                // measures with Serif 10, while the text is drawn in Serif 9.
                int intAmt = fm.stringWidth(rs.getString("PaymentAmt"));
                g.drawString(rs.getString("PaymentAmt"), 545 - intAmt, yAxisChar);
               
                // PaymentAmt must parse as a double. A null or non-numeric value jumps to the catch
                // and leaves the footer text undrawn.
                total = Double.parseDouble(rs.getString("PaymentAmt"));
                
                // The amounts are summed: rows of 1500 and 250.5 give gtotal 1750.5, so NetAmount
                // is "1750.50".
                gtotal = gtotal + total;
                total =0;
                rowCount++;
                yAxisChar += 15;
               
                yAxisLine += 20;
                xAxisLine += 20;
            }
            NetAmount = df.format(gtotal);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Total", 100, 272);
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            int intNetAmount = fm.stringWidth(NetAmount);
            // The total is right-aligned to x=545 on the Total band at y=272.
            g.drawString(NetAmount, 545 - intNetAmount, 272);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Amount in words : ", 18, 300);
            String amt = NetAmount;
            String str1;
            String str2 = "";
            numberToWord w = new numberToWord();
            // This relies on df using '.' as the decimal separator in the default locale.
            // "1750.50" gives 1750 rupees and 50 paise. A rupee part above Integer.MAX_VALUE
            // throws and goes to the catch.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            int paise = Integer.parseInt(amt.split("\\.")[1]);
            // With "00" paise the result parses to 0, so the "and ... Paise" part is left out.
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }

            g.setFont(new Font("Sans Serif", Font.ITALIC, 9));
            g.drawString(str1 + str2 + " Only", 107, 300);
           
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
           
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
         
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("RECEIVED BY  ", 50, 320);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
           
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
        g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // The signature block names the company read from the header query.
            g.drawString("For " + ComName, 350, 320);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("(with Status & Seal)", 360, 380);
        } catch (Exception ex) {
            // An exception stops the rest of the drawing for this page and shows its message in a
            // dialog.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    //*******************************************************************************************************

    public void footer(Graphics g, PageFormat pf) {

    }

    /**
     * The job uses its default page format. print() runs only if the user confirms the dialog, and
     * a cancel prints nothing.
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
        // This only turns off bold fonts in the Metal look and feel. No receipt is built or
        // printed.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
    }
}
