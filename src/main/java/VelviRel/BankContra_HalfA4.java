/*
 * Prints a one-page bank contra voucher through java.awt.print. Autoprint shows the print dialog
 * and hands this object to a PrinterJob, which calls print; print runs queries named by Global_2
 * to fill the date, party, company and bank fields and looks up the customer, then calls header.
 * header draws the heading, a ruled table of account rows and cash denominations, the totals, the
 * total in words and the signature block. The string fields are the state shared between print and
 * header. Exceptions in the loading and drawing steps are shown in a message dialog rather than
 * thrown.
 */
package VelviRel;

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
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class BankContra_HalfA4 implements Printable {

    /**
     * Holds the printers returned by lookupPrintServices when the object is constructed.
     */
    private PrintService[] printService;
    private String text;

    int pageIndex, pageBreaks[];
    String textLines[];

    /**
     * Keeps at least two integer digits and always two decimals, so 5 formats as "05.00" and
     * 1250.5 as "1250.50"; the total in words is split from this text.
     */
    DecimalFormat df = new DecimalFormat("#####00.00");
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Filled by print from the query results and read by header while drawing, so print must run
     * its queries before calling header.
     */
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, GrandValue, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo,
            FSSAINo, CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "",
            custMobile = "", custtelOffice = "", custTinNo = "", custDLNo = "", custCSTNo = "", BankName = "", Branch = "", AcNo = "", IFSC = "";

    //Connection
    DbConn con;
    /**
     * COM_ID is concatenated when the object is created, so a later change to Global_2.COM_ID does
     * not reach these two query strings.
     */
    String headerSql = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from company where CompanyId='" + Global_2.COM_ID + "'";
    String BankDetails = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and  CompanyId='" + Global_2.COM_ID + "'";

    /**
     * Copies Global_2's database name and host into InfineLib_2's static fields before DbConn is
     * constructed, then caches the printers visible to the JVM.
     */
    public BankContra_HalfA4() {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        con = new DbConn();
        printService = PrinterJob.lookupPrintServices();
    }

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

    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
        // Only page 0 exists, so the job prints a single page; the printing system may call print
        // more than once for that page, and each call reruns every query below.
        if (pageIndex > 0) {

            return NO_SUCH_PAGE;
        } else {
            try {
                // Only the first row is read here, for the voucher date and the party; header runs
                // the same query again and draws every row.
                ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Salesdetails);
                if (rs_sales.next()) {
                    Sdate = rs_sales.getString("V_Date");

                    FormPartyID = rs_sales.getString("PartyId");

                }

                // All these queries share con.stmt, and re-executing a JDBC Statement closes its
                // open ResultSet, so each result is read before the next executeQuery.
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
                    FSSAINo = rs_Header.getString("FSSAINo");
                }

                ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
                if (rs_Bank.next()) {
                    BankName = rs_Bank.getString("BankName");
                    Branch = rs_Bank.getString("Branch");
                    AcNo = rs_Bank.getString("AcNo");
                    IFSC = rs_Bank.getString("IFSC");

                }

                // The customer lookup runs only when the first sales row supplied a PartyId.
                if (FormPartyID != null) {
                    // P_Customer 1 reads C_Customer and builds the name from three parts, and also
                    // binds the company id; 0 reads the customer table by id alone. Any other
                    // value leaves InfineLib_2.sql as it was and binds no parameter.
                    if (Global_2.P_Customer == 1) {
                        InfineLib_2.sql = "SELECT C_RegId ,C_Code, C_FirstName+' '+C_MiddleName+' '+C_LastName as CustomerName,C_Address as 'Address1'"
                                + ", '' AS Address2,'' AS PinCode, C_ContactNo AS Mobile"
                                + " FROM C_Customer where C_RegId = ? and companyid = ? order by C_RegId asc";
                    } else if (Global_2.P_Customer == 0) {
                        InfineLib_2.sql = "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo"
                                + " FROM customer where CustomerId = ?";
                    }

                    System.out.println(InfineLib_2.sql);
                    PreparedStatement ps_Customer = con.stmt.getConnection().prepareStatement(InfineLib_2.sql);
                    if (Global_2.P_Customer == 1) {
                        ps_Customer.setString(1, FormPartyID);
                        ps_Customer.setString(2, String.valueOf(Global_2.COM_ID));
                    } else if (Global_2.P_Customer == 0) {
                        ps_Customer.setString(1, FormPartyID);
                    }
                    ResultSet rs_Customer = ps_Customer.executeQuery();
                    if (rs_Customer.next()) {
                        CustomerName = rs_Customer.getString("CustomerName");
                        custAddress1 = rs_Customer.getString("Address1");
                        custAddress2 = rs_Customer.getString("Address2");
                        custPinCode = rs_Customer.getString("PinCode");
                        custMobile = rs_Customer.getString("Mobile");

                    }
                }

            } catch (Exception ex) {
                // After a failure the dialog is shown and drawing still goes ahead, using whatever
                // the fields held from their initial values or an earlier call.
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }

            // header draws the whole voucher, table and totals included, and PAGE_EXISTS is
            // returned even when loading failed.
            header(g, pf);

            footer(g, pf);
            return PAGE_EXISTS;
        }
    }

    public void header(Graphics g, PageFormat pf) {
        try {

            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            // Moves the origin to the imageable corner of the page, so every coordinate below is
            // measured from the printable area.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            // A null FSSAINo skips this line; the empty branch draws nothing.
            if (FSSAINo != null && !FSSAINo.isEmpty()) {
            }

            //setting font style and size for company name
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            Font font1 = new Font("Serif", Font.BOLD, 17);
            FontMetrics fm1 = g.getFontMetrics(font1);
            int widthOfString = fm1.stringWidth(ComName);
            // The heading lines go through InfineLib_2.drawCenteredString with 600 as the width
            // argument: company name at y 20, address at 50, phone and email at 75, form name at
            // 120.
            InfineLib_2.drawCenteredString(ComName, 600, 20, g);

            //Print address in one line
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            InfineLib_2.drawCenteredString(Add1 + "," + Add2 + "," + Pincode, 600, 50, g);

            InfineLib_2.drawCenteredString(PhOff + "," + Email, 600, 75, g);

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 600, 120, g);

            //Voucher number and date
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            // The voucher number on the left and the date on the right share y 67, between the
            // address and phone lines.
            g.drawString("Voucher No : " + Global_2.BILL_NO, 50, 67);
            g.drawString("Date :" + Sdate, 455, 67);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Bank Details ", 19, 85);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Bank Name", 19, 100);
            g.drawString(": " + BankName, 100, 100);
            g.drawString("Branch", 19, 115);
            g.drawString(": " + Branch, 100, 115);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            // The lines at y 135 and 150 frame the column headings; the verticals at x 17, 240,
            // 320, 390 and 550 split SN, description, cheque, amount and denomination columns down
            // to y 275.
            g.drawLine(17, 135, 550, 135);
            g.drawString("SN", 18, 145);
            g.drawString("Account No/Description", 80, 145);
            g.drawString("Check No", 260, 145);
            g.drawString("Amount", 340, 145);
            g.drawString("Denomination", 430, 145);
