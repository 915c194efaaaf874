/*
 * Prints a one-page payroll slip for a single payment number through the Java printing API.
 * Autoprint stores three SQL strings in the shared static fields of Global_2, registers this
 * object as the Printable and prints once the dialog is accepted. Each call to print loads the
 * company header and default bank into instance fields, then runs header, Navigation and footer in
 * that order on the same Graphics. header draws the fixed labels, boxes and dividers and shifts
 * the origin. Navigation then fills in the payroll values from the database at matching
 * coordinates, and footer adds the signature lines.
 */
package Pelradex;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;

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

public class Pelradex_Payroll_Print implements Printable {

    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * Font family used for nearly all text in header, Navigation and footer; since it is static,
     * changing it affects every instance.
     */
    public static String StrFontStyle = "Arial";
    /**
     * Connection created in the constructor; its stmt is the source of every query this class
     * runs.
     */
    DbConn con;
    private PrintService[] printService;
    private String text;

    int pageIndex;
    int[] pageBreaks;
    String[] textLines;

    int rowCount = 0;
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax;
    String FormPartyID, VehicleNo = "", DriverID, DriverName = "", DriverDLNo = "";
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "";
    String custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";
    String DeliveryId, DelName = "", DelAddress1 = "", DelAddress2 = "", DelPinCode = "", DelMobile = "", DeltelOffice = "";
    String DelGSTIN = "", DelDLNo = "", DelCSTNo = "", DelState = "", DelStateCode = "", BankName = "", Branch = "", AcNo = "", IFSC = "";

    float disc_total = 0, disc = 0, qty_total = 0, qty = 0, total_total = 0, total = 0, sgst_total = 0, sgst = 0, Igst = 0, Igst_total = 0;
    float cgst_total = 0, cgst = 0, gross_total = 0, gross = 0, MRP_total = 0, MRP = 0;
    float MRP_GTotal = 0, SaleRate_total = 0, SaleRate = 0;
    float TaxableValue_total = 0, TaxableValue = 0;

    /**
     * The connection settings are copied from Global_2 into InfineLib_2 before the DbConn is
     * created, and the available print services are looked up once here.
     */
    public Pelradex_Payroll_Print() {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        printService = PrinterJob.lookupPrintServices();
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        // Only page index 0 exists, so the job always produces exactly one page. The printing
        // system may call print more than once for the same page, and each call re-runs the
        // queries below.
        if (pIndex > 0) {
            return NO_SUCH_PAGE;
        }

        try {
            System.out.println("print_head " + Global_2.print_head);
            // The header query takes the company id as a string parameter. If it or the bank query
            // throws, a message dialog appears but drawing still continues with whatever field
            // values are already set.
            PreparedStatement ps_Header = con.stmt.getConnection().prepareStatement(Global_2.print_head);
            ps_Header.setString(1, String.valueOf(Global_2.COM_ID));
            ResultSet rs_Header = ps_Header.executeQuery();

            // Only the first matching row is read. With no row, the company fields keep their
            // earlier values, which start as null.
            if (rs_Header.next()) {
                ComName = rs_Header.getString("ComName");
                Add1 = rs_Header.getString("Add1");
                Add2 = rs_Header.getString("Add2");
                Add3 = rs_Header.getString("Add3");
                Pincode = rs_Header.getString("Pincode");
                Email = rs_Header.getString("Email");
                PhOff = rs_Header.getString("PhOff");
                Mobile = rs_Header.getString("Mobile");
                Website = rs_Header.getString("Website");
                GSTIN = rs_Header.getString("GSTIN");
                FSSAINo = rs_Header.getString("FSSAINo");
                DLNo = rs_Header.getString("DLNo");
                CSTNo = rs_Header.getString("CSTNo");
                State = rs_Header.getString("SName");
                StateCode = rs_Header.getString("SCode");
            }

            System.out.println("print_Bank " + Global_2.print_Bank);
            PreparedStatement ps_Bank = con.stmt.getConnection().prepareStatement(Global_2.print_Bank);
            ps_Bank.setString(1, String.valueOf(Global_2.COM_ID));
            ResultSet rs_Bank = ps_Bank.executeQuery();
            // Only the first default bank row is used; with none, the bank fields stay at their
            // empty-string defaults.
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }

            System.out.println("query" + Global_2.print_Salesdetails);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

        header(g, pf);
        Navigation(g, pf);
        footer(g, pf);
        return PAGE_EXISTS;
    }

