/*
 * Prints a single-page receipt voucher on half an A4 sheet using Java 2D printing. Autoprint
 * stores the SQL texts in Global_2 and then opens the print dialog. The printing system then calls
 * print, which loads the voucher, company, bank and customer rows into this object's String
 * fields. header then reads those fields to draw the whole layout and the line items.
 * Global_2.BILL_NO and Global_2.COM_ID select the data, so they must be set before printing
 * starts.
 */
package FenviBex;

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
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Implements Printable, so PrinterJob drives the drawing through print; the fields carry data from
 * the query step in print to the drawing step in header.
 */
public class Rcpt_Terms_HalfA4 implements Printable {

    private PrintService[] printService;
    /**
     * The pattern always gives exactly two decimals and at least two integer digits, so 5 formats
     * as "05.00" and 1250.5 as "1250.50"; the amount-in-words code relies on the part after the
     * dot.
     */
    DecimalFormat df = new DecimalFormat("#######00.00");
    private String text;
    DbConn con;


    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");


    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, GrandValue, FormPartyID;
    String VehicleNo, DriverID, DriverName, DriverDLNo, PrevBalance;

    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes;
    String Website, GSTIN, DLNo, CSTNo, FSSAINo;

    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "";
    String custTinNo = "", custDLNo = "", custCSTNo = "";

    String BankName = "", Branch = "", AcNo = "", IFSC = "";

    String headerSql = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,"
            + "GSTIN,DLNo,CSTNo,FSSAINo from company "
            + "where CompanyId='" + Global_2.COM_ID + "'";

    String BankDetails = "select BankName,Branch,AcNo,IFSC from bank where "
            + "DefaultBnk='1'  and  CompanyId='" + Global_2.COM_ID + "'";




    public Rcpt_Terms_HalfA4() {
        printService = PrinterJob.lookupPrintServices();
        con = new DbConn();
    }

    /**
     * Binds every parameter as a String through String.valueOf, in order, to the ? marks
     * (1-based), so numeric ids reach the database as text. It runs on the JDBC Connection behind
     * the DbConn statement.
     */
    private ResultSet query(String sql, Object... params) throws SQLException {
        PreparedStatement ps = con.stmt.getConnection().prepareStatement(sql);
        for (int i = 0; i < params.length; i++) {
            ps.setString(i + 1, String.valueOf(params[i]));
        }
        return ps.executeQuery();
    }

    /**
     * Only shifts the origin to the printable area and asks for Serif 10 metrics; it draws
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

    /**
     * Handles only page 0, so the job always has exactly one page. The printing system may call
     * print more than once for the same page, so every call re-runs the queries before drawing.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {

        if (pageIndex > 0) {
            return NO_SUCH_PAGE;
        } else {
            try {

                // Reset before each query so that, if no voucher row comes back, header can still
                // parse the previous balance as 0.00.
                PrevBalance = "0.00";
                // Only the first row is read; the same voucher query can return several rows, one
                // per account head, and header iterates those separately.
                ResultSet rs_sales = query(Global_2.print_Sales, Global_2.BILL_NO, Global_2.COM_ID);
                if (rs_sales.next()) {
                    Sdate = rs_sales.getString("V_Date");
                    PrevBalance = rs_sales.getString("PrevBalance");
                    FormPartyID = rs_sales.getString("CustomerId");
                }

                ResultSet rs_Header = query(Global_2.print_head, Global_2.COM_ID);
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

                ResultSet rs_Bank = query(Global_2.print_Bank, Global_2.COM_ID);
                if (rs_Bank.next()) {
                    BankName = rs_Bank.getString("BankName");
                    Branch = rs_Bank.getString("Branch");
                    AcNo = rs_Bank.getString("AcNo");
                    IFSC = rs_Bank.getString("IFSC");
                }

                // The customer lookup runs only when the voucher row supplied a customer id.
                if (FormPartyID != null) {
                    Object[] custParams = new Object[0];
                    // The customer source depends on the Global_2.P_Customer setting. When it is
                    // 1, the customer table is read by registration id and company, and the three
                    // name parts are joined with spaces into CustomerName.
                    if (Global_2.P_Customer == 1) {
                        InfineLib_2.sql = "SELECT C_RegId ,C_Code, C_FirstName+' '+C_MiddleName+' '"
                                + "+C_LastName as CustomerName,C_Address as 'Address1', '' AS Address2,'' AS PinCode,"
                                + " C_ContactNo AS Mobile "
                                + "FROM C_Customer where C_RegId =? "
                                + "and companyid=? order by C_RegId asc";
                        custParams = new Object[] { FormPartyID, Global_2.COM_ID };

                    } else if (Global_2.P_Customer == 0) {
                        InfineLib_2.sql = "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,"
                                + "GSTIN,CSTNO,DLNo FROM customer where CustomerId=?";

                        // When P_Customer is 0, this second assignment is the query that runs: it
                        // reads the receipt report view by voucher number, company and financial
                        // year.
                        InfineLib_2.sql = "select CustomerName ,Address1 ,Address2 ,PinCode ,Mobile "
                                + " from VW_Receipt_Reports "
                                + "where VNo=? "
                                + "and CompanyId=? "
                                + "and FinyearId=? ";
                        custParams = new Object[] { Global_2.BILL_NO, Global_2.COM_ID, Global_2.FIN_ID };
                    }

                    System.out.println("CustomerName- " + InfineLib_2.sql);

                    // The query must return columns named CustomerName, Address1, Address2,
                    // PinCode and Mobile; both branches alias their columns to these names.
                    ResultSet rs_Customer = query(InfineLib_2.sql, custParams);
                    if (rs_Customer.next()) {
                        CustomerName = rs_Customer.getString("CustomerName");
                        custAddress1 = rs_Customer.getString("Address1");
                        custAddress2 = rs_Customer.getString("Address2");
                        custPinCode = rs_Customer.getString("PinCode");
                        custMobile = rs_Customer.getString("Mobile");
                    }
                }
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }

            // header draws the entire receipt, including the line items, and the two later calls
            // add nothing visible.
            header(g, pf);
            salesBill_navigation(g, pf);
            footer(g, pf);

        }

        return PAGE_EXISTS;
    }

    /**
     * Lays out the receipt in page units measured from the printable area: the company block is
     * centred over a width of 600, and the item grid runs from x 17 to 550 and from y 135 to 275.
     * It also runs the detail query and computes the totals, the balance and the amount in words.
     */
    public void header(Graphics g, PageFormat pf) {
        try {

            Font font = new Font("Serif", Font.PLAIN, 10);
            // These Serif 10 metrics are used for every right-aligned width below, even where a
            // different font is active when the text is drawn.
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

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
            InfineLib_2.drawCenteredString("RECEIPT-VOUCHER", 600, 120, g);

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));

