/*
 * Prints a one-page cash receipt voucher for a customer's MF payments. print() copies the
 * connection settings, runs the Global_2 company, bank and receipt queries, and stores the first
 * row of each in fields. It then calls header(), salesBill_navigation() and footer() in that order
 * on the same Graphics. header() does nearly all the drawing: the company block, the receipt and
 * customer details, a bordered table built by re-running the receipt query, the summed total and
 * that total in words. Autoprint() shows the system print dialog and runs the job; main() builds
 * an instance and calls it.
 */
package MF;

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

/**
 * Keeps its state in fields: print() fills them from query results and header() reads them to
 * draw, so header() depends on print() having run first.
 */
public class MF_Rcpt_HalfA4 implements Printable {

    private PrintService[] printService;
    /**
     * Always gives two fraction digits and at least two integer digits, so 5.5 becomes "05.50" and
     * 1234.567 becomes "1234.57"; header() relies on the text containing a dot when it splits
     * rupees from paise.
     */
    DecimalFormat df = new DecimalFormat("#####00.00");
    private String text;
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, GrandValue, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo, FSSAINo;
    String CustomerName = "", C_Code = "", LoanCode = "", custPinCode = "", custMobile = "", custtelOffice = "";
    String custTinNo = "", custDLNo = "", custCSTNo = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    DbConn con;
    /**
     * The company id is concatenated when the instance is created, so the text keeps the
     * Global_2.COM_ID value from that moment.
     */
    String headerSql = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo "
            + "from company where CompanyId='" + Global_2.COM_ID + "'";
    String BankDetails = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and  CompanyId='" + Global_2.COM_ID + "'";

    /**
     * Copies host, database name, user and password from Global_2 into InfineLib_2's static fields
     * before opening the DbConn, then caches the printers the system reports.
     */
    public MF_Rcpt_HalfA4() {
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        printService = PrinterJob.lookupPrintServices();
    }