    private void privilege() {
        try {
            InfineLib_2.sql = "select Thankyou from privilege";
            ResultSet rs = con.stmt.executeQuery(InfineLib_2.sql);
            System.out.println("privilege " + InfineLib_2.sql);
            // The loop leaves Global_2.ThankYou holding the last row's value; with no rows it is
            // left unchanged.
            while (rs.next()) {
                Global_2.ThankYou = rs.getString("Thankyou");
            }
        } catch (Exception e) {

            javax.swing.JOptionPane.showMessageDialog(null, e.getMessage());
        }

    }

    /**
     * Splits the text into 28-character chunks with a \G lookbehind and draws one chunk per line,
     * 7 points apart, starting 3 points above y. For example, a 60-character text becomes chunks
     * of 28, 28 and 4 characters, drawn at y-3, y+4 and y+11.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y -= 10;
        for (String line : text.split("(?<=\\G.{" + 28 + "})")) {
            y += 7;
            g.drawString(line, x, y);
        }
    }

    //Start Indicates The Header Part
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fontMetrics = g.getFontMetrics(font);
            int width = 10;
            Graphics2D g2d = (Graphics2D) g;
            // Moves the origin to the imageable area of the page. The translation is not undone,
            // so the coordinates in Navigation and footer are also measured from the printable
            // margin.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            //Start  Indicates The Company Name and  Address
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));

            g.setFont(new Font(StrFontStyle, Font.BOLD, 23));
            InfineLib_2.drawCenteredString(ComName, 550, 50, g);

            g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
            // String concatenation turns any null address, email or phone field into the literal
            // text "null" on the slip.
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 550, 90, g);

            InfineLib_2.drawCenteredString(Email + " " + PhOff + ", " + Mobile, 550, 110, g);

            // A company with no matching state row gets null SName and SCode from the left join,
            // so this line then reads "null - null".
            InfineLib_2.drawCenteredString(State + " - " + StateCode, 550, 130, g);

            //End  Indicates The Company Name and  Address
            //Start Indicates The Form Name Border
            g.setFont(new Font(StrFontStyle, Font.BOLD, 10));
            // Overwrites the shared Global_2.FormName, so other code reading it afterwards sees
            // "PAYROLL".
            Global_2.FormName = "PAYROLL";
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 550, 160, g);
            // Box spanning x 8 to 558 and y 130 to 194. The line at y 160 splits it into two rows,
            // and the verticals at x 210 and 400 make three columns, so labels at baselines 147
            // and 178 land one per cell.
            g.drawRect(8, 130, 550, 64);
            g.drawLine(8, 160, 558, 160);
            //End Indicates The Form Name Border
            //Start Indicates The Column Divider Lines
            g.drawLine(210, 194, 210, 130);

            g.drawLine(400, 194, 400, 130);
            //End Indicates The Column Divider Lines
            //Start Indicates The Payment No, Date and Month Part.
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 10));
            g.setFont(new Font(StrFontStyle, Font.BOLD, 10));
            // These labels sit above the box. Navigation writes the payment number, date and month
            // on the same baselines, at x 80 and x 505.
            g.drawString("Month of payment: ", 415, 120);
            g.setFont(new Font(StrFontStyle, Font.BOLD, 10));
            g.drawString("Date  ", 13, 120);
            g.drawString(": ", 75, 120);
            g.drawString("Payment No ", 13, 105);
            g.drawString(": ", 75, 105);

            //End Indicates The Payment No, Date and Month Part.
            //Start Indicates The Employee details Part.

            g.setFont(new Font(StrFontStyle, Font.PLAIN, 10));
            // The employee name is drawn by Navigation at x 55 on this baseline, right after the
            // label.
            g.drawString("Name :", 13, 147);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 10));
            g.drawString("Basic Salary  ", 13, 178);
            g.drawString(": ", 75, 178);

            g.setFont(new Font(StrFontStyle, Font.PLAIN, 10));
            g.drawString("Bonus ", 225, 178);
            g.drawString(": ", 282, 178);

            g.drawString("No.of Leave ", 415, 147);
            g.drawString(": ", 478, 147);



            g.setFont(new Font(StrFontStyle, Font.PLAIN, 10));
            g.drawString("Work Days ", 225, 147);
            g.drawString(": ", 283, 147);

            g.drawString("Advance ", 415, 178);
            g.drawString(": ", 477, 178);

            //End Indicates The Employee details Part.
            //Start Indicates The Cutting and Making Table Header.

            g.setFont(new Font(StrFontStyle, Font.BOLD, 10));
            // The charge table box runs from y 240 to 411. The cutting half uses value anchors at
            // x 115 and 180, and the making half at x 350 and 420.
            g.drawString("FLOWER MAKING CHARGE", 230, 220);

            //start indicate charge details border
            g.drawRect(8, 240, 550, 171);
            //Start indicates the cutting columns
            g.setFont(new Font(StrFontStyle, Font.BOLD, 10));
            g.drawString("CUTTING", 77, 254);
            g.drawString("_________", 75, 257);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
            g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
            g.drawString("TOTAL QUANTITY", 60, 280);
            g.drawString("TOTAL RATE", 140, 280);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 10));
            // Row baselines 300, 330 and 360 must match the y values Navigation uses for the
            // patta, large and small cutting quantities and rates.
            g.drawString("PATTA :", 22, 300);
            g.drawString("LARGE :", 22, 330);
            g.drawString("SMALL :", 22, 360);
            g.drawString("TOTAL CUTTING AMOUNT:", 15, 400);

            //Start indicates the making columns
            g.setFont(new Font(StrFontStyle, Font.BOLD, 10));
            g.drawString("MAKING", 302, 254);
            g.drawString("________", 300, 257);
            g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
            g.drawString("TOTAL QUANTITY", 300, 280);
            g.drawString("TOTAL RATE", 380, 280);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 10));
            // Large, medium and small making rows use the same three baselines, which Navigation
            // fills from the MakeQty and MakeRate columns.
            g.drawString("LARGE :", 240, 300);
            g.drawString("MEDIUM :", 240, 330);
            g.drawString("SMALL  :", 240, 360);
            g.drawString("TOTAL MAKING AMOUNT :", 240, 400);
            g.drawString("TOTAL LEAF:", 450, 320);
            g.drawString("TOTAL DAYS:", 450, 340);
            g.setFont(new Font(StrFontStyle, Font.BOLD, 10));
            // The total salary label sits below the table box; Navigation places the rounded
            // salary to its right on the same baseline.
            g.drawString("TOTAL SALARY :", 380, 485);
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 9));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }
    //End Indicates The Header Part
    //Start Indicates The Payroll Details

    public void Navigation(Graphics g, PageFormat pf) {
        // Runs the payroll detail query with Global_2.BILL_NO bound to PaymentNo. Every returned
        // row is drawn at the same fixed positions, so a later row paints over an earlier one, and
        // no rows leave only the labels.
        try {
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fontMetrics = g.getFontMetrics(font);
            Font font1 = new Font(StrFontStyle, Font.PLAIN, 7);
            FontMetrics fontMetrics1 = g.getFontMetrics(font1);

            int height = fontMetrics.getHeight();
            PreparedStatement ps_Customer = con.stmt.getConnection().prepareStatement(Global_2.print_Salesdetails);
            ps_Customer.setString(1, String.valueOf(Global_2.BILL_NO));
            ResultSet rs_Customer = ps_Customer.executeQuery();
            System.out.println(Global_2.print_Salesdetails);
            while (rs_Customer.next()) {
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 10));
                // A null Name makes toUpperCase throw, and Graphics.drawString throws on any null
                // column value. Either way the catch below shows a dialog and the rest of that row
                // is not drawn.
                g.drawString(rs_Customer.getString("Name").toUpperCase(), 55, 147);
                // values are right-aligned against the given x position
                int cbonus = fontMetrics.stringWidth(rs_Customer.getString("Bonus"));
                // Widths come from the 8-point Serif metrics taken at the top of the method. For
                // example, a value measuring 20 points against anchor 380 starts at x 360.
                g.drawString(rs_Customer.getString("Bonus"), 380 - cbonus, 178);

                int adv = fontMetrics.stringWidth(rs_Customer.getString("Advance"));
                g.drawString(rs_Customer.getString("Advance"), 548 - adv, 178);
                int bsal = fontMetrics.stringWidth(rs_Customer.getString("BasicSalary"));
                g.drawString(rs_Customer.getString("BasicSalary"), 190 - bsal, 178);
                // Work days and bonus share anchor 380 in the middle column, one on each row of
                // the employee box.
                int wrk = fontMetrics.stringWidth(rs_Customer.getString("workdays"));
                g.drawString(rs_Customer.getString("workdays"), 380 - wrk, 147);
                int leave = fontMetrics.stringWidth(rs_Customer.getString("noofleave"));
                g.drawString(rs_Customer.getString("noofleave"), 548 - leave, 147);
                int cut = fontMetrics.stringWidth(rs_Customer.getString("cutQtyPatta"));
                // Cutting quantities end at x 115 under TOTAL QUANTITY, and the rates below end at
                // x 180 under TOTAL RATE.
                g.drawString(rs_Customer.getString("cutQtyPatta"), 115 - cut, 300);
                int cut1 = fontMetrics.stringWidth(rs_Customer.getString("CutQtySmall"));
                g.drawString(rs_Customer.getString("CutQtySmall"), 115 - cut1, 360);
                int cut2 = fontMetrics.stringWidth(rs_Customer.getString("CutQtyLarge"));
                g.drawString(rs_Customer.getString("CutQtyLarge"), 115 - cut2, 330);
                int rate = fontMetrics.stringWidth(rs_Customer.getString("CutRateLarge"));
                g.drawString(rs_Customer.getString("CutRateLarge"), 180 - rate, 330);
                int rate1 = fontMetrics.stringWidth(rs_Customer.getString("CutRateSmall"));
                g.drawString(rs_Customer.getString("CutRateSmall"), 180 - rate1, 360);
                int rate2 = fontMetrics.stringWidth(rs_Customer.getString("CutRatePatta"));
                g.drawString(rs_Customer.getString("CutRatePatta"), 180 - rate2, 300);
                int totday = fontMetrics.stringWidth(rs_Customer.getString("Totaldays"));
                // Total days and leaf count end at x 548, beside the labels drawn at x 450.
                g.drawString(rs_Customer.getString("Totaldays"), 548 - totday, 340);


                int qtym = fontMetrics.stringWidth(rs_Customer.getString("MakeQtyMedium"));
                g.drawString(rs_Customer.getString("MakeQtyMedium"), 350 - qtym, 330);

                int qtys = fontMetrics.stringWidth(rs_Customer.getString("MakeQtySmall"));
                g.drawString(rs_Customer.getString("MakeQtySmall"), 350 - qtys, 360);
                int qtyl = fontMetrics.stringWidth(rs_Customer.getString("MakeQtyLarge"));
                g.drawString(rs_Customer.getString("MakeQtyLarge"), 350 - qtyl, 300);
                int ratel = fontMetrics.stringWidth(rs_Customer.getString("MakeRateLarge"));
                g.drawString(rs_Customer.getString("MakeRateLarge"), 420 - ratel, 300);
                int ratem = fontMetrics.stringWidth(rs_Customer.getString("MakeRateMedium"));


                g.drawString(rs_Customer.getString("MakeRateMedium"), 420 - ratem, 330);

                int rates = fontMetrics.stringWidth(rs_Customer.getString("MakeRateSmall"));
                g.drawString(rs_Customer.getString("MakeRateSmall"), 420 - rates, 360);

                int leaf = fontMetrics.stringWidth(rs_Customer.getString("Leaf"));

                g.drawString(rs_Customer.getString("Leaf"), 548 - leaf, 320);
                g.setFont(new Font(StrFontStyle, Font.BOLD, 10));

                // Payment number, date and month are drawn left-aligned from a fixed x rather than
                // right-aligned.
                g.drawString(rs_Customer.getString("PaymentNo"), 80, 105);
                g.setFont(new Font(StrFontStyle, Font.BOLD, 13));
                int tot = fontMetrics.stringWidth(rs_Customer.getString("salaryafterroundoff"));
                // The rounded salary is set in 13-point bold and ends at x 530 on the TOTAL SALARY
                // baseline.
                g.drawString(rs_Customer.getString("salaryafterroundoff"), 530 - tot, 485);
                int camt = fontMetrics.stringWidth(rs_Customer.getString("Camount"));
                g.setFont(new Font(StrFontStyle, Font.BOLD, 10));
                // The cutting and making amounts go on the totals row at y 400, under their rate
                // columns.
                g.drawString(rs_Customer.getString("Camount"), 180 - camt, 400);
                int mamt = fontMetrics.stringWidth(rs_Customer.getString("Mamount"));
                g.drawString(rs_Customer.getString("Mamount"), 420 - mamt, 400);
                g.drawString(rs_Customer.getString("PaymentDate"), 80, 120);
                // Month arrives as a name from the CASE in the detail query, so no date formatting
                // happens here.
                g.drawString(rs_Customer.getString("month"), 505, 120);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    //End Indicates The Payroll Details

    //Start Indicates The Footer Part
    public void footer(Graphics g, PageFormat pf) {
        // Draws only fixed text for the receiver and the signatory at the bottom of the page. The
        // signing line text is written here directly rather than taken from ComName.
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fontMetrics = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            g.drawString("FOR ACME FLORALS", 400, 580);

            g.setFont(new Font(StrFontStyle, Font.PLAIN, 9));
            g.drawString("Authorised Signatury", 430, 620);

            g.setFont(new Font(StrFontStyle, Font.PLAIN, 9));
            g.drawString("Received By", 23, 580);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * The three queries must be stored in Global_2 before job.print runs, because print and
     * Navigation read them from there. Cancelling the print dialog returns false, and then nothing
     * is printed.
     */
    public void Autoprint() {
        PrinterJob job = PrinterJob.getPrinterJob();


        // Quantities, rates and amounts are cast to decimal(10,2), so a stored 5 prints as 5.00.
        // The CASE turns month numbers 1 to 12 into upper-case names and any other value into
        // 'nil'. Staff names come from joining on the employee id.
        Global_2.print_Salesdetails = "select OS.Name,e.PaymentDate,e.noofleave,e.PaymentNo,cast(e.Leaf as decimal(10,2)) as Leaf,cast(e.CutQtyPatta as decimal(10,2)) as CutQtyPatta,cast(e.CutRatePatta as decimal(10,2))as CutRatePatta,cast(e.CutQtyLarge as decimal(10,2))as CutQtyLarge,cast(e.CutRateLarge as decimal(10,2))as CutRateLarge,cast(e.CutQtySmall as decimal(10,2)) as CutQtySmall,cast(e.CutRateSmall as decimal(10,2)) as CutRateSmall,cast(e.MakeQtyMedium as decimal(10,2)) as MakeQtyMedium,cast(e.MakeRateMedium as decimal(10,2)) as MakeRateMedium,cast(e.MakeQtyLarge as decimal(10,2)) as MakeQtyLarge,cast(e.MakeRateLarge as decimal(10,2)) as MakeRateLarge,e.PayId,e.salaryafterroundoff, e.narration,e.workdays,cast(e.MakeQtySmall as decimal(10,2)) as MakeQtySmall,cast(e.MakeRateSmall as decimal(10,2)) as MakeRateSmall,cast(e.Camount as decimal(10,2))as Camount,cast(e.Mamount as decimal(10,2))as Mamount,cast(e.TotalSalary as decimal(10,2)) as TotalSalary,e.Totaldays,e.Bonus,e.Advance,e.workdays,e.BasicSalary, " +
                " CASE when e.month=1 then 'JANUARY'" +
                "when e.month=2 then 'FEBRUARY'" +
                "when e.month=3 then 'MARCH'" +
                "when e.month=4 then 'APRIL'" +
                "when e.month=5 then 'MAY'" +
                "when e.month=6 then 'JUNE'" +
                "when e.month=7 then 'JULY'" +
                "when e.month=8 then 'AUGUST'" +
                "when e.month=9 then 'SEPTEMBER'" +
                "when e.month=10 then 'OCTOBER'" +
                "when e.month=11 then 'NOVEMBER'" +
                "when e.month=12 then 'DECEMBER'" +
                "ELSE 'nil'" +
                "end as month " +
                " from Employee_Payroll e INNER JOIN O_Staff_Reg OS ON e.empid=os.StaffId where e.PaymentNo=?";
        // The left join still returns a company row when no state matches, with SName and SCode
        // null.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C "
                + "left join State S ON S.StateId=C.StateId where CompanyId=?";
        // Only the bank flagged as default for the company is selected; if several are flagged,
        // print uses the first row returned.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId=?";

        PageFormat pageformat = new PageFormat();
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

        // Turns off bold fonts in the Metal look and feel for the Swing dialogs this class shows.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        // Sets the payment number bound in the detail query. COM_ID is not set here, so the header
        // and bank queries use whatever value Global_2 already holds.
        Global_2.BILL_NO = "1";
        Pelradex_Payroll_Print Frm8 = new Pelradex_Payroll_Print();
        Frm8.Autoprint();
    }
}
