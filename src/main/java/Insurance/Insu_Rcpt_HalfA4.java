/*
 * Prints a one-page insurance receipt voucher. print copies the connection settings from Global_2
 * into InfineLib_2 and returns NO_SUCH_PAGE for any page after the first. It then runs the
 * company, bank and receipt queries held in Global_2 and keeps the first row of each in fields.
 * header reads those fields and runs the receipt query again to draw the company block, the
 * customer block, one table row per payment, the total and the amount in words. Autoprint shows
 * the printer dialog and prints this Printable, and main calls Autoprint once a Swing font
 * property is set.
 */
package Insurance;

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

public class Insu_Rcpt_HalfA4 implements Printable {
    private PrintService[] printService;
    /**
     * Always gives two decimals and at least two integer digits, so 5 formats as "05.00" and
     * 1250.5 as "1250.50"; the amount-in-words code relies on this "digits.digits" shape.
     */
    DecimalFormat df = new DecimalFormat( "#####00.00" );
    private String text;
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");

    // Header 
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax;
    String GrandValue, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo, FSSAINo;
    // Customer Details
    String CustomerName = "", C_Code = "", LoanCode="";
    String custPinCode = "", custMobile = "", custtelOffice = "", custTinNo = "", custDLNo = "", custCSTNo = "";
    // Bank Details

    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    DbConn con;
    
    String headerSql = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from company where CompanyId='" + Global_2.COM_ID + "'";

