/*
 * Prints a one-page cash receipt voucher for a student through java.awt.print. print runs the
 * queries held in Global_2 to load the voucher date, student id, company header and default bank
 * into instance fields, then looks up the student's registration with medium, course and division.
 * header draws the whole page from those fields and from the detail rows, and also totals the
 * amounts. main builds the receipt query from Global_2.BILL_NO, COM_ID and FIN_ID and stores it in
 * both print_Sales and print_Salesdetails, which print and header then execute. Autoprint hands
 * this object to a PrinterJob, and errors are shown in a message dialog instead of being thrown.
 */
package School;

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

/**
 * The fields are filled by print and read by header, so each instance carries the last receipt's
 * values between calls.
 */
public class Voucher_Student_Rcpt_HalfA4 implements Printable {

    private PrintService[] printService;
    /**
     * Always gives exactly two decimals and at least two integer digits, so 1250.5 becomes
     * "1250.50" and 5.5 becomes "05.50"; the words step in header depends on this fixed shape.
     */
    DecimalFormat df = new DecimalFormat("#####00.00");
    private String text;
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    String Sdate, NetAmount, Roundoff;
    String GrandTotal, AddDiscount, TotalTax, GrandValue, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo, FSSAINo;
    /**
     * These start as empty strings, so header draws blank text rather than "null" when no student
     * row is found.
     */
    String RegNo = "";
    String StudentName = "";
    String Medium = "";
    String Course = "";
    String Division = "";
    String Mobile = "";
    String Address = "";
    String Guardian = "";
    String BankName = "";
    String Branch = "";
    String AcNo = "";
    String IFSC = "";
    DbConn con = new DbConn();
    String headerSql = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from company where CompanyId='" + Global_2.COM_ID + "'";
    String BankDetails = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and  CompanyId='" + Global_2.COM_ID + "'";

