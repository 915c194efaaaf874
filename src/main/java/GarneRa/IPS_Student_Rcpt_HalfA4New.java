/*
 * Prints a single-page cash receipt voucher for one student receipt, whose receipt number is held
 * in Global_2.BILL_NO. Autoprint, or main, first stores the SQL strings in Global_2's static
 * fields and then opens the print dialog. The Printable callback runs those queries and fills the
 * instance fields with the receipt date, the student, the company and the default bank. header
 * then draws the company block, student details, item table, total, amount in words and signature
 * labels from those fields. The queries must be set in Global_2 before printing begins, because
 * print reads nothing else.
 */
package GarneRa;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.numberToWord;

import java.awt.AlphaComposite;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class IPS_Student_Rcpt_HalfA4New implements Printable {

    private PrintService[] printService;
    /**
     * The pattern gives at least two integer digits and exactly two decimals, so 5 formats as
     * "05.00" and 1750.5 as "1750.50"; the later split on "." relies on the fraction part being
     * present.
     */
    DecimalFormat df = new DecimalFormat("#####00.00");
    private String text;
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, GrandValue, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo, FSSAINo;
        
    /**
     * These start as empty strings so that, if no student row is found, header draws blanks rather
     * than "null"; they keep their values across print calls on the same instance.
     */
    String RegNo="",StudentName="",Medium="",Course="",Division="",Mobile="",Address="", Guardian="";
    
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    DbConn con;
    /**
     * The company id is concatenated when the instance is created, so a later change to
     * Global_2.COM_ID is not reflected here; Autoprint builds its own header and bank queries.
     */
    String headerSql = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from company where CompanyId='" + Global_2.COM_ID + "'";
    String BankDetails = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and  CompanyId='" + Global_2.COM_ID + "'";

    /**
     * Copies the connection settings from Global_2 into InfineLib_2's static fields before the
     * DbConn is created, then lists the installed print services.
     */
    public IPS_Student_Rcpt_HalfA4New() {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Shifts the origin to the imageable area and measures a 10-point serif font, but draws
     * nothing; any exception is shown in a message dialog.
     */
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

    /**
     * Any page index above zero returns NO_SUCH_PAGE, so the receipt is always one page. The data
     * is re-queried on every call, because a PrinterJob may call print more than once for the same
     * page.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {

        if (pageIndex > 0) {
            return Printable.NO_SUCH_PAGE;
        }
        try {
            System.out.println("aaaaa");
            // Only the first row is read, and its V_Date and StudentId are used for the whole
            // receipt heading.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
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

            // Reads the company's default bank, the one whose DefaultBnk is '1', into the bank
            // fields.
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");

            }

            // When the receipt query returned no row, FormPartyID is not set here and the student
            // fields keep their earlier values, which are empty strings on a new instance.
            if (FormPartyID != null) {

                if (Global_2.P_Customer == 1) {
                    InfineLib_2.sql = "SELECT C_RegId ,C_Code, C_FirstName+' '+C_MiddleName+' '+C_LastName as CustomerName,C_Address as 'Address1', '' AS Address2,'' AS PinCode, C_ContactNo AS Mobile FROM C_Customer where C_RegId ='" + FormPartyID + "' and companyid='" + Global_2.COM_ID + "' order by C_RegId asc";
                } else if (Global_2.P_Customer == 0) {
                    InfineLib_2.sql = "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo FROM customer where CustomerId='" + FormPartyID + "'";
                }
                
                InfineLib_2.sql = "select StudentId,RegNo,RegDate,FirstName+' '+MiddleName+' '+ LastName as StudentName,Sex,BloodGroupId,Areaid,MediumId,CourseId,DivisionId,ContactName,MobileNo,LandPhone,VehicleAllowed from Student_Reg where StudentId='" + FormPartyID + "' asc ";

                // This assignment replaces the preceding ones, so it alone is executed. Because
                // Medium, Course and Division are inner joins, a student lacking any of those rows
                // gives no result and the fields stay unchanged.
                InfineLib_2.sql="SELECT R.RegNo,R.FirstName+' '+R.MiddleName+' '+R.LastName as 'StudentName',R.ContactName As 'GuardianName',R.Address,R.MobileNo,M.Medium,C.Course,D.Division  FROM Student_Reg R INNER JOIN Medium M on M.MediumId=R.MediumId INNER JOIn Course C ON C.CourseId=R.CourseId INNER JOIN Division D on D.DivisionId=R.DivisionId  where R.StudentId=?";
                
                System.out.println(InfineLib_2.sql);
                // The student id is bound as a parameter rather than concatenated into the
                // statement.
                PreparedStatement ps_Customer1 = con.connection.prepareStatement(InfineLib_2.sql);
                ps_Customer1.setString(1, FormPartyID);
                ResultSet rs_Customer1 = ps_Customer1.executeQuery();
                if (rs_Customer1.next()) {
                    StudentName=rs_Customer1.getString("StudentName");
                    RegNo=rs_Customer1.getString("RegNo");
                    Medium=rs_Customer1.getString("Medium");
                    Course=rs_Customer1.getString("Course");
                    Division=rs_Customer1.getString("Division");
                    Mobile=rs_Customer1.getString("MobileNo");
                    Guardian=rs_Customer1.getString("GuardianName");
                    Address=rs_Customer1.getString("Address");
                    
                }
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

        // Drawing happens after the try block, so a failed query only shows a dialog and the page
        // is still drawn with whatever the fields hold.
        header(g, pf);
        salesBill_navigation(g, pf);

        footer(g, pf);
        return Printable.PAGE_EXISTS;
    }

    /**
     * Does nearly all of the drawing. Coordinates are relative to the imageable origin and are in
     * the 1/72-inch units that printing Graphics uses.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;

            g2d.translate(pf.getImageableX(), pf.getImageableY());

            ImageIcon imgicon = new ImageIcon(getClass().getResource("/IPS_Image/pharm.png"));
            Image img = imgicon.getImage();
            img.getScaledInstance(50, 100, 50);
            // The scaled copies are not what gets drawn; drawImage below uses the unscaled image
            // at its natural size.
            Image newimgicon = img.getScaledInstance(50, 50, Image.SCALE_AREA_AVERAGING);

            // Faded watermark image
            g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.4f));
            g.drawImage(img, 220, 120, null);
            // Restores full opacity so that all later text and lines are not faded like the
            // watermark.
            g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f));

            imgicon = new ImageIcon(getClass().getResource("/IPS_Image/pharmacy30x30.png"));
            img = imgicon.getImage();
            img.getScaledInstance(50, 100, 50);
            newimgicon = img.getScaledInstance(50, 50, Image.SCALE_AREA_AVERAGING);

            g.drawImage(img, 290, 12, null);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            // A company without an FSSAI number counts as empty.
            if (FSSAINo == null || FSSAINo.isEmpty()) {
            } else {
            }

            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            Font font1 = new Font("Serif", Font.BOLD, 17);
            FontMetrics fm1 = g.getFontMetrics(font1);
            int comlen = fm1.stringWidth(ComName);
            InfineLib_2.drawCenteredString(ComName, 600, 95, g);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            InfineLib_2.drawCenteredString(Add1 + "," + Add2 + "," + Pincode, 600, 125, g);
            InfineLib_2.drawCenteredString(PhOff + "," + Email, 600, 150, g);

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            InfineLib_2.drawCenteredString("RECEIPT-VOUCHER", 600, 185, g);
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            InfineLib_2.drawCenteredString("CASH", 600, 210, g);
            
            // The receipt number printed here is the same BILL_NO that Autoprint uses to select
            // the receipt rows.
            g.drawString("Receipt No : " + Global_2.BILL_NO, 455, 80);
            g.drawString("Date :" + Sdate, 455, 95);
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Name & Details ", 18, 80);
            g.drawLine(18, 82, 88, 82);
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString(StudentName + " : " + RegNo, 18, 95);
            g.drawString(Medium + " / " + Course + " / " + Division, 18, 110);
            g.drawString("Guardian : " + Guardian+ " - "+Mobile, 18, 125);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            // The rules at y 135 and 155 enclose the column headings, the rule at 260 closes the
            // item area, and the rule at 275 closes the total row.
            g.drawLine(17, 135, 550, 135);
            
            
            g.drawString("Sl No", 18, 149);
            
            g.drawString("Description", 170, 149);
            g.drawString("Amount", 455, 149);
            
            g.drawLine(17, 155, 550, 155);
            
            
            g.drawLine(17, 135, 17, 275);
            // The Sl No divider stops at 260, so the total row runs across that column.
            g.drawLine(45, 135, 45, 260);
            
            g.drawLine(390, 135, 390, 275);
            
            g.drawLine(550, 135, 550, 275);
            
            g.drawLine(17, 260, 550, 260);
            g.drawLine(17, 275, 550, 275);
            

            
            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
            // Item baselines start at 175 and step by 15, so six rows fit (175 to 250) above the
            // 260 rule.
            int yAxisChar = 175;
            int yAxisLine = 275;
            int xAxisLine = 275;
            int rowCount = 1;
            double total;
            double gtotal = 0;
            while (rs.next()) {
                g.setFont(new Font("Serif", Font.PLAIN, 9));

                g.drawString(String.valueOf(rowCount), 19, yAxisChar);
                g.drawString((rs.getString("AcHead")), 48, yAxisChar);
                
                
                // Right-aligns the amount at x 545 by subtracting its width as measured with fm; a
                // string 30 units wide is drawn starting at x 515.
                int intAmt = fm.stringWidth(rs.getString("V_Amt"));
                g.drawString((rs.getString("V_Amt")), (545) - intAmt, yAxisChar);

               
                // Each row's V_Amt text is parsed and summed. For example, rows of 1500.00 and
                // 250.50 give a gtotal of 1750.5, which formats as "1750.50".
                total = Double.parseDouble(rs.getString("V_Amt"));
                gtotal = gtotal + total;
                total = 0;
                rowCount = rowCount + 1;
                yAxisChar = yAxisChar + 15;

                yAxisLine = yAxisLine + 20;
                xAxisLine = xAxisLine + 20;
            }
            
           // Re-runs the same receipt-line query on a new statement and draws the first row's
           // narration in bold one line below the last item; after two items, yAxisChar is 205 and
           // the narration sits at 220.
           ResultSet rs1 = con.connection.createStatement().executeQuery(Global_2.print_Salesdetails);
            if(rs1.next()){
            g.setFont(new Font("Serif", Font.BOLD, 10));
            g.drawString((rs1.getString("V_Narration")), 48, yAxisChar + 15);} 

            Roundoff = "0.00";
            NetAmount = df.format(gtotal);
                           
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Total", 100, 271);
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            int intNetAmount = fm.stringWidth(NetAmount);
            // The total is right-aligned at x 545 in the same way as the item amounts, on the
            // baseline of the total row.
            g.drawString(NetAmount, (545) - intNetAmount, 271);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Amount in words : ", 18, 285);
            
            String amt = NetAmount;
              int rupees, paise;
              String  str1 = "", str2="";
              numberToWord w = new numberToWord();

              // The formatted total is split at the decimal point. For "1750.50", rupees is 1750
              // and paise is 50, giving the words for 1750, then " Rupees ", then " and" with the
              // words for 50 and " Paise", then " Only". An integer part beyond int range throws
              // NumberFormatException, which the dialog handler catches.
              rupees = Integer.parseInt(amt.split("\\.")[0]);
              str1 = w.convert(rupees);
              str1 = str1 + " Rupees ";
              paise = Integer.parseInt(amt.split("\\.")[1]);
              // A zero paise part leaves str2 empty, so whole amounts read as just rupees followed
              // by " Only".
              if (paise != 0)
              {
                  str2 = str2 + " and";
                  str2 = str2 + " " + w.convert(paise);
                  str2 = str2 + " Paise";
              }

            g.setFont(new Font("Sans Serif", Font.ITALIC, 9));
            g.drawString(str1 + str2  + " Only", 107, 285);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            // Labels for the receiver and for the company's signatory, with the accountant line
            // placed lower to leave room for a signature.
            g.drawString("RECEIVED BY  ", 50, 305);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("For " + ComName, 350, 305);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Accountant(CAS)", 415, 365);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws nothing; print calls it last.
     */
    public void footer(Graphics g, PageFormat pf) {
    }

    /**
     * Doubles each single quote so the value can sit inside a '...' SQL literal, so O'Neil becomes
     * O''Neil; a null value becomes the text "null" through String.valueOf.
     */
    private static String quoteLiteral(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Must run before printing because print reads only the Global_2 queries. print_Sales and
     * print_Salesdetails receive the same statement, so the heading row and the item rows come
     * from one query. It prints only if the user confirms the dialog, and a PrinterException is
     * shown in a message dialog.
     */
    public void Autoprint() {
        // Only lines whose receipt number equals BILL_NO exactly are selected.
        InfineLib_2.sql = "SELECT RcptNo ,AcHead,V_Amt,V_Date,R.StudentId, R.FirstName+' '+ R.MiddleName+' '+ R.LastName as 'StudentName',V_Narration FROM Student_Rcpt left join Student_Reg R on R.StudentId =  Student_Rcpt.StudentId WHERE Student_Rcpt.RcptNo = '" + quoteLiteral(Global_2.BILL_NO) + "' AND Student_Rcpt.companyid= '" + quoteLiteral(Global_2.COM_ID) + "' and Student_Rcpt.FinYearID= '" + quoteLiteral(Global_2.FIN_ID) + "' order by RcptNo asc";

        // Joins the company with its State row; print reads only the company name, address,
        // contact and registration columns from the result.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + quoteLiteral(Global_2.COM_ID) + "'";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + quoteLiteral(Global_2.COM_ID) + "'";

        Global_2.print_Sales = InfineLib_2.sql;
        Global_2.print_Salesdetails = InfineLib_2.sql;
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
     * Sets receipt number "1" and builds the same queries that Autoprint builds again, using
     * whatever COM_ID and FIN_ID Global_2 holds. It turns off bold Metal fonts for the print
     * dialog before printing.
     */
    public static void main(String args[]) {
        Global_2.BILL_NO = "1";
        InfineLib_2.sql = "SELECT RcptNo ,AcHead,V_Amt,V_Date,R.StudentId, R.FirstName+' '+ R.MiddleName+' '+ R.LastName as 'StudentName',V_Narration FROM Student_Rcpt left join Student_Reg R on R.StudentId =  Student_Rcpt.StudentId WHERE Student_Rcpt.RcptNo = '" + quoteLiteral(Global_2.BILL_NO) + "' AND Student_Rcpt.companyid= '" + quoteLiteral(Global_2.COM_ID) + "' and Student_Rcpt.FinYearID= '" + quoteLiteral(Global_2.FIN_ID) + "' order by RcptNo asc";

        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + quoteLiteral(Global_2.COM_ID) + "'";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + quoteLiteral(Global_2.COM_ID) + "'";

        Global_2.print_Sales = InfineLib_2.sql;
        Global_2.print_Salesdetails = InfineLib_2.sql;

        UIManager.put("swing.boldMetal", Boolean.FALSE);
        IPS_Student_Rcpt_HalfA4New Frm8 = new IPS_Student_Rcpt_HalfA4New();
        Frm8.Autoprint();
    }

}
