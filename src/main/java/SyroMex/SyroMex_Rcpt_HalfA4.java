/*
 * Prints a one-page cash receipt for a posthumous member payment through the Java printing API.
 * Autoprint hands this object to a PrinterJob, whose print callback first runs the queries held in
 * Global_2 to fill the receipt, company, bank and member fields, then draws through header,
 * salesBill_navigation and footer in that order. The fields are shared state between the query
 * step and the drawing step, so header draws whatever print last loaded. All database access goes
 * through the single DbConn created with the object.
 */
package SyroMex;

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

public class SyroMex_Rcpt_HalfA4 implements Printable {
    private PrintService[] printService;
    /**
     * At least two integer digits and exactly two decimals, so 5.5 prints as 05.50; the
     * amount-in-words step splits this output on a dot and reads the two digits after it.
     */
    DecimalFormat df = new DecimalFormat("#####00.00");
    private String text;
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    String Sdate;
    String NetAmount;
    String Roundoff;
    String GrandTotal;
    String AddDiscount;
    String TotalTax;
    String GrandValue;
    String FormPartyID;
    String VehicleNo;
    String DriverID;
    String DriverName;
    String DriverDLNo;
    String ComName;
    String Add1;
    String Add2;
    String Add3;
    String Pincode;
    String Email;
    String PhOff;
    String PhRes;
    String Website;
    String GSTIN;
    String DLNo;
    String CSTNo;
    String FSSAINo;
    /**
     * These start as empty strings so header has text to draw when no member row is found; a
     * matching row overwrites them, including with null column values.
     */
    String CustomerName = "";
    String custAddress1 = "";
    String custAddress2 = "";
    String custPinCode = "";
    String custMobile = "";
    String custtelOffice = "";
    String custTinNo = "";
    String custDLNo = "";
    String custCSTNo = "";
    String BankName = "";
    String Branch = "";
    String AcNo = "";
    String IFSC = "";
    DbConn con = new DbConn();
    String RcptNo;
    String RcptDate;
    String PosthumousId;
    String RcptType;
     String headerSql="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from company where CompanyId='" + Global_2.COM_ID + "'";

    String BankDetails = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and  CompanyId='" + Global_2.COM_ID + "'";

    public SyroMex_Rcpt_HalfA4() {
        // Collects the print services visible to the JVM when the object is built.
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Moves the origin to the page's imageable area and measures a 10-point Serif font; it draws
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
        // The print system calls this once per page index; returning NO_SUCH_PAGE for any index
        // above 0 ends the job after one page.
        if (pageIndex > 0) {
            return NO_SUCH_PAGE;
        }

        try {
            
            // The sales row supplies the party id for the member lookup; with no row, FormPartyID
            // keeps its earlier value, which is null on the first call, and the lookup is skipped.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                FormPartyID = rs_sales.getString("PosthumousId");
            }
            // Only the first detail row feeds the receipt number and date; header reruns this
            // query to list every row.
            ResultSet rs_salesDetails = con.stmt.executeQuery(Global_2.print_Salesdetails);
            if (rs_salesDetails.next()) {
                RcptNo = rs_salesDetails.getString("RcptNo");
                RcptDate = rs_salesDetails.getString("RcptDate");
                PosthumousId = rs_salesDetails.getString("PosthumousId");                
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
                Website=rs_Header.getString("Website");
                GSTIN=rs_Header.getString("GSTIN");
                DLNo=rs_Header.getString("DLNo");
                CSTNo=rs_Header.getString("CSTNo");
                FSSAINo=rs_Header.getString("FSSAINo");
            }
            // Only the first bank row is read; with none, the bank fields keep their empty
            // defaults.
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
            if (FormPartyID != null) {
                        System.out.println("Global.P_Customer-"+Global_2.P_Customer);
                // P_Customer picks the query and its parameters: 1 joins member, Posthumous and
                // receipt tables and binds the id and company id, 0 reads the customer table by id
                // alone; any other value leaves InfineLib_2.sql as it was and binds nothing.
                if(Global_2.P_Customer==1){
                 InfineLib_2.sql="SELECT C_RegId ,C_Code, C_FirstName+' '+C_MiddleName+' '+C_LastName as CustomerName,C_Address as 'Address1', '' AS Address2,'' AS PinCode, C_ContactNo AS Mobile FROM C_Customer where C_RegId =? and companyid=? order by C_RegId asc";
                  // CustomerName is the registration number, three spaces, then first, middle and
                  // last names; COALESCE turns a missing name part into an empty string so one
                  // null part does not blank the whole name.
                  InfineLib_2.sql="SELECT r.RcptNo as RcptNo,r.RcptDate as RcptDate,P.RegNo,C.C_Code as Code,P.RegNo +'   '+COALESCE(C.C_FirstName,'') +' '+COALESCE(C.C_MiddleName,'') +' '+ COALESCE(C.C_LastName,'')  as 'CustomerName',C.C_Address as 'Address1', '' AS Address2,'' AS PinCode, C_ContactNo AS Mobile, case r.RcptType when 1 then 'Subscribtion' else 'Registration' end as RcptType,r.Amt as Amt FROM C_Customer C INNER JOIN Posthumous P ON P.MemberId=C.C_RegId inner join Posthumous_Rcpt R on R.PosthumousId=P.RegId     where R.PosthumousId =? and r.companyid=? ";
                } else if(Global_2.P_Customer==0){
                InfineLib_2.sql = "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo FROM customer where CustomerId=?";
                }
            System.out.println(InfineLib_2.sql);
                // Prepared on the same connection as the shared statement.
                PreparedStatement ps_Customer = con.stmt.getConnection().prepareStatement(InfineLib_2.sql);
                if (Global_2.P_Customer == 1) {
                    ps_Customer.setString(1, FormPartyID);
                    ps_Customer.setString(2, String.valueOf(Global_2.COM_ID));
                } else if (Global_2.P_Customer == 0) {
                    ps_Customer.setString(1, FormPartyID);
                }
                ResultSet rs_Customer = ps_Customer.executeQuery();

                // Only the first matching row fills the member fields.
                if (rs_Customer.next()) {
                    CustomerName = rs_Customer.getString("CustomerName");
                    custAddress1 = rs_Customer.getString("Address1");
                    custAddress2 = rs_Customer.getString("Address2");
                    custPinCode = rs_Customer.getString("PinCode");
                    custMobile = rs_Customer.getString("Mobile");
                }
            }
        } catch (Exception ex) {
            // Any query failure only shows a message; the page is still drawn from whatever the
            // fields hold.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
        // header draws the whole receipt including its item table; footer adds nothing.
        header(g, pf);
        salesBill_navigation(g, pf);
        footer(g, pf);
        return PAGE_EXISTS;
    }