    public Voucher_Student_Rcpt_HalfA4() {
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * header has already drawn the page, so this extra translation only shifts anything drawn
     * afterwards in the same call.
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

        // Only page 0 exists, and returning NO_SUCH_PAGE ends the job. The printing system may
        // call print more than once for page 0, and every call reruns all the queries below.
        if (pageIndex > 0) {
            return Printable.NO_SUCH_PAGE;
        }

        try {
            // Each result set is read before the next executeQuery on the shared con.stmt, because
            // a new query on a JDBC Statement closes that Statement's previous ResultSet.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);

            // Only the first row supplies the date and student id. With no row, these fields keep
            // whatever an earlier call left, which is null on the first call.
            if (rs_sales.next()) {
                Sdate = rs_sales.getString("V_Date");
                FormPartyID = rs_sales.getString("StudentId");

            }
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

            // With no student id, the student fields keep their current values.
            if (FormPartyID != null) {
                if (Global_2.P_Customer == 1) {

                    InfineLib_2.sql = "SELECT C_RegId ,C_Code, C_FirstName+' '+C_MiddleName+' '+C_LastName as CustomerName,C_Address as 'Address1', '' AS Address2,'' AS PinCode, C_ContactNo AS Mobile FROM C_Customer where C_RegId ='" + FormPartyID + "' and companyid='" + Global_2.COM_ID + "' order by C_RegId asc";
                } else if (Global_2.P_Customer == 0) {
                    InfineLib_2.sql = "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo FROM customer where CustomerId='" + FormPartyID + "'";
                }

                InfineLib_2.sql = "select StudentId,RegNo,RegDate,FirstName+' '+MiddleName+' '+ LastName as StudentName,Sex,BloodGroupId,Areaid,MediumId,CourseId,DivisionId,ContactName,MobileNo,LandPhone,VehicleAllowed from Student_Reg where StudentId='" + FormPartyID + "' asc ";

                // This last assignment is the query that runs. The inner joins return no row
                // unless the student has matching Medium, Course and Division rows, and in that
                // case the student fields are left unchanged.
                InfineLib_2.sql = "SELECT R.RegNo,R.FirstName+' '+R.MiddleName+' '+R.LastName as 'StudentName',R.ContactName As 'GuardianName',R.Address,R.MobileNo,M.Medium,C.Course,D.Division  FROM Student_Reg R INNER JOIN Medium M on M.MediumId=R.MediumId INNER JOIn Course C ON C.CourseId=R.CourseId INNER JOIN Division D on D.DivisionId=R.DivisionId  where R.StudentId=?";
                System.out.println(InfineLib_2.sql);
                PreparedStatement ps_Customer = con.connection.prepareStatement(InfineLib_2.sql);
                ps_Customer.setString(1, FormPartyID);
                ResultSet rs_Customer = ps_Customer.executeQuery();

                if (rs_Customer.next()) {

                    StudentName = rs_Customer.getString("StudentName");
                    RegNo = rs_Customer.getString("RegNo");
                    Medium = rs_Customer.getString("Medium");
                    Course = rs_Customer.getString("Course");
                    Division = rs_Customer.getString("Division");
                    Mobile = rs_Customer.getString("MobileNo");
                    Guardian = rs_Customer.getString("GuardianName");
                    Address = rs_Customer.getString("Address");

                }

            }
        } catch (Exception ex) {
            // After a failure here the page is still drawn, using whatever the fields hold.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

        // header first translates the origin to the imageable area, so every coordinate it uses is
        // in points from the printable corner.
        header(g, pf);
        salesBill_navigation(g, pf);
        footer(g, pf);
        return Printable.PAGE_EXISTS;
    }

    /**
     * Draws the company block, titles, student details, item grid, rows, total, amount in words
     * and signature lines. It also runs the detail query and computes the net amount.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            // Holds the Serif 10 metrics used to right-align amounts at x=545, just inside the
            // right border at 550. A string 40 points wide starts at 505.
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
            InfineLib_2.drawCenteredString("CASH", 600, 145, g);
            // Receipt number and date share baseline 67, at the left and right margins.
            g.drawString("Receipt No : " + Global_2.BILL_NO, 50, 67);
            
            g.drawString("Date :" + Sdate, 455, 67);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Name And Details ", 18, 80);
            g.drawLine(18, 82, 105, 82);
            g.drawString(StudentName+" : "+RegNo, 18, 95);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString(Medium+" / "+Course+" / "+Division, 18, 110);
            g.drawString("Guardian : "+Guardian+" - "+Mobile, 18, 125);
            
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            // The column header band lies between y=135 and y=155.
            g.drawLine(17, 135, 550, 135);
            g.drawString("Sl No", 18, 145);
            g.drawString("Description", 170, 145);
            g.drawString("Amount", 455, 145);
            g.drawLine(17, 155, 550, 155);

            // The columns divide at x=17, 45, 390 and 550. Middle1 stops at 260 so the total row,
            // between 260 and 275, is not split at the Sl No column.
            g.drawLine(17, 135, 17, 275); //Left
            g.drawLine(45, 135, 45, 260); //Middle1
            g.drawLine(390, 135, 390, 275); //Middle2
            g.drawLine(550, 135, 550, 275); //Right
            g.drawLine(17, 260, 550, 260); //Below 
            g.drawLine(17, 275, 550, 275); //Below 

            // Rows start at baseline 175 and step down by 15, so six rows (baselines 175 to 250)
            // fit above the line at 260.
            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);

            int yAxisChar = 175;
            int yAxisLine = 275;
            int xAxisLine = 275;
            int rowCount = 1;

            double gtotal = 0;

            while (rs.next()) {

                g.setFont(new Font("Serif", Font.PLAIN, 9));
                g.drawString(String.valueOf(rowCount), 19, yAxisChar);
                g.drawString(rs.getString("AcHead"), 48, yAxisChar);
                int intAmt = fm.stringWidth(rs.getString("V_Amt"));
                g.drawString(rs.getString("V_Amt"), 545 - intAmt, yAxisChar);
                // V_Amt is parsed as a number for the total. A null or non-numeric value throws,
                // and the catch then skips everything after this row.
                double total = Double.parseDouble(rs.getString("V_Amt"));
                gtotal = gtotal + total;
                total = 0;

                rowCount++;
                yAxisChar = yAxisChar + 15;
                yAxisLine = yAxisLine + 20;
                xAxisLine = xAxisLine + 20;
            }

            // The narration is printed once, below the last detail row
            ResultSet rs1 = con.connection.createStatement().executeQuery(Global_2.print_Salesdetails);
            // The detail query is rerun on a new Statement and only the first row's narration is
            // read. It is drawn 15 below the next free row, so after two rows yAxisChar is 205 and
            // the narration sits at 220.
            if (rs1.next() && rs1.getString("V_Narration") != null) {
                g.setFont(new Font("Serif", Font.BOLD, 10));
                g.drawString(rs1.getString("V_Narration"), 48, yAxisChar +15);

            }
            int intNetAmount;
            Roundoff = "0.00";

            // The total goes through df, so the words step below always gets a string with one dot
            // and two decimals.
            NetAmount = df.format(gtotal);

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Total", 100, 272);
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            intNetAmount = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 545 - intNetAmount, 272);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            g.drawString("Amount in words : ", 18, 285);
            String amt = NetAmount;
            String str1, str2;
            str1 = "";
            str2 = "";
            numberToWord w = new numberToWord();
            // Splits the formatted total at the dot. "1250.50" gives rupees 1250 and paise 50,
            // read as the words for 1250, then " Rupees ", then " and", the words for 50 and "
            // Paise". When paise is 0 the whole "and … Paise" part is left out.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);

            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            int paise = Integer.parseInt(amt.split("\\.")[1]);
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }
            g.setFont(new Font("Sans Serif", Font.ITALIC, 9));
            g.drawString(str1 + str2 + " Only", 107, 285);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            // The signature block: "RECEIVED BY" on the left, and the company name with the status
            // and seal note on the right.
            g.drawString("RECEIVED BY  ", 50, 305);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("For " + ComName, 350, 305);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("(with Status & Seal)", 360, 365);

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
     * Opens the platform print dialog. The job prints only if the user confirms, and a cancel does
     * nothing.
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
     * Only prepares the query. The receipt number, company and financial year are read from
     * Global_2 at the moment this runs, and nothing is printed here.
     */
    public static void main(String[] args) {

        InfineLib_2.sql = "SELECT RcptNo ,AcHead,V_Amt,V_Date,R.StudentId, R.FirstName+' '+ R.MiddleName+' '+ R.LastName as 'StudentName',V_Narration FROM Student_Rcpt left join Student_Reg R on R.StudentId =  Student_Rcpt.StudentId WHERE Student_Rcpt.RcptNo = '" + Global_2.BILL_NO + "' AND Student_Rcpt.companyid= '" + Global_2.COM_ID + "' and Student_Rcpt.FinYearID= '" + Global_2.FIN_ID + "' order by RcptNo asc";
        Global_2.print_Sales = InfineLib_2.sql;
        // The same query serves both roles: its first row supplies V_Date and StudentId, and every
        // row supplies an AcHead and V_Amt line.
        Global_2.print_Salesdetails = InfineLib_2.sql;
        // Turns off bold fonts in Swing's Metal look and feel for dialogs shown later.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
    }

}
