/*
 * Prints a one-page cash receipt voucher for a student fee receipt through the Java 2D printing
 * API. Autoprint shows the print dialog and hands this object to a PrinterJob, which calls print.
 * print loads the receipt date and student id, the company header and the bank row from query
 * strings held in Global_2, then looks up the student's name and class details. It then calls
 * header, which draws the logos, company lines, item table, total, amount in words and signature
 * labels, reading the line items again from Global_2.print_Salesdetails. The fields carry the
 * loaded values from print into header, so print's queries must run before header draws; main sets
 * the query strings for receipt number 1 and starts a print.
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

public class IPS_Student_Rcpt_HalfA4New_sidelg implements Printable{
    
     private PrintService[] printService;
   
      /**
       * The pattern gives at least two integer digits and exactly two decimals, rounding half-even
       * as DecimalFormat does by default: 5 formats as "05.00" and 1250.456 as "1250.46". The
       * amount-in-words step later splits this text on the ".".
       */
      DecimalFormat df=new DecimalFormat("#####00.00");
   private String text ;
  
  SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
  SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    
  /**
   * Sdate and FormPartyID are filled by print from the first receipt row; NetAmount and Roundoff
   * are set by header.
   */
  String Sdate,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalTax,GrandValue,FormPartyID,VehicleNo,DriverID,DriverName,DriverDLNo;
     
    
    String ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo;
    
    /**
     * The "" defaults keep drawString from getting null when no student row is found. Because
     * print may be called more than once for one page, these fields keep the last loaded values
     * between calls.
     */
    String  RegNo="",StudentName="",Medium="",Course="",Division="",Mobile="",Address="",Guardian="";
    String BankName="",Branch="",AcNo="",IFSC="";
    DbConn con;
     /**
      * Global_2's connection settings are copied into InfineLib_2's static fields first, and only
      * then is DbConn created; that one DbConn serves every query this object runs.
      */
     public IPS_Student_Rcpt_HalfA4New_sidelg(){
     InfineLib.InfineLib_2.DatabaseName=Global_2.DatabaseName; 
        InfineLib.InfineLib_2.localhost=Global_2.localhost;
        InfineLib.InfineLib_2.DUName=Global_2.UName;
        InfineLib.InfineLib_2.DPwd=Global_2.UPwd;
        
        
         con=new DbConn();
    printService=  PrinterJob.lookupPrintServices();
   
     }
        /**
         * Built when the object is created, from Global_2.COM_ID as it stands at that moment.
         */
        String headerSql = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from company where CompanyId='" + Global_2.COM_ID + "'";
    String BankDetails = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and  CompanyId='" + Global_2.COM_ID + "'";
  
 
public void salesBill_navigation(Graphics g, PageFormat pf) { 
try
{  
        
 Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX() ,
            pf.getImageableY());

        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);

  
}catch(Exception ex){
    JOptionPane.showMessageDialog(null, ex.getMessage());
}

    }

