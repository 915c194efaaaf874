/*
 * Prints a one-page narrow GST sales bill that ends with a bonus deduction, through Java's
 * Printable interface. Autoprint stores four parameterised queries in Global_2, sets up a
 * PrinterJob and prints either straight to a chosen service or after the print dialog. The print
 * system then calls print, which loads the sales, company, bank and customer rows into instance
 * fields. header reads those fields, queries the item lines itself, and draws the heading, item
 * table, tax totals, amount in words and the Total, Bonus and Payable block. Because the fields
 * and rowCount carry data between these methods, print must fill them before header draws.
 */
package TelvaRix;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.numberToWord;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Query results are kept in instance fields, so a value from one print call stays in place until a
 * later call overwrites it.
 */
public class GST_3Inches_C_S_Bonus implements Printable{
    
    private PrintService[] printService;
    private String text;
    /**
     * The pattern always shows two decimals and at least two integer digits. For example, 480
     * prints as 480.00 and 5.5 prints as 05.50.
     */
    DecimalFormat df = new DecimalFormat("#########00.00");
    /**
     * sdf1 parses the SalesDate text as it comes from the database, and sdf2 rewrites it as
     * day/month/year for the bill.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");
    String Sdate,STime,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalTax,FormPartyID,VehicleNo,DriverID;
    String DriverName,DriverDLNo,CessTotal;
    String ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,CGRs,SGRs,DLNo,CSTNo,State,StateCode;  
    /**
     * These start empty so the "To" line still has text when the bill has no customer record to
     * look up.
     */
    String CustomerName="",custAddress1="",custAddress2="",custPinCode="",custMobile="",custtelOffice="",custGSTIN="",custDLNo="",custCSTNo="",custState="",custStateCode="";
    String Bonus="",BankName="",Branch="",AcNo="",IFSC="";
    /**
     * These are running totals of the per-line CGST and SGST amounts; header sets them back to
     * zero before each item loop.
     */
    float CGSTTOTAL=0,SGSTTOTAL=0;
    DbConn con ;
 /**
  * This starts at 1 and header adds one per item row; header then scales it by 10 to place the
  * closing line.
  */
 int rowCount=1;
    
     public GST_3Inches_C_S_Bonus() {
        
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;   
         
        
        con = new DbConn();
         // The print services are looked up once here, and Autoprint later picks one by index when
         // printing directly.
         printService = PrinterJob.lookupPrintServices();

    }

