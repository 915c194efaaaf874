/*
 * Prints a one-page sales receipt on narrow roll paper through Java 2D printing. Autoprint counts
 * the bill's detail rows to size the printable area, then passes this object to a PrinterJob,
 * either on a configured print service or after the print dialog. Each print call runs SQL strings
 * held in Global_2 to load the sale, company, bank and, if there is one, customer rows into
 * fields. header then draws the heading, the item table, the totals and the amount in words from
 * those fields. The fields are shared between print and header, so header draws whatever the
 * latest queries stored, or earlier values if a query failed.
 */
package CalmeTix;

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
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class GST_3Inches_GST implements Printable {
        
        private PrintService[] printService ;
         private String text;
        /**
         * The pattern keeps at least two integer digits and exactly two decimals, so a grand total
         * of 5.5 prints as "05.50" and 1234.5 as "1234.50".
         */
        DecimalFormat df = new DecimalFormat("#########00.00") ; 
        /**
         * sdf1 parses the database's year-month-day sale date, and sdf2 re-formats it as
         * day/month/year for the receipt.
         */
        SimpleDateFormat  sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat  sdf2 = new SimpleDateFormat("dd/MM/yyyy");
        String Sdate;
        String STime;
        String NetAmount;
        String Roundoff;
        String GrandTotal;
        String AddDiscount;
        String TotalTax;
        String FormPartyID;
        String VehicleNo ;
        String DriverID ;
        String DriverName ;
        String DriverDLNo ;
        String CessTotal;
        String ComName ;
        String Add1 ;
        String Add2 ;
        String Add3 ;
        String Pincode ;
        String Email ;
        String PhOff ;
        String PhRes ;
        String Website ;
        String GSTIN ;
        String DLNo ;
        String CSTNo ;
        String State;
        String StateCode;
        
        String CustomerName = "";
        String custAddress1 = "";
        String custAddress2 = "";
        String custPinCode  = "";
        String custMobile  = "";
        String custtelOffice  = "";
        String custGSTIN  = "";
        String custDLNo  = "";
        String custCSTNo  = "";
        String custState  = "";
        String custStateCode  = "";
      
        
        
        
        String BankName = "";
        String Branch = "";
        String AcNo = "";
        String IFSC = "";
        
        
        /**
         * A single connection is shared by every query in this class. Each query is run through
         * the same con.stmt, so under JDBC rules a new executeQuery closes the ResultSet of the
         * previous one.
         */
        DbConn con;
        
       /**
        * Counts the printed detail rows plus one. header resets it to 1, increments it once per
        * row, and later multiplies it by 10 to push the closing line down.
        */
       int rowCount = 1 ;
      
        /**
         * The connection settings in Global_2 are copied into InfineLib_2's static fields, and
         * then the DbConn is built. The list of available print services is read once here, and
         * Autoprint later picks from it by Global_2.PrintServiceId.
         */
        public GST_3Inches_GST() {
            InfineLib_2.DatabaseName =Global_2.DatabaseName;
            InfineLib_2.localhost=Global_2.localhost;
            InfineLib_2.DUName=Global_2.UName;
            InfineLib_2.DPwd=Global_2.UPwd;             
            con=new DbConn(); 
            this.printService = PrinterJob.lookupPrintServices();
        }

        /**
         * Moves the graphics origin to the page's imageable corner and asks for metrics of an
         * 8-point Serif font. Any exception is shown in a message dialog rather than thrown.
         */
        public void salesBill_navigation(Graphics g, PageFormat pf)
        {
            try
            {
                Graphics2D g2d = (Graphics2D)g;
               g2d.translate(pf.getImageableX(), pf.getImageableY());
               Font font = new Font("Serif", Font.PLAIN, 8);
               g.getFontMetrics(font);        
               
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null,ex.getMessage());
            } 
        } 
	@Override
	public int print(Graphics g, PageFormat pf, int pageIndex)
                throws PrinterException {
		// Only page index 0 is ever produced, so the receipt always fits on one page, however long
		// the item list is.
		if(pageIndex > 0) return NO_SUCH_PAGE ;
                try
                {
                    // The queries run again on every call, because the print system may call print
                    // more than once for the same page. Each value is copied into a field before
                    // the next query reuses the shared statement and closes this result set.
                    ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
                    System.out.println("Global.print_Sales- " + Global_2.print_Sales);
                    if(rs_sales.next())
                    {         
                        // hh is the 12-hour clock with no AM/PM marker, and the time is taken when
                        // printing, not from the sale record.
                        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss");
                        STime =sdf.format(new Date());  
                        System.out.println();  
                        Sdate = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate"))) ;
                        TotalTax = rs_sales.getString("TotalTax");
                        Roundoff=rs_sales.getString("Roundoff");
                        AddDiscount=rs_sales.getString("AddDiscount");
                        GrandTotal=rs_sales.getString("GrandTotal");
                        NetAmount=rs_sales.getString("NetAmount");
                        FormPartyID = rs_sales.getString("PartyID");
                        CustomerName = rs_sales.getString("PartyName");  
                        VehicleNo = rs_sales.getString("VehicleNo"); 
                        DriverID = rs_sales.getString("DriverID"); 
                        DriverName = rs_sales.getString("DriverName"); 
                        DriverDLNo = rs_sales.getString("DriverDLNo");                       
                        CessTotal = rs_sales.getString("CessTotal");                       
                        
                      
                    }
                // Only the first company row is used. StateCode is stored with its "Code : "
                // prefix already attached.
                ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);                        

                if(rs_Header.next())
                {
                       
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
                         
                         State = rs_Header.getString("SName");
                         StateCode = "Code : "+ rs_Header.getString("SCode");
                      
                        
                }    
                
                
                
                // Only the first bank row marked as default is read. If there is none, the bank
                // fields keep their empty-string defaults.
                ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);  

                if(rs_Bank.next())
                {
                     BankName = rs_Bank.getString("BankName");
                     Branch = rs_Bank.getString("Branch");
                     AcNo = rs_Bank.getString("AcNo");
                     IFSC = rs_Bank.getString("IFSC");
                     
                }  
                              
                System.out.println("aaa");
                // The customer lookup runs only when the sale has a non-blank PartyID. Single
                // quotes in the ID are doubled before it is placed in the SQL literal. A matching
                // customer row replaces the PartyName read from the sale. The state columns fall
                // back to a single space through ISNULL when the customer has no state.
                if(!FormPartyID.trim().isEmpty() && FormPartyID.trim() != null){
                    String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId='"+FormPartyID.replace("'", "''")+"'";
                    System.out.println(CustomerSql);
                    ResultSet rs_Customer = con.stmt.executeQuery(CustomerSql);                        

                    if(rs_Customer.next())
                    {
                      
                        CustomerName = rs_Customer.getString("CustomerName");
                        custAddress1 = rs_Customer.getString("Address1");
                        custAddress2 = rs_Customer.getString("Address2");
                        custPinCode = rs_Customer.getString("PinCode");
                        custMobile = rs_Customer.getString("Mobile");
                        custtelOffice = rs_Customer.getString("telOffice");
                        custGSTIN = rs_Customer.getString("GSTIN");
                        custDLNo = rs_Customer.getString("DLNo");
                        custCSTNo = rs_Customer.getString("CSTNO"); 
                        custState = rs_Customer.getString("SName"); 
                        custStateCode = rs_Customer.getString("SCode"); 
                           
                    }  

                }
                System.out.println("bbbb");
                      
             } catch (Exception ex) {
                // A failed query is shown in a dialog, and drawing still goes ahead with whatever
                // the fields already hold.
                JOptionPane.showMessageDialog(null,ex.getMessage());
            }
		header(g,pf);
		footer(g,pf);
		return PAGE_EXISTS;
	}

	    /**
	     * Draws the whole receipt top to bottom. Fixed positions hold the heading block, and then
	     * a running y position, yAxisChar, carries the item rows, totals and summary. Text widths
	     * come from the 10-point Serif metrics in fm, even where a different font is set for
	     * drawing. Right-aligned values are placed at a right edge minus that width.
	     */
	    public void header(Graphics g, PageFormat pf)
		{
                    try
                    {
                        Font font = new Font("Serif" ,Font.PLAIN, 10);
                        FontMetrics fm = g.getFontMetrics(font);
                        Graphics2D g2d = (Graphics2D)g;
                        // Coordinates below are relative to the imageable corner. Autoprint sets
                        // that corner at (0,0), so on that path the shift is zero.
                        g2d.translate(pf.getImageableX(), pf.getImageableY());
                        if(Global_2.GST == 1)
                        {
                            g.setFont(new Font("Sans Serif" , Font.PLAIN, 8));
                            // The GSTIN line is printed only when the company has a value other
                            // than "0".
                            if(GSTIN!=null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")){
                                g.drawString("GSTIN :"+GSTIN,15,20);
                            }
                        }

                        g.setFont(new Font("Sans Serif" , Font.BOLD, 12));
                        InfineLib_2.drawCenteredString(ComName,195,55,g);

                        g.setFont(new Font("Sans Serif" , Font.PLAIN, 9));
                        InfineLib_2.drawCenteredString(Add1,195,78,g);
                                    
                        InfineLib_2.drawCenteredString(Add2+" - "+Pincode,195,98,g);
                        
                        InfineLib_2.drawCenteredString("Ph: "+PhOff,195,118,g); 
                        
                        
                         g.setFont(new Font("Sans Serif" , Font.BOLD, 9));
                         g.drawString("Inv No : "+Global_2.BILL_NO,17,85);
                         
                         // Right-aligns the label to end at x = 140 and the value to end at x =
                         // 185. For example, a label measured at 30 units starts at 110.
                         int date = fm.stringWidth("Date : ");
                         g.drawString("Date : ",140-date,85);
                         date = fm.stringWidth(Sdate);
                         g.drawString(Sdate,185-date,85);
                            
                         int intTime = fm.stringWidth("Time : ");
                         g.drawString("Time : ",140-intTime,95);
                         intTime = fm.stringWidth(STime);
                         g.drawString(STime,185-intTime,95);
                         
                     
                         
                         
                         // This writes "Cash" into the shared Global_2.FormName before drawing it,
                         // so other code that reads FormName later sees this value.
                         Global_2.FormName = "Cash";
                         InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase() , 185, 140 , g); 
                         
                        
                         g.setFont(new Font("Sans Serif" , Font.PLAIN, 9));
                         g.drawString("To, ",17,98);
                         g.setFont(new Font("Sans Serif" , Font.BOLD, 9));
                         g.drawLine(17, 115 , 185 , 115);
                         g.drawString("S.No",17,125);
                         g.drawString("Product",40,125);
                         g.drawString("GST",85,125);
                         g.drawString("Price",110,125);
                         g.drawString("Qty",136,125);
                         g.drawString("Total",158,125);
                         g.drawLine(17, 130 , 185 , 130);  
                         
                         
                         ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);                        
                         g.setFont(new Font("Sans Serif" , Font.PLAIN, 8));
                         
                         // Item rows start at y = 142. Each row puts the name on yAxisChar and the
                         // GST, price, quantity and total 10 units lower, then moves down 20. With
                         // three rows, yAxisChar ends at 202.
                         int yAxisChar = 142 , yAxisLine=290 , xAxisLine=290 ;
                         
                         float GTotal = 0 ;
                         float Total = 0 ;
                         float MRP = 0 , MRP_Total = 0 ;
                         rowCount = 1;
                         while(rs.next())
                         {
                            String GST = "" ;
                            g.drawString(rs.getString("slno"),18,yAxisChar);
                            g.drawString(rs.getString("ItemName"),32,yAxisChar);
                            // The rate shown is IGST when IGST is positive, otherwise SGST plus
                            // CGST. For example, 9 and 9 give "18.0%", because String.valueOf on a
                            // float keeps one decimal.
                            if(Float.parseFloat(rs.getString("IGST"))>0)
                            {
                                GST = rs.getString("IGST");
                            }
                            else
                            {
                                GST = String.valueOf(Float.parseFloat(rs.getString("SGST").toString())+Float.parseFloat(rs.getString("CGST")));
                            }
                            g.drawString(GST+"%",75,yAxisChar+10);
                            
                            
                            int intSalesRate = fm.stringWidth(rs.getString("SalesRate"));
                            g.drawString(rs.getString("SalesRate"),122-intSalesRate,yAxisChar+10);
                            
                            int intQty = fm.stringWidth(rs.getString("Qty"));
                            g.drawString(rs.getString("Qty"),150-intQty,yAxisChar+10);
                            
                            int intTotal = fm.stringWidth(rs.getString("Total"));
                            System.out.println("intTotal= "+intTotal);
                            
                            g.drawString(rs.getString("Total"),188-intTotal,yAxisChar+10);
                            yAxisChar +=20;
                            yAxisLine +=15;
                            xAxisLine +=15;
                            // GTotal sums each row's Total column, and it is this sum, not the
                            // stored GrandTotal, that is printed after the table. MRP_Total sums
                            // MRPRate in the same way.
                            Total = Float.valueOf(rs.getString("Total").toString());
                            GTotal = GTotal + Total  ;
                            
                            Total = 0;
                            
                            MRP = Float.valueOf(rs.getString("MRPRate").toString());
                            MRP_Total = MRP_Total + MRP ;
                            MRP = 0;
                            rowCount++;
                         }
                         
                         // Two rules, 15 units apart, frame a strip that holds "E&OE" on the left
                         // and the summed item total right-aligned at 185.
                         g.drawLine(17, yAxisChar , 185 , yAxisChar);
                         g.drawLine(17, yAxisChar+15 , 185 , yAxisChar+15);
                         
                         g.setFont(new Font("Sans Serif" , Font.PLAIN, 9));
                         g.drawString("E&OE",17, yAxisChar+10);
                      
                         g.setFont(new Font("Sans Serif" , Font.BOLD, 8));
                         
                         
                         int intGrandTotal = fm.stringWidth(df.format(GTotal));
                         g.drawString(df.format(GTotal),185-intGrandTotal,yAxisChar+10);
                         
                         // The words are built from NetAmount, the same value printed as "Total"
                         // below, not from the summed GTotal.
                         String amt = NetAmount ;
                         String paiseWords= "";
                         numberToWord wordConverter = new numberToWord();
                                    // A null NetAmount throws and everything below is not
                                    // drawn.
                                    int rupees = Integer.parseInt(amt.split("\\.")[0]);
                                    String rupeesWords = wordConverter.convert(rupees);
                                    rupeesWords = rupeesWords + " Rupees ";
                                     // The paise are read as the first two digits after the point,
                                     // so "12.5" gives 50 paise; with no point they are 0.
                                     int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
                                    if(paise!=0){
                                        paiseWords = paiseWords + " and";
                                        paiseWords =  paiseWords + " " + wordConverter.convert(paise);
                                        paiseWords =  paiseWords + " Paise";
                                    }
                         
                         
                         g.setFont(new Font("Sans Serif" , Font.ITALIC, 8));                         
                         InfineLib_2.drawString(g, "Amount in words : "+rupeesWords+paiseWords + " Only", 17, yAxisChar+25, 180); 
                         g.setFont(new Font("Sans Serif" , Font.PLAIN, 9));
                         
                         
                         // The summary block sits at yAxisChar+50 and +60. GST and cess are on the
                         // left, and discount and round-off are right-aligned with labels ending
                         // at 155 and values ending at 183. The net total line follows at +75.
                         g.drawString("GST Amt : "+TotalTax, 17, yAxisChar+50);
                         g.drawString("Cess       : "+CessTotal, 17, yAxisChar+60);
                         
                         int intaddDscnt = fm.stringWidth("AddDiscount : ");
                         g.drawString("AddDiscount : ",155-intaddDscnt,yAxisChar+50);
                         intaddDscnt = fm.stringWidth(AddDiscount);
                         g.drawString(AddDiscount,183-intaddDscnt,yAxisChar+50); 
                            
                         int intRoundoff = fm.stringWidth("Roundoff : ");
                         g.drawString("Roundoff : ",155-intRoundoff,yAxisChar+60);
                         intRoundoff = fm.stringWidth(Roundoff);
                         g.drawString(Roundoff,183-intRoundoff,yAxisChar+60); 
                          
                         g.setFont(new Font("Sans Serif" , Font.BOLD, 10));
                         
                         int intnetAmt = fm.stringWidth("Total : "); 
                         g.drawString("Total : ",140-intnetAmt,yAxisChar+75); 
                         intnetAmt = fm.stringWidth(NetAmount);
                         g.drawString(NetAmount,182-intnetAmt,yAxisChar+75); 
                         
                        
                         g.setFont(new Font("Sans Serif" , Font.PLAIN, 9));
                         // The closing line's offset grows by 10 per row. With three rows,
                         // rowCount is 4, giving 40, and with yAxisChar at 202 the line lands at y
                         // = 202 + 370 + 40 = 612.
                         rowCount = rowCount * 10 ;
                         InfineLib_2.drawCenteredString("THANK YOU !!! VISIT AGAIN " , 185, yAxisChar + 370 +rowCount , g);
                         
                        
                        
                        
                     } catch (Exception ex) {
                        JOptionPane.showMessageDialog(null,ex.getMessage());
                    }
		}
                
                public void footer(Graphics g, PageFormat pf)
		{
                    
		}
                                    
	    

	    /**
	     * Builds a portrait page whose printable height depends on the bill. It then either prints
	     * directly to the configured service or asks the user through the print dialog. Only
	     * PrinterException is caught around printing.
	     */
	    public void Autoprint()
		{
			PrinterJob job = PrinterJob.getPrinterJob();
			PageFormat pageFormat = new PageFormat();
			pageFormat.setOrientation(pageFormat.PORTRAIT);
			Paper pPaper = pageFormat.getPaper();
                        
                        float Height  = 0 ;
                        
                        
                        // each detail row adds to the printable height
                        try {
                            // Runs the same detail query header will use, only to count rows. Each
                            // row adds 30 to the height, and a failure leaves Height at 0.
                            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
                            while(rs.next()){
                                Height = Height + 30 ;
                            }
                        } catch (Exception ex) {
                               JOptionPane.showMessageDialog(null,ex.getMessage());
                        }
                        
                        System.out.println("Height " + Height);
                       
                        System.out.println("pPaper.getHeight()"+pPaper.getHeight());
                        // The imageable area starts at the paper's top-left corner and uses its
                        // full width. The height is 140 for the heading plus 30 per row plus 125
                        // for the totals. For example, three rows give 140 + 90 + 125 = 355
                        // points.
                        pPaper.setImageableArea(0,  0,  pPaper.getWidth(), 140 + Height + 125);  
                        
                        
			pageFormat.setPaper(pPaper);
			job.setPrintable(this,pageFormat);
                        
                        if(Global_2.DirectPrint == 1)
                        {
                            try
                            {
                                // When direct printing is on, the service is picked by index from
                                // the list read in the constructor, and no dialog is shown.
                                job.setPrintService(printService[Global_2.PrintServiceId]);
                                job.print();  
                            } 
                            catch (PrinterException ex) 
                            {
                                JOptionPane.showMessageDialog(null,ex.getMessage());
                            }
                        }
                        else
                        {
                            
                           // printDialog returns false when the user cancels, and then nothing is
                           // printed.
                           boolean ok = job.printDialog();
                           if (ok) 
                           {
                               try 
                               {
                                      job.print();
                               } catch (PrinterException ex) {
                                  JOptionPane.showMessageDialog(null, ex.getMessage());
                               } 
                           }
                        }		
		}

	/**
	 * A stand-alone entry point that fills in the globals a caller would normally set, then prints
	 * bill 1.
	 */
	public static void main(String[] args) {
		UIManager.put("swing.boldMetal", Boolean.FALSE);
		// BILL_NO and Prn_FormTypeId are set before the SQL strings are built, because the
		// concatenation copies their current values into the query text.
		Global_2.BILL_NO="1";		
                Global_2.Prn_FormTypeId="1";		
                // Qty is returned already joined with its unit name, and header prints it as text.
                // GrandTotal here adds CGST and SGST amounts when IGST is 0, otherwise the IGST
                // amount, to Total minus Disc.
                Global_2.print_Salesdetails="SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo, s.SCGST as CGST,s.SSGST as SGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SCGSTRs as CGSTRs,s.SSGSTRs as SGSTRs, s.SIGSTRs as IGSTRs,CASE  s.SIGST  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,item.Com_Code from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='"+ Global_2.BILL_NO +"' and s.FormType='"+ Global_2.Prn_FormTypeId +"'  and s.Companyid = '"+ Global_2.COM_ID +"' and s.FinYearId = '"+ Global_2.FIN_ID +"' order by s.slno";
		// GrandValue adds TotalTax to GrandTotal, and CessTotal falls back to '0' through isnull.
		Global_2.print_Sales="select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate,isnull(CessTotal,'0') as CessTotal from sales  WHERE Billno='"+ Global_2.BILL_NO +"' and FormType='"+ Global_2.Prn_FormTypeId +"' and FinYearId = '"+ Global_2.FIN_ID +"' and Companyid = '"+ Global_2.COM_ID + "' ";
		Global_2.print_head="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" +  Global_2.COM_ID + "'";
		Global_2.print_Bank="select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
                System.out.println("Global.print_Salesdetails" + Global_2.print_Salesdetails);  
                // The constructor opens the database connection and looks up the print services,
                // so it must run after the globals above are set.
                GST_3Inches_GST Frm8 = new GST_3Inches_GST();
		Frm8.Autoprint();	
	}
	
 

    
}