            InfineLib_2.drawCenteredString(/*Payment Mode*/"CASH", 600, 145, g);

            // Receipt number and date share the same baseline, between the centred address line
            // (50) and the phone line (75).
            g.drawString("Receipt No : " + Global_2.BILL_NO, 50, 67);
            g.drawString("Date :" + Sdate, 455, 67);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Name And Address ", 18, 80);
            g.drawLine(18, 82, 105, 82);

                g.drawString(CustomerName + "-" + custMobile, 18, 95);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));

            g.drawString(custAddress1 + "," + custAddress2 + "," + custPinCode, 18, 110);

            g.drawString(custtelOffice, 18, 125);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            //for Horizontal line at Top of Item Header
            g.drawLine(17, 135, 550, 135);

            g.drawString("Sl", 18, 145);
            g.drawString("No", 18, 155);
            g.drawString("Description", 170, 145);
            g.drawString("Amount", 455, 145);

            //for Horizontal line at Bottom of Item Header
            g.drawLine(17, 160, 550, 160);

            // Row of column numbers under the header, placed just above the line at 175.
            g.drawString("1", 20, 170);
            g.drawString("2", 205, 170);
            g.drawString("3", 465, 170);
            g.drawLine(17, 175, 550, 175);

            //Vertical Line Description
            g.drawLine(17, 135, 17, 275);
            g.drawLine(31, 135, 31, 260);
            g.drawLine(390, 135, 390, 275);
            g.drawLine(550, 135, 550, 275);


            //Horizontal line at Bottom of Region
            g.drawLine(17, 260, 550, 260);
            g.drawLine(17, 275, 550, 275);

            // Iterates every v_Contra row of this voucher. Each row is numbered from 1, and its
            // amount is right-aligned to end at x 545. Rows start at y 190 and step 15, so they
            // land at 190, 205, 220, 235 and 250; these are the five baselines above the line at
            // 260.
            ResultSet rs = query(Global_2.print_Salesdetails, Global_2.BILL_NO, Global_2.COM_ID);
            int yAxisChar = 190;
            int yAxisLine = 275;
            int xAxisLine = 275;
            int rowCount = 1;
            double gtotal = 0;
            while (rs.next()) {
                g.setFont(new Font("Serif", Font.PLAIN, 10));
                g.drawString(String.valueOf(rowCount), 19, yAxisChar);
                g.drawString(rs.getString("AcHead"), 39, yAxisChar);

                int intAmt = fm.stringWidth(rs.getString("V_Amt"));
                g.drawString(rs.getString("V_Amt"), 545 - intAmt, yAxisChar);

                // V_Amt must be parseable as a double; if it is not, the exception skips the rest
                // of the drawing and the message is shown in a dialog.
                double total = Double.parseDouble(rs.getString("V_Amt"));
                gtotal += total;
                total = 0;

                rowCount++;
                yAxisChar += 15;
                yAxisLine += 20;
                xAxisLine += 20;

            }
            Roundoff = "0.00";

            // Example: rows of 1000 and 250.5 give gtotal 1250.5, so NetAmount is "1250.50".
            NetAmount = df.format(gtotal);

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Total", 100, 272);
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            int intNetAmount = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 545 - intNetAmount, 272);

            g.drawString("Prev.Balance : ", 170, 285);
            g.drawString(df.format(Double.parseDouble(PrevBalance)), 235, 285);
            g.drawString("Total : ", 330, 285);
            g.drawString(NetAmount, 360, 285);

            // The current balance is the previous balance minus this receipt; for example, 1000.00
            // minus 250.00 prints "Current Balance : 750.00". Its full label-plus-value width is
            // measured so the text ends at x 543.
            double Grand = Double.parseDouble(PrevBalance) - Double.parseDouble(NetAmount);
            int intgrandtotal = fm.stringWidth("Current Balance : " + df.format(Grand));
            g.drawString("Current Balance : " + df.format(Grand), 543 - intgrandtotal, 285);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Amount in words : ", 18, 300);
            String amt = NetAmount;

            String str, str2 = "";
            numberToWord w = new numberToWord();
            // The integer part of NetAmount goes to numberToWord. Example: "1250.50" gives 1250
            // rupees and 50 paise.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str = w.convert(rupees);
            // matches treats the text as a regular expression that must cover the whole company
            // name. For that one company the currency words are replaced by spaces; every other
            // company gets "Rupees" and "Paise".
            if(Global_2.COM_Name.matches("Example Merchants Ltd.")){
                str += "  ";
            }else {
                str += " Rupees ";
            }

            int paise = Integer.parseInt(amt.split("\\.")[1]);
            // The paise phrase is added only for a non-zero fraction, so "1250.00" reads as the
            // rupee words followed by " Only".
            if (paise != 0) {
                str2 += " and";
                str2 = str2 + " " + w.convert(paise);
                if(Global_2.COM_Name.matches("Example Merchants Ltd.")){
                    str2 += " ";
                }else {
                    str2 += " Paise";
                }
            }
            g.setFont(new Font("Sans Serif", Font.ITALIC, 9));
            g.drawString(str + str2 + " Only", 107, 300);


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

    /**
     * Stores the four query texts in Global_2, where print reads them, and then shows the print
     * dialog. The job prints only if the user confirms the dialog, and a printing failure is
     * reported in a dialog.
     */
    public void Autoprint() {

        // The voucher query and the detail query select the same columns from v_Contra. print
        // keeps only the first row for the date, customer and previous balance. isnull turns a
        // missing PrevBalance into '0.00', so Double.parseDouble in header gets a number.
        Global_2.print_Sales = "SELECT V_No,AcHead,V_Amt,V_Date,CustomerId,V_Narration,"
                + "isnull(PrevBalance,'0.00') as PrevBalance  FROM v_Contra  WHERE V_No=?"
                + "  and v_Contra.Companyid = ?  "
                + "order by V_No asc";

        Global_2.print_Salesdetails = "SELECT V_No,AcHead,V_Amt,V_Date,CustomerId,V_Narration,"
                + "isnull(PrevBalance,'0.00') as PrevBalance "
                + "FROM v_Contra  WHERE V_No=?"
                + "  and v_Contra.Companyid = ?  "
                + "order by V_No asc";

        System.out.println("Global.print_Salesdetails " + Global_2.print_Salesdetails);
        // Bound only with COM_ID; the column names must match the getString calls in print.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,"
                + "PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from Company"
                + " where CompanyId=?";

        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from Bank where DefaultBnk='1' "
                + " and CompanyId=?";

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
     * Standalone entry point that prints voucher "1" for the configured company.
     */
    public static void main(String[] args) {

        // Turns off the bold default fonts of the Metal look and feel, which affects the print
        // dialog.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        // The database settings are copied from Global_2 into InfineLib_2 before the constructor
        // creates the DbConn.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;

        Global_2.BILL_NO = "1";
        Rcpt_Terms_HalfA4 a4 = new Rcpt_Terms_HalfA4();
        a4.Autoprint();
    }
}