    /**
     * Each value is bound as text in order to the ? placeholders, starting at index 1.
     * String.valueOf turns a null value into the text "null", so no parameter is ever left unset.
     */
    private PreparedStatement prepare(String sql, Object... values) throws SQLException {
        PreparedStatement ps = con.connection.prepareStatement(sql);
        for (int i = 0; i < values.length; i++) {
            ps.setString(i + 1, String.valueOf(values[i]));
        }
        return ps;
    }
    
    
    public void salesBill_navigation(Graphics g, PageFormat pf)
    {
              
        try
        {
            // Type cast from Graphics to Graphics2D
            Graphics2D g2d = (Graphics2D)g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
          
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
           
                   
        }catch(Exception ex){
            JOptionPane.showMessageDialog(null, ex.getMessage());            
        } 
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
             
        // Only page index 0 is printed, so the whole bill must fit on one page. The print system
        // may call this more than once for page 0, and each call reruns every query.
        if (pageIndex > 0) {
            return (NO_SUCH_PAGE);
        }
                
        try {
            System.out.println("Global.print_Sales" + Global_2.print_Sales);
            // The arguments must follow the placeholder order in print_Sales: bill number, form
            // type, financial year, then company.
            ResultSet rs_sales = prepare(Global_2.print_Sales, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.FIN_ID, Global_2.COM_ID).executeQuery();
            if(rs_sales.next()){
                    // The time printed on the bill is the clock time at printing, in 12-hour form
                    // with no AM/PM marker; it is not read from the sales row.
                    SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss");
                    STime = sdf.format(new Date());
                System.out.println();
                 // This throws ParseException if SalesDate does not start with the yyyy-MM-dd
                 // layout. The catch below then shows the message and drawing goes on with the old
                 // date.
                 Sdate = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                  TotalTax=rs_sales.getString("TotalTax");
                  Roundoff=rs_sales.getString("Roundoff");
                  AddDiscount=rs_sales.getString("AddDiscount");
                  GrandTotal=rs_sales.getString("GrandTotal");
                  NetAmount=rs_sales.getString("NetAmount");
                  FormPartyID=rs_sales.getString("PartyID");
                  CustomerName=rs_sales.getString("PartyName");
                  VehicleNo=rs_sales.getString("VehicleNo");
                  DriverID=rs_sales.getString("DriverID");
                  DriverName=rs_sales.getString("DriverName");
                  DriverDLNo=rs_sales.getString("DriverDLNo");
                   Bonus=rs_sales.getString("Bonus");
                   CessTotal=rs_sales.getString("CessTotal");
    
            }
            // The company row fills the heading fields. StateCode gets its "Code : " prefix here,
            // so the label is already part of the text.
            ResultSet rs_Header = prepare(Global_2.print_head, Global_2.COM_ID).executeQuery();
                System.out.println("Global.print_head" + Global_2.print_head);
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
                    State=rs_Header.getString("SName");
                    StateCode="Code : "+ rs_Header.getString("SCode");
             }
             // The bank lookup takes only the company's default bank, and only its first row is
             // read.
             ResultSet rs_Bank = prepare(Global_2.print_Bank, Global_2.COM_ID).executeQuery();
             if(rs_Bank.next()){
                 BankName=rs_Bank.getString("BankName");
                 Branch=rs_Bank.getString("Branch");
                 AcNo=rs_Bank.getString("AcNo");
                 IFSC=rs_Bank.getString("IFSC");
             }
             
            // A PartyID of null or "0" skips the lookup. CustomerName then keeps the PartyName
            // from the sales row, and the address fields keep their earlier values.
            if(FormPartyID!=null&&!FormPartyID.equals("0"))
              {
                  // The LEFT JOIN with ISNULL yields a single space for state name and code when
                  // the customer has no matching state.
                  String CustomerSql="select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId="+"'"+FormPartyID+"'";
                  System.out.println(CustomerSql);
                  ResultSet rs_Customer = con.stmt.executeQuery(CustomerSql);
                  if (rs_Customer.next()) {
                      CustomerName=rs_Customer.getString("CustomerName");
                      custAddress1=rs_Customer.getString("Address1");
                      custAddress2=rs_Customer.getString("Address2");
                      custPinCode=rs_Customer.getString("PinCode");
                      custMobile=rs_Customer.getString("Mobile");
                      custtelOffice=rs_Customer.getString("telOffice");
                      custGSTIN=rs_Customer.getString("GSTIN");
                      custDLNo=rs_Customer.getString("DLNo");
                      custCSTNo=rs_Customer.getString("CSTNO");
                      custState=rs_Customer.getString("SName");
                      custStateCode=rs_Customer.getString("SCode");
                  }
              }
             
         
        } catch (Exception ex) {
            // A failed query only shows its message. header still runs afterwards and draws
            // whatever the fields hold.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
        // header draws the whole bill, including the item lines it queries itself.
        header(g, pf);        
        footer(g, pf);
    
        return (PAGE_EXISTS);
    
    
    }
     public void header(Graphics g, PageFormat pf)
    {
        try
        {
            
         
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            
            Graphics2D g2d = (Graphics2D)g;
            // This moves the origin to the printable area. With the 0,0 imageable origin that
            // Autoprint sets, the shift is zero.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            
            // GST is set to 1 right before the test, so the GSTIN branch is always entered. The
            // line is drawn only when GSTIN is non-null, non-empty and not "0".
            Global_2.GST=1; 
            if(Global_2.GST==1){
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                if(GSTIN!=null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0"))
                    g.drawString("GSTIN :"+GSTIN,15,20);
            }
            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            // Company name and address lines are centred with the InfineLib_2 helper, each 20
            // units below the last.
            InfineLib_2.drawCenteredString(ComName, 195,55,g);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            InfineLib_2.drawCenteredString(Add1, 195 ,78,g);
            InfineLib_2.drawCenteredString(Add2+" - "+Pincode, 195 ,98,g);
            InfineLib_2.drawCenteredString("Ph: "+PhOff, 195 ,118,g);
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            g.drawString("Inv No : " +Global_2.BILL_NO,5,85);
             
            // Labels end at x 152 and values end at x 197 (x = edge minus text width). Widths come
            // from the 10-point Serif metrics taken above, not from the font used to draw.
            int date = fm.stringWidth("Date : ");
            g.drawString("Date : ", 152 - date, 85);
            date = fm.stringWidth(Sdate);
            g.drawString(Sdate, 197 - date, 85);

            int intTime = fm.stringWidth("Time : ");
            g.drawString("Time : ", 152 - intTime, 95);
            intTime = fm.stringWidth(STime);
             System.out.println("qqq1");
            g.drawString(STime, 197 - intTime, 95);
           // To
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("To, ",5,98);
            // Customer name, address, pin code and mobile are joined with spaces onto one line at
            // y 110.
            g.drawString(CustomerName+" "+custAddress1+" "+custAddress2+" "+custPinCode+" "+custMobile+".", 5, 110);
                    
           
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            // The column heading row sits between two rules, at y 115 and y 130.
            g.drawLine(5, 115, 197, 115);
            g.drawString("Sn", 7, 125);
            g.drawString("Item", 27, 125);
            g.drawString("CGST", 50, 125);
            g.drawString("SGST",  80, 125);
            g.drawString("Price", 110, 125);
            g.drawString("Qty", 137, 125);
            g.drawString("Total", 167, 125);
            g.drawLine(5, 130, 197, 130);
            
            System.out.println("Global.print_Salesdetails " + Global_2.print_Salesdetails);

            // The order here differs from print_Sales: bill number, form type, company, then
            // financial year, matching the WHERE clause of print_Salesdetails.
            ResultSet rs = prepare(Global_2.print_Salesdetails, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.COM_ID, Global_2.FIN_ID).executeQuery();
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            // Item rows start at y 142, just below the rule at 130.
            int yAxisChar = 142, yAxisLine = 290, xAxisLine = 290;
            float GTotal = 0,Total=0,MRP=0,MRP_Total=0,CGST=0,SGST=0;
            // The totals are reset here so that repeated print calls for the same page do not add
            // the tax amounts twice.
            CGSTTOTAL=0;
            SGSTTOTAL=0;
            
            rowCount=1;
            // Each item takes two text lines. Serial number and name go at yAxisChar; tax rates,
            // price, quantity and total go 10 units lower.
            while(rs.next())
            {
                
                String GST="";
                // SNo
                g.drawString(rs.getString("slno"), 7, yAxisChar);
                // Item Name
                g.drawString(rs.getString("ItemName").toUpperCase()+" "+rs.getString("Category").toUpperCase(), 27, yAxisChar);
                
                if(Float.parseFloat(rs.getString("IGST")) > 0){
                     GST=rs.getString("IGST");}
                else{ GST = String.valueOf(Float.parseFloat(rs.getString("SGST").toString())+Float.parseFloat(rs.getString("CGST")));}
                
                // CGST %
                g.drawString(rs.getString("CGST")+"%", 31, yAxisChar+10);
                // SGST %
                g.drawString(rs.getString("SGST")+"%", 61, yAxisChar+10);
                // Sales rate
                int intSalesRate = fm.stringWidth(rs.getString("SalesRate"));
                // Price, quantity and total are right-aligned to x 130, 157 and 200 by subtracting
                // the measured width.
                g.drawString(rs.getString("SalesRate"), 130 - intSalesRate, yAxisChar+10);
                 // Qty
                int intQty = fm.stringWidth(rs.getString("Qty"));
                g.drawString(rs.getString("Qty"), 157 - intQty, yAxisChar+10);
                 // Total
                int intTotal = fm.stringWidth(rs.getString("Total"));
                System.out.println("intTotal= " + intTotal);
                g.drawString(rs.getString("Total"), 200 - intTotal, yAxisChar+10);
                
                //CgstRs
                CGST = Float.valueOf(rs.getString("CGSTRs").toString());
                System.out.println("CGST "+CGST + " CGSTTOTAL "+CGSTTOTAL);
                CGSTTOTAL = CGSTTOTAL +  CGST ;
                 
                 // SGST Rs
                SGST = Float.valueOf(rs.getString("SGSTRs").toString());
                 SGSTTOTAL =  SGSTTOTAL + SGST ;
                
                
                // Height
                yAxisChar = yAxisChar + 20;
                yAxisLine = yAxisLine + 15;
                xAxisLine = xAxisLine + 15;        
                Total = Float.valueOf(rs.getString("Total").toString());
                // GTotal is the sum of the line Total values and is printed under the table; it is
                // separate from NetAmount, which drives the words and the Payable figure.
                GTotal = GTotal + Total;
                Total = 0;
                MRP = Float.valueOf( rs.getString("MRPRate").toString());
                MRP_Total = MRP_Total + MRP;                                             
                MRP=0;  
                
                // After n items, rowCount equals n + 1.
                rowCount++;
            }
            
            // These two rules frame the line that carries E&OE and the summed total.
            g.drawLine(5, yAxisChar, 197, yAxisChar);
            g.drawLine(5, yAxisChar+15, 197, yAxisChar+15);
           
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("E&OE", 5, yAxisChar+10);
            g.setFont(new Font("Sans Serif", Font.BOLD, 8));
            // The summed total is right-aligned to x 200, like the Total column, and formatted
            // with df.
            int intGrandTotal = fm.stringWidth(df.format(GTotal));
            g.drawString(df.format(GTotal), 200 - intGrandTotal, yAxisChar+10);
                  
            String amt = NetAmount;
            String str1 = "";
            
            String str2="";
            numberToWord w = new numberToWord();
            // The rupee part is the text before the first dot. For NetAmount "1250.50" that gives
            // 1250.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 =  w.convert(rupees);        
            str1 = str1 + " Rupees ";
            // The fraction is padded with "00" and cut to two digits. "1250.5" gives "500", so 50
            // paise; "1250.05" gives 5; a value with no dot gives 0.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            if (paise != 0)
             {
                 // The paise phrase is added only when paise is non-zero, so a whole amount reads
                 // "... Rupees Only".
                 str2 = str2 + " and";             
                 str2 = str2 + " " + w.convert(paise);
                 str2 = str2 + " Paise";
                 
             }            
            
            g.setFont(new Font("Sans Serif", Font.ITALIC, 8));
            InfineLib_2.drawString(g,"Amount in words : "+str1+str2+" Only",5, yAxisChar+25,192); 
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
             // The float totals are joined as Java's default float text, not through df. For
             // example, 12.5 prints as "12.5", not "12.50".
             g.drawString("CGST: " + CGSTTOTAL,10, yAxisChar + 55);
            g.drawString("SGST: " + SGSTTOTAL,10,yAxisChar + 67);
            g.drawString("CESS: " + CessTotal,10,yAxisChar + 79);
            
          
            
            // The discount line is drawn only when AddDiscount is not empty, "0" or "0.00". When
            // drawn, it takes the CGST line's height, at y + 55.
            if (!AddDiscount.isEmpty() && !AddDiscount.equalsIgnoreCase("0.00")&& !AddDiscount.equalsIgnoreCase("0"))
            {
                int intaddDscnt = fm.stringWidth("AddDiscount : ");
                g.drawString("AddDiscount", 106, yAxisChar+55);
                g.drawString(":", 165, yAxisChar+55);
                intaddDscnt = fm.stringWidth(AddDiscount);
                g.drawString(AddDiscount, 195 - intaddDscnt, yAxisChar+55);
            }
          
            // Roundoff follows the same rule and is drawn at y + 67, level with the SGST line.
            if (!Roundoff.isEmpty() && !Roundoff.equalsIgnoreCase("0.00")&& !Roundoff.equalsIgnoreCase("0"))
            {
                int intRoundoff = fm.stringWidth("Roundoff : ");
                g.drawString("Roundoff", 106, yAxisChar+67);
                g.drawString(":", 165, yAxisChar+67);
                intRoundoff = fm.stringWidth(Roundoff);
                g.drawString(Roundoff, 195 - intRoundoff, yAxisChar+67);
            }
        
            // In the Total, Bonus and Payable block, labels sit at x 106, colons at x 146, and
            // values are right-aligned to x 188, 10 units apart.
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            int intnetAmt = fm.stringWidth("Total : ");
            g.drawString("Total ", 106, yAxisChar+75);
            intnetAmt = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 188 - intnetAmt, yAxisChar+75);
            g.drawString(":", 146, yAxisChar+75);
            g.drawString(":", 146, yAxisChar+85);
            g.drawString(":", 146, yAxisChar+95);
            
            // Bonus is never null here because the sales query wraps it in isnull(Bonus,0).
            int intbonus = fm.stringWidth(Bonus);
            g.drawString("Bonus ", 106, yAxisChar+85);
            g.drawString(Bonus, 188 - intbonus, yAxisChar+85);
            
            g.drawString("Payable ", 106, yAxisChar+95);
            // Payable is NetAmount minus Bonus. With NetAmount "500.00" and Bonus "20", it prints
            // 480.00.
            int intnetbonus = fm.stringWidth(df.format(Float.parseFloat(NetAmount)-Float.parseFloat(Bonus)));
            g.drawString(df.format(Float.parseFloat(NetAmount)-Float.parseFloat(Bonus)), 188 - intnetbonus, yAxisChar+95);
            
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            // The closing line moves down 10 units per item on top of the 20-unit row step. With
            // three items, y = 202 + 370 + 40 = 612.
            rowCount=rowCount*10;
            InfineLib_2.drawCenteredString("THANK YOU !!! VISIT AGAIN ", 197,yAxisChar+370+rowCount, g);
            
            
        }catch(Exception ex){
            JOptionPane.showMessageDialog(null, ex.getMessage());            
        } 
    }