@Override
public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
 // Only page 0 exists; returning NO_SUCH_PAGE for any other index ends the job after one
 // receipt.
 if (pageIndex > 0) {
            return Printable.NO_SUCH_PAGE;
        }

            try
    {    

        System.out.println("aaaaa");

              // Only the first row is read, for the voucher date and for the student id used by
              // the student lookup below.
              ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
                if(rs_sales.next()){
                                         
                    Sdate =  rs_sales.getString("V_Date");
                    FormPartyID = rs_sales.getString("StudentId");
                }    
          
                // Company name, address, phone and email are read here for header's title lines;
                // if no company row comes back, these fields stay null and the joined address and
                // phone lines in header show the text null.
                ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
                if(rs_Header.next()){
                    ComName=rs_Header.getString("ComName");
                    Add1=rs_Header.getString("Add1");
                    Add2=rs_Header.getString("Add2");
                    Add3=rs_Header.getString("Add3");
                   
                    Pincode=rs_Header.getString("Pincode");
                    Email=rs_Header.getString("Email");
                    PhOff=rs_Header.getString("PhOff");
                    Website=rs_Header.getString("Website");
                    
                    
                    GSTIN=rs_Header.getString("GSTIN");
                    DLNo=rs_Header.getString("DLNo");
                    CSTNo=rs_Header.getString("CSTNo");
                    FSSAINo=rs_Header.getString("FSSAINo");
   
                }
                
                // Bank details come from the first row of Global_2.print_Bank.
                ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
                if(rs_Bank.next()){
                    BankName=rs_Bank.getString("BankName");
                    Branch=rs_Bank.getString("Branch");
                    AcNo=rs_Bank.getString("AcNo");
                    IFSC=rs_Bank.getString("IFSC");
   
                }
                
                // With no receipt row, FormPartyID stays null, or keeps the value from an earlier
                // call, and the student lookup is skipped.
                if(FormPartyID != null){
                    if(Global_2.P_Customer == 1){
                      InfineLib_2.sql="SELECT C_RegId ,C_Code, C_FirstName+' '+C_MiddleName+' '+C_LastName as CustomerName,"
                       +"C_Address as 'Address1', '' AS Address2,'' AS PinCode, C_ContactNo AS Mobile "
                       +"FROM C_Customer where C_RegId ='"+FormPartyID+"' and companyid='"+Global_2.COM_ID+"' order by C_RegId asc";   
                    }else if(Global_2.P_Customer == 0){
                     InfineLib_2.sql="SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo "
                        +"FROM customer where CustomerId='"+FormPartyID+"'";
                    }

                     
                 InfineLib_2.sql="select StudentId,RegNo,RegDate,FirstName+' '+MiddleName+' '+ LastName as StudentName,Sex,BloodGroupId,"
                + "Areaid,MediumId,CourseId,DivisionId,ContactName,MobileNo,LandPhone,VehicleAllowed from Student_Reg "
                  + "where StudentId='" + FormPartyID + "' asc ";  
                 
                 
                       // Because of the three inner joins, a student whose medium, course or
                       // division id has no match returns no row, and the student fields are left
                       // unchanged. The single ? is bound to FormPartyID below.
                       InfineLib_2.sql="SELECT R.RegNo,R.FirstName+' '+R.MiddleName+' '+R.LastName as 'StudentName',R.ContactName As 'GuardianName',"
                        + "R.Address,R.MobileNo,M.Medium,C.Course,D.Division  FROM Student_Reg R "
                        + "INNER JOIN Medium M on M.MediumId=R.MediumId "
                        
                        + "INNER JOIn Course C ON C.CourseId=R.CourseId "
                        + "INNER JOIN Division D on D.DivisionId=R.DivisionId  "
                        
                        + "where R.StudentId=?";
                        System.out.println(InfineLib_2.sql);
                    PreparedStatement ps_Customer = con.connection.prepareStatement(InfineLib_2.sql);
                    ps_Customer.setString(1, FormPartyID);
                    ResultSet rs_Customer = ps_Customer.executeQuery();
                    if(rs_Customer.next()){
                         StudentName=rs_Customer.getString("StudentName");
                        RegNo=rs_Customer.getString("RegNo");
                        Medium=rs_Customer.getString("Medium");
                        Course=rs_Customer.getString("Course");
                        Division=rs_Customer.getString("Division");
                        Mobile=rs_Customer.getString("MobileNo");
                        Guardian=rs_Customer.getString("GuardianName");
                        Address=rs_Customer.getString("Address");

                    }
                    
                    
                }
         
    }
      catch(Exception ex)
      {
          // Any failure while loading is shown in a dialog. Drawing still goes on with whatever
          // the fields hold, and the page is still reported as existing.
          JOptionPane.showMessageDialog(null, ex.getMessage());
      }

       
          // header draws everything the receipt shows, using the fields loaded above.
          header( g, pf);

        salesBill_navigation(g, pf);
        footer( g,  pf);

        return Printable.PAGE_EXISTS;

    }

