/*
 * Prints a one-page charity receipt voucher with Java 2D printing. The constructor opens a DbConn,
 * and Autoprint passes this object to a PrinterJob after the print dialog. The job then calls
 * print, which loads company, bank and receipt rows through SQL strings held in Global_2. Those
 * strings must be set before printing. print then calls header, salesBill_navigation and footer in
 * that order. The string fields that print fills are the state header reads to draw the heading,
 * the ruled payment table, its total and the amount in words.
 */
package Charity;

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

public class Charity_Rcpt_HalfA4 implements Printable {

    private PrintService[] printService;
    /**
     * The pattern always gives two decimals and at least two integer digits, so 5 becomes "05.00"
     * and 1234.5 becomes "1234.50". When the locale's separator is a dot, header splits this text
     * on the dot to get rupees and paise.
     */
    DecimalFormat df = new DecimalFormat("#####00.00");
    private String text;
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount;
    String TotalTax, GrandValue, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo, FSSAINo;
    /**
     * These start empty so header draws "" rather than null when no row sets them. custMobile is
     * never assigned here, so the name line ends with a bare hyphen.
     */
    String CustomerName = "", C_Code = "", Charity_RegNo = "", custPinCode = "", custMobile = "", custtelOffice = "", custTinNo = "", custDLNo = "", custCSTNo = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    DbConn con;

    String headerSql = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from company where CompanyId='" + Global_2.COM_ID + "'";
    String BankDetails = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and  CompanyId='" + Global_2.COM_ID + "'";

