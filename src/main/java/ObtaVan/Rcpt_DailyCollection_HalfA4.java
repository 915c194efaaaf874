/*
 * Prints a one-page cash receipt voucher for a daily collection through the Java printing API.
 * Every query text comes from Global.Global_2 (print_head, print_Bank, print_Salesdetails), so the
 * caller must fill those before Autoprint. print reads the first row of each query into fields and
 * writes that collection's number into Global_2.BILL_NO. header then runs print_Salesdetails again
 * and draws one numbered line per row, followed by the total in figures and in words. Errors show
 * a message dialog and are not thrown.
 */
package ObtaVan;

import InfineLib.DbConn;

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

public class Rcpt_DailyCollection_HalfA4 implements Printable {

    private PrintService[] printService;
    DecimalFormat df = new DecimalFormat("#######00.00");
    private String text;
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, GrandValue, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo, FSSAINo;

    /**
     * print assigns only CustomerName and the two address fields, so custMobile, custPinCode and
     * custtelOffice stay empty on the page.
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custTinNo = "", custDLNo = "", custCSTNo = "";

    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * Shared by every query here through its stmt.
     */
    DbConn con = new DbConn();

    String headerSql = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from company where CompanyId='" + Global.Global_2.COM_ID + "'";
    String BankDetails = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and  CompanyId='" + Global.Global_2.COM_ID + "'";

    public Rcpt_DailyCollection_HalfA4() {

        printService = PrinterJob.lookupPrintServices();

    }

