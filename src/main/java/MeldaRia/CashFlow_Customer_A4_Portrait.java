/*
 * Prints a one-customer cash flow statement on portrait pages through the Java print API. The
 * constructor copies connection settings from Global_2 into InfineLib_2, opens a DbConn, reads the
 * thank-you text and caches the installed print services. Autoprint then hands this object to a
 * PrinterJob, which calls print once per page index until it gets NO_SUCH_PAGE. Each print call
 * reloads the company and default bank rows, builds the page breaks on the first call only, and
 * then draws the header and that page's slice of Global_2.arr. Global_2.arr, rowSize,
 * CustomerName, FromDate and ToDate must already be filled before printing starts.
 */
package MeldaRia;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class CashFlow_Customer_A4_Portrait implements Printable {
     
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Formats amounts with exactly two decimals and no grouping, so 1234.5 prints as "1234.50" and
     * 0 as "0.00".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    String VoucherType;
    DbConn con;
    private PrintService[] printService;
    private String text;
    int pageIndex;
     /**
      * Row index at which each page after the first begins; it stays null until the first print
      * call and is then kept for the rest of the job.
      */
     int[] pageBreaks;
    /**
     * Sized to Global_2.rowSize; only its length is read, as the row count that drives paging.
     */
    String[] textLines;
    int rowCount = 0;
    String  Sdate,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalTax,FormPartyID,VehicleNo ;
    String DriverID,DriverName,DriverDLNo,ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,Website,GSTIN,FSSAINo,DLNo,CSTNo,State,StateCode;
    String CustomerName="",custAddress1="",custAddress2="",custPinCode="",custMobile="",custtelOffice="",custGSTIN="",custDLNo="",custCSTNo="",custState="",custStateCode="";
    String BankName="",Branch="",AcNo="",IFSC="";
    String Date,ACHead,Naration;
    float Amount=0;
    double Debit=0,Credit=0;
    
    
    
    /**
     * Sets the InfineLib_2 database name, host, user and password before DbConn is constructed. It
     * then loads the thank-you line and caches the print services, which Autoprint indexes with
     * Global_2.PrintServiceId.
     */
    public CashFlow_Customer_A4_Portrait() {
        
        InfineLib_2.DatabaseName=Global_2.DatabaseName;
        InfineLib_2.localhost=Global_2.localhost;
        InfineLib_2.DUName=Global_2.UName;
        InfineLib_2.DPwd=Global_2.UPwd;
        con = new DbConn();
        privilege();

        printService = PrinterJob.lookupPrintServices();

    }
     
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        metrics.getHeight();
        System.out.println("aaaaa");
        // Global_2.COM_ID is placed inside quotes in the SQL text, and the query is stored in
        // Global_2.print_head.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='"+Global_2.COM_ID+"'" ;
        Global_2.print_Bank="select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID+"'" ;
        try {
            System.out.println("print_head " + Global_2.print_head);
            ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
            // Only the first company row is used; with no row, the header fields keep their
            // previous values, which are null on the first call.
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
                StateCode = "Code : " + rs_Header.getString("SCode");
                 
            }
            System.out.println("print_Bank " + Global_2.print_Bank);
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            // With no default bank row, the bank fields keep their "" defaults.
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }


            
                 // At 30 rows per page, 65 rows give (65-1)/30 = 2 breaks at 30 and 60, so there
                 // are pages 0 to 2. Exactly 60 rows give one break at 30. Zero rows give (-1)/30
                 // = 0 in integer division, so a single page with no rows is printed.
                 if (pageBreaks == null) {
                     initTextLines(g);
                        System.out.println("rowCount1-" + textLines.length);
                        int linesPerPage = 30;
                        int numBreaks = (textLines.length-1)/linesPerPage;
                        pageBreaks = new int[numBreaks];
                        for (int b=0; b<numBreaks; b++) {
                                pageBreaks[b] = (b+1)*linesPerPage;
                        }
                 }

                // Index pageBreaks.length is the last page, and anything beyond ends the job; with
                // 65 rows, index 3 returns NO_SUCH_PAGE.
                if (pageIndex > pageBreaks.length) {
                        return NO_SUCH_PAGE;
                }
                // header must run first because it translates the origin to the imageable area,
                // and Navigation draws in those translated coordinates.
                header(g, pf);
                Navigation(g,pf);
        } catch (Exception ex) {
            // Any failure is shown in a dialog and ends the job.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        return PAGE_EXISTS;
    }

    /**
     * Reads every row of privilege, and the last row's Thankyou wins; with no rows,
     * Global_2.ThankYou is left unchanged.
     */
    private void privilege() {
        try {
            InfineLib_2.sql = "select Thankyou from privilege";
            ResultSet rs = con.stmt.executeQuery(InfineLib_2.sql);
            System.out.println("privilege " + InfineLib_2.sql);
            while (rs.next()) {
                Global_2.ThankYou = rs.getString("Thankyou");
              
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
    }

    private void drawString(Graphics g, String text, int x, int y) {
        
        // Draws the text in chunks of 28 characters, one chunk per line
        y -= 10;
        // The \G lookbehind splits after every 28 characters, so the last chunk holds the
        // remainder.
        for (String line : text.split("(?<=\\G.{28})")) {
            y += 7;
            g.drawString(line, x, y);
        }
    }
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // Autoprint sets the imageable origin at 0,0, so under that path this shift is zero.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Global_2.GST = 1;
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            // Only this second font setting applies to the company name.
            g.setFont(new Font("Sans Serif", Font.BOLD, 30));
            InfineLib_2.drawCenteredString(ComName, 590, 70, g);
             g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            InfineLib_2.drawCenteredString(Add1+", "+Add2 +", "+Pincode, 590, 114, g);
            InfineLib_2.drawCenteredString(State + " - " + StateCode + " "+Email, 590, 135, g);
            InfineLib_2.drawCenteredString(PhOff +", "+  Mobile, 590, 160, g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            InfineLib_2.drawCenteredString("Cash Flow", 590, 190, g);
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            // A null CustomerName, FromDate or ToDate throws here, so the dialog shows and the
            // lines after it are not drawn.
            g.drawString("Customer Name :" +Global_2.CustomerName.toString(), 12, 118);
            g.drawString("From Date :" +Global_2.FromDate.toString(), 365, 118);
            g.drawString("To Date :" +Global_2.ToDate.toString(), 476, 118);
              
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Runs its body once per instance and leaves the array elements null, because paging needs
     * only the count.
     */
    private void initTextLines(Graphics g) {
        try {
            if (textLines == null) {

                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                int rowSize = 0;
                // A negative rowSize throws here and leaves textLines null; print then fails on
                // textLines.length and returns NO_SUCH_PAGE after a second dialog.
                int numLines = Global_2.rowSize;
                textLines = new String[numLines];
                System.out.println("textLines-" + textLines);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    /**
     * Draws the column titles, then the rows start..end-1 of Global_2.arr 20 units apart, then the
     * column rules and the closing lines. Columns 0, 1, 2, 4, 5, 6 and 7 are read, and column 3 is
     * not drawn.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 9);
            FontMetrics fm = g.getFontMetrics(font);
            Font font1 = new Font("Serif", Font.BOLD, 8);
            g.getFontMetrics(font1);
            fm.getHeight();
            int YAxis;
            // With breaks {30, 60} and 65 rows, page 1 draws rows 30 to 59 and page 2 draws rows
            // 60 to 64.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];
                         
            g.setFont(new Font("Serif", Font.BOLD, 9));
            
           
            g.setFont(new Font("Serif", Font.BOLD, 8));
            g.drawString("SlNo",15,138);
            g.drawString("Voucher",36,133);
            g.drawString("No",42,143);
            g.drawString("Date",76,138);
            g.drawString("A/c Head",180,138);
            g.drawString("Debit",320,138);
            g.drawString("Credit",405,138);
            g.drawString("Voucher Type",480,138);
            g.drawLine(12, 124, 565, 124);
            g.drawLine(12, 148, 565, 148);
            
            // The first row's baseline is 165, so a full page of 30 rows ends at 165 + 29*20 =
            // 745.
            YAxis = 165;   
          
                    g.setFont(new Font("Serif", Font.PLAIN, 9));
                    for (int line = start; line < end; line++) {
                        // Rows whose voucher number is "-" are drawn in bold with a different layout
                        if (!Global_2.arr[line][1].toString().matches("-")) {
                            g.setFont(new Font("Serif", Font.PLAIN, 9));
                                g.drawString(Global_2.arr[line][0].toString(), 15,YAxis);
                                g.drawString(Global_2.arr[line][1].toString(),38,YAxis);
                                Date = Global_2.arr[line][2].toString();
                                g.drawString(Date,68,YAxis);
                                ACHead=Global_2.arr[line][4].toString();
                                InfineLib_2.drawString(g, ACHead, 113, YAxis-9, 175);
                                // Debit and credit are parsed as numbers, so a non-numeric cell
                                // throws. The catch below then ends drawing for the rest of this
                                // page.
                                Debit = Double.parseDouble(Global_2.arr[line][5].toString());
                                int intAmount = fm.stringWidth(df.format(Debit));
                                // Subtracting the text width right-aligns the debit so it ends at
                                // x 372, just left of the rule at 375; credit ends at 457, left of
                                // the rule at 460.
                                g.drawString(df.format(Debit),372-intAmount,YAxis);
                                Credit = Double.parseDouble(Global_2.arr[line][6].toString());
                                int intCredit = fm.stringWidth(df.format(Credit));
                                g.drawString(df.format(Credit),457-intCredit,YAxis);
                                VoucherType=Global_2.arr[line][7].toString();
                                g.drawString(VoucherType,463,YAxis);
                                g.drawLine(12, YAxis+3, 565, YAxis+3);
                                        
                                } else {
                                g.setFont(new Font("Serif", Font.BOLD, 10));
                                g.drawString(Global_2.arr[line][0].toString(), 15,YAxis);
                                g.drawString(Global_2.arr[line][1].toString(),38,YAxis);
                                Date = Global_2.arr[line][2].toString();
                                g.drawString(Date,68,YAxis);
                                ACHead=Global_2.arr[line][4].toString();
                                // In bold rows the head is placed at x 250 on the baseline,
                                // instead of x 113 and 9 units higher as in plain rows.
                                InfineLib_2.drawString(g, ACHead, 250, YAxis-0, 175);
                                Debit = Double.parseDouble(Global_2.arr[line][5].toString());
                                int intAmount = fm.stringWidth(df.format(Debit));
                                g.drawString(df.format(Debit),372-intAmount,YAxis);
                                Credit = Double.parseDouble(Global_2.arr[line][6].toString());
                                int intCredit = fm.stringWidth(df.format(Credit));
                                g.drawString(df.format(Credit),457-intCredit,YAxis);
                                VoucherType=Global_2.arr[line][7].toString();
                               
                                // The voucher type goes through InfineLib_2.drawString with 132 as
                                // its last argument, rather than through a plain drawString as in
                                // plain rows.
                                InfineLib_2.drawString(g, VoucherType, 463,YAxis, 132);
                                 g.drawLine(12, YAxis+3, 565, YAxis+3);
                        }
                        YAxis += 20;
                    }
                    
            // After the loop YAxis is 20 past the last row, so YAxis+3-20 is that row's underline.
            // On an empty page the rules end at 148, the header's bottom line.
            g.drawLine(35, 124, 35, YAxis+3-20);
            g.drawLine(65, 124, 65, YAxis+3-20);
            g.drawLine(110, 124, 110, YAxis+3-20);
            g.drawLine(290, 124, 290, YAxis+3-20);
            g.drawLine(375, 124, 375, YAxis+3-20);
            g.drawLine(460, 124, 460, YAxis+3-20);
            g.drawLine(12, 124, 12, YAxis+3-20);
            g.drawLine(565, 124, 565, YAxis+3-20);             
           
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            // The thank-you text and website are printed below the last row on every page.
            if (Global_2.ThankYou != null) g.drawString(Global_2.ThankYou, 205,YAxis+5);
            if (Website != null) g.drawString(Website, 245,YAxis +18);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    /**
     * Moves the origin to the imageable area the same way header does, and draws nothing.
     */
    public void footer(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void Autoprint() {
        PrinterJob job = PrinterJob.getPrinterJob();
        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.PORTRAIT);
        Paper pPaper = pageFormat.getPaper();
        // The imageable area is the whole paper except 2 units at the bottom, with its origin at
        // 0,0.
        pPaper.setImageableArea(0.0, 0.0, pPaper.getWidth(), pPaper.getHeight() - 2.0d);
        pageFormat.setPaper(pPaper);
        job.setPrintable(this, pageFormat);
        // Direct mode prints to the cached service at Global_2.PrintServiceId with no dialog. An
        // index outside the array throws an unchecked exception, which this PrinterException catch
        // does not handle.
        if (Global_2.DirectPrint==1){
            try {
                    job.setPrintService(printService[Global_2.PrintServiceId]);
                    job.print();

            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
         } else {
             // If the dialog is cancelled, nothing is printed.
             boolean ok = job.printDialog();
             if (ok) {
                     try {
                             job.print();
                     } catch (PrinterException ex) {
                    JOptionPane.showMessageDialog(null, ex.getMessage());
                     }
             }
         }

        
    }
    public static void main(String[] args) {
        // Turns off bold text in the Metal look and feel before any dialog appears, then builds
        // the report and prints it.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        CashFlow_Customer_A4_Portrait Frm8 = new CashFlow_Customer_A4_Portrait();
        Frm8.Autoprint();
    }
}