    /**
     * Draws the company block, receipt title, receipt number and date, member block, a framed item
     * table with one row per receipt detail, the total, the amount in words and the signature
     * line, all at fixed positions after moving the origin to the imageable area.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
        Font font = new Font("Serif", Font.PLAIN, 10);
        // These 10-point Serif metrics are used below to right-align each amount.
        FontMetrics fm = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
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
            InfineLib_2.drawCenteredString("POSTHUMOUS-RECEIPT", 600, 120, g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            InfineLib_2.drawCenteredString("CASH", 600, 145, g);
            // Receipt number and date sit on one line at y 67, at opposite sides of the page.
            g.drawString("Receipt No : " + RcptNo, 17, 67);
          g.drawString("Date :" + RcptDate, 465, 67);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Member Name and Address", 17, 80);
            g.drawLine(18, 82, 141, 82);
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            g.drawString(CustomerName,18,95);
             g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString(custAddress1 +" - "+custPinCode,18,110);
            g.drawString(custMobile,18,125);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Sl", 19, 145);
            g.drawString("No", 19, 155);
            g.drawString("Description", 170, 150);
            g.drawString("Amount", 455, 150);

            // The table frame runs from y 135 to 275 and x 17 to 551, with the heading rule at y
            // 160, column rules at x 35 and 390, and a rule at y 260 that keeps the total row
            // apart from the item rows.
            g.drawLine(17, 160, 550, 160);
            g.drawRoundRect(17, 135, 534, 140, 10, 10);
            g.drawLine(35,135,35,260);
            g.drawLine(390, 135, 390, 275);
            g.drawLine(17, 260, 550, 260);
            
           // Rows start at y 180 and step 15, so rows land at 180, 195, up to 255, six in all,
           // before the rule at 260.
           ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
           int yAxisChar = 180;
            int yAxisLine = 170;
            int xAxisLine = 275;
            int rowCount = 1;
            double gtotal = 0;
            double total = 0;
            while (rs.next()) {
               g.setFont(new Font("Serif", Font.PLAIN, 11));
                g.drawString(String.valueOf(rowCount), 21, yAxisChar);
                g.drawString(rs.getString("RcptType"), 48, yAxisChar);
               
                // right-align the amount against the column edge
                int intAmt = fm.stringWidth(df.format(Float.parseFloat((rs.getString("Amt")).toString())));
                // Starting the text at 546 minus its width ends every amount at x 546; a
                // 40-unit-wide amount starts at 506, five units inside the box edge at 551.
                g.drawString(df.format(Float.parseFloat((rs.getString("Amt")).toString())), 546 - intAmt, yAxisChar);
                total = Double.parseDouble(rs.getString("Amt"));
                // Each row's Amt is added to the running sum that becomes NetAmount.
                gtotal += total;
               
                total = 0;

                rowCount++;

                yAxisChar += 15;
                yAxisLine += 20;
                xAxisLine += 20;
            }
            Roundoff = "0.00";
            // The total is summed as a double before it is formatted to two decimals.
            NetAmount = df.format(gtotal);
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Total", 340, 272);
            // The total is drawn from fixed x 510 rather than right-aligned like the rows.
            g.drawString(NetAmount, 510, 272);
              g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Amount in words : ", 18, 300);
            String amt=NetAmount;
            String paiseText="";            
            numberToWord converter = new numberToWord();
            // For NetAmount 1250.50 the halves are 1250 and 50, and each is converted to words on
            // its own.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            String rupeesText =converter.convert(rupees);
            rupeesText  = rupeesText + " Rupees ";
            
            // The fraction is read as a two-digit whole number, so 05 counts as 5 paise; with 0
            // paise no paise clause is added and the text ends with Rupees followed by Only.
            int paise = Integer.parseInt(amt.split("\\.")[1]);
                 if(paise!= 0)
                    {
                      paiseText  = paiseText + " and";
                      paiseText  = paiseText + " " + converter.convert(paise);
                      paiseText  = paiseText + " Paise";

                    }

                       g.setFont(new Font("Sans Serif", Font.ITALIC, 9));

                       g.drawString(rupeesText+paiseText+" Only", 107, 300);
          
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
              g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
              g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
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
    /**
     * Draws nothing, though print still calls it after header.
     */
    public void footer(Graphics g, PageFormat pf) {
    }

    /**
     * Printing happens only when the user confirms the print dialog; the job then calls back into
     * print, and a PrinterException is shown in a dialog.
     */
    public void Autoprint() {
        //setting job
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
        // Setting swing.boldMetal to false makes the Metal look and feel use plain rather than
        // bold fonts; main builds and prints no receipt.
        UIManager.put("swing.boldMetal", Boolean.FALSE);

    }
}