    public void salesBill_navigation(Graphics g, PageFormat pf) {
        try {

            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        // The constructor already opens a connection, so this only creates a new one if the field
        // has been set to null.
        if (con == null) {
            con = new DbConn();
        }
        if (pageIndex > 0) {
            return NO_SUCH_PAGE;
        } else {

            try {

                //HEADER Info
                ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
                // If the company row is missing, the fields keep their previous values, which are
                // null on first use, and header() then skips the FSSAINo line.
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

                // If there is no default bank row, the four bank fields keep their values from the
                // last run, which start as empty strings.
                ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
                if (rs_Bank.next()) {

                    BankName = rs_Bank.getString("BankName");
                    Branch = rs_Bank.getString("Branch");
                    AcNo = rs_Bank.getString("AcNo");
                    IFSC = rs_Bank.getString("IFSC");
                }
                System.out.println("print_Salesdetails" + Global_2.print_Salesdetails);
                // Only the first row is read here for receipt number, date and customer codes;
                // header() runs the same query again to list every row.
                ResultSet rs_Customer = con.stmt.executeQuery(Global_2.print_Salesdetails);
                if (rs_Customer.next()) {
                    // Stored in a static Global_2 field, so the receipt number is shared
                    // process-wide rather than held by this instance.
                    Global_2.BILL_NO = rs_Customer.getString("ReceiptNo");
                    Sdate = rs_Customer.getString("ReceiptDate");
                    CustomerName = rs_Customer.getString("CustomerName");
                    C_Code = rs_Customer.getString("C_Code");
                    LoanCode = rs_Customer.getString("MF_RegNo");
                }

            } catch (Exception ex) {
                javax.swing.JOptionPane.showMessageDialog(null, ex.getMessage());

            }

            header(g, pf);
            salesBill_navigation(g, pf);
            footer(g, pf);
        }
        return PAGE_EXISTS;
    }

    public void header(Graphics g, PageFormat pf) {
        try {

            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            // Moves the origin to the top-left of the printable area so all the fixed coordinates
            // below are measured from there.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            // Print Company Header in Bold.

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            if (FSSAINo != null && !FSSAINo.isEmpty()) {
            }
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));

            Font f = new Font("Serif", Font.BOLD, 17);
            FontMetrics compy = g.getFontMetrics(f);

            int compyname = compy.stringWidth(ComName);
            InfineLib_2.drawCenteredString(ComName, 600, 20, g);

            // Address Area
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            InfineLib_2.drawCenteredString(Add1 + "," + Add2 + "," + Pincode, 600, 50, g);

            InfineLib_2.drawCenteredString(PhOff + "," + Email, 600, 75, g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            InfineLib_2.drawCenteredString("MF RECEIPT-VOUCHER", 600, 120, g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            InfineLib_2.drawCenteredString("CASH", 600, 145, g);

            g.drawString("MF Receipt No : " + Global_2.BILL_NO, 50, 67);
            g.drawString("Date :" + Sdate, 455, 67);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Name :", 18, 80);
            g.drawString(CustomerName + "-" + custMobile, 18, 95);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString(C_Code, 18, 110);
            g.drawString(LoanCode, 18, 125);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            // Draws a fixed grid: horizontal rules at y 135, 160, 175, 260 and 275, and verticals
            // at x 17, 31, 390 and 550. The x=31 divider stops at 260, so the total row at 272
            // runs across the serial-number column.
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
            // Each result row gets one line, starting at y 190 and moving 15 points down, so five
            // rows (y 190, 205, 220, 235, 250) fit above the rule at 260.
            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
            int yAxisChar = 190;
            int yAxisLine = 275;
            int xAxisLine = 275;

            int rowCount = 1;
            double gtotal = 0;
            double total = 0;
            while (rs.next()) {
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                g.drawString(String.valueOf(rowCount), 19, yAxisChar);
                g.drawString(rs.getString("MF_Name") + " - " + rs.getString("MF_Amount") + " - " + rs.getString("MF_StartDate"), 39, yAxisChar);
                // Right-align the amount against x = 545
                int intAmt = metrics.stringWidth(rs.getString("PaymentAmt"));
                g.drawString(rs.getString("PaymentAmt"), 545 - intAmt, yAxisChar);
                // A null or non-numeric PaymentAmt throws here. The catch at the end of the method
                // then skips the total, the amount in words and the signature block.
                total = Double.parseDouble(rs.getString("PaymentAmt"));
                gtotal = gtotal + total;
                total = 0;

                rowCount = rowCount + 1;
                yAxisChar += 15;
                yAxisLine += 20;

                xAxisLine += 20;
            }
            // Example: rows of 1000 and 250.5 sum to 1250.5 and format as "1250.50"; with no rows,
            // gtotal stays 0 and prints as "00.00".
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
            // Splits on a literal dot: "1250.50" gives 1250 rupees and 50 paise, which prints as
            // the words for 1250, "Rupees and", the words for 50, "Paise Only".
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            String str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            int paise = Integer.parseInt(amt.split("\\.")[1]);
            // When paise is 0, for example "1250.00", only the rupee words are printed before "
            // Only".
            if (paise != 0) {
                str2 += " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }
            g.setFont(new Font("Sans Serif", Font.ITALIC, 9));
            g.drawString(str1 + str2 + " Only", 107, 300);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            // Signature block: the receiver on the left and the company name on the right, with
            // the seal note below it.
            g.drawString("RECEIVED BY  ", 50, 320);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("For " + ComName, 350, 320);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("(with Status & Seal)", 360, 380);

        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void footer(Graphics g, PageFormat pf) {
    }

    /**
     * Uses the job's default page format. If the user cancels the dialog, printDialog returns
     * false and nothing is printed; a failed job is reported in a dialog.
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
        // Turns off bold fonts in Swing's Metal look for the dialogs, then starts printing
        // straight away.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        MF_Rcpt_HalfA4 mf = new MF_Rcpt_HalfA4();
        mf.Autoprint();

    }
}