    public void footer(Graphics g, PageFormat pf) {

       
    }
    
    
    
    /**
     * Sets the queries that print and header read, prepares a portrait page whose printable area
     * starts at 0,0, and then prints. When Global_2.DirectPrint is 1 it prints without a dialog;
     * otherwise it prints only if the user confirms the dialog.
     */
    public void Autoprint()
    {
        // The four ? placeholders are filled by header in the order bill number, form type,
        // company, financial year.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,i.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo, s.SCGST as CGST,s.SSGST as SGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SCGSTRs as CGSTRs,s.SSGSTRs as SGSTRs, s.SIGSTRs as IGSTRs,CASE  s.SIGST  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,i.Com_Code from Salesdetails  s  INNER JOIN Item_Medical IM ON IM.Item_MId=S.ItemId INNER JOIN Item I ON I.ItemId=IM.ItemId left join Unit u On u.Unitid= i.S_U_Value  LEFT JOIN Brand B ON B.BrandId=i.BrandName LEFT JOIN Category C ON C.CategoryId=i.Category WHERE s.Billno=? and s.FormType=?  and s.Companyid = ? and s.FinYearId = ? order by s.slno";
        
        // The four placeholders here are filled by print in the order bill number, form type,
        // financial year, company.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate,isnull(Bonus,0) as Bonus,isnull(CessTotal,'0') as CessTotal from sales  WHERE Billno=? and FormType=? and FinYearId = ? and Companyid = ? ";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId=?";  
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId=?";
           PrinterJob job = PrinterJob.getPrinterJob();
           PageFormat pageFormat = new PageFormat();        

           pageFormat.setOrientation(PageFormat.PORTRAIT);
           
           Paper pPaper = pageFormat.getPaper();
           // The printable area covers the full paper width and all but 2 units of its height.
           pPaper.setImageableArea(0, 0, pPaper.getWidth() ,pPaper.getHeight() - (2));
           pageFormat.setPaper(pPaper);
           
           job.setPrintable(this,pageFormat); 
           if(Global_2.DirectPrint==1)
            {
               try
               { 
                     
                     // Global_2.PrintServiceId must be a valid index into the services found by
                     // the constructor.
                     job.setPrintService(printService[Global_2.PrintServiceId]);
                     job.print(); 
                 
               }catch (PrinterException ex) {
                       JOptionPane.showMessageDialog(null, ex.getMessage());            
                } 
            }
           else{
                // printDialog returns false when the user cancels, and then nothing is printed.
                boolean ok = job.printDialog();
                if (ok) 
                {
                     try 
                     {
                         job.print();
                     } catch (PrinterException  ex) {        
                           JOptionPane.showMessageDialog(null, ex.getMessage());            
                     } 
                }
            }
    }
    
    


    