public void header(Graphics g, PageFormat pf){
    try{
       
             Font font = new Font("Serif", Font.PLAIN, 10);
         FontMetrics fm = g.getFontMetrics(font);
           
            Graphics2D g2d = (Graphics2D) g;
            // All later coordinates in header are offsets from the top-left corner of the
            // imageable area.
            g2d.translate(pf.getImageableX() , pf.getImageableY());
            ImageIcon imgicon=new ImageIcon(getClass().getResource("/IPS_Image/IPS130x130.png"));
         
            Image img=imgicon.getImage();
           Image scaled= img.getScaledInstance(50, 100, 50);
            Image newimgicon = img.getScaledInstance(50, 50, java.awt.Image.SCALE_AREA_AVERAGING);
            
            // faint watermark logo
             g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.3f));
            // The 130-by-130 logo is drawn at its own size at (235, 157), behind the item table,
            // at 30% opacity.
            g.drawImage(img, 235, 157,null); 
             // Restoring full opacity keeps the second logo and all text drawn after this from
             // being faded.
             g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1f));
                 imgicon=new ImageIcon(getClass().getResource("/IPS_Image/IPS80x80.png"));
         
          img=imgicon.getImage();
         scaled= img.getScaledInstance(50, 100, 50);
          newimgicon = img.getScaledInstance(50, 50, java.awt.Image.SCALE_AREA_AVERAGING);
            
             // The smaller logo goes at the top-left corner of the page, unscaled.
             g.drawImage(img, 18,13,null); 
             g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            // A company row without FSSAINo skips this line.
            if(FSSAINo != null && !FSSAINo.isEmpty()){
           }
                g.setFont(new Font("Sans Serif", Font.BOLD, 17));
            Font font1 = new Font("Serif", Font.BOLD, 17);
            FontMetrics fm1 = g.getFontMetrics(font1);
            int ComNameWidth = fm1.stringWidth(ComName);
            InfineLib.InfineLib_2.drawCenteredString(ComName,600,40,g);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
           InfineLib.InfineLib_2.drawCenteredString(Add1+","+Add2+","+Pincode, 600,75,g);
            InfineLib.InfineLib_2.drawCenteredString(PhOff+","+Email, 600,105,g); 
         
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            InfineLib.InfineLib_2.drawCenteredString("RECEIPT-VOUCHER",600,155,g); 

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            InfineLib.InfineLib_2.drawCenteredString("CASH",600,180,g); 

          // Receipt number and date sit at x 455, to the right of the centred title lines.
          g.drawString("Receipt No : " +Global_2.BILL_NO, 455, 80);   
          g.drawString("Date :"+Sdate, 455, 95);   

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            
            
          // The "Name" label is underlined from x 18 to 45, and the student name is drawn in bold
          // on the next line.
          g.drawString("Name ", 18, 110); 
          g.drawLine(18,112, 45, 112);
          
          g.setFont(new Font("Sans Serif", Font.BOLD, 10));
          
          g.drawString(StudentName, 18, 125);  
          
 
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
  
          // Table frame: an outer box from x 17 to 550 and y 135 to 305, a heading band between
          // 135 and 155, column rules at 45 and 390, and a total band between 290 and 305 that the
          // Sl No rule stops above.
          g.drawLine(17,135, 550, 135);
          
          g.drawString("Sl No", 18, 149);

          g.drawString("Description", 170, 149);
          
          g.drawString("Amount", 455,149);
          
          g.drawLine(17,155, 550, 155);
          
          g.drawLine(17,135,17 , 305);
          g.drawLine(45, 135, 45, 290);
          
        g.drawLine(390, 135, 390, 305);
          g.drawLine(550, 135, 550, 305); 
          g.drawLine(17, 290, 550, 290);
          g.drawLine(17, 305, 550, 305);
             
            // Each row of the details query becomes one table row, starting at y 175 and moving
            // down 15 points. Rows at 175, 190 and so on up to 280 fit above the total band at
            // 290, eight in all.
            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
             int yAxisChar=175;
             int yAxisLine = 275;
             int xAxisLine = 275;        
          
             int rowCount = 1;
             
             double gtotal=0;
            while (rs.next()) {
             
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                g.drawString(String.valueOf(rowCount), 19, yAxisChar);   // for S/No value
                g.drawString(rs.getString("AcHead"), 48, yAxisChar);
                int intAmt=fm.stringWidth(rs.getString("V_Amt"));
              
              // Amounts are right-aligned to x 545 by subtracting the text width, measured with
              // the 10-point Serif metrics.
              g.drawString(rs.getString("V_Amt"), 545-intAmt, yAxisChar);
            
              // V_Amt is parsed as a double and summed before df rounds the total to two places.
              double total=Double.parseDouble(rs.getString("V_Amt"));
              gtotal=gtotal+total;
              total=0;

                rowCount++;
                yAxisChar += 15;
                yAxisLine = yAxisLine + 20;
                xAxisLine = xAxisLine + 20;
            }
            // The narration comes from the first row of a second run of the same query on a new
            // statement. It is placed 15 points below the last item row.
            ResultSet rs1=con.connection.createStatement().executeQuery(Global_2.print_Salesdetails);
            if(rs1.next())
            {
               
                g.setFont(new Font("Serif", Font.BOLD, 10));
               g.drawString(rs1.getString("V_Narration"),48,yAxisChar+15);
            }
            
             Roundoff="0.00";

            // NetAmount is the formatted sum of all item amounts; with no rows it is "00.00", and
            // the total reads zero.
            NetAmount=df.format(gtotal);
          g.setFont(new Font("Sans Serif", Font.BOLD, 10));
             g.drawString("Total",100, 301);
         
          g.setFont(new Font("Sans Serif", Font.BOLD, 9));
          int intNetAmount = fm.stringWidth(NetAmount);
         g.drawString(NetAmount, 545-intNetAmount,301);

           g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
           g.drawString("Amount in words : ",18,320);
           
             String amt=NetAmount;
             String str1 = "",str2="";
             numberToWord w=new numberToWord();
            // Rupees and paise are taken from the two sides of the ".". For "1250.50", rupees is
            // 1250 and paise is 50, giving the words for 1250, " Rupees ", " and", the words for
            // 50 and " Paise".
            int rupees=Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 +=" Rupees ";
            int paise=Integer.parseInt(amt.split("\\.")[1]);
            // A whole amount such as "1250.00" gives paise 0, so only the rupees part is followed
            // by " Only".
            if(paise!=0)
            {
                str2 += " and";
                str2 = str2 + " " + w.convert(paise);
                str2 +=" Paise";
            }
            
           g.setFont(new Font("Sans Serif", Font.ITALIC, 9));
           InfineLib.InfineLib_2.drawString(g,str1 + str2+" Only", 107,320,450);
           
           g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
           
          g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
          g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
          g.drawString("RECEIVED BY  ", 50, 360);
           
          g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
           
          g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
          
          g.setFont(new Font("Sans Serif", Font.BOLD, 10));
          // Signature block: "For" plus the company name on the right, "RECEIVED BY" on the left,
          // and the accountant label below.
          g.drawString("For "+ComName, 310, 340);
          
          g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
          
          g.drawString("Accountant(CAS)", 400, 395);
   
    }catch(Exception e){
            JOptionPane.showMessageDialog(null, e.getMessage());
            
        }
    
    }