    public void salesBill_navigation(Graphics g, PageFormat pf) {
        Graphics2D g2d;
        try {
            g2d = (Graphics2D) g;

            g2d.translate(pf.getImageableX(), pf.getImageableY());

            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {

        // Everything is on page 0, so any later index ends the job; each call for page 0 runs the
        // queries again.
        if (pageIndex > 0) {
            return NO_SUCH_PAGE;
        } else {
            try {
                ResultSet rs_Header = con.stmt.executeQuery(Global.Global_2.print_head);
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

                ResultSet rs_Bank = con.stmt.executeQuery(Global.Global_2.print_Bank);
                if (rs_Bank.next()) {
                    BankName = rs_Bank.getString("BankName");
                    Branch = rs_Bank.getString("Branch");
                    AcNo = rs_Bank.getString("AcNo");
                    IFSC = rs_Bank.getString("IFSC");
                }
                System.out.println(Global.Global_2.print_Salesdetails);
                // This query must give CollectionNo, DailyColctnDate, CustomerName, C_Code and
                // RegCode here, and ChChittyNam, ChSalaAmt and RcptAmt for the rows in header.
                ResultSet rs_Customer = con.stmt.executeQuery(Global.Global_2.print_Salesdetails);
                if (rs_Customer.next()) {
                    // This overwrites the shared BILL_NO, so other code that reads it afterwards
                    // sees this collection number.
                    Global.Global_2.BILL_NO = rs_Customer.getString("CollectionNo");
                    Sdate = rs_Customer.getString("DailyColctnDate");
                    CustomerName = rs_Customer.getString("CustomerName");
                    // The address fields hold the customer code and registration code, which print
                    // on the address line as code, registration, then pincode.
                    custAddress1 = rs_Customer.getString("C_Code");
                    custAddress2 = rs_Customer.getString("RegCode");
                }

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }

            ////////////Bill Header ///////////////
            header(g, pf);
            salesBill_navigation(g, pf);

            ///////////// Bill Footer///////
            footer(g, pf);

            return PAGE_EXISTS;
        }
    }

    public void header(Graphics g, PageFormat pf) {
        Graphics2D g2d;
        try {

            Font font = new Font("Serif", Font.PLAIN, 10);

            FontMetrics fm = g.getFontMetrics(font);

            g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 10));

            // FSSAINo stays null if the header query returned no row; the line is then skipped.
            if (FSSAINo != null && !FSSAINo.isEmpty()) {
            }

            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 20));
            Font font1 = new Font("Serif", Font.BOLD, 17);
            FontMetrics fm1 = g.getFontMetrics(font1);
            // The width is not used for drawing, but a null ComName makes this call throw, and the
            // catch then skips the rest of the page.
            int intComName = fm1.stringWidth(ComName);
            // Each centred line passes the helper a width of 600 and its own baseline; here the
            // company name is on y=20 and the address is on y=50.
            InfineLib.InfineLib_2.drawCenteredString(ComName, 600, 20, g);

            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 10));
            InfineLib.InfineLib_2.drawCenteredString(Add1 + "," + Add2 + "," + Pincode, 600, 50, g);

            InfineLib.InfineLib_2.drawCenteredString(PhOff + "," + Email, 600, 75, g);

            /////////Header Details end/////////////////////////////////
            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 11));
            InfineLib.InfineLib_2.drawCenteredString("RECEIPT-VOUCHER", 600, 120, g);
            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 11));
            InfineLib.InfineLib_2.drawCenteredString("CASH", 600, 145, g);
            // This is the CollectionNo that print copied from the first collection row.
            g.drawString("Receipt No : " + Global.Global_2.BILL_NO, 50, 67);
            g.drawString("Date :" + Sdate, 455, 67);

            //////// Customer Details start //////
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Name :", 18, 80);
            g.drawLine(18, 82, 105, 82);
            g.drawString(CustomerName + "-" + custMobile, 18, 95);
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 9));

            g.drawString(custAddress1 + "," + custAddress2 + "," + custPinCode, 18, 110);
           
            g.drawString(custtelOffice, 18, 125);

            /////// Customer Details/////////
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 10));
            g.drawLine(17, 135, 550, 135);/////head 1
            g.drawString("Sl", 18, 145);
            g.drawString("No", 18, 155);
            g.drawString("Description", 170, 145);
            g.drawString("Amount", 455, 145);

            g.drawLine(17, 160, 550, 160);/////head5
            g.drawString("1", 20, 170);
            g.drawString("2", 205, 170);
            g.drawString("3", 465, 170);

            g.drawLine(17, 175, 550, 175);//line-after all column

            ///// Table border lines ///////////////////////////
            g.drawLine(17, 135, 17, 275);
            g.drawLine(31, 135, 31, 260);
            g.drawLine(390, 135, 390, 275);
            g.drawLine(550, 135, 550, 275);
            g.drawLine(17, 260, 550, 260);

            g.drawLine(17, 275, 550, 275);

            // Rows start at y=190 and move down 15 each, so five rows fill 190 to 250, and a sixth
            // would fall at 265, inside the total band.
            ResultSet rs = con.stmt.executeQuery(Global.Global_2.print_Salesdetails);
            int yAxisChar = 190;
            int yAxisLine = 275;
            int xAxisLine = 275;
            int rowCount = 1;
            double gtotal = 0.00;
            while (rs.next()) {

                g.setFont(new Font("Serif", Font.PLAIN, 9));
                g.drawString(String.valueOf(rowCount), 19, yAxisChar);

                g.drawString(rs.getString("ChChittyNam") + " - " + rs.getString("ChSalaAmt"), 39, yAxisChar);

                // Amounts are right-aligned to x=545 using the 10-point Serif metrics in fm.
                int intAmt = fm.stringWidth(rs.getString("RcptAmt"));
                g.drawString(rs.getString("RcptAmt"), 545 - intAmt, yAxisChar);

                // The sum is kept as a double; a RcptAmt that is not numeric throws, and the catch
                // skips the rest of the page.
                double total = Double.parseDouble(rs.getString("RcptAmt"));
                gtotal += total;
                total = 0.00;

                rowCount++;
                yAxisChar += 15;////Item Row
                yAxisLine += 20;
                xAxisLine += 20;

            }

            // For example, amounts 100 and 250.25 give gtotal 350.25 and NetAmount "350.25".
            NetAmount = df.format(gtotal);
            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Total", 100, 272);
            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 9));
            int intNetAmount = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 545 - intNetAmount, 272);

            ////// Total Amount /////////////
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Amount in words : ", 18, 300);

            String amt = NetAmount;
            String paiseWords = "";
            InfineLib.numberToWord w = new InfineLib.numberToWord();
            // For "350.25", i is 350 and j is 25, so the line reads convert(350) + " Rupees " + "
            // and " + convert(25) + " Paise" + " Only"; j is 0 for a whole amount, and the paise
            // words are then left out.
            int i = Integer.parseInt(amt.split("\\.")[0]);
            String rupeeWords = w.convert(i);
            rupeeWords = rupeeWords + " Rupees ";

            int j = Integer.parseInt(amt.split("\\.")[1]);

            if (j != 0) {
                paiseWords = paiseWords + " and";
                paiseWords = paiseWords + " " + w.convert(j);
                paiseWords = paiseWords + " Paise";
            }

            g.setFont(new java.awt.Font("Sans Serif", Font.ITALIC, 9));
            g.drawString(rupeeWords + paiseWords + " Only", 107, 300);
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 10));
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 10));

            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 10));

            // The receiver's label goes on the left and the company's signature on the right, both
            // on the same baseline at y=320.
            g.drawString("RECEIVED BY  ", 50, 320);

            ////// Authorised Signatory /////////////
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 10));
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 9));

            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 10));
            g.drawString("For " + ComName, 350, 320);

            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 10));

            g.drawString("(with Status & Seal)", 360, 380);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Empty; print still calls it after header.
     */
    public void footer(Graphics g, PageFormat pf) {
    }

    /**
     * A cancelled dialog returns false and nothing prints; job.print calls back into print on this
     * object.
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

    /**
     * Only sets the Swing Metal theme property; it builds no voucher and starts no print job.
     */
    public static void main(String[] args) {

        UIManager.put("swing.boldMetal", Boolean.FALSE);
    }
}