    /**
     * The connection settings are copied into the InfineLib_2 statics before the DbConn is built.
     * That one connection then serves every query in print and header.
     */
    public Charity_Rcpt_HalfA4() {
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Draws nothing. It only shifts the origin of g by the imageable offset, and that shift adds
     * to the one header already applied.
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

    /**
     * Only page 0 exists. The printer may call this more than once for it, and each call reloads
     * the data and redraws the whole page.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
        // The queries run again on every print call, on the connection the constructor opened,
        // because the printer may call print several times.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        if (pageIndex > 0) {
            return NO_SUCH_PAGE;
        }
        try {
            // All three queries share con.stmt, and a JDBC Statement closes its previous ResultSet
            // when it runs a new query. Each result is therefore read completely before the next
            // query starts.
            ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
            // When no company row is found, the fields keep their earlier values or stay null.
            // header() then fails and shows the error in a dialog.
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
            // Only the first receipt row is read here. It sets the shared Global_2.BILL_NO, and
            // header runs the same query again to draw every row.
            ResultSet rs_Customer = con.stmt.executeQuery(Global_2.print_Salesdetails);
            if (rs_Customer.next()) {
                Global_2.BILL_NO = rs_Customer.getString("ReceiptNo");
                Sdate = rs_Customer.getString("ReceiptDate");
                CustomerName = rs_Customer.getString("CustomerName");
                C_Code = rs_Customer.getString("C_Code");
                Charity_RegNo = rs_Customer.getString("Charity_RegNo");

            }

        } catch (Exception ex) {
            // A failed query only shows a dialog. Drawing still goes ahead with whatever values
            // the fields hold.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
        // header must run first because salesBill_navigation and footer draw nothing.
        header(g, pf);
        salesBill_navigation(g, pf);
        footer(g, pf);
        return PAGE_EXISTS;
    }

    /**
     * Draws the whole receipt. It moves the origin to the imageable area, draws the centred
     * company lines and labels, and draws a fixed ruled box from y 135 to 275. It then reruns
     * print_Salesdetails to list each payment and sum PaymentAmt, and writes the total in figures
     * and words. Any exception stops drawing at that point and shows a dialog.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            if (FSSAINo != null && !FSSAINo.isEmpty()) {
            }
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));

            Font font1 = new Font("Serif", Font.BOLD, 17);
            FontMetrics metrics1 = g.getFontMetrics(font1);
            int head1 = metrics1.stringWidth(ComName);
            InfineLib_2.drawCenteredString(ComName, 600, 20, g);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            InfineLib_2.drawCenteredString(Add1 + "," + Add2 + "," + Pincode, 600, 50, g);
            InfineLib_2.drawCenteredString(PhOff + "," + Email, 600, 75, g);

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));

            InfineLib_2.drawCenteredString("CHARITY".toUpperCase(), 600, 120, g);

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));

            InfineLib_2.drawCenteredString("(RECEIPT-VOUCHER)".toUpperCase(), 600, 145, g);

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            InfineLib_2.drawCenteredString("CASH", 600, 170, g);

            g.drawString("Charity Receipt No : " + Global_2.BILL_NO, 50, 67);
            g.drawString("Date :" + Sdate, 455, 67);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Name :", 18, 80);
            g.drawString(CustomerName + "-" + custMobile, 18, 95);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString(C_Code, 18, 110);
            g.drawString(Charity_RegNo, 18, 125);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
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

            // The box is fixed in size and does not grow with the rows. Rows start at baseline 190
            // and step by 15, so row 5 sits at 250 and row 6 at 265, which is below the rule at
            // 260.
            g.drawLine(17, 135, 17, 275);
            g.drawLine(31, 135, 31, 260);
            g.drawLine(390, 135, 390, 275);
            g.drawLine(550, 135, 550, 275);
            g.drawLine(17, 260, 550, 260);
            g.drawLine(17, 275, 550, 275);

            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);

            int yAxisChar = 190;
            int yAxisLine = 275;
            int xAxisLine = 275;
            int rowCount = 1;
            double gtotal = 0, total = 0;

            while (rs.next()) {

                g.setFont(new Font("Serif", Font.PLAIN, 9));
                g.drawString(String.valueOf(rowCount), 19, yAxisChar);

                g.drawString(rs.getString("Charity_Name") + " - " + rs.getString("Charity_Amount")+ " - " + rs.getString("Charity_StartDate"), 39, yAxisChar);
                // Right-aligns the amount at x 545, using widths from the 10-point Serif metrics
                // measured at the top. For example, a width of 30 puts the text at x 515.
                int intAmt = metrics.stringWidth(rs.getString("PaymentAmt"));
                g.drawString(rs.getString("PaymentAmt"), 545 - intAmt, yAxisChar);

                // A null or non-numeric PaymentAmt makes parseDouble throw. The outer catch then
                // ends drawing, so the total and the signature lines are not drawn.
                total = Double.parseDouble(rs.getString("PaymentAmt"));
                gtotal += total;
                total = 0;

                rowCount++;
                yAxisChar += 15;
                yAxisLine += 20;

                xAxisLine += 20;
            }

            // The sum of all rows, formatted as two-decimal text. This text is both printed and
            // converted to words below.
            NetAmount = df.format(gtotal);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Total", 100, 272);
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
        
            int intNetAmount = metrics.stringWidth(NetAmount);
            g.drawString(NetAmount, 545 - intNetAmount, 272);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Amount in words : ", 18, 300);

            String amt = NetAmount;
            String str2 = "";
            numberToWord w = new numberToWord();
            // For example, a gtotal of 1500.5 formats as "1500.50", giving 1500 rupees and 50
            // paise. A total of 100 gives "100.00", where paise is 0 and no paise phrase is added.
            // Integer.parseInt throws when the rupee part exceeds the int range.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            // Rupees part in words
            String str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            int paise = Integer.parseInt(amt.split("\\.")[1]);
            // Paise part in words
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + w.convert(paise);
                str2 = str2 + " Paise";
            }
            g.setFont(new Font("Sans Serif", Font.ITALIC, 9));
            // The words start at x 107, just after the "Amount in words :" label at x 18.
            g.drawString(str1 + str2 + " Only", 107, 300);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("RECEIVED BY  ", 50, 320);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("For " + ComName, 350, 320);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("(with Status & Seal)", 360, 380);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    public void footer(Graphics g, PageFormat pf) {
    }

    // Shows the print dialog and prints the receipt
    public void Autoprint() {
        // The job uses the default page format. If the dialog is cancelled, nothing is printed.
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

    /**
     * Turns off bold Metal fonts so the print dialog uses plain text, then builds the receipt and
     * starts printing.
     */
    public static void main(String[] args) {
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Charity_Rcpt_HalfA4 mf = new Charity_Rcpt_HalfA4();
        mf.Autoprint();
    }

}