g.drawLine(17, 150, 550, 150); //Line

            //Vertical Line
            g.drawLine(17, 135, 17, 275);
            // The SN divider stops at 260 rather than 275, so the totals row between 260 and 275
            // spans the SN and description columns.
            g.drawLine(33, 135, 33, 260);
            g.drawLine(240, 135, 240, 275);
            g.drawLine(320, 135, 320, 275);
            g.drawLine(390, 135, 390, 275);
            g.drawLine(550, 135, 550, 275);
            g.drawLine(17, 260, 550, 260); //Line above the totals row

            g.drawLine(17, 275, 550, 275);

            //Print Denomination
            int yAxisChar2 = 165;
            double total = 0;
            double gtotal = 0;
            // Denominations fill the right-hand column from y 165 at 12-point steps, independent
            // of the account rows on the left.
            ResultSet rslt = con.stmt.executeQuery(Global_2.print_Denomination);
            while (rslt.next()) {
                g.setFont(new Font("Serif", Font.PLAIN, 9));

                DecimalFormat dff = new DecimalFormat("##########0");
                // Rs is shown without decimals and Total with two; for Rs 500, Nos 3 and Total
                // 1500 the row reads "500 X 3 = 1500.00", each number right-aligned to x 430, 470
                // and 545 using widths from fm.
                NetAmount = (dff.format(Float.parseFloat(rslt.getString("Rs").toString())));
                int intSalesRate = fm.stringWidth(NetAmount);
                g.drawString(NetAmount, 430 - intSalesRate, yAxisChar2);
                g.drawString("X", 440, yAxisChar2);

                int intQty = fm.stringWidth(rslt.getString("Nos"));
                g.drawString(rslt.getString("Nos"), 470 - intQty, yAxisChar2);
                g.drawString("=", 480, yAxisChar2);

                NetAmount = (df.format(Float.parseFloat(rslt.getString("Total").toString())));
                int intGrandTotal = fm.stringWidth(NetAmount);
                g.drawString(NetAmount, 545 - intGrandTotal, yAxisChar2);
                yAxisChar2 += 12;
                total = Float.parseFloat(rslt.getString("Total"));
                gtotal += total;
                total = 0;
            }
            // The summed denomination totals go in the totals row at y 272; with no denomination
            // rows gtotal stays 0 and prints as "00.00".
            NetAmount = df.format(gtotal);
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            int intDenomination = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 545 - intDenomination, 272);

            //Print contra sales details
            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);

            // Account rows start at the same y 165 as the denominations and move down 18 points
            // per row, numbered from 1.
            int yAxisChar = 165;
            int yAxisLine = 275;
            int xAxisLine = 275;
            int rowCount = 1;
            total = 0;
            gtotal = 0;
            while (rs.next()) {
                g.setFont(new Font("Serif", Font.PLAIN, 11));
                g.drawString(String.valueOf(rowCount), 19, yAxisChar);

                g.drawString(rs.getString("AcHead"), 39, yAxisChar);

                // A null cheque number becomes "" because Graphics.drawString throws
                // NullPointerException on a null string.
                String checkNo = rs.getString("checkNo") == null ? "" : rs.getString("checkNo");
                int intcheckNo = fm.stringWidth(checkNo);
                g.drawString(checkNo, 314 - intcheckNo, yAxisChar);

                // Each V_Amt is drawn right-aligned to x 385 inside the amount column and added to
                // gtotal for the totals row.
                NetAmount = (df.format(Double.parseDouble(rs.getString("V_Amt").toString())));
                int intAmt = fm.stringWidth(NetAmount);
                g.drawString(NetAmount, 385 - intAmt, yAxisChar);

                total = Double.parseDouble(rs.getString("V_Amt"));
                gtotal += total;
                total = 0;
                rowCount++;
                yAxisChar += 18;
                yAxisLine += 20;
                xAxisLine += 20;

            }

            Roundoff = "0.00";

            NetAmount = df.format(gtotal);

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Total", 100, 272);

            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            int intNetAmount = fm.stringWidth(NetAmount);
            // The account total shares y 272 with the denomination total, right-aligned to x 385
            // under the amount column.
            g.drawString(NetAmount, 385 - intNetAmount, 272);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Amount in words : ", 18, 285);
            String amt = NetAmount;
            String paiseInWords = "";
            numberToWord converter = new numberToWord();

            //Rupees
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            String amountInWords = converter.convert(rupees);
            amountInWords = amountInWords + " Rupees ";

            //Paise
            int paise = Integer.parseInt(amt.split("\\.")[1]);
            if (paise != 0) {
                paiseInWords = paiseInWords + " and";
                paiseInWords = paiseInWords + converter.convert(paise);
                paiseInWords = paiseInWords + " Paise";
            }
            g.setFont(new Font("Sans Serif", Font.ITALIC, 9));
            g.drawString(amountInWords + paiseInWords + " Only", 102, 285);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            //last footer part
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // "For" and the company name at y 300 leave space above the signature note at y 360.
            g.drawString("For " + ComName, 350, 300);

            //for authorised signature
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("(with Status & Seal)", 360, 360);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void footer(Graphics g, PageFormat pf) {
    }

    public void Autoprint() {
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        // printDialog returns false when the user cancels, and then nothing is printed; job.print
        // calls back into print for each page.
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
        // Only sets the Swing default that turns off bold fonts in the Metal look and feel; no
        // voucher is printed from here.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
    }

}
