/*
 * Prints one chit receipt on a single page through the Java printing API. Autoprint opens the
 * print dialog and gives this object to a PrinterJob, which calls print. print loads the company
 * header, the default bank, the receipt date and the customer into fields, then header draws the
 * whole page from those fields and the receipt's detail rows. The receipt is chosen by
 * Global.Global_2.BILL_NO and Global.Global_2.COM_ID, which must be set before printing; the
 * company and bank query texts take COM_ID when the object is built. Load or draw errors show a
 * message dialog and are not thrown.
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
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class Print_C_Receipt_HalfA4  implements Printable{
    
    /**
     * One connection for every query here: plain queries go through its stmt, parameterised ones
     * through its connection.
     */
    DbConn con=new DbConn();
    
    private PrintService[] printService;
    private String text;
  /**
   * Gives at least two integer digits and exactly two decimals with no grouping, so 5.5 becomes
   * "05.50" and 1234.5 becomes "1234.50"; the amount-in-words step splits this text at the dot.
   */
  DecimalFormat df = new DecimalFormat("#######00.00");
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, GrandValue, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo, FSSAINo;
    
    /**
     * These start as empty strings, so a receipt with no customer row prints blanks rather than
     * "null"; a found row with null columns still sets them to null.
     */
    String CustomerCode = "",CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custTinNo = "", custDLNo = "", custCSTNo = "";
    
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    
    /** The rows of the receipt whose number Global_2.BILL_NO holds when the receipt is printed. */
    String sql = "SELECT     "
            + "C_Rcpt.RcptNo,C_Rcpt_Details.SlNo,C_Master.ChCode,C_Master.ChCode,C_Master.ChChittyNam, "
            + "C_Reg.RegCode, C_Customer.C_FirstName+' '+C_Customer.C_MiddleName+' '+C_Customer.C_LastName as CustomerName, "
            + "C_Master.ChIstlmntAmt, C_Rcpt_Details.DvdntId, C_Rcpt_Details.RegId, C_Rcpt_Details.ChittyId,(cast(C_Master.ChIstlmntAmt as float)-cast(C_setDivident.AuctionDvdnt as float)) as 'PaidAmt', "
            + "C_Rcpt_Details.Bonus,C_Rcpt_Details.Latefee, C_Rcpt_Details.TaxPer, C_Rcpt_Details.TaxAmt, C_Rcpt_Details.Total, C_Rcpt_Details.PaidorNot, C_setDivident.AuctnDate, C_setDivident.AuctionDvdnt, C_setDivident.InstlNo "
            + "FROM  C_setDivident INNER JOIN  C_Rcpt_Details "
            + "INNER JOIN C_Rcpt ON C_Rcpt_Details.RcptNo = C_Rcpt.RcptNo "
            + "INNER JOIN  c_customer INNER JOIN C_Reg ON c_customer.C_RegId = C_Reg.RegCustId ON C_Rcpt_Details.RegId = C_Reg.RegId ON C_setDivident.DvdntId = C_Rcpt_Details.DvdntId  "
            + "INNER JOIN C_Master ON C_setDivident.ChittyId = C_Master.ChId "
            + "WHERE C_Rcpt.RcptNo = ?  AND C_Rcpt.companyid = ?";
    
    /**
     * The company id is fixed into the text when the field is initialised, so a later change to
     * Global_2.COM_ID does not reach this object.
     */
    String headerSql = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from company where CompanyId='" + Global.Global_2.COM_ID + "'";
    String BankDetails="select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and  CompanyId='" + Global.Global_2.COM_ID + "'";

    public Print_C_Receipt_HalfA4() {

        printService = PrinterJob.lookupPrintServices();

    }

    /**
     * Moves the graphics origin by the page's imageable offset and builds font metrics; it draws
     * nothing.
     */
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
        // The whole receipt is on page 0, so any higher index ends the job. The printing system
        // may call print more than once for page 0, and each call runs every query again.
        if (pageIndex > 0) {
            return NO_SUCH_PAGE;
        } else {
            try {
                // Only the first company row is read. With no row, ComName stays null, and header
                // stops at its stringWidth call with an error dialog.
                ResultSet rs_Header = con.stmt.executeQuery(headerSql);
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
                
                
                // Only a bank flagged DefaultBnk='1' for this company is read; with none, the bank
                // fields keep their empty defaults.
                ResultSet rs_Bank = con.stmt.executeQuery(BankDetails);
                if (rs_Bank.next()) {
                    BankName = rs_Bank.getString("BankName");
                    Branch = rs_Bank.getString("Branch");
                    AcNo = rs_Bank.getString("AcNo");
                    IFSC = rs_Bank.getString("IFSC");
                }
                // The member and the date of the receipt being printed.
                PreparedStatement ps_Rcpt = con.connection.prepareStatement("SELECT C_Reg.RegCustId, C_Rcpt.RcptDate FROM C_Rcpt INNER JOIN C_Rcpt_Details ON C_Rcpt_Details.RcptNo = C_Rcpt.RcptNo "
                        + "INNER JOIN C_Reg ON C_Reg.RegId = C_Rcpt_Details.RegId WHERE C_Rcpt.RcptNo = ? AND C_Rcpt.companyid = ?");
                // The receipt number is bound as text and the company id as an integer, in the
                // order of the two placeholders.
                ps_Rcpt.setString(1, Global.Global_2.BILL_NO);
                ps_Rcpt.setInt(2, Global.Global_2.COM_ID);
                ResultSet rs_Rcpt = ps_Rcpt.executeQuery();
                // A receipt can have several detail rows; only the first row's member and date are
                // kept.
                if (rs_Rcpt.next()) {
                    FormPartyID = rs_Rcpt.getString("RegCustId");
                    Sdate = rs_Rcpt.getString("RcptDate");
                }
                // FormPartyID is a field, so on a repeat call it still holds the earlier value
                // when this receipt returns no row.
                if( FormPartyID != null)
                {
                    // The name parts are joined here with no spaces between them, unlike the
                    // spaced CustomerName in the rows query.
                    String CustomerSql = "select C_Code,C_FirstName+C_MiddleName+C_LastName  as CustomerName,C_Address,ContactNo,C_ContactNo from C_Customer where C_RegId='"+FormPartyID+"'";
                    System.out.println(CustomerSql);
                   ResultSet rs_Customer=con.stmt.executeQuery(CustomerSql);
                   if(rs_Customer.next())
                   {
                       CustomerCode = rs_Customer.getString("C_Code");
                       CustomerName = rs_Customer.getString("CustomerName");
                       custAddress1 = rs_Customer.getString("C_Address");
                       custMobile = rs_Customer.getString("ContactNo");
                       custtelOffice = rs_Customer.getString("C_ContactNo");
                   }
                }

            } catch (Exception ex) {
                // After an error the page is still drawn, using whatever fields were set before
                // it.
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

    /**
     * Draws the full receipt, not just a heading: company lines, receipt number and date, the
     * customer block, one line per detail row, the total in figures and in words, and the
     * signature block. All of these sit at fixed point positions from the translated origin.
     */
    public void header(Graphics g, PageFormat pf) {
        Graphics2D g2d;
        try {

            Font font = new Font("Serif", Font.PLAIN, 10);

            FontMetrics fm = g.getFontMetrics(font);

            g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            

            
            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 20));
            Font font1 = new Font("Serif", Font.BOLD, 17);
            FontMetrics fm1 = g.getFontMetrics(font1);
            // The underline runs from x=170 to 10 points past this width, and the width is
            // measured with the 17-point Serif font1, not with the font just set.
            int intComName = fm1.stringWidth(ComName);
            System.out.println(intComName);
           g.drawString(ComName, 170, 20);
           g.drawLine(170, 25, 180+intComName, 25);
           
             g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(Add1 + "," + Add2 + "," + Pincode,180,35);

            g.drawString(PhOff + "," + Email,200,45);
                        
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 11));
            
            /////////Header Details end/////////////////////////////////
            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 11));
            g.drawString("RECEIPT-CHEQUE", 250, 67);

            g.drawString("Receipt No : " + Global.Global_2.BILL_NO, 50, 67);
            g.drawString("Date :" + Sdate, 455, 67);

            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Customer Name and Address ", 18, 80);
            g.drawString(CustomerCode+"- "+ CustomerName, 18, 95);
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 9));
            // Only the address is checked for null; a null mobile or office number prints as
            // "null".
            g.drawString(custAddress1 == null ? "" : custAddress1, 18, 110);
            g.drawString(custMobile + " - " + custtelOffice, 18, 125);
           
            /////// Customer Details/////////

            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Chitty No :", 50, 150);
            
            g.drawLine(17,160,550, 160);/////head5
            g.drawString("Pass Book No", 20, 175);
            g.drawString("Instalment No", 150, 175);
            g.drawString("Instalment Amt :", 280, 175);
            g.drawString("L.Fee", 400, 175);
            g.drawString("Total", 450, 175);
            
            g.drawLine(17, 190,550, 190);//line-after all column


            // Each row of this query is one instalment on the receipt, drawn as one line below.
            PreparedStatement ps_Rows = con.connection.prepareStatement(sql);
            ps_Rows.setString(1, Global.Global_2.BILL_NO);
            ps_Rows.setInt(2, Global.Global_2.COM_ID);
            ResultSet rs = ps_Rows.executeQuery();
            // Rows start at y=210 and move down 15 each, so the fifth row lands at 270, just above
            // the total line at 272.
            int yAxisChar = 210;
            int yAxisLine = 275;
            int xAxisLine = 275;
            int rowCount = 1;
            float gtotal = 0;
            while (rs.next()) {
                
                g.setFont(new Font("Serif", Font.PLAIN, 9));
              g.drawString(rs.getString("RegCode"),20,yAxisChar);
              
              g.drawString(rs.getString("InstlNo"),150,yAxisChar);
              g.drawString(rs.getString("Total"),280,yAxisChar);
              g.drawString(rs.getString("Latefee"),400,yAxisChar);
              g.drawString(rs.getString("Total"),450,yAxisChar);
              // A Total that is not numeric throws here; the catch shows its message, and nothing
              // after it on the page is drawn.
              float total = Float.parseFloat(rs.getString("Total"));
                gtotal += total;
                total = 0;
               
                rowCount++;
                yAxisChar += 15;////Item Row
                yAxisLine += 20;
                xAxisLine += 20;

            }
           g.drawLine(17, 160, 550, 160);
            // For example, rows with Total 500 and 250.5 give gtotal 750.5 and NetAmount "750.50".
            NetAmount = df.format(gtotal);
            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 10));
               g.drawString("E&OE",18,272);
               g.drawString("Total", 100, 272);
            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 9));
            // The figure is right-aligned to x=550, measured with the 10-point Serif metrics while
            // drawn in 9-point bold Sans Serif.
            int intNetAmount = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 550 - intNetAmount, 272);
            
            ////// Total Amount /////////////
           g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 10));
           g.drawString("Amount in words : ", 18, 300);

           
                String amt = NetAmount;
                String paiseWords = "";
                InfineLib.numberToWord w = new InfineLib.numberToWord();
                // For "750.50", i is 750 and j is 50, giving convert(750) + " Rupees " + " and " +
                // convert(50) + " Paise" + " Only"; for "750.00", j is 0 and the paise words are
                // left out.
                int i = Integer.parseInt(amt.split("\\.")[0]);
                String rupeeWords = w.convert(i);
                rupeeWords = rupeeWords + " Rupees ";

                // j is between 0 and 99 because df always writes two decimals.
                int j = Integer.parseInt(amt.split("\\.")[1]);

                if (j != 0) {
                    paiseWords = paiseWords + " and";
                    paiseWords = paiseWords + " " + w.convert(j);
                    paiseWords = paiseWords + " Paise";
                }

            g.setFont(new java.awt.Font("Sans Serif", Font.ITALIC, 10));
            g.drawString(rupeeWords + paiseWords + " Only", 107, 300);
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 11));
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 10));
           
            g.drawLine(17, 305, 550, 305);/////footer line
            g.setFont(new java.awt.Font("Sans Serif", Font.BOLD, 10));
            // The signature block sits under the footer line at y=305.
            g.drawString("For " + ComName, 378, 320);
           
            ////// Authorised Signatory /////////////
            g.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Authorized Signatory ", 405, 370);
            g.drawString("(with Status & Seal)", 410, 380);
 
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
     * printDialog returns false when the user cancels, and then nothing is printed; job.print
     * calls back into print on this object.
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
     * Turns off bold fonts in the Swing Metal theme for the dialogs, then prints whatever receipt
     * Global_2 names at startup.
     */
    public static void main(String[] args) {
       
     
             UIManager.put("swing.boldMetal", Boolean.FALSE);
         Print_C_Receipt_HalfA4 rcpt =new Print_C_Receipt_HalfA4();
                rcpt.Autoprint();
     
   
    }
}