public void footer(Graphics g, PageFormat pf){
    
    }

    public void Autoprint(){
       
        PrinterJob job = PrinterJob.getPrinterJob();
     job.setPrintable(this);
     // printDialog returns false when the user cancels, and then nothing prints. job.print calls
     // print for each page index until NO_SUCH_PAGE comes back.
     boolean ok = job.printDialog();
     if (ok) {
     try{
         job.print();
}
 catch (java.awt.print.PrinterException ex) {
      
 // Printer failures from job.print are shown in a dialog, not thrown on.
 JOptionPane.showMessageDialog(null,ex.getMessage());
  }
     }

  }
    
public static void main(String args[]){
    // For a standalone run the receipt number is fixed to "1".
    Global_2.BILL_NO="1";
    // Joins each Student_Rcpt row to its student, filtered by receipt number, company and
    // financial year from Global_2. It supplies V_Date and StudentId to print, and AcHead, V_Amt
    // and V_Narration to header.
    InfineLib_2.sql="SELECT RcptNo ,AcHead,V_Amt,V_Date,R.StudentId, R.FirstName+' '+ R.MiddleName+' '+ R.LastName as 'StudentName',V_Narration "
                    + "FROM Student_Rcpt left join Student_Reg R on R.StudentId =  Student_Rcpt.StudentId "
                    + "WHERE Student_Rcpt.RcptNo = '" + Global_2.BILL_NO + "' AND Student_Rcpt.companyid= '" + Global_2.COM_ID + "' and Student_Rcpt.FinYearID= '" + Global_2.FIN_ID + "' order by RcptNo asc";
                    
     Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,"
                    + "S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
                    
                    
    Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
                    
                    
    // The same query serves both the voucher lookup in print and the item rows in header, so the
    // date, the student and the lines all come from the same receipt rows.
    Global_2.print_Sales = InfineLib_2.sql;
     Global_2.print_Salesdetails = InfineLib_2.sql;
                
    
        // Turns off bold fonts in the Metal look and feel used by the dialogs.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        // The constructor opens the database connection before the print dialog appears.
        IPS_Student_Rcpt_HalfA4New_sidelg Frm8 = new IPS_Student_Rcpt_HalfA4New_sidelg();
        Frm8.Autoprint();
    
}
}
