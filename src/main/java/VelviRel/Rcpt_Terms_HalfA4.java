/*
 * Prints a single-page cash receipt voucher for the bill number held in `Global_2.BILL_NO`.
 * `Autoprint` first stores the SQL texts in shared `Global_2` fields, then opens the print dialog.
 * For page 0, `print` uses those texts to load the receipt date, previous balance and customer id,
 * the company header, the default bank and the customer details into instance fields. It then
 * calls `header`, which draws the whole voucher from those fields and runs the detail query
 * itself. `main` copies the connection settings into `InfineLib_2` before it constructs the
 * object, whose constructor creates the `DbConn`.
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
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class Rcpt_Terms_HalfA4 implements Printable
{
    private PrintService[] printService;
    /**
     * The pattern keeps at least two integer digits and exactly two decimals, e.g. 5.5 gives
     * "05.50" and 400 gives "400.00". The amount-in-words code relies on this when it splits on
     * the dot.
     */
    DecimalFormat df = new DecimalFormat("#######00.00");
    private  String text;
    DbConn con;
    SimpleDateFormat sdf1 =new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 =new SimpleDateFormat("dd-MM-yyyy");
    
   /**
    * `print` fills these fields and `header` reads them, so `print` must run its loading step
    * before `header` draws. `PrevBalance` and `NetAmount` are kept as strings and parsed again
    * when the totals are drawn.
    */
   String Sdate,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalTax,GrandValue,FormPartyID,VehicleNo,DriverID,DriverName,DriverDLNo,PrevBalance;
   String ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo;
   /**
    * The customer fields start as empty strings, so when no customer row is loaded the header
    * draws blanks and separators instead of throwing on null concatenation.
    */
   String CustomerName="",custAddress1="",custAddress2="",custPinCode="",custMobile="",custtelOffice="",custTinNo="",custDLNo="",custCSTNo="";
   String BankName="",Branch="",AcNo="",IFSC="";
   
    String headerSql="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from company where CompanyId='"
    +Global_2.COM_ID +"'";	
   
     String BankDetails="select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and  CompanyId='"
    +Global_2.COM_ID +"'";	
   
    /**
     * Runs after `main` has set the `InfineLib_2` connection fields, because the `DbConn` is
     * created here.
     */
    public Rcpt_Terms_HalfA4()
    {
        printService = PrinterJob.lookupPrintServices();
        con=new DbConn();
    }

    /**
     * Binds every argument as a string at positions 1..n in order, so the count and order of
     * `params` must match the ? placeholders. A null argument becomes the text "null" through
     * `String.valueOf`.
     */
    private ResultSet query(String sql, Object... params) throws SQLException
    {
        PreparedStatement ps = con.stmt.getConnection().prepareStatement(sql);
        for (int i = 0; i < params.length; i++)
        {
            ps.setString(i + 1, String.valueOf(params[i]));
        }
        return ps.executeQuery();
    }
  
     /**
      * Moves the origin to the imageable area and builds font metrics but draws nothing. `print`
      * calls it between `header` and `footer`.
      */
     public void salesBill_navigation(Graphics g, PageFormat pf)
    {   
         try
        { 
        Graphics2D g2d = (Graphics2D) g;
         g2d.translate(pf.getImageableX(), pf.getImageableY());       
         Font font = new Font("Serif", Font.PLAIN, 10);
         FontMetrics fm = g.getFontMetrics(font);
         
        }
      
         catch (Exception ex) 
            {
                // Errors are shown in a dialog and not rethrown, so printing continues.
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
     }
    
	
   
    /**
     * The print system may call this more than once for the same page, and each call runs every
     * query again. Any index above 0 ends the job after one page.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex)throws PrinterException
    {
     
               if (pageIndex > 0) {
            return Printable.NO_SUCH_PAGE;

        }


                try
                {
                // Defaults to "0.00" so that parseDouble in header() still works when no receipt
                // row is found. The query also maps a null PrevBalance to '0.00'.
                PrevBalance="0.00";
                 // Only the first row is read. The arguments follow the placeholder order in
                 // `print_Sales`: voucher number, then company id.
                 ResultSet rs_sales = query(Global_2.print_Sales, Global_2.BILL_NO, Global_2.COM_ID);
                        if(rs_sales.next()) 
                        {
                            Sdate  = rs_sales.getString("V_Date");
                            PrevBalance  = rs_sales.getString("PrevBalance");
                            FormPartyID  = rs_sales.getString("CustomerId");
                            
                      
			}
                  
        
                         ResultSet rs_Header = query(Global_2.print_head, Global_2.COM_ID);
                        if(rs_Header.next()) 
                        {
                            ComName  = rs_Header.getString("ComName");
                            Add1  = rs_Header.getString("Add1");
                            Add2 = rs_Header.getString("Add2");
			    Add3  = rs_Header.getString("Add3");
                            Pincode = rs_Header.getString("Pincode");
                            Email = rs_Header.getString("Email");
			   
                            PhOff  = rs_Header.getString("PhOff");
                            Website  = rs_Header.getString("Website");
                            GSTIN  = rs_Header.getString("GSTIN");
                            DLNo  = rs_Header.getString("DLNo");
                            CSTNo  = rs_Header.getString("CSTNo");
                            FSSAINo=rs_Header.getString("FSSAINo");
                           

			}
                       
                         ResultSet rs_Bank = query(Global_2.print_Bank, Global_2.COM_ID);
                        if(rs_Bank.next())
                        {
                            BankName  = rs_Bank.getString("BankName");
                            Branch  = rs_Bank.getString("Branch");
                            AcNo = rs_Bank.getString("AcNo");
			    IFSC  = rs_Bank.getString("IFSC");
                            
			}
                        
                        // Customer details are loaded only when the receipt row gave a
                        // `CustomerId`. `P_Customer` chooses the source. For any other value, the
                        // query runs with whatever text `InfineLib_2.sql` already holds and with
                        // no parameters.
                        if(FormPartyID!=null)
                        {		
                            Object[] custParams = new Object[0];
                            if(Global_2.P_Customer==1)
                            {
                                // The empty-string aliases for `Address2` and `PinCode` give this
                                // branch the same column names as the other, so the same
                                // `getString` calls below work for both.
                                InfineLib_2.sql= "SELECT C_RegId ,C_Code, C_FirstName+' '+C_MiddleName+' '+C_LastName as CustomerName,C_Address as 'Address1', '' AS Address2,'' AS PinCode, C_ContactNo AS Mobile FROM C_Customer where C_RegId =? and companyid=? order by C_RegId asc";
                                custParams = new Object[] { FormPartyID, Global_2.COM_ID };
                            }
                            else if(Global_2.P_Customer==0)
                            {
                                InfineLib_2.sql="SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo FROM customer where CustomerId=?";
                                // Only this second assignment reaches the query. It looks the
                                // customer up by voucher number, company and financial year, in
                                // that parameter order.
                                InfineLib_2.sql = "select CustomerName ,Address1 ,Address2 ,PinCode ,Mobile  from VW_Receipt_Reports where VNo=? and CompanyId=? and FinyearId=? ";
                                custParams = new Object[] { Global_2.BILL_NO, Global_2.COM_ID, Global_2.FIN_ID };
                            
                            }
                            
                            System.out.println("CustomerName- "+InfineLib_2.sql);
                             ResultSet rs_Customer = query(InfineLib_2.sql, custParams);
                            if(rs_Customer.next()) 
                            {
                                CustomerName=rs_Customer.getString("CustomerName");
                                custAddress1=rs_Customer.getString("Address1");
                                custAddress2=rs_Customer.getString("Address2");
                                custPinCode=rs_Customer.getString("PinCode");
                                custMobile=rs_Customer.getString("Mobile");
                            }
   
                        }
			
                }
	
		catch(Exception ex)
		{
			// An exception stops the remaining loading, but drawing below still runs with whatever
			// fields were already set.
			JOptionPane.showMessageDialog(null, ex.getMessage());
		}

       
               // `header` also computes `NetAmount` and `Roundoff`. `footer` is empty.
               header(g, pf);
               salesBill_navigation(g,pf);
               footer(g,pf);
               return Printable.PAGE_EXISTS;
    }
    
    /**
     * Draws the company block, the title, the receipt number and date, the customer, a ruled table
     * of detail rows, the totals, the amount in words and the signature lines. Coordinates are
     * absolute positions after the origin is moved to the imageable area.
     */
    public void header(Graphics g, PageFormat pf)
   {
       
         try
          { 
              // `fm` uses Serif 10, and every right-aligned amount below is positioned with these
              // metrics.
              Font font = new Font("Serif", Font.PLAIN, 10);
              FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
             //for printing starts from here
            g.setFont(new Font("Sans Serif", Font.PLAIN , 10));
            if(FSSAINo != null && !FSSAINo.isEmpty()){
            }
            
            g.setFont(new Font("Sans Serif", Font.BOLD , 20));
            Font font1 = new Font("Serif", Font.BOLD, 17);
            FontMetrics fm1 = g.getFontMetrics(font1);
            float width1 = fm1.stringWidth(ComName);
            InfineLib_2.drawCenteredString(ComName,600,20,g);
            
             g.setFont(new Font("Sans Serif", Font.PLAIN , 10));
            
            InfineLib_2.drawCenteredString(Add1 +","+Add2+","+Pincode,600,50,g);
            
            InfineLib_2.drawCenteredString(PhOff+","+Email,600,75,g);  
            
          
            
            g.setFont(new Font("Sans Serif", Font.BOLD , 11));
            InfineLib_2.drawCenteredString("RECEIPT-VOUCHER",600,120,g);
            
            
           
            
            
            g.setFont(new Font("Sans Serif", Font.BOLD , 11));
            InfineLib_2.drawCenteredString("CASH",600,145,g);
            
    
            g.drawString("Receipt No : "+Global_2.BILL_NO,50, 67);
					         
            g.drawString("Date :"+Sdate,455, 67);
                    
            g.setFont(new Font("Sans Serif", Font.PLAIN , 10));
            g.drawString("Name And Address ",18, 80);
            
            g.drawLine(18,82,105,82);
            g.drawString(CustomerName+"-"+custMobile,18, 95);            
            
            g.setFont(new Font("Sans Serif", Font.PLAIN , 9));
            g.drawString(custAddress1 +","+custAddress2+","+custPinCode,18, 110);
            
           
            g.drawString(custtelOffice,18, 125);
            
          g.setFont(new Font("Sans Serif", Font.PLAIN , 10));
            // The table grid has horizontal rules at 135, 160, 175, 260 and 275 and columns at 17,
            // 31, 390 and 550. The second column rule stops at 260 so the Total row is not split
            // there.
            g.drawLine(17,135,550,135);
            
             g.drawString("Sl",18, 145);
            
            g.drawString("No",18, 155);
            g.drawString("Description",170, 145);
            g.drawString("Amount",455, 145);
            
            g.drawLine(17,160,550,160);
            
           
            
            g.drawString("1", 20, 170);
            g.drawString("2", 205, 170);
            g.drawString("3", 465, 170);
            
            
               g.drawLine(17,175,550,175);
               
               g.drawLine(17,135,17,275);//1st
               g.drawLine(31,135,31,260);//2nd
               g.drawLine(390,135,390,275);//3
               g.drawLine(550,135,550,275);//4
               
               g.drawLine(17,260,550,260);
               g.drawLine(17,275,550,275);
            
             // Reruns the receipt query to list every line. Rows start at y 190 and step by 15, so
             // five rows (190 to 250) fit above the 260 rule, and a sixth would land at 265.
             ResultSet rs = query(Global_2.print_Salesdetails, Global_2.BILL_NO, Global_2.COM_ID);

            int yAxisChar = 190;
            int yAxisLine = 275;
            int xAxisLine = 275;
            int rowCount=1;
            double gtotal = 0;
            while(rs.next())
            {
                g.setFont(new Font("Serif", Font.PLAIN, 10));
                g.drawString(String.valueOf(rowCount), 19, yAxisChar);
                g.drawString(rs.getString("AcHead"), 39, yAxisChar);
                // Right-aligns the amount so it ends at x 545: width 30 gives x 515.
                int intAmt = fm.stringWidth(rs.getString("V_Amt"));
                g.drawString(rs.getString("V_Amt"), 545 - intAmt, yAxisChar);
                // V_Amt must parse as a number, otherwise the exception ends drawing for the rest
                // of the header.
                double total = Double.parseDouble(rs.getString("V_Amt"));
                gtotal += total;
                total = 0;
                rowCount += 1;
                yAxisChar += 15;
                yAxisLine += 20;
                xAxisLine += 20;
            }
            Roundoff="0.00";
             // Sums are kept as double and formatted to two decimals, e.g. 250.5 + 149.5 gives
             // "400.00".
             NetAmount=df.format(gtotal);
            g.setFont(new Font("Sans Serif", Font.BOLD , 10));
            g.drawString("Total", 100, 272);
            g.setFont(new Font("Sans Serif", Font.BOLD , 9));
            // The net total is right-aligned to 545 on the same rule as the rows.
            int intNetAmount = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 545 - intNetAmount, 272);
            
            g.drawString("Prev.Balance : ", 170, 285);
            // `PrevBalance` is "0.00" when no receipt row was found, so this parse still succeeds.
            g.drawString(df.format(Double.parseDouble(PrevBalance)), 235, 285);
            
            g.drawString("Total : ", 330, 285);
            g.drawString(NetAmount, 360, 285);
            
            // Current balance is previous balance minus this receipt, e.g. 1000.00 - 400.00 gives
            // 600.00. The label and value are right-aligned together to end at 543.
            double Grand=Double.parseDouble(PrevBalance) - Double.parseDouble(NetAmount);
          int intgrandtotal = fm.stringWidth("Current Balance : "+df.format(Grand));
          
            
           g.drawString("Current Balance : "+df.format(Grand),  543-intgrandtotal, 285);
            
            
            g.setFont(new Font("Sans Serif", Font.PLAIN , 10));
            g.drawString("Amount in words : ", 18, 300);        
             
           
            // `NetAmount` always has two decimals from `df`, so "400.50" splits into 400 rupees
            // and 50 paise.
            String amt = NetAmount;
        String paiseWords = "";
        numberToWord converter = new numberToWord();
                     
        int rupees = Integer.parseInt(amt.split("\\.")[0]);
        String words = converter.convert(rupees);

        // `matches` treats the literal as a regular expression over the whole company name, so its
        // dots match any character. For that name the currency words are left out.
        if (Global_2.COM_Name.matches("Northwind Commerce Ltd.")) {
            words = words + "  ";
        } else {
          words = words + " Rupees ";
        }
        
        int paise = Integer.parseInt(amt.split("\\.")[1]);
                      
        // Zero paise adds no "and ... Paise" part, so 400.00 is printed as the rupee words
        // followed by " Only".
        if (paise != 0) {
            paiseWords = paiseWords + " and";
            paiseWords = paiseWords + " " + converter.convert(paise);
            if (Global_2.COM_Name.matches("Northwind Commerce Ltd.")) {
                paiseWords = paiseWords + " ";
            } else {
                paiseWords = paiseWords + " Paise";
            }
        }
                     

            g.setFont(new Font("Sans Serif", Font.ITALIC , 9));
            g.drawString(words + paiseWords + " Only", 107, 300);
            
               
            g.setFont(new Font("Sans Serif", Font.PLAIN , 10));
          
            g.setFont(new Font("Sans Serif", Font.PLAIN , 10));
            g.setFont(new Font("Sans Serif", Font.PLAIN , 10));
            // Signature block: the receiver's line on the left, and "For" plus the company name on
            // the right, with the seal note below it.
            g.drawString("RECEIVED BY  ", 50, 320);        
           
            g.setFont(new Font("Sans Serif", Font.PLAIN , 10));
            g.setFont(new Font("Sans Serif", Font.PLAIN , 9));
            g.setFont(new Font("Sans Serif", Font.BOLD , 10));
            g.drawString("For "+ComName, 350, 320);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN , 10));
            g.drawString("(with Status & Seal)",360, 380);
                    
            }
               catch (Exception ex)
                  {
                       JOptionPane.showMessageDialog(null, ex.getMessage());
                  }
         
   }
 
    /**
     * Called after `header` for every printed page, and draws nothing.
     */
    public void footer(Graphics g, PageFormat pf)
    {
    }
    
    
    /**
     * The query texts must be stored in `Global_2` before printing, because `print` and `header`
     * read them from there. The job prints only if the user confirms the dialog.
     */
    public void Autoprint()
    {     
                   
                    // `print_Sales` and `print_Salesdetails` hold the same SQL. `print` uses just
                    // the first row, while `header` loops over all rows. A null `PrevBalance` is
                    // returned as '0.00'.
                    Global_2.print_Sales = "SELECT V_No,AcHead,V_Amt,V_Date,CustomerId,V_Narration,isnull(PrevBalance,'0.00') as PrevBalance  FROM v_receipt  WHERE V_No=?  and v_receipt.Companyid = ?  order by V_No asc";
                               
                   Global_2.print_Salesdetails = "SELECT V_No,AcHead,V_Amt,V_Date,CustomerId,V_Narration,isnull(PrevBalance,'0.00') as PrevBalance FROM v_receipt  WHERE V_No=?  and v_receipt.Companyid = ?  order by V_No asc";
                   System.out.println("Global.print_Salesdetails "+Global_2.print_Salesdetails);
                   Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from Company where CompanyId=?";
                   Global_2.print_Bank="select BankName,Branch,AcNo,IFSC from Bank where DefaultBnk='1'  and CompanyId=?";
                   

                   
                  PrinterJob job = PrinterJob.getPrinterJob();
                  job.setPrintable(this);
                  boolean ok=job.printDialog();
                  if(ok)
                    {
                        try
                        {
                            job.print();
                           

                        }
                        catch (PrinterException ex)
                        {
                            JOptionPane.showMessageDialog(null, ex.getMessage());
                        }
                    }
        
    }
    public static void main(String[] args) 
    {
        // Setting `swing.boldMetal` off makes the Metal look and feel use plain rather than bold
        // fonts in the dialogs.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
		
                InfineLib_2.DatabaseName= Global_2.DatabaseName;
                InfineLib_2.localhost=Global_2.localhost;
                InfineLib_2.DUName=Global_2.UName;
                InfineLib_2.DPwd=Global_2.UPwd; 
                 // Prints voucher number "1". Runs before construction so that `print` later reads
                 // it from `Global_2`.
                 Global_2.BILL_NO="1";
                Rcpt_Terms_HalfA4 a4=new Rcpt_Terms_HalfA4();
                
                a4.Autoprint();
        
    }
}