    /**
     * Runs one print of bill "1" with form type "1" and turns off bold Metal fonts for the print
     * dialog.
     */
    public static void main(String[] args) {
         UIManager.put("swing.boldMetal", Boolean.FALSE); 
         Global_2.BILL_NO="1";
                Global_2.Prn_FormTypeId="1";
        // Autoprint assigns all four query strings again when it starts, so the strings built here
        // are replaced before print runs.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo, s.SCGST as CGST,s.SSGST as SGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SCGSTRs as CGSTRs,s.SSGSTRs as SGSTRs, s.SIGSTRs as IGSTRs,CASE  s.SIGST  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,item.Com_Code from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='"+Global_2.BILL_NO+"' and s.FormType='"+Global_2.Prn_FormTypeId+"'  and s.Companyid = '"+Global_2.COM_ID+"' and s.FinYearId = '"+Global_2.FIN_ID+"' order by s.slno";
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate,isnull(Bonus,0) as Bonus,isnull(CessTotal,'0') as CessTotal from sales  WHERE Billno='"+Global_2.BILL_NO+"' and FormType='"+Global_2.Prn_FormTypeId+"' and FinYearId = '"+ Global_2.FIN_ID +"' and Companyid = '"+ Global_2.COM_ID +"' ";        
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='"+Global_2.COM_ID+"'";  
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID+"'";
     
         // The constructor copies the connection settings from Global_2 and opens the connection,
         // so Global_2 must be set up before this line.
         GST_3Inches_C_S_Bonus Frm8 = new GST_3Inches_C_S_Bonus();
         Frm8.Autoprint();
         
         
         
    }
    
}