    String BankDetails = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and  CompanyId='" + Global_2.COM_ID + "'";
    /**
     * Copies the host, database, user and password from Global_2 into InfineLib_2's static fields
     * before the DbConn is built; print repeats the copy so later changes to Global_2 are picked
     * up.
     */
    public Insu_Rcpt_HalfA4() {
        InfineLib_2.localhost = Global_2.localhost;
		InfineLib_2.DatabaseName = Global_2.DatabaseName;
		InfineLib_2.DUName = Global_2.UName;
		InfineLib_2.DPwd = Global_2.UPwd;
		con = new DbConn();
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Only moves the graphics origin by the imageable offset and measures a font; it draws
     * nothing.
     */
    public void salesBill_navigation(Graphics g, PageFormat pf) {
        try {
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Font font = new Font("Serif", Font.PLAIN, 10);
            g.getFontMetrics(font);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
        // The connection is reused across print calls; the queries run again on every call, so a
        // printer that calls print more than once gets fresh data each time.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        if (con == null) {
            con = new DbConn();
        }
        // Only page index 0 is printed; every later index returns NO_SUCH_PAGE before any query
        // runs.
        if (pageIndex > 0) {
            return Printable.NO_SUCH_PAGE;
        }
        try {
            ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
            // Only the first row is read; if the query returns no row, the header fields keep
            // their earlier values, which are null on a first print.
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
                // The receipt number goes into the shared static Global_2.BILL_NO rather than a
                // field, and header draws it from there.
                Global_2.BILL_NO = rs_Customer.getString("ReceiptNo");
                Sdate = rs_Customer.getString("ReceiptDate");
                CustomerName = rs_Customer.getString("CustomerName");
                C_Code = rs_Customer.getString("C_Code");
                LoanCode = rs_Customer.getString("INSU_RegNo");
                
            }

        } catch (Exception ex) {
            // A failed query is shown in a dialog but printing carries on, so header draws with
            // whatever the fields already hold.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

        // header must run after the queries above because it draws the fields they fill.
        header(g, pf);
        salesBill_navigation(g, pf);
        footer(g, pf);
        return PAGE_EXISTS;
    }

    /**
     * Draws the receipt header, the payment rows and the total.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // Moves the origin to the printable area, so every coordinate below is measured from
            // the page's imageable corner.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            // A null FSSAINo skips this line.
            if (FSSAINo != null && !FSSAINo.isEmpty()) {
            }
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));

            Font font1 = new Font("Serif", Font.BOLD, 17);
            FontMetrics fm1 = g.getFontMetrics(font1);
            fm1.stringWidth(ComName);
            InfineLib_2.drawCenteredString(ComName, 600, 20, g);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            InfineLib_2.drawCenteredString(Add1 + "," + Add2 + "," + Pincode, 600, 50, g);

            InfineLib_2.drawCenteredString(PhOff + "," + Email, 600, 75, g);

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            InfineLib_2.drawCenteredString("INSURANCE RECEIPT-VOUCHER", 600, 120, g);
            
            

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
             InfineLib_2.drawCenteredString("CASH", 600, 145, g);

            // These two lines use the bold 11-point font set just above.
            g.drawString("INSU Receipt No : " + Global_2.BILL_NO, 50, 67);
            g.drawString("Date :" + Sdate, 455, 67);
            //Customer Details

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Name :", 18, 80);
            g.drawString(CustomerName +"-" + custMobile, 18, 95);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString(C_Code, 18, 110);
            g.drawString(LoanCode, 18, 125);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            // The table frame has rules at y 135, 160, 175, 260 and 275 between x 17 and 550; the
            // numbering row 1, 2, 3 sits between 160 and 175.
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
            // The serial-number divider stops at 260 while the outer and amount dividers run to
            // 275, so the total row spans the serial and description columns.
            g.drawLine(31, 135, 31, 260);
            g.drawLine(390, 135, 390, 275);
            g.drawLine(550, 135, 550, 275);
            g.drawLine(17, 260, 550, 260);
            g.drawLine(17, 275, 550, 275);

           // The receipt query runs again here because the table needs every row, while print kept
           // only the first.
           ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
            //start printwork of description

            int yAxisChar = 190;
            int yAxisLine = 275;
            int xAxisLine = 275;
            int rowCount = 1;
            double gtotal=0;
            // Rows are drawn 15 points apart from y 190: 190, 205, 220, 235, 250, with the next at
            // 265 lying inside the total band between 260 and 275.
            while (rs.next()) {
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                g.drawString(String.valueOf(rowCount), 19, yAxisChar);//Sl-No
                g.drawString(rs.getString("INSU_Name")+" - "+ rs.getString("INSU_Amount") +" - "+ rs.getString("INSU_StartDate"), 39, yAxisChar);//Particular

                // right-aligned amount
                int intAmt = fm.stringWidth(rs.getString("PaymentAmt"));
                // With a measured width of 30 the amount starts at x 515, so it ends at 545, just
                // inside the border at 550.
                g.drawString(rs.getString("PaymentAmt"), 545 - intAmt, yAxisChar);

                // A null or non-numeric PaymentAmt throws here; the catch below shows the message
                // and the total, words and signature lines are not drawn.
                double total = Double.parseDouble(rs.getString("PaymentAmt"));
                gtotal = gtotal + total;
                total = 0;

                rowCount = rowCount + 1;

                yAxisChar = yAxisChar + 15;
                yAxisLine = yAxisLine + 20;
                xAxisLine = xAxisLine + 20;
                
            }

            // gtotal is formatted with df, so payments of 1000 and 250.5 give "1250.50".
            NetAmount = df.format(gtotal);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Total", 100, 272);
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            int intNetAmount = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 545 - intNetAmount, 272);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            
            g.drawString("Amount in words : ", 18, 300);

            String amt=NetAmount;
            String str1="",str2="";
            numberToWord w=new numberToWord();
            // The formatted total is split at the dot: "1250.50" gives rupees 1250 and paise 50,
            // which prints the words for 1250, then " Rupees  and ", the words for 50, " Paise
            // Only".
            int rupees =Integer.parseInt(amt.split("\\.")[0]);
             str1=w.convert(rupees);
            str1+=" Rupees ";
            int paise=Integer.parseInt(amt.split("\\.")[1]);
            // When paise is 0, as in "1250.00", the paise phrase is left out and the line ends
            // with " Rupees  Only".
            if(paise != 0){
             str2=str2+" and ";
             str2=str2+w.convert(paise);
             str2+=" Paise";
            }   
           
            g.setFont(new Font("Sans Serif", Font.ITALIC, 9));
            g.drawString(str1+str2+" Only", 107, 300);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("RECEIVED BY  ", 50, 320);

             g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // The signature block names the company from the header query.
            g.drawString("For " + ComName, 350, 320);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("(with Status & Seal)", 360, 380);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Draws nothing; print still calls it after header.
     */
    public void footer(Graphics g, PageFormat pf) {
    }

    /**
     * If the user cancels the dialog nothing is printed; the job calls print, which loads the data
     * and draws the page.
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

    /**
     * The Metal bold-font property is set before any dialog appears, so the print dialog uses
     * plain fonts.
     */
    public static void main(String[] args) {
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Insu_Rcpt_HalfA4 mf = new Insu_Rcpt_HalfA4();
        mf.Autoprint();

    }
}
